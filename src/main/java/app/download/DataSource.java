/*
 * Only declares the operations; how reads, writes and pausing behave is up to the implementing
 * class.
 */
package app.download;

/**
 * A pausable byte source with offset reads and buffered writes.
 */
public interface DataSource {

  int read(byte[] buffer, long offset, int length);

  void open();

  void writeBuffer(byte[] buffer, int length);

  void close();

  long available();

  boolean isPaused();
}
