// Stand-in for AndEngine's TexturePacker extension (no registry serves it): one region of a sheet.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.region.ITextureRegion;

public class TexturePackerTextureRegion implements ITextureRegion {
	private final int mID;
	private final float mWidth, mHeight;

	public TexturePackerTextureRegion(final int pID, final float pWidth, final float pHeight) {
		mID = pID;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getID() { return mID; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
}
