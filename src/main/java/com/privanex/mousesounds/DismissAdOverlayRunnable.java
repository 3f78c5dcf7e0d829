package com.privanex.mousesounds;

import android.view.View;

/**
 * Hides the banner and any Unity banner; run it on the UI thread.
 */
final class DismissAdOverlayRunnable implements Runnable {

    private final MainActivity activity;

    DismissAdOverlayRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // The flag changes even when both views are still null.
        activity.bannerVisible = false;
        // Either view may not exist yet, so each one is checked separately.
        if (activity.bannerAdView != null) {
            activity.bannerAdView.setVisibility(View.INVISIBLE);
        }
        if (activity.adOverlayView != null) {
            activity.adOverlayView.setVisibility(View.INVISIBLE);
        }
    }
}
