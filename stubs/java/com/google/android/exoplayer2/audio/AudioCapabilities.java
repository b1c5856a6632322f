// Stand-in for ExoPlayer 2 (not served here): the audio encodings and channel count an output
// (e.g. HDMI) supports, as the system reports them.
package com.google.android.exoplayer2.audio;

import java.util.Arrays;

/**
 * Lacks supportsEncoding and getMaxChannelCount here, which ExoPlayer's class offers for reading
 * the capabilities back.
 */
public final class AudioCapabilities {

    private final int[] supportedEncodings;
    private final int maxChannelCount;

    public AudioCapabilities(int[] supportedEncodings, int maxChannelCount) {
        this.supportedEncodings = supportedEncodings != null ? supportedEncodings.clone() : new int[0];
        Arrays.sort(this.supportedEncodings);
        this.maxChannelCount = maxChannelCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioCapabilities)) {
            return false;
        }
        AudioCapabilities that = (AudioCapabilities) other;
        return maxChannelCount == that.maxChannelCount
                && Arrays.equals(supportedEncodings, that.supportedEncodings);
    }

    @Override
    public int hashCode() {
        return 31 * maxChannelCount + Arrays.hashCode(supportedEncodings);
    }

    @Override
    public String toString() {
        return "AudioCapabilities[maxChannelCount=" + maxChannelCount
                + ", supportedEncodings=" + Arrays.toString(supportedEncodings) + "]";
    }
}
