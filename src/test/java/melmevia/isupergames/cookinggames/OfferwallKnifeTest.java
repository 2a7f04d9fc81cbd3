/*
 * Tests two public entry points that no menu reaches: the offerwall scene with its network
 * sub-scenes and back-key returns, and a knife on career day 1 that the test attaches itself. The
 * knife is driven only by accelerometer readings through the tilt helper, which lets the engine
 * run briefly after each reading. Four full strokes must remove the knife, show "Ready...",
 * register the six ingredient buttons and start an order.
 */
package melmevia.isupergames.cookinggames;

import static melmevia.isupergames.cookinggames.GameHarness.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Public calls no menu reaches yet: the offerwall scenes, and the tilt-driven knife on a career day
 * (the test attaches it, playing the part of its caller).
 */
@RunWith(RobolectricTestRunner.class)
public class OfferwallKnifeTest {
	private GameHarness game;

	@Test
	public void offerwallOpensItsNetworksAndBackKeysReturn() {
		game = GameHarness.launch();
		SceneManager.getInstance().loadOfferwallScene();
		assertTrue(game.scene() instanceof offerwallScene);
		assertEquals(Arrays.asList("Tapjoy", "SuperRewards", "SuperSonic", "Tokenads", "SponsorPay"), GameHarness.texts(game.engineScene()));

		// Indexed by menu item id; the null at index 2 is never read because id 2 is skipped by
		// the loop.
		Class<?>[] networks = { TapjoyScene.class, SuperRewardScene.class, null, TokenadsScene.class };
		for (int id : new int[] { 0, 1, 3 }) {
			// Each network opens from the offerwall's child menu scene, and back must restore the
			// offerwall with all five labels.
			game.tapOnCamera(item(game.engineScene().getChildScene(), id));
			assertTrue(networks[id].isInstance(game.engineScene()));
			game.back();
			assertTrue(game.scene() instanceof offerwallScene);
			assertEquals(5, GameHarness.texts(game.engineScene()).size());
		}
		// Back on the offerwall itself, with no network open, leads to the store.
		game.back();
		assertTrue(game.scene() instanceof StoreScene);

		SceneManager.getInstance().loadMatomyScene();
		assertTrue(game.engineScene() instanceof MatomyScene);
		game.back();
		assertTrue(game.scene() instanceof offerwallScene);
	}

	@Test
	public void fourKnifeStrokesSetUpTheDaysIngredients() {
		android.content.SharedPreferences.Editor data = RuntimeEnvironment.getApplication().getSharedPreferences("data", 0).edit();
		for (int i = 1; i <= 6; i++) {
			data.putBoolean(String.valueOf(i), true);
		}
		data.commit();
		game = GameHarness.launch();
		// Main menu Play, Career, January, then day 1.
		game.tap(400, 210);
		game.tap(400, 270);
		game.tap(400, 240);
		game.tap(140, 330);
		game.idle(1);
		Scene day = SceneManager.getInstance().gameScene;
		assertTrue(GameHarness.texts(day).contains("Day: 1\n\nMake: $20"));
		// the caller closes the goal dialog and lays the knife on the counter
		day.back();
		Knife knife = new Knife(400, 240, ResourcesManager.getInstance().cheese, ResourcesManager.getInstance().vbom);
		day.attachChild(knife);

		// A reading of 3 before a stroke has started leaves the knife at 240.
		tilt(knife, 3);
		assertEquals(240, knife.getY(), 0);
		for (int stroke = 1; stroke <= 4; stroke++) {
			assertFalse(GameHarness.texts(day).contains("Ready..."));
			// A tilt of -2 begins the stroke, moving the knife from 240 to 290.
			knife.onAccelerationChanged(new AccelerationData(-2, 0, 9.8f));
			tilt(knife, 5); // during the up stroke: ignored
			assertEquals(290, knife.getY(), 0);
			tilt(knife, -5);
			// 1.9 leaves the knife down at 290, while 2 brings it back to 240, so 2 is the
			// smallest tested value that completes a stroke.
			tilt(knife, 1.9f);
			assertEquals(290, knife.getY(), 0);
			tilt(knife, 2);
			assertEquals(240, knife.getY(), 0);
		}
		assertFalse(knife.hasParent());
		assertTrue(GameHarness.texts(day).contains("Ready..."));
		IEntity buttons = ResourcesManager.getInstance().ingredientsLayer;
		assertEquals(6, buttons.getChildCount());
		for (int i = 0; i < buttons.getChildCount(); i++) {
			assertTrue(day.getTouchAreas().contains(buttons.getChildByIndex(i)));
		}
		game.idle(6);
		assertEquals(0, buttons.getX(), 0);
		assertFalse(OrderManager.getInstance().currentOrderList.isEmpty());
	}

	/**
	 * Each reading is followed by 0.1 seconds of engine time.
	 */
	private void tilt(Knife knife, float x) {
		knife.onAccelerationChanged(new AccelerationData(x, 0, 9.8f));
		game.idle(0.1f);
	}
}
