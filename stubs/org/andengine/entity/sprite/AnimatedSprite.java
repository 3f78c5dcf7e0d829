// Stand-in for AndEngine's AnimatedSprite: a sprite showing one tile of a tiled region.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private int mCurrentTileIndex;

	public AnimatedSprite(float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void setCurrentTileIndex(int pCurrentTileIndex) {
		mCurrentTileIndex = pCurrentTileIndex;
	}
}
