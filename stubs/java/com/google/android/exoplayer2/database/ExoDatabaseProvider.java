// Stand-in for ExoPlayer 2 (not served here): keeps the context its database would live in.
package com.google.android.exoplayer2.database;

import android.content.Context;

/**
 * Opens no database here; ExoPlayer's is an SQLiteOpenHelper.
 */
public final class ExoDatabaseProvider implements DatabaseProvider {

    public final Context context;

    public ExoDatabaseProvider(Context context) {
        this.context = context;
    }
}
