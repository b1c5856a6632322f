/*
 * Logs a user in by QR code. It asks a registration endpoint from the remote config for a login
 * code and URL, shows their combination as a QR image and the code as text, then polls a login
 * endpoint with that code every five seconds until account data arrives or the poll limit is
 * passed. When a poll returns Xtream credentials, they are posted to the server's player_api.php,
 * and an active account is saved as a connection and user-info row before the data-fetch screen
 * opens. Fields such as loginCode, username, password, domainUrl and the has* flags are filled in
 * the callbacks' onResponse and acted on in their onSuccess. The handler and pollRunnable drive
 * the polling loop, and skip leads to the manual login screen.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import base.BaseActivity;

import api.ApiCallback;

import com.bumptech.glide.Glide;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModel;
import com.player.iptvplayer.iptvlite.player.ui.model.XstreamUserInfoModel;
import com.purple.iptv.lite.R;

import app.dialog.AppDialogs;
import app.dialog.DialogListeners;

import network.AsyncJsonRequestTask;

import app.player.Logger;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityQRCodeLogin extends BaseActivity {
    public Context context;
    public String tag = ActivityQRCodeLogin.class.getSimpleName();
    public PlaylistRepository database;
    public AppCompatImageView qrCodeImage;
    public AppCompatTextView legalText, instructionText, qrCodeText;
    public RelativeLayout skipButton,retryButton;
    public ProgressBar progressBar;
    /**
     * Read once when the activity is constructed; both endpoints and the legal and instruction
     * texts come from it, and when it is null registerQRCode closes the activity before any
     * polling starts.
     */
    public RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();
    /**
     * Built in registerQRCode as the returned url followed by the code, e.g. url "U" and code
     * "AB12" give "UAB12"; while it is empty showQRCode does nothing.
     */
    public String qrUrl = "";
    public String username = "";
    public String password = "";
    public String friendlyName = "SAMPLETV";
    /**
     * Stays -1 unless user_info carries exp_date as a string, which is then parsed as a number;
     * the value is copied into the saved connection.
     */
    public long expiryDate = -1;
    /**
     * Code from the registration response; it is shown on screen and sent as the code form field
     * of every login poll.
     */
    public String loginCode = "";
    /**
     * Number of scheduled polls already made; pollRunnable stops polling once it exceeds 30, and
     * nothing resets it.
     */
    public int pollCount = 0;
    /**
     * Created with the activity, so its callbacks run on the thread that built the activity;
     * onDestroy clears pending polls from it.
     */
    public Handler handler = new Handler();
    public ConnectionInfoModel connectionInfo;
    /**
     * Xtream server address from the poll; any /player_api.php suffix is stripped in the status
     * callback's onSuccess before it is used as the base domain.
     */
    public String domainUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        context = ActivityQRCodeLogin.this;
        database = PlaylistRepository.initialize(this);
        qrCodeImage = findViewById(R.id.qrcodeImage);
        instructionText = findViewById(R.id.text_instruction);
        qrCodeText = findViewById(R.id.qrCodeText);
        legalText = findViewById(R.id.instructMsg);
        skipButton = findViewById(R.id.btnSkip);
        retryButton = findViewById(R.id.btnRetry);
        progressBar = findViewById(R.id.progressForQR);

        // The retry button stays dimmed and disabled while automatic polling runs; pollRunnable
        // enables it once the limit is passed.
        retryButton.setAlpha(0.5f);
        retryButton.setEnabled(false);

        // The legal message is HTML, so it is rendered rather than shown as raw markup; an empty
        // message keeps the layout's text.
        if (remoteConfig != null && !remoteConfig.getLegal_msg().isEmpty()) {
            legalText.setText(Html.fromHtml(remoteConfig.getLegal_msg()));
        }

        if (remoteConfig != null && !remoteConfig.getQrInstructionMsg().isEmpty()) {
            instructionText.setText(remoteConfig.getQrInstructionMsg());
        }

        // Starts the chain: registration, then showQRCode, then the first status check, whose
        // callbacks schedule pollRunnable for every later poll.
        registerQRCode();
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only once polling has given up; a manual check reuses checkQRLoginStatus,
                // and any follow-up it schedules reaches pollRunnable, which still finds pollCount
                // above 30 and just re-enables the button.
                if (retryButton.isEnabled()){
                    checkQRLoginStatus();
                }
            }
        });

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping abandons QR login for the manual login screen; finish removes this
                // screen from the back stack, and onDestroy then drops any pending poll.
                Intent i = new Intent(context, LoginActivityNew.class);
                startActivity(i);
                finish();
            }
        });
        
    }

    /**
     * Sends one login-status poll with loginCode. Without a configured login API it does nothing
     * and schedules no further poll. The reply decides the next step: an m3u playlist restarts
     * registration, usable Xtream data leads to fetchUserInfo, and anything else waits five
     * seconds for pollRunnable.
     */
    public final void checkQRLoginStatus() {
        if (remoteConfig != null && remoteConfig.getQrLoginAPI() != null && !remoteConfig.getQrLoginAPI().isEmpty()) {
            AsyncJsonRequestTask asyncRequestTask = new AsyncJsonRequestTask(context, AsyncJsonRequestTask.TYPE_POST, remoteConfig.getQrLoginAPI(), null, new ApiCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onResponse(String jsonResponse) {
                    // An empty or null body leaves the flags as they were, so onSuccess normally
                    // falls through to scheduling the next poll.
                    if (jsonResponse != null && !jsonResponse.isEmpty()){
                        try {
                            JSONObject jsonObject = new JSONObject(jsonResponse);
                            // xstream may be an object or an array; keys missing from it keep the
                            // earlier username, password or url values.
                            if (jsonObject.has("xstream")) {
                                if (!jsonObject.isNull("xstream")) {
                                    Object value = jsonObject.get("xstream");
                                    if (value instanceof JSONObject) {
                                        hasXstream = true;
                                        JSONObject jsonXstream = jsonObject.getJSONObject("xstream");
                                        if (jsonXstream.has("username")) {
                                            username = jsonXstream.getString("username");
                                        }
                                        if (jsonXstream.has("pwd")) {
                                            password = jsonXstream.getString("pwd");
                                        }
                                        if (jsonXstream.has("url")) {
                                            domainUrl = jsonXstream.getString("url");
                                        }
                                        Log.e(tag, "parseJson: xstream received");
                                    }
                                    // For an array only the first element is read, e.g.
                                    // [{"username":"u","pwd":"p","url":"h"}] yields the same three
                                    // fields as the object form; an empty array leaves hasXstream
                                    // unset.
                                    if (value instanceof JSONArray) {
                                        JSONArray jsonXstream = jsonObject.getJSONArray("xstream");
                                        if (jsonXstream.length() > 0) {
                                            hasXstream = true;
                                            if (jsonXstream.length() > 0) {
                                                JSONObject dataXstream = jsonXstream.getJSONObject(0);
                                                if (dataXstream.has("username")) {
                                                    username = dataXstream.getString("username");
                                                }
                                                if (dataXstream.has("pwd")) {
                                                    password = dataXstream.getString("pwd");
                                                }
                                                if (dataXstream.has("url")) {
                                                    domainUrl = dataXstream.getString("url");
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Handle the case where "xstream" exists but is null
                                    Log.e(tag, "parseJson isNUll Data.. ");

                                }
                            }

                            // Any non-null m3u entry marks the reply as a playlist, which
                            // onSuccess rejects even if xstream data came too, since hasM3u is
                            // checked first.
                            if (jsonObject.has("m3u") && !jsonObject.isNull("m3u")){
                                hasM3u = true;
                            }

                        } catch (JSONException e) {
                            // A malformed body is only logged; the flags stay as they were and
                            // onSuccess decides the next step from them.
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void onError(@Nullable String errorMsg, int statusCode) {
                    // A failed request schedules the next poll, which counts toward the limit
                    // like any other run.
                    handler.postDelayed(pollRunnable,5000);
                }

                @Override
                public void onResponseStream(@Nullable InputStream inputStream) {

                }

                @Override
                public RequestBody getRequestBody() {
                    // loginCode is sent as a multipart form field named code.
                    return new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("code", loginCode)
                            .build();
                }

                @Override
                public HashMap<String, String> getHeaders() {
                    return null;
                }

                @Override
                public void onSuccess() {
                    // The flag is cleared only after the dialog is acknowledged, and
                    // registerQRCode then fetches a fresh code, whose display sends a new first
                    // check; pollCount keeps its value.
                    if (hasM3u){
                        AppDialogs.showInfoDialog(context,"You can add only XStream Detail.", new DialogListeners.ActionListener() {
                            @Override
                            public void onAction() {
                                hasM3u = false;
                                registerQRCode();
                            }
                        });
                    } else if (hasXstream && domainUrl != null){
                        // Pending polls are dropped before the credential check so a queued run
                        // cannot send another status request meanwhile.
                        handler.removeCallbacks(pollRunnable);
                        String auth_url = "";
                        // Splits the address into the API URL and the base domain, e.g.
                        // "srv/player_api.php" stays as auth_url and domainUrl becomes "srv",
                        // while "srv" gives auth_url "srv/player_api.php".
                        if (domainUrl.contains("/player_api.php")){
                            auth_url = domainUrl;
                            domainUrl = domainUrl.replace("/player_api.php","");
                        } else {
                            auth_url = domainUrl+"/player_api.php";
                        }
                        fetchUserInfo(auth_url,domainUrl);
                    }else {
                        // No credentials yet: wait five seconds and let pollRunnable count and
                        // send the next poll.
                        handler.postDelayed(pollRunnable,5000);
                    }
                }
            });
            asyncRequestTask.execute();
        }
    }

    /**
     * Set by the status callback's onResponse and read in its onSuccess; hasXstream is never
     * cleared, hasM3u only after the m3u dialog is acknowledged.
     */
    public boolean hasM3u = false;
    public boolean hasXstream = false;

    /**
     * Posts the collected username and password, supplied by loginCallback's request body, to the
     * player_api URL; loginCallback handles the reply.
     */
    public final void fetchUserInfo(String auth_url, String domainUrl) {
        AsyncJsonRequestTask asyncRequestTask = new AsyncJsonRequestTask(context, AsyncJsonRequestTask.TYPE_POST, auth_url, null, loginCallback);
        asyncRequestTask.execute();

    }

    /**
     * errorMessage carries a failure from loginCallback's onResponse to its onSuccess and is reset
     * after being shown; status keeps the last string status read from user_info.
     */
    private String errorMessage = null;
    private String status = null;
    private boolean isActive = false;

    /**
     * Checks the Xtream account: onResponse parses user_info and server_info into an
     * XstreamUserInfoModel and, for an active account, saves the connection; onSuccess then either
     * opens data loading or shows errorMessage.
     */
    public ApiCallback loginCallback = new ApiCallback() {
        @Override
        public void onStart() {

        }

        @Override
        public void onResponse(String jsonResponse) {
            if (jsonResponse != null) {
                try {
                    JSONObject jObject = new JSONObject(jsonResponse);
                    if (jObject.has("user_info")) {
                        JSONObject jsonObject = jObject.getJSONObject("user_info");

                        // A user_info without a status key is treated as an unknown error.
                        if (jsonObject.has("status")) {
                            XstreamUserInfoModel userInfoModel = new XstreamUserInfoModel();
                            if (jsonObject.has("username")) {
                                userInfoModel.setUser_name(jsonObject.getString("username"));
                            }
                            if (jsonObject.has("status")) {
                                // Non-string status values are skipped, leaving status null or at
                                // its last value, so such accounts normally fail the Active test
                                // below.
                                if (jsonObject.get("status") instanceof String) {
                                    status = jsonObject.getString("status");
                                    userInfoModel.setAccount_status(jsonObject.getString("status"));
                                }
                            }
                            if (jsonObject.has("exp_date")) {
                                // exp_date is read only when it is a JSON string, then parsed as a
                                // long, e.g. "123" becomes 123; a non-numeric string throws
                                // JSONException and ends in the unknown-error message.
                                if (jsonObject.get("exp_date") instanceof String) {
                                    expiryDate = jsonObject.getLong("exp_date");
                                    userInfoModel.setExpiry_date(jsonObject.getString("exp_date"));
                                }

                            }
                            if (jsonObject.has("is_trial")) {
                                String json_is_trial = jsonObject.getString("is_trial");
                                // Only the string "0" means not a trial; any other value, such as
                                // "1" or "", is stored as Yes.
                                if (json_is_trial != null && json_is_trial.equalsIgnoreCase("0")) {
                                    userInfoModel.setIs_trial("No");
                                } else {
                                    userInfoModel.setIs_trial("Yes");
                                }
                            }
                            if (jsonObject.has("active_cons")) {
                                userInfoModel.setActive_connection(jsonObject.getString("active_cons"));
                            }
                            if (jsonObject.has("created_at")) {
                                userInfoModel.setCreated_at(jsonObject.getString("created_at"));
                            }
                            if (jsonObject.has("max_connections")) {
                                userInfoModel.setMax_connection(jsonObject.getString("max_connections"));
                            }
                            if (jsonObject.has("allowed_output_formats")) {
                                List<String> listusser = new ArrayList<>();
                                if (jsonObject.get("allowed_output_formats") instanceof JSONArray) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("allowed_output_formats");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        String result = String.valueOf(jsonArray.get(i));
                                        // rtmp entries are dropped in any letter case, e.g.
                                        // ["m3u8","ts","RTMP"] keeps m3u8 and ts.
                                        if (!result.equalsIgnoreCase("rtmp")) {
                                            listusser.add(result);
                                        }
                                    }
                                }
                            }
                            if (jObject.has("server_info")) {
                                JSONObject serverObj = jObject.getJSONObject("server_info");
                                if (serverObj.has("timezone")) {
                                    userInfoModel.setTimezone(serverObj.getString("timezone"));
                                }
                            }

                            // Status is compared without case, so "active" also passes. The
                            // connection row is saved first, then insertConnection returns the id
                            // that links the user-info row and the connection model passed to the
                            // next screen.
                            if ("Active".equalsIgnoreCase(status)) {
                                Log.e(tag, "parseJson: json_status inside if");
                                isActive = true;
                                connectionInfo = saveConnectionInfo(domainUrl);
                                PlaylistRepository databaseHandlerNew = PlaylistRepository.initialize(context);
                                long connectionID = databaseHandlerNew.insertConnection(friendlyName, domainUrl);
                                userInfoModel.setConnection_id(connectionID);
                                connectionInfo.setUid(connectionID);
                                databaseHandlerNew.replaceUserInfo(userInfoModel);
                            } else {
                                Log.e(tag, "parseJson: json_status inside else");
                                errorMessage = context.getString(R.string.str_error_account_no_longer_active);
                            }
                        } else {
                            errorMessage = context.getString(R.string.str_error_unknown);
                        }

                    } else {
                        errorMessage = context.getString(R.string.str_error_unknown);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    errorMessage = context.getString(R.string.str_error_unknown);
                }
            }
        }

        @Override
        public void onResponseStream(@Nullable InputStream inputStream) {

        }

        @Override
        public void onError(@Nullable String errorMsg, int statusCode) {
            Logger.showError(context, errorMsg);
        }

        @Override
        public void onSuccess() {
            // A null errorMessage here follows a successful save; the connection model goes to
            // FetchDataActivityNew, which is told to start on live media, and this screen closes.
            if (errorMessage == null) {
                Log.e(tag, "parseJson: onSuccess json_error == null");
                Logger.showSuccess(context, getString(R.string.str_login_successfull));
                Intent loginInt = new Intent(context, FetchDataActivityNew.class);
                loginInt.putExtra("connectionInfoModel", connectionInfo);
                loginInt.putExtra("fromMain", true);
                loginInt.putExtra("media_type", "live");
                context.startActivity(loginInt);
                ActivityQRCodeLogin.this.finish();
            } else {
                Log.e(tag, "parseJson: onSuccess json_error != null");
                Logger.showError(context, errorMessage);
                // Cleared after display so a later check starts without the old error; no new poll
                // is scheduled here.
                errorMessage = null;
            }

        }

        @Override
        public RequestBody getRequestBody() {
            // The Xtream credentials travel as multipart form fields in the POST body, not as URL
            // query parameters.
            return new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("username", username)
                    .addFormDataPart("password", password)
                    .build();
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

    };

    /**
     * Builds and saves a portal-type connection from the current username, password, domainUrl and
     * expiryDate, with EPG mode, offset and group numbering at "0" and online false. The argument
     * is stored only as the resolve-before domain; in the one shown call it equals domainUrl. The
     * returned model gets its uid afterwards from insertConnection.
     */
    public final ConnectionInfoModel saveConnectionInfo(String resolveBeforeDomain) {
        ConnectionInfoModel connectionInfo = new ConnectionInfoModel();
        connectionInfo.setFriendly_name(friendlyName);
        connectionInfo.setDomain_url(domainUrl);
        connectionInfo.setUsername(username);
        connectionInfo.setPassword(password);
        connectionInfo.setType("portal");
        connectionInfo.setOnline(false);
        connectionInfo.setEpg_mode("0");
        connectionInfo.setEpg_offset("0");
        connectionInfo.setGroup_channel_numbering("0");
        connectionInfo.setExpire_date(expiryDate);
        connectionInfo.setResolvebeforedomain(resolveBeforeDomain);
        PlaylistRepository databaseHandlerNew = PlaylistRepository.initialize(context);
        databaseHandlerNew.saveConnection(connectionInfo);
        return connectionInfo;
    }

    /**
     * Runs each scheduled poll. Counts 0 through 30 each send a poll, so 31 scheduled polls follow
     * the first direct one, about five seconds apart plus request time; the run that finds 31
     * stops and enables retry instead.
     */
    public Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e(tag, "run counterForLoginAPICall :: "+pollCount);
            if (pollCount <= 30) {
                pollCount = pollCount + 1;
                retryButton.setAlpha(0.5f);
                retryButton.setEnabled(false);
                checkQRLoginStatus();
            }else {
                retryButton.setAlpha(1.0f);
                retryButton.setEnabled(true);
                // Drops any other queued copy so no further automatic poll starts.
                handler.removeCallbacks(pollRunnable);
            }

        }
    };

    /**
     * Loads a 250x250 QR image for qrUrl from an external QR-generation service through Glide,
     * swaps the spinner for the image and sends the first status check at once rather than after
     * the five-second delay.
     */
    public final void showQRCode() {
        if (qrUrl != null && !qrUrl.isEmpty()) {
            String qrUrlFinal = "https://api.qrserver.com/v1/create-qr-code/?size=250x250&data="+qrUrl;
            Glide.with(context).load(qrUrlFinal).into(qrCodeImage);
            progressBar.setVisibility(View.GONE);
            qrCodeImage.setVisibility(View.VISIBLE);
            checkQRLoginStatus();
        } else {
            Log.e(tag, "createQRCode else.. ");
        }
    }

    public final void registerQRCode() {
        // Requests a new login code and URL with the form field is_code=true. Without a
        // registration API the screen closes at once, since there is no code to show.
        if (remoteConfig != null && remoteConfig.getQrRegisterAPI() != null && !remoteConfig.getQrRegisterAPI().isEmpty()) {
            AsyncJsonRequestTask asyncRequestTask = new AsyncJsonRequestTask(context, AsyncJsonRequestTask.TYPE_POST, remoteConfig.getQrRegisterAPI(), null, new ApiCallback() {
                @Override
                public void onStart() {
                    // The spinner replaces the image while a code is fetched, including after an
                    // m3u rejection.
                    qrCodeImage.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onResponse(String jsonResponse) {
                    if (jsonResponse != null && !jsonResponse.isEmpty()){
                        try {
                            JSONObject jsonObject = new JSONObject(jsonResponse);
                            // url and code are each taken only when non-empty; the code is
                            // appended to the url to form the QR content, and keys absent from the
                            // reply keep their earlier values.
                            if (jsonObject.has("url")) {
                                if (!jsonObject.getString("url").isEmpty()) {
                                    qrUrl = jsonObject.getString("url");
                                }
                            }
                            if (jsonObject.has("code")) {
                                if (!jsonObject.getString("code").isEmpty()) {
                                    loginCode = jsonObject.getString("code");
                                    qrUrl = qrUrl + jsonObject.getString("code");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void onError(@Nullable String errorMsg, int statusCode) {
                    // On failure only the spinner hides; no image or poll follows, and skip
                    // remains the way out.
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onResponseStream(@Nullable InputStream inputStream) {

                }

                @Override
                public HashMap<String, String> getHeaders() {
                    return null;
                }

                @Override
                public void onSuccess() {
                    // This also runs after a parse failure, in which case the previous or empty
                    // code is shown and showQRCode skips an empty qrUrl.
                    qrCodeText.setText(""+loginCode);
                    showQRCode();
                }

                @Override
                public RequestBody getRequestBody() {
                    return new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("is_code", String.valueOf(true))
                            .build();
                }
            });
            asyncRequestTask.execute();
        } else {
            Log.e(tag,"registerQRAPI register not available...");
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes queued polls so pollRunnable never runs against a finished activity.
        handler.removeCallbacks(pollRunnable);
    }
}
