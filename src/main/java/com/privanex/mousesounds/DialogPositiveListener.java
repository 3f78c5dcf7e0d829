/*
 * Handles a dialog's positive button by having the activity save its preferences; the dialog's
 * dismissal, and any dismiss listener, run separately after this.
 */
package com.privanex.mousesounds;

import android.content.DialogInterface;

final class DialogPositiveListener implements DialogInterface.OnClickListener{

    private MainActivity activity;

    DialogPositiveListener(MainActivity activity) {
        this.activity = activity;
    }


    public void onClick(DialogInterface dialog,int id)
    {
        activity.savePreferences();
    }
}
