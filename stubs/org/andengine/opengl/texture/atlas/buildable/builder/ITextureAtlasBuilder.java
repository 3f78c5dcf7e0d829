// Stand-in for AndEngine's ITextureAtlasBuilder: places an atlas's images, or fails.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

public interface ITextureAtlasBuilder<S, A> {
	void build(A pTextureAtlas, List<S> pTextureAtlasSources) throws TextureAtlasBuilderException;

	class TextureAtlasBuilderException extends Exception {
		public TextureAtlasBuilderException(String pMessage) {
			super(pMessage);
		}
	}
}
