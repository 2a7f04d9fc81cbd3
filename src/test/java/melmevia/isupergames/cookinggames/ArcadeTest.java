/*
 * Robolectric tests that drive the arcade mode through GameHarness: they launch the app, tap at
 * camera coordinates, advance the clock with idle, and then read the scene texts, the OrderManager
 * lists and the ResourcesManager fields. The @Before method seeds preferences before each test.
 * startRound must run before serve or scrap, because it is what sets game. serve plays the current
 * order until the score moves, and scrap forces a loss, so a test can reach either end dialog: the
 * completed one or the failed one. press sends a bare down and up so a test can look at a scene
 * before any time passes.
 */
package melmevia.isupergames.cookinggames;

import static melmevia.isupergames.cookinggames.GameHarness.button;
import static melmevia.isupergames.cookinggames.GameHarness.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import com.google.android.gms.ads.FullScreenContentCallback;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The arcade mode ("Dash Attack"), played from the mode menu with January's max level at 14: the
 * start of a round, its end, Replay (with or without an interstitial first), the failed dialog and
 * the pause menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ArcadeTest {
	/**
	 * Set by GameHarness.launch, either directly or through startRound, and read by every helper.
	 */
	private GameHarness game;

	@Before
	public void seed() {
		// The "data" file gets max level 14 for month 0 and 100 money, so the end test can expect
		// 100 plus the score; commit writes before launch reads it.
		RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit().putInt("max_level_0", 14)
				.putInt("money", 100).commit();
	}

	@Test
	public void startShowsLoadingThenTheArcadeSceneAndItsOrders() {
		game = GameHarness.launch();
		game.tap(400, 210);
		// press runs no clock, so the LoadingScene is still current for the next two checks.
		press(item(game.engineScene().getChildScene(), 1));
		assertTrue(game.scene() instanceof LoadingScene);
		assertTrue(GameHarness.texts(game.engineScene()).contains("Loading..."));

		game.idle(0.5f);
		assertTrue(game.scene() instanceof GameArcadeMode);
		assertTrue(GameHarness.texts(game.engineScene()).contains("Make as much Money \n As possible!"));
		// The tap at (500, 35) clears the goal text and starts the countdown.
		game.tap(500, 35);
		assertTrue(GameHarness.texts(game.engineScene()).contains("Ready..."));
		// Ready lasts 3 s, Set 1 s, then GO, with 2 s more: 6 s in all, which is the idle in
		// startRound.
		game.idle(3);
		assertTrue(GameHarness.texts(game.engineScene()).contains("Set..."));
		game.idle(1);
		assertTrue(GameHarness.texts(game.engineScene()).contains("GO!"));
		game.idle(2);
		IEntity buttons = ResourcesManager.getInstance().ingredientsLayer;
		// The ingredients layer is back at x 0, and each of its 19 buttons must be a touch area of
		// the scene.
		assertEquals(0, buttons.getX(), 0);
		assertEquals(19, buttons.getChildCount());
		for (int i = 0; i < buttons.getChildCount(); i++) {
			assertTrue(game.scene().getTouchAreas().contains(buttons.getChildByIndex(i)));
		}
		assertTrue(OrderManager.getInstance().orderGenerator.orderItemsList.get(0).hasParent());

		double score = serve();
		assertTrue(score > 0);
		// The text is built from the double, so a score of 7.5 shows as "$7.5".
		assertTrue(GameHarness.texts(game.engineScene()).contains("$" + score));
	}

	@Test
	public void endShowsTheMoneyMadeStoresItAndBackGoesToTheMainMenu() {
		startRound();
		double score = serve();
		// 70 s is enough for the round to end and its dialog to appear.
		game.idle(70);
		assertTrue(GameHarness.texts(game.engineScene()).contains("You Made: $" + score));
		// The int cast truncates: with a score of 12.5, 100 + 12.5 gives 112.
		assertEquals((int) (100 + score), MyDatabase.getInstance().getMoney());

		game.tapOnCamera(item(game.engineScene().getChildScene(), 0));
		assertTrue(game.scene() instanceof MainMenu_Scene);
	}

	@Test
	public void replayStartsANewRoundAtZeroAfterAnyInterstitial() {
		startRound();
		serve();
		boolean adShown = false;
		// Plays up to 12 rounds, stopping once an interstitial has been shown; after Replay,
		// loadAdsStatus reading false is taken as the sign that one was.
		for (int tries = 0; tries < 12 && !adShown; tries++) {
			game.idle(70);
			Scene dialog = game.engineScene().getChildScene();
			press(item(dialog, 1));
			adShown = !game.activity.loadAdsStatus;
			IEntity buttons = null;
			if (adShown) {
				// the round waits for the ad to be dismissed; a click on the ad reloads it once
				assertSame(dialog, game.engineScene().getChildScene());
				((FullScreenContentCallback) GameHarness.getField(game.activity.mInterstitialAd, "mFullScreenContentCallback")).onAdClicked();
				// Kept so the check below can show the replay reuses the same ingredients layer
				// instead of building a new one.
				buttons = ResourcesManager.getInstance().ingredientsLayer;
			}
			game.idle(0.6f);
			assertNull(game.engineScene().getChildScene());
			List<String> texts = GameHarness.texts(game.engineScene());
			// The new round is counting down and its score is back at "$0.0".
			assertTrue(texts.contains("Ready...") && texts.contains("$0.0"));
			if (adShown) {
				assertSame(buttons, ResourcesManager.getInstance().ingredientsLayer);
			}
		}
	}

	@Test
	public void aRoundUnderItsGoalFailsAndItsBackAndReplayWork() {
		startRound();
		// A scrapped order leaves the score below zero, so the round ends under its goal.
		scrap();
		game.idle(70);
		Scene failed = game.engineScene().getChildScene();
		assertFalse(GameHarness.texts(failed).toString().contains("You Made"));
		// Item 4 on the failed dialog is Replay.
		game.tapOnCamera(item(failed, 4));
		game.idle(0.6f);
		assertTrue(GameHarness.texts(game.engineScene()).contains("Ready..."));

		// 6 s covers the countdown, so the second scrap lands in a live round.
		game.idle(6);
		scrap();
		game.idle(70);
		// The second failure shows the same dialog object again.
		assertSame(failed, game.engineScene().getChildScene());
		// Item 3 is back, which leads to the main menu.
		game.tapOnCamera(item(failed, 3));
		assertTrue(game.scene() instanceof MainMenu_Scene);
	}

	@Test
	public void afterReplayTheScorePopUpStaysUpItsTwoSeconds() {
		startRound();
		scrap();
		game.idle(70);
		game.tapOnCamera(item(game.engineScene().getChildScene(), 4));
		game.idle(6);
		serve();
		// serve already idles 0.6 s, so the pop-up is checked about 1.8 s after the payment, still
		// inside its two seconds.
		game.idle(1.2f);
		assertTrue(ResourcesManager.getInstance().scoreHud.isVisible());
	}

	@Test
	public void theClockShowsMinutesAndSecondsInAHalfHourTimeZone() {
		TimeZone zone = TimeZone.getDefault();
		// Asia/Kolkata is offset by half an hour; the round clock must show "0:39" no matter what
		// the offset is.
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
		try {
			startRound();
			assertTrue(GameHarness.texts(game.engineScene()).contains("0:39"));
		} finally {
			// Restores the zone so other tests keep the default.
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void backKeyOpensThePauseMenu() {
		startRound();
		game.back();
		Scene pause = game.engineScene().getChildScene();
		assertTrue(GameHarness.texts(pause).contains("SOUND: ON"));
		// On the pause menu, item 11 toggles sound, 8 continues, 9 restarts and 10 exits.
		game.tapOnCamera(item(pause, 11));
		assertTrue(GameHarness.texts(pause).contains("SOUND: OFF"));
		assertFalse(MyDatabase.getInstance().getSound());
		// Sound off sets the music master volume to 0, and turning it back on sets it to 1.
		assertEquals(0, game.activity.getEngine().getMusicManager().getMasterVolume(), 0);
		game.tapOnCamera(item(pause, 11));
		assertTrue(GameHarness.texts(pause).contains("SOUND: ON"));
		assertTrue(MyDatabase.getInstance().getSound());
		assertEquals(1, game.activity.getEngine().getMusicManager().getMasterVolume(), 0);
		game.tapOnCamera(item(pause, 8));
		assertNull(game.engineScene().getChildScene());

		game.idle(2);
		game.back();
		game.tapOnCamera(item(pause, 9));
		assertNull(game.engineScene().getChildScene());
		assertTrue(GameHarness.texts(game.engineScene()).contains("Ready..."));

		game.back();
		game.tapOnCamera(item(pause, 10));
		assertTrue(game.scene() instanceof MainMenu_Scene);
	}

	@Test
	public void thePauseMenuBlocksTheKitchen() {
		startRound();
		// Copied, because currentOrderList is the live list the game edits.
		List<IngredientsManager.IngredientType> order = new ArrayList<IngredientsManager.IngredientType>(OrderManager.getInstance().currentOrderList);
		game.back();
		// A tap on an ingredient under the pause menu must leave the order unchanged.
		game.tapInScene(button(order.get(0)));
		assertEquals(order, OrderManager.getInstance().currentOrderList);
	}

	/** Launches, opens the arcade mode from the mode menu and starts a round, up to its first order. */
	private void startRound() {
		game = GameHarness.launch();
		game.tap(400, 210);
		game.tapOnCamera(item(game.engineScene().getChildScene(), 1));
		game.idle(0.5f);
		game.tap(500, 35);
		game.idle(6);
	}

	/** Serves the current order: taps the button its next item asks for, or the cooked item in the pan, until it is paid. */
	private double serve() {
		ResourcesManager resources = ResourcesManager.getInstance();
		double before = resources.scoreCount;
		// Up to 60 steps while the score is unchanged. Each step waits while nothing is left to
		// serve or something is cooking, taps the top item in the pan if there is one, and
		// otherwise taps the button for the next item, mains before sides.
		for (int step = 0; step < 60 && resources.scoreCount == before; step++) {
			List<IngredientsManager.IngredientType> order = OrderManager.getInstance().currentOrderList;
			if (order.isEmpty()) {
				order = OrderManager.getInstance().sideOrderList;
			}
			IEntity pan = resources.pan.getChildByIndex(0);
			if (order.isEmpty() || resources.somethingCooking) {
				game.idle(0.5f);
			} else if (pan.getChildCount() > 0) {
				// The last child is the one drawn on top.
				game.tapInScene(pan.getChildByIndex(pan.getChildCount() - 1));
			} else {
				game.tapInScene(button(order.get(0)));
			}
		}
		// Gives the payment time to show before the score is read.
		game.idle(0.6f);
		return resources.scoreCount;
	}

	/** Places the order's first item, then taps it again, out of turn: the order is scrapped at a loss. */
	private void scrap() {
		IEntity first = button(OrderManager.getInstance().currentOrderList.get(0));
		game.tapInScene(first);
		// A second tap on the same button is out of turn; it scraps the order at a loss.
		game.tapInScene(first);
		assertTrue(ResourcesManager.getInstance().scoreCount < 0);
	}

	/** A press and a release on a menu item, without running the clock. */
	private void press(IEntity item) {
		// Taps the centre of the item in scene coordinates, without idling between down and up.
		float[] centre = item.convertLocalToSceneCoordinates(item.getWidth() / 2, item.getHeight() / 2);
		game.touch(MotionEvent.ACTION_DOWN, centre[0], centre[1]);
		game.touch(MotionEvent.ACTION_UP, centre[0], centre[1]);
	}

}
