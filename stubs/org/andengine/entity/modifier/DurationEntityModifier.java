// Stand-in for the AndEngine engine (no registry serves it): a modifier that runs for a set time
// and sets a value on its entity from the (eased) progress.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Each update advances the elapsed time by at most what remains, sets the value from eased or
 * linear progress, and finishes at the duration.
 */
public abstract class DurationEntityModifier extends EntityModifier {
	private final float mDuration;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;

	protected DurationEntityModifier(final float pDuration, final IEntityModifierListener pListener, final IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mEaseFunction = pEaseFunction;
		addModifierListener(pListener);
	}

	public float getDuration() {
		return mDuration;
	}

	public void reset() {
		super.reset();
		mSecondsElapsed = 0;
	}

	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			onStarted(pItem);
		}
		final float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += used;
		final float percentage = mDuration <= 0 ? 1 : mEaseFunction == null ? mSecondsElapsed / mDuration : mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
		onSetValue(pItem, percentage);
		if (mSecondsElapsed >= mDuration) {
			onFinished(pItem);
		}
		return used;
	}

	protected static float between(final float pFrom, final float pTo, final float pPercentage) {
		return pFrom + (pTo - pFrom) * pPercentage;
	}

	protected abstract void onSetValue(IEntity pItem, float pPercentage);
}
