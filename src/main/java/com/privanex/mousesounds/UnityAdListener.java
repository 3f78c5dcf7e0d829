/*
 * Receives Unity Ads show callbacks. When an ad finishes, the activity moves from the loading
 * scene to the game scene if its engine is set, and the scene-change counter is reset.
 */
package com.privanex.mousesounds;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

final class UnityAdListener extends ShowAdListenerAdapter {
    private MainActivity activity;
    UnityAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdStarted(String placementId) {
        //do nothing
    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
        MainActivity.logDebug("onAdFinished");
        // finishState is not inspected, so every finish state takes this same path.
        if (activity.currentScene.equals("loadingInGameScene") && activity.mEngine != null) {
            activity.showGameScene();
        }
        activity.sceneChangeCount = 0;
    }
}
