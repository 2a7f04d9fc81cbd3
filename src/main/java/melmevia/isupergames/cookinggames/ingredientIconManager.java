/*
 * Builds a new Sprite for an ingredient type, using textures held by ResourcesManager, through one
 * shared instance. Each matched case creates the sprite at a fixed position, stores the type as
 * its user data and turns off its per-frame updates. Sauce is scaled to 0.8 and tomato to 0.4. The
 * sprite is written to one instance field and that field is returned, so a type with no case hands
 * back whatever the previous call built, or null before any match.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.entity.sprite.Sprite;

public class ingredientIconManager {
	/**
	 * Filled when this class's single instance is created during class initialisation. It holds
	 * whatever ResourcesManager.getInstance() returned at that moment.
	 */
	private ResourcesManager resourcesManager = ResourcesManager.getInstance();
	/**
	 * Holds the sprite from the last matched case, and every matching call overwrites it.
	 */
	private Sprite ingredientSprite;
	/**
	 * Created eagerly when the class loads. getInstance always returns this same object.
	 */
	private static final ingredientIconManager INSTANCE = new ingredientIconManager();
	
	
	 /**
	  * Switching on a null type throws NullPointerException. Every matched type yields a distinct
	  * new Sprite, so callers can attach each result to its own parent.
	  */
	 public Sprite getIngredient(IngredientsManager.IngredientType type){
		    
 		 switch(type) {
         case burrito_sourCream:
        	 // Sour cream, sauce, chicken, steak, tortilla, bowl, lettuce, beans, corn, peppers,
        	 // onions, drink and chips start at (300,300). Cheese, both rices, guacamole and
        	 // tomato start at (400,300).
        	 this.ingredientSprite = new Sprite(300,300, resourcesManager.sourCream, resourcesManager.vbom);
        	 this.ingredientSprite.setUserData(IngredientsManager.IngredientType.burrito_sourCream);
        	 // With updates ignored the engine skips this sprite's per-frame update, so modifiers
        	 // and update handlers on it do not run.
        	 this.ingredientSprite.setIgnoreUpdate(true);
    		 break;
        
         case burrito_sauce:
        	 this.ingredientSprite = new Sprite(300,300, resourcesManager.tabasco, resourcesManager.vbom);
        	 this.ingredientSprite.setUserData(IngredientsManager.IngredientType.burrito_sauce);
        	 this.ingredientSprite.setIgnoreUpdate(true);
        	 // Sauce is the only type shrunk to 0.8 of its texture size.
        	 this.ingredientSprite.setScale(0.8f);
    		 break;
         case burrito_chicken:
        	 this.ingredientSprite = new Sprite(300,300, resourcesManager.chickenOrder, resourcesManager.vbom);
        	 this.ingredientSprite.setUserData(IngredientsManager.IngredientType.burrito_chicken);
        	 this.ingredientSprite.setIgnoreUpdate(true);
    		 break;
         case burrito_steak:
        	 this.ingredientSprite = new Sprite(300,300, resourcesManager.steakOrder, resourcesManager.vbom);
        	 this.ingredientSprite.setUserData(IngredientsManager.IngredientType.burrito_steak);
        	 this.ingredientSprite.setIgnoreUpdate(true);
    		 break;
         case burrito:
        	 this.ingredientSprite = new Sprite(300,300, resourcesManager.tortillaOrder, resourcesManager.vbom);
        	 this.ingredientSprite.setUserData(IngredientsManager.IngredientType.burrito);
        	 this.ingredientSprite.setIgnoreUpdate(true);
    		 break;
         case burrito_cheese:
        	 // One of the five types placed at x = 400 instead of 300.
        	 this.ingredientSprite = new Sprite(400,300, resourcesManager.cheeseOrder, resourcesManager.vbom);
        	 this.ingredientSprite.setUserData(IngredientsManager.IngredientType.burrito_cheese);
        	 this.ingredientSprite.setIgnoreUpdate(true);
    		 break;
          case brownRice:
        	 this.ingredientSprite = new Sprite(400,300, resourcesManager.brownRiceOrder, resourcesManager.vbom);
        	 this.ingredientSprite.setUserData(IngredientsManager.IngredientType.brownRice);
        	 this.ingredientSprite.setIgnoreUpdate(true);
        	 break;
          case whiteRice:
         	 this.ingredientSprite = new Sprite(400,300, resourcesManager.whiteRiceOrder, resourcesManager.vbom);
         	 this.ingredientSprite.setUserData(IngredientsManager.IngredientType.whiteRice);
         	 this.ingredientSprite.setIgnoreUpdate(true);
         	 break;
          case burrito_guacomole:
         	 this.ingredientSprite = new Sprite(400,300, resourcesManager.guacomoleOrder, resourcesManager.vbom);
         	 this.ingredientSprite.setUserData(IngredientsManager.IngredientType.burrito_guacomole);
         	 this.ingredientSprite.setIgnoreUpdate(true);
         	 break;
          case burrito_tomato:
         	 this.ingredientSprite = new Sprite(400,300, resourcesManager.tomatoBurrito, resourcesManager.vbom);
         	 this.ingredientSprite.setUserData(IngredientsManager.IngredientType.burrito_tomato);
        	 // Tomato is scaled to 0.4, the smallest scale set here.
        	 this.ingredientSprite.setScale(0.4f);
        	 this.ingredientSprite.setIgnoreUpdate(true);
         	 break;
          case bowl:
         	 this.ingredientSprite = new Sprite(300,300, resourcesManager.bowlOrder, resourcesManager.vbom);
         	 this.ingredientSprite.setUserData(IngredientsManager.IngredientType.bowl);
         	 this.ingredientSprite.setIgnoreUpdate(true);
         	 break;
          case burrito_lettuce:
         	 this.ingredientSprite = new Sprite(300,300, resourcesManager.lettuceOrder, resourcesManager.vbom);
         	 this.ingredientSprite.setUserData(IngredientsManager.IngredientType.burrito_lettuce);
         	 this.ingredientSprite.setIgnoreUpdate(true);
         	 break;
          case burrito_pinto_beans:
         	 this.ingredientSprite = new Sprite(300,300, resourcesManager.pintoOrder, resourcesManager.vbom);
         	 this.ingredientSprite.setUserData(IngredientsManager.IngredientType.burrito_pinto_beans);
         	 this.ingredientSprite.setIgnoreUpdate(true);
         	 break;
          case burrito_black_beans:
         	 this.ingredientSprite = new Sprite(300,300, resourcesManager.blackOrder, resourcesManager.vbom);
         	 this.ingredientSprite.setUserData(IngredientsManager.IngredientType.burrito_black_beans);
         	 this.ingredientSprite.setIgnoreUpdate(true);
         	 break;
          case burrito_corn:
         	 this.ingredientSprite = new Sprite(300,300, resourcesManager.cornOrder, resourcesManager.vbom);
         	 this.ingredientSprite.setUserData(IngredientsManager.IngredientType.burrito_corn);
         	 this.ingredientSprite.setIgnoreUpdate(true);
         	 break;
          case burrito_greenPeppers:
         	 this.ingredientSprite = new Sprite(300,300, resourcesManager.greenPepperOrder, resourcesManager.vbom);
         	 this.ingredientSprite.setUserData(IngredientsManager.IngredientType.burrito_greenPeppers);
         	 this.ingredientSprite.setIgnoreUpdate(true);
         	 break;
          case burrito_onions:
         	 this.ingredientSprite = new Sprite(300,300, resourcesManager.onionOrder, resourcesManager.vbom);
         	 this.ingredientSprite.setUserData(IngredientsManager.IngredientType.burrito_onions);
         	 this.ingredientSprite.setIgnoreUpdate(true);
         	 break;
          case drink:
         	 this.ingredientSprite = new Sprite(300,300, resourcesManager.drinkOrder, resourcesManager.vbom);
         	 this.ingredientSprite.setUserData(IngredientsManager.IngredientType.drink);
         	 this.ingredientSprite.setIgnoreUpdate(true);
         	 break;
          case chips:
         	 this.ingredientSprite = new Sprite(300,300, resourcesManager.chips, resourcesManager.vbom);
         	 this.ingredientSprite.setUserData(IngredientsManager.IngredientType.chips);
         	 this.ingredientSprite.setIgnoreUpdate(true);
         	 break;
          // Leaves ingredientSprite unchanged, so the return below repeats the previous call's
          // sprite.
          default:
         	 break;
	}
		// Returns the field, not a local, which is why the default case yields the last sprite
		// built.
		return ingredientSprite;

 } //get ingredients

/**
 * Returns the eagerly created shared instance.
 */
public static ingredientIconManager getInstance() {
    return INSTANCE;
}


}
