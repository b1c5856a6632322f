// Stand-in for the VAST library's shared.ads.vast.util.ServiceUtils (not served here): tells
// whether a service of this app is running.
package shared.ads.vast.util;

import android.app.ActivityManager;
import android.content.Context;

public final class ServiceUtils {

    private ServiceUtils() {
    }

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
