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
    public void onPlacementContentReady(String s, PlacementContent placementContent) {
        try{
            MainActivity.logDebug("onPlacementContentReady "+s);
            // Any ready placement enables Unity banners and lets a pending banner start.
            activity.unityBannersEnabled = true;
            if (activity.bannerPending){
                activity.initUnityBanner();
            }
            if (s.equals("video")
                    || s.equals("mixedPlacement")
                    || s.equals("singlePlacement")) {
                // Only plain show-ad content is kept; promo content is skipped even though it is
                // also placement content.
                if (!(placementContent instanceof PromoAdPlacementContent) && placementContent instanceof ShowAdPlacementContent) {
                    activity.unityPlacement = (ShowAdPlacementContent) placementContent;
                }
            }
        }catch (Exception e){
            //do nothing
        }
    }

    @Override
    public void onPlacementContentStateChange(String s, PlacementContent placementContent, UnityMonetization.PlacementContentState placementContentState, UnityMonetization.PlacementContentState placementContentState1) {
        MainActivity.logDebug("onPlacementContentStateChange " + s +" "+placementContentState.toString());
    }
}
