/*
 * Trims a cache folder after each use of one of its files. It deletes the least recently modified
 * files first until the folder's total size fits under maxSize. The method is synchronized, so two
 * touches never trim the folder at the same time.
 */
package cache;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Least-recently-used limit on the total size of a cache folder: touching a file marks it used
 * and deletes the oldest other files while the folder holds more than the limit.
 */
public class DiskStorage implements CacheStorage {
    public final long maxSize;

    public DiskStorage(long maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public synchronized void touch(File file) {
        if (!file.exists()) {
            return;
        }
        // Stamps the file with the current time so that it sorts last and is the last candidate
        // for removal.
        file.setLastModified(System.currentTimeMillis());
        File dir = file.getParentFile();
        File[] files = dir == null ? null : dir.listFiles();
        // A file with no parent folder, or a listing that fails, skips trimming.
        if (files == null) {
            return;
        }
        List<File> list = new ArrayList<>(Arrays.asList(files));
        Collections.sort(list, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        long total = 0;
        for (File f : list) {
            total += f.length();
        }
        // For example, with a limit of 100 and files of 40, 50 and 30 bytes from oldest to newest,
        // the touched one being the 30-byte file, the total is 120. The 40-byte file is deleted,
        // 80 fits and the loop stops. The touched file is never deleted, and a failed delete
        // leaves the total unchanged.
        for (File f : list) {
            if (total <= maxSize) {
                break;
            }
            if (!f.equals(file)) {
                long size = f.length();
                if (f.delete()) {
                    total -= size;
                }
            }
        }
    }
}
