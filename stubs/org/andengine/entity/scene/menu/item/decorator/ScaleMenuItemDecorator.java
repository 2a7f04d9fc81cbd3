// Stand-in for the AndEngine engine (no registry serves it): wraps a menu item and shows it at
// one scale while selected and at another otherwise; everything else goes to the wrapped item.
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

public class ScaleMenuItemDecorator implements IMenuItem {
	private final IMenuItem mMenuItem;
	private final float mSelectedScale, mUnselectedScale;

	public ScaleMenuItemDecorator(final IMenuItem pMenuItem, final float pSelectedScale, final float pUnselectedScale) {
		mMenuItem = pMenuItem;
		mSelectedScale = pSelectedScale;
		mUnselectedScale = pUnselectedScale;
		pMenuItem.setScale(pUnselectedScale);
	}

	public void onSelected() { mMenuItem.setScale(mSelectedScale); mMenuItem.onSelected(); }
	public void onUnselected() { mMenuItem.setScale(mUnselectedScale); mMenuItem.onUnselected(); }
	public int getID() { return mMenuItem.getID(); }

	public float getX() { return mMenuItem.getX(); }
	public float getY() { return mMenuItem.getY(); }
	public void setPosition(final float pX, final float pY) { mMenuItem.setPosition(pX, pY); }
	public float getWidth() { return mMenuItem.getWidth(); }
	public float getHeight() { return mMenuItem.getHeight(); }
	public float getScaleX() { return mMenuItem.getScaleX(); }
	public float getScaleY() { return mMenuItem.getScaleY(); }
	public float getRotation() { return mMenuItem.getRotation(); }
	public boolean isVisible() { return mMenuItem.isVisible(); }
	public void setVisible(final boolean pVisible) { mMenuItem.setVisible(pVisible); }
	public IEntity getParent() { return mMenuItem.getParent(); }
	public void setParent(final IEntity pParent) { mMenuItem.setParent(pParent); }
	public boolean hasParent() { return mMenuItem.hasParent(); }
	public void attachChild(final IEntity pEntity) { mMenuItem.attachChild(pEntity); }
	public boolean detachChild(final IEntity pEntity) { return mMenuItem.detachChild(pEntity); }
	/**
	 * Unlike AndEngine's decorator, which hands detachSelf to the wrapped item, this stub asks the
	 * wrapped item's parent to detach the decorator itself, so it returns false when that parent
	 * holds the wrapped item rather than the decorator.
	 */
	public boolean detachSelf() { return getParent() != null && getParent().detachChild(this); }
	public void detachChildren() { mMenuItem.detachChildren(); }
	public int getChildCount() { return mMenuItem.getChildCount(); }
	public IEntity getChildByIndex(final int pIndex) { return mMenuItem.getChildByIndex(pIndex); }
	public Object getUserData() { return mMenuItem.getUserData(); }
	public void setUserData(final Object pUserData) { mMenuItem.setUserData(pUserData); }
	public void registerEntityModifier(final IEntityModifier pModifier) { mMenuItem.registerEntityModifier(pModifier); }
	public boolean unregisterEntityModifier(final IEntityModifier pModifier) { return mMenuItem.unregisterEntityModifier(pModifier); }
	public void clearEntityModifiers() { mMenuItem.clearEntityModifiers(); }
	public void registerUpdateHandler(final IUpdateHandler pHandler) { mMenuItem.registerUpdateHandler(pHandler); }
	public boolean unregisterUpdateHandler(final IUpdateHandler pHandler) { return mMenuItem.unregisterUpdateHandler(pHandler); }
	public void clearUpdateHandlers() { mMenuItem.clearUpdateHandlers(); }
	public void setScale(final float pScale) { mMenuItem.setScale(pScale); }
	public void setAlpha(final float pAlpha) { mMenuItem.setAlpha(pAlpha); }
	public float getAlpha() { return mMenuItem.getAlpha(); }
	public void setRotation(final float pRotation) { mMenuItem.setRotation(pRotation); }
	public void dispose() { mMenuItem.dispose(); }
	public boolean isDisposed() { return mMenuItem.isDisposed(); }
	public void onUpdate(final float pSecondsElapsed) { mMenuItem.onUpdate(pSecondsElapsed); }
	public void reset() { mMenuItem.reset(); }
	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) { return mMenuItem.convertLocalToSceneCoordinates(pX, pY); }
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) { return mMenuItem.convertSceneToLocalCoordinates(pX, pY); }
	public boolean contains(final float pX, final float pY) { return mMenuItem.contains(pX, pY); }
	public boolean onAreaTouched(final TouchEvent pEvent, final float pLocalX, final float pLocalY) { return mMenuItem.onAreaTouched(pEvent, pLocalX, pLocalY); }
}
