/*
 * Starts P2pEngine with no peers and checks that HlsProxy maps an origin playlist to a loopback
 * URL, serves the playlist and segments from the origin and reports every byte as HTTP. A second
 * test checks that a rejected token, or P2P switched off, gives back the origin URL unchanged.
 * Setup clears both singletons and shuts the old proxy down first.
 */
package app.p2p;

import android.os.Looper;

import com.player.iptvplayer.iptvlite.player.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import app.peer.datachannel.ClientConfig;
import app.peer.datachannel.SchedulerListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The engine's HTTP path: with no peers every byte comes from the origin and is counted as HTTP. */
@RunWith(RobolectricTestRunner.class)
public class P2pEngineTest {
    private String origin;
    private long httpKb, p2pBytes;

    @Before
    public void freshEngine() {
        origin = StandIns.provider() + "/live/demo/demo123/101.m3u8";
        P2pEngine.instance = null;
        if (HlsProxy.instance != null) HlsProxy.instance.shutdown();
        HlsProxy.instance = null;
    }

    @Test
    public void withNoPeersTheProxyLoadsOverHttpAndCountsHttpBytesOnly() throws Exception {
        P2pEngine engine = P2pEngine.initialize(RuntimeEnvironment.getApplication(), "YOUR_P2P_TOKEN", new ClientConfig.Builder().p2pEnabled(true).build());
        engine.setListener(new SchedulerListener() {
            // onBlockDownloaded and onUploaded feed p2pBytes, which must stay 0, while onSent adds
            // kilobytes to httpKb.
            @Override public void onBlockDownloaded(long bytes, int ms) { p2pBytes += bytes; }
            @Override public void onPeersChanged(List<String> peers) { }
            @Override public void onUploaded(long bytes) { p2pBytes += bytes; }
            @Override public void onSent(long kb) { httpKb += kb; }
            @Override public void onStateChanged(boolean connected) { }
        });
        String local = engine.parseStreamUrlWithId(origin, "101.m3u8");
        // The local URL keeps the origin's path, so only the scheme, host and port change.
        assertTrue(local, local.startsWith("http://127.0.0.1:") && local.endsWith("/live/demo/demo123/101.m3u8"));
        // a screen that passes the local URL through the engine again gets it back as it is
        assertEquals(local, engine.parseStreamUrlWithId(local, "101.m3u8"));
        String playlist;
        try (InputStream in = new URL(local).openStream()) {
            playlist = new String(in.readAllBytes());
        }
        for (int i = 0; i < 3; i++) {
            String segment = local.replace("101.m3u8", "101_" + i + ".ts");
            // Segment lines in the served playlist must already point at the proxy, each on a line
            // of its own.
            assertTrue(playlist, playlist.contains(segment + "\n"));
            try (InputStream in = new URL(segment).openStream()) {
                // Each segment is 64 transport-stream packets of 188 bytes, which is 12,032 bytes.
                assertEquals(188 * 64, in.readAllBytes().length);
            }
        }
        // The main looper is idled so that callbacks delivered there are counted before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3 * 188 * 64, HlsProxy.getInstance().getHttpDownloadedBytes());
        // Integer division: 36,096 bytes divided by 1024 gives 35 KB.
        assertEquals(3 * 188 * 64 / 1024, httpKb);
        assertEquals(0, p2pBytes);

        // a segment the origin refuses is not passed on as media
        HttpURLConnection refused = (HttpURLConnection) new URL(local.replace("demo123/101.m3u8", "wrong/101_0.ts")).openConnection();
        // The origin refuses the segment, and the proxy must answer 502 instead of relaying that
        // body as media.
        assertEquals(502, refused.getResponseCode());
    }

    @Test
    public void aRejectedTokenOrP2pOffLeavesThePlainUrl() {
        P2pEngine engine = P2pEngine.initialize(RuntimeEnvironment.getApplication(), "a-token-of-21-chars!!", new ClientConfig.Builder().p2pEnabled(true).build());
        // This token is rejected, so the engine hands back the origin URL rather than a proxy URL.
        assertEquals(origin, engine.parseStreamUrlWithId(origin, "101.m3u8"));

        // The instance is cleared so that initialize builds a new engine with the P2P-off config.
        P2pEngine.instance = null;
        engine = P2pEngine.initialize(RuntimeEnvironment.getApplication(), "YOUR_P2P_TOKEN", new ClientConfig.Builder().p2pEnabled(false).build());
        assertEquals(origin, engine.parseStreamUrlWithId(origin, "101.m3u8"));
    }
}
