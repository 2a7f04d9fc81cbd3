// Stand-in for the AndEngine engine (no registry serves it): the rectangle particles start in.
package org.andengine.entity.particle.emitter;

public class RectangleParticleEmitter {
	private final float mCenterX, mCenterY, mWidth, mHeight;

	public RectangleParticleEmitter(final float pCenterX, final float pCenterY, final float pWidth, final float pHeight) {
		mCenterX = pCenterX;
		mCenterY = pCenterY;
		mWidth = pWidth;
		mHeight = pHeight;
	}
}
