/*
 * Runs the code-login screen. It styles the page from the app config (HTML description, logo,
 * background) and fills the code field from Constants.code. On Submit it appends the typed code to
 * the config's code URL and sends it through ApiRequest with a CodeLoginCallback. That callback
 * reads and edits the same AppConfig through getConfig and calls navigateToLogin on success. Both
 * the Back button and the system back action start LoginActivityNew and finish this screen instead
 * of returning to the previous activity.
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.resources.ids.ViewIds;
import com.bumptech.glide.Glide;
import com.brivetor.liteapp.iptvlite.basic.data.request.ApiRequest;
import com.brivetor.liteapp.iptvlite.basic.ui.activity.BaseActivity;
import com.brivetor.liteapp.iptvlite.basic.ui.model.AppConfig;
import com.brivetor.liteapp.iptvlite.basic.utils.Constants;
import com.brivetor.liteapp.iptvlite.player.app.MyApplication;
import com.purple.iptv.lite.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Ref;

public final class ActivityBasicCode extends BaseActivity {
    public Context context;
    public final String tag = "ActivityBasicCode";
    /**
     * Taken from MyApplication when the activity object is constructed; CodeLoginCallback writes
     * the parsed response into this object through getConfig.
     */
    public AppConfig config = MyApplication.Companion.getConfig();
    /**
     * Filled lazily by findCachedView, keyed by view id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Sends a request only when the field has text and the config has a non-empty code URL;
     * otherwise it either closes the task or marks the field.
     */
    private final void onSubmitClick(View view) {
        EditText codeInput = (EditText) findCachedView(ViewIds.codeInput);
        String code = String.valueOf(codeInput == null ? null : codeInput.getText());
        if (code.length() > 0) {
            if (config != null && config.getCodeUrl() != null && config.getCodeUrl().length() > 0) {
                // The code is concatenated straight onto the URL with no separator or encoding, so
                // the configured URL must already end where the code belongs.
                requestCodeLogin(config.getCodeUrl() + code);
                return;
            }
            Log.e(tag, "onClick else...");
            // With no usable code URL the whole task is closed rather than an error being shown.
            finishAffinity();
        } else {
            if (codeInput != null) {
                // Empty input sends no request; the error is shown on the field itself.
                codeInput.setError("Please enter code.");
            }
            Log.e(tag, "null code value...");
        }
    }

    private final void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Only successful lookups are cached, so an id missing from the layout is searched again on
     * every call, while a found view comes from the map on later calls.
     */
    public View findCachedView(int i) {
        View t = (View)this.viewCache.get(i);
        if (t == null) {
            View findViewById = this.findViewById(i);
            if (findViewById == null) {
                findViewById = null;
            } else {
                this.viewCache.put(i, findViewById);
            }
            return findViewById;
        }
        return t;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Must come before setOnClickListener, since every lookup there goes through findViewById
        // on this layout.
        setContentView(R.layout.activity_basic_code);
        Log.e(tag, "onCreate.... " + (config == null ? null : config.getCodeUrl()));
        setOnClickListener();
    }

    public final Context getContext() {
        return this.context;
    }

    public final AppConfig getConfig() {
        return this.config;
    }

    /**
     * Finishing here keeps this screen off the back stack; the FromReq extra carries the value
     * codeLogin to the next screen.
     */
    public final void navigateToLogin() {
        Intent intent = new Intent(this, LoginActivityNew.class);
        intent.putExtra("FromReq", "codeLogin");
        startActivity(intent);
        finish();
    }

    public final void requestCodeLogin(String codeLoginUrl) {
        // Handed to the callback, which leaves the bytes of the last Base64 decoding round in it.
        Ref.ObjectRef<byte[]> data = new Ref.ObjectRef<>();
        ApiRequest request = new ApiRequest(context, 11011, codeLoginUrl, null,
                new CodeLoginCallback(codeLoginUrl, this, data));
        // A progress indicator is requested for the duration of the call.
        request.setShowProgress(true);
        request.execute();
    }

    /**
     * Back never pops to the previous screen; it always opens a new LoginActivityNew and finishes
     * this one.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, LoginActivityNew.class));
        finish();
    }

    /**
     * Besides wiring the two buttons, this binds all config-driven content, so it runs once from
     * onCreate after the layout is set.
     */
    public final void setOnClickListener() {
        if (config != null) {
            String description = config.getDescription();
            if (description != null && description.length() != 0) {
                TextView descriptionText = (AppCompatTextView) findCachedView(ViewIds.descriptionText);
                if (descriptionText != null) {
                    // Html.fromHtml renders the description's markup instead of showing the tags
                    // as text.
                    descriptionText.setText(Html.fromHtml(config == null ? null : config.getDescription()));
                }
            }
        }
        if (config != null && config.getLogoUrl() != null && !TextUtils.isEmpty(config.getLogoUrl())) {
            if (context != null) {
                AppConfig appConfig = getConfig();
                // The bundled logo shows as a placeholder while the remote logo loads.
                Glide.with(context).load(appConfig == null ? null : appConfig.getLogoUrl())
                        .placeholder(R.drawable.purple_iptv_logo)
                        .into((AppCompatImageView) findCachedView(ViewIds.logoImage));
            }
        }
        if (config != null && config.getBackgroundUrl() != null && config.getBackgroundUrl().length() > 0) {
            if (context != null) {
                AppConfig appConfig = getConfig();
                // Only an error drawable is set, so nothing shows while loading and dashboard_bg
                // appears if the load fails.
                Glide.with(context).load(appConfig == null ? null : appConfig.getBackgroundUrl())
                        .error(R.drawable.dashboard_bg)
                        .into((AppCompatImageView) findCachedView(ViewIds.backgroundImage));
            }
        }
        EditText codeInput = (EditText) findCachedView(ViewIds.codeInput);
        if (codeInput != null) {
            codeInput.setText(Constants.code);
        }
        RelativeLayout submitButton = (RelativeLayout) findCachedView(ViewIds.submitButton);
        if (submitButton != null) {
            submitButton.setOnClickListener(this::onSubmitClick);
        }
        RelativeLayout backButton = (RelativeLayout) findCachedView(ViewIds.backButton);
        if (backButton != null) {
            backButton.setOnClickListener(this::onBackClick);
        }
    }
}
