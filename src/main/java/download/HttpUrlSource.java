/*
 * UrlSource over HTTP with OkHttp. fetchContentInfo requests one byte to learn the length, MIME
 * type and range support, and stores that SourceInfo per URL. read opens a response lazily at
 * position and then streams its body; seek and close drop the open response so the next read opens
 * a new one. When the server ignores ranges, read skips bytes in the full body to reach position.
 * read, seek and close are synchronized on the instance.
 */
package download;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import app.download.DownloadException;
import app.download.SourceInfo;
import app.download.UrlSource;
import app.header.SourceFactory;
import app.sourceinfo.SourceInfoStorage;
import common.HttpClientProvider;
import log.Logger;
import okhttp3.Request;
import okhttp3.Response;
import util.MimeUtil;

/**
 * Reads a remote file over HTTP. Reading starts a GET from the current position (a Range request
 * past 0) and goes on through its body; seek drops the open response.
 */
public class HttpUrlSource implements UrlSource {

    public final SourceInfoStorage sourceInfoStorage;
    public final SourceFactory sourceFactory;
    /**
     * Replaced by fetchContentInfo and read without a lock by the getters; volatile makes the new
     * object visible to them.
     */
    public volatile SourceInfo sourceInfo;
    /**
     * Byte offset of the next read: advanced by read and set by seek.
     */
    public long position;
    /**
     * Open only between the first read after a seek or close and the next seek or close.
     */
    public Response response;
    public InputStream inputStream;

    public HttpUrlSource(String url, SourceInfoStorage sourceInfoStorage, SourceFactory sourceFactory) {
        this.sourceInfoStorage = sourceInfoStorage;
        this.sourceFactory = sourceFactory;
        SourceInfo info = sourceInfoStorage.get(url);
        // Reuses stored info for the URL. Otherwise the length is Integer.MIN_VALUE, so length()
        // throws until fetchContentInfo stores a real value, and the MIME type is guessed from the
        // URL.
        this.sourceInfo = info != null ? info : new SourceInfo(url, Integer.MIN_VALUE, MimeUtil.fromUrl(url));
    }

    @Override
    public SourceInfo getSourceInfo() {
        return sourceInfo;
    }

    @Override
    public String getMimeType() {
        return sourceInfo.mimeType;
    }

    @Override
    public String getUrl() {
        return sourceInfo.url;
    }

    /**
     * Asks the server for the first byte only: the length comes from Content-Range, or from
     * Content-Length when the server ignores ranges.
     */
    @Override
    public void fetchContentInfo() throws DownloadException {
        Logger.debug("fetch content info for " + sourceInfo.url);
        // Sends Range bytes=0-0. try-with-resources closes the response, so no connection is left
        // open.
        try (Response r = open(0, 0)) {
            if (!r.isSuccessful()) {
                throw new DownloadException("Fail to fetchContentInfo: " + sourceInfo.url + " code " + r.code());
            }
            long length = -1;
            String contentRange = r.header("Content-Range");
            // A 206 carries e.g. "bytes 0-0/5000"; the text after the last slash gives 5000. A
            // total of "*" leaves the length at -1.
            if (r.code() == 206 && contentRange != null && contentRange.lastIndexOf('/') >= 0) {
                String total = contentRange.substring(contentRange.lastIndexOf('/') + 1).trim();
                if (!"*".equals(total)) {
                    length = Long.parseLong(total);
                }
            } else if (r.header("Content-Length") != null) {
                // A 200 reply ignored the range, so Content-Length is the size of the whole file.
                length = Long.parseLong(r.header("Content-Length"));
            }
            String mime = r.header("Content-Type", MimeUtil.fromUrl(sourceInfo.url));
            // A 206 reply shows ranges work whatever Accept-Ranges says; otherwise the header is
            // used, defaulting to "none".
            String acceptRanges = r.code() == 206 ? "bytes" : r.header("Accept-Ranges", "none");
            sourceInfo = new SourceInfo(sourceInfo.url, length, mime, acceptRanges);
            // Stored so a later source for the same URL picks this info up in its constructor.
            sourceInfoStorage.put(sourceInfo.url, sourceInfo);
        } catch (IOException | NumberFormatException e) {
            throw new DownloadException("Fail to fetchContentInfo: " + sourceInfo.url, e);
        }
    }

    @Override
    public long length() throws DownloadException {
        long length = sourceInfo.length;
        // Rejects zero, -1 from an unknown total and the Integer.MIN_VALUE placeholder.
        if (length <= 0) {
            throw new DownloadException("source length <= 0");
        }
        return length;
    }

    @Override
    public synchronized void seek(long position) {
        // Dropping the response makes the next read open a new request at the new position.
        close();
        this.position = position;
    }

    @Override
    public synchronized int read(byte[] buffer) throws DownloadException {
        try {
            if (inputStream == null) {
                // end -1 asks for everything from position: position 500 sends "bytes=500-".
                response = open(position, -1);
                if (!response.isSuccessful() || response.body() == null) {
                    throw new DownloadException("Error reading " + sourceInfo.url + " code " + response.code());
                }
                inputStream = response.body().byteStream();
                // A 200 to a range request sends the body from byte 0, so bytes are skipped to
                // reach position. skip may return fewer than asked, hence the loop; it stops on a
                // non-positive return, e.g. at the end of the stream.
                if (position > 0 && response.code() != 206) {
                    // The server ignored the range: skip to the position
                    long skipped = 0;
                    while (skipped < position) {
                        long s = inputStream.skip(position - skipped);
                        if (s <= 0) {
                            break;
                        }
                        skipped += s;
                    }
                }
            }
            // Returns -1 at the end of the stream, which leaves position unchanged.
            int read = inputStream.read(buffer, 0, buffer.length);
            if (read > 0) {
                position += read;
            }
            return read;
        } catch (IOException e) {
            throw new DownloadException("Error reading data from " + sourceInfo.url, e);
        }
    }

    @Override
    public synchronized void close() {
        if (response != null) {
            response.close();
        }
        // Cleared even with no response, so the next read always opens a new request.
        response = null;
        inputStream = null;
    }

    // end < 0 means to the end of the file
    public Response open(long start, long end) throws IOException {
        Request.Builder builder = new Request.Builder().url(sourceInfo.url).get();
        // Extra headers for this URL from the source factory; null adds none.
        Map<String, String> headers = sourceFactory.getHeaders(sourceInfo.url);
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                builder.header(h.getKey(), h.getValue());
            }
        }
        // A request from 0 to the end gets no Range header; open(0, 0) still sends "bytes=0-0".
        if (start > 0 || end >= 0) {
            builder.header("Range", "bytes=" + start + "-" + (end >= 0 ? String.valueOf(end) : ""));
        }
        // execute is synchronous and blocks the calling thread until the response headers arrive
        // or a timeout fails it.
        return HttpClientProvider.getInstance().getClient().newCall(builder.build()).execute();
    }

    @Override
    public String toString() {
        return "HttpUrlSource{sourceInfo='" + sourceInfo + "}";
    }
}
