/*
 * Runs a single file download with optional peer-to-peer help, behind a process-wide singleton.
 * downloadFile either resumes the active FileDownloader for the same URL, or stops the tracker and
 * builds a disk cache and URL source. It then blocks until a background CountDownTask releases a
 * latch, checks the source's length against the disk cache limit, and starts a new FileDownloader.
 * When the file is not already cached, a TrackerTask builds a tracker client off-thread and
 * installs it only if trackerSource still points at its source. stop and TrackerTask lock the
 * instance so tracker and trackerSource change together.
 */
package app.p2p;

import android.content.Context;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import androidx.annotation.NonNull;

import download.CacheDirs;
import app.download.DownloadInfo;
import app.download.DownloadListener;
import app.download.FileCache;
import app.download.FileDownloader;
import download.HttpUrlSource;
import app.download.HybridUrlSource;
import download.SourceException;
import app.download.SourceInfo;
import app.download.UrlSource;

import app.peer.datachannel.ClientConfig;
import app.peer.datachannel.SchedulerListener;
import app.piece.Piece;

import util.NetUtil;
import util.TaskRunner;

import cache.DefaultFileNameGenerator;
import cache.DiskStorage;
import cache.FileNameGenerator;
import cache.ReadableCache;

import app.header.DefaultSourceFactory;
import app.header.SourceFactory;

import app.sourceinfo.DefaultSourceInfoStorage;
import app.sourceinfo.SourceInfoStorage;

import p2p.tracker.TrackerClient;

import log.Logger;

public class FileProxy implements LocalProxy {

    /**
     * Set by initInstance; null until then, which getInstance only logs.
     */
    public static FileProxy INSTANCE;

    /**
     * Kept across downloads and passed to each new FileDownloader; addListener and removeListener
     * also update the current downloader.
     */
    public final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    public final String appKey;
    public volatile String address;
    public volatile SchedulerListener listener;
    public ClientConfig config;
    public Context context;
    /**
     * Installed by TrackerTask only while trackerSource is still its source; cleared by stop.
     */
    public volatile TrackerClient tracker;
    // Source whose tracker may still be installed; cleared by stop.
    private volatile UrlSource trackerSource;

    public FileDownloader downloadTask;
    /**
     * Set by pause and cleared when downloadFile resumes the same URL.
     */
    public boolean paused;

    public FileProxy(Context context, String appKey, ClientConfig config) {
        this.appKey = appKey;
        this.config = config;
        this.context = context;
    }

    public static FileProxy getInstance() {
        if (INSTANCE == null) {
            Logger.warn("Mp4Proxy is not initialized!");
        }
        return INSTANCE;
    }

    public static FileProxy initInstance(Context context, String appKey, ClientConfig config) {
        // The first call wins; later calls return the existing instance and ignore their
        // arguments.
        if (INSTANCE != null) {
            return INSTANCE;
        }
        INSTANCE = new FileProxy(context, appKey, config);
        return INSTANCE;
    }

    @Override
    public int startServer(Context context) {
        return 0;
    }

    @Override
    public void setListener(SchedulerListener listener) {
        this.listener = listener;
        // A tracker created later gets the listener through initTracker's constructor call, so
        // only an existing one needs it forwarded here.
        if (tracker != null) {
            tracker.setP2pStatisticsListener(listener);
        }
    }

    @Override
    public void stop() {
        // Clearing trackerSource under the same lock TrackerTask uses means a tracker still being
        // built when stop runs is stopped by its own task instead of being installed.
        synchronized (this) {
            trackerSource = null;
            if (tracker != null) {
                Logger.info("FileProxy stop p2p");
                tracker.stop();
                tracker = null;
            }
        }
    }

    @Override
    public String getServerAddress() {
        // Empty string when there is no tracker or it has no node id yet.
        return tracker != null && tracker.getNodeId() != null ? tracker.getNodeId() : "";
    }

    @Override
    public boolean stopForUrl(Context context, URL url) {
        Logger.debug("FileProxy restartP2p");
        if (downloadTask == null) {
            return false;
        }
        String newUrl = url.toString();
        if (newUrl.equals(downloadTask.getSourceInfo().url)) {
            return false;
        }
        stop();
        return true;
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public boolean isConnected() {
        return tracker == null ? false : tracker.isChannelReady();
    }

    @Override
    public String buildLocalUrl(@NonNull URL url, @NonNull String p2pKey) {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public String getMediaType() {
        return "file";
    }

    public boolean deleteFile(File file) {
        if (file.exists()) {
            Logger.debug("delete file " + file);
            return file.delete();
        }
        // With nothing at the path, tries the partial sibling, e.g. video.mp4 becomes
        // video.mp4.download; false if neither exists.
        file = new File(file.getParentFile(), file.getName() + ".download");
        if (file.exists()) {
            Logger.debug("delete file " + file);
            return file.delete();
        }
        return false;
    }

    /**
     * The DownloadInfo flags are complementary: cached files report true then false, fresh
     * downloads false then true.
     */
    public DownloadInfo downloadFile(@NonNull final URL url, @NonNull final String filename, @NonNull String appKey, boolean p2pEnabled) {
        try {
            // Resumes only when the same URL is still active; start is called again and the cached
            // state is read from the existing downloader.
            if (downloadTask != null && downloadTask.getSourceInfo().url.equals(url.toString()) && downloadTask.isActive()) {
                Logger.info("Resume download " + url);

                downloadTask.start();
                paused = false;

                SourceInfo info = downloadTask.getSourceInfo();
                File file = downloadTask.getFile();
                boolean isCached = downloadTask.isCached();
                return new DownloadInfo(info.length, info.url, file.getName(),
                    file, isCached, !isCached, info.mimeType);
            }

            // Releases the previous tracker before a new source replaces it.
            stop();

            File root = config.getCacheDir() != null ? config.getCacheDir() : CacheDirs.getDefault(context);
            Logger.verbose("downloadFile cacheRoot " + root);

            // Every URL maps to the caller's filename, e.g. "movie.mp4", except when that filename
            // equals the URL itself, which falls back to the default generator.
            FileNameGenerator fileNameGenerator = new FileNameGenerator() {
                @Override
                public String generate(String url) {
                    return filename.equals(url) ? new DefaultFileNameGenerator().generate(url) : filename;
                }
            };
            DiskStorage diskStorage = new DiskStorage(config.getDiskCacheLimit());
            SourceInfoStorage sourceInfoStorage = DefaultSourceInfoStorage.create();

            SourceFactory sourceFactory;

            // Configured headers are returned for every URL.
            if (config.getHeaders() != null) {
                sourceFactory = new SourceFactory() {
                    @Override
                    public Map<String, String> getHeaders(String url) {
                        return FileProxy.this.config.getHeaders();
                    }
                };
            } else {
                sourceFactory = new DefaultSourceFactory();
            }

            FileCache cache = new FileCache(root, fileNameGenerator, diskStorage, sourceInfoStorage, sourceFactory, 0);

            UrlSource source;
            // The hybrid source is used only when both the caller and the config allow it.
            if (p2pEnabled && config.isHybridEnabled()) {
                source = new HybridUrlSource(url.toString(), cache.sourceInfoStorage, cache.sourceFactory, config);
            } else {
                source = new HttpUrlSource(url.toString(), cache.sourceInfoStorage, cache.sourceFactory);
            }

            File cacheFile = cache.getFile(url.toString());
            ReadableCache readableCache = new ReadableCache(cacheFile, cache.storage);

            CountDownLatch latch = new CountDownLatch(1);
            TaskRunner.getInstance().submit(new CountDownTask(latch, source));

            // Blocks the caller; the length and validity checks below rely on the task having run
            // against source first.
            latch.await();

            // A non-positive length or invalid source info aborts before any downloader is
            // created.
            if (source.length() <= 0 || !source.getSourceInfo().valid) {
                Logger.error("source " + source + " fetch content info failed");
                throw new SourceException("source " + source + " fetch content info failed");
            }

            // Example: with a 500 MB limit, a 600 MB source throws here.
            if (source.length() > config.getDiskCacheLimit()) {
                Logger.error("source " + source + " length < disk cache limit");
                throw new SourceException("source " + source + " length < disk cache limit");
            }

            Logger.info("source content info: " + source);
            Piece.setFileInfo(source.getSourceInfo());

            // The old downloader is reset before its reference is replaced.
            if (downloadTask != null) {
                downloadTask.reset();
            }
            downloadTask = new FileDownloader(source, readableCache, cache, config, listeners);

            if (!downloadTask.isCached()) {
                downloadTask.start();
                // Set before the task is submitted so TrackerTask's identity check matches unless
                // stop or another download intervenes.
                trackerSource = source;
                TaskRunner.getInstance().submit(new TrackerTask(source, appKey));
                return new DownloadInfo(source.length(), source.getUrl(), fileNameGenerator.generate(source.getUrl()),
                    downloadTask.getFile(), false, true, source.getSourceInfo().mimeType);
            }
            return new DownloadInfo(source.length(), source.getUrl(), fileNameGenerator.generate(source.getUrl()),
                downloadTask.getFile(), true, false, source.getSourceInfo().mimeType);
        } catch (Throwable t) {
            // Rethrows the original throwable unchanged, so InterruptedException from the latch or
            // SourceException reaches the caller undeclared.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns null when the tracker URL request throws or yields null; otherwise builds a client
     * with the current listener and NAT type and requests its channel. The client gets the
     * instance's appKey while the URL request uses the argument.
     */
    public final TrackerClient initTracker(String videoId, String appKey) {
        Logger.info("Init tracker");

        String trackerUrl;
        try {
            trackerUrl = NetUtil.requestTrackerUrl(videoId, config.getVersion(), "v3", appKey,
                config.getAgent(), config.getPlatform());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (trackerUrl == null) {
            return null;
        }

        TrackerClient client = new TrackerClient(
            this.appKey,
            trackerUrl,
            config,
            listener,
            P2pEngine.natType.toString(),
            getMediaType());
        client.requestChannel();
        return client;
    }

    /**
     * True when a downloader exists and reports active; the paused flag is not read.
     */
    public boolean isTaskPaused() {
        return downloadTask != null && downloadTask.isActive();
    }

    public boolean isSameUrl(String url) {
        if (downloadTask == null) {
            return false;
        }
        // An inactive downloader never matches, even for the same URL.
        return downloadTask.isActive() && url.equals(downloadTask.getSourceInfo().url);
    }

    @Override
    public void shutdown() {
        Logger.debug("FileProxy shutdown");
        // Stops p2p, then resets and drops the downloader so the next downloadFile starts from
        // scratch.
        stop();

        if (downloadTask == null) {
            return;
        }
        downloadTask.reset();
        downloadTask = null;
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        // No-op without a downloader, leaving paused unchanged.
        if (downloadTask == null) {
            return;
        }
        downloadTask.pause();
        paused = true;
    }

    public void addListener(DownloadListener listener) {
        listeners.add(listener);
        if (downloadTask != null) {
            downloadTask.addListener(listener);
        }
    }

    public void removeListener(DownloadListener listener) {
        listeners.remove(listener);
        if (downloadTask != null) {
            downloadTask.removeListener(listener);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable passes through as is; the return type only lets
        // callers write throw.
        throw (T) thrown;
    }

    /**
     * Runs on the task runner so the tracker URL request does not block downloadFile.
     */
    public final class TrackerTask implements Runnable {
        public final UrlSource source;
        public final String key;

        public TrackerTask(UrlSource source, String appKey) {
            this.source = source;
            this.key = appKey;
        }

        @Override
        public void run() {
            // Plain HTTP sources get no tracker.
            if (source instanceof HybridUrlSource) {
                TrackerClient client = initTracker(source.getUrl(), key);
                synchronized (FileProxy.this) {
                    // A source replaced or cleared since submission loses its client, which is
                    // stopped so no orphan keeps running.
                    if (trackerSource != source) {
                        if (client != null) {
                            client.stop();
                        }
                        client = null;
                    } else {
                        tracker = client;
                    }
                }
                ((HybridUrlSource) source).setFileSource(client);
            }
        }
    }
}
