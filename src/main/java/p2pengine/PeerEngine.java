package p2pengine;

import android.content.Context;

import app.peer.datachannel.ClientConfig;
import app.peer.datachannel.SchedulerListener;

/**
 * Process-wide P2P engine, set up once with the app token and its ClientConfig. It is connected
 * only once a signal server session is up; none is opened here, so streams play over HTTP.
 */
public final class PeerEngine {

    private static volatile PeerEngine instance;

    public final Context context;
    public final String token;
    public final ClientConfig config;
    public SchedulerListener listener;
    public boolean connected = false;

    private PeerEngine(Context context, String token, ClientConfig config) {
        this.context = context;
        this.token = token;
        this.config = config;
    }

    /** The first call creates the engine; later calls return it and ignore their arguments. */
    public static PeerEngine initialize(Context context, String token, ClientConfig config) {
        if (instance == null) {
            synchronized (PeerEngine.class) {
                if (instance == null) {
                    if (config == null) {
                        config = new ClientConfig.Builder().build();
                    }
                    instance = new PeerEngine(context.getApplicationContext(), token, config);
                }
            }
        }
        return instance;
    }

    public static PeerEngine getInstance() {
        return instance;
    }

    public void setListener(SchedulerListener listener) {
        this.listener = listener;
    }

    public boolean isConnected() {
        return connected;
    }
}
