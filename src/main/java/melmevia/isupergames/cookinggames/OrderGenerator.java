/*
 * Builds one random customer order at a time for a cooking game scene and shows it as icon sprites
 * on an order card. order() picks a burrito or bowl, maybe rice, a customer, optional side items,
 * then draws ingredient names from the first numIngredientsAval entries of the ingredients list.
 * Each accepted item is recorded twice in OrderManager (current and backup lists) and as a sprite
 * in this class's lists, while itemPositionInOrderCue walks the card's rows. Counters cap meats,
 * cooked items and side items per order. reset() must run between orders: it clears all of that
 * state, sends customers away and reloads the level limits that order() depends on.
 */
package melmevia.isupergames.cookinggames;

import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.util.modifier.IModifier;

/**
 * The public lists and layers are read and changed by other classes, so their contents must stay
 * in step with OrderManager's lists: every main-order sprite added here has a matching
 * IngredientType entry there.
 */
public class OrderGenerator {

    /**
     * Scene that receives orderLayer, the pan and, through its first child, customerLayer; kept
     * for the object's lifetime.
     */
    private BaseScene gameScene;
    private ResourcesManager resourcesManager = ResourcesManager.getInstance();

    /**
     * Each of these fields holds only the most recent icon of its kind; a later call to
     * addIngredientToScene for the same ingredient overwrites it. The sprites that make up the
     * order are tracked in the lists below, not here.
     */
    private org.andengine.entity.sprite.Sprite chicken;
    private Sprite steak;
    private Sprite cheese;
    private Sprite whiteRice;
    private Sprite brownRice;
    private Sprite bowl;
    private Sprite burrito;
    private Sprite lettuce;
    private Sprite tomato;
    private Sprite corn;
    private Sprite onions;
    private Sprite sourCream;
    private Sprite pinto;
    private Sprite blackBeans;
    private Sprite greenPeppers;
    private Sprite guacomole;
    private Sprite sauce;
    private Sprite drink;
    private Sprite chips;

    /**
     * Drives the order type, rice kind, customer and ingredient picks. Chance rolls such as "add
     * rice" or "add a side item" use Math.random instead.
     */
    public Random orderRandom;
    /**
     * Name of the previous ingredient draw in order(), used to avoid the same name twice in a row.
     * It persists from one order to the next until reset() or scrapOrder() sets it to null.
     */
    private String lastIngredient;
    /**
     * Holds the last ScaleModifier created by scrapOrder; each loop pass there overwrites it.
     */
    private ScaleModifier scaleMod;

    /**
     * Set on every generateOrderType call to burrito or bowl.
     */
    public IngredientsManager.IngredientType orderType;
    /**
     * Set only when rice is actually added, and reset() does not clear it, so an order without
     * rice leaves the previous order's value here.
     */
    public IngredientsManager.IngredientType riceType;

    /**
     * orderLayer gets two empty child entities in the constructor; every order icon goes into
     * child 0, which lets reset() clear them with a single detachChildren.
     */
    public Entity orderLayer, customerLayer;

    /**
     * orderItemsList and orderItemsListBackup hold the main-order sprites (type, rice,
     * ingredients) in the order they were added; orderItems holds those plus the drink and chips
     * sprites; sideOrderItems holds only the drink and chips sprites.
     */
    public ArrayList<Sprite> orderItemsList = new ArrayList<Sprite>();
    public ArrayList<Sprite> orderItemsListBackup = new ArrayList<Sprite>();
    public ArrayList<Sprite> orderItems = new ArrayList<Sprite>();
    public ArrayList<Sprite> sideOrderItems = new ArrayList<Sprite>();

    /**
     * Pool of 14 customers built once by createCustomers; generateCustomer reuses them rather than
     * creating new ones.
     */
    public ArrayList<Customer> customers = new ArrayList<Customer>();
    /**
     * The order here matters: order() draws an index below numIngredientsAval, so only the first
     * numIngredientsAval names can appear. For example, with 3 available, only chicken, cheese and
     * lettuce are drawn.
     */
    public ArrayList<String> ingredients = new ArrayList<String>();
    /**
     * One timer bar shared by all customers; generateCustomer moves it onto each new customer
     * after reset() has detached it from the previous one.
     */
    public TiledSprite timerBar;
    private boolean sideOrdersAval = false;

    /**
     * 1-based row on the order card for the next main-order icon. Rows 1 to 5 sit at x 600 with y
     * 290, 320, 350, 380, 410; rows 6 to 8 sit at x 750 with y 320, 350, 380. For any other value,
     * the icon keeps the position getIngredient gave it.
     */
    public int itemPositionInOrderCue = 1;
    /**
     * Counts chicken, steak, green peppers and onions in the current order. reset and scrapOrder
     * set it back to 0.
     */
    private int cookingItems = 0;
    /**
     * Size of the ingredients prefix that order() may draw from. When maxOrderNumAval is above 0,
     * it must be between 1 and 13: Random.nextInt throws for 0, and a larger value can index past
     * the end of the list.
     */
    private int numIngredientsAval;
    /**
     * Customers currently on screen; filled by generateCustomer and emptied by reset().
     */
    private ArrayList<Customer> currentCustomer = new ArrayList<Customer>();
    /**
     * steakCount and chickenCount cap each meat at two per order; ingredientNum only carries the
     * latest random index.
     */
    private int ingredientNum, steakCount, chickenCount;
    /**
     * Raised once by order() before a drink is offered and again by addIngredientToScene when one
     * is added; reset() sets it back to 0.
     */
    private int drinkOrder = 0;
    private int chipOrder = 0;
    /**
     * Number of side items placed in this order; 0 puts the next side icon at y 310, and anything
     * higher puts it at y 360.
     */
    private int sideOrderQue = 0;
    /**
     * Set by currentLevel(int) and only logged by setNumIngredients; the level checks in
     * setNumIngredients and order() read ResourcesManager instead.
     */
    private int currentLevel;

    /**
     * Number of ingredient draws per order, not the number of ingredients added, because a draw
     * can be rejected by the repeat check or by a cap.
     */
    private int maxOrderNumAval;

    //Constructor for the OrderGenerator.

    public OrderGenerator(BaseScene gameScene) {
        // The name list must exist before any order is drawn; it is filled once here.
        initIngredientsList();
        orderLayer = new Entity();
        customerLayer = new Entity();
        // Two placeholder children are created so getChildByIndex(0) is valid in every generate
        // method.
        orderLayer.attachChild(new Entity());
        orderLayer.attachChild(new Entity());
        createCustomers();
        this.gameScene = gameScene;
        // Customers go under the scene's existing first child, which was attached before
        // orderLayer and the pan, so they are drawn before the order icons and the pan.
        gameScene.getChildByIndex(0).attachChild(customerLayer);
        gameScene.attachChild(orderLayer);
        // The pan is a shared object that may still belong to an earlier scene. It is detached
        // first because AndEngine refuses to attach an entity that already has a parent. Both
        // branches register it as a touch area on this scene.
        if (ResourcesManager.getInstance().pan.hasParent()) {
            ResourcesManager.getInstance().pan.detachSelf();
            gameScene.attachChild(ResourcesManager.getInstance().pan);
            gameScene.registerTouchArea(ResourcesManager.getInstance().pan);
        } else {
            gameScene.attachChild(ResourcesManager.getInstance().pan);
            gameScene.registerTouchArea(ResourcesManager.getInstance().pan);
        }
        // Created once at (-10, 223) in the coordinates of whichever customer it is attached to,
        // then scaled to 70%.
        timerBar = new TiledSprite(-10, 223, resourcesManager.timerBar, resourcesManager.vbom);
        timerBar.setScale(.7f);
    }

    /**
     * Adds an optional rice item, and is meant to run right after generateOrderType so the rice
     * lands on row 2 of the card.
     */
    public void generateRiceType(){

        // Unlock state comes from MyDatabase, keyed by ingredient ID passed as a decimal string.
        boolean WhiteRiceUnlocked = MyDatabase.getInstance().isIngredientUnlocked("4");
        boolean BrownRiceUnlocked = MyDatabase.getInstance().isIngredientUnlocked("12");

        int riceKind = 1;

        if(WhiteRiceUnlocked && BrownRiceUnlocked) {
            // nextInt(2) returns 0 or 1 with equal chance, so with both kinds unlocked a rice
            // order is white or brown half the time each.
            riceKind = orderRandom.nextInt(2);
        }else{
            riceKind = 1;
        }

        // Rice is added about 75% of the time. riceKind decides the kind only when both kinds are
        // unlocked: 1 gives white and 0 gives brown. With only one kind unlocked, that kind is
        // used. With neither, nothing is added, and the next item then takes slot 2.
        if (Math.random() < .75){
            if (riceKind == 1 && WhiteRiceUnlocked){
                Log.e("Has Rice", "True");
                riceType = IngredientsManager.IngredientType.whiteRice;
               whiteRice = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.whiteRice);
                OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.whiteRice);
                OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.whiteRice);
                // Only row 2 is positioned; if the cue holds any other value, the rice icon keeps
                // the position it came with from getIngredient.
                if(itemPositionInOrderCue == 2){
                    whiteRice.setPosition(600, 320);
                }
                itemPositionInOrderCue++;
               // Both OrderManager lists and all three main-order sprite lists get the rice,
               // matching what every main ingredient does in addIngredientToScene.
               orderLayer.getChildByIndex(0).attachChild(whiteRice);
                orderItemsList.add(whiteRice);
               orderItems.add(whiteRice);
                orderItemsListBackup.add(whiteRice);
            }else if (BrownRiceUnlocked){
                riceType = IngredientsManager.IngredientType.brownRice;
                brownRice = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.brownRice);
                OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.brownRice);
                OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.brownRice);
                if(itemPositionInOrderCue == 2){
                    brownRice.setPosition(600, 320);
                }
                itemPositionInOrderCue++;
                orderLayer.getChildByIndex(0).attachChild(brownRice);
                orderItemsList.add(brownRice);
                orderItems.add(brownRice);
                orderItemsListBackup.add(brownRice);
            }
        }
    }


    //Generates the Order Type

    public void generateOrderType(){
        // orderRandom must be assigned before any generate method runs; the constructor does
        // not set it.
        int random = orderRandom.nextInt(2);
        // nextInt(2) gives 1 (burrito) or 0 (bowl) with equal chance. Either way the item takes
        // row 1 at (600, 290) when the cue is at 1, and the cue then moves to 2.
        if (random == 1){
            orderType = IngredientsManager.IngredientType.burrito;
            burrito = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito);
            OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito);
            OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito);
            if(itemPositionInOrderCue == 1){
                burrito.setPosition(600, 290);
            }
            itemPositionInOrderCue++;
            orderLayer.getChildByIndex(0).attachChild(burrito);
            orderItemsList.add(burrito);
            orderItems.add(burrito);
            orderItemsListBackup.add(burrito);
        }
        else {
            orderType = IngredientsManager.IngredientType.bowl;
            bowl = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.bowl);
            OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.bowl);
            OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.bowl);
            if(itemPositionInOrderCue == 1){
                bowl.setPosition(600, 290);
            }
            itemPositionInOrderCue++;
            orderLayer.getChildByIndex(0).attachChild(bowl);
            orderItemsList.add(bowl);
            orderItems.add(bowl);
            orderItemsListBackup.add(bowl);
        }
    }


    //Sets the number of ingredients to the number of ingredients available.

    public void setNumIngredients(){
        // Reloads the per-order limits; reset() calls this, so each order uses the limits of the
        // current chapter and level.
        Log.e("Currentl level", "Level: "+currentLevel);
        // In the game scene the limits come from Chapter_Level_Retrieval for ResourcesManager's
        // chapter and level. Otherwise the whole 13-name list is available with 6 draws.
        if(ResourcesManager.getInstance().gameSceneTrue) {
            numIngredientsAval = Chapter_Level_Retrieval.getInstance().getIngredientsNeeded(ResourcesManager.getInstance().currentChapter, ResourcesManager.getInstance().currentLevel);
            maxOrderNumAval = Chapter_Level_Retrieval.getInstance().getMaxOrderNumber(ResourcesManager.getInstance().currentChapter, ResourcesManager.getInstance().currentLevel);
        }else {
            numIngredientsAval = 13;
            maxOrderNumAval = 6;
        }

        Log.e("Number of Ingredients Aval", "Number Aval:" + numIngredientsAval);
        Log.e("Max Order Number:", "Number: " + maxOrderNumAval);
    }



    //Sets what the current level is.

    public void currentLevel(int level){
        // Stores the value only; nothing here reads it except a log line.
        currentLevel = level;
    }


    //Generates the order type and order list

    public void generateOrder(){
        // When sideOrdersAval is true, about a quarter of calls produce no order at all. Otherwise
        // order() builds a complete one.
        if (Math.random() < .25 && sideOrdersAval == true){

        }
        else {
            order();
        }
    }

    /**
     * Called once from the constructor; calling it again would append duplicate names and change
     * the draw odds.
     */
    private void initIngredientsList(){
        ingredients.add("chicken");
        ingredients.add("cheese");
        ingredients.add("lettuce");
        ingredients.add("tomato");
        ingredients.add("corn");
        ingredients.add("onions");
        ingredients.add("sourCream");
        ingredients.add("blackBeans");
        ingredients.add("greenPeppers");
        ingredients.add("pinto");
        ingredients.add("steak");
        ingredients.add("drink");
        ingredients.add("guacomole");
    }

    /**
     * Adds one named item to the current order. Main ingredients follow the same steps: fetch a
     * fresh icon, append its type to OrderManager's current and backup lists, place it by row,
     * advance the row, attach it to orderLayer child 0, and add it to the three main-order sprite
     * lists. A name that matches no branch, or that fails its cap check, adds nothing and leaves
     * the row unchanged.
     */
    private void addIngredientToScene(String ingredient){
        // Chicken is allowed while fewer than two chickens and fewer than two cooking items are in
        // the order. For example, after chicken and onions, cookingItems is 2 and a further
        // chicken is skipped.
        if(ingredient.equals("chicken") && chickenCount < 2 && cookingItems < 2) {
            chickenCount++;
            chicken = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_chicken);
            OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_chicken);
            OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_chicken);
            // Row-to-position table shared by every main ingredient; for example, row 3 maps to
            // (600, 350) and row 6 starts the second column at (750, 320).
            if (itemPositionInOrderCue == 1) {
                chicken.setPosition(600, 290);
            } else if (itemPositionInOrderCue == 2) {
                chicken.setPosition(600, 320);
            } else if (itemPositionInOrderCue == 3) {
                chicken.setPosition(600, 350);
            } else if (itemPositionInOrderCue == 4) {
                chicken.setPosition(600, 380);
            } else if (itemPositionInOrderCue == 5) {
                chicken.setPosition(600, 410);
            } else if (itemPositionInOrderCue == 6) {
                chicken.setPosition(750, 320);
            } else if (itemPositionInOrderCue == 7) {
                chicken.setPosition(750, 350);
            } else if (itemPositionInOrderCue == 8) {
                chicken.setPosition(750, 380);
            }
            itemPositionInOrderCue++;
            orderLayer.getChildByIndex(0).attachChild(chicken);
            orderItemsList.add(chicken);
            orderItems.add(chicken);
            orderItemsListBackup.add(chicken);
            cookingItems++;
        }
        else if(ingredient.equals("steak") && steakCount < 2 && chickenCount < 2) {
            steakCount++;
            steak = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_steak);
            OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_steak);
            OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_steak);
            if (itemPositionInOrderCue == 1) {
                steak.setPosition(600, 290);
            } else if (itemPositionInOrderCue == 2) {
                steak.setPosition(600, 320);
            } else if (itemPositionInOrderCue == 3) {
                steak.setPosition(600, 350);
            } else if (itemPositionInOrderCue == 4) {
                steak.setPosition(600, 380);
            } else if (itemPositionInOrderCue == 5) {
                steak.setPosition(600, 410);
            } else if (itemPositionInOrderCue == 6) {
                steak.setPosition(750, 320);
            } else if (itemPositionInOrderCue == 7) {
                steak.setPosition(750, 350);
            } else if (itemPositionInOrderCue == 8) {
                steak.setPosition(750, 380);
            }
            itemPositionInOrderCue++;
            orderLayer.getChildByIndex(0).attachChild(steak);
            orderItemsList.add(steak);
            orderItems.add(steak);
            orderItemsListBackup.add(steak);
            cookingItems++;
        }
        else if(ingredient.equals("cheese")){
            cheese = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_cheese);
            OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_cheese);
            OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_cheese);
            if (itemPositionInOrderCue == 1) {
                cheese.setPosition(600, 290);
            } else if (itemPositionInOrderCue == 2) {
                cheese.setPosition(600, 320);
            } else if (itemPositionInOrderCue == 3) {
                cheese.setPosition(600, 350);
            } else if (itemPositionInOrderCue == 4) {
                cheese.setPosition(600, 380);
            } else if (itemPositionInOrderCue == 5) {
                cheese.setPosition(600, 410);
            } else if (itemPositionInOrderCue == 6) {
                cheese.setPosition(750, 320);
            } else if (itemPositionInOrderCue == 7) {
                cheese.setPosition(750, 350);
            } else if (itemPositionInOrderCue == 8) {
                cheese.setPosition(750, 380);
            }
            itemPositionInOrderCue++;
            orderLayer.getChildByIndex(0).attachChild(cheese);
            orderItemsList.add(cheese);
            orderItems.add(cheese);
            orderItemsListBackup.add(cheese);
        }
        else if(ingredient.equals("tomato")){
            tomato = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_tomato);
            OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_tomato);
            OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_tomato);
            if (itemPositionInOrderCue == 1) {
                tomato.setPosition(600, 290);
            } else if (itemPositionInOrderCue == 2) {
                tomato.setPosition(600, 320);
            } else if (itemPositionInOrderCue == 3) {
                tomato.setPosition(600, 350);
            } else if (itemPositionInOrderCue == 4) {
                tomato.setPosition(600, 380);
            } else if (itemPositionInOrderCue == 5) {
                tomato.setPosition(600, 410);
            } else if (itemPositionInOrderCue == 6) {
                tomato.setPosition(750, 320);
            } else if (itemPositionInOrderCue == 7) {
                tomato.setPosition(750, 350);
            } else if (itemPositionInOrderCue == 8) {
                tomato.setPosition(750, 380);
            }
            itemPositionInOrderCue++;
            orderLayer.getChildByIndex(0).attachChild(tomato);
            orderItemsList.add(tomato);
            orderItems.add(tomato);
            orderItemsListBackup.add(tomato);
        }
        else if(ingredient.equals("lettuce")){
            lettuce = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_lettuce);
            OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_lettuce);
            OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_lettuce);
            if (itemPositionInOrderCue == 1) {
                lettuce.setPosition(600, 290);
            } else if (itemPositionInOrderCue == 2) {
                lettuce.setPosition(600, 320);
            } else if (itemPositionInOrderCue == 3) {
                lettuce.setPosition(600, 350);
            } else if (itemPositionInOrderCue == 4) {
                lettuce.setPosition(600, 380);
            } else if (itemPositionInOrderCue == 5) {
                lettuce.setPosition(600, 410);
            } else if (itemPositionInOrderCue == 6) {
                lettuce.setPosition(750, 320);
            } else if (itemPositionInOrderCue == 7) {
                lettuce.setPosition(750, 350);
            } else if (itemPositionInOrderCue == 8) {
                lettuce.setPosition(750, 380);
            }
            itemPositionInOrderCue++;
            orderLayer.getChildByIndex(0).attachChild(lettuce);
            orderItemsList.add(lettuce);
            orderItems.add(lettuce);
            orderItemsListBackup.add(lettuce);
        }
        else if(ingredient.equals("pinto")){
            pinto = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_pinto_beans);
            OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_pinto_beans);
            OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_pinto_beans);
            if (itemPositionInOrderCue == 1) {
                pinto.setPosition(600, 290);
            } else if (itemPositionInOrderCue == 2) {
                pinto.setPosition(600, 320);
            } else if (itemPositionInOrderCue == 3) {
                pinto.setPosition(600, 350);
            } else if (itemPositionInOrderCue == 4) {
                pinto.setPosition(600, 380);
            } else if (itemPositionInOrderCue == 5) {
                pinto.setPosition(600, 410);
            } else if (itemPositionInOrderCue == 6) {
                pinto.setPosition(750, 320);
            } else if (itemPositionInOrderCue == 7) {
                pinto.setPosition(750, 350);
            } else if (itemPositionInOrderCue == 8) {
                pinto.setPosition(750, 380);
            }
            itemPositionInOrderCue++;
            orderLayer.getChildByIndex(0).attachChild(pinto);
            orderItemsList.add(pinto);
            orderItems.add(pinto);
            orderItemsListBackup.add(pinto);
        }
        else if(ingredient.equals("blackBeans")){
            blackBeans = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_black_beans);
            OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_black_beans);
            OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_black_beans);
            if (itemPositionInOrderCue == 1) {
                blackBeans.setPosition(600, 290);
            } else if (itemPositionInOrderCue == 2) {
                blackBeans.setPosition(600, 320);
            } else if (itemPositionInOrderCue == 3) {
                blackBeans.setPosition(600, 350);
            } else if (itemPositionInOrderCue == 4) {
                blackBeans.setPosition(600, 380);
            } else if (itemPositionInOrderCue == 5) {
                blackBeans.setPosition(600, 410);
            } else if (itemPositionInOrderCue == 6) {
                blackBeans.setPosition(750, 320);
            } else if (itemPositionInOrderCue == 7) {
                blackBeans.setPosition(750, 350);
            } else if (itemPositionInOrderCue == 8) {
                blackBeans.setPosition(750, 380);
            }
            itemPositionInOrderCue++;
            orderLayer.getChildByIndex(0).attachChild(blackBeans);
            orderItemsList.add(blackBeans);
            orderItems.add(blackBeans);
            orderItemsListBackup.add(blackBeans);
        }
        else if(ingredient.equals("guacomole")){
            guacomole = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_guacomole);
            OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_guacomole);
            OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_guacomole);
            if (itemPositionInOrderCue == 1) {
                guacomole.setPosition(600, 290);
            } else if (itemPositionInOrderCue == 2) {
                guacomole.setPosition(600, 320);
            } else if (itemPositionInOrderCue == 3) {
                guacomole.setPosition(600, 350);
            } else if (itemPositionInOrderCue == 4) {
                guacomole.setPosition(600, 380);
            } else if (itemPositionInOrderCue == 5) {
                guacomole.setPosition(600, 410);
            } else if (itemPositionInOrderCue == 6) {
                guacomole.setPosition(750, 320);
            } else if (itemPositionInOrderCue == 7) {
                guacomole.setPosition(750, 350);
            } else if (itemPositionInOrderCue == 8) {
                guacomole.setPosition(750, 380);
            }
            itemPositionInOrderCue++;
            orderLayer.getChildByIndex(0).attachChild(guacomole);
            orderItemsList.add(guacomole);
            orderItems.add(guacomole);
            orderItemsListBackup.add(guacomole);
        }
        else if(ingredient.equals("corn")){
            corn = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_corn);
            OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_corn);
            OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_corn);
            if (itemPositionInOrderCue == 1) {
                corn.setPosition(600, 290);
            } else if (itemPositionInOrderCue == 2) {
                corn.setPosition(600, 320);
            } else if (itemPositionInOrderCue == 3) {
                corn.setPosition(600, 350);
            } else if (itemPositionInOrderCue == 4) {
                corn.setPosition(600, 380);
            } else if (itemPositionInOrderCue == 5) {
                corn.setPosition(600, 410);
            } else if (itemPositionInOrderCue == 6) {
                corn.setPosition(750, 320);
            } else if (itemPositionInOrderCue == 7) {
                corn.setPosition(750, 350);
            } else if (itemPositionInOrderCue == 8) {
                corn.setPosition(750, 380);
            }
            itemPositionInOrderCue++;
            orderLayer.getChildByIndex(0).attachChild(corn);
            orderItemsList.add(corn);
            orderItems.add(corn);
            orderItemsListBackup.add(corn);
        }
        else if(ingredient.equals("sourCream")){
            sourCream = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_sourCream);
            OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_sourCream);
            OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_sourCream);
            if (itemPositionInOrderCue == 1) {
                sourCream.setPosition(600, 290);
            } else if (itemPositionInOrderCue == 2) {
                sourCream.setPosition(600, 320);
            } else if (itemPositionInOrderCue == 3) {
                sourCream.setPosition(600, 350);
            } else if (itemPositionInOrderCue == 4) {
                sourCream.setPosition(600, 380);
            } else if (itemPositionInOrderCue == 5) {
                sourCream.setPosition(600, 410);
            } else if (itemPositionInOrderCue == 6) {
                sourCream.setPosition(750, 320);
            } else if (itemPositionInOrderCue == 7) {
                sourCream.setPosition(750, 350);
            } else if (itemPositionInOrderCue == 8) {
                sourCream.setPosition(750, 380);
            }
            itemPositionInOrderCue++;
            orderLayer.getChildByIndex(0).attachChild(sourCream);
            orderItemsList.add(sourCream);
            orderItems.add(sourCream);
            orderItemsListBackup.add(sourCream);
        }
        else if(ingredient.equals("sauce")){
            sauce = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_sauce);
            OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_sauce);
            OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_sauce);
            if (itemPositionInOrderCue == 1) {
                sauce.setPosition(600, 290);
            } else if (itemPositionInOrderCue == 2) {
                sauce.setPosition(600, 320);
            } else if (itemPositionInOrderCue == 3) {
                sauce.setPosition(600, 350);
            } else if (itemPositionInOrderCue == 4) {
                sauce.setPosition(600, 380);
            } else if (itemPositionInOrderCue == 5) {
                sauce.setPosition(600, 410);
            } else if (itemPositionInOrderCue == 6) {
                sauce.setPosition(750, 320);
            } else if (itemPositionInOrderCue == 7) {
                sauce.setPosition(750, 350);
            } else if (itemPositionInOrderCue == 8) {
                onions.setPosition(750, 380);
            }
            itemPositionInOrderCue++;
            orderLayer.getChildByIndex(0).attachChild(sauce);
            orderItemsList.add(sauce);
            orderItems.add(sauce);
            orderItemsListBackup.add(sauce);
        }
        else if(ingredient.equals("greenPeppers") && cookingItems < 2){
            greenPeppers = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_greenPeppers);
            OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_greenPeppers);
            OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_greenPeppers);
            if (itemPositionInOrderCue == 1) {
                greenPeppers.setPosition(600, 290);
            } else if (itemPositionInOrderCue == 2) {
                greenPeppers.setPosition(600, 320);
            } else if (itemPositionInOrderCue == 3) {
                greenPeppers.setPosition(600, 350);
            } else if (itemPositionInOrderCue == 4) {
                greenPeppers.setPosition(600, 380);
            } else if (itemPositionInOrderCue == 5) {
                greenPeppers.setPosition(600, 410);
            } else if (itemPositionInOrderCue == 6) {
                greenPeppers.setPosition(750, 320);
            } else if (itemPositionInOrderCue == 7) {
                greenPeppers.setPosition(750, 350);
            } else if (itemPositionInOrderCue == 8) {
                greenPeppers.setPosition(750, 380);
            }
            itemPositionInOrderCue++;
            orderLayer.getChildByIndex(0).attachChild(greenPeppers);
            orderItemsList.add(greenPeppers);
            orderItems.add(greenPeppers);
            orderItemsListBackup.add(greenPeppers);
            cookingItems++;
        }
        else if(ingredient.equals("onions") && cookingItems < 2){
            onions = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_onions);
            OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_onions);
            OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_onions);
            if (itemPositionInOrderCue == 1) {
                onions.setPosition(600, 290);
            } else if (itemPositionInOrderCue == 2) {
                onions.setPosition(600, 320);
            } else if (itemPositionInOrderCue == 3) {
                onions.setPosition(600, 350);
            } else if (itemPositionInOrderCue == 4) {
                onions.setPosition(600, 380);
            } else if (itemPositionInOrderCue == 5) {
                onions.setPosition(600, 410);
            } else if (itemPositionInOrderCue == 6) {
                onions.setPosition(750, 320);
            } else if (itemPositionInOrderCue == 7) {
                onions.setPosition(750, 350);
            } else if (itemPositionInOrderCue == 8) {
                onions.setPosition(750, 380);
            }
            itemPositionInOrderCue++;
            orderLayer.getChildByIndex(0).attachChild(onions);
            orderItemsList.add(onions);
            orderItems.add(onions);
            orderItemsListBackup.add(onions);
            cookingItems++;
        }
        else if(ingredient.equals("drink") && drinkOrder < 2){
            drink = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.drink);
            OrderManager.getInstance().sideOrderList.add(IngredientsManager.IngredientType.drink);
            OrderManager.getInstance().sideOrderListBackup.add(IngredientsManager.IngredientType.drink);
            drink.setScale(.8f);
            // The first side item of the order sits at y 310; a second one goes below it at y 360.
            if(sideOrderQue == 0){
                drink.setPosition(662, 310);
            }
            else {
                drink.setPosition(662, 360);
            }
            // The drink sprite goes into orderItems and sideOrderItems only, so reset() still
            // disposes it, but it is kept out of orderItemsList and its backup.
            orderItems.add(drink);
            sideOrderItems.add(drink);
            sideOrderQue++;
            drinkOrder++;
            orderLayer.getChildByIndex(0).attachChild(drink);
        }
        else if(ingredient.equals("chips") && chipOrder < 2){
            chips = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.chips);
            OrderManager.getInstance().sideOrderList.add(IngredientsManager.IngredientType.chips);
            OrderManager.getInstance().sideOrderListBackup.add(IngredientsManager.IngredientType.chips);
            chips.setScale(.8f);
            if(sideOrderQue == 0){
                chips.setPosition(662, 310);
            }
            else {
                chips.setPosition(662, 360);
            }
            orderItems.add(chips);
            sideOrderItems.add(chips);
            sideOrderQue++;
            orderLayer.getChildByIndex(0).attachChild(chips);
        }
    }

    private void order(){
        /**
         * Generates order type
         * Generates rice type
         * Generates customer
         */
        generateOrderType();
        // Rice is generated after the order type so it takes row 2; the customer comes next, and
        // only then the side items and ingredients.
        generateRiceType();
        generateCustomer();

        // One roll decides whether any side item is offered; a separate coin flip picks drink or
        // chips.
        double sideOrderRoll = Math.random();
        //Side orders (drink or chips) on every level except the first
        if(ResourcesManager.getInstance().currentLevel != 1) {
            // About 60% of orders on these levels are offered a first side item.
            if(sideOrderRoll < .6) {
                String addedItem = "";
                if (Math.random() < .5) {
                    addedItem = "drink";
                } else {
                    addedItem = "chips";
                }

                // The counter is raised even when the item is locked, so neither roll can offer a
                // second drink in the same order; chips follow the same rule.
                if (addedItem.equals("drink") && drinkOrder == 0) {
                    drinkOrder++;
                    // The drink is added only if ingredient ID 14 reports unlocked; chips need ID
                    // 15.
                    if (isIngredientUnLocked(14)) {
                        addIngredientToScene(addedItem);
                    }
                }

                if (addedItem.equals("chips") && chipOrder == 0) {
                    chipOrder++;
                    if (isIngredientUnLocked(15)) {
                        addIngredientToScene(addedItem);
                    }
                }

                // A second side roll with 40% chance. It only adds something when it picks the
                // kind the first roll did not, so with both unlocked, both items appear in about
                // 0.6 × 0.4 × 0.5 = 12% of orders on these levels.
                if (Math.random() < .4) {
                    String addedItem2 = "";
                    if (Math.random() < .5) {
                        addedItem2 = "drink";
                    } else {
                        addedItem2 = "chips";
                    }

                    if (addedItem2.equals("drink") && drinkOrder == 0) {
                        drinkOrder++;
                        if (isIngredientUnLocked(14)) {
                            addIngredientToScene(addedItem2);
                        }
                    }

                    if (addedItem2.equals("chips") && chipOrder == 0) {
                        chipOrder++;
                        if (isIngredientUnLocked(15)) {
                            addIngredientToScene(addedItem2);
                        }
                    }
                }
            }
        }

        // Each of the maxOrderNumAval draws tries up to four times to get a name different from
        // the previous draw; if all four repeat it, that draw adds nothing. The != test compares
        // references, and every name comes from the same list entry, so the same name yields the
        // same object. lastIngredient is updated even when addIngredientToScene then rejects the
        // name because of a cap.
        for (int i = 0; i < maxOrderNumAval; i++){
            Log.e("Aval:", "Number: " + numIngredientsAval);
            // nextInt(n) returns 0 to n-1. For example, with numIngredientsAval 13, every name in
            // the list is possible and each has a 1-in-13 chance.
            ingredientNum = orderRandom.nextInt(numIngredientsAval);
            String ingredient = ingredients.get(ingredientNum);
            if (lastIngredient != ingredient) {
                lastIngredient = ingredient;
                addIngredientToScene(ingredient);
            } else {
                ingredientNum = orderRandom.nextInt(numIngredientsAval);
                ingredient = ingredients.get(ingredientNum);
                if (lastIngredient != ingredient) {
                    lastIngredient = ingredient;
                    addIngredientToScene(ingredient);
                } else {
                    ingredientNum = orderRandom.nextInt(numIngredientsAval);
                    ingredient = ingredients.get(ingredientNum);
                    if (lastIngredient != ingredient) {
                        lastIngredient = ingredient;
                        addIngredientToScene(ingredient);
                    } else {
                        ingredientNum = orderRandom.nextInt(numIngredientsAval);
                        ingredient = ingredients.get(ingredientNum);
                        if (lastIngredient != ingredient) {
                            lastIngredient = ingredient;
                            addIngredientToScene(ingredient);
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears everything one order built: counters, pan timer and smoke, customers, icons, pan
     * image, OrderManager's four lists, and the local sprite lists. It also reloads the level
     * limits through setNumIngredients.
     */
    public void reset(){
        lastIngredient = null;
        itemPositionInOrderCue = 1;
        sideOrderQue = 0;
        drinkOrder = 0;
        chipOrder = 0;
        steakCount = 0;
        chickenCount = 0;
        cookingItems = 0;
        // The pan timer is stopped and its elapsed time set to 0, so the next order's timing
        // starts fresh.
        resourcesManager.pan.stopTimer();
        resourcesManager.pan.timeElapse = 0;
        setNumIngredients();
        ResourcesManager.getInstance().stopSmoke();

        // Each current customer is moved out, hidden, dropped from currentCustomer and stripped of
        // modifiers and children. Detaching its children frees the shared timerBar so
        // generateCustomer can attach it again.
        for (int i = 0; i < currentCustomer.size(); i++){
            Customer customer = currentCustomer.get(i);
            customer.moveOut();
            customer.setVisible(false);
            currentCustomer.remove(customer);
            customer.clearEntityModifiers();
            customer.detachChildren();
        }
      // Order sprites are detached and disposed rather than kept; the next order fetches new icons
      // through getIngredient.
      for(int i = 0; i < orderItems.size(); i++){
            Sprite sprite = orderItems.get(i);
            sprite.detachSelf();
            sprite.dispose();
      }
        // Removes anything else still attached to the icon layer after the order sprites are gone.
        orderLayer.getChildByIndex(0).detachChildren();
        // Removes the pan's second child if there is one. If the pan has fewer children, or that
        // child is not a Sprite, the exception is swallowed and reset continues.
        try{
            Sprite image = (Sprite) ResourcesManager.getInstance().pan.getChildByIndex(1);
            ResourcesManager.getInstance().pan.detachChild(image);
            ResourcesManager.getInstance().stopSmoke();
        }catch(Exception e){
        }
        // OrderManager's lists are cleared after the sprites, so both sides describe an empty
        // order when reset returns.
        OrderManager.getInstance().currentOrderList.clear();
        OrderManager.getInstance().orderListBackup.clear();
        OrderManager.getInstance().sideOrderList.clear();
        OrderManager.getInstance().sideOrderListBackup.clear();
        orderItemsListBackup.clear();
        orderItemsList.clear();
        orderItems.clear();
        sideOrderItems.clear();
        // Clears the shared flag that marks chicken as cooking so the next order starts without
        // it.
        ResourcesManager.getInstance().chickenAlreadCooking = false;
    }

    /**
     * Builds all 14 customers at (0, 240), each with its own texture. generateCustomer's
     * nextInt(14) depends on exactly this many entries.
     */
    private void createCustomers(){

        Customer customer = new Customer(0, 240,resourcesManager.girl1, resourcesManager.vbom);
        Customer customer2 = new Customer(0, 240,resourcesManager.girl2, resourcesManager.vbom);
        Customer customer3 = new Customer(0, 240,resourcesManager.girl3, resourcesManager.vbom);
        Customer customer4 = new Customer(0, 240,resourcesManager.girl4, resourcesManager.vbom);
        Customer customer5 = new Customer(0, 240,resourcesManager.girl5, resourcesManager.vbom);
        Customer customer6 = new Customer(0, 240,resourcesManager.girl6, resourcesManager.vbom);
        Customer customer7 = new Customer(0, 240,resourcesManager.guy1, resourcesManager.vbom);
        Customer customer8 = new Customer(0, 240,resourcesManager.guy2, resourcesManager.vbom);
        Customer customer9 = new Customer(0, 240,resourcesManager.guy3, resourcesManager.vbom);
        Customer customer10 = new Customer(0, 240,resourcesManager.guy4, resourcesManager.vbom);
        Customer customer11 = new Customer(0, 240,resourcesManager.guy5, resourcesManager.vbom);
        Customer customer12 = new Customer(0, 240,resourcesManager.guy6, resourcesManager.vbom);
        Customer customer13 = new Customer(0, 240,resourcesManager.guy7, resourcesManager.vbom);
        Customer customer14 = new Customer(0, 240,resourcesManager.guy8, resourcesManager.vbom);

        customers.add(customer);
        customers.add(customer2);
        customers.add(customer3);
        customers.add(customer4);
        customers.add(customer5);
        customers.add(customer6);
        customers.add(customer7);
        customers.add(customer8);
        customers.add(customer9);
        customers.add(customer10);
        customers.add(customer11);
        customers.add(customer12);
        customers.add(customer13);
        customers.add(customer14);
    }

    /**
     * Picks one of the 14 customers with equal chance, so the same customer can serve two orders
     * in a row. A customer already in the layer is reset and shown again; a new one is attached to
     * customerLayer. The timer bar restarts at tile 0 on the chosen customer before it moves in.
     */
    private void generateCustomer(){
        int random = orderRandom.nextInt(14);
        Customer customer = customers.get(random);
        if(customer.hasParent()){
            customer.reset();
            customer.setVisible(true);
            Log.e("Customer", "Customer has parent");
        }else {
            customer.setVisible(true);
            customerLayer.attachChild(customer);
            Log.e("Customer", "Customer is being attached");
        }
        timerBar.setCurrentTileIndex(0);
        // timerBar must have no parent here; reset() ensures this by detaching the previous
        // customer's children.
        customer.attachChild(timerBar);
        currentCustomer.add(customer);
        customer.moveIn();
    }

    /**
     * Discards the dishes being assembled without touching the order itself. It shrinks every
     * sprite in IngredientsManager.ingredientSprites from full to half size over 0.3 seconds,
     * removes each one when its animation ends, and detaches the side-order sprites immediately.
     */
    public void scrapOrder(){

        resourcesManager.chickenAlreadCooking = false;

        for (int i = 0; i < IngredientsManager.getInstance().ingredientSprites.size(); i++){
            final IEntity image = IngredientsManager.getInstance().ingredientSprites.get(i);
            // ScaleModifier arguments: 0.3 second duration, scale 1 to 0.5; the listener below
            // runs when it finishes.
            image.registerEntityModifier(this.scaleMod = new ScaleModifier(.3f, 1, .5f, new IEntityModifier.IEntityModifierListener() {
                @Override
                public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {
                }

                @Override
                public void onModifierFinished(IModifier<IEntity> iModifier, final IEntity pItem) {
                    Log.e("Finished", "Finished");
                    // The detach is posted to the engine's update thread instead of running inside
                    // the listener, so the entity is not removed from its parent while the scene
                    // is still being updated.
                    ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
                        @Override
                        public void run() {
                            pItem.detachSelf();
                            pItem.clearEntityModifiers();
                            pItem.clearUpdateHandlers();
                        }
                    });
                }
            }));
            ResourcesManager.getInstance().itemsLayer.rect.detachChildren();
        }
        // Side-order sprites are removed at once with no animation, and they stay in their
        // IngredientsManager list.
        for (int i = 0; i < IngredientsManager.getInstance().sideOrderSprites.size(); i++){
            IngredientsManager.getInstance().sideOrderSprites.get(i).detachSelf();
        }
        // Unlike reset(), this keeps drinkOrder, chipOrder, OrderManager's lists and this class's
        // sprite lists, so the order shown to the player is unchanged.
        lastIngredient = null;
        itemPositionInOrderCue = 0;
        steakCount = 0;
        chickenCount = 0;
        sideOrderQue = 0;
        cookingItems = 0;
        // The list is cleared right away; the shrinking sprites stay referenced by their modifiers
        // until the listener detaches them.
        IngredientsManager.getInstance().ingredientSprites.clear();
    }

    /**
     * Turns an int ID into the decimal-string key that MyDatabase takes, the same form
     * generateRiceType passes directly.
     */
    private boolean isIngredientUnLocked(int ingredientID){
        return MyDatabase.getInstance().isIngredientUnlocked(String.valueOf(ingredientID));
    }


}
