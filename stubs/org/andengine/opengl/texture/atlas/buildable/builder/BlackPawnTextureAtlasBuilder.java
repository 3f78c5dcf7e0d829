// Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: with nothing drawn, it only checks that
// each image fits the atlas with its spacing.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource, A extends BitmapTextureAtlas> implements ITextureAtlasBuilder<S, A> {
	private final int mMargin;

	public BlackPawnTextureAtlasBuilder(int pTextureAtlasBorderSpacing, int pTextureAtlasSourceSpacing, int pTextureAtlasSourcePadding) {
		mMargin = 2 * (pTextureAtlasBorderSpacing + pTextureAtlasSourcePadding);
	}

	@Override
	public void build(A pTextureAtlas, List<S> pTextureAtlasSources) throws TextureAtlasBuilderException {
		// Each image is checked alone and the source spacing goes unused, so a set of images that
		// AndEngine cannot pack together still passes here.
		for (S source : pTextureAtlasSources) {
			if (source.getWidth() + mMargin > pTextureAtlas.getWidth() || source.getHeight() + mMargin > pTextureAtlas.getHeight()) {
				throw new TextureAtlasBuilderException("Could not place a " + source.getWidth() + "x" + source.getHeight() + " image");
			}
		}
	}
}
