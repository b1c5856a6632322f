/*
 * Lets one thread wait for a value that another thread delivers by key. create registers a waiter
 * in the shared pending map, complete removes it and sets the value, and await blocks until a
 * non-null value arrives or the time runs out. create must run before complete, because complete
 * drops the value for a key that is not registered.
 */
package app.download;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class BlockingResult<T> {

  public static final Map<Object, BlockingResult> pending =
      new ConcurrentHashMap<>();

  public final Lock lock = new ReentrantLock();
  public final Condition condition = lock.newCondition();
  public T result;

  public static <K> BlockingResult create(K key) {
    BlockingResult msgGuard = new BlockingResult<>();
    // Registering a key twice replaces the earlier waiter, which can then only time out.
    pending.put(key, msgGuard);
    return msgGuard;
  }

  public static <K, T> void complete(K key, T result) {
    BlockingResult msgGuard = pending.remove(key);
    if (msgGuard != null) {
      msgGuard.setResult(result);
    }
  }

  public void setResult(T result) {
    lock.lock();
    try {
      this.result = result;
      condition.signalAll();
    } finally {
      lock.unlock();
    }
  }

  /**
   * Waits at most timeoutMs and returns null if nothing was set. A result set before await is
   * returned at once.
   */
  public T await(final int timeoutMs) throws InterruptedException {
    lock.lock();
    try {
      long nanos = TimeUnit.MILLISECONDS.toNanos(timeoutMs);
      // The loop rechecks result after spurious wakeups. A null result counts as none, and a zero
      // or negative timeout returns at once.
      while (result == null && nanos > 0) {
        nanos = condition.awaitNanos(nanos);
      }
      return result;
    } finally {
      lock.unlock();
    }
  }
}
