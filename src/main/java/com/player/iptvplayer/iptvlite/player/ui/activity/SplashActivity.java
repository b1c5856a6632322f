/*
 * Runs the startup screen. It fetches a JSON endpoint description, then a Base64-wrapped app
 * config, merges both into a RemoteConfigModel, saves it in preferences and then routes to the
 * next screen. Control passes in a fixed chain: onCreate calls setupApp, which reaches
 * fetchRemoteConfig. endpointCallback stores endpoint values in fields and, on success, starts the
 * config request handled by configCallback whenever a config URL or API endpoint is known.
 * configCallback then plays the intro video or starts LoadConnectionTask directly.
 * LoadConnectionTask reads the saved connection from the database and, after splashDelay, opens
 * the device option, main or login screen, while either request's error goes straight to that
 * task.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import api.ApiCallback;

import app.player.Logger;
import app.player.PlayerUtils;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.microsoft.appcenter.analytics.Analytics;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.DnsModel;
import com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModel;
import com.purple.iptv.lite.R;

import okhttp3.RequestBody;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import markers.Exposed;

import network.AsyncJsonRequestTask;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the state shared by the request chain: values read by endpointCallback wait in fields
 * until configCallback copies them into remoteConfig, and connectionInfo is written by
 * LoadConnectionTask before its routing step reads it.
 */
public class SplashActivity extends AppCompatActivity {
    public String logTag = getClass().getSimpleName();
    public static int firstRequestCode = 1101;
    public static int secondRequestCode = 1102;

    /**
     * Null until LoadConnectionTask finds a saved connection; whether it is null decides between
     * the main and login screens.
     */
    private ConnectionInfoModel connectionInfo;
    /**
     * Set to this activity in onCreate; the request tasks, Glide and Logger.showMessage use it, so
     * it is assigned before setupApp runs.
     */
    private Context context;

    /**
     * Filled in initDatabase; LoadConnectionTask checks it for null and then reads the saved
     * connection through playlistDao.
     */
    AppDatabase database;

    private AppCompatImageView splashImage, backgroundImage;
    private VideoView introVideoView;
    /**
     * Starts null, is replaced by an empty model in initRemoteConfig and may be replaced again by
     * the Gson result of app_conf; the endpoint values are always set on whichever object is
     * current.
     */
    RemoteConfigModel remoteConfig = null;
    /**
     * Milliseconds LoadConnectionTask waits after loading before starting the next screen.
     */
    private final int splashDelay = 1000;

    /**
     * Values from the endpoint response, kept here until configCallback copies them into
     * remoteConfig; each stays null or false when its key is absent.
     */
    String legalMsg, qrInstructionMsg, purpleIptvUrl;
    @Keep
    @Exposed
    public static String getApplication(Long mini, String nines) {
        return null;
    }
    @Keep
    @Exposed
    public static String getContexts(int mini, String nines) {
        return "";
    }

    boolean loginCodeUniversal, loginQr;
    String apiEndpoint, adsEndpoint, qrLoginApi, qrRegisterApi;

    boolean vastAdsSStatus, vastAdsHStatus;
    String vastAdsS, vastAdsH;

    /**
     * Obtains the shared database instance before any request starts, so LoadConnectionTask can
     * use it whichever callback ends the chain, then starts the remote config fetch.
     */
    public final void initDatabase() {
        database = AppDatabase.getInstance(context);

         String timeZone = TimeZone.getDefault().getID();
        initRemoteConfig();
    }

    /**
     * Sets up the app by initializing the database and loading the remote config
     */
    public final void setupApp() {
        initDatabase();
    }

    /**
     * Gives remoteConfig a non-null empty model first, so configCallback can call setters on it
     * even when the response lacks app_conf.
     */
    public final void initRemoteConfig() {
        remoteConfig = new RemoteConfigModel();
        fetchRemoteConfig();
    }

    /**
     * Sends a GET with no request body to the fixed endpoint URL; endpointCallback handles the
     * reply and decides whether a second config request follows.
     */
    public final void fetchRemoteConfig() {
        String appSettingURL = "https://config.example/app/v1.json";
        AsyncJsonRequestTask asyncJsonRequestTask = new AsyncJsonRequestTask(context,AsyncJsonRequestTask.TYPE_GET,
                appSettingURL, null, endpointCallback);
        asyncJsonRequestTask.execute();
    }

    /**
     * Loads the stored connection off the main thread, then routes to the next screen; each
     * callback that ends the chain executes a new instance of this task.
     */
    @SuppressLint("StaticFieldLeak")
    public class LoadConnectionTask extends AsyncTask<String, String, String> {
        public int status = -1;

        @Override
        public String doInBackground(String... strings) {
            // getConnection is called once to test and again to store, so a null result leaves
            // connectionInfo unchanged; the background write is visible in onPostExecute because
            // AsyncTask runs that step after doInBackground completes.
            if (database != null && database.playlistDao().getConnection() != null){
               connectionInfo =  database.playlistDao().getConnection();
            }
            return null;
        }

        @Override
        public void onPostExecute(String response) {
            super.onPostExecute(response);
            Analytics.trackEvent("Call LoadLoginDetail method..");
            // The Handler is created in onPostExecute, which runs on the main thread, so the
            // routing runnable runs there after splashDelay, 1000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent i;
                    // A device type that is non-null and empty means none was chosen yet, so the
                    // device option screen comes first; a null device type falls through to the
                    // connection check. Example: a device type of "" opens DeviceOptionActivity
                    // even when a connection is saved.
                    if (MyApplication.Companion.getInstance().getPrefManager().getDeviceType() != null && MyApplication.Companion.getInstance().getPrefManager().getDeviceType().isEmpty()) {
                        i = new Intent(SplashActivity.this, DeviceOptionActivity.class);
                    } else if (connectionInfo != null){
                        i = new Intent(SplashActivity.this, MainActivity.class);
                    } else {
                        i = new Intent(SplashActivity.this, LoginActivityNew.class);
                    }
                    startActivity(i);
                    // finish removes the splash from the back stack, so Back from the next screen
                    // does not return here.
                    finish();
                }
            }, splashDelay);
        }
    }

    /**
     * Stays true unless the config's version object carries version_check.
     */
    boolean versionCheck = true;

    /**
     * Handles the second, Base64-wrapped config response: it decodes it, builds remoteConfig from
     * app_conf plus the stored endpoint values and updates player and P2P preferences, then
     * onSuccess saves the config and continues to the intro or to routing.
     */
    ApiCallback configCallback = new ApiCallback() {

        @Override
        public void onResponse(String result) {
            if (result != null) {
                // Iterations 0 to 2 only replace result with its decoded text; parsing runs on
                // iteration 3, so the body below runs at most once per response. A decode failure
                // in an early round is caught, and the next round decodes the same text again.
                for (int i = 0; i< 4; i++){
                    try {
                        // The payload is Base64-encoded four times
                        byte[] valueDecoded = Base64.decode(result.getBytes(), Base64.DEFAULT);
                        result = new String(valueDecoded, "UTF-8");
                        if (i != 3) {
                            continue;
                        }

                        // Parse the JSON response
                        JSONObject root = null;
                        // appConf starts as an empty object so the later appConf.has checks are
                        // simply false when app_conf is absent; in that case p2p_setting_default
                        // is missing and P2P gets disabled below.
                        JSONObject appConf = new JSONObject();
                        root = new JSONObject(result);

                        if (root.has("app_conf")) {
                            appConf = root.getJSONObject("app_conf");
                            Gson gson = new Gson();
                            remoteConfig = gson.fromJson(appConf.toString(), RemoteConfigModel.class);
                        }

                        // These setters overwrite anything Gson read for the same fields with the
                        // endpoint values, including null or false when the endpoint response
                        // lacked the key.
                        remoteConfig.setLegal_msg(legalMsg);
                        remoteConfig.setPurpleiptv_url(purpleIptvUrl);
                        remoteConfig.setLogin_code_universal(loginCodeUniversal);
                        remoteConfig.setApp_api_endpoint(apiEndpoint);
                        remoteConfig.setApp_ads_endpoint(adsEndpoint);

                        remoteConfig.setApp_vast_ads_s_status(vastAdsSStatus);
                        remoteConfig.setApp_vast_ads_s(vastAdsS);

                        remoteConfig.setApp_vast_ads_h_status(vastAdsHStatus);
                        remoteConfig.setApp_vast_ads_h(vastAdsH);

                        remoteConfig.setQrInstructionMsg(qrInstructionMsg);
                        remoteConfig.setQrLoginAPI(qrLoginApi);
                        remoteConfig.setQrRegisterAPI(qrRegisterApi);

                        // app_mode is read from the root object, not from app_conf, and converted
                        // by PlayerUtils.parseAppMode.
                        if (root.has("app_mode")) {
                            remoteConfig.setApp_mode(PlayerUtils.parseAppMode(root.getString("app_mode")));

                            Log.e(logTag, "parseJson: " +remoteConfig.getApp_mode());
                        }

                        // A value of "#" means not set and leaves the current model value
                        // untouched; the same rule holds for the later p2p, intro and version
                        // strings.
                        if (appConf.has("p2p")) {
                            String isp2penabled = appConf.getString("p2p");
                            if (!isp2penabled.equals("#")) {
                                remoteConfig.setIsp2penabled(isp2penabled);
                            }
                        }

                        if (appConf.has("p2p_signal")) {
                            String p2p_signal = appConf.getString("p2p_signal");
                            if (!p2p_signal.equals("#")) {
                                remoteConfig.setP2p_signal(p2p_signal);
                            }
                        }

                        // The remote default is applied to the P2P enabled preference only once,
                        // guarded by the P2pDefaultApplied flag, and the active flag is cleared
                        // only if the user has not chosen it, so later launches keep the user's
                        // setting. When the key is absent, P2P is disabled on every launch.
                        if (appConf.has("p2p_setting_default")) {
                            String p2p_setting_default = appConf.getString("p2p_setting_default");
                            if (!p2p_setting_default.equals("#")) {
                                remoteConfig.setP2p_setting_default(p2p_setting_default);

                                if (!MyApplication.Companion.getInstance().getPrefManager().isP2pDefaultApplied()) {
                                    MyApplication.Companion.getInstance().getPrefManager().setP2pEnabled(p2p_setting_default.equalsIgnoreCase("true"));
                                    if (!MyApplication.Companion.getInstance().getPrefManager().isP2pUserSelected())
                                        MyApplication.Companion.getInstance().getPrefManager().setP2pActive(false);
                                    MyApplication.Companion.getInstance().getPrefManager().setP2pDefaultApplied(true);
                                }
                            }
                        } else {
                            MyApplication.Companion.getInstance().getPrefManager().setP2pEnabled(false);
                        }

                        if (appConf.has("intro_video")) {
                            String intro_video= appConf.getString("intro_video");
                            if (!intro_video.equals("#")) {
                                remoteConfig.setIntro_video(intro_video);
                            }
                        }

                        // app_img is true only for the exact string "true"; each image key that is
                        // missing becomes an empty string rather than keeping the earlier value,
                        // so for example a missing splash_image clears it.
                        if (root.has("app_image")) {
                            JSONObject app_image = root.getJSONObject("app_image");
                            String app_img = "";
                            if (app_image.has("app_img")) {
                                app_img = app_image.getString("app_img");
                            }

                            if (app_img.equals("true")) {
                                remoteConfig.setApp_img(true);
                            } else
                                remoteConfig.setApp_img(false);
                            String app_logo = "";
                            if (app_image.has("app_logo")) {
                                app_logo = app_image.getString("app_logo");
                            }

                            remoteConfig.setApp_logo(app_logo);
                            String splash_image = "";
                            if (app_image.has("splash_image")) {
                                splash_image = app_image.getString("splash_image");
                            }

                            remoteConfig.setSplash_image(splash_image);
                            String app_tv_banner = "";
                            if (app_image.has("app_tv_banner")) {
                                app_tv_banner = app_image.getString("app_tv_banner");
                            }

                            remoteConfig.setApp_tv_banner(app_tv_banner);
                            String back_image = "";
                            if (app_image.has("back_image")) {
                                back_image = app_image.getString("back_image");
                            }

                            remoteConfig.setBack_image(back_image);
                        }

                        // Only an array value is used; entries without url are skipped and the
                        // built list replaces any earlier DNS list. dns_title is read with
                        // getString, so an entry with url but no dns_title throws and the catch
                        // skips every block after this one.
                        if (root.has("app_dns")) {
                            Log.e(logTag, "parseJson available key.. ");
                            if (root.get("app_dns") instanceof JSONArray) {
                                JSONArray dnsList = root.getJSONArray("app_dns");

                                Log.e(logTag, "parseJson available key.. " + dnsList.length());
                                ArrayList<DnsModel> list = new ArrayList<>();
                                for (int g = 0; g < dnsList.length(); g++) {
                                    JSONObject obj1 = dnsList.getJSONObject(g);
                                    if (obj1.has("url")) {
                                        list.add(new DnsModel.Builder().withDnsTitle(obj1.getString("dns_title")).withMainDns(obj1.getString("url")).build());
                                    }
                                }

                                remoteConfig.setDnsArray(list);
                            }
                        }

                        // Each player preference is filled only when its stored value is non-null
                        // and empty, so an earlier choice survives; an empty remote value or "exo
                        // player" in any case becomes "ExoPlayer", and any other value the
                        // vlc_player string. Example: live_tv "EXO PLAYER" with stored "" gives
                        // "ExoPlayer", while a missing live_tv key sets "ExoPlayer" even over a
                        // stored choice. Without a player object none of these preferences change.
                        if (root.has("player")) {
                            JSONObject player = root.getJSONObject("player");
                            if (player.has("live_tv")) {
                                String live_tv = player.getString("live_tv");
                                if (MyApplication.Companion.getInstance().getPrefManager().getLiveTvPlayer() != null && MyApplication.Companion.getInstance().getPrefManager().getLiveTvPlayer().isEmpty()) {
                                    if (live_tv.isEmpty() || live_tv.equalsIgnoreCase("Exo Player") || live_tv.equalsIgnoreCase("exo player"))
                                        MyApplication.Companion.getInstance().getPrefManager().setLiveTvPlayer("ExoPlayer");
                                    else
                                        MyApplication.Companion.getInstance().getPrefManager().setLiveTvPlayer(getResources().getString(R.string.vlc_player));
                                }
                            } else {
                                MyApplication.Companion.getInstance().getPrefManager().setLiveTvPlayer("ExoPlayer");
                            }

                            // The guide's player starts as a copy of the live TV player, so this
                            // has to run after the live_tv block has settled that value.
                            if (MyApplication.Companion.getInstance().getPrefManager().getDefaultPlayer() != null && MyApplication.Companion.getInstance().getPrefManager().getDefaultPlayer().isEmpty())
                                MyApplication.Companion.getInstance().getPrefManager().setDefaultPlayer(MyApplication.Companion.getInstance().getPrefManager().getLiveTvPlayer());

                            // vod, series and catch_up follow the same rules as live_tv, each with
                            // its own preference.
                            if (player.has("vod")) {
                                String vod = player.getString("vod");
                                if (MyApplication.Companion.getInstance().getPrefManager().getVodPlayer() != null && MyApplication.Companion.getInstance().getPrefManager().getVodPlayer().isEmpty()) {
                                    if (vod.isEmpty() || vod.equalsIgnoreCase("Exo Player") || vod.equalsIgnoreCase("exo player"))
                                        MyApplication.Companion.getInstance().getPrefManager().setVodPlayer("ExoPlayer");
                                    else
                                        MyApplication.Companion.getInstance().getPrefManager().setVodPlayer(getResources().getString(R.string.vlc_player));
                                }
                            } else {
                                MyApplication.Companion.getInstance().getPrefManager().setVodPlayer("ExoPlayer");
                            }

                            if (player.has("series")) {
                                String series = player.getString("series");
                                if (MyApplication.Companion.getInstance().getPrefManager().getSeriesPlayer() != null && MyApplication.Companion.getInstance().getPrefManager().getSeriesPlayer().isEmpty()) {
                                    if (series.isEmpty() || series.equalsIgnoreCase("Exo Player") || series.equalsIgnoreCase("exo player"))
                                        MyApplication.Companion.getInstance().getPrefManager().setSeriesPlayer("ExoPlayer");
                                    else
                                        MyApplication.Companion.getInstance().getPrefManager().setSeriesPlayer(getResources().getString(R.string.vlc_player));
                                }
                            } else {
                                MyApplication.Companion.getInstance().getPrefManager().setSeriesPlayer("ExoPlayer");
                            }

                            if (player.has("catch_up")) {
                                String catch_up = player.getString("catch_up");
                                if (MyApplication.Companion.getInstance().getPrefManager().getCatchUpPlayer() != null && MyApplication.Companion.getInstance().getPrefManager().getCatchUpPlayer().isEmpty()) {
                                    if (catch_up.isEmpty() || catch_up.equalsIgnoreCase("Exo Player") || catch_up.equalsIgnoreCase("exo player"))
                                        MyApplication.Companion.getInstance().getPrefManager().setCatchUpPlayer("ExoPlayer");
                                    else
                                        MyApplication.Companion.getInstance().getPrefManager().setCatchUpPlayer(getResources().getString(R.string.vlc_player));
                                }
                            } else {
                                MyApplication.Companion.getInstance().getPrefManager().setCatchUpPlayer("ExoPlayer");
                            }
                        }

                        // Version fields are read in order and share the catch below; for example
                        // a version_code of "12a" makes Long.parseLong throw, so version_name and
                        // the later version fields are not read. "#" and empty codes are skipped
                        // without parsing.
                        if (root.has("version")) {
                            Logger.log("version123_version_code", "version");

                            JSONObject version = root.getJSONObject("version");

                            if (version.has("version_check")) {
                                versionCheck = version.getBoolean("version_check");
                            }

                            if (version.has("version_code")) {
                                String version_code = version.getString("version_code");
                                Logger.log("version123_version_code", String.valueOf(version_code));

                                if (!version_code.equals("#") && !version_code.isEmpty()) {
                                    remoteConfig.setVersion_code(Long.parseLong(version_code));
                                }
                            }

                            if (version.has("version_name")) {
                                String version_name = version.getString("version_name");
                                if (!version_name.equals("#") && !version_name.isEmpty()) {
                                    remoteConfig.setVersion_name(version_name);
                                }
                            }

                            if (version.has("version_download_url")) {
                                String version_url = version.getString("version_download_url");
                                if (!version_url.equals("#")) {
                                    remoteConfig.setVersion_url(version_url);
                                }
                            }

                            if (version.has("version_download_url_apk")) {
                                String version_url_apk = version.getString("version_download_url_apk");
                                if (!version_url_apk.equals("#")) {
                                    remoteConfig.setVersion_url_apk(version_url_apk);
                                }
                            }

                            if (version.has("version_update_msg")) {
                                String version_update_msg = version.getString("version_update_msg");
                                if (!version_update_msg.equals("#")) {
                                    remoteConfig.setVersion_message(version_update_msg);
                                }
                            }

                            // getBoolean also accepts the strings "true" and "false" and throws
                            // for any other value, which ends parsing of this response.
                            if (version.has("version_force_update")) {
                                Boolean version_force_update = version.getBoolean("version_force_update");
                                remoteConfig.setVersion_force_update(version_force_update);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onError(String error, int error_response_code) {
            // Config request failures are shown to the user as a message, and routing continues
            // without the new config.
            Logger.showMessage(context, error);
            new LoadConnectionTask().execute();
        }

        @Override
        public void onResponseStream(@Nullable InputStream result) {

        }

        // Saves the merged model as Gson JSON in preferences before the intro decision, so the
        // saved config does not depend on whether the video plays.
        @Override
        public void onSuccess() {
            if (remoteConfig != null) {
                Log.e(logTag, "onSuccess: " + remoteConfig.toString());
                MyApplication.Companion.getInstance().getPrefManager().setRemoteConfigJson(new Gson().toJson(remoteConfig));
            }

            if (remoteConfig != null) {
                // Only the exact string "true" turns on the intro; the video played is the bundled
                // R.raw.intro resource, not a remote URL, and routing waits for its completion.
                if (remoteConfig.getIntro_video() != null && !remoteConfig.getIntro_video().isEmpty() && remoteConfig.getIntro_video().equals("true")) {
                    introVideoView.setVisibility(View.VISIBLE);
                    splashImage.setVisibility(View.GONE);

                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    // The cast requires the video view's parent in the layout to be a
                    // RelativeLayout; width and height are set to the full display size in pixels.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) introVideoView.getLayoutParams();
                    params.width = metrics.widthPixels;
                    params.height = metrics.heightPixels;
                    params.leftMargin = 0;
                    introVideoView.setLayoutParams(params);

                    introVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.intro));
                    introVideoView.start();
                    // setZOrderOnTop places the video surface above the window's other content.
                    introVideoView.setZOrderOnTop(true);

                    introVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mp) {
                            new LoadConnectionTask().execute();
                        }
                    });
                } else {
                    // Without the intro the splash image stays visible and routing starts at once.
                    introVideoView.setVisibility(View.GONE);
                    splashImage.setVisibility(View.VISIBLE);
                    new LoadConnectionTask().execute();
                }
            } else {
                Log.e(logTag, "onSuccess else... ");
            }
        }

        @Override
        public void onStart() {
        }

        @Override
        public RequestBody getRequestBody() {
            return null;
        }

        public HashMap<String, String> getParams() {
            return null;
        }
    };

    /**
     * Handles the first response, plain JSON whose values are stored in the activity's fields;
     * onSuccess then picks the URL for the config request.
     */
    ApiCallback endpointCallback = new ApiCallback() {

        @Override
        public void onResponse(String result) {
            if (result != null) {
                try {
                    // Parse the JSON response
                    JSONObject root = null;
                    // A JSONException from any getter below ends parsing; fields read before it
                    // keep their new values and the rest keep their old ones, null or false on a
                    // fresh start.
                    root = new JSONObject(result);

                    if (root.has("content")) {
                        JSONObject content = root.getJSONObject("content");

                        if (content.has("legal_msg")) {
                            Log.e(logTag, "parseJson: " + content.getString("legal_msg"));
                            legalMsg = content.getString("legal_msg");
                        }

                        if (content.has("qr_step")) {
                            qrInstructionMsg = content.getString("qr_step");
                            Log.e(logTag, "parseJson: " + content.getString("qr_step"));
                        }
                    }

                    if (root.has("login_code_universal")) {
                        loginCodeUniversal = root.getBoolean("login_code_universal");
                    }
                    if (root.has("app_api_endpoint")) {
                        apiEndpoint = root.getString("app_api_endpoint");
                    }

                    if (root.has("login")) {
                        qrLoginApi = root.getString("login");
                    }
                    if (root.has("register")) {
                        qrRegisterApi = root.getString("register");
                    }

                    if (root.has("login_qr")) {
                        loginQr = root.getBoolean("login_qr");
                    }

                    if (root.has("purpleiptv_url")) {
                        purpleIptvUrl = root.getString("purpleiptv_url");
                    }

                    if (root.has("app_vast_ads_s_status")) {
                        vastAdsSStatus = root.getBoolean("app_vast_ads_s_status");
                    }
                    if (root.has("app_vast_ads_s")) {
                        vastAdsS = root.getString("app_vast_ads_s");
                    }

                    if (root.has("app_vast_ads_h_status")) {
                        vastAdsHStatus = root.getBoolean("app_vast_ads_h_status");
                    }
                    if (root.has("app_vast_ads_h")) {
                        vastAdsH = root.getString("app_vast_ads_h");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onResponseStream(@Nullable InputStream result) {

        }

        @Override
        public void onStart() {
        }

        @Override
        public RequestBody getRequestBody() {
            return null;
        }

        public HashMap<String, String> getParams() {
            return null;
        }

        // An endpoint error goes straight to routing, so remoteConfig stays the empty model and
        // nothing is saved to preferences.
        @Override
        public void onError(String error, int error_code) {
            new LoadConnectionTask().execute();
        }

        // A non-empty config URL stored in preferences wins; otherwise the URL is apiEndpoint with
        // a fixed suffix appended.
        @Override
        public void onSuccess() {
            String url = "";
            if (MyApplication.Companion.getInstance().getPrefManager().getConfigUrl() != null && !MyApplication.Companion.getInstance().getPrefManager().getConfigUrl().isEmpty() ) {
                url = MyApplication.Companion.getInstance().getPrefManager().getConfigUrl();

                AsyncJsonRequestTask asyncJsonRequestTask = new AsyncJsonRequestTask(context,AsyncJsonRequestTask.TYPE_GET,
                        url, null, configCallback);
                // setSkipJson(true) is set on both config requests and not on the endpoint
                // request; configCallback receives the Base64 text and decodes it itself.
                asyncJsonRequestTask.setSkipJson(true);
                asyncJsonRequestTask.execute();
            } else if (apiEndpoint != null && !apiEndpoint.isEmpty()) {
                Analytics.trackEvent("Call EndPointAPI..");
                    url = apiEndpoint + "I1VM8F";
                AsyncJsonRequestTask asyncJsonRequestTask = new AsyncJsonRequestTask(context,AsyncJsonRequestTask.TYPE_GET,
                        url, null, configCallback);
                asyncJsonRequestTask.setSkipJson(true);
                asyncJsonRequestTask.execute();
            }
        }
    };

    /**
     * Binds the views and shows the logo and background from the config cached in MyApplication
     * before the new config is fetched; Glide shows the bundled drawables while loading or on
     * error.
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slpash_activity);
        context = this;
        splashImage = findViewById(R.id.splash_image);
        introVideoView = findViewById(R.id.splash_video);
        backgroundImage = findViewById(R.id.background);

        if (MyApplication.getRemoteConfig() != null) {
            // This local remoteConfig shadows the field, which the request chain fills later.
            RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();

            if (remoteConfig != null && remoteConfig.getApp_logo() != null && !remoteConfig.getApp_logo().isEmpty()) {
                Glide.with(context)
                        .load(remoteConfig.getApp_logo())
                        .placeholder(R.drawable.purple_iptv_logo)
                        .error(R.drawable.purple_iptv_logo)
                        .into(splashImage);
            }

            if (remoteConfig != null && remoteConfig.getBack_image() != null && !remoteConfig.getBack_image().isEmpty()) {
                Glide.with(context)
                        .load(remoteConfig.getBack_image())
                        .placeholder(R.drawable.dashboard_bg)
                        .error(R.drawable.dashboard_bg)
                        .into(backgroundImage);
            }
        }

        // setupApp runs after context and the views are set, since the callbacks it starts use
        // them.
        setupApp();

        // Catching UnsatisfiedLinkError lets the activity continue, with only a log entry, when
        // the ijkjni native library cannot be loaded.
        try {
            System.loadLibrary("ijkjni");
        } catch (Exception | UnsatisfiedLinkError e) {
            Log.e(logTag, "onCreate: crash " + e.getMessage());
            e.printStackTrace();
        }

    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onResume() {
        super.onResume();
    }
}
