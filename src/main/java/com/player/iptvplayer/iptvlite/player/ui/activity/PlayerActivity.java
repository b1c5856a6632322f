/*
 * Plays one movie, trailer or series episode from the launching Intent in either an ExoPlayer view
 * with a custom control bar or a VLCPlayer view, chosen by the user's per-type player preference.
 * onCreate builds that player, loads connection info off the main thread, then turns the item into
 * streamUrl and calls playUrl or playWithVlc. The first start of playback arms a five-second timer
 * that locks the controls and requests VAST ads; ad callbacks pause and hide the main player,
 * later restore it and schedule the next ad at a quarter of the media length. A finished episode
 * marks the next one watched and relaunches the activity with it.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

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
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import base.BaseActivity;

import com.fof.android.vlcplayer.VLCPlayer;
import com.fof.android.vlcplayer.common.OnSwipeTouchListener;
import com.gms.ads.vsdk.AdsPlayerVast;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.audio.AudioCapabilitiesReceiver;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.EpisodeDetail;
import com.player.iptvplayer.iptvlite.player.ui.model.MovieInfo;
import com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesInfo;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;
import com.player.iptvplayer.iptvlite.player.ui.model.WatchModel;

import com.purple.iptv.lite.R;

import events.FavouriteChangedEvent;

import io.reactivex.Observable;

import gestures.DeviceControl;
import gestures.DeviceSettings;
import gestures.GestureCallback;
import gestures.GestureOverlay;
import gestures.LevelRange;

import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import androidx.annotation.Nullable;

import navigation.AppNavigator;

import org.jetbrains.annotations.NotNull;

import ge.AppPreferences;

import app.player.Logger;
import app.player.PlayerUtils;

import z6.g_2;

/**
 * Implements several listener interfaces, but many of those callbacks here are empty: ExoPlayer
 * events are handled by the inner ExoEventListener, and seek-bar drags by seekChangeListener
 * rather than the activity's own seek-bar methods.
 */
public class PlayerActivity extends BaseActivity implements Player.Listener,
        View.OnClickListener,
        PlayerControlView.VisibilityListener,
        MediaPlayer.OnPreparedListener,
        SeekBar.OnSeekBarChangeListener,
        AudioCapabilitiesReceiver.Listener, AdsPlayerVast.OnPlayerEventChangeListener {

    public String logTag = getClass().getSimpleName();
    /**
     * Used as the delay of each ad-countdown tick and each progress refresh, and as the divisor
     * that turns milliseconds into seconds in formatTimeMs.
     */
    public static final int ONE_SECOND_MS = 1000;
    /**
     * Step used by rewind and fastForward; 10000 ms moves the position ten seconds either way
     * before clamping.
     */
    public static final int SEEK_STEP_MS = 10000;
    public static final int SEEK_INTERVAL_MS = 10000;

    /**
     * These three labels must match the entries added to aspectRatioModes, because
     * cycleAspectRatio shows the label on screen and switches on it to pick the ExoPlayer resize
     * mode.
     */
    public static final String ASPECT_FIT = "FIT";
    public static final String ASPECT_FILL = "FILL";
    public static final String ASPECT_ZOOM = "ZOOM";

    public Context context;

    /**
     * Static, so the value survives into the new instance that openNextEpisode starts;
     * scheduleAdsInit reads it to decide when the next ad is due.
     */
    public static long lastTotalTimeMs = -1L; // ms ki value, n mil jaye tab tak -1
    /**
     * Holds the duration in milliseconds as a decimal string, not the formatted clock text.
     */
    public static String lastTotalTimeText = "";
    /**
     * Decimal milliseconds of the last positive running time; onResume parses it to move VLC back
     * two seconds, so "95000" leads to a seek to 93000.
     */
    public static String lastRunningTimeText = "";
    /**
     * Both are static, so the chosen mode and its index carry over to the next launch of this
     * activity; aspectRatioIndex is a position in aspectRatioModes.
     */
    public static String aspectRatioMode = "FIT";
    public static int aspectRatioIndex = 0;
    /**
     * The "REQ_FOR_" extra; "Movie" (case ignored) makes isExoSelected and isVlcSelected read the
     * movie player preference, and any other value reads the series preference.
     */
    public String requestSource = "";
    /**
     * Filled by the background task in onCreate and used by AppNavigator.buildStreamUrl for server
     * items and for the next episode.
     */
    public ConnectionInfoModel connectionInfo;
    /**
     * One of VodModel, MovieInfo, SeriesInfo or EpisodeDetail in the shown code; its type decides
     * how streamUrl is built and whether the end of playback moves on to another episode.
     */
    public BaseModel playingItem;
    public AdsPlayerVast adsPlayer;

    public StyledPlayerView adsPlayerView;
    public View adsDummyView;

    public StyledPlayerView playerView;
    public VLCPlayer vlcPlayer;
    public SimpleExoPlayer exoPlayer;

    public DefaultTrackSelector trackSelector;
    public DefaultTrackSelector.Parameters trackSelectorParams;
    public DataSource.Factory dataSourceFactory;
    public MediaSourceFactory mediaSourceFactory;
    public TrackGroupArray trackGroups;
    public AppPreferences prefs;
    public PowerManager.WakeLock wakeLock;
    /**
     * True when the VLC player was chosen in onCreate; the title is then written to the VLC view's
     * name field instead of mediaNameText.
     */
    public boolean vlcMode=false;
    /**
     * Keeps a second subtitle dialog from opening while one is shown; cleared by
     * onSubtitleDialogDismissed.
     */
    public boolean subtitleDialogOpen;

    /**
     * Created while the activity is constructed on the main thread, so progressUpdater, which
     * reposts itself here, runs on the main thread and may touch views.
     */
    public final Handler controlHandler = new Handler(); // controller ke liye
    /**
     * Backs the gesture overlay: gestureListener forwards its volume and brightness calls here, so
     * swipes change the music stream volume and this window's brightness.
     */
    public DeviceControl deviceControl = new DeviceControl() {
        @NotNull
        @Override
        public LevelRange getVolumeRange() {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

            float min, max, current;

            // The minimum stream volume can only be queried from Android P; older releases use 0.
            // Without an AudioManager all three levels are 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                min = (am != null) ? am.getStreamMinVolume(AudioManager.STREAM_MUSIC) : 0f;
            } else {
                min = 0f;
            }

            max = (am != null) ? am.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : 0f;
            current = (am != null) ? am.getStreamVolume(AudioManager.STREAM_MUSIC) : 0f;

            return new LevelRange(min, max, current);
        }

        @NotNull
        @Override
        public LevelRange getBrightnessRange() {
            // Brightness is reported as a fraction between 0 and 1 of the window's setting.
            return new LevelRange(0, 1, DeviceSettings.getBrightness(PlayerActivity.this));
        }

        @Override
        public void setBrightness(float v) {
            DeviceSettings.setBrightness(v, PlayerActivity.this);
        }

        @Override
        public void setVolume(float v) {
            AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (manager != null) {
                // The float level is truncated, so a gesture value of 7.9 sets volume step 7.
                manager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) v, AudioManager.FLAG_VIBRATE);
            }

        }
    };

    /**
     * The custom Exo control bar; its visibility is the shown/hidden state read by toggleControls,
     * showControls and onBackPressed.
     */
    public FrameLayout controlsFrame;

    public AppCompatImageView playPauseButton;
    public AppCompatImageView backButton;
    public AppCompatImageView rewindButton, fastForwardButton;
    public AppCompatImageView audioTrackButton;
    public AppCompatTextView mediaNameText;
    public AppCompatTextView seekPositionText;
    public AppCompatTextView seekDurationText;
    public AppCompatSeekBar seekBar;
    /**
     * Created only in initExoPlayer, so it is null in VLC mode; seekChangeListener uses it to
     * debounce timeUpdater.
     */
    public Handler seekHandler;

    /**
     * Touch surface over the Exo view; it receives swipeListener, whose single tap toggles the
     * control bar.
     */
    public View dummyView;
    public AudioCapabilitiesReceiver audioCapsReceiver;
    /**
     * When true, back leaves at once; otherwise onBackPressed asks for confirmation through
     * showExitDialog.
     */
    public boolean finishAllowed = false;
    public boolean launched = false;
    /**
     * Empty means nothing playable was found, and onPostExecute then finishes the activity; the
     * value is reused by error retries, the audio-capability rebuild and episode advance.
     */
    public String streamUrl = "";
    public AppCompatImageView subtitleButton;
    public AppCompatImageView aspectButton;
    public AppCompatTextView aspectText;
    public Handler hideAspectHandler = new Handler();
    public java.util.ArrayList<String> aspectRatioModes = new java.util.ArrayList<>();
    /**
     * Hides the aspect label; scheduleAspectHide posts it two seconds after each change, and
     * releasePlayer removes any pending run.
     */
    public Runnable hideAspectRunnable = new Runnable() {
        @Override
        public void run() {
            aspectText.setVisibility(View.GONE);
        }
    };
    /**
     * Set whenever switchPlayerForAd resumes the main player after an ad, in both the Exo and VLC
     * branches.
     */
    public boolean resumedFromAd = false;

    /**
     * Read once when the activity is constructed; loadVastAds requests no ad when it or its app
     * mode is null.
     */
    public RemoteConfigModel remoteConfig = MyApplication.Companion.getRemoteConfig();
    public AppCompatTextView adsTimerText;
    public com.player.iptvplayer.iptvlite.player.views.CircularProgressBar adsProgressBar;
    public View adsTimerView;
    /**
     * Countdown state for the ad timer; each tick takes one second and 25 progress points, so 5
     * seconds pair with 100, 75, 50, 25 and 0.
     */
    public int countdownSeconds = 5;
    public int countdownProgress = 100;
    /**
     * Only one ad timer is pending at a time: scheduleAdsInit disposes the previous one before
     * creating another, and onDestroy disposes the last.
     */
    public io.reactivex.disposables.Disposable timerDisposable;
    /**
     * Built only in VLC mode, over the VLC player's info layout.
     */
    public GestureOverlay gestureOverlay = null;

    @Override
    @SuppressLint({"StaticFieldLeak", "ClickableViewAccessibility"})
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        this.setContentView(R.layout.exo_player_view);
        context = this;
        prefs = new AppPreferences(this);
        adsPlayerView = (StyledPlayerView) this.findViewById(R.id.adsPlayerView);
        adsDummyView = (View) findViewById(R.id.dummyView);
        adsTimerText = findViewById(R.id.txtWatchedPercentages);
        adsProgressBar = findViewById(R.id.circularProgressBar);
        adsTimerView = findViewById(R.id.flAdsTimer);
        playerView = (StyledPlayerView) this.findViewById(R.id.playerView);
        vlcPlayer = this.findViewById(R.id.vlc_player);
        dummyView = this.findViewById(R.id.dummy_view);
        controlsFrame = (FrameLayout) this.findViewById(R.id.mControlsFrame);
        // The item to play and the request source both come from the Intent; openNextEpisode fills
        // the same two extras when it relaunches.
        playingItem = (BaseModel) this.getIntent().getParcelableExtra("playerDetail");
        requestSource = this.getIntent().getStringExtra("REQ_FOR_");
        // Registered here and unregistered in onDestroy; changes arrive in
        // onAudioCapabilitiesChanged, which rebuilds ExoPlayer.
        audioCapsReceiver = new AudioCapabilitiesReceiver(this, this);
        audioCapsReceiver.register();

        // The ad player is created and given its views and this activity as event listener before
        // either main player is set up, so its callbacks find both in place.
        adsPlayer = new AdsPlayerVast();
        String app_name = this.context.getResources().getString(R.string.app_name);
        if (adsPlayer != null)
            adsPlayer.initListener(adsPlayerView, this, app_name, "17.0.1", this.context.getPackageName(), adsDummyView, this);
        // isVlcSelected is the exact negation of isExoSelected, so exactly one of these two
        // branches runs and the later isVlcSelected block pairs with the else branch.
        if (isExoSelected()) {
            this.initExoPlayer();
            vlcMode=false;
            vlcPlayer.setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
            dummyView.setVisibility(View.VISIBLE);
            dummyView.setOnTouchListener(swipeListener);
            this.acquireWakeLock();
            setupWindowFlags();
            // The list is rebuilt in FIT, FILL, ZOOM order so aspectRatioIndex keeps pointing at
            // the same modes; in VLC mode it stays empty.
            if (!aspectRatioModes.isEmpty())
                aspectRatioModes.clear();
            aspectRatioModes.add(ASPECT_FIT);
            aspectRatioModes.add(ASPECT_FILL);
            aspectRatioModes.add(ASPECT_ZOOM);
        } else {
            vlcMode=true;
            vlcPlayer.hideControl();
            this.initVlcPlayer();
        }
        if (isVlcSelected()) {

            playerView.setVisibility(View.GONE);
            gestureOverlay = new GestureOverlay(gestureListener,vlcPlayer.rl_info_vlc_player);
        }

        // The database read runs on a pool thread; onPostExecute runs on the main thread only
        // after onCreate returns, so the views looked up further down in onCreate are already
        // assigned when it uses them.
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {


                connectionInfo = AppDatabase.getInstance(PlayerActivity.this).playlistDao().getConnection();

                return null;
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Each item type builds streamUrl differently; an item of any other type leaves it
                // empty, which ends the activity below.
                if (playingItem instanceof VodModel) {


                    VodModel vodModel = (VodModel) playingItem;

                    if (vlcMode)
                        vlcPlayer.getMediaNameTextView().setText("" + vodModel.getName());
                    else
                        mediaNameText.setText("" + vodModel.getName());

                        // An id that starts with "http" (case ignored) is played as given. Every
                        // other id is turned into a server URL from the latest connection info, as
                        // a "movie".
                        if (vodModel.getStream_id().regionMatches(true, 0, "http", 0, 4))
                            streamUrl = vodModel.getStream_id();
                        else
                            streamUrl = AppNavigator.buildStreamUrl(PlayerActivity.this, connectionInfo, "movie", vodModel.getStream_id(), vodModel.getContainer_extension());


                } else if (playingItem instanceof MovieInfo) {


                    MovieInfo vodModel = (MovieInfo) playingItem;

                    if (vlcMode)
                        vlcPlayer.getMediaNameTextView().setText("" + vodModel.getName());
                    else
                        mediaNameText.setText("" + vodModel.getName());

                            streamUrl="https://www.youtube.com/watch?v="+vodModel.getYoutubeTrailer();


                } else if (playingItem instanceof SeriesInfo) {
                    SeriesInfo vodModel = (SeriesInfo) playingItem;

                    if (vlcMode)
                        vlcPlayer.getMediaNameTextView().setText("" + vodModel.getName());
                    else
                        mediaNameText.setText("" + vodModel.getName());

                    Log.e(logTag, "from series : "+vodModel.getYoutubeTrailer() );
                            streamUrl="https://www.youtube.com/watch?v="+vodModel.getYoutubeTrailer();


                } else if (playingItem instanceof EpisodeDetail) {
                    // Episodes follow the same rule as VodModel: an id beginning with "http" (case
                    // ignored) is played as given, anything else becomes a "series" server URL.
                    EpisodeDetail vodModel = (EpisodeDetail) playingItem;

                    if (vlcMode)
                        vlcPlayer.getMediaNameTextView().setText("" + vodModel.getTitle());
                    else
                        mediaNameText.setText("" + vodModel.getTitle());

                    if (vodModel.getId().regionMatches(true, 0, "http", 0, 4))
                        streamUrl = vodModel.getId();
                    else
                        streamUrl = AppNavigator.buildStreamUrl(PlayerActivity.this, connectionInfo, "series", vodModel.getId(), vodModel.getContainerExtension());


                }
                // Nothing to play, so the activity closes without showing an error.
                if (streamUrl.isEmpty()) {

                    finish();

                }  else {
                    // The Exo path is chosen by the player view's visibility set earlier in
                    // onCreate; playUrl handles trailer URLs itself, while the VLC path below
                    // handles them here.
                    if (playerView.getVisibility() == View.VISIBLE)
                        playUrl(streamUrl);

                    else if (streamUrl.contains("https://www.youtube.com/watch?v=")) {
                        z6.e_2 extractor = new z6.e_2(context) {
                            @Override
                            public void i(SparseArray<g_2> ytFiles, z6.d_2 vMeta) {
                                // A null result means the video cannot be played, so a toast is
                                // shown and the activity closes.
                                if (ytFiles == null) {
                                    Logger.showToast(context, PlayerActivity.this.getResources().getString(R.string.error_message_video_not_available));

                                    finish();
                                    return;
                                }

                                String downloadUrl = "";

                                // SparseArray walks its keys in ascending order and each non-empty
                                // c() overwrites the last, so the entry with the highest key that
                                // has a value wins; with keys 18, 22 and 140, where only 140 is
                                // empty, entry 22 is played.
                                for (int i = 0; i < ytFiles.size(); i++) {
                                    g_2 ytFile = ytFiles.get(ytFiles.keyAt(i));

                                    String url = ytFile.c();
                                    if (url != null && !url.isEmpty()){
                                        downloadUrl = ytFile.c();
                                    }

                                }


                                if (downloadUrl.isEmpty()) {
                                    Logger.showToast(context, PlayerActivity.this.getResources().getString(R.string.error_message_video_not_available));

                                    finish();
                                } else {
                                    playWithVlc(downloadUrl);
                                }
                            }
                        };

                        extractor.g(streamUrl, true, true);
                    }
                    else
                        playWithVlc(streamUrl);
                }

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


        // The control buttons are wired after the background task is started; seekBar gets
        // seekChangeListener rather than this activity's own empty seek-bar methods.
        backButton = this.findViewById(R.id.btn_back_exo);
        backButton.setOnClickListener(this);
        playPauseButton = (AppCompatImageView) this.findViewById(R.id.btn_playPause_exo);
        playPauseButton.setOnClickListener(this);
        rewindButton = (AppCompatImageView) this.findViewById(R.id.btn_rewind_exo);
        rewindButton.setOnClickListener(this);
        fastForwardButton = (AppCompatImageView) this.findViewById(R.id.btn_fastForward_exo);
        fastForwardButton.setOnClickListener(this);
        aspectText=findViewById(R.id.text_aspect_exo);
        aspectButton = (AppCompatImageView) this.findViewById(R.id.btn_aspect_exo);
        aspectButton.setOnClickListener(this);
        subtitleButton = (AppCompatImageView) this.findViewById(R.id.btn_subtitle_track_exo);
        subtitleButton.setOnClickListener(this);
        audioTrackButton = (AppCompatImageView) this.findViewById(R.id.btn_audio_track_exo);
        audioTrackButton.setOnClickListener(this);
        seekBar = (AppCompatSeekBar) this.findViewById(R.id.seeker_exo);
        seekBar.setOnSeekBarChangeListener(this.seekChangeListener);



        mediaNameText = (AppCompatTextView) this.findViewById(R.id.text_media_name_exo);
        seekPositionText = (AppCompatTextView) this.findViewById(R.id.seek_position_exo);
        seekDurationText = (AppCompatTextView) this.findViewById(R.id.seek_duration_exo);
        // The control bar starts hidden and is shown only by taps on dummyView, key presses or
        // showControls.
        controlsFrame.setVisibility(View.GONE);
        subtitleButton.setVisibility(View.VISIBLE);
        disableTouchListener();

    }


    /**
     * Does nothing while a player exists; releasePlayer sets exoPlayer to null, which lets
     * onAudioCapabilitiesChanged rebuild the whole pipeline through here.
     */
    public final void initExoPlayer() {
        if (this.exoPlayer == null) {
            playerView.setBackgroundColor(Color.BLACK);
            this.trackSelector = new DefaultTrackSelector(this);
            this.trackSelectorParams = new DefaultTrackSelector.ParametersBuilder(/* context= */ this).build();
            this.trackSelector.setParameters(trackSelectorParams);
            RenderersFactory renderersFactory = PlayerUtils.createRenderersFactory(this, true);
            dataSourceFactory = PlayerUtils.getDataSourceFactory(this);
            this.trackGroups = null;
            // The media source factory gets playerView as ad view provider and uses the data
            // source factory from PlayerUtils for every stream.
            this.mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory).setAdViewProvider(playerView);
            this.exoPlayer = (new SimpleExoPlayer.Builder(this, renderersFactory)).setMediaSourceFactory(mediaSourceFactory).setTrackSelector(this.trackSelector).build();
            // Passing true lets ExoPlayer manage audio focus itself, pausing on focus loss.
            this.exoPlayer.setAudioAttributes(AudioAttributes.DEFAULT, true);
            this.exoPlayer.addListener(new ExoEventListener());
            this.playerView.setPlayer(this.exoPlayer);
            // seekHandler exists only once ExoPlayer is built, which is why VLC mode never reaches
            // seekChangeListener's handler calls.
            seekHandler = new Handler();
        }
    }

    /**
     * A preference string containing "ExoPlayer" selects ExoPlayer; the movie preference applies
     * only when requestSource is "Movie", every other source reads the series preference.
     */
    public boolean isExoSelected() {
        if (requestSource.equalsIgnoreCase("Movie")) {
            return MyApplication.Companion.getInstance().getPrefManager().getPlayerForMovie().contains("ExoPlayer");
        }
        return MyApplication.Companion.getInstance().getPrefManager().getPlayerForSeries().contains("ExoPlayer");
    }

    public boolean isVlcSelected() {
        if (requestSource.equalsIgnoreCase("Movie")) {
            return !MyApplication.Companion.getInstance().getPrefManager().getPlayerForMovie().contains("ExoPlayer");
        }
        return !MyApplication.Companion.getInstance().getPrefManager().getPlayerForSeries().contains("ExoPlayer");
    }

    /**
     * From Android 8.1 the activity API turns the screen on and the window keeps it on; older
     * releases use window flags that also dismiss the keyguard and show over the lock screen. Any
     * exception is ignored, leaving the window as it was.
     */
    public final void setupWindowFlags() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setTurnScreenOn(true);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                getWindow().addFlags(                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON

                );
            }
        } catch (Exception e) {
        }
    }


    /**
     * Looks the view up again if needed, hides the Exo view and starts the VLC player as non-live
     * content; the stream itself is set later by playWithVlc.
     */
    public final void initVlcPlayer() {

        if (vlcPlayer == null) {
            vlcPlayer = findViewById(R.id.vlc_player);
        }
        playerView.setVisibility(View.GONE);
        vlcPlayer.setLiveContent(false);
        vlcPlayer.setVisibility(View.VISIBLE);

                vlcPlayer.initPlayer(vlcPlayer, null,true);

    }

    /**
     * Cancels the pending first-ad start and any ad timer before releasing ExoPlayer, the wake
     * lock, the ad player, VLC and the audio receiver, so no timer fires into released players.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        exitHandler.removeCallbacks(exitRunnable);
        if (timerDisposable != null) timerDisposable.dispose();
        if (this.exoPlayer != null) {
            releasePlayer();
        }
        if (wakeLock != null)
            wakeLock.release();

        if (adsPlayer != null)
            adsPlayer.onDestroy();

        if (vlcPlayer != null)
            vlcPlayer.release();

        if (audioCapsReceiver != null)
            audioCapsReceiver.unregister();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // handle all UI clicks
        switch (v.getId()) {
            case R.id.btn_playPause_exo:
                if (exoPlayer == null) return;
                togglePlayPause();
                break;

            case R.id.btn_aspect_exo:
                cycleAspectRatio();
                break;

            case R.id.btn_rewind_exo:
                rewind();
                break;

            case R.id.btn_fastForward_exo:
                fastForward();
                break;

            case R.id.btn_subtitle_track_exo:
                // A second dialog is refused while one is open, and nothing opens when
                // SubtitleDialogs.hasContent reports nothing for the current track selector; the
                // flag is cleared by the dismiss callback.
                if (!subtitleDialogOpen && SubtitleDialogs.hasContent(trackSelector)) {
                    subtitleDialogOpen = true;
                    SubtitleDialogs.create(trackSelector, di -> onSubtitleDialogDismissed(di)).show(getSupportFragmentManager(), /* tag= */ null);
                }
                scheduleHideControls();
                break;


            case R.id.btn_back_exo:
                showExitDialog();
                break;
            default:
                break;
        }
    }


    /**
     * Full-screen confirmation: "yes" dismisses the dialog and finishes the activity, "no" only
     * dismisses it.
     */
    public void showExitDialog() {
        Dialog dialog = new Dialog(PlayerActivity.this, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_exit);
        AppCompatTextView txtMessage, btnYes, btnNo;
        txtMessage = dialog.findViewById(R.id.text_exit);
        btnYes = dialog.findViewById(R.id.btn_yes);
        btnNo = dialog.findViewById(R.id.btn_no);
        txtMessage.setText(getResources().getString(R.string.dialog_are_you_sure_want_to_exit_player));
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
                PlayerActivity.this.finish();
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        if (exoPlayer != null && controlsFrame.getVisibility() == View.VISIBLE) {
            controlsFrame.setVisibility(View.GONE);
        } else if (exoPlayer != null && finishAllowed) {
            super.onBackPressed();
        } else if (vlcPlayer != null && finishAllowed) {
            super.onBackPressed();
        } else {
            showExitDialog();
        }
    }


    private void onSubtitleDialogDismissed(DialogInterface dialogInterface) {
        subtitleDialogOpen = false;
    }

    @Override
    public void onAdBufferingOrProgress(boolean isPause) {
        switchPlayerForAd(isPause);
        findViewById(R.id.dummyView).setVisibility(View.VISIBLE);
    }

    /**
     * Only a positive total is kept, so an unknown or zero duration leaves lastTotalTimeMs at its
     * last value and the ad timer keeps polling.
     */
    public void onTotalTimeUpdated(String runTimeMinutes, long totalTime, boolean isIJK) {
        if (totalTime > 0) {
            lastTotalTimeMs = totalTime;
            lastTotalTimeText = String.valueOf(totalTime);
        }

    }


    // Counts every change of the displayed playback time in the stored watched duration
    public void onRunningTimeUpdated(String inminutes, long inmili, boolean isvlc) {
        // Only positive times count. The first call, with lastTimeText empty, always adds one;
        // later calls add one only when the text differs, case ignored, so "00:05", "00:05",
        // "00:06" raise the stored duration by 2.
        if (inmili > 0) {
            if (!lastTimeText.isEmpty()) {
                if (!lastTimeText.equalsIgnoreCase(inminutes)) {
                    lastTimeText = inminutes;
                    Log.e(logTag, "handleCurrentTime: ------------------:");
                    Log.e(logTag, "handleCurrentTime: inminutes:" + inminutes);
                    Log.e(logTag, "handleCurrentTime: inmili:" + inmili);
                    Log.e(logTag, "handleCurrentTime: isvlc:" + isvlc);
                    int duration = prefs.getWatchedDuration();
                    Log.e(logTag, "handleCurrentTime: dur:" + duration);
                    int nextDuration = duration + 1;
                    Log.e(logTag, "handleCurrentTime: dur+1:" + nextDuration);
                    prefs.setWatchedDuration(nextDuration);
                } else {
                    Log.e(logTag, "handleCurrentTime: ------------------:");
                    Log.e(logTag, "handleCurrentTime: previouslyStoredTime is matched with current:" + inminutes
                            + "--- previouslyStoredTime:" + lastTimeText);
                }
            } else {
                lastTimeText = inminutes;
                Log.e(logTag, "handleCurrentTime: ------------------:");
                Log.e(logTag, "handleCurrentTime: inminutes:" + inminutes);
                Log.e(logTag, "handleCurrentTime: inmili:" + inmili);
                Log.e(logTag, "handleCurrentTime: isvlc:" + isvlc);
                int duration = prefs.getWatchedDuration();
                Log.e(logTag, "handleCurrentTime: dur:" + duration);
                int nextDuration = duration + 1;
                Log.e(logTag, "handleCurrentTime: dur+1:" + nextDuration);
                prefs.setWatchedDuration(nextDuration);
                Log.e(logTag, "handleCurrentTime: ------------------:");
            }
            // The raw milliseconds are kept for onResume's two-second seek back in VLC.
            lastRunningTimeText = String.valueOf(inmili);
        }
    }

    /**
     * The last counted time text, shared by the Exo and VLC callers of onRunningTimeUpdated.
     */
    public String lastTimeText = "";
    public boolean restored = false;
    /**
     * Only single taps and the volume and brightness levels do anything; double taps and seeks are
     * ignored.
     */
    public GestureCallback gestureListener = new GestureCallback() {
        @Override
        public void onDoubleTap() {

        }

        @Override
        public void onSeekEnd() {

        }

        @Override
        public void onSeekStart() {

        }

        @Override
        public void onSeek(long value) {

        }

        @Override
        public void onSingleTap() {
            if (isVlcSelected()) {

                if (!controlsLocked) {
                    // While the volume or brightness indicator is showing, a tap is swallowed so
                    // it does not also toggle the VLC controls.
                    View llAdjustIndicatorWrapper = vlcPlayer.rl_info_vlc_player.findViewById(com.purple.iptv.lite.R.id.llAdjustIndicatorWrapper);
                    if (llAdjustIndicatorWrapper != null && llAdjustIndicatorWrapper.getVisibility() == View.VISIBLE) {
                        return;
                    }


                    vlcPlayer.toggleControls();
                }
            }

        }


        @NotNull
        @Override
        public LevelRange getVolumeRange() {
            return deviceControl.getVolumeRange();
        }

        @Override
        public void setVolume(float value) {
            deviceControl.setVolume(value);
        }


        @NotNull
        @Override
        public LevelRange getBrightnessRange() {
            return deviceControl.getBrightnessRange();
        }

        @Override
        public void setBrightness(float value) {
            deviceControl.setBrightness(value);

        }
    };

    @Override
    public void onVisibilityChange(int visibility) {
    }

    /**
     * One-shot flag: the first start of playback, from Exo's READY state or VLC's onStarted, posts
     * exitRunnable five seconds later; it stays true for the life of the activity, so later ads
     * come only from scheduleAdsInit.
     */
    public boolean playbackScheduled = false;
    public Handler exitHandler = new Handler();
    public Runnable exitRunnable = new Runnable() {
        @Override
        public void run() {
            // Controls are locked before the ad request so taps cannot open them during an ad;
            // loadVastAds clears the lock itself when no ad is requested.
            controlsLocked=true;
            loadVastAds();

        }
    };

    public final void playOnVlcOrExo(String playWith) {
        if (!playbackScheduled) {
            playbackScheduled = true;
            exitHandler.postDelayed(exitRunnable, 5000);
        } else
            Log.e(logTag, "playOnVLCOrExo: " + playbackScheduled);
    }

    /**
     * Hides the ad views, shows whichever main player was chosen, unlocks the controls and starts
     * the timer for the next ad.
     */
    @Override
    public void onAdError(String error) {
        controlsLocked=false;
        adsPlayerView.setVisibility(View.GONE);
        adsDummyView.setVisibility(View.GONE);

        if (isExoSelected()) {
            dummyView.setVisibility(View.VISIBLE);
            vlcPlayer.setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);

        } else {
            vlcPlayer.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.GONE);

        }
        scheduleAdsInit(("onAdError-->"+error));

    }

    /**
     * Same restoration as onAdError; the next ad is again timed from the known media length.
     */
    @Override
    public void onAdCompletion() {
        controlsLocked=false;

        if (isExoSelected()) {
            dummyView.setVisibility(View.VISIBLE);
            vlcPlayer.setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);

        } else {
            vlcPlayer.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.GONE);

        }
        scheduleAdsInit("onAdCompletion");
    }

    /**
     * Shows the ad dummy view and hides the VLC view as soon as the ad is loaded.
     */
    @Override
    public void onAdLoaded() {
        findViewById(R.id.dummyView).setVisibility(View.VISIBLE);
        findViewById(R.id.vlc_player).setVisibility(View.GONE);
    }


    /**
     * isPause true mutes and hides the main player for an ad, false restores it. With Exo the
     * volume goes to 0 or 1 and playWhenReady follows. With VLC the pause is posted to the view's
     * queue, while resuming shows the view, calls onResume so its start and two-second seek back
     * run, and restarts sound.
     */
    public final void switchPlayerForAd(boolean isPause) {


        if (isExoSelected()) {
            if (this.exoPlayer != null) {
                this.exoPlayer.setVolume(isPause?0:1f);
                dummyView.setVisibility(isPause?View.GONE:View.VISIBLE);
                playerView.setVisibility(isPause?View.GONE:View.VISIBLE);
                this.exoPlayer.setPlayWhenReady(!isPause);
                if (!isPause) {
                    controlsLocked=false;

                    resumedFromAd = true;
                    adsPlayerView.setVisibility(View.GONE);
                    adsDummyView.setVisibility(View.GONE);
                    vlcPlayer.setVisibility(View.GONE);
                    findViewById(R.id.dummyView).setVisibility(View.GONE);
                }
            }
        } else if (isVlcSelected()) {
            vlcPlayer = this.findViewById(R.id.vlc_player);
            if (vlcPlayer != null) {
                if (isPause) {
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
                    controlsLocked=false;
                    resumedFromAd = true;
                    adsPlayerView.setVisibility(View.GONE);
                    adsDummyView.setVisibility(View.GONE);
                    playerView.setVisibility(View.GONE);
                    findViewById(R.id.dummyView).setVisibility(View.GONE);
                    vlcPlayer.setVisibility(View.VISIBLE);

                    vlcPlayer.hideShowPlayer(false);
                    onResume();

                    vlcPlayer.start();
                    vlcPlayer.enableVolume();


                }

            }
            else{
                resumedFromAd=true;
            }
            // The VLC control bar is hidden after either branch so it does not appear over an ad
            // or right after one.
            vlcPlayer.hideControl();

        }

    }

    /**
     * Only clears playWhenReady; the position is kept, so resumeExo continues from the same point.
     */
    public final void pauseExo() {
        if (this.exoPlayer != null) {
            this.exoPlayer.setPlayWhenReady(false);
            this.exoPlayer.getPlaybackState();
        }
    }

    /**
     * Hides the ad dummy view and the VLC view, then resumes both the view and the player.
     */
    public final void resumeExo() {
        if (this.exoPlayer != null) {
            adsDummyView.setVisibility(View.GONE);
            vlcPlayer.setVisibility(View.GONE);
            playerView.onResume();
            this.exoPlayer.setPlayWhenReady(true);
            this.exoPlayer.getPlaybackState();
        }
    }

    /**
     * Relaunches the same activity class with the episode and "Series" as request source, so the
     * series player preference applies; the current activity finishes first.
     */
    public final void openNextEpisode(EpisodeDetail episodeDetail) {
        Intent intent = new Intent();
        intent.setClass(context, context.getClass());
        intent.putExtra("playerDetail", episodeDetail);
        intent.putExtra("REQ_FOR_", "Series");
        finish();
        startActivity(intent);
    }


    /**
     * Resize changes are posted to the UI thread because callers may run elsewhere.
     */
    public void setAspectResizeMode(int scale) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e(logTag, "run: " + scale);
                playerView.setResizeMode(scale);
            }
        });

    }

    /**
     * Replaces any pending ad timer. With a known length the next ad comes after a quarter of it:
     * 3,600,000 ms waits 900,000 ms, fifteen minutes. While the length is unknown it retries
     * itself every five seconds until a duration has arrived.
     */
    public void scheduleAdsInit(String reason) {
        if (timerDisposable != null) timerDisposable.dispose();
        if (lastTotalTimeMs != -1L) {
            long half = lastTotalTimeMs / 4;
            timerDisposable = Observable.timer(half, TimeUnit.MILLISECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(tick -> {
                        try {
                            loadVastAds();
                        }catch (Exception exception){
                            exception.printStackTrace();
                        }



                    });
        } else {
            timerDisposable = Observable.timer(5, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(tick -> {
                        try {
                            scheduleAdsInit("initAdsObservable -1 duration");
                        }catch (Exception exception){
                            exception.printStackTrace();
                        }
                    });
        }
    }




    /**
     * Non-reference-counted with a 60-second timeout, so the lock lapses on its own a minute after
     * onCreate even if onDestroy never releases it; any failure is ignored.
     */
    public final void acquireWakeLock() {
        try {
            PowerManager pManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (pManager != null) {
                this.wakeLock = pManager.newWakeLock(1, "My :Tag");
                this.wakeLock.setReferenceCounted(false);
                this.wakeLock.acquire(60000L);
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Clears any touch listener on the control bar, so touches there reach only its buttons.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void disableTouchListener() {
        controlsFrame.setOnTouchListener(null);
    }

    /**
     * Pauses VLC, Exo and the ad player together so nothing plays in the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (vlcPlayer != null)
            vlcPlayer.pause();
        pauseExo();
        if (adsPlayer != null)
            adsPlayer.onPause();

    }

    /**
     * VLC is restarted first; when its onResume returns true the ad and Exo views are hidden and,
     * if a running time was recorded, playback moves two seconds back. ExoPlayer resumes
     * afterwards if it exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (vlcPlayer != null) {
            vlcPlayer.start();
            if (vlcPlayer.onResume()){
                adsDummyView.setVisibility(View.GONE);
                playerView.setVisibility(View.GONE);
                if (lastRunningTimeText != null && !lastRunningTimeText.isEmpty()) {
                    Log.e(logTag, "onResume: " + lastRunningTimeText);
                    vlcPlayer.mMediaPlayer.setTime(Long.parseLong(lastRunningTimeText) - 2000);
                }
            }

        }
        if (this.exoPlayer != null) {
            resumeExo();
        }
    }


    /**
     * Pauses again on stop, covering the case where the activity stops without passing through
     * onPause's effects being kept.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (vlcPlayer != null)
            vlcPlayer.pause();

        if (adsPlayer != null)
            adsPlayer.onStop();

        if (this.exoPlayer != null) {
            pauseExo();
        }
    }

    /**
     * A prepared MediaPlayer starts at once.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    /**
     * A preloaded ad triggers the five-second on-screen countdown.
     */
    @Override
    public void onAdPreLoaded() {
        showAdsTimer();
    }

    /**
     * Resets the counters and fills the ring before the first tick, then hides the controls so the
     * countdown is not covered.
     */
    public final void showAdsTimer() {
        countdownSeconds = 5;
        countdownProgress = 100;
        adsTimerView.setVisibility(View.VISIBLE);
        adsTimerText.setText("" + countdownSeconds);
        adsProgressBar.setProgressMax(100);
        adsProgressBar.setRoundBorder(true);
        adsProgressBar.setStartAngle(360);
        adsProgressBar.animateProgressTo(100, 1000);
        hideControls();
        startCountdownTick();

    }

    /**
     * Each tick reposts itself one second later until countdownSeconds reaches 0. Ticks give 4/75,
     * 3/50, 2/25, 1/0 and finally 0/-25, where the negative value is not drawn and the timer view
     * is hidden; the controls are hidden on every tick.
     */
    public final void startCountdownTick() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                hideControls();
                vlcPlayer.hideControl();
                countdownSeconds--;
                adsTimerText.setText("" + countdownSeconds);
                countdownProgress = countdownProgress - 25;
                if (countdownProgress >= 0)
                    adsProgressBar.setProgressWithAnimation(countdownProgress);
                if (countdownSeconds != 0)
                    startCountdownTick();
                else
                    adsTimerView.setVisibility(View.GONE);
            }
        }, ONE_SECOND_MS);
    }

    /**
     * The ad request passes both ad statuses and both ad values from remote config plus fixed
     * flags; without an ad player or config the controls are unlocked, because exitRunnable locked
     * them before calling here.
     */
    public final void loadVastAds() {
        if (adsPlayer != null) {
            if (remoteConfig != null && remoteConfig.getApp_mode() != null){
                Log.e(logTag, "loadVastAds 1: ");
                vlcPlayer.hideControl();
                adsPlayer.handleHaBen(remoteConfig.isApp_vast_ads_s_status(), remoteConfig.isApp_vast_ads_h_status(),
                        remoteConfig.getApp_vast_ads_s(), remoteConfig.getApp_vast_ads_h(), false, "false",
                        "true", "", "", "", "", true);

            }
            else
            {
                controlsLocked=false;
                Log.e(logTag, "loadVastAds 2: ");

            }
        } else {
            controlsLocked=false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return super.onTouchEvent(motionEvent);
    }

    /**
     * True from exitRunnable until an ad finishes, fails or the player resumes; while true,
     * toggleControls and single taps do nothing.
     */
    public boolean controlsLocked = false;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public Runnable hideControlsRunnable = new Runnable() {
        @Override
        public void run() {
            hideControls();
        }
    };

    /**
     * Only onClick acts, toggling the Exo control bar unless locked; moves and double taps are
     * ignored.
     */
    public final OnSwipeTouchListener swipeListener = new OnSwipeTouchListener(false) {
        @Override
        public void onClick(View v) {
            Logger.log("oooooo","onClick");
            // agar lock nahi hai to controls toggle karo

            if (!controlsLocked)
                toggleControls();
        }

        @Override
        public void onBeforeMove(Direction direction) {

        }

        @Override
        public void onMove(Direction direction, float deltaX) {
        }

        @Override
        public void onDoubleTap(MotionEvent e) {

        }

        @Override
        public void onAfterMove() {

        }
    };

    /**
     * Refuses to act while an ad holds the lock; otherwise flips the bar's visibility.
     */
    public void toggleControls() {
        if (controlsLocked) return;
        if (controlsFrame.getVisibility() == View.VISIBLE) {
            hideControls();
        } else {
            showControls(playPauseButton);
        }
    }

    /**
     * Focus goes to playPauseButton, and only when the bar was hidden or invisible; the
     * seven-second hide timer restarts either way.
     */
    public final void showControls(View focusTarget) {


        if (controlsFrame.getVisibility() == View.GONE || controlsFrame.getVisibility() == View.INVISIBLE) {
            controlsFrame.setVisibility(View.VISIBLE);
            playPauseButton.requestFocus();

        }

        scheduleHideControls();
    }

    public void hideControls() {
        controlsFrame.setVisibility(View.GONE);
    }

    /**
     * The ad player's pause request uses the same switch as its buffering callback.
     */
    @Override
    public void pauseLivePlayer(boolean isPause) {
        switchPlayerForAd(isPause);
    }

    /**
     * Debounced: each call cancels the pending hide and starts a fresh seven-second wait, so the
     * bar stays up while the user keeps interacting.
     */
    public final void scheduleHideControls() {
        mainHandler.removeCallbacks(hideControlsRunnable);
        mainHandler.postDelayed(hideControlsRunnable, 7000);
    }

    /**
     * Only user drags seek; progress is in milliseconds because progressUpdater sets the bar's
     * maximum to the duration. The time label refresh is debounced by 200 ms so a fast drag
     * updates it once.
     */
    public SeekBar.OnSeekBarChangeListener seekChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                exoPlayer.seekTo(progress);
                seekHandler.removeCallbacks(timeUpdater);
                seekHandler.postDelayed(timeUpdater, 200);
                scheduleHideControls();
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
     * Chooses by the player's isPlaying state, so a paused or buffering player is started.
     */
    public void togglePlayPause() {
        Log.e(logTag, "playpauseonclick: ");
        if (exoPlayer.isPlaying()) {
            pausePlayer();
        } else {
            startPlayback();
        }
        scheduleHideControls();
    }

    /**
     * The pause icon is set only if the player reports playing right away; when it is still
     * buffering, the READY state in ExoEventListener sets the icon later.
     */
    @SuppressLint("StaticFieldLeak")
    public void startPlayback() throws IllegalStateException {
        Logger.log(logTag, "start");
        if (exoPlayer == null) return;
        exoPlayer.setPlayWhenReady(true);


        if (exoPlayer.isPlaying()) {

            playPauseButton.setImageResource(R.drawable.ic_pause);
        }
    }

    /**
     * Does nothing unless the player is actually playing, so the play icon never replaces a
     * correct one.
     */
    @SuppressLint("StaticFieldLeak")
    public void pausePlayer() throws IllegalStateException {
        Log.e(logTag, "pause: ");
        if (exoPlayer == null) return;
        if (exoPlayer.isPlaying()) {
            exoPlayer.setPlayWhenReady(false);
            playPauseButton.setImageResource(R.drawable.ic_play);
        }


    }


    /**
     * Clamped at zero: at 4000 ms the target is -6000, so the seek goes to 0.
     */
    public void rewind() {
        if (exoPlayer == null) return;
        long pos = exoPlayer.getCurrentPosition() - SEEK_STEP_MS;
        if (pos <= 0) pos = 0;
        exoPlayer.seekTo(pos);

        scheduleHideControls();
    }

    /**
     * Clamped at the duration: at 55000 ms of a 60000 ms item the target 65000 becomes 60000.
     */
    public void fastForward() {
        if (exoPlayer == null) return;
        long pos = exoPlayer.getCurrentPosition();
        int duration = (int) exoPlayer.getDuration();
        pos += SEEK_STEP_MS;
        if (pos > duration) pos = duration;
        exoPlayer.seekTo(pos);
        scheduleHideControls();
    }

    /**
     * Refreshes the position label after a drag and counts it in the watched duration through
     * onRunningTimeUpdated.
     */
    public Runnable timeUpdater = new Runnable() {
        @Override
        public void run() {
            if (exoPlayer != null) {
                seekPositionText.setText(formatTimeMs((int) exoPlayer.getCurrentPosition()));
                onRunningTimeUpdated(formatTimeMs((int) exoPlayer.getCurrentPosition()), exoPlayer.getCurrentPosition(), false);
                scheduleHideControls();
            }
        }
    };


    /**
     * Runs each second on controlHandler. The buffered percentage is multiplied by 10, so 40
     * percent draws secondary progress 400; position and duration come from ExoPlayer in
     * milliseconds.
     */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (exoPlayer == null || controlHandler == null) return;
            int position = (int) exoPlayer.getCurrentPosition();
            int duration = (int) exoPlayer.getDuration();

            if (seekBar != null) {
                int bufferedPercent = exoPlayer.getBufferedPercentage();
                seekBar.setSecondaryProgress(bufferedPercent * 10);
            }

            seekDurationText.setText(formatTimeMs(duration));
            seekPositionText.setText(formatTimeMs(position));
            seekBar.setProgress(position);
            seekBar.setMax(duration);

            // Reposts itself, so exactly one loop must run; onAudioCapabilitiesChanged removes the
            // old one before playUrl posts another.
            if (controlHandler != null) {
                controlHandler.postDelayed(this, ONE_SECOND_MS);
            }
        }
    };

    /**
     * Called on every Exo state change; a duration of zero or less is dropped by
     * onTotalTimeUpdated.
     */
    public final void updateTotalTime() {

        onTotalTimeUpdated(formatTimeMs((int) exoPlayer.getDuration()), exoPlayer.getDuration(), false);

    }

    /**
     * Shared buffer and formatter for formatTimeMs; playUrl replaces both with new instances.
     */
    public StringBuilder formatBuilder = new StringBuilder();
    public Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());

    /**
     * Hours appear only when needed: 3,725,000 ms is 3725 seconds and prints 1:02:05, while 65,000
     * ms prints 01:05.
     */
    public final String formatTimeMs(int timeMs) {
        int totalSeconds = timeMs / ONE_SECOND_MS;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        // The formatter appends to formatBuilder, so it is emptied on every call. The player's
        // listener can call this before playUrl creates both anew.
        formatBuilder.setLength(0);
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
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
     * Advances the index and wraps past the last mode: from ZOOM at index 2 the index becomes 3,
     * exceeds 2, and returns to 0 and FIT. The new mode's label is shown for two seconds.
     */
    public void cycleAspectRatio() {
        int size = aspectRatioModes.size();
        aspectRatioIndex++;
        if (aspectRatioIndex > size - 1) {
            aspectRatioIndex = 0;
            String fit = aspectRatioModes.get(0);
            aspectText.setText(fit);
            aspectText.setVisibility(View.VISIBLE);
            scheduleAspectHide();
            aspectRatioMode = fit;
            Log.e(logTag, "autochnageaspectratio: 1:" + aspectRatioIndex + " text -->" + fit);

            switch (fit) {
                case ASPECT_FIT:
                    setAspectResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                    break;
                case ASPECT_FILL:
                    setAspectResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                    break;
                case ASPECT_ZOOM:
                    setAspectResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                    break;
            }
        } else {
            String temp = aspectRatioModes.get(aspectRatioIndex);

            aspectRatioMode = temp;
            aspectText.setText(aspectRatioMode);
            aspectText.setVisibility(View.VISIBLE);
            scheduleAspectHide();
            Log.e(logTag, "autochnageaspectratio: 2:" + aspectRatioIndex + " text -->" + temp);

            switch (temp) {
                case ASPECT_FIT:
                    setAspectResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                    break;
                case ASPECT_FILL:
                    setAspectResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                    break;
                case ASPECT_ZOOM:
                    setAspectResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                    break;
            }


        }
        scheduleHideControls();
    }

    /**
     * Each change restarts the two-second wait, so rapid presses keep the label up until two
     * seconds after the last one.
     */
    public final void scheduleAspectHide() {
        hideAspectHandler.removeCallbacks(hideAspectRunnable);
        hideAspectHandler.postDelayed(hideAspectRunnable, 2000);
    }

    /**
     * The content type inferred from the URI picks an adaptive MIME type, or none for other
     * streams; setMediaItem with true starts from the beginning, and playback starts at full
     * volume. Failures are only logged.
     */
    public final void prepareExoPlayer(String streamUrl) {
        try {
            {
                Uri uri;
                uri = Uri.parse(streamUrl);
                String mimeType = Util.getAdaptiveMimeTypeForContentType(Util.inferContentType(uri, null));

                MediaItem.Builder builder = new MediaItem.Builder();
                builder = builder.setUri(uri).setMediaMetadata(new MediaMetadata.Builder().setTitle("com.purple.iptv.lite").build()).setMimeType(mimeType);


                this.exoPlayer.setMediaItem(builder.build(), true);
                this.exoPlayer.prepare();
                this.exoPlayer.setPlayWhenReady(true);
                this.exoPlayer.setVolume(1f);
                this.playerView.hideController();
            }
        } catch (Exception e) {
            Log.e(logTag, "buildMediaSource: " + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * A null URL is ignored. Trailer URLs are handed to the extractor and play later in its
     * callback; any other URL is prepared at once. In both cases the formatter is recreated and
     * the progress loop and hide timer start immediately.
     */
    public final void playUrl(String videoUrl) {

        if (videoUrl == null)
            return;
        if (videoUrl.contains("https://www.youtube.com/watch?v=")) {
            z6.e_2 extractor = new z6.e_2(this) {
                @Override
                public void i(SparseArray<g_2> ytFiles, z6.d_2 vMeta) {
                    // A null result or no non-empty c() among the entries shows a toast and closes
                    // the activity; otherwise the last usable entry is prepared, as in onCreate.
                    if (ytFiles == null) {
                        Logger.showToast(context, PlayerActivity.this.getResources().getString(R.string.error_message_video_not_available));

                        finish();
                        return;
                    }

                    String downloadUrl = "";

                    for (int i = 0; i < ytFiles.size(); i++) {
                        g_2 ytFile = ytFiles.get(ytFiles.keyAt(i));
                        String url = ytFile.c();
                        if (url != null && !url.isEmpty()){
                            downloadUrl = ytFile.c();
                        }
                    }


                    if (downloadUrl.isEmpty()) {
                        Logger.showToast(context, PlayerActivity.this.getResources().getString(R.string.error_message_video_not_available));

                        finish();
                    } else {
                        prepareExoPlayer(downloadUrl);
                    }
                }
            };

            extractor.g(videoUrl, true, true);
        } else {
            prepareExoPlayer(videoUrl);

        }



        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());

        controlHandler.postDelayed(progressUpdater, ONE_SECOND_MS);
        scheduleHideControls();

    }

    /**
     * Starts VLC as non-live, with its switch-player control hidden and sound on; the listener
     * feeds running and total times into the same bookkeeping as Exo, and onStarted arms the first
     * ad.
     */
    @SuppressLint("StaticFieldLeak")
    public final void playWithVlc(String url) {
        vlcPlayer.setLiveContent(false);
        vlcPlayer.showHideSwitchPlayer(false);
        vlcPlayer.enableVolume();

                vlcPlayer.setSource(Uri.parse(url), null, new VLCPlayer.VlcEventChangeListener() {
                    @Override
                    public void onExit() {

                    }

                    @Override
                    public void onSwitchPlayer() {

                    }

                    @Override
                    public void RunningTime(String runTimeMinutes, long remaining) {
                        Log.e(logTag, "MY IJK-> RunningTime: called");
                        onRunningTimeUpdated(runTimeMinutes, remaining, true);
                    }

                    @Override
                    public void TotalTime(String runTimeMinutes, long remaining) {
                        Log.e(logTag, "MY IJK-> TotalTime: called");
                        onTotalTimeUpdated(runTimeMinutes, remaining, true);
                    }

                    @Override
                    public void onPlaying(Object... objects) {

                    }

                    // Mirrors the Exo STATE_ENDED handling. Only an EpisodeDetail can move on, and
                    // only when the shared episode list is non-empty and the current episode is
                    // not its last entry; otherwise the activity finishes.
                    @Override
                    public void onEndReached() {
                        vlcPlayer.setLiveContent(true);
                        vlcPlayer.hideControl();
                        if (playingItem instanceof EpisodeDetail) {


                            if (PlayerUtils.getEpisodeDetails() != null && PlayerUtils.getEpisodeDetails().size() > 0)
                            {

                                if (!((EpisodeDetail) playingItem).getId().equals(PlayerUtils.getEpisodeDetails().get(PlayerUtils.getEpisodeDetails().size() - 1).getId())&&PlayerUtils.getEpisodeDetails().size()>0) {

                                    // The list is searched by id; when entry e matches the playing
                                    // episode, entry e+1 is the one played next.
                                    for (int e = 0; e < PlayerUtils.getEpisodeDetails().size(); e++) {

                                        if (((EpisodeDetail) playingItem).getId().equals(PlayerUtils.getEpisodeDetails().get(e).getId())) {
                                            vlcPlayer.setLiveContent(true);
                                            int finalE = e;
                                            EpisodeDetail nextEpisode= PlayerUtils.getEpisodeDetails().get(e+1);
                                            mediaNameText.setText(""+nextEpisode.getTitle());
                                            if (nextEpisode.getId().regionMatches(true, 0, "http", 0, 4))
                                                streamUrl = nextEpisode.getId();
                                            else
                                                streamUrl = AppNavigator.buildStreamUrl(PlayerActivity.this, connectionInfo, "series", nextEpisode.getId(), nextEpisode.getContainerExtension());
                                            prepareExoPlayer(streamUrl);
                                            // The next episode is flagged watched in the shared
                                            // list before the relaunch, so screens reading that
                                            // list see it at once.
                                            PlayerUtils.getEpisodeDetails().get(e + 1).setWatch(true);
                                            PlayerUtils.getEpisodeDetails().set(e + 1, nextEpisode);
                                            // On a pool thread, a watch record is looked up by the
                                            // next episode's id and inserted only when none
                                            // exists, using PlayerUtils.pendingRequestTag as
                                            // series id; afterwards a sticky FavouriteChangedEvent
                                            // with true and the next index is posted.
                                            new AsyncTask<Void, Void, Void>() {
                                                public WatchModel watchModel;

                                                @Override
                                                public Void doInBackground(Void... voids) {
                                                    if (PlayerUtils.getEpisodeDetails().get(finalE + 1) != null) {
                                                        watchModel = AppDatabase.getInstance(PlayerActivity.this).playlistDao().getWatchByEpisodeId(PlayerUtils.getEpisodeDetails().get(finalE + 1).getId());
                                                    }
                                                    if (watchModel == null && PlayerUtils.getEpisodeDetails().get(finalE + 1) != null) {
                                                        watchModel = new WatchModel();
                                                        watchModel.setSeriesId(PlayerUtils.pendingRequestTag);
                                                        watchModel.setEpisodeId(nextEpisode.getId());
                                                        watchModel.setTitle(nextEpisode.getTitle());
                                                        watchModel.setWatch(true);
                                                        watchModel.setSeasonNum(nextEpisode.getSeason());
                                                        AppDatabase.getInstance(PlayerActivity.this).playlistDao().insertWatch(watchModel);
                                                    }
                                                    return null;
                                                }

                                                @Override
                                                public void onPostExecute(Void aVoid) {
                                                    super.onPostExecute(aVoid);
                                                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new FavouriteChangedEvent(true, finalE + 1));
                                                }
                                            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                            // Relaunches with the next episode; the database task
                                            // keeps running on its pool thread after this activity
                                            // finishes.
                                            openNextEpisode(nextEpisode);

                                        }
                                        else {
                                            finish();
                                        }

                                    }
                                } else {
                                    finish();
                                    // last episode
                                }
                            } else {
                                finish();
                            }
                        }
                        else {
                            finish();
                        }
                    }

                    @Override
                    public void onVOut() {

                    }

                    // Each VLC start reaches playOnVlcOrExo, but only the first schedules the ad.
                    @Override
                    public void onStarted() {
                        playOnVlcOrExo("VLC");
                    }

                    @Override
                    public void onStopped() {

                    }
                });
    }

    /**
     * Removes the pending aspect-label hide and nulls exoPlayer after release, so later null
     * checks skip the player and initExoPlayer can build a new one.
     */
    public final void releasePlayer() {
        if (this.exoPlayer != null) {
            hideAspectHandler.removeCallbacks(hideAspectRunnable);

            this.exoPlayer.release();
            this.exoPlayer = null;
        }

    }


    /**
     * In VLC mode the D-pad and media keys hide the Exo bar and are passed to the VLC player,
     * whose result is returned; in Exo mode D-pad keys open the control bar. DPAD_CENTER falls
     * through to ENTER, and any key not consumed reaches the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                if (isVlcSelected()) {
                    hideControls();
                    this.vlcPlayer.playpauseonclick();
                } else {
                    {
                        togglePlayPause();
                    }
                }
                break;


            case KeyEvent.KEYCODE_DPAD_CENTER:

            case  KeyEvent.KEYCODE_ENTER:
                if (isExoSelected()) {
                    showControls(playPauseButton);
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                // If VLC's own controller is hidden, rewind and fast forward move the position
                // directly before the key is also passed on to VLC.
                if (isVlcSelected()) {
                    hideControls();
                    if (!this.vlcPlayer.isControllerShown())
                        this.vlcPlayer.moveBackward();

                    return this.vlcPlayer.onKeyDown(keyCode, event);
                } else {
                    rewind();
                }

                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:

                if (isVlcSelected()) {
                    hideControls();
                    return this.vlcPlayer.onKeyDown(keyCode, event);
                } else {
                    showControls(playPauseButton);
                }
                break;

            case KeyEvent.KEYCODE_DPAD_UP:
                if (isVlcSelected()) {
                    hideControls();
                    Log.e(logTag, "onKeyDown: KEYCODE_DPAD_UP...5");
                    return this.vlcPlayer.onKeyDown(keyCode, event);
                } else {
                    showControls(playPauseButton);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (isVlcSelected()) {
                    hideControls();
                    return this.vlcPlayer.onKeyDown(keyCode, event);
                } else {
                    showControls(playPauseButton);
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                if (isVlcSelected()) {
                    hideControls();
                    if (!this.vlcPlayer.isControllerShown())
                        this.vlcPlayer.moveForward();


                    return this.vlcPlayer.onKeyDown(keyCode, event);
                } else {
                    fastForward();
                }


        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The position is saved before the player is released; the rebuild is posted to the main
     * looper so it runs after this callback returns, then the old progress loop is removed, the
     * same streamUrl is played and the saved position restored.
     */
    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        if (exoPlayer == null) {
            return;
        }
        Log.d(logTag, "onAudioCapabilitiesChanged(), rebuild pipeline. Caps = " + audioCapabilities);

        final long position = exoPlayer.getCurrentPosition();
        releasePlayer();


        // Re-init on main thread
        new Handler(Looper.getMainLooper()).post(() -> {
            initExoPlayer();
            if (exoPlayer != null && !streamUrl.isEmpty()) {
                controlHandler.removeCallbacks(progressUpdater);
                playUrl(streamUrl);
                exoPlayer.seekTo(position);
            }
        });
    }

    /**
     * Drives the Exo side: each state change refreshes the total time, READY with playWhenReady
     * arms the first ad, and ENDED moves to the next episode or closes the activity.
     */
    public class ExoEventListener implements Player.Listener {
        public ExoEventListener() {
        }



        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            Log.e(logTag, "onPlayerStateChanged playWhenReady: " + playWhenReady);
            Log.e(logTag, "onPlayerStateChanged state: " + (playbackState == Player.STATE_READY) + "");
            updateTotalTime();

            // The built-in controller is kept hidden on every state change because the custom
            // control bar replaces it.
            playerView.hideController();
            switch (playbackState) {
                case Player.STATE_READY:

                    if (playWhenReady) {
                        playOnVlcOrExo("EXO");
                        PlayerActivity.this.onTotalTimeUpdated(formatTimeMs((int) exoPlayer.getDuration()), exoPlayer.getDuration(), false);
                    }
                    updateTotalTime();
                    // The pause icon is set only when the player is really playing at READY.
                    if (exoPlayer.isPlaying()) {

                        playPauseButton.setImageResource(R.drawable.ic_pause);
                    }


                    break;
                case Player.STATE_ENDED:
                    // Same episode advance as VLC's onEndReached: only an EpisodeDetail that is
                    // not the last entry of a non-empty shared list moves on; any other item
                    // finishes the activity.
                    if (playingItem instanceof EpisodeDetail) {


                        if (PlayerUtils.getEpisodeDetails() != null && PlayerUtils.getEpisodeDetails().size() > 0)
                        {

                            if (!((EpisodeDetail) playingItem).getId().equals(PlayerUtils.getEpisodeDetails().get(PlayerUtils.getEpisodeDetails().size() - 1).getId())&&PlayerUtils.getEpisodeDetails().size()>0) {


                                for (int e = 0; e < PlayerUtils.getEpisodeDetails().size(); e++) {

                                    if (((EpisodeDetail) playingItem).getId().equals(PlayerUtils.getEpisodeDetails().get(e).getId())) {
                                        vlcPlayer.setLiveContent(true);
                                        int finalE = e;
                                        EpisodeDetail nextEpisode= PlayerUtils.getEpisodeDetails().get(e+1);
                                        mediaNameText.setText(""+nextEpisode.getTitle());
                                        if (nextEpisode.getId().regionMatches(true, 0, "http", 0, 4))
                                            streamUrl = nextEpisode.getId();
                                        else
                                            streamUrl = AppNavigator.buildStreamUrl(PlayerActivity.this, connectionInfo, "series", nextEpisode.getId(), nextEpisode.getContainerExtension());
                                        // The next URL follows the same "http" rule as onCreate;
                                        // the next entry is marked watched and recorded in the
                                        // database before this activity relaunches with it.
                                        prepareExoPlayer(streamUrl);
                                        PlayerUtils.getEpisodeDetails().get(e + 1).setWatch(true);
                                        PlayerUtils.getEpisodeDetails().set(e + 1, nextEpisode);
                                        new AsyncTask<Void, Void, Void>() {
                                            public WatchModel watchModel;

                                            @Override
                                            public Void doInBackground(Void... voids) {
                                                if (PlayerUtils.getEpisodeDetails().get(finalE + 1) != null) {
                                                    watchModel = AppDatabase.getInstance(PlayerActivity.this).playlistDao().getWatchByEpisodeId(PlayerUtils.getEpisodeDetails().get(finalE + 1).getId());
                                                }
                                                if (watchModel == null && PlayerUtils.getEpisodeDetails().get(finalE + 1) != null) {
                                                    watchModel = new WatchModel();
                                                    watchModel.setSeriesId(PlayerUtils.pendingRequestTag);
                                                    watchModel.setEpisodeId(nextEpisode.getId());
                                                    watchModel.setTitle(nextEpisode.getTitle());
                                                    watchModel.setWatch(true);
                                                    watchModel.setSeasonNum(nextEpisode.getSeason());
                                                    AppDatabase.getInstance(PlayerActivity.this).playlistDao().insertWatch(watchModel);
                                                }
                                                return null;
                                            }

                                            @Override
                                            public void onPostExecute(Void aVoid) {
                                                super.onPostExecute(aVoid);
                                                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new FavouriteChangedEvent(true, finalE + 1));
                                            }
                                        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                        openNextEpisode(nextEpisode);

                                    }
                                    else {
                                        finish();
                                    }

                                }
                            } else {
                                finish();
                                // last episode
                            }
                        } else {
                            finish();
                        }
                    }
                    else {
                        finish();
                    }
                    break;


            }

        }

        /**
         * Loading changes also hide the built-in controller so it never shows over the custom bar.
         */
        @Override
        public void onLoadingChanged(boolean isLoading) {
            StyledPlayerView view = PlayerActivity.this.playerView;
            if (view != null) {
                view.hideController();
            }
        }

        /**
         * retryCount only grows, so streamUrl is prepared again at most five times in the life of
         * this activity. For a behind-live-window cause or an HTTP or data source cause,
         * playWhenReady is set so the player resumes once ready.
         */
        @Override
        public void onPlayerError(PlaybackException error) {

            if (retryCount < 5) {
                retryCount++;
                prepareExoPlayer(streamUrl);
            }
            if (error instanceof ExoPlaybackException && ((ExoPlaybackException) error).getCause() instanceof BehindLiveWindowException) {
                exoPlayer.setPlayWhenReady(true);
            }

            if (error instanceof ExoPlaybackException && error.getCause() instanceof HttpDataSource.HttpDataSourceException) {
                exoPlayer.setPlayWhenReady(true);
            }

            if (error instanceof ExoPlaybackException && error.getCause() instanceof HttpDataSource.InvalidResponseCodeException) {
                exoPlayer.setPlayWhenReady(true);
            }

            if (error instanceof ExoPlaybackException && error.getCause() instanceof DataSourceException) {
                exoPlayer.setPlayWhenReady(true);
            }
            playerView.hideController();
        }


    }

    /**
     * Counts re-prepares made by onPlayerError across the whole activity; it starts at 0.
     */
    public int retryCount = 0;



}
