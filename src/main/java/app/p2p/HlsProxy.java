/*
 * Lets the player fetch an HLS stream from a local HTTP server while a P2P tracker is started
 * alongside. The order of calls is init, then startServer, then buildLocalUrl, which records the
 * playlist path, starts the tracker in the background and returns the local URL. Each request the
 * player makes then goes through serve: playlists are fetched and rewritten by rewritePlaylist,
 * which fills remoteUrls and segments, and any other path is treated as a segment taken from
 * segmentCache or loaded. stop drops the tracker, and stopForUrl also forgets every stored path
 * and cached segment.
 */
package app.p2p;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.peer.datachannel.ClientConfig;
import app.peer.datachannel.SchedulerListener;
import common.HttpClientProvider;
import hls.HttpLoader;
import hls.Segment;
import log.Logger;
import okhttp3.Request;
import okhttp3.Response;
import p2p.tracker.TrackerClient;
import server.LocalServer;
import util.MimeUtil;
import util.NetUtil;
import util.TaskRunner;

/**
 * Single proxy for HLS. The player gets the playlist from the local server; every URI in it is
 * rewritten to the local server, so the segments come through here too. Segments are loaded over
 * HTTP (HttpLoader), kept in a small memory cache and counted as HTTP bytes for the listener.
 * The shared instance is created by init.
 */
public class HlsProxy implements LocalProxy {

    /**
     * Set only by init; nothing in this class resets it.
     */
    public static HlsProxy instance = null;

    /**
     * Segments kept in memory, by segId (bytes).
     */
    public static final int CACHE_BYTES = 16 * 1024 * 1024;

    public final String token;
    public ClientConfig config;
    /**
     * True only while the local server runs; stopForUrl, buildLocalUrl and shutdown check it
     * before doing anything.
     */
    public boolean enabled;
    public LocalServer localServer;
    /**
     * volatile because setListener, the tracker task and the request threads all read it.
     */
    public volatile SchedulerListener listener;
    public volatile TrackerClient tracker;
    /**
     * Playlist URL of the stream being served; serve resolves unknown paths against it.
     */
    public volatile URL url;
    public volatile String videoId;
    // Changes on every stop, so a tracker started before the latest stop is not kept
    private volatile int trackerGeneration;

    // Local path -> origin URL, and local path -> segment of the latest playlist
    public final Map<String, String> remoteUrls = new ConcurrentHashMap<>();
    public final Map<String, Segment> segments = new ConcurrentHashMap<>();
    // Access order: the least recently served segment is dropped first
    public final LinkedHashMap<String, Segment> segmentCache = new LinkedHashMap<>(16, 0.75f, true);
    /**
     * Sum of getSize over segmentCache, read and written only while the segmentCache lock is held.
     */
    public long cachedBytes;

    /**
     * Guarded by this, together with reportedHttpKb, which holds the whole KB already passed to
     * the listener.
     */
    public long httpDownloadedBytes;
    public long reportedHttpKb;

    public static HlsProxy getInstance() {
        if (instance == null) {
            Logger.fatal("HlsProxy is not initialized!");
        }
        return instance;
    }

    /**
     * A second call returns the existing instance and ignores the new token and config.
     */
    public static HlsProxy init(String token, ClientConfig config) {
        if (instance != null) {
            return instance;
        }
        instance = new HlsProxy(token, config);
        return instance;
    }

    public HlsProxy(String token, ClientConfig config) {
        this.token = token;
        this.config = config;
    }

    @Override
    public void setListener(SchedulerListener l) {
        this.listener = l;
        // A tracker that already exists is switched to the new listener too; a tracker created
        // later gets the listener from initTracker.
        if (tracker != null) {
            tracker.setP2pStatisticsListener(l);
        }
    }

    @Override
    public void stop() {
        TrackerClient old;
        synchronized (this) {
            // Incrementing the generation under the lock makes any tracker still being created by
            // buildLocalUrl's task discard itself.
            trackerGeneration++;
            old = tracker;
            tracker = null;
        }
        // The old tracker is stopped after the lock is released, so its stop does not run while
        // this object is held.
        if (old != null) {
            Logger.info("HlsProxy stop p2p");
            old.stop();
        }
    }

    @Override
    public boolean isRunning() {
        return enabled;
    }

    @Override
    public boolean isConnected() {
        if (tracker == null) return false;
        return tracker.isChannelReady();
    }

    /**
     * Like Mp4Proxy: the URL is not compared; any call while enabled stops the tracker and forgets
     * the served stream.
     */
    @Override
    public boolean stopForUrl(Context context, URL url) {
        if (!enabled) {
            return false;
        }
        stop();
        remoteUrls.clear();
        segments.clear();
        // segmentCache is guarded by its own lock, the same one serveSegment and cacheSegment
        // take.
        synchronized (segmentCache) {
            segmentCache.clear();
            cachedBytes = 0;
        }
        return true;
    }

    /**
     * Starts the local server (any running one is shut down first). Returns its port, or 0 when
     * the config's port is negative or the server did not start.
     */
    @Override
    public int startServer(Context context) {
        // shutdown stops the tracker and any running server, so each call starts from a stopped
        // state and the current config port.
        shutdown();
        int port = config.getPort();
        if (port < 0) {
            enabled = false;
            return 0;
        }
        try {
            // Every request the server accepts is answered by serve.
            localServer = new LocalServer.Builder(context).port(port)
                    .handler(new LocalServer.RequestHandler() {
                        @Override
                        public void handle(LocalServer.LocalRequest request, OutputStream out) throws IOException {
                            serve(request, out);
                        }
                    }).build(config);
            enabled = true;
        } catch (Exception e) {
            e.printStackTrace();
            enabled = false;
        }
        // A config port of 0 lets the system pick one, so the real port is read back from
        // localServer.
        return enabled ? localServer.getPort() : 0;
    }

    @Override
    public String getServerAddress() {
        if (tracker == null || tracker.getNodeId() == null) {
            return "";
        }
        return tracker.getNodeId();
    }

    /**
     * The local URL keeps the playlist's path and query: http://127.0.0.1:port/live/1.m3u8. The
     * remote URL comes back unchanged when the server is not running, and so does a URL of this
     * server, whose origin stays the one it was built from.
     */
    @Override
    public String buildLocalUrl(@NonNull URL remote, @NonNull String videoId) {
        if (!enabled || localServer == null) {
            Logger.error("HlsProxy local server is not running");
            return remote.toString();
        }
        // A URL already on this server is not registered again, so the tracker and the stored
        // origin are kept.
        if ("127.0.0.1".equals(remote.getHost()) && remote.getPort() == localServer.getPort()) {
            return remote.toString();
        }
        // Stopping increments the generation, which is captured right after for the background
        // task.
        stop();
        final int generation = trackerGeneration;
        this.url = remote;
        this.videoId = videoId;
        // getFile includes the query string; an empty path becomes /.
        String path = remote.getFile().isEmpty() ? "/" : remote.getFile();
        remoteUrls.put(path, remote.toString());
        // The tracker is created on TaskRunner, so the local URL is returned without waiting for
        // it.
        TaskRunner.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                TrackerClient t = initTracker(remote.toString(), videoId);
                if (t == null) return;
                synchronized (HlsProxy.this) {
                    // The tracker is kept only if no stop happened since this call; otherwise it
                    // is stopped at once.
                    if (trackerGeneration == generation) {
                        tracker = t;
                        return;
                    }
                }
                t.stop();
            }
        });
        // Same path as the remote URL on the local port, so serve finds it in remoteUrls.
        return "http://127.0.0.1:" + localServer.getPort() + path;
    }

    /**
     * Null when no tracker is configured or the tracker cannot be reached.
     */
    public final TrackerClient initTracker(String mediaUrl, String videoId) {
        String trackerUrl;
        try {
            // Any exception while resolving the tracker URL is logged and treated as having no
            // tracker.
            trackerUrl = NetUtil.fetchTracker(mediaUrl, config.getTrackerUrl(), "v3", videoId, config.getAppKey(), config.getSecret());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (trackerUrl == null) return null;
        // The tracker gets the listener current at this moment; a later setListener updates it
        // through tracker.
        TrackerClient trackerClient = new TrackerClient(this.token, trackerUrl, config, this.listener, P2pEngine.natType.toString(), this.getMediaType());
        // The channel is requested before the tracker is stored in tracker, so isConnected reports
        // false until the background task stores it.
        trackerClient.requestChannel();
        return trackerClient;
    }

    @Override
    public String getMediaType() {
        return "hls";
    }

    @Override
    public void shutdown() {
        stop();
        // The server is stopped only when enabled, so a server that failed to start is left alone.
        if (enabled && localServer != null) {
            localServer.stop();
            enabled = false;
        }
    }

    public void serve(LocalServer.LocalRequest request, OutputStream out) throws IOException {
        String remote = remoteUrls.get(request.path);
        URL playlist = url;
        if (remote == null && playlist != null) {
            // A path the playlist did not name: same place on the playlist's server
            remote = new URL(playlist, request.path).toString();
        }
        // Reached only before buildLocalUrl has set url, since after that every path falls back to
        // the playlist's server.
        if (remote == null) {
            LocalServer.writeError(out, 404, "Not Found");
            return;
        }
        // The decision uses the origin URL's extension, not the local path, so keys made for other
        // servers are classified correctly.
        if (isPlaylist(remote)) {
            servePlaylist(remote, out);
        } else {
            serveSegment(request.path, remote, out);
        }
    }

    public static boolean isPlaylist(String url) {
        String path = url;
        // The query is cut first so parameters cannot hide the extension, and lowercasing ignores
        // case: a path ending in INDEX.M3U8?t=1 counts as a playlist.
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        path = path.toLowerCase(Locale.ENGLISH);
        return path.endsWith(".m3u8") || path.endsWith(".m3u");
    }

    public Map<String, String> requestHeaders() {
        // A new map on every call, and either config map may be null. CDN headers are added last,
        // so they win over general headers of the same name.
        Map<String, String> headers = new HashMap<>();
        if (config.getHeaders() != null) {
            headers.putAll(config.getHeaders());
        }
        if (config.getCdnHeaders() != null) {
            headers.putAll(config.getCdnHeaders());
        }
        return headers;
    }

    /**
     * Loads the playlist from its origin and answers it with every URI pointed at this server.
     */
    public void servePlaylist(String remote, OutputStream out) throws IOException {
        Request.Builder builder = new Request.Builder().url(remote).get();
        for (Map.Entry<String, String> h : requestHeaders().entrySet()) {
            builder.header(h.getKey(), h.getValue());
        }
        String text;
        URL base;
        // try-with-resources closes the response before anything is written to the player.
        try (Response response = HttpClientProvider.getInstance().getClient().newCall(builder.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                Logger.warn("HlsProxy playlist " + remote + " answered " + response.code());
                // The origin's status code and message are passed through to the player.
                LocalServer.writeError(out, response.code(), response.message());
                return;
            }
            text = response.body().string();
            // Relative URIs count from where the playlist really came from (after redirects)
            base = response.request().url().url();
        }
        // Rewriting also registers every URI, so the segment requests that follow this body can be
        // resolved.
        byte[] body = rewritePlaylist(text, base).getBytes(StandardCharsets.UTF_8);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/vnd.apple.mpegurl");
        headers.put("Content-Length", String.valueOf(body.length));
        LocalServer.writeHead(out, 200, "OK", headers);
        out.write(body);
    }

    /**
     * URI lines become local URLs; each media URI also becomes a Segment (sequence number from
     * #EXT-X-MEDIA-SEQUENCE, duration from #EXTINF), whose segId the UrlTransformer gives.
     */
    public String rewritePlaylist(String text, URL base) throws MalformedURLException {
        StringBuilder sb = new StringBuilder(text.length() + 256);
        // sequence and duration carry across lines. Each media URI takes the current sequence,
        // which is then incremented, and the latest #EXTINF duration. With
        // #EXT-X-MEDIA-SEQUENCE:100, the next two segments get 100 and 101.
        long sequence = 0;
        float duration = 0;
        for (String line : text.split("\r?\n")) {
            String trimmed = line.trim();
            if (trimmed.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                try {
                    sequence = Long.parseLong(trimmed.substring("#EXT-X-MEDIA-SEQUENCE:".length()).trim());
                } catch (NumberFormatException e) {
                    Logger.warn("bad media sequence: " + trimmed);
                }
            } else if (trimmed.startsWith("#EXTINF:")) {
                String value = trimmed.substring("#EXTINF:".length());
                int comma = value.indexOf(',');
                try {
                    duration = Float.parseFloat((comma >= 0 ? value.substring(0, comma) : value).trim());
                } catch (NumberFormatException e) {
                    // An unreadable duration is stored as 0 rather than keeping the previous
                    // value.
                    duration = 0;
                }
            }
            // Blank lines and tag lines pass through unchanged, indentation included.
            if (trimmed.isEmpty() || trimmed.startsWith("#")) {
                sb.append(line).append('\n');
                continue;
            }
            // Relative URIs resolve against base, the URL the playlist actually came from.
            URL absolute = new URL(base, trimmed);
            String localPath = localPath(absolute, base);
            remoteUrls.put(localPath, absolute.toString());
            // Nested playlists, such as variant lists, are registered for forwarding but not as
            // segments.
            if (!isPlaylist(absolute.toString())) {
                segments.put(localPath, new Segment(0, sequence++, absolute.toString(), duration));
            }
            // Lines are always ended with \n, even when the origin used \r\n.
            sb.append("http://127.0.0.1:").append(localServer.getPort()).append(localPath).append('\n');
        }
        return sb.toString();
    }

    // Same server: the same path; another server: a key made from the URL plus the file name
    public static String localPath(URL absolute, URL base) {
        // Origins match when protocol and authority (host and port) are equal. For a playlist at
        // /live/1.m3u8, a relative seg1.ts?x=1 becomes /live/seg1.ts?x=1, because getFile keeps
        // the query.
        boolean sameOrigin = absolute.getProtocol().equals(base.getProtocol())
                && absolute.getAuthority() != null && absolute.getAuthority().equals(base.getAuthority());
        if (sameOrigin) {
            return absolute.getFile().isEmpty() ? "/" : absolute.getFile();
        }
        String path = absolute.getPath();
        // The last path segment stays at the end, so the local path still ends in the file's name.
        return "/" + MimeUtil.toKey(absolute.toString()) + "/" + path.substring(path.lastIndexOf('/') + 1);
    }

    public void serveSegment(String localPath, String remote, OutputStream out) throws IOException {
        Segment segment = segments.get(localPath);
        // A segment that is not in the latest playlist, reached through the fallback path, gets
        // sequence -1 and duration 0.
        if (segment == null) {
            segment = new Segment(0, -1, remote, 0);
        }
        Segment cached;
        synchronized (segmentCache) {
            // The lookup is by segId only; the URL comparison below keeps an entry with the same
            // segId from another origin from being served.
            cached = segmentCache.get(segment.getSegId());
        }
        byte[] data;
        String contentType;
        if (cached != null && cached.getData() != null && remote.equals(cached.getUrl())) {
            Logger.debug("HlsProxy segment from cache " + segment.getSegId());
            data = cached.getData();
            contentType = cached.getContentType();
        } else {
            // When loading fails, getData is null or the size is 0, and the player gets a 502 with
            // nothing cached or counted.
            HttpLoader.loadSegment(segment, requestHeaders());
            data = segment.getData();
            if (data == null || segment.getSize() == 0) {
                LocalServer.writeError(out, 502, "Bad Gateway");
                return;
            }
            // The content type is always the default segment type, not the one the origin sent.
            contentType = Segment.getDefaultContentType();
            segment.setContentType(contentType);
            cacheSegment(segment);
            // Only bytes actually fetched over HTTP are counted; cache hits are not.
            addHttpDownloaded(data.length);
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", contentType);
        headers.put("Content-Length", String.valueOf(data.length));
        LocalServer.writeHead(out, 200, "OK", headers);
        out.write(data);
    }

    public void cacheSegment(Segment segment) {
        synchronized (segmentCache) {
            Segment old = segmentCache.put(segment.getSegId(), segment);
            // Replacing an entry with the same segId adjusts the total by the size difference, so
            // cachedBytes stays the sum of what is held.
            cachedBytes += segment.getSize() - (old == null ? 0 : old.getSize());
            Iterator<Segment> it = segmentCache.values().iterator();
            // Evicts the least recently served entries first until the total is at most
            // CACHE_BYTES, 16777216 bytes. Holding 15 MiB and adding 2 MiB gives 17 MiB, so older
            // entries go until no more than 16 MiB remain.
            while (cachedBytes > CACHE_BYTES && it.hasNext()) {
                Segment eldest = it.next();
                // The segment just added is last in access order, so reaching it ends the loop: a
                // segment larger than the limit stays cached, alone.
                if (eldest == segment) {
                    break;
                }
                cachedBytes -= eldest.getSize();
                it.remove();
            }
        }
    }

    /**
     * Counts bytes loaded over HTTP and tells the listener the new whole KB on the main thread
     * (onSent, as the schedulers do), so no bytes are lost to rounding.
     */
    public void addHttpDownloaded(long bytes) {
        final long kb;
        synchronized (this) {
            httpDownloadedBytes += bytes;
            long totalKb = httpDownloadedBytes / 1024;
            // Only whole new KB are passed on, and the remainder stays in the byte total. 1500
            // bytes report 1 KB; 600 more bring the total to 2100 bytes and report 1 KB again.
            kb = totalKb - reportedHttpKb;
            reportedHttpKb = totalKb;
        }
        // Copied to a local so that a listener swapped between the check and the post cannot leave
        // a null to call.
        final SchedulerListener l = listener;
        if (l != null) {
            // Posted to the main looper, so onSent runs there whichever request thread loaded the
            // segment.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    l.onSent(kb);
                }
            });
        }
    }

    public long getHttpDownloadedBytes() {
        return httpDownloadedBytes;
    }
}
