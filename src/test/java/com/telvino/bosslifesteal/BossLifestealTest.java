/*
 * Drives the mod through the stub event bus and checks its boss config and lifesteal. Setup
 * deletes the config file and constructs the mod once, so all tests share the defaults written
 * then and the static ConfigManager.BOSSES map, which tests also read and change directly. Damage
 * events enrage a boss, death events heal it, and chat captures what the two players are told on
 * System.out.
 */
package com.telvino.bosslifesteal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import example.Fight;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.BeforeClass;
import org.junit.Test;

public class BossLifestealTest extends Fight {

    private static final Path FILE = FMLPaths.CONFIGDIR.get().resolve("bosslifesteal.json");
    private static String written;

    @BeforeClass
    public static void loadMod() throws Exception {
        // Deleting first means construction finds no file and must write the defaults checked
        // below.
        Files.deleteIfExists(FILE);
        new BossLifesteal();
        // Stripping whitespace lets the contains checks pass however the JSON is indented.
        written = Files.readString(FILE).replaceAll("\\s", "");
    }

    @Test
    public void firstLoadWritesAndReadsTheDefaults() {
        assertTrue(written.contains("\"minecraft:ender_dragon\":{\"healType\":\"PERCENT\","
                + "\"amount\":0.1,\"activationThreshold\":0.3}"));
        assertTrue(written.contains("\"minecraft:wither\":{\"healType\":\"FLAT\","
                + "\"amount\":50.0,\"activationThreshold\":0.3}"));
        assertEquals("PERCENT 0.1 0.3FLAT 50.0 0.3",
                rules("minecraft:ender_dragon") + rules("minecraft:wither"));
    }

    @Test
    public void editedFileIsReadAndBrokenOneChangesNothing() throws Exception {
        // No activationThreshold is given, so the 0.3 expected below must come from the default,
        // and the broken file loaded next must leave this entry as it was.
        Files.writeString(FILE, "{\"test:golem\": {\"healType\": \"FULL\", \"amount\": 0}}");
        ConfigManager.load();
        Files.writeString(FILE, "{broken");
        ConfigManager.load();
        assertEquals("FULL 0.0 0.3", rules("test:golem"));
    }

    @Test
    public void bossAtItsThresholdEnragesOnceAndNotAbove() {
        // 90 of 300 is exactly the 0.3 threshold, so it enrages; the second hit must not repeat
        // the message, and 91 of 300 is just above.
        LivingEntity wither = boss("minecraft:wither", 300, 90);
        assertToldAll(chat(() -> { hurt(wither); hurt(wither); }), "wither §cis enraged");
        assertEquals("", chat(() -> hurt(boss("minecraft:wither", 300, 91))));
    }

    @Test
    public void enragedBossHealsPerKillAndTellsTheServer() {
        ConfigManager.BOSSES.put("test:full", new BossSettings());
        ConfigManager.BOSSES.get("test:full").healType = HealType.FULL;
        LivingEntity wither = boss("minecraft:wither", 300, 80);
        LivingEntity dragon = boss("minecraft:ender_dragon", 300, 60);
        LivingEntity full = boss("test:full", 300, 30);
        hurt(wither);
        hurt(dragon);
        hurt(full);

        assertToldAll(chat(() -> kill(steve, wither)), "minecraft:wither");
        kill(alex, new Projectile(dragon));
        kill(steve, full);
        // Wither: FLAT 50 on 80 gives 130; dragon: PERCENT 0.1 of max 300 adds 30 to 60, the
        // arrow's owner counting as killer; FULL gives 300.
        assertEquals(List.of(130f, 90f, 300f),
                List.of(wither.m_21223_(), dragon.m_21223_(), full.m_21223_()));
    }

    @Test
    public void noHealOrMessageUnlessAnEnragedConfiguredBossKillsAPlayer() {
        // calm is never hurt, so despite 10 of 300 health it must not heal; the rest cover an
        // unconfigured boss, a non-player victim and a null killer.
        LivingEntity calm = boss("minecraft:wither", 300, 10);
        LivingEntity unknown = boss("test:unknown", 300, 10);
        LivingEntity wither = boss("minecraft:wither", 300, 10);
        hurt(unknown);
        hurt(wither);

        assertEquals("", chat(() -> {
            kill(steve, calm);
            kill(steve, unknown);
            kill(calm, wither);
            kill(steve, null);
        }));
        // Each started at 10, so any heal would lift the sum above 30.
        assertEquals(30, calm.m_21223_() + unknown.m_21223_() + wither.m_21223_(), 0);
    }

    private static String rules(String id) {
        BossSettings s = ConfigManager.BOSSES.get(id);
        return s.healType + " " + s.amount + " " + s.activationThreshold;
    }

    /**
     * Players print their messages to System.out, so swapping it collects one line per delivered
     * message.
     */
    private static String chat(Runnable events) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        events.run();
        System.setOut(out);
        return printed.toString();
    }

    private static void assertToldAll(String chat, String text) {
        // Needs exactly two lines, Steve's then Alex's, each containing text; Steve joined the
        // player list first.
        assertTrue(chat.matches("\\[Steve] .*" + text + ".*\n\\[Alex] .*" + text + ".*\n"));
    }
}
