/*
 * Declares the outgoing message kinds a data-channel endpoint emits: buffers, acks, notices,
 * headers, footers and errors.
 */
package app.peer.datachannel;

import com.alibaba.fastjson.JSONObject;

import java.nio.ByteBuffer;

public interface MessageSink {
    void sendBuffer(ByteBuffer data);

    void sendAck(String peerId);

    void sendNotice(String notice);

    void sendHeader(JSONObject object);
    void sendFooter(JSONObject object);

    void sendError(String peerId);

}
