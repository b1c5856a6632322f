/*
 * Applies the language stored in the app's preferences to each activity as it is created, and lets
 * the settings screen switch the language when asked. install registers lifecycle callbacks once
 * on the Application. Each onActivityCreated reads the language through MyApplication's preference
 * manager and passes it to applyLanguage, which rewrites the locale of that context's Resources.
 * restartWithLanguage uses the same helper for the given context and for the application context,
 * and also changes the JVM default locale.
 */
package app.player;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.player.iptvplayer.iptvlite.player.app.MyApplication;

import java.util.Locale;

/**
 * Keeps the app's chosen language across activity restarts: once installed, every activity is
 * created with the language stored in the preferences.
 */
public class ActivityRestarter {

    public static void install(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The application instance can still be unset, and then the activity keeps the
                // system language.
                if (MyApplication.Companion.getInstance() != null) {
                    applyLanguage(activity, MyApplication.Companion.getInstance().getPrefManager().getLanguage());
                }
            }

            // The remaining callbacks are required by the interface and do nothing.
            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Switches the resources of the context and of the application to the given language, so the
     * activities started next are drawn in it.
     */
    public static void restartWithLanguage(Context context, String languageCode) {
        // Changing the default also affects number and date formatting done without an explicit
        // locale.
        Locale.setDefault(new Locale(languageCode));
        applyLanguage(context, languageCode);
        applyLanguage(context.getApplicationContext(), languageCode);
    }

    /**
     * A null or empty code leaves the configuration untouched. Otherwise the locale is set on the
     * Configuration taken from the resources and pushed back with updateConfiguration, so only
     * strings and layouts loaded afterwards change.
     */
    static void applyLanguage(Context context, String languageCode) {
        if (languageCode == null || languageCode.isEmpty()) {
            return;
        }
        Resources res = context.getResources();
        Configuration conf = res.getConfiguration();
        conf.setLocale(new Locale(languageCode));
        res.updateConfiguration(conf, res.getDisplayMetrics());
    }
}
