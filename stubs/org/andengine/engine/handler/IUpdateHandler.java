// Stand-in for the AndEngine engine (no registry serves it): something updated once a frame.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
