/*
 * Two integer constants, 0 and 1, for the counter and green wall entries.
 */
package melmevia.isupergames.cookinggames;

public interface wall_set3 
{
	public final static int COUNTER_ID = 0;
	public final static int GREEN_WALL_ID = 1;
}
