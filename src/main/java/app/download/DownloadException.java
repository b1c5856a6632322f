/*
 * A checked exception, so every caller of the throwing UrlSource methods must catch it or declare
 * it.
 */
package app.download;

/**
 * A source or cache of the engine could not deliver.
 */
public class DownloadException extends Exception {

  public DownloadException(String message) {
    super(message);
  }

  public DownloadException(String message, Throwable cause) {
    super(message, cause);
  }
}
