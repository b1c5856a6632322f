/*
 * Receives per-piece events for a peer identified by id: requests, incoming piece headers,
 * acknowledgements, received or failed data, not-found replies, and have or lost announcements.
 */
package app.peer.datachannel;

public interface PieceListener {
    void onRequested(String peerId, String segment, long sn, boolean urgent);

    void onPiece(String peerId, String segment, long sn);

    void onPieceAck(String peerId, String segment, long sn, long size);

    void onPieceReceived(String peerId, int level, long sn, String segment, byte[] buffer, int weight);

    void onPieceFailed(String peerId, String segment, long sn);

    void onPieceNotFound(String peerId, String segment, long sn);

    void onHave(String peerId, long sn);

    void onLost(String peerId, long sn);
}
