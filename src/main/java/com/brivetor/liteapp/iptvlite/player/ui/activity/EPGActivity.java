/*
 * Shows a program guide of live channels grouped by category, with a small preview player that
 * uses ExoPlayer or VLC depending on the stored player-name preference, plus hooks that can pause
 * playback for an ad. onCreate wires the views, prepares the chosen player and starts EpgLoadTask,
 * which loads the account, the categories and the guide rows, then fills the category strip and
 * EPGView and posts playChannelTask. Every selection path writes the chosen channel's name and
 * stream id into preferences before posting playChannelTask, which reads the stream id back,
 * resolves the URL and headers, and plays. When playback starts, schedulePlayerFallback posts
 * adsRunnable after five seconds, and handleVastAds then decides whether to request an ad.
 * isAdPlaying blocks guide clicks, and isPaused stops ad checks while the screen is in the
 * background.
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fof.android.vlcplayer.VLCPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.brivetor.liteapp.iptvlite.player.app.MyApplication;
import com.brivetor.liteapp.iptvlite.player.database.AppDatabase;
import com.brivetor.liteapp.iptvlite.player.libsdk.epg.EPGView;
import com.brivetor.liteapp.iptvlite.player.views.CircularProgressBar;
import com.purple.iptv.lite.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.iptv.lite.player.core.common.live.AppState;
import app.iptv.lite.player.core.common.live.holder.LiveChannelViewHolder;
import app.iptv.lite.player.core.common.task.BackgroundTask;
import app.iptv.lite.player.core.dialog.ConfirmDialogListener;
import app.iptv.lite.player.core.dialog.DialogUtils;
import app.iptv.lite.player.core.repository.FavoritesRepository;
import app.iptv.lite.player.core.ui.adapter.CategoryAdapter;
import app.iptv.lite.player.core.ui.adapter.PopupMenuAdapter;
import app.iptv.lite.player.core.ui.base.BaseActivity;
import app.iptv.lite.player.core.ui.model.Account;
import app.iptv.lite.player.core.ui.model.AppConfig;
import app.iptv.lite.player.core.ui.model.EpgChannel;
import app.iptv.lite.player.core.ui.model.EpgItem;
import app.iptv.lite.player.core.ui.model.EpgProgram;
import app.iptv.lite.player.core.ui.model.LiveChannel;
import app.iptv.lite.player.core.ui.model.MediaItem;
import app.iptv.lite.player.core.url.StreamUrlBuilder;
import app.iptv.lite.player.core.util.AppConstants;
import app.iptv.lite.player.core.util.ToastUtil;
import k.d.a.g.e_2;
import k.g.a.a.f_2;
import k.h.a.a.a1;
import k.h.a.a.b1;
import k.h.a.a.c2.p_2;
import k.h.a.a.j1;
import k.h.a.a.k1;
import k.h.a.a.l1;
import k.h.a.a.m2.t_2;
import k.h.a.a.m2.v0;
import k.h.a.a.o2.l_2;
import k.h.a.a.q2.b0;
import k.h.a.a.r2.p0;
import k.h.a.a.u1;
import k.h.a.a.w1;
import k.h.a.a.y1;

/**
 * Implements several callback interfaces; the short-named overrides further down are their
 * methods, and many of them are left empty on purpose.
 */
public class EPGActivity extends BaseActivity implements f_2.i_2, l1.b, k1, CategoryAdapter.OnCategoryClickListener, p_2.d {

    /**
     * Tag for every Log call here; it resolves to the runtime class's simple name.
     */
    public String logTag = getClass().getSimpleName();
    /**
     * Holds the last resolved playback URL. onCreate seeds it with the raw stored stream id, and
     * until playChannelTask replaces it, only its emptiness matters: it gates the player-area
     * click and the first post of playChannelTask.
     */
    public String currentUrl = "";
    public Context context;
    /**
     * Set in playChannelTask from the header map: the "User-Agent" entry if one exists, otherwise
     * "Example EXO Player". buildMediaSource declares its own local userAgent instead.
     */
    public String userAgent;

    public AppDatabase database;

    /**
     * Category rows from getCategories(..., "live"); each entry supplies a category id and name.
     * Index 0 is the default category when no stream id is stored.
     */
    public List<LiveChannel> channelList;
    /**
     * Guide rows for the category now shown. loadEpgChannels replaces it, and positions reported
     * by EPGView index into it, as showSwitchProgramDialog relies on.
     */
    public List<EpgChannel> epgList;
    /**
     * Guide row of the stored or first channel, as picked by EpgLoadTask; its category name
     * preselects the category adapter.
     */
    public EpgChannel currentEpgChannel;

    public AppCompatImageView backArrow;
    public AppCompatTextView titleText;
    public AppCompatTextView channelNameText;
    public AppCompatTextView showDescText;
    public AppCompatTextView noDataText;
    public HorizontalGridView categoryGrid;
    public ConstraintLayout categoryLayout;
    public EPGView epgView;
    public StyledPlayerView playerView,adsPlayerView;
    public View adsDummyView;
    public ConstraintLayout mainLayout;
    public ConstraintLayout playerLayout;
    public AppCompatImageView backgroundImage;
    public ProgressBar progressBar;

    public Account currentProfile;
    public VLCPlayer vlcPlayer;

    /**
     * Copy of the URL before the CDN rewrite, restored if the CDN setup throws, so playback still
     * gets the plain stream URL.
     */
    public String fallbackUrl = "";

    /**
     * Created while the activity is constructed on the UI thread, so runnables posted here run on
     * the main thread. Every post of playChannelTask is preceded by removeCallbacks, which leaves
     * at most one pending run.
     */
    public Handler handler = new Handler();

    /**
     * Channel being played or selected. Click handlers write it on the main thread; EpgLoadTask
     * and playChannelTask write it from their background steps.
     */
    public LiveChannel currentChannel;
    public ProgressDialog progressDialog;
    public AppCompatTextView countdownText;
    public CircularProgressBar adsProgressBar;
    public View adsTimerLayout;
    /**
     * Countdown shown during an ad. Each tick subtracts one second here and 25 from
     * progressPercent, and startAdCountdown resets both values to 5 and 100.
     */
    public int countdownSeconds = 5;
    public int progressPercent = 100;

    /**
     * Read once when the activity is constructed and may be null; header and ad logic check it
     * before use.
     */
    public AppConfig appConfig = MyApplication.getConfig();
    public f_2 adsController;
    public p_2 adsHelper;
    /**
     * Set true only in handleVastAds when an ad is actually requested, and cleared by the ad
     * callbacks, setPlayerHidden(false) and every branch that skips the ad. While true, guide
     * clicks show a wait toast and the player area ignores taps.
     */
    public boolean isAdPlaying = false;
    public w1 player;
    public PopupWindow popupWindow;
    /**
     * Either an EpgChannel (set by playChannelTask) or a LiveChannel (set by EpgLoadTask);
     * onResume uses isEpgChannel to unwrap it before replaying.
     */
    public MediaItem currentPlayingChannel = null;
    public boolean isSelectionPending;
    /**
     * True between onPause or onStop and the next onResume; adsRunnable checks it, so an ad check
     * that fires in the background does nothing.
     */
    public boolean isPaused = false;

    /**
     * Distinguishes the two kinds of object that currentPlayingChannel can hold.
     */
    public static boolean isEpgChannel(MediaItem mediaItem) {
        return mediaItem instanceof EpgChannel;
    }

    /**
     * Set once the user confirms a lock dialog, so later clicks on locked channels skip the
     * prompt. Cancelling a lock dialog or picking an unlocked category clears it.
     */
    public boolean isConfirmed = false;

    /*Exo Player Configurations*/
    public k.h.a.a.m2.g0 mediaSourceFactory;

    /**
     * Written only by the V callback. It decides whether left/right keys are forwarded to EPGView
     * and whether BACK opens the exit dialog.
     */
    public boolean isEpgFocused = false;
    public k.h.a.a.o2.f_2 trackSelector;
    public k.h.a.a.o2.f_2.d trackSelectorParameters;
    public k.h.a.a.q2.o_2.a bandwidthMeter;

    /**
     * Binds the views, prepares the selected player, starts EpgLoadTask and installs the guide
     * listeners. Playback itself waits until EpgLoadTask's onPostExecute or a user action posts
     * playChannelTask.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epg);

        context = this;
        database = AppDatabase.getInstance(this);
        backgroundImage = findViewById(R.id.background);
        mainLayout = findViewById(R.id.main_epg_layout);

        playerView = findViewById(R.id.playerView);

        progressBar = findViewById(R.id.spinnerVideoDetails);
        ProgressBar progressBarRecite = findViewById(R.id.progressBarLoadingRecite);

        backArrow = findViewById(R.id.image_backArrow);
        titleText = findViewById(R.id.title_tv);
        ConstraintLayout topBarRL = findViewById(R.id.titlebar_layout);
        channelNameText = findViewById(R.id.channel_name_tv);
        showDescText = findViewById(R.id.show_desc_tv);
        categoryGrid = findViewById(R.id.hg_channel_categories);
        categoryLayout = findViewById(R.id.category_layout);
        ConstraintLayout showLL = findViewById(R.id.description_layout);
        epgView = findViewById(R.id.live_epgview);
        playerLayout = findViewById(R.id.player_layout);
        noDataText = findViewById(R.id.txt_no_data_found);
        vlcPlayer = findViewById(R.id.vlc_player);

        // Only a non-null, non-empty background URL goes to the k.c.a.b call chain, together with
        // dashboard_bg, and targets backgroundImage; otherwise the layout's own background stays.
        if (MyApplication.getConfig()!=null){
            AppConfig config = MyApplication.getConfig();
            if (config != null) {
                if (config.getBackgroundUrl() != null && !config.getBackgroundUrl().isEmpty()) {
                    k.c.a.b.t(context)
                            .s(config.getBackgroundUrl())
                            .W(R.drawable.dashboard_bg)
                            .h(R.drawable.dashboard_bg)
                            .v0(backgroundImage);
                }
            }
        }

        adsPlayerView = findViewById(R.id.adsPlayerView);
        adsDummyView = findViewById(R.id.adsDummyView);
        countdownText = findViewById(R.id.txtWatchedPercentages);
        adsProgressBar = findViewById(R.id.circularProgressBar);
        adsTimerLayout = findViewById(R.id.flAdsTimer);

        String appName = context.getResources().getString(R.string.app_name);
        // The ad views are handed over only when adsController exists; every ad call in this class
        // is guarded the same way.
        if (adsController != null) {
            adsController.l(adsPlayerView, this, appName, "10.1", context.getPackageName(), adsDummyView, this);
        }

        backArrow.setOnClickListener(v -> requestExit());
        titleText.setText(R.string.epg);

        // Seeds currentUrl with the stored stream id so that onPostExecute knows there is
        // something to play. playChannelTask later turns it into a real URL.
        if (MyApplication.Companion.getApplication().getPreferences().getLastStreamId() != null && !MyApplication.Companion.getApplication().getPreferences().getLastStreamId().isEmpty())
            currentUrl = MyApplication.Companion.getApplication().getPreferences().getLastStreamId();
        // A player name containing "ExoPlayer" selects ExoPlayer, and any other name selects VLC;
        // usesExoPlayer and usesVlcPlayer apply the same test.
        if (usesExoPlayer()) {
            playerView.setVisibility(VISIBLE);
            vlcPlayer.setVisibility(GONE);
            initExoPlayer();


            adsHelper = new p_2(this, this);
            adsHelper.d();

        } else {
            progressBar.setVisibility(GONE);
            initVlcPlayer();
        }
        // Runs on the thread pool executor, so this load does not queue behind other AsyncTasks on
        // the default serial executor.
        new EpgLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // Tapping the preview opens the full-screen live screen, but only when no ad is running
        // and currentUrl holds a stored id or URL.
        playerLayout.setOnClickListener(v -> {
            if (!isAdPlaying && (!currentUrl.isEmpty() && !currentUrl.equals(""))) {
                Intent intent = new Intent(this, LiveTvActivity.class);
                startActivity(intent);
            }
        });

        epgView.setOnActionListener(new EPGView.OnActionListener() {
            @Override
            public void onItemPressed(int position, EpgItem item, LiveChannel channel) {

            }

            // Program click: a locked channel asks for confirmation first unless isConfirmed is
            // already set. In phone mode the click opens a popup menu, and in TV mode it switches
            // playback straight away.
            @Override
            public void onItemClicked(int position, EpgItem item, LiveChannel channel) {
                if (!isAdPlaying) {
                    if (channel != null && (!isConfirmed && channel.isLocked()))
                        showSwitchProgramDialog(item, position);
                    else {
                        if (!MyApplication.Companion.getApplication().getPreferences().isTvMode()) {
                            if(item!=null){
                                channelNameText.setText("" + item.getChannelName());
                                setEpgDescription(item);
                                if(channel!=null)
                                    showChannelPopup(position, item, channel,null);
                            }
                        } else {
                            if(item!=null) {
                                channelNameText.setText("" + item.getChannelName());
                                setEpgDescription(item);
                                if (channel != null) {
                                    currentChannel = channel;
                                    MyApplication.Companion.getApplication().getPreferences().setLastChannelName(channel.getName());
                                    MyApplication.Companion.getApplication().getPreferences().setLastStreamId(currentChannel.getStreamId());
                                    // Clearing the pending run before posting collapses rapid
                                    // clicks into one playback request, which plays whatever
                                    // stream id was stored last.
                                    handler.removeCallbacks(playChannelTask);
                                    handler.post(playChannelTask);
                                }
                            }
                        }
                    }
                } else Toast.makeText(context, "Please wait..", Toast.LENGTH_SHORT).show();
            }

            // Focus only updates the title and description; it never starts playback.
            @Override
            public void onItemSelected(int position, EpgItem item, LiveChannel channel) {
                if(item!=null) {
                    channelNameText.setText("" + item.getChannelName());
                    setEpgDescription(item);
                }
            }

            // Channel-column click. A click on the channel whose name matches the stored last
            // channel name opens the watchlist popup at the clicked view, and any other channel
            // switches playback. Example: stored name "News", clicking "News" shows the popup,
            // while clicking "Sports" stores Sports and posts playChannelTask. The comparison uses
            // names, so two channels with the same name are treated as one.
            @Override
            public void onChannelClicked(int position, EpgItem item, LiveChannel channel, View view, Object liveVewHolder) {
                if (!isAdPlaying) {
                    isSelectionPending = false;
                    if (!isConfirmed && channel.isLocked()) showSwitchProgramDialog(item, position);
                    else {
                        if (MyApplication.Companion.getApplication().getPreferences().getLastChannelName().equals(channel.getName())) {
                            showWatchlistPopup(channel, view, liveVewHolder);
                        } else {
                            channelNameText.setText("" + item.getChannelName());
                            setEpgDescription(item);
                            currentChannel = channel;
                            MyApplication.Companion.getApplication().getPreferences().setLastChannelName(channel.getName());
                            MyApplication.Companion.getApplication().getPreferences().setLastStreamId(currentChannel.getStreamId());
                            handler.removeCallbacks(playChannelTask);
                            handler.post(playChannelTask);
                        }
                    }
                } else Toast.makeText(context, "Please wait..", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Startup load. It shows a blocking spinner, reads the account, categories and guide rows off
     * the main thread, then fills the UI and may trigger playback. currentEpgItem carries the row
     * to preselect from the background step to onPostExecute.
     */
    public class EpgLoadTask extends AsyncTask<String, String, String> {
        public EpgChannel currentEpgItem;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Not cancelable, so the user cannot act before the lists are ready; it is dismissed
            // at the end of onPostExecute.
            progressDialog = new ProgressDialog(EPGActivity.this, R.style.MyPorgressDialogStyle);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(getString(R.string.str_please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        /**
         * Writes activity fields from the worker thread. onPostExecute can read them because
         * AsyncTask orders onPostExecute after doInBackground completes.
         */
        @Override
        public String doInBackground(String... strings) {
            currentProfile = AppDatabase.getInstance(EPGActivity.this).getSourceDao().getCurrentAccount();
            channelList = FavoritesRepository.getInstance(context).getCategories(currentProfile.getUid(), true, "live");
            // With a stored but empty stream id, the first channel of the first category is chosen
            // and saved as the last channel. Otherwise the channel, its guide row and its
            // category's rows are looked up by the stored id.
            if (MyApplication.Companion.getApplication().getPreferences().getLastStreamId() != null && MyApplication.Companion.getApplication().getPreferences().getLastStreamId().isEmpty()) {
                epgList = new ArrayList<>();
                epgList = FavoritesRepository.getInstance(context).getEpgChannels(currentProfile.getUid(), channelList.get(0).getCategoryId());
                currentEpgChannel = epgList.get(0);
                currentChannel = epgList.get(0).getChannel();
                MyApplication.Companion.getApplication().getPreferences().setLastChannelName(currentChannel.getName());
                MyApplication.Companion.getApplication().getPreferences().setLastStreamId(currentChannel.getStreamId());
            } else {
                epgList = new ArrayList<>();
                currentEpgChannel = FavoritesRepository.getInstance(EPGActivity.this).getEpgChannel(currentProfile.getUid(), MyApplication.Companion.getApplication().getPreferences().getLastStreamId());
                currentChannel = database.getSourceDao().getChannelByStreamId(MyApplication.Companion.getApplication().getPreferences().getLastStreamId());
                epgList = FavoritesRepository.getInstance(context).getEpgChannels(currentProfile.getUid(), currentChannel.getCategoryId());
            }
            // Guide row of the resolved channel, matched against the stored id in onPostExecute to
            // decide whether to preselect it.
            currentEpgItem = FavoritesRepository.getInstance(context).getEpgChannel(currentProfile.getUid(), currentChannel.getStreamId());
            currentPlayingChannel = currentChannel;
            return null;
        }


        /**
         * Fills the category strip, then shows a lock dialog for a locked channel or, for an
         * unlocked one, the guide and playback.
         */
        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            epgView.setVisibility(VISIBLE);
            categoryLayout.setVisibility(VISIBLE);
            // The adapter is told which category name to mark: that of the stored channel's row,
            // or else the first category's.
            if (MyApplication.Companion.getApplication().getPreferences().getLastStreamId() != null && !MyApplication.Companion.getApplication().getPreferences().getLastStreamId().isEmpty()) {
                categoryAdapter = new CategoryAdapter(EPGActivity.this, channelList, EPGActivity.this,
                        currentEpgChannel.getChannel().getCategoryName());
            } else {
                categoryAdapter = new CategoryAdapter(EPGActivity.this, channelList, EPGActivity.this, channelList.get(0).getCategoryName());
            }
            // In TV mode the HorizontalGridView keeps its own layout manager; phones get a
            // horizontal LinearLayoutManager.
            if (!MyApplication.Companion.getApplication().getPreferences().isTvMode()) {
                categoryGrid.setLayoutManager(new LinearLayoutManager(EPGActivity.this, LinearLayoutManager.HORIZONTAL, false));
            }
            categoryGrid.setAdapter(categoryAdapter);

            // A locked start channel needs confirmation. Cancel closes the whole screen; confirm
            // loads that category's rows through loadEpgChannels and starts playback.
            if (currentChannel != null && (currentChannel!=null && currentChannel.isLocked())) {
                DialogUtils.showConfirmDialog(EPGActivity.this, new ConfirmDialogListener() {
                    @Override
                    public void onCancel(Dialog confirmDialog) {
                        isConfirmed = false;
                        confirmDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onConfirm(Dialog confirmDialog) {
                        confirmDialog.dismiss();
                        isConfirmed = true;
                        loadEpgChannels(currentChannel.getCategoryId());
                        if (!currentUrl.isEmpty()) {
                            handler.post(playChannelTask);
                        }
                        // Preselects the stored channel only if the loaded row has the same stream
                        // id; otherwise EPGView keeps its default selection.
                        if (MyApplication.Companion.getApplication().getPreferences().getLastStreamId() != null && (!MyApplication.Companion.getApplication().getPreferences().getLastStreamId().equals("") && currentEpgItem.getChannel().getStreamId().equals(MyApplication.Companion.getApplication().getPreferences().getLastStreamId()))) {
                            currentChannel = currentEpgItem.getChannel();
                            epgView.selectEpgPosition(currentEpgItem);
                        }
                    }
                });
            } else {
                // Unlocked path: rows are set directly, with no extra reload, and an empty list
                // leaves EPGView as it was.
                if (epgList != null && epgList.size() > 0) {
                    epgView.setEpgList(epgList);
                }
                if (!currentUrl.isEmpty()) {
                    handler.post(playChannelTask);
                }
                if (MyApplication.Companion.getApplication().getPreferences().getLastStreamId() != null && (!MyApplication.Companion.getApplication().getPreferences().getLastStreamId().equals("") && currentEpgItem.getChannel().getStreamId().equals(MyApplication.Companion.getApplication().getPreferences().getLastStreamId()))) {
                    currentChannel = currentEpgItem.getChannel();
                    epgView.selectEpgPosition(currentEpgItem);
                }
            }
            // Dismissed in both branches; in the locked branch the confirm dialog is still open at
            // this point.
            progressDialog.dismiss();
            epgView.requestFocus();
        }
    }

    public CategoryAdapter categoryAdapter;


    /**
     * Resolves and plays the channel whose stream id is in preferences. It resets isPlayScheduled
     * so the next start may schedule an ad check, and it reads the stream id when it runs, so the
     * last id stored before the run wins.
     */
    public Runnable playChannelTask = new Runnable() {
        @SuppressLint("StaticFieldLeak")
        @Override
        public void run() {
            isPlayScheduled = false;
            String streamId = MyApplication.Companion.getApplication().getPreferences().getLastStreamId();
            new BackgroundTask<Void, Void>() {
                @Override
                public Void runInBackground(Void... voids) {
                    // Database lookups stay on the background thread; onFinished runs afterwards
                    // and reads currentChannel.
                    LiveChannel channel = FavoritesRepository.getInstance(context).getChannel(currentProfile, streamId);
                    currentPlayingChannel = FavoritesRepository.getInstance(EPGActivity.this).getEpgChannel(currentProfile.getUid(), channel.getStreamId());
                    currentChannel = channel;
                    return null;
                }

                @Override
                public void onFinished(Void aVoid) {
                    super.onFinished(aVoid);
                    // Header choice: a non-empty per-channel user agent wins, trimmed. Example: "
                    // Agent/1.0 " becomes User-Agent "Agent/1.0". Otherwise the configured header
                    // name and value are used when the value is non-null.
                    Map<String, String> extraHeaders = new HashMap<>();
                    if (currentChannel != null && (currentChannel.getUserAgent() != null && !TextUtils.isEmpty(currentChannel.getUserAgent()))) {
                        extraHeaders.put("User-Agent", currentChannel.getUserAgent().trim());
                    } else if (appConfig != null) {
                        if (appConfig.getHeaderValue() != null)
                            extraHeaders.put(appConfig.getHeaderName(), appConfig.getHeaderValue());
                    }
                    userAgent = extraHeaders.containsKey("User-Agent") ? extraHeaders.get("User-Agent") : "Example EXO Player";
                    // A stream id containing "http" is treated as a full URL. Any other id is
                    // built into a URL by StreamUrlBuilder from the account, the "live" type and
                    // the stored stream format. An empty id leaves currentUrl unchanged.
                    if (!streamId.isEmpty()) {
                        if (streamId.contains("http")) {
                            currentUrl = streamId;
                        } else {
                            currentUrl = StreamUrlBuilder.buildUrl(EPGActivity.this, currentProfile, "live", streamId,
                                    MyApplication.Companion.getApplication().getPreferences().getStreamFormat());
                        }
                    }
                    // The ExoPlayer branch may route the URL through the CDN client. The VLC
                    // branch goes straight to playWithVlc with the headers.
                    if (MyApplication.Companion.getApplication().getPreferences().getPlayerName().contains("ExoPlayer")) {
                        if (currentUrl != null && vlcPlayer != null) {

                            // Saved before any rewrite so the catch block below can restore it.
                            fallbackUrl = currentUrl;
                            if (player != null) {
                                if (player.isPlaying()) player.k0();
                            }
                            // The CDN path is used only when all of these hold: the remote flag is
                            // non-null and equals "true" ignoring case, the user allows CDN, the
                            // device is not low-end, and the user is not premium. Otherwise
                            // playWithVlc runs, which sends the URL to ExoPlayer because ExoPlayer
                            // is selected.
                            if (MyApplication.Companion.getRemoteSettings().getCdnEnabled() != null && (MyApplication.Companion.getApplication().getPreferences().isCdnAllowed() && !MyApplication.Companion.isLowEndDevice() && MyApplication.Companion.getRemoteSettings().getCdnEnabled().equalsIgnoreCase("true") && !AppState.isPremium)) {
                                new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    public Void doInBackground(Void... unused) {
                                        try {
                                            currentUrl = currentUrl.replace(".ts", ".m3u8");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        return null;
                                    }

                                    @Override
                                    public void onPostExecute(Void unused) {
                                        super.onPostExecute(unused);

                                        // Passes the URL and its last path segment to e2Instance.f
                                        // and plays the returned string. In the example above the
                                        // last segment is "12.m3u8". The callback registered
                                        // through h formats speedBps as a plain decimal, so
                                        // 2500000 becomes "2500000".
                                        try {
                                            MyApplication.initCdnByte();
                                            k.d.b.d e2Instance = k.d.b.d.b();
                                            k.d.b.d.b().h(new k.d.a.i.c() {
                                                @Override
                                                public String a(long speedBps, String urlHash) {
                                                    return String.format("%d", speedBps);
                                                }
                                            });

                                            String[] segments = currentUrl.split("/");
                                            String lastWord = segments[segments.length - 1];
                                            currentUrl = e2Instance.f(currentUrl, lastWord);
                                            e2Instance.a(new e_2() {
                                                @Override
                                                public void a(boolean status) {

                                                }

                                                @Override
                                                public void b(List<String> urlsToPreBuffer) {
                                                    urlsToPreBuffer.isEmpty();
                                                }

                                                @Override
                                                public void c(long timeMs) {

                                                }
                                            });

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            currentUrl = fallbackUrl;
                                        }
                                        // Runs on both success and failure, so a CDN error still
                                        // plays fallbackUrl.
                                        initExoPlayer();
                                        startPlayback(currentUrl);

                                    }
                                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } else {
                                playWithVlc(extraHeaders, currentUrl);
                            }
                        }
                    } else {
                        playWithVlc(extraHeaders, currentUrl);
                    }
                }
            }.start();
        }
    };


    /**
     * One-shot guard. schedulePlayerFallback posts adsRunnable only once per playChannelTask run,
     * so repeated start callbacks do not queue several ad checks.
     */
    public boolean isPlayScheduled = false;

    /**
     * The argument is only null-checked. The stream actually played is the stored stream id that
     * playChannelTask reads after the 100 ms delay from schedulePlayChannel.
     */
    public void playChannel(LiveChannel currentChannel) {
        if (currentChannel != null) {
            schedulePlayChannel();
            if (adsController != null) {
                adsController.a();
            }
            k.g.a.a.g.a.a();
        } else {
            Log.e(logTag, "playMedia else.....livetvmodel is null");
        }
    }

    /**
     * Despite the name, this plays through ExoPlayer whenever ExoPlayer is selected. On the VLC
     * path it rebuilds the view if onDestroy has nulled it, attaches the headers to the source,
     * and installs a listener in which only onStarted does work.
     */
    public final void playWithVlc(Map<String, String> finalExtraHeaders, String currentUrl) {
        if (usesExoPlayer()) {
            initExoPlayer();
            startPlayback(currentUrl);
        } else {
            if (vlcPlayer == null) {
                vlcPlayer = findViewById(R.id.vlc_player);
                vlcPlayer.initPlayer(vlcPlayer, null, false);
                vlcPlayer.setLiveContent(true);
            }
            vlcPlayer.setVisibility(VISIBLE);
            playerView.setVisibility(GONE);
            vlcPlayer.setSource(Uri.parse(currentUrl), finalExtraHeaders, null);
            vlcPlayer.vlcEventChangeListener = new VLCPlayer.VlcEventChangeListener() {
                @Override
                public void onPlaying(Object... args) {

                }

                @Override
                public void onStarted() {
                    // The first start after each playChannelTask run schedules the delayed ad
                    // check.
                    schedulePlayerFallback("VLC");
                }

                @Override
                public void onStopped() {

                }

                @Override
                public void onExit() {

                }

                @Override
                public void onEndReached() {

                }

                @Override
                public void onVOut() {

                }

                @Override
                public void onSwitchPlayer() {

                }

                @Override
                public void RunningTime(String time, long timeMs) {

                }

                @Override
                public void TotalTime(String time, long timeMs) {

                }
            };
        }
    }

    /**
     * Left empty, so the system back action does nothing here; leaving the screen goes through the
     * exit dialog that onKeyDown opens.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Every exit path in this class goes through the confirmation dialog.
     */
    public final void requestExit() {
        showExitDialog();
    }

    /**
     * Full-screen confirm dialog. setLayout(-1, -1) means MATCH_PARENT in both dimensions. Only
     * "yes" releases the player, notifies adsController and finishes.
     */
    public void showExitDialog() {
        Dialog exitDialog = new Dialog(this, R.style.ThemeDialog);
        exitDialog.setContentView(R.layout.dialog_exit);
        TextView exitText = (AppCompatTextView) exitDialog.findViewById(R.id.text_exit);
        TextView yesButton = (AppCompatTextView) exitDialog.findViewById(R.id.btn_yes);
        TextView noButton = (AppCompatTextView) exitDialog.findViewById(R.id.btn_no);
        exitText.setText(getResources().getString(R.string.confirm_back));
        noButton.setOnClickListener(v -> exitDialog.dismiss());
        yesButton.setOnClickListener(v -> {
            exitDialog.dismiss();
            releasePlayer();
            if (adsController != null) {
                adsController.B();
            }
            finish();
        });
        exitDialog.getWindow().setLayout(-1, -1);
        exitDialog.show();
    }

    /**
     * Removes adsRunnable from delayHandler so no ad check fires after destruction, then frees
     * VLC, drops any pending playback run and releases the ExoPlayer instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(logTag, "onDestroy: called");
        delayHandler.removeCallbacks(adsRunnable);
        if (vlcPlayer != null) {
            vlcPlayer.release();
            vlcPlayer = null;
        }
        if (playChannelTask != null) {
            handler.removeCallbacks(playChannelTask);
        }

        if (adsController != null) {
            adsController.y();
        }
        releasePlayer();
    }


    /**
     * Left/right keys go to EPGView while the V callback reports no focus, and EPGView's return
     * value is used. DOWN clears isEpgFocused. BACK opens the exit dialog when focus is on the
     * back arrow or category frame, or when isEpgFocused is set; otherwise it moves focus to the
     * category strip. All other paths fall through to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (!isEpgFocused && epgView != null) {
                    return epgView.onKeyDown(keyCode, event);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (isEpgFocused) {
                    isEpgFocused = false;
                }
                break;
            case KeyEvent.KEYCODE_BACK:
                if (((getCurrentFocus() != null && getCurrentFocus().getId() == R.id.image_backArrow) || isEpgFocused) || ((getCurrentFocus() != null && getCurrentFocus().getId() == R.id.epg_categories_frame))) {
                    backArrow.requestFocus();
                    requestExit();
                } else {
                    categoryGrid.requestFocus();
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets isPaused first so that an already-posted adsRunnable skips the ad check.
     */
    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        if (vlcPlayer != null) {
            vlcPlayer.stop();
        }
        if (player != null) {
            player.E(false);
        }
        if (adsController != null) {
            adsController.z();
        }
    }

    /**
     * Replays the last channel on return. currentPlayingChannel is null until EpgLoadTask's
     * background step assigns it, and in that case only a log line is written.
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        if (currentPlayingChannel != null) {
            playChannel(isEpgChannel(currentPlayingChannel) ? ((EpgChannel) currentPlayingChannel).getChannel() : (LiveChannel) currentPlayingChannel);
        } else {
            Log.e(logTag, "onResume else currentPlayingChannel is null...");
        }



    }

    /**
     * One tick per second on a fresh main-looper Handler, so delayHandler and handler cannot
     * cancel it. Trace from 5/100: 4/75, 3/50, 2/25, 1/0, then 0/-25; the negative value skips the
     * progress update, and reaching 0 seconds hides the timer and stops rescheduling.
     */
    public final void scheduleCountdownTick() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                countdownSeconds--;
                countdownText.setText("" + countdownSeconds);
                progressPercent = progressPercent - 25;
                if (progressPercent >= 0) {
                    adsProgressBar.setProgressWithAnimation(progressPercent);
                }

                if (countdownSeconds == 0) {
                    adsTimerLayout.setVisibility(View.GONE);
                } else {
                    scheduleCountdownTick();
                }
            }
        }, 1000);
    }

    /**
     * Resets the counters before the first tick so that a second ad starts again from 5 seconds
     * and a full ring, animated to 100 over 1000 ms.
     */
    public final void startAdCountdown() {
        countdownSeconds = 5;
        progressPercent = 100;
        adsTimerLayout.setVisibility(View.VISIBLE);
        countdownText.setText("" + countdownSeconds);
        adsProgressBar.setProgressMax(100f);
        adsProgressBar.setRoundBorder(true);
        adsProgressBar.setStartAngle(360f);
        adsProgressBar.animateProgress(100f, 1000);
        scheduleCountdownTick();
    }

    /**
     * A locked category goes through the confirm dialog. An unlocked one clears isConfirmed, so
     * the next locked channel prompts again.
     */
    @Override
    public void onCategoryClick(LiveChannel channel) {
        if (channel.isLocked()) {
            showChannelConfirmDialog(channel);
        } else {
            isConfirmed = false;
            loadEpgChannels(channel.getCategoryId());
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showChannelConfirmDialog(LiveChannel channel) {
        DialogUtils.showConfirmDialog(EPGActivity.this, new ConfirmDialogListener() {
            @Override
            public void onCancel(Dialog confirmDialog) {
                isConfirmed = false;
                confirmDialog.dismiss();
                finish();
            }

            @Override
            public void onConfirm(Dialog confirmDialog) {
                confirmDialog.dismiss();
                isConfirmed = true;
                loadEpgChannels(channel.getCategoryId());
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void showSwitchProgramDialog(EpgItem item, int position) {
        DialogUtils.showConfirmDialog(EPGActivity.this, new ConfirmDialogListener() {
            @Override
            public void onCancel(Dialog confirmDialog) {
                confirmDialog.dismiss();
            }

            @Override
            public void onConfirm(Dialog confirmDialog) {
                confirmDialog.dismiss();
                channelNameText.setText("" + item.getChannelName());
                showDescText.setText("" + item.getDescription());
                if (showDescText.getText().toString().equals("null")) {
                    showDescText.setText("");
                }
                currentChannel = epgList.get(position).getChannel();
                MyApplication.Companion.getApplication().getPreferences().setLastChannelName(epgList.get(position).getChannel().getName());
                MyApplication.Companion.getApplication().getPreferences().setLastStreamId(currentChannel.getStreamId());
                handler.removeCallbacks(playChannelTask);
                handler.post(playChannelTask);
            }
        });
    }


    @SuppressLint("StaticFieldLeak")
    public final void loadEpgChannels(String source) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                if (epgList != null) {
                    epgList.clear();
                }
                epgView.setVisibility(GONE);
                noDataText.setVisibility(GONE);
            }

            @Override
            public Void doInBackground(Void... voids) {
                Log.e(logTag, "doInBackground: getChannelDataFromDatabase called");
                epgList = new ArrayList<>();
                epgList = FavoritesRepository.getInstance(EPGActivity.this).getEpgChannels(currentProfile.getUid(), source);
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);

                if (epgList != null && epgList.size() > 0) {
                    Log.e(logTag, "onPostExecute: called channelList :" + epgList.size());
                    noDataText.setVisibility(GONE);
                    epgView.setVisibility(VISIBLE);
                    epgView.setEpgList(epgList);
                    epgView.selectEpgPosition(epgList.get(0));
                } else {
                    // Show "No data found" message if the channel list is empty
                    noDataText.setVisibility(VISIBLE);
                    epgView.setVisibility(GONE);
                }
                categoryGrid.requestFocus();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @SuppressLint("StaticFieldLeak")
    public final void toggleFavourite(String title, LiveChannel channelModel, int position, Object liveVewHolder) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                if (title.equalsIgnoreCase("Add to Favourite")) {
                    Log.e(logTag, "doInBackground: liveChannelModel" + channelModel);
                    AppDatabase.getInstance(EPGActivity.this).getSourceDao().setFavourite(true, channelModel.getStreamId());
                    channelModel.setFavourite(true);
                } else {
                    AppDatabase.getInstance(EPGActivity.this).getSourceDao().setFavourite(false, channelModel.getStreamId());
                    channelModel.setFavourite(false);
                }
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                if (title.equalsIgnoreCase("Add to Favourite")) {
                    // Only a LiveChannelViewHolder gets its icon toggled; the popups opened from
                    // program clicks pass null and update the database only.
                    if (liveVewHolder != null && (liveVewHolder instanceof LiveChannelViewHolder)) {
                        ((LiveChannelViewHolder) liveVewHolder).favouriteIcon.setVisibility(VISIBLE);
                    }
                    Toast.makeText(EPGActivity.this, getResources().getString(R.string.str_added_to_favourite), Toast.LENGTH_SHORT).show();
                } else {
                    if (liveVewHolder != null && (liveVewHolder instanceof LiveChannelViewHolder)) {
                        ((LiveChannelViewHolder) liveVewHolder).favouriteIcon.setVisibility(GONE);
                    }
                    Toast.makeText(EPGActivity.this, getResources().getString(R.string.str_removed_from_favourite), Toast.LENGTH_SHORT).show();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Loads the programs for the row's epg id within its start and end times and shows one
     * description. The loop has no break, so the last program still running wins. Example: at
     * 10:30, programs ending 10:00, 11:00 and 12:00 show the 12:00 one. If none is still running,
     * the text is left unchanged.
     */
    public final void setEpgDescription(EpgItem epgItem) {
        Log.e(logTag, "setEpgDescription: " + epgItem.toString());
        new BackgroundTask<Void, Void>() {
            public List<EpgProgram> epgDescList = null;

            @Override
            public Void runInBackground(Void... voids) {
                epgDescList = FavoritesRepository.getInstance(context).getPrograms(epgItem.getEpgId(), epgItem.getStartTime(),
                        epgItem.getEndTime());
                return null;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinished(Void aVoid) {
                super.onFinished(aVoid);
                if (epgDescList != null && !epgDescList.isEmpty()) {
                    for (int i = 0; i < epgDescList.size(); i++) {
                        EpgProgram epgDescItem = epgDescList.get(i);
                        if (epgDescItem.getEndTime() > System.currentTimeMillis()) {
                            if (epgDescItem.getDescription() != null && !epgDescItem.getDescription().isEmpty()) {
                                showDescText.setText("" + epgDescItem.getDescription());
                            } else {
                                showDescText.setText("");
                            }
                        }
                    }
                } else {
                    showDescText.setText("");
                }
            }
        }.start();
    }

    /**
     * Builds a centred popup menu. The first entry is full screen when the channel's name matches
     * the current channel ignoring case, and play otherwise. The second entry adds to or removes
     * from the watchlist by favourite flag, followed by close. Clicks match on the displayed
     * string, so close only reaches the final dismiss.
     */
    public final void showChannelPopup(int position, EpgItem item, LiveChannel channelModel, Object liveVewHolder) {
        ToastUtil.log(logTag, channelModel.getName());
        // Dismissing the earlier popup first keeps only one menu open.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        LayoutInflater mInflater = (LayoutInflater) getSystemService(EPGActivity.LAYOUT_INFLATER_SERVICE);
        View mView = mInflater.inflate(R.layout.layout_popup_player, null);
        RecyclerView popupRV = mView.findViewById(R.id.recycler_popup);
        popupRV.setLayoutManager(new LinearLayoutManager(this));
        int width = (int) getResources().getDimension(R.dimen.popup_dialog_width);
        popupWindow = new PopupWindow(mView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ArrayList<String> list = new ArrayList<>();
        mView.requestFocus();

        if (currentChannel != null && currentChannel.getName().equalsIgnoreCase(channelModel.getName())) {
            list.add(getResources().getString(R.string.fullscreen));
        } else {
            list.add(getString(R.string.play));
        }

        if (channelModel.isFavourite()) {
            list.add(getString(R.string.remove_from_watchlist));
        } else {
            list.add(getString(R.string.add_to_watchlist));
        }
        list.add(getString(R.string.popup_close));
        popupWindow.setFocusable(true);
        popupRV.setAdapter(new PopupMenuAdapter(this, list, (itemView, pos) -> {
            String title = list.get(pos);
            if (title.equals(getString(R.string.fullscreen))) {
                popupWindow.dismiss();
                Intent intent = new Intent(this, LiveTvActivity.class);
                startActivity(intent);
            } else if (title.equals(getString(R.string.play))) {
                currentChannel = channelModel;
                MyApplication.Companion.getApplication().getPreferences().setLastChannelName(channelModel.getName());
                MyApplication.Companion.getApplication().getPreferences().setLastStreamId(currentChannel.getStreamId());
                handler.removeCallbacks(playChannelTask);
                handler.post(playChannelTask);
            } else if (title.equals(getString(R.string.add_to_watchlist))) {
                toggleFavourite("Add to Favourite", channelModel, pos, liveVewHolder);
            } else if (title.equals(getString(R.string.remove_from_watchlist))) {
                toggleFavourite("Remove from Favourite", channelModel, pos, liveVewHolder);
            }
            popupWindow.dismiss();
        }));
        if (popupWindow != null) popupWindow.showAtLocation(mainLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Same menu without the play entry, placed at the anchor's left and bottom as reported by
     * ToastUtil.getViewBounds.
     */
    public final void showWatchlistPopup(LiveChannel channelModel, View anchorView, Object liveVewHolder) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        LayoutInflater mInflater = (LayoutInflater) getSystemService(EPGActivity.LAYOUT_INFLATER_SERVICE);
        View mView = mInflater.inflate(R.layout.layout_popup_player, null);
        RecyclerView popupRV = mView.findViewById(R.id.recycler_popup);
        popupRV.setLayoutManager(new LinearLayoutManager(this));
        int width = (int) getResources().getDimension(R.dimen.popup_dialog_width);
        popupWindow = new PopupWindow(mView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ArrayList<String> list = new ArrayList<>();
        mView.requestFocus();

        if (channelModel.isFavourite()) {
            list.add(getString(R.string.remove_from_watchlist));
        } else {
            list.add(getString(R.string.add_to_watchlist));
        }
        list.add(getString(R.string.fullscreen));
        list.add(getString(R.string.popup_close));
        popupWindow.setFocusable(true);
        popupRV.setAdapter(new PopupMenuAdapter(this, list, (itemView, pos) -> {
            String title = list.get(pos);
            if (title.equals(getString(R.string.fullscreen))) {
                popupWindow.dismiss();
                Intent intent = new Intent(this, LiveTvActivity.class);
                startActivity(intent);
            } else if (title.equals(getString(R.string.add_to_watchlist))) {
                toggleFavourite("Add to Favourite", channelModel, pos, liveVewHolder);
            } else if (title.equals(getString(R.string.remove_from_watchlist))) {
                toggleFavourite("Remove from Favourite", channelModel, pos, liveVewHolder);
            }
            popupWindow.dismiss();
        }));
        if (popupWindow != null) popupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.LEFT,
                ToastUtil.getViewBounds(anchorView).left, ToastUtil.getViewBounds(anchorView).bottom);
    }

    /**
     * Used when VLC is selected at start. This initialises with true as the third argument, while
     * the lazy rebuild in playWithVlc passes false.
     */
    public final void initVlcPlayer() {
        playerView.setVisibility(GONE);
        vlcPlayer.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        vlcPlayer.initPlayer(vlcPlayer, null, true);
        vlcPlayer.setLiveContent(true);
        vlcPlayer.enableVolume();
    }

    @Override
    public void C(boolean isPlaying) {

    }

    /**
     * Builds the player only when none exists, so repeated calls reuse the instance.
     * releasePlayer, onStop or Q must null it before a rebuild. The visibility switch to
     * playerView happens on every call.
     */
    public void initExoPlayer() {
        playerView.setVisibility(VISIBLE);
        vlcPlayer.setVisibility(GONE);
        if (player == null) {
            playerView.setBackgroundColor(Color.BLACK);
            trackSelector = new k.h.a.a.o2.f_2( this);
            trackSelectorParameters = new k.h.a.a.o2.f_2.e_2(this).a();
            trackSelector.J(trackSelectorParameters);
            u1 renderersFactory = AppConstants.buildRenderersFactory(this, true);
            bandwidthMeter = AppConstants.buildDataSourceFactory(this);
            t_2 mediaSourceFactory1 = new t_2(bandwidthMeter);
            mediaSourceFactory1.f(
                    playerView);

            mediaSourceFactory = mediaSourceFactory1;
            w1.b playerBuilder =
                    new w1.b(this, renderersFactory);
            playerBuilder.x(mediaSourceFactory);
            playerBuilder.y(trackSelector);

            player = playerBuilder.w();
            playerView.setPlayer(player);
            playerView.w();
            // This activity is the playback preparer, matching the k1 interface it implements.
            playerView.setPlaybackPreparer(this);

        }
    }

    /**
     * Nulling the field is what lets initExoPlayer build a new instance.
     */
    public final void releasePlayer() {
        if (player != null) {
            player.U0();
            player = null;
        }
    }

    /**
     * The spinner shown here is hidden by O once the player reports state value 3.
     */
    public final void startPlayback(String url) {
        buildMediaSource(url);
        progressBar.setVisibility(VISIBLE);
    }

    /**
     * Does nothing but switch views when no player exists. The extension string derived from the
     * URI by p0 and the fixed local user agent are set on the media item before it is handed to
     * the player.
     */
    public final void buildMediaSource(String inputUrl) {
        playerView.setVisibility(VISIBLE);
        vlcPlayer.setVisibility(GONE);
        Log.e(logTag, "buildMediaSource: " + inputUrl);
        if (player != null) {
            Uri uri = Uri.parse(inputUrl);
            String userAgent = "com.example.iptv.lite";

            String extension = p0.F(p0.m0(uri, null));
            a1.c mediaItemBuilder = new a1.c();
            mediaItemBuilder.x(uri);
            b1.b httpReqBuilder = new b1.b();
            httpReqBuilder.b(userAgent);
            mediaItemBuilder.s(httpReqBuilder.a());
            mediaItemBuilder.t(extension);
            a1 mediaItem = mediaItemBuilder.a();
            player.i0(mediaItem, true);
            player.f();
            player.E(true);
            player.v(this);
            player.d1(1.0f);
            playerView.w();
        }
    }

    /**
     * Kept separate from handler so that onDestroy can cancel the ad check alone.
     */
    public Handler delayHandler = new Handler();
    public Runnable adsRunnable = () -> {
        if (!isPaused) {
            handleVastAds();
        }
    };

    /**
     * Example: a channel switch resets the guard, the first start callback posts adsRunnable, and
     * five seconds later handleVastAds runs unless isPaused is set. Later starts only log until
     * the next playChannelTask run. The type argument is not read.
     */
    public final void schedulePlayerFallback(String type) {
        if (!isPlayScheduled) {
            isPlayScheduled = true;
            delayHandler.postDelayed(adsRunnable, 5000);
        } else {
            Log.e(logTag, "playOnVLCOrExo: " + isPlayScheduled);
        }
    }

    /**
     * State value 2 shows the spinner. Value 3 hides it and, with playWhenReady set, schedules the
     * ad check; other values only refresh the view.
     */
    @Override
    public void O(boolean playWhenReady, int playbackState) {
        playerView.w();
        switch (playbackState) {
            case 2:
                progressBar.setVisibility(VISIBLE);
                break;

            case 3:
                progressBar.setVisibility(GONE);
                if (playWhenReady) {
                    schedulePlayerFallback("EXO");
                }
                break;
        }
    }

    /**
     * The 100 ms delay with prior removal merges bursts of playChannel calls into one run.
     */
    public void schedulePlayChannel() {
        handler.removeCallbacks(playChannelTask);
        handler.postDelayed(playChannelTask, 100);
    }

    /**
     * Same substring test as in onCreate; usesVlcPlayer is its exact negation.
     */
    public boolean usesExoPlayer() {
        return MyApplication.Companion.getApplication().getPreferences().getPlayerName().contains("ExoPlayer");
    }

    public boolean usesVlcPlayer() {
        return !MyApplication.Companion.getApplication().getPreferences().getPlayerName().contains("ExoPlayer");
    }

    @Override
    public void R(y1 timeline, Object manifest, int reason) {

    }

    /**
     * Covers the area with a black view; setPlayerHidden(false) and Z hide it again.
     */
    @Override
    public void T(boolean isShowingAd) {
        adsDummyView.setVisibility(View.VISIBLE);
        adsDummyView.setBackgroundColor(Color.parseColor("#000000"));
    }

    /**
     * The only writer of isEpgFocused, which drives key routing in onKeyDown.
     */
    @Override
    public void V(int trackType, boolean focused) {
        isEpgFocused = focused;
    }

    @Override
    public void W(boolean isShowingAd) {
        setPlayerHidden(isShowingAd);
    }

    @Override
    public void Y(v0 trackGroups, l_2 trackSelections) {

    }

    /**
     * Hides or restores the main player around an ad. For ExoPlayer, hide passes 0 to d1 and shows
     * 1, toggles the view, and on restore clears isAdPlaying and the ad views. For VLC, hide is
     * posted to the view's queue and pauses, blacks out and mutes. Restore clears the ad state and
     * calls onResume() directly, which replays currentPlayingChannel, then starts VLC and unmutes.
     */
    public final void setPlayerHidden(boolean hide) {
        if (usesExoPlayer()) {
            if (player != null) {
                player.d1(hide ? 0f : 1f);
                playerView.setVisibility(hide ? GONE : VISIBLE);
                player.E(!hide);
                if (!hide) {
                    isAdPlaying = false;
                    adsPlayerView.setVisibility(GONE);
                    adsDummyView.setVisibility(GONE);
                    vlcPlayer.setVisibility(GONE);
                }
            }
        } else if (usesVlcPlayer()) {
            // Looked up again because onDestroy nulls the field; hideControl after the null check
            // still expects the view to exist.
            vlcPlayer = findViewById(R.id.vlc_player);
            if (vlcPlayer != null) {
                if (hide) {
                    vlcPlayer.post(() -> {
                        vlcPlayer.hideShowPlayer(true);
                        vlcPlayer.setVisibility(GONE);
                        if (vlcPlayer.isPlaying()) {
                            vlcPlayer.pause();
                        }
                        vlcPlayer.setBackgroundColor(Color.BLACK);
                        vlcPlayer.disableVolume();
                    });
                } else {
                    isAdPlaying = false;
                    adsPlayerView.setVisibility(GONE);
                    adsDummyView.setVisibility(GONE);
                    playerView.setVisibility(GONE);
                    vlcPlayer.setVisibility(VISIBLE);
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
    public void g(j1 playbackParameters) {

    }

    @Override
    public void l(boolean isLoading) {
        playerView.w();
    }

    @Override
    public void n(int shuffleModeEnabled) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Releases the player and nulls trackSelector so that the next play rebuilds everything
     * through initExoPlayer. isPaused blocks pending ad checks.
     */
    @Override
    public void onStop() {
        super.onStop();
        isPaused = true;
        if (playerView != null) {
            playerView.B();
            if (player != null) {
                player.U0();
            }
            player = null;
            trackSelector = null;
        }
        releasePlayer();
        if (adsController != null) {
            adsController.A();
        }
    }

    @Override
    public void p() {
        isAdPlaying = false;
    }

    /**
     * Ad failure: clears the blocking flag and hides the ad views so guide clicks work again.
     */
    @Override
    public void Z(String message) {
        isAdPlaying = false;
        adsPlayerView.setVisibility(GONE);
        adsDummyView.setVisibility(GONE);
        Log.e(logTag, "onAdError: " + message.toString());
    }

    @Override
    public void u() {

    }

    @Override
    public void v0(int playbackType) {

    }

    @Override
    public void y() {
        player.W0();
    }

    /**
     * Starts the 5-second ring countdown.
     */
    @Override
    public void b0() {
        startAdCountdown();
    }

    /**
     * Shows the black cover and, when VLC is selected, hides the VLC view behind it.
     */
    @Override
    public void H() {
        ((Activity) context).findViewById(R.id.adsDummyView).setVisibility(VISIBLE);
        findViewById(R.id.adsDummyView).setBackgroundColor(Color.parseColor("#000000"));
        if (usesVlcPlayer()) {
            findViewById(R.id.vlc_player).setVisibility(GONE);
        }
    }

    /**
     * Errors whose cause is one of the three listed types all lead to player.E(true); any other
     * error is only logged. The view is refreshed either way.
     */
    @Override
    public void r(k.h.a.a.p0 e) {
        Log.e(logTag, "onPlayerError: " + e.getMessage());
        if (e instanceof k.h.a.a.p0) {
            k.h.a.a.p0 erroneousPlaybackException = (k.h.a.a.p0) e;
            if (erroneousPlaybackException.getCause() instanceof k.h.a.a.m2.l_2) {
                player.E(true);
            }
            if (erroneousPlaybackException.getCause() instanceof b0.c) {
                player.E(true);
            }
            if (erroneousPlaybackException.getCause() instanceof b0.e_2) {
                player.E(true);
            }
        }
        playerView.w();
    }

    /**
     * Rebuilds the pipeline when this callback fires with a player present: it releases the player
     * now and recreates it on the next main-loop turn. With no player it returns early.
     */
    @Override
    public void Q(k.h.a.a.c2.o_2 audioCapabilities) {
        if (player == null) {
            return;
        }
        Log.d(logTag, "onAudioCapabilitiesChanged(), rebuild pipeline. Caps = " + audioCapabilities);
        releasePlayer();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initExoPlayer();
            }
        });
    }

    /**
     * The static f_2.z is incremented on every call, and only counts 1 and multiples of 5 go
     * further. Example: 1, 5, 10 and 15 proceed, while 2, 3 and 4 only log. Premium users, a
     * missing adsController or config, or a true result from k.g.a.a.g.a.b on the ads id leave
     * isAdPlaying false. Only a successful request sets it true, and any exception resets it.
     */
    public final void handleVastAds() {
        Log.e(logTag, "handleVastAdsNew: called");
        f_2.z++;
        if (f_2.z == 1 || f_2.z % 5 == 0) {
            if (AppState.isPremium) {
                isAdPlaying = false;
            } else {
                try {
                    if (adsController != null) {
                        if (appConfig != null) {
                            if (k.g.a.a.g.a.b(appConfig.getAdsId())) {
                                isAdPlaying = false;
                            } else {
                                isAdPlaying = true;
                                adsController.j(appConfig.getAdsUrl(),
                                        appConfig.getAdsKey(),
                                        appConfig.getAdsType(),
                                        appConfig.getAdsData(), AppState.isPremium, "false",
                                        "true", false);
                            }
                        } else {
                            isAdPlaying = false;
                        }
                    } else {
                        isAdPlaying = false;
                    }
                } catch (Exception e) {
                    isAdPlaying = false;
                    e.printStackTrace();
                }
            }
        } else {
            Log.e(logTag, "handleVastAdsNew ...else.. ");
        }
    }
}
