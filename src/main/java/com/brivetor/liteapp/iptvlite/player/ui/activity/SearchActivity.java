/*
 * Searches the active account's live channels, movies and series for the typed text and shows each
 * kind in its own vertical grid, for a screen driven by a D-pad. The search box's listener keeps
 * `query` current, and the keyboard's search action starts a `SearchTask` after a short delay. The
 * task loads the active account and the results on a background thread. Back on the main thread it
 * splits them by type into three lists, fills or reuses one adapter per grid, and picks column
 * counts from which panels are visible. The grids' selection listeners record position and focus,
 * which `onKeyDown` reads, and sticky EventBus events update favorite flags while the activity is
 * started.
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivetor.liteapp.iptvlite.player.app.MyApplication;
import com.brivetor.liteapp.iptvlite.player.database.AppDatabase;
import com.brivetor.liteapp.iptvlite.player.views.SearchEditTextView;
import com.purple.iptv.lite.R;

import java.util.ArrayList;
import java.util.List;

import app.iptv.lite.player.core.data.FavoritesRepository;
import app.iptv.lite.player.core.dialog.ConfirmDialogListener;
import app.iptv.lite.player.core.dialog.DialogUtils;
import app.iptv.lite.player.core.event.EpisodeEvent;
import app.iptv.lite.player.core.ui.adapter.LiveChannelAdapter;
import app.iptv.lite.player.core.ui.adapter.MovieListAdapter;
import app.iptv.lite.player.core.ui.adapter.SeriesListAdapter;
import app.iptv.lite.player.core.ui.base.BaseActivity;
import app.iptv.lite.player.core.ui.model.Account;
import app.iptv.lite.player.core.ui.model.AppConfig;
import app.iptv.lite.player.core.ui.model.ChannelItem;
import app.iptv.lite.player.core.ui.model.LiveChannel;
import app.iptv.lite.player.core.ui.model.MediaItem;
import app.iptv.lite.player.core.ui.model.Series;
import app.iptv.lite.player.core.ui.model.VodItem;
import app.iptv.lite.player.core.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseActivity implements LiveChannelAdapter.ChannelClickListener {
    /**
     * Used as the log tag for every `Log.e` call in this class.
     */
    public String tag = getClass().getSimpleName();
    public SearchEditTextView searchEditText;
    public AppCompatImageView cancelButton;
    /**
     * Account loaded by the latest search. It is handed to `LiveChannelAdapter` only when that
     * adapter is first created, so later searches do not pass a new account to it.
     */
    public Account dao;
    public AppCompatImageView background;
    public Context context;
    public VerticalGridView tvListView, movieListView, seriesListView;
    public ConstraintLayout liveLayout, moviesLayout, seriesLayout;
    public AppCompatTextView liveNotFoundText, movieNotFoundText, seriesNotFoundText;

    /**
     * Mixed results of the last search; `onPostExecute` splits them into the three typed lists
     * below.
     */
    public List<MediaItem> searchResults;
    /**
     * Per-type result lists, rebuilt as new `ArrayList`s on every search that returns at least one
     * item.
     */
    public List<LiveChannel> liveResults;
    public List<VodItem> movieResults;
    public List<Series> seriesResults;
    public LiveChannelAdapter liveAdapter;
    public MovieListAdapter movieAdapter;
    public SeriesListAdapter seriesAdapter;
    public AppDatabase database;
    public ProgressDialog progressDialog;
    public AppCompatImageView backArrow;
    /**
     * Kept current by the search listener on each text change. It starts empty, so the search
     * action does nothing until something is typed.
     */
    public String query = "";


    /**
     * A value of -1 means no item has been reported selected yet. The cancel button resets these
     * to -1, and `onKeyDown` only ever compares them with 0.
     */
    public int selectedLivePosition = -1, selectedMoviePosition = -1, selectedSeriesPosition = -1;
    /**
     * Each grid's selection listener sets its own flag and clears the other two, so at most one is
     * true after any selection; cancel clears all three.
     */
    public boolean isLiveFocused = false, isMovieFocused = false, isSeriesFocused = false;


    /**
     * Returns the context stored in `onCreate`; before `onCreate` has run, this is still null.
     */
    public static Context getContext(SearchActivity activity) {
        return activity.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        context = SearchActivity.this;

        background = findViewById(R.id.background);

        searchEditText = findViewById(R.id.et_search);
        cancelButton = findViewById(R.id.btn_search_cancel);
        tvListView = findViewById(R.id.vg_search_tv_list);
        movieListView = findViewById(R.id.vg_search_movie_list);
        seriesListView = findViewById(R.id.vg_search_series_list);
        liveLayout = findViewById(R.id.searchLiveLayout);
        moviesLayout = findViewById(R.id.searchmoviesLayout);
        seriesLayout = findViewById(R.id.searchseriesLayout);
        liveNotFoundText = findViewById(R.id.txt_livechannle_nofound);
        movieNotFoundText = findViewById(R.id.txt_movie_nofound);
        seriesNotFoundText = findViewById(R.id.txt_series_nofound);
        backArrow = findViewById(R.id.image_backArrow);

        // A remote background from the app config is loaded only when its URL is non-empty. Glide
        // shows `dashboard_bg` while loading and if loading fails; otherwise the layout's own
        // background stays.
        if (MyApplication.getConfig() != null) {
            AppConfig config = MyApplication.getConfig();
            if (config != null) {
                String bgUrl = config.getBackgroundUrl();
                if (bgUrl != null && !bgUrl.isEmpty()) {
                    Glide.with(context).load(config.getBackgroundUrl())
                            .placeholder(R.drawable.dashboard_bg)
                            .error(R.drawable.dashboard_bg)
                            .into(background);
                }
            }
        }


        // Kept for `SearchTask`, which reads the active account through it on a background thread.
        database = AppDatabase.getInstance(SearchActivity.this);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the IME search action is handled and consumed by returning true; any other
                // action returns false, so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Moves the cursor to the end of the typed text.
                    searchEditText.setSelection(searchEditText.getText().length());

                    ToastUtil.hideKeyboard(getContext(SearchActivity.this), v.getRootView());

                    // The task starts 200 ms after the keyboard is hidden. `query` is read when
                    // the runnable fires, so it uses the text at that moment. The thread-pool
                    // executor lets a second press start a task while another is still running.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!query.isEmpty()) {
                                new SearchTask(query).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        }
                    }, 200);


                    return true;
                }
                return false;
            }
        });

        searchEditText.setSearchListener(new SearchEditTextView.OnSearchListener() {
            @Override
            public void onSearch(CharSequence query) {
                SearchActivity.this.query = query.toString();
                // Queries of zero or one character hide all three panels without starting or
                // stopping a search. For example, "a" hides them, while "ab" leaves them as they
                // were.
                if (SearchActivity.this.query.length() <= 1) {
                    liveLayout.setVisibility(View.GONE);
                    moviesLayout.setVisibility(View.GONE);
                    seriesLayout.setVisibility(View.GONE);
                }
            }
        });
        // Clears the text and the results, hides the panels and resets the selection state, so the
        // up-key check in `onKeyDown` starts fresh. The adapters keep whatever items they last
        // received.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchEditText.setText("");
                searchResults = null;

                movieResults = null;
                seriesResults = null;


                moviesLayout.setVisibility(View.GONE);
                seriesLayout.setVisibility(View.GONE);
                liveLayout.setVisibility(View.GONE);

                tvListView.clearFocus();
                movieListView.clearFocus();
                seriesListView.clearFocus();

                selectedLivePosition = -1;
                selectedMoviePosition = -1;
                selectedSeriesPosition = -1;


                isLiveFocused = false;
                isMovieFocused = false;
                isSeriesFocused = false;

            }
        });

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchActivity.this.onBackPressed();
            }
        });

        searchEditText.requestFocus();
    }


    /**
     * Both branches write the channel id and name to the app settings before `LiveTvActivity`
     * starts. A locked channel does this only after the user confirms the dialog.
     */
    @Override
    public void onChannelClick(ChannelItem channelItem, int position) {

        // Final copy captured by the anonymous dialog listener below.
        final ChannelItem channel = channelItem;

        if (channelItem.isLocked()) {

            DialogUtils.showConfirmDialog(this, new ConfirmDialogListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    dialog.dismiss();
                    MyApplication.Companion.getApplication().getAppSettings().setSelectedChannelId(channel.getChannelId());
                    MyApplication.Companion.getApplication().getAppSettings().setSelectedChannelName(channel.getChannelName());
                    Intent intent = new Intent(SearchActivity.this, LiveTvActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onCancel(Dialog dialog) {
                    // Cancelling only closes the dialog; the settings are not changed and no
                    // activity starts.
                    dialog.dismiss();
                }
            });

        } else {
            MyApplication.Companion.getApplication().getAppSettings().setSelectedChannelId(channelItem.getChannelId());
            MyApplication.Companion.getApplication().getAppSettings().setSelectedChannelName(channelItem.getChannelName());
            Intent intent = new Intent(SearchActivity.this, LiveTvActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Raw `AsyncTask`. The account and results are held in task fields during `doInBackground` and
     * copied into the activity's fields only in `onPostExecute`, on the main thread.
     */
    public class SearchTask extends AsyncTask {

        public String query;
        private Account taskAccount;
        private List<MediaItem> taskResults;

        public SearchTask(String query) {
            this.query = query;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // A new dialog is created on each run and stored in the shared field; `onPostExecute`
            // dismisses whatever that field holds.
            progressDialog = new ProgressDialog(SearchActivity.this, R.style.MyPorgressDialogStyle);
            progressDialog.setMessage(getString(R.string.search_result_msg));
            progressDialog.show();
            // Empties the previous lists before the new search. `liveResults` is not cleared here.
            if (searchResults != null) {
                searchResults.clear();
            }
            if (movieResults != null) {
                movieResults.clear();
            }
            if (seriesResults != null) {
                seriesResults.clear();
            }
        }

        @Override
        public Object doInBackground(Object[] objects) {
            // The account lookup and the search both happen here, off the main thread. The account
            // is later copied to dao because the live adapter is built with it.
            taskAccount = database.getSourceDao().getActiveAccount();
            taskResults = new ArrayList<>();
            // Searches by the active account's id. The result may be null or empty, and
            // `onPostExecute` checks for both.
            taskResults = FavoritesRepository.getInstance(getContext(SearchActivity.this)).search(
                    taskAccount.getId(), query);
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Publishes the background results to the activity on the main thread.
            dao = taskAccount;
            searchResults = taskResults;
            if (searchResults != null && searchResults.size() > 0) {

                liveResults = new ArrayList<>();
                movieResults = new ArrayList<>();
                seriesResults = new ArrayList<>();

                // Each type check is separate, so an item matching more than one of the three
                // types is added to every matching list.
                for (int i = 0; i < searchResults.size(); i++) {
                    final MediaItem mediaItem = searchResults.get(i);

                    if (mediaItem instanceof LiveChannel) {
                        liveResults.add(((LiveChannel) mediaItem));
                    }
                    if (mediaItem instanceof VodItem) {
                        movieResults.add(((VodItem) mediaItem));
                    }
                    if (mediaItem instanceof Series) {
                        seriesResults.add(((Series) mediaItem));
                    }

                }
                // New layout managers are set only when the multi-column setting is off. They use
                // `GridLayoutManager` with a span count, orientation 1 (vertical) and no reverse
                // layout. With movies and series both found, all three grids get span 1. With only
                // movies, live gets 1 and movies 2; with only series, live gets 1 and series 2;
                // with neither, live gets 2.
                boolean isMultiColumnLayout = MyApplication.Companion.getApplication().getAppSettings().isMultiColumnLayout();
                if (!isMultiColumnLayout) {
                    if (searchResults != null && searchResults.size() > 0 && movieResults != null && movieResults.size() > 0 && seriesResults != null && seriesResults.size() > 0) {

                        tvListView.setLayoutManager(new GridLayoutManager(SearchActivity.this, 1, 1, false));
                        movieListView.setLayoutManager(new GridLayoutManager(SearchActivity.this, 1, 1, false));
                        seriesListView.setLayoutManager(new GridLayoutManager(SearchActivity.this, 1, 1, false));

                    } else if (searchResults != null && searchResults.size() > 0 && movieResults != null && movieResults.size() > 0) {
                        Log.e(tag, "onPostExecute 2: ");

                        liveLayout.setVisibility(View.VISIBLE);
                        tvListView.setLayoutManager(new GridLayoutManager(SearchActivity.this, 1, 1, false));
                        movieListView.setLayoutManager(new GridLayoutManager(SearchActivity.this, 2, 1, false));

                    } else if (searchResults != null && searchResults.size() > 0 && seriesResults != null && seriesResults.size() > 0) {
                        Log.e(tag, "onPostExecute....2: ");

                        liveLayout.setVisibility(View.VISIBLE);
                        tvListView.setLayoutManager(new GridLayoutManager(SearchActivity.this, 1, 1, false));
                        seriesListView.setLayoutManager(new GridLayoutManager(SearchActivity.this, 2, 1, false));

                    } else {
                        Log.e(tag, "onPostExecute 3: ");

                        tvListView.setLayoutManager(new GridLayoutManager(SearchActivity.this, 2, 1, false));

                    }
                }

                // Live panel: when channels were found, the grid is shown and the "not found" text
                // hidden; otherwise the opposite.
                if (liveResults != null && liveResults.size() > 0) {

                    liveNotFoundText.setVisibility(View.GONE);
                    tvListView.setVisibility(View.VISIBLE);

                    if (liveAdapter == null) {
                        // Created once per activity and reused by later searches through
                        // `setItems`. Passing this activity as the listener routes channel clicks
                        // to `onChannelClick`.
                        liveAdapter = new LiveChannelAdapter(SearchActivity.this, liveResults, dao, SearchActivity.this, "");
                        tvListView.setAdapter(liveAdapter);
                    } else {
                        liveAdapter.setItems(liveResults);
                    }
                    tvListView.i1(0);
                    Log.e(tag, "searchLiveList: " + searchResults.size());

                    // The listener is replaced on every search. It records the live position and
                    // marks the live grid as the focused one, for `onKeyDown`.
                    tvListView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                        @Override
                        public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                            super.onChildViewHolderSelected(parent, child, position, subposition);
                            selectedLivePosition = position;
                            isLiveFocused = true;
                            isMovieFocused = false;
                            isSeriesFocused = false;
                        }
                    });

                } else {
                    liveNotFoundText.setVisibility(View.VISIBLE);
                    tvListView.setVisibility(View.GONE);
                    Log.e(tag, "onPostExecute: " + searchResults.size());

                }
                // A movie result makes the movies panel visible and gives the live panel the
                // `right_background` drawable.
                if (movieResults != null && movieResults.size() > 0) {
                    Log.e(tag, "searchMoviesList: " + movieResults.size());
                    movieNotFoundText.setVisibility(View.GONE);
                    movieListView.setVisibility(View.VISIBLE);
                    moviesLayout.setVisibility(View.VISIBLE);
                    liveLayout.setBackground(getResources().getDrawable(R.drawable.right_background));

                    if (movieAdapter == null) {
                        // Created on the first search with movie results; later searches only
                        // replace its items.
                        movieAdapter = new MovieListAdapter(SearchActivity.this, movieResults, true);
                        movieListView.setAdapter(movieAdapter);
                    } else {
                        movieAdapter.setItems(movieResults);
                    }
                    movieListView.i1(0);

                    // Records the movie position and marks the movie grid as focused, for the
                    // up-key check.
                    movieListView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                        @Override
                        public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                            super.onChildViewHolderSelected(parent, child, position, subposition);
                            selectedMoviePosition = position;
                            isLiveFocused = false;
                            isMovieFocused = true;
                            isSeriesFocused = false;
                        }
                    });
                } else {
                    movieNotFoundText.setVisibility(View.VISIBLE);
                    movieListView.setVisibility(View.GONE);
                }
                // The series panel follows the same pattern as movies. The movies panel also gets
                // `right_background` here, but only when it is visible.
                if (seriesResults != null && seriesResults.size() > 0) {
                    Log.e(tag, "searchSeriesList : " + seriesResults.size());
                    seriesNotFoundText.setVisibility(View.GONE);
                    seriesListView.setVisibility(View.VISIBLE);
                    seriesLayout.setVisibility(View.VISIBLE);
                    liveLayout.setBackground(getResources().getDrawable(R.drawable.right_background));

                    if (moviesLayout.getVisibility() == View.VISIBLE) {
                        moviesLayout.setBackground(getResources().getDrawable(R.drawable.right_background));

                    }

                    if (seriesAdapter == null) {
                        seriesAdapter = new SeriesListAdapter(SearchActivity.this, seriesResults, true);
                        seriesListView.setAdapter(seriesAdapter);
                    } else {
                        seriesAdapter.setItems(seriesResults);
                    }
                    seriesListView.i1(0);

                    // Records the series position and marks the series grid as focused.
                    seriesListView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                        @Override
                        public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                            super.onChildViewHolderSelected(parent, child, position, subposition);
                            selectedSeriesPosition = position;
                            isLiveFocused = false;
                            isMovieFocused = false;
                            isSeriesFocused = true;
                        }
                    });
                } else {
                    seriesNotFoundText.setVisibility(View.VISIBLE);
                    seriesListView.setVisibility(View.GONE);
                }

                // Column counts depend on which panels are visible at this point, and this runs
                // whatever the multi-column setting. Movies and series together: live 1, movies 2,
                // series 2. Movies only: live 2, movies 3. Series only: live 2, series 3. Neither:
                // live 3.
                if (moviesLayout.getVisibility() == View.VISIBLE && seriesLayout.getVisibility() == View.VISIBLE) {
                    Log.e(tag, "onPostExecute 1: ");

                    liveLayout.setVisibility(View.VISIBLE);
                    tvListView.setNumColumns(1);
                    movieListView.setNumColumns(2);
                    seriesListView.setNumColumns(2);


                } else if (moviesLayout.getVisibility() == View.VISIBLE && seriesLayout.getVisibility() == View.GONE) {
                    Log.e(tag, "onPostExecute 2: ");

                    liveLayout.setVisibility(View.VISIBLE);
                    tvListView.setNumColumns(2);
                    movieListView.setNumColumns(3);


                } else if (moviesLayout.getVisibility() == View.GONE && seriesLayout.getVisibility() == View.VISIBLE) {
                    Log.e(tag, "onPostExecute....2: ");

                    liveLayout.setVisibility(View.VISIBLE);
                    tvListView.setNumColumns(2);
                    seriesListView.setNumColumns(3);
                } else {
                    Log.e(tag, "onPostExecute 3: ");

                    liveLayout.setVisibility(View.VISIBLE);
                    tvListView.setNumColumns(3);

                }

                // Moves focus to the live grid so D-pad navigation starts there.
                tvListView.requestFocus();

            } else {
                // A null or empty result hides all three panels and tells the movie and series
                // adapters to redraw.
                liveLayout.setVisibility(View.GONE);
                moviesLayout.setVisibility(View.GONE);
                seriesLayout.setVisibility(View.GONE);
                if (movieAdapter != null) movieAdapter.notifyDataSetChanged();
                if (seriesAdapter != null) seriesAdapter.notifyDataSetChanged();
            }
            // This and the dismiss run even when the search returned null or nothing. In that case
            // the result panels are hidden.
            tvListView.requestFocus();

            // Closes the dialog opened in `onPreExecute`.
            progressDialog.dismiss();

        }

    }

    /**
     * Runs on the main thread. As a sticky subscriber, it also receives the last posted
     * `EpisodeEvent` when `onStart` registers the activity. A live channel only logs its settings
     * name. For movies and series, position -1 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(EpisodeEvent event) {
        Log.e(tag, "onEvent isFav: " + event.isFavorite());
        Log.e(tag, "onEvent position : " + event.getPosition());
        if (event.getItem() != null) {
            final MediaItem mediaItem = event.getItem();

            if (mediaItem instanceof LiveChannel) {
                LiveChannel channelObj = (LiveChannel) mediaItem;
                Log.e(tag, "Settings : " + channelObj.getSettings().getName());
            } else if (mediaItem instanceof VodItem) {
                if (event.getPosition() == -1) {
                    return;
                }

                // Updates the row only if the position is inside the adapter's list. With 5 items,
                // position 4 is updated and position 5 is skipped. The favorite flag is set on the
                // item, then that single row is notified, with the list as payload.
                if (movieAdapter != null && movieAdapter.getItems() != null && movieAdapter.getItems().size() > event.getPosition()) {
                    ((VodItem) movieAdapter.getItems().get(event.getPosition())).setFavorite(event.isFavorite());
                    movieAdapter.notifyItemChanged(event.getPosition(), movieAdapter.getItems());
                }

            } else if (mediaItem instanceof Series) {
                if (event.getPosition() == -1) {
                    return;
                }

                if (seriesAdapter != null && seriesAdapter.getItems() != null && seriesAdapter.getItems().size() > event.getPosition()) {
                    ((Series) seriesAdapter.getItems().get(event.getPosition())).setFavorite(event.isFavorite());
                    seriesAdapter.notifyItemChanged(event.getPosition(), seriesAdapter.getItems());

                }
            }
        }


    }

    /**
     * Hiding a channel has no effect on this screen.
     */
    @Override
    public void onChannelToggled(boolean isHide, LiveChannel channelObj) {

    }


    /**
     * Every key is passed on to the superclass after this check, so default focus movement still
     * happens. DOWN_LEFT jumps to the movie grid when it is visible, or else to the series grid.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_DOWN_LEFT:
                if (moviesLayout.getVisibility() == View.VISIBLE) {
                    movieListView.requestFocus();
                } else if (seriesLayout.getVisibility() == View.VISIBLE) {
                    seriesListView.requestFocus();
                }
                break;

            case KeyEvent.KEYCODE_DPAD_UP:

                // D-pad up returns focus to the search box only when the focused grid's selected
                // index is 0. For example, after selecting movie 0 and pressing up, the search box
                // gets focus.
                if (selectedLivePosition == 0 && isLiveFocused && !isMovieFocused && !isSeriesFocused) {

                    searchEditText.requestFocus();

                } else if (selectedMoviePosition == 0 && !isLiveFocused && isMovieFocused && !isSeriesFocused) {
                    searchEditText.requestFocus();

                } else if (selectedSeriesPosition == 0 && !isLiveFocused && !isMovieFocused && isSeriesFocused) {
                    searchEditText.requestFocus();

                }
                break;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in `onStop` limits event delivery to the time the
        // activity is started; sticky events are delivered at registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
