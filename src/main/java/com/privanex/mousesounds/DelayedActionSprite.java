/*
 * Sprite that starts a new DelayedActionThread on each touch-down. That thread posts a task
 * through runOnUiThread, and the task opens the activity's consent dialog, so the dialog is
 * created on the UI thread.
 */
package com.privanex.mousesounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DelayedActionSprite extends Sprite{

    final MainActivity activity;

    DelayedActionSprite(MainActivity activity, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        if (pSceneTouchEvent.isActionDown())
        {
            // A fresh thread is made per touch, so quick repeated taps can each queue a consent
            // dialog.
            DelayedActionThread delayedActionThread = new DelayedActionThread(this);
            delayedActionThread.start();
        }
        // Returning true consumes every touch on the sprite, including move and up events that
        // start nothing.
        return true;
    }
}
