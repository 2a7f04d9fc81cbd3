package melmevia.isupergames.cookinggames;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/**
 * Store panel for skillets. Seven icon buttons each preview one skillet and update the
 * description, price and buy/use buttons. It works like StoreTrays, but previews into a layer of
 * its own; the scene attaches this panel after StoreStoves, so the skillet shows on the stove.
 */
public class StoreSkillets extends Entity {

	private Sprite skilletBlack, skilletBlue, skilletGreen, skilletOrange, skilletLightOrange,
	skilletPurple, skilletViolet;

	/**
	 * Holds the one skillet on preview. It is this panel's first child, so the icons draw over it.
	 */
	private Entity preview;

	private BaseScene scene;

	public StoreSkillets(BaseScene scene) {
		this.scene = scene;

		preview = new Entity();
		attachChild(preview);

		createIcons();
		createSkillets();
	}

	/**
	 * All seven previews share one position, on top of the stove preview, because the preview
	 * layer only ever holds one of them. Each shows the region the game day builds for that skillet.
	 */
	private void createSkillets() {

		skilletBlack = new Sprite(470, 250,
				scene.resourcesManager.skilletBlack,
				scene.resourcesManager.vbom);

		skilletBlue = new Sprite(470, 250,
				scene.resourcesManager.skilletLightBlue,
				scene.resourcesManager.vbom);

		skilletGreen = new Sprite(470, 250,
				scene.resourcesManager.skilletGreen,
				scene.resourcesManager.vbom);

		skilletOrange = new Sprite(470, 250,
				scene.resourcesManager.skilletOrange,
				scene.resourcesManager.vbom);

		skilletLightOrange = new Sprite(470, 250,
				scene.resourcesManager.skilletLightOrange,
				scene.resourcesManager.vbom);

		skilletPurple = new Sprite(470, 250,
				scene.resourcesManager.skilletPurple,
				scene.resourcesManager.vbom);

		skilletViolet = new Sprite(470, 250,
				scene.resourcesManager.skilletViolet,
				scene.resourcesManager.vbom);
	}

	/**
	 * The icons sit in the columns of the wall and tray icons (x 652, 715 and 775): one at the end
	 * of the y 270 row that StoreStoves starts, then three at y 210 and three at y 150, one row
	 * above the trays.
	 */
	private void createIcons() {

		ButtonSprite blackButton, blueButton, greenButton, orangeButton, lightOrangeButton,
		purpleButton, violetButton;

		blackButton = new ButtonSprite(775, 270, ResourcesManager.getInstance().skilletBlackIcon, ResourcesManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				// The sound plays on press, but the preview switches only on release. Returning
				// false leaves the touch unconsumed.
				if (pSceneTouchEvent.isActionDown()) {
					ResourcesManager.getInstance().splat2.play();
				}
				else if (pSceneTouchEvent.isActionUp()) {
					attachSkilletBlack();
				}
				return false;
			}
		};

		blueButton = new ButtonSprite(652, 210, ResourcesManager.getInstance().skilletLightBlueIcon, ResourcesManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					ResourcesManager.getInstance().splat2.play();
				}
				else if (pSceneTouchEvent.isActionUp()) {
					attachSkilletBlue();
				}
				return false;
			}
		};

		greenButton = new ButtonSprite(715, 210, ResourcesManager.getInstance().skilletGreenIcon, ResourcesManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					ResourcesManager.getInstance().splat2.play();
				}
				else if (pSceneTouchEvent.isActionUp()) {
					attachSkilletGreen();
				}
				return false;
			}
		};

		orangeButton = new ButtonSprite(775, 210, ResourcesManager.getInstance().skilletOrangeIcon, ResourcesManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					ResourcesManager.getInstance().splat2.play();
				}
				else if (pSceneTouchEvent.isActionUp()) {
					attachSkilletOrange();
				}
				return false;
			}
		};

		lightOrangeButton = new ButtonSprite(652, 150, ResourcesManager.getInstance().skilletLightOrangeIcon, ResourcesManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					ResourcesManager.getInstance().splat2.play();
				}
				else if (pSceneTouchEvent.isActionUp()) {
					attachSkilletLightOrange();
				}
				return false;
			}
		};

		purpleButton = new ButtonSprite(715, 150, ResourcesManager.getInstance().skilletPurpleIcon, ResourcesManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					ResourcesManager.getInstance().splat2.play();
				}
				else if (pSceneTouchEvent.isActionUp()) {
					attachSkilletPurple();
				}
				return false;
			}
		};

		violetButton = new ButtonSprite(775, 150, ResourcesManager.getInstance().skilletVioletIcon, ResourcesManager.getInstance().vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					ResourcesManager.getInstance().splat2.play();
				}
				else if (pSceneTouchEvent.isActionUp()) {
					attachSkilletViolet();
				}
				return false;
			}
		};

		// Each icon has to be attached so it draws and registered with the scene so it gets
		// touches.
		attachChild(blackButton);
		scene.registerTouchArea(blackButton);

		attachChild(blueButton);
		scene.registerTouchArea(blueButton);

		attachChild(greenButton);
		scene.registerTouchArea(greenButton);

		attachChild(orangeButton);
		scene.registerTouchArea(orangeButton);

		attachChild(lightOrangeButton);
		scene.registerTouchArea(lightOrangeButton);

		attachChild(purpleButton);
		scene.registerTouchArea(purpleButton);

		attachChild(violetButton);
		scene.registerTouchArea(violetButton);
	}

	/**
	 * The black skillet is the one every kitchen starts with (MyDatabase's default), and buyItem has
	 * no case for it, so it is always offered to use and never sold.
	 */
	private void attachSkilletBlack() {
		preview.detachChildren();
		preview.attachChild(skilletBlack);
		scene.resourcesManager.itemDescript.setText("Black Skillet - The trusty pan you started with.");
		scene.resourcesManager.buyButton.setVisible(false);
		scene.resourcesManager.useButtonSprite.setVisible(true);
		scene.resourcesManager.currentItem = StoreScene.currentStoreItem.skilletBlack;
	}

	private void attachSkilletBlue() {
		showSkillet(skilletBlue, "Blue Skillet - Cooks your food faster!", StoreScene.currentStoreItem.skilletBlue);
	}

	private void attachSkilletGreen() {
		showSkillet(skilletGreen, "Green Skillet - Cooks your food faster!", StoreScene.currentStoreItem.skilletGreen);
	}

	private void attachSkilletOrange() {
		showSkillet(skilletOrange, "Orange Skillet - Cooks your food faster!", StoreScene.currentStoreItem.skilletOrange);
	}

	private void attachSkilletLightOrange() {
		showSkillet(skilletLightOrange, "Light Orange Skillet - Cooks your food faster!", StoreScene.currentStoreItem.skilletLightOrange);
	}

	private void attachSkilletPurple() {
		showSkillet(skilletPurple, "Purple Skillet - Cooks your food faster!", StoreScene.currentStoreItem.skilletPurple);
	}

	private void attachSkilletViolet() {
		showSkillet(skilletViolet, "Violet Skillet - Cooks your food faster!", StoreScene.currentStoreItem.skilletViolet);
	}

	private void showSkillet(Sprite skillet, String description, StoreScene.currentStoreItem item) {
		StoreStoves.showItem(scene, preview, skillet, description, item);
	}
}
