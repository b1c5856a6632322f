/*
 * Used as Logger's level, a value filters the output; NONE's 8 is above Log.ASSERT (7), so even
 * Logger.fatal is dropped.
 */
package p2plog;

/**
 * Log levels of the P2P engine, from most to least verbose. value() is the android.util.Log
 * priority of the level; NONE is above every priority, so nothing is printed.
 */
public enum P2pLogLevel {
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6),
    NONE(8);

    private final int value;

    P2pLogLevel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
