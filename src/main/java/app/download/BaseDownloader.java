/*
 * Drives one background copy from a UrlSource into a ReadableCache, resuming at the byte count the
 * cache already holds. download starts at most one reader thread. stop, reached through pause or
 * reset, marks the copy stopped, drops the thread reference and closes the cache. Subclasses get
 * progress, completion and errors through the three notify hooks, all called on the reader thread.
 */
package app.download;

import cache.ReadableCache;
import log.Logger;

/**
 * Copies a source into its cache file on a background thread, from what the cache already holds
 * to the end, and reports progress in percent. pause and reset stop the copy and close the cache.
 */
public abstract class BaseDownloader {

  public final UrlSource urlSource;
  public final ReadableCache cache;
  public final int bufferSize;
  public volatile Thread sourceReader;
  public volatile boolean stopped;
  public volatile int percent = -1;

  public BaseDownloader(UrlSource source, ReadableCache cache, int pieceSize) {
    this.urlSource = source;
    this.cache = cache;
    // A piece size of zero or less falls back to an 8 KiB read buffer.
    this.bufferSize = pieceSize > 0 ? pieceSize : 8 * 1024;
  }

  public abstract void notifyFinished();

  public abstract void notifyProgress(int ratio);

  public abstract void notifyError(Throwable ex);

  public synchronized void download() {
    // Does nothing when the cache is already complete or a reader is still alive, so repeated
    // calls never start a second copy.
    if (cache.isCompleted() || (sourceReader != null && sourceReader.isAlive())) {
      return;
    }
    stopped = false;
    sourceReader = new Thread(new Runnable() {
      @Override
      public void run() {
        readSource();
      }
    }, "Source reader for " + urlSource.getUrl());
    sourceReader.start();
  }

  public void readSource() {
    try {
      long offset = cache.available();
      long length = urlSource.length();
      urlSource.seek(offset);
      byte[] buffer = new byte[bufferSize];
      int read;
      while ((read = urlSource.read(buffer)) != -1) {
        // After stop, sourceReader no longer points at this thread, so an old reader quits before
        // appending, even if a new reader has started.
        if (stopped || Thread.currentThread() != sourceReader) {
          return;
        }
        cache.append(buffer, read);
        offset += read;
        onProgress(offset, length);
      }
      cache.complete();
      onProgress(length, length);
      notifyFinished();
    } catch (Throwable e) {
      // Failures caused by stopping are dropped silently; only the current, unstopped reader
      // reports an error.
      if (!stopped && Thread.currentThread() == sourceReader) {
        Logger.error("source read failed: " + e);
        notifyError(e);
      }
    } finally {
      urlSource.close();
    }
  }

  public void onProgress(long done, long length) {
    // Reports whole percent: 524288 of 2097152 bytes gives 25, and an unknown length reports 100.
    // Only changes are passed on, and the initial -1 makes sure the first report goes out.
    int ratio = length <= 0 ? 100 : (int) (done * 100 / length);
    if (ratio != percent) {
      percent = ratio;
      notifyProgress(ratio);
    }
  }

  public void pause() {
    stop();
  }

  public void reset() {
    stop();
  }

  public synchronized void stop() {
    stopped = true;
    if (sourceReader != null) {
      sourceReader.interrupt();
      sourceReader = null;
    }
    cache.close();
  }
}
