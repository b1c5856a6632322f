// Stand-in for ExoPlayer 2 (not served here): an evictor that never removes cache entries.
package com.google.android.exoplayer2.upstream.cache;

public final class NoOpCacheEvictor implements CacheEvictor {
}
