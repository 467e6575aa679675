// Stand-in for the game.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {

    private final EntityType type;
    private final UUID uuid = UUID.randomUUID();
    private final String name;
    private final Level level;

    public Entity(EntityType type, String name, Level level) {
        this.type = type;
        this.name = name;
        this.level = level;
    }

    public EntityType m_6095_() {
        return type;
    }

    public UUID m_20148_() {
        return uuid;
    }

    /**
     * Plain name text; the game's display name adds team formatting and hover data.
     */
    public Component m_5446_() {
        return Component.m_237113_(name);
    }

    public Level m_9236_() {
        return level;
    }
}
