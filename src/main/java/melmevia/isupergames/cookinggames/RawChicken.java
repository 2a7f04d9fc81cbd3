/*
 * A tappable chicken sprite that serves itself into the current order. On release after a press,
 * it checks that nothing is cooking and that chicken is the next ingredient in OrderManager's
 * list. If so, it adds a chicken to the items layer, drops the head of both order lists and
 * removes itself from the pan or stove on the update thread. It then completes the order once main
 * and side lists are empty; in any other case it still adds the chicken but scraps the order.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import melmevia.isupergames.cookinggames.IngredientsManager.IngredientType;

public class RawChicken extends TiledSprite {

    /**
     * Set on ACTION_DOWN and cleared on every ACTION_UP, so a release counts only if the press
     * began on this sprite.
     */
    private boolean buttonPressed;


    public RawChicken(float pX, float pY, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager vbo) {
        super(pX, pY, pTextureRegion, vbo);
        // This enum constant is what onAreaTouched compares, by identity, against the head of
        // currentOrderList.
        this.setUserData(IngredientType.burrito_chicken);
    }


    @Override
    public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,
                                 final float pTouchAreaLocalX,
                                 final float pTouchAreaLocalY) {

        switch (pAreaTouchEvent.getAction()) {

            case TouchEvent.ACTION_DOWN:
                buttonPressed = true;
                ResourcesManager.getInstance().engine.vibrate(20);
                break;

            case TouchEvent.ACTION_UP:

                if (buttonPressed) {

                    // The size check comes before get(0), so an empty order goes to the scrap
                    // branch instead of throwing.
                    if(!ResourcesManager.getInstance().somethingCooking && OrderManager.getInstance().currentOrderList.size()>0 && this.getUserData() == OrderManager.getInstance().currentOrderList.get(0)) {
                        produceIngredient();
                        // Index 0 leaves both lists together, keeping them aligned for the next
                        // tap and for moveArrow.
                        OrderManager.getInstance().currentOrderList.remove(0);
                        OrderManager.getInstance().orderGenerator.orderItemsList.remove(0);

                        ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
                            @Override
                            public void run() {
                                // With stove4 or stove5, every child of the Stove's first child is
                                // detached; otherwise only this sprite leaves the pan's first
                                // child.
                                if (!MyDatabase.getInstance().currentStove().equals("stove4") && !MyDatabase.getInstance().currentStove().equals("stove5"))
                                    ResourcesManager.getInstance().pan.getChildByIndex(0).detachChild(RawChicken.this);
                                else
                                    ResourcesManager.getInstance().Stove.getChildByIndex(0).detachChildren();
                                // Served, it stops taking touches too: detached, it would still be hit at its spot over the buttons.
                                (ResourcesManager.getInstance().gameSceneTrue ? SceneManager.getInstance().gameScene : SceneManager.getInstance().arcadeGameScene).unregisterTouchArea(RawChicken.this);
                            }
                        });

                        // Side orders must also be empty, so finishing the main list alone does
                        // not complete the order.
                        if(OrderManager.getInstance().currentOrderList.size() == 0 && OrderManager.getInstance().sideOrderList.size() == 0) {
                            OrderManager.getInstance().orderSuccessful();
                        }
                    }else{
                        produceIngredient();
                        OrderManager.getInstance().scrapOrder();
                    }
                }

                buttonPressed = false;
                break;
        }
        // Returning false leaves the touch unconsumed.
        return false;
    }

    /**
     * Both branches of onAreaTouched call this, so even a wrong chicken is added to the items
     * layer before scrapOrder resets the order.
     */
    public void produceIngredient(){
        ResourcesManager.getInstance().chickenAlreadCooking = false;
        Sprite s = IngredientsManager.getInstance().getIngredient(IngredientType.burrito_chicken);
        ResourcesManager.getInstance().stopSmoke();
        ResourcesManager.getInstance().itemsLayer.rect.attachChild(s);
        ResourcesManager.getInstance().splat3.play();
        ResourcesManager.getInstance().itemsLayer.bounce();

        // Tutorial hand-off: the pan's pointer is hidden and parked at (250, 160), and
        // OrderManager's pointer, built only for this same chapter and level, is shown.
        if(ResourcesManager.getInstance().currentChapter == 0 && ResourcesManager.getInstance().currentLevel == 1){
            ResourcesManager.getInstance().pan.arrowIconPointer.setVisible(false);
            ResourcesManager.getInstance().pan.arrowIconPointer.setPosition(250, 160);
            OrderManager.getInstance().arrowIconPointer.setVisible(true);
        }
    }
}
