/*
 * Decides where each HLS segment, keyed by sequence number (sn), is loaded from: the local
 * SegmentCache, a data-channel peer or HTTP. sendRequest is the entry point and takes one of these
 * paths: serve from cache; wait on waitLatch for a prefetch that checkPeers already sent; in live,
 * hang up on liveLatch until onHave reports the sn; ask a peer that advertised the sn; or fall
 * back to HttpLoader. onHave, onLost, addPeer and removePeer keep snRefCounts current, while
 * onPieceReceived, HttpSegmentCallback and onCacheHit fill segments and wake threads waiting on
 * their monitors. destroy clears and nulls the cache later on a worker thread, so segmentManager
 * is null-checked throughout.
 */
package app.scheduler;

import hls.HttpLoader;
import hls.LoaderCallback;
import hls.Segment;
import hls.SegmentCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import log.Logger;

import app.peer.datachannel.AbstractScheduler;
import app.peer.datachannel.ClientConfig;
import app.peer.datachannel.DataChannelPeer;
import app.peer.datachannel.PeerRegistry;
import app.peer.datachannel.SchedulerListener;

import app.piece.Piece;

import predictor.HlsPredictor;

import protocol.Handshake;

import p2p.tracker.TrackerClient;

import util.NetUtil;
import util.TaskRunner;

public class SnScheduler extends AbstractScheduler {

    /**
     * Outstanding prefetches sent by checkPeers, as sn to peerId. onPieceReceived, onPieceFailed
     * and onPieceNotFound each remove the entry and release waitLatch.
     */
    public HashMap<Long, String> requestedSnToPeer;
    /**
     * Maps the sn of each segment that loaded to its segId; onRequested uses it when a peer asks
     * by sn only.
     */
    public Map<Long, String> snToSegId;
    /**
     * Non-null only while sendRequest waits for a prefetched sn; sendRequest creates it only when
     * it is null, so at most one such wait runs at a time.
     */
    public CountDownLatch waitLatch;
    /**
     * Non-null only during a live hang-up; onHave counts it down when the awaited sn is announced.
     */
    public CountDownLatch liveLatch;
    /**
     * Number of peers that checkPeers sent a prefetch to on its last full run; computeCheckDelay
     * reads it.
     */
    public int peerCount = 0;
    /**
     * Sns held locally: recordSnLoaded adds to it and SegmentEvictListener removes from it.
     */
    public HashSet<Long> loadedSns;
    /**
     * For each sn not yet loaded, the number of peers that advertised it. Entries are removed at
     * zero or once the sn loads, so containsKey means at least one peer has it.
     */
    public Map<Long, Integer> snRefCounts;
    public long currentSn;
    /**
     * Segment most recently passed to sendRequest; onRequested waits on its monitor when a peer
     * asks for that sn.
     */
    public volatile Segment lastSegment = null;
    /**
     * Highest sn that checkPeers may prefetch in VOD; it stays -1 in live.
     */
    public long maxPrefetchSn = -1;

    /**
     * checkPeers starts scanning at latestSn plus this offset: 1 in live, 2 in VOD.
     */
    public int prefetchOffset;
    /**
     * Cap on the not-yet-loaded sns that checkPeers examines in one run: 5 in live, 150 in VOD.
     */
    public int maxCheckCount;
    /**
     * Sn of the last segment the cache removed, set by SegmentEvictListener.
     */
    public long lastCheckSn = -1;
    /**
     * Sn of the most recent sendRequest call; prefetch scanning and the predictor reset are
     * measured from it.
     */
    public volatile long latestSn;
    /**
     * Sn that a live hang-up is waiting for. onHave resets it to 0 when that sn is announced, and
     * sendRequest reads the 0 as success.
     */
    public long hangupSn;
    /**
     * isUploader is set when a peer acknowledges a piece sent from here, and isReceiver when a
     * piece arrives; the live hang-up decision in sendRequest reads and resets both.
     */
    public boolean isUploader;
    public boolean isReceiver;
    public boolean isLive = TrackerClient.isLive();

    /**
     * Periodic VOD prefetch driver. Each tick takes its delay from the peerCount of the previous
     * run, then resets peerCount. checkPeers runs on TaskRunner and may set peerCount again before
     * the next tick. The task reposts itself on mainHandler until destroy removes it.
     */
    public Runnable peerCheckTask = new Runnable() {
        @Override
        public void run() {
            long delay = computeCheckDelay();
            Logger.info("loaded peers " + peerCount + " next checkDelay is " + delay);
            peerCount = 0;
            TaskRunner.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    checkPeers();
                }
            });
            mainHandler.postDelayed(this, delay);
        }
    };

    /**
     * Volatile because destroy clears and nulls it on a worker thread; callers check for null and
     * put segments into it under lock.
     */
    public volatile SegmentCache segmentManager;

    /**
     * Copies the cached data into the caller's segment on a worker thread, then wakes threads
     * waiting on that segment. If by then the cache is gone or its copy has no data, waiters are
     * still woken, with no data set.
     */
    public final void onCacheHit(final Segment segment) {
        Logger.info("hit cache " + segment.getSegId());
        currentSn = segment.getSequenceNumber();
        TaskRunner.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (segmentManager != null) {
                    Segment _segment = segmentManager.getSegment(segment.getSegId());

                    if (_segment != null && _segment.getData() != null) {
                        segment.setData(_segment.getData());
                        segment.setContentType(_segment.getContentType());
                    }
                }
                // 释放锁，使调用者继续执行
                synchronized (segment) {
                    segment.notifyAll();
                }
            }
        });
    }

    /**
     * Starts a plain HTTP download whose result HttpSegmentCallback publishes; called when a peer
     * request fails.
     */
    public final void requestSegmentHttp(Segment segment, Map<String, String> headers) {
        String segId = segment.getSegId();
        HttpLoader.loadSegmentAsync(segment, headers, new HttpSegmentCallback(this, segment, segId));
    }

    // 已有部分数据时，通过Range请求从断点继续http下载
    public final void continueHttpDownload(final byte[] buffer, final Segment segment, Map<String, String> headers) {
        // Resumes after the bytes a peer already delivered, writing the Range header into the
        // caller's headers map. With 300000 bytes in buffer the header is "bytes=300000-". If
        // 200000 more bytes arrive, the parts are concatenated and the content type is validated
        // against the full 500000 bytes.
        Logger.info("continue download from " + segment.getUrl() + " range: " + buffer.length + "-");
        headers.put("Range", "bytes=" + buffer.length + "-");
        HttpLoader.loadSegmentAsync(segment, headers, new LoaderCallback() {
            @Override
            public void onFailure(String msg, boolean cdnError) {
                Logger.error("failed to request ts from %s", segment.getSegId());
                segment.setComplete(true);
                synchronized (segment) {
                    segment.notifyAll();
                }
            }

            @Override
            public void onSuccess(byte[] data, String contentType) {
                Logger.verbose("receive ts from http size %d segId %s", data.length, segment.getSegId());
                segment.setContentType(contentType);
                byte[] fullData = NetUtil.concat(buffer, data);
                boolean validContentType = NetUtil.isValidContentType(contentType, fullData.length);
                if (validContentType) {
                    segment.setData(fullData);
                    snToSegId.put(segment.getSequenceNumber(), segment.getSegId());
                    if (segmentManager != null && !segmentManager.containsSegment(segment.getSegId())) {
                        synchronized (lock) {
                            if (segmentManager != null) {
                                segmentManager.putSegment(segment.getSegId(), segment);
                            }
                        }
                    }
                }
                if (!segment.isComplete()) {
                    synchronized (segment) {
                        segment.notifyAll();
                    }
                }
                // Unlike in HttpSegmentCallback, the loaded check comes before the content-type
                // check here.
                if (loadedSns.contains(segment.getSequenceNumber())) {
                    return;
                }
                if (!validContentType) {
                    Logger.warn("loaded segment contentType is " + contentType);
                    return;
                }
                currentSn = segment.getSequenceNumber();
                recordSnLoaded(segment.getSequenceNumber());
                notifyAllPeers(segment.getSequenceNumber());
                // Only data.length is counted as HTTP download, since buffer came from a peer.
                addHttpDownloaded(data.length);
            }
        });
    }

    /**
     * Delay until the next VOD peer check. When the last run requested nothing it is 3000 ms;
     * otherwise it is 670 ms plus 330 ms per requested peer, so 1 peer gives 1000 ms and 10 peers
     * give 3970 ms.
     */
    public final long computeCheckDelay() {
        if (peerCount == 0) {
            return 3000;
        }
        return Double.valueOf((0.67 + peerCount * 0.33) * 1000.0).longValue();
    }

    /**
     * Prefetches upcoming sns from peers. It does nothing when nothing has played yet, when VOD
     * playback has reached maxPrefetchSn, when the last cache removal is within 30 sns of
     * latestSn, or when no peer is active.
     */
    public final void checkPeers() {
        if (currentSn == 0) {
            return;
        }

        if (!isLive && currentSn == maxPrefetchSn) {
            return;
        }

        if (lastCheckSn > 0 && (latestSn - lastCheckSn) <= 30) {
            return;
        }

        if (!hasActivePeers()) {
            return;
        }

        Logger.debug("-------check peers--------");
        ArrayList<DataChannelPeer> sortedPeers = peers.getSortedActivePeers();

        int checkCount = 0;
        // Scanning starts past the playing sn: with latestSn 100, VOD begins at 102.
        long sn = latestSn + prefetchOffset;
        // Each peer gets at most one request per run, and at most 10 peers (or all sorted peers,
        // if fewer) are used. checkCount counts only sns not yet loaded, so loaded sns do not use
        // up maxCheckCount.
        HashSet<DataChannelPeer> requestedPeers = new HashSet<>();

        // 每个peer只请求一段，最多同时请求10段
        while (requestedPeers.size() < 10 && requestedPeers.size() < sortedPeers.size() && checkCount < maxCheckCount) {
            // 点播最多只能查到maxPrefetchSn
            if (!isLive && sn > maxPrefetchSn) {
                // Returns without updating peerCount.
                return;
            }

            if (!loadedSns.contains(sn)) {
                // 只预取有peer拥有、且还没有请求过的sn
                if (sn != latestSn && snRefCounts.containsKey(sn) && !requestedSnToPeer.containsKey(sn)) {
                    // Peers are tried in getSortedActivePeers order, and the first free peer that
                    // advertised the sn receives the request.
                    for (DataChannelPeer peer : sortedPeers) {
                        // peer已经请求，跳过
                        if (requestedPeers.contains(peer)) {
                            continue;
                        }

                        if (peer.hasHave(sn)) {
                            Logger.info("request prefetch %d from peer %s", sn, peer.peerId);
                            peer.sendRequest(sn, false);
                            requestedPeers.add(peer);
                            // Recorded so that later runs skip this sn and sendRequest waits for
                            // it instead of asking again.
                            requestedSnToPeer.put(sn, peer.peerId);
                            // 一个时间只请求一段
                            break;
                        }
                    }
                }
                checkCount++;
            }
            sn++;
        }

        peerCount = requestedPeers.size();
    }

    /**
     * Withdraws one peer's advertisement of sn; unknown sns are ignored. The key is removed at 1,
     * so only positive counts remain: 2 becomes 1, and a further call removes the key.
     */
    public final void decrementSnRef(long sn) {
        if (!snRefCounts.containsKey(sn)) {
            return;
        }
        Integer oldValue = snRefCounts.get(sn);
        if (oldValue == null) {
            return;
        }

        if (oldValue == 1) {
            // reference is zero
            snRefCounts.remove(sn);
        } else {
            snRefCounts.put(sn, oldValue - 1);
        }
    }

    /**
     * Adds one peer's advertisement; an sn seen for the first time starts at 1.
     */
    public final void incrementSnRef(long sn) {
        if (!snRefCounts.containsKey(sn)) {
            // new key
            snRefCounts.put(sn, 1);
        } else {
            Integer oldValue = snRefCounts.get(sn);
            if (oldValue == null) {
                return;
            }

            snRefCounts.put(sn, oldValue + 1);
        }
    }

    /**
     * Sends a have for sn to every open peer not already known to hold it. In live the peer's have
     * set is also updated, so a repeated call for the same sn skips that peer.
     */
    public final void notifyAllPeers(long sn) {
        Logger.info("notifyAllPeers " + sn);
        for (DataChannelPeer ponded : peers.getPeerList()) {
            if (!ponded.opened) {
                continue;
            }

            if (ponded.hasHave(sn)) {
                continue;
            }

            if (isLive) {
                ponded.sendHave(sn);
                ponded.addHave(sn);
            } else {
                ponded.sendHave(sn);
            }
        }
    }

    /**
     * Stores a segment delivered by a peer. It is dropped if it is a duplicate, if the cache is
     * gone, or, in live, if it is more than one sn behind currentSn: with currentSn 50, sn 49 is
     * kept and sn 48 dropped.
     */
    @Override
    public void onPieceReceived(String peerId, int level, long sequenceNumber, String segId, byte[] data, int url) {
        isReceiver = true;

        if (segmentManager == null) {
            return;
        }
        if (segmentManager.containsSegment(segId)) {
            return;
        }

        if (isLive && sequenceNumber < (currentSn - 1)) {
            // we might get too late segment, we should give it up
            return;
        }

        Segment segment = new Segment(level, sequenceNumber, segId);
        segment.setData(data);
        segment.setContentType(Segment.getDefaultContentType());

        // The sn is marked loaded, which also drops its reference count, before the have is sent
        // out.
        recordSnLoaded(segment.getSequenceNumber());

        notifyAllPeers(segment.getSequenceNumber());

        synchronized (lock) {
            if (segmentManager != null) {
                Logger.verbose("segment manager add seg %s", segId);
                segmentManager.putSegment(segId, segment);
            }
        }

        snToSegId.put(segment.getSequenceNumber(), segId);

        // Only replies to checkPeers prefetches release waitLatch; a waiting sendRequest then
        // finds the segment in the cache.
        if (requestedSnToPeer.containsKey(segment.getSequenceNumber())) {
            requestedSnToPeer.remove(segment.getSequenceNumber());

            CountDownLatch latch = waitLatch;
            if (latch != null) {
                latch.countDown();
            }
        }

        addDownloadedKb(data.length, url);
    }

    /**
     * Repeated calls for the same sn have no further effect. The reference count is removed
     * because counts are kept only for sns not yet loaded.
     */
    public final void recordSnLoaded(long sn) {
        if (loadedSns.contains(sn)) {
            return;
        }

        loadedSns.add(sn);
        snRefCounts.remove(sn);
    }

    /**
     * HTTP loads are cancelled, peerCheckTask is stopped and the predictor is reset on the calling
     * thread. The cache is cleared and nulled later on TaskRunner, so code running in the meantime
     * may still see it.
     */
    @Override
    public void destroy() {
        super.destroy();
        Logger.info("SnScheduler destroy");
        HttpLoader.cancelAllRequests();
        mainHandler.removeCallbacks(peerCheckTask);
        Logger.info("reset HlsPredictor");
        HlsPredictor.getInstance().reset();
        TaskRunner.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (segmentManager != null) {
                    segmentManager.clear();
                    segmentManager = null;
                }
            }
        });
    }

    /**
     * After the base class removes the peer, every sn it advertised is withdrawn from snRefCounts.
     */
    @Override
    public void removePeer(DataChannelPeer pondedClient) {
        super.removePeer(pondedClient);
        if (pondedClient != null) {
            for (Long sn : pondedClient.getHaveSet()) {
                decrementSnRef(sn);
            }
        }
    }

    /**
     * Serves a peer's request for a segment, looking up segId in snToSegId when the peer sent only
     * an sn.
     */
    @Override
    public void onRequested(String peerId, String segId, long sequenceNumber, boolean disconnectable) {
        Logger.debug("onDataChannelRequest " + sequenceNumber + " thread: " + Thread.currentThread().getName());

        DataChannelPeer pondedPeer = peers.getPeer(peerId);
        if (pondedPeer == null) {
            return;
        }

        if (segmentManager == null) {
            return;
        }

        if (segId == null) {
            segId = snToSegId.get(sequenceNumber);
        }

        if (segId != null && segmentManager.containsSegment(segId)) {
            Segment segment = segmentManager.getSegment(segId);
            if (segment != null) {
                pondedPeer.sendBuffer(segment.getData(), segment.getSegId(), segment.getLevel(), segment.getSequenceNumber());
            } else {
                // race condition，从segmentManager把这个sn对应的segment驱逐掉了
                pondedPeer.sendPieceNotFound(segId, sequenceNumber);
                // The segment vanished between containsSegment and getSegment, so the peer gets
                // not-found and the removal is reported through notifyRemoved.
                Logger.info("notify segment removed " + sequenceNumber);
                if(segmentManager != null) {
                  segmentManager.notifyRemoved(sequenceNumber);
                }
            }
        } else {
            // A request for the sn being fetched right now blocks this thread for up to 4000 ms on
            // lastSegment's monitor, until an HTTP callback, onCacheHit or a peer download calls
            // notifyAll on it. snToSegId is read only after the wait because the HTTP callbacks
            // set it before notifying.
            if (lastSegment != null && latestSn == sequenceNumber) {
                // 正在下载的，请求peer等4s
                Segment waitingSegment = lastSegment;
                // The local copy is used because another sendRequest may replace lastSegment
                // during the wait.
                try {
                    Logger.info("peer request " + sequenceNumber + " wait for " + 4000);
                    synchronized (waitingSegment) {
                        waitingSegment.wait(4000);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                String _segId = snToSegId.get(sequenceNumber);
                Logger.info("peer request notify _segId " + _segId + " to " + peerId);
                // This check also covers destroy having run during the wait.
                if (_segId == null || segmentManager == null) {
                    pondedPeer.sendPieceNotFound(_segId, sequenceNumber);
                    return;
                }

                Segment segment = segmentManager.getSegment(_segId);
                if (segment != null) {
                    pondedPeer.sendBuffer(segment.getData(), segment.getSegId(), segment.getLevel(), segment.getSequenceNumber());
                } else {
                    pondedPeer.sendPieceNotFound(_segId, sequenceNumber);
                }
            } else {
                pondedPeer.sendPieceNotFound(segId, sequenceNumber);
            }
        }
    }

    /**
     * Marks this node as an uploader, a flag the live hang-up decision reads.
     */
    @Override
    public void onPieceAck(String peerId, String segId, long sequenceNumber, long fileSize) {
        isUploader = true;
        super.onPieceAck(peerId, segId, sequenceNumber, fileSize);
    }

    /**
     * Frees the prefetch entry and releases a waiting sendRequest early; unlike onPieceNotFound,
     * it leaves the peer's have set alone.
     */
    @Override
    public void onPieceFailed(String peerId, String segId, long sequenceNumber) {
        Logger.warn("datachannel download error " + sequenceNumber + " from " + peerId);
        if (requestedSnToPeer.containsKey(sequenceNumber)) {
            requestedSnToPeer.remove(sequenceNumber);
            CountDownLatch latch = waitLatch;
            if (latch != null) {
                latch.countDown();
            }
        }
    }

    /**
     * Always logs an error and returns null.
     */
    @Override
    public Piece processResponse(Piece response, Map<String, String> requestHeaders) {
        Logger.error("loadPiece not implemented");
        return null;
    }

    /**
     * Sends the peer a snapshot copy of loadedSns.
     */
    @Override
    public void releasePeer(DataChannelPeer peer) {
        if (peer != null) {
            peer.sendMetadata(new HashSet<>(loadedSns));
        }
    }

    /**
     * Records a peer's announcement; sns already loaded are not counted. In live, an announcement
     * of the hang-up sn ends the wait in sendRequest early.
     */
    @Override
    public void onHave(String peerId, long sequenceNumber) {
        Logger.verbose("dc %s have %d", peerId, sequenceNumber);
        DataChannelPeer peer = peers.getPeer(peerId);
        if (peer != null) {
            peer.addHave(sequenceNumber);
            if (!loadedSns.contains(sequenceNumber)) {
                incrementSnRef(sequenceNumber);
            }
        }

        if (isLive) {
            // 正好是hangup等待的sn，停止对这个sn的hangup
            if (sequenceNumber == hangupSn) {
                Logger.info("receive requestingSN " + sequenceNumber);
                // Reset to 0 so that sendRequest can tell after its wait that the sn arrived.
                hangupSn = 0;
                CountDownLatch latch = liveLatch;
                if (latch != null) {
                    latch.countDown();
                }
            }
        }
    }

    /**
     * Undoes an earlier have from this peer.
     */
    @Override
    public void onLost(String peerId, long sequenceNumber) {
        Logger.verbose("dc %s lost %d", peerId, sequenceNumber);
        DataChannelPeer peer = peers.getPeer(peerId);
        if (peer != null) {
            peer.removeHaveSn(sequenceNumber);
            decrementSnRef(sequenceNumber);
        }
    }

    /**
     * The new peer's handshake lists the sns it holds, and each one not loaded here gains a
     * reference.
     */
    @Override
    public void addPeer(DataChannelPeer pondedPeer, Handshake handshake) {
        super.addPeer(pondedPeer, handshake);
        for (int i = 0; i < handshake.size(); i++) {
            Long sn = handshake.getSn(i);
            if (!loadedSns.contains(sn)) {
                incrementSnRef(sn);
            }
        }
    }

    /**
     * Clears the prefetch entry and wakes a waiter as onPieceFailed does, and also withdraws the
     * peer's advertisement because it no longer has the sn.
     */
    @Override
    public void onPieceNotFound(String peerId, String segId, long sequenceNumber) {
        DataChannelPeer peer = peers.getPeer(peerId);
        Logger.info("piece %d not found", sequenceNumber);
        if (requestedSnToPeer.containsKey(sequenceNumber)) {
            requestedSnToPeer.remove(sequenceNumber);
            CountDownLatch latch = waitLatch;
            if (latch != null) {
                latch.countDown();
            }
        }
        if (peer != null) {
            peer.removeHaveSn(sequenceNumber);
            decrementSnRef(sequenceNumber);
        }
    }

    /**
     * Starts loading the segment the player asked for; the data arrives later through notifyAll on
     * the segment's monitor. With bufferTime at or below 5 seconds the segment goes straight to
     * HTTP; above that, peers are tried first, with a timeout taken from the spare buffer.
     */
    @Override
    public void sendRequest(final Segment segment, final Map<String, String> headers) {
        final String segId = segment.getSegId();
        int timeout;
        long sequenceNumber = segment.getSequenceNumber();

        float bufferTime = 0;

        // 1、如果不是顺序播放过来的，重置predictor。2、如果是顺序播放过来的，进行预测
        if (latestSn != 0 && segment.getSequenceNumber() != latestSn + 1) {
            // Playback jumped, for example a request for 15 after latestSn 10, so the predictor is
            // reset and bufferTime stays 0. A request for 11 uses the prediction instead.
            Logger.info("reset HlsPredictor");
            HlsPredictor.getInstance().reset();
        } else {
            bufferTime = HlsPredictor.getInstance().getBufferTime();
        }
        Logger.info("HlsPredictor bufferTime: " + bufferTime);

        // The provider is called on mainHandler and given 70 ms. On timeout or error
        // onBufferedDuration stays -1 and the predicted value is kept. Milliseconds become
        // seconds, so 8500 gives 8.5.
        if (config.getBufferedDurationProvider() != null) {

            // 如果提供次接口，那么bufferTime以它为准
            FutureTask<Long> futureTask = new FutureTask<>(new Callable<Long>() {
                @Override
                public Long call() {
                    return config.getBufferedDurationProvider().getBufferedDuration();
                }
            });

            mainHandler.post(futureTask);

            long onBufferedDuration = -1;
            try {
                onBufferedDuration = futureTask.get(70, TimeUnit.MILLISECONDS);
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (TimeoutException e) {
                e.printStackTrace();
            }

            if (onBufferedDuration >= 0) {
                bufferTime = Double.valueOf(onBufferedDuration / 1000.0).floatValue();
                Logger.info("onBufferedDuration: " + bufferTime);
            }
        }

        Logger.info("bufferTime: " + bufferTime);

        // Set before any fetch so that onRequested can wait on this segment and checkPeers scans
        // from this sn.
        latestSn = segment.getSequenceNumber();

        lastSegment = segment;

        if (segmentManager != null && segmentManager.containsSegment(segId)) {
            onCacheHit(segment);
        } else {
            // The timeout is the buffer beyond 5 seconds, clamped. 8.5 s gives 3500 ms, 6 s gives
            // 1000 ms raised to 2500, and anything over getMaxTimeout is lowered to it.
            if (bufferTime > 5) {
                timeout = (int) ((bufferTime - 5) * 1000);
                if (timeout > config.getMaxTimeout()) {
                    timeout = config.getMaxTimeout();
                } else {
                    if (timeout < 2500) {
                        timeout = 2500;
                    }
                }
                // Waits for a prefetch that checkPeers already sent, but only if no other call is
                // waiting. The wait is capped at 5000 ms and ends early through onPieceReceived,
                // onPieceFailed or onPieceNotFound.
                if (requestedSnToPeer.containsKey(sequenceNumber) && waitLatch == null) {
                    // 已经向peer请求了这个sn，等待结果
                    Logger.info("waiting for requesting sn " + sequenceNumber);

                    if (isLive) {
                        notifyAllPeers(latestSn);
                    }

                    waitLatch = new CountDownLatch(1);
                    try {
                        int latchTime = timeout;
                        if (latchTime > 5000) {
                            latchTime = 5000;
                        }
                        try {
                            Logger.info("latch await for " + latchTime);
                            waitLatch.await(latchTime, TimeUnit.MILLISECONDS);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } finally {
                        // Cleared even after an interrupt so the next call can wait again.
                        waitLatch = null;
                    }
                    if (segmentManager != null && segmentManager.containsSegment(segId)) {
                        onCacheHit(segment);
                    } else {
                        // If the prefetch failed, its entry is already gone, _peerId is null, and
                        // the fallback is plain HTTP with no choke strike.
                        String _peerId = requestedSnToPeer.get(sequenceNumber);
                        DataChannelPeer peer = null;

                        if (_peerId != null) {
                            peer = peers.getPeer(_peerId);
                        }

                        byte[] buffer = new byte[0];

                        if (peer != null) {
                            try {
                                // Whatever the peer has delivered so far; empty when there is no
                                // peer or assembly throws.
                                buffer = peer.assembleBuffers();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // peer已经下载了部分数据时，http从断点继续下载
                        if (TrackerClient.isDebug()
                                && peer != null
                                && peer.getSn() == sequenceNumber
                                && NetUtil.isPartialSize(buffer.length)
                                ) {
                            Logger.info("miss cache, target has loaded partial");
                            continueHttpDownload(buffer, segment, headers);
                        } else {
                            Logger.info("miss cache turn to http loadSegment " + segId);
                            if (peer != null) {
                                // The peer that held the request without delivering it gets a
                                // strike before HTTP takes over.
                                peer.recordChokeStrike();
                            }
                            String requestSegId = segment.getSegId();
                            HttpLoader.loadSegmentAsync(segment, headers, new HttpSegmentCallback(this, segment, requestSegId));
                        }
                    }
                } else {
                    // 没有被请求
                    DataChannelPeer targetPeer = null;
                    // No prefetch is in flight, so a peer that advertised the sn is looked for;
                    // time is measured from start to work out the timeout that remains.
                    Logger.info("isUploader " + isUploader + " isReceiver " + isReceiver);
                    long start = System.currentTimeMillis();
                    if (hasActivePeers()) {
                        // snRefCounts is checked first so that peers are scanned only when at
                        // least one advertised the sn.
                        if (snRefCounts.containsKey(sequenceNumber)) {
                            ArrayList<DataChannelPeer> sortedPeers = peers.getSortedActivePeers();

                            for (DataChannelPeer peer : sortedPeers) {
                                if (peer.hasHave(sequenceNumber)) {
                                    targetPeer = peer;
                                    if (isLive) {
                                        notifyAllPeers(latestSn);
                                    }
                                    Logger.info("found sn %d from peer %s", sequenceNumber, peer.peerId);
                                    break;
                                }
                            }
                        }

                        // In live with no holder found, this decides whether to wait for a peer to
                        // announce the sn, consuming the flags. A node that received pieces since
                        // the last decision always waits, one that only uploaded never does, and
                        // one that did neither waits when Math.random() exceeds 0.2, about 80% of
                        // the time.
                        if (targetPeer == null && isLive) {
                            boolean wasReceiver = isReceiver;
                            boolean wasUploader = isUploader;

                            // 重置状态
                            isReceiver = false;
                            isUploader = false;

                            // 接收过数据时总是hangup；既没接收也没上传时，随机决定是否hangup
                            boolean shouldHangup = !wasReceiver && !wasUploader ? Math.random() > 0.2 : wasReceiver;

                            // Only one hang-up runs at a time. It lasts the smaller of 4000 ms and
                            // timeout, and onHave ends it early.
                            if (shouldHangup && liveLatch == null) {
                                hangupSn = sequenceNumber;
                                Logger.info("getTargetPeerBySN strat hangup");

                                liveLatch = new CountDownLatch(1);

                                try {
                                    int latchTime = timeout > 4000 ? 4000 : timeout;
                                    try {
                                        Logger.info("liveLatch await for " + latchTime);
                                        liveLatch.await(latchTime, TimeUnit.MILLISECONDS);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                } finally {
                                    liveLatch = null;
                                }

                                // hangupSn被onHave清零，说明有peer已经拥有这个sn
                                if (hangupSn == 0) {
                                    // hangupSn is 0 only if onHave saw the sn; a wait that timed
                                    // out leaves it set and targetPeer null.
                                    for (DataChannelPeer peer : peers.getActivePeers()) {
                                        if (peer.hasHave(sequenceNumber)) {
                                            targetPeer = peer;
                                            Logger.info("found sn %d from peer %s", sequenceNumber, peer.peerId);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Time left after the search and the hang-up, never below 3000 ms: a timeout
                    // of 5000 with 4000 spent gives 1000, which is raised to 3000.
                    int remainingTime = (int) (timeout - (System.currentTimeMillis() - start));
                    if (remainingTime < 3000) {
                        remainingTime = 3000;
                    }

                    if (targetPeer != null) {
                        Logger.info("request ts from peer %s timeout %d", targetPeer.peerId, remainingTime);
                        final DataChannelPeer target = targetPeer;
                        // Falls back to HTTP on failure; on success it fills the segment and wakes
                        // waiters.
                        targetPeer.requestSegment(segId, sequenceNumber, new LoaderCallback() {
                            @Override
                            public void onFailure(String msg, boolean chock) {
                                byte[] buffer = new byte[0];

                                try {
                                    buffer = target.assembleBuffers();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // peer已经下载了部分数据时，http从断点继续下载
                                if (TrackerClient.isDebug()
                                        && target.getSn() == sequenceNumber
                                        && chock
                                        && NetUtil.isPartialSize(buffer.length)
                                        ) {
                                    // A partial resume happens only in debug mode, when the peer
                                    // was serving this sn and reported chock. The strike then
                                    // applies only if at least a third of getMaxPeers are
                                    // connected, for example 4 of 12.
                                    continueHttpDownload(buffer, segment, headers);
                                    if (peers.getSize() >= config.getMaxPeers() / 3) {
                                        target.recordChokeStrike();
                                    }
                                } else {
                                    Logger.warn("load Segment " + msg + " FromPeerById failed, turn to http");
                                    // Any other failure restarts the whole segment over HTTP and
                                    // gives the peer a strike.
                                    requestSegmentHttp(segment, headers);
                                    target.recordChokeStrike();
                                }
                            }

                            @Override
                            public void onSuccess(byte[] data, String contentType) {
                                currentSn = segment.getSequenceNumber();
                                // Data and content type are set under the monitor so that a woken
                                // waiter sees both.
                                synchronized (segment) {
                                    segment.setData(data);
                                    segment.setContentType(contentType);
                                    segment.notifyAll();
                                }
                            }
                        }, remainingTime);

                    } else {
                        Logger.info("http loadSegment " + segId);
                        String requestSegId = segment.getSegId();
                        HttpLoader.loadSegmentAsync(segment, headers, new HttpSegmentCallback(this, segment, requestSegId));
                    }
                }
            } else {
                // With little buffer there is no peer wait, but live still announces the latest sn
                // before going to HTTP.
                if (isLive) {
                    notifyAllPeers(latestSn);
                }
                Logger.info("http loadSegment " + segId);
                String requestSegId = segment.getSegId();
                HttpLoader.loadSegmentAsync(segment, headers, new HttpSegmentCallback(this, segment, requestSegId));
            }
        }

        // 播放逻辑正常执行后，开始顺序检查peer状态
        if (isLive) {
            // Live has no periodic task, so prefetching runs here after each request.
            checkPeers();
        }
    }

    /**
     * In live, checkPeers scans up to 5 unloaded sns from latestSn+1 and runs only from
     * sendRequest. In VOD it scans up to 150 from latestSn+2, bounded by getFileSize, and
     * peerCheckTask first runs after 3000 ms because peerCount starts at 0.
     */
    public SnScheduler(ClientConfig config, SchedulerListener listener) {
        super(config, listener);
        Logger.info("Use SnScheduler");

        if (isLive) {
            maxCheckCount = 5;
            prefetchOffset = 1;
        } else {
            maxCheckCount = 150;
            prefetchOffset = 2;
            maxPrefetchSn = TrackerClient.getFileSize();
            mainHandler.postDelayed(peerCheckTask, computeCheckDelay());
        }

        requestedSnToPeer = new HashMap<>();
        snToSegId = new ConcurrentHashMap<>();
        loadedSns = new HashSet<>();
        snRefCounts = new ConcurrentHashMap<>();

        long initSn = config.getInitSn();
        // 直播sn从0开始
        if (isLive) {
            initSn = 0;
        }

        // The cache starts at initSn, which is 0 in live, and reports removals to
        // SegmentEvictListener, which keeps the maps above in step.
        int capacity = config.getCacheCapacity();
        Logger.debug("scheduler cacheDir: " + TrackerClient.getCacheDir());
        segmentManager = new SegmentCache(capacity, initSn, TrackerClient.getCacheDir());
        segmentManager.setListener(new SegmentEvictListener(this));
    }

    /**
     * Lets HttpSegmentCallback put segments into the cache under the same monitor the scheduler
     * uses.
     */
    public Object getLockObject() {
        return lock;
    }

    public PeerRegistry getPeerManager() {
        return peers;
    }

    /**
     * Adds HTTP bytes to the statistics for HttpSegmentCallback.
     */
    public void reportSegmentLoaded(long size) {
        addHttpDownloaded(size);
    }

}
