// Stand-in for the AndEngine engine (no registry serves it): moves an entity along x.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveXModifier extends DurationEntityModifier {
	private final float mFrom, mTo;

	public MoveXModifier(final float pDuration, final float pFrom, final float pTo) {
		this(pDuration, pFrom, pTo, null, null);
	}

	public MoveXModifier(final float pDuration, final float pFrom, final float pTo, final IEntityModifierListener pListener) {
		this(pDuration, pFrom, pTo, pListener, null);
	}

	public MoveXModifier(final float pDuration, final float pFrom, final float pTo, final IEaseFunction pEaseFunction) {
		this(pDuration, pFrom, pTo, null, pEaseFunction);
	}

	public MoveXModifier(final float pDuration, final float pFrom, final float pTo, final IEntityModifierListener pListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pListener, pEaseFunction);
		mFrom = pFrom;
		mTo = pTo;
	}

	/**
	 * Drops the ease function and any listener; AndEngine's deepCopy keeps the ease function.
	 */
	public MoveXModifier deepCopy() {
		return new MoveXModifier(getDuration(), mFrom, mTo);
	}

	protected void onSetValue(final IEntity pItem, final float pPercentage) {
		pItem.setPosition(between(mFrom, mTo, pPercentage), pItem.getY());
	}
}
