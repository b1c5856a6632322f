/*
 * Maps peer ids to DataChannelPeer in a ConcurrentHashMap, so threads can add, remove and read
 * without outside locking. List getters return fresh copies that callers may iterate or sort
 * freely, though a copy can miss changes made during the copy. A peer counts as active when
 * isAvailable returns true.
 */
package app.peer.datachannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PeerRegistry {
    public Map<String, DataChannelPeer> peers;


    public PeerRegistry() {
        peers = new ConcurrentHashMap<>();
    }

    public DataChannelPeer getPeer(String socketId) {
        return peers.get(socketId);
    }


    public void clear() {
        peers.clear();
    }

    public void putPeer(String id, DataChannelPeer client) {
        // A second put with the same id replaces the earlier peer; a null id or peer throws
        // NullPointerException, because ConcurrentHashMap accepts no nulls.
        peers.put(id, client);
    }

    public ArrayList<DataChannelPeer> getActivePeers() {
        ArrayList<DataChannelPeer> list = new ArrayList<>(30);
        for (DataChannelPeer client : peers.values()) {
            if (client.isAvailable()) {
                list.add(client);
            }
        }
        return list;
    }

    public void removePeer(String peerId) {
        peers.remove(peerId);
    }

    public ArrayList<String> getPeerIds() {
        ArrayList<String> list = new ArrayList<>(peers.keySet());
        return list;
    }

    public List<DataChannelPeer> getPeerList() {
        ArrayList<DataChannelPeer> list = new ArrayList<>(peers.values());
        return list;
    }

    public ArrayList<DataChannelPeer> getSortedActivePeers() {
        ArrayList<DataChannelPeer> ret = getActivePeers();
        // Sorts by DataChannelPeer's natural ordering; only the copy is reordered, not the map.
        Collections.sort(ret);
        return ret;
    }

    public boolean hasActivePeersList() {
        // An empty map answers false at once; otherwise the scan stops at the first available
        // peer.
        if (peers.isEmpty()) {
            return false;
        }

        boolean found = false;
        for (DataChannelPeer client : peers.values()) {
            if (client.isAvailable()) {
                found = true;
                break;
            }
        }
        return found;
    }

    public int getSize() {
        return peers.size();
    }
}
