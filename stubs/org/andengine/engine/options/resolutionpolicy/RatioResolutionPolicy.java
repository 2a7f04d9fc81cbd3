// Stand-in for the AndEngine engine (no registry serves it): keeps the camera's aspect ratio on screen.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pWidth, final float pHeight) {
	}
}
