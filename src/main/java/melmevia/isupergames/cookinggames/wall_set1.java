/*
 * Two integer constants, 0 and 1, for the blue and yellow wall entries.
 */
package melmevia.isupergames.cookinggames;

public interface wall_set1 
{
	public final static int BLUE_WALL_ID = 0;
	public final static int YELLOW_WALL_ID = 1;
}
