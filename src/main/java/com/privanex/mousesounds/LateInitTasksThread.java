/*
 * Calls the activity's initAppBrain on this thread once start() is invoked, keeping that work off
 * the caller's thread.
 */
package com.privanex.mousesounds;

/**
 * Starts AppBrain.
 */
final class LateInitTasksThread extends Thread {

    private final MainActivity activity;

    LateInitTasksThread(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.initAppBrain();
    }
}
