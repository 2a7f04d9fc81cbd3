/*
 * A sour cream button that adds sour cream to the order tray when tapped and checks it against the
 * head of the current order. A correct pick pops the order and completes it when nothing is left,
 * while a wrong pick or no order scraps the order, though the ingredient is still added in either
 * case.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SourCream extends BaseButtonSprite {


    public SourCream(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, orderTray layer) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        // The user data tag is what gets compared against the entries in the order list.
        this.ingredientLayer = layer;
        setUserData(IngredientsManager.IngredientType.burrito_sourCream);


    }

    @Override
    public boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {
        // A release counts only after a press on this button, which buttonPressed tracks.
        switch (sceneTouchEvent.getAction()) {
            case TouchEvent.ACTION_DOWN:
                buttonPressed = true;
                engine.vibrate(20);
                break;
            case TouchEvent.ACTION_UP:
                if (buttonPressed) {
                    if (OrderManager.getInstance().currentOrderList.size() > 0) {
                        // Only the first remaining item matches, so ingredients must be added in
                        // order.
                        if (getUserData() == OrderManager.getInstance().currentOrderList.get(0)) {//right order
                            produceIngredient();
                            // Both lists are popped together at index 0 to keep them in step.
                            OrderManager.getInstance().currentOrderList.remove(0);
                            OrderManager.getInstance().orderGenerator.orderItemsList.remove(0);
                            // The order succeeds only when the main list and the side list are
                            // both empty.
                            if (OrderManager.getInstance().currentOrderList.size() == 0 && OrderManager.getInstance().sideOrderList.size() == 0) {
                                OrderManager.getInstance().orderSuccessful();
                            }
                        } else {//bad order: make the ingredient and scrap the order
                            produceIngredient();
                            OrderManager.getInstance().scrapOrder();
                        }
                    } else {//no order
                        produceIngredient();
                        OrderManager.getInstance().scrapOrder();
                    }
                    buttonPressed = false;
                }
                break;

        }
        return false;
    }


    /**
     * Attaches a fresh sour cream sprite to the tray, bounces the tray and plays a splat sound.
     */
    public void produceIngredient() {
        Sprite ingredient = IngredientsManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_sourCream);
        ingredientLayer.rect.attachChild(ingredient);
        ingredientLayer.bounce();
        ResourcesManager.getInstance().splat3.play();
    }

}
