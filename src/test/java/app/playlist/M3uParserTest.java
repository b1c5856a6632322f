/*
 * Feeds M3U text to M3uParser for a playlist-type account and reads back what the repository
 * stored. Live entries are grouped by group-title, with favourites matched by name, plus one movie
 * and one series episode. Setup gives each test a fresh database, the account's uid and a cleared
 * listsLoaded flag, which the test clears again before each further read.
 */
package app.playlist;

import android.app.Application;

import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelWithEpgModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;
import com.purple.iptv.lite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class M3uParserTest {
    private Application app;
    private PlaylistRepository repo;
    private ConnectionInfoModel connection;

    @Before
    public void freshDatabase() {
        AppDatabase.instance = null;
        AppDatabase.unsyncedInstance = null;
        app = RuntimeEnvironment.getApplication();
        repo = PlaylistRepository.initialize(app);
        connection = new ConnectionInfoModel();
        connection.setFriendly_name("IPTV Lite");
        connection.setDomain_url("http://provider.example");
        connection.setType("playlist");
        repo.saveConnection(connection);
        connection.setUid(repo.insertConnection("IPTV Lite", "http://provider.example"));
        M3uParser.listsLoaded = false;
    }

    private static InputStream m3u(String text) {
        // Wraps the text as UTF-8 bytes so the parser reads it as it would a downloaded playlist.
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void liveMovieAndSeriesEntriesGoToTheirTables() {
        // Favourites are given by channel name; City Report is in the list, so its stored row must
        // be flagged.
        ArrayList<String> favourites = new ArrayList<>(List.of("City Report"));
        // There are four entries: one with tvg-id, tvg-name and tvg-logo, one with only tvg-id,
        // one with no group-title, and one whose URL line is the text null.
        assertTrue(M3uParser.readLiveStream(m3u("#EXTM3U\n"
                + "#EXTINF:-1 tvg-id=\"worldnews.uk\" tvg-name=\"World News\" tvg-logo=\"http://img/wn.png\" group-title=\"News\",World News HD\n"
                + "http://provider.example/live/demo/demo123/101.ts\n"
                + "#EXTINF:-1 tvg-id=\"cityreport.uk\" group-title=\"News\",City Report\n"
                + "http://provider.example/live/demo/demo123/102.ts\n"
                + "#EXTINF:-1,No Group\n"
                + "http://provider.example/live/demo/demo123/103.ts\n"
                + "#EXTINF:-1 group-title=\"News\",Broken\n"
                + "null\n"), app, connection.getUid(), favourites, null, null, null));
        // listsLoaded is set false again so that the next read starts from the same state as the
        // first.
        M3uParser.listsLoaded = false;
        // The boolean picks the table: true stores the entry as a movie, and false, below, stores
        // it as a series.
        assertTrue(M3uParser.readVodOrSeriesStream(m3u("#EXTM3U\n"
                + "#EXTINF:-1 tvg-name=\"Harbour Chase\" group-title=\"Action\",Harbour Chase\n"
                + "http://provider.example/movie/demo/demo123/1001.mkv\n"), app, connection.getUid(), connection, true));
        M3uParser.listsLoaded = false;
        assertTrue(M3uParser.readVodOrSeriesStream(m3u("#EXTM3U\n"
                + "#EXTINF:-1 tvg-name=\"Night Desk S01 E01\" group-title=\"Crime\",Night Desk S01 E01\n"
                + "http://provider.example/series/demo/demo123/9001.mp4\n"), app, connection.getUid(), connection, false));

        List<LiveChannelWithEpgModel> news = repo.getLiveChannelsByGroup(connection.getUid(), "News");
        // News holds two entries, because the entry with the null URL is not stored.
        assertEquals(2, news.size());
        LiveChannelModel world = news.get(0).getLiveTVModel();
        // The name comes from tvg-name, not from the display title World News HD after the comma.
        assertEquals("World News", world.getName());
        assertEquals("worldnews.uk", world.getEpg_channel_id());
        assertEquals("http://img/wn.png", world.getStream_icon());
        // For playlist entries, the full stream URL is stored as the stream id.
        assertEquals("http://provider.example/live/demo/demo123/101.ts", world.getStream_id());
        assertTrue("the favourite flag is kept by name", news.get(1).getLiveTVModel().isFavourite());
        // An entry without group-title is filed under the localised unknown-group string.
        assertEquals("No Group", repo.getLiveChannelsByGroup(connection.getUid(), app.getString(R.string.str_unknown))
                .get(0).getLiveTVModel().getName());

        List<VodModel> movies = repo.getVodByCategory(connection.getUid(), "Action");
        assertEquals(1, movies.size());
        assertEquals("Harbour Chase", movies.get(0).getName());
        assertEquals("http://provider.example/movie/demo/demo123/1001.mkv", movies.get(0).getStream_id());
        List<SeriesModel> shows = repo.getSeriesByCategory(connection.getUid(), "Crime");
        assertEquals(1, shows.size());
        assertEquals("Night Desk S01 E01", shows.get(0).getName());
        // Series rows keep the episode URL in series_id, and the episode marker stays in the name.
        assertEquals("http://provider.example/series/demo/demo123/9001.mp4", shows.get(0).getSeries_id());
        // All holds every stored live channel: World News, City Report and No Group.
        assertEquals(3, repo.getLiveChannelsByGroup(connection.getUid(), "All").size());
    }
}
