/*
 * Keeps SnScheduler's per-sn bookkeeping in step with its SegmentCache by dropping the sn from
 * loadedSns, snRefCounts and snToSegId. In VOD this happens only on removal, and every open peer
 * is sent a lost message; in live it happens only on eviction, with no message.
 */
package app.scheduler;

import hls.SegmentCache;

import app.peer.datachannel.DataChannelPeer;

/**
 * 关联Scheduler与SegmentManager，SegmentManager内移除segment时，一并清除Scheduler内元数据
 */
public class SegmentEvictListener implements SegmentCache.SegmentListener {

    public final SnScheduler scheduler;

    public SegmentEvictListener(SnScheduler snScheduler) {
        this.scheduler = snScheduler;
    }

    @Override
    public void onSegmentRemoved(long sn) {
        // Recorded for every removal, live or not; checkPeers skips prefetching while latestSn is
        // within 30 of this value.
        scheduler.lastCheckSn = sn;
        if (!scheduler.isLive && scheduler.loadedSns.contains(sn)) {
            scheduler.loadedSns.remove(sn);
            scheduler.snRefCounts.remove(sn);
            scheduler.snToSegId.remove(sn);

            // 告诉peer，我已经把这个ts删除了
            for (DataChannelPeer pondedClient : scheduler.getPeerManager().getPeerList()) {
                if (!pondedClient.opened) {
                    continue;
                }
                pondedClient.sendLost(sn);
            }
        }
    }

    @Override
    public void onSegmentEvicted(long sn) {
        if (scheduler.isLive) {
            scheduler.loadedSns.remove(sn);
            scheduler.snRefCounts.remove(sn);
            scheduler.snToSegId.remove(sn);
        }
    }
}
