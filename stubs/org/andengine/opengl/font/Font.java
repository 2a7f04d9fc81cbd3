// Stand-in for the AndEngine engine (no registry serves it): a typeface at a size and colour,
// kept on a texture that load() loads.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font implements IFont {
	private final ITexture mTexture;
	private final float mSize;

	public Font(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		mTexture = pTexture;
		mSize = pSize;
	}

	public float getSize() { return mSize; }
	public void load() { mTexture.load(); }
}
