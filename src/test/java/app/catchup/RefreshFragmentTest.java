/*
 * Robolectric test of the settings refresh screen against the provider from StandIns.provider().
 * storedCatalogue fills a fresh database with one connection, a channel the provider no longer
 * lists, a favourite channel, and a parental flag on category 1. openRefresh opens the refresh
 * entry of SettingsActivityNew and waits until the fragment has read its connection, using find to
 * reach rows by their visible text. The first test runs a full refresh and checks the stored live,
 * movie, series and guide data through names; the second feeds an unreadable movie response
 * straight into the fragment's callback and expects the error toast.
 */
package app.catchup;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.player.iptvplayer.iptvlite.player.Host;
import com.player.iptvplayer.iptvlite.player.StandIns;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.activity.SettingsActivityNew;
import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelWithEpgModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ModelCommonMenu;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;
import com.purple.iptv.lite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.epg.EpgDownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings' manual refresh: the parts the user picks are downloaded again, the user's flags (favourites, locks) kept. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class RefreshFragmentTest {
    private Application app;
    private PlaylistRepository repo;
    private long uid;

    @Before
    public void storedCatalogue() {
        Host.installProviders();
        String provider = StandIns.provider();
        // Both static database instances are cleared before initialize, so this test's repository
        // is not built on an instance left from an earlier test.
        AppDatabase.instance = null;
        AppDatabase.unsyncedInstance = null;
        app = RuntimeEnvironment.getApplication();
        repo = PlaylistRepository.initialize(app);
        ConnectionInfoModel c = new ConnectionInfoModel();
        c.setFriendly_name("IPTV Lite");
        c.setDomain_url(provider);
        c.setUsername("demo");
        c.setPassword("demo123");
        c.setType("portal");
        repo.saveConnection(c);
        // Every channel stored below is keyed by the returned connection id.
        uid = repo.insertConnection("IPTV Lite", provider);
        // yesterday's download: one channel the provider has since dropped, one the user made a favourite
        LiveChannelModel gone = new LiveChannelModel();
        gone.setConnection_id(uid);
        gone.setStream_id("999");
        gone.setName("Closed Channel");
        gone.setCategory_id("1");
        gone.setCategory_name("News");
        LiveChannelModel world = new LiveChannelModel();
        world.setConnection_id(uid);
        world.setStream_id("101");
        world.setName("World News");
        world.setCategory_id("1");
        world.setCategory_name("News");
        world.setFavourite(true);
        repo.saveLiveChannels(new ArrayList<>(List.of(gone, world)));
        // Category 1 gets the parental flag, which the full refresh must keep in place.
        repo.setLiveCategoryParental(uid, "1", true);
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string. It then climbs
     * to the nearest clickable ancestor so performClick reaches the row's handler; if no ancestor
     * is clickable, the climb stops at the root view. Returns null when no TextView matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Turns stored rows into their display names. Any row that is neither a live channel with
     * guide nor a movie is cast to SeriesModel, so other model types throw.
     */
    private static List<String> names(List<? extends BaseModel> list) {
        List<String> out = new ArrayList<>();
        for (BaseModel m : list) {
            out.add(m instanceof LiveChannelWithEpgModel ? ((LiveChannelWithEpgModel) m).getLiveTVModel().getName()
                    : m instanceof VodModel ? ((VodModel) m).getName() : ((SeriesModel) m).getName());
        }
        return out;
    }

    /** Settings' refresh screen, once it has read the stored connection. */
    private SettingsActivityNew openRefresh() {
        SettingsActivityNew a = Robolectric.buildActivity(SettingsActivityNew.class).setup().get();
        String refresh = app.getString(R.string.str_refresh);
        // Every menu item is checked, and the one titled with the refresh string is clicked.
        // Scrolling and idling the main looper first makes the grid bind a holder at that
        // position, so findViewHolderForAdapterPosition can return it.
        for (int i = 0; i < a.menuItems.size(); i++) {
            if (((ModelCommonMenu) a.menuItems.get(i)).getMenudisplayname().equals(refresh)) {
                a.settingsGrid.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder h = a.settingsGrid.findViewHolderForAdapterPosition(i);
                h.itemView.performClick();
            }
        }
        View root = a.getWindow().getDecorView();
        String all = app.getString(R.string.refres_all);
        // The refresh-all row appearing shows that the refresh fragment is on screen.
        StandIns.waitFor(() -> find(root, all) != null);
        // the fragment reads the stored connection in the background before a part can be picked
        StandIns.waitFor(() -> ((RefreshFragment) a.currentFragment).connectionInfo != null);
        return a;
    }

    @Test
    public void refreshAllDownloadsEveryPartAndKeepsFavouritesAndLocks() {
        SettingsActivityNew a = openRefresh();
        View root = a.getWindow().getDecorView();
        find(root, app.getString(R.string.refres_all)).performClick();
        String done = app.getString(R.string.str_series_successfully_refreshed);
        // The series toast is taken as the end of the refresh steps; the guide download is waited
        // for separately below, because the EPG assertion reads its rows.
        StandIns.waitFor(() -> done.equals(ShadowToast.getTextOfLatestToast()));
        StandIns.waitFor(() -> !EpgDownloader.isRunning && !EpgDownloader.isWorking);

        assertEquals(done, ShadowToast.getTextOfLatestToast());
        // Channel 999 is gone and City Report is added, while World News stays first, so the old
        // rows were replaced by the provider's list.
        assertEquals(List.of("World News", "City Report"), names(repo.getLiveChannelsByGroup(uid, "News")));
        // The favourite flag set in setup survives the new download of World News.
        assertEquals(List.of("World News"), names(repo.getLiveChannelsByGroup(uid, "Favourites")));
        assertEquals(List.of("World News"), names(repo.getUnlockedItems(uid, "")));
        assertTrue(names(repo.getVodByCategory(uid, "11")).contains("Harbour Chase"));
        assertEquals(7, repo.getVodByCategory(uid, "11").get(0).getRating());
        assertTrue(names(repo.getSeriesByCategory(uid, "21")).contains("Night Desk"));
        assertTrue(repo.getAllEpg().size() > 0);
    }

    @Test
    public void aMovieListThatCannotBeReadEndsTheStepAsAnError() {
        RefreshFragment f = (RefreshFragment) openRefresh().currentFragment;
        // An HTML page in place of the movie list goes straight into the fragment's callback, with
        // no network call.
        f.movieStreamCallback.onResponse("<html>Service unavailable</html>");
        f.movieStreamCallback.onSuccess();
        // Idling the main looper lets the fragment post its toast before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.unknown), ShadowToast.getTextOfLatestToast());
    }
}
