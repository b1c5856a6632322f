/*
 * Shows series grouped by category, with a side list of categories and a grid of series, both
 * loaded from the local database on background threads. loadCategories runs first from onCreate.
 * It runs again from onResume after launchFetchActivity has sent the user off to refresh the data;
 * when the stored last-fetch date is not today, it hands off to that fetch screen instead of
 * showing anything. Picking a category through the listener built in setupCategoryAdapter calls
 * loadSeriesForCategory, which swaps the items of the adapter that loadCategories created. Swipes,
 * D-pad keys and back presses show and hide the menuBar panel, with directions mirrored when the
 * app language is Arabic, and sticky EpisodeEvent posts keep favourite flags and the count of the
 * second category in step.
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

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
import com.brivetor.liteapp.iptvlite.player.app.MyApplication;
import com.brivetor.liteapp.iptvlite.player.database.AppDatabase;
import com.brivetor.lite.player.core.data.FavoritesRepository;
import com.brivetor.lite.player.core.dialog.ConfirmDialogListener;
import com.brivetor.lite.player.core.dialog.DialogUtils;
import com.brivetor.lite.player.core.event.EpisodeEvent;
import com.brivetor.lite.player.core.ui.activity.BaseActivity;
import com.brivetor.lite.player.core.ui.adapter.CategoryAdapter;
import com.brivetor.lite.player.core.ui.adapter.SeriesAdapter;
import com.brivetor.lite.player.core.ui.model.Account;
import com.brivetor.lite.player.core.ui.model.AppConfig;
import com.brivetor.lite.player.core.ui.model.MediaItem;
import com.brivetor.lite.player.core.ui.model.Series;
import com.purple.iptv.lite.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Most fields are written by AsyncTask background threads and read later on the main thread in
 * onPostExecute, so a view must only be touched after the matching task has finished.
 */
public class SeriesListActivity extends BaseActivity {
    public String tag = this.getClass().getSimpleName();
    public ConstraintLayout menuBar;
    public ConstraintLayout contentFrame;
    public Account connectionInfo;
    public VerticalGridView movieGrid;
    public VerticalGridView sidebarGrid;
    public AppDatabase database;
    public AppCompatImageView backArrow;
    public AppCompatTextView titleView;
    public LinearLayoutCompat notFoundLayout;
    public Context context;
    public AppCompatImageView menuHintImage;
    public AppCompatImageView backgroundImage;
    public AppCompatImageView errorImage;
    public AppCompatTextView notFoundText;
    /**
     * Holds the category entries as MediaItem; the code casts every entry back to Series when it
     * reads a name, id or count.
     */
    public List<MediaItem> categories;
    public CategoryAdapter categoryAdapter;
    public String selectedSection;
    /**
     * Despite its name, this is set from the series grid's selection listener, so it is the
     * position of the focused series in movieGrid; the D-pad handlers compare it with 0 and test
     * it modulo 6.
     */
    public int selectedCategoryIndex = -1;
    /**
     * Horizontal touch positions from the last ACTION_DOWN and ACTION_UP, used only to measure
     * swipe distance in dispatchTouchEvent.
     */
    public float touchDownX, touchUpX;
    /**
     * Set from the sidebar's selection listener, so it tracks the focused category row rather than
     * a series.
     */
    public int selectedSeriesIndex = -1;
    public List<Series> seriesList;
    public SeriesAdapter seriesAdapter;
    /**
     * Set when the grid's first item is focused so that the next left or right key opens the menu
     * without the column test.
     */
    public boolean firstKeyPending = false;
    /**
     * Set before leaving for the fetch screen and cleared in onResume, so categories reload
     * exactly once after returning.
     */
    public boolean needsRefresh = false;
    /**
     * Remembers which category row was last opened in leanback mode so the sidebar can reselect it
     * when the menu reopens; it stays -1 until then.
     */
    public int lastSeriesPosition = -1;
    /**
     * Compared with the literal "Favourites" in onEvent to decide whether an unfavourited series
     * must also leave the visible list.
     */
    public String selectedCategoryName = "";

    public SeriesListActivity() {
        new ArrayList<>();
    }

    /**
     * Marks the screen for a reload in onResume, then opens the fetch screen in refresh mode for
     * series data, passing the current account.
     */
    public final void launchFetchActivity() {
        needsRefresh = true;
        Intent intent = new Intent(this, FetchDataActivityNew.class);
        intent.putExtra("connectionInfoModel", connectionInfo);
        intent.putExtra("fromMain", false);
        intent.putExtra("isrefresh", true);
        intent.putExtra("media_type", "series");
        context.startActivity(intent);
    }

    /**
     * Loads the account, the categories and the series of the first category off the main thread,
     * then either forces a data refresh or fills both lists.
     */
    public final void loadCategories() {
        AsyncTask<Void, Void, Void> categoriesTask = new AsyncTask<Void, Void, Void>() {

            public ProgressDialog progressDialog;

            @Override
            public void onPreExecute() {
                super.onPreExecute();

                // A spinner that cannot be cancelled blocks input until onPostExecute dismisses
                // it.
                progressDialog = new ProgressDialog(context, R.style.MyPorgressDialogStyle);
                progressDialog.setMessage(getString(R.string.please_wait));
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            @Override
            public Void doInBackground(Void... voids) {
                // The first stored source is taken as the active account; its id scopes both
                // repository queries below.
                connectionInfo = AppDatabase.getInstance(context).getSourceDao().getFirst();
                categories = new ArrayList<>();

                List<Series> serList = FavoritesRepository.getInstance(context).getCategories(connectionInfo.getAccountId(), true);

                categories.addAll(serList);

                // Starts empty so that onPostExecute sees a non-null list when there are no
                // categories to load series for.
                seriesList = new ArrayList<>();
                if (serList.size() > 0) {
                    seriesList = FavoritesRepository.getInstance(context).getSeries(connectionInfo.getAccountId(), serList.get(0).getId());
                }

                return null;
            }

            @Override
            public void onPostExecute(Void unused) {
                super.onPostExecute(unused);

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // The last fetch date is compared as a "dd-MMM-yyyy" string in Locale.US, so any
                // stored value from an earlier day, or an empty one, sends the user to refresh
                // instead of showing the lists.
                String lastDate = MyApplication.Companion.getApplication().getAppSettings().getLastDate();
                SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);

                if (lastDate.isEmpty() || !lastDate.equals(format.format(new Date()))) {
                    launchFetchActivity();
                } else {
                    if (categories != null && categories.size() > 0) {
                        notFoundLayout.setVisibility(View.GONE);
                        contentFrame.setVisibility(View.VISIBLE);
                        // The title first shows the first category's name, and is then replaced by
                        // the all-series text below once series are present.
                        selectedCategoryName = ((Series) categories.get(0)).getName();
                        titleView.setText(selectedCategoryName);
                        // Called only after the size check above, which setupCategoryAdapter needs
                        // because it reads the id of the first item.
                        setupCategoryAdapter(categories);

                        // The adapters are attached only when the first category has series; with
                        // categories but no series the content frame is shown while both grids
                        // stay without an adapter.
                        if (seriesList != null && seriesList.size() > 0) {
                            notFoundLayout.setVisibility(View.GONE);
                            contentFrame.setVisibility(View.VISIBLE);
                            // This adapter instance is reused later by loadSeriesForCategory and
                            // onEvent, which only replace or change its items.
                            seriesAdapter = new SeriesAdapter(SeriesListActivity.this, seriesList, false);
                            titleView.setText(R.string.all_series);

                            // In leanback mode the category menu starts open; in touch mode it
                            // starts hidden and is opened by a swipe.
                            if (MyApplication.Companion.getApplication().getAppSettings().isLeanback()) {
                                menuBar.setVisibility(View.VISIBLE);
                            } else {
                                menuBar.setVisibility(View.GONE);
                            }

                            movieGrid.setVisibility(View.VISIBLE);
                            sidebarGrid.setVisibility(View.VISIBLE);
                            sidebarGrid.setAdapter(categoryAdapter);
                            sidebarGrid.setNumColumns(1);

                            movieGrid.setAdapter(seriesAdapter);
                            // Six columns here is what the D-pad handlers rely on when they treat
                            // positions divisible by 6, such as 0, 6 and 12, as the leftmost
                            // column.
                            movieGrid.setNumColumns(6);

                            movieGrid.setVerticalSpacing(10);
                            movieGrid.setHorizontalSpacing(10);

                            movieGrid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {

                                @Override
                                public void a(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                                    super.a(parent, child, position, subposition);
                                    // Records the focused grid position for the D-pad rules in
                                    // onKeyDown.
                                    selectedCategoryIndex = position;
                                    selectedSection = "main";
                                }
                            });

                            sidebarGrid.requestFocus();
                        }
                    } else {
                        notFoundLayout.setVisibility(View.VISIBLE);
                        contentFrame.setVisibility(View.GONE);
                    }
                }
            }
        };
        // Runs on the shared thread pool rather than the default serial executor, so it does not
        // queue behind other AsyncTasks.
        categoriesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Builds the sidebar adapter; the id of the first item is passed as the initially marked
     * category, so itemList must be non-empty and start with a Series.
     */
    public void setupCategoryAdapter(List<MediaItem> itemList) {
        categoryAdapter = new CategoryAdapter(SeriesListActivity.this, itemList, new CategoryAdapter.CategoryListener() {

            @Override
            public void onItemClick(MediaItem item, int position) {
                // Only Series entries react to clicks; any other MediaItem is ignored.
                if (item instanceof Series) {

                    Series series = (Series) item;

                    // A locked category loads only after the user confirms the dialog; cancelling
                    // leaves the title and grid unchanged.
                    if (series.isLocked()) {
                        DialogUtils.showConfirmDialog(SeriesListActivity.this, new ConfirmDialogListener() {
                            @Override
                            public void onConfirm(Dialog dialog) {
                                selectedCategoryName = series.getName();
                                titleView.setText(selectedCategoryName);
                                loadSeriesForCategory(series, position);
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        selectedCategoryName = series.getName();
                        titleView.setText(selectedCategoryName);
                        loadSeriesForCategory(series, position);
                    }
                }
            }

            // The interface requires this callback; this screen does not react to it.
            @Override
            public void onToggle(boolean isLeanback) {
                // Do nothing
            }

        }, false, ((Series) itemList.get(0)).getId());
    }

    /**
     * Replaces the grid contents with the series of one category; it relies on seriesAdapter
     * having been created by loadCategories.
     */
    @SuppressLint("StaticFieldLeak")
    public final void loadSeriesForCategory(Series series, int position) {
        // In leanback mode the chosen row is remembered for the D-pad handlers and the menu slides
        // out so focus can move to the grid.
        if (MyApplication.Companion.getApplication().getAppSettings().isLeanback()) {
            lastSeriesPosition = position;
            if (MyApplication.Companion.getApplication().getAppSettings().getLanguage().equalsIgnoreCase("ar")) {
                menuBar.startAnimation(AnimationUtils.loadAnimation(context, R.anim.arabic_animation_leave));
            } else {
                menuBar.startAnimation(AnimationUtils.loadAnimation(context, R.anim.animation_leave));
            }
            menuBar.setVisibility(View.GONE);
        }
        AsyncTask<Void, Void, Void> seriesTask = new AsyncTask<Void, Void, Void>() {

            public ProgressDialog progressDialog;

            @Override
            public void onPreExecute() {
                super.onPreExecute();

                progressDialog = new ProgressDialog(context, R.style.MyPorgressDialogStyle);
                progressDialog.setMessage(getResources().getString(R.string.please_wait));
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            @Override
            public Void doInBackground(Void... voids) {
                // The account is read again so the query uses the current first source even if it
                // changed since the categories were loaded.
                connectionInfo = database.getSourceDao().getFirst();
                seriesList = FavoritesRepository.getInstance(context).getSeries(connectionInfo.getAccountId(), series.getId());

                return null;
            }

            @Override
            @SuppressLint("UseCompatLoadingForDrawables")
            public void onPostExecute(Void unused) {
                super.onPostExecute(unused);

                // A non-empty result reuses the existing adapter and moves focus into the grid; an
                // empty one shows the not-found panel instead.
                if (seriesList.size() > 0) {
                    notFoundLayout.setVisibility(View.GONE);
                    contentFrame.setVisibility(View.VISIBLE);
                    seriesAdapter.setItems(seriesList);
                    movieGrid.setVisibility(View.VISIBLE);
                    movieGrid.i1(0);
                    movieGrid.requestFocus();
                } else {
                    // The favourites category is recognised by comparing its name, ignoring case,
                    // with the str_fav_categories string, and gets its own empty-state image and
                    // text.
                    if (series.getName() != null && series.getName().equalsIgnoreCase(getResources().getString(R.string.str_fav_categories))) {
                        errorImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_error));
                        notFoundText.setText(getResources().getString(R.string.str_please_explore_to_have_favorites));
                    } else {
                        errorImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_error));
                        notFoundText.setText(getResources().getString(R.string.str_we_not_find_content_that_you_are_looking_for));
                    }

                    notFoundLayout.setVisibility(View.VISIBLE);
                    contentFrame.setVisibility(View.GONE);
                }

                // The spinner is dismissed only after the views are updated, so the user cannot
                // act on the old list in between.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        };

        seriesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The series screen reuses the movie list layout, so the view ids below carry movie names.
        setContentView(R.layout.activity_movie_list);
        context = this;

        // EventBus refuses a second registration of the same subscriber, hence the check; a sticky
        // EpisodeEvent is delivered to onEvent as soon as registration happens.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        database = AppDatabase.getInstance(this);
        movieGrid = findViewById(R.id.hg_movieList);
        ProgressBar progressBar = findViewById(R.id.progressBarLoadingRecite);
        sidebarGrid = findViewById(R.id.sidebar);
        menuBar = findViewById(R.id.menubar);
        backArrow = findViewById(R.id.image_backArrow);
        titleView = findViewById(R.id.title_tv);
        notFoundLayout = findViewById(R.id.txt_data_not_found1);
        notFoundText = findViewById(R.id.txt_data_not_found);
        contentFrame = findViewById(R.id.frame1);
        menuHintImage = findViewById(R.id.iv_showmenuhint);
        backgroundImage = findViewById(R.id.background);
        errorImage = findViewById(R.id.errorImage);

        // A configured background URL replaces the default image; dashboard_bg is shown while
        // loading and if loading fails.
        if (MyApplication.getConfig() != null) {
            AppConfig config = MyApplication.getConfig();

            if (config != null && config.getBackgroundUrl() != null && !config.getBackgroundUrl().isEmpty()) {
                Glide.with(context)
                        .load(config.getBackgroundUrl())
                        .placeholder(R.drawable.dashboard_bg)
                        .error(R.drawable.dashboard_bg)
                        .into(backgroundImage);
            }
        }

        titleView.setText(R.string.series);

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The task's onPostExecute runs later on the main thread, after onCreate returns, so the
        // layout managers set just below are already in place when the adapters are attached.
        loadCategories();

        // Touch devices get a four-column grid and a plain vertical list for the categories
        // instead of the leanback defaults.
        if (!MyApplication.Companion.getApplication().getAppSettings().isLeanback()) {
            movieGrid.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
            sidebarGrid.setLayoutManager(new LinearLayoutManager(this));
        }

        sidebarGrid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void a(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.a(parent, child, position, subposition);
                // Tracks the focused category row for the D-pad up rule in onKeyDown.
                selectedSeriesIndex = position;
            }
        });

        sidebarGrid.requestFocus();
    }

    /**
     * Asks for confirmation before leaving; only the yes button finishes the activity, and no just
     * closes the dialog.
     */
    public void showExitDialog() {
        Dialog dialog = new Dialog(this, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_exit);
        AppCompatTextView txtExit = dialog.findViewById(R.id.text_exit);
        AppCompatTextView btnYes = dialog.findViewById(R.id.btn_yes);
        AppCompatTextView btnNo = dialog.findViewById(R.id.btn_no);
        txtExit.setText(getResources().getString(R.string.confirm_back));

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });

        // The dialog window is stretched to fill the screen in both directions.
        dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                touchUpX = event.getX();
                // Example: down at x=400 and up at x=200 gives -200, which passes the 150-pixel
                // threshold; with a non-Arabic language that closes the menu, and with Arabic it
                // opens it.
                float deltaX = touchUpX - touchDownX;

                if (Math.abs(deltaX) > 150) {
                    // For Arabic the panel sits on the other side, so a leftward swipe opens it
                    // and a rightward swipe closes it, with the mirrored animations.
                    if (MyApplication.Companion.getApplication().getAppSettings().getLanguage().equalsIgnoreCase("ar")) {
                        if (deltaX < 0) {
                            // Any qualifying swipe hides the swipe hint image, whether or not the
                            // menu state changes.
                            menuHintImage.setVisibility(View.GONE);

                            // The visibility checks keep a repeated swipe in the same direction
                            // from replaying the animation.
                            if (menuBar.getVisibility() != View.VISIBLE) {
                                menuBar.setVisibility(View.VISIBLE);
                                menuBar.startAnimation(AnimationUtils.loadAnimation(SeriesListActivity.this, R.anim.arabic_animation_enter));
                            }
                        } else if (deltaX > 0) {
                            menuHintImage.setVisibility(View.GONE);
                            if (menuBar.getVisibility() != View.GONE) {
                                menuBar.startAnimation(AnimationUtils.loadAnimation(SeriesListActivity.this, R.anim.arabic_animation_leave));
                                menuBar.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (deltaX < 0) {
                            menuHintImage.setVisibility(View.GONE);
                            if (menuBar.getVisibility() != View.GONE) {
                                menuBar.startAnimation(AnimationUtils.loadAnimation(SeriesListActivity.this, R.anim.animation_leave));
                                menuBar.setVisibility(View.GONE);
                            }
                        } else if (deltaX > 0) {
                            menuHintImage.setVisibility(View.GONE);
                            if (menuBar.getVisibility() != View.VISIBLE) {
                                menuBar.setVisibility(View.VISIBLE);
                                menuBar.startAnimation(AnimationUtils.loadAnimation(SeriesListActivity.this, R.anim.animation_enter));
                            }
                        }
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * The first back press closes an open menu; only when the menu is hidden does back lead to the
     * exit dialog.
     */
    @Override
    public void onBackPressed() {
        if (menuBar.getVisibility() == View.VISIBLE) {
            if (MyApplication.Companion.getApplication().getAppSettings().getLanguage().equalsIgnoreCase("ar")) {
                menuBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.arabic_animation_leave));
            } else {
                menuBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_leave));
            }
            menuBar.setVisibility(View.GONE);
        } else {
            showExitDialog();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                // Since && binds tighter than ||, focus goes to the back arrow in three cases: the
                // first grid item with the menu hidden, the not-found panel with the menu hidden,
                // or the first category row with the menu open.
                if (selectedCategoryIndex == 0 && menuBar.getVisibility() == View.GONE || notFoundLayout.getVisibility() == View.VISIBLE
                        && menuBar.getVisibility() == View.GONE || selectedSeriesIndex == 0 && menuBar.getVisibility() == View.VISIBLE) {
                    backArrow.requestFocus();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (selectedCategoryIndex == 0 && menuBar.getVisibility() == View.VISIBLE) {
                    sidebarGrid.requestFocus();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // With Arabic the menu sits on the right, so left closes it and returns focus to
                // the grid; the right-key case below mirrors this for other languages.
                if (MyApplication.Companion.getApplication().getAppSettings().getLanguage().equalsIgnoreCase("ar")) {
                    if (menuBar.getVisibility() == View.VISIBLE) {
                        menuBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.arabic_animation_leave));
                        menuBar.setVisibility(View.GONE);
                    }
                    movieGrid.requestFocus();
                } else {
                    // For other languages left opens the menu, but only from the grid's leftmost
                    // column. Example: position 0 sets firstKeyPending and opens it; position 6
                    // gives 6 % 6 = 0 and opens it; position 7 gives 1 and stops here.
                    if (menuBar.getVisibility() == View.VISIBLE) break;
                    if (selectedCategoryIndex == 0) {
                        firstKeyPending = true;
                    }
                    if (!firstKeyPending) {
                        if (selectedCategoryIndex % 6 == 0) {
                            Log.e(tag, "onKeyDown: " + (selectedCategoryIndex % 6));
                        } else break;
                    } else {
                        firstKeyPending = false;
                    }
                    menuBar.setVisibility(View.VISIBLE);
                    menuBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_enter));
                    sidebarGrid.requestFocus();
                    // Reopening the menu restores the category chosen last, as recorded by
                    // loadSeriesForCategory.
                    sidebarGrid.setSelectedPosition(lastSeriesPosition);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (MyApplication.Companion.getApplication().getAppSettings().getLanguage().equalsIgnoreCase("ar")) {
                    // The Arabic right key follows the same leftmost-column rule as the non-Arabic
                    // left key, with the mirrored animation.
                    if (menuBar.getVisibility() == View.VISIBLE) break;
                    if (selectedCategoryIndex == 0) {
                        firstKeyPending = true;
                    }
                    if (!firstKeyPending) {
                        if (selectedCategoryIndex % 6 == 0) {
                            Log.e(tag, "onKeyDown: " + (selectedCategoryIndex % 6));
                        } else break;
                    } else {
                        firstKeyPending = false;
                    }
                    menuBar.setVisibility(View.VISIBLE);
                    menuBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.arabic_animation_enter));
                    sidebarGrid.requestFocus();
                    sidebarGrid.setSelectedPosition(lastSeriesPosition);
                } else {
                    if (menuBar.getVisibility() == View.VISIBLE) {
                        menuBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_leave));
                        menuBar.setVisibility(View.GONE);
                    }
                    movieGrid.requestFocus();
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on the main thread for sticky events, so an event posted while this screen was not
     * registered is still handled when it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(EpisodeEvent event) {
        Log.e(tag, "onEvent position : " + event.getPosition());
        // Ignores events with no position, events not marked selected, and events that arrive
        // before loadCategories has created the series adapter.
        if (event.getPosition() == -1 || !event.isSelected() || seriesAdapter == null) {
            return;
        }
        if (event.isFavourite()) {
            // The flag is changed on the list item at the event's position, so that position must
            // index the currently shown seriesList.
            seriesList.get(event.getPosition()).setFavourite(true);
            seriesAdapter.notifyItemChanged(event.getPosition(), seriesList);
            ((Series) categories.get(1)).setCount(((Series) categories.get(1)).getCount() + 1);
        } else {
            seriesList.get(event.getPosition()).setFavourite(false);
            seriesAdapter.notifyItemChanged(event.getPosition(), seriesList);
            // The count of the second category is never lowered below zero; the removal below
            // happens only when there was a count to decrease.
            if (((Series) categories.get(1)).getCount() != 0) {
                ((Series) categories.get(1)).setCount(((Series) categories.get(1)).getCount() - 1);
                // Only while the "Favourites" category is open does unfavouriting also remove the
                // series from the visible list.
                if (selectedCategoryName.equals("Favourites")) {
                    seriesList.remove(event.getPosition());
                    seriesAdapter.notifyItemRemoved(event.getPosition());
                    seriesAdapter.notifyItemRangeRemoved(event.getPosition(), seriesList.size());
                    seriesAdapter.notifyDataSetChanged();
                    // When the last item is removed, the grid is hidden and the empty-state panel
                    // is shown, using the same image and text choice as loadSeriesForCategory.
                    if (seriesAdapter.getItemCount() == 0) {
                        movieGrid.setVisibility(View.GONE);

                        if (selectedCategoryName != null && selectedCategoryName.equalsIgnoreCase(getResources().getString(R.string.str_fav_categories))) {
                            errorImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_error));
                            notFoundText.setText(getResources().getString(R.string.str_please_explore_to_have_favorites));
                        } else {
                            errorImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_error));
                            notFoundText.setText(getResources().getString(R.string.str_we_not_find_content_that_you_are_looking_for));
                        }

                        notFoundLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Refreshes the second sidebar row so its changed count is drawn.
        categoryAdapter.notifyItemChanged(1);
        categoryAdapter.notifyItemChanged(1, categories);
        // Removing the sticky event stops it from being delivered again the next time a subscriber
        // registers.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the finished activity receives no further events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading so that later resumes do not reload again; this is
        // how data fetched by the refresh screen reaches the lists.
        if (needsRefresh) {
            needsRefresh = false;
            loadCategories();
        }
    }
}
