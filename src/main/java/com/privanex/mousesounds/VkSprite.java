/*
 * Sprite that opens the studio's VK page on touch-down, in whatever app handles the http link. Any
 * failure to start the activity is caught, and the touch is still consumed.
 */
package com.privanex.mousesounds;

import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class VkSprite extends Sprite {
    private MainActivity activity;

    VkSprite(MainActivity activity, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        if (pSceneTouchEvent.isActionDown())
        {
            try {
                // Unlike the store sprites, this one relies on catching ActivityNotFoundException
                // rather than checking queryIntentActivities first.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://vk.com/samplestudio")));
            } catch (Exception e) {
                // no app can open the link; ignored
            }
        }
        return true;
    }
}
