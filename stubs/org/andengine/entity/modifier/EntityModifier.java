// Stand-in for the AndEngine engine (no registry serves it): the common part of the entity
// modifiers: the listeners, told on start and on finish, and the run state that reset() clears.
package org.andengine.entity.modifier;

import java.util.ArrayList;

import org.andengine.entity.IEntity;

public abstract class EntityModifier implements IEntityModifier {
	private final ArrayList<IModifierListener<IEntity>> mListeners = new ArrayList<IModifierListener<IEntity>>();
	protected boolean mStarted, mFinished;

	public void addModifierListener(final IModifierListener<IEntity> pModifierListener) {
		if (pModifierListener != null) {
			mListeners.add(pModifierListener);
		}
	}

	public boolean isFinished() {
		return mFinished;
	}

	public void reset() {
		mStarted = false;
		mFinished = false;
	}

	protected void onStarted(final IEntity pItem) {
		mStarted = true;
		for (final IModifierListener<IEntity> listener : new ArrayList<IModifierListener<IEntity>>(mListeners)) {
			listener.onModifierStarted(this, pItem);
		}
	}

	protected void onFinished(final IEntity pItem) {
		mFinished = true;
		for (final IModifierListener<IEntity> listener : new ArrayList<IModifierListener<IEntity>>(mListeners)) {
			listener.onModifierFinished(this, pItem);
		}
	}
}
