// Stand-in for the YouTube link extractor's stream file z6.g_2 (not served here): one stream's
// URL (c()).
package z6;

public final class g_2 {

    private final String url;

    public g_2(String url) {
        this.url = url;
    }

    public String c() {
        return url;
    }
}
