/*
 * Runs the home dashboard: clock, weather, rotating announcements, a menu grid, and a live preview
 * of the last-watched channel played with ExoPlayer or VLC according to the saved player type,
 * plus VAST ads. onCreate binds the views, builds the menu and starts the weather and announcement
 * requests. It also loads the connection on a background thread, choosing a first channel when
 * none is saved, then posts playCurrentChannelTask. That task resolves the channel, headers and
 * stream URL, optionally rewrites it for P2P, and calls playUrl. When playback starts,
 * playOnVLCOrExo schedules handleVastAds; the ad callbacks toggle adShowing, which blocks the
 * preview's fullscreen taps.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.player.iptvplayer.iptvlite.player.adapter.DashboardAdapter;

import api.ApiCallback;

import base.BaseActivity;

import com.bumptech.glide.Glide;
import com.fof.android.vlcplayer.VLCPlayer;
import com.gms.ads.vsdk.AdsPlayerVast;
import com.gms.ads.vsdk.BluePlayer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.audio.AudioCapabilitiesReceiver;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.microsoft.appcenter.analytics.Analytics;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelWithEpgModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ModelCommonMenu;
import com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModel;
import com.player.iptvplayer.iptvlite.player.ui.model.WeatherModel;
import com.player.iptvplayer.iptvlite.player.views.CircularProgressBar;
import com.purple.iptv.lite.R;

import app.p2p.P2pEngine;

import app.dialog.AppDialogs;
import app.dialog.DialogListeners;

import app.epg.EpgDownloader;

import okhttp3.RequestBody;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.parse.VastUtils;

import app.player.PlayerUtils;

import com.squareup.picasso.Picasso;

import network.AsyncJsonRequestTask;
import network.AsyncTaskRunner;

import navigation.AppNavigator;

import app.peer.datachannel.SchedulerListener;

import hls.UrlTransformer;

public class MainActivity extends BaseActivity implements AudioCapabilitiesReceiver.Listener,
        AdsPlayerVast.OnPlayerEventChangeListener, DashboardAdapter.OnMenuClickListener {

    public String tag = getClass().getSimpleName();

    public String streamUrl = "";
    public String fallbackUrl = "";
    public Handler handler = new Handler();
    /**
     * Seconds shown in the ad countdown badge; showAdCountdown resets it to 5 and each tick lowers
     * it by one.
     */
    public int adCountdown = 5;
    public boolean adLoading = false;
    /**
     * Percent of the ad countdown ring still filled; it starts at 100 and each tick removes 25.
     */
    public int adProgress = 100;
    /**
     * True while the ad flow is under way. vlcFallbackRunnable sets it, and the preview's tap
     * handlers ignore taps while it is set. It is cleared by ad errors and completion, by the
     * no-ad branches of handleVastAds, and by un-pausing the live player.
     */
    public boolean adShowing = false;
    /**
     * Read once, when the activity object is constructed; later changes in MyApplication are not
     * seen here.
     */
    public RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();

    public SimpleExoPlayer exoPlayer;
    public DefaultTrackSelector trackSelector;
    public DefaultTrackSelector.Parameters trackSelectorParameters;
    public DataSource.Factory dataSourceFactory;
    public MediaSourceFactory mediaSourceFactory;
    public ConnectionInfoModel connectionInfo;
    /**
     * Written on background threads by the channel lookups; read on the main thread when headers
     * are chosen.
     */
    public LiveChannelModel currentLiveChannel = null;
    /**
     * onResume uses this to decide whether to replay. It holds the EPG-joined model when the
     * lookup succeeds.
     */
    public BaseModel currentPlayingItem = null;
    public AudioCapabilitiesReceiver audioCapsReceiver;
    /**
     * Set in onPause and onStop, cleared in onResume; vlcFallbackRunnable checks it so that no ad
     * is requested while the screen is hidden.
     */
    public boolean inBackground = false;

    public SharedPreferences prefs;
    public Context appContext;
    public AdsPlayerVast adsPlayer;

    public AppDatabase database;
    public AppCompatImageView logoutIcon, bannerImage, appIconImage, backgroundImage, tempIcon;
    public AppCompatTextView timeText, dateText, announceTitleText, announceDescText,
            cityNameText, tempText,
            watchedPercentText;
    public FrameLayout weatherItem;
    public HorizontalGridView dashboardGrid;
    public View clickOverlay, adsTimerView, adsDummyView;
    public StyledPlayerView playerView, adsPlayerView;
    public ProgressBar loadingBar;
    public VLCPlayer vlcPlayer;
    public CircularProgressBar adsProgressBar;
    public BroadcastReceiver timeTickReceiver;
    public DashboardAdapter dashboardAdapter;
    public ArrayList<BaseModel> menuItems;

    public ConstraintLayout playerLayout, adsLayout;
    /**
     * Declared as ApiCallback, but onDestroy casts it to AnnounceCallback to cancel its timer, so
     * it must stay an AnnounceCallback.
     */
    public ApiCallback announceCallback = new AnnounceCallback(this);
    /**
     * Filled on each channel load from the chosen headers, with a fixed default name when no
     * User-Agent header was chosen.
     */
    public String userAgent = null;
    /**
     * Runs on the main thread through handler. The database lookup runs on a worker thread, and
     * the header, URL and player choices are made in onPostExecute.
     */
    @SuppressLint("StaticFieldLeak")
    public Runnable playCurrentChannelTask = new Runnable() {
        @Override
        public void run() {
            // Cleared so that the next playback start schedules the ad check again.
            vlcFallbackPending = false;
            // The saved value is either a full URL or a stream id.
            final String lastStream = MyApplication.Companion.getInstance().getPrefManager().getLastStreamId();
            // Any exception in the lookup is printed and swallowed; the play step still runs with
            // whatever the channel fields held before.
            new AsyncTaskRunner<Void, Void>() {
                @Override
                public Void doInBackground(Void... params) {
                    try {
                        if (connectionInfo != null) {
                            LiveChannelModel liveChannelcontain = PlaylistRepository.
                                    initialize(appContext).
                                    findLiveChannelInCategory(connectionInfo, lastStream);
                            if (liveChannelcontain != null) {
                                currentPlayingItem = PlaylistRepository
                                        .initialize(MainActivity.this)
                                        .getLiveChannelWithEpgByStreamId(connectionInfo.getUid(), liveChannelcontain.getStream_id());

                                currentLiveChannel = liveChannelcontain;
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return null;
                }

                @Override
                public void onPostExecute(@Nullable Void result) {
                    super.onPostExecute(result);
                    // A User-Agent on the channel itself wins. Otherwise the remote config
                    // supplies one header, whose key may be any name.
                    Map<String, String> headers = new HashMap<>();
                    if (currentLiveChannel != null && currentLiveChannel.getUser_agent() != null && !TextUtils.isEmpty(currentLiveChannel.getUser_agent())) {
                        headers.put("User-Agent", currentLiveChannel.getUser_agent().trim());

                    } else if (remoteConfig != null && remoteConfig.getOnlineHeaderValue() != null) {
                        headers.put(remoteConfig.getOnlineHeaderKey(),
                                remoteConfig.getOnlineHeaderValue());
                    }

                    if (headers.containsKey("User-Agent")) {
                        userAgent = headers.get("User-Agent");
                    } else {
                        userAgent = "Purple EXO Player";
                    }
                    // A value containing "http" is used as the URL as it is; anything else is
                    // treated as a stream id and built into a live URL in the saved format. When
                    // nothing is saved, streamUrl keeps its previous value, which starts as "".
                    if (!lastStream.isEmpty()) {
                        if (lastStream.contains("http")) {
                            streamUrl = lastStream;
                        } else {
                            streamUrl = AppNavigator.buildStreamUrl(MainActivity.this, connectionInfo, "live", lastStream, MyApplication.Companion.getInstance().getPrefManager().getStreamFormat());
                        }
                    }

                    // In ExoPlayer mode the whole play step sits inside the vlcPlayer null check,
                    // so nothing is played when vlcPlayer is null.
                    if (MyApplication.Companion.getInstance().getPrefManager().getPlayerType().contains("ExoPlayer")) {
                        if (streamUrl != null && vlcPlayer != null) {
                            // Keeps the URL from before the P2P rewrite, so it can be restored if
                            // the P2P setup throws.
                            fallbackUrl = streamUrl;
                            if (exoPlayer != null && exoPlayer.isPlaying()) {
                                exoPlayer.stop();
                            }
                            // P2P is used only when the app config flag is present and equals
                            // "true", the user preference is on, P2P is not blocked and no EPG
                            // download is running. In every other case the URL is played directly.
                            if (MyApplication.Companion.getAppConfig().getIsp2penabled() != null && MyApplication.Companion.getInstance().getPrefManager().isP2pEnabled() && !MyApplication.Companion.isP2pBlocked()) {
                                if (MyApplication.Companion.getAppConfig().getIsp2penabled().equalsIgnoreCase("true") && !EpgDownloader.isWorking) {
                                    new AsyncTask<Void, Void, Void>() {
                                        @Override
                                        public Void doInBackground(Void... params) {
                                            try {
                                                // Every ".ts" in the URL is replaced, e.g.
                                                // ".../live/123.ts" becomes ".../live/123.m3u8".
                                                streamUrl = streamUrl.replace(".ts", ".m3u8");
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                            return null;
                                        }

                                        @Override
                                        public void onPostExecute(Void aVoid) {
                                            super.onPostExecute(aVoid);
                                            try {
                                                MyApplication.Companion.connectCdnByte();
                                                final P2pEngine engine = P2pEngine.getInstance();
                                                // Maps a segment number to its decimal text, e.g. 42
                                                // becomes "42", and ignores mainUrl.
                                                P2pEngine.getInstance().setLogger(new UrlTransformer() {
                                                    @Override
                                                    public String transformUrl(long sn, String mainUrl) {
                                                        return String.format("%d", sn);
                                                    }
                                                });

                                                // The last path segment is the id handed to the
                                                // engine, e.g. "123.m3u8" for ".../live/123.m3u8".
                                                String[] segments = streamUrl.split("/");
                                                String m3u8Filename = segments[segments.length - 1];
                                                streamUrl = engine.parseStreamUrlWithId(streamUrl, m3u8Filename);
                                                // The listener only logs the peer list; the other
                                                // events are ignored.
                                                engine.setListener(new SchedulerListener() {
                                                    @Override
                                                    public void onPeersChanged(List<String> stringList) {
                                                        if (!stringList.isEmpty()) {
                                                            for (String s : stringList) {
                                                                Log.e(tag, "onPeers: s:" + s);
                                                            }

                                                        }
                                                    }

                                                    @Override
                                                    public void onBlockDownloaded(long l, int i) {

                                                    }

                                                    @Override
                                                    public void onStateChanged(boolean running) {

                                                    }

                                                    @Override
                                                    public void onUploaded(long l) {

                                                    }

                                                    @Override
                                                    public void onSent(long l) {

                                                    }
                                                });

                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                                // The URL from before the ".m3u8" rewrite is played
                                                // instead.
                                                streamUrl = fallbackUrl;
                                            }
                                            // onPostExecute runs on the main thread, so the player
                                            // is started there after the rewrite.
                                            playUrl(headers, streamUrl);

                                        }
                                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                } else {
                                    playUrl(headers, streamUrl);
                                }
                            } else {
                                playUrl(headers, streamUrl);
                            }
                        }
                    } else {
                        playUrl(headers, streamUrl);
                    }
                }
            }.execute();

        }
    };

    /**
     * Removing any pending run first collapses calls made within 100 ms into a single channel
     * load.
     */
    public void scheduleChannelLoad() {
        handler.removeCallbacks(playCurrentChannelTask);
        handler.postDelayed(playCurrentChannelTask, 100L);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    public String weatherUrl = "";
    /**
     * The parsed fields live on between responses, so a response missing "weather", "main" or
     * "name" keeps the earlier icon, temperature or city.
     */
    public ApiCallback weatherCallback = new ApiCallback() {
        public WeatherModel weather = new WeatherModel();
        public String cityName = "", iconCode = "";

        @Override
        public void onStart() {

        }

        @Override
        public void onResponseStream(@Nullable InputStream is) {

        }

        @Override
        public void onResponse(String response) {
            // The stored city id replaces the shared query value, with the old value kept when no
            // id is stored.
            PlayerUtils.lastSearchQuery = prefs.getString("cityId", PlayerUtils.lastSearchQuery);
            try {
                Gson gson = new Gson();
                JSONObject json = new JSONObject(response);

                if (json.has("weather")) {
                    JSONArray array = json.getJSONArray("weather");
                    // Only the first entry of the "weather" array supplies the icon code.
                    String arrStr = array.get(0).toString();

                    JSONObject elem = new JSONObject(arrStr);
                    iconCode = elem.getString("icon");
                }

                if (json.has("main")) {
                    JSONObject main = json.getJSONObject("main");
                    String str = main.toString();
                    // Gson maps the "main" object onto WeatherModel, which supplies the
                    // temperature.
                    weather = gson.fromJson(str, WeatherModel.class);
                }

                if (json.has("name")) {
                    cityName = json.getString("name");
                }

            } catch (JSONException e) {
                // A JSONException ends parsing early; fields set before it keep their new values.
                e.printStackTrace();
            }
        }

        @Override
        public void onError(String errorMessage, int responseCode) {

        }

        @Override
        public void onSuccess() {
            // The icon image URL is built from the icon code of the last successful parse.
            String url = "https://openweathermap.org/img/w/" + iconCode + ".png";
            Picasso.get().load(url).into(tempIcon);
            // The request asks for imperial units, so the temperature arrives in Fahrenheit and is
            // converted here: 68 °F becomes (68 − 32) × 5 / 9 = 20, shown as "20 ℃".
            tempText.setText(Math.round(fahrenheitToCelsius(weather.getTemp())) + " ℃" + "  ");
            cityNameText.setText(cityName);
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public RequestBody getRequestBody() {
            return null;
        }
    };
    /**
     * Guard that lets playOnVLCOrExo schedule the ad check only once per channel load;
     * playCurrentChannelTask resets it.
     */
    public boolean vlcFallbackPending = false;
    public Handler vlcFallbackHandler = new Handler();
    /**
     * Marks adShowing before the ad request. When the screen is hidden, handleVastAds is skipped
     * and adShowing stays true until an ad callback or an un-pause clears it.
     */
    public Runnable vlcFallbackRunnable = new Runnable() {
        @Override
        public void run() {
            adShowing = true;
            if (!inBackground) {
                handleVastAds();
            }
        }

    };

    /**
     * Float arithmetic, e.g. 212 becomes 100 and 32 becomes 0.
     */
    public final float fahrenheitToCelsius(float fahrenheit) {
        return (fahrenheit - 32) * 5 / 9;
    }

    /**
     * On a worker thread, removes the saved connections and the app's files. On the main thread it
     * then clears the preferences and opens the login screen as a new task, finishing every
     * activity of this task.
     */
    @SuppressLint("StaticFieldLeak")
    public class LogoutTask extends AsyncTask<String, String, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {
            PlaylistRepository.initialize(appContext).clearConnections();
            File localFile = appContext.getCacheDir();

            if (localFile != null) {
                // The parent of the cache directory is the app's data directory; every entry in it
                // except "lib" is handed to deleteRecursively.
                File dataDir = new File(localFile.getParent());
                if (dataDir.exists()) {
                    String[] dataDirFiles = dataDir.list();
                    for (String dataDirFile : dataDirFiles) {
                        if (dataDirFile.equals("lib")) {
                            continue;
                        }
                        deleteRecursively(new File(dataDir, dataDirFile));
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // Preferences are cleared only after the files are gone, and the login screen is
            // started after that.
            MyApplication.Companion.getInstance().getPrefManager().clearPreferences();
            Intent intent = new Intent(MainActivity.this, LoginActivityNew.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finishAffinity();
        }
    }

    /**
     * Returns true only when every file reached was deleted; a null argument and an empty
     * directory both give true. Directories are emptied but not removed, because only
     * non-directory entries reach delete().
     */
    public static boolean deleteRecursively(File file) {

        boolean delete = true;

        if (file != null) {
            if (file.isDirectory()) {
                String[] fileList = file.list();

                for (String file2 : fileList) {
                    File childFile = new File(file, file2);
                    // The recursive call comes before the check of the running result, so the
                    // remaining children are still deleted after a failure. For example, a
                    // directory with one file that deletes and one that does not gives false.
                    if (deleteRecursively(childFile) && delete) {
                        delete = true;
                    } else {
                        delete = false;
                    }
                }
            } else {
                delete = file.delete();
            }
        }

        return delete;
    }

    /**
     * Sends the request only when the remote config has a non-empty API endpoint. The response
     * goes to announceCallback, which decodes it.
     */
    public final void fetchAnnounceData() {
        if (remoteConfig != null && remoteConfig.getApp_api_endpoint() != null && !remoteConfig.getApp_api_endpoint().isEmpty()) {
            Analytics.trackEvent("Call MainActivity getAnnounceData()..");
            AsyncJsonRequestTask announceTask = new AsyncJsonRequestTask(appContext, AsyncJsonRequestTask.TYPE_GET, remoteConfig.getApp_api_endpoint() + "I1VM8F", null, announceCallback);
            announceTask.setSkipJson(true);
            announceTask.execute();
        }
    }

    /**
     * Reads the stored city id into the shared query. With no id, the weather tile is hidden;
     * otherwise the request URL is rebuilt with imperial units.
     */
    public final void fetchWeather() {
        String id = PlayerUtils.lastSearchQuery;
        PlayerUtils.lastSearchQuery = prefs.getString("cityId", id);
        if (PlayerUtils.lastSearchQuery.isEmpty()) {
            weatherItem.setVisibility(View.GONE);
        } else {
            weatherItem.setVisibility(View.VISIBLE);
            weatherUrl = "https://api.openweathermap.org/data/2.5/weather?id=" + PlayerUtils.lastSearchQuery + "&appid=" + getResources().getString(R.string.apiKey) + "&units=imperial";
        }
        // The request is sent in both branches; when no city id is stored, weatherUrl keeps its
        // previous value, which starts as "".
        new AsyncJsonRequestTask(appContext, AsyncJsonRequestTask.TYPE_GET,
                weatherUrl,
                null,
                weatherCallback).execute();
    }

    /**
     * Returns the last path segment without its extension, e.g. ".../live/123.m3u8" gives "123". A
     * segment with no dot makes lastIndexOf return -1, and the second substring then throws.
     */
    public final String extractFileName(String m3u8Url) {
        String fileName = m3u8Url.substring(m3u8Url.lastIndexOf('/') + 1, m3u8Url.length());
        fileName = fileName.substring(0, fileName.lastIndexOf('.'));
        return fileName;
    }

    // Ads are requested on the first call and on every fifth call after that.
    public final void handleVastAds() {
        Log.e(tag, "handleVastAdsNew: called");
        // The counter is static, so it is shared with every other user of AdsPlayerVast. Counts 1,
        // 5, 10, 15 and so on request ads, while counts 2, 3 and 4 only clear adShowing.
        AdsPlayerVast.ADS_PLAY_COUNTER++;
        if (AdsPlayerVast.ADS_PLAY_COUNTER == 1 ||
                AdsPlayerVast.ADS_PLAY_COUNTER % 5 == 0) {
            try {
                if (adsPlayer != null && remoteConfig != null) {
                    if (!VastUtils.isNullOrEmpty(remoteConfig.getApp_mode())) {
                        // Runs only when the remote config names an app mode; otherwise both ad
                        // flags are cleared and no request is made.
                        adsPlayer.handleHaBen(
                                remoteConfig.isApp_vast_ads_s_status(),
                                remoteConfig.isApp_vast_ads_h_status(),
                                remoteConfig.getApp_vast_ads_s(),
                                remoteConfig.getApp_vast_ads_h(),
                                false, "false", "true",
                                "", "", "",
                                "", true);
                    } else {
                        adShowing = false;
                        adLoading = false;
                    }
                } else {
                    adShowing = false;
                    adLoading = false;
                }
            } catch (Exception ex) {
                adShowing = false;
                adLoading = false;
                ex.printStackTrace();
            }

        } else {
            // adLoading is left as it is in this branch.
            adShowing = false;
            Log.e(tag, "handleVastAdsNew ...else.. ");
        }
    }

    /**
     * Switches the preview to the VLC view, initialises it with volume on, and marks the content
     * as live.
     */
    public final void initVlcPlayer() {
        playerView.setVisibility(View.GONE);
        vlcPlayer.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);
        vlcPlayer.initPlayer(vlcPlayer, null, true);
        vlcPlayer.enableVolume();
        vlcPlayer.setLiveContent(true);
    }

    /**
     * Builds the player only when none exists, so playUrl can call this on every load. After
     * releaseExoPlayer or onStop it builds a fresh one.
     */
    public void initExoPlayer() {
        playerView.setVisibility(View.VISIBLE);
        vlcPlayer.setVisibility(View.GONE);
        if (exoPlayer == null) {
            playerView.setBackgroundColor(Color.parseColor("#000000"));
            trackSelector = new DefaultTrackSelector(MainActivity.this);
            trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(MainActivity.this).build();
            trackSelector.setParameters(trackSelectorParameters);

            final RenderersFactory renderersFactory = PlayerUtils.createRenderersFactory(MainActivity.this, true);
            dataSourceFactory = PlayerUtils.getDataSourceFactory(MainActivity.this);
            // The player view is the ad view provider, so any ad overlay from the media source
            // appears over the preview.
            mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory).setAdViewProvider(playerView);
            exoPlayer = new SimpleExoPlayer.Builder(MainActivity.this, renderersFactory).setMediaSourceFactory(mediaSourceFactory).setTrackSelector(trackSelector).build();
            playerView.setPlayer(exoPlayer);
            playerView.hideController();
        }
    }

    /**
     * The spinner stays on until the listener sees STATE_READY.
     */
    public final void startExoPlayback(String finalStreamUrl) {
        loadingBar.setVisibility(View.VISIBLE);
        playWithExoPlayer(finalStreamUrl);
    }

    /**
     * Replaces the current item, resetting the position, and starts playback as soon as it is
     * ready.
     */
    public final void playWithExoPlayer(String streamUrl) {
        Uri uri = Uri.parse(streamUrl);
        // The content type is inferred from the URI, e.g. a ".m3u8" path is treated as HLS and
        // gets the matching adaptive MIME type.
        int type = Util.inferContentType(uri, null);
        String mimeType = Util.getAdaptiveMimeTypeForContentType(type);

        MediaItem.Builder builder = new MediaItem.Builder();
        builder.setUri(uri).setMediaMetadata(new MediaMetadata.Builder().setTitle("com.purple.iptv.lite").build()).setMimeType(mimeType);

        exoPlayer.setMediaItem(builder.build(), true);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);

        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                playerView.hideController();
                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                        loadingBar.setVisibility(View.VISIBLE);
                        break;
                    case Player.STATE_READY:
                        loadingBar.setVisibility(View.GONE);
                        // READY can repeat after each buffering pause, but playOnVLCOrExo
                        // schedules the ad check only once per load.
                        if (playWhenReady) {
                            playOnVLCOrExo("EXO");
                        }

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                playerView.hideController();
            }

            @Override
            public void onPlayerError(PlaybackException ev) {
                // For behind-live-window and HTTP errors the player is prepared again and
                // playWhenReady is set; other errors leave the player as it is.
                if (ev instanceof ExoPlaybackException && ev.getCause() instanceof BehindLiveWindowException) {
                    // For live streams the default position is the live edge, so playback jumps
                    // forward to it before preparing again.
                    exoPlayer.seekToDefaultPosition();
                    exoPlayer.prepare();
                    exoPlayer.setPlayWhenReady(true);
                }

                if (ev instanceof ExoPlaybackException && ev.getCause() instanceof HttpDataSource.HttpDataSourceException) {
                    exoPlayer.prepare();
                    exoPlayer.setPlayWhenReady(true);
                }

                if (ev instanceof ExoPlaybackException && ev.getCause() instanceof HttpDataSource.InvalidResponseCodeException) {
                    exoPlayer.prepare();
                    exoPlayer.setPlayWhenReady(true);
                }
                playerView.hideController();
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }
        });
        exoPlayer.setVolume(1.0f);
        playerView.hideController();
    }

    /**
     * The two checks are complements: any player type not containing "ExoPlayer" counts as VLC.
     */
    public boolean isExoPlayerSelected() {
        return MyApplication.Companion.getInstance().getPrefManager().getPlayerType().contains("ExoPlayer");
    }

    public boolean isVlcPlayerSelected() {
        return !MyApplication.Companion.getInstance().getPrefManager().getPlayerType().contains("ExoPlayer");
    }

    /**
     * Does nothing without a player. Otherwise it releases the player, then on the main looper
     * rebuilds it and reloads the channel, because the old audio pipeline was built for the old
     * capabilities.
     */
    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        if (exoPlayer == null) {
            return;
        }
        Log.d(tag, "onAudioCapabilitiesChanged(), rebuild pipeline. Caps = " + audioCapabilities);
        releaseExoPlayer();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initExoPlayer();
                scheduleChannelLoad();
            }
        });

    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * The dialog fills the window. "No" only closes it, while "Yes" releases ExoPlayer and the ad
     * player before finishing the activity.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(MainActivity.this, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_exit);
        AppCompatTextView textExit = (AppCompatTextView) dialog.findViewById(R.id.text_exit);
        AppCompatTextView btnYes = (AppCompatTextView) dialog.findViewById(R.id.btn_yes);
        AppCompatTextView btnNo = (AppCompatTextView) dialog.findViewById(R.id.btn_no);

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                releaseExoPlayer();
                if (adsPlayer != null) {
                    adsPlayer.releaseAdPlayer();
                }
                finish();
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Nulling the field lets initExoPlayer build a new player and makes a second call do nothing.
     */
    public final void releaseExoPlayer() {
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }


    public static boolean isEpgChannel(BaseModel baseModel) {
        return baseModel instanceof LiveChannelWithEpgModel;
    }

    @SuppressLint({"StaticFieldLeak", "SetTextI18n"})
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Views are bound before fetchWeather, fetchAnnounceData and the player set-up, because
        // their callbacks write into those views.
        super.onCreate(savedInstanceState);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.activity_main);
        appContext = this;
        adsPlayer = new AdsPlayerVast();

        clickOverlay = findViewById(R.id.viewForClick);
        dateText = (AppCompatTextView) findViewById(R.id.date_tv);
        timeText = (AppCompatTextView) findViewById(R.id.time_tv);
        dashboardGrid = (HorizontalGridView) findViewById(R.id.vg_dashboard);
        playerView = (StyledPlayerView) findViewById(R.id.simple_exoplayer);
        loadingBar = (ProgressBar) findViewById(R.id.videoProgress);
        logoutIcon = (AppCompatImageView) findViewById(R.id.logout_iv);

        vlcPlayer = findViewById(R.id.vlc_player);
        playerLayout = findViewById(R.id.player_layout);
        bannerImage = findViewById(R.id.banner_image);
        announceTitleText = findViewById(R.id.announce_title);
        announceDescText = findViewById(R.id.announce_des);
        cityNameText = findViewById(R.id.temp_city_name);
        tempText = findViewById(R.id.text_temp);
        weatherItem = findViewById(R.id.weather_item);
        tempIcon = findViewById(R.id.icon_temp);
        adsLayout = findViewById(R.id.constraint_ads_layout);
        appIconImage = findViewById(R.id.app_icon_iv);
        backgroundImage = findViewById(R.id.background);


        // The logo and background come from the remote config, with bundled images shown while
        // loading and on error.
        if (MyApplication.getRemoteConfig() != null) {
            RemoteConfigModel configModel = MyApplication.getRemoteConfig();
            if (configModel != null && configModel.getApp_logo() != null && !configModel.getApp_logo().isEmpty()) {
                Glide.with(appContext).load(configModel.getApp_logo()).placeholder(R.drawable.purple_iptv_logo).error(R.drawable.purple_iptv_logo).into(appIconImage);
            }
            if (configModel != null && configModel.getBack_image() != null && !configModel.getBack_image().isEmpty()) {
                Glide.with(appContext).load(configModel.getBack_image()).placeholder(R.drawable.dashboard_bg).error(R.drawable.dashboard_bg).into(backgroundImage);
            }
        }

        adsPlayerView = findViewById(R.id.adsPlayerView);
        adsDummyView = findViewById(R.id.adsDummyView);
        watchedPercentText = findViewById(R.id.txtWatchedPercentages);
        adsProgressBar = findViewById(R.id.circularProgressBar);
        adsTimerView = findViewById(R.id.flAdsTimer);
        Analytics.trackEvent("Call MainActivity OnCreate()..");

        String appName = appContext.getResources().getString(R.string.app_name);
        if (adsPlayer != null) {
            // This activity is passed as the event listener, so the ad player's callbacks arrive
            // in the onAd methods below.
            adsPlayer.initListener(
                    adsPlayerView,
                    this,
                    appName, "17.0.1",
                    appContext.getPackageName(),
                    adsDummyView, this);
        }

        AppNavigator.init(this);
        timeText.setText("" + AppNavigator.getTime());
        dateText.setText("" + AppNavigator.getDate());

        // Registered in onStart and unregistered in onDestroy; it refreshes the time text on each
        // system time tick, which comes once a minute.
        timeTickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                AppNavigator.init(context);
                timeText.setText("" + AppNavigator.getTime());
            }
        };
        /*Dashboard adapter*/

        menuItems = new ArrayList<>();
        // Seven entries with request codes 0 to 6. Catch-up carries 6 and settings carries 5,
        // while onMenuClick dispatches on the position passed by the adapter.
        menuItems.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_search)
                .withmenudisplayname(getResources().getString(R.string.search))
                .withMenuRequest(0)
                .build());
        menuItems.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_live_tv)
                .withmenudisplayname(getResources().getString(R.string.livetv))
                .withMenuRequest(1)
                .build());
        menuItems.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_epg)
                .withmenudisplayname(getResources().getString(R.string.epg))
                .withMenuRequest(2)
                .build());
        menuItems.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_movie)
                .withmenudisplayname(getResources().getString(R.string.movies))
                .withMenuRequest(3)
                .build());
        menuItems.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_series)
                .withmenudisplayname(getResources().getString(R.string.series))
                .withMenuRequest(4)
                .build());
        menuItems.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_catch_up)
                .withmenudisplayname(getResources().getString(R.string.str_catchup))
                .withMenuRequest(6)
                .build());
        menuItems.add(new ModelCommonMenu.Builder()
                .withMenuicon(R.drawable.ic_setting)
                .withmenudisplayname(getResources().getString(R.string.settings))
                .withMenuRequest(5)
                .build());



        dashboardAdapter = new DashboardAdapter(MainActivity.this, "REQ_FOR_DASH", menuItems, this);

        // Outside TV mode the grid gets a horizontal LinearLayoutManager.
        if (!MyApplication.Companion.getInstance().getPrefManager().isTvMode()) {
            dashboardGrid.setLayoutManager(new LinearLayoutManager(MainActivity.this, LinearLayoutManager.HORIZONTAL, false));
        }
        dashboardGrid.setVisibility(View.VISIBLE);
        dashboardGrid.setAdapter(dashboardAdapter);

        fetchWeather();

        // Loads the saved connection on a worker thread. When no stream id is saved, it looks up a
        // channel for the category of the first live channel and saves its id and name, so that
        // playCurrentChannelTask finds them.
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                connectionInfo = AppDatabase.getInstance(MainActivity.this).playlistDao().getConnection();
                String lastStream = MyApplication.Companion.getInstance().getPrefManager().getLastStreamId();
                if (lastStream.isEmpty() && lastStream.equals("") && connectionInfo != null) {
                    List<LiveChannelModel> liveChannels = PlaylistRepository
                            .initialize(appContext)
                            .getLiveChannelsWithCategories(connectionInfo.getUid(), false, "live");
                    if (liveChannels != null && liveChannels.size() > 0) {
                        LiveChannelModel liveChannelcontain = PlaylistRepository
                                .initialize(appContext)
                                .findLiveChannel(connectionInfo, liveChannels.get(0).getCategory_id());
                        currentPlayingItem = PlaylistRepository
                                .initialize(MainActivity.this)
                                .getLiveChannelWithEpgByStreamId(connectionInfo.getUid(),
                                        liveChannelcontain.getStream_id());
                        // Saving the id here is what makes the later playCurrentChannelTask play
                        // this channel.
                        MyApplication.Companion.getInstance().getPrefManager().setLastStreamId(liveChannelcontain.getStream_id());
                        MyApplication.Companion.getInstance().getPrefManager().setLastStreamName(liveChannelcontain.getName());
                        currentLiveChannel = liveChannelcontain;
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The play task is posted only after the connection is loaded, because the lookup
                // in playCurrentChannelTask needs connectionInfo.
                PlayerUtils.isPlaybackActive = true;
                handler.postDelayed(playCurrentChannelTask, 100L);
                String epgUpdatedDate = MyApplication.Companion.getInstance().getPrefManager().getLastEpgDate();
                SimpleDateFormat cdd = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                // EPG data is downloaded again when no date is stored or the stored date differs
                // from today, formatted as day, short month name and year in the US locale.
                if (epgUpdatedDate.isEmpty() || !epgUpdatedDate.equals(cdd.format(new Date()))) {
                    EpgDownloader epgDownloader = new EpgDownloader(appContext);
                    epgDownloader.loadEpg(connectionInfo, appContext);
                }
            }
        }
        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        fetchAnnounceData();
        playerLayout.requestFocus();
        database = AppDatabase.getInstance(this);
        // The audio-capabilities receiver is registered only in ExoPlayer mode; onDestroy
        // unregisters it only when it exists.
        if (isExoPlayerSelected()) {
            vlcPlayer.setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
            audioCapsReceiver = new AudioCapabilitiesReceiver(MainActivity.this, MainActivity.this);
            audioCapsReceiver.register();
            initExoPlayer();
        } else {
            vlcPlayer.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.GONE);
            initVlcPlayer();
        }
        playerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While an ad is under way, taps on the preview do nothing; otherwise they open
                // the fullscreen live TV screen.
                if (adShowing) {

                } else {
                    Intent showfullscreen = new Intent(MainActivity.this, LiveTvActivity.class);
                    startActivity(showfullscreen);
                }
            }
        });
        clickOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adShowing) {

                } else {
                    Intent showfullscreen = new Intent(MainActivity.this, LiveTvActivity.class);
                    startActivity(showfullscreen);
                }

            }
        });
        logoutIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppDialogs.showRefreshDataWarning(MainActivity.this, getResources().getString(R.string.str_logout_warning),
                        new DialogListeners.DialogButtonListener() {
                            @Override
                            public void onAccept(Dialog dialog) {
                                // The EPG running flag is cleared before the logout task deletes
                                // the data.
                                EpgDownloader.isRunning = false;
                                new LogoutTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }

                            @Override
                            public void onReject(Dialog dialog) {

                            }
                        });
            }
        });

        new BluePlayer(this, "main");

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onDestroy.
        registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onResume() {
        super.onResume();
        inBackground = false;
        // The EPG-joined model is unwrapped to its live channel. playChannel only null-checks the
        // model, so a non-null item is enough to reload.
        if (currentPlayingItem != null) {
            playChannel(isEpgChannel(currentPlayingItem) ? ((LiveChannelWithEpgModel) currentPlayingItem).getLiveTVModel() : (LiveChannelModel) currentPlayingItem);
        } else {
            Log.e(tag, "onResume else currentPlayingChannel is null...");
        }

        AppNavigator.init(appContext);
        timeText.setText("" + AppNavigator.getTime());
        dateText.setText("" + AppNavigator.getDate());

        // The flag is written back with commit before the fetch, so a city change triggers only
        // one refresh.
        if (prefs.getBoolean("cityChanged", false)) {
            prefs.edit().putBoolean("cityChanged", false).commit();
            String id = PlayerUtils.lastSearchQuery;
            PlayerUtils.lastSearchQuery = prefs.getString("cityId", id);
            fetchWeather();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(tag, "onDestroy: called");
        // Cancels a pending ad check, then releases the receivers, players, pending channel load,
        // ad player and announcement timer.
        vlcFallbackHandler.removeCallbacks(vlcFallbackRunnable);
        unregisterReceiver(timeTickReceiver);
        if (audioCapsReceiver != null) {
            audioCapsReceiver.unregister();
        }
        if (vlcPlayer != null) {
            vlcPlayer.release();
            vlcPlayer = null;
        }
        if (playCurrentChannelTask != null) {
            handler.removeCallbacks(playCurrentChannelTask);
        }
        if (adsPlayer != null) {
            adsPlayer.onDestroy();
        }
        if (((AnnounceCallback) announceCallback).rotationTimer != null) {
            ((AnnounceCallback) announceCallback).rotationTimer.cancel();
        }
        releaseExoPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // VLC is stopped, while ExoPlayer is only paused here; onStop releases it.
        inBackground = true;
        if (vlcPlayer != null) {
            vlcPlayer.stop();
        }
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
        if (adsPlayer != null) {
            adsPlayer.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        inBackground = true;
        if (adsPlayer != null) {
            adsPlayer.onStop();
        }
        // exoPlayer is released and nulled here, so the releaseExoPlayer call below finds nothing
        // to do unless playerView was null. onResume then goes through playChannel and playUrl,
        // and initExoPlayer builds a new player.
        if (playerView != null) {
            playerView.onPause();
            if (exoPlayer != null) {
                exoPlayer.release();
            }
            exoPlayer = null;
            trackSelector = null;
        }
        if (vlcPlayer != null) {
            vlcPlayer.stop();
        }
        releaseExoPlayer();
    }

    /**
     * Starts the five-second countdown badge as soon as an ad is preloaded.
     */
    @Override
    public void onAdPreLoaded() {
        showAdCountdown();
    }

    /**
     * A black cover is shown over the preview; in VLC mode the VLC view is also hidden so that it
     * does not draw over the ad.
     */
    @Override
    public void onAdLoaded() {
        ((Activity) appContext).findViewById(R.id.adsDummyView).setVisibility(View.VISIBLE);
        findViewById(R.id.adsDummyView).setBackgroundColor(Color.parseColor("#000000"));
        if (isVlcPlayerSelected()) {
            findViewById(R.id.vlc_player).setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdBufferingOrProgress(boolean isBufferingOrNot) {
        // Hiding the click overlay keeps taps during the ad from reaching the preview's fullscreen
        // handler.
        adsDummyView.setVisibility(View.VISIBLE);
        clickOverlay.setVisibility(View.GONE);
        adsDummyView.setBackgroundColor(Color.parseColor("#000000"));
    }

    @Override
    public void onAdError(String adError) {
        // Restores the preview's click overlay and hides both ad views.
        adShowing = false;
        adsPlayerView.setVisibility(View.GONE);
        adsDummyView.setVisibility(View.GONE);
        clickOverlay.setVisibility(View.VISIBLE);

        Log.e(tag, "onAdError: " + adError.toString());
    }

    @Override
    public void onAdCompletion() {
        // Only the flag is cleared here; the ad views are hidden again by applyPauseState(false)
        // or onAdError.
        adShowing = false;
    }

    @Override
    public void onMenuClick(int position) {
        // Positions 0 to 6 open search, live TV, EPG, movies, series, catch-up and settings in
        // that order; any other value does nothing.
        if (position == 0) {
            startActivity(new Intent(this, SearchActivity.class));
        } else if (position == 1) {
            startActivity(new Intent(this, LiveTvActivity.class));
        } else if (position == 2) {
            startActivity(new Intent(this, EPGActivity.class));
        } else if (position == 3) {
            startActivity(new Intent(this, VodListActivity.class));
        } else if (position == 4) {
            startActivity(new Intent(this, SeriesListActivity.class));
        } else if (position == 5) {
            startActivity(new Intent(this, CatchupActivity.class));
        } else if (position == 6) {
            startActivity(new Intent(this, SettingsActivityNew.class));
        }
    }

    public final void playUrl(Map<String, String> Headers, String STREAM_URL) {
        // Headers are passed only to VLC; the ExoPlayer path uses the data source factory built in
        // initExoPlayer.
        if (isExoPlayerSelected()) {
            initExoPlayer();
            startExoPlayback(STREAM_URL);
        } else {
            // When vlcPlayer was released and nulled, the view is fetched from the layout again
            // and re-initialised.
            if (vlcPlayer == null) {
                vlcPlayer = findViewById(R.id.vlc_player);
                vlcPlayer.initPlayer(vlcPlayer, null, false);
                vlcPlayer.setLiveContent(true);
            }
            vlcPlayer.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.GONE);

            vlcPlayer.setSource(Uri.parse(STREAM_URL), Headers, null);
            // Assigning the field replaces the listener from the previous load; only onStarted
            // acts, by scheduling the ad check.
            vlcPlayer.vlcEventChangeListener = new VLCPlayer.VlcEventChangeListener() {
                @Override
                public void onStarted() {
                    playOnVLCOrExo("VLC");
                }

                @Override
                public void RunningTime(String text, long inmili) {

                }

                @Override
                public void TotalTime(String text, long inmili) {

                }

                @Override
                public void onStopped() {

                }

                @Override
                public void onEndReached() {

                }

                @Override
                public void onSwitchPlayer() {

                }

                @Override
                public void onExit() {

                }

                @Override
                public void onPlaying(Object... objects) {

                }

                @Override
                public void onVOut() {

                }
            };
        }

    }

    public void playChannel(LiveChannelModel livetvmodel) {
        if (livetvmodel != null) {
            // The model's own fields are not read: the scheduled task plays whatever stream id is
            // saved in the preferences.
            scheduleChannelLoad();
            if (adsPlayer != null) {
                adsPlayer.OnAdCompletion();
            }
            if (adsPlayer != null) {
                adsPlayer.clearFailedAds();
            }
        } else {
            Log.e(tag, "playMedia else.....livetvmodel is null");
        }
    }

    // Once playback starts, the ad check runs five seconds later (only once per channel load).
    public final void playOnVLCOrExo(String message) {
        // The message argument is only a label; the flag alone decides. Only the first start after
        // a channel load posts the five-second check, and later calls just log.
        if (vlcFallbackPending == false) {

            vlcFallbackPending = true;
            vlcFallbackHandler.postDelayed(vlcFallbackRunnable, 5000);
        } else {
            Log.e(tag, "playOnVLCOrExo: " + vlcFallbackPending);
        }
    }

    /**
     * Called by the ad player; true pauses and hides the live preview, and false brings it back.
     */
    @Override
    public void pauseLivePlayer(boolean isPause) {
        if (isPause) {
            applyPauseState(true);
        } else {
            applyPauseState(false);
        }
    }

    public final void applyPauseState(boolean isPause) {
        if (isExoPlayerSelected()) {
            if (exoPlayer != null) {
                // On pause ExoPlayer is muted, hidden and paused. On resume it is unmuted and
                // shown, and the ad views are hidden.
                exoPlayer.setVolume(isPause ? 0.0f : 1.0f);
                playerView.setVisibility(isPause ? View.GONE : View.VISIBLE);
                clickOverlay.setVisibility(isPause ? View.GONE : View.VISIBLE);
                exoPlayer.setPlayWhenReady(!isPause);
                if (!isPause) {
                    adShowing = false;
                    adsPlayerView.setVisibility(View.GONE);
                    adsDummyView.setVisibility(View.GONE);
                    vlcPlayer.setVisibility(View.GONE);
                }
            } else {
                Log.e(tag, "pauseLivePlayerS null player..");
            }
        } else if (isVlcPlayerSelected()) {
            // Looked up again because vlcPlayer may have been nulled by onDestroy.
            vlcPlayer = findViewById(R.id.vlc_player);
            if (vlcPlayer != null) {
                if (isPause) {
                    // The pause is posted to the view's message queue, so it runs on the UI thread
                    // after any pending layout.
                    vlcPlayer.post(new Runnable() {
                        @Override
                        public void run() {
                            vlcPlayer.hideShowPlayer(true);
                            vlcPlayer.setVisibility(View.GONE);
                            if (vlcPlayer.isPlaying()) {
                                vlcPlayer.pause();
                            }
                            vlcPlayer.setBackgroundColor(Color.BLACK);
                            vlcPlayer.disableVolume();
                        }
                    });
                } else {
                    // Clears the ad flag, hides the ad and ExoPlayer views, then shows VLC again
                    // and restarts it with volume on.
                    adShowing = false;
                    adsPlayerView.setVisibility(View.GONE);
                    adsDummyView.setVisibility(View.GONE);
                    playerView.setVisibility(View.GONE);
                    clickOverlay.setVisibility(View.VISIBLE);
                    vlcPlayer.setVisibility(View.VISIBLE);
                    vlcPlayer.hideShowPlayer(false);
                    vlcPlayer.start();
                    vlcPlayer.enableVolume();
                }
            }
            vlcPlayer.hideControl();
        }
    }

    /**
     * Resets the countdown to 5 seconds with a full ring, then starts the once-a-second ticks.
     */
    public final void showAdCountdown() {
        adCountdown = 5;
        adProgress = 100;
        adsTimerView.setVisibility(View.VISIBLE);
        watchedPercentText.setText("" + adCountdown);
        adsProgressBar.setProgressMax((float) 100.0);
        adsProgressBar.setRoundBorder(true);
        adsProgressBar.setStartAngle(360f);
        adsProgressBar.animateProgress((float) 100.0, 1000L);
        scheduleCountdownTick();
    }

    /**
     * Each tick posts the next one, so the chain stops only when the count reaches 0. Trace:
     * counts 4, 3, 2, 1, 0 and rings 75, 50, 25, 0, −25; the −25 is skipped by the check, and at 0
     * the badge is hidden.
     */
    public final void scheduleCountdownTick() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                adCountdown--;
                watchedPercentText.setText("" + adCountdown);
                adProgress = adProgress - 25;
                if (adProgress >= 0) {
                    adsProgressBar.setProgressWithAnimation(adProgress);
                }
                if (adCountdown != 0) {
                    scheduleCountdownTick();
                } else {
                    adsTimerView.setVisibility(View.GONE);
                }
            }
        }, 1000L);
    }
}
