// Stand-in for the AndEngine engine (no registry serves it): a camera whose centre moves toward
// the chased entity no faster than its maximum velocity.
package org.andengine.engine.camera;

public class SmoothCamera extends Camera {
	private float mMaxVelocityX, mMaxVelocityY;

	public SmoothCamera(final float pX, final float pY, final float pWidth, final float pHeight, final float pMaxVelocityX, final float pMaxVelocityY, final float pMaxZoomFactorChange) {
		super(pX, pY, pWidth, pHeight);
		mMaxVelocityX = pMaxVelocityX;
		mMaxVelocityY = pMaxVelocityY;
	}

	public void setMaxVelocityX(final float pMaxVelocityX) { mMaxVelocityX = pMaxVelocityX; }

	protected void chase(final float pCenterX, final float pCenterY, final float pSecondsElapsed) {
		setCenter(mCenterX + clamp(pCenterX - mCenterX, mMaxVelocityX * pSecondsElapsed),
				mCenterY + clamp(pCenterY - mCenterY, mMaxVelocityY * pSecondsElapsed));
	}

	private static float clamp(final float pDelta, final float pMax) {
		return Math.max(-pMax, Math.min(pMax, pDelta));
	}
}
