package com.privanex.mousesounds;

import com.appbrain.aa;
import com.appbrain.ac;

/**
 * The preloaded AppBrain interstitial: the third ad source, and the ad shown on leaving. It is its
 * own AppBrain listener.
 */
final class InterstitialHelper implements ac {

    private final MainActivity activity;
    private final aa interstitial = aa.a();
    boolean ready = false;
    boolean loading = false;
    private boolean finishOnDismiss = false;

    InterstitialHelper(MainActivity activity) {
        this.activity = activity;
        interstitial.a(this);
    }

    boolean isReady() {
        return ready;
    }

    boolean isLoading() {
        return loading;
    }

    void load() {
        loading = true;
        interstitial.a(activity);
    }

    void show() {
        if (ready) {
            interstitial.b(activity);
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
    public void c() {
        // Loaded.
        ready = true;
        loading = false;
    }

    @Override
    public void a(int i) {
        // Failed to load.
        loading = false;
    }

    @Override
    public void a(boolean b) {
        // Dismissed: a new one has to be loaded.
        ready = false;
        if (finishOnDismiss) {
            activity.finish();
        }
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }
}
