/*
 * Declares the app's Room database: the annotation lists the entity tables and the schema version,
 * and the abstract getters expose DAOs whose bodies Room's generated subclass supplies. Callers
 * get a database object through one of two lazily built static holders. getInstance returns the
 * shared one. getUnsyncedInstance returns a second one that clearUnsyncedInstance can drop, so the
 * next call builds it again. Both builders open the same file, named by the app_name string
 * resource, and both allow queries on the main thread.
 */
package com.player.iptvplayer.iptvlite.player.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.player.iptvplayer.iptvlite.player.database.DaoHolder.AppDesignDao;
import com.player.iptvplayer.iptvlite.player.database.DaoHolder.ArchivedModelDao;
import com.player.iptvplayer.iptvlite.player.database.DaoHolder.ConnectionInfoDao;
import com.player.iptvplayer.iptvlite.player.database.DaoHolder.EpgDao;
import com.player.iptvplayer.iptvlite.player.database.DaoHolder.EpgDescriptionDao;
import com.player.iptvplayer.iptvlite.player.database.DaoHolder.FavouriteModelDao;
import com.player.iptvplayer.iptvlite.player.database.DaoHolder.HistoryDao;
import com.player.iptvplayer.iptvlite.player.database.DaoHolder.LiveChannel247Dao;
import com.player.iptvplayer.iptvlite.player.database.DaoHolder.LiveChannelDao;
import com.player.iptvplayer.iptvlite.player.database.DaoHolder.ParentLockDao;
import com.player.iptvplayer.iptvlite.player.database.DaoHolder.RecordingScheduleDao;
import com.player.iptvplayer.iptvlite.player.database.DaoHolder.SearchDao;
import com.player.iptvplayer.iptvlite.player.database.DaoHolder.SeriesDao;
import com.player.iptvplayer.iptvlite.player.database.DaoHolder.VodDao;
import com.player.iptvplayer.iptvlite.player.database.DaoHolder.WatchModelDao;
import com.player.iptvplayer.iptvlite.player.database.DaoHolder.XstreamUserInfoDao;
import com.player.iptvplayer.iptvlite.player.ui.model.AppDesignModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;
import com.player.iptvplayer.iptvlite.player.ui.model.EPGModelDescription;
import com.player.iptvplayer.iptvlite.player.ui.model.ExternalAppModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ExternalPlayerModel;
import com.player.iptvplayer.iptvlite.player.ui.model.HistoryModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel247;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModelforsc;
import com.player.iptvplayer.iptvlite.player.ui.model.NotificationidstoreModel;
import com.player.iptvplayer.iptvlite.player.ui.model.PluginsModel;
import com.player.iptvplayer.iptvlite.player.ui.model.PrivateMenuModel;
import com.player.iptvplayer.iptvlite.player.ui.model.RecordingScheduleModel;
import com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModelFordb;
import com.player.iptvplayer.iptvlite.player.ui.model.ResponseModelFordb;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;
import com.player.iptvplayer.iptvlite.player.ui.model.WatchModel;
import com.player.iptvplayer.iptvlite.player.ui.model.WatchedEpisodeHistoryModel;
import com.player.iptvplayer.iptvlite.player.ui.model.WatchedVodSeriesHistoryTimeModel;
import com.player.iptvplayer.iptvlite.player.ui.model.XstreamUserInfoModel;
import com.purple.iptv.lite.R;

import app.iptv.db.PlaylistDao;

/**
 * Room creates a table for each listed class. Neither builder below adds a Migration, so raising
 * the version means adding one, or Room throws when it opens a file stored at the old version.
 * exportSchema false stops Room from writing the schema JSON at build time.
 */
@Database(entities = {XstreamUserInfoModel.class, ConnectionInfoModel.class, EPGModel.class, LiveChannelModel.class,
        VodModel.class, SeriesModel.class, HistoryModel.class, ExternalPlayerModel.class, RecordingScheduleModel.class,
        WatchModel.class, AppDesignModel.class, PrivateMenuModel.class, LiveChannelModelforsc.class, NotificationidstoreModel.class
        , PluginsModel.class, ExternalAppModel.class, WatchedEpisodeHistoryModel.class, RemoteConfigModelFordb.class, ResponseModelFordb.class,
        LiveChannelModel247.class, WatchedVodSeriesHistoryTimeModel.class, EPGModelDescription.class},
        version = 4,
        exportSchema = false )
public abstract class AppDatabase extends RoomDatabase {

    // Room's generated subclass implements these getters, and each returns a DAO bound to this
    // database. DAOs such as AppDesignDao_Impl and EpgDescriptionDao_Impl take that RoomDatabase
    // in their constructor.
    public abstract XstreamUserInfoDao xstreamUserInfoDao();
    public abstract ConnectionInfoDao connectionInfoDao();
    public abstract EpgDao epgDao();
    public abstract EpgDescriptionDao  epgDescriptionDao();
    public abstract LiveChannelDao liveChannelDao();
    public abstract LiveChannel247Dao liveChannel247Dao();
    public abstract VodDao vodDao();
    public abstract SeriesDao seriesDao();
    public abstract HistoryDao historyDao();
    public abstract PlaylistDao playlistDao();
    public abstract WatchModelDao watchModelDao();
    public abstract AppDesignDao appDesignDao();
    public abstract FavouriteModelDao favouriteModelDao();
    public abstract ParentLockDao parentLockDao();
    public abstract SearchDao searchDao();
    public abstract ArchivedModelDao archivedModelDao();
    public abstract RecordingScheduleDao recordingScheduleDao();
    // Only getInstance assigns this, and only on its first call, when the field is still null.
    public static AppDatabase instance;
    // Set by getUnsyncedInstance and cleared by clearUnsyncedInstance. It is a separate
    // RoomDatabase object from instance even though both are built over the same file.
    public static AppDatabase unsyncedInstance;
    public static final String DATABASE_NAME = "movie_db";

    // Synchronizing on the class makes the null check and the build one step, so concurrent first
    // calls build the shared database only once. Passing getApplicationContext means the builder
    // keeps the application context rather than the caller's Activity.
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // The file name comes from context.getString(R.string.app_name), so changing that
            // resource points the app at a different database file. allowMainThreadQueries turns
            // off Room's check, which otherwise throws when a query runs on the main thread.
            instance = (AppDatabase) Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, context.getString(R.string.app_name))
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    // Separate, unsynchronized instance that can be reset with clearUnsyncedInstance()
    public static AppDatabase getUnsyncedInstance(Context context) {

        // Built with the same name and settings as getInstance. After clearUnsyncedInstance, the
        // next call here builds a new RoomDatabase object.
        if(unsyncedInstance == null){
            unsyncedInstance = (AppDatabase) Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, context.getString(R.string.app_name))
                    .allowMainThreadQueries()
                    .build();
        }

        return unsyncedInstance;
    }

    // Only drops the reference and does not close the old object. Whoever still holds that object
    // keeps it, and the next getUnsyncedInstance call builds a fresh one.
    public static void clearUnsyncedInstance() {
        unsyncedInstance = null;
    }

}
