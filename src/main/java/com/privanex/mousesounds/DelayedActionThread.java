/*
 * Short-lived thread started once per touch by DelayedActionSprite; it hands a DelayedActionTask
 * to the activity's UI thread and then ends.
 */
package com.privanex.mousesounds;

final class DelayedActionThread extends Thread{

    final DelayedActionSprite owner;

    DelayedActionThread(DelayedActionSprite owner) {
        this.owner = owner;
    }

    public void run(){
        try {
            owner.activity.runOnUiThread(new DelayedActionTask(this));
            // The 10 ms sleep comes after the post, so it delays only this thread's end, not the
            // dialog.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
