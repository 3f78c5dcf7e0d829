// Stand-in for AndEngine's TextureOptions.
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions DEFAULT = new TextureOptions();
}
