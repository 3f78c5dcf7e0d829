/*
 * Receives Google Mobile Ads interstitial callbacks and drives the activity from them. A loaded ad
 * marks the flag and switches scene. A closed ad requests the next interstitial and moves from the
 * loading scene to the game. A failed load turns to Unity Ads and starts the interstitial helper's
 * own load.
 */
package com.privanex.mousesounds;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {
    private MainActivity activity;

    InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Called when the interstitial ad finishes loading; it sets the interstitial's flag and
        // switches scene.
        activity.interstitialShown = true;
        activity.switchScene(true);
    }

    @Override
    public void onAdClosed() {
        // The next request is built as soon as this ad closes, before the scene check.
        activity.buildInterstitialRequest();
        if (activity.currentScene.equals("loadingInGameScene") && activity.mEngine!=null) {
            activity.showGameScene();
        }
        activity.sceneChangeCount = 0;

    }
    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.initUnityAds();
        // A load starts only if the helper exists and is neither loading nor ready, so repeated
        // failures do not stack loads.
        if (activity.interstitialHelper != null && !activity.interstitialHelper.loading && !activity.interstitialHelper.isReady()) {
            activity.interstitialHelper.load();
        }
    }

}
