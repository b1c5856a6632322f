/*
 * A Runnable that calls the peer listener's onRequested with the peer id, a null second value, the
 * stored delay and false; it is skipped when there is no listener.
 */
package app.peer.datachannel;

public class ReportTask implements Runnable {
    public final DataChannelPeer peer;
    public final long delay;

    public ReportTask(DataChannelPeer client, long timeMillis) {
        this.peer = client;
        this.delay = timeMillis;
    }

    public void run() {
        if (DataChannelPeer.getListener(peer) != null)
            DataChannelPeer.getListener(peer).onRequested(peer.peerId, null, delay, false);
    }
}
