/*
 * Integer constants numbering order icons from 0 to 22, in alphabetical order of the names.
 */
package melmevia.isupergames.cookinggames;

public interface order_icons 
{
	/**
	 * The values run from 0 with no gaps or repeats, giving 23 distinct values, so each can index
	 * a list of 23 entries.
	 */
	public final static int BLACK_BEANS_ID = 0;
	public final static int BOWL_ICON_ID = 1;
	public final static int BROWNRICE_ICON_ID = 2;
	public final static int BURRITO_ICON_ID = 3;
	public final static int CHEESE_ID = 4;
	public final static int CHICKEN_ICON_ID = 5;
	public final static int CHIPS_ICON_ID = 6;
	public final static int COOKING_CHICKEN_ID = 7;
	public final static int COOKING_ONIONS_ID = 8;
	public final static int COOKING_PEPPERS_ID = 9;
	public final static int COOKING_STEAK_ID = 10;
	public final static int CORN_ICON_ID = 11;
	public final static int DRINK_ICON_ID = 12;
	public final static int GREENPEPPERS_ICON_ID = 13;
	public final static int GUACAMOLE_ICON_ID = 14;
	public final static int LETTUCE_ICON_ID = 15;
	public final static int ONIONS_ICON_ID = 16;
	public final static int PINTO_BEANS_ID = 17;
	public final static int SAUCE_ICON_ID = 18;
	public final static int SKILLET_ID = 19;
	public final static int SOURCREAM_ICON_ID = 20;
	public final static int STEAK_ICON_ID = 21;
	public final static int WHITERICE_ICON_ID = 22;
	
}
