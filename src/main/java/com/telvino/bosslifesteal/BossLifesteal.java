/*
 * Mod entry point: loads the boss config first, then registers DeathHandler on the Forge event bus
 * so its damage and death listeners run.
 */
package com.telvino.bosslifesteal;

import com.telvino.bosslifesteal.events.DeathHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod(BossLifesteal.MODID)
public class BossLifesteal {

    public static final String MODID = "bosslifesteal";

    public BossLifesteal() {
        ConfigManager.load();

        MinecraftForge.EVENT_BUS.register(
                new DeathHandler()
        );
    }
}
