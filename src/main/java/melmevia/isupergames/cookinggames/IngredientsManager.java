/*
 * Builds the sprites shown on the order tray and keeps the lists that track them. getIngredient
 * reads the shared queue position in ResourcesManager to pick a slot. It reads the current order
 * type from OrderManager to choose burrito or bowl artwork, tags each sprite with an
 * IngredientType as user data, and advances the queue. The getChicken, getSteak, getPeppers and
 * getOnions methods build touchable cooking items and register them with whichever game scene is
 * active. One static instance holds all of this state, and resetIngredientsQue returns placement
 * to the first slot.
 */
package melmevia.isupergames.cookinggames;

import java.util.ArrayList;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;

public class IngredientsManager {
	
	/**
	 * Created eagerly when the class loads; every caller shares these lists and the placement
	 * state through getInstance.
	 */
	private static final IngredientsManager INSTANCE = new IngredientsManager();
	private ResourcesManager resourcesManager = ResourcesManager.getInstance();

	/**
	 * Most recent base sprites from getIngredient; each new burrito or bowl call replaces the
	 * reference.
	 */
	public TiledSprite burrito;
	public TiledSprite bowl;
	/**
	 * Every topping and base sprite made by getIngredient, plus each cooking item from the get
	 * methods below; side items and the bare raw TiledSprites are not added.
	 */
	public ArrayList<Sprite> ingredientSprites = new ArrayList<Sprite>();
	/**
	 * Chips and drinks only; its size decides where the next side item is placed.
	 */
	public ArrayList<Sprite> sideOrderSprites = new ArrayList<Sprite>();
	/**
	 * Holds the bowl and burrito bases only, not their toppings.
	 */
	public ArrayList<Sprite> burritoSprite = new ArrayList<Sprite>();

	/**
	 * Placement chosen by the queue switch and kept between calls, so a queue value outside 0 to 7
	 * reuses the previous call's position.
	 */
	private float x;
	private float y;
	private Sprite ingredientSprite;
	private RawChicken rawChicken;
	private RawSteak rawSteak; 
	private RawGreenPeppers rawGreenPeppers; 
	private RawOnions rawOnions; 

	/**
	 * Copied from the order generator on each getIngredient call and used to choose burrito or
	 * bowl artwork.
	 */
	public IngredientType orderType;
	/**
	 * One modifier shared by every sprite it is registered on: scales from 0.5 to full size over
	 * 0.2 seconds, and is reset before each registration so it starts over.
	 */
	private ScaleModifier scaleMod = new ScaleModifier(0.2f, 0.5f, 1);

	/**
	 * Returns a new sprite for the requested type. Bases and side items do their own bookkeeping
	 * and return early, raw kinds return untracked sprites, and toppings fall through to the
	 * shared tracking, animation and queue step at the end.
	 */
	public Sprite getIngredient(IngredientType type) {
		orderType = OrderManager.getInstance().orderGenerator.orderType;
		scaleMod.reset();
		// Each slot from 0 to 7 keeps x at 200 and shifts y a little, so later layers are offset
		// slightly; for example slot 3 gives y 75, which becomes 100 for bowl artwork.
		switch (resourcesManager.ingredientQueInOrder) {
		case 0: x = 200; y = 70;
		break;
			case 1: x = 200; y = 70;
					break;
			case 2: x = 200; y = 72;
					break;
			case 3: x = 200; y = 75;
			break;
			case 4: x = 200; y = 76;
			break;
			case 5: x = 200; y = 77;
			break;
			case 6: x = 200; y = 78;
			break;
			case 7: x = 200; y = 79;
			break;
		}
		
		switch(type) {
			case bowl:
				// The bowl is offset by 25 in y, the same offset most bowl toppings use so they
				// line up with it.
				bowl = new TiledSprite(x, y + 25, 
						resourcesManager.bowl_graphic, resourcesManager.vbom);
				bowl.setUserData(IngredientType.bowl);
				// Bases advance the queue here because they return before the shared bookkeeping
				// at the end of the method.
				resourcesManager.ingredientQueInOrder++;
				bowl.registerEntityModifier(scaleMod);
				scaleMod.reset();
				ingredientSprites.add(bowl);
				burritoSprite.add(bowl);
				return bowl;
			case burrito:
				burrito = new TiledSprite(x, y,
						resourcesManager.burrito_graphic, resourcesManager.vbom);
				burrito.setUserData(IngredientType.burrito);
				resourcesManager.ingredientQueInOrder++;
				// Marks that a burrito is now on screen; the bowl case does not set this flag.
				ResourcesManager.getInstance().burritoOnScreen = true;
				burrito.registerEntityModifier(scaleMod);
				scaleMod.reset();
				burritoSprite.add(burrito);
				ingredientSprites.add(burrito);
				return burrito;

			case burrito_onions:
				// Any order type other than burrito, including null, gets the bowl variant and a
				// bowl_ tag, so the stored tag follows the order, not the requested type.
				if (orderType == IngredientType.burrito) {
					ingredientSprite = new Sprite(x, y,
							resourcesManager.burrito_onion_graphic, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.burrito_onions);
				} else {

					ingredientSprite = new Sprite(x, y + 25,
							resourcesManager.bowl_onion, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_onions);
				}
				break;
			case burrito_tomato:
				if (orderType == IngredientType.burrito) {
					ingredientSprite = new Sprite(x, y,
							resourcesManager.burrito_tomato, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.burrito_tomato);
					ingredientSprite.setIgnoreUpdate(true);
				} else {
					ingredientSprite = new Sprite(x, y + 25, 
							resourcesManager.tomatoBowl, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_tomato);
				}

			break;
			case burrito_black_beans:
				if (orderType == IngredientType.burrito) {
					// Bean layers use their own y offsets: 5 less on a burrito and 35 more on a
					// bowl.
					ingredientSprite = new Sprite(x, y -5,
							resourcesManager.burrito_pinto_bean_graphic, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.burrito_black_beans);
				} else {
					ingredientSprite = new Sprite(x, y + 25 + 10,
							resourcesManager.bowl_pintoBeans, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_black);
				}
			break;
			case burrito_pinto_beans:
				if (orderType == IngredientType.burrito) {
					ingredientSprite = new Sprite(x, y -5,
							resourcesManager.Burrito_black_beans_graphics, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.burrito_pinto_beans);
				} else {
					ingredientSprite = new Sprite(x, y + 25 + 10,
							resourcesManager.bowl_blackBeans, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_pinto);
				}
			break;
			case brownRice:
				if (orderType == IngredientType.burrito) {
					ingredientSprite = new Sprite(x, y,
							resourcesManager.burrito_brown_rice_graphic, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.burrito_brownRice);
				} else {
					ingredientSprite = new Sprite(x, y + 25 ,
							resourcesManager.bowl_brownRice, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_brownRice);
				}
			break;
			case burrito_cheese:
				if (orderType == IngredientType.burrito) {
					ingredientSprite = new Sprite(x, y,
							resourcesManager.burrito_cheese_graphic, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.burrito_cheese);
				} else {
					ingredientSprite = new Sprite(x, y + 25,
							resourcesManager.bowl_cheese, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_cheese);
				}
			break;
			case burrito_guacomole:
				if (orderType == IngredientType.burrito) {
					ingredientSprite = new Sprite(x, y,
							resourcesManager.burrito_guacomole_graphic, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.burrito_guacomole);
				} else {
					ingredientSprite = new Sprite(x, y + 25,
							resourcesManager.bowl_guacomole, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_guacomole);
				}
			break;
			case burrito_greenPeppers:
				if (orderType == IngredientType.burrito) {
					ingredientSprite = new Sprite(x, y,
							resourcesManager.burrito_greenpeppers, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.burrito_greenPeppers);
				} else {
					ingredientSprite = new Sprite(x, y + 25,
							resourcesManager.bowl_greenPeppers, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_greenPeppers);
				}
			break;
			case burrito_lettuce:
				if (orderType == IngredientType.burrito) {
					ingredientSprite = new Sprite(x, y,
							resourcesManager.burrito_lettuce_graphic, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.burrito_lettuce);
				} else {
					ingredientSprite = new Sprite(x, y + 25,
							resourcesManager.bowl_lettuce, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_lettuce);

				}
			break;
			case burrito_sourCream:
				if (orderType == IngredientType.burrito) {
					ingredientSprite = new Sprite(x, y,
							resourcesManager.burrito_sour_cream, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.burrito_sourCream);
				} else {
					ingredientSprite = new Sprite(x, y + 25,
							resourcesManager.bowl_sourCream, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_sourCream);
				}
			break;
			case burrito_sauce:
				if (orderType == IngredientType.burrito) {
					ingredientSprite = new Sprite(x, y,
							resourcesManager.burrito_suace, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.burrito_sauce);
				} else {
					ingredientSprite = new Sprite(x, y + 25,
							resourcesManager.bowl_suace, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_sauce);
				}
			break;
			case whiteRice:
				if (orderType == IngredientType.burrito) {
					ingredientSprite = new Sprite(x, y,
							resourcesManager.burrito_white_rice_graphic, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.burrito_whiteRice);
				} else {
					ingredientSprite = new Sprite(x, y + 25,
							resourcesManager.bowl_whiteRice, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_whiteRice);
				}
			break;
			
			case burrito_chicken:
				if (orderType == IngredientType.burrito) {
					ingredientSprite = new Sprite(x, y,
							resourcesManager.burrito_chicken_graphic, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.burrito_chicken);
				} else {
					ingredientSprite = new Sprite(x, y + 25,
							resourcesManager.bowl_chicken, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_chicken);
				}
			break;	
			case burrito_steak:
				if (orderType == IngredientType.burrito) {
					ingredientSprite = new Sprite(x, y,
							resourcesManager.burrito_steak_graphic, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.burrito_steak);
					ingredientSprite.setIgnoreUpdate(true);
				} else {
					ingredientSprite = new Sprite(x, y + 25,
							resourcesManager.bowl_steak, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_steak);
				}
			break;
			case burrito_corn:
				if (orderType == IngredientType.burrito) {
					ingredientSprite = new Sprite(x, y,
							resourcesManager.burrito_corn_graphic, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.burrito_corn);
					ingredientSprite.setIgnoreUpdate(true);
				} else {
					ingredientSprite = new Sprite(x, y + 25,
							resourcesManager.bowl_corn, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_corn);
				}
			break;	
			case chips:
				// More than one side item already shown moves chips from y+15 to y+30; with x 200
				// and y 79 that is (370, 109) instead of (370, 94).
				if (sideOrderSprites.size() > 1) {
					ingredientSprite = new Sprite(x + 170, y + 30,
							resourcesManager.chipsBag, resourcesManager.vbom);
				} else {
					ingredientSprite = new Sprite(x + 170, y + 15,
							resourcesManager.chipsBag, resourcesManager.vbom);
				}

				ingredientSprite.setUserData(IngredientType.chips);
				// Side items skip ingredientSprites, the scale animation and the queue counter.
				sideOrderSprites.add(ingredientSprite);
				return ingredientSprite;
			case drink:
				// Drinks sit at x+130 and y+30, or y+60 once more than one side item exists.
				if (sideOrderSprites.size() > 1) {
				ingredientSprite = new Sprite(x + 130, y + 60,
						resourcesManager.drink_graphic, resourcesManager.vbom);
				} else {
					ingredientSprite = new Sprite(x + 130, y + 30,
							resourcesManager.drink_graphic, resourcesManager.vbom);
				}
				ingredientSprite.setUserData(IngredientType.drink);
				sideOrderSprites.add(ingredientSprite);
				return ingredientSprite;
			// Raw kinds return a bare TiledSprite that is not tracked, animated or counted; the
			// get methods below build the touchable cooking versions.
			case rawChicken:
				return new TiledSprite(x, y, resourcesManager.chickenCooking, resourcesManager.vbom);
			case rawSteak:
				return new TiledSprite(x,y,resourcesManager.steakCooking, resourcesManager.vbom);
			case rawPepper:
				return new TiledSprite(x,y,resourcesManager.greenPeppersCooking, resourcesManager.vbom);
			case rawOnion:
				return new TiledSprite(x,y,resourcesManager.OnionsCooking, resourcesManager.vbom);
			default:
				break;
				
			}
			// Reached only by the topping cases after their break.
			ingredientSprites.add(ingredientSprite);
			ingredientSprite.registerEntityModifier(scaleMod);
			// Advancing the slot makes the next topping use the next y from the switch above.
			resourcesManager.ingredientQueInOrder++;
			return ingredientSprite;
	}

	/**
	 * Builds a chicken cooking item at (100, 45) and makes it touchable in the main game scene
	 * when gameSceneTrue is set, or in the arcade scene otherwise. It runs the shared scale
	 * animation but does not advance the ingredient queue.
	 */
	public RawChicken getChicken() {
		scaleMod.reset();
		rawChicken = new RawChicken(100,45,resourcesManager.chickenCooking, resourcesManager.vbom);
		if (ResourcesManager.getInstance().gameSceneTrue) {
		SceneManager.getInstance().gameScene.registerTouchArea(rawChicken);
		} else SceneManager.getInstance().arcadeGameScene.registerTouchArea(rawChicken);
		// On stove4 or stove5 the item moves to (100, 50); every other stove keeps (100, 45).
		if (MyDatabase.getInstance().currentStove().equals("stove4")) {
			rawChicken.setPosition(100, 50);
		} else if (MyDatabase.getInstance().currentStove().equals("stove5")){
			rawChicken.setPosition(100, 50);

		}
		rawChicken.registerEntityModifier(scaleMod);
		ingredientSprites.add(rawChicken);
		return rawChicken;
	}
	
	/**
	 * Follows the getChicken pattern, but shrinks the steak to 0.65 scale instead of running the
	 * scale animation, and has no per-stove position.
	 */
	public RawSteak getSteak() {
		rawSteak = new RawSteak(100,45,resourcesManager.steakCooking, resourcesManager.vbom);
		rawSteak.setScale(0.65f);
		if (ResourcesManager.getInstance().gameSceneTrue) {
		SceneManager.getInstance().gameScene.registerTouchArea(rawSteak);
		} else SceneManager.getInstance().arcadeGameScene.registerTouchArea(rawSteak);
		ingredientSprites.add(rawSteak);
		return rawSteak;
	}
	/**
	 * Like getSteak without the scale change, so the item stays at (100, 45) at its default scale.
	 */
	public RawGreenPeppers getPeppers() {
		rawGreenPeppers = new RawGreenPeppers(100,45,resourcesManager.greenPeppersCooking, resourcesManager.vbom);
		if (ResourcesManager.getInstance().gameSceneTrue) {
		SceneManager.getInstance().gameScene.registerTouchArea(rawGreenPeppers);
		} else SceneManager.getInstance().arcadeGameScene.registerTouchArea(rawGreenPeppers);
		ingredientSprites.add(rawGreenPeppers);
		return rawGreenPeppers;
	}
	public RawOnions getOnions() {
		rawOnions = new RawOnions(100,45,resourcesManager.OnionsCooking, resourcesManager.vbom);
		if (ResourcesManager.getInstance().gameSceneTrue) {
		SceneManager.getInstance().gameScene.registerTouchArea(rawOnions);
		} else SceneManager.getInstance().arcadeGameScene.registerTouchArea(rawOnions);
		ingredientSprites.add(rawOnions);
		return rawOnions;
	}

	public static IngredientsManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Returns placement to slot 0 for the next getIngredient call.
	 */
	public void resetIngredientsQue() {
		resourcesManager.ingredientQueInOrder = 0;
	}

	public static enum TypeOfOrder {
		burrito,
		bowl
	}

	/**
	 * Values serve both as requests and as result tags. getIngredient accepts burrito_ values plus
	 * whiteRice and brownRice as requests, and stores the matching burrito_ or bowl_ value as the
	 * sprite's user data. Lettuce compares its own tag against the head of the order list.
	 */
	public static enum IngredientType {
		burrito,
		bowl, 
		bowl_onions,
		bowl_tomato,
		bowl_pinto, 
		bowl_black,
		bowl_brownRice, 
		bowl_cheese,
		bowl_guacomole,
		bowl_greenPeppers,
		bowl_lettuce,
		bowl_sourCream,
		bowl_sauce,
		bowl_whiteRice,
		bowl_chicken,
		bowl_steak,
		bowl_corn,
		burrito_onions,
		burrito_pinto_beans,
		burrito_brownRice,
		burrito_cheese,
		burrito_guacomole,
		burrito_greenPeppers, 
		burrito_lettuce, 
		burrito_sourCream,
		burrito_sauce,
		burrito_whiteRice,
		burrito_tomato,
		chips,
		rawChicken,
		rawSteak,
		rawPepper,
		rawOnion,
		drink,
		whiteRice,
		brownRice,
		burrito_black_beans,
		burrito_chicken,
		burrito_steak,
		burrito_corn
		
	}

}
