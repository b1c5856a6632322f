package app.peer.datachannel;

import java.util.List;

/**
 * 调度器监听器接口
 * 
 * 调度器的数据统计与节点变化回调通过主线程 Handler 投递执行。
 */
public interface SchedulerListener {

    /**
     * 下载数据回调
     * 
     * @param kb 本次下载的数据大小（KB）
     * @param offset 随下载数据一同上报的编号
     */
    void onBlockDownloaded(long kb, int offset);

    /**
     * 调度器状态改变回调
     * 
     * @param started 是否已启动
     */
    void onStateChanged(boolean started);

    /**
     * 对等节点列表改变回调
     * 
     * @param peers 当前所有对等节点的 ID
     */
    void onPeersChanged(List<String> peers);

    /**
     * 已上传数据回调
     * 
     * @param uploaded 本次上传的数据大小（KB）
     */
    void onUploaded(long uploaded);

    /**
     * 已发送数据回调
     * 
     * @param sent 本次发送的数据大小（KB）
     */
    void onSent(long sent);
}
