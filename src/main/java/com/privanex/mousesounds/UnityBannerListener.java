/*
 * Takes Unity banner callbacks: a loaded banner view is kept on the activity as adOverlayView and
 * added to its root layout, and a load error is only written to the debug log.
 */
package com.privanex.mousesounds;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.unity3d.services.banners.IUnityBannerListener;

final class UnityBannerListener implements IUnityBannerListener {
    private MainActivity activity;

    UnityBannerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityBannerLoaded(String placementId, View view) {
        // The banner goes at the top centre, as the AdMob one, and shows only while banners do.
        activity.adOverlayView = view;
        // The view takes bannerVisible as it stands at load time, and INVISIBLE still keeps its
        // layout space.
        view.setVisibility(activity.bannerVisible ? View.VISIBLE : View.INVISIBLE);
        // Each load callback adds another child, and as a later FrameLayout child it draws over
        // the render view at index 0.
        activity.rootLayout.addView(view, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.TOP));
    }

    @Override
    public void onUnityBannerError(String message) {
        MainActivity.logDebug("UnityBannerError " + message);
    }
}
