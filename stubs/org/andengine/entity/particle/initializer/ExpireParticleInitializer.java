// Stand-in for the AndEngine engine (no registry serves it): the life time of a particle, picked in a range.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

public class ExpireParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {
	public ExpireParticleInitializer(final float pMinLifeTime, final float pMaxLifeTime) {
	}
}
