// Stand-in for the AndEngine engine (no registry serves it): the entity interface, with the members the game calls.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

/**
 * Declares only part of AndEngine's IEntity, so members that the real interface also has, such as
 * setColor, cannot be called through it.
 */
public interface IEntity extends IUpdateHandler {
	float getX();
	float getY();
	void setPosition(float pX, float pY);
	float getWidth();
	float getHeight();
	float getScaleX();
	float getScaleY();
	float getRotation();
	boolean isVisible();
	void setVisible(boolean pVisible);
	IEntity getParent();
	void setParent(IEntity pParent);
	boolean hasParent();
	void attachChild(IEntity pEntity);
	boolean detachChild(IEntity pEntity);
	boolean detachSelf();
	void detachChildren();
	int getChildCount();
	IEntity getChildByIndex(int pIndex);
	Object getUserData();
	void setUserData(Object pUserData);
	void registerEntityModifier(IEntityModifier pEntityModifier);
	boolean unregisterEntityModifier(IEntityModifier pEntityModifier);
	void clearEntityModifiers();
	void registerUpdateHandler(IUpdateHandler pUpdateHandler);
	boolean unregisterUpdateHandler(IUpdateHandler pUpdateHandler);
	void clearUpdateHandlers();
	void setScale(float pScale);
	void setAlpha(float pAlpha);
	float getAlpha();
	void setRotation(float pRotation);
	void dispose();
	boolean isDisposed();
	float[] convertLocalToSceneCoordinates(float pX, float pY);
	float[] convertSceneToLocalCoordinates(float pX, float pY);
}
