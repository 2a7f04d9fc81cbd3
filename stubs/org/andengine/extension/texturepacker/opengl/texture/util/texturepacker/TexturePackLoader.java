// Stand-in for AndEngine's TexturePacker extension (no registry serves it): reads a sheet's XML
// (a <texture file=".."> element holding <textureregion id width height> elements) from
// the assets under a base path, and checks that its image is there.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TexturePackLoader {
	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(final TextureManager pTextureManager, final String pAssetBasePath) {
		mTextureManager = pTextureManager;
		mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(final AssetManager pAssetManager, final String pAssetPath) throws TexturePackParseException {
		try {
			final InputStream in = pAssetManager.open(mAssetBasePath + pAssetPath);
			final Document document;
			try {
				document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
			} finally {
				in.close();
			}
			final Element texture = document.getDocumentElement();
			// The image here is only opened and closed to check that it exists, and the pack gets
			// a blank Texture; AndEngine's loader builds the texture from that image file.
			pAssetManager.open(mAssetBasePath + texture.getAttribute("file")).close();
			final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
			final NodeList regions = texture.getElementsByTagName("textureregion");
			for (int i = 0; i < regions.getLength(); i++) {
				final Element region = (Element) regions.item(i);
				library.put(new TexturePackerTextureRegion(Integer.parseInt(region.getAttribute("id")), Float.parseFloat(region.getAttribute("width")), Float.parseFloat(region.getAttribute("height"))));
			}
			return new TexturePack(new Texture(mTextureManager), library);
		} catch (final Exception e) {
			throw new TexturePackParseException("Could not read " + mAssetBasePath + pAssetPath, e);
		}
	}
}
