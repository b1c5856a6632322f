/*
 * Prepares a Robolectric test's Application the way a real process start would. It clears
 * lifecycle-process's static started flag so that its dispatcher hooks the new Application. It
 * then builds and creates every content provider that the manifest declares. Any reflection,
 * lookup or creation failure is rethrown as IllegalStateException.
 */
package com.player.iptvplayer.iptvlite.player;

import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The part of Android's start that Robolectric leaves to its user: the manifest's content providers. */
public final class Host {
    private Host() {
    }

    @SuppressWarnings("unchecked")
    public static void installProviders() {
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            // Each test gets a new Application but keeps the statics of the last one: as in a new
            // process, let lifecycle-process hook the new Application (else ReportFragment is missing).
            java.lang.reflect.Field hooked = Class.forName("androidx.lifecycle.LifecycleDispatcher").getDeclaredField("sInitialized");
            hooked.setAccessible(true);
            ((java.util.concurrent.atomic.AtomicBoolean) hooked.get(null)).set(false);
            // The GET_PROVIDERS flag is what fills info.providers; without it that array is left
            // unset.
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo p : info.providers) {
                // Passing the ProviderInfo gives each provider its manifest authority and settings
                // when it is created.
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(p.name)).create(p);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
