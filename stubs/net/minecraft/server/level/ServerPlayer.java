// Stand-in for the game.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class ServerPlayer extends LivingEntity {

    public final MinecraftServer f_8924_;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(new EntityType(null), name, level, 20, 20);
        f_8924_ = server;
        server.m_6846_().players.add(this);
        level.m_6907_().add(this);
    }

    /**
     * Prints to standard output, not to the player's client like the game.
     */
    public void m_213846_(Component message) {
        System.out.println("[" + m_5446_().getString() + "] " + message.getString());
    }
}
