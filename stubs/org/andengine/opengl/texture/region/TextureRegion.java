// Stand-in for AndEngine's TextureRegion: a part of a texture, of a given size.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
	private final float mWidth;
	private final float mHeight;

	public TextureRegion(ITexture pTexture, float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}
}
