// Stand-in for AndEngine's Sprite: a rectangle in camera units that can take touches. Nothing is
// drawn.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	private float mX;
	private float mY;
	private float mWidth;
	private float mHeight;

	/** Takes the size of its texture region. */
	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
	}

	public Sprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		setPosition(pX, pY);
		setSize(pWidth, pHeight);
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public void setSize(float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public boolean contains(float pX, float pY) {
		return pX >= mX && pX < mX + mWidth && pY >= mY && pY < mY + mHeight;
	}

	/** Local coordinates are the touch less the sprite's position. */
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
