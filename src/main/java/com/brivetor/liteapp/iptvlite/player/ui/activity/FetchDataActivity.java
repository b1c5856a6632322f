/*
 * Loads the saved connection, fetches its live categories and then its live channels, saves the
 * channels locally and, if any come back, opens MainActivity. onCreate starts loadConnectionInfo,
 * which reads connectionInfo and clears the cache on a background thread, then requests categories
 * through ApiRequestTask with categoryCallback. onResponse fills categoryMap and onSuccess starts
 * LiveStreamFetchTask with that map. The task downloads the stream list, and parseAndSaveChannels
 * turns it into LiveChannelModel rows and stores the read-back result in the static
 * currentChannels. onPostExecute then decides between navigating and showing an error;
 * progressDialog is shared by every step and dismissed wherever the chain ends.
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.brivetor.liteapp.iptvlite.player.app.MyApplication;
import com.brivetor.liteapp.iptvlite.player.database.AppDatabase;
import com.brivetor.liteapp.iptvlite.player.ui.model.BaseModel;
import com.brivetor.liteapp.iptvlite.player.ui.model.ConnectionInfoModel;
import com.brivetor.liteapp.iptvlite.player.ui.model.LiveChannelModel;
import com.brivetor.liteapp.iptvlite.player.ui.model.LiveChannelModelDummy;
import com.purple.iptv.lite.R;

import h.g.a.c.s;
import app.tv.player.main.core.network.ApiRequestTask;
import app.tv.player.main.core.repository.LocalDataRepository;
import app.tv.player.main.core.session.SessionManager;
import app.tv.player.main.core.ui.base.BaseActivity;
import app.tv.player.main.core.util.DebugLog;
import app.tv.player.main.core.util.JsonUtils;
import app.tv.player.main.core.util.connectivity.ConnectionMonitor;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import l.a0;
import l.b0;
import l.e0;
import l.v;
import l.w;
import l.z;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * As a ConnectionMonitor.StateListener, the activity receives connection states only between
 * onStart and onStop, while it is registered.
 */
public class FetchDataActivity extends BaseActivity implements ConnectionMonitor.StateListener {

    public Context context;
    public String logTag = getClass().getSimpleName();
    public ConnectionInfoModel connectionInfo;
    public HashMap<String, String> categoryMap;
    public ProgressDialog progressDialog;
    public Calendar calendar;

    /**
     * Static batch buffer shared by every parseAndSaveChannels call; it is cleared after each save
     * and on failure, so each parse starts with it empty.
     */
    public static List<LiveChannelModel> pendingChannels = new ArrayList<>();
    /**
     * Channels read back from storage after a parse, or null after a failed one; onPostExecute
     * navigates onward only when this list is non-empty.
     */
    public static List<LiveChannelModel> currentChannels;
    public ConnectionMonitor connectionMonitor;

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The monitor must exist before onStart, which registers with it.
        connectionMonitor = ConnectionMonitor.ConnectionMonitorFactory.create(this);
        setContentView(R.layout.fetch_data_activity);
        context = this;
        // Starts the whole load, categories and channels chain; nothing else triggers a fetch.
        loadConnectionInfo();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop so callbacks stop while the activity is not
        // visible.
        connectionMonitor.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        connectionMonitor.unregister(this);
    }


    @Override
    public void onStateChange(ConnectionMonitor.ConnectionState state) {
        Log.e(logTag, "onStateChange: called class ->" + state.getClass());
        // True only for a ConnectedState that reports itself connected; any other state class
        // yields false.
        boolean isConnected = state instanceof ConnectionMonitor.ConnectionState.ConnectedState && ((ConnectionMonitor.ConnectionState.ConnectedState) state).isConnected();
        Log.e(logTag, "onStateChange: called ->" + isConnected);
        // Writes an application-wide static flag, so the last state seen here stays in effect
        // after this activity finishes.
        MyApplication.p2pEnabled = isConnected;
    }

    /**
     * TASK TO FETCH LIVE STREAM CONTENTS
     */
    @SuppressLint("StaticFieldLeak")
    public class LiveStreamFetchTask extends AsyncTask<String, String, Void> {
        /*Result Code
         * 0: Failed, errorMessage holds the reason.
         * 1: Successfully fetched and saved live streams.
         * */
        public int resultCode = 0;
        /**
         * Byte count of the most recent read, or -1 once the stream is exhausted; it ends the
         * download loop.
         */
        public long lastReadCount;
        public String errorMessage = "";
        /**
         * Category id to "name_position" values built by categoryCallback.onResponse; may be null
         * if that callback never ran.
         */
        public HashMap<String, String> categories;

        public LiveStreamFetchTask(HashMap<String, String> categoryMap) {
            this.categories = categoryMap;
        }

        @Override
        public Void doInBackground(String... params) {
            // A task cancelled before it starts returns with resultCode 0 and an empty
            // errorMessage; onCancelled then only dismisses the dialog.
            if (!isCancelled()) {
                // The URL must be non-null and contain "http"; otherwise the task fails with the
                // invalid-URL message without sending anything.
                if (params[0] != null && (params[0].contains("http"))) {
                    // Same credentials as the categories request in getRequestBody, but the action
                    // asks for the live streams.
                    v formBody = new v.a()
                            .d(v.f)
                            .a("username", connectionInfo.getUsername())
                            .a("password", connectionInfo.getPassword())
                            .a("action", "get_live_streams")
                            .c();
                    final z request = new z.a()
                            .k(params[0])
                            .i(formBody)
                            .b();

                    List<l.k_2> specs = new ArrayList<>();
                    specs.add(new l.k_2.a(l.k_2.g)
                            .c(
                                    l.h_2.n, l.h_2.p, l.h_2.i, l.h_2.s, l.h_2.j, l.h_2.k)
                            .f(e0.TLS_1_2, e0.TLS_1_1, e0.TLS_1_0)
                            .d(true)
                            .a());
                    specs.addAll(Arrays.asList(l.k_2.g, l.k_2.h));
                    final w okHttpClient = new w.b_2()
                            .e(specs)
                            .g(new HostnameVerifier() {
                                @Override
                                public boolean verify(String hostname, SSLSession session) {
                                    // Hostname checks are delegated to the platform's default
                                    // HttpsURLConnection verifier for every connection this client
                                    // makes.
                                    HostnameVerifier hv =
                                            HttpsURLConnection.getDefaultHostnameVerifier();
                                    return hv.verify(hostname, session);
                                }
                            })
                            .d(5, TimeUnit.SECONDS)
                            .i(3, TimeUnit.MINUTES)
                            .l(3, TimeUnit.MINUTES)
                            .b();
                    try {
                        b0 response = okHttpClient.a(request).q();
                        // Status 200 and 401 both go on to read the body; any other status reports
                        // the no-internet message.
                        if (response.p() != null && (response.p().h() == 200 || response.p().h() == 401)) {
                            if (response.c() != null) {
                                InputStream in = response.c().c();
                                // Total length of the body, or -1 when unknown. For example,
                                // 256000 of 512000 bytes read publishes "50"; with -1 only empty
                                // progress strings are published.
                                long totalFileSize = response.c().h();
                                long totalRead = 0;
                                byte[] buffer = new byte[1024];
                                // collect raw bytes so multi-byte UTF-8 characters are decoded correctly
                                ByteArrayOutputStream streamBuilder = new ByteArrayOutputStream();
                                // Reads at most 1024 bytes per pass, and each chunk is copied into
                                // the byte buffer before decoding.
                                while ((lastReadCount = in.read(buffer)) != -1) {
                                    totalRead += lastReadCount;
                                    streamBuilder.write(buffer, 0, (int) lastReadCount);
                                    if (totalFileSize != -1)
                                        publishProgress("" + (int) (totalRead * 100 / totalFileSize));
                                    else publishProgress("");
                                }
                                // Decoding waits until every byte has arrived, so a UTF-8
                                // character split across two reads is still decoded intact.
                                String response_str = new String(streamBuilder.toByteArray(), StandardCharsets.UTF_8);
                                // Runs on the background thread, so the parsing and database
                                // writes in parseAndSaveChannels stay off the UI thread.
                                processResponse(response_str);
                                in.close();
                                // Set even when parsing failed, because parseAndSaveChannels
                                // catches its own errors; onPostExecute therefore also checks
                                // currentChannels.
                                resultCode = 1;
                            } else {
                                resultCode = 0;
                                errorMessage = getResources().getString(R.string.str_error_internal_server_error);
                            }
                        } else if (response.p() == null) {
                            resultCode = 0;
                            errorMessage = getResources().getString(R.string.str_error_internal_server_error);
                        } else {
                            resultCode = 0;
                            errorMessage = getResources().getString(R.string.str_error_no_internet_connection);
                        }
                    } catch (Exception eeeee) {
                        resultCode = 0;
                        eeeee.printStackTrace();
                        DebugLog.log(logTag + "fetch1231_eeeee", String.valueOf(eeeee));
                        errorMessage = getResources().getString(R.string.str_error_internal_server_error);
                    }
                } else {
                    resultCode = 0;
                    errorMessage = getResources().getString(R.string.str_error_invalid_url);
                }
            }
            return null;
        }

        @Override
        public void onCancelled(Void aVoid) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // The session is saved on both success and failure, before the result is examined.
            SessionManager.saveSession(context, connectionInfo);
            if (resultCode == 0) {
                DebugLog.showMessage(context, errorMessage);
            } else {
                // Success also needs stored channels: a parse failure leaves currentChannels null,
                // and an empty server list leaves it empty, so both show the server-error message.
                if (currentChannels != null && currentChannels.size() > 0) {
                    saveFetchDate();
                    Intent i = new Intent(FetchDataActivity.this, MainActivity.class);
                    startActivity(i);
                    // Finishing removes this screen, so going back from MainActivity does not
                    // repeat the fetch.
                    FetchDataActivity.this.finish();
                } else {
                    DebugLog.showMessage(context, getResources().getString(R.string.str_error_internal_server_error));
                }

            }
        }

        public void processResponse(String response) {
            // Forwards the map given at construction, not the activity field, so a later rebuild
            // of categoryMap does not affect this task.
            parseAndSaveChannels(response, context, connectionInfo, "", logTag, categories);
        }
    }

    /**
     * PARSE AND SAVE LIVE CHANNELS
     */
    public static void parseAndSaveChannels(String response, Context context, ConnectionInfoModel connectionInfo, String catId, String logTag, HashMap<String, String> categoryMap) {
        // Any exception in parsing or saving abandons the rest of the list, clears the batch
        // buffer and sets currentChannels to null; batches already saved stay saved.
        try {
            s mapper = new s();
            LiveChannelModel channel;
            String jsonResult = response;
            // The whole body is mapped at once into an array of LiveChannelModelDummy before any
            // channel is built.
            LiveChannelModelDummy[] channelsListData = mapper.q(jsonResult.getBytes(), LiveChannelModelDummy[].class);
            for (LiveChannelModelDummy channelsData : channelsListData) {
                channel = new LiveChannelModel();
                channel.setConnection_id(connectionInfo.getUid());
                // The cast to Number makes any numeric value a long, truncating a fraction: 12.7
                // becomes 12.
                channel.setNum(((Number) channelsData.getNum()).longValue());
                channel.setName(JsonUtils.sanitize(channelsData.getName()));
                // A stream type of "created_live" is stored as "live", others unchanged; a null
                // type leaves the field unset.
                if (JsonUtils.sanitize(channelsData.getStream_type()) != null)
                    channel.setStream_type(JsonUtils.sanitize(channelsData.getStream_type()).equals("created_live") ? "live" : JsonUtils.sanitize(channelsData.getStream_type()));
                channel.setStream_id(JsonUtils.sanitize(channelsData.getStream_id()));
                channel.setStream_icon(JsonUtils.sanitize(channelsData.getStream_icon()));
                channel.setEpg_channel_id(JsonUtils.sanitize(channelsData.getEpg_channel_id()));
                channel.setAdded(JsonUtils.sanitize(channelsData.getAdded()));
                // A String id is sanitised and used as it is; a non-String whose text is empty
                // becomes Uncategorised; any other value, such as the number 7, is stored as its
                // text "7". A null id leaves the category untouched.
                if (channelsData.getCategory_id() != null) {
                    Object my_category_id = channelsData.getCategory_id();
                    String my_category_id_str = String.valueOf(my_category_id);
                    if (my_category_id instanceof String) {
                        channel.setCategory_id(JsonUtils.sanitize(channelsData.getCategory_id()));
                        if (categoryMap != null) {
                            String categoryName = categoryMap.get(channel.getCategory_id());
                            // The name is split at its last underscore: "Kids_TV_5" gives name
                            // "Kids_TV" and index 5. An id missing from the map becomes
                            // Uncategorised; with a null map, the channel keeps only its id.
                            if (categoryName != null && categoryName.contains("_")) {
                                String category_name = categoryName.substring(0, categoryName.lastIndexOf("_"));
                                DebugLog.log("category123_category_name", category_name);
                                // The suffix is always numeric because onResponse appends "_" and
                                // the category's position to every name.
                                int index = Integer.parseInt(categoryName.substring(categoryName.lastIndexOf("_") + 1));
                                DebugLog.log("category123_default_category_index", String.valueOf(index));
                                channel.setCategory_name(category_name);
                                channel.setDefault_category_index(index);
                            } else setUncategorised(channel);
                        }
                    } else if (my_category_id_str.equals("")) {
                        setUncategorised(channel);
                    } else {
                        channel.setCategory_id(my_category_id_str);
                        if (categoryMap != null) {
                            String categoryName = categoryMap.get(channel.getCategory_id());
                            if (categoryName != null && categoryName.contains("_")) {
                                String category_name = categoryName.substring(0, categoryName.lastIndexOf("_"));
                                DebugLog.log("category123_category_name", category_name);
                                int index = Integer.parseInt(categoryName.substring(categoryName.lastIndexOf("_") + 1));
                                DebugLog.log("category123_default_category_index", String.valueOf(index));
                                channel.setCategory_name(category_name);
                                channel.setDefault_category_index(index);
                            } else setUncategorised(channel);
                        }
                    }
                }
                // Optional fields are copied only when present, so absent ones keep the model's
                // defaults.
                if (channelsData.getCustom_sid() != null)
                    channel.setCustom_sid(JsonUtils.sanitize(channelsData.getCustom_sid()));
                if (channelsData.getTv_archive() != null)
                    channel.setTv_archive(JsonUtils.sanitize(channelsData.getTv_archive()));
                if (channelsData.getDirect_source() != null)
                    channel.setDirect_source(JsonUtils.sanitize(channelsData.getDirect_source()));
                if (channelsData.getTv_archive_duration() != null)
                    channel.setTv_archive_duration(JsonUtils.sanitize(channelsData.getTv_archive_duration()));
                DebugLog.log("previouslyFavourite123_getName", String.valueOf(channel.getName()));
                // These flags are reset to false for every channel on each fetch.
                channel.setFavourite(false);
                channel.setArchive(false);
                channel.setChannelarchive(false);
                channel.setParental_control(false);
                pendingChannels.add(channel);
                // Flushing every 5000 channels limits the buffer's size. With 12345 channels, the
                // loop saves two batches of 5000 and the final 2345 are saved after it.
                if (pendingChannels.size() == 5000) {
                    LocalDataRepository.getInstance(context).saveChannels(pendingChannels);
                    pendingChannels.clear();
                }
            }
            if (pendingChannels != null && !pendingChannels.isEmpty()) {
                LocalDataRepository.getInstance(context).saveChannels(pendingChannels);
                pendingChannels.clear();
            }
            AppDatabase db = AppDatabase.getInstanceSynchronized(context);
            // The connection's timestamp is updated only after every batch has been saved.
            db.getSettingsDao().updateTimestamp(System.currentTimeMillis(), connectionInfo.getUid());
            currentChannels = new ArrayList<>();
            // Reloads the saved live channels for this connection, and that list replaces the
            // empty one created just above.
            currentChannels = LocalDataRepository.getInstance(context).loadChannels(connectionInfo.getUid(), true, "live");
        } catch (Exception e) {
            e.printStackTrace();
            pendingChannels.clear();
            currentChannels = null;
        }
    }

    /**
     * MARKS A LIVE CHANNEL AS UNCATEGORISED
     */
    public static void setUncategorised(BaseModel model) {
        // Only LiveChannelModel instances are changed; any other BaseModel passes through
        // untouched.
        if (model instanceof LiveChannelModel) {
            LiveChannelModel channel = (LiveChannelModel) model;
            channel.setCategory_id("Uncategorised");
            channel.setCategory_name("Uncategorised");
            channel.setDefault_category_index(10000);
        }
    }

    /**
     * CALLBACK OF THE LIVE STREAM CATEGORIES REQUEST
     */
    public ApiRequestTask.ApiCallback categoryCallback = new ApiRequestTask.ApiCallback() {
        @Override
        public void onSuccess() {
            // Called after onResponse has built categoryMap; the stream request goes to the same
            // player_api.php endpoint.
            String url = connectionInfo.getDomain_url() + "/player_api.php";
            DebugLog.log(logTag + "hashMap", String.valueOf(categoryMap));
            new LiveStreamFetchTask(categoryMap).execute(url);
            DebugLog.log(logTag + "live_category_success", String.valueOf(url));
        }

        @Override
        public void onResponse(String response_str) {
            // The map is rebuilt from scratch on each response. If the JSON breaks partway
            // through, it keeps the entries read before the error.
            categoryMap = new HashMap<>();
            try {
                JSONArray result_categories = new JSONArray(response_str);
                String categoryId;
                String categoryName;
                for (int i = 0; i < result_categories.length(); i++) {
                    JSONObject c = result_categories.getJSONObject(i);
                    categoryId = c.getString("category_id");
                    // The position suffix makes each value unique and ordered: the second category
                    // "News" is stored as "News_1".
                    categoryName = c.getString("category_name") + "_" + i;
                    categoryMap.put(categoryId, categoryName);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A malformed category response only closes the dialog here; no message is shown
                // from this path.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                DebugLog.log(logTag + "live_category_ee", String.valueOf(e));
            }
        }

        @Override
        public void onStart() {
            // The dialog cannot be dismissed by the user; only error, cancel and post-execute
            // paths in this file close it.
            progressDialog = new ProgressDialog(context, R.style.MyPorgressDialogStyle);
            progressDialog.setMessage(getString(R.string.str_please_wait_live_tv));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public HashMap<String, String> getParams() {
            // Returns no parameter map; the credentials and action are sent through getRequestBody
            // instead.
            return null;
        }

        @Override
        public void onError(String error, int flag) {
            // A failed category request ends the chain here, so the stream task is never started.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            DebugLog.showMessage(context, error);
        }

        @Override
        public a0 getRequestBody() {
            // Asks for the live categories with the saved credentials; the field layout matches
            // the stream request in LiveStreamFetchTask.
            v formBody = new v.a()
                    .d(v.f)
                    .a("username", connectionInfo.getUsername())
                    .a("password", connectionInfo.getPassword())
                    .a("action", "get_live_categories")
                    .c();
            return formBody;
        }
    };


    /**
     * METHOD TO RELOAD CONNECTION INFO
     */
    @SuppressLint("StaticFieldLeak")
    public final void loadConnectionInfo() {
        AsyncTask<Void, Void, Void> loadConnectionInfo = new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... aVoid) {
                // connectionInfo is written on the worker thread and read in onPostExecute, which
                // runs after doInBackground completes.
                connectionInfo = AppDatabase.getInstanceSynchronized(context).getSettingsDao().getConnection();
                // The cache is cleared after the connection has been read, before any new data is
                // fetched.
                AppDatabase.getInstanceSynchronized(context).getSettingsDao().clearCache();
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The categories request starts only once connectionInfo is loaded, because it
                // needs the domain and credentials.
                startFetchLiveCategories(connectionInfo);
            }
        };
        // THREAD_POOL_EXECUTOR runs this task alongside other AsyncTasks instead of queueing it
        // behind them on the default serial executor.
        loadConnectionInfo.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    public final void startFetchLiveCategories(ConnectionInfoModel connectionInfo) {
        String url = connectionInfo.getDomain_url() + "/player_api.php";
        new ApiRequestTask(FetchDataActivity.this, 11111, url, null, categoryCallback).execute();
        DebugLog.log(logTag + "live_category", String.valueOf(url));
    }

    public final void saveFetchDate() {
        // Created on first use and reused on later calls; only its time is reset each time.
        if (this.calendar == null) {
            this.calendar = Calendar.getInstance();
        }
        this.calendar.setTimeInMillis(System.currentTimeMillis());
        // Produces a two-digit day, an abbreviated month and a four-digit year separated by
        // dashes; Locale.US keeps the month abbreviation in English whatever the device language.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String format = sdf.format(calendar.getTime());
        Log.e(logTag, "onFinish: date:" + format);
        // Stored only after a fetch that returned channels, since only the success path in
        // onPostExecute calls this.
        MyApplication.getInstance().getDataStore().setLastFetchDate(format);
    }

}
