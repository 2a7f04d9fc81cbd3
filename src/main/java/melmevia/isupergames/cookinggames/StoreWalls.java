/*
 * Builds the store's wall section: six wall icon buttons and six full-size wall sprites. Tapping
 * an icon previews a wall in storeScene's child at index 1 and updates the shared description,
 * price and buy/use widgets. The constructor creates and registers the icons before it builds the
 * walls, and the handlers only read the wall fields when a touch is released. Walls differ only in
 * description, purchase key and price: yellow and orange cost $400, green and purple $500, and
 * blue and violet $600.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class StoreWalls extends Entity {

	/**
	 * Built once in createWalls and then swapped in and out of the wall preview layer. The
	 * yellowWall sprite uses the orangeStoreWall texture, and orangeWall uses redOrangeWall.
	 */
	private Sprite orangeWall, blueWall, greenWall, yellowWall, purpleWall, violetWall;

	private BaseScene scene;

	/**
	 * The wall fields stay null until createWalls runs. This works because no icon handler reads
	 * them before a touch has ended.
	 */
	public StoreWalls(BaseScene scene) {
		this.scene = scene;
		createIcons();
		createWalls();

	}
	
	public void createIcons() {
		// The icons form two rows. At y 390 are orange, violet and purple at x 652, 715 and 775.
		// At y 450 are blue, redOrange and green at x 652, 715 and 774.
		ButtonSprite orangeWallIcon, redOrangeWallIcon, violetWallIcon, purpleWallIcon,
		blueWallIcon, greenWallIcon;

		// Icon names and wall names do not match one to one: this orange icon previews the yellow
		// wall.
		orangeWallIcon = new ButtonSprite(652, 390, ResourcesManager
				.getInstance().orangeWallIcon,
				ResourcesManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				// The sound plays on press and the preview happens on release. Returning false
				// leaves the touch available to other touch areas, and all six icons behave this
				// way.
				if (pSceneTouchEvent.isActionDown()) {
					ResourcesManager.getInstance().splat2.play();
				} else if (pSceneTouchEvent.isActionUp()) {
					attachYellowWall();
				}
				return false;
			}
		};

		// The redOrange icon previews orangeWall, whose sprite uses the redOrangeWall texture.
		redOrangeWallIcon = new ButtonSprite(715, 450, ResourcesManager
				.getInstance().redOrangeWallIcon,
				ResourcesManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					ResourcesManager.getInstance().splat2.play();
				} else if (pSceneTouchEvent.isActionUp()) {
					attachOrangeWall();
				}
				return false;
			}
		};

		// The violet icon calls attachPurpleWall.
		violetWallIcon = new ButtonSprite(715, 390, ResourcesManager
				.getInstance().violetWallIcon,
				ResourcesManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					ResourcesManager.getInstance().splat2.play();
				} else if (pSceneTouchEvent.isActionUp()) {
					attachPurpleWall();
				}
				return false;
			}
		};

		// The purple icon calls attachVioletWall.
		purpleWallIcon = new ButtonSprite(775, 390, ResourcesManager
				.getInstance().purpleWallIcon,
				ResourcesManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					ResourcesManager.getInstance().splat2.play();
				} else if (pSceneTouchEvent.isActionUp()) {
					attachVioletWall();
				}
				return false;
			}
		};

		blueWallIcon = new ButtonSprite(652, 450, ResourcesManager
				.getInstance().blueWallIcon,
				ResourcesManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					ResourcesManager.getInstance().splat2.play();
				} else if (pSceneTouchEvent.isActionUp()) {
					attachBlueWall();
				}
				return false;
			}
		};

		greenWallIcon = new ButtonSprite(774, 450, ResourcesManager
				.getInstance().greenWallIcon,
				ResourcesManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					ResourcesManager.getInstance().splat2.play();
				} else if (pSceneTouchEvent.isActionUp()) {
					attachGreenWall();
				}
				return false;
			}
		};

		// Each icon is attached so it is drawn, and registered so the scene delivers touches to
		// it. Attaching all six before registering any makes no difference, since both steps
		// finish during construction.
		attachChild(blueWallIcon);
		attachChild(redOrangeWallIcon);
		attachChild(greenWallIcon);
		attachChild(orangeWallIcon);
		attachChild(violetWallIcon);
		attachChild(purpleWallIcon);
		scene.registerTouchArea(blueWallIcon);
		scene.registerTouchArea(redOrangeWallIcon);
		scene.registerTouchArea(greenWallIcon);
		scene.registerTouchArea(orangeWallIcon);
		scene.registerTouchArea(violetWallIcon);
		scene.registerTouchArea(purpleWallIcon);
	}

	public void createWalls() {
		// All walls share the position (400, 348) because only one sits in the preview layer at a
		// time.
		orangeWall = new Sprite(
				400,
				348,
				ResourcesManager.getInstance().redOrangeWall,
				ResourcesManager
				.getInstance().vbom);

		blueWall = new Sprite(
				400,
				348,
				ResourcesManager.getInstance().blueWall,
				ResourcesManager
				.getInstance().vbom);

		purpleWall = new Sprite(
				400,
				348,
				ResourcesManager.getInstance().purpleWall,
				ResourcesManager
				.getInstance().vbom);

		violetWall = new Sprite(
				400,
				348,
				ResourcesManager.getInstance().violetWall,
				ResourcesManager
				.getInstance().vbom);

		yellowWall = new Sprite(
				400,
				348,
				ResourcesManager.getInstance().orangeStoreWall,
				ResourcesManager
				.getInstance().vbom);

		greenWall = new Sprite(
				400,
				348,
				ResourcesManager.getInstance().greenWall,
				ResourcesManager
				.getInstance().vbom);
	}

	/**
	 * Previews orangeWall and sets its description. If the key "orangeWall" is not recorded as
	 * bought, it shows buy with "Price: $400". Otherwise it hides buy and shows use. This is the
	 * only public wall method, so other classes can call it directly.
	 */
	public void attachOrangeWall() {
		// Clearing the layer first keeps a single wall visible and allows the same sprite to be
		// reattached, since AndEngine rejects attaching an entity that already has a parent. The
		// layer is found only by its index 1 in storeScene.
		SceneManager.getInstance().storeScene.getChildByIndex(1)
		.detachChildren();
		SceneManager.getInstance().storeScene.getChildByIndex(1).attachChild(
				orangeWall);
		scene.resourcesManager.itemDescript
		.setText("Orange - Makes your customers more patient.");

		if (!MyDatabase.getInstance().isItemBought("orangeWall")) {
			scene.resourcesManager.itemCost.setText("Price: $400");
			scene.resourcesManager.buyButton.setVisible(true);
			scene.resourcesManager.useButtonSprite.setVisible(false);
		} else {
			scene.resourcesManager.buyButton.setVisible(false);
			scene.resourcesManager.useButtonSprite.setVisible(true);
		}
		// Stored last so the shared current item names the wall now shown, replacing any tray or
		// wall chosen before.
		scene.resourcesManager.currentItem = StoreScene.currentStoreItem.orangeWall;
	}

	/**
	 * Same steps for blueWall, with the key "blueWall" and a price of $600.
	 */
	private void attachBlueWall() {
		SceneManager.getInstance().storeScene.getChildByIndex(1)
		.detachChildren();
		SceneManager.getInstance().storeScene.getChildByIndex(1).attachChild(
				blueWall);
		scene.resourcesManager.itemDescript
		.setText("Cool Blue - Makes your customers more patient.");
		if (!MyDatabase.getInstance().isItemBought("blueWall")) {
			scene.resourcesManager.itemCost.setText("Price: $600");
			scene.resourcesManager.buyButton.setVisible(true);
			scene.resourcesManager.useButtonSprite.setVisible(false);
		} else {
			scene.resourcesManager.buyButton.setVisible(false);
			scene.resourcesManager.useButtonSprite.setVisible(true);
		}
		scene.resourcesManager.currentItem = StoreScene.currentStoreItem.blueWall;
	}

	/**
	 * Same steps for greenWall, with the key "greenWall" and a price of $500.
	 */
	private void attachGreenWall() {
		SceneManager.getInstance().storeScene.getChildByIndex(1)
		.detachChildren();
		SceneManager.getInstance().storeScene.getChildByIndex(1).attachChild(
				greenWall);
		scene.resourcesManager.itemDescript
		.setText("Green - Makes your customers more patient.");
		if (!MyDatabase.getInstance().isItemBought("greenWall")) {
			scene.resourcesManager.itemCost.setText("Price: $500");
			scene.resourcesManager.buyButton.setVisible(true);
			scene.resourcesManager.useButtonSprite.setVisible(false);
		} else {
			scene.resourcesManager.buyButton.setVisible(false);
			scene.resourcesManager.useButtonSprite.setVisible(true);
		}
		scene.resourcesManager.currentItem = StoreScene.currentStoreItem.greenWall;
	}

	/**
	 * Reached from the orange icon, and uses the key "yellowWall" at $400.
	 */
	private void attachYellowWall() {
		SceneManager.getInstance().storeScene.getChildByIndex(1)
		.detachChildren();
		SceneManager.getInstance().storeScene.getChildByIndex(1).attachChild(
				yellowWall);
		scene.resourcesManager.itemDescript
		.setText("Yellow - Makes your customers more patient.");
		if (!MyDatabase.getInstance().isItemBought("yellowWall")) {
			scene.resourcesManager.itemCost.setText("Price: $400");
			scene.resourcesManager.buyButton.setVisible(true);
			scene.resourcesManager.useButtonSprite.setVisible(false);
		} else {
			scene.resourcesManager.buyButton.setVisible(false);
			scene.resourcesManager.useButtonSprite.setVisible(true);
		}
		scene.resourcesManager.currentItem = StoreScene.currentStoreItem.yellowWall;
	}

	/**
	 * Reached from the violet icon, and uses the key "purpleWall" at $500.
	 */
	private void attachPurpleWall() {
		SceneManager.getInstance().storeScene.getChildByIndex(1)
		.detachChildren();
		SceneManager.getInstance().storeScene.getChildByIndex(1).attachChild(
				purpleWall);
		scene.resourcesManager.itemDescript
		.setText("Purple - Makes your customers more patient.");
		if (!MyDatabase.getInstance().isItemBought("purpleWall")) {
			scene.resourcesManager.itemCost.setText("Price: $500");
			scene.resourcesManager.buyButton.setVisible(true);
			scene.resourcesManager.useButtonSprite.setVisible(false);
		} else {
			scene.resourcesManager.buyButton.setVisible(false);
			scene.resourcesManager.useButtonSprite.setVisible(true);
		}
		scene.resourcesManager.currentItem = StoreScene.currentStoreItem.purpleWall;
	}

	/**
	 * Reached from the purple icon, and uses the key "violetWall" at $600.
	 */
	private void attachVioletWall() {
		SceneManager.getInstance().storeScene.getChildByIndex(1)
		.detachChildren();
		SceneManager.getInstance().storeScene.getChildByIndex(1).attachChild(
				violetWall);
		scene.resourcesManager.itemDescript
		.setText("Violet - Makes your customers more patient.");
		if (!MyDatabase.getInstance().isItemBought("violetWall")) {
			scene.resourcesManager.itemCost.setText("Price: $600");
			scene.resourcesManager.buyButton.setVisible(true);
			scene.resourcesManager.useButtonSprite.setVisible(false);
		} else {
			scene.resourcesManager.buyButton.setVisible(false);
			scene.resourcesManager.useButtonSprite.setVisible(true);
		}
		scene.resourcesManager.currentItem = StoreScene.currentStoreItem.violetWall;
	}
}
