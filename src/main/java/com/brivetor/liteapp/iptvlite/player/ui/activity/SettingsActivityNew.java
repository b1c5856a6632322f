/*
 * Runs a settings screen for TV and handheld devices as a grid of tiles. Each tile's click is
 * routed by its type number, either to a modal dialog (account, stream format, player, time
 * format, language, P2P, parental lock, device mode) or to a fragment panel that replaces the
 * grid. Most choices are written straight into the application's app settings object, and the
 * dialogs read the same object to pre-select the current state. replaceFragment and onBackPressed
 * share currentFragment, currentTitle and the visibility of the grid and fragment container, so
 * the grid and panel are switched as a pair. Account and stream-format data come from the local
 * database on background tasks, the player reset comes from a network response that is
 * base64-decoded before JSON parsing, and logout runs LogoutTask, which wipes favorites and app
 * data files and restarts at the login screen.
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity;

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
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.liteapp.iptvlite.player.app.MyApplication;
import com.brivetor.liteapp.iptvlite.player.database.AppDatabase;
import com.purple.iptv.lite.R;

import java.io.File;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import com.brivetor.liteapp.iptvlite.player.dialog.ConfirmDialogListener;
import com.brivetor.liteapp.iptvlite.player.dialog.DialogActionListener;
import com.brivetor.liteapp.iptvlite.player.dialog.DialogUtil;
import com.brivetor.liteapp.iptvlite.player.repository.FavoritesRepository;
import com.brivetor.liteapp.iptvlite.player.common.DateUtil;
import com.brivetor.liteapp.iptvlite.player.network.session.SessionManager;
import com.brivetor.liteapp.iptvlite.player.network.callback.RequestCallback;
import com.brivetor.liteapp.iptvlite.player.network.task.ApiRequest;
import com.brivetor.liteapp.iptvlite.player.network.task.BaseAsyncTask;
import com.brivetor.liteapp.iptvlite.player.ui.base.BaseActivity;
import com.brivetor.liteapp.iptvlite.player.ui.adapter.LanguageAdapter;
import com.brivetor.liteapp.iptvlite.player.ui.adapter.PlayerOptionAdapter;
import com.brivetor.liteapp.iptvlite.player.ui.adapter.SettingsAdapter;
import com.brivetor.liteapp.iptvlite.player.ui.adapter.StreamFormatAdapter;
import com.brivetor.liteapp.iptvlite.player.ui.fragment.ParentalFragment;
import com.brivetor.liteapp.iptvlite.player.ui.fragment.RefreshFragment;
import com.brivetor.liteapp.iptvlite.player.ui.fragment.TimeZoneFragment;
import com.brivetor.liteapp.iptvlite.player.ui.fragment.UpdateFragment;
import com.brivetor.liteapp.iptvlite.player.ui.fragment.WeatherFragment;
import com.brivetor.liteapp.iptvlite.player.ui.model.Account;
import com.brivetor.liteapp.iptvlite.player.ui.model.AppConfig;
import com.brivetor.liteapp.iptvlite.player.ui.model.LanguageItem;
import com.brivetor.liteapp.iptvlite.player.ui.model.MediaItem;
import com.brivetor.liteapp.iptvlite.player.ui.model.SettingsItem;
import com.brivetor.liteapp.iptvlite.player.ui.model.UserInfo;
import com.brivetor.liteapp.iptvlite.player.util.ToastUtil;

import org.json.JSONObject;

import p.e0;

/**
 * Keeps view references and per-dialog state in public fields; the five player labels,
 * streamFormatAdapter and currentUser are reassigned each time their dialog opens, so later
 * callbacks act on whichever dialog set them last.
 */
public class SettingsActivityNew extends BaseActivity {

  /**
   * Code of the last language tapped in the language dialog; it starts empty and is not cleared
   * between openings, so OK passes on an earlier pick if nothing new was tapped.
   */
  public String selectedLanguageCode = "";
  public SettingsAdapter settingsAdapter;
  public AppCompatImageView backgroundImage;
  public AppCompatTextView liveTvText;
  public AppCompatTextView moviesText;
  public AppCompatTextView seriesText;
  public AppCompatTextView epgText;
  public AppCompatTextView catchupText;
  /**
   * Null until the first stream-format background task completes; each opening of that dialog
   * replaces it.
   */
  public StreamFormatAdapter streamFormatAdapter;
  /**
   * The chooser currently open, if any; showPlayerPopup dismisses it before building a new one.
   */
  public PopupWindow popupWindow;
  public AppDatabase database;
  public Account currentUser;
  /**
   * Adapter position of the selected settings tile, -1 until the grid reports a selection;
   * onKeyDown treats 0 to 4 as the top row of the five-column grid.
   */
  public int focusedPosition = -1;
  /**
   * Config read once when the activity object is constructed; resetPlayerSettings needs its base
   * URL and onCreate reads its P2P flag.
   */
  public AppConfig userSession = MyApplication.getConfig();
  public LanguageAdapter languageAdapter;
  /**
   * Title of the shown panel, which replaceFragment also uses as the fragment tag; onBackPressed
   * resets it to the settings title.
   */
  public String currentTitle = "";
  public String fallbackTitle;
  /**
   * Non-null only while a fragment panel is on screen; onBackPressed and onKeyDown branch on its
   * runtime type.
   */
  public Fragment currentFragment;
  public AppCompatTextView titleText;
  public VerticalGridView settingsGrid;
  /**
   * Tiles in display order; the click handler looks up the clicked tile here by position and then
   * switches on its type.
   */
  public ArrayList<MediaItem> settingsItems;
  public AppCompatImageView backArrow;
  public BrowseFrameLayout fragmentContainer;
  public Context context;

  /**
   * Returns true for a null target and File.delete's result for a plain file. For a directory it
   * recurses into every listed child and ANDs the results: the recursive call is evaluated before
   * result, so once one child fails the result stays false while the loop still visits the
   * remaining children.
   */
  public static boolean deleteRecursively(File target) {
    boolean result = true;
    if (target != null) {
      if (target.isDirectory()) {
        for (String file : target.list()) {
          if (deleteRecursively(new File(target, file)) && result) {
            result = true;
          } else {
            result = false;
          }
        }
      } else {
        result = target.delete();
      }
    }
    return result;
  }

  // Helper method to pop fragments from the back stack
  public void clearBackStack() {
    // popBackStackImmediate pops synchronously, so each pop has taken effect before
    // replaceFragment builds its replace transaction.
    for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
      getSupportFragmentManager().popBackStackImmediate();
    }
  }

  /**
   * Static, so it outlives any one activity instance; buildLanguageList overwrites it only when an
   * entry matches the saved language, and the language dialog scrolls to it.
   */
  public static int selectedLanguageIndex = 0;

  public final String formatSpeed(long bytePerSecond) {
    // The 0.00 pattern gives two decimals whichever unit branch is taken below.
    DecimalFormat df = new DecimalFormat("0.00");
    double kbPerSecond = bytePerSecond / 1024.0; // Convert to MB/s
    if (kbPerSecond > 1.0) // If speed is over 1024 KB/s, show in MB/s
    {
      return df.format(kbPerSecond) + " MB/s";
    } else {
      return df.format(bytePerSecond) + " KB/s"; // Show in KB/s
    }
  }

  /**
   * Builds the seven language entries in HashMap iteration order, which HashMap leaves
   * unspecified. As a side effect it records the index of the entry whose code equals the saved
   * app language.
   */
  public final ArrayList<LanguageItem> buildLanguageList() {
    HashMap<String, String> languageMap = new HashMap<>();
    languageMap.put("English", "en");

    // French
    languageMap.put("French", "fr");
    // Spanish
    languageMap.put("Spanish", "es");

    languageMap.put("Chinese", "zh");
    languageMap.put("Arabic", "ar");
    languageMap.put("Portuguese", "pt");

    // German
    languageMap.put("German", "de");

    // The item list copies this key order, so the adapter rows and selectedLanguageIndex use the
    // same indices; for example, if the saved language is de and German comes out at index 4,
    // selectedLanguageIndex becomes 4.
    ArrayList<String> sortedKeys = new ArrayList<>(languageMap.keySet());
    ArrayList<LanguageItem> languageItems = new ArrayList<>();
    // Find the index of the currently selected language
    for (int i = 0; i < sortedKeys.size(); i++) {
      LanguageItem languageItem = new LanguageItem();
      languageItem.setName(sortedKeys.get(i));
      languageItem.setCode(languageMap.get(sortedKeys.get(i)));
      // If no entry matches, selectedLanguageIndex keeps whatever value it held before, because it
      // is static and not reset here.
      if (MyApplication.Companion.getApplication().getAppSettings().getLanguage().equals(languageItem.getCode())) {
        selectedLanguageIndex = i;
      }
      languageItems.add(languageItem);
    }
    return languageItems;
  }

  /**
   * Does nothing unless the config has a non-empty base URL. Otherwise it sends request id 11011
   * to that URL plus a fixed path suffix, with loading shown. onResponse writes the player
   * defaults into app settings, and onSuccess copies the stored values into the five labels and
   * closes the dialog.
   */
  public final void resetPlayerSettings(Dialog dialog) {
    if (userSession != null && userSession.getBaseUrl() != null && !userSession.getBaseUrl().isEmpty()) {
      ApiRequest apiRequest = new ApiRequest(context, 11011, userSession.getBaseUrl() + "I1VM8F", null, new RequestCallback() {
        @Override
        public void onSuccess() {
          // The labels are the fields that showPlayerSelectionDialog assigns before wiring its
          // reset button, and that dialog is the only caller here, so they are bound when this
          // runs.
          ToastUtil.show(context, "Player reset successfully.");
          liveTvText.setText(MyApplication.Companion.getApplication().getAppSettings().getLiveTvPlayer());
          moviesText.setText( MyApplication.Companion.getApplication().getAppSettings().getMoviesPlayer());
          seriesText.setText( MyApplication.Companion.getApplication().getAppSettings().getSeriesPlayer());
          epgText.setText( MyApplication.Companion.getApplication().getAppSettings().getEpgPlayer());
          catchupText.setText( MyApplication.Companion.getApplication().getAppSettings().getCatchupPlayer());
          dialog.dismiss();
        }

        @Override
        public void onFailure(String error, int requestId) {

        }

        @Override
        public void onResponse(String response) {
          if (response != null) {
            // The payload is base64-encoded several times; parse it after the last pass
            for (int i = 0; i < 4; i++) {
              try {
                // Each pass decodes the current string and replaces it with the UTF-8 text, so the
                // fourth pass (i == 3) parses the result of four nested decodes. If a decode
                // throws, the outer catch logs it and the next pass retries on the unchanged
                // string.
                final byte[] r = Base64.decode(response.getBytes(), Base64.DEFAULT);
                response = new String(r, "UTF-8");
                try {
                  Log.e("SettingsActivityNew", "parseJson: " + response);
                  // Only the last pass builds a JSONObject. If the text here is not valid JSON,
                  // the constructor throws, the inner catch logs it, and no setting is changed.
                  if (i == 3) {
                    JSONObject jsonObjectSource = new JSONObject(response);
                    Log.e("SettingsActivityNew", "parseJson: " + jsonObjectSource.toString());
                    // Without a player object nothing is changed. With one, live_tv, vod, series
                    // and catch_up each map to a player name; EPG is left as it is.
                    if (jsonObjectSource.has("player")) {
                      JSONObject playerset = jsonObjectSource.getJSONObject("player");

                      if (playerset.has("live_tv")) {
                        String live_tv = playerset.getString("live_tv");
                        // Any non-empty value other than Exo Player, compared ignoring case,
                        // selects the VLC resource string; an empty value, a missing key or Exo
                        // Player stores the literal ExoPlayer. For example, live_tv "vlc" stores
                        // the VLC string and live_tv "EXO PLAYER" stores ExoPlayer.
                        if (!live_tv.isEmpty() && !live_tv.equalsIgnoreCase("Exo Player") && !live_tv.equalsIgnoreCase("exo player")) {
                          MyApplication.Companion.getApplication().getAppSettings().setLiveTvPlayer(getResources().getString(R.string.vlc_player));
                        } else {
                          MyApplication.Companion.getApplication().getAppSettings().setLiveTvPlayer("ExoPlayer");
                        }
                      } else {
                        MyApplication.Companion.getApplication().getAppSettings().setLiveTvPlayer("ExoPlayer");
                      }
                      // Copies the live TV choice just stored into the backup setting, so both
                      // hold the same value after a reset.
                      MyApplication.Companion.getApplication().getAppSettings().setLiveTvBackup(MyApplication.Companion.getApplication().getAppSettings().getLiveTvPlayer());

                      if (playerset.has("vod")) {
                        String vod = playerset.getString("vod");
                        if (!vod.isEmpty() && !vod.equalsIgnoreCase("Exo Player") && !vod.equalsIgnoreCase("exo player")) {
                          MyApplication.Companion.getApplication().getAppSettings().setMoviesPlayer(getResources().getString(R.string.vlc_player));
                        } else {
                          MyApplication.Companion.getApplication().getAppSettings().setMoviesPlayer("ExoPlayer");
                        }
                      } else {
                        MyApplication.Companion.getApplication().getAppSettings().setMoviesPlayer("ExoPlayer");
                      }
                      if (playerset.has("series")) {
                        String series = playerset.getString("series");
                        if (!series.isEmpty() && !series.equalsIgnoreCase("Exo Player") && !series.equalsIgnoreCase("exo player")) {
                          MyApplication.Companion.getApplication().getAppSettings().setSeriesPlayer(getResources().getString(R.string.vlc_player));
                        } else {
                          MyApplication.Companion.getApplication().getAppSettings().setSeriesPlayer("ExoPlayer");
                        }
                      } else {
                        MyApplication.Companion.getApplication().getAppSettings().setSeriesPlayer("ExoPlayer");
                      }
                      if (playerset.has("catch_up")) {
                        String catch_up = playerset.getString("catch_up");
                        if (!catch_up.isEmpty() && !catch_up.equalsIgnoreCase("Exo Player") && !catch_up.equalsIgnoreCase("exo player")) {
                          MyApplication.Companion.getApplication().getAppSettings().setCatchupPlayer(getResources().getString(R.string.vlc_player));
                        } else {
                          MyApplication.Companion.getApplication().getAppSettings().setCatchupPlayer("ExoPlayer");
                        }
                      } else {
                        MyApplication.Companion.getApplication().getAppSettings().setCatchupPlayer("ExoPlayer");
                      }
                    }
                  }
                } catch (Exception exception) {
                  exception.printStackTrace();
                }
              } catch (Exception exception) {
                exception.printStackTrace();
              }
            }
          } else {
            Log.e("SettingsActivityNew", "parseJson:  null string value");
          }
        }

        @Override
        public void onStream(InputStream inputStream) {

        }

        @Override
        public void onComplete() {

        }

        @Override
        public HashMap<String, String> getHeaders() {
          return null;
        }

        @Override
        public e0 getResponseBody() {
          return null;
        }
      });
      apiRequest.setShowLoading(true);
      apiRequest.execute();
    }
  }

  /**
   * Opens a three-row chooser (VLC, Exo, Close) anchored under the tapped label. The index i picks
   * the app setting that a selection writes: 0 live TV, 1 movies, 2 series, 3 EPG, 4 catch-up.
   * Picking a player also updates the source label, and Close only dismisses.
   */
  public final void showPlayerPopup(AppCompatTextView source, int i, View v) {
    // Keeps a single chooser: a popup left open from an earlier tap is closed before the field is
    // replaced.
    if (popupWindow != null) {
      popupWindow.dismiss();
    }
    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View contentView = inflater.inflate(R.layout.layout_popup_player, null);
    RecyclerView recyclerView = contentView.findViewById(R.id.recycler_popup);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    // Focusable, so key events go to the popup's list rather than to the dialog behind it.
    popupWindow = new PopupWindow(
        contentView,
        (int) getResources().getDimension(R.dimen.popup_dialog_width),  // Width
        ViewGroup.LayoutParams.WRAP_CONTENT, // Height
        true // Focusable
    );

    final ArrayList<String> options = new ArrayList<>();
    contentView.requestFocus(); // Always request focus
    options.add(getString(R.string.vlc_player));
    options.add(getString(R.string.exo_player));

    options.add(getString(R.string.popup_close));

    popupWindow.setFocusable(true);

    PlayerOptionAdapter adapter = new PlayerOptionAdapter(context, options, (holder, position) -> {
      // Options are matched by their resource text, so the Close row fails both checks and only
      // dismisses.
      String selectedOption = options.get(position);
      if (selectedOption.equals(getString(R.string.vlc_player)) || selectedOption.equals(getString(R.string.exo_player))) {
        Log.e("SettingsActivityNew", "onClick: " + selectedOption);
        if (i == 0) {
          // Stores the display string from resources, not the ExoPlayer literal that
          // resetPlayerSettings writes; showPlayerSelectionDialog later chooses its label by
          // looking for ExoPlayer inside the stored value.
          MyApplication.Companion.getApplication().getAppSettings().setLiveTvPlayer(selectedOption);
          source.setText(selectedOption);
        } else if (i == 1) {
          MyApplication.Companion.getApplication().getAppSettings().setMoviesPlayer(selectedOption);
          source.setText(selectedOption);
        } else if (i == 2) {
          source.setText(selectedOption);
          MyApplication.Companion.getApplication().getAppSettings().setSeriesPlayer(selectedOption);
        } else if (i == 3) {
          MyApplication.Companion.getApplication().getAppSettings().setEpgPlayer(selectedOption);
          source.setText(selectedOption);
        } else if (i == 4) {
          MyApplication.Companion.getApplication().getAppSettings().setCatchupPlayer(selectedOption);
          source.setText(selectedOption);
        }
        popupWindow.dismiss();
      }

      popupWindow.dismiss();
    });
    recyclerView.setAdapter(adapter);

    //  Show popup window
    if (popupWindow != null) {
      // Opens at the anchor's left edge, just below its bottom edge, using the rectangle returned
      // by ToastUtil.getViewLocation.
      popupWindow.showAtLocation(v, Gravity.TOP | Gravity.LEFT, ToastUtil.getViewLocation(v).left, ToastUtil.getViewLocation(v).bottom);
    }
  }

  /**
   * Swaps the grid for the fragment panel and shows the fragment for the given code: 1 parental, 5
   * refresh, 6 weather, 7 time zone, 8 update; any other code finishes the activity. These codes
   * differ from tile types; for example, the refresh tile (type 7) calls replaceFragment(5). The
   * transactions are not added to the back stack, so onBackPressed returns to the grid by toggling
   * visibility.
   */
  public void replaceFragment(int position) {
    Log.e("SettingsActivityNew", "replacefragment: called" + position);
    // The visibility swap happens before the switch, so the default case also hides the grid just
    // before finish.
    settingsGrid.setVisibility(View.GONE);
    fragmentContainer.setVisibility(View.VISIBLE);
    Fragment fragment;
    switch (position) {
      case 1: {
                clearBackStack();
                currentTitle = context.getResources().getString(R.string.parental_control);
                fragment = ParentalFragment.newInstance("", "");
                currentFragment = fragment;
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // The title string doubles as the fragment tag.
                fragmentTransaction.replace(R.id.fragment_container, currentFragment, currentTitle);
                fragmentTransaction.commit();
                titleText.setText(currentTitle);
                break;
              }
      case 5: {
                clearBackStack();
                currentTitle = context.getResources().getString(R.string.str_refresh);
                fragment = RefreshFragment.newInstance("", "");
                currentFragment = fragment;
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, currentFragment, currentTitle);
                fragmentTransaction.commit();
                titleText.setText(currentTitle);
                break;
              }
      case 6: {
                clearBackStack();
                currentTitle = context.getResources().getString(R.string.str_change_weather_location);
                fragment = WeatherFragment.newInstance("", "");
                currentFragment = fragment;
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, currentFragment, currentTitle);
                fragmentTransaction.commit();
                titleText.setText(currentTitle);
                break;
              }
      case 7: {
                clearBackStack();
                currentTitle = context.getResources().getString(R.string.change_time_zone);
                fragment = TimeZoneFragment.newInstance("", "");
                currentFragment = fragment;
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, currentFragment, currentTitle);
                fragmentTransaction.commit();
                titleText.setText(currentTitle);
                break;
              }
      case 8: {
                // Unlike the other cases, this one does not call clearBackStack first.
                currentTitle = context.getResources().getString(R.string.dialog_update);
                fragment = UpdateFragment.newInstance("", "");
                currentFragment = fragment;
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, currentFragment, currentTitle);
                fragmentTransaction.commit();
                titleText.setText(currentTitle);
                break;
              }
      default: {
                finish();
                break;
              }
    }
  }

  /**
   * Writes the current time in epoch milliseconds under lastUpdate; commit writes synchronously,
   * unlike apply.
   */
  public void saveLastUpdate(SharedPreferences prefs) {
    Calendar cal = Calendar.getInstance();
    prefs.edit().putLong("lastUpdate", cal.getTimeInMillis()).commit();

  }

  /**
   * Shows a full-screen account dialog at once and fills its fields when a background task has
   * read the stored account and its user info; until then the fields show the layout's own text.
   * The logout button asks for confirmation before LogoutTask runs.
   */
  @SuppressLint("StaticFieldLeak")
  public final void showAccountInfoDialog() {
    // Inflate the custom layout for the dialog
    final Dialog userInfoDialog = new Dialog(context, R.style.ThemeDialog);
    userInfoDialog.setContentView(R.layout.dialog_account_info);

    // Find the TextView elements in the dialog
    AppCompatTextView usernameTextView = userInfoDialog.findViewById(R.id.txt_username);
    AppCompatTextView accountStatusTextView = userInfoDialog.findViewById(R.id.txt_account_status);
    AppCompatTextView expiryDateTextView = userInfoDialog.findViewById(R.id.txt_expiry_date);
    AppCompatTextView isTrialTextView = userInfoDialog.findViewById(R.id.txt_istrial);
    AppCompatTextView activeTextView = userInfoDialog.findViewById(R.id.txt_active);
    AppCompatTextView createdAtTextView = userInfoDialog.findViewById(R.id.txt_createat);
    AppCompatTextView maxConnectionView = userInfoDialog.findViewById(R.id.txt_max_connection);

    TextView logoutButton = userInfoDialog.findViewById(R.id.btn_logout);

    TextView cancelButton = userInfoDialog.findViewById(R.id.btn_cancel);
    cancelButton.setOnClickListener(v -> userInfoDialog.dismiss());
    logoutButton.setOnClickListener(view -> DialogUtil.showConfirmDialog(
        context,
        getResources().getString(R.string.str_logout_warning),
        new DialogActionListener() {
          @Override
          public void onConfirm(Dialog dialog) {
            // Marked logged out before the wipe starts, and the account dialog is closed first
            // because LogoutTask ends by finishing this activity along with those below it that
            // share its affinity.
            SessionManager.loggedIn = false;
            userInfoDialog.dismiss();
            // Runs on the thread pool rather than the default serial executor, so it does not
            // queue behind other AsyncTasks.
            new LogoutTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
          }

          @Override
          public void onCancel(Dialog dialog) {
          }
        }));

    new BaseAsyncTask<Void, Void>() {
      UserInfo userInfo = null;

      @Override
      public Void doInBackground(Void... voids) {

        // The account is read first because user info is looked up by its id; both reads happen
        // off the UI thread.
        currentUser = database.getSourceDao().getAccount();
        userInfo = database.getUserDao().getUserInfo(currentUser.getId());

        return null;
      }

      @SuppressLint("SetTextI18n")
      @Override
      public void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Populate the TextView fields with user info data
        if (userInfo != null) {
          usernameTextView.setText(userInfo.getUsername() + "");
          usernameTextView.setSelected(true);
          accountStatusTextView.setText(userInfo.getStatus() + "");
          // Treats null and the markers -, -1 and the text null as no expiry and shows -; any
          // other value goes through DateUtil.formatDate.
          if (userInfo.getExpiryDate() != null && !userInfo.getExpiryDate().equals("-") && !userInfo.getExpiryDate().equals("-1") && !userInfo.getExpiryDate().equals("null")) {
            expiryDateTextView.setText(DateUtil.formatDate(userInfo.getExpiryDate()) + "");
          } else {
            expiryDateTextView.setText("-");
          }
          // Only the exact string 0 means not a trial; any other value, such as 1, shows yes.
          if (userInfo.getIsTrial().equals("0")) {
            isTrialTextView.setText(context.getResources().getString(R.string.dialog_no));
          } else {
            isTrialTextView.setText(context.getResources().getString(R.string.dialog_yes));
          }
          activeTextView.setText(userInfo.getActive() + "");
          createdAtTextView.setText(DateUtil.formatDate(userInfo.getCreatedAt()) + "");
          maxConnectionView.setText(userInfo.getMaxConnections() + "");
        }
      }
    }.execute();
    // Show the dialog
    userInfoDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    // Shown before the background task reports back, so the fields change in place while the
    // dialog is visible.
    userInfoDialog.show();
  }

  public final void openTimeZoneSettings() {
    replaceFragment(7);
  }

  /**
   * Back from any of the five panel types returns to the grid by hiding the container and
   * restoring the settings title; the fragment itself is not removed from the manager here. With
   * no such panel shown, the default behaviour runs and the activity is left.
   */
  public void onBackPressed() {
    if (currentFragment != null && (currentFragment instanceof UpdateFragment || currentFragment instanceof ParentalFragment || currentFragment instanceof RefreshFragment || currentFragment instanceof TimeZoneFragment || currentFragment instanceof WeatherFragment)) {
      // Fragment is currently shown, remove it
      if (currentFragment instanceof TimeZoneFragment) {
        // Hide the keyboard when leaving this fragment
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
          // Closes the soft keyboard tied to the focused view before the time zone panel is
          // hidden.
          InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
      }
      // Clearing currentFragment makes onKeyDown treat the next D-pad Up as a grid key again.
      currentFragment = null;
      fragmentContainer.setVisibility(View.GONE);
      currentTitle = getResources().getString(R.string.settings);
      titleText.setText(currentTitle);
      settingsGrid.setVisibility(View.VISIBLE);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings_new);


    context = SettingsActivityNew.this;
    // Both the account dialog and the stream-format dialog read this database in background tasks.
    database = AppDatabase.getInstance(context);

    backgroundImage = findViewById(R.id.background);
    fragmentContainer = findViewById(R.id.fragment_container);
    settingsGrid = findViewById(R.id.vg_settings);
    titleText = findViewById(R.id.title_tv);
    backArrow = findViewById(R.id.image_backArrow);

    if (MyApplication.getConfig() != null) {
      AppConfig appSetting = MyApplication.getConfig();
      // Only when the config carries a non-empty background URL is that URL handed, with the
      // dashboard_bg drawable and backgroundImage, to the call chain on the next line; otherwise
      // backgroundImage keeps its layout content.
      if (appSetting != null && appSetting.getBackgroundUrl() != null && !appSetting.getBackgroundUrl().isEmpty())
        k.c.a.b.t(context).s(appSetting.getBackgroundUrl()).W(R.drawable.dashboard_bg).h(R.drawable.dashboard_bg).v0(backgroundImage);
    }

    titleText.setText(R.string.settings);
    // The on-screen arrow takes the same path as the Back key, so it closes an open panel before
    // it closes the activity.
    backArrow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });

    // Define the list of settings options
    settingsItems = new ArrayList<>();

    // Each tile gets a type number that the click handler switches on. Types do not match list
    // positions: parental control is type 5 but sits at position 5 or 6, depending on whether the
    // P2P tile was added.
    SettingsItem.Builder settingsItem = new SettingsItem.Builder();
    settingsItem.setIconRes(R.drawable.ic_user_info);
    settingsItem.setTitle(getResources().getString(R.string.str_account_info));
    settingsItem.setType(0);
    settingsItems.add(settingsItem.build());

    SettingsItem.Builder settingsItem1 = new SettingsItem.Builder();
    settingsItem1.setIconRes(R.drawable.ic_stream_video);
    settingsItem1.setTitle(getResources().getString(R.string.stream_format));
    settingsItem1.setType(1);

    settingsItems.add(settingsItem1.build());

    SettingsItem.Builder settingsItem2 = new SettingsItem.Builder();
    settingsItem2.setIconRes(R.drawable.ic_video_player);
    settingsItem2.setTitle(getResources().getString(R.string.player_selection));
    settingsItem2.setType(2);
    settingsItems.add(settingsItem2.build());


    SettingsItem.Builder settingsItem3 = new SettingsItem.Builder();
    settingsItem3.setIconRes(R.drawable.ic_timer);
    settingsItem3.setTitle(getResources().getString(R.string.time_format));
    settingsItem3.setType(3);

    settingsItems.add(settingsItem3.build());

    SettingsItem.Builder settingsItem4 = new SettingsItem.Builder();
    settingsItem4.setIconRes(R.drawable.ic_change_language);
    settingsItem4.setTitle(getResources().getString(R.string.change_language));
    settingsItem4.setType(4);
    settingsItems.add(settingsItem4.build());

    // The P2P tile appears only on devices not flagged as low-end and only when the config's P2P
    // flag equals true, ignoring case; adding it shifts every later tile one position to the
    // right.
    if (!MyApplication.isLowEndDevice()) {
      if (userSession != null && userSession.getP2pEnabled().equalsIgnoreCase("true")) {
        SettingsItem.Builder settingsItem5 = new SettingsItem.Builder();
        settingsItem5.setIconRes(R.drawable.ic_p2p_icon);
        settingsItem5.setTitle(getResources().getString(R.string.p2p_settings));
        settingsItem5.setType(8);
        settingsItems.add(settingsItem5.build());
      }
    }
    SettingsItem.Builder settingsItem6 = new SettingsItem.Builder();
    settingsItem6.setIconRes(R.drawable.ic_parental);
    settingsItem6.setTitle(getResources().getString(R.string.parental_control));
    settingsItem6.setType(5);
    settingsItems.add(settingsItem6.build());


    SettingsItem.Builder settingsItem7 = new SettingsItem.Builder();
    settingsItem7.setIconRes(R.drawable.ic_timeformat);
    settingsItem7.setTitle(getResources().getString(R.string.change_time_zone));
    settingsItem7.setType(6);
    settingsItems.add(settingsItem7.build());

    // Device options is type 9 and comes before weather (10) and refresh (7), so display order and
    // type order differ.
    SettingsItem.Builder settingsItem8 = new SettingsItem.Builder();
    settingsItem8.setIconRes(R.drawable.ic_mobile_tv);
    settingsItem8.setTitle(getResources().getString(R.string.device_options));
    settingsItem8.setType(9);
    settingsItems.add(settingsItem8.build());

    SettingsItem.Builder settingsItem9 = new SettingsItem.Builder();
    settingsItem9.setIconRes(R.drawable.ic_weather);
    settingsItem9.setTitle(getResources().getString(R.string.str_change_weather_location));
    settingsItem9.setType(10);
    settingsItems.add(settingsItem9.build());

    SettingsItem.Builder settingsItem10 = new SettingsItem.Builder();
    settingsItem10.setIconRes(R.drawable.ic_refresh);
    settingsItem10.setTitle(getResources().getString(R.string.str_refresh));
    settingsItem10.setType(7);
    settingsItems.add(settingsItem10.build());

    SettingsItem.Builder settingsItem11 = new SettingsItem.Builder();
    settingsItem11.setIconRes(R.drawable.ic_check_update);
    settingsItem11.setTitle(getResources().getString(R.string.str_check_updates));
    settingsItem11.setType(11);
    settingsItems.add(settingsItem11.build());

    // Initialize the adapter
    settingsAdapter = new SettingsAdapter(context, "REQ_FOR_SETTINGS_ITEMS", settingsItems, position -> {

      // Handle item click
      switch (((SettingsItem) settingsItems.get(position)).getType()) {
        // Dispatch goes by the clicked tile's type rather than its position, which keeps it
        // correct whether or not the P2P tile is present. Types 5, 6, 7, 10 and 11 end in
        // replaceFragment with codes 1 (after the PIN dialogs), 7, 5, 6 and 8.
        case 0: {
                  showAccountInfoDialog();
                  break;
                }
        case 2: {
                  showPlayerSelectionDialog();
                  break;
                }
        case 8: {
                  showP2pDialog();
                  break;
                }
        case 9: {
                  showDeviceOptionsDialog();
                  break;
                }
        case 1: {
                  showStreamFormatDialog();
                  break;
                }

        case 3: {

                  showTimeFormatDialog(context);
                  break;
                }
        case 4: {
                  showLanguageDialog();

                  break;
                }
        case 11: {
                   openUpdateFragment();

                   break;
                 }

        case 5: {
                  showParentalDialog();
                  break;
                }
        case 6: {
                  openTimeZoneSettings();
                  break;
                }
        case 10: {
                   replaceFragment(6);
                   break;
                 }
        case 7: {
                  replaceFragment(5);
                  break;
                }

      }

    });

    // In TV mode the leanback grid gets five columns and takes key focus. In handheld mode a
    // five-column GridLayoutManager is set on the same view and the first tile is selected. In
    // both modes focusedPosition follows the selected tile.
    if (MyApplication.Companion.getApplication().getAppSettings().isTvMode()) {
      settingsGrid.setVisibility(View.VISIBLE);
      settingsGrid.setAdapter(settingsAdapter);
      settingsGrid.setNumColumns(5);
      settingsGrid.setVerticalSpacing(5);
      settingsGrid.setHorizontalSpacing(10);
      settingsGrid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
        @Override
        public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
          super.onChildViewHolderSelected(parent, child, position, subposition);
          // Stored for onKeyDown, which uses it to tell whether the selection is in the top row.
          focusedPosition = position;
        }
      });
      settingsGrid.requestFocus();
    } else {
      settingsGrid.setLayoutManager(new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false));
      settingsGrid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
        @Override
        public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
          super.onChildViewHolderSelected(parent, child, position, subposition);
          focusedPosition = position;
        }
      });

      settingsGrid.setVisibility(View.VISIBLE);
      settingsGrid.setAdapter(settingsAdapter);
      settingsGrid.setSelectedPosition(0);
    }
  }

  /**
   * Back is routed through onBackPressed and consumed. D-pad Up is first offered according to the
   * panel type on screen; with the grid showing, Up from the top row moves focus to the back
   * arrow. Any other key goes to the default handler.
   */
  @Override
  public boolean onKeyDown(int keyCode,
                           KeyEvent event) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK: {
                                    onBackPressed();
                                    return true;
                                  }
      case KeyEvent.KEYCODE_DPAD_UP: {
                                       if (currentFragment != null) {
                                         if (currentFragment instanceof RefreshFragment) {
                                           RefreshFragment refreshFragment = RefreshFragment.newInstance("", "");
                                           boolean isHandled = refreshFragment.handleKey(keyCode, event);
                                           if (isHandled) {
                                             return backArrow.requestFocus();
                                           } else {
                                             return super.onKeyDown(keyCode, event);

                                           }
                                         } else if (currentFragment instanceof WeatherFragment) {
                                           WeatherFragment weatherFragment = WeatherFragment.newInstance("", "");
                                           boolean isHandled = weatherFragment.handleKey(keyCode, event);
                                           if (isHandled) {
                                             return backArrow.requestFocus();
                                           } else {
                                             return super.onKeyDown(keyCode, event);

                                           }
                                         } else if (currentFragment instanceof TimeZoneFragment) {
                                           TimeZoneFragment timeZoneFragment = TimeZoneFragment.newInstance("", "");
                                           boolean isHandled = timeZoneFragment.handleKey(keyCode, event);
                                           if (isHandled) {
                                             return ((TimeZoneFragment) currentFragment).contentView.requestFocus();
                                           } else {
                                             return super.onKeyDown(keyCode, event);

                                           }
                                         } else if (currentFragment instanceof UpdateFragment) {
                                           UpdateFragment updateFragment = UpdateFragment.newInstance("", "");
                                           boolean isHandled = updateFragment.handleKey(keyCode, event);
                                           if (isHandled) {
                                             return backArrow.requestFocus();
                                           } else {
                                             return super.onKeyDown(keyCode, event);

                                           }
                                         }

                                       } else {
                                         // Positions 0 to 4 are the top row of the five-column
                                         // grid. From position 3, Up focuses the back arrow; from
                                         // position 7 (second row) or -1 (nothing selected), the
                                         // event falls through to the default handler below.
                                         if (focusedPosition > -1 && focusedPosition < 5) {
                                           backArrow.requestFocus();

                                         }
                                       }

                                       break;
                                     }
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Shows a TV/mobile radio choice pre-set from the current mode. A change is written to app
   * settings at once, with no OK step. This activity reads the mode only in onCreate, so its own
   * grid is not set up again here.
   */
  public final void showDeviceOptionsDialog() {
    final Dialog deviceOptionDialog = new Dialog(context, R.style.ThemeDialog);
    deviceOptionDialog.setContentView(R.layout.dialog_device_option);
    RadioGroup radioGroup = deviceOptionDialog.findViewById(R.id.radioGroup);
    RadioButton rb_tv = deviceOptionDialog.findViewById(R.id.rd_tv);
    RadioButton rb_mob = deviceOptionDialog.findViewById(R.id.rd_mobile);
    AppCompatTextView deviceTypeDiscription = deviceOptionDialog.findViewById(R.id.txt_device_detect_desc);
    TextView buttonCancel = deviceOptionDialog.findViewById(R.id.btn_cancel);

    if (MyApplication.Companion.getApplication().getAppSettings().isTvMode()) {
      rb_tv.setChecked(true);
      rb_mob.setChecked(false);
      deviceTypeDiscription.setText(getResources().getString(R.string.device_type_tv_desc));
    } else {
      rb_tv.setChecked(false);
      rb_mob.setChecked(true);
      deviceTypeDiscription.setText(getResources().getString(R.string.device_type_mobile_desc));
    }

    radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
      group.check(checkedId);
      // Any checked button other than the TV one counts as mobile mode.
      if (rb_tv.isChecked()) {
        MyApplication.Companion.getApplication().getAppSettings().setTvMode(true);
        deviceTypeDiscription.setText(getResources().getString(R.string.device_type_tv_desc));

      } else {
        MyApplication.Companion.getApplication().getAppSettings().setTvMode(false);
        deviceTypeDiscription.setText(getResources().getString(R.string.device_type_mobile_desc));

      }
    });
    buttonCancel.setOnClickListener(view -> deviceOptionDialog.dismiss());

    deviceOptionDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    deviceOptionDialog.show();
  }

  public final void openUpdateFragment() {
    replaceFragment(8);
  }

  /**
   * Lists the languages in a single-column leanback grid in TV mode, or in a vertical RecyclerView
   * otherwise, scrolled to selectedLanguageIndex. Tapping only records the code. OK hands that
   * code to DialogUtil.showLanguageConfirm, and Cancel writes back the language that was saved
   * when the dialog opened.
   */
  public final void showLanguageDialog() {
    // Inflate the dialog layout
    final Dialog languageDialog = new Dialog(context, R.style.ThemeDialog);
    languageDialog.setContentView(R.layout.dialog_language_change);

    // Find the views
    VerticalGridView languageListTv = languageDialog.findViewById(R.id.language_vg);
    RecyclerView languageListHandheld = languageDialog.findViewById(R.id.recycler_sf);
    TextView buttonOk = languageDialog.findViewById(R.id.sp_btn_ok);
    TextView buttonCancel = languageDialog.findViewById(R.id.sp_btn_cancel);
    String originalCode = MyApplication.Companion.getApplication().getAppSettings().getLanguage();

    // Called before any scrolling so that selectedLanguageIndex matches the saved language in this
    // list's order.
    ArrayList<LanguageItem> languageItems = buildLanguageList();
    languageAdapter = new LanguageAdapter(context, languageItems, item -> {
      MyApplication.Companion.getApplication().getAppSettings().getLanguage();
      // Nothing is saved on tap; the code waits for the OK button.
      selectedLanguageCode = item.getCode();
    });
    buttonCancel.setOnClickListener(v -> {
      languageDialog.dismiss();
      MyApplication.Companion.getApplication().getAppSettings().setLanguage(originalCode);
    });

    // Set up the "Ok" button listener
    buttonOk.setOnClickListener(view -> {
      languageDialog.dismiss();
      // If nothing was tapped during this opening, the code passed on is whatever
      // selectedLanguageCode held from before.
      DialogUtil.showLanguageConfirm(context, selectedLanguageCode);
    });
    // Check if TV mode is enabled

    if (MyApplication.Companion.getApplication().getAppSettings().isTvMode()) {
      // Only one of the two lists is visible at a time; the swap runs only when the wanted list
      // starts out hidden.
      if (languageListTv.getVisibility() == View.GONE) {
        languageListTv.setVisibility(View.VISIBLE);
        languageListHandheld.setVisibility(View.GONE);
      }
      languageListTv.setAdapter(languageAdapter);
      languageListTv.setNumColumns(1);
      languageListTv.requestFocus();
      // Scroll to the selected position if one is pre-selected
      if (selectedLanguageIndex != -1) {
        // The static field starts at 0, so when no entry has ever matched the saved language the
        // list scrolls to its first row.
        languageListTv.scrollToPosition(selectedLanguageIndex);
      }
    } else {
      // For handheld devices, use RecyclerView with LinearLayoutManager
      if (languageListHandheld.getVisibility() == View.GONE) {
        languageListHandheld.setVisibility(View.VISIBLE);
        languageListTv.setVisibility(View.GONE);
      }

      languageListHandheld.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
      languageListHandheld.setAdapter(languageAdapter);
      languageListHandheld.requestFocus();
      // Scroll to the selected position if one is pre-selected
      if (selectedLanguageIndex != -1) {
        languageListHandheld.scrollToPosition(selectedLanguageIndex);
      }
    }

    // Show the dialog
    languageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    languageDialog.show();
  }

  /**
   * Shows HTTP download, P2P upload and P2P download speeds from app settings, each formatted by
   * formatSpeed, with a checkbox that writes the P2P enabled flag on every change.
   */
  @SuppressLint("SetTextI18n")
  public final void showP2pDialog() {
    final Dialog p2pDialog = new Dialog(context, R.style.ThemeDialog);
    p2pDialog.setContentView(R.layout.dialog_p2p_enable);

    CheckBox checkBox = p2pDialog.findViewById(R.id.p2p_textview);
    AppCompatTextView dialogTitleTextView1 = p2pDialog.findViewById(R.id.txt_http_download);
    AppCompatTextView dialogTitleTextView2 = p2pDialog.findViewById(R.id.txt_p2p_upload);
    AppCompatTextView dialogTitleTextView3 = p2pDialog.findViewById(R.id.txt_p2p_download);
    TextView buttonCancel = p2pDialog.findViewById(R.id.sp_btn_cancel);
    LinearLayoutCompat layoutHttp = p2pDialog.findViewById(R.id.layout_http);
    LinearLayoutCompat layoutP2pUpload = p2pDialog.findViewById(R.id.p2p_upload_layout);
    LinearLayoutCompat layoutP2pDownload = p2pDialog.findViewById(R.id.p2p_download_layout);

    // When upload speed is 0 the upload row is hidden; otherwise, when download speed is 0, the
    // download row is hidden. When both are non-zero, neither row is touched and the layout's
    // visibility stays; when both are 0, only the first branch runs.
    if (MyApplication.Companion.getApplication().getAppSettings().getP2pUploadSpeed() == 0) {
      layoutP2pUpload.setVisibility(View.GONE);
      layoutP2pDownload.setVisibility(View.VISIBLE);
    } else if (MyApplication.Companion.getApplication().getAppSettings().getP2pDownloadSpeed() == 0) {
      layoutP2pDownload.setVisibility(View.GONE);
      layoutP2pUpload.setVisibility(View.VISIBLE);
    }

    dialogTitleTextView1.setText(formatSpeed(MyApplication.Companion.getApplication().getAppSettings().getHttpDownloadSpeed()));
    dialogTitleTextView2.setText(formatSpeed(MyApplication.Companion.getApplication().getAppSettings().getP2pUploadSpeed()));
    dialogTitleTextView3.setText(formatSpeed(MyApplication.Companion.getApplication().getAppSettings().getP2pDownloadSpeed()));

    checkBox.setOnCheckedChangeListener((buttonView1, isChecked) -> {
      checkBox.setChecked(buttonView1.isChecked());
      checkBox.setButtonDrawable(getResources().getDrawable(R.drawable.dns_focus_bg));
      // The flag follows the checkbox immediately; the cancel button only closes the dialog.
      MyApplication.Companion.getApplication().getAppSettings().setP2pEnabled(checkBox.isChecked());
    });
    buttonCancel.setOnClickListener(view -> p2pDialog.dismiss());

    p2pDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    p2pDialog.show();
  }

  /**
   * With a saved parental PIN, two confirmation dialogs run in sequence, and the parental panel
   * opens only from the second one's onCancel callback. Without a PIN, a notice is shown whose two
   * callbacks both just dismiss it.
   */
  public final void showParentalDialog() {
    // Check if master pin already exists
    String masterPin = MyApplication.Companion.getApplication().getAppSettings().getParentalPin();
    if (masterPin != null && !masterPin.isEmpty()) {
      // Both onConfirm callbacks are empty; progress goes through onCancel, where the first dialog
      // opens the second and the second calls replaceFragment(1).
      DialogUtil.showFirstConfirm(context, new ConfirmDialogListener() {
        @Override
        public void onConfirm(Dialog dialog) {
        }

        @Override
        public void onCancel(Dialog dialog) {
          DialogUtil.showSecondConfirm(context, new ConfirmDialogListener() {
            @Override
            public void onConfirm(Dialog dialog) {

            }

            @Override
            public void onCancel(Dialog dialog) {

              replaceFragment(1);
            }
          });
        }
      });
    } else {
      DialogUtil.showNotice(context, new ConfirmDialogListener() {
        @Override
        public void onConfirm(Dialog dialog) {
          dialog.dismiss();
        }

        @Override
        public void onCancel(Dialog dialog) {
          dialog.dismiss();
        }
      }, "");
    }
  }

  /**
   * Binds the five player labels to the shared fields, sets each from the stored choice, wires
   * every label to showPlayerPopup with its category index (0 live TV to 4 catch-up), and wires
   * reset to resetPlayerSettings.
   */
  public final void showPlayerSelectionDialog() {
    // Inflate the custom layout for the dialog
    final Dialog playerSelectionDialog = new Dialog(context, R.style.ThemeDialog);
    playerSelectionDialog.setContentView(R.layout.dialog_player_selection);

    // Initialize TextViews
    liveTvText = playerSelectionDialog.findViewById(R.id.txt_livetv);
    // These label fields are replaced on every opening, so resetPlayerSettings and the popups
    // write to the labels of the dialog opened last.
    moviesText = playerSelectionDialog.findViewById(R.id.txt_movies);
    seriesText = playerSelectionDialog.findViewById(R.id.txt_series);
    epgText = playerSelectionDialog.findViewById(R.id.txt_epg);
    catchupText = playerSelectionDialog.findViewById(R.id.txt_catchup);

    // Initialize Buttons
    TextView resetButton = playerSelectionDialog.findViewById(R.id.btn_player_selection_reset);
    TextView cancelButton = playerSelectionDialog.findViewById(R.id.btn_player_selection_cancel);

    // Set click listeners
    cancelButton.setOnClickListener(view -> playerSelectionDialog.dismiss());
    // The dialog is passed along so that a successful reset can dismiss it.
    resetButton.setOnClickListener(view -> resetPlayerSettings(playerSelectionDialog));

    // Set default texts

    if (MyApplication.Companion.getApplication().getAppSettings().getLiveTvPlayer().contains("ExoPlayer")) {
      // A stored value counts as Exo only if it contains the literal ExoPlayer, which is what
      // resetPlayerSettings writes; any other value shows the VLC label.
      liveTvText.setText(getResources().getString(R.string.exo_player));

    } else {
      liveTvText.setText(getResources().getString(R.string.vlc_player));

    }
    if (MyApplication.Companion.getApplication().getAppSettings().getMoviesPlayer().contains("ExoPlayer")) {
      moviesText.setText(getResources().getString(R.string.exo_player));

    } else {
      moviesText.setText(getResources().getString(R.string.vlc_player));

    }
    if (MyApplication.Companion.getApplication().getAppSettings().getSeriesPlayer().contains("ExoPlayer")) {
      seriesText.setText(getResources().getString(R.string.exo_player));

    } else {
      seriesText.setText(getResources().getString(R.string.vlc_player));

    }
    if (MyApplication.Companion.getApplication().getAppSettings().getEpgPlayer().contains("ExoPlayer")) {
      epgText.setText(getResources().getString(R.string.exo_player));

    } else {
      epgText.setText(getResources().getString(R.string.vlc_player));

    }
    if (MyApplication.Companion.getApplication().getAppSettings().getCatchupPlayer().contains("ExoPlayer")) {
      catchupText.setText(getResources().getString(R.string.exo_player));
    } else {
      catchupText.setText(getResources().getString(R.string.vlc_player));
    }

    // Open the player chooser for each row
    liveTvText.setOnClickListener(view -> showPlayerPopup(liveTvText, 0, view));
    moviesText.setOnClickListener(view -> showPlayerPopup(moviesText, 1, view));
    seriesText.setOnClickListener(view -> showPlayerPopup(seriesText, 2, view));
    epgText.setOnClickListener(view -> showPlayerPopup(epgText, 3, view));
    catchupText.setOnClickListener(view -> showPlayerPopup(catchupText, 4, view));
    // Show the dialog
    playerSelectionDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    playerSelectionDialog.show();
  }

  /**
   * Shows the account's allowed stream formats, read in the background from stored user info, as a
   * single-column leanback list in TV mode or a vertical RecyclerView otherwise. Tapping a format
   * stores it with its dots removed.
   */
  @SuppressLint("StaticFieldLeak")
  public void showStreamFormatDialog() {
    final Dialog streamFormatDialog = new Dialog(context, R.style.ThemeDialog);
    streamFormatDialog.setContentView(R.layout.dialog_stream_format);

    VerticalGridView sfGridView = streamFormatDialog.findViewById(R.id.vg_stream_format);
    RecyclerView sfRecyclerView = streamFormatDialog.findViewById(R.id.rcy_stream_format);

    TextView okButton = streamFormatDialog.findViewById(R.id.sp_btn_ok);
    TextView cancelButton = streamFormatDialog.findViewById(R.id.btn_submit);

    okButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        MyApplication.Companion.getApplication().getAppSettings().setStreamFormat("ts");
        streamFormatAdapter.notifyDataSetChanged();
        streamFormatDialog.dismiss();
      }
    });
    cancelButton.setOnClickListener(view -> streamFormatDialog.dismiss());
    new BaseAsyncTask<Void, Void>() {
      UserInfo userInfo = null;
      // Stays empty when no account or no user info is stored, and the adapter is then built over
      // an empty list.
      List<String> listFormats = new ArrayList<>();

      @Override
      public Void doInBackground(Void... voids) {
        currentUser = database.getSourceDao().getAccount();
        if (currentUser == null) {
          return null;
        }
        userInfo = database.getUserDao().getUserInfo(currentUser.getId());
        if (userInfo == null) {
          return null;
        }
        // Splits the comma-separated allowed formats as they are; for example, "m3u8,ts" gives the
        // entries m3u8 and ts, and any spaces after commas are kept.
        String[] formats = userInfo.getAllowedFormats().split(",");
        listFormats.addAll(Arrays.asList(formats));
        return null;
      }

      @Override
      public void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Built on the UI thread after the read, so streamFormatAdapter is assigned only when the
        // task completes; it is created even when the list is empty.
        streamFormatAdapter = new StreamFormatAdapter(context, listFormats, (position, streamFormat) ->
        {
          // Removes every dot, so .m3u8 is stored as m3u8, and m3u8 stays unchanged.
          MyApplication.Companion.getApplication().getAppSettings().setStreamFormat(streamFormat.replace(".", ""));
        });
        // Without an account neither list receives the adapter, and the dialog shows no formats.
        if (currentUser != null) {
          if (MyApplication.Companion.getApplication().getAppSettings().isTvMode()) {
            // Setup for VerticalGridView
            if (sfGridView.getVisibility() == View.GONE) {
              sfRecyclerView.setVisibility(View.GONE);
              sfGridView.setVisibility(View.VISIBLE);
            }
            sfGridView.setAdapter(streamFormatAdapter);
            sfGridView.setNumColumns(1);  // Set the desired number of columns
            sfGridView.requestFocus();
          } else {
            // Setup for RecyclerView
            if (sfRecyclerView.getVisibility() == View.GONE) {
              sfGridView.setVisibility(View.GONE);
              sfRecyclerView.setVisibility(View.VISIBLE);
            }
            sfRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            sfRecyclerView.setAdapter(streamFormatAdapter);
            sfRecyclerView.requestFocus();
          }
        }
      }
    }.execute();

    // Show the dialog
    streamFormatDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    streamFormatDialog.show();
  }

  /**
   * Pre-selects 12-hour only when the stored format equals the 12-hour resource string, ignoring
   * case; otherwise 24-hour is pre-selected. OK stores the checked option's resource string and
   * shows a success toast; cancelling or merely changing the radio selection saves nothing. The
   * context parameter shadows the field of the same name.
   */
  public void showTimeFormatDialog(Context context) {
    final Dialog timeFormatDialog = new Dialog(context, R.style.ThemeDialog);
    timeFormatDialog.setContentView(R.layout.dialog_time_format);

    TextView okButton = timeFormatDialog.findViewById(R.id.btn_ok);
    TextView cancelButton = timeFormatDialog.findViewById(R.id.btn_cancel);
    RadioGroup radioGroup = timeFormatDialog.findViewById(R.id.radioGroup);
    RadioButton rb_24 = timeFormatDialog.findViewById(R.id.txt_24_hours);
    RadioButton rb_12 = timeFormatDialog.findViewById(R.id.txt_12_hours);
    // Pre-select the saved time format
    if (MyApplication.Companion.getApplication().getAppSettings().getTimeFormat().equalsIgnoreCase(context.getResources().getString(R.string._12_hour))) {
      rb_12.setChecked(true);
      rb_24.setChecked(false);
    } else {
      rb_12.setChecked(false);
      rb_24.setChecked(true);
    }
    // Set a listener for radio button selection
    radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
      group.check(checkedId);
    });

    cancelButton.setOnClickListener(view -> timeFormatDialog.dismiss());
    okButton.setOnClickListener(view -> {
      if (rb_24.isChecked()) {
        timeFormatDialog.dismiss();
        MyApplication.Companion.getApplication().getAppSettings().setTimeFormat(context.getResources().getString(R.string._24_hour));
        ToastUtil.show(context, context.getResources().getString(R.string.str_time_format_change_successfully));

      } else if (rb_12.isChecked()) {
        timeFormatDialog.dismiss();
        MyApplication.Companion.getApplication().getAppSettings().setTimeFormat(context.getResources().getString(R.string._12_hour));
        ToastUtil.show(context, context.getResources().getString(R.string.str_time_format_change_successfully));
      } else {
        // Reached only when neither radio button reports checked.
        ToastUtil.showWarning(context, context.getResources().getString(R.string.str_please_select_desired_time_format));

      }

    });

    // Show the dialog
    timeFormatDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    timeFormatDialog.show();
  }

  /**
   * Logs out in two phases: clears favorites and deletes app data files on a worker thread, then
   * clears the session and opens the login screen on the UI thread.
   */
  public class LogoutTask extends AsyncTask<String, String, String> {

    public LogoutTask() {
    }

    @Override
    public void onPreExecute() {
      super.onPreExecute();
    }

    @Override
    public String doInBackground(String... params) {
      // Favorites are cleared before the file deletion below.
      FavoritesRepository.getInstance(context).clear();

      // Delete everything in the app data directory except native libraries
      File dir = context.getCacheDir();
      if (dir != null) {
        // The parent of the cache directory is the app's data directory; each of its children
        // except the one named lib is passed to deleteRecursively.
        File appDir = new File(dir.getParent());
        if (appDir.exists()) {
          String[] children = appDir.list();
          for (String s : children) {
            if (!s.equals("lib")) {
              deleteRecursively(new File(appDir, s));
            }
          }
        }
      }

      return null;

    }

    @Override
    public void onPostExecute(String result) {
      super.onPostExecute(result);
      // Clear the settings and navigate to login
      MyApplication.Companion.getApplication().getAppSettings().clearSession();
      Intent intent = new Intent(SettingsActivityNew.this, LoginActivityNew.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(intent);
      finishAffinity();
    }

  }
}
