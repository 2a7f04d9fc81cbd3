/*
 * Ids 0–20 for main menu textures, written as literals rather than chained. Adding one renumbers
 * nothing, but uniqueness must be kept by hand. ACHIEVEMENT and LEADERBOARD sit at the end as 19
 * and 20.
 */
package melmevia.isupergames.cookinggames;

public interface main_menu_items {
	static final int BTN_G_NORMAL_ID = 0;
	static final int BURRITO_DASH_ID = 1;
	static final int BURRITO_IN_BOWL_ID =  2;
	static final int BURRITO_ID = 3;
	static final int CACTUS_1_ID = 4;
	static final int CACTUS_2_ID = 5;
	static final int CHILLI_1_ID = 6;
	static final int CHILLI_2_ID = 7;
	static final int FACEBOOK_BTN_ID = 8;
	static final int GLASS_ID = 9;
	static final int HAT_ID = 10;
	static final int INSTRUMENT_ID = 11;
	static final int LEMON_ID = 12;
	static final int LIKE_BTN_ID = 13;
	static final int MORE_GAMES_ID = 14;
	static final int PLAY_ID = 15;
	static final int PLAY_BTN_ID = 16;
	static final int STORE_ICON_ID = 17;
	static final int SUN_ID = 18;
	static final int ACHIEVEMENT_ID = 19;
	static final int LEADERBOARD_ID = 20;
}
