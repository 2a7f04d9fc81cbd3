/*
 * Ids 0–6 for submenu textures. Each constant is derived from the one before it.
 */
package melmevia.isupergames.cookinggames;

public interface game_submenu_textures {
	static final int BG_ID = 0; //0
	static final int BTN_1_ID = BG_ID+1; //1
	static final int BTN_2_ID = BTN_1_ID+1;//2
	static final int BTN_3_ID = BTN_2_ID+1;//3
	static final int LEVEL_CLEARED_ID = BTN_3_ID+1;//4
	static final int SHARE = LEVEL_CLEARED_ID+1;//5
	static final int PLAY_VIDEO = SHARE+1;//6

}
