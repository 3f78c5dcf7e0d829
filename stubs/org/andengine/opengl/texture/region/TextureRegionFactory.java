// Stand-in for AndEngine's TextureRegionFactory.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegionFactory {
	/** A region over the whole texture. */
	public static ITextureRegion extractFromTexture(ITexture pTexture) {
		return new TextureRegion(pTexture, pTexture.getWidth(), pTexture.getHeight());
	}
}
