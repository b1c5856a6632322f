package crash;

import com.microsoft.appcenter.ingestion.models.Device;

import java.util.Date;

/**
 * Plain holder. Every field is public and starts as null, so each getter returns null until its
 * setter runs or the field is written directly.
 */
public class CrashReport {
    /**
     * Setters store the Date reference as given, and Date is mutable, so later changes to that
     * object show through the getter.
     */
    public Date appErrorTime;
    public Date appStartTime;
    public String id;
    public Device device;
    public String stackTrace;
    public String threadName;


    /**
     * Creates a new empty CrashReport object.
     */
    public CrashReport() {
    }


    /**
     * Returns the time of the error.
     */
    public Date getAppErrorTime() {
        return appErrorTime;
    }

    /**
     * Returns a crash report's app start time.
     */
    public Date getAppStartTime() {
        return appStartTime;
    }

    /**
     * Returns the device of this crash.
     */
    public Device getDevice() {
        return device;
    }


    /**
     * Returns the id of this crash report.
     */
    public String getId() {
        return id;
    }

    /**
     * Returns the stack trace corresponding to this crash
     * @return stack trace or null if not set
     */
    public String getStackTrace() {
        return stackTrace;
    }


    /**
     * Returns the name of the thread where the crash happened.
     * @return thread name or null if not set
     */
    public String getThreadName() {
        return threadName;
    }


    /**
     * Set the time of the error
     * @param appErrorTime the error time
     */
    public void setAppErrorTime(final Date appErrorTime) {
        this.appErrorTime = appErrorTime;
    }

    /**
     * Set when this application session started
     * @param appStartTime start time
     */
    public void setAppStartTime(final Date appStartTime) {
        this.appStartTime = appStartTime;
    }


    /**
     * Set the device of this crash
     * @param device device
     */
    public void setDevice(final Device device) {
        this.device = device;
    }

    /**
     * Set the id of this crash report
     * @param id report id
     */
    public void setId(final String id) {
        this.id = id;
    }

    /**
     * Set the stack trace for this crash
     * @param stackTrace raw stack trace as a string
     */
    public void setStackTrace(final String stackTrace) {
        this.stackTrace = stackTrace;
    }


    /**
     * Set the name of the thread where the crash happened
     * @param threadName name of the thread
     */
    public void setThreadName(final String threadName) {
        this.threadName = threadName;
    }

    /**
     * Always returns null.
     */
    @Deprecated
    public Throwable getThrowable() {
        // No Throwable is kept. The trace survives only as text in stackTrace.
        return null;
    }


}
