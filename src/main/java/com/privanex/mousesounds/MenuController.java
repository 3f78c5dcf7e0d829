package com.privanex.mousesounds;

/**
 * Shows the start ad the way a finished round does.
 */
final class MenuController extends Thread {

    private final MainActivity activity;

    MenuController(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // Passes the current time in milliseconds to the loader thread.
        new SceneLoaderThread(activity, System.currentTimeMillis()).start();
    }
}
