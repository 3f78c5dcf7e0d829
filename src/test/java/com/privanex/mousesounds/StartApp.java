/*
 * Walks a first start as a user would, pressing the consent form's positive button. At three
 * points it prints the engine's scene class, currentScene, and any showing dialog's title and
 * button labels; it makes no assertions.
 */
package com.privanex.mousesounds;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.Button;

import org.junit.Test;

/**
 * Starts the app in its host, Robolectric, and prints what the screen holds after the splash and
 * after the first-run consent form: mvn -B -q test -Dtest=StartApp
 */
public class StartApp extends GameTestBase {

    @Test
    public void start() {
        MainActivity activity = launch().get();
        print("Started", activity);
        // Gives the splash time to end, as StartTest's consentForm does before it reads the form.
        idleFor(1);
        print("After the splash", activity);
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // bannerAdView being set marks the end of the start-up work that the choice begins.
        waitUntil(() -> activity.bannerAdView != null);
        print("After \"I accept\"", activity);
    }

    private static void print(String moment, MainActivity activity) {
        StringBuilder screen = new StringBuilder(moment + ": scene " + activity.mEngine.getScene().getClass().getSimpleName()
                + ", currentScene " + activity.currentScene);
        AlertDialog dialog = latestDialog();
        if (dialog != null && dialog.isShowing()) {
            screen.append(", dialog \"").append(shadowOf(dialog).getTitle()).append("\" with buttons");
            for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE}) {
                Button button = dialog.getButton(which);
                screen.append(" [").append(button.getText()).append("]");
            }
        }
        System.out.println(screen);
    }
}
