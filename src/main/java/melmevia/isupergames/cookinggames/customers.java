/*
 * Numbers the customer characters from 0, each id one more than the one before: six girls at 0–5,
 * then eight guys at 6–13. Inserting an entry renumbers every later id.
 */
package melmevia.isupergames.cookinggames;

public interface customers {
	static final int GIRL_1_ID = 0;
	static final int GIRL_2_ID = GIRL_1_ID + 1; //1
	static final int GIRL_3_ID = GIRL_2_ID + 1; //2
	static final int GIRL_4_ID = GIRL_3_ID + 1; //3
	static final int GIRL_5_ID = GIRL_4_ID + 1; //4
	static final int GIRL_6_ID = GIRL_5_ID + 1; //5
	static final int GUY_1_ID = GIRL_6_ID + 1; //6
	static final int GUY_2_ID = GUY_1_ID + 1; //7
	static final int GUY_3_ID = GUY_2_ID + 1; //8
	static final int GUY_4_ID = GUY_3_ID + 1; //9
	static final int GUY_5_ID = GUY_4_ID + 1; //10
	static final int GUY_6_ID = GUY_5_ID + 1; //11
	static final int GUY_7_ID = GUY_6_ID + 1; //12
	static final int GUY_8_ID = GUY_7_ID + 1; //13
}
