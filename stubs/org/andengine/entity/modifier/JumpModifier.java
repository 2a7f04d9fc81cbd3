// Stand-in for the AndEngine engine (no registry serves it): moves an entity from one point to
// another along an arc of the given height (a negative height arcs upward, y growing upward).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class JumpModifier extends DurationEntityModifier {
	private final float mFromX, mToX, mFromY, mToY, mJumpHeight;

	public JumpModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final float pJumpHeight, final IEntityModifierListener pListener) {
		super(pDuration, pListener, null);
		mFromX = pFromX;
		mToX = pToX;
		mFromY = pFromY;
		mToY = pToY;
		mJumpHeight = pJumpHeight;
	}

	protected void onSetValue(final IEntity pItem, final float pPercentage) {
		final float arc = -mJumpHeight * 4 * pPercentage * (1 - pPercentage);
		pItem.setPosition(between(mFromX, mToX, pPercentage), between(mFromY, mToY, pPercentage) + arc);
	}
}
