// Stand-in for the YouTube link extractor z6.e_2 (not served here): it fetches the video's watch
// page (stubs/hosts points the site at the stand-in server), reads the stream formats of its player
// data (itag and URL) and calls back on the main thread with them; with no files and no video meta
// when the page or its formats can't be had, as a failed extraction does.
package z6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class e_2 {

    static final Pattern PLAYER_DATA = Pattern.compile("ytInitialPlayerResponse\\s*=\\s*(\\{.*?\\});");

    public final Context context;

    public e_2(Context context) {
        this.context = context;
    }

    /** Called with the stream files found (by itag) and the video's meta, both null when none. */
    public abstract void i(SparseArray<g_2> ytFiles, d_2 videoMeta);

    /** Starts extracting the links of a YouTube page URL, off the main thread. */
    public void g(final String youtubeLink, boolean parseDashManifest, boolean includeWebM) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final SparseArray<g_2> files = formats(youtubeLink);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        i(files, files == null ? null : new d_2());
                    }
                });
            }
        }).start();
    }

    /** The formats of the page's player data by itag; null when the page or its formats can't be had. */
    static SparseArray<g_2> formats(String link) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(link).openConnection();
            if (c.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
            String page;
            try (InputStream in = c.getInputStream()) {
                page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Matcher m = PLAYER_DATA.matcher(page);
            if (!m.find()) return null;
            JSONArray formats = new JSONObject(m.group(1)).getJSONObject("streamingData").getJSONArray("formats");
            SparseArray<g_2> files = new SparseArray<>();
            for (int k = 0; k < formats.length(); k++) {
                JSONObject f = formats.getJSONObject(k);
                files.put(f.getInt("itag"), new g_2(f.getString("url")));
            }
            return files.size() > 0 ? files : null;
        } catch (Exception e) {
            return null;
        }
    }
}
