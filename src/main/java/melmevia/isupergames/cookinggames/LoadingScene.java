package melmevia.isupergames.cookinggames;

import org.andengine.entity.text.Text;

/**
 * Plain scene shown while the arcade mode's resources load in the background; the loader switches
 * to the arcade scene when it completes.
 */
public class LoadingScene extends BaseScene
{
	private Text loadingText;

	@Override
	public void createScene()
	{
		loadingText = new Text(400, 240, resourcesManager.goalFont, "Loading...", vbom);
		attachChild(loadingText);
	}

	/**
	 * Loading cannot be interrupted, so the back key does nothing here.
	 */
	@Override
	public void onBackKeyPressed()
	{

	}

	@Override
	public SceneManager.SceneType getSceneType()
	{
		return SceneManager.SceneType.SCENE_LOADING;
	}

	@Override
	public void disposeScene()
	{
		loadingText.detachSelf();
		loadingText.dispose();
	}
}
