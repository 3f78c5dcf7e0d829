/*
 * Robolectric tests of the Info dialog's consent part. For each stored consentMode the dialog
 * offers only the link that flips it: 1 offers Withdraw, 2 offers Give and 3 offers neither.
 * Clicking a link rewrites the preference and closes the dialog. Privacy Policy starts a browser
 * intent, and closing the dialog restores the menu scene and the banner.
 */
package com.privanex.mousesounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;

public class ConsentDialogTest extends GameTestBase {

    /** Touches Info and waits for its dialog. */
    private static AlertDialog openInfo(MainActivity activity) {
        AlertDialog before = latestDialog();
        touch(activity, 30, 545);
        // Comparing with the dialog recorded before the touch stops an earlier dialog from ending
        // the wait.
        waitUntil(() -> latestDialog() != before);
        return latestDialog();
    }

    @Test
    public void theDialogOffersTheOneConsentLinkOfTheStoredMode() {
        MainActivity activity = startAtMenu(1);
        AlertDialog dialog = openInfo(activity);
        assertNotNull(findText(dialog, "Ads status: personalized"));
        assertNull(findText(dialog, "Give Consent"));
        findText(dialog, "Withdraw Consent").performClick();
        waitUntil(() -> !dialog.isShowing());
        // With a default of 0, a missing key fails the check instead of passing it.
        assertEquals(2, prefs().getInt("consentMode", 0));

        AlertDialog again = openInfo(activity);
        assertNotNull(findText(again, "Ads status: non-personalized"));
        assertNull(findText(again, "Withdraw Consent"));
        findText(again, "Give Consent").performClick();
        waitUntil(() -> !again.isShowing());
        assertEquals(1, prefs().getInt("consentMode", 0));
        // Giving consent also stores the chosen option text in consentResult, and the empty
        // default fails contains.
        assertTrue(prefs().getString("consentResult", "").contains("Chosen_option: I accept "));

        // The new start stores mode 3 before launch, which overwrites the mode left by the clicks
        // above.
        AlertDialog underAge = openInfo(startAtMenu(3));
        assertNotNull(findText(underAge, "Ads status: non-personalized"));
        assertNull(findText(underAge, "Withdraw Consent"));
        assertNull(findText(underAge, "Give Consent"));
    }

    @Test
    public void privacyPolicyOpensABrowserAndClosingBringsTheMenuBack() {
        MainActivity activity = startAtMenu(1);
        AlertDialog dialog = openInfo(activity);
        assertEquals("alertDialogScene", activity.currentScene);
        // The banner stays hidden while the dialog holds the scene, and it has to return once the
        // dialog closes.
        assertFalse(activity.bannerVisible);

        findText(dialog, "Privacy Policy").performClick();
        // If nothing had been started this would be null, and getAction would fail with a
        // NullPointerException.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http", browser.getData().getScheme());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !dialog.isShowing());
        assertEquals(MAIN_MENU, activity.currentScene);
        assertTrue(activity.bannerVisible);
    }
}
