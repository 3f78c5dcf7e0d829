// Stand-in for AndEngine's IBitmapTextureAtlasSource: an image to be placed in an atlas.
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
	int getWidth();

	int getHeight();
}
