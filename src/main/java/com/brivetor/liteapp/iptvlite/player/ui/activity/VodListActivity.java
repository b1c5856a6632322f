/*
 * Shows a movie catalogue screen with a category sidebar and a six-column poster grid, reading its
 * data from the local database on a background thread. loadCategories reads the active connection,
 * the movie categories and the first category's movies. It then either fills both lists or, when
 * the stored last fetch date is not today, starts FetchDataActivityNew and sets refreshPending so
 * that onResume reloads afterwards. Clicking a category runs loadCategoryMovies, which swaps the
 * grid contents, and favourite-change events adjust the counter of the second sidebar entry. Touch
 * swipes, D-pad keys and Back show or hide the sidebar menu, with directions swapped when the
 * language setting is "ar".
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.liteapp.iptvlite.player.app.MyApplication;
import com.brivetor.liteapp.iptvlite.player.database.AppDatabase;
import com.purple.iptv.lite.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import g.q.n.OnChildViewHolderSelectedListener;
import k.c.a.Glide;
import k.i.a.a.a.b.ConfirmDialogListener;
import k.i.a.a.a.b.DialogUtils;
import k.i.a.a.a.c.FavoritesRepository;
import k.i.a.a.a.d.EpisodeEvent;
import k.i.a.a.a.j.a.BaseActivity;
import k.i.a.a.a.j.b.CategoryAdapter;
import k.i.a.a.a.j.b.MovieListAdapter;
import k.i.a.a.a.j.d.Account;
import k.i.a.a.a.j.d.AppConfig;
import k.i.a.a.a.j.d.MediaItem;
import k.i.a.a.a.j.d.VodItem;

import org.greenrobot.eventbus.ThreadMode;

import r.a.a.EventBus;
import r.a.a.Subscribe;

public class VodListActivity extends BaseActivity {

    public Context context;
    /**
     * Movies currently in the grid. Each background load assigns a new list to this field, and
     * onEvent indexes it with event positions, so it must stay in the same order as the grid
     * adapter.
     */
    public List<VodItem> vodItems;
    public String tag = getClass().getSimpleName();
    /**
     * Active connection read in loadCategories. loadCategoryMovies uses its id and openFetchScreen
     * passes it on, so both depend on a finished first load.
     */
    public Account connectionInfo;
    /**
     * Sidebar entries. setupCategoryAdapter casts index 0 to VodItem, and onEvent treats index 1
     * as the entry whose count tracks favourites.
     */
    public List<MediaItem> categories;
    public CategoryAdapter categoryAdapter;
    /**
     * Last selected position in movieList, written by that grid's selection listener, and -1
     * before any selection. onKeyDown tests it modulo 6 to find the grid's first column.
     */
    public int categoryPosition = -1;
    /**
     * Set and cleared inside the same onKeyDown branch, so it is false again between key presses.
     */
    public boolean isSelected = false;
    public MovieListAdapter movieAdapter;
    /**
     * Last selected position in the sidebar, written by the listener installed in onCreate.
     * onKeyDown treats 0 as the top row when moving focus to the back arrow.
     */
    public int moviePosition = -1;
    /**
     * Sidebar position recorded when a category is picked in TV mode and restored with
     * setSelectedPosition when the keys reopen the menu. Outside TV mode it stays -1.
     */
    public int menuSelectedPosition = -1;
    public AppCompatImageView backArrow;
    public AppCompatTextView titleView;
    public LinearLayoutCompat notFoundLayout;
    public AppCompatTextView notFoundText;
    public ConstraintLayout contentFrame;
    public ConstraintLayout menuBar;
    public AppCompatImageView errorImage;
    /**
     * Name of the shown category. onEvent compares it with the literal "Favourites" and with the
     * str_fav_categories string to decide removal and which empty-state message appears.
     */
    public String categoryName = "";
    public String focusedArea;
    public VerticalGridView sidebar;
    public VerticalGridView movieList;
    public AppCompatImageView background;

    @Override
    @SuppressLint("StaticFieldLeak")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_list);
        context = this;
        // q is called only when j returns false for this activity.
        if (!EventBus.c().j(this)) {
            EventBus.c().q(this);
        }
        // Replaces this thread's StrictMode policy with one that permits every operation, so later
        // disk or network calls on the main thread are not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        contentFrame = findViewById(R.id.frame1);
        background = findViewById(R.id.background);
        errorImage =findViewById(R.id.errorImage);
        // A background image is requested only when the config has a non-empty URL. Otherwise the
        // view keeps whatever the layout gave it.
        if(MyApplication.getConfig()!=null) {
            AppConfig appConfig = MyApplication.getConfig();
            if (appConfig != null && appConfig.getBackgroundUrl() != null && !appConfig.getBackgroundUrl().isEmpty()) {
                Glide.t(context)
                        .s(appConfig.getBackgroundUrl())
                        .W(R.drawable.dashboard_bg)
                        .h(R.drawable.dashboard_bg)
                        .v0(background);
            }
        }

        menuHint = findViewById(R.id.iv_showmenuhint);
        sidebar = findViewById(R.id.sidebar);
        movieList = findViewById(R.id.hg_movieList);
        menuBar = findViewById(R.id.menubar);
        notFoundLayout = findViewById(R.id.txt_data_not_found1);
        notFoundText = findViewById(R.id.txt_data_not_found);
        titleView = findViewById(R.id.title_tv);
        backArrow = findViewById(R.id.image_backArrow);
        titleView.setText(R.string.movies);
        AppDatabase.getInstance(context);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Outside TV mode both lists get explicit layout managers: a one-column list for the
        // sidebar and a four-column vertical grid for the movies.
        if (!MyApplication.Companion.getInstance().getAppSettings().isTvMode()) {
            sidebar.setLayoutManager(new LinearLayoutManager(this));
            movieList.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        }
        loadCategories();

        // Stores the sidebar's selected position in moviePosition, which the Up key case of
        // onKeyDown reads.
        sidebar.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void a(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.a(parent, child, position, subposition);
                moviePosition = position;
            }
        });
        sidebar.requestFocus();
    }

    @SuppressLint("StaticFieldLeak")
    public final void loadCategories() {
        new AsyncTask<Void, Void, Void>() {
            public ProgressDialog progressDialog;

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                // The dialog is shown before doInBackground starts and is dismissed first in
                // onPostExecute, so it covers the whole database read.
                progressDialog = new ProgressDialog(context, R.style.MyPorgressDialogStyle);
                progressDialog.setMessage(getString(R.string.please_wait));
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            @Override
            public Void doInBackground(Void... voids) {
                AppDatabase database = AppDatabase.getInstance(context);
                connectionInfo = database.getSourceDao().getActiveConnection();
                categories = new ArrayList<>();
                // The first category's id decides which movies show initially. With no categories,
                // vodItems stays an empty list rather than null, and onPostExecute relies on that
                // when it calls size().
                List<VodItem> films = FavoritesRepository.getInstance(context).getMovieCategories(connectionInfo.getId(), true);
                categories.addAll(films);

                vodItems = new ArrayList<>();
                if (films.size() > 0)
                    vodItems = FavoritesRepository.getInstance(context).getMoviesByCategory(connectionInfo.getId(), films.get(0).getCategoryId());

                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                MyApplication application = MyApplication.Companion.getInstance();
                // Compares the stored last fetch date with today, formatted as day, three-letter
                // US month and year. Only an exact string match counts as fresh, so an empty value
                // or any earlier day leads to openFetchScreen.
                String lastfetchDate = application.getAppSettings().getLastFetchDate();
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                if (!lastfetchDate.isEmpty() && lastfetchDate.equals(sdf.format(new Date()))) {
                    if (categories != null && categories.size() > 0) {
                        // The title first shows the first category's name. When movies exist, it
                        // is replaced by all_movies a few lines below.
                        categoryName = ((VodItem) categories.get(0)).getName();
                        titleView.setText(categoryName);
                        // setupCategoryAdapter reads categories.get(0), so it is reached only
                        // after the size check above.
                        setupCategoryAdapter(categories);
                        if (vodItems.size() > 0) {
                            notFoundLayout.setVisibility(View.GONE);
                            contentFrame.setVisibility(View.VISIBLE);
                            movieAdapter = new MovieListAdapter(VodListActivity.this, vodItems, false);
                            titleView.setText(R.string.all_movies);
                            // On phones (neither TV nor tablet mode) the menu starts hidden and is
                            // opened by a swipe. TV and tablet modes show it from the start.
                            if (!MyApplication.Companion.getInstance().getAppSettings().isTvMode() && !MyApplication.Companion.getInstance().getAppSettings().isTabletMode()) {
                                menuBar.setVisibility(View.GONE);
                            }
                            else {
                                menuBar.setVisibility(View.VISIBLE);
                            }
                            movieList.setVisibility(View.VISIBLE);
                            sidebar.setVisibility(View.VISIBLE);
                            sidebar.setAdapter(categoryAdapter);
                            sidebar.setNumColumns(1);
                            movieList.setAdapter(movieAdapter);
                            // Six columns matches the modulo-6 first-column test in onKeyDown.
                            // Changing one without the other changes where Left or Right opens the
                            // menu.
                            movieList.setNumColumns(6);
                            // Keeps one cached item view per loaded movie, so the cache grows with
                            // the list size.
                            movieList.setItemViewCacheSize(vodItems.size());
                            movieList.setVerticalSpacing(10);
                            movieList.setHorizontalSpacing(10);
                            // Records the grid selection in categoryPosition and marks focusedArea
                            // as "main". The key handling in onKeyDown is driven by
                            // categoryPosition.
                            movieList.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                                @Override
                                public void a(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                                    super.a(parent, child, position, subposition);
                                    categoryPosition = position;
                                    focusedArea = "main";
                                }
                            });
                            sidebar.requestFocus();
                        } else {
                            // With categories but no movies, both adapters are still attached, so
                            // a later category click can call movieAdapter.updateItems. The
                            // not-found layout replaces the content frame, and the menu is opened.
                            movieAdapter = new MovieListAdapter(VodListActivity.this, vodItems, false);
                            movieList.setAdapter(movieAdapter);
                            sidebar.setAdapter(categoryAdapter);
                            sidebar.setNumColumns(1);
                            sidebar.setVisibility(View.VISIBLE);
                            menuBar.setVisibility(View.VISIBLE);
                            notFoundLayout.setVisibility(View.VISIBLE);
                            contentFrame.setVisibility(View.GONE);
                            sidebar.requestFocus();
                        }
                    } else {
                        // With no categories at all, only the not-found layout is shown, and
                        // categoryAdapter and movieAdapter stay unset.
                        notFoundLayout.setVisibility(View.VISIBLE);
                        contentFrame.setVisibility(View.GONE);
                    }
                } else {
                    openFetchScreen();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @SuppressLint("StaticFieldLeak")
    public final void loadCategoryMovies(VodItem item) {
        new AsyncTask<Void, Void, Void>() {
            public ProgressDialog progressDialog;

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                progressDialog = new ProgressDialog(context, R.style.MyPorgressDialogStyle);
                progressDialog.setMessage(getResources().getString(R.string.please_wait));
                progressDialog.setCancelable(false);
                progressDialog.show();
                // Empties the current list on the main thread before doInBackground assigns the
                // query result to the field.
                if (vodItems != null && vodItems.size() > 0) {
                    vodItems.clear();
                }
            }

            @Override
            public Void doInBackground(Void... voids) {
                vodItems = new ArrayList<>();
                vodItems = FavoritesRepository.getInstance(context).getMoviesByCategory(connectionInfo.getId(), item.getCategoryId());
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // A non-empty result shows the content frame, refills the grid through
                // updateItems, keeps six columns and moves focus into the grid.
                if (vodItems != null && vodItems.size() > 0) {
                    notFoundLayout.setVisibility(View.GONE);
                    contentFrame.setVisibility(View.VISIBLE);
                    movieAdapter.updateItems(vodItems);
                    movieList.setVisibility(View.VISIBLE);
                    movieList.setNumColumns(6);
                    movieList.requestFocus();
                    movieList.i1(0);
                } else {
                    // With an empty result, the favourites category, recognised by its name
                    // matching str_fav_categories ignoring case, gets the favourites icon and
                    // hint. Any other category gets the generic not-found message.
                    if (item.getName() != null && item.getName().equalsIgnoreCase(getResources().getString(R.string.str_fav_categories))) {
                        errorImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_error));
                        notFoundText.setText(getResources().getString(R.string.str_please_explore_to_have_favorites));
                    } else {
                        errorImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_error));
                        notFoundText.setText(getResources().getString(R.string.str_we_not_find_content_that_you_are_looking_for));
                    }
                    notFoundLayout.setVisibility(View.VISIBLE);
                    contentFrame.setVisibility(View.GONE);
                }

                // Dismissed after the UI update in both branches.
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * In TV mode, remembers the clicked sidebar position and closes the menu with the
     * language-specific leave animation. In every mode, it then loads the chosen category's
     * movies.
     */
    public final void onItemSelected(int position, VodItem series_info) {

        if (MyApplication.Companion.getInstance().getAppSettings().isTvMode()) {
            menuSelectedPosition = position;
            if (MyApplication.Companion.getInstance().getAppSettings().getLanguage().equalsIgnoreCase("ar")) {
                menuBar.startAnimation(AnimationUtils.loadAnimation(context, R.anim.arabic_animation_leave));
            } else {
                menuBar.startAnimation(AnimationUtils.loadAnimation(context, R.anim.animation_leave));
            }
            menuBar.setVisibility(View.GONE);
        }
        loadCategoryMovies(series_info);
    }

    /**
     * Builds the sidebar adapter. The last argument is the first category's id, so the list must
     * be non-empty and its first element must be a VodItem.
     */
    public final void setupCategoryAdapter(List<MediaItem> categories) {
        categoryAdapter = new CategoryAdapter(this, categories, new CategoryAdapter.CategoryListener() {
            @Override
            public void onItemClick(MediaItem item, int position) {
                // Entries that are not VodItem are ignored. A locked category changes the name,
                // title and movies only after the parental lock dialog is confirmed; cancelling
                // just closes the dialog.
                if (item instanceof VodItem) {
                    final VodItem vodItem = (VodItem) item;
                    if (vodItem.isLocked()) {
                        DialogUtils.showParentalLockDialog(VodListActivity.this, new ConfirmDialogListener() {
                            @Override
                            public void onConfirm(Dialog dialog) {
                                dialog.dismiss();
                                categoryName = vodItem.getName();
                                titleView.setText(categoryName);
                                onItemSelected(position, vodItem);
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        categoryName = vodItem.getName();
                        titleView.setText(categoryName);
                        onItemSelected(position, vodItem);
                    }
                }
            }

            @Override
            public void onSelectionChanged(boolean selected) {

            }
        }, false, ((VodItem) categories.get(0)).getCategoryId());
    }
    /**
     * Confirmation reached from onBackPressed when the menu is hidden. Yes closes the dialog and
     * then finishes the activity; No only closes the dialog.
     */
    public void showExitDialog() {

        final Dialog dialog = new Dialog(VodListActivity.this, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_exit);

        final TextView text_exit = (AppCompatTextView) dialog.findViewById(R.id.text_exit);
        final TextView btn_yes = (AppCompatTextView) dialog.findViewById(R.id.btn_yes);
        final TextView btn_no = (AppCompatTextView) dialog.findViewById(R.id.btn_no);

        text_exit.setText(getResources().getString(R.string.confirm_back));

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
                finish();

            }
        });
        Window window = dialog.getWindow();
        // FILL_PARENT in both directions makes the dialog window span the whole screen.
        window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
        dialog.show();

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(EpisodeEvent event) {
        Log.e(tag, "onEvent position : " + event.getPosition());
        if(event.getPosition()!=-1) {
            if (event.isUpdated()) {
                if (movieAdapter != null) {
                    // Adding a favourite marks the item and raises the count of sidebar entry 1 by
                    // one; for example, a count of 3 becomes 4.
                    if (event.isFavourite()) {
                        vodItems.get(event.getPosition()).setFavourite(true);
                        movieAdapter.notifyItemChanged(event.getPosition(), vodItems);
                        ((VodItem) categories.get(1)).setCount(((VodItem) categories.get(1)).getCount() + 1);
                    } else {
                        // Removing a favourite lowers that count only while it is not zero, so a
                        // count of 0 stays 0. Only in the lowering case, and only when
                        // categoryName is exactly "Favourites", does the item also leave the grid.
                        vodItems.get(event.getPosition()).setFavourite(false);
                        movieAdapter.notifyItemChanged(event.getPosition(), vodItems);
                        if(((VodItem) categories.get(1)).getCount()!=0) {
                            ((VodItem) categories.get(1)).setCount(((VodItem) categories.get(1)).getCount() - 1);
                            if (categoryName.equals("Favourites")) {
                                // For example, removing position 2 from five items leaves four.
                                // The adapter is then told about the single removal, the range
                                // from that position and finally the whole data set.
                                vodItems.remove(event.getPosition());
                                movieAdapter.notifyItemRemoved(event.getPosition());
                                movieAdapter.notifyItemRangeRemoved(event.getPosition(), vodItems.size());
                                movieAdapter.notifyDataSetChanged();
                                // When the last item is gone, the grid hides and the empty state
                                // shows. The favourites text is picked when categoryName matches
                                // str_fav_categories ignoring case.
                                if (movieAdapter.getItemCount() == 0) {
                                    movieList.setVisibility(View.GONE);
                                    if (categoryName.equalsIgnoreCase(getResources().getString(R.string.str_fav_categories))) {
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
                    // Refreshes sidebar row 1 so its new count appears, for both add and remove,
                    // then hands the event to r.
                    categoryAdapter.notifyItemChanged(1);
                    categoryAdapter.notifyItemChanged(1, categories);
                    EventBus.c().r(event);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {

        if (menuBar.getVisibility() == View.VISIBLE) {
            if (MyApplication.Companion.getInstance().getAppSettings().getLanguage().equalsIgnoreCase("ar")) {
                menuBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.arabic_animation_leave));
            } else {
                menuBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_leave));
            }
            menuBar.setVisibility(View.GONE);
        } else {
            showExitDialog();
        }

    }

    /**
     * x coordinates of the most recent down and up touches, used by dispatchTouchEvent to measure
     * swipes.
     */
    public float downX, upX;
    public AppCompatImageView menuHint;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                upX = event.getX();
                float deltaX = upX - downX;
                // Only movements longer than 150 in x count. For example, down at 400 and up at
                // 200 gives -200, a left swipe, while up at 300 gives -100 and is ignored.
                if (Math.abs(deltaX) > 150) {
                    // With "ar" the directions are swapped: a left swipe opens the menu and a
                    // right swipe closes it. Every counted swipe also hides the menu hint.
                    if (MyApplication.Companion.getInstance().getAppSettings().getLanguage().equalsIgnoreCase("ar")) {

                        if (deltaX < 0) {
                            menuHint.setVisibility(View.GONE);
                            if (menuBar.getVisibility() != View.VISIBLE) {
                                menuBar.setVisibility(View.VISIBLE);
                                menuBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.arabic_animation_enter));
                            }
                        } else if (deltaX > 0) {
                            menuHint.setVisibility(View.GONE);
                            if (menuBar.getVisibility() != View.GONE) {
                                menuBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.arabic_animation_leave));
                                menuBar.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Otherwise a left swipe closes the menu and a right swipe opens it. The
                        // visibility checks stop a menu that is already open or closed from
                        // replaying its animation.
                        if (deltaX < 0) {
                            menuHint.setVisibility(View.GONE);
                            if (menuBar.getVisibility() != View.GONE) {
                                menuBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_leave));
                                menuBar.setVisibility(View.GONE);
                            }
                        } else if (deltaX > 0) {
                            menuHint.setVisibility(View.GONE);
                            if (menuBar.getVisibility() != View.VISIBLE) {
                                menuBar.setVisibility(View.VISIBLE);
                                menuBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_enter));
                            }
                        }
                    }
                }
                break;
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode){
            case 19:
                // Up moves focus to the back arrow from grid position 0 with the menu closed, from
                // the empty state with the menu closed, or from sidebar row 0 with the menu open.
                if (categoryPosition == 0 && menuBar.getVisibility() == View.GONE ||
                        notFoundLayout.getVisibility() == View.VISIBLE && menuBar.getVisibility() == View.GONE || moviePosition == 0 && menuBar.getVisibility() == View.VISIBLE) {
                    backArrow.requestFocus();
                }
                break;
            case 22:
                // With "ar", Right is the menu-opening key, and it goes on only when
                // categoryPosition is a multiple of 6. For example, 0, 6 or 12 open the menu,
                // while 7 gives 1 and breaks, and -1 gives -1 and breaks.
                if (MyApplication.Companion.getInstance().getAppSettings().getLanguage().equalsIgnoreCase("ar")) {
                    if (menuBar.getVisibility() != View.VISIBLE) {
                        // Open the side menu only when focus is in the first column of the grid
                        if (categoryPosition == 0) {
                            isSelected = true;
                        }
                        if (isSelected) {
                            isSelected = false;
                        } else if (categoryPosition % 6 == 0) {
                            Log.e(tag, "onKeyDown: " + categoryPosition % 6);
                        } else {
                            break;
                        }
                        menuBar.setVisibility(View.VISIBLE);
                        menuBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.arabic_animation_enter));
                        sidebar.requestFocus();
                        // Reopening restores the sidebar position saved by onItemSelected in TV
                        // mode.
                        sidebar.setSelectedPosition(menuSelectedPosition);
                    }
                }
                else if (menuBar.getVisibility() == View.VISIBLE) {
                    menuBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_leave));
                    menuBar.setVisibility(View.GONE);
                } else {
                    movieList.requestFocus();
                }
                break;
            case 21:
                // With "ar", Left closes an open menu, or otherwise sends focus to the grid.
                if (MyApplication.Companion.getInstance().getAppSettings().getLanguage().equalsIgnoreCase("ar")){
                    if (menuBar.getVisibility() == View.VISIBLE) {
                        menuBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.arabic_animation_leave));
                        menuBar.setVisibility(View.GONE);
                    }
                    else {
                        movieList.requestFocus();
                    }
                }else {
                    // Without "ar", Left focuses the sidebar when the menu is open. Otherwise it
                    // opens the menu only from the grid's first column, by the same modulo-6 rule
                    // as Right with "ar".
                    if (menuBar.getVisibility() == View.VISIBLE) {
                        sidebar.requestFocus();
                    } else {
                        // Open the side menu only when focus is in the first column of the grid
                        if (categoryPosition == 0) {
                            isSelected = true;
                        }
                        if (isSelected) {
                            isSelected = false;
                        } else if (categoryPosition % 6 == 0) {
                            Log.e(tag, "onKeyDown: " + categoryPosition % 6);
                        } else {
                            break;
                        }
                        menuBar.setVisibility(View.VISIBLE);
                        menuBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_enter));
                        sidebar.requestFocus();
                        sidebar.setSelectedPosition(menuSelectedPosition);
                    }
                }
                break;
            case 20:
                // Down from grid position 0 with the menu open moves focus to the sidebar.
                if (categoryPosition == 0 && menuBar.getVisibility() == View.VISIBLE) {
                    sidebar.requestFocus();
                }
        }
        return super.onKeyDown(keyCode,event);
    }

    /**
     * Set when the fetch screen is started and cleared in onResume, so returning from that screen
     * reloads the lists once.
     */
    public boolean refreshPending = false;

    /**
     * Starts FetchDataActivityNew in refresh mode for movies with the active connection.
     * refreshPending is set first so the next onResume reloads the lists; if the stored date is
     * still not today after that, loadCategories opens the fetch screen again.
     */
    public final void openFetchScreen() {
        refreshPending = true;
        Intent intent = new Intent(this, FetchDataActivityNew.class);
        intent.putExtra("connectionInfoModel", connectionInfo);
        intent.putExtra("fromMain", false);
        intent.putExtra("isrefresh", true);
        intent.putExtra("media_type", "movie");
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after openFetchScreen. The first onResume after onCreate does not load a
        // second time, because onCreate already called loadCategories.
        if (refreshPending) {
            refreshPending = false;
            loadCategories();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The same j check as in onCreate, except that t is called only when j returns true for
        // this activity.
        if (EventBus.c().j(this)) {
            EventBus.c().t(this);
        }
    }
}
