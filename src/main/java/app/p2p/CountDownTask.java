/*
 * Runs a source's content-info fetch on another thread and counts down a latch in finally, so a
 * waiting caller resumes whether the fetch succeeds or throws. Failures are only printed, so the
 * caller must check the source itself.
 */
package app.p2p;

import java.util.concurrent.CountDownLatch;

import app.download.DownloadException;
import app.download.UrlSource;

public final class CountDownTask implements Runnable {
    public final CountDownLatch latch;
    public final UrlSource task;

    public CountDownTask(final CountDownLatch latch, final UrlSource task) {
        this.latch = latch;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            this.execute(task);
        } catch (DownloadException e) {
            e.printStackTrace();
        } finally {
            this.latch.countDown();
        }
    }

    public final void execute(final UrlSource source) throws DownloadException {
        source.fetchContentInfo();
    }
}
