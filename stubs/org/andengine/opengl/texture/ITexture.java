// Stand-in for AndEngine's ITexture.
package org.andengine.opengl.texture;

public interface ITexture {
	void load();

	int getWidth();

	int getHeight();
}
