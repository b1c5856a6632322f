/*
 * Drives the LoginActivityNew form under Robolectric with a paused main looper and checks both
 * outcomes of a login. A good account is stored and handed to FetchDataActivityNew; a refused or
 * failing login leaves the screen open with a toast. Each test types into the real views through
 * login and then polls with StandIns.waitFor, because the result only shows once the request has
 * finished. Assertions read the started intent, the latest toast and the stored connection through
 * AppDatabase and PlaylistRepository.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.content.Intent;
import android.widget.EditText;

import com.player.iptvplayer.iptvlite.player.Host;
import com.player.iptvplayer.iptvlite.player.StandIns;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.purple.iptv.lite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginActivityNewTest {

    @Before
    public void freshInstall() {
        // Both static database handles are cleared before each test, so no handle carries over
        // from an earlier test; the final null-connection check in the refusal test depends on
        // that.
        AppDatabase.instance = null;
        AppDatabase.unsyncedInstance = null;
        Host.installProviders();
    }

    /** Types the login form as the user does and presses Login. */
    private static LoginActivityNew login(String url, String user, String pass) {
        // setup() runs the activity through create, start and resume, so the form views exist
        // before they are filled; the click then sends whatever the three fields hold.
        LoginActivityNew screen = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        ((EditText) screen.findViewById(R.id.edtUrl)).setText(url);
        ((EditText) screen.findViewById(R.id.edtUsername)).setText(user);
        ((EditText) screen.findViewById(R.id.edtPassword)).setText(pass);
        screen.findViewById(R.id.btnLogin).performClick();
        return screen;
    }

    @Test
    public void activeAccountIsSavedAndOpensTheDownload() {
        String provider = StandIns.provider();
        LoginActivityNew screen = login(provider, "demo", "demo123");
        // With the looper paused, the next activity is only started after the request completes,
        // so the test polls for it instead of reading it at once.
        StandIns.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FetchDataActivityNew.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromMain", false));
        assertEquals("live", next.getStringExtra("media_type"));
        ConnectionInfoModel passed = next.getParcelableExtra("connectionInfoModel");
        ConnectionInfoModel saved = AppDatabase.getInstance(screen).playlistDao().getConnection();
        assertEquals(provider, saved.getDomain_url());
        assertEquals("demo", saved.getUsername());
        // Matching uids show that the parcelable handed to the download screen is the connection
        // row that was saved, not a separate object.
        assertEquals(saved.getUid(), passed.getUid());
        assertEquals("Active", PlaylistRepository.initialize(RuntimeEnvironment.getApplication())
                .getUserInfo(saved.getUid()).getAccount_status());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusedLoginsStayOnTheLoginScreenWithTheCodesMessage() {
        String provider = StandIns.provider();
        // Each row holds url, username, password and the expected toast: an expired account, a
        // wrong password, and a domain whose request fails, which surfaces as the internal server
        // error message.
        for (String[] c : new String[][]{{provider, "expired", "expired123", "Your account is no longer active"},
                {provider, "demo", "wrong", "Something went wrong"},
                {"http://127.0.0.1:9", "demo", "demo123", "Internal server error"}}) {
            // Resetting the toast record for each case keeps waitFor from seeing the previous
            // case's message and passing too early.
            ShadowToast.reset();
            LoginActivityNew screen = login(c[0], c[1], c[2]);
            StandIns.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
        // None of the three refused logins may leave a stored connection behind.
        assertNull(AppDatabase.getInstance(RuntimeEnvironment.getApplication()).playlistDao().getConnection());

        // An empty password is rejected before any request is made: the error is set on the field
        // synchronously, so no wait is needed and no activity starts.
        LoginActivityNew screen = login(provider, "demo", "");
        assertEquals("Please enter password", ((EditText) screen.findViewById(R.id.edtPassword)).getError().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
