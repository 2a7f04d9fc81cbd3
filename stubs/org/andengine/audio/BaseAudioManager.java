// Stand-in for the AndEngine engine (no registry serves it): keeps the master volume that scales
// the sounds or the music it manages. Nothing is played on a device.
package org.andengine.audio;

public class BaseAudioManager {
	private float mMasterVolume = 1;

	public float getMasterVolume() { return mMasterVolume; }
	public void setMasterVolume(final float pMasterVolume) { mMasterVolume = pMasterVolume; }
}
