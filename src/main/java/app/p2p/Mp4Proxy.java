/*
 * Serves progressive media files through a local HTTP server and attaches a peer tracker to each
 * source played. startServer must run first. buildLocalUrl then stops any previous tracker and
 * fetches the remote file's content info on a worker thread while the caller blocks. It returns a
 * local URL and creates the tracker in the background. A generation counter, bumped by every stop
 * under this object's lock, lets a late tracker task see that its source was replaced and discard
 * what it built. One shared instance comes from init.
 */
package app.p2p;

import android.content.Context;

import androidx.annotation.NonNull;

import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import app.download.DownloadException;
import app.download.ProgressListener;
import app.download.UrlSource;

import util.NetUtil;
import util.TaskRunner;

import app.header.DefaultSourceFactory;
import app.header.SourceFactory;

import app.sourceinfo.DefaultSourceInfoStorage;

import p2p.tracker.TrackerClient;

import log.Logger;

import server.LocalServer;
import server.Mp4Source;

import app.peer.datachannel.ClientConfig;
import app.peer.datachannel.SchedulerListener;

import app.piece.Piece;

public class Mp4Proxy implements LocalProxy {

    public static Mp4Proxy instance = null;

    public final List<ProgressListener> listeners = new CopyOnWriteArrayList<>();
    public final String token;
    public boolean enabled;
    public URL url;
    public ClientConfig config;

    public Context context;

    /**
     * In the shown code this is written only under this object's lock, by stop and TrackerTask; it
     * stays null until a background task succeeds, and again after stop.
     */
    public volatile TrackerClient tracker;

    /**
     * Bumped by each stop, even when no tracker exists. A TrackerTask keeps the value seen at
     * construction and installs its tracker only if it still matches. Example: a task built at 3,
     * then a stop raises this to 4, so the task's tracker is stopped and dropped.
     */
    private volatile int trackerGeneration;


    public SchedulerListener listener;
    public volatile String videoId;

    public LocalServer localServer;

    public static Mp4Proxy getInstance() {
        if (instance == null) {
            Logger.fatal("Mp4Proxy is not initialized!");
        }

        return instance;
    }

    public static Mp4Proxy init(String token, ClientConfig config) {
        if (instance != null) {
            return instance;
        }
        instance = new Mp4Proxy(token, config);

        return instance;
    }

    public Mp4Proxy(String token, ClientConfig config) {
        this.token = token;
        this.config = config;
    }

    @Override
    public void setListener(SchedulerListener l) {
        this.listener = l;
        if (tracker != null) {
            tracker.setP2pStatisticsListener(l);
        }
    }

    @Override
    public void stop() {
        synchronized (this) {
            trackerGeneration++;
            if (tracker != null) {
                Logger.info("Mp4Proxy stop p2p");
                tracker.stop();
                tracker = null;
            }
        }
    }

    @Override
    public boolean isRunning() {
        return enabled;
    }

    @Override
    public String getServerAddress() {
        if (tracker == null) return "";
        if (tracker.getNodeId() == null) {
            return "";
        }
        return tracker.getNodeId();
    }

    @Override
    public boolean stopForUrl(Context context, URL url) {
        // The url argument is not consulted: any call while enabled stops the tracker, clears the
        // local server and returns true.
        if (!enabled) {
            return false;
        }

        stop();
        localServer.clear();
        return true;
    }

    @Override
    public String buildLocalUrl(@NonNull URL remote, @NonNull String videoId) {
        try {
            url = remote;
            if (!enabled || localServer == null) {
                Logger.error("Mp4Proxy local server is not running");
                return remote.toString();
            }
            // Stopping here bumps the generation, so the TrackerTask submitted below captures the
            // new value and tasks from earlier sources are invalidated.
            stop();
            this.videoId = videoId;
            SourceFactory sourceFactory = new SourceFactory() {
                @Override
                public Map<String, String> getHeaders(String url) {
                    return getConfig(Mp4Proxy.this).getHeaders();
                }
            };
            Mp4Source mp4Source = new Mp4Source(remote.toString(), DefaultSourceInfoStorage.getInstance(), sourceFactory, config);

            // Block until the content info of the source has been fetched
            CountDownLatch countDownLatch = new CountDownLatch(1);
            TaskRunner.getInstance().submit(new CountDownTask(countDownLatch, mp4Source));
            // Blocks the calling thread until the fetch task has run; the task counts down in
            // finally, so await returns even when the fetch fails.
            countDownLatch.await();

            // A fetch failure only shows up here: a non-positive length or invalid info raises
            // DownloadException, which the catch below rethrows unchanged.
            if (mp4Source.length() <= 0 || !mp4Source.getInfo().valid) {
                Logger.warn("source " + mp4Source + " fetch content info failed");
                throw new DownloadException("source " + mp4Source + " fetch content info failed");
            }
            Logger.info("source content info: " + mp4Source);

            Piece.setFileInfo(mp4Source.getInfo());
            String local = localServer.buildUrl(remote.toString(), mp4Source);
            TaskRunner.getInstance().submit(new TrackerTask(mp4Source, videoId));
            return local;
        } catch (Throwable t) {
            // Any throwable, checked ones included, leaves through sneakyThrow, so callers
            // catching Exception also receive DownloadException.
            throw sneakyThrow(t);
        }
    }

    @Override
    public int startServer(Context context) {
        shutdown();
        int port = config.getPort();
        // A negative configured port disables the proxy and returns 0; zero and positive ports go
        // on to the builder.
        if (port < 0) {
            enabled = false;
            return 0;
        }
        LocalServer.Builder builder = new LocalServer.Builder(context).cacheDir(config.getCacheDir()).port(config.getPort());


        // With configured headers the factory reads them from config on every request rather than
        // once; otherwise a DefaultSourceFactory is used.
        if (config.getHeaders() != null) {
            builder.sourceFactory(new SourceFactory() {
                @Override
                public Map<String, String> getHeaders(String url) {
                    return getConfig(Mp4Proxy.this).getHeaders();
                }
            });
        } else {
            builder.sourceFactory(new DefaultSourceFactory());
        }

        try {
            localServer = builder.build(config);
            enabled = true;
        } catch (Exception e) {
            e.printStackTrace();
            enabled = false;
        }
        return enabled ? localServer.getPort() : 0;
    }

    @Override
    public boolean isConnected() {
        if (tracker == null) return false;
        return tracker.isChannelReady();
    }

    /**
     * Returns null when the tracker URL fetch throws or yields null; otherwise the new client has
     * already requested its channel. The NAT type is read from the engine's static field at this
     * moment.
     */
    public final TrackerClient initTracker(String mediaUrl, String videoId) {
        Logger.info("Init tracker");
        String trackerUrl;
        try {
            trackerUrl = NetUtil.fetchTracker(mediaUrl, config.getTrackerUrl(), "v3", videoId, config.getAppKey(), config.getSecret());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (trackerUrl == null) return null;

        TrackerClient trackerClient = new TrackerClient(this.token, trackerUrl, config, this.listener, P2pEngine.natType.toString(), this.getMediaType());
        trackerClient.requestChannel();
        return trackerClient;
    }

    @Override
    public void shutdown() {
        stop();
        if (enabled && localServer != null) {
            localServer.stop();
            enabled = false;
        }
    }

    @Override
    public String getMediaType() {
        return "mp4";
    }

    public static ClientConfig getConfig(Mp4Proxy p) {
        return p.config;
    }

    public static TrackerClient getTracker(Mp4Proxy p) {
        return p.tracker;
    }

    public static TrackerClient setTracker(Mp4Proxy p, TrackerClient t) {
        return p.tracker = t;
    }

    public static TrackerClient createTracker(Mp4Proxy p, String mediaUrl, String videoId) {
        return p.initTracker(mediaUrl, videoId);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic T is erased at runtime, so the cast does nothing and the original throwable
        // propagates as is, with no throws clause needed for checked types.
        throw (T) thrown;
    }

    public final class TrackerTask implements Runnable {
        public final UrlSource source;
        public final String videoId;
        private final int generation;

        public TrackerTask(UrlSource source, String videoId) {
            this.source = source;
            this.videoId = videoId;
            this.generation = trackerGeneration;
        }

        @Override
        public void run() {
            if (source instanceof Mp4Source) {
                TrackerClient created = Mp4Proxy.createTracker(Mp4Proxy.this, source.getUrl(), videoId);
                synchronized (Mp4Proxy.this) {
                    // A stop since construction means this source was superseded, so the freshly
                    // built tracker is stopped and nothing is installed.
                    if (generation != trackerGeneration) {
                        if (created != null) {
                            created.stop();
                        }
                        return;
                    }
                    // A null result from a failed setup is installed as well, leaving the proxy
                    // and source with no tracker.
                    Mp4Proxy.setTracker(Mp4Proxy.this, created);
                    ((Mp4Source) source).setTracker(created);
                }
            }
        }
    }
}
