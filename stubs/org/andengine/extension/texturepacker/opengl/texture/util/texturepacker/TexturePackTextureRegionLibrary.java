// Stand-in for AndEngine's TexturePacker extension (no registry serves it): a sheet's regions by id.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.util.SparseArray;

import org.andengine.opengl.texture.region.TiledTextureRegion;

public class TexturePackTextureRegionLibrary {
	private final SparseArray<TexturePackerTextureRegion> mRegions = new SparseArray<TexturePackerTextureRegion>();

	public void put(final TexturePackerTextureRegion pRegion) {
		mRegions.put(pRegion.getID(), pRegion);
	}

	public TexturePackerTextureRegion get(final int pID) {
		return mRegions.get(pID);
	}

	/** The region cut into columns x rows tiles. */
	public TiledTextureRegion get(final int pID, final int pColumns, final int pRows) {
		return new TiledTextureRegion(mRegions.get(pID), pColumns, pRows);
	}
}
