package com.privanex.mousesounds;

/**
 * Loads the interstitial and the banner; run it on the UI thread, since the banner is a view. A
 * banner made while banners are meant to show, as after the first-run consent form, is shown.
 */
final class UiTaskRunnable implements Runnable {

    private final MainActivity activity;

    UiTaskRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.loadInterstitialAd();
        activity.loadBannerAd();
        // Checked after loading, so a banner made while banners are hidden is left hidden here.
        if (activity.bannerVisible) {
            new ShowBannerRunnable(activity).run();
        }
    }
}
