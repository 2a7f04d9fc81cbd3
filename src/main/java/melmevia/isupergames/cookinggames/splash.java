/*
 * A single integer constant, 0, for the one splash entry.
 */
package melmevia.isupergames.cookinggames;

public interface splash 
{
	public final static int CASYNCO_APPS_FINAL_ID = 0;
}
