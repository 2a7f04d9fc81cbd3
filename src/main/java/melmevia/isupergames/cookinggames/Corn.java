/*
 * Corn button for the main order: a release succeeds only if corn is the next item in
 * currentOrderList, in which case it lays corn on the tray's rect with a splat and bounce, removes
 * index 0 from both the order and display lists, and calls orderSuccessful when main and side
 * lists are empty; a wrong tap lays the corn anyway and scraps the order.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Corn extends BaseButtonSprite
{

    public Corn(float pX, float pY, ITextureRegion buttonTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, orderTray ingredientLayer)
    {
        super(pX, pY, buttonTextureRegion, pVertexBufferObjectManager);
        this.ingredientLayer = ingredientLayer;
        setUserData(IngredientsManager.IngredientType.burrito_corn);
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
                    // getUserData returns the tag set in the constructor, compared by reference
                    // with the list head. Example: list [burrito_corn, burrito_cheese] leaves
                    // [burrito_cheese] without success.
                    if(OrderManager.getInstance().currentOrderList.size() > 0 && (getUserData() == OrderManager.getInstance().currentOrderList.get(0)))
                    {
                        produceIngredient();
                        OrderManager.getInstance().currentOrderList.remove(0);
                        OrderManager.getInstance().orderGenerator.orderItemsList.remove(0);
                        if(OrderManager.getInstance().currentOrderList.size() == 0 && OrderManager.getInstance().sideOrderList.size() == 0)
                        {
                            OrderManager.getInstance().orderSuccessful();
                        }
                    }
                    else
                    {
                        // The corn is shown even on a wrong tap, before scrapOrder runs.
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
        Sprite tempSprite = IngredientsManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_corn);
        ingredientLayer.rect.attachChild(tempSprite);
        ResourcesManager.getInstance().splat2.play();
        ingredientLayer.bounce();

    }

}
