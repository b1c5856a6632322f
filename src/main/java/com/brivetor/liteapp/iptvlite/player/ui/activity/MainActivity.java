/*
 * Runs the home dashboard: a fixed menu of sections, clock and date, a weather panel, rotating
 * announcements and a live-channel preview played through ExoPlayer or VLC, chosen by the
 * player-name setting. On create, a background task loads the active account and, when no last
 * stream id is stored, stores the first live channel; its completion posts channelLoader, which
 * builds the stream URL, optionally through a peer manager, and hands it to startPlayback. Once
 * playback starts, scheduleAds queues adsRunnable and handleVastAds asks adsHelper for an ad on
 * selected calls. adsShowing, set and cleared across these steps, decides whether clicks on the
 * preview open live TV.
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity;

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
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fof.android.vlcplayer.VLCPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.Gson;
import com.brivetor.liteapp.iptvlite.player.app.MyApplication;
import com.brivetor.liteapp.iptvlite.player.database.AppDatabase;
import com.brivetor.liteapp.iptvlite.player.views.CircularProgressBar;
import com.purple.iptv.lite.R;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.iptv.lite.player.core.data.FavoritesRepository;
import app.iptv.lite.player.core.dialog.ConfirmListener;
import app.iptv.lite.player.core.dialog.DialogUtil;
import app.iptv.lite.player.core.helper.DateTimeUtil;
import app.iptv.lite.player.core.net.callback.RequestCallback;
import app.iptv.lite.player.core.net.sync.DataFetcher;
import app.iptv.lite.player.core.net.task.ApiRequest;
import app.iptv.lite.player.core.net.task.BackgroundTask;
import app.iptv.lite.player.core.ui.adapter.DashboardAdapter;
import app.iptv.lite.player.core.ui.base.BaseActivity;
import app.iptv.lite.player.core.ui.model.Account;
import app.iptv.lite.player.core.ui.model.AppConfig;
import app.iptv.lite.player.core.ui.model.Channel;
import app.iptv.lite.player.core.ui.model.DashboardItem;
import app.iptv.lite.player.core.ui.model.GroupItem;
import app.iptv.lite.player.core.ui.model.MediaItem;
import app.iptv.lite.player.core.ui.model.WeatherMain;
import app.iptv.lite.player.core.util.AppConstants;

import k.c.a.i_2;
import k.d.a.g.e_2;
import k.g.a.a.f_2;
import k.h.a.a.a1;
import k.h.a.a.b1;
import k.h.a.a.j1;
import k.h.a.a.k1;
import k.h.a.a.l1;
import k.h.a.a.m1;
import k.h.a.a.m2.v0;
import k.h.a.a.o2.l_2;
import k.h.a.a.r2.p0;
import k.h.a.a.u1;
import k.h.a.a.w1;
import k.h.a.a.y1;
import k.m.a.t_2;

import org.json.JSONException;
import org.json.JSONObject;

import p.e0;

/**
 * The activity registers itself as callback target with the dashboard adapter, the audio
 * capabilities receiver, the ads helper and the player view, and is passed to exoPlayer.v; the
 * short-named overrides further down are those callbacks, several of them forwarding to m1 with
 * this.
 */
public class MainActivity extends BaseActivity implements k.h.a.a.c2.p_2.d, f_2.i_2, DashboardAdapter.Listener, l1.b, k1 {

    public VLCPlayer vlcPlayer;
    public SharedPreferences preferences;
    public AppCompatTextView dateText, announceTitle, announceDescription, timeText;
    public AppCompatImageView bannerImage, logoutButton, backgroundImage, appIcon, weatherIconView;
    public ConstraintLayout playerLayout;
    public BroadcastReceiver timeReceiver;
    public ArrayList<MediaItem> dashboardItems;
    public AppCompatTextView temperatureText, cityNameText;
    public Account account;
    /**
     * Bound to the thread that constructs the activity, the main thread, so channelLoader and its
     * UI work run there; only channelLoader is posted to it.
     */
    public Handler handler = new Handler();
    /**
     * streamUrl keeps its last value when the stored stream id is empty; originalStreamUrl holds
     * the URL from before the .ts-to-.m3u8 and peer rewrites, for the fallback when that setup
     * throws.
     */
    public String streamUrl = "", originalStreamUrl = "";
    public Context context;
    public ProgressBar videoProgress;
    public k.h.a.a.c2.p_2 audioCapabilitiesReceiver;
    public k.h.a.a.m2.g0 mediaSourceFactory;
    public w1 exoPlayer;
    public StyledPlayerView playerView;
    public HorizontalGridView dashboardGrid;
    public DashboardAdapter dashboardAdapter;

    public k.h.a.a.o2.f_2.d trackSelectorParameters;
    public k.h.a.a.o2.f_2 trackSelector;
    public k.h.a.a.q2.o_2.a dataSourceFactory;
    public FrameLayout weatherLayout;

    public String TAG = getClass().getSimpleName();
    /**
     * Read once when the activity is constructed and may be null; each use checks for null first.
     */
    public AppConfig appConfig = MyApplication.getConfig();
    /**
     * currentChannel and currentItem are written on background threads by channelLoader's task and
     * onCreate's task, then read on the main thread in onResume and in channelLoader's finish
     * step.
     */
    public Channel currentChannel = null;
    public MediaItem currentItem = null;
    /**
     * True between onPause/onStop and the next onResume; adsRunnable requests no ad while it is
     * set.
     */
    public boolean paused = false;
    public f_2 adsHelper;
    public View clickView;

    public StyledPlayerView adsPlayerView;
    public View adsDummyView;
    public CircularProgressBar progressCircle;
    public View adsTimerView;
    public AppCompatTextView watchedPercentView;
    /**
     * Seconds shown in the ad countdown and the circle's percentage; startAdsCountdown resets both
     * before each countdown.
     */
    public int adsCountdown = 5;
    public int adsProgress = 100;

    /**
     * While true, clicks on the preview do not open live TV; adsRunnable sets it, and the ad
     * callbacks and each early exit of handleVastAds clear it.
     */
    public boolean adsShowing = false;
    /**
     * Must stay an AnnounceRotator even though typed as RequestCallback: onDestroy casts it back
     * to cancel the rotation timer, so any other implementation would throw ClassCastException
     * there.
     */
    public RequestCallback announceCallback = new AnnounceRotator(this);
    @SuppressLint("StaticFieldLeak")
    public Runnable channelLoader = new Runnable() {
        @Override
        public void run() {
            // Cleared first so the coming playback start may schedule an ad again; scheduleAds
            // sets it on the first ready or started event.
            switchingPlayer = false;
            final String streamId = MyApplication.Companion.getApplication().getAppSettings().getLastStreamId();
            new BackgroundTask<Void, Void>() {
                @Override
                public Void runInBackground(Void... params) {
                    // The media item is looked up only when the stored stream id resolves to a
                    // channel.
                    Channel channel = FavoritesRepository.get(context).findChannelByName(account, streamId);
                    if (channel != null)
                        currentItem = FavoritesRepository.get(MainActivity.this).findMediaItem(account.getId(), channel.getStreamId());
                    // Set even when the lookup finds nothing, so a failed lookup leaves
                    // currentChannel null and onFinished falls back to the config user agent.
                    currentChannel = channel;
                    return null;
                }

                @Override
                public void onFinished(Void aVoid) {
                    super.onFinished(aVoid);
                    // Header choice: the channel's own user agent, trimmed, wins; otherwise the
                    // config's value under the config's key name; with neither, the map stays
                    // empty.
                    Map<String, String> userAgent = new HashMap<>();
                    if (currentChannel != null && currentChannel.getUserAgent() != null && !TextUtils.isEmpty(currentChannel.getUserAgent())) {
                        userAgent.put("User-Agent", currentChannel.getUserAgent().trim());
                    } else if (appConfig != null && appConfig.getUserAgent() != null) {
                        userAgent.put(appConfig.getUserAgentKey(), appConfig.getUserAgent());
                    }

                    // playerUserAgent comes only from the exact key "User-Agent"; a config key
                    // spelled any other way keeps its map entry for VLC but gives playerUserAgent
                    // the fixed default.
                    if (userAgent.containsKey("User-Agent")) {
                        playerUserAgent = userAgent.get("User-Agent");
                    } else {
                        playerUserAgent = "Nimbus EXO Player";
                    }
                    // An id containing "http" is already a full URL; any other id is built into a
                    // live URL with the stream-format setting. With an empty id, streamUrl keeps
                    // its previous value, "" on the first run.
                    if (!streamId.isEmpty()) {
                        streamUrl = streamId.contains("http") ? streamId : DateTimeUtil.buildStreamUrl(MainActivity.this, account, "live", streamId, MyApplication.Companion.getApplication().getAppSettings().getStreamFormat());
                    }

                    if (MyApplication.Companion.getApplication().getAppSettings().getPlayerName().contains("ExoPlayer")) {
                        // vlcPlayer is nulled in onDestroy, so a load finishing after destruction
                        // stops here on the ExoPlayer path.
                        if (streamUrl == null || vlcPlayer == null)
                            return;
                        originalStreamUrl = streamUrl;

                        if (null != exoPlayer && (exoPlayer.isPlaying())) {
                            exoPlayer.k0();
                        }

                        // The peer route needs all of these: a server p2p status of "true" in any
                        // letter case, the user setting enabled, a device not flagged low-end, and
                        // ads not disabled.
                        if (MyApplication.Companion.getServerConfig().getP2pStatus() != null && MyApplication.Companion.getApplication().getAppSettings().isP2pEnabled() && !MyApplication.Companion.isLowEndDevice() && MyApplication.Companion.getServerConfig().getP2pStatus().equalsIgnoreCase("true") && !DataFetcher.adsDisabled) {

                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                public Void doInBackground(Void... voids) {
                                    try {
                                        // Every ".ts" in the URL becomes ".m3u8", e.g.
                                        // ".../123.ts" turns into ".../123.m3u8";
                                        // originalStreamUrl still holds the .ts form.
                                        streamUrl = streamUrl.replace(".ts", ".m3u8");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return null;
                                }

                                @Override
                                public void onPostExecute(Void aVoid) {
                                    super.onPostExecute(aVoid);
                                    try {
                                        MyApplication.Companion.initPeerEngine();
                                        k.d.b.d manager = k.d.b.d.b();
                                        k.d.b.d.b().h(new k.d.a.i.c() {
                                            @Override
                                            public String a(long value, String unit) {
                                                // The formatter drops the unit and gives the bare
                                                // number, so 2048 with any unit becomes "2048".
                                                return String.format("%d", value);
                                            }
                                        });
                                        // The last path segment, e.g. "123.m3u8" for
                                        // ".../live/123.m3u8", is passed with the URL to
                                        // manager.f, whose return value becomes the URL that is
                                        // played.
                                        String[] stemp = streamUrl.split("/");
                                        String localhostUrl = stemp[stemp.length - 1];
                                        streamUrl = manager.f(streamUrl, localhostUrl);
                                        manager.a(new e_2() {
                                            @Override
                                            public void a(boolean b) {
                                            }

                                            @Override
                                            public void b(List<String> peers) {
                                                // Peer lists are only logged; these callbacks change
                                                // no playback state.
                                                if (!peers.isEmpty()) {
                                                    for (String s : peers) {
                                                        Log.e(TAG, "onPeers: s:" + s);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void c(long downloadSpeed) {

                                            }
                                        });

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // Any failure in the peer setup restores the URL from
                                        // before the .m3u8 rewrite, so playback then uses the
                                        // plain stream.
                                        streamUrl = originalStreamUrl;
                                    }

                                    // Each branch ends in startPlayback with the same header map,
                                    // here on the main thread after the background step.
                                    startPlayback(userAgent, streamUrl);
                                }
                            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                        } else {
                            startPlayback(userAgent, streamUrl);
                        }

                    } else {
                        startPlayback(userAgent, streamUrl);
                    }
                }
            }.start();
        }
    };

    public String weatherUrl = "";
    public String playerUserAgent;

    /**
     * Fields persist across requests, so a response lacking weather, main or name leaves the
     * earlier value displayed. The request asks for imperial units, so onFinish converts the
     * Fahrenheit temperature: 77 gives (77 - 32) * 5 / 9 = 25, shown as 25 ℃.
     */
    public RequestCallback weatherCallback = new RequestCallback() {
        WeatherMain weatherMain = new WeatherMain();
        String cityName = "", weatherIcon = "";

        @Override
        public void onFinish() {
            String url = "https://openweathermap.org/img/w/" + weatherIcon + ".png";
            t_2.h().k(url).e(weatherIconView);
            // Math.round on the Celsius float gives the whole number shown, e.g. 24.6 becomes 25.
            float temp = fahrenheitToCelsius(weatherMain.getTemp());
            temperatureText.setText(Math.round(temp) + " ℃  ");

            cityNameText.setText(cityName);
        }

        @Override
        public void onError(String message, int responseCode) {

        }

        @Override
        public void onSuccess(String body) {
            // cityId is re-read from preferences, keeping the current value when none is stored.
            AppConstants.cityId = preferences.getString("cityId", AppConstants.cityId);
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(body);
                if (jsonObject.has("weather")) {
                    // Only the first element of the weather array is used.
                    String weather = jsonObject.getJSONArray("weather").get(0).toString();
                    JSONObject weatherObject = new JSONObject(weather);
                    weatherIcon = weatherObject.getString("icon");
                }

                if (jsonObject.has("main")) {
                    JSONObject mainObject = jsonObject.getJSONObject("main");
                    // Gson maps the main object's fields onto a new WeatherMain, replacing the
                    // previous instance.
                    weatherMain = gson.fromJson(mainObject.toString(), WeatherMain.class);
                }

                if (jsonObject.has("name")) {
                    cityName = jsonObject.getString("name");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStream(InputStream stream) {

        }

        @Override
        public void onStart() {

        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public e0 getBody() {
            return null;
        }
    };
    /**
     * Guards scheduleAds: once an ad is queued, further ready or started events queue nothing
     * until channelLoader runs again and clears it.
     */
    public boolean switchingPlayer = false;

    /**
     * GroupItem entries wrap a channel; onResume uses this to unwrap before playing.
     */
    public static boolean isGroupItem(MediaItem mediaItem) {
        return (mediaItem instanceof GroupItem);
    }

    /**
     * Both checks re-read the player-name setting on each call and are exact complements, so any
     * name without "ExoPlayer" selects VLC.
     */
    public boolean isExoPlayer() {
        return MyApplication.Companion.getApplication().getAppSettings().getPlayerName().contains("ExoPlayer");
    }

    public boolean isVlcPlayer() {
        return !MyApplication.Companion.getApplication().getAppSettings().getPlayerName().contains("ExoPlayer");
    }

    @Override
    @SuppressLint({"StaticFieldLeak", "SetTextI18n"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These preferences carry the cityId and cityChanged values used by the weather code.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.activity_main);
        context = this;
        adsHelper = new f_2();
        clickView = findViewById(R.id.viewForClick);
        dateText = findViewById(R.id.date_tv);
        timeText = findViewById(R.id.time_tv);
        dashboardGrid = findViewById(R.id.vg_dashboard);
        playerView = findViewById(R.id.simple_exoplayer);
        videoProgress = findViewById(R.id.videoProgress);
        logoutButton = findViewById(R.id.logout_iv);
        vlcPlayer = findViewById(R.id.vlc_player);
        playerLayout = findViewById(R.id.player_layout);
        bannerImage = findViewById(R.id.banner_image);
        announceTitle = findViewById(R.id.announce_title);
        announceDescription = findViewById(R.id.announce_des);
        cityNameText = findViewById(R.id.temp_city_name);
        temperatureText = findViewById(R.id.text_temp);
        weatherLayout = findViewById(R.id.weather_item);
        weatherIconView = findViewById(R.id.icon_temp);
        ConstraintLayout mConstraintLayout = findViewById(R.id.constraint_ads_layout);
        appIcon = findViewById(R.id.app_icon_iv);
        backgroundImage = findViewById(R.id.background);

        // A non-empty logo or background URL from the config is handed, with the bundled drawable,
        // to the k.c.a.b chain that targets appIcon or backgroundImage; otherwise the layout's
        // images stay.
        if (MyApplication.getConfig() != null) {
            AppConfig config = MyApplication.getConfig();
            if (config != null && config.getLogoUrl() != null && !config.getLogoUrl().isEmpty()) {
                ((i_2) ((i_2) k.c.a.b.t(context).s(config.getLogoUrl()).W(R.drawable.purple_iptv_logo))
                        .h(R.drawable.purple_iptv_logo)).v0(appIcon);
            }

            if (config != null && config.getBackgroundUrl() != null && !config.getBackgroundUrl().isEmpty()) {
                ((i_2) ((i_2) k.c.a.b.t(context).s(config.getBackgroundUrl()).W(R.drawable.dashboard_bg))
                        .h(R.drawable.dashboard_bg)).v0(backgroundImage);
            }
        }

        adsPlayerView = findViewById(R.id.adsPlayerView);
        adsDummyView = findViewById(R.id.adsDummyView);
        watchedPercentView = findViewById(R.id.txtWatchedPercentages);
        progressCircle = findViewById(R.id.circularProgressBar);
        adsTimerView = findViewById(R.id.flAdsTimer);
        String libName = context.getResources().getString(R.string.app_name);
        // adsHelper is configured with the ad player view, the app name, the package name,
        // adsDummyView and this activity.
        if (adsHelper != null)
            adsHelper.l(adsPlayerView, MainActivity.this, libName, "10.1", context.getPackageName(), adsDummyView, MainActivity.this);

        // The date is written only here and in onResume; timeReceiver updates just the time on
        // each minute tick.
        DateTimeUtil.init(this);
        timeText.setText("" + DateTimeUtil.getCurrentTime());
        dateText.setText("" + DateTimeUtil.getCurrentDate());

        timeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                DateTimeUtil.init(context);
                timeText.setText("" + DateTimeUtil.getCurrentTime());
            }
        };

        dashboardItems = new ArrayList<>();

        // Seven tiles in list order: search, live TV, EPG, movies, series, catch-up, settings.
        // onItemClicked dispatches by position, not id, so catch-up at position 5 (id 6) and
        // settings at position 6 (id 5) open by their place in this list.
        DashboardItem.Builder searchBuilder = new DashboardItem.Builder();
        searchBuilder.setIcon(R.drawable.ic_search);
        searchBuilder.setTitle(getResources().getString(R.string.search));
        searchBuilder.setId(0);
        dashboardItems.add(searchBuilder.build());
        DashboardItem.Builder liveBuilder = new DashboardItem.Builder();
        liveBuilder.setIcon(R.drawable.ic_live_tv);
        liveBuilder.setTitle(getResources().getString(R.string.livetv));
        liveBuilder.setId(1);
        dashboardItems.add(liveBuilder.build());
        DashboardItem.Builder epgBuilder = new DashboardItem.Builder();
        epgBuilder.setIcon(R.drawable.ic_epg);
        epgBuilder.setTitle(getResources().getString(R.string.epg));
        epgBuilder.setId(2);
        dashboardItems.add(epgBuilder.build());
        DashboardItem.Builder vodBuilder = new DashboardItem.Builder();
        vodBuilder.setIcon(R.drawable.ic_movie);
        vodBuilder.setTitle(getResources().getString(R.string.movies));
        vodBuilder.setId(3);
        dashboardItems.add(vodBuilder.build());
        DashboardItem.Builder seriesBuilder = new DashboardItem.Builder();
        seriesBuilder.setIcon(R.drawable.ic_series);
        seriesBuilder.setTitle(getResources().getString(R.string.series));
        seriesBuilder.setId(4);
        dashboardItems.add(seriesBuilder.build());

        DashboardItem.Builder catchupBuilder = new DashboardItem.Builder();
        catchupBuilder.setIcon(R.drawable.ic_catch_up);
        catchupBuilder.setTitle(getResources().getString(R.string.str_catchup));
        catchupBuilder.setId(6);
        dashboardItems.add(catchupBuilder.build());

        DashboardItem.Builder settingBuilder = new DashboardItem.Builder();
        settingBuilder.setIcon(R.drawable.ic_setting);
        settingBuilder.setTitle(getResources().getString(R.string.settings));
        settingBuilder.setId(5);
        dashboardItems.add(settingBuilder.build());
        dashboardAdapter = new DashboardAdapter(MainActivity.this, "REQ_FOR_DASH", dashboardItems, MainActivity.this);
        // A horizontal LinearLayoutManager replaces the grid's own layout manager unless the
        // grid-layout setting is on.
        if (!MyApplication.Companion.getApplication().getAppSettings().isGridLayout()) {
            dashboardGrid.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        }
        dashboardGrid.setVisibility(View.VISIBLE);
        dashboardGrid.setAdapter(dashboardAdapter);
        loadWeather();
        // Runs off the main thread: loads the active account and, when no last stream id is stored
        // and an account exists, takes the first channel from listChannels(..., false, "live"),
        // stores its stream and category ids as last played and makes it current.
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                account = AppDatabase.getInstance(MainActivity.this).accountDao().getActiveAccount();
                final String streamId = MyApplication.Companion.getApplication().getAppSettings().getLastStreamId();
                if (streamId.isEmpty() && streamId.equals("") && account != null) {
                    List<Channel> listLiveStream = FavoritesRepository.get(context).listChannels(account.getId(), false, "live");
                    if (listLiveStream != null && listLiveStream.size() > 0) {
                        final Channel nextChannel = FavoritesRepository.get(context).findChannelById(account, listLiveStream.get(0).getId());
                        currentItem = FavoritesRepository.get(MainActivity.this).findMediaItem(account.getId(), nextChannel.getStreamId());
                        MyApplication.Companion.getApplication().getAppSettings().setLastStreamId(nextChannel.getStreamId());
                        MyApplication.Companion.getApplication().getAppSettings().setLastCategoryId(nextChannel.getCategoryId());
                        currentChannel = nextChannel;
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                AppConstants.dataLoaded = true;
                // channelLoader needs account, so it is posted only after the lookup above has
                // finished.
                handler.postDelayed(channelLoader, 100L);
                String lastLoaded = MyApplication.Companion.getApplication().getAppSettings().getLastUpdateDate();
                SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                // Full data is reloaded when no update date is stored or the stored one differs
                // from today's in US dd-MMM-yyyy form; nothing in this activity writes that date.
                if (lastLoaded.isEmpty() || !lastLoaded.equals(formatter.format(new Date()))) {
                    DataFetcher fetcher = new DataFetcher(context);
                    fetcher.loadAllData(account, context);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // Requested alongside the account task; neither announcements nor weather depend on
        // account.
        loadAnnouncements();
        playerLayout.requestFocus();
        AppDatabase.getInstance(MainActivity.this);
        // Only the chosen engine is initialised and shown; the audio capabilities receiver is
        // created only on the ExoPlayer path.
        if (isExoPlayer()) {
            vlcPlayer.setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);

            audioCapabilitiesReceiver = new k.h.a.a.c2.p_2(this, this);
            audioCapabilitiesReceiver.d();
            initExoPlayer();
        } else {
            vlcPlayer.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.GONE);
            initVlcPlayer();
        }
        // The preview area and the clickView overlay both open live TV, but only when no ad is
        // marked as showing.
        playerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!adsShowing) {
                    Intent comIntent = new Intent(MainActivity.this, LiveTvActivity.class);
                    MainActivity.this.startActivity(comIntent);
                }
            }
        });
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!adsShowing) {
                    Intent comIntent = new Intent(MainActivity.this, LiveTvActivity.class);
                    MainActivity.this.startActivity(comIntent);
                }
            }
        });

        // Logout asks for confirmation, clears DataFetcher.loggedIn at once, then runs LogoutTask
        // off the main thread.
        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.showConfirmDialog(MainActivity.this, MainActivity.this.getResources().getString(R.string.str_logout_warning), new ConfirmListener() {

                    @Override
                    public void onConfirm(Dialog dialog) {
                        DataFetcher.loggedIn = false;
                        new LogoutTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {

                    }
                });
            }
        });
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onResume() {
        super.onResume();
        paused = false;

        if (currentItem != null) {
            // Replaying goes through playMedia, which only reschedules channelLoader; the stream
            // played comes from the stored last stream id. A non-group item must be a Channel or
            // the cast throws ClassCastException.
            playMedia(isGroupItem(currentItem) ? ((GroupItem) currentItem).getChannel() : (Channel) currentItem);
        } else {
            Log.e(TAG, "onResume else currentPlayingChannel is null...");
        }

        DateTimeUtil.init(context);
        timeText.setText("" + DateTimeUtil.getCurrentTime());
        dateText.setText("" + DateTimeUtil.getCurrentDate());
        // The cityChanged flag is cleared with a synchronous commit before the weather reload, so
        // each change triggers one reload.
        if (preferences.getBoolean("cityChanged", false)) {
            preferences.edit().putBoolean("cityChanged", false).commit();
            AppConstants.cityId = preferences.getString("cityId", AppConstants.cityId);
            loadWeather();
        }
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The tick broadcast arrives each minute and only updates the time text.
        registerReceiver(timeReceiver, new IntentFilter("android.intent.action.TIME_TICK"));
    }

    @Override
    public void onStop() {
        super.onStop();
        paused = true;
        if (adsHelper != null) {
            adsHelper.A();
        }
        // The ExoPlayer instance and its track selector are dropped here, so the next
        // startPlayback after onResume builds fresh ones in initExoPlayer; the later
        // releaseExoPlayer then finds null and does nothing.
        if (null != playerView) {
            playerView.B();
            if (null != exoPlayer)
                exoPlayer.U0();
            exoPlayer = null;
            trackSelector = null;
        }

        if (vlcPlayer != null)
            vlcPlayer.stop();

        releaseExoPlayer();
    }

    @Override
    public void onBackPressed() {
        // Back shows the exit confirmation instead of finishing; super.onBackPressed is never
        // called.
        showExitDialog();

    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause only stops VLC and calls E(false) on ExoPlayer; the ExoPlayer instance itself
        // lasts until onStop.
        paused = true;
        if (vlcPlayer != null)
            vlcPlayer.stop();

        if (null != exoPlayer)
            exoPlayer.E(false);

        if (adsHelper != null)
            adsHelper.z();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: called");
        // Pending adsRunnable and channelLoader posts are removed so neither runs against a
        // destroyed activity; vlcPlayer is nulled, which later code checks or looks up again.
        delayHandler.removeCallbacks(adsRunnable);
        unregisterReceiver(timeReceiver);
        if (vlcPlayer != null) {
            vlcPlayer.release();
            vlcPlayer = null;
        }

        if (channelLoader != null)
            handler.removeCallbacks(channelLoader);
        if (adsHelper != null)
            adsHelper.y();
        if (((AnnounceRotator) announceCallback).timer != null)
            ((AnnounceRotator) announceCallback).timer.cancel();
        releaseExoPlayer();
    }

    /**
     * Starts a five-second visual countdown: both counters reset, the circle is filled to 100 over
     * one second, then runAdsCountdown steps it down each second.
     */
    public final void startAdsCountdown() {
        adsCountdown = 5;
        adsProgress = 100;
        adsTimerView.setVisibility(View.VISIBLE);
        watchedPercentView.setText("" + adsCountdown);
        progressCircle.setProgressMax(100.0F);
        progressCircle.setRoundBorder(true);
        progressCircle.setStartAngle(360.0F);
        progressCircle.animateProgress(100.0F, 1000L);
        runAdsCountdown();
    }

    /**
     * true hides the live preview and click overlay for an ad; false restores them, hides the ad
     * views and clears adsShowing. Which branch runs follows the current player setting, not the
     * player that was built.
     */
    public final void pauseLivePlayer(boolean isPause) {
        if (isExoPlayer()) {
            if (null != exoPlayer) {
                exoPlayer.d1((isPause) ? 0 : 1);
                playerView.setVisibility((isPause) ? View.GONE : View.VISIBLE);
                clickView.setVisibility((isPause) ? View.GONE : View.VISIBLE);
                this.exoPlayer.E(!isPause);
                if (!isPause) {

                    adsShowing = false;

                    adsPlayerView.setVisibility(View.GONE);
                    adsDummyView.setVisibility(View.GONE);

                    vlcPlayer.setVisibility(View.GONE);
                }
            } else {
                Log.e(TAG, "pauseLivePlayerS null player..");
            }
        } else if (isVlcPlayer()) {

            // The VLC view is looked up again because onDestroy nulls the field.
            vlcPlayer = findViewById(R.id.vlc_player);
            if (vlcPlayer != null) {
                if (isPause) {
                    // The pause work is posted to the view's queue rather than run inline.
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
                    adsShowing = false;

                    adsPlayerView.setVisibility(View.GONE);

                    adsDummyView.setVisibility(View.GONE);

                    playerView.setVisibility(View.GONE);
                    clickView.setVisibility(View.VISIBLE);
                    vlcPlayer.setVisibility(View.VISIBLE);

                    vlcPlayer.hideShowPlayer(false);
                    vlcPlayer.start();
                    vlcPlayer.enableVolume();
                }
            }
            vlcPlayer.hideControl();
        }
    }

    @Override
    public void C(boolean isLoading) {

    }

    /**
     * The channel argument only decides whether to reload; which stream plays is read by
     * channelLoader from the stored last stream id.
     */
    public void playMedia(Channel channel) {
        if (channel != null) {
            reloadChannel();
            if (adsHelper != null)
                adsHelper.a();
            k.g.a.a.g.a.a();
        } else {
            Log.e(TAG, "playMedia else.....livetvmodel is null");
        }
    }

    /**
     * Only the first call after channelLoader runs queues adsRunnable, 5 s later; two ready events
     * in a row give one ad request.
     */
    public final void scheduleAds(String playerName) {
        if (!switchingPlayer) {
            switchingPlayer = true;
            delayHandler.postDelayed(adsRunnable, 5000);
        } else {
            Log.e(TAG, "playOnVLCOrExo: " + switchingPlayer);
        }
    }

    /**
     * Can be called repeatedly: onStop, onDestroy, the exit dialog and Q all call it, and a second
     * call finds null.
     */
    public final void releaseExoPlayer() {
        if (exoPlayer != null) {
            exoPlayer.U0();
            exoPlayer = null;
        }
    }

    /**
     * The progress bar shown here is hidden again when O sees the ready state.
     */
    public final void prepareExoPlayer(String url) {
        videoProgress.setVisibility(View.VISIBLE);
        playUrl(url);
    }

    /**
     * Blacks out the ad placeholder view and, in VLC mode, hides the VLC view.
     */
    @Override
    public void H() {
        ((Activity) context).findViewById(R.id.adsDummyView).setVisibility(View.VISIBLE);
        findViewById(R.id.adsDummyView).setBackgroundColor(Color.parseColor("#000000"));
        if (isVlcPlayer()) {
            findViewById(R.id.vlc_player).setVisibility(View.GONE);
        }
    }

    /**
     * Yes releases ExoPlayer, calls adsHelper.B and finishes the activity; No only dismisses. The
     * dialog fills the screen.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(this, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_exit);
        AppCompatTextView text = dialog.findViewById(R.id.text_exit);
        AppCompatTextView biNo = dialog.findViewById(R.id.btn_no);
        AppCompatTextView btnYes = dialog.findViewById(R.id.btn_yes);
        biNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                releaseExoPlayer();
                if (adsHelper != null)
                    adsHelper.B();
                MainActivity.this.finish();
            }
        });

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    // Deletes the children of a directory (the directory itself stays) or a single file.
    public static boolean deleteRecursive(File file) {
        boolean res = true;
        if (file != null) {
            if (file.isDirectory()) {
                String[] children = file.list();
                // The recursive call comes before && res so every child is still tried after one
                // fails; the result is false if any delete failed, true for a null file. Nested
                // directories are emptied but likewise kept.
                for (String name : children)
                    res = deleteRecursive(new File(file, name)) && res;
            } else {
                res = file.delete();
            }
        }
        return res;
    }

    @Override
    public void I(l1 player, l1.c events) {
        m1.a(this, player, events);
    }

    /**
     * Each second the label steps 4, 3, 2, 1, 0 while progress goes 75, 50, 25, 0, -25; the >= 0
     * check keeps -25 off the circle, and reaching 0 hides the timer instead of posting again.
     */
    public final void runAdsCountdown() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                adsCountdown--;
                watchedPercentView.setText("" + adsCountdown);
                adsProgress -= 25;
                if (adsProgress >= 0) {
                    progressCircle.setProgressWithAnimation(adsProgress);
                }
                if (adsCountdown != 0) {
                    runAdsCountdown();
                } else {
                    adsTimerView.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }

    @Override
    public void M(boolean shuffleModeEnabled) {
        m1.c(this, shuffleModeEnabled);
    }

    /**
     * Dispatch is by adapter position: 0 search, 1 live TV, 2 EPG, 3 movies, 4 series, 5 catch-up,
     * 6 settings; other positions do nothing.
     */
    @Override
    public void onItemClicked(int position) {
        Intent intent = null;
        if (position == 0) {
            intent = new Intent(MainActivity.this, SearchActivity.class);
        } else if (position == 1) {
            intent = new Intent(MainActivity.this, LiveTvActivity.class);
        } else if (position == 2) {
            intent = new Intent(MainActivity.this, EPGActivity.class);
        } else if (position == 3) {
            intent = new Intent(MainActivity.this, VodListActivity.class);
        } else if (position == 4) {
            intent = new Intent(MainActivity.this, SeriesListActivity.class);
        } else if (position == 5) {
            intent = new Intent(MainActivity.this, CatchupActivity.class);
        } else if (position == 6) {
            intent = new Intent(MainActivity.this, SettingsActivityNew.class);
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * State 2 shows the spinner; state 3 hides it and, if playWhenReady is set, schedules an ad.
     * Every call first runs playerView.w().
     */
    @Override
    public void O(boolean playWhenReady, int playbackState) {
        playerView.w();
        switch (playbackState) {
            case 2: // buffering
                videoProgress.setVisibility(View.VISIBLE);
                break;
            case 3: // ready
                videoProgress.setVisibility(View.GONE);
                if (playWhenReady) {
                    String playerName = "EXO";
                    scheduleAds(playerName);
                }
                break;
        }
    }

    /**
     * Removing any pending post first collapses rapid calls into one load, 100 ms after the last
     * call.
     */
    public void reloadChannel() {
        handler.removeCallbacks(channelLoader);
        handler.postDelayed(channelLoader, 100L);
    }

    /**
     * Only an existing player is rebuilt: it is released now and initExoPlayer runs in a later
     * main-looper post.
     */
    @Override
    public void Q(k.h.a.a.c2.o_2 caps) {
        if (exoPlayer == null) {
            return;
        }
        Log.d(TAG, "onAudioCapabilitiesChanged(), rebuild pipeline. Caps = " + caps);
        releaseExoPlayer();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initExoPlayer();
            }
        });
    }

    @Override
    public void R(y1 timeline, Object manifest, int reason) {

    }

    /**
     * Shows the black placeholder and hides clickView, leaving the preview views to
     * pauseLivePlayer.
     */
    @Override
    public void T(boolean isAds) {
        adsDummyView.setVisibility(View.VISIBLE);
        clickView.setVisibility(View.GONE);
        adsDummyView.setBackgroundColor(Color.parseColor("#000000"));
    }

    @Override
    public void U(a1 mediaItem, int reason) {
        m1.g(this, mediaItem, reason);
    }

    @Override
    public void W(boolean isAds) {
        pauseLivePlayer(isAds);
    }

    @Override
    public void X(boolean invalidated, int reason) {
        m1.h(this, invalidated, reason);
    }

    @Override
    public void Y(v0 trackGroups, l_2 trackSelections) {

    }

    /**
     * On an ad error the ad views are hidden, clickView returns and adsShowing is cleared.
     */
    @Override
    public void Z(String error) {
        adsShowing = false;

        adsPlayerView.setVisibility(View.GONE);
        adsDummyView.setVisibility(View.GONE);

        clickView.setVisibility(View.VISIBLE);
        Log.e(TAG, "onAdError: " + error.toString());
    }

    @Override
    public void b0() {
        startAdsCountdown();
    }

    @Override
    public void c0(boolean shouldAutoPlay) {
        m1.b(this, shouldAutoPlay);
    }

    @Override
    public void d0(boolean playbackSuppressed) {
        m1.e(this, playbackSuppressed);
    }

    @Override
    public void g(j1 parameters) {

    }

    @Override
    public void i(int imageOutput) {
        m1.k(this, imageOutput);
    }

    @Override
    public void l(boolean isLoading) {
        playerView.w();
    }

    @Override
    public void n(int playbackParametersm) {

    }

    @Override
    public void o(List cueGroup) {
        m1.r(this, cueGroup);
    }

    /**
     * Clears only adsShowing; the views stay as they are.
     */
    @Override
    public void p() {
        adsShowing = false;
    }

    /**
     * exoPlayer must exist, so initExoPlayer has to run first, as startPlayback does. The URI and
     * a type value derived from it through p0 are set on the a1.c builder before the item goes to
     * exoPlayer.i0.
     */
    public final void playUrl(String url) {
        Uri uri = Uri.parse(url);
        String mediaType = p0.F(p0.m0(uri, null));
        a1.c builder = new a1.c();
        builder.x(uri);

        b1.b drmBuilder = new b1.b();
        drmBuilder.b("com.nimbus.iptv.lite");
        builder.s(drmBuilder.a());

        builder.t(mediaType);

        exoPlayer.i0(builder.a(), true);
        exoPlayer.f();
        exoPlayer.E(true);
        exoPlayer.v(this);
        exoPlayer.d1(1f);
        playerView.w();
    }

    /**
     * Three specific cause types get exoPlayer.E(true) again; other errors only reach
     * playerView.w().
     */
    @Override
    public void r(k.h.a.a.p0 e) {
        if (e instanceof k.h.a.a.p0 && (e.getCause() instanceof k.h.a.a.m2.l_2)) {
            exoPlayer.E(true);
        }

        if (e instanceof k.h.a.a.p0 && (e.getCause() instanceof k.h.a.a.q2.b0.c)) {
            exoPlayer.E(true);
        }

        if (e instanceof k.h.a.a.p0 && (e.getCause() instanceof k.h.a.a.q2.b0.e_2)) {
            exoPlayer.E(true);
        }

        playerView.w();
    }

    /**
     * Requested only when the config has a non-empty announce URL; a fixed suffix is appended, the
     * request is marked encoded and announceCallback handles the reply.
     */
    public final void loadAnnouncements() {
        if (appConfig != null && appConfig.getAnnounceUrl() != null && !appConfig.getAnnounceUrl().isEmpty()) {
            ApiRequest request = new ApiRequest(context, 11011, appConfig.getAnnounceUrl() + "I1VM8F", null, announceCallback);
            request.setEncoded(true);
            request.execute();
        }
    }

    /**
     * E.g. 212 gives 100 and 32 gives 0.
     */
    public final float fahrenheitToCelsius(float value) {
        float result = (value - 32) * 5 / 9;
        return result;
    }

    @Override
    public void t(boolean playWhenReady) {
        m1.d(this, playWhenReady);
    }

    /**
     * An empty cityId hides the weather panel; otherwise the URL is built from that id, the API
     * key string resource and imperial units, which is why onFinish converts to Celsius.
     */
    public final void loadWeather() {
        AppConstants.cityId = preferences.getString("cityId", AppConstants.cityId);
        if (AppConstants.cityId.isEmpty()) {
            weatherLayout.setVisibility(View.GONE);
        } else {
            weatherLayout.setVisibility(View.VISIBLE);
            weatherUrl = "https://api.openweathermap.org/data/2.5/weather?id=" + AppConstants.cityId + "&appid=" + getResources().getString(R.string.apiKey) + "&units=imperial";
        }
        new ApiRequest(context, 11011, weatherUrl, null, weatherCallback).execute();
    }

    @Override
    public void u() {

    }

    /**
     * Increments the static f_2.z on each call and requests an ad only when it is 1 or a multiple
     * of 5 (1, 5, 10, 15, ...), and not when ads are disabled, appConfig is null, k.g.a.a.g.a.b
     * returns true for the ads URL, or adsHelper is null. Each exit without a request clears
     * adsShowing, which adsRunnable set just before.
     */
    public final void handleVastAds() {
        Log.e(TAG, "handleVastAdsNew: called");
        f_2.z += 1;
        if (f_2.z == 1 || f_2.z % 5 == 0) {
            if (DataFetcher.adsDisabled) {
                adsShowing = false;
                return;
            }
        } else {
            adsShowing = false;
            Log.e(TAG, "handleVastAdsNew ...else.. ");
            return;
        }
        try {
            if (adsHelper != null) {
                if (appConfig == null || k.g.a.a.g.a.b(appConfig.getAdsUrl())) {
                    adsShowing = false;
                    return;
                }
                // The request passes the config's provider, unit id, app id and placement plus the
                // adsDisabled flag and fixed values.
                adsHelper.j(appConfig.getAdsProvider(), appConfig.getAdsUnitId(), appConfig.getAdsAppId(), appConfig.getAdsPlacement(), DataFetcher.adsDisabled, "false", "true", false);
            } else {
                adsShowing = false;
            }
        } catch (Exception e) {
            adsShowing = false;
            e.printStackTrace();
        }
    }

    @Override
    public void v0(int trackType) {

    }

    /**
     * Builds a player only when none exists, so repeated calls from startPlayback reuse it: a
     * track selector, renderer and data source factories from AppConstants, and a media source
     * factory that is given playerView. Either way the ExoPlayer view is shown and the VLC view
     * hidden.
     */
    public void initExoPlayer() {
        this.playerView.setVisibility(View.VISIBLE);
        vlcPlayer.setVisibility(View.GONE);
        if (exoPlayer == null) {
            playerView.setBackgroundColor(Color.BLACK);
            trackSelector = new k.h.a.a.o2.f_2(this);
            trackSelectorParameters = new k.h.a.a.o2.f_2.e_2(this).a();
            this.trackSelector.J(trackSelectorParameters);
            u1 factory = AppConstants.buildRenderersFactory(this, true);
            dataSourceFactory = AppConstants.buildDataSourceFactory(this);
            k.h.a.a.m2.t_2 dmSourceFactory = new k.h.a.a.m2.t_2(dataSourceFactory);
            dmSourceFactory.f(playerView);
            this.mediaSourceFactory = dmSourceFactory;

            final w1.b builder = new w1.b(this, factory);
            builder.x(this.mediaSourceFactory);
            builder.y(trackSelector);
            this.exoPlayer = builder.w();
            playerView.setPlayer(exoPlayer);
            playerView.w();
            playerView.setPlaybackPreparer(this);

        }
    }

    @Override
    public void w(y1 timeline, int reason) {
        m1.s(this, timeline, reason);
    }

    /**
     * Shows only the VLC view, hides the spinner and marks the content as live.
     */
    public final void initVlcPlayer() {
        playerView.setVisibility(View.GONE);
        vlcPlayer.setVisibility(View.VISIBLE);
        videoProgress.setVisibility(View.GONE);

        vlcPlayer.initPlayer(vlcPlayer, null, true);
        vlcPlayer.enableVolume();
        vlcPlayer.setLiveContent(true);
    }

    @Override
    public void x(int repeatMode) {
        m1.j(this, repeatMode);
    }

    @Override
    public void y() {
        exoPlayer.W0();
    }

    /**
     * userAgent is used only on the VLC path. That path looks the view up again if onDestroy
     * nulled it, passes the header map with the source and replaces the event listener, whose
     * onStarted schedules an ad.
     */
    public final void startPlayback(final Map<String, String> userAgent, String url) {
        if (isExoPlayer()) {
            initExoPlayer();
            prepareExoPlayer(url);
        } else {
            if (vlcPlayer == null) {
                vlcPlayer = findViewById(R.id.vlc_player);
                vlcPlayer.initPlayer(vlcPlayer, null, false);
                vlcPlayer.setLiveContent(true);
            }
            vlcPlayer.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.GONE);

            vlcPlayer.setSource(Uri.parse(url), userAgent, null);
            vlcPlayer.vlcEventChangeListener = new VLCPlayer.VlcEventChangeListener() {
                @Override
                public void TotalTime(String formatted, long current) {

                }

                @Override
                public void RunningTime(String formatted, long current) {

                }

                @Override
                public void onStarted() {
                    scheduleAds("VLC");
                }

                @Override
                public void onPlaying(Object... obj) {

                }

                @Override
                public void onStopped() {

                }

                @Override
                public void onExit() {

                }

                @Override
                public void onVOut() {

                }

                @Override
                public void onSwitchPlayer() {

                }

                @Override
                public void onEndReached() {

                }

            };
        }
    }

    /**
     * Carries only adsRunnable; scheduleAds posts it and onDestroy removes it.
     */
    public Handler delayHandler = new Handler();

    /**
     * Marks an ad as pending; handleVastAds clears the mark on each path that requests no ad.
     */
    public Runnable adsRunnable = new Runnable() {
        @Override
        public void run() {
            adsShowing = true;
            if (!paused) {
                handleVastAds();
            }
        }
    };

    /**
     * Runs in order: a background wipe of stored data, then on the main thread the settings are
     * cleared, the login screen opened and finishAffinity closes this task's activities.
     */
    public class LogoutTask extends AsyncTask<String, String, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {
            FavoritesRepository.get(context).clearAll();
            File cacheDir = context.getCacheDir();
            if (cacheDir != null) {
                // The parent of the cache directory is the app's data directory; every entry in it
                // except "lib" goes through deleteRecursive, which keeps the directories
                // themselves.
                File root = new File(cacheDir.getParent());
                if (root.exists()) {
                    for (String fileName : root.list()) {
                        if (!fileName.equals("lib")) {
                            deleteRecursive(new File(root, fileName));
                        }
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            MyApplication.Companion.getApplication().getAppSettings().clear();
            Intent intent = new Intent(MainActivity.this, LoginActivityNew.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            MainActivity.this.startActivity(intent);
            MainActivity.this.finishAffinity();
        }
    }
}
