/*
 * A pause-screen button sprite that passes each touch-down to the activity's switchScene(false).
 * It reports every touch event on its area as handled, whether or not anything was done.
 */
package com.privanex.mousesounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ContinueButtonSprite extends Sprite {
    private MainActivity activity;

    ContinueButtonSprite(MainActivity activity, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        // Back to the game at full volume, as back on the pause screen does.
        if (pSceneTouchEvent.isActionDown()) {
            // Only the down action acts, so one tap switches scenes once even though move and up
            // events follow it.
            activity.switchScene(false);
        }
        // Returning true for up and move events as well keeps them from being offered to other
        // touch areas, such as the full-screen panel beneath.
        return true;
    }
}
