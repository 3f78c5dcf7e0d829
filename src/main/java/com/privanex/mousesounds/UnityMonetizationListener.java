/*
 * Receives Unity Monetization callbacks. Any ready placement enables Unity banners and, if a
 * banner is pending, starts it. For the video, mixedPlacement and singlePlacement IDs, show-ad
 * content that is not promo content is stored on the activity as its Unity placement. Errors and
 * state changes are only logged.
 */
package com.privanex.mousesounds;

import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;
import com.unity3d.services.monetization.placementcontent.purchasing.PromoAdPlacementContent;

final class UnityMonetizationListener implements IUnityMonetizationListener {
    private MainActivity activity;

    UnityMonetizationListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onUnityServicesError(UnityServices.UnityServicesError error, String message) {
        MainActivity.logDebug("UnityServicesError "+message);
    }

    @Override
    public void onPlacementContentReady(String placementId, PlacementContent placementContent) {
        // The try covers the whole handler, so an exception here leaves later steps undone without
        // reaching the SDK.
        try{
            MainActivity.logDebug("onPlacementContentReady "+placementId);
            // Any ready placement enables Unity banners and lets a pending banner start.
            activity.unityBannersEnabled = true;
            if (activity.bannerPending){
                activity.initUnityBanner();
            }
            // Other placement IDs still enable banners but never become the stored placement.
            if (placementId.equals("video")
                    || placementId.equals("mixedPlacement")
                    || placementId.equals("singlePlacement")) {
                // PromoAdPlacementContent is ruled out first because promo content can also pass
                // the ShowAdPlacementContent test; a later ready event for these IDs replaces the
                // stored content.
                if (!(placementContent instanceof PromoAdPlacementContent) && placementContent instanceof ShowAdPlacementContent) {
                    activity.unityPlacement = (ShowAdPlacementContent) placementContent;
                }
            }
        }catch (Exception e){
            //do nothing
        }
    }

    @Override
    public void onPlacementContentStateChange(String placementId, PlacementContent placementContent, UnityMonetization.PlacementContentState previousState, UnityMonetization.PlacementContentState newState) {
        // Only the previous state is logged; newState is not.
        MainActivity.logDebug("onPlacementContentStateChange " + placementId +" "+previousState.toString());
    }
}
