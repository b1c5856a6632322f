package app.peer.datachannel;

import q7.e_2;

import java.nio.ByteBuffer;

/**
 * The outgoing message operations of one channel. Each method sends one kind of message.
 */
public interface MessageSink {
    void sendBuffer(ByteBuffer data);

    void sendAck(String peerId);

    void sendNotice(String notice);

    void sendHeader(e_2 object);
    void sendFooter(e_2 object);

    void sendError(String peerId);

}
