/*
 * Texture ids 0–17 for kitchen ingredient art, ordered alphabetically starting with BACKGROUND at
 * 0. Each is chained one above the previous, so inserting an entry renumbers all later ones.
 */
package melmevia.isupergames.cookinggames;

public interface kitchen_ingredients {
	static final int BACKGROUND_ID = 0; //0
	static final int BLACK_BEANS_ID = BACKGROUND_ID+1;//1
	static final int BOWL_ID = BLACK_BEANS_ID+1; //2
	static final int BROWN_RICE_ID = BOWL_ID+1; //3
	static final int CHIPS_ID = BROWN_RICE_ID+1; //4
	static final int COLA_ID = CHIPS_ID+1; //5
	static final int COUNTER_ID = COLA_ID+1; //6
	static final int GLUACAMOLE_ID = COUNTER_ID+1; //7
	static final int GREEN_PEPPER_ID = GLUACAMOLE_ID +1; //8
	static final int LETTUCE_ID = GREEN_PEPPER_ID+1; //9
	static final int ONION_ID = LETTUCE_ID+1; //10
	static final int PINTO_BEANS_ID = ONION_ID+1; //11
	static final int SAUCE_ID = PINTO_BEANS_ID+1; //12
	static final int SHREDDED_CHEESE_ID = SAUCE_ID+1; //13
	static final int SOUR_CREAM_ID = SHREDDED_CHEESE_ID+1; //14
	static final int TORTILLA_ID = SOUR_CREAM_ID+1; //15
	static final int TRAY_ID = TORTILLA_ID+1; // 16
	static final int WHITE_RICE_ID = TRAY_ID+1; //17
}
