/*
 * Shows a movie browser made of a category sidebar and a grid of the movies in the chosen
 * category, both read from the playlist database on a background thread. loadMovieData fills the
 * sidebar and loads the first category's movies, but only when the last-update date stored in
 * preferences equals today's date. Otherwise it opens the fetch screen and sets needsRefresh, so
 * onResume reloads the data on return. Picking a category, after a password dialog when parental
 * control is on, runs loadMoviesByCategory, which swaps the new list into the shared movie
 * adapter. The menu bar holding the sidebar is shown and hidden by swipes, D-pad keys, back
 * presses and a delayed handler callback, with directions mirrored when the language is "ar".
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModel;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.ui.adapter.CategoryAdapter2;
import app.ui.adapter.MovieAdapter;
import base.BaseActivity;
import app.dialog.AppDialogs;
import app.dialog.DialogListeners;
import events.FavouriteChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VodListActivity extends BaseActivity {

    /**
     * Sidebar of categories; its selection is tracked in categoryPosition, and the D-pad handlers
     * move focus between it and movieGrid.
     */
    private VerticalGridView categoryList;
    private CategoryAdapter2 categoryAdapter;
    /**
     * Grid of movies for the current category; its selected index is kept in selectedMoviePosition
     * for key handling.
     */
    private VerticalGridView movieGrid;
    private MovieAdapter movieAdapter;
    /**
     * The VISIBLE or GONE state of menuBar drives the back, swipe and D-pad handling below.
     * movieFrame wraps the grid and is hidden whenever the not-found layout is shown.
     */
    private ConstraintLayout menuBar,movieFrame;
    private AppCompatImageView backArrow,background,errorImage;
    private AppCompatTextView titleView,notFoundText;
    private ConnectionInfoModel connectionInfo;
    /**
     * Category rows handed to the category adapter. onEvent treats index 1 as the row whose count
     * follows favourite changes.
     */
    private List<BaseModel> baseModels;
    private LinearLayoutCompat notFoundLayout;
    /**
     * Tap target that reopens the menu bar. It is shown outside TV mode while the bar is hidden,
     * and hidden while the bar is visible.
     */
    private RelativeLayout categoryPanel;
    private ProgressDialog progressDialog;
    /**
     * Bound to the main looper, so hideMenuRunnable runs on the UI thread and may touch views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable hideMenuRunnable = new Runnable() {
        @Override
        public void run() {
            hideMenuBar();
        }
    };
    /**
     * Delay in milliseconds between scheduleHideMenu and the menu bar hiding: 5000 ms is five
     * seconds.
     */
    public static final int DEFAULT_HIDE_DELAY_MS = 5000;
    private int hideDelayMs = DEFAULT_HIDE_DELAY_MS;
    private String tag = getClass().getSimpleName();
    /**
     * Stays -1 until a grid item is selected. With six columns, a value where position % 6 == 0
     * (0, 6, 12, ...) is an item in the leftmost column.
     */
    private int selectedMoviePosition = -1;
    /**
     * Set when the left or right key is pressed while the first movie is selected. It is consumed
     * in the same key press to send focus back to the sidebar.
     */
    private boolean pendingFocusReset = false;
    private AppDatabase database;
    private List<VodModel> movies;
    /**
     * Set to "main" whenever a grid item is selected.
     */
    private String focusArea = "";
    /**
     * Updated on every sidebar selection. DPAD_UP reads it to tell when the first row has focus.
     */
    private int categoryPosition = -1;
    /**
     * Stored only in TV mode when a category is picked. It is restored as the sidebar selection
     * when a key press returns focus to the sidebar.
     */
    private int savedCategoryPosition = -1;
    /**
     * Name of the category on screen. onEvent compares it with "Favourites" to decide whether an
     * unfavourited movie leaves the grid.
     */
    private String categoryName = "";
    private Calendar calendar;
    private Context context;
    private HashMap<String, String> extras;
    private List<VodModel> loadedMovies = new ArrayList<>();
    private boolean needsRefresh = false; // Track if refresh is needed

    // Swipe gesture variables
    private float touchStartX;
    /**
     * Only the difference between this and touchStartX is used, taken on ACTION_UP.
     */
    private float lastTouchX;
    /**
     * Minimum horizontal travel in pixels for a swipe. For example, a touch down at x=100 and up
     * at x=300 gives 200 > 150 and counts, while up at x=200 gives only 100 and is ignored.
     */
    public static final int SWIPE_THRESHOLD_PX = 150;

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.purple.iptv.lite.R.layout.activity_movie_list);
        context = VodListActivity.this;

        // EventBus rejects a second registration of the same subscriber, hence the guard.
        // Registering also delivers any pending sticky FavouriteChangedEvent at once. Because
        // movieAdapter is still null at that point, onEvent skips it and leaves it sticky.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // permitAll lifts every StrictMode check for the main thread, so disk or network work on
        // it is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        categoryList = findViewById(com.purple.iptv.lite.R.id.sidebar);
        movieGrid = findViewById(com.purple.iptv.lite.R.id.hg_movieList);
        menuBar = findViewById(com.purple.iptv.lite.R.id.menubar);
        backArrow = findViewById(com.purple.iptv.lite.R.id.image_backArrow);
        titleView = findViewById(com.purple.iptv.lite.R.id.title_tv);
        notFoundLayout = findViewById(com.purple.iptv.lite.R.id.txt_data_not_found1);
        notFoundText = findViewById(com.purple.iptv.lite.R.id.txt_data_not_found);
        movieFrame = findViewById(com.purple.iptv.lite.R.id.frame1);
        background = findViewById(com.purple.iptv.lite.R.id.background);
        errorImage = findViewById(com.purple.iptv.lite.R.id.errorImage);
        categoryPanel = findViewById(com.purple.iptv.lite.R.id.categoryPannel);
        // The remote background image replaces the layout's default only when its URL is non-null
        // and non-empty, with dashboard_bg shown while loading and on error.
        if (MyApplication.getRemoteConfig() != null) {
            RemoteConfigModel remoteConfigModel = MyApplication.getRemoteConfig();
            if (remoteConfigModel != null) {
                if (remoteConfigModel.getBack_image() != null && !remoteConfigModel.getBack_image().isEmpty()) {
                    Glide.with(context).load(remoteConfigModel.getBack_image())
                            .placeholder(com.purple.iptv.lite.R.drawable.dashboard_bg)
                            .error(com.purple.iptv.lite.R.drawable.dashboard_bg).into(background);
                }
            }
        }
        titleView.setText(com.purple.iptv.lite.R.string.movies);
        database = AppDatabase.getInstance(this);

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Configure layouts based on preferences
        if (!MyApplication.Companion.getInstance().getPrefManager().isTvMode()) {
            // Outside TV mode, plain RecyclerView layout managers replace the leanback ones: one
            // column for categories and a four-span vertical grid for movies.
            categoryList.setLayoutManager(new LinearLayoutManager(this));
            movieGrid.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        }
        // The load runs asynchronously, so its results reach the views only after the listeners
        // below are attached.
        loadMovieData();
        categoryList.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                categoryPosition = position;
            }
        });

        categoryList.requestFocus();
        // Taps on the panel bring back the menu bar. showMenuBar still refuses when the grid has
        // no items.
        categoryPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenuBar();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        //Remove pending hide callbacks
        handler.removeCallbacks(hideMenuRunnable);
    }

    /**
     * Opens the fetch screen as a refresh of movie data for the stored connection, then relies on
     * onResume to reload this screen once needsRefresh is set.
     */
    private void openFetchData() {
        needsRefresh = true; // Set flag when opening FetchDataActivity
        Intent intent = new Intent(this, FetchDataActivityNew.class);
        intent.putExtra("connectionInfoModel", connectionInfo);
        intent.putExtra("fromMain", false);
        intent.putExtra("isrefresh", true);
        intent.putExtra("media_type", "movie");
        context.startActivity(intent);
    }

    private void loadMovieData() {
        // onPreExecute shows a blocking spinner on the UI thread. doInBackground reads the
        // database off the UI thread, and onPostExecute builds the adapters back on the UI thread.
        AsyncTask<Void, Void, Void> vodLiveTask = new AsyncTask<Void, Void, Void>() {
            private ProgressDialog progressDialog;

            @Override
            protected Void doInBackground(Void... voids) {
                // The stored connection is used without a null check; its uid keys both repository
                // queries.
                connectionInfo = AppDatabase.getInstance(context).playlistDao().getConnection();
                baseModels = new ArrayList<>();
                List<VodModel> vodCategoriesModels = PlaylistRepository.initialize(context).getVodCategories(connectionInfo.getUid(),true);
                baseModels.addAll(vodCategoriesModels);
                movies = new ArrayList<>();
                // Only the first category's movies are preloaded. With no categories, movies stays
                // an empty list.
                if (vodCategoriesModels.size() > 0) {
                    movies = PlaylistRepository.initialize(context).getVodByCategory(connectionInfo.getUid(),vodCategoriesModels.get(0).getCategory_id());
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void vodCategoryModel) {
                super.onPostExecute(vodCategoryModel);
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                // Today is formatted as day, abbreviated month and year in the US locale. Only a
                // stored string equal to that counts as fresh data; an empty string or any other
                // day leads to the fetch screen instead.
                String previousUpDateString = MyApplication.Companion.getInstance().getPrefManager().getLastUpdateDate();
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                String currentTime = sdf.format(new Date());
                if (!previousUpDateString.isEmpty() && previousUpDateString.equals(currentTime)) {
                    if (baseModels != null && baseModels.size() > 0) {
                        // The title first shows the first category's name and is replaced with the
                        // all-movies string below when that category has movies.
                        categoryName = ((VodModel)baseModels.get(0)).getCategory_name();
                        titleView.setText(categoryName);
                        initCategoryAdapter(baseModels);
                        // movieAdapter is created here once; later category loads reuse it through
                        // setMovies.
                        movieAdapter = new MovieAdapter(VodListActivity.this, movies,false);
                        categoryList.setVisibility(View.VISIBLE);
                        categoryList.setAdapter(categoryAdapter);
                        categoryList.setNumColumns(1);
                        movieGrid.setAdapter(movieAdapter);
                        if (movies.size() > 0) {
                            notFoundLayout.setVisibility(View.GONE);
                            movieFrame.setVisibility(View.VISIBLE);
                            titleView.setText(com.purple.iptv.lite.R.string.all_movies);
                            movieGrid.setVisibility(View.VISIBLE);
                            movieGrid.setNumColumns(6);
                            // Caches as many item views as there are movies. For example, 300
                            // movies lets up to 300 bound views be kept off-screen.
                            movieGrid.setItemViewCacheSize(movies.size());
                            movieGrid.setVerticalSpacing(10);
                            movieGrid.setHorizontalSpacing(10);
                            // Records every grid selection so onKeyDown can tell the first item
                            // and leftmost-column items apart.
                            movieGrid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                                @Override
                                public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                                    super.onChildViewHolderSelected(parent, child, position, subposition);
                                    selectedMoviePosition = position;
                                    focusArea = "main";
                                }
                            });
                            // Shows the bar with the sidebar, then starts the countdown that hides
                            // it after hideDelayMs unless something reschedules it.
                            showMenuBar();
                            scheduleHideMenu();
                            categoryList.requestFocus();
                        } else {
                            // Categories exist but the first one is empty: the not-found layout
                            // shows, and the menu bar stays visible without the tap panel.
                            notFoundLayout.setVisibility(View.VISIBLE);
                            movieFrame.setVisibility(View.GONE);
                            categoryPanel.setVisibility(View.GONE);
                            menuBar.setVisibility(View.VISIBLE);
                            categoryList.requestFocus();
                        }
                    } else {
                        // No categories at all: only the not-found layout shows, and no adapters
                        // are set.
                        notFoundLayout.setVisibility(View.VISIBLE);
                        movieFrame.setVisibility(View.GONE);
                    }

                } else {
                    // Stale or missing update date: nothing is shown here, and the fetch screen is
                    // opened.
                    openFetchData();
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // Non-cancelable, so the user cannot dismiss it before the queries finish.
                progressDialog = new ProgressDialog(context, com.purple.iptv.lite.R.style.MyPorgressDialogStyle);
                progressDialog.setMessage(getString(com.purple.iptv.lite.R.string.please_wait));
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        };

        // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks instead of
        // queuing behind them on the default serial executor.
        vodLiveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Builds the sidebar adapter. categories.get(0) is cast to VodModel, so the list must be
     * non-empty with a VodModel first; loadMovieData calls this only when baseModels has items.
     * The first category's id is passed as the last argument.
     */
    private void initCategoryAdapter(List<BaseModel> categories) {
        categoryAdapter = new CategoryAdapter2(this, categories, new CategoryAdapter2.OnCategoryClickListener() {
            @Override
            public void onCategorySelected( BaseModel baseModel,int position) {

                if(baseModel instanceof  VodModel){
                    VodModel vodModel = (VodModel) baseModel;

                    // With parental control, the category loads only from the dialog's onEnd
                    // callback. onStart just closes the dialog, and onReset does nothing.
                    if(vodModel.isParental_control()){
                        AppDialogs.showPasswordAskDialog(VodListActivity.this, new DialogListeners.ThreeStateDialogListener() {
                            @Override
                            public void onStart(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onEnd(Dialog dialog) {
                                dialog.dismiss();
                                categoryName = vodModel.getCategory_name();
                                titleView.setText(categoryName);
                                // The sidebar position is passed on so onMovieSelected can save it
                                // in TV mode.
                                onMovieSelected(position,vodModel);
                            }

                            @Override
                            public void onReset(Dialog dialog) {

                            }
                        });
                    } else {
                        categoryName = vodModel.getCategory_name();
                        titleView.setText(categoryName);
                        onMovieSelected(position,vodModel);
                    }
                }

            }

            @Override
            public void onCategoryFocusChanged(boolean hasFocus) {
            }
        },false,((VodModel) categories.get(0)).getCategory_id());
    }

    @SuppressLint("StaticFieldLeak")
    private void loadMoviesByCategory(VodModel category) {
        AsyncTask<Void, Void, Void> moviesTask = new AsyncTask<Void, Void, Void>() {
            private ProgressDialog progressDialog;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                progressDialog = new ProgressDialog(context, com.purple.iptv.lite.R.style.MyPorgressDialogStyle);
                progressDialog.setMessage(getResources().getString(com.purple.iptv.lite.R.string.please_wait));
                progressDialog.setCancelable(false);
                progressDialog.show();

                // The old list is cleared on the UI thread before the background query assigns a
                // new list to movies.
                if(movies != null && movies.size() > 0)
                    movies.clear();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                movies = new ArrayList<>();
                // Uses the connectionInfo set by loadMovieData, so it must run after that load has
                // finished.
                movies = PlaylistRepository.initialize(context).getVodByCategory(connectionInfo.getUid(),category.getCategory_id());
                return null;
            }

            @Override
            protected void onPostExecute(Void vodMoviesModel) {
                super.onPostExecute(vodMoviesModel);
                // With results, the adapter gets the new list, and focus moves to the grid
                // scrolled back to the first item.
                if (movies != null && movies.size() > 0) {
                    notFoundLayout.setVisibility(View.GONE);
                    movieFrame.setVisibility(View.VISIBLE);
                        movieAdapter.setMovies(movies);
                        movieGrid.setVisibility(View.VISIBLE);
                        movieGrid.setNumColumns(6);
                        movieGrid.requestFocus();
                        movieGrid.scrollToPosition(0);
                } else {
                    // A case-insensitive match of the category name against the favourites string
                    // picks the favourites hint; any other empty category gets the general
                    // not-found text.
                    if (category.getCategory_name() != null && category.getCategory_name().equalsIgnoreCase(getResources().getString(com.purple.iptv.lite.R.string.str_fav_categories))) {
                        errorImage.setImageDrawable(getResources().getDrawable(com.purple.iptv.lite.R.drawable.ic_fav_error));
                        notFoundText.setText(getResources().getString(com.purple.iptv.lite.R.string.str_please_explore_to_have_favorites));
                    } else {
                        errorImage.setImageDrawable(getResources().getDrawable(com.purple.iptv.lite.R.drawable.ic_error));
                        notFoundText.setText(getResources().getString(com.purple.iptv.lite.R.string.str_we_not_find_content_that_you_are_looking_for));
                    }
                    notFoundLayout.setVisibility(View.VISIBLE);
                    movieFrame.setVisibility(View.GONE);
                    // The menu bar still hides after the delay when the category turns out empty.
                    scheduleHideMenu();
                }
                // The spinner closes only after the views are updated in either branch.
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        };

        moviesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void hideMenuBar() {
        // Acts only while the bar is visible, so extra calls do nothing. The leave animation is
        // mirrored for "ar".
        if (menuBar.getVisibility() == View.VISIBLE) {
            if (MyApplication.Companion.getInstance().getPrefManager().getLanguage().equalsIgnoreCase("ar")) {
                menuBar.startAnimation(AnimationUtils.loadAnimation(this, com.purple.iptv.lite.R.anim.arabic_animation_leave));
            } else {
                menuBar.startAnimation(AnimationUtils.loadAnimation(this, com.purple.iptv.lite.R.anim.animation_leave));
            }
            menuBar.setVisibility(View.GONE);
            // Outside TV mode the tap panel replaces the hidden bar so a tap can reopen it.
            if (!MyApplication.Companion.getInstance().getPrefManager().isTvMode()) {
                categoryPanel.setVisibility(View.VISIBLE);
            }

        }

    }

    private void scheduleHideMenu() {
        // Removing before posting keeps at most one pending hide, so each call restarts the full
        // delay rather than adding a second timer.
        handler.removeCallbacks(hideMenuRunnable);
        handler.postDelayed(hideMenuRunnable, hideDelayMs);
    }

    /**
     * movieId is the sidebar position, not a movie id. It is saved, and the auto-hide is
     * restarted, only in TV mode.
     */
    private void onMovieSelected(int movieId,VodModel moviesModel) {
        if (MyApplication.Companion.getInstance().getPrefManager().isTvMode()) {
            savedCategoryPosition = movieId;
            scheduleHideMenu();
        }
        loadMoviesByCategory(moviesModel);
    }

    private void showMenuBar() {
        // Shows the bar only when it is hidden and the grid adapter has items, so an empty or
        // unloaded grid keeps the bar as it is.
        if (menuBar.getVisibility() == View.GONE && movies != null && movieAdapter != null && movieAdapter.getItemCount() != 0) {
            categoryPanel.setVisibility(View.GONE);
            if (MyApplication.Companion.getInstance().getPrefManager().getLanguage().equalsIgnoreCase("ar")) {
                menuBar.setVisibility(View.VISIBLE);
                menuBar.startAnimation(AnimationUtils.loadAnimation(this, com.purple.iptv.lite.R.anim.arabic_animation_enter));
            } else {
                menuBar.setVisibility(View.VISIBLE);
                menuBar.startAnimation(AnimationUtils.loadAnimation(this, com.purple.iptv.lite.R.anim.animation_enter));
            }
        }
    }

    /**
     * Asks before leaving: yes closes the dialog and finishes the activity, no only closes the
     * dialog. The dialog window fills the screen.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(this, com.purple.iptv.lite.R.style.ThemeDialog);
        dialog.setContentView(com.purple.iptv.lite.R.layout.dialog_exit);
        AppCompatTextView exitText = dialog.findViewById(com.purple.iptv.lite.R.id.text_exit);
        AppCompatTextView yes = dialog.findViewById(com.purple.iptv.lite.R.id.btn_yes);
        AppCompatTextView no = dialog.findViewById(com.purple.iptv.lite.R.id.btn_no);

        exitText.setText(getResources().getString(com.purple.iptv.lite.R.string.confirm_back));
        yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is also passed to super, so child views still get their events while
        // horizontal swipes are watched here.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                lastTouchX = event.getX();
                // For example, down at x=400 and up at x=200 gives deltaX -200: a left swipe past
                // the threshold.
                float deltaX = lastTouchX - touchStartX;
                if (Math.abs(deltaX) > SWIPE_THRESHOLD_PX) {
                    // For "ar" the directions are mirrored: a left swipe shows the bar and a right
                    // swipe hides it. For other languages a right swipe shows it and a left swipe
                    // hides it.
                    if (MyApplication.Companion.getInstance().getPrefManager().getLanguage().equalsIgnoreCase("ar")) {
                        if (deltaX < 0) {
                            if(menuBar.getVisibility() != View.VISIBLE)
                                showMenuBar();
                        } else if (deltaX > 0) {
                            if(menuBar.getVisibility() != View.GONE)
                            hideMenuBar();
                        }
                    } else {
                        if (deltaX < 0) {
                            if(menuBar.getVisibility() != View.GONE)
                            hideMenuBar();
                        } else if (deltaX > 0) {
                            if(menuBar.getVisibility() != View.VISIBLE)
                            showMenuBar();
                        }
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Sticky and on the main thread, so an event posted while this screen was away is delivered on
     * registration, and view updates happen on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(FavouriteChangedEvent event) {

        Log.e(tag, "onEvent position : " + event.getPosition());
        // A position of -1 or an invalid event is ignored. Nothing happens until movieAdapter
        // exists, and the sticky event is removed only in that case.
        if (event.getPosition() != -1 && event.isValid()) {
            if (this.movieAdapter != null) {
                if (event.isFavourite()) {
                    // The position indexes the movies list currently in the grid.
                    movies.get(event.getPosition()).setFavourite(true);
                    movieAdapter.notifyItemChanged(event.getPosition(), movies);
                    ((VodModel) baseModels.get(1)).setChannel_count_per_group(((VodModel) baseModels.get(1)).getChannel_count_per_group() + 1);
                }else {
                    movies.get(event.getPosition()).setFavourite(false);
                    movieAdapter.notifyItemChanged(event.getPosition(), movies);
                    // The count on category row 1 is lowered only while above zero, so it never
                    // goes negative.
                    if (((VodModel) baseModels.get(1)).getChannel_count_per_group() != 0) {
                        ((VodModel) baseModels.get(1)).setChannel_count_per_group(((VodModel) baseModels.get(1)).getChannel_count_per_group() - 1);
                        // Only while the title is exactly "Favourites" is the unfavourited movie
                        // taken out of the grid.
                        if (categoryName.equals("Favourites")) {
                            movies.remove(event.getPosition());
                            movieAdapter.notifyItemRemoved(event.getPosition());
                            movieAdapter.notifyItemRangeRemoved(event.getPosition(), movies.size());
                            movieAdapter.notifyDataSetChanged();

                            // When the last favourite is removed, the grid hides and the not-found
                            // layout shows the message matching the category name.
                            if (movieAdapter.getItemCount() == 0) {
                                movieGrid.setVisibility(View.GONE);
                                // the list is empty here, so the shown category decides which message appears
                                if (categoryName != null && categoryName.equalsIgnoreCase(getResources().getString(com.purple.iptv.lite.R.string.str_fav_categories))) {
                                    errorImage.setImageDrawable(getResources().getDrawable(com.purple.iptv.lite.R.drawable.ic_fav_error));
                                    notFoundText.setText(getResources().getString(com.purple.iptv.lite.R.string.str_please_explore_to_have_favorites));
                                } else {
                                    errorImage.setImageDrawable(getResources().getDrawable(com.purple.iptv.lite.R.drawable.ic_error));
                                    notFoundText.setText(getResources().getString(com.purple.iptv.lite.R.string.str_we_not_find_content_that_you_are_looking_for));
                                }
                                notFoundLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                // Redraws category row 1 so its changed count appears.
                categoryAdapter.notifyItemChanged(1);
                categoryAdapter.notifyItemChanged(1,baseModels);
                // Removing the sticky event stops it from being delivered again on the next
                // registration.
                EventBus.getDefault().removeStickyEvent(event);

            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press hides the menu bar; a back press with the bar hidden asks for
        // confirmation before leaving.
        if (menuBar.getVisibility() == View.VISIBLE) {
            hideMenuBar();
        } else {
            showExitDialog();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Each case only moves focus or toggles the bar; super is always called, so the default
        // key handling still runs.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // For "ar", left is the direction toward the grid: it hides a visible bar or moves
                // focus to the grid.
                if (MyApplication.Companion.getInstance().getPrefManager().getLanguage().equalsIgnoreCase("ar")) {
                    if (menuBar.getVisibility() == View.VISIBLE) {
                        hideMenuBar();
                    }else {
                        movieGrid.requestFocus();
                    }

                } else {
                    if (menuBar.getVisibility() == View.VISIBLE) {
                        categoryList.requestFocus();
                    } else {
                        // A left press on the first movie sets the flag, which the next check
                        // consumes at once, sending focus to the sidebar at savedCategoryPosition.
                        if (selectedMoviePosition == 0) {
                            pendingFocusReset = true;
                        }
                        if (pendingFocusReset) {
                            pendingFocusReset = false;
                            showMenuBar();
                            categoryList.requestFocus();
                            categoryList.setSelectedPosition(savedCategoryPosition);
                            break;
                        }

                        // Leftmost-column items return to the sidebar. For example, position 12
                        // gives 12 % 6 == 0 and moves focus, position 7 gives 1 and stays in the
                        // grid, and -1 gives -1 in Java, so nothing happens before any selection.
                        if (selectedMoviePosition % 6 == 0) {
                            Log.e(tag, "onKeyDown: " + (selectedMoviePosition % 6));
                            showMenuBar();
                            categoryList.requestFocus();
                            categoryList.setSelectedPosition(savedCategoryPosition);
                        }
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (MyApplication.Companion.getInstance().getPrefManager().getLanguage().equalsIgnoreCase("ar")) {

                    if (menuBar.getVisibility() == View.VISIBLE) {
                        // With the bar visible in "ar", right does nothing here beyond the default
                        // handling.
                        break;
                    } else {


                        // Mirrors the non-"ar" left-key handling: the first item or a
                        // leftmost-column item returns focus to the sidebar.
                        if (selectedMoviePosition == 0) {
                            pendingFocusReset = true;
                        }
                        if (pendingFocusReset) {
                            pendingFocusReset = false;
                            showMenuBar();
                            categoryList.requestFocus();
                            categoryList.setSelectedPosition(savedCategoryPosition);
                            break;
                        }

                        if (selectedMoviePosition % 6 == 0) {
                            Log.e(tag, "onKeyDown: " + (selectedMoviePosition % 6));
                            showMenuBar();
                            categoryList.requestFocus();
                            categoryList.setSelectedPosition(savedCategoryPosition);
                        }
                    }
                } else {
                    // For other languages, right hides a visible bar or else moves focus into the
                    // grid.
                    if (menuBar.getVisibility() == View.VISIBLE) {

                        hideMenuBar();
                    } else {
                        movieGrid.requestFocus();
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                // Focus goes to the back arrow from the first movie or the not-found screen while
                // the bar is hidden, or from the first category while the bar is visible.
                if (selectedMoviePosition == 0 && menuBar.getVisibility() == View.GONE) {
                    backArrow.requestFocus();
                } else if (notFoundLayout.getVisibility() == View.VISIBLE && menuBar.getVisibility() == View.GONE) {
                    backArrow.requestFocus();
                }  else if (categoryPosition == 0 && menuBar.getVisibility() == View.VISIBLE) {
                    backArrow.requestFocus();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // With the bar visible and the first movie selected, down moves focus to the
                // sidebar.
                if (selectedMoviePosition == 0 && menuBar.getVisibility() == View.VISIBLE) {
                    categoryList.requestFocus();
                }
                break;

        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload the movie list after returning from a data refresh
        if (needsRefresh) {
            needsRefresh = false;
            loadMovieData();
        }
    }
}
