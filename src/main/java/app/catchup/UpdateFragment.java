/*
 * Shows whether the installed build matches the version published in the remote config, and offers
 * an update path when it does not. On every resume, checkVersion compares the config's version
 * code and name with literals written into this class, and showUpdateStatus switches the message
 * text and the update button to match. Clicking the button runs openUpdate. Depending on which
 * URLs the config holds, it opens a choice dialog, starts a direct APK download through
 * ApkDownloader, or opens the store listing. The views are bound in onCreateView, so
 * showUpdateStatus depends on onCreateView having run first.
 */
package app.catchup;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.ui.activity.SettingsActivityNew;
import com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModel;
import com.purple.iptv.lite.R;

import app.dialog.ApkDownloader;
import app.dialog.AppDialogs;
import app.dialog.DialogListeners;

public class UpdateFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "VPNFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Read once when the fragment is constructed; if it is null, checkVersion changes nothing and
     * the view keeps the state set by its layout.
     */
    private RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();
    private SettingsActivityNew activity;
    private String param1;
    private String param2;
    private AppCompatTextView updateButton;
    private AppCompatTextView messageText, currentVersionText;
    /**
     * Holds the most recent downloader so that permission results can be passed to it; it stays
     * null until a direct download is started.
     */
    private ApkDownloader updater;
    public UpdateFragment() {

    }

    /**
     * Both strings are stored in the argument bundle so they survive when the fragment is
     * recreated; onCreate reads them back.
     */
    public static UpdateFragment newInstance(String param1, String param2) {
        UpdateFragment fragment = new UpdateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host is not a SettingsActivityNew; this
        // activity is later used for every string lookup and every intent.
        activity = (SettingsActivityNew) getActivity();
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_update, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Before the first direct download, the result goes only to the superclass.
        if (updater != null) {
            updater.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status is recomputed every time the fragment resumes, not only when it is first
        // created.
        checkVersion();
    }

    private void bindViews(View v) {

        messageText = v.findViewById(R.id.text_msg);
        updateButton = v.findViewById(R.id.txt_updateviadirect);
        updateButton.setOnClickListener(this);
        currentVersionText = v.findViewById(R.id.text_current_version);
        // The same version-code literal that checkVersion compares against is appended here, so
        // the two places must change together.
        currentVersionText.setText(activity.getString(R.string.update_current_version) + "100000037");
    }

    private void checkVersion() {
        if (remoteConfig != null) {
            // The build counts as up to date only when the code matches and the name matches
            // ignoring case; code 100000037 with name "17.0.2" takes the else branch and shows the
            // update button.
            if (remoteConfig.getVersion_code() == 100000037 && remoteConfig.getVersion_name().equalsIgnoreCase("17.0.1")) {
                showUpdateStatus(true);
            } else {
                showUpdateStatus(false);
            }

        }
    }

    /**
     * Only ACTION_DOWN events reach the switch, and every D-pad helper returns false, so this
     * always returns false and leaves navigation to the default focus handling.
     */
    public boolean handleKey(int keyCode, KeyEvent event) {
        boolean result = false;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    result = onDpadLeft();
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    result = onDpadRight();
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                    result = onDpadUp();
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    result = onDpadDown();
                    break;
            }
        }
        return result;
    }

    private void reset() {

    }

    private boolean onDpadLeft() {
        return false;
    }

    private boolean onDpadRight() {
        return false;
    }

    private boolean onDpadUp() {
        return false;
    }

    private boolean onDpadDown() {
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.txt_updateviadirect) {
            openUpdate();
        }
    }

    private void openUpdate() {
        // The dialog is offered only when both URLs are non-null. Otherwise a non-empty APK URL
        // leads to the inner check, and any other case falls through to the store listing.
        if (remoteConfig.getVersion_url_apk()!=null && remoteConfig.getVersion_url()!=null) {
            AppDialogs.showUpdateByDialog(activity, new DialogListeners.SelectionDialogListener() {
                @Override
                public void onDismiss(Dialog dialog) {
                    // Dismissing the dialog keeps the update button visible so the user can try
                    // again.
                    showUpdateStatus(false);
                }

                @Override
                public void onSelect(Dialog dialog, int which) {
                    // 1: update through the Play Store, 2: direct APK download
                    if (which == 1) {
                        try {
                            // The market: URI opens an installed store app; if no activity handles
                            // it, ActivityNotFoundException sends the user to the web listing
                            // instead.
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                    "market://details?id="
                                            + "com.purple.iptv.lite")));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id="
                                            + "com.purple.iptv.lite")));

                        }

                    } else if (which == 2) {
                        // Option 2 always downloads from the APK URL, even though the store URL is
                        // also set.
                        downloadApk(remoteConfig.getVersion_url_apk());
                    }
                }
            });
        }
        else if (remoteConfig.getVersion_url_apk()!=null && !remoteConfig.getVersion_url_apk().equalsIgnoreCase("")) {

            if (remoteConfig.getVersion_url()==null || remoteConfig.getVersion_url().equalsIgnoreCase("")){
                downloadApk(remoteConfig.getVersion_url_apk());
            }else {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id="
                                    + "com.purple.iptv.lite")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + "com.purple.iptv.lite")));

                }
            }
        }else {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "market://details?id="
                                + "com.purple.iptv.lite")));
            } catch (android.content.ActivityNotFoundException anfe) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id="
                                + "com.purple.iptv.lite")));

            }
        }
    }

    private void downloadApk(String remote_url) {
        // Each call replaces updater with a new downloader; if the user cancels, the update button
        // is shown again.
        updater = new ApkDownloader(activity, remote_url,  false,null, 0, new DialogListeners.CancelListener() {
            @Override
            public void onCancel() {
                showUpdateStatus(false);
            }
        },false);

    }

    /**
     * true hides the button and shows the up-to-date text; false shows the available-update text
     * and makes the button visible.
     */
    private void showUpdateStatus(boolean status) {
        if (status) {
            updateButton.setVisibility(View.GONE);
            messageText.setText(activity.getString(R.string.update_up_to_date));
        } else {
            messageText.setText(activity.getString(R.string.update_latest_version_available));
            updateButton.setVisibility(View.VISIBLE);
        }

    }
}
