package com.privanex.mousesounds;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

/**
 * Holds the activity and the ads and privacy info dialog for the dialog's listeners.
 */
final class ConsentDialogHelper {

    final MainActivity mainActivity;
    /**
     * Must be set before changeConsent runs, which dismisses it; while it is null that call throws
     * a NullPointerException.
     */
    AlertDialog dialog;

    ConsentDialogHelper(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * Stores a new consent choice, rebuilds the ad requests for it and closes the dialog.
     */
    void changeConsent(int consentMode, String choice) {
        mainActivity.consentMode = consentMode;
        mainActivity.saveConsentChoice(choice);
        mainActivity.savePreferences();
        // Both requests are rebuilt after the save, so the next interstitial and banner use the
        // new mode.
        mainActivity.buildInterstitialRequest();
        mainActivity.buildBannerRequest();
        dialog.dismiss();
    }

    void openInBrowser(String address) {
        // startActivity throws when no app handles the link; the catch keeps the tap from
        // crashing.
        try {
            mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
        } catch (Exception e) {
            // no app can open the link; ignored
        }
    }
}
