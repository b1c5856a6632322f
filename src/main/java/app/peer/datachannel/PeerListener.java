package app.peer.datachannel;

import q7.b_2;
import q7.e_2;

public interface PeerListener {
    void onReady(String peerId);

    void onFailure(String peerId);

    void onClose(String peerId);

    void onMessage(String peerId, e_2 message);

    void onMetadata(String peerId, b_2 field);

}
