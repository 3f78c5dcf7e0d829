/*
 * Sprite that opens this app's Play Store page on touch-down and, only when the page was launched,
 * marks in the activity that feedback has been given.
 */
package com.privanex.mousesounds;

import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class RateAppSprite extends Sprite{

    private MainActivity activity;
    RateAppSprite(MainActivity activity, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        if (pSceneTouchEvent.isActionDown())
        {
            Uri uri = Uri.parse("market://details?id=com.privanex.mousesounds");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The flag is set only after a successful launch, so on a device with no store app
            // feedbackShown stays unchanged.
            if (activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0){
                activity.startActivity(intent);
                // Only the in-memory flag changes here; savePreferences is not called, unlike in
                // RateDialogClickListener.
                activity.feedbackShown = true;
            }
        }
        return true;
    }
}
