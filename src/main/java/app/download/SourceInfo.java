/*
 * An immutable value: every field is final and set once by one of the two constructors.
 */
package app.download;

/**
 * What is known of a remote file: url, length, mime type and whether the server serves byte
 * ranges. valid is set only for info read from the server (the four-argument form).
 */
public class SourceInfo {

  public final String url;
  public final long length;
  public final String mimeType;
  public final String acceptRanges;
  public final boolean valid;

  public SourceInfo(String url, long length, String mimeType) {
    this.url = url;
    this.length = length;
    this.mimeType = mimeType;
    // Without server information, byte ranges are taken as unsupported.
    this.acceptRanges = "none";
    this.valid = false;
  }

  public SourceInfo(String url, long length, String mimeType, String acceptRanges) {
    this.url = url;
    this.length = length;
    this.mimeType = mimeType;
    this.acceptRanges = acceptRanges;
    this.valid = true;
  }

  @Override
  public String toString() {
    // Meant for logging; the text includes every field except valid.
    return "SourceInfo{url='" + url + "', length=" + length + ", mime='" + mimeType + "', acceptRanges='"
        + acceptRanges + "'}";
  }
}
