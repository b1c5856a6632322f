/*
 * Performs one HTTP GET or POST with OkHttp and passes a JSON text body to an ApiCallback.
 * onPreExecute shows the progress view and calls onStart. doInBackground asks the listener for the
 * body and headers, sends the request and passes a valid JSON body to onResponse. onPostExecute
 * hides the progress view and reports onSuccess or onError. The last two steps share only the
 * fields resultCode, errorType and errorMessage, so doInBackground must finish before
 * onPostExecute runs, and its return value of -1 carries no outcome.
 */
package network;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.purple.iptv.lite.R;

import app.player.Logger;

import api.ApiCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.CipherSuite;
import okhttp3.TlsVersion;
import okhttp3.ConnectionSpec;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.logging.HttpLoggingInterceptor;

public class AsyncJsonRequestTask extends AsyncTaskRunner<Object, Object> {

    public static final int TYPE_GET = 11011;
    public static final int TYPE_POST = 11111;
    public final static boolean DEBUG = false;
    public final static String LOG_TAG = "MyAsyncClass";
    public final Context context;
    public final int requestType;
    public final String requestUrl;
    public final View progressBar;
    public final ApiCallback listener;
    public int resultCode;
    public HashMap<String, String> headers;
    public RequestBody requestBody;
    /**
     * Outcome codes set by doInBackground: 0 for a status other than 200 or 401, 2 for a missing
     * listener or a non-JSON body, 3 when there is no network response or body, 4 for any thrown
     * exception, and 5 for an empty body. It starts at 3, so a rejected URL is reported as 3.
     */
    public int errorType = 3;
    public String errorMessage = "";

    /**
     * When true, any non-empty body reaches onResponse without the JSON check.
     */
    public boolean skipJson = false;

    public AsyncJsonRequestTask(Context mContext, int requestType, String requestUrl,
                                View progressBar, ApiCallback listener) {
        this.context = mContext;
        this.requestType = requestType;
        this.requestUrl = requestUrl;
        this.progressBar = progressBar;
        this.listener = listener;
        Logger.log(LOG_TAG, LOG_TAG + ": requestUrl" + requestUrl);

    }

    /**
     * Valid means Gson parsed the text into a generic Object without a JsonSyntaxException; any
     * other exception from Gson is not caught here.
     */
    public static boolean isValidJson(String jsonInString) {
        try {
            final Gson gson = new Gson();
            gson.fromJson(jsonInString, Object.class);
            return true;
        } catch (JsonSyntaxException ex) {
            Logger.log(LOG_TAG, "isJSONValid: " + ex.getMessage());
            return false;
        }
    }

    @Override
    public Object doInBackground(Object... objects) {
        // The URL test is a substring match, so any URL that contains http passes. A rejected
        // request leaves resultCode at its default 0, so onPostExecute calls onError with the
        // empty errorMessage and errorType 3.
        if (this.requestUrl == null || this.requestType == -1 || !requestUrl.contains("http"))
            return -1;

        if (listener != null)
            requestBody = listener.getRequestBody();

        if (listener != null)
            headers = listener.getHeaders();

        Request.Builder builder = new Request.Builder();

        builder.url(requestUrl);

        if (requestType == TYPE_POST)
            builder.post(requestBody);
        else
            builder.get();


        // Entries with null values are skipped. addHeader appends rather than replaces, so a
        // Connection header from the listener is sent alongside the keep-alive one added below.
        if (headers != null) {
            for (String key : headers.keySet()) {
                String value = headers.get(key);
                if (value != null)
                    builder.addHeader(key, value);
            }
        }


        builder.addHeader("Connection", "keep-alive");

        Request request = builder.build();

        // OkHttp tries the specs in list order: the custom TLS spec first, then MODERN_TLS, then
        // CLEARTEXT, which is what lets plain http URLs connect.
        List<ConnectionSpec> connectionSpecs = new ArrayList<ConnectionSpec>();
        ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .supportsTlsExtensions(true)
                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA)
                .build();
        connectionSpecs.add(cs);
        connectionSpecs.addAll(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT));


        try {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);

            // Hostname checks are passed to the platform default verifier. Connecting gives up
            // after 5 seconds, and reads may wait up to 3 minutes.
            OkHttpClient httpClient = new OkHttpClient.Builder().hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            }).connectionSpecs(connectionSpecs).connectTimeout(5, TimeUnit.SECONDS).readTimeout(3, TimeUnit.MINUTES).addInterceptor(logging).build();
            Response response = httpClient.newCall(request).execute();

            // networkResponse is null when the response did not use the network, and that case is
            // reported as errorType 3 without reading the body.
            if (response.networkResponse() != null && response.body() != null) {
                int responseCode = response.networkResponse().code();
                Logger.log("response_status", String.valueOf(responseCode));
                // A 401 body follows the same path as a 200 body, so it reaches onResponse if it
                // is non-empty and valid JSON.
                if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    String str_response = response.body().string();
                    // The whole body is already held in str_response, so closing here frees the
                    // connection before the checks and callbacks run.
                    response.close(); // close as soon as possible

                    Logger.log(LOG_TAG, "doInBackground: json_string" + str_response);
                    if (!str_response.equalsIgnoreCase("")) {
                        Logger.log("response_res", str_response);
                        if (isValidJson(str_response) || skipJson) {
                            if (listener != null) {
                                listener.onResponse(str_response);
                                resultCode = 1;
                            } else {
                                errorType = 2;
                                resultCode = 0;
                                errorMessage = context.getString(R.string.str_error_internal_server_error);
                            }
                        } else {
                            errorType = 2;
                            resultCode = 0;
                            errorMessage = context.getString(R.string.str_error_internal_server_error);
                        }
                    } else {
                        resultCode = 0;
                        errorType = 5;
                        errorMessage = context.getString(R.string.str_error_unknown);
                    }
                } else {
                    resultCode = 0;
                    errorType = 0;
                    errorMessage = context.getString(R.string.str_error_internal_server_error);
                }
            } else {
                resultCode = 0;
                errorType = 3;
                errorMessage = context.getString(R.string.str_error_unknown);
            }
        } catch (Exception ex) {
            Logger.log(LOG_TAG, "doInBackground: catch 1:" + ex.getMessage());
            resultCode = 0;
            errorType = 4;
            errorMessage = context.getString(R.string.str_error_internal_server_error);
        }

        return -1;
    }


    @Override
    public void onPostExecute(Object o) {
        super.onPostExecute(o);

        if (progressBar != null)
            progressBar.setVisibility(View.GONE);

        if (listener != null) {
            // resultCode 1 means onResponse already ran inside doInBackground, and onSuccess
            // follows it here.
            if (resultCode == 1)
                listener.onSuccess();
            else if (resultCode == 0)
                listener.onError(errorMessage, errorType);
            else {
                // doInBackground assigns only 0 or 1, so this branch runs only if resultCode was
                // set to another value from outside. It then replaces the message with the generic
                // unknown-error text.
                errorMessage = context.getString(R.string.str_error_unknown);
                listener.onError(errorMessage, errorType);
            }
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
        if (listener != null)
            listener.onStart();
    }

    public void setSkipJson(boolean skipJson) {
        this.skipJson = skipJson;
    }
}
