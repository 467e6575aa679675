// The game's part: loads the mod, then posts a fight's events. Args: <id> <max health> <health>
package example;

import com.telvino.bosslifesteal.BossLifesteal;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class Fight {

    protected final MinecraftServer server = new MinecraftServer(new PlayerList());
    protected final ServerLevel level = new ServerLevel();
    protected final ServerPlayer steve = new ServerPlayer(server, level, "Steve");
    protected final ServerPlayer alex = new ServerPlayer(server, level, "Alex");

    public static void main(String[] args) {
        new BossLifesteal();

        Fight fight = new Fight();
        LivingEntity boss =
                fight.boss(args[0], Float.parseFloat(args[1]), Float.parseFloat(args[2]));
        hurt(boss);
        kill(fight.steve, boss);
        System.out.println("Boss health: " + boss.m_21223_());
        kill(fight.alex, new Projectile(boss));
        System.out.println("Boss health: " + boss.m_21223_());
    }

    protected LivingEntity boss(String id, float max, float health) {
        return new LivingEntity(new EntityType(new ResourceLocation(id)), id, level, max, health);
    }

    protected static void hurt(LivingEntity entity) {
        // Deals no damage; the game posts this event as damage is applied.
        MinecraftForge.EVENT_BUS.post(new LivingDamageEvent(entity));
    }

    /**
     * Leaves the victim's health as is; the game posts this event as an entity dies.
     */
    protected static void kill(LivingEntity victim, Entity killer) {
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(victim, new DamageSource(killer)));
    }
}
