package com.privanex.mousesounds;

import com.appbrain.InterstitialBuilder;
import com.appbrain.InterstitialListener;

/**
 * The preloaded AppBrain interstitial: the third ad source, and the ad shown on leaving. It is its
 * own AppBrain listener.
 */
final class InterstitialHelper implements InterstitialListener {

    private final MainActivity activity;
    /**
     * One builder is reused for every preload and every show.
     */
    private final InterstitialBuilder interstitial = InterstitialBuilder.create();
    boolean ready = false;
    boolean loading = false;
    private boolean finishOnDismiss = false;

    InterstitialHelper(MainActivity activity) {
        this.activity = activity;
        interstitial.setListener(this);
    }

    boolean isReady() {
        return ready;
    }

    boolean isLoading() {
        return loading;
    }

    void load() {
        // Set before preload so a caller checking isLoading does not start a second load.
        loading = true;
        interstitial.preload(activity);
    }

    void show() {
        // When no ad is ready nothing shows, and a flag set by showOnExit stays set until a later
        // dismissal.
        if (ready) {
            interstitial.show(activity);
        }
    }

    /**
     * Shows the ad; the activity closes once it is dismissed.
     */
    void showOnExit() {
        finishOnDismiss = true;
        show();
    }

    @Override
    public void onAdLoaded() {
        ready = true;
        loading = false;
    }

    @Override
    public void onAdFailedToLoad(int error) {
        // Only loading is cleared; a new load can then be started.
        loading = false;
    }

    @Override
    public void onDismissed(boolean wasClicked) {
        // Dismissed: a new one has to be loaded.
        ready = false;
        if (finishOnDismiss) {
            // The activity closes only on dismissal, after the ad has been seen.
            activity.finish();
        }
    }

    @Override
    public void onPresented() {
    }

    @Override
    public void onClick() {
    }
}
