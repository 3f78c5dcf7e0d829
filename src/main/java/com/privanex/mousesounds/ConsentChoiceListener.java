package com.privanex.mousesounds;

import android.content.DialogInterface;

/**
 * A choice on the first-run consent form: "I accept" is mode 1, not wanting personalized ads
 * mode 2, being under the age of consent mode 3. The choice is stored, the game loads and the
 * main menu shows.
 */
final class ConsentChoiceListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;

    ConsentChoiceListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.consentMode = 1;
            activity.saveConsentChoice("I accept");
        } else if (which == DialogInterface.BUTTON_NEUTRAL) {
            activity.consentMode = 3;
            activity.saveConsentChoice(activity.getString(R.string.if_you_are_under));
        } else {
            activity.consentMode = 2;
            activity.saveConsentChoice(activity.getString(R.string.if_you_dont_want));
        }
        // Saved before the game loads, so the stored choice is in place before anything else
        // starts.
        activity.savePreferences();
        // consentMode is already 1, 2 or 3, never 0, when the background tasks start.
        activity.startBackgroundTasks();
        activity.defaultSceneName = "mainMenuScene";
        activity.showGameScene();
    }
}
