/*
 * Defines the contract between a request task and its caller: the caller supplies what goes out
 * (the POST form and the headers) and gets a call at each stage of the reply.
 */
package api;

import java.io.InputStream;
import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Listener of network.AsyncJsonRequestTask and network.AsyncStreamRequestTask. onStart runs before
 * the request, onResponse / onResponseStream on the worker thread with the body of an HTTP 200 or
 * 401 reply, then onSuccess or onError(message, errorType) on the main thread. getRequestBody is
 * the form sent by a POST (request type TYPE_POST), getHeaders the extra request headers.
 */
public interface ApiCallback {

    default void onStart() {
    }

    void onSuccess();

    void onError(String error, int errorCode);

    void onResponse(String response);

    void onResponseStream(InputStream inputStream);

    RequestBody getRequestBody();

    default HashMap<String, String> getHeaders() {
        // Returns null unless overridden, so a callback that adds no headers does not need to
        // implement it.
        return null;
    }
}
