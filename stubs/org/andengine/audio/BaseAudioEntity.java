// Stand-in for the AndEngine engine (no registry serves it): a sound or a music track, read from
// an asset, whose play state, looping and volume are kept. Nothing is played on a device.
package org.andengine.audio;

public class BaseAudioEntity {
	private float mVolume = 1;
	private boolean mLooping, mPlaying;
	private int mPlayCount;

	public void play() { mPlaying = true; mPlayCount++; }
	public void pause() { mPlaying = false; }
	public void resume() { mPlaying = true; }
	public void stop() { mPlaying = false; }
	public boolean isPlaying() { return mPlaying; }
	public int getPlayCount() { return mPlayCount; }
	public void setLooping(final boolean pLooping) { mLooping = pLooping; }
	public boolean isLooping() { return mLooping; }
	public void setVolume(final float pVolume) { mVolume = pVolume; }

}
