// Stand-in for AndEngine's Engine: holds the current scene, the managers and the camera; timer
// handlers fire once on the main looper.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
	private final Camera mCamera;
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final SoundManager mSoundManager;
	private final MusicManager mMusicManager;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private volatile Scene mScene;

	public Engine(EngineOptions pEngineOptions) {
		mCamera = pEngineOptions.getCamera();
		// Audio that the options did not ask for is not there.
		mSoundManager = pEngineOptions.getAudioOptions().needsSound() ? new SoundManager() : null;
		mMusicManager = pEngineOptions.getAudioOptions().needsMusic() ? new MusicManager() : null;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public void registerUpdateHandler(TimerHandler pTimerHandler) {
		// Fires the handler once on the main looper, rather than from AndEngine's update thread.
		mHandler.postDelayed(pTimerHandler, Math.round(pTimerHandler.getTimerSeconds() * 1000));
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	/**
	 * Null when the options leave sound out; AndEngine's Engine throws IllegalStateException here
	 * instead.
	 */
	public SoundManager getSoundManager() {
		return mSoundManager;
	}

	public MusicManager getMusicManager() {
		return mMusicManager;
	}
}
