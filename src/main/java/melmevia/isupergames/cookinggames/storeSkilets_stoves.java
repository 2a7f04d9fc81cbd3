/*
 * Integer constants 0 to 12 in alphabetical order of the names: eight skillet entries at 0 to 7,
 * then stove entries at 8 to 12.
 */
package melmevia.isupergames.cookinggames;

public interface storeSkilets_stoves 
{
	public final static int SKILLET1_ID = 0;
	public final static int SKILLET2_ID = 1;
	public final static int SKILLET3_ID = 2;
	public final static int SKILLET4_ID = 3;
	public final static int SKILLET5_ID = 4;
	public final static int SKILLET6_ID = 5;
	public final static int SKILLET7_ID = 6;
	public final static int SKILLET8_ID = 7;
	/**
	 * Stove names start at STOVE2, and the flat stove takes the last value, 12.
	 */
	public final static int STOVE2_ID = 8;
	public final static int STOVE3_ID = 9;
	public final static int STOVE4_ID = 10;
	public final static int STOVE5_ID = 11;
	public final static int STOVE_FLAT_ID = 12;
}
