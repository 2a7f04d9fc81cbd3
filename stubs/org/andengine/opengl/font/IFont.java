// Stand-in for the AndEngine engine (no registry serves it): a font at a size.
package org.andengine.opengl.font;

public interface IFont {
	float getSize();

	void load();
}
