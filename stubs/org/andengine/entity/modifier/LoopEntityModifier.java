// Stand-in for the AndEngine engine (no registry serves it): replays its modifier for ever.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Replays its modifier, resetting each finished run, until each frame's time is spent.
 */
public class LoopEntityModifier extends EntityModifier {
	private final IEntityModifier mModifier;

	public LoopEntityModifier(final IEntityModifier pModifier) {
		mModifier = pModifier;
	}

	public float getDuration() {
		return Float.POSITIVE_INFINITY;
	}

	public void reset() {
		super.reset();
		mModifier.reset();
	}

	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (!mStarted) {
			onStarted(pItem);
		}
		float left = pSecondsElapsed;
		do {
			left -= mModifier.onUpdate(left, pItem);
			if (mModifier.isFinished()) {
				mModifier.reset();
			}
		} while (left > 0 && mModifier.getDuration() > 0);
		return pSecondsElapsed;
	}
}
