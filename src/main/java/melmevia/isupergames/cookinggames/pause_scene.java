/*
 * Integer constants 0 to 4 naming pause screen items, numbered in alphabetical order of the names.
 */
package melmevia.isupergames.cookinggames;

public interface pause_scene 
{
	public final static int CONTINUE_BTN_ID = 0;
	public final static int EXIT_BTN_ID = 1;
	public final static int PAUSE_BG_ID = 2;
	public final static int RESTART_BTN_ID = 3;
	public final static int SETTINGS_ID = 4;
}
