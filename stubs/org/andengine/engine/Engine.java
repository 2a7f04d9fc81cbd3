// Stand-in for the AndEngine engine (no registry serves it). A renderer is not rebuilt: each
// frame the engine runs the work queued for the update thread, then updates the camera (and its
// HUD) and the scene. It turns a touch on the game's view into a touch of the HUD, then of the scene.
package org.andengine.engine;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
	private final Camera mCamera;
	private final SoundManager mSoundManager = new SoundManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final ArrayList<Runnable> mUpdateThreadQueue = new ArrayList<Runnable>();
	private Scene mScene;
	private Vibrator mVibrator;

	public Engine(final EngineOptions pEngineOptions) {
		mCamera = pEngineOptions.getCamera();
	}

	public Camera getCamera() { return mCamera; }
	public SoundManager getSoundManager() { return mSoundManager; }
	public MusicManager getMusicManager() { return mMusicManager; }
	public TextureManager getTextureManager() { return mTextureManager; }
	public FontManager getFontManager() { return mFontManager; }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }
	public Scene getScene() { return mScene; }
	public void setScene(final Scene pScene) { mScene = pScene; }

	public void enableVibrator(final Context pContext) {
		mVibrator = (Vibrator) pContext.getSystemService(Context.VIBRATOR_SERVICE);
	}

	public void vibrate(final long pMilliseconds) {
		if (mVibrator != null) {
			mVibrator.vibrate(pMilliseconds);
		}
	}

	public void runOnUpdateThread(final Runnable pRunnable) {
		synchronized (mUpdateThreadQueue) {
			mUpdateThreadQueue.add(pRunnable);
		}
	}

	/** One frame. */
	public void onUpdate(final float pSecondsElapsed) {
		final ArrayList<Runnable> queued;
		synchronized (mUpdateThreadQueue) {
			queued = new ArrayList<Runnable>(mUpdateThreadQueue);
			mUpdateThreadQueue.clear();
		}
		for (final Runnable runnable : queued) {
			runnable.run();
		}
		mCamera.onUpdate(pSecondsElapsed);
		if (mScene != null) {
			mScene.onUpdate(pSecondsElapsed);
		}
	}

	/** A touch on a view of the given size: scaled to the camera, y flipped, then shifted by the camera for the scene. */
	public boolean onTouchEvent(final MotionEvent pMotionEvent, final int pViewWidth, final int pViewHeight) {
		final float scaleX = pViewWidth > 0 ? mCamera.getWidth() / pViewWidth : 1;
		final float scaleY = pViewHeight > 0 ? mCamera.getHeight() / pViewHeight : 1;
		final float cameraX = pMotionEvent.getX() * scaleX;
		final float cameraY = mCamera.getHeight() - pMotionEvent.getY() * scaleY;
		final TouchEvent touch = new TouchEvent(cameraX, cameraY, pMotionEvent.getActionMasked());
		if (mCamera.hasHUD() && mCamera.getHUD().onSceneTouchEvent(touch)) {
			return true;
		}
		return mScene != null && mScene.onSceneTouchEvent(touch.offset(mCamera.getXMin(), mCamera.getYMin()));
	}
}
