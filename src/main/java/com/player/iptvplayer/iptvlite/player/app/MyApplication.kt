/*
 * Application entry point that sets up a shared app instance, crash and analytics reporting, and a
 * peer-to-peer streaming engine on demand. onCreate stores the instance, and every companion
 * helper reaches context and preferences through it, so those helpers work only after onCreate has
 * run. Initcdnbyte reads the remote config that is stored as JSON in preferences, turns it into a
 * ClientConfig and starts the engine once per process. Device checks combine the model name and
 * total RAM from /proc/meminfo to mark Fire TV or low-memory devices.
 */
package com.player.iptvplayer.iptvlite.player.app

import android.content.Context
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.annotation.Keep
import app.p2p.P2pEngine as PeerEngine
import app.peer.datachannel.ClientConfig
import p2plog.P2pLogLevel
import app.player.ActivityRestarter
import app.player.PlayerUtils
import com.gms.ads.vsdk.BluePlayer
import com.google.gson.Gson
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModel
import com.player.iptvplayer.iptvlite.player.ui.model.Weather
import com.purple.iptv.lite.R
import ge.AppPreferences
import repository.SeriesRepository
import java.io.File
import java.io.RandomAccessFile
import java.util.HashMap
import java.util.regex.Pattern
import base.BaseApplication
import telemetry.Telemetry

@Keep
class MyApplication: BaseApplication() {

    private var pref: AppPreferences? = null

    /**
     * Preferences are built on first access and the same object is reused afterwards.
     */
    val prefManager: AppPreferences
        get() {
            if (pref == null) {
                pref = AppPreferences(this)
            }
            return pref as AppPreferences
        }

    override fun onCreate() {
        super.onCreate()
        val fCodeCacheDir: File = codeCacheDir
        // Marks the code cache directory read-only before any other setup runs.
        fCodeCacheDir.setReadOnly()

        val bluePlayer = BluePlayer(this, "main")
        // Set early because the context, prefManager and remoteConfig helpers all go through
        // getInstance().
        MyApplication.instance = this
        SeriesRepository.setAppNameRes(R.string.app_name)
        MyApplication.todayWeather = Weather()

        ActivityRestarter.install(this)

        // Starts reporting with the key from resources and enables the Analytics and Crashes
        // services before crash reporting is switched on below.
        Telemetry.start(this, getString(R.string.STR_APP_CENTER_KEY), Analytics::class.java, Crashes::class.java)
        Crashes.hasCrashedInLastSession()
        Crashes.getLastSessionCrashReport()
        Crashes.getMinidumpDirectory()
        Crashes.setEnabled(true)


    }

    companion object {

        private const val TAG = "MyApplication"



        private var instance: MyApplication? = null

        /**
         * Set before the engine is initialized, so later calls to Initcdnbyte return at once.
         */
        var iscdnbyteint = false

        var todayWeather: Weather? = null

        @JvmField
        var CHANNELIDPREFIX = ""

        /**
         * Threshold in MB, compared against getTotalRam() in islowerdevice.
         */
        var RAM_THREOSHOLD = 1024

        @JvmStatic
        fun Initcdnbyte() {
            if (iscdnbyteint) {
                Log.e(TAG, "Initcdnbyte: already connected to cdn byte now returing")
            } else {
                Log.e(TAG, "Initcdnbyte: not connected to cdn byte now connecting ")

                // The engine is set up only when the remote config's isp2penabled equals "true",
                // ignoring case.
                if (remoteConfig?.isp2penabled != null && (remoteConfig?.isp2penabled.equals("true", ignoreCase = true))) {
                    // The first time the server enables P2P, the setting is saved once, so later
                    // calls leave the user's own choice alone.
                    if (!getInstance()?.prefManager?.isP2pEnableFromServerOnce()!!) {
                        getInstance()?.prefManager?.setP2pEnableFromServerOnce(true)
                        getInstance()?.prefManager?.setP2pEnable(true)
                    }
                    iscdnbyteint = true
                    val headers: MutableMap<String, String> = HashMap()
                    headers["referer"] = "Android"
                    headers["User-Agent"] = "ExampleP2P"
                    // A signal server from the remote config is used only when it looks like a URL
                    val clientConfig = if (remoteConfig?.p2p_signal != null && (remoteConfig?.p2p_signal != "" && (remoteConfig?.p2p_signal!!.contains("/")))) {
                        // Peer traffic is allowed only when isSupportedDevice() passes, and the
                        // referer and User-Agent headers go with each request.
                        ClientConfig.Builder().logEnabled(true).logLevel(P2pLogLevel.DEBUG).signalUrl(remoteConfig?.p2p_signal).channelPrefix("cdnbye")
                            .p2pEnabled(isSupportedDevice())
                            .appName(context.getString(R.string.app_name_firebase)).httpHeaders(headers).build()
                    } else {
                        ClientConfig.Builder().logEnabled(true).logLevel(P2pLogLevel.DEBUG).signalUrl("wss://signal.cdnbye.com").channelPrefix("cdnbye")
                            .p2pEnabled(isSupportedDevice())
                            .appName(context.getString(R.string.app_name_firebase)).httpHeaders(headers).build()
                    }
                    PeerEngine.initialize(context, "YOUR_P2P_TOKEN", clientConfig)

                    // Stats and state callbacks are sent to P2pStatsListener.
                    PeerEngine.getInstance().setListener(P2pStatsListener())
                    Log.e(TAG, "Initcdnbyte: called :is connected?:" + PeerEngine.getInstance().isConnected())

                }
            }
        }
        @JvmStatic
        val context: Context
            get() = if (getInstance()?.applicationContext != null) {
                getInstance()!!.applicationContext
            } else getInstance()!!
        val externalStorageDir: File
            get() = Environment.getExternalStorageDirectory()


        @Synchronized
        fun getInstance(): MyApplication? {
            return instance
        }

        @JvmStatic
        @Keep
        fun getAppContexts(): Context? {
            return getInstance()
        }

        @JvmStatic
        val remoteConfig: RemoteConfigModel?
            get() {

                val gson = Gson()

                // The stored JSON is parsed again on every access, so callers see the latest saved
                // config, and the result is null when nothing is stored.
                return gson.fromJson(
                    getInstance()?.prefManager?.getRemoteConfig(),
                    RemoteConfigModel::class.java
                ) ?: null
            }

        // Total RAM in MB, read from the first line of /proc/meminfo
        fun getTotalRam(): Double {
            var totalRam = 0.0
            try {
                val reader =
                    RandomAccessFile("/proc/meminfo", "r")
                val load = reader.readLine()

                // Keeps the last run of digits on the line, for example "MemTotal: 3907000 kB"
                // gives 3907000, and 3907000 / 1024 is about 3815 MB.
                val m =
                    Pattern.compile("(\\d+)").matcher(load)
                var value = ""
                while (m.find()) {
                    value = m.group(1)
                }
                reader.close()
                totalRam = value.toDouble() / 1024
            } catch (ex: java.io.IOException) {
                ex.printStackTrace()
            }
            Log.e(TAG, "getTotalRAM: $totalRam")
            return totalRam
        }

        fun isSupportedDevice(): Boolean {

            val model = Build.MODEL
            // Requires a model name without "aft" and the player preference check from PlayerUtils
            // to pass.
            return (!model.contains("aft")) && PlayerUtils.isPrefEnabled(context)
        }

        @JvmStatic
        fun getAppConfig(): RemoteConfigModel? = remoteConfig

        /** P2P is kept off on lower devices. */
        @JvmStatic
        fun isP2pBlocked(): Boolean = islowerdevice()

        @JvmStatic
        fun isLowerDevice(): Boolean = islowerdevice()

        @JvmStatic
        fun connectCdnByte() = Initcdnbyte()

        @JvmStatic
        fun isfiretv(): Boolean {
            return try {
                // Any model whose name starts with "AFT" counts as Fire TV.
                Build.MODEL != null && (Build.MODEL.startsWith("AFT") || (Build.MODEL == "AFTB" || Build.MODEL == "AFTS" || Build.MODEL == "AFTM" || Build.MODEL == "AFTT"))
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        @JvmStatic
        fun islowerdevice(): Boolean {
            return try {
                if (isfiretv()) {
                    return true
                }
                // A Fire TV is always treated as lower. Otherwise a device with 3815 MB is not
                // lower, since 3815 ≥ 1024, and a device where reading /proc/meminfo failed (0 MB)
                // is lower.
                getTotalRam().toInt() < RAM_THREOSHOLD
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                false
            }
        }

        @JvmStatic
        @Keep
        fun fjaoiigjeusirgn(): String? {
            return "https://endpoint.example/app/v1.json"
        }

    }


}
