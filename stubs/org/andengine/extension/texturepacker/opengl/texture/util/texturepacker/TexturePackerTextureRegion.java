// Stand-in for AndEngine's TexturePacker extension (no registry serves it): one region of a sheet.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.region.ITextureRegion;

public class TexturePackerTextureRegion implements ITextureRegion {
	private final int mID;
	private final String mSource;
	private final float mX, mY, mWidth, mHeight;

	public TexturePackerTextureRegion(final int pID, final String pSource, final float pX, final float pY, final float pWidth, final float pHeight) {
		mID = pID;
		mSource = pSource;
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getID() { return mID; }
	public String getSource() { return mSource; }
	public float getTextureX() { return mX; }
	public float getTextureY() { return mY; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
}
