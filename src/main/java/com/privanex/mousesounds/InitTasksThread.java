package com.privanex.mousesounds;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Starts analytics, then has the ads loaded on the UI thread.
 */
final class InitTasksThread extends Thread {

    private final MainActivity activity;

    InitTasksThread(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        // The ads are posted only after analytics has been set up.
        activity.postUiTask();
    }
}
