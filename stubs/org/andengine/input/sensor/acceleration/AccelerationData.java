// Stand-in for the AndEngine engine (no registry serves it): one reading of the accelerometer.
package org.andengine.input.sensor.acceleration;

public class AccelerationData {
	private final float mX, mY;

	public AccelerationData(final float pX, final float pY, final float pZ) {
		mX = pX;
		mY = pY;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
}
