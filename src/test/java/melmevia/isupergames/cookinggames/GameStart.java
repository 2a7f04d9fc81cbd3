package melmevia.isupergames.cookinggames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: creates GameActivity through Robolectric, runs it past the splash
 * to the main menu, and prints the current scene type and the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
	@Test
	public void start() {
		GameHarness game = GameHarness.launch();
		System.out.println("Scene: " + SceneManager.getInstance().getCurrentSceneType());
		for (String text : GameHarness.texts(game.engineScene())) {
			System.out.println("Text: " + text.replace("\n", " "));
		}
	}
}
