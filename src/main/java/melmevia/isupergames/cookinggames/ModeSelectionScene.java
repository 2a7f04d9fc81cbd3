/*
 * Shows the mode menu on the main-menu background and sends a tap to Career Mode or Dash Attack.
 * createScene sets the background, then builds a MenuScene whose click listener is this scene.
 * Dash Attack depends on the highest level reached in pack 0, checked twice: once to dim it when
 * the menu is built and again on each tap, so a dimmed item does nothing. Picking a mode plays a
 * sound, shows an interstitial if one is ready, loads the next scene and sets gameSceneTrue to
 * true for career or false for Dash Attack.
 */
package melmevia.isupergames.cookinggames;

import android.util.Log;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.TextMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;

public class ModeSelectionScene extends BaseScene implements MenuScene.IOnMenuItemClickListener {
    private MenuScene menu;

    @Override
    public void createScene() {
        Sprite bg = new Sprite(400, 240, resourcesManager.mainMenuBackground, vbom);
        setBackground(new SpriteBackground(bg));
        createModeIcons();
    }

    private void createModeIcons() {
        menu = new MenuScene(camera);

        TextMenuItem career = new TextMenuItem(0, ResourcesManager.getInstance().modeFont, "Career Mode", 30, ResourcesManager.getInstance().vbom);
        // The decorator shows the item at 0.8 scale and grows it to full size while it is
        // selected.
        ScaleMenuItemDecorator careerComp = new ScaleMenuItemDecorator(career, 1f, 0.8f);

        TextMenuItem arcade = new TextMenuItem(1, ResourcesManager.getInstance().modeFont, "Dash Attack", 30, ResourcesManager.getInstance().vbom);
        ScaleMenuItemDecorator arcadeComp = new ScaleMenuItemDecorator(arcade, 1f, 0.8f);

        menu.addMenuItem(careerComp);
        menu.addMenuItem(arcadeComp);

        // Lays out the items before the menu is shown; with no custom animation the items use the
        // menu's default layout.
        menu.buildAnimations();

        // Disabled so the sprite background set in createScene shows behind the items.
        menu.setBackgroundEnabled(false);

        menu.setOnMenuItemClickListener(this);

        // Dash Attack stays dimmed until level 14 of the first pack is reached
        if(MyDatabase.getInstance().getMaxLevel(0)<14) {
            arcade.setAlpha(.5f);
        }

        // Drawing is not modal, so the parent scene and its background still draw under the menu.
        setChildScene(menu, false, true, false);
    }

    public void onBackKeyPressed() {
        Log.e("Month", "Backpress");
        SceneManager.getInstance().loadMenuScene();
        // The main menu is loaded first and the start-up ad is requested after it.
        ResourcesManager.getInstance().activity.showStartUpAd();
    }

    public SceneManager.SceneType getSceneType() {
        return null;
    }

    public void disposeScene() {

    }

    @Override
    public boolean onMenuItemClicked(MenuScene pMenuScene, final IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
        switch(pMenuItem.getID()) {
            // Career mode
            case 0:
                ResourcesManager.getInstance().splat2.play();
                // The ad, when ready, is shown before the scene load, and the calendar scene loads
                // either way.
                if (ResourcesManager.getInstance().activity.iSInterstitialAdAvailable()) {
                    ResourcesManager.getInstance().activity.showInterstitalAd();
                    SceneManager.getInstance().loadCalendarScene();
                } else{
                    SceneManager.getInstance().loadCalendarScene();
                }
                ResourcesManager.getInstance().gameSceneTrue=true;
                break;
            // Dash Attack
            case 1:
                // Checked again here because dimming alone does not block taps; with a max level
                // of 13 the tap is ignored and no sound plays.
                if(MyDatabase.getInstance().getMaxLevel(0)>=14) {
                    ResourcesManager.getInstance().splat2.play();
                    ResourcesManager.getInstance().gameSceneTrue=false;
                    if (ResourcesManager.getInstance().activity.iSInterstitialAdAvailable()) {
                        ResourcesManager.getInstance().activity.showInterstitalAd();
                        SceneManager.getInstance().loadArcadeMode();
                    } else {
                        SceneManager.getInstance().loadArcadeMode();
                    }
                }
                break;
        }
        // Returning false tells the menu scene the click was not handled.
        return false;
    }
}
