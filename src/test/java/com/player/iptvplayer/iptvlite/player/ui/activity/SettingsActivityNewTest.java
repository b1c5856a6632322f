/*
 * Drives the settings screen under Robolectric against a fresh database that holds one connection,
 * two movies in the "Action" and "Adults" categories, and a remote config carrying a version. Each
 * test opens SettingsActivityNew through open, which clicks one menu tile by its display name.
 * Helpers find views by the start of their text, type into dialog fields and read category lock
 * state back from the repository. Assertions mostly check what the screen persisted to
 * AppPreferences, default shared preferences or the repository, not only what it shows. One
 * activity controller is shared by the open calls within a test and torn down in close.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.player.iptvplayer.iptvlite.player.Host;
import com.player.iptvplayer.iptvlite.player.StandIns;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ModelCommonMenu;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;
import com.player.iptvplayer.iptvlite.player.ui.model.XstreamUserInfoModel;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import app.dialog.ApkDownloader;
import ge.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings as the home menu opens it: parental lock, time zone, weather city, update check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class SettingsActivityNewTest {
    /**
     * CONFIG is an unclosed JSON object: every use appends the version fields and the closing
     * brace itself, so any edit here must keep the trailing comma.
     */
    private static final String CONFIG = "{\"isp2penabled\":\"false\",\"app_api_endpoint\":\"https://config.example/api/\","
            + "\"version_url\":\"https://config.example/download\",\"version_url_apk\":\"https://config.example/download/app.apk\",";
    private PlaylistRepository repo;
    /**
     * Id returned by insertConnection; the movie rows and the user info row carry it so the
     * repository queries for this connection find them.
     */
    private long uid;
    private AppPreferences prefs;
    /**
     * Stays null until open first builds the activity, then is reused by later open calls in the
     * same test so repeated menu clicks act on one screen.
     */
    private ActivityController<?> controller;

    @Before
    public void loggedIn() {
        Host.installProviders();
        String provider = StandIns.provider();
        // Clearing both singletons makes initialize build a new database for this test rather than
        // reuse the previous test's instance.
        AppDatabase.instance = null;
        AppDatabase.unsyncedInstance = null;
        repo = PlaylistRepository.initialize(RuntimeEnvironment.getApplication());
        ConnectionInfoModel c = StandIns.demoConnection(provider);
        repo.saveConnection(c);
        uid = repo.insertConnection("IPTV", provider);
        // Must run after insertConnection, since vod stamps each row with uid.
        repo.saveVodList(new ArrayList<>(Arrays.asList(vod("1001", "Harbour Chase", "11", "Action"), vod("1002", "Night Shift", "12", "Adults"))));
        prefs = MyApplication.Companion.getInstance().getPrefManager();
        // the stand-in config host's version (stubs/data/config.json) as the splash stores it
        prefs.setRemoteConfig(CONFIG + "\"version_code\":100000040,\"version_name\":\"17.0.4\"}");
    }

    @After
    public void close() {
        // Tests that destroy the activity themselves set controller to null, so this only tears
        // down a still-live activity.
        if (controller != null) controller.pause().stop().destroy();
    }

    private VodModel vod(String id, String name, String categoryId, String category) {
        VodModel m = new VodModel();
        m.setConnection_id(uid);
        m.setStream_id(id);
        m.setName(name);
        m.setCategory_id(categoryId);
        m.setCategory_name(category);
        return m;
    }

    /** Starts settings and clicks the menu tile shown as name. */
    private SettingsActivityNew open(String name) {
        // setup takes the activity through create, start, resume and visible; building only when
        // null keeps the same screen across calls.
        if (controller == null) controller = Robolectric.buildActivity(SettingsActivityNew.class).setup();
        SettingsActivityNew a = (SettingsActivityNew) controller.get();
        for (int i = 0; i < a.menuItems.size(); i++) {
            if (((ModelCommonMenu) a.menuItems.get(i)).getMenudisplayname().equals(name)) {
                // Scrolling first makes the RecyclerView bind the tile, because
                // findViewHolderForAdapterPosition returns null for an unbound position and h
                // would then be null.
                a.settingsGrid.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder h = a.settingsGrid.findViewHolderForAdapterPosition(i);
                h.itemView.performClick();
                // The second idle lets work posted by the click, such as showing a dialog, run
                // before the caller inspects it.
                shadowOf(Looper.getMainLooper()).idle();
                return a;
            }
        }
        // Reached when no menu entry's display name equals name exactly; the match is
        // case-sensitive.
        throw new AssertionError("no menu entry " + name);
    }

    /**
     * Depth-first search for the first visible TextView whose text starts with prefix; an
     * invisible or gone view prunes its whole subtree. It returns the nearest clickable ancestor,
     * or the TextView itself if clickable, because list rows take the click on their container; if
     * nothing is clickable it climbs to the topmost View parent.
     */
    private static View find(View v, String prefix) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix)) {
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = find(((ViewGroup) v).getChildAt(i), prefix);
                if (r != null) return r;
            }
        }
        return null;
    }

    private static void click(View root, String prefix) {
        // Waits because rows may be filled after an asynchronous load, then searches again since
        // waitFor only reports that a match exists.
        StandIns.waitFor(() -> find(root, prefix) != null);
        View v = find(root, prefix);
        assertNotNull(prefix, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the most recently shown dialog, so after a click opens another one the earlier
     * dialog must be held in a variable, as the PIN test does with ask.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void type(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    /** Types into the screen's search field and presses the keyboard's search key. */
    private static void search(SettingsActivityNew a, String query) {
        EditText field = a.findViewById(R.id.et_search);
        // setText alone does not deliver the search action; onEditorAction passes
        // IME_ACTION_SEARCH to the field's action listener as the keyboard key would.
        field.setText(query);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Reads the categories fresh from the repository so the answer reflects what the screen saved;
     * a missing category throws rather than returning false, so it is never mistaken for an
     * unlocked one.
     */
    private boolean locked(String category) {
        for (VodModel m : repo.getVodCategories(uid, false)) {
            if (m.getCategory_name().equals(category)) return m.isParental_control();
        }
        throw new AssertionError("no category " + category);
    }

    @Test
    public void accountInfoShowsTheStoredUserInfo() {
        // as the login stores the provider's user_info (is_trial "0" -> "No", dates in epoch seconds, here at noon UTC)
        XstreamUserInfoModel info = new XstreamUserInfoModel();
        info.setConnection_id(uid);
        info.setUser_name("demo");
        info.setAccount_status("Active");
        info.setExpiry_date("1925035200");
        info.setIs_trial("No");
        info.setActive_connection("1");
        info.setCreated_at("1699963200");
        info.setMax_connection("2");
        // Stored before open because the dialog reads the row when it is shown.
        repo.replaceUserInfo(info);
        open("Account info");
        // The dialog is filled asynchronously, so the test waits on the user name and checks the
        // other fields once that one is set.
        StandIns.waitFor(() -> "demo".equals(((TextView) dialog().findViewById(R.id.txt_username)).getText().toString()));
        assertEquals("Active", ((TextView) dialog().findViewById(R.id.txt_account_status)).getText().toString());
        // Expiry and creation dates come from epoch seconds and are shown in dd-MMM-yyyy form.
        assertEquals("01-Jan-2031", ((TextView) dialog().findViewById(R.id.txt_expiry_date)).getText().toString());
        assertEquals("No", ((TextView) dialog().findViewById(R.id.txt_istrial)).getText().toString());
        assertEquals("14-Nov-2023", ((TextView) dialog().findViewById(R.id.txt_createat)).getText().toString());
    }

    @Test
    public void pinLocksAMovieCategoryThatTheMovieListThenAsksFor() {
        SettingsActivityNew a = open("Parental control");
        // With no PIN stored, the first visit shows the set-PIN dialog, where both fields hold the
        // same value.
        type(dialog(), R.id.sp_et_password, "1234");
        type(dialog(), R.id.sp_et_confirm_password, "1234");
        dialog().findViewById(R.id.sp_btn_ok).performClick();
        assertEquals("1234", prefs.getParentalPin());

        // with a PIN set the entry asks for it first, and a wrong one keeps the screen shut
        open("Parental control");
        Dialog ask = dialog();
        type(ask, R.id.sp_et_password, "9999");
        ask.findViewById(R.id.sp_btn_ok).performClick();
        // A wrong PIN leaves the same prompt showing and opens nothing behind it.
        assertTrue(ask.isShowing());
        type(ask, R.id.sp_et_password, "1234");
        ask.findViewById(R.id.sp_btn_ok).performClick();
        // After the right PIN, the next dialog's txt_gotocat leads to the category list; the idle
        // lets that list load before it is searched.
        dialog().findViewById(R.id.txt_gotocat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(a.findViewById(R.id.vg_movies), "Adults");
        // The lock may be written off the main thread, so the test waits for the repository to
        // show it.
        StandIns.waitFor(() -> locked("Adults"));
        assertTrue(locked("Adults"));
        assertFalse(locked("Action"));

        // the movie list asks for the PIN before it opens the locked category
        controller.pause().stop().destroy();
        // Nulling the controller stops close from destroying this activity a second time.
        controller = null;
        prefs.setMovieUpdateDate(new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(new Date()));
        ActivityController<VodListActivity> vods = Robolectric.buildActivity(VodListActivity.class).setup();
        try {
            click(vods.get().getWindow().getDecorView(), "Adults");
            // The dialog is identified as the PIN prompt by its password field.
            assertNotNull(dialog().findViewById(R.id.sp_et_password));
            assertTrue(dialog().isShowing());
        } finally {
            // The list activity is destroyed even when an assertion above fails.
            vods.pause().stop().destroy();
        }
    }

    @Test
    public void chosenTimeZoneIsSaved() {
        SettingsActivityNew a = open("Change time zone");
        // The query narrows the time-zone list so the wanted row is present under vg_city.
        search(a, "Tokyo");
        click(a.findViewById(R.id.vg_city), "Asia/Tokyo");
        // The zone is asserted only after btn_yes confirms the choice.
        a.findViewById(R.id.btn_yes).performClick();
        assertEquals("Asia/Tokyo", prefs.getSavedTimeZone());
    }

    @Test
    public void p2pSettingOpensAsStoredAndAToggleIsSaved() {
        // isp2penabled is switched to true before open builds the screen; the short version_code
        // closes the JSON object.
        prefs.setRemoteConfig(CONFIG.replace("\"isp2penabled\":\"false\"", "\"isp2penabled\":\"true\"") + "\"version_code\":1}");
        prefs.setP2pEnable(true);
        open("P2P settings");
        CheckBox box = dialog().findViewById(R.id.p2p_textview);
        assertTrue(box.isChecked());
        // The preference is expected to follow the checkbox at once, with no confirm button
        // pressed.
        box.performClick();
        assertFalse(prefs.isP2pEnable());
    }

    @Test
    public void cityFoundOnTheWeatherHostIsSavedForTheHomeWidget() {
        SettingsActivityNew a = open("Change weather location");
        // A partial name is searched, and the matching rows come back from the weather host.
        search(a, "Lon");
        click(a.findViewById(R.id.vg_city), "London, GB");
        // MainActivity.fetchWeather reads these from the default preferences
        assertEquals("2643743", PreferenceManager.getDefaultSharedPreferences(a).getString("cityId", ""));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(a).getBoolean("cityChanged", false));
    }

    @Test
    public void aChosenLanguageShowsTheNextScreensInItAndEnglishComesBack() {
        // Each pair is a language label and the settings title expected after switching; English
        // runs second so the loop also checks switching back.
        String[][] choices = {{"German", "Einstellungen"}, {"English", "Settings"}};
        for (String[] choice : choices) {
            open(RuntimeEnvironment.getApplication().getString(R.string.change_language));
            // The language list lives in the dialog's own window, not in the activity's views.
            click(dialog().getWindow().getDecorView(), choice[0]);
            dialog().findViewById(R.id.sp_btn_ok).performClick();
            dialog().findViewById(R.id.btn_yes).performClick();
            controller.pause().stop().destroy();
            // The title is checked on a newly built activity, since the chosen language is
            // expected on the next screen.
            controller = Robolectric.buildActivity(SettingsActivityNew.class).setup();
            assertEquals(choice[1], ((SettingsActivityNew) controller.get()).titleView.getText().toString());
        }
    }

    @Test
    public void newerVersionIsOfferedThroughTheStoreOrTheApk() {
        // The config's version_code 100000040 is treated as newer, so the update message and the
        // direct-update link appear.
        SettingsActivityNew a = open("Check for updates");
        assertEquals("A new version is available", ((TextView) a.findViewById(R.id.text_msg)).getText().toString());
        a.findViewById(R.id.txt_updateviadirect).performClick();
        // ll_by_playstore selects the store route in the chooser, and btn_update then starts it.
        dialog().findViewById(R.id.ll_by_playstore).performClick();
        dialog().findViewById(R.id.btn_update).performClick();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals("market://details?id=com.purple.iptv.lite", store.getDataString());
    }

    @Test
    public void apkDownloadStartsOnceTheStoragePermissionIsGranted() {
        SettingsActivityNew a = open("Check for updates");
        a.findViewById(R.id.txt_updateviadirect).performClick();
        dialog().findViewById(R.id.ll_by_apk).performClick();
        dialog().findViewById(R.id.btn_update).performClick();
        // The APK route first asks for storage permission under ApkDownloader's request code; the
        // download waits for that result.
        assertEquals(ApkDownloader.REQUEST_WRITE_STORAGE, shadowOf(a).getLastRequestedPermission().requestCode);
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The result is delivered by calling the callback directly after granting the permission
        // on the shadow application.
        a.onRequestPermissionsResult(ApkDownloader.REQUEST_WRITE_STORAGE, ApkDownloader.PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED});
        Dialog progress = dialog();
        assertNotNull(progress.findViewById(R.id.percentage_progressBar));
        // The test only ends once the progress dialog has closed.
        StandIns.waitFor(() -> !progress.isShowing());
    }

    @Test
    public void sameVersionIsUpToDate() {
        // With version_code 100000037 the app is reported as up to date and the direct-update link
        // is hidden.
        prefs.setRemoteConfig(CONFIG + "\"version_code\":100000037,\"version_name\":\"17.0.1\"}");
        SettingsActivityNew a = open("Check for updates");
        assertEquals("Your app is up to date", ((TextView) a.findViewById(R.id.text_msg)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.txt_updateviadirect).getVisibility());
    }
}
