/*
 * Seeds a movie database with an open Action category and a Drama category locked behind PIN 1234,
 * then drives VodListActivity under the paused looper. openWithTodaysMoviesAt stamps today's
 * update date so the list loads instead of redirecting, then waits for a category row. shown finds
 * views by their exact trimmed label, and click climbs from a label to its clickable row. The
 * tests cover the PIN gate on the locked category, the hint for an empty favourites list and the
 * redirect to FetchDataActivityNew when the data are old.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.player.iptvplayer.iptvlite.player.Host;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.StandIns;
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
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VodListActivityTest {

    @Before
    public void saveMoviesWithLockedDrama() {
        Host.installProviders();
        AppDatabase.instance = null;
        AppDatabase.unsyncedInstance = null;
        PlaylistRepository repo = PlaylistRepository.initialize(RuntimeEnvironment.getApplication());
        // The connection's uid is read back from the DAO after saving and stamped on both movies,
        // so they belong to this connection.
        ConnectionInfoModel c = StandIns.demoConnection("http://127.0.0.1:8080");
        repo.saveConnection(c);
        long uid = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).playlistDao().getConnection().getUid();
        repo.saveVodList(Arrays.asList(movie(uid, "1001", "Harbour Chase", "11", "Action"),
                movie(uid, "1003", "Quiet Letters", "12", "Drama")));
        // Locks category 12, Drama, in the stored data; the PIN set on the next line is the one
        // the dialog must accept.
        repo.setVodCategoryParental(uid, "12", true);
        MyApplication.Companion.getInstance().getPrefManager().setParentalPin("1234");
    }

    private static VodModel movie(long uid, String id, String name, String categoryId, String category) {
        VodModel m = new VodModel();
        m.setConnection_id(uid);
        m.setStream_id(id);
        m.setName(name);
        m.setCategory_id(categoryId);
        m.setCategory_name(category);
        m.setContainer_extension("mp4");
        return m;
    }

    /**
     * Exact match after trim; unlike find in the settings test, it ignores visibility, so a view
     * that is present but hidden still counts.
     */
    private static View shown(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = shown(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Climbs from the label to its first clickable ancestor; if there is none, the climb reaches
     * the root, whose parent is not a View, and the cast throws.
     */
    private static void click(View row) {
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
    }

    /** The movie list with today's download, once the given category row shows. */
    private static VodListActivity openWithTodaysMoviesAt(String category) {
        // dd-MMM-yyyy with Locale.US gives values such as 01-Jan-2020; a stamp for today keeps the
        // list from starting the refresh that dataNotFromTodayOpensTheMovieRefresh expects.
        MyApplication.Companion.getInstance().getPrefManager()
                .setMovieUpdateDate(new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(new Date()));
        VodListActivity list = Robolectric.buildActivity(VodListActivity.class).setup().get();
        StandIns.waitFor(() -> shown(list.getWindow().getDecorView(), category) != null);
        return list;
    }

    @Test
    public void lockedCategoryListsItsMoviesOnlyAfterTheRightPin() {
        // Category labels carry two spaces and the movie count, so Drama with its one movie reads
        // Drama  (1).
        VodListActivity list = openWithTodaysMoviesAt("Drama  (1)");
        // Before the click the list shows Harbour Chase, so its later absence proves the list
        // switched to the unlocked category.
        assertNotNull(shown(list.getWindow().getDecorView(), "Harbour Chase"));

        click(shown(list.getWindow().getDecorView(), "Drama  (1)"));
        Dialog pin = ShadowDialog.getLatestDialog();
        assertTrue(pin.isShowing());
        EditText field = pin.findViewById(R.id.sp_et_password);
        field.setText("0000");
        pin.findViewById(R.id.sp_btn_ok).performClick();
        // A wrong PIN keeps the same dialog up, so the same field takes the second try.
        assertTrue(pin.isShowing());
        field.setText("1234");
        pin.findViewById(R.id.sp_btn_ok).performClick();
        assertFalse(pin.isShowing());
        StandIns.waitFor(() -> shown(list.getWindow().getDecorView(), "Harbour Chase") == null);
        assertNotNull(shown(list.getWindow().getDecorView(), "Quiet Letters"));
    }

    @Test
    public void emptyFavouritesShowsItsHint() {
        // No favourites were saved, so the row reads Favourites  (0), and choosing it shows the
        // hint instead of movies.
        VodListActivity list = openWithTodaysMoviesAt("Favourites  (0)");

        click(shown(list.getWindow().getDecorView(), "Favourites  (0)"));
        TextView hint = list.findViewById(R.id.txt_data_not_found);
        StandIns.waitFor(hint::isShown);
        assertTrue(hint.isShown());
        assertEquals(list.getString(R.string.str_please_explore_to_have_favorites), hint.getText().toString());
    }

    @Test
    public void dataNotFromTodayOpensTheMovieRefresh() {
        // A date well before today makes the list start the refresh on its own, without any click.
        MyApplication.Companion.getInstance().getPrefManager().setMovieUpdateDate("01-Jan-2020");
        VodListActivity list = Robolectric.buildActivity(VodListActivity.class).setup().get();
        StandIns.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);

        Intent refresh = shadowOf(list).getNextStartedActivity();
        assertEquals(FetchDataActivityNew.class.getName(), refresh.getComponent().getClassName());
        // The refresh intent names the media type and marks itself as a refresh through isrefresh.
        assertEquals("movie", refresh.getStringExtra("media_type"));
        assertTrue(refresh.getBooleanExtra("isrefresh", false));
    }
}
