// Stand-in for ExoPlayer 2 (not served here): keeps the track selection parameters it is given
// (disabled renderers and chosen track per renderer).
package com.google.android.exoplayer2.trackselection;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.source.TrackGroupArray;

public class DefaultTrackSelector extends MappingTrackSelector {

    public final Context context;
    private Parameters parameters;

    public DefaultTrackSelector(Context context) {
        this.context = context;
        this.parameters = new ParametersBuilder(context).build();
    }

    public void setParameters(Parameters parameters) {
        // Only stores the parameters; the real selector also triggers a new track selection when
        // they change.
        this.parameters = parameters;
    }

    public Parameters getParameters() {
        return parameters;
    }

    public ParametersBuilder buildUponParameters() {
        return new ParametersBuilder(context, parameters);
    }

    /** Track selection constraints; the defaults leave every track allowed. */
    public static final class Parameters {
        private final SparseBooleanArray rendererDisabled;
        private final SparseArray<SelectionOverride> selectionOverrides;

        private Parameters(SparseBooleanArray rendererDisabled, SparseArray<SelectionOverride> selectionOverrides) {
            this.rendererDisabled = rendererDisabled;
            this.selectionOverrides = selectionOverrides;
        }

        public boolean getRendererDisabled(int rendererIndex) {
            return rendererDisabled.get(rendererIndex);
        }

        /**
         * The groups argument is ignored: the override is found by renderer index alone, where the
         * real class keeps overrides per renderer and per track group array.
         */
        public SelectionOverride getSelectionOverride(int rendererIndex, TrackGroupArray groups) {
            return selectionOverrides.get(rendererIndex);
        }
    }

    public static final class ParametersBuilder {
        private final SparseBooleanArray rendererDisabled = new SparseBooleanArray();
        private final SparseArray<SelectionOverride> selectionOverrides = new SparseArray<>();

        public ParametersBuilder(Context context) {
        }

        private ParametersBuilder(Context context, Parameters from) {
            for (int i = 0; i < from.rendererDisabled.size(); i++) {
                rendererDisabled.put(from.rendererDisabled.keyAt(i), from.rendererDisabled.valueAt(i));
            }
            for (int i = 0; i < from.selectionOverrides.size(); i++) {
                selectionOverrides.put(from.selectionOverrides.keyAt(i), from.selectionOverrides.valueAt(i));
            }
        }

        public ParametersBuilder setRendererDisabled(int rendererIndex, boolean disabled) {
            rendererDisabled.put(rendererIndex, disabled);
            return this;
        }

        /**
         * groups is ignored here too, so one override answers for every group array of the
         * renderer.
         */
        public ParametersBuilder setSelectionOverride(int rendererIndex, TrackGroupArray groups, SelectionOverride override) {
            selectionOverrides.put(rendererIndex, override);
            return this;
        }

        public ParametersBuilder clearSelectionOverrides(int rendererIndex) {
            selectionOverrides.remove(rendererIndex);
            return this;
        }

        public Parameters build() {
            return new Parameters(rendererDisabled.clone(), selectionOverrides.clone());
        }
    }

    /** The chosen tracks of one group of a renderer. */
    public static final class SelectionOverride {
        public final int groupIndex;
        public final int[] tracks;

        public SelectionOverride(int groupIndex, int... tracks) {
            this.groupIndex = groupIndex;
            this.tracks = tracks;
        }

        public boolean containsTrack(int track) {
            for (int t : tracks) {
                if (t == track) return true;
            }
            return false;
        }
    }
}
