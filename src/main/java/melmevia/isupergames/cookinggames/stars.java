/*
 * Integer constants 0 to 2 for three star entries.
 */
package melmevia.isupergames.cookinggames;

public interface stars 
{
	public final static int sta1_ID = 0;
	public final static int star2_ID = 1;
	public final static int star3_ID = 2;
}
