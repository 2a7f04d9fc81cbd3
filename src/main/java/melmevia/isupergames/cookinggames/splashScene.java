/*
 * Splash scene that shows one sprite centred at (400, 240), fading in from transparent and growing
 * from half to full size over two seconds. Back presses are ignored. disposeScene detaches and
 * disposes the sprite first, then the scene itself.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;

public class splashScene extends BaseScene
{
	private Sprite splashSprite;
	
	
	@Override
	public void createScene() 
	{
		splashSprite = new Sprite(400, 240, resourcesManager.splashRegion, vbom);
		// The sequence wraps one parallel step, so alpha 0 to 1 and scale 0.5 to 1 run together
		// over the same 2 seconds.
		splashSprite.registerEntityModifier(new SequenceEntityModifier(new ParallelEntityModifier(new AlphaModifier(2,  0, 1),new ScaleModifier(2,0.5f,1))));
		attachChild(splashSprite);
	}

	@Override
	public void onBackKeyPressed() {}

	@Override
	public SceneManager.SceneType getSceneType() 
	{
		return SceneManager.SceneType.SCENE_SPLASH;
	}

	@Override
	public void disposeScene() 
	{
		splashSprite.detachSelf();
		splashSprite.dispose();
		this.detachSelf();
		this.dispose();
	}

}
