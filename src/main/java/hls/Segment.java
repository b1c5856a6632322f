/*
 * Describes one HLS media segment: playlist level, sequence number, URL, duration, and the
 * downloaded bytes with their content type. Its segId comes from a pluggable static
 * UrlTransformer, and the static default content type, which HTTP loads update, is copied into
 * each new Segment. It is Serializable, so the whole object, bytes included, can be written to the
 * disk cache.
 */
package hls;

import java.io.Serializable;

import util.MimeUtil;

/**
 * 视频分片对象
 */
public class Segment implements Serializable {
    public int size;
    /**
     * 分片数据
     */
    public byte[] data;
    public String url;

    /**
     * 分片所在层级，比如第1、2、3个层级
     */
    public int level;

    /**
     * 分片序号
     */
    public long sequenceNumber;

    /**
     * 分片唯一 id
     */
    public String segId;

    /**
     * Copied from the static default when the object is built, so later changes to the default do
     * not reach existing segments.
     */
    public String contentType = defaultContentType;

    /**
     * 分片时长
     */
    public float duration;

    /**
     * The default id is the URL with its query removed and sn ignored; for example, "a/1.ts?t=9"
     * becomes "a/1.ts", so the same file with different tokens shares one id.
     */
    public static UrlTransformer urlFilter = (sn, url) -> {
        int idx;
        if (url.contains("?") && (idx = url.indexOf('?')) >= 0) {
            return url.substring(0, idx);
        }
        return url;
    };

    public static String defaultContentType = "video/mp2t";

    /**
     * 分片是否加载完成
     */
    public boolean complete;

    public static String getDefaultContentType() {
        return defaultContentType;
    }

    /**
     * Leaves url null and duration 0, so only level, SN and id are set.
     */
    public Segment(int level, long sequenceNumber, String segId) {
        this.level = level;
        this.sequenceNumber = sequenceNumber;
        this.segId = segId;
    }

    public Segment(int level, long sequenceNumber, String url, float duration) {
        this.level = level;
        this.sequenceNumber = sequenceNumber;
        // Uses whichever filter is installed at this moment, so setUrlFilter must run before
        // segments are built for it to apply.
        this.segId = urlFilter.transformUrl(sequenceNumber, url);
        this.url = url;
        this.duration = duration;
    }

    public static String cacheKey(String sid) {
        return MimeUtil.toKey(sid);
    }

    public static void setDefaultContentType(String defaultContentType) {
        Segment.defaultContentType = defaultContentType;
    }

    public static void setUrlFilter(UrlTransformer urlFilter) {
        if (null != urlFilter) {
            Segment.urlFilter = urlFilter;
        }
    }

    public int getSize() {
        return size;
    }

    public byte[] getData() {
        return data;
    }

    public String getContentType() {
        return contentType;
    }

    public float getDuration() {
        return duration;
    }

    public int getLevel() {
        return level;
    }

    public long getSequenceNumber() {
        return sequenceNumber;
    }

    public String getSegId() {
        return segId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isComplete() {
        return complete;
    }

    /**
     * Keeps size in step with the array; a null array throws here.
     */
    public void setData(byte[] data) {
        this.size = data.length;
        this.data = data;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public String toString() {
        return "Segment{"
                + "level=" + level
                + ", SN=" + sequenceNumber
                + ", segId='" + segId + '\''
                + ", duration=" + duration
                + '}';
    }
}
