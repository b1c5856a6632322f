package app.download;

import java.io.File;

public interface ProgressListener {

  /**
   * Called when a download progress has changed.
   *
   * @param file    a file which is under downloading.
   */
  void onProgress(File file, String dataSource, int percent);
}
