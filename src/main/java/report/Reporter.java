/*
 * Holds a report address and a log priority; start pushes the priority into the process-wide
 * Logger level and logs the address at debug.
 */
package report;

import android.content.Context;

import log.Logger;

/**
 * Sets the engine's log level at start-up and keeps the address reports would go to.
 */
public class Reporter {
    public final String reportUrl;
    public final int logLevel;

    public Reporter(String reportUrl, int logLevel) {
        this.reportUrl = reportUrl;
        this.logLevel = logLevel;
    }

    /**
     * The context is not used. The level change affects every later Logger call in the process,
     * and the debug line below prints only if logLevel is at most DEBUG.
     */
    public void start(Context context) {
        Logger.setLevel(logLevel);
        Logger.debug("reporter started, report url: " + reportUrl);
    }
}
