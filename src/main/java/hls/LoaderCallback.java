/*
 * Names SegmentCallback's contract for HTTP segment loads and adds no methods.
 */
package hls;

import app.peer.datachannel.SegmentCallback;

public interface LoaderCallback extends SegmentCallback {
}
