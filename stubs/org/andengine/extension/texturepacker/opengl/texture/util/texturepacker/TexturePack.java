// Stand-in for AndEngine's TexturePacker extension (no registry serves it): a sheet's texture and its regions.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.ITexture;

public class TexturePack {
	private final ITexture mTexture;
	private final TexturePackTextureRegionLibrary mLibrary;

	public TexturePack(final ITexture pTexture, final TexturePackTextureRegionLibrary pLibrary) {
		mTexture = pTexture;
		mLibrary = pLibrary;
	}

	public void loadTexture() { mTexture.load(); }
	public void unloadTexture() { mTexture.unload(); }
	public TexturePackTextureRegionLibrary getTexturePackTextureRegionLibrary() { return mLibrary; }
}
