/*
 * Black-bean button for the main order: a release checks whether this ingredient is the next item
 * in OrderManager's currentOrderList; a match drops a bean sprite on the tray and pops the head of
 * both the order list and its display list, finishing the order once main and side lists are
 * empty, while a mismatch still drops the sprite but scraps the order.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Black_Beans extends BaseButtonSprite
{


    public Black_Beans(float pX, float pY, ITextureRegion buttonTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, orderTray ingredientLayer)
    {
        super(pX, pY, buttonTextureRegion, pVertexBufferObjectManager);
        this.ingredientLayer = ingredientLayer;
        // The ingredient tag later compared by reference with the head of currentOrderList.
        setUserData(IngredientsManager.IngredientType.burrito_black_beans);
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
                    // Example: with list [bowl, burrito_black_beans], a tap here fails because the
                    // head is bowl, so scrapOrder runs.
                    if (OrderManager.getInstance().currentOrderList.size() > 0 && (getUserData() == OrderManager.getInstance().currentOrderList.get(0)))
                    {
                        produceIngredient();
                        OrderManager.getInstance().currentOrderList.remove(0);
                        // Kept in step with currentOrderList: both lose index 0 together.
                        OrderManager.getInstance().orderGenerator.orderItemsList.remove(0);
                        if(OrderManager.getInstance().currentOrderList.size() == 0 && OrderManager.getInstance().sideOrderList.size() == 0)
                        {
                            OrderManager.getInstance().orderSuccessful();
                        }

                    }
                    else
                    {
                        produceIngredient();
                        OrderManager.getInstance().scrapOrder();
                    }

                    buttonPressed = false;

                }

                break;
        }
        return false;
    }

    public void produceIngredient()
    {
        Sprite tempSprite = IngredientsManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_black_beans);
        ingredientLayer.rect.attachChild(tempSprite);
    }
}
