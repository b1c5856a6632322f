/*
 * Builds, and keeps in static fields, the ExoPlayer pieces used to load media: an HTTP source
 * factory, a SimpleCache on local storage, and a cache-reading data source factory wrapping both;
 * string, screen and service helpers sit alongside. getDataSourceFactory is the entry point: on
 * first use it calls getHttpDataSourceFactory and getCache, which in turn uses getDownloadDir and
 * getDatabaseProvider. Each getter is static synchronized, creates its object once and returns
 * that same object afterwards, so the context passed on the first call decides the directories for
 * the rest of the process.
 */
package app.parse;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import app.player.Logger;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URLEncoder;
import java.util.Random;

public class VastUtils {


    public static final String TAG = "VastUtil";
    public static final String CACHE_DIR_NAME = "vast_downloads";
    public static DataSource.Factory dataSourceFactory;
    public static HttpDataSource.Factory httpDataSourceFactory;
    public static DatabaseProvider databaseProvider;
    public static File downloadDir;
    public static Cache cache;
    /**
     * Built once when the class loads, embedding the device's Android release string.
     */
    public static final String USER_AGENT =
            "VastPLayer/2.18.7"
                    + " (Android "
                    + Build.VERSION.RELEASE
                    + ") "
                    + "ExoPlayerLib/2.18.7";

    public static String appPackage = "com.purple.vod.player";

    /**
     * Returns a {@link CacheDataSource.Factory}.
     *
     * @param upstreamFactory the upstream factory that the factory creates cacheable data sources
     *     from
     * @param cache the cache to be used for cacheable data sources
     * @return a {@link CacheDataSource.Factory}
     */
    public static CacheDataSource.Factory createCacheDataSourceFactory(
            DataSource.Factory upstreamFactory, Cache cache) {
        // Data is read from the cache when present and otherwise from upstream; since nothing is
        // written, only data already in the cache is served, and FLAG_IGNORE_CACHE_ON_ERROR sends
        // reads to upstream after a cache read error.
        return new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(upstreamFactory)
                .setCacheWriteDataSinkFactory(null) // Disable writing.
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    public static RenderersFactory createRenderersFactory(Context context, boolean preferExtensionDecoders) {
        // isExtensionsEnabled is constant true, so preferExtensionDecoders chooses between PREFER
        // (extension decoders tried first) and ON (platform decoders first, extensions as
        // fallback).
        @DefaultRenderersFactory.ExtensionRendererMode int extensionRendererMode = isExtensionsEnabled() ?
                preferExtensionDecoders ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
        // The application context is passed so the factory is tied to the application rather than
        // to the caller.
        return new DefaultRenderersFactory(context.getApplicationContext())
                .setExtensionRendererMode(extensionRendererMode);
    }

    public static boolean isExtensionsEnabled() {
        return true;
    }

    /**
     * Null or empty input returns an empty string, as does an encoding failure after it is logged;
     * otherwise form encoding applies, so "a b&c" becomes "a+b%26c".
     */
    public static String urlEncode(String tobeEncoded) {
        String result = "";
        if (tobeEncoded != null && !tobeEncoded.isEmpty()) {
            try {
                result = URLEncoder.encode(tobeEncoded, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                Logger.log(TAG, "encodeMe: catch:" + e.getMessage());
            }
        }
        return result;
    }

    /** Returns a {@link DataSource.Factory}. */
    public static synchronized DataSource.Factory getDataSourceFactory(Context context) {
        // Only the first call builds the chain; later calls return it whatever context they pass.
        if (dataSourceFactory == null) {
            // The result lives in a static field, so the application context is used in place of a
            // possibly short-lived one.
            context = context.getApplicationContext();
            DefaultDataSourceFactory upstreamFactory =
                    new DefaultDataSourceFactory(context, getHttpDataSourceFactory(context));
            dataSourceFactory = createCacheDataSourceFactory(upstreamFactory, getCache(context));
        }
        return dataSourceFactory;
    }

    /** Retrieves the database provider, creating it if necessary. */
    public static synchronized DatabaseProvider getDatabaseProvider(Context context) {
        if (databaseProvider == null) {
            databaseProvider = new ExoDatabaseProvider(context);
        }
        return databaseProvider;
    }

    /** Retrieves the cache instance, creating it if necessary. */
    public static synchronized Cache getCache(Context context) {
        // SimpleCache allows one instance per directory within a process, so this shared instance
        // is reused rather than recreated; NoOpCacheEvictor removes nothing by size.
        if (cache == null) {
            File cacheDirectory = new File(getDownloadDir(context), CACHE_DIR_NAME);
            cache =
                    new SimpleCache(
                            cacheDirectory, new NoOpCacheEvictor(), getDatabaseProvider(context));
        }
        return cache;
    }

    /** Retrieves the downloadDir instance, creating it if necessary. */
    public static synchronized File getDownloadDir(Context context) {
        if (downloadDir == null) {
            // Prefers app-specific external storage; getExternalFilesDir returns null when that
            // storage is unavailable, and internal files storage is then used.
            downloadDir = context.getExternalFilesDir(null);
            if (downloadDir == null) {
                downloadDir = context.getFilesDir();
            }
        }
        return downloadDir;
    }

    /** Retrieves the {@link HttpDataSource.Factory} instance, creating it if necessary. */
    public static synchronized HttpDataSource.Factory getHttpDataSourceFactory(Context context) {
        if (httpDataSourceFactory == null) {
            // Installed as the process-wide default handler, so cookies accepted here, only those
            // that match the server that sent them, also apply to other HttpURLConnection requests
            // in the app.
            CookieManager cookieManager = new CookieManager();
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
            CookieHandler.setDefault(cookieManager);

            // Redirects between http and https are followed, which HttpURLConnection does not do
            // on its own.
            httpDataSourceFactory = new DefaultHttpDataSource.Factory()
                    .setUserAgent(USER_AGENT)
                    .setAllowCrossProtocolRedirects(true);
        }
        return httpDataSourceFactory;
    }


    public static String generateRandomNumber() {

        Random random = new Random();
        // nextInt(899999) yields 0 to 899998, so the result runs from 100000 to 999998 and always
        // has six digits.
        int randomWithNextInt = random.nextInt(899999) + 100000;

        return String.valueOf(randomWithNextInt);

    }


    public static int getScreenHeight(final Context context) {

        WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        // Display.getSize gives the app-usable size in pixels for the current rotation, which can
        // leave out system bars.
        display.getSize(point);
        int height = point.y;

        return height;
    }

    public static int getScreenWidth(final Context context) {

        WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        // Same call as getScreenHeight, reading the x value instead.
        display.getSize(point);
        int width = point.x;

        return width;
    }

    /**
     * Returns a fixed name; the context is not consulted.
     */
    public static String getAppName(Context cnt) {
        return "PurpleVOD";
    }

    public static boolean isHashTag(String mediaItem) {
        // Only the single character "#" matches, and null gives false.
        return mediaItem != null && mediaItem.equalsIgnoreCase("#");
    }


    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service, but newer Android versions return only
        // this app's own services.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Compares fully qualified class names, so only the exact service class matches, not a
            // subclass.
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    public static boolean isNullOrEmpty(String string) {
        // A string holding only whitespace counts as non-empty.
        return string == null || string.isEmpty();
    }


}
