// Stand-in for ExoPlayer 2 (not served here): a data source that reads through a cache; the
// factory keeps the cache, upstream factory, write sink factory and flags it is given.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.DataSource;

public final class CacheDataSource {

    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 1 << 1;

    private CacheDataSource() {
    }

    /**
     * Only records its settings: there is no createDataSource, so nothing is ever read through or
     * written to the cache.
     */
    public static final class Factory implements DataSource.Factory {
        public Cache cache;
        public DataSource.Factory upstreamDataSourceFactory;
        public DataSink.Factory cacheWriteDataSinkFactory;
        public int flags;

        public Factory setCache(Cache cache) {
            this.cache = cache;
            return this;
        }

        public Factory setUpstreamDataSourceFactory(DataSource.Factory upstreamDataSourceFactory) {
            this.upstreamDataSourceFactory = upstreamDataSourceFactory;
            return this;
        }

        /** null makes the cache read-only. */
        public Factory setCacheWriteDataSinkFactory(DataSink.Factory cacheWriteDataSinkFactory) {
            this.cacheWriteDataSinkFactory = cacheWriteDataSinkFactory;
            return this;
        }

        public Factory setFlags(int flags) {
            this.flags = flags;
            return this;
        }
    }
}
