/*
 * Opens the gfx/continue.png asset for AndEngine texture loading through the activity's
 * AssetManager; an IOException from a missing asset goes to the caller.
 */
package com.privanex.mousesounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ExtraRegionBStreamOpener implements IInputStreamOpener{
    private MainActivity activity;

    ExtraRegionBStreamOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public InputStream open() throws IOException {
        return activity.getAssets().open("gfx/continue.png");
    }
}
