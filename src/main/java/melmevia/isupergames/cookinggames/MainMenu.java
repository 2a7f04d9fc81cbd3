/*
 * Scene subclass whose createScene runs two empty steps, background then buttons; its back key and
 * disposal do nothing and getSceneType returns null.
 */
package melmevia.isupergames.cookinggames;

import melmevia.isupergames.cookinggames.SceneManager.SceneType;

public class MainMenu extends BaseScene
{
	public MainMenu()
	{

	}

	@Override
	public void createScene()
	{
		createBackground();
		setUpButtons();
	}

	private void createBackground() 
	{

	}

	private void setUpButtons() 
	{

	}

	@Override
	public void onBackKeyPressed() 
	{

	}

	@Override
	public SceneType getSceneType()
	{
		return null;
	}

	@Override
	public void disposeScene()
	{

	}
}
