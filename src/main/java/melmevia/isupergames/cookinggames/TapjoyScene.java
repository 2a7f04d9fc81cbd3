/*
 * Scene of type SCENE_TAPJOY whose create and dispose steps do nothing; pressing back loads the
 * offerwall scene through SceneManager.
 */
package melmevia.isupergames.cookinggames;

public class TapjoyScene extends BaseScene {

	public TapjoyScene() {
		
	}
	
	
	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadOfferwallScene();
	}
	
	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_TAPJOY;
	}

	@Override
	public void createScene() {
		
		

	}

	@Override
	public void disposeScene() {

	}

}
