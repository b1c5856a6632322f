/*
 * Shows a category row and a program guide for the stored connection's live channels, and plays
 * the chosen channel in a preview pane with ExoPlayer or VLC. Channel choice passes through the
 * preference manager: handlers store the chosen name and stream id, then post playChannelRunnable,
 * which reads the id back, resolves the URL and starts the configured engine. After playback
 * starts, a VAST ad is queued. While adPlaying is set, guide input is refused. The
 * parentalUnlocked flag gates locked categories and programs behind a password dialog.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fof.android.vlcplayer.VLCPlayer;
import com.gms.ads.vsdk.AdsPlayerVast;
import com.google.android.exoplayer2.ExoPlaybackException;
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
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.libsdk.epg.EPGView;
import com.player.iptvplayer.iptvlite.player.libsdk.epg.EpgAdapter;
import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;
import com.player.iptvplayer.iptvlite.player.ui.model.EPGModelDescription;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelWithEpgModel;
import com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModel;
import com.player.iptvplayer.iptvlite.player.views.CircularProgressBar;
import com.purple.iptv.lite.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.Nullable;

import app.ui.adapter.EpgCategoryAdapter;
import app.ui.adapter.PopupMenuAdapter;

import app.player.PlayerUtils;
import app.player.Logger;

import app.peer.datachannel.SchedulerListener;

import app.parse.VastUtils;

import app.p2p.P2pEngine;

import network.AsyncTaskRunner;

import app.dialog.AppDialogs;
import app.dialog.DialogListeners;

import app.epg.EpgDownloader;

import hls.UrlTransformer;

import base.BaseActivity;

import navigation.AppNavigator;

/**
 * The activity is its own listener for VAST ad events, category row events and audio capability
 * changes, so all of those callbacks land in this class.
 */
public class EPGActivity extends BaseActivity implements AdsPlayerVast.OnPlayerEventChangeListener, EpgCategoryAdapter.EpgCategoryListener, AudioCapabilitiesReceiver.Listener {
    public String TAG = getClass().getSimpleName();
    public Context context;
    public AppDatabase database;
    public AppCompatTextView titleText;
    public AppCompatImageView backArrow;
    public HorizontalGridView categoryGrid;
    public ConstraintLayout categoryLayout, descriptionLayout, playerLayout;
    public AppCompatTextView channelNameText, showDescText;
    public ConstraintLayout mainLayout;
    public boolean categoryFocused = false;
    /**
     * Starts as the stream id saved by an earlier session, if there is one, and is later
     * overwritten with the resolved playback URL. While it is empty, tapping the preview does not
     * open full screen.
     */
    public String streamUrl = "";
    public ConstraintLayout titleBarLayout;
    public EpgCategoryAdapter categoryAdapter;
    public EPGView epgView;
    /**
     * The channel last chosen in the guide. The channel menu compares its name to choose between
     * Play and Fullscreen, and header building reads its user agent.
     */
    public LiveChannelModel currentChannel;
    /**
     * Rows of the guide for the selected category. checkParentalForProgram indexes this list by
     * guide position, so it has to match what the guide is showing.
     */
    public List<LiveChannelWithEpgModel> channelsWithEpg;
    public List<LiveChannelModel> categoryChannels;
    public AppCompatTextView noDataText;// txt_no_data_found
    public SimpleExoPlayer exoPlayer;
    public AudioCapabilitiesReceiver audioCapsReceiver;
    public StyledPlayerView playerView;
    public MediaSourceFactory mediaSourceFactory;
    public DefaultTrackSelector trackSelector;
    public DefaultTrackSelector.Parameters trackSelectorParameters;
    public DataSource.Factory dataSourceFactory;
    /**
     * Read once when the activity is created and may be null. Header building and ad handling
     * check it before use.
     */
    public RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();
    public AppCompatImageView backgroundImage;
    public LiveChannelWithEpgModel currentChannelWithEpg;
    public ProgressBar videoLoadingBar, epgLoadingBar;//progressBarLoadingRecite
    /**
     * The plain stream URL saved before the P2P rewrite. It is restored if that rewrite throws.
     */
    public String fallbackUrl = "";
    public Handler handler = new Handler();
    public ConnectionInfoModel connectionInfo;
    public AdsPlayerVast vastAds;
    public boolean adLoaded = false;
    public View adsTimerLayout;
    public CircularProgressBar circularProgressBar;
    /**
     * Percentage shown on the countdown ring. It drops by 25 each second, starting from 100.
     */
    public int countdownProgress = 100;
    public StyledPlayerView adsPlayerView;
    public AppCompatTextView watchedPercentText;
    public View adsDummyView;
    /**
     * Set when an ad is requested. It is cleared by ad completion, ad error or
     * setPlayerPaused(false). While it is true, guide actions only show a wait toast and the
     * preview click does nothing.
     */
    public boolean adPlaying = false;
    public VLCPlayer vlcPlayer;
    public ProgressDialog loadingDialog;
    /**
     * Holds either a LiveChannelModel or a LiveChannelWithEpgModel. onResume checks which type it
     * is before replaying it.
     */
    public BaseModel currentPlayingChannel = null;
    /**
     * Set in onPause and onStop, and cleared in onResume. The delayed ad runnable checks it so
     * that no ad starts while the screen is in the background.
     */
    public boolean activityPaused = false;
    public PopupWindow popupWindow;
    /**
     * Recorded before each play call. It falls back to a fixed string when no User-Agent header
     * was chosen.
     */
    public String userAgent = null;
    /**
     * Set after a successful password entry for a locked category or a locked starting channel.
     * Choosing an unlocked category clears it, so locks apply again.
     */
    public boolean parentalUnlocked = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.purple.iptv.lite.R.layout.activity_epg);
        context = this;
        database = AppDatabase.getInstance(context);
        backgroundImage = (AppCompatImageView) findViewById(com.purple.iptv.lite.R.id.background);

        mainLayout = (ConstraintLayout) findViewById(com.purple.iptv.lite.R.id.main_epg_layout);
        playerView = findViewById(com.purple.iptv.lite.R.id.playerView);
        videoLoadingBar = findViewById(com.purple.iptv.lite.R.id.spinnerVideoDetails);
        epgLoadingBar = findViewById(com.purple.iptv.lite.R.id.progressBarLoadingRecite);

        backArrow = findViewById(com.purple.iptv.lite.R.id.image_backArrow);
        titleText = findViewById(com.purple.iptv.lite.R.id.title_tv);
        titleBarLayout = findViewById(com.purple.iptv.lite.R.id.titlebar_layout);
        channelNameText = findViewById(com.purple.iptv.lite.R.id.channel_name_tv);
        showDescText = findViewById(com.purple.iptv.lite.R.id.show_desc_tv);
        categoryGrid = findViewById(com.purple.iptv.lite.R.id.hg_channel_categories);
        categoryLayout = findViewById(com.purple.iptv.lite.R.id.category_layout);
        descriptionLayout = findViewById(com.purple.iptv.lite.R.id.description_layout);
        epgView = findViewById(com.purple.iptv.lite.R.id.live_epgview);
        playerLayout = findViewById(com.purple.iptv.lite.R.id.player_layout);

        noDataText = findViewById(com.purple.iptv.lite.R.id.txt_no_data_found);
        vlcPlayer = findViewById(com.purple.iptv.lite.R.id.vlc_player);

        // A remote background image replaces the layout default when one is configured. Glide
        // shows the bundled dashboard background while loading and if the load fails.
        RemoteConfigModel config = MyApplication.getRemoteConfig();
        if (config != null) {
            RemoteConfigModel config1 = MyApplication.getRemoteConfig();
            if (config1 != null) {
                String backImage = config1.getBack_image();
                if (backImage != null && !backImage.isEmpty()) {
                    com.bumptech.glide.Glide.with(context)
                            .load(config1.getBack_image())
                            .placeholder(com.purple.iptv.lite.R.drawable.dashboard_bg)
                            .error(com.purple.iptv.lite.R.drawable.dashboard_bg)
                            .into(backgroundImage);
                }
            }
        }

        adsPlayerView = findViewById(com.purple.iptv.lite.R.id.adsPlayerView);
        adsDummyView = findViewById(com.purple.iptv.lite.R.id.adsDummyView);
        watchedPercentText = findViewById(com.purple.iptv.lite.R.id.txtWatchedPercentages);
        circularProgressBar = findViewById(com.purple.iptv.lite.R.id.circularProgressBar);
        adsTimerLayout = findViewById(com.purple.iptv.lite.R.id.flAdsTimer);

        // The ad player receives its own view, a black cover view and this activity as its event
        // listener. The onAd... callbacks below depend on this setup.
        vastAds = new AdsPlayerVast();
        String appname = context.getResources().getString(com.purple.iptv.lite.R.string.app_name);
        if (vastAds != null) {
            vastAds.initListener(adsPlayerView, this, appname, "17.0.1",
                    context.getPackageName(), adsDummyView, this);
        }
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleBack();
            }
        });
        titleText.setText(com.purple.iptv.lite.R.string.epg);
        // Seeds streamUrl with the stream id saved in preferences. After loading, a non-empty
        // streamUrl decides whether playback starts on its own.
        if (MyApplication.Companion.getInstance().getPrefManager().getCurrentStreamId() != null
                && !MyApplication.Companion.getInstance().getPrefManager().getCurrentStreamId().isEmpty()) {
            streamUrl = MyApplication.Companion.getInstance().getPrefManager().getCurrentStreamId();
        }
        // Only the configured engine is prepared. The audio capability receiver is registered only
        // in the ExoPlayer case, because its callback rebuilds that player.
        if (isExoEnabled()) {
            vlcPlayer.setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
            initExoPlayer();
            audioCapsReceiver = new AudioCapabilitiesReceiver(this, this);
            audioCapsReceiver.register();
        } else {
            initVlcPlayer();
            videoLoadingBar.setVisibility(View.GONE);
        }
        // Loads the connection, the categories and the starting channel on the thread pool. A
        // non-cancelable spinner stays up until the load finishes.
        new ChannelLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        playerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening full screen needs both no running ad and a known stream.
                if (!adPlaying) {
                    if (!streamUrl.isEmpty() && !streamUrl.equals("")) {
                        Intent intent = new Intent(EPGActivity.this, LiveTvActivity.class);
                        startActivity(intent);
                    }

                }
            }
        });

        epgView.setOnActionListener(new EPGView.EpgActionListener() {
            @Override
            public void onItemRendered(int position, EPGModel nextEpg, LiveChannelModel activeChannelItem, View view, Object holder) {
                // Handles a guide cell that is reported with its view and holder. A locked channel
                // asks for the password first. The channel already playing, matched by name
                // against the stored name, opens the program menu. Any other channel becomes
                // current and starts playing.
                programSelectPending = false;

                if (!adPlaying) {
                    channelMenuShown = false;
                    if (!parentalUnlocked && activeChannelItem.isParental_control()) {
                        checkParentalForProgram(nextEpg, position);
                    } else if (MyApplication.Companion.getInstance().getPrefManager().getCurrentChannelName().equals(activeChannelItem.getName())) {
                        showProgramMenu(activeChannelItem, view, holder, nextEpg);
                    } else {
                        channelNameText.setText("" + nextEpg.getProgramme_title());
                        showProgramDescription(nextEpg);
                        currentChannel = activeChannelItem;
                        MyApplication.Companion.getInstance().getPrefManager().setCurrentChannelName(activeChannelItem.getName());
                        MyApplication.Companion.getInstance().getPrefManager().setCurrentStreamId(currentChannel.getStream_id());
                        // Removing the runnable before posting keeps at most one playback queued.
                        // With rapid selections, only the last stored channel plays, because the
                        // runnable reads the id when it runs.
                        handler.removeCallbacks(playChannelRunnable);
                        handler.post(playChannelRunnable);
                    }
                } else {
                    Toast.makeText(contextOf(EPGActivity.this), "Please wait..", Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onEventFocused(int position, EPGModel nextEpg, LiveChannelModel activeChannelItem) {
                // In TV mode, focusing a program switches playback immediately. On touch devices
                // it opens the channel menu instead. Both paths first update the title and
                // description.
                programSelectPending = false;
                if (!adPlaying) {
                    if (activeChannelItem != null && !parentalUnlocked && activeChannelItem.isParental_control()) {
                        checkParentalForProgram(nextEpg, position);
                    } else if (MyApplication.Companion.getInstance().getPrefManager().isTvMode()) {
                        if (nextEpg != null) {
                            channelNameText.setText("" + nextEpg.getProgramme_title());
                            showProgramDescription(nextEpg);
                            if (activeChannelItem != null) {
                                currentChannel = activeChannelItem;
                                MyApplication.Companion.getInstance().getPrefManager().setCurrentChannelName(activeChannelItem.getName());
                                MyApplication.Companion.getInstance().getPrefManager().setCurrentStreamId(currentChannel.getStream_id());
                                handler.removeCallbacks(playChannelRunnable);
                                handler.post(playChannelRunnable);
                            }
                        }
                    } else {
                        if (nextEpg != null) {
                            channelNameText.setText("" + nextEpg.getProgramme_title());
                            showProgramDescription(nextEpg);
                            if (activeChannelItem != null) {
                                showChannelMenu(position, nextEpg, activeChannelItem, null);
                            }
                        }
                    }
                } else {
                    Toast.makeText(contextOf(EPGActivity.this), "Please wait..", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onEventClicked(int position, EPGModel nextEpg, LiveChannelModel activeChannelItem) {
            }

            @Override
            public void onEventSelected(int position, EPGModel nextEpg, LiveChannelModel activeChannelItem) {
                programSelectPending = false;
                if (nextEpg != null) {
                    channelNameText.setText("" + nextEpg.getProgramme_title());
                    showProgramDescription(nextEpg);
                }
            }
        });
    }

    @Override
    public void onAdPreLoaded() {
        // The ad player is ready, so the 5-second countdown overlay starts.
        startAdCountdown();
    }

    @Override
    public void onAdLoaded() {
        ((Activity) context).findViewById(com.purple.iptv.lite.R.id.adsDummyView).setVisibility(View.VISIBLE);
        findViewById(com.purple.iptv.lite.R.id.adsDummyView).setBackgroundColor(Color.parseColor("#000000"));
        if (isVlcEnabled()) {
            findViewById(com.purple.iptv.lite.R.id.vlc_player).setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdCompletion() {
        // Clearing the flag re-enables guide actions and the preview click.
        adPlaying = false;
    }

    @Override
    public void pauseLivePlayer(boolean isPause) {
        // The ad player uses this to pause the live stream during an ad and resume it afterwards.
        setPlayerPaused(isPause);
    }

    @Override
    public void onAdError(String errorStatus) {
        // An ad failure clears the flag and hides both ad views so the live preview shows again.
        adPlaying = false;
        adsPlayerView.setVisibility(View.GONE);
        adsDummyView.setVisibility(View.GONE);
        Log.e(TAG, "onAdError: " + errorStatus.toString());
    }

    @Override
    public void onAdBufferingOrProgress(boolean playing) {
        adsDummyView.setVisibility(View.VISIBLE);
        adsDummyView.setBackgroundColor(Color.parseColor("#000000"));

    }

    /**
     * Chooses the starting category and channel. It uses the stored stream id when there is one;
     * otherwise it takes the first channel of the first category and stores that as current.
     */
    public class ChannelLoadTask extends AsyncTask<String, String, String> {
        public LiveChannelWithEpgModel liveChannelWithEpg;

        @Override
        public String doInBackground(String... strings) {
            connectionInfo = AppDatabase.getInstance(context).playlistDao().getConnection();

            // This needs a stored connection. The category list and the group lists must also be
            // non-empty, because get(0) is called on them.
            categoryChannels = PlaylistRepository.initialize(contextOf(EPGActivity.this)).
                    getLiveChannelsWithCategories(connectionInfo.getUid(), true, "live");

            // This branch runs only when the stored id is non-null and empty, meaning nothing has
            // been chosen yet. The first channel it picks is saved to preferences so that
            // playChannelRunnable can read it later.
            if (MyApplication.Companion.getInstance().getPrefManager().getCurrentStreamId() != null
                    && MyApplication.Companion.getInstance().getPrefManager().getCurrentStreamId().isEmpty()) {
                channelsWithEpg = new ArrayList<>();
                channelsWithEpg = PlaylistRepository.initialize(contextOf(EPGActivity.this)).
                        getLiveChannelsByGroup(connectionInfo.getUid(), categoryChannels.get(0).getCategory_name());

                currentChannel = channelsWithEpg.get(0).getLiveTVModel();
                MyApplication.Companion.getInstance().getPrefManager().setCurrentChannelName(currentChannel.getName());
                MyApplication.Companion.getInstance().getPrefManager().setCurrentStreamId(currentChannel.getStream_id());
                liveChannelWithEpg = PlaylistRepository.initialize(contextOf(EPGActivity.this)).
                        getLiveChannelWithEpgByStreamId(connectionInfo.getUid(), currentChannel.getStream_id());
            } else {
                channelsWithEpg = new ArrayList<>();
                // Looks up the stored channel twice. currentChannelWithEpg supplies the category
                // row's initial selection, and currentChannel supplies the category whose channels
                // fill the guide.
                currentChannelWithEpg = PlaylistRepository.initialize(EPGActivity.this)
                        .getLiveChannelWithEpgByStreamId(connectionInfo.getUid(),
                                MyApplication.Companion.getInstance().getPrefManager().getCurrentStreamId());

                // get current channel by stream id
                currentChannel = getDatabase(EPGActivity.this).playlistDao().getLiveChannelByStreamId(MyApplication.Companion.getInstance().getPrefManager().getCurrentStreamId());
                channelsWithEpg = PlaylistRepository.initialize(contextOf(EPGActivity.this)).
                        getLiveChannelsByGroup(connectionInfo.getUid(), currentChannel.getCategory_name());
                liveChannelWithEpg = PlaylistRepository.initialize(contextOf(EPGActivity.this)).
                        getLiveChannelWithEpgByStreamId(connectionInfo.getUid(), currentChannel.getStream_id());
            }
            // Later onResume calls replay this channel.
            currentPlayingChannel = currentChannel;
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Shown on the UI thread before the background work starts. It is dismissed at the end
            // of onPostExecute.
            loadingDialog = new ProgressDialog(EPGActivity.this, R.style.MyPorgressDialogStyle);
            loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            loadingDialog.setMessage(getString(R.string.str_please_wait));
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);

            epgView.setVisibility(View.VISIBLE);
            categoryLayout.setVisibility(View.VISIBLE);

            // streamUrl holds the stream id saved before this screen opened (empty on a first
            // run); the saved id itself was already set by doInBackground.
            if (!streamUrl.isEmpty()) {
                categoryAdapter = new EpgCategoryAdapter(EPGActivity.this, categoryChannels, EPGActivity.this,
                        currentChannelWithEpg.getLiveTVModel().getCategory_id());
            } else {
                // On a first run the first category is preselected, which matches the channel
                // picked in doInBackground.
                categoryAdapter = new EpgCategoryAdapter(EPGActivity.this, categoryChannels, EPGActivity.this,
                        categoryChannels.get(0).getCategory_id());
            }
            // Touch devices get a horizontal LinearLayoutManager. In TV mode the leanback grid
            // keeps its own layout.
            if (!MyApplication.Companion.getInstance().getPrefManager().isTvMode()) {
                categoryGrid.setLayoutManager(new LinearLayoutManager(EPGActivity.this, LinearLayoutManager.HORIZONTAL, false));
            }

            categoryGrid.setAdapter(categoryAdapter);

            // A locked starting channel must be unlocked before the guide is filled. The dialog's
            // onStart callback closes the whole screen; onEnd unlocks it and continues.
            if (currentChannel != null && currentChannel.isParental_control()) {
                AppDialogs.showPasswordAskDialog(EPGActivity.this, new DialogListeners.ThreeStateDialogListener() {
                    @Override
                    public void onStart(Dialog dialog) {
                        parentalUnlocked = false;
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onEnd(Dialog dialog) {
                        dialog.dismiss();
                        parentalUnlocked = true;
                        // On this path the guide is filled by a fresh category load instead of the
                        // list from doInBackground.
                        loadChannelsByCategory(currentChannel.getCategory_name());
                        if (!streamUrl.isEmpty()) {
                            handler.post(playChannelRunnable);
                        }
                        // Scrolls to the starting channel only when its stream id still equals the
                        // stored one.
                        if (MyApplication.Companion.getInstance().getPrefManager().getCurrentStreamId() != null
                                && !MyApplication.Companion.getInstance().getPrefManager().getCurrentStreamId().equals("")
                                && liveChannelWithEpg.getLiveTVModel().getStream_id().equals(MyApplication.Companion.getInstance().getPrefManager().getCurrentStreamId())) {
                            currentChannel = liveChannelWithEpg.getLiveTVModel();
                            epgView.scrollToChannel(liveChannelWithEpg);
                        }
                    }

                    @Override
                    public void onReset(Dialog dialog) {
                        parentalUnlocked = false;
                    }
                });
            } else {
                if (channelsWithEpg != null && channelsWithEpg.size() > 0) {
                    // An empty result leaves the guide as it is, and the no-data text is not shown
                    // on this path.
                    epgView.setEpgList(channelsWithEpg);
                }
                if (!streamUrl.isEmpty()) {
                    handler.post(playChannelRunnable);
                }
                if (MyApplication.Companion.getInstance().getPrefManager().getCurrentStreamId() != null
                        && !MyApplication.Companion.getInstance().getPrefManager().getCurrentStreamId().equals("")
                        && liveChannelWithEpg.getLiveTVModel().getStream_id().equals(MyApplication.Companion.getInstance().getPrefManager().getCurrentStreamId())) {
                    currentChannel = liveChannelWithEpg.getLiveTVModel();
                    epgView.scrollToChannel(liveChannelWithEpg);
                }
            }
            loadingDialog.dismiss();
            // Focus goes to the guide so that D-pad input reaches it right after loading.
            epgView.requestFocus();
        }
    }

    public boolean programSelectPending = false;
    /**
     * Gate for scheduleVastAd. It allows at most one delayed ad per playChannelRunnable run,
     * because the runnable clears it each time it starts.
     */
    public boolean fallbackScheduled = false;
    /**
     * A separate handler from the one used for playback, so onDestroy can cancel the pending ad
     * callback on its own.
     */
    public Handler delayHandler = new Handler();
    public Runnable fallbackRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs 5 seconds after playback starts. It is skipped if the screen was paused in the
            // meantime.
            if (!activityPaused) {
                handleVastAdsNew();
            }
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }


    public void initExoPlayer() {
        playerView.setVisibility(View.VISIBLE);
        vlcPlayer.setVisibility(View.GONE);
        // Builds a player only when none exists. Calling this before every play therefore reuses
        // the current player, and recreates it after onStop or an audio change has released it.
        if (exoPlayer == null) {
            playerView.setBackgroundColor(Color.BLACK);
            trackSelector = new DefaultTrackSelector(/* context= */ this);
            trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(/* context= */ this).build();
            trackSelector.setParameters(trackSelectorParameters);
            RenderersFactory renderersFactory = PlayerUtils.createRenderersFactory(this, true);
            dataSourceFactory = PlayerUtils.getDataSourceFactory(/* context= */ this);
            // Media sources use the data source factory from PlayerUtils. The preview view
            // provides the ad overlay for them.
            mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory).setAdViewProvider(playerView);
            exoPlayer = new SimpleExoPlayer.Builder( /* context= */ this, renderersFactory)
                    .setMediaSourceFactory(mediaSourceFactory)
                    .setTrackSelector(trackSelector)
                    .build();
            playerView.setPlayer(exoPlayer);
            playerView.hideController();
        }
    }


    /**
     * Prepares the VLC view for live content with volume on, and hides the ExoPlayer view.
     */
    public final void initVlcPlayer() {
        playerView.setVisibility(View.GONE);
        vlcPlayer.setVisibility(View.VISIBLE);
        videoLoadingBar.setVisibility(View.GONE);
        vlcPlayer.initPlayer(vlcPlayer, null, true);
        vlcPlayer.setLiveContent(true);
        vlcPlayer.enableVolume();
    }

    public boolean isExoEnabled() {
        // For any stored preference, exactly one of these two checks is true: ExoPlayer when the
        // EPG player name contains "ExoPlayer", and VLC otherwise.
        return MyApplication.Companion.getInstance().getPrefManager().getPlayerForEpg().contains("ExoPlayer");
    }

    public boolean isVlcEnabled() {
        return MyApplication.Companion.getInstance().getPrefManager().getPlayerForEpg().contains("ExoPlayer") == false;
    }

    public void schedulePlayback() {
        // Acts as a debounce: a second call within 100 ms replaces the pending one.
        handler.removeCallbacks(playChannelRunnable);
        handler.postDelayed(playChannelRunnable, 100);
    }


    public int countdownSeconds = 5;

    @SuppressLint("StaticFieldLeak")
    public Runnable playChannelRunnable = new Runnable() {
        @Override
        public void run() {
            // Reopens the ad gate so that the next playback start can queue one ad.
            fallbackScheduled = false;
            final String streamId = MyApplication.Companion.getInstance().getPrefManager().getCurrentStreamId();
            new AsyncTaskRunner<Void, Void>() {
                @Override
                public Void doInBackground(Void... voids) {
                    // The stored id must resolve to a channel in this connection, because channel
                    // is dereferenced without a check.
                    LiveChannelModel channel = PlaylistRepository.initialize(contextOf(EPGActivity.this))
                            .findLiveChannelInCategory(connectionInfo, streamId);
                    currentPlayingChannel = PlaylistRepository.initialize(EPGActivity.this)
                            .getLiveChannelWithEpgByStreamId(connectionInfo.getUid(),
                                    channel.getStream_id());
                    currentChannel = channel;
                    return null;
                }

                @Override
                public void onPostExecute(@Nullable Void voids) {
                    super.onPostExecute(voids);

                    // getting user agent here
                    Map<String, String> headers = new HashMap<>();

                    // A channel agent of "  X/1.0 " is sent trimmed, as "X/1.0". If there is none,
                    // the remote header pair is used. If its key is, for example, Referer,
                    // userAgent then falls back to the fixed default.
                    if (currentChannel != null && currentChannel.getUser_agent() != null && !TextUtils.isEmpty(currentChannel.getUser_agent())) {
                        headers.put("User-Agent", currentChannel.getUser_agent().trim());
                    } else if (remoteConfig != null && remoteConfig.getOnlineHeaderValue() != null) {
                        headers.put(remoteConfig.getOnlineHeaderKey(), remoteConfig.getOnlineHeaderValue());
                    }
                    // if user agent null then have to put default user agent string
                    if (headers.containsKey("User-Agent")) {
                        userAgent = headers.get("User-Agent");
                    } else {
                        userAgent = "Demo EXO Agent";
                    }

                    // An id that contains "http" is already a full URL. Any other id is expanded
                    // through AppNavigator as a live stream in the stored format. An empty id
                    // keeps the previous streamUrl.
                    if (!streamId.isEmpty()) {
                        if (streamId.contains("http")) {
                            streamUrl = streamId;
                        } else {
                            streamUrl = AppNavigator.getStreamUrl(EPGActivity.this,
                                    connectionInfo,
                                    "live",
                                    streamId,
                                    MyApplication.Companion.getInstance().getPrefManager().getStreamFormat());
                        }
                    }
                    if (MyApplication.Companion.getInstance().getPrefManager().getPlayerForEpg().contains("ExoPlayer")) {
                        // Both values must be non-null; otherwise nothing is played on the
                        // ExoPlayer path.
                        if (streamUrl != null && vlcPlayer != null) {
                            // Saved so that a failed P2P rewrite can restore it.
                            fallbackUrl = streamUrl;
                            if (exoPlayer != null && exoPlayer.isPlaying())
                                exoPlayer.stop();
                            // The P2P route needs all of the following: a non-null remote flag
                            // equal to "true" (any case), the user's P2P preference, a device not
                            // flagged as lower-end, and no EPG download in progress. If any is
                            // missing, playWithHeaders is used.
                            if (MyApplication.Companion.getRemoteConfig().getIsp2penabled() != null &&
                                    MyApplication.Companion.getInstance().getPrefManager().isP2pEnabled() &&
                                    !MyApplication.Companion.isLowerDevice()) {
                                if (MyApplication.Companion.getRemoteConfig().getIsp2penabled().equalsIgnoreCase("true") &&
                                        !EpgDownloader.isWorking) {
                                            new AsyncTask<Void, Void, Void>() {
                                                @Override
                                                public Void doInBackground(Void... voids) {
                                                    try {
                                                        // String.replace changes every ".ts" in the URL. For
                                                        // example, ".../123.ts" becomes ".../123.m3u8".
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
                                                        MyApplication.Initcdnbyte();
                                                        final P2pEngine engine = P2pEngine.getInstance();
                                                        P2pEngine.getInstance().setLogger(new UrlTransformer() {
                                                            @Override
                                                            public String transformUrl(long localId, String url) {
                                                                // The transformer maps each local id to its decimal
                                                                // text, for example 42 to "42".
                                                                return String.format("%d", localId);
                                                            }
                                                        });
                                                        // The last path segment, such as "123.m3u8", is
                                                        // passed as the id for the engine's URL rewrite.
                                                        String[] segment = streamUrl.split("/");
                                                        String id = segment[segment.length - 1];
                                                        streamUrl = engine.parseStreamUrlWithId(streamUrl, id);
                                                        engine.setListener(new SchedulerListener() {
                                                            @Override
                                                            public void onSent(long length) {

                                                            }

                                                            @Override
                                                            public void onUploaded(long length) {
                                                            }

                                                            @Override
                                                            public void onBlockDownloaded(long length, int mode) {
                                                            }

                                                            @Override
                                                            public void onPeersChanged(List<String> peers) {
                                                                if (peers.isEmpty()) {

                                                                }
                                                            }

                                                            @Override
                                                            public void onStateChanged(boolean running) {
                                                            }
                                                        });
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        // Any exception during P2P setup restores the plain
                                                        // URL saved before the rewrite.
                                                        streamUrl = fallbackUrl;
                                                    }
                                                    // Plays through ExoPlayer directly, without
                                                    // playStream and without the header map.
                                                    initExoPlayer();
                                                    playVlcUrl(streamUrl);
                                                }
                                            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                } else {
                                    playWithHeaders(EPGActivity.this, headers, streamUrl);
                                }
                            } else {
                                playWithHeaders(EPGActivity.this, headers, streamUrl);
                            }
                        }
                    } else {
                        // On the VLC engine, playStream passes the headers along with the VLC
                        // source.
                        playWithHeaders(EPGActivity.this, headers, streamUrl);
                    }
                }
            }.execute();
        }
    };


    public boolean channelMenuShown = false;


    /**
     * Both engines call this when playback starts. The first call after each playChannelRunnable
     * run queues the ad 5 seconds later; later calls are only logged.
     */
    public final void scheduleVastAd(String streamUrl) {
        if (!fallbackScheduled) {
            fallbackScheduled = true;
            delayHandler.postDelayed(fallbackRunnable, 5000);
        } else {
            Log.e(TAG, "playOnVLCOrExo: " + fallbackScheduled);
        }
    }

    public final void handleVastAdsNew() {
        Log.e(TAG, "handleVastAdsNew: called");
        // The counter is shared through the ad player class and goes up on every attempt. Ads are
        // requested on attempt 1 and on every 5th attempt (5, 10, 15); attempts 2 to 4 and 6 to 9
        // only log.
        AdsPlayerVast.ADS_PLAY_COUNTER += 1;
        if (AdsPlayerVast.ADS_PLAY_COUNTER == 1 || AdsPlayerVast.ADS_PLAY_COUNTER % 5 == 0) {
            try {
                // Needs the ad player, the remote config and a non-empty app mode. adPlaying is
                // set before the request so the guide blocks right away. On any failure both flags
                // are cleared so the guide stays usable.
                if (vastAds != null && remoteConfig != null && !VastUtils.isNullOrEmpty(remoteConfig.getApp_mode())) {
                    adPlaying = true;
                    vastAds.handleHaBen(remoteConfig.isApp_vast_ads_s_status(), remoteConfig.isApp_vast_ads_h_status(),
                            remoteConfig.getApp_vast_ads_s(), remoteConfig.getApp_vast_ads_h(),
                            false, "false", "true" ,"","","","",true);
                } else {
                    adPlaying = false;
                    adLoaded = false;
                }
            } catch (Exception e) {
                adPlaying = false;
                adLoaded = false;
                e.printStackTrace();
            }
        }  else {
            Log.e(TAG, "handleVastAdsNew ...else.. ");
        }
    }

    public final void releaseExoPlayer() {
        // Nulls the field after release so that initExoPlayer builds a new player on next use.
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    public void playChannel(LiveChannelModel liveTVModel) {
        if (liveTVModel != null) {
            // The argument is only checked for null. The queued runnable plays whatever stream id
            // is stored, then the ad player is reset.
            schedulePlayback();
            if (vastAds != null) {
                vastAds.OnAdCompletion();
            }
            if (vastAds != null) {
                vastAds.clearFailedAds();
            }
        } else {
            Log.e(TAG, "playMedia else.....livetvmodel is null");
        }
    }


    /**
     * Replaces any open popup with a focusable, centered menu. The first item is Fullscreen when
     * the channel name matches the current channel (case ignored), otherwise Play. Then come the
     * watchlist toggle and Close. Clicks are matched by label text.
     */
    public final void showChannelMenu(final int position, EPGModel nextEpg, final LiveChannelModel channel, Object holder) {
        Logger.log(TAG, channel.getName());

        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.layout_popup_player, null);
        RecyclerView recyclerView = popupView.findViewById(R.id.recycler_popup);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        popupWindow = new PopupWindow(
                popupView,
                (int) getResources().getDimension(R.dimen.popup_dialog_width),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        );

        // Populate popup menu with items
        final ArrayList<String> menuItems = new ArrayList<>();
        popupView.requestFocus();
        if (currentChannel != null) {
            // currentChannel must have a non-null name here, because equalsIgnoreCase is called on
            // it.
            if (currentChannel.getName().equalsIgnoreCase(channel.getName())) {
                menuItems.add(getResources().getString(R.string.fullscreen));
            } else {
                menuItems.add(getString(R.string.play));
            }
        } else {
            menuItems.add(getString(R.string.play));
        }
        if (channel.isFavourite()) {
            menuItems.add(getString(R.string.remove_from_watchlist));
        } else {
            menuItems.add(getString(R.string.add_to_watchlist));
        }
        menuItems.add(getString(R.string.popup_close));
        popupWindow.setFocusable(true);
        // Set adapter for RecyclerView
        recyclerView.setAdapter(new PopupMenuAdapter(this, menuItems, new PopupMenuAdapter.PopupClickListener() {
            @Override
            public void onItemClick(PopupMenuAdapter.PopupViewHolder v, int position) {
                // Handle click on popup menu item
                String clickedItem = menuItems.get(position);
                if (clickedItem.equals(getString(R.string.fullscreen))) {
                    getPopupWindow(EPGActivity.this).dismiss();
                    Intent intent = new Intent(EPGActivity.this, LiveTvActivity.class);
                    startActivity(intent);
                } else if (clickedItem.equals(getString(R.string.play))) {
                    // Play makes this channel current and stores it, so the queued runnable picks
                    // it up.
                    currentChannel = channel;
                    MyApplication.Companion.getInstance().getPrefManager().setCurrentChannelName(channel.getName());
                    MyApplication.Companion.getInstance().getPrefManager().setCurrentStreamId(currentChannel.getStream_id());
                    handler.removeCallbacks(playChannelRunnable);
                    handler.post(playChannelRunnable);
                } else if (clickedItem.equals(getString(R.string.add_to_watchlist))) {
                    // Set the item as favourite
                    toggleFavourite("Add to Favourite", channel, position, holder);
                } else if (clickedItem.equals(getString(R.string.remove_from_watchlist))) {
                    // Remove the item from favourites
                    toggleFavourite("Remove from Favourite", channel, position, holder);
                }
                // Runs for every label; the Close item relies on this dismissal alone.
                getPopupWindow(EPGActivity.this).dismiss();
            }
        }));
        if (popupWindow != null) {
            popupWindow.showAtLocation(mainLayout, Gravity.CENTER, 0, 0);
        }
    }


    @SuppressLint("SetTextI18n")
    public final void checkParentalForCategory(final LiveChannelModel channel) {
        AppDialogs.showPasswordAskDialog(this, new DialogListeners.ThreeStateDialogListener() {
            @Override
            public void onStart(Dialog dialog) {
                parentalUnlocked = false;
                dialog.dismiss();
                finish();
            }

            @Override
            public void onEnd(Dialog dialog) {
                dialog.dismiss();
                parentalUnlocked = true;
                loadChannelsByCategory(channel.getCategory_name());
            }

            @Override
            public void onReset(Dialog dialog) {
                parentalUnlocked = false;
            }
        });
    }


    @SuppressLint({"SetTextI18n", "StaticFieldLeak"})
    public final void toggleFavourite(final String favouriteStatus, final LiveChannelModel liveChannelModel, final int pos, Object holder) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                if (favouriteStatus.equalsIgnoreCase("Add to Favourite")) {
                    Log.e(TAG, "doInBackground: liveChannelModel" + liveChannelModel);
                    AppDatabase.getInstance(EPGActivity.this).playlistDao().setLiveFavourite(true, liveChannelModel.getStream_id());
                    liveChannelModel.setFavourite(true);
                } else {
                    AppDatabase.getInstance(EPGActivity.this).playlistDao().setLiveFavourite(false, liveChannelModel.getStream_id());
                    liveChannelModel.setFavourite(false);
                }
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                if (favouriteStatus.equalsIgnoreCase("Add to Favourite")) {
                    // Only guide channel rows carry the favourite icon. Other holders, or the null
                    // passed from the focus path, skip the icon update.
                    if (holder != null && holder instanceof EpgAdapter.ChannelViewHolder) {
                        ((EpgAdapter.ChannelViewHolder) holder).favouriteIcon.setVisibility(View.VISIBLE);
                    }
                    Toast.makeText(EPGActivity.this, getResources().getString(R.string.str_added_to_favourite), Toast.LENGTH_SHORT).show();
                } else {
                    if (holder != null && holder instanceof EpgAdapter.ChannelViewHolder) {
                        ((EpgAdapter.ChannelViewHolder) holder).favouriteIcon.setVisibility(View.GONE);
                    }
                    Toast.makeText(EPGActivity.this, getResources().getString(R.string.str_removed_from_favourite), Toast.LENGTH_SHORT).show();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @SuppressLint({"SetTextI18n", "StaticFieldLeak"})
    public final void checkParentalForProgram(final EPGModel epgModel, final int position) {
        AppDialogs.showPasswordAskDialog(this, new DialogListeners.ThreeStateDialogListener() {
            @Override
            public void onStart(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onEnd(Dialog dialog) {
                dialog.dismiss();
                channelNameText.setText("" + epgModel.getProgramme_title());
                showDescText.setText("" + epgModel.getProgramme_desc());
                // Concatenating "" with a null description produces the text "null", so that text
                // is cleared.
                if (showDescText.getText().toString().equals("null")) {
                    showDescText.setText("");
                }
                // position must index channelsWithEpg as the guide currently shows it.
                currentChannel = channelsWithEpg.get(position).getLiveTVModel();
                MyApplication.Companion.getInstance().getPrefManager().setCurrentChannelName(channelsWithEpg.get(position).getLiveTVModel().getName());
                MyApplication.Companion.getInstance().getPrefManager().setCurrentStreamId(currentChannel.getStream_id());
                handler.removeCallbacks(playChannelRunnable);
                handler.post(playChannelRunnable);
            }

            @Override
            public void onReset(Dialog dialog) {
            }
        });
    }

    /**
     * Opens a menu for a program on the channel that is already playing. It is anchored below the
     * cell's bottom-left corner, and ProgramMenuListener handles its clicks.
     */
    public final void showProgramMenu(final LiveChannelModel channel, View view, Object holder, EPGModel nextEpg) {

        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.layout_popup_player, null);
        RecyclerView recyclerView = popupView.findViewById(R.id.recycler_popup);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        popupWindow = new PopupWindow(
                popupView,
                (int) getResources().getDimension(R.dimen.popup_dialog_width),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        );

        // Populate popup menu with items
        final ArrayList<String> menuItems = new ArrayList<>();
        popupView.requestFocus();
        // Catch-up is offered only for programs whose end time, in milliseconds, is already in the
        // past.
        if (nextEpg.getEnd_time() < System.currentTimeMillis())
            menuItems.add("Play From CatchUp");
        if (channel.isFavourite()) {
            menuItems.add(getString(R.string.remove_from_watchlist));
        } else {
            menuItems.add(getString(R.string.add_to_watchlist));
        }
        menuItems.add(getString(R.string.fullscreen));
        menuItems.add(getString(R.string.popup_close));
        popupWindow.setFocusable(true);
        // Set adapter for RecyclerView
        recyclerView.setAdapter(new PopupMenuAdapter(this, menuItems, new ProgramMenuListener(this, menuItems, channel, holder, nextEpg)));
        if (popupWindow != null) {
            popupWindow.showAtLocation(view, Gravity.TOP | Gravity.LEFT, Logger.getViewRect(view).left, Logger.getViewRect(view).bottom);
        }
    }


    public final void handleBack() {
        // Both the back arrow and the back key go through the confirmation dialog instead of
        // closing directly.
        showExitDialog();
    }

    public final void setPlayerPaused(boolean isPaused) {
        // With ExoPlayer, pausing mutes the player, hides its view and clears playWhenReady;
        // resuming reverses this and also clears the ad state.
        if (isExoEnabled()) {
            if (exoPlayer != null) {
                exoPlayer.setVolume(isPaused ? 0 : 1);
                playerView.setVisibility(isPaused ? View.GONE : View.VISIBLE);
                exoPlayer.setPlayWhenReady(!isPaused);
                if (!isPaused) {
                    adPlaying = false;
                    adsPlayerView.setVisibility(View.GONE);
                    adsDummyView.setVisibility(View.GONE);
                    vlcPlayer.setVisibility(View.GONE);
                }
            }
        } else if (isVlcEnabled()) {
            // Looks the view up again, because onDestroy nulls the field.
            vlcPlayer = findViewById(com.purple.iptv.lite.R.id.vlc_player);
            if (vlcPlayer != null) {
                if (isPaused) {
                    // Pausing VLC is posted to the view's queue. Resuming calls onResume, which
                    // also reschedules the last played channel before VLC restarts.
                    vlcPlayer.post(new Runnable() {
                        @Override
                        public void run() {
                            vlcPlayer.hideShowPlayer(true);
                            vlcPlayer.setVisibility(View.GONE);
                            if (vlcPlayer.isPlaying())
                                vlcPlayer.pause();
                            vlcPlayer.setBackgroundColor(Color.BLACK);
                            vlcPlayer.disableVolume();
                        }
                    });
                } else {
                    adPlaying = false;
                    adsPlayerView.setVisibility(View.GONE);
                    adsDummyView.setVisibility(View.GONE);
                    playerView.setVisibility(View.GONE);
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


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back from the back arrow or the category row asks to exit. Back from anywhere
                // else only moves focus to the category row.
                if (getCurrentFocus() != null && getCurrentFocus().getId() == com.purple.iptv.lite.R.id.image_backArrow) {
                    backArrow.requestFocus();
                    handleBack();
                } else if (categoryFocused || (getCurrentFocus() != null
                        && getCurrentFocus().getId() == com.purple.iptv.lite.R.id.epg_categories_frame)) {
                    backArrow.requestFocus();
                    handleBack();
                } else {
                    categoryGrid.requestFocus();
                }
                break;

            case KeyEvent.KEYCODE_DPAD_DOWN:
                // Moving down leaves the category row, so left and right go to the guide again.
                if (categoryFocused) {
                    categoryFocused = false;
                }
                break;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Left and right are handed to the guide whenever the category row is not focused,
                // and its result is returned as-is.
                if (!categoryFocused && epgView != null) {
                    return epgView.onKeyDown(keyCode, event);
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onCategorySelected(LiveChannelModel channel) {
        // A locked category needs the password. An unlocked one clears parentalUnlocked, so locks
        // apply again later.
        if (channel.isParental_control()) {
            checkParentalForCategory(channel);
        } else {
            parentalUnlocked = false;
            loadChannelsByCategory(channel.getCategory_name());
        }
    }


    @Override
    public void onCategoryFocused(int position, boolean focused) {
        // Called by the category row as its focus changes; onKeyDown reads the result.
        categoryFocused = focused;
    }


    @SuppressLint("StaticFieldLeak")
    public final void loadChannelsByCategory(final String categoryName) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                if (channelsWithEpg != null) {
                    // onPreExecute clears the old rows and hides the guide before the new list is
                    // fetched.
                    channelsWithEpg.clear();
                }
                epgView.setVisibility(View.GONE);
                noDataText.setVisibility(View.GONE);

            }

            @Override
            public Void doInBackground(Void... nothings) {
                Log.e(TAG, "doInBackground: getChannelDataFromDatabase called");
                channelsWithEpg = new ArrayList<>();
                channelsWithEpg = PlaylistRepository.initialize(EPGActivity.this).
                        getLiveChannelsByGroup(connectionInfo.getUid(), categoryName);
                return null;
            }

            @Override
            public void onPostExecute(Void nothing) {
                super.onPostExecute(nothing);
                // With rows, the guide is shown and scrolled to the first channel. With none, the
                // no-data text replaces it.
                if (channelsWithEpg != null && channelsWithEpg.size() > 0) {
                    Log.e(TAG, "onPostExecute: called channelList :" + channelsWithEpg.size());
                    noDataText.setVisibility(View.GONE);
                    epgView.setVisibility(View.VISIBLE);
                    epgView.setEpgList(channelsWithEpg);
                    epgView.scrollToChannel(channelsWithEpg.get(0));
                } else {
                    noDataText.setVisibility(View.VISIBLE);
                    epgView.setVisibility(View.GONE);
                }
                // Focus returns to the category row after every load.
                categoryGrid.requestFocus();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public final void playVlcUrl(String streamUrl) {
        // Plays through ExoPlayer via playUri. The loading bar stays visible until the READY state
        // hides it.
        playUri(streamUrl);
        videoLoadingBar.setVisibility(View.VISIBLE);
    }


    /**
     * Retries playback after some stream errors and ties buffering and the ad schedule to player
     * state.
     */
    public class PlayerEventListener implements Player.Listener {

        @Override
        public void onPlayerError(PlaybackException error) {
            Log.e(TAG, "onPlayerError: " + error.getMessage());

            if ((error instanceof ExoPlaybackException)
                    && (((ExoPlaybackException) error).getCause() instanceof BehindLiveWindowException)) {
                // Falling behind a live window is handled by jumping back to the default live
                // position and preparing again.
                exoPlayer.seekToDefaultPosition();
                exoPlayer.prepare();
                exoPlayer.setPlayWhenReady(true);
            }
            if ((error instanceof ExoPlaybackException)
                    && (((ExoPlaybackException) error).getCause() instanceof HttpDataSource.HttpDataSourceException)) {
                // HTTP failures are retried by preparing the same item again.
                exoPlayer.prepare();
                exoPlayer.setPlayWhenReady(true);
            }
            if ((error instanceof ExoPlaybackException)
                    && (((ExoPlaybackException) error).getCause() instanceof HttpDataSource.InvalidResponseCodeException)) {
                exoPlayer.prepare();
                exoPlayer.setPlayWhenReady(true);
            }
            playerView.hideController();
        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {
            playerView.hideController();
        }


        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            playerView.hideController();
            // Buffering shows the loading bar and READY hides it. Only READY with playWhenReady
            // queues the ad; other states change nothing.
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    videoLoadingBar.setVisibility(View.VISIBLE);
                    break;
                case Player.STATE_READY:
                    videoLoadingBar.setVisibility(View.GONE);
                    if (playWhenReady)
                        scheduleVastAd("EXO");
                    break;
                case Player.STATE_ENDED:
                case Player.STATE_IDLE:
                default:
                    break;
            }
        }
    }


    public final void playUri(String videoUri) {
        playerView.setVisibility(View.VISIBLE);
        vlcPlayer.setVisibility(View.GONE);
        Uri uri;
        Log.e(TAG, "buildMediaSource: " + videoUri);
        if (exoPlayer != null) {
            uri = Uri.parse(videoUri);
            // The content type is inferred from the URI. A ".m3u8" URL gives HLS and its MIME
            // type; a plain ".ts" URL has no adaptive type, so the MIME type is null.
            int type = Util.inferContentType(uri, null);
            String mimeType = Util.getAdaptiveMimeTypeForContentType(type);
            MediaItem.Builder builder = new MediaItem.Builder();
            MediaItem mediaItem = null;
            builder.setUri(uri)
                    .setMediaMetadata(new MediaMetadata.Builder().setTitle("com.example.player").build()).
                    setMimeType(mimeType);
            mediaItem = builder.build();
            // Passing true resets the position, so each new stream starts from its default
            // position.
            exoPlayer.setMediaItem(mediaItem, true);
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
            exoPlayer.addListener(new PlayerEventListener());
            exoPlayer.setVolume(1.0f);
            playerView.hideController();
        }
    }

    public final void playStream(Map<String, String> header, String url) {
        // ExoPlayer does not receive the header map; VLC gets it together with the source. The VLC
        // view is looked up and set up on demand if the field is null.
        if (isExoEnabled()) {
            initExoPlayer();
            playVlcUrl(url);
            return;
        }
        if (vlcPlayer == null) {
            vlcPlayer = findViewById(com.purple.iptv.lite.R.id.vlc_player);
            vlcPlayer.initPlayer(vlcPlayer, null, false);
            vlcPlayer.setLiveContent(true);
        }
        vlcPlayer.setVisibility(View.VISIBLE);
        playerView.setVisibility(View.GONE);
        vlcPlayer.setSource(Uri.parse(url), header, null);
        // Each call installs a new listener. Only onStarted acts, by queuing the ad.
        vlcPlayer.vlcEventChangeListener = new VLCPlayer.VlcEventChangeListener() {
            @Override
            public void onStarted() {
                scheduleVastAd("VLC");
            }

            @Override
            public void RunningTime(String time, long inmili) {
            }

            @Override
            public void TotalTime(String length, long inmili) {
            }

            @Override
            public void onEndReached() {
            }

            @Override
            public void onExit() {
            }

            @Override
            public void onPlaying(Object... objects) {
            }

            @Override
            public void onStopped() {
            }

            @Override
            public void onSwitchPlayer() {
            }

            @Override
            public void onVOut() {
            }
        };
    }

    public void showExitDialog() {
        // A full-screen confirmation dialog. Yes releases the ExoPlayer and ad player and closes
        // the screen; No only dismisses it.
        final Dialog dialog = new Dialog(EPGActivity.this, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_exit);
        AppCompatTextView app_content = (AppCompatTextView) dialog.findViewById(R.id.text_exit);
        AppCompatTextView btn_yes = (AppCompatTextView) dialog.findViewById(R.id.btn_yes);
        AppCompatTextView btn_no = (AppCompatTextView) dialog.findViewById(R.id.btn_no);
        app_content.setText(getResources().getString(R.string.confirm_back));
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                releaseExoPlayer();
                if (vastAds != null) {
                    vastAds.releaseAdPlayer();
                }
                finish();
            }
        });
        dialog.getWindow().setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops VLC and pauses ExoPlayer without releasing it; onStop does the release.
        activityPaused = true;
        if (vlcPlayer != null) {
            vlcPlayer.stop();
        }
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
        if (vastAds != null) {
            vastAds.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases ExoPlayer and nulls the player and track selector, so the next play builds them
        // again.
        activityPaused = true;
        if (playerView != null) {
            playerView.onPause();
            if (exoPlayer != null) {
                exoPlayer.release();
            }
            exoPlayer = null;
            trackSelector = null;
        }
        releaseExoPlayer();
        if (vastAds != null) {
            vastAds.onStop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag lets queued ads run again. Replaying currentPlayingChannel brings back
        // the preview after returning to this screen.
        activityPaused = false;
        if (currentPlayingChannel != null) {
            playChannel(isLiveTvWithEpg(currentPlayingChannel) ? ((LiveChannelWithEpgModel) currentPlayingChannel).getLiveTVModel() : (LiveChannelModel) currentPlayingChannel);
        } else {
            Log.e(TAG, "onResume else currentPlayingChannel is null...");
        }
    }

    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        // Before a player exists there is nothing to rebuild.
        if (exoPlayer == null) {
            // The player has not yet been created.
            return;
        }
        Log.d(TAG, "onAudioCapabilitiesChanged(), rebuild pipeline. Caps = " + audioCapabilities);
        releaseExoPlayer();
        // The player is released right away and rebuilt in a posted task. The new player has no
        // media until the next play call.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initExoPlayer();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: called");
        // Cancels the pending ad and playback callbacks, so neither can run after the screen is
        // gone.
        delayHandler.removeCallbacks(fallbackRunnable);
        if (vlcPlayer != null) {
            vlcPlayer.release();
            vlcPlayer = null;
        }
        if (playChannelRunnable != null) {
            handler.removeCallbacks(playChannelRunnable);
        }
        if (vastAds != null) {
            vastAds.onDestroy();
        }
        releaseExoPlayer();
    }

    @Override
    public void onBackPressed() {
        // Do nothing
    }

    public final void startAdCountdown() {
        // Resets the countdown to 5 seconds and 100 percent, fills the ring over one second, then
        // starts the per-second ticks.
        countdownSeconds = 5;
        countdownProgress = 100;
        adsTimerLayout.setVisibility(View.VISIBLE);
        watchedPercentText.setText("" + countdownSeconds);
        circularProgressBar.setProgressMax(100f);
        circularProgressBar.setRoundBorder(true);
        circularProgressBar.setStartAngle(360f);
        circularProgressBar.animateProgress(100f, 1000L);

        tickCountdown();
    }

    /**
     * Loads the stored descriptions for the program's channel and time span. Each entry whose end
     * time is still in the future overwrites the text, so the last such entry wins. With no
     * entries, the text is cleared.
     */
    public final void showProgramDescription(EPGModel program) {
        Log.e(TAG, "setEpgDescription: " + program.toString());
        new AsyncTaskRunner<Void, Void>() {
            public List<EPGModelDescription> descriptions = null;

            @Override
            public Void doInBackground(Void... voids) {
                descriptions = PlaylistRepository.initialize(contextOf(EPGActivity.this)).getEpgDescriptions(
                        program.getEpg_channel_id(),
                        program.getStart_time(),
                        program.getEnd_time()
                );
                return null;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPostExecute(@Nullable Void aVoid) {
                super.onPostExecute(aVoid);
                if (descriptions != null && !descriptions.isEmpty()) {
                    for (int i = 0; i < descriptions.size(); i++) {
                        EPGModelDescription epgModelDescription = descriptions.get(i);
                        if (epgModelDescription.getEnd_time() > System.currentTimeMillis()) {
                            if (epgModelDescription.getProgramme_desc() != null && !epgModelDescription.getProgramme_desc().isEmpty())
                                showDescText.setText(epgModelDescription.getProgramme_desc() + "");
                            else {
                                showDescText.setText("");
                            }
                        }
                    }
                } else {
                    showDescText.setText("");
                }
            }
        }.execute();
    }

    @SuppressLint("SetTextI18n")
    public final void tickCountdown() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Starting from 5 and 100, four ticks reach 1 and 0 percent. The fifth tick
                // reaches 0 seconds, skips the ring update (-25 is negative) and hides the overlay
                // instead of scheduling another tick.
                countdownSeconds--;
                getCountdownText(EPGActivity.this).setText(countdownSeconds + "");

                countdownProgress -= 25;
                if (countdownProgress >= 0) {
                    getCountdownBar(EPGActivity.this).setProgressWithAnimation(countdownProgress);
                }
                if (countdownSeconds == 0) {
                    getAdsTimerLayout(EPGActivity.this).setVisibility(View.GONE);
                } else {
                    tickCountdownFor(EPGActivity.this);
                }
            }
        }, 1000);
    }

    /**
     * Static entry point used by CatchUpUrlTask to play a catch-up URL with its headers.
     */
    public static void playWithHeaders(EPGActivity epgActivity, Map<String, String> headers1, String streamUrl) {
        epgActivity.playStream(headers1, streamUrl);
    }

    public static void tickCountdownFor(EPGActivity epgActivity) {
        epgActivity.tickCountdown();
    }

    public static AppCompatTextView getCountdownText(EPGActivity epgActivity) {
        return epgActivity.watchedPercentText;
    }

    public static void setProgramDescription(EPGActivity epgActivity, EPGModel epgModel) {
        epgActivity.showProgramDescription(epgModel);
    }

    public static CircularProgressBar getCountdownBar(EPGActivity epgActivity) {
        return epgActivity.circularProgressBar;
    }

    public static View getAdsTimerLayout(EPGActivity epgActivity) {
        return epgActivity.adsTimerLayout;
    }

    public static boolean isLiveTvWithEpg(BaseModel currentPlayingChannel) {
        // Tells onResume which of the two channel types was stored.
        return currentPlayingChannel instanceof LiveChannelWithEpgModel;
    }

    public static ProgressBar getLoadingBar(EPGActivity epgActivity) {
        return epgActivity.videoLoadingBar;
    }

    public static Context contextOf(EPGActivity epgActivity) {
        // Returns the context saved in onCreate, which is null before onCreate runs.
        return epgActivity.context;
    }

    public static void playFromTask(EPGActivity epgActivity, String streamUrl) {
        epgActivity.playVlcUrl(streamUrl);
    }

    public static void scheduleVastAdFor(EPGActivity epgActivity, String player) {
        epgActivity.scheduleVastAd(player);
    }

    public static String getFallbackUrl(EPGActivity epgActivity) {
        return epgActivity.fallbackUrl;
    }

    public static String setFallbackUrl(EPGActivity epgActivity, String streamUrl) {
        // Stores the URL as the fallback and returns it unchanged, so it can be used inline.
        epgActivity.fallbackUrl = streamUrl;
        return streamUrl;
    }

    public static void showProgramMenuFor(EPGActivity epgActivity, LiveChannelModel activeChannelItem, View view, Object holder, EPGModel nextEpg) {
        epgActivity.showProgramMenu(activeChannelItem, view, holder, nextEpg);
    }

    public static void showProgramParental(EPGActivity epgActivity, EPGModel nextEpg, int position) {
        epgActivity.checkParentalForProgram(nextEpg, position);
    }

    public static void loadCategoryFor(EPGActivity epgActivity, String category_name) {
        epgActivity.loadChannelsByCategory(category_name);
    }

    public static void runVastAd(EPGActivity epgActivity) {
        epgActivity.handleVastAdsNew();
    }

    public static void toggleFavouriteFor(EPGActivity epgActivity, String action, LiveChannelModel channel, int position, Object holder) {
        epgActivity.toggleFavourite(action, channel, position, holder);
    }

    public static PopupWindow getPopupWindow(EPGActivity epgActivity) {
        // The popup opened most recently. It is null before any menu has been shown.
        return epgActivity.popupWindow;
    }

    public static AppDatabase getDatabase(EPGActivity epgActivity) {
        // The database instance fetched in onCreate, which CatchUpUrlTask uses to read the account
        // timezone.
        return epgActivity.database;
    }

    public static void releaseExoFor(EPGActivity epgActivity) {
        epgActivity.releaseExoPlayer();
    }

    public static void switchChannel(EPGActivity epgActivity, int currentPos, EPGModel nextEpg, LiveChannelModel activeChannelItem, Object holder) {
        epgActivity.showChannelMenu(currentPos, nextEpg, activeChannelItem, holder);
    }

    public static void goBack(EPGActivity epgActivity) {
        epgActivity.handleBack();
    }
}
