/*
 * Shows the details screen for one VOD item and lets the user play it, play its trailer or toggle
 * it as a favourite. onCreate binds the views, reads the stream id and list position from the
 * intent, then calls loadVodFromDatabase, which loads the current connection and the matching
 * VodModel off the main thread. When that load finishes, it posts a get_vod_info request to the
 * server. requestCallback parses the reply into movieInfo and fills the screen in onSuccess,
 * falling back once to a GET request on error. The buttons depend on vodModel and movieInfo being
 * filled by these steps. FavouriteToggleTask flips the stored flag and broadcasts the change over
 * EventBus.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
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
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.MovieInfo;
import com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModel;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;
import com.purple.iptv.lite.R;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import java.io.InputStream;
import java.util.HashMap;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.player.Logger;
import app.player.PlayerUtils;
import network.AsyncJsonRequestTask;
import api.ApiCallback;
import base.BaseActivity;
import org.greenrobot.eventbus.EventBus;
import events.FavouriteChangedEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class MovieInfoActivity extends BaseActivity {

    public String logTag=getClass().getSimpleName();
    public Context context ;
    public AppCompatTextView descriptionText, releaseDateText, castText, durationText,genreText,titleText,directorText;
    /**
     * Set by the background load in loadVodFromDatabase; the request body, the retry URL and
     * FavouriteToggleTask all read it, so it is null until that load has run.
     */
    public ConnectionInfoModel connectionInfo;
    public AppCompatButton playButton,trailerButton,favouriteButton;
    public AppCompatImageView posterImage,favouriteIcon,backgroundPosterImage,backArrow,backgroundImage;
    /**
     * Stays null until the database load finishes, which is why the play and favourite paths check
     * it before use.
     */
    public VodModel vodModel=null;
    public ProgressBar progressBar;
    public ConstraintLayout infoLayout;
    /**
     * Filled by requestCallback.onResponse; while it is null the trailer button only shows an
     * error message.
     */
    public MovieInfo movieInfo;
    public AppDatabase database;
    /**
     * Stream id copied from vodModel in the background load and sent as vod_id; it is empty until
     * then.
     */
    public String vodId="";
    public String movieKey, prefValue="";
    /**
     * Defaults to -1 when the intent carries no position; it is passed on unchanged in every
     * FavouriteChangedEvent.
     */
    public int position=-1;
    public LinearLayoutCompat notFoundLayout;
    /**
     * Guards onError so the GET fallback request is made at most once per activity instance.
     */
    public boolean retried =false;


    @Override
    public void onPause() {
        super.onPause();
    }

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
    public void onBackPressed() {
        // Finishes directly instead of calling super; the back arrow also routes here.
        finish();
    }

    @SuppressLint("StaticFieldLeak")
    public final void loadVodFromDatabase() {
        AsyncTask<Void, Void, Void> loadVodTask = new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                connectionInfo = database.playlistDao().getConnection();
                // The VOD row is looked up by the connection's uid plus the stream id taken from
                // the intent.
                vodModel = PlaylistRepository.initialize(context).getVodByStreamId(connectionInfo.getUid(), movieKey);
                vodId=vodModel.getStream_id();
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // onPostExecute runs on the main thread after doInBackground has returned, so the
                // fields it set are visible here. The POST goes to the connection's domain
                // followed by "/player_api.php", and the progress bar is handed to the request
                // task.
                new AsyncJsonRequestTask(context, AsyncJsonRequestTask.TYPE_POST, connectionInfo.getDomain_url() + "/player_api.php", progressBar, requestCallback).start();

            }
        };
        // The shared thread pool lets this run alongside other AsyncTasks instead of queuing
        // behind them on the default serial executor.
        loadVodTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_info);
        context = this;
        descriptionText = findViewById(R.id.description_tv);
        releaseDateText = findViewById(R.id.releaseDate_tv);
        castText = findViewById(R.id.cast_tv);
        durationText = findViewById(R.id.duration_tv);
        genreText = findViewById(R.id.categorie_tv);
        playButton = findViewById(R.id.btn_playOption);
        trailerButton = findViewById(R.id.btn_trailerOption);
        favouriteButton = findViewById(R.id.btn_favOption);
        posterImage = findViewById(R.id.poster_iv);
        directorText = findViewById(R.id.director_tv);
        favouriteIcon = findViewById(R.id.fav_iv);
        backgroundPosterImage = findViewById(R.id.background_poster);
        progressBar = findViewById(R.id.progress);
        infoLayout = findViewById(R.id.info_layout);
        notFoundLayout = findViewById(R.id.txt_data_not_found1);
        titleText = findViewById(R.id.title_tv);
        backArrow = findViewById(R.id.image_backArrow);
        backgroundImage = findViewById(R.id.background);

        if (MyApplication.getRemoteConfig() != null) {
            RemoteConfigModel remoteConfigModel = MyApplication.getRemoteConfig();
            // A remote background image is loaded only when its URL is non-null and non-empty;
            // dashboard_bg serves both as placeholder and as error fallback.
            if (remoteConfigModel != null && remoteConfigModel.getBack_image() != null && !remoteConfigModel.getBack_image().isEmpty()) {
                Glide.with(context).load(remoteConfigModel.getBack_image()).placeholder(R.drawable.dashboard_bg).error(R.drawable.dashboard_bg).into(backgroundImage);
            }
        }

        // movieKey must be read before loadVodFromDatabase, because the background lookup uses it.
        movieKey = getIntent().getStringExtra(PlayerUtils.vodModelStreamIdKey);
        position = getIntent().getIntExtra(PlayerUtils.vodPositionKey, -1);
        this.database = AppDatabase.getInstance(this);
        // The load starts before the click listeners are set, but every handler tolerates its data
        // not being ready yet.
        loadVodFromDatabase();
        prefValue=MyApplication.Companion.getInstance().getPrefManager().getPrefValue();
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the database load completes, a tap does nothing; afterwards the VodModel
                // goes to the player under the "playerDetail" extra.
                if (vodModel != null) {
                    Intent intent = new Intent(MovieInfoActivity.this, PlayerActivity.class);
                    intent.putExtra("playerDetail", vodModel);
                    intent.putExtra("REQ_FOR_", "Movie");
                    startActivity(intent);
                }
            }
        });

        trailerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trailer uses the same extras as the play button but passes the parsed
                // MovieInfo in place of the VodModel.
                if (movieInfo != null) {
                    Intent intent = new Intent(MovieInfoActivity.this, PlayerActivity.class);
                    intent.putExtra("playerDetail", movieInfo);
                    intent.putExtra("REQ_FOR_", "Movie");
                    startActivity(intent);
                } else {
                    Logger.showError(context, getResources().getString(R.string.str_trailer_not_available));
                }
            }
        });

        favouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Database writes happen in the task's doInBackground, so the click returns at
                // once.
                new FavouriteToggleTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Flips the favourite flag of the current vodModel in storage, then re-reads the row so that
     * the label, the icon and the event reflect the stored value rather than the in-memory one.
     */
    public class FavouriteToggleTask extends AsyncTask<String, String, String> {

        public FavouriteToggleTask() {
        }

        @Override
        public String doInBackground(String... strings) {

            // With no vodModel loaded nothing is written, but the row is still re-read.
            if (vodModel != null) {
                if (vodModel.isFavourite()) {
                    PlaylistRepository.initialize(context).setVodFavourite(vodModel.getConnection_id(), vodModel.getStream_id(), false);
                } else {
                    PlaylistRepository.initialize(context).setVodFavourite(vodModel.getConnection_id(), vodModel.getStream_id(), true);
                }
            }
            // Replaces vodModel with a fresh copy; the play button then sends the updated object.
            vodModel = PlaylistRepository.initialize(context).getVodByStreamId(connectionInfo.getUid(), movieKey);
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);

            // A row now marked not favourite shows the add label and posts false with the list
            // position; any other result, including a null vodModel, takes the favourite branch
            // and posts true.
            if (vodModel != null && !vodModel.isFavourite()) {
                favouriteIcon.setVisibility(View.GONE);
                favouriteButton.setText(R.string.add_to_watchlist);
                Logger.showSuccess(context, context.getResources().getString(R.string.remove_from_watchlist));
                EventBus.getDefault().post(new FavouriteChangedEvent(false, position, vodModel, true));
            } else {
                favouriteIcon.setVisibility(View.VISIBLE);
                favouriteButton.setText(R.string.remove_from_watchlist);

                Logger.showSuccess(context, context.getResources().getString(R.string.added_to_watchlist));
                EventBus.getDefault().post(new FavouriteChangedEvent(true, position, vodModel, true));
            }
        }
    }

    /**
     * Callback for both the POST and the fallback GET. It supplies the form body, parses the reply
     * into movieInfo, renders it in onSuccess and handles failures with a single retry.
     */
    public ApiCallback requestCallback = new ApiCallback() {
        @Override
        public void onStart() {
        }

        @Override
        public void onResponse(String result) {
            JSONObject jsonObject = null;
            try {
                // The reply must be an object with an "info" member. If that member is missing,
                // the JSONException is only printed and movieInfo keeps its earlier value, usually
                // null, so onSuccess skips all detail fields.
                jsonObject = new JSONObject(result).getJSONObject("info");
                Gson gson = new Gson();
                movieInfo = new MovieInfo();
                movieInfo = gson.fromJson(jsonObject.toString(), MovieInfo.class);


            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

        @Override
        public void onResponseStream(@Nullable InputStream inputStream) {

        }

        @Override
        public void onError(String errorMsg, int code) {
            // Retry once with the credentials passed in the query string
            if(!retried){
                // The flag is set before the new request starts, so a second failure goes to the
                // else branch instead of retrying again.
                retried =true;
                String url=connectionInfo.getDomain_url() + "/player_api.php?username=" + connectionInfo.getUsername() + "&password=" + connectionInfo.getPassword() + "&action=get_vod_info&vod_id=" +vodId;
                new AsyncJsonRequestTask(context, AsyncJsonRequestTask.TYPE_GET, url, progressBar, requestCallback).start();

            }else {
                // Second failure: shows the server message and swaps the progress bar and the info
                // layout for the not-found view.
                Logger.showError(context,errorMsg);
                notFoundLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                infoLayout.setVisibility(View.GONE);
            }


        }

        @Override
        public RequestBody getRequestBody() {
            // Multipart form fields matching the GET fallback's query parameters; vod_id comes
            // from vodId set during the database load.
            return (new MultipartBody.Builder()).setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfo.getUsername())
                    .addFormDataPart("password", connectionInfo.getPassword())
                    .addFormDataPart("action", "get_vod_info")
                    .addFormDataPart("vod_id", vodId)
                    .build();
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        // Math.toIntExact below needs API level 24. It throws ArithmeticException when
        // getDurationSecs exceeds the int range.
        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void onSuccess() {
            if (movieInfo!=null){
                // The title comes from the database row, not from the server reply.
                titleText.setText(vodModel.getName());
                // Only the first backdrop URL is used; an empty list leaves the background poster
                // untouched.
                if (movieInfo.getBackdropPath() != null && movieInfo.getBackdropPath().size() > 0) {
                    Glide.with(MovieInfoActivity.this).load(movieInfo.getBackdropPath().get(0)).into(backgroundPosterImage);
                }
                if (movieInfo.getMovieImage() != null) {
                    Glide.with(MovieInfoActivity.this)
                            .load(movieInfo.getMovieImage())
                            .placeholder(R.drawable.ic_placeholder_image)
                            .error(R.drawable.ic_placeholder_image)
                            .into(posterImage);
                }
                if (movieInfo.getCast() != null) {
                    // The literal text "null" counts as missing, so a cast value of "null" shows
                    // not_available just like an empty one. The genre below follows the same rule.
                    if (movieInfo.getCast().isEmpty() || movieInfo.getCast().equals("null")) {
                        castText.setText(R.string.not_available);
                    } else {
                        castText.setText("" + movieInfo.getCast());

                    }
                } else {
                    castText.setText(R.string.not_available);
                }

                if (movieInfo.getGenre() != null) {
                    if (movieInfo.getGenre().isEmpty() || movieInfo.getGenre().equals("null")) {
                        genreText.setText(R.string.not_available);
                    } else {
                        genreText.setText("" + movieInfo.getGenre());
                    }
                } else {
                    genreText.setText(R.string.not_available);
                }

                // Unlike the other fields, a null description leaves the layout's own text in
                // place; only an empty string shows not_available.
                if (movieInfo.getDescription() != null) {
                    if (!movieInfo.getDescription().isEmpty()) {
                        descriptionText.setText(movieInfo.getDescription());
                    } else {
                        descriptionText.setText(R.string.not_available);
                    }
                }
                if (movieInfo.getReleasedate() != null) {
                    if (!movieInfo.getReleasedate().isEmpty()) {
                        releaseDateText.setText("" + movieInfo.getReleasedate());
                    } else {
                        releaseDateText.setText(R.string.not_available);
                    }
                } else {
                    releaseDateText.setText(R.string.not_available);
                }

                if (movieInfo.getDirector() != null) {
                    if (!movieInfo.getDirector().isEmpty()) {
                        directorText.setText("" + movieInfo.getDirector());
                    } else {
                        directorText.setText(R.string.not_available);
                    }
                } else {
                    directorText.setText(R.string.not_available);
                }

                if (movieInfo.getDuration() != null) {
                    if (!movieInfo.getDuration().isEmpty()) {
                        // A non-empty duration string only gates this branch; the shown value is
                        // the seconds count formatted by PlayerUtils.formatDuration.
                        durationText.setText("" + PlayerUtils.formatDuration(Math.toIntExact(movieInfo.getDurationSecs())));

                    } else {
                        durationText.setText(R.string.not_available);
                    }
                } else {
                    durationText.setText(R.string.not_available);
                }

                // Sets the initial favourite label and icon with the same rule FavouriteToggleTask
                // uses after a toggle.
                if (vodModel != null && !vodModel.isFavourite()) {
                    favouriteIcon.setVisibility(View.GONE);
                    favouriteButton.setText(R.string.add_to_watchlist);
                } else {
                    favouriteIcon.setVisibility(View.VISIBLE);
                    favouriteButton.setText(R.string.remove_from_watchlist);
                }
            }


            // These run whether or not movieInfo was parsed, so a reply without "info" still
            // reveals the info layout with default texts. Focus starts on the play button.
            notFoundLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            infoLayout.setVisibility(View.VISIBLE);
            playButton.requestFocus();
        }
    };
}
