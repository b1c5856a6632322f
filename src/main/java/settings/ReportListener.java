package settings;

/**
 * Listener for the engine's reports, kept in the config by P2pEngine.setReportListener. No code in
 * this build sends it anything, so it declares no callback.
 */
public interface ReportListener {
}
