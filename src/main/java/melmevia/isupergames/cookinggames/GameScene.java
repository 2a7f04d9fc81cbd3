package melmevia.isupergames.cookinggames;

/**
 * The career day scene. It owns a GameSceneManager, which builds and runs the day; the scene
 * hands the back key and the BaseScene hooks to it.
 */
public class GameScene extends BaseScene
{
	/**
	 * Declared without an initializer: BaseScene's constructor runs createScene before this class's
	 * field initializers, and an initializer would run after it.
	 */
	private GameSceneManager manager;

	public GameScene(int level, int goal, int chapter)
	{
		super();
		// The manager reads the day from the resources manager, so the arguments go there first.
		resourcesManager.currentLevel = level;
		resourcesManager.currentGoal = goal;
		resourcesManager.currentChapter = chapter;

		manager = new GameSceneManager(this, level, chapter, goal);
		SceneManager.getInstance().manager = manager;
		// The dialogs come first: createBackground ends by showing today's goals, and the pause
		// menu has to exist as soon as the scene can be paused.
		manager.createMenuScenes();
		manager.createBackground();
	}

	/**
	 * Runs inside BaseScene's constructor, before the level, goal and chapter are known, so the
	 * scene is built by the constructor instead.
	 */
	@Override
	public void createScene()
	{

	}

	/**
	 * Opens the pause menu while the day runs. With a dialog already up (today's goals, an unlocked
	 * ingredient, level complete or failed, or the pause menu itself) the key is ignored, so the
	 * dialog is not replaced by a pause menu whose Continue would leave the day unstarted.
	 */
	@Override
	public void onBackKeyPressed()
	{
		if (!hasChildScene())
		{
			manager.showPauseMenu();
		}
	}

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

	@Override
	public void showTodaysGoals()
	{
		manager.showTodaysGoals();
	}

	/**
	 * Called by the manager before Replay, Next and Exit.
	 */
	@Override
	public void disposeScene()
	{
		clearKitchen(this);
	}

	/**
	 * Stops the order cycle and clears the tray, the pan and the touch areas, and takes the
	 * ingredient buttons off the counter; the manager registers the pan handle again and
	 * setUpIngredients lays out new buttons. The scene itself stays usable. The arcade scene clears
	 * its kitchen the same way.
	 */
	static void clearKitchen(BaseScene scene)
	{
		ResourcesManager resourcesManager = ResourcesManager.getInstance();
		OrderManager.getInstance().stopOrders();

		// the tray
		IngredientsManager.getInstance().resetIngredientsQue();
		resourcesManager.itemsLayer.detachBurriton();
		resourcesManager.itemsLayer.detachSideItems();
		resourcesManager.itemsLayer.removeSprites();

		// the pan: its cooking timer, whatever lies in it and the cooking flags
		resourcesManager.pan.stopTimer();
		resourcesManager.pan.timeElapse = 0;
		resourcesManager.pan.isDoneCooking = false;
		resourcesManager.pan.getChildByIndex(0).detachChildren();
		resourcesManager.stopSmoke();
		resourcesManager.somethingCooking = false;
		resourcesManager.chickenAlreadCooking = false;
		resourcesManager.onionIsCooking = false;
		resourcesManager.greenPeppersIsCooking = false;

		// the day's ingredient buttons
		scene.clearTouchAreas();
		if (resourcesManager.ingredientsLayer != null)
		{
			resourcesManager.ingredientsLayer.detachSelf();
		}
	}
}
