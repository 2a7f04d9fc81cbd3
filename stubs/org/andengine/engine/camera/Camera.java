// Stand-in for the AndEngine engine (no registry serves it): the part of the scene that shows,
// the entity it follows, and its HUD.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.IEntity;

public class Camera {
	private final float mInitialCenterX, mInitialCenterY;
	protected float mCenterX, mCenterY;
	private final float mWidth, mHeight;
	private HUD mHUD;
	private IEntity mChaseEntity;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
		mInitialCenterX = mCenterX = pX + pWidth / 2;
		mInitialCenterY = mCenterY = pY + pHeight / 2;
	}

	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public float getCenterX() { return mCenterX; }
	public float getCenterY() { return mCenterY; }
	public float getXMin() { return mCenterX - mWidth / 2; }
	public float getYMin() { return mCenterY - mHeight / 2; }

	public void setCenter(final float pCenterX, final float pCenterY) {
		mCenterX = pCenterX;
		mCenterY = pCenterY;
	}

	/** Back to the centre it was made with. */
	public void reset() {
		setCenter(mInitialCenterX, mInitialCenterY);
	}

	public HUD getHUD() { return mHUD; }
	public void setHUD(final HUD pHUD) { mHUD = pHUD; }
	public boolean hasHUD() { return mHUD != null; }
	public void setChaseEntity(final IEntity pChaseEntity) { mChaseEntity = pChaseEntity; }

	public void onUpdate(final float pSecondsElapsed) {
		if (mHUD != null) {
			mHUD.onUpdate(pSecondsElapsed);
		}
		if (mChaseEntity != null) {
			final float[] target = mChaseEntity.convertLocalToSceneCoordinates(mChaseEntity.getWidth() / 2, mChaseEntity.getHeight() / 2);
			chase(target[0], target[1], pSecondsElapsed);
		}
	}

	/** Centres on the chased entity at once. */
	protected void chase(final float pCenterX, final float pCenterY, final float pSecondsElapsed) {
		setCenter(pCenterX, pCenterY);
	}
}
