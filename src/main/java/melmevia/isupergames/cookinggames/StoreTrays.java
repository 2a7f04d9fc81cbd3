/*
 * Builds the store's tray section: six tray icon buttons and six full-size tray sprites, where
 * tapping an icon previews its tray and updates the shared description, price and buy/use widgets.
 * The constructor creates and registers the icons before it builds the tray sprites. That order
 * works because a handler reads a tray field only when a touch is released, after construction has
 * finished. Every attach method follows the same sequence: empty the preview layer and attach its
 * tray, set the text, show buy or use according to the purchase record, then store the current
 * item.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class StoreTrays extends Entity {

	public Sprite trayBlack;
	/**
	 * The tray sprites assigned in createTrays are built once and then moved in and out of the
	 * preview layer on each tap, never recreated.
	 */
	public Sprite trayGreen;
	public Sprite trayOrange;
	public Sprite trayPurple;
	public Sprite trayViolet;
	public Sprite trayBlue;
	public Sprite trayLightOrange;

	/**
	 * Owning scene: it supplies resourcesManager for textures and the shared store widgets, and it
	 * is where the icon touch areas are registered.
	 */
	private BaseScene scene;
	
	/**
	 * The tray fields stay null until createTrays runs, but no icon handler reads them before a
	 * touch ends, so creating the icons first does no harm.
	 */
	public StoreTrays(BaseScene scene){
		this.scene = scene;
		
		createIcons();
		createTrays();
	}

	private void createTrays(){
		
		// All trays share the position (340, 170) because only one is attached to the preview
		// layer at a time. The trayBlue sprite is drawn with the trayLightBlue texture.
		trayBlue = new Sprite(340, 170,
				scene.resourcesManager.trayLightBlue,
				scene.resourcesManager.vbom);
		
		trayGreen = new Sprite(340, 170,
				scene.resourcesManager.trayGreen,
				scene.resourcesManager.vbom);
		
		trayOrange = new Sprite(340, 170,
				scene.resourcesManager.trayOrange,
				scene.resourcesManager.vbom);
		
		trayLightOrange = new Sprite(340, 170,
				scene.resourcesManager.trayLightOrange,
				scene.resourcesManager.vbom);
		
		trayPurple = new Sprite(340, 170,
				scene.resourcesManager.trayPurple,
				scene.resourcesManager.vbom);
		
		trayViolet = new Sprite(340, 170,
				scene.resourcesManager.trayViolet,
				scene.resourcesManager.vbom);
		
	}
	
	private void createIcons(){
		
		// The icons form two rows at x 652, 715 and 775: light blue, orange and green at y 90, and
		// light orange, purple and violet at y 30.
		ButtonSprite trayLightBlueButton, trayOrangeButton, trayGreenButton,
		trayLightOrangeButton, trayPurpleButton, trayVioletButton;
		
		trayLightBlueButton = new ButtonSprite(652, 90, ResourcesManager.getInstance().trayLightBlueIcon, ResourcesManager.getInstance().vbom ) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				// The splat2 sound plays as soon as the icon is pressed, while the selection waits
				// for the release. A move event triggers neither.
				if (pSceneTouchEvent.isActionDown()) {
					ResourcesManager.getInstance().splat2.play();
				}
				else if (pSceneTouchEvent.isActionUp()) {
					// The light blue icon leads to attachTrayBlue, which shows the trayBlue
					// sprite.
					attachTrayBlue();
				}
				// Returning false leaves the touch unconsumed, so the scene can still pass it on
				// to other touch areas. The other five icons follow this same pattern.
				return false;
			}
		};
		
		trayOrangeButton = new ButtonSprite(715, 90, ResourcesManager.getInstance().trayOrangeIcon, ResourcesManager.getInstance().vbom ) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					ResourcesManager.getInstance().splat2.play();
				}
				else if (pSceneTouchEvent.isActionUp()) {
					attachTrayOrange();
				}
				return false;
			}
		};
		
		trayGreenButton = new ButtonSprite(775, 90, ResourcesManager.getInstance().trayGreenIcon, ResourcesManager.getInstance().vbom ) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					ResourcesManager.getInstance().splat2.play();
				}
				else if (pSceneTouchEvent.isActionUp()) {
					attachTrayGreen();
				}
				return false;
			}
		};
		
		trayLightOrangeButton = new ButtonSprite(652, 30, ResourcesManager.getInstance().trayLightOrangeIcon, ResourcesManager.getInstance().vbom ) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					ResourcesManager.getInstance().splat2.play();
				}
				else if (pSceneTouchEvent.isActionUp()) {
					attachTrayLightOrange();
				}
				return false;
			}
		};
		
		trayPurpleButton = new ButtonSprite(715, 30, ResourcesManager.getInstance().trayPurpleIcon, ResourcesManager.getInstance().vbom ) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					ResourcesManager.getInstance().splat2.play();
				}
				else if (pSceneTouchEvent.isActionUp()) {
					attachTrayPurple();
				}
				return false;
			}
		};
		
		trayVioletButton = new ButtonSprite(775, 30, ResourcesManager.getInstance().trayVioletIcon, ResourcesManager.getInstance().vbom ) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					ResourcesManager.getInstance().splat2.play();
				}
				else if (pSceneTouchEvent.isActionUp()) {
					attachTrayViolet();
				}
				return false;
			}
		};
		
		// A ButtonSprite only gets onAreaTouched calls once it is registered as a touch area of
		// the scene, because attaching it to this entity only draws it. Each icon therefore needs
		// both steps.
		attachChild(trayLightBlueButton);
		scene.registerTouchArea(trayLightBlueButton);
		
		attachChild(trayOrangeButton);
		scene.registerTouchArea(trayOrangeButton);
		
		attachChild(trayGreenButton);
		scene.registerTouchArea(trayGreenButton);
		
		attachChild(trayLightOrangeButton);
		scene.registerTouchArea(trayLightOrangeButton);
		
		attachChild(trayPurpleButton);
		scene.registerTouchArea(trayPurpleButton);
		
		attachChild(trayVioletButton);
		scene.registerTouchArea(trayVioletButton);
	}

	/**
	 * Previews trayBlue and updates the widgets. If the key "trayBlue" is not recorded as bought,
	 * the cost reads "Price: $100", buy is shown and use is hidden. If it is bought, buy is hidden
	 * and use is shown.
	 */
	public void attachTrayBlue(){
		// Emptying the slot first keeps a single tray visible and lets the same sprite be
		// reattached on a second tap, since AndEngine refuses to attach an entity that already has
		// a parent. The preview layer is found only by its index 4 in storeScene, so this depends
		// on storeScene's child order.
		SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
		SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(trayBlue);
		scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
		if (!MyDatabase.getInstance().isItemBought("trayBlue")) {
			scene.resourcesManager.itemCost.setText("Price: $100");
			scene.resourcesManager.buyButton.setVisible(true);
			scene.resourcesManager.useButtonSprite.setVisible(false);
		} else {
			scene.resourcesManager.buyButton.setVisible(false);
			scene.resourcesManager.useButtonSprite.setVisible(true);
		}
		// Set last, after the widgets, so resourcesManager.currentItem names the tray now on
		// screen. It replaces whatever tray or wall was previewed before.
		scene.resourcesManager.currentItem = StoreScene.currentStoreItem.trayBlue;
	}

	/**
	 * Same steps as attachTrayBlue for this tray. All six trays show a price of $100.
	 */
	public void attachTrayOrange(){
		// Every tray method clears and fills child index 4, so trays replace one another while the
		// wall layer at index 1 stays as it is.
		SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
		SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(trayOrange);
		scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
		if (!MyDatabase.getInstance().isItemBought("trayOrange")) {
			scene.resourcesManager.itemCost.setText("Price: $100");
			scene.resourcesManager.buyButton.setVisible(true);
			scene.resourcesManager.useButtonSprite.setVisible(false);
		} else {
			scene.resourcesManager.buyButton.setVisible(false);
			scene.resourcesManager.useButtonSprite.setVisible(true);
		}
		scene.resourcesManager.currentItem = StoreScene.currentStoreItem.trayOrange;
	}

	/**
	 * Same steps as attachTrayBlue, previewing trayGreen under the key "trayGreen".
	 */
	public void attachTrayGreen(){
		// Called from the green icon's release handler at (775, 90).
		SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
		SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(trayGreen);
		scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
		if (!MyDatabase.getInstance().isItemBought("trayGreen")) {
			scene.resourcesManager.itemCost.setText("Price: $100");
			scene.resourcesManager.buyButton.setVisible(true);
			scene.resourcesManager.useButtonSprite.setVisible(false);
		} else {
			scene.resourcesManager.buyButton.setVisible(false);
			scene.resourcesManager.useButtonSprite.setVisible(true);
		}
		scene.resourcesManager.currentItem = StoreScene.currentStoreItem.trayGreen;
	}

	/**
	 * Same steps as attachTrayBlue, previewing trayLightOrange under the key "trayLightOrange".
	 */
	public void attachTrayLightOrange(){
		// Called from the light orange icon at (652, 30), the first icon in the y 30 row.
		SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
		SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(trayLightOrange);
		scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
		if (!MyDatabase.getInstance().isItemBought("trayLightOrange")) {
			scene.resourcesManager.itemCost.setText("Price: $100");
			scene.resourcesManager.buyButton.setVisible(true);
			scene.resourcesManager.useButtonSprite.setVisible(false);
		} else {
			scene.resourcesManager.buyButton.setVisible(false);
			scene.resourcesManager.useButtonSprite.setVisible(true);
		}
		scene.resourcesManager.currentItem = StoreScene.currentStoreItem.trayLightOrange;
	}

	/**
	 * Same steps as attachTrayBlue, previewing trayPurple under the key "trayPurple".
	 */
	public void attachTrayPurple(){
		// Called from the purple icon at (715, 30).
		SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
		SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(trayPurple);
		scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
		if (!MyDatabase.getInstance().isItemBought("trayPurple")) {
			scene.resourcesManager.itemCost.setText("Price: $100");
			scene.resourcesManager.buyButton.setVisible(true);
			scene.resourcesManager.useButtonSprite.setVisible(false);
		} else {
			scene.resourcesManager.buyButton.setVisible(false);
			scene.resourcesManager.useButtonSprite.setVisible(true);
		}
		scene.resourcesManager.currentItem = StoreScene.currentStoreItem.trayPurple;
	}

	/**
	 * Same steps as attachTrayBlue, previewing trayViolet under the key "trayViolet".
	 */
	public void attachTrayViolet(){
		// Called from the violet icon at (775, 30). Like the other tray methods, it rewrites the
		// shared description even though all six trays use the same text.
		SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
		SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(trayViolet);
		scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
		if (!MyDatabase.getInstance().isItemBought("trayViolet")) {
			scene.resourcesManager.itemCost.setText("Price: $100");
			scene.resourcesManager.buyButton.setVisible(true);
			scene.resourcesManager.useButtonSprite.setVisible(false);
		} else {
			scene.resourcesManager.buyButton.setVisible(false);
			scene.resourcesManager.useButtonSprite.setVisible(true);
		}
		scene.resourcesManager.currentItem = StoreScene.currentStoreItem.trayViolet;
	}
}
