/*
 * Shows a series' episodes in a grid, either all of them or only those of one season, using the
 * episode list passed in the launching intent. onCreate reads the extras, filters by season number
 * and calls showEpisodes, which publishes the shown list to AppConstants, builds the adapter and
 * records which grid position is selected. Clicking an episode saves it as watched in the bookmark
 * table on a background thread, then marks it in the shared AppConstants list and opens
 * PlayerActivity. The onEvent subscriber later refreshes the adapter from that same shared list,
 * and onKeyDown uses the selected position to move focus to the back arrow.
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.liteapp.iptvlite.player.app.MyApplication;
import com.brivetor.liteapp.iptvlite.player.database.AppDatabase;
import com.purple.iptv.lite.R;

import java.util.ArrayList;

import g.q.n.OnChildViewHolderSelectedListener;
import k.c.a.Glide;
import shared.iptv.app.core.base.event.EpisodeEvent;
import shared.iptv.app.core.base.ui.activity.BaseActivity;
import shared.iptv.app.core.base.ui.adapter.EpisodeAdapter;
import shared.iptv.app.core.base.ui.model.AppConfig;
import shared.iptv.app.core.base.ui.model.Episode;
import shared.iptv.app.core.base.ui.model.FavoriteEntity;
import shared.iptv.app.core.base.ui.model.Season;
import shared.iptv.app.core.base.util.AppConstants;

import org.greenrobot.eventbus.ThreadMode;

import r.a.a.EventBus;
import r.a.a.Subscribe;

public class SeriesEpisodeActivity extends BaseActivity implements EpisodeAdapter.OnEpisodeClickListener {
    public Season seasonDetail;
    public VerticalGridView episodeGrid;
    public String seriesId = "";
    public boolean isAllEpisode = false;
    /**
     * Stays -1 until the grid reports a selected child, and is read by onKeyDown.
     */
    public int selectedPosition = -1;
    public Context context;
    public String seriesTitle = "";
    public AppCompatTextView titleView;
    public EpisodeAdapter adapter;
    public ArrayList<Episode> episodesList = new ArrayList<>();
    /**
     * Holds the episodes actually shown; it is built in onCreate and handed to AppConstants in
     * showEpisodes.
     */
    public ArrayList<Episode> filteredEpisodes;
    public AppCompatImageView backgroundImage;
    public ProgressBar progressBar;
    public LinearLayoutCompat emptyView;
    public AppCompatImageView backArrow;

    /**
     * Publishes the series id and the shown list to AppConstants so the click handler and onEvent
     * work on the same list. A null or empty list shows the empty view instead. Both branches hide
     * the progress bar at the end.
     */
    public final void showEpisodes() {

        AppConstants.currentSeriesId = seriesId;

        if (filteredEpisodes != null && filteredEpisodes.size() > 0) {
            AppConstants.setEpisodes(filteredEpisodes);
            emptyView.setVisibility(View.GONE);
            if (isAllEpisode) {
                titleView.setText(seriesTitle);
            } else {
                // The season name is added only in per-season mode; seasonDetail is read only
                // here.
                titleView.setText(seriesTitle + " - " + seasonDetail.getName());
            }
            adapter = new EpisodeAdapter(context, filteredEpisodes, this, seriesId);
            // The TV layout uses 6 columns and the other layout a 4-column GridLayoutManager;
            // onKeyDown's top-row range of 0 to 5 matches the 6-column case.
            if (MyApplication.Companion.isConnected().getAppSettings().isTvLayout())
            {
                episodeGrid.setVisibility(View.VISIBLE);
                episodeGrid.setAdapter(adapter);
                episodeGrid.setNumColumns(6);
            }
            else {
                episodeGrid.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
                episodeGrid.setVisibility(View.VISIBLE);
                episodeGrid.setAdapter(adapter);
            }
            episodeGrid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void a(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                    super.a(parent, child, position, subposition);
                    // Updated on every selection change, so onKeyDown always sees the latest
                    // focused position.
                    selectedPosition = position;
                }
            });
        } else {
            emptyView.setVisibility(View.VISIBLE);
            episodeGrid.setVisibility(View.GONE);
            titleView.setText(seriesTitle);
        }
        progressBar.setVisibility(View.GONE);
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onEpisodeClick(int position, EpisodeAdapter.EpisodeViewHolder holder, Episode episode) {
        // Builds the bookmark row that marks this episode as watched; the season number is stored
        // as a string.
        FavoriteEntity favorite = new FavoriteEntity();
        favorite.setSeriesId(seriesId);
        favorite.setEpisodeId(episode.getId());
        favorite.setSeasonNumber(String.valueOf(episode.getSeasonNumber()));
        favorite.setEpisodeNumber(episode.getEpisodeNumber());
        favorite.setWatched(true);
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                // Runs off the main thread because it touches the database. If the stored row for
                // the same series and episode ids equals this one, only its watched flag is
                // updated; otherwise the row is inserted.
                if (favorite.equals(AppDatabase.getInstance(SeriesEpisodeActivity.this).getBookmarkDao().find(favorite.getSeriesId(), favorite.getEpisodeId()))) {
                    AppDatabase.getInstance(SeriesEpisodeActivity.this).getBookmarkDao().updateWatched(true, favorite.getSeriesId(), favorite.getEpisodeId());
                } else {
                    AppDatabase.getInstance(SeriesEpisodeActivity.this).getBookmarkDao().insert(favorite);
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // Runs on the main thread after the database write. It does a linear search by id
                // in the shared list and stops at the first match, so later adapter refreshes from
                // AppConstants show the episode as watched.
                for (int i = 0; i < AppConstants.getEpisodes().size(); i++) {
                    if (episode.getId().equals(AppConstants.getEpisodes().get(i).getId())) {
                        AppConstants.getEpisodes().get(i).setWatched(true);
                        AppConstants.getEpisodes().set(i, AppConstants.getEpisodes().get(i));
                        break;
                    }
                }
                // The icon is set directly on the clicked holder, then the player is started with
                // the episode and the "Series" request tag.
                holder.watchedIcon.setVisibility(View.VISIBLE);
                Intent intent = new Intent(SeriesEpisodeActivity.this, PlayerActivity.class);
                intent.putExtra("playerDetail", episode);
                intent.putExtra("REQ_FOR_", "Series");
                startActivity(intent);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.series_episode_layout);
        context = this;
        episodeGrid = findViewById(R.id.hg_movieList);
        backArrow = findViewById(R.id.image_backArrow);
        titleView = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.progress);
        backgroundImage = findViewById(R.id.background);
        AppCompatTextView txtNotFound = findViewById(R.id.txt_data_not_found);
        emptyView = findViewById(R.id.txt_data_not_found1);


        // A background image is loaded only when the config has a non-empty URL; dashboard_bg is
        // passed to both calls before into.
        if (MyApplication.getConfig() != null) {
            AppConfig config = MyApplication.getConfig();
            String imageUrl;
            if (config != null && config.getBackgroundImage() != null && !config.getBackgroundImage().isEmpty()) {
                imageUrl = config.getBackgroundImage();

                Glide.with(context).load(imageUrl).W(R.drawable.dashboard_bg).h(R.drawable.dashboard_bg).into(backgroundImage);

            }
        }

        // With no extras, episodesList keeps its initial empty list. If the extras lack the key,
        // it becomes null, which the check below handles.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            seasonDetail = bundle.getParcelable("seasonDetail");
            episodesList = bundle.getParcelableArrayList("episodesList");
        }
        seriesTitle = getIntent().getStringExtra("seriesTitle");
        seriesId = getIntent().getStringExtra("seriesId");
        isAllEpisode = getIntent().getBooleanExtra("isAllEpisode", false);// true when user open all episodes, false in case user open episodes per season

        filteredEpisodes = new ArrayList<>();//save filtered episodes per season

        // In per-season mode an episode is kept only when its season number equals the season's.
        // For example, season 2 keeps only the episodes whose season number equals 2.
        if (episodesList != null && episodesList.size() > 0) {
            if (isAllEpisode) {
                filteredEpisodes.addAll(episodesList);
            } else {
                for (int i = 0; i < episodesList.size(); i++) {
                    Episode episodeDetail = episodesList.get(i);
                    if (episodeDetail.getSeasonNumber().equals(seasonDetail.getSeasonNumber())) {
                        filteredEpisodes.add(episodeDetail);
                    }
                }
            }
            showEpisodes();
        } else {
            // Matches the empty branch of showEpisodes but leaves AppConstants unchanged.
            titleView.setText(seriesTitle);
            emptyView.setVisibility(View.VISIBLE);
            episodeGrid.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


    /* EventBus subscriber
     * Refreshes the adapter with the stored episode list
     * */

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("StaticFieldLeak")
    public void onEvent(EpisodeEvent event) {
        // The adapter exists only after showEpisodes ran with a non-empty list, so earlier events
        // are ignored. Because the subscription is sticky, the last posted EpisodeEvent is also
        // delivered when the subscription starts.
        if (adapter != null) {
            adapter.updateEpisodes(AppConstants.getEpisodes(), event.getEpisodeId());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                // With 6 columns, positions 0 to 5 form the top row. For example, pressing up at
                // position 3 moves focus to the back arrow, while at position 7 it does not. The
                // key is still passed to super either way.
                if (selectedPosition >= 0 && selectedPosition <= 5) {
                    backArrow.requestFocus();
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the call in onStop on the same default EventBus instance.
        EventBus.getDefault().q(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().t(this);
    }
}
