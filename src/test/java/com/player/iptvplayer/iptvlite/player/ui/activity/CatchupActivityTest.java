/*
 * Robolectric tests of the catch-up screen with the main looper paused, so posted work runs only
 * when the looper is idled. Setup stores one archive channel and today's live fetch date. The
 * tests check three things: an older fetch date triggers a fresh channel fetch; listings that
 * arrive after the activity is destroyed build no tabs; and a channel's listings land in day tabs
 * that match archivedByDay, with a show launching StandaloneActivity on its timeshift URL.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.player.iptvplayer.iptvlite.player.Host;
import com.player.iptvplayer.iptvlite.player.StandIns;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.model.CatchupShowModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import app.catchup.CatchupShowsFragment;
import app.catchup.CatchupTabsFragment;
import app.player.Logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class CatchupActivityTest {
    private String provider;

    @Before
    public void storeAccountWithArchiveChannel() {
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
        m.setStream_id("101");
        m.setName("World News");
        m.setCategory_id("1");
        m.setCategory_name("News");
        m.setStream_type("live");
        m.setTv_archive("1");
        repo.saveLiveChannels(new ArrayList<>(Arrays.asList(m)));
        // the channels were downloaded today, so the screen does not fetch them again
        MyApplication.Companion.getInstance().getPrefManager()
                .setLastLiveFetchDate(new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(new Date()));
    }

    /** The provider's archived listings of stream 101 by day, read straight from its API. */
    private Map<String, List<JSONObject>> archivedByDay() throws Exception {
        // Fetches stream 101's listings from the provider's player API with the demo account and
        // keeps only those with has_archive equal to 1, grouped by Logger.formatDate of their
        // start. start_timestamp is in seconds, hence the multiplication to milliseconds, and the
        // TreeMap orders the days by their formatted string.
        try (InputStream in = new URL(provider + "/player_api.php?username=demo&password=demo123&action=get_simple_data_table&stream_id=101").openStream()) {
            JSONArray all = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("epg_listings");
            Map<String, List<JSONObject>> days = new TreeMap<>();
            for (int i = 0; i < all.length(); i++) {
                JSONObject l = all.getJSONObject(i);
                if (l.getInt("has_archive") == 1) {
                    days.computeIfAbsent(Logger.formatDate(l.getLong("start_timestamp") * 1000), k -> new ArrayList<>()).add(l);
                }
            }
            return days;
        }
    }

    @Test
    public void channelsNotFromTodayAreFetchedFirstAndTheDateIsKept() {
        // An empty fetch date is not today, so the activity downloads the channel list instead of
        // showing the single stored channel.
        MyApplication.Companion.getInstance().getPrefManager().setLastLiveFetchDate("");
        CatchupActivity activity = Robolectric.buildActivity(CatchupActivity.class).setup().get();
        // the provider has three channels with archive (stand-in data), the store had one
        StandIns.waitFor(() -> activity.channelGrid.getAdapter() != null && activity.channelGrid.getChildCount() == 3);
        assertEquals(3, activity.channelGrid.getChildCount());
        // The fetch records today in the same dd-MMM-yyyy US-locale form that setup uses.
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(new Date()),
                MyApplication.Companion.getInstance().getPrefManager().getLastLiveFetchDate());
    }

    @Test
    public void listingsThatArriveAfterTheScreenWasLeftAreDropped() {
        ActivityController<CatchupActivity> c = Robolectric.buildActivity(CatchupActivity.class).setup();
        CatchupActivity activity = c.get();
        StandIns.waitFor(() -> activity.channelGrid.getAdapter() != null && activity.channelGrid.getChildCount() > 0);
        activity.channelGrid.getChildAt(0).performClick();
        // With the looper paused, idling runs the click's fragment transaction, so the tabs
        // fragment exists before the activity is torn down.
        shadowOf(Looper.getMainLooper()).idle();
        CatchupTabsFragment tabs = (CatchupTabsFragment) activity.fragment;
        // The activity is destroyed while its listings request may still be outstanding.
        c.pause().stop().destroy();
        // A non-null epgMap shows the listings arrived after the destroy; the one-second idle then
        // runs anything they posted, and no tab may have been added.
        StandIns.waitFor(() -> tabs.epgMap != null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(0, tabs.tabLayout.getTabCount());
    }

    @Test
    public void listingsLandInDayTabsAndAShowPlaysItsCatchupUrlOnTheCatchupPlayer() throws Exception {
        // The live player is set to VLC and the catch-up player to ExoPlayer, so the exoPlayer
        // check at the end shows that the catch-up preference decides the player.
        MyApplication.Companion.getInstance().getPrefManager().setLiveTvPlayer("VLC Player");
        MyApplication.Companion.getInstance().getPrefManager().setPlayerForCatchup("ExoPlayer");
        CatchupActivity activity = Robolectric.buildActivity(CatchupActivity.class).setup().get();
        StandIns.waitFor(() -> activity.channelGrid.getAdapter() != null && activity.channelGrid.getChildCount() > 0);
        activity.channelGrid.getChildAt(0).performClick();
        StandIns.waitFor(() -> activity.fragment != null && ((CatchupTabsFragment) activity.fragment).tabLayout != null
                && ((CatchupTabsFragment) activity.fragment).tabLayout.getTabCount() > 0);
        CatchupTabsFragment tabs = (CatchupTabsFragment) activity.fragment;

        // The tab titles are compared with these keys, one tab per day that has archived listings.
        Map<String, List<JSONObject>> expected = archivedByDay();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.tabLayout.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.tabLayout.getTabAt(i).getText()));
        }
        // the days in the order of the listings, oldest first
        assertEquals(new ArrayList<>(expected.keySet()), titles);

        // Pages are child fragments of the tabs fragment and appear only after the pager has built
        // them.
        StandIns.waitFor(() -> !tabs.getChildFragmentManager().getFragments().isEmpty());
        CatchupShowsFragment page = null;
        // The page with a view and the user-visible hint set is the one on screen; if several
        // qualify, the last one found is used.
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (f instanceof CatchupShowsFragment && f.getView() != null && f.getUserVisibleHint()) page = (CatchupShowsFragment) f;
        }
        String day = String.valueOf(tabs.tabLayout.getTabAt(tabs.viewPager.getCurrentItem()).getText());
        // Every show on that page must start on the day named by the current tab.
        for (CatchupShowModel s : page.shows) {
            assertEquals(day, Logger.formatDate(Long.parseLong(s.getStart_timestamp()) * 1000));
        }
        RecyclerView grid = page.showsGrid;
        StandIns.waitFor(() -> grid.getChildCount() > 0);
        CatchupShowModel show = page.shows.get(0);
        JSONObject listing = null;
        // The provider listing with the same start timestamp as the first show is the one its
        // title and URL are checked against.
        for (JSONObject l : expected.get(day)) {
            if (l.getString("start_timestamp").equals(show.getStart_timestamp())) listing = l;
        }
        // Listing titles arrive Base64-encoded; flag 0 is Base64.DEFAULT, and the bytes are
        // decoded as UTF-8 to match the shown title.
        assertEquals(new String(Base64.decode(listing.getString("title"), 0), StandardCharsets.UTF_8), show.getProgramTitle());

        // up from the page's first row leaves the grid for the top bar
        grid.getChildAt(0).requestFocus();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        assertTrue(activity.backArrow.hasFocus());

        grid.getChildAt(0).performClick();
        // Clicking a show starts the player; the captured intent tells which activity and carries
        // what it will play.
        Intent played = shadowOf(activity).getNextStartedActivity();
        String start = listing.getString("start");
        // This is the duration in whole minutes from timestamps in seconds, e.g. a stop 1800
        // seconds after the start gives 30.
        long minutes = (listing.getLong("stop_timestamp") - listing.getLong("start_timestamp")) / 60;
        // The start string is cut into its first ten characters, characters 11–12 and characters
        // 14–15, joined as date:HH-mm, so a start whose time part begins 21:05 ends in :21-05.
        String url = provider + "/timeshift/demo/demo123/" + minutes + "/" + start.substring(0, 10) + ":"
                + start.substring(11, 13) + "-" + start.substring(14, 16) + "/101.ts";
        assertEquals(StandaloneActivity.class.getName(), played.getComponent().getClassName());
        // The captured intent is replayed into a real StandaloneActivity to see which URL its
        // ExoPlayer loads.
        StandaloneActivity player = Robolectric.buildActivity(StandaloneActivity.class, played).setup().get();
        StandIns.waitFor(() -> player.exoPlayer.getCurrentMediaItem() != null);
        assertEquals(url, String.valueOf(player.exoPlayer.getCurrentMediaItem().uri));
    }
}
