// Stand-in for the AndEngine engine (no registry serves it): a sprite behind a scene.
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;
import org.andengine.util.adt.color.Color;

public class SpriteBackground extends Background {
	private final Sprite mSprite;

	public SpriteBackground(final Sprite pSprite) {
		super(Color.BLACK);
		mSprite = pSprite;
	}
}
