/*
 * Runs one arcade-mode cooking round and its dialogs. createBackground builds the kitchen and HUD
 * and opens the goals dialog. Its start item (ID 6) calls setUpIngredients, which lays out the
 * ingredient buttons and calls startTimers. startTimers runs a Ready/Set/GO countdown, slides the
 * ingredient layer in (which starts the orders), and then starts the round timer. When that timer
 * runs out, scoreCount is compared with currentGoal to pick the won or failed dialog. Most game
 * state lives in the shared ResourcesManager and OrderManager singletons, and every dialog click
 * is routed by item ID through onMenuItemClicked; the dialog fields are only set once
 * createMenuScenes has run.
 */
package melmevia.isupergames.cookinggames;

import android.graphics.Color;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.TextMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.IModifier;

/**
 * Acts as the click listener for every menu scene it builds, so menu item IDs must stay unique
 * across the goals, pause, level-complete, level-failed and unlocked dialogs.
 */
public class GameArcadeManager implements MenuScene.IOnMenuItemClickListener {
    /**
     * Static, so it is shared by all instances and replaced by each constructor call. Created with
     * .5f, it refreshes the score text, drives the order arrow and times out the score popups.
     */
    private static Timer scoreTimer;
    /**
     * Static and reused across rounds through reset(). It slides ingredientsLayer from x -1000 to
     * 0 over 5 seconds, and its finish callback is what starts the orders.
     */
    private static MoveXModifier move;
    public ArrayList<ButtonSprite> ingredientsIconList = new ArrayList<>();
    public SourCream sourCream;
    public Sauce sauce;
    public Corn corn;
    public RawChicken rawChicken;
    public RawSteak rawSteak;
    public Sprite ChoppingBoard;
    /**
     * Incremented once per icon in setUpIngredients (19 per call), and used as the length of the
     * array passed to startOrders.
     */
    public int ingredientsNum;
    /**
     * Counts countdown ticks; reloadLevel and destroyScene put it back to 0 so the next countdown
     * starts from "Ready...".
     */
    int redySetGoCount = 0;
    /**
     * Remaining round-timer ticks. It is re-read from Chapter_Level_Retrieval for the current
     * chapter and level whenever a round starts, so the 40 only holds until then and after
     * destroyScene.
     */
    protected int gameTime = 40;
    public MenuScene pauseMenu;
    private Timer count;
    private Timer gameTimer;
    private MenuScene levelComplete;
    private MenuScene levelFailed;
    private Text time;
    private GameArcadeMode mScene;
    private Text display;
    private Sprite wall;
    private Text goal;
    private Text score;
    private Sprite counter;
    private TextMenuItem soundText;
    private MenuScene unlockedMenu;
    /**
     * Stays null until the first showTodaysGoals call builds the dialog; later calls reuse it.
     */
    private MenuScene todaysGoalsMenu = null;
    private Text moneyMade;
    public boolean gameOver = false;
    private int mLevel;
    private int mChapter;
    private Text goalText;

    /**
     * Reads the round length from ResourcesManager's current chapter and level rather than from
     * the parameters. mLevel is set later by createBackground, before the slide-in callback needs
     * it.
     */
    public GameArcadeManager(GameArcadeMode mScene, int level, int chapter, int points) {
        this.mChapter = chapter;
        this.mScene = mScene;

        gameTime = Chapter_Level_Retrieval.INSTANCE.getGameTimer(ResourcesManager.getInstance().currentChapter, ResourcesManager.getInstance().currentLevel);
        scoreTimer = new Timer(.5f, new Timer.ITimerCallback() {
            private int timeToShowHud = 0;

            @Override
            public void onTick() {
                // The arrow only moves once the slide-in has finished and set isGameStarted, which
                // reloadLevel and destroyScene clear again.
                if (ResourcesManager.getInstance().isGameStarted) {
                    OrderManager.getInstance().moveArrow();
                }
                // Refreshed on every tick, so score changes made elsewhere appear within one tick.
                score.setText("$" + String.valueOf(ResourcesManager.getInstance().scoreCount));
                if (ResourcesManager.getInstance().scoreHud.isVisible() || ResourcesManager.getInstance().minusScoreHud.isVisible()) {
                    // This counter only advances while a popup is visible and is reset only when
                    // it reaches 5, so a popup stays up for five ticks. If both popups are hidden
                    // by other code first, the partial count carries over to the next popup.
                    if (++timeToShowHud >= 5) {
                        ResourcesManager.getInstance().scoreHud.setVisible(false);
                        ResourcesManager.getInstance().minusScoreHud.setVisible(false);

                        timeToShowHud = 0;
                    }
                }
            }
        });
        move = new MoveXModifier(5, -1000, 0, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> paramIModifier, IEntity paramT) {
            }

            @Override
            public void onModifierFinished(IModifier<IEntity> paramIModifier, IEntity paramT) {
                // An array of ingredientsNum null entries, one slot per icon counted so far; with
                // one setUpIngredients call it has 19.
                String[] ingredients = new String[ingredientsNum];
             // load another set of odders
                OrderManager.getInstance().startOrders(ingredients, GameArcadeManager.this.mScene, mLevel);
                // The countdown text is removed only here, when the layer has arrived. Setting
                // isGameStarted then lets the score timer start moving the arrow.
                display.detachSelf();
                ResourcesManager.getInstance().isGameStarted = true;
            }

        });
    }

    /**
     * Each call makes a new ingredientsLayer, replacing the reference kept in ResourcesManager.
     * Every icon is registered as a touch area on mScene, attached to the layer, counted in
     * ingredientsNum and added to ingredientsIconList, all in the same order. Every icon gets
     * itemsLayer, which the icons presumably use for the items they create.
     */
    public void setUpIngredients() {
        ResourcesManager.getInstance().ingredientsLayer = new Entity();
        Tortilla tortilla = new Tortilla(769, 25, ResourcesManager.getInstance().burrito, ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
        mScene.registerTouchArea(tortilla);
        ResourcesManager.getInstance().ingredientsLayer.attachChild(tortilla);
        ingredientsNum++;
        ingredientsIconList.add(tortilla);
        Log.e("Burrito", "unlocked");
        Bowl bowl = new Bowl(769, 80, ResourcesManager.getInstance().bowl, ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
        mScene.registerTouchArea(bowl);
        ResourcesManager.getInstance().ingredientsLayer.attachChild(bowl);
        ingredientsNum++;
        ingredientsIconList.add(bowl);
        Chicken chicken = new Chicken(305, 90, ResourcesManager.getInstance().rawChickenIcon, ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
        mScene.registerTouchArea(chicken);
        ResourcesManager.getInstance().ingredientsLayer.attachChild(chicken);
        ingredientsNum++;
        ingredientsIconList.add(chicken);
        White_Rice whiteRice = new White_Rice(435, 84, ResourcesManager.getInstance().white_rice, ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
        mScene.registerTouchArea(whiteRice);
        ResourcesManager.getInstance().ingredientsLayer.attachChild(whiteRice);
        ingredientsNum++;
        ingredientsIconList.add(whiteRice);
        Cheese cheese = new Cheese(165, 80, ResourcesManager.getInstance().cheese, ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
        mScene.registerTouchArea(cheese);
        ResourcesManager.getInstance().ingredientsLayer.attachChild(cheese);
        ingredientsNum++;
        ingredientsIconList.add(cheese);
        Lettuce lettuce = new Lettuce(438, 25, ResourcesManager.getInstance().lettuce, ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
        mScene.registerTouchArea(lettuce);
        ResourcesManager.getInstance().ingredientsLayer.attachChild(lettuce);
        ingredientsNum++;
        ingredientsIconList.add(lettuce);
        Corn corn = new Corn(239, 80, ResourcesManager.getInstance().corn, ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
        mScene.registerTouchArea(corn);
        ResourcesManager.getInstance().ingredientsLayer.attachChild(corn);
        ingredientsNum++;
        ingredientsIconList.add(corn);
        Black_Beans blackBeans = new Black_Beans(32, 85, ResourcesManager.getInstance().pinto_beans, ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
        mScene.registerTouchArea(blackBeans);
        ResourcesManager.getInstance().ingredientsLayer.attachChild(blackBeans);
        ingredientsNum++;
        ingredientsIconList.add(blackBeans);
        Green_peppers greenPeppers = new Green_peppers(100, 25, ResourcesManager.getInstance().green_peppers, ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
        mScene.registerTouchArea(greenPeppers);
        ResourcesManager.getInstance().ingredientsLayer.attachChild(greenPeppers);
        ingredientsNum++;
        ingredientsIconList.add(greenPeppers);
        Onions onions = new Onions(370, 80, ResourcesManager.getInstance().onions, ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
        mScene.registerTouchArea(onions);
        ResourcesManager.getInstance().ingredientsLayer.attachChild(onions);
        ingredientsNum++;
        ingredientsIconList.add(onions);
        guacamole guacamoleIcon = new guacamole(100, 83, ResourcesManager.getInstance().guacamole, ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
        mScene.registerTouchArea(guacamoleIcon);
        ResourcesManager.getInstance().ingredientsLayer.attachChild(guacamoleIcon);
        ingredientsNum++;
        ingredientsIconList.add(guacamoleIcon);
        Brown_Rice brownRice = new Brown_Rice(507, 84, ResourcesManager.getInstance().brown_rice, ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
        mScene.registerTouchArea(brownRice);
        ResourcesManager.getInstance().ingredientsLayer.attachChild(brownRice);
        ingredientsNum++;
        ingredientsIconList.add(brownRice);
        pinto_beans pintoBeans = new pinto_beans(33, 25, ResourcesManager.getInstance().black_beans, ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
        mScene.registerTouchArea(pintoBeans);
        ResourcesManager.getInstance().ingredientsLayer.attachChild(pintoBeans);
        ingredientsNum++;
        ingredientsIconList.add(pintoBeans);

        Cola cola = new Cola(507, 25, ResourcesManager.getInstance().cola, ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
        mScene.registerTouchArea(cola);
        ResourcesManager.getInstance().ingredientsLayer.attachChild(cola);
        ingredientsNum++;
        ingredientsIconList.add(cola);
        Chips chips = new Chips(370, 25, ResourcesManager.getInstance().chips, ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
        mScene.registerTouchArea(chips);
        ResourcesManager.getInstance().ingredientsLayer.attachChild(chips);
        ingredientsNum++;
        ingredientsIconList.add(chips);
        Steak steak = new Steak(305, 25, ResourcesManager.getInstance().rawSteakIcon, ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
        mScene.registerTouchArea(steak);
        ResourcesManager.getInstance().ingredientsLayer.attachChild(steak);
        ingredientsNum++;
        ingredientsIconList.add(steak);
        SourCream cream = new SourCream(170, 25, ResourcesManager.getInstance().sourCream, ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
        mScene.registerTouchArea(cream);
        ResourcesManager.getInstance().ingredientsLayer.attachChild(cream);
        ingredientsNum++;
        ingredientsIconList.add(cream);
        Sauce sauce = new Sauce(575, 25, ResourcesManager.getInstance().tabasco, ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
        mScene.registerTouchArea(sauce);
        ResourcesManager.getInstance().ingredientsLayer.attachChild(sauce);
        ingredientsNum++;
        ingredientsIconList.add(sauce);
        tomato tomatoItem = new tomato(240, 25, ResourcesManager.getInstance().tomatoIcon, ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
        mScene.registerTouchArea(tomatoItem);
        ResourcesManager.getInstance().ingredientsLayer.attachChild(tomatoItem);
        ingredientsNum++;
        ingredientsIconList.add(tomatoItem);
        // Must come last: startTimers registers the slide-in modifier on the layer built above and
        // attaches that layer to the scene.
        startTimers();
    }


    /**
     * Builds the four dialogs that are created eagerly; the goals dialog is built lazily by
     * showTodaysGoals instead.
     */
    public void createMenuScenes() {
        createLevelCompleteScene();
        createLevelFailedScene();
        createUnlockedIngredientScene();
        createPauseMenu();
    }

    private boolean isIngredientUnLocked(int id) {

        // The database keys ingredients by the decimal string of the ID, so an ID of 12 is looked
        // up as "12".
        return MyDatabase.getInstance().isIngredientUnlocked(String.valueOf(id));
    }

    /**
     * Registers the score timer and the countdown at once, but only creates the round timer;
     * StartGameTimer registers it when the countdown reaches GO. The slide-in also starts here, so
     * orders begin about 5 seconds after this call, roughly when GO appears.
     */
    public void startTimers() {
        ResourcesManager.getInstance().activity.showAd();
        mScene.registerUpdateHandler(scoreTimer);
        display = new Text(400, 290, ResourcesManager.getInstance().calendarFont, "", 15, ResourcesManager.getInstance().vbom);
        display.setText("Ready...");
        count = new Timer(1f, new Timer.ITimerCallback() {
            @Override
            public void onTick() {
                redySetGoCount++;
                // Ticks 1 and 2 leave "Ready..." showing, tick 3 shows "Set..." and tick 4 shows
                // "GO!". Tick 4 also unregisters the countdown so it fires no more.
                if (redySetGoCount == 3) {
                    display.setText("Set...");
                } else if (redySetGoCount == 4) {
                    display.setText("GO!");
                    mScene.unregisterUpdateHandler(count);
                    StartGameTimer();
                    gameOver = false;
                    ResourcesManager.getInstance().isGameRunning = true;
                }
            }
        });
        mScene.registerUpdateHandler(count);
        mScene.attachChild(display);
        // Re-read here so a reloaded round starts with the full length again rather than what was
        // left over.
        gameTime = Chapter_Level_Retrieval.INSTANCE.getGameTimer(ResourcesManager.getInstance().currentChapter, ResourcesManager.getInstance().currentLevel);
        gameTimer = new Timer(1.5f, new Timer.ITimerCallback() {
            private String formatted;

            @Override
            public void onTick() {
                // The decrement comes before the check. With gameTime 40 the first tick shows
                // "0:39", the 40th shows "0:00", and the 41st takes it to -1 and ends the round.
                gameTime--;
                if (gameTime < 0) {
                    ResourcesManager.getInstance().engine.vibrate(2000);
                    ResourcesManager.getInstance().endofDay.play();
                    mScene.unregisterUpdateHandler(gameTimer);
                    // A score exactly equal to the goal counts as a win.
                    if (ResourcesManager.getInstance().scoreCount >= ResourcesManager.getInstance().currentGoal) {
                        showGameWon();
                    } else {
                        showGameOver();

                    }
                } else {
                    // gameTime is read as seconds and shown as minutes and seconds, so 75 shows as
                    // "1:15" and 9 as "0:09".
                    formatted = String.format("%d:%02d", gameTime / 60, gameTime % 60);
                    time.setText(formatted);
                }
            }
        });
        // Parks the layer off-screen at x -1000, the same start value the modifier uses, so it
        // slides in from the left.
        mScene.resourcesManager.ingredientsLayer.setPosition(-1000, 0);

        ResourcesManager.getInstance().ingredientsLayer.registerEntityModifier(move);
        // The modifier is shared and may already have finished in an earlier round, so it has to
        // be reset before it runs again.
        move.reset();
        // The layer is only attached when it has no parent, since AndEngine refuses to attach an
        // entity that already has one. itemsLayer is checked only inside this branch, so it is
        // attached only when the ingredient layer was attached too.
        if (!ResourcesManager.getInstance().ingredientsLayer.hasParent()) {
            mScene.attachChild(ResourcesManager.getInstance().ingredientsLayer);
            if (!ResourcesManager.getInstance().itemsLayer.hasParent())
                mScene.attachChild(ResourcesManager.getInstance().itemsLayer);
        }


    }


    /**
     * Item 0 leaves for the menu and item 1 replays the level, with a chance of an ad first. Both
     * use a 1f selected and .8f unselected scale.
     */
    public void createLevelCompleteScene() {
        //back menu item
        levelComplete = new MenuScene(ResourcesManager.getInstance().camera);
        IMenuItem backMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(0, ResourcesManager.getInstance().back, ResourcesManager.getInstance().vbom), 1f, .8f);
        //retry Level menu item
        IMenuItem retryLevelMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(1, ResourcesManager.getInstance().nextLevel, ResourcesManager.getInstance().vbom), 1f, .8f);
        //Game WOn background
        Sprite sprite = new Sprite(400, 240, ResourcesManager.getInstance().gameWonBg, ResourcesManager.getInstance().vbom);

        //Money made Text
        moneyMade = new Text(400, 240, ResourcesManager.getInstance().CashFont, "", 30, ResourcesManager.getInstance().vbom);
        //Attach each icon and build scene
        levelComplete.attachChild(sprite);
        levelComplete.addMenuItem(backMenuItem);
        levelComplete.addMenuItem(retryLevelMenuItem);
        levelComplete.attachChild(moneyMade);

        // buildAnimations lays out the items, so the setPosition calls further down must come
        // after it or the layout would overwrite them.
        levelComplete.buildAnimations();

        // With the background disabled, the kitchen stays visible behind the dialog.
        levelComplete.setBackgroundEnabled(false);
        //set the location of both icons
        backMenuItem.setPosition(300, 100);
        retryLevelMenuItem.setPosition(500, 100);
        levelComplete.setOnMenuItemClickListener(this);
    }

    /**
     * Same layout as the level-complete dialog but with IDs 3 (back) and 4 (restart), and without
     * a money text.
     */
    public void createLevelFailedScene() {
        //back menu item
        levelFailed = new MenuScene(ResourcesManager.getInstance().camera);
        IMenuItem backMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(3, ResourcesManager.getInstance().back, ResourcesManager.getInstance().vbom), 1f, .8f);
        //retry Level menu item
        IMenuItem retryLevelMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(4, ResourcesManager.getInstance().restartLevel, ResourcesManager.getInstance().vbom), 1f, .8f);
        //Game over background
        Sprite sprite = new Sprite(400, 240, ResourcesManager.getInstance().gameOverBg, ResourcesManager.getInstance().vbom);
        levelFailed.attachChild(sprite);
        levelFailed.addMenuItem(backMenuItem);
        levelFailed.addMenuItem(retryLevelMenuItem);
        levelFailed.buildAnimations();
        levelFailed.setBackgroundEnabled(false);
        //set the location of both icons
        backMenuItem.setPosition(300, 100);
        retryLevelMenuItem.setPosition(500, 100);
        levelFailed.setOnMenuItemClickListener(this);
    }

    /**
     * A single item with ID 7; its .6f unselected scale makes it shrink more than the other
     * dialogs' items when not selected.
     */
    public void createUnlockedIngredientScene() {
        //next Level menu item
        unlockedMenu = new MenuScene(ResourcesManager.getInstance().camera);
        IMenuItem nextLevelMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(7, ResourcesManager.getInstance().nextLevel, ResourcesManager.getInstance().vbom), 1f, .6f);
        //Unlocked ingredient background
        Sprite sprite = new Sprite(400, 240, ResourcesManager.getInstance().unlockedDialog, ResourcesManager.getInstance().vbom);
        unlockedMenu.attachChild(sprite);
        unlockedMenu.addMenuItem(nextLevelMenuItem);
        unlockedMenu.buildAnimations();
        unlockedMenu.setBackgroundEnabled(false);
        //set the location of the icon
        nextLevelMenuItem.setPosition(500, 25);
        unlockedMenu.setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
        // IDs 0, 3 and 10 leave for the menu. IDs 1 and 4 replay, maybe after an ad, while 9
        // replays directly. ID 8 resumes from pause, 11 toggles sound, 6 starts the round from the
        // goals dialog and 7 leaves the unlocked dialog. ID 2 is consumed with no action, and any
        // other ID returns false so the click counts as unhandled.
        switch (pMenuItem.getID()) {
            case 10:
                ResourcesManager.getInstance().splat2.play();
                destroyScene();
                return true;

            case 11:
                ResourcesManager.getInstance().splat2.play();
                // Muting sets both master volumes to 0, while unmuting sets sounds to 0.5 and
                // music to 1.0. The new flag is saved with setSound so the choice persists, and
                // the same volumes are applied both before and after saving.
                if (ResourcesManager.getInstance().sound) {
                    soundText.setText("SOUND: OFF");
                    soundText.setColor(Color.RED);
                    ResourcesManager.getInstance().sound = false;

                    ResourcesManager.getInstance().engine.getSoundManager().setMasterVolume(0);
                    ResourcesManager.getInstance().engine.getMusicManager().setMasterVolume(0);
                    MyDatabase.getInstance().setSound(ResourcesManager.getInstance().sound);
                    ResourcesManager.getInstance().engine.getSoundManager().setMasterVolume(0f);
                    ResourcesManager.getInstance().engine.getMusicManager().setMasterVolume(0f);
                } else {
                    soundText.setText("SOUND: ON");
                    ResourcesManager.getInstance().sound = true;
                    soundText.setColor(Color.GREEN);
                    ResourcesManager.getInstance().engine.getSoundManager().setMasterVolume(0.5f);
                    ResourcesManager.getInstance().engine.getMusicManager().setMasterVolume(1.0f);
                    MyDatabase.getInstance().setSound(ResourcesManager.getInstance().sound);
                    ResourcesManager.getInstance().engine.getSoundManager().setMasterVolume(0.5f);
                    ResourcesManager.getInstance().engine.getMusicManager().setMasterVolume(1.0f);
                }
                return true;
            case 9:
                ResourcesManager.getInstance().splat2.play();
                reloadLevel();

                return true;

            case 8:
                // Moves the ad back to position 1, as hidePauseMenu does, when the pause menu
                // closes.
                ResourcesManager.getInstance().activity.changeAdPosition(1);
                ResourcesManager.getInstance().splat2.play();
                //Continue button on the pause menu
                SceneManager.getInstance().arcadeGameScene.back();
                return true;
            //level complete back
            case 0:
                ResourcesManager.getInstance().splat2.play();
                destroyScene();
                return true;
            //level Complete Replay
            case 1:
                ResourcesManager.getInstance().splat2.play();
                showAdsReloadLevel();
                return true;
            case 2:
                return true;

            //start level After Unlocking Ingredient
            case 7:
                ResourcesManager.getInstance().splat2.play();
                // Calls back() on gameScene, which is a different SceneManager field from the
                // arcadeGameScene used by IDs 6 and 8.
                SceneManager.getInstance().gameScene.back();
                return true;

            //level failed back
            case 3:
                ResourcesManager.getInstance().splat2.play();
                destroyScene();
                return true;
            //level Failed Replay
            case 4:
                ResourcesManager.getInstance().splat2.play();
                showAdsReloadLevel();
                return true;
            case 6:
                // Closes the goals dialog first and then builds the ingredients. That build ends
                // in startTimers, which calls showAd once more.
                ResourcesManager.getInstance().activity.showAd();
                ResourcesManager.getInstance().splat2.play();
                SceneManager.getInstance().arcadeGameScene.back();
                setUpIngredients();
                return true;


            default:
                return false;
        }

    }


    // Half of the time an interstitial is shown first and the level reloads once it is closed
    private void showAdsReloadLevel() {
        // Math.random() returns a value in [0, 1), so this branch is taken about half the time.
        if (Math.random() <= .5) {
            // Without a loaded ad the level reloads at once, so a replay never waits on an ad that
            // cannot be shown.
            if (ResourcesManager.getInstance().activity.loadAdsStatus) {
                ResourcesManager.getInstance().activity.showInterstitalAd();
                // The callback is set on the UI thread after the ad is asked to show. Whether the
                // ad is clicked, dismissed or fails to show, the level reloads only if the scene
                // is still the game scene, and a new interstitial is requested. A dismissal after
                // a click finds the dialog already closed by that reload and reloads nothing.
                ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ResourcesManager.getInstance().activity.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                                if (mScene.getSceneType() == SceneManager.SceneType.SCENE_GAME) {
                                    reloadLevel();
                                    ResourcesManager.getInstance().activity.LoadInterstitalAd();
                                }
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                if (mScene.getSceneType() == SceneManager.SceneType.SCENE_GAME && mScene.hasChildScene()) {
                                    reloadLevel();
                                    ResourcesManager.getInstance().activity.LoadInterstitalAd();
                                }

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                if (mScene.getSceneType() == SceneManager.SceneType.SCENE_GAME) {
                                    reloadLevel();
                                    ResourcesManager.getInstance().activity.LoadInterstitalAd();
                                }

                            }
                        });
                    }
                });

            } else {
                reloadLevel();
            }

        } else {
            reloadLevel();
        }
    }


    /**
     * Resets one round and starts the next. It stops the slide-in and both round timers and drops
     * them so startTimers can recreate them. It also clears the score and flags, closes the open
     * dialog with back(), and then calls setUpIngredients to rebuild the layer and restart the
     * countdown.
     */
    private void reloadLevel() {
        mScene.disposeScene();

        // The slide-in must be unregistered from the old layer, because setUpIngredients builds a
        // new layer and registers the shared modifier on that one.
        ResourcesManager.getInstance().ingredientsLayer.unregisterEntityModifier(move);
        display.detachSelf();
        display = null;
        ResourcesManager.getInstance().scoreCount = 0;
        OrderManager.getInstance().EndingTimer = 20;
        // Each timer is paused, reset and unregistered before being nulled, so no stale tick
        // reaches showGameWon or showGameOver after the reload.
        count.pause();
        gameTimer.pause();
        count.reset();
        gameTimer.reset();
        mScene.unregisterUpdateHandler(count);
        mScene.unregisterUpdateHandler(gameTimer);
        // The score timer is not recreated, only unregistered; startTimers registers the same
        // instance again.
        mScene.unregisterUpdateHandler(scoreTimer);
        redySetGoCount = 0;
        gameTime = Chapter_Level_Retrieval.INSTANCE.getGameTimer(ResourcesManager.getInstance().currentChapter, ResourcesManager.getInstance().currentLevel);
        count = null;
        gameTimer = null;
        // Clearing this stops the score timer from moving the arrow until the new slide-in
        // finishes.
        ResourcesManager.getInstance().isGameStarted = false;
        move.reset();
        mScene.back();
        // The pan handle is registered again, as in createBackground, so the pan stays touchable
        // in the new round.
        mScene.registerTouchArea(ResourcesManager.getInstance().pan.handle);
        // Puts the pan and the three cooking flags back to idle, so food left cooking when the
        // round ended does not carry over.
        ResourcesManager.getInstance().pan.isDoneCooking = true;
        ResourcesManager.getInstance().onionIsCooking = false;
        ResourcesManager.getInstance().greenPeppersIsCooking = false;
        ResourcesManager.getInstance().chickenAlreadCooking = false;
        setUpIngredients();
    }

    /**
     * Called from the countdown's GO tick, so gameTimer has already been created by startTimers
     * when this runs.
     */
    private void StartGameTimer() {
        mScene.registerUpdateHandler(gameTimer);

        ResourcesManager.getInstance().arrow.setVisible(false);
    }


    /**
     * The third and fourth arguments are AndEngine's modal-update and modal-touch flags. They stop
     * the kitchen's update handlers, which freezes the timers, and block touches to it while the
     * dialog is up.
     */
    private void showGameOver() {
        ResourcesManager.getInstance().activity.hideAd();
        ResourcesManager.getInstance().activity.LoadInterstitalAd();
        mScene.setChildScene(levelFailed, false, true, true);
        gameOver = true;
    }


    /**
     * Adds the round's score to the stored money total and shows the level-complete dialog with
     * the amount earned. For example, a stored 120.0 and a scoreCount of 35 are saved as 155.0 and
     * shown as "You Made: $35".
     */
    private void showGameWon() {
        gameOver = true;
        ResourcesManager.getInstance().activity.hideAd();
        // The items layer is detached and its sprites removed, so unfinished food from this round
        // is not shown again.
        ResourcesManager.getInstance().itemsLayer.detachSelf();
        ResourcesManager.getInstance().itemsLayer.removeSprites();
        double money = MyDatabase.getInstance().getMoney();
        money += ResourcesManager.getInstance().scoreCount;
        // updates the database
        MyDatabase.getInstance().putMoney(money);
        // Preloads an interstitial so that showAdsReloadLevel may have one ready if the player
        // replays.
        ResourcesManager.getInstance().activity.LoadInterstitalAd();

        moneyMade.setText("You Made: $"+ResourcesManager.getInstance().scoreCount);
        // Unlike the failed dialog, touch is not modal here. The modal-update flag still stops the
        // kitchen's updates, and the timer is also paused explicitly.
        mScene.setChildScene(levelComplete, false, true, false);
        gameTimer.pause();
    }

    public void createBackground() {
        // mLevel must be set here, before the slide-in finishes, because the finish callback
        // passes it to startOrders.
        this.mLevel = ResourcesManager.getInstance().currentLevel;
        Entity background = new Entity();
        Entity layer = new Entity();

        wall = new Sprite(340, 318, ResourcesManager.getInstance().wall, ResourcesManager.getInstance().vbom);
        // The goal text is fixed at creation with the current goal. The score text reserves room
        // for 20 characters and the time text for 10, enough for strings like "$1234" and "1:15".
        goal = new Text(660, 19, ResourcesManager.getInstance().goalFont, "$" + String.valueOf(ResourcesManager.getInstance().currentGoal), ResourcesManager.getInstance().vbom);
        score = new Text(660, 80, ResourcesManager.getInstance().goalFont, "$0", 20, ResourcesManager.getInstance().vbom);
        time = new Text(200, 400, ResourcesManager.getInstance().timerFont, "", 10, ResourcesManager.getInstance().vbom);
        background.attachChild(wall);
        layer.attachChild(ResourcesManager.getInstance().counterSprite);
        layer.attachChild(ResourcesManager.getInstance().Stove);
        layer.attachChild(goal);
        layer.attachChild(score);
        layer.attachChild(ResourcesManager.getInstance().scoreHud);
        layer.attachChild(ResourcesManager.getInstance().minusScoreHud);
        layer.attachChild(ResourcesManager.getInstance().chart);
        layer.attachChild(ResourcesManager.getInstance().arrow);
        layer.attachChild(time);
        mScene.registerTouchArea(ResourcesManager.getInstance().pan.handle);
        // The particle system goes on the pan's child at index 1, so the pan must have at least
        // two children by now.
        ResourcesManager.getInstance().pan.getChildByIndex(1).attachChild(ResourcesManager.getInstance().particleSystem);
        mScene.attachChild(background);
        mScene.attachChild(layer);
        // The round does not start until the goals dialog's start item (ID 6) is clicked.
        showTodaysGoals();
    }

    /**
     * Leaves the round for the main menu. It resets the shared singleton state and detaches the
     * reused ResourcesManager sprites, so a later scene can attach them again without a parent
     * conflict. Then it clears the scene and drops mScene, after which no other method of this
     * manager can be used.
     */
    private void destroyScene() {
        gameOver = false;
        // Puts back the default length; the next round re-reads the real value in startTimers
        // anyway.
        gameTime = 40;
        ResourcesManager.getInstance().scoreCount = 0;
        OrderManager.getInstance().EndingTimer = 20;
        OrderManager.getInstance().stopOrders();
        score.setText("$" + String.valueOf(ResourcesManager.getInstance().scoreCount));
        display = null;
        redySetGoCount = 0;
        // count and gameTimer exist only once startTimers has run, so the reset is guarded.
        // gameSceneTrue is cleared only when the timers existed.
        if (count != null && gameTimer != null) {
            count.reset();
            gameTimer.reset();
            count = null;
            gameTimer = null;
            ResourcesManager.getInstance().gameSceneTrue = false;
        }
        mScene.disposeScene();
        ResourcesManager.getInstance().isGameStarted = false;
        // The HUD texts are disposed and then detached. The shared sprites are only detached,
        // because ResourcesManager keeps them for reuse.
        score.dispose();
        score.detachSelf();
        ResourcesManager.getInstance().scoreHud.detachSelf();
        ResourcesManager.getInstance().minusScoreHud.detachSelf();
        ResourcesManager.getInstance().Stove.detachSelf();
        ResourcesManager.getInstance().particleSystem.detachSelf();
        ResourcesManager.getInstance().chart.detachSelf();
        ResourcesManager.getInstance().pan.detachSelf();
        ResourcesManager.getInstance().arrow.detachSelf();
        ResourcesManager.getInstance().arrow.setVisible(false);
        ResourcesManager.getInstance().counterSprite.detachSelf();
        goal.dispose();
        goal.detachSelf();
        time.dispose();
        time.detachSelf();
        mScene.detachChildren();


        mScene.clearEntityModifiers();
        mScene.clearTouchAreas();
        mScene.clearUpdateHandlers();
        // Once this is null, the scene's remaining callbacks must not reach this manager, since
        // every scene call here would fail.
        mScene = null;
        System.gc();
        // The menu scene is loaded before the ad is shown and moved to position 1.
        SceneManager.getInstance().loadMenuScene();
        ResourcesManager.getInstance().activity.showAd();
        ResourcesManager.getInstance().activity.changeAdPosition(1);

    }

    /**
     * On the first call the dialog is built with the general "as much money as possible" text.
     * Later calls on the same manager reuse it and replace that text with the goal amount, such as
     * "Make: $50". Both paths open it with the modal-update flag, so the kitchen stays frozen
     * until it closes.
     */
    private void showTodaysGoals() {
        ResourcesManager.getInstance().activity.hideAd();
        if (todaysGoalsMenu == null) {
            todaysGoalsMenu = new MenuScene(ResourcesManager.getInstance().camera);

            //Start Level menu item
            IMenuItem startLevelMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(6, ResourcesManager.getInstance().nextLevel, ResourcesManager.getInstance().vbom), 1f, .6f);
            Sprite sprite;
            sprite = new Sprite(400, 240, ResourcesManager.getInstance().goalDialog, ResourcesManager.getInstance().vbom);
            todaysGoalsMenu.attachChild(sprite);
            todaysGoalsMenu.addMenuItem(startLevelMenuItem);
            todaysGoalsMenu.buildAnimations();
            todaysGoalsMenu.setBackgroundEnabled(false);
            startLevelMenuItem.setPosition(500, 35);
            todaysGoalsMenu.setOnMenuItemClickListener(this);
            // The dialog is opened before goalText is added; the text still shows because it is
            // attached to the same menu scene.
            mScene.setChildScene(todaysGoalsMenu, false, true, false);


           // The "\n" splits the message over two lines.
           goalText = new Text(380, 150, ResourcesManager.getInstance().goalFont, "Make as much Money \n As possible!", ResourcesManager.getInstance().vbom);

            todaysGoalsMenu.attachChild(goalText);
        } else {
            goalText.setText("Make: $" + String.valueOf(ResourcesManager.getInstance().currentGoal));
            mScene.setChildScene(todaysGoalsMenu, false, true, false);
        }

    }

    /**
     * Built only once per manager; items 8, 9, 10 and 11 resume, restart, exit and toggle sound.
     * Only the sound item gets an explicit position, so the other three keep the layout from
     * buildAnimations.
     */
    private void createPauseMenu() {

        if (pauseMenu == null) {

            pauseMenu = new MenuScene(ResourcesManager.getInstance().camera);


            // Room for 10 characters fits "SOUND: OFF" exactly (10) and "SOUND: ON" (9). The ON
            // state keeps the default colour until the first toggle turns it green.
            soundText = new TextMenuItem(11, ResourcesManager.getInstance().CashFont, "SOUND: ON", 10, ResourcesManager.getInstance().vbom);
            //continue
            IMenuItem continueMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(8, ResourcesManager.getInstance().continueBg, ResourcesManager.getInstance().vbom), 1f, .8f);
            //restart
            IMenuItem restartMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(9, ResourcesManager.getInstance().restartBG, ResourcesManager.getInstance().vbom), 1f, .8f);
            IMenuItem exitMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(10, ResourcesManager.getInstance().exitBg, ResourcesManager.getInstance().vbom), 1f, .8f);
            //sound On or off
            IMenuItem SoundMenuItem = new ScaleMenuItemDecorator(soundText, 1f, .8f);
            Sprite sprite = new Sprite(400, 240, ResourcesManager.getInstance().pauseBg, ResourcesManager.getInstance().vbom);


            if (ResourcesManager.getInstance().sound) {
                soundText.setText("SOUND: ON");
            } else {
                soundText.setText("SOUND: OFF");
                soundText.setColor(Color.RED);
            }
            pauseMenu.attachChild(sprite);
            pauseMenu.addMenuItem(continueMenuItem);
            pauseMenu.addMenuItem(restartMenuItem);
            pauseMenu.addMenuItem(exitMenuItem);
            pauseMenu.addMenuItem(SoundMenuItem);
            pauseMenu.buildAnimations();
            pauseMenu.setBackgroundEnabled(false);
            SoundMenuItem.setPosition(400, 150);
            pauseMenu.setOnMenuItemClickListener(this);
        }
    }

    /**
     * The modal-update flag stops the kitchen's update handlers, which freezes the countdown, the
     * round timer and the score timer while paused. The ad moves to position 2 while the menu is
     * open.
     */
    public void showPauseMenu() {
        mScene.setChildScene(pauseMenu, false, true, true);
        ResourcesManager.getInstance().activity.changeAdPosition(2);
    }

    /**
     * back() removes whichever child scene is open, so this is only right while the pause menu is
     * the one showing.
     */
    public void hidePauseMenu() {
        mScene.back();
        ResourcesManager.getInstance().activity.changeAdPosition(1);
    }


}
