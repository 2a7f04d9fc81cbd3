// Stand-in for the AndEngine engine (no registry serves it): a scene laid out in camera
// coordinates, so it stays in place when the camera moves.
package org.andengine.entity.scene;

import org.andengine.engine.camera.Camera;
import org.andengine.input.touch.TouchEvent;

public class CameraScene extends Scene {
	protected Camera mCamera;

	public CameraScene() {
	}

	public CameraScene(final Camera pCamera) {
		mCamera = pCamera;
	}

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		if (mCamera == null) {
			return super.onSceneTouchEvent(pSceneTouchEvent);
		}
		return super.onSceneTouchEvent(pSceneTouchEvent.offset(-mCamera.getXMin(), -mCamera.getYMin()));
	}
}
