/*
 * Drops pooled sprites down a layer like rain. A timer pulls one sprite from the pool every 0.3
 * seconds, attaches it and records it in targetLL. An update handler scans that list every frame
 * and sends any sprite at y -5 or below back to the pool. setUpRain must run before stopRain or
 * resumeRain, because it creates both handlers those methods register.
 */
package melmevia.isupergames.cookinggames;

import android.util.Log;

import java.util.Iterator;
import java.util.LinkedList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;

public class Main_Menu_ItemRain
{
	LinkedList<Sprite> targetLL;
	Main_Menu_Pool poolItems;
	TimerHandler spriteTimerHandler;
	private IUpdateHandler detect;
	private Entity itemLayer;

	public Main_Menu_ItemRain(Entity rainLayer, Main_Menu_Pool pool)
	{
		itemLayer = rainLayer;
		poolItems = pool;
	}

	public void setUpRain()
	{	
		targetLL = new LinkedList<Sprite>();
		this.spriteTimerHandler = new TimerHandler(0.3f, true, new ITimerCallback() 
		{                
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) 
			{
				addItem();
			}
		});
		itemLayer.registerUpdateHandler(spriteTimerHandler);
		DetectSpriteOffScreen();
	}

	protected void addItem()
	{
		Sprite item = poolItems.obtainPoolItem();
		// Recycled sprites stay attached to the layer, so only newly allocated ones are attached,
		// and no sprite is attached twice.
		if(!item.hasParent())
			itemLayer.attachChild(item);
		targetLL.add(item);
	}

	public void removeSprite(final Sprite recycle, final Iterator<Sprite> iterator) 
	{
		final Sprite _sprite = recycle;
		ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() 
		{
			@Override
			public void run()
			{
				// Recycling is deferred to the engine's update thread.
				poolItems.recyclePoolItem(_sprite);
				targetLL.remove(_sprite);
			}
		});
		// Removing through the iterator keeps the running scan valid. Removing from the list
		// directly here would make the next call to next() throw ConcurrentModificationException.
		// The posted targetLL.remove then finds the sprite already gone.
		iterator.remove();
	}

	private void DetectSpriteOffScreen() 
	{
		detect = new IUpdateHandler()
		{
			@Override
			public void onUpdate(float pSecondsElapsed) 
			{
				Iterator<Sprite> _iterator = targetLL.iterator();
				while(_iterator.hasNext()) 
				{
					Sprite _target = _iterator.next();
					if (_target.getY() <= -5) 
					{
						removeSprite(_target, _iterator);
						Log.e("Recycle", "Recycle");
					}
				}
			}

			@Override
			public void reset() {}
		};
		itemLayer.registerUpdateHandler(detect);
	}

	/**
	 * Unregistering both handlers freezes spawning and recycling. Sprites already falling keep
	 * moving, because their own modifiers still run.
	 */
	public void stopRain()
	{
		itemLayer.unregisterUpdateHandler(detect);
		itemLayer.unregisterUpdateHandler(spriteTimerHandler);
	}

	public void resumeRain()
	{
		itemLayer.registerUpdateHandler(detect);
		itemLayer.registerUpdateHandler(spriteTimerHandler);
	}
}
