/*
 * Gives the app one database object and its DAO getters. getDatabase and getInstance each create
 * the object on first call through r0.a, passing the application context, this class and the
 * database name from the string resource app_name, then call e() and d() on what r0.a returns.
 * Each keeps its result in its own static field. The abstract getters return one DAO type each.
 */
package com.brivetor.liteapp.iptvlite.player.database;

import android.content.Context;

import com.brivetor.liteapp.iptvlite.player.dao.AppDesignDao;
import com.brivetor.liteapp.iptvlite.player.dao.ConnectionInfoDao;
import com.brivetor.liteapp.iptvlite.player.dao.EpgDao;
import com.brivetor.liteapp.iptvlite.player.dao.ExternalAppDao;
import com.brivetor.liteapp.iptvlite.player.dao.LiveChannelDao;
import com.brivetor.liteapp.iptvlite.player.dao.NotificationDao;
import com.brivetor.liteapp.iptvlite.player.dao.PluginsDao;
import com.brivetor.liteapp.iptvlite.player.dao.PrivateMenuDao;
import com.brivetor.liteapp.iptvlite.player.dao.RecordingScheduleDao;
import com.brivetor.liteapp.iptvlite.player.dao.RemoteConfigDao;
import com.brivetor.liteapp.iptvlite.player.dao.ResponseDao;
import com.brivetor.liteapp.iptvlite.player.dao.SeriesDao;
import com.brivetor.liteapp.iptvlite.player.dao.VodDao;
import com.brivetor.liteapp.iptvlite.player.dao.WatchedVodHistoryDao;
import com.brivetor.liteapp.iptvlite.player.local.LocalDao;
import com.purple.iptv.lite.R;

import g.w.r0;
import g.w.s0;

public abstract class AppDatabase extends s0 {

    public static AppDatabase instance;
    public static AppDatabase cachedInstance;

    public AppDatabase() {
    }

    /**
     * Keeps its result in cachedInstance, not instance, so the object it returns is separate from
     * the one getInstance returns even though both use the same name; this method takes no lock.
     */
    public static AppDatabase getDatabase(Context context) {
        if (cachedInstance == null) {
            s0.a builder = r0.a(context.getApplicationContext(), AppDatabase.class, context.getString(R.string.app_name));
            builder.e();
            cachedInstance = (AppDatabase) builder.d();
        }
        return cachedInstance;
    }

    /**
     * Synchronized on the class, so concurrent first calls build only one object; passing
     * getApplicationContext means the stored object holds the application context rather than the
     * caller's.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            s0.a builder = r0.a(context.getApplicationContext(), AppDatabase.class, context.getString(R.string.app_name));
            builder.e();
            instance = (AppDatabase) builder.d();
        }
        return instance;
    }

    public abstract ConnectionInfoDao getPlaylistDao();

    public abstract LiveChannelDao getCacheDao();

    public abstract AppDesignDao getSettingsDao();

    public abstract RemoteConfigDao getFavoriteDao();

    public abstract NotificationDao getHistoryDao();

    public abstract RecordingScheduleDao getEpgDao();

    public abstract PluginsDao getRecentDao();

    public abstract WatchedVodHistoryDao getUserDao();

    public abstract ExternalAppDao getDownloadDao();

    public abstract LocalDao getSourceDao();

    public abstract ResponseDao getBookmarkDao();

    public abstract VodDao getGroupDao();

    public abstract SeriesDao getStreamDao();

    public abstract PrivateMenuDao getProfileDao();

    public abstract EpgDao getEpgCacheDao();
}
