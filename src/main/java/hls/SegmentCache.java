/*
 * Stores segments in a two-tier cache keyed by segId: an in-memory LRU that is always created, and
 * an optional disk cache that holds each segment as a serialized object under
 * Segment.cacheKey(segId). Writes go to both tiers, and reads prefer memory and promote disk hits
 * back into it. Memory removals reach the SegmentListener through SegmentLruCache, while disk
 * removals arrive at onRemove, which does nothing. Each disk step first checks that disk is
 * enabled, opened and not closed, so a failed open leaves memory-only behavior.
 */
package hls;

import android.util.LruCache;

import cache.DiskCache;
import cache.RemoveListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Date;

import log.Logger;

import net.NetUtil;

/**
 * 分片缓存引擎
 */
public class SegmentCache implements RemoveListener {

    /**
     * SegmentLruCache drives onSegmentRemoved for every memory removal; onSegmentEvicted is sent
     * only through notifySegmentEvicted.
     */
    public interface SegmentListener {
        /**
         * @param SN 分片序号
         */
        void onSegmentEvicted(long SN);

        /**
         * 分片从内存缓存中淘汰
         *
         * @param SN 分片序号
         */
        void onSegmentRemoved(long SN);
    }

    public LruCache<String, Segment> memoryCache;
    public boolean diskEnabled;
    public volatile DiskCache diskCache;
    public SegmentListener listener;

    public SegmentCache(int memSizeLimit, long diskSizeLimit, File diskCacheDir) {
        // Both limits at zero are rejected, and a non-zero disk limit alone turns the disk tier
        // on.
        if (memSizeLimit == 0 && diskSizeLimit == 0) {
            throw new IllegalStateException(
                    "Disable memoryCache and diskCache at the same time!");
        }

        diskEnabled = diskSizeLimit != 0;
        initMemoryCache(memSizeLimit);
        if (diskEnabled) {
            initDiskLruCache(diskSizeLimit, diskCacheDir);
        }
    }

    private void initMemoryCache(int memoryCacheSize) {
        Logger.info("initMemoryCache, limit is " + memoryCacheSize);
        if (memoryCache == null) {
            memoryCache = new SegmentLruCache(this, memoryCacheSize);
        }
    }

    /**
     * An IOException from open is only logged and leaves diskCache null, which the disk checks
     * elsewhere treat as disabled; a cache that is already open is reused.
     */
    private void initDiskLruCache(long diskCacheSize, File cacheDir) {
        int appVersion = (int) new Date().getTime() / 1000;
        Logger.info("initDiskLruCache, limit is " + diskCacheSize);
        try {
            if (diskCache == null || diskCache.isClosed()) {
                diskCache = DiskCache.open(cacheDir, appVersion, 1, diskCacheSize);
                diskCache.setRemoveListener(this);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * evictAll fires entryRemoved, and so onSegmentRemoved, for each memory entry; the disk cache
     * is then deleted while its monitor is held.
     */
    public void clear() {
        if (memoryCache != null) {
            memoryCache.evictAll();
        }
        if (diskEnabled && diskCache != null) {
            synchronized (diskCache) {
                if (diskCache != null) {
                    try {
                        Logger.info("removeAllSegments");
                        diskCache.delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void notifySegmentEvicted(long sn) {
        // Copied to a local so that a concurrent setListener(null) cannot clear it between the
        // check and the call.
        SegmentListener listener = this.listener;
        if (listener != null) {
            listener.onSegmentEvicted(sn);
        }
    }

    public void putSegment(String segmentId, Segment segment) {
        // A segment with no data, such as one never given setData and so of size 0, is not cached
        // at all.
        if (segment.getSize() == 0) {
            return;
        }

        Logger.debug("memoryCache put segId " + segmentId);
        memoryCache.put(segmentId, segment);

        if (diskEnabled && diskCache != null && !diskCache.isClosed()) {
            String key = Segment.cacheKey(segmentId);
            OutputStream out = null;
            ObjectOutputStream edit = null;
            try {
                // A null editor skips the disk write while the memory copy stays; the serialized
                // Segment goes to value index 0 and is committed, then flushed.
                DiskCache.Editor editor = diskCache.edit(key);
                if (editor != null) {
                    Logger.debug("diskCache save segment "
                            + key
                            + " length "
                            + segment.getSize());
                    out = editor.newOutputStream(0);
                    edit = new ObjectOutputStream(out);
                    edit.writeObject(segment);
                    editor.commit();
                    diskCache.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } finally {
                NetUtil.closeQuietly(edit);
                NetUtil.closeQuietly(out);
            }
        }
    }

    public void setListener(SegmentListener listener) {
        this.listener = listener;
    }

    public boolean containsSegment(String segmentId) {
        boolean exist = false;
        String key = Segment.cacheKey(segmentId);
        // Disk is asked first; a miss there, or an IOException, falls back to memory, whose get
        // also marks the entry as recently used.
        if (diskEnabled && diskCache != null && !diskCache.isClosed()) {
            try {
                DiskCache.Snapshot snapShot = diskCache.get(key);
                exist = snapShot != null;
                if (snapShot != null) {
                    snapShot.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (!exist) {
                return memoryCache.get(segmentId) != null;
            }
            return true;
        } else {
            return memoryCache.get(segmentId) != null;
        }
    }

    public Segment getSegment(String segmentId) {
        String key = Segment.cacheKey(segmentId);
        if (diskEnabled && diskCache != null && !diskCache.isClosed()) {
            // Memory is tried first even when disk is on, which avoids deserializing.
            Segment segment = memoryCache.get(segmentId);
            if (segment != null) {
                return segment;
            }
            Logger.debug("getSegment " + segmentId + " from diskCache");

            InputStream bis = null;
            ObjectInputStream ois = null;
            try {
                DiskCache.Snapshot snapShot = diskCache.get(key);
                if (snapShot == null) {
                    return null;
                }
                bis = snapShot.getInputStream(0);
                ois = new ObjectInputStream(bis);
                segment = (Segment) ois.readObject();
                if (segment != null) {
                    // A disk hit is promoted into memory so that the next read skips the disk.
                    memoryCache.put(segmentId, segment);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                NetUtil.closeQuietly(ois);
                NetUtil.closeQuietly(bis);
            }
            if (segment == null) {
                return null;
            } else {
                // The stored segId is compared with the requested id; on a mismatch, the result is
                // logged and null is returned.
                if (!segment.getSegId().equals(segmentId)) {
                    Logger.error(new StringBuilder("diskCache segId ")
                            .append(segment.getSegId())
                            .append(" not match ")
                            .append(segmentId)
                            .toString());
                    return null;
                } else {
                    return segment;
                }
            }
        }
        // With the disk tier unusable, memory is the only source.
        Logger.debug("getSegment " + segmentId + " from memoryCache");
        return memoryCache.get(segmentId);
    }

    /**
     * Disk cache removals end here and notify no listener.
     */
    @Override
    public void onRemove(String key) {
    }
}
