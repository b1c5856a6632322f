// Stand-in for ExoPlayer 2 (not served here): keeps the HTTP settings (user agent, redirects).
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSource {

    private DefaultHttpDataSource() {
    }

    /**
     * Only records its settings; there is no createDataSource and no connection is made.
     */
    public static final class Factory implements HttpDataSource.Factory {
        public String userAgent;
        public boolean allowCrossProtocolRedirects;

        public Factory setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Factory setAllowCrossProtocolRedirects(boolean allowCrossProtocolRedirects) {
            this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
            return this;
        }
    }
}
