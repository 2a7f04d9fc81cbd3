/*
 * A touch button that, on release after a press, puts a pinto beans sprite on the order tray and
 * checks it against the head of the current order. A match removes the first entry from both the
 * current order list and the order generator's item list. Once the current list and the side order
 * list are both empty, it reports the order successful. A mismatch or an empty order still shows
 * the sprite but scraps the order.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class pinto_beans extends BaseButtonSprite
{

	public pinto_beans(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,orderTray ingredientlyaer) 
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		
		this.ingredientLayer = ingredientlyaer;
		// This user data is compared by identity with the first entry of the current order list.
		this.setUserData(IngredientsManager.IngredientType.burrito_pinto_beans);
	}
	
	
	
	@Override
	public boolean onAreaTouched(TouchEvent event,float pX, float pY) 
	{
	
		switch(event.getAction())
		{
			case TouchEvent.ACTION_DOWN:
				// The flag makes a release count only after a down event reached this button, and
				// it is cleared after the release is handled.
				buttonPressed = true;
				engine.vibrate(20);
				break;
				
			case TouchEvent.ACTION_UP:
				if(buttonPressed)
				{
					if(OrderManager.getInstance().currentOrderList.size()>0)
					{
						// Only the head of the list is checked, so ingredients must be tapped in
						// the listed order; beans tapped early scrap the order.
						if(this.getUserData() == (OrderManager.getInstance().currentOrderList.get(0)) )
						{
							produceSquareIngredient();
							OrderManager.getInstance().currentOrderList.remove(0);
							// Both lists drop their head together, so they stay aligned item for
							// item.
							OrderManager.getInstance().orderGenerator.orderItemsList.remove(0);
							
							if(OrderManager.getInstance().currentOrderList.size()==0)
							{
								if(OrderManager.getInstance().sideOrderList.size() == 0)
								{
									OrderManager.getInstance().orderSuccessful();
								}
							}
						}
						else
						{
							produceSquareIngredient();
							OrderManager.getInstance().scrapOrder();
						}
					}
					else
					{
						produceSquareIngredient();
						OrderManager.getInstance().scrapOrder();
					}
					buttonPressed = false;
				}
				break;
		}
		// Returning false leaves the touch event unclaimed.
		return false;
	}

	public void produceSquareIngredient()
	{
		Sprite child = IngredientsManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_pinto_beans);
		// The sprite goes onto the tray's rect, so the bounce that follows squashes it along with
		// the rest of the order.
		ingredientLayer.rect.attachChild(child);
		ingredientLayer.bounce();
	}
	
	
	
}
