// Stand-in for ExoPlayer 2 (not served here): a track selector that maps tracks to renderers. The
// stand-in player renders nothing and prepares no tracks, so there is no mapped track info.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class MappingTrackSelector {

    /** null until a player has prepared media with tracks (never, for the stand-in). */
    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return null;
    }

    /** The tracks of each renderer (renderer type C.TRACK_TYPE_*). */
    public static final class MappedTrackInfo {
        private final int[] rendererTypes;
        private final TrackGroupArray[] trackGroups;

        public MappedTrackInfo(int[] rendererTypes, TrackGroupArray[] trackGroups) {
            this.rendererTypes = rendererTypes;
            this.trackGroups = trackGroups;
        }

        public int getRendererCount() {
            return rendererTypes.length;
        }

        public int getRendererType(int rendererIndex) {
            return rendererTypes[rendererIndex];
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return trackGroups[rendererIndex];
        }
    }
}
