/*
 * Process-wide entry point that owns the media proxies and picks one per request. initialize
 * builds the single instance; its constructor validates token and tag, then setup creates the HLS,
 * MP4 and file proxies, starts their local servers and schedules periodic NAT detection.
 * parseStreamUrlWithId routes a playback URL by its path suffix to the HLS or MP4 proxy, and
 * startDownload hands files to the file proxy. Each first releases the proxy used last, and the
 * one chosen becomes the current proxy that stopP2p, isConnected and getServerAddress consult.
 * Playback failures yield the original URL; download failures are rethrown.
 */
package app.p2p;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import app.download.DownloadException;
import app.download.DownloadInfo;
import app.download.DownloadListener;

import util.EnvConfig;
import util.NetUtil;
import util.NetworkType;
import util.TaskRunner;

import p2p.tracker.TrackerClient;

import report.Reporter;

import log.Logger;

import nat.NatDetector;
import nat.NatInfo;
import nat.NatType;

import app.peer.datachannel.ClientConfig;
import app.peer.datachannel.PcFactoryHolder;
import settings.ReportListener;
import app.peer.datachannel.SchedulerListener;

import hls.Segment;
import hls.UrlTransformer;

public final class P2pEngine {
    public static final String API_VERSION = "v3";
    public static final String VERSION = "2.0.5";
    /**
     * Written by the timer in setup and read when Mp4Proxy builds a tracker; Unknown until the
     * first detection finishes, and again after one fails.
     */
    public static NatType natType = NatType.Unknown;
    public static volatile P2pEngine instance = null;
    public final Context context;
    public final String token;
    public ClientConfig config;
    /**
     * Cleared by invalid constructor arguments or a server start failure in setup; once false,
     * isUsable and startDownload refuse every request.
     */
    public boolean enabled = true;
    /**
     * The proxy that served the last successful request; it is released before the next one is
     * chosen.
     */
    public LocalProxy proxy;

    public final void startLocalServers(final Context context) {
        int hlsListenPort = HlsProxy.getInstance().startServer(context);
        int mp4ListenPort = Mp4Proxy.getInstance().startServer(context);

        // Mp4Proxy returns 0 when disabled or when its server fails to build, so only positive
        // ports are logged.
        if (hlsListenPort > 0) {
            Logger.info("HlsProxy Listen at port: " + hlsListenPort);
        }

        if (mp4ListenPort > 0) {
            Logger.info("Mp4Proxy Listen at port: " + mp4ListenPort);
        }
    }

    public P2pEngine(final Context context, String token, ClientConfig clientConfig) {
        if (context == null) {
            Logger.error("Context is required");
            this.enabled = false;
        }
        // Validation failures only clear enabled; construction and setup still run, so later calls
        // return early or fall back instead of failing here. The token must be 1 to 20 characters,
        // and the tag at most 20.
        if (token == null || token.length() == 0) {
            Logger.error("Token is required");
            this.enabled = false;
        } else if (token.length() > 20) {
            Logger.error("Token is too long");
            this.enabled = false;
        }
        if (clientConfig.getTag().length() > 20) {
            Logger.error("Tag is too long");
            this.enabled = false;
        }
        this.context = context;
        this.token = token;
        this.config = clientConfig;

        // setup reads this.config, so it must follow the field assignments above.
        setup(context);

        Logger.debug("P2pEngine created!");
        TrackerClient.setContext(context);
        TrackerClient.setBundle(context.getPackageName());
        TrackerClient.setApp(NetUtil.getAppName(context));
        PcFactoryHolder.initInstance(context);
    }

    public static P2pEngine getInstance() {
        if (instance == null) {
            Logger.fatal("Please call P2pEngine.init before calling this method!");
        }
        return instance;
    }

    public static P2pEngine initialize(@NonNull Context context, @NonNull String token, @Nullable ClientConfig config) {
        if (instance == null) {
            // Double-checked locking on the volatile field makes concurrent first calls create one
            // engine; a missing config is replaced by a default one.
            synchronized (P2pEngine.class) {
                if (instance == null) {
                    if (config == null) {
                        config = new ClientConfig.Builder().build();
                    }
                    instance = new P2pEngine(context.getApplicationContext(), token, config);
                }
            }
        } else {
            // A repeat call returns the existing engine; its context, token and config arguments
            // are ignored.
            Logger.warn("Do not repeat initialization of P2P Engine");
        }
        return instance;
    }

    public void stopFileDownload() {
        Logger.warn("engine stopFileDownload");
        FileProxy.getInstance().shutdown();
    }

    public void stopP2p() {
        if (proxy == null) {
            return;
        }
        Logger.info("engine stop p2p");
        proxy.stop();
    }

    public void addDownloadListener(DownloadListener downloadListener) {
        FileProxy.getInstance().addListener(downloadListener);
    }

    public final boolean isUsable(String urlStr) {
        if (!enabled) {
            return false;
        }

        if (TextUtils.isEmpty(urlStr)) {
            Logger.error("Url is null!");
            return false;
        }

        if (!config.isP2pEnabled()) {
            Logger.info("P2p is disabled");
            return false;
        }

        return true;
    }

    public void setListener(SchedulerListener schedulerListener) {
        HlsProxy.getInstance().setListener(schedulerListener);
        FileProxy.getInstance().setListener(schedulerListener);
        Mp4Proxy.getInstance().setListener(schedulerListener);
    }

    public boolean isCached(File file) {
        return file.exists();
    }

    public DownloadInfo download(@NonNull String urlStr) {
        // The video id and download key both default to the URL; download passes isDownload true,
        // while preload passes false.
        return downloadById(urlStr, urlStr);
    }

    public DownloadInfo downloadById(@NonNull String urlStr, @NonNull String videoId) {
        return downloadByIds(urlStr, videoId, urlStr);
    }

    public DownloadInfo downloadByIds(@NonNull String urlStr, @NonNull String videoId, @NonNull String downloadKey) {
        return startDownload(urlStr, videoId, downloadKey, true);
    }

    public DownloadInfo startDownload(@NonNull String urlStr, @NonNull String videoId, @NonNull String downloadKey, boolean isDownload) {
        try {
            FileProxy fileProxy = FileProxy.getInstance();

            // Rejects a different URL while isTaskPaused reports true, and the same URL while it
            // is not paused, matching the messages thrown.
            if (fileProxy.isTaskPaused() && !fileProxy.isSameUrl(urlStr)) {
                Logger.warn("FileProxy is downloading other file");
                throw new DownloadException("FileProxy is downloading other file");
            }

            if (fileProxy.isSameUrl(urlStr) && !fileProxy.isPaused()) {
                Logger.warn("FileProxy is downloading");
                throw new DownloadException("FileProxy is downloading ");
            }

            // A malformed URL throws MalformedURLException here, which sneakyThrow passes to the
            // caller unchanged.
            URL url = new URL(urlStr);
            // The current proxy is stopped before the enabled check, so a rejected request still
            // ends the previous playback or download.
            releaseProxyForUrl(context, url);
            if (!enabled) {
                throw new DownloadException("Parameters is invalid");
            }

            if (TextUtils.isEmpty(urlStr)) {
                Logger.error("Url is null!");
                throw new DownloadException("Url is null!");
            }
            DownloadInfo downloadInfo = fileProxy.downloadFile(url, videoId, downloadKey, isDownload);
            // Only a successful call makes the file proxy current.
            proxy = fileProxy;
            return downloadInfo;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public DownloadInfo preload(@NonNull String urlStr) {
        return preloadWithId(urlStr, urlStr);
    }

    public DownloadInfo preloadWithId(@NonNull String urlStr, @NonNull String videoId) {
        return startDownload(urlStr, videoId, urlStr, false);
    }

    public void pauseFileDownload() {
        Logger.warn("engine pauseFileDownload");
        if (FileProxy.getInstance().isTaskPaused()) {
            FileProxy.getInstance().pause();
        }
    }

    public void removeDownloadListener(DownloadListener downloadListener) {
        FileProxy.getInstance().removeListener(downloadListener);
    }

    public String getServerAddress() {
        if (proxy == null) return "";
        return proxy.getServerAddress();
    }

    public String getMediaType() {
        if (proxy != null) return proxy.getMediaType();
        return null;
    }

    public final void setup(final Context context) {
        String reportUrl = this.config.getReportUrl();
        new Reporter(reportUrl, this.config.getLogLevel().value()).start(context);

        EnvConfig.setup(this.config.getDataDir());
        // All three proxies get this engine's token and the same config object, so setHeaders and
        // the other setters below reach them until setConfig swaps the engine's own reference.
        HlsProxy.init(this.token, config);
        Mp4Proxy.init(this.token, config);
        FileProxy.initInstance(context, this.token, config);

        // A server start failure disables the whole engine rather than propagating out of the
        // constructor.
        try {
            startLocalServers(context);
        } catch (Exception e) {
            e.printStackTrace();
            enabled = false;
        }

        // Periodically refresh the local IP and the detected NAT type
        final Timer timer = new Timer();
        // First run after 3000 ms, then every 1200000 ms (20 minutes); any detection error resets
        // natType to Unknown instead of keeping the last value.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                String localIp = NetworkType.getLocalIp(context);
                Logger.info("local ip: " + localIp);
                try {
                    NatInfo natInfo = NatDetector.detect(localIp);
                    Logger.info("Nat type: " + natInfo.getType() + " Public IP: " + natInfo.getPublicIp());
                    natType = natInfo.getType();
                } catch (Exception e) {
                    natType = NatType.Unknown;
                }
            }
        }, 3000, 1200000);
    }

    public boolean isConnected() {
        if (proxy == null) return false;
        return proxy.isConnected();
    }

    public String parseStreamUrl(@NonNull String urlStr) {
        return parseStreamUrlWithId(urlStr, urlStr);
    }

    public String parseStreamUrlWithId(@NonNull String urlStr, @NonNull String videoId) {
        String streamId;
        URL url;
        Logger.info("parseStreamUrl " + urlStr);

        // Every failure on this path returns the input URL unchanged.
        if (!isUsable(urlStr)) {
            return urlStr;
        }

        try {
            url = new URL(urlStr);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return urlStr;
        }
        String localUrlStr = urlStr;
        // The previous proxy is released before the media type is known, so even an unsupported
        // URL stops it.
        releaseProxyForUrl(this.context, url);
        // An empty videoId falls back to the URL as the stream id.
        if (TextUtils.isEmpty(videoId)) {
            streamId = urlStr;
        } else {
            streamId = videoId;
        }

        // getPath excludes the query string, so a URL whose path is /v/a.mp4 with query t=1 still
        // ends in .mp4 and goes to Mp4Proxy, while a path ending in .mp4/ matches nothing.
        String path = url.getPath();
        if (path.endsWith(".m3u8")) {
            try {
                localUrlStr = HlsProxy.getInstance().buildLocalUrl(url, streamId);
            } catch (Exception e) {
                e.printStackTrace();
                return urlStr;
            }
            proxy = HlsProxy.getInstance();
        } else if (path.endsWith(".mp4") || path.endsWith(".webm") || path.endsWith(".mkv") || path.endsWith(".ts")) {
            try {
                // Mp4Proxy.buildLocalUrl blocks until the content info is fetched and rethrows
                // checked exceptions undeclared, so catching Exception also covers its
                // DownloadException; proxy is switched only after a successful build.
                localUrlStr = Mp4Proxy.getInstance().buildLocalUrl(url, streamId);
            } catch (Exception e) {
                e.printStackTrace();
                return urlStr;
            }
            proxy = Mp4Proxy.getInstance();
        } else {
            // Unsupported types return the input URL and leave proxy pointing at the one just
            // released.
            Logger.warn("media type is not supported");
        }

        Logger.info("localUrlStr: " + localUrlStr + " videoId: " + videoId);

        return localUrlStr;
    }

    public boolean releaseProxyForUrl(Context context, URL url) {
        // With no current proxy there is nothing to release, which counts as success.
        if (proxy == null) {
            return true;
        }
        return proxy.stopForUrl(context, url);
    }

    public void setConfig(ClientConfig config) {
        this.config = config;
    }

    public void setHeaders(Map<String, String> headers) {
        this.config.setHeaders(headers);
    }

    public void setTrackerHeaders(Map<String, String> headers) {
        this.config.setTrackerHeaders(headers);
    }

    public void setCdnHeaders(Map<String, String> headers) {
        this.config.setCdnHeaders(headers);
    }

    public void setReportListener(ReportListener listener) {
        this.config.setReportListener(listener);
    }

    public void setLogger(UrlTransformer urlTransformer) {
        this.config.setUrlTransformer(urlTransformer);
        Segment.setUrlFilter(urlTransformer);
    }

    public void release() {
        stopP2p();
        HlsProxy.getInstance().shutdown();
        Mp4Proxy.getInstance().shutdown();
        TaskRunner.getInstance().shutdown();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable propagates exactly as caught.
        throw (T) thrown;
    }
}
