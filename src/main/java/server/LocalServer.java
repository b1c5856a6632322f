/*
 * Answers HTTP requests from a player on a loopback port. The constructor binds the socket and
 * starts a daemon thread that accepts connections and hands each one to a cached pool.
 * processSocket parses the request and uses the first path segment as a key: a registered
 * UrlSource is proxied through the shared OkHttp client, any other key goes to the RequestHandler,
 * and without a handler the answer is 404. buildUrl must register a source before the player
 * requests its URL. stop closes the socket, which ends the accept loop, and then shuts the workers
 * down.
 */
package server;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.download.UrlSource;
import app.header.DefaultSourceFactory;
import app.header.SourceFactory;
import app.peer.datachannel.ClientConfig;
import common.HttpClientProvider;
import log.Logger;
import okhttp3.Request;
import okhttp3.Response;
import util.MimeUtil;

/**
 * Small HTTP/1.1 server on 127.0.0.1 for the player. Each connection gets one request and one
 * answer. Sources registered with buildUrl are served from their origin (byte ranges passed
 * through); any other path goes to the handler, when one is set.
 */
public class LocalServer {

    /**
     * Answers a request that no registered source matches.
     */
    public interface RequestHandler {
        void handle(LocalRequest request, OutputStream out) throws IOException;
    }

    /**
     * Parsed request line and headers; header names are stored lower-cased, so header() matches
     * them in any case.
     */
    public static final class LocalRequest {
        public final String method;
        public final String path;
        public final Map<String, String> headers;

        public LocalRequest(String method, String path, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.headers = headers;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ENGLISH));
        }
    }

    public final ServerSocket serverSocket;
    public final int port;
    public final File cacheDir;
    public final SourceFactory sourceFactory;
    public final RequestHandler handler;
    /**
     * Maps each key to its source. buildUrl writes it on the caller's thread while pool threads
     * read it, so it is a concurrent map; a key registered twice keeps the last source.
     */
    public final Map<String, UrlSource> sources = new ConcurrentHashMap<>();
    /**
     * Unbounded pool: each accepted connection gets a thread until its answer has been written.
     */
    public final ExecutorService clients = Executors.newCachedThreadPool();
    public final Thread waitThread;

    public LocalServer(Builder builder) throws IOException {
        this.cacheDir = builder.cacheDir;
        this.sourceFactory = builder.sourceFactory != null ? builder.sourceFactory : new DefaultSourceFactory();
        this.handler = builder.handler;
        // Bound to loopback only, with a backlog of 8; a negative builder port becomes 0, so the
        // system picks a free port, which the next line reads back.
        serverSocket = new ServerSocket(Math.max(builder.port, 0), 8, InetAddress.getByName("127.0.0.1"));
        port = serverSocket.getLocalPort();
        waitThread = new Thread(new Runnable() {
            @Override
            public void run() {
                waitForRequest();
            }
        }, "LocalServer:" + port);
        // A daemon thread, so the accept loop does not keep the process alive.
        waitThread.setDaemon(true);
        waitThread.start();
    }

    public int getPort() {
        return port;
    }

    /**
     * Local address of a source: a key made from the URL, then the URL's file name, so the
     * player still sees the extension.
     */
    public String buildUrl(String url, UrlSource source) {
        String key = MimeUtil.toKey(url);
        sources.put(key, source);
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        return "http://127.0.0.1:" + port + "/" + key + "/" + name;
    }

    /**
     * Forgets the registered sources; the server keeps running.
     */
    public void clear() {
        sources.clear();
    }

    public void stop() {
        Logger.info("LocalServer stop " + port);
        clear();
        try {
            // Closing the socket makes the blocked accept throw, and the loop ends because
            // isClosed is now true.
            serverSocket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // shutdownNow stops the pool from taking new connections and interrupts the running
        // workers.
        clients.shutdownNow();
    }

    public void waitForRequest() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                clients.execute(new Runnable() {
                    @Override
                    public void run() {
                        processSocket(socket);
                    }
                });
            } catch (IOException e) {
                // After stop, the accept failure is expected and is not logged.
                if (!serverSocket.isClosed()) {
                    Logger.error("LocalServer accept failed: " + e);
                }
            } catch (Exception e) {
                // The pool is shut down: the server is stopping
                return;
            }
        }
    }

    /**
     * Handles one request per connection: finally closes the socket whatever the outcome,
     * including when the client sent nothing readable.
     */
    public void processSocket(Socket socket) {
        try {
            LocalRequest request = readRequest(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            if (request == null) {
                return;
            }
            Logger.debug("LocalServer request " + request.method + " " + request.path);
            // The path /K/1.ts gives the key K, and the path / gives the empty key.
            String key = request.path.length() > 1 ? request.path.substring(1) : "";
            int slash = key.indexOf('/');
            if (slash >= 0) {
                key = key.substring(0, slash);
            }
            UrlSource source = sources.get(key);
            if (source != null) {
                serveSource(source, request, out);
            } else if (handler != null) {
                handler.handle(request, out);
            } else {
                writeError(out, 404, "Not Found");
            }
            out.flush();
        } catch (SocketException e) {
            // The player closed the connection
            Logger.debug("LocalServer connection closed: " + e.getMessage());
        } catch (IOException e) {
            Logger.warn("LocalServer request failed: " + e);
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Forwards the request to the source's origin (with the player's Range, if any) and copies
     * status, type, length, range and body back.
     */
    public void serveSource(UrlSource source, LocalRequest request, OutputStream out) throws IOException {
        // The origin always gets a GET, even when the player sent HEAD; for HEAD the body is then
        // left uncopied.
        Request.Builder builder = new Request.Builder().url(source.getUrl()).get();
        // First the headers the factory gives for this URL, then the player's Range; header()
        // replaces rather than adds, so the player's Range overrides one from the factory.
        Map<String, String> headers = sourceFactory.getHeaders(source.getUrl());
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                builder.header(h.getKey(), h.getValue());
            }
        }
        String range = request.header("Range");
        if (range != null) {
            builder.header("Range", range);
        }
        try (Response response = HttpClientProvider.getInstance().getClient().newCall(builder.build()).execute()) {
            Map<String, String> answer = new HashMap<>();
            // The origin's content type wins, and the source's MIME type fills in only when the
            // origin sends none; Accept-Ranges is announced as bytes unless the origin says
            // otherwise.
            answer.put("Content-Type", response.header("Content-Type", source.getMimeType()));
            copyHeader(response, answer, "Content-Length");
            copyHeader(response, answer, "Content-Range");
            answer.put("Accept-Ranges", response.header("Accept-Ranges", "bytes"));
            // Status and message are passed through, so a 206 answer to a Range request reaches
            // the player as 206.
            writeHead(out, response.code(), response.message(), answer);
            if (!"HEAD".equals(request.method) && response.body() != null) {
                InputStream in = response.body().byteStream();
                // Copied in 8 KiB chunks as they arrive, so the player can start before the whole
                // body has loaded.
                byte[] buffer = new byte[8 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }
    }

    public static void copyHeader(Response response, Map<String, String> answer, String name) {
        String value = response.header(name);
        if (value != null) {
            answer.put(name, value);
        }
    }

    public static void writeHead(OutputStream out, int code, String message, Map<String, String> headers)
            throws IOException {
        StringBuilder sb = new StringBuilder();
        // A null or empty message becomes OK, even for error codes, so the status line always has
        // three parts.
        sb.append("HTTP/1.1 ").append(code).append(' ').append(message == null || message.isEmpty() ? "OK" : message)
                .append("\r\n");
        for (Map.Entry<String, String> h : headers.entrySet()) {
            sb.append(h.getKey()).append(": ").append(h.getValue()).append("\r\n");
        }
        // Every answer ends its headers with Connection: close and the blank line; any body
        // follows directly after.
        sb.append("Connection: close\r\n\r\n");
        out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static void writeError(OutputStream out, int code, String message) throws IOException {
        Map<String, String> headers = new HashMap<>();
        // A zero length tells the player that there is no body to wait for.
        headers.put("Content-Length", "0");
        writeHead(out, code, message, headers);
    }

    // Request line and headers up to the empty line; null when the client sent nothing
    public static LocalRequest readRequest(InputStream input) throws IOException {
        // The buffer may read past the header block; no caller reads a request body, so those
        // bytes are never needed.
        InputStream in = new BufferedInputStream(input);
        String line = readLine(in);
        if (line == null || line.isEmpty()) {
            return null;
        }
        // "GET /K/1.ts HTTP/1.1" gives method GET and path /K/1.ts; a line without a space gives
        // null, and the connection is then closed without an answer.
        String[] parts = line.split(" ");
        if (parts.length < 2) {
            return null;
        }
        Map<String, String> headers = new HashMap<>();
        String header;
        // Reads until the blank line or the end of the stream; a header with nothing before its
        // colon is skipped, and a repeated name keeps its last value.
        while ((header = readLine(in)) != null && !header.isEmpty()) {
            int colon = header.indexOf(':');
            if (colon > 0) {
                headers.put(header.substring(0, colon).trim().toLowerCase(Locale.ENGLISH), header.substring(colon + 1).trim());
            }
        }
        return new LocalRequest(parts[0], parts[1], headers);
    }

    /**
     * Returns the bytes up to \n with every \r removed, decoded as ISO-8859-1 so that each byte
     * maps to one char; it returns null only when the stream ends before any byte.
     */
    public static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    public static class Builder {
        public final Context context;
        public File cacheDir;
        /**
         * The default of 0 lets the system choose the port.
         */
        public int port;
        public SourceFactory sourceFactory;
        public RequestHandler handler;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder cacheDir(File dir) {
            this.cacheDir = dir;
            return this;
        }

        public Builder port(int port) {
            this.port = port;
            return this;
        }

        public Builder sourceFactory(SourceFactory factory) {
            this.sourceFactory = factory;
            return this;
        }

        public Builder handler(RequestHandler handler) {
            this.handler = handler;
            return this;
        }

        /**
         * The config is not used. Building binds the socket and starts the accept thread at once,
         * and it throws an IOException if the port cannot be bound.
         */
        public LocalServer build(ClientConfig config) throws IOException {
            return new LocalServer(this);
        }
    }
}
