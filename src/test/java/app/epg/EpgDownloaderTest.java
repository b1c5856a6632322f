/*
 * Runs EpgDownloader against a local HTTP server that answers the portal's guide path with a
 * chosen status and body. It then checks what reaches the database and the status of the last
 * broadcast. xmltv builds a guide around today. loadGuide starts the server, registers a portal
 * account pointing at it and blocks until both downloader flags drop. The server is stopped after
 * every test.
 */
package app.epg;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.player.iptvplayer.iptvlite.player.StandIns;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EpgDownloaderTest {
    private HttpServer server;

    @Before
    public void freshDatabase() {
        AppDatabase.instance = null;
        AppDatabase.unsyncedInstance = null;
    }

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    /** An XMLTV file with one programme at noon (in the app's time zone) on each day from two days ago to three days ahead. */
    private static String xmltv() {
        // Noon is taken in the app's configured time zone, so no programme sits near a midnight
        // where a day count could shift it.
        String tz = MyApplication.Companion.getInstance().getPrefManager().getTimezone();
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone(tz));
        day.set(Calendar.HOUR_OF_DAY, 12);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.add(Calendar.DAY_OF_MONTH, -2);
        // This pattern prints 14 digits ending in 120000 for noon, followed by the zone offset
        // such as +0000.
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n");
        for (int k = -2; k <= 3; k++) {
            long start = day.getTimeInMillis();
            // Each programme lasts 30 minutes (1,800,000 ms), and both the channel and the title
            // carry k, so k = -1 becomes channel ch-1 titled "day -1".
            sb.append("<programme start=\"").append(f.format(start)).append("\" stop=\"").append(f.format(start + 1800000))
                    .append("\" channel=\"ch").append(k).append("\"><title>day ").append(k).append("</title><desc>d</desc></programme>\n");
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return sb.append("</tv>\n").toString();
    }

    /** Loads the guide of a portal account whose provider answers the guide request with this status and body. */
    private Application loadGuide(int status, byte[] body) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free port, which is read back below to build the provider
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/xmltv.php", ex -> {
            // The content length is the exact body size, so the client can read the whole body
            // even for an error status.
            ex.sendResponseHeaders(status, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();

        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        ConnectionInfoModel c = new ConnectionInfoModel();
        c.setFriendly_name("IPTV Lite");
        c.setType("portal");
        c.setDomain_url(url);
        c.setUsername("demo");
        c.setPassword("demo123");
        PlaylistRepository.initialize(app).saveConnection(c);
        // The uid from insertConnection is set on c, which is then handed to loadEpg.
        c.setUid(PlaylistRepository.initialize(app).insertConnection("IPTV Lite", url));
        new EpgDownloader(app).loadEpg(c, app);
        StandIns.waitFor(() -> !EpgDownloader.isRunning && !EpgDownloader.isWorking);
        return app;
    }

    private static String lastStatus(Application app) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only the newest broadcast is read; if none was sent, get(-1) throws
        // IndexOutOfBoundsException.
        return sent.get(sent.size() - 1).getStringExtra("status");
    }

    @Test
    public void keepsOnlyProgrammesInsideTheConfiguredDays() throws Exception {
        // With both settings at 1, the expected titles are days -1, 0 and 1, so the programmes of
        // days -2, 2 and 3 must be dropped.
        MyApplication.Companion.getInstance().getPrefManager().setEpgCurrentDay(1);
        MyApplication.Companion.getInstance().getPrefManager().setEpgPastDay(1);
        Application app = loadGuide(200, xmltv().getBytes(StandardCharsets.UTF_8));

        List<String> titles = new ArrayList<>();
        for (EPGModel m : PlaylistRepository.initialize(app).getAllEpg()) titles.add(m.getProgramme_title());
        assertEquals(List.of("day -1", "day 0", "day 1"), titles);
        assertEquals("completed", lastStatus(app));
    }

    @Test
    public void aGuideRequestThatFailsEndsAsFailed() throws Exception {
        Application app = loadGuide(500, "server error".getBytes(StandardCharsets.UTF_8));
        // the task's last step runs on the main thread right after the background part
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        // A 500 from the guide path must end in a failed broadcast rather than a completed one.
        assertEquals("failed", lastStatus(app));
    }
}
