/*
 * Texture ids 0–31 for kitchen icons, listed alphabetically and each defined as the previous value
 * plus one, so a new entry shifts all later ids.
 */
package melmevia.isupergames.cookinggames;

public interface kitchen_ingredient_icons {
	static final int BLACK_BEANS_ID = 0; //0
	static final int BOWL_ID = BLACK_BEANS_ID + 1;//1
	static final int BROWN_RICE_ID = BOWL_ID+1; //2
	static final int CHEESE_ID = BROWN_RICE_ID+1; //3
	/**
	 * The chicken icon at 4 is separate from COOKING_CHICKEN at 6 and RAW_CHICKEN_ICON at 19.
	 */
	static final int CHICKEN_ICON_ID = CHEESE_ID+1; //4
	static final int CHIPS_ID = CHICKEN_ICON_ID+1; //5
	static final int COOKING_CHICKEN_ID = CHIPS_ID+1; //6
	static final int COOKING_ONIONS_ID = COOKING_CHICKEN_ID+1; //7
	static final int COOKING_PEPPERS_ID = COOKING_ONIONS_ID+1; //8
	static final int COOKING_STEAK_ID = COOKING_PEPPERS_ID+1; //9
	static final int CORN_ID = COOKING_STEAK_ID+1; //10
	static final int DRINK_ID = CORN_ID+1; //11
	/**
	 * GREEN_PEPPER_ICON at 12 and GREEN_PEPPERS at 13 are separate ids, as are ONION_ICON at 16
	 * and ONIONS at 17.
	 */
	static final int GREEN_PEPPER_ICON_ID = DRINK_ID +1; //12
	static final int GREEN_PEPPERS_ID = GREEN_PEPPER_ICON_ID +1; //13
	static final int GUACOMOLE_ID = GREEN_PEPPERS_ID+1; //14
	static final int LETTUCE_ID = GUACOMOLE_ID+1; //15
	static final int ONION_ICON_ID = LETTUCE_ID+1; //16
	static final int ONIONS_ID = ONION_ICON_ID+1; //17
	static final int PINTO_ID = ONIONS_ID+1; //18
	/**
	 * The raw chicken and steak icons, 19 and 20, differ from the COOKING_ ids 6 and 9 and from
	 * STEAK at 25.
	 */
	static final int RAW_CHICKEN_ICON_ID = PINTO_ID+1; //19
	static final int RAW_STEAK_ICON_ID = RAW_CHICKEN_ICON_ID +1; //20
	static final int SAUCE_ID = RAW_STEAK_ICON_ID +1; //21
	static final int SKILLET_ID = SAUCE_ID+1; //22
	static final int SMOKE_ID = SKILLET_ID+1; //23
	static final int SOUR_CREAM_ID = SMOKE_ID+1; //24
	static final int STEAK_ID = SOUR_CREAM_ID+1; //25
	static final int TIMERBARANIMATION_ID = STEAK_ID+1; //26
	static final int TOMATO_ID = TIMERBARANIMATION_ID+1; //27
	static final int TORTILLA_ID = TOMATO_ID+1; //28
	static final int TRAY_ID = TORTILLA_ID+1; //29
	static final int WHITE_RICE_ID = TRAY_ID+1; //30
	static final int WINDOW_ID = WHITE_RICE_ID+1; //31

			
}
