/*
 * Sends real GET and POST requests through AsyncJsonRequestTask to the address from
 * StandIns.provider and checks what reaches the ApiCallback. Recorder supplies the request body
 * and keeps the reply text. Recorder sets result only from onSuccess or onError, so run polls on
 * result to know the task is done. The error test expects the task's internal-server-error message
 * both for an unknown path and for a reply that is not JSON.
 */
package network;

import android.app.Application;

import com.player.iptvplayer.iptvlite.player.StandIns;
import com.purple.iptv.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

import api.ApiCallback;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AsyncJsonRequestTaskTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Records what the task hands to its callback. */
    static class Recorder implements ApiCallback {
        final RequestBody body;
        String response;
        /**
         * Either "success" or the error code and message joined by a colon, such as "0:" followed
         * by the message; until then null, which run waits on.
         */
        String result;

        Recorder(RequestBody body) {
            this.body = body;
        }

        @Override
        public void onSuccess() {
            result = "success";
        }

        @Override
        public void onError(String message, int code) {
            result = code + ":" + message;
        }

        @Override
        public void onResponse(String response) {
            this.response = response;
        }

        /**
         * Stream replies are ignored; only the string reply is checked.
         */
        @Override
        public void onResponseStream(InputStream stream) {
        }

        /**
         * The POST form the task sends comes from here; the GET calls pass null.
         */
        @Override
        public RequestBody getRequestBody() {
            return body;
        }
    }

    private Recorder run(int type, String url, RequestBody body) {
        Recorder r = new Recorder(body);
        // execute runs the task off the test thread, so nothing has been recorded yet when it
        // returns.
        new AsyncJsonRequestTask(app, type, url, null, r).execute();
        StandIns.waitFor(() -> r.result != null);
        return r;
    }

    @Test
    public void getAndPostRepliesReachTheCallback() {
        Recorder get = run(AsyncJsonRequestTask.TYPE_GET,
                StandIns.provider() + "/player_api.php?username=demo&password=demo123&action=get_live_categories", null);
        assertEquals("success", get.result);
        assertTrue(get.response, get.response.contains("\"category_name\":\"Sports\""));

        Recorder post = run(AsyncJsonRequestTask.TYPE_POST, StandIns.provider() + "/player_api.php",
                new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("username", "demo")
                        .addFormDataPart("password", "demo123").addFormDataPart("action", "get_vod_categories").build());
        assertEquals("success", post.result);
        assertTrue(post.response, post.response.contains("\"category_name\":\"Action\""));
    }

    @Test
    public void errorRepliesReachOnError() {
        String serverError = app.getString(R.string.str_error_internal_server_error);
        // A path the server does not know gives code 0 with the server-error message.
        assertEquals("0:" + serverError, run(AsyncJsonRequestTask.TYPE_GET, StandIns.provider() + "/no/such/path", null).result);
        // a 200 reply that is no JSON (the M3U playlist) is refused as well
        Recorder notJson = run(AsyncJsonRequestTask.TYPE_GET,
                StandIns.provider() + "/get.php?username=demo&password=demo123&type=m3u_plus", null);
        // Only the message is fixed for a reply that is not JSON, so endsWith accepts whatever
        // code comes before it.
        assertTrue(notJson.result, notJson.result.endsWith(":" + serverError));
    }
}
