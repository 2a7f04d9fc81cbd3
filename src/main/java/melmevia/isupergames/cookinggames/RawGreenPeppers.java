/*
 * Makes the green-pepper sprite in the pan a tap target that serves the topping once the pan
 * reports it cooked. A press marks the sprite and vibrates. The release, if the pan's
 * isDoneCooking flag is set, clears that flag and checks this ingredient against the head of the
 * current order. On a match it drops a pepper sprite onto the items layer, pops the head of both
 * order lists, queues removal of this sprite on the update thread and completes the order when
 * nothing is left. On a mismatch it still drops the ingredient, then scraps the order.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RawGreenPeppers extends TiledSprite {

	/**
	 * Set by a press on this sprite and cleared on every release, so a release only acts when the
	 * touch also began here.
	 */
	private boolean buttonPressed;
	
	public RawGreenPeppers(float pX, float pY, ITiledTextureRegion tiledTextureRegion,
			VertexBufferObjectManager pTiledSpriteVertexBufferObject) {
		super(pX, pY, tiledTextureRegion, pTiledSpriteVertexBufferObject);

		// The tag that onAreaTouched compares by reference with the first entry of the current
		// order.
		setUserData(IngredientsManager.IngredientType.burrito_greenPeppers);

	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		switch(pSceneTouchEvent.getAction()){
		
		case TouchEvent.ACTION_DOWN:
			buttonPressed = true;
			ResourcesManager.getInstance().engine.vibrate(20);

			
			break;
		case TouchEvent.ACTION_UP:
			if(buttonPressed == true && ResourcesManager.getInstance().pan.isDoneCooking == true){
				
				ResourcesManager.getInstance().pan.isDoneCooking = false;
				
				if(ResourcesManager.getInstance().somethingCooking == false && OrderManager.getInstance().currentOrderList.size()>0 && this.getUserData() == OrderManager.getInstance().currentOrderList.get(0)){
					
					
					produceIngredient();
					// The head is removed from both currentOrderList and orderItemsList so the two
					// lists stay aligned by index.
					OrderManager.getInstance().currentOrderList.remove(0);
					OrderManager.getInstance().orderGenerator.orderItemsList.remove(0);
					
					
								
					ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {

						@Override
						public void run() {
							if(MyDatabase.getInstance().currentStove().equals("stove4") || MyDatabase.getInstance().currentStove().equals("stove5")){
								ResourcesManager.getInstance().Stove.getChildByIndex(0).detachChildren();
							}else {
								ResourcesManager.getInstance().pan.getChildByIndex(0).detachChild(RawGreenPeppers.this);	
							}
							// Served, it stops taking touches too: detached, it would still be hit at its spot over the buttons.
							(ResourcesManager.getInstance().gameSceneTrue ? SceneManager.getInstance().gameScene : SceneManager.getInstance().arcadeGameScene).unregisterTouchArea(RawGreenPeppers.this);
							
						}
						
					});
					
					
					if(OrderManager.getInstance().currentOrderList.size()==0 && OrderManager.getInstance().sideOrderList.size()==0){
						OrderManager.getInstance().orderSuccessful();
					}
					
				}else{
					
					produceIngredient();
					OrderManager.getInstance().scrapOrder();
				}
				
			}
			buttonPressed = false;
			
			break;
		}
		// Returning false leaves the touch unconsumed.
		return false;
	}
	
	/**
	 * produces and drops ingredient
	 */
	public void produceIngredient(){
		
			Sprite ingredient = IngredientsManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_greenPeppers);
			ResourcesManager.getInstance().stopSmoke();
			ResourcesManager.getInstance().itemsLayer.rect.attachChild(ingredient);
			ResourcesManager.getInstance().splat3.play();
			ResourcesManager.getInstance().itemsLayer.bounce();	
	}


}
