/*
 * Builds a calendar of twelve month icons in a row and pages through it by moving an invisible
 * rectangle that the camera chases. createMonths places the icons one screen width apart, creates
 * the chase rectangle and puts two arrow sprites on a HUD so they stay fixed while the view
 * slides. The arrows call flipPageRight and flipPageLeft, which move the rectangle and keep
 * pageCount. Months past the stored maxMonth are dimmed and ignore taps; tapping an unlocked month
 * stores the chapter, loads the level selector and puts the camera back. clearMonths undoes
 * createMonths so it can run again from a fresh layout.
 */
package melmevia.isupergames.cookinggames;

import java.util.ArrayList;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class MonthSelector extends BaseScene{
    ResourcesManager resourceManager = ResourcesManager.getInstance();
    /**
     * Icons are kept here so clearMonths can detach and dispose each one.
     */
    private ArrayList<IEntity> MonthIcons = new ArrayList<>();
    private int months = 12;
    private int currentMonth = 0;
    private int maxMonth;
    /**
     * Position of the next icon; it starts at the screen centre and moves right by one screen
     * width for each month.
     */
    private float calendarX = ResourcesManager.getInstance().mWidth/2;
    private float calendarY = ResourcesManager.getInstance().mHeight/2;
    private float camPositionX;
    private float camPositionY;
    private float prevPositionX;
    private float prevPositionY;

    /**
     * Offset of each month label inside its icon, about a quarter of the screen each way, since
     * calendarX and calendarY are half the screen at this point; with an 800-wide screen that is
     * 200.
     */
    private float initPositionX = (ResourcesManager.getInstance().mWidth-calendarX)/2;
    private float initPositionY = (ResourcesManager.getInstance().mHeight-calendarY)/2;
    /**
     * Static, so the chase rectangle, HUD and arrows are shared by every MonthSelector and
     * replaced whenever createMonths runs.
     */
    private static Rectangle rect;
    boolean isSwiping = false;
    private Entity calendarLayer;
    private static HUD hud;
    private static Sprite rightArrow;
    private static Sprite left;
    /**
     * One-based number of the page in view, kept between 1 and months by the flip methods.
     */
    private int pageCount = 1;

    public void createMonths(){
        camPositionX = camera.getCenterX();
        camPositionY = camera.getCenterY();

        calendarLayer = new Entity();
        // The calendar goes on the first of these two layers; index 0 is that layer only while the
        // scene has no earlier children, as after clearMonths.
        attachChild(new Entity());
        attachChild(new Entity());
        getChildByIndex(0).attachChild(calendarLayer);
        createRect();
        // Last unlocked zero-based month index, read once per layout; the stored default of 0
        // opens only January.
        maxMonth = ResourcesManager.getInstance().database.maxMonth();
        for(int i= 0; i< months ; i++){
            currentMonth++;

            // With maxMonth 2, January to March (i from 0 to 2) open and April onward are locked.
            final boolean locked = i > maxMonth;

            Sprite calendarIcon = new Sprite(calendarX,calendarY, resourceManager.calendarIcon, vbom){


                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                    if(pSceneTouchEvent.isActionDown()) {
                        setScale(1.1f);
                    }
                    if(pSceneTouchEvent.isActionUp()) {
                        setScale(1.0f);

                        // Make sure is touched and not swiped
                        if(!isSwiping) {
                            ResourcesManager.getInstance().splat2.play();
                            // Make sure that level is not locked
                            if (!locked) {
                                // User data holds the zero-based month index set below, which
                                // becomes the chapter number.
                                ResourcesManager.getInstance().currentChapter = (int) this.getUserData();
                                SceneManager.getInstance().loadLevelSelector((int) this.getUserData());
                                MonthSelector.this.camera.setHUD(null);
                                // The rectangle's position is saved before resetCamera moves the
                                // view back to its starting centre.
                                prevPositionX = MonthSelector.rect.getX();
                                prevPositionY =  MonthSelector.rect.getY();
                                resetCamera();
                            }
                        }
                    }
                    if(pSceneTouchEvent.isActionCancel())
                        setScale(1.0f);
                    if(pSceneTouchEvent.isActionOutside())
                        setScale(1.0f);
                    if(pSceneTouchEvent.isActionMove())
                        setScale(1.0f);

                    return true;
                }
            };
            MonthIcons.add(calendarIcon);
            registerTouchArea(calendarIcon);
            Text season = new Text(initPositionX,initPositionY,resourceManager.calendarFont,"", 30, resourceManager.vbom);

            // The zero-based month index travels with the icon as its user data.
            calendarIcon.setUserData(i);
            if(locked) calendarIcon.setAlpha(.5f);


            // currentMonth was incremented at the top of the loop, so it is one-based here and
            // picks the label for index i.
            switch (currentMonth) {
                case 1:
                    season.setText("January");
                    calendarIcon.attachChild(season);
                    calendarLayer.attachChild(calendarIcon);
                    break;
                case 2:
                    season.setText("February");
                    calendarIcon.attachChild(season);
                    calendarLayer.attachChild(calendarIcon);
                    break;
                case 3:
                    season.setText("March");
                    calendarIcon.attachChild(season);
                    calendarLayer.attachChild(calendarIcon);
                    break;
                case 4:
                    season.setText("April");
                    calendarIcon.attachChild(season);
                    calendarLayer.attachChild(calendarIcon);
                    break;
                case 5:
                    season.setText("May");
                    calendarIcon.attachChild(season);
                    calendarLayer.attachChild(calendarIcon);
                    break;
                case 6:
                    season.setText("June");
                    calendarIcon.attachChild(season);
                    calendarLayer.attachChild(calendarIcon);
                    break;
                case 7:
                    season.setText("July");
                    calendarIcon.attachChild(season);
                    calendarLayer.attachChild(calendarIcon);
                    break;
                case 8:
                    season.setText("August");
                    calendarIcon.attachChild(season);
                    calendarLayer.attachChild(calendarIcon);
                    break;
                case 9:
                    season.setText("September");
                    calendarIcon.attachChild(season);
                    calendarLayer.attachChild(calendarIcon);
                    break;
                case 10:
                    season.setText("October");
                    calendarIcon.attachChild(season);
                    calendarLayer.attachChild(calendarIcon);
                    break;
                case 11:
                    season.setText("November");
                    calendarIcon.attachChild(season);
                    calendarLayer.attachChild(calendarIcon);
                    break;
                case 12:
                    season.setText("December");
                    calendarIcon.attachChild(season);
                    calendarLayer.attachChild(calendarIcon);
                    break;
            }
            if(currentMonth>months) {
                season.setText("Coming soon..");
                calendarIcon.attachChild(season);
                calendarLayer.attachChild(calendarIcon);
            }

            // Each month sits one screen width to the right of the previous one
            calendarX = calendarIcon.getX()+ResourcesManager.getInstance().mWidth;
        }
        // The arrows live on the HUD, so they stay at fixed screen spots (x 750 and 50) while the
        // camera scrolls the calendar under them.
        rightArrow = new Sprite(750,200, resourceManager.leftArrow, vbom){
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

                if(pSceneTouchEvent.isActionDown()) {
                    setScale(1.2f);
                }
                // The page turns on release; the press only enlarges the arrow.
                if(pSceneTouchEvent.isActionUp()) {
                    flipPageRight();
                    setScale(1f);
                }
                if(pSceneTouchEvent.isActionMove()) {
                    setScale(1.0f);
                }

                return true;
            }
        };
        left = new Sprite(50,200, resourceManager.rightArrow, vbom){
            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

                if(pSceneTouchEvent.isActionDown()) {
                    setScale(1.2f);
                }
                if(pSceneTouchEvent.isActionUp()) {
                    flipPageLeft();
                    setScale(1f);
                }
                if(pSceneTouchEvent.isActionMove()) {
                    setScale(1.0f);
                }

                return true;
            }
        };
        hud = new HUD();
        attachHUDArrows();

    }
    public void flipPageRight(){
        // Stops at page 12, where the rectangle sits over December, the last icon.
        if(pageCount<months) {
            // The velocity cap sets how fast the chasing camera slides to the new page.
            resourceManager.camera.setMaxVelocityX(1500);
            // Moving the chased rect one screen width moves the view one page.
            rect.setPosition(rect.getX()+ResourcesManager.getInstance().mWidth, rect.getY());
            pageCount++;
        }

    }
    public void flipPageLeft(){
        // Page 1 shows January, so the view never scrolls left of the first icon.
        if(pageCount>1) {
            resourceManager.camera.setMaxVelocityX(1500);
            rect.setPosition(rect.getX()-ResourcesManager.getInstance().mWidth, rect.getY());
            pageCount--;
        }
    }

    public void clearMonths(){
        // Each icon is detached and disposed before the list is cleared; then touch areas and all
        // scene children, including the layers and rectangle, are removed.
        for(int i=0;MonthIcons.size()>i;i++) {
            MonthIcons.get(i).detachSelf();
            MonthIcons.get(i).dispose();
        }
        MonthIcons.clear();
        clearTouchAreas();
        calendarLayer.detachChildren();
        detachChildren();
        // Layout state goes back to its starting values so the next createMonths places January at
        // the screen centre again.
        currentMonth = 0;
        calendarX = ResourcesManager.getInstance().mWidth/2;
        calendarY = ResourcesManager.getInstance().mHeight/2;
        pageCount = 1;
    }
    public void resetCamera(){
        // Restores the centre captured at the start of createMonths; the chase entity is cleared
        // so the camera stops following the rectangle.
        camera.setCenter(camPositionX,camPositionY);
        camera.setHUD(null);
        resourceManager.camera.setMaxVelocityX(1500);
        camera.reset();
        camera.setChaseEntity(null);

    }
    public void createScene(){
        Sprite menuBackground = new Sprite(ResourcesManager.getInstance().mWidth/2,ResourcesManager.getInstance().mHeight/2, resourcesManager.mainMenuBackground,vbom);
        setBackground(new SpriteBackground(menuBackground));
    }
    public void onBackKeyPressed(){
            resetCamera();
            SceneManager.getInstance().loadModeSelector();
    }
    public SceneManager.SceneType getSceneType(){
        return SceneManager.SceneType.SCENE_MONTH_SELECTION;
    }
    /**
     * Left empty without calling super, so the scene's own per-frame update of its children and
     * handlers does not run.
     */
    @Override
    protected void onManagedUpdate(final float pSecondsElapsed){

    }
    public void disposeScene(){

    }
    public void attachHUDArrows(){
        // Touch areas are registered on the HUD rather than the scene because the arrows are
        // children of the HUD.
        hud.attachChild(rightArrow);
        hud.registerTouchArea(rightArrow);
        hud.attachChild(left);
        hud.registerTouchArea(left);
        camera.setHUD(hud);

    }
    /**
     * Puts back the HUD and chase target that resetCamera removes.
     */
    public void attachHud(){
        camera.setHUD(hud);
        camera.setChaseEntity(rect);
    }
    public void createRect(){
        // The camera centre less 2, so the 5 by 5 rectangle starts where the view is already
        // centred and the chase does not move the view at first.
        final float centerX = (resourceManager.camera.getWidth() / 2) -2;
        final float centerY = (resourceManager.camera.getHeight() / 2) -2;


        // Invisible marker the camera chases when flipping pages
        rect = new Rectangle(centerX, centerY, 5, 5, resourceManager.vbom);
        rect.setVisible(false);

        // From here the camera follows rect, and each page flip moves rect by one screen width.
        resourceManager.camera.setChaseEntity(rect);

        attachChild(rect);

    }

}
