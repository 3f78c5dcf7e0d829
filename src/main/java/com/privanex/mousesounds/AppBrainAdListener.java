/*
 * Receives AppBrain interstitial callbacks. When an ad is presented, it resets the activity's
 * scene-change counter and, if the game is waiting on the loading scene, moves on to the game
 * scene. The other callbacks only log or do nothing.
 */
package com.privanex.mousesounds;

import android.util.Log;

import com.appbrain.InterstitialListener;

final class AppBrainAdListener implements InterstitialListener{

    private MainActivity activity;

    AppBrainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int error) {

    }

    @Override
    public void onDismissed(boolean wasClicked) {
        Log.d("MYLOG","OnDismissed");
    }

    @Override
    public void onClick() {
        Log.d("MYLOG","OnClick");
    }

    @Override
    public void onPresented() {
        Log.d("MYLOG","OnPresented");
        // The counter is reset on every presentation, whatever scene is current.
        activity.sceneChangeCount = 0;
        if (activity.currentScene.equals("loadingInGameScene") && activity.mEngine!=null) {
            activity.showGameScene();
        }
    }

    @Override
    public void onAdLoaded() {

    }
}
