/*
 * Implements a Room database over twenty-two SQLite tables and hands out one lazily built DAO per
 * accessor. Room asks createOpenHelper for a helper whose delegate creates or drops the tables,
 * turns on foreign keys each time the file is opened, and checks every table against an expected
 * description after migrations. Eleven tables point at ConnectionInfoModel through a cascading
 * foreign key, so deleting a connection row also deletes its rows in those tables. The DAO fields
 * are volatile caches shared by all threads, each filled at most once under a lock on this
 * database object. clearAllTables and createInvalidationTracker both repeat the same table list,
 * so the create, drop, validate, clear and tracker lists must change together.
 */
package com.player.iptvplayer.iptvlite.player.database;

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

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.annotation.NonNull;

import app.iptv.db.PlaylistDao;
import app.iptv.db.PlaylistDaoImpl;

/**
 * Concrete database that Room instantiates for AppDatabase. The RoomDatabase base class asks
 * createInvalidationTracker for its tracker and, during init, asks createOpenHelper for the SQLite
 * helper, so both must work before any DAO accessor is called. Every abstract DAO accessor of
 * AppDatabase is answered here from one of the volatile fields below.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cache for the ConnectionInfoDao that connectionInfoDao() builds; null until the first call
     * and then never replaced. volatile lets the unlocked null check in the accessor see an
     * instance that another thread published inside the synchronized block.
     */
    public volatile ConnectionInfoDao _connectionInfoDao;
    /**
     * Cache for the LiveChannelDao built by liveChannelDao() from LiveChannelDao_Impl; filled
     * once, read without a lock afterwards.
     */
    public volatile LiveChannelDao _connectionInfoDao1;
    /**
     * Cache for the LiveChannel247Dao built by liveChannel247Dao(), whose concrete class is
     * LiveChannelDaoImpl.
     */
    public volatile LiveChannel247Dao _liveChannelDao;
    /**
     * Cache for the SeriesDao built by seriesDao() from SeriesDaoImpl.
     */
    public volatile SeriesDao _liveChannelDao1;
    /**
     * Cache for the XstreamUserInfoDao built by xstreamUserInfoDao() from XstreamUserInfoDaoImpl.
     */
    public volatile XstreamUserInfoDao _historyDao;
    /**
     * Cache for the EpgDescriptionDao built by epgDescriptionDao() from EpgDescriptionDao_Impl.
     */
    public volatile EpgDescriptionDao _pluginDao;
    /**
     * Cache for the ParentLockDao built by parentLockDao() from ParentLockDaoImpl.
     */
    public volatile ParentLockDao _watchDao;
    /**
     * Cache for the VodDao built by vodDao() from VodDaoImpl.
     */
    public volatile VodDao _notificationDao;
    /**
     * Cache for the RecordingScheduleDao built by recordingScheduleDao() from
     * RecordingScheduleDaoImpl.
     */
    public volatile RecordingScheduleDao _playerDao;
    /**
     * Cache for the EpgDao built by epgDao() from EpgDaoImpl.
     */
    public volatile EpgDao _channelDao;
    /**
     * Cache for the ArchivedModelDao built by archivedModelDao(), whose concrete class is
     * StreamModelDao.
     */
    public volatile ArchivedModelDao _epgDao;
    /**
     * Cache for the HistoryDao built by historyDao() from HistoryDaoImpl.
     */
    public volatile HistoryDao _vodDao;
    /**
     * Cache for the SearchDao built by searchDao() from SearchDaoImpl.
     */
    public volatile SearchDao _responseDao;
    /**
     * Cache for the AppDesignDao built by appDesignDao() from AppDesignDao_Impl.
     */
    public volatile AppDesignDao _appDesignDao;
    /**
     * Cache for the PlaylistDao built by playlistDao() from PlaylistDaoImpl in the app.iptv.db
     * package.
     */
    public volatile PlaylistDao _xstreamDao;
    /**
     * Cache for the WatchModelDao built by watchModelDao() from WatchDaoImpl.
     */
    public volatile WatchModelDao _watchedEpiDao;
    /**
     * Cache for the FavouriteModelDao built by favouriteModelDao() from FavouriteModelDaoImpl.
     */
    public volatile FavouriteModelDao _watchedVodSeriesTimeModelDao;

    // Builds the open helper that creates, drops and validates the schema (version 4).
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            // RoomOpenHelper runs this on a file with no schema, and again after dropAllTables
            // during a destructive migration. Every statement uses IF NOT EXISTS, so a table that
            // already exists is left with its old columns rather than rebuilt. Any column change
            // here must be mirrored in onValidateSchema, or opening the database will fail
            // validation.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `XstreamUserInfoModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `user_name` TEXT, `account_status` TEXT, `expiry_date` TEXT, `is_trial` TEXT, `active_connection` TEXT, `created_at` TEXT, `max_connection` TEXT, `timezone` TEXT, `port` TEXT, `https_port` TEXT, `server_protocol` TEXT, `rtmp_port` TEXT, `timestamp_now` TEXT, `time_now` TEXT, `url` TEXT, `allowed_output_formats` TEXT, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Parent table of every cascading key in this schema, and it has no foreign key of
                // its own. AUTOINCREMENT stops SQLite from handing out a deleted uid again, so a
                // new connection can't take over the id of a removed one. Each INTEGER NOT NULL
                // column, such as expire_date or last_login, must receive a value on every insert.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ConnectionInfoModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `friendly_name` TEXT, `type` TEXT, `online` INTEGER NOT NULL, `domain_url` TEXT, `epg_url` TEXT, `vod_url` TEXT, `username` TEXT, `password` TEXT, `epg_mode` TEXT, `expire_date` INTEGER NOT NULL, `epg_offset` TEXT, `group_channel_numbering` TEXT, `last_live_updated_time` INTEGER NOT NULL, `last_live_updated_time247` INTEGER NOT NULL, `last_vod_updated_time` INTEGER NOT NULL, `last_series_updated_time` INTEGER NOT NULL, `last_login` INTEGER NOT NULL, `user_agent` TEXT, `resolvebeforedomain` TEXT, `codelogindata` TEXT, `iscodemode` TEXT, `codemodetoken` TEXT, `is_default_login_profile` INTEGER NOT NULL, `is_main_profile` INTEGER NOT NULL, `is_sub_profile` INTEGER NOT NULL, `parent_profile_id` INTEGER NOT NULL, `sub_profile_id` TEXT, `sub_profile_name` TEXT, `is_default_sub_login_profile` INTEGER NOT NULL, `last_sub_profile_login` INTEGER NOT NULL, `sub_profile_ic_name` TEXT)");
                // Programme rows keyed to a connection. start_time and end_time are NOT NULL
                // integers, while the title, description and epg_channel_id text columns accept
                // null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `EPGModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `programme_title` TEXT, `programme_desc` TEXT, `epg_channel_id` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Live channel rows, with 24 columns. The flag and counter columns
                // (parental_control, favourite, set_as_default, archive, channelarchive and the
                // others) are NOT NULL integers, so a missing value can't be stored as null. Every
                // row is removed when its connection is deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `LiveChannelModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `epg_channel_id` TEXT, `user_agent` TEXT, `added` TEXT, `custom_sid` TEXT, `thumbnail` TEXT, `tv_archive` TEXT, `direct_source` TEXT, `tv_archive_duration` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `set_as_default` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `channelarchive` INTEGER NOT NULL, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Same shape as the live channel table, plus rating, rating_5based and
                // container_extension. It has no thumbnail, tv_archive, set_as_default or
                // channelarchive columns. The rating columns are INTEGER NOT NULL, so any fraction
                // is lost when SQLite stores the value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `VodModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `rating` INTEGER NOT NULL, `rating_5based` INTEGER NOT NULL, `added` TEXT, `custom_sid` TEXT, `container_extension` TEXT, `direct_source` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `epg_channel_id` TEXT, `user_agent` TEXT, `default_category_index` INTEGER NOT NULL, `archive` INTEGER NOT NULL, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Series rows, keyed by a text series_id alongside the integer uid. The
                // descriptive fields (plot, cast, director, genre, releaseDate) are nullable TEXT.
                // The column is spelled releaseDate in camel case, and onValidateSchema must use
                // that exact spelling.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SeriesModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `series_id` TEXT, `stream_icon` TEXT, `plot` TEXT, `cast` TEXT, `director` TEXT, `genre` TEXT, `releaseDate` TEXT, `last_modified` TEXT, `rating` INTEGER NOT NULL, `rating_5based` INTEGER NOT NULL, `backdrop_image` TEXT, `youtube_trailer` TEXT, `episode_run_time` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `epg_channel_id` TEXT, `user_agent` TEXT, `default_category_index` INTEGER NOT NULL, `archive` INTEGER NOT NULL, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Play history keyed to a connection. timedate is stored as TEXT, so any ORDER BY
                // on it sorts as text and not as a time value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `stream_id` TEXT, `stream_type` TEXT, `timedate` TEXT, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // List of external players. It has no connection_id, so its rows survive the
                // deletion of any connection.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ExternalPlayerModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `player_name` TEXT, `player_package_name` TEXT)");
                // Recording jobs per connection. startTime and endTime are NOT NULL integers, and
                // the other columns are nullable TEXT. The camel-case column names here differ
                // from the snake-case names used elsewhere, and each name must match validation
                // character for character.
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecordingScheduleModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `showName` TEXT, `channelName` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `status` TEXT, `url` TEXT, `pkgname` TEXT, `recordpath` TEXT, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The only table whose key column is named id rather than uid or ids. It has no
                // connection link, so watched-episode marks are kept when a connection is removed.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WatchModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `seriesId` TEXT, `episodeId` TEXT, `title` TEXT, `isWatch` INTEGER NOT NULL, `seasonNum` TEXT)");
                // The only table with a BLOB column. byteArray holds raw bytes next to the TEXT
                // urls, and both accept null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AppDesignModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `media_type` TEXT, `urls` TEXT, `byteArray` BLOB)");
                // Stand-alone table with no foreign key. Its five descriptive columns are all
                // nullable TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PrivateMenuModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `addition_app_icon` TEXT, `addition_app_name` TEXT, `addition_app_pkg` TEXT, `addition_app_url` TEXT, `addition_app_status` TEXT)");
                // The key here is ids. uid is an ordinary NOT NULL integer, so several rows may
                // repeat the same uid. The row carries connection_id but declares no foreign key,
                // so deleting a connection does not clear this table. Besides the live channel
                // columns it stores programme_title, programme_desc, start_time, end_time and
                // channelstatus.
                db.execSQL("CREATE TABLE IF NOT EXISTS `LiveChannelModelforsc` (`ids` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `connection_id` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `epg_channel_id` TEXT, `user_agent` TEXT, `added` TEXT, `custom_sid` TEXT, `tv_archive` TEXT, `direct_source` TEXT, `tv_archive_duration` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `set_as_default` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `programme_title` TEXT, `programme_desc` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `channelstatus` TEXT)");
                // Holds one NOT NULL integer per row plus the autoincrement key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationidstoreModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notificationid` INTEGER NOT NULL)");
                // The key is ids. version is a nullable INTEGER and status is NOT NULL, so
                // validation marks the two differently, with not-null false for version and true
                // for status.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PluginsModel` (`ids` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `version` INTEGER, `playstore_url` TEXT, `apk_url` TEXT, `status` INTEGER NOT NULL, `pkg_name` TEXT)");
                // Same columns as ExternalPlayerModel plus isadded, which is stored as TEXT and
                // not as an integer flag.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ExternalAppModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `player_name` TEXT, `player_package_name` TEXT, `isadded` TEXT)");
                // HistoryModel's columns plus episodename, keyed to a connection through the same
                // cascading foreign key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WatchedEpisodeHistoryModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `stream_id` TEXT, `stream_type` TEXT, `timedate` TEXT, `episodename` TEXT, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Single nullable TEXT column next to the key, and no foreign key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `RemoteConfigModelFordb` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remoteconfig` TEXT)");
                // Single nullable TEXT column named responseModelFordb next to the key, and no
                // foreign key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ResponseModelFordb` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `responseModelFordb` TEXT)");
                // Same as LiveChannelModel except that it has no thumbnail column, giving 23
                // columns. Its rows cascade away with their connection.
                db.execSQL("CREATE TABLE IF NOT EXISTS `LiveChannelModel247` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `epg_channel_id` TEXT, `user_agent` TEXT, `added` TEXT, `custom_sid` TEXT, `tv_archive` TEXT, `direct_source` TEXT, `tv_archive_duration` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `set_as_default` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `channelarchive` INTEGER NOT NULL, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Playback progress per connection. totallength and currentlyplayedlength are
                // TEXT, so comparing them in SQL is a string comparison, for example '9' > '10'.
                // The flags isvod, isseriesepisode and isvlc are TEXT as well.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WatchedVodSeriesHistoryTimeModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `stream_id` TEXT, `stream_type` TEXT, `firstwatcheddatetime` TEXT, `playname` TEXT, `totallength` TEXT, `currentlyplayedlength` TEXT, `isvod` TEXT, `isseriesepisode` TEXT, `playingurl` TEXT, `isvlc` TEXT, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Declared with exactly the same columns and foreign key as EPGModel, but as a
                // separate table with its own rows and autoincrement sequence.
                db.execSQL("CREATE TABLE IF NOT EXISTS `EPGModelDescription` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `programme_title` TEXT, `programme_desc` TEXT, `epg_channel_id` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Bookkeeping table that RoomOpenHelper reads to check the schema identity on
                // later opens.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single row, so running createAllTables
                // again overwrites the hash instead of adding a second row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '38ad59413f8fa71b048bca3fd8c6d260')");
            }

            // Runs when Room falls back to a destructive migration. Every table and all of its
            // data is dropped, and RoomOpenHelper then calls createAllTables to rebuild the
            // schema.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // This list must name every table that createAllTables creates. A table left out
                // would survive here, and because the create statements use IF NOT EXISTS it would
                // then keep its old columns and fail validation.
                db.execSQL("DROP TABLE IF EXISTS `XstreamUserInfoModel`");
                db.execSQL("DROP TABLE IF EXISTS `ConnectionInfoModel`");
                db.execSQL("DROP TABLE IF EXISTS `EPGModel`");
                db.execSQL("DROP TABLE IF EXISTS `LiveChannelModel`");
                db.execSQL("DROP TABLE IF EXISTS `VodModel`");
                db.execSQL("DROP TABLE IF EXISTS `SeriesModel`");
                db.execSQL("DROP TABLE IF EXISTS `HistoryModel`");
                db.execSQL("DROP TABLE IF EXISTS `ExternalPlayerModel`");
                db.execSQL("DROP TABLE IF EXISTS `RecordingScheduleModel`");
                db.execSQL("DROP TABLE IF EXISTS `WatchModel`");
                db.execSQL("DROP TABLE IF EXISTS `AppDesignModel`");
                db.execSQL("DROP TABLE IF EXISTS `PrivateMenuModel`");
                db.execSQL("DROP TABLE IF EXISTS `LiveChannelModelforsc`");
                db.execSQL("DROP TABLE IF EXISTS `NotificationidstoreModel`");
                db.execSQL("DROP TABLE IF EXISTS `PluginsModel`");
                db.execSQL("DROP TABLE IF EXISTS `ExternalAppModel`");
                db.execSQL("DROP TABLE IF EXISTS `WatchedEpisodeHistoryModel`");
                db.execSQL("DROP TABLE IF EXISTS `RemoteConfigModelFordb`");
                db.execSQL("DROP TABLE IF EXISTS `ResponseModelFordb`");
                db.execSQL("DROP TABLE IF EXISTS `LiveChannelModel247`");
                db.execSQL("DROP TABLE IF EXISTS `WatchedVodSeriesHistoryTimeModel`");
                db.execSQL("DROP TABLE IF EXISTS `EPGModelDescription`");
                // mCallbacks is null when the builder registered no callbacks. Otherwise each
                // RoomDatabase.Callback hears about the destructive migration after all tables are
                // gone, in registration order, with the list size read once before the loop.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); i < _size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            // Runs once after createAllTables on a new file, so the tables already exist when the
            // registered callbacks run and a callback can insert seed rows.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Same null guard and ordered loop as in dropAllTables, calling onCreate on each
                // callback.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); i < _size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            // Runs on every open, after any creation or migration.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the open connection in the base class first, before the tracker set-up
                // and callbacks that follow, so anything that reads mDatabase during them sees
                // this connection.
                AppDatabase_Impl.this.mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                // Prepares the InvalidationTracker on this connection before any user onOpen
                // callback runs, so observers are wired up by the time callbacks can touch the
                // tables.
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); i < _size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            // Runs before migration steps. It drops the sync triggers that Room keeps for FTS
            // content tables, so migrations that alter tables don't trip over them.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Checks the 22 tables one at a time in a fixed order and returns at the first
            // mismatch. Tables after a failing one are not examined. A valid result requires every
            // expected description to equal the one read from the file, and RoomOpenHelper treats
            // a false result as a failed migration and reports the message.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column takes the column name, declared type, not-null flag and primary-key
                // position, where uid is 1 and every other column is 0, then a null default value.
                // The map capacity of 18 equals the 18 columns added below, and it only pre-sizes
                // the map.
                final HashMap<String, TableInfo.Column> _columnsXstreamUserInfoModel = new HashMap<String, TableInfo.Column>(18);
                _columnsXstreamUserInfoModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsXstreamUserInfoModel.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0, null, 1));
                _columnsXstreamUserInfoModel.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, 1));
                _columnsXstreamUserInfoModel.put("account_status", new TableInfo.Column("account_status", "TEXT", false, 0, null, 1));
                _columnsXstreamUserInfoModel.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", false, 0, null, 1));
                _columnsXstreamUserInfoModel.put("is_trial", new TableInfo.Column("is_trial", "TEXT", false, 0, null, 1));
                _columnsXstreamUserInfoModel.put("active_connection", new TableInfo.Column("active_connection", "TEXT", false, 0, null, 1));
                _columnsXstreamUserInfoModel.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
                _columnsXstreamUserInfoModel.put("max_connection", new TableInfo.Column("max_connection", "TEXT", false, 0, null, 1));
                _columnsXstreamUserInfoModel.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, 1));
                _columnsXstreamUserInfoModel.put("port", new TableInfo.Column("port", "TEXT", false, 0, null, 1));
                _columnsXstreamUserInfoModel.put("https_port", new TableInfo.Column("https_port", "TEXT", false, 0, null, 1));
                _columnsXstreamUserInfoModel.put("server_protocol", new TableInfo.Column("server_protocol", "TEXT", false, 0, null, 1));
                _columnsXstreamUserInfoModel.put("rtmp_port", new TableInfo.Column("rtmp_port", "TEXT", false, 0, null, 1));
                _columnsXstreamUserInfoModel.put("timestamp_now", new TableInfo.Column("timestamp_now", "TEXT", false, 0, null, 1));
                _columnsXstreamUserInfoModel.put("time_now", new TableInfo.Column("time_now", "TEXT", false, 0, null, 1));
                _columnsXstreamUserInfoModel.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                _columnsXstreamUserInfoModel.put("allowed_output_formats", new TableInfo.Column("allowed_output_formats", "TEXT", false, 0, null, 1));
                // The ForeignKey arguments are parent table, on-delete action, on-update action,
                // child columns and parent columns. The two actions therefore appear in the
                // opposite order from the DDL, which states ON UPDATE before ON DELETE.
                final HashSet<TableInfo.ForeignKey> _foreignKeysXstreamUserInfoModel = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysXstreamUserInfoModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
                // An empty set says the expected table declares no indices.
                final HashSet<TableInfo.Index> _indicesXstreamUserInfoModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoXstreamUserInfoModel = new TableInfo("XstreamUserInfoModel", _columnsXstreamUserInfoModel, _foreignKeysXstreamUserInfoModel, _indicesXstreamUserInfoModel);
                // Reads the live table's columns, foreign keys and indices from the open file. A
                // missing table reads back with no columns and so never equals the expected
                // description.
                final TableInfo _existingXstreamUserInfoModel = TableInfo.read(db, "XstreamUserInfoModel");
                // Comparison covers the table name, every column entry, the foreign-key set and
                // the index set, so a type, nullability or key change in either place shows up
                // here.
                if (!_infoXstreamUserInfoModel.equals(_existingXstreamUserInfoModel)) {
                    // The message names the table and its entity class, followed by the expected
                    // and the found description, which shows which column or key differs.
                    return new RoomOpenHelper.ValidationResult(false, "XstreamUserInfoModel(com.player.iptvplayer.iptvlite.player.ui.model.XstreamUserInfoModel).\n Expected:\n" + _infoXstreamUserInfoModel + "\n Found:\n" + _existingXstreamUserInfoModel);
                }
                // 32 entries, matching the 32 columns of the CREATE statement. All integer columns
                // except the key are NOT NULL, and every TEXT column is nullable.
                final HashMap<String, TableInfo.Column> _columnsConnectionInfoModel = new HashMap<String, TableInfo.Column>(32);
                _columnsConnectionInfoModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsConnectionInfoModel.put("friendly_name", new TableInfo.Column("friendly_name", "TEXT", false, 0, null, 1));
                _columnsConnectionInfoModel.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsConnectionInfoModel.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, 1));
                _columnsConnectionInfoModel.put("domain_url", new TableInfo.Column("domain_url", "TEXT", false, 0, null, 1));
                _columnsConnectionInfoModel.put("epg_url", new TableInfo.Column("epg_url", "TEXT", false, 0, null, 1));
                _columnsConnectionInfoModel.put("vod_url", new TableInfo.Column("vod_url", "TEXT", false, 0, null, 1));
                _columnsConnectionInfoModel.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
                _columnsConnectionInfoModel.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
                _columnsConnectionInfoModel.put("epg_mode", new TableInfo.Column("epg_mode", "TEXT", false, 0, null, 1));
                _columnsConnectionInfoModel.put("expire_date", new TableInfo.Column("expire_date", "INTEGER", true, 0, null, 1));
                _columnsConnectionInfoModel.put("epg_offset", new TableInfo.Column("epg_offset", "TEXT", false, 0, null, 1));
                _columnsConnectionInfoModel.put("group_channel_numbering", new TableInfo.Column("group_channel_numbering", "TEXT", false, 0, null, 1));
                _columnsConnectionInfoModel.put("last_live_updated_time", new TableInfo.Column("last_live_updated_time", "INTEGER", true, 0, null, 1));
                _columnsConnectionInfoModel.put("last_live_updated_time247", new TableInfo.Column("last_live_updated_time247", "INTEGER", true, 0, null, 1));
                _columnsConnectionInfoModel.put("last_vod_updated_time", new TableInfo.Column("last_vod_updated_time", "INTEGER", true, 0, null, 1));
                _columnsConnectionInfoModel.put("last_series_updated_time", new TableInfo.Column("last_series_updated_time", "INTEGER", true, 0, null, 1));
                _columnsConnectionInfoModel.put("last_login", new TableInfo.Column("last_login", "INTEGER", true, 0, null, 1));
                _columnsConnectionInfoModel.put("user_agent", new TableInfo.Column("user_agent", "TEXT", false, 0, null, 1));
                _columnsConnectionInfoModel.put("resolvebeforedomain", new TableInfo.Column("resolvebeforedomain", "TEXT", false, 0, null, 1));
                _columnsConnectionInfoModel.put("codelogindata", new TableInfo.Column("codelogindata", "TEXT", false, 0, null, 1));
                _columnsConnectionInfoModel.put("iscodemode", new TableInfo.Column("iscodemode", "TEXT", false, 0, null, 1));
                _columnsConnectionInfoModel.put("codemodetoken", new TableInfo.Column("codemodetoken", "TEXT", false, 0, null, 1));
                _columnsConnectionInfoModel.put("is_default_login_profile", new TableInfo.Column("is_default_login_profile", "INTEGER", true, 0, null, 1));
                _columnsConnectionInfoModel.put("is_main_profile", new TableInfo.Column("is_main_profile", "INTEGER", true, 0, null, 1));
                _columnsConnectionInfoModel.put("is_sub_profile", new TableInfo.Column("is_sub_profile", "INTEGER", true, 0, null, 1));
                _columnsConnectionInfoModel.put("parent_profile_id", new TableInfo.Column("parent_profile_id", "INTEGER", true, 0, null, 1));
                _columnsConnectionInfoModel.put("sub_profile_id", new TableInfo.Column("sub_profile_id", "TEXT", false, 0, null, 1));
                _columnsConnectionInfoModel.put("sub_profile_name", new TableInfo.Column("sub_profile_name", "TEXT", false, 0, null, 1));
                _columnsConnectionInfoModel.put("is_default_sub_login_profile", new TableInfo.Column("is_default_sub_login_profile", "INTEGER", true, 0, null, 1));
                _columnsConnectionInfoModel.put("last_sub_profile_login", new TableInfo.Column("last_sub_profile_login", "INTEGER", true, 0, null, 1));
                _columnsConnectionInfoModel.put("sub_profile_ic_name", new TableInfo.Column("sub_profile_ic_name", "TEXT", false, 0, null, 1));
                // Empty because this table is only ever the parent side of the cascading keys.
                final HashSet<TableInfo.ForeignKey> _foreignKeysConnectionInfoModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesConnectionInfoModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoConnectionInfoModel = new TableInfo("ConnectionInfoModel", _columnsConnectionInfoModel, _foreignKeysConnectionInfoModel, _indicesConnectionInfoModel);
                final TableInfo _existingConnectionInfoModel = TableInfo.read(db, "ConnectionInfoModel");
                if (!_infoConnectionInfoModel.equals(_existingConnectionInfoModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "ConnectionInfoModel(com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel).\n Expected:\n" + _infoConnectionInfoModel + "\n Found:\n" + _existingConnectionInfoModel);
                }
                // Seven columns matching EPGModel's DDL. start_time and end_time are the only
                // not-null columns apart from the key and connection_id.
                final HashMap<String, TableInfo.Column> _columnsEPGModel = new HashMap<String, TableInfo.Column>(7);
                _columnsEPGModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsEPGModel.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0, null, 1));
                _columnsEPGModel.put("programme_title", new TableInfo.Column("programme_title", "TEXT", false, 0, null, 1));
                _columnsEPGModel.put("programme_desc", new TableInfo.Column("programme_desc", "TEXT", false, 0, null, 1));
                _columnsEPGModel.put("epg_channel_id", new TableInfo.Column("epg_channel_id", "TEXT", false, 0, null, 1));
                _columnsEPGModel.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, 1));
                _columnsEPGModel.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEPGModel = new HashSet<TableInfo.ForeignKey>(1);
                // Same cascading key as every other child table: connection_id points at
                // ConnectionInfoModel.uid.
                _foreignKeysEPGModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
                final HashSet<TableInfo.Index> _indicesEPGModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEPGModel = new TableInfo("EPGModel", _columnsEPGModel, _foreignKeysEPGModel, _indicesEPGModel);
                final TableInfo _existingEPGModel = TableInfo.read(db, "EPGModel");
                if (!_infoEPGModel.equals(_existingEPGModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "EPGModel(com.player.iptvplayer.iptvlite.player.ui.model.EPGModel).\n Expected:\n" + _infoEPGModel + "\n Found:\n" + _existingEPGModel);
                }
                // 24 columns, the largest live channel layout. It includes thumbnail and
                // channelarchive, which LiveChannelModel247 lacks or shares respectively.
                final HashMap<String, TableInfo.Column> _columnsLiveChannelModel = new HashMap<String, TableInfo.Column>(24);
                _columnsLiveChannelModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsLiveChannelModel.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModel.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel.put("stream_type", new TableInfo.Column("stream_type", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel.put("epg_channel_id", new TableInfo.Column("epg_channel_id", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel.put("user_agent", new TableInfo.Column("user_agent", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel.put("custom_sid", new TableInfo.Column("custom_sid", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel.put("tv_archive", new TableInfo.Column("tv_archive", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel.put("direct_source", new TableInfo.Column("direct_source", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel.put("tv_archive_duration", new TableInfo.Column("tv_archive_duration", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel.put("parental_control", new TableInfo.Column("parental_control", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModel.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModel.put("channel_count_per_group", new TableInfo.Column("channel_count_per_group", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModel.put("default_category_index", new TableInfo.Column("default_category_index", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModel.put("set_as_default", new TableInfo.Column("set_as_default", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModel.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModel.put("channelarchive", new TableInfo.Column("channelarchive", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLiveChannelModel = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysLiveChannelModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
                final HashSet<TableInfo.Index> _indicesLiveChannelModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLiveChannelModel = new TableInfo("LiveChannelModel", _columnsLiveChannelModel, _foreignKeysLiveChannelModel, _indicesLiveChannelModel);
                final TableInfo _existingLiveChannelModel = TableInfo.read(db, "LiveChannelModel");
                if (!_infoLiveChannelModel.equals(_existingLiveChannelModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "LiveChannelModel(com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel).\n Expected:\n" + _infoLiveChannelModel + "\n Found:\n" + _existingLiveChannelModel);
                }
                // 22 columns. rating and rating_5based are INTEGER and not-null, which matches
                // their DDL.
                final HashMap<String, TableInfo.Column> _columnsVodModel = new HashMap<String, TableInfo.Column>(22);
                _columnsVodModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsVodModel.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0, null, 1));
                _columnsVodModel.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, 1));
                _columnsVodModel.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
                _columnsVodModel.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, 1));
                _columnsVodModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsVodModel.put("stream_type", new TableInfo.Column("stream_type", "TEXT", false, 0, null, 1));
                _columnsVodModel.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, 1));
                _columnsVodModel.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", false, 0, null, 1));
                _columnsVodModel.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0, null, 1));
                _columnsVodModel.put("rating_5based", new TableInfo.Column("rating_5based", "INTEGER", true, 0, null, 1));
                _columnsVodModel.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, 1));
                _columnsVodModel.put("custom_sid", new TableInfo.Column("custom_sid", "TEXT", false, 0, null, 1));
                _columnsVodModel.put("container_extension", new TableInfo.Column("container_extension", "TEXT", false, 0, null, 1));
                _columnsVodModel.put("direct_source", new TableInfo.Column("direct_source", "TEXT", false, 0, null, 1));
                _columnsVodModel.put("parental_control", new TableInfo.Column("parental_control", "INTEGER", true, 0, null, 1));
                _columnsVodModel.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, 1));
                _columnsVodModel.put("channel_count_per_group", new TableInfo.Column("channel_count_per_group", "INTEGER", true, 0, null, 1));
                _columnsVodModel.put("epg_channel_id", new TableInfo.Column("epg_channel_id", "TEXT", false, 0, null, 1));
                _columnsVodModel.put("user_agent", new TableInfo.Column("user_agent", "TEXT", false, 0, null, 1));
                _columnsVodModel.put("default_category_index", new TableInfo.Column("default_category_index", "INTEGER", true, 0, null, 1));
                _columnsVodModel.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVodModel = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysVodModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
                final HashSet<TableInfo.Index> _indicesVodModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVodModel = new TableInfo("VodModel", _columnsVodModel, _foreignKeysVodModel, _indicesVodModel);
                final TableInfo _existingVodModel = TableInfo.read(db, "VodModel");
                if (!_infoVodModel.equals(_existingVodModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "VodModel(com.player.iptvplayer.iptvlite.player.ui.model.VodModel).\n Expected:\n" + _infoVodModel + "\n Found:\n" + _existingVodModel);
                }
                // 26 columns. releaseDate keeps its camel-case spelling, exactly as it is declared
                // in the DDL.
                final HashMap<String, TableInfo.Column> _columnsSeriesModel = new HashMap<String, TableInfo.Column>(26);
                _columnsSeriesModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsSeriesModel.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0, null, 1));
                _columnsSeriesModel.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, 1));
                _columnsSeriesModel.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
                _columnsSeriesModel.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, 1));
                _columnsSeriesModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsSeriesModel.put("series_id", new TableInfo.Column("series_id", "TEXT", false, 0, null, 1));
                _columnsSeriesModel.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", false, 0, null, 1));
                _columnsSeriesModel.put("plot", new TableInfo.Column("plot", "TEXT", false, 0, null, 1));
                _columnsSeriesModel.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, 1));
                _columnsSeriesModel.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, 1));
                _columnsSeriesModel.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
                _columnsSeriesModel.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", false, 0, null, 1));
                _columnsSeriesModel.put("last_modified", new TableInfo.Column("last_modified", "TEXT", false, 0, null, 1));
                _columnsSeriesModel.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0, null, 1));
                _columnsSeriesModel.put("rating_5based", new TableInfo.Column("rating_5based", "INTEGER", true, 0, null, 1));
                _columnsSeriesModel.put("backdrop_image", new TableInfo.Column("backdrop_image", "TEXT", false, 0, null, 1));
                _columnsSeriesModel.put("youtube_trailer", new TableInfo.Column("youtube_trailer", "TEXT", false, 0, null, 1));
                _columnsSeriesModel.put("episode_run_time", new TableInfo.Column("episode_run_time", "TEXT", false, 0, null, 1));
                _columnsSeriesModel.put("parental_control", new TableInfo.Column("parental_control", "INTEGER", true, 0, null, 1));
                _columnsSeriesModel.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, 1));
                _columnsSeriesModel.put("channel_count_per_group", new TableInfo.Column("channel_count_per_group", "INTEGER", true, 0, null, 1));
                _columnsSeriesModel.put("epg_channel_id", new TableInfo.Column("epg_channel_id", "TEXT", false, 0, null, 1));
                _columnsSeriesModel.put("user_agent", new TableInfo.Column("user_agent", "TEXT", false, 0, null, 1));
                _columnsSeriesModel.put("default_category_index", new TableInfo.Column("default_category_index", "INTEGER", true, 0, null, 1));
                _columnsSeriesModel.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSeriesModel = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysSeriesModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
                final HashSet<TableInfo.Index> _indicesSeriesModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSeriesModel = new TableInfo("SeriesModel", _columnsSeriesModel, _foreignKeysSeriesModel, _indicesSeriesModel);
                final TableInfo _existingSeriesModel = TableInfo.read(db, "SeriesModel");
                if (!_infoSeriesModel.equals(_existingSeriesModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "SeriesModel(com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel).\n Expected:\n" + _infoSeriesModel + "\n Found:\n" + _existingSeriesModel);
                }
                // Five columns, the smallest of the connection-linked tables.
                final HashMap<String, TableInfo.Column> _columnsHistoryModel = new HashMap<String, TableInfo.Column>(5);
                _columnsHistoryModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsHistoryModel.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0, null, 1));
                _columnsHistoryModel.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, 1));
                _columnsHistoryModel.put("stream_type", new TableInfo.Column("stream_type", "TEXT", false, 0, null, 1));
                _columnsHistoryModel.put("timedate", new TableInfo.Column("timedate", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryModel = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysHistoryModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
                final HashSet<TableInfo.Index> _indicesHistoryModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHistoryModel = new TableInfo("HistoryModel", _columnsHistoryModel, _foreignKeysHistoryModel, _indicesHistoryModel);
                final TableInfo _existingHistoryModel = TableInfo.read(db, "HistoryModel");
                if (!_infoHistoryModel.equals(_existingHistoryModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "HistoryModel(com.player.iptvplayer.iptvlite.player.ui.model.HistoryModel).\n Expected:\n" + _infoHistoryModel + "\n Found:\n" + _existingHistoryModel);
                }
                // Three columns and no keys. The foreign-key and index sets below are both empty.
                final HashMap<String, TableInfo.Column> _columnsExternalPlayerModel = new HashMap<String, TableInfo.Column>(3);
                _columnsExternalPlayerModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsExternalPlayerModel.put("player_name", new TableInfo.Column("player_name", "TEXT", false, 0, null, 1));
                _columnsExternalPlayerModel.put("player_package_name", new TableInfo.Column("player_package_name", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExternalPlayerModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExternalPlayerModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExternalPlayerModel = new TableInfo("ExternalPlayerModel", _columnsExternalPlayerModel, _foreignKeysExternalPlayerModel, _indicesExternalPlayerModel);
                final TableInfo _existingExternalPlayerModel = TableInfo.read(db, "ExternalPlayerModel");
                if (!_infoExternalPlayerModel.equals(_existingExternalPlayerModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "ExternalPlayerModel(com.player.iptvplayer.iptvlite.player.ui.model.ExternalPlayerModel).\n Expected:\n" + _infoExternalPlayerModel + "\n Found:\n" + _existingExternalPlayerModel);
                }
                // Ten columns. startTime and endTime are the only not-null columns besides uid and
                // connection_id.
                final HashMap<String, TableInfo.Column> _columnsRecordingScheduleModel = new HashMap<String, TableInfo.Column>(10);
                _columnsRecordingScheduleModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsRecordingScheduleModel.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0, null, 1));
                _columnsRecordingScheduleModel.put("showName", new TableInfo.Column("showName", "TEXT", false, 0, null, 1));
                _columnsRecordingScheduleModel.put("channelName", new TableInfo.Column("channelName", "TEXT", false, 0, null, 1));
                _columnsRecordingScheduleModel.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
                _columnsRecordingScheduleModel.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
                _columnsRecordingScheduleModel.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsRecordingScheduleModel.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                _columnsRecordingScheduleModel.put("pkgname", new TableInfo.Column("pkgname", "TEXT", false, 0, null, 1));
                _columnsRecordingScheduleModel.put("recordpath", new TableInfo.Column("recordpath", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecordingScheduleModel = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysRecordingScheduleModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
                final HashSet<TableInfo.Index> _indicesRecordingScheduleModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecordingScheduleModel = new TableInfo("RecordingScheduleModel", _columnsRecordingScheduleModel, _foreignKeysRecordingScheduleModel, _indicesRecordingScheduleModel);
                final TableInfo _existingRecordingScheduleModel = TableInfo.read(db, "RecordingScheduleModel");
                if (!_infoRecordingScheduleModel.equals(_existingRecordingScheduleModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "RecordingScheduleModel(com.player.iptvplayer.iptvlite.player.ui.model.RecordingScheduleModel).\n Expected:\n" + _infoRecordingScheduleModel + "\n Found:\n" + _existingRecordingScheduleModel);
                }
                final HashMap<String, TableInfo.Column> _columnsWatchModel = new HashMap<String, TableInfo.Column>(6);
                // Primary key position 1 on id, since this table has no uid column.
                _columnsWatchModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsWatchModel.put("seriesId", new TableInfo.Column("seriesId", "TEXT", false, 0, null, 1));
                _columnsWatchModel.put("episodeId", new TableInfo.Column("episodeId", "TEXT", false, 0, null, 1));
                _columnsWatchModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsWatchModel.put("isWatch", new TableInfo.Column("isWatch", "INTEGER", true, 0, null, 1));
                _columnsWatchModel.put("seasonNum", new TableInfo.Column("seasonNum", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWatchModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWatchModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWatchModel = new TableInfo("WatchModel", _columnsWatchModel, _foreignKeysWatchModel, _indicesWatchModel);
                final TableInfo _existingWatchModel = TableInfo.read(db, "WatchModel");
                if (!_infoWatchModel.equals(_existingWatchModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "WatchModel(com.player.iptvplayer.iptvlite.player.ui.model.WatchModel).\n Expected:\n" + _infoWatchModel + "\n Found:\n" + _existingWatchModel);
                }
                // Five columns. The description must keep BLOB as the declared type of byteArray.
                final HashMap<String, TableInfo.Column> _columnsAppDesignModel = new HashMap<String, TableInfo.Column>(5);
                _columnsAppDesignModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsAppDesignModel.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsAppDesignModel.put("media_type", new TableInfo.Column("media_type", "TEXT", false, 0, null, 1));
                _columnsAppDesignModel.put("urls", new TableInfo.Column("urls", "TEXT", false, 0, null, 1));
                _columnsAppDesignModel.put("byteArray", new TableInfo.Column("byteArray", "BLOB", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppDesignModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAppDesignModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAppDesignModel = new TableInfo("AppDesignModel", _columnsAppDesignModel, _foreignKeysAppDesignModel, _indicesAppDesignModel);
                final TableInfo _existingAppDesignModel = TableInfo.read(db, "AppDesignModel");
                if (!_infoAppDesignModel.equals(_existingAppDesignModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "AppDesignModel(com.player.iptvplayer.iptvlite.player.ui.model.AppDesignModel).\n Expected:\n" + _infoAppDesignModel + "\n Found:\n" + _existingAppDesignModel);
                }
                // Six columns, all nullable TEXT except the key.
                final HashMap<String, TableInfo.Column> _columnsPrivateMenuModel = new HashMap<String, TableInfo.Column>(6);
                _columnsPrivateMenuModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsPrivateMenuModel.put("addition_app_icon", new TableInfo.Column("addition_app_icon", "TEXT", false, 0, null, 1));
                _columnsPrivateMenuModel.put("addition_app_name", new TableInfo.Column("addition_app_name", "TEXT", false, 0, null, 1));
                _columnsPrivateMenuModel.put("addition_app_pkg", new TableInfo.Column("addition_app_pkg", "TEXT", false, 0, null, 1));
                _columnsPrivateMenuModel.put("addition_app_url", new TableInfo.Column("addition_app_url", "TEXT", false, 0, null, 1));
                _columnsPrivateMenuModel.put("addition_app_status", new TableInfo.Column("addition_app_status", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPrivateMenuModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPrivateMenuModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPrivateMenuModel = new TableInfo("PrivateMenuModel", _columnsPrivateMenuModel, _foreignKeysPrivateMenuModel, _indicesPrivateMenuModel);
                final TableInfo _existingPrivateMenuModel = TableInfo.read(db, "PrivateMenuModel");
                if (!_infoPrivateMenuModel.equals(_existingPrivateMenuModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "PrivateMenuModel(com.player.iptvplayer.iptvlite.player.ui.model.PrivateMenuModel).\n Expected:\n" + _infoPrivateMenuModel + "\n Found:\n" + _existingPrivateMenuModel);
                }
                final HashMap<String, TableInfo.Column> _columnsLiveChannelModelforsc = new HashMap<String, TableInfo.Column>(28);
                // ids takes primary key position 1. uid, on the next line, is not-null with
                // position 0, which matches the DDL where uid is an ordinary column.
                _columnsLiveChannelModelforsc.put("ids", new TableInfo.Column("ids", "INTEGER", true, 1, null, 1));
                _columnsLiveChannelModelforsc.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModelforsc.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModelforsc.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModelforsc.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModelforsc.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModelforsc.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModelforsc.put("stream_type", new TableInfo.Column("stream_type", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModelforsc.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModelforsc.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModelforsc.put("epg_channel_id", new TableInfo.Column("epg_channel_id", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModelforsc.put("user_agent", new TableInfo.Column("user_agent", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModelforsc.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModelforsc.put("custom_sid", new TableInfo.Column("custom_sid", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModelforsc.put("tv_archive", new TableInfo.Column("tv_archive", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModelforsc.put("direct_source", new TableInfo.Column("direct_source", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModelforsc.put("tv_archive_duration", new TableInfo.Column("tv_archive_duration", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModelforsc.put("parental_control", new TableInfo.Column("parental_control", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModelforsc.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModelforsc.put("channel_count_per_group", new TableInfo.Column("channel_count_per_group", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModelforsc.put("default_category_index", new TableInfo.Column("default_category_index", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModelforsc.put("set_as_default", new TableInfo.Column("set_as_default", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModelforsc.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModelforsc.put("programme_title", new TableInfo.Column("programme_title", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModelforsc.put("programme_desc", new TableInfo.Column("programme_desc", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModelforsc.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModelforsc.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModelforsc.put("channelstatus", new TableInfo.Column("channelstatus", "TEXT", false, 0, null, 1));
                // Empty, to match the DDL, which declares no foreign key here even though
                // connection_id is present.
                final HashSet<TableInfo.ForeignKey> _foreignKeysLiveChannelModelforsc = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLiveChannelModelforsc = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLiveChannelModelforsc = new TableInfo("LiveChannelModelforsc", _columnsLiveChannelModelforsc, _foreignKeysLiveChannelModelforsc, _indicesLiveChannelModelforsc);
                final TableInfo _existingLiveChannelModelforsc = TableInfo.read(db, "LiveChannelModelforsc");
                if (!_infoLiveChannelModelforsc.equals(_existingLiveChannelModelforsc)) {
                    return new RoomOpenHelper.ValidationResult(false, "LiveChannelModelforsc(com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModelforsc).\n Expected:\n" + _infoLiveChannelModelforsc + "\n Found:\n" + _existingLiveChannelModelforsc);
                }
                // Two columns. notificationid is not-null.
                final HashMap<String, TableInfo.Column> _columnsNotificationidstoreModel = new HashMap<String, TableInfo.Column>(2);
                _columnsNotificationidstoreModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsNotificationidstoreModel.put("notificationid", new TableInfo.Column("notificationid", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationidstoreModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNotificationidstoreModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotificationidstoreModel = new TableInfo("NotificationidstoreModel", _columnsNotificationidstoreModel, _foreignKeysNotificationidstoreModel, _indicesNotificationidstoreModel);
                final TableInfo _existingNotificationidstoreModel = TableInfo.read(db, "NotificationidstoreModel");
                if (!_infoNotificationidstoreModel.equals(_existingNotificationidstoreModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "NotificationidstoreModel(com.player.iptvplayer.iptvlite.player.ui.model.NotificationidstoreModel).\n Expected:\n" + _infoNotificationidstoreModel + "\n Found:\n" + _existingNotificationidstoreModel);
                }
                final HashMap<String, TableInfo.Column> _columnsPluginsModel = new HashMap<String, TableInfo.Column>(7);
                _columnsPluginsModel.put("ids", new TableInfo.Column("ids", "INTEGER", true, 1, null, 1));
                _columnsPluginsModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                // not-null is false for version because the DDL declares it without NOT NULL.
                _columnsPluginsModel.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, 1));
                _columnsPluginsModel.put("playstore_url", new TableInfo.Column("playstore_url", "TEXT", false, 0, null, 1));
                _columnsPluginsModel.put("apk_url", new TableInfo.Column("apk_url", "TEXT", false, 0, null, 1));
                _columnsPluginsModel.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                _columnsPluginsModel.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPluginsModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPluginsModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPluginsModel = new TableInfo("PluginsModel", _columnsPluginsModel, _foreignKeysPluginsModel, _indicesPluginsModel);
                final TableInfo _existingPluginsModel = TableInfo.read(db, "PluginsModel");
                if (!_infoPluginsModel.equals(_existingPluginsModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "PluginsModel(com.player.iptvplayer.iptvlite.player.ui.model.PluginsModel).\n Expected:\n" + _infoPluginsModel + "\n Found:\n" + _existingPluginsModel);
                }
                // Four columns, ExternalPlayerModel's three plus isadded.
                final HashMap<String, TableInfo.Column> _columnsExternalAppModel = new HashMap<String, TableInfo.Column>(4);
                _columnsExternalAppModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsExternalAppModel.put("player_name", new TableInfo.Column("player_name", "TEXT", false, 0, null, 1));
                _columnsExternalAppModel.put("player_package_name", new TableInfo.Column("player_package_name", "TEXT", false, 0, null, 1));
                _columnsExternalAppModel.put("isadded", new TableInfo.Column("isadded", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExternalAppModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExternalAppModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExternalAppModel = new TableInfo("ExternalAppModel", _columnsExternalAppModel, _foreignKeysExternalAppModel, _indicesExternalAppModel);
                final TableInfo _existingExternalAppModel = TableInfo.read(db, "ExternalAppModel");
                if (!_infoExternalAppModel.equals(_existingExternalAppModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "ExternalAppModel(com.player.iptvplayer.iptvlite.player.ui.model.ExternalAppModel).\n Expected:\n" + _infoExternalAppModel + "\n Found:\n" + _existingExternalAppModel);
                }
                // Six columns, HistoryModel's five plus episodename.
                final HashMap<String, TableInfo.Column> _columnsWatchedEpisodeHistoryModel = new HashMap<String, TableInfo.Column>(6);
                _columnsWatchedEpisodeHistoryModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsWatchedEpisodeHistoryModel.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0, null, 1));
                _columnsWatchedEpisodeHistoryModel.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, 1));
                _columnsWatchedEpisodeHistoryModel.put("stream_type", new TableInfo.Column("stream_type", "TEXT", false, 0, null, 1));
                _columnsWatchedEpisodeHistoryModel.put("timedate", new TableInfo.Column("timedate", "TEXT", false, 0, null, 1));
                _columnsWatchedEpisodeHistoryModel.put("episodename", new TableInfo.Column("episodename", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWatchedEpisodeHistoryModel = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysWatchedEpisodeHistoryModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
                final HashSet<TableInfo.Index> _indicesWatchedEpisodeHistoryModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWatchedEpisodeHistoryModel = new TableInfo("WatchedEpisodeHistoryModel", _columnsWatchedEpisodeHistoryModel, _foreignKeysWatchedEpisodeHistoryModel, _indicesWatchedEpisodeHistoryModel);
                final TableInfo _existingWatchedEpisodeHistoryModel = TableInfo.read(db, "WatchedEpisodeHistoryModel");
                if (!_infoWatchedEpisodeHistoryModel.equals(_existingWatchedEpisodeHistoryModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "WatchedEpisodeHistoryModel(com.player.iptvplayer.iptvlite.player.ui.model.WatchedEpisodeHistoryModel).\n Expected:\n" + _infoWatchedEpisodeHistoryModel + "\n Found:\n" + _existingWatchedEpisodeHistoryModel);
                }
                // Two columns, the key plus a nullable TEXT value.
                final HashMap<String, TableInfo.Column> _columnsRemoteConfigModelFordb = new HashMap<String, TableInfo.Column>(2);
                _columnsRemoteConfigModelFordb.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsRemoteConfigModelFordb.put("remoteconfig", new TableInfo.Column("remoteconfig", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteConfigModelFordb = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRemoteConfigModelFordb = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRemoteConfigModelFordb = new TableInfo("RemoteConfigModelFordb", _columnsRemoteConfigModelFordb, _foreignKeysRemoteConfigModelFordb, _indicesRemoteConfigModelFordb);
                final TableInfo _existingRemoteConfigModelFordb = TableInfo.read(db, "RemoteConfigModelFordb");
                if (!_infoRemoteConfigModelFordb.equals(_existingRemoteConfigModelFordb)) {
                    return new RoomOpenHelper.ValidationResult(false, "RemoteConfigModelFordb(com.player.iptvplayer.iptvlite.player.ui.model.RemoteConfigModelFordb).\n Expected:\n" + _infoRemoteConfigModelFordb + "\n Found:\n" + _existingRemoteConfigModelFordb);
                }
                // Two columns, the key plus a nullable TEXT column named responseModelFordb.
                final HashMap<String, TableInfo.Column> _columnsResponseModelFordb = new HashMap<String, TableInfo.Column>(2);
                _columnsResponseModelFordb.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsResponseModelFordb.put("responseModelFordb", new TableInfo.Column("responseModelFordb", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysResponseModelFordb = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesResponseModelFordb = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoResponseModelFordb = new TableInfo("ResponseModelFordb", _columnsResponseModelFordb, _foreignKeysResponseModelFordb, _indicesResponseModelFordb);
                final TableInfo _existingResponseModelFordb = TableInfo.read(db, "ResponseModelFordb");
                if (!_infoResponseModelFordb.equals(_existingResponseModelFordb)) {
                    return new RoomOpenHelper.ValidationResult(false, "ResponseModelFordb(com.player.iptvplayer.iptvlite.player.ui.model.ResponseModelFordb).\n Expected:\n" + _infoResponseModelFordb + "\n Found:\n" + _existingResponseModelFordb);
                }
                // Capacity 23, one less than LiveChannelModel, because thumbnail is absent.
                final HashMap<String, TableInfo.Column> _columnsLiveChannelModel247 = new HashMap<String, TableInfo.Column>(23);
                _columnsLiveChannelModel247.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsLiveChannelModel247.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModel247.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel247.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel247.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModel247.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel247.put("stream_type", new TableInfo.Column("stream_type", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel247.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel247.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel247.put("epg_channel_id", new TableInfo.Column("epg_channel_id", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel247.put("user_agent", new TableInfo.Column("user_agent", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel247.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel247.put("custom_sid", new TableInfo.Column("custom_sid", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel247.put("tv_archive", new TableInfo.Column("tv_archive", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel247.put("direct_source", new TableInfo.Column("direct_source", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel247.put("tv_archive_duration", new TableInfo.Column("tv_archive_duration", "TEXT", false, 0, null, 1));
                _columnsLiveChannelModel247.put("parental_control", new TableInfo.Column("parental_control", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModel247.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModel247.put("channel_count_per_group", new TableInfo.Column("channel_count_per_group", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModel247.put("default_category_index", new TableInfo.Column("default_category_index", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModel247.put("set_as_default", new TableInfo.Column("set_as_default", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModel247.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, 1));
                _columnsLiveChannelModel247.put("channelarchive", new TableInfo.Column("channelarchive", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLiveChannelModel247 = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysLiveChannelModel247.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
                final HashSet<TableInfo.Index> _indicesLiveChannelModel247 = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLiveChannelModel247 = new TableInfo("LiveChannelModel247", _columnsLiveChannelModel247, _foreignKeysLiveChannelModel247, _indicesLiveChannelModel247);
                final TableInfo _existingLiveChannelModel247 = TableInfo.read(db, "LiveChannelModel247");
                if (!_infoLiveChannelModel247.equals(_existingLiveChannelModel247)) {
                    return new RoomOpenHelper.ValidationResult(false, "LiveChannelModel247(com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel247).\n Expected:\n" + _infoLiveChannelModel247 + "\n Found:\n" + _existingLiveChannelModel247);
                }
                // Twelve columns. Every one except uid and connection_id is nullable TEXT,
                // including the playback lengths.
                final HashMap<String, TableInfo.Column> _columnsWatchedVodSeriesHistoryTimeModel = new HashMap<String, TableInfo.Column>(12);
                _columnsWatchedVodSeriesHistoryTimeModel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsWatchedVodSeriesHistoryTimeModel.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0, null, 1));
                _columnsWatchedVodSeriesHistoryTimeModel.put("stream_id", new TableInfo.Column("stream_id", "TEXT", false, 0, null, 1));
                _columnsWatchedVodSeriesHistoryTimeModel.put("stream_type", new TableInfo.Column("stream_type", "TEXT", false, 0, null, 1));
                _columnsWatchedVodSeriesHistoryTimeModel.put("firstwatcheddatetime", new TableInfo.Column("firstwatcheddatetime", "TEXT", false, 0, null, 1));
                _columnsWatchedVodSeriesHistoryTimeModel.put("playname", new TableInfo.Column("playname", "TEXT", false, 0, null, 1));
                _columnsWatchedVodSeriesHistoryTimeModel.put("totallength", new TableInfo.Column("totallength", "TEXT", false, 0, null, 1));
                _columnsWatchedVodSeriesHistoryTimeModel.put("currentlyplayedlength", new TableInfo.Column("currentlyplayedlength", "TEXT", false, 0, null, 1));
                _columnsWatchedVodSeriesHistoryTimeModel.put("isvod", new TableInfo.Column("isvod", "TEXT", false, 0, null, 1));
                _columnsWatchedVodSeriesHistoryTimeModel.put("isseriesepisode", new TableInfo.Column("isseriesepisode", "TEXT", false, 0, null, 1));
                _columnsWatchedVodSeriesHistoryTimeModel.put("playingurl", new TableInfo.Column("playingurl", "TEXT", false, 0, null, 1));
                _columnsWatchedVodSeriesHistoryTimeModel.put("isvlc", new TableInfo.Column("isvlc", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWatchedVodSeriesHistoryTimeModel = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysWatchedVodSeriesHistoryTimeModel.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
                final HashSet<TableInfo.Index> _indicesWatchedVodSeriesHistoryTimeModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWatchedVodSeriesHistoryTimeModel = new TableInfo("WatchedVodSeriesHistoryTimeModel", _columnsWatchedVodSeriesHistoryTimeModel, _foreignKeysWatchedVodSeriesHistoryTimeModel, _indicesWatchedVodSeriesHistoryTimeModel);
                final TableInfo _existingWatchedVodSeriesHistoryTimeModel = TableInfo.read(db, "WatchedVodSeriesHistoryTimeModel");
                if (!_infoWatchedVodSeriesHistoryTimeModel.equals(_existingWatchedVodSeriesHistoryTimeModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "WatchedVodSeriesHistoryTimeModel(com.player.iptvplayer.iptvlite.player.ui.model.WatchedVodSeriesHistoryTimeModel).\n Expected:\n" + _infoWatchedVodSeriesHistoryTimeModel + "\n Found:\n" + _existingWatchedVodSeriesHistoryTimeModel);
                }
                // Same seven columns and cascading key as EPGModel, checked separately against its
                // own table.
                final HashMap<String, TableInfo.Column> _columnsEPGModelDescription = new HashMap<String, TableInfo.Column>(7);
                _columnsEPGModelDescription.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsEPGModelDescription.put("connection_id", new TableInfo.Column("connection_id", "INTEGER", true, 0, null, 1));
                _columnsEPGModelDescription.put("programme_title", new TableInfo.Column("programme_title", "TEXT", false, 0, null, 1));
                _columnsEPGModelDescription.put("programme_desc", new TableInfo.Column("programme_desc", "TEXT", false, 0, null, 1));
                _columnsEPGModelDescription.put("epg_channel_id", new TableInfo.Column("epg_channel_id", "TEXT", false, 0, null, 1));
                _columnsEPGModelDescription.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, 1));
                _columnsEPGModelDescription.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEPGModelDescription = new HashSet<TableInfo.ForeignKey>(1);
                _foreignKeysEPGModelDescription.add(new TableInfo.ForeignKey("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
                final HashSet<TableInfo.Index> _indicesEPGModelDescription = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEPGModelDescription = new TableInfo("EPGModelDescription", _columnsEPGModelDescription, _foreignKeysEPGModelDescription, _indicesEPGModelDescription);
                final TableInfo _existingEPGModelDescription = TableInfo.read(db, "EPGModelDescription");
                if (!_infoEPGModelDescription.equals(_existingEPGModelDescription)) {
                    return new RoomOpenHelper.ValidationResult(false, "EPGModelDescription(com.player.iptvplayer.iptvlite.player.ui.model.EPGModelDescription).\n Expected:\n" + _infoEPGModelDescription + "\n Found:\n" + _existingEPGModelDescription);
                }
                // Reached only when all 22 tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // No post-migration work, since there are no FTS tables whose triggers would need to
            // be recreated.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "38ad59413f8fa71b048bca3fd8c6d260", "0054505103a37b44c5035ccc06d1a9f8");
        // The configuration takes its file name from config.name and uses the RoomOpenHelper as
        // the callback, so creation, upgrade and open events go through the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // Uses whatever SupportSQLiteOpenHelper.Factory the builder supplied. Creating the helper
        // does not open the file; that happens on the first getReadableDatabase or
        // getWritableDatabase call.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Room 2.2.5 has no auto-migrations (and no AutoMigrationSpec type): not an override there.
    public List<Migration> l(
            @NonNull final Map<Class<?>, Object> autoMigrationSpecs) {
        // Always returns an empty list. The autoMigrationSpecs argument is never read.
        return Arrays.asList();
    }

    /**
     * Returns a new empty set on every call.
     */
    public Set<Class<?>> r() {
        final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Maps each DAO interface to the list reported by the class that the matching accessor
     * instantiates. For example, LiveChannel247Dao maps to LiveChannelDaoImpl and ArchivedModelDao
     * maps to StreamModelDao. ConnectionInfoDao's list comes from getDependencies, while every
     * other entry uses getRequiredConverters. A new DAO accessor needs its own entry here.
     */
    public Map<Class<?>, List<Class<?>>> s() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(LiveChannelDao.class, LiveChannelDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SearchDao.class, SearchDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ConnectionInfoDao.class, ConnectionInfoDao_Impl.getDependencies());
        _typeConvertersMap.put(PlaylistDao.class, PlaylistDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(FavouriteModelDao.class, FavouriteModelDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ParentLockDao.class, ParentLockDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(VodDao.class, VodDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SeriesDao.class, SeriesDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(LiveChannel247Dao.class, LiveChannelDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ArchivedModelDao.class, StreamModelDao.getRequiredConverters());
        _typeConvertersMap.put(EpgDao.class, EpgDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(EpgDescriptionDao.class, EpgDescriptionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(HistoryDao.class, HistoryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(RecordingScheduleDao.class, RecordingScheduleDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(XstreamUserInfoDao.class, XstreamUserInfoDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AppDesignDao.class, AppDesignDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(WatchModelDao.class, WatchDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // Clears every table in one transaction, then checkpoints the WAL and vacuums outside of it.
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        // Opens the database if needed, which can run creation, migration and onOpen before any
        // row is deleted.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Begins the transaction through the base class rather than on _db directly, so Room's
            // own transaction handling, including the invalidation tracker, takes part.
            super.beginTransaction();
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // Child rows go first here. With foreign keys on, deleting ConnectionInfoModel on the
            // next line also cascades into the ten other child tables.
            _db.execSQL("DELETE FROM `XstreamUserInfoModel`");
            // After this delete, the later DELETE statements on cascading child tables may find
            // them already empty. They stay in the list so those tables are still cleared when the
            // cascade does not fire.
            _db.execSQL("DELETE FROM `ConnectionInfoModel`");
            _db.execSQL("DELETE FROM `EPGModel`");
            _db.execSQL("DELETE FROM `LiveChannelModel`");
            _db.execSQL("DELETE FROM `VodModel`");
            _db.execSQL("DELETE FROM `SeriesModel`");
            _db.execSQL("DELETE FROM `HistoryModel`");
            _db.execSQL("DELETE FROM `ExternalPlayerModel`");
            _db.execSQL("DELETE FROM `RecordingScheduleModel`");
            _db.execSQL("DELETE FROM `WatchModel`");
            _db.execSQL("DELETE FROM `AppDesignModel`");
            _db.execSQL("DELETE FROM `PrivateMenuModel`");
            // This table has no foreign key, so only this explicit DELETE clears it.
            _db.execSQL("DELETE FROM `LiveChannelModelforsc`");
            _db.execSQL("DELETE FROM `NotificationidstoreModel`");
            _db.execSQL("DELETE FROM `PluginsModel`");
            _db.execSQL("DELETE FROM `ExternalAppModel`");
            _db.execSQL("DELETE FROM `WatchedEpisodeHistoryModel`");
            _db.execSQL("DELETE FROM `RemoteConfigModelFordb`");
            _db.execSQL("DELETE FROM `ResponseModelFordb`");
            _db.execSQL("DELETE FROM `LiveChannelModel247`");
            _db.execSQL("DELETE FROM `WatchedVodSeriesHistoryTimeModel`");
            _db.execSQL("DELETE FROM `EPGModelDescription`");
            // Without this call, endTransaction rolls back every DELETE above.
            super.setTransactionSuccessful();
        } finally {
            // Commits or rolls back. It runs even if a DELETE threw, and so do the checkpoint and
            // VACUUM below.
            super.endTransaction();
            // Forces a full WAL checkpoint so deleted pages are written back to the main file
            // before VACUUM. The returned cursor is closed immediately.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller is still
            // inside an outer transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Names every table whose changes observers can follow. A table left out of this list would
     * never trigger a refresh of queries that read it.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Empty because no table here is an FTS table with a shadow content table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // Empty because the schema declares no views.
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "XstreamUserInfoModel","ConnectionInfoModel","EPGModel","LiveChannelModel","VodModel","SeriesModel","HistoryModel","ExternalPlayerModel","RecordingScheduleModel","WatchModel","AppDesignModel","PrivateMenuModel","LiveChannelModelforsc","NotificationidstoreModel","PluginsModel","ExternalAppModel","WatchedEpisodeHistoryModel","RemoteConfigModelFordb","ResponseModelFordb","LiveChannelModel247","WatchedVodSeriesHistoryTimeModel","EPGModelDescription");
    }

    /**
     * Double-checked lazy creation, repeated by every accessor below. The unlocked read returns
     * the cached DAO once it exists. Otherwise the thread locks this database and checks again,
     * because another thread may have created the DAO while this one waited. Every caller
     * therefore gets the same instance for the life of this database object.
     */
    @Override
    public ConnectionInfoDao connectionInfoDao() {
        if (_connectionInfoDao != null) {
            return _connectionInfoDao;
        } else {
            synchronized(this) {
                if(_connectionInfoDao == null) {
                    // The DAO receives this database, through which it runs its queries and
                    // transactions.
                    _connectionInfoDao = new ConnectionInfoDao_Impl(this);
                }
                return _connectionInfoDao;
            }
        }
    }

    /**
     * Returns the LiveChannelDao cached in _connectionInfoDao1, creating a LiveChannelDao_Impl on
     * first use under the lock on this database.
     */
    @Override
    public LiveChannelDao liveChannelDao() {
        if (_connectionInfoDao1 != null) {
            return _connectionInfoDao1;
        } else {
            synchronized(this) {
                if(_connectionInfoDao1 == null) {
                    _connectionInfoDao1 = new LiveChannelDao_Impl(this);
                }
                return _connectionInfoDao1;
            }
        }
    }

    /**
     * Returns the LiveChannel247Dao cached in _liveChannelDao. The object behind it is a
     * LiveChannelDaoImpl, which is also the class whose list s() registers for this interface.
     */
    @Override
    public LiveChannel247Dao liveChannel247Dao() {
        if (_liveChannelDao != null) {
            return _liveChannelDao;
        } else {
            synchronized(this) {
                if(_liveChannelDao == null) {
                    _liveChannelDao = new LiveChannelDaoImpl(this);
                }
                return _liveChannelDao;
            }
        }
    }

    /**
     * Returns the SeriesDao cached in _liveChannelDao1, building SeriesDaoImpl once.
     */
    @Override
    public SeriesDao seriesDao() {
        if (_liveChannelDao1 != null) {
            return _liveChannelDao1;
        } else {
            synchronized(this) {
                if(_liveChannelDao1 == null) {
                    _liveChannelDao1 = new SeriesDaoImpl(this);
                }
                return _liveChannelDao1;
            }
        }
    }

    /**
     * Returns the VodDao cached in _notificationDao, building VodDaoImpl once.
     */
    @Override
    public VodDao vodDao() {
        if (_notificationDao != null) {
            return _notificationDao;
        } else {
            synchronized(this) {
                if(_notificationDao == null) {
                    _notificationDao = new VodDaoImpl(this);
                }
                return _notificationDao;
            }
        }
    }

    /**
     * Returns the XstreamUserInfoDao cached in _historyDao, building XstreamUserInfoDaoImpl once.
     */
    @Override
    public XstreamUserInfoDao xstreamUserInfoDao() {
        if (_historyDao != null) {
            return _historyDao;
        } else {
            synchronized(this) {
                if(_historyDao == null) {
                    _historyDao = new XstreamUserInfoDaoImpl(this);
                }
                return _historyDao;
            }
        }
    }

    /**
     * Returns the AppDesignDao cached in _appDesignDao, building AppDesignDao_Impl once.
     */
    @Override
    public AppDesignDao appDesignDao() {
        if (_appDesignDao != null) {
            return _appDesignDao;
        } else {
            synchronized(this) {
                if(_appDesignDao == null) {
                    _appDesignDao = new AppDesignDao_Impl(this);
                }
                return _appDesignDao;
            }
        }
    }

    /**
     * Returns the ParentLockDao cached in _watchDao, building ParentLockDaoImpl once.
     */
    @Override
    public ParentLockDao parentLockDao() {
        if (_watchDao != null) {
            return _watchDao;
        } else {
            synchronized(this) {
                if(_watchDao == null) {
                    _watchDao = new ParentLockDaoImpl(this);
                }
                return _watchDao;
            }
        }
    }

    /**
     * Returns the WatchModelDao cached in _watchedEpiDao, building WatchDaoImpl once.
     */
    @Override
    public WatchModelDao watchModelDao() {
        if (_watchedEpiDao != null) {
            return _watchedEpiDao;
        } else {
            synchronized(this) {
                if(_watchedEpiDao == null) {
                    _watchedEpiDao = new WatchDaoImpl(this);
                }
                return _watchedEpiDao;
            }
        }
    }

    /**
     * Returns the RecordingScheduleDao cached in _playerDao, building RecordingScheduleDaoImpl
     * once.
     */
    @Override
    public RecordingScheduleDao recordingScheduleDao() {
        if (_playerDao != null) {
            return _playerDao;
        } else {
            synchronized(this) {
                if(_playerDao == null) {
                    _playerDao = new RecordingScheduleDaoImpl(this);
                }
                return _playerDao;
            }
        }
    }

    /**
     * Returns the EpgDao cached in _channelDao, building EpgDaoImpl once.
     */
    @Override
    public EpgDao epgDao() {
        if (_channelDao != null) {
            return _channelDao;
        } else {
            synchronized(this) {
                if(_channelDao == null) {
                    _channelDao = new EpgDaoImpl(this);
                }
                return _channelDao;
            }
        }
    }

    /**
     * Returns the ArchivedModelDao cached in _epgDao. The object behind it is a StreamModelDao.
     */
    @Override
    public ArchivedModelDao archivedModelDao() {
        if (_epgDao != null) {
            return _epgDao;
        } else {
            synchronized(this) {
                if(_epgDao == null) {
                    _epgDao = new StreamModelDao(this);
                }
                return _epgDao;
            }
        }
    }

    /**
     * Returns the HistoryDao cached in _vodDao, building HistoryDaoImpl once.
     */
    @Override
    public HistoryDao historyDao() {
        if (_vodDao != null) {
            return _vodDao;
        } else {
            synchronized(this) {
                if(_vodDao == null) {
                    _vodDao = new HistoryDaoImpl(this);
                }
                return _vodDao;
            }
        }
    }

    /**
     * Returns the EpgDescriptionDao cached in _pluginDao, building EpgDescriptionDao_Impl once.
     */
    @Override
    public EpgDescriptionDao epgDescriptionDao() {
        if (_pluginDao != null) {
            return _pluginDao;
        } else {
            synchronized(this) {
                if(_pluginDao == null) {
                    _pluginDao = new EpgDescriptionDao_Impl(this);
                }
                return _pluginDao;
            }
        }
    }

    /**
     * Returns the SearchDao cached in _responseDao, building SearchDaoImpl once.
     */
    @Override
    public SearchDao searchDao() {
        if (_responseDao != null) {
            return _responseDao;
        } else {
            synchronized(this) {
                if(_responseDao == null) {
                    _responseDao = new SearchDaoImpl(this);
                }
                return _responseDao;
            }
        }
    }

    /**
     * Returns the PlaylistDao cached in _xstreamDao. The implementation is the imported
     * PlaylistDaoImpl, and it receives this database like the others.
     */
    @Override
    public PlaylistDao playlistDao() {
        if (_xstreamDao != null) {
            return _xstreamDao;
        } else {
            synchronized(this) {
                if(_xstreamDao == null) {
                    _xstreamDao = new PlaylistDaoImpl(this);
                }
                return _xstreamDao;
            }
        }
    }

    /**
     * Returns the FavouriteModelDao cached in _watchedVodSeriesTimeModelDao, building
     * FavouriteModelDaoImpl once under the same lock as every other accessor.
     */
    @Override
    public FavouriteModelDao favouriteModelDao() {
        if (_watchedVodSeriesTimeModelDao != null) {
            return _watchedVodSeriesTimeModelDao;
        } else {
            synchronized(this) {
                if(_watchedVodSeriesTimeModelDao == null) {
                    _watchedVodSeriesTimeModelDao = new FavouriteModelDaoImpl(this);
                }
                return _watchedVodSeriesTimeModelDao;
            }
        }
    }
}
