// Stand-in for the game.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {

    private final List<ServerPlayer> players = new ArrayList<>();

    /**
     * This stub never adds players, so the list stays empty, unlike the game, which fills it as
     * players join.
     */
    public List<ServerPlayer> m_6907_() {
        return players;
    }
}
