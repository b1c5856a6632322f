package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.player.iptvplayer.iptvlite.player.Host;
import com.player.iptvplayer.iptvlite.player.StandIns;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.AppDatabase;
import com.purple.iptv.lite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ActivityBasicCodeTest {

    /** A fresh install whose splash has fetched the configuration host's config, as on a first start. */
    @Before
    public void afterTheSplash() {
        // Resetting the database singletons gives this test a new database for its new
        // Application.
        AppDatabase.instance = null;
        AppDatabase.unsyncedInstance = null;
        Host.installProviders();
        StandIns.provider();
        // The device type is stored before the splash runs, so the splash reads it.
        MyApplication.Companion.getInstance().getPrefManager().setDeviceType("TV");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits until the splash has started its next activity, then consumes that intent so the
        // tests' own intent checks start empty.
        StandIns.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        shadowOf(splash).getNextStartedActivity();
    }

    /** Opens the code screen from the login screen's button, as the user does. */
    private static ActivityBasicCode codeScreen() {
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class).setup().get();
        login.findViewById(R.id.btnLoginWithCode).performClick();
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(ActivityBasicCode.class.getName(), open.getComponent().getClassName());
        // The screen is built with the login's own intent, so any extras it passes reach the code
        // screen.
        return Robolectric.buildActivity(ActivityBasicCode.class, open).setup().get();
    }

    private static void submit(Activity screen, String code) {
        ((EditText) screen.findViewById(R.id.etCode)).setText(code);
        screen.findViewById(R.id.rlSubmit).performClick();
    }

    @Test
    public void codeLoginGivesTheLoginScreenTheCodesServers() {
        ActivityBasicCode screen = codeScreen();
        submit(screen, "222222");
        StandIns.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivityNew.class.getName(), back.getComponent().getClassName());
        // The code is stored as the address of its own configuration.
        assertEquals("https://config.example/api/222222", MyApplication.Companion.getInstance().getPrefManager().getConfigUrl());
        assertEquals("Xtream", MyApplication.getRemoteConfig().getApp_mode());
        LoginActivityNew login = Robolectric.buildActivity(LoginActivityNew.class, back).setup().get();
        TextView servers = login.findViewById(R.id.txtServerList);
        assertEquals(View.VISIBLE, servers.getVisibility());
        // The server list shows the code's server name, and the URL field is hidden.
        assertEquals("Reseller one", servers.getText().toString());
        assertEquals(View.GONE, login.findViewById(R.id.edtUrl).getVisibility());
    }

    @Test
    public void unknownOrEmptyCodeGetsTheCodesMessage() {
        ActivityBasicCode screen = codeScreen();
        submit(screen, "999999");
        StandIns.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Internal server error", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The configuration from the splash stays: app mode "Full" and no code URL.
        assertEquals("Full", MyApplication.getRemoteConfig().getApp_mode());
        assertEquals("", MyApplication.Companion.getInstance().getPrefManager().getConfigUrl());

        submit(screen, "");
        // An empty code fails on the field itself, so nothing is started.
        assertEquals("Please enter code.", ((EditText) screen.findViewById(R.id.etCode)).getError().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
