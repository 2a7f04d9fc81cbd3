/*
 * Moves a sprite by tilting the device: accelerometer X readings of -2 or below lift it and
 * readings of 2 or above lower it, each a 50-unit step over 0.05 seconds. Two flags force the
 * moves to alternate, and each flag clears only when the opposite move's animation ends. After
 * four completed drops it asks the game scene to set up ingredients, resets its count and detaches
 * itself.
 */
package melmevia.isupergames.cookinggames;

import android.util.Log;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.IModifier;

public class Knife extends Sprite implements IAccelerationListener{

	/**
	 * movedUp is set when a lift starts and cleared when a drop finishes; movedDown is set when a
	 * drop starts and cleared when a lift finishes. Starting with movedDown true means only moveUp
	 * can run first.
	 */
	boolean movedUp = false;
	boolean movedDown = true;
	/**
	 * Completed drops in the current chopping cycle.
	 */
	private int cutNum = 0;

	public Knife(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}

	public void moveUp() {
		if (!movedUp && movedDown) {
			movedUp = true;
			MoveYModifier mod = new MoveYModifier(0.05f, getY(), getY() + 50);
			IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener() {

				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				}

				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					movedDown = false;
				}
			};
			mod.addModifierListener(listener);
			registerEntityModifier(mod);
		}
	}
	
	public void moveDown() {
		if (movedUp && !movedDown) {
			movedDown = true;
			MoveYModifier mod = new MoveYModifier(0.05f, getY(), getY() - 50);
			IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener() {

				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				}

				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					movedUp = false;
					cutNum++;
					// Drops one to three only add to the count; the end of the fourth calls
					// setUpIngredients, resets the count and removes the knife.
					if (cutNum >= 4) {
						SceneManager.getInstance().gameScene.setUpIngredients();
						cutNum = 0;
						detachSelf();
					}
				}
			};
			mod.addModifierListener(listener);
			registerEntityModifier(mod);
		}
	}
	@Override
	public void onAccelerationChanged(AccelerationData pAccelerationData) {
		Log.e("Accelerometer", "Y: " + pAccelerationData.getX());
		// Readings between -2 and 2 leave the knife in place, and readings that arrive during a
		// move are ignored by the flags.
		if (pAccelerationData.getX() <= -2) {
			moveUp();
		} else if (pAccelerationData.getX() >= 2) {
			moveDown();
		}
	}

	@Override
	public void onAccelerationAccuracyChanged(AccelerationData pAccelerationData) {}

}
