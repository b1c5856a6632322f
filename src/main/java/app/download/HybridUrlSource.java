/*
 * Byte source for a URL that serves reads piece by piece. Each piece comes from the peer-to-peer
 * tracker client when its channel is ready and from HTTP otherwise. Metadata comes from the
 * source-info storage or, failing that, a placeholder until fetchContentInfo reads the response
 * headers and stores the result. read maps readOffset to a piece, copies at most up to that
 * piece's end and advances the offset, so seek followed by read streams from any position.
 */
package app.download;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import app.header.DefaultSourceFactory;
import app.header.SourceFactory;
import okhttp3.Response;
import log.Logger;
import app.peer.datachannel.ClientConfig;
import app.piece.HttpPieceLoader;
import app.piece.Piece;
import app.sourceinfo.DefaultSourceInfoStorage;
import app.sourceinfo.SourceInfoStorage;
import text.StringUtil;
import util.MimeUtil;
import p2p.tracker.TrackerClient;

public class HybridUrlSource implements UrlSource {

  public final SourceInfoStorage sourceInfoStorage;
  public volatile long readOffset = 0;
  public volatile long segmentId = 0;
  public final Map<String, String> headers;
  public long lastPieceId;
  public volatile TrackerClient fileSource;
  public final ClientConfig config;
  public SourceInfo sourceInfo;

  public HybridUrlSource(String url, ClientConfig config) {
    this(url, DefaultSourceInfoStorage.create(), config);
  }

  public HybridUrlSource(String seasonUrl, SourceInfoStorage sourceInfoStorage,
      ClientConfig config) {
    this(seasonUrl, sourceInfoStorage, new DefaultSourceFactory(), config);
  }

  public HybridUrlSource(String url, SourceInfoStorage sourceInfoStorage, SourceFactory sourceFactory,
      ClientConfig config) {
    this.sourceInfoStorage = Objects.requireNonNull(sourceInfoStorage);
    this.headers = sourceFactory.getHeaders(url);
    SourceInfo sourceInfo = sourceInfoStorage.get(url);
    // The Integer.MIN_VALUE length makes length(), and therefore read, throw until real metadata
    // is stored or fetched.
    this.sourceInfo = sourceInfo != null ? sourceInfo :
        new SourceInfo(url, Integer.MIN_VALUE, MimeUtil.fromUrl(url));
    this.config = config;
    // Sets the piece size through a static call before any piece index is computed from an offset.
    Piece.setPieceSize(config.getPieceSize());
  }

  /**
   * The copy shares metadata, storage and headers but starts at offset 0 with no tracker client,
   * so pieces load over HTTP until setFileSource is called.
   */
  public HybridUrlSource(HybridUrlSource source, ClientConfig config) {
    this.sourceInfo = source.sourceInfo;
    this.sourceInfoStorage = source.sourceInfoStorage;
    this.headers = source.headers;
    this.config = config;
    Piece.setPieceSize(config.getPieceSize());
  }

  @Override
  public SourceInfo getSourceInfo() {
    return sourceInfo;
  }

  @Override
  public String getMimeType() {
    return sourceInfo.mimeType;
  }

  @Override
  public void fetchContentInfo() throws DownloadException {
    try {
      Response response = StringUtil.fetch(sourceInfo.url, 5, 2000);
      if (response != null && response.isSuccessful()) {
        String contentLengthStr = response.header("Content-Length");
        if (contentLengthStr == null) {
          throw new DownloadException("Fail to fetchContentInfo: contentLength");
        }
        // A non-numeric header throws NumberFormatException, which the IOException handler below
        // does not catch.
        long contentLength = Long.parseLong(contentLengthStr);
        String mime = response.header("Content-Type");
        String acceptRanges = response.header("Accept-Ranges", "none");
        sourceInfo = new SourceInfo(sourceInfo.url, contentLength, mime, acceptRanges);
        // Index of the last piece: 10,000,000 bytes with 1,048,576-byte pieces gives 9,999,999 /
        // 1,048,576 = 9, so there are ten pieces.
        lastPieceId = (contentLength - 1) / config.getPieceSize();
        Logger.info("setupPiece setEndSN " + lastPieceId + " sourceInfo.length " + sourceInfo.length);
        TrackerClient.setFileSize(lastPieceId);
        sourceInfoStorage.put(sourceInfo.url, sourceInfo);
      } else {
        throw new DownloadException("Fail to fetchContentInfo: " + sourceInfo.url);
      }
    } catch (IOException e) {
      // Network failures are only printed, which leaves sourceInfo as it was.
      e.printStackTrace();
    }

  }

  @Override
  public void close() {
    Logger.warn("HybridUrlSource close currentOffset " + readOffset);
  }

  @Override
  public void seek(long position) {
    this.readOffset = position;
  }

  public final Piece loadPiece(Piece piece, Map<String, String> headers) throws InterruptedException, IOException {
    if (fileSource != null && fileSource.isChannelReady()) {
      // A null result from the scheduler falls through to HTTP instead of failing.
      Piece pieceRes = fileSource.getScheduler().processResponse(piece, headers);
      if (pieceRes != null) {
        return pieceRes;
      }
      Logger.warn("FileScheduler loadPiece null segId " + piece.getPieceId());
    }

    Piece pieceRes = HttpPieceLoader.loadPiece(piece, headers);
    if (pieceRes == null) {
      // Only an HTTP miss is an error, and read surfaces it as DownloadException.
      throw new IOException("PieceHttpLoader loadPieceSync failed");
    }
    return pieceRes;
  }

  public void setFileSource(TrackerClient trackerClient) {
    this.fileSource = trackerClient;
  }

  @Override
  public String getUrl() {
    return sourceInfo.url;
  }

  @Override
  public long length() throws DownloadException {
    long length = sourceInfo.length;
    if (length <= 0) {
      throw new DownloadException("source length <= 0");
    }
    return length;
  }

  @Override
  public int read(byte[] buffer) throws DownloadException {
    // End of stream is reported once readOffset >= length.
    if (readOffset >= length()) {
      Logger.info("FileHybridUrlSource read end ");
      return -1;
    }
    Logger.info("FileHybridUrlSource read " + buffer.length);

    // Inclusive last byte the buffer can hold, counting from readOffset.
    long offset = readOffset + buffer.length - 1;
    segmentId = Piece.getPieceIndex(readOffset);
    Piece piece = new Piece(segmentId);

    final Piece loadedPiece;
    try {
      loadedPiece = loadPiece(piece, headers);
    } catch (InterruptedException e) {
      // Interruption returns -1, the same value as end of stream.
      return -1;
    } catch (IOException e) {
      throw new DownloadException("HybridUrlSource load piece failed");
    }
    // Treats getEndByte as inclusive, so a read stops at the piece end. For example, readOffset
    // 1000, a 4096-byte buffer and a piece ending at 1023 give endByte 1023 and 24 bytes read.
    long endByte = Math.min(loadedPiece.getEndByte(), offset);
    loadedPiece.readRange((int) (readOffset - loadedPiece.getStartByte()),
        (int) (endByte - loadedPiece.getStartByte()), buffer);
    int read = (int) (endByte - readOffset + 1);
    synchronized (this) {
      readOffset += read;
    }

    return read;
  }

  @Override
  public String toString() {
    return "FileHybridUrlSource{" + "sourceInfo='" + sourceInfo + "}";
  }
}
