/*
 * Sprite that, on touch-down, opens the system share chooser with a text message and this app's
 * Play Store link. Before that, it dismisses the ad overlay and marks the current scene as an
 * alert dialog.
 */
package com.privanex.mousesounds;

import android.content.Intent;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ShareSprite extends Sprite{

    private MainActivity activity;
    ShareSprite(MainActivity activity, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        if (pSceneTouchEvent.isActionDown())
        {
            try{
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("text/plain");
                // The body is the localized share text, then a new line, then the store URL with
                // referrer tags.
                String shareBody = activity.getResources().getString(R.string.shareone) + "\nhttps://play.google.com/store/apps/details?id=com.privanex.mousesounds&referrer=utm_source%3Dapps%26utm_term%3Dmouse_sounds%26utm_campaign%3Dshared";
                share.putExtra(android.content.Intent.EXTRA_SUBJECT, "Share");
                share.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                activity.dismissAdOverlay();
                // The scene is changed before the chooser starts, so it already reads
                // alertDialogScene while the chooser covers the app.
                activity.currentScene = "alertDialogScene";
                // Any result comes back to the activity's onActivityResult under request code
                // 672491.
                activity.startActivityForResult(Intent.createChooser(share, "Share via"), 672491);
            }catch(Exception e){
                //do nothing
            }
        }
        // Any exception while building or starting the chooser is swallowed, and the touch is
        // still consumed.
        return true;
    }
}
