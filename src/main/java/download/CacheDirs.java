/*
 * Picks the app's external files folder, or its cache folder when that is missing, and returns a
 * "p2p-download" folder inside it, creating the folder if needed.
 */
package download;

import android.content.Context;

import java.io.File;

/**
 * Default folder of downloaded files: "p2p-download" in the app's external files folder, or in
 * its cache folder when there is no external storage.
 */
public final class CacheDirs {
    private CacheDirs() {
    }

    public static File getDefault(Context context) {
        // Null when external storage is not available.
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, "p2p-download");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
