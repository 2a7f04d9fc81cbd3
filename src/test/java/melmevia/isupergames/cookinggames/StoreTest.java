package melmevia.isupergames.cookinggames;

import static melmevia.isupergames.cookinggames.GameHarness.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import melmevia.isupergames.cookinggames.StoreScene.currentStoreItem;

/**
 * The store previews, sells and applies walls, stoves, skillets and trays, reached by the
 * main menu's Store item.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
	private final ResourcesManager rm = ResourcesManager.getInstance();
	private GameHarness game;

	/** Stores the cash and the bought items, launches the game and opens the store. */
	private StoreScene openStore(int money, String... bought) {
		SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit();
		editor.putInt("money", money);
		for (String item : bought) {
			editor.putBoolean(item, true);
		}
		editor.commit();
		game = GameHarness.launch();
		return reopenStore();
	}

	private StoreScene reopenStore() {
		game.tap(100, 310);
		assertTrue(game.scene() instanceof StoreScene);
		return (StoreScene) game.scene();
	}

	/** The wall, stove, skillet and tray icons. */
	private static List<ButtonSprite> icons(StoreScene store) {
		List<ButtonSprite> icons = new ArrayList<ButtonSprite>();
		IEntity content = store.getChildByIndex(2);
		for (int i = 0; i < content.getChildCount(); i++) {
			IEntity panel = content.getChildByIndex(i);
			for (int j = 0; j < panel.getChildCount(); j++) {
				if (panel.getChildByIndex(j) instanceof ButtonSprite) {
					icons.add((ButtonSprite) panel.getChildByIndex(j));
				}
			}
		}
		return icons;
	}

	/** The one item on preview in the slot of the icon's panel. */
	private static ITextureRegion preview(StoreScene store, ButtonSprite icon) {
		IEntity panel = icon.getParent();
		IEntity slot = panel instanceof StoreWalls ? store.getChildByIndex(1)
				: panel instanceof StoreTrays ? store.getChildByIndex(4) : panel.getChildByIndex(0);
		assertEquals(1, slot.getChildCount());
		return ((Sprite) slot.getChildByIndex(0)).getTextureRegion();
	}

	/** Taps the icon that previews the item and returns what it shows. */
	private ITextureRegion select(currentStoreItem item) {
		StoreScene store = (StoreScene) game.scene();
		for (ButtonSprite icon : icons(store)) {
			game.tapOnCamera(icon);
			if (rm.currentItem == item) {
				return preview(store, icon);
			}
		}
		throw new AssertionError("no icon for " + item);
	}

	private void tapDialogItem(int id) {
		game.tapOnCamera(item(game.engineScene().getChildScene(), id));
	}

	private boolean cashShown(int money) {
		return GameHarness.texts(game.engineScene()).contains("Cash: $" + money);
	}

	/** Previews each item, taps use and returns what the store showed for each. */
	private Map<currentStoreItem, ITextureRegion> use(currentStoreItem... items) {
		Map<currentStoreItem, ITextureRegion> shown = new HashMap<currentStoreItem, ITextureRegion>();
		for (currentStoreItem item : items) {
			shown.put(item, select(item));
			assertTrue(rm.useButtonSprite.isVisible());
			game.tapOnCamera(rm.useButtonSprite);
		}
		return shown;
	}

	/** From the store: back to the main menu, Play, Career, January, day 1. */
	private void playDayOne() {
		game.back();
		game.tap(400, 210);
		game.tap(400, 270);
		game.tap(400, 240);
		game.tap(140, 330);
		game.idle(1);
		assertTrue(game.scene() instanceof GameScene);
	}

	/** From a day: start, pause menu Exit, back to the main menu and into the store. */
	private void leaveDayForStore() {
		game.tap(500, 35); // start
		game.back();
		tapDialogItem(10); // pause menu: Exit
		assertTrue(game.scene() instanceof LevelSelector);
		game.back();
		game.back();
		game.back();
		assertTrue(game.scene() instanceof MainMenu_Scene);
		reopenStore();
	}

	/** The wall sheet the day was built from. */
	private TexturePack wallSheet() {
		return (TexturePack) GameHarness.getField(rm, "wallTexture");
	}

	/** The day's counter, stove, pan and tray show the regions of the blue wall and the shown items. */
	private void assertBuiltFromBlueStove3GreenGreen(Map<currentStoreItem, ITextureRegion> shown) {
		assertSame(wallSheet().getTexturePackTextureRegionLibrary().get(wall_set1.BLUE_WALL_ID), rm.counterSprite.getTextureRegion());
		assertSame(shown.get(currentStoreItem.stove3), rm.Stove.getTextureRegion());
		assertEquals(0.8f, rm.Stove.getScaleX(), 0);
		assertEquals(645, rm.pan.getX(), 0);
		assertSame(shown.get(currentStoreItem.skilletGreen), rm.pan.getTextureRegion());
		assertSame(shown.get(currentStoreItem.trayGreen), rm.itemsLayer.getTextureRegion());
		assertSame(game.scene(), rm.counterSprite.getParent().getParent());
		assertSame(game.scene(), rm.Stove.getParent().getParent());
	}

	@Test
	public void eachIconPreviewsItsItemWithPriceAndBuyUntilBoughtThenUse() {
		StoreScene store = openStore(0);
		Set<currentStoreItem> items = new HashSet<currentStoreItem>();
		Set<ITextureRegion> previews = new HashSet<ITextureRegion>();
		Set<String> descriptions = new HashSet<String>();
		for (ButtonSprite icon : icons(store)) {
			game.tapOnCamera(icon);
			currentStoreItem item = rm.currentItem;
			assertTrue(item + " twice", items.add(item));
			assertTrue(previews.add(preview(store, icon)));
			descriptions.add(rm.itemDescript.getText().toString());
			// The black skillet is the starting one: never sold, always offered to use.
			boolean owned = item == currentStoreItem.skilletBlack;
			if (!owned) {
				assertEquals("Price: $" + Chapter_Level_Retrieval.getInstance().getItemPrice(item), rm.itemCost.getText().toString());
			}
			assertEquals(!owned, rm.buyButton.isVisible());
			assertEquals(owned, rm.useButtonSprite.isVisible());

			MyDatabase.getInstance().itemBought(item.name());
			game.tapOnCamera(icon);
			assertFalse(rm.buyButton.isVisible());
			assertTrue(rm.useButtonSprite.isVisible());
		}
		assertEquals(currentStoreItem.values().length, items.size());
		// every wall, stove and skillet has its own description; the trays share one
		assertEquals(6 + 5 + 7 + 1, descriptions.size());
	}

	@Test
	public void buyingSpendsTheShownPriceAndTooLittleCashOffersFreeCash() {
		StoreScene store = openStore(700);
		assertTrue(cashShown(700));
		select(currentStoreItem.blueWall);
		assertEquals("Price: $600", rm.itemCost.getText().toString());

		game.tapOnCamera(rm.buyButton);
		assertSame(GameHarness.getField(store, "buyMenu"), store.getChildScene());
		tapDialogItem(1); // no
		assertFalse(store.hasChildScene());
		assertEquals(700, MyDatabase.getInstance().getMoney());
		assertFalse(MyDatabase.getInstance().isItemBought("blueWall"));

		game.tapOnCamera(rm.buyButton);
		tapDialogItem(2); // yes
		assertFalse(store.hasChildScene());
		assertEquals(100, MyDatabase.getInstance().getMoney());
		assertTrue(MyDatabase.getInstance().isItemBought("blueWall"));
		assertTrue(cashShown(100));
		assertFalse(rm.buyButton.isVisible());
		assertTrue(rm.useButtonSprite.isVisible());

		select(currentStoreItem.violetWall);
		game.tapOnCamera(rm.buyButton);
		assertSame(GameHarness.getField(store, "noMoneyMenu"), store.getChildScene());
		tapDialogItem(3); // get free cash: a rewarded ad
		game.idle(0.1f);
		assertFalse(store.hasChildScene());
		assertEquals(200, MyDatabase.getInstance().getMoney());
		assertTrue(cashShown(200));

		game.tapOnCamera(rm.buyButton);
		assertSame(GameHarness.getField(store, "noMoneyMenu"), store.getChildScene());
		tapDialogItem(4); // no thanks
		assertFalse(store.hasChildScene());
		assertEquals(200, MyDatabase.getInstance().getMoney());
		assertFalse(MyDatabase.getInstance().isItemBought("violetWall"));
	}

	@Test
	public void useStoresTheChoiceAndTheNextCareerDayIsBuiltFromIt() {
		openStore(0, "blueWall", "stove3", "skilletGreen", "trayGreen");
		Map<currentStoreItem, ITextureRegion> shown = use(currentStoreItem.blueWall, currentStoreItem.stove3,
				currentStoreItem.skilletGreen, currentStoreItem.trayGreen);
		assertEquals("blue", MyDatabase.getInstance().currentWall());
		assertEquals("stove3", MyDatabase.getInstance().currentStove());
		assertEquals("skilletGreen", MyDatabase.getInstance().currentSkillet());
		assertEquals("trayGreen", MyDatabase.getInstance().currentTray());

		playDayOne();
		assertBuiltFromBlueStove3GreenGreen(shown);

		game = GameHarness.launch();
		assertEquals("blue", MyDatabase.getInstance().currentWall());
	}

	// The tray on preview is the one of its name, and the one the day is built with
	@Test
	public void theOrangeAndPurpleTraysShowAndBuildTheirOwnTray() {
		openStore(0, "trayOrange", "trayPurple");
		assertSame(rm.trayOrange, use(currentStoreItem.trayOrange).get(currentStoreItem.trayOrange));
		playDayOne();
		assertSame(rm.trayOrange, rm.itemsLayer.getTextureRegion());
		leaveDayForStore();
		assertSame(rm.trayPurple, use(currentStoreItem.trayPurple).get(currentStoreItem.trayPurple));
		playDayOne();
		assertSame(rm.trayPurple, rm.itemsLayer.getTextureRegion());
	}

	// A day after one already played: the game graphics are reloaded, not loaded
	@Test
	public void aChoiceChangedAfterAPlayedDayBuildsTheNextDay() {
		openStore(0, "blueWall", "stove3", "skilletGreen", "trayGreen");
		playDayOne();
		TexturePack orangeWallSheet = wallSheet();
		leaveDayForStore();
		Map<currentStoreItem, ITextureRegion> shown = use(currentStoreItem.blueWall, currentStoreItem.stove3,
				currentStoreItem.skilletGreen, currentStoreItem.trayGreen);
		playDayOne();
		assertNotSame(orangeWallSheet, wallSheet());
		assertBuiltFromBlueStove3GreenGreen(shown);
	}

	@Test
	public void backClosesAnOpenDialogElseReturnsToTheMenuAndTheStoreShowsCurrentCash() {
		StoreScene store = openStore(50);
		select(currentStoreItem.trayBlue);
		game.tapOnCamera(rm.buyButton);
		assertTrue(store.hasChildScene());
		game.back();
		assertFalse(store.hasChildScene());
		assertSame(store, game.scene());

		game.back();
		assertTrue(game.scene() instanceof MainMenu_Scene);
		MyDatabase.getInstance().putMoney(75);
		assertSame(store, reopenStore());
		assertTrue(cashShown(75));
	}

	// The buy rule: a price within the cash buys, one over it does not
	@Test
	public void priceEqualToTheCashBuysAndOneOverOpensTheNoMoneyDialog() {
		StoreScene store = openStore(100);
		select(currentStoreItem.trayGreen);
		game.tapOnCamera(rm.buyButton);
		assertSame(GameHarness.getField(store, "buyMenu"), store.getChildScene());
		tapDialogItem(2); // yes
		assertEquals(0, MyDatabase.getInstance().getMoney());
		assertTrue(MyDatabase.getInstance().isItemBought("trayGreen"));

		game.back();
		MyDatabase.getInstance().putMoney(99);
		reopenStore();
		select(currentStoreItem.trayViolet);
		game.tapOnCamera(rm.buyButton);
		assertSame(GameHarness.getField(store, "noMoneyMenu"), store.getChildScene());
	}
}
