/*
 * Checks SeriesInfoActivity, SeriesEpisodeActivity and PlayerActivity for one stored series, id
 * 501 in category 21. saveSeries resets the database handles, stores a connection at the given
 * domain and the series row, and keeps the AppDatabase in db for watch lookups. open() starts the
 * info screen with the extras SeriesAdapter puts, after which seasons and episodes arrive from the
 * domain. Each started intent is built into a new activity, and play() asserts the URL its
 * ExoPlayer receives, so one test can follow a season, an episode, auto-advance and the stored
 * watch marks.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.content.Intent;
import android.view.View;

import com.player.iptvplayer.iptvlite.player.Host;
import com.player.iptvplayer.iptvlite.player.StandIns;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.EpisodeDetail;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.purple.iptv.lite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.player.PlayerUtils;
import app.ui.adapter.EpisodeAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SeriesInfoActivityTest {
    /**
     * Set by saveSeries so the tests can query the watch table directly.
     */
    private AppDatabase db;

    private void saveSeries(String domain) {
        AppDatabase.instance = null;
        AppDatabase.unsyncedInstance = null;
        PlaylistRepository repo = PlaylistRepository.initialize(RuntimeEnvironment.getApplication());
        ConnectionInfoModel c = StandIns.demoConnection(domain);
        repo.saveConnection(c);
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        SeriesModel s = new SeriesModel();
        s.setConnection_id(db.playlistDao().getConnection().getUid());
        s.setSeriesId("501");
        s.setName("Night Desk");
        s.setCategoryId("21");
        s.setCategory_name("Crime");
        repo.saveSeriesList(Collections.singletonList(s));
    }

    @Before
    public void setUp() {
        Host.installProviders();
        // Selects ExoPlayer for series, so PlayerActivity's exoPlayer holds the media item that
        // play() checks.
        MyApplication.Companion.getInstance().getPrefManager().setPlayerForSeries("ExoPlayer");
    }

    /** Opened with the extras SeriesAdapter puts. */
    private SeriesInfoActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesInfoActivity.class);
        intent.putExtra(PlayerUtils.seriesCategoriesIdKey, "21");
        intent.putExtra(PlayerUtils.seriesIdKey, "501");
        intent.putExtra(PlayerUtils.seriesPositionKey, 0);
        return Robolectric.buildActivity(SeriesInfoActivity.class, intent).setup().get();
    }

    /**
     * Checks that the intent targets PlayerActivity, builds it, waits for a media item and asserts
     * its URI; the returned player lets the caller go on to the next step.
     */
    private PlayerActivity play(Intent intent, String url) {
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        StandIns.waitFor(() -> player.exoPlayer.getCurrentMediaItem() != null);
        assertEquals(url, player.exoPlayer.getCurrentMediaItem().uri.toString());
        return player;
    }

    @Test
    public void seasonsAndEpisodesComeFromSeriesInfoAndPlayedEpisodesAreMarkedWatched() {
        String provider = StandIns.provider();
        saveSeries(provider);
        SeriesInfoActivity info = open();
        // seasonAdapter is set only after the series details load, so its presence ends the wait.
        StandIns.waitFor(() -> info.seasonAdapter != null);

        assertEquals("Night Desk", info.titleTv.getText().toString());
        // There are two seasons and four episodes in total; the episode screen below shows that
        // two of them belong to season 2.
        assertEquals(2, info.seasonAdapter.getItemCount());
        assertEquals("Season 2", info.seasons.get(1).getName());
        assertEquals(4, info.episodes.size());

        // The season button reveals the season list, and idling lays it out so holder 1, Season 2,
        // exists to be clicked.
        info.seasonButton.performClick();
        shadowOf(info.getMainLooper()).idle();
        info.seasonList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.constraint_layout).performClick();
        Intent season = shadowOf(info).getNextStartedActivity();
        // The started intent is built into SeriesEpisodeActivity, which shows only that season's
        // episodes: 2 of the 4, the first titled Return.
        SeriesEpisodeActivity episodes = Robolectric.buildActivity(SeriesEpisodeActivity.class, season).setup().get();
        assertEquals(2, episodes.episodeAdapter.getItemCount());
        assertEquals("Return", episodes.filteredEpisodes.get(0).getTitle());

        shadowOf(episodes.getMainLooper()).idle();
        ((EpisodeAdapter.EpisodeViewHolder) episodes.episodeGrid.findViewHolderForAdapterPosition(0)).layout.performClick();
        StandIns.waitFor(() -> shadowOf(episodes).peekNextStartedActivity() != null);
        // The watch row for episode 50201 already exists by the time the player intent has been
        // started.
        assertNotNull(db.playlistDao().getWatchByEpisodeId("50201"));
        // The URL is provider + "/series/demo/demo123/" + episode id 50201 + ".mp4".
        PlayerActivity player = play(shadowOf(episodes).getNextStartedActivity(), provider + "/series/demo/demo123/50201.mp4");

        // the episode plays to its end: the player goes on with the next one and marks it watched
        player.exoPlayer.playToEnd();
        // Reaching the end finishes this player and starts another one for the next episode,
        // 50202, titled Last Witness.
        assertTrue(player.isFinishing());
        PlayerActivity next = play(shadowOf(player).getNextStartedActivity(), provider + "/series/demo/demo123/50202.mp4");
        assertEquals("Last Witness", next.mediaNameText.getText().toString());
        // The watch row for the next episode is written asynchronously, so the test waits for it.
        StandIns.waitFor(() -> db.playlistDao().getWatchByEpisodeId("50202") != null);
        assertNotNull(db.playlistDao().getWatchByEpisodeId("50202"));
        // The shared episode list in PlayerUtils also flags its entry at index 1 as watched, not
        // only the database.
        assertTrue(((EpisodeDetail) PlayerUtils.getEpisodeDetails().get(1)).isWatch());

        // opened again, the series marks both episodes watched from the watch table
        SeriesInfoActivity again = open();
        StandIns.waitFor(() -> again.seasonAdapter != null);
        // Flags follow the order of info.episodes: the first two episodes are unwatched, and the
        // two played episodes, 50201 and 50202, are watched.
        assertEquals("[false, false, true, true]", watched(again));
    }

    /**
     * Collects the isWatch flag of each episode in order and returns the list's toString form, for
     * example "[false, false, true, true]".
     */
    private static String watched(SeriesInfoActivity info) {
        java.util.List<Boolean> marks = new java.util.ArrayList<>();
        for (EpisodeDetail e : info.episodes) marks.add(e.isWatch());
        return marks.toString();
    }

    @Test
    public void failedInfoRequestShowsTheErrorAfterTheRetry() {
        // The details request to this domain fails, which drives the retry and error path.
        saveSeries("http://127.0.0.1:1");
        SeriesInfoActivity info = open();
        StandIns.waitFor(() -> info.dataNotFoundLayout.getVisibility() == View.VISIBLE);

        // retryAttempted shows a retry happened before the not-found layout appeared; the info
        // layout stays hidden and the toast carries the internal server error string.
        assertTrue(info.retryAttempted);
        assertEquals(View.GONE, info.infoLayout.getVisibility());
        assertEquals(info.getString(R.string.str_error_internal_server_error), ShadowToast.getTextOfLatestToast());
    }
}
