/*
 * Downloader that turns base-class progress, completion and error callbacks into listener calls on
 * the main thread. Each notify method forwards to a ListenerDispatcher, which posts a Message to
 * the main looper. handleMessage then calls every listener in the list that addListener and
 * removeListener also use. reset clears that list and drops the dispatcher, so later notifications
 * are ignored.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import cache.ReadableCache;
import log.Logger;
import app.peer.datachannel.ClientConfig;

public class FileDownloader extends BaseDownloader {

  public final UrlSource source;
  public final ReadableCache dataSource;

  public DownloadListener handler;
  public List<DownloadListener> listeners;
  public final FileCache fileStorage;

  public FileDownloader(UrlSource source, ReadableCache dataSource,
      FileCache fleStorage, ClientConfig config, List<DownloadListener> listenerList) {
    super(source, dataSource, config.getPieceSize());
    this.source = source;
    this.dataSource = dataSource;
    this.fileStorage = Objects.requireNonNull(fleStorage);
    // The dispatcher iterates this same copy-on-write list, so listener changes take effect on the
    // next message and do not disturb an iteration already in progress.
    this.listeners = new CopyOnWriteArrayList<>(listenerList);
    this.handler = new ListenerDispatcher(source.getUrl(), listeners);

  }

  @Override
  public void notifyFinished() {
    // Reads the field once so that a concurrent reset cannot null it between the check and the
    // call.
    DownloadListener handler = this.handler;
    if (handler != null) {
      handler.onCompleted(dataSource.file, source.getUrl());
    }
    try {
      // available may throw DownloadException, which is only printed because completion was
      // already reported.
      Logger.info("onSourceReadFinished size " + dataSource.available());
    } catch (DownloadException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void notifyProgress(int ratio) {
    DownloadListener handler = this.handler;
    if (handler != null) {
      handler.onProgress(dataSource.file, source.getUrl(), ratio);
    }
  }

  @Override
  public void notifyError(Throwable ex) {
    DownloadListener handler = this.handler;
    if (handler != null) {
      handler.onError(ex);
    }
  }

  @Override
  public void pause() {
    Logger.info("FileDownloader pause");
    super.pause();
  }

  @Override
  public void reset() {
    // Clearing the shared list also means that messages already queued reach no listener when they
    // run.
    listeners.clear();
    handler = null;
    super.reset();
  }

  public File getFile() {
    return fileStorage.getFile(source.getUrl());
  }

  public SourceInfo getSourceInfo() {
    return source.getSourceInfo();
  }

  public boolean isCached() {
    // Cached means the file named from the URL exists in the cache directory.
    File file = fileStorage.getFile(source.getUrl());
    return file.exists();
  }

  public boolean isActive() {
    return !dataSource.isPaused();
  }

  public void addListener(DownloadListener listener) {
    listeners.add(listener);
  }

  public void start() {
    download();
  }

  public void removeListener(DownloadListener listener) {
    listeners.remove(listener);
  }

  public static final class ListenerDispatcher extends Handler implements DownloadListener {

    public final String url;
    public final List<DownloadListener> listeners;

    public ListenerDispatcher(String url, List<DownloadListener> listeners) {
      super(Looper.getMainLooper());
      this.url = url;
      this.listeners = listeners;
    }

    @Override
    public void onError(Throwable throwable) {
      // Message codes are 1 for progress with the percent in arg1, 2 for error and 3 for
      // completed; the file or throwable travels in obj.
      Message msg = obtainMessage();
      msg.what = 2;
      msg.obj = throwable;
      sendMessage(msg);
    }

    @Override
    public void onCompleted(File file, String dataSource) {
      Message msg = obtainMessage();
      // The dataSource argument is dropped, and listeners receive the URL given at construction.
      msg.what = 3;
      msg.obj = file;
      sendMessage(msg);
    }

    @Override
    public void onProgress(File file, String dataSource, int value) {
      Message msg = obtainMessage();
      msg.what = 1;
      msg.arg1 = value;
      msg.obj = file;
      sendMessage(msg);
    }

    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case 1:
          for (DownloadListener listener : listeners) {
            listener.onProgress((File) msg.obj, url, msg.arg1);
          }
          break;
        case 2:
          for (DownloadListener listener : listeners) {
            listener.onError((Throwable) msg.obj);
          }
          break;
        case 3:
          for (DownloadListener listener : listeners) {
            listener.onCompleted((File) msg.obj, url);
          }
          break;
      }
    }
  }
}
