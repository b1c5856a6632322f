/*
 * Shows the startup screen, optionally loads remote app settings, and then routes to the next
 * screen. onCreate builds the layout and runs checkPermissionsAndInit, which leads to initApp;
 * initApp either hands off to AppInitializer or, when the static MyApplication.isP2pEnabled flag
 * is set, requests app details whose callback decodes the response, fills remoteConfig and writes
 * player and P2P defaults into the application data store. When the request finishes, the callback
 * may play a bundled intro video and then starts StartupNavigationTask, which loads the last saved
 * connection off the main thread and opens the next screen after one second. initApp runs during
 * onCreate, before onStart registers this activity with the connection monitor, so it reads
 * whatever value the static flag already holds.
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.google.gson.Gson;
import com.brivetor.liteapp.iptvlite.player.app.MyApplication;
import com.brivetor.liteapp.iptvlite.player.database.AppDatabase;
import com.brivetor.liteapp.iptvlite.player.ui.model.ConnectionInfoModel;
import com.brivetor.liteapp.iptvlite.player.ui.model.RemoteConfigModel;
import com.purple.iptv.lite.R;

import h.i.a.a.a.b.ApiRequestTask;
import h.i.a.a.a.b.AppInitializer;
import h.i.a.a.a.k.DebugLog;
import h.i.a.a.a.k.JsonUtils;
import h.i.a.a.a.k.i.ConnectionMonitor;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.TimeZone;

import l.a0;

import org.json.JSONObject;

public class SplashActivity extends d.b.k.c_2 implements ConnectionMonitor.StateListener {
    public static int SPLASH_REQUEST_CODE = 1102;
    public AppDatabase database;
    /**
     * Written by StartupNavigationTask on a worker thread and read later by the delayed runnable
     * on the main thread; null at that point sends the user to the login screen.
     */
    public ConnectionInfoModel connectionInfo;
    public Context context;
    /**
     * Set from version.version_check in the app details response; it keeps its default of false
     * when that key is absent.
     */
    public boolean versionCheck;
    public VideoView splashVideo;
    public ImageView splashImage;
    /**
     * Created in onCreate, but this activity only receives state changes between onStart and
     * onStop, where it adds and removes itself as a listener.
     */
    public ConnectionMonitor presenter;
    public String logTag = getClass().getSimpleName();
    /**
     * Replaced with an empty model in onPreRequest, replaced again when app_conf is parsed, then
     * patched field by field; onFinish reads it to decide whether the intro video plays.
     */
    public RemoteConfigModel remoteConfig;

    /**
     * Starts the app details request with id 11011 and no parameters; results come back through
     * remoteCallback.
     */
    public final void loadAppDetails() {

        String endpoint = "https://panel.iptv-host.example/api/appdetail?code=APP_CODE_PLACEHOLDER";

        // executeOnExecutor with THREAD_POOL_EXECUTOR lets this task run in parallel with other
        // AsyncTasks instead of queuing behind them on the default serial executor.
        new ApiRequestTask(context, 11011, endpoint, null,
                remoteCallback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * onFinish reads remoteConfig as it stands when called, so values parsed in onResponse only
     * affect the intro video decision if onResponse has already run.
     */
    public ApiRequestTask.ApiCallback remoteCallback = new ApiRequestTask.ApiCallback() {
        @Override
        public void onFinish() {
            // Navigation starts after the intro video completes, or at once when no video is
            // played, including when the config or its intro_video value is null.
            if (remoteConfig != null) {
                if (remoteConfig.isIntro_video() != null) {
                    // The video plays only when the value is exactly "true" (case-sensitive) and
                    // the device is above KitKat, that is API 20 or later; a value of "True" or a
                    // KitKat device takes the image branch instead.
                    if (!remoteConfig.isIntro_video().isEmpty() && remoteConfig.isIntro_video().equals("true") && Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                        splashVideo.setVisibility(View.VISIBLE);
                        splashImage.setVisibility(View.GONE);
                        // The video view is resized to the full display width and height in pixels
                        // so it covers the screen whatever size the layout gives it.
                        DisplayMetrics metrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        RelativeLayout.LayoutParams video2LayoutParams = (RelativeLayout.LayoutParams) splashVideo.getLayoutParams();
                        video2LayoutParams.width = metrics.widthPixels;
                        video2LayoutParams.height = metrics.heightPixels;
                        video2LayoutParams.leftMargin = 0;

                        splashVideo.setLayoutParams(video2LayoutParams);
                        // Builds an android.resource URI from the package name and the raw
                        // resource id, so the video comes from the app package rather than the
                        // network.
                        splashVideo.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.intro));
                        splashVideo.start();
                        // Places the video surface above the window content so the rest of the
                        // layout cannot draw over it.
                        splashVideo.setZOrderOnTop(true);
                        // Navigation is tied to playback completion in this branch, so the next
                        // screen opens only after the video ends.
                        splashVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                new StartupNavigationTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        });
                    } else {
                        // The static image stays on screen for the second of delay that
                        // StartupNavigationTask adds before navigating.
                        splashVideo.setVisibility(View.GONE);
                        splashImage.setVisibility(View.VISIBLE);
                        new StartupNavigationTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                } else {
                    new StartupNavigationTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            } else {
                new StartupNavigationTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }

        @Override
        public void onResponse(String s) {
            // A null response is ignored, leaving the empty model created in onPreRequest in
            // remoteConfig.
            if (s != null) {
                String newGeneratedJson = s;
                // The response is Base64-encoded four times; it is parsed after the last pass.
                for (int i = 0; i < 4; i++) {
                    try {
                        // Each pass decodes the previous result with Base64.DEFAULT and reads the
                        // bytes as UTF-8. If a pass throws, the catch below leaves the string
                        // unchanged and the next pass retries on the same input, so the JSON is
                        // parsed only when the fourth pass itself succeeds.
                        newGeneratedJson = new String(Base64.decode(newGeneratedJson.getBytes(), Base64.DEFAULT), "UTF-8");
                        JSONObject configuration = null;
                        if (i == 3) {
                            try {
                                JSONObject jsonObject = new JSONObject(newGeneratedJson);

                                if (jsonObject.has("app_conf")) {
                                    // Gson maps the whole app_conf object onto a new
                                    // RemoteConfigModel; the checks below then override single
                                    // fields with the raw strings from the same object.
                                    configuration = jsonObject.getJSONObject("app_conf");

                                    Gson gson = new Gson();
                                    remoteConfig = gson.fromJson(configuration.toString(), RemoteConfigModel.class);
                                }
                                if (jsonObject.has("app_mode")) {
                                    remoteConfig.setApp_mode(JsonUtils.stringValue(jsonObject.getString("app_mode")));
                                    Log.e(logTag, "parseJson: " + remoteConfig.getApp_mode());
                                }

                                // A value of "#" is skipped, so the field keeps what Gson read
                                // from app_conf.
                                if (configuration.has("p2p")) {
                                    String isp2penabled = configuration.getString("p2p");
                                    if (!isp2penabled.equals("#")) {
                                        remoteConfig.setIsp2penabled(isp2penabled);
                                    }
                                }

                                if (configuration.has("p2p_signal")) {
                                    String p2p_signal = configuration.getString("p2p_signal");
                                    if (!p2p_signal.equals("#")) {
                                        remoteConfig.setP2p_signal(p2p_signal);
                                    }
                                }

                                // The server default is applied to the data store only once: after
                                // the first application isP2pDefaultApplied is true and later
                                // launches leave setP2pEnabled untouched. For example, "TRUE" on
                                // first launch enables P2P, and a later "false" changes only
                                // remoteConfig, not the stored flag.
                                if (configuration.has("p2p_setting_default")) {
                                    String p2p_setting_default = configuration.getString("p2p_setting_default");
                                    if (!p2p_setting_default.equals("#")) {
                                        remoteConfig.setP2p_setting_default(p2p_setting_default);

                                        if (!MyApplication.getInstance().getDataStore().isP2pDefaultApplied()) {
                                            MyApplication.getInstance().getDataStore().setP2pEnabled(p2p_setting_default.equalsIgnoreCase("true"));
                                            // Auto-start is forced off only when P2P has not yet
                                            // been configured in the data store.
                                            if (!MyApplication.getInstance().getDataStore().isP2pConfigured()) {
                                                MyApplication.getInstance().getDataStore().setP2pAutoStart(false);
                                            }
                                            MyApplication.getInstance().getDataStore().setP2pDefaultApplied(true);
                                        }
                                    }
                                } else {
                                    // Unlike the one-time default above, a missing
                                    // p2p_setting_default key disables P2P on every launch,
                                    // whether or not the default was applied before.
                                    MyApplication.getInstance().getDataStore().setP2pEnabled(false);
                                }
                                // This is the value onFinish checks; a "#" keeps whatever Gson
                                // read for the same field.
                                if (configuration.has("intro_video")) {
                                    String p2p_setting_default = configuration.getString("intro_video");
                                    if (!p2p_setting_default.equals("#")) {
                                        remoteConfig.setIntro_video(p2p_setting_default);
                                    }
                                }

                                if (jsonObject.has("version")) {
                                    DebugLog.log("version123_version_code", "version");
                                    JSONObject versionObject = jsonObject.getJSONObject("version");
                                    if (versionObject.has("version_check")) {
                                        // JSONObject.getBoolean accepts a boolean or the strings
                                        // "true" and "false"; anything else throws, which skips
                                        // every remaining step, including saving the config.
                                        versionCheck = versionObject.getBoolean("version_check");
                                    }

                                    if (versionObject.has("version_code")) {
                                        String version_code = versionObject.getString("version_code");
                                        DebugLog.log("version123_version_code", String.valueOf(version_code));
                                        if (!version_code.isEmpty() && !version_code.equals("#")) {
                                            // Long.parseLong throws on non-numeric text such as
                                            // "1.2", which likewise ends parsing before the config
                                            // is saved.
                                            remoteConfig.setVersion_code(Long.parseLong(version_code));
                                        }
                                    }
                                    if (versionObject.has("version_name")) {
                                        String version_name = versionObject.getString("version_name");
                                        if (!version_name.isEmpty() && !version_name.equals("#")) {
                                            remoteConfig.setVersion_name(version_name);
                                        }
                                    }
                                    if (versionObject.has("version_download_url")) {
                                        String version_download_url = versionObject.getString("version_download_url");
                                        if (!version_download_url.isEmpty() && !version_download_url.equals("#")) {
                                            remoteConfig.setVersion_url(version_download_url);
                                        }
                                    }
                                    if (versionObject.has("version_download_url_apk")) {
                                        String version_download_url = versionObject.getString("version_download_url_apk");
                                        if (!version_download_url.isEmpty() && !version_download_url.equals("#")) {
                                            remoteConfig.setVersion_url_apk(version_download_url);
                                        }
                                    }
                                    if (versionObject.has("version_update_msg")) {
                                        String version_update_msg = versionObject.getString("version_update_msg");
                                        if (!version_update_msg.isEmpty() && !version_update_msg.equals("#")) {
                                            remoteConfig.setVersion_message(version_update_msg);
                                        }
                                    }
                                    // Copied without a "#" check, so the field always follows the
                                    // response when the key is present.
                                    if (versionObject.has("version_force_update")) {
                                        boolean version_update_msg = versionObject.getBoolean("version_force_update");
                                        remoteConfig.setVersion_force_update(version_update_msg);
                                    }
                                }
                                // Each ad field is copied only when its key exists; getInt accepts
                                // numbers or numeric strings, for example "5" becomes 5, and
                                // throws otherwise.
                                if (jsonObject.has("ads")) {
                                    JSONObject adObject = jsonObject.getJSONObject("ads");
                                    if (adObject.has("ads_vast_status")) {
                                        boolean is_vast_enabled = adObject.getBoolean("ads_vast_status");
                                        remoteConfig.setAds_vast_status(is_vast_enabled);
                                    }
                                    if (adObject.has("ads_vast")) {
                                        JSONObject vastAdObject = adObject.getJSONObject("ads_vast");
                                        if (vastAdObject.has("vast_live_url")) {
                                            remoteConfig.setVast_live_url(JsonUtils.stringValue(vastAdObject.get("vast_live_url")));
                                        }
                                        if (vastAdObject.has("vast_live_delay")) {
                                            remoteConfig.setVast_live_delay((vastAdObject.getInt("vast_live_delay")));
                                        }
                                        if (vastAdObject.has("vast_movie_url")) {
                                            remoteConfig.setVast_movie_url(JsonUtils.stringValue(vastAdObject.get("vast_movie_url")));
                                        }
                                        if (vastAdObject.has("vast_movie_delay")) {
                                            remoteConfig.setVast_movie_delay((vastAdObject.getInt("vast_movie_delay")));
                                        }
                                        if (vastAdObject.has("vast_shows_url")) {
                                            remoteConfig.setVast_shows_url(JsonUtils.stringValue(vastAdObject.get("vast_shows_url")));
                                        }
                                        if (vastAdObject.has("vast_shows_delay")) {
                                            remoteConfig.setVast_shows_delay((vastAdObject.getInt("vast_shows_delay")));
                                        }
                                        if (vastAdObject.has("vast_others_url")) {
                                            remoteConfig.setVast_others_url(JsonUtils.stringValue(vastAdObject.get("vast_others_url")));
                                        }
                                        if (vastAdObject.has("vast_others_delay")) {
                                            remoteConfig.setVast_others_delay((vastAdObject.getInt("vast_others_delay")));
                                        }
                                    }
                                }

                                // Each of the four player choices is written only while its stored
                                // value is non-null and empty, so a value already chosen survives
                                // later launches. An empty server value or any casing of "Exo
                                // Player" stores "ExoPlayer"; for example, stored "" with server
                                // "Custom" stores "Custom", but stored "Custom" stays as is.
                                if (jsonObject.has("player")) {
                                    JSONObject jObject = jsonObject.getJSONObject("player");
                                    if (jObject.has("live_tv")) {
                                        String player = jObject.getString("live_tv");
                                        if (MyApplication.getInstance().getDataStore().getLivePlayer() != null &&
                                                MyApplication.getInstance().getDataStore().getLivePlayer().isEmpty()) {
                                            if (!player.isEmpty() && (!player.equalsIgnoreCase("Exo Player") &&
                                                    !player.equalsIgnoreCase("exo player"))) {
                                                MyApplication.getInstance().getDataStore().setLivePlayer(player);
                                            } else {
                                                MyApplication.getInstance().getDataStore().setLivePlayer("ExoPlayer");
                                            }
                                        }
                                    } else {
                                        // A missing live_tv key overwrites the stored live player
                                        // with "ExoPlayer" even when a value was already set; the
                                        // vod, series and catch_up branches behave the same way.
                                        MyApplication.getInstance().getDataStore().setLivePlayer("ExoPlayer");
                                    }
                                    // Runs after the live player block, so an empty secondary
                                    // player copies the live player value that may have just been
                                    // set.
                                    if (MyApplication.getInstance().getDataStore().getSecondaryLivePlayer() != null &&
                                            MyApplication.getInstance().getDataStore().getSecondaryLivePlayer().isEmpty()) {
                                        MyApplication.getInstance().getDataStore().setSecondaryLivePlayer(
                                                MyApplication.getInstance().getDataStore().getLivePlayer());
                                    }

                                    if (jObject.has("vod")) {
                                        String player = jObject.getString("vod");
                                        if (MyApplication.getInstance().getDataStore().getVodPlayer() != null &&
                                                MyApplication.getInstance().getDataStore().getVodPlayer().isEmpty()) {
                                            if (!player.isEmpty() && (!player.equalsIgnoreCase("Exo Player") &&
                                                    !player.equalsIgnoreCase("exo player"))) {
                                                MyApplication.getInstance().getDataStore().setVodPlayer(player);
                                            } else {
                                                MyApplication.getInstance().getDataStore().setVodPlayer("ExoPlayer");
                                            }
                                        }
                                    } else {
                                        MyApplication.getInstance().getDataStore().setVodPlayer("ExoPlayer");
                                    }
                                    if (jObject.has("series")) {
                                        String player = jObject.getString("series");
                                        if (MyApplication.getInstance().getDataStore().getSeriesPlayer() != null &&
                                                MyApplication.getInstance().getDataStore().getSeriesPlayer().isEmpty()) {
                                            if (!player.isEmpty() && (!player.equalsIgnoreCase("Exo Player") &&
                                                    !player.equalsIgnoreCase("exo player"))) {
                                                MyApplication.getInstance().getDataStore().setSeriesPlayer(player);
                                            } else {
                                                MyApplication.getInstance().getDataStore().setSeriesPlayer("ExoPlayer");
                                            }
                                        }
                                    } else {
                                        MyApplication.getInstance().getDataStore().setSeriesPlayer("ExoPlayer");
                                    }
                                    if (jObject.has("catch_up")) {
                                        String player = jObject.getString("catch_up");
                                        if (MyApplication.getInstance().getDataStore().getCatchUpPlayer() != null &&
                                                MyApplication.getInstance().getDataStore().getCatchUpPlayer().isEmpty()) {
                                            if (!player.isEmpty() && (!player.equalsIgnoreCase("Exo Player") &&
                                                    !player.equalsIgnoreCase("exo player"))) {
                                                MyApplication.getInstance().getDataStore().setCatchUpPlayer(player);
                                            } else {
                                                MyApplication.getInstance().getDataStore().setCatchUpPlayer("ExoPlayer");
                                            }
                                        }
                                    } else {
                                        MyApplication.getInstance().getDataStore().setCatchUpPlayer("ExoPlayer");
                                    }
                                }


                                // The patched model is stored as JSON; this line is reached only
                                // when nothing above threw.
                                MyApplication.getInstance().getDataStore().setRemoteConfigJson(new Gson().toJson(remoteConfig));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onPreRequest() {
            // Starting with an empty model means remoteConfig is non-null even when the response
            // is null or fails to parse, and onFinish then finds no intro_video value and
            // navigates straight away.
            remoteConfig = new RemoteConfigModel();
        }

        @Override
        public HashMap<String, String> getParams() {
            return null;
        }

        @Override
        public void onError(String s, int t) {
            // Errors are shown to the user as a toast.
            DebugLog.showToast(context, s);
        }

        @Override
        public a0 getRequest() {
            return null;
        }
    };

    @Override
    @SuppressLint("StaticFieldLeak")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The monitor is created here, but the listener is not attached until onStart.
        presenter = ConnectionMonitor.ConnectionMonitorFactory.create(this);
        setContentView(R.layout.slpash_activity);

        // context must be set before checkPermissionsAndInit, which passes it to the checks and to
        // initApp.
        context = this;
        splashImage = findViewById(R.id.splash_image);
        splashVideo = findViewById(R.id.splash_video);
        // Runs after the views are found because the request callback later changes their
        // visibility and layout.
        checkPermissionsAndInit();
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();

        presenter.addListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.removeListener(this);
    }

    public final void initApp() {
        // StartupNavigationTask guards against this field being null before it reads the last
        // connection.
        database = AppDatabase.getInstanceSynchronized(context);
        TimeZone.getDefault().getID();

        // The flag is static and shared, so its value here is whatever onStateChange or other code
        // last wrote, possibly in an earlier activity.
        if (!MyApplication.isP2pEnabled) {
            AppInitializer.start(context, null);
        } else {
            loadAppDetails();
        }
    }

    @Override
    public void onStateChange(ConnectionMonitor.ConnectionState state) {

        Log.e(logTag, "onStateChange: called class ->" + state.getClass());
        // Any state other than ConnectedState, and a ConnectedState that reports it is not
        // available, both leave the flag false.
        boolean isP2P = false;
        if (state instanceof ConnectionMonitor.ConnectionState.ConnectedState) {
            isP2P = ((ConnectionMonitor.ConnectionState.ConnectedState) state).isAvailable();
        }
        Log.e(logTag, "onStateChange: called ->" + isP2P);

        // Only the static field changes here; a value written after initApp has run does not
        // change the branch already taken.
        MyApplication.isP2pEnabled = isP2P;

    }

    /**
     * Reads the database off the main thread and then chooses the next screen on the main thread.
     */
    public class StartupNavigationTask extends AsyncTask<String, String, String> {
        @Override
        public String doInBackground(String... arrayList) {
            if (database != null) {
                // When no connection is saved, connectionInfo keeps its previous value, which is
                // null on a fresh activity.
                if (database.connectionInfoDao().getLastConnection() != null) {
                    connectionInfo = database.connectionInfoDao().getLastConnection();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(String mainModel) {
            super.onPostExecute(mainModel);
            // onPostExecute runs on the main thread, so this Handler posts to the main looper and
            // the one second delay runs there.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent;
                    // Only a non-null empty device option opens DeviceOptionActivity; a null value
                    // falls through to the connection check, so it goes to MainActivity when a
                    // connection was saved and LoginActivity otherwise.
                    if (MyApplication.getInstance().getDataStore().getDeviceOption() != null && MyApplication.getInstance().getDataStore().getDeviceOption().isEmpty()) {
                        intent = new Intent(SplashActivity.this, DeviceOptionActivity.class);
                    } else {
                        if (connectionInfo != null) {
                            intent = new Intent(SplashActivity.this, MainActivity.class);
                        } else {
                            intent = new Intent(SplashActivity.this, LoginActivity.class);
                        }
                    }

                    startActivity(intent);
                    // Finishing removes the splash screen from the back stack, so pressing back on
                    // the next screen does not return here.
                    finish();
                }
            }, 1000);
        }
    }

    public final void checkPermissionsAndInit() {
        // The install and root checks run only on API 24 (N) and later; older devices go straight
        // to initApp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            int rateMsg = DebugLog.verifyInstall(context);
            // Any non-zero result closes the activity without initializing the app or navigating
            // anywhere.
            if (rateMsg != 0) {
                finish();
            } else {
                DebugLog.checkRoot();
                // checkRoot is called first, then isRooted decides; true closes the activity the
                // same way as a failed install check.
                boolean rootState = DebugLog.isRooted(context);
                if (rootState) {
                    finish();
                } else {
                    initApp();
                }
            }
        } else {
            initApp();
        }
    }
}
