/*
 * Handles the result of the code-login request started by ActivityBasicCode. onResponse unwraps
 * the Base64-wrapped body, parses it as JSON and copies the app mode, image settings and a DNS
 * server list into the activity's AppConfig. An empty body or a JSON parse failure is passed to
 * onError with code 100, which shows the message as a toast. onSuccess saves the request URL and a
 * Gson serialization of that AppConfig into PlayerSetting, then sends the activity on to the login
 * screen. The header and body hooks return null, and the stream and completion hooks do nothing.
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.util.Base64;

import com.google.gson.Gson;
import com.brivetor.liteapp.iptvlite.basic.data.network.RequestCallback;
import com.brivetor.liteapp.iptvlite.basic.prefs.PlayerSetting;
import com.brivetor.liteapp.iptvlite.basic.ui.model.AppConfig;
import com.brivetor.liteapp.iptvlite.basic.ui.model.DnsServer;
import com.brivetor.liteapp.iptvlite.basic.utils.ToastUtil;
import com.brivetor.liteapp.iptvlite.player.app.MyApplication;
import com.purple.iptv.lite.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Ref;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p.e0;

public final class CodeLoginCallback implements RequestCallback {
    public final String url;
    public final ActivityBasicCode activity;
    /**
     * Shared with the activity that created the callback; each decoding round overwrites it with
     * that round's bytes.
     */
    public final Ref.ObjectRef<byte[]> ref;

    public CodeLoginCallback(String url, ActivityBasicCode activity, Ref.ObjectRef<byte[]> ref2) {
        this.url = url;
        this.activity = activity;
        this.ref = ref2;
    }

    @Override
    public void onSuccess() {
        MyApplication.Companion companion = MyApplication.Companion;
        MyApplication application = companion.getApplication();
        PlayerSetting settings;
        if (application == null) {
            settings = null;
        } else {
            settings = application.getAppSettings();
        }
        if (settings != null) {
            settings.setCodeLoginUrl(url);
        }
        Gson gson = new Gson();
        MyApplication application1 = companion.getApplication();
        if (application1 != null) {
            PlayerSetting settings1 = application1.getAppSettings();
            if (settings1 != null) {
                // Serializes the config as it stands at this moment, including any fields
                // onResponse has already written into it.
                settings1.setAppConfig(gson.toJson(activity.getConfig()));
            }
        }
        activity.navigateToLogin();
    }

    @Override
    public void onError(String message, int code) {
        // The numeric code is not used; only the message is shown, and it may be null.
        ToastUtil.showToast(this.activity, message);
    }

    @Override
    public void onResponse(String response) {
        if (response != null && response.length() > 0) {
            // The response is Base64-encoded four times over
            String decoded = response;
            int round = 1;
            // round runs from 1 up to 5, and each pass decodes the text produced by the pass
            // before, reading the bytes as UTF-8.
            while (round < 5) {
                round++;
                ref.element = Base64.decode(decoded, Base64.DEFAULT);
                decoded = new String(ref.element, StandardCharsets.UTF_8);
            }
            String message;
            try {
                JSONObject object = new JSONObject(decoded);
                // Every top-level key is optional; a missing key leaves that part of the config
                // unchanged.
                if (object.has("app_mode")) {
                    AppConfig config = activity.getConfig();
                    if (config != null) {
                        config.setAppMode(object.getString("app_mode"));
                    }
                }
                if (object.has("app_image")) {
                    JSONObject appImage = object.getJSONObject("app_image");
                    // Only the exact string "true" enables the image. "True", any other value or a
                    // missing app_img key all set showAppImage to false.
                    if ("true".equals(appImage.has("app_img") ? appImage.getString("app_img") : "")) {
                        AppConfig config = activity.getConfig();
                        if (config != null) {
                            config.showAppImage = true;
                        }
                    } else {
                        AppConfig config = activity.getConfig();
                        if (config != null) {
                            config.showAppImage = false;
                        }
                    }
                    AppConfig config = activity.getConfig();
                    if (config != null) {
                        // When app_image is present, each missing image key clears its field to an
                        // empty string rather than keeping the old value. For example,
                        // {"app_img":"true","app_logo":"a"} sets the logo to "a" and splash,
                        // banner and back image to "".
                        config.setAppLogo(appImage.has("app_logo") ? appImage.getString("app_logo") : "");
                    }
                    AppConfig config1 = activity.getConfig();
                    if (config1 != null) {
                        config1.setSplashImage(appImage.has("splash_image") ? appImage.getString("splash_image") : "");
                    }
                    AppConfig config2 = activity.getConfig();
                    if (config2 != null) {
                        config2.setTvBanner(appImage.has("app_tv_banner") ? appImage.getString("app_tv_banner") : "");
                    }
                    AppConfig config3 = activity.getConfig();
                    if (config3 != null) {
                        config3.setBackImage(appImage.has("back_image") ? appImage.getString("back_image") : "");
                    }
                }
                // app_dns is used only when it is a JSON array; any other type is ignored.
                if (object.has("app_dns") && object.get("app_dns") instanceof JSONArray) {
                    JSONArray dnsArray = object.getJSONArray("app_dns");
                    ArrayList<DnsServer> dnsList = new ArrayList<>();
                    int length = dnsArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject dns = dnsArray.getJSONObject(i);
                        // Entries without url are skipped. An entry with url but no dns_title
                        // makes getString throw, so the whole response is reported as an error,
                        // even though the mode and image fields above are already applied.
                        if (dns.has("url")) {
                            DnsServer.Builder builder = new DnsServer.Builder();
                            builder.setTitle(dns.getString("dns_title"));
                            builder.setUrl(dns.getString("url"));
                            dnsList.add(builder.build());
                        }
                    }
                    AppConfig config = activity.getConfig();
                    if (config == null) {
                        return;
                    }
                    // The new list replaces the old one, so an array with no url entries leaves an
                    // empty DNS list.
                    config.setDnsList(dnsList);
                }
                // A successful parse returns here, so onError below runs only after a
                // JSONException.
                return;
            } catch (JSONException e) {
                e.printStackTrace();
                message = e.getMessage();
            }
            onError(message, 100);
        } else {
            // With a null or empty body the message comes from string resources, and it stays null
            // if the activity has no context or resources.
            String message = null;
            Context context = activity.getContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    message = resources.getString(R.string.str_something_went_wrong);
                }
            }
            onError(message, 100);
        }
    }

    @Override
    public HashMap<String, String> getHeaders() {
        return null;
    }

    @Override
    public e0 getBody() {
        return null;
    }

    @Override
    public void onStream(InputStream inputStream) {

    }

    @Override
    public void onComplete() {

    }
}
