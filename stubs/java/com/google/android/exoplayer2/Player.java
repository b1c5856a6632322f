// Stand-in for ExoPlayer 2 (not served here): the player states and the listener the app uses.
package com.google.android.exoplayer2;

/**
 * Declares no methods here; ExoPlayer's Player declares the playback calls, such as
 * setPlayWhenReady and seekTo, that SimpleExoPlayer here defines on its own.
 */
public interface Player {

    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    /** Marks an int that holds one of the STATE_* values. */
    @interface State {
    }

    /** Player events; every method has an empty default so callers override what they need. */
    interface Listener {

        default void onPlayerStateChanged(boolean playWhenReady, @State int playbackState) {
        }

        default void onPlaybackStateChanged(@State int playbackState) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onLoadingChanged(boolean isLoading) {
        }

        default void onIsLoadingChanged(boolean isLoading) {
        }

        default void onPlayerError(PlaybackException error) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        default void onPositionDiscontinuity(int reason) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onSeekProcessed() {
        }

        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }
    }
}
