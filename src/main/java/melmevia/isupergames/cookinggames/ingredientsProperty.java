/*
 * Wraps one ingredient type in a public field set by the constructor.
 */
package melmevia.isupergames.cookinggames;

public class ingredientsProperty {
	public IngredientsManager.IngredientType ingredientType;
	
	
	
	public ingredientsProperty(IngredientsManager.IngredientType ingredientType){
		this.ingredientType = ingredientType;
	}
	
}
