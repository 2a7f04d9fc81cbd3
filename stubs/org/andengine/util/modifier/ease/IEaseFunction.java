// Stand-in for the AndEngine engine (no registry serves it): maps elapsed time to progress.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	float getPercentage(float pSecondsElapsed, float pDuration);
}
