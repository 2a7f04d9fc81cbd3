// Stand-in for the AndEngine engine (no registry serves it): makes music from an asset; a missing
// asset throws the IOException the callers catch.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {
	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		return new Music(pMusicManager, pAssetPath);
	}
}
