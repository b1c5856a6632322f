/*
 * Asks whether the app is running on a TV or a mobile device before login. onCreate styles the
 * screen from the config's logo and background URLs and preselects a radio button from the system
 * UI mode. The radio listener then keeps deviceType and the description text in step with the
 * user's choice. Next stores a TV flag and the device type in the application's PlayerSetting,
 * then opens LoginActivityNew after a short delay and finishes this screen.
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.brivetor.liteapp.iptvlite.basic.ui.activity.BaseActivity;
import com.brivetor.liteapp.iptvlite.basic.ui.model.AppConfig;
import com.brivetor.liteapp.iptvlite.player.app.MyApplication;
import com.purple.iptv.lite.R;

public class DeviceOptionActivity extends BaseActivity {

    public AppCompatTextView descText;
    public RadioGroup radioGroup;
    public AppCompatImageView nextButton;
    public AppCompatRadioButton tvRadio;
    public AppCompatRadioButton mobileRadio;
    /**
     * Set to "TV" or "Mobile" in onCreate, then replaced by the label text of whichever radio
     * button the user checks.
     */
    public String deviceType = "";
    public Context context;
    public AppCompatImageView backgroundImage, logoImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_option_layout);
        // Used by Glide and by the delayed Intent, which runs inside anonymous classes where this
        // no longer refers to the activity.
        context = this;
        descText = findViewById(R.id.txt_device_detect_desc);
        radioGroup = findViewById(R.id.radioGroup);
        nextButton = findViewById(R.id.btn_next);
        tvRadio = findViewById(R.id.rd_tv);
        mobileRadio = findViewById(R.id.rd_mobile);
        backgroundImage = findViewById(R.id.background);
        logoImage = findViewById(R.id.logo);

        AppConfig appConfig = MyApplication.getConfig();
        if (appConfig != null) {

            // Both images use bundled drawables as placeholder and error fallback; a missing or
            // empty URL skips loading and leaves the layout's own image.
            if (appConfig.getLogoUrl() != null && !appConfig.getLogoUrl().isEmpty())
                Glide.with(context).load(appConfig.getLogoUrl()).placeholder(R.drawable.purple_iptv_logo).error(R.drawable.purple_iptv_logo)
                        .into(logoImage);

            if (appConfig.getBackgroundUrl() != null && !appConfig.getBackgroundUrl().isEmpty())
                Glide.with(context).load(appConfig.getBackgroundUrl()).placeholder(R.drawable.dashboard_bg).error(R.drawable.dashboard_bg)
                        .into(backgroundImage);
        }

        // Preselects the device type from the current UI mode
        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        // Only television mode preselects TV; every other mode type falls to Mobile.
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            tvRadio.setChecked(true);
            mobileRadio.setChecked(false);
            deviceType = "TV";
            descText.setText(getResources().getString(R.string.device_type_tv_desc));
        } else {
            tvRadio.setChecked(false);
            mobileRadio.setChecked(true);
            deviceType = "Mobile";
            descText.setText(getResources().getString(R.string.device_type_mobile_desc));
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (AppCompatRadioButton) group.findViewById(checkedId);
                // deviceType takes the button's visible label, so the value saved later depends on
                // the layout's text. The description follows tvRadio's checked state, not the
                // label.
                deviceType = radioButton.getText().toString();
                group.check(checkedId);
                if (tvRadio.isChecked()) descText.setText(getResources().getString(R.string.device_type_tv_desc));
                else descText.setText(getResources().getString(R.string.device_type_mobile_desc));
            }

        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // deviceType is already non-empty after onCreate, so this blocks Next only if a
                // checked button's label is empty.
                if (!deviceType.isEmpty()) {
                    // save the device type and go next activity
                    if (deviceType.equalsIgnoreCase("TV")) MyApplication.Companion.getApplication().getAppSettings().setTvDevice(true);
                    else MyApplication.Companion.getApplication().getAppSettings().setTvDevice(false);
                    MyApplication.Companion.getApplication().getAppSettings().setDeviceType(deviceType);
                    // The Handler is created on the UI thread that handles the click, so the
                    // runnable opens the login screen there 700 ms later.
                    new Handler().postDelayed(new Runnable() { // short delay before opening the login screen
                        @Override
                        public void run() {
                            Intent next = new Intent(context, LoginActivityNew.class);
                            startActivity(next);
                            finish();
                        }
                    }, 700);
                }
            }
        });
    }
}
