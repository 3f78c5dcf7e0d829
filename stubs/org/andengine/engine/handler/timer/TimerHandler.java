// Stand-in for AndEngine's TimerHandler: calls its callback once, when the engine runs it after
// its seconds.
package org.andengine.engine.handler.timer;

public class TimerHandler implements Runnable {
	private final float mTimerSeconds;
	private final ITimerCallback mTimerCallback;

	public TimerHandler(float pTimerSeconds, ITimerCallback pTimerCallback) {
		mTimerSeconds = pTimerSeconds;
		mTimerCallback = pTimerCallback;
	}

	public float getTimerSeconds() {
		return mTimerSeconds;
	}

	@Override
	public void run() {
		mTimerCallback.onTimePassed(this);
	}
}
