package com.privanex.mousesounds;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class MoreAppsSprite extends Sprite{
    private MainActivity activity;

    MoreAppsSprite(MainActivity activity, float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        // The size is fixed at 450 by 115, whatever pWidth and pHeight are passed in.
        super(pX, pY, 450, 115, pTextureRegion, pVertexBufferObjectManager);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        if (pSceneTouchEvent.isActionDown())
        {
            Log.d("MYLOG","more clicked");
            Uri uri = Uri.parse("market://search?q=pub:SampleStudio");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Without this check startActivity would throw ActivityNotFoundException on a device
            // with no store app.
            if (activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0)
                activity.startActivity(intent);
        }
        return true;
    }
}
