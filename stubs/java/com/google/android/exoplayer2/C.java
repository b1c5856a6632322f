// Stand-in for ExoPlayer 2 (not served here): the constants the app uses.
package com.google.android.exoplayer2;

public final class C {

    /** A time or duration that is not known. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    /** A text (subtitle) track type. */
    public static final int TRACK_TYPE_TEXT = 3;

    public static final int TYPE_DASH = 0;
    public static final int TYPE_SS = 1;
    public static final int TYPE_HLS = 2;
    public static final int TYPE_OTHER = 4;

    /** Marks an int that holds one of the TYPE_* content types. */
    public @interface ContentType {
    }

    private C() {
    }
}
