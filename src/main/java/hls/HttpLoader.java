package hls;

import gj.d0_2;
import gj.d_2;
import gj.e_2;
import gj.f0_2;
import gj.f_2;
import gj.h0_2;

import java.io.IOException;
import java.net.SocketException;
import java.util.Map;
import java.util.Set;

import log.Logger;

import net.ClientHolder;

public class HttpLoader {

    /**
     * One counter for all loads; every loadSegment or loadSegmentAsync call resets it to 0.
     */
    public static volatile int retryCount = 0;

    public static int getRetryCount() {
        return retryCount;
    }

    /**
     * Headers are added in the map's iteration order; a null map leaves the builder unchanged.
     */
    public static f0_2.a_2 addHeaders(f0_2.a_2 builder, Map<String, String> headers) {
        f0_2.a_2 b = builder;
        if (headers != null) {
            Set<Map.Entry<String, String>> entries = headers.entrySet();
            for (Map.Entry<String, String> h : entries) {
                b = b.a(h.getKey(), h.getValue());
            }
        }
        return b;
    }

    /**
     * Returns the value before incrementing.
     */
    public static int nextRetry() {
        return retryCount++;
    }

    public static void cancelAllRequests() {
        Logger.warn("cancelAllRequests");
        ClientHolder.getInstance().getClient().S().b();
    }

    public static void loadSegmentAsync(final Segment segment,
                                        final Map<String, String> headers,
                                        final LoaderCallback callback) {

        final d0_2 client = ClientHolder.getInstance().getClient();
        Logger.debug("httploader load segment url: " + segment.getUrl());
        e_2 call = client.b(
                addHeaders(new f0_2.a_2().C(segment.getUrl()).t("User-Agent").c(new d_2.a_2().h().a())
                                .p("GET", null), headers).b());
        retryCount = 0;
        call.Z0(new f_2() {
            @Override
            public void b(e_2 call, IOException e) {
                e.printStackTrace();
                // A SocketException ends the load without any callback.
                if (!(e instanceof SocketException)) {
                    if (getRetryCount() < 0) {
                        HttpLoader.nextRetry();
                        Logger.warn("HttpLoader loadSegment failed, retry " + getRetryCount());

                        client.b(call.k()).Z0(this);
                    } else {
                        callback.onSegmentFailed(segment.getSegId(), false);
                    }
                }
            }

            @Override
            public void a(e_2 call, h0_2 response) {
                try {
                    String contentType = response.e0("content-type", Segment.getDefaultContentType());
                    // The response content type becomes the process-wide default, which Segments
                    // copy when constructed.
                    Segment.setDefaultContentType(contentType);
                    byte[] data = response.v().d();
                    Logger.debug("ts request response " + data.length + " segId " + segment.getSegId());
                    // The body is read fully into memory before the response is closed.
                    response.close();

                    if (!call.o()) {
                        callback.onSegmentComplete(data, contentType);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (HttpLoader.getRetryCount() < 0) {
                        HttpLoader.nextRetry();
                        Logger.warn("HttpLoader loadSegment failed, retry " + getRetryCount());
                        client.b(call.k()).Z0(this);
                    } else {
                        if (!call.o()) {
                            callback.onSegmentFailed(segment.getSegId(), false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Blocking; request failures are caught and logged, so callers check getSize() for 0 rather
     * than catching.
     */
    public static Segment loadSegment(Segment segment, Map<String, String> headers) {

        d0_2 client = ClientHolder.getInstance().getClient();
        Logger.debug("httploader load segment url: " + segment.getUrl());
        final f0_2.a_2 builder = addHeaders(new f0_2.a_2().C(segment.getUrl())
                .t("User-Agent")
                .p("GET", null), headers);

        retryCount = 0;
        // Makes exactly one attempt, since the loop only runs while retryCount is below 1.
        while (retryCount < 1) {
            retryCount++;
            e_2 call = client.b(builder.b());
            try {
                h0_2 response = call.execute();
                Segment.setDefaultContentType(response.e0("content-type", Segment.getDefaultContentType()));
                byte[] data = response.v().d();
                response.close();
                Logger.debug("ts request response " + data.length);
                // Reached only on success; after a failure the segment comes back with no data and
                // size 0.
                segment.setData(data);
                break;
            } catch (Exception e) {
                e.printStackTrace();
                Logger.warn("HttpLoader loadSegment failed, retry " + retryCount);
            }
        }

        return segment;
    }
}
