/*
 * A tap button for guacamole. It vibrates on press, and on release it puts a guacamole sprite on
 * the tray and compares its type with the first item of the current order. On a match it removes
 * the first entry from both the current order list and the generator's item list, and completes
 * the order once those lists and the side order list are empty. Any other release scraps the
 * order.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class guacamole extends BaseButtonSprite {

	public guacamole(float x, float y, ITextureRegion ingredient_icon,
			VertexBufferObjectManager vertexBufferObjectManager,
			orderTray ingredientLayer) {
		super(x, y, ingredient_icon, vertexBufferObjectManager);
			
		//tray the ingredient is dropped onto
		this.ingredientLayer = ingredientLayer;
		
		//user data
        this.setUserData(IngredientsManager.IngredientType.burrito_guacomole);
        
  } // burrito ingredient constructor

	@Override
	public boolean onAreaTouched(TouchEvent event, float x, float y) {  
		
	        switch(event.getAction()){
		        case TouchEvent.ACTION_DOWN:
		        	buttonPressed = true;
		        	engine.vibrate(20);
		            break;                
		        case TouchEvent.ACTION_UP:
		        	if(buttonPressed)
		        	{
		        		
		        		//check for orders
		        		if(OrderManager.getInstance().currentOrderList.size()>0 && this.getUserData()== OrderManager.getInstance().currentOrderList.get(0)){
		        			produceIngredient(); //produce ingredient onto tray
		        			OrderManager.getInstance().currentOrderList.remove(0);
		        			// Keeps the generator's item list aligned with the current order list
		        			// by popping both.
		        			OrderManager.getInstance().orderGenerator.orderItemsList.remove(0);
		        			
		        			//order successful
		        			if(OrderManager.getInstance().currentOrderList.size()==0 && OrderManager.getInstance().sideOrderList.size()==0){
		        				OrderManager.getInstance().orderSuccessful();
		        			}
		        		}
		        		else{
		        			// The sprite appears on the tray even when the order is about to be
		        			// scrapped.
		        			produceIngredient(); //produce ingredient onto tray
		        			//order failed
		        			OrderManager.getInstance().scrapOrder();
		        			
		        			
		        		}
		   
		        		
						buttonPressed = false;
		        	} //reset button pressed
		            break;
	        }
	        // The event is left unconsumed by returning false.
	        return false;
	      
	} //onAreaTouched
	
	/**
	 * Builds a fresh guacamole sprite through IngredientsManager, attaches it to the tray's rect,
	 * plays the splat sound and makes the tray bounce.
	 */
	public void produceIngredient(){
		Sprite ingredient =  IngredientsManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_guacomole);
        ingredientLayer.rect.attachChild(ingredient);
        ResourcesManager.getInstance().splat3.play(); //play sound
        ingredientLayer.bounce();
        
	}

}
