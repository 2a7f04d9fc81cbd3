// Stand-in for the AndEngine engine (no registry serves it): the rectangle particles start in.
package org.andengine.entity.particle.emitter;

public class RectangleParticleEmitter {
	public RectangleParticleEmitter(final float pCenterX, final float pCenterY, final float pWidth, final float pHeight) {
	}
}
