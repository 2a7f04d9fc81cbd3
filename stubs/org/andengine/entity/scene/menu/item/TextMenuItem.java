// Stand-in for the AndEngine engine (no registry serves it): a menu item showing a text.
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.text.Text;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TextMenuItem extends Text implements IMenuItem {
	private final int mID;

	public TextMenuItem(final int pID, final IFont pFont, final CharSequence pText, final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pID, pFont, pText, pText.length(), pVertexBufferObjectManager);
	}

	public TextMenuItem(final int pID, final IFont pFont, final CharSequence pText, final int pCharactersMaximum, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(0, 0, pFont, pText, pCharactersMaximum, pVertexBufferObjectManager);
		mID = pID;
	}

	public int getID() { return mID; }
	public void onSelected() { }
	public void onUnselected() { }
}
