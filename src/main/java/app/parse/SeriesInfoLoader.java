/*
 * Loads detail data for a series or a single video entry from a JSON API and turns the reply into
 * MediaInfoModel and SeriesInfoModel objects for an InfoCallback. loadSeriesInfo and loadVodInfo
 * store the listener, loading view, connection, id and model in instance fields, then start a POST
 * whose events go to seriesInfoCallback or vodInfoCallback. Each callback parses in onResponse,
 * keeps any parse failure in errorMessage, and reports either the models or an error from
 * onSuccess. On error code 5 each callback repeats the request once as a GET to authUrl, guarded
 * by the static retried flag. loadFromUrl is a separate path that GETs any URL and relays every
 * event unchanged to the caller's ApiCallback through urlCallback.
 */
package app.parse;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.player.Logger;

import api.ApiCallback;

import callbacks.InfoCallback;

import com.player.iptvplayer.iptvlite.player.ui.activity.FetchDataActivityNew;
import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.MediaInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.purple.iptv.lite.R;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import network.AsyncJsonRequestTask;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All per-request state sits in public fields that the callbacks read when they fire, not when the
 * request starts, so a second load call on the same instance redirects the results of any request
 * still running to the new listener, view and id.
 */
public class SeriesInfoLoader {
    public static final String TAG = "ParseUtils";
    /**
     * Sent as the action value both in the series POST form and in the series retry query; the VOD
     * path writes its own action literal instead.
     */
    public static final String ACTION_GET_SERIES_INFO = "get_series_info";
    /**
     * Target of urlCallback, set by loadFromUrl and read at each event; while it is null every
     * relayed event is dropped.
     */
    public ApiCallback asyncInterface;
    /**
     * 5 * 1000 milliseconds, that is five seconds.
     */
    public static final int READ_TIMEOUT = 5 * 1000;
    public static final int CONNECT_TIMEOUT = 5 * 1000;
    public static final int WRITE_TIMEOUT = 5 * 1000;

    public static final int BUFFER_SIZE = 8192;
    /**
     * Read by both parse callbacks for the error text and for the retry request; only the
     * two-argument constructor sets it, and neither load method stores the context it receives.
     */
    public Context context;
    /**
     * Base URL for the single retry; null or an empty string turns the retry off and sends the
     * error straight to the listener.
     */
    public String authUrl = "";
    public ConnectionInfoModel connectionInfo;
    /**
     * Static, so one flag is shared by every SeriesInfoLoader; each load call and each response
     * that reaches onResponse set it back to false, and a retry sets it to true.
     */
    public static boolean retried = false;
    /**
     * Set by loadSeriesInfo and loadVodInfo, then replaced by a new model inside
     * seriesInfoCallback.onResponse once the response parses as a JSON object.
     */
    public SeriesInfoModel seriesInfo = null;
    /**
     * Read by the series episode parsing through casts to SeriesModel, so for a series reply with
     * episodes it must be a non-null SeriesModel; a ClassCastException or NullPointerException
     * there is not caught by the JSONException handler.
     */
    public BaseModel model;
    /**
     * Sent as series_id or vod_id, both in the POST form and in the retry query.
     */
    public String mediaId;
    /**
     * The VOD callback shows it in onStart and hides it in onError and onSuccess; the series
     * callback only hides it in onError.
     */
    public View loadingView;
    public InfoCallback listener;
    /**
     * Pure relay for loadFromUrl: each event is passed on to whatever asyncInterface holds at that
     * moment, with no parsing and no retry.
     */
    public final ApiCallback urlCallback = new ApiCallback() {

        @Override
        public void onResponse(@NonNull String result) {
            if (asyncInterface != null) asyncInterface.onResponse(result);
        }

        @Override
        public void onResponseStream(@NonNull InputStream inputStream) {
            if (asyncInterface != null) asyncInterface.onResponseStream(inputStream);
        }

        @Override
        public void onStart() {
            if (asyncInterface != null) asyncInterface.onStart();
        }

        @Override
        public void onError(@NonNull String error, int errorCode) {
            if (asyncInterface != null) asyncInterface.onError(error, errorCode);
        }

        @Override
        @NonNull
        public HashMap<String, String> getHeaders() {
            // Supplies no extra headers for the relayed GET.
            return null;
        }

        @Override
        @NonNull
        public RequestBody getRequestBody() {
            // Supplies no body; loadFromUrl also passes null as the body argument of its GET.
            return null;
        }

        @Override
        public void onSuccess() {
            if (asyncInterface != null) asyncInterface.onSuccess();
        }
    };

    /**
     * Uses the context argument for the request and the toast rather than the context field, so it
     * works on a loader built with the no-argument constructor.
     */
    public void loadFromUrl(Context context, String url, ApiCallback asyncInterface, View loadingView) {
        this.asyncInterface = asyncInterface;
        this.loadingView = loadingView;
        // equalsIgnoreCase("") is simply an empty check; a null or empty url shows a toast and
        // starts nothing, so the caller's ApiCallback gets no event at all, not even onError.
        if (url != null && !url.equalsIgnoreCase("")) {
            new AsyncJsonRequestTask(context, AsyncJsonRequestTask.TYPE_GET, url, null, urlCallback).execute();
        } else {
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One instance serves both the first POST and the retry GET, so both replies go through the
     * same parser and the same reporting in onSuccess.
     */
    public final ApiCallback seriesInfoCallback = new ApiCallback() {
        // Lives on the callback, not the request, so a reply without an "info" key leaves the
        // value from an earlier reply in place, or null if there was none.
        public MediaInfoModel mediaInfo;
        // Set only by the JSONException handler and cleared at the start of each onResponse;
        // onSuccess reads it to choose between error and success.
        public String errorMessage = null;

        @Override
        public void onResponse(String result) {
            // Tells the listener a reply arrived before any parsing starts.
            if (listener != null) listener.onProgress("");
            try {
                // Clearing retried here means a later code 5 on a new request may retry again, and
                // it also means a parse error reported from onSuccess always carries retried as
                // false.
                retried = false;
                errorMessage = null;
                // Throws JSONException for any text that is not a JSON object, such as "" or "[]",
                // which jumps to the handler and leaves mediaInfo and seriesInfo unchanged.
                JSONObject startingObject = new JSONObject(result);
                // Each info field is read only when its key exists, because getString throws on a
                // missing key; absent keys leave the model's default value.
                if (startingObject.has("info")) {
                    mediaInfo = new MediaInfoModel();

                    JSONObject infoObject = startingObject.getJSONObject("info");

                    if (infoObject.has("name")) mediaInfo.setName(infoObject.getString("name"));

                    if (infoObject.has("cover"))
                        mediaInfo.setPoster_image(infoObject.getString("cover"));
                    if (infoObject.has("plot")) mediaInfo.setPlot(infoObject.getString("plot"));

                    if (infoObject.has("cast")) mediaInfo.setCasts(infoObject.getString("cast"));

                    if (infoObject.has("director"))
                        mediaInfo.setDirector(infoObject.getString("director"));

                    if (infoObject.has("genre")) mediaInfo.setGenre(infoObject.getString("genre"));

                    if (infoObject.has("releaseDate"))
                        mediaInfo.setRelease_date(infoObject.getString("releaseDate"));

                    // optDouble sets 0 when the rating cannot be read as a number.
                    if (infoObject.has("rating"))
                        mediaInfo.setRating(infoObject.optDouble("rating", 0D));

                    if (infoObject.has("youtube_trailer"))
                        mediaInfo.setYoutube_id(infoObject.getString("youtube_trailer"));

                    // Only a non-empty JSON array is used, and only its first element, turned into
                    // text with String.valueOf; a plain string in backdrop_path is ignored.
                    if (infoObject.has("backdrop_path")) {
                        if (infoObject.get("backdrop_path") instanceof JSONArray) {
                            JSONArray backImages = infoObject.getJSONArray("backdrop_path");
                            if (backImages.length() > 0)
                                mediaInfo.setBack_image(String.valueOf(backImages.get(0)));
                        }
                    }

                }
                // Passes only when "seasons" is present, is not the JSON null literal (getString
                // gives "null" for it) and is a non-empty array; any other non-null value makes
                // getJSONArray throw, which ends the parse with errorMessage set.
                if (startingObject.has("seasons") && startingObject.getString("seasons") != null && !startingObject.getString("seasons").equalsIgnoreCase("null")
                        && startingObject.getJSONArray("seasons").length() > 0) {
                    JSONObject infoObject;
                    // Replaces any model passed to loadSeriesInfo; the name comes from mediaInfo,
                    // which may be left over from an earlier reply.
                    seriesInfo = new SeriesInfoModel();
                    seriesInfo.setName(mediaInfo != null ? mediaInfo.getName() : null);

                    // Add seasonList
                    ArrayList<SeriesInfoModel.Seasons> mSeasonList = new ArrayList<>();

                    JSONArray seasonArray = startingObject.getJSONArray("seasons");
                    Logger.log(TAG, "parseJson: " + "seasonArray:" + seasonArray.length());
                    // Each element must be a JSON object; getJSONObject throws on anything else
                    // and stops the whole parse.
                    for (int i = 0; i < seasonArray.length(); i++) {
                        infoObject = seasonArray.getJSONObject(i);
                        SeriesInfoModel.Seasons seasons = new SeriesInfoModel.Seasons();
                        if (infoObject.has("air_date"))
                            seasons.setAir_date(infoObject.getString("air_date"));

                        if (infoObject.has("episode_count"))
                            seasons.setEpisode_count(infoObject.getString("episode_count"));

                        if (infoObject.has("id")) seasons.setId(infoObject.getString("id"));

                        if (infoObject.has("name")) seasons.setName(infoObject.getString("name"));

                        if (infoObject.has("overview"))
                            seasons.setOverview(infoObject.getString("overview"));

                        if (infoObject.has("season_number"))
                            seasons.setSeason_number(infoObject.getString("season_number"));

                        if (infoObject.has("cover"))
                            seasons.setCover(infoObject.getString("cover"));

                        if (infoObject.has("cover_big"))
                            seasons.setCover_big(infoObject.getString("cover_big"));
                        // Drops the season whose number is "0"; a season without season_number has
                        // a null number, and "0".equalsIgnoreCase(null) is false, so it is kept.
                        // For example numbers "0", "1", "2" keep only "1" and "2".
                        if (!"0".equalsIgnoreCase(seasons.getSeason_number()))
                            mSeasonList.add(seasons);
                    }

                    // Adds season entries for episode groups the seasons array did not list; the
                    // full episode list is built later in the final episodes pass.
                    if (startingObject.has("episodes")) {
                        JSONArray season = null;
                        ArrayList<SeriesInfoModel.Seasons> itemlist = new ArrayList<>(mSeasonList);

                        // Holds season names, and keys are matched as "Season " + key, so a season
                        // named "Season 1" matches key "1" while a season named "Specials" never
                        // matches any key.
                        List<String> itemNameList = new ArrayList<>();
                        for (SeriesInfoModel.Seasons item : itemlist) {
                            itemNameList.add(item.getName());
                        }

                        Object itemforepisode = startingObject.get("episodes");


                        // Object form: each key is a season number and its value an array of
                        // episode objects.
                        if (itemforepisode instanceof JSONObject) {
                            JSONObject jsonObject = startingObject.getJSONObject("episodes");
                            // Use an iterator to get the keys from the key-value pairs.
                            ArrayList<String> Keys = new ArrayList<>();
                            Iterator<String> mKeys = jsonObject.keys();
                            while (mKeys.hasNext()) {
                                String key = mKeys.next();
                                Keys.add(key);
                                Logger.log(TAG, "parseJson: " + "key -->" + key);
                            }
                            // Example: listed seasons "Season 1" and "Season 2" with keys "1",
                            // "2", "3" give one new entry, "Season 3", whose episode count is the
                            // length of the array under "3".
                            for (int i = 0; i < Keys.size(); i++) {
                                String Name = "Season " + Keys.get(i);
                                if (!itemNameList.contains(Name)) {
                                    Logger.log(TAG, "parseJson:" + "its not contain");
                                    // Throws JSONException when a key's value is not an array,
                                    // ending the parse with errorMessage set.
                                    season = jsonObject.getJSONArray(Keys.get(i));

                                    // A season entry for a key that the season list does not have yet
                                    SeriesInfoModel.Seasons episodeItem = new SeriesInfoModel.Seasons();

                                    // The count is the array length written as text, for example
                                    // "10" for ten episode objects.
                                    episodeItem.setEpisode_count(String.valueOf(season.length()));
                                    episodeItem.setSeason_number(Keys.get(i));
                                    episodeItem.setName(Name);
                                    // Only the first episode's releasedate is carried out of this
                                    // loop, as the new season's air date; every element must be a
                                    // JSON object or getJSONObject throws.
                                    for (int j = 0; j < season.length(); ++j) {
                                        JSONObject item = season.getJSONObject(j);
                                        SeriesInfoModel.Episodes episodeModel = new SeriesInfoModel.Episodes();
                                        //Add any episode information into an object

                                        if (item.has("episode_num"))
                                            episodeModel.setEpisode_num(item.getString("episode_num"));

                                        if (item.has("info")) {
                                            if (item.get("info") instanceof JSONObject) {
                                                JSONObject info = item.getJSONObject("info");
                                                if (info.has("movie_image"))
                                                    episodeModel.setMovie_image(info.getString("movie_image"));

                                                if (info.has("releasedate") && j == 0) {
                                                    Logger.log(TAG, "parseJson: " + "releasedate:" + info.getString("releasedate"));
                                                    episodeItem.setAir_date(info.getString("releasedate"));
                                                }
                                            }
                                        }


                                    }
                                    // New entries go after the server seasons, in the order the
                                    // keys were read.
                                    mSeasonList.add(episodeItem);
                                }
                            }
                        } else if (itemforepisode instanceof JSONArray) {
                            // Array form: an outer array whose elements are arrays of episode
                            // objects.
                            Logger.log(TAG, "parseJson: " + "itemforepisode instanceof JSONArray ");
                            // Episode object
                            final ArrayList<SeriesInfoModel.Episodes> episodeList = new ArrayList<>();
                            JSONArray episodesTeleArray = startingObject.getJSONArray("episodes");

                            // Season numbers already in the season list
                            ArrayList<SeriesInfoModel.Seasons> itemlist1 = new ArrayList<>(mSeasonList);

                            // Holds season numbers, not names as in the object form, and grows
                            // below so each new season is added once.
                            List<String> itemNameList1 = new ArrayList<>();
                            for (SeriesInfoModel.Seasons item : itemlist1) {
                                itemNameList1.add(item.getSeason_number());

                            }

                            for (int index = 0; index < episodesTeleArray.length(); index++) {

                                Object item = episodesTeleArray.get(index);

                                // Elements that are not arrays are skipped and only logged after
                                // the inner loop.
                                if (item instanceof JSONArray) {
                                    JSONArray episodeTeleArray = episodesTeleArray.getJSONArray(index);

                                    for (int j = 0; j < episodeTeleArray.length(); ++j) {
                                        Object itemd = episodeTeleArray.get(j);
                                        // Non-object entries are skipped here, unlike the object
                                        // form, where they throw.
                                        if (itemd instanceof JSONObject) {
                                            JSONObject episode = episodeTeleArray.getJSONObject(j);
                                            SeriesInfoModel.Episodes episodes1 = new SeriesInfoModel.Episodes();
                                            // Series id, name and category are copied from model
                                            // into every episode, which is why model must be a
                                            // SeriesModel here.
                                            episodes1.setSeries_id(((SeriesModel) model).getSeries_id());
                                            episodes1.setSeries_name(((SeriesModel) model).getName());
                                            episodes1.setCategory_id(((SeriesModel) model).getCategory_id());

                                            if (episode.has("id"))
                                                episodes1.setId(episode.getString("id"));
                                            if (episode.has("episode_num"))
                                                episodes1.setEpisode_num(episode.getString("episode_num"));
                                            if (episode.has("title"))
                                                episodes1.setTitle(episode.getString("title"));
                                            if (episode.has("container_extension"))
                                                episodes1.setContainer_extension(episode.getString("container_extension"));
                                            if (episode.has("custom_sid"))
                                                episodes1.setCustom_sid(episode.getString("custom_sid"));
                                            if (episode.has("added"))
                                                episodes1.setAdded(episode.getString("added"));
                                            if (episode.has("season")) {
                                                episodes1.setSeason(episode.getString("season"));
                                                // Example: with season "1" already listed, episodes
                                                // whose season values are "1", "2", "2" add one
                                                // entry numbered "2" and named "Season 2"; it has no
                                                // episode count or air date.
                                                if (!itemNameList1.contains(episode.getString("season"))) {
                                                    itemNameList1.add(episode.getString("season"));
                                                    SeriesInfoModel.Seasons seasons = new SeriesInfoModel.Seasons();
                                                    seasons.setSeason_number(episode.getString("season"));
                                                    seasons.setName("Season " + episode.getString("season"));
                                                    mSeasonList.add(seasons);
                                                }
                                            }
                                            if (episode.has("direct_source"))
                                                episodes1.setDirect_source(episode.getString("direct_source"));
                                            if (episode.has("info")) {
                                                if (episode.get("info") instanceof JSONObject) {
                                                    JSONObject info = episode.getJSONObject("info");
                                                    if (info.has("movie_image"))
                                                        episodes1.setMovie_image(info.getString("movie_image"));

                                                    if (info.has("plot"))
                                                        episodes1.setPlot(info.getString("plot"));

                                                    if (info.has("releasedate"))
                                                        episodes1.setReleasedate(info.getString("releasedate"));

                                                    if (info.has("rating"))
                                                        episodes1.setRating(info.getString("rating"));

                                                    if (info.has("name"))
                                                        episodes1.setName(info.getString("name"));

                                                    if (info.has("duration_secs"))
                                                        episodes1.setDuration_secs(info.getString("duration_secs"));

                                                    if (info.has("duration"))
                                                        episodes1.setDuration(info.getString("duration"));

                                                    if (info.has("bitrate"))
                                                        episodes1.setBitrate(info.getString("bitrate"));
                                                }
                                            }

                                            // Every object element becomes an episode, with or
                                            // without a season value.
                                            episodeList.add(episodes1);
                                        }
                                        Logger.log(TAG, "parseJson: " + "oooooooppppp" + String.valueOf(itemd.getClass()));
                                    }
                                }
                                Logger.log(TAG, "parseJson: " + "oooooo:" + String.valueOf(item.getClass()));
                            }
                            // An empty list is not stored here; the final episodes pass below
                            // replaces this list in any case, since this branch only runs when
                            // "episodes" exists.
                            if (!episodeList.isEmpty()) seriesInfo.setEpisodesList(episodeList);
                        }
                    }
                    Logger.log(TAG, "parseJson: 000000000000000--mSeasonList:" + mSeasonList.size());
                    // The list holds the filtered server seasons plus any added from the episodes
                    // data.
                    seriesInfo.setSeasonList(mSeasonList);

                } else {

                    // No usable seasons array: the season list is built from the episodes data
                    // alone and stays empty when there is no "episodes" key.
                    seriesInfo = new SeriesInfoModel();
                    seriesInfo.setName(mediaInfo != null ? mediaInfo.getName() : null);

                    // Add seasonList
                    ArrayList<SeriesInfoModel.Seasons> mSeasonList = new ArrayList<>();


                    if (startingObject.has("episodes")) {
                        JSONArray season = null;

                        // Copied from a list that is still empty at this point, so no name matches
                        // below and every key gets its own season entry.
                        ArrayList<SeriesInfoModel.Seasons> itemlist = new ArrayList<>(mSeasonList);

                        List<String> itemNameList = new ArrayList<>();
                        for (SeriesInfoModel.Seasons item : itemlist) {
                            itemNameList.add(item.getName());
                        }

                        Object itemforepisode = startingObject.get("episodes");

                        if (itemforepisode instanceof JSONObject) {
                            JSONObject jsonObject = startingObject.getJSONObject("episodes");
                            // Use an iterator to get the keys from the key-value pairs.
                            ArrayList<String> Keys = new ArrayList<>();
                            Iterator<String> mKeys = jsonObject.keys();
                            while (mKeys.hasNext()) {
                                String key = mKeys.next();
                                Keys.add(key);
                                Logger.log(TAG, "parseJson: " + "key -->" + key);
                            }
                            // Example: keys "1" and "2" give entries "Season 1" and "Season 2",
                            // each with the length of its array as episode count.
                            for (int i = 0; i < Keys.size(); i++) {
                                String Name = "Season " + Keys.get(i);
                                if (!itemNameList.contains(Name)) {
                                    Logger.log(TAG, "parseJson:" + "its not contain");
                                    season = jsonObject.getJSONArray(Keys.get(i));

                                    // A season entry for a key that the season list does not have yet
                                    SeriesInfoModel.Seasons episodeItem = new SeriesInfoModel.Seasons();

                                    episodeItem.setEpisode_count(String.valueOf(season.length()));
                                    episodeItem.setSeason_number(Keys.get(i));
                                    episodeItem.setName(Name);
                                    for (int j = 0; j < season.length(); ++j) {
                                        JSONObject item = season.getJSONObject(j);
                                        SeriesInfoModel.Episodes episodeModel = new SeriesInfoModel.Episodes();
                                        //Add any episode information into an object

                                        if (item.has("episode_num"))
                                            episodeModel.setEpisode_num(item.getString("episode_num"));

                                        if (item.has("info")) {
                                            if (item.get("info") instanceof JSONObject) {
                                                JSONObject info = item.getJSONObject("info");
                                                if (info.has("movie_image"))
                                                    episodeModel.setMovie_image(info.getString("movie_image"));

                                                if (info.has("releasedate") && j == 0) {
                                                    Logger.log(TAG, "parseJson: " + "releasedate:" + info.getString("releasedate"));
                                                    episodeItem.setAir_date(info.getString("releasedate"));
                                                }
                                            }
                                        }


                                    }
                                    mSeasonList.add(episodeItem);
                                }
                            }
                            // Stores the list now; the same list object is stored again after this
                            // branch.
                            seriesInfo.setSeasonList(mSeasonList);
                        } else if (itemforepisode instanceof JSONArray) {
                            Logger.log(TAG, "parseJson: " + "itemforepisode instanceof JSONArray ");
                            // Episode object
                            final ArrayList<SeriesInfoModel.Episodes> episodeList = new ArrayList<>();
                            JSONArray episodesTeleArray = startingObject.getJSONArray("episodes");

                            // Season numbers already in the season list
                            ArrayList<SeriesInfoModel.Seasons> itemlist1 = new ArrayList<>(mSeasonList);

                            // Starts empty for the same reason, so the first episode of each
                            // distinct season value adds that season.
                            List<String> itemNameList1 = new ArrayList<>();
                            for (SeriesInfoModel.Seasons item : itemlist1) {
                                itemNameList1.add(item.getSeason_number());

                            }


                            for (int index = 0; index < episodesTeleArray.length(); index++) {

                                Object item = episodesTeleArray.get(index);

                                if (item instanceof JSONArray) {
                                    JSONArray episodeTeleArray = episodesTeleArray.getJSONArray(index);

                                    for (int j = 0; j < episodeTeleArray.length(); ++j) {
                                        Object itemd = episodeTeleArray.get(j);
                                        if (itemd instanceof JSONObject) {
                                            JSONObject episode = episodeTeleArray.getJSONObject(j);
                                            SeriesInfoModel.Episodes episodes1 = new SeriesInfoModel.Episodes();
                                            episodes1.setSeries_id(((SeriesModel) model).getSeries_id());
                                            episodes1.setSeries_name(((SeriesModel) model).getName());
                                            episodes1.setCategory_id(((SeriesModel) model).getCategory_id());

                                            if (episode.has("id"))
                                                episodes1.setId(episode.getString("id"));
                                            if (episode.has("episode_num"))
                                                episodes1.setEpisode_num(episode.getString("episode_num"));
                                            if (episode.has("title"))
                                                episodes1.setTitle(episode.getString("title"));
                                            if (episode.has("container_extension"))
                                                episodes1.setContainer_extension(episode.getString("container_extension"));
                                            if (episode.has("custom_sid"))
                                                episodes1.setCustom_sid(episode.getString("custom_sid"));
                                            if (episode.has("added"))
                                                episodes1.setAdded(episode.getString("added"));
                                            if (episode.has("season")) {
                                                episodes1.setSeason(episode.getString("season"));
                                                if (!itemNameList1.contains(episode.getString("season"))) {
                                                    itemNameList1.add(episode.getString("season"));
                                                    SeriesInfoModel.Seasons seasons = new SeriesInfoModel.Seasons();
                                                    seasons.setSeason_number(episode.getString("season"));
                                                    seasons.setName("Season " + episode.getString("season"));
                                                    mSeasonList.add(seasons);
                                                }
                                            }
                                            if (episode.has("direct_source"))
                                                episodes1.setDirect_source(episode.getString("direct_source"));
                                            if (episode.has("info")) {
                                                if (episode.get("info") instanceof JSONObject) {
                                                    JSONObject info = episode.getJSONObject("info");
                                                    if (info.has("movie_image"))
                                                        episodes1.setMovie_image(info.getString("movie_image"));

                                                    if (info.has("plot"))
                                                        episodes1.setPlot(info.getString("plot"));

                                                    if (info.has("releasedate"))
                                                        episodes1.setReleasedate(info.getString("releasedate"));

                                                    if (info.has("rating"))
                                                        episodes1.setRating(info.getString("rating"));

                                                    if (info.has("name"))
                                                        episodes1.setName(info.getString("name"));

                                                    if (info.has("duration_secs"))
                                                        episodes1.setDuration_secs(info.getString("duration_secs"));

                                                    if (info.has("duration"))
                                                        episodes1.setDuration(info.getString("duration"));

                                                    if (info.has("bitrate"))
                                                        episodes1.setBitrate(info.getString("bitrate"));
                                                }
                                            }

                                            episodeList.add(episodes1);
                                        }
                                        Logger.log(TAG, "parseJson: " + "oooooooppppp" + String.valueOf(itemd.getClass()));
                                    }
                                }
                                Logger.log(TAG, "parseJson: " + "oooooo:" + String.valueOf(item.getClass()));
                            }
                            // As in the seasons branch, an empty list is skipped and the final
                            // pass below replaces whatever is stored here.
                            if (!episodeList.isEmpty()) seriesInfo.setEpisodesList(episodeList);
                        }
                    }
                    // Without an "episodes" key this stores an empty season list.
                    seriesInfo.setSeasonList(mSeasonList);
                }


                // Final pass that builds the flat episode list from either shape and replaces any
                // episode list stored by the branches above.
                if (startingObject.has("episodes")) {
                    // Episodes come either as an object keyed by season number
                    // or as an array of arrays of episode objects

                    if (seriesInfo == null || seriesInfo.getSeasonList() == null || seriesInfo.getSeasonList().isEmpty()) {
                        seriesInfo = new SeriesInfoModel();
                        seriesInfo.setName(mediaInfo != null ? mediaInfo.getName() : null);
                    }
                    Logger.log(TAG, "parseJson:" + "startingObject.has(\"episodes\") ");
                    Object itemforepisode = startingObject.get("episodes");
                    ArrayList<SeriesInfoModel.Episodes> episodeList = new ArrayList<>();


                    // Keys are gathered first so that each season array can be read by index.
                    ArrayList<String> Keys = new ArrayList<>();
                    if (itemforepisode instanceof JSONObject) {
                        JSONObject jsonObject = startingObject.getJSONObject("episodes");
                        // Use an iterator to get the keys from the key-value pairs.
                        Iterator<String> iterator = jsonObject.keys();
                        while (iterator.hasNext()) {
                            Keys.add(iterator.next());
                        }
                        // Every key is read here, including seasons that were already listed
                        // above, so episodes of all seasons end up in one list in key order.
                        for (int index = 0; index < Keys.size(); index++) {
                            JSONArray season = jsonObject.getJSONArray(Keys.get(index));
                            for (int j = 0; j < season.length(); ++j) {
                                // Unlike the array form, a non-object entry throws here and ends
                                // the parse with errorMessage set.
                                JSONObject episode = season.getJSONObject(j);
                                SeriesInfoModel.Episodes episodes1 = new SeriesInfoModel.Episodes();
                                episodes1.setSeries_id(((SeriesModel) model).getSeries_id());
                                episodes1.setSeries_name(((SeriesModel) model).getName());
                                episodes1.setCategory_id(((SeriesModel) model).getCategory_id());

                                if (episode.has("id")) episodes1.setId(episode.getString("id"));
                                if (episode.has("episode_num"))
                                    episodes1.setEpisode_num(episode.getString("episode_num"));
                                if (episode.has("title"))
                                    episodes1.setTitle(episode.getString("title"));
                                if (episode.has("container_extension"))
                                    episodes1.setContainer_extension(episode.getString("container_extension"));
                                if (episode.has("custom_sid"))
                                    episodes1.setCustom_sid(episode.getString("custom_sid"));
                                if (episode.has("added")) episodes1.setAdded(episode.getString("added"));
                                // The season value is only copied onto the episode; no season
                                // entry is added in this pass.
                                if (episode.has("season"))
                                    episodes1.setSeason(episode.getString("season"));
                                if (episode.has("direct_source"))
                                    episodes1.setDirect_source(episode.getString("direct_source"));
                                if (episode.has("info")) {
                                    if (episode.get("info") instanceof JSONObject) {
                                        JSONObject info = episode.getJSONObject("info");
                                        if (info.has("movie_image"))
                                            episodes1.setMovie_image(info.getString("movie_image"));

                                        if (info.has("plot")) episodes1.setPlot(info.getString("plot"));

                                        if (info.has("releasedate"))
                                            episodes1.setReleasedate(info.getString("releasedate"));

                                        if (info.has("rating"))
                                            episodes1.setRating(info.getString("rating"));

                                        if (info.has("name"))
                                            episodes1.setName(info.getString("name"));

                                        if (info.has("duration_secs"))
                                            episodes1.setDuration_secs(info.getString("duration_secs"));

                                        if (info.has("duration"))
                                            episodes1.setDuration(info.getString("duration"));

                                        if (info.has("bitrate"))
                                            episodes1.setBitrate(info.getString("bitrate"));
                                    }
                                }

                                episodeList.add(episodes1);
                            }
                        }
                    } else if (itemforepisode instanceof JSONArray) {
                        // Same nested layout as the array form above; non-array elements and
                        // non-object entries are skipped.
                        JSONArray episodesTeleArray = startingObject.getJSONArray("episodes");
                        Logger.log(TAG, "parseJson: " + "jsonArray len:" + episodesTeleArray.length());
                        for (int index = 0; index < episodesTeleArray.length(); index++) {

                            Object item = episodesTeleArray.get(index);

                            if (item instanceof JSONArray) {
                                JSONArray episodeTeleArray = episodesTeleArray.getJSONArray(index);

                                for (int j = 0; j < episodeTeleArray.length(); ++j) {
                                    Object itemd = episodeTeleArray.get(j);
                                    if (itemd instanceof JSONObject) {
                                        JSONObject episode = episodeTeleArray.getJSONObject(j);
                                        SeriesInfoModel.Episodes episodes1 = new SeriesInfoModel.Episodes();
                                        // Requires model to be a SeriesModel, as in the branches
                                        // above.
                                        episodes1.setSeries_id(((SeriesModel) model).getSeries_id());
                                        episodes1.setSeries_name(((SeriesModel) model).getName());
                                        episodes1.setCategory_id(((SeriesModel) model).getCategory_id());

                                        if (episode.has("id"))
                                            episodes1.setId(episode.getString("id"));
                                        if (episode.has("episode_num"))
                                            episodes1.setEpisode_num(episode.getString("episode_num"));
                                        if (episode.has("title"))
                                            episodes1.setTitle(episode.getString("title"));
                                        if (episode.has("container_extension"))
                                            episodes1.setContainer_extension(episode.getString("container_extension"));
                                        if (episode.has("custom_sid"))
                                            episodes1.setCustom_sid(episode.getString("custom_sid"));
                                        if (episode.has("added"))
                                            episodes1.setAdded(episode.getString("added"));
                                        if (episode.has("season"))
                                            episodes1.setSeason(episode.getString("season"));
                                        if (episode.has("direct_source"))
                                            episodes1.setDirect_source(episode.getString("direct_source"));
                                        if (episode.has("info")) {
                                            if (episode.get("info") instanceof JSONObject) {
                                                JSONObject info = episode.getJSONObject("info");
                                                if (info.has("movie_image"))
                                                    episodes1.setMovie_image(info.getString("movie_image"));

                                                if (info.has("plot"))
                                                    episodes1.setPlot(info.getString("plot"));

                                                if (info.has("releasedate"))
                                                    episodes1.setReleasedate(info.getString("releasedate"));

                                                if (info.has("rating"))
                                                    episodes1.setRating(info.getString("rating"));

                                                if (info.has("name"))
                                                    episodes1.setName(info.getString("name"));

                                                if (info.has("duration_secs"))
                                                    episodes1.setDuration_secs(info.getString("duration_secs"));

                                                if (info.has("duration"))
                                                    episodes1.setDuration(info.getString("duration"));

                                                if (info.has("bitrate"))
                                                    episodes1.setBitrate(info.getString("bitrate"));
                                            }
                                        }

                                        // Episodes keep the order of the outer array, then of each
                                        // inner array.
                                        episodeList.add(episodes1);
                                    }
                                    Logger.log(TAG, "parseJson: " + "oooooooppppp" + String.valueOf(itemd.getClass()));
                                }
                            }
                            Logger.log(TAG, "parseJson: " + "oooooo:" + String.valueOf(item.getClass()));
                        }

                    }
                    // Here the list is stored even when empty, unlike the branches above, so a
                    // reply with an empty "episodes" value ends with an empty episode list.
                    if (seriesInfo != null) {
                        Logger.log(TAG, "parseJson:" + "seriesInfoModel not null ");
                        seriesInfo.setEpisodesList(episodeList);
                        Logger.log(TAG, "parseJson: " + "seriesInfoModel episode:" + seriesInfo.getEpisodesList().size());
                        // Logs each episode through its toString.
                        for (SeriesInfoModel.Episodes episodes : seriesInfo.getEpisodesList())
                            Logger.log(TAG, "parseJson: " + "episodes :" + episodes.toString());
                    } else {
                        Logger.log(TAG, "parseJson:" + "seriesInfoModel null ");
                    }
                }
            } catch (JSONException e) {
                // The message text comes from the context field, which only the two-argument
                // constructor sets.
                e.printStackTrace();
                // Any JSONException ends parsing at that point. Fields already set stay as they
                // are, including a partly filled seriesInfo, because it is assigned before its
                // seasons and episodes are read. onSuccess then reports the error.
                errorMessage = context.getString(R.string.unknown);
            }
        }

        // Streamed replies are not parsed by the series path.
        @Override
        public void onResponseStream(@NonNull InputStream result) {
        }

        @Override
        public void onStart() {
            // Unlike the VOD callback, this does not show loadingView.
            if (listener != null) listener.onStart();
        }

        @Override
        public void onError(String error, int errorCode) {
            // The view is hidden before deciding on a retry, so it stays hidden while the retry
            // runs.
            if (loadingView != null) loadingView.setVisibility(View.GONE);
            // Retry once through the auth url when the first request failed with code 5
            if (errorCode == 5 && !retried && authUrl != null && !authUrl.equalsIgnoreCase("")) {
                // Set before the retry starts so that a second code 5 from the retry goes to the
                // listener instead of looping.
                retried = true;
                // Insertion order keeps username, password, action and series_id in that order
                // when handed to Logger.buildUrl.
                LinkedHashMap<String, String> queryParams = new LinkedHashMap<>();
                // false is the same flag that loadSeriesInfo passes to getVodUrl, so the retry
                // uses the same credentials as the first request.
                queryParams.put("username", FetchDataActivityNew.getVodUsername(false, connectionInfo));
                queryParams.put("password", FetchDataActivityNew.getVodPassword(false, connectionInfo));
                queryParams.put("action", ACTION_GET_SERIES_INFO);
                queryParams.put("series_id", mediaId);
                // The retry is a GET to authUrl built with the context field, and its reply comes
                // back through this same callback.
                new AsyncJsonRequestTask(context, AsyncJsonRequestTask.TYPE_GET, Logger.buildUrl(authUrl, queryParams), null, seriesInfoCallback).execute();
            } else if (listener != null) listener.onError(error, errorCode, retried);
        }

        // Multipart form with the credentials, the series action and mediaId; values are read from
        // the fields each time this is called.
        @Override
        public RequestBody getRequestBody() {
            return new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", FetchDataActivityNew.getVodUsername(false, connectionInfo))
                    .addFormDataPart("password", FetchDataActivityNew.getVodPassword(false, connectionInfo))
                    .addFormDataPart("action", ACTION_GET_SERIES_INFO)
                    .addFormDataPart("series_id", mediaId)
                    .build();
        }

        @Override
        public void onSuccess() {
            // A response that failed to parse is reported as an error, not as loaded details.
            if (errorMessage != null) {
                // Code 4 marks a parse failure; retried is false here because onResponse cleared
                // it before parsing.
                if (listener != null) listener.onError(errorMessage, 4, retried);
                return;
            }
            // mediaInfo may be null or left from an earlier reply, and seriesInfo may be partly
            // filled; loadingView is not hidden on this path.
            if (listener != null) listener.onSeriesLoaded(mediaInfo, seriesInfo);
        }

        @Override
        public HashMap<String, String> getHeaders() {
            // No extra headers for the series request.
            return null;
        }
    };

    /**
     * Parses only the "info" object of a single video entry into a MediaInfoModel; there is no
     * season or episode handling on this path.
     */
    public ApiCallback vodInfoCallback = new ApiCallback() {
        // As in the series callback, it outlives a single reply, so a reply without "info" reports
        // the previous model or null.
        public MediaInfoModel mediaInfo;
        public String errorMessage = null;

        @Override
        public void onResponse(String result) {
            // Signals progress, then clears retried and errorMessage before parsing, as the series
            // path does.
            if (listener != null) listener.onProgress("");
            try {
                retried = false;
                errorMessage = null;
                JSONObject startingObject = new JSONObject(result);
                if (startingObject.has("info")) {

                    // Created as soon as "info" exists, so a non-object "info" value yields an
                    // empty model rather than an error.
                    mediaInfo = new MediaInfoModel();
                    if (startingObject.get("info") instanceof JSONObject) {
                        JSONObject infoObject = startingObject.getJSONObject("info");
                        // The name comes from "o_name" and the poster from "movie_image", not the
                        // "name" and "cover" keys the series parser uses.
                        if (infoObject.has("o_name"))
                            mediaInfo.setName(infoObject.getString("o_name"));

                        if (infoObject.has("movie_image"))
                            mediaInfo.setPoster_image(infoObject.getString("movie_image"));


                        if (infoObject.has("backdrop_path")) {
                            if (infoObject.get("backdrop_path") instanceof JSONArray) {
                                JSONArray backImages = infoObject.getJSONArray("backdrop_path");

                                // Only a string first element is used; unlike the series parser,
                                // numbers or other values there are ignored.
                                if (backImages.length() > 0)
                                    if (backImages.get(0) instanceof String)
                                        mediaInfo.setBack_image((String) backImages.get(0));
                            }
                        }
                                // The fields from here on are read whether or not backdrop_path
                                // is a JSON array.
                                if (infoObject.has("youtube_trailer"))
                                    mediaInfo.setYoutube_id(infoObject.getString("youtube_trailer"));

                                if (infoObject.has("genre"))
                                    mediaInfo.setGenre(infoObject.getString("genre"));

                                if (infoObject.has("plot"))
                                    mediaInfo.setPlot(infoObject.getString("plot"));

                                if (infoObject.has("cast"))
                                    mediaInfo.setCasts(infoObject.getString("cast"));

                                // Examples: 7.5 as a number gives 7.5; the string "7.5" gives 7.5
                                // through optDouble; "" gives 0; "abc" also gives 0 because
                                // optDouble falls back to the default; any other value type gives
                                // 0.
                                if (infoObject.has("rating")) {
                                    if (infoObject.get("rating") instanceof Double)
                                        mediaInfo.setRating(infoObject.getDouble("rating"));
                                    else if (infoObject.get("rating") instanceof String
                                            && infoObject.get("rating") != null
                                            && !((String) infoObject.get("rating")).equalsIgnoreCase(""))
                                        mediaInfo.setRating(infoObject.optDouble("rating", 0D));
                                    else
                                        mediaInfo.setRating(0D);

                                }

                                if (infoObject.has("director"))
                                    mediaInfo.setDirector(infoObject.getString("director"));

                                if (infoObject.has("releasedate"))
                                    mediaInfo.setRelease_date(infoObject.getString("releasedate"));

                                if (infoObject.has("tmdb_id"))
                                    mediaInfo.setTmdb_id(infoObject.getString("tmdb_id"));

                                // The same key is stored twice: as text in duration and as a
                                // number in duration_sec.
                                if (infoObject.has("duration_secs")) {
                                    mediaInfo.setDuration(infoObject.getString("duration_secs"));
                                }

                                // getLong accepts a number or numeric text, so "5400" gives 5400;
                                // text such as "" or "abc" throws JSONException and ends the parse
                                // with the fields read so far kept.
                                if (infoObject.has("duration_secs"))
                                    mediaInfo.setDuration_sec(infoObject.getLong("duration_secs"));

                    }


                }

            } catch (JSONException e) {
                e.printStackTrace();
                // Same context-field rule as in the series callback.
                errorMessage = context.getString(R.string.unknown);
            }
        }

        @Override
        public void onResponseStream(@NonNull InputStream result) {
            // Streamed replies only produce a progress signal; nothing is parsed from them.
            if (listener != null) listener.onProgress("");
        }

        @Override
        public void onStart() {
            if (listener != null) listener.onStart();
            // Shown after the listener is told, and hidden again by onError or onSuccess.
            if (loadingView != null) loadingView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError(String error, int errorCode) {
            // Same single-retry rule as the series path, but with the true flag, the VOD action
            // and a vod_id parameter.
            if (loadingView != null) loadingView.setVisibility(View.GONE);
            // Retry once through the auth url when the first request failed with code 5
            if (errorCode == 5 && !retried && authUrl != null && !authUrl.equalsIgnoreCase("")) {
                retried = true;
                LinkedHashMap<String, String> queryParams = new LinkedHashMap<>();
                queryParams.put("username", FetchDataActivityNew.getVodUsername(true, connectionInfo));
                queryParams.put("password", FetchDataActivityNew.getVodPassword(true, connectionInfo));
                queryParams.put("action", "get_vod_info");
                queryParams.put("vod_id", mediaId);
                // The retry reply comes back through this same callback.
                new AsyncJsonRequestTask(context, AsyncJsonRequestTask.TYPE_GET, Logger.buildUrl(authUrl, queryParams), null, vodInfoCallback).execute();
            } else if (listener != null) listener.onError(error, errorCode, retried);
        }

        @Override
        public RequestBody getRequestBody() {
            // Logs the username in clear and masks the password with a fixed placeholder.
            Logger.log(TAG, "setParams: " + "username :" + FetchDataActivityNew.getVodUsername(true, connectionInfo));
            Logger.log(TAG, "setParams: " + "password :" + "***");
            // Multipart form with the credentials for the true flag, the VOD action and mediaId.
            return new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("username", FetchDataActivityNew.getVodUsername(true, connectionInfo))
                    .addFormDataPart("password", FetchDataActivityNew.getVodPassword(true, connectionInfo))
                    .addFormDataPart("action", "get_vod_info")
                    .addFormDataPart("vod_id", mediaId)
                    .build();
        }

        @Override
        public void onSuccess() {
            // The error is reported with code 4 and the current retried value, which onResponse
            // has already cleared.
            if (errorMessage != null) {
                if (listener != null) listener.onError(errorMessage, 4, retried);
            } else if (listener != null) listener.onVodLoaded(mediaInfo);
            // The view is hidden on both outcomes, after the listener has been told.
            if (loadingView != null) loadingView.setVisibility(View.GONE);
        }

        @Override
        public HashMap<String, String> getHeaders() {
            // No extra headers for the VOD request.
            return null;
        }
    };

    /**
     * Leaves context and connectionInfo null; the load methods set connectionInfo, but a parse
     * error or a retry on this instance still needs the context field.
     */
    public SeriesInfoLoader() {
    }

    /**
     * Starts a series detail load: stores everything the callbacks need, resets the shared retry
     * flag and posts to the URL that getVodUrl gives for the false flag.
     */
    public void loadSeriesInfo(Context context, ConnectionInfoModel connectionInfo, InfoCallback callback, View loadingDialog,
                               String id, SeriesInfoModel seriesInfo, BaseModel model, String url) {
        this.listener = callback;
        this.loadingView = loadingDialog;
        this.connectionInfo = connectionInfo;
        this.mediaId = id;
        // Kept only until seriesInfoCallback builds its own model from the reply.
        this.seriesInfo = seriesInfo;
        this.model = model;
        // Reset per load so that this request may retry once even if an earlier one used up the
        // shared flag.
        retried = false;
        this.authUrl = url;
        // The context argument is used only to start this request; the retry and the error text
        // rely on the context field.
        new AsyncJsonRequestTask(context, AsyncJsonRequestTask.TYPE_POST, FetchDataActivityNew.getVodUrl(false, connectionInfo), null, seriesInfoCallback).execute();
    }

    /**
     * Starts a VOD detail load with the same field setup as loadSeriesInfo, but with the true flag
     * and vodInfoCallback; seriesInfo and model are stored but not read on this path.
     */
    public void loadVodInfo(Context context, ConnectionInfoModel connectionInfo, InfoCallback callback, View loadingDialog,
                            String id, SeriesInfoModel seriesInfo, BaseModel model, String url) {
        this.listener = callback;
        this.loadingView = loadingDialog;
        this.connectionInfo = connectionInfo;
        this.mediaId = id;
        this.seriesInfo = seriesInfo;
        this.model = model;
        retried = false;
        this.authUrl = url;
        // Same split as the series load: this request uses the context argument, while the retry
        // and the error text use the context field.
        new AsyncJsonRequestTask(context, AsyncJsonRequestTask.TYPE_POST, FetchDataActivityNew.getVodUrl(true, connectionInfo), null, vodInfoCallback).execute();
    }

    /**
     * The constructor to use when parse errors or retries may occur, since it is the only place
     * that sets the context field.
     */
    public SeriesInfoLoader(Context context, ConnectionInfoModel connectionInfo) {
        this.context = context;
        this.connectionInfo = connectionInfo;
    }

}
