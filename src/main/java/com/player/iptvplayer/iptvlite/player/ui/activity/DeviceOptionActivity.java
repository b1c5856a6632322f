/*
 * Lets the user confirm whether the app runs on a TV or a mobile device, preselecting the choice
 * from the system UI mode and applying remote-config branding images. The chosen label is saved to
 * the preference manager together with a TV flag, then the manual login screen opens after a short
 * delay.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import base.BaseActivity;

import com.bumptech.glide.Glide;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModel;
import com.purple.iptv.lite.R;

public class DeviceOptionActivity extends BaseActivity {

    /**
     * Holds the chosen radio label; onCreate seeds it as "TV" or "Mobile" from the UI mode, so it
     * starts non-empty.
     */
    public String selectedDeviceType = "";
    public Context context;
    public AppCompatTextView descriptionText;
    public RadioGroup deviceTypeGroup;
    public AppCompatImageView backgroundImage,logoImage,nextButton;
    public AppCompatRadioButton tvRadio,mobileRadio;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_option_layout);
        context = DeviceOptionActivity.this;

        descriptionText = findViewById(R.id.txt_device_detect_desc);
        deviceTypeGroup = findViewById(R.id.radioGroup);
        nextButton = findViewById(R.id.btn_next);
        tvRadio = findViewById(R.id.rd_tv);
        mobileRadio = findViewById(R.id.rd_mobile);
        backgroundImage = findViewById(R.id.background);
        logoImage = findViewById(R.id.logo);

        // The remote logo and background load only when their URLs are non-empty; the bundled
        // drawables show while loading and on failure, and without a config the layout's images
        // stay.
        if (MyApplication.getRemoteConfig() != null){
            RemoteConfigModel remoteConfigModel = MyApplication.getRemoteConfig();
            if (remoteConfigModel != null && remoteConfigModel.getApp_logo() != null && !remoteConfigModel.getApp_logo().isEmpty()){
                Glide.with(context).load(remoteConfigModel.getApp_logo()).placeholder(R.drawable.purple_iptv_logo).error(R.drawable.purple_iptv_logo).into(logoImage);
            }
            if (remoteConfigModel != null && remoteConfigModel.getBack_image() != null && !remoteConfigModel.getBack_image().isEmpty()){
                Glide.with(context).load(remoteConfigModel.getBack_image()).placeholder(R.drawable.dashboard_bg).error(R.drawable.dashboard_bg).into(backgroundImage);
            }
        }

        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // Only a television UI mode preselects TV; every other mode, such as phone or tablet,
        // preselects Mobile.
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            tvRadio.setChecked(true);
            mobileRadio.setChecked(false);
            selectedDeviceType = "TV";
            descriptionText.setText(getResources().getString(R.string.device_type_tv_desc));
        } else {
            tvRadio.setChecked(false);
            mobileRadio.setChecked(true);
            selectedDeviceType = "Mobile";
            descriptionText.setText(getResources().getString(R.string.device_type_mobile_desc));
        }

        deviceTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // After a user change the value is the button's visible text, not a fixed key, so
                // the later TV test depends on that label; the description follows tvRadio's
                // checked state.
                AppCompatRadioButton rb = group.findViewById(checkedId);
                selectedDeviceType = rb.getText().toString();
                group.check(checkedId);
                if (tvRadio.isChecked()){
                    descriptionText.setText(getResources().getString(R.string.device_type_tv_desc));
                }else {
                    descriptionText.setText(getResources().getString(R.string.device_type_mobile_desc));
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selectedDeviceType.isEmpty()){
                    // The TV flag is true only when the value equals "TV" ignoring case; the raw
                    // value is stored as the device type either way.
                    if (selectedDeviceType.equalsIgnoreCase("TV")){
                        MyApplication.Companion.getInstance().getPrefManager().setTvDevice(true);
                    }else {
                        MyApplication.Companion.getInstance().getPrefManager().setTvDevice(false);
                    }
                    MyApplication.Companion.getInstance().getPrefManager().setDeviceType(selectedDeviceType);
                    // Opens LoginActivityNew after 700 ms and then finishes this screen, so back
                    // does not return to the choice.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent mainIntent = new Intent(context, LoginActivityNew.class);
                            startActivity(mainIntent);
                            finish();
                        }
                    }, 700);
                }
            }
        });

    }
}
