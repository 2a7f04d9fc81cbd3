package melmevia.isupergames.cookinggames;

/**
 * The arcade ("Dash Attack") scene: every ingredient on the counter, as much money as possible in
 * the time. It owns a GameArcadeManager, which builds and runs the round.
 */
public class GameArcadeMode extends BaseScene
{
	/**
	 * Declared without an initializer: BaseScene's constructor runs createScene before this class's
	 * field initializers, and an initializer would run after it.
	 */
	private GameArcadeManager manager;

	public GameArcadeMode(int level, int goal, int chapter)
	{
		super();
		manager = new GameArcadeManager(this, level, chapter, goal);
		// The dialogs come first: createBackground ends by showing the round's goal dialog.
		manager.createMenuScenes();
		manager.createBackground();
	}

	/**
	 * Runs inside BaseScene's constructor, before the arguments are known, so the scene is built by
	 * the constructor instead.
	 */
	@Override
	public void createScene()
	{

	}

	/**
	 * Opens the pause menu while the round runs; with a dialog already up the key is ignored.
	 */
	@Override
	public void onBackKeyPressed()
	{
		if (!hasChildScene())
		{
			manager.showPauseMenu();
		}
	}

	/**
	 * SCENE_GAME like the career day: the manager's Replay only reloads the round when its scene
	 * reports this type.
	 */
	@Override
	public SceneManager.SceneType getSceneType()
	{
		return SceneManager.SceneType.SCENE_GAME;
	}

	@Override
	public void showPauseMenu()
	{
		manager.showPauseMenu();
	}

	@Override
	public void setUpIngredients()
	{
		manager.setUpIngredients();
	}

	/**
	 * Called by the manager before Replay and on the way out; clears the kitchen as the career day
	 * does.
	 */
	@Override
	public void disposeScene()
	{
		GameScene.clearKitchen(this);
	}
}
