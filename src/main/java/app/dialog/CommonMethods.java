/*
 * Collects static helpers shared across the app's screens: it builds server API and stream URLs
 * from a ConnectionInfoModel, opens the in-app or an external player, saves watch history locally
 * and, when the remote config enables it, posts that history to a cloud endpoint, and probes the
 * device for TV mode, HDMI state and RAM. History syncing runs through shared static fields.
 * recordRecentPlay, together with setConnectionId and setSeriesId, stores the connection, stream
 * type, stream id and add flag. historyCallback then reads those fields to build its POST form and
 * clears them on success or error. Because this state is global, the form holds whatever the
 * fields contain when getRequestBody runs. The remaining methods are independent UI, locale and
 * formatting utilities.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.Gson;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.activity.FetchDataActivityNew;
import com.player.iptvplayer.iptvlite.player.ui.activity.LiveTvActivity;
import com.player.iptvplayer.iptvlite.player.ui.activity.PlayerActivity;
import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;
import com.player.iptvplayer.iptvlite.player.ui.model.HistoryModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel247;
import com.player.iptvplayer.iptvlite.player.ui.model.PlayerModel;
import com.player.iptvplayer.iptvlite.player.ui.model.RecordingScheduleModel;
import com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;
import com.player.iptvplayer.iptvlite.player.ui.model.mode_code.JsonMember247;
import com.player.iptvplayer.iptvlite.player.ui.model.mode_code.Livetv;
import com.player.iptvplayer.iptvlite.player.ui.model.mode_code.ModelServerinfo;
import com.player.iptvplayer.iptvlite.player.ui.model.mode_code.Movie;
import com.player.iptvplayer.iptvlite.player.ui.model.mode_code.ServerInfo;
import com.player.iptvplayer.iptvlite.player.ui.model.mode_code.Show;
import com.purple.iptv.lite.R;

import app.player.Constants;
import app.player.Logger;

import api.ApiCallback;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import network.AsyncJsonRequestTask;
import network.AsyncTaskRunner;

import androidx.annotation.Nullable;

public class CommonMethods {
    public static final String TAG = "CommonMethods";
    /**
     * Shared parser for parseDateTime: fourteen digits running from year down to seconds, a space,
     * then a numeric zone offset such as +0000.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
    /**
     * Pending sync direction read by historyCallback: true sends reqtype "add", false sends "del";
     * it is reset to false after every request finishes.
     */
    public static boolean isHistoryAdd = false;
    /**
     * Read once when the class initialises; if it was null at that point, both sync methods return
     * early for the life of the process unless the field is reassigned.
     */
    public static RemoteConfigModel remoteConfig = MyApplication.Companion.getRemoteConfig();
    /**
     * Set by recordRecentPlay and read by historyCallback's form; clearHistoryState does not reset
     * it, so it keeps the last connection used.
     */
    public static ConnectionInfoModel connectionInfo = null;
    /**
     * Empty string means unset; the sync methods skip the request while either streamType or
     * streamId is empty.
     */
    public static String streamType = "";
    public static String streamId = "";
    public static String connectionId = "";
    /**
     * Only filled for series episodes via setSeriesId; while empty, the form sends an empty
     * series_id instead of a prefixed one.
     */
    public static String seriesId = "";

    /**
     * Single shared callback handed to every history AsyncJsonRequestTask; it has no fields of its
     * own, builds the form from the static state above, and clears that state on both success and
     * error so the next request starts from empty fields.
     */
    public static ApiCallback historyCallback = new ApiCallback() {
        @Override
        public void onError(String message, int code) {
            Logger.log("CommonMethods", "onError: called");
            // clear variables
            CommonMethods.resetHistoryState();
        }

        @Override
        public RequestBody getRequestBody() {
            // Multipart form describing one history entry; ids get a "history_" prefix, e.g.
            // streamId "123" is sent as "history_123", and series_id is prefixed only when
            // non-empty. getConnectionInfo() must be non-null here, which the sync methods check
            // before they start the request.
            return new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("fbname", CommonMethods.getRemoteConfig().getAbout_name())
                    .addFormDataPart("friendlyname", CommonMethods.getConnectionInfo().getFriendly_name())
                    .addFormDataPart("url", CommonMethods.getConnectionInfo().getDomain_url())
                    .addFormDataPart("user", CommonMethods.getConnectionInfo().getUsername())
                    .addFormDataPart("pass", CommonMethods.getConnectionInfo().getPassword())
                    .addFormDataPart("type", "history")
                    .addFormDataPart("fav", "false")
                    .addFormDataPart("history", "true")
                    .addFormDataPart("stream_type", CommonMethods.getStreamType())
                    .addFormDataPart("connectionId", CommonMethods.getConnectionId())
                    .addFormDataPart("stream_id", "history_" + CommonMethods.getStreamId())
                    .addFormDataPart("series_id", CommonMethods.getSeriesId().equals("") ? "" : "history_" + CommonMethods.getSeriesId())
                    .addFormDataPart("operation", "")
                    .addFormDataPart("id", "")
                    .addFormDataPart("reqtype", CommonMethods.isHistoryAdd() ? "add" : "del")
                    .build();

        }

        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess() {
            Logger.log("CommonMethods", "onSuccess: called");
            // clear variables
            CommonMethods.resetHistoryState();
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public void onResponse(String result) {

        }

        @Override
        public void onResponseStream(@Nullable InputStream inputStream) {

        }
    };

    /**
     * Generic varargs callback; callers and implementers must agree on the count, order and types
     * of the results.
     */
    public interface ResultCallback {
        void onResult(Object... results);
    }

    /**
     * Returns null when connectionInfo is null, otherwise one of three URL shapes: a null action
     * gives the xmltv.php guide URL; an action with a null category_id gives player_api.php with
     * only &action; otherwise "&" + type + "=" + category_id is appended, e.g. type "category_id"
     * and id "5" add "&category_id=5". Values are concatenated as given.
     */
    public static String buildApiUrl(ConnectionInfoModel connectionInfo, String action, String category_id, String type) {
        String urlBuilder = null;
        if (connectionInfo != null) {
            if (action == null) {
                urlBuilder = connectionInfo.getDomain_url() +
                        "/xmltv.php?" +
                        "username=" + connectionInfo.getUsername() +
                        "&password=" + connectionInfo.getPassword();
            } else if (category_id == null) {
                urlBuilder = connectionInfo.getDomain_url() +
                        "/player_api.php?" +
                        "username=" + connectionInfo.getUsername() +
                        "&password=" + connectionInfo.getPassword() +
                        "&action=" + action;
            } else urlBuilder = connectionInfo.getDomain_url() +
                    "/player_api.php?" +
                    "username=" + connectionInfo.getUsername() +
                    "&password=" + connectionInfo.getPassword() +
                    "&action=" + action +
                    "&" + type + "=" + category_id;
        }
        return urlBuilder;
    }

    // method to show the Date & Time Picker:
    public static void showDateTimePicker(final Context context, final AppCompatTextView textView) {
        // Chains two dialogs: choosing a date opens a time picker, and the text view is written
        // only after both are set, as "dd-MM-yyyy HH:mm". Cancelling either dialog leaves the text
        // unchanged.
        final Calendar currentDate = Calendar.getInstance();
        int mYear = currentDate.get(Calendar.YEAR);
        int mMonth = currentDate.get(Calendar.MONTH);
        int mDay = currentDate.get(Calendar.DAY_OF_MONTH);
        int hr = currentDate.get(Calendar.HOUR_OF_DAY);
        int min = currentDate.get(Calendar.MINUTE);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                Logger.log("date1234_", "onDateSet");
                DecimalFormat formatter = new DecimalFormat("00");
                // DatePicker months are zero-based, hence the +1: day 5 with month index 0 becomes
                // "05-01-" followed by the year. The "00" pattern pads single digits.
                final String date = formatter.format((double) day) + "-" + formatter.format((double) month + 1) + "-" + year;

                // The picker starts at the hour and minute captured when the date dialog opened,
                // and the final true argument selects 24-hour mode, matching the HH:mm output.
                TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {

                        DecimalFormat formatter = new DecimalFormat("00");
                        String time = formatter.format((double) hour) + ":" + formatter.format((double) minute);

                        String finalDateTime = date + " " + time;
                        textView.setText(finalDateTime);

                    }
                }, hr, min, true);
                timePickerDialog.show();
            }
        }, mYear, mMonth, mDay);

        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000); // Set minimum date to today
        datePickerDialog.show();
    }

    /**
     * Resets only the per-request fields; connectionInfo and the remote config stay as they were.
     */
    public static void clearHistoryState() {
        isHistoryAdd = false;
        streamType = "";
        streamId = "";
        connectionId = "";
        seriesId = "";
    }

    /**
     * Alias used by historyCallback after each request.
     */
    public static void resetHistoryState() {
        clearHistoryState();
    }

    public static boolean isHistoryAdd() {
        return isHistoryAdd;
    }

    public static String getStreamId() {
        return streamId;
    }

    public static String getStreamType() {
        return streamType;
    }

    public static String getConnectionId() {
        return connectionId;
    }

    /**
     * Returns the value it stored so the call can be used inline.
     */
    public static String setConnectionId(String connectionId) {
        CommonMethods.connectionId = connectionId;
        return connectionId;
    }

    public static String getSeriesId() {
        return seriesId;
    }

    public static String setSeriesId(String seriesId) {
        CommonMethods.seriesId = seriesId;
        return seriesId;
    }

    public static RemoteConfigModel getRemoteConfig() {
        return remoteConfig;
    }

    public static ConnectionInfoModel getConnectionInfo() {
        return connectionInfo;
    }

    /**
     * Starts a sync using the stream state that recordRecentPlay last stored. The connectionInfo
     * argument only gates the request, while the posted form reads the static connectionInfo
     * field.
     */
    public static void syncRecentFavorite(LiveChannelModel channelModel, EPGModel currentRunningProgram, ConnectionInfoModel connectionInfo, Context mContext) {
        if (remoteConfig == null) return;
        if (remoteConfig.getCloud_recent_fav().equals("true")) {
            String apiUrl = remoteConfig.getCloud_recent_fav_url();
            if (apiUrl == null || apiUrl.equals("")) return;
            if (connectionInfo != null && connectionInfo.getUsername() != null) {

                if (streamId.equals("") || streamType.equals("")) return;

                new AsyncJsonRequestTask(mContext, AsyncJsonRequestTask.TYPE_POST, apiUrl, null, historyCallback).execute();
            }
        }
    }

    /**
     * Delegates straight to recordRecentPlay.
     */
    public static void recordPlayback(ConnectionInfoModel connectionInfo, String stream_type, String stream_id, BaseModel baseModel, boolean isHistoryAdd, Context mContext) {
        recordRecentPlay(connectionInfo, stream_type, stream_id, baseModel, isHistoryAdd, mContext);
    }

    /**
     * Stores the static state before any check, so the values stay set even when syncing is
     * disabled, until the callback clears them. seriesId is not set here; addToHistory sets it
     * beforehand.
     */
    public static void recordRecentPlay(ConnectionInfoModel connectionInfo, String stream_type, String stream_id, BaseModel baseModel, boolean isHistoryAdd, Context mContext) {
        CommonMethods.connectionInfo = connectionInfo;
        CommonMethods.isHistoryAdd = isHistoryAdd;
        CommonMethods.streamType = stream_type;
        CommonMethods.streamId = stream_id;
        if (remoteConfig == null) return;
        // Syncing runs only when the cloud_recent_fav flag is exactly the string "true" and a
        // non-empty URL is configured.
        if (remoteConfig.getCloud_recent_fav() != null && remoteConfig.getCloud_recent_fav().equals("true")) {
            String apiUrl = remoteConfig.getCloud_recent_fav_url();

            if (apiUrl == null || apiUrl.equals("")) return;
            if (getConnectionInfo() != null && getConnectionInfo().getUsername() != null) {

                // A null stream_id or stream_type would make equals throw here; addToHistory only
                // calls this with non-null values.
                if (streamId.equals("") || streamType.equals("")) return;

                new AsyncJsonRequestTask(mContext, AsyncJsonRequestTask.TYPE_POST, apiUrl, null, historyCallback).execute();
            }
        }
    }

    /**
     * Applies the saved language code, e.g. "fr", to both the given context's resources and the
     * application context's resources, so strings resolve in the new language whichever context
     * loads them. Views that are already inflated keep their text until they are recreated.
     */
    public static void setAppLanguage(Context context) {

        String newLanguage = MyApplication.Companion.getInstance().getPrefManager().getAppLanguage();
        Logger.log("hdmi123_newLanguage", String.valueOf(newLanguage));
        Resources res = context.getResources();
        // Change locale settings in the app.
        android.content.res.Configuration conf = res.getConfiguration();
        Locale locale = new Locale(newLanguage);
        conf.setLocale(locale);
        res.updateConfiguration(conf, res.getDisplayMetrics());

        Resources context_res = context.getApplicationContext().getResources();
        // Change locale settings in the app.
        Configuration configurationLocale = context_res.getConfiguration();
        configurationLocale.setLocale(locale);
        context_res.updateConfiguration(configurationLocale, context_res.getDisplayMetrics());
    }

    /**
     * A null schedule does nothing. Otherwise the save runs on a background thread, and any
     * exception is only logged and kept in errorMessage; nothing is reported to the caller.
     */
    public static void saveRecordingSchedule(final Context context, final RecordingScheduleModel schedule, final ConnectionInfoModel connectionInfoModel, boolean isPathAPI) {
        Logger.log("schedule123_", String.valueOf(schedule));

        if (schedule != null) {
            new AsyncTaskRunner<Void, Void>() {
                public String errorMessage = null;
                public long uid;

                @Override
                public void onPreExecute() {
                    super.onPreExecute();

                }

                @Override
                public Void doInBackground(Void... params) {
                    try {
                        PlaylistRepository.initialize(context).saveRecordingSchedule(schedule);
                        Logger.log("schedule123_uid", String.valueOf(uid));

                    } catch (Exception e) {
                        Logger.log(TAG, "doInBackground: catch" + ":" + e.getMessage());
                        errorMessage = e.getMessage();
                    }
                    return null;
                }

                @Override
                public void onPostExecute(Void v) {
                    super.onPostExecute(v);

                }

            }.execute();
        }
    }

    /**
     * The chosen folder comes back through the activity's onActivityResult. If no app can handle
     * the picker, the exception message is shown as a toast instead.
     */
    public static void openDocumentTree(Activity activity) {
        try {
            // request code 3 identifies the folder picker result
            activity.startActivityForResult(new Intent("android.intent.action.OPEN_DOCUMENT_TREE"), 3);
        } catch (Exception e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public static void addToHistory(final Context context, final ConnectionInfoModel connectionInfoModel, final BaseModel baseModel) {
        if (baseModel != null) {
            new AsyncTaskRunner<Void, Void>() {
                @Override
                public Void doInBackground(Void... params) {
                    String stream = null;
                    String stream_id = null;

                    if (baseModel instanceof LiveChannelModel) {
                        stream_id = ((LiveChannelModel) baseModel).getStream_id();
                        // Writes the shared connectionId field that historyCallback sends.
                        setConnectionId(String.valueOf(((LiveChannelModel) baseModel).getConnection_id()));
                        stream = "live";
                    } else if (baseModel instanceof LiveChannelModel247) {
                        stream_id = ((LiveChannelModel247) baseModel).getStream_id();
                        setConnectionId(String.valueOf(((LiveChannelModel247) baseModel).getConnection_id()));
                        stream = "24_7";
                    } else if (baseModel instanceof VodModel) {
                        stream_id = ((VodModel) baseModel).getStream_id();
                        setConnectionId(String.valueOf(((VodModel) baseModel).getConnection_id()));
                        stream = "movie";
                    } else if (baseModel instanceof SeriesInfoModel.Episodes) {
                        stream_id = ((SeriesInfoModel.Episodes) baseModel).getSeries_id();
                        setSeriesId(((SeriesInfoModel.Episodes) baseModel).getSeries_id());
                        stream = "series";
                    }

                    if (stream_id != null && stream != null) {
                        HistoryModel historyModel = new HistoryModel();
                        historyModel.setConnection_id(connectionInfoModel.getUid());
                        historyModel.setStream_id(stream_id);
                        historyModel.setStream_type(stream);
                        // Timestamp stored as epoch milliseconds in string form.
                        historyModel.setTimedate(String.valueOf(System.currentTimeMillis()));

                        PlaylistRepository.initialize(context).insertHistory(connectionInfoModel.getUid(), historyModel);

                        recordPlayback(connectionInfoModel, stream, stream_id, baseModel, true, context);
                    }
                    return null;
                }
            }.execute();
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, which becomes false; any
     * other exception propagates.
     */
    public static boolean isPackageInstalled(Context context, String app) {
        try {
            context.getPackageManager().getPackageInfo(app, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the saved flag that detectTvMode writes; the context argument is not used.
     */
    public static boolean isPlayerPrefSet(Context mContext) {
        return MyApplication.Companion.getInstance().getPrefManager().isPlayerPrefSet();
    }

    public static boolean detectTvMode(Context mContext) {
        int uiMode = mContext.getResources().getConfiguration().uiMode;
        Logger.log("scanner123_isTV", String.valueOf(CommonMethods.isXunisonDevice()));
        Logger.log("scanner123_isHdmiSwitchSet", String.valueOf(CommonMethods.isHdmiConnected()));

        Logger.log("tv123_isHdmiSwitchSet", String.valueOf(CommonMethods.isHdmiConnected()));
        Logger.log("tv123_isTV", String.valueOf(CommonMethods.isXunisonDevice()));

        Logger.log("tv123_FEATURE_TELEPHONY", String.valueOf(mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)));


        Logger.log("tv123_want_123", String.valueOf(CommonMethods.isHdmiConnected()));

        // Treats the device as a phone, returning false, only when every check holds: the UI mode
        // is not television, no HDMI is connected, the manufacturer check fails, telephony is
        // present, and MyApplication.isfiretv() is false. On that path the saved player pref ends
        // up false, because parseBoolean returns true only for the text "true".
        if ((uiMode & Configuration.UI_MODE_TYPE_MASK) != Configuration.UI_MODE_TYPE_TELEVISION && !isHdmiConnected() && !isXunisonDevice()
                && mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
                && !MyApplication.isfiretv()) {
            MyApplication.Companion.getInstance().getPrefManager().setPlayerPrefSet(false);
            MyApplication.Companion.getInstance().getPrefManager().setPlayerPrefSet(Boolean.parseBoolean("checkIsTelevisionByHardware"));

            Logger.log("tv123_want_2222", String.valueOf(MyApplication.Companion.getInstance().getPrefManager().isPlayerPrefSet()));
            return false;
        }

        // Every other combination counts as TV mode and persists true, so each call overwrites the
        // pref.
        MyApplication.Companion.getInstance().getPrefManager().setPlayerPrefSet(true);
        return true;
    }

    /**
     * Turns on the drawing cache of the window's root view and copies it, so the returned bitmap
     * is a separate copy of the cache. The cache stays enabled afterwards.
     */
    public static Bitmap captureScreen(Activity activity) {
        View rootView = activity.getWindow().getDecorView().getRootView();
        rootView.setDrawingCacheEnabled(true);
        return Bitmap.createBitmap(rootView.getDrawingCache());
    }

    /**
     * Two-digit day, abbreviated English month name and four-digit year; a new instance is created
     * on each call and the context is not used.
     */
    public static SimpleDateFormat getDateFormat(Context mContext) {
        return new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
    }

    public static SimpleDateFormat getTimeFormat(Context mContext) {
        SimpleDateFormat simpleDateFormat;
        // Any time-format pref containing "24" gives "HH:mm"; every other value gives the 12-hour
        // "hh:mm aa" form with an AM/PM marker.
        if (MyApplication.Companion.getInstance().getPrefManager().getTimeFormatPref().contains("24"))
            simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.US);
        else
            simpleDateFormat = new SimpleDateFormat("hh:mm aa", Locale.US);
        return simpleDateFormat;
    }

    /**
     * Returns epoch milliseconds, or -1 for null or for text that does not match dateFormat.
     */
    public static long parseDateTime(String value) {
        if (value != null) {
            try {
                return dateFormat.parse(value).getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * The first line of /proc/meminfo gives total memory in kB. The last run of digits on that
     * line is kept and divided by 1024 to get MB, e.g. 3895428 kB gives about 3804.1. An
     * IOException leaves the result at 0.
     */
    public static double getTotalRam() {
        DecimalFormat df = new DecimalFormat("#.##");

        double totalRAM = 0;
        RandomAccessFile reader = null;
        String load = null;
        try {
            reader = new RandomAccessFile("/proc/meminfo", "r");
            load = reader.readLine();

            // Get the Number value from the string
            Pattern p = Pattern.compile("(\\d+)");
            Matcher m = p.matcher(load);
            String value = "";
            // Keeps the last run of digits, so a line with no digits leaves value empty and
            // parseDouble throws a NumberFormatException, which is not caught here.
            while (m.find()) {
                value = m.group(1);
            }
            reader.close();

            totalRAM = Double.parseDouble(value);
            // totalRAM is in kb
            totalRAM = totalRAM / 1024;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Logger.log(TAG, "getTotalRAM: " + totalRAM);
        return totalRAM;
    }

    /**
     * Resolves a playable URL from the model and then launches either the in-app player or an
     * external app, depending on the player string. An id that already contains "http" is used as
     * the URL directly; otherwise buildStreamUrl builds one. A null basemodel or any other model
     * type launches nothing.
     */
    public static void goToPlayer(Context context, int pos, ConnectionInfoModel connectionInfoModel, BaseModel basemodel, String player) {
        String stream = null;
        String stream_id = null;
        String playType = null;
        String media_name = null;
        String user_agent = null;

        if (basemodel != null) {
            if (basemodel instanceof VodModel) {
                stream = ((VodModel) basemodel).getStream_id();
                if (!stream.contains("http"))
                    stream = buildStreamUrl(context,connectionInfoModel, "movie", ((VodModel) basemodel).getStream_id(), ((VodModel) basemodel).getContainer_extension());
                stream_id = ((VodModel) basemodel).getStream_id();
                playType = "movie";
                media_name = ((VodModel) basemodel).getName();
                user_agent = ((VodModel) basemodel).getUser_agent();
            } else if (basemodel instanceof SeriesModel) {
                stream = ((SeriesModel) basemodel).getSeries_id();
                if (!stream.contains("http"))
                    stream = buildStreamUrl(context,connectionInfoModel, "movie", ((SeriesModel) basemodel).getSeries_id(), ".mp4");
                stream_id = ((SeriesModel) basemodel).getSeries_id();
                playType = "series";
                media_name = ((SeriesModel) basemodel).getName();
                user_agent = ((SeriesModel) basemodel).getUser_agent();
            } else if (basemodel instanceof SeriesInfoModel.Episodes) {

                stream = ((SeriesInfoModel.Episodes) basemodel).getSeries_id();
                // For episodes the http check uses the series id, but the built URL uses the
                // episode id and its own container extension.
                if (!stream.contains("http"))
                    stream = buildStreamUrl(context,connectionInfoModel, "series", ((SeriesInfoModel.Episodes) basemodel).getId(), ((SeriesInfoModel.Episodes) basemodel).getContainer_extension());
                playType = "series";
                media_name = ((SeriesInfoModel.Episodes) basemodel).getTitle();
                stream_id = ((SeriesInfoModel.Episodes) basemodel).getId();
                Logger.log(TAG, "goToPlayer Episodes..: " + media_name);
            }
        }

        if (stream != null) {
            // start activity based on the pref set
            if (player.equals("ExoPlayer") || player.equals("ExoPlayer")) {

                    PlayerModel playerModel = new PlayerModel();
                    playerModel.setStreamId(stream_id);
                    playerModel.setMedia_name(media_name);
                    playerModel.setMedia_url(stream);
                    playerModel.setUser_agent(user_agent);
                    // playType is non-null here because a non-null stream means one of the model
                    // branches matched.
                    playerModel.setSeries(playType.equals("series"));

                    Intent intent;
                    // Picks PlayerActivity when the URL contains "movie" (or "series") and the
                    // matching player-package pref is non-empty and does not contain "ExoPlayer";
                    // every other case, including an unset pref, opens LiveTvActivity.
                    if ((stream.contains("movie") && MyApplication.Companion.getInstance().getPrefManager().getMoviePlayerPackage() != null && !MyApplication.Companion.getInstance().getPrefManager().getMoviePlayerPackage().isEmpty() && !MyApplication.Companion.getInstance().getPrefManager().getMoviePlayerPackage().contains("ExoPlayer")) ||
                            (stream.contains("series") && MyApplication.Companion.getInstance().getPrefManager().getSeriesPlayerPackage() != null && !MyApplication.Companion.getInstance().getPrefManager().getSeriesPlayerPackage().isEmpty() && !MyApplication.Companion.getInstance().getPrefManager().getSeriesPlayerPackage().contains("ExoPlayer"))) {
                        intent = new Intent(context, PlayerActivity.class);
                    } else {
                        intent = new Intent(context, LiveTvActivity.class);
                    }
                    // Every launch is tagged "live"; whether the item is a series travels in the
                    // player model's series flag.
                    intent.putExtra("mediaType", "live");
                    intent.putExtra("pos", pos);
                    intent.putExtra("base_model", basemodel);
                    intent.putExtra("player_model", playerModel);
                    intent.putExtra("connectionInfoModel", connectionInfoModel);
                    context.startActivity(intent);
            } else {
                // Any other player value is used as the package name of the external app.
                openExternalPlayer(context, player, stream);
            }
        }

    }

    /**
     * Reads the kernel's HDMI switch state, trying a second path when the first is absent. A value
     * above 0 means connected. Any failure, such as a missing file or non-numeric content, returns
     * false.
     */
    public static boolean isHdmiConnected() {
        File file = new File("/sys/devices/virtual/switch/hdmi/state");
        Logger.log("scanner123_" , String.valueOf(file));

        if (!file.exists()) {
            file = new File("/sys/class/switch/hdmi/state");
        }
        try {
            Logger.log("scanner123_" , "tryyy");
            Scanner sc = new Scanner(file);
            int state = sc.nextInt();
            sc.close();
            return state > 0;
        } catch (Exception e) {
            Logger.log("scanner123_eeeee" , String.valueOf(e));
            return false;
        }
    }

    /**
     * Exact, case-sensitive comparison of Build.MANUFACTURER against a fixed string;
     * Build.MANUFACTURER is never null on a device.
     */
    public static boolean isXunisonDevice() {
        String manufactural = Build.MANUFACTURER;
        Logger.log("scanner123_manufactural" , String.valueOf(manufactural));
        if(manufactural.equals("Xunison")){
            return true;
        }
        else
            return false;
    }

    public static void openExternalPlayer(Context context, String player, String streamUrl) {
        if (streamUrl == null)
            return;

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setPackage(player);
        i.setDataAndType(Uri.parse(streamUrl), "video/*");
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(i);
        } catch (Exception e) {
            Toast.makeText(context, context.getString(R.string.str_error_selected_player_not_found) + "  " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds base/media_type/user/pass/id.extension. For example, a domain D with "movie", user
     * "u", password "p", id "42" and extension "mkv" gives "D/movie/u/p/42.mkv". Returns null when
     * the connection, media type or id is null.
     */
    public static String buildStreamUrl(Context mContext, ConnectionInfoModel connectionInfoModel, String media_type, String stream_id, String extension) {
        String streamUrl = null;

        if (connectionInfoModel == null || media_type == null || stream_id == null)
            return null;

        // For live and "247" the caller's extension is ignored and taken from the prefs instead.
        // The LIVE_EXTENSION constant is then mapped to "ts".
        if (media_type.equalsIgnoreCase("live") || media_type.equalsIgnoreCase("247")) {
            if (MyApplication.Companion.getInstance().getPrefManager().isCustomPlayerEnabled()) {
                if (MyApplication.Companion.getInstance().getPrefManager().isAltPlayerEnabled())
                    extension = MyApplication.Companion.getInstance().getPrefManager().getAltExtension();
                else
                    extension = MyApplication.Companion.getInstance().getPrefManager().getDefaultExtension();
            }
            else {
                extension = MyApplication.Companion.getInstance().getPrefManager().getDefaultExtension();
            }
            if ( extension.equals(Constants.LIVE_EXTENSION) )
                extension = "ts";
        }

        //check if code mode user
        if (FetchDataActivityNew.isCodeMode(connectionInfoModel)) {
            // Code-mode connections keep their server details as JSON, and each media type uses
            // its own server's URL and credentials. "247" is sent under the "live" path segment,
            // and any other media type leaves the result null.
            Gson gson = new Gson();
            ModelServerinfo modelServerinfo = gson.fromJson(connectionInfoModel.getCodelogindata(), ModelServerinfo.class);
            ServerInfo serverInfo = modelServerinfo.getServerInfo();
            Livetv livetv = serverInfo.getLivetv();
            Movie movie = serverInfo.getMovie();
            Show show = serverInfo.getShow();
            JsonMember247 jsonMember247 = serverInfo.getJsonMember247();

            switch (media_type) {
                case "live":
                    streamUrl = livetv.getUrl() + "/" + media_type + "/" + livetv.getUsername() + "/" + livetv.getPassowrd() + "/" + stream_id + "." + extension;
                    break;
                case "movie":
                    streamUrl = movie.getUrl() + "/" + media_type + "/" + movie.getUsername() + "/" + movie.getPassowrd() + "/" + stream_id + "." + extension;
                    break;
                case "series":
                    streamUrl = show.getUrl() + "/" + media_type + "/" + show.getUsername() + "/" + show.getPassowrd() + "/" + stream_id + "." + extension;
                    break;
                case "247":
                    streamUrl = jsonMember247.getUrl() + "/" + "live" + "/" + jsonMember247.getUsername() + "/" + jsonMember247.getPassowrd() + "/" + stream_id + "." + extension;
                    break;
            }
        } else {
            // Outside code mode the media type is placed in the path exactly as given, so "247"
            // becomes a "/247/" segment here.
            streamUrl = connectionInfoModel.getDomain_url() + "/" + media_type + "/" + connectionInfoModel.getUsername() + "/" + connectionInfoModel.getPassword() + "/" + stream_id + "." + extension;
        }
        return streamUrl;
    }

    public static void notifyPlaybackChanged(final Context mContext, ConnectionInfoModel connectionInfoModel, BaseModel basemodel) {
    }
}
