/*
 * Robolectric tests of career days. Each test seeds the "data" preferences, calls launchAndOpen to
 * reach a month and day through the calendar, and calls start to clear the goal dialog and wait
 * for the first order. From there they play through serveHead and serve, or set scoreCount
 * directly and call endDay to bring up the day's end dialog, whose items tapItem taps by id. order
 * and sides return the live OrderManager lists, so a test copies one before comparing it after a
 * change. The pan helpers find items in the pan by their user data and rely on tile index 3
 * meaning cooked.
 */
package melmevia.isupergames.cookinggames;

import static melmevia.isupergames.cookinggames.GameHarness.button;
import static melmevia.isupergames.cookinggames.GameHarness.item;
import static melmevia.isupergames.cookinggames.IngredientsManager.IngredientType.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import melmevia.isupergames.cookinggames.IngredientsManager.IngredientType;

/** A career day played from the level selector: start, serving, cooking, mistakes, the end of the day and its dialogs, pause. */
@RunWith(RobolectricTestRunner.class)
public class CareerDayTest {
	/**
	 * Text shown only on the failed dialog; tests use it to tell that dialog from the completed
	 * one.
	 */
	private static final String FAILED = "Watch video to get more time!!!";
	private GameHarness game;

	// ---- jobs ----

	@Test
	public void dayStartShowsGoalUnlocksAnIngredientAndBringsTheFirstOrder() {
		// A max level of 3 makes day 3 openable from the calendar.
		prefs().putInt("max_level_0", 3).commit();
		launchAndOpen(0, 3);
		assertTrue(texts().contains("Day: 3\n\nMake: $30"));
		MyDatabase db = MyDatabase.getInstance();
		// Ingredients 1 to 6 are unlocked before the start. Ingredient 7 only unlocks after the
		// first tap, which shows "Corn".
		for (int i = 1; i <= 6; i++) {
			assertTrue(db.isIngredientUnlocked("" + i));
		}
		assertFalse(db.isIngredientUnlocked("7"));
		game.tap(500, 35);
		assertTrue(texts().contains("Corn"));
		assertTrue(db.isIngredientUnlocked("7"));
		assertNotNull(button(burrito_corn));
		// The second tap clears the dialog and starts the day.
		game.tap(500, 35);
		assertNull(game.engineScene().getChildScene());
		assertTrue(ResourcesManager.getInstance().ingredientsLayer.getX() < -900);
		// Ready comes after 1.1 s, Set after 2 more seconds, and GO after 1 more.
		game.idle(1.1f);
		assertTrue(texts().contains("Ready..."));
		game.idle(2);
		assertTrue(texts().contains("Set..."));
		game.idle(1);
		assertTrue(texts().contains("GO!"));
		waitForOrder();
		assertEquals(0, ResourcesManager.getInstance().ingredientsLayer.getX(), 1);
		OrderGenerator generator = OrderManager.getInstance().orderGenerator;
		// The order layer's first child holds one icon for each main item and each side.
		assertEquals(order().size() + sides().size(), generator.orderLayer.getChildByIndex(0).getChildCount());
		// The timer bar sits on the customer who gave the current order.
		IEntity customer = generator.timerBar.getParent();
		assertTrue(generator.customers.contains(customer) && customer.isVisible() && customer.hasParent());
	}

	@Test
	public void servingTheOrderBuildsItOnTheTrayAndPays() {
		launchAndOpen(0, 1);
		start();
		// A copy of the order. Each serveHead adds one child to the tray and drops the head of the
		// live list.
		List<IngredientType> ordered = new ArrayList<IngredientType>(order());
		for (int i = 0; i < ordered.size() - 1; i++) {
			serveHead();
			assertEquals(i + 1, tray().getChildCount());
			assertEquals(ordered.subList(i + 1, ordered.size()), order());
		}
		serveHead();
		assertTrue(checkMark().isVisible());
		game.idle(0.5f);
		// Pay is 2.5 per main item, so 4 items show as "$10.0".
		String paid = "$" + 2.5 * ordered.size();
		assertTrue(texts().toString(), texts().contains(paid));
		waitForOrder();
		assertFalse(checkMark().isVisible());
		assertEquals(0, tray().getChildCount());
	}

	@Test
	public void cookingTakesEachPanItemThroughItsFramesTossAndOntoTheOrder() {
		// maxMonth 1 opens February (month index 1), and unlockAll unlocks the pan items.
		unlockAll(prefs().putInt("maxMonth", 1)).commit();
		launchAndOpen(1, 1);
		start();
		Set<IngredientType> cooked = new HashSet<IngredientType>();
		// Runs up to 300 passes until four pan items have been cooked. If a dialog is up, it
		// replays the day, using 4 on the failed dialog and 1 on the completed one.
		for (int n = 0; n < 300 && cooked.size() < 4; n++) {
			if (game.engineScene().getChildScene() != null) {
				tapItem(texts().contains(FAILED) ? 4 : 1);
				start();
			}
			if (order().isEmpty() && sides().isEmpty()) {
				for (int i = 0; i < 30 && order().isEmpty() && game.engineScene().getChildScene() == null; i++) {
					game.idle(0.1f);
				}
				game.idle(0.7f);
				continue;
			}
			assertFalse(ResourcesManager.getInstance().minusScoreHud.isVisible());
			IngredientType head = order().isEmpty() ? null : order().get(0);
			// A pan item is only cooked when the pan is empty and the clock reads above "0:08", so
			// the six seconds of frames plus the toss fit in the day. The clocks are compared as
			// strings, which orders single-digit minutes correctly.
			if (head != null && isPanItem(head) && !cooked.contains(head) && ResourcesManager.getInstance().pan.timeElapse == 0 && clock().compareTo("0:08") > 0) {
				game.tapInScene(button(head));
				TiledSprite item = inPan(head);
				// The expected tile at each whole second; tile 3 means cooked.
				int[] frames = { 0, 0, 1, 2, 2, 3 };
				for (int second = 0; second < frames.length; second++) {
					assertEquals(head + " at " + second, frames[second], item.getCurrentTileIndex());
					game.idle(1);
				}
				assertTrue(ResourcesManager.getInstance().pan.checkMark.isVisible());
				float y = item.getY();
				// Tapping the handle tosses the pan: it rotates and the item moves.
				game.tapInScene(ResourcesManager.getInstance().pan.handle);
				game.idle(0.5f);
				assertNotEquals(0, ResourcesManager.getInstance().pan.getRotation(), 0.1f);
				assertNotEquals(y, item.getY(), 1);
				game.idle(2);
				int placed = tray().getChildCount();
				int left = order().size();
				float[] centre = item.convertLocalToSceneCoordinates(item.getWidth() / 2, item.getHeight() / 2);
				game.touch(MotionEvent.ACTION_DOWN, centre[0], centre[1]);
				game.touch(MotionEvent.ACTION_UP, centre[0], centre[1]);
				boolean bowl = OrderManager.getInstance().orderGenerator.orderType == IngredientType.bowl;
				// The placed item carries the type name as user data. For a bowl order, burrito
				// becomes bowl, so burrito_steak is expected as bowl_steak.
				assertEquals(bowl ? head.name().replace("burrito", "bowl") : head.name(), ((IEntity) tray().getChildByIndex(placed)).getUserData().toString());
				assertEquals(left - 1, order().size());
				game.idle(0.1f);
				cooked.add(head);
			} else if (head != null) {
				serveHead();
			} else {
				game.tapInScene(button(sides().get(0)));
			}
		}
		assertEquals(4, cooked.size());
	}

	@Test
	public void aWrongItemScrapsTheOrderAndAnOrderLeftTwentySecondsIsReplaced() {
		launchAndOpen(0, 1);
		start();
		List<IngredientType> ordered = new ArrayList<IngredientType>(order());
		serveHead();
		IngredientType wrong = null;
		// Picks the last of the three types that is not in the order. If all three are in it, it
		// falls back to burrito or bowl, whichever differs from the head.
		for (IngredientType type : new IngredientType[] { whiteRice, burrito_cheese, burrito_lettuce }) {
			if (!ordered.contains(type)) {
				wrong = type;
			}
		}
		if (wrong == null) {
			wrong = ordered.get(0) == burrito ? IngredientType.bowl : burrito;
		}
		game.tapInScene(button(wrong));
		game.idle(0.5f);
		// "-$3.0" is the pop-up and "$-3.0" is the score. The order is rebuilt from its copy and
		// the tray is cleared.
		assertTrue(texts().contains("-$3.0"));
		assertTrue(texts().contains("$-3.0"));
		assertEquals(ordered, order());
		assertEquals(0, tray().getChildCount());

		serveHead();
		OrderGenerator generator = OrderManager.getInstance().orderGenerator;
		Sprite icon = generator.orderItemsList.get(0);
		// At 16.5 s the order is still up and its timer bar is at tile 8 or later. By 19 s it has
		// been replaced, its icon detached and the bar reset.
		game.idle(16.5f);
		assertSame(icon, generator.orderItemsList.get(0));
		assertTrue(generator.timerBar.getCurrentTileIndex() >= 8);
		game.idle(2.5f);
		assertNotSame(icon, generator.orderItemsList.get(0));
		assertFalse(icon.hasParent());
		assertEquals(0, generator.timerBar.getCurrentTileIndex());
		game.idle(1);
		assertEquals(0, tray().getChildCount());
		icon = generator.orderItemsList.get(0);
		// The next order is also still up after 19 s and gone by 21 s. The score is still -3.0, so
		// a timed-out order costs nothing.
		game.idle(18);
		assertSame(icon, generator.orderItemsList.get(0));
		game.idle(2);
		assertNotSame(icon, generator.orderItemsList.get(0));
		assertTrue(texts().contains("$-3.0"));
	}

	@Test
	public void endOfDayAtTheGoalCompletesItStoresStarsLevelAndCash() {
		prefs().putInt("money", 100).commit();
		launchAndOpen(0, 1);
		start();
		// The goal on day 1 is 20 (see the star test), so 25 is five over and earns two stars,
		// raises the max level to 2, and makes the money 100 + 25 = 125.
		ResourcesManager.getInstance().scoreCount = 25;
		endDay();
		assertStars(ResourcesManager.getInstance().twoStar);
		assertEquals(2, MyDatabase.getInstance().getLevelStar(0, 1));
		assertEquals(2, MyDatabase.getInstance().getMaxLevel(0));
		assertEquals(125, MyDatabase.getInstance().getMoney());
		// Item 0 on the completed dialog leads to the level selector.
		tapItem(0);
		assertEquals(SceneManager.SceneType.SCENE_LEVEL_SELECTOR, game.scene().getSceneType());
	}

	@Test
	public void levelCompleteSharesReplaysAndGoesOnToTheNextDayAndMonth() {
		unlockAll(prefs().putInt("max_level_0", 14)).commit();
		launchAndOpen(0, 14);
		start();
		ResourcesManager.getInstance().scoreCount = 55;
		endDay();
		assertStars(ResourcesManager.getInstance().oneStar);
		// Item 12 shares the result: it opens a chooser that wraps an ACTION_SEND intent carrying
		// the score text.
		tapItem(12);
		Intent chooser = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains("55.0 scores in Levels 14 on January"));

		// Item 1 replays the day, with the score back at $0.0.
		tapItem(1);
		assertNull(game.engineScene().getChildScene());
		game.idle(1);
		assertTrue(texts().contains("Ready..."));
		assertTrue(texts().contains("$0.0"));
		assertTrue(texts().contains("$55"));
		waitForOrder();
		ResourcesManager.getInstance().scoreCount = 65;
		endDay();
		assertStars(ResourcesManager.getInstance().threeStar);
		assertEquals(3, MyDatabase.getInstance().getLevelStar(0, 14));

		// Item 2 moves on to the next day, which is day 15 with a goal of $60.
		tapItem(2);
		assertTrue(texts().contains("Day: 15\n\nMake: $60"));
		start();
		ResourcesManager.getInstance().scoreCount = 60;
		endDay();
		assertEquals(16, MyDatabase.getInstance().getMaxLevel(0));
		// Next after January's last day shows the new-month toast, sets maxMonth to 1, and goes to
		// the level selector showing February.
		tapItem(2);
		game.idle(1);
		assertEquals("New Month Unlocked!", ShadowToast.getTextOfLatestToast());
		assertEquals(1, MyDatabase.getInstance().maxMonth());
		assertEquals(SceneManager.SceneType.SCENE_LEVEL_SELECTOR, game.scene().getSceneType());
		assertTrue(texts().contains("February"));
	}

	@Test
	public void levelFailedGivesFifteenSecondsForAVideoThenReplaysAndGoesBack() {
		launchAndOpen(0, 1);
		start();
		endDay();
		assertTrue(texts().contains(FAILED));
		// Item 13 offers the video. Clicking the alert's positive button and then idling the main
		// looper runs the work it posts.
		tapItem(13);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(game.engineScene().getChildScene());
		game.idle(1.6f);
		// The clock at 0:14 after 1.6 s shows the fifteen seconds the dialog's text promises.
		assertTrue(texts().contains("0:14"));
		game.idle(21);
		assertNull(game.engineScene().getChildScene());
		endDay();
		assertTrue(texts().contains(FAILED));

		// The score is set to 5 before Replay, so the "$0.0" afterwards shows the replay reset it.
		ResourcesManager.getInstance().scoreCount = 5;
		tapItem(4);
		assertNull(game.engineScene().getChildScene());
		game.idle(1);
		assertTrue(texts().contains("$0.0"));
		waitForOrder();
		endDay();
		// Item 3 on the failed dialog leads back to the level selector.
		tapItem(3);
		assertEquals(SceneManager.SceneType.SCENE_LEVEL_SELECTOR, game.scene().getSceneType());
	}

	@Test
	public void pauseMenuContinuesRestartsTogglesSoundExitsAndOpensInTheBackground() {
		launchAndOpen(0, 1);
		start();
		game.back();
		Scene pause = game.engineScene().getChildScene();
		assertTrue(texts().contains("SOUND: ON"));
		String time = clock();
		// The clock does not move while the pause menu is up, and it runs again after Continue
		// (item 8).
		game.idle(3);
		assertEquals(time, clock());
		tapItem(8);
		assertNull(game.engineScene().getChildScene());
		game.idle(3);
		assertNotEquals(time, clock());

		game.back();
		tapItem(11);
		assertTrue(texts().contains("SOUND: OFF"));
		assertFalse(MyDatabase.getInstance().getSound());
		// Sound off sets the sound master volume to 0, and sound on sets the music master volume
		// back to 1.
		assertEquals(0, game.activity.getEngine().getSoundManager().getMasterVolume(), 0);
		tapItem(11);
		assertTrue(texts().contains("SOUND: ON"));
		assertTrue(MyDatabase.getInstance().getSound());
		assertEquals(1, game.activity.getEngine().getMusicManager().getMasterVolume(), 0);

		// The score is set to 10 before Restart (item 9) so the check that follows can see it
		// reset to $0.0.
		ResourcesManager.getInstance().scoreCount = 10;
		tapItem(9);
		assertNull(game.engineScene().getChildScene());
		game.idle(1);
		assertTrue(texts().contains("$0.0"));
		assertTrue(texts().contains("Ready..."));
		waitForOrder();

		// Sending the activity to the background and back keeps the same pause menu up.
		game.controller.pause();
		assertSame(pause, game.engineScene().getChildScene());
		game.controller.resume();
		tapItem(10);
		assertEquals(SceneManager.SceneType.SCENE_LEVEL_SELECTOR, game.scene().getSceneType());
	}

	// ---- rules ----

	@Test
	public void aPanItemMayCookEarlyButServedOutOfTurnScrapsAndTheOrderCanBeRebuilt() {
		launchAndOpen(0, 1);
		start();
		serveUntilOrderHas(burrito_chicken);
		List<IngredientType> ordered = new ArrayList<IngredientType>(order());
		// Chicken that is not the head goes into the pan without changing the order.
		game.tapInScene(button(burrito_chicken));
		assertEquals(ordered, order());
		TiledSprite chicken = inPan(burrito_chicken);
		// 5.1 s is enough to reach tile 3, the cooked frame.
		game.idle(5.1f);
		assertEquals(3, chicken.getCurrentTileIndex());
		game.tapInScene(chicken);
		game.idle(0.5f);
		// Serving it out of turn scraps the order at 1.5 and rebuilds the order. The full order
		// then still pays 2.5 per main item.
		assertTrue(texts().contains("-$1.5"));
		assertEquals(ordered, order());
		double before = ResourcesManager.getInstance().scoreCount;
		serve();
		assertTrue(checkMark().isVisible());
		assertEquals(before + 2.5 * ordered.size(), ResourcesManager.getInstance().scoreCount, 0);
	}

	@Test
	public void sideItemsGoInAnyTurnCompleteTheOrderOnlyWhenAllServedAndAreNotPaid() {
		// February's day 2 is used because its orders can have sides.
		unlockAll(prefs().putInt("maxMonth", 1).putInt("max_level_1", 2)).commit();
		launchAndOpen(1, 2);
		start();
		for (int n = 0; n < 20 && sides().isEmpty(); n++) {
			serve();
			waitForOrder();
		}
		int main = order().size();
		List<IngredientType> ordered = new ArrayList<IngredientType>(sides());
		game.tapInScene(button(ordered.get(0)));
		assertEquals(ordered.subList(1, ordered.size()), sides());
		// Picks a side that is not at the head of the sides: drink, or chips when drink is there.
		IngredientType unordered = sides().contains(drink) ? chips : drink;
		game.tapInScene(button(unordered));
		game.idle(0.5f);
		assertEquals(ordered, sides());
		// A wrong side costs "-$0.0" and puts the side that was already served back into the list.
		assertTrue(texts().contains("-$0.0"));
		double before = ResourcesManager.getInstance().scoreCount;
		for (int i = 0; i < ordered.size(); i++) {
			game.tapInScene(button(sides().get(0)));
		}
		// With every side served but the mains not, the order is not complete yet; the payment
		// then covers only the mains.
		assertFalse(checkMark().isVisible());
		serve();
		assertTrue(checkMark().isVisible());
		assertEquals(before + 2.5 * main, ResourcesManager.getInstance().scoreCount, 0);
	}

	@Test
	public void panItemsKeepComingInTheOrdersAfterTheFirstOnes() {
		launchAndOpen(0, 1);
		start();
		int withChicken = 0;
		for (int n = 0; n < 40 && withChicken < 3; n++) {
			if (order().contains(burrito_chicken)) {
				withChicken++;
			}
			// Setting EndingTimer to 1 makes the current order end in about a second, so a new one
			// is up each pass.
			OrderManager.getInstance().EndingTimer = 1;
			game.idle(1.1f);
		}
		assertEquals(3, withChicken);
	}

	@Test
	public void aSideServedOutOfTurnTakesOnlyItsOwnIconOffTheSideDisplay() {
		unlockAll(prefs().putInt("maxMonth", 1).putInt("max_level_1", 2)).commit();
		launchAndOpen(1, 2);
		start();
		Set<IngredientType> servedFirst = new HashSet<IngredientType>();
		for (int n = 0; n < 150 && servedFirst.size() < 2; n++) {
			if (game.engineScene().getChildScene() != null) {
				tapItem(texts().contains(FAILED) ? 4 : 1);
				waitForOrder();
			}
			// These are the side icons on display, and each pass checks them against the sides
			// list.
			List<Sprite> shown = OrderManager.getInstance().orderGenerator.sideOrderItems;
			if (sides().size() == 2 && sides().get(0) != sides().get(1)) {
				Sprite first = shown.get(0);
				servedFirst.add(sides().get(1));
				game.tapInScene(button(sides().get(1)));
				// Serving the second of two different sides removes only its own icon; the first
				// icon stays in place.
				assertEquals(1, shown.size());
				assertSame(first, shown.get(0));
			}
			OrderManager.getInstance().EndingTimer = 1;
			game.idle(1.1f);
		}
		assertEquals(2, servedFirst.size());
	}

	@Test
	public void nextAfterReplayingADayOfAFinishedMonthOpensTheFollowingDayAndKeepsTheMonths() {
		// Month 0 is finished (max level 16) and maxMonth is 2. Replaying day 3 and pressing Next
		// must open day 4 and must not lower maxMonth.
		unlockAll(prefs().putInt("max_level_0", 16).putInt("maxMonth", 2)).commit();
		launchAndOpen(0, 3);
		start();
		ResourcesManager.getInstance().scoreCount = 30;
		endDay();
		tapItem(2);
		assertTrue(texts().contains("Day: 4\n\nMake: $30"));
		assertEquals(2, MyDatabase.getInstance().maxMonth());
	}

	@Test
	public void chickenTappedBeforeItIsDoneScrapsTheOrder() {
		launchAndOpen(0, 1);
		start();
		serveUntilOrderHas(burrito_chicken);
		while (order().get(0) != burrito_chicken) {
			serveHead();
		}
		// Items already on the tray. The scrap costs 1.5 for each of them plus the chicken, so
		// with 2 placed it is "-$4.5".
		int placed = tray().getChildCount();
		game.tapInScene(button(burrito_chicken));
		TiledSprite chicken = inPan(burrito_chicken);
		game.idle(2.5f);
		// After 2.5 s the chicken is only at tile 1, not cooked.
		assertEquals(1, chicken.getCurrentTileIndex());
		game.tapInScene(chicken);
		game.idle(0.5f);
		assertTrue(texts().contains("-$" + 1.5 * (placed + 1)));
		// The scrapped order is rebuilt from orderListBackup.
		assertEquals(OrderManager.getInstance().orderListBackup, order());
	}

	@Test
	public void starsAreOneAtTheGoalTwoFromFiveOverThreeFromTenOverAndBelowTheGoalFails() {
		launchAndOpen(0, 1);
		start();
		// Day 1 has a goal of 20: 19.5 fails, 20 earns one star, 29.5 two (five over but under
		// ten), and 30 three. Each star count equals the loop index.
		double[] scores = { 19.5, 20, 29.5, 30 };
		String[] shown = { null, "oneStar", "twoStar", "threeStar" };
		for (int i = 0; i < scores.length; i++) {
			if (i > 0) {
				tapItem(texts().contains(FAILED) ? 4 : 1);
				waitForOrder();
			}
			ResourcesManager.getInstance().scoreCount = scores[i];
			endDay();
			if (shown[i] == null) {
				assertTrue(texts().contains(FAILED));
				assertEquals(1, MyDatabase.getInstance().getMaxLevel(0));
			} else {
				// The expected star region is read by its field name through reflection.
				assertStars((ITextureRegion) GameHarness.getField(ResourcesManager.getInstance(), shown[i]));
				assertEquals(i, MyDatabase.getInstance().getLevelStar(0, 1));
			}
		}
	}

	@Test
	public void goingToTheBackgroundLeavesTheGoalDialogUpAndItStillStartsTheDay() {
		launchAndOpen(0, 1);
		Scene goal = game.engineScene().getChildScene();
		// Going to the background with the goal dialog up must leave that same dialog in place.
		game.controller.pause().resume();
		assertSame(goal, game.engineScene().getChildScene());
		start();
	}

	@Test
	public void restartDuringTheFirstCountdownOfJanuaryDayOneStartsItAgain() {
		launchAndOpen(0, 1);
		game.tap(500, 35);
		game.idle(1.1f);
		game.back();
		// Restart (item 9) during the first countdown must run the countdown again and bring an
		// order.
		tapItem(9);
		game.idle(1);
		assertTrue(texts().contains("Ready..."));
		waitForOrder();
	}

	// ---- helpers ----

	private static SharedPreferences.Editor prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit();
	}

	private static SharedPreferences.Editor unlockAll(SharedPreferences.Editor editor) {
		// Sets keys "1" to "19", the ingredient unlock flags that isIngredientUnlocked reads, plus
		// firstTime.
		for (int i = 1; i <= 19; i++) {
			editor.putBoolean("" + i, true);
		}
		return editor.putBoolean("firstTime", true);
	}

	/** Launches the game and opens a day from the calendar; the goal dialog is up. */
	private void launchAndOpen(int month, int day) {
		game = GameHarness.launch();
		game.tap(400, 210);
		game.tap(400, 270);
		for (int i = 0; i < month; i++) {
			// Each tap at (750, 200) moves the calendar on one month.
			game.tap(750, 200);
		}
		game.idle(1);
		game.tap(400, 240);
		// The calendar has 5 columns, 130 apart from x 140, and rows 110 apart from y 330. For day
		// 14, 13 % 5 = 3 and 13 / 5 = 2, which gives (530, 110).
		game.tap(140 + 130 * ((day - 1) % 5), 330 - 110 * ((day - 1) / 5));
		game.idle(1);
	}

	/** Taps the goal dialog's start and plays until the first order is up. */
	private void start() {
		game.tap(500, 35);
		waitForOrder();
	}

	private void waitForOrder() {
		// Waits up to 10 s in 0.1 s steps for an order, then 0.7 s more so it is on show.
		for (int i = 0; i < 100 && order().isEmpty(); i++) {
			game.idle(0.1f);
		}
		assertFalse(order().isEmpty());
		game.idle(0.7f);
	}

	/** Plays until the day's end dialog is up and in place. */
	private void endDay() {
		// Waits up to 130 s, one second at a time, for a dialog, then 2.5 s so it has settled.
		for (int i = 0; i < 130 && game.engineScene().getChildScene() == null; i++) {
			game.idle(1);
		}
		game.idle(2.5f);
		assertNotNull(game.engineScene().getChildScene());
	}

	private List<String> texts() {
		return GameHarness.texts(game.engineScene());
	}

	private String clock() {
		// Cuts the joined texts down to an m:ss clock such as "0:39".
		return texts().toString().replaceAll(".*(\\d:\\d\\d).*", "$1");
	}

	private static List<IngredientType> order() {
		return OrderManager.getInstance().currentOrderList;
	}

	private static List<IngredientType> sides() {
		return OrderManager.getInstance().sideOrderList;
	}

	private static IEntity tray() {
		// Each child of the tray is one placed item.
		return ResourcesManager.getInstance().itemsLayer.rect;
	}

	private static IEntity checkMark() {
		// The check mark is the first child of the order layer's second child.
		return OrderManager.getInstance().orderGenerator.orderLayer.getChildByIndex(1).getChildByIndex(0);
	}

	private static boolean isPanItem(IngredientType type) {
		return type == burrito_chicken || type == burrito_steak || type == burrito_greenPeppers || type == burrito_onions;
	}

	private static TiledSprite inPan(IngredientType type) {
		IEntity items = ResourcesManager.getInstance().pan.getChildByIndex(0);
		// Searches from the last child, the one on top; the user data holds the type.
		for (int i = items.getChildCount() - 1; i >= 0; i--) {
			if (items.getChildByIndex(i).getUserData() == type) {
				return (TiledSprite) items.getChildByIndex(i);
			}
		}
		return null;
	}

	/** Serves the head of the order: its button, and for a pan item (unless one is cooked already) the wait until it is done and a tap on it. */
	private void serveHead() {
		IngredientType head = order().get(0);
		if (!isPanItem(head)) {
			game.tapInScene(button(head));
			return;
		}
		TiledSprite item = inPan(head);
		// A pan item already cooked (tile 3) is reused. Otherwise the button is tapped and the
		// helper waits up to 8 s for the cooked frame.
		if (item == null || item.getCurrentTileIndex() != 3) {
			game.tapInScene(button(head));
			item = inPan(head);
		}
		for (int i = 0; i < 80 && item.getCurrentTileIndex() != 3; i++) {
			game.idle(0.1f);
		}
		game.tapInScene(item);
	}

	/** Serves the whole order, its sides last. */
	private void serve() {
		// Serves at most 12 main items, then at most 3 sides.
		for (int i = 0; i < 12 && !order().isEmpty(); i++) {
			serveHead();
		}
		for (int i = 0; i < 3 && !sides().isEmpty(); i++) {
			game.tapInScene(button(sides().get(0)));
		}
	}

	private void serveUntilOrderHas(IngredientType type) {
		for (int n = 0; n < 30 && !order().contains(type); n++) {
			serve();
			waitForOrder();
		}
		assertTrue(order().contains(type));
	}

	/** Taps the item with the id on the dialog over the day. */
	private void tapItem(int id) {
		game.tapOnCamera(item(game.engineScene().getChildScene(), id));
	}

	private void assertStars(ITextureRegion stars) {
		Scene dialog = game.engineScene().getChildScene();
		assertFalse(texts().contains(FAILED));
		int shown = 0;
		for (int i = 0; i < dialog.getChildCount(); i++) {
			// The stars are the sprite at y 237; exactly one sprite must be there, and it must use
			// the given region.
			if (dialog.getChildByIndex(i) instanceof Sprite && ((Sprite) dialog.getChildByIndex(i)).getY() == 237) {
				assertSame(stars, ((Sprite) dialog.getChildByIndex(i)).getTextureRegion());
				shown++;
			}
		}
		assertEquals(1, shown);
	}
}
