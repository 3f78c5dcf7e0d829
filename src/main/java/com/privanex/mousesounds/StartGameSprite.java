/*
 * Play button sprite. A touch-down counts only while the activity's play button exists and is
 * visible. It then hides the menu, sets gameScene as the default scene, runs the activity's
 * round-end flow and dismisses the ad overlay.
 */
package com.privanex.mousesounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class StartGameSprite extends Sprite{
    private MainActivity activity;

    StartGameSprite(MainActivity activity, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        // The null and visibility checks keep taps on a hidden or not-yet-built menu from starting
        // a round.
        if (pSceneTouchEvent.isActionDown() && activity.playButton!= null && activity.playButton.isVisible())
        {
            activity.setMenuVisible(false);
            // The default scene is set before onGameRoundEnded runs, whose showGameScene reads it.
            activity.defaultSceneName = "gameScene";
            activity.onGameRoundEnded();
            activity.dismissAdOverlay();
        }
        return true;
    }
}
