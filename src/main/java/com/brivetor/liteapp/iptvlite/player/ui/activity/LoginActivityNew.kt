/*
 * Runs the login screen of a player that signs in through a player_api.php endpoint. onCreate
 * styles the screen from MyApplication.config, picks by login type whether the server comes from a
 * typed URL or a DNS list, fills the fields from the first saved login, and wires the remember-me
 * checkbox to saveLoginData and removeLoginData. onClick validates the fields and copies them into
 * username, password and serverUrl. loginToServer then posts them as a form. onResponse parses
 * user_info and server_info, and for an Active account stores a ConnectionInfoModel and an Account
 * through DatabaseHelper. onSuccess hands whatever getConnectionInfo holds to
 * FetchDataActivityNew.
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity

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
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.brivetor.liteapp.iptvlite.player.app.MyApplication
import com.brivetor.liteapp.iptvlite.player.database.AppDatabase
import com.brivetor.liteapp.iptvlite.player.helper.DatabaseHelper
import com.brivetor.liteapp.iptvlite.player.network.callback.RequestCallback
import com.brivetor.liteapp.iptvlite.player.network.request.ApiRequest
import com.brivetor.liteapp.iptvlite.player.ui.adapter.DnsListAdapter
import com.brivetor.liteapp.iptvlite.player.ui.model.Account
import com.brivetor.liteapp.iptvlite.player.ui.model.AppConfig
import com.brivetor.liteapp.iptvlite.player.ui.model.ConnectionInfoModel
import com.brivetor.liteapp.iptvlite.player.ui.model.DnsServer
import com.brivetor.liteapp.iptvlite.player.ui.model.LoginData
import com.brivetor.liteapp.iptvlite.player.utils.Constants
import com.brivetor.liteapp.iptvlite.player.utils.UtilMethods
import com.purple.iptv.lite.R

import java.io.InputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

/**
 * As the OnClickListener this class serves btnLogin and txtServerList through onClick. btnSwitch
 * is also given this listener, but onCreate replaces it with its own lambda at the end, so onClick
 * never receives btnSwitch clicks.
 */
class LoginActivityNew : AppCompatActivity(), View.OnClickListener {

    /**
     * Maps a layout id to its view for the whole life of the activity. All lookups go through
     * findViewCached, so a view is only looked up again when the cached entry is null.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    // Looks a view up once and keeps it for later calls
    private fun <T : View> findViewCached(id: Int): T? {
        // The cast is erased at runtime. Asking for the wrong view type for an id throws
        // ClassCastException at the caller, where the value is first used as T, not here.
        @Suppress("UNCHECKED_CAST")
        return viewCache.getOrPut(id) {
            // getOrPut treats a null entry as absent, so an id that is not in the layout is
            // searched again on every call rather than remembered as missing.
            findViewById<View>(id)
        } as T?
    }

    /**
     * Set by the DNS popup's row callback to the server the user picked.
     */
    private var selectedDns: DnsServer? = null
    /**
     * These three defaults are written into the fields early in onCreate. The saved-login block
     * further down then always overwrites all three fields, either with saved values or with empty
     * strings.
     */
    private var defaultUrl = "http://iptv-server.example"
    private var defaultUsername = "user@mail.example"
    private var defaultPassword = "YOUR_PASSWORD"
    private lateinit var context: Context
    /**
     * True only when the login type is "Full". refreshDnsState checks it before it puts the first
     * DNS entry into txtServerList and txtUrl.
     */
    private var fullAccount = false
    /**
     * refreshDnsState replaces this with the config's list. onClick uses its size: more than one
     * entry opens the popup, exactly one is written straight into txtServerList.
     */
    private var dnsList= ArrayList<DnsServer>()
    /**
     * These three are copied from the fields on a valid Login click, just before loginToServer.
     * getRequestBody reads username and password when the request body is built.
     */
    private var username = ""
    private var password = ""
    private var serverUrl = ""
    /**
     * Filled from the server's user_info rather than from the typed fields. buildConnectionInfo
     * stores these echoed values in the Account.
     */
    private var portalUsername: String? = null
    private var portalPassword: String? = null
    /**
     * Set only when user_info carries a String status. The Active test uses a null-tolerant,
     * case-insensitive equals, so a null status never counts as Active.
     */
    private var status: String? = null
    /**
     * -1 means the server sent a null exp_date or the string "null". Otherwise this holds the
     * exp_date number and is passed to Account.setExpireDate.
     */
    private var expiryDate: Long = -1
    private var active: Boolean = false
    /**
     * Captured once when the activity is constructed. A null value skips the styling, the
     * login-type handling and refreshDnsState.
     */
    private var settings: AppConfig? = MyApplication.config
    /**
     * Null until an Active response runs buildConnectionInfo. onSuccess sends this value as the
     * "connectionInfoModel" extra.
     */
    private var connectionInfo: Account? = null
    /**
     * Only one popup is kept. showDnsPopup dismisses a showing one before it builds the next.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Flipped by the eye icon. true shows the password as plain text.
     */
    private var passwordVisible = false
    private val logTag = "LoginActivityNew"
    /**
     * The lookaheads require at least one digit, one lowercase letter, one uppercase letter and
     * one of @#$%^&+=. The final .{2,} needs two or more characters overall.
     */
    private val passwordPattern = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#\$%^&+=])(?=\\\\S+\$).{2,}\$"



    /**
     * setContentView must run before any findViewCached call, and context must be assigned before
     * Glide, validation and the callbacks use it, because it is lateinit and throws if read
     * earlier.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        context = this

        if (settings != null) {
            // Html.fromHtml renders the configured message as HTML markup, so tags in it show as
            // formatting rather than text.
            val message = settings?.getLoginMessage()
            if (!message.isNullOrBlank()) {
                findViewCached<AppCompatTextView>(R.id.txtMessage)?.text = Html.fromHtml(settings?.getLoginMessage())
            }
        }

        // The logo loads only for a non-empty URL. Glide shows purple_iptv_logo while loading and
        // again if the load fails. The !! throws if the layout has no imgLogo.
        if (settings != null && settings?.getLogoUrl() != null && settings?.getLogoUrl()?.length!! > 0) {
            Glide.with(this.context)
                .load(settings?.getLogoUrl())
                .placeholder(R.drawable.purple_iptv_logo)
                .error(R.drawable.purple_iptv_logo)
                .into(findViewCached<AppCompatImageView>(R.id.imgLogo)!!)
        }

        // Same rule as the logo: a non-empty background URL loads into imgBackground, with
        // dashboard_bg as both the placeholder and the error image.
        if (settings != null && settings?.getBackgroundUrl() != null && settings?.getBackgroundUrl()?.length!! > 0) {
            Glide.with(this.context)
                .load(settings?.getBackgroundUrl())
                .placeholder(R.drawable.dashboard_bg)
                .error(R.drawable.dashboard_bg)
                .into(findViewCached<AppCompatImageView>(R.id.imgBackground)!!)
        }

        findViewCached<AppCompatEditText>(R.id.txtUsername)?.setText(defaultUsername)
        findViewCached<AppCompatEditText>(R.id.txtPassword)?.setText(defaultPassword)
        findViewCached<AppCompatEditText>(R.id.txtUrl)?.setText(defaultUrl)
        findViewCached<AppCompatEditText>(R.id.txtUsername)?.requestFocus()

        findViewCached<AppCompatButton>(R.id.btnLogin)?.setOnClickListener(this)
        findViewCached<AppCompatTextView>(R.id.txtServerList)?.setOnClickListener(this)
        findViewCached<AppCompatButton>(R.id.btnSwitch)?.setOnClickListener(this)

        // The label depends on whether a login code is already stored: "change with code" if one
        // exists, "login with code" otherwise.
        if (MyApplication.getApplication()?.appSettings?.getLoginCode() != null && MyApplication.getApplication()?.appSettings?.getLoginCode()?.length!! > 0)
            findViewCached<AppCompatButton>(R.id.btnSwitch)?.text = resources.getText(R.string.str_change_with_code)
        else findViewCached<AppCompatButton>(R.id.btnSwitch)?.text = resources.getText(R.string.str_login_with_code)

        // The switch button shows only when the config both allows code login and uses login type
        // "Full". A null login type makes equals return false, so the button is hidden.
        if (settings?.isShowLoginWithCode() == true && settings?.getLoginType().equals("Full")) {
            findViewCached<AppCompatButton>(R.id.btnSwitch)?.visibility = View.VISIBLE
        } else {
            findViewCached<AppCompatButton>(R.id.btnSwitch)?.visibility = View.GONE
        }

        // These login types pick the server from the DNS list instead of a typed URL
        if (settings != null && settings?.getLoginType()?.isNotEmpty() == true) {
            if (settings?.getLoginType().equals("CodeLogin") || settings?.getLoginType().equals("Public")
                || settings?.getLoginType().equals("Xtream") || settings?.getLoginType().equals("Xstream")
            ) {
                findViewCached<AppCompatTextView>(R.id.txtServerList)?.visibility = View.VISIBLE
                findViewCached<AppCompatEditText>(R.id.txtUrl)?.visibility = View.GONE
                findViewCached<AppCompatTextView>(R.id.txtServerList)?.requestFocus()
                // This runs before the saved-login block below, which sets username, password and
                // URL again and sets the checkbox. Only its txtServerList text and visibility
                // survive onCreate.
                refreshDnsState()
            } else {
                // Any other non-empty type reaches this branch, but only the exact string "Full"
                // sets fullAccount.
                fullAccount = settings?.getLoginType() != null && settings?.getLoginType().equals("Full")
                findViewCached<AppCompatTextView>(R.id.txtServerList)?.visibility = View.GONE
                findViewCached<AppCompatEditText>(R.id.txtUrl)?.visibility = View.VISIBLE
                findViewCached<AppCompatEditText>(R.id.txtUrl)?.requestFocus()
            }
        } else {
            findViewCached<AppCompatTextView>(R.id.txtServerList)?.visibility = View.GONE
            findViewCached<AppCompatEditText>(R.id.txtUrl)?.visibility = View.VISIBLE
            findViewCached<AppCompatEditText>(R.id.txtUrl)?.requestFocus()
        }

        AppDatabase.getDatabase(this)
        Pattern.compile(passwordPattern)

        // Only the first saved login, index 0, is used to prefill here. Its URL overrides any DNS
        // URL refreshDnsState wrote.
        if (MyApplication.getApplication()?.appSettings?.getLoginList() != null && MyApplication.getApplication()?.appSettings?.getLoginList()?.isNotEmpty() == true) {
            val loginDataModel = MyApplication.getApplication()?.appSettings?.getLoginList()!![0]
            // The checked-change listener is attached only at the end of onCreate, so setting the
            // checkbox here does not call saveLoginData.
            findViewCached<AppCompatCheckBox>(R.id.chkRemindMe)!!.isChecked = true
            findViewCached<AppCompatEditText>(R.id.txtUsername)?.setText(loginDataModel.getUsername())
            findViewCached<AppCompatEditText>(R.id.txtPassword)?.setText(loginDataModel.getPassword())
            findViewCached<AppCompatEditText>(R.id.txtUrl)?.setText(loginDataModel.getUrl())
        } else {
            findViewCached<AppCompatCheckBox>(R.id.chkRemindMe)!!.isChecked = false
            findViewCached<AppCompatEditText>(R.id.txtUsername)?.setText("")
            findViewCached<AppCompatEditText>(R.id.txtPassword)?.setText("")
            findViewCached<AppCompatEditText>(R.id.txtUrl)?.setText("")
        }

        // This replaces the checkbox's box with dns_focus_bg. The checked-change listener sets it
        // again after every change.
        findViewCached<AppCompatCheckBox>(R.id.chkRemindMe)!!.buttonDrawable = resources.getDrawable(R.drawable.dns_focus_bg)

        // Each tap swaps the icon and the transformation. HideReturnsTransformationMethod shows
        // the characters, and PasswordTransformationMethod masks them.
        findViewCached<ImageView>(R.id.imgPasswordVisibility)!!.setOnClickListener {
            if (!passwordVisible) {
                passwordVisible = true
                findViewCached<AppCompatImageView>(R.id.imgPasswordVisibility)!!.setImageDrawable(resources.getDrawable(R.drawable.ic_password_visibility))
                findViewCached<AppCompatEditText>(R.id.txtPassword)?.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                passwordVisible = false
                findViewCached<AppCompatImageView>(R.id.imgPasswordVisibility)!!.setImageDrawable(resources.getDrawable(R.drawable.ic_password_hide))
                findViewCached<AppCompatEditText>(R.id.txtPassword)?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
        }

        // Putting the cursor at the end of each prefilled text lets typing continue after the
        // saved value rather than before it.
        findViewCached<AppCompatEditText>(R.id.txtUsername)?.text?.length?.let {
            findViewCached<AppCompatEditText>(R.id.txtUsername)?.setSelection(it)
        }
        findViewCached<AppCompatEditText>(R.id.txtPassword)?.text?.length?.let {
            findViewCached<AppCompatEditText>(R.id.txtPassword)?.setSelection(it)
        }
        findViewCached<AppCompatEditText>(R.id.txtUrl)?.text?.length?.let {
            findViewCached<AppCompatEditText>(R.id.txtUrl)?.setSelection(it)
        }

        findViewCached<AppCompatEditText>(R.id.txtPassword)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // This pairs with validateInputs, which hides the toggle when the password is empty.
            // Any non-empty text shows it again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Bring the visibility toggle back once a password is typed
                if (s?.length!! > 0) {
                    findViewCached<ImageView>(R.id.imgPasswordVisibility)?.visibility = View.VISIBLE
                }
            }
        })

        // A CompoundButton toggles before its click listener runs, so a false isChecked here means
        // the user has just unchecked it. Both branches remove an entry only when username,
        // password and URL are all non-empty.
        findViewCached<AppCompatCheckBox>(R.id.chkRemindMe)?.setOnClickListener {
            if (!findViewCached<AppCompatCheckBox>(R.id.chkRemindMe)?.isChecked!!) {
                if (findViewCached<AppCompatTextView>(R.id.txtServerList)?.getVisibility() == View.GONE) {
                    if (findViewCached<AppCompatEditText>(R.id.txtUsername)?.text.toString().isNotEmpty() && findViewCached<AppCompatEditText>(
                            R.id.txtPassword
                        )?.text.toString().isNotEmpty() && findViewCached<AppCompatEditText>(R.id.txtUrl)?.text.toString()
                            .isNotEmpty()
                    ) {
                        MyApplication.getApplication()?.appSettings?.let {
                            it.removeLoginData(
                                this.context, LoginData(
                                    "",
                                    "",
                                    "",
                                    ""
                                )
                            )
                        }
                    }
                } else if (findViewCached<AppCompatTextView>(R.id.txtServerList)!!.text.toString().isNotEmpty()) {
                    if (findViewCached<AppCompatEditText>(R.id.txtUsername)?.text.toString().isNotEmpty() && findViewCached<AppCompatEditText>(
                            R.id.txtPassword
                        )?.text.toString().isNotEmpty() && findViewCached<AppCompatEditText>(R.id.txtUrl)?.text.toString()
                            .isNotEmpty()
                    ) {
                        MyApplication.getApplication()?.appSettings?.let {
                            it.removeLoginData(
                                this.context, LoginData(
                                    findViewCached<AppCompatTextView>(R.id.txtServerList)?.text.toString(),
                                    findViewCached<AppCompatEditText>(R.id.txtUsername)?.text.toString(),
                                    findViewCached<AppCompatEditText>(R.id.txtPassword)?.text.toString(),
                                    findViewCached<AppCompatEditText>(R.id.txtUrl)?.text.toString()
                                )
                            )
                        }
                    }
                }
            }
        }

        // On every focus change, gained or lost, the check mark is reset from whether any saved
        // login exists, so it follows the stored list rather than the last tap.
        findViewCached<AppCompatCheckBox>(R.id.chkRemindMe)?.setOnFocusChangeListener { _, _ ->
            if (findViewCached<AppCompatCheckBox>(R.id.chkRemindMe) != null) if (MyApplication.getApplication()?.appSettings?.getLoginList() != null && MyApplication.getApplication()?.appSettings?.getLoginList()?.isNotEmpty()!!) {
                findViewCached<AppCompatCheckBox>(R.id.chkRemindMe)?.isChecked = true
            } else {
                findViewCached<AppCompatCheckBox>(R.id.chkRemindMe)?.isChecked = false
            }
        }

        // Setting isChecked to button.isChecked assigns the value it already has, so the listener
        // does not fire again. Any change to checked after this point, including the popup
        // callback's, saves the four current field values at that moment.
        findViewCached<AppCompatCheckBox>(R.id.chkRemindMe)?.setOnCheckedChangeListener { button, _ ->
            findViewCached<AppCompatCheckBox>(R.id.chkRemindMe)?.isChecked = button.isChecked
            if (findViewCached<AppCompatCheckBox>(R.id.chkRemindMe)?.isChecked == true)
                MyApplication.getApplication()?.appSettings?.let {
                    it.saveLoginData(
                        this.context, LoginData(
                            findViewCached<AppCompatTextView>(R.id.txtServerList)?.text.toString(),
                            findViewCached<AppCompatEditText>(R.id.txtUsername)?.text.toString(),
                            findViewCached<AppCompatEditText>(R.id.txtPassword)?.text.toString(),
                            findViewCached<AppCompatEditText>(R.id.txtUrl)?.text.toString()
                        )
                    )
                }
            findViewCached<AppCompatCheckBox>(R.id.chkRemindMe)?.buttonDrawable = resources.getDrawable(R.drawable.dns_focus_bg)
        }

        // This replaces the onClick listener set above. finish() removes this screen, so Back from
        // the code screen does not return here.
        findViewCached<AppCompatButton>(R.id.btnSwitch)?.setOnClickListener {
            startActivity(Intent(this, ActivityBasicCode::class.java))
            finish()
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLogin -> {
                if (validateInputs()) {
                    val Url_REGEX =
                        "\\b(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"
                    val p = Pattern.compile(Url_REGEX)
                    val m = p.matcher(findViewCached<AppCompatEditText>(R.id.txtUrl)?.text.toString())

                    Log.e(logTag, "onClick matches..: ${m.matches()}")
                    // An https URL is accepted even without the pattern match
                    if ((m.matches() && !(findViewCached<AppCompatEditText>(R.id.txtUrl)?.text.toString().contains(" "))
                                && findViewCached<AppCompatEditText>(R.id.txtUrl)?.text.toString().contains("http://"))
                        || findViewCached<AppCompatEditText>(R.id.txtUrl)?.text.toString().contains("https://")
                    ) {
                        // The raw text is used as typed. loginToServer appends "/player_api.php",
                        // so a trailing slash in the field produces "//player_api.php".
                        serverUrl = "${findViewCached<AppCompatEditText>(R.id.txtUrl)?.text}"
                        // The button is swapped for the progress bar here and again in
                        // onPreExecute. Only onSuccess and onError swap them back.
                        findViewCached<AppCompatButton>(R.id.btnLogin)?.visibility = View.GONE
                        findViewCached<ProgressBar>(R.id.loadingBar)?.visibility = View.VISIBLE
                        username = "${findViewCached<AppCompatEditText>(R.id.txtUsername)?.text}"
                        password = "${findViewCached<AppCompatEditText>(R.id.txtPassword)?.text}"
                        loginToServer(serverUrl)
                    } else {
                        findViewCached<AppCompatEditText>(R.id.txtUrl)?.error = context.getString(R.string.login_enter_valid_url)
                    }
                } else {
                    Log.e(logTag, "onClick failed credential")
                }
            }
            R.id.txtServerList -> {
                // v.findViewById returns v itself when its own id matches, so the popup is
                // anchored under the tapped server label.
                if (dnsList.size > 1) {
                    showDnsPopup(dnsList, v!!.findViewById<AppCompatTextView>(R.id.txtServerList))
                } else {
                    // A single server is written straight into the label without a popup. With
                    // zero entries the size is only logged.
                    if (dnsList.size == 1) {
                        (findViewCached<AppCompatTextView>(R.id.txtServerList))?.text = "" + dnsList.get(0).dnsName
                    }
                    Log.e(logTag, "onClick: ${dnsList.size}")
                }
            }
        }
    }

    /**
     * Builds an ApiRequest for url + "/player_api.php" with the callback below, and starts it with
     * execute(). The result reaches this activity only through the callback methods.
     */
    fun loginToServer(url: String) {
        ApiRequest(
            context,
            11111,
            "${url}/player_api.php",
            null,
            object : RequestCallback {

                // No extra headers are sent with the login request.
                override fun getHeaders(): HashMap<String, String>? {
                    return null
                }

                // This is a multipart form with two fields. It uses the username and password
                // copied from the text fields in onClick.
                override fun getRequestBody(): RequestBody {
                    return MultipartBody.Builder().apply {
                        setType(MultipartBody.FORM)
                        addFormDataPart("username", username)
                        addFormDataPart("password", password)
                    }.build()
                }

                // This restores the login button, then opens FetchDataActivityNew for live media
                // with the Account held in connectionInfo. That Account is null unless an Active
                // response set it, and finish() closes the login screen.
                override fun onSuccess() {
                    findViewCached<AppCompatButton>(R.id.btnLogin)?.visibility = View.VISIBLE
                    findViewCached<ProgressBar>(R.id.loadingBar)?.visibility = View.GONE
                    context.startActivity(
                        Intent(
                            this@LoginActivityNew,
                            FetchDataActivityNew::class.java
                        ).apply {
                            putExtra(
                                "connectionInfoModel", getConnectionInfo()
                            )
                            putExtra(
                                "fromMain", true
                            )
                            putExtra(
                                "media_type", "live"
                            )
                        })
                    finish()
                }


                // onResponse also calls this with code 100 when the server rejects the account, so
                // every failure shows a toast and brings the login button back.
                override fun onError(message: String?, code: Int) {
                    UtilMethods.showToast(this@LoginActivityNew, message)
                    UtilMethods.log(logTag, "displayError: $message")
                    findViewCached<AppCompatButton>(R.id.btnLogin)?.visibility = View.VISIBLE
                    findViewCached<ProgressBar>(R.id.loadingBar)?.visibility = View.GONE
                }

                // A null or empty body does nothing here. A body that is not a JSON object makes
                // the JSONObject constructor throw JSONException, which this method does not
                // catch.
                override fun onResponse(response: String?) {
                    if (!response.isNullOrEmpty()) {
                        var responseMessage: String? = null
                        val jsonResponse = JSONObject(response)
                        // Outcomes: no user_info gives str_error_unknown, a missing or zero auth
                        // gives str_something_went_wrong, and a missing status gives the
                        // no-longer-active message. For example,
                        // {"user_info":{"auth":1,"status":"Active"}} reaches the Active branch and
                        // returns without an error.
                        if (jsonResponse.has("user_info")) {
                            val playerInfo = jsonResponse.getJSONObject("user_info")
                            // org.json's getInt also converts numeric strings, so an auth of "1"
                            // counts as authenticated just like 1.
                            if (playerInfo.has("auth") && playerInfo.getInt("auth") != 0) {
                                val model = ConnectionInfoModel()
                                if (playerInfo.has("status")) {
                                    if (playerInfo.has("username")) {
                                        model.setUsername(
                                            playerInfo.getString("username")
                                        )
                                        setPortalUsername(playerInfo.getString("username"))
                                    }
                                    if (playerInfo.has("password")) {
                                        setPortalPassword(playerInfo.getString("password"))
                                    }
                                    // A status that is not a JSON string is skipped, so the status
                                    // field keeps its previous value.
                                    if (playerInfo.has(("status")) && playerInfo.get("status") is String) {
                                        setStatus(playerInfo.getString("status"))
                                        model.setStatus(playerInfo.getString("status"))
                                    }
                                    // A JSON null exp_date (JSONObject.NULL equals null) or the
                                    // literal string "null" means no expiry. It is stored as -1 in
                                    // expiryDate and as "-" in the model.
                                    if (playerInfo.has(("exp_date")) && playerInfo.get("exp_date").equals(null) || playerInfo.get(
                                            "exp_date"
                                        ) == "null"
                                    ) {
                                        expiryDate = -1
                                        model.setExpiryDate("-")
                                    }
                                    // For a numeric exp_date of 123456, expiryDate becomes 123456L
                                    // and the model stores "123456".
                                    if (playerInfo.has(("exp_date")) && playerInfo.get("exp_date") is Int) {
                                        expiryDate = playerInfo.getInt("exp_date").toLong()
                                        model.setExpiryDate(playerInfo.getInt("exp_date").toString())
                                    }
                                    // For a string exp_date such as "123456", getLong parses it to
                                    // 123456 and the model keeps the original string.
                                    if (playerInfo.has(("exp_date")) && playerInfo.get("exp_date") is String) {
                                        expiryDate = playerInfo.getLong("exp_date")
                                        model.setExpiryDate(playerInfo.getString("exp_date"))
                                    }
                                    // "0" in any case, or the number 0 (getString turns it into
                                    // "0"), gives "No". Any other value, for example "1", gives
                                    // "Yes".
                                    if (playerInfo.has(("is_trial"))) {
                                        model.setIsTrial(
                                            if (playerInfo.getString("is_trial")
                                                    .equals("0", true)
                                            ) "No" else "Yes"
                                        )
                                    }
                                    if (playerInfo.has(("active_cons"))) {
                                        model.setActiveConnections(playerInfo.getString("active_cons"))
                                    }
                                    if (playerInfo.has(("created_at"))) {
                                        model.setCreatedAt(playerInfo.getString("created_at"))
                                    }
                                    if (playerInfo.has(("max_connections"))) {
                                        model.setMaxConnections(playerInfo.getString("max_connections"))
                                    }
                                    // The model receives the whole array text with the brackets
                                    // removed, so ["m3u8","ts","rtmp"] becomes "m3u8","ts","rtmp",
                                    // with the quotes and rtmp kept.
                                    if (playerInfo.has(("allowed_output_formats"))) {
                                        val orderedVideoFormats = ArrayList<String>()
                                        val playlistArray =
                                            playerInfo.getJSONArray("allowed_output_formats")
                                        for (index in 0 until playlistArray.length()) {
                                            val format = playlistArray.get(index).toString()
                                            if (format != "rtmp") orderedVideoFormats.add(
                                                format
                                            )
                                        }
                                        val formats = playlistArray.toString()
                                        model.setAllowedOutputFormats(
                                            formats.replace("[", "")
                                                .replace("]", "")
                                        )
                                    }
                                    // Each server_info field is copied only when present.
                                    // getString turns numbers into text, so a port of 8080 is
                                    // stored as "8080".
                                    if (jsonResponse.has("server_info")) {
                                        val serverInfo =
                                            jsonResponse.getJSONObject("server_info")
                                        if (serverInfo.has("timezone")) {
                                            model.setTimezone(
                                                serverInfo.getString(
                                                    "timezone"
                                                )
                                            )
                                        }
                                        if (serverInfo.has("url")) {
                                            model.setUrl(
                                                serverInfo.getString("url")
                                            )
                                        }
                                        if (serverInfo.has("port")) {
                                            model.setPort(
                                                serverInfo.getString("port")
                                            )
                                        }
                                        if (serverInfo.has("https_port")) {
                                            model.setHttpsPort(
                                                serverInfo.getString(
                                                    "https_port"
                                                )
                                            )
                                        }
                                        if (serverInfo.has("server_protocol")) {
                                            model.setServerProtocol(
                                                serverInfo.getString(
                                                    "server_protocol"
                                                )
                                            )
                                        }
                                        if (serverInfo.has("rtmp_port")) {
                                            model.setRtmpPort(
                                                serverInfo.getString(
                                                    "rtmp_port"
                                                )
                                            )
                                        }
                                        if (serverInfo.has("timestamp_now")) {
                                            model.setTimestampNow(
                                                serverInfo.getString(
                                                    "timestamp_now"
                                                )
                                            )
                                        }
                                        if (serverInfo.has("time_now")) {
                                            model.setTimeNow(
                                                serverInfo.getString(
                                                    "time_now"
                                                )
                                            )
                                        }
                                    }
                                    // Only an Active status, in any case, builds the Account
                                    // (which buildConnectionInfo also writes to the database),
                                    // stores the model with its last-update time and returns
                                    // without calling onError. Navigation happens later in
                                    // onSuccess.
                                    if (status.equals("Active", true)) {
                                        UtilMethods.log(
                                            logTag + "portal_url",
                                            url
                                        )
                                        active = true
                                        setConnectionInfo(
                                            buildConnectionInfo(
                                                url,
                                                Constants.BASE_URL
                                            )
                                        )
                                        // The last-update time is looked up by the app name and
                                        // the login URL, and then copied into both the stored
                                        // model and the Account.
                                        val lastUpdatedOn: Long = DatabaseHelper.getInstance(context).getLastUpdatedOn(
                                            context.resources?.getString(R.string.app_name),
                                            url
                                        )
                                        model.setLastUpdatedOn(lastUpdatedOn)
                                        DatabaseHelper.getInstance(context).addConnectionInfo(model)
                                        // connectionInfo was assigned two statements earlier, so
                                        // this elvis return is not taken on this path.
                                        val pConnectionInfo = getConnectionInfo() ?: return
                                        pConnectionInfo.setLastUpdatedOn(lastUpdatedOn)
                                        return
                                    }
                                    // A non-Active status, for example "Expired", ends here with
                                    // the no-longer-active message.
                                    responseMessage =
                                        context.resources?.getString(R.string.str_error_account_no_longer_active)
                                } else {
                                    responseMessage =
                                        context.resources?.getString(R.string.str_error_account_no_longer_active)
                                }
                            } else {
                                responseMessage = context.resources?.getString(R.string.str_something_went_wrong)
                            }

                        } else {
                            responseMessage = context.resources?.getString(R.string.str_error_unknown)
                        }
                        // Code 100 marks errors raised from the parsed response rather than from
                        // the transport.
                        onError(responseMessage, 100)
                    }
                }

                // Streamed responses are ignored, because this login reads only the string body.
                override fun onStream(inputStream: InputStream?) {

                }

                // Shows the progress state as soon as the request starts.
                override fun onPreExecute() {
                    findViewCached<AppCompatButton>(R.id.btnLogin)?.visibility = View.GONE
                    findViewCached<ProgressBar>(R.id.loadingBar)?.visibility = View.VISIBLE
                }
            }).execute()

    }

    /**
     * Checks run in a fixed order and stop at the first failure, which puts its error on that
     * field: empty username, username with a space, password with a space, empty password, URL
     * with a space, empty URL. For example, username "a b" fails the second check.
     */
    fun validateInputs(): Boolean {

        if (findViewCached<AppCompatEditText>(R.id.txtUsername)?.text.toString().isEmpty()) {
            findViewCached<AppCompatEditText>(R.id.txtUsername)?.error = context.getString(R.string.login_enter_user_name)
            return false
        }

        if (findViewCached<AppCompatEditText>(R.id.txtUsername)?.text.toString().contains(" ")) {
            findViewCached<AppCompatEditText>(R.id.txtUsername)?.error = context.getString(R.string.login_enter_user_namevalid)
            return false
        }
        if (findViewCached<AppCompatEditText>(R.id.txtPassword)?.text.toString().contains(" ")) {
            findViewCached<AppCompatEditText>(R.id.txtPassword)?.error = context.getString(R.string.login_enter_pass_valid)
            return false
        }

        if (findViewCached<AppCompatEditText>(R.id.txtPassword)?.text.toString().isEmpty()) {
            findViewCached<AppCompatEditText>(R.id.txtPassword)?.error = context.getString(R.string.login_enter_password)
            // Hiding the eye icon on an empty password pairs with the TextWatcher in onCreate,
            // which shows it again once text is typed.
            findViewCached<ImageView>(R.id.imgPasswordVisibility)?.visibility = View.GONE
            return false
        }

        if (findViewCached<AppCompatEditText>(R.id.txtUrl)?.text.toString().contains(" ")) {
            findViewCached<AppCompatEditText>(R.id.txtUrl)?.error = context.getString(R.string.login_enter_valid_url)
            return false
        }
        if (findViewCached<AppCompatEditText>(R.id.txtUrl)?.text.toString().isEmpty()) {
            findViewCached<AppCompatEditText>(R.id.txtUrl)?.error = context.getString(R.string.login_enter_valid_url)
            return false
        }

        return true
    }

    fun getUsername(): String {
        return username
    }

    fun getPassword(): String {
        return password
    }

    fun getLogTag(): String {
        return logTag
    }

    fun getContext(): Context {
        return context
    }

    fun setContext(context: Context) {
        this.context = context
    }

    fun getStatus(): String? {
        return status
    }

    /**
     * Null until an Active response reaches setConnectionInfo.
     */
    fun getConnectionInfo(): Account? {
        return connectionInfo
    }

    fun setStatus(status: String) {
        this.status = status
    }

    fun setConnectionInfo(pConnectionInfo: Account) {
        connectionInfo = pConnectionInfo
    }

    fun setPortalUsername(username: String) {
        portalUsername = username
    }

    fun setPortalPassword(password: String) {
        portalPassword = password
    }

    /**
     * Builds a portal-type Account with zero counts, offline state, the parsed expiry and baseUrl.
     * It passes the Account to DatabaseHelper.addConnection before returning, so every call writes
     * to the database.
     */
    fun buildConnectionInfo(url: String?, baseUrl: String): Account {
        val connectionInfo = Account()
        connectionInfo.setFriendlyName(
            context.resources?.getString(R.string.app_name)
        )
        connectionInfo.setDomainUrl(url)
        connectionInfo.setUsername(portalUsername)
        connectionInfo.setPassword(portalPassword)
        connectionInfo.setType("portal")
        connectionInfo.setLiveCount("0")
        connectionInfo.setVodCount("0")
        connectionInfo.setSeriesCount("0")
        connectionInfo.setOnline(false)
        connectionInfo.setExpireDate(expiryDate)
        connectionInfo.setBaseUrl(baseUrl)
        DatabaseHelper.getInstance(context).addConnection(connectionInfo)
        return connectionInfo
    }

    /**
     * Reloads dnsList from the config. More than one entry (when not a Full account) shows the
     * first entry's name and URL, and exactly one hides the list and uses that entry's URL. An
     * empty list changes nothing on screen.
     */
    fun refreshDnsState() {
        if (settings == null) return
        dnsList = ArrayList()
        // The cast throws if getDnsList returns null or a List that is not an ArrayList.
        dnsList = settings?.getDnsList() as ArrayList<DnsServer>
        if(dnsList.isNotEmpty()) {
            Log.e(logTag, "onClick: dnsArray:" + dnsList.size)
            if (dnsList.size > 1) {
                if (!fullAccount) {
                    findViewCached<AppCompatTextView>(R.id.txtServerList)?.visibility = View.VISIBLE
                    findViewCached<AppCompatTextView>(R.id.txtServerList)?.text = dnsList[0].dnsName
                    findViewCached<AppCompatEditText>(R.id.txtUrl)?.setText(dnsList.get(0).mainDns)
                }
            } else {
                findViewCached<AppCompatTextView>(R.id.txtServerList)?.visibility = View.GONE
                findViewCached<AppCompatEditText>(R.id.txtUrl)?.setText(dnsList.get(0).mainDns)
            }

            // With the server list showing, the fields are cleared and then refilled from the
            // saved logins. For saved logins A and B with different URLs, A is filled first and
            // then B, so B's values remain.
            if (findViewCached<AppCompatTextView>(R.id.txtServerList)?.getVisibility() == View.VISIBLE) {
                findViewCached<AppCompatEditText>(R.id.txtUsername)?.setText("")
                findViewCached<AppCompatEditText>(R.id.txtPassword)?.setText("")
                findViewCached<AppCompatEditText>(R.id.txtUrl)?.setText(dnsList[0].mainDns)

                if (MyApplication.getApplication()?.appSettings?.getLoginList() != null) {
                    for (objLoginData in MyApplication.getApplication()?.appSettings?.getLoginList()!!) {
                        if (fillFromProduct(objLoginData)) {
                            // The log line calls fillFromProduct a second time, which repeats the
                            // same fill with the same result.
                            Log.e(logTag, "onCreate: " + fillFromProduct(objLoginData))
                        } else {
                            findViewCached<AppCompatCheckBox>(R.id.chkRemindMe)!!.isChecked = false
                            findViewCached<AppCompatEditText>(R.id.txtUsername)?.setText("")
                            findViewCached<AppCompatEditText>(R.id.txtPassword)?.setText("")
                            findViewCached<AppCompatEditText>(R.id.txtUrl)?.setText("")
                        }

                    }
                } else {
                    findViewCached<AppCompatCheckBox>(R.id.chkRemindMe)!!.isChecked = false
                    findViewCached<AppCompatEditText>(R.id.txtUsername)?.setText("")
                    findViewCached<AppCompatEditText>(R.id.txtPassword)?.setText("")
                    findViewCached<AppCompatEditText>(R.id.txtUrl)?.setText(dnsList[0].mainDns)
                }
            }

        }else{

            Log.e(logTag, "getDnsList else..: ${dnsList.size}")
        }
    }

    /**
     * Fills all four fields from the first saved login whose URL equals product's URL and returns
     * true. With no saved list or no match it returns false and leaves the fields untouched.
     */
    fun fillFromProduct(product : LoginData): Boolean {
        if (MyApplication.getApplication()?.appSettings?.getLoginList() != null) {
            for (objLoginData in MyApplication.getApplication()?.appSettings?.getLoginList()!!) {
                if (objLoginData.getUrl().equals(product.getUrl())) {
                    findViewCached<AppCompatTextView>(R.id.txtServerList)?.text = objLoginData.getDnsName()
                    findViewCached<AppCompatEditText>(R.id.txtUsername)?.setText(objLoginData.getUsername())
                    findViewCached<AppCompatEditText>(R.id.txtPassword)?.setText(objLoginData.getPassword())
                    findViewCached<AppCompatEditText>(R.id.txtUrl)?.setText(objLoginData.getUrl())
                    return true
                }
            }
        }
        return false
    }

    /**
     * Builds a new focusable popup each time, sized from popup_dialog_width1 by content height.
     * Outside TV mode it lists the servers with a LinearLayoutManager, otherwise it keeps the
     * grid's own layout.
     */
    fun showDnsPopup(model: ArrayList<DnsServer>, v: View) {
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
        }
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.layout_popup, null)
        val gridView = popupView.findViewById<VerticalGridView>(R.id.recycler_popup)
        if (MyApplication.getApplication()?.appSettings?.isTvMode() == false) {
            gridView.setLayoutManager(LinearLayoutManager(this))
        }
        popupWindow = PopupWindow(
            popupView, resources.getDimension(R.dimen.popup_dialog_width1).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        popupView.requestFocus()
        // Picking a row writes its name and mainDns, then looks for a saved login whose URL
        // contains that mainDns. A saved URL with a port or path added after the mainDns still
        // counts as a match.
        gridView.adapter = DnsListAdapter(this, model) { position, dns ->
            findViewCached<AppCompatTextView>(R.id.txtServerList)?.text = "" + dns.dnsName
            findViewCached<AppCompatEditText>(R.id.txtUrl)?.setText("" + dns.mainDns)
            selectedDns = dns
            if (MyApplication.getApplication()?.appSettings?.getLoginList() != null && MyApplication.getApplication()?.appSettings?.getLoginList()!!.isNotEmpty()) {
                var isFound = false
                for (i in MyApplication.getApplication()?.appSettings?.getLoginList()!!.indices) {
                    val objLoginData = MyApplication.getApplication()?.appSettings?.getLoginList()
                        ?.get(i)
                    if (objLoginData!!.getUrl() != null && !model.isEmpty()) {
                        if (objLoginData.getUrl().length > 0 && objLoginData.getUrl()
                                .contains(model[position].mainDns)
                        ) {
                            findViewCached<AppCompatEditText>(R.id.txtUsername)?.setText(objLoginData.getUsername())
                            findViewCached<AppCompatEditText>(R.id.txtPassword)?.setText(objLoginData.getPassword())
                            findViewCached<AppCompatCheckBox>(R.id.chkRemindMe)?.isChecked = true
                            isFound = true
                            break
                        } else {
                            findViewCached<AppCompatEditText>(R.id.txtUsername)?.setText("")
                            findViewCached<AppCompatEditText>(R.id.txtPassword)?.setText("")
                        }
                    } else {
                        findViewCached<AppCompatEditText>(R.id.txtUsername)?.setText("")
                        findViewCached<AppCompatEditText>(R.id.txtPassword)?.setText("")
                    }
                    // This runs after every saved entry. For entries [X, Y] where only Y matches:
                    // X clears the credentials and unchecks the box, then Y fills them and checks
                    // it, which makes the checked listener save them, and the loop breaks.
                    if (!isFound) {
                        findViewCached<AppCompatCheckBox>(R.id.chkRemindMe)?.isChecked = false
                    }
                }
            } else {
                findViewCached<AppCompatEditText>(R.id.txtUsername)?.setText("")
                findViewCached<AppCompatEditText>(R.id.txtPassword)?.setText("")
                findViewCached<AppCompatCheckBox>(R.id.chkRemindMe)?.isChecked = false
            }
            // The popup closes once a server is picked, whether or not saved credentials were
            // found.
            popupWindow?.dismiss()
        }
        // The list drops down directly under the anchor, with no offset.
        popupWindow?.showAsDropDown(v, 0, 0)
    }


}
