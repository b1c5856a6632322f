// Stand-in for ExoPlayer 2 (not served here): keeps the context and the upstream (HTTP) factory.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/**
 * Has no createDataSource, so it makes no data sources as the real factory does.
 */
public final class DefaultDataSourceFactory implements DataSource.Factory {

    public final Context context;
    public final DataSource.Factory baseDataSourceFactory;

    public DefaultDataSourceFactory(Context context, DataSource.Factory baseDataSourceFactory) {
        this.context = context;
        this.baseDataSourceFactory = baseDataSourceFactory;
    }
}
