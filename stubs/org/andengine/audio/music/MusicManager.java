// Stand-in for the AndEngine engine (no registry serves it).
package org.andengine.audio.music;

import org.andengine.audio.BaseAudioManager;

public class MusicManager extends BaseAudioManager {
}
