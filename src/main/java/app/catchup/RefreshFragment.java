/*
 * Refreshes one saved playlist connection's live TV, EPG, movie and series data from its server
 * and stores the results in the local database, driven from a five-item menu grid. Each step posts
 * a category request, keeps a map from category id to name and position, then fetches that
 * section's stream list and turns each entry into a model saved in batches. Live TV streams are
 * downloaded by an inner AsyncTask with its own OkHttp client, while movies and series use request
 * tasks with callbacks. The refresh-all item chains live TV, movies and series through the
 * refreshAllRequested flag, and each finished step, whether it succeeded or failed, starts the
 * next. Per-section progress and success animations are switched by showRefreshInProgress and
 * showRefreshSuccess, and refresh dates and flags are written to preferences.
 */
package app.catchup;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.activity.FetchDataActivityNew;
import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel247;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModelDummy;
import com.player.iptvplayer.iptvlite.player.ui.model.ModelCommonMenu;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModelDummy;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModelDummy;
import com.purple.iptv.lite.R;

import api.ApiCallback;
import network.AsyncJsonRequestTask;
import app.player.Constants;
import app.player.Logger;
import app.ui.adapter.MenuAdapter;
import app.epg.EpgDownloader;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.CipherSuite;
import okhttp3.TlsVersion;
import okhttp3.ConnectionSpec;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.fasterxml.jackson.databind.ObjectMapper;

public class RefreshFragment extends Fragment implements View.OnClickListener {

    /**
     * Bundle keys written by newInstance and read back in onCreate into argument1 and argument2;
     * nothing else in this class reads those two values.
     */
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";
    public static final String TAG = "RefreshFragment";

    public static List<LiveChannelModel> liveChannels = new ArrayList<>();
    /** Set when the movie or series list of the last response could not be read or saved. */
    public static boolean parseFailed = false;
    public ProgressDialog progressDialog;

    public Context context;
    public String argument1;
    public String argument2;
    /**
     * Position of the focused menu item, kept current by the grid's selection listener. It stays
     * -1 until the grid first reports a selection, and isUpKeyHandled reads it.
     */
    public int selectedIndex = -1;
    public VerticalGridView menuGrid;
    public View waitText;
    public ArrayList<BaseModel> menuItems;

    /**
     * Each section has a looping progress view and a one-shot success view that sit in the same
     * place. The two show methods below make sure only one of each pair is visible; the all pair
     * also follows the refresh-all chain.
     */
    public LottieAnimationView allAnim, movieAnim, movieAnimSuccess, epgAnim, epgAnimSuccess, liveTvAnim, liveTvAnimSuccess, seriesAnim, seriesAnimSuccess, allAnimSuccess;
    /**
     * Loaded on a background thread in initViews and null until that load returns, so every fetch
     * method checks it before building a URL or form body.
     */
    public ConnectionInfoModel connectionInfo;
    /**
     * Shared by every step: each category callback replaces it in onResponse, and the stream
     * parsers read it afterwards. Values have the form name plus underscore plus position, so a
     * later step's map overwrites the one from the step before.
     */
    public HashMap<String, String> categoryMap;
    public List<VodModel> vodList = new ArrayList<>();
    public List<SeriesModel> seriesList = new ArrayList<>();
    public AppDatabase database;
    public MenuAdapter menuAdapter;
    public Calendar calendar;

    /**
     * refreshAllRequested is set only by the refresh-all item and is cleared on every menu click;
     * it decides whether a finished step starts the next one and whether the all animations move.
     * refreshLiveTv keeps the last value passed to fetchLiveTvCategories.
     */
    public boolean refreshAllRequested = false, refreshLiveTv;

    /**
     * Builds the fragment with its two string arguments in a Bundle, so the Fragment framework can
     * restore them when it recreates the fragment.
     */
    public static RefreshFragment newInstance(String param1, String param2) {
        RefreshFragment fragment = new RefreshFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        if (getArguments() != null) {
            argument1 = getArguments().getString(ARG_PARAM1);
            argument2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public final void initViews(View base) {
        waitText = base.findViewById(R.id.txtpleasewait);
        waitText.setVisibility(View.GONE);

        menuGrid = base.findViewById(R.id.vg_setting_refresh_list);
        movieAnim = base.findViewById(R.id.refresh_movie_anim);
        movieAnimSuccess = base.findViewById(R.id.refresh_movie_anim_sucess);

        epgAnim = base.findViewById(R.id.refresh_epg_anim);
        epgAnimSuccess = base.findViewById(R.id.refresh_epg_anim_sucess);

        liveTvAnim = base.findViewById(R.id.refresh_livetv_anim);
        liveTvAnimSuccess = base.findViewById(R.id.refresh_livetv_anim_sucess);

        seriesAnim = base.findViewById(R.id.refresh_series_anim);
        seriesAnimSuccess = base.findViewById(R.id.refresh_series_anim_sucess);

        allAnim = base.findViewById(R.id.refresh_all_anim);
        allAnimSuccess = base.findViewById(R.id.refresh_all_anim_sucess);
        // Reads the stored connection off the main thread. A click that arrives before this
        // finishes sees a null connectionInfo and gets the something-went-wrong message instead of
        // a request.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                connectionInfo = database.playlistDao().getConnection();
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // A five-column grid layout manager is installed only when the preference for the default
        // menu layout is off; otherwise the grid keeps its own layout manager.
        if (!MyApplication.Companion.getInstance().getPrefManager().useDefaultMenuLayout()) {
            menuGrid.setLayoutManager(new GridLayoutManager(context, 5, RecyclerView.VERTICAL, false));
        }
        menuItems = new ArrayList<>();
        // The request codes passed to withMenuRequest are what the click switch branches on: 3
        // live TV, 4 EPG, 1 movies, 2 series, 5 all. The display order of the items is separate
        // from these codes.
        menuItems.add(new ModelCommonMenu.Builder().withMenuicon(R.drawable.ic_live_tv).withmenudisplayname(context.getResources().getString(R.string.refres_livetv)).withMenuname(Constants.LIVE_TV_MENU).withMenuRequest(3).build());
        menuItems.add(new ModelCommonMenu.Builder().withMenuicon(R.drawable.ic_epg).withmenudisplayname(context.getResources().getString(R.string.refres_epg)).withMenuname(Constants.EPG_MENU).withMenuRequest(4).build());
        menuItems.add(new ModelCommonMenu.Builder().withMenuicon(R.drawable.ic_movie).withmenudisplayname(context.getResources().getString(R.string.refres_movie)).withMenuname(Constants.MOVIE_MENU).withMenuRequest(1).build());
        menuItems.add(new ModelCommonMenu.Builder().withMenuicon(R.drawable.ic_series).withmenudisplayname(context.getResources().getString(R.string.refres_series)).withMenuname(Constants.SERIES_MENU).withMenuRequest(2).build());
        menuItems.add(new ModelCommonMenu.Builder().withMenuicon(R.drawable.ic_update_all).withmenudisplayname(context.getResources().getString(R.string.refres_all)).withMenuname(Constants.ALL_MENU).withMenuRequest(5).build());
        menuAdapter = new MenuAdapter(context, "REQ_FOR_DASH", menuItems, new MenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                refreshAllRequested = false;
                switch (((ModelCommonMenu) menuItems.get(pos)).getMenureq()) {
                    case 1:
                        fetchMovieCategories();
                        break;
                    case 2:
                        fetchSeriesCategories();
                        break;
                    case 3:
                    // EPG has no request of its own here; it shares the live TV path, and
                    // FetchLiveTvTask's onPostExecute starts the EPG download once channels are
                    // done.
                    case 4:
                        fetchLiveTvCategories(true);
                        break;
                    case 5:
                        // Refresh all: live TV first, movies and series follow when each step finishes.
                        refreshAllRequested = true;
                        fetchLiveTvCategories(true);
                        break;
                }
            }
        });

        // The grid gets five columns and 10-pixel gaps, so all five items sit in one row; row 0
        // covers indices 0 to 4.
        menuGrid.setAdapter(menuAdapter);
        menuGrid.setNumColumns(5);
        menuGrid.setVerticalSpacing(10);
        menuGrid.setHorizontalSpacing(10);
        // Keeps selectedIndex in step with D-pad focus, so key handling can tell which item is
        // selected without asking the grid.
        menuGrid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                selectedIndex = position;
            }
        });
        // Takes focus so the remote's D-pad lands on the menu as soon as the screen opens.
        menuGrid.requestFocus();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_refreshnow, container, false);
        // The database must be set before initViews, whose background task reads
        // database.playlistDao(); reversing these two lines would leave that task with a null
        // database.
        database = AppDatabase.getInstance(context);
        initViews(view);
        loadInitialState();
        return view;
    }


    /**
     * Starts the live TV step by posting the category request. The flag is stored in a field so
     * FetchLiveTvTask's onPostExecute can read it; the menu handler passes true every time it
     * calls this.
     */
    public final void fetchLiveTvCategories(boolean refreshLiveTv) {
        if (connectionInfo != null) {
            this.refreshLiveTv = refreshLiveTv;
            // Categories, streams, movies and series all use the same endpoint under the
            // connection's domain; only the action form field differs.
            String live_category_url = connectionInfo.getDomain_url() + "/player_api.php";
            new AsyncJsonRequestTask(context, AsyncJsonRequestTask.TYPE_POST, live_category_url, null, liveTvCallback).execute();
            Logger.debug(TAG + "live_category", String.valueOf(live_category_url));
        } else {
            Logger.showError(context, context.getResources().getString(R.string.str_something_went_wrong));
        }
    }


    /**
     * Callbacks for the live category request. onResponse builds categoryMap, onSuccess hands it
     * to FetchLiveTvTask, and onError marks the section finished and keeps the refresh-all chain
     * moving.
     */
    public ApiCallback liveTvCallback = new ApiCallback() {
        @Override
        public void onResponse(String response) {
            // A fresh map for each response, so categories from an earlier step or an earlier
            // refresh never mix with this one.
            categoryMap = new HashMap<>();

            try {
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    String category_id = jsonObject.getString("category_id");
                    // The array position is added to the name so the parsers can split it off
                    // later. For example, category Sports at position 3 becomes Sports_3 and is
                    // later split at the last underscore into Sports and 3; a name like Kids_HD at
                    // position 7 becomes Kids_HD_7 and still splits back into Kids_HD and 7.
                    String category_name = jsonObject.getString("category_name") + "_" + i;

                    // If the same category_id appears twice, the later entry replaces the earlier
                    // one, so that category keeps the later name and position.
                    categoryMap.put(category_id, category_name);
                }

            } catch (JSONException e) {
                // A parse failure keeps whatever entries were read before it. Channels whose
                // category is missing from the map are then marked uncategorised by the parser.
                e.printStackTrace();
                Logger.debug(TAG + "live_category_ee", String.valueOf(e));
            }
        }

        @Override
        public void onError(String error, int error_response_code) {
            // The live TV and EPG success animations are shown even on error, so the progress loop
            // stops. With refresh-all on, movies start next.
            showRefreshSuccess("livetv");
            Logger.showError(context, error);
            if (refreshAllRequested) {
                fetchMovieCategories();
            }

        }

        @Override
        public void onStart() {
            // getString needs the fragment to be attached to its activity; the message itself goes
            // unused by showRefreshInProgress, which only changes visibility.
            showRefreshInProgress(getString(R.string.str_wait_refresh_live_tv), "livetv");
        }

        @Override
        public void onResponseStream(@Nullable InputStream is) {

        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public RequestBody getRequestBody() {
            // The credentials and action go as multipart form fields; get_live_categories selects
            // the category list from the shared endpoint.
            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfo.getUsername())
                    .addFormDataPart("password", connectionInfo.getPassword())
                    .addFormDataPart("action", "get_live_categories").build();
            return requestBody;
        }

        @Override
        public void onSuccess() {
            // Passes the map to the task's constructor rather than letting it read the field, so a
            // later step that replaces categoryMap cannot change the map this task works with.
            String live_url = connectionInfo.getDomain_url() + "/player_api.php";
            Logger.debug(TAG + "hashMap", String.valueOf(categoryMap));
            // The task runs on the thread pool executor, and the URL becomes urls[0] inside
            // doInBackground.
            new FetchLiveTvTask(categoryMap).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, live_url);

            Logger.debug(TAG + "live_category_success", String.valueOf(live_url));
        }


    };

    //Fetch Movie categories
    public ApiCallback movieCategoryCallback = new ApiCallback() {

        // Set to a non-null value when the category response cannot be parsed; onSuccess checks it
        // to skip the stream request.
        String errorMessage = null;

        @Override
        public void onResponse(String response) {
            categoryMap = new HashMap<>();

            try {
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String category_id = jsonObject.getString("category_id");
                    String category_name = jsonObject.getString("category_name") + "_" + i;

                    categoryMap.put(category_id, category_name);
                }
            } catch (JSONException e) {
                // The movie success animation is shown here as well, which stops the progress loop
                // even though parsing failed.
                showRefreshSuccess("movies");
                e.printStackTrace();
                errorMessage = "";
            }
        }

        @Override
        public void onError(String error, int error_response_code) {
            // With refresh-all on, a failed movie category request still moves the chain on to
            // series.
            showRefreshSuccess("movies");
            Logger.showError(context, error);

            if (refreshAllRequested) {
                fetchSeriesCategories();
            }
        }

        @Override
        public void onStart() {
            // Shows the movie progress animation and, during refresh-all, the all animation too.
            showRefreshInProgress(getString(R.string.str_please_wait_refreshing_movies), "movies");

        }

        @Override
        public void onResponseStream(@Nullable InputStream is) {

        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public RequestBody getRequestBody() {
            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfo.getUsername())
                    .addFormDataPart("password", connectionInfo.getPassword())
                    .addFormDataPart("action", "get_vod_categories").build();
            return requestBody;
        }

        @Override
        public void onSuccess() {
            // Three cases: parse error, empty map, or a usable map. Only the last one sends the
            // stream request; the other two end the movie step right here.
            if (errorMessage == null) {
                Logger.debug(TAG + "_movieCategoryListener", "movieCategoryListener");
                // With no categories the stream list is not fetched at all, so the stored movies
                // for this connection stay as they were.
                if (categoryMap != null && categoryMap.size() > 0) {
                    String movie_url = connectionInfo.getDomain_url() + "/player_api.php";
                    Logger.debug(TAG + "movie_url", String.valueOf(movie_url));
                    // The stream request uses movieStreamCallback, whose onResponse parses the
                    // list and stores it.
                    new AsyncJsonRequestTask(context, AsyncJsonRequestTask.TYPE_POST, movie_url, null, movieStreamCallback).execute();
                } else {
                    showRefreshSuccess("movies");
                    if (refreshAllRequested) {
                        fetchSeriesCategories();
                    }
                }
            } else {
                showRefreshSuccess("movies");
                if (refreshAllRequested) {
                    fetchSeriesCategories();
                }
            }

        }

    };

    //Fetch Movies
    public ApiCallback movieStreamCallback = new ApiCallback() {

        String jError = null;

        // Callbacks for the movie stream request. Parsing and storage happen in onResponse, and
        // onSuccess reports the result using the static parseFailed flag.
        @Override
        public void onResponse(String response) {
            // Reset before every parse, so a failure from an earlier movie or series run cannot
            // make this one look failed.
            parseFailed = false;
            parseMovieStreams(response, context, connectionInfo, jError, TAG, categoryMap);
        }

        @Override
        public void onError(String error, int error_response_code) {
            // Ends the movie step as failed and, during refresh-all, starts series; onSuccess also
            // sends parse failures here.
            showRefreshSuccess("movies");
            Logger.showError(context, error);
            Logger.debug(TAG + "onError", "onError");
            Logger.debug(TAG + "error", String.valueOf(error));

            if (refreshAllRequested) {
                fetchSeriesCategories();
            }
        }

        @Override
        public void onStart() {


        }

        @Override
        public void onResponseStream(@Nullable InputStream is) {

        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public RequestBody getRequestBody() {
            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfo.getUsername())
                    .addFormDataPart("password", connectionInfo.getPassword())
                    .addFormDataPart("action", "get_vod_streams").build();
            return requestBody;
        }

        @Override
        public void onSuccess() {
            Logger.debug(TAG + "onSuccess", "onSuccess");
            // A list that could not be read or saved ends the step as an error.
            if (parseFailed) {
                // Code 0 is not an HTTP status here; it only marks a failure found locally while
                // reading or saving the list.
                onError(context.getString(R.string.unknown), 0);
                return;
            }
            showRefreshSuccess("movies");
            // The refreshed flag is only ever turned on here, and the date stored next records
            // when movies were last refreshed successfully.
            if (!MyApplication.Companion.getInstance().getPrefManager().isMovieRefreshed()) {
                MyApplication.Companion.getInstance().getPrefManager().setMovieRefreshed(true);
            }

            storeMovieRefreshDate();
            Logger.showSuccess(context, context.getResources().getString(R.string.str_movie_successfully_refreshed));

            // Series is the next step of a refresh-all; onError starts it too when movies failed.
            if (refreshAllRequested) {
                fetchSeriesCategories();
            }

        }
    };

    /**
     * Turns the JSON movie array into VodModel rows for the connection, replacing the stored ones.
     * Any exception or OutOfMemoryError sets parseFailed instead of reaching the caller, so the
     * callback's onSuccess must check that flag.
     */
    public static void parseMovieStreams(String response, Context context, ConnectionInfoModel connectionInfo, String jError, String TAG, HashMap<String, String> categoryMap) {
        try {

            ArrayList<VodModel> vodModels = new ArrayList<>();

            // The user's favourite, parental-control and archive choices are read before the old
            // rows are cleared, so they can be carried over by matching name or category name.
            ArrayList<String> previouslyFavouriteNames = FetchDataActivityNew.getFavouriteNames(context, connectionInfo);
            ArrayList<String> parentalControlNames = FetchDataActivityNew.getParentalControlNames("", context, connectionInfo);
            ArrayList<String> archiveCategoryNames = FetchDataActivityNew.getArchiveCategoryNames("", context, connectionInfo);
            // All stored VOD rows for this connection are deleted once the new list is read.
            byte[] bytes = response.getBytes();

            // Jackson reads the whole array before anything is deleted, so a malformed response
            // throws here and the stored movies stay untouched.
            VodModelDummy[] vodModelDummy = new ObjectMapper().readValue(bytes, VodModelDummy[].class);
            PlaylistRepository.initialize(context).clearVodForConnection(connectionInfo);

            for (VodModelDummy model : vodModelDummy) {

                VodModel vodModel = new VodModel();
                // Every row is tied to the connection's uid, which is also what the clear step
                // above uses to find the rows to remove.
                vodModel.setConnection_id(connectionInfo.getUid());
                vodModel.setNum(FetchDataActivityNew.toInt(model.getNum()));

                if (toSafeString(model.getName()) == null && toSafeString(model.getName()).equals("null") && toSafeString(model.getName()).isEmpty()) {
                    vodModel.setName("");
                } else {
                    vodModel.setName(toSafeString(model.getName()));
                }

                // This cast, like the three before saving below, needs a string or null; any other
                // JSON type throws ClassCastException, which the catch turns into parseFailed.
                vodModel.setStream_type((String) model.getStream_type());

                vodModel.setStream_id(String.valueOf(model.getStream_id() instanceof Long || model.getStream_id() instanceof Integer || model.getStream_id() instanceof Number ? model.getStream_id() : model.getStream_id()));

                if (toSafeString(model.getStream_icon()) == null && toSafeString(model.getStream_icon()).equals("null") && toSafeString(model.getStream_icon()).isEmpty()) {
                    vodModel.setStream_icon("");
                } else {
                    vodModel.setStream_icon(toSafeString(model.getStream_icon()));
                }

                // Ratings go through the shared toInt helper in FetchDataActivityNew, the same
                // helper used for num above.
                vodModel.setRating(FetchDataActivityNew.toInt(model.getRating()));

                vodModel.setRating_5based(FetchDataActivityNew.toInt(model.getRating_5based()));

                // The added value is turned into a string with toSafeString first and then handed
                // to Logger.toTimestamp for conversion.
                vodModel.setAdded(Logger.toTimestamp(toSafeString(model.getAdded())));

                // A null category_id leaves the category fields unset. A string or integer id is
                // looked up in categoryMap, and any other type is marked uncategorised.
                if (model.getCategory_id() != null) {
                    Object obj = model.getCategory_id();
                    if (obj instanceof String || obj instanceof Integer) {
                        vodModel.setCategory_id(toSafeString(model.getCategory_id()));
                        if (categoryMap != null) {
                            // Looked up by the id's string form. For example, an integer 12
                            // becomes "12" and matches map key "12", which the category loop
                            // stored as a string.
                            String category_id_new = categoryMap.get(vodModel.getCategory_id());
                            if (category_id_new != null && category_id_new.contains("_")) {
                                String category_name = category_id_new.substring(0, category_id_new.lastIndexOf("_"));
                                // The part after the last underscore is the category's position in
                                // the category response; for Drama_5 this sets name Drama and
                                // default index 5.
                                int default_category_index = Integer.parseInt(category_id_new.substring(category_id_new.lastIndexOf("_") + 1));
                                vodModel.setCategory_name(category_name);
                                vodModel.setDefault_category_index(default_category_index);
                            } else {
                                FetchDataActivityNew.setUncategorised(vodModel);
                            }
                        }
                    } else {
                        FetchDataActivityNew.setUncategorised(vodModel);
                    }
                }

                vodModel.setCustom_sid((String) model.getCustom_sid());

                vodModel.setContainer_extension((String) model.getContainer_extension());

                vodModel.setDirect_source((String) model.getDirect_source());


                // Favourites, parental control and archive are matched by exact name or category
                // name, so a title the server renamed loses its earlier mark.
                if (previouslyFavouriteNames != null && previouslyFavouriteNames.size() > 0 && previouslyFavouriteNames.contains(vodModel.getName())) {
                    vodModel.setFavourite(true);
                } else {
                    vodModel.setFavourite(false);
                }

                if (parentalControlNames != null && !parentalControlNames.isEmpty() && parentalControlNames.contains(vodModel.getName())) {
                    vodModel.setParental_control(true);
                } else {
                    vodModel.setParental_control(false);
                }

                if (archiveCategoryNames != null && !archiveCategoryNames.isEmpty() && archiveCategoryNames.contains(vodModel.getCategory_name())) {
                    vodModel.setArchive(true);
                } else {
                    vodModel.setArchive(false);
                }

                vodModels.add(vodModel);

                // Saves in chunks of 5000 to limit the memory held. For example, 12,345 movies are
                // saved as 5000, 5000, then the remaining 2345 after the loop.
                if (vodModels.size() == 5000) {
                    PlaylistRepository.initialize(context).saveVodList(vodModels);
                    vodModels.clear();
                }


            }
            // Saves whatever is left after the last full chunk; for a list of exactly 10,000
            // movies this list is empty.
            PlaylistRepository.initialize(context).saveVodList(vodModels);
            // The connection's movie update time is written only after every chunk has been saved.
            PlaylistRepository.initialize(context).updateVodTime(System.currentTimeMillis(), connectionInfo.getUid());
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
            parseFailed = true;
            String str_message = context.getString(R.string.unknown);
        }
    }

    //Fetch Series categories
    public ApiCallback seriesCategoryCallback = new ApiCallback() {
        String jError = null;


        @Override
        public void onResponse(String response) {

            categoryMap = new HashMap<>();

            try {
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String category_id = jsonObject.getString("category_id");
                    String category_name = jsonObject.getString("category_name") + "_" + i;

                    categoryMap.put(category_id, category_name);

                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Setting jError to the empty string makes onSuccess take its error branch, which
                // shows the series as finished and passes jError to Logger.showError.
                jError = "";
            }
        }

        @Override
        public void onError(String error, int error_response_code) {
            // There is no next step to start, so unlike the movie callbacks this one does not
            // check refreshAllRequested.
            Logger.showError(context, error);
            showRefreshSuccess("series");
        }

        @Override
        public void onStart() {

            showRefreshInProgress(getString(R.string.str_please_wait_refreshing_series), "series");
        }

        @Override
        public void onResponseStream(@Nullable InputStream is) {

        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public RequestBody getRequestBody() {
            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfo.getUsername())
                    .addFormDataPart("password", connectionInfo.getPassword())
                    .addFormDataPart("action", "get_series_categories").build();

            return requestBody;
        }

        @Override
        public void onSuccess() {
            // Mirrors the movie category onSuccess: only a parse without errors and with at least
            // one category sends the stream request.
            if (jError == null) {

                Logger.debug(TAG + "_seriesCategoryListener", "seriesCategoryListener");
                if (categoryMap != null && categoryMap.size() > 0) {
                    String series_url = connectionInfo.getDomain_url() + "/player_api.php";
                    Logger.debug(TAG + "movie_url", String.valueOf(series_url));

                    // seriesStreamCallback parses and stores the list in its onResponse.
                    new AsyncJsonRequestTask(context, AsyncJsonRequestTask.TYPE_POST, series_url, null, seriesStreamCallback).execute();
                } else {
                    showRefreshSuccess("series");
                }
            } else {
                showRefreshSuccess("series");
                Logger.showError(context, jError);
            }
        }
    };

    //Fetch Series
    public ApiCallback seriesStreamCallback = new ApiCallback() {
        // Callbacks for the series stream request; parsing happens in onResponse, and onSuccess
        // reports the outcome using parseFailed.
        String jError = null;

        @Override
        public void onResponse(String response) {
            // Reset before parsing, for the same reason as in the movie stream callback, since
            // both share the static flag.
            parseFailed = false;
            parseSeriesStreams(response, context, connectionInfo, jError, TAG, categoryMap);
        }

        @Override
        public void onError(String error, int error_response_code) {
            showRefreshSuccess("series");
            Logger.debug(TAG + "onError", "onError");
            Logger.debug(TAG + "error", String.valueOf(error));
            Logger.showError(context, error);
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onResponseStream(@Nullable InputStream is) {

        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public RequestBody getRequestBody() {
            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", connectionInfo.getUsername())
                    .addFormDataPart("password", connectionInfo.getPassword())
                    .addFormDataPart("action", "get_series").build();
            return requestBody;
        }

        @Override
        public void onSuccess() {
            // A read or save failure is reported through onError with code 0, which shows the
            // series as finished and displays the unknown-error text.
            if (parseFailed) {
                onError(context.getString(R.string.unknown), 0);
                return;
            }
            showRefreshSuccess("series");
            Logger.debug(TAG + "onSuccess", "onSuccess");
            // The flag and date are written only on this success path; the all success animation
            // already appeared in showRefreshSuccess when refresh-all is on.
            if (!MyApplication.Companion.getInstance().getPrefManager().isSeriesRefreshed()) {
                MyApplication.Companion.getInstance().getPrefManager().setSeriesRefreshed(true);
            }

            Logger.showSuccess(context, getString(R.string.str_series_successfully_refreshed));
            storeSeriesRefreshDate();


        }
    };

    /**
     * Turns the JSON series array into SeriesModel rows for the connection, replacing the stored
     * ones in chunks of 5000. Failures to read the JSON or do I/O set parseFailed for the callback
     * to check.
     */
    public static void parseSeriesStreams(String response, Context context, ConnectionInfoModel connectionInfo, String jError, String TAG, HashMap<String, String> categoryMap) {
        try {
            ArrayList<SeriesModel> seriesModels = new ArrayList<>();

            ArrayList<String> previouslyFavouriteNames = FetchDataActivityNew.getFavouriteNames(context, connectionInfo);
            ArrayList<String> parentalControlNames = FetchDataActivityNew.getParentalControlNames("", context, connectionInfo);
            ArrayList<String> archiveCategoryNames = FetchDataActivityNew.getArchiveCategoryNames("", context, connectionInfo);
            // All stored series for this connection are deleted once the new list is read.
            byte[] bytes = response.getBytes();

            // As with movies, the array is read in full before the stored series for the
            // connection are deleted, so a malformed body leaves the old series in place.
            SeriesModelDummy[] seriesModelDummies = new ObjectMapper().readValue(bytes, SeriesModelDummy[].class);
            PlaylistRepository.initialize(context).clearSeriesForConnection(connectionInfo);
            for (SeriesModelDummy model : seriesModelDummies) {
                SeriesModel seriesModel = new SeriesModel();
                seriesModel.setConnection_id(connectionInfo.getUid());
                // num is read as a Number and stored as a long.
                seriesModel.setNum(((Number) model.getNum()).longValue());

                if (toSafeString(model.getName()) == null && toSafeString(model.getName()).equals("null") && toSafeString(model.getName()).isEmpty()) {
                    seriesModel.setName("");
                } else {
                    seriesModel.setName(toSafeString(model.getName()));
                }

                if (model.getCategory_id() != null) {
                    Object obj = model.getCategory_id();
                    if (obj instanceof String || obj instanceof Integer) {
                        seriesModel.setCategory_id(toSafeString(model.getCategory_id()));

                        if (categoryMap != null) {
                            String category_id_new = categoryMap.get(seriesModel.getCategory_id());
                            Logger.debug("category123_id", obj + "--" + seriesModel.getName() + "--" + category_id_new);

                            // TextUtils.isEmpty covers both a missing key (null) and an empty
                            // value before the name is split at the last underscore.
                            if (!TextUtils.isEmpty(category_id_new) && category_id_new.contains("_")) {
                                String category_name = category_id_new.substring(0, category_id_new.lastIndexOf("_"));
                                Logger.debug("category123_category_name", category_name);

                                int default_category_index = Integer.parseInt(category_id_new.substring(category_id_new.lastIndexOf("_") + 1));
                                Logger.debug("category123_default_category_index", String.valueOf(default_category_index));

                                seriesModel.setCategory_name(category_name);
                                seriesModel.setDefault_category_index(default_category_index);
                            } else {
                                FetchDataActivityNew.setUncategorised(seriesModel);
                            }
                        }

                    } else {
                        FetchDataActivityNew.setUncategorised(seriesModel);
                    }
                }

                // toSafeString keeps a numeric series_id as its decimal text, for example 301
                // becomes "301".
                seriesModel.setSeries_id(toSafeString(model.getSeries_id()));

                if (toSafeString(model.getCover()) == null && toSafeString(model.getCover()).equals("null") && toSafeString(model.getCover()).isEmpty()) {
                    seriesModel.setStream_icon("");
                } else {
                    seriesModel.setStream_icon(toSafeString(model.getCover()));
                }

                seriesModel.setPlot(toSafeString(model.getPlot()));
                seriesModel.setCast(toSafeString(model.getCast()));
                seriesModel.setDirector(toSafeString(model.getDirector()));
                seriesModel.setGenre(toSafeString(model.getGenre()));
                seriesModel.setRating(FetchDataActivityNew.toInt(model.getRating()));
                seriesModel.setRating_5based(FetchDataActivityNew.toInt(model.getRating_5based()));
                seriesModel.setReleaseDate(toSafeString(model.getReleaseDate()));
                // The last_modified value is turned into a string and then passed to
                // Logger.toTimestamp, like the movie added field.
                seriesModel.setLast_modified(Logger.toTimestamp(toSafeString(model.getLast_modified())));

                seriesModel.setYoutube_trailer(toSafeString(model.getYoutube_trailer()));
                seriesModel.setEpisode_run_time(toSafeString(model.getEpisode_run_time()));

                // Only a JSONArray value is used, and its first element becomes the backdrop; an
                // empty array or any other type leaves the backdrop unset.
                if (model.getBackdrop_path() instanceof JSONArray) {
                    JSONArray jsonArray = (JSONArray) model.getBackdrop_path();
                    if (jsonArray.length() > 0) {
                        String backdrop = String.valueOf(jsonArray.get(0));
                        seriesModel.setBackdrop_path(backdrop);
                    }
                }

                Logger.debug("previouslyFavourite123_getName", String.valueOf(seriesModel.getName()));

                if (previouslyFavouriteNames != null && previouslyFavouriteNames.size() > 0 && previouslyFavouriteNames.contains(seriesModel.getName())) {
                    seriesModel.setFavourite(true);
                } else {
                    seriesModel.setFavourite(false);
                }

                if (parentalControlNames != null && !parentalControlNames.isEmpty() && parentalControlNames.contains(seriesModel.getName())) {
                    seriesModel.setParental_control(true);
                } else {
                    seriesModel.setParental_control(false);
                }

                if (archiveCategoryNames != null && !archiveCategoryNames.isEmpty() && archiveCategoryNames.contains(seriesModel.getCategory_name())) {
                    seriesModel.setArchive(true);
                } else {
                    seriesModel.setArchive(false);
                }

                seriesModels.add(seriesModel);

                // Chunks of 5000 are passed to replaceSeriesList, then the list is cleared for the
                // next chunk; the remainder is saved after the loop.
                if (seriesModels.size() == 5000) {
                    PlaylistRepository.initialize(context).replaceSeriesList(seriesModels);
                    seriesModels.clear();
                }
            }

            // Saves the final partial chunk and then records the series update time for this
            // connection.
            PlaylistRepository.initialize(context).replaceSeriesList(seriesModels);
            PlaylistRepository.initialize(context).updateSeriesTime(System.currentTimeMillis(), connectionInfo.getUid());
        } catch (JSONException | IOException e) {
            // str_message is read but not used; parseFailed is the only result passed back.
            e.printStackTrace();
            parseFailed = true;
            String str_message = context.getString(R.string.unknown);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    public final void loadInitialState() {
    }

    @Override
    public void onClick(View v) {

    }



    @SuppressLint("StaticFieldLeak")
    public class FetchLiveTvTask extends AsyncTask<String, String, Void> {

        /**
         * resultCode 1 means the channels were read and saved; 0 means failure, with errorMessage
         * holding the text shown to the user.
         */
        public String errorMessage = "";
        public int resultCode = 0;
        /**
         * A field so both read loops below can share it; it holds each read's byte count, or -1 at
         * end of stream.
         */
        public long lastReadCount;
        public HashMap<String, String> categoryMap;

        public FetchLiveTvTask(HashMap<String, String> categoryMap) {
            this.categoryMap = categoryMap;

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(String... urls) {
            if (!isCancelled()) {
                // The URL must be present and contain "http"; anything else gets the invalid-URL
                // message without any network call.
                if (urls[0] != null && urls[0].contains("http")) {
                    // Credentials come from FetchDataActivityNew helpers selected by its static
                    // is247 flag, so the same code can fetch either kind of channel list.
                    MultipartBody requestBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("username", FetchDataActivityNew.getLiveTvUsername(FetchDataActivityNew.is247, RefreshFragment.this.connectionInfo))
                            .addFormDataPart("password", FetchDataActivityNew.getLiveTvPassword(FetchDataActivityNew.is247, RefreshFragment.this.connectionInfo))
                            .addFormDataPart("action", "get_live_streams").build();

                    Request.Builder request = new Request.Builder();
                    request.url(urls[0]);
                    request.post(requestBody);

                    Request requestObj = request.build();

                    // A custom TLS spec with the listed cipher suites is tried first, then the
                    // library's MODERN_TLS, then CLEARTEXT, which lets a plain http URL connect as
                    // well.
                    List<ConnectionSpec> specs = new ArrayList<>();
                    specs.add(
                            new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                                    .supportsTlsExtensions(true)
                                    .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                                    .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA)
                                    .build()
                    );
                    specs.addAll(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT));

                    // Connecting must finish within 5 seconds, but writing may take up to 3
                    // minutes and reading up to 5 minutes, because a channel list can be very
                    // large.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .hostnameVerifier(new HostnameVerifier() {
                                @Override
                                public boolean verify(String hostname, SSLSession session) {
                                    // Host names are checked with the platform's default verifier
                                    // for HTTPS connections.
                                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                                }

                            })
                            .connectionSpecs(specs)
                            .connectTimeout(5, TimeUnit.SECONDS)
                            .writeTimeout(3, TimeUnit.MINUTES)
                            .readTimeout(5, TimeUnit.MINUTES);
                    OkHttpClient client = builder.build();
                    try {
                        Response response;
                        // A blocking call, allowed here because doInBackground runs off the main
                        // thread; any exception it throws goes to the catch at the end.
                        response = client.newCall(requestObj).execute();
                        // A response with no network part counts as failure with the
                        // internal-server-error message.
                        if (response.networkResponse() != null) {
                            int statusCode = response.networkResponse().code();
                            Logger.debug(TAG + "fetch1231_status", String.valueOf(statusCode));

                            // Both 200 and 401 are read as a body; every other status gets the
                            // no-internet message.
                            if (statusCode == 200 || statusCode == 401) {

                                if (response.body() != null) {

                                    final InputStream inputStream = response.body().byteStream();
                                    // contentLength is -1 when the server sends no length, and the
                                    // progress step below handles that case.
                                    long totalLength = response.body().contentLength();
                                    Logger.debug(TAG + "fetch1231_lengthoffile", String.valueOf(totalLength));

                                    // The body is copied into a byte buffer, so the whole response
                                    // is held in memory before parsing.
                                    final byte[] data = new byte[8192];
                                    long total = 0;

                                    StringBuilder stringBuilder = new StringBuilder();
                                    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                                    // The body is read 8192 bytes at a time and decoded as UTF-8
                                    // once it has been read in full.
                                    while ((lastReadCount = inputStream.read(data)) != -1) {
                                        total += lastReadCount;
                                        byteStream.write(data, 0, (int) lastReadCount);
                                        if (totalLength != -1) {
                                            // The percentage is worked out in long arithmetic
                                            // before the cast. For example, 100,000 of 400,000
                                            // bytes gives 25; with an unknown length an empty
                                            // string is published instead.
                                            publishProgress("" + (int) (total * 100 / totalLength));
                                        } else {
                                            publishProgress("");
                                        }

                                    }

                                    // Decoding only after the full read means a multi-byte UTF-8
                                    // character split across two 8192-byte reads still decodes
                                    // correctly.
                                    stringBuilder.append(byteStream.toString("UTF-8"));
                                    Logger.debug(TAG + "fetch1231_stringBuilder", String.valueOf(stringBuilder.toString()));

                                    String response1 = stringBuilder.toString();
                                    if (!response1.isEmpty()) {
                                        // The parser throws a RuntimeException on any failure; the
                                        // catch at the end turns that into resultCode 0 with the
                                        // internal-server-error message.
                                        parseLiveTvJson(response1);
                                        inputStream.close();
                                        resultCode = 1;
                                    } else {
                                        // Empty response: retry once as a GET request with the parameters in the URL.
                                        HashMap<String, String> params = new LinkedHashMap<>();
                                        // The same credentials and action as the POST form are
                                        // reused, in a LinkedHashMap so the parameters keep this
                                        // order when Logger.buildUrl adds them to the URL.
                                        params.put("username", FetchDataActivityNew.getLiveTvUsername(FetchDataActivityNew.is247, RefreshFragment.this.connectionInfo));
                                        params.put("password", FetchDataActivityNew.getLiveTvPassword(FetchDataActivityNew.is247, RefreshFragment.this.connectionInfo));
                                        params.put("action", "get_live_streams");

                                        Request.Builder requestBuilder = new Request.Builder();
                                        String requestUrl = Logger.buildUrl(urls[0], params);
                                        requestBuilder.url(requestUrl);
                                        requestBuilder.get();
                                        Request secondRequest = requestBuilder.build();

                                        // builder.build() makes a new client with the same TLS
                                        // settings, verifier and timeouts as the first request.
                                        Response response2 = builder.build().newCall(secondRequest).execute();
                                        if (response2.networkResponse() != null) {
                                            int statusCode2 = response2.networkResponse().code();
                                            // Status codes and messages on the retry follow the
                                            // same mapping as on the first request.
                                            if (statusCode2 == 200 || statusCode2 == 401) {

                                                if (response2.body() != null) {
                                                    final InputStream inputStream1 = response2.body().byteStream();
                                                    long totalLength1 = response2.body().contentLength();

                                                    final byte[] data1 = new byte[8192];
                                                    long total1 = 0;

                                                    StringBuilder stringBuilder1 = new StringBuilder();
                                                    ByteArrayOutputStream byteStream1 = new ByteArrayOutputStream();

                                                    while ((lastReadCount = inputStream1.read(data1)) != -1) {
                                                        total1 += lastReadCount;

                                                        byteStream1.write(data1, 0, (int) lastReadCount);

                                                        if (totalLength1 != -1) {
                                                            // Progress on the retry is worked out the same way
                                                            // as on the first read, from total1 against
                                                            // totalLength1.
                                                            publishProgress("" + (int) (total1 * 100 / totalLength1));

                                                        } else {
                                                            publishProgress("");
                                                        }

                                                    }
                                                    stringBuilder1.append(byteStream1.toString("UTF-8"));
                                                    String response3 = stringBuilder1.toString();
                                                    // An empty body on the retry as well gives the
                                                    // internal-server-error message; the GET is tried
                                                    // only once.
                                                    if (!response3.isEmpty()) {
                                                        parseLiveTvJson(response3);
                                                        inputStream1.close();
                                                        resultCode = 1;
                                                    } else {
                                                        resultCode = 0;
                                                        errorMessage = context.getString(R.string.str_error_internal_server_error);
                                                    }
                                                } else {
                                                    resultCode = 0;
                                                    errorMessage = context.getString(R.string.str_error_no_internet_connection);
                                                }
                                            } else {
                                                resultCode = 0;
                                                errorMessage = context.getString(R.string.str_error_no_internet_connection);

                                            }
                                        } else {
                                            resultCode = 0;
                                            errorMessage = context.getString(R.string.str_error_internal_server_error);
                                        }
                                    }

                                } else {
                                    resultCode = 0;
                                    errorMessage = context.getString(R.string.str_error_no_internet_connection);

                                }
                            } else {
                                // A status other than 200 or 401 on the first request ends here,
                                // with the no-internet message.
                                resultCode = 0;
                                errorMessage = context.getString(R.string.str_error_no_internet_connection);

                            }
                        } else {
                            // This else belongs to the networkResponse check on the first request.
                            resultCode = 0;
                            errorMessage = context.getString(R.string.str_error_internal_server_error);

                        }
                    } catch (Exception e) {
                        // Catches network failures and the parser's wrapped exceptions alike, so
                        // the user sees the same internal-server-error text for both.
                        resultCode = 0;
                        e.printStackTrace();
                        Logger.debug(TAG + "fetch1231_eeeee", String.valueOf(e));
                        errorMessage = context.getString(R.string.str_error_internal_server_error);
                    }

                } else {
                    // Reached only when the URL test at the top fails.
                    resultCode = 0;
                    errorMessage = context.getString(R.string.str_error_invalid_url);
                }

            }
            return null;
        }

        @Override
        public void onPostExecute(Void responseData1) {
            super.onPostExecute(responseData1);
            // The live TV and EPG animations switch to success whether or not the download worked,
            // which always stops the progress loop.
            showRefreshSuccess("livetv");
            // The EPG download is started after every live download, failed or not, using the same
            // connection.
            openEpgRefresh();


            // On failure the message is shown, and during refresh-all the chain moves on to movies
            // anyway.
            if (resultCode == 0) {
                Logger.showError(context, errorMessage);

                if (refreshAllRequested) {
                    fetchMovieCategories();
                }
            } else {
                // The success path sets the live-refreshed preference once and, when refreshLiveTv
                // is set, stores the EPG date and continues refresh-all.
                if (!MyApplication.Companion.getInstance().getPrefManager().isLiveTvRefreshed()) {
                    MyApplication.Companion.getInstance().getPrefManager().setLiveTvRefreshed(true);
                }

                if (refreshLiveTv) {
                    storeEpgRefreshDate();
                    Logger.showSuccess(context, getString(R.string.str_live_tv_and_epg_successfully_refreshed));
                    if (refreshAllRequested) {
                        fetchMovieCategories();
                    }
                }
            }
        }


        @SuppressLint("SetTextI18n")
        @Override
        public void onProgressUpdate(String... progressData) {
            super.onProgressUpdate(progressData);
        }

        @Override
        public void onCancelled(Void aVoid) {
        }

        /**
         * Passes the category map from the constructor and the fragment's connection to the
         * parser; the empty string fills the unused jError argument.
         */
        public void parseLiveTvJson(String response) {
            parseLiveTvStreams(response, context, RefreshFragment.this.connectionInfo, "", TAG, categoryMap);
        }

        /**
         * Parses the live stream array and replaces the stored channels, taking one of two paths
         * chosen by FetchDataActivityNew.is247. Any exception is rethrown wrapped in a
         * RuntimeException so doInBackground records a failure.
         */
        public void parseLiveTvStreams(String response, Context context, ConnectionInfoModel connectionInfo, String jError, String TAG, HashMap<String, String> categoryMap) {
            Logger.debug(TAG, "parseLivetv: called...........1" + "");

            try {

                ArrayList<LiveChannelModel> liveChannelModelArrayList = new ArrayList<>();

                // Eight lists of earlier user choices, regular and 24/7, are loaded up front; each
                // branch uses only its own four, and the names are matched against the new
                // channels.
                ArrayList<String> previouslyFavouriteNames = FetchDataActivityNew.getFavouriteNames(context, connectionInfo);
                ArrayList<String> previouslyHiddenNames = FetchDataActivityNew.get247FavouriteNames(context, connectionInfo);
                ArrayList<String> parentalControlNames = FetchDataActivityNew.getParentalControlNames("", context, connectionInfo);
                ArrayList<String> parentalControlNames247 = FetchDataActivityNew.get247ParentalControlNames("", context, connectionInfo);
                ArrayList<String> archiveCategoryNames = FetchDataActivityNew.getArchiveCategoryNames("", context, connectionInfo);
                ArrayList<String> archiveCategoryNames247 = FetchDataActivityNew.get247ArchiveCategoryNames("", context, connectionInfo);
                ArrayList<String> previouslySelectedArchiveNames = FetchDataActivityNew.getChannelArchiveNames("", context, connectionInfo);
                ArrayList<String> previouslySelectedArchiveNames247 = FetchDataActivityNew.get247ChannelArchiveNames("", context, connectionInfo);

                if (FetchDataActivityNew.is247) {

                    // In the 24/7 branch, categories for this connection are removed once read, and
                    // each channel is then saved one at a time with no batching.

                    byte[] bytes = response.getBytes();
                    LiveChannelModelDummy[] liveChannels = new ObjectMapper().readValue(bytes, LiveChannelModelDummy[].class);
                    // The read happens before this removal, so a malformed body throws first and
                    // nothing is removed.
                    PlaylistRepository.initialize(context).removeConnectionCategories(connectionInfo.getUid());

                    for (LiveChannelModelDummy model : liveChannels) {

                        LiveChannelModel247 liveChannelModel = new LiveChannelModel247();
                        liveChannelModel.setConnection_id(connectionInfo.getUid());
                        // num must be numeric; any other value throws, and the catch below turns
                        // that into the rethrown failure.
                        liveChannelModel.setNum(((Number) model.getNum()).longValue());

                        if (toSafeString(model.getName()) == null && toSafeString(model.getName()).equals("null") && toSafeString(model.getName()).isEmpty()) {
                            liveChannelModel.setName("");
                        } else {
                            liveChannelModel.setName(toSafeString(model.getName()));
                        }

                        // Every channel in this path is stored with stream type 24_7, whatever the
                        // server sends.
                        liveChannelModel.setStream_type("24_7");

                        liveChannelModel.setStream_id(toSafeString(model.getStream_id()));


                        if (toSafeString(model.getStream_icon()) == null && toSafeString(model.getStream_icon()).equals("null") && toSafeString(model.getStream_icon()).isEmpty()) {
                            liveChannelModel.setStream_icon("");
                        } else {
                            liveChannelModel.setStream_icon(toSafeString(model.getStream_icon()));
                        }


                        liveChannelModel.setEpg_channel_id(toSafeString(model.getEpg_channel_id()));
                        liveChannelModel.setAdded(toSafeString(liveChannelModel.getAdded()));

                        // Same category handling as the movie parser: null leaves the fields
                        // unset, a string or integer id is looked up, and other types are marked
                        // uncategorised.
                        if (model.getCategory_id() != null) {
                            Object obj = model.getCategory_id();
                            if (obj instanceof String || obj instanceof Integer) {
                                liveChannelModel.setCategory_id(toSafeString(model.getCategory_id()));


                                if (categoryMap != null) {
                                    String category_id_new = categoryMap.get(liveChannelModel.getCategory_id());

                                    if (category_id_new != null && category_id_new.contains("_")) {
                                        String category_name = category_id_new.substring(0, category_id_new.lastIndexOf("_"));

                                        int default_category_index = Integer.parseInt(category_id_new.substring(category_id_new.lastIndexOf("_") + 1));
                                        liveChannelModel.setCategory_name(category_name);
                                        liveChannelModel.setDefault_category_index(default_category_index);
                                    } else {
                                        FetchDataActivityNew.setUncategorised(liveChannelModel);
                                    }
                                }
                            } else {
                                FetchDataActivityNew.setUncategorised(liveChannelModel);
                            }
                        }


                        // Optional fields are set only when the server sends them, so a missing
                        // value keeps the model's default.
                        if (model.getCustom_sid() != null) {
                            liveChannelModel.setCustom_sid(toSafeString(model.getCustom_sid()));
                        }

                        if (model.getTv_archive() != null) {
                            liveChannelModel.setTv_archive(toSafeString(model.getTv_archive()));
                        }

                        if (model.getDirect_source() != null) {
                            liveChannelModel.setDirect_source(toSafeString(model.getDirect_source()));
                        }

                        if (model.getTv_archive_duration() != null) {
                            liveChannelModel.setTv_archive_duration(toSafeString(model.getTv_archive_duration()));
                        }

                        Logger.debug("previouslyFavourite123_getName", String.valueOf(liveChannelModel.getName()));

                        // In this path the 24/7 favourite list decides the favourite mark, matched
                        // by channel name.
                        if (previouslyHiddenNames.size() > 0 && previouslyHiddenNames.contains(liveChannelModel.getName())) {
                            liveChannelModel.setFavourite(true);
                        } else {
                            liveChannelModel.setFavourite(false);
                        }

                        // Archive marks match by category name, while the channel-archive mark
                        // below matches by channel name.
                        if (archiveCategoryNames247.size() > 0 && archiveCategoryNames247.contains(liveChannelModel.getCategory_name())) {
                            Logger.debug("previouslyFavourite123_getName", "iffff");
                            liveChannelModel.setArchive(true);
                        } else {
                            liveChannelModel.setArchive(false);
                        }

                        if (previouslySelectedArchiveNames247.size() > 0 && previouslySelectedArchiveNames247.contains(liveChannelModel.getName())) {
                            liveChannelModel.setChannelarchive(true);
                        } else {
                            liveChannelModel.setChannelarchive(false);
                        }

                        if (parentalControlNames247.size() > 0 && parentalControlNames247.contains(liveChannelModel.getName())) {
                            liveChannelModel.setParental_control(true);
                        } else {
                            liveChannelModel.setParental_control(false);
                        }

                        // Each 24/7 channel is written as soon as it is built, with no batching.
                        PlaylistRepository.initialize(context).saveLiveChannel247(liveChannelModel);
                    }

                    // The connection time is updated only after every channel in the loop has been
                    // saved.
                    PlaylistRepository.initialize(context).updateConnectionTime(System.currentTimeMillis(), connectionInfo.getUid());
                    //clean code
                    archiveCategoryNames.clear();
                    previouslySelectedArchiveNames.clear();
                    previouslySelectedArchiveNames247.clear();
                    previouslyFavouriteNames.clear();
                    previouslyHiddenNames.clear();
                    parentalControlNames.clear();
                    parentalControlNames247.clear();
                } else {
                    Logger.debug(TAG, "parseLivetv: called...........2");

                    byte[] bytes = response.getBytes();
                    LiveChannelModelDummy[] liveChannels = new ObjectMapper().readValue(bytes, LiveChannelModelDummy[].class);
                    // Removes the regular channels stored for this connection, again only after
                    // the whole array has been read.
                    PlaylistRepository.initialize(context).clearLiveChannels(connectionInfo.getUid());
                    Logger.debug(TAG, "parseLivetv: called...........3");
                    for (LiveChannelModelDummy model : liveChannels) {

                        LiveChannelModel liveChannelModel = new LiveChannelModel();

                        liveChannelModel.setConnection_id(connectionInfo.getUid());
                        liveChannelModel.setNum(((Number) model.getNum()).longValue());

                        if (toSafeString(model.getName()) == null && toSafeString(model.getName()).equals("null") && toSafeString(model.getName()).isEmpty()) {
                            liveChannelModel.setName("");
                        } else {
                            liveChannelModel.setName(toSafeString(model.getName()));
                        }

                        // Stream type created_live is stored as live; any other type is kept as
                        // the server sent it.
                        if (toSafeString(model.getStream_type()) != null) {
                            liveChannelModel.setStream_type(
                                    toSafeString(model.getStream_type()).equals("created_live") ? "live" : toSafeString(model.getStream_type()));
                        }

                        liveChannelModel.setStream_id(toSafeString(model.getStream_id()));

                        if (toSafeString(model.getStream_icon()) == null && toSafeString(model.getStream_icon()).equals("null") && toSafeString(model.getStream_icon()).isEmpty()) {
                            liveChannelModel.setStream_icon("");
                        } else {
                            liveChannelModel.setStream_icon(toSafeString(model.getStream_icon()));
                        }


                        liveChannelModel.setEpg_channel_id(toSafeString(model.getEpg_channel_id()));
                        liveChannelModel.setAdded(toSafeString(liveChannelModel.getAdded()));

                        if (model.getCategory_id() != null) {
                            Object obj = model.getCategory_id();
                            if (obj instanceof String || obj instanceof Integer) {
                                liveChannelModel.setCategory_id(toSafeString(model.getCategory_id()));


                                if (categoryMap != null) {
                                    String category_id_new = categoryMap.get(liveChannelModel.getCategory_id());

                                    if (category_id_new != null && category_id_new.contains("_")) {
                                        String category_name = category_id_new.substring(0, category_id_new.lastIndexOf("_"));
                                        int default_category_index = Integer.parseInt(category_id_new.substring(category_id_new.lastIndexOf("_") + 1));
                                        liveChannelModel.setCategory_name(category_name);
                                        liveChannelModel.setDefault_category_index(default_category_index);
                                    } else {
                                        FetchDataActivityNew.setUncategorised(liveChannelModel);
                                    }
                                }
                            } else {
                                FetchDataActivityNew.setUncategorised(liveChannelModel);
                            }
                        }


                        if (model.getCustom_sid() != null) {
                            liveChannelModel.setCustom_sid(toSafeString(model.getCustom_sid()));
                        }

                        if (model.getTv_archive() != null) {
                            liveChannelModel.setTv_archive(toSafeString(model.getTv_archive()));
                        }

                        if (model.getDirect_source() != null) {
                            liveChannelModel.setDirect_source(toSafeString(model.getDirect_source()));
                        }

                        if (model.getTv_archive_duration() != null) {
                            liveChannelModel.setTv_archive_duration(toSafeString(model.getTv_archive_duration()));
                        }

                        // The regular branch uses the non-24/7 lists and checks each one for null
                        // before matching by name.
                        if (previouslyFavouriteNames != null && previouslyFavouriteNames.size() > 0 && previouslyFavouriteNames.contains(liveChannelModel.getName())) {
                            liveChannelModel.setFavourite(true);
                        } else {
                            liveChannelModel.setFavourite(false);
                        }

                        if (archiveCategoryNames != null && archiveCategoryNames.size() > 0 && archiveCategoryNames.contains(liveChannelModel.getCategory_name())) {
                            liveChannelModel.setArchive(true);
                        } else {
                            liveChannelModel.setArchive(false);
                        }

                        // The channel-archive mark comes from names the user chose earlier,
                        // matched exactly against the new channel name.
                        if (previouslySelectedArchiveNames != null && previouslySelectedArchiveNames.size() > 0 && previouslySelectedArchiveNames.contains(liveChannelModel.getName())) {
                            liveChannelModel.setChannelarchive(true);
                        } else {
                            liveChannelModel.setChannelarchive(false);
                        }

                        if (parentalControlNames != null && parentalControlNames.size() > 0 && parentalControlNames.contains(liveChannelModel.getName())) {
                            liveChannelModel.setParental_control(true);
                        } else {
                            liveChannelModel.setParental_control(false);
                        }

                        liveChannelModelArrayList.add(liveChannelModel);
                        // Chunks of 5000 are saved as they fill. For example, 7,200 channels are
                        // saved as 5000 here and then 2200 after the loop.
                        if (liveChannelModelArrayList.size() == 5000) {
                            PlaylistRepository.initialize(context).saveLiveChannels(liveChannelModelArrayList);
                            liveChannelModelArrayList.clear();
                        }
                    }
                    Logger.debug(TAG, "parseLivetv: called...........4" + " liveChannelModelArrayList size:" + liveChannelModelArrayList.size());

                    // Saves the last partial chunk and then records the connection's update time.
                    PlaylistRepository.initialize(context).saveLiveChannels(liveChannelModelArrayList);
                    PlaylistRepository.initialize(context).updateLastUpdateTime(System.currentTimeMillis(), connectionInfo.getUid());
                    Logger.debug(TAG, "parseLivetv: called...........5");
                    //clean code
                    if (archiveCategoryNames != null) {
                        archiveCategoryNames.clear();
                    }

                    if (archiveCategoryNames247 != null) {
                        archiveCategoryNames247.clear();
                    }

                    if (previouslySelectedArchiveNames != null) {
                        previouslySelectedArchiveNames.clear();
                    }

                    if (previouslySelectedArchiveNames247 != null) {
                        previouslySelectedArchiveNames247.clear();
                    }

                    if (previouslyFavouriteNames != null) {
                        previouslyFavouriteNames.clear();
                    }
                    if (previouslyHiddenNames != null) {
                        previouslyHiddenNames.clear();
                    }
                    if (parentalControlNames != null) {
                        parentalControlNames.clear();
                    }
                    if (parentalControlNames247 != null) {
                        parentalControlNames247.clear();
                    }
                    Logger.debug(TAG, "parseLivetv: called...........6");
                }

            } catch (Exception e) {
                // Any parse or storage failure is printed and passed on, so the caller reports the
                // step as failed.
                e.printStackTrace();
                // Wrapping keeps the stack trace and lets doInBackground's catch set resultCode 0
                // and the error message.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Starts the series step with the series category request. It needs a loaded connection;
     * without one it shows an error and refresh-all stops here.
     */
    public final void fetchSeriesCategories() {
        if (connectionInfo != null) {
            String series_category_url = connectionInfo.getDomain_url() + "/player_api.php";
            Logger.debug(TAG + "series_category", String.valueOf(series_category_url));
            new AsyncJsonRequestTask(context, AsyncJsonRequestTask.TYPE_POST, series_category_url, null, seriesCategoryCallback).execute();
        } else {
            Logger.showError(context, context.getResources().getString(R.string.str_something_went_wrong));
        }
    }

    /**
     * Starts the movie step with the category request. It is also the next step after live TV in
     * refresh-all, so a null connection at that moment ends the chain with an error.
     */
    public final void fetchMovieCategories() {
        if (connectionInfo != null) {
            String movie_category_url = connectionInfo.getDomain_url() + "/player_api.php";
            Logger.debug(TAG + "movie_category", String.valueOf(movie_category_url));
            new AsyncJsonRequestTask(context, AsyncJsonRequestTask.TYPE_POST, movie_category_url, null, movieCategoryCallback).execute();
        } else {
            Logger.showError(context, context.getResources().getString(R.string.str_something_went_wrong));
        }
    }

    /**
     * Handles key-down events only; up is checked against the selected index, and down, left and
     * right always report unhandled.
     */
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    return isUpKeyHandled();
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    return isDownKeyHandled();
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    return isLeftKeyHandled();
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return isRightKeyHandled();
            }
        }
        return false;
    }

    public final boolean isUpKeyHandled() {
        boolean handled = false;
        // With all five items in one row, indices 0 to 4 are the top row, so up is handled there.
        // For example, selectedIndex 2 gives true, while -1 before any selection gives false.
        if (selectedIndex >= 0 && selectedIndex < 5) {
            handled = true;
        }
        return handled;
    }

    public final boolean isDownKeyHandled() {
        return false;
    }

    public final boolean isLeftKeyHandled() {
        return false;
    }

    public final boolean isRightKeyHandled() {
        return false;
    }

    /**
     * Starts an EPG download for the current connection through EpgDownloader.
     */
    public final void openEpgRefresh() {
        new EpgDownloader(context).loadEpg(connectionInfo, context);
    }

    /**
     * Converts a value read from JSON to text. null and unsupported types such as Boolean give the
     * empty string; a Double 7.0 gives "7.0", an Integer 42 gives "42", a Long gives its decimal
     * digits, and a String comes back as it is.
     */
    public static String toSafeString(Object value) {
        if (value == null) {
            return "";
        } else if (value instanceof Double) {
            return String.valueOf((double) value);
        } else if (value instanceof Integer) {
            return Integer.valueOf((Integer) value).toString();
        } else if (value instanceof Long) {
            return Long.toString((Long) value);
        } else if (value instanceof Number) {
            return Integer.valueOf((Integer) value).toString();
        } else if (value instanceof String) {
            return String.valueOf(value);
        } else {
            return "";
        }
    }

    /**
     * Writes today's date to preferences as day, three-letter English month and four-digit year;
     * Locale.US keeps the month name in English whatever the device language.
     */
    public final void storeEpgRefreshDate() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        calendar.setTimeInMillis(System.currentTimeMillis());
        String mYear = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(calendar.getTime());
        MyApplication.Companion.getInstance().getPrefManager().setEpgRefreshDate(mYear);
    }

    /**
     * Same format as the EPG date, reusing the lazily created calendar field.
     */
    public final void storeMovieRefreshDate() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        calendar.setTimeInMillis(System.currentTimeMillis());
        String mYear = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(calendar.getTime());
        MyApplication.Companion.getInstance().getPrefManager().setMovieRefreshDate(mYear);
    }

    /**
     * Same format again, stored as the series refresh date.
     */
    public final void storeSeriesRefreshDate() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        calendar.setTimeInMillis(System.currentTimeMillis());
        String mYear = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(calendar.getTime());
        MyApplication.Companion.getInstance().getPrefManager().setSeriesRefreshDate(mYear);
    }

    /**
     * Stops a section's progress animation and plays its success animation once; the wait text is
     * hidden first. Live TV also covers EPG, and series ends the refresh-all chain.
     */
    public void showRefreshSuccess(String menuName) {
        waitText.setVisibility(View.INVISIBLE);
        switch (menuName) {
            case "livetv":
                // During refresh-all, the all progress loop stops at the end of each step and
                // showRefreshInProgress starts it again for the next.
                if (refreshAllRequested) {
                    allAnim.setVisibility(View.INVISIBLE);
                    allAnim.cancelAnimation();
                }

                liveTvAnim.setVisibility(View.INVISIBLE);
                liveTvAnim.cancelAnimation();
                epgAnim.setVisibility(View.INVISIBLE);
                epgAnim.cancelAnimation();

                // setRepeatCount(0) plays the success animation a single time instead of looping.
                liveTvAnimSuccess.setVisibility(View.VISIBLE);
                liveTvAnimSuccess.setAnimation(R.raw.refreshsuccess);
                liveTvAnimSuccess.setRepeatCount(0);
                liveTvAnimSuccess.playAnimation();

                epgAnimSuccess.setVisibility(View.VISIBLE);
                epgAnimSuccess.setAnimation(R.raw.refreshsuccess);
                epgAnimSuccess.setRepeatCount(0);
                epgAnimSuccess.playAnimation();
                break;
            case "movies":
                if (refreshAllRequested) {
                    allAnim.setVisibility(View.INVISIBLE);
                    allAnim.cancelAnimation();
                }

                movieAnim.setVisibility(View.INVISIBLE);
                movieAnim.cancelAnimation();
                movieAnimSuccess.setVisibility(View.VISIBLE);
                movieAnimSuccess.setAnimation(R.raw.refreshsuccess);
                movieAnimSuccess.setRepeatCount(0);
                movieAnimSuccess.playAnimation();
                break;
            case "series":
                // Series is the last step of refresh-all, so only here does the all success
                // animation play.
                if (refreshAllRequested) {
                    allAnim.setVisibility(View.INVISIBLE);
                    allAnim.cancelAnimation();
                    allAnimSuccess.setVisibility(View.VISIBLE);
                    allAnimSuccess.setAnimation(R.raw.refreshsuccess);
                    allAnimSuccess.setRepeatCount(0);
                    allAnimSuccess.playAnimation();
                }

                seriesAnim.setVisibility(View.INVISIBLE);
                seriesAnim.cancelAnimation();
                seriesAnimSuccess.setVisibility(View.VISIBLE);
                seriesAnimSuccess.setAnimation(R.raw.refreshsuccess);
                seriesAnimSuccess.setRepeatCount(0);
                seriesAnimSuccess.playAnimation();
                break;
        }
    }

    /**
     * Shows the wait text and a section's progress animation; msg is not used. Any all success
     * animation left over from an earlier run is hidden first.
     */
    public void showRefreshInProgress(String msg, String menuName) {
        waitText.setVisibility(View.VISIBLE);

        // Hiding this first means a new refresh never shows an old all success tick next to new
        // progress.
        if (allAnimSuccess.getVisibility() == View.VISIBLE) {
            allAnimSuccess.setVisibility(View.INVISIBLE);
        }

        switch (menuName) {
            case "livetv":

                liveTvAnimSuccess.setVisibility(View.INVISIBLE);
                epgAnimSuccess.setVisibility(View.INVISIBLE);

                // The all progress animation runs only during refresh-all, and every section step
                // starts it again because showRefreshSuccess stops it between steps.
                if (refreshAllRequested) {
                    allAnim.setVisibility(View.VISIBLE);
                    allAnim.playAnimation();
                }

                liveTvAnim.setVisibility(View.VISIBLE);
                liveTvAnim.playAnimation();
                epgAnim.setVisibility(View.VISIBLE);
                epgAnim.playAnimation();
                break;
            case "movies":
                movieAnimSuccess.setVisibility(View.INVISIBLE);

                if (refreshAllRequested) {
                    allAnim.setVisibility(View.VISIBLE);
                    allAnim.playAnimation();
                }

                movieAnim.setVisibility(View.VISIBLE);
                movieAnim.playAnimation();
                break;
            case "series":
                seriesAnimSuccess.setVisibility(View.INVISIBLE);

                if (refreshAllRequested) {
                    allAnim.setVisibility(View.VISIBLE);
                    allAnim.playAnimation();
                }

                seriesAnim.setVisibility(View.VISIBLE);
                seriesAnim.playAnimation();
                break;
        }
    }
}
