package com.privanex.mousesounds;

/**
 * Loads the stored preferences, counts the starts for the rate prompt and, when a consent choice
 * is stored, starts the start-up threads.
 */
final class StartupThread extends Thread {

    final MainActivity activity;

    StartupThread(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // Preferences are loaded first because every field read below comes from them.
        activity.loadPreferences();
        // The first start is counted; the second shows the rate prompt, which counts it as shown.
        if (!activity.feedbackShown) {
            // Once the prompt is shown or feedback is given, neither branch runs again. A count of
            // 2 or more also leaves both branches alone.
            if (activity.alertShownCount == 0) {
                activity.alertShownCount = 1;
            } else if (activity.alertShownCount == 1) {
                new ActivityHolder(this).start();
            }
        }
        // Mode 0 means no consent choice is stored, and then neither task thread is started here.
        if (activity.consentMode > 0) {
            new InitTasksThread(activity).start();
            new LateInitTasksThread(activity).start();
        }
    }
}
