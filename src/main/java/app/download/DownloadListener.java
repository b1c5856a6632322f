package app.download;

import java.io.File;

/**
 * Adds error and completion callbacks to progress reporting.
 */
public interface DownloadListener extends ProgressListener {

  /**
   * Called when a downloading error has occurred.
   *
   * @param throwable an error that has occurred.
   */
  void onError(Throwable throwable);

  /**
   * Called when downloading finished
   *
   * @param file a file that has been downloaded
   */
  void onCompleted(File file, String dataSource);

}
