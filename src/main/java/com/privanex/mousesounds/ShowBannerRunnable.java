package com.privanex.mousesounds;

import android.view.View;

/**
 * Shows the banner and any Unity banner; run it on the UI thread.
 */
final class ShowBannerRunnable implements Runnable {

    private final MainActivity activity;

    ShowBannerRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // The flag changes even when both views are still null.
        activity.bannerVisible = true;
        // Either view may not exist yet, so each one is checked separately.
        if (activity.bannerAdView != null) {
            activity.bannerAdView.setVisibility(View.VISIBLE);
        }
        if (activity.adOverlayView != null) {
            activity.adOverlayView.setVisibility(View.VISIBLE);
        }
    }
}
