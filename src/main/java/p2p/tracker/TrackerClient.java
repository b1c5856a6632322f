/*
 * Holds one tracker announce and the state it leaves behind. Process-wide values (context, bundle,
 * app, file size) are set through static setters, and requestChannel then builds its JSON body
 * from them and from the client's config. requestChannel blocks on an OkHttp call, keeps the node
 * id on success and tells the listener on the main thread; stop drops the scheduler and reports
 * the disconnect. The volatile fields let these calls run on a worker thread while other threads
 * read the state.
 */
package p2p.tracker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import app.peer.datachannel.ClientConfig;
import app.peer.datachannel.SchedulerListener;
import app.piece.Piece;
import common.HttpClientProvider;
import log.Logger;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Announces this node on one channel of the tracker and holds what the tracker answered. Pieces
 * come from peers only through a scheduler of the peers' data channels; none is attached here
 * (WebRTC connects to nobody in this build), so the channel never becomes ready and the proxies
 * load everything over HTTP.
 */
public class TrackerClient {

    /**
     * Loads a piece from the connected peers; null when no peer has it.
     */
    public interface Scheduler {
        Piece processResponse(Piece piece, Map<String, String> headers);
    }

    /**
     * Static, so every client shares these; they must be set before requestChannel for the
     * announce to carry them.
     */
    public static Context context;
    public static String bundle;
    public static String app;
    public static volatile long fileSize;

    public final String token;
    public final String trackerUrl;
    public final ClientConfig config;
    public final String natType;
    public final String mediaType;
    public volatile SchedulerListener listener;
    public volatile String nodeId;
    /**
     * Null unless something assigns it, and isChannelReady is true only while it is set.
     */
    public volatile Scheduler scheduler;
    public volatile boolean stopped;

    public TrackerClient(String token, String trackerUrl, ClientConfig config, SchedulerListener listener,
                         String natType, String mediaType) {
        this.token = token;
        this.trackerUrl = trackerUrl;
        this.config = config;
        this.listener = listener;
        this.natType = natType;
        this.mediaType = mediaType;
    }

    public static void setContext(Context ctx) {
        context = ctx;
    }

    public static void setBundle(String b) {
        bundle = b;
    }

    public static void setApp(String a) {
        app = a;
    }

    /**
     * Index of the last piece of the file being shared.
     */
    public static void setFileSize(long size) {
        fileSize = size;
    }

    /**
     * Posts the announce (token, app, NAT type, media type) and keeps the node id from the
     * answer's "id". The listener hears onStateChanged(true) once the tracker accepted the node.
     */
    public void requestChannel() {
        // A static field left null drops its name from the body, because org.json's put removes
        // the mapping when the value is null.
        JSONObject body = new JSONObject();
        try {
            body.put("token", token);
            body.put("bundle", bundle);
            body.put("app", app);
            body.put("nat", natType);
            body.put("type", mediaType);
            body.put("tag", config.getTag());
            body.put("channelPrefix", config.getChannelPrefix());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Request.Builder builder = new Request.Builder().url(trackerUrl)
                .post(RequestBody.create(body.toString(), MediaType.parse("application/json")));
        Map<String, String> headers = config.getTrackerHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                builder.addHeader(h.getKey(), h.getValue());
            }
        }
        // execute blocks until the tracker answers, so this method must run off the main thread,
        // where Android rejects network calls.
        try (Response response = HttpClientProvider.getInstance().getClient().newCall(builder.build()).execute()) {
            // A refused or empty answer is only logged: nodeId keeps its earlier value and the
            // listener hears nothing.
            if (!response.isSuccessful() || response.body() == null) {
                Logger.warn("tracker answered " + response.code());
                return;
            }
            JSONObject answer = new JSONObject(response.body().string());
            // With a null fallback, optString leaves nodeId null when the answer has no id, and
            // onStateChanged(true) is still sent.
            nodeId = answer.optString("id", null);
            Logger.info("tracker node id " + nodeId);
            notifyState(true);
        } catch (IOException | JSONException e) {
            Logger.warn("tracker request failed: " + e);
        }
    }

    public void stop() {
        // Once stopped is set, isChannelReady returns false even if another thread assigns a
        // scheduler afterwards.
        stopped = true;
        scheduler = null;
        // A disconnect is reported only if a node id was kept, so a client whose announce failed
        // or returned no id stays silent.
        if (nodeId != null) {
            notifyState(false);
        }
    }

    public String getNodeId() {
        return nodeId;
    }

    public boolean isChannelReady() {
        return !stopped && scheduler != null;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public void setP2pStatisticsListener(SchedulerListener l) {
        this.listener = l;
    }

    private void notifyState(final boolean connected) {
        // Read once into a local, so the posted runnable calls the listener that was current when
        // notifyState ran, even if setP2pStatisticsListener replaces it before the post runs.
        final SchedulerListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onStateChanged(connected);
            }
        });
    }
}
