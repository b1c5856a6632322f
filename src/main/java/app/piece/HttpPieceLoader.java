/*
 * Fetches a piece's byte range over HTTP with OkHttp, sending a Range header for the piece's
 * inclusive start and end bytes along with any caller headers. loadPiece blocks the calling
 * thread. loadPieceAsync and downloadRemaining enqueue the call and report through PieceCallback
 * and PieceLoadCallback respectively. downloadRemaining resumes from the piece start plus the
 * bytes already finished and passes raw body bytes to onData. All three reset the static
 * retryCount to zero, and the async retry branches run only when it is below zero; otherwise a
 * failure goes to onComplete(false).
 */
package app.piece;

import common.HttpClientProvider;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.Request;

import java.io.IOException;
import java.net.SocketException;
import java.util.Map;

import log.Logger;
import text.StringUtil;

public class HttpPieceLoader {
    /**
     * Shared by every load on every thread; each call to the three load methods sets it back to 0.
     */
    public volatile static int retryCount = 0;

    public static int getRetryCount() {
        return retryCount;
    }

    public static int incrementRetryCount() {
        // Post-increment, so this returns the value from before the increment.
        return retryCount++;
    }

    public static Request.Builder applyHeaders(Request.Builder builder, Map<String, String> headers) {
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // addHeader appends rather than replaces; a caller's Range header is still
                // replaced later, because the loaders set RANGE with header().
                builder = builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return builder;
    }

    /* *
     * 同步拉取cache资源
     */
    public static Piece loadPiece(Piece piece, Map<String, String> headers) {
        // Blocks the calling thread. Returns null on any exception or error status, otherwise the same piece with
        // data replaced by the response body.
        OkHttpClient httpClient = HttpClientProvider.getInstance().getClient();
        Logger.debug(StringUtil.newBuilder("httploader load piece url: ").append(piece.getUrl()).toString());
        Request.Builder builder = new Request.Builder()
                .get()
                .url(piece.getUrl())
                .removeHeader("User-Agent")
                .method("GET", null);
        builder = applyHeaders(builder, headers);
        retryCount = 0;
        // retryCount was just set to 0, so this block runs exactly once per call.
        if (retryCount < 1) {
            retryCount++;
            // For a piece spanning 0 to 524287 this sends "bytes=0-524287", the inclusive range
            // from Piece.
            Call call = httpClient.newCall(builder.header("RANGE", StringUtil.newBuilder("bytes=")
                    .append(piece.getStartByte())
                    .append("-")
                    .append(piece.getEndByte())
                    .toString())
                    .build());
            try {
                Response httpResponse = call.execute();
                httpResponse.header("content-type");
                // A non-2xx response is closed and turned into null, the same result as an
                // exception.
                if (!httpResponse.isSuccessful()) {
                    httpResponse.close();
                    return null;
                }
                // The whole body is read into memory in one array.
                byte[] data = httpResponse.body().bytes();
                piece.setData(data);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.warn("HttpLoader loadSegment failed");
                return null;
            }
        }
        return piece;
    }

    /* *
     * 续传，请求头Range为未完成字节
     */
    public static void downloadRemaining(final Piece piece, Map<String, String> headers, long finsishedBytes,
                                         final PieceLoadCallback callback) {
        final OkHttpClient httpClient = HttpClientProvider.getInstance().getClient();
        // For a piece spanning 0 to 524287 with 100000 bytes finished, the request asks for
        // "bytes=100000-524287".
        long startRange = piece.getStartByte() + finsishedBytes;
        long endRange = piece.getEndByte();
        Logger.info(StringUtil.newBuilder("continue download from ").append(piece.getUrl()).append(" range: ")
                .append(startRange).append("-")
                .append(endRange).toString());
        Request.Builder builder = new Request.Builder()
                .url(piece.getUrl())
                .removeHeader("User-Agent")
                .cacheControl(new CacheControl.Builder().noCache().build())
                .method("GET", null);
        builder = applyHeaders(builder, headers);
        builder = builder.header("RANGE", "bytes=" + startRange + "-" + endRange);
        Call call = httpClient.newCall(builder.build());
        retryCount = 0;
        // Enqueued callbacks run on OkHttp's dispatcher threads, so the PieceLoadCallback methods
        // are called off the caller's thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                e.printStackTrace();
                // A SocketException on a cancelled call ends the load with no callback at all.
                if (!(e instanceof SocketException) || !call.isCanceled()) {
                    // Retries only while retryCount is negative; otherwise the failure is reported
                    // for this piece id.
                    if (getRetryCount() < 0) {
                        incrementRetryCount();
                        // A retry resends the same request and reuses this same callback object.
                        Call newCall = httpClient.newCall(call.request());
                        newCall.enqueue(this);

                    } else {
                        callback.onComplete(piece.getPieceId(), false);
                    }
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        response.close();
                        // A cancelled call with an error status is closed without any callback.
                        if (!call.isCanceled()) {
                            callback.onComplete(piece.getPieceId(), false);
                        }
                        return;
                    }
                    // On success only onData is called, never onComplete, so completion must be
                    // decided by the callback's own onData handling.
                    final byte[] data = response.body().bytes();
                    if (!call.isCanceled()) { /* task is not cancelled */
                        callback.onData(data);
                    }
                } catch (final IOException e) {
                    e.printStackTrace();
                    // An IOException while reading the body follows the same retry-or-fail rule as
                    // onFailure.
                    if (getRetryCount() < 0) {
                        incrementRetryCount();
                        Call newCall = httpClient.newCall(call.request());
                        newCall.enqueue(this);

                    } else {
                        if (!call.isCanceled()) {
                            callback.onComplete(piece.getPieceId(), false);
                        }
                    }
                }
            }
        });
    }

    /* *
     * 异步加载资源
     */
    public static void loadPieceAsync(final Piece piece, Map<String, String> headers,
                                      final PieceCallback callback) {
        final OkHttpClient httpClient = HttpClientProvider.getInstance().getClient();
        Request.Builder builder = new Request.Builder()
                .url(piece.getUrl())
                .removeHeader("User-Agent")
                .cacheControl(new CacheControl.Builder().noCache().build())
                .method("GET", null);
        builder = applyHeaders(builder, headers);
        // header() replaces any RANGE value added from the caller's map, case-insensitively.
        builder = builder.header("RANGE",
                StringUtil.newBuilder("bytes=")
                        .append(piece.getStartByte())
                        .append("-")
                        .append(piece.getEndByte())
                        .toString());
        Call call = httpClient.newCall(builder.build());
        retryCount = 0;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                e.printStackTrace();
                // As in downloadRemaining, a SocketException on a cancelled call produces no callback.
                if (!(e instanceof SocketException) || !call.isCanceled()) {
                    if (getRetryCount() < 0) {
                        incrementRetryCount();
                        Call newCall = httpClient.newCall(call.request());
                        newCall.enqueue(this);
                    } else {
                        // Unlike the response paths below, this failure callback is not held back
                        // for a cancelled call unless the error is a SocketException.
                        callback.onComplete(piece.getPieceId(), false);
                    }
                }
            }

            @Override
            public void onResponse(Call call, Response httpResponse) {
                try {
                    httpResponse.header("content-type");
                    if (!httpResponse.isSuccessful()) {
                        httpResponse.close();
                        if (!call.isCanceled()) {
                            callback.onComplete(piece.getPieceId(), false);
                        }
                        return;
                    }
                    byte[] bytes = httpResponse.body().bytes();
                    // The piece's data is replaced before the cancel check, so a cancelled call
                    // still changes the piece even though no callback follows.
                    piece.setData(bytes);
                    if (!call.isCanceled()) { /* task is not cancelled */
                        // Success is reported only through onPieceReady; onComplete is used here
                        // only for failures.
                        callback.onPieceReady(piece);
                    }
                } catch (final IOException e) {
                    e.printStackTrace();
                    if (getRetryCount() < 0) {
                        incrementRetryCount();
                        Call newCall = httpClient.newCall(call.request());
                        newCall.enqueue(this);
                    } else {
                        if (!call.isCanceled()) {
                            callback.onComplete(piece.getPieceId(), false);
                        }
                    }
                }
            }
        });
    }
}
