/*
 * Static logging front for the engine: every level method funnels into print, which compares its
 * android.util.Log priority with the shared level and only then formats the message and writes it
 * under one tag.
 */
package log;

import android.util.Log;

import java.util.Locale;

/**
 * Log output of the P2P engine under one tag. Messages below the level set by report.Reporter are
 * dropped. Messages with arguments are formatted with String.format.
 */
public final class Logger {
    public static final String TAG = "P2pEngine";

    /**
     * Volatile, so a level set on one thread is seen by code logging on other threads; messages
     * whose priority is below it are dropped.
     */
    public static volatile int level = Log.DEBUG;

    private Logger() {
    }

    public static void setLevel(int priority) {
        level = priority;
    }

    public static void verbose(String msg, Object... args) {
        print(Log.VERBOSE, msg, args);
    }

    public static void debug(String msg, Object... args) {
        print(Log.DEBUG, msg, args);
    }

    public static void info(String msg, Object... args) {
        print(Log.INFO, msg, args);
    }

    public static void warn(String msg, Object... args) {
        print(Log.WARN, msg, args);
    }

    public static void error(String msg, Object... args) {
        print(Log.ERROR, msg, args);
    }

    /**
     * A misuse of the engine (e.g. a call before init). Printed at any level except NONE.
     */
    public static void fatal(String msg, Object... args) {
        print(Log.ASSERT, msg, args);
    }

    public static void log(String msg, Object... args) {
        print(Log.INFO, msg, args);
    }

    private static void print(int priority, String msg, Object... args) {
        if (priority < level) {
            return;
        }
        // Without arguments the message is not formatted, so a message containing % is printed as
        // it is; Locale.ENGLISH keeps numbers independent of the device locale, and String.valueOf
        // turns a null message into "null".
        String text = args == null || args.length == 0 ? msg : String.format(Locale.ENGLISH, msg, args);
        Log.println(priority, TAG, String.valueOf(text));
    }
}
