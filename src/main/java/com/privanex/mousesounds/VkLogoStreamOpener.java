/*
 * Gives AndEngine's texture loader an input stream over the bundled gfx/vklogo.png asset; each
 * call to open returns a new stream.
 */
package com.privanex.mousesounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class VkLogoStreamOpener implements IInputStreamOpener {
    private MainActivity activity;

    VkLogoStreamOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public InputStream open() throws IOException {
        return activity.getAssets().open("gfx/vklogo.png");
    }
}
