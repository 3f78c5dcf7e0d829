/*
 * Button handler for a rate dialog: it records feedback as given and saves preferences, then tries
 * to open this app's Play Store page.
 */
package com.privanex.mousesounds;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class RateDialogClickListener implements DialogInterface.OnClickListener{

    private MainActivity activity;

    RateDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }


    public void onClick(DialogInterface dialog,int id)
    {
        // Flag and save come first, so the choice is stored even when no store app can open the
        // page.
        activity.feedbackShown = true;
        activity.savePreferences();
        Uri uri = Uri.parse("market://details?id=com.privanex.mousesounds");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0){
            activity.startActivity(intent);
        }
    }

}
