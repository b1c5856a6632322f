/*
 * Shows a code-entry screen styled from the app's remote config and turns the entered code into a
 * login request. setupViews fills the legal text, logo and background from remoteConfig and wires
 * the submit and back buttons. Submitting appends the code to the config's API endpoint and runs
 * requestCodeLogin, whose callbacks share the remoteConfig object. onResponse decodes the body and
 * writes mode, images and DNS entries into remoteConfig. onSuccess saves the code URL and the
 * serialized config to preferences, then opens LoginActivityNew.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.player.Constants
import app.player.Logger
import api.ApiCallback
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.player.iptvplayer.iptvlite.player.app.MyApplication
import com.player.iptvplayer.iptvlite.player.ui.model.DnsModel
import com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModel
import com.purple.iptv.lite.R
import okhttp3.RequestBody
import base.BaseActivity
import network.AsyncJsonRequestTask
import com.purple.iptv.lite.R as ModuleR
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.InputStream
import java.io.UnsupportedEncodingException

class ActivityBasicCode : BaseActivity() {

    private val tag = "ActivityBasicCode"
    var context: Context? = null
    /**
     * Read from MyApplication once, when the activity is constructed; every view setup and every
     * response field in this class goes through this reference.
     */
    var remoteConfig : RemoteConfigModel? = MyApplication.remoteConfig

    override fun onCreate(iBundle: Bundle?) {
        super.onCreate(iBundle)
        context = this
        setContentView(R.layout.activity_basic_code)
        Log.e(tag, "onCreate.... " + remoteConfig?.app_api_endpoint)
        setupViews()
    }

    /**
     * Back always leads to LoginActivityNew and finishes this screen, so it is not left on the
     * back stack.
     */
    override fun onBackPressed() {
        startActivity(Intent(this@ActivityBasicCode, LoginActivityNew::class.java))
        finish()
    }

    fun setupViews() {
        if (remoteConfig != null) {
            // Legal text is treated as HTML markup; a null or empty message leaves the layout's
            // own text in place.
            if (remoteConfig?.legal_msg != null && remoteConfig!!.legal_msg!!.isNotEmpty()) {
                findViewById<AppCompatTextView>(ModuleR.id.tvLegalMsg)?.setText(Html.fromHtml(remoteConfig?.legal_msg))
            }
        }

        // The placeholder shows while the remote logo loads; with no logo URL the request is
        // skipped and the layout's image stays.
        if (remoteConfig?.app_logo != null && !TextUtils.isEmpty(remoteConfig?.app_logo)) {
            context?.let { Glide.with(it)
                    .load(remoteConfig?.app_logo)
                    .placeholder(R.drawable.purple_iptv_logo)
                    .into(findViewById<AppCompatImageView>(ModuleR.id.ivAppLogo)) }
        }

        if (remoteConfig?.back_image != null && remoteConfig?.back_image!!.isNotEmpty()) {
            context?.let { Glide.with(it)
                .load(remoteConfig?.back_image)
                .error(R.drawable.dashboard_bg)
                .into(findViewById<AppCompatImageView>(ModuleR.id.ivBackImage))
            }
        }

        // set default code
        findViewById<EditText>(ModuleR.id.etCode)?.setText(Constants.DEFAULT_CODE)
        // Listeners are attached only if the views exist in the layout, since findViewById may
        // return null.
        findViewById<RelativeLayout>(ModuleR.id.rlSubmit)?.setOnClickListener { onCodeSubmitClick(view = it) }
        findViewById<RelativeLayout>(ModuleR.id.rlBack)?.setOnClickListener { onBackButtonClick(view = it) }
    }

    private fun onCodeSubmitClick(view: View) {
        val codeValue = findViewById<EditText>(ModuleR.id.etCode)
        val code = codeValue?.text.toString()
        // An empty field sets an inline error and sends no request.
        if (code.isNotEmpty()) {
            // Without a usable endpoint, finishAffinity closes this activity and the ones below it
            // in the same task instead of reporting an error.
            if (remoteConfig != null && remoteConfig?.app_api_endpoint != null && remoteConfig?.app_api_endpoint!!.isNotEmpty()) {
                // The code is appended as is, with no separator; an endpoint ending in a slash
                // plus code 1234 gives that endpoint followed directly by 1234.
                val codeUrl = remoteConfig?.app_api_endpoint.toString() + code
                requestCodeLogin(codeLoginUrl = codeUrl)
            } else {
                Log.e(tag, "onClick else...")
                finishAffinity()
            }
        } else {
            val codeTxtValue = findViewById<EditText>(ModuleR.id.etCode)
            codeTxtValue?.error = "Please enter code."
            Log.e(tag, "null code value...")
        }
    }

    private fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    /**
     * The FromReq extra with value codeLogin lets the login screen know it was opened after a code
     * login.
     */
    fun openLoginScreen() {
        val intent = Intent(this@ActivityBasicCode, LoginActivityNew::class.java)
        intent.putExtra("FromReq", "codeLogin")
        startActivity(intent)
        finish()
    }

    fun requestCodeLogin(codeLoginUrl: String) {

        var apiData: ByteArray? = null
        val jsonRequestTask = AsyncJsonRequestTask(context, AsyncJsonRequestTask.TYPE_GET,
            codeLoginUrl, null, object : ApiCallback {
            override fun onStart() {}

            override fun onSuccess() {
                // The code URL is stored so it can be requested again later without the user
                // retyping the code.
                val codeUrlPrefManager = MyApplication.getInstance()?.prefManager
                codeUrlPrefManager?.setCodeUrl(codeLoginUrl)

                val gson = Gson()
                // The config is saved as JSON with whatever fields onResponse has already written
                // into remoteConfig.
                MyApplication.getInstance()?.prefManager?.setRemoteConfig(gson.toJson(remoteConfig))

                openLoginScreen()
            }

            override fun getRequestBody(): RequestBody? {
                return null
            }

            override fun getHeaders(): HashMap<String, String>? {
                return null
            }

            override fun onResponse(apiResponse: String?) {
                // A null or empty body is reported through onError with the string resource
                // message.
                if (apiResponse != null && apiResponse.isNotEmpty()) {
                    var json = apiResponse

                    // The response is Base64-encoded four times
                    for (i in 1..4) {
                        apiData = Base64.decode(json, Base64.DEFAULT)
                        // Each pass decodes the previous pass's UTF-8 text, so the JSON is parsed
                        // only after the final pass.
                        json = String(apiData!!, Charsets.UTF_8)
                    }

                    try {
                        val root = JSONObject(json)
                        // Keys missing from the response leave the matching remoteConfig fields
                        // unchanged.
                        if (root.has("app_mode")) {
                            val appMode = root.getString("app_mode")
                            remoteConfig?.app_mode = appMode
                        }

                        if (root.has("app_image")) {
                            val app_image = root.getJSONObject("app_image")
                            val appImg = if (app_image.has("app_img")) {
                                app_image.getString("app_img")
                            } else {
                                ""
                            }
                            // Only the exact string true enables app_img; false, any other value
                            // or a missing key gives false.
                            remoteConfig?.app_img = appImg == "true"
                            // Inside app_image, a missing image key sets the field to an empty
                            // string, which setupViews' empty checks then skip.
                            remoteConfig?.app_logo = if (app_image.has("app_logo")) {
                                                app_image.getString("app_logo")
                                        } else {
                                                ""
                                        }

                            remoteConfig?.splash_image = if (app_image.has("splash_image")) {
                                app_image.getString("splash_image")
                            } else {
                                ""
                            }

                            remoteConfig?.app_tv_banner = if (app_image.has("app_tv_banner")) {
                                app_image.getString("app_tv_banner")
                            } else {
                                ""
                            }

                            remoteConfig?.back_image = if (app_image.has("back_image")) {
                                app_image.getString("back_image")
                            } else {
                                ""
                            }

                        }

                        // A non-array app_dns is ignored, leaving the existing DNS list untouched.
                        if (root.has("app_dns") && root["app_dns"] is JSONArray) {
                            val jsonArray = root.getJSONArray("app_dns")
                            val dnsModelList = ArrayList<DnsModel>()
                            for (i in 0 until jsonArray.length()) {
                                val obj = jsonArray.getJSONObject(i)
                                // Entries without url are skipped: three entries where the second
                                // lacks url yield a list of two.
                                if (obj.has("url")) {
                                    // An entry with url but no dns_title makes getString throw
                                    // JSONException, so the loop stops and setDnsArray is not
                                    // called.
                                    val model = DnsModel.Builder()
                                        .withDnsTitle(obj.getString("dns_title"))
                                        .withMainDns(obj.getString("url"))
                                        .build()
                                    dnsModelList.add(model)
                                }
                            }
                            remoteConfig?.setDnsArray(dnsModelList)
                        }

                    } catch (ex: JSONException) {
                        ex.printStackTrace()
                        // Parse failures are passed to this callback's own onError, which shows
                        // the message to the user.
                        onError(ex.message, 100)
                    } catch (ex: UnsupportedEncodingException) {
                        ex.printStackTrace()
                        onError(ex.message, 100)
                    }
                } else {
                    onError(
                        context?.resources?.getString(R.string.str_something_went_wrong),
                        100
                    )
                }
            }

            override fun onError(iMsg: String?, iMode: Int) {
                // The error mode argument is not used; every error just shows its message.
                Logger.showMessage(this@ActivityBasicCode, iMsg)
            }

            override fun onResponseStream(iStream: InputStream?) {}
        })
        jsonRequestTask.skipJson = true
        // skipJson is set before execute so it applies to this request.
        jsonRequestTask.execute()
    }
}
