/*
 * A frying-pan sprite that cooks one tiled item at a time and lets the player toss it. cookItem
 * starts a one-interval cooking timer on whichever scene is active, chosen by gameSceneTrue, and
 * on each tick advances the item's tile until it is done. When done, itemDone shows a rising,
 * fading check mark. createPanParts builds every animation once and splits the children into an
 * item layer at index 0 and a controls layer at index 1. Touching the handle calls tossPan, which
 * animates the pan and items, adds one tick of cooking, and blocks further tosses until waitTimer
 * counts down.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.JumpModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.IModifier;

public class Skillet extends Sprite {

    /**
     * Cooking progress in ticks: raised by the cooking timer and by each toss in tossPan, and put
     * back to 0 when the item finishes.
     */
    public int timeElapse = 0;
    /**
     * Set true once the item reaches its final tile; nothing here sets it back to false.
     */
    public boolean isDoneCooking = false;
    private TiledSprite currentItem;
    private JumpModifier SkilletToss;
    private ParallelEntityModifier skilletRotate;
    private ParallelEntityModifier chickenRotate;
    private JumpModifier chickenToss;
    private JumpModifier greenPepperToss;
    public Rectangle handle;

    private Timer cookingTimer;
    private Timer waitTimer;

    private ParallelEntityModifier parralleMod;

    private SequenceEntityModifier sequenceMod;
    private LoopEntityModifier loopMod;
    private boolean skilletFlipping = false;
    /**
     * True from the start of a toss until waitTimer has counted down, and tossPan does nothing
     * while it is set.
     */
    public boolean chickenFlipping = false;
    public Sprite arrowIconPointer;
    public Sprite checkMark;
    protected float y;
    /**
     * Ticks left before another toss is allowed; waitTimer restores it to 2 each time it reaches
     * zero.
     */
    private int waitTime = 2;

    public Skillet(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        createPanParts();

    }

    /**
     * Marks something as cooking and, on chapter 0 level 1, hides OrderManager's arrow in favour
     * of this pan's own arrow. It then plays the sizzle sound and registers the cooking timer.
     */
    public void cookItem(final TiledSprite sprite) {
        ResourcesManager.getInstance().somethingCooking = true;
        currentItem = sprite;
        if (ResourcesManager.getInstance().currentChapter == 0 && ResourcesManager.getInstance().currentLevel == 1) {
            OrderManager.getInstance().arrowIconPointer.setVisible(false);
            // The arrow is attached to the pan only on the first cook; after that it is just shown
            // again.
            if (arrowIconPointer.hasParent()) {
                arrowIconPointer.setVisible(true);
            } else {
                this.attachChild(arrowIconPointer);
            }
        }
        ResourcesManager.getInstance().meatCooking.play();
        cookingTimer = new Timer(1, new Timer.ITimerCallback() {
            @Override
            public void onTick() {
                timeElapse++;
                // Tile mapping by tick: 2 gives tile 1, 3 gives tile 2, and 5 or more gives tile
                // 3. Because tosses also add to timeElapse, a stage can be skipped; for example, a
                // toss at 1 makes 2, and the next tick makes 3, so tile 1 is never shown.
                if (timeElapse == 2) {
                    sprite.setCurrentTileIndex(1);
                } else if (timeElapse == 3) {
                    sprite.setCurrentTileIndex(2);
                } else if (timeElapse >= 5) {
                    sprite.setCurrentTileIndex(3);
                    if (arrowIconPointer != null) {
                        arrowIconPointer.setPosition(100, 90);
                    }
                    y = 50;
                    itemDone();
                    isDoneCooking = true;
                    timeElapse = 0;
                    // Unregisters from the same scene chosen by gameSceneTrue at registration, so
                    // the timer stops ticking.
                    if (ResourcesManager.getInstance().gameSceneTrue) {
                        SceneManager.getInstance().gameScene.unregisterUpdateHandler(cookingTimer);
                    } else {
                        SceneManager.getInstance().arcadeGameScene.unregisterUpdateHandler(cookingTimer);
                    }
                    // Nulled so that stopTimer can tell that no cooking is in progress.
                    cookingTimer = null;
                }
            }
        });
        if (ResourcesManager.getInstance().gameSceneTrue) {
            SceneManager.getInstance().gameScene.registerUpdateHandler(cookingTimer);
        } else {
            SceneManager.getInstance().arcadeGameScene.registerUpdateHandler(cookingTimer);
        }

        ResourcesManager.getInstance().startSmoke();
    }

    /**
     * Builds the modifiers from the pan's position and rotation as they are at construction, so
     * the pan's jump start and end points stay fixed to that spot.
     */
    public void createPanParts() {
        if (ResourcesManager.getInstance().currentChapter == 0 && ResourcesManager.getInstance().currentLevel == 1) {
            arrowIconPointer = new Sprite(250, 160, ResourcesManager.getInstance().arrowPointer, ResourcesManager.getInstance().vbom);
            arrowIconPointer.setRotation(90f);
            arrowIconPointer.setScale(1.2f);
            ScaleModifier scale1 = new ScaleModifier(1, 1f, 1.5f);
            ScaleModifier scale2 = new ScaleModifier(1, 1.5f, 1f);


            sequenceMod = new SequenceEntityModifier(scale1, scale2);

            loopMod = new LoopEntityModifier(sequenceMod);
            arrowIconPointer.registerEntityModifier(loopMod);

        }
        // After the pan's toss ends, this listener removes the modifier on the update thread
        // instead of inside the callback, and clears skilletFlipping.
        IEntityModifier.IEntityModifierListener tossListener = new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {

            }

            @Override
            public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
                ResourcesManager.getInstance().activity.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        pItem.unregisterEntityModifier((IEntityModifier) pModifier);
                    }
                });

                skilletFlipping = false;
            }
        };
        // Shared by chickenToss and greenPepperToss: it removes the finished modifier and, in the
        // tutorial level, shows the arrow again while orders remain.
        IEntityModifier.IEntityModifierListener chickenListener = new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {

            }

            @Override
            public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
                ResourcesManager.getInstance().activity.runOnUpdateThread(new Runnable() {
                    @Override
                    public void run() {
                        pItem.unregisterEntityModifier((IEntityModifier) pModifier);
                        if (ResourcesManager.getInstance().currentChapter == 0 && ResourcesManager.getInstance().currentLevel == 1 && OrderManager.getInstance().currentOrderList.size() > 0) {
                            arrowIconPointer.setVisible(true);
                        }
                    }
                });

            }
        };
        // Same start and end x and y with a height of -50, so the pan hops in place for 1 unit
        // while rotate1 tilts it 5 degrees.
        SkilletToss = new JumpModifier(1, getX(), getX(), getY(), getY(), -50, tossListener);
        RotationModifier rotate1 = new RotationModifier(1, getRotation(), getRotation() + 5);
        // Runs from the starting angle to itself, so after the tilt the pan snaps back and holds
        // that angle for 1 unit.
        RotationModifier rotate2 = new RotationModifier(1, getRotation(), getRotation());
        SequenceEntityModifier rSequence = new SequenceEntityModifier(rotate1, rotate2);
        skilletRotate = new ParallelEntityModifier(rSequence, SkilletToss);

        // Items spin a full turn over 1.5 while jumping in place at (100, 45) with height -150;
        // peppers and onions get only a shorter jump with no spin.
        RotationModifier cRotate1 = new RotationModifier(1.5f, getRotation(), getRotation() + 360);
        SequenceEntityModifier cSequence = new SequenceEntityModifier(cRotate1, rotate2.deepCopy());
        chickenToss = new JumpModifier(1.5f, 100, 100, 45, 45, -150, chickenListener);
        greenPepperToss = new JumpModifier(1f, 100, 100, 45, 45, -150, chickenListener);
        chickenRotate = new ParallelEntityModifier(cSequence, chickenToss);

        // Attach order fixes the child indices: index 0 holds the items being cooked and index 1
        // holds the controls, and tossPan and Steak rely on index 0.
        Entity controlsLayer = new Entity();
        attachChild(new Entity()); //items cooking on the skillet
        attachChild(controlsLayer);//handle and check mark


        // An invisible rectangle serves as the touch area; a finger lift tosses the pan, and
        // returning false lets the touch pass on.
        handle = new Rectangle(260, 115, 80, 50, ResourcesManager.getInstance().vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionUp()) {
                    tossPan();
                    if (ResourcesManager.getInstance().currentChapter == 0 && ResourcesManager.getInstance().currentLevel == 1 && OrderManager.getInstance().currentOrderList.size() > 0) {
                        arrowIconPointer.setVisible(false);
                    }

                }
                return false;
            }
        };
        getChildByIndex(1).attachChild(handle);
        handle.setVisible(false);

        checkMark = new Sprite(100, 110, ResourcesManager.getInstance().checkMark, ResourcesManager.getInstance().vbom);
        checkMark.setScale(.6f);
        checkMark.setVisible(false);
        getChildByIndex(1).attachChild(checkMark);
        IEntityModifier.IEntityModifierListener checkMarkListener = new IEntityModifier.IEntityModifierListener() {

            @Override
            public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {

            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, final IEntity pItem) {
                ResourcesManager.getInstance().engine.runOnUpdateThread(
                        new Runnable() {
                            @Override
                            public void run() {

                                pItem.setVisible(false);
                            }
                        }
                );

            }
        };
        // Fades from the current alpha to zero (alpha minus itself) while rising 20 units over 3.
        AlphaModifier fade = new AlphaModifier(3, checkMark.getAlpha(), checkMark.getAlpha() - checkMark.getAlpha());
        // The listener on the rise hides the check mark when it ends, so it is invisible again
        // before the next item.
        MoveYModifier rise = new MoveYModifier(3, checkMark.getY(), checkMark.getY() + 20, checkMarkListener);
        parralleMod = new ParallelEntityModifier(rise, fade);
        // Registered on the pan by tossPan; after 2 ticks it unregisters itself and re-enables
        // tossing.
        waitTimer = new Timer(1, new Timer.ITimerCallback() {
            @Override
            public void onTick() {
                waitTime--;
                if (waitTime <= 0) {
                    waitTime = 2;
                    unregisterUpdateHandler(waitTimer);
                    chickenFlipping = false;
                }
            }
        });

    }

    /**
     * Removes the timer from gameScene only, whatever gameSceneTrue says, and leaves the field
     * set.
     */
    public void unregisterCookingTimer() {
        SceneManager.getInstance().gameScene.unregisterUpdateHandler(cookingTimer);
    }

    /**
     * Acts only while a cook is running, stopping the timer on the active scene and the sizzle
     * sound; timeElapse keeps its value.
     */
    public void stopTimer() {
        if (cookingTimer != null) {
            if (ResourcesManager.getInstance().gameSceneTrue) {
                SceneManager.getInstance().gameScene.unregisterUpdateHandler(cookingTimer);
            } else {
                SceneManager.getInstance().arcadeGameScene.unregisterUpdateHandler(cookingTimer);
            }
            ResourcesManager.getInstance().meatCooking.stop();
        }
    }

    /**
     * Switches from the sizzle to the done sound and shows the check mark. Resetting the shared
     * parallel modifier makes the rise and fade replay from the start each time.
     */
    private void itemDone() {
        ResourcesManager.getInstance().somethingCooking = false;
        ResourcesManager.getInstance().meatCooking.stop();
        ResourcesManager.getInstance().meatDone.play();
        checkMark.setVisible(true);
        checkMark.registerEntityModifier(parralleMod);
        parralleMod.reset();
    }

    private void tossPan() {
        if (!chickenFlipping) {
            chickenFlipping = true;
            // Green peppers and onions, identified by user data, only jump; every other item spins
            // and jumps.
            for (int i = 0; getChildByIndex(0).getChildCount() > i; i++) {
                if (getChildByIndex(0).getChildByIndex(i).getUserData() == IngredientsManager.IngredientType.burrito_greenPeppers || getChildByIndex(0).getChildByIndex(i).getUserData() == IngredientsManager.IngredientType.burrito_onions) {

                    getChildByIndex(0).getChildByIndex(i).registerEntityModifier(greenPepperToss);
                } else {
                    getChildByIndex(0).getChildByIndex(i).registerEntityModifier(chickenRotate);
                }

            }


            registerEntityModifier(skilletRotate);
            ResourcesManager.getInstance().splat1.play();

            // Reset after registering so that reused modifiers restart from their beginning rather
            // than staying finished.
            skilletRotate.reset();
            chickenRotate.reset();
            greenPepperToss.reset();
            // Each toss counts as one cooking tick, which speeds the item toward done.
            timeElapse++;
            registerUpdateHandler(waitTimer);
        }
    }
}
