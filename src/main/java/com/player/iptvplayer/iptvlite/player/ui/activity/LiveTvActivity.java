/*
 * Plays live IPTV channels full-screen with either ExoPlayer or a VLC view, chosen by the saved
 * live-player preference, beside a sliding side menu of categories and channels with current and
 * upcoming EPG details. LoadChannelsTask fills the category and channel lists from the local
 * database, then posts loadStreamRunnable, which resolves the saved stream id to a URL, picks
 * request headers and hands the URL to the chosen player, optionally rewritten by the P2P engine.
 * When a player reports that it is ready or started, playOnVlcOrExo schedules the VAST ad check
 * five seconds later, and the ad callbacks pause and restore the live player. Channel and category
 * choices are written to preferences before a load, because the load runnable reads them back
 * rather than taking arguments. Handler timers close the side menu, hide the category panel and
 * debounce stream loads.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.Subscribe;

import com.fof.android.vlcplayer.VLCPlayer;
import com.gms.ads.vsdk.AdsPlayerVast;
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
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.EPGModelDescription;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelWithEpgModel;
import com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModel;
import com.player.iptvplayer.iptvlite.player.views.CircularProgressBar;
import com.purple.iptv.lite.R;

import app.ui.adapter.CategoryAdapter2;
import app.ui.adapter.LiveChannelAdapter;
import network.AsyncTaskRunner;
import base.BaseActivity;
import app.dialog.AppDialogs;
import app.dialog.DialogListeners;
import app.epg.EpgDownloader;
import events.FavouriteChangedEvent;
import app.parse.VastUtils;
import app.player.PlayerUtils;
import navigation.AppNavigator;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import app.peer.datachannel.SchedulerListener;
import app.p2p.P2pEngine;
import hls.UrlTransformer;

/**
 * The three interfaces route ad events and live-player pause requests, channel-list clicks and
 * focus changes, and audio-output changes into this activity.
 */
public class LiveTvActivity extends BaseActivity implements AdsPlayerVast.OnPlayerEventChangeListener, LiveChannelAdapter.ChannelClickListener, AudioCapabilitiesReceiver.Listener {

    /**
     * Horizontal drags of 150 pixels or less are ignored by dispatchTouchEvent.
     */
    private static final int SWIPE_THRESHOLD_PX = 150;
    private static List<LiveChannelModel> allChannels = new ArrayList<>();
    private static boolean channelsLoaded = false;
    private String logTag = getClass().getSimpleName();
    private ConnectionInfoModel connectionInfo;
    private ConstraintLayout playerLayout;
    private ConstraintLayout sideLayout;
    private RelativeLayout categoryArrowLayout;
    private RelativeLayout categoryPanel;
    private LinearLayout categoryListLayout;
    /**
     * Milliseconds before the side menu (scheduleCategoryHide) and the category panel
     * (scheduleOverlayHide) hide themselves; each new schedule cancels the pending one, so the
     * 5000 ms always count from the latest user action.
     */
    private int controlsDelay = 5000;
    /**
     * URL last handed to a player. It starts empty, and LoadChannelsTask posts the first stream
     * load only while it is still empty, so reloading the lists after a refresh does not restart
     * playback; onAudioCapabilitiesChanged re-prepares it.
     */
    private String currentUrl = "";
    private AppCompatTextView channelNameText;
    private CategoryAdapter2 categoryAdapter;
    private LiveChannelAdapter channelAdapter;
    private VerticalGridView channelListGrid;
    private VerticalGridView sidebarGrid;
    private DefaultTrackSelector trackSelector;
    private LinearLayoutCompat epgDetailsLayout;
    private AppCompatTextView currentEpgTimeText;
    private AppCompatTextView currentEpgNameText;
    private AppCompatTextView currentEpgDescriptionText;
    private AppCompatTextView nextEpgTimeText;
    private AppCompatTextView nextEpgNameText;
    private AppCompatTextView secNextEpgTimeText;
    private AppCompatTextView secNextEpgNameText;
    private AppCompatTextView noEpgText;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private DataSource.Factory dataSourceFactory;
    private Context context;
    private SimpleDateFormat timeFormat;
    private HashMap<String, String> requestHeaders;
    private MediaSourceFactory mediaSourceFactory;
    private ProgressDialog loadingDialog;
    private AppDatabase database;
    private Calendar calendar;
    /**
     * Channel rows of the category on screen, given to channelAdapter; replaced by
     * LoadChannelsTask and loadChannelsByCategory, searched by findCurrentChannelWithEpg, and
     * edited in place when a favourite is removed.
     */
    private List<LiveChannelWithEpgModel> channelsWithEpg;
    private ProgressBar epgProgressBar;
    private AudioCapabilitiesReceiver audioCapabilitiesReceiver;
    /**
     * Channel whose stream id was last resolved; it is assigned on background threads by
     * LoadChannelsTask and loadStreamRunnable, and its user agent, category and parental flag are
     * read afterwards on the main thread.
     */
    private LiveChannelModel currentChannel;
    private ProgressBar videoSpinner;
    /**
     * VLC view; loadStreamRunnable also checks it, and its ExoPlayer branch starts nothing while
     * it is null, which it becomes in onDestroy.
     */
    private VLCPlayer vlcPlayer;
    private int channelIndex = -1, categoryIndex = -1;

    private StyledPlayerView playerView;
    private AppCompatTextView noChannelText;
    /**
     * Position passed to the last selectChannel call; the DPAD left and right handlers restore the
     * sidebar selection to it. It stays -1 until a category is chosen.
     */
    private int pendingChannelPosition = -1;
    /**
     * Category rows, each a LiveChannelModel, in repository order; findCategoryIndex casts every
     * entry, and the favourite event handler adjusts the channel count of the entry at index 1.
     */
    private ArrayList<BaseModel> categoryItems;

    private int lastSelectedChannelPosition = -1;
    /**
     * Direct stream URL kept before the P2P rewrite, so a failure while setting up the engine can
     * restore it.
     */
    private String fallbackUrl = "";
    private boolean categoryFocused = false, channelFocused = false;
    private int categoryPosition = -1;
    /**
     * Compared with "Favourites" by the favourite event handler to decide whether a removed row is
     * on screen.
     */
    private String currentCategoryName = "";
    /**
     * Item that onResume replays; it can be a LiveChannelWithEpgModel or a plain LiveChannelModel,
     * so isEpgModel is checked before it is unwrapped.
     */
    private BaseModel currentPlayingItem = null;
    private SimpleExoPlayer exoPlayer;
    private AsyncTask[] runningTasks = new AsyncTask[2];
    private float touchDownX, touchUpX;
    private SharedPreferences prefs = null;
    private ConstraintLayout channelInfoLayout;
    private AppCompatTextView watchedPercentageText;
    private CircularProgressBar adsProgressBar;
    /**
     * Seconds left on the ad countdown badge; startAdTimer resets it to 5 and startCountdown
     * lowers it by one per second.
     */
    private int adsCountdown = 5;
    private boolean adsLoading = false;
    /**
     * Fill of the circular ad ring, from 100 down in steps of 25.
     */
    private int adsProgressValue = 100;
    /**
     * True while the ad decision or an ad is in progress; it keeps showSideMenu and the
     * DPAD-center category panel from opening, and is cleared by ad completion, ad error, resumed
     * playback, or when handleVastAds skips this play.
     */
    private boolean adsShowing = false;
    private StyledPlayerView adsPlayerView;
    private View adsDummyView;
    /**
     * Read once when the activity is built; supplies the fallback request header pair and the VAST
     * ad settings.
     */
    private RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();
    /**
     * Set when the fetch screen is launched, so the next onResume reloads the lists instead of
     * replaying the current item.
     */
    private boolean refreshPending = false;
    /**
     * True from onPause or onStop until onResume; adsRunnable checks it so the ad flow is not
     * started while the screen is not in front.
     */
    private boolean paused = false;
    /**
     * Makes playOnVlcOrExo schedule the ad runnable only once per stream load; the load runnables
     * reset it to false and the first ready or started event sets it.
     */
    private boolean playbackPending = false;
    private Handler adsHandler = new Handler();

    /**
     * Posted five seconds after playback of a load starts. adsShowing is set first so the side
     * menu stays closed while the ad decision is made; handleVastAds clears it again when no ad is
     * due.
     */
    private Runnable adsRunnable = new Runnable() {
        @Override
        public void run() {
            adsShowing = true;
            if (!paused) {
                handleVastAds();
            }
        }
    };


    private View adsTimerLayout;
    private AudioManager audioManager;
    private Handler sideHandler = new Handler(Looper.getMainLooper());
    /**
     * Fired by scheduleCategoryHide after controlsDelay; closes the side menu if it is open.
     */
    private Runnable hideSideRunnable = new Runnable() {
        @Override
        public void run() {
            hideSideMenu();
        }
    };
    private Handler categoryHandler = new Handler(Looper.getMainLooper());
    /**
     * Fired by scheduleOverlayHide after controlsDelay; hides the category panel that hideSideMenu
     * and the DPAD-center key show.
     */
    private Runnable hideCategoryRunnable = new Runnable() {
        @Override
        public void run() {
            hideChannelInfo();
        }
    };
    /**
     * Row of the last played channel within channelsWithEpg, or 0 when it is not there;
     * findCurrentChannelWithEpg sets it and the channel grid is selected and scrolled to it.
     */
    private int epgSelectedIndex = -1;
    private AppCompatTextView categoryNameText;
    /**
     * True once a parental password has been accepted for a category or the last channel;
     * onChannelClick then plays locked channels without asking again. Choosing an unlocked
     * category resets it.
     */
    private boolean parentalPending = false;
    private AppCompatTextView p2pText;
    private String userAgent = null;
    /**
     * Resolves and starts the saved stream. It reads the stream id saved by onChannelClick or an
     * earlier session, looks the channel up off the main thread, then on the main thread picks
     * headers, builds the URL and chooses the player and route. Posting it through sideHandler
     * lets scheduleStreamLoad debounce it and onDestroy cancel it.
     */
    @SuppressLint("StaticFieldLeak")
    private Runnable loadStreamRunnable = new Runnable() {
        @Override
        public void run() {
            // Cleared before loading so that the ready or started event of the new stream
            // schedules the ad check again.
            playbackPending = false;
            String savedChannel = MyApplication.Companion.getInstance().getPrefManager().getLastStreamId();
            AsyncTaskRunner<Void, Void> task = new AsyncTaskRunner<Void, Void>() {
                @Override
                public Void doInBackground(Void... params) {
                    PlaylistRepository repository = PlaylistRepository.initialize(context);
                    // A null result leaves currentChannel and currentPlayingItem as they were; the
                    // URL is still built from the saved id below.
                    LiveChannelModel channelModel = repository.findLiveChannelInCategory(connectionInfo, savedChannel);
                    if (channelModel != null) {
                        currentPlayingItem = PlaylistRepository.initialize(LiveTvActivity.this).getLiveChannelWithEpgByStreamId(connectionInfo.getUid(), channelModel.getStream_id());
                        currentChannel = channelModel;
                    }
                    return null;
                }

                @Override
                public void onPostExecute(@Nullable Void next) {
                    super.onPostExecute(next);
                    // The channel's own user agent, trimmed, wins; otherwise the remote config's
                    // online header pair is added under whatever key the config names, when its
                    // value is non-null. The map may stay empty, and of the two players only VLC
                    // receives it.
                    Map<String, String> requestHeaders = new HashMap<>();
                    if (currentChannel != null && currentChannel.getUser_agent() != null && !TextUtils.isEmpty(currentChannel.getUser_agent())) {
                        String userAgent = currentChannel.getUser_agent().trim();
                        requestHeaders.put("User-Agent", userAgent);
                    } else {
                        if (remoteConfig != null) {
                            if (remoteConfig.getOnlineHeaderValue() != null) {
                                requestHeaders.put(remoteConfig.getOnlineHeaderKey(), remoteConfig.getOnlineHeaderValue());
                            }
                        }
                    }

                    if (requestHeaders != null && !requestHeaders.isEmpty() && requestHeaders.containsKey("User-Agent")) {
                        userAgent = requestHeaders.get("User-Agent");
                    } else {
                        userAgent = "Sample EXO Player";
                    }

                    // A saved id containing "http" is already a full URL and is used as is; any
                    // other id is expanded into a live stream URL from the connection details and
                    // the saved stream format. An empty id leaves currentUrl unchanged, so the
                    // previous stream is loaded again.
                    if (!savedChannel.isEmpty()) {
                        if (savedChannel.contains("http")) {
                            currentUrl = savedChannel;
                        } else {
                            currentUrl = AppNavigator.buildStreamUrl(LiveTvActivity.this, connectionInfo, "live", savedChannel, MyApplication.Companion.getInstance().getPrefManager().getStreamFormat());
                        }
                    }

                    // The ExoPlayer branch does anything only while vlcPlayer is non-null; with
                    // VLC selected the URL always goes straight to playOnPlayer without P2P.
                    if (MyApplication.Companion.getInstance().getPrefManager().getLivePlayer().contains("ExoPlayer")) {
                        if (currentUrl != null) {
                            if (vlcPlayer != null) {
                                fallbackUrl = currentUrl;
                                if (exoPlayer != null && exoPlayer.isPlaying()) {
                                    exoPlayer.stop();
                                }

                                // The P2P route is taken only when the remote flag is present and
                                // equals "true" ignoring case, the user has P2P switched on, the
                                // device is not flagged as a lower device, and no EPG download is
                                // running; each failing condition plays the direct URL instead.
                                if (MyApplication.Companion.getRemoteConfig().getIsp2penabled() == null || !MyApplication.Companion.getInstance().getPrefManager().isP2pEnabled() || MyApplication.Companion.isLowerDevice()) {
                                    playOnPlayer(requestHeaders, currentUrl);
                                } else if (!MyApplication.Companion.getRemoteConfig().getIsp2penabled().equalsIgnoreCase("true")) {
                                    playOnPlayer(requestHeaders, currentUrl);
                                } else if (EpgDownloader.isWorking) {
                                    playOnPlayer(requestHeaders, currentUrl);
                                } else {
                                    // Route the stream through the P2P engine
                                    AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                                        @Override
                                        protected Void doInBackground(Void... voids) {
                                            try {
                                                // Asks for the HLS playlist rather than a
                                                // transport-stream file: a URL ending in /123.ts
                                                // becomes /123.m3u8. A URL without ".ts" is left
                                                // unchanged.
                                                currentUrl = currentUrl.replace(".ts", ".m3u8");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            return null;
                                        }

                                        @Override
                                        protected void onPostExecute(Void aVoid) {
                                            super.onPostExecute(aVoid);
                                            try {
                                                MyApplication.Initcdnbyte();
                                                final P2pEngine engine = P2pEngine.getInstance();
                                                // The installed transformer returns only its first
                                                // argument as decimal digits and ignores the string
                                                // it is given.
                                                P2pEngine.getInstance().setLogger(new UrlTransformer() {
                                                    @Override
                                                    public String transformUrl(long time, String s1) {
                                                        return String.format("%d", time);
                                                    }
                                                });
                                                // The last path segment serves as the stream id for
                                                // the engine; for a URL ending in /123.m3u8 it is
                                                // "123.m3u8". Any exception in this setup restores
                                                // the direct URL from fallbackUrl, and the player is
                                                // started in both cases.
                                                String[] su = currentUrl.split("/");
                                                String m3u8f = su[su.length - 1];
                                                currentUrl = engine.parseStreamUrlWithId(currentUrl, m3u8f);
                                                // These callbacks show the indicator overlay and
                                                // write the values they receive to preferences.
                                                // onPeersChanged appends the number of peers to
                                                // p2pText, using the singular label when there is
                                                // exactly one.
                                                engine.setListener(new SchedulerListener() {
                                                    @Override
                                                    public void onBlockDownloaded(long l, int i) {
                                                        showOverlay();
                                                        addP2pDownloadedKb(l);
                                                        Log.e(logTag, "onP2pDownloaded:" + "called" + " " + l);
                                                    }

                                                    @Override
                                                    public void onPeersChanged(List<String> list) {
                                                        if (!list.isEmpty()) {
                                                            if (list.size() > 1) {
                                                                p2pText.append(getResources().getString(R.string.peers_string) + " : " + list.size());
                                                            } else {
                                                                p2pText.append(getResources().getString(R.string.peer_string) + " : " + list.size());
                                                            }
                                                            for (String s : list) {
                                                            }
                                                        }

                                                    }

                                                    @Override
                                                    public void onUploaded(long l) {
                                                        showOverlay();
                                                        addP2pUploadedKb(l);
                                                    }

                                                    @Override
                                                    public void onSent(long l) {
                                                        // Unlike the two P2P counters, HTTP traffic is only
                                                        // added to its stored total and does not show the
                                                        // overlay.
                                                        addHttpDownloadedKb(l);
                                                    }

                                                    @Override
                                                    public void onStateChanged(boolean b) {
                                                    }
                                                });

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                currentUrl = fallbackUrl;
                                            }
                                            // initExoPlayer builds nothing when a player already
                                            // exists, so repeated loads reuse the same player.
                                            initExoPlayer();
                                            setPlayerUrl(currentUrl);
                                        }

                                    };

                                    // Run on the thread pool so it does not queue behind
                                    // AsyncTasks started with plain execute, which run one at a
                                    // time.
                                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                }
                            }
                        }
                    } else {
                        // VLC is selected: plays directly with the header map.
                        playOnPlayer(requestHeaders, currentUrl);
                    }
                }
            };
            task.execute();
        }
    };

    /**
     * Loads a URL into the existing ExoPlayer and starts it; with no player it only logs. The MIME
     * type is inferred from the URI, so a path ending in .m3u8 is marked as HLS, while an
     * unrecognised type gives null and ExoPlayer detects the format itself.
     */
    private void prepareExoMedia(String uri) {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
            Uri mediaUri = Uri.parse(uri);
            String counterType = Util.getAdaptiveMimeTypeForContentType(Util.inferContentType(mediaUri, null));
            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
            mediaItemBuilder.setUri(mediaUri);
            mediaItemBuilder.setMediaMetadata(new MediaMetadata.Builder().setTitle("com.sample.player").build());
            mediaItemBuilder.setMimeType(counterType);

            // Passing true resets the position, so the new live item starts at its default
            // position rather than where the previous item was.
            exoPlayer.setMediaItem(mediaItemBuilder.build(), true);
            exoPlayer.prepare();

            exoPlayer.addListener(new Player.Listener() {

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    playerView.hideController();
                    switch (playbackState) {
                        case Player.STATE_IDLE:
                            Log.e(logTag, "STATE_IDLE: " + playWhenReady);
                            break;
                        case Player.STATE_BUFFERING:
                            Log.e(logTag, "STATE_BUFFERING: " + playWhenReady);
                            videoSpinner.setVisibility(View.VISIBLE);
                            break;
                        case Player.STATE_READY:
                            videoSpinner.setVisibility(View.GONE);
                            if (playWhenReady) {
                                playOnVlcOrExo("EXO");
                            }
                            break;
                        case Player.STATE_ENDED:
                            Log.e(logTag, "STATE_ENDED: " + playWhenReady);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                }

                @Override
                public void onLoadingChanged(boolean isLoading) {
                    playerView.hideController();
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    Log.e(logTag, "onPlayerError: " + error.getMessage());
                    // Keep playing after recoverable live stream errors
                    if (error.getCause() instanceof BehindLiveWindowException) {
                        // After falling behind the live window the old position is no longer
                        // available, so the player jumps to the default (live edge) position
                        // before preparing again.
                        exoPlayer.seekToDefaultPosition();
                        exoPlayer.setPlayWhenReady(true);
                        exoPlayer.prepare();
                    }
                    // HTTP failures are retried by preparing again at the current position.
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
            // Full volume also undoes the mute applied by pausePlayback(true).
            exoPlayer.setVolume(1.0f);
            playerView.hideController();

        } else {
            Log.e(logTag, "buildMediaSource");
        }
    }

    /**
     * Debounces loads: each call cancels the pending runnable and posts a new one 100 ms later, so
     * calls arriving within 100 ms of each other, such as onResume right after a channel click,
     * run the load once.
     */
    public void scheduleStreamLoad() {
        sideHandler.removeCallbacks(loadStreamRunnable);
        sideHandler.postDelayed(loadStreamRunnable, 100L);
    }

    /**
     * Opens the fetch screen in refresh mode for live media with the current connection;
     * refreshPending makes the next onResume call loadChannels instead of replaying. This activity
     * stays open underneath.
     */
    private void restartFetchActivity() {
        refreshPending = true;
        Intent intent = new Intent(LiveTvActivity.this, FetchDataActivityNew.class);
        intent.putExtra("connectionInfoModel", connectionInfo);
        intent.putExtra("fromMain", false);
        intent.putExtra("isrefresh", true);
        intent.putExtra("media_type", "live");
        context.startActivity(intent);
    }

    private String formatSpeed(long it) {
        DecimalFormat formatter = new DecimalFormat("0.00");
        double state = ((((double) it / (double) 1024)));
        if (state > 1) {
            return formatter.format(state).concat(" MB/s");
        } else {
            return formatter.format(it).concat(" KB/s");

        }
    }

    /**
     * Shows the P2P text and indicator and restarts a five-second timer; when it fires, the timer
     * only swaps the indicator background, and both views stay visible.
     */
    private void showOverlay() {
        p2pText.setVisibility(View.VISIBLE);
        indicatorView.setVisibility(View.VISIBLE);
        indicatorHandler.removeCallbacks(hideIndicatorRunnable);
        indicatorHandler.postDelayed(hideIndicatorRunnable, 5000);
    }

    private View indicatorView;
    private Handler indicatorHandler = new Handler();
    private Runnable hideIndicatorRunnable = new Runnable() {
        @Override
        public void run() {
            indicatorView.setBackground(getResources().getDrawable(R.drawable.indicater_bg));
        }
    };

    /**
     * Finds the saved last channel in channelsWithEpg by exact name, returning that row and
     * storing its index in epgSelectedIndex. With no saved name, no list or no match it returns
     * null and sets the index to 0, so the grid selects its first row. If names repeat, the first
     * match wins.
     */
    private LiveChannelWithEpgModel findCurrentChannelWithEpg() {
        if (!MyApplication.Companion.getInstance().getPrefManager().getLastChannelName().equals("")) {
            if (channelsWithEpg != null && !channelsWithEpg.isEmpty()) {
                for (int i = 0; i < channelsWithEpg.size(); i++) {
                    if (channelsWithEpg.get(i).getLiveTVModel().getName().equals(MyApplication.Companion.getInstance().getPrefManager().getLastChannelName())) {
                        epgSelectedIndex = i;
                        return channelsWithEpg.get(i);
                    }
                }
            }
            epgSelectedIndex = 0;
            return null;
        } else {
            epgSelectedIndex = 0;
            return null;
        }
    }

    /**
     * Runs LoadChannelsTask on the thread pool; called from onCreate and from onResume after a
     * refresh.
     */
    private void loadChannels() {
        LoadChannelsTask task = new LoadChannelsTask();
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private AdsPlayerVast adsPlayer;


    /**
     * Decides whether this play gets an ad and starts the ad player. Tracing the shared static
     * counter: the first call makes it 1 and shows an ad, calls 2 to 4 skip, calls 5 and 10 show.
     * An ad is requested only when remoteConfig has a non-empty app mode; otherwise, or on any
     * exception, the ad flags are cleared so the side menu and center key work again. Being
     * static, the counter keeps counting across instances of this screen.
     */
    private void handleVastAds() {

        Log.e(logTag, "handleVastAdsNew: " + AdsPlayerVast.ADS_PLAY_COUNTER);
        Log.e(logTag, "handleVastAdsNew: " + "called");
        // Ads run on the first play and on every fifth one after that
        if ((++AdsPlayerVast.ADS_PLAY_COUNTER) == 1 || AdsPlayerVast.ADS_PLAY_COUNTER % 5 == 0) {
            try {
                if (adsPlayer != null) {
                    if (remoteConfig != null && !VastUtils.isNullOrEmpty(remoteConfig.getApp_mode())) {
                        adsPlayer.handleHaBen(remoteConfig.isApp_vast_ads_s_status(), remoteConfig.isApp_vast_ads_h_status(), remoteConfig.getApp_vast_ads_s(), remoteConfig.getApp_vast_ads_h(), false, "false", "true", "", "", "", "", true);
                    } else {
                        adsShowing = false;
                        adsLoading = false;
                    }
                } else {
                    adsShowing = false;
                    adsLoading = false;
                }
            } catch (Exception e) {
                adsShowing = false;
                adsLoading = false;
                e.printStackTrace();
            }
        } else {
            adsShowing = false;
            Log.e(logTag, "handleVastAdsNew else.. ");
        }
    }

    /**
     * Hides only the category panel; channelInfoLayout is left as it is.
     */
    private void hideChannelInfo() {
        categoryPanel.setVisibility(View.GONE);
    }

    /**
     * Closes the side menu with the slide-out animation for the language ("ar" has its own),
     * collapses the category list to its arrow, and shows the category panel, which
     * scheduleOverlayHide hides again after controlsDelay. Does nothing when the menu is already
     * hidden.
     */
    private void hideSideMenu() {
        if (sideLayout.getVisibility() == View.VISIBLE) {
            if (MyApplication.Companion.getInstance().getPrefManager().getLanguage().equalsIgnoreCase("ar")) {
                sideLayout.startAnimation(AnimationUtils.loadAnimation(LiveTvActivity.this, R.anim.arabic_animation_leave));
            } else {
                sideLayout.startAnimation(AnimationUtils.loadAnimation(LiveTvActivity.this, R.anim.animation_leave));
            }
            categoryListLayout.setVisibility(View.GONE);
            categoryArrowLayout.setVisibility(View.VISIBLE);
            sideLayout.setVisibility(View.GONE);
            categoryPanel.setVisibility(View.VISIBLE);

            scheduleOverlayHide();
        }
    }

    /**
     * Restarts the side-menu close timer; list focus changes and channel clicks call it, so the
     * menu stays open while the user keeps moving and closes controlsDelay after the last action.
     */
    private void scheduleCategoryHide() {
        sideHandler.removeCallbacks(hideSideRunnable);
        sideHandler.postDelayed(hideSideRunnable, controlsDelay);
    }

    /**
     * Restarts the timer that hides the category panel after controlsDelay.
     */
    private void scheduleOverlayHide() {
        categoryHandler.removeCallbacks(hideCategoryRunnable);
        categoryHandler.postDelayed(hideCategoryRunnable, controlsDelay);
    }

    /**
     * Builds ExoPlayer only when none exists, so releaseExoPlayer, which nulls the field, must run
     * before a rebuild. Renderers and the data source come from PlayerUtils, and the media source
     * factory takes playerView as its ad view provider. Callers follow it with setPlayerUrl or
     * prepareExoMedia to load a stream.
     */
    public void initExoPlayer() {
        if (exoPlayer == null) {
            playerView.setBackgroundColor(Color.BLACK);
            trackSelector = new DefaultTrackSelector(this);
            trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(/* context= */ this).build();
            trackSelector.setParameters(trackSelectorParameters);
            RenderersFactory renderersFactory = PlayerUtils.createRenderersFactory(this, true);
            dataSourceFactory = PlayerUtils.getDataSourceFactory(this);
            mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory).setAdViewProvider(playerView);
            exoPlayer = new SimpleExoPlayer.Builder(this, renderersFactory).setMediaSourceFactory(mediaSourceFactory)
                    .setTrackSelector(trackSelector).build();
            playerView.setPlayer(exoPlayer);
            playerView.hideController();

        }
    }

    /**
     * Switches the screen to the VLC view and initialises it for live content; the URL is given
     * later by playOnPlayer.
     */
    private void initVlcPlayer() {
        playerView.setVisibility(View.GONE);
        vlcPlayer.setVisibility(View.VISIBLE);
        videoSpinner.setVisibility(View.GONE);
        vlcPlayer.initPlayer(vlcPlayer, null, true);
        vlcPlayer.setLiveContent(true);

    }

    /**
     * These three helpers add a count reported by the P2P engine to running totals kept by the
     * preference manager; nothing is stored in the activity.
     */
    private void addP2pDownloadedKb(long kb) {
        MyApplication.Companion.getInstance().getPrefManager().addToTotalP2pDownload(kb);
    }

    private void addHttpDownloadedKb(long kb) {
        MyApplication.Companion.getInstance().getPrefManager().addToTotalHttpDownload(kb);
    }

    private void addP2pUploadedKb(long kb) {
        MyApplication.Companion.getInstance().getPrefManager().addToTotalP2pUpload(kb);
    }

    /**
     * The preference is matched by substring, so any stored value containing "ExoPlayer" selects
     * it; isVlcPlayerSelected is its exact negation, so one of the two is always true.
     */
    public boolean isExoPlayerSelected() {
        if (MyApplication.Companion.getInstance().getPrefManager().getLivePlayer().contains("ExoPlayer")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isVlcPlayerSelected() {
        return !MyApplication.Companion.getInstance().getPrefManager().getLivePlayer().contains("ExoPlayer");
    }

    /**
     * Called when an ad has been preloaded: resets the countdown to 5 and the ring to 100, shows
     * the badge, closes the side menu and starts the one-second ticks.
     */
    private void startAdTimer() {
        adsCountdown = 5;
        adsProgressValue = 100;
        adsTimerLayout.setVisibility(View.VISIBLE);
        watchedPercentageText.setText("" + adsCountdown);

        adsProgressBar.setProgressMax(100f);
        adsProgressBar.setRoundBorder(true);
        adsProgressBar.setStartAngle(360);
        adsProgressBar.animateProgressTo(100f, 1000);

        hideSideMenu();
        startCountdown();
    }

    /**
     * Pauses (true) or resumes (false) the selected live player around an ad. For ExoPlayer,
     * pausing mutes, hides the view and clears play-when-ready; resuming reverses that, hides the
     * ad views and clears adsShowing. For VLC the view is looked up again, pausing runs as a post
     * on the view, and resuming shows it, calls onResume directly (which replays
     * currentPlayingItem through playMedia) and restarts playback with sound.
     */
    private void pausePlayback(boolean pause) {
        if (isExoPlayerSelected()) {
            if (exoPlayer != null) {
                exoPlayer.setVolume(pause ? 0.0f : 1.0f);
                playerView.setVisibility(pause ? View.GONE : View.VISIBLE);
                exoPlayer.setPlayWhenReady(!pause);
                if (!pause) {

                    adsShowing = false;
                    adsPlayerView.setVisibility(View.GONE);
                    adsDummyView.setVisibility(View.GONE);
                    vlcPlayer.setVisibility(View.GONE);
                }
            }

        } else if (isVlcPlayerSelected()) {
            vlcPlayer = (VLCPlayer) findViewById(R.id.vlc_player);

            if (vlcPlayer != null)
                if (pause) {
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

                    vlcPlayer.setVisibility(View.VISIBLE);
                    vlcPlayer.hideShowPlayer(false);
                    onResume();
                    vlcPlayer.start();
                    vlcPlayer.enableVolume();
                }
            // Runs for both pause and resume.
            vlcPlayer.hideControl();
        }
    }

    /**
     * Immediate counterpart of scheduleStreamLoad: any debounced load still waiting is cancelled
     * and the runnable is posted at once, so a click plays without the 100 ms delay and the load
     * does not run twice.
     */
    private void startPlayerUrlLoad() {
        playbackPending = false;
        sideHandler.removeCallbacks(loadStreamRunnable);
        sideHandler.post(loadStreamRunnable);
    }

    /**
     * Starts a URL on the selected player without P2P. ExoPlayer gets only the URL; VLC also gets
     * the header map. VLC is looked up and initialised on first use, and its onStarted event does
     * for VLC what STATE_READY does for ExoPlayer, scheduling the ad check.
     */
    private void playOnPlayer(Map<String, String> requestHeaders, String currentUrl) {
        if (isExoPlayerSelected()) {
            initExoPlayer();
            setPlayerUrl(currentUrl);
        } else {
            if (vlcPlayer == null) {
                vlcPlayer = (VLCPlayer) findViewById(R.id.vlc_player);
                vlcPlayer.initPlayer(vlcPlayer, null, false);
                vlcPlayer.setLiveContent(true);

            }
            vlcPlayer.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.GONE);
            vlcPlayer.setSource(Uri.parse(currentUrl), requestHeaders, null);
            vlcPlayer.vlcEventChangeListener = new VLCPlayer.VlcEventChangeListener() {

                @Override
                public void onVOut() {

                }

                @Override
                public void onSwitchPlayer() {

                }

                @Override
                public void TotalTime(String length, long inmili) {

                }

                @Override
                public void onExit() {

                }

                @Override
                public void RunningTime(String length, long inmili) {

                }

                @Override
                public void onEndReached() {

                }

                @Override
                public void onStarted() {
                    playOnVlcOrExo("VLC");
                }

                @Override
                public void onStopped() {

                }

                @Override
                public void onPlaying(Object... args) {

                }
            };
        }
    }

    /**
     * The item only has to be non-null: the debounced load reads the stream id from preferences,
     * not from the item. Before reloading, the ad player is told the ad completed and to clear its
     * failed ads.
     */
    public void playMedia(LiveChannelModel item) {

        if (item != null) {
            scheduleStreamLoad();
            if (adsPlayer != null) {
                adsPlayer.OnAdCompletion();
            }
            if (adsPlayer != null) {
                adsPlayer.clearFailedAds();
            }
        } else {
            Log.e(logTag, "playMedia else.....livetvmodel is null");
        }
    }

    /**
     * Schedules the ad runnable five seconds after the first ready or started event of a load;
     * later events for the same load only log until a new load resets playbackPending.
     */
    private void playOnVlcOrExo(String s) {

        if (!playbackPending) {
            playbackPending = true;
            adsHandler.postDelayed(adsRunnable, 5000);
        } else {
            Log.e(logTag, "playOnVLCOrExo: " + playbackPending);
        }
    }

    /**
     * Nulls the field after release so initExoPlayer builds a new player next time.
     */
    private void releaseExoPlayer() {
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    /**
     * Sees every touch before the views do and turns long horizontal swipes into closing the side
     * menu; the event is always passed on to super, so taps on the lists still work. For example,
     * down at x=400 and up at x=200 gives deltaX=-200, past 150, which closes an open menu in a
     * left-to-right layout; with language "ar" a rightward swipe closes it instead.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getX();
                break;

            case MotionEvent.ACTION_UP:
                touchUpX = ev.getX();
                float deltaX = touchUpX - touchDownX;

                if (Math.abs(deltaX) > SWIPE_THRESHOLD_PX) {
                    if (MyApplication.Companion.getInstance().getPrefManager().getLanguage().equalsIgnoreCase("ar")) {
                        if (deltaX < 0) {
                            sideLayout.getVisibility();

                        } else if (deltaX > 0) {
                            if (sideLayout.getVisibility() != View.GONE) {
                                hideSideMenu();
                            }
                        }
                    } else {
                        if (deltaX < 0) {
                            if (sideLayout.getVisibility() != View.GONE) {
                                hideSideMenu();
                            }

                        } else if (deltaX > 0) {
                            sideLayout.getVisibility();

                        }
                    }

                }
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Switches the channel list to the given item's category and records position in
     * pendingChannelPosition for the DPAD handlers; it does not change what is playing.
     */
    @SuppressLint("StaticFieldLeak")
    private void selectChannel(int position, LiveChannelModel channelModel) {
        pendingChannelPosition = position;
        loadChannelsByCategory(channelModel.getCategory_name());
    }

    @SuppressLint({"StaticFieldLeak", "SetTextI18n"})
    @Override
    public void onChannelFocusChanged(boolean hasFocus, LiveChannelWithEpgModel liveChannelWithEpgModel) {
        // With an empty channel list it shows the no-EPG text; otherwise each focus change
        // restarts the side-menu close timer and loads the EPG of the focused row, so the info
        // panel follows the D-pad.
        if (channelAdapter == null || channelAdapter.getItemCount() == 0) {
            noEpgText.setVisibility(View.VISIBLE);
            epgDetailsLayout.setVisibility(View.GONE);
        } else {
            channelFocused = hasFocus;
            scheduleCategoryHide();
            loadEpgForChannel(liveChannelWithEpgModel);
        }
    }

    /**
     * Shows the focused channel's name at once, then fetches its EPG descriptions off the main
     * thread, passing -1 for both bounds, and fills the current, next and second-next rows in
     * onPostExecute. A null channel or an empty list shows the no-EPG text.
     */
    private void loadEpgForChannel(LiveChannelWithEpgModel channelWithEpg) {
        if (channelWithEpg != null) {
            LiveChannelModel data = channelWithEpg.getLiveTVModel();
            channelNameText.setText(data.getName());
            AsyncTaskRunner<Void, Void> task = new AsyncTaskRunner<Void, Void>() {
                @Override
                public Void doInBackground(Void... params) {

                    PlaylistRepository repository = PlaylistRepository.initialize(context);
                    channelWithEpg.setEpgDes_list(repository.getEpgDescriptions(channelWithEpg.liveTVModel.getEpg_channel_id(), -1L, -1L));
                    return null;
                }

                @Override
                public void onPostExecute(@Nullable Void next) {
                    super.onPostExecute(next);
                    if (channelWithEpg.getEpgDes_list() != null && channelWithEpg.getEpgDes_list().size() > 0) {
                        int position = 0;
                        boolean isLoadingEpg = false;
                        // Only programmes ending after now count, in list order. The first of them
                        // that has already started fills the current row, the next two fill the
                        // next and second-next rows, and the loop stops after the third. An entry
                        // at position 0 that has not started yet fills no row but still makes the
                        // EPG block visible.
                        for (int i = 0; i < channelWithEpg.getEpgDes_list().size(); i++) {
                            EPGModelDescription epgData = channelWithEpg.getEpgDes_list().get(i);
                            if (epgData.getEnd_time() > System.currentTimeMillis()) {
                                if (position == 0 && epgData.getStart_time() < System.currentTimeMillis()) {
                                    isLoadingEpg = true;
                                    position++;
                                    currentEpgNameText.setText(epgData.getProgramme_title());
                                    currentEpgDescriptionText.setText(epgData.getProgramme_desc());
                                    String time = String.format("%s - %s", timeFormat.format(epgData.getStart_time()), timeFormat.format(epgData.getEnd_time()));
                                    currentEpgTimeText.setText(time);
                                    long startTimestamp = epgData.getStart_time();
                                    long endTimestamp = epgData.getEnd_time();
                                    long currentTimestamp = System.currentTimeMillis();
                                    // Example: a programme from 20:00 to 21:00 viewed at 20:15
                                    // gives max 3,600,000 ms and progress 900,000 ms, a
                                    // quarter-filled bar. The int casts hold durations of up to
                                    // about 24 days.
                                    long duration = endTimestamp - startTimestamp;
                                    long elapsedDuration = currentTimestamp - startTimestamp;

                                    epgProgressBar.setMax((int) duration);
                                    epgProgressBar.setProgress((int) elapsedDuration);
                                    epgProgressBar.setVisibility(View.VISIBLE);
                                } else if (position == 1) {
                                    isLoadingEpg = true;
                                    position++;
                                    nextEpgNameText.setText(epgData.getProgramme_title());
                                    String time = String.format("%s - %s", timeFormat.format(epgData.getStart_time()), timeFormat.format(epgData.getEnd_time()));
                                    nextEpgTimeText.setText(time);
                                } else if (position == 2) {
                                    isLoadingEpg = true;
                                    secNextEpgNameText.setText(epgData.getProgramme_title());
                                    String time = String.format("%s - %s", timeFormat.format(epgData.getStart_time()), timeFormat.format(epgData.getEnd_time()));
                                    secNextEpgTimeText.setText(time);
                                    break;
                                }
                                noEpgText.setVisibility(View.GONE);
                                epgDetailsLayout.setVisibility(View.VISIBLE);
                                isLoadingEpg = true;
                            }
                        }
                        // No programme still running or upcoming: every row is blanked so text
                        // from the previously focused channel does not stay on screen.
                        if (!isLoadingEpg) {
                            currentEpgNameText.setText("");
                            currentEpgDescriptionText.setText("");
                            currentEpgTimeText.setText("");
                            nextEpgNameText.setText("");
                            nextEpgTimeText.setText("");
                            secNextEpgNameText.setText("");
                            secNextEpgTimeText.setText("");
                            epgProgressBar.setVisibility(View.GONE);
                            noEpgText.setVisibility(View.VISIBLE);
                            epgDetailsLayout.setVisibility(View.GONE);
                        }
                    } else {
                        noEpgText.setVisibility(View.VISIBLE);
                        epgDetailsLayout.setVisibility(View.GONE);
                    }
                }
            };
            task.execute();
        } else {
            noEpgText.setVisibility(View.VISIBLE);
            epgDetailsLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the ExoPlayer view and the spinner, hides VLC, then prepares the URL; STATE_READY
     * hides the spinner again.
     */
    private void setPlayerUrl(String url) {
        Log.e(logTag, "setPlayerUrl");
        playerView.setVisibility(View.VISIBLE);
        vlcPlayer.setVisibility(View.GONE);
        videoSpinner.setVisibility(View.VISIBLE);
        prepareExoMedia(url);
    }

    /**
     * A parental-locked channel asks for the password unless a password was already accepted in
     * this session. Both paths save the category, name and stream id before startPlayerUrlLoad,
     * because the load runnable reads the stream id back from preferences. In the dialog, onStart
     * only dismisses it, so the channel is not played; onEnd plays it. The side-menu close timer
     * restarts in every case.
     */
    @Override
    public void onChannelClick(LiveChannelModel channelModel, int position) {
        if (!parentalPending && channelModel.isParental_control()) {
            AppDialogs.showPasswordAskDialog(this, new DialogListeners.ThreeStateDialogListener() {
                @Override
                public void onStart(Dialog dialog) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onEnd(Dialog dialog) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    lastSelectedChannelPosition = position;
                    MyApplication.Companion.getInstance().getPrefManager().setLastCategoryName(channelModel.getCategory_name());
                    MyApplication.Companion.getInstance().getPrefManager().setLastChannelName(channelModel.getName());
                    MyApplication.Companion.getInstance().getPrefManager().setLastStreamId(channelModel.getStream_id());
                    startPlayerUrlLoad();
                }

                @Override
                public void onReset(Dialog dialog) {

                }
            });
        } else {
            lastSelectedChannelPosition = position;
            MyApplication.Companion.getInstance().getPrefManager().setLastCategoryName(channelModel.getCategory_name());
            MyApplication.Companion.getInstance().getPrefManager().setLastChannelName(channelModel.getName());
            MyApplication.Companion.getInstance().getPrefManager().setLastStreamId(channelModel.getStream_id());
            startPlayerUrlLoad();
        }
        MyApplication.Companion.getInstance().getPrefManager().getLastChannelName().equals("");
        scheduleCategoryHide();
    }

    /**
     * Opens the side menu only when no ad is in progress, the menu is closed and the channel list
     * has rows; the category list starts collapsed to its arrow and the category panel is hidden
     * while the menu is open.
     */
    private void showSideMenu() {
        if (!adsShowing && sideLayout.getVisibility() == View.GONE && channelAdapter != null && channelAdapter.getItemCount() != 0) {
            categoryListLayout.setVisibility(View.GONE);
            categoryArrowLayout.setVisibility(View.VISIBLE);
            categoryPanel.setVisibility(View.GONE);
            if (MyApplication.Companion.getInstance().getPrefManager().getLanguage().equalsIgnoreCase("ar")) {
                sideLayout.setVisibility(View.VISIBLE);
                sideLayout.startAnimation(AnimationUtils.loadAnimation(LiveTvActivity.this, R.anim.arabic_animation_enter));
            } else {
                sideLayout.setVisibility(View.VISIBLE);
                sideLayout.startAnimation(AnimationUtils.loadAnimation(LiveTvActivity.this, R.anim.animation_enter));
            }
        }
    }

    /**
     * Full-screen confirmation; choosing yes releases ExoPlayer and the ad player before
     * finishing, and onDestroy releases the rest.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(LiveTvActivity.this, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_exit);
        final AppCompatTextView tvMessage = dialog.findViewById(R.id.text_exit);
        final AppCompatTextView btnYes = dialog.findViewById(R.id.btn_yes);
        final AppCompatTextView btnNo = dialog.findViewById(R.id.btn_no);
        tvMessage.setText(getResources().getString(R.string.confirm_back));

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                releaseExoPlayer();
                if (adsPlayer != null) {
                    adsPlayer.releaseAdPlayer();
                }
                LiveTvActivity.this.finish();
            }
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Reschedules itself every second until adsCountdown reaches 0. Starting from 5 and 100 the
     * ticks give 4/75, 3/50, 2/25, 1/0 and then 0/-25, where the negative value is skipped so the
     * ring stays at 0, and the badge is hidden.
     */
    private void startCountdown() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                adsCountdown--;
                watchedPercentageText.setText("" + adsCountdown);
                adsProgressValue -= 25;
                if (adsProgressValue >= 0) adsProgressBar.setProgressWithAnimation(adsProgressValue);
                if (adsCountdown != 0) {
                    startCountdown();
                } else {
                    adsTimerLayout.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }

    /**
     * Covers the live player with the black placeholder view while the ad buffers or plays.
     */
    @Override
    public void onAdBufferingOrProgress(boolean play) {

        adsDummyView.setVisibility(View.VISIBLE);
        adsDummyView.setBackgroundColor(Color.parseColor("#000000"));
    }

    /**
     * Starts the countdown badge as soon as the ad is ready.
     */
    @Override
    public void onAdPreLoaded() {
        startAdTimer();
    }

    /**
     * Only clears adsShowing; neither live player is touched here.
     */
    @Override
    public void onAdCompletion() {
        adsShowing = false;
    }

    /**
     * Shows the black placeholder over the live player; with VLC selected the VLC view is hidden
     * as well.
     */
    @Override
    public void onAdLoaded() {
        ((Activity) context).findViewById(R.id.adsDummyView).setVisibility(View.VISIBLE);
        findViewById(R.id.adsDummyView).setBackgroundColor(Color.parseColor("#000000"));
        if (isVlcPlayerSelected()) {
            findViewById(R.id.vlc_player).setVisibility(View.GONE);
        }
    }

    /**
     * Removes the ad views and clears the flag so the side menu and center key work again; the
     * live player is not resumed here.
     */
    @Override
    public void onAdError(String message) {
        adsShowing = false;
        adsPlayerView.setVisibility(View.GONE);
        adsDummyView.setVisibility(View.GONE);
        Log.e(logTag, "onAdError: " + message.toString());
    }

    /**
     * Acts only while an ExoPlayer exists: it is released and, on the next turn of the main loop,
     * rebuilt and given currentUrl again, so new renderers match the changed audio output. With an
     * empty currentUrl the player is rebuilt without loading anything.
     */
    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        if (exoPlayer == null) {
            return;
        }
        Log.d(logTag, "onAudioCapabilitiesChanged(), rebuild pipeline. Caps = " + audioCapabilities);
        releaseExoPlayer();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            public void run() {
                initExoPlayer();
                if (!TextUtils.isEmpty(currentUrl)) {
                    prepareExoMedia(currentUrl);
                }
            }
        });
    }

    /**
     * Back closes an open side menu first; only with the menu closed does it ask whether to leave.
     */
    @Override
    public void onBackPressed() {
        if (sideLayout.getVisibility() == View.VISIBLE) {
            hideSideMenu();
        } else {
            showExitDialog();
        }
    }

    /**
     * Order matters here: context is set before anything uses it, all views are looked up before
     * the ad player and the players use them, and the ExoPlayer or VLC choice is made before
     * loadChannels, whose result starts the stream. The audio capabilities receiver is registered
     * only when ExoPlayer is selected.
     */
    @SuppressLint({"StaticFieldLeak", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_tv);
        context = this;
        // Registered once for FavouriteChangedEvent; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        adsPlayer = new AdsPlayerVast();

        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        database = AppDatabase.getInstance(this);
        p2pText = findViewById(R.id.txt_p2p);
        indicatorView = findViewById(R.id.view_indicator);
        playerView = findViewById(R.id.playerView);
        sideLayout = findViewById(R.id.side_layout);
        playerLayout = findViewById(R.id.player_layout);
        videoSpinner = findViewById(R.id.spinnerVideoDetails);
        channelListGrid = findViewById(R.id.vg_livetvList);
        sidebarGrid = findViewById(R.id.vg_sidebar);
        categoryNameText = findViewById(R.id.channel_category_name);
        categoryArrowLayout = findViewById(R.id.categoryArrowLayout);
        categoryPanel = findViewById(R.id.categoryPannel);
        categoryListLayout = findViewById(R.id.categoryListLayout);
        channelNameText = findViewById(R.id.live_classic_channel_name);
        epgDetailsLayout = findViewById(R.id.ll_epg_details);
        currentEpgTimeText = findViewById(R.id.live_classic_current_epg_time);
        currentEpgNameText = findViewById(R.id.live_classic_current_epg_name);
        currentEpgDescriptionText = findViewById(R.id.live_classic_current_epg_description);
        epgProgressBar = findViewById(R.id.live_classic_epg_progress);
        nextEpgTimeText = findViewById(R.id.live_classic_next_epg_time);
        nextEpgNameText = findViewById(R.id.live_classic_next_epg_name);
        secNextEpgTimeText = findViewById(R.id.live_classic_sec_next_epg_time);
        secNextEpgNameText = findViewById(R.id.live_classic_sec_next_epg_name);
        noEpgText = findViewById(R.id.live_classic_no_epg);
        noChannelText = findViewById(R.id.live_no_channel);
        channelInfoLayout = findViewById(R.id.channel_info_layout);
        prefs = getSharedPreferences("com.purple.iptv.lite", MODE_PRIVATE);
        vlcPlayer = (VLCPlayer) findViewById(R.id.vlc_player);
        adsPlayerView = (StyledPlayerView) findViewById(R.id.adsPlayerView);
        adsDummyView = (View) findViewById(R.id.adsDummyView);
        watchedPercentageText = (AppCompatTextView) findViewById(R.id.txtWatchedPercentages);
        adsProgressBar = (CircularProgressBar) findViewById(R.id.circularProgressBar);
        adsTimerLayout = (View) findViewById(R.id.flAdsTimer);

        String appname = context.getResources().getString(R.string.app_name);

        if (adsPlayer != null) {
            // The ad player receives the ad view, the placeholder and this activity as its
            // listener, so its events arrive in the ad callbacks of this class.
            adsPlayer.initListener(adsPlayerView, LiveTvActivity.this, appname, "17.0.1", context.getPackageName(), adsDummyView, this);
        }
        timeFormat = AppNavigator.getTimeFormat(context);
        // Show either the ExoPlayer or the VLC view, as chosen in the settings
        if (isExoPlayerSelected()) {
            vlcPlayer.setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
            initExoPlayer();
            audioCapabilitiesReceiver = new AudioCapabilitiesReceiver(this, this);
            audioCapabilitiesReceiver.register();
        } else {
            initVlcPlayer();
            videoSpinner.setVisibility(View.GONE);

        }


        loadChannels();
        // On devices not flagged as TV the grids get plain vertical linear layout managers.
        if (!MyApplication.Companion.getInstance().getPrefManager().isTvDevice()) {
            sidebarGrid.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            channelListGrid.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        }
        // Tapping the arrow expands the category list in place of the arrow.
        categoryArrowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                categoryListLayout.setVisibility(View.VISIBLE);
                categoryArrowLayout.setVisibility(View.GONE);
            }
        });
        // Tapping the category panel hides it and opens the side menu with the category list
        // collapsed.
        categoryPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                categoryArrowLayout.setVisibility(View.VISIBLE);
                categoryListLayout.setVisibility(View.GONE);
                categoryPanel.setVisibility(View.GONE);
                showSideMenu();
            }
        });

    }

    /**
     * Cancels the pending timers and stream load, unregisters from EventBus, and releases VLC, the
     * ad player, the audio receiver and ExoPlayer; vlcPlayer becomes null, so an ExoPlayer load
     * that is still finishing starts nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(logTag, "onDestroy: " + "called");
        adsHandler.removeCallbacks(adsRunnable);
        categoryHandler.removeCallbacks(hideCategoryRunnable);
        sideHandler.removeCallbacks(hideSideRunnable);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (vlcPlayer != null) {
            vlcPlayer.release();
            vlcPlayer = null;
        }
        if (loadStreamRunnable != null) {
            sideHandler.removeCallbacks(loadStreamRunnable);
        }
        if (adsPlayer != null) {
            adsPlayer.onDestroy();
        }
        if (audioCapabilitiesReceiver != null) {
            audioCapabilitiesReceiver.unregister();
            audioCapabilitiesReceiver = null;
        }
        releaseExoPlayer();

    }

    /**
     * Keeps the count on the category at index 1 in step with favourite changes: plus one when
     * added, minus one when removed but never below 0. When the Favourites category is on screen,
     * the removed row is taken out of channelsWithEpg and the adapter, and an emptied list
     * switches to the no-channel view and moves focus to the categories. Events with position -1,
     * or arriving before the category adapter exists, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FavouriteChangedEvent event) {
        if (event != null && event.getPosition() != -1) {
            if (categoryAdapter != null) {
                if (event.isAdded()) {
                    ((LiveChannelModel) categoryItems.get(1)).setChannel_count_per_group(((LiveChannelModel) categoryItems.get(1)).getChannel_count_per_group() + 1);
                } else {
                    if (((LiveChannelModel) categoryItems.get(1)).getChannel_count_per_group() != 0) {
                        ((LiveChannelModel) categoryItems.get(1)).setChannel_count_per_group(((LiveChannelModel) categoryItems.get(1)).getChannel_count_per_group() - 1);
                        if (currentCategoryName.equals("Favourites")) {
                            channelsWithEpg.remove(event.getPosition());
                            channelAdapter.notifyItemRemoved(event.getPosition());
                            channelAdapter.notifyItemRangeRemoved(event.getPosition(), channelsWithEpg.size());
                            channelAdapter.notifyDataSetChanged();
                            if (channelAdapter.getItemCount() == 0) {
                                noChannelText.setVisibility(View.VISIBLE);
                                channelListGrid.setVisibility(View.GONE);
                                epgDetailsLayout.setVisibility(View.GONE);
                                noEpgText.setVisibility(View.GONE);
                                channelNameText.setVisibility(View.GONE);
                                if (sidebarGrid.getVisibility() == View.VISIBLE) {
                                    sidebarGrid.requestFocus();
                                }
                            }
                        }

                    }
                }
                categoryAdapter.notifyItemChanged(1);
                categoryAdapter.notifyItemChanged(1, categoryItems);
            }
        }
    }

    /**
     * Every key is passed to super afterwards. Center or Enter shows the category panel for
     * controlsDelay unless an ad is in progress or the side menu is open. Left and right swap
     * roles for "ar": one expands the category list and reselects pendingChannelPosition, the
     * other collapses it and focuses the channel list; both then try to open the side menu.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (adsShowing || sideLayout.getVisibility() != View.GONE) {
                } else {
                    categoryPanel.setVisibility(View.VISIBLE);
                    scheduleOverlayHide();
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                // Volume keys adjust the device volume through AudioManager with its feedback
                // sound.
                audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND);
                break;

            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND);
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (MyApplication.Companion.getInstance().getPrefManager().getLanguage().equalsIgnoreCase("ar")) {
                    categoryArrowLayout.setVisibility(View.VISIBLE);
                    categoryListLayout.setVisibility(View.GONE);
                    channelListGrid.requestFocus();
                } else {
                    if (categoryListLayout.getVisibility() == View.GONE) {
                        categoryListLayout.setVisibility(View.VISIBLE);
                        categoryArrowLayout.setVisibility(View.GONE);
                    }
                    sidebarGrid.setSelectedPosition(pendingChannelPosition);
                }
                showSideMenu();
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (MyApplication.Companion.getInstance().getPrefManager().getLanguage().equalsIgnoreCase("ar")) {
                    if (categoryListLayout.getVisibility() == View.GONE) {
                        categoryListLayout.setVisibility(View.VISIBLE);
                        categoryArrowLayout.setVisibility(View.GONE);
                    }
                    sidebarGrid.setSelectedPosition(pendingChannelPosition);
                } else {
                    categoryArrowLayout.setVisibility(View.VISIBLE);
                    categoryListLayout.setVisibility(View.GONE);
                    channelListGrid.requestFocus();
                }
                showSideMenu();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stops VLC, pauses ExoPlayer without releasing it and pauses the ad player; paused keeps a
     * pending ad runnable from starting the ad flow.
     */
    @Override
    public void onPause() {
        super.onPause();
        paused = true;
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

    /**
     * After a trip to the fetch screen the lists are reloaded, which starts a stream only while
     * currentUrl is still empty; otherwise the last item is replayed through the debounced
     * playMedia, which also rebuilds an ExoPlayer released in onStop.
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        if (refreshPending) {
            refreshPending = !refreshPending;
            loadChannels();
        } else {
            if (currentPlayingItem != null) {
                playMedia(isEpgModel(currentPlayingItem) ? ((LiveChannelWithEpgModel) currentPlayingItem).getLiveTVModel() : (LiveChannelModel) currentPlayingItem);

            } else {
                Log.e(logTag, "onResume else currentPlayingChannel is null...");
            }
        }
    }

    private static boolean isEpgModel(BaseModel item) {
        return item instanceof LiveChannelWithEpgModel;
    }

    /**
     * Releases ExoPlayer whenever the screen is hidden; the next onResume rebuilds it through the
     * load path.
     */
    @Override
    public void onStop() {
        super.onStop();
        paused = true;
        if (playerView != null) {
            playerView.onPause();
            if (exoPlayer != null) exoPlayer.release();
            exoPlayer = null;
            trackSelector = null;
        }
        releaseExoPlayer();
        if (adsPlayer != null) {
            adsPlayer.onStop();
        }
    }

    @Override
    public void pauseLivePlayer(boolean pauseorplay) {
        pausePlayback(pauseorplay);
    }

    /**
     * Loads the connection, the category list and the channel rows for the last played channel's
     * category off the main thread, then on the main thread builds both adapters and restores the
     * selection. The lists are shown only when the playlist was parsed today; otherwise the fetch
     * screen is opened to refresh first.
     */
    class LoadChannelsTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Any exception in this block is printed and swallowed, leaving the fields as far
                // as they were set; onPostExecute still runs.
                connectionInfo = database.playlistDao().getConnection();
                PlaylistRepository repository = PlaylistRepository.initialize(context);
                List<LiveChannelModel> categories = repository.getLiveChannelsWithCategories(connectionInfo.getUid(), true, "live");
                categoryItems = new ArrayList<>();
                categoryItems.addAll(categories);
                channelsWithEpg = new ArrayList<>();
                // With no saved channel the category at index 2 is shown and its first row becomes
                // currentChannel; the same fallback applies when the saved name is not found or
                // has no category. An empty category list loads no rows.
                if (MyApplication.Companion.getInstance().getPrefManager().getLastChannelName().equals("")) {
                    if (!categories.isEmpty()) {
                        channelsWithEpg = PlaylistRepository.initialize(LiveTvActivity.this).getLiveChannelsByGroup(connectionInfo.getUid(), categories.get(2).getCategory_name());
                        if (channelsWithEpg != null && !channelsWithEpg.isEmpty()) {
                            currentChannel = channelsWithEpg.get(0).getLiveTVModel();
                        }
                    }
                } else {
                    // A saved name is looked up in the database and its category's rows are
                    // loaded; currentChannel is set only if that category has rows.
                    LiveChannelModel data = database.playlistDao().getLiveChannelByName(MyApplication.Companion.getInstance().getPrefManager().getLastChannelName());
                    if (data != null && data.getCategory_name() != null && !data.getCategory_name().isEmpty()) {
                        channelsWithEpg = PlaylistRepository.initialize(context).getLiveChannelsByGroup(connectionInfo.getUid(), data.getCategory_name());
                        if (channelsWithEpg != null && !channelsWithEpg.isEmpty()) {
                            currentChannel = data;
                        }
                    } else {
                        if (!categories.isEmpty()) {
                            channelsWithEpg = PlaylistRepository.initialize(LiveTvActivity.this).getLiveChannelsByGroup(connectionInfo.getUid(), categories.get(2).getCategory_name());
                            if (channelsWithEpg != null && !channelsWithEpg.isEmpty()) {
                                currentChannel = channelsWithEpg.get(0).getLiveTVModel();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            String last_parsing_date = MyApplication.Companion.getInstance().getPrefManager().getLastParsingDate();
            // The stored parse date is compared as text with today formatted as dd-MMM-yyyy in the
            // US locale, so both must use this exact pattern; an empty or older value sends the
            // user to refresh.
            DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
            if (!last_parsing_date.isEmpty() && last_parsing_date.equals(dateFormat.format(new Date()))) {
                if (currentChannel != null) {
                    categoryNameText.setText(currentChannel.getCategory_name());
                    // On a first run the channel chosen above is saved as the last channel.
                    if (MyApplication.Companion.getInstance().getPrefManager().getLastChannelName().equals("")) {
                        MyApplication.Companion.getInstance().getPrefManager().setLastChannelName(currentChannel.getName());
                    }
                }
                currentCategoryName = MyApplication.Companion.getInstance().getPrefManager().getLastChannelName();
                // categoryPosition and currentPlayingItem come from the saved names before the
                // adapters exist, so the grids can be scrolled to them below.
                categoryPosition = findCategoryIndex();
                currentPlayingItem = findCurrentChannelWithEpg();
                // A locked last channel must be unlocked before anything plays: onStart here
                // finishes the activity, while onEnd unlocks, switches to the channel's category
                // and starts the stream if none has been started yet.
                if (currentChannel != null && currentChannel.isParental_control()) {
                    AppDialogs.showPasswordAskDialog(LiveTvActivity.this, new DialogListeners.ThreeStateDialogListener() {
                        @Override
                        public void onStart(Dialog dialog) {
                            parentalPending = false;
                            dialog.dismiss();
                            finish();
                        }

                        @Override
                        public void onEnd(Dialog dialog) {
                            dialog.dismiss();
                            parentalPending = true;
                            currentCategoryName = currentChannel.getCategory_name();
                            MyApplication.Companion.getInstance().getPrefManager().setLastCategoryName(currentChannel.getCategory_name());
                            selectChannel(categoryPosition, currentChannel);
                            if (currentUrl != null) {
                                if (currentUrl.isEmpty()) {
                                    sideHandler.post(loadStreamRunnable);
                                }
                            }
                        }

                        @Override
                        public void onReset(Dialog dialog) {
                            parentalPending = false;
                        }
                    });
                } else {
                    // Unlocked: the stream starts only while currentUrl is still empty, which
                    // keeps a reload after refresh from restarting playback.
                    if (currentUrl != null) {
                        if (currentUrl.isEmpty()) {
                            sideHandler.post(loadStreamRunnable);
                        }
                    }
                }
                if (currentChannel != null) {
                    currentCategoryName = currentChannel.getCategory_name();
                }
                // The last argument of the category adapter is the current channel's category id,
                // or null when there is none.
                channelAdapter = new LiveChannelAdapter(LiveTvActivity.this, channelsWithEpg, connectionInfo, LiveTvActivity.this, "livetv");
                categoryAdapter = new CategoryAdapter2(LiveTvActivity.this, categoryItems, new CategoryAdapter2.OnCategoryClickListener() {
                    @Override
                    public void onCategorySelected(BaseModel item, int position) {
                        if (item instanceof LiveChannelModel) {
                            LiveChannelModel channelData = (LiveChannelModel) item;
                            // Locked categories ask for the password; onStart finishes the
                            // activity and onEnd unlocks and switches to the category.
                            if (channelData.isParental_control()) {
                                AppDialogs.showPasswordAskDialog(LiveTvActivity.this, new DialogListeners.ThreeStateDialogListener() {
                                    @Override
                                    public void onStart(Dialog dialog) {
                                        parentalPending = false;
                                        dialog.dismiss();
                                        finish();
                                    }

                                    @Override
                                    public void onEnd(Dialog dialog) {
                                        dialog.dismiss();
                                        parentalPending = true;
                                        currentCategoryName = channelData.getCategory_name();
                                        MyApplication.Companion.getInstance().getPrefManager().setLastCategoryName(channelData.getCategory_name());
                                        selectChannel(position, channelData);
                                    }

                                    @Override
                                    public void onReset(Dialog dialog) {

                                    }
                                });
                            } else {
                                parentalPending = false;
                                currentCategoryName = channelData.getCategory_name();
                                MyApplication.Companion.getInstance().getPrefManager().setLastCategoryName(channelData.getCategory_name());
                                selectChannel(position, channelData);
                            }
                        }
                    }

                    @Override
                    public void onCategoryFocusChanged(boolean hasFocus) {
                        categoryFocused = hasFocus;
                        scheduleCategoryHide();
                    }
                }, true, currentChannel != null ? currentChannel.getCategory_id() : null);
                channelListGrid.setVisibility(View.VISIBLE);
                sidebarGrid.setVisibility(View.VISIBLE);
                sidebarGrid.setAdapter(categoryAdapter);
                sidebarGrid.setNumColumns(1);
                sidebarGrid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                    @Override
                    public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                        super.onChildViewHolderSelected(parent, child, position, subposition);
                        categoryIndex = position;
                    }
                });
                channelListGrid.setAdapter(channelAdapter);
                channelListGrid.setNumColumns(1);
                channelListGrid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                    @Override
                    public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                        super.onChildViewHolderSelected(parent, child, position, subposition);
                        channelIndex = position;
                    }
                });
                // Selection is restored only after both adapters are attached: the channel grid to
                // epgSelectedIndex and the categories to categoryPosition, which is -1 when the
                // saved category is not found.
                channelListGrid.setSelectedPosition(epgSelectedIndex);
                channelListGrid.scrollToPosition(epgSelectedIndex);
                sidebarGrid.setSelectedPosition(categoryPosition);
                sidebarGrid.scrollToPosition(categoryPosition);
                // The side menu opens with focus on the channel list, so the D-pad starts there.
                showSideMenu();
                channelListGrid.requestFocus();
            } else {
                restartFetchActivity();
            }
        }
    }

    /**
     * Returns the row whose category name equals the saved category name, also storing it in
     * categoryPosition; returns -1 and leaves categoryPosition unchanged when the list is empty,
     * no name is saved or nothing matches.
     */
    private int findCategoryIndex() {
        if (categoryItems != null && !categoryItems.isEmpty()) {
            if (!MyApplication.Companion.getInstance().getPrefManager().getLastCategoryName().equals("")) {
                for (int i = 0; i < categoryItems.size(); i++) {
                    if (((LiveChannelModel) categoryItems.get(i)).getCategory_name().equals(MyApplication.Companion.getInstance().getPrefManager().getLastCategoryName())) {
                        categoryPosition = i;
                        return categoryPosition;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Replaces the channel list with one category's rows behind a non-cancelable progress dialog.
     * onPreExecute empties the current list and shows the dialog, the query runs on the thread
     * pool, and onPostExecute updates the adapter or shows the no-channel view before dismissing
     * the dialog. channelAdapter must already exist, since onPostExecute hands it the new rows.
     */
    @SuppressLint("StaticFieldLeak")
    public void loadChannelsByCategory(String categoryName) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                if (channelsWithEpg != null && channelsWithEpg.size() > 0) {
                    channelsWithEpg.clear();
                }
                loadingDialog = new ProgressDialog(LiveTvActivity.this, R.style.MyPorgressDialogStyle);
                loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                loadingDialog.setMessage(getString(R.string.str_please_wait));
                loadingDialog.setCancelable(false);
                loadingDialog.show();
            }
            @Override
            protected Void doInBackground(Void... voids) {
                channelsWithEpg = new ArrayList<>();
                channelsWithEpg = PlaylistRepository.initialize(LiveTvActivity.this).getLiveChannelsByGroup(connectionInfo.getUid(), categoryName);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                categoryNameText.setText(categoryName);
                // Re-derived from the saved category name, which the callers write before calling
                // this.
                categoryPosition = findCategoryIndex();
                // A category without the playing channel keeps it as the item onResume plays.
                LiveChannelWithEpgModel playingItem = findCurrentChannelWithEpg();
                if (playingItem != null) {
                    currentPlayingItem = playingItem;
                }

                // Rows found: the grids are reselected on the saved category and channel, and
                // focus goes to the channel list.
                if (channelsWithEpg != null && channelsWithEpg.size() > 0) {
                    noChannelText.setVisibility(View.GONE);
                    channelAdapter.updateChannels(channelsWithEpg);
                    channelListGrid.setVisibility(View.VISIBLE);
                    channelListGrid.setNumColumns(1);
                    channelListGrid.requestFocus();
                    sidebarGrid.setSelectedPosition(categoryPosition);
                    sidebarGrid.scrollToPosition(categoryPosition);
                    channelListGrid.setSelectedPosition(epgSelectedIndex);
                    channelListGrid.scrollToPosition(epgSelectedIndex);
                } else {

                    // No rows: the EPG and channel info views are hidden and focus moves to the
                    // categories so the D-pad still has somewhere to go.
                    noEpgText.setVisibility(View.GONE);
                    epgDetailsLayout.setVisibility(View.GONE);
                    channelListGrid.setVisibility(View.GONE);
                    channelInfoLayout.setVisibility(View.GONE);
                    noChannelText.setVisibility(View.VISIBLE);
                    if (sidebarGrid.getVisibility() == View.VISIBLE) {
                        sidebarGrid.requestFocus();
                    }
                }
                loadingDialog.dismiss();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


}
