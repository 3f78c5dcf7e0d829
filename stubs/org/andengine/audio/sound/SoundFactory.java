// Stand-in for AndEngine's SoundFactory: copies the asset to the app's cache and loads that file
// into the manager's SoundPool.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class SoundFactory {
	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath) throws IOException {
		// Loads a cache copy by path; AndEngine loads the asset itself.
		File file = new File(pContext.getCacheDir(), pAssetPath);
		file.getParentFile().mkdirs();
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		return new Sound(pSoundManager, pSoundManager.getSoundPool().load(file.getPath(), 1));
	}
}
