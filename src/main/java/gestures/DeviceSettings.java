/*
 * Static helpers for reading and setting an activity window's brightness as a 0-1 fraction.
 */
package gestures;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * The window brightness of an activity, as a 0-1 fraction.
 */
public class DeviceSettings {

    private DeviceSettings() {
    }

    /**
     * The window's own brightness when set, otherwise the system brightness (0-255 scaled to 0-1).
     */
    public static float getBrightness(Activity activity) {
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        // A negative screenBrightness means the window does not override it, so the system value
        // is used instead.
        if (brightness >= 0) {
            return brightness;
        }
        try {
            // The system setting is 0-255: 128 gives about 0.50. The setting is missing gives 0.5.
            return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255f;
        } catch (Settings.SettingNotFoundException e) {
            return 0.5f;
        }
    }

    public static void setBrightness(float value, Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Clamped to [0.01, 1]: -0.3 becomes 0.01 and 1.4 becomes 1. Keeping it positive stops a
        // negative value from handing brightness back to the system.
        params.screenBrightness = Math.max(0.01f, Math.min(1f, value));
        activity.getWindow().setAttributes(params);
    }
}
