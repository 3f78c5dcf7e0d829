/*
 * Checks the first start and what it stores in the shared preferences: the consent form with its
 * three buttons, and the consentMode each choice writes (1 for positive, 3 for neutral, 2 for
 * negative). It also checks that a stored choice skips the form, that the rate prompt comes on the
 * second start, and that the ad fallback runs once AdMob loads fail. Each launch is waited on
 * until bannerAdView is set.
 */
package com.privanex.mousesounds;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends GameTestBase {

    /** A first start up to its consent form, once the start-up thread has read the preferences. */
    private static AlertDialog consentForm(MainActivity activity) {
        waitUntil(() -> activity.alertShownCount == 1);
        // One more idle step, so the form is the latest dialog when it is read.
        idleFor(1);
        return latestDialog();
    }

    /** Makes a choice on the form and waits for the start-up threads it starts. */
    private static void choose(MainActivity activity, AlertDialog form, int button) {
        form.getButton(button).performClick();
        waitUntil(() -> activity.bannerAdView != null);
    }

    @Test
    public void theFirstStartAsksForConsentAndIAcceptLeavesTheMainMenuUp() {
        MainActivity activity = launch().get();
        // The splash scene is up before any form or menu.
        assertTrue(activity.mEngine.getScene() instanceof SplashScene);

        AlertDialog form = consentForm(activity);
        assertTrue(form.isShowing());
        assertEquals(activity.getString(R.string.information), shadowOf(form).getTitle());
        assertEquals("I accept", form.getButton(BUTTON_POSITIVE).getText().toString());
        assertEquals(activity.getString(R.string.if_you_are_under), form.getButton(BUTTON_NEUTRAL).getText().toString());
        assertEquals(activity.getString(R.string.if_you_dont_want), form.getButton(BUTTON_NEGATIVE).getText().toString());

        choose(activity, form, BUTTON_POSITIVE);
        assertEquals(1, prefs().getInt("consentMode", 0));
        // Within the stored consent text only the chosen option is checked.
        assertTrue(prefs().getString("consentResult", "").contains("Chosen_option: I accept "));
        assertEquals(MAIN_MENU, activity.currentScene);
        assertSame(activity.gameScene, activity.mEngine.getScene());
        assertTrue(activity.startGameButton.isVisible());
        assertEquals(View.VISIBLE, activity.bannerAdView.getVisibility());
    }

    @Test
    public void aFailedAdMobLoadStartsUnityAndEndsTheAppBrainPreload() {
        MainActivity activity = startAtMenu(1);
        // AdView and InterstitialAd here report a failed load with code 2 after each load, and
        // that failure is what starts Unity.
        waitUntil(() -> activity.unityInitStarted);
        // AppBrain's preload here fails with code 1, so the helper's loading flag must be back to
        // false.
        assertFalse(activity.interstitialHelper.loading);
    }

    @Test
    public void eachChoiceStoresItsModeAndAStoredChoiceSkipsTheForm() {
        MainActivity under = launch().get();
        choose(under, consentForm(under), BUTTON_NEUTRAL);
        assertEquals(3, prefs().getInt("consentMode", 0));

        // Clearing the stored choice makes the next launch a first start again, so the form comes
        // back.
        prefs().edit().clear().commit();
        MainActivity noPersonalized = launch().get();
        choose(noPersonalized, consentForm(noPersonalized), BUTTON_NEGATIVE);
        assertEquals(2, prefs().getInt("consentMode", 0));
        assertEquals(MAIN_MENU, noPersonalized.currentScene);

        // Shown dialogs pile up across the test's launches, so only those after this count belong
        // to the third start.
        int dialogs = ShadowDialog.getShownDialogs().size();
        MainActivity stored = launch().get();
        idleFor(2);
        // The menu still waits for the splash: it is not up after two idle steps but is by the
        // third.
        assertNotEquals(MAIN_MENU, stored.currentScene);
        idleFor(1);
        assertEquals(MAIN_MENU, stored.currentScene);
        assertSame(stored.gameScene, stored.mEngine.getScene());
        // This third start may bring the rate prompt, but no consent form.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (Dialog dialog : shown.subList(dialogs, shown.size())) {
            assertNotEquals(stored.getString(R.string.information), shadowOf((AlertDialog) dialog).getTitle());
        }
    }

    @Test
    public void theRatePromptShowsOnTheSecondStartAndLaterKeepsItAway() {
        prefs().edit().putInt("consentMode", 1).commit();
        ActivityController<MainActivity> first = launch();
        MainActivity firstActivity = first.get();
        waitUntil(() -> firstActivity.bannerAdView != null);
        // The stored consentMode skips the form, and a first start shows no rate prompt either.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        first.pause().stop().destroy();

        MainActivity second = launch().get();
        waitUntil(() -> latestDialog() != null);
        AlertDialog prompt = latestDialog();
        assertEquals(second.getString(R.string.app_name), shadowOf(prompt).getTitle());
        prompt.getButton(BUTTON_POSITIVE).performClick();
        waitUntil(() -> second.bannerAdView != null);

        MainActivity third = launch().get();
        waitUntil(() -> third.bannerAdView != null);
        // The only dialog in the whole test is the second start's prompt, so the third start
        // showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void nowSetsFeedbackShownAndOpensTheStorePage() throws Exception {
        // alertShowen at 1 makes this launch act like the second start in the test above, so the
        // rate prompt comes at once.
        prefs().edit().putInt("consentMode", 1).putInt("alertShowen", 1).commit();
        MainActivity activity = launch().get();
        installStore(activity);
        waitUntil(() -> latestDialog() != null);

        // The prompt's negative button is the one that opens the store.
        latestDialog().getButton(BUTTON_NEGATIVE).performClick();
        waitUntil(() -> activity.bannerAdView != null);
        assertTrue(activity.feedbackShown);
        assertTrue(prefs().getBoolean("feedbackShown", false));
        assertEquals("market://details?id=com.privanex.mousesounds", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
