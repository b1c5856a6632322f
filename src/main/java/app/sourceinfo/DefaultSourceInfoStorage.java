/*
 * Keeps source info per URL in a concurrent map, so threads may read and write it without extra
 * locking.
 */
package app.sourceinfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.download.SourceInfo;

/**
 * In-memory storage: create() gives a new one, getInstance() the one shared by the process.
 */
public class DefaultSourceInfoStorage implements SourceInfoStorage {
    private static volatile DefaultSourceInfoStorage instance;

    /**
     * ConcurrentHashMap rejects null keys and values with NullPointerException. An unknown URL
     * reads as null, and put replaces any earlier entry.
     */
    private final Map<String, SourceInfo> infos = new ConcurrentHashMap<>();

    public static DefaultSourceInfoStorage create() {
        return new DefaultSourceInfoStorage();
    }

    /**
     * This uses double-checked locking. The volatile field makes the fully built instance visible
     * to other threads, and the second check inside the lock stops two threads from each creating
     * one.
     */
    public static DefaultSourceInfoStorage getInstance() {
        if (instance == null) {
            synchronized (DefaultSourceInfoStorage.class) {
                if (instance == null) {
                    instance = new DefaultSourceInfoStorage();
                }
            }
        }
        return instance;
    }

    @Override
    public SourceInfo get(String url) {
        return infos.get(url);
    }

    @Override
    public void put(String url, SourceInfo sourceInfo) {
        infos.put(url, sourceInfo);
    }
}
