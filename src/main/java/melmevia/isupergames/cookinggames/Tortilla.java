package melmevia.isupergames.cookinggames;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Burrito ingredient button. Its user data is the ingredient type, which is compared by reference
 * against the head of the current order.
 */
public class Tortilla extends BaseButtonSprite {

	public Tortilla(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager vbom, orderTray ingredientLayer) {
		super(pX, pY, pTextureRegion, vbom);
		this.ingredientLayer = ingredientLayer;
		setUserData(IngredientsManager.IngredientType.burrito);
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		switch (pSceneTouchEvent.getAction()) {
		case TouchEvent.ACTION_DOWN:
			// The release only acts after a press on this sprite, so sliding a finger onto the
			// button does nothing.
			buttonPressed = true;
			engine.vibrate(20);
			break;
		case TouchEvent.ACTION_UP:
			if (buttonPressed) {
				// If this was the first order picked up and that order's
				// ingredient is correct...
				if (OrderManager.getInstance().currentOrderList.size() > 0
						&& getUserData() == OrderManager.getInstance().currentOrderList
						.get(0)) {
					// ...produce ingredient and remove order item from list...
					produceIngredient();
					ResourcesManager.getInstance().burritoOnScreen = true;
					// Both lists are popped at index 0 together, which keeps their heads in step.
					OrderManager.getInstance().currentOrderList.remove(0);
					OrderManager.getInstance().orderGenerator.orderItemsList
					.remove(0);
					// ...Set up next order if current order list is empty.
					if (OrderManager.getInstance().currentOrderList.size() == 0) {
						OrderManager.getInstance().nextOrder();
					}
				} else {
					// Otherwise we scrap the order.
					produceIngredient();
					OrderManager.getInstance().scrapOrder();
				}
				buttonPressed = false;
			}
			break;
		}

		// Returning false leaves the touch unconsumed.
		return false;
	}

	public void produceIngredient() {
		Sprite ingredient;
		ingredient = IngredientsManager.getInstance().getIngredient(
				IngredientsManager.IngredientType.burrito);

		// Attach ingredient to the rect in the tray
		ingredientLayer.rect.attachChild(ingredient);

		// Play the SFX
		ResourcesManager.getInstance().thump.play();

		// Fling ingredient
		ingredientLayer.bounce();

	}
}
