/*
 * Two integer constants, 0 and 1, for the purple and violet wall entries.
 */
package melmevia.isupergames.cookinggames;

public interface wall_set2 
{
	public final static int PURPLE_WALL_ID = 0;
	public final static int VIOLET_WALL_ID = 1;
}
