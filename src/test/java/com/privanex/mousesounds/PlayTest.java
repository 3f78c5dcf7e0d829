/*
 * Starts rounds from the menu's play button and checks the way into the game: straight in without
 * a network, or through the loading scene once 30 s have passed since lastAdTime. It also walks
 * the pause scene that back opens, whose buttons lead to the game or the menu.
 */
package com.privanex.mousesounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlayTest extends GameTestBase {

    /**
     * The currentScene value while the round's loading scene is up.
     */
    private static final String LOADING = "loadingInGameScene";

    private static void play(MainActivity activity) {
        touch(activity, 240, 340);
    }

    /** Play, once the round's scene loader has ended. */
    private static void playAndSettle(MainActivity activity) {
        play(activity);
        waitForSceneLoaders();
    }

    private static void assertInGame(MainActivity activity) {
        assertEquals(GAME, activity.currentScene);
        // currentScene alone is not enough: the engine must also hold the game scene.
        assertSame(activity.gameScene, activity.mEngine.getScene());
    }

    @Test
    public void playWithoutANetworkGoesStraightToTheGame() {
        MainActivity activity = startAtMenu(1);
        noNetwork(activity);
        playAndSettle(activity);
        assertFalse(activity.startGameButton.isVisible());
        assertInGame(activity);
        assertFalse(activity.bannerVisible);
        // No ad was tried.
        assertEquals(0, activity.lastAdTime);
    }

    @Test
    public void playWithANetworkShowsTheLoadingSceneThenTheGame() {
        MainActivity activity = startAtMenu(1);
        play(activity);
        assertFalse(activity.startGameButton.isVisible());
        // lastAdTime is still 0, so the gap since the last ad is far above 30 s and the loading
        // scene, sceneHelper, comes first.
        waitUntil(() -> activity.mEngine.getScene() == activity.sceneHelper);
        waitUntil(() -> GAME.equals(activity.currentScene));
        assertInGame(activity);
        assertFalse(activity.bannerVisible);
    }

    @Test
    public void backPausesAndThePauseSceneLeadsBackToTheGameOrTheMenu() {
        MainActivity activity = startAtMenu(1);
        noNetwork(activity);
        playAndSettle(activity);

        activity.onBackPressed();
        assertEquals("continueScene", activity.currentScene);
        assertSame(activity.continueScene, activity.mEngine.getScene());
        activity.onBackPressed();
        assertInGame(activity);

        activity.onBackPressed();
        // On the pause scene the play button's point is the continue button.
        touch(activity, 240, 340);
        assertInGame(activity);

        activity.onBackPressed();
        touch(activity, 240, 460);
        assertEquals(MAIN_MENU, activity.currentScene);
        // The menu is up while the engine keeps the game scene set.
        assertSame(activity.gameScene, activity.mEngine.getScene());
        assertTrue(activity.bannerVisible);
        playAndSettle(activity);
        assertInGame(activity);

        activity.onBackPressed();
        touch(activity, 240, 460);
        // Back on the menu ends the activity instead of opening a scene.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyARoundEnding30SecondsAfterTheLastAdGoesThroughTheLoadingScene() {
        MainActivity activity = startAtMenu(1);
        // 29 s since the last ad is under the 30 s gap, so no ad is tried and lastAdTime is left
        // as it was.
        long lastAd = System.currentTimeMillis() - 29000;
        activity.lastAdTime = lastAd;
        playAndSettle(activity);
        assertInGame(activity);
        assertEquals(lastAd, activity.lastAdTime);

        activity.onBackPressed();
        touch(activity, 240, 460);
        // Exactly 30000 ms back, and a little more by the time play runs, is enough for the
        // loading scene.
        activity.lastAdTime = System.currentTimeMillis() - 30000;
        play(activity);
        waitUntil(() -> LOADING.equals(activity.currentScene));
        waitUntil(() -> GAME.equals(activity.currentScene));
    }
}
