// Stand-in for the AndEngine engine (no registry serves it): the game's view. Nothing is drawn on
// it; its touches go to the engine.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;

public class RenderSurfaceView extends View {
	private final Engine mEngine;

	public RenderSurfaceView(final Context pContext, final Engine pEngine) {
		super(pContext);
		mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pMotionEvent) {
		mEngine.onTouchEvent(pMotionEvent, getWidth(), getHeight());
		return true;
	}
}
