/*
 * Sprite that opens the studio's Facebook page on touch-down, choosing the link by whether the
 * Facebook app is installed and which version it has. An app at or above the version threshold
 * gets a facewebmodal deep link. An older app gets a profile deep link. A missing app, or a
 * profile link no app can handle, gets the page's web address. Every exception is caught, so a
 * touch that can open nothing is dropped.
 */
package com.privanex.mousesounds;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FacebookSprite extends Sprite {
    private MainActivity activity;

    FacebookSprite(MainActivity activity, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        // The sprite takes the size of its texture region.
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        try {
            if (pSceneTouchEvent.isActionDown())
            {
                try {
                    // getPackageInfo throws NameNotFoundException when the Facebook app is absent,
                    // which jumps straight to the web fallback in the matching catch.
                    int versionCode = activity.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
                    if(versionCode>=3002850){
                        Uri uri = Uri.parse("fb://facewebmodal/f?href=" + "https://www.facebook.com/pages/SampleStudio/1000000000000000");
                        activity.startActivity( new Intent(Intent.ACTION_VIEW, uri ) );
                    }else{
                        try{
                            activity.getPackageManager().getPackageInfo("com.facebook.katana", 0);//Checks if FB is even installed.
                            Log.d("MYLOG","1");
                            activity.startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/1000000000000000")) ); //Trys to make intent with FB's URI
                        }catch(Exception e) {
                            Log.d("MYLOG","2");
                            activity.startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/pages/SampleStudio/1000000000000000")) );
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // If this web launch also fails, the outer catch swallows the exception.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/pages/SampleStudio/1000000000000000")));
                }
            }
        } catch (Exception e) {
            // no app can open the link; ignored
        }
        // The touch is consumed whether or not a link opened.
        return true;
    }
}
