package com.privanex.mousesounds;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

/**
 * The splash picture, centred on the camera, shown while the game loads.
 */
final class SplashScene extends Scene {

    private final MainActivity activity;

    SplashScene(MainActivity activity) {
        this.activity = activity;
        Sprite splash = new Sprite(0, 0, activity.loadingTexture, activity.vertexBufferManager);
        // Centres by the sprite's own size. For example, a 200-wide picture on a 480-wide screen
        // sits at x = (480 - 200) / 2 = 140.
        splash.setPosition((MainActivity.screenWidth - splash.getWidth()) / 2f, (MainActivity.screenHeight - splash.getHeight()) / 2f);
        attachChild(splash);
    }

    /**
     * Loads the resources, then builds the game scene; the splash stays up until a scene change.
     */
    void loadGame() {
        // Resources must be loaded first, since the game scene is built from them.
        activity.loadResources();
        activity.createGameScene();
    }
}
