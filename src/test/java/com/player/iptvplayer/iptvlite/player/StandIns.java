package com.player.iptvplayer.iptvlite.player;

import android.os.Looper;

import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in servers of stubs/ once per test JVM (the hosts run on port 443, as the app's URLs say). */
public final class StandIns {
    private StandIns() {
    }

    /** The stand-in provider's address, as a user types it at login. */
    public static synchronized String provider() {
        // Each Robolectric sandbox has its own class loader: the port is kept where all of them see it.
        if (System.getProperty("standin.port") == null) {
            try {
                StandInServer server = new StandInServer("stubs/data");
                try {
                    // standin.providerPort picks the provider's port; the second argument asks for
                    // the hosts on 443.
                    server.start(Integer.getInteger("standin.providerPort", 0), 443);
                } catch (java.net.BindException e) {
                    // another run on this machine already serves the hosts from the same data
                    server.start(Integer.getInteger("standin.providerPort", 0), -1);
                }
                System.setProperty("standin.port", String.valueOf(server.providerPort()));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        // The address is read back from the property, so a server started under another class
        // loader is reused.
        return "http://127.0.0.1:" + System.getProperty("standin.port");
    }

    /** The stand-in provider's active account (stubs/data/provider.json) as a saved login at the given address. */
    public static ConnectionInfoModel demoConnection(String domain) {
        ConnectionInfoModel c = new ConnectionInfoModel();
        c.setFriendly_name("IPTV");
        c.setDomain_url(domain);
        c.setUsername("demo");
        c.setPassword("demo123");
        c.setType("portal");
        return c;
    }

    /** Runs the main looper while the app's background requests finish, until done() or the time is up. */
    public static void waitFor(java.util.function.BooleanSupplier done) {
        // The wait is capped at 15 s; on timeout it returns quietly, and the caller's next
        // assertion reports what is missing.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
