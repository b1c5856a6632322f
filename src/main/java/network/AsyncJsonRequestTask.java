package network;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.purple.iptv.lite.R;

import app.player.Logger;

import api.ApiCallback;

import gj.d0_2;
import gj.f0_2;
import gj.g0_2;
import gj.h0_2;
import gj.i_2;
import gj.k0_2;
import gj.l_2;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import xj.a_2;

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
    public g0_2 requestBody;
    public int errorType = 3;
    public String errorMessage = "";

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
        if (this.requestUrl == null || this.requestType == -1 || !requestUrl.contains("http"))
            return -1;

        if (listener != null)
            requestBody = listener.getRequestBody();

        if (listener != null)
            headers = listener.getHeaders();

        f0_2.a_2 builder = new f0_2.a_2();

        builder.C(requestUrl);

        if (requestType == TYPE_POST)
            builder.r(requestBody);
        else
            builder.g();


        if (headers != null) {
            for (String key : headers.keySet()) {
                String value = headers.get(key);
                if (value != null)
                    builder.n(key, value);
            }
        }


        builder.n("Connection", "keep-alive");

        f0_2 request = builder.b();

        List<l_2> connectionSpecs = new ArrayList<l_2>();
        l_2 cs = new l_2.a_2(l_2.h)
                .n(true)
                .o(k0_2.TLS_1_2, k0_2.TLS_1_1, k0_2.TLS_1_0)
                .d(i_2.Z0,
                        i_2.d1,
                        i_2.k0,
                        i_2.A0,
                        i_2.B0)
                .c();
        connectionSpecs.add(cs);
        connectionSpecs.addAll(Arrays.asList(l_2.h, l_2.j));


        try {
            a_2 logging = new a_2();
            logging.h(a_2.a_3.NONE);

            d0_2 httpClient = new d0_2.a_2().Z(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            }).n(connectionSpecs).k(5, TimeUnit.SECONDS).R0(3, TimeUnit.MINUTES).c(logging).f();
            h0_2 response = httpClient.b(request).execute();

            if (response.M0() != null && response.v() != null) {
                int responseCode = response.M0().U();
                Logger.log("response_status", String.valueOf(responseCode));
                if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    String str_response = response.v().U();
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
            if (resultCode == 1)
                listener.onSuccess();
            else if (resultCode == 0)
                listener.onError(errorMessage, errorType);
            else {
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
