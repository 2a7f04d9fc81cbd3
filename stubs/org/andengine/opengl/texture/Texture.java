// Stand-in for the AndEngine engine (no registry serves it): a texture whose load state its
// texture manager keeps.
package org.andengine.opengl.texture;

public class Texture implements ITexture {
	private final TextureManager mTextureManager;

	public Texture(final TextureManager pTextureManager) {
		mTextureManager = pTextureManager;
	}

	public void load() { mTextureManager.loadTexture(this); }
	public void unload() { mTextureManager.unloadTexture(this); }
}
