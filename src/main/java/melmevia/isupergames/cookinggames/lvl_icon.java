/*
 * Holds a single texture id, 0, for the level icon.
 */
package melmevia.isupergames.cookinggames;

public interface lvl_icon {
	static final int LEVEL_ICON_ID = 0;
}
