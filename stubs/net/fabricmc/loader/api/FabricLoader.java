// Stand-in for Fabric Loader's FabricLoader: the config folder under the game folder.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.nio.file.Paths;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return () -> {
            Path dir = Paths.get("config");
            dir.toFile().mkdirs();
            return dir;
        };
    }

    Path getConfigDir();
}
