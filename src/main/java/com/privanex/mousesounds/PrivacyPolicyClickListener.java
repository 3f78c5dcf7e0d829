/*
 * On a tap, opens the privacy policy page through the shared helper, which ignores the error when
 * no app can open it.
 */
package com.privanex.mousesounds;

import android.view.View;

final class PrivacyPolicyClickListener implements View.OnClickListener {

    private final ConsentDialogHelper helper;

    PrivacyPolicyClickListener(ConsentDialogHelper helper) {
        this.helper = helper;
    }

    public void onClick(View view) {
        helper.openInBrowser("http://samplestudio.com/privacy-policy");
    }
}
