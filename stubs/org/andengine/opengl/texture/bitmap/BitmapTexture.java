// Stand-in for AndEngine's BitmapTexture: reads the image's size from its stream; with no GPU,
// loading uploads nothing.
package org.andengine.opengl.texture.bitmap;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class BitmapTexture implements ITexture, IBitmapTextureAtlasSource {
	private final int mWidth;
	private final int mHeight;

	public BitmapTexture(TextureManager pTextureManager, IInputStreamOpener pInputStreamOpener) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pInputStreamOpener.open()) {
			BitmapFactory.decodeStream(in, null, options);
		}
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			throw new IOException("Not an image");
		}
		mWidth = options.outWidth;
		mHeight = options.outHeight;
	}

	@Override
	public void load() {
	}

	@Override
	public int getWidth() {
		return mWidth;
	}

	@Override
	public int getHeight() {
		return mHeight;
	}
}
