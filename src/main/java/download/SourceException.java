/*
 * DownloadException subclass for source problems, built from a message only.
 */
package download;

import app.download.DownloadException;

/**
 * A source whose content info could not be used for a download.
 */
public class SourceException extends DownloadException {
    public SourceException(String message) {
        super(message);
    }
}
