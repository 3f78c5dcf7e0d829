package com.privanex.mousesounds;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

/**
 * The loading screen shown while an interstitial is tried: a panel that swallows touches and a
 * loading picture in the centre.
 */
final class SceneHelper extends Scene {

    private final Sprite loadingSprite;

    SceneHelper(MainActivity activity) {
        Sprite panel = new NoOpSprite(activity, 0, 0, MainActivity.screenWidth, MainActivity.screenHeight, activity.loadingPanelRegion, activity.vertexBufferManager);
        registerTouchArea(panel);
        attachChild(panel);

        loadingSprite = new Sprite(0, 0, activity.loadingSpriteRegion, activity.vertexBufferManager);
        // The sprite's size is known once it is built, so it is centred before being attached.
        reset();
        attachChild(loadingSprite);
    }

    /**
     * Puts the loading picture back in the centre, where each showing starts; the scene is reused.
     */
    void reset() {
        // A 480 by 800 screen and a 100 by 100 picture give position 190, 350.
        loadingSprite.setPosition((MainActivity.screenWidth - loadingSprite.getWidth()) / 2f, (MainActivity.screenHeight - loadingSprite.getHeight()) / 2f);
    }
}
