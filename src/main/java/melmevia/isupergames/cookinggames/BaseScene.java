/*
 * Abstract scene that each game screen extends: its constructor caches shared engine objects from
 * the ResourcesManager singleton and then calls createScene, while the goal, money, pause, buy and
 * ingredient hooks are empty defaults a scene overrides when it needs them.
 */
package melmevia.isupergames.cookinggames;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene
{
    protected Engine engine;
    public Text goalText;
    protected ResourcesManager resourcesManager;
    protected VertexBufferObjectManager vbom;
    protected Camera camera;
    protected GameActivity activity;

    public BaseScene()
    {
        this.resourcesManager = ResourcesManager.getInstance();
        this.engine = resourcesManager.engine;
        this.activity = resourcesManager.activity;
        this.vbom = resourcesManager.vbom;
        this.camera = resourcesManager.camera;
        // Runs from the superclass constructor, so a subclass's createScene runs before that
        // subclass's field initializers and constructor body; the cached fields above are already
        // assigned.
        createScene();

    }

    public void setGoal(String goal)
    {

    }

    public void refreshMoneyCount()
    {

    }

    public abstract void createScene();

    public abstract void onBackKeyPressed();

    public abstract SceneManager.SceneType getSceneType();

    public void showTodaysGoals()
    {


    }

    public void showPauseMenu()
    {

    }

    public void showBuyDialog()
    {

    }

    public void buyItem(String itemName)
    {
            
    }

    public void showNoMoneyDialog()
    {

    }
    public void setUpIngredients()
    {

    }

    public abstract void disposeScene();

}
