package hls;

/**
 * Maps a segment's sequence number and URL to its segId; Segment builds ids with it.
 */
public interface UrlTransformer {
    /**
     * sn 分片序号
     * url 分片url
     * @return segId
     */
    String transformUrl(long sn, String url);
}
