/*
 * A single integer constant, 0, for the store scene background entry.
 */
package melmevia.isupergames.cookinggames;

public interface storeSceneBG 
{
	public final static int STORE_SCENE_ID = 0;
}
