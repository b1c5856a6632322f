/*
 * Robolectric tests of MainActivity with one stored connection, one Sports channel, ExoPlayer as
 * the live player and today's EPG date. start builds and resumes the activity, and close tears it
 * down after each test unless the test has already destroyed it. The tests cover the dashboard
 * entries and the preview, logout through the warning dialog, a guide download when the stored EPG
 * date is older than today, and the rotating announcements shown when the remote config names an
 * app_api_endpoint.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.player.iptvplayer.iptvlite.player.Host;
import com.player.iptvplayer.iptvlite.player.StandIns;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.purple.iptv.lite.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ge.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen with a saved connection: its menu, the live preview, logout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class MainActivityTest {
    private String provider;
    private ActivityController<MainActivity> controller;
    private MainActivity home;
    private AppPreferences prefs;
    /**
     * Computed when the test instance is built, in the dd-MMM-yyyy US-locale form that the EPG
     * date preference is compared with.
     */
    private final String today = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(new Date());

    @Before
    public void savedConnection() {
        Host.installProviders();
        provider = StandIns.provider();
        AppDatabase.instance = null;
        AppDatabase.unsyncedInstance = null;
        PlaylistRepository repo = PlaylistRepository.initialize(RuntimeEnvironment.getApplication());
        ConnectionInfoModel c = StandIns.demoConnection(provider);
        repo.saveConnection(c);
        long uid = repo.insertConnection("IPTV", provider);
        LiveChannelModel m = new LiveChannelModel();
        m.setConnection_id(uid);
        m.setStream_id("201");
        m.setName("Goal Arena");
        m.setCategory_id("2");
        m.setCategory_name("Sports");
        m.setStream_type("live");
        repo.saveLiveChannels(new ArrayList<>(Arrays.asList(m)));
        prefs = MyApplication.Companion.getInstance().getPrefManager();
        prefs.setLiveTvPlayer("ExoPlayer");
        prefs.setRemoteConfig("{\"isp2penabled\":\"false\"}"); // as the splash saves it
        // Today's EPG date is the baseline; anEpgFromAnotherDayIsDownloadedAgainOnStart replaces
        // it with an old date to trigger a download.
        prefs.setLastEpgUpdateDate(today);
    }

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        home = controller.get();
    }

    @After
    public void close() {
        // The announcements test destroys the activity itself, so the controller only tears down
        // an activity that is not yet destroyed.
        if (home != null && !home.isDestroyed()) controller.pause().stop().destroy();
    }

    @Test
    public void menuOpensEachEntrysScreenAndThePreviewPlaysTheLastChannel() {
        start();
        // The preview starts without any click, playing the only stored channel, 201, as the last
        // channel.
        StandIns.waitFor(() -> home.exoPlayer != null && home.exoPlayer.getCurrentMediaItem() != null);
        assertEquals(provider + "/live/demo/demo123/201.ts", home.exoPlayer.getCurrentMediaItem().uri.toString());

        List<Class<?>> screens = Arrays.asList(SearchActivity.class, LiveTvActivity.class, EPGActivity.class,
                VodListActivity.class, SeriesListActivity.class, CatchupActivity.class, SettingsActivityNew.class);
        List<String> names = new ArrayList<>();
        RecyclerView grid = home.dashboardGrid;
        // Each of the first seven grid positions is scrolled to, the looper is idled so its holder
        // is bound, and the row is clicked; position i must start screens[i] and carry the menu
        // name checked below.
        for (int i = 0; i < screens.size(); i++) {
            grid.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(i);
            names.add(((TextView) holder.itemView.findViewById(R.id.tv_menu_name)).getText().toString());
            holder.itemView.performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), started.getComponent().getClassName());
        }
        assertEquals(Arrays.asList("Search", "Live TV", "EPG", "Movies", "Series", "Catch up", "Settings"), names);

        // Clicking the preview area opens Live TV.
        home.findViewById(R.id.player_layout).performClick();
        assertEquals(LiveTvActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutAfterTheWarningWipesTheConnectionAndOpensLogin() {
        start();
        home.findViewById(R.id.logout_iv).performClick();
        Dialog warning = ShadowDialog.getLatestDialog();
        // Confirming the warning is what starts the logout.
        warning.findViewById(R.id.btn_yes).performClick();
        StandIns.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);

        Intent login = shadowOf(home).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(LoginActivityNew.class.getName(), login.getComponent().getClassName());
        // Login is started with CLEAR_TASK, the home screen finishes, and the stored connection is
        // gone.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(home.isFinishing());
        assertNull(AppDatabase.getInstance(home).playlistDao().getConnection());
    }

    @Test
    public void anEpgFromAnotherDayIsDownloadedAgainOnStart() {
        // A stored date other than today makes the home screen download the guide and record
        // today's date.
        prefs.setLastEpgUpdateDate("01-Jan-2020");
        start();
        StandIns.waitFor(() -> today.equals(prefs.getLastEpgDate()));
        assertEquals(today, prefs.getLastEpgDate());
        // The test ends only once the downloader has stopped running.
        StandIns.waitFor(() -> !app.epg.EpgDownloader.isRunning);
    }

    @Test
    public void announcementsOfTheConfigHostRotateAndOpenTheirLink() {
        // Naming an app_api_endpoint in the remote config brings the announcement banner into
        // play.
        prefs.setRemoteConfig("{\"isp2penabled\":\"false\",\"app_api_endpoint\":\"https://config.example/api/\"}");
        start();
        StandIns.waitFor(() -> "Welcome".contentEquals(home.announceTitleText.getText()));
        assertEquals("New channels were added to Sports.", home.announceDescText.getText().toString());
        home.bannerImage.performClick();
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://config.example/news/channels", link.getDataString());

        List<String> shown = new ArrayList<>();
        // The main looper is stepped three times by 10 seconds. The titles seen must include
        // Maintenance, followed later by Welcome again, so the rotation wraps back to the start.
        for (int i = 0; i < 3; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
            shown.add(home.announceTitleText.getText().toString());
        }
        assertTrue(shown.toString(), shown.contains("Maintenance") && shown.lastIndexOf("Welcome") > shown.indexOf("Maintenance"));

        // the rotation ends with the home screen
        controller.pause().stop().destroy();
        // Once the activity is destroyed, another 10 seconds leave the title unchanged.
        String last = home.announceTitleText.getText().toString();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertEquals(last, home.announceTitleText.getText().toString());
    }
}
