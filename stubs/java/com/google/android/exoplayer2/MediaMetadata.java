// Stand-in for ExoPlayer 2 (not served here): metadata of a media item (its title).
package com.google.android.exoplayer2;

public final class MediaMetadata {

    public final CharSequence title;

    private MediaMetadata(Builder builder) {
        this.title = builder.title;
    }

    public static final class Builder {
        private CharSequence title;

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public MediaMetadata build() {
            return new MediaMetadata(this);
        }
    }
}
