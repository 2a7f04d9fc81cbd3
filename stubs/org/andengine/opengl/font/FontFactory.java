// Stand-in for the AndEngine engine (no registry serves it): makes fonts from the font files in
// the assets, under a base path.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class FontFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/** Throws a RuntimeException when the asset is missing, as Typeface.createFromAsset does. */
	public static Font createFromAsset(final FontManager pFontManager, final ITexture pTexture, final AssetManager pAssetManager, final String pAssetPath, final float pSize, final boolean pAntiAlias, final int pColor) {
		try {
			pAssetManager.open(sAssetBasePath + pAssetPath).close();
		} catch (final java.io.IOException e) {
			throw new RuntimeException("Font asset not found: " + sAssetBasePath + pAssetPath, e);
		}
		return new Font(pFontManager, pTexture, Typeface.DEFAULT, pSize, pAntiAlias, pColor);
	}
}
