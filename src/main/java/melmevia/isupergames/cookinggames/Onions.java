/*
 * A touchable button that puts a raw onion into the pan and checks it against the current order. A
 * tap is a down followed by an up on this sprite; each tap produces an onion, and if the order
 * does not list onions the order is also scrapped.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Onions extends BaseButtonSprite {

    public Onions(float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager, orderTray layer) {
        super(x, y, textureRegion, vertexBufferObjectManager);
        ingredientLayer =layer;
        // The order list is searched for this ingredient type.
        this.setUserData(IngredientsManager.IngredientType.burrito_onions);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

        switch (pSceneTouchEvent.getAction()) {
            case TouchEvent.ACTION_DOWN:
                // Remembered so that an up without a matching down on this button does nothing.
                buttonPressed = true;
                engine.vibrate(20);
                break;
            case TouchEvent.ACTION_UP:
                // User pressed down then up on the button
                if (buttonPressed) {

                    // If order contains this item then no penalties
                    if(OrderManager.getInstance().currentOrderList.contains(this.getUserData())) {
                        produceIngredient();
                    }

                    // If order does not contain this item then scrap order
                    else {
                        produceIngredient();
                        // The onion is still produced before the order is scrapped.
                        OrderManager.getInstance().scrapOrder();
                    }
                    buttonPressed = false;
                }
        }

        // Returning false leaves the event unconsumed, so other touch areas can still receive it.
        return false;
    }

   public void produceIngredient(){
       RawOnions onion = IngredientsManager.getInstance().getOnions();
       // The onion is attached to the pan's first child and set to its first frame before cookItem
       // starts cooking it.
       ResourcesManager.getInstance().pan.getChildByIndex(0).attachChild(onion);
       onion.setCurrentTileIndex(0);
       ResourcesManager.getInstance().pan.cookItem(onion);
   }
}
