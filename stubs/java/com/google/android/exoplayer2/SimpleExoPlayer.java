// Stand-in for ExoPlayer 2 (not served here): keeps the media item, play/pause state, position,
// volume and listeners, tells the listeners "ready" and "playing" once prepared, and renders
// nothing.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {

    public final Context context;
    public final RenderersFactory renderersFactory;
    public final MediaSourceFactory mediaSourceFactory;
    public final DefaultTrackSelector trackSelector;

    /** Events are delivered on the thread the player was built on, as ExoPlayer does. */
    private final Handler eventHandler;
    private final List<Player.Listener> listeners = new ArrayList<>();

    private MediaItem mediaItem;
    private boolean playWhenReady;
    private @State int playbackState = STATE_IDLE;
    private long positionMs;
    private float volume = 1f;
    private AudioAttributes audioAttributes = AudioAttributes.DEFAULT;
    private boolean handleAudioFocus;
    private boolean released;

    /** Moves a buffering player to ready; nothing is read, so there is nothing to wait for. */
    private final Runnable readyRunnable = new Runnable() {
        @Override
        public void run() {
            if (!released && playbackState == STATE_BUFFERING) {
                setPlaybackState(STATE_READY);
            }
        }
    };

    private SimpleExoPlayer(Builder builder) {
        this.context = builder.context;
        this.renderersFactory = builder.renderersFactory;
        this.mediaSourceFactory = builder.mediaSourceFactory;
        this.trackSelector = builder.trackSelector;
        Looper looper = Looper.myLooper();
        this.eventHandler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void addListener(Player.Listener listener) {
        if (!released && listener != null) {
            listeners.add(listener);
        }
    }

    /** Keeps the item; resetPosition starts it from the beginning. A prepared player loads it anew. */
    public void setMediaItem(MediaItem mediaItem, boolean resetPosition) {
        this.mediaItem = mediaItem;
        if (resetPosition) {
            positionMs = 0;
        }
        if (playbackState != STATE_IDLE) {
            startBuffering();
        }
    }

    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    public void prepare() {
        if (playbackState == STATE_IDLE) {
            startBuffering();
        }
    }

    private void startBuffering() {
        if (released || mediaItem == null) {
            return;
        }
        eventHandler.removeCallbacks(readyRunnable);
        setPlaybackState(STATE_BUFFERING);
        eventHandler.post(readyRunnable);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (released || this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        this.playWhenReady = playWhenReady;
        for (Player.Listener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
        notifyIsPlaying(wasPlaying);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public @State int getPlaybackState() {
        return playbackState;
    }

    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    public void stop() {
        eventHandler.removeCallbacks(readyRunnable);
        if (!released) {
            setPlaybackState(STATE_IDLE);
        }
    }

    /**
     * Stand-in only: the item has played through to its end (its media has no length of its own
     * here), as a real player reports when the last frame is shown.
     */
    public void playToEnd() {
        eventHandler.removeCallbacks(readyRunnable);
        if (!released && mediaItem != null && playbackState != STATE_IDLE) {
            setPlaybackState(STATE_ENDED);
        }
    }

    /** Frees the player; listeners are dropped without further events. */
    public void release() {
        eventHandler.removeCallbacks(readyRunnable);
        released = true;
        listeners.clear();
        playbackState = STATE_IDLE;
    }

    public void seekTo(long positionMs) {
        // Only stores the position; unlike ExoPlayer, it reports no onPositionDiscontinuity or
        // onSeekProcessed to listeners.
        this.positionMs = Math.max(0, positionMs);
    }

    /** A live item's default position is its live edge; no media is read, so that is its start. */
    public void seekToDefaultPosition() {
        seekTo(0);
    }

    public long getCurrentPosition() {
        // The position never advances while playing here, unlike ExoPlayer's; it changes only
        // through seekTo and setMediaItem.
        return positionMs;
    }

    /** No media is read, so the duration stays unknown. */
    public long getDuration() {
        return C.TIME_UNSET;
    }

    public int getBufferedPercentage() {
        return 0;
    }

    public void setVolume(float volume) {
        // Stored as given, with no sound and no clamping, where ExoPlayer constrains the volume to
        // between 0 and 1.
        this.volume = volume;
    }

    public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
        // Only stored: unlike ExoPlayer with handleAudioFocus true, no audio focus is requested or
        // given up.
        this.audioAttributes = audioAttributes;
        this.handleAudioFocus = handleAudioFocus;
    }

    private void setPlaybackState(@State int state) {
        if (playbackState == state) {
            return;
        }
        boolean wasPlaying = isPlaying();
        playbackState = state;
        for (Player.Listener listener : new ArrayList<>(listeners)) {
            // Listeners never hear onIsLoadingChanged or onLoadingChanged here, though ExoPlayer
            // fires them as it starts and stops loading.
            listener.onPlayerStateChanged(playWhenReady, state);
            listener.onPlaybackStateChanged(state);
        }
        notifyIsPlaying(wasPlaying);
    }

    private void notifyIsPlaying(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            for (Player.Listener listener : new ArrayList<>(listeners)) {
                listener.onIsPlayingChanged(playing);
            }
        }
    }

    public static final class Builder {
        private final Context context;
        private final RenderersFactory renderersFactory;
        private MediaSourceFactory mediaSourceFactory;
        private DefaultTrackSelector trackSelector;

        public Builder(Context context, RenderersFactory renderersFactory) {
            this.context = context;
            this.renderersFactory = renderersFactory;
        }

        public Builder setMediaSourceFactory(MediaSourceFactory mediaSourceFactory) {
            this.mediaSourceFactory = mediaSourceFactory;
            return this;
        }

        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            this.trackSelector = trackSelector;
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(this);
        }
    }
}
