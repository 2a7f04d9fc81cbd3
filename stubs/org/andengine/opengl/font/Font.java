// Stand-in for the AndEngine engine (no registry serves it): a typeface at a size and colour,
// kept on a texture that load() loads.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font implements IFont {
	private final ITexture mTexture;
	private final Typeface mTypeface;
	private final float mSize;
	private final int mColor;

	public Font(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		mTexture = pTexture;
		mTypeface = pTypeface;
		mSize = pSize;
		mColor = pColor;
	}

	public float getSize() { return mSize; }
	public int getColor() { return mColor; }
	public Typeface getTypeface() { return mTypeface; }
	public void load() { mTexture.load(); }
}
