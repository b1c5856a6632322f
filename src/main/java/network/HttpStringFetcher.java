/*
 * Downloads a URL with a plain HttpURLConnection GET and returns the body as one string, or null
 * when anything fails. fetch opens the connection and hands its buffered input stream to
 * readStream, which collects it line by line.
 */
package network;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import app.player.Logger;

public class HttpStringFetcher {

    public static final String TAG = "b";

    /**
     * Each line gets a trailing newline, so a body a\r\nb comes back as a\nb\n, and bytes are
     * decoded with the platform default charset. The method returns null if a read fails and
     * always closes the stream.
     */
    public final String readStream(InputStream is) {

        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder responseStrBuilder = new StringBuilder();
        String inputStr;

        try {
            while ((inputStr = reader.readLine()) != null)
                responseStrBuilder.append(inputStr).append('\n');
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return responseStrBuilder.toString();
    }

    public String fetch(String path) {
        String response = null;
        try {
            URL url = new URL(path);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");

            // getInputStream throws an IOException for error statuses such as 404, so those
            // responses give null rather than an error body.
            InputStream in = new BufferedInputStream(urlConnection.getInputStream());

            response = readStream(in);

        } catch (MalformedURLException e) {
            Logger.log(TAG, "MalformedURLException: " + e.getMessage());
        } catch (ProtocolException e) {
            Logger.log(TAG, "ProtocolException: " + e.getMessage());
        } catch (IOException e) {
            Logger.log(TAG, "IOException: " + e.getMessage());
        } catch (Exception e) {
            Logger.log(TAG, "Exception: " + e.getMessage());
        }

        return response;
    }
}
