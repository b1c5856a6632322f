// Stand-in for ExoPlayer 2 (not served here): a media item, i.e. the URI to play, its MIME type
// and its metadata.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {

    /**
     * The URI and MIME type sit directly on the item here; ExoPlayer keeps them in the item's
     * playback properties.
     */
    public final Uri uri;
    public final String mimeType;
    public final MediaMetadata mediaMetadata;

    private MediaItem(Builder builder) {
        this.uri = builder.uri;
        this.mimeType = builder.mimeType;
        this.mediaMetadata = builder.mediaMetadata;
    }

    public static final class Builder {
        private Uri uri;
        private String mimeType;
        private MediaMetadata mediaMetadata;

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setMediaMetadata(MediaMetadata mediaMetadata) {
            this.mediaMetadata = mediaMetadata;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(this);
        }
    }
}
