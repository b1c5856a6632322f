/*
 * Turns a URL into a cache file name: the key of the whole URL plus a short extension taken from
 * its path.
 */
package cache;

import util.MimeUtil;

/**
 * MD5 of the URL plus the extension of its path, e.g. "…/a.mp4?x=1" gives "<md5>.mp4".
 */
public class DefaultFileNameGenerator implements FileNameGenerator {
    @Override
    public String generate(String url) {
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        // The extension is kept only if the last dot comes after the last slash and spans at most
        // 5 characters including the dot, e.g. ".json" is kept and ".webm4" is dropped.
        String ext = dot > slash && path.length() - dot <= 5 ? path.substring(dot) : "";
        return MimeUtil.toKey(url) + ext;
    }
}
