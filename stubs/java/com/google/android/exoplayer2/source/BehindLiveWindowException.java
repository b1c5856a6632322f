// Stand-in for ExoPlayer 2 (not served here): a live stream's playback fell behind its window.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public final class BehindLiveWindowException extends IOException {
}
