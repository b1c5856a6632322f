// Stand-in for ExoPlayer 2 (not served here): an HTTP data source and its failures.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public interface HttpDataSource extends DataSource {

    interface Factory extends DataSource.Factory {
    }

    /** A failure of an HTTP request. */
    class HttpDataSourceException extends IOException {
    }

    /** The server answered with a status code that is not a success. */
    final class InvalidResponseCodeException extends HttpDataSourceException {
    }
}
