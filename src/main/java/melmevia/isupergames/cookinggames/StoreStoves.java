package melmevia.isupergames.cookinggames;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/**
 * Store panel for stoves. Five icon buttons each preview one stove and update the description,
 * price and buy/use buttons. It works like StoreTrays, but previews into a layer of its own, so
 * the stove stays on show under a skillet or tray preview.
 */
public class StoreStoves extends Entity {

	private Sprite stove1, stove2, stove3, stove4, stove5;

	/**
	 * Holds the one stove on preview. It is this panel's first child, so the icons draw over it.
	 */
	private Entity preview;

	private BaseScene scene;

	public StoreStoves(BaseScene scene) {
		this.scene = scene;

		preview = new Entity();
		attachChild(preview);

		createIcons();
		createStoves();
	}

	/**
	 * All five previews share one position because the preview layer only ever holds one of them.
	 * Each shows the region the game day builds for that stove (see
	 * ResourcesManager.loadGameGraphics), which is not always the store field of the same name.
	 */
	private void createStoves() {

		stove1 = new Sprite(470, 200,
				scene.resourcesManager.stove1,
				scene.resourcesManager.vbom);

		stove2 = new Sprite(470, 200,
				scene.resourcesManager.stove4,
				scene.resourcesManager.vbom);

		stove3 = new Sprite(470, 200,
				scene.resourcesManager.stove2,
				scene.resourcesManager.vbom);

		stove4 = new Sprite(470, 200,
				scene.resourcesManager.stove3,
				scene.resourcesManager.vbom);

		stove5 = new Sprite(470, 200,
				scene.resourcesManager.stove5,
				scene.resourcesManager.vbom);
	}

	/**
	 * The icons sit in the columns of the wall and tray icons (x 652, 715 and 775): three at y 330,
	 * two at y 270, one row below the walls. StoreSkillets takes the rest of the y 270 row and the
	 * rows at 210 and 150, above the trays.
	 */
	private void createIcons() {

		ButtonSprite stove1Button, stove2Button, stove3Button, stove4Button, stove5Button;

		stove1Button = new ButtonSprite(652, 330, ResourcesManager.getInstance().stoveIcon1, ResourcesManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				// The sound plays on press, but the preview switches only on release. Returning
				// false leaves the touch unconsumed.
				if (pSceneTouchEvent.isActionDown()) {
					ResourcesManager.getInstance().splat2.play();
				}
				else if (pSceneTouchEvent.isActionUp()) {
					attachStove1();
				}
				return false;
			}
		};

		stove2Button = new ButtonSprite(715, 330, ResourcesManager.getInstance().stoveIcon2, ResourcesManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					ResourcesManager.getInstance().splat2.play();
				}
				else if (pSceneTouchEvent.isActionUp()) {
					attachStove2();
				}
				return false;
			}
		};

		stove3Button = new ButtonSprite(775, 330, ResourcesManager.getInstance().stoveIcon3, ResourcesManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					ResourcesManager.getInstance().splat2.play();
				}
				else if (pSceneTouchEvent.isActionUp()) {
					attachStove3();
				}
				return false;
			}
		};

		stove4Button = new ButtonSprite(652, 270, ResourcesManager.getInstance().stoveIcon4, ResourcesManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					ResourcesManager.getInstance().splat2.play();
				}
				else if (pSceneTouchEvent.isActionUp()) {
					attachStove4();
				}
				return false;
			}
		};

		stove5Button = new ButtonSprite(715, 270, ResourcesManager.getInstance().stoveIcon5, ResourcesManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					ResourcesManager.getInstance().splat2.play();
				}
				else if (pSceneTouchEvent.isActionUp()) {
					attachStove5();
				}
				return false;
			}
		};

		// Each icon has to be attached so it draws and registered with the scene so it gets
		// touches.
		attachChild(stove1Button);
		scene.registerTouchArea(stove1Button);

		attachChild(stove2Button);
		scene.registerTouchArea(stove2Button);

		attachChild(stove3Button);
		scene.registerTouchArea(stove3Button);

		attachChild(stove4Button);
		scene.registerTouchArea(stove4Button);

		attachChild(stove5Button);
		scene.registerTouchArea(stove5Button);
	}

	private void attachStove1() {
		showStove(stove1, "Stove 1 - Cooks your food faster!", StoreScene.currentStoreItem.stove1);
	}

	private void attachStove2() {
		showStove(stove2, "Stove 2 - Cooks your food faster!", StoreScene.currentStoreItem.stove2);
	}

	private void attachStove3() {
		showStove(stove3, "Stove 3 - Cooks your food faster!", StoreScene.currentStoreItem.stove3);
	}

	private void attachStove4() {
		showStove(stove4, "Stove 4 - Cooks your food faster!", StoreScene.currentStoreItem.stove4);
	}

	private void attachStove5() {
		showStove(stove5, "Stove 5 - Cooks your food faster!", StoreScene.currentStoreItem.stove5);
	}

	private void showStove(Sprite stove, String description, StoreScene.currentStoreItem item) {
		showItem(scene, preview, stove, description, item);
	}

	/**
	 * Shows a stove or skillet in its panel's preview layer. The layer is cleared before attaching,
	 * because AndEngine rejects attaching an entity that still has a parent; picking the same item
	 * twice relies on that order. The purchase is looked up under the enum name, which is the name
	 * buyItem records. itemCost is only rewritten for an item not yet bought.
	 */
	static void showItem(BaseScene scene, Entity preview, Sprite sprite, String description, StoreScene.currentStoreItem item) {
		preview.detachChildren();
		preview.attachChild(sprite);
		scene.resourcesManager.itemDescript.setText(description);
		if (!MyDatabase.getInstance().isItemBought(item.name())) {
			scene.resourcesManager.itemCost.setText("Price: $" + Chapter_Level_Retrieval.getInstance().getItemPrice(item));
			scene.resourcesManager.buyButton.setVisible(true);
			scene.resourcesManager.useButtonSprite.setVisible(false);
		} else {
			scene.resourcesManager.buyButton.setVisible(false);
			scene.resourcesManager.useButtonSprite.setVisible(true);
		}
		// Set last so the resources manager records which item is on preview.
		scene.resourcesManager.currentItem = item;
	}
}
