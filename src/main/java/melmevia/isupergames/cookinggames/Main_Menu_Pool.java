/*
 * A sprite pool for the falling menu items. A new sprite gets one of nine textures at random,
 * starts at y 800 at a random x, and falls to minus its height over 2 or 3 seconds. Recycling
 * hides the sprite, freezes it and strips its modifiers and handlers. obtainPoolItem re-randomizes
 * x and duration and restarts the fall. targetTextureRegion is state shared between allocation and
 * obtain.
 */
package melmevia.isupergames.cookinggames;

import java.util.Random;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public class Main_Menu_Pool extends GenericPool<Sprite>
{

	/**
	 * Holds the region picked by the most recent allocation. obtainPoolItem uses its width for the
	 * x range even when the sprite it returns is a reused one with another texture.
	 */
	private ITextureRegion targetTextureRegion;
	Random rand = new Random();
	private ITextureRegion textureRegion1;
	private ITextureRegion textureRegion2;
	private ITextureRegion textureRegion3;
	private ITextureRegion textureRegion4;
	private ITextureRegion textureRegion5;
	private ITextureRegion textureRegion6;
	private ITextureRegion textureRegion7;
	private ITextureRegion textureRegion8;
	private ITextureRegion textureRegion9;

	public Main_Menu_Pool(ITextureRegion textureRegion1, ITextureRegion textureRegion2, ITextureRegion textureRegion3, ITextureRegion textureRegion4, ITextureRegion textureRegion5, ITextureRegion textureRegion6, ITextureRegion textureRegion7, ITextureRegion textureRegion8, ITextureRegion textureRegion9)
	{
		this.textureRegion1 = textureRegion1;
		this.textureRegion2 = textureRegion2;
		this.textureRegion3 = textureRegion3;
		this.textureRegion4 = textureRegion4;
		this.textureRegion5 = textureRegion5;
		this.textureRegion6 = textureRegion6;
		this.textureRegion7 = textureRegion7;
		this.textureRegion8 = textureRegion8;
		this.textureRegion9 = textureRegion9;
	}

	@SuppressWarnings("deprecation")
	@Override
	protected Sprite onAllocatePoolItem()
	{
		// nextInt(9) + 1 yields 1 to 9, so each case has a 1 in 9 chance and every case sets a
		// region.
		switch(new Random().nextInt(9) + 1)
		{
		case 1:
			targetTextureRegion = textureRegion1;
			break;
		case 2:
			targetTextureRegion = textureRegion2;
			break;
		case 3:
			targetTextureRegion = textureRegion3;
			break;
		case 4:
			targetTextureRegion = textureRegion4;
			break;
		case 5:
			targetTextureRegion = textureRegion5;
			break;
		case 6:
			targetTextureRegion = textureRegion6;
			break;
		case 7:
			targetTextureRegion = textureRegion7;
			break;
		case 8:
			targetTextureRegion = textureRegion8;
			break;
		case 9:
			targetTextureRegion = textureRegion9;
			break;

		}
		float minX = targetTextureRegion.getWidth(); 
		// For a camera 800 wide and a region 50 wide, maxX = (800 - 50) - 50 = 700 and randomX
		// falls in [50, 750). nextInt needs a positive bound, so the camera must be more than
		// twice the region's width.
		float maxX = (int)(ResourcesManager.getInstance().camera.getWidth() - targetTextureRegion.getWidth()) - minX;
		float randomX = rand.nextInt((int)maxX) + minX;


		Sprite _sprite = new Sprite(randomX,800,targetTextureRegion,ResourcesManager.getInstance().vbom);
		// Gives a fall time of 2 or 3 seconds.
		int fallSeconds = rand.nextInt(2)+2;
		// Moves from the start y of 800 down to minus the sprite's height.
		_sprite.registerEntityModifier(new MoveYModifier(fallSeconds,_sprite.getY(), - _sprite.getHeight()).deepCopy());
		return _sprite;
	}

	@Override
	protected void onHandleRecycleItem(final Sprite pItem)
	{
		super.onHandleRecycleItem(pItem);
		pItem.setVisible(false);
		// With updates ignored, a pooled sprite runs no modifiers or handlers while it waits.
		pItem.setIgnoreUpdate(true);
		pItem.clearEntityModifiers();
		pItem.clearUpdateHandlers();
	}

	@Override
	@SuppressWarnings("deprecation")
	public synchronized Sprite obtainPoolItem()
	{
		// The superclass returns a recycled sprite or allocates one through onAllocatePoolItem.
		// Either way the position and fall are reset below, so even a new sprite's first modifier
		// is replaced.
		Sprite item = super.obtainPoolItem();
		float minX = targetTextureRegion.getWidth(); 
		float maxX = (int)(ResourcesManager.getInstance().camera.getWidth() - targetTextureRegion.getWidth()) - minX;
		float randomX = rand.nextInt((int)maxX) + minX;
		item.setPosition(randomX, 800);
		item.setVisible(true);
		item.setIgnoreUpdate(false);
		int fallSeconds = rand.nextInt(2)+2;
		// Clearing before registering keeps a reused sprite from running two falls at once.
		item.clearEntityModifiers();
		item.registerEntityModifier(new MoveYModifier(fallSeconds,item.getY(), - item.getHeight()).deepCopy());
		return item;
	}
}
