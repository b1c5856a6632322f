/*
 * Shows catch-up categories and their channels from the local playlist database, and refreshes
 * them from the server at most once per calendar day. onCreate starts loadConnectionAndChannels,
 * which reads the saved connection and categories in the background. If the stored fetch date is
 * not today, it posts a get_live_categories request through responseCallback. That request builds
 * a category-id map, then starts FetchChannelsTask, which downloads get_live_streams, rewrites the
 * channel table and reloads the categories. Choosing a category loads its channels into
 * channelGrid, and choosing a channel opens CatchupTabsFragment over the list. Many public fields
 * are shared between the UI thread and these background tasks without locking, and connectionInfo
 * must be loaded before any request is built.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CategoryAdapter;
import app.ui.adapter.ChannelAdapter;

import base.BaseActivity;

import api.ApiCallback;

import com.bumptech.glide.Glide;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelWithEpgModel;
import com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModel;
import com.player.iptvplayer.iptvlite.player.views.LiveVerticalGridView;
import com.purple.iptv.lite.R;

import app.dialog.AppDialogs;
import app.dialog.DialogListeners;

import app.epg.EpgDownloader;

import app.catchup.CatchupTabsFragment;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.CipherSuite;
import okhttp3.TlsVersion;
import okhttp3.ConnectionSpec;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import androidx.annotation.Nullable;

import network.AsyncJsonRequestTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.player.Logger;

/**
 * Screen state lives in public fields that background tasks write and UI callbacks read; the flow
 * is load from database, optionally refetch from the server, then show categories and channels.
 */
public class CatchupActivity extends BaseActivity {
    public static final String TAG = "CatchupActivity";
    /**
     * Set to this in onCreate and used as the Context for tasks, dialogs, toasts and repository
     * calls, so it is null before onCreate runs.
     */
    public CatchupActivity activity;
    /**
     * Filled in the background by loadConnectionAndChannels; every request body, URL and database
     * query dereferences it, so no fetch may start before that load finishes.
     */
    public ConnectionInfoModel connectionInfo;
    public List<LiveChannelWithEpgModel> channelWithEpgModels;
    /**
     * channelModels holds the channels of the currently shown group and is rebuilt from
     * channelWithEpgModels on each load; categoryModels holds the category rows and is replaced,
     * never appended to.
     */
    public ArrayList<BaseModel> channelModels, categoryModels;
    public CategoryAdapter categoryAdapter;
    public String title;
    public AppCompatTextView noChannelText;
    public AppCompatImageView backgroundImage, backArrow;
    public BrowseFrameLayout fragment_container;
    public Fragment fragment;
    public FragmentManager fragmentManager;
    /**
     * Maps each category_id to its category name plus an underscore and the category's position in
     * the server array; built in onResponse and split back apart in parseChannels.
     */
    public HashMap<String, String> categoryNames;
    public LiveVerticalGridView categoryGrid, channelGrid;
    /**
     * Created lazily by saveLastFetchDate and reused for later saves.
     */
    public Calendar calendar;
    public ConstraintLayout catchupLayout;
    public ProgressDialog progressDialog;
    /**
     * Records the flag passed to fetchCategories; loadConnectionAndChannels refetches a
     * zero-channel database only while this is false, and this class only ever passes false.
     */
    public boolean defaultSelected;
    /**
     * Batch buffer for parseChannels: it is flushed to the database every 5000 channels and once
     * more at the end, and cleared after each flush.
     */
    public List<LiveChannelModel> liveChannels = new ArrayList<>();
    /**
     * Passed negated to CategoryAdapter; nothing in this class sets it to true.
     */
    public boolean allCategoriesHidden = false;
    /**
     * Either "cat" or "channel" once any selection has happened, and null before that; onKeyDown
     * compares it to decide whether DPAD_UP should jump to the back arrow.
     */
    public String selectionType = null;
    public boolean focusInChannel = false;
    public View selectedView = null;
    /**
     * -1 means no selection yet. categoryPosition and channelPosition follow the TV-mode selection
     * listeners, while the selected* fields follow clicks.
     */
    public int categoryPosition = -1, channelPosition = -1, selectedCategoryPosition = -1, selectedChannelPosition = -1;
    /**
     * Name of the category whose channels are loaded; CategoryAdapter receives it, and it is
     * passed to the channel fragment as currentlySelectedGroupName.
     */
    public String currentGroupName = null;
    public boolean hasFocusSet = false;
    public List<LiveChannelModel> channelsForCategory = null;
    public boolean loadingInProgress = false;
    /**
     * Handles the live-categories request. The same instance serves the first POST from
     * fetchCategories and the single GET retry in onError.
     */
    public ApiCallback responseCallback = new ApiCallback() {
        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        // Builds the form body with the saved username, password and action get_live_categories
        // for the POST request; the GET retry carries the same three values in its query string
        // instead.
        @Override
        public RequestBody getRequestBody() {
            return new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("username", connectionInfo.getUsername())
                    .addFormDataPart("password", connectionInfo.getPassword()).addFormDataPart("action", "get_live_categories").build();
        }

        // showProgress replaces any dialog already on screen, so only one progress dialog is
        // referenced at a time.
        @Override
        public void onStart() {
            showProgress(getString(R.string.str_please_wait_fetching_catchup));
        }

        // Rebuilds categoryNames on every response. For example, an array with a category_id of
        // "7" and a category_name of "News" at index 0 stores "7" -> "News_0". A parse error is
        // only logged and keeps whatever entries were read before it.
        @Override
        public void onResponse(String jsonData) {
            categoryNames = new HashMap<>();
            try {
                JSONArray categoriesArray = new JSONArray(jsonData);

                for (int i = 0; i < categoriesArray.length(); i++) {
                    JSONObject categoryObject = categoriesArray.getJSONObject(i);
                    String categoryId = categoryObject.getString("category_id");
                    // The index suffix lets parseChannels recover both the name and the server's
                    // order. It splits at the last underscore, so names that contain underscores
                    // survive.
                    String categoryNameWithIndex = categoryObject.getString("category_name") + "_" + i;
                    categoryNames.put(categoryId, categoryNameWithIndex);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.log("CatchupActivitylive_category_ee", String.valueOf(e));
            }
        }

        @Override
        public void onResponseStream(@Nullable InputStream inputStream) {

        }

        // Starts the stream download on the thread pool, posting to the same player_api.php
        // endpoint and handing over the category map built in onResponse.
        @Override
        public void onSuccess() {

            String apiUrlGetAllChannels = connectionInfo.getDomain_url() + "/player_api.php";

            new FetchChannelsTask(categoryNames).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, apiUrlGetAllChannels);
            Logger.log("CatchupActivitylive_category_success", String.valueOf(apiUrlGetAllChannels));
        }

        // The first failure retries once as a GET with the credentials in the query string.
        // retried is never reset, so any later failure in this activity's lifetime shows the error
        // and closes the screen.
        @Override
        public void onError(String error, int error_response_code) {
            if (!retried) {
                retried = true;
                String urlCategoryIds = connectionInfo.getDomain_url() + "/" + "player_api.php?username=" + connectionInfo.getUsername() + "&password=" + connectionInfo.getPassword() + "&action=get_live_categories";
                new AsyncJsonRequestTask(activity, AsyncJsonRequestTask.TYPE_GET, urlCategoryIds, null, responseCallback).start();

            } else {
                dismissProgress();
                Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
                activity.finish();
            }
        }
    };
    /**
     * Guards the single retry in onError for the life of this activity instance.
     */
    public boolean retried = false;

    /**
     * Binds the views, applies the remote background image, configures both grids for TV or touch
     * mode, and then starts the database load.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catchup);
        activity = this;
        title = "Catch up";
        backgroundImage = findViewById(R.id.background);
        fragment_container = findViewById(R.id.fragment_container);
        backArrow = findViewById(R.id.image_backArrow);
        categoryGrid = findViewById(R.id.rvcategory);
        channelGrid = findViewById(R.id.rvchannel);
        catchupLayout = findViewById(R.id.catchup_layout);
        noChannelText = findViewById(R.id.live_classic_no_channel);

        // The remote background image is applied only when the URL is non-empty; Glide shows
        // dashboard_bg while loading and if loading fails.
        if (MyApplication.getRemoteConfig() != null) {
            RemoteConfigModel remoteConfigModel = MyApplication.getRemoteConfig();
            if (remoteConfigModel != null) {
                if (remoteConfigModel.getBack_image() != null && !remoteConfigModel.getBack_image().isEmpty())
                    Glide.with(activity).load(remoteConfigModel.getBack_image()).placeholder(R.drawable.dashboard_bg).error(R.drawable.dashboard_bg).into(backgroundImage);
            }
        }

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // In TV mode both lists are single-column leanback grids, and the channel grid does not
        // wrap at its ends; otherwise both lists use a plain vertical LinearLayoutManager.
        if (MyApplication.Companion.getInstance().getPrefManager().isTvMode()) {
            channelGrid.setVisibility(View.VISIBLE);
            categoryGrid.setVisibility(View.VISIBLE);
            categoryGrid.setNumColumns(1);
            channelGrid.setNumColumns(1);
            channelGrid.setLoop(false);
        } else {
            categoryGrid.setVisibility(View.VISIBLE);
            channelGrid.setVisibility(View.VISIBLE);
            categoryGrid.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            channelGrid.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        }

        loadConnectionAndChannels();
    }

    /**
     * Does nothing when no dialog has been created yet. The reference is kept after dismissal, so
     * later calls dismiss the same dialog again.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public final void loadConnectionAndChannels() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                showProgress(getResources().getString(R.string.please_wait));
            }

            @Override
            public Void doInBackground(Void... voids) {

                // Set here and not cleared anywhere in this class.
                loadingInProgress = true;

                // The next line calls getUid on this result, so a saved connection must already
                // exist.
                connectionInfo = AppDatabase.getInstance(activity).playlistDao().getConnection();
                // Categories come back as LiveChannelModel rows for this connection, filtered with
                // the screen title set in onCreate.
                channelsForCategory = PlaylistRepository.initialize(activity).getLiveCategories(connectionInfo.getUid(), title);
                // The first category becomes the current group so the adapter can mark it and its
                // channels can be loaded first.
                if (channelsForCategory != null && channelsForCategory.size() > 0) {
                    updateGroupName(channelsForCategory.get(0));
                }
                // When the query returns nothing, categoryModels keeps its previous value, which
                // is null on first load.
                if (channelsForCategory != null && channelsForCategory.size() > 0) {
                    categoryModels = new ArrayList<>();
                    categoryModels.addAll(channelsForCategory);
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // Compares the stored fetch date with today formatted the same way; an empty value
                // or a date from another day leads to a network fetch instead of showing cached
                // data.
                String currentDate = MyApplication.Companion.getInstance().getPrefManager().getLastLiveFetchDate();
                DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                if (currentDate.isEmpty() || !currentDate.equals(dateFormat.format(new Date()))) {
                    dismissProgress();
                    fetchCategories(false);
                } else {
                    if (channelsForCategory != null && !channelsForCategory.isEmpty()) {
                        // The first category reporting zero channels means the database holds
                        // categories without channels, so a refetch is requested unless
                        // defaultSelected is set.
                        if (channelsForCategory.get(0).getChannel_count_per_group() != 0) {
                            setupCategoryAdapter();
                        } else {
                            dismissProgress();
                            if (!defaultSelected) {
                                fetchCategories(false);
                            }
                        }
                    } else {
                        // With no cached categories on a day that was already fetched, only the
                        // dialog is closed; the grids stay empty and no request is made.
                        dismissProgress();
                    }
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Stores the flag and posts to the connection's player_api.php; the body and all result
     * handling come from responseCallback.
     */
    public final void fetchCategories(boolean isdefaultselected) {
        defaultSelected = isdefaultselected;
        String categoryUrl = connectionInfo.getDomain_url() + "/player_api.php";
        new AsyncJsonRequestTask(activity, AsyncJsonRequestTask.TYPE_POST, categoryUrl, null, responseCallback).start();

    }

    /**
     * Also called from background threads, where it only assigns the field and logs.
     */
    public final void updateGroupName(LiveChannelModel liveChannelModel) {
        currentGroupName = liveChannelModel.getCategory_name();
        Log.e(TAG, "setcurrentgroupname: " + currentGroupName);
    }

    /**
     * Builds the category list, gates parental-controlled categories behind the password dialog,
     * and then automatically loads the first category's channels.
     */
    public final void setupCategoryAdapter() {

        if (categoryModels != null && !categoryModels.isEmpty()) {
            Log.e(TAG, "setcatadaptor: called if ");
            categoryAdapter = new CategoryAdapter(activity, categoryModels, title, new CategoryAdapter.OnCategoryClickListener() {
                @Override
                public void onItemClick(int position, BaseModel model, View view) {
                    if (model instanceof LiveChannelModel) {
                        // The password dialog's onEnd continues the click exactly as an
                        // unprotected category would; onStart and onReset do nothing.
                        if (((LiveChannelModel) model).isParental_control()) {
                            AppDialogs.showPasswordAskDialog(activity, new DialogListeners.ThreeStateDialogListener() {
                                @Override
                                public void onEnd(Dialog dialog) {
                                    onCategoryClicked(position, model, view);
                                }

                                @Override
                                public void onStart(Dialog dialog) {

                                }

                                @Override
                                public void onReset(Dialog dialog) {

                                }
                            });
                        } else {
                            onCategoryClicked(position, model, view);
                        }
                    }
                }

                @Override
                public void onItemLongClick(int position, BaseModel basemodel, RecyclerView.ViewHolder holder, AppCompatImageView add_fav) {
                }

                @Override
                public void onItemFocus(int position, BaseModel basemodel, boolean hasFocus) {
                    // Tracks only whether a category item currently holds focus.
                    hasFocusSet = hasFocus;
                }
            }, !allCategoriesHidden, currentGroupName);

            // TV mode keeps focus through relayouts and records the highlighted row, which
            // onKeyDown uses to leave the list from its top row.
            if (MyApplication.Companion.getInstance().getPrefManager().isTvMode()) {
                categoryGrid.setPreserveFocusAfterLayout(true);
                categoryGrid.setLoop(false);
                categoryGrid.setAdapter(categoryAdapter);
                categoryGrid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                    @Override
                    public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                        super.onChildViewHolderSelected(parent, child, position, subposition);
                        categoryPosition = position;
                        if (selectionType != null) {
                            selectionType = null;
                        }
                        selectionType = "cat";
                    }
                });
            } else {
                categoryGrid.setAdapter(categoryAdapter);
                categoryGrid.scrollToPosition(0);
            }
            // categoryModels is non-empty inside this branch, so get(0) exists; the first
            // category's channels load without any click.
            categoryAdapter.notifyDataSetChanged();
            if (categoryModels.get(0) instanceof LiveChannelModel) {
                loadChannelsFromDatabase((LiveChannelModel) categoryModels.get(0), true);
            }
        } else {
            dismissProgress();
        }
    }

    /**
     * Hides the channel grid until the reload finishes. It then hands over to
     * onChannelItemClicked, which overwrites selectionType with "channel" and performs the load.
     */
    public final void onCategoryClicked(int position, BaseModel basemodel, View ll_catitem) {
        channelGrid.setVisibility(View.GONE);
        if (selectionType != null) {
            selectionType = null;
        }
        selectionType = "cat";
        selectedView = ll_catitem;
        selectedCategoryPosition = position;
        focusInChannel = false;
        onChannelItemClicked(position, basemodel, ll_catitem);
    }

    /**
     * Used both for an empty group and after a fetch that produced no channels.
     */
    public final void showNoChannels() {
        noChannelText.setVisibility(View.VISIBLE);
        channelGrid.setVisibility(View.GONE);
        dismissProgress();
    }

    @SuppressLint("StaticFieldLeak")
    public final void loadChannelsFromDatabase(LiveChannelModel category, boolean isDefaultSelected) {
        // Updated before the task starts, so currentGroupName already names the requested category
        // while the query runs.
        updateGroupName(category);
        new AsyncTask<Void, Void, Void>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                dismissProgress();
                showProgress(getResources().getString(R.string.please_wait));
                clearLists();
            }

            @Override
            public Void doInBackground(Void... voids) {
                Log.e(TAG, "doInBackground: getChannelDataFromDatabase called");
                // With no connection loaded, channelModels stays empty or null, and onPostExecute
                // shows the no-channels message.
                if (connectionInfo != null) {
                    channelWithEpgModels = PlaylistRepository.initialize(activity).getLiveChannelsByGroupAll(connectionInfo.getUid(), category.getCategory_name());
                    channelModels = new ArrayList<>();
                    channelModels.addAll(channelWithEpgModels);
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (channelModels != null && channelModels.size() > 0) {
                    Log.e(TAG, "onPostExecute: called channelList :" + channelWithEpgModels);
                    setupChannelAdapter(isDefaultSelected);
                } else {
                    showNoChannels();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Empties the existing list objects in place rather than replacing them.
     */
    public final void clearLists() {
        if (channelModels != null) {
            channelModels.clear();
        }
        if (channelWithEpgModels != null) {
            channelWithEpgModels.clear();
        }
    }

    /**
     * Called from onCategoryClicked with a category row. It records the position and view, marks
     * the selection as "channel", and reloads that category's channels.
     */
    public final void onChannelItemClicked(int position, BaseModel basemodel, View ll_catitem) {
        selectedCategoryPosition = position;
        if (selectionType != null) {
            selectionType = null;
        }
        selectionType = "channel";

        if (selectedView != null) {
            selectedView = null;
        }
        selectedView = ll_catitem;
        focusInChannel = false;
        Log.e(TAG, "OnClicked: multipleTypeAdapterrvchannel");
        selectedChannelPosition = position;
        if (basemodel instanceof LiveChannelModel) {
            loadChannelsFromDatabase((LiveChannelModel) basemodel, true);
        }
    }

    /**
     * Swaps the category and channel layout for a fresh CatchupTabsFragment. The transaction is
     * not added to the back stack, so leaving it is handled by onBackPressed through the fragment
     * field.
     */
    public final void openChannelFragment(Bundle args) {
        clearBackStack();
        catchupLayout.setVisibility(View.GONE);
        fragment_container.setVisibility(View.VISIBLE);
        fragmentManager = getSupportFragmentManager();
        fragment = CatchupTabsFragment.newInstance("", "");
        fragment.setArguments(args);
        FragmentTransaction f = fragmentManager.beginTransaction();
        f.replace(R.id.fragment_container, fragment, fragment.getClass().getName()).disallowAddToBackStack();
        f.commit();
    }

    /**
     * Shows the channel grid and binds the channels. A click bundles the connection, the current
     * group name and the clicked LiveChannelWithEpgModel, asking for the password first when the
     * channel is parental-controlled.
     */
    public final void setupChannelAdapter(boolean isdefaultselected) {

        showChannelList();

        ChannelAdapter channelAdapter = new ChannelAdapter(activity, channelModels, new ChannelAdapter.OnChannelClickListener() {
            @Override
            public void onChannelClick(ChannelAdapter.ChannelViewHolder holder, LiveChannelModel channel, int position) {
                if (channel.isParental_control()) {
                    AppDialogs.showPasswordAskDialog(activity, new DialogListeners.ThreeStateDialogListener() {
                        @Override
                        public void onEnd(Dialog dialog) {
                            Bundle args = new Bundle();
                            args.putParcelable("connectionInfoModel", connectionInfo);
                            args.putString("currentlySelectedGroupName", currentGroupName);
                            // The cast holds because channelModels is filled only from
                            // channelWithEpgModels in loadChannelsFromDatabase.
                            args.putParcelable("liveChannelWithEpgModel", (LiveChannelWithEpgModel) channelModels.get(position));
                            openChannelFragment(args);
                        }

                        @Override
                        public void onStart(Dialog dialog) {

                        }

                        @Override
                        public void onReset(Dialog dialog) {

                        }
                    });
                } else {
                    Bundle args = new Bundle();
                    args.putParcelable("connectionInfoModel", connectionInfo);
                    args.putString("currentlySelectedGroupName", currentGroupName);
                    args.putParcelable("liveChannelWithEpgModel", (LiveChannelWithEpgModel) channelModels.get(position));
                    openChannelFragment(args);
                }
            }
        });
        if (MyApplication.Companion.getInstance().getPrefManager().isTvMode()) {
            channelGrid.setAdapter(channelAdapter);
            // Records the highlighted channel row for the DPAD_UP check in onKeyDown.
            channelGrid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);
                    channelPosition = position;
                    if (selectionType != null) {
                        selectionType = null;
                    }
                    selectionType = "cat";
                }
            });
        } else {
            channelGrid.setAdapter(channelAdapter);
        }
        channelAdapter.notifyDataSetChanged();
        dismissProgress();
    }

    /**
     * popBackStack is asynchronous, so the entry count does not drop during the loop, and one pop
     * is queued per entry that existed when the loop began.
     */
    public void clearBackStack() {
        for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Each call replaces the previous dialog. The dialog cannot be cancelled by the user, so only
     * dismissProgress closes it.
     */
    public void showProgress(String s) {
        dismissProgress();
        progressDialog = new ProgressDialog(activity, R.style.MyPorgressDialogStyle);
        progressDialog.setMessage(s);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public final void showChannelList() {
        noChannelText.setVisibility(View.GONE);
        channelGrid.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the EPG download for the current connection; it runs only after a successful channel
     * fetch that produced channels.
     */
    public final void showCatchupList() {
        EpgDownloader epgDownloader = new EpgDownloader(activity);
        epgDownloader.loadEpg(connectionInfo, activity);
    }

    /**
     * Stores today in dd-MMM-yyyy form; loadConnectionAndChannels compares against this value to
     * skip refetching on the same day.
     */
    public final void saveLastFetchDate() {

        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        calendar.setTimeInMillis(System.currentTimeMillis());
        String date = String.valueOf(android.text.format.DateFormat.format("dd-MMM-yyyy", calendar));
        Log.e(TAG, "onFinish: date:" + date);
        MyApplication.Companion.getInstance().getPrefManager().setLastLiveFetchDate(date);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                if (getCurrentFocus() != null && getCurrentFocus().getId() == R.id.ll_catitem && selectionType.equals("cat") && categoryPosition == 0) {
                    return backArrow.requestFocus();
                } else if (getCurrentFocus() != null && getCurrentFocus().getId() == R.id.catchup_channel_layout && selectionType.equals("channel") && channelPosition == 0) {
                    return backArrow.requestFocus();
                }
                // Reached only when neither list condition matched, so the fragment is asked only
                // when focus is not on a top row.
                if (fragment != null) {
                    if (((CatchupTabsFragment) fragment).handleKeyEvent(keyCode, event)) {
                        return backArrow.requestFocus();
                    }
                }
                break;
            case KeyEvent.KEYCODE_BACK:
                onBackPressed();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (fragment != null && fragment instanceof CatchupTabsFragment) {
            fragment_container.setVisibility(View.GONE);
            catchupLayout.setVisibility(View.VISIBLE);
            fragment = null;
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class FetchChannelsTask extends AsyncTask<String, String, Void> {
        public long bytesRead;
        /**
         * result is 1 only after a full download and parse; otherwise errorMessage holds the text
         * that onPostExecute shows before closing the screen.
         */
        public int result = 0;
        public String errorMessage = "";
        public HashMap<String, String> categoryMap;

        public FetchChannelsTask(HashMap<String, String> categoryNames) {
            this.categoryMap = categoryNames;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public Void doInBackground(String... apiUrls) {
            // Cancellation is checked only here, before any network work starts.
            if (isCancelled()) {
                return null;
            }

            String apiUrlGetAllChannels = apiUrls[0];

            // Any URL without "http" in it is rejected with the invalid-URL message before a
            // request is built.
            if (apiUrlGetAllChannels != null && apiUrlGetAllChannels.contains("http")) {
                MultipartBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("username", connectionInfo.getUsername())
                        .addFormDataPart("password", connectionInfo.getPassword())
                        .addFormDataPart("action", "get_live_streams")
                        .build();

                Request request = new Request.Builder()
                        .url(apiUrls[0])
                        .post(requestBody)
                        .build();

                // The first spec derives from MODERN_TLS, limited to TLS 1.2, 1.1 and 1.0 and five
                // listed cipher suites. MODERN_TLS and CLEARTEXT follow, so OkHttp can also
                // negotiate its defaults or use plain HTTP.
                List<ConnectionSpec> specList = new ArrayList<>();
                ConnectionSpec lowSpec = ConnectionSpec.MODERN_TLS;
                specList.add((new ConnectionSpec.Builder(lowSpec)).supportsTlsExtensions(true).tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0).cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA).build());
                specList.addAll(Arrays.asList(new ConnectionSpec[]{lowSpec, ConnectionSpec.CLEARTEXT}));

                // Hostname checks delegate to the platform default verifier. The 5-second connect
                // limit fails fast on unreachable hosts, while the 3-minute read and write limits
                // allow very large stream lists.
                OkHttpClient httpClient = new OkHttpClient.Builder()
                        .hostnameVerifier(new HostnameVerifier() {
                            @Override
                            public boolean verify(String hostname, SSLSession session) {
                                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                            }
                        })
                        .connectionSpecs(specList)
                        .connectTimeout(5, TimeUnit.SECONDS).writeTimeout(3, TimeUnit.MINUTES).readTimeout(3, TimeUnit.MINUTES).build();
                try {
                    Response response = httpClient.newCall(request).execute();
                    // When there is no network response or no body, control falls through to
                    // result 0 with the server-error message.
                    if (response.networkResponse() != null) {
                        int code = response.networkResponse().code();
                        Logger.log("CatchupActivityfetch1231_status", String.valueOf(code));
                        // 401 is accepted along with 200, and its body is parsed like a normal
                        // response.
                        if (code != 200 && code != 401) {
                            result = 0;
                            errorMessage = getString(R.string.str_error_no_internet_connection);
                            return null;
                        }
                        if (response.body() != null) {
                            InputStream in = response.body().byteStream();
                            long lengthOfFile = response.body().contentLength();
                            Logger.log("CatchupActivityfetch1231_lengthoffile", String.valueOf(lengthOfFile));
                            // Reads in 1 KB chunks into memory. With a known length, progress is a
                            // percentage, so 512000 of 1024000 bytes gives 50; an unknown length
                            // (-1) publishes an empty string, and onProgressUpdate ignores both.
                            byte[] data = new byte[1024];
                            long total = 0;
                            ByteArrayOutputStream outputBuilder = new ByteArrayOutputStream();
                            while ((bytesRead = in.read(data)) != -1) {
                                total += bytesRead;
                                outputBuilder.write(data, 0, (int) bytesRead);
                                if (lengthOfFile != -1) {
                                    publishProgress("" + (int) ((total * 100) / lengthOfFile));
                                } else {
                                    publishProgress("");
                                }
                            }
                            // The whole body is decoded as UTF-8 only after it has been fully
                            // buffered.
                            String output = outputBuilder.toString("UTF-8");
                            Logger.log("CatchupActivityfetch1231_stringBuilder", String.valueOf(output));
                            parseChannels(output);
                            // Categories are re-read after parseChannels has rewritten the table,
                            // so the list reflects the new download.
                            channelsForCategory = PlaylistRepository.initialize(activity).getLiveCategories(connectionInfo.getUid(), title);
                            if (channelsForCategory != null && channelsForCategory.size() > 0) {
                                updateGroupName(channelsForCategory.get(0));
                                categoryModels = new ArrayList<>();
                                categoryModels.addAll(channelsForCategory);
                            }
                            // Close stream
                            in.close();
                            result = 1;
                            return null;
                        }
                    }
                    result = 0;
                    errorMessage = getString(R.string.str_error_internal_server_error);
                } catch (Exception e) {
                    result = 0;
                    e.printStackTrace();
                    errorMessage = getString(R.string.str_error_internal_server_error);
                }
            } else {
                result = 0;
                errorMessage = getString(R.string.str_error_invalid_url);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dismissProgress();
            if (result == 0) {
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                activity.finish();
            } else {
                if (!MyApplication.Companion.getInstance().getPrefManager().isLiveFetched()) {
                    MyApplication.Companion.getInstance().getPrefManager().setLiveFetched(true);
                }
                saveLastFetchDate();

                if (channelsForCategory != null && channelsForCategory.size() > 0) {
                    if (channelsForCategory.get(0).getChannel_count_per_group() != 0) {
                        setupCategoryAdapter();
                        showCatchupList();
                    } else {
                        showNoChannels();
                    }
                } else {
                    showNoChannels();
                }
            }
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        /**
         * Favourite and parental-control names are read before this connection's live channels are
         * cleared, so both flags carry over by channel name. Each JSON object becomes a
         * LiveChannelModel written in batches. A JSONException stops the loop and is only logged,
         * not rethrown.
         */
        public void parseChannels(String jsonData) {
            try {
                JSONArray categoriesArray = new JSONArray(jsonData);
                ArrayList<String> previouslyFavourite = FetchDataActivityNew.getFavouriteNames(activity, connectionInfo);
                ArrayList<String> previouslyParentalControlled = FetchDataActivityNew.getParentalControlNames("", activity, connectionInfo);

                PlaylistRepository.initialize(activity).clearLiveChannels(connectionInfo.getUid());

                for (int i = 0; i < categoriesArray.length(); i++) {
                    JSONObject categoryObject = categoriesArray.getJSONObject(i);

                    LiveChannelModel liveChannelModel = new LiveChannelModel();

                    liveChannelModel.setConnection_id(connectionInfo.getUid());

                    if (categoryObject.has("num")) {
                        liveChannelModel.setNum(categoryObject.getLong("num"));
                    }
                    if (categoryObject.has("name")) {
                        liveChannelModel.setName(categoryObject.getString("name"));
                    }
                    if (categoryObject.has("stream_type")) {
                        String streamType = categoryObject.getString("stream_type");
                        // Streams typed created_live are stored as live; every other type is kept
                        // as sent.
                        if (streamType.equals("created_live")) {
                            liveChannelModel.setStream_type("live");
                        } else {
                            liveChannelModel.setStream_type(categoryObject.getString("stream_type"));
                        }
                    }
                    if (categoryObject.has("stream_id")) {
                        liveChannelModel.setStream_id(categoryObject.getString("stream_id"));
                    }
                    if (categoryObject.has("stream_icon")) {
                        liveChannelModel.setStream_icon(categoryObject.getString("stream_icon"));
                    }
                    if (categoryObject.has("epg_channel_id")) {
                        liveChannelModel.setEpg_channel_id(categoryObject.getString("epg_channel_id"));
                    }
                    if (categoryObject.has("added")) {
                        liveChannelModel.setAdded(categoryObject.getString("added"));
                    }
                    // String ids are used as they are; other values such as the number 7 become
                    // "7" through String.valueOf, and both are then looked up in categoryMap the
                    // same way.
                    if (categoryObject.has("category_id")) {
                        Object obj = categoryObject.get("category_id");
                        String val = String.valueOf(obj);

                        if (obj instanceof String) {
                            liveChannelModel.setCategory_id(categoryObject.getString("category_id"));

                            // Without a category map the channel gets no category name at all; an
                            // id missing from the map, or a mapped value without an underscore,
                            // makes it uncategorised.
                            if (categoryMap != null) {
                                String categoryName = categoryMap.get(liveChannelModel.getCategory_id());
                                // Splits at the last underscore, so "Sports_HD_12" gives the name
                                // "Sports_HD" and the default index 12.
                                if (categoryName != null && categoryName.contains("_")) {
                                    String extractedCategoryName = categoryName.substring(0,
                                            categoryName.lastIndexOf("_"));
                                    Logger.log("category123_category_name", extractedCategoryName);

                                    String extractedIndexString = categoryName.substring(categoryName.lastIndexOf("_") + 1);
                                    int extractedIndex = Integer.parseInt(extractedIndexString);
                                    Logger.log("category123_default_category_index", String.valueOf(extractedIndex));
                                    liveChannelModel.setCategory_name(extractedCategoryName);
                                    liveChannelModel.setDefault_category_index(extractedIndex);
                                } else {
                                    // Set category name as uncategorised
                                    FetchDataActivityNew.setUncategorised(liveChannelModel);
                                }
                            }
                        } else {
                            if (categoryObject.isNull("category_id") && val.equals("category_id")) {
                                // Set category name as uncategorised
                                FetchDataActivityNew.setUncategorised(liveChannelModel);
                            } else {
                                liveChannelModel.setCategory_id(val);

                                if (categoryMap != null) {
                                    String categoryName = categoryMap.get(liveChannelModel.getCategory_id());
                                    if (categoryName != null && categoryName.contains("_")) {
                                        String extractedCategoryName = categoryName.substring(0,
                                                categoryName.lastIndexOf("_"));
                                        Logger.log("category123_category_name", extractedCategoryName);

                                        String extractedIndexString = categoryName.substring(categoryName.lastIndexOf("_") + 1);
                                        int extractedIndex = Integer.parseInt(extractedIndexString);
                                        Logger.log("category123_default_category_index", String.valueOf(extractedIndex));
                                        liveChannelModel.setCategory_name(extractedCategoryName);
                                        liveChannelModel.setDefault_category_index(extractedIndex);
                                    } else {
                                        // Set category name as uncategorised
                                        FetchDataActivityNew.setUncategorised(liveChannelModel);
                                    }
                                }
                            }
                        }
                    }
                    if (categoryObject.has("custom_sid")) {
                        liveChannelModel.setCustom_sid(categoryObject.getString("custom_sid"));
                    }
                    if (categoryObject.has("tv_archive")) {
                        liveChannelModel.setTv_archive(categoryObject.getString("tv_archive"));
                    }
                    if (categoryObject.has("direct_source")) {
                        liveChannelModel.setDirect_source(categoryObject.getString("direct_source"));
                    }
                    if (categoryObject.has("tv_archive_duration")) {
                        liveChannelModel.setTv_archive_duration(categoryObject.getString("tv_archive_duration"));
                    }

                    //favourite
                    Logger.log("previouslyFavourite123_getName", String.valueOf(liveChannelModel.getName()));

                    // An empty favourites list leaves the model's default flag untouched;
                    // otherwise the flag is set by exact name match, and parental control below
                    // follows the same rule.
                    if (!previouslyFavourite.isEmpty()) {
                        if (previouslyFavourite.contains(liveChannelModel.getName())) {
                            liveChannelModel.setFavourite(true);
                        } else {
                            liveChannelModel.setFavourite(false);
                        }
                    }

                    if (!previouslyParentalControlled.isEmpty()) {
                        if (previouslyParentalControlled.contains(liveChannelModel.getName())) {
                            liveChannelModel.setParental_control(true);
                        } else {
                            liveChannelModel.setParental_control(false);
                        }
                    }

                    // Each write holds exactly 5000 channels. For example, 12345 channels produce
                    // two writes inside the loop and a final write of 2345 after it.
                    liveChannels.add(liveChannelModel);

                    if (liveChannels.size() == 5000) {
                        PlaylistRepository.initialize(activity).replaceLiveChannels(liveChannels);
                        liveChannels.clear();
                    }
                }

                // Writes the remainder that did not fill a batch.
                if (liveChannels != null && !liveChannels.isEmpty()) {
                    PlaylistRepository.initialize(activity).replaceLiveChannels(liveChannels);
                    liveChannels.clear();
                }
                // Stamps the connection's live-update time once all batches are written.
                AppDatabase.getInstance(activity).connectionInfoDao().updateLiveUpdatedTimeLike(System.currentTimeMillis(), connectionInfo.getUid());
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.log("CatchupActivity_eeee", String.valueOf(e));

            }
        }

        @Override
        public void onCancelled(Void aVoid) {
        }
    }
}
