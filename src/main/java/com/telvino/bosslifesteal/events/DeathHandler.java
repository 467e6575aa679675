/*
 * Gives configured bosses lifesteal once they've been pushed low. onBossHurt watches entities
 * whose type ID is in ConfigManager.BOSSES. When the hp/max ratio falls to activationThreshold, it
 * flags the entity's UUID in ACTIVE_BOSSES and sends an enraged message. onDeath handles a
 * player's death: it resolves the killer, crediting a projectile's shooter. Only a flagged killer
 * gets its configured heal and a random chat message.
 */
package com.telvino.bosslifesteal.events;

import com.telvino.bosslifesteal.BossSettings;
import com.telvino.bosslifesteal.ConfigManager;
import com.telvino.bosslifesteal.HealType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class DeathHandler {

	private static final Random RANDOM = new Random();

    private static final List<String> MESSAGES = List.of(
            "§c☠ %boss% §7absorbs a §4§lsoul§r§7!",
            "§4%boss% §7devours §c§llife essence§r§7!",
            "§5%boss% §7feeds on the §c§lfallen§r§7!",
            "§c§lDeath§r §7empowers §5%boss%!",
            "§4%boss% §7grows §a§lstronger§r§7!"
    );

    /**
     * Only onBossHurt writes here, always with true, so an entity stays flagged for every later
     * kill; a missing UUID reads as false.
     */
    private static final Map<UUID, Boolean> ACTIVE_BOSSES = new HashMap<>();

    @SubscribeEvent
    public void onDeath(LivingDeathEvent event) {

        // Only player deaths count, so mob-on-mob kills never heal.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        

        Entity killer = event.getSource().m_7639_();
        if (killer == null) return;
        

        // Credit projectile kills to the living shooter
        if (killer instanceof Projectile proj && proj.m_19749_() instanceof LivingEntity shooter) {
            killer = shooter;
        }

        // Non-living killers end here, including projectiles whose shooter isn't living.
        if (!(killer instanceof LivingEntity boss)) return;
        

        ResourceLocation key =
                ForgeRegistries.ENTITY_TYPES.getKey(boss.m_6095_());

        if (key == null) return;
        

        BossSettings cfg =
                ConfigManager.BOSSES.get(key.toString());
        
        

        UUID id = boss.m_20148_();

        // Kills made before onBossHurt has flagged this entity give no heal.
        if (!ACTIVE_BOSSES.getOrDefault(id, false)) return;

        if (cfg == null) return;
        
        
        
        

        if (cfg.healType == HealType.FLAT) {
            boss.m_5634_(cfg.amount);
            
        }

        else if (cfg.healType == HealType.PERCENT) {
            // PERCENT scales m_21233_() by amount; for example, 300 × 0.1 passes 30 to m_5634_.
            boss.m_5634_(boss.m_21233_() * cfg.amount);
            
        }

        else if (cfg.healType == HealType.FULL) {
            boss.m_21153_(boss.m_21233_());
            
        }
        String bossName = boss.m_5446_().getString();
        // nextInt(size) picks an index from 0 to 4, and every %boss% in the template becomes the
        // name string.
        String template = MESSAGES.get(RANDOM.nextInt(MESSAGES.size()));
        String message = template.replace("%boss%", bossName);

        player.f_8924_.m_6846_().m_240416_(
        	    Component.m_237113_(message),
        	    false
        	);
        
    }
    
    @SubscribeEvent
    public void onBossHurt(LivingDamageEvent event) {

        LivingEntity boss = event.getEntity();

        ResourceLocation key =
                ForgeRegistries.ENTITY_TYPES.getKey(boss.m_6095_());

        if (key == null) return;

        BossSettings cfg =
                ConfigManager.BOSSES.get(key.toString());

        if (cfg == null) return;

        UUID id = boss.m_20148_();

        // An entity that is already flagged returns early, so the enraged message is sent once per
        // entity.
        if (ACTIVE_BOSSES.getOrDefault(id, false)) return;

        float hp = boss.m_21223_();
        float max = boss.m_21233_();

        // Activation happens at or below the threshold: hp 90 with max 300 gives 0.3, which is not
        // above 0.3, so the boss is flagged.
        if ((hp / max) > cfg.activationThreshold) return;

        ACTIVE_BOSSES.put(id, true);

        // The enraged message goes out only when m_9236_() is a ServerLevel, and it is sent to
        // each entry of its m_6907_().
        if (boss.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_6907_().forEach(p ->
            	p.m_213846_(
        		Component.m_237113_(
        			        "§c☠ §5" + boss.m_5446_().getString()
        			        + " §cis enraged and has entered §c§lLIFESTEAL MODE!§r"
        			    )
                )
            );
        }
    }
}
