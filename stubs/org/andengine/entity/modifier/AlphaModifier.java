// Stand-in for the AndEngine engine (no registry serves it): fades an entity.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class AlphaModifier extends DurationEntityModifier {
	private final float mFrom, mTo;

	public AlphaModifier(final float pDuration, final float pFrom, final float pTo) {
		this(pDuration, pFrom, pTo, null, null);
	}

	public AlphaModifier(final float pDuration, final float pFrom, final float pTo, final IEntityModifierListener pListener) {
		this(pDuration, pFrom, pTo, pListener, null);
	}

	public AlphaModifier(final float pDuration, final float pFrom, final float pTo, final IEaseFunction pEaseFunction) {
		this(pDuration, pFrom, pTo, null, pEaseFunction);
	}

	public AlphaModifier(final float pDuration, final float pFrom, final float pTo, final IEntityModifierListener pListener, final IEaseFunction pEaseFunction) {
		super(pDuration, pListener, pEaseFunction);
		mFrom = pFrom;
		mTo = pTo;
	}

	/**
	 * Drops the ease function and any listener; AndEngine's deepCopy keeps the ease function.
	 */
	public AlphaModifier deepCopy() {
		return new AlphaModifier(getDuration(), mFrom, mTo);
	}

	protected void onSetValue(final IEntity pItem, final float pPercentage) {
		pItem.setAlpha(between(mFrom, mTo, pPercentage));
	}
}
