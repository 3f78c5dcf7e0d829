package com.privanex.mousesounds;

import com.google.android.gms.ads.AdListener;

final class BannerAdListener extends AdListener {
    private MainActivity activity;

    BannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on every failed AdMob load, so initUnityBanner may be called more than once.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Without an AdMob banner, the Unity banner takes its place.
        activity.initUnityBanner();
    }
}
