/*
 * Integer constants 0 to 3 for three wall entries and a window.
 */
package melmevia.isupergames.cookinggames;

public interface rest_of_walls 
{
	public final static int WALL4_ID = 0;
	public final static int WALL5_ID = 1;
	public final static int WALL6_ID = 2;
	public final static int WINDOW_ID = 3;
}
