/*
 * Integer constants 0 to 30 for store icons and walls, numbered in alphabetical order of the
 * names, so the groups interleave: BUY and EMAIL first, skillets at 2 to 8, stoves at 9 to 13,
 * trays at 14 to 20, USE at 21 and walls at 22 to 30.
 */
package melmevia.isupergames.cookinggames;

public interface threeWalls_store_icons 
{
	public final static int BUY_ID = 0;
	public final static int EMAIL_ID = 1;
	/**
	 * Skillet values are offset by the two entries before them, so SKILLET_1_ID is 2 and
	 * SKILLET_7_ID is 8.
	 */
	public final static int SKILLET_1_ID = 2;
	public final static int SKILLET_2_ID = 3;
	public final static int SKILLET_3_ID = 4;
	public final static int SKILLET_4_ID = 5;
	public final static int SKILLET_5_ID = 6;
	public final static int SKILLET_6_ID = 7;
	public final static int SKILLET_7_ID = 8;
	public final static int STOVE_1_ID = 9;
	public final static int STOVE_2_ID = 10;
	public final static int STOVE_3_ID = 11;
	public final static int STOVE_4_ID = 12;
	public final static int STOVE_5_ID = 13;
	public final static int TRAY_1_ID = 14;
	public final static int TRAY_2_ID = 15;
	public final static int TRAY_3_ID = 16;
	public final static int TRAY_4_ID = 17;
	public final static int TRAY_5_ID = 18;
	public final static int TRAY_6_ID = 19;
	public final static int TRAY_7_ID = 20;
	public final static int USE_ID = 21;
	/**
	 * Numbered walls come before colour walls because of the alphabetical order, so WALL3_ID is 24
	 * and WALL_BLUE_ID is 25.
	 */
	public final static int WALL1_ID = 22;
	public final static int WALL2_ID = 23;
	public final static int WALL3_ID = 24;
	public final static int WALL_BLUE_ID = 25;
	public final static int WALL_GREEN_ID = 26;
	public final static int WALL_ORANGE_ID = 27;
	public final static int WALL_PINK_ID = 28;
	public final static int WALL_PURPLE_ID = 29;
	public final static int WALL_YELLOW_ID = 30;
}
