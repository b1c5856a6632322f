/*
 * Undoes the scheduler's completion record for a piece evicted from the disk cache and tells open
 * peers it is gone, editing PieceScheduler's shared maps directly.
 */
package app.piece;

import app.peer.datachannel.DataChannelPeer;

/** 缓存淘汰监听器 */
public class CacheEvictionListener implements DiskPieceCache.EntryRemovedListener {

    /** 持有外部调度器引用 */
    public final PieceScheduler scheduler;

    /** 构造缓存淘汰监听器，传入调度器引用 */
    public CacheEvictionListener(PieceScheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** 当缓存条目被淘汰时，清理关联的序列号数据并通知所有活跃 Peer */
    @Override
    public void onRemoved(long sn) {
        // Serials not marked completed are ignored, so no lost notice goes out for them.
        if (scheduler.completedSns.contains(sn)) {
            scheduler.completedSns.remove(sn);
            scheduler.requestCounts.remove(sn);
            scheduler.snToSegId.remove(sn);
            for (DataChannelPeer peer : scheduler.peers.getPeerList()) {
                if (peer.opened) {
                    peer.sendLost(sn);
                }
            }
        }
    }
}
