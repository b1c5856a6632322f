/*
 * Runs the login screen for a player API. It takes a server URL, a username and a password, loads
 * an optional server list from a remote endpoint, and sends the credentials to that server's
 * player_api.php. On resume, fetchAppDetail starts a request whose dnsCallback decodes the reply
 * into dnsList, which the server chooser and its popup read. The login button normalises the URL,
 * then connectWithDns and requestLogin set baseUrl and start a request whose loginCallback parses
 * user_info and server_info, stores a ConnectionInfoModel and opens FetchDataActivity. A
 * ConnectionMonitor listener, held only between onStart and onStop, writes
 * MyApplication.isP2pEnabled, which gates both the login click and the fetch on resume.
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brivetor.liteapp.iptvlite.player.app.MyApplication;
import com.brivetor.liteapp.iptvlite.player.database.AppDatabase;
import com.brivetor.liteapp.iptvlite.player.ui.model.ConnectionInfoModel;
import com.brivetor.liteapp.iptvlite.player.ui.model.LoginDNSModelDummy;
import com.brivetor.liteapp.iptvlite.player.ui.model.LoginDataModel;
import com.brivetor.liteapp.iptvlite.player.ui.model.RemoteConfigModel;
import com.purple.iptv.lite.R;

import app.iptv.lite.player.core.task.ApiRequestTask;
import app.iptv.lite.player.core.task.AppInitializer;
import app.iptv.lite.player.core.ui.adapter.DnsListAdapter;
import app.iptv.lite.player.core.ui.base.BaseActivity;
import app.iptv.lite.player.core.util.DebugLog;
import app.iptv.lite.player.core.util.network.ConnectionMonitor;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import l.a0;
import l.v;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ConnectionMonitor.StateListener so that onStateChange receives network changes while
 * the activity is registered in onStart.
 */
public class LoginActivity extends BaseActivity implements ConnectionMonitor.StateListener {


    public String tag = LoginActivity.class.getSimpleName();
    /**
     * Compiled once in onCreate; the login click builds passwordMatcher from it.
     */
    public Pattern passwordPattern;
    public EditText dnsInput, usernameInput, passwordInput;
    /**
     * Overwritten by every login response that is valid JSON.
     */
    public JSONObject responseJson = null;
    public Button loginButton;
    public TextView serverListView;
    /**
     * Holds the connection info read back from the database after a non-expired response; a
     * non-null value makes onPostExecute compare credentials instead of reporting an invalid
     * login.
     */
    public ConnectionInfoModel connectionInfo;
    public Context context;
    /**
     * Set to the first parsed server when the list loads, then replaced by a popup pick or a
     * single-entry click; the CodeLogin and Xstream branches of the login click require it.
     */
    public LoginDNSModelDummy selectedDns;
    /**
     * dnsCallback.onPreExecute replaces this with a new list before each fetch, so repeated
     * resumes do not append duplicates.
     */
    public ArrayList<LoginDNSModelDummy> dnsList = new ArrayList<>();
    public String serverUrl = "";
    /**
     * Only the latest popup is tracked; showDnsPopup dismisses the previous one before replacing
     * it, and loginCallback dismisses it after a parsed login.
     */
    public PopupWindow popupWindow;
    /**
     * Read once when the activity is constructed; later changes to the remote config are not seen
     * by this instance.
     */
    public RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();
    public ImageView passwordToggle;
    public boolean passwordVisible = false;
    public CheckBox rememberCheckBox;
    public Matcher passwordMatcher;
    /**
     * When true, the typed URL field is shown and always used; when false, the app mode from
     * remoteConfig decides between the server list and the URL field.
     */
    public boolean manualLogin = true;
    public ConnectionMonitor connectionMonitor;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be created here because onStart, which runs after onCreate, registers this activity
        // on it.
        connectionMonitor = ConnectionMonitor.ConnectionMonitorFactory.create(this);
        setContentView(R.layout.activity_login);
        context = this;
        usernameInput = findViewById(R.id.edt_username);
        passwordInput = findViewById(R.id.edt_password);
        dnsInput = findViewById(R.id.edt_dns);
        loginButton = findViewById(R.id.btn_login);
        passwordToggle = findViewById(R.id.view_password);
        rememberCheckBox = findViewById(R.id.remember_btn);
        serverListView = findViewById(R.id.txt_server_list);

        // The visibility chosen here decides how saved logins are prefilled below and what the
        // remember checkbox removes, so it has to be settled first.
        if (!manualLogin) {
            if (remoteConfig != null && !remoteConfig.getApp_mode().isEmpty()) {
                // With a null config or an empty app mode, neither view is changed and both keep
                // their layout visibility.
                if (remoteConfig.getApp_mode().equalsIgnoreCase("CodeLogin") || remoteConfig.getApp_mode().equalsIgnoreCase("Public") || remoteConfig.getApp_mode().equalsIgnoreCase("Xtream") || remoteConfig.getApp_mode().equalsIgnoreCase("Xstream")) {
                    serverListView.setVisibility(View.VISIBLE);
                    dnsInput.setVisibility(View.GONE);
                } else {
                    serverListView.setVisibility(View.GONE);
                    dnsInput.setVisibility(View.VISIBLE);
                }
            }
        } else {
            serverListView.setVisibility(View.GONE);
            dnsInput.setVisibility(View.VISIBLE);
        }


        // The returned instance is discarded; loginCallback fetches it again when it needs the
        // settings DAO.
        AppDatabase.getInstanceSynchronized(this);

        // The lookaheads require at least one digit, one lowercase letter, one uppercase letter
        // and one of @#$%^&+=.
        String passwordPatternStr = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\\\S+$).{2,}$";
        passwordPattern = Pattern.compile(passwordPatternStr);

        // In list mode, each saved login is looked up by URL through fillFromSavedLogin, and the
        // fields are cleared when no match is found; otherwise the first saved login fills the
        // fields and ticks the box.
        if (MyApplication.getInstance().getDataStore().getSavedLogins() != null && !MyApplication.getInstance().getDataStore().getSavedLogins().isEmpty()) {
            if (serverListView.getVisibility() == View.VISIBLE) {
                for (LoginDataModel loginData : MyApplication.getInstance().getDataStore().getSavedLogins()) {
                    if (!fillFromSavedLogin(loginData)) {
                        rememberCheckBox.setChecked(false);
                        usernameInput.setText("");
                        passwordInput.setText("");
                        dnsInput.setText("");
                    }
                }
            } else {
                LoginDataModel loginData = MyApplication.getInstance().getDataStore().getSavedLogins().get(0);
                // The checked-change listener is attached further down, so ticking the box here
                // does not save the login a second time.
                rememberCheckBox.setChecked(true);
                usernameInput.setText(loginData.getUsername());
                passwordInput.setText(loginData.getPassword());
                dnsInput.setText(loginData.getUrl());
            }
        } else {
            rememberCheckBox.setChecked(false);
            usernameInput.setText("");
            passwordInput.setText("");
            dnsInput.setText("");
        }
        // The same drawable is set again after every check change in the listener below.
        rememberCheckBox.setButtonDrawable(getResources().getDrawable(R.drawable.dns_focus_bg));
        // Flips passwordVisible and swaps the transformation: HideReturnsTransformationMethod
        // shows the password as plain text, and PasswordTransformationMethod masks it again.
        passwordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!passwordVisible) {
                    passwordVisible = true;
                    passwordToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_password_visibility));
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordVisible = false;
                    passwordToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_password_hide));
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        // Moves each cursor to the end of any prefilled text.
        usernameInput.setSelection(usernameInput.getText().length());
        passwordInput.setSelection(passwordInput.getText().length());
        dnsInput.setSelection(dnsInput.getText().length());
        // CompoundButton toggles its state before calling the click listener, so an unchecked box
        // here means the user has just unticked it. The entry removed is built from the current
        // field values, and only when every required field is filled; in list mode the server
        // title is required as well.
        rememberCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!rememberCheckBox.isChecked()) {
                    if (serverListView.getVisibility() == View.GONE) {
                        if (!usernameInput.getText().toString().isEmpty() && !passwordInput.getText().toString().isEmpty() && !dnsInput.getText().toString().isEmpty()) {
                            MyApplication.getInstance().getDataStore().removeLogin(context, new LoginDataModel(serverListView.getText().toString(), usernameInput.getText().toString().trim(), passwordInput.getText().toString().trim(), dnsInput.getText().toString().trim()));
                        }
                    } else {
                        if (!serverListView.getText().toString().isEmpty() && !usernameInput.getText().toString().isEmpty() && !passwordInput.getText().toString().isEmpty() && !dnsInput.getText().toString().isEmpty()) {
                            MyApplication.getInstance().getDataStore().removeLogin(context, new LoginDataModel(serverListView.getText().toString(), usernameInput.getText().toString().trim(), passwordInput.getText().toString().trim(), dnsInput.getText().toString().trim()));
                        }
                    }
                }
            }
        });
        // Fires on every change of state, including programmatic setChecked(true) calls such as
        // the popup selection; a change to checked saves a login built from the current field
        // values.
        rememberCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                rememberCheckBox.setChecked(buttonView.isChecked());
                if (rememberCheckBox.isChecked()) {
                    MyApplication.getInstance().getDataStore().saveLogin(context, new LoginDataModel(serverListView.getText().toString(), usernameInput.getText().toString().trim(), passwordInput.getText().toString().trim(), dnsInput.getText().toString().trim()));
                }
                rememberCheckBox.setButtonDrawable(getResources().getDrawable(R.drawable.dns_focus_bg));

            }
        });

        serverListView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // More than one server opens the popup, exactly one is selected directly, and an
                // empty list only logs its size.
                if (dnsList != null && dnsList.size() > 1) {
                    showDnsPopup(dnsList, view);
                } else {
                    if (dnsList != null && dnsList.size() == 1) {
                        serverListView.setText("" + dnsList.get(0).getDnsTitle());
                        selectedDns = dnsList.get(0);
                    }
                    Log.e(tag, "onClick: " + dnsList.size());
                }
            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public void onClick(View view) {
                // isP2pEnabled is written by onStateChange, so a lost connection stops the login
                // before any field is validated.
                if (!MyApplication.isP2pEnabled) {
                    AppInitializer.handleNoConnection(context, null);
                    return;
                }
                passwordMatcher = passwordPattern.matcher(passwordInput.getText().toString());
                // Validation runs in the order URL, username, password; the first empty field gets
                // an error and no request starts.
                if (manualLogin) {
                    if (!dnsInput.getText().toString().isEmpty()) {
                        if (usernameInput.getText().toString().isEmpty()) {
                            usernameInput.setError(getString(R.string.enter_username));
                        } else {
                            if (passwordInput.getText().toString().isEmpty()) {
                                passwordInput.setError(getString(R.string.enter_pwd));

                            } else {
                                String serverUrl = dnsInput.getText().toString().trim();
                                if (!serverUrl.contains("http://") && !serverUrl.contains("https://")) {
                                    serverUrl = "http://" + serverUrl;
                                }

                                setServerUrl(serverUrl);
                                connectWithDns(null, getServerUrl().replace("/player_api.php", ""));
                            }
                        }
                    } else {
                        dnsInput.setError(getString(R.string.str_login_url));
                    }

                } else {
                    // Only CodeLogin and Xstream log in through the selected server. Public and
                    // Xtream also show the server list in onCreate but take the URL-field branch,
                    // which works because dnsCallback and the popup copy the chosen URL into
                    // dnsInput.
                    if (remoteConfig != null && remoteConfig.getApp_mode() != null) {
                        if (remoteConfig.getApp_mode().equalsIgnoreCase("CodeLogin") || remoteConfig.getApp_mode().equalsIgnoreCase("Xstream")) {
                            if (usernameInput.getText().toString().isEmpty()) {
                                usernameInput.setError(getString(R.string.enter_username));
                            } else {
                                if (passwordInput.getText().toString().isEmpty()) {
                                    passwordInput.setError(getString(R.string.enter_pwd));
                                } else {
                                    if (getSelectedDns() != null) {
                                        // An empty url makes connectWithDns use the selected
                                        // server's URL.
                                        connectWithDns(getSelectedDns(), "");
                                    } else {
                                        DebugLog.showError(context, getString(R.string.str_please_choose_server));
                                    }
                                }
                            }

                        } else {
                            if (!dnsInput.getText().toString().isEmpty()) {
                                if (usernameInput.getText().toString().isEmpty()) {
                                    usernameInput.setError(getString(R.string.enter_username));
                                } else {
                                    if (passwordInput.getText().toString().isEmpty()) {
                                        passwordInput.setError(getString(R.string.enter_pwd));

                                    } else {
                                        String serverUrl = dnsInput.getText().toString().trim();
                                        if (!serverUrl.contains("http://") && !serverUrl.contains("https://")) {
                                            serverUrl = "http://" + serverUrl;
                                        }
                                        setServerUrl(serverUrl);
                                        connectWithDns(null, getServerUrl().replace("/player_api.php", ""));
                                    }
                                }
                            } else {
                                dnsInput.setError(getString(R.string.str_login_url));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Scans the saved logins for the first one whose URL equals the argument's URL, ignoring case,
     * and copies its title, username, password and URL into the views. Returns false when the
     * store is null, empty or has no match; the caller then clears the fields.
     */
    public boolean fillFromSavedLogin(LoginDataModel loginDataModel) {
        ArrayList<LoginDataModel> allLogin = MyApplication.getInstance().getDataStore().getSavedLogins();
        if (allLogin != null && !allLogin.isEmpty()) {
            for (int i = 0; i < allLogin.size(); i++) {
                LoginDataModel dbLogin = allLogin.get(i);
                if (dbLogin.getUrl().equalsIgnoreCase(loginDataModel.getUrl())) {
                    serverListView.setText(dbLogin.getDnsTitle());
                    usernameInput.setText(dbLogin.getUsername());
                    passwordInput.setText(dbLogin.getPassword());
                    dnsInput.setText(dbLogin.getUrl());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Trimmed, so leading or trailing spaces do not make the comparison with the server's password
     * in onPostExecute fail.
     */
    public final String getPassword() {
        return passwordInput.getText().toString().trim();
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public void onResume() {
        // Runs on every return to the screen, so the server list is fetched again each time; the
        // reset in dnsCallback.onPreExecute keeps entries from piling up.
        super.onResume();

        if (!MyApplication.isP2pEnabled) {
            AppInitializer.handleNoConnection(context, null);
        } else {
            fetchAppDetail();
        }
    }

    /**
     * Trimmed for the same reason as getPassword: the server's username is compared against this
     * value.
     */
    public final String getUsername() {
        return usernameInput.getText().toString().trim();
    }

    /**
     * onResponse fills statusExpired and connectionInfo, and onPostExecute reads them to choose
     * between the expired message, a credential check and an invalid-login message.
     */
    public ApiRequestTask.ApiCallback loginCallback = new ApiRequestTask.ApiCallback() {

        // Kept on the callback object, so it persists across login attempts on this activity;
        // onResponse sets it from the user_info status.
        public boolean statusExpired = false;

        @Override
        public void onPostExecute() {
            // The expired status is checked first. Otherwise the stored connection info, which
            // holds the values the server returned, is compared with the trimmed inputs, and a
            // mismatch marks the matching field. Only a full match finishes this activity after
            // starting FetchDataActivity, so Back does not return to the login screen.
            if (statusExpired) {
                DebugLog.showError(context, getResources().getString(R.string.str_login_expired));
            } else if (connectionInfo != null) {
                if (getPopupWindow() != null && getPopupWindow().isShowing()) {
                    getPopupWindow().dismiss();
                }

                if (!getUsername().equals(connectionInfo.getUsername())) {
                    usernameInput.setError(getString(R.string.enter_username_valid));
                } else if (!getPassword().equals(connectionInfo.getPassword())) {
                    passwordInput.setError(getString(R.string.enter_password_valid));
                } else {
                    DebugLog.showSuccess(context, getResources().getString(R.string.str_login_successfully));
                    Intent intent = new Intent(LoginActivity.this, FetchDataActivity.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                // A null connection info means onResponse stored nothing, either because parsing
                // failed or because no response was handled.
                DebugLog.showError(context, getResources().getString(R.string.invalid_login));
                loginButton.requestFocus();
            }
        }

        @Override
        public void onResponse(String response) {
            // getJSONObject and getString throw JSONException when a key is missing; the catch
            // below then skips the save, so connectionInfo is not assigned on that attempt.
            ConnectionInfoModel connectionModel = new ConnectionInfoModel();

            try {
                responseJson = new JSONObject(response);

                JSONObject userInfo = responseJson.getJSONObject("user_info");
                connectionModel.setExpire_date(userInfo.getString("exp_date"));
                connectionModel.setPassword(userInfo.getString("password"));
                connectionModel.setUsername(userInfo.getString("username"));
                connectionModel.setStatus(userInfo.getString("status"));
                connectionModel.setIs_trial(userInfo.getString("is_trial"));
                connectionModel.setActive_cons(userInfo.getString("active_cons"));
                connectionModel.setCreated_at(userInfo.getString("created_at"));
                connectionModel.setMax_connections(userInfo.getString("max_connections"));

                JSONObject serverInfo = responseJson.getJSONObject("server_info");
                // baseUrl is the URL without "/player_api.php", set by requestLogin before the
                // task started.
                connectionModel.setDomain_url(baseUrl);
                // timezone is optional; every user_info key above is required.
                if (serverInfo.has("timezone")) {
                    connectionModel.setTimezone(serverInfo.getString("timezone"));
                }

                // The JSON text keeps its quotes: ["m3u8","ts"] is stored as "m3u8","ts" with only
                // the brackets removed.
                String format = userInfo.getJSONArray("allowed_output_formats").toString();
                format = format.replace("[", "").replace("]", "");
                connectionModel.setAllowed_output_formats(format);
                // Compared ignoring case; only a non-expired account is saved, and connectionInfo
                // is then read back from the database rather than taken from the model built here.
                if (!connectionModel.getStatus().equalsIgnoreCase("Expired")) {
                    statusExpired = false;
                    // Save the connection info
                    AppDatabase.getInstanceSynchronized(LoginActivity.this).getSettingsDao().saveConnectionInfo(connectionModel);

                    // Read back the stored connection info
                    connectionInfo = AppDatabase.getInstanceSynchronized(LoginActivity.this).getSettingsDao().getConnectionInfo();
                } else {
                    statusExpired = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onPreExecute() {

        }

        // Sends the trimmed username and password from the getters as fields named username and
        // password.
        @Override
        public a0 getRequestBody() {
            v.a requestBody = new v.a();
            requestBody.d(v.f);
            requestBody.a("username", getUsername());
            requestBody.a("password", getPassword());
            return requestBody.c();
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public void onError(String message, int errorCode) {
            // 401 and 404 are both reported as bad credentials, a code of 0 as an invalid URL, and
            // any other code shows the message passed in.
            if (errorCode == HttpURLConnection.HTTP_UNAUTHORIZED || errorCode == HttpURLConnection.HTTP_NOT_FOUND) {
                DebugLog.showError(context, getResources().getString(R.string.str_username_password_validation));
            } else if (errorCode != 0) {
                DebugLog.showError(context, message);
            } else {
                DebugLog.showError(context, getResources().getString(R.string.str_error_invalid_url));
            }
        }
    };


    /**
     * Written by requestLogin before each request and read by loginCallback.onResponse as the
     * stored domain URL.
     */
    public String baseUrl = "";

    private String getServerUrl() {
        return serverUrl;
    }

    /**
     * Returns its argument; every caller ignores the result.
     */
    private String setServerUrl(String url) {
        serverUrl = url;
        return url;
    }

    private LoginDNSModelDummy getSelectedDns() {
        return selectedDns;
    }


    private LoginDNSModelDummy setSelectedDns(LoginDNSModelDummy selectedDns) {
        this.selectedDns = selectedDns;
        return selectedDns;
    }

    /**
     * A non-empty url wins and selectedDns is ignored, which is why the URL-field paths pass null.
     * An empty url reads selectedDns.getUrl(), so the caller must pass a non-null server, as the
     * CodeLogin and Xstream branch checks.
     */
    @SuppressLint("StaticFieldLeak")
    public final void connectWithDns(LoginDNSModelDummy selectedDns, String url) {

        if (url.isEmpty()) {
            requestLogin(selectedDns.getUrl());
        } else {
            requestLogin(url);
        }
    }

    public final void requestLogin(String url) {
        baseUrl = url;
        new ApiRequestTask(context, 11111, url + "/player_api.php", null, loginCallback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * onPreExecute empties dnsList, onResponse decodes and parses into it, and onPostExecute shows
     * the first entry in non-manual mode. onError does nothing, so a failed fetch leaves the list
     * empty and the fields untouched.
     */
    public final ApiRequestTask.ApiCallback dnsCallback = new ApiRequestTask.ApiCallback() {

        @Override
        public void onPostExecute() {
            // In manual mode the list is still loaded and selectedDns set, but the views are not
            // changed.
            if (!manualLogin) {
                if (dnsList != null && !dnsList.isEmpty()) {
                    serverListView.setVisibility(View.VISIBLE);
                    serverListView.setText(dnsList.get(0).getDnsTitle());
                    dnsInput.setText(dnsList.get(0).getUrl());
                }
            }
        }

        @Override
        public void onResponse(String response) {
            // A null response skips every pass, and dnsList stays empty.
            String decodedString = "";
            // The response is Base64-encoded four times; the JSON is parsed after the last decode
            for (int i = 0; i < 4; i++) {
                try {
                    if (response != null) {
                        byte[] data = Base64.decode(response.getBytes(), Base64.DEFAULT);
                        decodedString = new String(data, "UTF-8");
                        if (i == 3) {
                            try {

                                JSONObject jsonObject = new JSONObject(decodedString);
                                if (jsonObject.has("app_dns")) {
                                    JSONArray mainDataArray = jsonObject.getJSONArray("app_dns");
                                    Gson gson = new Gson();
                                    LoginDNSModelDummy dnsModelNew = new LoginDNSModelDummy();

                                    for (int iCount = 0; iCount < mainDataArray.length(); iCount++) {
                                        dnsModelNew = gson.fromJson(mainDataArray.get(iCount)
                                                .toString(), LoginDNSModelDummy.class);

                                        // Only empty titles become "Unknown"; a null title stays
                                        // null.
                                        if (dnsModelNew.getDnsTitle() != null && dnsModelNew.getDnsTitle().isEmpty()) {
                                            dnsModelNew.setDnsTitle("Unknown");
                                        }

                                        dnsList.add(dnsModelNew);
                                    }

                                    // The first parsed server becomes the default selection, and
                                    // it is the one used if the user never opens the popup.
                                    if (dnsList != null && !dnsList.isEmpty()) {
                                        setSelectedDns(dnsList.get(0));
                                    }
                                }

                            } catch (Exception e) {
                                // Any JSON or Gson failure stops the loop here; servers already
                                // added to dnsList stay in it.
                                e.printStackTrace();
                            }
                        }

                        // Feeding each decoded string into the next pass chains the rounds, so
                        // only the fourth result is parsed.
                        response = decodedString;
                    }
                } catch (UnsupportedEncodingException e) {
                    // The charset name is fixed, so this handler only covers the checked exception
                    // that String's constructor declares.
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onPreExecute() {
            dnsList = new ArrayList<>();
        }

        @Override
        public a0 getRequestBody() {
            return null;
        }

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public void onError(String message, int errorCode) {

        }
    };

    /**
     * Called from onResume only while isP2pEnabled is true; the results arrive through
     * dnsCallback.
     */
    public final void fetchAppDetail() {

        new ApiRequestTask(context, 11011, "https://panel.example/api/appdetail?code=YOUR_APP_CODE", null, dnsCallback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void showDnsPopup(ArrayList<LoginDNSModelDummy> dnsList, View anchorView) {
        // Dismissing first means at most one popup is shown and tracked in popupWindow.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.layout_popup, null);

        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_popup);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        int width = (int) getResources().getDimension(R.dimen.popup_dialog_width1);
        int height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        // A focusable popup takes key focus, so D-pad or keyboard input reaches the server list
        // rather than the activity.
        boolean focusable = true;
        popupWindow = new PopupWindow(rootView, width, height, focusable);

        rootView.requestFocus();

        DnsListAdapter matrixAdapter = new DnsListAdapter(LoginActivity.this, dnsList, new DnsListAdapter.OnDnsSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onDnsSelected(int position, LoginDNSModelDummy item) {
                // Copies the title and URL into the views, then scans saved logins for one whose
                // URL contains the selected server's URL. Each non-matching entry clears the
                // fields, but a match stops the scan, so a later match still wins: with saved
                // logins [A, B] and B's server chosen, A clears the fields and B fills them.
                serverListView.setText("" + item.getDnsTitle());
                dnsInput.setText("" + item.getUrl());
                setSelectedDns(item);
                if (MyApplication.getInstance().getDataStore().getSavedLogins() != null && !MyApplication.getInstance().getDataStore().getSavedLogins().isEmpty()) {
                    for (int i = 0; i < MyApplication.getInstance().getDataStore().getSavedLogins().size(); i++) {
                        LoginDataModel login = MyApplication.getInstance().getDataStore().getSavedLogins().get(i);
                        if (login.getUrl() != null && dnsList != null && !dnsList.isEmpty() && !login.getUrl().isEmpty()) {
                            if (login.getUrl().contains(dnsList.get(position).getUrl())) {
                                usernameInput.setText(login.getUsername());
                                passwordInput.setText(login.getPassword());
                                // A change to checked fires the listener in onCreate, which saves
                                // the login again from the fields just filled.
                                rememberCheckBox.setChecked(true);
                                break;

                            } else {
                                usernameInput.setText("");
                                passwordInput.setText("");
                                rememberCheckBox.setChecked(false);
                            }
                        } else {
                            usernameInput.setText("");
                            passwordInput.setText("");
                            rememberCheckBox.setChecked(false);
                        }
                    }
                } else {
                    usernameInput.setText("");
                    passwordInput.setText("");
                    rememberCheckBox.setChecked(false);
                }
                getPopupWindow().dismiss();
            }
        });
        recyclerView.setAdapter(matrixAdapter);
        if (popupWindow != null)
            popupWindow.showAsDropDown(anchorView, 50, 0);
    }

    private PopupWindow getPopupWindow() {
        return this.popupWindow;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop so the monitor holds this activity only while it is visible;
        // isP2pEnabled is not updated by this screen while it is stopped.
        connectionMonitor.addListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        connectionMonitor.removeListener(this);
    }

    @Override
    public void onStateChange(ConnectionMonitor.ConnectionState connectionState) {
        Log.e(tag, "onStateChange: called class ->" + connectionState.getClass());
        // Any state other than ConnectedState counts as disconnected.
        boolean isConnected = false;
        if (connectionState instanceof ConnectionMonitor.ConnectionState.ConnectedState) {
            isConnected = ((ConnectionMonitor.ConnectionState.ConnectedState) connectionState).isConnected();

        }
        Log.e(tag, "onStateChange: called ->" + isConnected);
        // Writes the app-wide flag that the login click and onResume read before starting any
        // request.
        MyApplication.isP2pEnabled = isConnected;
    }
}
