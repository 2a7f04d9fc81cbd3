/*
 * Plays the game's menus end to end under Robolectric: each test seeds the "data" preferences,
 * launches GameActivity through GameHarness, taps menu items by id in camera coordinates or
 * presses back, then checks the scene SceneManager reports, the texts on screen, dialogs, started
 * intents and stored values. Relaunching destroys the activity and launches again without clearing
 * preferences, so tests use it to check what carries over between opens, such as the open count,
 * the sound setting and the rating. Helpers find items in the child scene shown over the current
 * scene and drain the main looper before reading dialogs.
 */
package melmevia.isupergames.cookinggames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Launch, the main menu, the rate and exit dialogs, the mode menu, the calendar and the
 * level selector, played through GameActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {
	/**
	 * Expected first text of each month icon; index k is the month index the calendar and
	 * getLevelGoal use, so 1 is February.
	 */
	private static final String[] MONTHS = { "January", "February", "March", "April", "May", "June", "July",
			"August", "September", "October", "November", "December" };

	/**
	 * The store the tests seed before launching; the seeded keys are read back through MyDatabase,
	 * so both must name this store, and commit writes them before GameActivity starts.
	 */
	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("data", 0);
	}

	/** Closes the running game as the system would and launches it again; the stored data stays. */
	private static GameHarness relaunch(GameHarness game) {
		// Pause, stop, destroy is the order the system would drive; launch then rebuilds the
		// singletons while the preferences stay, so counts and settings carry over.
		game.controller.pause().stop().destroy();
		return GameHarness.launch();
	}

	/** The item with this ID in the menu shown over the current scene. */
	private static IMenuItem item(GameHarness game, int id) {
		// Menu items live in the child scene of the current engine scene, so a menu child scene
		// must be set or the lookup fails.
		return GameHarness.item(game.engineScene().getChildScene(), id);
	}

	private static void tapItem(GameHarness game, int id) {
		// Menu items are laid out in camera coordinates, so tapOnCamera is used rather than
		// tapInScene.
		game.tapOnCamera(item(game, id));
	}

	private static AlertDialog dialog() {
		// Idling first lets a dialog posted to the main looper appear; a dialog that was already
		// dismissed counts as none.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	private static void click(AlertDialog dialog, int button) {
		// Idling after the click runs the work the button's listener posts before the test checks
		// its effects.
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Intent viewIntent(GameHarness game) {
		// getNextStartedActivity removes the intent it returns, so each call checks the next
		// started activity.
		Intent intent = shadowOf(game.activity).getNextStartedActivity();
		assertNotNull(intent);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent;
	}

	@SuppressWarnings("unchecked")
	private static List<IEntity> monthIcons(GameHarness game) {
		// The calendar keeps its month icons in a private list, read here by reflection.
		return (List<IEntity>) GameHarness.getField(game.scene(), "MonthIcons");
	}

	/**
	 * Only direct TiledSprite children, in child order; the tests treat index day - 1 as that
	 * day's tile.
	 */
	private static List<TiledSprite> tiles(GameHarness game) {
		List<TiledSprite> tiles = new ArrayList<TiledSprite>();
		for (int i = 0; i < game.scene().getChildCount(); i++) {
			if (game.scene().getChildByIndex(i) instanceof TiledSprite) {
				tiles.add((TiledSprite) game.scene().getChildByIndex(i));
			}
		}
		return tiles;
	}

	/** Main menu, Play, Career: the calendar. */
	private static void openCalendar(GameHarness game) {
		// The first id 0 is Play on the main menu, the second is Career on the mode menu.
		tapItem(game, 0);
		tapItem(game, 0);
		assertTrue(game.scene() instanceof MonthSelector);
	}

	private static Camera camera(GameHarness game) {
		return game.activity.getEngine().getCamera();
	}

	@Test
	public void launchShowsSplashThenMenuCountsOpensAndStartsMusic() {
		// The splash is still shown at 2.8 s and the main menu by 3.3 s, so the switch falls
		// between them.
		GameHarness game = GameHarness.launchToSplash();
		assertTrue(game.scene() instanceof splashScene);
		game.idle(2.8f);
		assertSame(game.scene(), game.engineScene());
		assertTrue(game.scene() instanceof splashScene);
		game.idle(0.5f);
		assertTrue(game.engineScene() instanceof MainMenu_Scene);
		assertEquals(SceneManager.SceneType.SCENE_MENU, SceneManager.getInstance().getCurrentSceneType());
		// A fresh store counts this launch as the first open.
		assertEquals(1, MyDatabase.getInstance().getNumTimeActivityOpen());
		assertNull("no rate prompt on the first open", dialog());
		Music music = ResourcesManager.getInstance().music;
		assertTrue(Arrays.asList("mfx/Comparsa.ogg", "mfx/jazz_samba.ogg").contains(music.getAssetPath()));
		assertTrue(music.isPlaying());
		assertTrue(music.isLooping());

		// Sound is stored off before relaunching; the new music is then played once but stays
		// stopped.
		MyDatabase.getInstance().setSound(false);
		game = relaunch(game);
		assertEquals(2, MyDatabase.getInstance().getNumTimeActivityOpen());
		music = ResourcesManager.getInstance().music;
		assertEquals(1, music.getPlayCount());
		assertFalse(music.isPlaying());
	}

	@Test
	public void mainMenuItemsWork() {
		// The money seeded here shows up as "Cash: $42" in the store.
		prefs().edit().putInt("money", 42).commit();
		GameHarness game = GameHarness.launch();
		MainMenu_Scene menu = (MainMenu_Scene) game.scene();

		tapItem(game, 1);
		assertTrue(viewIntent(game).getDataString().contains("play.google.com/store/apps/developer"));
		tapItem(game, 4);
		assertEquals("https://policy.example/privacy", viewIntent(game).getDataString());

		// The rain: items keep falling and those below the screen are reused.
		IEntity rain = menu.getChildByIndex(0).getChildByIndex(0);
		game.idle(12);
		int visible = 0;
		for (int i = 0; i < rain.getChildCount(); i++) {
			visible += rain.getChildByIndex(i).isVisible() ? 1 : 0;
		}
		assertTrue("spawned: " + visible, visible >= 5);
		assertTrue("recycled: " + rain.getChildCount(), rain.getChildCount() <= 13);

		// Sound off, kept on the next launch, then on again.
		tapItem(game, 5);
		Text sound = (Text) GameHarness.getField(menu, "soundText");
		assertEquals("SOUND: OFF", sound.getText().toString());
		assertEquals(1f, sound.getRed(), 0.01f);
		assertEquals(0f, sound.getGreen(), 0.01f);
		assertEquals(0f, game.activity.getEngine().getSoundManager().getMasterVolume(), 0f);
		assertEquals(0f, game.activity.getEngine().getMusicManager().getMasterVolume(), 0f);
		assertFalse(MyDatabase.getInstance().getSound());
		game = relaunch(game);
		menu = (MainMenu_Scene) game.scene();
		sound = (Text) GameHarness.getField(menu, "soundText");
		assertEquals("SOUND: OFF", sound.getText().toString());
		assertEquals(0f, sound.getGreen(), 0.01f);
		tapItem(game, 5);
		assertEquals("SOUND: ON", sound.getText().toString());
		assertEquals(0f, sound.getRed(), 0.01f);
		assertEquals(1f, sound.getGreen(), 0.01f);
		assertEquals(0.5f, game.activity.getEngine().getSoundManager().getMasterVolume(), 0f);
		assertEquals(1f, game.activity.getEngine().getMusicManager().getMasterVolume(), 0f);
		assertTrue(MyDatabase.getInstance().getSound());
		assertTrue(ResourcesManager.getInstance().music.isPlaying());

		tapItem(game, 3);
		assertTrue(game.scene() instanceof StoreScene);
		assertTrue(GameHarness.texts(game.engineScene()).contains("Cash: $42"));
		game.back();
		assertTrue(game.scene() instanceof MainMenu_Scene);
		tapItem(game, 0);
		assertTrue(game.scene() instanceof ModeSelectionScene);
		assertTrue(GameHarness.texts(game.engineScene()).contains("Career Mode"));
	}

	@Test
	public void ratePromptEveryTenthOpenUntilRated() {
		// Launch raises the stored 9 to 10, a tenth open, so the prompt shows; 19 becomes 20 for
		// the next prompt, and 29 becomes 30 but no prompt follows once rated.
		prefs().edit().putInt("numTimeActivityOpen", 9).commit();
		GameHarness game = GameHarness.launch();
		AlertDialog prompt = dialog();
		assertNotNull(prompt);
		assertEquals("Maybe later...", prompt.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		click(prompt, AlertDialog.BUTTON_NEGATIVE);
		// Declining starts no activity and leaves the rating unset.
		assertNull(shadowOf(game.activity).getNextStartedActivity());
		assertFalse(MyDatabase.getInstance().getRatingSuccess());

		MyDatabase.getInstance().setNumTimeActivityOpen(19);
		game = relaunch(game);
		AlertDialog again = dialog();
		assertNotNull(again);
		// The relaunch builds a new dialog rather than reshowing the old one.
		assertNotSame(prompt, again);
		click(again, AlertDialog.BUTTON_POSITIVE);
		assertEquals("https://play.google.com/store/apps/details?id=melmevia.isupergames.cookinggames",
				viewIntent(game).getDataString());
		assertTrue(MyDatabase.getInstance().getRatingSuccess());

		MyDatabase.getInstance().setNumTimeActivityOpen(29);
		game = relaunch(game);
		assertNull("rated: no more prompts", dialog());
	}

	@Test
	public void backOnMainMenuAsksToExitAndKeepPlayingStays() {
		GameHarness game = GameHarness.launch();
		BaseScene menu = game.scene();
		// Kept to check that declining the exit leaves the same menu child scene in place.
		Scene items = menu.getChildScene();
		game.back();
		AlertDialog exit = dialog();
		assertNotNull(exit);
		assertEquals("Keep Playing", exit.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		assertEquals("Yes", exit.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		click(exit, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(exit.isShowing());
		assertSame(menu, game.engineScene());
		assertSame(items, menu.getChildScene());
		tapItem(game, 0);
		assertTrue(game.scene() instanceof ModeSelectionScene);
	}

	@Test
	public void modeMenuOpensCalendarAndArcadeFromDay14() {
		GameHarness game = GameHarness.launch();
		tapItem(game, 0);
		BaseScene modes = game.scene();
		// The arcade item is drawn at half alpha while locked, and tapping it stays on the mode
		// menu.
		assertEquals(0.5f, ((Text) GameHarness.getField(item(game, 1), "mMenuItem")).getAlpha(), 0f);
		tapItem(game, 1);
		assertSame(modes, game.scene());
		game.back();
		assertTrue(game.scene() instanceof MainMenu_Scene);
		assertSame(game.scene(), game.engineScene());
		openCalendar(game);

		// Day 14 of the first month unlocks arcade after a relaunch.
		MyDatabase.getInstance().insertMaxLevel(0, 14);
		game = relaunch(game);
		tapItem(game, 0);
		assertEquals(1f, ((Text) GameHarness.getField(item(game, 1), "mMenuItem")).getAlpha(), 0f);
		IMenuItem arcade = item(game, 1);
		float[] centre = arcade.convertLocalToSceneCoordinates(arcade.getWidth() / 2, arcade.getHeight() / 2);
		// Raw touches instead of tap, because tap idles the clock and the loading scene must be
		// checked before any time passes.
		game.touch(MotionEvent.ACTION_DOWN, centre[0], centre[1]);
		game.touch(MotionEvent.ACTION_UP, centre[0], centre[1]);
		assertTrue(game.scene() instanceof LoadingScene);
		game.idle(1);
		assertTrue(game.scene() instanceof GameArcadeMode);
		assertSame(game.scene(), game.engineScene());
	}

	@Test
	public void calendarPagesThroughTwelveMonths() {
		// maxMonth 10 unlocks months 0 to 10: December, index 11, stays at half alpha.
		prefs().edit().putInt("maxMonth", 10).commit();
		GameHarness game = GameHarness.launch();
		openCalendar(game);
		game.back();
		assertTrue(game.scene() instanceof ModeSelectionScene);
		// Leaving the calendar removes its HUD.
		assertNull(camera(game).getHUD());
		tapItem(game, 0);
		List<IEntity> icons = monthIcons(game);
		assertEquals(12, icons.size());
		for (int k = 0; k < 12; k++) {
			// Icons sit one screen apart: January centred at 400, December at 400 + 800 * 11 =
			// 9200.
			assertEquals(400 + 800 * k, icons.get(k).getX(), 0.01f);
			assertEquals(240, icons.get(k).getY(), 0.01f);
			assertEquals(k <= 10 ? 1f : 0.5f, icons.get(k).getAlpha(), 0f);
			assertEquals(MONTHS[k], GameHarness.texts(icons.get(k)).get(0));
		}

		// A tap near the left edge pages back; on January the camera stays centred at 400.
		game.tap(50, 200);
		game.idle(1);
		assertEquals(400, camera(game).getCenterX(), 3);
		for (int k = 0; k < 12; k++) {
			// Twelve taps to the right still stop at December, the last page, 9200.
			game.tap(750, 200);
		}
		game.idle(8);
		assertEquals(400 + 800 * 11, camera(game).getCenterX(), 3);
		assertEquals(240, camera(game).getCenterY(), 3);
		game.tap(400, 240);
		assertTrue("December is locked", game.scene() instanceof MonthSelector);

		// One page back reaches November at 8400, which is unlocked, so its centre tap opens the
		// level selector with the camera reset to 400.
		game.tap(50, 200);
		game.idle(1);
		assertEquals(400 + 800 * 10, camera(game).getCenterX(), 3);
		game.tap(400, 240);
		assertTrue(game.scene() instanceof LevelSelector);
		assertTrue(GameHarness.texts(game.scene()).contains("November"));
		assertNull(camera(game).getHUD());
		assertEquals(400, camera(game).getCenterX(), 0.01f);
	}

	@Test
	public void levelSelectorOpensUnlockedDaysOfEachMonth() {
		// January has days 1 to 3 open and February days up to 5; the star value for day 2 of
		// January selects tile 3.
		prefs().edit().putInt("maxMonth", 1).putInt("max_level_0", 3).putInt("max_level_1", 5)
				.putInt("level_2_star_0", 3).commit();
		GameHarness game = GameHarness.launch();
		openCalendar(game);
		game.tap(400, 240);
		LevelSelector selector = (LevelSelector) game.scene();
		assertTrue(GameHarness.texts(selector).contains("January"));
		List<TiledSprite> tiles = tiles(game);
		assertEquals(15, tiles.size());
		for (int day = 1; day <= 15; day++) {
			TiledSprite tile = tiles.get(day - 1);
			assertEquals(day <= 3 ? Arrays.asList(String.valueOf(day)) : new ArrayList<String>(), GameHarness.texts(tile));
			// Locked days show no number and tile 4; open days show their number, with tile 3 for
			// the starred day 2 and 0 for the rest.
			assertEquals(day > 3 ? 4 : day == 2 ? 3 : 0, tile.getCurrentTileIndex());
		}
		// Day tiles move with the camera, so their centre is taken relative to it.
		game.tapInScene(tiles.get(3));
		game.idle(1);
		assertSame("day 4 is locked", selector, game.scene());

		game.back();
		assertTrue(game.scene() instanceof MonthSelector);
		// Paging to February and tapping reuses the same level selector, now labelled February.
		game.tap(750, 200);
		game.idle(1);
		game.tap(400, 240);
		assertSame(selector, game.scene());
		assertTrue(GameHarness.texts(selector).contains("February"));
		tiles = tiles(game);
		assertEquals(15, tiles.size());
		assertEquals(Arrays.asList("5"), GameHarness.texts(tiles.get(4)));
		assertEquals(4, tiles.get(5).getCurrentTileIndex());

		game.tapInScene(tiles.get(4));
		game.idle(1);
		// Day 5 of February opens the game with that day's goal from the level data.
		assertTrue(game.scene() instanceof GameScene);
		assertTrue(GameHarness.texts(game.engineScene()).contains(
				"Day: 5\n\nMake: $" + Chapter_Level_Retrieval.getInstance().getLevelGoal(1, 5)));
	}

	// GameActivity: the music stops in the background and comes back only while the sound is on.
	@Test
	public void musicFollowsBackgroundAndSoundSetting() {
		GameHarness game = GameHarness.launch();
		Music music = ResourcesManager.getInstance().music;
		// Pausing stops the music and resuming restarts it, but after sound is turned off a resume
		// leaves it stopped.
		game.controller.pause();
		assertFalse(music.isPlaying());
		game.controller.resume();
		assertTrue(music.isPlaying());
		tapItem(game, 5);
		game.controller.pause().resume();
		assertFalse(music.isPlaying());
	}

	// ResourcesManager: a launch with sound stored off leaves effects and music at master volume 0.
	@Test
	public void soundStoredOffLaunchesSilent() {
		// With sound stored off the launch starts both master volumes at 0.
		prefs().edit().putBoolean("sound", false).commit();
		GameHarness game = GameHarness.launch();
		assertEquals(0f, game.activity.getEngine().getSoundManager().getMasterVolume(), 0f);
		assertEquals(0f, game.activity.getEngine().getMusicManager().getMasterVolume(), 0f);
	}

	// LevelSelector: a second day tapped while the first loads starts nothing.
	@Test
	public void levelSelectorLoadsOnlyTheFirstDayTapped() {
		// Two days are open so both tiles accept taps.
		prefs().edit().putInt("max_level_0", 2).commit();
		GameHarness game = GameHarness.launch();
		openCalendar(game);
		game.tap(400, 240);
		// Both tiles are touched before any idle, so the second tap arrives while the first day is
		// loading; only day 1 opens.
		for (TiledSprite tile : tiles(game).subList(0, 2)) {
			float[] centre = tile.convertLocalToSceneCoordinates(tile.getWidth() / 2, tile.getHeight() / 2);
			game.touch(MotionEvent.ACTION_DOWN, centre[0], centre[1]);
			game.touch(MotionEvent.ACTION_UP, centre[0], centre[1]);
		}
		game.idle(1);
		assertTrue(game.scene() instanceof GameScene);
		assertSame(game.scene(), SceneManager.getInstance().gameScene);
		assertTrue(GameHarness.texts(game.engineScene()).contains(
				"Day: 1\n\nMake: $" + Chapter_Level_Retrieval.getInstance().getLevelGoal(0, 1)));
	}
}
