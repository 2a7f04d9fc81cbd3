// Stand-in for the AndEngine engine (no registry serves it): a scene over the game in camera
// coordinates; the engine hands it touches in camera coordinates, before the scene.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.CameraScene;

public class HUD extends CameraScene {
}
