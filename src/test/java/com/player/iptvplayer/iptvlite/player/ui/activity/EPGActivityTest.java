/*
 * Robolectric test of the TV-layout guide screen with the main looper paused. Setup stores a
 * connection whose user info carries the America/New_York zone, two archive channels, and three
 * guide rows timed around the current moment. shown finds on-screen rows by text, playing reads
 * the URL from whichever player holds media, and menuItem waits for a popup entry. The test checks
 * that clicking a programme moves the preview to its channel, that a programme still on air offers
 * no catch-up entry, and that Play From CatchUp on an ended one plays a timeshift URL built from
 * its start in that zone and its length.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.player.iptvplayer.iptvlite.player.Host;
import com.player.iptvplayer.iptvlite.player.StandIns;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.XstreamUserInfoModel;
import com.purple.iptv.lite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class EPGActivityTest {
    /**
     * Stored as the account's timezone; the expected catch-up URL formats the start time in this
     * zone.
     */
    private static final String ZONE = "America/New_York";
    private String provider;
    private long pastStart;

    @Before
    public void storeAccountChannelsAndGuide() {
        Host.installProviders();
        provider = StandIns.provider();
        AppDatabase.instance = null;
        AppDatabase.unsyncedInstance = null;
        MyApplication.Companion.getInstance().getPrefManager().setTvLayout(true);
        PlaylistRepository repo = PlaylistRepository.initialize(RuntimeEnvironment.getApplication());
        ConnectionInfoModel c = StandIns.demoConnection(provider);
        repo.saveConnection(c);
        long uid = repo.insertConnection("IPTV", provider);
        XstreamUserInfoModel user = new XstreamUserInfoModel();
        user.setConnection_id(uid);
        user.setTimezone(ZONE);
        repo.replaceUserInfo(user);
        repo.saveLiveChannels(new ArrayList<>(Arrays.asList(live(uid, "101", "World News", "worldnews"),
                live(uid, "102", "City Report", "cityreport"))));
        // City Report: a 45-minute programme that has just ended, then the one on now
        long now = System.currentTimeMillis();
        // Milliseconds to the next full hour, e.g. with the clock 15 s before the hour this is
        // 15000.
        long toNextHour = 3600000 - now % 3600000;
        // With under 30 s left, setup sleeps past the hour by one extra second before reading the
        // clock again, so 15000 ms left means a 16000 ms sleep.
        if (toNextHour < 30000) {
            // the guide shows the hour of its opening on: let the programme end in that hour
            try {
                Thread.sleep(toNextHour + 1000);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            now = System.currentTimeMillis();
        }
        // Town Hall runs exactly 45 minutes (2,700,000 ms) and ends at now - 1, so it is over
        // while City Live, starting at that same instant, is on air. The 45 reappears as the
        // minutes in the expected URL.
        pastStart = now - 1 - 45 * 60000;
        repo.saveEpg(new ArrayList<>(Arrays.asList(epg(uid, "worldnews", "Headlines", now - 60000, now + 3600000),
                epg(uid, "cityreport", "Town Hall", pastStart, now - 1), epg(uid, "cityreport", "City Live", now - 1, now + 3600000))));
    }

    private static LiveChannelModel live(long uid, String id, String name, String epgId) {
        LiveChannelModel m = new LiveChannelModel();
        m.setConnection_id(uid);
        m.setStream_id(id);
        m.setName(name);
        m.setEpg_channel_id(epgId);
        m.setCategory_id("1");
        m.setCategory_name("News");
        m.setStream_type("live");
        m.setTv_archive("1");
        return m;
    }

    private static EPGModel epg(long uid, String channel, String title, long start, long end) {
        EPGModel e = new EPGModel();
        e.setConnection_id(uid);
        e.setEpg_channel_id(channel);
        e.setProgramme_title(title);
        e.setStart_time(start);
        e.setEnd_time(end);
        return e;
    }

    /** The clickable view showing text, as a user finds it on screen. */
    private static View shown(View v, String text) {
        // contentEquals compares against the TextView's CharSequence directly. The climb to a
        // clickable ancestor relies on one existing above every matched text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            while (!v.isClickable()) v = (View) v.getParent();
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = shown(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    private static String playing(EPGActivity a) {
        // The ExoPlayer's current item wins, then the VLC player's source, and an empty string
        // when neither has media, so contains and equals checks can run before playback starts.
        if (a.exoPlayer != null && a.exoPlayer.getCurrentMediaItem() != null) return String.valueOf(a.exoPlayer.getCurrentMediaItem().uri);
        return a.vlcPlayer != null && a.vlcPlayer.getSource() != null ? String.valueOf(a.vlcPlayer.getSource()) : "";
    }

    private static View menuItem(EPGActivity a, String text) {
        // The popup may fill its rows after it shows, so the lookup is waited for before the view
        // is returned.
        StandIns.waitFor(() -> shown(a.popupWindow.getContentView(), text) != null);
        return shown(a.popupWindow.getContentView(), text);
    }

    @Test
    public void playFromCatchUpHandsTheGuidesPlayerTheProgrammesCatchupUrl() {
        // Live TV is set to VLC and the guide to ExoPlayer, so the exoPlayer assertions below show
        // that the guide follows its own preference.
        MyApplication.Companion.getInstance().getPrefManager().setLiveTvPlayer("VLC Player");
        MyApplication.Companion.getInstance().getPrefManager().setPlayerForEpg("ExoPlayer");
        MyApplication.Companion.getInstance().getPrefManager().setRemoteConfig("{\"isp2penabled\":\"false\"}"); // as the splash saves it
        EPGActivity a = Robolectric.buildActivity(EPGActivity.class).setup().get();
        assertSame(a, a.vastAds.listener); // the guide's ad player answers to it
        StandIns.waitFor(() -> shown(a.epgView, "Town Hall") != null);

        // OK on the second channel's programme moves the preview there
        shown(a.epgView, "Town Hall").performClick();
        // The preview has moved to stream 102, the channel of Town Hall; the extension after the
        // dot is not checked.
        StandIns.waitFor(() -> playing(a).contains("/live/demo/demo123/102."));
        assertTrue(playing(a), String.valueOf(a.exoPlayer.getCurrentMediaItem().uri).startsWith(provider + "/live/demo/demo123/102."));

        // a programme still on the air has no catch-up entry
        shown(a.epgView, "City Live").performLongClick();
        StandIns.waitFor(() -> a.popupWindow != null && a.popupWindow.isShowing());
        View close = menuItem(a, a.getString(R.string.popup_close));
        // Close is looked up first, so the popup is known to be filled before the absence of the
        // catch-up entry is asserted.
        assertEquals(null, shown(a.popupWindow.getContentView(), "Play From CatchUp"));
        close.performClick();

        shown(a.epgView, "Town Hall").performLongClick();
        menuItem(a, "Play From CatchUp").performClick();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone(ZONE));
        // 45 is the programme length in minutes, and the start is pastStart formatted as
        // yyyy-MM-dd:HH-mm in the account's zone, followed by stream 102 with .ts.
        String url = provider + "/timeshift/demo/demo123/45/" + f.format(pastStart) + "/102.ts";
        StandIns.waitFor(() -> playing(a).equals(url));
        assertEquals(url, playing(a));
        // Choosing the entry also closes the popup.
        assertFalse(a.popupWindow.isShowing());
    }
}
