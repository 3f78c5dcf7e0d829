/*
 * On a tap, sets consent to mode 1 through the helper, which stores the choice, rebuilds both ad
 * requests and dismisses the dialog.
 */
package com.privanex.mousesounds;

import android.view.View;

final class GiveConsentClickListener implements View.OnClickListener {

    private final ConsentDialogHelper helper;

    GiveConsentClickListener(ConsentDialogHelper helper) {
        this.helper = helper;
    }

    public void onClick(View view) {
        // From non-personalized to personalized ads.
        helper.changeConsent(1, "I accept");
    }
}
