package com.privanex.mousesounds;

/**
 * Posts the rate prompt to the UI thread.
 */
final class ActivityHolder extends Thread {

    /**
     * The dialog task gets this holder, and reaches the activity's UI thread through this field.
     */
    final StartupThread parent;

    ActivityHolder(StartupThread parent) {
        this.parent = parent;
    }

    public void run() {
        // Dialogs must be created on the UI thread, so the work is posted with runOnUiThread.
        parent.activity.runOnUiThread(new FeedbackDialogTask(this));
    }
}
