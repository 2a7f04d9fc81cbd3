/*
 * Cheese button for the main order: on release it compares the cheese tag with the head of
 * currentOrderList; a match places cheese on the tray's rect with a splat and bounce, removes
 * index 0 from the order and display lists, and reports success when both main and side lists are
 * empty, while a mismatch places cheese and scraps the order.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Cheese extends BaseButtonSprite
{

    public Cheese(float pX, float pY, ITextureRegion buttonTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, orderTray ingredientLayer)
    {
        super(pX, pY, buttonTextureRegion, pVertexBufferObjectManager);
        this.ingredientLayer = ingredientLayer;
        setUserData(IngredientsManager.IngredientType.burrito_cheese);
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
    {
        switch (pSceneTouchEvent.getAction()) {
            case TouchEvent.ACTION_DOWN:
                buttonPressed = true;
                engine.vibrate(20);
                break;

            case TouchEvent.ACTION_UP:
                if (buttonPressed) {
                    // Example: with currentOrderList [burrito_cheese] and an empty sideOrderList,
                    // a tap removes the only item and calls orderSuccessful; with a side drink
                    // still pending, success waits for that side.
                    if(OrderManager.getInstance().currentOrderList.size() > 0 && (getUserData() == OrderManager.getInstance().currentOrderList.get(0)))
                    {
                        produceSquareIngredient();
                        OrderManager.getInstance().currentOrderList.remove(0);
                        OrderManager.getInstance().orderGenerator.orderItemsList.remove(0);
                        if(OrderManager.getInstance().currentOrderList.size() == 0 && OrderManager.getInstance().sideOrderList.size() == 0)
                        {
                            OrderManager.getInstance().orderSuccessful();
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
        return false;
    }
    
    /**
     * Attaches under ingredientLayer.rect, the same child used by the other main-order buttons,
     * and plays splat2.
     */
    public void produceSquareIngredient()
    {
        Sprite tempSprite = IngredientsManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_cheese);
        ingredientLayer.rect.attachChild(tempSprite);
        ResourcesManager.getInstance().splat2.play();
        ingredientLayer.bounce();

    }

}
