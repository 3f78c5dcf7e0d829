package com.privanex.mousesounds;

import android.util.Log;

import com.appbrain.ac;

final class AppBrainAdListener implements ac{

    private MainActivity activity;

    AppBrainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {

    }

    @Override
    public void a(boolean b) {
        Log.d("MYLOG","OnDismissed");
    }

    @Override
    public void b() {
        Log.d("MYLOG","OnClick");
    }

    @Override
    public void a() {
        Log.d("MYLOG","OnPresented");
        // Once an ad is presented, the scene-change counter is reset and a waiting loading scene
        // moves on to the game.
        activity.sceneChangeCount = 0;
        if (activity.currentScene.equals("loadingInGameScene") && activity.mEngine!=null) {
            activity.showGameScene();
        }
    }

    @Override
    public void c() {

    }
}
