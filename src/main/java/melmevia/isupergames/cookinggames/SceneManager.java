/*
 * Holds the single shared set of game scenes and switches the engine between them. Each loadX
 * method prepares textures or lazily builds its scene, then routes through setScene(SceneType).
 * That method maps the type to a scene field and hands it to setScene(BaseScene), which updates
 * the engine, the current scene and its type together. Scenes must exist before their type is
 * selected: createSplashScene and createMainMenu build the first ones. loadGameScene and
 * loadArcadeMode load or reload game resources without assigning gameScene or arcadeGameScene.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface;

public class SceneManager
{
	/**
	 * Built when the class is initialised, so the engine field below is read from ResourcesManager
	 * at that moment.
	 */
	private static final SceneManager INSTANCE = new SceneManager();
	
	//---------------------------------------------
	// SCENES
	//---------------------------------------------
		public int mChapter;
		/**
		 * Written only by loadGameScene, together with mChapter and mGoal.
		 */
		public int mLevel;
		public int mGoal;
	public BaseScene currentScene;
	
	public GameSceneManager manager;
	
	 private LevelSelector selector;
	private BaseScene splashScene;
	private BaseScene menuScene;
	public BaseScene loadingScene;
	public BaseScene gameScene;
	private BaseScene modeSelection;
	public MonthSelector monthSelector;
	public BaseScene storeScene;
	public BaseScene arcadeGameScene;
	
	public BaseScene offerwallScene;
	public BaseScene tapjoyScene;
	public BaseScene superRewardsScene;
	public BaseScene matomyScene;
	public BaseScene tokenadsScene;
	/**
	 * Starts as SCENE_SPLASH because createSplashScene sets currentScene without going through
	 * setScene.
	 */
	private SceneType currentSceneType = SceneType.SCENE_SPLASH;
	
	//---------------------------------------------
	// VARIABLES
	//---------------------------------------------
		
		private IAsyncCallback callback;
	/**
	 * Captured once; if ResourcesManager.getInstance().engine is still null when this singleton is
	 * built, every setScene call fails, so the engine must be assigned first.
	 */
	private Engine engine = ResourcesManager.getInstance().engine;
	
	//---------------------------------------------
	// CLASS LOGIC
	//---------------------------------------------	
	
	//set scene class objects
	public void setScene(BaseScene scene)
	{
		//set the current scene of the Engine
		engine.setScene(scene);
		currentScene = scene;
		// Keeping currentScene and currentSceneType in step lets getCurrentSceneType report the
		// scene the engine actually shows.
		currentSceneType = scene.getSceneType();
	}

	//switch scene w/ enum object reference
	public void setScene(SceneType sceneType)
	{
		//switch to the scene matching the type
		switch (sceneType)
		{
			// Each case needs its field to already hold a scene; a null one is passed to
			// engine.setScene and then fails at scene.getSceneType().
			case SCENE_MENU:
			setScene(menuScene);
			break;
			case SCENE_GAME:
			setScene(gameScene);
			break;
			case SCENE_SPLASH:
			setScene(splashScene);
			break;
			case SCENE_LOADING:
			setScene(loadingScene);
			break;
			case SCENE_MONTH_SELECTION:
				setScene(monthSelector);
				break;
				
			case SCENE_LEVEL_SELECTOR:
			setScene(selector);
			
			
			break;
			case SCENE_STORE:
				setScene(storeScene);
				break;
				
			case SCENE_OFFERWALL:
				setScene(offerwallScene);
				break;
				
			case SCENE_TAPJOY:
				setScene(tapjoyScene);
				break;
				
			case SCENE_SUPERREWARDS:
				setScene(superRewardsScene);
				break;
				
			case SCENE_MATOMY:
				setScene(matomyScene);
				break;
				
			case SCENE_TOKENADS:
				setScene(tokenadsScene);
				break;
			}
			
	}
	
	//constructor
	public SceneManager()
	{
	}
	
	public void loadMenuScene(){
		
		ResourcesManager.getInstance().music.setVolume(.1f);
		ResourcesManager.getInstance().activity.changeAdPosition(2);
		
		if(menuScene == null){
			ResourcesManager.getInstance().loadMainMenuTextures();
		}
		
		if(ResourcesManager.getInstance().gameSceneTrue == false){
			ResourcesManager.getInstance().loadMainMenuTextures();
		}
		
		setScene(SceneType.SCENE_MENU);
	}
	
	public static SceneManager getInstance(){
		return INSTANCE;
	}
	
	public SceneType getCurrentSceneType()
	{
		return currentSceneType;
	}
	
	public BaseScene getCurrentScene()
	{
		return currentScene;
	}
	
	public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
	{
		ResourcesManager.getInstance().loadSplashScreen();
		// Only currentScene is set here; the engine gets this scene through the callback, and
		// currentSceneType keeps its SCENE_SPLASH default.
		splashScene = new splashScene();
		currentScene = splashScene;
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}
	
	public void disposeSplashScene()
	{
		ResourcesManager.getInstance().unloadSplashScreen();
		splashScene.disposeScene();
		splashScene = null;
	}
	
	
	
	public void loadModeSelector(){
	
		if(modeSelection == null){
			modeSelection = new ModeSelectionScene();
			
		}
		
		// Game graphics are unloaded only if a game scene exists and gameSceneTrue is set.
		if(gameScene != null && ResourcesManager.getInstance().gameSceneTrue == true){
			ResourcesManager.getInstance().unloadGameGraphics();
		}
		
		ResourcesManager.getInstance().loadMainMenuTextures();
		
		// Set directly rather than through setScene, so currentSceneType is left unchanged.
		currentScene = modeSelection;
		ResourcesManager.getInstance().engine.setScene(modeSelection);
		
	}
	
	public void loadStoreScene(){
		if(storeScene == null){
			storeScene = new StoreScene();
			// The money count is refreshed at creation and again after each switch, so the count
			// is updated on every visit.
			storeScene.refreshMoneyCount();
		}
		
		ResourcesManager.getInstance().activity.hideAd();
		setScene(SceneType.SCENE_STORE);
		
		storeScene.refreshMoneyCount();
	}
	
	public void loadOfferwallScene(){
		// Unlike the other offer scenes, this one is rebuilt on every call.
		offerwallScene = new offerwallScene();
		ResourcesManager.getInstance().activity.hideAd();
		setScene(SceneType.SCENE_OFFERWALL);
	}
	
	public void loadTapjoyScene(){
		if(tapjoyScene == null){
			tapjoyScene = new TapjoyScene();
		}
		ResourcesManager.getInstance().activity.hideAd();
		setScene(SceneType.SCENE_TAPJOY);
	}
	
	public void loadSuperRewardsScene(){
		if(superRewardsScene == null){
			superRewardsScene = new SuperRewardScene();
		}
		
		ResourcesManager.getInstance().activity.hideAd();
		setScene(SceneType.SCENE_SUPERREWARDS);
	}
	
	public void loadMatomyScene(){
		if(matomyScene == null){
			matomyScene = new MatomyScene();
		}
		
		ResourcesManager.getInstance().activity.hideAd();
		setScene(SceneType.SCENE_MATOMY);
	}
	
	public void loadTokenadsScene(){
		if(tokenadsScene == null){
			tokenadsScene = new TokenadsScene();
		}
		
		ResourcesManager.getInstance().activity.hideAd();
		setScene(SceneType.SCENE_TOKENADS);
	}
	
	public void loadCalendarScene(){
	    
		//lower music
		ResourcesManager.getInstance().music.setVolume(.1f);
	    
		//if calendar has already been loaded.
	    if(monthSelector != null){
	            // A returning calendar gets its textures and HUD back and its months rebuilt from
	            // scratch; a new one only creates its months.
	            ResourcesManager.getInstance().loadMainMenuTextures();
	            monthSelector.attachHud();

	            monthSelector.clearMonths();
	            monthSelector.createMonths();
	            
	            SceneManager.getInstance().setScene(monthSelector);
	    
	    }else{
	    	monthSelector = new MonthSelector();
	    	monthSelector.createMonths();
	    	
	    	SceneManager.getInstance().setScene(monthSelector);
	    }

	   
	}
	
	public void createMainMenu()
	{
		//create menu scene and loading scene
		menuScene = new MainMenu_Scene();
		// loadingScene is built here, so createMainMenu must run before loadArcadeMode, which
		// shows it first.
		loadingScene = new LoadingScene();
		
		setScene(SceneType.SCENE_MENU);
	}
	
	
	
public void loadLevelSelector(int month){
		
		if(selector == null){
			// The month is fixed into the selector on its first build; later calls only clear and
			// recreate the tiles, sized by getMaxLevel(month) for the month passed then.
			selector = new LevelSelector(month, ResourcesManager.getInstance().camera.getWidth(), ResourcesManager.getInstance().camera.getHeight(), monthSelector, month);
			selector.createTiles(MyDatabase.getInstance().getMaxLevel(month), ResourcesManager.getInstance().levelIcon, ResourcesManager.getInstance().font);

			setScene(SceneType.SCENE_LEVEL_SELECTOR);
		}else{
			ResourcesManager.getInstance().loadMainMenuTextures();

			
			selector.clearTiles();
			selector.createTiles(MyDatabase.getInstance().getMaxLevel(month), ResourcesManager.getInstance().levelIcon, ResourcesManager.getInstance().font);

			setScene(SceneType.SCENE_LEVEL_SELECTOR);
		}
		
	}
	
	public void loadGameScene(int level, int goal, int chapter){
		mLevel = level;
		mGoal = goal;
		mChapter = chapter;
		
		// Marks the type as SCENE_GAME without changing the engine's scene; gameGraphicsLoaded
		// decides whether resources load for the first time or are reloaded.
		currentSceneType = SceneType.SCENE_GAME;
		
		ResourcesManager.getInstance().unloadMainMenuTextures();
		if(ResourcesManager.getInstance().gameGraphicsLoaded == false){
			ResourcesManager.getInstance().loadGameResources();
			
		}else{
			ResourcesManager.getInstance().reloadGameGraphics();
		}
		
	}
	
	
	public enum SceneType
	{
		//Scenes in our game
		SCENE_SPLASH,
		SCENE_MENU,
		SCENE_GAME,
		SCENE_LOADING,
		SCENE_MONTH_SELECTION,
		SCENE_LEVEL_SELECTOR,
		SCENE_STORE,
		SCENE_OFFERWALL,
		SCENE_TAPJOY,
		SCENE_SUPERREWARDS,
		SCENE_MATOMY,
		SCENE_TOKENADS
				
	}
	
	public void pauseGameScene(){
    	// Does nothing until a game scene manager is set, or while a dialog is up (it stays, as with
    	// the back key). With modal flags false, true, true the game keeps drawing, but its updates
    	// and touches are blocked.
    	if(this.manager != null && !gameScene.hasChildScene()){
    		gameScene.setChildScene(manager.pauseMenu, false, true, true);
    	
    	}
   
	}
	
     public void loadArcadeMode(){
    	 // The loading scene is shown before menu textures are unloaded and game resources loaded.
    	 setScene(loadingScene);
    	 
    	 ResourcesManager.getInstance().unloadMainMenuTextures();
    	 
    	 if(ResourcesManager.getInstance().gameGraphicsLoaded == false){
 			ResourcesManager.getInstance().loadGameResources();
 			
 		}else{
 			ResourcesManager.getInstance().reloadGameGraphics();
 		}
    	 
     }
	
}
