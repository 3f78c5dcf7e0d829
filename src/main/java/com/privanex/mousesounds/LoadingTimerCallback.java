package com.privanex.mousesounds;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/**
 * Ends the splash: with a stored consent choice the main menu shows, without one the first-run
 * consent form.
 */
final class LoadingTimerCallback implements ITimerCallback {

    private final MainActivity activity;

    LoadingTimerCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimePassed(TimerHandler pTimerHandler) {
        // 0 means no choice is stored yet; 1 to 3 are the consent form's choices.
        if (activity.consentMode == 0) {
            // Dialogs must be created on the UI thread.
            activity.runOnUiThread(new ConsentFormTask(activity));
        } else {
            // The consent path sets this same scene name once a choice is made.
            activity.defaultSceneName = "mainMenuScene";
            activity.showGameScene();
        }
    }
}
