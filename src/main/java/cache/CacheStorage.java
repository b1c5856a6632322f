/*
 * Callback contract through which a cache file reports its use to the folder's size policy.
 */
package cache;

import java.io.File;

/**
 * Keeps the cache folder within its limits; told about each file that was written or read.
 */
public interface CacheStorage {
    void touch(File file);
}
