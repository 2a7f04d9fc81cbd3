/*
 * Integer constants 0 to 5 for store dialog items; NO_ID is 2 and NOTHANKS_ID is 3, so the values
 * follow alphabetical order of the names rather than declaration order.
 */
package melmevia.isupergames.cookinggames;

public interface storeDialogs 
{
	public final static int BUYNOWDIALOG_ID = 0;
	public final static int GET_FREE_CASH_ID = 1;
	public final static int NOTHANKS_ID = 3;
	public final static int NO_ID = 2;
	public final static int STOREDIALOG_ID = 4;
	public final static int YES_ID = 5;
}
