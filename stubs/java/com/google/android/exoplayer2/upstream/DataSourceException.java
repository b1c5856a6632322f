// Stand-in for ExoPlayer 2 (not served here): a failure while reading from a data source.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public class DataSourceException extends IOException {
}
