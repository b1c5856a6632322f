/*
 * Keeps one cached thread pool in a volatile singleton. getInstance checks again under the class
 * lock, so callers racing after a shutdown share a single replacement.
 */
package util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Process-wide pool for the engine's background work. After shutdown the next getInstance builds
 * a new pool.
 */
public final class TaskRunner {
    private static volatile TaskRunner instance;

    private final ExecutorService executor = Executors.newCachedThreadPool();

    private TaskRunner() {
    }

    public static TaskRunner getInstance() {
        if (instance == null || instance.executor.isShutdown()) {
            synchronized (TaskRunner.class) {
                if (instance == null || instance.executor.isShutdown()) {
                    instance = new TaskRunner();
                }
            }
        }
        return instance;
    }

    public Future<?> submit(Runnable task) {
        return executor.submit(task);
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    public void shutdown() {
        // shutdownNow interrupts running tasks; Futures already handed out stay tied to the old
        // pool.
        executor.shutdownNow();
    }
}
