package com.privanex.mousesounds;

final class SceneLoaderTask implements Runnable{
    private SceneLoaderThread loader;

    SceneLoaderTask(SceneLoaderThread loader) {
        this.loader = loader;
    }

    public void run(){
        loader.activity.showInterstitialAd();
        // The round's end time is recorded as the time of the last ad once the ad has been shown.
        loader.activity.lastAdTime = loader.gameTime;
    }
}
