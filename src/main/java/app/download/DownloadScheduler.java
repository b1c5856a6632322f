/*
 * Piece scheduler that, once told the peers changed, runs a repeating check on the main handler.
 * The check hands prefetch requests to peers on a background task. The gap between checks grows
 * with the number of peers the previous check allocated, and cleanupResources stops the cycle by
 * removing the posted check.
 */
package app.download;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.log.Logger;
import app.peer.datachannel.ClientConfig;
import app.peer.datachannel.DataChannelPeer;
import app.p2p.HandlerHolder;
import app.peer.datachannel.SchedulerListener;
import app.piece.PieceScheduler;
import app.task.TaskRunner;

public class DownloadScheduler extends PieceScheduler {

  public Runnable checkRunnable;
  public int peerCount = 0;

  public DownloadScheduler(ClientConfig config,
      SchedulerListener listener) {
    super(config, listener);
    Logger.info("use DownloadScheduler");
  }

  @Override
  public void cleanupResources() {
    HandlerHolder.mainHandler.removeCallbacks(checkRunnable);
  }

  /**
   * Zero peers gives 3000 ms. Otherwise the delay is (n*0.33+0.67) seconds, so 1 peer gives 1000
   * ms and 3 peers give 1660 ms.
   */
  public final long calculateCheckDelay() {
    if (peerCount == 0) {
      return 3000;
    }
    return Double.valueOf((peerCount * 0.33 + 0.67) * 1000.0).longValue();
  }

  @Override
  public void notifyPeersChanged() {
    Logger.info("using revert strategy ");
    checkRunnable = new Runnable() {
      @Override
      public void run() {
        // The delay uses the count left by the previous background task, and then the count is
        // reset. If the task below skips its work or returns early, the count stays 0 and the next
        // gap is 3000 ms.
        long delay = calculateCheckDelay();
        Logger.debug("loaded peers " + peerCount + " next checkDelay is " + delay);
        peerCount = 0;

        TaskRunner.getInstance().execute(new Runnable() {
          @Override
          public void run() {
            if (lastHitSn != 0 && lastHitSn != startSn && hasActivePeers()) {
              Logger.debug("-------check peers--------");
              List<DataChannelPeer> peers = DownloadScheduler.this.peers.getPeers();
              long seq = startSn;
              Set<DataChannelPeer> allocated = new HashSet<>();
              // Walks sequence numbers down from startSn. Each unfinished, counted,
              // not-yet-pending number goes to the first unallocated peer reporting hasHave for
              // it, until five peers or every peer is used.
              while (allocated.size() < 5 && allocated.size() < peers.size()) {
                if (seq > currentSn) {
                  if (!completedSns.contains(seq)
                      && seq != currentSn
                      && requestCounts.containsKey(seq)
                      && !pendingSnToSegId.containsKey(seq)) {
                    for (DataChannelPeer peer : peers) {
                      if (allocated.contains(peer)) {
                        continue;
                      }
                      if (!peer.hasHave(seq)) {
                        continue;
                      }

                      Logger.info("request prefetch %d from peer %s", seq, peer.peerId);
                      peer.sendRequest(seq, false);
                      allocated.add(peer);
                      pendingSnToSegId.put(seq, peer.peerId);
                      break;
                    }
                  }
                } else {
                  // Stops once the walk reaches currentSn, which leaves peerCount at 0.
                  return;
                }
                seq--;
              }
              peerCount = allocated.size();
            }
          }
        });
        // Inside this run, this refers to the check itself, so the check reposts itself with the
        // computed delay.
        HandlerHolder.mainHandler.postDelayed(this, delay);
      }
    };

    HandlerHolder.mainHandler.postDelayed(checkRunnable, calculateCheckDelay());
  }
}
