// Stand-in for ExoPlayer 2 (not served here): keeps the data source factory and the view ads
// would be drawn on.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Creates no media sources here: unlike ExoPlayer's, it has no createMediaSource.
 */
public final class DefaultMediaSourceFactory implements MediaSourceFactory {

    public final DataSource.Factory dataSourceFactory;
    public AdViewProvider adViewProvider;

    public DefaultMediaSourceFactory(DataSource.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public DefaultMediaSourceFactory setAdViewProvider(AdViewProvider adViewProvider) {
        this.adViewProvider = adViewProvider;
        return this;
    }
}
