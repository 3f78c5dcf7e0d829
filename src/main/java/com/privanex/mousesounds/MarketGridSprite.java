package com.privanex.mousesounds;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class MarketGridSprite extends Sprite {
    private MainActivity activity;

    MarketGridSprite(MainActivity activity, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        if (pSceneTouchEvent.isActionDown())
        {
            // The raw local coordinates are logged so cell boundaries can be checked against the
            // artwork.
            Log.d("MYLOG",Float.toString(pTouchAreaLocalX));
            Log.d("MYLOG",Float.toString(pTouchAreaLocalY));
            // Integer division by the 80-unit cell size picks the cell. Local x 170 gives row 2
            // and local y 90 gives column 1, so the tap opens the third link of the column 1
            // group. Here row counts cells along x and column counts them along y.
            int row = (int) (pTouchAreaLocalX / 80);
            int column = (int) (pTouchAreaLocalY / 80);

            // Stays empty when no cell matches, for example row 5 or more; the privanex check
            // below then skips the launch.
            Uri uri = Uri.parse("");
            // The catch block runs only if building a tagged link throws; it then builds the same
            // cell's link without the referrer parameters.
            try{
                // Column 0 covers local y below 80.
                if (column == 0) {
                    if (row == 0)
                        uri = Uri.parse("market://details?id=com.privanex.crazysounds&referrer=utm_source%3Dapps%26utm_term%3Dmouse_sounds%26utm_campaign%3Ddirect");
                    else if (row == 1)
                        uri = Uri.parse("market://details?id=com.privanex.carsounds&referrer=utm_source%3Dapps%26utm_term%3Dmouse_sounds%26utm_campaign%3Ddirect");
                    else if (row == 2)
                        uri = Uri.parse("market://details?id=com.privanex.dolphinsounds&referrer=utm_source%3Dapps%26utm_term%3Dmouse_sounds%26utm_campaign%3Ddirect");
                    else if (row == 3)
                        uri = Uri.parse("market://details?id=com.privanex.crocodilesounds&referrer=utm_source%3Dapps%26utm_term%3Dmouse_sounds%26utm_campaign%3Ddirect");
                    else if (row == 4)
                        uri = Uri.parse("market://details?id=com.privanex.whistle&referrer=utm_source%3Dapps%26utm_term%3Dmouse_sounds%26utm_campaign%3Ddirect");
                } else if (column == 1) {
                    // Column 1 covers local y from 80 up to but not including 160.
                    if (row == 0)
                        uri = Uri.parse("market://details?id=com.privanex.catsounds&referrer=utm_source%3Dapps%26utm_term%3Dmouse_sounds%26utm_campaign%3Ddirect");
                    else if (row == 1)
                        uri = Uri.parse("market://details?id=com.privanex.wolfsounds&referrer=utm_source%3Dapps%26utm_term%3Dmouse_sounds%26utm_campaign%3Ddirect");
                    else if (row == 2)
                        uri = Uri.parse("market://details?id=com.privanex.sheepsounds&referrer=utm_source%3Dapps%26utm_term%3Dmouse_sounds%26utm_campaign%3Ddirect");
                    else if (row == 3)
                        uri = Uri.parse("market://details?id=com.privanex.zebrasounds&referrer=utm_source%3Dapps%26utm_term%3Dmouse_sounds%26utm_campaign%3Ddirect");
                    else if (row == 4)
                        uri = Uri.parse("market://details?id=com.privanex.spacesong&referrer=utm_source%3Dapps%26utm_term%3Dmouse_sounds%26utm_campaign%3Ddirect");
                } else {
                    // Every column from 2 upward lands here, so a tap at any larger y still maps
                    // to this group when its row is 0 to 4.
                    if (row == 0)
                        uri = Uri.parse("market://details?id=com.privanex.dogsounds&referrer=utm_source%3Dapps%26utm_term%3Dmouse_sounds%26utm_campaign%3Ddirect");
                    else if (row == 1)
                        uri = Uri.parse("market://details?id=com.privanex.frogsounds&referrer=utm_source%3Dapps%26utm_term%3Dmouse_sounds%26utm_campaign%3Ddirect");
                    else if (row == 2)
                        uri = Uri.parse("market://details?id=com.privanex.cowsounds&referrer=utm_source%3Dapps%26utm_term%3Dmouse_sounds%26utm_campaign%3Ddirect");
                    else if (row == 3)
                        uri = Uri.parse("market://details?id=com.privanex.elephantsounds&referrer=utm_source%3Dapps%26utm_term%3Dmouse_sounds%26utm_campaign%3Ddirect");
                    else if (row == 4)
                        uri = Uri.parse("market://details?id=com.privanex.sonicstunner&referrer=utm_source%3Dapps%26utm_term%3Dmouse_sounds%26utm_campaign%3Ddirect");
                }
            }catch (Exception e){
                // Same cell-to-app table as the tagged one, without referrer parameters; the two
                // tables must stay in step when an app is added or moved.
                if (column == 0) {
                    if (row == 0)
                        uri = Uri.parse("market://details?id=com.privanex.crazysounds");
                    else if (row == 1)
                        uri = Uri.parse("market://details?id=com.privanex.carsounds");
                    else if (row == 2)
                        uri = Uri.parse("market://details?id=com.privanex.dolphinsounds");
                    else if (row == 3)
                        uri = Uri.parse("market://details?id=com.privanex.crocodilesounds");
                    else if (row == 4)
                        uri = Uri.parse("market://details?id=com.privanex.whistle");
                } else if (column == 1) {
                    if (row == 0)
                        uri = Uri.parse("market://details?id=com.privanex.catsounds");
                    else if (row == 1)
                        uri = Uri.parse("market://details?id=com.privanex.wolfsounds");
                    else if (row == 2)
                        uri = Uri.parse("market://details?id=com.privanex.sheepsounds");
                    else if (row == 3)
                        uri = Uri.parse("market://details?id=com.privanex.zebrasounds");
                    else if (row == 4)
                        uri = Uri.parse("market://details?id=com.privanex.spacesong");
                } else {
                    if (row == 0)
                        uri = Uri.parse("market://details?id=com.privanex.dogsounds");
                    else if (row == 1)
                        uri = Uri.parse("market://details?id=com.privanex.frogsounds");
                    else if (row == 2)
                        uri = Uri.parse("market://details?id=com.privanex.cowsounds");
                    else if (row == 3)
                        uri = Uri.parse("market://details?id=com.privanex.elephantsounds");
                    else if (row == 4)
                        uri = Uri.parse("market://details?id=com.privanex.sonicstunner");
                }
            }

            // Logged before the check, so an empty link from an unmatched cell also shows up in
            // the log.
            Log.d("MYLOG","URI "+uri.toString());
            // Only privanex store links are launched, so a tap outside the grid cells does
            // nothing.
            if (uri.toString().contains("privanex")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0)
                    activity.startActivity(intent);
            }
        }
        // The touch is consumed even when no cell matched.
        return true;
    }
}
