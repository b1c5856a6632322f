/*
 * Wraps an HTTP URL source for a progressive media file, keeping the client config it was built
 * with and a tracker that setTracker may attach later.
 */
package server;

import app.download.SourceInfo;
import app.header.SourceFactory;
import app.peer.datachannel.ClientConfig;
import app.sourceinfo.SourceInfoStorage;
import download.HttpUrlSource;
import p2p.tracker.TrackerClient;

/**
 * Progressive media file served by LocalServer: an HTTP source that also holds the tracker of its
 * video once Mp4Proxy has made one.
 */
public class Mp4Source extends HttpUrlSource {
    public final ClientConfig config;
    /**
     * Null until setTracker runs; volatile so a tracker set on one thread is seen by the threads
     * that read it.
     */
    public volatile TrackerClient tracker;

    public Mp4Source(String url, SourceInfoStorage sourceInfoStorage, SourceFactory sourceFactory, ClientConfig config) {
        super(url, sourceInfoStorage, sourceFactory);
        this.config = config;
    }

    public SourceInfo getInfo() {
        return getSourceInfo();
    }

    public void setTracker(TrackerClient tracker) {
        this.tracker = tracker;
    }

    @Override
    public String toString() {
        return "Mp4Source{sourceInfo='" + sourceInfo + "}";
    }
}
