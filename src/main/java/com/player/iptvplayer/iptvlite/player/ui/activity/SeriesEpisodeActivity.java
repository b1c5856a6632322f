/*
 * Shows the episodes of one series in a grid and starts playback when one is picked. The grid
 * holds either every episode passed in or only those of one season. onCreate reads the season,
 * episode list, title and series id from the launching intent and filters the list.
 * populateEpisodeGrid then publishes the filtered list to PlayerUtils and binds it to an
 * EpisodeAdapter. A click records the episode as watched in the database on a background thread,
 * marks it watched in the shared PlayerUtils list and opens PlayerActivity, while favourite-change
 * events received between onStart and onStop refresh the adapter from that same shared list.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.ui.model.EpisodeDetail;
import com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeasonDetail;
import com.player.iptvplayer.iptvlite.player.ui.model.WatchModel;
import com.purple.iptv.lite.R;

import app.ui.adapter.EpisodeAdapter;

import base.BaseActivity;

import events.FavouriteChangedEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.player.PlayerUtils;

public class SeriesEpisodeActivity extends BaseActivity implements EpisodeAdapter.OnEpisodeClickListener {

    public AppCompatImageView backgroundImage;
    public LinearLayoutCompat emptyStateLayout;
    public AppCompatTextView notFoundText;
    public AppCompatImageView backArrow;
    public AppCompatTextView titleView;
    public VerticalGridView episodeGrid;
    public ProgressBar progressBar;
    public String TAG;
    public Context context;
    public String seriesId = "";

    /**
     * Episodes actually shown; the same list is handed to the adapter and to PlayerUtils.
     */
    public ArrayList<EpisodeDetail> filteredEpisodes;
    public SeasonDetail season;
    /**
     * When true the season filter is skipped and the title omits the season name.
     */
    public boolean isAllEpisode = false;
    /**
     * Adapter position of the grid child last selected, -1 until a selection happens; onKeyDown
     * reads it to decide when DPAD up leaves the grid.
     */
    public int selectedPosition = -1;
    public String seriesTitle = "";
    public EpisodeAdapter.EpisodeViewHolder selectedViewHolder;
    public EpisodeDetail selectedEpisode;
    public ArrayList<EpisodeDetail> episodes = new ArrayList<>();
    public EpisodeAdapter episodeAdapter;

    public SeriesEpisodeActivity() {
        TAG = getClass().getSimpleName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.series_episode_layout);
        context = this;
        episodeGrid = findViewById(R.id.hg_movieList);
        backArrow = findViewById(R.id.image_backArrow);
        titleView = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.progress);
        backgroundImage = findViewById(R.id.background);
        notFoundText = findViewById(R.id.txt_data_not_found);
        emptyStateLayout = findViewById(R.id.txt_data_not_found1);

        // The remote background is loaded only when the config has a non-empty back_image;
        // otherwise the layout's own background stays.
        if (MyApplication.getRemoteConfig() != null) {
            RemoteConfigModel remote = MyApplication.getRemoteConfig();
            if (remote != null && remote.getBack_image() != null && !remote.getBack_image().isEmpty()) {
                Glide.with(context)
                        .load(remote.getBack_image())
                        .placeholder(R.drawable.dashboard_bg)
                        .error(R.drawable.dashboard_bg)
                        .into(backgroundImage);
            }
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            season = extras.getParcelable("seasonDetail");
            // getParcelableArrayList can return null, replacing the empty initial list, which is
            // why the size check below also tests for null.
            episodes = extras.getParcelableArrayList("episodesList");
        }

        seriesTitle = getIntent().getStringExtra("seriesTitle");
        seriesId = getIntent().getStringExtra("seriesId");
        isAllEpisode = getIntent().getBooleanExtra("isAllEpisode", false);

        filteredEpisodes = new ArrayList<>();
        if (episodes != null && episodes.size() > 0) {
            // season is only dereferenced on the filtering path, so it must have been supplied
            // whenever isAllEpisode is false.
            if (isAllEpisode) {
                filteredEpisodes.addAll(episodes);
            } else {
                for (int i = 0; i < episodes.size(); i++) {
                    EpisodeDetail eps = episodes.get(i);
                    // Keeps only episodes whose season value equals the season's number; for
                    // example season number 2 keeps the episodes whose season is 2 and drops the
                    // rest.
                    if (eps.getSeason().equals(season.getSeasonNumber())) {
                        filteredEpisodes.add(eps);
                    }
                }
            }
            // Called even if no episode matched the season, in which case it shows the empty state
            // itself.
            populateEpisodeGrid();
        } else {
            titleView.setText(seriesTitle);
            emptyStateLayout.setVisibility(View.VISIBLE);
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

    @SuppressLint({"StaticFieldLeak", "SetTextI18n"})
    public final void populateEpisodeGrid() {
        // Set from seriesId before the emptiness check, so it changes even when nothing is shown.
        PlayerUtils.pendingRequestTag = seriesId;

        if (filteredEpisodes != null && filteredEpisodes.size() > 0) {

            // onEvent and onEpisodeClick later read the episode list back through PlayerUtils
            // rather than from filteredEpisodes.
            PlayerUtils.setEpisodeDetails(filteredEpisodes);

            emptyStateLayout.setVisibility(View.GONE);
            if (isAllEpisode) {
                titleView.setText(seriesTitle);
            } else {
                titleView.setText(seriesTitle + " - " + season.getName());
            }

            episodeAdapter = new EpisodeAdapter(context, filteredEpisodes, this, seriesId);
            // TV mode uses the leanback grid with 6 columns; otherwise a 4-column vertical
            // GridLayoutManager is installed before the adapter.
            if (MyApplication.Companion.getInstance().getPrefManager().isTvMode()) {
                episodeGrid.setVisibility(View.VISIBLE);
                episodeGrid.setAdapter(episodeAdapter);
                episodeGrid.setNumColumns(6);
            } else {
                episodeGrid.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
                episodeGrid.setVisibility(View.VISIBLE);
                episodeGrid.setAdapter(episodeAdapter);
            }
            episodeGrid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(
                        RecyclerView parent,
                        RecyclerView.ViewHolder child,
                        int position,
                        int subposition
                ) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);

                    // Only remembered here; the key handler uses it to know whether focus is in
                    // the top row.
                    selectedPosition = position;
                }
            });

        } else {
            emptyStateLayout.setVisibility(View.VISIBLE);
            episodeGrid.setVisibility(View.GONE);
            titleView.setText(seriesTitle);
        }
        // The progress bar is hidden on both branches, so it disappears whether or not episodes
        // exist.
        progressBar.setVisibility(View.GONE);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @SuppressLint("StaticFieldLeak")
    public void onEvent(FavouriteChangedEvent event) {
        // The adapter is null when no episodes were shown, and a sticky event can arrive as soon
        // as onStart registers.
        if (episodeAdapter != null) {
            episodeAdapter.updateEpisodes(PlayerUtils.getEpisodeDetails(), event.getData());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The 0 to 5 range matches the 6-column TV grid; in the 4-column layout positions 4
            // and 5 sit in the second row, so pressing up there also jumps to the back arrow.
            case KeyEvent.KEYCODE_DPAD_UP:
                // Moving up from the first row hands focus to the back arrow
                if (selectedPosition >= 0 && selectedPosition <= 5) {
                    backArrow.requestFocus();
                }
                break;
        }
        // The key is always passed on, so the default handling still runs after focus is moved.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps event delivery to the time the
        // activity is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public void onEpisodeClick(int position, EpisodeAdapter.EpisodeViewHolder viewHolder, EpisodeDetail episode) {
        selectedViewHolder = viewHolder;
        selectedEpisode = episode;

        // The record carries the season as a string and the watched flag already true, so an
        // insert stores the episode as watched.
        WatchModel watchModel = new WatchModel();
        watchModel.setSeriesId(seriesId);
        watchModel.setEpisodeId(episode.getId());
        watchModel.setSeasonNum(String.valueOf(episode.getSeason()));
        watchModel.setTitle(episode.getTitle());
        watchModel.setWatch(true);
        // The thread pool executor lets this task run alongside other AsyncTasks instead of
        // waiting in the default serial queue.
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {

                WatchModel watch = AppDatabase.getInstance(SeriesEpisodeActivity.this)
                        .watchModelDao()
                        .findWatch(watchModel.getSeriesId(),
                                watchModel.getEpisodeId());

                // When the stored record equals the new one, only its watched flag is updated; any
                // other result, including no stored record, inserts the new row.
                if (watchModel.equals(watch)) {
                    AppDatabase.getInstance(SeriesEpisodeActivity.this)
                            .watchModelDao()
                            .updateWatched(true, watchModel.getSeriesId(), watchModel.getEpisodeId());

                } else {
                    AppDatabase.getInstance(SeriesEpisodeActivity.this)
                            .watchModelDao()
                            .insert(watchModel);
                }
                return null;
            }

            @Override
            public void onPostExecute(Void unused) {
                super.onPostExecute(unused);

                // Linear scan of the shared list by episode id, stopping at the first match, so
                // the in-memory state agrees with the row just written.
                for (int i = 0; i < PlayerUtils.getEpisodeDetails().size(); i++) {
                    if (episode.getId().equals(PlayerUtils.getEpisodeDetails().get(i).getId())) {
                        PlayerUtils.getEpisodeDetails().get(i).setWatch(true);
                        PlayerUtils.getEpisodeDetails().set(i, PlayerUtils.getEpisodeDetails().get(i));
                        break;
                    }
                }
                // The watched icon is shown on the clicked holder directly instead of rebinding
                // the adapter.
                viewHolder.viewIcon.setVisibility(View.VISIBLE);

                // The player opens only after the database write has finished, since this runs in
                // onPostExecute; it receives the episode under "playerDetail" and "Series" under
                // "REQ_FOR_".
                Intent intent = new Intent(SeriesEpisodeActivity.this, PlayerActivity.class);
                intent.putExtra("playerDetail", episode);
                intent.putExtra("REQ_FOR_", "Series");
                startActivity(intent);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
