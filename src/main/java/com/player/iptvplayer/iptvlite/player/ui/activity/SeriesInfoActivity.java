/*
 * Shows the details page for one series: it reads the saved connection and the series record from
 * the local database on a worker thread, then asks the panel's player_api.php for get_series_info
 * and fills the screen from the reply. The request callback first parses the JSON into a
 * SeriesInfo, a list of SeasonDetail and a flat list of EpisodeDetail, then paints the text,
 * images, favourite state and season grid. The season and episode screens are both opened with the
 * full episode list collected here. The favourite button toggles the database flag in a background
 * task and posts a sticky EventBus event with the new state. Most buttons test seriesInfo or
 * seasonAdapter, which stay null until a reply has been handled, so the order is database lookup,
 * network request, parse, then display.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.EpisodeDetail;
import com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeasonDetail;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesInfo;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.player.iptvplayer.iptvlite.player.ui.model.WatchModel;
import com.purple.iptv.lite.R;

import app.ui.adapter.SeasonAdapter;
import base.BaseActivity;
import org.greenrobot.eventbus.EventBus;
import api.ApiCallback;
import events.FavouriteChangedEvent;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import androidx.annotation.Nullable;
import network.AsyncJsonRequestTask;
import app.player.Logger;
import app.player.PlayerUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the season grid's click listener, so SeasonAdapter calls back into onSeasonClick with
 * the chosen season.
 */
public class SeriesInfoActivity extends BaseActivity implements SeasonAdapter.SeasonClickListener {

    /**
     * Log tag taken from the runtime class name.
     */
    public String logTag = getClass().getSimpleName();
    /**
     * Set to this activity in onCreate and used as the Context for Glide, intents, the database
     * and the request task; it is also cast back to Activity for the isDestroyed checks.
     */
    public Context context;
    //TextViews
    public AppCompatTextView descriptionTv;
    public AppCompatTextView releaseDateTv;
    public AppCompatTextView castTv;
    public AppCompatTextView durationTv;
    public AppCompatTextView genreTv;
    public AppCompatTextView durationValueTv;
    public AppCompatTextView directorTv;
    public AppCompatTextView titleTv;

    //ImageViews
    public AppCompatImageView posterIv, backgroundImage, favIv, backArrow;
    public AppCompatImageView backgroundPosterIv;

    //Button
    public AppCompatButton trailerButton, favButton, episodeButton, seasonButton;
    /**
     * Parsed from the "info" object of the reply; it stays null until a response parses, which
     * keeps the trailer, favourite and season buttons inert.
     */
    public SeriesInfo seriesInfo;
    /**
     * Built in onResponse from the reply's "seasons" array; seasons are synthesized from episode
     * keys only when that array is present but empty, and the list stays null when the reply has
     * no "seasons" key.
     */
    public List<SeasonDetail> seasons;
    /**
     * Flat list of every episode in the reply across all seasons; onResponse appends to it, and
     * both the episode button and a season click hand it whole to SeriesEpisodeActivity.
     */
    public ArrayList<EpisodeDetail> episodes = new ArrayList<>();
    public ProgressBar progressBar;
    public VerticalGridView seasonList;
    public SeasonAdapter seasonAdapter;
    public ConstraintLayout infoLayout;
    public LinearLayoutCompat dataNotFoundLayout;
    public AppDatabase database;
    /**
     * Starts as the intent's series id and is replaced in loadSeriesFromDatabase by the stored
     * record's series id, which is the id the request sends.
     */
    public String seriesId = "";
    public String seriesTitle = "";
    /**
     * Source id from the intent, -1 when the extra is missing; it is only forwarded in
     * FavouriteChangedEvent.
     */
    public int sourceId = -1;
    /**
     * Set in onSuccess from the series cover; used as the fallback cover for seasons that lack one
     * and passed to SeasonAdapter.
     */
    public String coverUrl = "";
    /**
     * Saved panel login loaded on a worker thread; the request URL and form body both read domain,
     * username and password from it, so the request is started only after it is set.
     */
    public ConnectionInfoModel connectionInfo;
    /**
     * Database record for this series; assigned by the lookup in loadSeriesFromDatabase, again in
     * onResponse via findSeries, and replaced after each favourite toggle.
     */
    public SeriesModel series;
    /**
     * Lets onError retry exactly once per activity instance, since nothing resets it.
     */
    public boolean retryAttempted = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_series_info);
        context = this;
        descriptionTv = findViewById(R.id.description_tv);
        releaseDateTv = findViewById(R.id.releaseDate_tv);
        castTv = findViewById(R.id.cast_tv);
        durationTv = findViewById(R.id.duration_tv);
        durationValueTv = findViewById(R.id.durattion);
        genreTv = findViewById(R.id.categorie_tv);
        trailerButton = findViewById(R.id.btn_trailerOption);
        favButton = findViewById(R.id.btn_favOption);
        episodeButton = findViewById(R.id.btn_episodeOption);
        seasonButton = findViewById(R.id.btn_seasonOption);
        posterIv = findViewById(R.id.poster_iv);
        directorTv = findViewById(R.id.director_tv);
        favIv = findViewById(R.id.fav_iv);
        backgroundPosterIv = findViewById(R.id.background_poster);
        seasonList = findViewById(R.id.vg_SeasonList);
        titleTv = findViewById(R.id.title_tv);
        backArrow = findViewById(R.id.image_backArrow);
        progressBar = findViewById(R.id.progress);
        infoLayout = findViewById(R.id.info_layout);
        dataNotFoundLayout = findViewById(R.id.txt_data_not_found1);
        backgroundImage = findViewById(R.id.background);
        // When the remote config carries a non-empty background image it replaces the default
        // backdrop, with dashboard_bg shown while loading and on failure.
        if (MyApplication.getRemoteConfig() != null) {
            RemoteConfigModel remoteConfigModel = MyApplication.getRemoteConfig();
            if (remoteConfigModel != null) {
                if (remoteConfigModel.getBack_image() != null && !remoteConfigModel.getBack_image().isEmpty()) {
                    // Glide refuses to start a load for a destroyed activity, so every Glide call
                    // here is guarded by isDestroyed.
                    if (!((Activity) context).isDestroyed()) {
                        Glide.with(context).load(remoteConfigModel.getBack_image()).placeholder(R.drawable.dashboard_bg).error(R.drawable.dashboard_bg).into(backgroundImage);
                    }
                }
            }
        }
        // Series id, title and source id arrive as extras; screens opened from here take the title
        // from titleTv, which onSuccess fills from the database record.
        Intent intent = getIntent();
        seriesId = intent.getStringExtra(PlayerUtils.KEY_SERIES_ID);
        seriesTitle = intent.getStringExtra(PlayerUtils.KEY_SERIES_TITLE);
        sourceId = intent.getIntExtra(PlayerUtils.KEY_SOURCE_ID, -1);


        database = AppDatabase.getInstance(context);
        // Starts the load chain: database lookup, then the network request, then parsing and
        // display in seriesCallback.
        loadSeriesFromDatabase();

        // Now the click listeners for Info OPtions

        trailerButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A non-null seriesInfo means a reply was parsed; the whole SeriesInfo goes to
                // PlayerActivity under "playerDetail" with REQ_FOR_ set to "Series", and the
                // season grid is hidden first so it is closed on return.
                if (seriesInfo != null) {
                    seasonList.setVisibility(View.GONE);
                    Intent intent1 = new Intent(context, PlayerActivity.class);
                    intent1.putExtra("playerDetail", seriesInfo);
                    intent1.putExtra("REQ_FOR_", "Series");
                    startActivity(intent1);
                } else {
                    Logger.showError(context, getResources().getString(R.string.str_trailer_not_available));
                }
            }
        });

        favButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (seriesInfo != null) {
                    // The toggle writes to the database, so it runs on the thread pool and updates
                    // the views in onPostExecute.
                    new FavouriteTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }
        });

        seasonButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (seriesInfo != null) {
                    // seasonAdapter stays null when onSuccess found no seasons, and then the press
                    // does nothing; an empty adapter shows the not-found message, otherwise the
                    // grid is shown and focused for D-pad navigation.
                    if (seasonAdapter != null) {
                        if (seasonAdapter.getItemCount() == 0) {
                            Logger.showError(context, getResources().getString(R.string.str_series_not_found));
                        } else {
                            seasonList.setVisibility(View.VISIBLE);
                            seasonList.requestFocus();
                        }
                    }
                }
            }
        });

        episodeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the episode screen with isAllEpisode set and the complete episode list;
                // the list may still be empty if no reply has been parsed yet.
                seasonList.setVisibility(View.GONE);
                Intent intent = new Intent(context, SeriesEpisodeActivity.class);
                intent.putExtra("seriesId", seriesId);
                intent.putExtra("isAllEpisode", true);
                intent.putExtra("seriesTitle", titleTv.getText().toString());
                intent.putParcelableArrayListExtra("episodesList", episodes);
                startActivity(intent);
            }
        });
        backArrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back just finishes the activity; the back arrow routes here too.
        this.finish();
    }


    /**
     * Request callback shared by the first POST and the GET retry; onResponse parses the reply
     * body into the activity's fields and onSuccess then applies them to the views.
     */
    public ApiCallback seriesCallback = new ApiCallback() {
        public JSONArray seasonsArray = null;
        // Holds the last watch lookup; only whether it is null is used.
        public WatchModel watchModel;

        @Override
        public RequestBody getRequestBody() {
            // Form body for the POST: the login from connectionInfo plus action get_series_info
            // and the current seriesId, which by now is the id taken from the database record.
            return new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfo.getUsername())
                    .addFormDataPart("password", connectionInfo.getPassword())
                    .addFormDataPart("action", "get_series_info").addFormDataPart("series_id", seriesId).build();
        }

        @Override
        public void onResponseStream(@Nullable InputStream is) {
        }

        @Override
        public void onResponse(String response) {
            try {
                // Re-reads the series record so onSuccess can show its stored name and favourite
                // state.
                series = PlaylistRepository.initialize(context).findSeries(seriesId);
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has("seasons")) {
                    seasonsArray = jsonObject.getJSONArray("seasons");
                    seasons = new ArrayList<>();
                    if (seasonsArray != null && seasonsArray.length() > 0) {
                        Log.e(logTag, "seasonsArray : " + seasonsArray.length());
                        for (int i = 0; i < seasonsArray.length(); i++) {
                            JSONObject seasonObj = (JSONObject) seasonsArray.get(i);
                            SeasonDetail seasonDetail = new SeasonDetail();
                            // Each field is copied only when present; name, overview and season
                            // number go through toStringSafe, while episode_count and id use
                            // getInt, which throws JSONException on values that are not numbers.
                            if (seasonObj.has("episode_count"))
                                seasonDetail.setEpisodeCount(seasonObj.getInt("episode_count"));
                            if (seasonObj.has("id"))
                                seasonDetail.setId(seasonObj.getInt("id"));
                            if (seasonObj.has("name"))
                                seasonDetail.setName(PlayerUtils.toStringSafe(seasonObj.get("name")));
                            if (seasonObj.has("overview"))
                                seasonDetail.setOverview(PlayerUtils.toStringSafe(seasonObj.get("overview")));
                            if (seasonObj.has("season_number"))
                                seasonDetail.setSeasonNumber(PlayerUtils.toStringSafe(seasonObj.get("season_number")));
                            // The cover falls back to coverUrl when the season has none of its
                            // own; cover_big has no fallback.
                            if (seasonObj.has("cover")) {
                                seasonDetail.setCover(PlayerUtils.toStringSafe(seasonObj.get("cover")));
                            } else seasonDetail.setCover(coverUrl);
                            if (seasonObj.has("cover_big")) {
                                seasonDetail.setCoverBig(PlayerUtils.toStringSafe(seasonObj.get("cover_big")));
                            }
                            seasons.add(seasonDetail);
                        }
                    }
                }
                Gson gson = new Gson();
                // getJSONObject throws when "info" is absent, which jumps to the catch, skips
                // episode parsing and leaves seriesInfo as it was.
                JSONObject jsonObjectInfO = jsonObject.getJSONObject("info");
                seriesInfo = gson.fromJson(jsonObjectInfO.toString(), SeriesInfo.class);
                //fetch episodes
                if (jsonObject.has("episodes")) {
                    //case for episodes in object format
                    Object fetchTypeEpi = jsonObject.get("episodes");
                    // Object form: each key maps to an array of episodes. The keys are collected
                    // first so that their position i can number any synthesized season.
                    if (fetchTypeEpi instanceof JSONObject) {
                        JSONObject jsonObjectEpi = jsonObject.getJSONObject("episodes");
                        ArrayList<String> keys = new ArrayList<String>();
                        Iterator iterator = jsonObjectEpi.keys();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            keys.add(key);
                        }
                        for (int i = 0; i < keys.size(); i++) {
                            JSONArray keyArray = jsonObjectEpi.getJSONArray(keys.get(i));
                            // without a "seasons" list, each key's array becomes a season of its own
                            if (seasons != null && seasons.isEmpty()) {
                                // Example: with an empty "seasons" array and episodes
                                // {"1":[a,b,c],"2":[d,e]}, the first key yielded gives Season 1
                                // with episode count 3 and the second gives Season 2 with count 2,
                                // while all five episodes go into the flat list; numbering follows
                                // iteration position, not the key text.
                                SeasonDetail seasonObj = new SeasonDetail();
                                seasonObj.setEpisodeCount(keyArray.length());
                                seasonObj.setSeasonNumber(String.valueOf(i + 1));
                                seasonObj.setName("Season " + (i + 1));
                                seasonObj.setCover(coverUrl);
                                Log.e(logTag, "parseJson: keyArray size:" + keyArray.length());
                                for (int j = 0; j < keyArray.length(); j++) {
                                    EpisodeDetail episodeDetail = new EpisodeDetail();
                                    // Each element is re-parsed from its string form and mapped
                                    // with Gson; the watch flag is true when the DAO finds a watch
                                    // row for the episode id, and info.movie_image, when present,
                                    // is copied onto the episode.
                                    JSONObject jObj = new JSONObject(keyArray.get(j).toString());
                                    episodeDetail = gson.fromJson(jObj.toString(), EpisodeDetail.class);
                                    watchModel = AppDatabase.getInstance(context).playlistDao().getWatchByEpisodeId(episodeDetail.getId());
                                    episodeDetail.setWatch(watchModel != null);
                                    if (jObj.has("info")) {
                                        JSONObject jObjInfo = jObj.getJSONObject("info");
                                        if (jObjInfo.has("movie_image")) {
                                            episodeDetail.setMovie_image(jObjInfo.getString("movie_image"));
                                        }
                                    }
                                    episodes.add(episodeDetail);
                                }
                                seasons.add(seasonObj);
                            } else {
                                // When seasons are already known, or null because the reply had no
                                // "seasons" key, episodes are only collected, using the same
                                // per-episode steps.
                                for (int j = 0; j < keyArray.length(); j++) {
                                    EpisodeDetail episodeDetail = new EpisodeDetail();
                                    JSONObject jObj = new JSONObject(keyArray.get(j).toString());

                                    episodeDetail = gson.fromJson(jObj.toString(), EpisodeDetail.class);
                                    watchModel = AppDatabase.getInstance(context).playlistDao().getWatchByEpisodeId(episodeDetail.getId());
                                    episodeDetail.setWatch(watchModel != null);
                                    if (jObj.has("info")) {
                                        JSONObject jObjInfo = jObj.getJSONObject("info");
                                        if (jObjInfo.has("movie_image")) {
                                            episodeDetail.setMovie_image(jObjInfo.getString("movie_image"));
                                        }
                                    }
                                    episodes.add(episodeDetail);
                                }
                            }
                        }
                    }
                    //case for episodes in array format
                    else if (fetchTypeEpi instanceof JSONArray) {
                        // Array form: each element is an object whose keys map to episode arrays;
                        // every episode is flattened into the list and no seasons are synthesized
                        // on this path.
                        JSONArray episodesArray = jsonObject.getJSONArray("episodes");
                        for (int i = 0; i < episodesArray.length(); i++) {
                            ArrayList<String> keys = new ArrayList<String>();
                            JSONObject jsonObjectEpi = new JSONObject(episodesArray.get(i).toString());
                            Iterator iterator = jsonObjectEpi.keys();
                            while (iterator.hasNext()) {
                                String key = (String) iterator.next();
                                keys.add(key);
                            }
                            for (int j = 0; j < keys.size(); j++) {
                                JSONArray keyArray = jsonObjectEpi.getJSONArray(keys.get(j));
                                for (int k = 0; k < keyArray.length(); k++) {
                                    EpisodeDetail episodeDetail = new EpisodeDetail();
                                    JSONObject jObj = new JSONObject(keyArray.get(k).toString());
                                    episodeDetail = gson.fromJson(jObj.toString(), EpisodeDetail.class);
                                    watchModel = AppDatabase.getInstance(context).playlistDao().getWatchByEpisodeId(episodeDetail.getId());
                                    episodeDetail.setWatch(watchModel != null);
                                    if (jObj.has("info")) {
                                        JSONObject jObjInfo = jObj.getJSONObject("info");
                                        if (jObjInfo.has("movie_image")) {
                                            episodeDetail.setMovie_image(jObjInfo.getString("movie_image"));
                                        }
                                    }
                                    episodes.add(episodeDetail);
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // A parse error is only logged; whatever was parsed before it stays in seasons,
                // seriesInfo and episodes.
                e.printStackTrace();
            }
        }


        @Override
        public void onSuccess() {

            // set image and data
            if (seriesInfo != null) {
                // The title is the database record's name from findSeries, not a name from the
                // reply.
                titleTv.setText(series.getName());
                if (seriesInfo.getBackdropPath() != null && !seriesInfo.getBackdropPath().isEmpty()) {
                    if (!((Activity) context).isDestroyed()) {
                        // Only the first backdrop URL is shown.
                        Glide.with(context).load(seriesInfo.getBackdropPath().get(0)).into(backgroundPosterIv);
                    }
                }
                if (seriesInfo.getCover() != null) {
                    if (!((Activity) context).isDestroyed()) {
                        Glide.with(context).load(seriesInfo.getCover()).placeholder(R.drawable.ic_placeholder_image).error(R.drawable.ic_placeholder_image).into(posterIv);
                        // coverUrl is updated only while the activity is alive and is then handed
                        // to SeasonAdapter below.
                        coverUrl = seriesInfo.getCover();
                    }
                }
                if (seriesInfo.getCast() != null) {
                    if (!seriesInfo.getCast().isEmpty()) {
                        // Null or empty cast, genre, release date and director fall back to the
                        // n_a string; a null plot leaves the description as the layout set it.
                        castTv.setText("" + seriesInfo.getCast());
                    } else {
                        castTv.setText(getResources().getString(R.string.n_a));
                    }
                } else {
                    castTv.setText(getResources().getString(R.string.n_a));
                }
                if (seriesInfo.getGenre() != null) {
                    if (!seriesInfo.getGenre().isEmpty()) {
                        genreTv.setText("" + seriesInfo.getGenre());
                    } else {
                        genreTv.setText(getResources().getString(R.string.n_a));
                    }
                } else {

                    genreTv.setText(getResources().getString(R.string.n_a));
                }

                if (seriesInfo.getPlot() != null) {
                    if (!seriesInfo.getPlot().isEmpty()) {
                        descriptionTv.setText(seriesInfo.getPlot());
                    } else {
                        descriptionTv.setText(getResources().getString(R.string.n_a));
                    }
                }

                if (seriesInfo.getReleaseDate() != null) {
                    if (!seriesInfo.getReleaseDate().isEmpty()) {
                        releaseDateTv.setText("" + seriesInfo.getReleaseDate());
                    } else {
                        releaseDateTv.setText(getResources().getString(R.string.n_a));
                    }
                } else {
                    releaseDateTv.setText(getResources().getString(R.string.n_a));
                }
                if (seriesInfo.getDirector() != null) {
                    if (!seriesInfo.getDirector().isEmpty()) {
                        directorTv.setText(seriesInfo.getDirector());
                    } else {
                        directorTv.setText(R.string.n_a);
                    }
                } else {
                    directorTv.setText(R.string.n_a);
                }
                // The duration label and value are always hidden on this screen.
                durationTv.setVisibility(View.GONE);
                durationValueTv.setVisibility(View.GONE);
                // The remove label and heart icon also show when series is null, because only a
                // non-null, non-favourite record selects the add label.
                if (series != null && !series.isFavourite()) {
                    favIv.setVisibility(View.GONE);
                    favButton.setText(R.string.add_to_watchlist);
                } else {
                    favIv.setVisibility(View.VISIBLE);
                    favButton.setText(R.string.remove_from_watchlist);
                }

                //Setting SeasonList
                if (seasons != null && !seasons.isEmpty()) {
                    // In phone mode a 4-column vertical GridLayoutManager is installed; in TV mode
                    // the grid keeps its own layout manager.
                    seasonAdapter = new SeasonAdapter(context, seasons, coverUrl, SeriesInfoActivity.this);
                    if (!MyApplication.Companion.getInstance().getPrefManager().isTvMode()) {
                        seasonList.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
                    }
                    seasonList.setAdapter(seasonAdapter);
                    seasonList.setNumColumns(6);
                    seasonList.setVerticalSpacing(10);
                    seasonList.setHorizontalSpacing(10);
                } else {
                    dataNotFoundLayout.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    infoLayout.setVisibility(View.GONE);
                }
            }
            // After every success these reveal the info panel and move focus to the season button,
            // so D-pad navigation starts there.
            dataNotFoundLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            infoLayout.setVisibility(View.VISIBLE);
            seasonButton.requestFocus();
        }

        @Override
        public void onError(String msg, int errorCode) {
            // On the first failure the call is repeated as a GET with login, action and series id
            // in the query string, reporting to this same callback; the second failure shows the
            // error and the not-found layout.
            if (!retryAttempted) {
                // retry once with the parameters in the query string
                retryAttempted = true;
                new AsyncJsonRequestTask(context, AsyncJsonRequestTask.TYPE_GET, connectionInfo.getDomain_url() + "/player_api.php?username=" + connectionInfo.getUsername() + "&password=" + connectionInfo.getPassword() + "&action=get_series_info&series_id=" + seriesId, progressBar, seriesCallback).start();
            } else {
                Logger.showError(context, msg);
                dataNotFoundLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                infoLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        // Replaces episodes and seriesInfo with empty objects; a non-null SeriesInfo lets the
        // trailer, favourite and season handlers pass their null checks.
        public void onEmpty() {
            episodes = new ArrayList<>();
            seriesInfo = new SeriesInfo();
        }

    };

    @Override
    public void onSeasonClick(SeasonDetail seasonDetail) {
        // Opens the episode screen for one season, passing the season as a Parcelable together
        // with the complete episode list from onResponse.
        Log.d(logTag, "onSeasonClick: " + seasonDetail.toString());
        Intent intent = new Intent(context, SeriesEpisodeActivity.class);
        intent.putExtra("seriesId", seriesId);
        intent.putExtra("seriesTitle", titleTv.getText().toString());
        intent.putExtra("seasonDetail", (Parcelable) seasonDetail);
        intent.putParcelableArrayListExtra("episodesList", episodes);
        startActivity(intent);
    }

    @SuppressLint("StaticFieldLeak")
    public final void loadSeriesFromDatabase() {
        // The lookup runs on the thread pool, and the request starts from onPostExecute on the
        // main thread, so it runs only after connectionInfo and seriesId are set.
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... voids) {
                connectionInfo = database.playlistDao().getConnection();
                // The intent id is looked up as a stream id under the connection's uid, and the
                // record's own series id then replaces it for the request and later lookups;
                // pendingRequestTag is set to that same id.
                series = PlaylistRepository.initialize(context).getSeriesByStreamId(connectionInfo.getUid(), seriesId);
                seriesId = series.getSeries_id();
                PlayerUtils.pendingRequestTag = seriesId;

                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // POST to the panel's player_api.php; the form body comes from
                // seriesCallback.getRequestBody.
                new AsyncJsonRequestTask(context, AsyncJsonRequestTask.TYPE_POST, connectionInfo.getDomain_url() + "/player_api.php", progressBar, seriesCallback).start();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Toggles the series' favourite flag on a worker thread, then updates the watchlist button and
     * heart icon from the re-read record.
     */
    public class FavouriteTask extends AsyncTask<String, String, String> {

        public FavouriteTask() {

        }

        @Override
        public String doInBackground(String... strings) {
            // Flips the stored flag: a current favourite is cleared and anything else, including a
            // null series, is set; the record is then re-read so onPostExecute sees the stored
            // state.
            if (database != null && series != null && series.isFavourite())
                database.playlistDao().setSeriesFavourite(false, PlayerUtils.toStringSafe(seriesId));
            else database.playlistDao().setSeriesFavourite(true, PlayerUtils.toStringSafe(seriesId));
            series = database.playlistDao().getSeriesById(seriesId);

            return null;
        }

        @Override
        public void onPostExecute(String response) {
            super.onPostExecute(response);
            // The message names the action just taken, and a sticky FavouriteChangedEvent carries
            // the new state, sourceId and the re-read record; being sticky, it also reaches
            // subscribers that register later.
            if (series != null && !series.isFavourite()) {
                favIv.setVisibility(View.GONE);
                favButton.setText(R.string.add_to_watchlist);
                Logger.showMessage(context, getResources().getString(R.string.remove_from_watchlist));
                EventBus.getDefault().postSticky(new FavouriteChangedEvent(false, sourceId, series, true));
            } else {
                favIv.setVisibility(View.VISIBLE);
                favButton.setText(R.string.remove_from_watchlist);
                Logger.showMessage(context, getResources().getString(R.string.added_to_watchlist));
                EventBus.getDefault().postSticky(new FavouriteChangedEvent(true, sourceId, series, true));
            }
        }
    }

    /**
     * These lifecycle overrides only delegate to the base class.
     */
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
