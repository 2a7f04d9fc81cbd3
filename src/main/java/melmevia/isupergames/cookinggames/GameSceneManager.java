/*
 * Runs one cooking day (level) on a GameScene. It builds the HUD, slides in the icons of every
 * ingredient unlocked in MyDatabase, counts down Ready/Set/GO, and then runs a day timer that ends
 * in a won or failed menu by comparing scoreCount with currentGoal. Most shared state sits in the
 * ResourcesManager singleton: scoreCount, currentLevel, currentChapter, and the isGameStarted and
 * isGameRunning flags. MyDatabase persists unlocks, stars and the highest reachable level. The
 * expected call order is the constructor, then createBackground (which shows the goal dialog) and
 * createMenuScenes; after that, clicking the goal dialog's button (ID 6) calls setUpIngredients,
 * which calls startTimers. Every menu button in this class has a numeric ID and is dispatched
 * through onMenuItemClicked.
 */
package melmevia.isupergames.cookinggames;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.widget.Toast;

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
import org.andengine.util.modifier.ease.EaseElasticOut;

public class GameSceneManager implements MenuScene.IOnMenuItemClickListener {

    /**
     * Indexed by ResourcesManager.currentChapter in the share message (ID 12), so chapter 0 picks
     * the first entry; a chapter index above 11 would fall outside the array.
     */
    String[] monthName = {"January", "Febuary", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    /**
     * Copied from currentLevel in createBackground and handed to OrderManager.startOrders when the
     * ingredient bar finishes sliding in.
     */
    private int mLevel;
    private Sprite counter;
    public Sprite stars;
    /**
     * time shows the remaining day as m:ss, score shows the cash earned so far, and display holds
     * the Ready/Set/GO banner that startTimers recreates on every start.
     */
    private Text time, score, display;
    /**
     * Caption of the failed-day menu, placed above the reward-video button.
     */
    Text text;
    private Text goal;
    /**
     * Incremented once per unlocked icon on each setUpIngredients call; it sets the length of the
     * String array passed to OrderManager.startOrders.
     */
    public int ingredientsNum;
    private GameScene mScene;
    private Timer count;
    private Timer gameTimer;
    private Sprite wall;
    public ArrayList<ButtonSprite> ingredientsIconList = new ArrayList<>();
    /**
     * Static, so every GameSceneManager shares the modifier the latest constructor built; it
     * slides ingredientsLayer from x=-1000 to x=0 over 5 seconds.
     */
    private static MoveXModifier move;
    /**
     * Starts true so that the first ID 6 click sets up the ingredients. startTimers clears it, and
     * showGameWon and showGameOver set it again, so the next goal dialog starts a new day.
     */
    public boolean gameOver = true;
    private MenuScene levelComplete;
    public MenuScene pauseMenu;
    private MenuScene levelFailed;
    /**
     * Counts the 1-second ticks of the count timer: tick 3 shows "Set..." and tick 4 shows "GO!"
     * and starts the day timer.
     */
    int redySetGoCount = 0;
    /**
     * Remaining ticks of gameTimer, reloaded from Chapter_Level_Retrieval before each day; it is
     * decremented once per tick.
     */
    protected int gameTime = 40;
    /**
     * Built on first use by showTodaysGoals and reused afterwards, with only its goalText updated.
     */
    private MenuScene todaysGoalsMenu = null;
    public Text goalText;
    private Text ingredientText;
    private int mChapter;
    public Corn corn;
    public RawChicken rawChicken;
    public RawSteak rawSteak;
    public Sauce sauce;
    private Sprite unlockedsprite;
    private MenuScene unlockedMenu;
    public Sprite ChoppingBoard;
    /**
     * Static, so each new GameSceneManager replaces the score timer seen by all instances; it is
     * registered on the scene in startTimers.
     */
    private static Timer scoreTimer;
    /**
     * Elastic slide of the level-complete menu from x=-200 to x=20 over 2 seconds; showGameWon
     * rewinds it before each use.
     */
    private MoveXModifier moveIn;
    /**
     * The unlock preview text and sprite currently attached to unlockedMenu; the ID 7 handler
     * detaches and disposes them so the next unlock does not stack on top.
     */
    private Text unlockText;
    private Sprite unlockSprite;
    public SourCream sourCream;
    /**
     * Pause-menu label with ID 11; the ID 11 handler rewrites its text and colour on each toggle.
     */
    private TextMenuItem soundText;


    /**
     * Reads the day length from Chapter_Level_Retrieval using mChapter and
     * ResourcesManager.currentLevel, and builds the score timer and the two slide modifiers that
     * later methods register.
     */
    public GameSceneManager(GameScene pScene, int level, int chapter, int points) {
        mChapter = chapter;
        mScene = pScene;
        gameTime = Chapter_Level_Retrieval.INSTANCE.getGameTimer(mChapter, ResourcesManager.getInstance().currentLevel);
        // Fires every 0.5 s while registered: it moves the order arrow once the game has started,
        // refreshes the score text, and hides the score popups after they have been visible for a
        // while.
        scoreTimer = new Timer(0.5f, new Timer.ITimerCallback() {
            //this timer is used to update the score 2 times per sec
            private int timeToShowHud;

            @Override
            public void onTick() {
                if (ResourcesManager.getInstance().isGameStarted) {
                    OrderManager.getInstance().moveArrow();
                }
                score.setText("$" + String.valueOf(ResourcesManager.getInstance().scoreCount));
                if (ResourcesManager.getInstance().scoreHud.isVisible() || ResourcesManager.getInstance().minusScoreHud.isVisible()) {
                    // Counts ticks while either popup is visible. At 5 ticks (5 × 0.5 = 2.5 s)
                    // both popups are hidden and the count restarts. If some other code hides them
                    // earlier, the count keeps its value and resumes the next time a popup
                    // appears.
                    timeToShowHud++;
                    if (timeToShowHud >= 5) {
                        ResourcesManager.getInstance().scoreHud.setVisible(false);
                        ResourcesManager.getInstance().scoreHud.clearEntityModifiers();
                        ResourcesManager.getInstance().minusScoreHud.setVisible(false);
                        timeToShowHud = 0;
                    }
                }
            }
        });
        moveIn = new MoveXModifier(2, -200, 20, EaseElasticOut.getInstance());

        // When the slide-in ends, orders begin, the Ready/GO banner is removed, and isGameStarted
        // is set; that flag is what lets scoreTimer start moving the arrow.
        move = new MoveXModifier(5, -1000, 0, new IEntityModifier.IEntityModifierListener() {
            @Override

            public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {
            }

            @Override
            public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                // The array length equals the number of unlocked icons (for example, 6 on a first
                // run), and its elements are still null here.
                OrderManager.getInstance().startOrders(new String[ingredientsNum], mScene, mLevel);
                display.detachSelf();
                ResourcesManager.getInstance().isGameStarted = true;
            }
        });

    }

    /**
     * Replaces ingredientsLayer with a new entity. Then, for each ingredient id 1 to 19 flagged as
     * unlocked, it builds that icon at a fixed position, makes it touchable, and adds it to the
     * layer, the count and the list. Finally it calls startTimers to slide the layer in and begin
     * the countdown. Every icon receives the shared itemsLayer as its last argument.
     */
    public void setUpIngredients() {
        // A new entity each call means startTimers always finds it without a parent and attaches
        // it. The previous layer is no longer referenced from ResourcesManager.
        ResourcesManager.getInstance().ingredientsLayer = new Entity();
        // Ids 1 to 6 are seeded by unlockFirstIngredients on the first run; the others are set by
        // checkUnlockables as days unlock them.
        if (isIngredientUnLocked(1)) {
            Tortilla burrito = new Tortilla(769, 25,
                    ResourcesManager.getInstance().burrito, ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
            mScene.registerTouchArea(burrito);
            ResourcesManager.getInstance().ingredientsLayer.attachChild(burrito);
            ingredientsNum++;
            ingredientsIconList.add(burrito);
            Log.e("Burrito", "unlocked");
        }

        if (isIngredientUnLocked(2)) {
            Bowl bowl = new Bowl(769, 80, ResourcesManager.getInstance().bowl,
                    ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);

            mScene.registerTouchArea(bowl);
            ResourcesManager.getInstance().ingredientsLayer.attachChild(bowl);
            ingredientsNum++;
            ingredientsIconList.add(bowl);
        }

        if (isIngredientUnLocked(3)) {
            Chicken rawChickenIcon = new Chicken(305, 90, ResourcesManager.getInstance().rawChickenIcon,
                    ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);

            mScene.registerTouchArea(rawChickenIcon);
            ResourcesManager.getInstance().ingredientsLayer.attachChild(rawChickenIcon);
            ingredientsNum++;
            ingredientsIconList.add(rawChickenIcon);
        }

        if (isIngredientUnLocked(4)) {
            White_Rice white_rice = new White_Rice(435, 84, ResourcesManager.getInstance().white_rice,
                    ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);

            mScene.registerTouchArea(white_rice);
            ResourcesManager.getInstance().ingredientsLayer.attachChild(white_rice);
            ingredientsNum++;
            ingredientsIconList.add(white_rice);

        }

        if (isIngredientUnLocked(5)) {
            Cheese cheese = new Cheese(165, 80, ResourcesManager.getInstance().cheese,
                    ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);

            mScene.registerTouchArea(cheese);
            ResourcesManager.getInstance().ingredientsLayer.attachChild(cheese);
            ingredientsNum++;
            ingredientsIconList.add(cheese);

        }

        if (isIngredientUnLocked(6)) {
            Lettuce lettuce = new Lettuce(438, 25, ResourcesManager.getInstance().lettuce,
                    ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);

            mScene.registerTouchArea(lettuce);
            ResourcesManager.getInstance().ingredientsLayer.attachChild(lettuce);
            ingredientsNum++;
            ingredientsIconList.add(lettuce);

        }

        if (isIngredientUnLocked(7)) {
            Corn corn = new Corn(239, 80, ResourcesManager.getInstance().corn, ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
            mScene.registerTouchArea(corn);
            ResourcesManager.getInstance().ingredientsLayer.attachChild(corn);
            ingredientsNum++;
            ingredientsIconList.add(corn);
        }

        if (isIngredientUnLocked(8)) {
            // Black_Beans is built with the pinto_beans texture, and pinto_beans (id 13) with the
            // black_beans texture. checkUnlockables pairs the textures the same way, so the unlock
            // preview matches the icon shown here.
            Black_Beans black_beans = new Black_Beans(32, 85, ResourcesManager.getInstance().pinto_beans,
                    ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);

            mScene.registerTouchArea(black_beans);
            ResourcesManager.getInstance().ingredientsLayer.attachChild(black_beans);
            ingredientsNum++;
            ingredientsIconList.add(black_beans);

        }

        if (isIngredientUnLocked(9)) {
            Green_peppers green_peppers = new Green_peppers(100, 25, ResourcesManager.getInstance().green_peppers,
                    ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);

            mScene.registerTouchArea(green_peppers);
            ResourcesManager.getInstance().ingredientsLayer.attachChild(green_peppers);
            ingredientsNum++;
            ingredientsIconList.add(green_peppers);

        }

        if (isIngredientUnLocked(10)) {
            Onions onions = new Onions(370, 80, ResourcesManager.getInstance().onions,
                    ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);

            mScene.registerTouchArea(onions);
            ResourcesManager.getInstance().ingredientsLayer.attachChild(onions);
            ingredientsNum++;
            ingredientsIconList.add(onions);

        }

        if (isIngredientUnLocked(11)) {
            guacamole guacamole = new guacamole(100, 83, ResourcesManager.getInstance().guacamole,
                    ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);

            mScene.registerTouchArea(guacamole);
            ResourcesManager.getInstance().ingredientsLayer.attachChild(guacamole);
            ingredientsNum++;
            ingredientsIconList.add(guacamole);

        }

        if (isIngredientUnLocked(12)) {
            Brown_Rice brown_rice = new Brown_Rice(507, 84, ResourcesManager.getInstance().brown_rice,
                    ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);

            mScene.registerTouchArea(brown_rice);
            ResourcesManager.getInstance().ingredientsLayer.attachChild(brown_rice);
            ingredientsNum++;
            ingredientsIconList.add(brown_rice);

        }

        if (isIngredientUnLocked(13)) {
            pinto_beans pinto_beans = new pinto_beans(33, 25, ResourcesManager.getInstance().black_beans,
                    ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);

            mScene.registerTouchArea(pinto_beans);
            ResourcesManager.getInstance().ingredientsLayer.attachChild(pinto_beans);
            ingredientsNum++;
            ingredientsIconList.add(pinto_beans);
        }

        if (isIngredientUnLocked(14)) {

            Cola cola = new Cola(507, 25, ResourcesManager.getInstance().cola,
                    ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);

            mScene.registerTouchArea(cola);
            ResourcesManager.getInstance().ingredientsLayer.attachChild(cola);
            ingredientsNum++;
            ingredientsIconList.add(cola);

        }

        if (isIngredientUnLocked(15)) {

            Chips chips = new Chips(370, 25, ResourcesManager.getInstance().chips,
                    ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);

            mScene.registerTouchArea(chips);
            ResourcesManager.getInstance().ingredientsLayer.attachChild(chips);
            ingredientsNum++;
            ingredientsIconList.add(chips);

        }

        if (isIngredientUnLocked(16)) {

            Steak steak_icon = new Steak(305, 25, ResourcesManager.getInstance().rawSteakIcon,
                    ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
            mScene.registerTouchArea(steak_icon);
            ResourcesManager.getInstance().ingredientsLayer.attachChild(steak_icon);
            ingredientsNum++;
            ingredientsIconList.add(steak_icon);

        }

        if (isIngredientUnLocked(17)) {

            SourCream sourCream = new SourCream(170, 25, ResourcesManager.getInstance().sourCream,
                    ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);

            mScene.registerTouchArea(sourCream);
            ResourcesManager.getInstance().ingredientsLayer.attachChild(sourCream);
            ingredientsNum++;
            ingredientsIconList.add(sourCream);

        }

        if (isIngredientUnLocked(18)) {

            Sauce sauce = new Sauce(575, 25, ResourcesManager.getInstance().tabasco,
                    ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
            mScene.registerTouchArea(sauce);
            ResourcesManager.getInstance().ingredientsLayer.attachChild(sauce);
            ingredientsNum++;
            ingredientsIconList.add(sauce);
        }

        if (isIngredientUnLocked(19)) {

            tomato tomatoicon = new tomato(240, 25, ResourcesManager.getInstance().tomatoIcon,
                    ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);

            mScene.registerTouchArea(tomatoicon);

            ResourcesManager.getInstance().ingredientsLayer.attachChild(tomatoicon);
            ingredientsNum++;
            ingredientsIconList.add(tomatoicon);

        }

        // Must come after the icons are added, because startTimers slides in and attaches the
        // layer built above.
        startTimers();
    }

    public void createMenuScenes() {
        createLevelCompleteScene();
        createLevelFailedScene();
        createUnlockedIngredientScene();
        createPauseMenu();
    }

    /**
     * The id becomes a string key such as "7"; these are the same keys that unlockFirstIngredients
     * and checkUnlockables write through insertItem.
     */
    private boolean isIngredientUnLocked(int id) {
        return MyDatabase.getInstance().isIngredientUnlocked(String.valueOf(id));
    }

    /**
     * Shows the banner ad, registers scoreTimer, creates the Ready banner and the 1-second
     * countdown, builds the day timer without registering it, and starts the ingredient slide-in.
     * The countdown registers the day timer on its 4th tick.
     */
    public void startTimers() {
        ResourcesManager.getInstance().activity.showAd();
        // Clearing gameOver here means another ID 6 click during this day does not run
        // setUpIngredients a second time.
        gameOver = false;
        mScene.registerUpdateHandler(scoreTimer);

        // The text is created with room for 15 characters, enough for "Ready...", "Set..." and
        // "GO!".
        display = new Text(400, 290, ResourcesManager.getInstance().calendarFont, "", 15, ResourcesManager.getInstance().vbom);
        display.setText("Ready...");
        // Ticks 1 and 2 leave "Ready..." showing, tick 3 shows "Set...", and tick 4 shows "GO!",
        // unregisters this timer and registers gameTimer. The day clock therefore starts about 4 s
        // after this call.
        count = new Timer(1f, new Timer.ITimerCallback() {
            @Override
            public void onTick() {
                //updates every 1 sec
                redySetGoCount++;
                if (redySetGoCount == 3) {
                    display.setText("Set...");
                } else if (redySetGoCount == 4) {
                    display.setText("GO!");
                    mScene.unregisterUpdateHandler(count);
                    // gameTimer is assigned further down in this method, before the countdown's
                    // first tick can fire, so it is not null when StartGameTimer registers it.
                    StartGameTimer();
                    gameOver = false;
                    ResourcesManager.getInstance().isGameRunning = true;
                }

            }

        });

        mScene.registerUpdateHandler(count);
        mScene.attachChild(display);
        // Re-read here so that a reload or a following day starts with the full time for the
        // current level.
        gameTime = Chapter_Level_Retrieval.INSTANCE.getGameTimer(mChapter, ResourcesManager.getInstance().currentLevel);

        // Each tick removes one from gameTime. When gameTime drops below 0 the timer unregisters
        // itself, vibrates, plays the end-of-day sound, and chooses won or failed by scoreCount >=
        // currentGoal. With gameTime 40 the display runs from 0:39 down to 0:00, and the 41st tick
        // ends the day.
        gameTimer = new Timer(1.5f, new Timer.ITimerCallback() {
            //updates every 1.5 secs
            private String formatted;

            @Override
            public void onTick() {
                gameTime--;
                if (gameTime < 0) {
                    ResourcesManager.getInstance().engine.vibrate(2000);
                    ResourcesManager.getInstance().endofDay.play();
                    mScene.unregisterUpdateHandler(gameTimer);
                    if (ResourcesManager.getInstance().scoreCount >= ResourcesManager.getInstance().currentGoal) {
                        showGameWon();
                    } else {
                        showGameOver();
                    }
                } else {
                    // Minutes and zero-padded seconds of the tick count: 75 gives "1:15" and 9
                    // gives "0:09".
                    formatted = String.format("%d:%02d", gameTime / 60, gameTime % 60);
                    time.setText(formatted);
                }
            }

        });

        // Starting at x=-1000 matches the start of move, so the bar slides in from off-screen.
        // move.reset rewinds the modifier so it plays again after finishing on an earlier day.
        mScene.resourcesManager.ingredientsLayer.setPosition(-1000f, 0f);
        ResourcesManager.getInstance().ingredientsLayer.registerEntityModifier(move);
        move.reset();
        // itemsLayer is attached only inside this branch, when ingredientsLayer had no parent;
        // with a fresh layer from setUpIngredients that branch is always taken.
        if (!ResourcesManager.getInstance().ingredientsLayer.hasParent()) {
            mScene.attachChild(ResourcesManager.getInstance().ingredientsLayer);
            if (!ResourcesManager.getInstance().itemsLayer.hasParent()) {
                mScene.attachChild(ResourcesManager.getInstance().itemsLayer);
            }
        }

    }

    /**
     * Builds the won-day menu with back (ID 0), replay (ID 1), next day (ID 2) and share (ID 12).
     * Each button shows at scale 0.8 and grows to 1 while pressed.
     */
    public void createLevelCompleteScene() {
        levelComplete = new MenuScene(ResourcesManager.getInstance().camera);
        final IMenuItem back = new ScaleMenuItemDecorator(new SpriteMenuItem(0, ResourcesManager.getInstance().back, ResourcesManager.getInstance().vbom), 1f, 0.8f);
        final IMenuItem nextLevel = new ScaleMenuItemDecorator(new SpriteMenuItem(2, ResourcesManager.getInstance().nextLevel, ResourcesManager.getInstance().vbom), 1f, 0.8f);
        final IMenuItem replay = new ScaleMenuItemDecorator(new SpriteMenuItem(1, ResourcesManager.getInstance().restartLevel, ResourcesManager.getInstance().vbom), 1f, 0.8f);
        final IMenuItem share = new ScaleMenuItemDecorator(new SpriteMenuItem(12, ResourcesManager.getInstance().shareScore, ResourcesManager.getInstance().vbom), 1f, .8f);
        Sprite background = new Sprite(400, 240,
                ResourcesManager.getInstance().gameWonBg, ResourcesManager.getInstance().vbom);
        levelComplete.attachChild(background);
        levelComplete.addMenuItem(back);
        levelComplete.addMenuItem(nextLevel);
        levelComplete.addMenuItem(replay);
        levelComplete.addMenuItem(share);
        // buildAnimations lays the items out itself, so the setPosition calls after it decide
        // where the buttons finally sit.
        levelComplete.buildAnimations();
        levelComplete.setBackgroundEnabled(false);
        // Back and next sit 120 px either side of the screen centre; for an 800-wide camera that
        // is x=280 and x=520, with replay between them at x=400.
        back.setPosition(ResourcesManager.getInstance().mWidth / 2 - 120, 120);
        nextLevel.setPosition(ResourcesManager.getInstance().mWidth / 2 + 120, 120);
        replay.setPosition(ResourcesManager.getInstance().mWidth / 2, 140);
        // A y equal to half the texture height puts the share button's bottom edge on the bottom
        // of the screen, because AndEngine positions entities by their centre.
        share.setPosition(ResourcesManager.getInstance().mWidth / 2, ResourcesManager.getInstance().shareScore.getHeight() / 2);
        levelComplete.setOnMenuItemClickListener(this);
    }

    /**
     * Builds the failed-day menu with back (ID 3), replay (ID 4) and a reward-video button (ID
     * 13), plus a caption offering more time.
     */
    public void createLevelFailedScene() {
        levelFailed = new MenuScene(ResourcesManager.getInstance().camera);
        final IMenuItem back = new ScaleMenuItemDecorator(new SpriteMenuItem(3, ResourcesManager.getInstance().back, ResourcesManager.getInstance().vbom), 1f, 0.8f);
        final IMenuItem replay = new ScaleMenuItemDecorator(new SpriteMenuItem(4, ResourcesManager.getInstance().restartLevel, ResourcesManager.getInstance().vbom), 1f, 0.8f);
        final IMenuItem reward = new ScaleMenuItemDecorator(new SpriteMenuItem(13, ResourcesManager.getInstance().playVideos, ResourcesManager.getInstance().vbom), 1f, 0.8f);
        Sprite background = new Sprite(400, 240,
                ResourcesManager.getInstance().gameOverBg, ResourcesManager.getInstance().vbom);
        levelFailed.attachChild(background);
        levelFailed.addMenuItem(back);
        levelFailed.addMenuItem(replay);
        levelFailed.addMenuItem(reward);
        levelFailed.buildAnimations();
        levelFailed.setBackgroundEnabled(false);
        back.setPosition(300, 60);
        replay.setPosition(500, 60);
        reward.setPosition(400, 140);
        text = new Text(400, 240, ResourcesManager.getInstance().font, "Watch video to get more time!!!", ResourcesManager.getInstance().vbom);
        text.setScale(1.3f);
        levelFailed.attachChild(text);
        levelFailed.setOnMenuItemClickListener(this);
    }

    /**
     * Builds the unlock announcement menu, whose only button (ID 7) closes it. The preview text
     * and sprite are attached later by showNewUnlockedIngredient.
     */
    public void createUnlockedIngredientScene() {

        unlockedMenu = new MenuScene(ResourcesManager.getInstance().camera);
        final IMenuItem back = new ScaleMenuItemDecorator(new SpriteMenuItem(7, ResourcesManager.getInstance().nextLevel, ResourcesManager.getInstance().vbom), 1f, .6f);
        Sprite background = new Sprite(400, 240,
                ResourcesManager.getInstance().unlockedDialog, ResourcesManager.getInstance().vbom);
        unlockedMenu.attachChild(background);
        unlockedMenu.addMenuItem(back);
        unlockedMenu.buildAnimations();
        unlockedMenu.setBackgroundEnabled(false);
        back.setPosition(500, 35);

        unlockedMenu.setOnMenuItemClickListener(this);
    }

    /**
     * Handles every menu built in this class by item ID and returns true for the IDs listed; any
     * other ID returns false. Most branches play splat2 before acting.
     */
    @Override
    public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {

        switch (pMenuItem.getID()) {
            // IDs 0, 3 and 10 are the back/exit buttons of the won, failed and pause menus; all
            // three leave for the level selector through destroyScene.
            case 0:
                ResourcesManager.getInstance().splat2.play();
                destroyScene();
                return true;
            // IDs 1 and 4 replay the day from the won and failed menus, possibly after an
            // interstitial ad.
            case 1:
                ResourcesManager.getInstance().splat2.play();
                showAdsReloadLevel();
                return true;
            case 2:
                ResourcesManager.getInstance().splat2.play();
                showAdsNextLevel();
                return true;
            case 3:
                ResourcesManager.getInstance().splat2.play();
                destroyScene();
                return true;
            case 4:
                ResourcesManager.getInstance().splat2.play();
                showAdsReloadLevel();
                return true;
            // Goal dialog button. back() closes the dialog. If the previous day has ended (or none
            // has begun), any unlock for this level is announced first and then the ingredients
            // and timers start. The unlock menu is set as a child scene that blocks the parent's
            // updates, so the countdown and slide-in wait until ID 7 closes it.
            case 6:
                ResourcesManager.getInstance().activity.showAd();
                ResourcesManager.getInstance().splat2.play();
                SceneManager.getInstance().gameScene.back();
                if (gameOver) {
                    Log.e("Checked", "Checked");
                    checkUnlockables();
                    setUpIngredients();
                }
                return true;
            // Closes the unlock announcement; removing the preview keeps the next unlock from
            // drawing over this one.
            case 7:
                ResourcesManager.getInstance().activity.showAd();
                if (unlockSprite != null) {
                    unlockedMenu.detachChild(unlockSprite);
                    unlockSprite.detachSelf();
                    unlockSprite.dispose();
                }

                if (unlockText != null) {
                    unlockedMenu.detachChild(unlockText);
                    unlockText.detachSelf();
                    unlockText.dispose();
                }

                ResourcesManager.getInstance().splat2.play();
                SceneManager.getInstance().gameScene.back();
                return true;

            // Continue from the pause menu: it only closes the pause child scene, so the paused
            // timers resume.
            case 8:
                ResourcesManager.getInstance().activity.changeAdPosition(1);
                ResourcesManager.getInstance().splat2.play();
                SceneManager.getInstance().gameScene.back();
                return true;

            // Restart from the pause menu, which reloads without the ad roll used by IDs 1 and 4.
            case 9:
                ResourcesManager.getInstance().splat2.play();
                ResourcesManager.getInstance().activity.changeAdPosition(1);
                reloadLevel();
                return true;

            case 10:
                ResourcesManager.getInstance().splat2.play();
                destroyScene();
                return true;
            // Toggles ResourcesManager.sound, saves it with MyDatabase.setSound, and sets both
            // master volumes: 0 when turning off, 0.5 for sounds and 1 for music when turning on.
            case 11:
                ResourcesManager.getInstance().splat2.play();
                if (ResourcesManager.getInstance().sound) {
                    soundText.setText("SOUND: OFF");
                    soundText.setColor(Color.RED);
                    ResourcesManager.getInstance().sound = false;
                    ResourcesManager.getInstance().engine.getSoundManager().setMasterVolume(0);
                    ResourcesManager.getInstance().engine.getMusicManager().setMasterVolume(0);
                    MyDatabase.getInstance().setSound(ResourcesManager.getInstance().sound);
                    ResourcesManager.getInstance().engine.getSoundManager().setMasterVolume(0);
                    ResourcesManager.getInstance().engine.getMusicManager().setMasterVolume(0);
                } else {
                    soundText.setText("SOUND: ON");
                    ResourcesManager.getInstance().sound = true;
                    soundText.setColor(Color.GREEN);
                    ResourcesManager.getInstance().engine.getSoundManager().setMasterVolume(0.5f);
                    ResourcesManager.getInstance().engine.getMusicManager().setMasterVolume(1);
                    MyDatabase.getInstance().setSound(ResourcesManager.getInstance().sound);
                    ResourcesManager.getInstance().engine.getSoundManager().setMasterVolume(0.5f);
                    ResourcesManager.getInstance().engine.getMusicManager().setMasterVolume(1);

                }
                return true;

            // Opens the system share chooser with plain text giving the score, level and month
            // name.
            case 12:
                ResourcesManager.getInstance().splat2.play();
                // Stored as a double, so a score of 120 appears in the message as "120.0".
                double scores = ResourcesManager.getInstance().scoreCount;
                int level = ResourcesManager.getInstance().currentLevel;
                int month = ResourcesManager.getInstance().currentChapter;
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "You Can Cook");
                String shareMessage = "Wow !! You Can Cook is great fun. \n" +
                        "I had been earned " + scores + " scores in Levels " + level + " on " + monthName[month] + " mode Gameplay. \n";
                shareMessage = shareMessage + "Play this game with me !!! \n";
                shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=melmevia.isupergames.cookinggames";
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                ResourcesManager.getInstance().activity.startActivity(Intent.createChooser(sendIntent, "Share link!"));
                return true;

            // Asks the activity to show a reward ad, passing 2.
            case 13:
                ResourcesManager.getInstance().splat2.play();
                ResourcesManager.getInstance().activity.showRewardAdIfAvailable(2);
                return true;

            default:
                return false;

        }
    }

    /**
     * Called from outside this file. It hops to the UI thread because an AlertDialog must be built
     * there. It stops the arrow, closes the failed menu, and shows a dialog that cannot be
     * cancelled, so the only way on is its button, which continues the day.
     */
    public void showRewardComplete() {

        ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ResourcesManager.getInstance().activity.showAd();
                ResourcesManager.getInstance().isGameStarted = false;
                SceneManager.getInstance().gameScene.back();
                AlertDialog.Builder build = new AlertDialog.Builder(ResourcesManager.getInstance().activity);
                build.setTitle("Rewared");
                build.setIcon(R.drawable.ic_launcher);
                String message = "Congratulation!!! You're earned 15 seconds.";
                build.setMessage(message).setPositiveButton("Playing", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The day's timers and touch areas belong to the update thread.
                        ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
                            @Override
                            public void run() {
                                continuePlaying(10);
                            }
                        });
                    }
                }).setCancelable(false);
                AlertDialog dialog = build.create();
                dialog.show();
            }
        });

    }

    /**
     * Restarts a finished day with a short extra clock. The old timer is paused and reset, and a
     * new one with the same end-of-day logic is registered, along with the pan handle's touch
     * area. Both game flags and gameOver are reset so play and orders carry on.
     */
    public void continuePlaying(int seconds) {
        // 15 ticks: the display runs from 0:14 to 0:00, and the 16th tick ends the day again.
        gameTime = 15;
        gameTimer.pause();
        gameTimer.reset();
        gameTimer = new Timer(1.5f, new Timer.ITimerCallback() {
            //updates every 1.5 secs
            private String formatted;

            @Override
            public void onTick() {
                gameTime--;
                if (gameTime < 0) {
                    ResourcesManager.getInstance().engine.vibrate(2000);
                    ResourcesManager.getInstance().endofDay.play();
                    mScene.unregisterUpdateHandler(gameTimer);
                    if (ResourcesManager.getInstance().scoreCount >= ResourcesManager.getInstance().currentGoal) {
                        showGameWon();
                    } else {
                        showGameOver();
                    }
                } else {
                    formatted = String.format("%d:%02d", gameTime / 60, gameTime % 60);
                    time.setText(formatted);
                }
            }

        });
        gameOver = false;
        ResourcesManager.getInstance().isGameRunning = true;
        ResourcesManager.getInstance().isGameStarted = true;
        mScene.registerTouchArea(ResourcesManager.getInstance().pan.handle);
        mScene.registerUpdateHandler(gameTimer);
    }

    /**
     * On about half of calls, if an interstitial is ready, it is shown; the level reloads only if
     * the scene still reports SCENE_GAME, and then another ad is loaded. In every other case the
     * level reloads at once.
     */
    private void showAdsReloadLevel() {
        if (Math.random() <= 0.5) {
            if (ResourcesManager.getInstance().activity.iSInterstitialAdAvailable()) {
                ResourcesManager.getInstance().activity.showInterstitalAd();
                if (mScene.getSceneType() == SceneManager.SceneType.SCENE_GAME) {
                    reloadLevel();
                    ResourcesManager.getInstance().activity.LoadInterstitalAd();
                }
            } else {
                reloadLevel();
            }
        } else {
            reloadLevel();
        }
    }

    /**
     * On even levels (for example, 4) an interstitial is tried before advancing, and nextLevel
     * runs only if the scene still reports SCENE_GAME. Odd levels (for example, 5), or no ready
     * ad, advance at once.
     */
    private void showAdsNextLevel() {
        if ((ResourcesManager.getInstance().currentLevel % 2) == 0) {
            if (ResourcesManager.getInstance().activity.iSInterstitialAdAvailable()) {
                ResourcesManager.getInstance().activity.showInterstitalAd();
                if (mScene.getSceneType() == SceneManager.SceneType.SCENE_GAME) {
                    nextLevel();
                }
            } else {
                nextLevel();
            }
        } else {
            nextLevel();
        }
    }

    /**
     * Restarts the current day. It drops update handlers and timers, resets the score, EndingTimer
     * and the countdown, reloads gameTime, rewinds move, closes the child menu, and calls
     * setUpIngredients, which builds new timers and banner. It expects startTimers to have run
     * since the last destroyScene or reload, because display, count and gameTimer are dereferenced
     * here.
     */
    public void reloadLevel() {
        // On chapter 0 level 1 only, OrderManager's arrow pointer (when present) and the pan are
        // detached.
        if (ResourcesManager.getInstance().currentChapter == 0 && ResourcesManager.getInstance().currentLevel == 1) {
            if (OrderManager.getInstance().arrowIconPointer != null) {
                OrderManager.getInstance().arrowIconPointer.detachSelf();
            }
            ResourcesManager.getInstance().pan.detachSelf();
        }
        // Clearing the update handlers also removes scoreTimer; startTimers registers it again
        // during setUpIngredients.
        mScene.clearUpdateHandlers();
        mScene.disposeScene();
        ResourcesManager.getInstance().ingredientsLayer.unregisterEntityModifier(move);
        display.detachSelf();
        display = null;
        ResourcesManager.getInstance().scoreHud.setPosition(640, 90);
        ResourcesManager.getInstance().scoreCount = 0;
        OrderManager.getInstance().EndingTimer = 20f;
        count.pause();
        gameTimer.pause();
        count.reset();
        gameTimer.reset();
        mScene.unregisterUpdateHandler(count);
        mScene.unregisterUpdateHandler(gameTimer);
        redySetGoCount = 0;
        gameTime = Chapter_Level_Retrieval.INSTANCE.getGameTimer(ResourcesManager.getInstance().currentChapter,
                ResourcesManager.getInstance().currentLevel);
        // Nulled so the checks in destroyScene skip them until startTimers builds new ones.
        count = null;
        gameTimer = null;
        ResourcesManager.getInstance().isGameStarted = false;
        move.reset();
        mScene.back();
        // The pan handle is registered again before setUpIngredients adds the ingredient icons.
        mScene.registerTouchArea(ResourcesManager.getInstance().pan.handle);
        setUpIngredients();

    }

    /**
     * Called from the countdown's 4th tick: the day timer starts counting and the order arrow is
     * hidden.
     */
    private void StartGameTimer() {
        mScene.registerUpdateHandler(gameTimer);
        ResourcesManager.getInstance().arrow.setVisible(false);
    }

    /**
     * Ends the day as lost: it stops the game timer, hides the banner ad, shows an interstitial on
     * about half of calls when one is ready, and opens levelFailed. levelFailed is drawn over the
     * scene but blocks the scene's updates and touches. Setting gameOver lets the next goal dialog
     * start a fresh day.
     */
    private void showGameOver() {
        ResourcesManager.getInstance().isGameRunning = false;
        mScene.unregisterUpdateHandler(gameTimer);
        ResourcesManager.getInstance().activity.hideAd();
        if (Math.random() <= 0.5) {
            if (ResourcesManager.getInstance().activity.iSInterstitialAdAvailable()) {
                ResourcesManager.getInstance().activity.showInterstitalAd();
                ResourcesManager.getInstance().activity.LoadInterstitalAd();
            }
        }
        if (ResourcesManager.getInstance().currentChapter == 0) {
            int level = ResourcesManager.getInstance().currentLevel;
        }
        mScene.setChildScene(levelFailed, false, true, true);
        gameTimer.pause();
        gameTimer.reset();
        gameOver = true;
    }

    /**
     * Ends the day as won. It may show an ad, clears the kitchen items, awards the cash, picks a
     * star rating and stores it, unlocks the next level when this one was the highest reached, and
     * slides in levelComplete as a child scene that blocks the parent's updates and touches.
     */
    private void showGameWon() {
        ResourcesManager.getInstance().isGameRunning = false;
        // The interstitial shows on even levels only, but a new one is requested on every win.
        if ((ResourcesManager.getInstance().currentLevel % 2) == 0) {
            ResourcesManager.getInstance().activity.showInterstitalAd();
        }
        ResourcesManager.getInstance().activity.LoadInterstitalAd();
        if (ResourcesManager.getInstance().currentChapter == 0 && ResourcesManager.getInstance().currentLevel == 1) {
            OrderManager.getInstance().arrowIconPointer.detachSelf();
            ResourcesManager.getInstance().pan.detachSelf();
        }
        ResourcesManager.getInstance().activity.hideAd();
        ResourcesManager.getInstance().itemsLayer.detachSelf();
        ResourcesManager.getInstance().itemsLayer.removeSprites();
        ResourcesManager.getInstance().activity.awardCash(ResourcesManager.getInstance().scoreCount);
        // Any star sprite from an earlier win is detached before a new one is made.
        if (stars != null) {
            stars.detachSelf();
        }
        // Stars compare the score with getLevelGoal, whereas the win check used currentGoal. With
        // a goal of 100: 112 gives 3 stars, 107 gives 2, and 101 gives 1.
        if (ResourcesManager.getInstance().scoreCount >= Chapter_Level_Retrieval.getInstance().getLevelGoal(ResourcesManager.getInstance().currentChapter,
                ResourcesManager.getInstance().currentLevel) + 10) {
            stars = new Sprite(400, 237, ResourcesManager.getInstance().threeStar, ResourcesManager.getInstance().vbom);
            levelComplete.attachChild(stars);
            MyDatabase.getInstance().insertLevelStar(ResourcesManager.getInstance().currentChapter, ResourcesManager.getInstance().currentLevel, 3);
        } else if (ResourcesManager.getInstance().scoreCount >= Chapter_Level_Retrieval.getInstance().getLevelGoal(ResourcesManager.getInstance().currentChapter,
                ResourcesManager.getInstance().currentLevel) + 5) {
            stars = new Sprite(400, 237, ResourcesManager.getInstance().twoStar, ResourcesManager.getInstance().vbom);
            levelComplete.attachChild(stars);
            MyDatabase.getInstance().insertLevelStar(ResourcesManager.getInstance().currentChapter, ResourcesManager.getInstance().currentLevel, 2);
        } else {
            stars = new Sprite(400, 237, ResourcesManager.getInstance().oneStar, ResourcesManager.getInstance().vbom);
            levelComplete.attachChild(stars);
            MyDatabase.getInstance().insertLevelStar(ResourcesManager.getInstance().currentChapter, ResourcesManager.getInstance().currentLevel, 1);
        }

        // If the stored maximum for the chapter is 3 and level 3 is won, the maximum becomes 4;
        // winning level 2 again leaves it at 3.
        if (ResourcesManager.getInstance().currentLevel >= MyDatabase.getInstance().getMaxLevel(ResourcesManager.getInstance().currentChapter)) {
            MyDatabase.getInstance().insertMaxLevel(ResourcesManager.getInstance().currentChapter,
                    ResourcesManager.getInstance().currentLevel + 1);
        }
        // moveIn is rewound after it is registered, so it replays from x=-200 every win.
        levelComplete.registerEntityModifier(moveIn);
        moveIn.reset();
        gameOver = true;
        gameTimer.pause();
        mScene.setChildScene(levelComplete, false, true, true);
    }

    /**
     * Advances currentLevel. Inside a chapter it resets the goal, score, HUD, timers and touch
     * areas, closes the won menu, and reopens the goal dialog. When the new level is a multiple of
     * 16 it instead moves to the next chapter, raises the stored maximum month, and returns to the
     * level selector.
     */
    private void nextLevel() {
        ResourcesManager.getInstance().currentLevel++;
        mScene.disposeScene();
        ResourcesManager.getInstance().activity.showAd();
        //load the next level
        Log.e("Level", "Level: " + mLevel);
        // Finishing level 15 makes currentLevel 16, and 16 % 16 == 0, so the chapter branch runs
        // instead of starting day 16.
        if ((ResourcesManager.getInstance().currentLevel % 16) != 0) {
            ResourcesManager.getInstance().currentGoal = Chapter_Level_Retrieval.getInstance().getLevelGoal(ResourcesManager.getInstance().currentChapter,
                    ResourcesManager.getInstance().currentLevel);
            goal.setText("$" + String.valueOf(ResourcesManager.getInstance().currentGoal));
            // stars was set by showGameWon, and nextLevel is reached only from the won menu, so it
            // is not null here.
            stars.detachSelf();
            stars = null;
            gameTime = Chapter_Level_Retrieval.INSTANCE.getGameTimer(ResourcesManager.getInstance().currentChapter,
                    ResourcesManager.getInstance().currentLevel);
            ResourcesManager.getInstance().scoreCount = 0;
            OrderManager.getInstance().EndingTimer = 20f;
            score.setText("$" + String.valueOf(ResourcesManager.getInstance().scoreCount));
            ResourcesManager.getInstance().arrow.setVisible(false);
            redySetGoCount = 0;
            unlockedMenu.getChildByIndex(1).detachChildren();
            count.reset();
            gameTimer.reset();
            // Nulled timers are rebuilt by startTimers once the goal dialog's button starts the
            // day.
            count = null;
            gameTimer = null;
            ResourcesManager.getInstance().isGameStarted = false;
            OrderManager.getInstance().orderGenerator.setNumIngredients();
            // Touch areas are cleared so the old ingredient icons stop taking touches; only the
            // pan handle is registered again before the new day.
            mScene.clearTouchAreas();
            ResourcesManager.getInstance().scoreHud.reset();
            ResourcesManager.getInstance().scoreHud.setVisible(false);
            ResourcesManager.getInstance().scoreHud.setPosition(640, 90);
            mScene.registerTouchArea(ResourcesManager.getInstance().pan.handle);
            mScene.back();


            // The goal dialog is reopened through runOnUiThread.
            ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showTodaysGoals();
                }
            });

        } else {
            ResourcesManager.getInstance().currentChapter++;
            Log.e("Chapter", "Chapter: " + mChapter);
            // Math.max keeps the stored month from going backwards when an earlier chapter is
            // replayed.
            MyDatabase.getInstance().setMaxMonnth(Math.max(MyDatabase.getInstance().maxMonth(), ResourcesManager.getInstance().currentChapter));
            destroyScene();
            SceneManager.getInstance().monthSelector.flipPageRight();
            ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ResourcesManager.getInstance().activity, "New Month Unlocked!",
                            Toast.LENGTH_LONG).show();
                }
            });

        }
    }

    /**
     * Builds the static kitchen: the wall in one entity, and in another the counter, stove,
     * goal/score/time texts and the shared HUD sprites from ResourcesManager. On the first run it
     * seeds the starting ingredients, then opens the goal dialog. It must run before the start of
     * play, since the timers write to score and time.
     */
    public void createBackground() {
        mLevel = ResourcesManager.getInstance().currentLevel;
        final Entity background = new Entity();
        final Entity UI = new Entity();
        wall = new Sprite(340, 318, ResourcesManager.getInstance().wall, ResourcesManager.getInstance().vbom);
        goal = new Text(660, 19, ResourcesManager.getInstance().goalFont, "$" + String.valueOf(ResourcesManager.getInstance().currentGoal), ResourcesManager.getInstance().vbom);
        // score can hold up to 20 characters and time up to 10.
        score = new Text(660, 80, ResourcesManager.getInstance().goalFont, "$0", 20, ResourcesManager.getInstance().vbom);
        time = new Text(200, 400, ResourcesManager.getInstance().timerFont, "", 10, ResourcesManager.getInstance().vbom);
        background.attachChild(wall);
        UI.attachChild(ResourcesManager.getInstance().counterSprite);
        UI.attachChild(ResourcesManager.getInstance().Stove);
        UI.attachChild(goal);
        UI.attachChild(score);
        UI.attachChild(ResourcesManager.getInstance().scoreHud);
        UI.attachChild(ResourcesManager.getInstance().minusScoreHud);
        UI.attachChild(ResourcesManager.getInstance().chart);
        UI.attachChild(ResourcesManager.getInstance().arrow);
        UI.attachChild(time);
        mScene.registerTouchArea(ResourcesManager.getInstance().pan.handle);
        ResourcesManager.getInstance().pan.getChildByIndex(1).attachChild(ResourcesManager.getInstance().particleSystem);
        // background is attached before UI, so the counter and HUD draw above the wall.
        mScene.attachChild(background);
        mScene.attachChild(UI);
        // The "firstTime" key is read through the same unlock lookup as the ingredient ids; once
        // it is stored, later runs skip the seeding.
        if (!MyDatabase.getInstance().isIngredientUnlocked("firstTime")) {
            MyDatabase.getInstance().insertItem("firstTime", true);
            MyDatabase.getInstance().commit();
            unlockFirstIngredients();
        }
        showTodaysGoals();
    }

    /**
     * Ids 1 to 6 are the Tortilla, Bowl, Chicken, White_Rice, Cheese and Lettuce icons placed by
     * setUpIngredients; commit saves them in one batch.
     */
    private void unlockFirstIngredients() {
        MyDatabase.getInstance().insertItem("1", true);
        MyDatabase.getInstance().insertItem("2", true);
        MyDatabase.getInstance().insertItem("3", true);
        MyDatabase.getInstance().insertItem("4", true);
        MyDatabase.getInstance().insertItem("5", true);
        MyDatabase.getInstance().insertItem("6", true);
        MyDatabase.getInstance().commit();
    }

    /**
     * Leaves the game for the level selector. It resets scores and flags, detaches the shared
     * ResourcesManager sprites so a later createBackground can attach them again, disposes this
     * manager's texts, and empties the scene. mScene is null afterwards, so any later call on this
     * manager that reaches mScene would throw a NullPointerException.
     */
    private void destroyScene() {
        ResourcesManager.getInstance().isGameRunning = false;
        gameOver = false;
        gameTime = 40;
        ResourcesManager.getInstance().scoreCount = 0;
        OrderManager.getInstance().EndingTimer = 20f;
        score.setText("$" + String.valueOf(ResourcesManager.getInstance().scoreCount));
        display = null;
        redySetGoCount = 0;
        // Both timers are null after a reload or day change until the next start, so they are
        // reset only when both exist.
        if (count != null && gameTimer != null) {
            count.reset();
            gameTimer.reset();
            count = null;
            gameTimer = null;
        }
        mScene.disposeScene();
        ResourcesManager.getInstance().isGameStarted = false;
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
        mScene = null;
        // Only a request to the JVM to run the collector.
        System.gc();
        ResourcesManager.getInstance().activity.showAd();
        ResourcesManager.getInstance().activity.changeAdPosition(1);
        SceneManager.getInstance().loadLevelSelector(ResourcesManager.getInstance().currentChapter);

    }

    /**
     * Shows the day's number and cash goal over the scene, hiding the banner ad while it is up.
     * The menu is built once, and later calls only rewrite goalText. The child scene blocks the
     * parent's updates but not its touches.
     */
    public void showTodaysGoals() {
        ResourcesManager.getInstance().activity.hideAd();
        if (todaysGoalsMenu == null) {

            todaysGoalsMenu = new MenuScene(ResourcesManager.getInstance().camera);
            final IMenuItem back = new ScaleMenuItemDecorator(new SpriteMenuItem(6, ResourcesManager.getInstance().nextLevel, ResourcesManager.getInstance().vbom), 1f, .6f);
            Sprite background = new Sprite(400, 240,
                    ResourcesManager.getInstance().goalDialog, ResourcesManager.getInstance().vbom);
            todaysGoalsMenu.attachChild(background);
            todaysGoalsMenu.addMenuItem(back);
            todaysGoalsMenu.buildAnimations();
            todaysGoalsMenu.setBackgroundEnabled(false);
            back.setPosition(500, 35);
            todaysGoalsMenu.setOnMenuItemClickListener(this);
            mScene.setChildScene(todaysGoalsMenu, false, true, false);

            // Created with room for 40 characters; for example, "Day: 3\n\nMake: $150" uses 19.
            goalText = new Text(380, 170, ResourcesManager.getInstance().goalFont, "Day: " + ResourcesManager.getInstance().currentLevel + "\n\nMake: " + "$" + String.valueOf(ResourcesManager.getInstance().currentGoal),
                    40, ResourcesManager.getInstance().vbom);

            todaysGoalsMenu.attachChild(goalText);
        } else {
            goalText.setText("Day: " + ResourcesManager.getInstance().currentLevel +
                    "\n\nMake: " + "$" + String.valueOf(ResourcesManager.getInstance().currentGoal));
            mScene.setChildScene(todaysGoalsMenu, false, true, false);
        }
    }

    /**
     * Builds the pause menu once with continue (ID 8), restart (ID 9), exit (ID 10) and the sound
     * toggle (ID 11). The label is set from the saved sound flag; it is coloured red when off and
     * otherwise keeps its default colour until first toggled.
     */
    private void createPauseMenu() {
        if (pauseMenu == null) {
            pauseMenu = new MenuScene(ResourcesManager.getInstance().camera);
            // "SOUND: OFF" is exactly 10 characters, which is the capacity given here.
            soundText = new TextMenuItem(11, ResourcesManager.getInstance().CashFont, "SOUND: ON", 10, ResourcesManager.getInstance().vbom);
            final IMenuItem back = new ScaleMenuItemDecorator(new SpriteMenuItem(8, ResourcesManager.getInstance().continueBg, ResourcesManager.getInstance().vbom), 1f, 0.8f);
            final IMenuItem replay = new ScaleMenuItemDecorator(new SpriteMenuItem(9, ResourcesManager.getInstance().restartBG, ResourcesManager.getInstance().vbom), 1f, .8f);
            final IMenuItem exit = new ScaleMenuItemDecorator(new SpriteMenuItem(10, ResourcesManager.getInstance().exitBg, ResourcesManager.getInstance().vbom), 1f, 0.8f);
            final IMenuItem sound = new ScaleMenuItemDecorator(soundText, 1f, 0.8f);
            Sprite background = new Sprite(400, 240,
                    ResourcesManager.getInstance().pauseBg, ResourcesManager.getInstance().vbom);
            if (ResourcesManager.getInstance().sound) {
                soundText.setText("SOUND: ON");
            } else {
                soundText.setText("SOUND: OFF");
                soundText.setColor(Color.RED);
            }
            pauseMenu.attachChild(background);
            pauseMenu.addMenuItem(back);
            pauseMenu.addMenuItem(replay);
            pauseMenu.addMenuItem(exit);
            pauseMenu.addMenuItem(sound);
            pauseMenu.buildAnimations();
            pauseMenu.setBackgroundEnabled(false);
            // Only the sound item is moved after buildAnimations; the other three keep the menu's
            // own layout.
            sound.setPosition(400, 150);
            pauseMenu.setOnMenuItemClickListener(this);
        }
    }

    /**
     * The pause menu blocks the scene's updates and touches, so the timers and orders stand still
     * until ID 8 calls hidePauseMenu or back.
     */
    public void showPauseMenu() {
        mScene.setChildScene(pauseMenu, false, true, true);
        ResourcesManager.getInstance().activity.changeAdPosition(2);
    }

    public void hidePauseMenu() {
        mScene.back();
        ResourcesManager.getInstance().activity.changeAdPosition(1);
    }

    /**
     * Looks up the unlockable name for the current chapter and level. If it names an ingredient
     * not yet unlocked, it stores the unlock and shows a preview. The names are all different, so
     * at most one branch runs per call. getUnlockable must return a non-null string, because
     * equals is called on its result.
     */
    private void checkUnlockables() {
        String unlockable = Chapter_Level_Retrieval.getInstance().getUnlockable(ResourcesManager.getInstance().currentChapter,
                ResourcesManager.getInstance().currentLevel);
        // Each branch pairs a name with the numeric key that setUpIngredients checks; here
        // "guacomole" unlocks key "11", the guacamole icon.
        if (unlockable.equals("guacomole") && !MyDatabase.getInstance().isIngredientUnlocked("11")) {
            ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, ResourcesManager.getInstance().vbom);
            ingredientText.setText("Guacamole");
            MyDatabase.getInstance().insertItem("11", true);
            unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().guacamole, ResourcesManager.getInstance().vbom);
            // The guacamole preview is scaled 2x; every other preview uses 1.5x.
            unlockedsprite.setScale(2f);
            showNewUnlockedIngredient(ingredientText, unlockedsprite);
        }

        if (unlockable.equals("corn") && !MyDatabase.getInstance().isIngredientUnlocked("7")) {
            ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, ResourcesManager.getInstance().vbom);
            ingredientText.setText("Corn");
            MyDatabase.getInstance().insertItem("7", true);
            unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().corn, ResourcesManager.getInstance().vbom);
            unlockedsprite.setScale(1.5f);
            showNewUnlockedIngredient(ingredientText, unlockedsprite);
        }

        if (unlockable.equals("drink") && !MyDatabase.getInstance().isIngredientUnlocked("14")) {
            ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, ResourcesManager.getInstance().vbom);

            ingredientText.setText("Cola Drink");
            MyDatabase.getInstance().insertItem("14", true);
            unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().cola, ResourcesManager.getInstance().vbom);
            unlockedsprite.setScale(1.5f);
            showNewUnlockedIngredient(ingredientText, unlockedsprite);
        }

        if (unlockable.equals("chips") && !MyDatabase.getInstance().isIngredientUnlocked("15")) {
            ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, ResourcesManager.getInstance().vbom);

            ingredientText.setText("Chips");
            MyDatabase.getInstance().insertItem("15", true);
            unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().chips, ResourcesManager.getInstance().vbom);
            unlockedsprite.setScale(1.5f);
            showNewUnlockedIngredient(ingredientText, unlockedsprite);
        }

        if (unlockable.equals("tomato") && !MyDatabase.getInstance().isIngredientUnlocked("19")) {
            ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, ResourcesManager.getInstance().vbom);

            ingredientText.setText("Tomatoes");
            MyDatabase.getInstance().insertItem("19", true);
            unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().tomatoIcon, ResourcesManager.getInstance().vbom);
            unlockedsprite.setScale(1.5f);
            showNewUnlockedIngredient(ingredientText, unlockedsprite);
        }

        if (unlockable.equals("steak") && !MyDatabase.getInstance().isIngredientUnlocked("16")) {
            ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, ResourcesManager.getInstance().vbom);
            ingredientText.setText("Steak");
            MyDatabase.getInstance().insertItem("16", true);
            unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().steak_icon, ResourcesManager.getInstance().vbom);
            unlockedsprite.setScale(1.5f);
            showNewUnlockedIngredient(ingredientText, unlockedsprite);
        }

        if (unlockable.equals("sourCream") && !MyDatabase.getInstance().isIngredientUnlocked("17")) {
            ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, ResourcesManager.getInstance().vbom);

            ingredientText.setText("Sour Cream");
            MyDatabase.getInstance().insertItem("17", true);
            unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().sourCream, ResourcesManager.getInstance().vbom);
            unlockedsprite.setScale(1.5f);
            showNewUnlockedIngredient(ingredientText, unlockedsprite);
        }

        if (unlockable.equals("blackBeans") && !MyDatabase.getInstance().isIngredientUnlocked("8")) {
            ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, ResourcesManager.getInstance().vbom);

            ingredientText.setText("Black Beans");
            MyDatabase.getInstance().insertItem("8", true);
            unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().pinto_beans, ResourcesManager.getInstance().vbom);
            unlockedsprite.setScale(1.5f);
            showNewUnlockedIngredient(ingredientText, unlockedsprite);
        }

        if (unlockable.equals("pintoBeans") && !MyDatabase.getInstance().isIngredientUnlocked("13")) {
            ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, ResourcesManager.getInstance().vbom);

            ingredientText.setText("Pinto Beans");
            MyDatabase.getInstance().insertItem("13", true);
            unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().black_beans, ResourcesManager.getInstance().vbom);
            unlockedsprite.setScale(1.5f);
            showNewUnlockedIngredient(ingredientText, unlockedsprite);
        }

        if (unlockable.equals("brownRice") && !MyDatabase.getInstance().isIngredientUnlocked("12")) {
            ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, ResourcesManager.getInstance().vbom);

            ingredientText.setText("Brown Rice");
            MyDatabase.getInstance().insertItem("12", true);
            unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().brown_rice, ResourcesManager.getInstance().vbom);
            unlockedsprite.setScale(1.5f);
            showNewUnlockedIngredient(ingredientText, unlockedsprite);
        }

        if (unlockable.equals("sauce") && !MyDatabase.getInstance().isIngredientUnlocked("18")) {
            ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, ResourcesManager.getInstance().vbom);

            ingredientText.setText("Tabasco Sauce");
            MyDatabase.getInstance().insertItem("18", true);
            unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().tabasco, ResourcesManager.getInstance().vbom);
            unlockedsprite.setScale(1.5f);
            showNewUnlockedIngredient(ingredientText, unlockedsprite);
        }

        if (unlockable.equals("greenPeppers") && !MyDatabase.getInstance().isIngredientUnlocked("9")) {
            ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, ResourcesManager.getInstance().vbom);

            ingredientText.setText("Green Peppers");
            MyDatabase.getInstance().insertItem("9", true);
            unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().green_peppers, ResourcesManager.getInstance().vbom);
            unlockedsprite.setScale(1.5f);
            showNewUnlockedIngredient(ingredientText, unlockedsprite);
        }

        if (unlockable.equals("onions") && !MyDatabase.getInstance().isIngredientUnlocked("10")) {
            ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, ResourcesManager.getInstance().vbom);

            ingredientText.setText("Onions");
            MyDatabase.getInstance().insertItem("10", true);
            unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().onions, ResourcesManager.getInstance().vbom);
            unlockedsprite.setScale(1.5f);
            showNewUnlockedIngredient(ingredientText, unlockedsprite);
        }
    }

    /**
     * Remembers the text and sprite so the ID 7 handler can remove them, attaches them to
     * unlockedMenu, and shows that menu. The menu blocks the game scene's updates but not its
     * touches, then the unlock sound plays.
     */
    private void showNewUnlockedIngredient(Text ingredientText, Sprite unlockedSprite) {
        ResourcesManager.getInstance().activity.hideAd();
        unlockSprite = unlockedSprite;
        unlockText = ingredientText;
        unlockedMenu.attachChild(unlockedSprite);
        unlockedMenu.attachChild(unlockText);
        mScene.setChildScene(unlockedMenu, false, true, false);
        ResourcesManager.getInstance().ingredientUnlocked.play();

    }
}
