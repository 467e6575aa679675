// Stand-in for the game.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class Projectile extends Entity {

    private final Entity owner;

    public Projectile(Entity owner) {
        super(new EntityType(null), "Arrow", owner.m_9236_());
        this.owner = owner;
    }

    /**
     * Returns the given owner; the game's can give null.
     */
    public Entity m_19749_() {
        return owner;
    }
}
