/*
 * Runs a live TV screen: a sidebar lists channel categories, a second grid lists that category's
 * channels, a panel shows up to three guide entries for the focused channel, and the chosen
 * channel plays in either ExoPlayer or a VLC view, depending on the stored player name. Selection
 * passes through preferences. A click or a lock-dialog confirmation stores the category id,
 * channel name and stream id. playChannelRunnable then reads the stream id back, resolves the
 * channel off the main thread, builds headers and a URL, and hands them to a player.
 * ChannelInitTask does the first load, builds both adapters and starts the first play, unless a
 * stale fetch date sends the user to a refresh screen. Once playback is ready, an ad check is
 * scheduled five seconds later, and the AdManager callbacks hide or restore the content and drive
 * a five-second countdown.
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fof.android.vlcplayer.VLCPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.brivetor.liteapp.iptvlite.player.app.MyApplication;
import com.brivetor.liteapp.iptvlite.player.database.AppDatabase;
import com.brivetor.liteapp.iptvlite.player.views.CircularProgressBar;
import com.purple.iptv.lite.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ext.iptv.app.core.common.data.FavoritesRepository;
import ext.iptv.app.core.common.dialog.ConfirmDialogListener;
import ext.iptv.app.core.common.dialog.DialogUtils;
import ext.iptv.app.core.common.event.EpisodeEvent;
import ext.iptv.app.core.common.player.AppConstants;
import ext.iptv.app.core.common.support.config.AdConfig;
import ext.iptv.app.core.common.support.task.BackgroundTask;
import ext.iptv.app.core.common.ui.adapter.CategoryAdapter;
import ext.iptv.app.core.common.ui.adapter.ChannelAdapter;
import ext.iptv.app.core.common.ui.base.BaseActivity;
import ext.iptv.app.core.common.ui.model.Account;
import ext.iptv.app.core.common.ui.model.AppConfig;
import ext.iptv.app.core.common.ui.model.ChannelWithEpg;
import ext.iptv.app.core.common.ui.model.EpgProgram;
import ext.iptv.app.core.common.ui.model.LiveChannel;
import ext.iptv.app.core.common.ui.model.MediaItem;
import ext.iptv.app.core.common.util.StreamUtils;
import ext.peer.api.format.PeerNameFormatter;
import ext.peer.api.listener.PeerListener;
import ext.peer.client.PeerManager;
import ext.vast.ads.sdk.AdManager;
import ext.vast.ads.sdk.util.StringUtils;
import k.h.a.a.a1;
import k.h.a.a.b1;
import k.h.a.a.c2.p_2;
import k.h.a.a.j1;
import k.h.a.a.k1;
import k.h.a.a.l1;
import k.h.a.a.m1;
import k.h.a.a.m2.t_2;
import k.h.a.a.m2.v0;
import k.h.a.a.o2.l_2;
import k.h.a.a.q2.b0;
import k.h.a.a.r2.p0;
import k.h.a.a.u1;
import k.h.a.a.w1;
import k.h.a.a.y1;

import org.greenrobot.eventbus.ThreadMode;

import r.a.a.m_2;

/**
 * The activity is the listener for player, ad, channel-list and device callbacks at once. Many of
 * the short-named overrides below only forward their arguments to m1 or have empty bodies.
 */
public class LiveTvActivity extends BaseActivity implements l1.b, k1, AdManager.AdListener, ChannelAdapter.ChannelListener, p_2.d {

    /**
     * Created in ChannelInitTask.onPostExecute, so it is null until the first load finishes.
     * onChannelFocused, showMenu and the DPAD handlers test it for null before use.
     */
    private ChannelAdapter channelAdapter;
    private AppCompatTextView channelNameText;
    private CategoryAdapter sidebarAdapter;
    private AppCompatTextView noChannelText;
    /**
     * sideLayout's visibility is the flag that showMenu, hideMenu, the swipe handler and
     * onBackPressed read to decide whether the menu is open. The title bar and category layouts
     * are shown and hidden together with it.
     */
    private ConstraintLayout sideLayout, titleBarLayout, categoryLayout, channelInfoLayout;
    private AppCompatImageView menuHintImage;
    private k.h.a.a.o2.f_2 trackSelector;
    private k.h.a.a.o2.f_2.d trackSelectorParameters;
    private StyledPlayerView playerView;
    private k.h.a.a.q2.o_2.a bandwidthMeter;
    private w1 exoPlayer;
    private k.h.a.a.m2.g0 mediaSourceFactory;
    private p_2 deviceHelper;
    private AdManager vastAdManager;
    private StyledPlayerView adPlayerView;
    private ProgressBar loadingSpinner;
    private AppCompatTextView watchedPercentText;
    private AppCompatImageView backArrow;
    private View adsTimerView;
    private AppCompatTextView titleText;
    private CircularProgressBar circularProgressBar;
    private AppCompatTextView channelCategoryName;
    private View adsDummyView;
    private VLCPlayer vlcPlayer;
    private int selectedPosition;
    /**
     * Horizontal touch positions captured on ACTION_DOWN and ACTION_UP by dispatchTouchEvent to
     * measure a swipe.
     */
    private float touchStartX, touchCurrentX;
    private AudioManager audioManager;
    private AppCompatTextView p2pText;
    private View indicatorView;
    private String userAgent;
    /**
     * Channels of the category shown in channelGrid. It is replaced on background threads by
     * ChannelInitTask and loadCategoryChannels, read on the main thread, and trimmed in place by
     * onEvent for the Favourites category.
     */
    private List<ChannelWithEpg> channelList;
    /**
     * Sidebar categories. verifySelectedCategory and onEvent cast each element to LiveChannel, so
     * only LiveChannel objects may be stored here.
     */
    private ArrayList<MediaItem> sidebarItems;
    private Context context;
    /**
     * Channel row that is playing or about to play. ChannelInitTask sets it, and
     * playChannelRunnable sets it when its lookup succeeds. It supplies the per-channel user agent
     * and the lock check at start.
     */
    private LiveChannel currentChannelInfo;
    private LinearLayoutCompat epgDetailsLayout;
    private AppCompatTextView currentEpgTimeText, currentEpgNameText, currentEpgDescriptionText;
    private VerticalGridView channelGrid;
    private VerticalGridView sidebarGrid;
    private ProgressBar epgProgressBar;
    /**
     * Read from the database in ChannelInitTask. Every repository query and URL build below uses
     * it, so those calls depend on that task having run first.
     */
    private Account connectionInfo;
    private AppCompatTextView nextEpgTimeText, nextEpgNameText;
    private SimpleDateFormat timeFormat;
    private ProgressDialog progressDialog;
    private AppCompatTextView secNextEpgTimeText, secNextEpgNameText;
    private AppCompatTextView categoryText;
    private AppDatabase database;
    private AppCompatTextView noEpgText;
    private String logTag = getClass().getSimpleName();
    /**
     * Milliseconds of inactivity before hideMenuRunnable closes the menu; 10000 gives ten seconds.
     */
    private int menuHideDelay = 10000;
    /**
     * Last URL handed to a player. It starts empty, and ChannelInitTask posts the first play only
     * while it is still empty. Q replays it after rebuilding ExoPlayer.
     */
    private String streamUrl = "";
    /**
     * Last selected rows of channelGrid and sidebarGrid, kept current by their selection
     * listeners. DPAD_UP moves focus to the back arrow when the focused list is on row 0.
     */
    private int prevChannelListSelectedPosition = -1;
    private int selectedCategoryIndex = -1;
    /**
     * Sidebar position of the last category opened through setChannelGrid, with -1 meaning none
     * yet. The horizontal DPAD keys put the sidebar selection back on it.
     */
    private int secPosition = -1;
    /**
     * Copy of streamUrl taken before the peer-to-peer rewrite, so a failure in that setup can fall
     * back to the plain URL.
     */
    private String originalStreamUrl = "";
    /**
     * Focus flags reported by the category and channel adapters. Together with the selected rows,
     * they gate the DPAD_UP jump.
     */
    private boolean sidebarFocused = false;
    private boolean channelListFocused = false;
    /**
     * Index in sidebarItems of the stored selected category, or -1 when none matches.
     * verifySelectedCategory sets it, and it picks the highlighted sidebar row.
     */
    private int sidebarHasCount = -1;
    /**
     * onEvent compares it with the literal "Favourites" to decide whether a removed favourite also
     * leaves channelList.
     */
    private String categoryId = "";
    /**
     * Channel that onResume replays. It may hold a ChannelWithEpg from the grid or a plain item
     * from the repository, which is why onResume tests the type before unwrapping it.
     */
    private MediaItem currentChannel = null;
    /**
     * Row of the playing channel in channelList, computed by getCurrentPlayingChannel; 0 when the
     * channel is not in the list.
     */
    private int currentChannelListSelectedPosition = -1;
    /**
     * Countdown state: five one-second ticks, with the ring value starting at 100 and dropping by
     * 25 per tick.
     */
    private int adCountdownSeconds = 5;
    private int adProgress = 100;
    /**
     * Set when the delayed ad check fires. It is cleared when no ad is requested, on error, on
     * completion or when the ad stops playing. showMenu refuses to open while it is set.
     */
    private boolean adPlaying = false;
    private AppConfig appConfig = MyApplication.getAppConfig();
    /**
     * Set when the refresh screen is launched, so the next onResume reloads channels instead of
     * replaying the old one.
     */
    private boolean isRefresh = false;
    /**
     * True from onPause or onStop until onResume. An ad check that fires while it is set requests
     * nothing.
     */
    private boolean paused = false;
    /**
     * Guards playOnVLCOrExo so that only one ad check is pending at a time. playChannelRunnable
     * and dismissVastAdsSmartYou clear it before the next channel plays.
     */
    private boolean adCheckScheduled = false;
    /**
     * Built without a looper argument, so it posts to the looper of the thread that constructs the
     * activity.
     */
    private Handler adHandler = new Handler();
    /**
     * Marks an ad as playing before handleVastAdsNew runs, because that method clears the flag
     * whenever it decides not to request an ad.
     */
    private Runnable adRunnable = new Runnable() {
        @Override
        public void run() {
            adPlaying = true;
            if (!paused) {
                handleVastAdsNew();
            }
        }
    };
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable hideMenuRunnable = new Runnable() {
        @Override
        public void run() {
            hideMenu();
        }
    };
    /**
     * Becomes true once a lock dialog is confirmed. While it is true, onChannelClicked skips the
     * lock dialog for locked channels. Opening an unlocked category resets it to false.
     */
    private boolean isTogggleHandled = false;
    @SuppressLint("StaticFieldLeak")
    private Runnable playChannelRunnable = new Runnable() {
        @Override
        public void run() {
            // Cleared first so that the playback started below can schedule its own ad check.
            adCheckScheduled = false;
            final String streamId = MyApplication.Companion.getDataManager().getPreferences().getCurrentStreamId();

            new BackgroundTask<Void, Void>() {

                @Override
                public Void doInBackground(Void... args) {
                    LiveChannel channel =
                            FavoritesRepository.getInstance(context).getChannelByStreamId(connectionInfo, streamId);
                    // getChannelByStreamId may return null; the previous channel is then kept.
                    if (channel != null) {
                        // currentChannel becomes the repository's item for the same stream id, so
                        // a later onResume replays this channel.
                        currentChannel = FavoritesRepository.getInstance(LiveTvActivity.this).getMediaItemByStreamId(connectionInfo.getUid(), channel.getStreamId());

                        currentChannelInfo = channel;
                    }
                    return null;
                }

                @Override
                public void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);

                    // Header precedence: a non-blank per-channel user agent wins, trimmed.
                    // Otherwise the app config's single header key and value are used. With
                    // neither, the map stays empty.
                    Map<String, String> headerValues = new HashMap<>();

                    if (currentChannelInfo != null && currentChannelInfo.getUserAgent() != null && !TextUtils.isEmpty(currentChannelInfo.getUserAgent())) {
                        headerValues.put("User-Agent", currentChannelInfo.getUserAgent().trim());
                    } else if (appConfig != null && appConfig.getHeaderValue() != null) {
                        headerValues.put(appConfig.getHeaderKey(), appConfig.getHeaderValue());
                    }

                    // Falls back to a fixed default when no User-Agent entry exists, for example
                    // when the config header uses a different key.
                    userAgent = headerValues.containsKey("User-Agent") ? headerValues.get("User-Agent") : "Example EXO Player";

                    // An empty stream id leaves streamUrl unchanged. An id containing "http" is
                    // used as a full URL. Any other id, such as "42", becomes a live URL built
                    // from the connection and the stored stream format.
                    if (!streamId.isEmpty()) {
                        if (streamId.contains("http")) {
                            streamUrl = streamId;
                        } else {
                            streamUrl = StreamUtils.buildStreamUrl(LiveTvActivity.this, connectionInfo, "live", streamId, MyApplication.Companion.getDataManager().getPreferences().getStreamFormat());
                        }
                    }
                    // Only the ExoPlayer path can reroute through peer-to-peer; VLC goes straight
                    // to setValuesToPlayer.
                    if (MyApplication.Companion.getDataManager().getPreferences().getPlayerName().contains("ExoPlayer")) {
                        if (streamUrl == null || vlcPlayer == null) {
                            return;
                        }
                        // Saved before any rewrite, for the fallback in the peer-to-peer catch
                        // block.
                        originalStreamUrl = streamUrl;

                        if (exoPlayer != null && exoPlayer.isPlaying()) {
                            exoPlayer.k0();
                        }

                        // Route the stream through the peer-to-peer engine when it is enabled
                        if (MyApplication.Companion.getRemoteConfig().getP2pEnabled() != null && MyApplication.Companion.getDataManager().getPreferences().isP2pAllowed() && !MyApplication.Companion.isRestricted() && MyApplication.Companion.getRemoteConfig().getP2pEnabled().equalsIgnoreCase("true") && !AdConfig.adsDisabled) {

                            // Runs only when all of these hold: the remote flag is present and
                            // equals "true" ignoring case, the user allows it, the app is not
                            // restricted, and ads are not disabled.
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    try {
                                        // Turns a ".ts" URL into a playlist URL, for example
                                        // ".../live/42.ts" into ".../live/42.m3u8".
                                        streamUrl = streamUrl.replace(".ts", ".m3u8");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void result) {
                                    super.onPostExecute(result);

                                    try {
                                        MyApplication.getInstance();

                                        PeerManager peerManager = PeerManager.getInstance();

                                        // The speed label is the bit rate as a plain decimal
                                        // number; the second argument is ignored.
                                        PeerManager.getInstance().setNameFormatter(new PeerNameFormatter() {

                                            @Override
                                            public String format(long p2PSpeedRateInBitPerSec, String databaseSpeedRateStr) {
                                                return String.format("%d", p2PSpeedRateInBitPerSec);
                                            }
                                        });

                                        // The last path segment is passed as the file name, for
                                        // example "42.m3u8" for ".../live/42.m3u8". The URL that
                                        // parseStreamUrl returns is the one played.
                                        String[] fileSplitter = streamUrl.split("/");
                                        String fileName = fileSplitter[fileSplitter.length - 1];

                                        streamUrl = peerManager.parseStreamUrl(streamUrl, fileName);

                                        peerManager.setListener(new PeerListener() {
                                            @Override
                                            public void onP2pStateChanged(boolean p2pDPlayerEnabled) {

                                            }

                                            @Override
                                            public void onPeersChanged(List<String> peers) {
                                                // Appends a label and the peer count to p2pText,
                                                // using the plural label above one peer. For
                                                // example, three peers append the plural label and "
                                                // : 3".
                                                if (!peers.isEmpty()) {

                                                    if (peers.size() > 1) {
                                                        p2pText.append(getResources().getString(R.string.peers_string) + " : " + peers.size());
                                                    } else {
                                                        p2pText.append(getResources().getString(R.string.peer_string) + " : " + peers.size());
                                                    }

                                                    for (String peer : peers) {

                                                    }
                                                }
                                            }

                                            @Override
                                            public void onCdnDownloaded(long downloadedFromCDN) {
                                                // The CDN figure is only stored in preferences.
                                                setDownloadedFromCDN(downloadedFromCDN);
                                            }
                                        });

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // Any failure during peer setup drops the rewritten URL
                                        // and plays the saved original instead.
                                        streamUrl = originalStreamUrl;
                                    }
                                    // Runs in both outcomes and goes directly to the ExoPlayer
                                    // view.
                                    setPlayerUrl(streamUrl);

                                }
                            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            // Returning here keeps setValuesToPlayer from also being called for
                            // this URL.
                            return;
                        }
                    }
                    // Reached for VLC, and for ExoPlayer when peer-to-peer conditions are not met.
                    setValuesToPlayer(headerValues, streamUrl);
                }
            }.execute();
        }
    };

    static {
        new ArrayList<>();
    }

    public LiveTvActivity() {
        new Handler();
    }

    public static boolean isChannelWithEpg(MediaItem item) {
        return item instanceof ChannelWithEpg;
    }

    @Override
    public void C(boolean isPlaying) {

    }

    /**
     * Covers the content area with the black placeholder and, in VLC mode, hides the VLC view.
     */
    @Override
    public void onAdShowing() {
        ((Activity) context).findViewById(R.id.adsDummyView).setVisibility(View.VISIBLE);
        findViewById(R.id.adsDummyView).setBackgroundColor(Color.parseColor("#000000"));

        if (isPlayerIsVlcPlayer()) {
            findViewById(R.id.vlc_player).setVisibility(View.GONE);
        }

    }

    @Override
    public void I(l1 player, l1.c events) {
        m1.a(this, player, events);
    }

    /**
     * Builds one media item from sourceUri and the MIME type derived from it, hands it to
     * exoPlayer and refreshes the view. When exoPlayer is null, for example after onStop, it only
     * logs.
     */
    private void buildMediaSourceVideoFromURL(String sourceUri) {

        if (exoPlayer != null) {
            exoPlayer.E(true);
            Uri uriOfContentUrl = Uri.parse(sourceUri);
            String mimeType = p0.F(p0.m0(uriOfContentUrl, null)); // auto-guess

            a1 mediaItem = new a1.c()
                    .x(uriOfContentUrl)
                    .s(
                            new b1.b()
                                    .b("com.example.iptv.lite")
                                    .a())
                    .t(mimeType)
                    .a();

            exoPlayer.i0(mediaItem, true);
            exoPlayer.f();
            exoPlayer.v(this);
            exoPlayer.d1(1.0f);
            playerView.w();
        } else {
            Log.e(logTag, "buildMediaSource");
        }

    }

    /**
     * Reacts only while the channel list has items: it records the focus, restarts the menu hide
     * timer and fills the guide panel. With an empty list it shows the no-guide text instead.
     */
    @SuppressLint({"StaticFieldLeak", "SetTextI18n"})
    @Override
    public void onChannelFocused(boolean focused, ChannelWithEpg channelEpg) {

        if (channelAdapter != null && channelAdapter.getItemCount() != 0) {

            channelListFocused = focused;
            resetMenuHideTimer();

            setChannelDetails(channelEpg);
        } else {
            noEpgText.setVisibility(View.VISIBLE);
            epgDetailsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the fetch screen in refresh mode for live media with the current connection. isRefresh
     * is set first so that the following onResume reloads channels.
     */
    private void showRefreshMessage() {
        isRefresh = true;
        Intent liveTvIntent = new Intent(this, FetchDataActivityNew.class);
        liveTvIntent.putExtra("connectionInfoModel", connectionInfo);
        liveTvIntent.putExtra("fromMain", false);
        liveTvIntent.putExtra("isrefresh", true);
        liveTvIntent.putExtra("media_type", "live");
        context.startActivity(liveTvIntent);
    }

    /**
     * Searches channelList linearly for the stored channel name and records the match index in
     * currentChannelListSelectedPosition. The position becomes 0 when the name is empty, the list
     * is empty or nothing matches. Names are compared exactly, so duplicates resolve to the first.
     */
    private ChannelWithEpg getCurrentPlayingChannel() {
        String channelName = MyApplication.Companion.getDataManager().getPreferences().getCurrentChannelName();
        if (!channelName.equals("")) {
            if (channelList != null && !channelList.isEmpty()) {
                for (int i = 0; i < channelList.size(); i++) {
                    if (channelList.get(i).getChannel().getName().equals(MyApplication.Companion.getDataManager().getPreferences().getCurrentChannelName())) {
                        currentChannelListSelectedPosition = i;
                        return channelList.get(i);
                    }
                }
                currentChannelListSelectedPosition = 0;
                return null;
            }
        }
        currentChannelListSelectedPosition = 0;
        return null;
    }

    /**
     * Runs ChannelInitTask on the thread pool. It is called from onCreate and from onResume after
     * a refresh.
     */
    private void loadChannels() {
        new ChannelInitTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void M(boolean isLoading) {
        m1.c(this, isLoading);
    }

    /**
     * Replaces channelList with the given category's channels and rebinds the grid. A
     * non-cancelable progress dialog opened in onPreExecute is dismissed at the end of
     * onPostExecute in both branches.
     */
    @SuppressLint("StaticFieldLeak")
    public void loadCategoryChannels(String selectedCategoryId) {

        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {

                channelList = new ArrayList<>();
                channelList = FavoritesRepository.getInstance(LiveTvActivity.this).getChannelsWithEpg(connectionInfo.getUid(), selectedCategoryId);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The category id itself is shown as the category title.
                channelCategoryName.setText(selectedCategoryId);

                // Both selections are recomputed from preferences: the sidebar highlights the
                // stored category, and the grid lands on the playing channel, or on row 0 when
                // that channel is not in this category.
                sidebarHasCount = verifySelectedCategory();
                ChannelWithEpg playingChannel = getCurrentPlayingChannel();
                if (playingChannel != null) {
                    currentChannel = playingChannel;
                }
                if (channelList != null && channelList.size() > 0) {
                    noChannelText.setVisibility(View.GONE);
                    channelAdapter.updateItems(channelList);
                    channelGrid.setVisibility(View.VISIBLE);
                    channelGrid.setNumColumns(1);
                    channelGrid.requestFocus();
                    sidebarGrid.setSelectedPosition(sidebarHasCount);
                    sidebarGrid.i1(sidebarHasCount);
                    channelGrid.setSelectedPosition(currentChannelListSelectedPosition);
                    channelGrid.i1(currentChannelListSelectedPosition);
                } else {
                    // An empty category hides the grid and guide panels and returns focus to the
                    // sidebar if it is showing.
                    noEpgText.setVisibility(View.GONE);
                    epgDetailsLayout.setVisibility(View.GONE);
                    channelGrid.setVisibility(View.GONE);
                    channelInfoLayout.setVisibility(View.GONE);
                    noChannelText.setVisibility(View.VISIBLE);
                    if (sidebarGrid.getVisibility() == View.VISIBLE) {
                        sidebarGrid.requestFocus();
                    }
                }
                progressDialog.dismiss();
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if (channelList != null && channelList.size() > 0)
                    channelList.clear();
                progressDialog = new ProgressDialog(LiveTvActivity.this, R.style.MyPorgressDialogStyle);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage(getString(R.string.str_please_wait));
                progressDialog.setCancelable(false);
                progressDialog.show();

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Returns the sidebar index whose category id equals the stored selected id and also writes it
     * to sidebarHasCount. For example, a match at element 4 gives 4. It returns -1, leaving the
     * field unchanged, when the list or the stored id is empty or nothing matches.
     */
    private int verifySelectedCategory() {
        if (sidebarItems != null && !sidebarItems.isEmpty() && !MyApplication.Companion.getDataManager().getPreferences().getSelectedCategoryId().equals("")) {
            for (int i = 0; i < sidebarItems.size(); i++) {
                if (((LiveChannel) sidebarItems.get(i)).getCategoryId().equals(MyApplication.Companion.getDataManager().getPreferences().getSelectedCategoryId())) {
                    sidebarHasCount = i;
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Drives the loading spinner from the playback state: buffering shows it, and ready hides it.
     * Ready with play-when-ready set also schedules the ad check.
     */
    @Override
    public void O(boolean playWhenReady, int playbackState) {
        playerView.w();
        switch (playbackState) {
            case 1: // idle
                Log.e(logTag, "STATE_IDLE: " + playWhenReady);
                break;
            case 2: // buffering
                Log.e(logTag, "STATE_BUFFERING: " + playWhenReady);
                loadingSpinner.setVisibility(View.VISIBLE);
                break;
            case 3: // ready
                loadingSpinner.setVisibility(View.GONE);
                if (playWhenReady)
                    playOnVLCOrExo("EXO");
                break;
            case 4: // ended
                Log.e(logTag, "STATE_ENDED: " + playWhenReady);
                break;
            default:
                break;
        }
    }

    /**
     * Decides whether this playback gets an ad, using the shared AdManager.requestCount. The count
     * rises on every call, and an ad is requested only when it becomes 1 or a multiple of 5: calls
     * 1, 5, 10 and 15 request one, while calls 2–4 and 6–9 do not. A request leaves adPlaying set
     * for the ad callbacks; every other path clears it.
     */
    private void handleVastAdsNew() {
        Log.e(logTag, "handleVastAdsNew: " + AdManager.requestCount);
        Log.e(logTag, "handleVastAdsNew: called");

        // An ad is requested on the first call and on every fifth one after that
        if (++AdManager.requestCount == 1 || (AdManager.requestCount % 5 == 0)) {
            if (!AdConfig.adsDisabled) {
                try {
                    if (vastAdManager != null && appConfig != null && !StringUtils.isEmpty(appConfig.getVastTag())) {

                        String isLive = "true";
                        // The vast tag only gates the request. The primary and backup URLs, skip
                        // delay and interval all come from the config.
                        vastAdManager.requestAd(appConfig.getVastUrl(), appConfig.getVastBackupUrl(), appConfig.getAdSkipDelay(), appConfig.getAdInterval(), AdConfig.adsDisabled, "false", isLive, false);
                        return;
                    }
                    adPlaying = false;
                } catch (Exception e) {
                    adPlaying = false;
                    e.printStackTrace();
                }
                return;
            } else {
                adPlaying = false;
                return;
            }
        }

        adPlaying = false;
        Log.e(logTag, "handleVastAdsNew else.. ");
    }

    /**
     * Removing before posting collapses several calls within 100 ms, such as fast channel changes,
     * into a single run of playChannelRunnable.
     */
    public void scheduleChannelPlay() {
        handler.removeCallbacks(playChannelRunnable);
        handler.postDelayed(playChannelRunnable, 100L);
    }

    /**
     * Acts only while sideLayout is visible and uses the mirrored leave animation for Arabic. Each
     * view is set GONE right after its animation starts.
     */
    private void hideMenu() {
        int anim;

        if (sideLayout.getVisibility() == View.VISIBLE) {
            if (MyApplication.Companion.getDataManager().getPreferences().getLanguage().equalsIgnoreCase("ar")) {
                anim = R.anim.arabic_animation_leave;
            } else
                anim = R.anim.animation_leave;

            // Apply the animation to make all components disappear
            categoryLayout.startAnimation(AnimationUtils.loadAnimation(this, anim));
            categoryLayout.setVisibility(View.GONE);

            titleBarLayout.startAnimation(AnimationUtils.loadAnimation(this, anim));
            titleBarLayout.setVisibility(View.GONE);

            sideLayout.startAnimation(AnimationUtils.loadAnimation(this, anim));
            sideLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Releases ExoPlayer and rebuilds it on a later main-thread turn, then replays streamUrl if it
     * is set. Nothing happens when no ExoPlayer exists, for example after onStop.
     */
    @Override
    public void Q(k.h.a.a.c2.o_2 audioCapabilities) {
        if (exoPlayer == null) {
            return;
        }
        Log.d(logTag,
                "onAudioCapabilitiesChanged(), rebuild pipeline. Caps = " + audioCapabilities);

        releasePlayer();

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initializePlayer();
                if (!TextUtils.isEmpty(streamUrl)) {
                    buildMediaSourceVideoFromURL(streamUrl);
                }
            }
        });
    }

    /**
     * Restarts the countdown: any pending hide is dropped, so the menu closes menuHideDelay ms
     * after the last call.
     */
    private void resetMenuHideTimer() {
        handler.removeCallbacks(hideMenuRunnable);

        handler.postDelayed(hideMenuRunnable, menuHideDelay);
    }

    @Override
    public void R(y1 timeline, Object manifest, int reason) {

    }

    /**
     * Builds ExoPlayer only when none exists, so calling it before every play is cheap. After
     * releasePlayer or onStop sets exoPlayer to null, the next call builds a fresh player with a
     * new track selector, renderers and data source factory.
     */
    public void initializePlayer() {
        if (exoPlayer == null) {
            playerView.setBackgroundColor(Color.BLACK);
            trackSelector = new k.h.a.a.o2.f_2(this);
            trackSelectorParameters = new k.h.a.a.o2.f_2.e_2(this).a();
            trackSelector.J(trackSelectorParameters);
            u1 renderersFactory = AppConstants.buildRenderersFactory(this, true);

            bandwidthMeter = AppConstants.buildDataSourceFactory(this);

            t_2 defaultMediaSourceFactory = new t_2(bandwidthMeter);
            defaultMediaSourceFactory.f(playerView);
            mediaSourceFactory = defaultMediaSourceFactory;

            w1.b builder = new w1.b(this, renderersFactory);
            builder.x(mediaSourceFactory);
            builder.y(trackSelector);
            exoPlayer = builder.w();

            playerView.setPlayer(exoPlayer);
            playerView.w();
            playerView.setPlaybackPreparer(this);
        }

    }

    /**
     * Switches the screen to the VLC view, hiding the ExoPlayer view and the spinner, and prepares
     * VLC for live content. onCreate calls it when ExoPlayer is not the selected player.
     */
    private void initVlcPlayer() {

        playerView.setVisibility(View.GONE);

        vlcPlayer.setVisibility(View.VISIBLE);

        loadingSpinner.setVisibility(View.GONE);
        vlcPlayer.initPlayer(vlcPlayer, null, true);
        vlcPlayer.setLiveContent(true);

    }

    @Override
    public void onAdViewShown(boolean fullScreen) {
        adsDummyView.setVisibility(View.VISIBLE);
        adsDummyView.setBackgroundColor(Color.parseColor("#000000"));
    }

    /**
     * The CDN figure from the peer listener is only saved in preferences.
     */
    private void setDownloadedFromCDN(long downloadedFromCDN) {
        MyApplication.Companion.getDataManager().getPreferences().setCdnDownloaded(downloadedFromCDN);
    }

    @Override
    public void U(a1 mediaItem, int reason) {
        m1.g(this, mediaItem, reason);
    }

    /**
     * Both checks read the same stored name, so exactly one is true: a name containing "ExoPlayer"
     * selects ExoPlayer, and any other name selects VLC.
     */
    public boolean isPlayerIsExoPlayer() {
        return MyApplication.Companion.getDataManager().getPreferences().getPlayerName().contains("ExoPlayer");
    }

    @Override
    public void onAdPlayingChanged(boolean isPlaying) {
        toggleContentForAd(isPlaying);
    }

    public boolean isPlayerIsVlcPlayer() {
        return !MyApplication.Companion.getDataManager().getPreferences().getPlayerName().contains("ExoPlayer");
    }

    @Override
    public void X(boolean playWhenReady, int reason) {
        m1.h(this, playWhenReady, reason);
    }

    @Override
    public void Y(v0 trackGroupArray, l_2 trackSelectionArray) {

    }

    /**
     * Resets the countdown to 5 and 100, shows the timer, fills the ring, closes the menu and
     * starts the one-second ticks.
     */
    private void showVastAdsSmartYou() {
        adCountdownSeconds = 5;
        adProgress = 100;
        adsTimerView.setVisibility(View.VISIBLE);
        watchedPercentText.setText("" + adCountdownSeconds);
        circularProgressBar.setProgressMax(100f);
        circularProgressBar.setRoundBorder(true);
        circularProgressBar.setStartAngle(360f); // circle filling start from angle
        circularProgressBar.animateProgress(100f, 1000L);  // progress in percentage and animation duration

        hideMenu();
        showImageCountDownTimer();

    }

    /**
     * Clears adPlaying and hides both ad views so the content and the menu work again.
     * errorMessage must be non-null because toString is called on it.
     */
    @Override
    public void onAdError(String errorMessage) {
        adPlaying = false;
        adPlayerView.setVisibility(View.GONE);
        adsDummyView.setVisibility(View.GONE);

        Log.e(logTag, "onAdError: " + errorMessage.toString());
    }

    /**
     * value is true while an ad plays. For ExoPlayer, the content view is hidden during the ad and
     * shown again afterwards. For VLC, the content is paused and muted on the view's own queue; on
     * return, the ad views are hidden and playback restarts, including a direct onResume call that
     * replays currentChannel.
     */
    private void toggleContentForAd(boolean value) {

        if (isPlayerIsExoPlayer()) {
            if (exoPlayer != null) {
                exoPlayer.d1(value ? 0.0f : 1.0f);
                playerView.setVisibility(value ? View.GONE : View.VISIBLE);
                exoPlayer.E(!value);
                if (!value) {
                    adPlaying = false;
                    adPlayerView.setVisibility(View.GONE);
                    adsDummyView.setVisibility(View.GONE);
                    vlcPlayer.setVisibility(View.GONE);
                }
            }
        } else if (isPlayerIsVlcPlayer()) {
            vlcPlayer = (VLCPlayer) findViewById(R.id.vlc_player);
            if (vlcPlayer != null) {
                if (value) {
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
                    adPlaying = false;
                    adPlayerView.setVisibility(View.GONE);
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

    /**
     * Clears the ad guard and posts playChannelRunnable at once, dropping any delayed run queued
     * by scheduleChannelPlay. Callers store the new stream id before calling it.
     */
    private void dismissVastAdsSmartYou() {
        adCheckScheduled = false;
        handler.removeCallbacks(playChannelRunnable);
        handler.post(playChannelRunnable);
    }

    @Override
    public void onAdTimerStart() {

        showVastAdsSmartYou();

    }

    /**
     * ExoPlayer receives only the URL; the headers go to VLC alone. The VLC view is looked up and
     * initialised if the field is null. Its onStarted callback schedules the ad check, as the
     * ready state does for ExoPlayer.
     */
    private void setValuesToPlayer(Map<String, String> headerValues, String url) {
        if (isPlayerIsExoPlayer()) {
            initializePlayer();
            setPlayerUrl(url);
            return;
        }
        if (vlcPlayer == null) {
            vlcPlayer = (VLCPlayer) findViewById(R.id.vlc_player);
            vlcPlayer.initPlayer(vlcPlayer, null, false);
            vlcPlayer.setLiveContent(true);
        }
        vlcPlayer.setVisibility(View.VISIBLE);
        playerView.setVisibility(View.GONE);
        vlcPlayer.setSource(Uri.parse(url), headerValues, null);
        vlcPlayer.vlcEventChangeListener = new VLCPlayer.VlcEventChangeListener() {
            @Override
            public void RunningTime(String time, long millis) {
            }

            @Override
            public void TotalTime(String time, long millis) {
            }

            @Override
            public void onEndReached() {
            }

            @Override
            public void onExit() {
            }

            @Override
            public void onPlaying(Object... args) {
            }

            @Override
            public void onStarted() {
                playOnVLCOrExo("VLC");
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

    @Override
    public void c0(boolean value) {
        m1.b(this, value);
    }

    /**
     * model only has to be non-null; the stream actually played is the one stored in preferences.
     * Any pending ad request is cancelled as playback is scheduled.
     */
    public void playMedia(LiveChannel model) {
        if (model != null) {
            scheduleChannelPlay();
            if (vastAdManager != null)
                vastAdManager.cancelPending();
            StringUtils.reset();
        } else {
            Log.e(logTag, "playMedia else.....livetvmodel is null");
        }
    }

    @Override
    public void d0(boolean value) {
        m1.e(this, value);
    }

    /**
     * The first call after the guard is cleared posts adRunnable five seconds later. Later calls,
     * such as repeated ready states, are ignored until playChannelRunnable or
     * dismissVastAdsSmartYou clear the guard.
     */
    private void playOnVLCOrExo(final String playerName) {
        if (adCheckScheduled) {
            Log.e(logTag, "playOnVLCOrExo: " + adCheckScheduled);
            return;
        }

        adCheckScheduled = true;
        adHandler.postDelayed(adRunnable, 5000);
    }

    /**
     * Treats a horizontal move of more than 150 px between down and up as a swipe. In
     * left-to-right layouts, a rightward swipe opens the menu and a leftward one closes it; Arabic
     * reverses both. For example, down at 100 and up at 300 gives 200 and opens the menu. The
     * event is still passed on, so normal touch handling continues.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchStartX = event.getX();
        } else if (action == MotionEvent.ACTION_UP) {
            touchCurrentX = event.getX();
            float deltaX = touchCurrentX - touchStartX;
            // A horizontal swipe opens or closes the side menu depending on the layout direction
            if (Math.abs(deltaX) > 150.0f) {
                if (MyApplication.Companion.getDataManager().getPreferences().getLanguage().equalsIgnoreCase("ar")) {
                    if (deltaX < 0.0f) {
                        if (sideLayout.getVisibility() != View.VISIBLE) {
                            showMenu();
                        }
                    } else if (deltaX > 0.0f && sideLayout.getVisibility() != View.GONE) {
                        hideMenu();
                    }
                } else if (deltaX < 0.0f) {
                    if (sideLayout.getVisibility() != View.GONE) {
                        hideMenu();
                    }
                } else if (deltaX > 0.0f && sideLayout.getVisibility() != View.VISIBLE) {
                    showMenu();
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Setting the field to null lets initializePlayer build a new player later; with no player,
     * nothing happens.
     */
    private void releasePlayer() {
        if (exoPlayer != null) {
            exoPlayer.U0();
            exoPlayer = null;
        }

    }

    /**
     * Remembers the sidebar position for DPAD navigation, then loads that category's channels.
     */
    @SuppressLint("StaticFieldLeak")
    private void setChannelGrid(int position, LiveChannel category) {
        secPosition = position;
        loadCategoryChannels(category.getCategoryId());
    }

    @Override
    public void g(j1 playbackParameters) {

    }

    /**
     * Shows the channel name at once, then loads the channel's guide in the background and fills
     * up to three rows: the current program, the next one and the one after.
     */
    private void setChannelDetails(ChannelWithEpg channelEpg) {

        if (channelEpg != null) {
            LiveChannel channel = channelEpg.getChannel();
            channelNameText.setText(channel.getName());

            new BackgroundTask<Void, Void>() {
                @Override
                public Void doInBackground(Void... args) {
                    channelEpg.setPrograms(FavoritesRepository.getInstance(context).getEpgPrograms(channelEpg.liveChannel.getEpgChannelId(), -1L, -1L));
                    return null;
                }

                @Override
                public void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);

                    // Among programs that end after now, the first one that has already started
                    // fills the current row and the progress bar. The programs after it fill the
                    // two later rows.
                    if (channelEpg.getPrograms() != null && channelEpg.getPrograms().size() > 0) {

                        boolean found = false;
                        int shownPrograms = 0;

                        for (int i = 0; i < channelEpg.getPrograms().size(); i++) {
                            EpgProgram program = (EpgProgram) channelEpg.getPrograms().get(i);

                            if (program.getEndTime() > System.currentTimeMillis()) {

                                if (shownPrograms == 0 && program.getStartTime() < System.currentTimeMillis()) {
                                    shownPrograms++;

                                    currentEpgNameText.setText(program.getTitle());
                                    currentEpgDescriptionText.setText(program.getDescription());
                                    currentEpgTimeText.setText(String.format("%s - %s", timeFormat.format(program.getStartTime()), timeFormat.format(program.getEndTime())));

                                    // Example: a program from 20:00 to 21:00 seen at 20:15 gives a
                                    // max of 3,600,000 ms and a progress of 900,000 ms, a quarter
                                    // full.
                                    long start = program.getStartTime();
                                    long total = program.getEndTime() - start;
                                    long current = System.currentTimeMillis() - start;

                                    epgProgressBar.setMax((int) total);
                                    epgProgressBar.setProgress((int) current);

                                    epgProgressBar.setVisibility(View.VISIBLE);

                                } else if (shownPrograms == 1) {
                                    shownPrograms++;
                                    nextEpgNameText.setText(program.getTitle());
                                    nextEpgTimeText.setText(String.format("%s - %s", timeFormat.format(program.getStartTime()), timeFormat.format(program.getEndTime())));

                                } else if (shownPrograms == 2) {
                                    secNextEpgNameText.setText(program.getTitle());
                                    secNextEpgTimeText.setText(String.format("%s - %s", timeFormat.format(program.getStartTime()), timeFormat.format(program.getEndTime())));
                                    found = true;
                                    // Stopping at the third row keeps the panel visibility set by
                                    // earlier iterations.
                                    break;
                                }

                                noEpgText.setVisibility(View.GONE);
                                epgDetailsLayout.setVisibility(View.VISIBLE);
                                found = true;
                            }
                        }

                        // When no program ends after now, every row is blanked and the no-guide
                        // text is shown below.
                        if (found) {
                            return;
                        }

                        currentEpgNameText.setText("");
                        currentEpgDescriptionText.setText("");
                        currentEpgTimeText.setText("");
                        nextEpgNameText.setText("");
                        nextEpgTimeText.setText("");
                        secNextEpgNameText.setText("");
                        secNextEpgTimeText.setText("");
                        epgProgressBar.setVisibility(View.GONE);
                    }
                    // Reached when the guide is empty or holds only past programs.
                    noEpgText.setVisibility(View.VISIBLE);
                    epgDetailsLayout.setVisibility(View.GONE);
                }
            }.execute();
        } else {
            noEpgText.setVisibility(View.VISIBLE);
            epgDetailsLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the ExoPlayer view and the spinner and hides VLC. vlcPlayer must be non-null here,
     * since its visibility is set unconditionally.
     */
    private void setPlayerUrl(String streamURL) {
        Log.e(logTag, "setPlayerUrl: " + streamURL);
        playerView.setVisibility(View.VISIBLE);
        vlcPlayer.setVisibility(View.GONE);
        loadingSpinner.setVisibility(View.VISIBLE);
        buildMediaSourceVideoFromURL(streamURL);
    }

    @Override
    public void i(int repeatMode) {
        m1.k(this, repeatMode);
    }

    /**
     * The hint image is hidden on any attempt. The menu opens only when no ad is playing, the menu
     * is currently GONE and the channel list has items.
     */
    private void showMenu() {
        menuHintImage.setVisibility(View.GONE);
        if (!adPlaying && sideLayout.getVisibility() == View.GONE) {
            if (channelAdapter != null && channelAdapter.getItemCount() != 0) {
                int anim;
                if (MyApplication.Companion.getDataManager().getPreferences().getLanguage().equalsIgnoreCase("ar")) {
                    anim = R.anim.arabic_animation_enter;
                } else
                    anim = R.anim.animation_enter;

                titleBarLayout.setVisibility(View.VISIBLE);
                titleBarLayout.startAnimation(AnimationUtils.loadAnimation(this, anim));

                sideLayout.setVisibility(View.VISIBLE);
                sideLayout.startAnimation(AnimationUtils.loadAnimation(this, anim));

                categoryLayout.setVisibility(View.VISIBLE);
                categoryLayout.startAnimation(AnimationUtils.loadAnimation(this, anim));
            }
        }
    }

    /**
     * Full-screen yes/no dialog: yes finishes the activity, and no only closes the dialog.
     */
    public void showExitConfirmation() {
        final Dialog dialog = new Dialog(this, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_exit);
        final AppCompatTextView txtExit = dialog.findViewById(R.id.text_exit);
        final AppCompatTextView btnYes = dialog.findViewById(R.id.btn_yes);
        final AppCompatTextView btnNo = dialog.findViewById(R.id.btn_no);
        txtExit.setText(getResources().getString(R.string.confirm_back));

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
                finish();
            }
        });

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * Posts itself again every 1000 ms until adCountdownSeconds reaches 0. Starting from 5 and
     * 100, the ticks give 4/75, 3/50, 2/25, 1/0 and 0/-25. The last ring value fails the >= 0
     * check, and the timer view is hidden.
     */
    private void showImageCountDownTimer() {

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                adCountdownSeconds--;
                watchedPercentText.setText("" + adCountdownSeconds);
                adProgress -= 25;
                if (adProgress >= 0) {
                    circularProgressBar.setProgressWithAnimation(adProgress);
                }
                if (adCountdownSeconds != 0) {
                    showImageCountDownTimer();
                } else {

                    adsTimerView.setVisibility(View.GONE);

                }
            }
        }, 1000);

    }

    @Override
    public void l(boolean isShuffleModeEnabled) {
        playerView.w();
    }

    @Override
    public void n(int reason) {

    }

    @Override
    public void o(List metadata) {
        m1.r(this, metadata);
    }

    /**
     * Hides the menu if it is open, otherwise asks before exiting. super is not called, so Back
     * never finishes the activity directly; only the dialog's yes button does.
     */
    @Override
    public void onBackPressed() {

        // Close side menu if open
        if (sideLayout.getVisibility() == View.VISIBLE) {
            hideMenu();
        } else {
            showExitConfirmation();
        }
        releasePlayer();
        if (vastAdManager != null) {
            vastAdManager.onBackPressed();
        }

    }

    /**
     * Binds views, registers for events, sets up the ad manager and the selected player, then
     * starts ChannelInitTask. Nothing plays until that task posts playChannelRunnable.
     */
    @SuppressLint({"StaticFieldLeak", "ClickableViewAccessibility"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_tv);
        context = this;
        if (!r.a.a.c.c().j(this)) {
            r.a.a.c.c().q(this);
        }

        vastAdManager = new AdManager();
        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

        database = AppDatabase.getInstance(this);

        p2pText = findViewById(R.id.txt_p2p);
        menuHintImage = findViewById(R.id.iv_showmenuhint);
        indicatorView = findViewById(R.id.view_indicator);
        playerView = findViewById(R.id.playerView);
        sideLayout = findViewById(R.id.side_layout);
        ConstraintLayout playerLayout = findViewById(R.id.player_layout);
        loadingSpinner = findViewById(R.id.spinnerVideoDetails);
        channelGrid = findViewById(R.id.vg_livetvList);
        ProgressBar spinner = findViewById(R.id.progressBarLoadingRecite);
        sidebarGrid = findViewById(R.id.vg_sidebar);
        backArrow = findViewById(R.id.image_backArrow);
        titleText = findViewById(R.id.title_tv);

        titleBarLayout = findViewById(R.id.titlebar_layout);
        channelCategoryName = findViewById(R.id.channel_category_name);
        categoryText = findViewById(R.id.category_tv);
        categoryLayout = findViewById(R.id.category_layout);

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
        getSharedPreferences("com.example.iptv.lite", Context.MODE_PRIVATE);
        vlcPlayer = (VLCPlayer) findViewById(R.id.vlc_player);
        adPlayerView = findViewById(R.id.adsPlayerView);
        adsDummyView = findViewById(R.id.adsDummyView);

        watchedPercentText = findViewById(R.id.txtWatchedPercentages);
        circularProgressBar = findViewById(R.id.circularProgressBar);
        adsTimerView = findViewById(R.id.flAdsTimer);

        String appName = context.getResources().getString(R.string.app_name);

        if (vastAdManager != null)
            vastAdManager.init(adPlayerView, this, appName, "10.1", context.getPackageName(), adsDummyView, this);

        timeFormat = StreamUtils.getTimeFormat(context);

        // Only one player is prepared: ExoPlayer together with the p_2 helper, or the VLC view.
        if (isPlayerIsExoPlayer()) {
            vlcPlayer.setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
            initializePlayer();
            deviceHelper = new p_2(this, this);
            deviceHelper.d();
        } else {
            initVlcPlayer();
            loadingSpinner.setVisibility(View.GONE);
        }

        loadChannels();

        titleText.setText(R.string.livetv);

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });

        // Outside TV mode, both grids get plain vertical linear layouts.
        if (!MyApplication.Companion.getDataManager().getPreferences().isTvMode()) {
            sidebarGrid.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            channelGrid.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        }

    }

    /**
     * Cancels the pending ad check and channel play so neither runs after destruction, then
     * releases VLC, the ad manager and ExoPlayer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(logTag, "onDestroy: called");
        adHandler.removeCallbacks(adRunnable);
        if (r.a.a.c.c().j(this)) {
            r.a.a.c.c().t(this);
        }
        if (vlcPlayer != null) {
            vlcPlayer.release();
            vlcPlayer = null;
        }
        if (playChannelRunnable != null) {
            handler.removeCallbacks(playChannelRunnable);
        }

        if (vastAdManager != null) {
            vastAdManager.onDestroy();
        }
        releasePlayer();
    }

    /**
     * Runs on the main thread and adjusts the count of the sidebar item at index 1: plus one when
     * added, minus one when removed and the count is not 0. While the open category is
     * "Favourites", a removal also drops the channel at the event position. If that empties the
     * list, the empty-list text is shown and the sidebar refocused.
     */
    @m_2(threadMode = ThreadMode.MAIN)
    public void onEvent(EpisodeEvent event) {
        if (event != null && event.getPosition() != -1 && sidebarAdapter != null) {
            if (event.isAdded()) {
                ((LiveChannel) sidebarItems.get(1)).setCount(((LiveChannel) sidebarItems.get(1)).getCount() + 1);
            } else if (((LiveChannel) sidebarItems.get(1)).getCount() != 0) {
                ((LiveChannel) sidebarItems.get(1)).setCount(((LiveChannel) sidebarItems.get(1)).getCount() - 1);
                if (categoryId.equals("Favourites")) {
                    channelList.remove(event.getPosition());
                    channelAdapter.notifyItemRemoved(event.getPosition());
                    channelAdapter.notifyItemRangeRemoved(event.getPosition(), channelList
                            .size());
                    channelAdapter.notifyDataSetChanged();
                    if (channelAdapter.getItemCount() == 0) {
                        noChannelText.setVisibility(View.VISIBLE);
                        channelGrid.setVisibility(View.GONE);
                        epgDetailsLayout.setVisibility(View.GONE);
                        noEpgText.setVisibility(View.GONE);
                        channelNameText.setVisibility(View.GONE);
                        if (sidebarGrid.getVisibility() == View.VISIBLE) {
                            sidebarGrid.requestFocus();
                        }
                    }

                }
            }

            sidebarAdapter.notifyItemChanged(1);
            sidebarAdapter.notifyItemChanged(1, sidebarItems);
        }
    }

    /**
     * Volume keys adjust volume, the horizontal DPAD keys open the menu, and DPAD_UP may jump to
     * the back arrow. Every key still reaches super, so none is consumed here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND);
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND);
                break;

            // In left-to-right layouts, LEFT opens the menu with the sidebar back on secPosition.
            // RIGHT focuses the channel grid, or the sidebar when the grid is empty. Arabic swaps
            // the two keys.
            case KeyEvent.KEYCODE_DPAD_LEFT: {
                if (MyApplication.Companion.getDataManager().getPreferences().getLanguage().equalsIgnoreCase("ar")) {
                    if (channelAdapter != null && channelAdapter.getItemCount() == 0) {
                        sidebarGrid.requestFocus();
                    } else {
                        channelGrid.requestFocus();
                    }
                    showMenu();
                } else {
                    sidebarGrid.setSelectedPosition(secPosition);
                    showMenu();
                }
            }

            break;
            case KeyEvent.KEYCODE_DPAD_RIGHT: {
                if (MyApplication.Companion.getDataManager().getPreferences().getLanguage().equalsIgnoreCase("ar")) {
                    sidebarGrid.setSelectedPosition(secPosition);
                    showMenu();
                } else {
                    if (channelAdapter != null && channelAdapter.getItemCount() == 0) {
                        sidebarGrid.requestFocus();
                    } else {
                        channelGrid.requestFocus();
                    }
                    showMenu();
                }
            }
            break;

            case KeyEvent.KEYCODE_DPAD_UP: {
                // Move focus to the back arrow from the first row of either list
                if ((selectedCategoryIndex == 0 && sidebarFocused)
                        || (prevChannelListSelectedPosition == 0 && channelListFocused
                        && channelAdapter != null && channelAdapter.getItemCount() != 0)) {
                    backArrow.requestFocus();
                }
            }
            break;
            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Marks the screen paused so a delayed ad check requests nothing, and stops both players and
     * the ad manager.
     */
    @Override
    public void onPause() {
        super.onPause();

        paused = true;

        if (vlcPlayer != null) {
            vlcPlayer.stop();
        }

        if (exoPlayer != null)
            exoPlayer.E(false);

        if (vastAdManager != null)
            vastAdManager.onPause();

    }

    /**
     * After a refresh, everything is reloaded. Otherwise currentChannel is replayed through
     * playMedia, which is also how playback returns after onStop released ExoPlayer.
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        if (isRefresh) {
            isRefresh = false;
            loadChannels();
        } else {
            if (currentChannel != null) {
                playMedia(isChannelWithEpg(currentChannel) ? ((ChannelWithEpg) currentChannel).getChannel() : (LiveChannel) currentChannel);
            } else {
                Log.e(logTag, "onResume else currentPlayingChannel is null...");
            }
        }
    }

    /**
     * Releases ExoPlayer and sets exoPlayer and trackSelector to null, so initializePlayer
     * rebuilds both on the next play.
     */
    @Override
    public void onStop() {
        super.onStop();
        paused = true;
        if (playerView != null) {
            playerView.B();
            if (exoPlayer != null) {
                exoPlayer.U0();
            }
            exoPlayer = null;
            trackSelector = null;
        }
        releasePlayer();
        if (vastAdManager != null) {
            vastAdManager.onStop();
        }

    }

    @Override
    public void onAdCompleted() {
        adPlaying = false;

    }

    /**
     * Logs the error. For any of three cause types it makes the same call on exoPlayer, which must
     * be non-null; for other causes only the view call runs.
     */
    @Override
    public void r(k.h.a.a.p0 error) {
        Log.e(logTag, "onPlayerError: " + error.getMessage());

        if (error.getCause() instanceof k.h.a.a.m2.l_2) {
            exoPlayer.E(true);
        }
        if (error.getCause() instanceof b0.c) {
            exoPlayer.E(true);
        }
        if (error.getCause() instanceof b0.e_2) {
            exoPlayer.E(true);
        }
        playerView.w();

    }

    @Override
    public void t(boolean isLoading) {
        m1.d(this, isLoading);
    }

    @Override
    public void u() {

    }

    @Override
    public void v0(int playbackSuppressionReason) {

    }

    @Override
    public void w(y1 timeline, int reason) {
        m1.s(this, timeline, reason);
    }

    @Override
    public void x(int playbackState) {
        m1.j(this, playbackState);
    }

    @Override
    public void y() {
        exoPlayer.W0();
    }

    /**
     * Stores the category id, channel name and stream id, then starts playback through
     * dismissVastAdsSmartYou. The order matters because playChannelRunnable reads the stream id
     * back. A locked channel goes through the lock dialog first unless a lock was already
     * confirmed. Cancelling keeps the current channel playing. The menu hide timer restarts either
     * way.
     */
    @Override
    public void onChannelClicked(final LiveChannel channel, final int hasPosition) {
        if (!isTogggleHandled && channel.isLocked()) {

            DialogUtils.showLockDialog(this, new ConfirmDialogListener() {
                @Override
                public void onCancel(Dialog dialog) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onConfirm(Dialog dialog) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    selectedPosition = hasPosition;
                    MyApplication.Companion.getDataManager().getPreferences().setSelectedCategoryId(channel.getCategoryId());
                    MyApplication.Companion.getDataManager().getPreferences().setCurrentChannelName(channel.getName());
                    MyApplication.Companion.getDataManager().getPreferences().setCurrentStreamId(channel.getStreamId());
                    dismissVastAdsSmartYou();
                }
            });
        } else {
            MyApplication.Companion.getDataManager().getPreferences().setSelectedCategoryId(channel.getCategoryId());
            MyApplication.Companion.getDataManager().getPreferences().setCurrentChannelName(channel.getName());
            MyApplication.Companion.getDataManager().getPreferences().setCurrentStreamId(channel.getStreamId());
            dismissVastAdsSmartYou();
        }
        MyApplication.Companion.getDataManager().getPreferences().getCurrentChannelName().equals("");
        resetMenuHideTimer();

    }

    /**
     * Performs the screen's first load. doInBackground reads the current connection, the live
     * categories and a starting channel list. onPostExecute either redirects to a refresh when the
     * last fetch was not today, or builds both grids, restores selections and starts the first
     * play.
     */
    public class ChannelInitTask extends AsyncTask<String, String, String> {

        public ChannelInitTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {

            // connectionInfo must be non-null, because every query below uses its uid.
            connectionInfo = database.appDao().getCurrentConnection();
            List<LiveChannel> liveCategories =
                    FavoritesRepository.getInstance(context).getCategories(connectionInfo.getUid(), true, "live");

            sidebarItems = new ArrayList<>();
            sidebarItems.addAll(liveCategories);
            channelList = new ArrayList<>();

            LiveChannel categoryLiveChannel;
            // A stored channel name that resolves to a channel with a category picks that
            // category's list, and that channel becomes currentChannelInfo.
            if (!MyApplication.Companion.getDataManager().getPreferences().getCurrentChannelName().equals("")
                    && (categoryLiveChannel = database.appDao().getChannelByName(MyApplication.Companion.getDataManager().getPreferences().getCurrentChannelName())) != null
                    && categoryLiveChannel.getCategoryId() != null && !categoryLiveChannel.getCategoryId().isEmpty()) {
                channelList = FavoritesRepository.getInstance(context)
                        .getChannelsWithEpg(connectionInfo.getUid(), categoryLiveChannel.getCategoryId());
            } else if (liveCategories.size() > 2) {
                // Without a stored channel whose category is known, the third category's channels
                // are used and their first channel becomes current. With fewer categories, or an
                // empty third one, there is no channel to start with.
                channelList = FavoritesRepository.getInstance(LiveTvActivity.this)
                        .getChannelsWithEpg(connectionInfo.getUid(), liveCategories.get(2).getCategoryId());
                categoryLiveChannel = channelList.isEmpty() ? null : channelList.get(0).getChannel();
            }
            // Null when neither branch found a channel, for example with two or fewer categories
            // and no stored name.
            currentChannelInfo = categoryLiveChannel;

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Dates are compared as "dd-MMM-yyyy" strings in the US locale. An empty stored date,
            // or any other day, leads to the refresh screen.
            String check = MyApplication.Companion.getDataManager().getPreferences().getLastFetchDate();
            String date = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(new Date());

            if (!check.isEmpty() && check.equals(date)) {
                // Outside TV mode, before the hint has been shown, the menu starts hidden and the
                // flag is saved at once. menuHintImage then shows the right_arrow resource with a
                // text bubble, and dismissing the bubble hides the image.
                if (!MyApplication.Companion.getDataManager().getPreferences().isTvMode() && !MyApplication.Companion.getDataManager().getPreferences().isMenuHintShown()) {
                    titleBarLayout.setVisibility(View.GONE);
                    sideLayout.setVisibility(View.GONE);
                    categoryLayout.setVisibility(View.GONE);

                    if (MyApplication.Companion.getDataManager().getPreferences().isTvMode()) {
                        menuHintImage.setVisibility(View.GONE);
                    } else if (!MyApplication.Companion.getDataManager().getPreferences().isMenuHintShown()) {
                        MyApplication.Companion.getDataManager().getPreferences().setMenuHintShown(true);
                        menuHintImage.setVisibility(View.VISIBLE);
                        k.c.a.b.t(context).r(R.raw.right_arrow).v0(menuHintImage);

                        // Show a one-time hint pointing at the menu
                        g.b.k.c activity = LiveTvActivity.this;
                        t.a.a.a.b.f_2 hintBuilder = new t.a.a.a.b.f_2(activity);
                        hintBuilder.b(activity.getResources().getString(R.string.str_hint_for_menu));
                        hintBuilder.g(menuHintImage);
                        hintBuilder.e(t.a.a.a.d.b.auto);
                        hintBuilder.d(t.a.a.a.d.a.targetView);
                        hintBuilder.c(15);
                        hintBuilder.f(new t.a.a.a.e.a() {
                            @Override
                            public void a(View view) {
                                menuHintImage.setVisibility(View.GONE);
                            }
                        });
                        hintBuilder.a().D();
                    }
                } else {
                    // In every other case on the same day, the menu starts open.
                    titleBarLayout.setVisibility(View.VISIBLE);
                    sideLayout.setVisibility(View.VISIBLE);
                    categoryLayout.setVisibility(View.VISIBLE);
                }
                categoryText.setText(getResources().getText(R.string.categories));
                channelCategoryName.setText(currentChannelInfo != null ? currentChannelInfo.getCategoryId() : "");
                categoryId = MyApplication.Companion.getDataManager().getPreferences().getCurrentChannelName();
                sidebarHasCount = verifySelectedCategory();

                // Fills an empty stored name and stream id from the starting channel, so that
                // getCurrentPlayingChannel and playChannelRunnable have values to read on a first
                // run.
                if (currentChannelInfo != null && MyApplication.Companion.getDataManager().getPreferences().getCurrentChannelName().equals("")) {
                    MyApplication.Companion.getDataManager().getPreferences().setCurrentChannelName(currentChannelInfo.getName());
                }
                if (currentChannelInfo != null && MyApplication.Companion.getDataManager().getPreferences().getCurrentStreamId().equals("")) {
                    MyApplication.Companion.getDataManager().getPreferences().setCurrentStreamId(currentChannelInfo.getStreamId());
                }
                currentChannel = getCurrentPlayingChannel();

                // A locked starting channel needs confirmation. Cancel finishes the activity.
                // Confirm marks the lock handled, loads that category and plays. Either way,
                // playback is posted only while streamUrl is still empty, meaning nothing has been
                // played yet.
                if (currentChannelInfo != null && currentChannelInfo.isLocked()) {
                    DialogUtils.showLockDialog(LiveTvActivity.this, new ConfirmDialogListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                            isTogggleHandled = false;
                            dialog.dismiss();
                            finish();
                        }

                        @Override
                        public void onConfirm(Dialog dialog) {
                            dialog.dismiss();
                            isTogggleHandled = true;
                            categoryId = currentChannelInfo.getCategoryId();
                            MyApplication.Companion.getDataManager().getPreferences().setSelectedCategoryId(currentChannelInfo.getCategoryId());
                            setChannelGrid(sidebarHasCount, currentChannelInfo);
                            if (streamUrl != null && streamUrl.isEmpty()) {
                                handler.post(playChannelRunnable);
                            }
                        }
                    });
                } else {
                    if (streamUrl != null && streamUrl.isEmpty()) {
                        handler.post(playChannelRunnable);
                    }
                }

                // categoryId is overwritten here with the starting channel's category, or null.
                categoryId = currentChannelInfo != null ? currentChannelInfo.getCategoryId() : null;
                channelAdapter = new ChannelAdapter(LiveTvActivity.this, channelList, connectionInfo, LiveTvActivity.this, "livetv");

                // Choosing a category loads its channels. A locked category asks first, and
                // cancelling that dialog finishes the activity.
                sidebarAdapter = new CategoryAdapter(LiveTvActivity.this, sidebarItems, new CategoryAdapter.CategoryListener() {

                    @Override
                    public void onFocusChanged(boolean hasFocus) {
                        sidebarFocused = hasFocus;
                        resetMenuHideTimer();
                    }

                    @Override
                    public void onCategorySelected(MediaItem item, int position) {
                        if (item instanceof LiveChannel) {
                            final LiveChannel channel = (LiveChannel) item;
                            if (channel.isLocked()) {
                                DialogUtils.showLockDialog(LiveTvActivity.this, new ConfirmDialogListener() {
                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        isTogggleHandled = false;
                                        dialog.dismiss();
                                        finish();
                                    }

                                    @Override
                                    public void onConfirm(Dialog dialog) {
                                        dialog.dismiss();
                                        isTogggleHandled = true;
                                        categoryId = channel.getCategoryId();
                                        MyApplication.Companion.getDataManager().getPreferences().setSelectedCategoryId(channel.getCategoryId());
                                        setChannelGrid(position, channel);
                                    }
                                });
                            } else {
                                isTogggleHandled = false;
                                categoryId = channel.getCategoryId();
                                MyApplication.Companion.getDataManager().getPreferences().setSelectedCategoryId(channel.getCategoryId());
                                setChannelGrid(position, channel);
                            }
                        }

                    }
                }, true, currentChannelInfo != null ? currentChannelInfo.getGroupId() : null);

                channelGrid.setVisibility(View.VISIBLE);
                sidebarGrid.setVisibility(View.VISIBLE);
                sidebarGrid.setAdapter(sidebarAdapter);
                sidebarGrid.setNumColumns(1);
                // The two selection listeners record the last selected row of each grid for
                // DPAD_UP.
                sidebarGrid.setOnChildViewHolderSelectedListener(new g.q.n.o_2() {
                    @Override
                    public void a(RecyclerView recyclerView, RecyclerView.d0 child, int position, int subposition) {
                        super.a(recyclerView, child, position, subposition);

                        selectedCategoryIndex = position;
                    }

                });

                channelGrid.setAdapter(channelAdapter);
                channelGrid.setNumColumns(1);

                channelGrid.setOnChildViewHolderSelectedListener(new g.q.n.o_2() {
                    @Override
                    public void a(RecyclerView recyclerView, RecyclerView.d0 child, int position, int subposition) {

                        super.a(recyclerView, child, position, subposition);
                        prevChannelListSelectedPosition = position;
                    }
                });

                // Positions from getCurrentPlayingChannel and verifySelectedCategory are applied
                // once the adapters are attached. sidebarHasCount may be -1 when no category
                // matched.
                channelGrid.setSelectedPosition(currentChannelListSelectedPosition);
                channelGrid.i1(currentChannelListSelectedPosition);
                sidebarGrid.setSelectedPosition(sidebarHasCount);
                sidebarGrid.i1(sidebarHasCount);

                channelGrid.requestFocus();
            } else {
                // A stale or missing fetch date skips all grid setup and opens the refresh screen.
                showRefreshMessage();
            }
        }
    }

}
