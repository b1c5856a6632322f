/*
 * Immutable record of one download: the file, MIME type, length, entity tag, URL, and whether it
 * completed or came from cache.
 */
package app.download;

import java.io.File;

public final class DownloadInfo {

  public final File file;
  public final String mimeType;
  public final long length;
  public final String etag;
  public final String url;
  public final boolean completed;
  public final boolean fromCache;

  /**
   * Parameter order differs from field order: length and url come first and etag comes last, so
   * positional arguments must follow this signature.
   */
  public DownloadInfo(long length, String url, String mimeType, File file, boolean completed,
      boolean fromCache, String etag) {
    this.length = length;
    this.url = url;
    this.file = file;
    this.mimeType = mimeType;
    this.completed = completed;
    this.fromCache = fromCache;
    this.etag = etag;
  }

  public File getFile() {
    return file;
  }

  public String getMimeType() {
    return mimeType;
  }

  public long getLength() {
    return length;
  }

  public String getEtag() {
    return etag;
  }

  public String getUrl() {
    return url;
  }

  public boolean isCompleted() {
    return completed;
  }

  public boolean isFromCache() {
    return fromCache;
  }

}
