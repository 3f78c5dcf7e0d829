// Stand-in for AndEngine's Entity: children drawn by z-index, visibility and alpha. Nothing is
// drawn.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;

public class Entity {
	private final ArrayList<Entity> mChildren = new ArrayList<>();
	private boolean mVisible = true;
	private float mAlpha = 1;
	private int mZIndex;

	/**
	 * Sets no parent; AndEngine throws on re-attaching one.
	 */
	public void attachChild(Entity pEntity) {
		mChildren.add(pEntity);
	}

	/** Orders the children by z-index; equal ones keep their attach order. */
	public void sortChildren() {
		Collections.sort(mChildren, (pA, pB) -> Integer.compare(pA.mZIndex, pB.mZIndex));
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	public void setZIndex(int pZIndex) {
		mZIndex = pZIndex;
	}
}
