/*
 * Shows the details of one series and lets the user open its trailer, seasons or episodes and
 * toggle its watchlist flag. onCreate binds the views and calls fetchData, which reads the account
 * and series from the local database on a worker thread. It then starts an ApiRequest to the
 * account's player_api.php with loadCallback. loadCallback builds the request body from those
 * values, parses the reply into seasonList, episodeList and seriesInfo, and in onSuccess fills the
 * views and the season grid. The click handlers and FavoriteToggleTask read those shared fields,
 * so most of them check that loading has produced them.
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brivetor.liteapp.iptvlite.player.app.MyApplication;
import com.brivetor.liteapp.iptvlite.player.database.AppDatabase;
import com.brivetor.liteapp.iptvlite.player.event.EpisodeEvent;
import com.brivetor.liteapp.iptvlite.player.network.callback.RequestCallback;
import com.brivetor.liteapp.iptvlite.player.network.request.ApiRequest;
import com.brivetor.liteapp.iptvlite.player.repository.FavoritesRepository;
import com.brivetor.liteapp.iptvlite.player.ui.adapter.SeasonAdapter;
import com.brivetor.liteapp.iptvlite.player.ui.base.BaseActivity;
import com.brivetor.liteapp.iptvlite.player.ui.model.Account;
import com.brivetor.liteapp.iptvlite.player.ui.model.AppConfig;
import com.brivetor.liteapp.iptvlite.player.ui.model.Episode;
import com.brivetor.liteapp.iptvlite.player.ui.model.FavoriteEntity;
import com.brivetor.liteapp.iptvlite.player.ui.model.Season;
import com.brivetor.liteapp.iptvlite.player.ui.model.Series;
import com.brivetor.liteapp.iptvlite.player.ui.model.SeriesInfo;
import com.brivetor.liteapp.iptvlite.player.util.AppConstants;
import com.brivetor.liteapp.iptvlite.player.util.ToastUtil;
import com.purple.iptv.lite.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p.a0;
import p.e0;

public class SeriesInfoActivity extends BaseActivity implements SeasonAdapter.SeasonClickListener {
    public String tag = getClass().getSimpleName();
    public AppCompatTextView description_tv, releaseDate_tv, cast_tv, duration_tv, durattion, categorie_tv, title_tv;
    public AppCompatButton btn_trailerOption, btn_favOption, btn_episodeOption, btn_seasonOption;
    public AppCompatImageView poster_iv, background_poster, fav_iv, backIcon;
    public AppCompatTextView director_tv;
    public Account account;
    public Series series;
    public List<Season> seasonList;
    public String seriesId = "";
    public AppDatabase appDatabase;
    public AppCompatImageView background;
    public SeriesInfo seriesInfo;
    public ArrayList<Episode> episodeList;
    public SeasonAdapter seasonAdapter;
    public VerticalGridView seasonRecyclerView;
    /**
     * Index passed in with the intent; it stays -1 when the POSITION extra is absent and is
     * forwarded unchanged in each EpisodeEvent.
     */
    public int position = -1;
    /**
     * Fallback cover for seasons that have no cover of their own. It is assigned in onSuccess from
     * seriesInfo, read in onResponse while seasons are built, and handed to the SeasonAdapter.
     */
    public String coverUrl = "";
    public ProgressBar progressBar;
    public ConstraintLayout mainInfoLayout;
    public Context context;
    public LinearLayoutCompat txt_data_not_fountL;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_info);

        context = this;

        description_tv = findViewById(R.id.description_tv);
        releaseDate_tv = findViewById(R.id.releaseDate_tv);
        cast_tv = findViewById(R.id.cast_tv);
        duration_tv = findViewById(R.id.duration_tv);
        durattion = findViewById(R.id.durattion);
        categorie_tv = findViewById(R.id.categorie_tv);
        btn_trailerOption = findViewById(R.id.btn_trailerOption);
        btn_favOption = findViewById(R.id.btn_favOption);
        btn_episodeOption = findViewById(R.id.btn_episodeOption);
        btn_seasonOption = findViewById(R.id.btn_seasonOption);
        poster_iv = findViewById(R.id.poster_iv);
        director_tv = findViewById(R.id.director_tv);
        fav_iv = findViewById(R.id.fav_iv);
        background_poster = findViewById(R.id.background_poster);
        seasonRecyclerView = findViewById(R.id.vg_SeasonList);
        title_tv = findViewById(R.id.title_tv);
        backIcon = findViewById(R.id.image_backArrow);
        progressBar = findViewById(R.id.progress);
        mainInfoLayout = findViewById(R.id.info_layout);
        txt_data_not_fountL = findViewById(R.id.txt_data_not_found1);
        background = findViewById(R.id.background);

        if (MyApplication.getConfig() != null) {
            AppConfig Appconfig = MyApplication.getConfig();
            // The configured image is used only when it is a non-empty string; otherwise the
            // layout's own background is kept. R.drawable.dashboard_bg is passed along in the
            // chain.
            if (Appconfig != null && Appconfig.getBackgroundImage() != null && !Appconfig.getBackgroundImage().isEmpty()) {
                k.c.a.b.t(context).s(Appconfig.getBackgroundImage()).W(R.drawable.dashboard_bg).h(R.drawable.dashboard_bg).v0(background);

            }
        }

        seriesId = getIntent().getStringExtra(AppConstants.SERIES_ID);
        getIntent().getStringExtra(AppConstants.CATEGORY_ID);
        position = getIntent().getIntExtra(AppConstants.POSITION, -1);
        appDatabase = AppDatabase.getInstance(context);

        // Loading starts before the listeners are attached and finishes later. Each handler must
        // therefore cope with seriesInfo, seasonAdapter or episodeList not yet being filled.
        fetchData();
        btn_trailerOption.setOnClickListener(v -> {
            // seriesInfo is the parsed info block, and it is forwarded whole as "playerDetail".
            // The season grid is hidden first so it is not left showing when the user returns.
            if (seriesInfo != null) {
                seasonRecyclerView.setVisibility(View.GONE);
                Intent intent = new Intent(context, PlayerActivity.class);
                intent.putExtra("playerDetail", seriesInfo);
                intent.putExtra("REQ_FOR_", "Series");
                startActivity(intent);
            } else {
                ToastUtil.showError(context, getResources().getString(R.string.str_trailer_not_available));
            }
        });

        btn_favOption.setOnClickListener(v -> {
            if (seriesInfo != null) {
                // The database write runs on the thread pool rather than the UI thread.
                // onPostExecute then updates the button and icon on the UI thread.
                new FavoriteToggleTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });
        btn_seasonOption.setOnClickListener(v -> {
            // seasonAdapter exists only after onSuccess has run. Before that the button does
            // nothing, and an empty season list produces a toast instead of an empty grid.
            if (seriesInfo != null && seasonAdapter != null) {
                if (seasonAdapter.getItemCount() == 0) {
                    ToastUtil.showError(context, getResources().getString(R.string.str_series_not_found));
                } else {
                    seasonRecyclerView.setVisibility(View.VISIBLE);
                    seasonRecyclerView.requestFocus();
                }
            }
        });
        // This handler has no loading guard. It opens the episode screen with isAllEpisode set and
        // the complete episodeList, without filtering by season.
        btn_episodeOption.setOnClickListener(v -> {
            seasonRecyclerView.setVisibility(View.GONE);
            Intent intent = new Intent(context, SeriesEpisodeActivity.class);
            intent.putExtra("seriesId", seriesId);
            intent.putExtra("isAllEpisode", true);
            intent.putExtra("seriesTitle", title_tv.getText().toString());
            intent.putParcelableArrayListExtra("episodesList", episodeList);
            startActivity(intent);
        });

        backIcon.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    /**
     * Flips the stored favorite flag of the current series on a worker thread, then updates the
     * watchlist UI on the UI thread. The series field is shared with fetchData and loadCallback,
     * and this task overwrites it with the reloaded row.
     */
    public class FavoriteToggleTask extends AsyncTask<String, String, String> {

        @Override
        public String doInBackground(String... strings) {
            // Toggle the favorite flag of the series
            if (appDatabase == null || series == null || !series.isFavorite()) {
                // Series is not marked as favorite, add it to favorites
                appDatabase.seriesDao().updateFavorite(true, AppConstants.asString(seriesId));
            } else {
                // Series is marked as favorite, remove it from favorites
                appDatabase.seriesDao().updateFavorite(false, AppConstants.asString(seriesId));
            }
            // Reload the series to get the updated favorite state
            series = appDatabase.seriesDao().findSeries(seriesId);
            // For example, a series stored as favorite is set to false and then reloaded, so
            // onPostExecute sees false and shows the add action.
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // The branch follows the reloaded flag. If findSeries returned null, execution falls
            // into the "added" branch.
            if (series != null && !series.isFavorite()) {
                // Series was removed from favorites
                fav_iv.setVisibility(View.GONE);
                // The button always shows the opposite of the current state, so it reads "add"
                // while the series is not in the watchlist.
                btn_favOption.setText(R.string.add_to_watchlist);
                ToastUtil.showSuccess(context, getResources().getString(R.string.remove_from_watchlist));
                // The EpisodeEvent carries the new flag (false here), the intent position, the
                // reloaded series and true, and is handed to r.a.a.c.c().o.
                r.a.a.c.c().o(new EpisodeEvent(false, position, series, true));
            } else {
                // Series was added to favorites
                fav_iv.setVisibility(View.VISIBLE);
                btn_favOption.setText(R.string.remove_from_watchlist);
                ToastUtil.showSuccess(context, getResources().getString(R.string.added_to_watchlist));
                r.a.a.c.c().o(new EpisodeEvent(true, position, series, true));
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    public final void fetchData() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                account = appDatabase.seriesDao().getAccount();
                // The series is looked up by the account id together with the id from the intent.
                // seriesId is then replaced by the stored series id and published in
                // AppConstants.currentSeriesId for other screens.
                series = FavoritesRepository.getInstance(context).getSeries(account.getId(), seriesId);
                seriesId = series.getSeriesId();
                AppConstants.currentSeriesId = seriesId;
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                // The URL is the account's server URL plus "/player_api.php". The request gets the
                // progress bar and loadCallback, which supplies the body and receives the results.
                new ApiRequest(context, 11111, account.getServerUrl() + "/player_api.php", progressBar, loadCallback).execute();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Parses the get_series_info reply into the activity's seasonList, episodeList and seriesInfo
     * fields, and shows the result or an error state.
     */
    public RequestCallback loadCallback = new RequestCallback() {

        // Kept across calls on the callback object. item holds only the most recent favorite
        // lookup.
        public JSONArray seasonsArray = null;
        public FavoriteEntity item;

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public void onResponse(String response) {
            try {
                // Re-reads the series by the resolved seriesId, so onSuccess uses the stored title
                // and favorite flag.
                series = FavoritesRepository.getInstance(context).getSeriesById(seriesId);
                JSONObject Response = new JSONObject(response);
                // A "seasons" key always creates a new seasonList, even when the array is empty.
                // That empty list later makes buildSeasons true.
                if (Response.has("seasons")) {
                    seasonsArray = Response.getJSONArray("seasons");
                    seasonList = new ArrayList<>();
                    if (seasonsArray != null && seasonsArray.length() > 0) {
                        Log.e(tag, "seasonsArray : " + seasonsArray.length());
                        for (int i = 0; i < seasonsArray.length(); i++) {
                            JSONObject temp = (JSONObject) seasonsArray.get(i);
                            Season season = new Season();
                            // Each field is copied only when its key is present, so a missing key
                            // leaves the Season default for that field.
                            if (temp.has("episode_count")) {
                                season.setEpisodeCount(temp.getInt("episode_count"));
                            }
                            if (temp.has("id")) {
                                season.setId(temp.getInt("id"));
                            }
                            if (temp.has("name")) {
                                season.setName(AppConstants.asString(temp.get("name")));
                            }
                            if (temp.has("overview")) {
                                season.setOverview(AppConstants.asString(temp.get("overview")));
                            }
                            if (temp.has("season_number")) {
                                season.setSeasonNumber(AppConstants.asString(temp.get("season_number")));
                            }
                            if (temp.has("cover")) {
                                season.setCover(AppConstants.asString(temp.get("cover")));
                            } else {
                                // Seasons without a cover fall back to coverUrl, which holds
                                // whatever value is current when this response is parsed.
                                season.setCover(coverUrl);
                            }
                            if (temp.has("cover_big")) {
                                season.setCoverBig(AppConstants.asString(temp.get("cover_big")));
                            }
                            seasonList.add(season);
                        }
                    }
                }

                Gson gson = new Gson();
                // getJSONObject throws JSONException when "info" is missing. The catch below then
                // skips all episode parsing, while any seasons already built stay in seasonList.
                JSONObject infoData = Response.getJSONObject("info");
                seriesInfo = gson.fromJson(infoData.toString(), SeriesInfo.class);

                if (Response.has("episodes")) {
                    Object episodesObject = Response.get("episodes");
                    // "episodes" can arrive as an object keyed by season or as an array of such
                    // objects, and each shape is handled separately.
                    if (episodesObject instanceof JSONObject) {
                        JSONObject episodesObj = Response.getJSONObject("episodes");
                        List<String> jsonKey = new ArrayList<>();
                        Iterator<String> response_i = episodesObj.keys();
                        while (response_i.hasNext()) {
                            jsonKey.add(response_i.next());
                        }

                        // Computed once, before the loop. Seasons are synthesized only when the
                        // reply had no usable "seasons" array, so real season data is never
                        // duplicated.
                        boolean buildSeasons = seasonList == null || seasonList.isEmpty();
                        if (seasonList == null) {
                            seasonList = new ArrayList<>();
                        }
                        for (int j = 0; j < jsonKey.size(); j++) {
                            JSONArray keyArray = episodesObj.getJSONArray(jsonKey.get(j));
                            // Without a "seasons" list, build one season per episodes key
                            if (buildSeasons) {
                                Season season = new Season();
                                season.setEpisodeCount(keyArray.length());
                                // Numbers come from the key's position in iteration order, not
                                // from the key text. For example, keys "1" and "2" with 10 and 8
                                // episodes give "Season 1" (count 10) and "Season 2" (count 8).
                                season.setSeasonNumber(String.valueOf(j + 1));
                                season.setName("Season " + (j + 1));
                                season.setCover(coverUrl);
                                Log.e(tag, "parseJson: keyArray size:" + keyArray.length());
                                for (int k = 0; k < keyArray.length(); k++) {
                                    JSONObject episodeObj = new JSONObject(keyArray.get(k).toString());
                                    Episode episode = gson.fromJson(episodeObj.toString(), Episode.class);
                                    // Each episode's favorite flag comes from a database lookup by
                                    // episode id, so a reply with N episodes makes N lookups.
                                    item = AppDatabase.getInstance(context).seriesDao().findFavorite(episode.getId());
                                    episode.setFavorite(item != null);
                                    if (episodeObj.has("info")) {
                                        JSONObject info = episodeObj.getJSONObject("info");
                                        // The nested info.movie_image, when present, is copied
                                        // onto the episode separately from the Gson mapping.
                                        if (info.has("movie_image")) {
                                            episode.setMovieImage(info.getString("movie_image"));
                                        }
                                    }
                                    // episodeList is not created in this method; it is the list
                                    // created in onPrepare, and episodes from every key are
                                    // appended to it in key order.
                                    episodeList.add(episode);
                                }
                                seasonList.add(season);
                            } else {
                                for (int l = 0; l < keyArray.length(); l++) {
                                    JSONObject episodesInfoFTN = new JSONObject(keyArray.get(l).toString());
                                    Episode episode = gson.fromJson(episodesInfoFTN.toString(), Episode.class);
                                    item = AppDatabase.getInstance(context).seriesDao().findFavorite(episode.getId());
                                    episode.setFavorite(item != null);
                                    if (episodesInfoFTN.has("info")) {
                                        JSONObject info = episodesInfoFTN.getJSONObject("info");
                                        if (info.has("movie_image")) {
                                            episode.setMovieImage(info.getString("movie_image"));
                                        }
                                    }
                                    episodeList.add(episode);
                                }
                            }
                        }
                    } else if (episodesObject instanceof JSONArray) {
                        // Array form: each element is an object whose keys map to episode arrays.
                        // All episodes are flattened into episodeList and no seasons are
                        // synthesized for this shape.
                        JSONArray episodesArray = Response.getJSONArray("episodes");
                        List<String> jsonKey = new ArrayList<>();
                        for (int m = 0; m < episodesArray.length(); m++) {

                            JSONObject jsonObject = new JSONObject(episodesArray.get(m).toString());
                            // The key list is reused for each element, so clearing it stops keys
                            // from earlier elements from being read again against this object.
                            jsonKey.clear();
                            Iterator<String> responseKey = jsonObject.keys();
                            while (responseKey.hasNext()) {
                                jsonKey.add(responseKey.next());
                            }
                            for (int n = 0; n < jsonKey.size(); n++) {

                                JSONArray keyArray = jsonObject.getJSONArray(jsonKey.get(n));
                                for (int o = 0; o < keyArray.length(); o++) {
                                    JSONObject object = new JSONObject(keyArray.get(o).toString());
                                    Episode episode = gson.fromJson(object.toString(), Episode.class);
                                    item = AppDatabase.getInstance(context).seriesDao().findFavorite(episode.getId());
                                    episode.setFavorite(item != null);
                                    if (object.has("info")) {
                                        JSONObject info = object.getJSONObject("info");
                                        if (info.has("movie_image")) {
                                            episode.setMovieImage(info.getString("movie_image"));
                                        }
                                    }
                                    episodeList.add(episode);
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // Parsing stops at the first malformed piece. Whatever was added to seasonList and
                // episodeList before that point is kept.
                e.printStackTrace();
            }
        }

        @Override
        public void onPrepare() {
            // Resets the shared results, so a new load never appends to the episodes of an earlier
            // one. Because seriesInfo is never null after this, the onSuccess check and the button
            // guards pass even when parsing did not fill it.
            episodeList = new ArrayList<>();
            seriesInfo = new SeriesInfo();
        }

        @Override
        public void onError(String response, int statusCode) {
            // Shows the error text from the request, hides the details and progress, and shows the
            // not-found layout.
            ToastUtil.showError(context, response);
            txt_data_not_fountL.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            mainInfoLayout.setVisibility(View.GONE);
        }

        @Override
        public void onSuccess() {

            if (seriesInfo != null) {
                // The title comes from the stored series rather than from the parsed info block.
                title_tv.setText(series.getTitle());
                if (seriesInfo.getBackdropPath() != null && !seriesInfo.getBackdropPath().isEmpty()) {
                    // Only the first backdrop path is used.
                    k.c.a.b.t(context).s(seriesInfo.getBackdropPath().get(0)).v0(background_poster);
                }

                if (seriesInfo.getCover() != null) {
                    k.c.a.b.t(context).s(seriesInfo.getCover()).W(R.drawable.ic_placeholder_image).h(R.drawable.ic_placeholder_image).v0(poster_iv);
                    // coverUrl is updated before the SeasonAdapter is built below, so the adapter
                    // receives this cover.
                    coverUrl = seriesInfo.getCover();
                }

                if (seriesInfo.getCast() != null && !seriesInfo.getCast().isEmpty()) {
                    cast_tv.setText(seriesInfo.getCast() + "");
                } else {
                    cast_tv.setText(getResources().getString(R.string.n_a));
                }
                if (seriesInfo.getGenre() != null && !seriesInfo.getGenre().isEmpty()) {
                    categorie_tv.setText(seriesInfo.getGenre() + "");
                } else {
                    categorie_tv.setText(getResources().getString(R.string.n_a));
                }
                // A null plot leaves the description text unchanged, while an empty plot shows
                // n_a.
                if (seriesInfo.getPlot() != null) {
                    if (seriesInfo.getPlot().isEmpty()) {
                        description_tv.setText(getResources().getString(R.string.n_a));
                    } else {
                        description_tv.setText(seriesInfo.getPlot());
                    }
                }
                if (seriesInfo.getReleaseDate() != null && !seriesInfo.getReleaseDate().isEmpty()) {
                    releaseDate_tv.setText(seriesInfo.getReleaseDate() + "");
                } else {
                    releaseDate_tv.setText(getResources().getString(R.string.n_a));
                }
                if (seriesInfo.getDirector() != null && !seriesInfo.getDirector().isEmpty()) {
                    director_tv.setText(seriesInfo.getDirector());
                } else {
                    director_tv.setText(R.string.n_a);
                }

                // Both duration views are always hidden on this screen.
                duration_tv.setVisibility(View.GONE);
                durattion.setVisibility(View.GONE);
                // A null series falls into the else branch and shows the favorite icon with the
                // remove action.
                if (series != null && !series.isFavorite()) {
                    fav_iv.setVisibility(View.GONE);
                    btn_favOption.setText(R.string.add_to_watchlist);
                } else {
                    fav_iv.setVisibility(View.VISIBLE);
                    btn_favOption.setText(R.string.remove_from_watchlist);
                }

                seasonAdapter = new SeasonAdapter(context, seasonList, coverUrl, SeriesInfoActivity.this);
                // Outside TV mode a four-column GridLayoutManager is installed. setNumColumns(6)
                // below is applied in both modes.
                if (!MyApplication.Companion.isConnected().getSettings().isTvMode()) {
                    seasonRecyclerView.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
                }
                seasonRecyclerView.setAdapter(seasonAdapter);
                seasonRecyclerView.setNumColumns(6);
                seasonRecyclerView.setVerticalSpacing(10);
                seasonRecyclerView.setHorizontalSpacing(10);
            }
            // These steps run even when seriesInfo is null, so the details layout is always
            // revealed and focus goes to the season button.
            txt_data_not_fountL.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            mainInfoLayout.setVisibility(View.VISIBLE);
            btn_seasonOption.requestFocus();
        }

        @Override
        public void onInputStream(InputStream inputStream) {
        }

        @Override
        public e0 getRequestBody() {
            // The form carries username, password, action get_series_info and series_id, each
            // added through a. seriesId has the value resolved by fetchData, and account must
            // already be loaded.
            a0.a builder = new a0.a();
            builder.d(a0.h);
            builder.a("username", account.getUsername());
            builder.a("password", account.getPassword());
            builder.a("action", "get_series_info");
            builder.a("series_id", seriesId);
            return builder.c();
        }
    };

    @Override
    public void onBackPressed() {
        // Finishes this screen directly instead of using the default back handling.
        finish();
    }

    @Override
    public void onSeasonClick(Season season) {
        Log.d(tag, "onSeasonClick: " + season.toString());
        Intent intent = new Intent(context, SeriesEpisodeActivity.class);
        intent.putExtra("seriesId", seriesId);
        intent.putExtra("seriesTitle", title_tv.getText().toString());
        intent.putExtra("seasonDetail", (Parcelable) season);
        intent.putParcelableArrayListExtra("episodesList", episodeList);
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
