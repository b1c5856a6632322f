/*
 * Downloads HLS segment bytes with the shared OkHttp client, either asynchronously into a
 * LoaderCallback or synchronously into the Segment itself. Both paths build a GET from the segment
 * URL plus the caller's headers, reset the static retryCount, and store each response's
 * content-type as Segment's default. One counter serves every load in the process, so concurrent
 * loads reset and read the same value.
 */
package hls;

import okhttp3.OkHttpClient;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.net.SocketException;
import java.util.Map;
import java.util.Set;

import log.Logger;

import common.HttpClientProvider;

public class HttpLoader {

    public static volatile int retryCount = 0;

    public static int getRetryCount() {
        return retryCount;
    }

    /**
     * Appends each header with addHeader, so a name already on the builder gains an extra value
     * instead of being replaced; null headers return the builder unchanged.
     */
    public static Request.Builder addHeaders(Request.Builder builder, Map<String, String> headers) {
        Request.Builder b = builder;
        if (headers != null) {
            Set<Map.Entry<String, String>> entries = headers.entrySet();
            for (Map.Entry<String, String> h : entries) {
                b = b.addHeader(h.getKey(), h.getValue());
            }
        }
        return b;
    }

    /**
     * Uses post-increment, so it returns the count before adding one: 0 is returned and retryCount
     * becomes 1.
     */
    public static int nextRetry() {
        return retryCount++;
    }

    public static void cancelAllRequests() {
        Logger.warn("cancelAllRequests");
        HttpClientProvider.getInstance().getClient().dispatcher().cancelAll();
    }

    public static void loadSegmentAsync(final Segment segment,
                                        final Map<String, String> headers,
                                        final LoaderCallback callback) {

        final OkHttpClient client = HttpClientProvider.getInstance().getClient();
        Logger.debug("httploader load segment url: " + segment.getUrl());
        // User-Agent is removed before the caller's headers are appended, so a User-Agent in
        // headers is still sent; no-cache keeps OkHttp from answering from its cache without
        // validation.
        Call call = client.newCall(
                addHeaders(new Request.Builder().url(segment.getUrl()).removeHeader("User-Agent").cacheControl(new CacheControl.Builder().noCache().build())
                                .method("GET", null), headers).build());
        retryCount = 0;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // A SocketException on a canceled call ends the load without any callback.
                if (!(e instanceof SocketException) || !call.isCanceled()) {
                    // Re-enqueues the same request with this callback only while retryCount is
                    // below zero; otherwise the segment is reported failed with false.
                    if (getRetryCount() < 0) {
                        HttpLoader.nextRetry();
                        Logger.warn("HttpLoader loadSegment failed, retry " + getRetryCount());

                        client.newCall(call.request()).enqueue(this);
                    } else {
                        callback.onSegmentFailed(segment.getSegId(), false);
                    }
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A missing header falls back to the current default, and the value then
                    // becomes the default for later Segments, even on an error status.
                    String contentType = response.header("content-type", Segment.getDefaultContentType());
                    Segment.setDefaultContentType(contentType);
                    // The whole body is read and the response closed before the status check, so
                    // error bodies are consumed too.
                    byte[] data = response.body().bytes();
                    Logger.debug("ts request response " + data.length + " segId " + segment.getSegId());
                    response.close();

                    // A call canceled in the meantime gets no callback; otherwise a 2xx status
                    // delivers the bytes and any other status reports failure.
                    if (!call.isCanceled()) {
                        if (response.isSuccessful()) {
                            callback.onSegmentComplete(data, contentType);
                        } else {
                            callback.onSegmentFailed(segment.getSegId(), false);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (HttpLoader.getRetryCount() < 0) {
                        HttpLoader.nextRetry();
                        Logger.warn("HttpLoader loadSegment failed, retry " + getRetryCount());
                        client.newCall(call.request()).enqueue(this);
                    } else {
                        if (!call.isCanceled()) {
                            callback.onSegmentFailed(segment.getSegId(), false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Blocking variant: the calling thread waits in execute, and the bytes land in segment through
     * setData; no no-cache directive is sent.
     */
    public static Segment loadSegment(Segment segment, Map<String, String> headers) {

        OkHttpClient client = HttpClientProvider.getInstance().getClient();
        Logger.debug("httploader load segment url: " + segment.getUrl());
        final Request.Builder builder = addHeaders(new Request.Builder().url(segment.getUrl())
                .removeHeader("User-Agent")
                .method("GET", null), headers);

        retryCount = 0;
        // retryCount goes from 0 to 1 on the first pass, so 1 < 1 then fails and at most one
        // request is made, whether it succeeds or throws.
        while (retryCount < 1) {
            retryCount++;
            Call call = client.newCall(builder.build());
            try {
                Response response = call.execute();
                Segment.setDefaultContentType(response.header("content-type", Segment.getDefaultContentType()));
                byte[] data = response.body().bytes();
                response.close();
                Logger.debug("ts request response " + data.length);
                // A non-2xx status leaves the segment's data as it was but still breaks out, so
                // failure shows only in the returned segment's size and data.
                if (response.isSuccessful()) {
                    segment.setData(data);
                }
                break;
            } catch (Exception e) {
                e.printStackTrace();
                Logger.warn("HttpLoader loadSegment failed, retry " + retryCount);
            }
        }

        return segment;
    }
}
