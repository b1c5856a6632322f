/*
 * Manages one remote peer over a data channel. It sends JSON control messages (metadata, have and
 * lost announcements, requests, choke state, pieces), and sendHeader dispatches incoming events. A
 * received piece arrives as a PIECE header followed by attachmentCount binary chunks through
 * sendBuffer(ByteBuffer). The last chunk triggers reassembly in handleBinaryData, a PIECE_ACK
 * reply, and notifications to the PieceListener and any pending SegmentCallback. The requesting,
 * uploading and choked flags gate isAvailable and decide whether incoming requests are queued. A
 * 30-second main-thread timeout watches connection setup, and a Timer task watches each segment
 * request.
 */
package app.peer.datachannel;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.annotation.NonNull;

import q7.b_2;
import q7.e_2;

import log.Logger;

import util.NetUtil;
import util.TaskRunner;

import hls.Segment;

public class DataChannelPeer implements MessageSink, Comparable<DataChannelPeer> {
    public static final String VERSION = "v3";

    /**
     * opened is set when the channel reports open. requesting is true from sending a request until
     * its reply or failure. choked blocks new requests to this peer. uploading is true while a
     * piece we sent still awaits PIECE_ACK.
     */
    public volatile boolean opened, requesting, choked, uploading;
    /**
     * Chunks of the piece currently arriving. It is replaced with a fresh list at each PIECE
     * header.
     */
    public List<ByteBuffer> binaryBuffers;
    /**
     * Requests received while uploading. Urgent ones go to the tail, which nextRequestSn takes
     * first.
     */
    public LinkedList<Long> requestQueue;
    public String peerKey, peerId;
    /**
     * segId is the piece currently being received, and criticalSegId is the one requestSegment
     * waits on. They can differ, and handleBinaryData completes the callback only when they match.
     */
    public String segId, criticalSegId;
    public DataChannel dataChannel;
    /**
     * Sequence numbers the peer advertises. With keepHistory set, it is limited to a window of 40
     * numbers.
     */
    public Set<Long> haveSet;

    public volatile SegmentCallback segmentCallback;
    public volatile PieceListener listener;
    public volatile PeerListener peerListener;
    public boolean initiator;
    public Timer timer;
    public TimerTask timeoutTask;
    public Runnable timeoutRunnable;
    /**
     * Static and shared by all peers. It is used only for the connection timeout.
     */
    public static Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public String platform;

    public final boolean keepHistory;
    public long lastHaveSn;
    /**
     * size, level and sn describe the incoming piece and are copied from its PIECE header.
     */
    public int size, level;
    public long sn;
    /**
     * Chunks still expected for the incoming piece. sendBuffer(ByteBuffer) counts it down to zero.
     */
    public int attachmentCount;
    /**
     * Throughput of the last received piece in bytes per millisecond. It stays 0 until a piece
     * completes.
     */
    public int weight;
    public int chokeCount = 0;
    public long lastRequestTime;
    public long lastActiveTime;
    /**
     * Chunk size for outgoing pieces: 64 KiB.
     */
    public int packetSize;
    public final String channelName;

    public DataChannelPeer(final String myId, String peerId, boolean initiator, ClientConfig clientConfig,
                           PeerListener listener, boolean keepHistory, String channelName) {
        this.weight = 0;
        this.lastHaveSn = 0;
        this.lastActiveTime = System.currentTimeMillis();
        this.peerId = peerId;
        this.initiator = initiator;
        this.peerListener = listener;
        // The initiator's id always comes first, so both ends build the same key. A initiating to
        // B gives A-B on A's side, and B, which is not the initiator and sees A as its peer, also
        // builds A-B.
        this.peerKey = initiator ? String.format("%s-%s", myId, peerId) : String.format("%s-%s", peerId, myId);
        this.platform = "unknown";
        this.haveSet = new HashSet<>();
        this.requestQueue = new LinkedList<>();
        this.binaryBuffers = new CopyOnWriteArrayList<>();
        this.packetSize = 64 * 1024;
        this.keepHistory = keepHistory;
        this.channelName = channelName;

        dataChannel = new DataChannel(peerKey, initiator, clientConfig, this);
        timer = new Timer();
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
            handleConnectionTimeout();
            }
        };
        // If the channel does not report open within 30 seconds, the peer is reported as failed.
        // sendNotice, disconnect and closeConnection remove this callback.
        MAIN_HANDLER.postDelayed(timeoutRunnable, 30 * 1000);
        Logger.debug("create timer for " + peerKey);
    }


    public void sendMetadata(HashSet<Long> have) {
        // Copies the set, so the message holds a snapshot of the haves at send time.
        b_2 field = new b_2(new ArrayList<>(have));
        e_2 message = new e_2();
        message.put("event", "METADATA");
        message.put("field", field);
        message.put("platform", "ANDROID");
        message.put("channel", this.channelName);
        message.put("version", "2.0.5");
        sendJson(message);
    }

    public void sendMessage(e_2 message) {
        this.dataChannel.write(message);
    }

    public void sendHave(long sn) {
        Logger.debug("sendMsgHave " + sn + " to " + this.peerId);
        e_2 message = new e_2();
        message.put("event", "HAVE");
        message.put("sn", sn);
        sendJson(message);
    }

    public void sendLost(long sn) {
        e_2 message = new e_2();
        message.put("event", "LOST");
        message.put("sn", sn);
        sendJson(message);
    }

    public void sendClose() {
        e_2 msg = new e_2();
        msg.put("event", "CLOSE");
        sendJson(msg);
    }

    public void sendChoke() {
        e_2 msg = new e_2();
        msg.put("event", "CHOKE");
        sendJson(msg);
    }

    public void sendUnchoke() {
        e_2 msg = new e_2();
        msg.put("event", "UNCHOKE");
        sendJson(msg);
    }

    public void sendRequest(long sn, boolean urgent) {
        // Marks the peer busy before sending, so isAvailable stays false until a reply arrives.
        // lastRequestTime later feeds the throughput weight.
        synchronized (this) {
            requesting = true;
        }
        e_2 message = new e_2();
        message.put("event", "REQUEST");
        message.put("sn", sn);
        message.put("urgent", urgent);
        sendJson(message);
        this.lastRequestTime = System.currentTimeMillis();
        this.lastActiveTime = this.lastRequestTime;
    }

    public final void sendSegmentRequest(String segId, long sn, boolean urgent) {
        synchronized (this) {
            requesting = true;
        }
        e_2 message = new e_2();
        message.put("event", "REQUEST");
        message.put("sn", sn);
        // Same as sendRequest, except the segment id is included so the reply can be matched
        // against criticalSegId.
        message.put("seg_id", segId);
        message.put("urgent", urgent);
        sendJson(message);
        this.lastRequestTime = System.currentTimeMillis();
        this.lastActiveTime = this.lastRequestTime;
    }

    public void sendBuffer(byte[] buffer, String segment, int level, long sn) {
        this.uploading = true;
        int bufferSize = buffer.length;
        int count;
        // Rounds up. For example, 150,000 bytes at 65,536 per packet gives 3 attachments.
        if (bufferSize % this.packetSize == 0) {
            count = bufferSize / packetSize;
        } else {
            count = 1 + bufferSize / packetSize;
        }
        e_2 message = new e_2();
        message.put("event", "PIECE");
        message.put("attachments", count);
        message.put("seg_id", segment);
        message.put("sn", sn);
        message.put("level", level);
        message.put("size", bufferSize);
        Logger.debug("send buffer to " + this.peerId + message + " packetSize" + this.packetSize);
        // Chunks are written only if the PIECE header was accepted, so the receiver never gets
        // attachments without a header telling it how many to expect.
        if (sendJson(message)) {
            ByteBuffer unicastBinary = ByteBuffer.wrap(buffer);
            List<ByteBuffer> buffers = new ArrayList<>(count);
            int bufferLimit = unicastBinary.limit();
            // Uses the same split as count: 150,000 bytes gives two full 65,536-byte chunks plus
            // an 18,928-byte remainder. Each chunk wraps the shared array without copying it.
            int payloadCount = bufferLimit / this.packetSize;
            int remainder = bufferLimit % this.packetSize;
            int offset = 0;
            for (int i = 0; i < payloadCount; ++i) {
                buffers.add(ByteBuffer.wrap(unicastBinary.array(), offset, this.packetSize));
                offset += this.packetSize;
            }
            if (remainder > 0)
                buffers.add(ByteBuffer.wrap(unicastBinary.array(), offset, remainder));
            for (int i = 0; i < buffers.size(); i++) {
                ByteBuffer binary = buffers.get(i);
                // A chunk that fails to write, or finds the channel closed, is skipped with a
                // warning at most. The remaining chunks are still attempted.
                if (this.dataChannel != null && this.dataChannel.isOpen()) {
                    if (!this.dataChannel.writeBuffer(binary)) {
                        Logger.warn("datachannel send buffer error!");
                    }
                }
            }
        }
    }

    public void removeHaveSn(Long sn) {
        if (sn != null) {
            haveSet.remove(sn);
        }
    }


    /**
     * Takes requests from the tail, where urgent ones are queued. A request for a number the peer
     * already advertises gets a PIECE_NOT_FOUND reply and is skipped by recursing. Returns 0 when
     * nothing remains, which callers treat as no request.
     */
    public final long nextRequestSn() {
        if (requestQueue.isEmpty()) {
            return 0;
        }
        Long reqSn = requestQueue.pollLast();
        if (reqSn == null) {
            return 0;
        }
        if (hasHave(reqSn)) {
            Logger.info("peer already has %d, notify peer", reqSn);
            sendPieceNotFound(null, reqSn);
            return nextRequestSn();
        } else {
            return reqSn;
        }
    }

    /**
     * Returns false without sending if the channel is missing or not open.
     */
    public final boolean sendJson(e_2 message) {
        if (this.dataChannel != null && this.dataChannel.isOpen()) {
            boolean result = this.dataChannel.send(message);
            if (!result) {
                Logger.warn("datachannel send json error!");
            }
            return result;
        }
        return false;
    }

    public final void handleSegmentTimeout() {
        Logger.warn("datachannel timeout while downloading seg %s from %s", criticalSegId, peerId);
        if (segmentCallback != null) {
            // Reports a timeout failure for the awaited segment, then clears the callback so later
            // data for that request is not delivered to it.
            synchronized (segmentCallback) {
                if (segmentCallback != null) {
                    segmentCallback.onSegmentFailed(criticalSegId, true);
                    segmentCallback = null;
                }
            }
        }
    }

    public final void handleConnectionTimeout() {
        Logger.warn("dc %s connection timeout", peerKey);
        if (this.peerListener != null) {
            this.peerListener.onFailure(this.peerId);
        }
    }

    /**
     * Reassembles the received chunks into one buffer capped at the advertised size, then
     * validates the total. On success, the piece goes to the PieceListener and, if it is the
     * awaited segment, to the SegmentCallback. Otherwise failures are reported. requesting is
     * cleared on every path.
     */
    public final void handleBinaryData() {
        Logger.debug("handleBinaryData " + segId);
        long receivedSize = 0;
        for (ByteBuffer b : binaryBuffers) {
            receivedSize += b.remaining();
        }
        // Capacity is the smaller of the advertised size and the bytes received, so extra data
        // takes the overflow branch below instead of growing the buffer. For example, size 100,000
        // with 100,100 bytes received allocates 100,000.
        ByteBuffer assembledBuffer = ByteBuffer.allocate((int) Math.max(0L, Math.min((long) size, receivedSize)));
        int totalSize = 0;

        for (ByteBuffer b : binaryBuffers) {
            // A chunk that would overflow aborts the whole piece. The segment timeout is cancelled
            // and the segment is reported as failed.
            if (assembledBuffer.remaining() < b.remaining()) {
                Logger.error("buffer.remaining() < data.remaining()");
                if (timeoutTask != null)
                    timeoutTask.cancel();
                if (segmentCallback != null)
                    segmentCallback.onSegmentFailed(segId, false);
                synchronized (this) {
                    this.requesting = false;
                }
                return;
            }
            totalSize += b.remaining();
            assembledBuffer.put(b);
        }

        //Validate data
        byte[] data = null;
        ((Buffer) assembledBuffer).flip();
        data = assembledBuffer.array();

        // The piece is accepted only if exactly the advertised size arrived and NetUtil accepts
        // that size.
        if ((totalSize == size) && NetUtil.isSizeValid(totalSize)) {
            if (listener != null) {
                synchronized (listener) {
                    if (listener != null) {
                        listener.onPieceReceived(this.peerId, level, sn, segId, assembledBuffer.array(),
                                weight);
                    }
                }
            }

            if (segmentCallback != null) {
                if (timeoutTask != null) {
                    timeoutTask.cancel();
                }
                try {
                    // Data for a segment other than the awaited one fails the callback instead of
                    // completing it.
                    if (segId.equals(criticalSegId)) {
                        if (segmentCallback != null) {
                            segmentCallback.onSegmentComplete(data, Segment.getDefaultContentType());
                        }
                        // A successful delivery resets the choke strikes counted by
                        // recordChokeStrike.
                        chokeCount = 0;
                    } else {
                        Logger.warn("handleBinaryData bufSegId " + segId + " not equal to criticalSegId " + criticalSegId);
                        if (segmentCallback != null) {
                            segmentCallback.onSegmentFailed(segId, false);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (segmentCallback != null) {
                        segmentCallback.onSegmentFailed(segId, true);
                    }
                } finally {
                    // The callback is cleared on every outcome, so each request gets one result.
                    segmentCallback = null;
                }
            }
        } else {
            if (!NetUtil.isSizeValid(totalSize)) {
                Logger.warn("bufSegId " + segId + " length is " + totalSize);
            } else {
                Logger.error(segId + " expectedSize %d not equal to totalSize %d!", size, totalSize);
            }

            if (segmentCallback != null) {
                if (timeoutTask != null) {
                    timeoutTask.cancel();
                }
                segmentCallback.onSegmentFailed(segId, false);
                segmentCallback = null;
            }

            if (listener != null) {
                synchronized (listener) {
                    if (listener != null) {
                        listener.onPieceFailed(this.peerId, segId, sn);
                    }
                }
            }
        }
        synchronized (this) {
            this.requesting = false;
        }
    }

    public void disconnect() {
        // Aborts the channel without a graceful shutdown. The connection timeout is removed first
        // so it cannot report a failure afterwards.
        MAIN_HANDLER.removeCallbacks(this.timeoutRunnable);
        this.opened = false;
        if (this.dataChannel != null) {
            this.dataChannel.abort();
        }
    }

    public void closeConnection() {
        MAIN_HANDLER.removeCallbacks(this.timeoutRunnable);
        if (this.dataChannel != null) {
            // Shuts down gracefully when the channel is open, and aborts it otherwise.
            if (this.dataChannel.isOpen()) {
                this.dataChannel.shutdown();
            } else {
                this.dataChannel.abort();
            }
            this.opened = false;
        }
    }

    public String toString() {
        String msg = "peerId " + this.peerId;
        msg += " weight " + this.weight;
        msg += " platform " + this.platform;
        msg += ",\n";
        return msg;
    }

    public void requestSegment(final String segId, long sn, SegmentCallback seg, long tmo) {
        // The callback and the awaited segment id are set before the request goes out, so even a
        // fast reply is matched. If no result arrives within tmo milliseconds, the timer reports a
        // timeout failure.
        this.segmentCallback = seg;
        this.criticalSegId = segId;
        sendSegmentRequest(segId, sn, true);
        timeoutTask = new TimerTask() {
            @Override
            public void run() {
                handleSegmentTimeout();
            }
        };
        timer.schedule(timeoutTask, tmo);
    }

    public void sendPieceNotFound(String segId, long sn) {
        Logger.debug("sendPieceNotFound " + sn + " to " + this.peerId);
        e_2 message = new e_2();
        message.put("event", "PIECE_NOT_FOUND");
        message.put("sn", sn);
        if (segId != null)
            message.put("seg_id", segId);
        sendJson(message);
    }

    public boolean hasHave(Long sn) {
        return this.haveSet.contains(sn);
    }

    public void clearListener() {
        this.listener = null;
    }

    public void clearPeerListener() {
        this.peerListener = null;
    }

    public void setListener(PieceListener listener) {
        this.listener = listener;
    }

    public void addHave(Long sn) {
        if (sn != null) {
            haveSet.add(sn);
            if (this.keepHistory) {
                // With keepHistory set, only the latest 40 numbers are kept: adding 100 removes
                // 60. Numbers up to 40 remove nothing.
                Long head = sn - 40;
                if (head > 0) {
                    haveSet.remove(head);
                    Logger.debug("datachannel bitmap remove " + head);
                }
            }
        }
    }

    public Set<Long> getHaveSet() {
        return haveSet;
    }

    public void replaceHaveSet(b_2 haves) {
        // Replaces the set instead of merging, so numbers missing from the new list are forgotten.
        haveSet.clear();
        for (int i = 0; i < haves.size(); i++) {
            haveSet.add(haves.b2(i));
        }
    }

    public synchronized byte[] assembleBuffers() {
        byte[] data = null;
        int count = binaryBuffers.size();
        if (count == 0) {
            return new byte[0];
        }
        // Group messages
        ByteBuffer assembly = null;
        // Sizes the output as packetSize per chunk and copies each chunk's whole backing array.
        // The returned array has that full length: 3 chunks give 196,608 bytes.
        assembly = ByteBuffer.allocate(packetSize * count);
        for (int i = 0; i < count; i++) {
            ByteBuffer temp = binaryBuffers.get(i);
            assembly.put(temp.array());
        }

        ((Buffer) assembly).flip();
        data = assembly.array();
        return data;
    }


    @Override
    public int compareTo(@NonNull DataChannelPeer another) {
        // Peers with weight 0, which have no measurement yet, order first. Others order by
        // descending weight: a 500 peer comes before a 300 peer because 500 - 300 is positive.
        if (another.getWeight() == 0)
            return 1;
        else if (this.weight == 0)
            return -1;
        else
            return another.getWeight() - this.weight;
    }

    public int getWeight() {
        return this.weight;
    }

    public synchronized boolean isAvailable() {
        // A peer is free for a new request only when it is open, not awaiting a reply and not
        // choked.
        return opened && !requesting && !choked;
    }

    public boolean isRequesting() {
        return requesting;
    }

    public void setChoked() {
        this.choked = true;
    }

    public boolean isChoked() {
        return this.choked;
    }

    public boolean isUploading() {
        return this.uploading;
    }

    public int getBufferCount() {
        return binaryBuffers.size();
    }

    public long getSn() {
        return sn;
    }

    public long getLastHaveSn() {
        return lastHaveSn;
    }

    @Override
    public void sendHeader(e_2 message) {
        // Dispatches an incoming control message on its event field.
        String event = message.f2("event");
        if (event.equals("METADATA")) {
            String channel = message.f2("channel");
            // A peer on a different or unnamed channel is dropped immediately.
            if (channel == null) {
                Logger.error("peer channel " + channel + " is null");
                closeConnection();
                return;
            }
            if (!channel.equals(this.channelName)) {
                Logger.error("peer channel " + channel + " not matched!");
                closeConnection();
                return;
            }
            String platform = message.f2("platform");
            if (platform != null) {
                // An unrecognised platform leaves the previous value in place, which starts as
                // unknown.
                switch (platform) {
                    case "ANDROID":
                        this.platform = "ANDROID";
                        break;
                    case "IOS":
                        this.platform = "IOS";
                        break;
                    case "WEB":
                        this.platform = "WEB";
                        break;
                }
            }
            String version = message.f2("version");
            Logger.info(this.peerId + " platform " + this.platform + " version " + version);
            b_2 field = message.Q1("field");
            if (this.peerListener != null)
                this.peerListener.onMetadata(this.peerId, field);
        } else if (event.equals("REQUEST")) {
            boolean urgent = message.v1("urgent");
            String segId = message.f2("seg_id");
            long sn = message.U1("sn");
            // While our own upload is in flight and other requests already wait, the new request
            // is queued. Urgent ones go to the tail, which nextRequestSn serves first. Otherwise
            // the request is handled at once on the task runner.
            if (uploading && requestQueue.size() > 0) {
                Logger.verbose("rcvdReqQueue push %d", sn);
                if (urgent) {
                    requestQueue.addLast(sn);
                } else {
                    requestQueue.addFirst(sn);
                }
            } else {
                TaskRunner.getInstance().execute(new MessageTask(this, segId, sn, urgent));
            }
            this.lastActiveTime = System.currentTimeMillis();
        } else if (event.equals("PIECE_NOT_FOUND")) {
            Logger.debug("Receive DC_PIECE_NOT_FOUND");
            String segId = message.f2("seg_id");
            long sn = message.U1("sn");
            if (this.listener != null) {
                synchronized (this.listener) {
                    if (listener != null) {
                        listener.onPieceNotFound(this.peerId, segId, sn);
                    }
                }
            }
            // The awaited segment fails only if the not-found reply names it. A reply without
            // seg_id leaves the callback waiting for its timeout.
            if (segmentCallback != null && segId != null) {
                if (segId.equals(criticalSegId)) {
                    segmentCallback.onSegmentFailed(segId, false);
                    segmentCallback = null;
                }
            }
            synchronized (this) {
                this.requesting = false;
            }
        } else if (event.equals("PIECE")) {
            String segId = message.f2("seg_id");
            long sn = message.U1("sn");
            int level = message.L1("level");
            int size = message.L1("size");
            this.attachmentCount = message.L1("attachments");
            // A new PIECE header discards any chunks left over from an earlier piece.
            synchronized (this) {
                binaryBuffers = new CopyOnWriteArrayList<>();
            }
            this.segId = segId;
            this.level = level;
            this.sn = sn;
            this.size = size;
            if (this.listener != null) {
                synchronized (listener) {
                    if (listener != null) {
                        listener.onPiece(peerId, segId, sn);
                    }
                }
            }
        } else if (event.equals("PIECE_ACK")) {
            Logger.debug("Receive DC_PIECE_ACK");
            // The peer acknowledged our piece, so the next queued request, if any, is served.
            uploading = false;
            long requestSn = nextRequestSn();
            if (requestSn > 0) {
                TaskRunner.getInstance().execute(new ReportTask(this, requestSn));
            }
            String segId = message.f2("seg_id");
            long sn = message.U1("sn");
            long size = message.U1("size");
            if (this.listener != null) {
                synchronized (this.listener) {
                    if (listener != null) {
                        listener.onPieceAck(peerId, segId, sn, size);
                    }
                }
            }
        } else if (event.equals("HAVE")) {
            final long sn = message.U1("sn");
            // lastHaveSn is tracked only when keepHistory is set.
            if (this.keepHistory)
                this.lastHaveSn = sn;
            if (this.listener != null) {
                synchronized (this.listener) {
                    if (listener != null) {
                        listener.onHave(peerId, sn);
                    }
                }
            }
        } else if (event.equals("LOST")) {
            long sn = message.U1("sn");
            if (this.listener != null) {
                synchronized (this.listener) {
                    if (listener != null) {
                        listener.onLost(peerId, sn);
                    }
                }
            }
        } else if (event.equals("CLOSE")) {
            Logger.debug("Receive DC_CLOSE");
            // A close is reported only while the channel is still open.
            if (this.dataChannel.isOpen()) {
                if (this.peerListener != null) {
                    this.peerListener.onClose(this.peerId);
                }
            }
        } else if (event.equals("CHOKE")) {
            Logger.info("choke peer " + this.peerId);
            this.choked = true;
        } else if (event.equals("UNCHOKE")) {
            Logger.info("unchoke peer " + this.peerId);
            this.choked = false;
        } else {
            Logger.warn("unknown dc event");
            Logger.debug(message);
        }
    }

    @Override
    public void sendBuffer(ByteBuffer binaryMessage) {
        // Receives one binary chunk of the current piece. When the last expected chunk arrives,
        // throughput is computed, the piece is assembled, and PIECE_ACK is sent whatever the
        // validation result was.
        this.binaryBuffers.add(binaryMessage);
        this.attachmentCount--;
        if (attachmentCount == 0) {
            // Time elapsed since our request, at least 1 ms so the division never divides by zero.
            // For example, 200,000 bytes in 400 ms gives a weight of 500.
            Long time = Math.max(1L, System.currentTimeMillis() - lastRequestTime);
            weight = size / time.intValue();
            handleBinaryData();
            e_2 message = new e_2();
            message.put("event", "PIECE_ACK");
            message.put("sn", sn);
            message.put("seg_id", segId);
            message.put("size", size);
            sendJson(message);
        }
    }

    @Override
    public void sendFooter(e_2 message) {
        // Forwards the message unchanged to the PeerListener.
        if (this.peerListener != null) {
            this.peerListener.onMessage(this.peerId, message);
        }
    }

    @Override
    public void sendNotice(String message) {
        Logger.debug("simplechannel opened " + message);
        // Stops the connection timeout and reports ready once. opened is set only when a
        // PeerListener is present.
        MAIN_HANDLER.removeCallbacks(this.timeoutRunnable);
        if (!this.opened) {
            if (this.peerListener != null) {
                this.peerListener.onReady(this.peerId);
                this.opened = true;
            }
        }
    }

    @Override
    public void sendAck(String message) {
        Logger.debug("simplechannel failed " + message);
        // Reports the channel event to the PeerListener as a failure of this peer.
        if (this.peerListener != null) {
            this.peerListener.onFailure(this.peerId);
        }
    }

    @Override
    public void sendError(String message) {
        Logger.debug("simplechannel closed " + message);
        // Reports the channel event to the PeerListener as a close of this peer.
        if (this.peerListener != null) {
            this.peerListener.onClose(this.peerId);
        }
    }

    public void recordChokeStrike() {
        // The sixth strike chokes the peer. A successful segment delivery resets the count to 0.
        this.chokeCount++;
        if (this.chokeCount == 6) {
            Logger.warn("Choke peer " + this.peerId);
            this.choked = true;
        }
    }
}
