package melmevia.isupergames.cookinggames;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Button that drops raw green peppers into the pan. Pressing it when the current order doesn't
 * include green peppers also scraps that order.
 */
public class Green_peppers extends BaseButtonSprite {

    public Green_peppers(float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager, orderTray layer) {
        super(x, y, textureRegion, vertexBufferObjectManager);
        ingredientLayer = layer;
        // The ingredient type is what gets matched against the current order list.
        this.setUserData(IngredientsManager.IngredientType.burrito_greenPeppers);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

        switch (pSceneTouchEvent.getAction()) {
            case TouchEvent.ACTION_DOWN:
                // Set on press so that only a down followed by an up on this button produces
                // peppers.
                buttonPressed = true;
                engine.vibrate(20);
                break;
            case TouchEvent.ACTION_UP:
                if (buttonPressed) {

                    // If the order contains peppers there is no penalty
                    if (OrderManager.getInstance().currentOrderList.contains(this.getUserData())) {
                        produceIngredient();
                    }

                    // If it does not, the peppers still go in the pan and the order is scrapped
                    else {
                        produceIngredient();
                        OrderManager.getInstance().scrapOrder();
                    }
                    buttonPressed = false;
                }
                break;
        }

        // Returns false, so the touch is not consumed.
        return false;
    }

    /**
     * Puts raw peppers in the pan from frame 0 and starts cooking them; the cooked peppers are
     * tapped in the pan to go on the order.
     */
    public void produceIngredient() {
        RawGreenPeppers peppers = IngredientsManager.getInstance().getPeppers();
        ResourcesManager.getInstance().pan.getChildByIndex(0).attachChild(peppers);
        peppers.setCurrentTileIndex(0);
        ResourcesManager.getInstance().pan.cookItem(peppers);
    }
}
