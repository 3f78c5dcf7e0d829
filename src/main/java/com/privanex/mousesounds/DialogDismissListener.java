/*
 * Runs when a dialog closes by any route, including the buttons and back: it shows the banner ad
 * again and sets the current scene back to the main menu.
 */
package com.privanex.mousesounds;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener{


    private MainActivity activity;
    DialogDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onDismiss(DialogInterface dialog) {
        activity.showBannerAd();
        activity.currentScene = "mainMenuScene";
    }
}
