// Stand-in for AndEngine's MusicManager: the game plays no music, so only the volume is kept.
package org.andengine.audio.music;

public class MusicManager {
	private float mMasterVolume = 1;

	public void setMasterVolume(float pMasterVolume) {
		mMasterVolume = pMasterVolume;
	}
}
