/*
 * The contract between the peer layer and a scheduler: managing data-channel peers, dispatching
 * segment requests, handling response pieces, and reading or lowering the kilobyte counters.
 */
package app.peer.datachannel;

import app.piece.Piece;
import hls.Segment;
import q7.b_2;

import java.util.Map;

/**
 * 对等调度器接口
 * 
 * 负责节点管理、请求调度、数据量统计与生命周期控制。
 * 通过 SchedulerListener 通知上层事件。
 */
public interface PeerScheduler {

    /**
     * 添加对等节点
     */
    void addPeer(DataChannelPeer network, b_2 shake);

    /**
     * 销毁调度器
     */
    void destroy();

    /**
     * 移除对等节点
     */
    void removePeer(DataChannelPeer network);

    /**
     * 减少已上传数据量统计
     */
    void reduceUploadedKb(long kb);

    /**
     * 减少已发送数据量统计
     */
    void reduceSentKb(long kb);

    /**
     * 减少已下载数据量统计
     */
    void reduceDownloadedKb(long kb);

    /**
     * 获取已上传数据量（KB）
     */
    long getUploadedKb();

    /**
     * 获取已下载数据量（KB）
     */
    long getDownloadedKb();

    /**
     * 获取已发送数据量（KB）
     */
    long getSentKb();

    /**
     * 释放对等节点
     */
    void releasePeer(DataChannelPeer network);

    /**
     * 设置监听器
     */
    void setListener(SchedulerListener listener);

    /**
     * 获取对等节点数量
     */
    int getPeerCount();

    /**
     * 设置启动状态
     */
    void setStarted(boolean started);

    /**
     * 发送分块请求
     */
    void sendRequest(Segment request, Map<String, String> buffMap);

    /**
     * Takes a received Piece with a string-to-string map and returns a Piece; AbstractScheduler
     * leaves this, sendRequest and releasePeer to concrete subclasses.
     */
    Piece processResponse(Piece buf, Map<String, String> resultMap);

}
