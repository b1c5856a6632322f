/*
 * Runs the settings screen. onCreate builds a grid of menu items, each tagged with a request code,
 * and a click on an item dispatches on that code to a dialog, a popup or a fragment shown in place
 * of the grid. Choices made in dialogs are written straight into the application's preference
 * manager. Fragments go through showSettingsFragment, which records the shown fragment in
 * currentFragment; onBackPressed, onKeyDown and onRequestPermissionsResult read that field to
 * bring the grid back or route keys and results. Logging out runs ClearCacheTask, which deletes
 * stored connections, files and preferences and then restarts at the login screen.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiCallback;

import com.bumptech.glide.Glide;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LanguageModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ModelCommonMenu;
import com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModel;
import com.player.iptvplayer.iptvlite.player.ui.model.XstreamUserInfoModel;

import app.dialog.AppDialogs;
import app.dialog.DialogListeners;
import app.epg.EpgDownloader;
import app.player.Logger;
import app.ui.adapter.ExtensionAdapter;
import app.ui.adapter.LanguageAdapter;
import app.ui.adapter.MenuAdapter;
import app.ui.adapter.PopupMenuAdapter;
import app.catchup.ParentalControlFragment;
import app.catchup.RefreshFragment;
import app.catchup.TimeZoneFragment;
import app.catchup.UpdateFragment;
import app.catchup.WeatherFragment;

import okhttp3.RequestBody;
import network.AsyncJsonRequestTask;
import network.AsyncTaskRunner;
import common.DateFormatter;

import base.BaseActivity;

import java.io.File;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * context, database and the view fields are assigned in onCreate, and every show method builds its
 * dialogs from them, so none of those methods may run before onCreate. The popup and player-view
 * fields are shared by all dialogs, so they only ever refer to the most recently opened dialog or
 * popup.
 */
public class SettingsActivityNew extends BaseActivity {

    public static final String TAG = "SettingsActivityNew";
    /**
     * Static, so it keeps its value across instances of this activity. buildLanguageList sets it
     * to the list row of the stored language code, and showLanguageDialog scrolls to it. It starts
     * at 0 and is left unchanged when no code in the list matches.
     */
    public static int selectedLanguageIndex;
    public Context context;
    /**
     * Read once when the activity object is constructed, before onCreate runs, so later changes to
     * the application's remote config are not seen here. It may be null, which is why each use
     * checks it first.
     */
    public RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();
    /**
     * Holds ModelCommonMenu items; the menu click handler casts each element back to
     * ModelCommonMenu to read its request code.
     */
    public ArrayList<BaseModel> menuItems;
    public AppCompatImageView backgroundImage;
    public VerticalGridView settingsGrid;
    public AppCompatImageView backArrow;
    public AppCompatTextView titleView;
    public BrowseFrameLayout fragmentContainer;
    public MenuAdapter settingsAdapter;
    /**
     * Also used as the fragment tag in showSettingsFragment, so each fragment is tagged with its
     * localized title.
     */
    public String currentTitle = "";
    /**
     * Null while the menu grid is showing and non-null while a fragment placed by
     * showSettingsFragment fills the container; onBackPressed clears it when it brings the grid
     * back.
     */
    public Fragment currentFragment;
    /**
     * Code picked in the language dialog and passed to the restart dialog on OK. It is empty until
     * a row has been picked at least once.
     */
    public String selectedLanguageCode = "";
    public LanguageAdapter languageAdapter;
    public ExtensionAdapter streamFormatAdapter;
    public AppDatabase database;
    /**
     * Only one popup at a time: both popup methods dismiss whatever this field holds before they
     * replace it with a new window.
     */
    public PopupWindow popupWindow;
    /**
     * These five views are assigned by showPlayerSelectionDialog and updated by
     * resetPlayerSettings, so they always point at the views of the player dialog opened last.
     */
    public AppCompatTextView liveTvView;
    public AppCompatTextView moviesView;
    public AppCompatTextView seriesView;
    public AppCompatTextView epgView;
    public AppCompatTextView catchupView;
    /**
     * Filled on a worker thread by the account-info query before the user info is looked up by its
     * uid.
     */
    public ConnectionInfoModel connectionInfo;
    /**
     * Adapter position of the selected menu item, -1 before any selection. onKeyDown uses it to
     * tell whether the selection sits in the top row of five columns.
     */
    public int selectedPosition = -1;
    public String pendingTitle;

    /**
     * Returns true for null. For a directory it recurses into each child and combines the results,
     * but never deletes the directory itself, so directories are emptied and kept; an empty
     * directory gives true. For a file it returns what File.delete returns. Example: a folder
     * holding files a and b where only b fails to delete returns false, with a already removed.
     */
    public static boolean deleteRecursively(File file) {
        boolean value = true;
        if (file != null) {
            if (file.isDirectory()) {
                for (String child : file.list()) {
                    boolean x = deleteRecursively(new File(file, child));
                    // Once one child fails, value stays false for the rest of the loop, yet the
                    // remaining children are still visited and deleted.
                    if (value && x) {
                        value = true;
                    } else {
                        value = false;
                    }
                }
            } else {
                value = file.delete();
            }
        }
        return value;
    }

    /**
     * Requests one pop for each entry counted on the back stack. popBackStack is asynchronous, so
     * the count does not drop during the loop and the pops run after this method returns.
     */
    public void popAllFragments() {
        for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Divides the value by 1024; when the quotient is greater than 1 it prints the quotient with
     * two decimals and " MB/s", otherwise it prints the raw value with two decimals and " KB/s".
     * Example: 2048 gives "2.00 MB/s"; 1024 gives a quotient of exactly 1 and so "1024.00 KB/s"; 0
     * gives "0.00 KB/s".
     */
    public final String formatSpeed(long bps) {
        String formatted;
        NumberFormat formatter = new DecimalFormat("0.00");

        double mb;
        mb = (bps) / 1024d;

        if (mb > 1) {
            formatted = formatter.format(mb).concat(" MB/s");
        } else {
            formatted = formatter.format(bps).concat(" KB/s");
        }
        return formatted;
    }


    /**
     * Builds one LanguageModel per name and code pair. The pairs sit in a HashMap, so the list
     * follows the map's iteration order, not the order of the put calls; the index stored in
     * selectedLanguageIndex is therefore only valid for the list returned by the same call.
     */
    public final ArrayList<LanguageModel> buildLanguageList() {
        HashMap<String, String> languages = new HashMap<>();
        languages.put("English", "en");
        languages.put("French", "fr");
        languages.put("Spanish", "es");
        languages.put("Chinese", "zh");
        languages.put("Arabic", "ar");
        languages.put("Portuguese", "pt");
        languages.put("German", "de");
        ArrayList<LanguageModel> list = new ArrayList<>();
        ArrayList<String> languageList = new ArrayList<>(languages.keySet());
        for (int i = 0; i < languageList.size(); i++) {
            LanguageModel model = new LanguageModel();
            model.setName(languageList.get(i));
            model.setCode(languages.get(languageList.get(i)));
            // The stored code is read on every pass; a stored code outside these seven leaves
            // selectedLanguageIndex as it was before the call.
            String currentLanguage = MyApplication.Companion.getInstance().getPrefManager().getLanguageCode();
            if (currentLanguage.equals(model.getCode())) {
                selectedLanguageIndex = i;
            }
            list.add(model);
        }
        return list;
    }

    /**
     * Fetches the default players from the remote API, stores them in preferences and refreshes
     * the player-selection dialog passed in. When the remote config or its endpoint is null or
     * empty it returns without any request, leaving the dialog open and the stored players
     * unchanged.
     */
    public final void resetPlayerSettings(Dialog dialog) {
        if (remoteConfig == null || remoteConfig.getApp_api_endpoint() == null || remoteConfig.getApp_api_endpoint().isEmpty()) {
            return;
        }
        // The request URL is the configured endpoint with a fixed path segment appended; the
        // endpoint must therefore end where that segment can follow directly.
        String url = remoteConfig.getApp_api_endpoint() + "I1VM8F";
        AsyncJsonRequestTask task = new AsyncJsonRequestTask(context, AsyncJsonRequestTask.TYPE_GET, url, null, new ApiCallback() {
            @Override
            public void onSuccess() {
                // Writes to the five player view fields, which exist only after
                // showPlayerSelectionDialog has run; the dialog passed in is dismissed last, after
                // its views show the stored players.
                Logger.showSuccess(context, "Player reset successfully.");
                liveTvView.setText(MyApplication.Companion.getInstance().getPrefManager().getPlayerForLiveTv());
                moviesView.setText(MyApplication.Companion.getInstance().getPrefManager().getPlayerForMovie());
                seriesView.setText(MyApplication.Companion.getInstance().getPrefManager().getPlayerForSeries());
                epgView.setText(MyApplication.Companion.getInstance().getPrefManager().getPlayerForEpg());
                catchupView.setText(MyApplication.Companion.getInstance().getPrefManager().getPlayerForCatchup());
                dialog.dismiss();
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onResponseStream(@Nullable InputStream stream) {

            }

            @Override
            public void onResponse(String response) {
                if (response != null) {
                    String data = response;
                    // the response is Base64-encoded four times; the JSON appears after the last pass
                    for (int count = 0; count < 3 + 1; count++) {
                        try {
                            // Each pass decodes the current text and replaces it. If a pass
                            // throws, the exception is printed, data keeps its previous value and
                            // the loop still goes on to the next pass.
                            byte[] valueDecoded = Base64.decode(data.getBytes(), Base64.DEFAULT);
                            data = new String(valueDecoded, "UTF-8");

                            Log.e(TAG, "parseJson: " + data);
                            // Only the last pass, count 3, tries to parse JSON; the earlier
                            // results are intermediate text and are only logged.
                            if (count == 3) {
                                try {
                                    JSONObject pObject = new JSONObject(data);
                                    Log.e(TAG, "parseJson: " + pObject.toString());
                                    // Without a "player" object nothing is written, so every
                                    // stored player stays as it was.
                                    if (pObject.has("player")) {
                                        JSONObject player_object = pObject.getJSONObject("player");
                                        if (player_object.has("live_tv")) {
                                            String live_tv = player_object.getString("live_tv");
                                            if (!live_tv.isEmpty()) {
                                                // Same rule for each of the four keys: a value equal
                                                // to "Exo Player" ignoring case stores "ExoPlayer",
                                                // any other non-empty value stores the VLC string
                                                // resource, and an empty or missing value stores
                                                // "ExoPlayer". Example: "vlc" becomes the VLC label,
                                                // "EXO PLAYER" becomes "ExoPlayer", "" becomes
                                                // "ExoPlayer".
                                                if (live_tv.equalsIgnoreCase("Exo Player") || live_tv.equalsIgnoreCase("exo player")) {
                                                    MyApplication.Companion.getInstance().getPrefManager().setPlayerForLiveTv("ExoPlayer");
                                                } else {
                                                    MyApplication.Companion.getInstance().getPrefManager().setPlayerForLiveTv(getResources().getString(com.purple.iptv.lite.R.string.vlc_player));
                                                }
                                            } else {
                                                MyApplication.Companion.getInstance().getPrefManager().setPlayerForLiveTv("ExoPlayer");
                                            }
                                        } else {
                                            MyApplication.Companion.getInstance().getPrefManager().setPlayerForLiveTv("ExoPlayer");
                                        }
                                        // The EPG player has no key of its own in the response; it
                                        // copies whatever was just stored for live TV.
                                        MyApplication.Companion.getInstance().getPrefManager().setPlayerForEpg(MyApplication.Companion.getInstance().getPrefManager().getPlayerForLiveTv());

                                        if (player_object.has("vod")) {
                                            String vod = player_object.getString("vod");
                                            if (!vod.isEmpty()) {
                                                if (vod.equalsIgnoreCase("Exo Player") || vod.equalsIgnoreCase("exo player")) {
                                                    MyApplication.Companion.getInstance().getPrefManager().setPlayerForMovie("ExoPlayer");
                                                } else {
                                                    MyApplication.Companion.getInstance().getPrefManager().setPlayerForMovie(getResources().getString(com.purple.iptv.lite.R.string.vlc_player));
                                                }
                                            } else {
                                                MyApplication.Companion.getInstance().getPrefManager().setPlayerForMovie("ExoPlayer");
                                            }
                                        } else {
                                            MyApplication.Companion.getInstance().getPrefManager().setPlayerForMovie("ExoPlayer");
                                        }

                                        if (player_object.has("series")) {
                                            String series = player_object.getString("series");
                                            if (!series.isEmpty()) {
                                                if (series.equalsIgnoreCase("Exo Player") || series.equalsIgnoreCase("exo player")) {
                                                    MyApplication.Companion.getInstance().getPrefManager().setPlayerForSeries("ExoPlayer");
                                                } else {
                                                    MyApplication.Companion.getInstance().getPrefManager().setPlayerForSeries(getResources().getString(com.purple.iptv.lite.R.string.vlc_player));
                                                }
                                            } else {
                                                MyApplication.Companion.getInstance().getPrefManager().setPlayerForSeries("ExoPlayer");
                                            }

                                        } else {
                                            MyApplication.Companion.getInstance().getPrefManager().setPlayerForSeries("ExoPlayer");
                                        }

                                        if (player_object.has("catch_up")) {
                                            String catchup = player_object.getString("catch_up");
                                            if (!catchup.isEmpty()) {
                                                if (catchup.equalsIgnoreCase("Exo Player") || catchup.equalsIgnoreCase("exo player")) {
                                                    MyApplication.Companion.getInstance().getPrefManager().setPlayerForCatchup("ExoPlayer");
                                                } else {
                                                    MyApplication.Companion.getInstance().getPrefManager().setPlayerForCatchup(getResources().getString(com.purple.iptv.lite.R.string.vlc_player));
                                                }
                                            } else {
                                                MyApplication.Companion.getInstance().getPrefManager().setPlayerForCatchup("ExoPlayer");
                                            }
                                        } else {
                                            MyApplication.Companion.getInstance().getPrefManager().setPlayerForCatchup("ExoPlayer");
                                        }
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } else {
                    Log.e(TAG, "parseJson:  null string value");
                }
            }

            @Override
            public void onError(String error, int requestCode) {

            }

            @Override
            public HashMap<String, String> getHeaders() {
                return null;
            }

            @Override
            public RequestBody getRequestBody() {
                return null;
            }
        });
        task.setSkipJson(true);
        task.execute();
    }

    /**
     * Lists every ID from TimeZone.getAvailableIDs in a popup anchored below timeZone. Tapping an
     * ID writes it into timeZone's text and closes the popup; nothing is saved to preferences
     * here.
     */
    public final void showTimeZonePopup(AppCompatTextView timeZone) {
        String[] ids = TimeZone.getAvailableIDs();
        Log.e(TAG, "onCreate: " + ids.length);
        ArrayList<String> players = new ArrayList<>(Arrays.asList(ids));


        // Closes any popup still open from either popup method before the shared field is
        // replaced, so only one stays on screen.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        // inflate the layout of the popup window
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(com.purple.iptv.lite.R.layout.layout_popup_timezone, null);
        RecyclerView recyclerView = popupView.findViewById(com.purple.iptv.lite.R.id.recycler_popup);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));


        // create the popup window
        int width = (int) getResources().getDimension(com.purple.iptv.lite.R.dimen.popup_dialog_width);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        boolean focusable = true; // lets taps outside the popup also dismiss it
        // The width comes from a dimension resource, and the height wraps the list, so a long list
        // grows the popup downwards.
        popupWindow = new PopupWindow(popupView, width, height, focusable);
        popupWindow.setFocusable(true);
        // The click listener reads the same players list it was built with, so position maps
        // directly to an ID string.
        recyclerView.setAdapter(new PopupMenuAdapter(context, players, new PopupMenuAdapter.PopupClickListener() {
            @Override
            public void onItemClick(PopupMenuAdapter.PopupViewHolder holder, int position) {
                String s = players.get(position);
                timeZone.setText(s + "");
                popupWindow.dismiss();
            }
        }));

        // show the popup window
        if (popupWindow != null) {
            // Placed with TOP and LEFT gravity at the anchor's left edge and bottom edge as
            // measured by Logger.getViewBounds, so the popup opens just under the anchor view.
            popupWindow.showAtLocation(timeZone, Gravity.TOP | Gravity.LEFT, Logger.getViewBounds(timeZone).left, Logger.getViewBounds(timeZone).bottom);
        }
    }

    /**
     * Offers the VLC label, the Exo label and a close entry just below v. settingValue picks which
     * preference a choice is written to: 0 live TV, 1 movies, 2 series, 3 EPG, 4 catch-up,
     * matching the codes showPlayerSelectionDialog passes. The chosen label is both stored and
     * shown in playerName.
     */
    public final void showPlayerPopup(AppCompatTextView playerName, int settingValue, View v) {

        if (popupWindow != null) {
            popupWindow.dismiss();
        }


        // inflate the layout of the popup window
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(com.purple.iptv.lite.R.layout.layout_popup_player, null);
        RecyclerView recyclerView = popupView.findViewById(com.purple.iptv.lite.R.id.recycler_popup);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));


        // create the popup window
        int width = (int) getResources().getDimension(com.purple.iptv.lite.R.dimen.popup_dialog_width);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        boolean focusable = true; // lets taps outside the popup also dismiss it
        popupWindow = new PopupWindow(popupView, width, height, focusable);

        // The label text itself is what gets stored, so stored values follow the resource strings;
        // showPlayerSelectionDialog reads them back by checking whether the stored text contains
        // "ExoPlayer".
        ArrayList<String> players = new ArrayList<>();
        popupView.requestFocus();
        players.add(getString(com.purple.iptv.lite.R.string.vlc_player));
        players.add(getString(com.purple.iptv.lite.R.string.exo_player));
        players.add(getString(com.purple.iptv.lite.R.string.popup_close));
        popupWindow.setFocusable(true);
        recyclerView.setAdapter(new PopupMenuAdapter(context, players, new PopupMenuAdapter.PopupClickListener() {
            @Override
            public void onItemClick(PopupMenuAdapter.PopupViewHolder holder, int position) {
                String s = players.get(position);
                // The close entry matches neither label, so it only dismisses. Example: picking
                // the Exo label with settingValue 2 shows it in playerName and stores it as the
                // series player. A settingValue outside 0 to 4 stores nothing.
                if (s.equals(getString(com.purple.iptv.lite.R.string.vlc_player)) || s.equals(getString(com.purple.iptv.lite.R.string.exo_player))) {
                    Log.e(TAG, "onClick: " + s);
                    int settingValue1 = settingValue;
                    if (settingValue1 == 0) {
                        MyApplication.Companion.getInstance().getPrefManager().setPlayerForLiveTv(s);
                        playerName.setText(s);
                    } else if (settingValue1 == 1) {
                        MyApplication.Companion.getInstance().getPrefManager().setPlayerForMovie(s);
                        playerName.setText(s);
                    } else if (settingValue1 == 2) {
                        playerName.setText(s);
                        MyApplication.Companion.getInstance().getPrefManager().setPlayerForSeries(s);
                    } else if (settingValue1 == 3) {
                        MyApplication.Companion.getInstance().getPrefManager().setPlayerForEpg(s);
                        playerName.setText(s);
                    } else if (settingValue1 == 4) {
                        MyApplication.Companion.getInstance().getPrefManager().setPlayerForCatchup(s);
                        playerName.setText(s);
                    }
                    popupWindow.dismiss();
                }
                // Runs for every entry; after a player entry the popup has already been dismissed
                // once above.
                popupWindow.dismiss();
            }
        }));

        // show the popup window
        if (popupWindow != null) {
            popupWindow.showAtLocation(v, Gravity.TOP | Gravity.LEFT, Logger.getViewBounds(v).left, Logger.getViewBounds(v).bottom);
        }
    }

    /**
     * Hides the grid, shows the container and replaces its content with the fragment for
     * requestFor: 1 parental control, 5 refresh, 6 weather, 7 time zone, 8 update. These are not
     * the menu request codes; the menu click handler translates between the two. Any other value
     * finishes the activity.
     */
    public void showSettingsFragment(int requestFor) {
        Log.e(TAG, "replacefragment: called" + requestFor);
        settingsGrid.setVisibility(View.GONE);
        fragmentContainer.setVisibility(View.VISIBLE);
        switch (requestFor) {
            case 1:
                // Cases 1, 5, 6 and 7 first request pops of the back stack; case 8 goes straight
                // to the replace.
                popAllFragments();
                currentTitle = context.getResources().getString(com.purple.iptv.lite.R.string.parental_control);
                currentFragment = ParentalControlFragment.newInstance("", "");
                // currentFragment is set before the commit so back and key handling see the new
                // fragment at once. commitAllowingStateLoss lets the transaction run even after
                // the activity state has been saved, in which case it can be lost when the
                // activity is restored.
                getSupportFragmentManager().beginTransaction().replace(com.purple.iptv.lite.R.id.fragment_container, currentFragment, currentTitle).commitAllowingStateLoss();
                titleView.setText(currentTitle);
                break;
            case 7:
                popAllFragments();
                currentTitle = context.getResources().getString(com.purple.iptv.lite.R.string.change_time_zone);
                currentFragment = TimeZoneFragment.newInstance("", "");
                getSupportFragmentManager().beginTransaction().replace(com.purple.iptv.lite.R.id.fragment_container, currentFragment, currentTitle).commitAllowingStateLoss();
                titleView.setText(currentTitle);
                break;
            case 6:
                popAllFragments();
                currentTitle = context.getResources().getString(com.purple.iptv.lite.R.string.str_change_weather_location);
                currentFragment = WeatherFragment.newInstance("", "");
                getSupportFragmentManager().beginTransaction().replace(com.purple.iptv.lite.R.id.fragment_container, currentFragment, currentTitle).commitAllowingStateLoss();
                titleView.setText(currentTitle);
                break;
            case 5:
                popAllFragments();
                currentTitle = context.getResources().getString(com.purple.iptv.lite.R.string.str_refresh);
                currentFragment = RefreshFragment.newInstance("", "");
                getSupportFragmentManager().beginTransaction().replace(com.purple.iptv.lite.R.id.fragment_container, currentFragment, currentTitle).commitAllowingStateLoss();
                titleView.setText(currentTitle);
                break;
            case 8:
                currentTitle = context.getResources().getString(com.purple.iptv.lite.R.string.dialog_update);
                currentFragment = UpdateFragment.newInstance("", "");
                getSupportFragmentManager().beginTransaction().replace(com.purple.iptv.lite.R.id.fragment_container, currentFragment, currentTitle).commitAllowingStateLoss();
                titleView.setText(currentTitle);
                break;
            default:
                // An unknown code closes the whole settings screen, after the grid has already
                // been hidden and the container shown.
                finish();
        }
    }

    /**
     * Stores the current time in epoch milliseconds under "lastUpdate" in the given preferences;
     * commit writes synchronously and blocks the calling thread until the write ends.
     */
    public void saveLastUpdateTime(SharedPreferences sp) {
        Calendar now = Calendar.getInstance();
        sp.edit().putLong("lastUpdate", now.getTimeInMillis()).commit();
    }

    /**
     * Shows the account dialog at once with the layout's own text, then fills the fields when a
     * background database query for the current connection's user info finishes. When no user info
     * is found the fields keep the layout's text. The logout button leads through a confirmation
     * to ClearCacheTask.
     */
    @SuppressLint("StaticFieldLeak")
    public final void showAccountInfoDialog() {
        final Dialog dialog = new Dialog(context, com.purple.iptv.lite.R.style.ThemeDialog);
        dialog.setContentView(com.purple.iptv.lite.R.layout.dialog_account_info);
        final AppCompatTextView username = dialog.findViewById(com.purple.iptv.lite.R.id.txt_username);
        final AppCompatTextView accountStatus = dialog.findViewById(com.purple.iptv.lite.R.id.txt_account_status);
        final AppCompatTextView expireDate = dialog.findViewById(com.purple.iptv.lite.R.id.txt_expiry_date);
        final AppCompatTextView trialvalue = dialog.findViewById(com.purple.iptv.lite.R.id.txt_istrial);
        final AppCompatTextView activeConnection = dialog.findViewById(com.purple.iptv.lite.R.id.txt_active);
        final AppCompatTextView createdAt = dialog.findViewById(com.purple.iptv.lite.R.id.txt_createat);
        final AppCompatTextView maxConnection = dialog.findViewById(com.purple.iptv.lite.R.id.txt_max_connection);
        final AppCompatTextView logoutButton = dialog.findViewById(com.purple.iptv.lite.R.id.btn_logout);
        AppCompatTextView cancelButton = dialog.findViewById(com.purple.iptv.lite.R.id.btn_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout asks for confirmation first; only onAccept clears anything, and rejecting
                // leaves the account dialog open.
                AppDialogs.showRefreshDataWarning(context, getResources().getString(com.purple.iptv.lite.R.string.str_logout_warning), new DialogListeners.DialogButtonListener() {
                    @Override
                    public void onAccept(Dialog warningDialog) {
                        // Clears the EPG downloader flag, closes the account dialog, then deletes
                        // data on the thread pool; ClearCacheTask ends by opening the login
                        // screen.
                        EpgDownloader.isRunning = false;
                        dialog.dismiss();
                        new ClearCacheTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }

                    @Override
                    public void onReject(Dialog warningDialog) {

                    }
                });
            }
        });

        new AsyncTaskRunner<Void, Void>() {
            public XstreamUserInfoModel userInfo = null;

            @Override
            public Void doInBackground(Void... args) {
                // Runs off the main thread. It stores the current connection in the shared
                // connectionInfo field and looks up the user info by that connection's uid.
                connectionInfo = database.playlistDao().getConnection();
                userInfo = database.xstreamUserInfoDao().findByConnection(connectionInfo.getUid());
                return null;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPostExecute(Void arg) {
                super.onPostExecute(arg);
                // Runs on the main thread after the query; the dialog may already be closed by
                // then, and the views are still written.
                if (userInfo != null) {
                    username.setText(userInfo.getUser_name() + "");
                    username.setSelected(true);

                    accountStatus.setText(userInfo.getAccount_status() + "");
                    // Treats null, "-", "-1" and the literal text "null" as no expiry and shows
                    // "-"; anything else is formatted by DateFormatter.
                    if (userInfo.getExpiry_date() != null && !userInfo.getExpiry_date().equals("-") && !userInfo.getExpiry_date().equals("-1") && !userInfo.getExpiry_date().equals("null")) {
                        expireDate.setText(DateFormatter.format(userInfo.getExpiry_date()) + "");
                    } else {
                        expireDate.setText("-");
                    }
                    // The logins store the flag as "No"/"Yes" (the provider's "0" -> "No").
                    if (userInfo.getIs_trial().equals("No")) {
                        trialvalue.setText(com.purple.iptv.lite.R.string.dialog_no);
                    } else {
                        trialvalue.setText(com.purple.iptv.lite.R.string.dialog_yes);
                    }
                    // Concatenating with "" turns each value into text, and a null value shows as
                    // "null".
                    activeConnection.setText(userInfo.getActive_connection() + "");
                    createdAt.setText(DateFormatter.format(userInfo.getCreated_at()) + "");
                    maxConnection.setText(userInfo.getMax_connection() + "");
                }
            }
        }.execute();
        // A full-screen layout is applied to the window before show; the other dialogs in this
        // class do the same.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    public final void showTimeZoneFragment() {
        // Opens the time-zone fragment, code 7 of showSettingsFragment.
        showSettingsFragment(7);
    }

    /**
     * Lets the user choose TV or mobile layout. The radio state starts from isTvLayout and each
     * change is saved at once, with no OK step; cancel only closes. onCreate reads the same flag,
     * so the menu grid style changes the next time this activity is created.
     */
    public final void showDeviceOptionDialog() {
        final Dialog dialog = new Dialog(context, com.purple.iptv.lite.R.style.ThemeDialog);
        dialog.setContentView(com.purple.iptv.lite.R.layout.dialog_device_option);
        final RadioGroup radioGroup = dialog.findViewById(com.purple.iptv.lite.R.id.radioGroup);
        RadioButton tvRadioButton = dialog.findViewById(com.purple.iptv.lite.R.id.rd_tv);
        RadioButton mobileRadioButton = dialog.findViewById(com.purple.iptv.lite.R.id.rd_mobile);
        AppCompatTextView deviceTettingDescTextview = dialog.findViewById(com.purple.iptv.lite.R.id.txt_device_detect_desc);
        AppCompatTextView cancelButton = dialog.findViewById(com.purple.iptv.lite.R.id.btn_cancel);

        if (MyApplication.Companion.getInstance().getPrefManager().isTvLayout()) {
            tvRadioButton.setChecked(true);
            mobileRadioButton.setChecked(false);
            deviceTettingDescTextview.setText(getResources().getString(com.purple.iptv.lite.R.string.device_type_tv_desc));
        } else {
            tvRadioButton.setChecked(false);
            mobileRadioButton.setChecked(true);
            deviceTettingDescTextview.setText(getResources().getString(com.purple.iptv.lite.R.string.device_type_mobile_desc));
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                radioGroup.check(checkedId);
                // The saved value is taken from the TV button's state after the change, so any
                // choice other than TV saves the mobile layout, and the description text follows.
                if (tvRadioButton.isChecked()) {
                    MyApplication.Companion.getInstance().getPrefManager().setTvLayout(true);
                    deviceTettingDescTextview.setText(getResources().getString(com.purple.iptv.lite.R.string.device_type_tv_desc));
                } else {
                    MyApplication.Companion.getInstance().getPrefManager().setTvLayout(false);
                    deviceTettingDescTextview.setText(getResources().getString(com.purple.iptv.lite.R.string.device_type_mobile_desc));
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    public final void showUpdateFragment() {
        // Opens the update fragment, code 8 of showSettingsFragment.
        showSettingsFragment(8);
    }

    /**
     * Picking a row only records its code; OK hands that code to the restart dialog, and Cancel
     * writes back the code that was stored when the dialog opened. Pressing OK before any pick
     * passes the code picked last time, or "" on first use.
     */
    public final void showLanguageDialog() {
        final Dialog dialog = new Dialog(context, com.purple.iptv.lite.R.style.ThemeDialog);
        dialog.setContentView(com.purple.iptv.lite.R.layout.dialog_language_change);
        VerticalGridView languageRV = dialog.findViewById(com.purple.iptv.lite.R.id.language_vg);
        RecyclerView languageRecyclerview = dialog.findViewById(com.purple.iptv.lite.R.id.recycler_sf);
        AppCompatTextView okButton = dialog.findViewById(com.purple.iptv.lite.R.id.sp_btn_ok);
        AppCompatTextView btnCancel = dialog.findViewById(com.purple.iptv.lite.R.id.sp_btn_cancel);

        // Captured before the adapter is built, so Cancel restores the value from the moment the
        // dialog opened.
        final String currentLanguage = MyApplication.Companion.getInstance().getPrefManager().getLanguageCode();
        // buildLanguageList also updates selectedLanguageIndex, which the scroll calls below rely
        // on.
        languageAdapter = new LanguageAdapter(context, buildLanguageList(), new LanguageAdapter.OnLanguageSelectedListener() {
            @Override
            public void onLanguageSelected(LanguageModel languageModel) {
                MyApplication.Companion.getInstance().getPrefManager().getLanguageCode();
                selectedLanguageCode = languageModel.getCode();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MyApplication.Companion.getInstance().getPrefManager().setLanguageCode(currentLanguage);
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                AppDialogs.showRestartDialog(context, selectedLanguageCode);
            }
        });

        // The TV layout uses the leanback grid with one column; otherwise the plain RecyclerView
        // gets a vertical LinearLayoutManager. Whichever list is used is made visible and the
        // other hidden.
        if (MyApplication.Companion.getInstance().getPrefManager().isTvLayout()) {
            if (languageRV.getVisibility() == View.GONE) {
                languageRV.setVisibility(View.VISIBLE);
                languageRecyclerview.setVisibility(View.GONE);
            }
            languageRV.setAdapter(languageAdapter);
            languageRV.setNumColumns(1);
            languageRV.requestFocus();
            if (selectedLanguageIndex != -1) {
                languageRV.scrollToPosition(selectedLanguageIndex);
            }

        } else {
            if (languageRecyclerview.getVisibility() == View.GONE) {
                languageRecyclerview.setVisibility(View.VISIBLE);
                languageRV.setVisibility(View.GONE);
            }

            languageRecyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            languageRecyclerview.setAdapter(languageAdapter);

            languageRecyclerview.requestFocus();
            if (selectedLanguageIndex != -1) {
                languageRecyclerview.scrollToPosition(selectedLanguageIndex);
            }
        }


        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    @SuppressLint("SetTextI18n")
    public final void showP2pDialog() {
        final Dialog dialog = new Dialog(context, com.purple.iptv.lite.R.style.ThemeDialog);
        dialog.setContentView(com.purple.iptv.lite.R.layout.dialog_p2p_enable);
        final CheckBox enableP2p = dialog.findViewById(com.purple.iptv.lite.R.id.p2p_textview);
        final TextView httpdwl = dialog.findViewById(com.purple.iptv.lite.R.id.txt_http_download);
        final TextView p2pupload = dialog.findViewById(com.purple.iptv.lite.R.id.txt_p2p_upload);
        final TextView p2pdownload = dialog.findViewById(com.purple.iptv.lite.R.id.txt_p2p_download);
        AppCompatTextView cancelBtn = dialog.findViewById(com.purple.iptv.lite.R.id.sp_btn_cancel);
        final LinearLayoutCompat httpLayout = dialog.findViewById(com.purple.iptv.lite.R.id.layout_http);
        final LinearLayoutCompat p2pUpload = dialog.findViewById(com.purple.iptv.lite.R.id.p2p_upload_layout);
        final LinearLayoutCompat p2pDownload = dialog.findViewById(com.purple.iptv.lite.R.id.p2p_download_layout);

        // Row visibility: an upload total of 0 hides the upload row; otherwise a download total of
        // 0 hides the download row; when both totals are non-zero the layout's own visibility
        // stays. With both at 0 only the upload row is hidden.
        if (MyApplication.Companion.getInstance().getPrefManager().getTotalP2pUpload() == 0) {
            p2pUpload.setVisibility(View.GONE);
            p2pDownload.setVisibility(View.VISIBLE);
        } else if (MyApplication.Companion.getInstance().getPrefManager().getTotalP2pDownload() == 0) {
            p2pDownload.setVisibility(View.GONE);
            p2pUpload.setVisibility(View.VISIBLE);
        }

        httpdwl.setText(formatSpeed(MyApplication.Companion.getInstance().getPrefManager().getTotalHttpDownload()));
        p2pupload.setText(formatSpeed(MyApplication.Companion.getInstance().getPrefManager().getTotalP2pUpload()));
        p2pdownload.setText(formatSpeed(MyApplication.Companion.getInstance().getPrefManager().getTotalP2pDownload()));

        // The box opens with the stored setting. It is stored on every toggle; there is no
        // confirm step.
        enableP2p.setChecked(MyApplication.Companion.getInstance().getPrefManager().isP2pEnable());
        enableP2p.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Setting the state the box already has does not call this listener again, since
                // CompoundButton only notifies on a change; the button drawable is swapped on
                // every toggle.
                enableP2p.setChecked(buttonView.isChecked());
                enableP2p.setButtonDrawable(getResources().getDrawable(com.purple.iptv.lite.R.drawable.dns_focus_bg));
                MyApplication.Companion.getInstance().getPrefManager().setP2pEnable(enableP2p.isChecked());
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * With a stored PIN it asks for it, then shows the category dialog, and only when that one
     * ends opens the parental fragment, code 1. With a null or empty PIN it shows the add-password
     * dialog, which dismisses itself on start or end and opens no fragment, so the user reopens
     * the menu item afterwards.
     */
    public final void showParentalControlDialog() {
        String parentalpin = MyApplication.Companion.getInstance().getPrefManager().getParentalControlPassword();
        if (parentalpin != null && !parentalpin.isEmpty()) {
            AppDialogs.showPasswordAskDialog(context, new DialogListeners.ThreeStateDialogListener() {

                @Override
                public void onStart(Dialog dialog) {

                }

                @Override
                public void onEnd(Dialog dialog) {
                    AppDialogs.showChooseCategoryDialog(context, new DialogListeners.ThreeStateDialogListener() {
                        @Override
                        public void onStart(Dialog dialog) {

                        }

                        @Override
                        public void onEnd(Dialog dialog) {
                            showSettingsFragment(1);
                        }

                        @Override
                        public void onReset(Dialog dialog) {

                        }
                    });
                }

                @Override
                public void onReset(Dialog dialog) {

                }
            });
        } else {
            AppDialogs.showAddPasswordDialog(context, new DialogListeners.ThreeStateDialogListener() {
                @Override
                public void onStart(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onEnd(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onReset(Dialog dialog) {

                }
            }, "");

        }
    }

    /**
     * Shows the current player for each of five content types and lets each be changed through
     * showPlayerPopup with codes 0 to 4. It also assigns the shared view fields that
     * resetPlayerSettings later updates, so reset must go through this dialog.
     */
    public final void showPlayerSelectionDialog() {
        final Dialog dialog = new Dialog(context, com.purple.iptv.lite.R.style.ThemeDialog);
        dialog.setContentView(com.purple.iptv.lite.R.layout.dialog_player_selection);

        liveTvView = dialog.findViewById(com.purple.iptv.lite.R.id.txt_livetv);
        moviesView = dialog.findViewById(com.purple.iptv.lite.R.id.txt_movies);
        seriesView = dialog.findViewById(com.purple.iptv.lite.R.id.txt_series);
        epgView = dialog.findViewById(com.purple.iptv.lite.R.id.txt_epg);
        catchupView = dialog.findViewById(com.purple.iptv.lite.R.id.txt_catchup);
        AppCompatTextView btnReset = dialog.findViewById(com.purple.iptv.lite.R.id.btn_player_selection_reset);
        AppCompatTextView btnCancel = dialog.findViewById(com.purple.iptv.lite.R.id.btn_player_selection_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset receives this dialog so it can dismiss it after the new defaults are
                // shown.
                resetPlayerSettings(dialog);
            }
        });
        // A stored value containing "ExoPlayer" shows the Exo label; anything else, including an
        // empty value, shows the VLC label.
        if (MyApplication.Companion.getInstance().getPrefManager().getPlayerForLiveTv().contains("ExoPlayer")) {
            liveTvView.setText(getResources().getString(com.purple.iptv.lite.R.string.exo_player));
        } else {
            liveTvView.setText(getResources().getString(com.purple.iptv.lite.R.string.vlc_player));
        }
        if (MyApplication.Companion.getInstance().getPrefManager().getPlayerForMovie().contains("ExoPlayer")) {
            moviesView.setText(getResources().getString(com.purple.iptv.lite.R.string.exo_player));
        } else {
            moviesView.setText(getResources().getString(com.purple.iptv.lite.R.string.vlc_player));
        }
        if (MyApplication.Companion.getInstance().getPrefManager().getPlayerForSeries().contains("ExoPlayer")) {
            seriesView.setText(getResources().getString(com.purple.iptv.lite.R.string.exo_player));
        } else {
            seriesView.setText(getResources().getString(com.purple.iptv.lite.R.string.vlc_player));
        }
        if (MyApplication.Companion.getInstance().getPrefManager().getPlayerForEpg().contains("ExoPlayer")) {
            epgView.setText(getResources().getString(com.purple.iptv.lite.R.string.exo_player));
        } else {
            epgView.setText(getResources().getString(com.purple.iptv.lite.R.string.vlc_player));
        }
        if (MyApplication.Companion.getInstance().getPrefManager().getPlayerForCatchup().contains("ExoPlayer")) {
            catchupView.setText(getResources().getString(com.purple.iptv.lite.R.string.exo_player));
        } else {
            catchupView.setText(getResources().getString(com.purple.iptv.lite.R.string.vlc_player));
        }
        liveTvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlayerPopup(liveTvView, 0, v);
            }
        });
        moviesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlayerPopup(moviesView, 1, v);
            }
        });
        seriesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlayerPopup(seriesView, 2, v);

            }
        });
        epgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlayerPopup(epgView, 3, v);
            }
        });
        catchupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlayerPopup(catchupView, 4, v);
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Lists m3u8 and ts. Tapping a row stores its extension with any dots removed, for example
     * ".m3u8" becomes "m3u8". The OK button stores "ts" whichever row was tapped, refreshes the
     * list and closes; the submit button only closes.
     */
    @SuppressLint("StaticFieldLeak")
    public void showStreamFormatDialog() {
        final Dialog dialog = new Dialog(context, com.purple.iptv.lite.R.style.ThemeDialog);

        dialog.setContentView(com.purple.iptv.lite.R.layout.dialog_stream_format);

        VerticalGridView streamFormatVG = dialog.findViewById(com.purple.iptv.lite.R.id.vg_stream_format);
        RecyclerView streamFormatRV = dialog.findViewById(com.purple.iptv.lite.R.id.rcy_stream_format);
        AppCompatTextView ok_btn = dialog.findViewById(com.purple.iptv.lite.R.id.sp_btn_ok);
        AppCompatTextView submit_btn = dialog.findViewById(com.purple.iptv.lite.R.id.btn_submit);

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MyApplication.Companion.getInstance().getPrefManager().setStreamFormat("ts");
                // streamFormatAdapter is a field, so this listener, created before the adapter is
                // assigned below, reaches the adapter at click time.
                streamFormatAdapter.notifyDataSetChanged();

                dialog.dismiss();
            }
        });
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        ArrayList<String> formatList = new ArrayList<>();
        formatList.add("m3u8");
        formatList.add("ts");

        streamFormatAdapter = new ExtensionAdapter(context, formatList, new ExtensionAdapter.OnExtensionSelectedListener() {
            @Override
            public void onExtensionSelected(int position, String extension) {
                MyApplication.Companion.getInstance().getPrefManager().setStreamFormat(extension.replace(".", ""));
            }
        });

        // The TV layout uses the leanback grid with one column; otherwise the plain RecyclerView
        // gets a vertical LinearLayoutManager and the other list is hidden.
        if (MyApplication.Companion.getInstance().getPrefManager().isTvLayout()) {

            if (streamFormatVG.getVisibility() == View.GONE) {
                streamFormatRV.setVisibility(View.GONE);
                streamFormatVG.setVisibility(View.VISIBLE);
            }

            streamFormatVG.setAdapter(streamFormatAdapter);
            streamFormatVG.setNumColumns(1);
            streamFormatVG.requestFocus();

        } else {
            if (streamFormatRV.getVisibility() == View.GONE) {
                streamFormatVG.setVisibility(View.GONE);
                streamFormatRV.setVisibility(View.VISIBLE);
            }

            streamFormatRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            streamFormatRV.setAdapter(streamFormatAdapter);

            streamFormatRV.requestFocus();
        }

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * Uses the passed context, not the context field, for the dialog, resources and messages. The
     * radios start at 12-hour only when the stored format equals the 12-hour string ignoring case;
     * any other stored value, including empty, starts at 24-hour. OK saves the checked format and
     * closes; with neither checked it shows an error and stays open.
     */
    public void showTimeFormatDialog(Context context1) {
        final Dialog dialog = new Dialog(context1, com.purple.iptv.lite.R.style.ThemeDialog);
        dialog.setContentView(com.purple.iptv.lite.R.layout.dialog_time_format);

        final AppCompatTextView okButton = dialog.findViewById(com.purple.iptv.lite.R.id.btn_ok);
        final AppCompatTextView cancelButton = dialog.findViewById(com.purple.iptv.lite.R.id.btn_cancel);
        final RadioGroup radioGroup = dialog.findViewById(com.purple.iptv.lite.R.id.radioGroup);
        final RadioButton rb24Hours = dialog.findViewById(com.purple.iptv.lite.R.id.txt_24_hours);
        final RadioButton rb12Hours = dialog.findViewById(com.purple.iptv.lite.R.id.txt_12_hours);


        if (MyApplication.Companion.getInstance().getPrefManager().getTimeFormat().equalsIgnoreCase(context1.getResources().getString(com.purple.iptv.lite.R.string._12_hour))) {
            rb12Hours.setChecked(true);
            rb24Hours.setChecked(false);
        } else {
            rb12Hours.setChecked(false);
            rb24Hours.setChecked(true);
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only re-checks the reported id; nothing is saved until OK is pressed.
                radioGroup.check(checkedId);

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (rb24Hours.isChecked()) {
                    dialog.dismiss();
                    MyApplication.Companion.getInstance().getPrefManager().setTimeFormat(context1.getResources().getString(com.purple.iptv.lite.R.string._24_hour));
                    Logger.showSuccess(context1, context1.getResources().getString(com.purple.iptv.lite.R.string.str_time_format_change_successfully));
                } else if (rb12Hours.isChecked()) {
                    dialog.dismiss();
                    MyApplication.Companion.getInstance().getPrefManager().setTimeFormat(context1.getResources().getString(com.purple.iptv.lite.R.string._12_hour));
                    Logger.showSuccess(context1, context1.getResources().getString(com.purple.iptv.lite.R.string.str_time_format_change_successfully));
                } else {
                    Logger.showError(context1, context1.getResources().getString(com.purple.iptv.lite.R.string.str_please_select_desired_time_format));
                }
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * When one of the five settings fragments is current, back returns to the grid instead of
     * leaving: currentFragment is cleared, the container hidden, the title reset and the grid
     * shown. No fragment transaction runs here; the next showSettingsFragment call replaces the
     * container's content. In every other case the default back handling applies.
     */
    @Override
    public void onBackPressed() {
        if (currentFragment != null) {
            if (currentFragment instanceof UpdateFragment ||
                    currentFragment instanceof ParentalControlFragment ||
                    currentFragment instanceof RefreshFragment ||
                    currentFragment instanceof TimeZoneFragment ||
                    currentFragment instanceof WeatherFragment) {

                // The time-zone fragment can leave the soft keyboard open, so it is hidden first
                // when a focused view with a window token exists.
                if ((currentFragment instanceof TimeZoneFragment) &&
                        getCurrentFocus() != null &&
                        getCurrentFocus().getWindowToken() != null) {
                    InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                currentFragment = null;
                fragmentContainer.setVisibility(View.GONE);
                currentTitle = getResources().getString(com.purple.iptv.lite.R.string.settings);
                titleView.setText(currentTitle);
                settingsGrid.setVisibility(View.VISIBLE);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.purple.iptv.lite.R.layout.activity_settings_new);
        // Set before any dialog method can run; all of them build their dialogs from this field.
        context = this;
        database = AppDatabase.getInstance(this);
        backgroundImage = findViewById(com.purple.iptv.lite.R.id.background);
        fragmentContainer = findViewById(com.purple.iptv.lite.R.id.fragment_container);
        settingsGrid = findViewById(com.purple.iptv.lite.R.id.vg_settings);
        titleView = findViewById(com.purple.iptv.lite.R.id.title_tv);
        backArrow = findViewById(com.purple.iptv.lite.R.id.image_backArrow);


        // With an image URL in the remote config, Glide loads it into the background and falls
        // back to dashboard_bg while loading or on failure; without one the layout's own
        // background stays.
        if (MyApplication.getRemoteConfig() != null) {
            RemoteConfigModel config = MyApplication.getRemoteConfig();
            if (config != null && config.getBack_image() != null && !config.getBack_image().isEmpty()) {
                Glide.with(context).load(config.getBack_image()).placeholder(com.purple.iptv.lite.R.drawable.dashboard_bg).error(com.purple.iptv.lite.R.drawable.dashboard_bg).into(backgroundImage);
            }
        }


        titleView.setText(com.purple.iptv.lite.R.string.settings);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Each item carries a request code that the click handler switches on, so display order
        // and codes are independent. Items appear with codes 0, 1, 2, 3, 4, the optional 8, then
        // 5, 6, 9, 10, 7 and 11.
        menuItems = new ArrayList<>();
        menuItems.add(new ModelCommonMenu.Builder().withMenuicon(com.purple.iptv.lite.R.drawable.ic_user_info).withmenudisplayname(getResources().getString(com.purple.iptv.lite.R.string.str_account_info)).withMenuRequest(0).build());
        menuItems.add(new ModelCommonMenu.Builder().withMenuicon(com.purple.iptv.lite.R.drawable.ic_stream_video).withmenudisplayname(getResources().getString(com.purple.iptv.lite.R.string.stream_format)).withMenuRequest(1).build());
        menuItems.add(new ModelCommonMenu.Builder().withMenuicon(com.purple.iptv.lite.R.drawable.ic_video_player).withmenudisplayname(getResources().getString(com.purple.iptv.lite.R.string.player_selection)).withMenuRequest(2).build());
        menuItems.add(new ModelCommonMenu.Builder().withMenuicon(com.purple.iptv.lite.R.drawable.ic_timer).withmenudisplayname(getResources().getString(com.purple.iptv.lite.R.string.time_format)).withMenuRequest(3).build());
        menuItems.add(new ModelCommonMenu.Builder().withMenuicon(com.purple.iptv.lite.R.drawable.ic_change_language).withmenudisplayname(getResources().getString(com.purple.iptv.lite.R.string.change_language)).withMenuRequest(4).build());
        // P2P settings appear only when the device is not flagged as lower and the remote flag
        // equals "true" ignoring case; the flag is read only after remoteConfig has been checked
        // for null.
        if (!MyApplication.islowerdevice() && remoteConfig != null && remoteConfig.getIsp2penabled().equalsIgnoreCase("true")) {
            menuItems.add(new ModelCommonMenu.Builder().withMenuicon(com.purple.iptv.lite.R.drawable.ic_p2p_icon).withmenudisplayname(getResources().getString(com.purple.iptv.lite.R.string.p2p_settings)).withMenuRequest(8).build());
        }
        menuItems.add(new ModelCommonMenu.Builder().withMenuicon(com.purple.iptv.lite.R.drawable.ic_parental).withmenudisplayname(getResources().getString(com.purple.iptv.lite.R.string.parental_control)).withMenuRequest(5).build());
        menuItems.add(new ModelCommonMenu.Builder().withMenuicon(com.purple.iptv.lite.R.drawable.ic_timeformat).withmenudisplayname(getResources().getString(com.purple.iptv.lite.R.string.change_time_zone)).withMenuRequest(6).build());
        menuItems.add(new ModelCommonMenu.Builder().withMenuicon(com.purple.iptv.lite.R.drawable.ic_mobile_tv).withmenudisplayname(getResources().getString(com.purple.iptv.lite.R.string.device_options)).withMenuRequest(9).build());
        menuItems.add(new ModelCommonMenu.Builder().withMenuicon(com.purple.iptv.lite.R.drawable.ic_weather).withmenudisplayname(getResources().getString(com.purple.iptv.lite.R.string.str_change_weather_location)).withMenuRequest(10).build());
        menuItems.add(new ModelCommonMenu.Builder().withMenuicon(com.purple.iptv.lite.R.drawable.ic_refresh).withmenudisplayname(getResources().getString(com.purple.iptv.lite.R.string.str_refresh)).withMenuRequest(7).build());
        menuItems.add(new ModelCommonMenu.Builder().withMenuicon(com.purple.iptv.lite.R.drawable.ic_check_update).withmenudisplayname(getResources().getString(com.purple.iptv.lite.R.string.str_check_updates)).withMenuRequest(11).build());

        settingsAdapter = new MenuAdapter(context, "REQ_FOR_SETTINGS_ITEMS", menuItems, new MenuAdapter.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position) {
                // Menu codes 5, 6, 7, 10 and 11 lead to fragment codes 1 (through the parental
                // dialogs), 7, 5, 6 and 8; codes 0 to 4, 8 and 9 open dialogs. A code with no case
                // does nothing.
                switch (((ModelCommonMenu) menuItems.get(position)).getMenureq()) {
                    case 0:
                        showAccountInfoDialog();
                        break;
                    case 1:
                        showStreamFormatDialog();
                        break;
                    case 2:
                        showPlayerSelectionDialog();
                        break;
                    case 3:
                        showTimeFormatDialog(context);
                        break;
                    case 4:
                        showLanguageDialog();
                        break;
                    case 5:
                        showParentalControlDialog();
                        break;
                    case 6:
                        showTimeZoneFragment();
                        break;
                    case 7:
                        showSettingsFragment(5);
                        break;
                    case 8:
                        showP2pDialog();
                        break;
                    case 9:
                        showDeviceOptionDialog();
                        break;
                    case 10:
                        showSettingsFragment(6);
                        break;
                    case 11:
                        showUpdateFragment();
                        break;
                }
            }
        });


        // Both branches show five columns, so positions 0 to 4 form the top row that onKeyDown
        // checks. The TV branch keeps the grid's own layout manager and requests focus; the other
        // branch sets a GridLayoutManager and selects position 0.
        if (MyApplication.Companion.getInstance().getPrefManager().isTvLayout()) {
            settingsGrid.setVisibility(View.VISIBLE);
            settingsGrid.setAdapter(settingsAdapter);
            settingsGrid.setNumColumns(5);
            settingsGrid.setVerticalSpacing(5);
            settingsGrid.setHorizontalSpacing(10);
            settingsGrid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);
                    selectedPosition = position;
                }
            });
            settingsGrid.requestFocus();
        } else {
            settingsGrid.setLayoutManager(new GridLayoutManager(context, 5, RecyclerView.VERTICAL, false));
            settingsGrid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);
                    selectedPosition = position;
                }
            });
            settingsGrid.setVisibility(View.VISIBLE);
            settingsGrid.setAdapter(settingsAdapter);
            settingsGrid.setSelectedPosition(0);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // ApkDownloader asks through this activity; the update screen passes the answer on to it.
        if (currentFragment instanceof UpdateFragment) {
            currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Back is always consumed and routed to onBackPressed. DPAD_UP with a fragment showing asks a
     * newly created instance of that fragment's type, not currentFragment itself, whether to
     * leave; when it answers yes, focus moves to the back arrow, or to the current time-zone
     * fragment's search field, and that focus result is returned. Other keys go to the default
     * handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onBackPressed();
                return true;
            case KeyEvent.KEYCODE_DPAD_UP:
                if (currentFragment != null) {
                    if (currentFragment instanceof RefreshFragment) {
                        RefreshFragment refreshFragment = RefreshFragment.newInstance("", "");
                        if (refreshFragment.handleKeyDown(keyCode, event)) {
                            return backArrow.requestFocus();
                        }
                    } else if (currentFragment instanceof WeatherFragment) {
                        WeatherFragment fragment = WeatherFragment.newInstance("", "");
                        if (fragment.handleKey(keyCode, event)) {
                            return backArrow.requestFocus();
                        }
                    } else if (currentFragment instanceof TimeZoneFragment) {
                        TimeZoneFragment fragment = TimeZoneFragment.newInstance("", "");
                        if (fragment.onKeyDown(keyCode, event)) {
                            return ((TimeZoneFragment) currentFragment).searchEditText.requestFocus();
                        }
                    } else if (currentFragment instanceof UpdateFragment) {
                        UpdateFragment fragment = UpdateFragment.newInstance("", "");
                        if (fragment.handleKey(keyCode, event)) {
                            return backArrow.requestFocus();
                        }
                    }
                } else {
                    // With no fragment, UP from the top row moves focus to the back arrow:
                    // position 3 does, position 7 and the initial -1 do not. The key then still
                    // reaches the default handler below.
                    if (selectedPosition >= 0 && selectedPosition < 5) {
                        backArrow.requestFocus();
                    }
                }
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        // Reached after DPAD_UP whenever no early return happened, so the default handler also
        // sees that key.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Logout cleanup. On a worker thread it clears saved connections and deletes every entry in
     * the parent of the cache directory except "lib"; back on the main thread it clears
     * preferences and opens the login screen.
     */
    public class ClearCacheTask extends AsyncTask<String, String, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... f_url) {
            PlaylistRepository.initialize(context).clearConnections();
            File dir = context.getCacheDir();
            if (dir != null) {
                // Walks the parent of the cache directory, not only the cache itself; every entry
                // there other than "lib" goes to deleteRecursively, which removes files and
                // empties folders but keeps the folders.
                File dir1 = new File(dir.getParent());
                if (dir1.exists()) {
                    for (String s : dir1.list()) {
                        // skip lib folder and clear other
                        if (!s.equals("lib")) {
                            deleteRecursively(new File(dir1, s));
                        }
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // Preferences are cleared only after the file deletion has finished, on the main
            // thread.
            MyApplication.Companion.getInstance().getPrefManager().clearPreferences();

            Intent intent = new Intent(SettingsActivityNew.this, LoginActivityNew.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            startActivity(intent);
            // finishAffinity finishes this activity and the activities below it in the task that
            // share its affinity, after the login screen has been started.
            finishAffinity();
        }
    }
}
