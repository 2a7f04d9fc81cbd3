/*
 * Literal ids 0–3 for main menu background textures.
 */
package melmevia.isupergames.cookinggames;

public interface main_menu_background {
	static final int ARROW_ID = 0;
	static final int ARROW2_ID = 1;
	static final int CALENDAR_ID = 2;
	static final int LAYOUT_2_ID = 3;
}
