package melmevia.isupergames.cookinggames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import melmevia.isupergames.cookinggames.StoreScene.currentStoreItem;

/**
 * The level data's rules, as Chapter_Level_Retrieval gives them.
 */
public class LevelDataTest {
	/** OrderGenerator's ingredient list in its order, and the id of the button each name needs. */
	private static final String[] ORDER_NAMES = { "chicken", "cheese", "lettuce", "tomato", "corn", "onions",
			"sourCream", "blackBeans", "greenPeppers", "pinto", "steak", "drink", "guacomole" };
	private static final int[] ORDER_IDS = { 3, 5, 6, 19, 7, 10, 17, 8, 9, 13, 16, 14, 11 };

	/** The names GameSceneManager.checkUnlockables knows, and the ids they unlock. */
	private static final String[] UNLOCK_NAMES = { "guacomole", "corn", "drink", "chips", "tomato", "steak",
			"sourCream", "blackBeans", "pintoBeans", "brownRice", "sauce", "greenPeppers", "onions" };
	private static final int[] UNLOCK_IDS = { 11, 7, 14, 15, 19, 16, 17, 8, 13, 12, 18, 9, 10 };

	@Test
	public void everyDayOrdersOnlyUnlockedIngredientsAndPricesAreTheShownOnes() {
		Chapter_Level_Retrieval data = Chapter_Level_Retrieval.getInstance();
		Map<String, Integer> unlocks = new HashMap<String, Integer>();
		for (int i = 0; i < UNLOCK_NAMES.length; i++) {
			unlocks.put(UNLOCK_NAMES[i], UNLOCK_IDS[i]);
		}
		// the first play unlocks tortilla, bowl, chicken, white rice, cheese and lettuce
		Set<Integer> unlocked = new HashSet<Integer>();
		for (int id = 1; id <= 6; id++) {
			unlocked.add(id);
		}
		for (int chapter = 0; chapter < 12; chapter++) {
			for (int day = 1; day <= 15; day++) {
				String where = "month " + chapter + " day " + day;
				// the start button unlocks the day's ingredient before its first order
				String unlockable = data.getUnlockable(chapter, day);
				if (!unlockable.isEmpty()) {
					assertTrue(where + " unlocks " + unlockable, unlocks.containsKey(unlockable));
					unlocked.add(unlocks.get(unlockable));
				}
				int needed = data.getIngredientsNeeded(chapter, day);
				assertTrue(where, needed >= 1 && needed <= ORDER_NAMES.length);
				for (int i = 0; i < needed; i++) {
					assertTrue(where + " orders " + ORDER_NAMES[i], unlocked.contains(ORDER_IDS[i]));
				}
				assertTrue(where, data.getMaxOrderNumber(chapter, day) >= 1);
			}
		}

		// the prices StoreWalls and StoreTrays show; stoves and skillets show getItemPrice itself
		Map<currentStoreItem, Integer> shown = new HashMap<currentStoreItem, Integer>();
		shown.put(currentStoreItem.orangeWall, 400);
		shown.put(currentStoreItem.yellowWall, 400);
		shown.put(currentStoreItem.greenWall, 500);
		shown.put(currentStoreItem.purpleWall, 500);
		shown.put(currentStoreItem.blueWall, 600);
		shown.put(currentStoreItem.violetWall, 600);
		for (currentStoreItem item : currentStoreItem.values()) {
			if (item.name().startsWith("tray")) {
				shown.put(item, 100);
			}
		}
		for (Map.Entry<currentStoreItem, Integer> price : shown.entrySet()) {
			assertEquals(price.getKey().name(), price.getValue().intValue(), data.getItemPrice(price.getKey()));
		}
	}
}
