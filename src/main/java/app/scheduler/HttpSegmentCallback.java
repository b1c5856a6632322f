/*
 * Publishes the result of an HTTP segment download started by SnScheduler. Valid data goes into
 * the segment, into the sn-to-segId map and into the scheduler's cache, and threads waiting on the
 * segment's monitor are woken. If the sn was not already loaded, it is then marked loaded,
 * announced to peers and added to the HTTP byte count.
 */
package app.scheduler;

import hls.LoaderCallback;
import hls.Segment;

import log.Logger;

import util.NetUtil;

public class HttpSegmentCallback implements LoaderCallback {
    public final SnScheduler snScheduler;
    public final Segment segment;
    public final String segId;

    public HttpSegmentCallback(SnScheduler snScheduler, Segment segment, String segId) {
        this.snScheduler = snScheduler;
        this.segment = segment;
        this.segId = segId;
    }

    @Override
    public void onFailure(String contentType, boolean cdnError) {
        // The segment is marked complete before waiters are woken, and onSuccess skips its own
        // wake-up for complete segments.
        Logger.error("failed to request ts from %s", segment.getSegId());
        // 标识完成状态
        segment.setComplete(true);

        synchronized (segment) {
            segment.notifyAll();
        }
    }

    @Override
    public void onSuccess(byte[] buffer, String contentType) {
        Logger.verbose("receive ts from http size %d SN %d segId %s", buffer.length, segment.getSequenceNumber(), segment.getSegId());
        segment.setContentType(contentType);

        boolean validContentType = NetUtil.isValidContentType(contentType, buffer.length);

        if (validContentType) {
            segment.setData(buffer);

            // 记录sn到segId的映射
            snScheduler.snToSegId.put(segment.getSequenceNumber(), segId);

            // The map entry is written before the wake-up so that onRequested, which reads
            // snToSegId after its wait, can find the segment. segmentManager is checked again
            // under the scheduler lock because destroy nulls it from a worker thread.
            if (snScheduler.segmentManager != null && !snScheduler.segmentManager.containsSegment(segment.getSegId())) {
                synchronized (snScheduler.getLockObject()){
                  if (snScheduler.segmentManager != null) {
                    snScheduler.segmentManager.putSegment(segId, segment);
                  }
                }
            }
        }

        // Waiters are woken even when the content type is invalid, in which case they find no data
        // in the segment.
        if (!segment.isComplete()) {
            synchronized (segment) {
                segment.notifyAll();
            }
        }

        if (!validContentType) {
            Logger.warn("loaded segment contentType is " + contentType);
            return;
        }

        // sn已经加载过
        if (snScheduler.loadedSns.contains(segment.getSequenceNumber())) {
            return;
        }

        snScheduler.currentSn = segment.getSequenceNumber();
        snScheduler.recordSnLoaded(segment.getSequenceNumber());
        snScheduler.notifyAllPeers(segment.getSequenceNumber());
        snScheduler.reportSegmentLoaded(buffer.length);
    }
}
