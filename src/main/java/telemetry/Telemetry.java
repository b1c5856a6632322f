/*
 * Passes the application, the app secret and the chosen service classes to AppCenter.start in a
 * single call.
 */
package telemetry;

import android.app.Application;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.AppCenterService;

/**
 * Starts App Center analytics and crash reporting.
 */
public class Telemetry {

    @SafeVarargs
    public static void start(Application application, String appSecret, Class<? extends AppCenterService>... services) {
        AppCenter.start(application, appSecret, services);
    }
}
