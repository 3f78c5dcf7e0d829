// Stand-in for AndEngine's Sound: one loaded sound, played at the manager's master volume.
package org.andengine.audio.sound;

public class Sound {
	private final SoundManager mSoundManager;
	private final int mSoundID;

	Sound(SoundManager pSoundManager, int pSoundID) {
		mSoundManager = pSoundManager;
		mSoundID = pSoundID;
	}

	public void play() {
		float volume = mSoundManager.getMasterVolume();
		mSoundManager.getSoundPool().play(mSoundID, volume, volume, 1, 0, 1);
	}
}
