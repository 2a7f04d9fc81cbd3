// Stand-in for the AndEngine engine (no registry serves it): an entity of the scene tree. Nothing
// is drawn. Position is the centre, y grows upward, and a child's position is relative to its
// parent's bottom-left corner (an Entity has no size, so that corner is its position).
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {
	protected float mX, mY, mWidth, mHeight;
	protected float mScaleX = 1, mScaleY = 1, mRotation;
	protected float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;
	protected boolean mVisible = true, mIgnoreUpdate, mDisposed;
	protected IEntity mParent;
	protected Object mUserData;
	private final ArrayList<IEntity> mChildren = new ArrayList<IEntity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public void setPosition(final float pX, final float pY) { mX = pX; mY = pY; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public float getScaleX() { return mScaleX; }
	public float getScaleY() { return mScaleY; }
	public void setScale(final float pScale) { mScaleX = pScale; mScaleY = pScale; }
	public float getRotation() { return mRotation; }
	public void setRotation(final float pRotation) { mRotation = pRotation; }
	public float getAlpha() { return mAlpha; }
	public void setAlpha(final float pAlpha) { mAlpha = pAlpha; }
	public boolean isVisible() { return mVisible; }
	public void setVisible(final boolean pVisible) { mVisible = pVisible; }
	public void setIgnoreUpdate(final boolean pIgnoreUpdate) { mIgnoreUpdate = pIgnoreUpdate; }
	public Object getUserData() { return mUserData; }
	public void setUserData(final Object pUserData) { mUserData = pUserData; }
	public IEntity getParent() { return mParent; }
	public void setParent(final IEntity pParent) { mParent = pParent; }
	public boolean hasParent() { return mParent != null; }
	public boolean isDisposed() { return mDisposed; }
	public void dispose() { mDisposed = true; }

	public void setColor(final org.andengine.util.adt.color.Color pColor) {
		setColor(pColor.getRed(), pColor.getGreen(), pColor.getBlue());
		mAlpha = pColor.getAlpha();
	}

	/** An android.graphics.Color int. */
	public void setColor(final int pARGB) {
		setColor(((pARGB >> 16) & 0xFF) / 255f, ((pARGB >> 8) & 0xFF) / 255f, (pARGB & 0xFF) / 255f);
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public float getRed() { return mRed; }
	public float getGreen() { return mGreen; }

	public void attachChild(final IEntity pEntity) {
		if (pEntity.hasParent()) {
			throw new IllegalStateException("pEntity already has a parent: '" + pEntity.getParent() + "'.");
		}
		mChildren.add(pEntity);
		pEntity.setParent(this);
	}

	public boolean detachChild(final IEntity pEntity) {
		if (mChildren.remove(pEntity)) {
			pEntity.setParent(null);
			return true;
		}
		return false;
	}

	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	public void detachChildren() {
		for (final IEntity child : mChildren) {
			child.setParent(null);
		}
		mChildren.clear();
	}

	public int getChildCount() { return mChildren.size(); }
	public IEntity getChildByIndex(final int pIndex) { return mChildren.get(pIndex); }

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }
	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) { return mUpdateHandlers.remove(pUpdateHandler); }
	public void clearUpdateHandlers() { mUpdateHandlers.clear(); }
	public void registerEntityModifier(final IEntityModifier pEntityModifier) { mEntityModifiers.add(pEntityModifier); }
	public boolean unregisterEntityModifier(final IEntityModifier pEntityModifier) { return mEntityModifiers.remove(pEntityModifier); }
	public void clearEntityModifiers() { mEntityModifiers.clear(); }

	public void onUpdate(final float pSecondsElapsed) {
		if (!mIgnoreUpdate) {
			onManagedUpdate(pSecondsElapsed);
		}
	}

	/** Runs the update handlers, then the entity modifiers (a finished one is dropped), then the children. */
	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			if (mUpdateHandlers.contains(handler)) {
				handler.onUpdate(pSecondsElapsed);
			}
		}
		for (final IEntityModifier modifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
			if (mEntityModifiers.contains(modifier)) {
				modifier.onUpdate(pSecondsElapsed, this);
				if (modifier.isFinished()) {
					mEntityModifiers.remove(modifier);
				}
			}
		}
		for (final IEntity child : new ArrayList<IEntity>(mChildren)) {
			if (child.getParent() == this) {
				child.onUpdate(pSecondsElapsed);
			}
		}
	}

	public void reset() {
		mVisible = true;
		mScaleX = mScaleY = 1;
		mRotation = 0;
		mRed = mGreen = mBlue = mAlpha = 1;
		mEntityModifiers.clear();
	}

	/** From this entity's own space (origin at its bottom-left corner) to its parent's. */
	private float[] localToParent(final float pX, final float pY) {
		float dx = (pX - mWidth / 2) * mScaleX;
		float dy = (pY - mHeight / 2) * mScaleY;
		final double rad = Math.toRadians(-mRotation);
		final float rx = (float) (dx * Math.cos(rad) - dy * Math.sin(rad));
		final float ry = (float) (dx * Math.sin(rad) + dy * Math.cos(rad));
		return new float[] { mX + rx, mY + ry };
	}

	private float[] parentToLocal(final float pX, final float pY) {
		final float dx = pX - mX;
		final float dy = pY - mY;
		final double rad = Math.toRadians(mRotation);
		float rx = (float) (dx * Math.cos(rad) - dy * Math.sin(rad));
		float ry = (float) (dx * Math.sin(rad) + dy * Math.cos(rad));
		rx = mScaleX == 0 ? 0 : rx / mScaleX;
		ry = mScaleY == 0 ? 0 : ry / mScaleY;
		return new float[] { rx + mWidth / 2, ry + mHeight / 2 };
	}

	/**
	 * This and convertSceneToLocalCoordinates build a new array on each call, while AndEngine's
	 * two-argument forms fill one shared array that the next call overwrites.
	 */
	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		float[] point = localToParent(pX, pY);
		if (mParent != null) {
			point = mParent.convertLocalToSceneCoordinates(point[0], point[1]);
		}
		return point;
	}

	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		float[] point = new float[] { pX, pY };
		if (mParent != null) {
			point = mParent.convertSceneToLocalCoordinates(pX, pY);
		}
		return parentToLocal(point[0], point[1]);
	}

	public boolean contains(final float pX, final float pY) {
		final float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
	}
}
