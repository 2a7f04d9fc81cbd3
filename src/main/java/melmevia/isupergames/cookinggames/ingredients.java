/*
 * Texture ids 0–39 for ingredient art, each chained one above the previous. The bowl variants fill
 * 0–13 in alphabetical order, and the remaining entries follow from 14 to 39, also alphabetical.
 * Because every value depends on the line above, inserting or removing an entry renumbers
 * everything after it.
 */
package melmevia.isupergames.cookinggames;

public interface ingredients {
	/**
	 * First of the fourteen bowl ids, BROWN_RICE through TOMATO, ending at 13.
	 */
	static final int BOWL_BROWN_RICE_ID = 0; //0
	static final int BOWL_CHEESE_ID = BOWL_BROWN_RICE_ID+1; //1
	static final int BOWL_CHICKEN_ID = BOWL_CHEESE_ID+1; //2
	static final int BOWL_CORN_ID = BOWL_CHICKEN_ID+1; //3
	static final int BOWL_GREEN_PEPPERS_ID = BOWL_CORN_ID+1; //4
	static final int BOWL_GUACOMOLE_ID = BOWL_GREEN_PEPPERS_ID+1; //5
	static final int BOWL_LETTUCE_ID = BOWL_GUACOMOLE_ID+1; //6;
	static final int BOWL_ONIONS_ID = BOWL_LETTUCE_ID+1; //7
	static final int BOWL_PINTO_BEANS_ID = BOWL_ONIONS_ID+1; //8
	static final int BOWL_RICE_ID = BOWL_PINTO_BEANS_ID+1; //9
	static final int BOWL_SAUCE_ID = BOWL_RICE_ID+1; //10
	static final int BOWL_SOUR_CREAM_ID = BOWL_SAUCE_ID+1; //11
	static final int BOWL_STEAK_ID = BOWL_SOUR_CREAM_ID+1; //12
	static final int BOWL_TOMATO_ID = BOWL_STEAK_ID+1; //13
	/**
	 * The second group starts here at 14 and runs alphabetically through WHITE_RICE at 39.
	 */
	static final int ARROW_ID = BOWL_TOMATO_ID+1; //14
	static final int BLACK_BEANS_ID = ARROW_ID+1; //15
	static final int BLACK_BEANS_BOWL_ID = BLACK_BEANS_ID+1; //16
	static final int BOWL_ID = BLACK_BEANS_BOWL_ID+1; //17
	static final int BROWN_RICE_ID = BOWL_ID+1; //18
	static final int BURRITO_GRAPHIC_ID = BROWN_RICE_ID+1; //19
	static final int BURRITO_TOMATO_ID = BURRITO_GRAPHIC_ID+1; //20
	static final int CHECK_MARK_ID = BURRITO_TOMATO_ID+1; //21
	static final int CHEESE_ID = CHECK_MARK_ID+1; //22
	static final int CHICKEN_ID = CHEESE_ID+1; //23
	static final int CHIPS_ID = CHICKEN_ID+1; //24
	static final int CORN_ID = CHIPS_ID+1; //25
	static final int DRINK_ID = CORN_ID+1; //26
	static final int FIRE_ID = DRINK_ID+1; //27
	static final int GREEN_PEPPERS_ID = FIRE_ID+1; //28
	static final int GUACOMOLE_ID = GREEN_PEPPERS_ID+1; //29
	static final int KNIFE_ID = GUACOMOLE_ID+1; //30
	static final int LETTUCE_ID = KNIFE_ID+1; //31
	static final int ONIONS_ID = LETTUCE_ID+1; //32
	static final int ORDER_CHART_ID = ONIONS_ID+1; //33
	static final int PINTO_BEANS_ID = ORDER_CHART_ID+1; //34
	static final int SAUCE_ID = PINTO_BEANS_ID+1; //35
	static final int SOUR_CREAM_ID = SAUCE_ID+1; //36
	static final int STEAK_ID = SOUR_CREAM_ID+1; //37
	static final int TIMERBARANIMATION_ID = STEAK_ID+1; //38
	static final int WHITE_RICE_ID = TIMERBARANIMATION_ID+1; //39

	
}
