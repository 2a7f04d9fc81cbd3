/*
 * Brown-rice button: a release matches this ingredient against the head of the current order; a
 * match adds rice to the tray with a splat and bounce, consumes that step in both the order list
 * and the display list, and calls orderSuccessful when no main or side items remain, while a wrong
 * tap still shows the rice but scraps the order.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Brown_Rice extends BaseButtonSprite
{


    public Brown_Rice(float pX, float pY, ITextureRegion buttonTextureRegion, VertexBufferObjectManager pVbo, orderTray ingredientLayer)
    {
        super(pX, pY, buttonTextureRegion, pVbo);
        this.ingredientLayer = ingredientLayer;
        setUserData(IngredientsManager.IngredientType.brownRice);
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
    {
        switch (pSceneTouchEvent.getAction()) {
            case TouchEvent.ACTION_DOWN:
                buttonPressed = true;
                engine.vibrate(20);
                break;

            case TouchEvent.ACTION_UP:
                // A release with no earlier press on this sprite is ignored, and the flag is
                // cleared after each handled release.
                if (buttonPressed) {

                    if (OrderManager.getInstance().currentOrderList.size() > 0 && (getUserData() == OrderManager.getInstance().currentOrderList.get(0)))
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
                        produceIngredient();
                        OrderManager.getInstance().scrapOrder();
                    }


                    buttonPressed = false;

                }

                break;
        }
        // Returning false leaves the touch unconsumed in AndEngine, so other touch areas under the
        // point may also receive it.
        return false;
    }

    public void produceIngredient()
    {
        Sprite tempSprite = IngredientsManager.getInstance().getIngredient(IngredientsManager.IngredientType.brownRice);
        ingredientLayer.rect.attachChild(tempSprite);
        ResourcesManager.getInstance().splat3.play();
        ingredientLayer.bounce();

    }

}
