// Stand-in for the AndEngine engine (no registry serves it): a region cut into columns x rows
// tiles; its size is one tile's.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion implements ITiledTextureRegion {
	private final float mTileWidth, mTileHeight;
	private final int mTileCount;

	public TiledTextureRegion(final ITextureRegion pRegion, final int pColumns, final int pRows) {
		mTileWidth = pRegion.getWidth() / pColumns;
		mTileHeight = pRegion.getHeight() / pRows;
		mTileCount = pColumns * pRows;
	}

	public float getWidth() { return mTileWidth; }
	public float getHeight() { return mTileHeight; }
	public int getTileCount() { return mTileCount; }
}
