// Stand-in for the AndEngine engine (no registry serves it): calls back when its time has passed,
// again and again when it resets itself.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
	private final float mTimerSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mTimerCallback;
	private float mSecondsElapsed;
	private boolean mCallbackTriggered;

	public TimerHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pTimerCallback) {
		mTimerSeconds = pTimerSeconds;
		mAutoReset = pAutoReset;
		mTimerCallback = pTimerCallback;
	}

	public void onUpdate(final float pSecondsElapsed) {
		if (mCallbackTriggered && !mAutoReset) {
			return;
		}
		mSecondsElapsed += pSecondsElapsed;
		while (mSecondsElapsed >= mTimerSeconds && !(mCallbackTriggered && !mAutoReset)) {
			mSecondsElapsed -= mTimerSeconds;
			mCallbackTriggered = true;
			mTimerCallback.onTimePassed(this);
		}
	}

	public void reset() {
		mCallbackTriggered = false;
		mSecondsElapsed = 0;
	}
}
