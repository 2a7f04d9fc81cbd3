// Stand-in for the AndEngine engine (no registry serves it): texture filtering choices.
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
