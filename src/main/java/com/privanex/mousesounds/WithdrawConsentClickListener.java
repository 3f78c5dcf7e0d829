/*
 * Asks ConsentDialogHelper to change consent to mode 2, the value the tests then find in
 * consentMode, and passes it the if_you_dont_want string.
 */
package com.privanex.mousesounds;

import android.view.View;

final class WithdrawConsentClickListener implements View.OnClickListener {

    private final ConsentDialogHelper helper;

    WithdrawConsentClickListener(ConsentDialogHelper helper) {
        this.helper = helper;
    }

    public void onClick(View view) {
        // From personalized to non-personalized ads.
        helper.changeConsent(2, helper.mainActivity.getResources().getString(R.string.if_you_dont_want));
    }
}
