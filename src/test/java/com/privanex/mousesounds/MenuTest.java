/*
 * Drives the main menu by screen touches and checks what each target does: sound tiles play their
 * own asset only once the menu is hidden, links start view intents, and the share entry starts a
 * chooser for a result. Sounds are checked through Robolectric's SoundPool shadow, and intents
 * through the activity shadow, which hands back each started intent once, in order.
 */
package com.privanex.mousesounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSoundPool;

public class MenuTest extends GameTestBase {

    private static boolean played(MainActivity activity, ShadowSoundPool pool, String sound) {
        // SoundFactory here loads each asset from its copy under the cache dir, so that copy's
        // path, for example cache/mfx/1.mp3, is what the pool records.
        return pool.wasPathPlayed(new File(activity.getCacheDir(), sound).getPath());
    }

    @Test
    public void aTilePlaysItsOwnSoundOnlyWhileTheMenuIsHidden() {
        MainActivity activity = startAtMenu(1);
        noNetwork(activity);
        ShadowSoundPool pool = shadowOf(activity.getSoundManager().getSoundPool());

        // The menu still covers the tiles here, so this touch must not reach tile 0.
        touch(activity, 60, 57);
        assertFalse(played(activity, pool, "mfx/1.mp3"));

        touch(activity, 240, 340);
        waitForSceneLoaders();
        // Tile 0 at the top left, then tile 3 at the top right.
        touch(activity, 60, 57);
        assertTrue(played(activity, pool, "mfx/1.mp3"));
        assertFalse(played(activity, pool, "mfx/4.mp3"));
        touch(activity, 420, 57);
        assertTrue(played(activity, pool, "mfx/4.mp3"));
        // Sound.play passes the master volume to both channels, so 1 means the volume was left at
        // its full default.
        assertEquals(1f, pool.getPathPlaybacks(new File(activity.getCacheDir(), "mfx/4.mp3").getPath()).get(0).leftVolume, 0f);
    }

    @Test
    public void eachMenuLinkStartsItsOwnIntent() throws Exception {
        MainActivity activity = startAtMenu(1);
        installStore(activity);
        ShadowActivity shadow = shadowOf(activity);

        touch(activity, 240, 460);
        assertEquals("market://search?q=pub:SampleStudio", shadow.getNextStartedActivity().getDataString());
        // Local (170, 90) in the logo grid: x gives the row, 2, and y the column, 1.
        touch(activity, 235, 645);
        // Only the prefix is checked, so whatever follows the '&' may vary.
        assertTrue(shadow.getNextStartedActivity().getDataString().startsWith("market://details?id=com.privanex.sheepsounds&"));
        touch(activity, 30, 765);
        assertEquals("https://www.facebook.com/pages/SampleStudio/1000000000000000", shadow.getNextStartedActivity().getDataString());
        touch(activity, 30, 710);
        assertEquals("http://vk.com/samplestudio", shadow.getNextStartedActivity().getDataString());
        touch(activity, 30, 655);
        assertEquals("market://details?id=com.privanex.mousesounds", shadow.getNextStartedActivity().getDataString());
        // The rate link at (30, 655) also sets feedbackShown, as the prompt's store button does in
        // StartTest.
        assertTrue(activity.feedbackShown);

        touch(activity, 30, 600);
        ShadowActivity.IntentForResult share = shadow.getNextStartedActivityForResult();
        assertEquals(672491, share.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, share.intent.getAction());
        // The banner stays hidden while the chooser is open and comes back only once a result
        // arrives for that request code.
        assertFalse(activity.bannerVisible);
        shadow.receiveResult(share.intent, Activity.RESULT_OK, null);
        waitUntil(() -> activity.bannerVisible);
        assertEquals(View.VISIBLE, activity.bannerAdView.getVisibility());
        assertEquals(MAIN_MENU, activity.currentScene);
    }
}
