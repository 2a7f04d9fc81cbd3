// Stand-in for the AndEngine engine (no registry serves it): a music track.
package org.andengine.audio.music;

import org.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {
	private final String mAssetPath;

	public Music(final MusicManager pMusicManager, final String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public String getAssetPath() {
		return mAssetPath;
	}
}
