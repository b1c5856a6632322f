/*
 * Holds the process-wide application object and the static helpers the rest of the app reaches
 * through MyApplication or its Companion. onCreate stores the running instance in a static field,
 * and the Companion helpers read it back through getApplication, so they rely on onCreate having
 * run. Settings come from a lazily built PlayerSetting, whose stored JSON getConfig parses into an
 * AppConfig on each call. initCdnByte uses that config and those settings to build a configuration
 * and start k.d.b.d with a ServerListener, guarded by the static isConnected flag. The device
 * checks combine Build.MODEL and the total RAM read from /proc/meminfo with memoryThresholdMb.
 */
package com.brivetor.liteapp.iptvlite.player.app;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.brivetor.liteapp.iptvlite.player.data.model.AppConfig;
import com.brivetor.liteapp.iptvlite.player.settings.PlayerSetting;
import com.brivetor.liteapp.iptvlite.player.utils.AppConstants;
import com.brivetor.liteapp.iptvlite.player.utils.AppInitializer;
import com.purple.iptv.lite.R;

import g.u.b;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import k.d.a.g.d;
import k.d.a.l.c;

import n.t.c.g_2;
import n.t.c.i_2;
import n.y.n_2;
import n.y.o_2;

public final class MyApplication extends b {

    /**
     * Assigned in onCreate and null before it; getInstance and Companion.getApplication return it
     * unchanged.
     */
    public static MyApplication instance;
    /**
     * initCdnByte only ever sets this to true; once it is true, later initCdnByte calls just log
     * and return.
     */
    public static boolean isConnected;
    /**
     * Megabytes of RAM below which isLowEndDevice reports a low-end device; getTotalRam also
     * returns megabytes, so the two values compare directly.
     */
    public static int memoryThresholdMb = 1024;

    public static final Companion Companion = new Companion(null);
    /**
     * Stays null until the first getAppSettings call, so read it through that getter, which
     * creates it once and then returns the same object.
     */
    public PlayerSetting appSettings;

    public final PlayerSetting getAppSettings() {
        if (appSettings == null) {
            appSettings = new PlayerSetting(this);
        }

        PlayerSetting playerSetting = appSettings;
        i_2.b(playerSetting);
        return playerSetting;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The static instance is assigned before the two calls below, so code they reach can
        // already use getInstance and getAppContext.
        instance = this;
        k.c.a.r.j.i_2.o(R.string.app_name);
        AppInitializer.init(this);
    }

    public static final class Companion {

        /**
         * If isConnected is already true this only logs. Otherwise it stops with no change unless
         * the config's cdnByteEnabled value is present and passes n_2.l against "true". It then
         * switches on the stored enabled and auto-connect settings when enabled is off, sets
         * isConnected, builds a configuration and starts k.d.b.d with it.
         */
        public final void initCdnByte() {
            String message;
            if (isConnected()) {
                message = "Initcdnbyte: already connected to cdn byte now returing";
            } else {
                Log.e("MyApplication", "Initcdnbyte: not connected to cdn byte now connecting ");

                AppConfig config = getConfig();
                if ((config == null ? null : config.getCdnByteEnabled()) == null) {
                    return;
                }
                AppConfig config2 = getConfig();
                if (!n_2.l(config2 == null ? null : config2.getCdnByteEnabled(), "true", true)) {
                    return;
                }
                Boolean cdnByteEnabled;
                PlayerSetting appSettings;
                MyApplication application = getApplication();
                if (application != null && (appSettings = application.getAppSettings()) != null) {
                    cdnByteEnabled = appSettings.isCdnByteEnabled();
                } else {
                    cdnByteEnabled = null;
                }
                i_2.b(cdnByteEnabled);
                if (!cdnByteEnabled) {
                    MyApplication application2 = getApplication();
                    if (application2 != null && (appSettings = application2.getAppSettings()) != null) {
                        appSettings.setCdnByteEnabled(true);
                    }
                    MyApplication application3 = getApplication();
                    if (application3 != null && (appSettings = application3.getAppSettings()) != null) {
                        appSettings.setCdnByteAutoConnect(true);
                    }
                }
                // The flag is set before the start calls below, so a second call returns early
                // even if those calls throw.
                setConnected(true);
                // Headers handed to the configuration through n(); both branches below pass this
                // same map.
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("referer", "Android");
                hashMap.put("User-Agent", "PurpleP2P");
                d p2pConfig;
                String expression;
                // A configured signal address is used only when it is non-empty and contains "/"
                boolean customSignal = false;
                AppConfig config3 = getConfig();
                if (config3 != null && config3.getCdnByteSignalUrl() != null) {
                    AppConfig config4 = getConfig();
                    if (!i_2.a(config4 == null ? null : config4.getCdnByteSignalUrl(), "")) {
                        AppConfig config5 = getConfig();
                        String signalUrl = config5 == null ? null : config5.getCdnByteSignalUrl();
                        i_2.b(signalUrl);
                        customSignal = o_2.E(signalUrl, "/", false, 2, null);
                    }
                }
                // Both branches set the same options and differ only in the address passed to H:
                // the configured URL, or the fixed wss address when the configured one is null,
                // empty or fails the check above.
                if (customSignal) {
                    d.a builder = new d.a();
                    builder.t(true);
                    builder.u(c.DEBUG);
                    AppConfig config6 = getConfig();
                    builder.H(config6 != null ? config6.getCdnByteSignalUrl() : null);
                    builder.h("cdnbye");
                    builder.p(isCompatibleDevice());
                    builder.G(getAppContext().getString(R.string.app_name_firebase));
                    builder.n(hashMap);
                    p2pConfig = builder.f();
                    expression = "{\n// config = new P2pCon…                        }";
                } else {
                    d.a defaultBuilder = new d.a();
                    defaultBuilder.t(true);
                    defaultBuilder.u(c.DEBUG);
                    defaultBuilder.H("wss://signal.cdnbye.com");
                    defaultBuilder.h("cdnbye");
                    defaultBuilder.p(isCompatibleDevice());
                    defaultBuilder.G(getAppContext().getString(R.string.app_name_firebase));
                    defaultBuilder.n(hashMap);
                    p2pConfig = defaultBuilder.f();
                    expression = "{\n                      …                        }";
                }
                i_2.c(p2pConfig, expression);
                // Starts with the application context, the literal token string and the built
                // configuration; the listener is added afterwards through the object returned by
                // k.d.b.d.b().
                k.d.b.d.c(getAppContext(), "YOUR_CDNBYE_TOKEN", p2pConfig);
                k.d.b.d.b().a(new ServerListener());
                message = i_2.i("Initcdnbyte: called :is connected?:", k.d.b.d.b().e());
            }
            Log.e("MyApplication", message);
        }

        public Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }

        /**
         * Synchronized on the Companion object; returns null until onCreate has run, and every
         * helper below that needs the application goes through here.
         */
        public final synchronized MyApplication getApplication() {
            return getInstance();
        }

        /**
         * Prefers getApplicationContext and falls back to the application object itself when that
         * is null; it assumes onCreate has already run.
         */
        public final Context getAppContext() {
            MyApplication application = getApplication();
            i_2.b(application);
            if (application.getApplicationContext() != null) {
                MyApplication application2 = getApplication();
                i_2.b(application2);
                Context applicationContext = application2.getApplicationContext();
                i_2.c(applicationContext, "instance!!.applicationContext");
                return applicationContext;
            }
            MyApplication application3 = getApplication();
            i_2.b(application3);
            return application3;
        }

        public final boolean isConnected() {
            return MyApplication.isConnected();
        }

        public final int getMemoryThresholdMb() {
            return MyApplication.getMemoryThresholdMb();
        }

        /**
         * Parses the stored JSON with a new Gson on every call, so changes saved to PlayerSetting
         * show up at once; with no application or no stored JSON, Gson receives null and the
         * result is null.
         */
        public final AppConfig getConfig() {
            Gson gson = new Gson();
            String str = null;
            PlayerSetting appSettings;
            MyApplication application = getApplication();
            if (application != null && (appSettings = application.getAppSettings()) != null) {
                str = appSettings.getAppConfigJson();
            }
            AppConfig appConfig = null;
            AppConfig appConfig2 = gson.fromJson(str, AppConfig.class);
            if (appConfig2 != null) {
                appConfig = appConfig2;
            }
            return appConfig;
        }

        public final void setConnected(boolean connected) {
            MyApplication.setConnected(connected);
        }

        // Takes the last number on the first line of /proc/meminfo and divides it by 1024
        public final double getTotalRam() {
            // Example: a first line of "MemTotal: 2048000 kB" leaves str as "2048000", giving
            // 2000.0; the loop keeps overwriting str, so the last digit run on the line wins.
            double totalRamMb;
            new DecimalFormat("#.##");
            try {
                try {
                    RandomAccessFile randomAccessFile = new RandomAccessFile("/proc/meminfo", "r");
                    Matcher matcher = Pattern.compile("(\\d+)").matcher(randomAccessFile.readLine());
                    String str = "";
                    while (matcher.find()) {
                        str = matcher.group(1);
                        i_2.c(str, "m.group(1)");
                    }
                    randomAccessFile.close();
                    // An IOException yields 0.0, which isLowEndDevice treats as below the
                    // threshold; a line with no digits makes parseDouble("") throw, which is
                    // rethrown and then caught in isLowEndDevice, giving false.
                    totalRamMb = Double.parseDouble(str) / 1024.0;
                } catch (IOException e) {
                    e.printStackTrace();
                    totalRamMb = 0.0;
                }
            } catch (Throwable t) {
                throw t;
            }
            Log.e("MyApplication", i_2.i("getTotalRAM: ", Double.valueOf(totalRamMb)));
            return totalRamMb;
        }

        /**
         * Returns false when o_2.E matches Build.MODEL against the lowercase "aft" or
         * AppConstants.isSupported rejects the context; initCdnByte passes the result to p() in
         * both configurations.
         */
        public final boolean isCompatibleDevice() {
            String str = Build.MODEL;
            i_2.c(str, "MODEL");
            return (o_2.E(str, "aft", false, 2, null) || !AppConstants.isSupported(getAppContext())) ? false : true;
        }

        // Matches device models named with the "AFT" prefix
        public final boolean isAftDevice() {
            boolean result;
            try {
                String str = Build.MODEL;
                if (str != null) {
                    // A null MODEL returns false; otherwise the result is true when n_2.z accepts
                    // the "AFT" check, and if it does not, true only for exactly AFTB, AFTS, AFTM
                    // or AFTT.
                    if (!n_2.z(str, "AFT", false, 2, null)) {
                        if (!i_2.a(str, "AFTB")) {
                            if (!i_2.a(str, "AFTS")) {
                                if (!i_2.a(str, "AFTM")) {
                                    result = i_2.a(str, "AFTT");
                                    return result;
                                }
                            }
                        }
                    }
                    result = true;
                    return result;
                }
                result = false;
                return result;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        /**
         * The model is checked first, so matching devices skip reading /proc/meminfo; otherwise
         * the RAM is truncated to whole megabytes, e.g. 1023.9 becomes 1023 and counts as low-end
         * with the default 1024. Exceptions are printed and give false.
         */
        public final boolean isLowEndDevice() {
            try {
                if (isAftDevice()) {
                    return true;
                }
                if (((int) getTotalRam()) < getMemoryThresholdMb()) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * These static methods forward to Companion or the static fields, so Java callers need not go
     * through MyApplication.Companion.
     */
    public static final AppConfig getConfig() {
        return Companion.getConfig();
    }

    public static final boolean isLowEndDevice() {
        return Companion.isLowEndDevice();
    }

    public static final MyApplication getInstance() {
        return instance;
    }

    public static final void initCdnByte() {
        Companion.initCdnByte();
    }

    public static final Context getAppContext() {
        return Companion.getAppContext();
    }

    public static final int getMemoryThresholdMb() {
        return memoryThresholdMb;
    }

    public static final void setConnected(boolean connected) {
        isConnected = connected;
    }

    public static final boolean isConnected() {
        return isConnected;
    }
}
