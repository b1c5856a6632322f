/*
 * Single-method contract that maps a URL to the name of its cache file.
 */
package cache;

/**
 * Names the cache file of a URL.
 */
public interface FileNameGenerator {
    String generate(String url);
}
