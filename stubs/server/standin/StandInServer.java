/*
 * Stand-in for the servers the app talks to, which cannot be had here: the IPTV provider
 * (Xtream-style player_api.php, xmltv.php, M3U, stream paths), the app's configuration host
 * (config.example: endpoint JSON, Base64-encoded config, code login, QR pairing, the update's
 * downloads), the weather host, the QR image host and the video site's watch pages of the trailers.
 * It answers from the data files in stubs/data. The app's URLs stay as written: host names are
 * pointed at this machine by stubs/hosts (jdk.net.hosts.file).
 * Run: java -cp <classpath> standin.StandInServer [providerPort] [httpsPort]
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {
    public static final String KEYSTORE = "target/standin.p12";
    public static final String PASS = "standin";

    final JsonObject provider;
    final JsonObject config;
    /** QR pairing: code handed out by register -> paired account (null until paired). */
    final Map<String, JsonObject> pairing = new ConcurrentHashMap<>();
    HttpServer http;
    HttpsServer https;

    public StandInServer(String dataDir) throws IOException {
        provider = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataDir, "provider.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        config = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataDir, "config.json")), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int httpsPort = args.length > 1 ? Integer.parseInt(args[1]) : 443;
        StandInServer s = new StandInServer(System.getProperty("standin.data", "stubs/data"));
        s.start(port, httpsPort);
        System.out.println("stand-in provider on http://127.0.0.1:" + s.providerPort() + ", hosts on https port " + httpsPort);
    }

    public void start(int providerPort, int httpsPort) throws Exception {
        if (httpsPort >= 0) {
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            https.createContext("/", this::hosts);
            https.setExecutor(Executors.newCachedThreadPool());
            https.start();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", providerPort), 0);
        http.createContext("/", this::provider);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public int providerPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
    }

    /** A self-signed certificate for the stand-in host names, made once with the JDK's keytool. */
    public static SSLContext sslContext() throws Exception {
        File ks = new File(KEYSTORE);
        if (!ks.exists()) {
            ks.getParentFile().mkdirs();
            Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "standin",
                    "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-storetype", "PKCS12", "-keystore", KEYSTORE,
                    "-storepass", PASS, "-keypass", PASS, "-dname", "CN=config.example",
                    "-ext", "SAN=dns:config.example,dns:api.openweathermap.org,dns:openweathermap.org,dns:api.qrserver.com,dns:www.youtube.com,dns:localhost,ip:127.0.0.1")
                    .inheritIO().start();
            if (p.waitFor() != 0) throw new IOException("keytool failed");
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(ks)) {
            store.load(in, PASS.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, PASS.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    // ---------------------------------------------------------------- IPTV provider

    void provider(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = params(ex);
            if (path.endsWith("/player_api.php")) {
                JsonObject account = account(p);
                if (account == null) {
                    JsonObject refused = new JsonObject();
                    JsonObject ui = new JsonObject();
                    ui.addProperty("auth", 0);
                    refused.add("user_info", ui);
                    send(ex, 200, "application/json", refused.toString());
                    return;
                }
                send(ex, 200, "application/json", playerApi(account, p).toString());
            } else if (path.endsWith("/xmltv.php")) {
                if (account(p) == null) { send(ex, 401, "text/plain", "unauthorized"); return; }
                byte[] xml = xmltv().getBytes(StandardCharsets.UTF_8);
                send(ex, 200, "application/xml", xml);
            } else if (path.endsWith("/xmltv.xml.gz")) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (GZIPOutputStream gz = new GZIPOutputStream(bytes)) {
                    gz.write(xmltv().getBytes(StandardCharsets.UTF_8));
                }
                send(ex, 200, "application/gzip", bytes.toByteArray());
            } else if (path.endsWith("/get.php")) {
                JsonObject account = account(p);
                if (account == null) { send(ex, 401, "text/plain", "unauthorized"); return; }
                send(ex, 200, "audio/x-mpegurl", m3u(account, "http://" + ex.getRequestHeaders().getFirst("Host")));
            } else if (path.matches("/(live|movie|series|timeshift)/.*")) {
                stream(ex, path);
            } else if (path.matches("/trailer/[^/]+/\\d+\\.mp4") && trailerIds().contains(path.split("/")[2])) {
                send(ex, 200, "video/mp4", packets());
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", "error: " + e);
        }
    }

    JsonObject account(Map<String, String> p) {
        for (JsonElement e : provider.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("username").getAsString().equals(p.get("username")) && a.get("password").getAsString().equals(p.get("password"))) {
                return a;
            }
        }
        return null;
    }

    JsonElement playerApi(JsonObject account, Map<String, String> p) {
        String action = p.getOrDefault("action", "");
        switch (action) {
            case "":
                return login(account);
            case "get_live_categories":
                return provider.get("live_categories");
            case "get_vod_categories":
                return provider.get("vod_categories");
            case "get_series_categories":
                return provider.get("series_categories");
            case "get_live_streams":
                return byCategory(liveStreams(), p.get("category_id"));
            case "get_vod_streams":
                return byCategory(vodStreams(), p.get("category_id"));
            case "get_series":
                return byCategory(seriesList(), p.get("category_id"));
            case "get_vod_info":
                return vodInfo(p.get("vod_id"));
            case "get_series_info":
                return seriesInfo(p.get("series_id"));
            case "get_simple_data_table":
            // get_short_epg gets the same whole table as get_simple_data_table here, so any limit
            // parameter is ignored, where the real API returns only the next few listings.
            case "get_short_epg":
                return epgTable(p.get("stream_id"));
            default:
                return new JsonArray();
        }
    }

    JsonObject login(JsonObject account) {
        JsonObject ui = new JsonObject();
        ui.addProperty("auth", 1);
        for (String k : new String[]{"username", "password", "status", "exp_date", "is_trial", "max_connections", "created_at"}) {
            ui.add(k, account.get(k));
        }
        // active_cons is always "0" and message empty, whatever streams are open, where a real
        // panel counts the account's current connections.
        ui.addProperty("active_cons", "0");
        ui.add("allowed_output_formats", account.get("allowed_output_formats"));
        ui.addProperty("message", "");
        JsonObject si = provider.getAsJsonObject("server_info").deepCopy();
        si.addProperty("port", String.valueOf(providerPort()));
        long now = System.currentTimeMillis() / 1000;
        si.addProperty("timestamp_now", now);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone(si.get("timezone").getAsString()));
        si.addProperty("time_now", f.format(now * 1000));
        JsonObject r = new JsonObject();
        r.add("user_info", ui);
        r.add("server_info", si);
        return r;
    }

    static JsonArray byCategory(JsonArray items, String categoryId) {
        if (categoryId == null || categoryId.isEmpty()) return items;
        JsonArray r = new JsonArray();
        for (JsonElement e : items) {
            if (categoryId.equals(e.getAsJsonObject().get("category_id").getAsString())) r.add(e);
        }
        return r;
    }

    JsonArray liveStreams() {
        JsonArray r = new JsonArray();
        int num = 1;
        for (JsonElement e : provider.getAsJsonArray("live_streams")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("num", num++);
            s.addProperty("stream_type", "live");
            // Icons are always empty, every stream gets the same fixed added value, and custom_sid
            // and direct_source are always empty.
            s.addProperty("stream_icon", "");
            s.addProperty("added", "1700000000");
            s.addProperty("custom_sid", "");
            s.addProperty("direct_source", "");
            r.add(s);
        }
        return r;
    }

    JsonArray vodStreams() {
        JsonArray r = new JsonArray();
        int num = 1;
        for (JsonElement e : provider.getAsJsonArray("vod_streams")) {
            JsonObject v = e.getAsJsonObject();
            JsonObject s = new JsonObject();
            s.addProperty("num", num++);
            for (String k : new String[]{"name", "stream_id", "rating", "rating_5based", "category_id", "container_extension"}) s.add(k, v.get(k));
            s.addProperty("stream_type", "movie");
            s.addProperty("stream_icon", "");
            s.addProperty("added", "1700000000");
            s.addProperty("custom_sid", "");
            s.addProperty("direct_source", "");
            r.add(s);
        }
        return r;
    }

    JsonArray seriesList() {
        JsonArray r = new JsonArray();
        int num = 1;
        for (JsonElement e : provider.getAsJsonArray("series")) {
            JsonObject v = e.getAsJsonObject();
            JsonObject s = new JsonObject();
            s.addProperty("num", num++);
            for (String k : new String[]{"name", "series_id", "category_id", "plot", "cast", "director", "genre", "rating", "rating_5based", "releaseDate", "youtube_trailer"}) s.add(k, v.get(k));
            // Covers and backdrops are always empty, and every series reports a 45-minute episode
            // run time whatever its episodes' durations in the data.
            s.addProperty("cover", "");
            s.addProperty("last_modified", "1700000000");
            s.add("backdrop_path", new JsonArray());
            s.addProperty("episode_run_time", "45");
            r.add(s);
        }
        return r;
    }

    JsonElement vodInfo(String id) {
        for (JsonElement e : provider.getAsJsonArray("vod_streams")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("stream_id").getAsString().equals(id)) {
                JsonObject info = new JsonObject();
                for (String k : new String[]{"plot", "cast", "director", "genre", "rating", "releasedate", "duration", "duration_secs", "youtube_trailer"}) info.add(k, v.get(k));
                info.add("name", v.get("name"));
                info.add("o_name", v.get("name"));
                info.add("actors", v.get("cast"));
                info.add("description", v.get("plot"));
                // Images are empty and country, age and bitrate are fixed for every movie; only
                // the fields listed above come from the data.
                info.addProperty("cover_big", "");
                info.addProperty("movie_image", "");
                info.add("backdrop_path", new JsonArray());
                info.addProperty("country", "");
                info.addProperty("age", "");
                info.addProperty("bitrate", 0);
                JsonObject data = new JsonObject();
                data.add("stream_id", v.get("stream_id"));
                data.add("name", v.get("name"));
                data.add("category_id", v.get("category_id"));
                data.add("container_extension", v.get("container_extension"));
                JsonObject r = new JsonObject();
                r.add("info", info);
                r.add("movie_data", data);
                return r;
            }
        }
        return new JsonArray();
    }

    JsonElement seriesInfo(String id) {
        for (JsonElement e : provider.getAsJsonArray("series")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.get("series_id").getAsString().equals(id)) continue;
            JsonObject info = new JsonObject();
            for (String k : new String[]{"name", "plot", "cast", "director", "genre", "rating", "rating_5based", "releaseDate", "youtube_trailer", "category_id"}) info.add(k, s.get(k));
            info.addProperty("cover", "");
            info.add("backdrop_path", new JsonArray());
            JsonArray seasons = new JsonArray();
            JsonObject episodes = new JsonObject();
            for (JsonElement se : s.getAsJsonArray("seasons")) {
                JsonObject season = se.getAsJsonObject();
                int n = season.get("season_number").getAsInt();
                JsonArray eps = season.getAsJsonArray("episodes");
                JsonObject so = new JsonObject();
                so.addProperty("season_number", n);
                so.add("name", season.get("name"));
                so.addProperty("episode_count", eps.size());
                so.addProperty("id", n);
                so.addProperty("cover", "");
                so.addProperty("cover_big", "");
                so.addProperty("overview", "");
                so.addProperty("air_date", "");
                seasons.add(so);
                JsonArray list = new JsonArray();
                int num = 1;
                for (JsonElement ee : eps) {
                    JsonObject ep = ee.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.add("id", ep.get("id"));
                    o.addProperty("episode_num", num++);
                    o.add("title", ep.get("title"));
                    o.add("container_extension", ep.get("container_extension"));
                    o.addProperty("season", n);
                    o.addProperty("added", "1700000000");
                    o.addProperty("custom_sid", "");
                    o.addProperty("direct_source", "");
                    JsonObject ei = new JsonObject();
                    ei.addProperty("movie_image", "");
                    ei.add("duration", ep.get("duration"));
                    ei.addProperty("plot", "");
                    ei.addProperty("rating", "");
                    o.add("info", ei);
                    list.add(o);
                }
                episodes.add(String.valueOf(n), list);
            }
            JsonObject r = new JsonObject();
            r.add("seasons", seasons);
            r.add("info", info);
            r.add("episodes", episodes);
            return r;
        }
        return new JsonArray();
    }

    /** Programmes laid out back to back from two days before today to two days after, per channel. */
    Map<String, JsonArray> programmes() {
        Map<String, JsonArray> r = new LinkedHashMap<>();
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long from = c.getTimeInMillis() / 1000 - 2 * 86400;
        long to = from + 5 * 86400;
        for (Map.Entry<String, JsonElement> ch : provider.getAsJsonObject("epg").entrySet()) {
            JsonArray list = new JsonArray();
            JsonArray shows = ch.getValue().getAsJsonArray();
            long t = from;
            // Listings are invented on each call rather than read from a schedule: the channel's
            // show list repeats in order from midnight UTC two days back to midnight three days
            // ahead, each show lasting its listed minutes. E.g. shows of 30 and 60 minutes start
            // at 00:00, 00:30, 01:30, 02:00 and so on.
            for (int i = 0; t < to; i++) {
                JsonArray show = shows.get(i % shows.size()).getAsJsonArray();
                long end = t + show.get(2).getAsLong() * 60;
                JsonObject p = new JsonObject();
                p.add("title", show.get(0));
                p.add("desc", show.get(1));
                p.addProperty("start", t);
                p.addProperty("stop", end);
                list.add(p);
                t = end;
            }
            r.put(ch.getKey(), list);
        }
        return r;
    }

    String xmltv() {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"stand-in\">\n");
        for (JsonElement e : provider.getAsJsonArray("live_streams")) {
            JsonObject s = e.getAsJsonObject();
            // Channels carry only an id and a display name, no icon, and every programme comes
            // from the invented listings of programmes(), written in UTC.
            sb.append("  <channel id=\"").append(xml(s.get("epg_channel_id").getAsString())).append("\"><display-name>")
                    .append(xml(s.get("name").getAsString())).append("</display-name></channel>\n");
        }
        for (Map.Entry<String, JsonArray> ch : programmes().entrySet()) {
            for (JsonElement e : ch.getValue()) {
                JsonObject p = e.getAsJsonObject();
                sb.append("  <programme start=\"").append(f.format(p.get("start").getAsLong() * 1000)).append("\" stop=\"")
                        .append(f.format(p.get("stop").getAsLong() * 1000)).append("\" channel=\"").append(xml(ch.getKey())).append("\">")
                        .append("<title>").append(xml(p.get("title").getAsString())).append("</title><desc>")
                        .append(xml(p.get("desc").getAsString())).append("</desc></programme>\n");
            }
        }
        return sb.append("</tv>\n").toString();
    }

    static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** get_simple_data_table: the channel's listings, title and description Base64-encoded as the API sends them. */
    JsonObject epgTable(String streamId) {
        JsonArray listings = new JsonArray();
        JsonObject channel = null;
        for (JsonElement e : provider.getAsJsonArray("live_streams")) {
            if (e.getAsJsonObject().get("stream_id").getAsString().equals(streamId)) channel = e.getAsJsonObject();
        }
        if (channel != null) {
            String epgId = channel.get("epg_channel_id").getAsString();
            JsonArray progs = programmes().get(epgId);
            long now = System.currentTimeMillis() / 1000;
            long archiveFrom = now - channel.get("tv_archive_duration").getAsLong() * 86400;
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone(provider.getAsJsonObject("server_info").get("timezone").getAsString()));
            int id = 1;
            for (JsonElement e : progs == null ? new JsonArray() : progs) {
                JsonObject p = e.getAsJsonObject();
                long start = p.get("start").getAsLong(), stop = p.get("stop").getAsLong();
                JsonObject l = new JsonObject();
                l.addProperty("id", String.valueOf(id++));
                // Every listing gets epg_id "1" and lang "en", and ids count from 1 on each
                // request, so the listings of two channels share ids.
                l.addProperty("epg_id", "1");
                l.addProperty("title", b64(p.get("title").getAsString()));
                l.addProperty("lang", "en");
                l.addProperty("start", f.format(start * 1000));
                l.addProperty("end", f.format(stop * 1000));
                l.addProperty("description", b64(p.get("desc").getAsString()));
                l.addProperty("channel_id", epgId);
                l.addProperty("start_timestamp", String.valueOf(start));
                l.addProperty("stop_timestamp", String.valueOf(stop));
                l.addProperty("now_playing", start <= now && now < stop ? 1 : 0);
                l.addProperty("has_archive", channel.get("tv_archive").getAsInt() == 1 && stop <= now && start >= archiveFrom ? 1 : 0);
                listings.add(l);
            }
        }
        JsonObject r = new JsonObject();
        r.add("epg_listings", listings);
        return r;
    }

    /**
     * The type and output parameters of get.php are ignored: the list is always plain #EXTINF
     * entries with .ts live URLs and empty logos, where the real endpoint changes its format with
     * them.
     */
    String m3u(JsonObject account, String base) {
        String u = account.get("username").getAsString(), pw = account.get("password").getAsString();
        StringBuilder sb = new StringBuilder("#EXTM3U\n");
        Map<String, String> cats = new HashMap<>();
        for (String k : new String[]{"live_categories", "vod_categories", "series_categories"}) {
            for (JsonElement e : provider.getAsJsonArray(k)) cats.put(e.getAsJsonObject().get("category_id").getAsString(), e.getAsJsonObject().get("category_name").getAsString());
        }
        for (JsonElement e : provider.getAsJsonArray("live_streams")) {
            JsonObject s = e.getAsJsonObject();
            sb.append("#EXTINF:-1 tvg-id=\"").append(s.get("epg_channel_id").getAsString()).append("\" tvg-name=\"").append(s.get("name").getAsString())
                    .append("\" tvg-logo=\"\" group-title=\"").append(cats.get(s.get("category_id").getAsString())).append("\",").append(s.get("name").getAsString())
                    .append('\n').append(base).append("/live/").append(u).append('/').append(pw).append('/').append(s.get("stream_id").getAsString()).append(".ts\n");
        }
        for (JsonElement e : provider.getAsJsonArray("vod_streams")) {
            JsonObject s = e.getAsJsonObject();
            sb.append("#EXTINF:-1 tvg-id=\"\" tvg-name=\"").append(s.get("name").getAsString()).append("\" tvg-logo=\"\" group-title=\"")
                    .append(cats.get(s.get("category_id").getAsString())).append("\",").append(s.get("name").getAsString()).append('\n')
                    .append(base).append("/movie/").append(u).append('/').append(pw).append('/').append(s.get("stream_id").getAsString())
                    .append('.').append(s.get("container_extension").getAsString()).append('\n');
        }
        for (JsonElement e : provider.getAsJsonArray("series")) {
            JsonObject s = e.getAsJsonObject();
            for (JsonElement se : s.getAsJsonArray("seasons")) {
                int n = se.getAsJsonObject().get("season_number").getAsInt();
                int ep = 1;
                for (JsonElement ee : se.getAsJsonObject().getAsJsonArray("episodes")) {
                    JsonObject o = ee.getAsJsonObject();
                    String title = String.format(Locale.US, "%s S%02d E%02d", s.get("name").getAsString(), n, ep++);
                    sb.append("#EXTINF:-1 tvg-id=\"\" tvg-name=\"").append(title).append("\" tvg-logo=\"\" group-title=\"")
                            .append(cats.get(s.get("category_id").getAsString())).append("\",").append(title).append('\n')
                            .append(base).append("/series/").append(u).append('/').append(pw).append('/').append(o.get("id").getAsString())
                            .append('.').append(o.get("container_extension").getAsString()).append('\n');
                }
            }
        }
        return sb.toString();
    }

    /** Stream paths: /live|movie|series/user/pass/id.ext; an .m3u8 live stream is a small HLS playlist of segments. */
    void stream(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        if (parts.length < 5) { send(ex, 404, "text/plain", "not found"); return; }
        Map<String, String> cred = new HashMap<>();
        cred.put("username", parts[2]);
        cred.put("password", parts[3]);
        if (account(cred) == null) { send(ex, 401, "text/plain", "unauthorized"); return; }
        // Only the user, password and last path segment are read, so for /timeshift paths any
        // duration or start given between them is ignored and the same data is served.
        String file = parts[parts.length - 1];
        if (file.endsWith(".m3u8")) {
            // Always the same three 4-second segments named id_0.ts to id_2.ts; they resolve
            // relative to the playlist, so they come back through this method as .ts files of
            // empty packets. The media sequence never moves, unlike a real live playlist.
            String id = file.substring(0, file.length() - 5);
            StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:0\n");
            for (int i = 0; i < 3; i++) sb.append("#EXTINF:4.0,\n").append(id).append("_").append(i).append(".ts\n");
            send(ex, 200, "application/vnd.apple.mpegurl", sb.toString());
        } else {
            send(ex, 200, file.endsWith(".ts") ? "video/mp2t" : "video/mp4", packets());
        }
    }

    /** A small media file: MPEG-TS sync bytes, empty packets. */
    static byte[] packets() {
        // 64 packets of 188 bytes, 12,032 bytes in all, each holding only its sync byte followed
        // by zeros: no audio or video, and it is also served as .mp4 though it is no MP4 file,
        // where a real server sends playable media.
        byte[] data = new byte[188 * 64];
        for (int i = 0; i < data.length; i += 188) data[i] = 0x47;
        return data;
    }

    /** The movies' and series' trailer ids (youtube_trailer) in the data. */
    Set<String> trailerIds() {
        Set<String> ids = new HashSet<>();
        for (String list : new String[]{"vod_streams", "series"}) {
            for (JsonElement e : provider.getAsJsonArray(list)) {
                JsonElement id = e.getAsJsonObject().get("youtube_trailer");
                if (id != null && !id.getAsString().isEmpty()) ids.add(id.getAsString());
            }
        }
        return ids;
    }

    /** The video site's watch page: its player data lists the trailer's stream formats (itag, URL on the provider). */
    void watchPage(HttpExchange ex, String id) throws IOException {
        if (!trailerIds().contains(id)) { send(ex, 404, "text/html", "<html><body>Video unavailable</body></html>"); return; }
        JsonArray formats = new JsonArray();
        // Every trailer lists the same two formats, with plain url fields pointing at this
        // server's /trailer path, which provider() answers with empty packets.
        for (int itag : new int[]{18, 22}) {
            JsonObject f = new JsonObject();
            f.addProperty("itag", itag);
            f.addProperty("url", "http://127.0.0.1:" + providerPort() + "/trailer/" + id + "/" + itag + ".mp4");
            formats.add(f);
        }
        JsonObject streaming = new JsonObject();
        streaming.add("formats", formats);
        JsonObject player = new JsonObject();
        player.add("streamingData", streaming);
        send(ex, 200, "text/html", "<html><body><script>var ytInitialPlayerResponse = " + player + ";</script></body></html>");
    }

    // ---------------------------------------------------------------- HTTPS hosts

    void hosts(HttpExchange ex) throws IOException {
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = params(ex);
            if (host.equals("www.youtube.com") && path.equals("/watch")) {
                watchPage(ex, p.getOrDefault("v", ""));
            } else if (host.equals("api.qrserver.com")) {
                send(ex, 200, "image/png", qr(p.getOrDefault("data", "")));
            } else if (host.equals("openweathermap.org")) {
                // Every icon path gets the same plain 64 by 64 square of one colour, where the
                // real image host serves the icon of the weather condition.
                send(ex, 200, "image/png", png(0xffc107));
            } else if (path.startsWith("/img/")) {
                // the config's images: a dark background, a light logo, a mid tone for the rest
                send(ex, 200, "image/png", png(path.contains("back") ? 0x2e1a47 : path.contains("logo") ? 0xd1c4e9 : 0x7e57c2));
            } else if (host.equals("api.openweathermap.org")) {
                weather(ex, path, p);
            } else if (path.equals("/app/v1.json")) {
                send(ex, 200, "application/json", config.get("endpoint").toString());
            } else if (path.equals("/api/I1VM8F")) {
                JsonObject app = config.getAsJsonObject("app").deepCopy();
                // -Dstandin.p2p=true: the provider's config turns the P2P engine on, by default for the user too
                if (System.getProperty("standin.p2p") != null) {
                    app.getAsJsonObject("app_conf").addProperty("p2p", System.getProperty("standin.p2p"));
                    app.getAsJsonObject("app_conf").addProperty("p2p_setting_default", System.getProperty("standin.p2p"));
                }
                send(ex, 200, "text/plain", encode(app.toString()));
            } else if (path.startsWith("/api/")) {
                JsonElement code = config.getAsJsonObject("codes").get(path.substring(5));
                if (code == null) send(ex, 404, "text/plain", "unknown code");
                else send(ex, 200, "text/plain", encode(code.toString()));
            } else if (path.equals(download("version_download_url_apk"))) {
                send(ex, 200, "application/vnd.android.package-archive", apk());
            } else if (path.equals(download("version_download_url"))) {
                String apk = version().get("version_download_url_apk").getAsString();
                send(ex, 200, "text/html", "<html><body><a href=\"" + apk + "\">" + apk + "</a></body></html>");
            } else if (path.equals("/qr/register")) {
                String code = String.format(Locale.US, "%06d", new Random().nextInt(1000000));
                pairing.put(code, new JsonObject());
                JsonObject r = new JsonObject();
                r.addProperty("url", "https://config.example/qr/pair?code=");
                r.addProperty("code", code);
                send(ex, 200, "application/json", r.toString());
            } else if (path.equals("/qr/pair")) {
                // The step a user does on the phone: pair a provider account (or an M3U playlist URL) to a code.
                JsonObject a = account(p);
                String code = p.getOrDefault("code", "");
                if (p.containsKey("m3u") && pairing.containsKey(code)) {
                    JsonObject m = new JsonObject();
                    m.addProperty("url", p.get("m3u"));
                    JsonObject r = new JsonObject();
                    r.add("m3u", m);
                    pairing.put(code, r);
                    send(ex, 200, "text/plain", "paired");
                    return;
                }
                if (a == null || !pairing.containsKey(code)) { send(ex, 400, "text/plain", "unknown code or account"); return; }
                JsonObject x = new JsonObject();
                x.add("username", a.get("username"));
                x.add("pwd", a.get("password"));
                x.addProperty("url", p.getOrDefault("url", "http://127.0.0.1:8080"));
                pairing.put(code, x);
                send(ex, 200, "text/plain", "paired");
            } else if (path.equals("/qr/login")) {
                JsonObject x = pairing.get(p.getOrDefault("code", ""));
                JsonObject r = new JsonObject();
                if (x != null && x.has("m3u")) r = x;
                else if (x != null && x.size() > 0) r.add("xstream", x);
                send(ex, 200, "application/json", r.toString());
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", "error: " + e);
        }
    }

    /** The config's version block: the offered update and its download URLs. */
    JsonObject version() {
        return config.getAsJsonObject("app").getAsJsonObject("version");
    }

    /** The path of a download URL of the config's version block. */
    String download(String key) {
        return URI.create(version().get(key).getAsString()).getPath();
    }

    /** A small APK of the config's version: a zip with one entry. */
    byte[] apk() throws IOException {
        // The archive holds no manifest or code, so it cannot be installed, unlike a real update.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(version().get("version_name").getAsString().getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    /** The config host's encoding: Base64 applied four times, as the app decodes it. */
    static String encode(String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < 4; i++) b = Base64.getEncoder().encode(b);
        return new String(b, StandardCharsets.US_ASCII);
    }

    static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    void weather(HttpExchange ex, String path, Map<String, String> p) throws IOException {
        JsonArray found = new JsonArray();
        String q = p.getOrDefault("q", "").toLowerCase(Locale.ROOT);
        for (JsonElement e : config.getAsJsonArray("weather")) {
            JsonObject c = e.getAsJsonObject();
            boolean match = path.endsWith("/weather") ? c.get("id").getAsString().equals(p.get("id")) || (!q.isEmpty() && c.get("name").getAsString().toLowerCase(Locale.ROOT).startsWith(q))
                    : !q.isEmpty() && c.get("name").getAsString().toLowerCase(Locale.ROOT).contains(q);
            if (!match) continue;
            JsonObject w = new JsonObject();
            w.add("id", c.get("id"));
            w.add("name", c.get("name"));
            // dt is always the request time, and only coordinates, country, one temperature and
            // one condition are filled, where real responses also carry fields such as humidity
            // and wind.
            w.addProperty("dt", System.currentTimeMillis() / 1000);
            JsonObject coord = new JsonObject();
            coord.add("lat", c.get("lat"));
            coord.add("lon", c.get("lon"));
            w.add("coord", coord);
            JsonObject sys = new JsonObject();
            sys.add("country", c.get("country"));
            w.add("sys", sys);
            JsonObject main = new JsonObject();
            double temp = c.get("temp").getAsDouble();
            if ("metric".equals(p.get("units"))) temp = Math.round((temp - 32) * 5 / 9 * 10) / 10.0;
            else if (!"imperial".equals(p.get("units"))) temp = Math.round(((temp - 32) * 5 / 9 + 273.15) * 10) / 10.0;
            main.addProperty("temp", temp);
            w.add("main", main);
            JsonArray wl = new JsonArray();
            JsonObject wd = new JsonObject();
            wd.add("id", c.get("condition"));
            wd.add("main", c.get("main"));
            wd.add("description", c.get("description"));
            wd.add("icon", c.get("icon"));
            wl.add(wd);
            w.add("weather", wl);
            w.addProperty("cod", 200);
            found.add(w);
        }
        if (path.endsWith("/weather")) {
            if (found.size() == 0) send(ex, 404, "application/json", "{\"cod\":\"404\",\"message\":\"city not found\"}");
            else send(ex, 200, "application/json", found.get(0).toString());
        } else {
            JsonObject r = new JsonObject();
            r.addProperty("cod", "200");
            r.addProperty("count", found.size());
            r.add("list", found);
            send(ex, 200, "application/json", r.toString());
        }
    }

    static byte[] qr(String data) throws Exception {
        // The image is always 250 by 250 and any size parameter is ignored, unlike the real QR
        // service; empty data is sent as one space because ZXing rejects empty contents.
        BitMatrix m = new QRCodeWriter().encode(data.isEmpty() ? " " : data, BarcodeFormat.QR_CODE, 250, 250);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static byte[] png(int rgb) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    /** Query parameters plus the body's form fields (urlencoded or multipart/form-data). */
    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parseQuery(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, split));
                if (name.find()) p.put(name.group(1), part.substring(split + 4).replaceAll("\r\n$", ""));
            }
        } else if (body.length > 0) {
            parseQuery(text, p);
        }
        return p;
    }

    static void parseQuery(String q, Map<String, String> p) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

}
