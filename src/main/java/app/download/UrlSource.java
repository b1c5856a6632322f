/*
 * BaseDownloader uses it by calling length, seeking to the cached byte count, reading until -1 and
 * closing the source at the end.
 */
package app.download;

/**
 * A remote file read from a position onwards. fetchContentInfo fills in length and mime type.
 */
public interface UrlSource {

  SourceInfo getSourceInfo();

  String getMimeType();

  void fetchContentInfo() throws DownloadException;

  String getUrl();

  long length() throws DownloadException;

  void seek(long position);

  /**
   * Fills buffer from the current position; -1 at the end.
   */
  int read(byte[] buffer) throws DownloadException;

  void close();
}
