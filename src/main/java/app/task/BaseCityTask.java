/*
 * Runs one weather API request off the main thread and turns the HTTP outcome into a
 * CityTaskResult. onPreExecute shows the progress dialog on the main thread. doInBackground builds
 * the URL from the params and reads the body, and for a 200 reply the subclass's parseResponse
 * decides the result. onPostExecute then closes the dialog and shows a toast for each failure.
 * Subclasses supply only the endpoint and the parser.
 */
package app.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.player.iptvplayer.iptvlite.player.ui.activity.SettingsActivityNew;
import com.purple.iptv.lite.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import app.player.Logger;

/**
 * Requests the OpenWeatherMap API ({@code https://api.openweathermap.org/data/2.5/<endpoint>})
 * in the background. Params: {@code "city", <name>} searches by name ({@code q=}), {@code "id",
 * <cityId>} asks for one city ({@code id=}). Temperatures come back in Kelvin. A reply with code
 * 200 is given to parseResponse, whose result is handed to onPostExecute in a {@link CityTaskOutput}.
 */
public abstract class BaseCityTask extends AsyncTask<String, String, CityTaskOutput> {

    private static final String TAG = "BaseCityTask";
    private static final String BASE_URL = "https://api.openweathermap.org/data/2.5/";

    protected Context context;
    protected SettingsActivityNew activity;
    protected ProgressDialog progressDialog;

    public BaseCityTask(Context context, SettingsActivityNew activity, ProgressDialog progressDialog) {
        this.context = context;
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    /** The API path after data/2.5/, e.g. "find" or "weather". */
    public abstract String getEndpoint();

    /** Reads a reply with code 200. */
    public abstract CityTaskResult parseResponse(String data);

    @Override
    public void onPreExecute() {
        // A dialog that is already showing is left as it is, so it is never configured or shown
        // twice.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(context.getString(R.string.str_please_wait));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    @Override
    protected CityTaskOutput doInBackground(String... params) {
        CityTaskOutput output = new CityTaskOutput();
        HttpURLConnection connection = null;
        try {
            URL url = buildUrl(params);
            Log.d(TAG, "doInBackground: " + url);
            connection = (HttpURLConnection) url.openConnection();
            // getResponseCode sends the request; a network failure throws IOException and ends in
            // IO_EXCEPTION.
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                StringBuilder builder = new StringBuilder();
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line endings, so each line gets a "\n" back and the body
                    // always ends with a newline.
                    builder.append(line).append("\n");
                }
                reader.close();
                output.response = builder.toString();
                // The raw text is kept in the output even when parseResponse reports a parse
                // failure.
                output.result = parseResponse(output.response);
            } else if (code == 429) {
                output.result = CityTaskResult.TOO_MANY_REQUESTS;
            } else if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                output.result = CityTaskResult.CITY_NOT_FOUND;
            } else {
                output.result = CityTaskResult.BAD_RESPONSE;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // IOException also covers a malformed URL and an unsupported encoding coming from
            // buildUrl.
            output.result = CityTaskResult.IO_EXCEPTION;
        } finally {
            if (connection != null) {
                // This runs on every path, so the connection is released whether the request
                // worked or failed.
                connection.disconnect();
            }
        }
        return output;
    }

    @Override
    public void onPostExecute(CityTaskOutput output) {
        handleOutput(output);
    }

    protected void handleOutput(CityTaskOutput output) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The dialog is dismissed before this check, so it closes even when there is nothing to
        // report.
        if (output == null || output.result == null) {
            return;
        }
        switch (output.result) {
            // OK shows nothing here. JSON_EXCEPTION has no case of its own and gets the generic
            // message.
            case OK:
                break;
            case CITY_NOT_FOUND:
                Logger.showToast(context, context.getString(R.string.str_city_not_found));
                break;
            case IO_EXCEPTION:
                Logger.showToast(context, context.getString(R.string.str_error_no_internet_connection));
                break;
            case TOO_MANY_REQUESTS:
            case BAD_RESPONSE:
                Logger.showToast(context, context.getString(R.string.str_error_internal_server_error));
                break;
            default:
                Logger.showToast(context, context.getString(R.string.str_something_went_wrong));
                break;
        }
    }

    private URL buildUrl(String... params) throws IOException {
        StringBuilder url = new StringBuilder(BASE_URL).append(getEndpoint()).append("?");
        // ("id", "123") gives id=123. Any other first param with a second one, such as ("city",
        // "New York"), gives q=New+York. Fewer than two params add no search parameter, which
        // leaves "<endpoint>?&appid=…".
        if (params != null && params.length > 1 && "id".equals(params[0])) {
            url.append("id=").append(URLEncoder.encode(params[1], "UTF-8"));
        } else if (params != null && params.length > 1) {
            url.append("q=").append(URLEncoder.encode(params[1], "UTF-8"));
        }
        // The API key is read from the app's string resources and appended unencoded.
        url.append("&appid=").append(context.getResources().getString(R.string.apiKey));
        return new URL(url.toString());
    }
}
