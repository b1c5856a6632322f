/*
 * Lazily created singleton that builds one OkHttpClient with fixed timeouts and hands out that
 * same client. getInstance uses double-checked locking so concurrent first calls still create only
 * one provider.
 */
package common;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one OkHttp client of the P2P engine (shared connection pool and dispatcher).
 */
public final class HttpClientProvider {
    /**
     * volatile makes the double-checked locking work: other threads either see null or a fully
     * built provider.
     */
    private static volatile HttpClientProvider instance;

    private final OkHttpClient client;

    private HttpClientProvider() {
        // Up to 10 seconds to connect and 30 seconds between reads before a call fails with an
        // IOException.
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static HttpClientProvider getInstance() {
        if (instance == null) {
            synchronized (HttpClientProvider.class) {
                if (instance == null) {
                    instance = new HttpClientProvider();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
