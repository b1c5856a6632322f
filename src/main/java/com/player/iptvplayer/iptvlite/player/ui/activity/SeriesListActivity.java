/*
 * Shows IPTV series by category, with a sidebar of categories in a sliding menu bar and a grid of
 * series. loadData reads the saved connection and the series categories on a worker thread, then
 * fills both grids if the stored fetch date is today; otherwise refreshData opens
 * FetchDataActivityNew and onResume reloads when the user comes back. Picking a category, after a
 * password dialog for parental-controlled ones, runs loadSeriesForCategory, which swaps the list
 * inside the existing SeriesAdapter. The menu bar opens and closes through the back key, swipes,
 * D-pad keys and a five-second hide timer, and sticky FavouriteChangedEvent posts update the grid
 * and the count on the second category row.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CategoryAdapter2;
import app.ui.adapter.SeriesAdapter;

import base.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.purple.iptv.lite.R;

import app.dialog.AppDialogs;
import app.dialog.DialogListeners;

import events.FavouriteChangedEvent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeriesListActivity extends BaseActivity {
    /**
     * Used only as the log tag in onEvent and onKeyDown.
     */
    public String TAG = getClass().getSimpleName();
    public VerticalGridView seriesGridView;
    public AppDatabase database;
    public ProgressBar loadingProgressBar;
    public VerticalGridView sidebarGridView;
    public ConstraintLayout menuBar;
    public ConstraintLayout contentFrame;
    public LinearLayoutCompat notFoundLayout;
    public ConnectionInfoModel connectionInfo;
    public Context context;
    public SeriesAdapter seriesAdapter;
    public CategoryAdapter2 categoryAdapter;
    public AppCompatImageView backArrowView, backgroundImage;
    public AppCompatImageView errorImageView;
    /**
     * Milliseconds restartHideTimer waits before hideMenuBar runs; each restart pushes the hide
     * back by the full 5000 ms.
     */
    public int hideDelayMillis = 5000;
    public AppCompatTextView titleView, errorTextView;
    /**
     * Last selected series-grid index, set by the grid's selection listener; -1 until something is
     * selected. The D-pad handlers read it to detect the first item and the first column of the
     * six-column grid.
     */
    public int gridPosition = -1;
    /**
     * Last selected sidebar row; DPAD_UP at row 0 with the menu open moves focus to the back
     * arrow.
     */
    public int sidebarPosition = -1;
    /**
     * X coordinates, in pixels, of the last ACTION_DOWN and ACTION_UP, compared in
     * dispatchTouchEvent to detect a horizontal swipe.
     */
    public float touchStartX, touchEndX;
    /**
     * Minimum horizontal travel in pixels for a touch to count as a swipe; a move of exactly 150
     * does not count because the test is strictly greater.
     */
    public static final int SWIPE_THRESHOLD = 150;
    /**
     * Set when the grid is at index 0 on a D-pad press toward the menu, and cleared in the same
     * call before the menu opens.
     */
    public boolean pendingFocusReset = false;
    public String focusSource = "";
    public ProgressDialog progressDialog;
    public Calendar calendar;
    public RelativeLayout categoryPanel;
    /**
     * Sidebar row of the last chosen category, stored only in TV mode; it is restored as the
     * sidebar selection when the D-pad reopens the menu, and stays -1 until a category is chosen.
     */
    public int savedPosition = -1;
    public boolean isFirstLoad = false;
    public HashMap<String, String> paramMap;
    public static final int PAGE_SIZE = 1000;
    /**
     * Name of the category on screen; onEvent compares it with "Favourites" to decide whether an
     * unfavourited item must leave the list.
     */
    public String categoryName = "";
    public ArrayList<SeriesModel> seriesCache = new ArrayList<>();
    /**
     * Set by refreshData and consumed by onResume, so data is reloaded only after returning from
     * the fetch screen.
     */
    public boolean needsRefresh = false;
    /**
     * Series of the category on screen. Background tasks replace it, and the main thread reads it
     * in onEvent and the UI callbacks.
     */
    public List<SeriesModel> seriesList;
    /**
     * Category rows for the sidebar, typed as BaseModel for CategoryAdapter2; index 1 is the row
     * whose count onEvent adjusts.
     */
    public List<BaseModel> baseItems;

    @Override
    @SuppressLint("StaticFieldLeak")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_list);
        context = this;
        // The guard avoids registering twice. Because the subscriber is sticky, a pending
        // FavouriteChangedEvent is delivered at registration. onEvent skips it while seriesAdapter
        // is still null, and it stays sticky because removal happens only in the handled branch.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        categoryPanel = findViewById(R.id.categoryPannel);
        database = AppDatabase.getInstance(SeriesListActivity.this);
        seriesGridView = findViewById(R.id.hg_movieList);
        loadingProgressBar = findViewById(R.id.progressBarLoadingRecite);
        sidebarGridView = findViewById(R.id.sidebar);
        menuBar = findViewById(R.id.menubar);
        backArrowView = findViewById(R.id.image_backArrow);
        titleView = findViewById(R.id.title_tv);
        notFoundLayout = findViewById(R.id.txt_data_not_found1);
        errorTextView = findViewById(R.id.txt_data_not_found);
        contentFrame = findViewById(R.id.frame1);
        backgroundImage = findViewById(R.id.background);
        errorImageView = findViewById(R.id.errorImage);

        // The remote background image is loaded only when a remote config exists and its URL is
        // non-empty. Glide shows dashboard_bg while loading and if loading fails.
        if (MyApplication.getRemoteConfig() != null) {
            RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();
            if (remoteConfig != null && remoteConfig.getBack_image() != null
                    && !remoteConfig.getBack_image().isEmpty()) {
                RequestBuilder<Drawable> request = Glide.with(context)
                        .load(remoteConfig.getBack_image())
                        .placeholder(R.drawable.dashboard_bg)
                        .error(R.drawable.dashboard_bg);

                request.into(backgroundImage);
            }
        }
        titleView.setText(R.string.series);
        backArrowView.setOnClickListener(v -> onBackPressed());

        // loadData only starts a background task, so the layout managers below are in place before
        // its onPostExecute attaches the adapters. In TV mode the VerticalGridView keeps its own
        // layout, and the column counts from loadData apply.
        loadData();
        if (!MyApplication.Companion.getInstance().getPrefManager().isTvMode()) {
            seriesGridView.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
            sidebarGridView.setLayoutManager(new LinearLayoutManager(this));
        }
        // Remembers the selected sidebar row for the DPAD_UP handling in onKeyDown.
        sidebarGridView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent,
                          RecyclerView.ViewHolder child,
                          int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                sidebarPosition = position;
            }
        });
        sidebarGridView.requestFocus();
        // The category panel is a tap target that reopens the menu; hideMenuBar shows it only
        // outside TV mode.
        categoryPanel.setOnClickListener(view -> {
            showMenuBar();
        });
    }

    public final void refreshData() {
        // Raised before the fetch screen starts, so that when it closes, onResume calls loadData
        // again and reads the freshly fetched data.
        this.needsRefresh = true;

        Intent intent = new Intent(this, FetchDataActivityNew.class);
        // Passes the connection read by the last loadData; the fetch screen also receives the
        // refresh flag and the series media type.
        intent.putExtra("connectionInfoModel", connectionInfo);
        intent.putExtra("fromMain", false);
        intent.putExtra("isrefresh", true);
        intent.putExtra("media_type", "series");
        context.startActivity(intent);
    }

    public final void loadData() {
        // Runs on the thread pool, not the serial executor, so it does not queue behind other
        // AsyncTasks. The progress dialog cannot be cancelled and is closed only in onPostExecute.
        new AsyncTask<Void, Void, Void>() {
            public ProgressDialog progressDialog;

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                progressDialog = new ProgressDialog(context, R.style.MyPorgressDialogStyle);
                progressDialog.setMessage(getString(R.string.please_wait));
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                progressDialog.show();

            }

            @Override
            public Void doInBackground(Void... voids) {
                // The connection is read again on every load and its uid keys both repository
                // queries.
                connectionInfo = AppDatabase.getInstance(context).playlistDao().getConnection();
                baseItems = new ArrayList<BaseModel>();
                // The category list doubles as the sidebar content, so baseItems holds exactly
                // these categories in repository order.
                List<SeriesModel> seriesCategoriesList = PlaylistRepository.initialize(context).getSeriesCategories(connectionInfo.getUid(), true);
                baseItems.addAll(seriesCategoriesList);

                seriesList = new ArrayList<SeriesModel>();
                // Only the first category's series are preloaded; with no categories seriesList
                // stays an empty list rather than null.
                if (seriesCategoriesList.size() > 0) {
                    seriesList = PlaylistRepository.initialize(context).getSeriesByCategory(connectionInfo.getUid(), seriesCategoriesList.get(0).getCategory_id());
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                String getDateApi = MyApplication.Companion.getInstance().getPrefManager().getFetchDate();
                // The fetch date must be stored in this same day-month-year pattern with US month
                // abbreviations, because the check is plain string equality with today's formatted
                // date.
                DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                // Data is only shown when it was fetched today; otherwise it is fetched again
                if (!getDateApi.isEmpty() && getDateApi.equals(dateFormat.format(new Date()))) {
                    if (baseItems != null && baseItems.size() > 0) {
                        notFoundLayout.setVisibility(View.GONE);
                        contentFrame.setVisibility(View.VISIBLE);
                        // The title starts as the first category's name and is replaced by the
                        // all-series label below when that category has series.
                        categoryName = ((SeriesModel) baseItems.get(0)).getCategory_name();
                        titleView.setText(categoryName);
                        setupCategoryAdapter(baseItems);
                        // The adapter is created even for an empty list, because
                        // loadSeriesForCategory later calls setSeriesList on it instead of
                        // creating a new one.
                        seriesAdapter = new SeriesAdapter(SeriesListActivity.this, seriesList, false);
                        sidebarGridView.setVisibility(View.VISIBLE);
                        sidebarGridView.setAdapter(categoryAdapter);
                        sidebarGridView.setNumColumns(1);
                        seriesGridView.setAdapter(seriesAdapter);
                        if (seriesList != null && seriesList.size() > 0) {
                            notFoundLayout.setVisibility(View.GONE);
                            contentFrame.setVisibility(View.VISIBLE);

                            titleView.setText(R.string.all_series);
                            seriesGridView.setVisibility(View.VISIBLE);
                            // Six columns here is what the gridPosition % 6 checks in onKeyDown
                            // rely on to find the first column.
                            seriesGridView.setNumColumns(6);
                            seriesGridView.setVerticalSpacing(10);
                            seriesGridView.setHorizontalSpacing(10);
                            seriesGridView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                                @Override
                                public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                                    super.onChildViewHolderSelected(parent, child, position, subposition);
                                    gridPosition = position;
                                    focusSource = "main";
                                }
                            });
                        }
                        // The menu opens with the categories and then hides itself after
                        // hideDelayMillis unless the timer is restarted.
                        showMenuBar();
                        restartHideTimer();
                        sidebarGridView.requestFocus();
                    } else {
                        // Categories exist only after a fetch, so an empty list shows the
                        // not-found layout instead of the grids.
                        notFoundLayout.setVisibility(View.VISIBLE);
                        contentFrame.setVisibility(View.GONE);
                    }
                } else {
                    // A missing or older fetch date sends the user to the fetch screen; the
                    // progress dialog is already closed at this point.
                    refreshData();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before loading so that a later resume does not reload again; on
        // first start it is false and onCreate's own loadData is the only load.
        if (needsRefresh) {
            needsRefresh = false;
            loadData();
        }
    }

    public final void hideMenuBar() {
        if (menuBar.getVisibility() == View.VISIBLE) {
            // Arabic uses a mirrored leave animation so the menu slides out on the opposite side.
            if (MyApplication.Companion.getInstance().getPrefManager().getLanguage().equalsIgnoreCase("ar")) {
                menuBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.arabic_animation_leave));
            } else {
                menuBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_leave));
            }
            menuBar.setVisibility(View.GONE);
            // Outside TV mode the tap panel is shown whenever the menu is hidden, so touch users
            // can open the menu again.
            if (!MyApplication.Companion.getInstance().getPrefManager().isTvMode()) {
                categoryPanel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Posts to the main looper because hideMenuBar changes views.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance is kept so removeCallbacks in restartHideTimer can cancel exactly
     * the pending hide.
     */
    public Runnable hideMenuRunnable = this::hideMenuBar;

    public final void restartHideTimer() {
        // Removing before posting leaves at most one pending hide, so repeated calls only delay
        // it.
        handler.removeCallbacks(hideMenuRunnable);
        handler.postDelayed(hideMenuRunnable, hideDelayMillis);
    }

    public void setupCategoryAdapter(List<BaseModel> baseModels) {
        // The last argument is the first category's id, so baseModels must be non-empty; loadData
        // calls this only after checking that.
        categoryAdapter = new CategoryAdapter2(SeriesListActivity.this, baseModels, new CategoryAdapter2.OnCategoryClickListener() {
            @Override
            public void onCategorySelected(BaseModel baseModel, int position) {
                if (baseModel instanceof SeriesModel) {
                    SeriesModel model = (SeriesModel) baseModel;
                    // Parental-controlled categories need the password dialog. onStart only closes
                    // it without loading, while onEnd sets the title and loads the category.
                    if (model.isParental_control()) {
                        AppDialogs.showPasswordAskDialog(SeriesListActivity.this, new DialogListeners.ThreeStateDialogListener() {
                            @Override
                            public void onStart(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onEnd(Dialog dialog) {
                                categoryName = model.getCategory_name();
                                titleView.setText(categoryName);
                                loadSeriesForCategory(model, position);
                                dialog.dismiss();
                            }

                            @Override
                            public void onReset(Dialog dialog) {
                            }
                        });

                    } else {
                        // Unprotected categories update the title and load at once.
                        categoryName = model.getCategory_name();
                        titleView.setText(categoryName);
                        loadSeriesForCategory(model, position);
                    }
                }
            }

            @Override
            public void onCategoryFocusChanged(boolean hasFocus) {
            }
        }, false, ((SeriesModel) baseModels.get(0)).getCategory_id());
    }

    @SuppressLint("StaticFieldLeak")
    public final void loadSeriesForCategory(SeriesModel seriesModel, int position) {

        // In TV mode the chosen row is remembered for restoring the sidebar selection, and the
        // hide timer restarts so the menu stays open a full delay after the choice.
        if (MyApplication.Companion.getInstance().getPrefManager().isTvMode()) {
            savedPosition = position;
            restartHideTimer();

        }
        new AsyncTask<Void, Void, Void>() {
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
                // The connection is read again on the worker thread because the repository query
                // needs its uid.
                connectionInfo = database.playlistDao().getConnection();
                // Replaces the shared seriesList; onPostExecute then hands this same list to the
                // existing adapter.
                seriesList = PlaylistRepository.initialize(context).getSeriesByCategory(connectionInfo.getUid(), seriesModel.getCategory_id());
                return null;
            }

            @Override
            @SuppressLint("UseCompatLoadingForDrawables")
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // seriesList comes from the repository here, and seriesAdapter must already exist
                // from loadData.
                if (seriesList.size() > 0) {
                    notFoundLayout.setVisibility(View.GONE);
                    contentFrame.setVisibility(View.VISIBLE);
                    seriesAdapter.setSeriesList(seriesList);
                    seriesGridView.setVisibility(View.VISIBLE);
                    // Scrolling to the top and moving focus to the grid lets the D-pad continue
                    // into the new series right away.
                    seriesGridView.scrollToPosition(0);
                    seriesGridView.requestFocus();
                } else {
                    // An empty category named like the localized favourites label gets the
                    // favourites hint; any other empty category gets the generic not-found
                    // message.
                    if (seriesModel.getCategory_name() != null && seriesModel.getCategory_name().equalsIgnoreCase(getResources().getString(R.string.str_fav_categories))){

                        errorImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_error));
                        errorTextView.setText(getResources().getString(R.string.str_please_explore_to_have_favorites));
                    }else {
                        errorImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_error));
                        errorTextView.setText(getResources().getString(R.string.str_we_not_find_content_that_you_are_looking_for));
                    }
                    notFoundLayout.setVisibility(View.VISIBLE);
                    contentFrame.setVisibility(View.GONE);
                    // The menu stays on screen with the message and hides after the delay.
                    restartHideTimer();
                }
                // The dialog closes only after the grid or the error view has been updated.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Shows the menu only when it is hidden, a series list has been loaded, and the category
     * adapter has items. The tap panel is hidden while the menu is open.
     */
    public final void showMenuBar() {
        // Nested checks: the menu opens only when hidden, after a series list exists and when the
        // category adapter has rows.
        if (menuBar.getVisibility() == View.GONE) {
            if (seriesList != null) {
                if (categoryAdapter != null && categoryAdapter.getItemCount() != 0) {
                    categoryPanel.setVisibility(View.GONE);
                    // Visibility is set before the animation starts so the enter animation plays
                    // on a visible view.
                    if (MyApplication.Companion.getInstance().getPrefManager().getLanguage().equalsIgnoreCase("ar")) {
                        menuBar.setVisibility(View.VISIBLE);
                        menuBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.arabic_animation_enter));
                    } else {
                        menuBar.setVisibility(View.VISIBLE);
                        menuBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_enter));
                    }
                }
            }
        }
    }

    public void showExitDialog() {
        final Dialog dialog = new Dialog(this, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_exit);
        AppCompatTextView txtMessage = (AppCompatTextView) dialog.findViewById(R.id.text_exit);
        AppCompatTextView btnyes = (AppCompatTextView) dialog.findViewById(R.id.btn_yes);
        AppCompatTextView btnno = (AppCompatTextView) dialog.findViewById(R.id.btn_no);
        txtMessage.setText(getResources().getString(R.string.confirm_back));
        btnno.setOnClickListener(view -> dialog.dismiss());
        btnyes.setOnClickListener(view -> {
            dialog.dismiss();
            SeriesListActivity.this.finish();
        });

        // -1 for both sizes is MATCH_PARENT, so the exit dialog fills the window.
        dialog.getWindow().setLayout(-1, -1);
        dialog.show();
    }

    /**
     * Delivered on the main thread, and as a sticky event, so a change posted while this screen
     * was not registered still arrives on registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(FavouriteChangedEvent event) {
        Log.e(TAG, "onEvent position : " + event.getPosition());
        // Position -1 or an unchanged flag is ignored, as is any event before the series adapter
        // exists.
        if (event.getPosition() != -1 && event.isChanged() && seriesAdapter != null) {
            if (event.isFavourite()) {
                // The position is taken as an index into the list shown now, and the second
                // category row's count goes up by one, for example from 3 to 4.
                seriesList.get(event.getPosition()).setFavourite(true);
                seriesAdapter.notifyItemChanged(event.getPosition(), seriesList);
                ((SeriesModel) baseItems.get(1)).setChannel_count_per_group(((SeriesModel) baseItems.get(1)).getChannel_count_per_group() + 1);
            } else {
                seriesList.get(event.getPosition()).setFavourite(false);
                seriesAdapter.notifyItemChanged(event.getPosition(), seriesList);
                // The count is decremented only when above zero, so it never goes negative; for
                // example 1 becomes 0, and 0 stays 0.
                if (((SeriesModel) baseItems.get(1)).getChannel_count_per_group() != 0) {
                    ((SeriesModel) baseItems.get(1)).setChannel_count_per_group(((SeriesModel) baseItems.get(1)).getChannel_count_per_group() - 1);
                    // Only while the "Favourites" category is shown is an unfavourited item
                    // removed; for example removing index 2 from five items leaves four, and the
                    // adapter is told of the removal and the full change.
                    if (categoryName.equals("Favourites")) {
                        seriesList.remove(event.getPosition());
                        seriesAdapter.notifyItemRemoved(event.getPosition());
                        seriesAdapter.notifyItemRangeRemoved(event.getPosition(), seriesList.size());
                        seriesAdapter.notifyDataSetChanged();
                        // When the last favourite is removed, the grid is hidden and the
                        // empty-state view takes its place.
                        if (seriesAdapter.getItemCount() == 0) {
                            seriesGridView.setVisibility(View.GONE);
                            // The list is empty here, so the shown category decides the message
                            if (categoryName != null && categoryName.equalsIgnoreCase(getResources().getString(R.string.str_fav_categories))){

                                errorImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_error));
                                errorTextView.setText(getResources().getString(R.string.str_please_explore_to_have_favorites));
                            }else {
                                errorImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_error));
                                errorTextView.setText(getResources().getString(R.string.str_we_not_find_content_that_you_are_looking_for));
                            }
                            notFoundLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // Refreshes the second sidebar row so its count matches the changed total.
            categoryAdapter.notifyItemChanged(1);
            categoryAdapter.notifyItemChanged(1, baseItems);
            // The handled event is dropped from the sticky store so it is not delivered again on
            // the next registration.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    public void onBackPressed() {

        // The first back press closes an open menu; only a press with the menu hidden asks to
        // leave.
        if (menuBar.getVisibility() == View.VISIBLE) {
            hideMenuBar();
        } else {
            showExitDialog();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A swipe is measured from the X at ACTION_DOWN to the X at ACTION_UP; the moves in
        // between are not checked.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                touchEndX = event.getX();
                float deltaX = touchEndX - touchStartX;

                // For example, down at x=400 and up at x=200 gives deltaX -200, which passes the
                // 150 threshold as a left swipe.
                if (Math.abs(deltaX) > SWIPE_THRESHOLD) {
                    // Only a swipe toward the menu's closing side acts: a right swipe in Arabic
                    // and a left swipe otherwise hide an open menu, and the opposite swipes do
                    // nothing.
                    if (MyApplication.Companion.getInstance().getPrefManager().getLanguage().equalsIgnoreCase("ar")) {
                        if (deltaX < 0) {
                            if (menuBar.getVisibility() == View.GONE) {
                            }
                        } else if (deltaX > 0) {

                            if (menuBar.getVisibility() != View.GONE) {
                                hideMenuBar();
                            }
                        }
                    } else {
                        if (deltaX < 0) {
                            if (menuBar.getVisibility() != View.GONE) {
                                hideMenuBar();
                            }
                        } else if (deltaX > 0) {
                            if (menuBar.getVisibility() == View.GONE) {
                            }
                        }
                    }
                }
                break;

        }
        // The event always goes on to the default dispatch, so child views still receive every
        // touch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Left moves toward the menu in left-to-right layouts and away from it in Arabic,
            // where it hides the menu and focuses the grid.
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (MyApplication.Companion.getInstance().getPrefManager().getLanguage().equalsIgnoreCase("ar")) {
                    if (menuBar.getVisibility() == View.VISIBLE) {
                        hideMenuBar();
                    }
                    seriesGridView.requestFocus();
                } else {
                    if (menuBar.getVisibility() == View.VISIBLE) {
                    } else {
                        // Index 0 sets pendingFocusReset, which is consumed at once to open the
                        // menu and restore the saved sidebar row.
                        if (gridPosition == 0) {
                            pendingFocusReset = true;
                        }
                        if (pendingFocusReset) {
                            pendingFocusReset = false;
                            showMenuBar();
                            sidebarGridView.requestFocus();
                            sidebarGridView.setSelectedPosition(savedPosition);

                        } else {
                            // Other indexes open the menu only in the first column: 12 % 6 is 0
                            // and opens it, while 13 does not. The initial -1 gives -1 in Java, so
                            // it never opens the menu.
                            if ((gridPosition % 6 == 0)) {
                                Log.e(TAG, "onKeyDown: " + gridPosition % 6);
                                showMenuBar();
                                sidebarGridView.requestFocus();
                                sidebarGridView.setSelectedPosition(savedPosition);
                            }
                        }
                    }
                }
                break;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // Mirrors the left-key logic: in Arabic, right opens the menu from the grid's
                // first column, and otherwise it hides the menu and focuses the grid.
                if (MyApplication.Companion.getInstance().getPrefManager().getLanguage().equalsIgnoreCase("ar")) {
                    if (menuBar.getVisibility() == View.VISIBLE) {
                    } else {
                        if (gridPosition == 0) {
                            pendingFocusReset = true;
                        }
                        if (pendingFocusReset) {
                            pendingFocusReset = false;
                            showMenuBar();
                            sidebarGridView.requestFocus();
                            sidebarGridView.setSelectedPosition(savedPosition);
                        } else {
                            if ((gridPosition % 6 == 0)) {
                                Log.e(TAG, "onKeyDown: " + gridPosition % 6);
                                showMenuBar();
                                sidebarGridView.requestFocus();
                                sidebarGridView.setSelectedPosition(savedPosition);
                            }
                        }
                    }
                } else {
                    if (menuBar.getVisibility() == View.VISIBLE) {
                        hideMenuBar();
                    }
                    seriesGridView.requestFocus();
                }
                break;

            case KeyEvent.KEYCODE_DPAD_UP:
                // Up moves focus to the back arrow from the first grid item, from the empty-state
                // view, or from the first sidebar row while the menu is open.
                if (gridPosition == 0 && menuBar.getVisibility() == View.GONE) {
                    backArrowView.requestFocus();
                } else if (notFoundLayout.getVisibility() == View.VISIBLE && menuBar.getVisibility() == View.GONE) {
                    backArrowView.requestFocus();
                } else if (sidebarPosition == 0 && menuBar.getVisibility() == View.VISIBLE) {
                    backArrowView.requestFocus();
                }
                break;

            case KeyEvent.KEYCODE_DPAD_DOWN:
                // Down at the first grid item with the menu open sends focus back to the sidebar.
                if (gridPosition == 0) {
                    if (menuBar.getVisibility() == View.VISIBLE) {
                        sidebarGridView.requestFocus();
                    }
                }
                break;
        }

        // The default key handling always runs after these focus changes, and its result is
        // returned.
        return super.onKeyDown(keyCode, event);
    }
}
