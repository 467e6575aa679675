/*
 * Loads per-boss settings from bosslifesteal.json in the config directory into the shared BOSSES
 * map, and writes a default file first when none exists. DeathHandler looks entries up by entity
 * type ID.
 */
package com.telvino.bosslifesteal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.loading.FMLPaths;

public class ConfigManager {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static final Map<String, BossSettings> BOSSES = new HashMap<>();

    private static final Path CONFIG_PATH =
            FMLPaths.CONFIGDIR.get().resolve("bosslifesteal.json");

    public static void load() {
        try {
            if (!Files.exists(CONFIG_PATH)) createDefault();

            // The TypeToken keeps the generic Map<String, BossSettings> type, so Gson builds
            // BossSettings values rather than plain maps.
            Type type = new TypeToken<Map<String, BossSettings>>(){}.getType();

            try (Reader r = Files.newBufferedReader(CONFIG_PATH)) {
                // An empty file makes fromJson return null, so putAll throws, the catch prints it,
                // and BOSSES keeps its earlier contents.
                BOSSES.putAll(GSON.fromJson(r, type));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void createDefault() {
        try {
            // Defaults go into BOSSES and are read back by load. The ender dragon gets PERCENT
            // 0.1, and the wither gets FLAT 50.
            BOSSES.put("minecraft:ender_dragon", new BossSettings());

            BossSettings wither = new BossSettings();
            wither.healType = HealType.FLAT;
            wither.amount = 50f;

            BOSSES.put("minecraft:wither", wither);

            Writer w = Files.newBufferedWriter(CONFIG_PATH);
            GSON.toJson(BOSSES, w);
            w.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
