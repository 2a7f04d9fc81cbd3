/*
 * Integer constants 0 to 6 for seven trays, each one less than the number in its name, e.g.
 * TRAY1_ID is 0.
 */
package melmevia.isupergames.cookinggames;

public interface trays 
{
	public final static int TRAY1_ID = 0;
	public final static int TRAY2_ID = 1;
	public final static int TRAY3_ID = 2;
	public final static int TRAY4_ID = 3;
	public final static int TRAY5_ID = 4;
	public final static int TRAY6_ID = 5;
	public final static int TRAY7_ID = 6;
}
