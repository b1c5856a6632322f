/*
 * Acts as the memory tier for SegmentCache and reports each removed segment's sequence number to
 * the owner's listener.
 */
package hls;

import android.util.LruCache;

import log.Logger;

public class SegmentLruCache extends LruCache<String, Segment> {
    public final SegmentCache cache;

    public SegmentLruCache(SegmentCache cache, int maxSize) {
        // With no sizeOf override, maxSize counts segments rather than bytes.
        super(maxSize);
        this.cache = cache;
    }

    /**
     * LruCache calls this for evictions, explicit removals, evictAll and replaced keys alike.
     */
    @Override
    public void entryRemoved(boolean evicted, String key, Segment oldValue, Segment newValue) {
        Logger.debug("memoryCache removed segId " + key);
        if (cache.listener != null) {
            cache.listener.onSegmentRemoved(oldValue.getSequenceNumber());
        }
    }

}
