package com.privanex.mousesounds;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Starts MainActivity in Robolectric with its real preferences, and touches its screen in camera
 * units.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

    static final String MAIN_MENU = "mainMenuScene";
    static final String GAME = "gameScene";

    /** The preferences MainActivity stores through getPreferences. */
    static SharedPreferences prefs() {
        // Activity.getPreferences names the file after the activity class, so this is the store
        // the app itself reads and writes.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
    }

    static ActivityController<MainActivity> launch() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** A start after an earlier one stored this consent choice, left on the main menu. */
    static MainActivity startAtMenu(int consentMode) {
        // commit writes synchronously, so the value is in place before the activity loads its
        // preferences.
        prefs().edit().putInt("consentMode", consentMode).commit();
        MainActivity activity = launch().get();
        // Advances the main looper's clock by 3 seconds so tasks posted with delays up to then
        // run.
        idleFor(3);
        // The banner exists only when consentMode is above 0, since only then are the init threads
        // started. The mode is the value passed in.
        waitUntil(() -> activity.bannerAdView != null);
        assertTrue(MAIN_MENU.equals(activity.currentScene));
        return activity;
    }

    static void idleFor(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs the main looper until the condition holds, giving the app's threads time to post. */
    static void waitUntil(BooleanSupplier condition) {
        // A wall-clock limit of 5 seconds, because background threads run in real time, not looper
        // time.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Idles before the first check, so a condition already true returns after one pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // Gives the app's own threads real time to run and post to the main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the threads that end a round, which also set the scene when there is no network. */
    static void waitForSceneLoaders() {
        // Scans every live thread. This passes at once if no SceneLoaderThread was ever started.
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(thread -> thread instanceof SceneLoaderThread));
    }

    /** A touch down on the render view at a point of the 480 x 800 camera. */
    static void touch(MainActivity activity, float x, float y) {
        // Assumes the render view is the first child of rootLayout. Banners are added after it.
        View view = activity.rootLayout.getChildAt(0);
        // Scales camera units to view pixels. On a 960-pixel-wide view, camera x 240 becomes 240 *
        // 960 / 480 = 480.
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                x * view.getWidth() / MainActivity.screenWidth, y * view.getHeight() / MainActivity.screenHeight, 0);
        view.dispatchTouchEvent(event);
        // Runs what the touch posted to the main thread before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void noNetwork(MainActivity activity) {
        // A null active network makes connectivity checks report no connection.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** A store app that takes market: links. */
    static void installStore(MainActivity activity) throws Exception {
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.Store");
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        // The store activity plus a filter for the market scheme let an ACTION_VIEW market: intent
        // resolve to it.
        packageManager.addActivityIfNotPresent(store);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        packageManager.addIntentFilterForActivity(store, filter);
    }

    static AlertDialog latestDialog() {
        // Null if no dialog has been shown. A dialog that is not an AlertDialog throws
        // ClassCastException.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The text view in the dialog whose trimmed text is this, or null. */
    static TextView findText(AlertDialog dialog, String text) {
        return findText(dialog.getWindow().getDecorView(), text);
    }

    private static TextView findText(View view, String text) {
        // Depth first in child order, so the first match wins. Trimming ignores surrounding spaces
        // in the dialog's text.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
