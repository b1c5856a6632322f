/*
 * Runs QR login end to end. The screen registers a code with the pairing host and polls for it,
 * while the tests play the phone by calling the host's pair URL with that code and an account.
 * Setup runs the splash as on a first start, and qrScreen opens the QR screen from the login
 * button and waits until the code shows. The tests cover a good account leading to the download
 * screen, refused m3u and inactive accounts, and the polling limit ending in retry and skip. They
 * read the screen's loginCode, handler, pollRunnable, pollCount and buttons directly.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.player.iptvplayer.iptvlite.player.Host;
import com.player.iptvplayer.iptvlite.player.StandIns;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.purple.iptv.lite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ActivityQRCodeLoginTest {

    /** A fresh install whose splash has fetched the configuration host's config, as on a first start. */
    @Before
    public void afterTheSplash() {
        // Resetting the database singletons gives this test a new database for its new
        // Application.
        AppDatabase.instance = null;
        AppDatabase.unsyncedInstance = null;
        Host.installProviders();
        StandIns.provider();
        MyApplication.Companion.getInstance().getPrefManager().setDeviceType("TV");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Consumes the splash's start so later intent checks see only the QR screen's.
        StandIns.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        shadowOf(splash).getNextStartedActivity();
    }

    /** Opens the QR screen from the login screen's button and waits for the registered code on screen. */
    private static ActivityQRCodeLogin qrScreen() {
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        login.findViewById(R.id.btnQRLogin).performClick();
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(ActivityQRCodeLogin.class.getName(), open.getComponent().getClassName());
        ActivityQRCodeLogin screen = Robolectric.buildActivity(ActivityQRCodeLogin.class, open).setup().get();
        TextView code = screen.findViewById(R.id.qrCodeText);
        // Waits until the code has been registered and shown; the shown text must equal the
        // screen's loginCode.
        StandIns.waitFor(() -> code.getText().length() > 0);
        assertEquals(screen.loginCode, code.getText().toString());
        return screen;
    }

    /** The phone's side: pairs the code with what the user enters there. */
    private static void pair(String code, String query) throws Exception {
        // The pairing host answers "paired" when it accepts the code; any other reply fails here.
        try (InputStream in = new URL("https://config.example/qr/pair?code=" + code + "&" + query).openStream()) {
            assertEquals("paired", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static String account(String user, String pass) throws Exception {
        // The provider address is URL-encoded because it holds ":" and "/".
        return "username=" + user + "&password=" + pass + "&url=" + URLEncoder.encode(StandIns.provider(), "UTF-8");
    }

    @Test
    public void pairedAccountIsSavedAndOpensTheDownload() throws Exception {
        ActivityQRCodeLogin screen = qrScreen();
        pair(screen.loginCode, account("demo", "demo123"));
        // The paired account is picked up by the screen's own polling; waiting for a started
        // activity lets that finish.
        StandIns.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FetchDataActivityNew.class.getName(), next.getComponent().getClassName());
        // The download screen is opened as from the main screen, for live media.
        assertTrue(next.getBooleanExtra("fromMain", false));
        assertEquals("live", next.getStringExtra("media_type"));
        ConnectionInfoModel passed = next.getParcelableExtra("connectionInfoModel");
        ConnectionInfoModel saved = AppDatabase.getInstance(screen).playlistDao().getConnection();
        assertEquals(StandIns.provider(), saved.getDomain_url());
        assertEquals("demo", saved.getUsername());
        // The connection passed on is the saved one: same uid.
        assertEquals(saved.getUid(), passed.getUid());
        // The QR screen closes itself after handing over.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void m3uOrInactivePairingIsRefusedWithTheCodesMessage() throws Exception {
        ActivityQRCodeLogin screen = qrScreen();
        String first = screen.loginCode;
        // An M3U link instead of a user and password is refused with a dialog.
        pair(first, "m3u=" + URLEncoder.encode(StandIns.provider() + "/get.php?username=demo&password=demo123", "UTF-8"));
        StandIns.waitFor(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("You can add only XStream Detail.", ((TextView) dialog.findViewById(R.id.text_exit)).getText().toString());
        // Pressing OK gets a new code, which must replace the first one on screen.
        dialog.findViewById(R.id.btnOK).performClick();
        TextView code = screen.findViewById(R.id.qrCodeText);
        StandIns.waitFor(() -> !code.getText().toString().equals(first));
        assertEquals(screen.loginCode, code.getText().toString());
        assertFalse(screen.loginCode.equals(first));

        // The fresh code is paired with an inactive account; its message comes as a toast, and
        // nothing is saved or started.
        pair(screen.loginCode, account("expired", "expired123"));
        StandIns.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your account is no longer active", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(AppDatabase.getInstance(RuntimeEnvironment.getApplication()).playlistDao().getConnection());
    }

    @Test
    public void afterThePollingLimitRetryIsOfferedAndSkipGoesBackToLogin() {
        ActivityQRCodeLogin screen = qrScreen();
        assertFalse(screen.retryButton.isEnabled());
        // Each poll asks the login URL and schedules the next one 5 s later; the clock is advanced, not slept.
        for (int i = 0; i < 40 && !screen.retryButton.isEnabled(); i++) {
            StandIns.waitFor(() -> screen.handler.hasCallbacks(screen.pollRunnable));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        assertTrue(screen.retryButton.isEnabled());
        // Retry is enabled after exactly 31 polls.
        assertEquals(31, screen.pollCount);

        // Skip returns to login and closes the QR screen.
        screen.skipButton.performClick();
        assertEquals(LoginActivityNew.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
