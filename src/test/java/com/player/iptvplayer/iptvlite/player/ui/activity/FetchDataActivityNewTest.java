/*
 * Runs FetchDataActivityNew from start to finish against the provider from StandIns.provider, each
 * test on a fresh database. The helper connection saves an account as a successful login would,
 * and fetch launches the activity with the given extras, waits until it finishes and until the EPG
 * download stops, then returns the next started intent. The helper names turns stored models into
 * display names for comparison. The tests cover an Xtream download, an M3U playlist, favourites
 * surviving a refresh, and a refused refresh that leaves the stored catalogue and EPG untouched.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.app.Application;
import android.content.Intent;

import com.player.iptvplayer.iptvlite.player.Host;
import com.player.iptvplayer.iptvlite.player.StandIns;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelWithEpgModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.epg.EpgDownloader;

import com.purple.iptv.lite.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FetchDataActivityNewTest {
    private Application app;
    private PlaylistRepository repo;

    @Before
    public void freshDatabase() {
        // Both singletons are cleared before initialize so each test opens an empty database.
        AppDatabase.instance = null;
        AppDatabase.unsyncedInstance = null;
        app = RuntimeEnvironment.getApplication();
        Host.installProviders();
        repo = PlaylistRepository.initialize(app);
    }

    /** The connection as LoginActivityNew saves it after a good login. */
    private ConnectionInfoModel connection(String type, String url) {
        ConnectionInfoModel c = new ConnectionInfoModel();
        c.setFriendly_name("IPTV Lite");
        c.setDomain_url(url);
        c.setUsername("demo");
        c.setPassword("demo123");
        c.setType(type);
        repo.saveConnection(c);
        // The uid from insertConnection is set on the model, so the intent carries it and queries
        // by c.getUid() find the rows the download stores.
        c.setUid(repo.insertConnection("IPTV Lite", url));
        return c;
    }

    /** Runs FetchDataActivityNew with the given extras until it closes; returns the activity it opened, or null. */
    private Intent fetch(ConnectionInfoModel c, boolean fromMain, boolean refresh) {
        Intent intent = new Intent(app, FetchDataActivityNew.class)
                .putExtra("connectionInfoModel", c).putExtra("fromMain", fromMain).putExtra("media_type", "live");
        // isrefresh is added only when asked for, so a first download sends no such extra at all.
        if (refresh) intent.putExtra("isrefresh", true);
        FetchDataActivityNew activity = Robolectric.buildActivity(FetchDataActivityNew.class, intent).setup().get();
        StandIns.waitFor(activity::isFinishing);
        assertTrue("the download ended", activity.isFinishing());
        // the EPG download that the live step starts runs on: let it end before the next step
        StandIns.waitFor(() -> !EpgDownloader.isRunning && !EpgDownloader.isWorking);
        // Null when the activity finished without opening another screen, as a refresh does.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static List<String> names(List<? extends BaseModel> list) {
        List<String> out = new ArrayList<>();
        for (BaseModel m : list) {
            // Each kind keeps its name elsewhere: live rows wrap a channel model, and anything
            // that is neither live nor VOD is cast to SeriesModel, so any other BaseModel would
            // throw ClassCastException.
            out.add(m instanceof LiveChannelWithEpgModel ? ((LiveChannelWithEpgModel) m).getLiveTVModel().getName()
                    : m instanceof VodModel ? ((VodModel) m).getName() : ((SeriesModel) m).getName());
        }
        return out;
    }

    @Test
    public void xtreamDownloadStoresCatalogueAndOpensMain() {
        ConnectionInfoModel c = connection("portal", StandIns.provider());
        Intent next = fetch(c, true, false);
        // A download started from main ends by opening MainActivity.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        assertEquals(List.of("World News", "City Report"), names(repo.getLiveChannelsByGroup(c.getUid(), "News")));
        assertTrue(names(repo.getLiveChannelsByGroup(c.getUid(), "Sports")).size() > 0);
        assertTrue(names(repo.getVodByCategory(c.getUid(), "11")).contains("Harbour Chase"));
        assertTrue(names(repo.getSeriesByCategory(c.getUid(), "21")).contains("Night Desk"));
        // EPG rows can still be arriving after the activity closes, so the test waits until at
        // least one is stored.
        StandIns.waitFor(() -> !repo.getAllEpg().isEmpty());
        assertTrue("EPG rows stored", repo.getAllEpg().size() > 0);
        // A non-empty last channel update date shows the download recorded when it ran.
        assertTrue(MyApplication.Companion.getInstance().getPrefManager().getLastChannelUpdateDate().length() > 0);
    }

    @Test
    public void m3uPlaylistConnectionIsParsedIntoChannels() {
        MyApplication.Companion.getInstance().getPrefManager().setRemoteConfigJson("{}");
        // With type playlist the domain is the whole get.php M3U URL, and the channels must come
        // out under the same News group as the API download.
        ConnectionInfoModel c = connection("playlist", StandIns.provider() + "/get.php?username=demo&password=demo123&type=m3u_plus");
        assertEquals(MainActivity.class.getName(), fetch(c, true, false).getComponent().getClassName());

        List<String> news = names(repo.getLiveChannelsByGroup(c.getUid(), "News"));
        assertEquals(List.of("World News", "City Report"), news);
    }

    @Test
    public void favouriteSetBetweenTwoDownloadsSurvivesAndRefreshReturns() {
        ConnectionInfoModel c = connection("portal", StandIns.provider());
        fetch(c, true, false);
        // Stream 101 and VOD 1001 are marked between the two downloads; after the refresh the
        // history lists exactly those two, live first and then VOD.
        repo.setLiveChannelFavourite("101", true);
        repo.setVodFavourite(c.getUid(), "1001", true);

        // the refresh a list screen asks for: back to that screen, no new MainActivity
        assertNull(fetch(c, false, true));
        assertEquals(List.of("World News", "Harbour Chase"), names(repo.getHistoryItems(c.getUid())));
    }

    @Test
    public void refusedRefreshEndsInMessageAndKeepsWhatIsStored() {
        ConnectionInfoModel c = connection("portal", StandIns.provider());
        fetch(c, true, false);
        int epgRows = repo.getAllEpg().size();
        assertTrue(epgRows > 0);

        // the provider now refuses the account: every reply is {"user_info":{"auth":0}}, not a list
        c.setPassword("changed");
        assertNull(fetch(c, false, true));
        assertEquals(app.getString(R.string.unknown), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("World News", "City Report"), names(repo.getLiveChannelsByGroup(c.getUid(), "News")));
        assertTrue(names(repo.getVodByCategory(c.getUid(), "11")).contains("Harbour Chase"));
        assertEquals(epgRows, repo.getAllEpg().size());
    }
}
