/*
 * Serves as the shared base for peer schedulers. It keeps a registry of data-channel peers keyed
 * by peer id, registers itself as each added peer's piece listener, and tallies sent, downloaded
 * and uploaded amounts. Each add to a counter divides its argument by 1024, then posts that
 * increment to the SchedulerListener through a main-thread Handler. Each change to the registry
 * posts the current id list. Sending requests, processing responses and releasing peers are left
 * to subclasses, and the started flag decides whether newly added peers get choked.
 */
package app.peer.datachannel;

import android.os.Handler;
import android.os.Looper;

import executor.TaskRunner;
import logging.Logger;
import q7.b_2;

import java.util.ArrayList;

public abstract class AbstractScheduler implements PeerScheduler, PieceListener {
    public final Object lock = new Object();
    public final ClientConfig config;
    public SchedulerListener listener;
    public long sentKb;
    public long downloadedKb;
    public long uploadedKb;
    /**
     * When true, each peer added afterwards is choked right after it is registered; setStarted
     * changes only this flag and leaves peers already added alone.
     */
    public boolean started;
    public PeerRegistry peers;
    /**
     * Static, so every scheduler instance posts to the same Handler on the main looper, and all
     * listener callbacks therefore run on the UI thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public AbstractScheduler(ClientConfig configProvider, SchedulerListener schedulerListener) {
        config = configProvider;
        listener = schedulerListener;
        // 关闭空闲超过 500 秒的节点，每 60 秒重复一次（此任务创建后未被提交）
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                TaskRunner.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        long now = System.currentTimeMillis();
                        int activeCount = peers.getSize();
                        for (DataChannelPeer client : peers.getPeerList()) {
                            long idle = (now - client.lastActiveTime) / 1000;
                            if (idle > 500) {
                                if (activeCount >= config.getMaxPeers() / 2) {
                                    activeCount--;
                                    Logger.log("peer " + client.peerId + " idle for " + idle + ", close it");
                                    client.sendClose();
                                }
                            }
                        }
                    }
                });

                mainHandler.postDelayed(this, (long) (60 * 1000));
            }
        };
        peers = new PeerRegistry();
    }

    private void notifyPeersChanged() {
        // The ids and the listener are copied before posting, so the callback gets the membership
        // as it stood at call time, and a listener replaced or cleared later does not affect this
        // post.
        final ArrayList<String> peerIds = peers.getPeerIds();
        final SchedulerListener currentListener = listener;
        if (currentListener != null)
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    currentListener.onPeersChanged(peerIds);
                }
            });
    }

    public void restartPeers() {
        // Each peer's listener is cleared before its connection closes; the peers stay in the
        // registry, so the notice that follows carries the same ids.
        for (DataChannelPeer client : peers.getPeerList()) {
            client.clearListener();
            client.closeConnection();
        }
        notifyPeersChanged();
    }

    public boolean hasActivePeers() {
        Logger.log("total peers " + getPeerCount());
        return peers.hasActivePeersList();
    }

    @Override
    public void reduceUploadedKb(long kb) {
        // Clamps at zero instead of going negative: with uploadedKb at 3, reduceUploadedKb(5)
        // leaves 0; reduceSentKb and reduceDownloadedKb follow the same rule.
        if (uploadedKb >= kb)
            uploadedKb -= kb;
        else
            uploadedKb = 0;

    }

    @Override
    public void reduceSentKb(long kb) {
        if (sentKb >= kb)
            sentKb -= kb;
        else
            sentKb = 0;

    }

    public long getUploadedKb() {
        return uploadedKb;
    }


    public void destroy() {
        Logger.log("BtScheduler destroy");
        // The registry is emptied first, so the listener is told with an empty id list.
        peers.clear();
        notifyPeersChanged();
    }


    @Override
    public void removePeer(DataChannelPeer network) {
        // A null peer is ignored; otherwise removal goes by its peerId.
        if (network != null) {
            peers.removePeer(network.peerId);
            notifyPeersChanged();
        }
    }

    public void setListener(SchedulerListener l) {
        this.listener = l;
    }

    @Override
    public void onPiece(String peerId, String sn, long offset) {

    }

    @Override
    public void onPieceAck(String peerId, String sn, long offset, long size) {
        // size passes through addUploadedKb, which divides it by 1024 before counting.
        addUploadedKb(size);
        Logger.log("Uploaded sn " + sn + " to " + peerId);
    }

    @Override
    public long getSentKb() {
        return sentKb;
    }

    @Override
    public void reduceDownloadedKb(long kb) {
        if (downloadedKb >= kb)
            downloadedKb -= kb;
        else
            downloadedKb = 0;
    }

    public int getPeerCount() {
        return peers.getSize();
    }

    public long getDownloadedKb() {
        return downloadedKb;
    }

    @Override
    public void addPeer(DataChannelPeer network, b_2 shake) {
        // Keyed by peerId, so a peer whose id is already present replaces the earlier entry.
        peers.putPeer(network.peerId, network);
        // Makes this scheduler the peer's PieceListener, which is how piece acks reach onPieceAck
        // and the upload counter.
        network.setListener(this);
        if (started)
            network.setChoked();
        notifyPeersChanged();
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public void addSentKb(long kb) {
        // Integer division truncates: 5000 adds 4, and anything under 1024 adds and reports 0;
        // addDownloadedKb and addUploadedKb divide the same way.
        kb /= 1024;
        sentKb += kb;
        if (listener != null) {
            // Copied into an effectively final local so the posted Runnable can capture the
            // divided value.
            long finalKb = kb;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSent(finalKb);
                }
            });
        }
    }

    public void addDownloadedKb(long kb, int sn) {
        kb /= 1024;
        downloadedKb += kb;

        if (listener != null) {
            long finalKb = kb;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onBlockDownloaded(finalKb, sn);
                }
            });
        }

    }

    public void addUploadedKb(long kb) {
        kb /= 1024;
        uploadedKb += kb;
        if (listener != null) {
            long finalKb = kb;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onUploaded(finalKb);
                }
            });
        }
    }

}
