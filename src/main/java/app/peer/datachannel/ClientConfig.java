/*
 * Holds the settings that the P2P engine and its local proxies read, built once from Builder. The
 * constructor copies the Builder's values. The tracker and CDN header maps, the report listener
 * and the URL transformer are not in Builder, so they stay null until their setters are called.
 * Getters return the stored references, so a map passed in stays shared with the caller.
 */
package app.peer.datachannel;

import java.io.File;
import java.util.Map;

import hls.UrlTransformer;
import p2plog.P2pLogLevel;
import settings.ReportListener;

/**
 * Settings of the P2P engine, made with Builder. The header maps and listeners can be changed
 * later through the engine; the proxies read them on each request.
 */
public class ClientConfig {
    /**
     * When false, getLogLevel reports NONE whatever logLevel holds.
     */
    private boolean logEnabled;
    private P2pLogLevel logLevel;
    private String signalUrl;
    private String channelPrefix;
    private String trackerUrl;
    private String reportUrl;
    private boolean p2pEnabled;
    private boolean hybridEnabled;
    private String appName;
    private String tag;
    private String appKey;
    private String secret;
    private String agent;
    private String platform;
    private String version;
    private int port;
    private int pieceSize;
    private long diskCacheLimit;
    private File cacheDir;
    private File dataDir;
    private Map<String, String> headers;
    private Map<String, String> trackerHeaders;
    private Map<String, String> cdnHeaders;
    private ReportListener reportListener;
    private UrlTransformer urlTransformer;

    private ClientConfig(Builder b) {
        logEnabled = b.logEnabled;
        logLevel = b.logLevel;
        signalUrl = b.signalUrl;
        channelPrefix = b.channelPrefix;
        trackerUrl = b.trackerUrl;
        reportUrl = b.reportUrl;
        p2pEnabled = b.p2pEnabled;
        hybridEnabled = b.hybridEnabled;
        appName = b.appName;
        tag = b.tag;
        appKey = b.appKey;
        secret = b.secret;
        agent = b.agent;
        platform = b.platform;
        version = b.version;
        port = b.port;
        pieceSize = b.pieceSize;
        diskCacheLimit = b.diskCacheLimit;
        cacheDir = b.cacheDir;
        dataDir = b.dataDir;
        // The headers map is assigned, not copied, so later changes the caller makes to it are
        // seen here.
        headers = b.headers;
    }

    /**
     * NONE when logging is switched off.
     */
    public P2pLogLevel getLogLevel() {
        // With the Builder defaults (logging off, level WARN) this returns NONE until
        // logEnabled(true) is set.
        return logEnabled ? logLevel : P2pLogLevel.NONE;
    }

    public String getSignalUrl() {
        return signalUrl;
    }

    public String getChannelPrefix() {
        return channelPrefix;
    }

    public String getTrackerUrl() {
        return trackerUrl;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public boolean isP2pEnabled() {
        return p2pEnabled;
    }

    public boolean isHybridEnabled() {
        return hybridEnabled;
    }

    public String getAppName() {
        return appName;
    }

    public String getTag() {
        return tag;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSecret() {
        return secret;
    }

    public String getAgent() {
        return agent;
    }

    public String getPlatform() {
        return platform;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Port of the local servers: 0 lets the system choose one, a negative port switches the
     * server off.
     */
    public int getPort() {
        return port;
    }

    /**
     * Size in bytes; the Builder default is 512 * 1024 = 524288.
     */
    public int getPieceSize() {
        return pieceSize;
    }

    /**
     * In bytes; the Builder default is 2 GiB.
     */
    public long getDiskCacheLimit() {
        return diskCacheLimit;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public File getDataDir() {
        return dataDir;
    }

    /**
     * HlsProxy.requestHeaders merges this map first and the CDN map over it, and accepts either
     * map being null.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getTrackerHeaders() {
        return trackerHeaders;
    }

    public void setTrackerHeaders(Map<String, String> trackerHeaders) {
        this.trackerHeaders = trackerHeaders;
    }

    public Map<String, String> getCdnHeaders() {
        return cdnHeaders;
    }

    public void setCdnHeaders(Map<String, String> cdnHeaders) {
        this.cdnHeaders = cdnHeaders;
    }

    public ReportListener getReportListener() {
        return reportListener;
    }

    public void setReportListener(ReportListener reportListener) {
        this.reportListener = reportListener;
    }

    public UrlTransformer getUrlTransformer() {
        return urlTransformer;
    }

    public void setUrlTransformer(UrlTransformer urlTransformer) {
        this.urlTransformer = urlTransformer;
    }

    /**
     * Fields with no setter method here carry their defaults below into the built config.
     */
    public static class Builder {
        private boolean logEnabled = false;
        /**
         * WARN takes effect only after logEnabled(true).
         */
        private P2pLogLevel logLevel = P2pLogLevel.WARN;
        /**
         * signalUrl is the only string left null by default; the others start as empty or fixed
         * strings.
         */
        private String signalUrl;
        private String channelPrefix = "";
        private String trackerUrl = "";
        private String reportUrl = "";
        private boolean p2pEnabled = true;
        private boolean hybridEnabled = false;
        private String appName = "";
        private String tag = "";
        private String appKey = "";
        private String secret = "";
        private String agent = "android";
        private String platform = "android";
        private String version = "2.0.5";
        /**
         * 0 asks the system for a free port; see getPort.
         */
        private int port = 0;
        /**
         * 512 * 1024 = 524288 bytes.
         */
        private int pieceSize = 512 * 1024;
        /**
         * The L makes this long arithmetic. As an int, 2 * 1024 * 1024 * 1024 would overflow to
         * -2147483648.
         */
        private long diskCacheLimit = 2L * 1024 * 1024 * 1024;
        private File cacheDir;
        private File dataDir;
        private Map<String, String> headers;

        public Builder logEnabled(boolean enabled) {
            logEnabled = enabled;
            return this;
        }

        public Builder logLevel(P2pLogLevel level) {
            logLevel = level;
            return this;
        }

        public Builder signalUrl(String url) {
            signalUrl = url;
            return this;
        }

        public Builder channelPrefix(String prefix) {
            channelPrefix = prefix;
            return this;
        }

        public Builder p2pEnabled(boolean enabled) {
            p2pEnabled = enabled;
            return this;
        }

        public Builder appName(String name) {
            appName = name;
            return this;
        }

        /**
         * The map is kept by reference and becomes the config's headers.
         */
        public Builder httpHeaders(Map<String, String> httpHeaders) {
            headers = httpHeaders;
            return this;
        }

        public ClientConfig build() {
            // Each call builds a new config from the current values, so one Builder can produce
            // several configs.
            return new ClientConfig(this);
        }
    }
}
