// Stand-in for the game.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {

    private final float maxHealth;
    private float health;

    public LivingEntity(EntityType type, String name, Level level, float maxHealth, float health) {
        super(type, name, level);
        this.maxHealth = maxHealth;
        this.health = health;
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return maxHealth;
    }

    public void m_21153_(float value) {
        health = Math.max(0, Math.min(value, maxHealth));
    }

    /**
     * Heals at zero health too and posts no heal event, unlike the game.
     */
    public void m_5634_(float amount) {
        m_21153_(health + amount);
    }
}
