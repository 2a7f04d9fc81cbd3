/*
 * Drink button for the side order: a release checks whether a drink is pending anywhere in
 * sideOrderList; if so it sets a drink sprite on the tray layer, removes that drink from the side
 * list and its matching display entry, bumps sideQue and completes the order when nothing is left
 * in either list, and otherwise it still sets the drink but scraps the order.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Cola extends BaseButtonSprite
{

    public Cola(float pX, float pY, ITextureRegion buttonTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, orderTray ingredientLayer)
    {
        super(pX, pY, buttonTextureRegion, pVertexBufferObjectManager);
        this.ingredientLayer = ingredientLayer;
        // Tagged with the drink type, the value sideOrderList is searched for.
        setUserData(IngredientsManager.IngredientType.drink);
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
    {
        switch (pSceneTouchEvent.getAction()) {
            case TouchEvent.ACTION_DOWN:
                buttonPressed = true;
                engine.vibrate(20);
                break;

            case TouchEvent.ACTION_UP:
                if (buttonPressed)
                {
                    if(OrderManager.getInstance().sideOrderList.size() > 0 && (OrderManager.getInstance().sideOrderList.contains(getUserData())))
                    {
                        produceIngredient();
                        // Looked up before the remove so the display list can be trimmed at the
                        // same position. Example: sides [chips, drink, drink] give index 1 and
                        // leave [chips, drink].
                        int sideIndex = OrderManager.getInstance().sideOrderList.indexOf(getUserData());
                        OrderManager.getInstance().sideOrderList.remove(getUserData());
                        try
                        {
                            // The sideOrderItems entry at the same place, added with it, goes.
                            // Any exception here is swallowed.
                            OrderManager.getInstance().orderGenerator.sideOrderItems.remove(sideIndex);
                        }catch(Exception e){};
                        OrderManager.getInstance().sideQue++;
                        // Completion needs both lists empty, so a drink served before the main
                        // dish is finished does not end the order.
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
        Sprite tempSprite = IngredientsManager.getInstance().getIngredient(IngredientsManager.IngredientType.drink);
        ingredientLayer.attachChild(tempSprite);
    }
}
