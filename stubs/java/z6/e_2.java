// Stand-in for the YouTube link extractor z6.e_2 (not served here): it finds no links. Like a
// failed extraction, it calls back on the main thread with no files and no video meta.
package z6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

public abstract class e_2 {

    public final Context context;

    public e_2(Context context) {
        this.context = context;
    }

    /** Called with the stream files found (by itag) and the video's meta, both null when none. */
    public abstract void i(SparseArray<g_2> ytFiles, d_2 videoMeta);

    /** Starts extracting the links of a YouTube page URL. */
    public void g(String youtubeLink, boolean parseDashManifest, boolean includeWebM) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                i(null, null);
            }
        });
    }
}
