/*
 * Callback for one peer piece request started by PieceScheduler.processResponse. On success it
 * stores the bytes in the Piece and completes the BlockingResult that the requesting thread waits
 * on under the piece ID. On failure it falls back to HTTP: a range request for only the missing
 * bytes when the peer holds part of this serial, otherwise a full download.
 */
package app.piece;

import java.util.Map;

import app.peer.datachannel.DataChannelPeer;
import app.peer.datachannel.SegmentCallback;
import app.download.BlockingResult;
import log.Logger;
import text.StringUtil;

public class PeerPieceLoader implements SegmentCallback {

    public final Piece segment;
    public final DataChannelPeer peer;
    public final Map httpHeaders;

    /** 外部调度器引用，用于 HTTP 降级 */
    public final PieceScheduler scheduler;


    public PeerPieceLoader(PieceScheduler scheduler, DataChannelPeer peer, Piece segment, final Map<String, String> headers) {
        this.scheduler = scheduler;
        this.peer = peer;
        this.segment = segment;
        this.httpHeaders = headers;
    }

    /**
     * P2P 分片下载失败：尝试用已接收的部分数据做 Range 请求补全，
     * 或直接降级到 HTTP 下载
     */
    @Override
    public void onSegmentFailed(String segId, boolean retry) {
        Logger.warn(StringUtil.concat("loadPieceByP2p onFailure ", segId));
        byte[] pieceData = new byte[0];
        try {
            // If assembling throws, pieceData stays empty and the full-HTTP path below is taken.
            pieceData = peer.assembleBuffers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Partial bytes are kept only when the peer's current serial is this segment's and a retry
        // is allowed. For example, 50000 bytes received for the same serial trigger a range
        // request for the remainder. Any other case downloads the whole piece and records a choke
        // strike against the peer.
        if (peer.getSn() == segment.getSerialNumber() && retry && pieceData.length > 0) {
            scheduler.loadRangeByHttp( pieceData, segment, httpHeaders);
        } else {
            Logger.warn("load piece " + segId + " FromPeerById failed, turn to http");
            scheduler.loadPieceByHttp( segment, httpHeaders);
            peer.recordChokeStrike();
        }
    }

    /** P2P 分片下载完成：回调通知等待线程写入分片 */
    @Override
    public void onSegmentComplete(byte[] data, String segId) {
        Logger.info(StringUtil.newBuilder("loadPieceByP2p GuardedObject fireEvent ").append(segment.getPieceId()).toString());
        segment.setData(data);
        BlockingResult.complete(segment.getPieceId(), segment);
    }
}
