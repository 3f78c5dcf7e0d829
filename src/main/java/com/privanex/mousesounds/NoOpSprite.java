/*
 * Sprite that reacts to no touch but still claims every touch on its area by returning true. In
 * AndEngine a handled touch area stops the event from reaching touch areas checked after it.
 */
package com.privanex.mousesounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class NoOpSprite extends Sprite {
    private MainActivity activity;

    NoOpSprite(MainActivity activity, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        // Unlike the texture-sized sprites, this one takes the width and height passed in.
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {

        }
        return true;
    }
}
