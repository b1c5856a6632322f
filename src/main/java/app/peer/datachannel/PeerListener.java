/*
 * Receives connection-level events for a peer, keyed by peer id: ready, failure, close, forwarded
 * messages and metadata.
 */
package app.peer.datachannel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public interface PeerListener {
    void onReady(String peerId);

    void onFailure(String peerId);

    void onClose(String peerId);

    void onMessage(String peerId, JSONObject message);

    void onMetadata(String peerId, JSONArray field);

}
