/*
 * Stores the game's progress and settings in one private SharedPreferences file named "data",
 * behind a static singleton. createDB must run first: it sets INSTANCE from ResourcesManager and
 * opens the file and its shared editor, so getInstance returns null and the accessors cannot work
 * before that. Each setter writes through the one editor and commits at once; each getter reads
 * with a fixed default when the key is absent.
 */
package melmevia.isupergames.cookinggames;

import android.content.SharedPreferences;
import android.util.Log;

public class MyDatabase {

    private SharedPreferences db;
    private SharedPreferences.Editor editor;
    private static MyDatabase INSTANCE;


    public void createDB(){
        // The instance comes from ResourcesManager's database field, so createDB is meant to be
        // called on that object.
        INSTANCE = ResourcesManager.getInstance().database;

       db = ResourcesManager.getInstance().activity.getSharedPreferences("data", 0); // 0 - for private mode
       editor = db.edit();
        // Default values; a wall already chosen stays.
       editor.putBoolean("level_1", false);
       editor.putString("wall", db.getString("wall", "orange"));
       editor.commit();

    }

    /**
     * Flushes any edits still pending on the shared editor.
     */
    public  void commit(){
        editor.commit();
    }


    public void insertItem(String key, boolean value) {

        editor.putBoolean(key, value);
        editor.commit(); // commit changes

    }

    public void insertLevelStar(int chapter, int level, int stars) {

        // The level comes first in the key: level 3 of chapter 2 is stored as "level_3_star_2".
        editor.putInt("level_" + level+"_star_"+chapter, stars); // Storing integer
        editor.commit(); // commit changes

    }

    public int getLevelStar(int chapter, int level) {
       // Uses the same key layout as insertLevelStar; a level that was never rated returns 0
       // stars.
       return db.getInt("level_" + level + "_star_" + chapter, 0);
    }

    public void insertLevelScore(String key, int value) {
        editor.putInt(key, value); // Storing integer
        editor.commit(); // commit changes
    }

    public int levelScore(String key) {

        return db.getInt(key, 0);
    }
    public static MyDatabase getInstance() {
        return INSTANCE;
    }

    public boolean isIngredientUnlocked(String item) {

        // Ingredient unlocks and purchases share one key space, so one item name gives the same
        // answer from both methods.
        return db.getBoolean(item, false);
    }

    public boolean isItemBought(String item) {

        return db.getBoolean(item, false);
    }
    public void itemBought(String item) {
        editor.putBoolean(item, true);
        editor.commit();
    }

    public boolean isLevelLocked(String level) {
        // A missing key counts as locked; the key is "level_" plus the given string, so "1" reads
        // "level_1".
        return db.getBoolean("level_"+level, true);
    }
    public int getMaxLevel(int pack) {
        // A pack with no stored value reports level 1, which keeps Dash Attack locked on a fresh
        // install.
        int level = db.getInt("max_level_"+pack, 1);
        Log.e("Max Level", "Level:"+ level);

        return level;
    }
    public void insertMaxLevel(int pack, int level) {

        editor.putInt("max_level_"+pack, level); // Storing integer
        editor.commit();
    }

    public void setCurrentWall(String wall) {

        editor.putString("wall", wall);
        editor.commit();
    }
    public void setCurrentSkillet(String skillet) {

        editor.putString("skillet", skillet);
        editor.commit();
    }
    public void setCurrentTray(String tray) {

        editor.putString("tray", tray);
        editor.commit();
    }
    public String currentWall() {

        return db.getString("wall", "orange");
    }

    public boolean getSub(){
        return db.getBoolean("sub",false);
    }

    public String currentStove() {

        return db.getString("stove", "stove1");
    }
    public String currentSkillet() {

       return db.getString("skillet", "skilletBlack");
    }
    public String currentTray() {

        return db.getString("tray", "trayOrange");
    }
    public void setStove(String stove){
        editor.putString("stove", stove);
        editor.commit();
    }

    public int getMoney(){
        return db.getInt("money", 0);
    }
    public void putMoney(double money){
        // The cast truncates toward zero: 12.9 is stored as 12.
        editor.putInt("money", (int)money);
        editor.commit();
    }
    public int maxMonth(){
        // Defaults to 0, which leaves only January unlocked in MonthSelector.
        return db.getInt("maxMonth", 0);
    }
    public void setMaxMonnth(int month){
        editor.putInt("maxMonth", month);
        editor.commit();
    }
    public void setSound(boolean sound){
        editor.putBoolean("sound", sound);
        editor.commit();
    }
    public boolean getSound(){
        // Sound is on unless it has been turned off.
        return db.getBoolean("sound", true);
    }
    public void setNumTimeActivityOpen(int count){
        editor.putInt("numTimeActivityOpen", count);
        editor.commit();
    }
    public int getNumTimeActivityOpen(){
        return db.getInt("numTimeActivityOpen", 0);
    }
    public void setRatingSuccess(boolean set){
        editor.putBoolean("ratingSuccess", set);
        editor.commit();
    }
    public boolean getRatingSuccess(){
        return db.getBoolean("ratingSuccess", false);
    }
    public void setGooglePlay(boolean set){
        editor.putBoolean("isGooglePlay", set);
        editor.commit();
    }
    public boolean getGooglePlay(){
        return db.getBoolean("isGooglePlay", false);
    }



}
