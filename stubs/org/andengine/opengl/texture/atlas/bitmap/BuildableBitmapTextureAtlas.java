// Stand-in for AndEngine's BuildableBitmapTextureAtlas: collects its images until a builder
// places them.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;

public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
	private final ArrayList<IBitmapTextureAtlasSource> mSources = new ArrayList<>();

	public BuildableBitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
		super(pTextureManager, pWidth, pHeight, pTextureOptions);
	}

	void addTextureAtlasSource(IBitmapTextureAtlasSource pSource) {
		mSources.add(pSource);
	}

	public BuildableBitmapTextureAtlas build(ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> pBuilder) throws TextureAtlasBuilderException {
		// This builder only checks sizes, while AndEngine's builder also gives each region its
		// place in the atlas.
		pBuilder.build(this, mSources);
		return this;
	}
}
