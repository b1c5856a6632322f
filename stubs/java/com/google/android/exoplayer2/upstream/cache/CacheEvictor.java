// Stand-in for ExoPlayer 2 (not served here): decides which cache entries to remove.
package com.google.android.exoplayer2.upstream.cache;

public interface CacheEvictor {
}
