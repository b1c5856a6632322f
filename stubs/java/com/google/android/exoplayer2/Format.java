// Stand-in for ExoPlayer 2 (not served here): the description of one track; the app reads its
// label and language for the subtitle choice.
package com.google.android.exoplayer2;

public final class Format {

    public final String label;
    public final String language;

    /**
     * ExoPlayer builds a Format through Format.Builder; this two-argument constructor exists only
     * in this stub.
     */
    public Format(String label, String language) {
        this.label = label;
        this.language = language;
    }
}
