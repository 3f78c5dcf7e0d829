/*
 * Builds the pause screen once from the activity's texture regions and the static screen size.
 * Each sprite is attached for drawing and registered for touches. The panel is attached first, so
 * it draws beneath both buttons.
 */
package com.privanex.mousesounds;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

/**
 * The pause screen: a panel that swallows touches, Continue back to the game and Menu back to
 * the main menu.
 */
final class ContinueScene extends Scene {

    ContinueScene(MainActivity activity) {
        // The buttons are 240 wide, so subtracting 120 from half the width centres them; on a
        // 480-wide screen buttonX is 120.
        float buttonX = MainActivity.screenWidth / 2f - 120f;
        float middle = MainActivity.screenHeight / 2f;

        Sprite panel = new NoOpSprite(activity, 0, 0, MainActivity.screenWidth, MainActivity.screenHeight, activity.pausePanelRegion, activity.vertexBufferManager);
        registerTouchArea(panel);
        attachChild(panel);

        // Continue spans middle-110 to middle-10 and Menu spans middle+10 to middle+110, leaving a
        // 20-pixel gap centred vertically.
        Sprite continueButton = new ContinueButtonSprite(activity, buttonX, middle - 110f, 240f, 100f, activity.continueButtonRegion, activity.vertexBufferManager);
        registerTouchArea(continueButton);
        attachChild(continueButton);

        Sprite menuButton = new MenuButtonSprite(activity, buttonX, middle + 10f, 240f, 100f, activity.menuButtonRegion, activity.vertexBufferManager);
        registerTouchArea(menuButton);
        attachChild(menuButton);
    }
}
