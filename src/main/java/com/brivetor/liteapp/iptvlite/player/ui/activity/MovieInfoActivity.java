/*
 * Shows one VOD title's details and lets the user play it, open its trailer, or add it to or
 * remove it from the watchlist. onCreate binds the views and reads the category id and request
 * type from the intent. loadMovieInfo then reads the account and VOD item from local storage on a
 * background thread, and afterwards sends a player_api.php request whose form body comes from
 * apiCallback.buildBody. onResponse parses the response's "info" object into movieDetail, and
 * onSuccess fills the text and image views from it. The watchlist button runs WatchlistTask, which
 * flips the stored flag, reloads the item and posts an EpisodeEvent on the default EventBus.
 * vodInfo, userAccount and movieDetail are shared fields, written by background work and callbacks
 * and read by the click handlers.
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.brivetor.liteapp.iptvlite.player.app.MyApplication;
import com.brivetor.liteapp.iptvlite.player.database.AppDatabase;
import com.brivetor.lite.app.core.data.FavoritesRepository;
import com.brivetor.lite.app.core.event.EpisodeEvent;
import com.brivetor.lite.app.core.network.callback.RequestCallback;
import com.brivetor.lite.app.core.network.request.ApiRequest;
import com.brivetor.lite.app.core.ui.base.BaseActivity;
import com.brivetor.lite.app.core.ui.model.Account;
import com.brivetor.lite.app.core.ui.model.AppConfig;
import com.brivetor.lite.app.core.ui.model.MovieDetail;
import com.brivetor.lite.app.core.ui.model.VodItem;
import com.brivetor.lite.app.core.util.AppConstants;
import com.brivetor.lite.app.core.util.ToastUtil;
import com.purple.iptv.lite.R;

import java.io.InputStream;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MovieInfoActivity extends BaseActivity {

    private final String TAG = getClass().getSimpleName();
    public AppCompatButton playButton,trailerButton,favButton;
    public AppDatabase database;
    public Account userAccount;
    public VodItem vodInfo;
    public AppCompatImageView backgroundPoster, posterIv, favIcon, backArrow, backgroundImage;
    public AppCompatTextView titleTv, descriptionTv, releaseDateTv, castTv, durationTv, categoryTv, directorTv;
    public MovieDetail movieDetail;
    public ProgressBar progressBar;
    public ConstraintLayout infoLayout;
    /**
     * Read from the intent, then passed to FavoritesRepository.getVodItem as the key that picks
     * the VOD item, both on load and after a watchlist toggle.
     */
    public String categoryId;
    public Context context;
    public LinearLayoutCompat notFoundLayout;
    /**
     * Starts empty and is set to the item's stream id in the background step of loadMovieInfo,
     * before the request that sends it as vod_id is created.
     */
    public String vodId = "";
    /**
     * Stays -1 when the intent has no request-type extra; it is only forwarded in the EpisodeEvent
     * that WatchlistTask posts.
     */
    public int requestType = -1;

    /**
     * Closes the activity directly; the back-arrow click handler calls this same method.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_info);
        context = MovieInfoActivity.this;
        descriptionTv = findViewById(R.id.description_tv);
        releaseDateTv = findViewById(R.id.releaseDate_tv);
        castTv = findViewById(R.id.cast_tv);
        durationTv = findViewById(R.id.duration_tv);
        categoryTv = findViewById(R.id.categorie_tv);
        playButton = findViewById(R.id.btn_playOption);
        trailerButton = findViewById(R.id.btn_trailerOption);
        favButton = findViewById(R.id.btn_favOption);
        posterIv = findViewById(R.id.poster_iv);
        directorTv = findViewById(R.id.director_tv);
        favIcon = findViewById(R.id.fav_iv);
        backgroundPoster = findViewById(R.id.background_poster);
        progressBar = findViewById(R.id.progress);
        infoLayout = findViewById(R.id.info_layout);
        notFoundLayout = findViewById(R.id.txt_data_not_found1);
        titleTv = findViewById(R.id.title_tv);
        backArrow = findViewById(R.id.image_backArrow);
        backgroundImage = findViewById(R.id.background);
        // The configured background is loaded only when the URL is non-null and non-empty;
        // otherwise the view keeps what the layout gives it. The same drawable serves as
        // placeholder and error image.
        if (MyApplication.getConfig() != null) {
            AppConfig config = MyApplication.getConfig();
            if (config != null && config.getBackgroundUrl() != null && !config.getBackgroundUrl().isEmpty()) {
                Glide.with(context).load(config.getBackgroundUrl()).placeholder(R.drawable.dashboard_bg).error(R.drawable.dashboard_bg).into(backgroundImage);
            }
        }
        categoryId = getIntent().getStringExtra(AppConstants.EXTRA_CATEGORY_ID);
        requestType = getIntent().getIntExtra(AppConstants.EXTRA_REQUEST_TYPE, -1);
        database = AppDatabase.getInstance(this);
        // Starts the asynchronous load; views keep their layout defaults until the request
        // callbacks run.
        loadMovieInfo();
        MyApplication.Companion.getInstance().getAppSettings().refresh();

        playButton.setOnClickListener(view -> {

            // vodInfo is filled in the background step of loadMovieInfo, so a tap before that step
            // finishes does nothing.
            if (vodInfo != null) {
                Intent intent = new Intent(MovieInfoActivity.this, PlayerActivity.class);
                intent.putExtra("playerDetail", vodInfo);
                intent.putExtra("REQ_FOR_", "Movie");
                startActivity(intent);
            }

        });
        trailerButton.setOnClickListener(view -> {
                // The trailer path sends the parsed details under the same "playerDetail" key and
                // "Movie" tag as playback. If onResponse has not produced details, it shows an
                // error toast instead.
                if (movieDetail != null) {
                Intent intent = new Intent(MovieInfoActivity.this, PlayerActivity.class);
                intent.putExtra("playerDetail", movieDetail);
                intent.putExtra("REQ_FOR_", "Movie");
                startActivity(intent);
            } else {
                ToastUtil.showError(context, getResources().getString(R.string.str_trailer_not_available));
            }
        });
        // Each tap starts a new WatchlistTask on the shared thread pool, so the database write
        // stays off the main thread.
        favButton.setOnClickListener(view -> new WatchlistTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR));
        backArrow.setOnClickListener(v -> onBackPressed());
    }

    // Loads the stored account and VOD item, then requests the VOD details from the server
    @SuppressLint("StaticFieldLeak")
    public final void loadMovieInfo() {
        // The account lookup and item lookup run on a worker thread. The network request is only
        // built in onPostExecute, on the main thread, so buildBody can read the userAccount and
        // vodId set here.
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                userAccount = database.getSourceDao().getAccount();
                vodInfo = FavoritesRepository.getInstance(context).getVodItem(userAccount.getUserId(), categoryId);
                vodId = vodInfo.getStreamId();
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The endpoint is the account's base URL with "/player_api.php" appended. The
                // progress bar and apiCallback are handed to ApiRequest, which reports back
                // through the callback methods below.
                ApiRequest apiRequest = new ApiRequest(context, 11111, userAccount.getBaseUrl() + "/player_api.php", progressBar, apiCallback);
                apiRequest.execute();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    public RequestCallback apiCallback = new RequestCallback() {
        @Override
        public void onSuccess(){
            // In this file movieDetail is only assigned in onResponse, so when parsing fails or
            // has not run, none of the detail views is filled.
            if (movieDetail != null) {
                titleTv.setText(vodInfo.getTitle());
                if (movieDetail.getImages() != null && movieDetail.getImages().size() > 0) {
                    Glide.with(MovieInfoActivity.this).load(movieDetail.getImages().get(0)).into(backgroundPoster);
                }
                if (movieDetail.getCoverImage() != null) {
                    Glide.with(MovieInfoActivity.this).load(movieDetail.getCoverImage())
                            .placeholder(R.drawable.ic_placeholder_image).error(R.drawable.ic_placeholder_image)
                            .into(posterIv);
                }
                // Cast and category also treat the literal text "null" as missing and show the
                // not-available string. Release date and director check only for null or empty.
                if (movieDetail.getCast() != null && (!movieDetail.getCast().isEmpty() && !movieDetail.getCast().equals("null"))) {
                    castTv.setText(movieDetail.getCast() + "");
                } else {
                    castTv.setText(R.string.not_available);
                }
                if (movieDetail.getCategory() != null && (!movieDetail.getCategory().isEmpty() && !movieDetail.getCategory().equals("null"))) {
                    categoryTv.setText(movieDetail.getCategory() + "");
                } else {
                    categoryTv.setText(R.string.not_available);
                }
                // A null description leaves the view's existing text untouched, while an empty one
                // shows the not-available string.
                if (movieDetail.getDescription() != null) {
                    if (!movieDetail.getDescription().isEmpty()) {
                        descriptionTv.setText(movieDetail.getDescription());
                    } else {
                        descriptionTv.setText(R.string.not_available);
                    }
                }
                if ((movieDetail.getReleaseDate() != null) && (!movieDetail.getReleaseDate().isEmpty())) {
                    releaseDateTv.setText(movieDetail.getReleaseDate() + "");
                } else {
                    releaseDateTv.setText(R.string.not_available);
                }
                if ((movieDetail.getDirector() != null) && (!movieDetail.getDirector().isEmpty())) {
                    directorTv.setText(movieDetail.getDirector() + "");
                } else {
                    directorTv.setText(R.string.not_available);
                }
                if ((movieDetail.getDurationText() != null) && (!movieDetail.getDurationText().isEmpty())) {
                    // The check is on the duration text, but the value shown is the seconds count
                    // formatted by AppConstants.formatDuration. Math.toIntExact throws
                    // ArithmeticException if the seconds do not fit in an int.
                    durationTv.setText(AppConstants.formatDuration(Math.toIntExact(movieDetail.getDurationSeconds())) + "");
                } else {
                    durationTv.setText(R.string.not_available);
                }
                // Sets the watchlist button's starting state: hidden icon and "add" label when the
                // stored item is not in the watchlist, otherwise a visible icon and "remove"
                // label.
                if (vodInfo != null && !vodInfo.isInWatchlist()) {
                    favIcon.setVisibility(View.GONE);
                    favButton.setText(R.string.add_to_watchlist);
                } else {
                    favIcon.setVisibility(View.VISIBLE);
                    favButton.setText(R.string.remove_from_watchlist);
                }
            }
                // These steps run whether or not details were parsed, so the info layout is shown
                // and focus moves to the play button in both cases.
                notFoundLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                infoLayout.setVisibility(View.VISIBLE);
                playButton.requestFocus();
        }

        @Override
        public void onError(String message, int statusCode) {
            // On failure the server message is shown and the not-found layout replaces the info
            // layout.
            ToastUtil.showError(context, message);
            notFoundLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            infoLayout.setVisibility(View.GONE);
        }

        @Override
        public void onResponse(String responseBody) {
            // Expects a JSON object with an "info" member, which Gson maps onto MovieDetail. A
            // JSONException is only logged, and movieDetail keeps the value it had before the
            // failed call.
            try {
                JSONObject jObj = new JSONObject(responseBody);
                JSONObject jsonObject = jObj.getJSONObject("info");
                Gson gson = new Gson();
                movieDetail = new MovieDetail();
                movieDetail = gson.fromJson(jsonObject.toString(), MovieDetail.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStream(InputStream inputStream) {

        }

        @Override
        public void onFinish() {

        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public RequestBody buildBody() {
            // Sends a multipart form with the account's credentials, action get_vod_info and the
            // stream id as vod_id.
            MultipartBody.Builder requestBody = new MultipartBody.Builder();
            requestBody.setType(MultipartBody.FORM);
            requestBody.addFormDataPart("username", userAccount.getUsername());
            requestBody.addFormDataPart("password", userAccount.getPassword());
            requestBody.addFormDataPart("action", "get_vod_info");
            requestBody.addFormDataPart("vod_id", vodId);
            return requestBody.build();
        }
    };

    /**
     * These lifecycle overrides only delegate to the base activity.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Toggles the watchlist state of the current item and reloads it
    public class WatchlistTask extends AsyncTask<String, String, String> {
        @Override
        public String doInBackground(String... strings) {
            // Writes the opposite of the item's current watchlist flag, keyed by row id and stream
            // id. It then reloads the item so that onPostExecute reflects the stored state rather
            // than an assumed one.
            if (vodInfo != null) {
                if (vodInfo.isInWatchlist()) {
                    FavoritesRepository.getInstance(context).setFavorite(vodInfo.getRowId(), vodInfo.getStreamId(), false);
                } else {
                    FavoritesRepository.getInstance(context).setFavorite(vodInfo.getRowId(), vodInfo.getStreamId(), true);
                }
            }
            // Runs even when vodInfo was null, so an item that has just become available is picked
            // up.
            vodInfo = FavoritesRepository.getInstance(context)
                    .getVodItem(userAccount.getUserId(), categoryId);
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // The first EpisodeEvent argument is true after an add and false after a removal, with
            // requestType and the reloaded item passed along so that subscribers can update their
            // lists.
            if (vodInfo != null && !vodInfo.isInWatchlist()) {
                favIcon.setVisibility(View.GONE);
                favButton.setText(R.string.add_to_watchlist);
                ToastUtil.showToast(context,
                        context.getResources().getString(R.string.remove_from_watchlist));
                EventBus.getDefault().post(new EpisodeEvent(false, requestType, vodInfo, true));
            } else {
                favIcon.setVisibility(View.VISIBLE);
                favButton.setText(R.string.remove_from_watchlist);
                ToastUtil.showToast(context,
                        context.getResources().getString(R.string.added_to_watchlist));
                EventBus.getDefault().post(new EpisodeEvent(true, requestType, vodInfo, true));
            }
        }
    }
}
