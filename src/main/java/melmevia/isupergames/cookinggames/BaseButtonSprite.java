/*
 * Base for tappable ingredient buttons: copies the engine, activity, vertex buffer manager and
 * camera from the ResourcesManager singleton into protected fields, and holds the press flag and
 * the orderTray layer that subclasses assign.
 */
package melmevia.isupergames.cookinggames;

import android.app.Activity;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BaseButtonSprite extends ButtonSprite
{
    /**
     * Set on touch-down and checked on touch-up by subclasses, so a release counts only after a
     * press on this sprite.
     */
    protected boolean buttonPressed = false;
    protected ResourcesManager resourcesManager;
    protected Engine engine;
    protected Activity activity;
    protected VertexBufferObjectManager vbom;
    protected Camera camera;
    protected orderTray ingredientLayer;

    public BaseButtonSprite(float pX, float pY, ITextureRegion buttonTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager)
    {
        super(pX, pY, buttonTextureRegion, pVertexBufferObjectManager);
        resourcesManager = ResourcesManager.getInstance();
        engine = resourcesManager.engine;
        activity = resourcesManager.activity;
        vbom = resourcesManager.vbom;
        camera = resourcesManager.camera;

    }
}
