/*
 * Shows an account's catch-up channels: a list of catch-up categories, the channels of the chosen
 * one, and a ChannelFragment for the picked channel. loadInitialData reads the active account and
 * the stored "Catch up" group on a worker thread, then shows that cached data or starts a server
 * refresh. The refresh has two stages: an ApiRequest for live categories, whose response fills
 * categoryNames, then StreamFetchTask, which downloads every live stream, rewrites the repository
 * and re-reads the group. Background tasks and UI callbacks share fields such as connectionInfo,
 * liveStreams, categories and channelList, so connectionInfo must be loaded before any fetch or
 * channel load reads it.
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity;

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

import com.bumptech.glide.Glide;
import com.brivetor.liteapp.iptvlite.player.api.account.AccountDialog;
import com.brivetor.liteapp.iptvlite.player.api.callback.RequestCallback;
import com.brivetor.liteapp.iptvlite.player.api.request.ApiRequest;
import com.brivetor.liteapp.iptvlite.player.app.MyApplication;
import com.brivetor.liteapp.iptvlite.player.data.FavoritesRepository;
import com.brivetor.liteapp.iptvlite.player.database.AppDatabase;
import com.brivetor.liteapp.iptvlite.player.dialog.ConfirmDialogListener;
import com.brivetor.liteapp.iptvlite.player.dialog.DialogUtils;
import com.brivetor.liteapp.iptvlite.player.ui.adapter.CategoryAdapter;
import com.brivetor.liteapp.iptvlite.player.ui.adapter.ChannelAdapter;
import com.brivetor.liteapp.iptvlite.player.ui.base.BaseActivity;
import com.brivetor.liteapp.iptvlite.player.ui.fragment.ChannelFragment;
import com.brivetor.liteapp.iptvlite.player.ui.model.Account;
import com.brivetor.liteapp.iptvlite.player.ui.model.AppConfig;
import com.brivetor.liteapp.iptvlite.player.ui.model.ChannelWithEpg;
import com.brivetor.liteapp.iptvlite.player.ui.model.LiveStream;
import com.brivetor.liteapp.iptvlite.player.ui.model.MediaItem;
import com.brivetor.liteapp.iptvlite.player.util.ToastUtil;
import com.brivetor.liteapp.iptvlite.player.views.LiveVerticalGridView;
import com.purple.iptv.lite.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.TlsVersion;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatchupActivity extends BaseActivity {

    /**
     * Active account read by loadInitialData; supplies the account id, server URL and credentials
     * to every later query and request.
     */
    private Account connectionInfo;

    /**
     * Batch buffer for parseStreams: it is flushed to the repository and cleared each time it
     * reaches 5000 streams and once more after the loop, so it is empty between parses.
     */
    private List<LiveStream> allStreams = new ArrayList<>();
    /**
     * Rows of the group named by title, read from the repository; the first element sets the
     * current group and its archive flag decides whether the category list is shown.
     */
    private List<LiveStream> liveStreams;
    /**
     * Result of the latest per-group channel query; its items are copied into channelList.
     */
    private List<ChannelWithEpg> channelsWithEpg;

    /**
     * Copy of liveStreams handed to CategoryAdapter; stays null while the group is empty, and then
     * setupCategoryAdapter only dismisses the progress dialog.
     */
    private ArrayList<MediaItem> categories;
    private ArrayList<MediaItem> channelList;
    private AppCompatImageView background, backArrow;
    private AppCompatTextView emptyChannelText;
    private ProgressDialog progressDialog;
    private LiveVerticalGridView categoryGrid, channelGrid;
    /**
     * forceRefresh holds the argument of the last fetchCategories call; favouriteChecked records
     * the last favourite toggle; showFavourites is false, so CategoryAdapter receives true for its
     * flag.
     */
    private boolean forceRefresh, loadingData, favouriteChecked, showFavourites = false;
    private FragmentManager fragmentManager;
    private Fragment currentFragment;
    private CategoryAdapter catchupAdapter;
    private BrowseFrameLayout fragmentContainer;
    /**
     * title is used both as the group name for repository queries and as the heading given to
     * CategoryAdapter; selectedType holds "cat" or "channel" and is read by onKeyDown.
     */
    private String title, selectedType = null;
    private View selectedView = null;
    /**
     * Both positions stay -1 until a selection listener fires, and those listeners are attached
     * only in TV layout.
     */
    private int selectedCategoryPosition = -1;
    private int selectedChannelPosition = -1;
    private ConstraintLayout catchupLayout;
    private CatchupActivity context;
    /**
     * Maps category_id to "category_name_index", built in onResponse and split again by
     * StreamFetchTask.parseStreams.
     */
    private HashMap<String, String> categoryNames;
    /**
     * Group name of the current category; put into the channel fragment bundle and passed to
     * CategoryAdapter.
     */
    private String selectedGroupName = null;

    /**
     * Binds the views, loads an optional background, sets up both grids for TV or phone layout,
     * and only then starts loadInitialData, so the grids are configured before any adapter is
     * attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catchup);
        context = CatchupActivity.this;
        title = "Catch up";

        background = findViewById(R.id.background);
        fragmentContainer = findViewById(R.id.fragment_container);
        backArrow = findViewById(R.id.image_backArrow);
        categoryGrid = findViewById(R.id.rvcategory);
        channelGrid = findViewById(R.id.rvchannel);
        catchupLayout = findViewById(R.id.catchup_layout);
        emptyChannelText = findViewById(R.id.live_classic_no_channel);

        // Load Background Image Dynamically
        if (MyApplication.getConfig() != null) {
            AppConfig config = MyApplication.getConfig();
            // Only a non-empty URL is loaded; otherwise the layout's own background stays.
            if (config != null && config.getBackgroundUrl() != null && !config.getBackgroundUrl().isEmpty()) {
                Glide.with(context)
                        .load(config.getBackgroundUrl())
                        .W(R.drawable.dashboard_bg)
                        .h(R.drawable.dashboard_bg)
                        .into(background);
            }
        }

        // Handle back button
        backArrow.setOnClickListener(v -> onBackPressed());

        // TV layout keeps the grid view's own layout with one column each; other layouts attach a
        // vertical LinearLayoutManager to each grid.
        if (MyApplication.Companion.getInstance().getAppSettings().isTvLayout()) {
            // TV layout configuration
            channelGrid.setVisibility(View.VISIBLE);
            categoryGrid.setVisibility(View.VISIBLE);
            categoryGrid.setNumColumns(1);
            channelGrid.setNumColumns(1);
            channelGrid.setLoop(false);
        } else {
            // Phone/Tablet layout configuration
            categoryGrid.setVisibility(View.VISIBLE);
            channelGrid.setVisibility(View.VISIBLE);
            categoryGrid.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            channelGrid.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }

        loadInitialData();
    }

    /**
     * Moving up from the first category, or from the first channel, sends focus to the back arrow;
     * otherwise an open ChannelFragment gets the key first, and if its handleKeyDown returns true
     * focus also goes to the back arrow.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.KEYCODE_DPAD_UP:
                if ((getCurrentFocus() != null && getCurrentFocus().getId() == R.id.ll_catitem && selectedType.equals("cat") && selectedCategoryPosition == 0)
                        || (getCurrentFocus() != null && getCurrentFocus().getId() == R.id.catchup_channel_layout && selectedType.equals("channel") && selectedChannelPosition == 0)) {
                    return backArrow.requestFocus();
                } else if (currentFragment != null) {
                    return ((ChannelFragment) currentFragment).handleKeyDown(keyCode, event) ? backArrow.requestFocus() : super.onKeyDown(keyCode, event);
                }
                break;
            // After onBackPressed the switch breaks, so the event still reaches super.onKeyDown.
            case KeyEvent.KEYCODE_BACK:
                onBackPressed();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Loads the account and the cached catch-up group off the UI thread, then decides in
     * onPostExecute whether the cache is enough or a server fetch is needed.
     */
    private void loadInitialData() {
        @SuppressLint("StaticFieldLeak")
        AsyncTask loadDataTask = new AsyncTask<Void, Void, Void>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                // onPreExecute runs on the UI thread, so the dialog is visible before the database
                // work starts.
                showProgress(getResources().getString(R.string.please_wait));
            }

            @Override
            public Void doInBackground(Void... voids) {
                loadingData = true;
                // The database reads run in doInBackground because they must stay off the UI
                // thread.
                connectionInfo = AppDatabase.getInstance(context).getSourceDao().getActiveAccount();
                liveStreams = FavoritesRepository.getInstance(context).getChannelsByGroup(connectionInfo.getAccountId(), title);
                if (liveStreams != null && liveStreams.size() > 0) {
                    // The first row's group becomes the selected group, which CategoryAdapter
                    // later receives.
                    setCurrentGroup(liveStreams.get(0));
                }
                if (liveStreams != null && liveStreams.size() > 0) {
                    categories = new ArrayList<>();
                    categories.addAll(liveStreams);
                }
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                String lastDate = MyApplication.Companion.getInstance().getAppSettings().getLastLoadDate();
                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                // Today's date is formatted with the same pattern and US locale as the stored
                // value, so the strings match only when the last load was on the same calendar
                // day.
                if (!lastDate.isEmpty() && lastDate.equals(df.format(new Date()))) {
                    // Same-day cache with an empty group: show the empty text and skip the server.
                    if (liveStreams == null || liveStreams.isEmpty()) {
                        showEmptyChannelText();
                        return;
                    }
                    // A non-zero archive flag on the first cached stream counts as usable catch-up
                    // data; the dialog stays up, and setupCategoryAdapter or the channel load that
                    // it starts dismisses it.
                    if (liveStreams.get(0).getArchiveFlag() != 0) {
                        setupCategoryAdapter();
                        return;
                    }
                    // A same-day cache with archive flag zero is refetched unless forceRefresh is
                    // set, in which case the method returns here with no fetch and no dismissal.
                    if (forceRefresh) return;
                }
                // showProgress replaces the progressDialog field, so the current dialog is
                // dismissed first; the ApiRequest onStart then opens a new one.
                dismissProgress();
                fetchCategories(false);
            }
        };

        // Execute the task on a thread pool
        loadDataTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Records the group, clears the old channel data, queries that group's channels with EPG on a
     * worker thread, then fills the channel grid or shows the empty text.
     */
    @SuppressLint("StaticFieldLeak")
    private void loadChannelsForGroup(LiveStream category, boolean evenSelect) {
        setCurrentGroup(category);

        // Creating AsyncTask
        AsyncTask loadChannelsTask = new AsyncTask<Void, Void, Void>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                // Dismissing first leaves at most one dialog tracked, for example the one still
                // open from loadInitialData.
                dismissProgress();
                showProgress(getResources().getString(R.string.please_wait));
                // The old lists are cleared before the query, so if connectionInfo is null
                // channelList stays empty and onPostExecute shows the empty text.
                clearChannelLists();
            }

            @Override
            public Void doInBackground(Void... voids) {
                Log.e("CatchupActivity", "doInBackground: getChannelDataFromDatabase called");
                if (connectionInfo != null) {
                    channelsWithEpg = FavoritesRepository.getInstance(context)
                            .getChannelsWithEpg(connectionInfo.getAccountId(), category.getGroupName());

                    channelList = new ArrayList<>();
                    // channelList holds MediaItem, so ChannelWithEpg items can be added; the click
                    // handler in populateChannelList casts them back.
                    channelList.addAll(channelsWithEpg);  // Directly adding the channels
                }
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                if (channelList != null && channelList.size() > 0) {
                    Log.e("CatchupActivity", "onPostExecute: called channelList :" + channelsWithEpg);
                    populateChannelList(evenSelect);
                } else {
                    showEmptyChannelText();
                }
            }
        };

        // Execute the task using the thread pool executor
        loadChannelsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Clears the existing list objects in place instead of replacing them; null lists are skipped.
     */
    private void clearChannelLists() {
        if (channelList != null) {
            channelList.clear();
        }
        if (channelsWithEpg != null) {
            channelsWithEpg.clear();
        }
    }

    /**
     * Hides the channel grid until the new channels arrive, where showChannelGrid makes it visible
     * again. It then reuses onChannelClicked, which sets selectedType to "channel", so after a
     * category click the field holds "channel".
     */
    private void onCategoryClicked(int position, MediaItem item, View itemView) {
        channelGrid.setVisibility(View.GONE);
        if (selectedType != null) {
            selectedType = null;
        }
        selectedType = "cat";
        this.selectedView = itemView;
        onChannelClicked(position, item, itemView);
    }

    /**
     * Records the clicked view; only LiveStream items start a channel load, and other MediaItem
     * types just update the selection fields.
     */
    private void onChannelClicked(int position, MediaItem item, View itemView) {
        if (selectedType != null) {
            selectedType = null;
        }
        selectedType = "channel";
        if (this.selectedView != null) {
            this.selectedView = null;
        }
        this.selectedView = itemView;

        Log.e("CatchupActivity", "OnClicked: multipleTypeAdapterrvchannel");
        if (item instanceof LiveStream) {
            loadChannelsForGroup((LiveStream) item, true);
        }
    }

    /**
     * Stores the item's group name as the current group; the local default is overwritten at once.
     */
    private void setCurrentGroup(LiveStream item) {
        String nameCurr = "";
        nameCurr = item.getGroupName();
        selectedGroupName = nameCurr;
        Log.e("CatchupActivity", "setcurrentgroupname: " + selectedGroupName);
    }

    /**
     * Builds a ChannelAdapter over channelList. A locked channel opens a confirmation dialog
     * first, and cancelling does nothing; both paths build the same bundle of account, group name
     * and the clicked ChannelWithEpg and open ChannelFragment.
     */
    private void populateChannelList(boolean evenSelect) {
        showChannelGrid();

        RecyclerView.Adapter<RecyclerView.ViewHolder> channelAdapter =
                new ChannelAdapter(context, channelList, new ChannelAdapter.OnChannelClickListener() {
                    @Override
                    public void onItemClicked(ChannelAdapter.ViewHolder channel, LiveStream item, int position) {
                        if (item.isLocked()) {
                            DialogUtils.showConfirmDialog(context, new ConfirmDialogListener() {
                                @Override
                                public void onConfirm(Dialog dialog) {
                                    Bundle channelFragmentBundle = new Bundle();
                                    channelFragmentBundle.putParcelable("connectionInfoModel", connectionInfo);
                                    channelFragmentBundle.putString("currentlySelectedGroupName", selectedGroupName);
                                    // The cast at position relies on channelList having been
                                    // filled with ChannelWithEpg items by loadChannelsForGroup.
                                    channelFragmentBundle.putParcelable("liveChannelWithEpgModel", (ChannelWithEpg) channelList.get(position));
                                    openChannelFragment(channelFragmentBundle);
                                }

                                @Override
                                public void onCancel(Dialog dialog) {

                                }
                            });
                        } else {
                            Bundle channelFragmentBundle = new Bundle();
                            channelFragmentBundle.putParcelable("connectionInfoModel", connectionInfo);
                            channelFragmentBundle.putString("currentlySelectedGroupName", selectedGroupName);
                            channelFragmentBundle.putParcelable("liveChannelWithEpgModel", (ChannelWithEpg) channelList.get(position));
                            openChannelFragment(channelFragmentBundle);
                        }
                    }
                });


        // In TV layout the selection listener keeps selectedChannelPosition current, which
        // onKeyDown compares with 0 for the move up to the back arrow.
        if (MyApplication.Companion.getInstance().getAppSettings().isTvLayout()) {
            channelGrid.setAdapter(channelAdapter);
            (channelGrid).setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void a(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                    super.a(parent, child, position, subposition);
                    selectedChannelPosition = position;
                    if (selectedType != null) {
                        selectedType = null;
                    }
                    selectedType = "cat";
                }
            });

        } else {
            channelGrid.setAdapter(channelAdapter);
        }

        // Refreshes the grid and closes the dialog that loadChannelsForGroup opened, the last step
        // of a channel load.
        channelAdapter.notifyDataSetChanged();
        dismissProgress();
    }

    /**
     * Calls clearFragments, swaps the list layout for the fragment container, and creates a
     * ChannelFragment whose arguments are the given bundle. The transaction gets the container id,
     * the fragment and its class name as a tag. currentFragment set here is what onKeyDown
     * forwards keys to and what onBackPressed tests.
     */
    private void openChannelFragment(Bundle channelFragmentBundle) {
        clearFragments();
        catchupLayout.setVisibility(View.GONE);
        fragmentContainer.setVisibility(View.VISIBLE);
        fragmentManager = getSupportFragmentManager();
        currentFragment = ChannelFragment.newInstance("", "");
        currentFragment.setArguments(channelFragmentBundle);
        FragmentTransaction fragmentTransaction = fragmentManager.k();
        fragmentTransaction.p(
                R.id.fragment_container,
                currentFragment,
                currentFragment.getClass().getName());
        fragmentTransaction.l();
        fragmentTransaction.g();
    }

    /**
     * End state for empty results; it also dismisses the progress dialog because every loading
     * path can end here.
     */
    private void showEmptyChannelText() {
        emptyChannelText.setVisibility(View.VISIBLE);
        channelGrid.setVisibility(View.GONE);
        dismissProgress();
    }

    public void clearFragments() {
        for (int i = 0; i < getSupportFragmentManager().k0(); i++) {
            getSupportFragmentManager().R0();
        }
    }

    /**
     * Runs only with a non-empty categories list and otherwise just dismisses progress. It builds
     * the CategoryAdapter with title, a listener, true for the favourites flag and the current
     * group name; locked categories need confirmation before onCategoryClicked runs.
     */
    private void setupCategoryAdapter() {
        if (categories != null && !categories.isEmpty()) {
            Log.e("CatchupActivity", "setcatadaptor: called if ");
            catchupAdapter = new CategoryAdapter(context,
                    categories,
                    title,
                    new CategoryAdapter.OnCategoryListener() {
                        @Override
                        public void onItemBound(int position, MediaItem item, RecyclerView.ViewHolder view, AppCompatImageView iv) {
                        }

                        @Override
                        public void onFavouriteToggled(int position, MediaItem item, boolean isChecked) {
                            // The toggle is only recorded here; the shown code never reads
                            // favouriteChecked again.
                            favouriteChecked = isChecked;
                        }

                        @Override
                        public void onItemClicked(int position, MediaItem item, View itemView) {
                            if (item instanceof LiveStream) {
                                if (((LiveStream) item).isLocked()) {
                                    DialogUtils.showConfirmDialog(context, new ConfirmDialogListener() {
                                        @Override
                                        public void onConfirm(Dialog dialog) {
                                            onCategoryClicked(position, item, itemView);
                                        }

                                        @Override
                                        public void onCancel(Dialog dialog) {

                                        }
                                    });
                                } else {
                                    onCategoryClicked(position, item, itemView);
                                }

                            }
                        }
                    }, !showFavourites, selectedGroupName);

            // In TV layout the selection listener stores selectedCategoryPosition and sets
            // selectedType to "cat", the pair that onKeyDown checks, with position 0, before
            // moving focus to the back arrow.
            if (MyApplication.Companion.getInstance().getAppSettings().isTvLayout()) {
                (categoryGrid).setPreserveFocusAfterLayout(true);
                (categoryGrid).setLoop(false);
                categoryGrid.setAdapter(catchupAdapter);

                (categoryGrid).setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                    @Override
                    public void a(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                        super.a(parent, child, position, subposition);
                        selectedCategoryPosition = position;
                        if (selectedType != null) {
                            selectedType = null;
                        }
                        selectedType = "cat";
                    }
                });
            } else {
                categoryGrid.setAdapter(catchupAdapter);
                categoryGrid.i1(0);
            }

            catchupAdapter.notifyDataSetChanged();
            // Inflating channels
            if (categories.get(0) instanceof LiveStream) {
                loadChannelsForGroup((LiveStream) categories.get(0), true);
            }
        } else {
            dismissProgress();
        }
    }

    /**
     * Creates a new non-cancelable spinner on every call and overwrites the field, so only the
     * latest dialog can later be dismissed through dismissProgress.
     */
    public void showProgress(String loadingText) {
        progressDialog = new ProgressDialog(context, R.style.MyPorgressDialogStyle);
        progressDialog.setMessage(loadingText);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Null-safe: calling it before any showProgress does nothing.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void showChannelGrid() {
        emptyChannelText.setVisibility(View.GONE);
        channelGrid.setVisibility(View.VISIBLE);
    }


    /**
     * Starts the first refresh stage: a request to the server's player_api.php handled by
     * requestCallback, whose buildRequest supplies the form body.
     */
    private void fetchCategories(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
        String url;

        url = connectionInfo.getServerUrl() + "/player_api.php";
        new ApiRequest(context,
                11111,
                url,
                null,
                requestCallback).execute();
    }


    /**
     * Callbacks for the category request; onResponse fills categoryNames and onSuccess passes that
     * map to StreamFetchTask, which leaves category names unset when the map is null.
     */
    private RequestCallback requestCallback = new RequestCallback() {
        @Override
        public void onStart() {
            showProgress(getString(R.string.str_please_wait_fetching_catchup));
        }

        @Override
        public void onSuccess() {
            String url;
            url = connectionInfo.getServerUrl() + "/player_api.php";
            // The stream fetch posts to the same endpoint URL; only the action in its form body
            // differs.
            new StreamFetchTask(categoryNames).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            ToastUtil.logEvent("CatchupActivitylive_category_success", String.valueOf(url));
        }

        @Override
        public void onError(String errorMessage, int resultCode) {
            dismissProgress();
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
            // Any error in the category stage closes the activity after the toast.
            context.finish();
        }

        @Override
        public void onResponse(String response) {
            // A fresh map is made for each response; if parsing fails partway, the entries already
            // read stay, and streams in the missing categories are later marked uncategorised.
            categoryNames = new HashMap<>();
            try {
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String categoryId = jsonObject.getString("category_id");
                    // The array index is appended so that the order survives: a category "News" at
                    // index 3 is stored as "News_3". The later split at the last underscore keeps
                    // names that contain underscores, so "Kids_HD" at index 7 becomes "Kids_HD_7"
                    // and splits back into "Kids_HD" and 7.
                    String catName = jsonObject.getString("category_name") + "_" + i;
                    categoryNames.put(categoryId, catName);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtil.logEvent("CatchupActivitylive_category_ee", String.valueOf(e));
            }
        }

        @Override
        public void onStream(InputStream inputStream) {

        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        // Multipart form with the account's username, password and the get_live_categories action.
        @Override
        public RequestBody buildRequest() {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.h);
            builder.addFormDataPart("username", connectionInfo.getUsername());
            builder.addFormDataPart("password", connectionInfo.getPassword());
            builder.addFormDataPart("action", "get_live_categories");
            return builder.build();
        }
    };

    /**
     * Second refresh stage. On a worker thread it posts get_live_streams, reads the whole body,
     * rewrites the account's streams in the repository and re-reads the catch-up group. resultCode
     * 1 means success; 0 pairs with errorMessage, and onPostExecute shows that message and
     * finishes the activity.
     */
    @SuppressLint("StaticFieldLeak")
    private class StreamFetchTask extends AsyncTask<String, String, Void> {
        long bytesRead;
        private HashMap<String, String> categoryMap;

        private int resultCode = 0;
        private String errorMessage = "";

        public StreamFetchTask(HashMap<String, String> categoryMap) {
            this.categoryMap = categoryMap;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        public Void doInBackground(String... strings) {
            if (!isCancelled()) {
                // The URL must be non-null and contain "http"; anything else fails with the
                // invalid-URL message and no request is made.
                if (strings[0] != null && strings[0].contains("http")) {
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    builder.setType(MultipartBody.h);
                    builder.addFormDataPart("username", connectionInfo.getUsername());
                    builder.addFormDataPart("password", connectionInfo.getPassword());
                    builder.addFormDataPart("action", "get_live_streams");
                    MultipartBody postBody = builder.build();
                    Request.Builder req = new Request.Builder();
                    req.k(strings[0]);
                    req.i(postBody);
                    Request request = req.b();


                    List<ConnectionSpec> specs = new ArrayList<>();
                    specs.add(new ConnectionSpec.Builder(ConnectionSpec.g)
                            .supportsTlsExtensions(true)
                            .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                            .cipherSuites(CipherSuite.n_3, CipherSuite.p_3, CipherSuite.i, CipherSuite.j, CipherSuite.k)
                            .a());
                    specs.addAll(Arrays.asList(ConnectionSpec.g, ConnectionSpec.h));

                    OkHttpClient.Builder client = new OkHttpClient.Builder();
                    client.hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String s, SSLSession sslSession) {
                            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                        }
                    });
                    client.e(specs);
                    client.d(5, TimeUnit.SECONDS);
                    client.M(3, TimeUnit.MINUTES);
                    client.P(3, TimeUnit.MINUTES);
                    OkHttpClient okHttpClient = client.b();


                    try {
                        Response response = okHttpClient.newCall(request).t();
                        if (response.x() != null) {
                            int resCode = response.x().i();
                            ToastUtil.logEvent("CatchupActivityfetch1231_status", String.valueOf(resCode));
                            // Both 200 and 401 are handled as readable responses; any other status
                            // gives the no-internet message.
                            if (resCode == 200 || resCode == 401) {
                                if (response.b() != null) {
                                    InputStream inputStream = response.b().b();

                                    // get length of file so that we can derive percentage of completion
                                    long fileLength = response.b().g();
                                    long total = 0;                    // to keep track of how much has been downloaded
                                    int progress = 0;
                                    ToastUtil.logEvent("CatchupActivityfetch1231_lengthoffile", String.valueOf(fileLength));
                                    StringBuilder stringBuilder = new StringBuilder();
                                    ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                                    byte[] data = new byte[1024];
                                    char c;
                                    while ((bytesRead = inputStream.read(data)) != -1) {
                                        total += bytesRead;
                                        // The percentage uses the length value read above: with a
                                        // length of 20480, progress after 5120 bytes is 25. A
                                        // length of -1 sends an empty progress string instead.
                                        progress = (int) (total * 100 / fileLength);

                                        // go through the bytes read stored in data and convert into string using stringBuilder and append
                                        byteBuffer.write(data, 0, (int) bytesRead);

                                        // send the progress and continue the reading
                                        if (fileLength != -1) {
                                            publishProgress("" + progress);
                                        } else {
                                            publishProgress("");
                                        }
                                    }
                                    // The whole body is buffered and decoded as UTF-8 in one step,
                                    // so multi-byte characters split across 1024-byte reads still
                                    // decode correctly.
                                    stringBuilder.append(byteBuffer.toString("UTF-8"));
                                    ToastUtil.logEvent("CatchupActivityfetch1231_stringBuilder", String.valueOf(stringBuilder.toString()));
                                    // call the parse routine to parse the data and save streams in db
                                    parseStreams(stringBuilder.toString());
                                    // The group is re-read after parsing, still on the worker
                                    // thread, so onPostExecute sees the rows just written.
                                    liveStreams = FavoritesRepository.getInstance(context).getChannelsByGroup(connectionInfo.getAccountId(), title);
                                    if (liveStreams != null && liveStreams.size() > 0) {
                                        setCurrentGroup(liveStreams.get(0));
                                        categories = new ArrayList<>();
                                        categories.addAll(liveStreams);
                                    }

                                    // close the stream
                                    inputStream.close();

                                    // Success is set even when parseStreams hit a JSONException,
                                    // because it only logs such errors.
                                    resultCode = 1;
                                } else {
                                    resultCode = 0;
                                    errorMessage = context.getString(R.string.str_error_internal_server_error);
                                }
                            } else {
                                resultCode = 0;
                                errorMessage = context.getString(R.string.str_error_no_internet_connection);
                            }
                        } else {
                            resultCode = 0;
                            errorMessage = context.getString(R.string.str_error_internal_server_error);
                        }
                    } catch (Exception ex) {
                        resultCode = 0;
                        ex.printStackTrace();
                        errorMessage = context.getString(R.string.str_error_internal_server_error);
                    }
                } else {
                    resultCode = 0;
                    errorMessage = context.getString(R.string.str_error_invalid_url);
                }

            }
            return null;
        }

        /**
         * Deletes all of the account's stored channels, then maps each JSON object to a
         * LiveStream, applies category names and favourite flags, inserts in batches of 5000 and
         * records the last update time. A JSONException skips the remaining steps, including that
         * time stamp.
         */
        public void parseStreams(String jsonNodeString) {
            JSONArray jsonArray;
            try {
                jsonArray = new JSONArray(jsonNodeString);

                // Favourite names are read before the delete below, so they can be reapplied to
                // the newly created rows.
                ArrayList<String> favouriteCategoryNames = FetchDataActivityNew.loadFavouriteCategoryNames(context, connectionInfo);
                ArrayList<String> previouslyFavourite = FetchDataActivityNew.loadLiveFavouriteNames("", context, connectionInfo);

                FavoritesRepository.getInstance(context).deleteChannels(connectionInfo.getAccountId());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jObj = jsonArray.getJSONObject(i);
                    LiveStream stream = new LiveStream();
                    stream.setUserId(connectionInfo.getAccountId());

                    if (jObj.has("num")) {
                        stream.setNum(jObj.getLong("num"));
                    }
                    if (jObj.has("name")) {
                        stream.setName(jObj.getString("name"));
                    }
                    if (jObj.has("stream_type")) {
                        String streamType = jObj.getString("stream_type");
                        // "created_live" is stored as "live"; any other stream_type is kept as it
                        // is.
                        stream.setStreamType(streamType.equals("created_live") ? "live" : jObj.getString("stream_type"));
                    }
                    if (jObj.has("stream_id")) {
                        stream.setStreamId(jObj.getString("stream_id"));
                    }
                    if (jObj.has("stream_icon")) {
                        stream.setStreamIcon(jObj.getString("stream_icon"));
                    }
                    if (jObj.has("epg_channel_id")) {
                        stream.setEpgChannelId(jObj.getString("epg_channel_id"));
                    }
                    if (jObj.has("added")) {
                        stream.setAdded(jObj.getString("added"));
                    }
                    // A string category_id, or any other non-null value as its string form, is
                    // looked up in categoryMap. A null map leaves the category name unset; an id
                    // missing from the map is marked uncategorised.
                    if (jObj.has("category_id")) {
                        Object obj = jObj.get("category_id");
                        String cat = String.valueOf(obj);
                        if (obj instanceof String) {
                            stream.setCategoryId(jObj.getString("category_id"));
                            if (categoryMap != null) {
                                String catValue = categoryMap.get(stream.getCategoryId());
                                if (catValue != null && catValue.contains("_")) {
                                    String categoryName = catValue.substring(0, catValue.lastIndexOf("_"));
                                    ToastUtil.logEvent("category123_category_name", categoryName);
                                    // The part after the last underscore is the category index:
                                    // "Sports_12" gives the name "Sports" and the index 12.
                                    int categoryIndex = Integer.parseInt(catValue
                                            .substring(catValue.lastIndexOf("_") + 1));
                                    ToastUtil.logEvent("category123_default_category_index", String.valueOf(categoryIndex));
                                    stream.setCategoryName(categoryName);
                                    stream.setCategoryIndex(categoryIndex);
                                } else {
                                    FetchDataActivityNew.markUncategorised(stream);
                                }
                            }
                        } else if (jObj.isNull("category_id") && cat.equals("category_id")) {
                            FetchDataActivityNew.markUncategorised(stream);
                        } else {
                            stream.setCategoryId(cat);
                            if (categoryMap != null) {
                                String catValue = categoryMap.get(stream.getCategoryId());
                                if (catValue != null && catValue.contains("_")) {
                                    String categoryName = catValue.substring(0, catValue.lastIndexOf("_"));
                                    ToastUtil.logEvent("category123_category_name", categoryName);
                                    int categoryIndex = Integer.parseInt(catValue
                                            .substring(catValue.lastIndexOf("_") + 1));
                                    ToastUtil.logEvent("category123_default_category_index", String.valueOf(categoryIndex));
                                    stream.setCategoryName(categoryName);
                                    stream.setCategoryIndex(categoryIndex);
                                } else {
                                    FetchDataActivityNew.markUncategorised(stream);
                                }
                            }
                        }

                    }
                    if (jObj.has("custom_sid")) {
                        stream.setCustomSid(jObj.getString("custom_sid"));
                    }
                    if (jObj.has("tv_archive")) {
                        stream.setTvArchive(jObj.getString("tv_archive"));
                    }
                    if (jObj.has("direct_source")) {
                        stream.setDirectSource(jObj.getString("direct_source"));
                    }
                    if (jObj.has("tv_archive_duration")) {
                        stream.setTvArchiveDuration(jObj.getString("tv_archive_duration"));
                    }
                    ToastUtil.logEvent("previouslyFavourite123_getName", String.valueOf(stream.getName()));
                    // When the list is empty the flag keeps its default; otherwise it is true only
                    // when the stream's name is among the favourite category names.
                    if (!favouriteCategoryNames.isEmpty()) {
                        stream.setCategoryFavourite(favouriteCategoryNames.contains(stream.getName()));
                    }

                    // Previous favourites are matched by stream name, so a renamed stream loses
                    // its favourite mark.
                    if (!previouslyFavourite.isEmpty()) {
                        if (previouslyFavourite.contains(stream.getName())) {
                            stream.setFavourite(true);
                        } else {
                            stream.setFavourite(false);
                        }
                    }

                    allStreams.add(stream);
                    // Inserting every 5000 streams keeps memory bounded on large lists; the
                    // remainder is inserted after the loop.
                    if (allStreams.size() == 5000) {
                        FavoritesRepository.getInstance(context).insertStreams(allStreams);
                        allStreams.clear();
                    }
                }

                if (allStreams != null && !allStreams.isEmpty()) {
                    FavoritesRepository.getInstance(context).insertStreams(allStreams);
                    allStreams.clear();
                }
                // The last-update time is written only after all inserts have finished.
                AppDatabase.getInstance(context).getSourceDao().updateLastUpdate(System.currentTimeMillis(), connectionInfo.getAccountId());

            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtil.logEvent("CatchupActivity_eeee", String.valueOf(e));
            }

        }

        /**
         * On failure it shows the message and finishes the activity. On success it marks catch-up
         * as fetched, and it shows categories and the account dialog only when the first stream
         * has a non-zero archive flag, otherwise the empty text.
         */
        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dismissProgress();
            if (resultCode == 0) {
                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
                context.finish();
            } else {
                if (!MyApplication.Companion.getInstance().getAppSettings().isCatchupFetched()) {
                    MyApplication.Companion.getInstance().getAppSettings().setCatchupFetched(true);
                }

                if (liveStreams != null && liveStreams.size() > 0 && liveStreams.get(0).getArchiveFlag() != 0) {
                    setupCategoryAdapter();
                    showAccountDialogForUser();
                } else {
                    showEmptyChannelText();
                }
            }
        }

        @Override
        public void onCancelled(Void aVoid) {

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }
    }

    private void showAccountDialogForUser() {
        new AccountDialog(context).show(connectionInfo, context);
    }

    /**
     * While a ChannelFragment is open, back only restores the list layout and clears
     * currentFragment; the next back press goes to the default handling.
     */
    @Override
    public void onBackPressed() {
        if (currentFragment != null && currentFragment instanceof ChannelFragment) {
            fragmentContainer.setVisibility(View.GONE);
            catchupLayout.setVisibility(View.VISIBLE);
            currentFragment = null;
        } else {
            super.onBackPressed();
        }
    }
}
