/*
 * Background thread that runs the gap before a round. With network, it shows the loading scene,
 * asks the UI thread to show an interstitial after 800 ms, and after a further 2800 ms moves to
 * the game scene. Without network, it goes straight to the game scene.
 */
package com.privanex.mousesounds;

final class SceneLoaderThread extends Thread{

    final MainActivity activity;
    final long gameTime;

    SceneLoaderThread(MainActivity activity, long gameTime) {
        this.activity = activity;
        this.gameTime = gameTime;
    }

    public void run(){
        try {
            if (activity.isNetworkAvailable()) {
                activity.sceneHelper.reset();
                activity.mEngine.setScene(activity.sceneHelper);
                activity.currentScene = "loadingInGameScene";
                Thread.sleep(800);
                activity.runOnUiThread(new SceneLoaderTask(this));
                Thread.sleep(2800);
                // If an ad callback has already moved the activity off the loading scene, this
                // check skips the call.
                if (activity.currentScene.equals("loadingInGameScene")) {
                    activity.showGameScene();
                }
            } else {
                activity.showGameScene();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
