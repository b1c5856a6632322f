/*
 * Fetches an XMLTV programme guide for one connection and stores it through PlaylistRepository,
 * announcing progress by broadcast. loadEpg is the entry point. It sets the connection, the
 * context, the date format and the accepted day strings, then picks a source. That source is
 * either an OkHttp request whose body parseRemoteEpg reads as a stream, or a plain download that
 * is gunzipped and then read by parseLocalEpg. Each stage runs on an AsyncTaskRunner and starts
 * the next one from its onPostExecute, sharing static flags and credentials and the instance
 * programme and description lists. loadEpg must run first because both parsers read connection,
 * dateFormat and validDates.
 */
package app.epg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.util.Log;

import com.google.gson.Gson;
import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.activity.FetchDataActivityNew;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;
import com.player.iptvplayer.iptvlite.player.ui.model.EPGModelDescription;
import com.player.iptvplayer.iptvlite.player.ui.model.mode_code.ModelServerinfo;
import com.player.iptvplayer.iptvlite.player.ui.model.mode_code.ServerInfo;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.CipherSuite;
import okhttp3.TlsVersion;
import okhttp3.ConnectionSpec;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

import app.player.Logger;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import network.AsyncJsonRequestTask;
import network.AsyncTaskRunner;

import app.dialog.CommonMethods;

public class EpgDownloader {
    public static final String TAG = "EpgDownloaderParser";
    /**
     * Bound to the main looper and used only by broadcastStatus, so the repeating "running"
     * broadcast is posted from and cancelled on one thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Written by the download's background step and read back in its onPostExecute to find the
     * file, because that step always returns null instead of the File.
     */
    public static String lastFileName;

    /**
     * Holds the self-reposting Runnable so that a later "completed" or "failed" broadcast can
     * remove it from mainHandler.
     */
    public static Runnable runningTicker;

    /**
     * Set true when a background step starts and false at the end of a download, after a remote
     * parse and after the final save of a local parse.
     */
    public static volatile boolean isWorking = false;
    // cleared on "completed" or "failed"; the parse loops stop when it is false
    public static volatile boolean isRunning = false;
    /**
     * Static credentials set by loadEpg just before a parse is started; the background thread
     * reads them to build either the POST form fields or the GET query.
     */
    public static String username = "";
    public static String password = "";
    /**
     * Created lazily on the first saveUpdateDate call and then reused with the current time each
     * call.
     */
    public static Calendar dateCalendar;
    public Context context;

    /**
     * Buffer of parsed programmes waiting to be saved; the remote parser flushes it every 5000
     * entries and sets it to null at the end of a run.
     */
    public ArrayList<EPGModel> programmes = new ArrayList<>();
    /**
     * Kept parallel to programmes: each kept programme or gap placeholder adds one entry to both
     * lists, so the two saves stay in step.
     */
    public ArrayList<EPGModelDescription> descriptions = new ArrayList<>();
    public ConnectionInfoModel connection;
    /**
     * Counts programmes whose start day is in validDates; parsedCount counts every closed
     * programme element, kept or not.
     */
    public long insertedCount = 0;
    public long parsedCount = 0;
    /**
     * Set in loadEpg with the time zone from preferences; turns a start time into the day string
     * that is matched against validDates.
     */
    public SimpleDateFormat dateFormat;
    /**
     * Day strings a programme must start on to be kept by the remote parser; rebuilt on every
     * loadEpg call.
     */
    public ArrayList<String> validDates = new ArrayList<>();
    /**
     * Wall-clock milliseconds at the start of the latest loadEpg call, or -1 before the first one.
     */
    public static long lastFetchTime = -1;

    /**
     * The context may be replaced later, because loadEpg assigns the one it is given.
     */
    public EpgDownloader(Context context) {
        this.context = context;
    }

    /**
     * Static forwarder used from extractGzip's onPostExecute; it starts parseLocalEpg, which runs
     * its own background task.
     */
    public static void importFile(EpgDownloader epgDownloaderParser, File file) {
        epgDownloaderParser.parseLocalEpg(file);
    }

    /**
     * Static forwarder from the download's onPostExecute into the extraction task.
     */
    public static void extractGzipFile(EpgDownloader epgDownloaderParser, File file, String mpath, String mFileName) {
        epgDownloaderParser.extractGzip(file, mpath, mFileName);
    }

    /**
     * Inflates a gzip file into newFile. The output stream is opened without append, so any
     * earlier content of newFile is replaced.
     */
    public static void gunzip(String gZippedFile, String newFile) throws IOException {

        FileInputStream fis = new FileInputStream(gZippedFile);
        GZIPInputStream gis = new GZIPInputStream(fis);
        FileOutputStream fos = new FileOutputStream(newFile);
        byte[] buffer = new byte[1024];
        int len;
        // Copies in 1 KB chunks until the gzip stream reports end of data.
        while ((len = gis.read(buffer)) > 0) {
            fos.write(buffer, 0, len);
        }
        //close resources
        fos.close();
        gis.close();

    }

    /**
     * Records the day a run began, not the day it succeeded, because both parsers call this from
     * onPreExecute before any data is read.
     */
    public static void saveUpdateDate() {
        if (dateCalendar == null)
            dateCalendar = Calendar.getInstance();
        dateCalendar.setTimeInMillis(System.currentTimeMillis());
        // Produces a two-digit day, an abbreviated month name and a four-digit year, with the
        // month name in the device's locale.
        String date = String.valueOf(DateFormat.format("dd-MMM-yyyy", dateCalendar));
        Logger.log(TAG, "onFinish: date:" + date);
        MyApplication.Companion.getInstance().getPrefManager().setLastEpgUpdateDate(date);
    }

    /**
     * Builds a placeholder programme covering a gap in one channel's schedule; for example, a
     * previous end of 1000 and a next start of 1300 give a placeholder from 1000 to 1300. The
     * connection must already be set by loadEpg.
     */
    public EPGModel createEmptyProgramme(String channel_id, long start, long end) {
        EPGModel epgModel = new EPGModel();
        epgModel.setConnection_id(connection.getUid());
        epgModel.setStart_time(start);
        epgModel.setEnd_time(end);
        epgModel.setProgramme_title("No Programme Found.");
        epgModel.setEpg_channel_id(channel_id);
        return epgModel;
    }

    /**
     * Description twin of createEmptyProgramme, with the same key fields and title, so that the
     * programme list and the description list get one matching entry each.
     */
    public EPGModelDescription createEmptyDescription(String channel_id, long start, long end) {
        EPGModelDescription epgModeldesc = new EPGModelDescription();
        epgModeldesc.setConnection_id(connection.getUid());
        epgModeldesc.setStart_time(start);
        epgModeldesc.setEnd_time(end);
        epgModeldesc.setProgramme_title("No Programme Found.");
        epgModeldesc.setEpg_channel_id(channel_id);
        return epgModeldesc;
    }

    /**
     * Downloads the guide into the app's files directory under the URL's last path segment,
     * replacing any older file of that name. Its onPostExecute then hands the file to extractGzip.
     */
    public final void downloadEpg(final String epgUrl) {
        final AsyncTaskRunner<File, File> epgTask = new AsyncTaskRunner<File, File>() {

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                // Set on the calling thread before the background step starts, so a "completed" or
                // "failed" broadcast sent later can clear it.
                isRunning = true;
            }

            @Override
            public File doInBackground(File... files) {
                try {
                    isWorking = true;
                    URL url = new URL(epgUrl);
                    // This first connection is used only to read the content length;
                    // url.openStream below opens a second connection for the body.
                    URLConnection uc = url.openConnection();
                    uc.connect();
                    int fileLength = uc.getContentLength();
                    // download the file
                    InputStream input = new BufferedInputStream(url.openStream(), 8192);
                    final String filesDir = MyApplication.getContext().getFilesDir().getAbsolutePath();
                    File directory = new File(filesDir);
                    if (!directory.exists()) {
                        directory.mkdir();
                    }

                    // The file name is the last path segment, so a URL ending in "/guide.xml.gz"
                    // gives "guide.xml.gz".
                    String fileName = Uri.parse(url.toString()).getLastPathSegment();
                    lastFileName = fileName;
                    File delFile = new File(directory + "/" + fileName);
                    // An existing regular file is removed first; a directory with the same name is
                    // left alone.
                    if (delFile.exists()) {
                        if (!delFile.isDirectory()) {
                            delFile.delete();
                        }

                    }

                    final File file = new File(directory + "/" + fileName);

                    // The append flag is file.exists(), which is false after the deletion above,
                    // so the download is written from the start of a new file.
                    OutputStream output = new FileOutputStream(file.getAbsolutePath(), file.exists());
                    byte data[] = new byte[1024];
                    long total = 0;
                    int count;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // Percentage of the reported length; for example, 512 bytes read of 2048
                        // gives 25.
                        updateProgress("" + (int) (total * 100 / fileLength));
                        output.write(data, 0, count);
                    }
                    output.flush();
                    // closing streams
                    output.close();
                    input.close();

                } catch (Exception e) {
                    // Any exception is logged and swallowed, and onPostExecute still runs on
                    // whatever file is on disk.
                    Logger.log("Error: ", e.getMessage());
                }

                return null;
            }

            // progress is not published
            public final void updateProgress(String progress) {
            }

            @Override
            public void onPostExecute(File result) {
                super.onPostExecute(result);
                isWorking = false;

                final String filesDir = MyApplication.getContext().getFilesDir().getAbsolutePath();
                File directory = new File(filesDir);
                if (!directory.exists()) {
                    directory.mkdir();
                }

                // Rebuilt from the static lastFileName and not from the task result, which is
                // always null.
                final File file = new File(directory + "/" + lastFileName);
                if (file.exists()) {
                    if (!file.isDirectory()) {
                        extractGzipFile(EpgDownloader.this, file, filesDir, lastFileName);
                    }
                }
            }


        };
        epgTask.execute();


    }

    /**
     * Inflates the downloaded file into the same directory, then parses the result. The output
     * name drops every ".gz" in the input name, so "guide.xml.gz" becomes "guide.xml".
     */
    public final void extractGzip(File file, String mpath, String mFileName) {
        final File outputFile = new File(mpath + "/" + mFileName.replace(".gz", ""));
        AsyncTaskRunner<Void, Void> extractGzipAsyncTaskRunner = new AsyncTaskRunner<Void, Void>() {

            @Override
            public Void doInBackground(Void... voids) {
                try {
                    isWorking = true;
                    if (!outputFile.exists())
                        outputFile.createNewFile();
                    gunzip(file.getAbsolutePath(), outputFile.getAbsolutePath());
                } catch (IOException e) {
                    // The exception is only printed, and onPostExecute still imports outputFile,
                    // which may then be empty or hold part of the data.
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Runs once inflation is over, so the local parse starts only after the whole file
                // has been written.
                importFile(EpgDownloader.this, outputFile);
            }
        };
        extractGzipAsyncTaskRunner.execute();
    }

    /**
     * Sends the request on a background thread and parses the response body as an XMLTV stream
     * without saving it to disk. The mode picks a POST with multipart form fields or a GET. Stored
     * rows for this connection are cleared when the root element opens; programmes are then
     * filtered by day, gaps are filled, and rows are saved in batches.
     */
    @SuppressLint("StaticFieldLeak")
    public void parseRemoteEpg(final String url, final int mode) {
        AsyncTaskRunner<Void, Void> myAsyncTask = new AsyncTaskRunner<Void, Void>() {

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                isRunning = true;
                // Both this and the isRunning flag are set on the calling thread before any
                // network work starts.
                saveUpdateDate();
            }

            @Override
            public Void doInBackground(Void... voids) {

                try {
                    XmlPullParserFactory pullParserFactory;

                    pullParserFactory = XmlPullParserFactory.newInstance();

                    XmlPullParser parser = pullParserFactory.newPullParser();
                    // Only a URL containing "http" is requested; any other value, null included,
                    // broadcasts "failed" without a request.
                    if (url != null && url.contains("http")) {
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(url);
                        // Credentials go as the form fields username and password.
                        if (mode == AsyncJsonRequestTask.TYPE_POST) {
                            MultipartBody.Builder requestParam = (new MultipartBody.Builder())
                                    .setType(MultipartBody.FORM)
                                    .addFormDataPart("username", username)
                                    .addFormDataPart("password", password);

                            requestBuilder.post(requestParam.build());
                        } else {
                            // Credentials are appended only when the URL ends in "?". For example,
                            // "host/xmltv.php?" becomes "host/xmltv.php?username=u&password=p",
                            // with both values escaped by Uri.encode; any other URL is used
                            // unchanged.
                            if (url.endsWith("?"))
                                requestBuilder.url(url + "username=" + Uri.encode(username) + "&password=" + Uri.encode(password));
                            requestBuilder.get();
                        }

                        Request okRequest = requestBuilder.build();
                        boolean ok = true;
                        List<ConnectionSpec> specList = new ArrayList<>();
                        // First spec: modern TLS narrowed to TLS 1.0 to 1.2 and to the five listed
                        // cipher suites.
                        specList.add(new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).supportsTlsExtensions(ok)
                                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                                .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA,
                                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA).build());
                        // The stock MODERN_TLS and CLEARTEXT specs follow; OkHttp refuses plain
                        // http URLs unless CLEARTEXT is in the list.
                        specList.addAll(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT));
                        // Host names are checked by the platform's default HttpsURLConnection
                        // verifier.
                        OkHttpClient.Builder httpClient = (new OkHttpClient.Builder()).hostnameVerifier((s, sslSession) -> HttpsURLConnection.getDefaultHostnameVerifier().
                                verify(s, sslSession)).connectionSpecs(specList);
                        // Connect, write and read each allow up to three minutes, because a full
                        // guide can be large and slow to stream.
                        OkHttpClient okHttpclient = httpClient.connectTimeout(3L, TimeUnit.MINUTES).writeTimeout(3L, TimeUnit.MINUTES).readTimeout(3L, TimeUnit.MINUTES).build();
                        // A synchronous call, allowed here because doInBackground runs off the
                        // main thread.
                        Response okResponse = okHttpclient.newCall(okRequest).execute();

                        // Both a network response and a body are required; otherwise the run ends
                        // with "failed".
                        if (okResponse.networkResponse() != null && okResponse.body() != null) {
                            int statusCode = okResponse.networkResponse().code();
                            // Any status other than 200 or 401 ends the run with "failed".
                            if (statusCode == 200 || statusCode == 401) {
                                // on 401 the same request is sent once more
                                if (statusCode == 401) {
                                    // The retried response is not checked for its status; its body
                                    // goes straight to the parser.
                                    Request okRequest2 = requestBuilder.build();
                                    OkHttpClient.Builder httpClient2 = (new OkHttpClient.Builder()).hostnameVerifier((s, sslSession) -> HttpsURLConnection.getDefaultHostnameVerifier().
                                            verify(s, sslSession)).connectionSpecs(specList);
                                    OkHttpClient okHttpclient2 = httpClient2.connectTimeout(3L, TimeUnit.MINUTES).writeTimeout(3L, TimeUnit.MINUTES).readTimeout(3L, TimeUnit.MINUTES).build();
                                    okResponse = okHttpclient2.newCall(okRequest2).execute();
                                }
                                // The body is read as UTF-8 while it streams, so parsing begins
                                // before the download has finished.
                                parser.setInput(okResponse.body().byteStream(), "UTF-8");
                                int eventType = parser.getEventType();

                                // New lists for each run, because the end of the previous remote
                                // run may have set these fields to null.
                                programmes = new ArrayList<>();
                                descriptions = new ArrayList<>();

                                // Also starts the one-second "running" ticker that broadcastStatus
                                // keeps until "completed" or "failed".
                                broadcastStatus("running");

                                isWorking = true;
                                EPGModel epgModel = null;
                                EPGModelDescription epgModelDescription = null;
                                String text = "";
                                while (eventType != XmlPullParser.END_DOCUMENT) {
                                    // Lets a "failed" or "completed" broadcast from elsewhere stop
                                    // the parse between events.
                                    if (!isRunning)
                                        break;
                                    // Null for text events; it is read only in the tag cases
                                    // below.
                                    String tagName = parser.getName();

                                    switch (eventType) {
                                        case XmlPullParser.START_TAG:
                                            // Tag names are matched case-insensitively.
                                            if (tagName
                                                    .equalsIgnoreCase("programme")) {
                                                epgModel = new EPGModel();
                                                epgModelDescription = new EPGModelDescription();

                                                epgModel.setConnection_id(connection.getUid());
                                                // The parsed start and stop are later handed to
                                                // dateFormat.format as a Number, which
                                                // java.text.DateFormat treats as epoch milliseconds.
                                                epgModel.setStart_time(CommonMethods.parseDateTime(parser.getAttributeValue(null, "start")));
                                                epgModel.setEnd_time(CommonMethods.parseDateTime(parser.getAttributeValue(null, "stop")));
                                                epgModel.setEpg_channel_id(parser.getAttributeValue(null, "channel"));
                                                // The description copies the programme's key fields
                                                // so that both rows describe the same slot.
                                                epgModelDescription.setConnection_id(epgModel.getConnection_id());
                                                epgModelDescription.setStart_time(epgModel.getStart_time());
                                                epgModelDescription.setEnd_time(epgModel.getEnd_time());
                                                epgModelDescription.setEpg_channel_id(epgModel.getEpg_channel_id());
                                            } else if (tagName.equalsIgnoreCase("tv")) {
                                                // the stored guide is replaced only by a reply that is an XMLTV document
                                                PlaylistRepository.initialize(context).clearEpgProgrammesForConnection(connection.getUid());
                                                // The root opens before any programme element, so
                                                // this clearing always happens before the first
                                                // batch of this run is saved.
                                                PlaylistRepository.initialize(context).clearEpgDescriptionsForConnection(connection.getUid());
                                            }

                                            break;
                                        case XmlPullParser.TEXT:
                                            // Keeps the latest text event, so at a closing title
                                            // or desc tag it holds that element's content.
                                            text = parser.getText();

                                            break;

                                        case XmlPullParser.END_TAG:
                                            // A closed programme is gap-checked against the last
                                            // buffered entry, filtered by day, counted and
                                            // possibly flushed.
                                            if (tagName.equalsIgnoreCase("programme")) {
                                                if (epgModel != null) {
                                                    if (programmes.size() > 0) {
                                                        // fill a gap to the previous programme of the same channel with a placeholder
                                                        EPGModel lastStoreEpg = programmes.get(programmes.size() - 1);
                                                        if (lastStoreEpg.getEpg_channel_id().equals(epgModel.getEpg_channel_id())) {
                                                            // Any mismatch between the previous end and this
                                                            // start adds a placeholder pair before this
                                                            // programme.
                                                            if (lastStoreEpg.getEnd_time() != epgModel.getStart_time()) {
                                                                programmes.add(createEmptyProgramme(lastStoreEpg.getEpg_channel_id(), lastStoreEpg.getEnd_time(), epgModel.getStart_time()));
                                                                descriptions.add(createEmptyDescription(lastStoreEpg.getEpg_channel_id(), lastStoreEpg.getEnd_time(), epgModel.getStart_time()));
                                                            }
                                                        }
                                                    }
                                                    // Day string of the start time in the preference
                                                    // time zone, compared with the strings built in
                                                    // loadEpg.
                                                    String formatedDate = dateFormat.format(epgModel.getStart_time());
                                                    if (validDates.contains(formatedDate)) {
                                                        insertedCount++;
                                                        programmes.add(epgModel);
                                                        descriptions.add(epgModelDescription);
                                                        // Cleared only when kept, so a later title or desc
                                                        // outside a programme element is ignored.
                                                        epgModel = null;
                                                        epgModelDescription = null;
                                                    }
                                                    // For example, 10 closed programmes with 7 on
                                                    // accepted days leave parsedCount at 10 and
                                                    // insertedCount at 7.
                                                    parsedCount++;
                                                    // Flushing at 5000 bounds memory; both lists are
                                                    // saved, then cleared and reused.
                                                    if (programmes.size() >= 5000) {
                                                        Log.e(TAG, "doInBackground: " + programmes.size());
                                                        PlaylistRepository.initialize(context).saveEpg(programmes);
                                                        PlaylistRepository.initialize(context).saveEpgDescriptions(descriptions);
                                                        programmes.clear();
                                                        descriptions.clear();
                                                    }
                                                }
                                            } else if (tagName.equalsIgnoreCase("title")) {
                                                if (epgModel != null) {
                                                    // The title goes to both rows; only the description
                                                    // row receives desc text.
                                                    epgModel.setProgramme_title(text);
                                                    epgModelDescription.setProgramme_title(text);
                                                }

                                            } else if (tagName.equalsIgnoreCase("desc")) {
                                                if (epgModel != null) {
                                                    epgModelDescription.setProgramme_desc(text);
                                                }
                                            }

                                            break;
                                    }
                                    eventType = parser.next();
                                }

                                // Saves the last partial batch, then sets both fields to null; the
                                // next remote run creates new lists.
                                if (programmes != null && !programmes.isEmpty()) {
                                    Log.e(TAG, "doInBackground: " + programmes.size());
                                    PlaylistRepository.initialize(EpgDownloader.this.context).saveEpg(programmes);
                                    PlaylistRepository.initialize(EpgDownloader.this.context).saveEpgDescriptions(descriptions);
                                    programmes.clear();
                                    programmes = null;
                                    descriptions.clear();
                                    descriptions = null;
                                }

                            } else {
                                // A "failed" broadcast clears isRunning, so onPostExecute will not
                                // also send "completed".
                                broadcastStatus("failed");
                            }
                        } else {
                            broadcastStatus("failed");
                        }
                    } else {
                        broadcastStatus("failed");
                    }
                } catch (XmlPullParserException e) {
                    // Parse errors and network or stream errors each end the run with a "failed"
                    // broadcast.
                    Logger.log("epg1234_eee111", String.valueOf(e));
                    e.printStackTrace();
                    broadcastStatus("failed");

                } catch (IOException e) {
                    Logger.log("epg1234_eee2222", String.valueOf(e));
                    e.printStackTrace();
                    broadcastStatus("failed");

                }
                return null;
            }


            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                isWorking = false;
                Log.e(TAG, "onPostExecute completed ");
                // Sent only if nothing has broadcast "failed" during the run.
                if (isRunning)
                    broadcastStatus("completed");
            }
        };
        myAsyncTask.execute();


    }


    /**
     * Parses a local XMLTV file and stores each programme as soon as its element closes. Unlike
     * the remote parser, it keeps no day filter, builds no description rows and does not clear
     * older rows. The gap check here reads the repository's latest stored item instead of a
     * buffer.
     */
    @SuppressLint("StaticFieldLeak")
    public final void parseLocalEpg(final File file) {
        AsyncTaskRunner<Void, Void> myAsyncTask = new AsyncTaskRunner<Void, Void>() {

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                isRunning = true;
                saveUpdateDate();
            }

            @Override
            public Void doInBackground(Void... voids) {

                try {
                    // Set at the start of the background step and cleared only after the chained
                    // save task in onPostExecute finishes.
                    isWorking = true;
                    XmlPullParserFactory pullParserFactory;

                    pullParserFactory = XmlPullParserFactory.newInstance();

                    XmlPullParser parser = pullParserFactory.newPullParser();
                    parser.setInput(new FileInputStream(file), "UTF-8");

                    int eventType = parser.getEventType();
                    // Fresh list each run; the chained save in onPostExecute saves it only when it
                    // is not empty.
                    programmes = new ArrayList<>();
                    String text = "";
                    broadcastStatus("running");
                    EPGModel epgModel = null;
                    // Stops at the end of the document, or early once isRunning is cleared.
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        if (!isRunning)
                            break;
                        String tagName = parser.getName();

                        switch (eventType) {
                            case XmlPullParser.START_TAG:
                                if (tagName
                                        .equalsIgnoreCase("programme")) {
                                    // Times and channel come from the start, stop and channel
                                    // attributes, parsed as in the remote path.
                                    epgModel = new EPGModel();
                                    epgModel.setConnection_id(connection.getUid());
                                    epgModel.setStart_time(CommonMethods.parseDateTime(parser.getAttributeValue(null, "start")));
                                    epgModel.setEnd_time(CommonMethods.parseDateTime(parser.getAttributeValue(null, "stop")));
                                    epgModel.setEpg_channel_id(parser.getAttributeValue(null, "channel"));
                                }

                                break;
                            case XmlPullParser.TEXT:
                                // Latest text event, read at the next closing title or desc tag.
                                text = parser.getText();

                                break;

                            case XmlPullParser.END_TAG:
                                // Each closed programme costs repository reads for the gap check
                                // and one write for the item.
                                if (tagName.equalsIgnoreCase("programme")) {
                                    if (epgModel != null) {
                                        // The gap check runs only when the repository already
                                        // holds rows; the placeholder is saved before the
                                        // programme so it lies between them.
                                        if (PlaylistRepository.initialize(EpgDownloader.this.context).getAllEpg().size() > 0) {
                                            // fill a gap to the previous programme of the same channel with a placeholder
                                            EPGModel lastStoreEpg = PlaylistRepository.initialize(EpgDownloader.this.context).getLatestEpg();
                                            if (lastStoreEpg.getEpg_channel_id().equals(epgModel.getEpg_channel_id())) {
                                                if (lastStoreEpg.getEnd_time() != epgModel.getStart_time()) {
                                                    PlaylistRepository.initialize(context).saveEpgItem(createEmptyProgramme(lastStoreEpg.getEpg_channel_id(), lastStoreEpg.getEnd_time(), epgModel.getStart_time()));
                                                }
                                            }
                                        }
                                        // Saved as soon as the element closes, so title and desc
                                        // must appear before the closing programme tag to be
                                        // stored.
                                        PlaylistRepository.initialize(context).saveEpgItem(epgModel);
                                    }
                                } else if (tagName.equalsIgnoreCase("title")) {
                                    // Unlike the remote path, the description text is stored on
                                    // the programme itself.
                                    if (epgModel != null)
                                        epgModel.setProgramme_title(text);

                                } else if (tagName.equalsIgnoreCase("desc")) {
                                    if (epgModel != null)
                                        epgModel.setProgramme_desc(text);
                                }

                                break;
                        }
                        eventType = parser.next();
                    }


                } catch (XmlPullParserException e) {
                    Logger.log("epg1234_eee111", String.valueOf(e));
                    e.printStackTrace();
                    broadcastStatus("failed");

                } catch (IOException e) {
                    Logger.log("epg1234_eee2222", String.valueOf(e));
                    e.printStackTrace();
                    broadcastStatus("failed");

                }
                return null;
            }


            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // A second task keeps the final save off the main thread, and "completed" is sent
                // only after that save.
                AsyncTaskRunner<Void, Void> myAsyncTask = new AsyncTaskRunner<Void, Void>() {
                    @Override
                    public Void doInBackground(Void... voids) {
                        if (programmes != null && !programmes.isEmpty()) {
                            PlaylistRepository.initialize(EpgDownloader.this.context).saveEpg(programmes);
                            programmes.clear();
                            programmes = null;
                        }
                        return null;
                    }

                    @Override
                    public void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        isWorking = false;
                        // A "failed" broadcast sent during the parse keeps this "completed" from
                        // being sent.
                        if (isRunning)
                            broadcastStatus("completed");
                    }
                };
                myAsyncTask.execute();
            }
        };
        myAsyncTask.execute();

    }

    /**
     * Sends the action "EPGSERVICE" with a "status" extra. It is called from both the main thread
     * and background threads; a "running" status also starts a repeating ticker, and "completed"
     * or "failed" stop it and clear isRunning.
     */
    public void broadcastStatus(final String status) {
        Logger.log(TAG, "sendBroadcast: status:" + status);
        Intent intent = new Intent();
        intent.setAction("EPGSERVICE");
        intent.putExtra("status", status);
        context.sendBroadcast(intent);
        if (status.equalsIgnoreCase("running")) {
            // repeat the "running" broadcast every second until the run ends
            mainHandler.postDelayed(runningTicker = new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setAction("EPGSERVICE");
                    intent.putExtra("status", status);
                    context.sendBroadcast(intent);
                    // Re-posts itself every 1000 ms with the same status value, so listeners get
                    // "running" once a second.
                    mainHandler.postDelayed(runningTicker, 1000L);
                }
            }, 1000L);
        }
        // Clearing isRunning also makes any running parse loop break at its next event.
        if (status.equalsIgnoreCase("completed") || status.equalsIgnoreCase("failed")) {
            isRunning = false;
            mainHandler.removeCallbacks(runningTicker);
        }
    }

    /**
     * Builds the set of accepted days from preferences, stores the connection and its credentials,
     * and starts the remote parse or the download that fits the connection type. With no context
     * or connection it broadcasts "failed" straight away.
     */
    public void loadEpg(ConnectionInfoModel connectionInfoModel, Context context) {
        // Cleared so repeated calls do not pile up days from earlier runs.
        validDates.clear();
        lastFetchTime = System.currentTimeMillis();
        this.context = context;
        this.dateFormat = CommonMethods.getDateFormat(context);
        // The time zone comes from preferences, so day strings match the user's chosen zone and
        // not the device default.
        dateFormat.setTimeZone(TimeZone.getTimeZone(MyApplication.Companion.getInstance().getPrefManager().getTimezone()));
        // dates kept: today plus the configured number of days ahead and behind
        validDates.add(dateFormat.format(lastFetchTime));
        // Example: 2 future days and 1 past day give four strings, today, today plus 1, today plus
        // 2 and today minus 1.
        int daysAfter = MyApplication.Companion.getInstance().getPrefManager().getEpgFutureDays();
        int daysBefore = MyApplication.Companion.getInstance().getPrefManager().getEpgPastDays();
        for (int i = 1; i <= daysAfter; i++) {
            // Each step adds i whole days in milliseconds, 86400 seconds times 1000, to the
            // current time.
            validDates.add(dateFormat.format(System.currentTimeMillis() + (86400L * i) * 1000L));
        }
        for (int i = 1; i <= daysBefore; i++) {
            int beforetime = 86400 * i;
            long current = System.currentTimeMillis();
            // Works in seconds and converts back, so for i = 1 the time is one day earlier, cut to
            // a whole second.
            long temp = (current / 1000 - beforetime) * 1000;
            validDates.add(dateFormat.format(temp));
        }
        connection = connectionInfoModel;

        // Today is always added above, so validDates is never empty here; in practice the guard
        // checks context and connection.
        if (this.context != null && connection != null && !validDates.isEmpty()) {
            try {
                // Connections outside code mode use the domain URL and the stored credentials;
                // code-mode ones read their server details from stored JSON.
                if (!FetchDataActivityNew.isCodeMode(connection))
                    if (connection.getType().equals("portal")) {
                        // For "portal" connections the credentials go as POST form fields to
                        // xmltv.php on the domain.
                        String file_name = "xmltv.php";
                        final String url = connection.getDomain_url() + "/" + file_name;
                        username = connection.getUsername();
                        password = connection.getPassword();
                        Logger.log("fetch1231_Epg123_url_123_", String.valueOf(url));
                        parseRemoteEpg(url, AsyncJsonRequestTask.TYPE_POST);
                    } else {
                        // The trailing "?" makes parseRemoteEpg append the escaped credentials to
                        // the query string.
                        String url = connection.getDomain_url() + "/xmltv.php?";
                        username = connection.getUsername();
                        password = connection.getPassword();
                        // The URL ends in "xmltv.php?", so it contains ".gz" only when the domain
                        // part does; only then is the file downloaded and gunzipped.
                        if (!url.contains(".gz")) {
                            parseRemoteEpg(url, AsyncJsonRequestTask.TYPE_GET);
                        } else {
                            downloadEpg(url);
                        }
                    }
                else {
                    try {
                        // Gson fills ModelServerinfo from the stored code-login JSON; each level
                        // is null-checked before use.
                        ModelServerinfo GenreCategorylist = new Gson().fromJson(connection.getCodelogindata(), ModelServerinfo.class);
                        if (GenreCategorylist != null) {
                            if (GenreCategorylist.getServerInfo() != null) {
                                ServerInfo serverInfo = GenreCategorylist.getServerInfo();
                                if (serverInfo.getLivetv() != null && serverInfo.getLivetv().getType() != null) {
                                    // The type is compared without case; a match is fetched by
                                    // POST from xmltv.php under the live-TV URL, like a portal.
                                    if (serverInfo.getLivetv().getType().equalsIgnoreCase("Xtream")) {
                                        String file_name = "xmltv.php";
                                        final String url = serverInfo.getLivetv().getUrl() + "/" + file_name;
                                        username = serverInfo.getLivetv().getUsername();
                                        password = serverInfo.getLivetv().getPassowrd();
                                        parseRemoteEpg(url, AsyncJsonRequestTask.TYPE_POST);
                                    } else {
                                        // Other types use a separate guide URL from the same JSON.
                                        String m3u_epgurl = serverInfo.getLivetv().getEpgurl();

                                        if (m3u_epgurl != null && !m3u_epgurl.equalsIgnoreCase("")) {
                                            // A URL containing ".gz" starts no fetch on this path.
                                            if (!m3u_epgurl.contains(".gz"))
                                                parseRemoteEpg(m3u_epgurl, AsyncJsonRequestTask.TYPE_GET);
                                        } else
                                            Logger.log(TAG, "startEpgService: m3u epg url is null ");


                                    }

                                }
                            }
                        }

                    } catch (Exception e) {
                        // Errors in this branch are only printed; no "failed" status is broadcast.
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // Only the message is logged, and no status is broadcast.
                Logger.log(TAG, "onHandleIntent: catch:" + e.getMessage());
            }

        } else {
            // Also stops any "running" ticker and clears isRunning.
            broadcastStatus("failed");
        }
    }

    /**
     * Leaves context null; loadEpg sets it before any task that sends a broadcast.
     */
    public EpgDownloader() {
    }

}
