// Stand-in for Forge.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() {
        // Relative path here, not Forge's game-directory path.
        Path.of("config").toFile().mkdirs();
        return Path.of("config");
    }
}
