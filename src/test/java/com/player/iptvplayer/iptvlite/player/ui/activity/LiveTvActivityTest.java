/*
 * Each test builds LiveTvActivity through a kept ActivityController over a fresh database with
 * three channels in two categories. Today's update date means no download is started, ExoPlayer is
 * the live player, 101 is the last stream and P2P is off in the remote config. The helper start
 * waits until World News is listed and the player has an item. The helper find returns the
 * visible, clickable view whose text begins with a prefix, click opens the sidebar and picks a
 * category, and playing reads the current ExoPlayer URI. The controller is torn down after every
 * test so no activity or player carries over.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;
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

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import app.p2p.HlsProxy;
import app.p2p.P2pEngine;
import ge.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Live TV from a catalogue downloaded today: categories, channels, the player's URL, the parental lock, P2P. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class LiveTvActivityTest {
    private String provider;
    private PlaylistRepository repo;
    private long uid;
    private AppPreferences prefs;
    /**
     * Kept so tests can step the lifecycle themselves, and so close can tear down whatever
     * activity a test built.
     */
    private ActivityController<LiveTvActivity> controller;

    @Before
    public void catalogueOfToday() {
        Host.installProviders();
        provider = StandIns.provider();
        AppDatabase.instance = null;
        AppDatabase.unsyncedInstance = null;
        repo = PlaylistRepository.initialize(RuntimeEnvironment.getApplication());
        ConnectionInfoModel c = StandIns.demoConnection(provider);
        repo.saveConnection(c);
        // uid is assigned before live() runs, since each channel takes its connection_id from this
        // field.
        uid = repo.insertConnection("IPTV", provider);
        repo.saveLiveChannels(new ArrayList<>(Arrays.asList(live("101", "World News", "1", "News"),
                live("102", "City Report", "1", "News"), live("201", "Goal Arena", "2", "Sports"))));
        prefs = MyApplication.Companion.getInstance().getPrefManager();
        // With today's date as the update date the screen lists what is stored; the download test
        // sets an old date to get the opposite.
        prefs.setLiveTvUpdateDate(new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(new Date()));
        prefs.setLiveTvPlayer("ExoPlayer");
        // The last stream id chooses the channel played on opening, which is why start expects
        // stream 101.
        prefs.setLastStreamId("101");
        prefs.setRemoteConfig("{\"isp2penabled\":\"false\"}");
    }

    @After
    public void close() {
        // Null when a test fails before building the activity, so this guard avoids a second
        // error.
        if (controller != null) controller.pause().stop().destroy();
    }

    private LiveChannelModel live(String id, String name, String categoryId, String category) {
        LiveChannelModel m = new LiveChannelModel();
        m.setConnection_id(uid);
        m.setStream_id(id);
        m.setName(name);
        m.setCategory_id(categoryId);
        m.setCategory_name(category);
        m.setStream_type("live");
        return m;
    }

    private LiveTvActivity start() {
        controller = Robolectric.buildActivity(LiveTvActivity.class).setup();
        LiveTvActivity a = controller.get();
        StandIns.waitFor(() -> find(a.findViewById(R.id.vg_livetvList), "World News") != null && playing(a) != null);
        return a;
    }

    private static String playing(LiveTvActivity a) {
        // The player may be null or not a SimpleExoPlayer; either way playing returns null rather
        // than throwing.
        Object p = ((StyledPlayerView) a.findViewById(R.id.playerView)).getPlayer();
        MediaItem item = p instanceof SimpleExoPlayer ? ((SimpleExoPlayer) p).getCurrentMediaItem() : null;
        return item == null ? null : item.uri.toString();
    }

    private static View find(View v, String prefix) {
        // An invisible view ends the search for its whole subtree, so hidden lists cannot satisfy
        // a wait.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix)) {
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), prefix);
                if (r != null) return r;
            }
        }
        return null;
    }

    private static void click(LiveTvActivity a, String text) {
        // Categories live in a sidebar opened by the arrow layout, so the wait covers the sidebar
        // being drawn before the click.
        a.findViewById(R.id.categoryArrowLayout).performClick();
        StandIns.waitFor(() -> find(a.findViewById(R.id.vg_sidebar), text) != null);
        find(a.findViewById(R.id.vg_sidebar), text).performClick();
    }

    @Test
    public void playingAChosenChannelGivesThePlayerItsUrl() {
        LiveTvActivity a = start();
        // The direct live URL is the provider, the account path and the stream id with .ts.
        assertEquals(provider + "/live/demo/demo123/101.ts", playing(a));

        click(a, "Sports");
        StandIns.waitFor(() -> find(a.findViewById(R.id.vg_livetvList), "Goal Arena") != null);
        find(a.findViewById(R.id.vg_livetvList), "Goal Arena").performClick();
        StandIns.waitFor(() -> (provider + "/live/demo/demo123/201.ts").equals(playing(a)));

        assertEquals(provider + "/live/demo/demo123/201.ts", playing(a));
        // Choosing a channel saves its stream id and its category name as the last played.
        assertEquals("201", prefs.getLastStreamId());
        assertEquals("Sports", prefs.getLastCategoryName());

        // Back is pressed at most twice, stopping as soon as a dialog is showing; the assertion
        // after that relies on one having appeared.
        for (int i = 0; i < 2 && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()); i++) a.onBackPressed();
        // Answering no keeps the activity, and once the main looper is drained the player must be
        // playing.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((SimpleExoPlayer) ((StyledPlayerView) a.findViewById(R.id.playerView)).getPlayer()).isPlaying());
    }

    @Test
    public void browsingAnotherCategoryThenLeavingAndComingBackPlaysTheSameChannel() {
        LiveTvActivity a = start();
        click(a, "Sports");
        StandIns.waitFor(() -> find(a.findViewById(R.id.vg_livetvList), "Goal Arena") != null);

        // Pause, stop, restart and resume act out leaving the screen and returning to it.
        controller.pause().stop().restart().resume();
        SimpleExoPlayer[] player = new SimpleExoPlayer[1];
        // The player is read again on each poll because the view may hold a different one after
        // resume; the one-element array lets the lambda hand it out.
        StandIns.waitFor(() -> (player[0] = (SimpleExoPlayer) ((StyledPlayerView) a.findViewById(R.id.playerView)).getPlayer()).isPlaying());
        assertTrue(player[0].isPlaying());
        // Browsing Sports did not change what plays: the stream is still 101, the channel playing
        // before leaving.
        assertEquals(provider + "/live/demo/demo123/101.ts", playing(a));
    }

    @Test
    public void dataNotFromTodayIsDownloadedAgainAndThenListed() {
        // An old update date makes the screen start FetchDataActivityNew as a refresh of live data
        // instead of listing.
        prefs.setLiveTvUpdateDate("01-Jan-2020");
        controller = Robolectric.buildActivity(LiveTvActivity.class).setup();
        StandIns.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent refresh = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FetchDataActivityNew.class.getName(), refresh.getComponent().getClassName());
        assertTrue(refresh.getBooleanExtra("isrefresh", false));
        assertEquals("live", refresh.getStringExtra("media_type"));

        // The live screen is stopped while the download runs, as it is when another activity
        // covers it, and is restarted afterwards to list the result.
        controller.pause().stop();
        ActivityController<FetchDataActivityNew> fetch = Robolectric.buildActivity(FetchDataActivityNew.class, refresh).setup();
        StandIns.waitFor(() -> fetch.get().isFinishing());
        assertTrue(fetch.get().isFinishing());
        fetch.pause().stop().destroy();
        controller.restart().resume();
        LiveTvActivity a = controller.get();
        StandIns.waitFor(() -> find(a.findViewById(R.id.vg_livetvList), "World News") != null);
        // City Report being listed as well shows that the whole News category is back after the
        // download.
        assertNotNull(find(a.findViewById(R.id.vg_livetvList), "City Report"));
    }

    @Test
    public void aLockedCategoryRefusesAWrongPinAndOpensWithTheRightOne() {
        // Category 2, Sports, is locked and the PIN is set before the screen opens.
        repo.setLiveCategoryParental(uid, "2", true);
        prefs.setParentalPin("4321");
        LiveTvActivity a = start();

        click(a, "Sports");
        Dialog pin = ShadowDialog.getLatestDialog();
        assertTrue(pin.isShowing());
        ((EditText) pin.findViewById(R.id.sp_et_password)).setText("1111");
        pin.findViewById(R.id.sp_btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After a wrong PIN the dialog stays open, the field shows an error and Goal Arena stays
        // unlisted.
        assertTrue(pin.isShowing());
        assertNotNull(((EditText) pin.findViewById(R.id.sp_et_password)).getError());
        assertEquals(null, find(a.findViewById(R.id.vg_livetvList), "Goal Arena"));

        ((EditText) pin.findViewById(R.id.sp_et_password)).setText("4321");
        pin.findViewById(R.id.sp_btn_ok).performClick();
        StandIns.waitFor(() -> find(a.findViewById(R.id.vg_livetvList), "Goal Arena") != null);
        // The right PIN closes the dialog and lists the category's channels.
        assertTrue(!pin.isShowing());
        assertNotNull(find(a.findViewById(R.id.vg_livetvList), "Goal Arena"));
    }

    @Test
    public void withP2pOnThePlayerGetsTheLocalProxyUrlThatServesThePlaylist() throws Exception {
        // P2P is enabled in both the remote config and the preference, and the engine and proxy
        // singletons are cleared, shutting down a running proxy first, so this test's player
        // starts its own.
        prefs.setRemoteConfig("{\"isp2penabled\":\"true\"}");
        prefs.setP2pEnable(true);
        MyApplication.Companion.setIscdnbyteint(false);
        P2pEngine.instance = null;
        if (HlsProxy.instance != null) HlsProxy.instance.shutdown();
        HlsProxy.instance = null;
        LiveTvActivity a = start();
        // The wait ends when the URL no longer starts with the provider, meaning the local proxy
        // URL has taken the place of the direct one.
        StandIns.waitFor(() -> playing(a) != null && !playing(a).startsWith(provider));

        String local = playing(a);
        // The proxy listens on loopback and keeps the stream path, now ending in .m3u8.
        assertTrue(local, local.startsWith("http://127.0.0.1:") && local.endsWith("/live/demo/demo123/101.m3u8"));
        assertNotEquals(provider + "/live/demo/demo123/101.m3u8", local);
        String playlist;
        try (InputStream in = new URL(local).openStream()) {
            playlist = new String(in.readAllBytes());
        }
        assertTrue(playlist, playlist.startsWith("#EXTM3U"));
        // The segment shares the local base and adds _0, so 101.m3u8 becomes 101_0.ts, and the
        // playlist must list it on a line of its own.
        String segment = local.replace("101.m3u8", "101_0.ts");
        assertTrue(playlist, playlist.contains(segment + "\n"));
        try (InputStream in = new URL(segment).openStream()) {
            // 188 * 64 is 12032 bytes, 64 MPEG-TS packets of 188 bytes each; the proxy's HTTP
            // download counter must equal exactly that one segment's size.
            assertEquals(188 * 64, in.readAllBytes().length);
        }
        assertEquals(188 * 64, HlsProxy.getInstance().getHttpDownloadedBytes());
    }
}
