// Stand-in for Fabric Loader's FabricLoader: only the config folder, inside the host's run folder.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
    /** The loader; the host sets its game folder before it loads the mods. */
    Holder INSTANCE = new Holder();

    static FabricLoader getInstance() {
        return INSTANCE;
    }

    Path getConfigDir();

    /** The stand-in loader. */
    final class Holder implements FabricLoader {
        public Path gameDir = Path.of("run");

        @Override
        public Path getConfigDir() {
            return gameDir.resolve("config");
        }
    }
}
