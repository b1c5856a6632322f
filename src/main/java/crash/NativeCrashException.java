package crash;

/**
 * Exception standing for a native crash read from a minidump file.
 */
public class NativeCrashException extends RuntimeException {
    public static final String NATIVE_CRASH_MESSAGE = "Native exception read from a minidump file";


    /**
     * Creates a new NativeCrashException instance.
     */
    public NativeCrashException() {
        // Every instance carries this same fixed message. No constructor takes a cause.
        super(NATIVE_CRASH_MESSAGE);
    }
}
