/*
 * Runnable that DelayedActionThread posts to the UI thread; it reaches the activity through the
 * thread's owner sprite and opens the consent dialog.
 */
package com.privanex.mousesounds;

final class DelayedActionTask implements Runnable{

    private DelayedActionThread thread;

    DelayedActionTask(DelayedActionThread thread) {
        this.thread = thread;
    }

    public void run(){
        thread.owner.activity.showConsentDialog();
    }
}
