// Stand-in for AndEngine's Scene: hands a touch to its touch areas, the last registered first.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<Sprite> mTouchAreas = new ArrayList<>();

	public void registerTouchArea(Sprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(Sprite pTouchArea) {
		return mTouchAreas.remove(pTouchArea);
	}

	/** The first area that holds the point and takes the touch ends the search. */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		float x = pSceneTouchEvent.getX();
		float y = pSceneTouchEvent.getY();
		for (int i = mTouchAreas.size() - 1; i >= 0; i--) {
			Sprite area = mTouchAreas.get(i);
			if (area.contains(x, y) && area.onAreaTouched(pSceneTouchEvent, x - area.getX(), y - area.getY())) {
				return true;
			}
		}
		return false;
	}
}
