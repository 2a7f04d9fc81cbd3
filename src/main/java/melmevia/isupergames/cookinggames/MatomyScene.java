package melmevia.isupergames.cookinggames;

import melmevia.isupergames.cookinggames.SceneManager.SceneType;

/**
 * Scene with no content of its own; it reports SCENE_MATOMY and sends the back key to the
 * offerwall scene through SceneManager.
 */
public class MatomyScene extends BaseScene {

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadOfferwallScene();
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_MATOMY;
	}

	@Override
	public void createScene() {
	}

	@Override
	public void disposeScene() {
	}

}
