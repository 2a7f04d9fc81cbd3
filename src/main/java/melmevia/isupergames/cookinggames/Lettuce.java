/*
 * A touch button that adds lettuce to the tray and checks it against the head of the current
 * order. A matching tap consumes that order step and may complete the order. A tap that does not
 * match still shows the lettuce but scraps the order.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Lettuce extends BaseButtonSprite {

	public Lettuce(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVbo, orderTray ingredientLayer) {
		super(pX, pY, pTextureRegion, pVbo);
		this.ingredientLayer = ingredientLayer;
		// The tag is compared by identity with the head of the order list on release.
		setUserData(IngredientsManager.IngredientType.burrito_lettuce);
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY)
	{
		switch(pSceneTouchEvent.getAction())
		{
		// A press only arms the button and vibrates for 20 ms; the work happens on release.
		case TouchEvent.ACTION_DOWN:
			buttonPressed = true;
			engine.vibrate(20);
			break;
		case TouchEvent.ACTION_UP:
			if (buttonPressed) {
				// A match removes the head of both the current order list and the generator's item
				// list; the order succeeds once the current and side lists are both empty.
				if (OrderManager.getInstance().currentOrderList.size() > 0
						&& getUserData() == OrderManager.getInstance().currentOrderList.get(0)) {
					produceIngredient();
					OrderManager.getInstance().currentOrderList.remove(0);
					OrderManager.getInstance().orderGenerator.orderItemsList.remove(0);
					if (OrderManager.getInstance().currentOrderList.size() == 0 
							&& OrderManager.getInstance().sideOrderList.size() == 0) {
						OrderManager.getInstance().orderSuccessful();
					}
				} else {
					// A mismatch or an empty order list still shows the lettuce, then scraps the
					// order.
					produceIngredient();
					OrderManager.getInstance().scrapOrder();
				} 
				buttonPressed = false;
			}
			break;
		}
		// Returning false leaves the touch event unconsumed.
		return false;
	}


	/**
	 * Attaches the new sprite to the tray rectangle, plays a sound and bounces the tray.
	 */
	public void produceIngredient() {
		Sprite ingredient = IngredientsManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_lettuce);
		ingredientLayer.rect.attachChild(ingredient);
		ResourcesManager.getInstance().splat2.play();
		ingredientLayer.bounce();
	}

}
