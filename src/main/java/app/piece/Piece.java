/*
 * Describes one fixed-size slice of a single remote file whose URL, length and MIME type live in
 * the static fileInfo shared by all pieces. The constructors compute the inclusive start and end
 * bytes from the serial number and the static pieceSize, and the piece id is the serial number in
 * decimal. setFileInfo must be called before any piece is built. Static fields are not serialized,
 * so a piece read back from disk takes its URL and type from whatever fileInfo holds at that
 * moment.
 */
package app.piece;

import java.io.Serializable;
import java.util.Locale;

import app.download.SourceInfo;
import common.Checks;
import text.StringUtil;

public class Piece implements Serializable {
    /**
     * 524288 bytes by default; a change only affects ranges computed afterwards.
     */
    public static long pieceSize = 512 * 1024;

    public long startByte;
    public long endByte;
    public String pieceId;
    public long serialNumber;
    public byte[] data;

    public Piece(long pieceSN, byte[] data) {
        this(pieceSN);
        this.data = data;
    }

    public Piece(long pieceSN) {
        // Throws IllegalStateException unless fileInfo is set with a nonzero length, a MIME type
        // and a URL.
        checkFileInfo(fileInfo);
        this.serialNumber = pieceSN;
        ByteRange range = getByteRange(pieceSN);
        startByte = range.getStart();
        endByte = range.getEnd();
        // Decimal form of the serial number, which DiskPieceCache parses back with Long.parseLong.
        pieceId = String.format(Locale.ENGLISH, "%d", pieceSN);
    }

    public static SourceInfo fileInfo;

    public static void checkFileInfo(SourceInfo fileInfo) {
        if (fileInfo == null || fileInfo.length == 0 || fileInfo.mimeType == null || fileInfo.url == null) {
            throw new IllegalStateException("length or mime or url is not set");
        }
    }

    public static long getPieceIndex(long position) {
        // Integer division, so position 1000000 with 524288-byte pieces falls in piece 1.
        return position / pieceSize;
    }

    /* *
     * 需要关注最后一片，长度不一定够
     */
    public static ByteRange getByteRange(long piece) {
        checkFileInfo(fileInfo);
        // For a 1200000-byte file, piece 2 starts at 1048576; the raw end, 1572863, is clipped to
        // 1199999.
        long s = piece * pieceSize;
        long e = s + pieceSize - 1;
        long length = fileInfo.length;
        if (e >= length) {
            e = length - 1;
        }
        return new ByteRange(s, e);
    }

    public static void setPieceSize(long size) {
        pieceSize = size;
    }

    public static void setFileInfo(SourceInfo fileInfo2) {
        fileInfo = fileInfo2;
    }

    public long getDataLength() {
        // Throws NullPointerException if no data has been set.
        return data.length;
    }

    public byte[] getData() {
        return data;
    }

    public long getEndByte() {
        return endByte;
    }

    public long getFileLength() {
        return fileInfo.length;
    }

    public String getMimeType() {
        return fileInfo.mimeType;
    }

    public String getPieceId() {
        return pieceId;
    }

    public long getSerialNumber() {
        return serialNumber;
    }

    public long getStartByte() {
        return startByte;
    }

    public String getUrl() {
        return fileInfo.url;
    }

    public void readRange(int start, int end, byte[] buffer) {
        Checks.checkNotNull(data,
                StringUtil.newBuilder("Buffer must be not null pieceId ").append(pieceId).toString());
        if (start < 0 || end > getDataLength() || start > end) {
            throw new IllegalArgumentException("range is out of bound");
        }
        // Copies data[start..end] inclusive into buffer starting at index 0, so buffer needs room
        // for end - start + 1 bytes.
        System.arraycopy(data, start, buffer, 0, end - start + 1);
    }

    public void readFrom(int start, byte[] buffer) {
        Checks.checkNotNull(data, "Buffer must be not null!");
        if (start < 0 || start > getDataLength()) {
            throw new IllegalArgumentException("range is out of bound");
        }
        // Copies from start to the end of data; when start equals the length, nothing is copied.
        System.arraycopy(data, start, buffer, 0, (int) getDataLength() - start);
    }

    public void setData(byte[] pieceData) {
        this.data = pieceData;
    }

    @Override
    public String toString() {
        return StringUtil.newBuilder("Piece{startByte=").append(startByte).append(", endByte=").append(endByte)
                .append(", pieceId='").append(pieceId).append('\'')
                .append(", SN=").append(serialNumber)
                .append('}').toString();
    }
}
