// Stand-in for AndEngine's Camera: the size of the game's world in camera units.
package org.andengine.engine.camera;

public class Camera {
	private final float mWidth;
	private final float mHeight;

	/**
	 * X and Y ignored.
	 */
	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
