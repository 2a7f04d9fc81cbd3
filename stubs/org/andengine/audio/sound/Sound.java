// Stand-in for the AndEngine engine (no registry serves it): a sound effect.
package org.andengine.audio.sound;

import org.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity {
	public Sound(final SoundManager pSoundManager) {
	}
}
