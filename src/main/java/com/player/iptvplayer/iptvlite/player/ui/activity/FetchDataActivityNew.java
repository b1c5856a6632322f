/*
 * Downloads a connection's catalogue of live channels, 24/7 channels, movies and series, stores it
 * through PlaylistRepository while a progress bar spins, and then closes the screen through
 * endFetch. onCreate binds the views and calls initFromIntent, which reads the intent extras and
 * hands over to fetchByConnectionType to choose the first request. Xtream-style sources run a
 * chain of listeners: a category reply fills categoryMap, the stream reply is parsed against it,
 * and a successful live step moves on to movies, then series. M3U sources are streamed into
 * M3uParser instead. The static flags retried, parseFailed and is247 carry state between the
 * callbacks and the static parse methods.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannel247WithEpgModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel247;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModelDummy;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelWithEpgModel;
import com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModelDummy;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModelDummy;
import com.player.iptvplayer.iptvlite.player.ui.model.mode_code.JsonMember247;
import com.player.iptvplayer.iptvlite.player.ui.model.mode_code.Livetv;
import com.player.iptvplayer.iptvlite.player.ui.model.mode_code.ModelServerinfo;
import com.player.iptvplayer.iptvlite.player.ui.model.mode_code.Movie;
import com.player.iptvplayer.iptvlite.player.ui.model.mode_code.ServerInfo;
import com.player.iptvplayer.iptvlite.player.ui.model.mode_code.Show;

import com.purple.iptv.lite.R;

import api.ApiCallback;

import app.epg.EpgDownloader;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import network.AsyncJsonRequestTask;
import network.AsyncStreamRequestTask;

import app.playlist.M3uParser;

import app.player.Constants;
import app.player.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Most fields are per-instance and are filled by onCreate and initFromIntent. The static fields
 * belong to the class, so they outlive this activity, and a later launch in the same process
 * starts with whatever values the previous one left until the code resets them. The listener
 * fields are created with the instance, and each one reads connectionInfo, categoryMap and
 * currentUrl at the moment its callback runs, not when the listener was built.
 */
public class FetchDataActivityNew extends AppCompatActivity {
    public static final String logTag = "FetchDataActivity123_";
    /**
     * Written at the start of every fetchByConnectionType call with the result of isCodeMode for
     * the current connection; being static, it keeps that value after the activity closes.
     */
    public static boolean codeModeEnabled;
    /**
     * Flush threshold for the parse methods: models are buffered and handed to the repository
     * whenever the buffer holds exactly this many, the buffer is then cleared, and the remainder
     * is saved after the loop. For 12,345 live channels that is two saves of 5,000 followed by one
     * save of 2,345.
     */
    public static final int batchSize = 5000;
    public AppCompatTextView connectingText;
    /**
     * Connection being fetched, taken from the "connectionInfoModel" extra. Every listener and
     * helper dereferences it, so the fetch methods run only after initFromIntent has found it
     * non-null; when it is missing no request starts at all.
     */
    public ConnectionInfoModel connectionInfo;
    /**
     * Set from the "fromMain" extra. In fetchByConnectionType it limits which sections load, and
     * in endFetch only a successful fetch with this flag set leads to MainActivity or the refresh
     * toast; any other outcome just finishes the activity.
     */
    public boolean fromMain;
    public RemoteConfigModel remoteConfig;
    /**
     * Section requested by the caller, from the "media_type" extra. The values compared in this
     * class are "live", "epg", "24_7", "movie" and "series"; endFetch also passes it on to
     * MainActivity unchanged.
     */
    public String mediaType;
    /**
     * Self reference set in onCreate and used by the anonymous listeners as the Context for
     * toasts, string lookups and the repository; it is null until onCreate runs.
     */
    public FetchDataActivityNew activity;
    /**
     * From the "isrefresh" extra. It switches the connecting text to the refresh message, lets a
     * portal connection that did not come from main still be routed by mediaType, and adds the
     * refresh-complete toast in endFetch.
     */
    public boolean isRefresh = false;
    /**
     * Created lazily by the save*FetchDate methods and set to the current time on every call, so
     * keeping it only saves allocating a new Calendar each time.
     */
    public Calendar calendar;
    /**
     * From the "isfromsetting" extra; in endFetch a successful fetch with this set finishes back
     * to the caller instead of opening MainActivity.
     */
    public boolean isFromSetting = false;
    public boolean isJumpToDashboard = false;
    /**
     * From the "isrefreshall" extra; only saveVodFetchDate and saveSeriesFetchDate read it, each
     * to clear its own refresh-pending preference.
     */
    public boolean isRefreshAll = false;
    public AppCompatImageView backgroundImage;
    /**
     * Reset to "0%" and hidden when a live channel request starts.
     */
    public AppCompatTextView percentText;
    public ProgressBar progressBar;
    /**
     * Maps a category_id to "name_index", where index is the category's position in the server's
     * reply. The live, movie and series category listeners each replace it with a new map in
     * onResponse, and the following stream parse reads it, so a category step has to finish before
     * its stream step starts. A reply whose first entry is category 12 named "News" yields the
     * entry 12 → "News_0".
     */
    public HashMap<String, String> categoryMap;
    /**
     * Base API URL of the step in progress. The retry branches build their GET URL from it, and an
     * empty value, such as the "" a URL helper returns for a non-Xtream section, makes them skip
     * the retry and report the error instead.
     */
    public String currentUrl = "";
    /**
     * Playlist address set by fetchPlaylist from the connection's domain URL and sent by
     * m3uListener as the "url" form field.
     */
    public String m3uUrl;
    /**
     * fetchByConnectionType assigns this flag, and only its code-mode branch sets it true. It is
     * read by the live credential lookups, fetchLiveChannels and parseLiveTv.
     */
    public static boolean is247 = false;
    /**
     * Server sections parsed from the connection's codelogindata by fetchByConnectionType. The
     * static URL and credential helpers parse the same JSON again rather than reading this field.
     */
    public static ServerInfo serverInfo;
    /**
     * One-shot retry guard shared by every listener. A failing step sets it before retrying once,
     * and it goes back to false when a category reply is parsed, when a parse method starts and
     * when a live channel request succeeds, so each step of the chain gets its own single retry.
     */
    public static boolean retried = false;
    /**
     * Outcome of the last parseLiveTv or parseVod call. The caller clears it just before parsing,
     * the parse method's catch block sets it, and the matching onSuccess reads it to decide
     * between continuing and endFetch(false). It is static because the parse methods are static.
     */
    private static boolean parseFailed = false;
    /**
     * Handles a series M3U download for code-mode connections whose show section is not Xtream.
     * The stream is parsed in onResponseStream, which turns any exception into errorMessage;
     * onSuccess then ends with success only while that field is still null. No request body or
     * headers are supplied.
     */
    public ApiCallback seriesListener = new ApiCallback() {
        String errorMessage = null;

        @Override
        public RequestBody getRequestBody() {
            return null;
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public void onResponse(@Nullable String jObject) {
        }

        @Override
        public void onSuccess() {
            Logger.log(logTag, "onSuccess: called 1");
            progressBar.setVisibility(View.GONE);
            if (errorMessage == null) {
                // Resets M3uParser's cached lists before leaving, so the next M3U parse loads
                // favourite, archive and parental names afresh instead of reusing these.
                clearParserState();
                saveSeriesFetchDate();
                Logger.log(logTag, "onSuccess: called 2");
                endFetch(true);
            } else {
                Logger.log(logTag, "onSuccess: called 4");
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                endFetch(false);
            }
        }

        @Override
        public void onError(String jError, int errorType) {
            // Transport errors show the server's text and end unsuccessfully without saving any
            // fetch date.
            Logger.log(logTag, "onError: called:" + jError);
            Toast.makeText(activity, jError, Toast.LENGTH_LONG).show();
            progressBar.setVisibility(View.GONE);
            endFetch(false);
        }

        @Override
        public void onStart() {
            // The spinner stays indeterminate until onSuccess or onError hides it.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }

        @Override
        public void onResponseStream(InputStream inputStream) {
            try {
                // The parser numbers entries from this static counter; zeroing it before and after
                // keeps the count local to this stream. The final false argument selects series,
                // where movieListener passes true.
                M3uParser.channelNumber = 0;
                Logger.log(logTag, "doInBackground: m3UPlayList =:" + M3uParser.readVodOrSeriesStream(inputStream, activity, connectionInfo.getUid(), connectionInfo, false));
                // The timestamp is written only after the parser returns; an exception skips it
                // and leaves errorMessage set for onSuccess.
                PlaylistRepository.initialize(activity).updateSeriesTime(System.currentTimeMillis(), connectionInfo.getUid());
                M3uParser.channelNumber = 0;
            } catch (Exception e) {
                e.printStackTrace();
                Logger.log(logTag, "parseJson: catch called" + e.getMessage());
                errorMessage = activity.getString(R.string.str_error_unknown);
            }
        }
    };
    /**
     * Movie counterpart of seriesListener, used by fetchMovieStreams for non-Xtream movie
     * sections; it differs only in the parser flag, the repository timestamp it updates and the
     * VOD fetch date it saves.
     */
    public ApiCallback movieListener = new ApiCallback() {
        String errorMessage = null;

        @Override
        public RequestBody getRequestBody() {
            return null;
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public void onResponse(@Nullable String jObject) {
        }

        @Override
        public void onSuccess() {
            Logger.log(logTag, "onSuccess: called 1");
            progressBar.setVisibility(View.GONE);
            if (errorMessage == null) {
                clearParserState();
                saveVodFetchDate();
                Logger.log(logTag, "onSuccess: called 2");
                endFetch(true);
            } else {
                Logger.log(logTag, "onSuccess: called 4");
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                endFetch(false);
            }
        }

        @Override
        public void onError(String jError, int errorType) {
            Logger.log(logTag, "onError: called:" + jError);
            Toast.makeText(activity, jError, Toast.LENGTH_LONG).show();
            progressBar.setVisibility(View.GONE);
            endFetch(false);
        }

        @Override
        public void onStart() {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }

        @Override
        public void onResponseStream(InputStream inputStream) {
            try {
                M3uParser.channelNumber = 0;
                Logger.log(logTag, "doInBackground: m3UPlayList =:" + M3uParser.readVodOrSeriesStream(inputStream, activity, connectionInfo.getUid(), connectionInfo, true));
                PlaylistRepository.initialize(activity).updateVodTime(System.currentTimeMillis(), connectionInfo.getUid());
                M3uParser.channelNumber = 0;
            } catch (Exception e) {
                e.printStackTrace();
                Logger.log(logTag, "parseJson: catch called" + e.getMessage());
                errorMessage = activity.getString(R.string.str_error_unknown);
            }
        }
    };
    /**
     * Parses a live M3U for code-mode connections whose live section is not Xtream. On success it
     * saves the live fetch date, ends the activity and then starts the EPG download only when the
     * connection's EPG URL contains "http"; otherwise it records the EPG update date through
     * EpgDownloader.
     */
    public ApiCallback liveStreamListener = new ApiCallback() {
        String errorMessage = null;

        @Override
        public RequestBody getRequestBody() {
            return null;
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public void onResponse(@Nullable String jObject) {
        }

        @Override
        public void onSuccess() {
            Logger.log(logTag, "onSuccess: called 1");
            progressBar.setVisibility(View.GONE);
            if (errorMessage == null) {
                Logger.log(logTag, "onSuccess: called 2");
                saveLiveFetchDate();
                // endFetch requests finish() before the EPG download starts; the download is still
                // launched with this activity as its context.
                endFetch(true);
                Logger.log(logTag, "onSuccess: connectionInfoModel:" + connectionInfo);
                if (connectionInfo.getEpg_url() != null && connectionInfo.getEpg_url().contains("http")) {
                    Logger.log(logTag, "onSuccess: called 3");
                    startEpgFetch();
                } else {
                    EpgDownloader.saveUpdateDate();
                }
            } else {
                Logger.log(logTag, "onSuccess: called 4");
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                endFetch(false);
            }
        }

        @Override
        public void onError(String jError, int errorType) {
            Logger.log(logTag, "onError: called:" + jError);
            Toast.makeText(activity, jError, Toast.LENGTH_LONG).show();
            progressBar.setVisibility(View.GONE);
            endFetch(false);
        }

        @Override
        public void onStart() {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }

        @Override
        public void onResponseStream(InputStream inputStream) {
            try {
                // The four name lists are read from the stored items before clearLiveCategories
                // runs, so they reflect the data from before this reload and the parser can
                // reapply favourite, parental and archive state by name to the new channels.
                ArrayList<String> favouriteList = getFavouriteNames(activity, connectionInfo);
                ArrayList<String> parentalList = getParentalControlNames("", activity, connectionInfo);
                ArrayList<String> archiveList = getArchiveCategoryNames("", activity, connectionInfo);
                ArrayList<String> channelList = getChannelArchiveNames("", activity, connectionInfo);
                // Old live categories for the connection are cleared before the new stream is
                // parsed into the repository.
                PlaylistRepository.initialize(activity).clearLiveCategories(connectionInfo);
                M3uParser.channelNumber = 0;
                Logger.log(logTag, "doInBackground: m3UPlayList =:" + M3uParser.readLiveStream(inputStream, activity, connectionInfo.getUid(), favouriteList, parentalList, archiveList, channelList));
                PlaylistRepository.initialize(activity).updateLastUpdateTime(System.currentTimeMillis(), connectionInfo.getUid());
                M3uParser.channelNumber = 0;
            } catch (Exception e) {
                e.printStackTrace();
                Logger.log(logTag, "parseJson: catch called" + e.getMessage());
                errorMessage = activity.getString(R.string.str_error_unknown);
            }
        }
    };
    /**
     * 24/7 M3U variant of liveStreamListener, used by fetch247Streams: it collects the 24/7 name
     * lists, clears the connection's channel list, parses with read247Stream, updates the
     * connection time and saves the 24/7 fetch date.
     */
    public ApiCallback is247StreamListener = new ApiCallback() {
        String errorMessage = null;

        @Override
        public RequestBody getRequestBody() {
            return null;
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public void onResponse(@Nullable String jObject) {
        }

        @Override
        public void onSuccess() {
            Logger.log(logTag, "onSuccess: called 1");
            progressBar.setVisibility(View.GONE);
            if (errorMessage == null) {
                Logger.log(logTag, "onSuccess: called 2");
                save247FetchDate();
                endFetch(true);
                Logger.log(logTag, "onSuccess: connectionInfoModel:" + connectionInfo);
                if (connectionInfo.getEpg_url() != null && connectionInfo.getEpg_url().contains("http")) {
                    Logger.log(logTag, "onSuccess: called 3");
                    startEpgFetch();
                } else {
                    EpgDownloader.saveUpdateDate();
                }
            } else {
                Logger.log(logTag, "onSuccess: called 4");
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                endFetch(false);
            }
        }

        @Override
        public void onError(String jError, int errorType) {
            Logger.log(logTag, "onError: called:" + jError);
            // A server error text containing "N/A" is replaced by a fixed 24/7 message; any other
            // text is shown as received.
            Toast.makeText(activity, jError.contains("N/A") ? "24/7 currently not available please try again" : jError, Toast.LENGTH_LONG).show();
            progressBar.setVisibility(View.GONE);
            endFetch(false);
        }

        @Override
        public void onStart() {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }

        @Override
        public void onResponseStream(InputStream inputStream) {
            try {
                ArrayList<String> favouriteList = get247FavouriteNames(activity, connectionInfo);
                ArrayList<String> parentalList = get247ParentalControlNames("", activity, connectionInfo);
                ArrayList<String> archiveList = get247ArchiveCategoryNames("", activity, connectionInfo);
                ArrayList<String> channelList = get247ChannelArchiveNames("", activity, connectionInfo);
                PlaylistRepository.initialize(activity).clearChannelListForConnection(connectionInfo);
                M3uParser.channelNumber = 0;
                Logger.log(logTag, "doInBackground: m3UPlayList =:" + M3uParser.read247Stream(inputStream, activity, connectionInfo.getUid(), favouriteList, parentalList, archiveList, channelList));
                PlaylistRepository.initialize(activity).updateConnectionTime(System.currentTimeMillis(), connectionInfo.getUid());
                M3uParser.channelNumber = 0;
            } catch (Exception e) {
                e.printStackTrace();
                Logger.log(logTag, "parseJson: catch called" + e.getMessage());
                errorMessage = activity.getString(R.string.str_error_unknown);
            }
        }
    };
    /**
     * Receives a playlist connection's M3U file. The parse path is the same as
     * liveStreamListener's, but onSuccess does not save the live fetch date; the EPG rule on the
     * URL containing "http" is the same.
     */
    public ApiCallback m3uListener = new ApiCallback() {
        String errorMessage = null;

        @Override
        public RequestBody getRequestBody() {
            // The playlist address travels as a multipart form field named "url", while
            // fetchPlaylist also uses it as the request address with TYPE_GET.
            return new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("url", m3uUrl)
                    .build();
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public void onResponse(@Nullable String jObject) {
        }

        @Override
        public void onSuccess() {
            progressBar.setVisibility(View.GONE);
            if (errorMessage == null) {
                endFetch(true);
                Logger.log(logTag, "onSuccess: connectionInfoModel:" + connectionInfo);
                if (connectionInfo.getEpg_url() != null && connectionInfo.getEpg_url().contains("http")) {
                    startEpgFetch();
                } else {
                    EpgDownloader.saveUpdateDate();
                }
            } else {
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                endFetch(false);
            }
        }

        @Override
        public void onError(String jError, int errorType) {
            Toast.makeText(activity, jError, Toast.LENGTH_LONG).show();
            progressBar.setVisibility(View.GONE);
            endFetch(false);
        }

        @Override
        public void onStart() {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }

        @Override
        public void onResponseStream(InputStream inputStream) {
            try {
                ArrayList<String> favouriteList = getFavouriteNames(activity, connectionInfo);
                ArrayList<String> parentalList = getParentalControlNames("", activity, connectionInfo);
                ArrayList<String> archiveList = getArchiveCategoryNames("", activity, connectionInfo);
                ArrayList<String> channelList = getChannelArchiveNames("", activity, connectionInfo);
                PlaylistRepository.initialize(activity).clearLiveCategories(connectionInfo);
                M3uParser.channelNumber = 0;
                Logger.log(logTag, "doInBackground: m3UPlayList =:" + M3uParser.readLiveStream(inputStream, activity, connectionInfo.getUid(), favouriteList, parentalList, archiveList, channelList));
                PlaylistRepository.initialize(activity).updateLastUpdateTime(System.currentTimeMillis(), connectionInfo.getUid());
                M3uParser.channelNumber = 0;
            } catch (Exception e) {
                e.printStackTrace();
                Logger.log(logTag, "parseJson: catch called" + e.getMessage());
                errorMessage = activity.getString(R.string.str_error_unknown);
            }
        }
    };
    /**
     * Category step for live and 24/7 Xtream sources, shared by fetchPortalLiveCategories and
     * fetch247LiveCategories. The static is247 flag decides which section's credentials the body
     * and the retry carry.
     */
    public ApiCallback liveCategoryListener = new ApiCallback() {
        @Override
        public RequestBody getRequestBody() {
            // Credentials and the action go in a multipart form body; the retry in onError sends
            // the same three values in the URL instead.
            return new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", getLiveTvUsername(is247, connectionInfo))
                    .addFormDataPart("password", getLiveTvPassword(is247, connectionInfo))
                    .addFormDataPart("action", "get_live_categories")
                    .build();
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public void onResponse(String jObject) {
            // A fresh map for every reply. On a JSONException the map keeps the entries read
            // before the failure, and onSuccess still goes on to fetch channels with it.
            categoryMap = new HashMap<>();
            try {
                retried = false;
                JSONArray array = new JSONArray(jObject);

                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    String id = object.getString("category_id");
                    // Stored as "name_index" so the server's category order can be restored later
                    String name = object.getString("category_name") + "_" + i;
                    categoryMap.put(id, name);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.log(logTag + "live_category_ee", String.valueOf(e));
            }
        }

        @Override
        public void onSuccess() {
            progressBar.setVisibility(View.GONE);
            progressBar.setIndeterminate(false);
            // The channel URL is recomputed from is247 and stored in currentUrl, which
            // fetchLiveChannels uses to build its own query-string retry.
            String url = getLiveTvUrl(is247, connectionInfo);
            currentUrl = url;
            retried = false;
            Logger.log(logTag + "hashMap", String.valueOf(categoryMap));
            fetchLiveChannels(categoryMap, url, AsyncJsonRequestTask.TYPE_POST);
            Logger.log(logTag + "live_category_success", String.valueOf(url));
        }

        @Override
        public void onError(String jError, int errorType) {
            progressBar.setVisibility(View.GONE);
            Log.e(logTag, "onError: " + errorType);
            // Only error type 5 triggers the retry, and only once: the first failure flips retried
            // to true and resends as GET; a second failure, any other type or an empty currentUrl
            // shows the error and ends the fetch unsuccessfully.
            if (errorType == 5 && !retried) {
                if (currentUrl != null && !currentUrl.equalsIgnoreCase("")) {
                    retried = true;
                    // LinkedHashMap keeps username, password and action in insertion order when
                    // Logger.buildUrl assembles the query.
                    HashMap<String, String> params = new LinkedHashMap<>();
                    params.put("username", getLiveTvUsername(is247, connectionInfo));
                    params.put("password", getLiveTvPassword(is247, connectionInfo));
                    params.put("action", "get_live_categories");
                    // The retry is a GET request and passes this same listener, so its
                    // parse, success and failure handling apply again to the second response.
                    AsyncJsonRequestTask category__vod = new AsyncJsonRequestTask(activity, AsyncJsonRequestTask.TYPE_GET, Logger.buildUrl(currentUrl, params), null, liveCategoryListener);
                    category__vod.execute();
                    return;
                }
            }
            Toast.makeText(activity, jError, Toast.LENGTH_LONG).show();
            progressBar.setVisibility(View.GONE);
            endFetch(false);
        }

        @Override
        public void onStart() {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }

        @Override
        public void onResponseStream(@Nullable InputStream streamData) {

        }
    };
    /**
     * Movie category step. An empty category array is replaced by a single "10000" →
     * "Uncategorised" entry so the stream request still runs; that value has no underscore, so
     * parseVod files every movie under Uncategorised. A JSON error is stored in errorMessage and
     * acted on in onSuccess.
     */
    public ApiCallback movieCategoryListener = new ApiCallback() {
        String errorMessage = null;

        @Override
        public RequestBody getRequestBody() {
            return new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("username", getVodUsername(true, connectionInfo))
                    .addFormDataPart("password", getVodPassword(true, connectionInfo))
                    .addFormDataPart("action", "get_vod_categories")
                    .build();
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public void onResponse(String jObject) {
            // Rebuilt per reply, so the series and live maps from earlier steps are gone once this
            // runs.
            categoryMap = new HashMap<>();
            try {
                retried = false;
                JSONArray array = new JSONArray(jObject);
                if (array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        String id = object.getString("category_id");
                        String name = object.getString("category_name") + "_" + i;
                        categoryMap.put(id, name);
                    }
                } else {
                    categoryMap.put("10000", "Uncategorised");
                    Logger.log(logTag, "parseJson: vod cat is empty");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                errorMessage = activity.getString(R.string.unknown);
            }
        }

        @Override
        public void onSuccess() {
            // On a parse error the VOD fetch date is still saved before the failure toast and
            // endFetch(false). Otherwise the filled map leads to the stream request, with
            // currentUrl updated so that request can retry.
            if (errorMessage == null) {
                Logger.log(logTag + "_" + "movieCategoryListener", "movieCategoryListener");
                if (categoryMap != null && categoryMap.size() > 0) {
                    String url = getVodUrl(true, connectionInfo);
                    Logger.log(logTag + "movie_url", String.valueOf(url));
                    currentUrl = url;
                    // POST to the same endpoint; movieStreamListener's body carries the
                    // get_vod_streams action.
                    AsyncJsonRequestTask movie_list = new AsyncJsonRequestTask(activity, AsyncJsonRequestTask.TYPE_POST, url, null, movieStreamListener);
                    movie_list.execute();
                } else {
                    endFetch(true);
                }
            } else {
                saveVodFetchDate();
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                endFetch(false);
            }
        }

        // Same single GET retry as the live category step; when no retry is made, the VOD fetch
        // date is saved and the fetch ends unsuccessfully.
        @Override
        public void onError(String jError, int errorType) {
            progressBar.setVisibility(View.GONE);
            if (errorType == 5 && !retried) {
                if (currentUrl != null && !currentUrl.equalsIgnoreCase("")) {
                    retried = true;
                    HashMap<String, String> params = new LinkedHashMap<>();
                    params.put("username", getVodUsername(true, connectionInfo));
                    params.put("password", getVodPassword(true, connectionInfo));
                    params.put("action", "get_vod_categories");
                    AsyncJsonRequestTask category__vod = new AsyncJsonRequestTask(activity, AsyncJsonRequestTask.TYPE_GET, Logger.buildUrl(currentUrl, params), null, movieCategoryListener);
                    category__vod.execute();
                    return;
                }
            }
            Toast.makeText(activity, jError, Toast.LENGTH_LONG).show();
            progressBar.setVisibility(View.GONE);
            saveVodFetchDate();
            endFetch(false);
        }

        @Override
        public void onStart() {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }

        @Override
        public void onResponseStream(@Nullable InputStream streamData) {

        }
    };

    /**
     * Movie stream step. onResponse parses the reply into the repository with the map from the
     * category step; onSuccess checks parseFailed and either ends with failure or saves the VOD
     * date and starts the series categories, which is how the chain moves from movies to series.
     */
    public ApiCallback movieStreamListener = new ApiCallback() {
        String errorMessage = null;

        @Override
        public RequestBody getRequestBody() {
            return new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("username", getVodUsername(true, connectionInfo))
                    .addFormDataPart("password", getVodPassword(true, connectionInfo))
                    .addFormDataPart("action", "get_vod_streams")
                    .build();
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public void onResponse(String jObject) {
            // Cleared before parsing because it is static and may still hold an earlier step's
            // failure.
            parseFailed = false;
            parseVod(jObject, activity, connectionInfo, errorMessage, logTag, categoryMap);
        }

        @Override
        public void onSuccess() {
            Logger.log(logTag + "onSuccess", "onSuccess");
            if (parseFailed) {
                Toast.makeText(activity, activity.getString(R.string.unknown), Toast.LENGTH_LONG).show();
                endFetch(false);
                return;
            }
            saveVodFetchDate();
            fetchSeriesCategories();
        }

        @Override
        public void onError(String jError, int errorType) {
            // Retries once as GET on error type 5; otherwise the VOD date is saved and the fetch
            // ends unsuccessfully. This handler leaves the progress bar as it is.
            if (errorType == 5 && !retried) {
                if (currentUrl != null && !currentUrl.equalsIgnoreCase("")) {
                    retried = true;
                    HashMap<String, String> params = new LinkedHashMap<>();
                    params.put("username", getVodUsername(true, connectionInfo));
                    params.put("password", getVodPassword(true, connectionInfo));
                    params.put("action", "get_vod_streams");
                    AsyncJsonRequestTask movie_list = new AsyncJsonRequestTask(activity, AsyncJsonRequestTask.TYPE_GET, Logger.buildUrl(currentUrl, params), null, movieStreamListener);
                    movie_list.execute();
                    return;
                }
            }
            Logger.log(logTag + "onError", "onError");
            Logger.log(logTag + "error", String.valueOf(jError));
            Toast.makeText(activity, jError, Toast.LENGTH_LONG).show();
            saveVodFetchDate();
            endFetch(false);
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onResponseStream(@Nullable InputStream streamData) {

        }
    };

    /**
     * Series category step. Unlike the movie step, an empty array is treated as an error ("No data
     * Found"), which makes onSuccess show it, save the series fetch date and end unsuccessfully.
     */
    public ApiCallback seriesCategoryListener = new ApiCallback() {
        String errorMessage = null;

        @Override
        public RequestBody getRequestBody() {
            return new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("username", getVodUsername(false, connectionInfo))
                    .addFormDataPart("password", getVodPassword(false, connectionInfo))
                    .addFormDataPart("action", "get_series_categories")
                    .build();
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public void onResponse(String jObject) {
            // Fresh map per reply, replacing the movie map the previous step used.
            categoryMap = new HashMap<>();
            try {
                retried = false;
                JSONArray array = new JSONArray(jObject);
                if (array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        String id = object.getString("category_id");
                        String name = object.getString("category_name") + "_" + i;
                        categoryMap.put(id, name);
                    }
                } else {
                    Logger.log(logTag, "parseJson: series cat is empty");
                    errorMessage = "No data Found";
                }
            } catch (JSONException e) {
                e.printStackTrace();
                errorMessage = activity.getString(R.string.unknown);
            }
        }

        @Override
        public void onSuccess() {
            if (errorMessage == null) {
                Logger.log(logTag + "_" + "seriesCategoryListener", "seriesCategoryListener");
                if (categoryMap != null && categoryMap.size() > 0) {
                    String url = getVodUrl(false, connectionInfo);
                    Logger.log(logTag + "movie_url", String.valueOf(url));
                    currentUrl = url;
                    // The series stream request is a POST whose action comes from
                    // seriesStreamListener's body.
                    AsyncJsonRequestTask movie_list = new AsyncJsonRequestTask(activity, AsyncJsonRequestTask.TYPE_POST, url, null, seriesStreamListener);
                    movie_list.execute();
                } else {
                    endFetch(true);
                }
            } else {
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                saveSeriesFetchDate();
                endFetch(false);
            }
        }

        // Retry rule matches the other category steps, using the show section's credentials and
        // the get_series_categories action.
        @Override
        public void onError(String jError, int errorType) {
            progressBar.setVisibility(View.GONE);
            if (errorType == 5 && !retried) {
                if (currentUrl != null && !currentUrl.equalsIgnoreCase("")) {
                    retried = true;
                    HashMap<String, String> params = new LinkedHashMap<>();
                    params.put("username", getVodUsername(false, connectionInfo));
                    params.put("password", getVodPassword(false, connectionInfo));
                    params.put("action", "get_series_categories");
                    AsyncJsonRequestTask category__vod = new AsyncJsonRequestTask(activity, AsyncJsonRequestTask.TYPE_GET, Logger.buildUrl(currentUrl, params), null, seriesCategoryListener);
                    category__vod.execute();
                    return;
                }
            }
            Toast.makeText(activity, jError, Toast.LENGTH_LONG).show();
            progressBar.setVisibility(View.GONE);
            saveSeriesFetchDate();
            endFetch(false);
        }

        @Override
        public void onStart() {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }

        @Override
        public void onResponseStream(@Nullable InputStream streamData) {
        }
    };

    /**
     * Last step of the chain. onSuccess saves the series date and ends with success without
     * reading parseFailed; parseSeries catches its own errors and does not set that flag.
     */
    public ApiCallback seriesStreamListener = new ApiCallback() {
        String errorMessage = null;

        @Override
        public RequestBody getRequestBody() {
            return new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("username", getVodUsername(false, connectionInfo))
                    .addFormDataPart("password", getVodPassword(false, connectionInfo))
                    .addFormDataPart("action", "get_series")
                    .build();
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public void onResponse(String jObject) {
            parseSeries(jObject, activity, connectionInfo, errorMessage, logTag, categoryMap);
        }

        @Override
        public void onSuccess() {
            Logger.log(logTag + "onSuccess", "onSuccess");
            saveSeriesFetchDate();
            endFetch(true);
        }

        @Override
        public void onError(String jError, int errorType) {
            // Same single GET retry as the movie stream step, with the series credentials and the
            // get_series action.
            if (errorType == 5 && !retried) {
                if (currentUrl != null && !currentUrl.equalsIgnoreCase("")) {
                    retried = true;
                    HashMap<String, String> params = new LinkedHashMap<>();
                    params.put("username", getVodUsername(false, connectionInfo));
                    params.put("password", getVodPassword(false, connectionInfo));
                    params.put("action", "get_series");
                    AsyncJsonRequestTask movie_list = new AsyncJsonRequestTask(activity, AsyncJsonRequestTask.TYPE_GET, Logger.buildUrl(currentUrl, params), null, seriesStreamListener);
                    movie_list.execute();
                    return;
                }
            }
            Logger.log(logTag + "onError", "onError");
            Logger.log(logTag + "error", String.valueOf(jError));
            Toast.makeText(activity, jError, Toast.LENGTH_LONG).show();
            saveSeriesFetchDate();
            endFetch(false);
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onResponseStream(@Nullable InputStream streamData) {

        }
    };

    /**
     * Copies the intent extras into fields, sets the connecting text and starts the fetch. It
     * writes to connectingText and reads activity, so it must run after onCreate has bound the
     * views. A missing connection starts nothing and the screen stays open. The native library
     * "ijkjni" is loaded afterwards whether or not a fetch started; an UnsatisfiedLinkError is
     * caught and only logged.
     */
    @SuppressLint({"StringFormatInvalid", "SetTextI18n"})
    public final void initFromIntent() {
        remoteConfig = MyApplication.getRemoteConfig();
        connectionInfo = getIntent().getParcelableExtra("connectionInfoModel");
        fromMain = getIntent().getBooleanExtra("fromMain", false);
        isRefresh = getIntent().getBooleanExtra("isrefresh", false);
        isFromSetting = getIntent().getBooleanExtra("isfromsetting", false);
        isRefreshAll = getIntent().getBooleanExtra("isrefreshall", false);
        isJumpToDashboard = getIntent().getBooleanExtra("isjumptodashboard", false);
        mediaType = getIntent().getStringExtra("media_type");
        Logger.log(logTag + "_" + "stream_type", String.valueOf(mediaType));
        if (connectionInfo != null) {
            if (isRefresh) {
                connectingText.setText(activity.getString(R.string.refreshinprogress));
            } else {
                // The connection's friendly name is substituted into the connecting_to format
                // string.
                connectingText.setText(String.format(activity.getResources().getString(R.string.connecting_to), connectionInfo.getFriendly_name()));
            }
            fetchByConnectionType();
        }
        try {
            System.loadLibrary("ijkjni");
        } catch (Exception | UnsatisfiedLinkError e) {
            Log.e(logTag, "onCreate: crash " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Resets M3uParser's static lookup lists and its loaded flag. Null lists are skipped; non-null
     * ones are emptied in place, so any holder of the same list objects sees them empty too.
     */
    public final void clearParserState() {
        M3uParser.listsLoaded = false;
        if (M3uParser.favouriteList != null) {
            M3uParser.favouriteList.clear();
        }
        if (M3uParser.archiveList != null) {
            M3uParser.archiveList.clear();
        }
        if (M3uParser.parentalList != null) {
            M3uParser.parentalList.clear();
        }
    }

    /**
     * Chooses the first request. Code-mode connections read per-section server data from
     * codelogindata: a section whose type is "Xtream" starts with its category step, any other
     * type downloads an M3U. Portal connections go by mediaType when fromMain or isRefresh is set
     * and otherwise start with live categories; playlist connections fetch their M3U. A connection
     * of any other type starts nothing.
     */
    public final void fetchByConnectionType() {
        codeModeEnabled = isCodeMode(connectionInfo);
        if (codeModeEnabled) {
            if (connectionInfo.getCodelogindata() != null) {
                // A null result or a missing server info object leads to the error toast and
                // endFetch(false) further down.
                ModelServerinfo output = new Gson().fromJson(connectionInfo.getCodelogindata(), ModelServerinfo.class);

                if (output != null && output.getServerInfo() != null) {
                    serverInfo = output.getServerInfo();

                    // The 24/7 section is considered only when mediaType is "24_7". An Xtream 24/7
                    // source needs fromMain and sets is247 true before its category step; a
                    // non-Xtream one downloads the M3U and leaves is247 at whatever value it
                    // already had.
                    if (serverInfo.getJsonMember247() != null && serverInfo.getJsonMember247().getType() != null && mediaType != null && mediaType.equals("24_7") ) {
                        if (serverInfo.getJsonMember247().getType().equalsIgnoreCase("Xtream")) {
                            if (fromMain && mediaType != null) {
                                if (mediaType.equals("24_7")) {
                                    is247 = true;
                                    fetch247LiveCategories();
                                } else {
                                    is247 = false;
                                }
                            }
                        } else {
                            if (fromMain && mediaType != null) {
                                if (mediaType.equals("24_7")) {
                                    fetch247Streams();
                                }
                            } else if (mediaType != null) {
                                fetch247Streams();
                            }
                        }
                    } else {
                        is247 = false;
                    }

                    // The live section is checked for every mediaType. With fromMain it starts
                    // only for "live" or "epg"; without fromMain any non-null mediaType starts it,
                    // so a "24_7" request from elsewhere starts the live fetch alongside the 24/7
                    // one.
                    if (serverInfo.getLivetv() != null && serverInfo.getLivetv().getType() != null) {
                        if (serverInfo.getLivetv().getType().equalsIgnoreCase("Xtream")) {
                            if (fromMain && mediaType != null) {
                                if (mediaType.equals("live") || mediaType.equals("epg")) {
                                    fetchPortalLiveCategories();
                                }
                            } else if (mediaType != null) {
                                fetchPortalLiveCategories();
                            }
                        } else {
                            if (fromMain && mediaType != null) {
                                if (mediaType.equals("live") || mediaType.equals("epg")) {
                                    fetchLiveStreams();
                                }
                            } else if (mediaType != null) {
                                fetchLiveStreams();
                            }
                        }
                    }

                    // Movies and series load in code mode only when fromMain is set and mediaType
                    // names the section; the Xtream route begins with categories, the other route
                    // with the M3U.
                    if (serverInfo.getMovie() != null && serverInfo.getMovie().getType() != null && mediaType != null && mediaType.equals("movie")) {
                        if (serverInfo.getMovie().getType().equalsIgnoreCase("Xtream")) {
                            if (fromMain && mediaType != null && mediaType.equals("movie")) {
                                fetchMovieCategories();
                            }
                        } else {
                            if (fromMain && mediaType != null && mediaType.equals("movie")) {
                                fetchMovieStreams();
                            }
                        }
                    }
                    if (serverInfo.getShow() != null && serverInfo.getShow().getType() != null && mediaType != null && mediaType.equals("series")) {
                        if (serverInfo.getShow().getType().equalsIgnoreCase("Xtream")) {
                            if (fromMain && mediaType != null && mediaType.equals("series")) {
                                fetchSeriesCategories();
                            }
                        } else {
                            if (fromMain && mediaType != null && mediaType.equals("series")) {
                                fetchSeriesStreams();
                            }
                        }
                    }
                } else {
                    // Reached when codelogindata gives no server info; the fetch ends
                    // unsuccessfully after the toast.
                    Toast.makeText(activity, "Something Went wrong, Please try again", Toast.LENGTH_LONG).show();
                    endFetch(false);
                }
            }
        } else {
            is247 = false;
            // Portal route: with fromMain, or failing that with isRefresh, mediaType picks the
            // first step and an unknown value ends with failure. Because each successful step
            // starts the next, "live" runs live, movie and series in turn and "movie" runs movie
            // then series. With neither flag, or with no mediaType, the full chain starts from
            // live categories.
            if (connectionInfo.getType().equals("portal")) {
                Logger.log(logTag, "fetchData: if portal");
                if (fromMain && mediaType != null) {
                    switch (mediaType) {
                        case "movie":
                            fetchMovieCategories();
                            break;
                        case "series":
                            fetchSeriesCategories();
                            break;
                        case "live":
                        case "epg":
                            fetchPortalLiveCategories();
                            break;
                        default:
                            Toast.makeText(activity, "Something Went wrong, Please try again", Toast.LENGTH_LONG).show();
                            endFetch(false);
                            break;
                    }
                    return;
                }
                Logger.log(logTag, "fetchData: poratllive");
                if (isRefresh && mediaType != null) {
                    switch (mediaType) {
                        case "movie":
                            fetchMovieCategories();
                            break;
                        case "series":
                            fetchSeriesCategories();
                            break;
                        case "live":
                        case "epg":
                            fetchPortalLiveCategories();
                            break;
                        default:
                            Toast.makeText(activity, "Something Went wrong, Please try again", Toast.LENGTH_LONG).show();
                            endFetch(false);
                            break;
                    }
                    return;
                }
                fetchPortalLiveCategories();
            } else if (connectionInfo.getType().equals("playlist")) {
                Logger.log(logTag, "fetchData: playlist");
                // Playlist connections have a single step: the M3U download handled by
                // m3uListener.
                fetchPlaylist();
            }
        }
    }

    /**
     * m is the request type, TYPE_POST for the first attempt and TYPE_GET for the retry. The channel JSON
     * is parsed with the categories passed in hashMap.
     */
    public final void fetchLiveChannels(HashMap<String, String> hashMap, String url, int m) {
        // On a retry the credentials are sent in the query string instead of the form body
        String requestUrl = retried
                ? currentUrl + "?username=" + getLiveTvUsername(is247, connectionInfo) + "&password=" + getLiveTvPassword(is247, connectionInfo) + "&action=get_live_streams"
                : url;
        // A new listener object is built on each call, capturing hashMap and url so the retry can
        // reuse them. An empty or null reply is only logged, leaves parseFailed false and
        // therefore continues as a success.
        AsyncJsonRequestTask channel_list = new AsyncJsonRequestTask(activity, m, requestUrl, null, new ApiCallback() {
            @Override
            public void onResponse(@Nullable String s) {
                // Cleared before parsing because it is static and may still hold an earlier
                // failure.
                parseFailed = false;
                if (s != null && !s.isEmpty()) {
                    parseLiveTv(s, activity, connectionInfo, "", logTag, hashMap);
                } else {
                    Log.e(logTag, "parseJson else...");
                }
            }

            @Override
            public void onSuccess() {
                // Reset first so the movie steps that follow get their own retry.
                retried = false;
                if (parseFailed) {
                    Toast.makeText(activity, activity.getString(R.string.unknown), Toast.LENGTH_LONG).show();
                    endFetch(false);
                    return;
                }
                // EPG loading and the live fetch date apply to ordinary live lists; a 24/7 list
                // saves the 24/7 date instead. Either way the chain continues to movie categories.
                if (!is247) {
                    Log.e(logTag, "onPostExecute: " + is247);
                    startEpgFetch();
                }
                if (!is247) {
                    saveLiveFetchDate();
                } else {
                    save247FetchDate();
                }
                fetchMovieCategories();
            }

            @Override
            public void onError(@Nullable String error, int errorType) {
                // After the first failure the method calls itself with TYPE_GET. Because retried
                // is now true, the request URL switches to the query-string form built from
                // currentUrl. The url argument is passed on unchanged.
                if (!retried) {
                    retried = true;
                    fetchLiveChannels(hashMap, url, AsyncJsonRequestTask.TYPE_GET);
                } else {
                    // After the retry has also failed, the error goes to Logger.showLog and the
                    // log, and the fetch ends unsuccessfully.
                    Logger.showLog(activity, error);
                    Log.e(logTag, "livetv channel....onError: " + error);
                    endFetch(false);
                }
            }

            @Override
            public void onStart() {
                // Shows an indeterminate spinner and hides the percentage text while the channel
                // list downloads.
                percentText.setText("0%");
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setIndeterminate(true);
                percentText.setVisibility(View.GONE);
            }

            @Override
            @Nullable
            public RequestBody getRequestBody() {
                return new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("username", getLiveTvUsername(is247, connectionInfo))
                        .addFormDataPart("password", getLiveTvPassword(is247, connectionInfo))
                        .addFormDataPart("action", "get_live_streams")
                        .build();
            }

            @Override
            @Nullable
            public HashMap<String, String> getHeaders() {
                return null;
            }

            @Override
            public void onResponseStream(@Nullable InputStream streamData) {
            }
        });
        channel_list.execute();
    }

    /**
     * Starts the movie chain. currentUrl is set first so movieCategoryListener can build its
     * retry; in code mode a non-Xtream movie section yields "" here, which leaves that retry
     * switched off.
     */
    public final void fetchMovieCategories() {
        String url = getVodUrl(true, connectionInfo);
        Logger.log(logTag + "movie_category", String.valueOf(url));
        currentUrl = url;
        AsyncJsonRequestTask category__vod = new AsyncJsonRequestTask(activity, AsyncJsonRequestTask.TYPE_POST, url, null, movieCategoryListener);
        category__vod.execute();
    }

    /**
     * Nothing is requested when the remote config is null, and the activity stays open. The
     * connection's domain URL serves both as the download address and as the "url" form field.
     */
    public final void fetchPlaylist() {
        if (remoteConfig != null) {
            m3uUrl = connectionInfo.getDomain_url();
            Logger.log(logTag, "fetchPlaylist: m3u_Url:" + m3uUrl);
            Logger.log("url1234_1111", String.valueOf(m3uUrl));
            AsyncStreamRequestTask m3u_list = new AsyncStreamRequestTask(activity, AsyncStreamRequestTask.TYPE_GET, m3uUrl, null, m3uListener);
            m3u_list.execute();
        }
    }

    /**
     * The URL is chosen by Constants.is247Mode, while liveCategoryListener picks its credentials
     * by is247.
     */
    public final void fetchPortalLiveCategories() {
        Logger.log(logTag, "fetchPortalLive: called");
        String url = getLiveTvUrl(Constants.is247Mode, connectionInfo);
        currentUrl = url;
        AsyncJsonRequestTask category_live = new AsyncJsonRequestTask(activity, AsyncJsonRequestTask.TYPE_POST, url, null, liveCategoryListener);
        category_live.execute();
        Logger.log(logTag + "live_category", String.valueOf(url));
    }

    /**
     * Called from fetchByConnectionType right after is247 is set true, so liveCategoryListener
     * sends the 24/7 credentials; the URL comes from get247Url.
     */
    public final void fetch247LiveCategories() {
        Logger.log(logTag, "fetchPortalLive: called");
        String url = get247Url(connectionInfo);
        currentUrl = url;
        AsyncJsonRequestTask category_live = new AsyncJsonRequestTask(activity, AsyncJsonRequestTask.TYPE_POST, url, null, liveCategoryListener);
        category_live.execute();
    }

    /**
     * Series counterpart of fetchMovieCategories, also used as the continuation after a successful
     * movie stream step.
     */
    public final void fetchSeriesCategories() {
        String url = getVodUrl(false, connectionInfo);
        Logger.log(logTag + "series_category", String.valueOf(url));
        currentUrl = url;
        AsyncJsonRequestTask category__vod = new AsyncJsonRequestTask(activity, AsyncJsonRequestTask.TYPE_POST, url, null, seriesCategoryListener);
        category__vod.execute();
    }

    /**
     * The four M3U starters look up the section's m3url with getM3uUrlForType and stream it with a
     * GET; each passes its own listener, which does the parsing and saves the matching date.
     */
    public final void fetchLiveStreams() {
        String url = getM3uUrlForType("live");
        new AsyncStreamRequestTask(activity, AsyncStreamRequestTask.TYPE_GET, url, null, liveStreamListener).execute();
    }

    public final void fetch247Streams() {
        String url = getM3uUrlForType("24_7");
        new AsyncStreamRequestTask(activity, AsyncStreamRequestTask.TYPE_GET, url, null, is247StreamListener).execute();
    }

    public final void fetchMovieStreams() {
        String url = getM3uUrlForType("movie");
        new AsyncStreamRequestTask(activity, AsyncStreamRequestTask.TYPE_GET, url, null, movieListener).execute();
    }

    public final void fetchSeriesStreams() {
        String url = getM3uUrlForType("series");
        new AsyncStreamRequestTask(activity, AsyncStreamRequestTask.TYPE_GET, url, null, seriesListener).execute();
    }

    /**
     * A new downloader is created for each call and given the connection and this activity.
     */
    public final void startEpgFetch() {
        EpgDownloader epgDownloader = new EpgDownloader(activity);
        epgDownloader.loadEpg(connectionInfo,activity);
    }

    /**
     * Stores the current date, formatted as two-digit day, abbreviated month and four-digit year
     * joined by hyphens, as the movie update date. The movie and series versions also clear their
     * refresh-pending flag under isRefreshAll; the live and 24/7 versions do not.
     */
    public final void saveVodFetchDate() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        calendar.setTimeInMillis(System.currentTimeMillis());
        String date = "" + DateFormat.format("dd-MMM-yyyy", calendar);
        Logger.log(logTag, "onFinish: date:" + date);
        MyApplication.Companion.getInstance().getPrefManager().setMovieUpdateDate(date);
        if (isRefreshAll) {
            MyApplication.Companion.getInstance().getPrefManager().setMovieRefreshPending(false);
        }
    }

    /**
     * Same date format, stored as the live TV update date.
     */
    public final void saveLiveFetchDate() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        calendar.setTimeInMillis(System.currentTimeMillis());
        String date = "" + DateFormat.format("dd-MMM-yyyy", calendar);
        Logger.log(logTag, "onFinish: date:" + date);
        MyApplication.Companion.getInstance().getPrefManager().setLiveTvUpdateDate(date);
    }

    /**
     * Same date format, stored as the 24/7 update date.
     */
    public final void save247FetchDate() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        calendar.setTimeInMillis(System.currentTimeMillis());
        String date = "" + DateFormat.format("dd-MMM-yyyy", calendar);
        Logger.log(logTag, "onFinish: date:" + date);
        MyApplication.Companion.getInstance().getPrefManager().set247UpdateDate(date);
    }

    /**
     * Same date format for series, also clearing the series refresh-pending flag when isRefreshAll
     * is set.
     */
    public final void saveSeriesFetchDate() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        calendar.setTimeInMillis(System.currentTimeMillis());
        String date = "" + DateFormat.format("dd-MMM-yyyy", calendar);
        Logger.log(logTag, "onFinish: date:" + date);
        MyApplication.Companion.getInstance().getPrefManager().setSeriesUpdateDate(date);
        if (isRefreshAll) {
            MyApplication.Companion.getInstance().getPrefManager().setSeriesRefreshPending(false);
        }
    }

    /**
     * Leaves the screen. Only a success with fromMain goes further: from settings it finishes,
     * with a toast when refreshing; otherwise it opens MainActivity carrying the connection and
     * mediaType. Every path ends with finish(), failures included.
     */
    public final void endFetch(boolean success) {
        if (fromMain && success) {
            if (isFromSetting) {
                if (isRefresh) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.refresh_complated), Toast.LENGTH_SHORT).show();
                }
                finish();
            } else {
                // MainActivity receives the same connection object and mediaType this screen was
                // started with.
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("connectionInfoModel", connectionInfo);
                intent.putExtra("media_type", mediaType);
                startActivity(intent);
                finish();
                if (isRefresh) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.refresh_complated), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            finish();
        }
        finish();
    }

    /**
     * Binds the views before anything else because initFromIntent writes to connectingText and the
     * listeners use progressBar and percentText. A background image URL from the remote config is
     * loaded with Glide, with dashboard_bg as placeholder and on error; without one the layout's
     * own background stays.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetch_data);
        activity = this;
        connectingText = findViewById(R.id.text_connecting_to);
        progressBar = findViewById(R.id.progressBar);
        percentText = findViewById(R.id.text_percent);
        backgroundImage = findViewById(R.id.background);

        if (MyApplication.getRemoteConfig() != null) {
            RemoteConfigModel configModel = MyApplication.getRemoteConfig();
            if (configModel != null) {
                if (configModel.getBack_image() != null && !configModel.getBack_image().isEmpty()) {
                    Glide.with(activity)
                            .load(configModel.getBack_image())
                            .placeholder(R.drawable.dashboard_bg)
                            .error(R.drawable.dashboard_bg)
                            .into(backgroundImage);
                }
            }
        }
        initFromIntent();
    }

    /**
     * Parses codelogindata again and returns the M3U address of the section named by type:
     * "movie", "series", "live" or "24_7". Any other type, a null type or missing codelogindata
     * gives "".
     */
    public final String getM3uUrlForType(String type) {
        if (connectionInfo.getCodelogindata() != null) {
            Gson gson = new Gson();
            ModelServerinfo output = gson.fromJson(connectionInfo.getCodelogindata(), ModelServerinfo.class);
            ServerInfo serverInfo = output.getServerInfo();
            Movie movie = serverInfo.getMovie();
            Show shows = serverInfo.getShow();
            Livetv liveTvs = serverInfo.getLivetv();
            JsonMember247 jsonMember247 = serverInfo.getJsonMember247();
            if (type != null) {
                return switch (type) {
                    case "movie" -> movie.getM3url();
                    case "series" -> shows.getM3url();
                    case "live" -> liveTvs.getM3url();
                    case "24_7" -> jsonMember247.getM3url();
                    default -> "";

                };
            }
        } else {
            Logger.log(logTag, "getmovieseriesurl: Something went wrong");
        }
        return "";
    }

    /**
     * True only for a non-null connection with codelogindata present and iscodemode equal to
     * "true" in any letter case, so "TRUE" also counts.
     */
    public static boolean isCodeMode(ConnectionInfoModel connectionInfoModel) {
        return connectionInfoModel != null
                && connectionInfoModel.getCodelogindata() != null
                && connectionInfoModel.getIscodemode() != null
                && connectionInfoModel.getIscodemode().equalsIgnoreCase("true");
    }

    /**
     * API endpoint for the 24/7 section. In code mode it is the 24/7 url with "/player_api.php"
     * appended when that section's type is Xtream, and "" otherwise; outside code mode it is the
     * domain URL with the same suffix, so portal connections use one endpoint for every section.
     */
    public static String get247Url(ConnectionInfoModel connectionInfoModel) {
        Logger.log(logTag, "getlivetvurl:1 ");
        if (isCodeMode(connectionInfoModel)) {
            Logger.log(logTag, "getlivetvurl:2 ");
            if (connectionInfoModel.getCodelogindata() != null) {
                Gson gson = new Gson();
                ModelServerinfo output = gson.fromJson(connectionInfoModel.getCodelogindata(), ModelServerinfo.class);
                ServerInfo serverInfo = output.getServerInfo();
                JsonMember247 jsonMember247 = serverInfo.getJsonMember247();

                if (jsonMember247.getType().equalsIgnoreCase("Xtream")) {
                    return jsonMember247.getUrl() + "/player_api.php";
                }
            } else {
                Logger.log(logTag, "getmovieseriesurl: Something went wrong");
            }
        } else {
            Logger.log(logTag, "getlivetvurl:3 ");
            return connectionInfoModel.getDomain_url() + "/player_api.php";
        }
        return "";
    }

    /**
     * In code mode, is247 picks the 24/7 section's username or the live section's; outside code
     * mode the connection's own username is returned whatever the flag.
     */
    public static String getLiveTvUsername(boolean is247, ConnectionInfoModel connectionInfoModel) {
        Logger.log(logTag, "getlivetvUsername:1 ");
        if (isCodeMode(connectionInfoModel)) {
            Logger.log(logTag, "getlivetvUsername:2 ");
            if (connectionInfoModel.getCodelogindata() != null) {
                Gson gson = new Gson();
                ModelServerinfo output = gson.fromJson(connectionInfoModel.getCodelogindata(), ModelServerinfo.class);
                ServerInfo serverInfo = output.getServerInfo();
                JsonMember247 jsonMember247 = serverInfo.getJsonMember247();
                Livetv livetv = serverInfo.getLivetv();
                if (is247) {
                    return jsonMember247.getUsername();
                } else {
                    return livetv.getUsername();
                }
            } else {
                Logger.log(logTag, "getlivetvUsername: Something went wrong");
            }
        } else {
            Logger.log(logTag, "getlivetvUsername:3 ");
            return connectionInfoModel.getUsername();
        }
        return "";
    }

    /**
     * Password counterpart of getLiveTvUsername, read through getPassowrd on the chosen section.
     */
    public static String getLiveTvPassword(boolean is247, ConnectionInfoModel connectionInfoModel) {
        Logger.log(logTag, "getlivetvurl:1 " + is247);
        if (isCodeMode(connectionInfoModel)) {
            Logger.log(logTag, "getlivetvurl:2 " + is247);
            if (connectionInfoModel.getCodelogindata() != null) {
                Gson gson = new Gson();
                ModelServerinfo output = gson.fromJson(connectionInfoModel.getCodelogindata(), ModelServerinfo.class);
                ServerInfo serverInfo = output.getServerInfo();
                JsonMember247 jsonMember247 = serverInfo.getJsonMember247();
                Livetv livetv = serverInfo.getLivetv();
                if (is247) {
                    return jsonMember247.getPassowrd();
                } else {
                    return livetv.getPassowrd();
                }
            } else {
                Logger.log(logTag, "getlivetvPassword: Something went wrong");
            }
        } else {
            Logger.log(logTag, "getlivetvurl:3 ");
            return connectionInfoModel.getPassword();
        }
        return "";
    }

    /**
     * In code mode it returns the chosen section's url plus "/player_api.php" only when that
     * section's type is Xtream, else ""; outside code mode the flag is ignored and the domain URL
     * gets the suffix.
     */
    public static String getLiveTvUrl(boolean is247, ConnectionInfoModel connectionInfoModel) {
        Logger.log(logTag, "getlivetvurl:1 ");
        if (isCodeMode(connectionInfoModel)) {
            Logger.log(logTag, "getlivetvurl:2 ");
            if (connectionInfoModel.getCodelogindata() != null) {
                Gson gson = new Gson();
                ModelServerinfo output = gson.fromJson(connectionInfoModel.getCodelogindata(), ModelServerinfo.class);
                ServerInfo serverInfo = output.getServerInfo();
                JsonMember247 jsonMember247 = serverInfo.getJsonMember247();
                Livetv livetv = serverInfo.getLivetv();
                if (is247) {
                    if (jsonMember247.getType().equalsIgnoreCase("Xtream")) {
                        return jsonMember247.getUrl() + "/player_api.php";
                    }
                } else {
                    if (livetv.getType().equalsIgnoreCase("Xtream")) {
                        return livetv.getUrl() + "/player_api.php";
                    }
                }
            } else {
                Logger.log(logTag, "getlivetvurl: Something went wrong");
            }
        } else {
            Logger.log(logTag, "getlivetvurl:3 ");
            return connectionInfoModel.getDomain_url() + "/player_api.php";
        }
        return "";
    }

    /**
     * ismovie true reads the movie section's username and false the show section's; outside code
     * mode both give the connection's username.
     */
    public static String getVodUsername(boolean ismovie, ConnectionInfoModel connectionInfoModel) {
        Logger.log(logTag, "getusername:1 ");
        if (isCodeMode(connectionInfoModel)) {
            Logger.log(logTag, "getusername:2 ");
            if (connectionInfoModel.getCodelogindata() != null) {
                Gson gson = new Gson();
                ModelServerinfo output = gson.fromJson(connectionInfoModel.getCodelogindata(), ModelServerinfo.class);
                ServerInfo serverInfo = output.getServerInfo();
                Movie movie = serverInfo.getMovie();
                Show shows = serverInfo.getShow();
                if (ismovie) {
                    return movie.getUsername();
                } else {
                    return shows.getUsername();
                }
            } else {
                Logger.log(logTag, "getusername: Something went wrong");
            }
        } else {
            Logger.log(logTag, "getusername:3 ");
            return connectionInfoModel.getUsername();
        }
        return "";
    }

    /**
     * Like getLiveTvUrl but choosing between the movie and show sections; a non-Xtream section
     * yields "", which the category steps then hold in currentUrl.
     */
    public static String getVodUrl(boolean ismovie, ConnectionInfoModel connectionInfoModel) {
        if (isCodeMode(connectionInfoModel)) {
            if (connectionInfoModel.getCodelogindata() != null) {
                Gson gson = new Gson();
                ModelServerinfo output = gson.fromJson(connectionInfoModel.getCodelogindata(), ModelServerinfo.class);
                ServerInfo serverInfo = output.getServerInfo();
                Movie movie = serverInfo.getMovie();
                Show shows = serverInfo.getShow();
                if (ismovie) {
                    if (movie.getType().equalsIgnoreCase("Xtream")) {
                        return movie.getUrl() + "/player_api.php";
                    }
                } else {
                    if (shows.getType().equalsIgnoreCase("Xtream")) {
                        return shows.getUrl() + "/player_api.php";
                    }
                }
            } else {
                Logger.log(logTag, "getmovieseriesurl: Something went wrong");
            }
        } else {
            return connectionInfoModel.getDomain_url() + "/player_api.php";
        }
        return "";
    }

    /**
     * Password counterpart of getVodUsername, read through getPassowrd.
     */
    public static String getVodPassword(boolean ismovie, ConnectionInfoModel connectionInfoModel) {
        if (isCodeMode(connectionInfoModel)) {
            if (connectionInfoModel.getCodelogindata() != null) {
                Gson gson = new Gson();
                ModelServerinfo output = gson.fromJson(connectionInfoModel.getCodelogindata(), ModelServerinfo.class);
                ServerInfo serverInfo = output.getServerInfo();
                Movie movie = serverInfo.getMovie();
                Show shows = serverInfo.getShow();
                if (ismovie) {
                    return movie.getPassowrd();
                } else {
                    return shows.getPassowrd();
                }
            } else {
                Logger.log(logTag, "getusername: Something went wrong");
            }
        } else {
            return connectionInfoModel.getPassword();
        }
        return "";
    }

    /**
     * Collects the category names of the stored recent items that belong to this connection,
     * keeping live channels, movies and series whose connection id matches. Duplicates stay in the
     * list, which the parse methods only test for membership. reqFor goes to the repository
     * unchanged; every caller in this class passes "".
     */
    public static ArrayList<String> getArchiveCategoryNames(String reqFor, Context mContext, ConnectionInfoModel connectionInfoModel) {
        ArrayList<String> archivelist = new ArrayList<>();
        List<BaseModel> baseModelList = PlaylistRepository.initialize(mContext).getRecentItems(connectionInfoModel.getUid(), reqFor);
        Logger.log("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        Logger.log("previouslyFavourite123_favouriteList", String.valueOf(baseModelList.size()));
        for (int i = 0; i < baseModelList.size(); i++) {
            BaseModel baseModel = baseModelList.get(i);
            Logger.log("previouslyFavourite123_baseModel", String.valueOf(baseModel));
            if (baseModel instanceof LiveChannelModel) {
                LiveChannelModel liveChannelModel = (LiveChannelModel) baseModel;
                if (liveChannelModel.getConnection_id() == connectionInfoModel.getUid()) {
                    archivelist.add(liveChannelModel.getCategory_name());
                }
            } else if (baseModel instanceof VodModel) {
                VodModel vodModel = (VodModel) baseModel;
                if (vodModel.getConnection_id() == connectionInfoModel.getUid()) {
                    archivelist.add(vodModel.getCategory_name());
                }
            } else if (baseModel instanceof SeriesModel) {
                SeriesModel seriesModel = (SeriesModel) baseModel;
                if (seriesModel.getConnection_id() == connectionInfoModel.getUid()) {
                    archivelist.add(seriesModel.getCategory_name());
                }
            }
        }
        return archivelist;
    }

    /**
     * Same as getArchiveCategoryNames, but live entries are matched as LiveChannelModel247 instead
     * of LiveChannelModel.
     */
    public static ArrayList<String> get247ArchiveCategoryNames(String reqFor, Context mContext, ConnectionInfoModel connectionInfoModel) {
        ArrayList<String> archivelist = new ArrayList<>();
        List<BaseModel> baseModelList = PlaylistRepository.initialize(mContext).getRecentItems(connectionInfoModel.getUid(), reqFor);
        Logger.log("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        Logger.log("previouslyFavourite123_favouriteList", String.valueOf(baseModelList.size()));
        for (int i = 0; i < baseModelList.size(); i++) {
            BaseModel baseModel = baseModelList.get(i);
            Logger.log("previouslyFavourite123_baseModel", String.valueOf(baseModel));
            if (baseModel instanceof LiveChannelModel247) {
                LiveChannelModel247 liveChannelModel247 = (LiveChannelModel247) baseModel;
                if (liveChannelModel247.getConnection_id() == connectionInfoModel.getUid()) {
                    archivelist.add(liveChannelModel247.getCategory_name());
                }
            } else if (baseModel instanceof VodModel) {
                VodModel vodModel = (VodModel) baseModel;
                if (vodModel.getConnection_id() == connectionInfoModel.getUid()) {
                    archivelist.add(vodModel.getCategory_name());
                }
            } else if (baseModel instanceof SeriesModel) {
                SeriesModel seriesModel = (SeriesModel) baseModel;
                if (seriesModel.getConnection_id() == connectionInfoModel.getUid()) {
                    archivelist.add(seriesModel.getCategory_name());
                }
            }
        }
        return archivelist;
    }

    /**
     * Names of the stored history items for this connection, used to restore favourites by name.
     * Live entries come wrapped with EPG data and are unwrapped through getLiveTVModel. Matching
     * is by exact name, so an item renamed on the server comes back without its favourite flag.
     */
    public static ArrayList<String> getFavouriteNames(Context mContext, ConnectionInfoModel connectionInfoModel) {
        ArrayList<String> favouriteNameList = new ArrayList<>();
        List<BaseModel> favouriteList = PlaylistRepository.initialize(mContext).getHistoryItems(connectionInfoModel.getUid());
        Logger.log("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        Logger.log("previouslyFavourite123_favouriteList", String.valueOf(favouriteList.size()));
        for (int i = 0; i < favouriteList.size(); i++) {
            BaseModel baseModel = favouriteList.get(i);
            Logger.log("previouslyFavourite123_baseModel", String.valueOf(baseModel));
            if (baseModel instanceof LiveChannelWithEpgModel) {
                LiveChannelWithEpgModel liveChannelWithEpgModel = (LiveChannelWithEpgModel) baseModel;
                if (liveChannelWithEpgModel.getLiveTVModel().getConnection_id() == connectionInfoModel.getUid()) {
                    favouriteNameList.add(liveChannelWithEpgModel.getLiveTVModel().getName());
                }
            } else if (baseModel instanceof VodModel) {
                VodModel vodModel = (VodModel) baseModel;
                if (vodModel.getConnection_id() == connectionInfoModel.getUid()) {
                    favouriteNameList.add(vodModel.getName());
                }
            } else if (baseModel instanceof SeriesModel) {
                SeriesModel seriesModel = (SeriesModel) baseModel;
                if (seriesModel.getConnection_id() == connectionInfoModel.getUid()) {
                    favouriteNameList.add(seriesModel.getName());
                }
            }
        }
        return favouriteNameList;
    }

    /**
     * 24/7 version of getFavouriteNames; wrapped live entries are LiveChannel247WithEpgModel.
     */
    public static ArrayList<String> get247FavouriteNames(Context mContext, ConnectionInfoModel connectionInfoModel) {
        ArrayList<String> favouriteNameList = new ArrayList<>();
        List<BaseModel> favouriteList = PlaylistRepository.initialize(mContext).getHistoryItems(connectionInfoModel.getUid());
        Logger.log("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        Logger.log("previouslyFavourite123_favouriteList", String.valueOf(favouriteList.size()));
        for (int i = 0; i < favouriteList.size(); i++) {
            BaseModel baseModel = favouriteList.get(i);
            Logger.log("previouslyFavourite123_baseModel", String.valueOf(baseModel));

            if (baseModel instanceof LiveChannel247WithEpgModel) {
                LiveChannel247WithEpgModel liveChannelWithEpgModel = (LiveChannel247WithEpgModel) baseModel;
                if (liveChannelWithEpgModel.getLiveTVModel().getConnection_id() == connectionInfoModel.getUid()) {
                    favouriteNameList.add(liveChannelWithEpgModel.getLiveTVModel().getName());
                }
            } else if (baseModel instanceof VodModel) {
                VodModel vodModel = (VodModel) baseModel;
                if (vodModel.getConnection_id() == connectionInfoModel.getUid()) {
                    favouriteNameList.add(vodModel.getName());
                }
            } else if (baseModel instanceof SeriesModel) {
                SeriesModel seriesModel = (SeriesModel) baseModel;
                if (seriesModel.getConnection_id() == connectionInfoModel.getUid()) {
                    favouriteNameList.add(seriesModel.getName());
                }
            }
        }
        return favouriteNameList;
    }

    /**
     * Names of the unlocked items for this connection; the parse methods set parental_control on
     * reloaded items that carry one of these names.
     */
    public static ArrayList<String> getParentalControlNames(String reqFor, Context mContext, ConnectionInfoModel connectionInfoModel) {
        ArrayList<String> unlockdList = new ArrayList<>();
        List<BaseModel> favouriteList = PlaylistRepository.initialize(mContext).getUnlockedItems(connectionInfoModel.getUid(), reqFor);
        Logger.log("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        Logger.log("previouslyFavourite123_favouriteList", String.valueOf(favouriteList.size()));
        for (int i = 0; i < favouriteList.size(); i++) {
            BaseModel baseModel = favouriteList.get(i);
            Logger.log("previouslyFavourite123_baseModel", String.valueOf(baseModel));
            if (baseModel instanceof LiveChannelWithEpgModel) {
                LiveChannelModel liveChannelModel = ((LiveChannelWithEpgModel) baseModel).getLiveTVModel();
                if (liveChannelModel.getConnection_id() == connectionInfoModel.getUid()) {
                    unlockdList.add(liveChannelModel.getName());
                }
            } else if (baseModel instanceof VodModel) {
                VodModel vodModel = (VodModel) baseModel;
                if (vodModel.getConnection_id() == connectionInfoModel.getUid()) {
                    unlockdList.add(vodModel.getName());
                }
            } else if (baseModel instanceof SeriesModel) {
                SeriesModel seriesModel = (SeriesModel) baseModel;
                if (seriesModel.getConnection_id() == connectionInfoModel.getUid()) {
                    unlockdList.add(seriesModel.getName());
                }
            }
        }
        return unlockdList;
    }

    /**
     * 24/7 version of getParentalControlNames; live entries are plain LiveChannelModel247 here
     * rather than wrapped models.
     */
    public static ArrayList<String> get247ParentalControlNames(String reqFor, Context mContext, ConnectionInfoModel connectionInfoModel) {
        ArrayList<String> unlockdList = new ArrayList<>();
        List<BaseModel> favouriteList = PlaylistRepository.initialize(mContext).getUnlockedItems(connectionInfoModel.getUid(), reqFor);
        Logger.log("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        Logger.log("previouslyFavourite123_favouriteList", String.valueOf(favouriteList.size()));
        for (int i = 0; i < favouriteList.size(); i++) {
            BaseModel baseModel = favouriteList.get(i);
            Logger.log("previouslyFavourite123_baseModel", String.valueOf(baseModel));
            if (baseModel instanceof LiveChannelModel247) {
                LiveChannelModel247 liveChannelModel247 = (LiveChannelModel247) baseModel;
                if (liveChannelModel247.getConnection_id() == connectionInfoModel.getUid()) {
                    unlockdList.add(liveChannelModel247.getName());
                }
            } else if (baseModel instanceof VodModel) {
                VodModel vodModel = (VodModel) baseModel;
                if (vodModel.getConnection_id() == connectionInfoModel.getUid()) {
                    unlockdList.add(vodModel.getName());
                }
            } else if (baseModel instanceof SeriesModel) {
                SeriesModel seriesModel = (SeriesModel) baseModel;
                if (seriesModel.getConnection_id() == connectionInfoModel.getUid()) {
                    unlockdList.add(seriesModel.getName());
                }
            }
        }
        return unlockdList;
    }

    /**
     * Names of the stored playlist items for this connection; parseLiveTv compares channel names
     * against it to restore the per-channel archive flag.
     */
    public static ArrayList<String> getChannelArchiveNames(String reqFor, Context mContext, ConnectionInfoModel connectionInfoModel) {
        ArrayList<String> archivelist = new ArrayList<>();
        List<BaseModel> baseModelList = PlaylistRepository.initialize(mContext).getPlaylistItems(connectionInfoModel.getUid(), reqFor);
        Logger.log("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        Logger.log("previouslyFavourite123_favouriteList", String.valueOf(baseModelList.size()));
        for (int i = 0; i < baseModelList.size(); i++) {
            BaseModel baseModel = baseModelList.get(i);
            Logger.log("previouslyFavourite123_baseModel", String.valueOf(baseModel));
            if (baseModel instanceof LiveChannelModel) {
                LiveChannelModel liveChannelModel = (LiveChannelModel) baseModel;
                if (liveChannelModel.getConnection_id() == connectionInfoModel.getUid()) {
                    archivelist.add(liveChannelModel.getName());
                }
            } else if (baseModel instanceof VodModel) {
                VodModel vodModel = (VodModel) baseModel;
                if (vodModel.getConnection_id() == connectionInfoModel.getUid()) {
                    archivelist.add(vodModel.getName());
                }
            } else if (baseModel instanceof SeriesModel) {
                SeriesModel seriesModel = (SeriesModel) baseModel;
                if (seriesModel.getConnection_id() == connectionInfoModel.getUid()) {
                    archivelist.add(seriesModel.getName());
                }
            }
        }
        return archivelist;
    }

    /**
     * 24/7 version of getChannelArchiveNames with LiveChannelModel247 entries.
     */
    public static ArrayList<String> get247ChannelArchiveNames(String reqFor, Context mContext, ConnectionInfoModel connectionInfoModel) {
        ArrayList<String> channelNameList = new ArrayList<>();
        List<BaseModel> channelItemList = PlaylistRepository.initialize(mContext).getPlaylistItems(connectionInfoModel.getUid(), reqFor);
        Logger.log("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        Logger.log("previouslyFavourite123_favouriteList", String.valueOf(channelItemList.size()));
        for (int i = 0; i < channelItemList.size(); i++) {
            BaseModel baseModel = channelItemList.get(i);
            Logger.log("previouslyFavourite123_baseModel", String.valueOf(baseModel));
            if (baseModel instanceof LiveChannelModel247) {
                LiveChannelModel247 liveChannelModel247 = (LiveChannelModel247) baseModel;
                if (liveChannelModel247.getConnection_id() == connectionInfoModel.getUid()) {
                    channelNameList.add(liveChannelModel247.getName());
                }
            } else if (baseModel instanceof VodModel) {
                VodModel vodModel = (VodModel) baseModel;
                if (vodModel.getConnection_id() == connectionInfoModel.getUid()) {
                    channelNameList.add(vodModel.getName());
                }
            } else if (baseModel instanceof SeriesModel) {
                SeriesModel seriesModel = (SeriesModel) baseModel;
                if (seriesModel.getConnection_id() == connectionInfoModel.getUid()) {
                    channelNameList.add(seriesModel.getName());
                }
            }
        }
        return channelNameList;
    }

    /**
     * True only in code mode when the show section's type is "m3u" in any letter case; an
     * exception while reading codelogindata is printed and the result is false.
     */
    public static boolean isSeriesM3u(ConnectionInfoModel connectionInfoModel) {
        boolean type_check = false;
        try {
            if (isCodeMode(connectionInfoModel)) {
                if (connectionInfoModel.getCodelogindata() != null) {
                    ModelServerinfo serverinfo = new Gson().fromJson(connectionInfoModel.getCodelogindata(), ModelServerinfo.class);
                    if (serverinfo != null) {
                        ServerInfo serverInfo = serverinfo.getServerInfo();
                        if (serverInfo.getShow() != null && serverInfo.getShow().getType() != null) {
                            if (serverInfo.getShow().getType().equalsIgnoreCase("m3u")) {
                                return true;
                            }
                        }
                    }
                } else {
                    Logger.log(logTag, "isSeriesM3u: Something went wrong");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type_check;
    }

    /**
     * Stores the channels in jsonString for the connection after reading every previous name list.
     * The static is247 flag picks the branch: 24/7 channels are saved one by one, ordinary live
     * channels in batches of batchSize. Favourite, parental and channel archive flags are restored
     * by channel name, the category archive flag by category name. Any exception sets parseFailed.
     */
    public static void parseLiveTv(String jsonString, Context mContext, ConnectionInfoModel connectionInfoModel, String jError, String logTag, HashMap<String, String> category_map) {
        Logger.log(logTag, "parseLivetv: called...........1" + "");
        try {
            retried = false;
            ObjectMapper mapper = new ObjectMapper();
            ArrayList<LiveChannelModel> liveTVModels = new ArrayList<>();
            ArrayList<String> previouslyFavourite = getFavouriteNames(mContext, connectionInfoModel);
            // Live and 24/7 lists are all loaded whichever branch runs; each branch reads only its
            // own four.
            ArrayList<String> previouslyFavourite247 = get247FavouriteNames(mContext, connectionInfoModel);
            ArrayList<String> previouslyParental = getParentalControlNames("", mContext, connectionInfoModel);
            ArrayList<String> previouslyParental247 = get247ParentalControlNames("", mContext, connectionInfoModel);
            ArrayList<String> previouslyArchive = getArchiveCategoryNames("", mContext, connectionInfoModel);
            ArrayList<String> previouslyArchive247 = get247ArchiveCategoryNames("", mContext, connectionInfoModel);
            ArrayList<String> previouslyChannelArchive = getChannelArchiveNames("", mContext, connectionInfoModel);
            ArrayList<String> previouslyChannelArchive247 = get247ChannelArchiveNames("", mContext, connectionInfoModel);
            if (is247) {
                // The 24/7 branch removes the connection's categories once the reply is read. The live
                // branch clears the connection's channels instead.
                byte[] bytes = jsonString.getBytes();
                // Jackson maps the whole array in one call; a malformed reply throws here, before
                // removeConnectionCategories, so nothing is removed.
                LiveChannelModelDummy[] live_streams_mModels = mapper.readValue(bytes, LiveChannelModelDummy[].class);
                PlaylistRepository.initialize(mContext).removeConnectionCategories(connectionInfoModel.getUid());
                for (LiveChannelModelDummy live_streams_mModel : live_streams_mModels) {
                    LiveChannelModel247 liveTVModel = new LiveChannelModel247();
                    liveTVModel.setConnection_id(connectionInfoModel.getUid());
                    liveTVModel.setNum(((Number) live_streams_mModel.getNum()).longValue());
                    if (asString(live_streams_mModel.getName()) == null && asString(live_streams_mModel.getName()).equals("null") && (asString(live_streams_mModel.getName()).isEmpty())) {
                        liveTVModel.setName("");
                    } else {
                        liveTVModel.setName(asString(live_streams_mModel.getName()));
                    }
                    // Every 24/7 channel gets stream type "24_7" whatever the reply says.
                    liveTVModel.setStream_type("24_7");
                    liveTVModel.setStream_id(asString(live_streams_mModel.getStream_id()));
                    if (asString(live_streams_mModel.getStream_icon()) == null && asString(live_streams_mModel.getStream_icon()).equals("null") && (asString(live_streams_mModel.getStream_icon()).isEmpty())) {
                        liveTVModel.setStream_icon("");
                    } else {
                        liveTVModel.setStream_icon(asString(live_streams_mModel.getStream_icon()));
                    }
                    liveTVModel.setEpg_channel_id(asString(live_streams_mModel.getEpg_channel_id()));
                    liveTVModel.setAdded(asString(live_streams_mModel.getAdded()));
                    // Category lookup: an id of type String or Integer is stored as text and
                    // looked up in category_map; the name is everything before the last underscore
                    // and the index the number after it, so "7" → "Kids_TV_3" gives name "Kids_TV"
                    // and index 3. An id missing from the map, or of another type such as Long,
                    // makes the channel Uncategorised; with a null map only the id is set, and a
                    // null id sets nothing.
                    if (live_streams_mModel.getCategory_id() != null) {
                        Object category_id = live_streams_mModel.getCategory_id();
                        if (category_id instanceof String || category_id instanceof Integer) {
                            liveTVModel.setCategory_id(asString(live_streams_mModel.getCategory_id()));
                            if (category_map != null) {
                                String categoryidName = category_map.get(liveTVModel.getCategory_id());
                                if (categoryidName != null && categoryidName.contains("_")) {
                                    String category_name = categoryidName.substring(0, categoryidName.lastIndexOf("_"));
                                    int default_category_index = Integer.parseInt(categoryidName.substring(categoryidName.lastIndexOf("_") + 1));
                                    liveTVModel.setCategory_name(category_name);
                                    liveTVModel.setDefault_category_index(default_category_index);
                                } else {
                                    setUncategorised(liveTVModel);
                                }
                            }
                        } else {
                            setUncategorised(liveTVModel);
                        }
                    }
                    if (live_streams_mModel.getCustom_sid() != null) {
                        liveTVModel.setCustom_sid(asString(live_streams_mModel.getCustom_sid()));
                    }
                    if (live_streams_mModel.getTv_archive() != null) {
                        liveTVModel.setTv_archive(asString(live_streams_mModel.getTv_archive()));
                    }
                    if (live_streams_mModel.getDirect_source() != null) {
                        liveTVModel.setDirect_source(asString(live_streams_mModel.getDirect_source()));
                    }
                    if (live_streams_mModel.getTv_archive_duration() != null) {
                        liveTVModel.setTv_archive_duration(asString(live_streams_mModel.getTv_archive_duration()));
                    }

                    Logger.log("previouslyFavourite123_getName", String.valueOf(liveTVModel.getName()));
                    // Flags are reapplied by membership: a channel named like a stored 24/7
                    // favourite is favourite again, and the archive flag compares the category
                    // name. An empty list gives false, the same result as a miss.
                    if (previouslyFavourite247.size() > 0) {
                        if (previouslyFavourite247.contains(liveTVModel.getName())) {
                            liveTVModel.setFavourite(true);
                        } else {
                            liveTVModel.setFavourite(false);
                        }
                    } else {
                        liveTVModel.setFavourite(false);
                    }

                    if (previouslyArchive247.size() > 0) {
                        if (previouslyArchive247.contains(liveTVModel.getCategory_name())) {
                            Logger.log("previouslyFavourite123_getName", "iffff");
                            liveTVModel.setArchive(true);
                        } else {
                            liveTVModel.setArchive(false);
                        }
                    } else {
                        liveTVModel.setArchive(false);
                    }
                    if (previouslyChannelArchive247.size() > 0) {
                        if (previouslyChannelArchive247.contains(liveTVModel.getName())) {
                            liveTVModel.setChannelarchive(true);
                        } else {
                            liveTVModel.setChannelarchive(false);
                        }
                    } else {
                        liveTVModel.setChannelarchive(false);
                    }
                    if (previouslyParental247.size() > 0) {
                        if (previouslyParental247.contains(liveTVModel.getName())) {
                            liveTVModel.setParental_control(true);
                        } else {
                            liveTVModel.setParental_control(false);
                        }
                    } else {
                        liveTVModel.setParental_control(false);
                    }
                    // Each 24/7 channel is saved as soon as it is built.
                    PlaylistRepository.initialize(mContext).saveLiveChannel247(liveTVModel);
                }
                PlaylistRepository.initialize(mContext).updateConnectionTime(System.currentTimeMillis(), connectionInfoModel.getUid());
                // The lists are local, so clearing them only releases their contents before the
                // method returns.
                previouslyArchive.clear();
                previouslyChannelArchive.clear();
                previouslyChannelArchive247.clear();
                previouslyFavourite.clear();
                previouslyFavourite247.clear();
                previouslyParental.clear();
                previouslyParental247.clear();
            } else {
                Logger.log(logTag, "parseLivetv: called...........2");
                byte[] bytes = jsonString.getBytes();
                LiveChannelModelDummy[] live_streams_mModels = mapper.readValue(bytes, LiveChannelModelDummy[].class);
                // The live branch removes the stored channels only after the reply has been
                // mapped, so a malformed reply leaves them in place.
                PlaylistRepository.initialize(mContext).clearLiveChannels(connectionInfoModel.getUid());
                Logger.log(logTag, "parseLivetv: called...........3");
                for (LiveChannelModelDummy live_streams_mModel : live_streams_mModels) {
                    LiveChannelModel liveTVModel = new LiveChannelModel();
                    liveTVModel.setConnection_id(connectionInfoModel.getUid());
                    liveTVModel.setNum(((Number) live_streams_mModel.getNum()).longValue());
                    if (asString(live_streams_mModel.getName()) == null && asString(live_streams_mModel.getName()).equals("null") && (asString(live_streams_mModel.getName()).isEmpty())) {
                        liveTVModel.setName("");
                    } else {
                        liveTVModel.setName(asString(live_streams_mModel.getName()));
                    }
                    if (asString(live_streams_mModel.getStream_type()) != null) {
                        // "created_live" is stored as "live"; other values are kept. asString
                        // returns "" rather than null, so this setter runs for every channel,
                        // possibly with "".
                        liveTVModel.setStream_type(asString(live_streams_mModel.getStream_type()).equals("created_live") ? "live" : asString(live_streams_mModel.getStream_type()));
                    }
                    liveTVModel.setStream_id(asString(live_streams_mModel.getStream_id()));
                    if (asString(live_streams_mModel.getStream_icon()) == null && asString(live_streams_mModel.getStream_icon()).equals("null") && (asString(live_streams_mModel.getStream_icon()).isEmpty())) {
                        liveTVModel.setStream_icon("");
                    } else {
                        liveTVModel.setStream_icon(asString(live_streams_mModel.getStream_icon()));
                    }
                    liveTVModel.setEpg_channel_id(asString(live_streams_mModel.getEpg_channel_id()));
                    liveTVModel.setAdded(asString(live_streams_mModel.getAdded()));
                    if (live_streams_mModel.getCategory_id() != null) {
                        Object category_id = live_streams_mModel.getCategory_id();
                        if (category_id instanceof String || category_id instanceof Integer) {
                            liveTVModel.setCategory_id(asString(live_streams_mModel.getCategory_id()));
                            if (category_map != null) {
                                String categoryidName = category_map.get(liveTVModel.getCategory_id());
                                if (categoryidName != null && categoryidName.contains("_")) {
                                    String category_name = categoryidName.substring(0, categoryidName.lastIndexOf("_"));
                                    int default_category_index = Integer.parseInt(categoryidName.substring(categoryidName.lastIndexOf("_") + 1));
                                    liveTVModel.setCategory_name(category_name);
                                    liveTVModel.setDefault_category_index(default_category_index);
                                } else {
                                    setUncategorised(liveTVModel);
                                }
                            }
                        } else {
                            setUncategorised(liveTVModel);
                        }
                    }
                    if (live_streams_mModel.getCustom_sid() != null) {
                        liveTVModel.setCustom_sid(asString(live_streams_mModel.getCustom_sid()));
                    }
                    if (live_streams_mModel.getTv_archive() != null) {
                        liveTVModel.setTv_archive(asString(live_streams_mModel.getTv_archive()));
                    }
                    if (live_streams_mModel.getDirect_source() != null) {
                        liveTVModel.setDirect_source(asString(live_streams_mModel.getDirect_source()));
                    }
                    if (live_streams_mModel.getTv_archive_duration() != null) {
                        liveTVModel.setTv_archive_duration(asString(live_streams_mModel.getTv_archive_duration()));
                    }

                    // Same membership rules as the 24/7 branch, using the ordinary live lists.
                    if (previouslyFavourite != null && previouslyFavourite.size() > 0) {
                        if (previouslyFavourite.contains(liveTVModel.getName())) {
                            liveTVModel.setFavourite(true);
                        } else {
                            liveTVModel.setFavourite(false);
                        }
                    } else {
                        liveTVModel.setFavourite(false);
                    }
                    if (previouslyArchive != null && previouslyArchive.size() > 0) {
                        if (previouslyArchive.contains(liveTVModel.getCategory_name())) {
                            liveTVModel.setArchive(true);
                        } else {
                            liveTVModel.setArchive(false);
                        }
                    } else {
                        liveTVModel.setArchive(false);
                    }
                    if (previouslyChannelArchive != null && previouslyChannelArchive.size() > 0) {
                        if (previouslyChannelArchive.contains(liveTVModel.getName())) {
                            liveTVModel.setChannelarchive(true);
                        } else {
                            liveTVModel.setChannelarchive(false);
                        }
                    } else {
                        liveTVModel.setChannelarchive(false);
                    }
                    if (previouslyParental != null && previouslyParental.size() > 0) {
                        if (previouslyParental.contains(liveTVModel.getName())) {
                            liveTVModel.setParental_control(true);
                        } else {
                            liveTVModel.setParental_control(false);
                        }
                    } else {
                        liveTVModel.setParental_control(false);
                    }
                    liveTVModels.add(liveTVModel);
                    // Flushing at exactly batchSize means the buffer never holds more than 5,000
                    // models.
                    if (liveTVModels.size() == batchSize) {
                        PlaylistRepository.initialize(mContext).saveLiveChannels(liveTVModels);
                        liveTVModels.clear();
                    }
                }
                Logger.log(logTag, "parseLivetv: called...........4 liveChannelModelArrayList size:" + liveTVModels.size());
                // Saves the remainder, which is empty when the channel count is an exact multiple
                // of batchSize, then records the update time.
                PlaylistRepository.initialize(mContext).saveLiveChannels(liveTVModels);
                PlaylistRepository.initialize(mContext).updateLastUpdateTime(System.currentTimeMillis(), connectionInfoModel.getUid());
                Logger.log(logTag, "parseLivetv: called...........5");
                if (previouslyArchive != null) {
                    previouslyArchive.clear();
                }
                if (previouslyArchive247 != null) {
                    previouslyArchive247.clear();
                }
                if (previouslyChannelArchive != null) {
                    previouslyChannelArchive.clear();
                }
                if (previouslyChannelArchive247 != null) {
                    previouslyChannelArchive247.clear();
                }
                if (previouslyFavourite != null) {
                    previouslyFavourite.clear();
                }
                if (previouslyFavourite247 != null) {
                    previouslyFavourite247.clear();
                }
                if (previouslyParental != null) {
                    previouslyParental.clear();
                }
                if (previouslyParental247 != null) {
                    previouslyParental247.clear();
                }
                Logger.log(logTag, "parseLivetv: called...........6");
            }
        } catch (Exception e) {
            e.printStackTrace();
            parseFailed = true;
        }
    }

    /**
     * Replaces the connection's movies with those in jsonString. num and the ratings go through
     * toInt, the added time through Logger.parseDate, and category, favourite, parental and
     * archive values follow the rules in parseLiveTv. Models are saved in batches of batchSize. An
     * Exception or OutOfMemoryError sets parseFailed, which movieStreamListener.onSuccess reads.
     */
    public static void parseVod(String jsonString, Context mContext, ConnectionInfoModel connectionInfoModel, String jError, String logTag, HashMap<String, String> category_map) {
        try {
            retried = false;
            ObjectMapper mapper = new ObjectMapper();
            ArrayList<VodModel> vodModels = new ArrayList<>();
            ArrayList<String> previouslyFavourite = getFavouriteNames(mContext, connectionInfoModel);
            ArrayList<String> previouslyParental = getParentalControlNames("", mContext, connectionInfoModel);
            ArrayList<String> previouslyArchive = getArchiveCategoryNames("", mContext, connectionInfoModel);
            // The connection's VOD rows are cleared only after the flag lists and the new array are
            // read, so an unreadable reply leaves them stored.
            byte[] bytes = jsonString.getBytes();
            VodModelDummy[] vod_mModels = mapper.readValue(bytes, VodModelDummy[].class);
            PlaylistRepository.initialize(mContext).clearVodForConnection(connectionInfoModel);
            for (VodModelDummy vod_mModel : vod_mModels) {
                VodModel vodModel = new VodModel();
                vodModel.setConnection_id(connectionInfoModel.getUid());
                // toInt turns a numeric string or number into int, so "15" and 15 both give 15.
                vodModel.setNum(toInt(vod_mModel.getNum()));

                if (asString(vod_mModel.getName()) == null && asString(vod_mModel.getName()).equals("null") && (asString(vod_mModel.getName()).isEmpty())) {
                    vodModel.setName("");
                } else {
                    vodModel.setName(asString(vod_mModel.getName()));
                }
                // stream_type, custom_sid, container_extension and direct_source are cast straight
                // to String; a value of another type throws ClassCastException and abandons the
                // whole parse with parseFailed set.
                vodModel.setStream_type((String) vod_mModel.getStream_type());
                // The stored id is String.valueOf of the raw value whichever arm is taken, so 42
                // becomes "42".
                vodModel.setStream_id(String.valueOf(!(vod_mModel.getStream_id() instanceof Long) && !(vod_mModel.getStream_id() instanceof Integer) && !(vod_mModel.getStream_id() instanceof Number) ? vod_mModel.getStream_id() : vod_mModel.getStream_id()));
                if (asString(vod_mModel.getStream_icon()) == null && asString(vod_mModel.getStream_icon()).equals("null") && (asString(vod_mModel.getStream_icon()).isEmpty())) {
                    vodModel.setStream_icon("");
                } else {
                    vodModel.setStream_icon(asString(vod_mModel.getStream_icon()));
                }
                vodModel.setRating(toInt(vod_mModel.getRating()));
                vodModel.setRating_5based(toInt(vod_mModel.getRating_5based()));
                // added is converted by Logger.parseDate from its text form.
                vodModel.setAdded(Logger.parseDate(asString(vod_mModel.getAdded())));
                if (vod_mModel.getCategory_id() != null) {
                    Object category_id = vod_mModel.getCategory_id();
                    if (category_id instanceof String || category_id instanceof Integer) {
                        vodModel.setCategory_id(asString(vod_mModel.getCategory_id()));
                        if (category_map != null) {
                            String categoryidName = category_map.get(vodModel.getCategory_id());
                            if (categoryidName != null && categoryidName.contains("_")) {
                                String category_name = categoryidName.substring(0, categoryidName.lastIndexOf("_"));
                                int default_category_index = Integer.parseInt(categoryidName.substring(categoryidName.lastIndexOf("_") + 1));
                                vodModel.setCategory_name(category_name);
                                vodModel.setDefault_category_index(default_category_index);
                            } else {
                                setUncategorised(vodModel);
                            }
                        }
                    } else {
                        setUncategorised(vodModel);
                    }
                }
                vodModel.setCustom_sid((String) vod_mModel.getCustom_sid());
                vodModel.setContainer_extension((String) vod_mModel.getContainer_extension());
                vodModel.setDirect_source((String) vod_mModel.getDirect_source());
                // Favourite and parental flags match the movie name; the archive flag matches its
                // category name.
                if (previouslyFavourite != null && previouslyFavourite.size() > 0) {
                    if (previouslyFavourite.contains(vodModel.getName())) {
                        vodModel.setFavourite(true);
                    } else {
                        vodModel.setFavourite(false);
                    }
                } else {
                    vodModel.setFavourite(false);
                }

                if (previouslyParental != null && !previouslyParental.isEmpty()) {
                    if (previouslyParental.contains(vodModel.getName())) {
                        vodModel.setParental_control(true);
                    } else {
                        vodModel.setParental_control(false);
                    }
                } else {
                    vodModel.setParental_control(false);
                }

                if (previouslyArchive != null && !previouslyArchive.isEmpty()) {
                    if (previouslyArchive.contains(vodModel.getCategory_name())) {
                        vodModel.setArchive(true);
                    } else {
                        vodModel.setArchive(false);
                    }
                } else {
                    vodModel.setArchive(false);
                }

                vodModels.add(vodModel);
                // Batch flush at exactly batchSize, like the live branch.
                if (vodModels.size() == batchSize) {
                    PlaylistRepository.initialize(mContext).saveVodList(vodModels);
                    vodModels.clear();
                }
            }
            PlaylistRepository.initialize(mContext).saveVodList(vodModels);
            PlaylistRepository.initialize(mContext).updateVodTime(System.currentTimeMillis(), connectionInfoModel.getUid());
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
            parseFailed = true;
            mContext.getString(R.string.unknown);
        }
    }

    /**
     * Replaces the connection's series with those in jsonString, saving in batches of batchSize
     * through replaceSeriesList and then recording the series time. Text fields go through
     * asString, ratings through toInt and last_modified through Logger.parseDate; categories and
     * flags follow the same rules as parseVod. An exception is printed and ends the parse, leaving
     * parseFailed untouched.
     */
    public static void parseSeries(String jsonString, Context mContext, ConnectionInfoModel connectionInfoModel, String jError, String logTag, HashMap<String, String> category_map) {
        try {
            retried = false;
            ObjectMapper mapper = new ObjectMapper();
            ArrayList<SeriesModel> seriesModels = new ArrayList<>();
            ArrayList<String> previouslyFavourite = getFavouriteNames(mContext, connectionInfoModel);
            ArrayList<String> previouslyParental = getParentalControlNames("", mContext, connectionInfoModel);
            ArrayList<String> previouslyArchive = getArchiveCategoryNames("", mContext, connectionInfoModel);
            // Series rows for the connection are cleared after the flag lists and the new array are
            // read, so an unreadable reply leaves them stored.
            byte[] bytes = jsonString.getBytes();
            SeriesModelDummy[] seriesModelDummies = mapper.readValue(bytes, SeriesModelDummy[].class);
            PlaylistRepository.initialize(mContext).clearSeriesForConnection(connectionInfoModel);
            for (SeriesModelDummy series_mmodel : seriesModelDummies) {
                SeriesModel seriesModel = new SeriesModel();
                seriesModel.setConnection_id(connectionInfoModel.getUid());
                seriesModel.setNum(((Number) series_mmodel.getNum()).longValue());

                if (asString(series_mmodel.getName()) == null && asString(series_mmodel.getName()).equals("null") && (asString(series_mmodel.getName()).isEmpty())) {
                    seriesModel.setName("");
                } else {
                    seriesModel.setName(asString(series_mmodel.getName()));
                }
                if (series_mmodel.getCategory_id() != null) {
                    Object category_id = series_mmodel.getCategory_id();
                    if (category_id instanceof String || category_id instanceof Integer) {
                        seriesModel.setCategory_id(asString(series_mmodel.getCategory_id()));
                        if (category_map != null) {
                            String categoryidName = category_map.get(seriesModel.getCategory_id());
                            Logger.log("category123_id", category_id + "--" + seriesModel.getName() + "--" + categoryidName);
                            // TextUtils.isEmpty also sends an empty mapped name to Uncategorised,
                            // not only a missing one.
                            if (!TextUtils.isEmpty(categoryidName) && categoryidName.contains("_")) {
                                String category_name = categoryidName.substring(0, categoryidName.lastIndexOf("_"));
                                Logger.log("category123_category_name", category_name);
                                int default_category_index = Integer.parseInt(categoryidName.substring(categoryidName.lastIndexOf("_") + 1));
                                Logger.log("category123_default_category_index", default_category_index + "");
                                seriesModel.setCategory_name(category_name);
                                seriesModel.setDefault_category_index(default_category_index);
                            } else {
                                setUncategorised(seriesModel);
                            }
                        }
                    } else {
                        setUncategorised(seriesModel);
                    }
                }
                // cover is stored as the stream icon; asString gives "" for a missing value.
                seriesModel.setSeries_id(asString(series_mmodel.getSeries_id()));
                if (asString(series_mmodel.getCover()) == null && asString(series_mmodel.getCover()).equals("null") && (asString(series_mmodel.getCover()).isEmpty())) {
                    seriesModel.setStream_icon("");
                } else {
                    seriesModel.setStream_icon(asString(series_mmodel.getCover()));
                }
                seriesModel.setPlot(asString(series_mmodel.getPlot()));
                seriesModel.setCast(asString(series_mmodel.getCast()));
                seriesModel.setDirector(asString(series_mmodel.getDirector()));
                seriesModel.setGenre(asString(series_mmodel.getGenre()));
                seriesModel.setRating(toInt(series_mmodel.getRating()));
                seriesModel.setRating_5based(toInt(series_mmodel.getRating_5based()));
                seriesModel.setReleaseDate(asString(series_mmodel.getReleaseDate()));
                seriesModel.setLast_modified(Logger.parseDate(asString(series_mmodel.getLast_modified())));
                seriesModel.setYoutube_trailer(asString(series_mmodel.getYoutube_trailer()));
                seriesModel.setEpisode_run_time(asString(series_mmodel.getEpisode_run_time()));
                // Only a JSONArray backdrop is used, and then only its first element; any other
                // form leaves backdrop_path unset.
                if (series_mmodel.getBackdrop_path() instanceof JSONArray) {
                    JSONArray jsonArray = (JSONArray) series_mmodel.getBackdrop_path();
                    if (jsonArray.length() > 0) {
                        seriesModel.setBackdrop_path(String.valueOf(jsonArray.get(0)));
                    }
                }
                Logger.log("previouslyFavourite123_getName", String.valueOf(seriesModel.getName()));
                if (previouslyFavourite != null && previouslyFavourite.size() > 0) {
                    if (previouslyFavourite.contains(seriesModel.getName())) {
                        seriesModel.setFavourite(true);
                    } else {
                        seriesModel.setFavourite(false);
                    }
                } else {
                    seriesModel.setFavourite(false);
                }

                if (previouslyParental != null && !previouslyParental.isEmpty()) {
                    if (previouslyParental.contains(seriesModel.getName())) {
                        seriesModel.setParental_control(true);
                    } else {
                        seriesModel.setParental_control(false);
                    }
                } else {
                    seriesModel.setParental_control(false);
                }
                if (previouslyArchive != null && !previouslyArchive.isEmpty()) {
                    if (previouslyArchive.contains(seriesModel.getCategory_name())) {
                        seriesModel.setArchive(true);
                    } else {
                        seriesModel.setArchive(false);
                    }
                } else {
                    seriesModel.setArchive(false);
                }
                seriesModels.add(seriesModel);
                if (seriesModels.size() == batchSize) {
                    // replaceSeriesList is called once per full batch and once more for the
                    // remainder after the loop.
                    PlaylistRepository.initialize(mContext).replaceSeriesList(seriesModels);
                    seriesModels.clear();
                }
            }

            PlaylistRepository.initialize(mContext).replaceSeriesList(seriesModels);
            PlaylistRepository.initialize(mContext).updateSeriesTime(System.currentTimeMillis(), connectionInfoModel.getUid());
        } catch (Exception e) {
            e.printStackTrace();
            mContext.getString(R.string.unknown);
        }

    }

    /**
     * Sets id and name to "Uncategorised" and the category index to 10000 for live channels,
     * movies and series; any other model type is left unchanged.
     */
    public static void setUncategorised(BaseModel model) {
        if (model instanceof LiveChannelModel) {
            LiveChannelModel liveChannelModel = (LiveChannelModel) model;
            liveChannelModel.setCategory_id("Uncategorised");
            liveChannelModel.setCategory_name("Uncategorised");
            liveChannelModel.setDefault_category_index(10000);
        } else if (model instanceof VodModel) {
            VodModel vodModel = (VodModel) model;
            vodModel.setCategory_id("Uncategorised");
            vodModel.setCategory_name("Uncategorised");
            vodModel.setDefault_category_index(10000);
        } else if (model instanceof SeriesModel) {
            SeriesModel seriesModel = (SeriesModel) model;
            seriesModel.setCategory_id("Uncategorised");
            seriesModel.setCategory_name("Uncategorised");
            seriesModel.setDefault_category_index(10000);
        }
    }

    /**
     * Converts a mapped JSON value to text and never returns null: null gives "", a Double 3.5
     * gives "3.5", an Integer 12 gives "12", a Long 9 gives "9", a String is returned as is, and
     * types such as Boolean give "".
     */
    public static String asString(Object object) {
        String value = "";
        if (object != null) {
            if (object instanceof Double) {
                value = String.valueOf((Double) object);
            } else if (object instanceof Integer) {
                value = ((Integer) object).toString();
            } else if (object instanceof Long) {
                value = Long.toString((Long) object);
            } else if (object instanceof Number) {
                value = ((Integer) object).toString();
            } else if (object instanceof String) {
                value = String.valueOf(object);
            }
        }
        return value;
    }

    /**
     * Converts a JSON number or numeric string to int. null gives 0. Strings are trimmed, and one
     * containing "." is rounded with Math.round, so "7.5" gives 8 and "-7.5" gives -7, while "12"
     * gives 12. Text that is not a number, such as "", throws NumberFormatException to the caller,
     * and the parse methods catch it.
     */
    public static int toInt(Object obj) {
        if (obj == null) {
            return 0;
        }

        if (obj instanceof String) {
            String temp = (String) obj;
            temp = temp.trim();
            if (temp.contains(".")) {
                Double tempdouble = Double.parseDouble(temp);
                long roundoff = Math.round(tempdouble);
                return (int) roundoff;
            } else {
                return Integer.parseInt(((String) obj).trim());
            }
        } else if (obj instanceof Float) {
            // Float and Double are rounded to the nearest integer, so 4.6 gives 5.
            return Math.round((Float) obj);
        } else if (obj instanceof Double) {
            return (int) Math.round((Double) obj);
        } else if (obj instanceof Long) {
            // intValue keeps the low 32 bits, so a Long of 4294967297 becomes 1.
            return ((Long) obj).intValue();
        } else if (obj instanceof Number) {
            return ((Integer) obj);
        }

        return (Integer) obj;
    }

}
