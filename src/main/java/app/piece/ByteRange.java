/*
 * Holds an inclusive start and end byte offset, as produced by Piece.getByteRange.
 */
package app.piece;

public class ByteRange {
    public long start;
    public long end;

    public ByteRange(long s, long e) {
        start = s;
        end = e;
    }

    public long getEnd() {
        return end;
    }

    public long getStart() {
        return start;
    }
}
