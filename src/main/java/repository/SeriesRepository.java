package repository;

/**
 * Holds the string resource of the app's name, set once when the application starts.
 */
public class SeriesRepository {

    public static int appNameRes;

    public static void setAppNameRes(int resId) {
        appNameRes = resId;
    }
}
