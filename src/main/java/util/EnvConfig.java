/*
 * Holds the engine's data directory in a volatile static and creates the directory, with any
 * missing parents, on setup; null just clears it.
 */
package util;

import java.io.File;

/**
 * Where the engine keeps its files. Set once by P2pEngine.setup from the config's data dir.
 */
public final class EnvConfig {
    private static volatile File dataDir;

    private EnvConfig() {
    }

    public static void setup(File dir) {
        dataDir = dir;
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
    }

    public static File getDataDir() {
        return dataDir;
    }
}
