/*
 * Loads and holds, in one shared instance, the game's sounds, music, fonts, texture-pack regions
 * and several prebuilt sprites, plus flags and counters that scenes read and write directly.
 * prepareManager must run first, because the loaders read the engine, activity and vertex buffer
 * manager stored there. loadMenuGraphics, called from loadMenuResources, loads the menu and store
 * assets on the calling thread. It must precede loadGameGraphics, which reuses its stove, skillet
 * and tray sheets and stroke fonts. Game assets load on an AsyncTask background thread, and on
 * completion a GameScene or GameArcadeMode is built. The wall, stove, skillet and tray names
 * stored in MyDatabase by the store's use button decide which regions become counter, stove,
 * skillet and orderTray.
 */
package melmevia.isupergames.cookinggames;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.entity.Entity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.ExpireParticleInitializer;
import org.andengine.entity.particle.initializer.ScaleParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager {

	//---------------------------------------------
	// VARIABLES
	//---------------------------------------------
	
	public boolean somethingCooking = false;
	public boolean greenPeppersIsCooking, onionIsCooking;
	public float mWidth = 800, mHeight = 480;
	public int currentGoal, currentChapter, currentLevel, ingredientsCount;
	public int ingredientQueInOrder = 0;
	/**
	 * Read by the store buy button: the buy dialog opens when the selected item's price is less
	 * than or equal to this amount, so an exact match is enough to buy.
	 */
	public int money;
	public double scoreCount = 0;
	/**
	 * gameSceneTrue picks the scene that the background loaders build on completion: true builds a
	 * GameScene, false a GameArcadeMode.
	 */
	public boolean isGameStarted, gameSceneTrue;
	/**
	 * Created and opened by loadMenuResources; until then it is null.
	 */
	public MyDatabase database;
	/**
	 * All are created in loadMenuGraphics from the sfx/ asset folder; useButtonSprite and
	 * buyButton play splat2 on release.
	 */
	public Sound splat1,splat2, splat3, swoosh, thump, orderCompeteSound, meatCooking, meatDone, endofDay, ingredientUnlocked;
	public Entity ingredientsLayer;
	/**
	 * Rebuilt by both background loaders from the chosen orderTray region, so it reflects the tray
	 * picked in the store at the time of the load.
	 */
	public orderTray itemsLayer;
	/**
	 * Pack objects are kept after loading so their textures can be unloaded and reloaded later
	 * without parsing the XML again.
	 */
	private TexturePack ingredientsTexture, orderIconsTexture, customersTexture, levelIconSheet,
	storeTexture, gameSceneTexture, threeWallsTexture, wallTexture, stoveSkilletTexture, trayTexture, dialogTexture,
	storeDialogTexture, mainMenuBgSheet, splashTexturePack,restOfWalls, mainMenuItemsSheet, storeIcons_stoves, storeTrays;
	protected TexturePack pauseTexture;
	public TexturePack subMenuTexture;
	/**
	 * Shared lookup cursor: each block below points it at the library of the sheet it just loaded,
	 * so every get call reads whichever sheet was assigned last.
	 */
	private TexturePackTextureRegionLibrary texturePackLibrary;
	/**
	 * Rebuilt at the end of each background load, with a position that depends on the stored stove
	 * choice.
	 */
	public Skillet pan;
	/**
	 * The store item whose buttons are showing; both button touch handlers read it, and a null
	 * value makes the use button's switch throw a NullPointerException.
	 */
	public StoreScene.currentStoreItem currentItem;
	
	//---------------------------------------------
    // TEXTURES
    //---------------------------------------------
    
    public ITextureRegion mainMenuBackground;
    public ITextureRegion calendarIcon;
    /**
     * Split into 3 columns and 2 rows of tiles when it is looked up in loadMenuGraphics.
     */
    public ITiledTextureRegion levelIcon;
    public ITextureRegion storeIcon;
    /**
     * counter holds the kitchen wall region picked from one of three wall sheets by the stored
     * wall name; the other wall fields are store previews.
     */
    public ITextureRegion storeSceneBg, counter, wall, blueWall,greenWall, redOrangeWall, orangeStoreWall, orangeWall, storeWindow, purpleWall,
    stove1, stove2, stove3, stove4, stove5, stove, violetWall, chilli1, chilli2, intrument, lemon, glass, hat;
    public ITextureRegion blueWallIcon,greenWallIcon, redOrangeWallIcon, orangeWallIcon, purpleWallIcon, violetWallIcon;
    public ITextureRegion stoveIcon1,stoveIcon2,stoveIcon3,stoveIcon4,stoveIcon5;
    public ITextureRegion skilletBlack, skilletLightBlue, skilletGreen, skilletOrange, skilletLightOrange;
    public ITextureRegion skilletPurple, skilletViolet, skillet;
    public ITextureRegion skilletBlackIcon, skilletLightBlueIcon, skilletGreenIcon, skilletOrangeIcon, skilletLightOrangeIcon;
    public ITextureRegion skilletPurpleIcon, skilletVioletIcon;
    /**
     * orderTray is the tray region chosen from the stored tray name; the other tray fields are
     * store previews.
     */
    public ITextureRegion trayOrange, trayGold, trayGreen, trayLightBlue, trayLightOrange, trayPurple, trayViolet, orderTray;
    public ITextureRegion trayOrangeIcon, trayGoldIcon, trayGreenIcon, trayLightBlueIcon, trayLightOrangeIcon, trayPurpleIcon, trayVioletIcon;
    public ITextureRegion black_beans, bowl, brown_rice, burrito, burrito_cheese_graphic, burrito_pinto_bean_graphic,
    burrito_brown_rice_graphic, chart_graphic, burrito_guacomole_graphic, burrito_white_rice_graphic, burrito_onion_graphic, tomatoIcon,
    burrito_greenpeppers, burrito_lettuce_graphic, tomatoBurrito,chipsBag,arrowPointer, burritoIcon, burritoDashTitle,
    burrito_chicken_graphic ,Burrito_black_beans_graphics ,bowl_blackBeans,drink_graphic ,burrito_steak_graphic ,burrito_corn_graphic,
    burrito_bowl ,burrito_sour_cream,  burrito_suace, burrito_tomato;
    public ITextureRegion bowl_brownRice, bowl_cheese, bowl_chicken, bowl_corn, bowl_greenPeppers, bowl_guacomole, bowl_lettuce,
    bowl_onion, bowl_pintoBeans, bowl_sourCream, bowl_suace, bowl_steak, bowl_whiteRice;
    public ITextureRegion cheese, chips, cola, green_peppers, onions, guacamole, lettuce, pinto_beans, sourCream, checkMark;
    public ITextureRegion white_rice;
    public ITextureRegion sauceOrder, sourCreamOrder, chipsOrder, drinkOrder, whiteRiceOrder, brownRiceOrder,
    guacomoleOrder, blackOrder, pintoOrder, cheeseOrder, lettuceOrder, cornOrder, tortillaOrder ,bowlOrder,
    chickenOrder, greenPepperOrder, onionOrder, steakOrder;
    public ITextureRegion chicken_icon,steak_icon,corn, tabasco, rawChickenIcon, rawSteakIcon, rawGreenpepperIcon,
    rawOnionIcon;
    public ITextureRegion mAchievementTextureRegion,mLeaderBoardTextureRegion, tomatoBowl;
    public ITextureRegion facebookButton, signIn, moreGamesButton, playButton;
    public ITextureRegion cactus1, cactus2;
    public ITextureRegion continueBg,gameOverBg ,gameWonBg ,restartLevel ,back ,nextLevel , exitBg, pauseBg, restartBG;
    public ITextureRegion storeBuyDialog, storeNoCashDialog, storeGetFreeCash, storeYes, storeNo, storeNoThanks;
    public ITextureRegion emailIcon, buyNowButton, shareScore, playVideos, leftArrow, rightArrow;
    private ITextureRegion useButton;
    public ITextureRegion oneStar, twoStar,threeStar, goalDialog, guy1,
    guy2, guy3, guy4, guy5, guy6, guy7, guy8, girl1,girl2,girl3,girl4,girl5,girl6;
    public ITextureRegion unlockedDialog;
    public ITextureRegion smokeParticle;
    public ITextureRegion choppingBoard;
    public ITextureRegion splashRegion, splashTextureRegion;
    /**
     * The score texts are built by the game-graphics loader; moneyAmount is built in
     * loadMenuGraphics with room for 30 characters.
     */
    public Text scoreHud, minusScoreHud, moneyAmount, itemDescript, itemCost, soundOn;
    /**
     * Set to true inside the background load after the dialog sheet, before the pause sheet,
     * stars, particle system, stove and pan are created.
     */
    public boolean gameGraphicsLoaded = false;
    public boolean chickenAlreadCooking = false, burritoOnScreen = false;
    //animated textures
    public ITiledTextureRegion chicken, chickenCooking, steakCooking, greenPeppersCooking, OnionsCooking, burrito_graphic;
    ITiledTextureRegion bowl_graphic;
    public ITiledTextureRegion gameStars, timerBar;
    
    // particle system
    private RectangleParticleEmitter particleEmitter;
	/**
	 * startSmoke and stopSmoke only toggle spawning on this system, so they need the background
	 * load to have created it first.
	 */
	public SpriteParticleSystem particleSystem;
	final float particleEmitterWidth = 50, particleEmitterHeight = 100;
	final float minSpawnRate = 6, maxSpawnRate = 20;
	final int maxParticleCount = 200;

    
    //---------------------------------------------
    // SPRITES
    //---------------------------------------------
    
    public Sprite Stove,counterSprite, useButtonSprite, buyButton, chart, arrow, background;
    
    //---------------------------------------------
  	// FONTS
  	//---------------------------------------------
    
    public Font CashFont ,font, calendarFont, timerFont, modeFont, goalFont, unlockedFont, storeFont;
    
    public boolean earnedPoints = false;
    
    
    /**
     * Black bold text with a 2-pixel green outline; mStrokeFont2 is the same with a red outline,
     * used for the positive and negative score texts.
     */
    private StrokeFont mStrokeFont;
	private StrokeFont mStrokeFont2;
    
    //---------------------------------------------
    // CLASS LOGIC
    //---------------------------------------------
    
    public Engine engine;
    public GameActivity activity;
    public SmoothCamera camera;
    public VertexBufferObjectManager vbom;

    /**
     * Created when the class is initialised; prepareManager fills its engine fields later.
     */
    private static final ResourcesManager INSTANCE = new ResourcesManager();
    
    /**
     * One of two looping tracks, chosen at random by loadMenuAudio.
     */
    public Music music;
    public Knife mKnife;
    private TexturePackerTextureRegion knife;
    
    /**
     * Keep the anonymous callbacks for loadGameGraphics and reloadGameGraphics respectively.
     */
    private IAsyncCallback callback,callback2;
    /**
     * sound mirrors the setting stored in MyDatabase, copied in by loadMenuAudio.
     */
    public boolean sound = true, isGameRunning= false;
    /**
     * Runs every callback's workToDo in turn on the AsyncTask background thread, then, once all
     * have finished, calls each onComplete in the same order on the main thread through
     * onPostExecute.
     */
    public class AsyncTaskLoader extends AsyncTask<IAsyncCallback, Integer, Boolean>
    {
    	IAsyncCallback[] _params;
        @Override
        protected Boolean doInBackground(IAsyncCallback... params)
        {
        	// Kept because onPostExecute receives only the Boolean result and needs the callbacks
        	// again to call onComplete.
        	_params = params;
            for (IAsyncCallback callback : params)
                callback.workToDo();
            // The result is fixed at true, and onPostExecute does not look at it.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result)
        {
        	int length = _params.length;
            for(int i = 0; i < length; ++i)
                _params[i].onComplete();
        }
    }
    
    /**
     * Loads menu graphics and sounds, opens the database and counts this launch before starting
     * music; the audio step comes last because loadMenuAudio reads the sound setting through
     * MyDatabase.
     */
    public void loadMenuResources() {
        loadMenuGraphics();
        
        database = new MyDatabase();
        database.createDB();
		// The stored launch count is incremented and written back: a stored 4 gives the activity
		// 5, and 5 is saved.
		activity.numTimeActivityOpen = database.getNumTimeActivityOpen() + 1;
		database.setNumTimeActivityOpen(activity.numTimeActivityOpen);
		activity.getRateSuccess = database.getRatingSuccess();
        loadMenuAudio();
    }
    
    /**
     * loadGameGraphics only queues the background load and returns at once, so the assets are not
     * ready when this method returns; the two calls after it have empty bodies.
     */
    public void loadGameResources() {
        loadGameGraphics();
        loadGameFonts();
        loadGameAudio();
    }
    
    /**
     * Creates the sounds, every font, the menu, level-selector, store, stove, skillet and tray
     * regions, and the hidden use and buy button sprites, all on the calling thread.
     */
    private void loadMenuGraphics()
    {
		// Later sound names resolve inside sfx/.
		SoundFactory.setAssetBasePath("sfx/");
    	// The sounds share one try block, so if one asset fails to load, that sound and every one
    	// after it in the block stay null.
    	try {
			splat1 = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "added.ogg");
			splat2 = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "added2.ogg");
			splat3 = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "splat.ogg");
			swoosh = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "swoosh.ogg");
			thump = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "thump.ogg");
			orderCompeteSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "order_complete.ogg");
			meatDone = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "meatDone.ogg");
			ingredientUnlocked = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "ingredient_unlocked.ogg");
			endofDay = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "endOfLevelBell.ogg");
			meatCooking = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "meatCooking.ogg");
			// These set each sound's own level; the 0.5 sound master volume set later scales them,
			// so meatCooking is heard at about 0.5 × 0.5 = 0.25.
			meatCooking.setVolume(0.5f);
			meatDone.setVolume(0.2f);
		} catch (final IOException e) {
			e.printStackTrace();
			
		}
		FontFactory.setAssetBasePath("font/");
		// Each font gets its own atlas because glyphs are drawn into its texture; the larger fonts
		// get bigger atlases, 1024 for the 40-point calendar font and 512 for the 60-point mode
		// font.
		final ITexture fontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 254, 254,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final ITexture calendarFonttex = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final ITexture timerFontTex = new BitmapTextureAtlas(activity.getTextureManager(), 254, 254,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final ITexture goalFontTex = new BitmapTextureAtlas(activity.getTextureManager(), 254, 254,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final ITexture unlockedTex = new BitmapTextureAtlas(activity.getTextureManager(), 254, 254,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final ITexture modeFontTex = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final ITexture storeFontTex = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256,
			TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final ITexture AMountFontTex = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final ITexture mStrokeFontTex = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		final ITexture mScoreFontTex = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		//Game Fonts
		font = FontFactory.createFromAsset(activity.getFontManager(), fontTexture, activity.getAssets(), "Tequilla_Sunrise.ttf", 12, true, Color.WHITE);
		font.load();
		calendarFont = FontFactory.createFromAsset(activity.getFontManager(), calendarFonttex, activity.getAssets(), "Tequilla_Sunrise.ttf", 40, true, Color.BLACK);
		calendarFont.load();
		timerFont = FontFactory.createFromAsset(activity.getFontManager(), timerFontTex, activity.getAssets(), "digital-7.ttf", 42, true, Color.WHITE);
		goalFont = FontFactory.createFromAsset(activity.getFontManager(), goalFontTex, activity.getAssets(), "Tequilla_Sunrise.ttf", 20, true, Color.WHITE);
		goalFont.load();
		// StrokeFont takes size 40, antialiasing, black fill, a 2-pixel outline width and the
		// outline colour.
		mStrokeFont = new StrokeFont(activity.getFontManager(), mStrokeFontTex,
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 40, true, Color.BLACK, 2, Color.GREEN);
		mStrokeFont2 = new StrokeFont(activity.getFontManager(), mScoreFontTex,
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 40, true, Color.BLACK, 2, Color.RED);
		// A font must be loaded before text drawn with it appears; the order of these load calls
		// does not matter as long as each runs before use.
		timerFont.load();
		mStrokeFont.load();
		mStrokeFont2.load();
		unlockedFont = FontFactory.createFromAsset(activity.getFontManager(), unlockedTex, activity.getAssets(), "Tequilla_Sunrise.ttf", 20, true, Color.WHITE);
		unlockedFont.load();
		modeFont = FontFactory.createFromAsset(activity.getFontManager(), modeFontTex, activity.getAssets(), "Tequilla_Sunrise.ttf", 60, true, Color.BLACK);
		storeFont = FontFactory.createFromAsset(activity.getFontManager(), storeFontTex, activity.getAssets(), "Tequilla_Sunrise.ttf", 11, true, Color.WHITE);
		storeFont.load();
		modeFont.load();
		CashFont = FontFactory.createFromAsset(activity.getFontManager(), AMountFontTex, activity.getAssets(), "Tequilla_Sunrise.ttf", 20, true, Color.GREEN);
		CashFont.load();
		// The last two numbers give the text a capacity of 30 characters, so "Cash: $" leaves room
		// for 23 more.
		moneyAmount= new Text(95, 460, CashFont, "Cash: $", 30, vbom);
		//----------------------------------------------------
		// MAIN MENU ITEMS TEXTURES
		//----------------------------------------------------
		
		try {
			// Parses the pack XML from gfx/game/, loadTexture sends the image to the texture
			// manager, and the library maps the generated IDs to regions.
			mainMenuItemsSheet = new TexturePackLoader(activity.getTextureManager(), "gfx/game/").loadFromAsset(activity.getAssets(), "main_menu_items.xml");
			mainMenuItemsSheet.loadTexture();
			texturePackLibrary = mainMenuItemsSheet.getTexturePackTextureRegionLibrary();
		} catch (TexturePackParseException e1) {
			Debug.e(e1);
		}
		// These lookups rely on the parse above having succeeded, since texturePackLibrary is only
		// replaced when it does.
		storeIcon = texturePackLibrary.get(main_menu_items.STORE_ICON_ID);
		cactus1 = texturePackLibrary.get(main_menu_items.CACTUS_1_ID);
		cactus2 = texturePackLibrary.get(main_menu_items.CACTUS_2_ID);
		chilli1 = texturePackLibrary.get(main_menu_items.CHILLI_1_ID);
		chilli2 = texturePackLibrary.get(main_menu_items.CHILLI_2_ID);
		intrument = texturePackLibrary.get(main_menu_items.INSTRUMENT_ID);
		burrito_bowl = texturePackLibrary.get(main_menu_items.BURRITO_IN_BOWL_ID);
		glass = texturePackLibrary.get(main_menu_items.GLASS_ID);
		hat = texturePackLibrary.get(main_menu_items.HAT_ID);
		lemon = texturePackLibrary.get(main_menu_items.LEMON_ID);
		burritoIcon = texturePackLibrary.get(main_menu_items.BURRITO_ID);
		burritoDashTitle = texturePackLibrary.get(main_menu_items.BURRITO_DASH_ID);
		playButton = texturePackLibrary.get(main_menu_items.PLAY_ID);
		moreGamesButton = texturePackLibrary.get(main_menu_items.MORE_GAMES_ID);
		facebookButton = texturePackLibrary.get(main_menu_items.LIKE_BTN_ID);
		signIn = texturePackLibrary.get(main_menu_items.BTN_G_NORMAL_ID);
		//leaderboard and achivements images
		mAchievementTextureRegion = texturePackLibrary.get(main_menu_items.ACHIEVEMENT_ID);
		mLeaderBoardTextureRegion = texturePackLibrary.get(main_menu_items.LEADERBOARD_ID);
		
		//----------------------------------------------------
		// MAIN MENU BACKGROUND TEXTURES
		//----------------------------------------------------
		try {
			mainMenuBgSheet = new TexturePackLoader(activity.getTextureManager(), "gfx/game/").loadFromAsset(activity.getAssets(), "main_menu_background.xml");
			mainMenuBgSheet.loadTexture();
			texturePackLibrary = mainMenuBgSheet.getTexturePackTextureRegionLibrary();
		} catch (TexturePackParseException e1) {
			Debug.e(e1);
		}		
		
		// Level selector arrows come from the background sheet: ARROW becomes rightArrow and
		// ARROW2 becomes leftArrow.
		mainMenuBackground = texturePackLibrary.get(main_menu_background.LAYOUT_2_ID);
		calendarIcon = texturePackLibrary.get(main_menu_background.CALENDAR_ID);
		rightArrow = texturePackLibrary.get(main_menu_background.ARROW_ID);
		leftArrow = texturePackLibrary.get(main_menu_background.ARROW2_ID);
		//----------------------------------------------------
		// LEVEL SELECTOR MENU BACKGROUND TEXTURES
		//----------------------------------------------------
		try {
			levelIconSheet = new TexturePackLoader(activity.getTextureManager(), "gfx/game/").loadFromAsset(activity.getAssets(), "lvl_icon.xml");
			levelIconSheet.loadTexture();
			texturePackLibrary = levelIconSheet.getTexturePackTextureRegionLibrary();
		} catch (TexturePackParseException e1) {
			Debug.e(e1);
		}	
		// levelIconSheet is unloaded by unloadLevelSelector and reloaded by loadMainMenuTextures.
		levelIcon  = texturePackLibrary.get(lvl_icon.LEVEL_ICON_ID, 3, 2);
		//----------------------------------------------------
		// STORE SCENE TEXTURES
		//----------------------------------------------------
		try {
			storeTexture = new TexturePackLoader(activity.getTextureManager(), "gfx/game/").loadFromAsset(activity.getAssets(), "storeSceneBG.xml");
			storeTexture.loadTexture();
			texturePackLibrary = storeTexture.getTexturePackTextureRegionLibrary();
		} catch (TexturePackParseException e1) {
			Debug.e(e1);
		}	
		storeSceneBg = texturePackLibrary.get(storeSceneBG.STORE_SCENE_ID);
		try {
			restOfWalls = new TexturePackLoader(activity.getTextureManager(), "gfx/game/").loadFromAsset(activity.getAssets(), "rest_of_walls.xml");
			restOfWalls.loadTexture();
			texturePackLibrary = restOfWalls.getTexturePackTextureRegionLibrary();
		} catch (TexturePackParseException e1) {
			Debug.e(e1);
		}	
		// Store preview walls; only three of the six come from this sheet, the rest from
		// threeWalls_store_icons below.
		redOrangeWall = texturePackLibrary.get(rest_of_walls.WALL6_ID);
		greenWall = texturePackLibrary.get(rest_of_walls.WALL5_ID);
		blueWall = texturePackLibrary.get(rest_of_walls.WALL4_ID);
		storeWindow = texturePackLibrary.get(rest_of_walls.WINDOW_ID);
		//----------------------------------------------------
		// STORE DIALOG TEXTURES
		//----------------------------------------------------
		try {
			storeDialogTexture = new TexturePackLoader(activity.getTextureManager(), "gfx/game/").loadFromAsset(activity.getAssets(), "storeDialogs.xml");
			storeDialogTexture.loadTexture();
			texturePackLibrary = storeDialogTexture.getTexturePackTextureRegionLibrary();
		} catch (TexturePackParseException e1) {
			Debug.e(e1);
		}	
		
	
		storeBuyDialog = texturePackLibrary.get(storeDialogs.BUYNOWDIALOG_ID);
		storeNoCashDialog = texturePackLibrary.get(storeDialogs.STOREDIALOG_ID);
		storeGetFreeCash = texturePackLibrary.get(storeDialogs.GET_FREE_CASH_ID);
		storeNo = texturePackLibrary.get(storeDialogs.NO_ID);
		storeYes = texturePackLibrary.get(storeDialogs.YES_ID);
		storeNoThanks = texturePackLibrary.get(storeDialogs.NOTHANKS_ID);
		//----------------------------------------------------
		// WALLS STORE TEXTURES
		//----------------------------------------------------
		try {
			// Holds the remaining wall previews, all store icons, the email icon and the buy and
			// use button images.
			threeWallsTexture = new TexturePackLoader(activity.getTextureManager(), "gfx/game/").loadFromAsset(activity.getAssets(), "threeWalls_store_icons.xml");
			threeWallsTexture.loadTexture();
			texturePackLibrary = threeWallsTexture.getTexturePackTextureRegionLibrary();
		} catch (TexturePackParseException e1) {
			Debug.e(e1);
		}	
		emailIcon = texturePackLibrary.get(threeWalls_store_icons.EMAIL_ID);
		orangeStoreWall = texturePackLibrary.get(threeWalls_store_icons.WALL1_ID);
		purpleWall = texturePackLibrary.get(threeWalls_store_icons.WALL2_ID);
		violetWall = texturePackLibrary.get(threeWalls_store_icons.WALL3_ID);
		
		redOrangeWallIcon = texturePackLibrary.get(threeWalls_store_icons.WALL_ORANGE_ID);
		orangeWallIcon = texturePackLibrary.get(threeWalls_store_icons.WALL_YELLOW_ID);
		purpleWallIcon = texturePackLibrary.get(threeWalls_store_icons.WALL_PURPLE_ID);
		violetWallIcon = texturePackLibrary.get(threeWalls_store_icons.WALL_PINK_ID);
		blueWallIcon = texturePackLibrary.get(threeWalls_store_icons.WALL_BLUE_ID);
		greenWallIcon = texturePackLibrary.get(threeWalls_store_icons.WALL_GREEN_ID);
		stoveIcon1 = texturePackLibrary.get(threeWalls_store_icons.STOVE_1_ID);
		stoveIcon2 = texturePackLibrary.get(threeWalls_store_icons.STOVE_2_ID);
		stoveIcon3 = texturePackLibrary.get(threeWalls_store_icons.STOVE_3_ID);
		stoveIcon4 = texturePackLibrary.get(threeWalls_store_icons.STOVE_4_ID);
		stoveIcon5 = texturePackLibrary.get(threeWalls_store_icons.STOVE_5_ID);
		trayGoldIcon = texturePackLibrary.get(threeWalls_store_icons.TRAY_4_ID);
		trayGreenIcon = texturePackLibrary.get(threeWalls_store_icons.TRAY_6_ID);
		trayLightBlueIcon = texturePackLibrary.get(threeWalls_store_icons.TRAY_7_ID);
		trayLightOrangeIcon = texturePackLibrary.get(threeWalls_store_icons.TRAY_1_ID);
		trayOrangeIcon = texturePackLibrary.get(threeWalls_store_icons.TRAY_2_ID);
		trayVioletIcon = texturePackLibrary.get(threeWalls_store_icons.TRAY_3_ID);
		trayPurpleIcon = texturePackLibrary.get(threeWalls_store_icons.TRAY_5_ID);
		skilletGreenIcon = texturePackLibrary.get(threeWalls_store_icons.SKILLET_6_ID);
		skilletLightBlueIcon = texturePackLibrary.get(threeWalls_store_icons.SKILLET_1_ID);
		skilletLightOrangeIcon = texturePackLibrary.get(threeWalls_store_icons.SKILLET_4_ID);
		skilletOrangeIcon = texturePackLibrary.get(threeWalls_store_icons.SKILLET_5_ID);
		skilletPurpleIcon = texturePackLibrary.get(threeWalls_store_icons.SKILLET_3_ID);
		skilletVioletIcon = texturePackLibrary.get(threeWalls_store_icons.SKILLET_2_ID);
		skilletBlackIcon = texturePackLibrary.get(threeWalls_store_icons.SKILLET_7_ID);
		buyNowButton = texturePackLibrary.get(threeWalls_store_icons.BUY_ID);
		useButton = texturePackLibrary.get(threeWalls_store_icons.USE_ID);
		// On release, saves the selected item as the current wall, stove, skillet or tray through
		// MyDatabase. These strings are the ones compared in loadGameGraphics: for example
		// trayBlue stores "trayBlue", which later selects the TRAY4 region.
		useButtonSprite = new Sprite(550, 60, useButton, getInstance().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionUp())
				{
					// Items without a case fall to default and change nothing, but the release
					// still plays splat2.
					switch(currentItem)
					{
					case blueWall:
						Log.e("Blue", "Blue");
						MyDatabase.getInstance().setCurrentWall("blue");
						break;
					// The orangeWall item stores "orange", which loadGameGraphics maps to the
					// COUNTER region of wall_set3.
					case orangeWall:
						MyDatabase.getInstance().setCurrentWall("orange");
						break;
					case greenWall:
						MyDatabase.getInstance().setCurrentWall("green");
						break;
					// The yellowWall item stores "yellow", which loadGameGraphics maps to the
					// YELLOW_WALL region of wall_set1.
					case yellowWall:
						MyDatabase.getInstance().setCurrentWall("yellow");
						break;
					case purpleWall:
						MyDatabase.getInstance().setCurrentWall("purple");
						break;
					case violetWall:
						MyDatabase.getInstance().setCurrentWall("violet");
						break;
					case stove1:
						MyDatabase.getInstance().setStove("stove1");
						break;
					case stove2:
						MyDatabase.getInstance().setStove("stove2");
						break;
					case stove3:
						MyDatabase.getInstance().setStove("stove3");
						break;
					case stove4:
						MyDatabase.getInstance().setStove("stove4");
						break;
					case stove5:
						MyDatabase.getInstance().setStove("stove5");
						break;
					case skilletBlack:
						MyDatabase.getInstance().setCurrentSkillet("skilletBlack");
						break;
					case skilletBlue:
						MyDatabase.getInstance().setCurrentSkillet("skilletBlue");
						break;
					case skilletGreen:
						MyDatabase.getInstance().setCurrentSkillet("skilletGreen");
						break;
					case skilletOrange:
						MyDatabase.getInstance().setCurrentSkillet("skilletOrange");
						break;
					case skilletLightOrange:
						MyDatabase.getInstance().setCurrentSkillet("skilletLightOrange");
						break;
					case skilletPurple:
						MyDatabase.getInstance().setCurrentSkillet("skilletPurple");
						break;
					case skilletViolet:
						MyDatabase.getInstance().setCurrentSkillet("skilletViolet");
						break;
					case trayBlue:
						MyDatabase.getInstance().setCurrentTray("trayBlue");
						break;
					case trayGreen:
						MyDatabase.getInstance().setCurrentTray("trayGreen");
						break;
					case trayOrange:
						MyDatabase.getInstance().setCurrentTray("trayOrange");
						break;
					case trayLightOrange:
						MyDatabase.getInstance().setCurrentTray("trayLightOrange");
						break;
					case trayPurple:
						MyDatabase.getInstance().setCurrentTray("trayPurple");
						break;
					case trayViolet:
						MyDatabase.getInstance().setCurrentTray("trayViolet");
						break;
					default:
						break;
					}
					getInstance().splat2.play();
				}
				// Returning false leaves the touch unhandled, so the scene can pass it on to other
				// touch areas.
				return false;
			}
		};
		// On release, compares the selected item's price with money: price 300 and money 250 shows
		// the no-money dialog without a sound, while price 250 and money 250 shows the buy dialog
		// and plays splat2.
		buyButton = new Sprite(50, 60, buyNowButton, getInstance().vbom) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionUp())
				{
					if(Chapter_Level_Retrieval.getInstance().getItemPrice(currentItem) <= money)
					{
						SceneManager.getInstance().storeScene.showBuyDialog();
						getInstance().splat2.play();
					}
					else
					{
						SceneManager.getInstance().storeScene.showNoMoneyDialog();
					}
				}
				return false;
			}
		};
		// Both buttons start hidden; the store is expected to show them when an item is selected.
		useButtonSprite.setVisible(false);
		buyButton.setVisible(false);
		
		//----------------------------------------------------
		// SKILLET AND STOVE TEXTURE 
		//----------------------------------------------------
		try {
			// The game loaders do not parse this sheet or the tray sheet again; they read the
			// libraries loaded here, which is why this method must run before loadGameGraphics.
			stoveSkilletTexture = new TexturePackLoader(activity.getTextureManager(), "gfx/game/").loadFromAsset(activity.getAssets(), "storeSkilets_stoves.xml");
			stoveSkilletTexture.loadTexture();
			texturePackLibrary = stoveSkilletTexture.getTexturePackTextureRegionLibrary();
		} catch (TexturePackParseException e1) {
			Debug.e(e1);
		}	
		
		// Store preview regions for the five stoves and seven skillets; the game loaders pick
		// their own stove and skillet regions from the same sheet.
		stove1 = texturePackLibrary.get(storeSkilets_stoves.STOVE5_ID);
		stove2 = texturePackLibrary.get(storeSkilets_stoves.STOVE2_ID);
		stove3 = texturePackLibrary.get(storeSkilets_stoves.STOVE3_ID);
		stove4 = texturePackLibrary.get(storeSkilets_stoves.STOVE_FLAT_ID);
		stove5 = texturePackLibrary.get(storeSkilets_stoves.STOVE4_ID);
		skilletBlack = texturePackLibrary.get(storeSkilets_stoves.SKILLET7_ID);
		skilletGreen = texturePackLibrary.get(storeSkilets_stoves.SKILLET5_ID);
		skilletLightBlue = texturePackLibrary.get(storeSkilets_stoves.SKILLET6_ID);
		skilletLightOrange = texturePackLibrary.get(storeSkilets_stoves.SKILLET3_ID);
		skilletOrange = texturePackLibrary.get(storeSkilets_stoves.SKILLET4_ID);
		skilletViolet = texturePackLibrary.get(storeSkilets_stoves.SKILLET2_ID);
		skilletPurple = texturePackLibrary.get(storeSkilets_stoves.SKILLET1_ID);
		
		//----------------------------------------------------
		// TRAY TEXTURE 
		//----------------------------------------------------
		try {
			trayTexture = new TexturePackLoader(activity.getTextureManager(), "gfx/game/").loadFromAsset(activity.getAssets(), "trays.xml");
			trayTexture.loadTexture();
			texturePackLibrary = trayTexture.getTexturePackTextureRegionLibrary();
		} catch (TexturePackParseException e1) {
			Debug.e(e1);
		}	
		
		// Seven tray previews; the game loaders take orderTray from this same sheet by stored
		// name.
		trayGold = texturePackLibrary.get(trays.TRAY1_ID);
		trayGreen = texturePackLibrary.get(trays.TRAY5_ID);
		trayLightBlue = texturePackLibrary.get(trays.TRAY4_ID);
		trayLightOrange = texturePackLibrary.get(trays.TRAY6_ID);
		trayOrange = texturePackLibrary.get(trays.TRAY7_ID);
		trayPurple = texturePackLibrary.get(trays.TRAY2_ID);
		trayViolet = texturePackLibrary.get(trays.TRAY3_ID);
		
    }
    
    public void stopSmoke()
    {
    	 // Stops spawning only; particles already alive keep fading until their 10-second lifetime
    	 // ends.
    	 particleSystem.setParticlesSpawnEnabled(false);
    }
    
    public void startSmoke()
    {
    	 particleSystem.setParticlesSpawnEnabled(true);
    }
    
    /**
     * Frees the two menu sheets; loadMainMenuTextures reloads them from the kept pack objects,
     * which need loadMenuGraphics to have run.
     */
    public void unloadMainMenuTextures()
    {
    	mainMenuBgSheet.unloadTexture();
    	mainMenuItemsSheet.unloadTexture();
    }
    
    public void loadMainMenuTextures()
    {
    	mainMenuBgSheet.loadTexture();
    	mainMenuItemsSheet.loadTexture();
    	// The level-selector sheet is reloaded here too, though it is freed separately by
    	// unloadLevelSelector.
    	levelIconSheet.loadTexture();
    }
    
    private void loadMenuAudio()
    {
    	Random randomGenerator = new Random();
    	// nextInt(2) yields 0 or 1 with equal chance, and adding 0 leaves it unchanged: 1 picks
    	// the first track, 0 the second.
    	int ran = randomGenerator.nextInt(2) + 0;
    	try {
    		if(ran == 1)
    		{
    		music = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "mfx/Comparsa.ogg");
    		}
    		else
    		{
    			music = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "mfx/jazz_samba.ogg");
    		}
		} catch (final IOException e) {
			e.printStackTrace();
			
		}
    	// Looping is set before play so the chosen track repeats.
    	music.setLooping(true);
    	// The stored setting is copied into sound before it decides whether the track is heard.
    	getInstance().sound = MyDatabase.getInstance().getSound();
    	if(sound == true)
    	{
    		music.play();
    	}
    	else
       	{
    		// With sound off the track is started and then paused, and the music master volume is
    		// set to 0.
    		music.play();
    		music.pause();
    		engine.getMusicManager().setMasterVolume(0f);
       	}
    	// Music plays at 0.1. The master volume of 0.5 scales every sound effect, so meatDone at
    	// 0.2 is heard at about 0.2 × 0.5 = 0.1. With sound off, both master volumes are 0.
    	music.setVolume(.1f);
		engine.getSoundManager().setMasterVolume(sound ? .5f : 0f);
    }
    
    /**
     * Builds a callback that loads every game sheet and picks the stored wall, stove, skillet and
     * tray regions, then posts a Runnable to the engine's update thread that starts an
     * AsyncTaskLoader with it; on completion the game or arcade scene is built.
     */
    private void loadGameGraphics()
    {
    	
    	callback = new IAsyncCallback()
   	 	{
   		 // Local to this callback, so the star sheet is not reached by unloadGameGraphics or
   		 // reloadGameGraphics.
   		 private TexturePack starTexture;

   		 public void workToDo()
   		 {
   			// Walls share three sheets. Blue and yellow use wall_set1 (index 0 and 1), orange and
   			// green use wall_set3 (0 and 1), and purple and violet use wall_set2 (0 and 1).
   			// Whichever sheet is loaded is held in wallTexture. An unrecognised wall string
   			// leaves counter unchanged.
   			if(MyDatabase.getInstance().currentWall().equals("blue"))
   	   		{
   	   			try {
   	   				wallTexture = new TexturePackLoader(activity.getTextureManager(), "gfx/game/").loadFromAsset(activity.getAssets(), "wall_set1.xml");
   	   				wallTexture.loadTexture();
   	   				texturePackLibrary = wallTexture.getTexturePackTextureRegionLibrary();

   				} catch (TexturePackParseException e1) {
   					Debug.e(e1);
   				}	
   	   			counter = texturePackLibrary.get(wall_set1.BLUE_WALL_ID);
   	   		}
   	   		else if(MyDatabase.getInstance().currentWall().equals("yellow"))
   	   		{
   	   			try {
   	   				wallTexture = new TexturePackLoader(activity.getTextureManager(), "gfx/game/").loadFromAsset(activity.getAssets(), "wall_set1.xml");
   	   				wallTexture.loadTexture();
   	   				texturePackLibrary = wallTexture.getTexturePackTextureRegionLibrary();
   				} catch (TexturePackParseException e1) {
   					Debug.e(e1);
   				}
   	   			counter = texturePackLibrary.get(wall_set1.YELLOW_WALL_ID);
   	   		}
   	   		else if(MyDatabase.getInstance().currentWall().equals("orange"))
   	   		{
   	   			try {
   	   				wallTexture = new TexturePackLoader(activity.getTextureManager(), "gfx/game/").loadFromAsset(activity.getAssets(), "wall_set3.xml");
   	   				wallTexture.loadTexture();
   	   				texturePackLibrary = wallTexture.getTexturePackTextureRegionLibrary();
   				} catch (TexturePackParseException e1) {
   					Debug.e(e1);
   				}	
   	   			counter = texturePackLibrary.get(wall_set3.COUNTER_ID);
   	   		}
   	   		else if(MyDatabase.getInstance().currentWall().equals("green"))
   	   		{
   	   			try {
   	   				wallTexture = new TexturePackLoader(activity.getTextureManager(), "gfx/game/").loadFromAsset(activity.getAssets(), "wall_set3.xml");
   	   				wallTexture.loadTexture();
   	   				texturePackLibrary = wallTexture.getTexturePackTextureRegionLibrary();
   				} catch (TexturePackParseException e1) {
   					Debug.e(e1);
   				}	
   	   			counter = texturePackLibrary.get(wall_set3.GREEN_WALL_ID);
   	   		}
   	   		else if(MyDatabase.getInstance().currentWall().equals("violet"))
   	   		{
   	   			try {
   	   				wallTexture = new TexturePackLoader(activity.getTextureManager(), "gfx/game/").loadFromAsset(activity.getAssets(), "wall_set2.xml");
   	   				wallTexture.loadTexture();
   	   				texturePackLibrary = wallTexture.getTexturePackTextureRegionLibrary();
   				} catch (TexturePackParseException e1) {
   					Debug.e(e1);
   				}	
   	   			counter = texturePackLibrary.get(wall_set2.VIOLET_WALL_ID);
   	   		}
   	   		else if(MyDatabase.getInstance().currentWall().equals("purple"))
   	   		{
   	   			try {
   	   				wallTexture = new TexturePackLoader(activity.getTextureManager(), "gfx/game/").loadFromAsset(activity.getAssets(), "wall_set2.xml");
   	   				wallTexture.loadTexture();
   	   				texturePackLibrary = wallTexture.getTexturePackTextureRegionLibrary();
   				} catch (TexturePackParseException e1) {
   					Debug.e(e1);
   				}	
   	   			counter = texturePackLibrary.get(wall_set2.PURPLE_WALL_ID);
   	   		}
   			
   			
   	
   			// Reads the stove and skillet library loaded by loadMenuGraphics without reloading it.
   			// For example "stove2" selects STOVE_FLAT and "stove3" selects STOVE2; a name with no
   			// branch leaves stove unchanged, which is null on a first load.
   			texturePackLibrary = stoveSkilletTexture.getTexturePackTextureRegionLibrary();
   			
   			if(MyDatabase.getInstance().currentStove().equals("stove1"))
   			{
   				stove = texturePackLibrary.get(storeSkilets_stoves.STOVE5_ID);
   			}
	   		else if(MyDatabase.getInstance().currentStove().equals("stove2"))
	   		{
	   			stove = texturePackLibrary.get(storeSkilets_stoves.STOVE_FLAT_ID);
	   		}
	   		else if(MyDatabase.getInstance().currentStove().equals("stove3"))
	   		{
	   			stove = texturePackLibrary.get(storeSkilets_stoves.STOVE2_ID);
	   		}
	   		else if(MyDatabase.getInstance().currentStove().equals("stove4"))
	   		{
	   			stove = texturePackLibrary.get(storeSkilets_stoves.STOVE3_ID);
	   		}
			else if(MyDatabase.getInstance().currentStove().equals("stove5"))
			{
				stove = texturePackLibrary.get(storeSkilets_stoves.STOVE4_ID);
			}
			
	   		// Logs the stored skillet name on the error channel before the lookup.
	   		Log.e("Skillet", MyDatabase.getInstance().currentSkillet());
			// A skillet name with no branch leaves skillet unchanged, and the pan built at the end
			// then uses that earlier value.
			if(MyDatabase.getInstance().currentSkillet().equals("skilletBlack"))
			{
				skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET7_ID);
			}
			else if(MyDatabase.getInstance().currentSkillet().equals("skilletBlue"))
			{
				skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET6_ID);
			}
			else if(MyDatabase.getInstance().currentSkillet().equals("skilletOrange"))
			{
				skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET4_ID);
			}
			else if(MyDatabase.getInstance().currentSkillet().equals("skilletLightOrange"))
			{
				skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET3_ID);
			}
			else if(MyDatabase.getInstance().currentSkillet().equals("skilletPurple"))
			{
				skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET1_ID);
			}
			else if(MyDatabase.getInstance().currentSkillet().equals("skilletViolet"))
			{
				skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET2_ID);
			}
			else if(MyDatabase.getInstance().currentSkillet().equals("skilletGreen"))
			{
				skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET5_ID);
			}
			
			// Reads the tray library from loadMenuGraphics; "trayBlue" selects TRAY4, and a name
			// with no branch leaves orderTray unchanged.
			texturePackLibrary = trayTexture.getTexturePackTextureRegionLibrary();
			
			if(MyDatabase.getInstance().currentTray().equals("trayOrange"))
			{
				orderTray = texturePackLibrary.get(trays.TRAY7_ID);
			}
			else if(MyDatabase.getInstance().currentTray().equals("trayBlue"))
			{
				orderTray = texturePackLibrary.get(trays.TRAY4_ID);
			}
			else if(MyDatabase.getInstance().currentTray().equals("trayLightOrange"))
			{
				orderTray = texturePackLibrary.get(trays.TRAY6_ID);
			}
			else if(MyDatabase.getInstance().currentTray().equals("trayGreen"))
			{
				orderTray = texturePackLibrary.get(trays.TRAY5_ID);
			}
			else if(MyDatabase.getInstance().currentTray().equals("trayPurple"))
			{
				orderTray = texturePackLibrary.get(trays.TRAY2_ID);
			}
			else if(MyDatabase.getInstance().currentTray().equals("trayViolet"))
			{
				orderTray = texturePackLibrary.get(trays.TRAY3_ID);
			}
   			
			//-----------------------------------------------------
			// INGREDIENT ICON TEXTURES
			//----------------------------------------------------
			
			try {
				// This sheet supplies the window region held in wall, the ingredient icons, the
				// frying animations, the smoke particle and the timer bar.
				gameSceneTexture = new TexturePackLoader(activity.getTextureManager(), "gfx/game/").loadFromAsset(activity.getAssets(), "kitchen_ingredient_icons.xml");
				gameSceneTexture.loadTexture();
				texturePackLibrary = gameSceneTexture.getTexturePackTextureRegionLibrary();
			} catch (TexturePackParseException e1) {
				Debug.e(e1);
			}	
			
			wall = texturePackLibrary.get(kitchen_ingredient_icons.WINDOW_ID);
			black_beans = texturePackLibrary.get(kitchen_ingredient_icons.BLACK_BEANS_ID);
			tomatoIcon = texturePackLibrary.get(kitchen_ingredient_icons.TOMATO_ID);
			bowl = texturePackLibrary.get(kitchen_ingredient_icons.BOWL_ID);
			brown_rice = texturePackLibrary.get(kitchen_ingredient_icons.BROWN_RICE_ID);
			burrito = texturePackLibrary.get(kitchen_ingredient_icons.TORTILLA_ID);
			cheese = texturePackLibrary.get(kitchen_ingredient_icons.CHEESE_ID);
			chips = texturePackLibrary.get(kitchen_ingredient_icons.CHIPS_ID);
			cola = texturePackLibrary.get(kitchen_ingredient_icons.DRINK_ID);
			green_peppers = texturePackLibrary.get(kitchen_ingredient_icons.GREEN_PEPPERS_ID);
			onions = texturePackLibrary.get(kitchen_ingredient_icons.ONIONS_ID);
			guacamole = texturePackLibrary.get(kitchen_ingredient_icons.GUACOMOLE_ID);
			lettuce = texturePackLibrary.get(kitchen_ingredient_icons.LETTUCE_ID);
			pinto_beans = texturePackLibrary.get(kitchen_ingredient_icons.PINTO_ID);
			sourCream = texturePackLibrary.get(kitchen_ingredient_icons.SOUR_CREAM_ID);
			white_rice = texturePackLibrary.get(kitchen_ingredient_icons.WHITE_RICE_ID);
			chicken_icon = texturePackLibrary.get(kitchen_ingredient_icons.CHICKEN_ICON_ID);
			steak_icon = texturePackLibrary.get(kitchen_ingredient_icons.STEAK_ID);
			corn = texturePackLibrary.get(kitchen_ingredient_icons.CORN_ID);
			sourCream = texturePackLibrary.get(kitchen_ingredient_icons.SOUR_CREAM_ID);
			tabasco = texturePackLibrary.get(kitchen_ingredient_icons.SAUCE_ID);
			rawChickenIcon = texturePackLibrary.get(kitchen_ingredient_icons.RAW_CHICKEN_ICON_ID);
			rawSteakIcon = texturePackLibrary.get(kitchen_ingredient_icons.RAW_STEAK_ICON_ID);
			rawGreenpepperIcon = texturePackLibrary.get(kitchen_ingredient_icons.GREEN_PEPPER_ICON_ID);
			rawOnionIcon = texturePackLibrary.get(kitchen_ingredient_icons.ONION_ICON_ID);
			// The two numbers are tile columns and rows: 1 by 4 for chicken and steak, 1 by 5 for
			// peppers and onions, and 10 by 1 for the timer bar.
			chickenCooking = texturePackLibrary.get(kitchen_ingredient_icons.COOKING_CHICKEN_ID,1,4);
			steakCooking = texturePackLibrary.get(kitchen_ingredient_icons.COOKING_STEAK_ID,1,4);
			greenPeppersCooking = texturePackLibrary.get(kitchen_ingredient_icons.COOKING_PEPPERS_ID,1,5);
			OnionsCooking = texturePackLibrary.get(kitchen_ingredient_icons.COOKING_ONIONS_ID,1,5);
			smokeParticle = texturePackLibrary.get(kitchen_ingredient_icons.SMOKE_ID);
			timerBar = texturePackLibrary.get(kitchen_ingredient_icons.TIMERBARANIMATION_ID, 10, 1);
			// Must follow the tray selection above, because it takes the chosen orderTray region.
			itemsLayer = new orderTray(240,175, 460,120, orderTray, getInstance().vbom);
			//-----------------------------------------------------
			// INGREDIENTS TEXTURES
			//----------------------------------------------------
			
			try {
				ingredientsTexture = new TexturePackLoader(activity.getTextureManager(), "gfx/game/").loadFromAsset(activity.getAssets(), "ingredients.xml");
				ingredientsTexture.loadTexture();
				texturePackLibrary = ingredientsTexture.getTexturePackTextureRegionLibrary();
			} catch (TexturePackParseException e1) {
				Debug.e(e1);
			}	
			
			// Burrito and bowl graphics are cut into 2 columns by 1 row of tiles.
			burrito_graphic = texturePackLibrary.get(ingredients.BURRITO_GRAPHIC_ID, 2, 1);
			burrito_pinto_bean_graphic = texturePackLibrary.get(ingredients.PINTO_BEANS_ID);
			burrito_brown_rice_graphic = texturePackLibrary.get(ingredients.BROWN_RICE_ID);
			burrito_cheese_graphic = texturePackLibrary.get(ingredients.CHEESE_ID);
			chart_graphic = texturePackLibrary.get(ingredients.ORDER_CHART_ID);
			burrito_guacomole_graphic = texturePackLibrary.get(ingredients.GUACOMOLE_ID);
			burrito_white_rice_graphic = texturePackLibrary.get(ingredients.WHITE_RICE_ID);
			burrito_onion_graphic = texturePackLibrary.get(ingredients.ONIONS_ID);
			drink_graphic = texturePackLibrary.get(ingredients.DRINK_ID);
			Burrito_black_beans_graphics = texturePackLibrary.get(ingredients.BLACK_BEANS_ID);
			burrito_greenpeppers = texturePackLibrary.get(ingredients.GREEN_PEPPERS_ID);
			tomatoBurrito = texturePackLibrary.get(ingredients.BOWL_TOMATO_ID);
			chipsBag = texturePackLibrary.get(ingredients.CHIPS_ID);
			// The chart sprite is given two empty child entities, at indices 0 and 1.
			chart = new Sprite(680, 360, chart_graphic, getInstance().vbom);
			chart.attachChild(new Entity());
			chart.attachChild(new Entity());
			burrito_lettuce_graphic = texturePackLibrary.get(ingredients.LETTUCE_ID);
			burrito_chicken_graphic = texturePackLibrary.get(ingredients.CHICKEN_ID);
			burrito_steak_graphic = texturePackLibrary.get(ingredients.STEAK_ID);
			burrito_corn_graphic = texturePackLibrary.get(ingredients.CORN_ID);
			burrito_sour_cream = texturePackLibrary.get(ingredients.SOUR_CREAM_ID);
			burrito_suace = texturePackLibrary.get(ingredients.SAUCE_ID);
			burrito_tomato = texturePackLibrary.get(ingredients.BURRITO_TOMATO_ID);
			bowl_blackBeans = texturePackLibrary.get(ingredients.BLACK_BEANS_BOWL_ID);
			bowl_brownRice = texturePackLibrary.get(ingredients.BOWL_BROWN_RICE_ID);
			bowl_cheese = texturePackLibrary.get(ingredients.BOWL_CHEESE_ID);
			bowl_chicken = texturePackLibrary.get(ingredients.BOWL_CHICKEN_ID);
			bowl_corn = texturePackLibrary.get(ingredients.BOWL_CORN_ID);
			bowl_greenPeppers = texturePackLibrary.get(ingredients.BOWL_GREEN_PEPPERS_ID);
			bowl_guacomole = texturePackLibrary.get(ingredients.BOWL_GUACOMOLE_ID);
			bowl_lettuce = texturePackLibrary.get(ingredients.BOWL_LETTUCE_ID);
			bowl_onion = texturePackLibrary.get(ingredients.BOWL_ONIONS_ID);
			bowl_pintoBeans = texturePackLibrary.get(ingredients.BOWL_PINTO_BEANS_ID);
			bowl_sourCream = texturePackLibrary.get(ingredients.BOWL_SOUR_CREAM_ID);
			bowl_steak = texturePackLibrary.get(ingredients.BOWL_STEAK_ID);
			bowl_suace = texturePackLibrary.get(ingredients.BOWL_SAUCE_ID);
			bowl_whiteRice = texturePackLibrary.get(ingredients.BOWL_RICE_ID);
			bowl_graphic = texturePackLibrary.get(ingredients.BOWL_ID, 2, 1);
			tomatoBowl = texturePackLibrary.get(ingredients.BOWL_TOMATO_ID);
			checkMark = texturePackLibrary.get(ingredients.CHECK_MARK_ID);
			arrowPointer = texturePackLibrary.get(ingredients.ARROW_ID);
			// Built from the arrow region loaded just above and created hidden.
			arrow = new Sprite(548, 300, getInstance().arrowPointer, getInstance().vbom);
			arrow.setVisible(false);
			//-----------------------------------------------------
			// ORDER ICONS ITEMS TEXTURES
			//----------------------------------------------------
			
			try {
				orderIconsTexture = new TexturePackLoader(activity.getTextureManager(), "gfx/game/").loadFromAsset(activity.getAssets(), "order_icons.xml");
				orderIconsTexture.loadTexture();
				texturePackLibrary = orderIconsTexture.getTexturePackTextureRegionLibrary();
			} catch (TexturePackParseException e1) {
				Debug.e(e1);
			}	
			
			chickenOrder = texturePackLibrary.get(order_icons.CHICKEN_ICON_ID);
			greenPepperOrder = texturePackLibrary.get(order_icons.GREENPEPPERS_ICON_ID);
			blackOrder = texturePackLibrary.get(order_icons.BLACK_BEANS_ID);
			pintoOrder = texturePackLibrary.get(order_icons.PINTO_BEANS_ID);
			onionOrder = texturePackLibrary.get(order_icons.ONIONS_ICON_ID);
			steakOrder = texturePackLibrary.get(order_icons.STEAK_ICON_ID);
			tortillaOrder = texturePackLibrary.get(order_icons.BURRITO_ICON_ID);
			bowlOrder = texturePackLibrary.get(order_icons.BOWL_ICON_ID);
			sourCreamOrder = texturePackLibrary.get(order_icons.SOURCREAM_ICON_ID);
			sauceOrder = texturePackLibrary.get(order_icons.SAUCE_ICON_ID);
			chipsOrder = texturePackLibrary.get(order_icons.CHIPS_ICON_ID);
			drinkOrder = texturePackLibrary.get(order_icons.DRINK_ICON_ID);
			whiteRiceOrder = texturePackLibrary.get(order_icons.WHITERICE_ICON_ID);
			brownRiceOrder = texturePackLibrary.get(order_icons.BROWNRICE_ICON_ID);
			guacomoleOrder = texturePackLibrary.get(order_icons.GUACAMOLE_ICON_ID);
			cheeseOrder = texturePackLibrary.get(order_icons.CHEESE_ID);
			lettuceOrder = texturePackLibrary.get(order_icons.LETTUCE_ICON_ID);
			cornOrder = texturePackLibrary.get(order_icons.CORN_ICON_ID);
			
			
			
			//-----------------------------------------------------
			// SCORE HUD TEXT
			//----------------------------------------------------
			
			scoreHud = new Text(640, 90, mStrokeFont, "", 10, vbom);
			minusScoreHud = new Text(640, 90, mStrokeFont2, "", 20, vbom);
			minusScoreHud.setVisible(false);
			scoreHud.setVisible(false);
			//-----------------------------------------------------
			// CUSTOMER TEXTURES
			//----------------------------------------------------
			try {
				customersTexture = new TexturePackLoader(activity.getTextureManager(), "gfx/game/").loadFromAsset(activity.getAssets(), "customers.xml");
				customersTexture.loadTexture();
				texturePackLibrary = customersTexture.getTexturePackTextureRegionLibrary();
			} catch (TexturePackParseException e1) {
				Debug.e(e1);
			}	
			
			girl1 = texturePackLibrary.get(customers.GIRL_1_ID);
			girl2 = texturePackLibrary.get(customers.GIRL_2_ID);
			girl3 = texturePackLibrary.get(customers.GIRL_3_ID);
			girl4 = texturePackLibrary.get(customers.GIRL_4_ID);
			girl5 = texturePackLibrary.get(customers.GIRL_5_ID);
			girl6 = texturePackLibrary.get(customers.GIRL_6_ID);
			guy1 = texturePackLibrary.get(customers.GUY_1_ID);
			guy2 = texturePackLibrary.get(customers.GUY_2_ID);
			guy3 = texturePackLibrary.get(customers.GUY_3_ID);
			guy4 = texturePackLibrary.get(customers.GUY_4_ID);
			guy5 = texturePackLibrary.get(customers.GUY_5_ID);
			guy6 = texturePackLibrary.get(customers.GUY_6_ID);
			guy7 = texturePackLibrary.get(customers.GUY_7_ID);
			guy8 = texturePackLibrary.get(customers.GUY_8_ID);
			
			//-----------------------------------------------------
			// Game submenu's Textures
			//----------------------------------------------------
			
			try {
				// Kept public and reloaded by reloadGameGraphics along with the other game sheets.
				subMenuTexture = new TexturePackLoader(activity.getTextureManager(), "gfx/game/").loadFromAsset(activity.getAssets(), "game_submenu_textures.xml");
				subMenuTexture.loadTexture();
				texturePackLibrary = subMenuTexture.getTexturePackTextureRegionLibrary();
			} catch (TexturePackParseException e1) {
				Debug.e(e1);
			}	
			gameOverBg = texturePackLibrary.get(game_submenu_textures.BG_ID);
			gameWonBg = texturePackLibrary.get(game_submenu_textures.LEVEL_CLEARED_ID);
			nextLevel = texturePackLibrary.get(game_submenu_textures.BTN_3_ID);
			back = texturePackLibrary.get(game_submenu_textures.BTN_1_ID);
			restartLevel = texturePackLibrary.get(game_submenu_textures.BTN_2_ID);
			shareScore =  texturePackLibrary.get(game_submenu_textures.SHARE);
			playVideos =  texturePackLibrary.get(game_submenu_textures.PLAY_VIDEO);
			
			try {
				dialogTexture = new TexturePackLoader(activity.getTextureManager(), "gfx/game/").loadFromAsset(activity.getAssets(), "dialogs_texture.xml");
				dialogTexture.loadTexture();
				texturePackLibrary = dialogTexture.getTexturePackTextureRegionLibrary();
			} catch (TexturePackParseException e1) {
				Debug.e(e1);
			}	
			// The goal and unlocked-ingredient dialogs come from this sheet, and guy1 is assigned
			// again from it.
			goalDialog = texturePackLibrary.get(dialogs_texture.DIALOG_ID);
			unlockedDialog = texturePackLibrary.get(dialogs_texture.UNLOCKED_INGREDIENT_DIALOG_ID);
			guy1 = texturePackLibrary.get(dialogs_texture.GUY_1_ID);
			gameGraphicsLoaded = true;
			
			try {
				pauseTexture = new TexturePackLoader(activity.getTextureManager(), "gfx/game/").loadFromAsset(activity.getAssets(), "pause_scene.xml");
				pauseTexture.loadTexture();
				texturePackLibrary = pauseTexture.getTexturePackTextureRegionLibrary();
			} catch (TexturePackParseException e1) {
				Debug.e(e1);
			}	
			
			pauseBg = texturePackLibrary.get(pause_scene.PAUSE_BG_ID);
			continueBg = texturePackLibrary.get(pause_scene.CONTINUE_BTN_ID);
			restartBG = texturePackLibrary.get(pause_scene.RESTART_BTN_ID);
			exitBg = texturePackLibrary.get(pause_scene.EXIT_BTN_ID);
			
			
			try {
				starTexture = new TexturePackLoader(activity.getTextureManager(), "gfx/game/").loadFromAsset(activity.getAssets(), "stars.xml");
				starTexture.loadTexture();
				texturePackLibrary = starTexture.getTexturePackTextureRegionLibrary();
			} catch (TexturePackParseException e1) {
				Debug.e(e1);
			}	
			
			oneStar = texturePackLibrary.get(stars.sta1_ID);
			twoStar = texturePackLibrary.get(stars.star2_ID);
			threeStar = texturePackLibrary.get(stars.star3_ID);
			
			// Uses the counter region chosen by the stored wall at the top of this method.
			counterSprite = new Sprite(400, 240, counter, getInstance().vbom);
			// Particles spawn inside a 50 by 50 rectangle centred on (115, 20); the
			// particleEmitterWidth and particleEmitterHeight fields are not passed here.
			particleEmitter = new RectangleParticleEmitter(115, 20, 50, 50);
			// Between minSpawnRate and maxSpawnRate particles per second (6 to 20), capped at
			// maxParticleCount (200) alive, all drawn with the smoke region.
			particleSystem = new SpriteParticleSystem(particleEmitter, minSpawnRate, maxSpawnRate, maxParticleCount, getInstance().smokeParticle, getInstance().engine.getVertexBufferObjectManager()); 
			// Horizontal speed is 0 and vertical speed is random between 50 and 70 units per
			// second.
			particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0,0,50,70));
			// Minimum and maximum lifetime are both 10, so each particle lives exactly 10 seconds.
			particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(10, 10));
			// Each particle starts at a random scale between 1 and 1.5.
			particleSystem.addParticleInitializer(new ScaleParticleInitializer<Sprite>(1f, 1.5f));
			// Alpha is ramped from 0.05 toward 2.5 over 30 seconds, but a particle expires at 10
			// seconds, reaching about 0.05 + 2.45 × 10 / 30 ≈ 0.87.
			particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 30, 0.05f, 2.5f));
			// The system starts with spawning off until startSmoke turns it on.
			stopSmoke();
			
			//-----------------------------------------------------
			// STOVE SPRITE
			//----------------------------------------------------
			
			Stove = new Sprite(602, 200, getInstance().stove, getInstance().vbom);
			Stove.attachChild(new Entity());
   			if(MyDatabase.getInstance().currentStove().equals("stove5"))
   			{
   				getInstance().Stove.setScale(.7f);
   				getInstance().Stove.setPosition(600, 170);
   				pan = new Skillet(620, 245, skillet, vbom);
   			}
   			else if(MyDatabase.getInstance().currentStove().equals("stove3"))
   			{
   				getInstance().Stove.setScale(.8f);
   				getInstance().Stove.setPosition(650, 185);
   				pan = new Skillet(645, 245, skillet, vbom);
   			}
   			else if(MyDatabase.getInstance().currentStove().equals("stove2"))
   			{
   				getInstance().Stove.setScale(.8f);
   				getInstance().Stove.setPosition(650, 185);
   				pan = new Skillet(645, 210, skillet, vbom);
   			}
   			else if(MyDatabase.getInstance().currentStove().equals("stove4"))
   			{
   				getInstance().Stove.setScale(.7f);
   				getInstance().Stove.setPosition(600, 170);
   				pan = new Skillet(620, 245, skillet, vbom);
   			}
   			else
   			{
   				pan = new Skillet(620, 230, skillet, vbom);
   			}
   		 }

   		 // Runs on the main thread after workToDo, creating a fresh scene from SceneManager's
   		 // stored level, goal and chapter and making it both the shown scene and currentScene.
   		 public void onComplete()
   		 {
   			 if(gameSceneTrue)
   			 {
 				SceneManager.getInstance().gameScene = new GameScene(SceneManager.getInstance().mLevel , SceneManager.getInstance().mGoal, SceneManager.getInstance().mChapter);
 				SceneManager.getInstance().setScene(SceneManager.getInstance().gameScene);
 				SceneManager.getInstance().currentScene =  SceneManager.getInstance().gameScene;
   			 }
   			 else{
   				 SceneManager.getInstance().arcadeGameScene = new GameArcadeMode(SceneManager.getInstance().mLevel , SceneManager.getInstance().mGoal, SceneManager.getInstance().mChapter);
 				SceneManager.getInstance().setScene(SceneManager.getInstance().arcadeGameScene);
 				SceneManager.getInstance().currentScene =  SceneManager.getInstance().arcadeGameScene;
   			 }
   		 }

   		 };

   		 // The AsyncTask is started from a Runnable on the engine's update thread rather than
   		 // directly from the caller.
   		 activity.runOnUpdateThread(new Runnable() {

   			 public void run()
   			 {
   				 new AsyncTaskLoader().execute(callback);
   			 }

   		 });
    	}
    
    /**
     * Uses its own base path, gfx/splash/, and stores just one region; unloadSplashScreen frees
     * this sheet.
     */
    public void loadSplashScreen()
    {
    	try {
    		splashTexturePack = new TexturePackLoader(activity.getTextureManager(), "gfx/splash/").loadFromAsset(activity.getAssets(), "splash.xml");
			splashTexturePack.loadTexture();
			texturePackLibrary = splashTexturePack.getTexturePackTextureRegionLibrary();
		} catch (TexturePackParseException e1) {
			Debug.e(e1);
		}	
    	
    	splashRegion = texturePackLibrary.get(splash.CASYNCO_APPS_FINAL_ID);
    }
    
    /**
     * Reloads the pack objects already created by loadMenuGraphics and loadGameGraphics without
     * parsing their XML again (only the wall sheet is read anew), so both must have run first.
     * Counter, stove, skillet and tray are re-picked from the choices currently stored in MyDatabase.
     */
    public void reloadGameGraphics()
    {
    	callback2 = new IAsyncCallback()
       	 	{
       		 public void workToDo()
       		 {
       			// Reloads the pack objects created earlier; they cover every sheet
       			// unloadGameGraphics frees, and the wall sheet is created anew below.
       			gameSceneTexture.loadTexture();
       			mainMenuItemsSheet.loadTexture();
       			mainMenuBgSheet.loadTexture();
       			ingredientsTexture.loadTexture();
       			orderIconsTexture.loadTexture();
       			customersTexture.loadTexture();
       			subMenuTexture.loadTexture();
       			storeTexture.loadTexture();
       			stoveSkilletTexture.loadTexture();
       			dialogTexture.loadTexture();
       			trayTexture.loadTexture();
       			pauseTexture.loadTexture();
       			// The wall sheet is loaded again for the stored wall, as loadGameGraphics picks it:
       			// blue and yellow on wall_set1, violet and purple on wall_set2, the others on
       			// wall_set3. The index within it is chosen below.
       			String storedWall = MyDatabase.getInstance().currentWall();
       			try {
       				// The nested choice gives wall_set1 for blue or yellow, wall_set2 for violet
       				// or purple, and wall_set3 for anything else, so "green" and "orange" both
       				// land on wall_set3.
       				wallTexture = new TexturePackLoader(activity.getTextureManager(), "gfx/game/").loadFromAsset(activity.getAssets(),
       						storedWall.equals("blue") || storedWall.equals("yellow") ? "wall_set1.xml" : storedWall.equals("violet") || storedWall.equals("purple") ? "wall_set2.xml" : "wall_set3.xml");
       				wallTexture.loadTexture();
       			} catch (TexturePackParseException e1) {
       				Debug.e(e1);
       			}
       			// The library is switched only inside a matching branch, so an unrecognised wall
       			// leaves both texturePackLibrary and counter as they were.
       			if(MyDatabase.getInstance().currentWall().equals("blue"))
       	   		{
       	   			texturePackLibrary = wallTexture.getTexturePackTextureRegionLibrary();
       	   			counter = texturePackLibrary.get(wall_set1.BLUE_WALL_ID);
       	   		}
       	   		else if(MyDatabase.getInstance().currentWall().equals("yellow"))
       	   		{
       	   			texturePackLibrary = wallTexture.getTexturePackTextureRegionLibrary();
       	   			counter = texturePackLibrary.get(wall_set1.YELLOW_WALL_ID);
       	   		}
       	   		else if(MyDatabase.getInstance().currentWall().equals("orange"))
       	   		{
       	   			texturePackLibrary = wallTexture.getTexturePackTextureRegionLibrary();
       	   			counter = texturePackLibrary.get(wall_set3.COUNTER_ID);
       	   		}
       	   		else if(MyDatabase.getInstance().currentWall().equals("green"))
       	   		{
       	   			texturePackLibrary = wallTexture.getTexturePackTextureRegionLibrary();
       	   			counter = texturePackLibrary.get(wall_set3.GREEN_WALL_ID);
       	   		}
       	   		else if(MyDatabase.getInstance().currentWall().equals("violet"))
       	   		{
       	   			texturePackLibrary = wallTexture.getTexturePackTextureRegionLibrary();
       	   			counter = texturePackLibrary.get(wall_set2.VIOLET_WALL_ID);
       	   		}
       	   		else if(MyDatabase.getInstance().currentWall().equals("purple"))
       	   		{
       	   			texturePackLibrary = wallTexture.getTexturePackTextureRegionLibrary();
       	   			counter = texturePackLibrary.get(wall_set2.PURPLE_WALL_ID);
       	   		}
       			
       			
       	
       			// Uses the same stove, skillet and tray name-to-region tables as loadGameGraphics.
       			texturePackLibrary = stoveSkilletTexture.getTexturePackTextureRegionLibrary();
       			
       			if(MyDatabase.getInstance().currentStove().equals("stove1"))
       			{
       				stove = texturePackLibrary.get(storeSkilets_stoves.STOVE5_ID);
       			}
    	   		else if(MyDatabase.getInstance().currentStove().equals("stove2"))
    	   		{
    	   			stove = texturePackLibrary.get(storeSkilets_stoves.STOVE_FLAT_ID);
    	   		}
    	   		else if(MyDatabase.getInstance().currentStove().equals("stove3"))
    	   		{
    	   			stove = texturePackLibrary.get(storeSkilets_stoves.STOVE2_ID);
    	   		}
    	   		else if(MyDatabase.getInstance().currentStove().equals("stove4"))
    	   		{
    	   			stove = texturePackLibrary.get(storeSkilets_stoves.STOVE3_ID);
    	   		}
    			else if(MyDatabase.getInstance().currentStove().equals("stove5"))
    			{
    				stove = texturePackLibrary.get(storeSkilets_stoves.STOVE4_ID);
    			}
    			
    			if(MyDatabase.getInstance().currentSkillet().equals("skilletBlack"))
    			{
    				skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET7_ID);
    			}
    			else if(MyDatabase.getInstance().currentSkillet().equals("skilletBlue"))
    			{
    				skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET6_ID);
    			}
    			else if(MyDatabase.getInstance().currentSkillet().equals("skilletOrange"))
    			{
    				skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET4_ID);
    			}
    			else if(MyDatabase.getInstance().currentSkillet().equals("skilletLightOrange"))
    			{
    				skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET3_ID);
    			}
    			else if(MyDatabase.getInstance().currentSkillet().equals("skilletPurple"))
    			{
    				skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET1_ID);
    			}
    			else if(MyDatabase.getInstance().currentSkillet().equals("skilletViolet"))
    			{
    				skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET2_ID);
    			}
    			else if(MyDatabase.getInstance().currentSkillet().equals("skilletGreen"))
    			{
    				skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET5_ID);
    			}
    			
    			texturePackLibrary = trayTexture.getTexturePackTextureRegionLibrary();
    			
    			// Logs the stored tray name before it is matched.
    			Log.e("Tray", MyDatabase.getInstance().currentTray());
    			if(MyDatabase.getInstance().currentTray().equals("trayOrange"))
    			{
    				orderTray = texturePackLibrary.get(trays.TRAY7_ID);
    			}
    			else if(MyDatabase.getInstance().currentTray().equals("trayBlue"))
    			{
    				orderTray = texturePackLibrary.get(trays.TRAY4_ID);
    			}
    			else if(MyDatabase.getInstance().currentTray().equals("trayLightOrange"))
    			{
    				orderTray = texturePackLibrary.get(trays.TRAY6_ID);
    			}
    			else if(MyDatabase.getInstance().currentTray().equals("trayGreen"))
    			{
    				orderTray = texturePackLibrary.get(trays.TRAY5_ID);
    			}
    			else if(MyDatabase.getInstance().currentTray().equals("trayPurple"))
    			{
    				orderTray = texturePackLibrary.get(trays.TRAY2_ID);
    			}
    			else if(MyDatabase.getInstance().currentTray().equals("trayViolet"))
    			{
    				orderTray = texturePackLibrary.get(trays.TRAY3_ID);
    			}
    			// The counter sprite, tray layer, stove sprite and pan are recreated from the
    			// newly picked regions, replacing the objects held in these fields.
    			counterSprite = new Sprite(400, 240, counter, getInstance().vbom);
    			itemsLayer = new orderTray(240,175, 460,120, orderTray, getInstance().vbom);
    			Stove = new Sprite(602, 200, getInstance().stove, getInstance().vbom);
    			Stove.attachChild(new Entity());
    			// Gives each stove the same scale, position and pan spot as loadGameGraphics; only
    			// the order of the checks differs.
    			if(MyDatabase.getInstance().currentStove().equals("stove5"))
       			{
       				getInstance().Stove.setScale(.7f);
       				getInstance().Stove.setPosition(600, 170);
       				pan = new Skillet(620, 245, skillet, vbom);
       			}
       			else if(MyDatabase.getInstance().currentStove().equals("stove2"))
       			{
       				getInstance().Stove.setScale(.8f);
       				getInstance().Stove.setPosition(650, 185);
       				pan = new Skillet(645, 210, skillet, vbom);
       			}
       			else if(MyDatabase.getInstance().currentStove().equals("stove4"))
       			{
       				getInstance().Stove.setScale(.7f);
       				getInstance().Stove.setPosition(600, 170);
       				pan = new Skillet(620, 245, skillet, vbom);
       			}
       			else if(MyDatabase.getInstance().currentStove().equals("stove3"))
       			{
       				getInstance().Stove.setScale(.8f);
       				getInstance().Stove.setPosition(650, 185);
       				pan = new Skillet(645, 245, skillet, vbom);
       			}
       			else
       			{
       				pan = new Skillet(620, 230, skillet, vbom);
       			}
       		 }

       		 // Builds the game or arcade scene exactly as the first load does, using
       		 // SceneManager's level, goal and chapter.
       		 public void onComplete()
       		 {
       			 if(gameSceneTrue)
       			 {
     				SceneManager.getInstance().gameScene = new GameScene(SceneManager.getInstance().mLevel , SceneManager.getInstance().mGoal, SceneManager.getInstance().mChapter);
     				SceneManager.getInstance().setScene(SceneManager.getInstance().gameScene);
     				SceneManager.getInstance().currentScene =  SceneManager.getInstance().gameScene;
       			 }
       			 else{
       				 SceneManager.getInstance().arcadeGameScene = new GameArcadeMode(SceneManager.getInstance().mLevel , SceneManager.getInstance().mGoal, SceneManager.getInstance().mChapter);
     				SceneManager.getInstance().setScene(SceneManager.getInstance().arcadeGameScene);
     				SceneManager.getInstance().currentScene =  SceneManager.getInstance().arcadeGameScene;
       			 }
       		 }

       		 };

       		 activity.runOnUpdateThread(new Runnable() {

       			 public void run()
       			 {
       				 // Starts a new AsyncTaskLoader each time, since an AsyncTask instance can be
       				 // executed only once.
       				 new AsyncTaskLoader().execute(callback2);
       			 }

       		 });
    }
    
    public void unloadSplashScreen()
    {
    	// Frees the splash sheet texture and clears splashRegion.
    	splashTexturePack.unloadTexture();
    	splashRegion = null;
    }
    
    /**
     * Frees ten sheets; the stove, skillet, tray, store and level-selector sheets stay loaded, and
     * reloadGameGraphics brings all ten back.
     */
    public void unloadGameGraphics()
    {
    	gameSceneTexture.unloadTexture();
    	
    	mainMenuItemsSheet.unloadTexture();
    	mainMenuBgSheet.unloadTexture();
    	
    	ingredientsTexture.unloadTexture();
    	orderIconsTexture.unloadTexture();
    	customersTexture.unloadTexture();
    	subMenuTexture.unloadTexture();
    	wallTexture.unloadTexture();
    	dialogTexture.unloadTexture();
    	pauseTexture.unloadTexture();

    	
    }
    
    /**
     * Has an empty body; every game sound is created in loadMenuGraphics.
     */
    private void loadGameAudio()
    {
    	
    }
    
    /**
     * Has an empty body; the fonts used in play, including the stroke fonts, are created in
     * loadMenuGraphics.
     */
    private void loadGameFonts()
    {
    	
    }
    
    public void unloadLevelSelector()
    {
    	// Frees only the level-selector sheet; loadMainMenuTextures loads it again.
    	levelIconSheet.unloadTexture();
    }
    
    
    
    /**
     * Must be called before any load method, since they read engine, activity and vbom from the
     * instance.
     */
    public static void prepareManager(Engine engine, GameActivity activity, SmoothCamera camera, VertexBufferObjectManager vbom)
    {
	    getInstance().engine = engine;
	    getInstance().activity = activity;
	    getInstance().camera = camera;
	    getInstance().vbom = vbom;
    }
    
    public static ResourcesManager getInstance()
    {
    	// Returns the single instance created when the class was initialised.
    	return INSTANCE;
    }

}
