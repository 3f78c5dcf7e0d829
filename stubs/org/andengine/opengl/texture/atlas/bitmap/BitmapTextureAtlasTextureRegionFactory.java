// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: regions sized from asset images.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	public static ITextureRegion createFromAsset(BuildableBitmapTextureAtlas pAtlas, AssetManager pAssetManager, String pAssetPath) {
		BitmapTexture source = readAsset(pAtlas, pAssetManager, pAssetPath);
		return new TextureRegion(pAtlas, source.getWidth(), source.getHeight());
	}

	/** The asset's image cut into pColumns x pRows tiles. */
	public static ITiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pAtlas, AssetManager pAssetManager, String pAssetPath, int pColumns, int pRows) {
		BitmapTexture source = readAsset(pAtlas, pAssetManager, pAssetPath);
		return new TiledTextureRegion(pAtlas, source.getWidth() / (float) pColumns, source.getHeight() / (float) pRows);
	}

	private static BitmapTexture readAsset(BuildableBitmapTextureAtlas pAtlas, AssetManager pAssetManager, String pAssetPath) {
		try {
			// Unlike AndEngine, which puts the base path from setAssetBasePath in front of the
			// asset path, this stub opens the path exactly as given.
			BitmapTexture source = new BitmapTexture(null, () -> pAssetManager.open(pAssetPath));
			pAtlas.addTextureAtlasSource(source);
			return source;
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset " + pAssetPath, e);
		}
	}
}
