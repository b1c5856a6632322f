/*
 * Receives loadPieceAsync results: onPieceReady with the filled piece, or onComplete(false) on
 * failure.
 */
package app.piece;

public interface PieceCallback {
    void onComplete(String pieceId, boolean succeed);

    void onPieceReady(Piece piece);
}
