/*
 * Holds one process-wide WebRTC PeerConnectionFactory. initInstance creates it lazily with
 * double-checked locking on the class, so concurrent first calls build only one holder.
 * getInstance returns null until then and again after destroyInstance or disposeFactory, so a
 * caller needs a fresh initInstance before reuse.
 */
package app.peer.datachannel;

import android.content.Context;

import org.webrtc.PeerConnectionFactory;

import log.Logger;

public class PcFactoryHolder {
    /**
     * volatile so a thread that sees a non-null reference outside the lock also sees a fully
     * constructed holder.
     */
    public volatile static PcFactoryHolder instance;
    public PeerConnectionFactory factory;
    public PeerConnectionFactory.Builder builder;

    public PcFactoryHolder(Context context) {
        PeerConnectionFactory.InitializationOptions opts = PeerConnectionFactory.InitializationOptions
                .builder(context).createInitializationOptions();
        // WebRTC requires this global initialization before any factory is built, which is why it
        // runs ahead of the builder.
        PeerConnectionFactory.initialize(opts);
        builder = PeerConnectionFactory.builder();
        factory = builder.createPeerConnectionFactory();
    }

    public static void destroyInstance() {
        if (instance != null) {
            synchronized (PcFactoryHolder.class) {
                if (instance != null) {
                    Logger.log("destroy PCFactory");
                    instance.getFactory().dispose();
                    instance = null;
                }
            }
        }
    }

    public static PcFactoryHolder getInstance() {
        return instance;
    }

    public static PcFactoryHolder initInstance(Context context) {
        if (instance == null) {
            synchronized (PcFactoryHolder.class) {
                if (instance == null) {
                    Logger.log("initialize PCFactory");
                    instance = new PcFactoryHolder(context);
                }
            }
        }
        return instance;
    }

    public PeerConnectionFactory getFactory() {
        return factory;
    }

    public PeerConnectionFactory.Builder getBuilder() {
        return builder;
    }

    /**
     * Disposes the factory and clears the shared reference, so the next initInstance builds a new
     * holder; the factory field itself is left set.
     */
    public void disposeFactory() {
        if (factory != null) {
            factory.dispose();
            instance = null;
        }
    }

}
