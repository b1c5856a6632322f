/*
 * Downloads one account's live, 24/7, movie and series catalogues, writes them into
 * FavoritesRepository, and then closes or opens MainActivity. onCreate binds the views, and
 * readIntentExtras loads the account and its flags. fetchData then picks a request chain from the
 * account type, the media type and, for accounts with an extended source config, the type of each
 * section. Sections whose type is "Xtream" request categories first; that listener fills
 * categoryMap with "name_index" values, which the stream parsers split back apart. Other sections
 * stream the reply into M3uParser. The listeners share currentUrl, categoryMap and static flags
 * such as is247Mode and categoryRetry, and they end the run through completeLoading and
 * finishLoading.
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity;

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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.Gson;
import com.brivetor.liteapp.iptvlite.player.app.MyApplication;
import com.purple.iptv.lite.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import g.b.k.c;
import app.iptv.player.shared.core.database.FavoritesRepository;
import app.iptv.player.shared.core.model.entity.Account;
import app.iptv.player.shared.core.model.entity.AppConfig;
import app.iptv.player.shared.core.model.entity.Channel247;
import app.iptv.player.shared.core.model.entity.FavouriteItem;
import app.iptv.player.shared.core.model.entity.LiveChannel;
import app.iptv.player.shared.core.model.entity.LiveDto;
import app.iptv.player.shared.core.model.entity.LiveFavourite;
import app.iptv.player.shared.core.model.entity.MediaItem;
import app.iptv.player.shared.core.model.entity.Series;
import app.iptv.player.shared.core.model.entity.SeriesDto;
import app.iptv.player.shared.core.model.entity.VodDto;
import app.iptv.player.shared.core.model.entity.VodItem;
import app.iptv.player.shared.core.model.entity.config.Channel247Config;
import app.iptv.player.shared.core.model.entity.config.LiveConfig;
import app.iptv.player.shared.core.model.entity.config.MovieConfig;
import app.iptv.player.shared.core.model.entity.config.SeriesConfig;
import app.iptv.player.shared.core.model.entity.config.SourceConfig;
import app.iptv.player.shared.core.model.entity.config.SourceConfigHolder;
import app.iptv.player.shared.core.remote.callback.RequestCallback;
import app.iptv.player.shared.core.remote.helper.ConnectionHelper;
import app.iptv.player.shared.core.remote.parser.m3u.M3uParser;
import app.iptv.player.shared.core.remote.request.ApiRequest;
import app.iptv.player.shared.core.remote.request.ApiRequestAlt;
import app.iptv.player.shared.core.util.AppConstants;
import app.iptv.player.shared.core.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p.a0;
import p.e0;

/**
 * The state of a single fetch run lives in instance fields. The static fields and helpers below
 * are shared with the anonymous RequestCallback listeners, which reach this instance through
 * accessors such as getActivity and getConnectionInfoModel.
 */
public class FetchDataActivityNew extends c {

    /**
     * fetchData recomputes this from isExtendedConfig at the start of every fetch. True selects
     * the branch that reads per-section settings from the account's config JSON instead of the
     * account's own server URL, username and password.
     */
    public static boolean extendedConfig;
    /**
     * Assigned only in the extended branch of fetchData, after the config JSON parses to a holder
     * with a non-null source config. Because it is static, it keeps the value from the last such
     * run. The URL and credential helpers parse the JSON again instead of reading this field.
     */
    public static SourceConfig sourceConfig;
    /**
     * Chooses between the 24/7 and live settings in getLiveTvUsername, getLiveTvPassword and
     * getLiveTvUrl. It also makes fetchLiveStreams and parseLiveTv store Channel247 rows and the
     * 24/7 date instead of LiveChannel rows and the live date. It is static and written only by
     * fetchData, so it persists across activity instances until fetchData sets it again.
     */
    public static boolean is247Mode;
    /**
     * Allows one query-string retry after error code 5 in the category and stream listeners. It is
     * set to true just before the retry is sent. It is reset to false when a category response
     * arrives, when a parser starts, and before the live stream step, so the next stage can retry
     * once on its own.
     */
    public static boolean categoryRetry;
    /** Set when the movie list of the last response could not be read or saved. */
    public static boolean parseFailed;

    /**
     * Self-reference assigned in onCreate and returned by the static getActivity accessor. The
     * listeners use it as the Context for toasts, string lookups and FavoritesRepository.
     */
    public FetchDataActivityNew activity;
    /**
     * The Account passed under the "connectionInfoModel" extra. When it is null, readIntentExtras
     * skips fetchData, so no request is made and the screen stays on the loading layout.
     */
    public Account connectionInfoModel;

    /**
     * Each category onResponse replaces this with a new map of category_id to the category name
     * plus "_" plus its array position. fetchLiveStreams, parseMovieStreams and parseSeriesStreams
     * read it to restore each item's category name and index. Because the series step replaces the
     * map, the movie map does not survive into the series import.
     */
    public HashMap<String, String> categoryMap;

    /**
     * Created lazily by the save*Date methods and then reused; each of those methods resets it to
     * the current time before formatting.
     */
    public Calendar calendar;


    /**
     * Read from MyApplication.getConfig in readIntentExtras; fetchPlaylist sends nothing while it
     * is null.
     */
    public AppConfig appConfig;
    /**
     * Set by fetchPlaylist to the account's server URL. playlistListener reads it through
     * getPlaylistUrl when building its request body, where it goes under the field "url".
     */
    public String playlistUrl;

    /**
     * The player_api URL most recently requested by a category or stream step. The error handlers
     * retry against this value with the credentials appended as parameters, and they skip the
     * retry while it is null or empty.
     */
    public String currentUrl;


    /**
     * Read from the "isrefresh" and "isfromsetting" extras. isRefresh changes the header text,
     * lets a portal account route by media type, and adds the refresh-complete toast in
     * finishLoading. fromSettings makes a successful finishLoading close this screen instead of
     * opening MainActivity.
     */
    public boolean isRefresh = false, fromSettings = false;
    /**
     * Read from the "fromMain" extra. finishLoading opens MainActivity only when this is true, the
     * run succeeded and fromSettings is false. In the extended branch, the movie, series and
     * Xtream 24/7 fetches run only when it is set.
     */
    public boolean fromMain;
    /**
     * Read from the "isrefreshall" extra. When true, saveMovieDate and saveSeriesDate also set the
     * movie and series refresh settings to false after writing their dates.
     */
    public boolean refreshAll = false;

    /**
     * Read from the "media_type" extra. fetchData compares it against "live", "epg", "movie",
     * "series" and "24_7", and finishLoading forwards it to MainActivity unchanged.
     */
    public String mediaType;

    /**
     * These views are bound in onCreate. The listeners reach progressBar and percentText through
     * getProgressBar and getPercentText rather than through the fields directly.
     */
    public AppCompatTextView connectingText;
    public ProgressBar progressBar;
    public AppCompatTextView percentText;
    public AppCompatImageView backgroundImage;

    /**
     * currentUrl starts as an empty string. The error handlers read that as nothing to retry until
     * a fetch method assigns a real URL.
     */
    public FetchDataActivityNew() {
        this.currentUrl = "";
    }

    /**
     * Binds the layout and views before readIntentExtras runs, because that method writes the
     * header into connectingText and starts the first request, whose callbacks show and hide
     * progressBar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetch_data);
        this.activity = this;

        this.connectingText = findViewById(R.id.text_connecting_to);
        this.progressBar = findViewById(R.id.progressBar);
        this.percentText = findViewById(R.id.text_percent);
        this.backgroundImage = findViewById(R.id.background);

        if (MyApplication.getConfig() != null) {
            AppConfig appConfig = MyApplication.getConfig();
            // The background URL is passed on only when the config has one and it is non-empty.
            // The dashboard_bg drawable and backgroundImage are handed to the same call chain
            // along with it.
            if (appConfig != null && appConfig.getBackgroundUrl() != null && !appConfig.getBackgroundUrl().isEmpty()) {
                k.c.a.b.u(activity)
                        .s(appConfig.getBackgroundUrl())
                        .W(R.drawable.dashboard_bg)
                        .h(R.drawable.dashboard_bg)
                        .v0(backgroundImage);
            }
        }

        readIntentExtras();

    }

    /**
     * Copies the intent extras into fields. It sets the header to the refresh message when
     * isRefresh is true, or otherwise to the connecting message formatted with the account's
     * display name, and then starts fetchData.
     */
    @SuppressLint({"StringFormatInvalid", "SetTextI18n"})
    public final void readIntentExtras() {
        appConfig = MyApplication.getConfig();
        connectionInfoModel = getIntent().getParcelableExtra("connectionInfoModel");
        fromMain = getIntent().getBooleanExtra("fromMain", false);
        isRefresh = getIntent().getBooleanExtra("isrefresh", false);
        fromSettings = getIntent().getBooleanExtra("isfromsetting", false);
        refreshAll = getIntent().getBooleanExtra("isrefreshall", false);
        getIntent().getBooleanExtra("isjumptodashboard", false);
        mediaType = getIntent().getStringExtra("media_type");
        ToastUtil.log("FetchDataActivity123__stream_type", String.valueOf(mediaType));

        if (connectionInfoModel != null) {
            if (isRefresh) {
                connectingText.setText(activity.getString(R.string.refreshinprogress));
            } else {
                connectingText.setText(String.format(activity.getResources().getString(R.string.connecting_to), connectionInfoModel.getDisplayName()));
            }
            fetchData();
        }
    }

    /**
     * Chooses the first request of the chain. Without an extended config, a "portal" account with
     * a media type plus fromMain or isRefresh starts the matching section, and any other portal
     * case starts at live. A "playlist" account downloads its playlist, and any other account type
     * sends nothing. The live chain continues into movies and then series, and the movie chain
     * continues into series, so starting at live refreshes all three sections.
     */
    public final void fetchData() {
        extendedConfig = isExtendedConfig(connectionInfoModel);

        if (!extendedConfig) {

            if (connectionInfoModel.getType().equals("portal")) {
                ToastUtil.log("FetchDataActivity123_", "fetchData: if portal");
                // An unrecognised media type shows a toast and ends the run as a failure, both
                // here and in the refresh switch below.
                if (fromMain && mediaType != null) {
                    switch (mediaType) {
                        case "series":
                            fetchSeriesCategories();
                            break;

                        case "live":
                        case "epg":
                            fetchPortalLive();
                            break;

                        case "movie":
                            fetchMovieCategories();
                            break;

                        default:
                            Toast.makeText(activity, "Something Went wrong, Please try again", Toast.LENGTH_LONG).show();
                            finishLoading(false);
                            break;
                    }
                } else {
                    ToastUtil.log("FetchDataActivity123_", "fetchData: poratllive");
                    // Reached when fromMain is false or mediaType is null. A first load, or a
                    // refresh with no media type, starts at live and chains on through movies and
                    // series.
                    if (!isRefresh) {
                        fetchPortalLive();
                    } else if (mediaType == null) {
                        fetchPortalLive();
                    } else {
                        switch (mediaType) {
                            case "series":
                                fetchSeriesCategories();
                                break;

                            case "live":
                            case "epg":
                                fetchPortalLive();
                                break;

                            case "movie":
                                fetchMovieCategories();
                                break;

                            default:
                                Toast.makeText(activity, "Something Went wrong, Please try again", Toast.LENGTH_LONG).show();

                                finishLoading(false);
                                break;
                        }
                    }
                }
            } else if (connectionInfoModel.getType().equals("playlist")) {
                ToastUtil.log("FetchDataActivity123_", "fetchData: playlist");
                fetchPlaylist();
            }
        } else {
            if (connectionInfoModel.getConfigJson() == null)
                return;

            SourceConfigHolder sourceConfigHolder = new Gson().fromJson(connectionInfoModel.getConfigJson(), SourceConfigHolder.class);

            // If the config JSON yields no holder or no source config, the run ends as a failure
            // before any section is examined.
            if (sourceConfigHolder == null || sourceConfigHolder.getSourceConfig() == null) {
                Toast.makeText(activity, "Something Went wrong, Please try again", Toast.LENGTH_LONG).show();
                finishLoading(false);
                return;
            }

            sourceConfig = sourceConfigHolder.getSourceConfig();

            // The 24/7 block needs a 24/7 config with a type, plus the media type "24_7". A
            // non-Xtream type downloads that config's URL through fetch247Channels. An "Xtream"
            // type, reached only from main, switches is247Mode on and asks player_api for
            // categories using the 24/7 credentials.
            if (sourceConfig.getChannel247Config() != null && sourceConfig.getChannel247Config().getType() != null && mediaType != null && mediaType.equals("24_7")) {
                if (!sourceConfig.getChannel247Config().getType().equalsIgnoreCase("Xtream")) {
                    if (fromMain && mediaType != null) {
                        if (mediaType.equals("24_7")) {
                            fetch247Channels();
                        }
                    } else {
                        if (mediaType != null) {
                            fetch247Channels();
                        }
                    }
                } else {
                    if (fromMain) {
                        if (mediaType != null) {
                            if (mediaType.equals("24_7")) {
                                // is247Mode must be set before fetchPortal247.
                                // liveCategoryListener reads it when building its body and when
                                // choosing the stream URL, and fetchLiveStreams and parseLiveTv
                                // read it again to pick the 24/7 tables and date.
                                is247Mode = true;
                                fetchPortal247();
                            } else {
                                is247Mode = false;
                            }
                        }
                    }
                }

            } else {
                // Clearing the flag here stops a value left from an earlier 24/7 run from sending
                // a later live chain to the 24/7 credentials and Channel247 rows. When the 24/7
                // type is "Xtream" but fromMain is false, neither branch assigns the flag and the
                // old value stays.
                is247Mode = false;
            }

            // Live section: an "Xtream" type uses the player_api category chain, and any other
            // type downloads the live config's URL. From main this runs only for "live" or "epg".
            // Otherwise any non-null media type starts it, including "movie", "series" and "24_7".
            if (sourceConfig.getLiveConfig() != null && sourceConfig.getLiveConfig().getType() != null) {
                if (sourceConfig.getLiveConfig().getType().equalsIgnoreCase("Xtream")) {
                    if (fromMain && mediaType != null) {
                        if (mediaType.equals("live") || mediaType.equals("epg")) {
                            fetchPortalLive();
                        }
                    } else {
                        if (mediaType != null) {
                            fetchPortalLive();
                        }
                    }
                } else {
                    if (fromMain && mediaType != null) {
                        if (mediaType.equals("live") || mediaType.equals("epg")) {
                            fetchLiveChannels();
                        }
                    } else {
                        if (mediaType != null) {
                            fetchLiveChannels();
                        }
                    }
                }
            }

            // Movie and series sections run only from main and only when the media type names
            // them. An "Xtream" movie fetch goes on into series through movieStreamListener, while
            // other types download that section's URL through getUrlForType.
            if (sourceConfig.getMovieConfig() != null && sourceConfig.getMovieConfig().getType() != null && mediaType != null && mediaType.equals("movie")) {
                if (sourceConfig.getMovieConfig().getType().equalsIgnoreCase("Xtream")) {
                    if (fromMain && mediaType != null) {
                        if (mediaType.equals("movie")) {
                            fetchMovieCategories();
                        }
                    }
                } else {
                    if (fromMain && mediaType != null) {
                        if (mediaType.equals("movie")) {
                            fetchMovieStreams();
                        }
                    }
                }
            }
            if (sourceConfig.getSeriesConfig() != null && sourceConfig.getSeriesConfig().getType() != null && mediaType != null && mediaType.equals("series")) {
                if (sourceConfig.getSeriesConfig().getType().equalsIgnoreCase("Xtream")) {

                    if (fromMain && mediaType != null) {
                        if (mediaType.equals("series")) {
                            fetchSeriesCategories();
                        }
                    }
                } else {
                    if (fromMain && mediaType != null) {
                        if (mediaType.equals("series")) {
                            fetchSeriesStreams();
                        }

                    }
                }
            }
        }
    }

    /**
     * Sends the account's server URL through ApiRequestAlt to playlistListener. That listener
     * posts the URL as the "url" field and hands the streamed reply to M3uParser.parseLiveM3u.
     * When appConfig is null nothing is sent and the screen stays open.
     */
    public final void fetchPlaylist() {
        if (appConfig != null) {
            playlistUrl = connectionInfoModel.getServerUrl();
            ToastUtil.log("FetchDataActivity123_", "fetchPlaylist: m3u_Url:" + playlistUrl);

            ToastUtil.log("url1234_1111",String.valueOf(playlistUrl));
            new ApiRequestAlt(activity, 11011, playlistUrl, null, this.playlistListener).execute();
        }
    }

    /**
     * The URL here comes from AppConstants.is247Live, while the credentials in
     * liveCategoryListener's body come from is247Mode. The two flags together decide which server
     * and account are asked for get_live_categories.
     */
    public final void fetchPortalLive() {
        ToastUtil.log("FetchDataActivity123_", "fetchPortalLive: called");
        this.currentUrl = getLiveTvUrl(AppConstants.is247Live, connectionInfoModel);
        new ApiRequest(activity, 11111, this.currentUrl, null, this.liveCategoryListener).execute();
        ToastUtil.log("FetchDataActivity123_live_category", String.valueOf(currentUrl));
    }

    /**
     * Uses the same liveCategoryListener as the live fetch. With is247Mode already set by
     * fetchData, the follow-up stream request and parseLiveTv then target the 24/7 config and the
     * Channel247 rows.
     */
    public final void fetchPortal247() {
        ToastUtil.log("FetchDataActivity123_", "fetchPortalLive: called");
        this.currentUrl = get247Url(connectionInfoModel);
        new ApiRequest(activity, 11111, this.currentUrl, null, this.liveCategoryListener).execute();
    }

    /**
     * Starts the movie chain. movieCategoryListener posts get_vod_categories to this URL and, on
     * success, requests get_vod_streams through movieStreamListener, which then hands over to the
     * series chain. currentUrl is kept so a failed request can be retried against it.
     */
    public final void fetchMovieCategories() {
        this.currentUrl = getMovieSeriesUrl(true, connectionInfoModel);
        ToastUtil.log("FetchDataActivity123_movie_category", String.valueOf(currentUrl));
        new ApiRequest(activity, 11111, this.currentUrl, null, this.movieCategoryListener).execute();

    }

    /**
     * Starts the series chain. seriesCategoryListener posts get_series_categories, then
     * seriesStreamListener requests get_series, and that last listener ends the run.
     */
    public final void fetchSeriesCategories() {
        this.currentUrl = getMovieSeriesUrl(false, connectionInfoModel);
        ToastUtil.log("FetchDataActivity123_series_category", String.valueOf(currentUrl));
        new ApiRequest(activity, 11111, this.currentUrl, null, this.seriesCategoryListener).execute();
    }

    /**
     * The four fetch methods below serve non-Xtream sections of an extended config. Each takes the
     * URL stored in its section's config through getUrlForType and lets the matching listener pass
     * the streamed reply to M3uParser.
     */
    public final void fetchLiveChannels() {
        String url = getUrlForType("live");
        new ApiRequestAlt(activity, 11011, url, null,liveListener).execute();
    }

    public final void fetch247Channels() {
        String url = getUrlForType("24_7");
        new ApiRequestAlt(activity, 11011, url, null,channel247Listener).execute();
    }

    public final void fetchMovieStreams() {
        String url = getUrlForType("movie");
        new ApiRequestAlt(activity, 11011, url, null,movieListener).execute();
    }

    public final void fetchSeriesStreams() {
        String url = getUrlForType("series");
        new ApiRequestAlt(activity, 11011, url, null,seriesListener).execute();
    }

    /**
     * Second step of the live and 24/7 chain, started by liveCategoryListener with the category
     * map it built. onResponse stores the channels through parseLiveTv. onSuccess records the sync
     * date, runs postProcessLive in live mode, and continues to the movie chain in both modes.
     * onError ends the run as a failure.
     */
    public final void fetchLiveStreams(HashMap<String, String> hashMap, String url) {
        new ApiRequest(activity, 11111, url, null, new RequestCallback() {
            @Override
            public void onSuccess() {
                // Only live mode hands the account to ConnectionHelper here; a 24/7 run skips that
                // call and records the 24/7 date instead.
                if (!is247Mode) {
                    Log.e("FetchDataActivity123_", "onPostExecute: " + FetchDataActivityNew.is247Mode);
                    invokePostProcessLive(FetchDataActivityNew.this);
                }
                if (!is247Mode) {
                    invokeSaveLiveDate(FetchDataActivityNew.this);
                } else {
                    invokeSave247Date(FetchDataActivityNew.this);
                }
                // Chaining into fetchMovieCategories means a live or 24/7 fetch does not end the
                // run itself. The screen closes when a later movie or series step calls
                // completeLoading.
                continueWithMovies(FetchDataActivityNew.this);
            }

            @Override
            public void onError(String error, int errorCode) {
                ToastUtil.showToast(getActivity(FetchDataActivityNew.this), error);
                Log.e("FetchDataActivity123_", "livetv channel....onError: " + error);
                completeLoading(FetchDataActivityNew.this, false);
            }

            @Override
            public void onResponse(String res) {
                // A null or empty body skips parseLiveTv, so this account's stored channels are
                // left as they were instead of being deleted.
                if (res != null && !res.isEmpty()) {
                    parseLiveTv(res, getActivity(FetchDataActivityNew.this), getConnectionInfoModel(FetchDataActivityNew.this), "", "FetchDataActivity123_", hashMap);
                } else {
                    Log.e("FetchDataActivity123_", "parseJson else...");
                }
            }

            @Override
            public void onStream(InputStream inputStream) {

            }

            @Override
            public void onStart() {
                // The percent text is reset to "0%" and then hidden, which leaves only the
                // indeterminate progress bar visible while the stream list downloads.
                getPercentText(FetchDataActivityNew.this).setText("0%");
                getProgressBar(FetchDataActivityNew.this).setVisibility(View.VISIBLE);
                getProgressBar(FetchDataActivityNew.this).setIndeterminate(true);
                getPercentText(FetchDataActivityNew.this).setVisibility(View.GONE);
            }

            @Override
            public HashMap<String, String> getHeaders() {
                return null;
            }

            @Override
            public e0 getBody() {
                // The request body carries username, password and the action get_live_streams. The
                // credentials are picked by is247Mode, so they match the category request sent
                // just before.
                a0.a aVar = new a0.a();
                aVar.d(a0.h);
                aVar.a("username", getLiveTvUsername(is247Mode, getConnectionInfoModel(FetchDataActivityNew.this)));
                aVar.a("password", getLiveTvPassword(is247Mode, getConnectionInfoModel(FetchDataActivityNew.this)));
                aVar.a("action", "get_live_streams");
                return aVar.c();
            }
        }).execute();

    }

    /**
     * Ends the run. A success started from main either closes this screen when fromSettings is
     * set, with a refresh toast if isRefresh, or opens MainActivity with the same account and
     * media type and then closes. A failure, or a run not started from main, simply closes the
     * screen.
     */
    public final void finishLoading(boolean status) {
        if (fromMain && status) {
            if (fromSettings) {
                if (isRefresh) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.refresh_complated), Toast.LENGTH_SHORT).show();
                }
                finish();
                return;
            } else {
                // MainActivity receives the account and media type under the same extra keys this
                // screen read them from.
                Intent intent = new Intent(activity, MainActivity.class);

                intent.putExtra("connectionInfoModel", connectionInfoModel);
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
     * Hands the account and this activity to ConnectionHelper.connect. The live, 24/7 and playlist
     * listeners call it only after completeLoading and only when the host URL contains "http".
     * fetchLiveStreams calls it in live mode without that check.
     */
    public final void postProcessLive() {
        ConnectionHelper connectionHelper = new ConnectionHelper(activity);
        connectionHelper.connect(connectionInfoModel, activity);
    }

    /**
     * Stores today's date as text in the app settings as the live date. The pattern dd-MMM-yyyy
     * gives a two-digit day, the abbreviated month name and a four-digit year, separated by
     * hyphens.
     */
    public final void saveLiveDate() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        // The calendar is created once and reused by all the save methods, so it has to be reset
        // to the current time on each call.
        calendar.setTimeInMillis(System.currentTimeMillis());
        CharSequence date = DateFormat.format("dd-MMM-yyyy", calendar);

        ToastUtil.log("FetchDataActivity123_", "onFinish: date:" + date);
        MyApplication.Companion.getApplication().getAppSettings().setLiveDate(String.valueOf(date));
    }

    /**
     * Same as saveLiveDate, but the value is stored as the 24/7 date. It is written after a 24/7
     * import finishes without a recorded error.
     */
    public final void save247Date() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        calendar.setTimeInMillis(System.currentTimeMillis());
        CharSequence date = DateFormat.format("dd-MMM-yyyy", calendar);

        ToastUtil.log("FetchDataActivity123_", "onFinish: date:" + date);
        MyApplication.Companion.getApplication().getAppSettings().set247Date(String.valueOf(date));
    }

    /**
     * Records the movie date. It runs after a successful movie import and also on movie category
     * or stream failures, so the date by itself does not show that the import worked.
     */
    public final void saveMovieDate() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        calendar.setTimeInMillis(System.currentTimeMillis());
        CharSequence date = DateFormat.format("dd-MMM-yyyy", calendar);

        ToastUtil.log("FetchDataActivity123_", "onFinish: date:" + date);
        MyApplication.Companion companion = MyApplication.Companion;
        companion.getApplication().getAppSettings().setMovieDate(String.valueOf(date));
        // With refreshAll set, the movie refresh setting is switched off once the date has been
        // written.
        if (refreshAll) {
            companion.getApplication().getAppSettings().setMovieRefresh(false);
        }
    }

    /**
     * Series counterpart of saveMovieDate, reached through finishSeriesSync on series success and
     * also on series category or stream failures.
     */
    public final void saveSeriesDate() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }

        calendar.setTimeInMillis(System.currentTimeMillis());
        CharSequence date = DateFormat.format("dd-MMM-yyyy", calendar);

        ToastUtil.log("FetchDataActivity123_", "onFinish: date:" + date);
        MyApplication.Companion companion = MyApplication.Companion;
        companion.getApplication().getAppSettings().setSeriesDate(String.valueOf(date));
        if (refreshAll) {
            companion.getApplication().getAppSettings().setSeriesRefresh(false);
        }
    }

    /**
     * Receives the download for a non-Xtream live section. onStream parses the reply and records
     * any failure in errorMessage. onSuccess then either saves the live date, ends the run as a
     * success and hands the account to ConnectionHelper, or shows the stored message and ends the
     * run as a failure.
     */
    public RequestCallback liveListener = new RequestCallback() {
        public String errorMessage = null;

        @Override
        public void onStart() {
            getProgressBar(FetchDataActivityNew.this).setVisibility(View.VISIBLE);
            getProgressBar(FetchDataActivityNew.this).setIndeterminate(true);
        }

        @Override
        public e0 getBody() {
            return null;
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public void onResponse(String res) {

        }

        @Override
        public void onSuccess() {

            ToastUtil.log("FetchDataActivity123_", "onSuccess: called 1");
            getProgressBar(FetchDataActivityNew.this).setVisibility(View.GONE);
            if (errorMessage == null) {
                ToastUtil.log("FetchDataActivity123_", "onSuccess: called 2");
                invokeSaveLiveDate(FetchDataActivityNew.this);
                completeLoading(FetchDataActivityNew.this, true);
                ToastUtil.log("FetchDataActivity123_", "onSuccess: connectionInfoModel:" + getConnectionInfoModel(FetchDataActivityNew.this));
                if (getConnectionInfoModel(FetchDataActivityNew.this).getHostUrl() != null
                        && getConnectionInfoModel(FetchDataActivityNew.this).getHostUrl().contains("http")) {
                    ToastUtil.log("FetchDataActivity123_", "onSuccess: called 3");
                    invokePostProcessLive(FetchDataActivityNew.this);
                } else {
                    // A missing host URL, or one without "http", shows ConnectionHelper's no-URL
                    // error. completeLoading has already run at this point, so the screen is
                    // finishing in either case.
                    ConnectionHelper.showNoUrlError();
                }
            } else {
                ToastUtil.log("FetchDataActivity123_", "onSuccess: called 4");
                Toast.makeText(getActivity(FetchDataActivityNew.this), errorMessage, Toast.LENGTH_LONG).show();
                completeLoading(FetchDataActivityNew.this, false);
            }
        }

        @Override
        public void onError(String error, int errorCode) {
            ToastUtil.log("FetchDataActivity123_", "onError: called:"+error);
            Toast.makeText(getActivity(FetchDataActivityNew.this), error, Toast.LENGTH_LONG).show();
            getProgressBar(FetchDataActivityNew.this).setVisibility(View.GONE);
            completeLoading(FetchDataActivityNew.this, false);
        }

        @Override
        public void onStream(InputStream inputStream) {
            try {

                // The favourite, marked, marked-category and flagged name lists are collected
                // before clearLiveChannels runs, then passed to parseLiveM3u together with the
                // stream.
                ArrayList<String> c = loadFavouriteCategoryNames(getActivity(FetchDataActivityNew.this), getConnectionInfoModel(FetchDataActivityNew.this));
                ArrayList<String> l = loadLiveFavouriteNames("", getActivity(FetchDataActivityNew.this), getConnectionInfoModel(FetchDataActivityNew.this));
                ArrayList<String> d = loadLiveFavouriteCategories("", getActivity(FetchDataActivityNew.this), getConnectionInfoModel(FetchDataActivityNew.this));
                ArrayList<String> r = loadLiveFavouriteIds("", getActivity(FetchDataActivityNew.this), getConnectionInfoModel(FetchDataActivityNew.this));

                FavoritesRepository.getInstance(getActivity(FetchDataActivityNew.this)).clearLiveChannels(getConnectionInfoModel(FetchDataActivityNew.this));
                // M3uParser.parseIndex is static. The listeners in this file zero it before and
                // after each parse, so the next caller starts from 0.
                M3uParser.parseIndex = 0;
                // The parse runs while the log message is being built. The call must therefore be
                // kept if this logging line is changed or removed.
                ToastUtil.log("FetchDataActivity123_"
                        , "doInBackground: m3UPlayList =:" + M3uParser.parseLiveM3u(inputStream,getActivity(FetchDataActivityNew.this),getConnectionInfoModel(FetchDataActivityNew.this).getId(),c,l,d,r));

                // The sync time is written only when parsing returned without throwing, because an
                // exception jumps straight to the catch block.
                FavoritesRepository.getInstance(getActivity(FetchDataActivityNew.this))
                        .setLiveSyncTime(System.currentTimeMillis(),
                                getConnectionInfoModel(FetchDataActivityNew.this).getId());

                M3uParser.parseIndex = 0;
            } catch (Exception e10) {
                e10.printStackTrace();
                ToastUtil.log("FetchDataActivity123_", "parseJson: catch called" + e10.getMessage());
                errorMessage = getActivity(FetchDataActivityNew.this).getString(R.string.str_error_unknown);
            }
        }


    };
    /**
     * Receives the download for a non-Xtream 24/7 section, which parse247M3u writes into the 24/7
     * table. On success it saves the 24/7 date and, when the host URL contains "http", runs
     * postProcessLive.
     */
    public RequestCallback channel247Listener = new RequestCallback() {
        public String errorMessage = null;

        @Override
        public void onStart() {
            getProgressBar(FetchDataActivityNew.this).setVisibility(View.VISIBLE);
            getProgressBar(FetchDataActivityNew.this).setIndeterminate(true);
        }

        @Override
        public e0 getBody() {
            return null;
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public void onResponse(String res) {

        }

        @Override
        public void onSuccess() {

            ToastUtil.log("FetchDataActivity123_", "onSuccess: called 1");
            getProgressBar(FetchDataActivityNew.this).setVisibility(View.GONE);
            if (errorMessage == null) {
                ToastUtil.log("FetchDataActivity123_", "onSuccess: called 2");
                invokeSave247Date(FetchDataActivityNew.this);
                completeLoading(FetchDataActivityNew.this, true);
                ToastUtil.log("FetchDataActivity123_", "onSuccess: connectionInfoModel:" + getConnectionInfoModel(FetchDataActivityNew.this));
                if (getConnectionInfoModel(FetchDataActivityNew.this).getHostUrl() != null
                        && getConnectionInfoModel(FetchDataActivityNew.this).getHostUrl().contains("http")) {
                    ToastUtil.log("FetchDataActivity123_", "onSuccess: called 3");
                    invokePostProcessLive(FetchDataActivityNew.this);
                } else {
                    ConnectionHelper.showNoUrlError();
                }
            } else {
                ToastUtil.log("FetchDataActivity123_", "onSuccess: called 4");
                Toast.makeText(getActivity(FetchDataActivityNew.this), errorMessage, Toast.LENGTH_LONG).show();
                completeLoading(FetchDataActivityNew.this, false);
            }
        }

        @Override
        public void onError(String error, int errorCode) {
            ToastUtil.log("FetchDataActivity123_", "onError: called:"+error);
            // An error text containing "N/A" is replaced with a fixed message saying 24/7 is
            // unavailable before the toast is shown.
            if (error.contains("N/A")) {
                error = "24/7 currently not available please try again";
            }
            Toast.makeText(getActivity(FetchDataActivityNew.this), error, Toast.LENGTH_LONG).show();
            getProgressBar(FetchDataActivityNew.this).setVisibility(View.GONE);
            completeLoading(FetchDataActivityNew.this, false);
        }

        @Override
        public void onStream(InputStream inputStream) {
            try {

                // These loaders match FavouriteItem and Channel247 entries, where the live loaders
                // match LiveFavourite and LiveChannel. They are read before clear247Channels runs.
                ArrayList<String> c = loadMovieFavouriteNames(getActivity(FetchDataActivityNew.this), getConnectionInfoModel(FetchDataActivityNew.this));
                ArrayList<String> s = loadSeriesFavouriteNames("", getActivity(FetchDataActivityNew.this), getConnectionInfoModel(FetchDataActivityNew.this));
                ArrayList<String> sd = loadSeriesFavouriteCategories("", getActivity(FetchDataActivityNew.this), getConnectionInfoModel(FetchDataActivityNew.this));
                ArrayList<String> lC = loadVodFavouriteNames("", getActivity(FetchDataActivityNew.this), getConnectionInfoModel(FetchDataActivityNew.this));


                FavoritesRepository.getInstance(getActivity(FetchDataActivityNew.this)).clear247Channels(getConnectionInfoModel(FetchDataActivityNew.this));
                M3uParser.parseIndex = 0;
                ToastUtil.log("FetchDataActivity123_"
                        , "doInBackground: m3UPlayList =:" + M3uParser.parse247M3u(inputStream,getActivity(FetchDataActivityNew.this),getConnectionInfoModel(FetchDataActivityNew.this).getId(),c,s,sd,lC));

                FavoritesRepository.getInstance(getActivity(FetchDataActivityNew.this))
                        .set247SyncTime(System.currentTimeMillis(),
                                getConnectionInfoModel(FetchDataActivityNew.this).getId());

                M3uParser.parseIndex = 0;
            } catch (Exception e10) {
                e10.printStackTrace();
                ToastUtil.log("FetchDataActivity123_", "parseJson: catch called" + e10.getMessage());
                errorMessage = getActivity(FetchDataActivityNew.this).getString(R.string.str_error_unknown);
            }
        }


    };
    /**
     * Receives the download for a non-Xtream movie section, parsed by parseM3uPlaylist with true;
     * the series listener passes false. On success the M3uParser caches are cleared through
     * resetCaches and the movie date is saved before the run ends.
     */
    public RequestCallback movieListener = new RequestCallback() {
        public String errorMessage = null;

        @Override
        public void onStart() {
            getProgressBar(FetchDataActivityNew.this).setVisibility(View.VISIBLE);
            getProgressBar(FetchDataActivityNew.this).setIndeterminate(true);
        }

        @Override
        public e0 getBody() {
            return null;
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public void onResponse(String res) {

        }

        @Override
        public void onSuccess() {

            ToastUtil.log("FetchDataActivity123_", "onSuccess: called 1");
            getProgressBar(FetchDataActivityNew.this).setVisibility(View.GONE);
            if (errorMessage == null) {
                // resetCaches empties M3uParser's cached names, ids and categories and marks its
                // cache invalid. This happens before the date is saved and the run ends.
                resetCaches(FetchDataActivityNew.this);
                invokeSaveMovieDate(FetchDataActivityNew.this);
                ToastUtil.log("FetchDataActivity123_", "onSuccess: called 2");
                completeLoading(FetchDataActivityNew.this, true);
            } else {
                ToastUtil.log("FetchDataActivity123_", "onSuccess: called 4");
                Toast.makeText(getActivity(FetchDataActivityNew.this), errorMessage, Toast.LENGTH_LONG).show();
                completeLoading(FetchDataActivityNew.this, false);
            }
        }

        @Override
        public void onError(String error, int errorCode) {
            ToastUtil.log("FetchDataActivity123_", "onError: called:"+error);
            Toast.makeText(getActivity(FetchDataActivityNew.this), error, Toast.LENGTH_LONG).show();
            getProgressBar(FetchDataActivityNew.this).setVisibility(View.GONE);
            completeLoading(FetchDataActivityNew.this, false);
        }

        @Override
        public void onStream(InputStream inputStream) {
            try {
                M3uParser.parseIndex = 0;
                ToastUtil.log("FetchDataActivity123_"
                        , "doInBackground: m3UPlayList =:" + M3uParser.parseM3uPlaylist(inputStream,getActivity(FetchDataActivityNew.this),getConnectionInfoModel(FetchDataActivityNew.this).getId(),getConnectionInfoModel(FetchDataActivityNew.this),true));

                FavoritesRepository.getInstance(getActivity(FetchDataActivityNew.this))
                        .setMovieSyncTime(System.currentTimeMillis(),
                                getConnectionInfoModel(FetchDataActivityNew.this).getId());

                M3uParser.parseIndex = 0;
            } catch (Exception e10) {
                e10.printStackTrace();
                ToastUtil.log("FetchDataActivity123_", "parseJson: catch called" + e10.getMessage());
                errorMessage = getActivity(FetchDataActivityNew.this).getString(R.string.str_error_unknown);
            }
        }


    };
    /**
     * Series counterpart of movieListener. It calls parseM3uPlaylist with false, and on success
     * clears the caches, saves the series date through finishSeriesSync and ends the run.
     */
    public RequestCallback seriesListener = new RequestCallback() {
        public String errorMessage = null;

        @Override
        public void onStart() {
            getProgressBar(FetchDataActivityNew.this).setVisibility(View.VISIBLE);
            getProgressBar(FetchDataActivityNew.this).setIndeterminate(true);
        }

        @Override
        public e0 getBody() {
            return null;
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public void onResponse(String res) {

        }

        @Override
        public void onSuccess() {

            ToastUtil.log("FetchDataActivity123_", "onSuccess: called 1");
            getProgressBar(FetchDataActivityNew.this).setVisibility(View.GONE);
            if (errorMessage == null) {
                resetCaches(FetchDataActivityNew.this);
                finishSeriesSync(FetchDataActivityNew.this);
                ToastUtil.log("FetchDataActivity123_", "onSuccess: called 2");
                completeLoading(FetchDataActivityNew.this, true);
            } else {
                ToastUtil.log("FetchDataActivity123_", "onSuccess: called 4");
                Toast.makeText(getActivity(FetchDataActivityNew.this), errorMessage, Toast.LENGTH_LONG).show();
                completeLoading(FetchDataActivityNew.this, false);
            }
        }

        @Override
        public void onError(String error, int errorCode) {
            ToastUtil.log("FetchDataActivity123_", "onError: called:"+error);
            Toast.makeText(getActivity(FetchDataActivityNew.this), error, Toast.LENGTH_LONG).show();
            getProgressBar(FetchDataActivityNew.this).setVisibility(View.GONE);
            completeLoading(FetchDataActivityNew.this, false);
        }

        @Override
        public void onStream(InputStream inputStream) {
            try {
                M3uParser.parseIndex = 0;
                ToastUtil.log("FetchDataActivity123_"
                        , "doInBackground: m3UPlayList =:" + M3uParser.parseM3uPlaylist(inputStream,getActivity(FetchDataActivityNew.this),getConnectionInfoModel(FetchDataActivityNew.this).getId(),getConnectionInfoModel(FetchDataActivityNew.this),false));

                FavoritesRepository.getInstance(getActivity(FetchDataActivityNew.this))
                        .setSeriesSyncTime(System.currentTimeMillis(),
                                getConnectionInfoModel(FetchDataActivityNew.this).getId());

                M3uParser.parseIndex = 0;
            } catch (Exception e10) {
                e10.printStackTrace();
                ToastUtil.log("FetchDataActivity123_", "parseJson: catch called" + e10.getMessage());
                errorMessage = getActivity(FetchDataActivityNew.this).getString(R.string.str_error_unknown);
            }
        }


    };
    /**
     * Used for accounts of type "playlist". The body posts the playlist URL as the "url" field.
     * The streamed reply goes to parseLiveM3u after the user's live favourites, marks and flags
     * are collected. Unlike liveListener, success here does not write the live date.
     */
    public RequestCallback playlistListener = new RequestCallback() {
        public String errorMessage = null;

        @Override
        public void onStart() {
            getProgressBar(FetchDataActivityNew.this).setVisibility(View.VISIBLE);
            getProgressBar(FetchDataActivityNew.this).setIndeterminate(true);
        }

        @Override
        public e0 getBody() {
            a0.a body = new a0.a();
            body.d(a0.h);
            body.a("url", getPlaylistUrl(FetchDataActivityNew.this));

            return body.c();
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public void onResponse(String res) {

        }

        @Override
        public void onSuccess() {

            getProgressBar(FetchDataActivityNew.this).setVisibility(View.GONE);
            if (errorMessage == null) {
                completeLoading(FetchDataActivityNew.this, true);
                ToastUtil.log("FetchDataActivity123_", "onSuccess: connectionInfoModel:" + getConnectionInfoModel(FetchDataActivityNew.this));
                if (getConnectionInfoModel(FetchDataActivityNew.this).getHostUrl() != null
                        && getConnectionInfoModel(FetchDataActivityNew.this).getHostUrl().contains("http")) {
                    invokePostProcessLive(FetchDataActivityNew.this);
                } else {
                    ConnectionHelper.showNoUrlError();
                }
            } else {

                Toast.makeText(getActivity(FetchDataActivityNew.this), errorMessage, Toast.LENGTH_LONG).show();
                completeLoading(FetchDataActivityNew.this, false);
            }
        }

        @Override
        public void onError(String error, int errorCode) {

            Toast.makeText(getActivity(FetchDataActivityNew.this), error, Toast.LENGTH_LONG).show();
            getProgressBar(FetchDataActivityNew.this).setVisibility(View.GONE);
            completeLoading(FetchDataActivityNew.this, false);
        }

        @Override
        public void onStream(InputStream inputStream) {
            try {

                ArrayList<String> c = loadFavouriteCategoryNames(getActivity(FetchDataActivityNew.this), getConnectionInfoModel(FetchDataActivityNew.this));
                ArrayList<String> l = loadLiveFavouriteNames("", getActivity(FetchDataActivityNew.this), getConnectionInfoModel(FetchDataActivityNew.this));
                ArrayList<String> d = loadLiveFavouriteCategories("", getActivity(FetchDataActivityNew.this), getConnectionInfoModel(FetchDataActivityNew.this));
                ArrayList<String> r = loadLiveFavouriteIds("", getActivity(FetchDataActivityNew.this), getConnectionInfoModel(FetchDataActivityNew.this));

                FavoritesRepository.getInstance(getActivity(FetchDataActivityNew.this)).clearLiveChannels(getConnectionInfoModel(FetchDataActivityNew.this));
                M3uParser.parseIndex = 0;
                ToastUtil.log("FetchDataActivity123_"
                        , "doInBackground: m3UPlayList =:" + M3uParser.parseLiveM3u(inputStream,getActivity(FetchDataActivityNew.this),getConnectionInfoModel(FetchDataActivityNew.this).getId(),c,l,d,r));

                FavoritesRepository.getInstance(getActivity(FetchDataActivityNew.this))
                        .setLiveSyncTime(System.currentTimeMillis(),
                                getConnectionInfoModel(FetchDataActivityNew.this).getId());

                M3uParser.parseIndex = 0;
            } catch (Exception e10) {
                e10.printStackTrace();
                ToastUtil.log("FetchDataActivity123_", "parseJson: catch called" + e10.getMessage());
                errorMessage = getActivity(FetchDataActivityNew.this).getString(R.string.str_error_unknown);
            }
        }


    };
    /**
     * First step of the movie chain. It posts get_vod_categories with the movie credentials,
     * builds categoryMap from the reply, and on success requests get_vod_streams. Failures end the
     * run after writing the movie date.
     */
    public RequestCallback movieCategoryListener = new RequestCallback() {
        public String errorMessage = null;

        @Override
        public void onStart() {
            getProgressBar(FetchDataActivityNew.this).setVisibility(View.VISIBLE);
            getProgressBar(FetchDataActivityNew.this).setIndeterminate(true);
        }

        @Override
        public e0 getBody() {
            a0.a body = new a0.a();
            body.d(a0.h);
            body.a("username", getVodUsername(true, getConnectionInfoModel(FetchDataActivityNew.this)));
            body.a("password", getVodPassword(true, getConnectionInfoModel(FetchDataActivityNew.this)));
            body.a("action", "get_vod_categories");

            return body.c();
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public void onResponse(String res) {
            // For example, a reply listing id "7" named Action and id "9" named Drama_HD yields 7
            // mapped to Action_0 and 9 mapped to Drama_HD_1. The parsers split at the last
            // underscore, so Drama_HD_1 gives back Drama_HD and index 1. A repeated category_id
            // keeps the later entry.
            categoryMap = new HashMap<>();
            JSONArray categoriesArray = null;
            try {
                // Any reply that arrives clears categoryRetry, so the next request in the chain
                // may again retry once on error code 5.
                categoryRetry = false;
                categoriesArray = new JSONArray(res);
                if (categoriesArray.length() > 0) {
                    for (int i = 0; i < categoriesArray.length(); i++) {
                        JSONObject categoryObject = categoriesArray.getJSONObject(i);
                        String categoryId = categoryObject.getString("category_id");
                        // stored as "<name>_<position>" so the position can be restored later
                        final String categoryName = categoryObject.getString("category_name") + "_" + i;
                        categoryMap.put(categoryId, categoryName);
                    }
                } else {
                    // An empty category array is replaced by a single entry, "10000" named
                    // Uncategorised, so onSuccess still sees a non-empty map and goes on to fetch
                    // streams. That value has no underscore, so movies filed under it are marked
                    // uncategorised by the parser.
                    categoryMap.put("10000", "Uncategorised");
                    ToastUtil.log("FetchDataActivity123_", "parseJson: vod cat is empty");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A reply that is not a JSON array of objects holding both keys throws here. The
                // resulting errorMessage is turned by onSuccess into a toast and a failed run.
                errorMessage = getActivity(FetchDataActivityNew.this).getString(R.string.unknown);
            }


        }

        @Override
        public void onSuccess() {

            if (errorMessage == null) {
                ToastUtil.log("FetchDataActivity123__movieCategoryListener", "movieCategoryListener");
                // With a null or empty map the run ends as a success without requesting any
                // streams.
                if (categoryMap != null && categoryMap.size() > 0) {

                    String movie_url = getMovieSeriesUrl(true, getConnectionInfoModel(FetchDataActivityNew.this));
                    ToastUtil.log("FetchDataActivity123_movie_url", String.valueOf(movie_url));
                    currentUrl = movie_url;
                    // currentUrl is updated first, so a retry from movieStreamListener targets
                    // this same stream URL.
                    new ApiRequest(getActivity(FetchDataActivityNew.this), 11111, movie_url, null, movieStreamListener).execute();
                } else {
                    completeLoading(FetchDataActivityNew.this, true);
                }
            } else {
                invokeSaveMovieDate(FetchDataActivityNew.this);
                Toast.makeText(getActivity(FetchDataActivityNew.this), errorMessage, Toast.LENGTH_LONG).show();
                completeLoading(FetchDataActivityNew.this, false);
            }
        }

        // On error code 5, while categoryRetry is false and currentUrl is non-empty, the same
        // request is sent once more to currentUrl with username, password and action added by
        // ToastUtil.buildUrl. The LinkedHashMap keeps those parameters in that order. A repeated
        // failure, or any other error, shows the error, writes the movie date and ends the run as
        // a failure.
        @Override
        public void onError(String error, int errorCode) {
            getProgressBar(FetchDataActivityNew.this).setVisibility(View.GONE);
            if (errorCode == 5) {
                if (!categoryRetry) {
                    if (currentUrl != null) {
                        if (!currentUrl.equalsIgnoreCase("")) {
                            categoryRetry = true;
                            HashMap<String, String> params = new LinkedHashMap<>();
                            params.put("username", getVodUsername(true, getConnectionInfoModel(FetchDataActivityNew.this)));
                            params.put("password", getVodPassword(true, getConnectionInfoModel(FetchDataActivityNew.this)));
                            params.put("action", "get_vod_categories");

                            new ApiRequest(getActivity(FetchDataActivityNew.this), 11011, ToastUtil.buildUrl(currentUrl, params), null, movieCategoryListener).execute();
                            return;
                        }
                    }
                }
            }
            Toast.makeText(getActivity(FetchDataActivityNew.this), error, Toast.LENGTH_LONG).show();
            getProgressBar(FetchDataActivityNew.this).setVisibility(View.GONE);
            invokeSaveMovieDate(FetchDataActivityNew.this);
            completeLoading(FetchDataActivityNew.this, false);
        }


        @Override
        public void onStream(InputStream inputStream) {

        }
    };
    /**
     * Second step of the movie chain. onStart leaves the progress bar as the category step set it.
     * onResponse clears parseFailed and stores the movies through parseMovieStreams. onSuccess
     * checks that flag and either ends the run as a failure or saves the movie date and starts the
     * series chain.
     */
    public RequestCallback movieStreamListener = new RequestCallback() {
        public String errorMessage = null;

        @Override
        public void onStart() {

        }

        @Override
        public e0 getBody() {
            a0.a body = new a0.a();
            body.d(a0.h);
            body.a("username", getVodUsername(true, getConnectionInfoModel(FetchDataActivityNew.this)));
            body.a("password", getVodPassword(true, getConnectionInfoModel(FetchDataActivityNew.this)));
            body.a("action", "get_vod_streams");

            return body.c();
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public void onResponse(String res) {
            // Results go straight into FavoritesRepository. parseMovieStreams catches its own
            // failures and flags them for onSuccess.
            parseFailed = false;
            parseMovieStreams(res, getActivity(FetchDataActivityNew.this), getConnectionInfoModel(FetchDataActivityNew.this), errorMessage, "FetchDataActivity123_", categoryMap);
        }

        @Override
        public void onSuccess() {
            ToastUtil.log("FetchDataActivity123_onSuccess", "onSuccess");
            // parseFailed is static and set only in parseMovieStreams' catch block. Clearing it in
            // onResponse before parsing keeps a failure from an earlier run from ending this one.
            if (parseFailed) {
                Toast.makeText(getActivity(FetchDataActivityNew.this), getActivity(FetchDataActivityNew.this).getString(R.string.unknown), Toast.LENGTH_LONG).show();
                FetchDataActivityNew.completeLoading(FetchDataActivityNew.this, false);
                return;
            }

            FetchDataActivityNew.invokeSaveMovieDate(FetchDataActivityNew.this);
            // A successful movie import continues straight into series categories instead of
            // finishing, so the screen closes only after the series step reports back.
            FetchDataActivityNew.continueWithSeries(FetchDataActivityNew.this);

        }

        // Uses the same single retry on error code 5 as the category step, now with the action
        // get_vod_streams. Other errors write the movie date and end the run as a failure.
        @Override
        public void onError(String error, int errorCode) {
            if (errorCode == 5) {
                if (!categoryRetry) {
                    if (currentUrl != null) {
                        if (!currentUrl.equalsIgnoreCase("")) {
                            categoryRetry = true;
                            HashMap<String, String> params = new LinkedHashMap<>();
                            params.put("username", getVodUsername(true, getConnectionInfoModel(FetchDataActivityNew.this)));
                            params.put("password", getVodPassword(true, getConnectionInfoModel(FetchDataActivityNew.this)));
                            params.put("action", "get_vod_streams");

                            new ApiRequest(getActivity(FetchDataActivityNew.this), 11011, ToastUtil.buildUrl(currentUrl, params), null, movieStreamListener).execute();
                            return;
                        }
                    }
                }
            }
            ToastUtil.log("FetchDataActivity123_onError", "onError");
            ToastUtil.log("FetchDataActivity123_error", String.valueOf(error));
            Toast.makeText(getActivity(FetchDataActivityNew.this), error, Toast.LENGTH_LONG).show();
            FetchDataActivityNew.invokeSaveMovieDate(FetchDataActivityNew.this);
            FetchDataActivityNew.completeLoading(FetchDataActivityNew.this, false);
        }


        @Override
        public void onStream(InputStream inputStream) {

        }
    };
    /**
     * First step of the series chain, built like the movie one but with the series credentials and
     * get_series_categories. Here an empty category array is treated as an error, "No data Found",
     * rather than falling back to an Uncategorised entry.
     */
    public RequestCallback seriesCategoryListener = new RequestCallback() {
        public String errorMessage = null;

        @Override
        public void onStart() {
            getProgressBar(FetchDataActivityNew.this).setVisibility(View.VISIBLE);
            getProgressBar(FetchDataActivityNew.this).setIndeterminate(true);
        }

        @Override
        public e0 getBody() {
            a0.a body = new a0.a();
            body.d(a0.h);
            body.a("username", getVodUsername(false, getConnectionInfoModel(FetchDataActivityNew.this)));
            body.a("password", getVodPassword(false, getConnectionInfoModel(FetchDataActivityNew.this)));
            body.a("action", "get_series_categories");

            return body.c();
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public void onResponse(String res) {
            categoryMap = new HashMap<>();
            JSONArray categoriesArray = null;
            try {
                categoryRetry = false;
                categoriesArray = new JSONArray(res);
                if (categoriesArray.length() > 0) {
                    for (int i = 0; i < categoriesArray.length(); i++) {
                        JSONObject categoryObject = categoriesArray.getJSONObject(i);
                        String categoryId = categoryObject.getString("category_id");
                        final String categoryName = categoryObject.getString("category_name") + "_" + i;
                        categoryMap.put(categoryId, categoryName);
                    }

                } else {
                    ToastUtil.log("FetchDataActivity123_", "parseJson: series cat is empty");
                    errorMessage = "No data Found";
                }
            } catch (JSONException e) {
                e.printStackTrace();
                errorMessage = getActivity(FetchDataActivityNew.this).getString(R.string.unknown);
            }

        }

        @Override
        public void onSuccess() {
            if (errorMessage == null) {
                ToastUtil.log("FetchDataActivity123__seriesCategoryListener", "seriesCategoryListener");
                if (categoryMap != null && categoryMap.size() > 0) {
                    String move_tUrl = getMovieSeriesUrl(false, getConnectionInfoModel(FetchDataActivityNew.this));
                    ToastUtil.log("FetchDataActivity123_movie_url", String.valueOf(move_tUrl));
                    currentUrl = move_tUrl;
                    new ApiRequest(getActivity(FetchDataActivityNew.this), 11111, move_tUrl, null, seriesStreamListener).execute();
                } else {
                    completeLoading(FetchDataActivityNew.this, true);
                }
            } else {
                Toast.makeText(getActivity(FetchDataActivityNew.this), errorMessage, Toast.LENGTH_LONG).show();
                // Even a failed series category step writes the series date through
                // finishSeriesSync before ending the run.
                finishSeriesSync(FetchDataActivityNew.this);
                completeLoading(FetchDataActivityNew.this, false);
            }
        }

        @Override
        public void onError(String error, int errorCode) {
            getProgressBar(FetchDataActivityNew.this).setVisibility(View.GONE);

            // Same single retry rule as movieCategoryListener, using the series credentials and
            // get_series_categories. A repeated failure writes the series date and ends the run as
            // a failure.
            if (errorCode == 5) {
                if (!categoryRetry) {
                    if (currentUrl != null) {
                        if (!currentUrl.equalsIgnoreCase("")) {
                            categoryRetry = true;
                            HashMap<String, String> params = new LinkedHashMap<>();
                            params.put("username", getVodUsername(false, getConnectionInfoModel(FetchDataActivityNew.this)));
                            params.put("password", getVodPassword(false, getConnectionInfoModel(FetchDataActivityNew.this)));
                            params.put("action", "get_series_categories");

                            new ApiRequest(getActivity(FetchDataActivityNew.this), 11011, ToastUtil.buildUrl(currentUrl, params), null, seriesCategoryListener).execute();
                            return;
                        }
                    }
                }
            }
            Toast.makeText(getActivity(FetchDataActivityNew.this), error, Toast.LENGTH_LONG).show();
            getProgressBar(FetchDataActivityNew.this).setVisibility(View.GONE);
            finishSeriesSync(FetchDataActivityNew.this);
            completeLoading(FetchDataActivityNew.this, false);
        }

        @Override
        public void onStream(InputStream inputStream) {

        }
    };
    /**
     * Final step of the series chain, and therefore of any live or movie chain that reaches it.
     * onSuccess writes the series date and ends the run as a success, because parseSeriesStreams
     * sets no failure flag.
     */
    public RequestCallback seriesStreamListener = new RequestCallback() {
        public String errorMessage = null;

        @Override
        public void onStart() {

        }

        @Override
        public e0 getBody() {
            a0.a body = new a0.a();
            body.d(a0.h);
            body.a("username", getVodUsername(false, getConnectionInfoModel(FetchDataActivityNew.this)));
            body.a("password", getVodPassword(false, getConnectionInfoModel(FetchDataActivityNew.this)));
            body.a("action", "get_series");

            return body.c();
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public void onResponse(String res) {
            parseSeriesStreams(res, getActivity(FetchDataActivityNew.this), getConnectionInfoModel(FetchDataActivityNew.this), errorMessage, "FetchDataActivity123_", categoryMap);
        }

        @Override
        public void onSuccess() {
            ToastUtil.log("FetchDataActivity123_onSuccess", "onSuccess");

            FetchDataActivityNew.finishSeriesSync(FetchDataActivityNew.this);
            FetchDataActivityNew.completeLoading(FetchDataActivityNew.this, true);
        }

        @Override
        public void onError(String error, int errorCode) {
            // Same retry rule with the action get_series. Other errors write the series date and
            // end the run as a failure.
            if (errorCode == 5) {
                if (!categoryRetry) {
                    if (currentUrl != null) {
                        if (!currentUrl.equalsIgnoreCase("")) {
                            categoryRetry = true;
                            HashMap<String, String> params = new LinkedHashMap<>();
                            params.put("username", getVodUsername(false, getConnectionInfoModel(FetchDataActivityNew.this)));
                            params.put("password", getVodPassword(false, getConnectionInfoModel(FetchDataActivityNew.this)));
                            params.put("action", "get_series");

                            new ApiRequest(getActivity(FetchDataActivityNew.this), 11011, ToastUtil.buildUrl(currentUrl, params), null, seriesStreamListener).execute();
                            return;
                        }
                    }
                }
            }
            ToastUtil.log("FetchDataActivity123_onError", "onError");
            ToastUtil.log("FetchDataActivity123_error", String.valueOf(error));
            Toast.makeText(getActivity(FetchDataActivityNew.this), error, Toast.LENGTH_LONG).show();
            FetchDataActivityNew.finishSeriesSync(FetchDataActivityNew.this);
            FetchDataActivityNew.completeLoading(FetchDataActivityNew.this, false);
        }

        @Override
        public void onStream(InputStream inputStream) {

        }
    };
    /**
     * First step of the live and Xtream 24/7 chain. The body uses the credentials picked by
     * is247Mode, the reply fills categoryMap, and onSuccess passes that map and the URL from
     * getLiveTvUrl to fetchLiveStreams.
     */
    public RequestCallback liveCategoryListener = new RequestCallback() {
        @Override
        public void onStart() {
            getProgressBar(FetchDataActivityNew.this).setVisibility(View.VISIBLE);
            getProgressBar(FetchDataActivityNew.this).setIndeterminate(true);
        }

        @Override
        public e0 getBody() {
            a0.a body = new a0.a();
            body.d(a0.h);
            body.a("username", getLiveTvUsername(is247Mode, getConnectionInfoModel(FetchDataActivityNew.this)));
            body.a("password", getLiveTvPassword(is247Mode, getConnectionInfoModel(FetchDataActivityNew.this)));
            body.a("action", "get_live_categories");

            return body.c();
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public void onResponse(String res) {
            categoryMap = new HashMap<>();
            JSONArray categoriesArray = null;
            try {
                categoryRetry = false;
                categoriesArray = new JSONArray(res);

                // There is no empty-array check here. An empty reply leaves categoryMap empty, and
                // live channels that carry a category id are then marked uncategorised by
                // parseLiveTv.
                for (int i = 0; i < categoriesArray.length(); i++) {
                    JSONObject categoryObject = categoriesArray.getJSONObject(i);
                    String categoryId = categoryObject.getString("category_id");
                    final String categoryName = categoryObject.getString("category_name") + "_" + i;
                    categoryMap.put(categoryId, categoryName);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtil.log("FetchDataActivity123_live_category_ee", String.valueOf(e));
            }
        }

        @Override
        public void onSuccess() {
            getProgressBar(FetchDataActivityNew.this).setVisibility(View.GONE);
            getProgressBar(FetchDataActivityNew.this).setIndeterminate(false);

            // This URL follows is247Mode, whereas fetchPortalLive chose the category URL from
            // AppConstants.is247Live. The stream URL can therefore differ from the category URL
            // when the two flags differ.
            String live_url = getLiveTvUrl(is247Mode, getConnectionInfoModel(FetchDataActivityNew.this));

            currentUrl = live_url;
            categoryRetry = false;
            ToastUtil.log("FetchDataActivity123_hashMap", String.valueOf(categoryMap));
            startLiveStreams(FetchDataActivityNew.this, categoryMap, live_url);

            ToastUtil.log("FetchDataActivity123_live_category_success", String.valueOf(live_url));
        }

        @Override
        public void onError(String error, int errorCode) {

            getProgressBar(FetchDataActivityNew.this).setVisibility(View.GONE);
            Log.e("FetchDataActivity123_", "onError: " + errorCode);
            // The live retry uses the same credentials rule as getBody, chosen by is247Mode, with
            // the action get_live_categories. Other errors end the run as a failure without
            // writing a date.
            if (errorCode == 5) {
                if (!categoryRetry) {
                    if (currentUrl != null) {
                        if (!currentUrl.equalsIgnoreCase("")) {
                            categoryRetry = true;
                            HashMap<String, String> params = new LinkedHashMap<>();
                            params.put("username", getLiveTvUsername(is247Mode, getConnectionInfoModel(FetchDataActivityNew.this)));
                            params.put("password", getLiveTvPassword(is247Mode, getConnectionInfoModel(FetchDataActivityNew.this)));
                            params.put("action", "get_live_categories");

                            new ApiRequest(getActivity(FetchDataActivityNew.this), 11011, ToastUtil.buildUrl(currentUrl, params), null, liveCategoryListener).execute();
                            return;
                        }
                    }
                }
            }
            Toast.makeText(getActivity(FetchDataActivityNew.this), error, Toast.LENGTH_LONG).show();
            getProgressBar(FetchDataActivityNew.this).setVisibility(View.GONE);
            completeLoading(FetchDataActivityNew.this, false);

        }

        @Override
        public void onStream(InputStream inputStream) {

        }
    };

    /**
     * True only when the account exists, has config JSON, and its Xtream flag equals "true"
     * ignoring case. "TRUE" counts; "yes" or a missing flag falls back to the account's own URL
     * and credentials.
     */
    public static boolean isExtendedConfig(Account playlist) {
        if (playlist != null) {
            if (playlist.getConfigJson() != null) {
                return playlist.getXtreamFlag() != null && playlist.getXtreamFlag().equalsIgnoreCase("true");
            }
        }
        return false;
    }

    /**
     * Picks the password for the live or 24/7 player_api request. With an extended config it
     * parses the JSON again on each call and returns the 24/7 or live section's password according
     * to is247Mode. Otherwise it returns the account's own password.
     */
    public static String getLiveTvPassword(boolean is247Mode, Account connectionInfoModel) {
        ToastUtil.log("FetchDataActivity123_", "getlivetvurl:1 " + is247Mode);
        if (isExtendedConfig(connectionInfoModel)) {
            ToastUtil.log("FetchDataActivity123_", "getlivetvurl:2 " + is247Mode);
            if (connectionInfoModel.getConfigJson() != null) {
                SourceConfigHolder sourceConfigHolder = new Gson().fromJson(connectionInfoModel.getConfigJson(), SourceConfigHolder.class);
                SourceConfig sourceConfig = sourceConfigHolder.getSourceConfig();

                Channel247Config channel247 = sourceConfig.getChannel247Config();

                LiveConfig live = sourceConfig.getLiveConfig();

                if (is247Mode) {
                    return channel247.getPassword();
                } else {
                    return live.getPassword();
                }
            } else {
                ToastUtil.log("FetchDataActivity123_", "getlivetvPassword: Something went wrong");
                return "";
            }
        } else {
            ToastUtil.log("FetchDataActivity123_", "getlivetvurl:3 ");
            return connectionInfoModel.getPassword();
        }
    }

    /**
     * Username counterpart of getLiveTvPassword, making the same choice between the 24/7 and live
     * sections.
     */
    public static String getLiveTvUsername(boolean is247Mode, Account connectionInfoModel) {
        ToastUtil.log("FetchDataActivity123_", "getlivetvUsername:1 ");
        if (isExtendedConfig(connectionInfoModel)) {
            ToastUtil.log("FetchDataActivity123_", "getlivetvUsername:2 ");
            if (connectionInfoModel.getConfigJson() != null) {
                SourceConfigHolder sourceConfigHolder = new Gson().fromJson(connectionInfoModel.getConfigJson(), SourceConfigHolder.class);
                SourceConfig sourceConfig = sourceConfigHolder.getSourceConfig();

                Channel247Config channel247 = sourceConfig.getChannel247Config();

                LiveConfig live = sourceConfig.getLiveConfig();

                if (is247Mode) {
                    return channel247.getUsername();
                } else {
                    return live.getUsername();
                }
            } else {
                ToastUtil.log("FetchDataActivity123_", "getlivetvUsername: Something went wrong");
                return "";
            }
        } else {
            ToastUtil.log("FetchDataActivity123_", "getlivetvUsername:3 ");
            return connectionInfoModel.getUsername();
        }
    }

    /**
     * Builds the player_api URL for live or 24/7. A section whose type is "Xtream" gives its base
     * URL followed by "/player_api.php", so a base B becomes B/player_api.php; any other type
     * gives an empty string. Without an extended config, the account's server URL is extended the
     * same way.
     */
    public static String getLiveTvUrl(boolean is247Mode, Account connectionInfoModel) {
        ToastUtil.log("FetchDataActivity123_", "getlivetvurl:1 ");
        if (isExtendedConfig(connectionInfoModel)) {
            ToastUtil.log("FetchDataActivity123_", "getlivetvurl:2 ");
            if (connectionInfoModel.getConfigJson() != null) {
                SourceConfigHolder sourceConfigHolder = new Gson().fromJson(connectionInfoModel.getConfigJson(), SourceConfigHolder.class);
                SourceConfig sourceConfig = sourceConfigHolder.getSourceConfig();

                Channel247Config channel247 = sourceConfig.getChannel247Config();

                LiveConfig live = sourceConfig.getLiveConfig();

                if (is247Mode) {
                    if (channel247.getType().equalsIgnoreCase("Xtream")) {
                        return channel247.getBaseUrl() + "/player_api.php";
                    } else {
                        return "";
                    }
                } else {
                    if (live.getType().equalsIgnoreCase("Xtream")) {
                        return live.getBaseUrl() + "/player_api.php";
                    } else {
                        return "";
                    }
                }
            } else {
                ToastUtil.log("FetchDataActivity123_", "getlivetvurl: Something went wrong");
                return "";
            }
        } else {
            ToastUtil.log("FetchDataActivity123_", "getlivetvurl:3 ");
            return connectionInfoModel.getServerUrl() + "/player_api.php";
        }
    }

    /**
     * Like getLiveTvUrl, but the 24/7 section is chosen whatever the mode flags say.
     */
    public static String get247Url(Account connectionInfoModel) {
        ToastUtil.log("FetchDataActivity123_", "getlivetvurl:1 ");
        if (isExtendedConfig(connectionInfoModel)) {
            ToastUtil.log("FetchDataActivity123_", "getlivetvurl:2 ");
            if (connectionInfoModel.getConfigJson() != null) {
                SourceConfigHolder sourceConfigHolder = new Gson().fromJson(connectionInfoModel.getConfigJson(), SourceConfigHolder.class);
                SourceConfig sourceConfig = sourceConfigHolder.getSourceConfig();

                Channel247Config channel247 = sourceConfig.getChannel247Config();

                if (channel247.getType().equalsIgnoreCase("Xtream")) {
                    return channel247.getBaseUrl() + "/player_api.php";
                } else {
                    return "";
                }
            } else {
                ToastUtil.log("FetchDataActivity123_", "getmovieseriesurl: Something went wrong");
                return "";
            }
        } else {
            ToastUtil.log("FetchDataActivity123_", "getlivetvurl:3 ");
            return connectionInfoModel.getServerUrl() + "/player_api.php";
        }
    }

    /**
     * Builds the movie or series player_api URL. isMovie selects the movie or series section of an
     * extended config. An "Xtream" type yields its base URL plus "/player_api.php", and other
     * types yield an empty string. Plain accounts use their server URL.
     */
    public static String getMovieSeriesUrl(boolean isMovie, Account connectionInfoModel) {
        if (isExtendedConfig(connectionInfoModel)) {
            if (connectionInfoModel.getConfigJson() != null) {
                SourceConfigHolder sourceConfigHolder = new Gson().fromJson(connectionInfoModel.getConfigJson(), SourceConfigHolder.class);
                SourceConfig sourceConfig = sourceConfigHolder.getSourceConfig();

                MovieConfig movie = sourceConfig.getMovieConfig();
                SeriesConfig series = sourceConfig.getSeriesConfig();

                if (isMovie) {
                    if (movie.getType().equalsIgnoreCase("Xtream")) {
                        return movie.getBaseUrl() + "/player_api.php";
                    } else {
                        return "";
                    }
                } else {
                    if (series.getType().equalsIgnoreCase("Xtream")) {
                        return series.getBaseUrl() + "/player_api.php";
                    } else {
                        return "";
                    }
                }
            } else {
                ToastUtil.log("FetchDataActivity123_", "getmovieseriesurl: Something went wrong");
                return "";
            }
        } else {
            return connectionInfoModel.getServerUrl() + "/player_api.php";
        }
    }

    /**
     * Returns the password for movie or series requests, taken from the section isMovie selects
     * when the config is extended, or from the account otherwise.
     */
    public static String getVodPassword(boolean isMovie, Account connectionInfoModel) {
        if (isExtendedConfig(connectionInfoModel)) {
            if (connectionInfoModel.getConfigJson() != null) {
                SourceConfigHolder sourceConfigHolder = new Gson().fromJson(connectionInfoModel.getConfigJson(), SourceConfigHolder.class);
                SourceConfig sourceConfig = sourceConfigHolder.getSourceConfig();

                MovieConfig movie = sourceConfig.getMovieConfig();
                SeriesConfig series = sourceConfig.getSeriesConfig();

                if (isMovie) {
                    return movie.getPassword();
                } else {
                    return series.getPassword();
                }
            } else {
                ToastUtil.log("FetchDataActivity123_", "getusername: Something went wrong");
                return "";
            }
        } else {
            return connectionInfoModel.getPassword();
        }
    }

    /**
     * Username counterpart of getVodPassword, with the same section choice.
     */
    public static String getVodUsername(boolean isMovie, Account connectionInfoModel) {
        ToastUtil.log("FetchDataActivity123_", "getusername:1 ");
        if (isExtendedConfig(connectionInfoModel)) {
            ToastUtil.log("FetchDataActivity123_", "getusername:2 ");
            if (connectionInfoModel.getConfigJson() != null) {
                SourceConfigHolder sourceConfigHolder = new Gson().fromJson(connectionInfoModel.getConfigJson(), SourceConfigHolder.class);
                SourceConfig sourceConfig = sourceConfigHolder.getSourceConfig();

                MovieConfig movie = sourceConfig.getMovieConfig();
                SeriesConfig series = sourceConfig.getSeriesConfig();

                if (isMovie) {
                    return movie.getUsername();
                } else {
                    return series.getUsername();
                }
            } else {
                ToastUtil.log("FetchDataActivity123_", "getusername: Something went wrong");
                return "";
            }
        } else {
            ToastUtil.log("FetchDataActivity123_", "getusername:3 ");
            return connectionInfoModel.getUsername();
        }
    }

    /**
     * Converts a DTO field to text. Null gives an empty string. A Double goes through
     * String.valueOf, so 4.0 stays "4.0". Integer and Long print their digits, and a String is
     * returned as is. Types that pass none of these checks, such as Boolean, also give an empty
     * string.
     */
    public static String toStringValue(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Double) {
            return String.valueOf(((Double) value).doubleValue());
        }
        if (value instanceof Integer) {
            return Integer.valueOf(((Integer) value).intValue()).toString();
        }
        if (value instanceof Long) {
            return Long.toString(((Long) value).longValue());
        }
        if (value instanceof Number) {
            return Integer.valueOf(((Integer) value).intValue()).toString();
        }
        if (value instanceof String) {
            return String.valueOf(value);
        }
        return "";
    }

    /**
     * Turns a DTO value into an int. A string containing a dot is parsed as a double and rounded
     * half up, so "7.5" gives 8 and "-2.5" gives -2. Other strings go to Integer.parseInt and
     * throw NumberFormatException when not numeric. Floats and Doubles are rounded, a Long is
     * narrowed with intValue, null gives 0, and anything else is cast to Integer.
     */
    public static int toIntValue(Object value) {
        if (value != null) {
            if (value instanceof String) {
                String text = (String) value;
                String trimmed = text.trim();
                if (trimmed.contains(".")) {
                    return (int) Math.round(Double.parseDouble(trimmed));
                }
                return Integer.parseInt(text.trim());
            }
            if (value instanceof Float) {
                return Math.round(((Float) value).floatValue());
            }
            if (value instanceof Double) {
                return (int) Math.round(((Double) value).doubleValue());
            }
            if (value instanceof Long) {
                return ((Long) value).intValue();
            }
            boolean isNumber = value instanceof Number;
            return (Integer) value;
        }
        return 0;
    }

    /**
     * Maps only NumberFormatException to 0, so a rating such as "N/A" becomes 0 while any other
     * exception from toIntValue still propagates.
     */
    private static int safeIntValue(Object value) {
        try {
            return toIntValue(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Replaces this account's stored live or 24/7 channels with the player_api reply. It loads the
     * user's favourites, marks, marked categories and flags for both live and 24/7 items, and
     * deletes the existing rows for the current mode. It then rebuilds each DTO into a LiveChannel
     * or Channel247 carrying those states. An exception is caught and printed, which leaves the
     * rows inserted so far and skips the sync time.
     */
    public static void parseLiveTv(String response, Context context, Account connectionInfoModel, String errorMessage, String tag,
            HashMap<String, String> categoryMap) {
        ToastUtil.log(tag, "parseLivetv: called...........1");
        try {
            categoryRetry = false;
            ArrayList<LiveChannel> liveChannels = new ArrayList<>();
            ArrayList<String> favouriteNames = loadFavouriteCategoryNames(context, connectionInfoModel);
            ArrayList<String> favourite247Names = loadMovieFavouriteNames(context, connectionInfoModel);
            ArrayList<String> markedNames = loadLiveFavouriteNames("", context, connectionInfoModel);
            ArrayList<String> marked247Names = loadSeriesFavouriteNames("", context, connectionInfoModel);
            ArrayList<String> markedCategories = loadLiveFavouriteCategories("", context, connectionInfoModel);
            ArrayList<String> marked247Categories = loadSeriesFavouriteCategories("", context, connectionInfoModel);
            ArrayList<String> flaggedNames = loadLiveFavouriteIds("", context, connectionInfoModel);
            ArrayList<String> flagged247Names = loadVodFavouriteNames("", context, connectionInfoModel);
            // 24/7 rows are inserted one at a time, while the live rows below are collected into
            // batches.
            if (is247Mode) {
                FavoritesRepository.getInstance(context).delete247Channels(connectionInfoModel.getId());
                byte[] bytes = response.getBytes();
                for (LiveDto dto : new k.f.a.c.s_2().q(bytes, LiveDto[].class)) {
                    Channel247 channel = new Channel247();
                    channel.setConnectionId(connectionInfoModel.getId());
                    // num must be a Number. A null or non-numeric value throws inside the try and
                    // stops the import at that entry.
                    channel.setNum(((Number) dto.getNum()).longValue());
                    if (toStringValue(dto.getName()) == null && toStringValue(dto.getName()).equals("null") && toStringValue(dto.getName()).isEmpty()) {
                        channel.setName("");
                    } else {
                        channel.setName(toStringValue(dto.getName()));
                    }
                    // Every 24/7 row gets the stream type "24_7", whatever the reply says.
                    channel.setStreamType("24_7");
                    channel.setStreamId(toStringValue(dto.getStreamId()));
                    if (toStringValue(dto.getStreamIcon()) == null && toStringValue(dto.getStreamIcon()).equals("null") && toStringValue(dto.getStreamIcon()).isEmpty()) {
                        channel.setStreamIcon("");
                    } else {
                        channel.setStreamIcon(toStringValue(dto.getStreamIcon()));
                    }
                    channel.setEpgChannelId(toStringValue(dto.getEpgChannelId()));
                    channel.setKey(toStringValue(channel.getRawKey()));
                    if (dto.getCategoryId() != null) {
                        Object categoryId = dto.getCategoryId();
                        if (!(categoryId instanceof String) && !(categoryId instanceof Integer)) {
                            markUncategorised(channel);
                        } else {
                            channel.setCategoryId(toStringValue(dto.getCategoryId()));
                            if (categoryMap != null) {
                                String categoryValue = categoryMap.get(channel.getCategoryId());
                                if (categoryValue != null && categoryValue.contains("_")) {
                                    String categoryName = categoryValue.substring(0, categoryValue.lastIndexOf("_"));
                                    // Integer.parseInt reads the text after the last underscore.
                                    // For values built by the category listeners this is the array
                                    // position, so Kids_12 gives index 12.
                                    int categoryIndex = Integer.parseInt(categoryValue.substring(categoryValue.lastIndexOf("_") + 1));
                                    channel.setCategoryName(categoryName);
                                    channel.setCategoryIndex(categoryIndex);
                                } else {
                                    markUncategorised(channel);
                                }
                            }
                        }
                    }
                    if (dto.getCustomSid() != null) {
                        channel.setCustomSid(toStringValue(dto.getCustomSid()));
                    }
                    if (dto.getTvArchive() != null) {
                        channel.setTvArchive(toStringValue(dto.getTvArchive()));
                    }
                    if (dto.getDirectSource() != null) {
                        channel.setDirectSource(toStringValue(dto.getDirectSource()));
                    }
                    if (dto.getTvArchiveDuration() != null) {
                        channel.setTvArchiveDuration(toStringValue(dto.getTvArchiveDuration()));
                    }
                    ToastUtil.log("previouslyFavourite123_getName", String.valueOf(channel.getName()));
                    // The favourite, marked-category, flagged and marked states are matched by
                    // name and category name, so channels sharing a name all receive the same
                    // state.
                    if (favourite247Names.size() > 0 && favourite247Names.contains(channel.getName())) {
                        channel.setFavourite(true);
                    } else {
                        channel.setFavourite(false);
                    }
                    boolean categoryMarked;
                    if (marked247Categories.size() > 0 && marked247Categories.contains(channel.getCategoryName())) {
                        ToastUtil.log("previouslyFavourite123_getName", "iffff");
                        categoryMarked = true;
                    } else {
                        categoryMarked = false;
                    }
                    channel.setCategoryMarked(categoryMarked);
                    if (flagged247Names.size() > 0 && flagged247Names.contains(channel.getName())) {
                        channel.setFlagged(true);
                    } else {
                        channel.setFlagged(false);
                    }
                    if (marked247Names.size() > 0 && marked247Names.contains(channel.getName())) {
                        channel.setMarked(true);
                    } else {
                        channel.setMarked(false);
                    }
                    FavoritesRepository.getInstance(context).insert247Channel(channel);
                }
                FavoritesRepository.getInstance(context).set247SyncTime(System.currentTimeMillis(), connectionInfoModel.getId());
                markedCategories.clear();
                flaggedNames.clear();
                flagged247Names.clear();
                favouriteNames.clear();
                favourite247Names.clear();
                markedNames.clear();
                marked247Names.clear();
            } else {
                ToastUtil.log(tag, "parseLivetv: called...........2");
                FavoritesRepository.getInstance(context).deleteLiveChannels(connectionInfoModel.getId());
                byte[] bytes = response.getBytes();
                LiveDto[] dtos = new k.f.a.c.s_2().q(bytes, LiveDto[].class);
                ToastUtil.log(tag, "parseLivetv: called...........3");
                for (LiveDto dto : dtos) {
                    LiveChannel channel = new LiveChannel();
                    channel.setConnectionId(connectionInfoModel.getId());
                    channel.setNum(((Number) dto.getNum()).longValue());
                    if (toStringValue(dto.getName()) == null && toStringValue(dto.getName()).equals("null") && toStringValue(dto.getName()).isEmpty()) {
                        channel.setName("");
                    } else {
                        channel.setName(toStringValue(dto.getName()));
                    }
                    if (toStringValue(dto.getStreamType()) != null) {
                        // The stream type "created_live" is stored as "live"; any other value is
                        // kept as it is.
                        channel.setStreamType(toStringValue(dto.getStreamType()).equals("created_live") ? "live" : toStringValue(dto.getStreamType()));
                    }
                    channel.setStreamId(toStringValue(dto.getStreamId()));
                    if (toStringValue(dto.getStreamIcon()) == null && toStringValue(dto.getStreamIcon()).equals("null") && toStringValue(dto.getStreamIcon()).isEmpty()) {
                        channel.setStreamIcon("");
                    } else {
                        channel.setStreamIcon(toStringValue(dto.getStreamIcon()));
                    }
                    channel.setEpgChannelId(toStringValue(dto.getEpgChannelId()));
                    channel.setKey(toStringValue(channel.getRawKey()));
                    // A String or Integer category id is looked up in categoryMap, so Action_0
                    // gives the name Action and index 0. An id missing from the map, or one
                    // without an underscore, is marked uncategorised. Other id types are marked
                    // uncategorised directly. A null id leaves the category unset, and a null map
                    // sets only the id.
                    if (dto.getCategoryId() != null) {
                        Object categoryId = dto.getCategoryId();
                        if (!(categoryId instanceof String) && !(categoryId instanceof Integer)) {
                            markUncategorised(channel);
                        } else {
                            channel.setCategoryId(toStringValue(dto.getCategoryId()));
                            if (categoryMap != null) {
                                String categoryValue = categoryMap.get(channel.getCategoryId());
                                if (categoryValue != null && categoryValue.contains("_")) {
                                    String categoryName = categoryValue.substring(0, categoryValue.lastIndexOf("_"));
                                    int categoryIndex = Integer.parseInt(categoryValue.substring(categoryValue.lastIndexOf("_") + 1));
                                    channel.setCategoryName(categoryName);
                                    channel.setCategoryIndex(categoryIndex);
                                } else {
                                    markUncategorised(channel);
                                }
                            }
                        }
                    }
                    if (dto.getCustomSid() != null) {
                        channel.setCustomSid(toStringValue(dto.getCustomSid()));
                    }
                    if (dto.getTvArchive() != null) {
                        channel.setTvArchive(toStringValue(dto.getTvArchive()));
                    }
                    if (dto.getDirectSource() != null) {
                        channel.setDirectSource(toStringValue(dto.getDirectSource()));
                    }
                    if (dto.getTvArchiveDuration() != null) {
                        channel.setTvArchiveDuration(toStringValue(dto.getTvArchiveDuration()));
                    }
                    // The live branch uses the live loaders, which match LiveFavourite and
                    // LiveChannel entries, where the 24/7 branch uses the Channel247 ones.
                    if (favouriteNames != null && favouriteNames.size() > 0 && favouriteNames.contains(channel.getName())) {
                        channel.setFavourite(true);
                    } else {
                        channel.setFavourite(false);
                    }
                    if (markedCategories != null && markedCategories.size() > 0 && markedCategories.contains(channel.getCategoryName())) {
                        channel.setCategoryMarked(true);
                    } else {
                        channel.setCategoryMarked(false);
                    }
                    if (flaggedNames != null && flaggedNames.size() > 0 && flaggedNames.contains(channel.getName())) {
                        channel.setFlagged(true);
                    } else {
                        channel.setFlagged(false);
                    }
                    if (markedNames != null && markedNames.size() > 0 && markedNames.contains(channel.getName())) {
                        channel.setMarked(true);
                    } else {
                        channel.setMarked(false);
                    }
                    liveChannels.add(channel);
                    // insert in batches to keep memory use bounded
                    if (liveChannels.size() == 5000) {
                        FavoritesRepository.getInstance(context).insertLiveChannels(liveChannels);
                        liveChannels.clear();
                    }
                }
                ToastUtil.log(tag, "parseLivetv: called...........4 liveChannelModelArrayList size:" + liveChannels.size());
                // Inserts what remains after the 5000-row batches. For example, 12,345 channels
                // are written as two batches inside the loop and 2,345 here; exactly 10,000 leaves
                // an empty list for this call.
                FavoritesRepository.getInstance(context).insertLiveChannels(liveChannels);
                FavoritesRepository.getInstance(context).setLiveSyncTime(System.currentTimeMillis(), connectionInfoModel.getId());
                ToastUtil.log(tag, "parseLivetv: called...........5");
                if (markedCategories != null) {
                    markedCategories.clear();
                }
                if (marked247Categories != null) {
                    marked247Categories.clear();
                }
                if (flaggedNames != null) {
                    flaggedNames.clear();
                }
                if (flagged247Names != null) {
                    flagged247Names.clear();
                }
                if (favouriteNames != null) {
                    favouriteNames.clear();
                }
                if (favourite247Names != null) {
                    favourite247Names.clear();
                }
                if (markedNames != null) {
                    markedNames.clear();
                }
                if (marked247Names != null) {
                    marked247Names.clear();
                }
                ToastUtil.log(tag, "parseLivetv: called...........6");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces this account's stored movies with the get_vod_streams reply, inserting in batches
     * of 5000 as parseLiveTv does for live rows. Favourite, marked and marked-category states come
     * from the live loaders, which also match VodItem entries, and are applied by name. An
     * exception or OutOfMemoryError sets parseFailed, which movieStreamListener.onSuccess reads;
     * by then clearMovies has already emptied the table.
     */
    public static void parseMovieStreams(String response, Context context, Account connectionInfoModel, String errorMessage, String tag,
            HashMap<String, String> categoryMap) {
        try {
            categoryRetry = false;
            ArrayList<VodItem> vodItems = new ArrayList<>();
            ArrayList<String> favouriteNames = loadFavouriteCategoryNames(context, connectionInfoModel);
            ArrayList<String> markedNames = loadLiveFavouriteNames("", context, connectionInfoModel);
            ArrayList<String> markedCategories = loadLiveFavouriteCategories("", context, connectionInfoModel);
            FavoritesRepository.getInstance(context).clearMovies(connectionInfoModel);
            byte[] bytes = response.getBytes();
            for (VodDto dto : new k.f.a.c.s_2().q(bytes, VodDto[].class)) {
                VodItem vodItem = new VodItem();
                vodItem.setConnectionId(connectionInfoModel.getId());
                // The number goes through toIntValue, so "12.6" is stored as 13 and a non-numeric
                // string throws, which ends the import.
                vodItem.setNum(toIntValue(dto.getNum()));
                if (toStringValue(dto.getName()) == null && toStringValue(dto.getName()).equals("null") && toStringValue(dto.getName()).isEmpty()) {
                    vodItem.setName("");
                } else {
                    vodItem.setName(toStringValue(dto.getName()));
                }
                vodItem.setStreamType((String) dto.getStreamType());
                // The rating is stored as String.valueOf of the raw value, so a null rating
                // becomes the text "null" and 7.8 becomes "7.8". safeIntValue below turns those
                // into 0 and 8.
                vodItem.setRating(String.valueOf(!(dto.getRating() instanceof Long) && !(dto.getRating() instanceof Integer)
                        && !(dto.getRating() instanceof Number) ? dto.getRating() : dto.getRating()));
                if (toStringValue(dto.getStreamIcon()) == null && toStringValue(dto.getStreamIcon()).equals("null") && toStringValue(dto.getStreamIcon()).isEmpty()) {
                    vodItem.setStreamIcon("");
                } else {
                    vodItem.setStreamIcon(toStringValue(dto.getStreamIcon()));
                }
                vodItem.setRatingValue(safeIntValue(vodItem.getRating()));
                vodItem.setRating5BasedValue(safeIntValue(dto.getRating5Based()));
                vodItem.setAdded(ToastUtil.formatTimestamp(toStringValue(dto.getAdded())));
                if (dto.getCategoryId() != null) {
                    Object categoryId = dto.getCategoryId();
                    // Category handling matches parseLiveTv. String or Integer ids are looked up
                    // in categoryMap and split at the last underscore, and unknown ids or other id
                    // types become Uncategorised with index 10000.
                    if (categoryId instanceof String || categoryId instanceof Integer) {
                        vodItem.setCategoryId(toStringValue(dto.getCategoryId()));
                        if (categoryMap != null) {
                            String categoryValue = categoryMap.get(vodItem.getCategoryId());
                            if (categoryValue != null && categoryValue.contains("_")) {
                                String categoryName = categoryValue.substring(0, categoryValue.lastIndexOf("_"));
                                int categoryIndex = Integer.parseInt(categoryValue.substring(categoryValue.lastIndexOf("_") + 1));
                                vodItem.setCategoryName(categoryName);
                                vodItem.setCategoryIndex(categoryIndex);
                            } else {
                                markUncategorised(vodItem);
                            }
                        }
                    } else {
                        markUncategorised(vodItem);
                    }
                }
                vodItem.setCustomSid((String) dto.getCustomSid());
                vodItem.setContainerExtension((String) dto.getContainerExtension());
                vodItem.setDirectSource((String) dto.getDirectSource());
                if (favouriteNames != null && favouriteNames.size() > 0 && favouriteNames.contains(vodItem.getName())) {
                    vodItem.setFavourite(true);
                } else {
                    vodItem.setFavourite(false);
                }
                if (markedNames != null && !markedNames.isEmpty() && markedNames.contains(vodItem.getName())) {
                    vodItem.setMarked(true);
                } else {
                    vodItem.setMarked(false);
                }
                if (markedCategories != null && !markedCategories.isEmpty() && markedCategories.contains(vodItem.getCategoryName())) {
                    vodItem.setCategoryMarked(true);
                } else {
                    vodItem.setCategoryMarked(false);
                }
                vodItems.add(vodItem);
                if (vodItems.size() == 5000) {
                    FavoritesRepository.getInstance(context).insertMovies(vodItems);
                    vodItems.clear();
                }
            }
            FavoritesRepository.getInstance(context).insertMovies(vodItems);
            FavoritesRepository.getInstance(context).setMovieSyncTime(System.currentTimeMillis(), connectionInfoModel.getId());
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
            parseFailed = true;
            context.getString(R.string.unknown);
        }
    }

    /**
     * Replaces this account's stored series with the get_series reply, inserting in batches of
     * 5000. It maps the name, category, cover, plot, cast, director, genre, ratings, dates,
     * trailer, run time and first backdrop. It sets no failure flag, so seriesStreamListener ends
     * the run as a success after it returns.
     */
    public static void parseSeriesStreams(String response, Context context, Account connectionInfoModel, String errorMessage, String tag,
            HashMap<String, String> categoryMap) {
        try {
            categoryRetry = false;
            ArrayList<Series> seriesList = new ArrayList<>();
            ArrayList<String> favouriteNames = loadFavouriteCategoryNames(context, connectionInfoModel);
            ArrayList<String> markedNames = loadLiveFavouriteNames("", context, connectionInfoModel);
            ArrayList<String> markedCategories = loadLiveFavouriteCategories("", context, connectionInfoModel);
            FavoritesRepository.getInstance(context).clearSeries(connectionInfoModel);
            byte[] bytes = response.getBytes();
            for (SeriesDto dto : new k.f.a.c.s_2().q(bytes, SeriesDto[].class)) {
                Series series = new Series();
                series.setConnectionId(connectionInfoModel.getId());
                // num is read here as a Number converted to long, unlike movies, where toIntValue
                // also accepts numeric strings.
                series.setNum(((Number) dto.getNum()).longValue());
                if (toStringValue(dto.getName()) == null && toStringValue(dto.getName()).equals("null") && toStringValue(dto.getName()).isEmpty()) {
                    series.setName("");
                } else {
                    series.setName(toStringValue(dto.getName()));
                }
                if (dto.getCategoryId() != null) {
                    Object categoryId = dto.getCategoryId();
                    if (!(categoryId instanceof String) && !(categoryId instanceof Integer)) {
                        markUncategorised(series);
                    } else {
                        series.setCategoryId(toStringValue(dto.getCategoryId()));
                        if (categoryMap != null) {
                            String categoryValue = categoryMap.get(series.getCategoryId());
                            ToastUtil.log("category123_id", categoryId + "--" + series.getName() + "--" + categoryValue);
                            // TextUtils.isEmpty rejects both a null value and an empty one before
                            // the underscore check. Either case ends as Uncategorised with index
                            // 10000.
                            if (!TextUtils.isEmpty(categoryValue) && categoryValue.contains("_")) {
                                String categoryName = categoryValue.substring(0, categoryValue.lastIndexOf("_"));
                                ToastUtil.log("category123_category_name", categoryName);
                                int categoryIndex = Integer.parseInt(categoryValue.substring(categoryValue.lastIndexOf("_") + 1));
                                ToastUtil.log("category123_default_category_index", String.valueOf(categoryIndex));
                                series.setCategoryName(categoryName);
                                series.setCategoryIndex(categoryIndex);
                            } else {
                                markUncategorised(series);
                            }
                        }
                    }
                }
                series.setSeriesId(toStringValue(dto.getSeriesId()));
                if (toStringValue(dto.getCover()) == null && toStringValue(dto.getCover()).equals("null") && toStringValue(dto.getCover()).isEmpty()) {
                    series.setCover("");
                } else {
                    series.setCover(toStringValue(dto.getCover()));
                }
                series.setPlot(toStringValue(dto.getPlot()));
                series.setCast(toStringValue(dto.getCast()));
                series.setDirector(toStringValue(dto.getDirector()));
                series.setGenre(toStringValue(dto.getGenre()));
                // Ratings are stored as ints through safeIntValue, so "8.4" gives 8 and "N/A"
                // gives 0.
                series.setRating(safeIntValue(dto.getRating()));
                series.setRating5Based(safeIntValue(dto.getRating5Based()));
                series.setReleaseDate(toStringValue(dto.getReleaseDate()));
                series.setLastModified(ToastUtil.formatTimestamp(toStringValue(dto.getLastModified())));
                series.setYoutubeTrailer(toStringValue(dto.getYoutubeTrailer()));
                series.setEpisodeRunTime(toStringValue(dto.getEpisodeRunTime()));
                // Only a backdrop value that is a JSONArray is used, and only its first element;
                // any other form leaves the backdrop unset.
                if (dto.getBackdropPath() instanceof JSONArray) {
                    JSONArray backdrops = (JSONArray) dto.getBackdropPath();
                    if (backdrops.length() > 0) {
                        series.setBackdropPath(String.valueOf(backdrops.get(0)));
                    }
                }
                ToastUtil.log("previouslyFavourite123_getName", String.valueOf(series.getName()));
                if (favouriteNames != null && favouriteNames.size() > 0 && favouriteNames.contains(series.getName())) {
                    series.setFavourite(true);
                } else {
                    series.setFavourite(false);
                }
                if (markedNames != null && !markedNames.isEmpty() && markedNames.contains(series.getName())) {
                    series.setMarked(true);
                } else {
                    series.setMarked(false);
                }
                if (markedCategories != null && !markedCategories.isEmpty() && markedCategories.contains(series.getCategoryName())) {
                    series.setCategoryMarked(true);
                } else {
                    series.setCategoryMarked(false);
                }
                seriesList.add(series);
                if (seriesList.size() == 5000) {
                    FavoritesRepository.getInstance(context).insertSeries(seriesList);
                    seriesList.clear();
                }
            }
            // Flushes the last partial batch, then records the series sync time for this account.
            FavoritesRepository.getInstance(context).insertSeries(seriesList);
            FavoritesRepository.getInstance(context).setSeriesSyncTime(System.currentTimeMillis(), connectionInfoModel.getId());
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            context.getString(R.string.unknown);
        }
    }

    /**
     * The static accessors from here down take the activity as a parameter and read its fields or
     * call its instance methods. The anonymous listeners above call them with
     * FetchDataActivityNew.this.
     */
    public static ProgressBar getProgressBar(FetchDataActivityNew activity) {
        return activity.progressBar;
    }

    /**
     * Despite its name, this clears the static M3uParser caches through clearLiveCaches. The movie
     * and series download listeners call it after a successful import.
     */
    public static void resetCaches(FetchDataActivityNew activity) {
        activity.clearLiveCaches();
    }

    public static String getPlaylistUrl(FetchDataActivityNew activity) {
        return activity.playlistUrl;
    }

    /**
     * Takes the category map and stream URL chosen by liveCategoryListener and starts
     * fetchLiveStreams with them.
     */
    public static void startLiveStreams(FetchDataActivityNew activity, HashMap map, String url) {
        activity.fetchLiveStreams(map, url);
    }

    /**
     * Hands the run from the live or 24/7 stream step to the movie category step.
     */
    public static void continueWithMovies(FetchDataActivityNew activity) {
        activity.fetchMovieCategories();
    }

    public static AppCompatTextView getPercentText(FetchDataActivityNew activity) {
        return activity.percentText;
    }

    /**
     * Hands the run from the movie stream step to the series category step.
     */
    public static void continueWithSeries(FetchDataActivityNew activity) {
        activity.fetchSeriesCategories();
    }

    /**
     * Writes the series date and, with refreshAll, clears the series refresh setting. It does not
     * end the run, so callers follow it with completeLoading.
     */
    public static void finishSeriesSync(FetchDataActivityNew activity) {
        activity.saveSeriesDate();
    }

    /**
     * Forwards to finishLoading; the listeners end the run through here.
     */
    public static void completeLoading(FetchDataActivityNew activity, boolean status) {
        activity.finishLoading(status);
    }

    /**
     * Returns the self-reference set in onCreate, which the listeners use as their Context.
     */
    public static FetchDataActivityNew getActivity(FetchDataActivityNew activity) {
        return activity.activity;
    }

    /**
     * Returns the account read from the intent, which the URL and credential helpers, loaders and
     * parsers receive from here.
     */
    public static Account getConnectionInfoModel(FetchDataActivityNew activity) {
        return activity.connectionInfoModel;
    }

    public static void invokeSaveMovieDate(FetchDataActivityNew activity) {
        activity.saveMovieDate();
    }

    public static void invokeSaveLiveDate(FetchDataActivityNew activity) {
        activity.saveLiveDate();
    }

    public static void invokePostProcessLive(FetchDataActivityNew activity) {
        activity.postProcessLive();
    }

    public static void invokeSave247Date(FetchDataActivityNew activity) {
        activity.save247Date();
    }

    /**
     * Gives a LiveChannel, VodItem or Series the category id and name "Uncategorised" and the
     * index 10000. Any other MediaItem passed in is left unchanged.
     */
    public static void markUncategorised(MediaItem baseModel) {
        if (baseModel instanceof LiveChannel) {
            LiveChannel channel = (LiveChannel) baseModel;
            channel.setCategoryId("Uncategorised");
            channel.setCategoryName("Uncategorised");
            channel.setCategoryIndex(10000);
        } else if (baseModel instanceof VodItem) {
            VodItem vodItem = (VodItem) baseModel;
            vodItem.setCategoryId("Uncategorised");
            vodItem.setCategoryName("Uncategorised");
            vodItem.setCategoryIndex(10000);
        } else if (baseModel instanceof Series) {
            Series series = (Series) baseModel;
            series.setCategoryId("Uncategorised");
            series.setCategoryName("Uncategorised");
            series.setCategoryIndex(10000);
        }
    }

    /**
     * Collects the names of flagged items for this account from getFlaggedItems. It keeps
     * LiveChannel, VodItem and Series entries whose connection id matches the account and skips
     * everything else. parseLiveTv and the live listeners use the result for the flagged state.
     */
    public static ArrayList<String> loadLiveFavouriteIds(String filter, Context context, Account connectionInfoModel) {
        ArrayList<String> names = new ArrayList<>();
        List<MediaItem> items = FavoritesRepository.getInstance(context).getFlaggedItems(connectionInfoModel.getId(), filter);
        ToastUtil.log("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        ToastUtil.log("previouslyFavourite123_favouriteList", String.valueOf(items.size()));
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                MediaItem item = items.get(i);
                ToastUtil.log("previouslyFavourite123_baseModel", String.valueOf(item));
                String name;
                if (item instanceof LiveChannel) {
                    LiveChannel channel = (LiveChannel) item;
                    if (channel.getConnectionId() != connectionInfoModel.getId()) {
                        continue;
                    }
                    name = channel.getName();
                } else if (item instanceof VodItem) {
                    VodItem vodItem = (VodItem) item;
                    if (vodItem.getConnectionId() != connectionInfoModel.getId()) {
                        continue;
                    }
                    name = vodItem.getName();
                } else {
                    if (!(item instanceof Series)) {
                        continue;
                    }
                    Series series = (Series) item;
                    if (series.getConnectionId() != connectionInfoModel.getId()) {
                        continue;
                    }
                    name = series.getName();
                }
                names.add(name);
            }
        }
        return names;
    }

    /**
     * Same as loadLiveFavouriteIds but with Channel247 entries in place of LiveChannel; the 24/7
     * paths use it for the flagged state.
     */
    public static ArrayList<String> loadVodFavouriteNames(String filter, Context context, Account connectionInfoModel) {
        ArrayList<String> names = new ArrayList<>();
        List<MediaItem> items = FavoritesRepository.getInstance(context).getFlaggedItems(connectionInfoModel.getId(), filter);
        ToastUtil.log("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        ToastUtil.log("previouslyFavourite123_favouriteList", String.valueOf(items.size()));
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                MediaItem item = items.get(i);
                ToastUtil.log("previouslyFavourite123_baseModel", String.valueOf(item));
                String name;
                if (item instanceof Channel247) {
                    Channel247 channel = (Channel247) item;
                    if (channel.getConnectionId() != connectionInfoModel.getId()) {
                        continue;
                    }
                    name = channel.getName();
                } else if (item instanceof VodItem) {
                    VodItem vodItem = (VodItem) item;
                    if (vodItem.getConnectionId() != connectionInfoModel.getId()) {
                        continue;
                    }
                    name = vodItem.getName();
                } else {
                    if (!(item instanceof Series)) {
                        continue;
                    }
                    Series series = (Series) item;
                    if (series.getConnectionId() != connectionInfoModel.getId()) {
                        continue;
                    }
                    name = series.getName();
                }
                names.add(name);
            }
        }
        return names;
    }

    /**
     * Returns the category names of marked categories for this account from getMarkedCategories,
     * covering LiveChannel, VodItem and Series entries. A null category name is added as it is.
     */
    public static ArrayList<String> loadLiveFavouriteCategories(String filter, Context context, Account connectionInfoModel) {
        ArrayList<String> categories = new ArrayList<>();
        List<MediaItem> items = FavoritesRepository.getInstance(context).getMarkedCategories(connectionInfoModel.getId(), filter);
        ToastUtil.log("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        ToastUtil.log("previouslyFavourite123_favouriteList", String.valueOf(items.size()));
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                MediaItem item = items.get(i);
                ToastUtil.log("previouslyFavourite123_baseModel", String.valueOf(item));
                String category;
                if (item instanceof LiveChannel) {
                    LiveChannel channel = (LiveChannel) item;
                    if (channel.getConnectionId() != connectionInfoModel.getId()) {
                        continue;
                    }
                    category = channel.getCategoryName();
                } else if (item instanceof VodItem) {
                    VodItem vodItem = (VodItem) item;
                    if (vodItem.getConnectionId() != connectionInfoModel.getId()) {
                        continue;
                    }
                    category = vodItem.getCategoryName();
                } else {
                    if (!(item instanceof Series)) {
                        continue;
                    }
                    Series series = (Series) item;
                    if (series.getConnectionId() != connectionInfoModel.getId()) {
                        continue;
                    }
                    category = series.getCategoryName();
                }
                categories.add(category);
            }
        }
        return categories;
    }

    /**
     * Channel247 variant of loadLiveFavouriteCategories, used for the 24/7 marked-category state.
     */
    public static ArrayList<String> loadSeriesFavouriteCategories(String filter, Context context, Account connectionInfoModel) {
        ArrayList<String> categories = new ArrayList<>();
        List<MediaItem> items = FavoritesRepository.getInstance(context).getMarkedCategories(connectionInfoModel.getId(), filter);
        ToastUtil.log("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        ToastUtil.log("previouslyFavourite123_favouriteList", String.valueOf(items.size()));
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                MediaItem item = items.get(i);
                ToastUtil.log("previouslyFavourite123_baseModel", String.valueOf(item));
                String category;
                if (item instanceof Channel247) {
                    Channel247 channel = (Channel247) item;
                    if (channel.getConnectionId() != connectionInfoModel.getId()) {
                        continue;
                    }
                    category = channel.getCategoryName();
                } else if (item instanceof VodItem) {
                    VodItem vodItem = (VodItem) item;
                    if (vodItem.getConnectionId() != connectionInfoModel.getId()) {
                        continue;
                    }
                    category = vodItem.getCategoryName();
                } else {
                    if (!(item instanceof Series)) {
                        continue;
                    }
                    Series series = (Series) item;
                    if (series.getConnectionId() != connectionInfoModel.getId()) {
                        continue;
                    }
                    category = series.getCategoryName();
                }
                categories.add(category);
            }
        }
        return categories;
    }

    /**
     * Returns the names of this account's favourites from getFavourites. A LiveFavourite
     * contributes the name of its live channel, VodItem and Series entries contribute their own
     * names, and other entries are skipped.
     */
    public static ArrayList<String> loadFavouriteCategoryNames(Context context, Account connectionInfoModel) {
        ArrayList<String> names = new ArrayList<>();
        List<MediaItem> items = FavoritesRepository.getInstance(context).getFavourites(connectionInfoModel.getId());
        ToastUtil.log("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        ToastUtil.log("previouslyFavourite123_favouriteList", String.valueOf(items.size()));
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                MediaItem item = items.get(i);
                ToastUtil.log("previouslyFavourite123_baseModel", String.valueOf(item));
                String name;
                if (item instanceof LiveFavourite) {
                    LiveFavourite favourite = (LiveFavourite) item;
                    if (favourite.getLiveChannel().getConnectionId() != connectionInfoModel.getId()) {
                        continue;
                    }
                    name = favourite.getLiveChannel().getName();
                } else if (item instanceof VodItem) {
                    VodItem vodItem = (VodItem) item;
                    if (vodItem.getConnectionId() != connectionInfoModel.getId()) {
                        continue;
                    }
                    name = vodItem.getName();
                } else {
                    if (!(item instanceof Series)) {
                        continue;
                    }
                    Series series = (Series) item;
                    if (series.getConnectionId() != connectionInfoModel.getId()) {
                        continue;
                    }
                    name = series.getName();
                }
                names.add(name);
            }
        }
        return names;
    }

    /**
     * Variant of loadFavouriteCategoryNames that reads FavouriteItem entries and takes their
     * channel's name; the 24/7 code uses it for the favourite state.
     */
    public static ArrayList<String> loadMovieFavouriteNames(Context context, Account connectionInfoModel) {
        ArrayList<String> names = new ArrayList<>();
        List<MediaItem> items = FavoritesRepository.getInstance(context).getFavourites(connectionInfoModel.getId());
        ToastUtil.log("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        ToastUtil.log("previouslyFavourite123_favouriteList", String.valueOf(items.size()));
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                MediaItem item = items.get(i);
                ToastUtil.log("previouslyFavourite123_baseModel", String.valueOf(item));
                String name;
                if (item instanceof FavouriteItem) {
                    FavouriteItem favourite = (FavouriteItem) item;
                    if (favourite.getChannel().getConnectionId() != connectionInfoModel.getId()) {
                        continue;
                    }
                    name = favourite.getChannel().getName();
                } else if (item instanceof VodItem) {
                    VodItem vodItem = (VodItem) item;
                    if (vodItem.getConnectionId() != connectionInfoModel.getId()) {
                        continue;
                    }
                    name = vodItem.getName();
                } else {
                    if (!(item instanceof Series)) {
                        continue;
                    }
                    Series series = (Series) item;
                    if (series.getConnectionId() != connectionInfoModel.getId()) {
                        continue;
                    }
                    name = series.getName();
                }
                names.add(name);
            }
        }
        return names;
    }

    /**
     * Returns the names of this account's marked items from getMarkedItems, keeping LiveChannel,
     * VodItem and Series entries with a matching connection id.
     */
    public static ArrayList<String> loadLiveFavouriteNames(String filter, Context context, Account connectionInfoModel) {
        ArrayList<String> names = new ArrayList<>();
        List<MediaItem> items = FavoritesRepository.getInstance(context).getMarkedItems(connectionInfoModel.getId(), filter);
        ToastUtil.log("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        ToastUtil.log("previouslyFavourite123_favouriteList", String.valueOf(items.size()));
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                MediaItem item = items.get(i);
                ToastUtil.log("previouslyFavourite123_baseModel", String.valueOf(item));
                String name;
                if (item instanceof LiveChannel) {
                    LiveChannel channel = (LiveChannel) item;
                    if (channel.getConnectionId() != connectionInfoModel.getId()) {
                        continue;
                    }
                    name = channel.getName();
                } else if (item instanceof VodItem) {
                    VodItem vodItem = (VodItem) item;
                    if (vodItem.getConnectionId() != connectionInfoModel.getId()) {
                        continue;
                    }
                    name = vodItem.getName();
                } else {
                    if (!(item instanceof Series)) {
                        continue;
                    }
                    Series series = (Series) item;
                    if (series.getConnectionId() != connectionInfoModel.getId()) {
                        continue;
                    }
                    name = series.getName();
                }
                names.add(name);
            }
        }
        return names;
    }

    /**
     * Channel247 variant of loadLiveFavouriteNames, used for the 24/7 marked state.
     */
    public static ArrayList<String> loadSeriesFavouriteNames(String filter, Context context, Account connectionInfoModel) {
        ArrayList<String> names = new ArrayList<>();
        List<MediaItem> items = FavoritesRepository.getInstance(context).getMarkedItems(connectionInfoModel.getId(), filter);
        ToastUtil.log("previouslyFavourite123_connectionInfoModel", String.valueOf(connectionInfoModel));
        ToastUtil.log("previouslyFavourite123_favouriteList", String.valueOf(items.size()));
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                MediaItem item = items.get(i);
                ToastUtil.log("previouslyFavourite123_baseModel", String.valueOf(item));
                String name;
                if (item instanceof Channel247) {
                    Channel247 channel = (Channel247) item;
                    if (channel.getConnectionId() != connectionInfoModel.getId()) {
                        continue;
                    }
                    name = channel.getName();
                } else if (item instanceof VodItem) {
                    VodItem vodItem = (VodItem) item;
                    if (vodItem.getConnectionId() != connectionInfoModel.getId()) {
                        continue;
                    }
                    name = vodItem.getName();
                } else {
                    if (!(item instanceof Series)) {
                        continue;
                    }
                    Series series = (Series) item;
                    if (series.getConnectionId() != connectionInfoModel.getId()) {
                        continue;
                    }
                    name = series.getName();
                }
                names.add(name);
            }
        }
        return names;
    }

    /**
     * Marks M3uParser's cache invalid and empties whichever of its cached name, id and category
     * collections exist.
     */
    public final void clearLiveCaches() {
        M3uParser.cacheValid = false;

        if (M3uParser.cachedNames != null) {
            M3uParser.cachedNames.clear();
        }

        if (M3uParser.cachedIds != null) {
            M3uParser.cachedIds.clear();
        }

        if (M3uParser.cachedCategories != null) {
            M3uParser.cachedCategories.clear();
        }
    }

    /**
     * Returns the URL stored in the config section named by type, for the non-Xtream download
     * listeners. "movie", "series", "live" and "24_7" pick their section, and any other or null
     * type gives an empty string. A missing config JSON also gives an empty string, before
     * anything is parsed.
     */
    public final String getUrlForType(String type) {
        if (connectionInfoModel.getConfigJson() == null) {
            ToastUtil.log("FetchDataActivity123_", "getmovieseriesurl: Something went wrong");
            return "";
        }

        SourceConfigHolder holder = new Gson().fromJson(connectionInfoModel.getConfigJson(), SourceConfigHolder.class);
        SourceConfig cfg = holder.getSourceConfig();

        MovieConfig movieConfig = cfg.getMovieConfig();
        SeriesConfig seriesConfig = cfg.getSeriesConfig();
        LiveConfig liveConfig = cfg.getLiveConfig();
        Channel247Config ch247 = cfg.getChannel247Config();

        if (type == null) {
            return "";
        }

        switch (type) {
            case "movie":
                return movieConfig.getUrl();
            case "series":
                return seriesConfig.getUrl();
            case "live":
                return liveConfig.getUrl();
            case "24_7":
                return ch247.getUrl();
            default:
                return "";
        }
    }
}
