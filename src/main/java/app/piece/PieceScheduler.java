/*
 * Decides where each piece comes from, keyed by serial number: the disk cache, a peer that
 * announced it, or HTTP, with a partial peer transfer finished by an HTTP range request.
 * processResponse registers a BlockingResult under the piece ID, starts one asynchronous path, and
 * blocks until a loader completes that result or the load timeout expires. Peer events (have,
 * lost, not-found, received, failed) keep requestCounts, completedSns and each peer's have-set in
 * step. They also release the latch a caller uses to wait for an in-flight peer transfer.
 * Subclasses supply cleanupResources and notifyPeersChanged.
 */
package app.piece;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.peer.datachannel.AbstractScheduler;
import app.peer.datachannel.ClientConfig;
import app.peer.datachannel.DataChannelPeer;
import app.peer.datachannel.PeerRegistry;
import app.peer.datachannel.SchedulerListener;
import app.download.BlockingResult;
import hls.Segment;
import log.Logger;
import protocol.Handshake;
import text.StringUtil;
import p2p.tracker.TrackerClient;
import util.AppRuntime;
import util.NetUtil;
import util.TaskRunner;

/**
 * 分片调度器 —— 按分片序列号(serialNumber)调度下载
 */
public abstract class PieceScheduler extends AbstractScheduler {

    // ---- 缓存 ----
    public volatile DiskPieceCache cacheManager;

    // ---- 内部状态（全部基于 serialNumber） ----
    public volatile long currentSn;

    /** 正在下载中的序列号 -> 持有 peer ID */
    public HashMap<Long, String> pendingSnToSegId;

    public long startSn = -1L;

    /**
     * Non-null only while processResponse waits for a pending serial. Peer events count it down,
     * and processResponse resets it to null afterwards, so only one caller waits at a time.
     */
    public CountDownLatch latch;

    /**
     * Serials this node holds in full. markPieceCompleted and releasePeer lock on this set itself,
     * and a serial in it is never counted by acquireRequest.
     */
    public HashSet<Long> completedSns;

    /**
     * Serial of the latest piece served from cache or completed through HTTP.
     */
    public long lastHitSn;

    /** 序列号 -> 持有该分片的 Peer 数 */
    public Map<Long, Integer> requestCounts;

    /** 序列号 -> 分片 ID */
    public Map<Long, String> snToSegId;

    public PieceScheduler(ClientConfig config, SchedulerListener listener) {
        super(config, listener);
        this.startSn = TrackerClient.getFileSize();
        long maxCacheSize = config.getMaxCacheSize();
        completedSns        = new HashSet<Long>();
        this.peers          = new PeerRegistry();
        this.requestCounts = new ConcurrentHashMap<Long, Integer>();
        this.snToSegId      = new ConcurrentHashMap<Long, String>();
        this.pendingSnToSegId = new HashMap<Long, String>();
        Logger.info("scheduler cacheDir: " + TrackerClient.getCacheDir());
        // The cache is built after the maps because its eviction listener edits completedSns,
        // requestCounts and snToSegId.
        this.cacheManager = new DiskPieceCache(maxCacheSize, TrackerClient.getCacheDir());
        this.cacheManager.setListener(new CacheEvictionListener(this));
        // Called last, once the registry and cache exist.
        notifyPeersChanged();
    }

    // ================================================================
    //  抽象方法
    // ================================================================

    /** 销毁时由子类释放其持有的资源 */
    public abstract void cleanupResources();

    /** 构造结束时调用，由子类实现 */
    public abstract void notifyPeersChanged();

    /** 从磁盘缓存加载分片并回调通知等待线程 */
    public final void loadFromCache(final Piece segment){
        Logger.debug( "hit cache " + segment.getPieceId() );
        lastHitSn = segment.getSerialNumber();
        TaskRunner.getInstance().execute(
                new Runnable() {
                    /** 异步从缓存读取分片并通过 BlockingResult 通知等待方 */
                    @Override
                    public void run() {
                        if (cacheManager != null) {
                            // The read runs on TaskRunner while processResponse's caller blocks in
                            // result.await. If destroy has nulled the cache, nothing completes the
                            // result and the caller waits out its load timeout.
                            Piece cachedSegment = cacheManager.getPiece(segment.getPieceId());
                            BlockingResult.complete(cachedSegment.getPieceId(), cachedSegment);
                        }
                    }
                }
        );
    }

    /** 通过 HTTP 加载分片并回调通知等待线程 */
    public final void loadPieceByHttp(final Piece segment, final Map<String, String> headers){
        HttpPieceLoader.loadPieceAsync(segment, headers, new PieceCallback() {
            @Override
            public void onFailure(String segId, boolean retry) {
                Logger.warn(StringUtil.concat("PieceHttpLoader GuardedObject fireEvent null ", segId));
                // Wakes the waiter with a null piece, which processResponse returns.
                BlockingResult.complete(segId, null);
            }
            /** HTTP 加载分片成功后，通知等待线程、更新状态并保存缓存 */
            @Override
            public void onSuccess(final Piece loaded) {
                Logger.info( "GuardedObject fireEvent " + loaded.getPieceId());
                // The waiter is released before the cache write and peer notices run.
                BlockingResult.complete(loaded.getPieceId(), loaded);
                snToSegId.put(segment.getSerialNumber(), segment.getPieceId());
                // The unlocked contains check skips the lock when the piece is already cached. The
                // second null test inside the lock covers destroy nulling cacheManager in between.
                if (cacheManager != null && !cacheManager.contains(segment.getPieceId())) {
                    synchronized (lock) {
                        if (cacheManager != null) {
                            cacheManager.save( segment.getPieceId(), segment);
                        }
                    }
                }
                // A serial already completed, for example by a peer delivery during this download,
                // skips the have broadcast and the traffic count.
                if(completedSns.contains(segment.getSerialNumber())){
                    return;
                }
                lastHitSn = segment.getSerialNumber();
                markPieceCompleted(segment.getSerialNumber());
                notifyPeersOfPiece(segment.getSerialNumber());
                addSentKb(loaded.getData().length);
            }
        });
    }

    /** 通过 HTTP Range 请求补全缺失数据并拼接合并后通知 */
    public final void loadRangeByHttp(final byte[] pieceData, final Piece segment, final Map<String, String> headers){
        // pieceData.length tells downloadRemaining how many bytes are already held. For example,
        // with 40000 bytes from the peer, body holds the rest and fullData is 40000 + body.length
        // bytes.
        HttpPieceLoader.downloadRemaining(segment, headers, pieceData.length, new PieceLoadCallback() {

            /** 失败时以 null 结果唤醒等待方 */
            @Override
            public void onFailure(String segId, boolean retry) {
                Logger.warn(StringUtil.concat("PieceHttpLoader range request GuardedObject fireEvent null ", segId));
                BlockingResult.complete(segId, null);
            }

            /** 下载完成后将 P2P 接收的部分数据与 HTTP 补全数据拼接合并 */
            @Override
            public void onSuccess(final byte[] body) {
                Logger.verbose("receive piece from http size %d segId %s", body.length, segment.getPieceId());
                byte[] fullData = NetUtil.concat( pieceData, body);
                // The caller's Piece itself is filled and returned, whereas the plain HTTP path
                // completes with the loaded Piece.
                segment.setData(fullData);
                BlockingResult.complete(segment.getPieceId(), segment);
                snToSegId.put(segment.getSerialNumber(), segment.getPieceId());
                if (cacheManager != null && !cacheManager.contains(segment.getPieceId())) {
                    synchronized (lock) {
                        if (cacheManager != null) {
                            cacheManager.save( segment.getPieceId(), segment);
                        }
                    }
                }
                if(completedSns.contains(segment.getSerialNumber())){
                    return;
                }
                lastHitSn = segment.getSerialNumber();
                markPieceCompleted(segment.getSerialNumber());
                notifyPeersOfPiece(segment.getSerialNumber());
                // Only the range body is counted, not the bytes the peer supplied.
                addSentKb(body.length);
            }
        });
    }

    /**
     * Decrements the number of peers announcing sn and drops the entry at zero, so a count of 2
     * becomes 1, then the entry is removed. Serials with no entry are left alone, so extra
     * releases never go below zero.
     */
    public final void releaseRequest(long sn) {
        if (requestCounts.containsKey(sn)) {
            Integer count = requestCounts.get(sn);
            // The entry can vanish between containsKey and get because other threads remove it,
            // for example markPieceCompleted.
            if(count == null){
                return;
            }
            if (count == 1) {
                requestCounts.remove(sn);
            } else {
                requestCounts.put(sn, (count - 1));
            }
        }
    }


    /**
     * Returns the first peer in getSortedActivePeers order whose have-set contains sn, or null.
     * requestCounts acts as a filter: a serial with no count (never announced, completed, or
     * released to zero) goes straight to HTTP in processResponse.
     */
    public final DataChannelPeer findPeerWithSn(long sn){
        if(!hasActivePeers()){
            return null;
        }
        if(requestCounts.containsKey(sn)) {
            for (DataChannelPeer peer : peers.getSortedActivePeers()) {
                if (peer.hasHave(sn)) {
                    Logger.debug( "found sn %d from peer %s", sn, peer.peerId);
                    return peer;
                }
            }
        }
        return null;
    }

    /**
     * Counts one more peer announcing sn: an absent serial becomes 1, and 3 becomes 4.
     */
    public final void acquireRequest(long sn) {
        if (!requestCounts.containsKey(sn)) {
            requestCounts.put(sn, 1);
        } else {
            Integer count = requestCounts.get(sn);
            if(count == null){
                return;
            }
            requestCounts.put(sn, (count + 1));
        }
    }

    /**
     * Peers that already announced sn are skipped, so they are not told about a piece they hold.
     */
    public final void notifyPeersOfPiece(long sn) {
        Logger.info("notifyAllPeers " + sn);
        for (DataChannelPeer peer : peers.getPeerList()){
            if (peer.opened && !peer.hasHave(sn)) {
                peer.sendHave(sn);
            }
        }
    }


    /**
     * Adds sn under the set's lock and returns early on duplicates, so a serial is completed once.
     * Its request count is then dropped, since a completed piece no longer needs a peer source.
     */
    public final void markPieceCompleted(long sn){
        synchronized (completedSns) {
            if(completedSns.contains(sn)){
                return;
            }
            completedSns.add(sn);
        }
        requestCounts.remove(sn);
    }

    /**
     * P2P 分片接收完成 → 存缓存 → 唤醒等待线程
     */
    @Override
    public void onPieceReceived(String peerId, int pieceIndex, long sn, String segmentId, byte[] data, int speed) {
        // Only a segment ID not yet cached is processed. Duplicates and deliveries after destroy
        // are dropped without counting download traffic.
        if (cacheManager != null && !cacheManager.contains(segmentId)) {
            Piece segment = new Piece(sn, data);
            markPieceCompleted(sn);
            notifyPeersOfPiece(sn);
            synchronized (lock) {
                if (cacheManager != null) {
                    cacheManager.save(segmentId, segment);
                }
            }
            Logger.verbose("cacheManager add piece %s", segmentId);
            // This mapping lets onRequested answer requests that carry only a serial.
            snToSegId.put(sn, segmentId);
            // If processResponse is waiting on this serial, the countdown wakes it so it finds the
            // piece in cache.
            if (pendingSnToSegId.containsKey(sn)) {
                pendingSnToSegId.remove(sn);
                // The field is copied to a local because processResponse nulls it in its finally
                // block on another thread.
                CountDownLatch latch = this.latch;
                if (latch != null) {
                    latch.countDown();
                }
            }
            addDownloadedKb(data.length, speed);
        }
    }

    /**
     * Cancels outstanding requests, lets the subclass release its resources, then clears the cache
     * on a TaskRunner thread. Nulling cacheManager turns every cache branch in this class into a
     * no-op afterwards.
     */
    @Override
    public void destroy() {
        super.destroy();
        Logger.debug( "PieceScheduler destroy");
        Logger.warn("cancelAllRequests");
        AppRuntime.getInstance().getEngine().getRequestManager().cancelAll();
        cleanupResources();
        TaskRunner.getInstance().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        if (cacheManager != null) {
                            cacheManager.clear();
                            cacheManager = null;
                        }
                    }
                }
        );
    }

    /** 移除 Peer 并释放该 Peer 持有的所有请求 */
    @Override
    public void removePeer(DataChannelPeer peer){
        super.removePeer(peer);
        if(peer != null) {
            // Each serial the peer announced loses one source count. A serial whose count reaches
            // zero is no longer offered by findPeerWithSn.
            for (Long sn : peer.getHaveSet()) {
                releaseRequest(sn);
            }
        }
    }

    /** 收到 PIECE_REQUEST，回执 buffer 或 piece-not-found */
    @Override
    public void onRequested(String peerId, String segmentId, long sn, boolean override) {
        Logger.info( "onDataChannelRequest " + sn + " thread: " + Thread.currentThread().getName());
        DataChannelPeer peer = this.peers.getPeer(peerId);
        if(peer != null) {
            if (cacheManager != null) {
                if (segmentId == null) {
                    // Requests that carry only a serial are resolved through snToSegId.
                    segmentId = snToSegId.get(sn);
                }
                if (segmentId != null && cacheManager.contains(segmentId)) {
                    Piece segment = cacheManager.getPiece(segmentId);
                    if (segment != null) {
                        peer.sendBuffer(segment.getData(), segment.getPieceId(), 0, segment.getSerialNumber());
                    } else {
                        peer.sendPieceNotFound(segmentId, sn);
                        Logger.debug( "notify piece removed " + sn);
                        cacheManager.trimTo(sn);
                    }
                } else {
                    // Also reached with a null segmentId when the serial was never mapped.
                    peer.sendPieceNotFound(segmentId, sn);
                }
            }
        }
    }

    @Override
    public void onPieceAck(String peerId, String segmentId, long sn, long futureSn) {
        super.onPieceAck(peerId, segmentId, sn, futureSn);
    }

    @Override
    public void onPieceFailed(String peerId, String segmentId, long sn){
        Logger.warn("datachannel download error " + sn + " from "+ peerId);
        // A failed peer transfer only releases a waiting processResponse. The fallback is chosen
        // there once the latch returns.
        if (pendingSnToSegId.containsKey(sn)) {
            pendingSnToSegId.remove(sn);
            CountDownLatch latch = this.latch;
            if (latch != null) {
                latch.countDown();
            }
        }
    }

    @Override
    public void releasePeer(DataChannelPeer peer){
        if(peer != null){
            HashSet<Long> snapshot;
            // A copy taken under the set's lock gives the peer a consistent list while other
            // threads keep adding serials.
            synchronized (completedSns) {
                snapshot = new HashSet<Long>(completedSns);
            }
            peer.sendMetadata(snapshot);
        }
    }

    /** 收到 PIECE_HAVE，更新 Peer 已持有集合并缓存该 Peer */
    @Override
    public void onHave(String peerId, long sn) {
        Logger.verbose("dc %s have %d", peerId, sn);
        DataChannelPeer peer = peers.getPeer(peerId);
        if(peer != null) {
            peer.addHave(sn);
            // Completed serials are recorded on the peer but not counted, since this node never
            // fetches them again.
            if(!completedSns.contains(sn)){
                acquireRequest(sn);
            }
        }
    }

    /** 添加 Peer，并登记其握手中携带的序列号 */
    @Override
    public void addPeer(DataChannelPeer peer, Handshake handshake) {
        super.addPeer(peer, handshake);
        // Each serial in the handshake is counted like a have announcement, adding the new peer as
        // a source.
        for(int i = 0; i < handshake.size(); ++i){
            Long sn = handshake.snAt(i);
            if(!completedSns.contains(sn)){
                acquireRequest(sn);
            }
        }
    }

    /** 收到 PIECE_NOT_FOUND，从 Peer 缓存中移除该序列号 */
    @Override
    public void onPieceNotFound(String peerId, String segmentId, long sn) {
        DataChannelPeer peer = peers.getPeer(peerId);
        Logger.debug( "piece %d not found", sn);
        // Same latch release as onPieceFailed, then the peer stops counting as a source for sn.
        if (pendingSnToSegId.containsKey(sn)) {
            pendingSnToSegId.remove(sn);
            CountDownLatch latch = this.latch;
            if (latch != null) {
                latch.countDown();
            }
        }
        peer.removeHaveSn(sn);
        releaseRequest(sn);
    }

    @Override
    public void sendRequest(Segment segment, Map<String, String> headers) {
        // Only logs; pieces are loaded through processResponse.
        Logger.error("loadSegment not implemented");
    }

    /** 收到 PIECE_LOST，从 Peer 持有列表中移除该序列号 */
    @Override
    public void onLost(String peerId, long sn) {
        Logger.verbose("dc %s lost %d", peerId, sn);
        // Like onPieceNotFound without waking a waiter: the peer's have-set and the source count
        // both lose sn.
        peers.getPeer(peerId).removeHaveSn(sn);
        releaseRequest(sn);
    }

    /**
     * 加载单个分片：
     * <ul>
     *   <li>缓存命中则直接从缓存读取</li>
     *   <li>若该序列号正由 Peer 下载，先等待其完成</li>
     *   <li>有 Peer 持有该分片时向其发起请求</li>
     *   <li>否则通过 HTTP 下载（可能携带 P2P 已接收的部分数据）</li>
     * </ul>
     */
    @Override
    public Piece processResponse(final Piece segment, final Map<String, String> headers) {
        currentSn = segment.getSerialNumber();
        // Created before any load starts, so every path below can complete it by piece ID.
        BlockingResult result = BlockingResult.create(segment.getPieceId());
        if (cacheManager != null && cacheManager.contains(segment.getPieceId())) {
            this.loadFromCache( segment);
        } else {
            long dcSid = segment.getSerialNumber();
            String dcSegId = segment.getPieceId();

            // Wait branch, taken when a transfer for this serial is pending and no other caller
            // holds the latch. The wait lasts up to 3000 ms, and onPieceReceived, onPieceFailed or
            // onPieceNotFound can end it early.
            if (pendingSnToSegId.containsKey(dcSid) && latch == null) {
                Logger.debug("waiting for requesting sn " + dcSid);
                latch = new CountDownLatch(1);
                long timeout = 3000L;
                DataChannelPeer p2p = null;
                try {
                    Logger.debug( "latch await for " + timeout);
                    latch.await(timeout, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Reset in finally so a later caller can create its own latch, even after an
                    // interrupt.
                    latch = null;
                }
                // A delivery during the wait lands in the cache, so the piece is served from
                // there.
                if(cacheManager != null && cacheManager.contains(dcSegId)){
                    this.loadFromCache( segment);
                } else {
                    // Otherwise the pending entry's value is looked up as a peer ID, so that
                    // peer's partial buffers can be reused.
                    String latestPeerId = pendingSnToSegId.get(dcSid);
                    if(latestPeerId != null) {
                        p2p = peers.getPeer(latestPeerId);
                    }
                    byte[] pieceData = new byte[0];
                    if(p2p != null) {
                        try {
                            pieceData = p2p.assembleBuffers();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // For example, if the peer sent 60000 bytes of this serial before the wait
                    // ended, only the rest is fetched by range. With no bytes or a different
                    // serial, the whole piece goes over HTTP and the peer gets a choke strike.
                    if(p2p != null && p2p.getSn() == dcSid && pieceData.length > 0) {
                        Logger.debug( "miss cache, target has loaded partial");
                        this.loadRangeByHttp( pieceData, segment, headers);
                    }else{
                        Logger.debug( StringUtil.concat("miss cache turn to http piece ", dcSegId));
                        if(p2p != null){
                            p2p.recordChokeStrike();
                        }
                        this.loadPieceByHttp( segment, headers);
                    }
                }
            } else {
                // Normal branch: ask a peer that announced the serial, bounded by the peer request
                // timeout, and let PeerPieceLoader handle success or HTTP fallback. With no such
                // peer, HTTP is used directly.
                DataChannelPeer p2p = this.findPeerWithSn(dcSid);
                if(p2p != null){
                    long waiting = this.config.getPeerRequestTimeout();
                    Logger.debug("request ts from peer %s timeout %d", p2p.peerId, waiting);
                    PeerPieceLoader loader = new PeerPieceLoader(this, p2p, segment, headers);
                    p2p.requestSegment(segment.getPieceId(), segment.getSerialNumber(), loader, waiting);
                }else{
                    Logger.debug( StringUtil.concat("loadPieceByHttp ", dcSegId));
                    this.loadPieceByHttp( segment, headers);
                }
            }
        }
        // Blocks until some path completes the result for this piece ID or the load timeout
        // passes. A null from a failed HTTP load is returned as is.
        return (Piece) result.await(config.getLoadTimeout());
    }
}
