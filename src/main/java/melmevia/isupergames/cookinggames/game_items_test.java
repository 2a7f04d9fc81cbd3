/*
 * Ids 0–8 for game item textures. Each constant is defined as the previous one plus one, so adding
 * an entry in the middle shifts every later value.
 */
package melmevia.isupergames.cookinggames;

public interface game_items_test {
	static final int BLUE_SQUARE_ID = 0; //0
	static final int BOWL_ID = BLUE_SQUARE_ID+1;  //1
	static final int BURRITO_ID = BOWL_ID+1;  //2
	static final int CHICKEN_ID = BURRITO_ID+1; //3
	static final int GREEN_SQUARE_ID = CHICKEN_ID+1; //4
	static final int LIGHT_BLUE_SQUARE_ID = GREEN_SQUARE_ID+1; //5
	static final int ORANGE_SQUARE_ID = LIGHT_BLUE_SQUARE_ID+1; //6
	static final int PINK_SQUARE_ID = ORANGE_SQUARE_ID+1; //7
	static final int SKILLET_ID = PINK_SQUARE_ID+1; //8
}
