/*
 * Shows the current playlist's live, movie and series categories in three one-column lists and
 * lets the user switch parental control on or off for a category by clicking it. Creating the view
 * binds the lists and starts loadData, which replaces the three item lists on the UI thread, fills
 * them from PlaylistRepository on a pool thread for the stored connection's uid, and then gives
 * each non-empty list its own ParentalCategoryAdapter. A click runs toggleParentalControl, which
 * flips the flag on the model object, stores the new value for its category in the repository off
 * the UI thread, and then redraws just that row. The liveItems, vodItems and seriesItems lists are
 * shared between these background tasks and the adapters' click callbacks, and the position passed
 * to a callback indexes the list of the same section.
 */
package app.catchup;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ParentalCategoryAdapter;

import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.activity.SettingsActivityNew;
import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;
import com.player.iptvplayer.iptvlite.player.views.LiveVerticalGridView;
import com.purple.iptv.lite.R;

import java.util.ArrayList;

public class ParentalControlFragment extends Fragment {

    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";

    public static final String TAG = "SettingFragment";
    public String firstArg;
    public String secondArg;
    /**
     * The fragment must be hosted by SettingsActivityNew, because onCreate casts getActivity() to
     * it; it is also the Context handed to the database, the repository and the adapters.
     */
    public SettingsActivityNew activity;
    public FragmentManager fragmentManager;
    /**
     * Set in onCreateView, so loadData and toggleParentalControl can only run once the view has
     * been created.
     */
    public AppDatabase database;
    /**
     * Reassigned by each background task from playlistDao().getConnection(); its uid scopes both
     * the category queries and the parental updates.
     */
    public ConnectionInfoModel connectionInfo;

    /**
     * Each grid gets one non-looping column in loadData; outside TV layout, bindViews also gives
     * it a vertical LinearLayoutManager.
     */
    public LiveVerticalGridView liveGrid, movieGrid, seriesGrid;
    public AppCompatTextView liveNoData, movieNoData, seriesNoData;
    /**
     * Null until the first resetItems call; each list backs its section's adapter, and click
     * positions index into it.
     */
    public ArrayList<BaseModel> liveItems, vodItems, seriesItems;
    /**
     * Created only when the matching list is non-empty, so an empty section leaves its adapter
     * null.
     */
    public ParentalCategoryAdapter liveAdapter, vodAdapter, seriesAdapter;


    public ParentalControlFragment() {
        // Required empty public constructor
    }

    /**
     * Both strings go into the arguments Bundle, so onCreate can read them back even after the
     * system recreates the fragment.
     */
    public static ParentalControlFragment newInstance(String param1, String param2) {
        ParentalControlFragment fragment = new ParentalControlFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (SettingsActivityNew) getActivity();
        if (getArguments() != null) {
            firstArg = getArguments().getString(ARG_PARAM1);
            secondArg = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parental_control, container, false);
        // The database is fetched here because bindViews, called next, starts loadData, which
        // needs it.
        fragmentManager = activity.getSupportFragmentManager();
        database = AppDatabase.getInstance(activity);
        bindViews(view);
        return view;
    }

    /**
     * Only ACTION_DOWN events are examined, and because all four direction handlers return false,
     * this method returns false for every key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            boolean handled = false;
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    // Handle D-pad up key
                    handled = handleDpadUp();
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    // Handle D-pad down key
                    handled = handleDpadDown();
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // Handle D-pad left key
                    handled = handleDpadLeft();
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    // Handle D-pad right key
                    handled = handleDpadRight();
                    break;
            }
            return handled;
        }
        return false;
    }

    public final boolean handleDpadUp() {
        return false; // Return true if the event has been handled
    }


    public final boolean handleDpadDown() {
        return false; // Return true if the event has been handled
    }

    public final boolean handleDpadLeft() {
        return false; // Return true if the event has been handled
    }

    public final boolean handleDpadRight() {
        return false; // Return true if the event has been handled
    }

    public final void bindViews(View view) {
        liveGrid = view.findViewById(R.id.vg_livetv);
        movieGrid = view.findViewById(R.id.vg_movies);
        seriesGrid = view.findViewById(R.id.vg_series);

        liveNoData = view.findViewById(R.id.live_no_data);
        movieNoData = view.findViewById(R.id.movie_no_data);
        seriesNoData = view.findViewById(R.id.series_no_data);

        // Phone layout: the grids get plain vertical LinearLayoutManagers; in TV layout they keep
        // the one they already have.
        if (!MyApplication.Companion.getInstance().getPrefManager().isTvLayout()) {
            liveGrid.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            movieGrid.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            seriesGrid.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        }
        // Runs after every view is bound, since onPostExecute touches the grids and the no-data
        // texts.
        loadData();
    }

    @SuppressLint("StaticFieldLeak")
    public final void loadData() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Runs on the UI thread before doInBackground; without it the item fields are
                // still null on the first load and addAll would throw.
                resetItems();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // The three repository queries that follow are all scoped to this connection's
                // uid, and each appends to a list that resetItems has just created.
                connectionInfo = database.playlistDao().getConnection();
                liveItems.addAll(PlaylistRepository.initialize(activity).getLiveChannelsWithCategories(connectionInfo.getUid(), false, "live"));
                vodItems.addAll(PlaylistRepository.initialize(activity).getVodCategories(connectionInfo.getUid(), false));
                seriesItems.addAll(PlaylistRepository.initialize(activity).getSeriesCategories(connectionInfo.getUid(), false));
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                // An empty section hides its grid, shows its no-data text and asks for focus on
                // that text; the focus requests run in live, movie, series order.
                if (liveItems == null || liveItems.isEmpty()) {
                    liveNoData.setVisibility(View.VISIBLE);
                    liveGrid.setVisibility(View.GONE);
                    liveNoData.requestFocus();
                } else {
                    // The click callback reads the item from liveItems by position and tags the
                    // toggle as live, so the toggle's onPostExecute redraws the row through
                    // liveAdapter; the long-click and focus callbacks do nothing.
                    liveAdapter = new ParentalCategoryAdapter(activity, liveItems, new ParentalCategoryAdapter.CategoryClickListener() {
                        @Override
                        public void onItemClick(int pos, BaseModel item, View withDetail, RecyclerView.ViewHolder holder) {
                            toggleParentalControl(liveItems.get(pos), holder, pos, "live");
                        }

                        @Override
                        public void onItemLongClick(int pos, BaseModel item, RecyclerView.ViewHolder holder, AppCompatImageView imgStar, AppCompatImageView imgIcon) {

                        }

                        @Override
                        public void onItemFocus(int pos, BaseModel item) {

                        }
                    }, false, null);

                    liveNoData.setVisibility(View.GONE);
                    liveGrid.setVisibility(View.VISIBLE);
                    // One non-looping column that keeps focus on the same row across relayouts,
                    // which matters when a toggled row is redrawn.
                    liveGrid.setLoop(false);
                    liveGrid.setNumColumns(1);
                    liveGrid.setPreserveFocusAfterLayout(true);
                    liveGrid.setAdapter(liveAdapter);
                    liveAdapter.notifyDataSetChanged();
                }
                if (vodItems == null || vodItems.isEmpty()) {
                    movieNoData.setVisibility(View.VISIBLE);
                    movieGrid.setVisibility(View.GONE);
                    movieNoData.requestFocus();
                } else {
                    vodAdapter = new ParentalCategoryAdapter(activity, vodItems, new ParentalCategoryAdapter.CategoryClickListener() {
                        @Override
                        public void onItemClick(int pos, BaseModel item, View withDetail, RecyclerView.ViewHolder holder) {
                            // Same wiring as the live section, but reading vodItems and tagging
                            // the toggle as vod so vodAdapter redraws the row.
                            toggleParentalControl(vodItems.get(pos), holder, pos, "vod");
                        }

                        @Override
                        public void onItemLongClick(int pos, BaseModel item, RecyclerView.ViewHolder holder, AppCompatImageView imgStar, AppCompatImageView imgIcon) {

                        }

                        @Override
                        public void onItemFocus(int pos, BaseModel item) {

                        }
                    }, false, null);

                    movieNoData.setVisibility(View.GONE);
                    movieGrid.setVisibility(View.VISIBLE);
                    movieGrid.setLoop(false);
                    movieGrid.setNumColumns(1);
                    movieGrid.setPreserveFocusAfterLayout(true);
                    movieGrid.setAdapter(vodAdapter);
                    vodAdapter.notifyDataSetChanged();
                }
                if (seriesItems == null || seriesItems.isEmpty()) {
                    seriesNoData.setVisibility(View.VISIBLE);
                    seriesGrid.setVisibility(View.GONE);
                    seriesNoData.requestFocus();
                } else {
                    seriesAdapter = new ParentalCategoryAdapter(activity, seriesItems, new ParentalCategoryAdapter.CategoryClickListener() {
                        @Override
                        public void onItemClick(int pos, BaseModel item, View withDetail, RecyclerView.ViewHolder holder) {
                            // Same wiring again, reading seriesItems and tagging the toggle as
                            // series so seriesAdapter redraws the row.
                            toggleParentalControl(seriesItems.get(pos), holder, pos, "series");
                        }

                        @Override
                        public void onItemLongClick(int pos, BaseModel item, RecyclerView.ViewHolder holder, AppCompatImageView imgStar, AppCompatImageView imgIcon) {

                        }

                        @Override
                        public void onItemFocus(int pos, BaseModel item) {

                        }
                    }, false, null);

                    seriesNoData.setVisibility(View.GONE);
                    seriesGrid.setVisibility(View.VISIBLE);
                    seriesGrid.setLoop(false);
                    seriesGrid.setNumColumns(1);
                    seriesGrid.setPreserveFocusAfterLayout(true);
                    seriesGrid.setAdapter(seriesAdapter);
                    seriesAdapter.notifyDataSetChanged();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Empties the previous lists before swapping in new ones, so each load appends to fresh lists
     * and a repeated loadData does not duplicate categories.
     */
    public final void resetItems() {
        if (liveItems != null)
            liveItems.clear();
        if (vodItems != null)
            vodItems.clear();
        if (seriesItems != null)
            seriesItems.clear();
        liveItems = new ArrayList<>();
        vodItems = new ArrayList<>();
        seriesItems = new ArrayList<>();
    }

    @SuppressLint("StaticFieldLeak")
    public final void toggleParentalControl(BaseModel model, RecyclerView.ViewHolder holder, int pos, String type) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // The connection is read again on every toggle rather than reusing the one from
                // loadData.
                connectionInfo = database.playlistDao().getConnection();
                if (model instanceof LiveChannelModel) {
                    LiveChannelModel livemodel = (LiveChannelModel) model;
                    if (livemodel.isParental_control()) {
                        livemodel.setParental_control(false);
                        // The same object goes back at pos; the flag change has already been made
                        // on that object.
                        liveItems.set(pos, livemodel);
                        PlaylistRepository.initialize(activity).setLiveCategoryParental(connectionInfo.getUid(), livemodel.getCategory_id(), false);
                    } else {
                        livemodel.setParental_control(true);
                        liveItems.set(pos, livemodel);
                        PlaylistRepository.initialize(activity).setLiveCategoryParental(connectionInfo.getUid(), livemodel.getCategory_id(), true);
                    }
                } else if (model instanceof VodModel) {
                    VodModel vodmodel = (VodModel) model;
                    if (vodmodel.isParental_control()) {
                        vodmodel.setParental_control(false);
                        vodItems.set(pos, vodmodel);
                        PlaylistRepository.initialize(activity).setVodCategoryParental(connectionInfo.getUid(), vodmodel.getCategory_id(), false);
                    } else {
                        vodmodel.setParental_control(true);
                        vodItems.set(pos, vodmodel);
                        PlaylistRepository.initialize(activity).setVodCategoryParental(connectionInfo.getUid(), vodmodel.getCategory_id(), true);
                    }
                } else if (model instanceof SeriesModel) {
                    SeriesModel seriesmodel = (SeriesModel) model;
                    if (seriesmodel.isParental_control()) {
                        seriesmodel.setParental_control(false);
                        seriesItems.set(pos, seriesmodel);
                        PlaylistRepository.initialize(activity).setSeriesCategoryParental(connectionInfo.getUid(), seriesmodel.getCategory_id(), false);
                    } else {
                        seriesmodel.setParental_control(true);
                        seriesItems.set(pos, seriesmodel);
                        PlaylistRepository.initialize(activity).setSeriesCategoryParental(connectionInfo.getUid(), seriesmodel.getCategory_id(), true);
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                // A null type skips both the redraw and the focus request; an unrecognised type
                // skips the redraw but still requests focus.
                if (type != null) {
                    if (type.equalsIgnoreCase("live")) {
                        liveAdapter.notifyItemChanged(pos);
                    } else if (type.equalsIgnoreCase("vod")) {
                        vodAdapter.notifyItemChanged(pos);
                    } else if (type.equalsIgnoreCase("series")) {
                        seriesAdapter.notifyItemChanged(pos);
                    }
                    if (holder != null) {
                        // Puts focus back on the clicked row so D-pad navigation continues from
                        // there after the redraw.
                        holder.itemView.requestFocus();
                    }
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


}
