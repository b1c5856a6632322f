/*
 * Checks MovieInfoActivity, and the PlayerActivity it launches, for one stored VOD entry.
 * saveMovie resets the database handles and stores a connection at the given domain plus a movie
 * with stream id 1001. open() starts the info screen with that id at position 0, and the screen
 * then requests the movie's details from the domain, so a failing domain drives the error path.
 * The play and trailer intents are fed into new PlayerActivity instances, whose ExoPlayer media
 * item is compared with the expected URL.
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
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MovieInfoActivityTest {

    private void saveMovie(String domain) {
        AppDatabase.instance = null;
        AppDatabase.unsyncedInstance = null;
        PlaylistRepository repo = PlaylistRepository.initialize(RuntimeEnvironment.getApplication());
        ConnectionInfoModel c = StandIns.demoConnection(domain);
        repo.saveConnection(c);
        // The movie row needs the uid of the connection just saved, so the uid is read back from
        // the DAO after saving.
        long uid = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).playlistDao().getConnection().getUid();
        VodModel m = new VodModel();
        m.setConnection_id(uid);
        m.setStream_id("1001");
        m.setName("Harbour Chase");
        m.setCategory_id("11");
        m.setCategory_name("Action");
        // Extension mp4 and stream id 1001 make up the play URL checked later: provider +
        // "/movie/demo/demo123/1001.mp4".
        m.setContainer_extension("mp4");
        m.setStream_type("movie");
        repo.saveVodList(Collections.singletonList(m));
    }

    @Before
    public void setUp() {
        Host.installProviders();
        // Sets the movie player preference to ExoPlayer, the player whose exoPlayer field the
        // tests inspect.
        MyApplication.Companion.getInstance().getPrefManager().setPlayerForMovie("ExoPlayer");
    }

    private MovieInfoActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieInfoActivity.class);
        // The info screen looks the movie up by this stream id, so it must match the 1001 stored
        // by saveMovie.
        intent.putExtra(PlayerUtils.vodModelStreamIdKey, "1001");
        intent.putExtra(PlayerUtils.vodPositionKey, 0);
        return Robolectric.buildActivity(MovieInfoActivity.class, intent).setup().get();
    }

    @Test
    public void detailsComeFromVodInfoAndPlayAndTrailerHandThePlayerTheirUrls() {
        String provider = StandIns.provider();
        saveMovie(provider);
        MovieInfoActivity info = open();
        // The title is filled in only after the details arrive, so a non-empty title marks the
        // request as done.
        StandIns.waitFor(() -> info.titleText.length() > 0);

        // The description, cast and duration are not in the stored row, so these values must come
        // from the details response.
        assertEquals("Harbour Chase", info.titleText.getText().toString());
        assertEquals("A customs officer follows a smuggler through the docks.", info.descriptionText.getText().toString());
        assertEquals("Ann Example, Bob Sample", info.castText.getText().toString());
        assertEquals("1:42:00", info.durationText.getText().toString());

        info.playButton.performClick();
        Intent play = shadowOf(info).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // Robolectric records a started intent without launching it, so the intent is built into a
        // new PlayerActivity to see which URL it plays.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();
        StandIns.waitFor(() -> player.exoPlayer.getCurrentMediaItem() != null);
        assertEquals(provider + "/movie/demo/demo123/1001.mp4", player.exoPlayer.getCurrentMediaItem().uri.toString());
        assertEquals("Harbour Chase", player.mediaNameText.getText().toString());

        // the trailer: the link extractor finds its stream files on the video site's watch page
        info.trailerButton.performClick();
        // As with play, the captured intent is built into its own PlayerActivity; the wait here
        // also allows exoPlayer to still be null.
        PlayerActivity trailer = Robolectric.buildActivity(PlayerActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        StandIns.waitFor(() -> trailer.exoPlayer != null && trailer.exoPlayer.getCurrentMediaItem() != null);
        assertEquals(provider + "/trailer/abc123/22.mp4", trailer.exoPlayer.getCurrentMediaItem().uri.toString());
    }

    @Test
    public void aPlaylistMovieWhoseIdIsItsAddressPlaysThatAddress() {
        // Here the stream id is itself a full URL, and the player must play it unchanged rather
        // than building a provider/movie/... address around it.
        String url = StandIns.provider() + "/movie/demo/demo123/1003.mp4";
        saveMovie(StandIns.provider());
        VodModel m = new VodModel();
        m.setStream_id(url);
        m.setName("Quiet Letters");
        // The VodModel goes under playerDetail and Movie under REQ_FOR_, which opens the player
        // directly without MovieInfoActivity.
        Intent play = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("playerDetail", m).putExtra("REQ_FOR_", "Movie");
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();
        StandIns.waitFor(() -> player.exoPlayer.getCurrentMediaItem() != null);

        assertEquals(url, player.exoPlayer.getCurrentMediaItem().uri.toString());
    }

    @Test
    public void failedInfoRequestShowsTheErrorAfterTheRetry() {
        // The details request to this domain fails, which drives the retry and error path.
        saveMovie("http://127.0.0.1:1");
        MovieInfoActivity info = open();
        StandIns.waitFor(() -> info.notFoundLayout.getVisibility() == View.VISIBLE);

        // retried shows a second attempt was made before the not-found layout appeared; the info
        // layout stays hidden and the toast carries the internal server error string.
        assertTrue(info.retried);
        assertEquals(View.GONE, info.infoLayout.getVisibility());
        assertEquals(info.getString(R.string.str_error_internal_server_error), ShadowToast.getTextOfLatestToast());
    }
}
