/*
 * Tests SearchActivity on a landscape, tablet-sized configuration against a catalogue stored
 * before the activity is built: three live channels, one movie and one series under one
 * connection. search() types into the search field, fires the keyboard's search action and waits
 * for that search's progress dialog to close, after which the adapters and section layouts hold
 * the results. One test covers matching, no-result and cancel cases; the other covers the parental
 * PIN dialog for a channel in a locked category.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.player.iptvplayer.iptvlite.player.Host;
import com.player.iptvplayer.iptvlite.player.StandIns;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelWithEpgModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search over the stored catalogue of the current connection. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class SearchActivityTest {
    private ActivityController<SearchActivity> controller;
    private SearchActivity screen;

    @Before
    public void storedCatalogue() {
        Host.installProviders();
        String provider = StandIns.provider();
        AppDatabase.instance = null;
        AppDatabase.unsyncedInstance = null;
        PlaylistRepository repo = PlaylistRepository.initialize(RuntimeEnvironment.getApplication());
        ConnectionInfoModel c = StandIns.demoConnection(provider);
        repo.saveConnection(c);
        // Every catalogue row below is keyed to the uid returned here.
        long uid = repo.insertConnection("IPTV", provider);
        repo.saveLiveChannels(new ArrayList<>(Arrays.asList(live(uid, "101", "World News", false),
                live(uid, "201", "Goal Arena", false), live(uid, "301", "Cartoon Corner", true))));
        VodModel movie = new VodModel();
        movie.setConnection_id(uid);
        movie.setStream_id("1001");
        movie.setName("Harbour Chase");
        movie.setCategory_id("11");
        repo.saveVodList(new ArrayList<>(Arrays.asList(movie)));
        SeriesModel series = new SeriesModel();
        series.setConnection_id(uid);
        series.setSeries_id("601");
        series.setName("Flat Share");
        series.setCategory_id("22");
        repo.saveSeriesList(new ArrayList<>(Arrays.asList(series)));
        // The activity is built last, so it opens on the complete catalogue.
        controller = Robolectric.buildActivity(SearchActivity.class).setup();
        screen = controller.get();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private static LiveChannelModel live(long uid, String id, String name, boolean locked) {
        LiveChannelModel m = new LiveChannelModel();
        m.setConnection_id(uid);
        m.setStream_id(id);
        m.setName(name);
        m.setCategory_id(locked ? "3" : "2");
        m.setParental_control(locked);
        m.setStream_type("live");
        return m;
    }

    /** Types the text and presses the keyboard's search key, then waits for the results. */
    private void search(String text) {
        // The wait needs a dialog other than the one held before this search, and that dialog must
        // no longer be showing, so a closed dialog from an earlier search cannot end the wait
        // early.
        ProgressDialog before = screen.progressDialog;
        screen.searchEditText.setText(text);
        // IME_ACTION_SEARCH is the action code the keyboard's search key sends.
        screen.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIns.waitFor(() -> screen.progressDialog != before && !screen.progressDialog.isShowing());
    }

    private static List<String> channelNames(List<LiveChannelWithEpgModel> list) {
        List<String> out = new ArrayList<>();
        for (LiveChannelWithEpgModel m : list) out.add(m.getLiveTVModel().getName());
        return out;
    }

    @Test
    public void aWordFindsTheMatchingChannelMovieAndSeriesAndAnUnmatchedOneNone() {
        search("ar");
        // "ar" matches Goal Arena through "Ar" and Cartoon Corner through "Car", so the match
        // ignores case; World News has no match. The locked channel still appears in the results,
        // and the order follows storage order.
        assertEquals(Arrays.asList("Goal Arena", "Cartoon Corner"), channelNames(screen.liveChannelAdapter.channels));
        // Harbour Chase and Flat Share both contain "ar", so each list holds exactly one entry.
        assertEquals("Harbour Chase", screen.movieAdapter.getMovieList().get(0).getName());
        assertEquals(1, screen.movieAdapter.getItemCount());
        assertEquals("Flat Share", screen.seriesAdapter.getSeries().get(0).getName());
        assertEquals(1, screen.seriesAdapter.getItemCount());
        assertEquals(View.VISIBLE, screen.liveLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.moviesLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.seriesLayout.getVisibility());

        // "zzz" matches nothing: the movie grid is hidden and the no-movie text is shown.
        search("zzz");
        assertEquals(View.GONE, screen.movieGrid.getVisibility());
        assertEquals(View.VISIBLE, screen.noMovieText.getVisibility());

        // After the cancel button, the same search leaves allResults empty, keeps the live section
        // visible with its no-channel text, and hides the movie and series sections.
        screen.searchCancelButton.performClick();
        search("zzz");
        assertTrue(screen.allResults.isEmpty());
        assertEquals(View.VISIBLE, screen.liveLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.noLiveChannelText.getVisibility());
        assertEquals(View.GONE, screen.moviesLayout.getVisibility());
        assertEquals(View.GONE, screen.seriesLayout.getVisibility());
    }

    @Test
    public void aChannelInALockedCategoryOpensLiveTvOnlyWithThePin() {
        // With a PIN set, clicking a channel in a locked category shows a PIN dialog instead of
        // starting LiveTvActivity.
        MyApplication.Companion.getInstance().getPrefManager().setParentalPin("1234");
        search("Corner");
        // Idling lets the results grid lay out its first holder before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        screen.liveTvGrid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_cly).performClick();
        Dialog pin = ShadowDialog.getLatestDialog();
        assertTrue(pin.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        ((EditText) pin.findViewById(R.id.sp_et_password)).setText("1234");
        // Only after the stored PIN 1234 is entered and confirmed does the click go through to
        // LiveTvActivity.
        pin.findViewById(R.id.sp_btn_ok).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LiveTvActivity.class.getName(), next.getComponent().getClassName());
    }
}
