/*
 * Checks the repository against a real Robolectric database. Each test starts from a saved
 * connection with three live channels: two in News (category 1) and one in Sports (category 2).
 * The tests read them back by category, favourite flag, parental lock and search. names turns
 * results into comparable strings, so the assertions read as lists of channel or category names.
 */
package com.player.iptvplayer.iptvlite.player.database;

import com.player.iptvplayer.iptvlite.player.StandIns;
import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelWithEpgModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PlaylistRepositoryTest {
    private PlaylistRepository repo;
    private long uid;

    @Before
    public void saveConnectionWithChannels() {
        // Clearing both singletons makes initialize open a new database for this test's
        // Application instead of reusing the previous test's.
        AppDatabase.instance = null;
        AppDatabase.unsyncedInstance = null;
        repo = PlaylistRepository.initialize(RuntimeEnvironment.getApplication());
        ConnectionInfoModel c = StandIns.demoConnection("http://127.0.0.1:8080");
        repo.saveConnection(c);
        // insertConnection's id becomes uid, which live() stamps on each channel, so channels must
        // be built after this line.
        uid = repo.insertConnection("IPTV", "http://127.0.0.1:8080");
        repo.saveLiveChannels(new ArrayList<>(Arrays.asList(live("101", "World News", "1", "News"),
                live("102", "City Report", "1", "News"), live("201", "Goal Arena", "2", "Sports"))));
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

    private static List<String> names(List<? extends BaseModel> list) {
        List<String> out = new ArrayList<>();
        for (BaseModel m : list) {
            // Channel-with-EPG rows give the channel's name; plain LiveChannelModel rows, which
            // the category query returns, give the category name; anything else gives its
            // toString.
            out.add(m instanceof LiveChannelWithEpgModel ? ((LiveChannelWithEpgModel) m).getLiveTVModel().getName()
                    : m instanceof LiveChannelModel ? ((LiveChannelModel) m).getCategory_name() : String.valueOf(m));
        }
        return out;
    }

    @Test
    public void channelsComeBackByCategory() {
        // The two built-in groups come first, then the channels' own categories in order.
        assertEquals(Arrays.asList("All", "Favourites", "News", "Sports"),
                names(repo.getLiveChannelsWithCategories(uid, true, "live")));
        assertEquals(Arrays.asList("World News", "City Report"), names(repo.getLiveChannelsByGroup(uid, "News")));
        assertEquals(Arrays.asList("Goal Arena"), names(repo.getLiveChannelsByGroup(uid, "Sports")));
        // "All" holds every channel of the connection: 2 News + 1 Sports = 3.
        assertEquals(3, repo.getLiveChannelsByGroup(uid, "All").size());
    }

    @Test
    public void favouritesGroupFollowsTheFlag() {
        // Favourites are set by stream id; 201 is Goal Arena.
        repo.setLiveChannelFavourite("201", true);
        assertEquals(Arrays.asList("Goal Arena"), names(repo.getLiveChannelsByGroup(uid, "Favourites")));
        repo.setLiveChannelFavourite("201", false);
        assertTrue(repo.getLiveChannelsByGroup(uid, "Favourites").isEmpty());
    }

    @Test
    public void parentalLockCoversTheWholeCategoryOnly() {
        // Locking category 2 (Sports) marks its channel, while both News channels stay unlocked.
        repo.setLiveCategoryParental(uid, "2", true);
        assertTrue(repo.getLiveChannelsByGroup(uid, "Sports").get(0).getLiveTVModel().isParental_control());
        for (LiveChannelWithEpgModel m : repo.getLiveChannelsByGroup(uid, "News")) {
            assertFalse(m.getLiveTVModel().isParental_control());
        }
    }

    @Test
    public void searchFindsLiveMoviesAndSeriesOfTheConnection() {
        VodModel v = new VodModel();
        v.setConnection_id(uid);
        v.setStream_id("1001");
        v.setName("Harbour Chase");
        v.setCategory_id("11");
        repo.saveVodList(new ArrayList<>(Arrays.asList(v)));
        SeriesModel s = new SeriesModel();
        s.setConnection_id(uid);
        s.setSeries_id("501");
        s.setName("Harbour Nights");
        s.setCategory_id("21");
        repo.saveSeries(s);
        // A third live channel in a new category joins the movie and the series, so one item of
        // each kind matches.
        repo.saveLiveChannels(new ArrayList<>(Arrays.asList(live("301", "Harbour TV", "3", "Kids"))));

        // Lower-case "harbour" finds the capitalised names, so the match ignores case.
        List<BaseModel> found = repo.searchAll(uid, "harbour");
        assertEquals(3, found.size());
        assertTrue(repo.searchAll(uid, "nothing like this").isEmpty());
        // The same word under another connection id finds nothing.
        assertTrue(repo.searchAll(uid + 1, "harbour").isEmpty());
    }
}
