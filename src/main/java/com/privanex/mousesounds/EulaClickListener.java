/*
 * On a tap, opens the EULA page through the shared helper, which ignores the error when no app can
 * open it.
 */
package com.privanex.mousesounds;

import android.view.View;

final class EulaClickListener implements View.OnClickListener {

    private final ConsentDialogHelper helper;

    EulaClickListener(ConsentDialogHelper helper) {
        this.helper = helper;
    }

    public void onClick(View view) {
        helper.openInBrowser("http://samplestudio.com/eula");
    }
}
