package melmevia.isupergames.cookinggames;

/**
 * Level data for the career: twelve months (chapters 0 to 11) of fifteen days (days 1 to 15).
 * Rows are chapters, columns are days, so day d of chapter c is [c][d - 1].
 *
 * How the days fit together:
 * - The first play unlocks ingredients 1 to 6 (tortilla, bowl, chicken, white rice, cheese,
 *   lettuce). January days 2 to 14 each unlock one more, in the order of UNLOCKABLE. The unlock
 *   happens when the day's start button is pressed, before its ingredient buttons are laid out and
 *   before its first order, so a day may order what it unlocks itself.
 * - Orders draw from the first INGREDIENTS_NEEDED names of OrderGenerator's list: chicken, cheese,
 *   lettuce, tomato, corn, onions, sourCream, blackBeans, greenPeppers, pinto, steak, drink,
 *   guacomole. A day's count never reaches past a name whose button is not unlocked by that day;
 *   brown rice, chips and drink side orders are only drawn once unlocked. From February on every
 *   ingredient is unlocked and all 13 names are used.
 * - A game day lasts GAME_TIMER ticks of 1.5 s (the round ends one tick after the count passes
 *   zero). Goals are set well below what $2.50 per ingredient pays in that time; the two and three
 *   star marks are the goal plus 5 and plus 10.
 */
public class Chapter_Level_Retrieval
{
	public static final Chapter_Level_Retrieval INSTANCE = new Chapter_Level_Retrieval();

	/**
	 * Values for a day outside the table: the arcade mode passes whatever day is current (0 on a
	 * fresh start), and finishing December leaves chapter 12 open. The timer is the managers'
	 * default of 40; the others make a plain day with every ingredient.
	 */
	private static final int DEFAULT_GAME_TIMER = 40;
	private static final int DEFAULT_LEVEL_GOAL = 30;
	private static final int DEFAULT_INGREDIENTS_NEEDED = 13;
	private static final int DEFAULT_MAX_ORDER_NUMBER = 4;

	private static final int CHAPTERS = 12;
	private static final int DAYS = 15;

	/**
	 * Only January unlocks anything. The names are the ones GameSceneManager.checkUnlockables
	 * knows; "" unlocks nothing.
	 */
	private static final String[] JANUARY_UNLOCKABLE = {
			"",             // day 1: the first play unlocks 1-6
			"tomato",       // day 2 (19)
			"corn",         // day 3 (7)
			"drink",        // day 4 (14): drink side orders
			"onions",       // day 5 (10)
			"sourCream",    // day 6 (17)
			"brownRice",    // day 7 (12): brown rice orders
			"blackBeans",   // day 8 (8)
			"chips",        // day 9 (15): chips side orders
			"greenPeppers", // day 10 (9)
			"pintoBeans",   // day 11 (13)
			"steak",        // day 12 (16)
			"sauce",        // day 13 (18): never ordered, its button only
			"guacomole",    // day 14 (11)
			""              // day 15
	};

	private static final int[][] GAME_TIMER = {
			{40, 40, 40, 40, 45, 45, 45, 45, 50, 50, 50, 50, 55, 55, 60}, // January
			{52, 52, 52, 52, 52, 54, 54, 54, 54, 54, 56, 56, 56, 56, 56}, // February
			{54, 54, 54, 54, 54, 56, 56, 56, 56, 56, 58, 58, 58, 58, 58}, // March
			{56, 56, 56, 56, 56, 58, 58, 58, 58, 58, 60, 60, 60, 60, 60}, // April
			{58, 58, 58, 58, 58, 60, 60, 60, 60, 60, 62, 62, 62, 62, 62}, // May
			{60, 60, 60, 60, 60, 62, 62, 62, 62, 62, 64, 64, 64, 64, 64}, // June
			{62, 62, 62, 62, 62, 64, 64, 64, 64, 64, 66, 66, 66, 66, 66}, // July
			{64, 64, 64, 64, 64, 66, 66, 66, 66, 66, 68, 68, 68, 68, 68}, // August
			{66, 66, 66, 66, 66, 68, 68, 68, 68, 68, 70, 70, 70, 70, 70}, // September
			{68, 68, 68, 68, 68, 70, 70, 70, 70, 70, 72, 72, 72, 72, 72}, // October
			{70, 70, 70, 70, 70, 72, 72, 72, 72, 72, 74, 74, 74, 74, 74}, // November
			{72, 72, 72, 72, 72, 74, 74, 74, 74, 74, 76, 76, 76, 76, 76}  // December
	};

	private static final int[][] LEVEL_GOAL = {
			{20, 25, 30, 30, 35, 35, 40, 40, 45, 45, 50, 50, 55, 55, 60}, // January
			{40, 40, 40, 40, 40, 45, 45, 45, 45, 45, 50, 50, 50, 50, 50}, // February
			{45, 45, 45, 45, 45, 50, 50, 50, 50, 50, 55, 55, 55, 55, 55}, // March
			{45, 45, 45, 45, 45, 50, 50, 50, 50, 50, 55, 55, 55, 55, 55}, // April
			{50, 50, 50, 50, 50, 55, 55, 55, 55, 55, 60, 60, 60, 60, 60}, // May
			{55, 55, 55, 55, 55, 60, 60, 60, 60, 60, 65, 65, 65, 65, 65}, // June
			{55, 55, 55, 55, 55, 60, 60, 60, 60, 60, 65, 65, 65, 65, 65}, // July
			{60, 60, 60, 60, 60, 65, 65, 65, 65, 65, 70, 70, 70, 70, 70}, // August
			{60, 60, 60, 60, 60, 65, 65, 65, 65, 65, 70, 70, 70, 70, 70}, // September
			{65, 65, 65, 65, 65, 70, 70, 70, 70, 70, 75, 75, 75, 75, 75}, // October
			{70, 70, 70, 70, 70, 75, 75, 75, 75, 75, 80, 80, 80, 80, 80}, // November
			{75, 75, 75, 75, 75, 80, 80, 80, 80, 80, 85, 85, 85, 85, 85}  // December
	};

	/**
	 * January grows with its unlocks: 3 (chicken, cheese, lettuce), 4 with tomato, 5 with corn, 6
	 * with onions, 7 with sour cream, 8 with black beans, 9 with green peppers, 10 with pinto
	 * beans, 12 with steak (drink is already unlocked on day 4) and 13 with guacamole.
	 */
	private static final int[][] INGREDIENTS_NEEDED = {
			{ 3,  4,  5,  5,  6,  7,  7,  8,  8,  9, 10, 12, 12, 13, 13}, // January
			{13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13}, // February
			{13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13}, // March
			{13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13}, // April
			{13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13}, // May
			{13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13}, // June
			{13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13}, // July
			{13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13}, // August
			{13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13}, // September
			{13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13}, // October
			{13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13}, // November
			{13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13}  // December
	};

	/**
	 * Draws from the ingredient list per order, on top of the tortilla or bowl, the rice and any
	 * side items. Five keeps every item inside the order icon slots and the tray's layer places.
	 */
	private static final int[][] MAX_ORDER_NUMBER = {
			{2, 2, 2, 2, 3, 3, 3, 3, 3, 3, 3, 3, 4, 4, 4}, // January
			{3, 3, 3, 3, 3, 3, 3, 4, 4, 4, 4, 4, 4, 4, 4}, // February
			{3, 3, 3, 3, 3, 3, 3, 4, 4, 4, 4, 4, 4, 4, 4}, // March
			{3, 3, 3, 3, 3, 3, 3, 4, 4, 4, 4, 4, 4, 4, 4}, // April
			{4, 4, 4, 4, 4, 4, 4, 5, 5, 5, 5, 5, 5, 5, 5}, // May
			{4, 4, 4, 4, 4, 4, 4, 5, 5, 5, 5, 5, 5, 5, 5}, // June
			{4, 4, 4, 4, 4, 4, 4, 5, 5, 5, 5, 5, 5, 5, 5}, // July
			{4, 4, 4, 4, 4, 4, 4, 5, 5, 5, 5, 5, 5, 5, 5}, // August
			{5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5}, // September
			{5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5}, // October
			{5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5}, // November
			{5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5}  // December
	};

	public static Chapter_Level_Retrieval getInstance()
	{
		return INSTANCE;
	}

	private static boolean inTable(int chapter, int day)
	{
		return chapter >= 0 && chapter < CHAPTERS && day >= 1 && day <= DAYS;
	}

	/**
	 * Length of the day in ticks of 1.5 s.
	 */
	public int getGameTimer(int chapter, int day)
	{
		if (!inTable(chapter, day))
		{
			return DEFAULT_GAME_TIMER;
		}
		return GAME_TIMER[chapter][day - 1];
	}

	public int getLevelGoal(int chapter, int day)
	{
		if (!inTable(chapter, day))
		{
			return DEFAULT_LEVEL_GOAL;
		}
		return LEVEL_GOAL[chapter][day - 1];
	}

	/**
	 * Name of the ingredient the day unlocks, or an empty string; never null.
	 */
	public String getUnlockable(int chapter, int day)
	{
		if (chapter != 0 || !inTable(chapter, day))
		{
			return "";
		}
		return JANUARY_UNLOCKABLE[day - 1];
	}

	/**
	 * How many names from the front of OrderGenerator's ingredient list the day may order, 1 to 13.
	 */
	public int getIngredientsNeeded(int chapter, int day)
	{
		if (!inTable(chapter, day))
		{
			return DEFAULT_INGREDIENTS_NEEDED;
		}
		return INGREDIENTS_NEEDED[chapter][day - 1];
	}

	public int getMaxOrderNumber(int chapter, int day)
	{
		if (!inTable(chapter, day))
		{
			return DEFAULT_MAX_ORDER_NUMBER;
		}
		return MAX_ORDER_NUMBER[chapter][day - 1];
	}

	/**
	 * The price the store panels show for an item not yet bought. The black skillet is the one every
	 * kitchen starts with: StoreSkillets always offers it to use and buyItem has no case for it, so
	 * it costs nothing. No item selected costs nothing either.
	 */
	public int getItemPrice(StoreScene.currentStoreItem item)
	{
		if (item == null)
		{
			return 0;
		}
		switch (item)
		{
		// walls, as StoreWalls shows them
		case orangeWall:
		case yellowWall:
			return 400;
		case greenWall:
		case purpleWall:
			return 500;
		case blueWall:
		case violetWall:
			return 600;
		// stoves, as StoreStoves shows them
		case stove1:
			return 200;
		case stove2:
			return 250;
		case stove3:
			return 300;
		case stove4:
			return 350;
		case stove5:
			return 400;
		// skillets, as StoreSkillets shows them
		case skilletBlue:
		case skilletGreen:
			return 150;
		case skilletOrange:
		case skilletLightOrange:
			return 200;
		case skilletPurple:
		case skilletViolet:
			return 250;
		case skilletBlack:
			return 0;
		// trays, as StoreTrays shows them
		case trayGreen:
		case trayBlue:
		case trayOrange:
		case trayLightOrange:
		case trayViolet:
		case trayPurple:
			return 100;
		default:
			return 0;
		}
	}
}
