/*
 * Receives downloadRemaining results: body bytes through onData, or onComplete(false) on failure.
 */
package app.piece;

public interface PieceLoadCallback {
    void onComplete(String pieceId, boolean succeed);

    void onData(byte[] content);
}
