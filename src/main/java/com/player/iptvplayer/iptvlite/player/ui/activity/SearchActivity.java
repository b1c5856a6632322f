/*
 * Searches the current playlist for live channels, movies and series matching the typed text and
 * shows the matches in up to three grids, with column counts chosen by which sections have
 * results. Typing only stores the text; the keyboard's search action starts a SearchTask 200 ms
 * later. The task reads the stored connection and calls PlaylistRepository.searchAll on a worker
 * thread, then splits the mixed result by model type on the main thread. Grid selection listeners
 * record the selected position and which grid is focused, and onKeyDown uses these to move focus
 * from the first item back to the search box. Favourite changes arrive through EventBus between
 * onStart and onStop and patch the movie or series adapter in place, while a channel click stores
 * the channel in preferences before opening the live TV screen.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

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
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelWithEpgModel;
import com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;
import com.player.iptvplayer.iptvlite.player.views.SearchEditTextView;
import com.purple.iptv.lite.R;

import app.ui.adapter.LiveChannelAdapter;
import app.ui.adapter.MovieAdapter;
import app.ui.adapter.SeriesAdapter;

import base.BaseActivity;

import app.dialog.AppDialogs;
import app.dialog.DialogListeners;

import events.FavouriteChangedEvent;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.annotation.Nullable;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.ThreadMode;

import app.player.Logger;

/**
 * Registers itself as the LiveChannelAdapter's ChannelClickListener, so clicks in the live grid
 * come back to onChannelClick.
 */
public class SearchActivity extends BaseActivity implements LiveChannelAdapter.ChannelClickListener {
    public String tag = this.getClass().getSimpleName();
    public SearchEditTextView searchEditText;
    public AppCompatImageView backArrow;
    public AppCompatImageView searchCancelButton;

    public VerticalGridView liveTvGrid, movieGrid, seriesGrid;
    /**
     * liveResults, movieResults and seriesResults are rebuilt from allResults for each search.
     * allResults holds the mixed list exactly as searchAll returned it.
     */
    public List<LiveChannelWithEpgModel> liveResults;
    public List<VodModel> movieResults;
    public List<SeriesModel> seriesResults;
    public List<BaseModel> allResults;
    public LiveChannelAdapter liveChannelAdapter;
    public MovieAdapter movieAdapter;
    public SeriesAdapter seriesAdapter;

    public ConstraintLayout liveLayout, moviesLayout, seriesLayout;
    public AppCompatTextView noLiveChannelText, noMovieText, noSeriesText;
    public Context context;
    public AppCompatImageView background;
    public ConnectionInfoModel connectionInfo;
    public AppDatabase database;

    /**
     * Kept in step with the search box by the search listener. The search action reads this field,
     * not the view, so an empty value makes the action do nothing.
     */
    public String searchText = "";

    /**
     * -1 means no item selected yet in that grid. Each grid's selection listener sets its value,
     * and the cancel button resets all three.
     */
    public int liveSelectedPosition = -1, movieSelectedPosition = -1, seriesSelectedPosition = -1;
    /**
     * Each selection listener sets its own flag and clears the other two, so at most one is true
     * once any grid has had a selection.
     */
    public boolean liveFocused = false, movieFocused = false, seriesFocused = false;

    /**
     * Created in SearchTask.onPreExecute and dismissed at the end of onPostExecute.
     */
    public ProgressDialog progressDialog;
    /**
     * Holds the pending one-shot timer so a later restart can dispose it first.
     */
    public Disposable focusTimer;

    /**
     * Returns the context field, which onCreate sets to the activity itself; before onCreate it is
     * null.
     */
    public static Context getActivityContext(SearchActivity mcontext) {
        return mcontext.context;
    }

    // Logs the currently focused view once, one second after being started
    public final void restartFocusTimer() {
        // Disposing the earlier timer first means several calls within one second produce a single
        // log line, one second after the last call.
        if (focusTimer != null) {
            focusTimer.dispose();
            focusTimer = null;
        }
        // Observable.timer emits a single 0L after 1000 ms. observeOn the main thread makes
        // getCurrentFocus run on the UI thread.
        focusTimer = Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(l -> logFocusedView(l));
    }

    /**
     * The tick value is not used. Any exception raised while logging is caught and printed, so it
     * never reaches the subscriber.
     */
    private void logFocusedView(Long tick) throws Exception {
        try {
            Logger.log(tag, String.valueOf(getCurrentFocus()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        context = this;
        background = findViewById(R.id.background);

        searchEditText = findViewById(R.id.et_search);
        searchCancelButton = findViewById(R.id.btn_search_cancel);

        liveTvGrid = findViewById(R.id.vg_search_tv_list);
        movieGrid = findViewById(R.id.vg_search_movie_list);
        seriesGrid = findViewById(R.id.vg_search_series_list);

        liveLayout = findViewById(R.id.searchLiveLayout);
        moviesLayout = findViewById(R.id.searchmoviesLayout);
        seriesLayout = findViewById(R.id.searchseriesLayout);
        noLiveChannelText = findViewById(R.id.txt_livechannle_nofound);
        noMovieText = findViewById(R.id.txt_movie_nofound);
        noSeriesText = findViewById(R.id.txt_series_nofound);
        backArrow = findViewById(R.id.image_backArrow);

        // The remote background image replaces the layout's default only when its URL is
        // non-empty. Glide shows dashboard_bg while loading and again if the load fails.
        if (MyApplication.getRemoteConfig() != null) {
            RemoteConfigModel config = MyApplication.getRemoteConfig();
            if (config != null && config.getBack_image() != null && !config.getBack_image().isEmpty()) {

                Glide.with(context).load(config.getBack_image()).placeholder(R.drawable.dashboard_bg).error(R.drawable.dashboard_bg).into(background);
            }
        }
        // The same database instance is used later by SearchTask on a worker thread.
        database = AppDatabase.getInstance(SearchActivity.this);

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search IME action is handled. Returning false for other actions leaves
                // them to default processing.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Moves the cursor to the end of the text before the keyboard is hidden.
                    searchEditText.setSelection(searchEditText.getText().length());
                    Logger.hideKeyboard(getActivityContext(SearchActivity.this), textView.getRootView());

                    // The Handler is bound to the main thread's looper here, so the runnable runs
                    // on the UI thread 200 ms later and reads searchText at that moment. Each
                    // press starts a new task on THREAD_POOL_EXECUTOR, where tasks can run side by
                    // side instead of one after another.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!searchText.isEmpty()) {
                                new SearchTask(searchText).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        }
                    }, 200);
                    // Returning true consumes the search action.
                    return true;
                }
                return false;
            }
        });

        searchEditText.setSearchListener(new SearchEditTextView.SearchListener() {
            @Override
            public void onSearchTextChanged(CharSequence charSequence) {
                searchText = charSequence.toString();

                // A length of 0 or 1 hides all three sections. For example, typing "a" hides them,
                // while "ab" leaves the previous results on screen until the next search runs.
                if (searchText.length() <= 1) {
                    liveLayout.setVisibility(View.GONE);
                    moviesLayout.setVisibility(View.GONE);
                    seriesLayout.setVisibility(View.GONE);
                }
            }
        });

        searchCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchEditText.setText("");
                // These lists are set to null, so the next onPreExecute skips clearing them and
                // onPostExecute builds new ones.
                allResults = null;
                movieResults = null;
                seriesResults = null;

                moviesLayout.setVisibility(View.GONE);
                seriesLayout.setVisibility(View.GONE);
                liveLayout.setVisibility(View.GONE);

                liveTvGrid.clearFocus();
                movieGrid.clearFocus();
                seriesGrid.clearFocus();

                // The positions and flags are reset so that onKeyDown does not react to a
                // selection from the cleared results.
                liveSelectedPosition = -1;
                movieSelectedPosition = -1;
                seriesSelectedPosition = -1;

                liveFocused = false;
                movieFocused = false;
                seriesFocused = false;
            }
        });

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        searchEditText.requestFocus();

    }

    /**
     * Uses a raw AsyncTask. onPreExecute runs on the main thread, doInBackground on the executor,
     * and onPostExecute back on the main thread. Results pass between the steps through activity
     * fields, not through the return value.
     */
    public class SearchTask extends AsyncTask {
        /**
         * Hides the activity's searchText. The query is fixed when the task is constructed, so
         * text typed after that does not change it.
         */
        public String searchText;

        public SearchTask(String searchText) {
            this.searchText = searchText;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Each run creates a new dialog and stores it in the activity field that onPostExecute
            // later dismisses.
            progressDialog = new ProgressDialog(SearchActivity.this, R.style.MyPorgressDialogStyle);
            progressDialog.setMessage(getString(R.string.search_result_msg));
            progressDialog.show();



            // These lists are null on the first search and after a cancel; otherwise they still
            // hold the previous search's items.
            if (allResults != null) {
                allResults.clear();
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

            // getConnection runs off the main thread. The same connectionInfo is later handed to
            // LiveChannelAdapter.
            connectionInfo = database.playlistDao().getConnection();
            allResults = new ArrayList<>();
            // searchAll receives the connection's uid and the query and returns one mixed
            // BaseModel list, which replaces the list created just above. A null or empty return
            // is handled in onPostExecute.
            allResults = PlaylistRepository.initialize(getActivityContext(SearchActivity.this)).searchAll(connectionInfo.getUid(), searchText);
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            // With a null or empty result, the section setup below is skipped and the else branch
            // hides the grids and shows each section's no-result message instead.
            if (allResults != null && allResults.size() > 0) {
                // New lists are made for every search. Adapters created by an earlier search
                // receive them through their update methods.
                liveResults = new ArrayList<>();
                movieResults = new ArrayList<>();
                seriesResults = new ArrayList<>();

                // Each item goes to a list by instanceof check, keeping searchAll's order within
                // each list. An item of none of the three types is dropped.
                for (int i = 0; i < allResults.size(); i++) {
                    BaseModel item = allResults.get(i);
                    if (item instanceof LiveChannelWithEpgModel)
                        liveResults.add((LiveChannelWithEpgModel) item);
                    if (item instanceof VodModel)
                        movieResults.add((VodModel) item);
                    if (item instanceof SeriesModel)
                        seriesResults.add((SeriesModel) item);
                }

                // Only when the search layout is not fixed are the grids given new
                // GridLayoutManagers, with span counts chosen by which result kinds exist.
                if (!MyApplication.Companion.getInstance().getPrefManager().isSearchLayoutFixed()) {
                    // allResults is already known to be non-empty here, so movieResults and
                    // seriesResults decide the branch. With both non-empty, all three grids get 1
                    // column. With movies only, live gets 1 and movies 2. With series only, live
                    // gets 1 and series 2. Otherwise, live gets 2.
                    if (allResults != null && allResults.size() > 0 && movieResults != null && movieResults.size() > 0 && seriesResults != null && seriesResults.size() > 0) {
                        liveTvGrid.setLayoutManager(new GridLayoutManager(SearchActivity.this, 1, GridLayoutManager.VERTICAL, false));
                        movieGrid.setLayoutManager(new GridLayoutManager(SearchActivity.this, 1, GridLayoutManager.VERTICAL, false));
                        seriesGrid.setLayoutManager(new GridLayoutManager(SearchActivity.this, 1, GridLayoutManager.VERTICAL, false));
                    } else if (allResults != null && allResults.size() > 0 && movieResults != null && movieResults.size() > 0) {

                        Log.e(tag, "onPostExecute 2: ");
                        liveLayout.setVisibility(View.VISIBLE);
                        liveTvGrid.setLayoutManager(new GridLayoutManager(SearchActivity.this, 1, GridLayoutManager.VERTICAL, false));
                        movieGrid.setLayoutManager(new GridLayoutManager(SearchActivity.this, 2, GridLayoutManager.VERTICAL, false));
                    }else if (allResults != null && allResults.size() > 0 && seriesResults != null && seriesResults.size() > 0) {

                        Log.e(tag, "onPostExecute....2: ");
                        liveLayout.setVisibility(View.VISIBLE);
                        liveTvGrid.setLayoutManager(new GridLayoutManager(SearchActivity.this, 1, GridLayoutManager.VERTICAL, false));
                        seriesGrid.setLayoutManager(new GridLayoutManager(SearchActivity.this, 2, GridLayoutManager.VERTICAL, false));
                    } else {
                        Log.e(tag, "onPostExecute 3: ");
                        liveTvGrid.setLayoutManager(new GridLayoutManager(SearchActivity.this, 2, GridLayoutManager.VERTICAL, false));
                    }
                }

                if (liveResults != null && liveResults.size() > 0) {
                    noLiveChannelText.setVisibility(View.GONE);
                    liveTvGrid.setVisibility(View.VISIBLE);

                    // The adapter is built once per activity and reused. Later searches hand it
                    // the new list through updateChannels.
                    if (liveChannelAdapter == null) {
                        liveChannelAdapter = new LiveChannelAdapter(SearchActivity.this, liveResults, connectionInfo, SearchActivity.this, "");
                        liveTvGrid.setAdapter(liveChannelAdapter);
                    } else {
                        liveChannelAdapter.updateChannels(liveResults);
                    }

                    // Scrolling to the top keeps a new result set from opening at the previous
                    // scroll offset.
                    liveTvGrid.scrollToPosition(0);
                    Log.e(tag, "searchLiveList: " + allResults.size());

                    // The listener is replaced on every search. It records the live position and
                    // marks live as the only focused grid for onKeyDown.
                    liveTvGrid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                        @Override
                        public void onChildViewHolderSelected(RecyclerView recyclerView, RecyclerView.ViewHolder child, int position, int subposition) {
                            super.onChildViewHolderSelected(recyclerView, child, position, subposition);

                            liveSelectedPosition = position;
                            liveFocused = true;
                            movieFocused = false;
                            seriesFocused = false;
                        }
                    });


                } else {
                    // Reached when only movies or series matched.
                    noLiveChannelText.setVisibility(View.VISIBLE);
                    liveTvGrid.setVisibility(View.GONE);
                    Log.e(tag, "onPostExecute: " + allResults.size());
                }

                if (movieResults != null && movieResults.size() > 0) {
                    Log.e(tag, "searchMoviesList: " + movieResults.size());
                    noMovieText.setVisibility(View.GONE);
                    movieGrid.setVisibility(View.VISIBLE);
                    moviesLayout.setVisibility(View.VISIBLE);

                    // Once movies are shown, the live section gets the right_background drawable.
                    liveLayout.setBackground(getResources().getDrawable(R.drawable.right_background));

                    if (movieAdapter == null) {
                        movieAdapter = new MovieAdapter(SearchActivity.this, movieResults, true);
                        movieGrid.setAdapter(movieAdapter);
                    } else {
                        movieAdapter.setMovies(movieResults);
                    }
                    movieGrid.scrollToPosition(0);

                    // Records the movie position and marks the movie grid as the only focused one.
                    movieGrid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                        @Override
                        public void onChildViewHolderSelected(RecyclerView recyclerView, RecyclerView.ViewHolder child, int position, int subposition) {
                            super.onChildViewHolderSelected(recyclerView, child, position, subposition);
                            movieSelectedPosition = position;
                            liveFocused = false;
                            movieFocused = true;
                            seriesFocused = false;
                        }
                    });


                } else {
                    noMovieText.setVisibility(View.VISIBLE);
                    movieGrid.setVisibility(View.GONE);
                }

                if (seriesResults != null && seriesResults.size() > 0) {
                    Log.e(tag, "searchSeriesList : " + seriesResults.size());

                    noSeriesText.setVisibility(View.GONE);
                    seriesGrid.setVisibility(View.VISIBLE);
                    seriesLayout.setVisibility(View.VISIBLE);

                    liveLayout.setBackground(getResources().getDrawable(R.drawable.right_background));

                    // The movie section gets the same drawable only when it is currently visible.
                    if (moviesLayout.getVisibility() == View.VISIBLE) {
                        moviesLayout.setBackground(getResources().getDrawable(R.drawable.right_background));
                    }

                    if (seriesAdapter == null) {
                        seriesAdapter = new SeriesAdapter(SearchActivity.this, seriesResults, true);
                        seriesGrid.setAdapter(seriesAdapter);
                    } else {
                        seriesAdapter.setSeriesList(seriesResults);
                    }
                    seriesGrid.scrollToPosition(0);

                    // Records the series position and marks the series grid as the only focused
                    // one.
                    seriesGrid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                        @Override
                        public void onChildViewHolderSelected(RecyclerView recyclerView, RecyclerView.ViewHolder child, int position, int subposition) {
                            super.onChildViewHolderSelected(recyclerView, child, position, subposition);
                            seriesSelectedPosition = position;
                            liveFocused = false;
                            movieFocused = false;
                            seriesFocused = true;
                        }
                    });

                } else {
                    noSeriesText.setVisibility(View.VISIBLE);
                    seriesGrid.setVisibility(View.GONE);
                }

                // Final column counts follow the visibility of the section layouts, which this
                // method only ever sets to VISIBLE; they return to GONE only through the cancel
                // button or a query of one character or less. Both visible gives live 1, movies 2
                // and series 2. Movies only gives live 2 and movies 3. Series only gives live 2
                // and series 3. Neither gives live 3.
                if (moviesLayout.getVisibility() == View.VISIBLE && seriesLayout.getVisibility() == View.VISIBLE) {
                    Log.e(tag, "onPostExecute 1: ");
                    liveLayout.setVisibility(View.VISIBLE);
                    liveTvGrid.setNumColumns(1);
                    movieGrid.setNumColumns(2);
                    seriesGrid.setNumColumns(2);
                } else if (moviesLayout.getVisibility() == View.VISIBLE && seriesLayout.getVisibility() == View.GONE) {
                    Log.e(tag, "onPostExecute 2: ");
                    liveLayout.setVisibility(View.VISIBLE);
                    liveTvGrid.setNumColumns(2);
                    movieGrid.setNumColumns(3);
                } else if (moviesLayout.getVisibility() == View.GONE && seriesLayout.getVisibility() == View.VISIBLE) {
                    Log.e(tag, "onPostExecute....2: ");
                    liveLayout.setVisibility(View.VISIBLE);
                    liveTvGrid.setNumColumns(2);
                    seriesGrid.setNumColumns(3);
                }
                else {
                    Log.e(tag, "onPostExecute 3: ");
                    liveLayout.setVisibility(View.VISIBLE);
                    liveTvGrid.setNumColumns(3);
                }

                liveTvGrid.requestFocus();

            } else {
                noLiveChannelText.setVisibility(View.VISIBLE);
                liveTvGrid.setVisibility(View.GONE);
                noMovieText.setVisibility(View.VISIBLE);
                movieGrid.setVisibility(View.GONE);
                noSeriesText.setVisibility(View.VISIBLE);
                seriesGrid.setVisibility(View.GONE);
                // The movie and series section layouts keep their current visibility here, while
                // the live section is shown with its no-result text.
                liveLayout.setVisibility(View.VISIBLE);
            }

            // Runs for both outcomes, after the branch above has set grid visibility.
            liveTvGrid.requestFocus();

            // The dialog is dismissed only after all sections are filled.
            progressDialog.dismiss();
        }
    }


    /**
     * Focus changes in the live grid have no effect on this screen.
     */
    @Override
    public void onChannelFocusChanged(boolean hasFocus, LiveChannelWithEpgModel item) {
    }

    /**
     * The chosen channel reaches LiveTvActivity only through the stored stream id and name,
     * because the Intent carries no extras.
     */
    @Override
    public void onChannelClick(LiveChannelModel mChannel, int index) {
        if (mChannel.isParental_control()) {
            // Of the three dialog callbacks, only onEnd stores the channel and opens the live
            // screen. onStart only dismisses the dialog, and onReset does nothing.
            AppDialogs.showPasswordAskDialog(this, new DialogListeners.ThreeStateDialogListener() {
                @Override
                public void onStart(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onEnd(Dialog dialog) {
                    dialog.dismiss();
                    MyApplication.Companion.getInstance().getPrefManager().setSelectedStreamId(mChannel.getStream_id());
                    MyApplication.Companion.getInstance().getPrefManager().setSelectedChannelName(mChannel.getName());
                    Intent detailActivity = new Intent(SearchActivity.this, LiveTvActivity.class);
                    startActivity(detailActivity);
                }

                @Override
                public void onReset(Dialog dialog) {

                }
            });


        } else {
            // Same steps as the dialog's onEnd, without asking for the password.
            MyApplication.Companion.getInstance().getPrefManager().setSelectedStreamId(mChannel.getStream_id());
            MyApplication.Companion.getInstance().getPrefManager().setSelectedChannelName(mChannel.getName());
            Intent detailActivity = new Intent(SearchActivity.this, LiveTvActivity.class);
            startActivity(detailActivity);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every path falls through to super.onKeyDown, so the key still gets default handling
        // after any focus move made here.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                // Moving up from the first row of a result list returns to the search box
                if (liveSelectedPosition == 0 && liveFocused && !movieFocused && !seriesFocused) {
                    searchEditText.requestFocus();
                } else if (movieSelectedPosition == 0 && !liveFocused && movieFocused && !seriesFocused) {
                    searchEditText.requestFocus();
                } else if (seriesSelectedPosition == 0 && !liveFocused && !movieFocused && seriesFocused) {
                    searchEditText.requestFocus();
                }
                break;
            case 269: // DPAD down-left
                // Down-left goes to movies when that section layout is visible, and to series only
                // when movies are not shown.
                if (moviesLayout.getVisibility() == View.VISIBLE) {
                    movieGrid.requestFocus();
                } else if (seriesLayout.getVisibility() == View.VISIBLE) {
                    seriesGrid.requestFocus();
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Sticky delivery means an event posted while the activity was unregistered is delivered when
     * onStart registers it again. MAIN mode makes the adapter updates run on the UI thread.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(FavouriteChangedEvent event) {
        Log.e(tag, "onEvent isFav: " + event.isFavourite());
        Log.e(tag, "onEvent position : " + event.getPosition());

        // Events without a model are ignored.
        if (event.getModel() != null) {
            BaseModel current = event.getModel();

            // Live channel events are only logged; the live adapter is not updated.
            if (current instanceof LiveChannelWithEpgModel) {
                Log.e(tag, "Settings : " + ((LiveChannelWithEpgModel) event.getModel()).getLiveTVModel().getName());
            }

            if (current instanceof VodModel) {
                // A position of -1 skips the update. Otherwise the position indexes the adapter's
                // current list directly, so it must be below that list's size.
                if (event.getPosition() != -1) {
                    if (movieAdapter != null && movieAdapter.getMovieList() != null && movieAdapter.getMovieList().size() > 0) {
                        movieAdapter.getMovieList().get(event.getPosition()).setFavourite(event.isFavourite());
                        // The list is passed as the change payload, so the adapter can rebind that
                        // single row.
                        movieAdapter.notifyItemChanged(event.getPosition(), movieAdapter.getMovieList());

                    }
                }
            }

            if (current instanceof SeriesModel) {
                if (event.getPosition() != -1) {
                    if (seriesAdapter != null && seriesAdapter.getSeries() != null && seriesAdapter.getSeries().size() > 0) {
                        // Same in-place update as for movies, applied to the series adapter's
                        // list.
                        seriesAdapter.getSeries().get(event.getPosition()).setFavourite(event.isFavourite());
                        seriesAdapter.notifyItemChanged(event.getPosition(), seriesAdapter.getSeries());
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits delivery to the time the
        // activity is started. Any sticky event posted in between arrives at the next onStart.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
