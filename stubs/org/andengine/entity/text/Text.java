// Stand-in for the AndEngine engine (no registry serves it): a line or more of text in a font. It
// holds at most its character capacity (the text's length unless one is given) and throws past it.
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends RectangularShape {
	private final IFont mFont;
	private final int mCharactersMaximum;
	private CharSequence mText = "";

	public Text(final float pX, final float pY, final IFont pFont, final CharSequence pText, final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, pText.length(), pVertexBufferObjectManager);
	}

	public Text(final float pX, final float pY, final IFont pFont, final CharSequence pText, final int pCharactersMaximum, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		mFont = pFont;
		mCharactersMaximum = pCharactersMaximum;
		setText(pText);
	}

	public CharSequence getText() {
		return mText;
	}

	public void setText(final CharSequence pText) {
		final String[] lines = pText.toString().split("\n", -1);
		final int characters = pText.length() - (lines.length - 1);
		if (characters > mCharactersMaximum) {
			throw new IllegalStateException("Characters: maximum: '" + mCharactersMaximum + "' required: '" + characters + "'.");
		}
		mText = pText;
		int longest = 0;
		for (final String line : lines) {
			longest = Math.max(longest, line.length());
		}
		setSize(longest * mFont.getSize() * 0.6f, lines.length * mFont.getSize());
	}
}
