/*
 * Launches StandaloneActivity with an explicit intent, optionally carrying channel_url aimed at
 * the live path on StandIns.provider(), after choosing the player through setPlayerForCatchup. One
 * test follows the ExoPlayer path: the URL is loaded, loading finishes, and a new player is built
 * on the same URL after a stop and restart. The other follows the VLC path with no URL and checks
 * that no source is set and the activity stays open.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fof.android.vlcplayer.VLCPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.player.iptvplayer.iptvlite.player.Host;
import com.player.iptvplayer.iptvlite.player.StandIns;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.purple.iptv.lite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** The stand-alone player, started by another app with the extra channel_url. */
@RunWith(RobolectricTestRunner.class)
public class StandaloneActivityTest {
    private String url;

    @Before
    public void provider() {
        Host.installProviders();
        // Built after installProviders so the provider host answers requests for this path.
        url = StandIns.provider() + "/live/demo/demo123/101.m3u8";
    }

    /**
     * The cast holds only when ExoPlayer was chosen; with VLC selected it would fail.
     */
    private static SimpleExoPlayer exo(StandaloneActivity a) {
        return (SimpleExoPlayer) ((StyledPlayerView) a.findViewById(R.id.playerView)).getPlayer();
    }

    @Test
    public void playsTheGivenUrlOnTheChosenPlayerAndAgainAfterComingBack() {
        // Must be set before setup, because the activity picks its player view from this
        // preference when it starts.
        MyApplication.Companion.getInstance().getPrefManager().setPlayerForCatchup("ExoPlayer");
        Intent intent = new Intent().setClassName("com.purple.iptv.lite", StandaloneActivity.class.getName()).putExtra("channel_url", url);
        ActivityController<StandaloneActivity> c = Robolectric.buildActivity(StandaloneActivity.class, intent).setup();
        SimpleExoPlayer first = exo(c.get());
        // the screen's ad player is set up and answers to it
        assertSame(c.get(), c.get().adsPlayer.listener);
        assertEquals(url, first.getCurrentMediaItem().uri.toString());
        // The spinner hides once loading completes, so waiting on it shows that playback got
        // going.
        StandIns.waitFor(() -> c.get().progressBar.getVisibility() == View.GONE);
        assertEquals(View.GONE, c.get().progressBar.getVisibility());

        // onStop releases the player; coming back builds a new one on the same URL
        c.pause().stop().restart().resume();
        assertNotSame(first, exo(c.get()));
        assertEquals(url, exo(c.get()).getCurrentMediaItem().uri.toString());
        c.pause().stop().destroy();
    }

    @Test
    public void withoutAUrlNothingIsPlayed() {
        MyApplication.Companion.getInstance().getPrefManager().setPlayerForCatchup("VLC Player");
        Intent intent = new Intent().setClassName("com.purple.iptv.lite", StandaloneActivity.class.getName());
        ActivityController<StandaloneActivity> c = Robolectric.buildActivity(StandaloneActivity.class, intent).setup();
        // A null source shows that no media was handed to VLC.
        assertNull(((VLCPlayer) c.get().findViewById(R.id.vlc_player)).getSource());
        // A missing channel_url does not make the activity finish itself.
        assertFalse(c.get().isFinishing());
        c.pause().stop().destroy();
    }
}
