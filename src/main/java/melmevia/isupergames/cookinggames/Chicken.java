/*
 * Chicken button that cooks instead of plating: a release puts a raw chicken from
 * IngredientsManager into the shared pan and starts cooking it, and scraps the order only when
 * chicken appears nowhere in currentOrderList; a match leaves the order list untouched.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Chicken extends BaseButtonSprite
{


    int chickenCount = 0;
    orderTray ingredientsLayer;
    public Chicken(float pX, float pY, ITextureRegion buttonTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, orderTray ingredientsLayer)
    {
        super(pX, pY, buttonTextureRegion, pVertexBufferObjectManager);
        this.ingredientsLayer = ingredientsLayer;
        setUserData(IngredientsManager.IngredientType.burrito_chicken);
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
    {
        switch (pSceneTouchEvent.getAction()) {
            case TouchEvent.ACTION_DOWN:
                buttonPressed = true;
                ResourcesManager.getInstance().engine.vibrate(20);
                break;

            case TouchEvent.ACTION_UP:
                if (buttonPressed) {
                    // Uses contains rather than the head check of the other buttons, so chicken is
                    // accepted at any position in the order.
                    if(OrderManager.getInstance().currentOrderList.contains(getUserData()))
                    {
                        produceIngredient();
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
        // Returns true, consuming the touch, unlike the other ingredient buttons, which return
        // false.
        return true;
    }

    public void produceIngredient()
    {
        RawChicken tempSprite = IngredientsManager.getInstance().getChicken();
        ResourcesManager.getInstance().pan.getChildByIndex(0).attachChild(tempSprite);
        // Frame 0 is set before cookItem so cooking starts from the first tile.
        tempSprite.setCurrentTileIndex(0);
        ResourcesManager.getInstance().pan.cookItem(tempSprite);
        ResourcesManager.getInstance().splat3.play();
    }

}
