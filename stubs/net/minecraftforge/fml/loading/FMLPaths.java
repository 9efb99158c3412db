// Stand-in for Forge's FMLPaths: the config folder of the game dir.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    private Path path;

    public Path get() {
        return path;
    }

    public static void setup(Path gameDir) throws IOException {
        CONFIGDIR.path = Files.createDirectories(gameDir.resolve("config"));
    }
}
