/*
 * Sends a channel report as a multipart form through a reusable API callback, and offers two
 * storage and platform-version helpers. Callers fill the static userMessage, userInfo and appInfo
 * strings, which getRequestBody reads together with addresses and subjects from the remote
 * configuration. onSuccess and onError then clear all three. The callback shows a progress dialog
 * in onStart and closes it on either outcome, and both the dialog and the toasts use the
 * instance's context. Because those strings are static, every instance reads and clears the same
 * values.
 */
package app.parse;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModel;

import androidx.core.content.ContextCompat;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.InputStream;
import java.util.HashMap;

import app.player.Logger;

import org.jetbrains.annotations.Nullable;

public class ChannelReportHelper {
    public static final String LOG_TAG = "Utils";
    /**
     * Device-info placeholders, each starting as a dash rather than empty or null.
     */
    public static String deviceInfoA = "-";
    public static String deviceInfoB = "-";
    public static String deviceInfoC = "-";
    public static String deviceInfoD = "-";
    public static String deviceInfoE = "-";
    public static String deviceInfoF = "-";
    public static String deviceInfoG = "-";
    public static String deviceInfoH = "-";
    public static String deviceInfoI = "-";
    public static String deviceInfoJ = "-";
    public static String deviceInfoK = "-";
    public static String deviceInfoL = "-";
    public static String deviceInfoM = "-";
    public static String deviceInfoN = "-";
    public static String deviceInfoO = "-";
    public static String deviceInfoP = "-";
    public static String deviceInfoQ = "-";
    public static String deviceInfoR = "-";
    public static String deviceInfoS = "-";
    public static String deviceInfoT = "-";
    public static String deviceInfoU = "-";
    public static String deviceInfoV = "-";
    public static String deviceInfoW = "-";
    public static String deviceInfoX = "-";
    public static String deviceInfoY = "-";
    public static String deviceInfoZ = "-";
    public static String deviceInfoA0 = "-";
    public static String deviceInfoB0 = "-";
    public static String deviceInfoC0 = "-";
    public static String deviceInfoD0 = "-";
    public static String deviceInfoE0 = "-";
    public static String deviceInfoK2 = "-";
    public static String deviceInfoL2 = "-";
    public static String deviceInfoM2 = "-";
    public static String deviceInfoN2 = "-";
    public static String deviceInfoO2 = "-";
    public static String deviceInfoP2 = "-";
    public static String deviceInfoQ2 = "-";
    public static String deviceInfoR2 = "-";
    public static String deviceInfoS2 = "-";
    public static String deviceInfoT2 = "-";
    public static String deviceInfoU2 = "-";
    public static String deviceInfoV2 = "-";
    public static String deviceInfoW2 = "-";
    public static String deviceInfoX2 = "-";
    public static String deviceInfoY2 = "-";
    public static String deviceInfoZ2 = "-";
    /**
     * Texts sent as the appinfo, usermsg and userinfo form parts; they start empty and are reset
     * to empty after each reply.
     */
    public static String appInfo = "";
    public static String userMessage = "";
    public static String userInfo = "";
    public static boolean deviceInfoFlagI;
    public static boolean deviceInfoFlagJ;
    /**
     * Used for the dialog and the toasts; it stays null after the no-argument constructor, so it
     * must be assigned before the callback runs.
     */
    public Context context;
    /**
     * Created anew on each onStart; the null checks in the outcome handlers cover an outcome
     * arriving without a prior start.
     */
    public ProgressDialog progressDialog;
    public PopupWindow popupWindow;

    /**
     * The callback captures this helper, so the context and dialog it uses are this instance's
     * fields.
     */
    @Deprecated public final api.ApiCallback reportCallback =
            new api.ApiCallback() {
                @Override
                public void onStart() {
                    // The cast below requires context to be an Activity; an application or service
                    // context would throw ClassCastException there.
                    progressDialog = new ProgressDialog(context);
                    progressDialog.setMessage("Please wait...");
                    // Back press or an outside touch can close the dialog while the request is
                    // still running.
                    progressDialog.setCancelable(true);
                    progressDialog.setCanceledOnTouchOutside(true);
                    // Showing a dialog on a destroyed activity is not allowed, so the dialog is
                    // then created but never shown.
                    if (!((Activity) context).isDestroyed()) {
                        progressDialog.show();
                    }
                }

                @Override
                public void onResponse(String Request) {}

                @Override
                public void onResponseStream(@Nullable InputStream result) {}

                @Override
                public void onSuccess() {
                    // Cleared first so the next report does not resend this text.
                    userMessage = "";
                    userInfo = "";
                    appInfo = "";
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(context, "Channel Reported Successfully", Toast.LENGTH_LONG)
                            .show();
                }

                @Override
                public void onError(String error, int errorcode) {
                    userMessage = "";
                    userInfo = "";
                    appInfo = "";
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // Error code 5 is still reported to the user as a successful send; every other
                    // code shows a generic failure.
                    if (errorcode == 5) {
                        Toast.makeText(context, "Sent successfully", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(context, "Something went wrong...", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public HashMap<String, String> getHeaders() {
                    // No extra headers are supplied, and null is returned rather than an empty
                    // map.
                    return null;
                }

                @Override
                public RequestBody getRequestBody() {
                    // The configuration is read again on every call, so each report carries the
                    // latest addresses and subjects.
                    RemoteConfigModel settingsData = MyApplication.getRemoteConfig();

                    // Builds a multipart/form-data body; the builder appends parts rather than
                    // replacing them by name, so smtp_from_email appears twice in the form.
                    return new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("type", "channel_report")
                            .addFormDataPart("smtp_from_email", settingsData.getSmtp_from_email())
                            .addFormDataPart("channel_reporting", settingsData.getChannel_reporting())
                            .addFormDataPart(
                                    "channel_reporting_to_email",
                                    settingsData.getChannel_reporting_to_email())
                            .addFormDataPart(
                                    "channel_report_email_subject",
                                    settingsData.getChannel_report_email_subject())
                            .addFormDataPart("smtp_from_email", settingsData.getSmtp_from_email())
                            .addFormDataPart("movie_show_reqest", settingsData.getMovie_show_request())
                            .addFormDataPart(
                                    "movie_show_reqest_to_email",
                                    settingsData.getMovie_show_request_to_email())
                            .addFormDataPart(
                                    "movie_shows_reqest_email_subject",
                                    settingsData.getMovie_shows_reqest_email_subject())
                            .addFormDataPart("report_issue_from_email", settingsData.getReport_issue_from_email())
                            .addFormDataPart("report_issue_to_email", settingsData.getReport_issue_to_email())
                            .addFormDataPart("usermsg", userMessage)
                            .addFormDataPart("userinfo", userInfo)
                            .addFormDataPart("appinfo", appInfo)
                            .build();
                }
            };

    /**
     * Leaves context null; the public field must be set before the callback is used.
     */
    public ChannelReportHelper() {}

    public ChannelReportHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns the path of the first, primary app-specific external directory; the lookup runs
     * twice, once for the log line and once for the result, and a null first entry, which the
     * lookup gives for unavailable storage, would throw at getAbsolutePath.
     */
    public static String getAndroid11Dir(Context context) {
        Logger.log(
                LOG_TAG,
                "getAndroid11Dir: "
                        + ContextCompat.getExternalFilesDirs(context, null)[0]
                                .getAbsolutePath()
                        + "->  instance of "
                        + context.getClass());
        return ContextCompat.getExternalFilesDirs(context, null)[0].getAbsolutePath();
    }

    public static boolean isAndroid11OrAbove(){
        // Q is API 29, so the strict comparison holds from API 30 (Android 11) up: 29 gives false,
        // 30 gives true.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.Q;
    }

}
