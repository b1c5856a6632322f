/*
 * Plays a movie, trailer or series episode full screen in either an ExoPlayer view or a VLC view,
 * chosen by the movie or series player setting, and mixes in ads. onCreate picks the engine and
 * reads the active account on a background thread. It then turns the intent's playerDetail into a
 * URL and plays it through playUrl and playMediaSource, or through playVlcUrl. The first start of
 * playback calls playOnVlcOrExo, which arms a single 5 second fallback that locks the controls and
 * requests an ad; the ad callbacks toggle setAdsMode, run a countdown and call scheduleAdsTimeout
 * to arm the next request. Position reports go through handleCurrentTime, which bumps a saved
 * counter and keeps the static lastPosition used to resume VLC; when an episode ends, the next one
 * in AppConstants.getEpisodes() is marked watched and the activity relaunches itself with it.
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.fof.android.vlcplayer.VLCPlayer;
import com.fof.android.vlcplayer.common.OnSwipeTouchListener;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.brivetor.liteapp.iptvlite.player.ads.config.AdsConstants;
import com.brivetor.liteapp.iptvlite.player.app.MyApplication;
import com.brivetor.liteapp.iptvlite.player.database.AppDatabase;
import com.brivetor.liteapp.iptvlite.player.events.EpisodeEvent;
import com.brivetor.liteapp.iptvlite.player.gesture.AdjustController;
import com.brivetor.liteapp.iptvlite.player.gesture.AdjustRange;
import com.brivetor.liteapp.iptvlite.player.gesture.BrightnessUtil;
import com.brivetor.liteapp.iptvlite.player.gesture.GestureHandler;
import com.brivetor.liteapp.iptvlite.player.gesture.GestureListener;
import com.brivetor.liteapp.iptvlite.player.prefs.PlayerSetting;
import com.brivetor.liteapp.iptvlite.player.stream.StreamUrls;
import com.brivetor.liteapp.iptvlite.player.ui.base.BaseActivity;
import com.brivetor.liteapp.iptvlite.player.ui.base.TrackSelectionDialog;
import com.brivetor.liteapp.iptvlite.player.ui.model.Account;
import com.brivetor.liteapp.iptvlite.player.ui.model.AppConfig;
import com.brivetor.liteapp.iptvlite.player.ui.model.Episode;
import com.brivetor.liteapp.iptvlite.player.ui.model.FavoriteEntity;
import com.brivetor.liteapp.iptvlite.player.ui.model.MediaItem;
import com.brivetor.liteapp.iptvlite.player.ui.model.MovieDetail;
import com.brivetor.liteapp.iptvlite.player.ui.model.SeriesInfo;
import com.brivetor.liteapp.iptvlite.player.ui.model.VodItem;
import com.brivetor.liteapp.iptvlite.player.utils.AppConstants;
import com.brivetor.liteapp.iptvlite.player.utils.ToastUtil;
import com.brivetor.liteapp.iptvlite.player.views.CircularProgressBar;
import com.purple.iptv.lite.R;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import k.g.a.a.f_2;
import k.h.a.a.a1;
import k.h.a.a.b1;
import k.h.a.a.c2.n_2;
import k.h.a.a.c2.p_2;
import k.h.a.a.j1;
import k.h.a.a.k1;
import k.h.a.a.l1;
import k.h.a.a.m1;
import k.h.a.a.m2.g0;
import k.h.a.a.m2.t_2;
import k.h.a.a.m2.v0;
import k.h.a.a.o2.j_2;
import k.h.a.a.o2.l_2;
import k.h.a.a.p0;
import k.h.a.a.q2.b0;
import k.h.a.a.u1;
import k.h.a.a.w1;
import k.h.a.a.y1;

/**
 * The activity is its own callback target for several collaborators: playMediaSource passes it to
 * exoPlayer.v(this), onCreate passes it to adsManager.l(..., this) and to new p_2(this, this). The
 * short-named overrides below are invoked by those objects, not by this class.
 */
public class PlayerActivity extends BaseActivity
        implements l1.b, View.OnClickListener, k1, MediaPlayer.OnPreparedListener, SeekBar.OnSeekBarChangeListener, p_2.d, f_2.i_2 {
    /**
     * Static, so the chosen resize step carries over to later instances of this activity,
     * including the relaunch for the next episode; setLocalAspect advances it and wraps at the end
     * of aspectModes.
     */
    public static int aspectIndex = 0;
    /**
     * Total media length in milliseconds. It is static and stays -1 until handleTotalTime receives
     * a positive value; scheduleAdsTimeout reads -1 as unknown and takes its 5 second path.
     */
    public static long totalDuration = -1;

    /**
     * Last reported playback position in milliseconds, as a decimal string, written by
     * handleCurrentTime; onResume parses it to seek VLC to 2 seconds before it. Static, so it
     * outlives this instance.
     */
    public static String lastPosition = "";
    /**
     * Compared by identity in Y, so track info is only looked at when a different track-group
     * object arrives; initExoPlayer clears it for every new player.
     */
    public v0 lastTrackGroups;
    public k.h.a.a.q2.o_2.a bandwidthMeter;
    public k.h.a.a.o2.f_2 trackSelector;
    public k.h.a.a.o2.f_2.d trackSelectorParams;
    public AppCompatImageView backButton;
    public AppCompatImageView playPauseButton;
    public AppCompatImageView rewindButton;
    public AppCompatImageView fastForwardButton;
    public AppCompatImageView aspectButton;
    public AppCompatImageView subtitleButton;
    public AppCompatImageView audioTrackButton;
    public AppCompatTextView mediaNameText;
    public AppCompatSeekBar seekBar;
    public AppCompatTextView aspectText;
    public FrameLayout controlsFrame;
    public AppCompatTextView positionText;
    public AppCompatTextView durationText;
    public g0 mediaSourceFactory;
    public Context appContext;
    public w1 exoPlayer;
    public StyledPlayerView exoPlayerView;
    public StyledPlayerView adsPlayerView;
    public PlayerSetting settings;
    public VLCPlayer vlcPlayer;
    public p_2 mediaSessionManager;
    /**
     * Labels that setLocalAspect cycles through; only the ExoPlayer branch of onCreate fills it,
     * clearing it first so entries are not added twice.
     */
    public ArrayList<String> aspectModes = new ArrayList<>();
    /**
     * Guard so the subtitle button opens at most one TrackSelectionDialog at a time; onClick sets
     * it and onSubtitleDialogDismissed resets it.
     */
    public boolean subtitleDialogShowing;
    public String logTag = getClass().getSimpleName();
    public MediaItem playerDetail;
    /**
     * Playable URL for the current item. It stays empty when playerDetail matches none of the
     * handled types, and then onCreate finishes; the retry in r and the rebuild in Q replay it.
     */
    public String currentUrl = "";
    /**
     * True when VLC handles playback; onPostExecute uses it to decide which title view receives
     * the media name.
     */
    public boolean vlcMode = false;
    /**
     * Runs progressUpdater once a second after playUrl starts it.
     */
    public final Handler mainHandlerField = new Handler();
    /**
     * Only onBackPressed reads this; while it is false, back opens the exit dialog instead of
     * closing the activity.
     */
    public boolean backAllowed = false;
    /**
     * Created together with formatter in playUrl; formatTime writes into both, so formatTime
     * depends on playUrl having run first.
     */
    public StringBuilder formatBuilder;
    public Formatter formatter;
    public Account streamSource;
    public String requestType = "";
    public View dummyViewOverlay;
    public Handler hideAspectHandler = new Handler();
    /**
     * scheduleHideAspect posts this to hide the aspect label 2 seconds after it appears.
     */
    public Runnable hideAspectRunnable = new Runnable() {
        @Override
        public void run() {
            aspectText.setVisibility(View.GONE);
        }
    };
    /**
     * Blocks toggleControls, the overlay click and the VLC single tap. fallbackRunnable sets it
     * just before an ad request, and every path that ends or skips the ad clears it.
     */
    public boolean controlsLocked = false;
    /**
     * Read once when the instance is built; loadVastAds needs both it and its VAST URL to be
     * non-null before it asks for an ad.
     */
    public AppConfig adConfig = MyApplication.instance.getAdsConfig();
    /**
     * Countdown state for the ad ring: startAdsTimer resets these to 5 and 100, and each
     * tickAdCountdown step lowers them by 1 and by 25.
     */
    public int adsCountdownSeconds = 5;
    public int adsProgress = 100;
    public f_2 adsManager;
    /**
     * Holds the pending ad schedule built by scheduleAdsTimeout; it is disposed before each
     * replacement and in onDestroy, so only one is ever outstanding.
     */
    public m.a.j.b adsDisposable;
    public PowerManager.WakeLock wakeLock;
    public View dummyView;
    public AppCompatTextView adsCountdownText;
    public CircularProgressBar adsProgressBar;
    public View adsTimerView;

    /**
     * Last formatted position string counted by handleCurrentTime; the same string arriving again
     * is not counted a second time.
     */
    public String previousTime = "";


    /**
     * Receives gestures from the GestureHandler that onCreate attaches to the VLC info layout, and
     * hands brightness and volume reads and writes to volumeController.
     */
    public GestureListener gestureListener = new GestureListener() {

        @Override
        public void onSwipeStart() {

        }

        @Override
        public void onSingleTap() {
            // Taps toggle the VLC controls only in VLC mode and only while no ad lock is held.
            if (usesVlcPlayer()) {
                if (!controlsLocked) {
                    View view = vlcPlayer.rl_info_vlc_player.findViewById(R.id.llAdjustIndicatorWrapper);

                    if (view != null && view.getVisibility() == View.VISIBLE) {
                        // Brightness or volume indicator is visible, do nothing
                        return;
                    }
                    vlcPlayer.toggleControls();
                }
            }

        }


        @Override
        public AdjustRange getVolumeRange() {
            return volumeController.getVolumeRange();
        }

        @Override
        public AdjustRange getBrightnessRange() {
            return volumeController.getBrightnessRange();
        }

        @Override
        public void setBrightness(float f1) {
            volumeController.setBrightness(f1);
        }

        @Override
        public void setVolume(float f1) {
            volumeController.setVolume(f1);
        }

        @Override
        public void onSwipeEnd() {
        }

        @Override
        public void onDoubleTap() {

        }
    };


    /**
     * Turns gesture adjustments into window brightness through BrightnessUtil and into
     * music-stream volume through AudioManager.
     */
    public AdjustController volumeController = new AdjustController() {
        @Override
        public AdjustRange getBrightnessRange() {
            // Brightness uses a 0 to 1 scale, with the current value read from BrightnessUtil.
            return new AdjustRange(0, 1, BrightnessUtil.getBrightness(PlayerActivity.this));
        }

        @Override
        public AdjustRange getVolumeRange() {
            // The volume range is in STREAM_MUSIC index steps; if the AudioManager is null,
            // minimum, maximum and current all stay 0 and the range is empty.
            AudioManager audioManager = (AudioManager) appContext.getSystemService(AUDIO_SERVICE);
            float minVolume = 0;

            // getStreamMinVolume only exists from API 28, so older devices keep a minimum of 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                if (audioManager != null)
                    minVolume = (float) audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
            float maxVolume = 0;
            if (audioManager != null)
                maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

            //Get the current volume
            float currentVolume = 0;
            if (audioManager != null)
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

            return new AdjustRange(minVolume, maxVolume, currentVolume);
        }

        @Override
        public void setBrightness(float f1) {
            BrightnessUtil.setBrightness(f1, PlayerActivity.this);
        }

        @Override
        public void setVolume(float f1) {
            // The gesture's float is cast to an int, which truncates it: 7.8 becomes volume step
            // 7. FLAG_VIBRATE is the only flag passed, so no system volume UI is asked for.
            AudioManager audioManager = (AudioManager) appContext.getSystemService(AUDIO_SERVICE);
            if (audioManager != null)
                audioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC, // Stream type
                        (int) f1, // Index
                        AudioManager.FLAG_VIBRATE);
        }
    };

    /**
     * Created in initExoPlayer; the seek bar listener uses it to debounce position refreshes.
     */
    public Handler seekHandler;


    @Override
    @SuppressLint({"StaticFieldLeak", "ClickableViewAccessibility"})
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, which is why the no-title
        // request and the fullscreen flags come first.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.exo_player_view);

        appContext = this;
        settings = new PlayerSetting(this);

        adsPlayerView = findViewById(R.id.adsPlayerView);
        dummyView = findViewById(R.id.dummyView);
        adsCountdownText = findViewById(R.id.txtWatchedPercentages);
        adsProgressBar = findViewById(R.id.circularProgressBar);
        adsTimerView = findViewById(R.id.flAdsTimer);
        exoPlayerView = findViewById(R.id.playerView);
        vlcPlayer = findViewById(R.id.vlc_player);
        dummyViewOverlay = findViewById(R.id.dummy_view);
        controlsFrame = findViewById(R.id.mControlsFrame);

        // playerDetail drives everything below: its runtime type decides how onPostExecute builds
        // the URL.
        playerDetail = getIntent().getParcelableExtra("playerDetail");
        requestType = getIntent().getStringExtra("REQ_FOR_");

        mediaSessionManager = new p_2(this, this);
        mediaSessionManager.d();

        adsManager = new f_2();
        // adsManager.l receives the app name, a fixed "10.1" string, the package name, dummyView
        // and this activity as the listener.
        String appName = appContext.getResources().getString(R.string.app_name);
        if (adsManager != null)
            adsManager.l(adsPlayerView, this, appName, "10.1", appContext.getPackageName(), dummyView, this);

        // The engine depends on the request type: "Movie" reads the movie player setting and any
        // other value reads the series setting. ExoPlayer is used when that setting contains
        // "ExoPlayer".
        if (usesExoPlayer()) {
            initExoPlayer();
            vlcMode = false;
            vlcPlayer.setVisibility(View.GONE);
            exoPlayerView.setVisibility(View.VISIBLE);
            dummyViewOverlay.setVisibility(View.VISIBLE);
            // The transparent overlay above the ExoPlayer view catches taps through
            // swipeTouchListener, so a click toggles controlsFrame.
            dummyViewOverlay.setOnTouchListener(swipeTouchListener);
            acquireWakeLock();
            setupWindowFlags();

            if (!aspectModes.isEmpty()) {
                aspectModes.clear();
            }
            aspectModes.add("FIT");
            aspectModes.add("FILL");
            aspectModes.add("ZOOM");

        } else {
            vlcMode = true;
            vlcPlayer.hideControl();
            initVlcPlayer();
        }
        // usesVlcPlayer is the exact negation of usesExoPlayer, so this runs only when the VLC
        // branch above ran; gestures are attached to the VLC info layout only.
        if (usesVlcPlayer()) {
            exoPlayerView.setVisibility(View.GONE);
            new GestureHandler(gestureListener, vlcPlayer.rl_info_vlc_player);
        }

        //Loading media detail
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... voids) {
                // The active account comes from the database, so it is read off the main thread;
                // StreamUrls.build needs it for stream IDs that are not full URLs.
                streamSource = AppDatabase.getInstance(PlayerActivity.this).getSourceDao().getActiveAccount();
                return null;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPostExecute(Void unused) {
                // onPostExecute runs on the main thread after onCreate has returned, so initExo
                // has already bound mediaNameText by the time it is written here.
                super.onPostExecute(unused);
                if (playerDetail instanceof VodItem) {
                    VodItem vodItem = (VodItem) playerDetail;
                    if (vlcMode) {
                        vlcPlayer.getMediaNameTextView().setText("" + vodItem.getName());
                    } else {
                        mediaNameText.setText("" + vodItem.getName());
                    }
                    // A VOD stream ID that already starts with http, in any case, is played as it
                    // is; otherwise StreamUrls.build assembles a movie URL from the account, the
                    // ID and the file extension.
                    if (vodItem.getStreamId().toLowerCase(Locale.ROOT).startsWith("http")) {
                        currentUrl = vodItem.getStreamId();
                    } else {
                        currentUrl = StreamUrls.build(PlayerActivity.this, streamSource, "movie", vodItem.getStreamId(), vodItem.getExtension());
                    }
                } else if (playerDetail instanceof MovieDetail) {
                    MovieDetail movieDetail = (MovieDetail) playerDetail;
                    if (vlcMode) {
                        vlcPlayer.getMediaNameTextView().setText("" + movieDetail.getName());
                    } else {
                        mediaNameText.setText("" + movieDetail.getName());
                    }
                    // Movie and series details play their trailer, as a watch-page URL built from
                    // the trailer ID.
                    currentUrl = "https://www.youtube.com/watch?v=" + movieDetail.getTrailerId();
                } else if (playerDetail instanceof SeriesInfo) {
                    SeriesInfo seriesInfo = (SeriesInfo) playerDetail;
                    if (vlcMode) {
                        vlcPlayer.getMediaNameTextView().setText("" + seriesInfo.getName());
                    } else {
                        mediaNameText.setText("" + seriesInfo.getName());
                    }
                    Log.e(logTag, "from series : " + seriesInfo.getTrailerId());
                    currentUrl = "https://www.youtube.com/watch?v=" + seriesInfo.getTrailerId();
                } else if (playerDetail instanceof Episode) {
                    Episode episode = (Episode) playerDetail;
                    if (vlcMode) {
                        vlcPlayer.getMediaNameTextView().setText("" + episode.getTitle());
                    } else {
                        mediaNameText.setText("" + episode.getTitle());
                    }
                    if (episode.getStreamId().equalsIgnoreCase("http")) {
                        currentUrl = episode.getStreamId();
                    } else {
                        currentUrl = StreamUrls.build(PlayerActivity.this, streamSource, "series", episode.getStreamId(), episode.getExtension());
                    }
                }
                // An empty URL, for example when playerDetail was null or of another type, closes
                // the activity without playing anything.
                if (currentUrl.isEmpty()) {
                    finish();
                } else {
                    // The branches above set view visibility, which now tells which engine is
                    // active: a visible ExoPlayer view goes through playUrl, anything else goes to
                    // VLC.
                    if (exoPlayerView.getVisibility() == View.VISIBLE) {
                        playUrl(currentUrl);
                    } else {
                        if (currentUrl.contains("https://www.youtube.com/watch?v=")) {
                            // For VLC, a watch-page URL is first handed to h.a.a.c; its i()
                            // callback gets the results, and a null array or no non-empty a()
                            // value shows the not-available toast and closes the activity.
                            new h.a.a.c(getAppContext()) {
                                @Override
                                public void i(SparseArray<h.a.a.d> sparseArray, h.a.a.b b) {
                                    if (sparseArray == null) {
                                        ToastUtil.show(getAppContext(), getResources().getString(R.string.error_message_video_not_available));
                                        finish();
                                    } else {
                                        String youtubeUrl = "";
                                        // Every entry with a non-empty a() overwrites youtubeUrl,
                                        // so the last such entry in key order wins.
                                        for (int i = 0; i < sparseArray.size(); i++) {
                                            h.a.a.d ytFile = sparseArray.get(sparseArray.keyAt(i));
                                            if (ytFile.a() != null && !ytFile.a().isEmpty()) {
                                                youtubeUrl = ytFile.a();
                                            }
                                        }
                                        if (youtubeUrl.isEmpty()) {
                                            ToastUtil.show(getAppContext(), getResources().getString(R.string.error_message_video_not_available));
                                            finish();
                                        } else {
                                            playVlcUrl(youtubeUrl);
                                        }
                                    }
                                }
                            }.g(currentUrl, true, true);
                        } else {
                            playVlcUrl(currentUrl);
                        }
                    }
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // initExo binds the ExoPlayer control views and their listeners whichever engine was
        // chosen, and leaves controlsFrame hidden.
        initExo();

        clearControlsTouch();
    }


    /**
     * Dismiss hook for the subtitle dialog: once it resets the guard, the dialog can be opened
     * again.
     */
    private void onSubtitleDialogDismissed(DialogInterface di) {
        subtitleDialogShowing = false;
    }

    private void initExo() {
        backButton = findViewById(R.id.btn_back_exo);
        playPauseButton = findViewById(R.id.btn_playPause_exo);
        rewindButton = findViewById(R.id.btn_rewind_exo);
        fastForwardButton = findViewById(R.id.btn_fastForward_exo);
        aspectText = findViewById(R.id.text_aspect_exo);
        aspectButton = findViewById(R.id.btn_aspect_exo);
        subtitleButton = findViewById(R.id.btn_subtitle_track_exo);
        audioTrackButton = findViewById(R.id.btn_audio_track_exo);
        seekBar = findViewById(R.id.seeker_exo);
        mediaNameText = findViewById(R.id.text_media_name_exo);
        positionText = findViewById(R.id.seek_position_exo);
        durationText = findViewById(R.id.seek_duration_exo);
        backButton.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        rewindButton.setOnClickListener(this);
        fastForwardButton.setOnClickListener(this);
        aspectButton.setOnClickListener(this);
        subtitleButton.setOnClickListener(this);
        audioTrackButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(seekChangeListener);
        controlsFrame.setVisibility(View.GONE);
        // The subtitle button is hidden on API 19 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            subtitleButton.setVisibility(View.GONE);
        } else {
            subtitleButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes playOnVlcOrExo arm fallbackRunnable at most once per instance, because this class only
     * ever sets it to true.
     */
    public boolean fallbackScheduled = false;
    public Handler fallbackHandler = new Handler();


    /**
     * Returns true when the player setting for this request type ("Movie" versus anything else)
     * contains "ExoPlayer"; usesVlcPlayer returns the opposite, so exactly one of the two is true.
     */
    public boolean usesExoPlayer() {
        if (requestType.equalsIgnoreCase("Movie")) {
            return MyApplication.instance.getPreferences().getPlayerSettings().getMoviePlayer().contains("ExoPlayer");
        } else {
            return MyApplication.instance.getPreferences().getPlayerSettings().getSeriesPlayer().contains("ExoPlayer");
        }
    }

    /**
     * Asks adsManager for an ad with the publisher, app, zone and placement values from adConfig,
     * hiding the VLC controls first. With no manager or no VAST URL it only clears controlsLocked,
     * so the lock set by fallbackRunnable does not stay on.
     */
    public final void loadVastAds() {
        if (adsManager != null) {
            if (adConfig != null && adConfig.getVastUrl() != null) {
                Log.e(logTag, "loadVastAds 1: ");
                vlcPlayer.hideControl();
                adsManager.j(adConfig.getPublisherId(), adConfig.getAppId(), adConfig.getZoneId(), adConfig.getPlacement(), AdsConstants.AD_TYPE, "false", "true", false);
            } else {
                controlsLocked = false;
                Log.e(logTag, "loadVastAds 2: ");
            }
        } else {
            controlsLocked = false;
        }
    }


    public boolean usesVlcPlayer() {
        if (requestType.equalsIgnoreCase("Movie")) {
            return !MyApplication.instance.getPreferences().getPlayerSettings().getMoviePlayer().contains("ExoPlayer");
        } else {
            return !MyApplication.instance.getPreferences().getPlayerSettings().getSeriesPlayer().contains("ExoPlayer");
        }
    }

    /**
     * Keeps the screen on during playback: API 27 and up use setTurnScreenOn plus the
     * keep-screen-on flag, older levels use the combined window flags, and any exception is
     * ignored.
     */
    public final void setupWindowFlags() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setTurnScreenOn(true);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } catch (Exception ignored) {
        }
    }


    @Override
    public void d0(boolean b) {
        m1.e(this, b);
    }

    @Override
    public void C(boolean b) {

    }

    /**
     * Starts ExoPlayer playback. A watch-page URL is first resolved through h.a.a.c's i()
     * callback, and any other URL goes straight to playMediaSource. Either way it then creates the
     * time formatter, schedules progressUpdater one second later and starts the 7 second hide
     * timer; a null URL does nothing.
     */
    public final void playUrl(String customUrl) {
        if (customUrl != null) {
            if (customUrl.contains("https://www.youtube.com/watch?v=")) {
                new h.a.a.c(this) {
                    @Override
                    public void i(SparseArray<h.a.a.d> sparseArray, h.a.a.b b) {
                        if (sparseArray == null) {
                            ToastUtil.show(getAppContext(), getResources().getString(R.string.error_message_video_not_available));
                            finish();
                        } else {
                            String youtubeUrl = "";
                            for (int i = 0; i < sparseArray.size(); i++) {
                                h.a.a.d ytFile = sparseArray.get(sparseArray.keyAt(i));
                                if (ytFile.a() != null && !ytFile.a().isEmpty()) {
                                    youtubeUrl = ytFile.a();

                                }
                            }

                            if (youtubeUrl.isEmpty()) {
                                ToastUtil.show(getAppContext(), getResources().getString(R.string.error_message_video_not_available));
                                finish();
                            } else {
                                playMediaSource(youtubeUrl);

                            }
                        }
                    }
                }.g(customUrl, true, true);
            } else {
                playMediaSource(customUrl);
            }
            // These are created even while a watch-page lookup is still pending, so formatTime is
            // ready before the first progress tick.
            formatBuilder = new StringBuilder();
            formatter = new Formatter(formatBuilder, Locale.getDefault());
            mainHandlerField.postDelayed(progressUpdater, 1000);
            resetHideControlsTimer();

        }
    }

    /**
     * Plays a URL in the VLC view as non-live content, with the switch-player button hidden and
     * volume enabled. The listener sends start and time reports to the same ad and position
     * bookkeeping the ExoPlayer path uses.
     */
    @SuppressLint("StaticFieldLeak")
    public final void playVlcUrl(String customUrl) {
        vlcPlayer.setLiveContent(false);
        vlcPlayer.showHideSwitchPlayer(false);
        vlcPlayer.enableVolume();
        vlcPlayer.setSource(Uri.parse(customUrl), null, new VLCPlayer.VlcEventChangeListener() {
            @Override
            public void onEndReached() {
                // At the end of the media, an episode that is not the last in
                // AppConstants.getEpisodes() moves on to the next one; in every other case the
                // player closes.
                vlcPlayer.setLiveContent(true);
                vlcPlayer.hideControl();
                // The current stream ID differs from the last episode's, so any index i whose
                // stream ID matches it cannot be the last index, which keeps i + 1 in range.
                if (playerDetail instanceof Episode && AppConstants.getEpisodes() != null && AppConstants.getEpisodes().size() > 0 && !((Episode) playerDetail).getStreamId().equals(AppConstants.getEpisodes().get(AppConstants.getEpisodes().size() - 1).getStreamId()) && AppConstants.getEpisodes().size() > 0) {
                    for (int i = 0; i < AppConstants.getEpisodes().size(); i++) {
                        if (((Episode) playerDetail).getStreamId().equals(AppConstants.getEpisodes().get(i).getStreamId())) {
                            vlcPlayer.setLiveContent(true);
                            Episode episode = AppConstants.getEpisodes().get(i + 1);

                            mediaNameText.setText("" + episode.getTitle());
                            if (episode.getStreamId().equalsIgnoreCase("http")) {
                                currentUrl = episode.getStreamId();
                            } else {
                                currentUrl = StreamUrls.build(PlayerActivity.this, streamSource, "series", episode.getStreamId(), episode.getExtension());
                            }
                            playMediaSource(currentUrl);
                            // The next episode is marked watched in memory and written back into
                            // the shared list at i + 1.
                            episode.setWatched(true);
                            AppConstants.getEpisodes().set(i + 1, episode);
                            int finalI = i + 1;
                            // In the background, the database is searched for a row with the next
                            // episode's stream ID, and a row is inserted only if none exists, so
                            // replays do not add duplicates. Afterwards an EpisodeEvent with that
                            // index is built on the main thread.
                            new AsyncTask<Void, Void, Void>() {
                                public FavoriteEntity favoriteEntity;

                                @Override
                                public Void doInBackground(Void... voids) {

                                    if (AppConstants.getEpisodes().get(finalI) != null)
                                        favoriteEntity = AppDatabase.getInstance(PlayerActivity.this).getSourceDao().findByStreamId(AppConstants.getEpisodes().get(finalI).getStreamId());
                                    if (favoriteEntity == null && AppConstants.getEpisodes().get(finalI) != null) {
                                        FavoriteEntity favoriteEntity = new FavoriteEntity();
                                        favoriteEntity.setSeriesId(AppConstants.currentSeriesId);
                                        favoriteEntity.setStreamId(episode.getStreamId());
                                        favoriteEntity.setTitle(episode.getTitle());
                                        favoriteEntity.setWatched(true);
                                        favoriteEntity.setDetails(episode.getDetails());
                                        AppDatabase.getInstance(PlayerActivity.this).getSourceDao().insert(favoriteEntity);
                                    }
                                    return null;
                                }

                                @Override
                                public void onPostExecute(Void unused) {
                                    super.onPostExecute(unused);
                                    r.a.a.c.c().o(new EpisodeEvent(true, finalI));
                                }
                            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            // relaunchWithDetail finishes this instance and starts a new one for
                            // the next episode, which runs onCreate again and starts its own
                            // playback.
                            relaunchWithDetail(episode);
                        } else {
                            finish();
                        }
                    }
                } else {
                    finish();
                }


            }

            @Override
            public void onStopped() {

            }

            @Override
            public void onPlaying(Object... args) {

            }

            @Override
            public void onSwitchPlayer() {

            }

            @Override
            public void onStarted() {
                // The first start of playback arms the one-time ad fallback.
                playOnVlcOrExo("VLC");
            }

            @Override
            public void onVOut() {

            }

            @Override
            public void onExit() {

            }

            @Override
            public void RunningTime(String inminutes, long inmili) {
                // VLC position reports reach handleCurrentTime with isvlc true, which also updates
                // lastPosition.
                Log.e(logTag, "MY IJK-> RunningTime: " + "called");
                handleCurrentTime(inminutes, inmili, true);

            }

            @Override
            public void TotalTime(String inminutes, long inmili) {
                // The VLC total length is recorded for the ad schedule.
                Log.e(logTag, "MY IJK-> TotalTime: " + "called");
                handleTotalTime(inminutes, inmili, true);

            }
        });
    }


    /**
     * Binds the VLC view if it is still null, hides the ExoPlayer view and initialises VLC,
     * passing the view itself to initPlayer.
     */
    public final void initVlcPlayer() {
        if (vlcPlayer == null) {
            vlcPlayer = findViewById(R.id.vlc_player);
        }
        exoPlayerView.setVisibility(View.GONE);
        vlcPlayer.setLiveContent(false);
        vlcPlayer.setVisibility(View.VISIBLE);
        vlcPlayer.initPlayer(vlcPlayer, null, true);
    }

    /**
     * Builds a player only when none exists, so a caller that needs a fresh one (Q) must first
     * call releasePlayer, which sets exoPlayer to null. It wires the track selector, renderers
     * factory, bandwidth meter and a media source factory tied to the player view, then creates
     * seekHandler.
     */
    public final void initExoPlayer() {
        if (exoPlayer == null) {
            exoPlayerView.setBackgroundColor(Color.BLACK);
            trackSelector = new k.h.a.a.o2.f_2(getAppContext());

            // Default track selector parameters built from the context are applied before the
            // player is created.
            this.trackSelectorParams = new k.h.a.a.o2.f_2.e_2(getAppContext()).a();
            trackSelector.J(trackSelectorParams);
            u1 rendersFactory = AppConstants.buildRenderersFactory(getAppContext(), true);
            bandwidthMeter = AppConstants.buildBandwidthMeter(getAppContext());

            lastTrackGroups = null;
            t_2 sourceFactory = new t_2(bandwidthMeter);
            sourceFactory.f(exoPlayerView);
            mediaSourceFactory = sourceFactory;


            w1.b builder = new w1.b(getAppContext(), rendersFactory);
            builder.x(mediaSourceFactory);
            builder.y(trackSelector);
            exoPlayer = builder.w();
            exoPlayer.Z0(n_2.f, true);
            exoPlayerView.setPlayer(exoPlayer);

            seekHandler = new Handler();
        }
    }


    /**
     * Moves the static aspectIndex forward and applies the matching resize mode. With FIT, FILL,
     * ZOOM and a starting index of 0, a click gives 1, FILL, mode 3; the next gives 2, ZOOM, mode
     * 4; the next reaches 3, which is past size - 1, so it wraps to 0, FIT, mode 0. The label
     * shows for 2 seconds.
     */
    public void setLocalAspect() {
        int counter = ++aspectIndex;
        // resize modes of the player view: 0 fit, 3 fill, 4 zoom
        if (counter > aspectModes.size() - 1) {
            aspectIndex = 0;
            aspectText.setText(aspectModes.get(0));
            aspectText.setVisibility(View.VISIBLE);
            scheduleHideAspect();
            Log.e(logTag, "autochnageaspectratio: 1:" + aspectIndex + " text -->" + aspectModes.get(0));
            switch (aspectModes.get(0)) {
                case "FIT":
                    setAspectResizeMode(0);
                    break;
                case "FILL":
                    setAspectResizeMode(3);
                    break;
                case "ZOOM":
                    setAspectResizeMode(4);
                    break;
            }
        } else {
            aspectText.setText(aspectModes.get(counter));
            aspectText.setVisibility(View.VISIBLE);
            scheduleHideAspect();
            Log.e(logTag, "autochnageaspectratio: 2:" + aspectIndex + " text -->" + aspectModes.get(counter));
            switch (aspectModes.get(counter)) {
                case "FIT":
                    setAspectResizeMode(0);
                    break;
                case "FILL":
                    setAspectResizeMode(3);
                    break;
                case "ZOOM":
                    setAspectResizeMode(4);
                    break;
            }
        }
        resetHideControlsTimer();
    }

    @Override
    public void W(boolean isAdShowing) {
        // Passes the ad flag straight to setAdsMode.
        setAdsMode(isAdShowing);
    }


    /**
     * Posts to the UI thread, so callers on any thread can use it; appContext is this activity.
     */
    public void setAspectResizeMode(int mode) {

        ((Activity) appContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e(logTag, "run: " + mode);
                exoPlayerView.setResizeMode(mode);
            }
        });

    }

    @Override
    public void H() {
        // Shows the dummy view over the player and hides the VLC view.
        findViewById(R.id.dummyView).setVisibility(View.VISIBLE);
        findViewById(R.id.vlc_player).setVisibility(View.GONE);
    }

    @Override
    public void T(boolean isAdShowing) {
        // Applies ad mode and also shows dummyView.
        setAdsMode(isAdShowing);
        findViewById(R.id.dummyView).setVisibility(View.VISIBLE);

    }


    private Context getAppContext() {
        return appContext;
    }


    /**
     * Removes any pending aspect-label hide, calls U0 and sets exoPlayer to null; after that,
     * progressUpdater and positionUpdater skip their work because they check for null.
     */
    public final void releasePlayer() {
        if (exoPlayer != null) {
            hideAspectHandler.removeCallbacks(hideAspectRunnable);

            exoPlayer.U0();
            exoPlayer = null;
        }
    }

    @SuppressLint("StaticFieldLeak")
    public void pausePlayback() {
        Log.e(logTag, "pause: ");
        if (exoPlayer == null) {
            return;
        }
        if (exoPlayer.isPlaying()) {
            exoPlayer.E(false);
            playPauseButton.setImageResource(R.drawable.ic_play);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public void startPlayer() {
        ToastUtil.log(logTag, "start");

        if (exoPlayer == null) {
            return;
        }

        exoPlayer.E(true);
        if (exoPlayer.isPlaying()) {
            playPauseButton.setImageResource(R.drawable.ic_pause);
        }

    }

    @Override
    public void onPause() {
        // Pauses both engines and notifies the ad manager through z().
        super.onPause();
        if (vlcPlayer != null) {
            vlcPlayer.pause();
        }

        pauseExoPlayer();
        if (adsManager != null)
            adsManager.z();

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Starts the MediaPlayer as soon as it is prepared.
        mp.start();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * The seek bar is in milliseconds, since progressUpdater sets its max to the duration, so a
     * user drag seeks straight to the progress value. Each change removes the pending
     * positionUpdater and posts it again 200 ms later, so a fast drag causes a single refresh;
     * changes not made by the user are ignored.
     */
    public SeekBar.OnSeekBarChangeListener seekChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                exoPlayer.g0(progress);
                seekHandler.removeCallbacks(positionUpdater);
                seekHandler.postDelayed(positionUpdater, 200);
                resetHideControlsTimer();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };


    /**
     * Refreshes the position label and passes the position to handleCurrentTime with isvlc false.
     */
    public Runnable positionUpdater = new Runnable() {
        @Override
        public void run() {
            if (exoPlayer != null) {
                positionText.setText(formatTime((int) exoPlayer.getCurrentPosition()));
                handleCurrentTime(formatTime((int) exoPlayer.getCurrentPosition()), exoPlayer.getCurrentPosition(), false);
                resetHideControlsTimer();
            }
        }
    };


    @Override
    public void Z(String reason) {
        // Clears the lock, hides both ad surfaces, shows the engine chosen by the setting and arms
        // the next ad schedule, labelled with the reason.
        controlsLocked = false;
        adsPlayerView.setVisibility(View.GONE);
        dummyView.setVisibility(View.GONE);
        if (usesExoPlayer()) {
            dummyViewOverlay.setVisibility(View.VISIBLE);
            vlcPlayer.setVisibility(View.GONE);
            exoPlayerView.setVisibility(View.VISIBLE);
        } else {
            vlcPlayer.setVisibility(View.VISIBLE);
            exoPlayerView.setVisibility(View.GONE);

        }
        scheduleAdsTimeout("onAdError-->" + reason);
    }

    @Override
    public void b0() {
        startAdsTimer();
    }

    /**
     * Shows a 5 second ring countdown and hides the controls; tickAdCountdown then runs once a
     * second.
     */
    public final void startAdsTimer() {
        adsCountdownSeconds = 5;
        adsProgress = 100;
        adsTimerView.setVisibility(View.VISIBLE);
        adsCountdownText.setText("" + adsCountdownSeconds);
        adsProgressBar.setProgressMax(100f);
        adsProgressBar.setRoundBorder(true);
        adsProgressBar.setStartAngle(360f);
        adsProgressBar.animateProgress(100f, 1000L);

        hideControls();

        tickAdCountdown();
    }

    /**
     * Each tick hides both control sets, then lowers the count by one and the ring by 25: 5/100
     * becomes 4/75, 3/50, 2/25, 1/0 and then 0/-25, where the negative value is not applied and
     * the timer view is hidden. Five ticks take about five seconds.
     */
    public final void tickAdCountdown() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                hideControls();
                vlcPlayer.hideControl();
                adsCountdownSeconds--;
                adsCountdownText.setText("" + adsCountdownSeconds);
                adsProgress = adsProgress - 25;
                if (adsProgress >= 0) {
                    adsProgressBar.setProgressWithAnimation(adsProgress);
                }

                if (adsCountdownSeconds != 0) {
                    tickAdCountdown();
                } else {
                    adsTimerView.setVisibility(View.GONE);
                }
            }
        }, 1000L);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {

        // Handles clicks on the ExoPlayer controls; most branches restart the hide timer inside
        // the method they call.
        switch (view.getId()) {
            case R.id.btn_back_exo:
                showExitDialog();
                break;
            case R.id.btn_playPause_exo:
                if (exoPlayer == null) {
                    return;
                }
                togglePlayPause();
                break;
            case R.id.btn_rewind_exo:
                seekBackward();
                break;
            case R.id.btn_fastForward_exo:
                seekForward();
                break;
            case R.id.btn_aspect_exo:
                setLocalAspect();
                break;
            case R.id.btn_subtitle_track_exo:
                // The dialog opens only when none is showing and TrackSelectionDialog.canShow
                // accepts the selector.
                if (!subtitleDialogShowing && TrackSelectionDialog.canShow(trackSelector)) {
                    subtitleDialogShowing = true;
                    ((TrackSelectionDialog.create(trackSelector, di -> onSubtitleDialogDismissed(di)))).d2(p0(),
                            /* tag= */ null);

                }
                resetHideControlsTimer();
                break;
            default:
                break;
        }
    }


    /**
     * Jumps 10 seconds forward, capped at the duration: at 95000 ms of 100000 ms, the target
     * 105000 becomes 100000.
     */
    public void seekForward() {
        if (exoPlayer == null) {
            return;
        }
        long currentPosition = exoPlayer.getCurrentPosition();
        int duration = (int) exoPlayer.getDuration();

        long pos = currentPosition + 10000;
        if (pos > duration) {
            pos = duration;
        }
        exoPlayer.g0(pos);
        resetHideControlsTimer();
    }

    /**
     * Jumps 10 seconds back, clamped at 0: from 4000 ms, the target -6000 becomes 0.
     */
    public void seekBackward() {
        if (exoPlayer == null) {
            return;
        }

        long pos = exoPlayer.getCurrentPosition() - 10000;
        if (pos <= 0) {
            pos = 0;
        }
        exoPlayer.g0(pos);
        resetHideControlsTimer();

    }

    /**
     * Calls pausePlayback or startPlayer depending on isPlaying, then restarts the hide timer; it
     * reads exoPlayer without a null check.
     */
    public void togglePlayPause() {
        Log.e(logTag, "playpauseonclick: ");
        if (exoPlayer.isPlaying()) {
            pausePlayback();
        } else {
            startPlayer();
        }
        resetHideControlsTimer();
    }

    @Override
    public void X(boolean isBuffering, int state) {
        m1.h(this, isBuffering, state);
    }


    @SuppressLint("StaticFieldLeak")
    @Override
    public void O(boolean playWhenReady, int playbackState) {
        exoPlayerView.w();
        // 4: playback ended, 3: ready
        if (playbackState == 4) {
            // Uses the same next-episode handling as onEndReached: find the current stream ID,
            // load the next URL, mark it watched, store it once in the database and relaunch.
            if (playerDetail instanceof Episode && AppConstants.getEpisodes() != null && AppConstants.getEpisodes().size() > 0 && !((Episode) playerDetail).getStreamId().equals(AppConstants.getEpisodes().get(AppConstants.getEpisodes().size() - 1).getStreamId()) && AppConstants.getEpisodes().size() > 0) {
                for (int i = 0; i < AppConstants.getEpisodes().size(); i++) {
                    if (((Episode) playerDetail).getStreamId().equals(AppConstants.getEpisodes().get(i).getStreamId())) {
                        vlcPlayer.setLiveContent(true);
                        Episode episode = AppConstants.getEpisodes().get(i + 1);

                        mediaNameText.setText("" + episode.getTitle());
                        if (episode.getStreamId().equalsIgnoreCase("http")) {
                            currentUrl = episode.getStreamId();
                        } else {
                            currentUrl = StreamUrls.build(PlayerActivity.this, streamSource, "series", episode.getStreamId(), episode.getExtension());
                        }
                        playMediaSource(currentUrl);
                        episode.setWatched(true);
                        AppConstants.getEpisodes().set(i + 1, episode);
                        int finalI = i + 1;
                        new AsyncTask<Void, Void, Void>() {
                            public FavoriteEntity favoriteEntity;

                            @Override
                            public Void doInBackground(Void... voids) {

                                if (AppConstants.getEpisodes().get(finalI) != null)
                                    favoriteEntity = AppDatabase.getInstance(PlayerActivity.this).getSourceDao().findByStreamId(AppConstants.getEpisodes().get(finalI).getStreamId());
                                if (favoriteEntity == null && AppConstants.getEpisodes().get(finalI) != null) {
                                    FavoriteEntity favoriteEntity = new FavoriteEntity();
                                    favoriteEntity.setSeriesId(AppConstants.currentSeriesId);
                                    favoriteEntity.setStreamId(episode.getStreamId());
                                    favoriteEntity.setTitle(episode.getTitle());
                                    favoriteEntity.setWatched(true);
                                    favoriteEntity.setDetails(episode.getDetails());
                                    AppDatabase.getInstance(PlayerActivity.this).getSourceDao().insert(favoriteEntity);

                                }
                                return null;
                            }

                            @Override
                            public void onPostExecute(Void unused) {
                                super.onPostExecute(unused);
                                r.a.a.c.c().o(new EpisodeEvent(true, finalI));
                            }
                        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        relaunchWithDetail(episode);
                    } else {
                        finish();
                    }
                }
            } else {
                finish();
            }
        } else if (playbackState == 3) {
            // Ready with play requested arms the one-time ad fallback and records the duration for
            // the ad schedule; the play/pause icon follows isPlaying.
            if (playWhenReady) {
                playOnVlcOrExo("EXO");
                handleTotalTime(formatTime((int) exoPlayer.getDuration()), exoPlayer.getDuration(), false);
            }
            updateDisplayTime();
            if (exoPlayer.isPlaying()) {
                playPauseButton.setImageResource(R.drawable.ic_pause);
            }
        }
    }


    /**
     * Replaces this activity with a new instance of the same class for the given episode. The
     * request is always tagged "Series", so the series player setting picks the engine; finish
     * runs before startActivity.
     */
    public final void relaunchWithDetail(Episode detail) {
        Intent intent = new Intent();
        intent.setClass(getAppContext(), getAppContext().getClass());
        intent.putExtra("playerDetail", detail);
        intent.putExtra("REQ_FOR_", "Series");
        finish();
        startActivity(intent);
    }


    /**
     * Records the duration the same way as the ready branch of O; it needs exoPlayer and the
     * formatter created by playUrl.
     */
    public final void updateDisplayTime() {
        handleTotalTime(formatTime((int) exoPlayer.getDuration()), exoPlayer.getDuration(), false);
    }


    @Override
    public void u() {
    }

    @Override
    public void onResume() {
        // VLC resumes first. When vlcPlayer.onResume() returns true, the ad and ExoPlayer views
        // are hidden and playback jumps to 2 seconds before lastPosition, so "125000" seeks to
        // 123000; an existing ExoPlayer is then resumed as well.
        super.onResume();
        if (vlcPlayer != null) {
            vlcPlayer.start();
            if (vlcPlayer.onResume()) {
                dummyView.setVisibility(View.GONE);
                exoPlayerView.setVisibility(View.GONE);

                if (lastPosition != null && !lastPosition.isEmpty()) {
                    Log.e(logTag, "onResume: " + lastPosition);
                    vlcPlayer.mMediaPlayer.setTime(Long.parseLong(lastPosition) - 2000);
                }
            }
        }
        if (exoPlayer != null) {
            resumePlayer();
        }
    }


    @Override
    public void y() {
        exoPlayer.W0();
    }


    @Override
    public void p() {
        // Clears the lock, shows the engine chosen by the setting and schedules the next ad;
        // unlike Z, it leaves adsPlayerView and dummyView as they are.
        controlsLocked = false;
        if (usesExoPlayer()) {
            dummyViewOverlay.setVisibility(View.VISIBLE);
            vlcPlayer.setVisibility(View.GONE);
            exoPlayerView.setVisibility(View.VISIBLE);
        } else {
            vlcPlayer.setVisibility(View.VISIBLE);
            exoPlayerView.setVisibility(View.GONE);

        }
        scheduleAdsTimeout("onAdCompletion");
    }

    @Override
    public void onDestroy() {
        // The fallback ad request and the ad schedule are cancelled first, so neither fires after
        // destruction; the player, wake lock, ad manager and VLC are released after that.
        super.onDestroy();
        fallbackHandler.removeCallbacks(fallbackRunnable);

        if (adsDisposable != null) {
            adsDisposable.dispose();
        }

        if (exoPlayer != null) {
            releasePlayer();
        }
        if (wakeLock != null) {
            wakeLock.release();
        }

        if (adsManager != null) {
            adsManager.y();
        }

        if (vlcPlayer != null) {
            vlcPlayer.release();
        }

    }

    @Override
    public void onStop() {
        // Pauses both engines and notifies the ad manager through A().
        super.onStop();
        if (vlcPlayer != null) {
            vlcPlayer.pause();
        }
        if (adsManager != null)
            adsManager.A();
        if (exoPlayer != null) {
            pauseExoPlayer();

        }
    }

    @Override
    public void onBackPressed() {
        // Back first hides visible ExoPlayer controls; otherwise, unless backAllowed is true, it
        // asks for confirmation through showExitDialog.
        if (exoPlayer != null && controlsFrame.getVisibility() == View.VISIBLE) {
            controlsFrame.setVisibility(View.GONE);

        } else if ((exoPlayer != null && backAllowed) || (vlcPlayer != null && backAllowed)) {
            super.onBackPressed();

        } else {
            showExitDialog();
        }
    }

    /**
     * Full-screen confirmation dialog: No only dismisses it, Yes dismisses it and finishes the
     * activity.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(this, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_exit);
        final TextView textTitle = dialog.findViewById(R.id.text_exit);
        final TextView textYes = dialog.findViewById(R.id.btn_yes);
        final TextView textNo = dialog.findViewById(R.id.btn_no);
        textTitle.setText(getResources().getString(R.string.dialog_are_you_sure_want_to_exit_player));
        textNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        textYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    @Override
    public void R(y1 timeline, Object manifest, int reason) {

    }

    @Override
    public void U(a1 mediaItem, int reason) {
        m1.g(this, mediaItem, reason);
    }

    @Override
    public void c0(boolean value) {
        m1.b(this, value);
    }

    @Override
    public void l(boolean value) {
        exoPlayerView.w();
    }

    @Override
    public void o(List list) {
        m1.r(this, list);
    }

    @Override
    public void w(y1 timeline, int reason) {
        m1.s(this, timeline, reason);
    }

    /**
     * Plays a URL in ExoPlayer. The URI and a MIME type derived from it by k.h.a.a.r2.p0 go into
     * an a1 item with a fixed b1 value, which is passed to i0 before f, v(this) and E(true) are
     * called. Any exception is logged and swallowed.
     */
    public final void playMediaSource(String url) {
        try {
            Uri uri = Uri.parse(url);
            int type = k.h.a.a.r2.p0.m0(uri, null);
            String mimeType = k.h.a.a.r2.p0.F(type);
            a1.c mediaItemBuilder = new a1.c();
            mediaItemBuilder.x(uri);
            b1.b builder = new b1.b();
            builder.b("com.purple.iptv.lite");

            mediaItemBuilder.s(builder.a());
            mediaItemBuilder.t(mimeType);
            a1 mediaItem = mediaItemBuilder.a();

            exoPlayer.i0(mediaItem, true);
            exoPlayer.f();
            exoPlayerView.setPlaybackPreparer(this);
            exoPlayer.E(true);

            exoPlayer.v(this);
            // d1 receives 1.0f, the same value setAdsMode passes after an ad; during an ad it
            // passes 0f.
            exoPlayer.d1(1.0f);
            exoPlayerView.w();
        } catch (Exception e) {
            Log.e(logTag, "buildMediaSource: " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void g(j1 playbackParameters) {

    }

    @Override
    public void i(int repeatMode) {
        m1.k(this, repeatMode);
    }

    @Override
    public void t(boolean shuffleModeEnabled) {
        m1.d(this, shuffleModeEnabled);
    }

    /**
     * Only the first call arms fallbackRunnable 5 seconds ahead; later calls from either engine
     * only log.
     */
    public final void playOnVlcOrExo(String playAt) {
        if (!fallbackScheduled) {
            fallbackScheduled = true; // set immediately
            fallbackHandler.postDelayed(fallbackRunnable, 5000L);
        } else {
            Log.e(logTag, "playOnVLCOrExo: " + fallbackScheduled);
        }
    }

    /**
     * Runs once, 5 seconds after playback first started: it locks the controls and requests an ad.
     */
    public Runnable fallbackRunnable = new Runnable() {
        @Override
        public void run() {
            controlsLocked = true;
            loadVastAds();
        }
    };

    /**
     * Counts replays made by r; it is only ever incremented, so at most five replays happen per
     * instance.
     */
    public int retryCount = 0;

    @Override
    public void r(p0 error) {
        // On a player error, the current URL is replayed while fewer than five retries have been
        // made; for the four cause types checked below, E(true) is also called.
        if (retryCount < 5) {
            retryCount++;
            playMediaSource(currentUrl);
        }
        boolean isPlaybackError = error instanceof p0;
        if (isPlaybackError &&
                error.getCause() instanceof k.h.a.a.m2.l_2) {
            exoPlayer.E(true);

        }
        if (isPlaybackError &&
                error.getCause() instanceof b0.c) {
            exoPlayer.E(true);
        }
        if (isPlaybackError &&
                error.getCause() instanceof b0.e_2) {
            exoPlayer.E(true);
        }

        if (isPlaybackError &&
                error.getCause() instanceof k.h.a.a.q2.p_2) {
            exoPlayer.E(true);
        }


        exoPlayerView.w();


    }


    @Override
    public void v0(int error) {

    }

    @Override
    public void Y(v0 trackGroups, l_2 trackSelections) {
        // Acts only when a different track-group object arrives, then stores it so further reports
        // with the same object are skipped.
        if (trackGroups != lastTrackGroups) {
            j_2.a mappedTrackInfo = trackSelector.g();
            if (mappedTrackInfo != null) {
                mappedTrackInfo.h(2);
                mappedTrackInfo.h(1);
            }
            lastTrackGroups = trackGroups;
        }
    }

    @Override
    public void Q(k.h.a.a.c2.o_2 audioCapabilities) {
        // Rebuilds the pipeline. The position is saved and the player released, which sets
        // exoPlayer to null so initExoPlayer builds a new one; on the next main-loop pass the
        // player is recreated, the current URL replayed and the saved position restored. With no
        // player there is nothing to rebuild.
        if (exoPlayer == null) {
            return;
        }
        Log.d(logTag, "onAudioCapabilitiesChanged(), rebuild pipeline. Caps = " + audioCapabilities);
        final long resumePosition = exoPlayer.getCurrentPosition();
        releasePlayer();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initExoPlayer();
                playUrl(currentUrl);
                exoPlayer.g0(resumePosition);
            }
        });
    }

    @Override
    public void x(int reason) {
        m1.j(this, reason);
    }

    @Override
    public void M(boolean isLoading) {
        m1.c(this, isLoading);
    }

    @Override
    public void n(int state) {
    }

    @Override
    public void I(l1 player, l1.c events) {
        m1.a(this, player, events);
    }

    public void hideControls() {
        controlsFrame.setVisibility(View.GONE);
    }

    /**
     * Shows controlsFrame and focuses play/pause so D-pad navigation starts there; the 7 second
     * hide timer restarts even if the frame was already visible.
     */
    public final void showControls(View view) {
        if (controlsFrame.getVisibility() == View.GONE || controlsFrame.getVisibility() == View.INVISIBLE) {
            controlsFrame.setVisibility(View.VISIBLE);
            playPauseButton.requestFocus();
        }
        resetHideControlsTimer();
    }

    /**
     * Main-looper handler for hiding the controls; resetHideControlsTimer keeps at most one hide
     * pending.
     */
    public Handler hideControlsHandler = new Handler(Looper.getMainLooper());
    public Runnable hideControlsRunnable = new Runnable() {
        @Override
        public void run() {
            hideControls();
        }
    };


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Remote keys: in VLC mode the ExoPlayer frame is hidden and most keys go to the VLC view,
        // whose result is returned. In ExoPlayer mode the keys act on this activity's controls and
        // then fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
            // Toggle video playback
            if (usesVlcPlayer()) {
                hideControls();
                vlcPlayer.playpauseonclick();
            } else {
                togglePlayPause();
            }
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
            // Move video forward by 10 seconds
            if (usesVlcPlayer()) {
                hideControls();

                // While the VLC controller is showing, fast-forward does not move the position
                // here; only the forwarded key event is handled.
                if (!vlcPlayer.isControllerShown()) {
                    vlcPlayer.moveForward();
                }
                return vlcPlayer.onKeyDown(keyCode, event);
            } else {
                seekForward();
            }
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {
            // Move video backward by 10 seconds
            if (usesVlcPlayer()) {
                hideControls();

                if (!vlcPlayer.isControllerShown()) {
                    vlcPlayer.moveBackward();
                }
                return vlcPlayer.onKeyDown(keyCode, event);
            } else {
                seekBackward();
            }
        } else if (
                keyCode == KeyEvent.KEYCODE_DPAD_CENTER ||
                        keyCode == KeyEvent.KEYCODE_ENTER) {
            // Center and Enter show the controls only in ExoPlayer mode; in VLC mode they get the
            // default handling.
            if (usesExoPlayer()) {
                showControls(playPauseButton);
            }
        } else if (
                keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (usesVlcPlayer()) {
                hideControls();

                return vlcPlayer.onKeyDown(keyCode, event);
            }
            showControls(playPauseButton);
        } else if (
                keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            if (usesVlcPlayer()) {
                hideControls();
                Log.e(logTag, "onKeyDown: " + "KEYCODE_DPAD_UP...5");
                return vlcPlayer.onKeyDown(keyCode, event);
            }
            showControls(playPauseButton);
        } else if (
                keyCode == KeyEvent.KEYCODE_DPAD_LEFT ||
                        keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (usesVlcPlayer()) {
                hideControls();
                return vlcPlayer.onKeyDown(keyCode, event);
            }
            showControls(playPauseButton);
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void scheduleHideAspect() {
        // Removing first keeps a single hide pending, so repeated aspect clicks push the 2 second
        // window forward.
        hideAspectHandler.removeCallbacks(hideAspectRunnable);
        hideAspectHandler.postDelayed(hideAspectRunnable, 2000); // Hide after 2 seconds
    }

    public final void resetHideControlsTimer() {
        // Every interaction restarts a 7 second countdown, after which controlsFrame is hidden.
        hideControlsHandler.removeCallbacks(hideControlsRunnable);
        hideControlsHandler.postDelayed(hideControlsRunnable, 7000);
    }

    /**
     * Takes a partial wake lock that is not reference counted and times out after one minute;
     * onDestroy releases it if it was created, and exceptions are ignored.
     */
    public final void acquireWakeLock() {
        try {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (powerManager != null) {
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "My :Tag");
                wakeLock.setReferenceCounted(false);
                wakeLock.acquire(60 * 1000L /*1 minutes*/);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Switches between ad and content. With ExoPlayer, an ad hides the player view and overlay and
     * passes 0f to d1 and false to E, and leaving the ad restores them and hides the ad surfaces.
     * With VLC the view is looked up again: entering an ad hides, pauses and mutes it on its next
     * UI pass, while leaving shows it and calls onResume directly, which also repeats the
     * lastPosition seek.
     */
    public final void setAdsMode(boolean isAdmode) {
        if (usesExoPlayer()) {
            if (exoPlayer != null) {
                exoPlayer.d1(isAdmode ? 0f : 1f);
                dummyViewOverlay.setVisibility(isAdmode ? View.GONE : View.VISIBLE);
                exoPlayerView.setVisibility(isAdmode ? View.GONE : View.VISIBLE);
                exoPlayer.E(!isAdmode);
                if (!isAdmode) {
                    controlsLocked = false;
                    adsPlayerView.setVisibility(View.GONE);
                    dummyView.setVisibility(View.GONE);
                    vlcPlayer.setVisibility(View.GONE);
                    findViewById(R.id.dummyView).setVisibility(View.GONE);
                }
            }
        } else if (usesVlcPlayer()) {
            vlcPlayer = findViewById(R.id.vlc_player);
            if (vlcPlayer != null) {
                if (isAdmode) {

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

                    controlsLocked = false;
                    adsPlayerView.setVisibility(View.GONE);
                    dummyView.setVisibility(View.GONE);
                    exoPlayerView.setVisibility(View.GONE);
                    findViewById(R.id.dummyView).setVisibility(View.GONE);
                    vlcPlayer.setVisibility(View.VISIBLE);
                    vlcPlayer.hideShowPlayer(false);
                    onResume();
                    vlcPlayer.start();
                    vlcPlayer.enableVolume();

                }
            }
            vlcPlayer.hideControl();
        }
    }

    /**
     * Shared pause step for onPause and onStop: E(false) and then J.
     */
    public final void pauseExoPlayer() {
        if (exoPlayer != null) {
            exoPlayer.E(false);
            exoPlayer.J();
        }
    }

    /**
     * Hides the ad and VLC surfaces and restarts ExoPlayer; onResume calls it only when a player
     * exists.
     */
    public final void resumePlayer() {
        if (exoPlayer != null) {
            dummyView.setVisibility(View.GONE);
            vlcPlayer.setVisibility(View.GONE);
            exoPlayerView.C();
            exoPlayer.E(true);
            exoPlayer.J();
        }
    }

    /**
     * Callback for the quarter-duration schedule; errors from loadVastAds are printed, not thrown.
     */
    private void loadAdsOnTick(Long tick) {
        try {
            loadVastAds();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback for the 5 second schedule used while totalDuration is still -1; it calls
     * scheduleAdsTimeout again, so the check repeats every 5 seconds until a length is known.
     */
    private void initAdsOnTick(Long tick) {
        try {
            scheduleAdsTimeout("initAdsObservable -1 duration");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes once a second while exoPlayer exists. The seek bar is set in milliseconds with its
     * max equal to the duration, the labels show formatted times, and d0() times ten becomes the
     * secondary progress. It stops posting itself once exoPlayer is null.
     */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (exoPlayer != null && mainHandlerField != null) {
                // Update the progress bar
                int currentPosition = (int) exoPlayer.getCurrentPosition();
                int duration = (int) exoPlayer.getDuration();
                if (seekBar != null) {
                    int bufferPercentage = exoPlayer.d0();
                    seekBar.setSecondaryProgress(bufferPercentage * 10);
                }
                String durationString = formatTime(duration);
                durationText.setText(durationString);
                String decodeMillSecond = formatTime(currentPosition);
                positionText.setText(decodeMillSecond);
                seekBar.setProgress(currentPosition);
                seekBar.setMax(duration);

                if (mainHandlerField != null) {
                    mainHandlerField.postDelayed(this, 1000); // Update every second
                }
            }
        }
    };

    /**
     * Formats milliseconds as mm:ss, or as h:mm:ss from one hour up: 65000 gives "01:05", and
     * 3725000 is 3725 s, which is 1 hour, 2 minutes and 5 seconds, giving "1:02:05". The shared
     * builder is cleared first so separate calls do not run together.
     */
    public final String formatTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        formatBuilder.setLength(0);
        return hours > 0
                ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }


    /**
     * Attached to the ExoPlayer overlay; only the click does anything, toggling the controls
     * unless an ad lock is held.
     */
    public final OnSwipeTouchListener swipeTouchListener = new OnSwipeTouchListener(false) {
        @Override
        public void onBeforeMove(Direction direction) {

        }

        @Override
        public void onAfterMove() {

        }

        @Override
        public void onMove(Direction direction, float delta) {

        }

        @Override
        public void onDoubleTap(MotionEvent event) {

        }

        @Override
        public void onClick(View v) {
            ToastUtil.log("oooooo", "onClick");
            if (controlsLocked) {
                return;
            }
            toggleControls();
        }
    };


    /**
     * Shows or hides controlsFrame, and does nothing while controlsLocked is set.
     */
    public void toggleControls() {
        if (controlsLocked) {
            return;
        }
        if (controlsFrame.getVisibility() == View.VISIBLE) {
            hideControls();
        } else {
            showControls(playPauseButton);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void clearControlsTouch() {
        controlsFrame.setOnTouchListener(null);
    }

    /**
     * Each new distinct formatted position with a positive time adds 1 to PlayerSetting's saved
     * duration, and the raw time becomes lastPosition; the reports "00:05", "00:05", "00:06" add
     * 2. The isvlc flag is only logged.
     */
    public void handleCurrentTime(String inminutes, long inmili, boolean isvlc) {
        if (inmili > 0) {
            if (!previousTime.isEmpty()) {
                if (!previousTime.equalsIgnoreCase(inminutes)) {
                    previousTime = inminutes;
                    Log.e(logTag, "handleCurrentTime: ------------------:");
                    Log.e(logTag, "handleCurrentTime: " + "inminutes:" + inminutes);
                    Log.e(logTag, "handleCurrentTime: " + "inmili:" + inmili);
                    Log.e(logTag, "handleCurrentTime: " + "isvlc:" + isvlc);
                    int dur = settings.getSavedDuration();

                    Log.e(logTag, "handleCurrentTime: " + "dur:" + dur);
                    Log.e(logTag, "handleCurrentTime: " + "dur+1:" + (dur + 1));
                    settings.saveDuration(dur + 1);
                } else {
                    Log.e(logTag, "handleCurrentTime: ------------------:");
                    Log.e(logTag, "handleCurrentTime: " + "previouslyStoredTime is matched with current:" + inminutes + "--- previouslyStoredTime:" + previousTime);
                }
            } else {
                previousTime = inminutes;
                Log.e(logTag, "handleCurrentTime: ------------------:");
                Log.e(logTag, "handleCurrentTime: " + "inminutes:" + inminutes);
                Log.e(logTag, "handleCurrentTime: " + "inmili:" + inmili);
                Log.e(logTag, "handleCurrentTime: " + "isvlc:" + isvlc);

                int dur = settings.getSavedDuration();

                Log.e(logTag, "handleCurrentTime: " + "dur:" + dur);
                Log.e(logTag, "handleCurrentTime: " + "dur+1:" + (dur + 1));
                settings.saveDuration(dur + 1);
                Log.e(logTag, "handleCurrentTime: ------------------:");
            }
            lastPosition = String.valueOf(inmili);
        }
    }

    /**
     * Zero or negative lengths leave totalDuration unchanged, so the -1 marker stays until a real
     * length arrives.
     */
    public void handleTotalTime(String inminutes, long inmili, boolean isVlc) {
        if (inmili > 0) {
            totalDuration = inmili;
        }
    }


    /**
     * Replaces any pending ad schedule. With a known length, m.a.d.d receives a quarter of it in
     * milliseconds, so 3600000 gives 900000, and loadAdsOnTick is the callback. While
     * totalDuration is -1, a 5 second step calls initAdsOnTick instead.
     */
    public void scheduleAdsTimeout(String from) {
        if (adsDisposable != null) {
            adsDisposable.dispose();
        }
        if (totalDuration != -1) {
            long duration = totalDuration;
            long interval = duration / 4;
            adsDisposable = m.a.d.d(interval, TimeUnit.MILLISECONDS).j(m.a.o.a.b()).e(m.a.i.b.a.a()).g(time -> loadAdsOnTick(time));
        } else {
            adsDisposable = m.a.d.d(5, TimeUnit.SECONDS).j(m.a.o.a.b()).e(m.a.i.b.a.a()).g(time -> initAdsOnTick(time));
        }
    }

}
