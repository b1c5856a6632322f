/*
 * Holds constant strings and defaults read across the app, plus one mutable mode flag.
 */
package app.player;

import java.util.TimeZone;

/**
 * Fixed values shared by the settings, the refresh menu and the login screens.
 */
public class Constants {

    /** The app's own configuration host, kept with a connection as the address it was resolved from. */
    public static final String BASE_URL = "https://config.example/";

    /** Text the login-with-code field starts with: empty, the user types the code. */
    public static final String DEFAULT_CODE = "";

    public static final String DEFAULT_STREAM_FORMAT = "ts";
    public static final String DEFAULT_TIME_FORMAT = "24 hour";
    /**
     * This is read once when the class is loaded, so a later change of the device's time zone is
     * not seen until the process restarts.
     */
    public static final String DEFAULT_TIME_ZONE = TimeZone.getDefault().getID();

    /** Name of the MPEG-TS live output format; a live URL with it ends in ".ts". */
    public static final String LIVE_EXTENSION = "mpegts";

    /** Menu names of the refresh screen. */
    public static final String LIVE_TV_MENU = "livetv";
    public static final String EPG_MENU = "epg";
    public static final String MOVIE_MENU = "movies";
    public static final String SERIES_MENU = "series";
    public static final String ALL_MENU = "all";

    /** Whether the live lists are fetched from the 24/7 source. */
    public static boolean is247Mode = false;
}
