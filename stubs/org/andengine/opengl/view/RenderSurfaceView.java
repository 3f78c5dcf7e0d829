// Stand-in for AndEngine's RenderSurfaceView: a plain view that draws nothing and hands each touch,
// turned into camera units, to the engine's current scene.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class RenderSurfaceView extends View {
	private final Engine mEngine;

	public RenderSurfaceView(Context pContext, Engine pEngine) {
		super(pContext);
		mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(MotionEvent pEvent) {
		Scene scene = mEngine.getScene();
		if (scene == null || getWidth() == 0 || getHeight() == 0) {
			return false;
		}
		Camera camera = mEngine.getCamera();
		return scene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(),
				pEvent.getX() * camera.getWidth() / getWidth(), pEvent.getY() * camera.getHeight() / getHeight()));
	}
}
