/*
 * Walks this device's network interfaces to find a usable IPv4 address, and answers with loopback
 * when none qualifies.
 */
package util;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Network facts about this device.
 */
public final class NetworkType {
    private NetworkType() {
    }

    /**
     * The first IPv4 address of an interface that is up and not loopback, or "127.0.0.1" when
     * there is none.
     */
    public static String getLocalIp(Context context) {
        try {
            // getNetworkInterfaces can return null when no interfaces are found, and
            // Collections.list turns that into the NullPointerException caught below.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // IPv6 addresses are skipped, and the order of the interfaces decides which
                    // address wins when several qualify.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            e.printStackTrace();
        }
        return "127.0.0.1";
    }
}
