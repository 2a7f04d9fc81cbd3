/*
 * Chips button for the side order: on release it looks for chips anywhere in OrderManager's
 * sideOrderList; when found it puts a chips sprite directly on the tray layer, removes the first
 * chips entry from the side list and the display entry at the same index, increments sideQue, and
 * calls orderSuccessful once main and side lists are both empty, while a tap with no chips pending
 * still shows them and scraps the order.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Chips extends BaseButtonSprite
{
    public Chips(float pX, float pY, ITextureRegion buttonTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, orderTray ingredientLayer)
    {
        super(pX, pY, buttonTextureRegion, pVertexBufferObjectManager);
        this.ingredientLayer = ingredientLayer;
        setUserData(IngredientsManager.IngredientType.chips);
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

                    if(OrderManager.getInstance().sideOrderList.size() > 0 && (OrderManager.getInstance().sideOrderList.contains(getUserData())))
                    {
                        produceIngredient();
                        // The index is taken before removal; remove(Object) drops the first equal
                        // entry, which is the one indexOf found. Example: side list [drink, chips]
                        // gives index 1 and leaves [drink].
                        int sideIndex = OrderManager.getInstance().sideOrderList.indexOf(getUserData());
                        OrderManager.getInstance().sideOrderList.remove(getUserData());
                        try
                        {
                            // The side display list loses the entry at the same place, which was
                            // added with it. Any exception from this removal is discarded.
                            OrderManager.getInstance().orderGenerator.sideOrderItems.remove(sideIndex);
                        }catch(Exception e){};

                        OrderManager.getInstance().sideQue++;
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
        Sprite tempSprite = IngredientsManager.getInstance().getIngredient(IngredientsManager.IngredientType.chips);
        // Added to the layer itself, not its rect, with no sound or bounce.
        ingredientLayer.attachChild(tempSprite);
    }
}
