/*
 * A sauce button that adds sauce to the order tray passed in at construction; unlike the cooked
 * sprites, it needs no pan state before serving. A release after a press on it drops a sauce
 * sprite on the tray. It then either pops the head of both order lists, finishing the order when
 * the current and side lists are empty, or scraps the order when sauce is not the next item.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sauce extends BaseButtonSprite{

	
	public Sauce(float pX, float pY, ITextureRegion texture,
			VertexBufferObjectManager vbo, orderTray IngredientLayer) {
		super(pX, pY, texture, vbo);

		
		// Stored in the inherited ingredientLayer field; produceIngredient attaches to this tray
		// rather than to the shared items layer.
		ingredientLayer = IngredientLayer;
		setUserData(IngredientsManager.IngredientType.burrito_sauce);
		
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		switch(pSceneTouchEvent.getAction()){
		
		case TouchEvent.ACTION_DOWN:
			buttonPressed = true;
			engine.vibrate(20);

			break;
		case TouchEvent.ACTION_UP:
			if(buttonPressed == true){
				
				
				
				if(OrderManager.getInstance().currentOrderList.size()>0 && this.getUserData() == OrderManager.getInstance().currentOrderList.get(0)){
					
					
					produceIngredient();
					OrderManager.getInstance().currentOrderList.remove(0);
					OrderManager.getInstance().orderGenerator.orderItemsList.remove(0);
					
					if(OrderManager.getInstance().currentOrderList.size()==0 && OrderManager.getInstance().sideOrderList.size()==0){
						OrderManager.getInstance().orderSuccessful();
					}
					
				}else{
					
					produceIngredient();
					OrderManager.getInstance().scrapOrder();
				}
			
				buttonPressed = false;
				break;
			}
				
		}
		return false;
	}
	

	public void produceIngredient() {
		
		Sprite ingredient = IngredientsManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_sauce);
		ingredientLayer.attachChild(ingredient);
		ingredientLayer.bounce();	
		ResourcesManager.getInstance().splat3.play();
		
	}

}
