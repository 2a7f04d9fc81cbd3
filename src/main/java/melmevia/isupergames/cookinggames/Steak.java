/*
 * A steak button that puts a raw steak on the shared skillet to cook. It is accepted if steak
 * appears anywhere in the current order, and otherwise the order is scrapped, but the steak is
 * cooked in either case.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Steak extends BaseButtonSprite {


    public Steak(final float pX, final float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, orderTray layer) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.ingredientLayer = layer;
        setUserData(IngredientsManager.IngredientType.burrito_steak);

    }

    @Override
    public boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {
        switch (sceneTouchEvent.getAction()) {
            case TouchEvent.ACTION_DOWN:
                buttonPressed = true;
                engine.vibrate(20);
                break;
            case TouchEvent.ACTION_UP:
                if (buttonPressed) {
                    // Checks anywhere in the list, not just the head, and does not remove the
                    // entry here.
                    if (OrderManager.getInstance().currentOrderList.contains(getUserData())) {
                        produceIngredient();
                    } else {
                        produceIngredient();
                        OrderManager.getInstance().scrapOrder();
                    }
                    buttonPressed = false;
                }
                break;

        }
        return false;
    }


    public void produceIngredient() {

        RawSteak ingredient = IngredientsManager.getInstance().getSteak();
        // The pan's child at index 0 is its item layer; tile 0 is the raw look, and cookItem
        // advances it from there.
        ResourcesManager.getInstance().pan.getChildByIndex(0).attachChild(ingredient);
        ingredient.setCurrentTileIndex(0);
        ResourcesManager.getInstance().pan.cookItem(ingredient);
    }

}
