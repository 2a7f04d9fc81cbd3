/*
 * Runs the order cycle of a cooking level through one shared instance. startOrders must be called
 * first: it sets the scene, builds the OrderGenerator, attaches the check mark, prepares the score
 * pop-up modifiers and the Nexttimer, and starts the per-order countdown. An order can run out,
 * and the countdown then regenerates it. It can be served: orderSuccessful pauses the countdown
 * and awards points, and one nextOrderTimer tick later nextOrder registers Nexttimer to load the
 * next order. It can also be scrapped: scrapOrder refills the lists from their backups and deducts
 * points. moveArrow steers the hint arrow, and stopOrders tears everything down.
 */
package melmevia.isupergames.cookinggames;

import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.IModifier;

import melmevia.isupergames.cookinggames.IngredientsManager.IngredientType;

public class OrderManager {

    public Sprite arrowIconPointer;
    /**
     * Ticks left before the current order expires; the countdown made in startTimer decrements it,
     * and both order-replacement paths put it back to 20.
     */
    public float EndingTimer = 20;
    protected float x,y, prevX, prexY;
    /**
     * Ticks Nexttimer waits before swapping in a new order. Starting at 1, the first nextOrder
     * acts on its first tick; once either replacement path sets it to 2, later swaps wait two
     * ticks (2, 1, 0).
     */
    private float nextOrderTime = 1;
    protected boolean moved;
    private BaseScene gameScene;

    private LoopEntityModifier loopMod;

    private SequenceEntityModifier sequenceMod;

    private MoveYModifier moveUpMod;

    private ParallelEntityModifier parralleMod, moveDownParallelMod;

    /**
     * Created eagerly; RawChicken and other callers reach it through getInstance, so the lists
     * below are shared game state.
     */
    private static final OrderManager INSTANCE = new OrderManager();
    private Timer timer, Nexttimer, nextOrderTimer;

    public OrderGenerator orderGenerator;

    /**
     * Ingredient types still to serve, in order; index 0 is the one expected next, and RawChicken
     * removes it together with index 0 of orderGenerator.orderItemsList so the two stay aligned.
     */
    public ArrayList<IngredientType> currentOrderList = new ArrayList<>(2);
    /**
     * Read by scrapOrder to refill currentOrderList; stopOrders empties it.
     */
    public ArrayList<IngredientType> orderListBackup = new ArrayList<>(2);

    protected boolean orderComplete = true;

    private Sprite checkMark;

    public ArrayList<IngredientType> sideOrderList = new ArrayList<>();
    public ArrayList<IngredientType> sideOrderListBackup = new ArrayList<>();
    /**
     * Picks the arrow placement in moveArrow (0 or 1); success, scrap and stop all set it back to
     * 0.
     */
    public int sideQue=0;

    /**
     * Starts generating orders on the given scene.
     */
    public void startOrders(final String[] orderTypes, final BaseScene pGameScene, int level){

        // The pulsing hint pointer is built only for chapter 0, level 1; arrowIconPointer is
        // assigned nowhere else, so moveArrow and RawChicken use it only under the same check.
        if(ResourcesManager.getInstance().currentChapter == 0 && ResourcesManager.getInstance().currentLevel == 1){
            arrowIconPointer = new Sprite(0, 0, ResourcesManager.getInstance().arrowPointer, ResourcesManager.getInstance().vbom);
            arrowIconPointer.setRotation(90);
            arrowIconPointer.setScale(1.5f);

            ScaleModifier scaleIn = new ScaleModifier(1, 1, 1.5f);
            ScaleModifier scaleOut = new ScaleModifier(1, 1.5f, 1);

            // Scales 1 to 1.5 and back, one second each way; the loop repeats this without end and
            // overrides the setScale above once it runs.
            sequenceMod = new SequenceEntityModifier(scaleIn, scaleOut);
            loopMod = new LoopEntityModifier(sequenceMod);
            arrowIconPointer.registerEntityModifier(loopMod);
        }

        checkMark = new Sprite(600, 350, ResourcesManager.getInstance().checkMark, ResourcesManager.getInstance().vbom);
        checkMark.setVisible(false);
        Text text = new Text(100, 100, ResourcesManager.getInstance().font, "", 30, ResourcesManager.getInstance().vbom);
        ResourcesManager.getInstance().chart.attachChild(text);
        gameScene = pGameScene;
        /* Create Order */
        orderGenerator = new OrderGenerator(gameScene);
        // stopOrders sets orderRandom to null, so each start gives the generator a new Random.
        orderGenerator.orderRandom = new Random();
        ResourcesManager.getInstance().arrow.setVisible(true);
        // The check mark sits under the order layer's second child; orderSuccessful shows it and
        // every order replacement hides it.
        orderGenerator.orderLayer.getChildByIndex(1).attachChild(checkMark);
        orderGenerator.currentLevel(level);
        orderGenerator.setNumIngredients();
        orderGenerator.generateOrder();
        startTimer();

        // Shared by the three pop-up modifiers: when one finishes, it is unregistered from its
        // entity and all of scoreHud's modifiers are cleared, posted through runOnUpdateThread so
        // the change happens outside the modifier callback.
        IEntityModifier.IEntityModifierListener ent = new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> modifier, IEntity pItem) {

            }

            @Override
            public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
                ResourcesManager.getInstance().activity.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        pItem.unregisterEntityModifier((IEntityModifier) pModifier);
                        ResourcesManager.getInstance().scoreHud.clearEntityModifiers();
                    }
                });
            }
        };

        // Fades from the current alpha to zero over 2 s, for example 1.0 to 0.0. The minus pop-up
        // below gets its own copy.
        final AlphaModifier alpha = new AlphaModifier(2, ResourcesManager.getInstance().scoreHud.getAlpha(), ResourcesManager.getInstance().scoreHud.getAlpha() - ResourcesManager.getInstance().scoreHud.getAlpha(), ent);
        // Start and end Y are taken once from scoreHud's position now, so every replay moves from
        // that same Y by 20 units.
        moveUpMod = new MoveYModifier(2, ResourcesManager.getInstance().scoreHud.getY(), ResourcesManager.getInstance().scoreHud.getY() + 20, ent);
        MoveYModifier moveDownMod = new MoveYModifier(2, ResourcesManager.getInstance().scoreHud.getY(), ResourcesManager.getInstance().scoreHud.getY() - 20, ent);
        // Standard alpha blending, so the alpha fade shows on both score texts.
        ResourcesManager.getInstance().scoreHud.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        ResourcesManager.getInstance().minusScoreHud.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        // scrapOrder plays moveDownParallelMod on minusScoreHud; orderSuccessful plays parralleMod
        // on scoreHud.
        moveDownParallelMod = new ParallelEntityModifier(moveDownMod, alpha.deepCopy());
        parralleMod = new ParallelEntityModifier(moveUpMod, alpha);

        // Built here but only started by nextOrder. On the tick where nextOrderTime reaches 0, it
        // clears the ingredient queue, regenerates the order, empties the items layer and refills
        // EndingTimer. It then unregisters itself and the old countdown before startTimer makes a
        // new one; skipping either would leave a second countdown running or keep swapping orders.
        Nexttimer = new Timer(.7f,new Timer.ITimerCallback() {
            @Override
            public void onTick() {
                nextOrderTime--;

                if (nextOrderTime <= 0) {
                    IngredientsManager.getInstance().resetIngredientsQue();
                    orderGenerator.reset();
                    orderGenerator.generateOrder();
                    ResourcesManager.getInstance().itemsLayer.moveOffScreen();
                    ResourcesManager.getInstance().itemsLayer.detachBurriton();
                    ResourcesManager.getInstance().itemsLayer.removeSprites();
                    ResourcesManager.getInstance().itemsLayer.detachSideItems();
                    checkMark.setVisible(false);
                    EndingTimer = 20;
                    nextOrderTime = 2;
                    gameScene.unregisterUpdateHandler(Nexttimer);
                    gameScene.unregisterUpdateHandler(timer);
                    startTimer();
                }
            }

        });
    }

    public static OrderManager getInstance() {
        return INSTANCE;
    }

    /**
     * Overwrites the timer field, so the previous countdown must be unregistered first; otherwise
     * it keeps ticking EndingTimer down as well.
     */
    private void startTimer(){
        timer = new Timer(1,new Timer.ITimerCallback(){
            @Override
            public void onTick() {
                EndingTimer--;

                Log.e("Order Ending Timer: ", "Time: "  + EndingTimer);

                // From 20, the ticks yield 19 down to 1, advancing the bar on the nine even values
                // 18 to 2. The twentieth tick reaches 0 and replaces the order without touching
                // the score.
                if(EndingTimer <= 0){

                    IngredientsManager.getInstance().resetIngredientsQue();
                    orderGenerator.reset();
                    orderGenerator.generateOrder();
                    ResourcesManager.getInstance().itemsLayer.moveOffScreen();
                    ResourcesManager.getInstance().itemsLayer.detachBurriton();
                    checkMark.setVisible(false);
                    EndingTimer = 20;
                    nextOrderTime = 2;
                    // Unregistered before startTimer overwrites the field, the last point where
                    // this instance can still be removed.
                    gameScene.unregisterUpdateHandler(timer);
                    startTimer();
                }else if(EndingTimer % 2 == 0){
                    orderGenerator.timerBar.setCurrentTileIndex(orderGenerator.timerBar.getCurrentTileIndex() + 1);
                }
            }
        });
        gameScene.registerUpdateHandler(timer);
    }

    /**
     * Only registers Nexttimer; the swap itself happens on its later ticks, as counted by
     * nextOrderTime.
     */
    public void nextOrder(){
        gameScene.registerUpdateHandler(Nexttimer);
    }

    public void orderSuccessful(){
        // Pausing freezes the countdown while the served order is shown; Nexttimer later
        // unregisters it when the next order loads.
        timer.pause();
        ResourcesManager.getInstance().itemsLayer.removeSprites();
        ResourcesManager.getInstance().pan.chickenFlipping = false;
        sideQue =0;

        if(IngredientsManager.getInstance().burrito != null && ResourcesManager.getInstance().burritoOnScreen) {
            IngredientsManager.getInstance().burrito.setCurrentTileIndex(1);
            IngredientsManager.getInstance().burrito.setPosition(IngredientsManager.getInstance().burrito.getX(), IngredientsManager.getInstance().burrito.getY() + 25);
        }

        if(IngredientsManager.getInstance().bowl != null) IngredientsManager.getInstance().bowl.setCurrentTileIndex(1);
        checkMark.setVisible(true);

        ResourcesManager.getInstance().orderCompeteSound.play();
        // Resetting after registering restarts the modifier, so the pop-up replays on every served
        // order instead of staying finished after the first.
        ResourcesManager.getInstance().scoreHud.registerEntityModifier(parralleMod);
        parralleMod.reset();
        // The reward is 2.5 per ingredient: for example, 4 ingredients add 10.0 and show "$10.0".
        // The product is a double, so the text carries a decimal part.
        ResourcesManager.getInstance().scoreCount += (ResourcesManager.getInstance().ingredientQueInOrder*2.5);
        ResourcesManager.getInstance().scoreHud.setText("$"+ ResourcesManager.getInstance().ingredientQueInOrder*2.5);
        ResourcesManager.getInstance().scoreHud.setVisible(true);

        // Fires once: its first tick unregisters it and calls nextOrder, so the check mark and
        // pop-up stay up for that tick before the next-order delay begins.
        nextOrderTimer = new Timer(.5f, new Timer.ITimerCallback() {
            @Override
            public void onTick() {
                gameScene.unregisterUpdateHandler(nextOrderTimer);
                OrderManager.getInstance().nextOrder();
            }
        });
        gameScene.registerUpdateHandler(nextOrderTimer);
    }

    /**
     * Returns the order to its backed-up state so the same order is started over, and charges a
     * penalty.
     */
    public void scrapOrder(){
        ResourcesManager.getInstance().chickenAlreadCooking = false;
        ResourcesManager.getInstance().pan.stopTimer();
        ResourcesManager.getInstance().stopSmoke();
        // Each list is emptied before refilling from its backup, so repeated scraps never grow
        // them.
        currentOrderList.clear();
        sideQue=0;
        sideOrderList.clear();
        getInstance().orderGenerator.orderItemsList.clear();

        for(int i =0; i < orderListBackup.size(); i++){
            currentOrderList.add(orderListBackup.get(i));
        }

        for(int j =0; j < sideOrderListBackup.size(); j++){
            sideOrderList.add(sideOrderListBackup.get(j));
        }

        for(int k =0; k < getInstance().orderGenerator.orderItemsListBackup.size(); k++){
            getInstance().orderGenerator.orderItemsList.add(getInstance().orderGenerator.orderItemsListBackup.get(k));
        }

        // sideOrderItems has no backup here, so it is emptied rather than restored.
        getInstance().orderGenerator.sideOrderItems.clear();

        ResourcesManager.getInstance().minusScoreHud.registerEntityModifier(moveDownParallelMod);
        moveDownParallelMod.reset();
        // The penalty is 1.5 per ingredient: for example, 4 ingredients take 6.0 and show "-$6.0".
        // ingredientQueInOrder is zeroed only after both lines have used it.
        ResourcesManager.getInstance().scoreCount -=(ResourcesManager.getInstance().ingredientQueInOrder*1.5);
        ResourcesManager.getInstance().minusScoreHud.setText("-$" + ResourcesManager.getInstance().ingredientQueInOrder * 1.5);
        ResourcesManager.getInstance().minusScoreHud.setVisible(true);
        ResourcesManager.getInstance().ingredientQueInOrder = 0;

        orderGenerator.scrapOrder();
    }

    public void stopOrders(){
        // Does nothing unless isGameStarted is set.
        if(ResourcesManager.getInstance().isGameStarted) {
            checkMark.setVisible(false);

            // Entities are detached before their lists are cleared; clearing first would leave
            // them on screen with no reference to remove them.
            for (int i = 0; orderGenerator.customers.size() > i; i++) {
                orderGenerator.customers.get(i).detachSelf();
            }

            for (int i = 0; orderGenerator.orderItemsList.size() > i; i++) {
                orderGenerator.orderItemsList.get(i).detachSelf();
            }

            for (int i = 0; orderGenerator.orderItems.size() > i; i++) {
                orderGenerator.orderItems.get(i).detachSelf();
            }

            orderGenerator.customers.clear();
            orderGenerator.orderItemsList.clear();
            orderGenerator.orderItems.clear();
            orderGenerator.orderRandom = null;
            currentOrderList.clear();
            orderListBackup.clear();
            sideOrderList.clear();
            sideOrderListBackup.clear();
            sideQue = 0;
            getInstance().orderGenerator.sideOrderItems.clear();
            // All three timers are removed, so no countdown or pending swap runs after stopping.
            gameScene.unregisterUpdateHandler(Nexttimer);
            gameScene.unregisterUpdateHandler(timer);
            gameScene.unregisterUpdateHandler(nextOrderTimer);
            ResourcesManager.getInstance().scoreHud.setVisible(false);
        }
    }

    /**
     * With main items left, the arrow points 55 units left of the first one, unrotated. Once none
     * remain but side items do, it points at the first side item, with sideQue choosing rotation
     * 270 and Y offset -35 for 0, or rotation 70 and +20 for 1.
     */
    public void moveArrow(){
        if(orderGenerator.orderItemsList != null) {
            if (orderGenerator.orderItemsList.size() > 0) {
                ResourcesManager.getInstance().arrow.setRotation(0);
                ResourcesManager.getInstance().arrow.setPosition(orderGenerator.orderItemsList.get(0).getX() - 55, orderGenerator.orderItemsList.get(0).getY());
            } else if(orderGenerator.orderItemsList.size() == 0 && sideOrderList.size() > 0){
                // Any exception here, such as get(0) on an empty sideOrderItems, is swallowed and
                // the arrow stays put; sideQue values other than 0 and 1 also leave it unchanged.
                try {
                    if (sideQue == 0) {
                        ResourcesManager.getInstance().arrow.setRotation(270);
                        ResourcesManager.getInstance().arrow.setPosition(orderGenerator.sideOrderItems.get(0).getX(), orderGenerator.sideOrderItems.get(0).getY() - 35);
                    } else if (sideQue == 1) {
                        ResourcesManager.getInstance().arrow.setRotation(70);
                        ResourcesManager.getInstance().arrow.setPosition(orderGenerator.sideOrderItems.get(0).getX(), orderGenerator.sideOrderItems.get(0).getY() + 20);
                    }
                }catch (Exception e){}
            }

            // Tutorial only: puts the pulsing pointer at a fixed spot for the ingredient expected
            // next and attaches it to the game scene the first time; other types leave it where it
            // was.
            if(ResourcesManager.getInstance().currentChapter == 0 && ResourcesManager.getInstance().currentLevel == 1 && currentOrderList.size() > 0){
                if(currentOrderList.get(0) == IngredientType.burrito_chicken){
                    arrowIconPointer.setPosition(305, 125);
                    if(!arrowIconPointer.hasParent())SceneManager.getInstance().gameScene.attachChild(arrowIconPointer);
                }else if(currentOrderList.get(0) == IngredientType.burrito){
                    arrowIconPointer.setPosition(769, 65);
                    if(!arrowIconPointer.hasParent())SceneManager.getInstance().gameScene.attachChild(arrowIconPointer);
                }else if(currentOrderList.get(0) == IngredientType.burrito_cheese){
                    arrowIconPointer.setPosition(165, 125);
                    if(!arrowIconPointer.hasParent())SceneManager.getInstance().gameScene.attachChild(arrowIconPointer);
                }else if(currentOrderList.get(0) == IngredientType.burrito_lettuce){
                    arrowIconPointer.setPosition(435, 75);
                    if(!arrowIconPointer.hasParent())SceneManager.getInstance().gameScene.attachChild(arrowIconPointer);
                }else if(currentOrderList.get(0) == IngredientType.whiteRice){
                    arrowIconPointer.setPosition(435, 125);
                    if(!arrowIconPointer.hasParent())SceneManager.getInstance().gameScene.attachChild(arrowIconPointer);
                }else if(currentOrderList.get(0) == IngredientType.bowl){
                    arrowIconPointer.setPosition(769, 125);
                    if(!arrowIconPointer.hasParent())SceneManager.getInstance().gameScene.attachChild(arrowIconPointer);
                }
            }
        }
    }
}
