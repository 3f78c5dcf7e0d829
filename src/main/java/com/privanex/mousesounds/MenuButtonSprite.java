/*
 * A pause-screen button sprite that, on touch-down, marks the menu visible, sets mainMenuScene as
 * the default scene name and then calls showGameScene. The consent listener and the splash timer
 * also set the scene name before calling showGameScene.
 */
package com.privanex.mousesounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class MenuButtonSprite extends Sprite {
    private MainActivity activity;

    MenuButtonSprite(MainActivity activity, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        // Back to the game scene with the menu up, which also brings the banner back.
        if (pSceneTouchEvent.isActionDown()) {
            // The menu flag and the scene name are set before showGameScene runs, so that call
            // finds them already in place.
            activity.setMenuVisible(true);
            activity.defaultSceneName = "mainMenuScene";
            activity.showGameScene();
        }
        // Every event on the button is reported as handled, so none reaches the panel below.
        return true;
    }
}
