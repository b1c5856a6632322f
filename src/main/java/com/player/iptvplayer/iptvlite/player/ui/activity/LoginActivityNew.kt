/*
 * Runs the login screen. It collects a username, password and server address, prefills them from
 * saved logins, and checks them against a player_api.php endpoint. onCreate reads
 * remoteConfig.app_mode to choose between a DNS picker (setupDnsSection, showDnsPopup,
 * onPopupDnsSelected) and a free-text URL field. The login button runs validateInputs and a URL
 * pattern test, then loginToPortal. loginToPortal sends a multipart POST and, after any error,
 * repeats the request once as a GET with the credentials in the query string. An Active user_info
 * reply is stored through PlaylistRepository, and onSuccess passes the ConnectionInfoModel to
 * FetchDataActivityNew. The callbacks share retried, activeLogin, userName, password and
 * expireDate with buildConnectionInfoFor.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.player.iptvplayer.iptvlite.player.app.MyApplication
import com.player.iptvplayer.iptvlite.player.database.AppDatabase
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel
import com.player.iptvplayer.iptvlite.player.ui.model.DnsModel
import com.player.iptvplayer.iptvlite.player.ui.model.LoginDataModel
import com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModel
import com.player.iptvplayer.iptvlite.player.ui.model.XstreamUserInfoModel
import com.purple.iptv.lite.R
import api.ApiCallback
import network.AsyncJsonRequestTask
import network.AsyncTaskRunner
import app.ui.adapter.DnsAdapter
import app.player.Constants
import app.player.Logger
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.InputStream
import java.net.URLEncoder
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * One onClick serves btnLogin, btnQRLogin and txtServerList. btnLoginWithCode is registered with
 * this listener too, but later in onCreate a lambda replaces it.
 */
class LoginActivityNew : AppCompatActivity(), View.OnClickListener {

    /**
     * Assigned at the start of onCreate. Every method that reads it must run after that point, or
     * lateinit access throws.
     */
    lateinit var appContext: Context
    /**
     * Keeps the currently shown DNS popup, so showDnsPopup can dismiss an older one and
     * onPopupDnsSelected can close it after a choice.
     */
    private var popupWindow: PopupWindow? = null
    var database: AppDatabase? = null
    var passwordPattern: Pattern? = null
    var matcher: Matcher? = null
    /**
     * Set when the user picks an entry in the popup, or taps the server label while the list holds
     * exactly one entry.
     */
    private var selectedDns: DnsModel? = null
    var passwordVisible: Boolean = false
    /**
     * onCreate sets this to true only when app_mode is "Full". While it is true, setupDnsSection
     * does not prefill the first DNS entry for multi-entry lists.
     */
    private var serverListEnabled: Boolean = false
    /**
     * userName and password hold the values the server echoes back in user_info, not the typed
     * ones. buildConnectionInfoFor copies them into the saved connection.
     */
    var userName: String? = null
    var password: String? = null
    var accountStatus: String? = null
    /**
     * -1 means the server sent a null or "null" exp_date. Otherwise it holds the numeric exp_date
     * from the reply.
     */
    private var expireDate: Long = -1
    /**
     * Becomes true only when onResponse finds an Active account. onSuccess navigates away only
     * when this flag is set.
     */
    private var activeLogin: Boolean = false
    /**
     * False on the first attempt, which makes loginToPortal POST. onError sets it to true before
     * the GET retry. Nothing in this class sets it back to false, so later attempts in the same
     * activity start as GET.
     */
    private var retried: Boolean = false
    var connectionInfo: ConnectionInfoModel? = null
    /**
     * onCreate writes these three defaults into the fields first. A few lines later it always
     * overwrites them, with the first saved login or with empty text.
     */
    var defaultUrl: String = "http://portal.example"
    var defaultUsername: String? = "user@mail.example"
    var defaultPassword: String? = "PASSWORD_PLACEHOLDER"
    var logTag: String = "LoginActivityNew"
    /**
     * Captured from the views on the login click. getRequestBody and the GET query read these
     * copies instead of the views.
     */
    var enteredUsername: String = ""
    var enteredPassword: String = ""
    private var enteredUrl: String? = ""
    /**
     * Read once, when the activity is constructed. When it is null, the legal text, logo,
     * background, code-login button and DNS picker setup are all skipped.
     */
    var remoteConfig: RemoteConfigModel? = MyApplication.remoteConfig

    /**
     * onCreate compiles this into passwordPattern.
     */
    private val passwordRegex =
        "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\\\S+$).{2,}$"
    /**
     * setupDnsSection replaces this with remoteConfig.dnsArray. Its size decides what tapping
     * txtServerList does: more than one entry opens the popup, exactly one selects it, and zero
     * only logs.
     */
    private var dnsList: java.util.ArrayList<DnsModel> = java.util.ArrayList()

    /**
     * Scans the saved logins in order for the first one whose url equals the given model's url. On
     * a match it fills the server title, username, password and url fields and stops. It returns
     * whether a match was found. When nothing matches, the fields are left unchanged.
     */
    fun fillLoginFields(loginDataModel: LoginDataModel): Boolean {
        var loginDetailExist = false
        // Null when the application instance, its prefManager or the stored list is absent. The
        // method then returns false.
        val loginDetails: java.util.ArrayList<LoginDataModel>? =
            MyApplication.getInstance()?.prefManager?.loginDetails
        if (loginDetails != null && loginDetails.isNotEmpty()) {
            for (i in loginDetails.indices) {
                val login: LoginDataModel = loginDetails[i]
                if (login.url.equals(loginDataModel.url)) {
                    loginDetailExist = true
                    findViewById<AppCompatTextView>(R.id.txtServerList)?.text = login.dnsTitle
                    findViewById<AppCompatEditText>(R.id.edtUsername)?.setText(login.username)
                    findViewById<AppCompatEditText>(R.id.edtPassword)?.setText(login.password)
                    findViewById<AppCompatEditText>(R.id.edtUrl)?.setText(login.url)
                    break
                }
            }
        }
        return loginDetailExist
    }


    /**
     * Does nothing unless remoteConfig has a non-empty dnsArray. With two or more entries (and
     * serverListEnabled false) it shows the picker, titled with the first entry, and puts that
     * entry's mainDns in edtUrl. With exactly one entry it hides the picker and uses that entry's
     * mainDns. It then restores credentials only if the picker ended up visible.
     */
    fun setupDnsSection() {
        if (remoteConfig != null && remoteConfig?.dnsArray != null && remoteConfig?.dnsArray!!.isNotEmpty()) {
            dnsList = ArrayList()
            // The field now refers to remoteConfig's own list object. The empty ArrayList created
            // on the line above is discarded.
            dnsList = remoteConfig?.dnsArray!!
            if (dnsList.isNotEmpty()) {
                if (dnsList.size > 1) {
                    if (!serverListEnabled) {
                        findViewById<TextView>(R.id.txtServerList)?.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.txtServerList)?.text = dnsList[0].dnsTitle
                        findViewById<EditText>(R.id.edtUrl)?.setText(dnsList[0].mainDns)
                    }
                } else {
                    findViewById<TextView>(R.id.txtServerList)?.visibility = View.GONE
                    findViewById<EditText>(R.id.edtUrl)?.setText(
                        dnsList[0].mainDns
                    )
                }
                // In practice this runs for the multi-entry case. The single-entry branch has just
                // hidden the picker.
                if (findViewById<TextView>(R.id.txtServerList)?.visibility == View.VISIBLE) {
                    findViewById<EditText>(R.id.edtUsername)?.setText("")
                    findViewById<EditText>(R.id.edtPassword)?.setText("")
                    findViewById<EditText>(R.id.edtUrl)?.setText(dnsList[0].mainDns)
                    if (MyApplication.getInstance()?.prefManager?.loginDetails != null) {
                        // Each saved entry is passed back to fillLoginFields, which searches the
                        // same list by that entry's url. A match refills the fields. A miss clears
                        // them, url included, and unticks Remember me.
                        for (loginDataModel in MyApplication.getInstance()?.prefManager?.loginDetails!!) {
                            if (fillLoginFields(loginDataModel)) {
                                // The log call invokes fillLoginFields a second time, so the field
                                // writes are repeated.
                                Log.e(logTag, "onCreate: " + fillLoginFields(loginDataModel))
                                continue
                            } else {
                                findViewById<CheckBox>(R.id.cbRememberMe).isChecked = false
                                findViewById<EditText>(R.id.edtUsername)?.setText("")
                                findViewById<EditText>(R.id.edtPassword)?.setText("")
                                findViewById<EditText>(R.id.edtUrl)?.setText("")
                            }
                        }
                    } else {
                        // Nothing is saved: credentials are cleared, and the URL field keeps the
                        // first DNS entry.
                        findViewById<CheckBox>(R.id.cbRememberMe).isChecked = false
                        findViewById<EditText>(R.id.edtUsername)?.setText("")
                        findViewById<EditText>(R.id.edtPassword)?.setText("")
                        findViewById<EditText>(R.id.edtUrl)?.setText(dnsList[0].mainDns)
                    }
                }
            }
        }
    }

    /**
     * Called by DnsAdapter when an entry is chosen. It shows the entry's title and mainDns, then
     * looks for a saved login whose url contains dnsList[position].mainDns. This is a substring
     * test, so a mainDns "hostA" matches a saved url "hostA:8080". On a match the stored
     * credentials are filled in and Remember me is ticked.
     */
    private fun onPopupDnsSelected(
        dnsList: java.util.ArrayList<DnsModel>?, position: Int, model: DnsModel
    ) {
        findViewById<TextView>(R.id.txtServerList)?.text = "" + model.dnsTitle
        findViewById<EditText>(R.id.edtUrl)?.setText(
            "" + model.mainDns
        )
        selectedDns = model
        if (MyApplication.getInstance()?.prefManager?.loginDetails == null || MyApplication.getInstance()?.prefManager?.loginDetails?.isEmpty() == true) {
            findViewById<EditText>(R.id.edtUsername)?.setText("")
            findViewById<EditText>(R.id.edtPassword)?.setText("")
            findViewById<CheckBox>(R.id.cbRememberMe)?.isChecked = false
        } else {
            // Each non-matching entry clears the fields before the next one is checked. A later
            // match refills them and breaks, so the final state shows whether any entry matched.
            for (i in MyApplication.getInstance()?.prefManager?.loginDetails!!.indices) {
                val loginDetail: LoginDataModel =
                    MyApplication.getInstance()?.prefManager?.loginDetails!!.get(i)
                if (loginDetail.url != null && dnsList != null && dnsList.isNotEmpty()
                      && loginDetail.url.isNotEmpty() && loginDetail.url.contains(
                        dnsList[position].mainDns
                    )
                ) {
                    findViewById<EditText>(R.id.edtUsername)?.setText(
                        loginDetail
                            .username
                    )
                    findViewById<EditText>(R.id.edtPassword)?.setText(
                        loginDetail
                            .password
                    )
                    findViewById<CheckBox>(R.id.cbRememberMe)?.isChecked = true
                    break
                } else {
                    findViewById<EditText>(R.id.edtUsername)?.setText("")
                    findViewById<EditText>(R.id.edtPassword)?.setText("")
                    findViewById<CheckBox>(R.id.cbRememberMe)?.isChecked = false
                }
            }
        }
        // Dismissed only after the fields are updated, so focus returns to a form that is already
        // filled.
        popupWindow?.dismiss()
    }

    /**
     * A null view returns before any branch. The QR and login-with-code paths both finish this
     * activity after starting the next one.
     */
    override fun onClick(v: View?) {
        val id = v?.id ?: return
        if (id == R.id.btnQRLogin) {
            startActivity(
                Intent(
                    appContext, ActivityQRCodeLogin::class.java
                )
            )
            finish()
        } else if (id == R.id.btnLogin) {
            if (validateInputs()) {
                val r: Pattern = Pattern.compile(
                    "\\b(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"
                )

                val matcher = r.matcher(findViewById<EditText>(R.id.edtUrl)?.text.toString())
                val matches = matcher.matches()
                Log.e(
                    logTag,
                    "onClick matches..: " + matches + " dfdf" + findViewById<EditText>(
                        R.id.edtUrl
                    )?.text
                )
                if (!(matches && !findViewById<EditText>(R.id.edtUrl)?.text.toString()
                        .contains(" ") && findViewById<EditText>(R.id.edtUrl)?.text.toString()
                        .contains("http://")) && !findViewById<EditText>(R.id.edtUrl)?.text.toString()
                        .contains("https://")
                ) {
                    // Shows the URL error and returns before any state changes, so the button
                    // stays visible.
                    findViewById<EditText>(R.id.edtUrl)?.error = appContext.getString(
                        R.string.login_enter_valid_url
                    )
                    return
                }
                // The inputs are stored in fields before the request starts, because the callbacks
                // and the retry read these copies.
                enteredUrl = findViewById<EditText>(R.id.edtUrl)?.text.toString()
                // Swapping the button for the progress bar keeps the login from being tapped again
                // while the request runs. The final onError or onSuccess brings the button back.
                findViewById<Button>(R.id.btnLogin)?.visibility = View.GONE
                findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
                enteredUsername = findViewById<EditText>(R.id.edtUsername)?.text.toString()
                enteredPassword = findViewById<EditText>(R.id.edtPassword)?.text.toString()
                loginToPortal(enteredUrl)
            } else {
                Log.e(logTag, "onClick failed credential")
            }
        } else if (id == R.id.txtServerList) {
            if (dnsList.size > 1) {
                // txtServerList is the view that was clicked, and View.findViewById returns the
                // view itself when the id matches. The popup is therefore anchored under the
                // label.
                showDnsPopup(
                    dnsList, (v.findViewById<TextView>(R.id.txtServerList))
                )
            } else {
                // With a single entry there is nothing to choose, so it is selected directly. An
                // empty list only logs its size.
                if (dnsList.size == 1) {
                    findViewById<TextView>(R.id.txtServerList)?.text = "" + dnsList[0].dnsTitle
                    selectedDns = dnsList[0]
                }
                Log.e(logTag, "onClick: " + dnsList.size)
            }
        }
    }

    /**
     * The checks run in a fixed order: username empty, username contains a space, password
     * contains a space, password empty, then URL. The first failure puts an error on its field and
     * returns false, so later fields are not checked. For example, username "a b" shows
     * login_enter_user_namevalid and the password is never examined.
     */
    fun validateInputs(): Boolean {
        if (findViewById<EditText>(R.id.edtUsername)?.text.toString().isEmpty()
        ) {
            findViewById<EditText>(R.id.edtUsername)?.error = appContext.getString(
                R.string.login_enter_user_name
            )
            return false
        }
        if (findViewById<EditText>(R.id.edtUsername)?.text.toString().contains(" ")) {
            findViewById<EditText>(R.id.edtUsername)?.error = appContext.getString(
                R.string.login_enter_user_namevalid
            )
            return false
        }
        if (findViewById<EditText>(R.id.edtPassword)?.text.toString().contains(" ")) {
            findViewById<EditText>(R.id.edtPassword)?.error = appContext.getString(
                R.string.login_enter_pass_valid
            )
            return false
        }
        if (findViewById<EditText>(R.id.edtPassword)?.text.toString().isEmpty()
        ) {
            findViewById<EditText>(R.id.edtPassword)?.error = appContext.getString(
                R.string.login_enter_password
            )
            // Hides the visibility toggle while the password is empty. The password TextWatcher
            // shows it again once text is typed.
            findViewById<ImageView>(R.id.imgPasswordToggle)?.visibility = View.GONE
            return false
        }
        // The URL checks apply only while edtUrl is visible. In the DNS picker modes the field is
        // GONE and its text comes from the selected entry.
        if (findViewById<EditText>(R.id.edtUrl) != null && (findViewById<EditText>(
                R.id.edtUrl
            ).visibility == View.VISIBLE)
        ) {
            if (findViewById<EditText>(R.id.edtUrl)?.text.toString()
                    .contains(" ")
            ) {
                findViewById<EditText>(R.id.edtUrl)?.error = appContext.getString(
                    R.string.login_enter_valid_url
                )
                return false
            } else if (findViewById<EditText>(R.id.edtUrl)?.text.toString().isEmpty()
            ) {
                findViewById<EditText>(R.id.edtUrl)?.error = appContext.getString(
                    R.string.login_enter_valid_url
                )
                return false
            }
        }
        return true
    }


    /**
     * Steps run in this order: layout, remote branding, default text, click listeners, saved-login
     * prefill, Remember-me listeners, and finally the app_mode branch. Because the mode branch is
     * last, setupDnsSection can override fields filled earlier.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        appContext = this
        // legal_msg is treated as HTML markup and rendered into styled text.
        if (remoteConfig != null && remoteConfig?.legal_msg != null && remoteConfig?.legal_msg?.isNotBlank() == true) {
            findViewById<AppCompatTextView>(R.id.txtLegalMsg)?.text = Html.fromHtml(
                remoteConfig?.legal_msg
            )
        }
        // Glide shows the bundled logo drawable while loading and also falls back to it if loading
        // fails. The background below follows the same pattern.
        if (remoteConfig?.app_logo != null && remoteConfig?.app_logo?.isNotEmpty() == true) {
            Glide.with(appContext).load(remoteConfig?.app_logo)
                .placeholder(R.drawable.purple_iptv_logo).error(R.drawable.purple_iptv_logo)
                .into(findViewById<ImageView>(R.id.imgAppLogo));
        }
        if (remoteConfig?.back_image != null && remoteConfig?.back_image?.isNotEmpty() == true) {
            Glide.with(appContext).load(remoteConfig?.back_image)
                .placeholder(R.drawable.dashboard_bg).error(R.drawable.dashboard_bg)
                .into(findViewById<ImageView>(R.id.imgBackground));
        }
        findViewById<EditText>(R.id.edtUsername)?.setText(defaultUsername)
        findViewById<EditText>(R.id.edtPassword)?.setText(defaultPassword)
        findViewById<EditText>(R.id.edtUrl)?.setText(defaultUrl)
        findViewById<EditText>(R.id.edtUsername)?.requestFocus()
        findViewById<Button>(R.id.btnLogin)?.setOnClickListener(this)
        findViewById<Button>(R.id.btnQRLogin)?.setOnClickListener(this)
        findViewById<TextView>(R.id.txtServerList)?.setOnClickListener(this)
        findViewById<Button>(R.id.btnLoginWithCode)?.setOnClickListener(this)
        // The label depends on whether prefManager already holds a code URL: one text for the
        // first code login, another for changing it.
        if (MyApplication.getInstance()?.prefManager
                ?.getCodeUrl() == null || MyApplication.getInstance()?.prefManager
                ?.getCodeUrl()?.isEmpty() == true
        ) {
            findViewById<Button>(R.id.btnLoginWithCode)?.text =
                resources.getText(R.string.str_login_with_code)
        } else {
            findViewById<Button>(R.id.btnLoginWithCode)?.text =
                resources.getText(R.string.str_change_with_code)
        }
        // Kotlin's String?.equals returns false for a null app_mode, so a missing mode hides both
        // the code-login and QR buttons.
        if (remoteConfig != null && remoteConfig?.isLogin_code_universal == true && remoteConfig?.app_mode
                .equals("Full")
        ) {
            findViewById<Button>(R.id.btnLoginWithCode)?.visibility = View.VISIBLE
        } else {
            findViewById<Button>(R.id.btnLoginWithCode)?.visibility = View.GONE
            findViewById<Button>(R.id.btnQRLogin)?.visibility = View.GONE
        }
        database = AppDatabase.getInstance(this)
        passwordPattern = Pattern.compile(passwordRegex)
        // Only the first saved login (index 0) is used for the prefill, and Remember me is ticked
        // to match.
        if (MyApplication.getInstance()?.prefManager?.loginDetails != null && MyApplication.getInstance()?.prefManager?.loginDetails?.isEmpty() == false) {
            val list: java.util.ArrayList<LoginDataModel> =
                MyApplication.getInstance()?.prefManager?.loginDetails!!
            val loginDataModel: LoginDataModel = list[0]
            findViewById<CheckBox>(R.id.cbRememberMe).isChecked = true
            findViewById<EditText>(R.id.edtUsername)?.setText(loginDataModel.username)
            findViewById<EditText>(R.id.edtPassword)?.setText(loginDataModel.password)
            findViewById<EditText>(R.id.edtUrl)?.setText(loginDataModel.url)
        } else {
            findViewById<CheckBox>(R.id.cbRememberMe).isChecked = false
            findViewById<EditText>(R.id.edtUsername)?.setText("")
            findViewById<EditText>(R.id.edtPassword)?.setText("")
            findViewById<EditText>(R.id.edtUrl)?.setText("")
        }


        findViewById<CheckBox>(R.id.cbRememberMe).buttonDrawable =
            resources.getDrawable(R.drawable.dns_focus_bg)


        // Flips passwordVisible on each tap. HideReturnsTransformationMethod shows the password as
        // plain text, and PasswordTransformationMethod masks it again.
        findViewById<ImageView>(R.id.imgPasswordToggle).setOnClickListener(object : View.OnClickListener {


            override fun onClick(v: View?) {
                if (!passwordVisible) {
                    passwordVisible = true;
                    findViewById<ImageView>(R.id.imgPasswordToggle).setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_password_visibility
                        )
                    );
                    // Change input type to visible
                    findViewById<EditText>(R.id.edtPassword)?.transformationMethod =
                        HideReturnsTransformationMethod.getInstance();
                } else {
                    passwordVisible = false;
                    findViewById<ImageView>(R.id.imgPasswordToggle).setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_password_hide
                        )
                    );
                    // Change input type to hidden
                    findViewById<EditText>(R.id.edtPassword)?.transformationMethod =
                        PasswordTransformationMethod.getInstance();
                }
            }
        })

        // After the prefill, the cursor is moved to the end of each field so typing appends.
        findViewById<EditText>(R.id.edtUsername)?.apply {
            // Set cursor at the end
            text?.let {
                setSelection(it.length)
            }
        }
        findViewById<EditText>(R.id.edtPassword)?.apply {
            // Set cursor at the end
            text?.let {
                setSelection(it.length)
            }
        }
        findViewById<EditText>(R.id.edtUrl)?.apply {
            // Set cursor at the end
            text?.let {
                setSelection(it.length)
            }
        }
        // Add a TextWatcher to the password EditText
        findViewById<EditText>(R.id.edtPassword)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
                // No implementation needed
            }

            // Only ever makes the toggle visible. Hiding it happens in validateInputs, when the
            // password is empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Show the imageView when there is text in the passwordEditText
                if (s?.length!! > 0) {
                    findViewById<ImageView>(R.id.imgPasswordToggle)?.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // No implementation needed
            }
        })
        // CheckBox toggles its checked state before the click listener runs, so an unchecked state
        // here means the user just unticked it. In that case the login currently in the fields is
        // removed. When the picker is hidden, the server title is not required to be non-empty.
        findViewById<CheckBox>(R.id.cbRememberMe)?.setOnClickListener {
            if (!findViewById<CheckBox>(R.id.cbRememberMe)?.isChecked!!) {
                if (findViewById<TextView>(R.id.txtServerList)?.visibility == View.GONE) {
                    if (findViewById<EditText>(R.id.edtUsername)?.text.toString()
                            .isNotEmpty() && findViewById<EditText>(R.id.edtPassword)?.text.toString()
                            .isNotEmpty() && findViewById<EditText>(R.id.edtUrl)?.text.toString()
                            .isNotEmpty()
                    ) {
                        // The model is built in the order server title, username, password, url,
                        // the same order addLoginDetail receives below.
                        MyApplication.getInstance()?.prefManager?.removeLoginDetail(
                            appContext, LoginDataModel(
                                findViewById<TextView>(R.id.txtServerList)?.text.toString(),
                                findViewById<EditText>(R.id.edtUsername)?.text.toString(),
                                findViewById<EditText>(R.id.edtPassword)?.text.toString(),
                                findViewById<EditText>(R.id.edtUrl)?.text.toString()
                            )
                        )
                    }
                } else if ((findViewById<TextView>(R.id.txtServerList)).text.toString()
                        .isNotEmpty() && findViewById<EditText>(R.id.edtUsername)?.text.toString()
                        .isNotEmpty() && findViewById<EditText>(R.id.edtPassword)?.text.toString()
                        .isNotEmpty() && findViewById<EditText>(R.id.edtUrl)?.text.toString()
                        .isNotEmpty()
                ) {
                    MyApplication.getInstance()?.prefManager?.removeLoginDetail(
                        appContext, LoginDataModel(
                            (findViewById<TextView>(R.id.txtServerList)).text.toString(),
                            findViewById<EditText>(R.id.edtUsername)?.text.toString(),
                            findViewById<EditText>(R.id.edtPassword)?.text.toString(),
                            findViewById<EditText>(R.id.edtUrl)?.text.toString()
                        )
                    )
                }
            }
        }


        // On both focus gain and focus loss, the box is reset to whether any saved login exists.
        // If that changes it to checked, the checked-change listener below adds the current fields
        // as a saved login.
        findViewById<CheckBox>(R.id.cbRememberMe)?.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    if (findViewById<CheckBox>(R.id.cbRememberMe) != null) {
                        findViewById<CheckBox>(R.id.cbRememberMe).isChecked =
                            (MyApplication.getInstance()?.prefManager?.loginDetails != null && MyApplication.getInstance()?.prefManager?.loginDetails?.isNotEmpty() == true)
                    }
                } else {
                    if (findViewById<CheckBox>(R.id.cbRememberMe) != null) findViewById<CheckBox>(R.id.cbRememberMe).isChecked =
                        (MyApplication.getInstance()?.prefManager?.loginDetails != null && MyApplication.getInstance()?.prefManager?.loginDetails?.isNotEmpty() == true)
                }
            }


        // Saves the current title, username, password and url whenever the box becomes checked.
        // Writing back the same value on the next line does not re-fire the listener, because
        // CompoundButton only notifies on a real change.
        findViewById<CheckBox>(R.id.cbRememberMe)?.setOnCheckedChangeListener { buttonView, isChecked ->
            findViewById<CheckBox>(R.id.cbRememberMe)?.isChecked = buttonView.isChecked
            if (findViewById<CheckBox>(R.id.cbRememberMe)?.isChecked == true) MyApplication.getInstance()
                ?.prefManager?.addLoginDetail(
                    appContext, LoginDataModel(
                        findViewById<TextView>(R.id.txtServerList)?.text.toString(),
                        findViewById<EditText>(R.id.edtUsername)?.text.toString(),
                        findViewById<EditText>(R.id.edtPassword)?.text.toString(),
                        findViewById<EditText>(R.id.edtUrl)?.text.toString()
                    )
                )
            // The custom checkbox drawable is applied again after every state change.
            findViewById<CheckBox>(R.id.cbRememberMe)?.buttonDrawable =
                resources.getDrawable(R.drawable.dns_focus_bg)
        }


        // This lambda replaces the activity-wide listener registered for this button earlier in
        // onCreate.
        findViewById<Button>(R.id.btnLoginWithCode)?.setOnClickListener {
            startActivity(Intent(this, ActivityBasicCode::class.java))
            finish()
        }
        // The modes CodeLogin, Public, Xtream and Xstream use the DNS picker with a hidden URL
        // field. Any other non-empty mode shows the URL field. A missing or empty mode also shows
        // the URL field.
        if (remoteConfig != null && remoteConfig?.app_mode != null && remoteConfig?.app_mode?.isNotEmpty() == true) {
            if (remoteConfig?.app_mode.equals("CodeLogin") || remoteConfig?.app_mode
                    .equals("Public") || remoteConfig?.app_mode
                    .equals("Xtream") || remoteConfig?.app_mode
                    .equals("Xstream")
            ) {
                findViewById<TextView>(R.id.txtServerList)?.visibility = View.VISIBLE
                findViewById<EditText>(R.id.edtUrl)?.visibility = View.GONE
                findViewById<TextView>(R.id.txtServerList)?.requestFocus()
                setupDnsSection()
            } else {
                // Only "Full" enables it. For example, app_mode "M3U" leaves it false but still
                // shows the URL field.
                serverListEnabled = remoteConfig?.app_mode != null && remoteConfig?.app_mode
                    .equals("Full")
                findViewById<TextView>(R.id.txtServerList)?.visibility = View.GONE
                findViewById<EditText>(R.id.edtUrl)?.visibility = View.VISIBLE
                findViewById<EditText>(R.id.edtUrl)?.requestFocus()

            }
        } else {
            findViewById<TextView>(R.id.txtServerList)?.visibility = View.GONE
            findViewById<EditText>(R.id.edtUrl)?.visibility = View.VISIBLE
            findViewById<EditText>(R.id.edtUrl)?.requestFocus()
        }

    }


    /**
     * Reads userName, password and expireDate, which onResponse has just parsed, so it is only
     * meaningful after a successful user_info parse. It saves the model through PlaylistRepository
     * and returns it. type is fixed to "portal", the EPG fields to "0", online to false, and
     * resolvebeforedomain receives orgUrl.
     */
    private fun buildConnectionInfoFor(
        url: String?,
        orgUrl: String
    ): ConnectionInfoModel {
        val connectionInfoModel: ConnectionInfoModel = ConnectionInfoModel()
        connectionInfoModel.friendly_name =
            appContext.resources?.getString(R.string.app_name)
        connectionInfoModel.domain_url = url
        connectionInfoModel.username = userName
        connectionInfoModel.password = password
        connectionInfoModel.type = "portal"
        connectionInfoModel.epg_mode = "0"
        connectionInfoModel.epg_offset = "0"
        connectionInfoModel.group_channel_numbering = "0"
        connectionInfoModel.online = false
        connectionInfoModel.expire_date = expireDate
        connectionInfoModel.resolvebeforedomain = orgUrl
        PlaylistRepository.initialize(appContext)
            .saveConnection(connectionInfoModel)
        return connectionInfoModel
    }

    /**
     * The first attempt POSTs to "<url>/player_api.php", with the credentials in the multipart
     * body from getRequestBody. Once retried is true, it GETs with URL-encoded query parameters.
     * For example, username "a b&c" becomes "a+b%26c".
     */
    fun loginToPortal(enteredUrl: String?) {
        var apiUrl = enteredUrl
        apiUrl = if (retried) {
            apiUrl + "/player_api.php?username=" + URLEncoder.encode(enteredUsername, "UTF-8") +
                "&password=" + URLEncoder.encode(enteredPassword, "UTF-8")
        } else {
            "$enteredUrl/player_api.php"
        }

        // The request type follows retried: POST on the first try, GET after a failure. The
        // callback object below holds all response handling for this attempt.
        val loginTask: AsyncTaskRunner<Any?, Any?> = AsyncJsonRequestTask(
            appContext,
            (if (!retried) AsyncJsonRequestTask.TYPE_POST else AsyncJsonRequestTask.TYPE_GET),
            apiUrl,
            null,
            object : ApiCallback {
                // Repeats the button/progress swap, so the state is also right when the request is
                // started by a retry.
                override fun onStart() {
                    findViewById<AppCompatButton>(R.id.btnLogin)?.visibility = View.GONE
                    findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
                }


                // Any path that does not reach an Active account calls onError with code 100. On
                // the first attempt that triggers the GET retry. An empty body reports
                // str_error_unknown.
                override fun onResponse(response: String?) {
                    if (!response.isNullOrEmpty()) {
                        val jsonObject = JSONObject(response)
                        if (jsonObject.has("user_info")) {
                            val userInfoObject = jsonObject.getJSONObject("user_info")
                            // auth must be present and non-zero. A missing or zero value reports
                            // str_something_went_wrong.
                            if (userInfoObject.has("auth") && userInfoObject.getInt("auth") != 0) {
                                // A reply without status is treated as an inactive account.
                                if (userInfoObject.has("status")) {
                                    val userInfoModel = XstreamUserInfoModel()
                                    if (userInfoObject.has("username")) {
                                        userInfoModel.user_name =
                                            userInfoObject.getString("username")
                                        // If the reply omits username or password, the previous
                                        // values of userName and password stay in place.
                                        userName = userInfoObject.getString("username")
                                    }
                                    if (userInfoObject.has("password")) {
                                        password = userInfoObject.getString("password")
                                    }

                                    // status is read only when it is a JSON string. Otherwise
                                    // accountStatus keeps its earlier value, and a null one fails
                                    // the Active check below.
                                    if (userInfoObject.has("status") && userInfoObject["status"] is String) {
                                        accountStatus = userInfoObject.getString("status")
                                        userInfoModel.account_status =
                                            userInfoObject.getString("status")
                                    }

                                    // A JSON null compares equal to null, and the text "null" is
                                    // accepted too. Both give -1 and "-". An Int is used as it is.
                                    // A String goes through getLong, so "12345" becomes 12345L.
                                    if (userInfoObject.has("exp_date") && (userInfoObject["exp_date"].equals(null) || userInfoObject["exp_date"].equals("null"))) {

                                        expireDate = -1
                                        userInfoModel.expiry_date = "-"

                                    } else if (userInfoObject.has("exp_date") && userInfoObject["exp_date"] is Int) {
                                        expireDate = userInfoObject.getInt("exp_date").toLong()
                                        userInfoModel.expiry_date =
                                            userInfoObject.getInt("exp_date").toString()
                                    } else if (userInfoObject.has("exp_date") && userInfoObject["exp_date"] is String) {
                                        expireDate = userInfoObject.getLong("exp_date")
                                        userInfoModel.expiry_date =
                                            userInfoObject.getString("exp_date")
                                    }

                                    // Only "0" counts as no trial. Any other value, such as "1" or
                                    // "true", is stored as "Yes".
                                    if (userInfoObject.has("is_trial")) {
                                        if (userInfoObject.getString("is_trial")
                                                .equals("0", ignoreCase = true)
                                        ) {
                                            userInfoModel.is_trial = "No"
                                        } else {
                                            userInfoModel.is_trial = "Yes"
                                        }
                                    }

                                    if (userInfoObject.has("active_cons")) {
                                        userInfoModel.active_connection =
                                            userInfoObject.getString("active_cons")
                                    }
                                    if (userInfoObject.has("created_at")) {
                                        userInfoModel.created_at =
                                            userInfoObject.getString("created_at")
                                    }
                                    if (userInfoObject.has("max_connections")) {
                                        userInfoModel.max_connection =
                                            userInfoObject.getString("max_connections")
                                    }

                                    // The stored string is the array's JSON text with the brackets
                                    // stripped, and the quotes remain. For example, ["m3u8","ts"]
                                    // is stored as "m3u8","ts".
                                    if (userInfoObject.has("allowed_output_formats")) {
                                        val allowed_output_formats = ArrayList<String>()
                                        val jsonAray =
                                            userInfoObject.getJSONArray("allowed_output_formats")
                                        for (j in 0 until jsonAray.length()) {
                                            val `val` = jsonAray.get(j).toString()
                                            if (`val` != "rtmp") allowed_output_formats.add(`val`)
                                        }
                                        userInfoModel.allowed_output_formats =
                                            jsonAray.toString().replace("[", "").replace(
                                                "]",
                                                ""
                                            )
                                    }
                                    // getString turns numeric server_info values into text, so a
                                    // port of 80 is stored as "80".
                                    if (jsonObject.has("server_info")) {
                                        val server_info =
                                            jsonObject.getJSONObject("server_info")

                                        if (server_info.has("timezone")) {
                                            userInfoModel.timezone =
                                                server_info.getString("timezone")
                                        }

                                        if (server_info.has("url")) {
                                            userInfoModel.url = server_info.getString("url")
                                        }
                                        if (server_info.has("port")) {
                                            userInfoModel.port = server_info.getString("port")
                                        }
                                        if (server_info.has("https_port")) {
                                            userInfoModel.https_port =
                                                server_info.getString("https_port")
                                        }
                                        if (server_info.has("server_protocol")) {
                                            userInfoModel.server_protocol =
                                                server_info.getString("server_protocol")
                                        }
                                        if (server_info.has("rtmp_port")) {
                                            userInfoModel.rtmp_port =
                                                server_info.getString("rtmp_port")
                                        }
                                        if (server_info.has("timestamp_now")) {
                                            userInfoModel.timestamp_now =
                                                server_info.getString("timestamp_now")
                                        }
                                        if (server_info.has("time_now")) {
                                            userInfoModel.time_now =
                                                server_info.getString("time_now")
                                        }
                                    }
                                    // The comparison ignores case, so "ACTIVE" also passes. Only
                                    // this branch sets activeLogin, which onSuccess requires.
                                    if (accountStatus.equals("Active", ignoreCase = true)) {
                                        Logger.log(
                                            logTag + "portal_url", enteredUrl
                                        )
                                        activeLogin = true
                                        val url = enteredUrl?.replace("/player_api.php", "")
                                        // The connection is built and saved first.
                                        // insertConnection then returns the id that links the user
                                        // info to it. connection_id has to be set before
                                        // replaceUserInfo.
                                        connectionInfo = buildConnectionInfoFor(
                                            url, Constants.BASE_URL
                                        )
                                        val connectionId =
                                            PlaylistRepository.initialize(appContext)
                                                .insertConnection(
                                                    (appContext.resources?.getString(R.string.app_name)),
                                                    enteredUrl?.replace(
                                                        "/player_api.php",
                                                        ""
                                                    )
                                                )
                                        userInfoModel.connection_id = connectionId
                                        PlaylistRepository.initialize(appContext)
                                            .replaceUserInfo(userInfoModel)
                                        // The id is set on the in-memory model that onSuccess
                                        // sends to FetchDataActivityNew.
                                        connectionInfo?.uid = connectionId
                                    } else {
                                        onError(
                                            (appContext.resources?.getString(R.string.str_error_account_no_longer_active)),
                                            100
                                        )
                                    }
                                } else {
                                    onError(
                                        (appContext.resources?.getString(R.string.str_error_account_no_longer_active)),
                                        100
                                    )
                                }
                            } else {
                                onError(
                                    (appContext.resources?.getString(R.string.str_something_went_wrong)),
                                    100
                                )
                            }
                        } else {
                            onError(
                                (appContext.resources?.getString(R.string.str_error_unknown)),
                                100
                            )
                        }
                    } else {
                        onError(
                            (appContext.resources?.getString(R.string.str_error_unknown)),
                            100
                        )
                    }
                }

                // On the first failure, the error text is dropped and the request is reissued as a
                // GET. On the second failure, the message is shown and the login button is
                // restored. Because onResponse routes rejections here too, an inactive account is
                // also retried once before the message appears.
                override fun onError(content: String?, code: Int) = runOnUiThread {
                    if (!retried) {
                        retried = true
                        loginToPortal(enteredUrl)
                    } else {
                        Logger.showMessage(this@LoginActivityNew, content)
                        Logger.log(logTag, "displayError: $content")
                        findViewById<AppCompatButton>(R.id.btnLogin)?.visibility = View.VISIBLE
                        findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
                    }
                }

                override fun getHeaders(): HashMap<String, String>? {
                    return null
                }

                override fun onResponseStream(inputStream: InputStream?) {
                    // Not needed for this use case
                }

                // This form body carries the credentials on the POST attempt. On the GET retry
                // they are also in the URL query.
                override fun getRequestBody(): RequestBody {
                    return MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("username", enteredUsername).addFormDataPart("password", enteredPassword).build()
                }

                // Returns early unless onResponse marked the account Active, so rejected logins
                // leave the UI to onError. Otherwise it opens FetchDataActivityNew in live mode
                // with fromMain set, then finishes this activity.
                override fun onSuccess() {
                    if (!activeLogin) return
                    findViewById<AppCompatButton>(R.id.btnLogin)?.visibility = View.VISIBLE
                    findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
                    val intent = Intent(
                        this@LoginActivityNew,
                        FetchDataActivityNew::class.java
                    )
                    intent.putExtra("connectionInfoModel", connectionInfo)
                    intent.putExtra("fromMain", true)
                    intent.putExtra("media_type", "live")
                    appContext.startActivity(intent)
                    finish()
                }
            })

        loginTask.executeTask()
    }

    /**
     * Dismisses any popup already open, so only one is shown at a time. A LinearLayoutManager is
     * set only for non-TV layouts; otherwise the VerticalGridView keeps its own layout manager.
     * The popup width comes from popup_dialog_width1 and its height wraps the content.
     */
    fun showDnsPopup(dnsList: java.util.ArrayList<DnsModel>?, anchorView: View?) {
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
        }
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.layout_popup, null)
        val popupRecyclerView: VerticalGridView = popupView.findViewById(R.id.recycler_popup)
        if (MyApplication.getInstance()?.prefManager?.isTvLayout == false) {
            popupRecyclerView.layoutManager = LinearLayoutManager(this)
        }
        // The last argument makes the popup focusable, so key and D-pad input go to its list
        // instead of the form behind it.
        popupWindow = PopupWindow(
            popupView,
            resources.getDimension(R.dimen.popup_dialog_width1).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        )
        popupView.requestFocus()
        // Each row click calls onPopupDnsSelected with the same list and the clicked position.
        // That method fills the fields and dismisses the popup.
        val popupAdapter = DnsAdapter(this, dnsList) { position: Int, item: DnsModel ->
            onPopupDnsSelected(
                dnsList, position, item
            )
        }
        popupRecyclerView.adapter = popupAdapter
        // Drops down directly below the anchor with zero x and y offsets.
        popupWindow?.showAsDropDown(anchorView, 0, 0)
    }
}
