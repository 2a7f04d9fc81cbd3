/*
 * Scene of type SCENE_TOKENADS whose create and dispose steps do nothing; pressing back loads the
 * offerwall scene through SceneManager.
 */
package melmevia.isupergames.cookinggames;

public class TokenadsScene extends BaseScene {

	public TokenadsScene() {
		
	}
	
	
	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadOfferwallScene();
	}
	
	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_TOKENADS;
	}

	@Override
	public void createScene() {
		
		

	}

	@Override
	public void disposeScene() {

	}

}
