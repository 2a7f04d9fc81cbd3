// Stand-in for the AndEngine engine (no registry serves it): changes a particle over its life.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;

public interface IParticleModifier<T extends IEntity> {
}
