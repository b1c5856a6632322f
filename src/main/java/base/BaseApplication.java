/*
 * An Application subclass whose start-up only runs the platform's own onCreate.
 */
package base;

import android.app.Application;

/**
 * Application base of MyApplication.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
