/*
 * Shows the ingredient sprites of the current order on a tray and clears them between orders.
 * Ingredient buttons attach their sprites to the transparent child rect and call bounce for a
 * short squash. moveOffScreen slides the tray 1000 units left, and when the slide ends the
 * listener calls resetSelf. resetSelf then, on the update thread, disposes the sprites listed in
 * IngredientsManager and puts the tray back at (240, 175). removeSprites, detachSideItems and
 * detachBurriton each dispose one of IngredientsManager's sprite lists and then empty it.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.color.Color;
import org.andengine.util.modifier.IModifier;

public class orderTray extends Sprite
{
	
	/**
	 * Transparent 10 by 10 holder for ingredient sprites; bounce scales this child rather than the
	 * tray, so only what is attached to it squashes.
	 */
	public Rectangle rect;
	/**
	 * Static, so all trays share one modifier; each constructor replaces it with one that runs
	 * from that tray's X at build time to 1000 units left of it.
	 */
	private static MoveXModifier moveLeft;
	private SequenceEntityModifier bounceMod;
	
	
	public orderTray(float pX, float pY, int width, int height, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) 
	{
		super(pX, pY, width, height, pTextureRegion, pVertexBufferObjectManager);
		
		// The end X is fixed at construction, e.g. a tray built at X 240 slides to -760 over 0.6
		// s, and resetSelf runs once the slide ends.
		moveLeft = new MoveXModifier(0.6f, this.getX(), this.getX() - 1000, new IEntityModifier.IEntityModifierListener()
		{
			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier, IEntity pItem) 
			{
			}
			@Override
			public void onModifierFinished(
					IModifier<IEntity> pModifier, IEntity pItem) 
			{
				resetSelf();
			}
		});
		
		// Shrinks to about 95.6% and grows back, 0.02 s each way, for a 0.04 s squash.
		ScaleModifier down = new ScaleModifier(0.02f, 1, 0.95555f);
		ScaleModifier up = new ScaleModifier(0.02f, 0.95555f, 1);
		bounceMod = new SequenceEntityModifier(down,up);
		
		final ResourcesManager resourceManager = ResourcesManager.getInstance();
		rect = new Rectangle(0, 0, 10, 10, resourceManager.vbom);
		attachChild(rect);
		rect.setColor(Color.TRANSPARENT);
	}
	
	public void bounce()
	{
		rect.registerEntityModifier(bounceMod);
		// reset rewinds the sequence after a finished run so each call plays it from the start.
		bounceMod.reset();
	}
	
	public void moveOffScreen()
	{
		this.registerEntityModifier(moveLeft);
		ResourcesManager.getInstance().swoosh.play();
		// reset rewinds the modifier, finished after any earlier slide, so it runs again from its
		// start X.
		moveLeft.reset();
	}

	
	public void removeSprites()
	{
		// The detach and dispose work is queued to the engine's update thread rather than run on
		// the calling thread.
		ResourcesManager.getInstance().engine.runOnUpdateThread(removeSpritesTask);
	}
	
	private Runnable removeSpritesTask = new Runnable()
	{
		@Override
		public void run()
		{
			
			for(int i = 0; i < IngredientsManager.getInstance().ingredientSprites.size(); i++)
			{
				Sprite s = IngredientsManager.getInstance().ingredientSprites.get(i);
				// Sprites whose user data is burrito or bowl stay attached and undisposed, yet the
				// list is cleared below, so they are no longer tracked there.
				if(		s.getUserData() != IngredientsManager.IngredientType.burrito && s.getUserData() != IngredientsManager.IngredientType.bowl)
				{
					s.detachSelf();
					s.dispose();
				}
			}
			IngredientsManager.getInstance().ingredientSprites.clear();
		}
	};
	
	public void resetSelf()
	{
		ResourcesManager.getInstance().engine.runOnUpdateThread(resetTask);
	}
	
	private Runnable resetTask = new Runnable()
	{
		@Override
		public void run()
		{	
			for(int i = 0; i < IngredientsManager.getInstance().ingredientSprites.size(); i++)
			{
				Sprite s = IngredientsManager.getInstance().ingredientSprites.get(i);
				s.detachSelf();
				// The isDisposed check keeps a sprite from being disposed a second time.
				if(!s.isDisposed())
					s.dispose();
			}
			for(int i = 0; i < IngredientsManager.getInstance().burritoSprite.size(); i++)
			{
				Sprite s = IngredientsManager.getInstance().burritoSprite.get(i);
				// Only entries of burritoSprite other than burrito and bowl bases are detached
				// here, and that list is not cleared.
				if(		s.getUserData() != IngredientsManager.IngredientType.burrito && s.getUserData() != IngredientsManager.IngredientType.bowl)
				{
					s.detachSelf();
					if(!s.isDisposed())
						s.dispose();
				}
			}
			
			IngredientsManager.getInstance().ingredientSprites.clear();
			IngredientsManager.getInstance().ingredientSprites.clear();
			
			// The slide modifier is removed before repositioning so it no longer drives X; the
			// tray returns to the fixed point (240, 175), not to the X it was built at.
			orderTray.this.unregisterEntityModifier(moveLeft);
			orderTray.this.setPosition(240, 175);

		}			
	};
	
	public void detachSideItems()
	{
		for(int i =0 ;i<IngredientsManager.getInstance().sideOrderSprites.size();i++)
		{
			Sprite s = IngredientsManager.getInstance().sideOrderSprites.get(i);
			s.detachSelf();
			if(!s.isDisposed())
				s.dispose();
			
		}
		
		IngredientsManager.getInstance().sideOrderSprites.clear();
	}
	
	public void detachBurriton()
	{
		// The flag is cleared first, then every burrito sprite is detached, disposed unless
		// already disposed, and the list emptied.
		ResourcesManager.getInstance().burritoOnScreen = false;
		
		for(int i =0 ;i<IngredientsManager.getInstance().burritoSprite.size();i++)
		{
			Sprite s = IngredientsManager.getInstance().burritoSprite.get(i);
			s.detachSelf();
			if(!s.isDisposed())
				s.dispose();
		}
		
		IngredientsManager.getInstance().burritoSprite.clear();
	}
}
