/*
 * Bowl button that starts a dish: on release, if the bowl is the head of currentOrderList it
 * places a bowl on the tray with a thump sound and bounce, pops the head of the order and display
 * lists, and moves to the next order when the main list is then empty; any other case places the
 * bowl and scraps the order.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Bowl extends BaseButtonSprite
{

    public Bowl(float pX, float pY, ITextureRegion buttonTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, orderTray ingredientLayer)
    {
        super(pX, pY, buttonTextureRegion,pVertexBufferObjectManager);
        this.ingredientLayer = ingredientLayer;
        setUserData(IngredientsManager.IngredientType.bowl);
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

                    // The size check comes first so get(0) is never called on an empty list.
                    if (OrderManager.getInstance().currentOrderList.size() > 0 && (getUserData() == OrderManager.getInstance().currentOrderList.get(0)))
                    {
                        produceIngredient();
                        OrderManager.getInstance().currentOrderList.remove(0);
                        OrderManager.getInstance().orderGenerator.orderItemsList.remove(0);
                        // Unlike the other main-order buttons, only currentOrderList is checked
                        // here and nextOrder is called instead of orderSuccessful; side items are
                        // not consulted.
                        if(OrderManager.getInstance().currentOrderList.size() == 0)
                            OrderManager.getInstance().nextOrder();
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
        Sprite tempSprite = IngredientsManager.getInstance().getIngredient(IngredientsManager.IngredientType.bowl);
        ingredientLayer.rect.attachChild(tempSprite);
        ResourcesManager.getInstance().thump.play();
        ingredientLayer.bounce();
    }
}
