/*
 * Plays the stream URL passed in the "channel_url" extra, using either an ExoPlayer view or a VLC
 * view depending on the saved player preference, and overlays VAST ads handled by AdsPlayerVast.
 * onCreate reads the intent, binds the ad views and ad player, then initPlayers picks the engine;
 * onResume runs initPlayers again whenever a URL is present, which rebuilds an ExoPlayer released
 * in onStop. When playback first reaches ready or started, scheduleAdTimer waits five seconds and
 * calls loadVastAds, which only requests ads on certain counter values. The ad callbacks show a
 * black cover and a five-second countdown, while setPlaybackPaused mutes, hides and resumes the
 * live player. The shared isPaused flag lets lifecycle methods cancel the delayed ad request.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.fof.android.vlcplayer.VLCPlayer;
import com.gms.ads.vsdk.AdsPlayerVast;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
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
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModel;
import com.player.iptvplayer.iptvlite.player.views.CircularProgressBar;
import com.purple.iptv.lite.R;

import org.greenrobot.eventbus.EventBus;
import app.parse.VastUtils;
import fe.GestureOverlay;
import ge.AppPreferences;
import app.player.PlayerUtils;

/**
 * A simple [Activity] to play the channel.
 */
public class StandaloneActivity extends base.BaseActivity implements AudioCapabilitiesReceiver.Listener, AdsPlayerVast.OnPlayerEventChangeListener {

    public static final String TAG = "StandaloneActivity";
    public static long lastAdTime = -1L;

    public String pendingSource = "";
    public GestureOverlay streamListener = null;
    public long retryDelayMs = 1_000L; // 1 second

    /**
     * Stream address read from the intent extra: empty until onCreate reads it, and null when the
     * extra is absent. playMedia and onResume do nothing with a null or empty value.
     */
    public String channelUrl = "";
    public VLCPlayer vlcPlayer;
    public SimpleExoPlayer exoPlayer;
    public StyledPlayerView playerView;
    public Context context;
    public PowerManager.WakeLock wakeLock;
    public ProgressBar progressBar;
    /**
     * Static, so shared by every instance of this activity; the sourceUrl parameter of
     * playExoMedia hides this field inside that method.
     */
    public static String sourceUrl = "";
    public static String playerType = "";
    public AudioCapabilitiesReceiver audioCapabilitiesReceiver;

    public AdsPlayerVast adsPlayer;
    public StyledPlayerView adsPlayerView;

    // Ads Timer views
    public AppCompatTextView watchedPercentageText;
    public View adsTimerView, adsDummyView;
    public CircularProgressBar circularProgressBar;
    public AppPreferences adController;

    // Other
    public int adsCountdown = 5, progressValue = 100;
    /**
     * showingAds is set true just before an ad request and cleared on every path where no ad runs;
     * isPaused is true from onPause until the next onResume.
     */
    public boolean showingAds = false, isPaused = false;
    /**
     * Read once when the activity object is created; loadVastAds needs it non-null with a
     * non-empty app mode before it asks for ads.
     */
    public RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();

    /**
     * Runs before setContentView in onCreate, so channelUrl is known before initPlayers builds any
     * player.
     */
    public final void readIntentData() {
        Intent intent = getIntent();

        if (intent != null) {
            channelUrl = intent.getStringExtra("channel_url");
        } else {
            Log.e(TAG, "getIntentdata: ");
        }

    }

    /**
     * Decides from a counter stored statically on AdsPlayerVast whether this play shows an ad. It
     * hands the request to the ad player, or clears the ad flags so nothing waits for an ad.
     */
    public final void loadVastAds() {
        Log.e(TAG, "handleVastAdsNew: called");

        // Incremented before the test, so counter values 1, 5, 10, 15 request ads and values 2 to
        // 4 or 6 to 9 do not.
        AdsPlayerVast.ADS_PLAY_COUNTER++;

        // Ads run on the first play and on every fifth one after it
        if (AdsPlayerVast.ADS_PLAY_COUNTER == 1 || (AdsPlayerVast.ADS_PLAY_COUNTER % 5 == 0)) {
            try {

                // Both the ad player and a config carrying an app mode are required; without them
                // the flags set by scheduleAdTimer are reset below.
                if (adsPlayer != null && (remoteConfig != null && !VastUtils.isNullOrEmpty(remoteConfig.getApp_mode()))) {

                    // The two status flags and two ad values come from the remote config; the
                    // remaining arguments are fixed literals.
                    adsPlayer.handleHaBen(remoteConfig.isApp_vast_ads_s_status(), remoteConfig.isApp_vast_ads_h_status(), remoteConfig.getApp_vast_ads_s(),
                            remoteConfig.getApp_vast_ads_h(), false, "false",
                            "true", "", "", "", "", true);

                } else {
                    // Undoes the showingAds value that scheduleAdTimer set just before calling
                    // this method.
                    showingAds = false;
                    adsPending = false;
                }
            } catch (Exception e) {
                // Any exception from the ad player is logged, and the ad flags are cleared as if
                // no ad had been requested.
                showingAds = false;
                adsPending = false;
                e.printStackTrace();
            }
        } else {

            // Counter values that skip ads only reset showingAds; adsPending is left as it is.
            showingAds = false;
            Log.e(TAG, "handleVastAdsNew ...else.. ");
        }

    }

    // player utility

    /**
     * @return true if the ExoPlayer is selected
     */
    public boolean isExoPlayerSelected() {
        // Substring test: any preference value containing "ExoPlayer" selects ExoPlayer, and every
        // other value selects VLC.
        return MyApplication.Companion.getInstance().getPrefManager().getSelectedPlayer().contains("ExoPlayer");
    }

    /**
     * Exact negation of isExoPlayerSelected, so exactly one of the two is true for a given
     * preference value.
     */
    public boolean isVlcPlayerSelected() {
        return !MyApplication.Companion.getInstance().getPrefManager().getSelectedPlayer().contains("ExoPlayer");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the intent is read first, the layout is set before any findViewById, and
        // the ad views are bound before initListener receives them. initPlayers runs last. Because
        // onResume follows onCreate, a launch with a URL runs initPlayers twice; the second
        // ExoPlayer pass only resumes the existing player.
        super.onCreate(savedInstanceState);
        context = this;
        readIntentData();
        setContentView(R.layout.activity_standalone);
        adController = new AppPreferences(this);
        adsPlayerView = findViewById(R.id.adsPlayerView);
        adsDummyView = findViewById(R.id.adsDummyView);
        watchedPercentageText = findViewById(R.id.txtWatchedPercentages);
        circularProgressBar = findViewById(R.id.circularProgressBar);
        adsTimerView = findViewById(R.id.flAdsTimer);
        adsPlayer = new AdsPlayerVast();
        String appName = context.getResources().getString(R.string.app_name);
        if (adsPlayer != null) {
            // The activity is passed both as the context and as the event listener that receives
            // the ad callbacks below.
            adsPlayer.initListener(adsPlayerView, this, appName, "17.0.1", context.getPackageName(), adsDummyView, this);
        }
        initPlayers();
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onResume() {
        super.onResume();
        // Clearing isPaused lets the five-second ad runnable act again.
        isPaused = false;

        if (channelUrl != null && !channelUrl.isEmpty()) {
            // After onStop has released the ExoPlayer, this call goes through initExoPlayer, which
            // builds a new player and prepares the stream from the start.
            initPlayers();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set before the players stop so that an ad runnable firing later skips its request.
        isPaused = true;
        if (vlcPlayer != null) {
            // VLC is stopped, but ExoPlayer is only paused here; its release waits for onStop.
            vlcPlayer.stop();
        }
        if (exoPlayer != null)
            exoPlayer.setPlayWhenReady(false);

        if (adsPlayer != null)
            adsPlayer.onPause();
    }


    @Override
    public void onStop() {
        super.onStop();
        isPaused = true;

        // Releases the ExoPlayer and drops its track selector so that the next onResume builds
        // fresh ones. The releaseExoPlayer call after it does nothing once the field is null.
        if (playerView != null) {
            playerView.onPause();
            if (exoPlayer != null)
                exoPlayer.release();
            exoPlayer = null;
            trackSelector = null;
        }
        releaseExoPlayer();

        if (adsPlayer != null)
            adsPlayer.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: called");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The VLC player is released only here; the ExoPlayer has usually been released already by
        // onStop, and the null guard makes the second call a no-op.
        if (vlcPlayer != null) {
            vlcPlayer.release();
            vlcPlayer = null;
        }

        if (adsPlayer != null)
            adsPlayer.onDestroy();
        releaseExoPlayer();
        // The receiver exists only if the ExoPlayer path of initPlayers ran; it is unregistered
        // and cleared so that the next initPlayers can register a new one.
        if (audioCapabilitiesReceiver != null) {
            audioCapabilitiesReceiver.unregister();
            audioCapabilitiesReceiver = null;
        }
    }

    /**
     * Nulling the field is what makes initExoPlayer build a new player on its next call instead of
     * just resuming.
     */
    public final void releaseExoPlayer() {
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }


    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        // No rebuild is needed when no ExoPlayer exists, for example while VLC is in use or after
        // onStop.
        if (exoPlayer == null) {
            return;
        }
        Log.d(TAG, "onAudioCapabilitiesChanged(), rebuild pipeline. Caps = " + audioCapabilities);
        if (exoPlayer != null) {
            releaseExoPlayer();
        }
        // The rebuild is posted to the main looper; initExoPlayer then finds a null player, builds
        // a new one and plays channelUrl again from the start.
        new Handler(Looper.getMainLooper()).post(() -> initExoPlayer());
    }

    // Exo Player Implementation

    public DefaultTrackSelector trackSelector;
    /**
     * These three are created in initExoPlayer each time a new player is built and are passed to
     * the player builder.
     */
    public DefaultTrackSelector.Parameters trackParameters;
    public MediaSourceFactory mediaSourceFactory;
    public DataSource.Factory dataSourceFactory;

    /**
     * Infers the stream type from the URI path and maps it to an adaptive MIME type. For example,
     * a path ending in .m3u8 gives HLS and "application/x-mpegURL", while a plain .ts path gives
     * null and leaves detection to the media source factory.
     */
    public final void playExoMedia(String sourceUrl) {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
            final Uri uri = Uri.parse(sourceUrl);
            @C.ContentType final int type = Util.inferContentType(uri, null);
            @Nullable final String mimeType = Util.getAdaptiveMimeTypeForContentType(type);
            final MediaItem.Builder builder = new MediaItem.Builder().setUri(uri).setMediaMetadata(
                    new MediaMetadata.Builder()
                            .setTitle("com.purple.iptv.lite")
                            .build()
            ).setMimeType(mimeType);
            // The second argument resets the position, so every call starts the item from its
            // default position.
            exoPlayer.setMediaItem(builder.build(), true);
            exoPlayer.prepare();
            // A listener is added on each call; only initExoPlayer reaches this method, through
            // playMedia, right after building a new player, so each player gets one listener.
            exoPlayer.addListener(new Player.Listener() {
                                      @Override
                                      public void onIsLoadingChanged(boolean isLoading) {
                                          Player.Listener.super.onIsLoadingChanged(isLoading);
                                      }

                                      @Override
                                      public void onPlayerStateChanged(boolean playWhenReady, @Player.State int playbackState) {
                                          // Called on every state change so the playback controls
                                          // stay hidden.
                                          playerView.hideController();

                                          switch (playbackState) {
                                              case Player.STATE_ENDED:
                                                  break;
                                              case Player.STATE_BUFFERING:
                                                  progressBar.setVisibility(View.VISIBLE);
                                                  break;
                                              // The spinner hides only when the player is ready
                                              // and meant to play. Repeated READY states after
                                              // rebuffering call scheduleAdTimer again, but its
                                              // flag limits it to one timer.
                                              case Player.STATE_READY:
                                                  if (exoPlayer != null && playWhenReady) {
                                                      progressBar.setVisibility(View.GONE);
                                                  }
                                                  if (playWhenReady) {
                                                      scheduleAdTimer("EXO");
                                                  }
                                                  break;
                                              case Player.STATE_IDLE:
                                              default:
                                                  break;
                                          }
                                      }

                                      @Override
                                      public void onPlayerError(PlaybackException error) {
                                          Log.e(TAG, "onPlayerError: " + error.getMessage());

                                          // A live stream that fell behind its window cannot
                                          // resume at the old position, so playback is moved to
                                          // the default live position before preparing again. The
                                          // two HTTP causes below are re-prepared at once; other
                                          // errors are only logged.
                                          if (error.getCause() instanceof BehindLiveWindowException) {
                                              exoPlayer.seekToDefaultPosition();
                                              exoPlayer.setPlayWhenReady(true);
                                              exoPlayer.prepare();
                                          }
                                          if (error.getCause() instanceof HttpDataSource.HttpDataSourceException) {
                                              exoPlayer.setPlayWhenReady(true);
                                              exoPlayer.prepare();
                                          }
                                          if (error.getCause() instanceof HttpDataSource.InvalidResponseCodeException) {
                                              exoPlayer.setPlayWhenReady(true);
                                              exoPlayer.prepare();
                                          }
                                          playerView.hideController();
                                      }
                                  }
            );

            // Full volume here undoes any muting from setPlaybackPaused(true) on an earlier
            // player.
            exoPlayer.setVolume(1);
            playerView.hideController();
        } else
            Log.e(TAG, "buildMediaSource");

    }

    /**
     * Routes channelUrl to the chosen engine. The ExoPlayer branch needs a player already built,
     * while the VLC branch swaps view visibility and enables volume before it checks the URL.
     */
    public void playMedia() {
        if (isExoPlayerSelected()) {
            if (channelUrl != null)
                if (!channelUrl.isEmpty()) {
                    playExoMedia(channelUrl);
                }
        } else {
            playerView.setVisibility(View.GONE);
            vlcPlayer.setVisibility(View.VISIBLE);
            vlcPlayer.enableVolume();
            if (channelUrl != null)
                if (!channelUrl.isEmpty()) {
                    Log.e(TAG, "playMedia in VLC player: " + channelUrl);
                    if (vlcPlayer != null) {
                        // runOnUiThread runs the block at once on the UI thread, or posts it there
                        // from any other thread.
                        runOnUiThread(() -> {
                            vlcPlayer.setSource(Uri.parse(channelUrl), null, new VLCPlayer.VlcEventChangeListener() {
                                @Override
                                public void onStarted() {
                                    // The first start schedules the ad timer; the other VLC events
                                    // take no action here.
                                    scheduleAdTimer("VLC");
                                }

                                @Override
                                public void onVOut() {

                                }

                                @Override
                                public void onStopped() {

                                }

                                @Override
                                public void onEndReached() {

                                }

                                @Override
                                public void onExit() {

                                }

                                @Override
                                public void onSwitchPlayer() {

                                }

                                @Override
                                public void onPlaying(Object... args) {

                                }

                                @Override
                                public void RunningTime(String duration, long progress) {

                                }

                                @Override
                                public void TotalTime(String duration, long runningTime) {

                                }
                            });
                        });

                    }
                }
        }
    }

    /**
     * Builds the ExoPlayer if needed and starts playback.
     */
    public void initExoPlayer() {
        // Relies on initPlayers having bound playerView and vlcPlayer; the VLC view is hidden so
        // that only the ExoPlayer surface shows.
        playerView.setVisibility(View.VISIBLE);
        vlcPlayer.setVisibility(View.GONE);

        if (exoPlayer == null) {
            playerView.setBackgroundColor(Color.BLACK);
            trackSelector = new DefaultTrackSelector(this);
            trackParameters = new DefaultTrackSelector.ParametersBuilder(this).build();
            trackSelector.setParameters(trackParameters);
            RenderersFactory renderersFactory = PlayerUtils.createRenderersFactory(this, true);
            dataSourceFactory = PlayerUtils.getDataSourceFactory(this);

            // Passing the player view as the ad view provider lets ad-inserting media sources draw
            // into it.
            mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory).setAdViewProvider(playerView);

            exoPlayer = new SimpleExoPlayer.Builder(this, renderersFactory).setMediaSourceFactory(mediaSourceFactory)
                    .setTrackSelector(trackSelector).build();

            playerView.setPlayer(exoPlayer);
            playerView.hideController();
            // playMedia must follow setPlayer so that playExoMedia finds a non-null player to
            // prepare.
            playMedia();
        } else {
            // An existing player is only resumed, not prepared again.
            exoPlayer.setPlayWhenReady(true);
        }
        // The wake lock and screen flags are applied on every call, including resumes.
        acquireWakeLock();
        keepScreenOn();

    }

    /**
     * Acquires a partial wake lock that times out after one minute.
     */
    public final void acquireWakeLock() {
        try {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);

            if (powerManager != null) {
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "My :Tag");
                wakeLock.setReferenceCounted(false);
                wakeLock.acquire(60 * 1000L);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Turns the screen on and keeps it on while the stream plays.
     */
    public final void keepScreenOn() {
        try {
            // From API 27 the activity method replaces the turn-screen-on window flag. Older
            // versions also get the show-when-locked and dismiss-keyguard flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {

                setTurnScreenOn(true);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Binds the player views again on each call, from onCreate and onResume, then starts the
     * chosen engine.
     */
    public final void initPlayers() {
        vlcPlayer = findViewById(R.id.vlc_player);
        playerView = findViewById(R.id.playerView);
        progressBar = findViewById(R.id.progress_for_player);
        if (isExoPlayerSelected()) {
            progressBar.setVisibility(View.VISIBLE);
            initExoPlayer();
            // Registered only once per activity; the receiver then calls
            // onAudioCapabilitiesChanged, which rebuilds the ExoPlayer pipeline.
            if (audioCapabilitiesReceiver == null) {
                audioCapabilitiesReceiver = new AudioCapabilitiesReceiver(this, this);
                audioCapabilitiesReceiver.register();
            }
        } else {
            progressBar.setVisibility(View.GONE);
            // VLC is set up and marked as live content before playMedia gives it the source.
            vlcPlayer.initPlayer(vlcPlayer, null, true);
            vlcPlayer.setLiveContent(true);
            playMedia();
        }

    }

    /**
     * Set on the first start from either engine and never cleared, so each activity instance
     * schedules at most one ad timer.
     */
    public boolean exoReportScheduled = false;

    // Shows the ads once, 5 seconds after playback first starts, unless the activity is paused by then
    public final void scheduleAdTimer(String player) {
        // The flag is set before posting, so later READY or start events do not post again. If the
        // activity is paused when the five seconds end, that ad is skipped for good.
        if (!exoReportScheduled) {
            exoReportScheduled = true;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isPaused) {
                        // Set before loadVastAds, which clears it again on every path that does
                        // not reach the ad player.
                        showingAds = true;
                        loadVastAds();
                    }
                }
            }, 5_000);

        }
    }

    @Override
    public void pauseLivePlayer(boolean pause) {
        // Forwards straight to setPlaybackPaused with the same value.
        setPlaybackPaused(pause);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * @param pause true to pause and hide the live player, false to resume it
     */
    public final void setPlaybackPaused(boolean pause) {
        if (isExoPlayerSelected()) {
            if (exoPlayer != null) {
                // Example: pause true gives volume 0, a hidden view and playWhenReady false; pause
                // false gives volume 1, a visible view and playWhenReady true.
                exoPlayer.setVolume(pause ? 0 : 1);
                playerView.setVisibility(pause ? View.GONE : View.VISIBLE);
                exoPlayer.setPlayWhenReady(!pause);
                if (!pause) {
                    showingAds = false;
                    adsPlayerView.setVisibility(View.GONE);
                    adsDummyView.setVisibility(View.GONE);
                    vlcPlayer.setVisibility(View.GONE);
                }
            }
        } else if (isVlcPlayerSelected()) {
            // The VLC view is looked up again before use; pausing is posted to the view's queue,
            // while resuming runs directly.
            vlcPlayer = findViewById(R.id.vlc_player);
            if (vlcPlayer != null) {
                if (pause) {
                    vlcPlayer.post(() -> {
                        vlcPlayer.hideShowPlayer(true);
                        vlcPlayer.setVisibility(View.GONE);
                        if (vlcPlayer.isPlaying()) vlcPlayer.pause();
                        vlcPlayer.setBackgroundColor(Color.BLACK);
                        vlcPlayer.disableVolume();
                    });
                } else {
                    showingAds = false;
                    adsPlayerView.setVisibility(View.GONE);
                    adsDummyView.setVisibility(View.GONE);
                    playerView.setVisibility(View.GONE);
                    vlcPlayer.setVisibility(View.VISIBLE);
                    vlcPlayer.hideShowPlayer(false);
                    vlcPlayer.start();

                    vlcPlayer.enableVolume();
                }
            }
            // Runs after both pause and resume, so the VLC controls stay hidden in either case.
            vlcPlayer.hideControl();
        }
    }


    public final void startAdCountdown() {
        // Resets the countdown to 5 and the ring to 100, shows the timer, and fills the ring over
        // one second before the ticks begin.
        adsCountdown = 5;
        progressValue = 100;
        adsTimerView.setVisibility(View.VISIBLE);
        watchedPercentageText.setText("" + adsCountdown);

        circularProgressBar.setProgressMax(100);

        circularProgressBar.setRoundBorder(true);
        circularProgressBar.setStartAngle(360);
        circularProgressBar.animateProgress(100f, 1000L);

        scheduleCountdown();
    }

    // Ticks the countdown once a second until it reaches zero
    public final void scheduleCountdown() {
        // Each tick takes one from the count and 25 from the ring. From 5 and 100 this gives 4/75,
        // 3/50, 2/25, 1/0 and then 0/-25; the last ring value is skipped by the check below, and
        // the timer hides at 0, about five seconds after the start.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adsCountdown--;
                watchedPercentageText.setText("" + adsCountdown);

                progressValue = progressValue - 25;
                if (progressValue >= 0) {
                    circularProgressBar.setProgressWithAnimation(progressValue);
                }
                if (adsCountdown != 0) {
                    scheduleCountdown();
                } else {
                    adsTimerView.setVisibility(View.GONE);
                }
            }
        }, 1_000);
    }

    @Override
    public void onAdPreLoaded() {
        startAdCountdown();
    }

    @Override
    public void onAdLoaded() {
        ((Activity) context).findViewById(R.id.adsDummyView).setVisibility(View.VISIBLE);
        findViewById(R.id.adsDummyView).setBackgroundColor(Color.parseColor("#000000"));
        if (isVlcPlayerSelected()) {
            findViewById(R.id.vlc_player).setVisibility(View.GONE);
        }

    }

    @Override
    public void onAdError(String message) {
        showingAds = false;
        // This shows the view with id dummyView, not the adsDummyView used by the other callbacks,
        // and hides the VLC view whichever engine is selected.
        findViewById(R.id.dummyView).setVisibility(View.VISIBLE);
        findViewById(R.id.vlc_player).setVisibility(View.GONE);
        Log.e(TAG, "onAdError: " + message.toString());
    }

    @Override
    public void onAdCompletion() {
        // Only the flag is cleared; views and live playback are restored by
        // setPlaybackPaused(false).
        showingAds = false;
    }

    @Override
    public void onAdBufferingOrProgress(boolean isBufferingOrProgress) {
        // The black cover is shown again on every call, whatever the boolean argument is.
        adsDummyView.setVisibility(View.VISIBLE);
        adsDummyView.setBackgroundColor(Color.parseColor("#000000"));
    }

    /**
     * Cleared together with showingAds whenever loadVastAds does not pass the request on to the ad
     * player.
     */
    public boolean adsPending = false;
}
