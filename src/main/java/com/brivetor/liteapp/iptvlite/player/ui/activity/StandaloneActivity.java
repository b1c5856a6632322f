/*
 * Plays one stream URL taken from the launching intent, through either an ExoPlayer-based player
 * or a VLC view, chosen by whether the selected player setting contains "ExoPlayer". onCreate
 * reads the URL and calls initializePlayer, which prepares the chosen engine and ends in
 * playMedia; onResume repeats this when the URL is non-empty, and onStop and onDestroy tear the
 * player down through releasePlayer. When playback becomes ready, or VLC reports a start,
 * scheduleAds posts a single delayed showVastAds call. The AdsHelper callbacks then move
 * visibility and volume between the stream views and the ad views and run a five-step countdown
 * overlay. The paused flag is set in onPause and onStop and cleared in onResume, and the delayed
 * ad task reads it, so a pending ad request is dropped while the activity is paused.
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity;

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

import androidx.appcompat.widget.AppCompatTextView;

import com.fof.android.vlcplayer.VLCPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.brivetor.liteapp.iptvlite.player.app.MyApplication;
import com.brivetor.liteapp.iptvlite.player.views.CircularProgressBar;
import com.purple.iptv.lite.R;

import java.util.List;

import k.h.a.a.a1;
import k.h.a.a.b1;
import k.h.a.a.c2.p_2;
import k.h.a.a.j1;
import k.h.a.a.l1;
import k.h.a.a.m1;
import k.h.a.a.m2.g0;
import k.h.a.a.m2.t_2;
import k.h.a.a.m2.v0;
import k.h.a.a.o2.l_2;
import k.h.a.a.p0;
import k.h.a.a.q2.b0;
import k.h.a.a.u1;
import k.h.a.a.w1;
import k.h.a.a.y1;
import lib.ads.vast.helper.AdsHelper;
import lib.ads.vast.helper.util.TextUtil;
import lib.app.iptv.core.common.data.state.AppState;
import lib.app.iptv.core.common.settings.PlayerSetting;
import lib.app.iptv.core.common.ui.activity.BaseActivity;
import lib.app.iptv.core.common.ui.model.AppConfig;
import lib.app.iptv.core.common.util.AppConstants;

/**
 * Implements p_2.d, whose Q callback rebuilds the ExoPlayer pipeline, and AdsHelper.AdsListener,
 * whose callbacks keep the stream views and the ad views in step with ad playback.
 */
public class StandaloneActivity extends BaseActivity implements p_2.d, AdsHelper.AdsListener {

    /**
     * video URL to play
     */
    public String channelUrl = "";
    public Context context;
    public StyledPlayerView playerView;
    public StyledPlayerView adsPlayerView;
    public View adsDummyView;
    public w1 player;
    public VLCPlayer vlcPlayer;
    public k.h.a.a.o2.f_2 trackSelector;
    public k.h.a.a.o2.f_2.d trackSelectorParameters;
    public ProgressBar progressBar;
    /**
     * Set to true by the delayed task in scheduleAds just before it calls showVastAds.
     */
    public boolean adTimedOut;
    public g0 mediaSourceFactory;
    public p_2 adsManager;
    public AdsHelper adsHelper;
    public AppCompatTextView watchedPercentageText;
    public CircularProgressBar circularProgressBar;
    /**
     * Seconds left on the ad countdown overlay; showAdCountdown resets it to 5 and each
     * startCountdown tick lowers it by one.
     */
    public int countdown = 5;
    /**
     * Value drawn on the circular ad timer: it starts at 100 and each tick subtracts 25, so four
     * ticks reach 0 and the fifth gives -25, which is not drawn.
     */
    public int progress = 100;
    public View adsTimerLayout;
    public PowerManager.WakeLock wakeLock;
    public k.h.a.a.q2.o_2.a bandwidthMeter;
    /**
     * Taken once, when the activity object is constructed; showVastAds reads the ad tags and app
     * identity from this snapshot.
     */
    public AppConfig appConfig = MyApplication.getConfig();
    /**
     * Shared with the delayed task posted by scheduleAds, which requests no ad while this is true.
     */
    public boolean paused = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The URL is read before any view work so that initializePlayer, called at the end of
        // onCreate, already has it.
        readIntentData();
        setContentView(R.layout.activity_standalone);
        new PlayerSetting(this);
        adsPlayerView = findViewById(R.id.adsPlayerView);
        adsDummyView = findViewById(R.id.adsDummyView);
        watchedPercentageText = findViewById(R.id.txtWatchedPercentages);
        circularProgressBar = findViewById(R.id.circularProgressBar);
        adsTimerLayout = findViewById(R.id.flAdsTimer);
        String appName = context.getResources().getString(R.string.app_name);
        // The ads helper is initialized only when an instance is present, and it gets the ad
        // player view, the dummy view and this activity as listener.
        if (adsHelper != null) {
            adsHelper.initialize(adsPlayerView, this, appName, "10.1", context.getPackageName(), adsDummyView, this);
        }
        initializePlayer();
    }

    /**
     * Copies the "channel_url" extra into channelUrl; if the extra is absent the field becomes
     * null, and onResume and playMedia treat that like an empty URL and start nothing.
     */
    public final void readIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            channelUrl = intent.getStringExtra("channel_url");
        } else {
            Log.e("StandaloneActivity", "getIntentdata: ");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("StandaloneActivity", "onDestroy: called");
        if (!r.a.a.c.c().j(this)) {
            r.a.a.c.c().t(this);
        }
        // The field is set to null after release, which is why updatePlayersForAd looks the VLC
        // view up again instead of trusting the field.
        if (vlcPlayer != null) {
            vlcPlayer.release();
            vlcPlayer = null;
        }
        if (adsHelper != null) {
            adsHelper.release();
        }
        releasePlayer();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Setting paused here makes a scheduled ad task that fires during the pause skip
        // showVastAds.
        paused = true;
        if (vlcPlayer != null) {
            vlcPlayer.stop();
        }
        if (player != null) {
            player.E(false);
        }
        if (adsHelper != null) {
            adsHelper.pause();
        }
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // On first launch onCreate and onResume both reach initializePlayer: in ExoPlayer mode the
        // second pass finds player set and only renews the wake lock and screen flags, while in
        // VLC mode the VLC init and playMedia run again.
        if (channelUrl != null && !channelUrl.isEmpty()) {
            initializePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // player is set to null here, so the initializePlayer call from the next onResume builds a
        // new ExoPlayer instance through initExoPlayer.
        paused = true;
        if (playerView != null) {
            playerView.B();
            if (player != null) {
                player.U0();
            }
            // player and trackSelector are cleared only when playerView exists; releasePlayer
            // below covers the case without a view.
            player = null;
            trackSelector = null;
        }
        releasePlayer();
        if (adsHelper != null) {
            adsHelper.stop();
        }
    }

    /**
     * The vlc argument only names the caller and is not read. adsScheduled is never reset, so this
     * posts at most one task per activity instance. The task runs 5000 ms later on the calling
     * thread's looper and does nothing if paused is true at that moment.
     */
    public final void scheduleAds(String vlc) {
        if (!adsScheduled) {
            adsScheduled = true;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (!paused) {
                        adTimedOut = true;
                        showVastAds();
                    }
                }
            }, 5000);
        }
    }

    public boolean adsScheduled = false;

    @Override
    public void onAdsComplete() {
    }

    /**
     * Puts a black dummy view over the stream and, in VLC mode, hides the VLC view while the ad
     * runs.
     */
    @Override
    public void onAdsStarted() {
        ((Activity) context).findViewById(R.id.adsDummyView).setVisibility(View.VISIBLE);
        findViewById(R.id.adsDummyView).setBackgroundColor(Color.parseColor("#000000"));
        if (useVlcPlayer()) {
            findViewById(R.id.vlc_player).setVisibility(View.GONE);
        }
    }

    @Override
    public void Q(k.h.a.a.c2.o_2 capabilities) {
        if (player == null) {
            return;
        }
        Log.d("StandaloneActivity", "onAudioCapabilitiesChanged(), rebuild pipeline. Caps = " + capabilities);
        releasePlayer();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initExoPlayer();
            }
        });
    }

    @Override
    public void onAdsPrepared(boolean autoPlay) {
        // Covers the stream area with a black view as soon as an ad is ready.
        adsDummyView.setVisibility(View.VISIBLE);
        adsDummyView.setBackgroundColor(Color.parseColor("#000000"));
    }

    @Override
    public void onAdPlayingChanged(boolean playWhenReady) {
        // playWhenReady is passed on as adsActive: true while the ad plays, false when it stops.
        updatePlayersForAd(playWhenReady);
    }

    @Override
    public void onAdStarted() {
        showAdCountdown();
    }

    /**
     * From API 27 the turn-screen-on behaviour goes through the Activity method and only
     * FLAG_KEEP_SCREEN_ON is added to the window; older versions get all four window flags.
     * Exceptions are swallowed so this step cannot stop player setup.
     */
    public final void keepScreenAwake() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setTurnScreenOn(true);
                this.getWindow()
                        .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                this.getWindow()
                        .addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Resets both counters, shows the timer layout with "5", animates the ring to 100 over 1000
     * ms, and then starts the one-second tick chain.
     */
    public final void showAdCountdown() {
        countdown = 5;
        progress = 100;
        adsTimerLayout.setVisibility(View.VISIBLE);
        watchedPercentageText.setText(countdown + "");
        circularProgressBar.setProgressMax(100f);
        circularProgressBar.setRoundBorder(true);
        circularProgressBar.setStartAngle(360f);
        circularProgressBar.animateProgress(progress, 1000);
        startCountdown();
    }

    /**
     * Each call posts one tick to the main looper one second later, and the tick posts the next
     * one until countdown is 0. Starting from 5/100 the ticks give 4/75, 3/50, 2/25, 1/0 and
     * 0/-25; the last ring value is skipped and the timer layout is hidden.
     */
    public final void startCountdown() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                countdown -= 1;
                watchedPercentageText.setText(countdown + "");
                progress -= 25;
                if (progress >= 0) {
                    circularProgressBar.setProgressWithAnimation(progress);
                }
                if (countdown != 0) {
                    startCountdown();
                } else {
                    adsTimerLayout.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }

    /**
     * In ExoPlayer mode the stream view is hidden and d1 gets 0.0f while an ad is active; when the
     * ad ends the view is shown, d1 gets 1.0f, and the ad and dummy views are hidden. E receives
     * !adsActive in both cases.
     */
    public final void updatePlayersForAd(boolean adsActive) {
        if (useExoPlayer()) {
            if (player != null) {
                player.d1(adsActive ? 0.0f : 1.0f);
                playerView.setVisibility(adsActive ? View.GONE : View.VISIBLE);
                player.E(!adsActive);
                if (!adsActive) {
                    adsPlayerView.setVisibility(View.GONE);
                    adsDummyView.setVisibility(View.GONE);
                    vlcPlayer.setVisibility(View.GONE);
                }
            }
        } else if (useVlcPlayer()) {
            // The view is fetched again because onDestroy sets the field to null.
            vlcPlayer = findViewById(R.id.vlc_player);
            if (vlcPlayer != null) {
                if (adsActive) {
                    // The hide-and-pause steps are queued on the view's own message queue, so they
                    // run on the UI thread after any pending layout work.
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
                    adsPlayerView.setVisibility(View.GONE);
                    adsDummyView.setVisibility(View.GONE);
                    playerView.setVisibility(View.GONE);
                    vlcPlayer.setVisibility(View.VISIBLE);
                    vlcPlayer.hideShowPlayer(false);
                    vlcPlayer.start();
                    vlcPlayer.enableVolume();
                }
            }
            // hideControl runs whether the ad started or ended.
            vlcPlayer.hideControl();
        }
    }

    @Override
    public void onAdError(String reason) {
        // On an ad failure the dummy view is shown and the VLC view is hidden, whichever engine is
        // selected.
        findViewById(R.id.dummyView).setVisibility(View.VISIBLE);
        findViewById(R.id.vlc_player).setVisibility(View.GONE);
        Log.e("StandaloneActivity", "onAdError: " + reason.toString());
    }

    /**
     * In ExoPlayer mode the work is handed to playExoMedia. In VLC mode the VLC view is shown with
     * volume enabled before the source is set, and the VLC onStarted callback is what schedules
     * the ad.
     */
    public void playMedia() {
        if (useExoPlayer()) {
            // exo player selected
            if (channelUrl != null && !channelUrl.isEmpty()) {
                playExoMedia(channelUrl);
            }

        } else {
            // vlc player
            playerView.setVisibility(View.GONE);
            vlcPlayer.setVisibility(View.VISIBLE);
            vlcPlayer.enableVolume();
            if (channelUrl != null && !channelUrl.isEmpty()) {
                Log.e("StandaloneActivity", "playMedia in VLC player: " + channelUrl);
                if (vlcPlayer != null) {
                    // setSource runs on the UI thread; of the listener callbacks only onStarted
                    // carries logic.
                    runOnUiThread(() -> vlcPlayer.setSource(Uri.parse(channelUrl), null, new VLCPlayer.VlcEventChangeListener() {
                        @Override
                        public void onStarted() {
                            scheduleAds("VLC");
                        }

                        @Override
                        public void onVOut() {

                        }

                        @Override
                        public void onStopped() {

                        }

                        @Override
                        public void onSwitchPlayer() {

                        }

                        @Override
                        public void onPlaying(Object... object) {

                        }

                        @Override
                        public void onEndReached() {

                        }

                        @Override
                        public void onExit() {

                        }

                        @Override
                        public void TotalTime(String time, long totalTimeInMilli) {

                        }

                        @Override
                        public void RunningTime(String time, long runningTimeInMilli) {

                        }
                    }));
                }
            }
        }
    }

    /**
     * Needs a player built by initExoPlayer and only logs otherwise. A media item is built from
     * the parsed URI, with a value derived from that URI passed to t, and handed to the player;
     * the player is then prepared with playerListener and the view is refreshed.
     */
    public final void playExoMedia(String videoUrl) {
        if (player != null) {
            player.E(true);
            Uri uri = Uri.parse(videoUrl);
            String extension = k.h.a.a.r2.p0.F(k.h.a.a.r2.p0.m0(uri, null));
            a1.c metadataBuilder = new a1.c();
            metadataBuilder.x(uri);

            b1.b clipped = new b1.b();
            clipped.b("com.example.streamapp");
            metadataBuilder.s(clipped.a());
            metadataBuilder.t(extension);

            player.i0(metadataBuilder.a(), true);
            player.f();
            player.v(playerListener);
            player.d1(1.0f);
            playerView.w();
        } else {
            Log.e("StandaloneActivity", "buildMediaSource");
        }
    }

    /**
     * Only the state callback O and the error callback r carry logic. Every other override except
     * w forwards its arguments unchanged to a static method of m1.
     */
    public l1.b playerListener = new l1.b() {
        @Override
        public void O(boolean playWhenReady, int playbackState) {
            playerView.w();
            // Only states 2 and 3 are handled; any other state leaves the progress bar as it is.
            switch (playbackState) {
                case 2:
                    // buffering
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    // ready
                    if (player != null && playWhenReady) {
                        progressBar.setVisibility(View.GONE);
                    }

                    // This runs on every ready state while playWhenReady is true, but the
                    // adsScheduled flag in scheduleAds keeps the ad timer to one post.
                    if (playWhenReady) {
                        scheduleAds("EXO");
                    }

                    break;
            }
        }

        // The three checked error causes get the same handling, E(true) and then f(); any other
        // cause is only logged before the view refresh.
        @Override
        public void r(p0 error) {
            Log.e("StandaloneActivity", "onPlayerError: " + error.getMessage());
            if (error.getCause() instanceof k.h.a.a.m2.l_2) {
                player.E(true);
                player.f();
            }
            if (error.getCause() instanceof b0.c) {
                player.E(true);
                player.f();
            }
            if (error.getCause() instanceof b0.e_2) {
                player.E(true);
                player.f();
            }
            playerView.w();
        }

        @Override
        public void C(boolean b) {
            m1.q(this, b);
        }

        @Override
        public void M(boolean b) {
            m1.c(this, b);
        }

        @Override
        public void X(boolean b, int i) {
            m1.h(this, b, i);
        }

        @Override
        public void g(j1 parameters) {
            m1.i(this, parameters);
        }

        @Override
        public void i(int i) {
            m1.k(this, i);
        }

        @Override
        public void x(int i) {
            m1.j(this, i);
        }

        @Override
        public void t(boolean b) {
            m1.d(this, b);
        }

        @Override
        public void u() {
            m1.p(this);
        }

        @Override
        public void n(int i) {
            m1.n(this, i);
        }

        @Override
        public void v0(int i) {
            m1.o(this, i);
        }

        @Override
        public void d0(boolean b) {
            m1.e(this, b);
        }

        @Override
        public void U(a1 mediaItem, int i) {
            m1.g(this, mediaItem, i);
        }

        @Override
        public void o(List list) {
            m1.r(this, list);
        }

        @Override
        public void Y(v0 trackGroups, l_2 trackSelections) {
            m1.u(this, trackGroups, trackSelections);
        }

        @Override
        public void l(boolean b) {
            m1.f(this, b);
        }

        @Override
        public void c0(boolean b) {
            m1.b(this, b);
        }

        // The body is empty, so unlike its sibling overrides this one does not forward to m1.
        @Override
        public void w(y1 timeline, int i) {
        }

        @Override
        public void R(y1 timeline, Object manifest, int i) {
            m1.t(this, timeline, manifest, i);
        }

        @Override
        public void I(l1 source, l1.c events) {
            m1.a(this, source, events);
        }
    };

    /**
     * Any selected player name containing "ExoPlayer" picks ExoPlayer; any other name picks VLC.
     */
    public boolean useExoPlayer() {
        return MyApplication.Companion.isConnected().getAppSettings().getSelectedPlayer().contains("ExoPlayer");
    }

    /**
     * Exact negation of useExoPlayer, so exactly one of the two is true for a given setting.
     */
    public boolean useVlcPlayer() {
        return !MyApplication.Companion.isConnected().getAppSettings().getSelectedPlayer().contains("ExoPlayer");
    }

    /**
     * The three views are looked up on every call, so later code uses the views of the current
     * layout.
     */
    private void initializePlayer() {
        vlcPlayer = findViewById(R.id.vlc_player);
        playerView = findViewById(R.id.playerView);
        progressBar = findViewById(R.id.progress_for_player);
        if (useExoPlayer()) {
            progressBar.setVisibility(View.VISIBLE);
            // exo player selected
            initExoPlayer();
            // The ads manager is created and registered once per activity instance in ExoPlayer
            // mode.
            if (adsManager == null) {
                adsManager = new p_2(this, this);
                adsManager.d();
            }
        } else {
            progressBar.setVisibility(View.GONE);
            //vlc player selected
            vlcPlayer.initPlayer(vlcPlayer, null, true);
            vlcPlayer.setLiveContent(true);
            playMedia();
        }
    }

    /**
     * Setting player to null is what lets initExoPlayer build a new instance on its next call.
     */
    public final void releasePlayer() {
        if (player != null) {
            player.U0();
            player = null;
        }
    }

    /**
     * The player is built only when player is null: a track selector with default parameters, a
     * renderers factory and a bandwidth meter from AppConstants, a source factory tied to
     * playerView, and then the builder; playMedia starts the stream. The wake lock and screen
     * flags are renewed on every call.
     */
    public void initExoPlayer() {
        playerView.setVisibility(View.VISIBLE);
        vlcPlayer.setVisibility(View.GONE);
        if (player == null) {
            playerView.setBackgroundColor(Color.BLACK);
            trackSelector = new k.h.a.a.o2.f_2(this);
            trackSelectorParameters = new k.h.a.a.o2.f_2.e_2(this).a();
            trackSelector.J(trackSelectorParameters);

            u1 renderer = AppConstants.createRenderersFactory(this, true);
            bandwidthMeter = AppConstants.createBandwidthMeter(this);
            t_2 sourceFactory = new t_2(bandwidthMeter);
            sourceFactory.f(playerView);
            mediaSourceFactory = sourceFactory;

            w1.b playerBuilder = new w1.b(this, renderer);
            playerBuilder.x(mediaSourceFactory);
            playerBuilder.y(trackSelector);
            player = playerBuilder.w();
            playerView.setPlayer(player);
            playerView.w();
            playMedia();
        }
        acquireWakeLock();
        keepScreenAwake();
    }

    /**
     * Takes a partial, non-reference-counted wake lock with a 60000 ms timeout, so the system
     * drops it after one minute. Each call replaces the field with a new lock, and errors are
     * swallowed.
     */
    public final void acquireWakeLock() {
        try {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (powerManager != null) {
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "My :Tag");
                wakeLock.setReferenceCounted(false);
                wakeLock.acquire(60000);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The counter is static on AdsHelper, so it is shared by every instance of this activity. It
     * increases even when ads are disabled. Counts 1, 5, 10 and 15 lead to a request, while 2 to 4
     * and 6 to 9 only log.
     */
    public final void showVastAds() {
        Log.e("StandaloneActivity", "handleVastAdsNew: called");
        AdsHelper.adRequestCount++;
        // ads are requested on the first call and on every fifth one after it
        if ((AdsHelper.adRequestCount == 1 || AdsHelper.adRequestCount % 5 == 0)) {
            if (AppState.adsDisabled) {
                return;
            }
            try {
                // A request is made only when a helper exists and the config has non-empty ads
                // config; the tags and app identity come from the appConfig snapshot.
                if (adsHelper != null && appConfig != null && !TextUtil.isEmpty(appConfig.getAdsConfig())) {
                    String vastTag = appConfig.getVastTag();
                    String companionAdTag = appConfig.getCompanionAdTag();
                    String appId = appConfig.getAppId();
                    String appName = appConfig.getAppName();

                    adsHelper.requestAds(vastTag, companionAdTag, appId, appName, AppState.adsDisabled,
                            "false", "true", false);
                }
            } catch (Exception e) {
                // A failing request is only printed, so playback continues without the ad.
                e.printStackTrace();
            }
        } else {
            Log.e("StandaloneActivity", "handleVastAdsNew ...else.. ");
        }
    }
}
