// Stand-in for the AndEngine engine (no registry serves it): a sprite showing one tile of a tiled region.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TiledSprite extends Sprite {
	private int mCurrentTileIndex;

	public TiledSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	public void setCurrentTileIndex(final int pCurrentTileIndex) {
		// This stub throws for an index outside 0 to tile count minus 1, while AndEngine's
		// TiledSprite stores the index without this check.
		if (pCurrentTileIndex < 0 || pCurrentTileIndex >= ((ITiledTextureRegion) mTextureRegion).getTileCount()) {
			throw new IndexOutOfBoundsException("Tile " + pCurrentTileIndex + " of " + ((ITiledTextureRegion) mTextureRegion).getTileCount());
		}
		mCurrentTileIndex = pCurrentTileIndex;
	}

	public int getTileCount() {
		return ((ITiledTextureRegion) mTextureRegion).getTileCount();
	}
}
