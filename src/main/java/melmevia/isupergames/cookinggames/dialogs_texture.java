/*
 * Ids 0–3 for dialog textures, each chained one above the previous.
 */
package melmevia.isupergames.cookinggames;

public interface dialogs_texture {
	static final int DIALOG_ID = 0;
	static final int GUY_1_ID = DIALOG_ID+1; //1
	static final int STORE_ICON_ID = GUY_1_ID+1; //2
	static final int UNLOCKED_INGREDIENT_DIALOG_ID = STORE_ICON_ID+1; //3

}
