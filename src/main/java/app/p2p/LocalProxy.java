/*
 * Contract for a media proxy the engine can switch between: start a local server, rewrite a remote
 * URL into a local one, report tracker connection and node address, and stop or shut down.
 */
package app.p2p;

import android.content.Context;

import androidx.annotation.NonNull;

import java.net.URL;

import app.peer.datachannel.SchedulerListener;

public interface LocalProxy {
    void setListener(SchedulerListener schedulerListener);

    void stop();

    boolean isRunning();

    boolean isConnected();

    boolean stopForUrl(Context context, URL url);

    int startServer(Context context);

    String getServerAddress();

    String buildLocalUrl(@NonNull URL url, @NonNull String name);

    String getMediaType();

    void shutdown();
}
