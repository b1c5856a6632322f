/*
 * Builds a 20-byte binding request with a random transaction id, sends it over UDP to a fixed
 * public STUN server, and waits up to three seconds for a single answer. parseMappedAddress walks
 * the answer's attributes to extract an IPv4 address, and detect compares that address with the
 * caller's local address to choose the NAT type. Each call uses its own socket, which
 * try-with-resources closes.
 */
package nat;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.SecureRandom;

/**
 * Finds the public address with one STUN binding request (RFC 5389). The same address as the local
 * one means no translation (Public), another means a NAT. No answer throws.
 */
public final class NatDetector {
    public static final String STUN_HOST = "stun.l.google.com";
    public static final int STUN_PORT = 19302;
    private static final int MAGIC_COOKIE = 0x2112A442;

    private NatDetector() {
    }

    public static NatInfo detect(String localIp) throws IOException {
        // Header only: bytes 0-1 hold the type, bytes 2-3 the zero length, bytes 4-7 the cookie
        // and bytes 8-19 the transaction id.
        byte[] request = new byte[20];
        request[1] = 0x01; // Binding Request, length 0
        putInt(request, 4, MAGIC_COOKIE);
        byte[] transactionId = new byte[12];
        new SecureRandom().nextBytes(transactionId);
        System.arraycopy(transactionId, 0, request, 8, 12);

        try (DatagramSocket socket = new DatagramSocket()) {
            // If no answer arrives, receive throws SocketTimeoutException after three seconds, and
            // detect passes it on as an IOException.
            socket.setSoTimeout(3000);
            InetAddress server = InetAddress.getByName(STUN_HOST);
            socket.send(new DatagramPacket(request, request.length, new InetSocketAddress(server, STUN_PORT)));
            byte[] buf = new byte[512];
            DatagramPacket answer = new DatagramPacket(buf, buf.length);
            socket.receive(answer);
            String publicIp = parseMappedAddress(buf, answer.getLength());
            if (publicIp == null) {
                throw new IOException("no mapped address in STUN answer");
            }
            // A plain string comparison: localIp must be in the same dotted form for Public to be
            // chosen, and a null localIp always gives Nat.
            NatType type = publicIp.equals(localIp) ? NatType.Public : NatType.Nat;
            return new NatInfo(type, publicIp);
        }
    }

    // Reads XOR-MAPPED-ADDRESS (0x0020) or MAPPED-ADDRESS (0x0001) of an IPv4 answer
    private static String parseMappedAddress(byte[] buf, int length) {
        // Attributes start after the 20-byte header; each has a 2-byte type, a 2-byte length and
        // then its value.
        int pos = 20;
        while (pos + 4 <= length) {
            int type = ((buf[pos] & 0xff) << 8) | (buf[pos + 1] & 0xff);
            int len = ((buf[pos + 2] & 0xff) << 8) | (buf[pos + 3] & 0xff);
            int value = pos + 4;
            // An entry is read only if its value has at least 8 bytes and 0x01 as its second byte;
            // the address is the four bytes at value offset 4.
            if ((type == 0x0020 || type == 0x0001) && len >= 8 && buf[value + 1] == 0x01) {
                byte[] ip = new byte[4];
                for (int i = 0; i < 4; i++) {
                    ip[i] = buf[value + 4 + i];
                    if (type == 0x0020) {
                        // Each address byte is XORed with the matching byte of the cookie, most
                        // significant first, so i = 0 uses bits 31..24.
                        ip[i] ^= (byte) (MAGIC_COOKIE >>> (24 - 8 * i));
                    }
                }
                return (ip[0] & 0xff) + "." + (ip[1] & 0xff) + "." + (ip[2] & 0xff) + "." + (ip[3] & 0xff);
            }
            // Values are padded to a multiple of 4: a length of 5 advances 4 + 8 bytes, and a
            // length of 8 also advances 4 + 8.
            pos = value + ((len + 3) & ~3);
        }
        return null;
    }

    private static void putInt(byte[] b, int off, int v) {
        b[off] = (byte) (v >>> 24);
        b[off + 1] = (byte) (v >>> 16);
        b[off + 2] = (byte) (v >>> 8);
        b[off + 3] = (byte) v;
    }
}
