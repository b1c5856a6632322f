// Stand-in for ExoPlayer 2 (not served here): audio attributes handed to the player.
package com.google.android.exoplayer2.audio;

/**
 * Has no usage, content type or Builder here, unlike ExoPlayer's.
 */
public final class AudioAttributes {

    /** The default attributes (media usage). */
    public static final AudioAttributes DEFAULT = new AudioAttributes();

    private AudioAttributes() {
    }
}
