// Stand-in for the AndEngine engine (no registry serves it): a particle system of sprites. A
// renderer is not rebuilt, so it spawns nothing; it keeps its initializers, its modifiers and
// whether spawning is on.
package org.andengine.entity.particle;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SpriteParticleSystem extends Entity {
	private final ArrayList<IParticleInitializer<Sprite>> mInitializers = new ArrayList<IParticleInitializer<Sprite>>();
	private final ArrayList<IParticleModifier<Sprite>> mModifiers = new ArrayList<IParticleModifier<Sprite>>();
	private boolean mParticlesSpawnEnabled = true;

	public SpriteParticleSystem(final RectangleParticleEmitter pEmitter, final float pRateMinimum, final float pRateMaximum, final int pParticlesMaximum, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
	}

	public void addParticleInitializer(final IParticleInitializer<Sprite> pInitializer) { mInitializers.add(pInitializer); }
	public void addParticleModifier(final IParticleModifier<Sprite> pModifier) { mModifiers.add(pModifier); }
	public void setParticlesSpawnEnabled(final boolean pEnabled) { mParticlesSpawnEnabled = pEnabled; }
}
