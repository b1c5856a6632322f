/*
 * Stores the app's settings in four SharedPreferences files behind typed getters and setters. It
 * covers player choices, stream formats, EPG day ranges, P2P flags, traffic counters, last-played
 * state, update dates and a JSON list of saved logins. The constructor opens all four files and
 * keeps one editor per file, and each setter writes through its file's editor, then commits or
 * applies. Many methods are alternate names for the same key, so a value written under one name is
 * returned by all the others. Login records are decoded with Gson by getLoginDetails, changed in
 * memory by the add, update and remove methods, and written back whole by saveLoginDetails.
 */
package ge;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.google.gson.Gson;
import com.player.iptvplayer.iptvlite.player.ui.model.LoginDataModel;
import com.purple.iptv.lite.R;

import app.player.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One instance serves one Context; the getters read straight from the SharedPreferences objects,
 * so a value set through any instance is seen by all instances built on the same file name.
 */
public class AppPreferences {

    /**
     * Key strings name the stored entries, so changing a value makes existing data unreachable
     * under the new key. The movie and show date keys live in the custom file, which
     * clearPreferences wipes.
     */
    public static final String LAST_MOVIES_UPDATE_DATE = "lastMoviesupdatedate";
    public static final String LAST_SHOWS_UPDATE_DATE = "lastShowsupdatedate";
    /**
     * Each preference group lives in its own file: player and login data in default, language and
     * first-time flags in online, last-played and update dates in custom, formats, P2P and EPG in
     * settings.
     */
    public SharedPreferences defaultPrefs, onlinePrefs, customPrefs, settingsPrefs;
    /**
     * Each editor is created once and reused; edits queued on one editor stay pending until the
     * next commit or apply on that same editor, which then writes them all together.
     */
    public SharedPreferences.Editor defaultEditor, settingsEditor, onlineEditor, customEditor;
    public String TAG = AppPreferences.class.getSimpleName();
    public Context context;
    /**
     * These keys go to different files: the player keys and REMOTE_CONFIG to the default file, the
     * P2P and first-fetch keys to settings, and the last-played keys and recording path to custom.
     */
    public final static String REMOTE_CONFIG = "KREMOTECONFIG", PLAYER_FOR_LIVE_TV = "player_for_livetv",
            PLAYER_FOR_SERIES = "player_for_series", PLAYER_FOR_MOVIE = "player_for_movie",
            P2P_ENABLE = "keyp2penable", P2P_ENABLE_FROM_SERVER_ONCE = "keyp2penablefromserveronce",
            P2P_SETTING_DEFAULT = "KEY_P2PSETTING_DEFAULT", P2P_SETTING_DEFAULT_FROM_SERVER = "KEY_P2PSETTING_DEFAULT_fromServer",
            FIRST_FETCH_LIVE_TV = "firstfetchlivetv", FIRST_FETCH_VOD = "firstfetchvod", FIRST_FETCH_SERIES = "firstfetchseries"
            , LAST_PLAYED_CATEGORY = "lastplayedcat", LAST_PLAYED_STREAM_ID = "KEY_LASTPLAYEDSTREAMID",
            LAST_PLAYED_CHANNEL = "lastplayedchannel", RECORDING_STORAGE_PATH = "key_recording_storage_path";
    public final static String TOTAL_P2P_UPLOAD = "KEY_TOTALP2PUPLOAD", TOTAL_P2P_DOWNLOAD = "KEY_TOTALP2PDOWNLOAD",
            TOTAL_HTTP_DOWNLOAD = "KEY_TOTALHTTPDOWNLOAD", LAST_CHANNEL_UPDATE_DATE = "lastchannelupdatedate",
            LAST_EPG_UPDATE_DATES = "lastepgupdatedates";
    public final static String DEVICE_TYPE_NAME = "KEY_DEVICE_TYPE_NAME", LOGIN_DETAILS = "KEY_LOGINDETAL";
    public final static String EXTERNAL_STORAGE_URI = "key_external_storage_uri";
    public final static String PLAYER_FOR_CATCHUP = "player_for_catchup";
    public final static String PLAYER_FOR_EPG = "player_for_epg";
    public final static String CATCHUP_URL_OPTION = "catchupurloption";
    public final static String DURATION = "KEY_FOR_DURATION";
    public final static String CODE_URL = "KEY_FOR_CODE_URL";
    public final static String LAST_CHANNEL_UPDATE_DATE_247 = "lastchannelupdatedate247";

    public final static String EPG_CURRENT_DAY = "epg_current_day", EPG_PAST_DAY = "epg_past_day";
    public final static String REFRESH_ALL_VOD = "isrefreshallvod", REFRESH_ALL_SERIES = "isrefreshallseries",
            DEFAULT_STREAM_FORMAT_SET = "defalutstreamformatset", DEFAULT_STREAM_FORMAT_SET_BY_USER = "defalutstreamformatsetbyuser";

    public final static String DEFAULT_STREAM_FORMAT = "defalutstreamformat";
    public final static String BACKGROUND_IMAGES = "bgimgs";
    /**
     * File names passed to getSharedPreferences; renaming one starts a new, empty file and leaves
     * the old values behind.
     */
    public static final String DEFAULT_PREFS_NAME = "com.purple.iptv.lite_default";
    public static final String ONLINE_PREFS_NAME = "com.purple.iptv.lite_online";
    public static final String SETTINGS_PREFS_NAME = "com.purple.iptv.lite_settings";
    public static final String CUSTOM_PREFS_NAME = "com.purple.iptv.lite_custom";
    public static final String FIRST_TIME_LIVE_TV = "KEY_FIRST_TIME_LIVE_TV";
    public static final String FIRST_TIME_MOVIES = "KEY_FIRST_TIME_MOVIES";
    public static final String FIRST_TIME_SERIES = "KEY_FIRST_TIME_SERIES";
    public static final String LANGUAGE_CODE = "key_language_code";
    public static final String PARENTAL_CONTROL_PASSWORD = "parental_control_password";
    public static final String TV_LAYOUT = "wanted_layout";
    public static final String TIME_FORMAT = "time_format";
    public static final String TIME_ZONE = "KEY_SETTINGS_TIME_ZONE";
    public static final String STREAM_FORMAT = "stream_format";
    public static final String TV_BY_HARDWARE = "checkIsTelevisionByHardware";
    /**
     * Instance field initializers run before the constructor body, so this value is already set
     * when the online, custom and settings files are opened; the default file ignores it and is
     * always opened with MODE_PRIVATE.
     */
    public int storageMode = Context.MODE_PRIVATE;

    public AppPreferences(Context context) {

        this.context = context;

        // All four files must be opened before the editors below are taken from them, and every
        // getter and setter needs these fields to be non-null.
        defaultPrefs = context.getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE);
        onlinePrefs = context.getSharedPreferences(ONLINE_PREFS_NAME, storageMode);
        customPrefs = context.getSharedPreferences(CUSTOM_PREFS_NAME, storageMode);
        settingsPrefs = context.getSharedPreferences(SETTINGS_PREFS_NAME, storageMode);

        // The editors are taken once here, so the setters never create their own; all writes to a
        // file funnel through the same editor object.
        defaultEditor = defaultPrefs.edit();
        settingsEditor = settingsPrefs.edit();
        onlineEditor = onlinePrefs.edit();
        customEditor = customPrefs.edit();
    }

    public String getPlayerForMovie() {
        return defaultPrefs.getString(PLAYER_FOR_MOVIE, "");
    }

    public void setStreamFormat(String streamFormat) {
        settingsEditor.putString(STREAM_FORMAT, streamFormat);
        // commit writes to disk synchronously before returning, so a following read on any thread
        // sees the new format.
        settingsEditor.commit();
    }

    public String getPlayerForSeries() {
        return defaultPrefs.getString(PLAYER_FOR_SERIES, "");
    }

    public void setTimeFormat(String timeFormat) {
        settingsEditor.putString(TIME_FORMAT, timeFormat);
        settingsEditor.commit();
    }

    public String getRecordingStoragePath() {
        // If no path was saved, the default is built on each call: the external storage directory,
        // a slash, then the recording-path string resource. For example, with the storage
        // directory at /storage/emulated/0 the result is that path, "/", and the resource text.
        return customPrefs.getString(RECORDING_STORAGE_PATH, Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + context.getString(R.string.defaultrecordpath));
    }

    public void setTimeZone(String timeZone) {
        settingsEditor.putString(TIME_ZONE, timeZone);
        settingsEditor.commit();
    }

    public boolean isRefreshAllSeries() {
        return settingsPrefs.getBoolean(REFRESH_ALL_SERIES, false);
    }

    public void setFirstTimeLiveTv(boolean firstTimeLiveTv) {
        onlineEditor.putBoolean(FIRST_TIME_LIVE_TV, firstTimeLiveTv);
        onlineEditor.commit();
    }

    public boolean isRefreshAllVod() {
        return settingsPrefs.getBoolean(REFRESH_ALL_VOD, false);
    }

    public void setFirstTimeMovies(boolean firstTimeMovies) {
        onlineEditor.putBoolean(FIRST_TIME_MOVIES, firstTimeMovies);
        onlineEditor.commit();
    }

    public String getStreamFormat() {
        // Falls back to "ts" when nothing was stored; getDefaultExtension and getSelectedExtension
        // return this same key and fallback.
        return settingsPrefs.getString(STREAM_FORMAT, "ts");
    }

    public void setFirstTimeSeries(boolean firstTimeSeries) {
        onlineEditor.putBoolean(FIRST_TIME_SERIES, firstTimeSeries);
        onlineEditor.commit();
    }

    public String getTimeFormat() {
        // Both time format and time zone fall back to constants from Constants when unset, so a
        // fresh install yields those defaults rather than an empty string.
        return settingsPrefs.getString(TIME_FORMAT, Constants.DEFAULT_TIME_FORMAT);
    }

    public void setTotalHttpDownload(long downloadSize) {
        settingsEditor.putLong(TOTAL_HTTP_DOWNLOAD, downloadSize);
        settingsEditor.commit();
    }

    public String getTimeZone() {
        return settingsPrefs.getString(TIME_ZONE, Constants.DEFAULT_TIME_ZONE);
    }

    public void setTotalP2pDownload(long downloadSize) {
        settingsEditor.putLong(TOTAL_P2P_DOWNLOAD, downloadSize);
        settingsEditor.commit();
    }

    public boolean isFirstTimeLiveTv() {
        return onlinePrefs.getBoolean(FIRST_TIME_LIVE_TV, false);
    }

    public void setTotalP2pUpload(long uploadSize) {
        settingsEditor.putLong(TOTAL_P2P_UPLOAD, uploadSize);
        settingsEditor.commit();
    }

    public boolean isFirstTimeMovies() {
        return onlinePrefs.getBoolean(FIRST_TIME_MOVIES, false);
    }

    public void setDuration(int duration) {
        defaultEditor.putInt(DURATION, duration);
        defaultEditor.commit();
    }

    public boolean isFirstTimeSeries() {
        return onlinePrefs.getBoolean(FIRST_TIME_SERIES, false);
    }

    public void setBackgroundImages(String bgImgs) {
        customEditor.putString(BACKGROUND_IMAGES, bgImgs);
        customEditor.commit();
    }

    public long getTotalHttpDownload() {
        // Traffic totals default to 0 when never written, which lets the addTo methods start
        // counting from zero.
        return settingsPrefs.getLong(TOTAL_HTTP_DOWNLOAD, 0);
    }

    public void setDefaultStreamFormat(String defaultStreamFormat) {
        settingsEditor.putString(DEFAULT_STREAM_FORMAT, defaultStreamFormat);
        settingsEditor.commit();
    }

    public long getTotalP2pDownload() {
        return settingsPrefs.getLong(TOTAL_P2P_DOWNLOAD, 0);
    }

    public void setDefaultStreamFormatSet(boolean isSet) {
        settingsEditor.putBoolean(DEFAULT_STREAM_FORMAT_SET, isSet);
        settingsEditor.commit();
    }

    public long getTotalP2pUpload() {
        return settingsPrefs.getLong(TOTAL_P2P_UPLOAD, 0);
    }

    public void setDefaultStreamFormatSetByUser(boolean isSet) {
        settingsEditor.putBoolean(DEFAULT_STREAM_FORMAT_SET_BY_USER, isSet);
        settingsEditor.commit();
    }

    public int getDuration() {
        // -1 is returned when no duration was saved, so callers can tell "never stored" apart from
        // a stored 0; getWatchedDuration shares this key and fallback.
        return defaultPrefs.getInt(DURATION, -1);
    }

    public void setLastPlayedChannel(String lastPlayedChannel) {
        customEditor.putString(LAST_PLAYED_CHANNEL, lastPlayedChannel);
        customEditor.commit();
    }

    public boolean isTvLayout() {
        return defaultPrefs.getBoolean(TV_LAYOUT, false);
    }

    public void setLastPlayedCategory(String lastPlayedCategory) {
        customEditor.putString(LAST_PLAYED_CATEGORY, lastPlayedCategory);
        // Uses apply instead of commit: the in-memory value changes at once and the disk write
        // happens in the background, so no result is reported.
        customEditor.apply();
    }

    public String getDefaultStreamFormat() {
        // Reads the DEFAULT_STREAM_FORMAT key, which is separate from STREAM_FORMAT;
        // getAltExtension returns the same value.
        return settingsPrefs.getString(DEFAULT_STREAM_FORMAT, Constants.DEFAULT_STREAM_FORMAT);
    }

    public void setP2pEnable(boolean enable) {
        settingsEditor.putBoolean(P2P_ENABLE, enable);
        settingsEditor.commit();
    }

    public boolean isDefaultStreamFormatSet() {
        return settingsPrefs.getBoolean(DEFAULT_STREAM_FORMAT_SET, false);
    }

    public void setP2pEnableFromServerOnce(boolean enable) {
        settingsEditor.putBoolean(P2P_ENABLE_FROM_SERVER_ONCE, enable);
        settingsEditor.commit();
    }

    public boolean isDefaultStreamFormatSetByUser() {
        return settingsPrefs.getBoolean(DEFAULT_STREAM_FORMAT_SET_BY_USER, false);
    }

    public void setRemoteConfig(String remoteConfig) {
        defaultEditor.putString(REMOTE_CONFIG, remoteConfig);
        defaultEditor.commit();
    }

    public String getLastPlayedChannel() {
        return customPrefs.getString(LAST_PLAYED_CHANNEL, "");
    }

    public void setTvLayout(boolean show) {
        defaultEditor.putBoolean(TV_LAYOUT, show);
        defaultEditor.commit();
    }

    public String getLastPlayedCategory() {
        return customPrefs.getString(LAST_PLAYED_CATEGORY, "");
    }

    public boolean isP2pEnable() {
        return settingsPrefs.getBoolean(P2P_ENABLE, false);
    }

    public boolean isP2pEnableFromServerOnce() {
        return settingsPrefs.getBoolean(P2P_ENABLE_FROM_SERVER_ONCE, false);
    }

    public String getRemoteConfig() {
        return defaultPrefs.getString(REMOTE_CONFIG, "");
    }

    public void removeLoginDetail(Context context, LoginDataModel product) {
        // The list is decoded fresh from storage on each call, so the removal works on a new copy
        // that is written back only when something changes.
        ArrayList<LoginDataModel> loginDetails = getLoginDetails();
        if (loginDetails != null) {
            if (!product.getUrl().isEmpty()) {
                for (int i = 0; i < loginDetails.size(); i++) {
                    if (loginDetails.get(i).getUrl().contains(product.getUrl())) {
                        loginDetails.remove(i);
                        // Saving happens inside the loop right after the removal, and the break
                        // stops iteration before the shifted indices can be visited.
                        saveLoginDetails(loginDetails);
                        break;
                    }
                }
            } else {
                // An empty URL clears every stored login, and the empty array is still saved, so
                // getLoginDetails then returns an empty list rather than null.
                loginDetails.clear();
                saveLoginDetails(loginDetails);
            }
        }
    }

    public void saveLoginDetails(ArrayList<LoginDataModel> products) {
        // The entire list is serialized to one JSON array string and overwrites the previous
        // value; an empty list is stored as an empty array, which keeps the key present.
        Gson gson = new Gson();
        String json = gson.toJson(products);
        defaultEditor.putString(LOGIN_DETAILS, json);
        defaultEditor.commit();
    }

    public boolean isCatchupUrlOption() {
        // This is the only boolean flag here whose default is true; with nothing stored, the
        // catch-up URL option counts as enabled.
        return settingsPrefs.getBoolean(CATCHUP_URL_OPTION, true);
    }

    public void setLastEpgUpdateDates(String lastEpgUpdateDates) {
        customEditor.putString(LAST_EPG_UPDATE_DATES, lastEpgUpdateDates);
        customEditor.commit();
    }

    public void addLoginDetail(Context context, LoginDataModel product) {
        // A list that was never stored comes back as null, so it is replaced with an empty list
        // before any new entry is appended.
        ArrayList<LoginDataModel> loginDetails;
        loginDetails = getLoginDetails();
        if (loginDetails == null) {
            loginDetails = new ArrayList<>();
        }
        // updateLoginDetail reloads the list itself and, on a match, overwrites that entry in
        // storage and returns true. Only when no stored URL contains the new one is the product
        // appended here, which prevents two entries for the same server.
        if (!updateLoginDetail(product)) {
            loginDetails.add(product);
            saveLoginDetails(loginDetails);
        }
    }

    public void setLastMoviesUpdateDate(String lastMoviesUpdateDate) {
        customEditor.putString(LAST_MOVIES_UPDATE_DATE, lastMoviesUpdateDate);
        customEditor.commit();
    }

    public void clearPreferences() {
        // Only the custom and settings files are wiped; the default file (players, logins, remote
        // config) and the online file (language, first-time flags) keep their values.
        customEditor.clear().commit();
        settingsEditor.clear().commit();
    }

    public void setLastShowsUpdateDate(String lastShowsUpdateDate) {
        customEditor.putString(LAST_SHOWS_UPDATE_DATE, lastShowsUpdateDate);
        customEditor.commit();
    }

    public boolean updateLoginDetail(LoginDataModel product) {
        ArrayList<LoginDataModel> loginDetails;
        loginDetails = getLoginDetails();
        // With no stored list, or an empty one, nothing can match and the method returns false,
        // which makes addLoginDetail append instead.
        if ((loginDetails != null && !loginDetails.isEmpty())) {
            for (int i = 0; i < loginDetails.size(); i++) {
                if (loginDetails.get(i).getUrl().contains(product.getUrl())) {
                    loginDetails.get(i).setDnsTitle(product.getDnsTitle());
                    loginDetails.get(i).setUrl(product.getUrl());
                    loginDetails.get(i).setUsername(product.getUsername());
                    loginDetails.get(i).setPassword(product.getPassword());
                    // The whole list is saved before returning true, so the change is on disk when
                    // addLoginDetail sees the result.
                    saveLoginDetails(loginDetails);
                    return true;
                }
            }
        }
        return false;
    }

    public void setLastChannelUpdateDate(String lastChannelUpdateDate) {
        customEditor.putString(LAST_CHANNEL_UPDATE_DATE, lastChannelUpdateDate);
        customEditor.commit();
    }

    public String getLastEpgUpdateDates() {
        return customPrefs.getString(LAST_EPG_UPDATE_DATES, "");
    }

    public void setLastChannelUpdateDate247(String lastChannelUpdateDate247) {
        customEditor.putString(LAST_CHANNEL_UPDATE_DATE_247, lastChannelUpdateDate247);
        customEditor.commit();
    }

    public String getLastMoviesUpdateDate() {
        return customPrefs.getString(LAST_MOVIES_UPDATE_DATE, "");
    }

    public void setCatchupUrlOption(boolean useCatchupUrlOption) {
        settingsEditor.putBoolean(CATCHUP_URL_OPTION, useCatchupUrlOption);
        settingsEditor.commit();
    }

    public void setCodeUrl(String codeUrl) {
        defaultEditor.putString(CODE_URL, codeUrl);
        defaultEditor.commit();
    }

    public String getLastShowsUpdateDate() {
        return customPrefs.getString(LAST_SHOWS_UPDATE_DATE, "");
    }

    public void setEpgCurrentDay(int epgCurrentDay) {
        settingsEditor.putInt(EPG_CURRENT_DAY, epgCurrentDay);
        settingsEditor.commit();
    }

    public String getLastChannelUpdateDate() {
        return customPrefs.getString(LAST_CHANNEL_UPDATE_DATE, "");
    }

    public void setEpgPastDay(int epgPastDay) {
        settingsEditor.putInt(EPG_PAST_DAY, epgPastDay);
        settingsEditor.commit();
    }

    public String getLastChannelUpdateDate247() {
        return customPrefs.getString(LAST_CHANNEL_UPDATE_DATE_247, "");
    }

    public String getBackgroundImages() {
        return customPrefs.getString(BACKGROUND_IMAGES, "");
    }

    public void setDeviceTypeName(String deviceType) {
        defaultEditor.putString(DEVICE_TYPE_NAME, deviceType);
        defaultEditor.commit();
    }

    public String getCodeUrl() {
        return defaultPrefs.getString(CODE_URL, "");
    }

    public void setExternalStorageUri(String externalStorageUri) {
        customEditor.putString(EXTERNAL_STORAGE_URI, externalStorageUri);
        customEditor.commit();
    }

    public int getEpgCurrentDay() {
        // One forward EPG day and zero past days are the defaults; getEpgFutureDays and
        // getEpgPastDays read the same keys with the same fallbacks.
        return settingsPrefs.getInt(EPG_CURRENT_DAY, 1);
    }

    public void setFirstFetchLiveTv(boolean firstFetchLiveTv) {
        settingsEditor.putBoolean(FIRST_FETCH_LIVE_TV, firstFetchLiveTv);
        settingsEditor.commit();
    }

    public int getEpgPastDay() {
        return settingsPrefs.getInt(EPG_PAST_DAY, 0);
    }

    public void setFirstFetchSeries(boolean firstFetch) {
        settingsEditor.putBoolean(FIRST_FETCH_SERIES, firstFetch);
        settingsEditor.commit();
    }

    public String getDeviceTypeName() {
        return defaultPrefs.getString(DEVICE_TYPE_NAME, "");
    }

    public void setFirstFetchVod(boolean firstFetch) {
        settingsEditor.putBoolean(FIRST_FETCH_VOD, firstFetch);
        settingsEditor.commit();
    }

    public String getExternalStorageUri() {
        // Unlike the other string getters, this falls back to null, so callers must check for null
        // before parsing it as a URI; getStorageUri behaves the same.
        return customPrefs.getString(EXTERNAL_STORAGE_URI, null);
    }

    public void setLanguageCode(String languageCode) {
        onlineEditor.putString(LANGUAGE_CODE, languageCode);
        onlineEditor.commit();
    }

    public boolean isFirstFetchLiveTv() {
        return settingsPrefs.getBoolean(FIRST_FETCH_LIVE_TV, false);
    }

    public void setLastPlayedStreamId(String llastPlayedStreamId) {
        customEditor.putString(LAST_PLAYED_STREAM_ID, llastPlayedStreamId);
        // Applied asynchronously like the last-played category; setLastStreamId,
        // setCurrentStreamId and setSelectedStreamId write the same key in the same way.
        customEditor.apply();
    }

    public boolean isFirstFetchSeries() {
        return settingsPrefs.getBoolean(FIRST_FETCH_SERIES, false);
    }

    public void setP2pSettingDefault(boolean set) {
        settingsEditor.putBoolean(P2P_SETTING_DEFAULT, set);
        settingsEditor.commit();
    }

    public boolean isFirstFetchVod() {
        return settingsPrefs.getBoolean(FIRST_FETCH_VOD, false);
    }

    public void setP2pSettingDefaultFromServer(boolean set) {
        settingsEditor.putBoolean(P2P_SETTING_DEFAULT_FROM_SERVER, set);
        settingsEditor.commit();
    }

    public String getLanguageCode() {
        // English "en" is the fallback language; getLanguage and getAppLanguage read the same key
        // and default.
        return onlinePrefs.getString(LANGUAGE_CODE, "en");
    }

    public void setParentalControlPassword(String password) {
        settingsEditor.putString(PARENTAL_CONTROL_PASSWORD, password);
        settingsEditor.commit();
    }

    public String getLastPlayedStreamId() {
        return customPrefs.getString(LAST_PLAYED_STREAM_ID, "");
    }

    public void setPlayerForCatchup(String playerForCatchup) {
        defaultEditor.putString(PLAYER_FOR_CATCHUP, playerForCatchup);
        defaultEditor.commit();
    }

    public ArrayList<LoginDataModel> getLoginDetails() {
        // Returns null when the key was never written, and a new mutable ArrayList when it was, so
        // callers can add or remove without changing storage until they save.
        if (defaultPrefs.contains(LOGIN_DETAILS)) {
            String jsonLoginDetails = defaultPrefs.getString(LOGIN_DETAILS, null);
            Gson gson = new Gson();
            // Gson decodes the stored JSON array into an array of models; Arrays.asList gives a
            // fixed-size view, so it is copied into an ArrayList before being returned.
            LoginDataModel[] productItems = gson.fromJson(jsonLoginDetails, LoginDataModel[].class);
            List<LoginDataModel> productList = Arrays.asList(productItems);
            return new ArrayList<>(productList);
        } else {
            return null;
        }
    }

    public void setPlayerForEpg(String playerForEpg) {
        defaultEditor.putString(PLAYER_FOR_EPG, playerForEpg);
        defaultEditor.commit();
    }

    public boolean isP2pSettingDefaultFromServer() {
        return settingsPrefs.getBoolean(P2P_SETTING_DEFAULT_FROM_SERVER, false);
    }

    public void setPlayerForLiveTv(String playerForLiveTv) {
        defaultEditor.putString(PLAYER_FOR_LIVE_TV, playerForLiveTv);
        defaultEditor.commit();
    }

    public String getParentalControlPassword() {
        return settingsPrefs.getString(PARENTAL_CONTROL_PASSWORD, "");
    }

    public void setPlayerForMovie(String playerForMovie) {
        defaultEditor.putString(PLAYER_FOR_MOVIE, playerForMovie);
        defaultEditor.commit();
    }

    public String getPlayerForCatchup() {
        return defaultPrefs.getString(PLAYER_FOR_CATCHUP, "");
    }

    public void setPlayerForSeries(String playerForSeries) {
        defaultEditor.putString(PLAYER_FOR_SERIES, playerForSeries);
        defaultEditor.commit();
    }

    public String getPlayerForEpg() {
        return defaultPrefs.getString(PLAYER_FOR_EPG, "");
    }

    public void setRefreshAllSeries(boolean refreshAll) {
        settingsEditor.putBoolean(REFRESH_ALL_SERIES, refreshAll);
        settingsEditor.commit();
    }

    public String getPlayerForLiveTv() {
        return defaultPrefs.getString(PLAYER_FOR_LIVE_TV, "");
    }

    public void setRefreshAllVod(boolean refreshAll) {
        settingsEditor.putBoolean(REFRESH_ALL_VOD, refreshAll);
        settingsEditor.commit();
    }

    public String getDeviceType() {
        return defaultPrefs.getString(DEVICE_TYPE_NAME, "");
    }

    public void setDeviceType(String deviceType) {
        defaultEditor.putString(DEVICE_TYPE_NAME, deviceType);
        defaultEditor.commit();
    }

    public void setTvDevice(boolean isTv) {
        defaultEditor.putBoolean(TV_LAYOUT, isTv);
        defaultEditor.commit();
    }

    /**
     * The TV_LAYOUT flag is returned by isTvLayout, isTvMode, isTvDevice, isTvOs, isLargeScreen,
     * isCompactGrid, isDenseGrid, isSearchLayoutFixed, isPreviewMode and useDefaultMenuLayout, and
     * is written by both setTvLayout and setTvDevice, so any one of these setters changes all of
     * these readings.
     */
    public boolean isTvMode() {
        return defaultPrefs.getBoolean(TV_LAYOUT, false);
    }

    public boolean isTvDevice() {
        return defaultPrefs.getBoolean(TV_LAYOUT, false);
    }

    public boolean isTvOs() {
        return defaultPrefs.getBoolean(TV_LAYOUT, false);
    }

    public boolean isLargeScreen() {
        return defaultPrefs.getBoolean(TV_LAYOUT, false);
    }

    public boolean isCompactGrid() {
        return defaultPrefs.getBoolean(TV_LAYOUT, false);
    }

    public boolean isDenseGrid() {
        return defaultPrefs.getBoolean(TV_LAYOUT, false);
    }

    public boolean isSearchLayoutFixed() {
        return defaultPrefs.getBoolean(TV_LAYOUT, false);
    }

    public boolean isPreviewMode() {
        return defaultPrefs.getBoolean(TV_LAYOUT, false);
    }

    public boolean useDefaultMenuLayout() {
        return defaultPrefs.getBoolean(TV_LAYOUT, false);
    }

    public String getConfigUrl() {
        return defaultPrefs.getString(CODE_URL, "");
    }

    /**
     * Writes the same REMOTE_CONFIG key as setRemoteConfig, so getRemoteConfig returns whichever
     * of the two ran last.
     */
    public void setRemoteConfigJson(String remoteConfig) {
        defaultEditor.putString(REMOTE_CONFIG, remoteConfig);
        defaultEditor.commit();
    }

    public String getLiveTvPlayer() {
        return defaultPrefs.getString(PLAYER_FOR_LIVE_TV, "");
    }

    /**
     * getPlayerForLiveTv, getLiveTvPlayer, getLivePlayer and getPlayerType all read
     * PLAYER_FOR_LIVE_TV, and setPlayerForLiveTv and setLiveTvPlayer both write it.
     */
    public String getLivePlayer() {
        return defaultPrefs.getString(PLAYER_FOR_LIVE_TV, "");
    }

    public String getPlayerType() {
        return defaultPrefs.getString(PLAYER_FOR_LIVE_TV, "");
    }

    public void setLiveTvPlayer(String playerForLiveTv) {
        defaultEditor.putString(PLAYER_FOR_LIVE_TV, playerForLiveTv);
        defaultEditor.commit();
    }

    public String getDefaultPlayer() {
        // The "default player" is stored under PLAYER_FOR_EPG, so setDefaultPlayer and
        // setPlayerForEpg overwrite each other.
        return defaultPrefs.getString(PLAYER_FOR_EPG, "");
    }

    public String getSelectedPlayer() {
        // The selected player is kept under PLAYER_FOR_CATCHUP, the same key as
        // getPlayerForCatchup and getCatchUpPlayer.
        return defaultPrefs.getString(PLAYER_FOR_CATCHUP, "");
    }

    public void setDefaultPlayer(String defaultPlayer) {
        defaultEditor.putString(PLAYER_FOR_EPG, defaultPlayer);
        defaultEditor.commit();
    }

    public String getVodPlayer() {
        return defaultPrefs.getString(PLAYER_FOR_MOVIE, "");
    }

    public String getMoviePlayerPackage() {
        return defaultPrefs.getString(PLAYER_FOR_MOVIE, "");
    }

    public String getPrefValue() {
        return defaultPrefs.getString(PLAYER_FOR_MOVIE, "");
    }

    public void setVodPlayer(String playerForMovie) {
        defaultEditor.putString(PLAYER_FOR_MOVIE, playerForMovie);
        defaultEditor.commit();
    }

    public String getSeriesPlayer() {
        return defaultPrefs.getString(PLAYER_FOR_SERIES, "");
    }

    public String getSeriesPlayerPackage() {
        return defaultPrefs.getString(PLAYER_FOR_SERIES, "");
    }

    public void setSeriesPlayer(String playerForSeries) {
        defaultEditor.putString(PLAYER_FOR_SERIES, playerForSeries);
        defaultEditor.commit();
    }

    public String getCatchUpPlayer() {
        return defaultPrefs.getString(PLAYER_FOR_CATCHUP, "");
    }

    public void setCatchUpPlayer(String playerForCatchup) {
        defaultEditor.putString(PLAYER_FOR_CATCHUP, playerForCatchup);
        defaultEditor.commit();
    }

    public boolean isPlayerPrefSet() {
        // Stored under the TV_BY_HARDWARE key, not any player key, with false as the fallback.
        return defaultPrefs.getBoolean(TV_BY_HARDWARE, false);
    }

    public void setPlayerPrefSet(boolean isTv) {
        defaultEditor.putBoolean(TV_BY_HARDWARE, isTv);
        defaultEditor.commit();
    }

    public int getWatchedDuration() {
        // Same DURATION key as getDuration and setDuration, so watched duration and duration are a
        // single stored value.
        return defaultPrefs.getInt(DURATION, -1);
    }

    public void setWatchedDuration(int duration) {
        defaultEditor.putInt(DURATION, duration);
        defaultEditor.commit();
    }

    public boolean isP2pEnabled() {
        return settingsPrefs.getBoolean(P2P_ENABLE, false);
    }

    public void setP2pEnabled(boolean enable) {
        settingsEditor.putBoolean(P2P_ENABLE, enable);
        settingsEditor.commit();
    }

    public boolean isP2pDefaultApplied() {
        // Reads P2P_SETTING_DEFAULT_FROM_SERVER, shared with isP2pSettingDefaultFromServer and
        // setP2pSettingDefaultFromServer.
        return settingsPrefs.getBoolean(P2P_SETTING_DEFAULT_FROM_SERVER, false);
    }

    public void setP2pDefaultApplied(boolean set) {
        settingsEditor.putBoolean(P2P_SETTING_DEFAULT_FROM_SERVER, set);
        settingsEditor.commit();
    }

    public boolean isP2pUserSelected() {
        // Reads P2P_SETTING_DEFAULT, which setP2pActive and setP2pSettingDefault both write.
        return settingsPrefs.getBoolean(P2P_SETTING_DEFAULT, false);
    }

    public void setP2pActive(boolean set) {
        settingsEditor.putBoolean(P2P_SETTING_DEFAULT, set);
        settingsEditor.commit();
    }

    public int getEpgFutureDays() {
        // The forward-day count is stored under EPG_CURRENT_DAY, so setEpgCurrentDay sets this
        // value.
        return settingsPrefs.getInt(EPG_CURRENT_DAY, 1);
    }

    public int getEpgPastDays() {
        return settingsPrefs.getInt(EPG_PAST_DAY, 0);
    }

    public String getTimeFormatPref() {
        return settingsPrefs.getString(TIME_FORMAT, Constants.DEFAULT_TIME_FORMAT);
    }

    public String getTimezone() {
        return settingsPrefs.getString(TIME_ZONE, Constants.DEFAULT_TIME_ZONE);
    }

    public String getTimeZoneId() {
        return settingsPrefs.getString(TIME_ZONE, Constants.DEFAULT_TIME_ZONE);
    }

    public String getSavedTimeZone() {
        // Falls back to an empty string, unlike getTimeZone, getTimezone and getTimeZoneId, which
        // fall back to Constants.DEFAULT_TIME_ZONE; this one lets callers detect that no zone was
        // saved.
        return settingsPrefs.getString(TIME_ZONE, "");
    }

    public void saveTimeZone(String timeZone) {
        settingsEditor.putString(TIME_ZONE, timeZone);
        settingsEditor.commit();
    }

    public String getParentalPin() {
        return settingsPrefs.getString(PARENTAL_CONTROL_PASSWORD, "");
    }

    public void setParentalPin(String pin) {
        settingsEditor.putString(PARENTAL_CONTROL_PASSWORD, pin);
        settingsEditor.commit();
    }

    public void setMovieRefreshPending(boolean refreshAll) {
        settingsEditor.putBoolean(REFRESH_ALL_VOD, refreshAll);
        settingsEditor.commit();
    }

    public void setSeriesRefreshPending(boolean refreshAll) {
        settingsEditor.putBoolean(REFRESH_ALL_SERIES, refreshAll);
        settingsEditor.commit();
    }

    public boolean isLiveTvRefreshed() {
        // Shares FIRST_FETCH_LIVE_TV with isFirstFetchLiveTv; the movie and series "refreshed"
        // pairs below likewise share FIRST_FETCH_VOD and FIRST_FETCH_SERIES.
        return settingsPrefs.getBoolean(FIRST_FETCH_LIVE_TV, false);
    }

    public void setLiveTvRefreshed(boolean refreshed) {
        settingsEditor.putBoolean(FIRST_FETCH_LIVE_TV, refreshed);
        settingsEditor.commit();
    }

    public boolean isMovieRefreshed() {
        return settingsPrefs.getBoolean(FIRST_FETCH_VOD, false);
    }

    public void setMovieRefreshed(boolean refreshed) {
        settingsEditor.putBoolean(FIRST_FETCH_VOD, refreshed);
        settingsEditor.commit();
    }

    public boolean isSeriesRefreshed() {
        return settingsPrefs.getBoolean(FIRST_FETCH_SERIES, false);
    }

    public void setSeriesRefreshed(boolean refreshed) {
        settingsEditor.putBoolean(FIRST_FETCH_SERIES, refreshed);
        settingsEditor.commit();
    }

    public boolean isCustomPlayerEnabled() {
        // Reads DEFAULT_STREAM_FORMAT_SET_BY_USER, the flag set by
        // setDefaultStreamFormatSetByUser.
        return settingsPrefs.getBoolean(DEFAULT_STREAM_FORMAT_SET_BY_USER, false);
    }

    public boolean isAltPlayerEnabled() {
        // Reads DEFAULT_STREAM_FORMAT_SET, the flag set by setDefaultStreamFormatSet.
        return settingsPrefs.getBoolean(DEFAULT_STREAM_FORMAT_SET, false);
    }

    public String getDefaultExtension() {
        return settingsPrefs.getString(STREAM_FORMAT, "ts");
    }

    public String getSelectedExtension() {
        return settingsPrefs.getString(STREAM_FORMAT, "ts");
    }

    public String getAltExtension() {
        // Falls back to Constants.DEFAULT_STREAM_FORMAT rather than "ts", matching
        // getDefaultStreamFormat.
        return settingsPrefs.getString(DEFAULT_STREAM_FORMAT, Constants.DEFAULT_STREAM_FORMAT);
    }

    public String getLanguage() {
        return onlinePrefs.getString(LANGUAGE_CODE, "en");
    }

    public String getAppLanguage() {
        return onlinePrefs.getString(LANGUAGE_CODE, "en");
    }

    public void setLanguage(String languageCode) {
        onlineEditor.putString(LANGUAGE_CODE, languageCode);
        onlineEditor.commit();
    }

    public boolean isLiveFetched() {
        // Reads FIRST_TIME_LIVE_TV from the online file, the same value as isFirstTimeLiveTv, and
        // not the FIRST_FETCH_LIVE_TV flag in the settings file.
        return onlinePrefs.getBoolean(FIRST_TIME_LIVE_TV, false);
    }

    public void setLiveFetched(boolean fetched) {
        onlineEditor.putBoolean(FIRST_TIME_LIVE_TV, fetched);
        onlineEditor.commit();
    }

    public String getLastStreamId() {
        return customPrefs.getString(LAST_PLAYED_STREAM_ID, "");
    }

    public String getCurrentStreamId() {
        return customPrefs.getString(LAST_PLAYED_STREAM_ID, "");
    }

    public void setLastStreamId(String streamId) {
        customEditor.putString(LAST_PLAYED_STREAM_ID, streamId);
        customEditor.apply();
    }

    public void setCurrentStreamId(String streamId) {
        customEditor.putString(LAST_PLAYED_STREAM_ID, streamId);
        customEditor.apply();
    }

    public void setSelectedStreamId(String streamId) {
        customEditor.putString(LAST_PLAYED_STREAM_ID, streamId);
        customEditor.apply();
    }

    public String getLastChannelName() {
        return customPrefs.getString(LAST_PLAYED_CHANNEL, "");
    }

    public String getCurrentChannelName() {
        return customPrefs.getString(LAST_PLAYED_CHANNEL, "");
    }

    /**
     * getLastPlayedChannel, getLastChannelName, getCurrentChannelName and getLastPlayedChannelName
     * return one key; the channel-name setters and setLastStreamName write it with commit.
     */
    public String getLastPlayedChannelName() {
        return customPrefs.getString(LAST_PLAYED_CHANNEL, "");
    }

    public void setLastChannelName(String channelName) {
        customEditor.putString(LAST_PLAYED_CHANNEL, channelName);
        customEditor.commit();
    }

    public void setCurrentChannelName(String channelName) {
        customEditor.putString(LAST_PLAYED_CHANNEL, channelName);
        customEditor.commit();
    }

    public void setSelectedChannelName(String channelName) {
        customEditor.putString(LAST_PLAYED_CHANNEL, channelName);
        customEditor.commit();
    }

    public void setLastStreamName(String channelName) {
        customEditor.putString(LAST_PLAYED_CHANNEL, channelName);
        customEditor.commit();
    }

    public String getLastCategoryName() {
        return customPrefs.getString(LAST_PLAYED_CATEGORY, "");
    }

    public void setLastCategoryName(String categoryName) {
        customEditor.putString(LAST_PLAYED_CATEGORY, categoryName);
        customEditor.apply();
    }

    public String getLastEpgDate() {
        // EPG dates are one string under LAST_EPG_UPDATE_DATES; setLastEpgUpdateDates,
        // setLastEpgUpdateDate and setEpgRefreshDate all replace it.
        return customPrefs.getString(LAST_EPG_UPDATE_DATES, "");
    }

    public void setLastEpgUpdateDate(String date) {
        customEditor.putString(LAST_EPG_UPDATE_DATES, date);
        customEditor.commit();
    }

    public void setEpgRefreshDate(String date) {
        customEditor.putString(LAST_EPG_UPDATE_DATES, date);
        customEditor.commit();
    }

    public String getLastLiveFetchDate() {
        // Reads LAST_CHANNEL_UPDATE_DATE like getLastChannelUpdateDate and getLastParsingDate; the
        // 24/7 date uses its own key.
        return customPrefs.getString(LAST_CHANNEL_UPDATE_DATE, "");
    }

    public String getLastParsingDate() {
        return customPrefs.getString(LAST_CHANNEL_UPDATE_DATE, "");
    }

    public void setLiveTvUpdateDate(String date) {
        customEditor.putString(LAST_CHANNEL_UPDATE_DATE, date);
        customEditor.commit();
    }

    public void setLastLiveFetchDate(String date) {
        customEditor.putString(LAST_CHANNEL_UPDATE_DATE, date);
        customEditor.commit();
    }

    public void set247UpdateDate(String date) {
        customEditor.putString(LAST_CHANNEL_UPDATE_DATE_247, date);
        customEditor.commit();
    }

    public String getLastUpdateDate() {
        // Returns the movies update date only; the series date is read through getFetchDate or
        // getLastShowsUpdateDate.
        return customPrefs.getString(LAST_MOVIES_UPDATE_DATE, "");
    }

    public void setMovieUpdateDate(String date) {
        customEditor.putString(LAST_MOVIES_UPDATE_DATE, date);
        customEditor.commit();
    }

    public void setMovieRefreshDate(String date) {
        customEditor.putString(LAST_MOVIES_UPDATE_DATE, date);
        customEditor.commit();
    }

    public String getFetchDate() {
        // Reads LAST_SHOWS_UPDATE_DATE, written by setLastShowsUpdateDate, setSeriesUpdateDate and
        // setSeriesRefreshDate.
        return customPrefs.getString(LAST_SHOWS_UPDATE_DATE, "");
    }

    public void setSeriesUpdateDate(String date) {
        customEditor.putString(LAST_SHOWS_UPDATE_DATE, date);
        customEditor.commit();
    }

    public void setSeriesRefreshDate(String date) {
        customEditor.putString(LAST_SHOWS_UPDATE_DATE, date);
        customEditor.commit();
    }

    public String getRecordingPath() {
        // Delegates to getRecordingStoragePath, so it gets the same built default path when none
        // is saved.
        return getRecordingStoragePath();
    }

    public String getStorageUri() {
        return customPrefs.getString(EXTERNAL_STORAGE_URI, null);
    }

    /*
     * Live TV's P2P listener reports each amount of KB through these three (onBlockDownloaded,
     * onSent, onUploaded); the settings' P2P dialog reads the running totals.
     */
    public void addToTotalP2pDownload(long kb) {
        // Reads the stored total (0 if unset), adds the amount and commits the sum. For example,
        // 1500 stored plus 200 stores 1700.
        setTotalP2pDownload(getTotalP2pDownload() + kb);
    }

    public void addToTotalHttpDownload(long kb) {
        // Same read, add and commit pattern for HTTP traffic, kept under a key separate from the
        // P2P totals.
        setTotalHttpDownload(getTotalHttpDownload() + kb);
    }

    /**
     * Upload traffic is summed under its own key, so the dialog can show upload apart from the two
     * download totals.
     */
    public void addToTotalP2pUpload(long kb) {
        setTotalP2pUpload(getTotalP2pUpload() + kb);
    }

}
