/*
 * A Runnable that passes one request to the peer's listener through onRequested, and does nothing
 * when the peer has no listener.
 */
package app.peer.datachannel;

public class MessageTask implements Runnable {
    public final DataChannelPeer peer;
    public final String infoHash;
    public final long offset;
    public final boolean complete;

    public MessageTask(DataChannelPeer client, String peerId, long offset, boolean fin) {
        this.peer = client;
        // infoHash takes the argument named peerId and reaches onRequested as its second value,
        // after the peer's own id.
        this.infoHash = peerId;
        this.offset = offset;
        this.complete = fin;
    }

    public void run() {
        if (DataChannelPeer.getListener(peer) != null)
            DataChannelPeer.getListener(peer).onRequested(peer.peerId, infoHash, offset, complete);
    }
}
