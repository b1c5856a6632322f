/*
 * Runs the splash screen from a fresh database under the paused looper and checks which screen it
 * starts next. That screen depends on the stored device type, an optional code URL and any saved
 * connection. route builds the activity, polls until an intent has been recorded and returns that
 * intent's class name. The remote config the splash fetched and stored is then read back through
 * MyApplication.getRemoteConfig and AppPreferences.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.content.Intent;

import com.player.iptvplayer.iptvlite.player.Host;
import com.player.iptvplayer.iptvlite.player.StandIns;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import ge.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SplashActivityTest {
    private AppPreferences prefs;

    @Before
    public void freshInstall() {
        // Cleared so the splash finds no connection left in a database from an earlier test.
        AppDatabase.instance = null;
        AppDatabase.unsyncedInstance = null;
        Host.installProviders();
        StandIns.provider();
        prefs = MyApplication.Companion.getInstance().getPrefManager();
    }

    /** Runs the splash to its end and gives the screen it opens. */
    private String route() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can take
        // it on the next line; when none was started, route gives null.
        StandIns.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void nothingSavedOpensLoginWithTheDecodedConfigSaved() {
        // A stored device type skips the device choice that emptyDeviceTypeOpensDeviceChoice
        // reaches with none.
        prefs.setDeviceType("TV");

        assertEquals(LoginActivityNew.class.getName(), route());
        RemoteConfigModel config = MyApplication.getRemoteConfig();
        assertEquals("Full", config.getApp_mode());
        assertEquals("https://config.example/img/logo.png", config.getApp_logo());
        assertEquals("Main server", config.getDnsArray().get(0).getDnsTitle());
        assertEquals("This app plays only the content of your own provider account.", config.getLegal_msg());
        assertEquals("ExoPlayer", prefs.getLiveTvPlayer());
        assertEquals("ExoPlayer", prefs.getDefaultPlayer());
    }

    @Test
    public void codeConfigWithoutAppConfKeepsItsServerList() {
        prefs.setDeviceType("TV");
        // With a code URL, the splash loads that config instead; its server list must survive with
        // at least two entries.
        prefs.setCodeUrl("https://config.example/api/222222");

        assertEquals(LoginActivityNew.class.getName(), route());
        RemoteConfigModel config = MyApplication.getRemoteConfig();
        assertEquals("Xtream", config.getApp_mode());
        assertEquals("Reseller two", config.getDnsArray().get(1).getDnsTitle());
    }

    @Test
    public void aConfigThatCannotBeHadStillOpensLogin() {
        prefs.setDeviceType("TV");
        // A code the host cannot answer for still ends on login rather than leaving the splash
        // open.
        prefs.setCodeUrl("https://config.example/api/999999");

        assertEquals(LoginActivityNew.class.getName(), route());
    }

    @Test
    public void savedConnectionOpensHome() {
        prefs.setDeviceType("TV");
        ConnectionInfoModel c = StandIns.demoConnection(StandIns.provider());
        PlaylistRepository.initialize(RuntimeEnvironment.getApplication()).saveConnection(c);

        assertEquals(MainActivity.class.getName(), route());
    }

    @Test
    public void emptyDeviceTypeOpensDeviceChoice() {
        assertEquals(DeviceOptionActivity.class.getName(), route());
    }
}
