// Stand-in for AndEngine's TiledTextureRegion: its size is one tile's.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	public TiledTextureRegion(ITexture pTexture, float pTileWidth, float pTileHeight) {
		super(pTexture, pTileWidth, pTileHeight);
	}
}
