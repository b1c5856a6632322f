// Stand-in for WebRTC's PeerConnectionFactory (not served here): it can be initialised, built and
// disposed, and connects to nobody.
package org.webrtc;

import android.content.Context;

public class PeerConnectionFactory {

    private static volatile boolean initialized;
    private boolean disposed;

    private PeerConnectionFactory() {
    }

    public static void initialize(InitializationOptions options) {
        initialized = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void dispose() {
        disposed = true;
    }

    public static class InitializationOptions {
        public final Context applicationContext;

        private InitializationOptions(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }

        public static class Builder {
            private final Context applicationContext;

            private Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(applicationContext);
            }
        }
    }

    public static class Builder {
        private Builder() {
        }

        /**
         * Builds even when initialize was never called, where the real builder throws
         * IllegalStateException.
         */
        public PeerConnectionFactory createPeerConnectionFactory() {
            return new PeerConnectionFactory();
        }
    }
}
