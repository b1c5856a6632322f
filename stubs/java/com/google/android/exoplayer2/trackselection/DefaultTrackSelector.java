// Stand-in for ExoPlayer 2 (not served here): keeps the track selection parameters it is given.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public class DefaultTrackSelector {

    public final Context context;
    private Parameters parameters;

    public DefaultTrackSelector(Context context) {
        this.context = context;
        this.parameters = new ParametersBuilder(context).build();
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    /** Track selection constraints; the defaults leave every track allowed. */
    public static final class Parameters {
        private Parameters() {
        }
    }

    public static final class ParametersBuilder {
        public ParametersBuilder(Context context) {
        }

        public Parameters build() {
            return new Parameters();
        }
    }
}
