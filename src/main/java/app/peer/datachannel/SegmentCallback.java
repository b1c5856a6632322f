/*
 * Delivers one segment request's outcome: the data with its content type, or a failure with a
 * timeout flag.
 */
package app.peer.datachannel;

public interface SegmentCallback {
    void onSegmentFailed(String segment, boolean isTimeout);

    void onSegmentComplete(byte[] buffer, String contentType);
}
