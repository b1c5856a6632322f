package com.brivetor.liteapp.iptvlite.player.database;

import g.w.s0;
import g.y.a.h_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.data.local.persistence.dao.AppDesignDao;
import app.core.data.local.persistence.dao.AppDesignDaoImpl;
import app.core.data.local.persistence.dao.ConnectionInfoDao;
import app.core.data.local.persistence.dao.ConnectionInfoDaoImpl;
import app.core.data.local.persistence.dao.DaoHelper;
import app.core.data.local.persistence.dao.EpgDao;
import app.core.data.local.persistence.dao.EpgDaoImpl;
import app.core.data.local.persistence.dao.ExternalAppDao;
import app.core.data.local.persistence.dao.ExternalAppDaoImpl;
import app.core.data.local.persistence.dao.LiveChannelDao;
import app.core.data.local.persistence.dao.LiveChannelDaoImpl;
import app.core.data.local.persistence.dao.NotificationDao;
import app.core.data.local.persistence.dao.NotificationDaoImpl;
import app.core.data.local.persistence.dao.PluginsDao;
import app.core.data.local.persistence.dao.PluginsDaoImpl;
import app.core.data.local.persistence.dao.PrivateMenuDao;
import app.core.data.local.persistence.dao.PrivateMenuDaoImpl;
import app.core.data.local.persistence.dao.RecordingScheduleDao;
import app.core.data.local.persistence.dao.RecordingScheduleDaoImpl;
import app.core.data.local.persistence.dao.RemoteConfigDao;
import app.core.data.local.persistence.dao.RemoteConfigDaoImpl;
import app.core.data.local.persistence.dao.RemoteConfigHelper;
import app.core.data.local.persistence.dao.ResponseDao;
import app.core.data.local.persistence.dao.ResponseDaoHelper;
import app.core.data.local.persistence.dao.ResponseDaoImpl;
import app.core.data.local.persistence.dao.ResponseDaoHelperDao;
import app.core.data.local.persistence.dao.SeriesDaoImpl;
import app.core.data.local.persistence.dao.SeriesDao;
import app.core.data.local.persistence.dao.VodDao;
import app.core.data.local.persistence.dao.VodDaoImpl;
import app.core.data.local.persistence.dao.WatchedVodHistoryDao;
import app.core.data.local.persistence.dao.WatchedVodHistoryDaoImpl;

/**
 * Final subclass of AppDatabase whose own state is the 15 volatile DAO fields below. Within this
 * class the inherited a_4, f and r are used only inside the callback built in f. Each getter reads
 * its field without locking first and takes the lock on this only while the field is still null,
 * so after the first call a getter costs one volatile read.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cache for getPlaylistDao; it stays null until the first call builds a ConnectionInfoDaoImpl
   * over this. It is volatile so that a thread taking the unlocked fast path sees a fully
   * constructed object rather than a partly published one.
   */
  public volatile ConnectionInfoDao connectionInfoDao;

  /**
   * Filled by getEpgDaoTwo with an EpgDaoImpl. getEpgDao fills recordingScheduleDao instead, so
   * look up the getter by its return type, not by its name, when tracing where a DAO comes from.
   */
  public volatile EpgDao epgDao;

  /**
   * Filled by getCacheDao with a LiveChannelDaoImpl on first call. The getter reads it on the fast
   * path outside the lock, which is why it is volatile.
   */
  public volatile LiveChannelDao liveChannelDao;

  /**
   * Filled by getGroupDao with a VodDaoImpl on first call and returned unchanged after that.
   */
  public volatile VodDao vodDao;

  /**
   * Filled by getStreamDao with a SeriesDaoImpl on first call and returned unchanged after that.
   */
  public volatile SeriesDao seriesDao;

  /**
   * Filled by getSourceDao with a WatchHistoryDaoImpl. Its type lives in the history package and
   * is not imported, so it is written out with its full package name here and in the getter and m.
   */
  public volatile app.core.data.local.persistence.history.WatchHistoryDao watchHistoryDao;

  /**
   * Filled by getEpgDao with a RecordingScheduleDaoImpl on first call.
   */
  public volatile RecordingScheduleDao recordingScheduleDao;

  /**
   * Filled by getSettingsDao with an AppDesignDaoImpl on first call.
   */
  public volatile AppDesignDao appDesignDao;

  /**
   * Filled by getProfileDao with a PrivateMenuDaoImpl on first call.
   */
  public volatile PrivateMenuDao privatePrivateMenuDao;

  /**
   * Filled by getHistoryDao with a NotificationDaoImpl on first call.
   */
  public volatile NotificationDao notificationDao;

  /**
   * Filled by getRecentDao with a PluginsDaoImpl on first call.
   */
  public volatile PluginsDao pluginsDao;

  /**
   * Filled by getDownloadDao with an ExternalAppDaoImpl on first call.
   */
  public volatile ExternalAppDao externalAppDao;

  /**
   * Filled by getFavoriteDao with a RemoteConfigDaoImpl on first call.
   */
  public volatile RemoteConfigDao remoteConfigDao;

  /**
   * Filled by getUserDao with a WatchedVodHistoryDaoImpl on first call.
   */
  public volatile WatchedVodHistoryDao watchedVodHistoryDao;

  /**
   * Filled by getBookmarkDao with a ResponseDaoImpl on first call.
   */
  public volatile ResponseDao responseDao;

  /**
   * Builds and returns the helper for one configuration. It first creates the anonymous g.w.u0.a
   * subclass that holds the create, drop, open and check steps, and wraps it with two hash strings
   * in a g.w.u0. It then seeds a builder from configuration.b, gives it configuration.c and that
   * wrapper, and passes the result of a() to configuration.a.a. Nothing is cached here, so each
   * call produces a fresh callback and a fresh helper.
   */
  @Override
  public g.y.a.h_2 f(final g.w.c0 configuration) {
    // The first string after the callback is the same literal that a writes as identity_hash into
    // room_master_table. Because the two copies are identical here, keeping them in step means
    // editing both whenever the schema text in a changes.
    final g.w.u0 _openCallback = new g.w.u0(configuration, new g.w.u0.a(1) {
      // Builds the full schema from nothing: 22 tables, then room_master_table and its single row.
      // Every statement uses IF NOT EXISTS, so a table that is already present is left exactly as
      // it is, columns and all, and is not altered. g is the step that compares expected shapes
      // against db.
      @Override
      public void a(final g.y.a.g_2 db) {
        // This table's foreign key names ConnectionInfoModel before the next statement creates
        // that table. SQLite accepts a reference to a table that does not yet exist and checks the
        // key only on later writes, so this order works. Example: deleting the connection row with
        // uid 5 also deletes every row here whose connection_id is 5, once d has switched
        // enforcement on.
        db.J("CREATE TABLE IF NOT EXISTS `XstreamUserInfoModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `user_name` TEXT, `account_status` TEXT, `expiry_date` TEXT, `is_trial` TEXT, `active_connection` TEXT, `created_at` TEXT, `max_connection` TEXT, `timezone` TEXT, `port` TEXT, `https_port` TEXT, `server_protocol` TEXT, `rtmp_port` TEXT, `timestamp_now` TEXT, `time_now` TEXT, `url` TEXT, `allowed_output_formats` TEXT, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Parent table for every foreign key in this schema: 11 of the 22 tables point their
        // connection_id at this uid. It declares no foreign key of its own. Its INTEGER NOT NULL
        // columns carry no DEFAULT, so an insert that leaves one of them out fails.
        db.J("CREATE TABLE IF NOT EXISTS `ConnectionInfoModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `friendly_name` TEXT, `type` TEXT, `online` INTEGER NOT NULL, `domain_url` TEXT, `epg_url` TEXT, `vod_url` TEXT, `username` TEXT, `password` TEXT, `epg_mode` TEXT, `expire_date` INTEGER NOT NULL, `epg_offset` TEXT, `group_channel_numbering` TEXT, `last_live_updated_time` INTEGER NOT NULL, `last_live_updated_time247` INTEGER NOT NULL, `last_vod_updated_time` INTEGER NOT NULL, `last_series_updated_time` INTEGER NOT NULL, `last_login` INTEGER NOT NULL, `user_agent` TEXT, `resolvebeforedomain` TEXT, `codelogindata` TEXT, `iscodemode` TEXT, `codemodetoken` TEXT, `is_default_login_profile` INTEGER NOT NULL, `is_main_profile` INTEGER NOT NULL, `is_sub_profile` INTEGER NOT NULL, `parent_profile_id` INTEGER NOT NULL, `sub_profile_id` TEXT, `sub_profile_name` TEXT, `is_default_sub_login_profile` INTEGER NOT NULL, `last_sub_profile_login` INTEGER NOT NULL, `sub_profile_ic_name` TEXT)");
        // Programme rows tied to one connection. start_time and end_time are NOT NULL integers. No
        // index is declared on epg_channel_id or on the time columns, and g expects none.
        db.J("CREATE TABLE IF NOT EXISTS `EPGModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `programme_title` TEXT, `programme_desc` TEXT, `epg_channel_id` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // LiveChannelModel carries both thumbnail and channelarchive. The similar
        // LiveChannelModel247 below has channelarchive but no thumbnail, and LiveChannelModelforsc
        // has neither, so rows cannot be copied between these tables column for column.
        db.J("CREATE TABLE IF NOT EXISTS `LiveChannelModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `epg_channel_id` TEXT, `user_agent` TEXT, `added` TEXT, `custom_sid` TEXT, `thumbnail` TEXT, `tv_archive` TEXT, `direct_source` TEXT, `tv_archive_duration` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `set_as_default` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `channelarchive` INTEGER NOT NULL, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // container_extension, rating and rating_5based are columns this table has that the live
        // channel tables lack. Its rows are deleted through the cascade when their connection row
        // goes.
        db.J("CREATE TABLE IF NOT EXISTS `VodModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `rating` INTEGER NOT NULL, `rating_5based` INTEGER NOT NULL, `added` TEXT, `custom_sid` TEXT, `container_extension` TEXT, `direct_source` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `epg_channel_id` TEXT, `user_agent` TEXT, `default_category_index` INTEGER NOT NULL, `archive` INTEGER NOT NULL, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // releaseDate is the only camelCase column in this table. Every column name here must be
        // spelled exactly as the matching key in g's map, or the check in g fails.
        db.J("CREATE TABLE IF NOT EXISTS `SeriesModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `series_id` TEXT, `stream_icon` TEXT, `plot` TEXT, `cast` TEXT, `director` TEXT, `genre` TEXT, `releaseDate` TEXT, `last_modified` TEXT, `rating` INTEGER NOT NULL, `rating_5based` INTEGER NOT NULL, `backdrop_image` TEXT, `youtube_trailer` TEXT, `episode_run_time` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `epg_channel_id` TEXT, `user_agent` TEXT, `default_category_index` INTEGER NOT NULL, `archive` INTEGER NOT NULL, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Five columns in all. Rows are removed with their connection row through ON DELETE
        // CASCADE.
        db.J("CREATE TABLE IF NOT EXISTS `HistoryModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `stream_id` TEXT, `stream_type` TEXT, `timedate` TEXT, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Shares player_name and player_package_name with ExternalAppModel but lacks its isadded
        // column. Neither table references a connection, so deleting a connection leaves both
        // untouched.
        db.J("CREATE TABLE IF NOT EXISTS `ExternalPlayerModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `player_name` TEXT, `player_package_name` TEXT)");
        // startTime and endTime are camelCase, unlike the start_time and end_time of the EPG
        // tables, so queries must use the spelling of the table they target.
        db.J("CREATE TABLE IF NOT EXISTS `RecordingScheduleModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `showName` TEXT, `channelName` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `status` TEXT, `url` TEXT, `pkgname` TEXT, `recordpath` TEXT, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // WatchModel keys on id rather than uid and has no connection_id, so no cascade reaches
        // it; isWatch is its only NOT NULL column besides the key.
        db.J("CREATE TABLE IF NOT EXISTS `WatchModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `seriesId` TEXT, `episodeId` TEXT, `title` TEXT, `isWatch` INTEGER NOT NULL, `seasonNum` TEXT)");
        // byteArray is the only BLOB column in the schema, and g expects the type BLOB for it.
        db.J("CREATE TABLE IF NOT EXISTS `AppDesignModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `media_type` TEXT, `urls` TEXT, `byteArray` BLOB)");
        db.J("CREATE TABLE IF NOT EXISTS `PrivateMenuModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `addition_app_icon` TEXT, `addition_app_name` TEXT, `addition_app_pkg` TEXT, `addition_app_url` TEXT, `addition_app_status` TEXT)");
        // Keys on ids and keeps uid as a plain NOT NULL integer, so several rows may carry the
        // same uid. It has a connection_id column but no foreign key, so deleting a connection
        // leaves these rows in place. Alongside the channel columns it carries programme_title,
        // programme_desc, start_time and end_time.
        db.J("CREATE TABLE IF NOT EXISTS `LiveChannelModelforsc` (`ids` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `connection_id` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `epg_channel_id` TEXT, `user_agent` TEXT, `added` TEXT, `custom_sid` TEXT, `tv_archive` TEXT, `direct_source` TEXT, `tv_archive_duration` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `set_as_default` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `programme_title` TEXT, `programme_desc` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `channelstatus` TEXT)");
        // One integer column next to the key. Nothing makes notificationid unique, so the same
        // value can be stored twice.
        db.J("CREATE TABLE IF NOT EXISTS `NotificationidstoreModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notificationid` INTEGER NOT NULL)");
        // version is INTEGER without NOT NULL, the only nullable integer column in the schema;
        // status next to it is NOT NULL.
        db.J("CREATE TABLE IF NOT EXISTS `PluginsModel` (`ids` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `version` INTEGER, `playstore_url` TEXT, `apk_url` TEXT, `status` INTEGER NOT NULL, `pkg_name` TEXT)");
        db.J("CREATE TABLE IF NOT EXISTS `ExternalAppModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `player_name` TEXT, `player_package_name` TEXT, `isadded` TEXT)");
        // Same columns as HistoryModel plus episodename, with the same cascade to
        // ConnectionInfoModel.
        db.J("CREATE TABLE IF NOT EXISTS `WatchedEpisodeHistoryModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `stream_id` TEXT, `stream_type` TEXT, `timedate` TEXT, `episodename` TEXT, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A single TEXT column beside the key; nothing limits the table to one row.
        db.J("CREATE TABLE IF NOT EXISTS `RemoteConfigModelFordb` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remoteconfig` TEXT)");
        // Same shape as RemoteConfigModelFordb: a key plus one TEXT column named after the table.
        db.J("CREATE TABLE IF NOT EXISTS `ResponseModelFordb` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `responseModelFordb` TEXT)");
        // Mirrors LiveChannelModel without thumbnail, giving 23 columns, and it cascades from
        // ConnectionInfoModel in the same way.
        db.J("CREATE TABLE IF NOT EXISTS `LiveChannelModel247` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `epg_channel_id` TEXT, `user_agent` TEXT, `added` TEXT, `custom_sid` TEXT, `tv_archive` TEXT, `direct_source` TEXT, `tv_archive_duration` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `set_as_default` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `channelarchive` INTEGER NOT NULL, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // totallength and currentlyplayedlength are TEXT, so when both sides of a comparison are
        // text SQLite compares them as strings: '90' sorts after '100'.
        db.J("CREATE TABLE IF NOT EXISTS `WatchedVodSeriesHistoryTimeModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `stream_id` TEXT, `stream_type` TEXT, `firstwatcheddatetime` TEXT, `playname` TEXT, `totallength` TEXT, `currentlyplayedlength` TEXT, `isvod` TEXT, `isseriesepisode` TEXT, `playingurl` TEXT, `isvlc` TEXT, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Same columns, key and foreign key as EPGModel, so the two tables can hold the same kind
        // of row independently.
        db.J("CREATE TABLE IF NOT EXISTS `EPGModelDescription` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connection_id` INTEGER NOT NULL, `programme_title` TEXT, `programme_desc` TEXT, `epg_channel_id` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, FOREIGN KEY(`connection_id`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The bookkeeping table is created last, after all 22 data tables.
        db.J("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE targets a fixed id, so running a again rewrites that one row instead
        // of adding a second.
        db.J("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '38ad59413f8fa71b048bca3fd8c6d260')");
      }

      // Drops the 22 tables in the order a created them. Then, if the inherited f is non-null, it
      // casts each element to s0.b and calls its b with db, in list order.
      @Override
      public void b(final g.y.a.g_2 db) {
        // IF EXISTS turns a missing table into a no-op instead of an error, so one absent table
        // does not stop the drops that follow.
        db.J("DROP TABLE IF EXISTS `XstreamUserInfoModel`");
        db.J("DROP TABLE IF EXISTS `ConnectionInfoModel`");
        db.J("DROP TABLE IF EXISTS `EPGModel`");
        db.J("DROP TABLE IF EXISTS `LiveChannelModel`");
        db.J("DROP TABLE IF EXISTS `VodModel`");
        db.J("DROP TABLE IF EXISTS `SeriesModel`");
        db.J("DROP TABLE IF EXISTS `HistoryModel`");
        db.J("DROP TABLE IF EXISTS `ExternalPlayerModel`");
        db.J("DROP TABLE IF EXISTS `RecordingScheduleModel`");
        db.J("DROP TABLE IF EXISTS `WatchModel`");
        db.J("DROP TABLE IF EXISTS `AppDesignModel`");
        db.J("DROP TABLE IF EXISTS `PrivateMenuModel`");
        db.J("DROP TABLE IF EXISTS `LiveChannelModelforsc`");
        db.J("DROP TABLE IF EXISTS `NotificationidstoreModel`");
        db.J("DROP TABLE IF EXISTS `PluginsModel`");
        db.J("DROP TABLE IF EXISTS `ExternalAppModel`");
        db.J("DROP TABLE IF EXISTS `WatchedEpisodeHistoryModel`");
        db.J("DROP TABLE IF EXISTS `RemoteConfigModelFordb`");
        db.J("DROP TABLE IF EXISTS `ResponseModelFordb`");
        db.J("DROP TABLE IF EXISTS `LiveChannelModel247`");
        db.J("DROP TABLE IF EXISTS `WatchedVodSeriesHistoryTimeModel`");
        db.J("DROP TABLE IF EXISTS `EPGModelDescription`");
        // When f is null, no element is visited. _size is read once before the loop, so an element
        // added to f while the loop runs is not visited.
        if (AppDatabase_Impl.this.f != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.f.size(); _i < _size; _i++) {
            ((s0.b) AppDatabase_Impl.this.f.get(_i)).b(db);
          }
        }
      }

      // Does nothing except pass db to f's elements: each is cast to s0.b and its a is called, in
      // list order. When f is null the method does nothing.
      @Override
      public void c(final g.y.a.g_2 db) {
        if (AppDatabase_Impl.this.f != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.f.size(); _i < _size; _i++) {
            ((s0.b) AppDatabase_Impl.this.f.get(_i)).a(db);
          }
        }
      }

      @Override
      public void d(final g.y.a.g_2 db) {
        AppDatabase_Impl.this.a_4 = db;
        db.J("PRAGMA foreign_keys = ON");
        AppDatabase_Impl.this.r(db);
        if (AppDatabase_Impl.this.f != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.f.size(); _i < _size; _i++) {
            ((s0.b) AppDatabase_Impl.this.f.get(_i)).c(db);
          }
        }
      }

      // Left empty, so nothing runs at this step.
      @Override
      public void e(final g.y.a.g_2 db) {
      }

      // Only forwards db to g.w.b1.c.a; this class adds nothing before or after that call.
      @Override
      public void f(final g.y.a.g_2 db) {
        g.w.b1.c.a(db);
      }

      // Checks the 22 tables one after another in creation order. For each table it fills a column
      // map, a foreign-key set and an empty index set, wraps them with the table name in a
      // g.w.b1.g_2, and compares that with g.w.b1.g_2.a(db, name) using equals. The first
      // inequality returns a false g.w.u0.b whose message shows the Expected and Found blocks, and
      // the tables after it are not checked.
      @Override
      public g.w.u0.b g(final g.y.a.g_2 db) {
        // The capacity of 18 equals the number of columns put below; every other column map
        // likewise passes its own column count, for example 32 for ConnectionInfoModel.
        final HashMap<String, g.w.b1.g_2.a> _columnsXstreamUserInfoModel = new HashMap<String, g.w.b1.g_2.a>(18);
        // In each entry the third argument is true exactly where a declares the column NOT NULL.
        // The fourth is 1 only for the primary-key column and 0 elsewhere. The trailing null and 1
        // are the same for every column in this method.
        _columnsXstreamUserInfoModel.put("uid", new g.w.b1.g_2.a("uid", "INTEGER", true, 1, null, 1));
        _columnsXstreamUserInfoModel.put("connection_id", new g.w.b1.g_2.a("connection_id", "INTEGER", true, 0, null, 1));
        _columnsXstreamUserInfoModel.put("user_name", new g.w.b1.g_2.a("user_name", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("account_status", new g.w.b1.g_2.a("account_status", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("expiry_date", new g.w.b1.g_2.a("expiry_date", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("is_trial", new g.w.b1.g_2.a("is_trial", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("active_connection", new g.w.b1.g_2.a("active_connection", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("created_at", new g.w.b1.g_2.a("created_at", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("max_connection", new g.w.b1.g_2.a("max_connection", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("timezone", new g.w.b1.g_2.a("timezone", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("port", new g.w.b1.g_2.a("port", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("https_port", new g.w.b1.g_2.a("https_port", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("server_protocol", new g.w.b1.g_2.a("server_protocol", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("rtmp_port", new g.w.b1.g_2.a("rtmp_port", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("timestamp_now", new g.w.b1.g_2.a("timestamp_now", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("time_now", new g.w.b1.g_2.a("time_now", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("url", new g.w.b1.g_2.a("url", "TEXT", false, 0, null, 1));
        _columnsXstreamUserInfoModel.put("allowed_output_formats", new g.w.b1.g_2.a("allowed_output_formats", "TEXT", false, 0, null, 1));
        // Sized 1 because this table has a single foreign key; tables without one pass 0.
        final HashSet<g.w.b1.g_2.b> _foreignKeysXstreamUserInfoModel = new HashSet<g.w.b1.g_2.b>(1);
        // The arguments mirror a's clause: referenced table ConnectionInfoModel, then CASCADE as
        // in ON DELETE CASCADE and NO ACTION as in ON UPDATE NO ACTION, then child column
        // connection_id and parent column uid. The same line recurs for every child table.
        _foreignKeysXstreamUserInfoModel.add(new g.w.b1.g_2.b("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
        // Index sets are empty for all 22 tables, matching a, which creates no index.
        final HashSet<g.w.b1.g_2.d> _indicesXstreamUserInfoModel = new HashSet<g.w.b1.g_2.d>(0);
        final g.w.b1.g_2 _infoXstreamUserInfoModel = new g.w.b1.g_2("XstreamUserInfoModel", _columnsXstreamUserInfoModel, _foreignKeysXstreamUserInfoModel, _indicesXstreamUserInfoModel);
        final g.w.b1.g_2 _existingXstreamUserInfoModel = g.w.b1.g_2.a(db, "XstreamUserInfoModel");
        // On inequality this returns at once, so a mismatch in an early table hides any mismatch
        // in later ones until it is resolved.
        if (!_infoXstreamUserInfoModel.equals(_existingXstreamUserInfoModel)) {
          // The message starts with the table name and a model class name in parentheses, then
          // shows the expected description and the one found in db.
          return new g.w.u0.b(false, "XstreamUserInfoModel(com.brivetor.liteapp.iptvlite.player.ui.model.XstreamUserInfoModel).\n"
                  + " Expected:\n" + _infoXstreamUserInfoModel + "\n"
                  + " Found:\n" + _existingXstreamUserInfoModel);
        }
        // ConnectionInfoModel is checked second. Its 32 entries must match the 32 columns in a's
        // statement one for one.
        final HashMap<String, g.w.b1.g_2.a> _columnsConnectionInfoModel = new HashMap<String, g.w.b1.g_2.a>(32);
        _columnsConnectionInfoModel.put("uid", new g.w.b1.g_2.a("uid", "INTEGER", true, 1, null, 1));
        _columnsConnectionInfoModel.put("friendly_name", new g.w.b1.g_2.a("friendly_name", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("type", new g.w.b1.g_2.a("type", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("online", new g.w.b1.g_2.a("online", "INTEGER", true, 0, null, 1));
        _columnsConnectionInfoModel.put("domain_url", new g.w.b1.g_2.a("domain_url", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("epg_url", new g.w.b1.g_2.a("epg_url", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("vod_url", new g.w.b1.g_2.a("vod_url", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("username", new g.w.b1.g_2.a("username", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("password", new g.w.b1.g_2.a("password", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("epg_mode", new g.w.b1.g_2.a("epg_mode", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("expire_date", new g.w.b1.g_2.a("expire_date", "INTEGER", true, 0, null, 1));
        _columnsConnectionInfoModel.put("epg_offset", new g.w.b1.g_2.a("epg_offset", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("group_channel_numbering", new g.w.b1.g_2.a("group_channel_numbering", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("last_live_updated_time", new g.w.b1.g_2.a("last_live_updated_time", "INTEGER", true, 0, null, 1));
        _columnsConnectionInfoModel.put("last_live_updated_time247", new g.w.b1.g_2.a("last_live_updated_time247", "INTEGER", true, 0, null, 1));
        _columnsConnectionInfoModel.put("last_vod_updated_time", new g.w.b1.g_2.a("last_vod_updated_time", "INTEGER", true, 0, null, 1));
        _columnsConnectionInfoModel.put("last_series_updated_time", new g.w.b1.g_2.a("last_series_updated_time", "INTEGER", true, 0, null, 1));
        _columnsConnectionInfoModel.put("last_login", new g.w.b1.g_2.a("last_login", "INTEGER", true, 0, null, 1));
        _columnsConnectionInfoModel.put("user_agent", new g.w.b1.g_2.a("user_agent", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("resolvebeforedomain", new g.w.b1.g_2.a("resolvebeforedomain", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("codelogindata", new g.w.b1.g_2.a("codelogindata", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("iscodemode", new g.w.b1.g_2.a("iscodemode", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("codemodetoken", new g.w.b1.g_2.a("codemodetoken", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("is_default_login_profile", new g.w.b1.g_2.a("is_default_login_profile", "INTEGER", true, 0, null, 1));
        _columnsConnectionInfoModel.put("is_main_profile", new g.w.b1.g_2.a("is_main_profile", "INTEGER", true, 0, null, 1));
        _columnsConnectionInfoModel.put("is_sub_profile", new g.w.b1.g_2.a("is_sub_profile", "INTEGER", true, 0, null, 1));
        _columnsConnectionInfoModel.put("parent_profile_id", new g.w.b1.g_2.a("parent_profile_id", "INTEGER", true, 0, null, 1));
        _columnsConnectionInfoModel.put("sub_profile_id", new g.w.b1.g_2.a("sub_profile_id", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("sub_profile_name", new g.w.b1.g_2.a("sub_profile_name", "TEXT", false, 0, null, 1));
        _columnsConnectionInfoModel.put("is_default_sub_login_profile", new g.w.b1.g_2.a("is_default_sub_login_profile", "INTEGER", true, 0, null, 1));
        _columnsConnectionInfoModel.put("last_sub_profile_login", new g.w.b1.g_2.a("last_sub_profile_login", "INTEGER", true, 0, null, 1));
        _columnsConnectionInfoModel.put("sub_profile_ic_name", new g.w.b1.g_2.a("sub_profile_ic_name", "TEXT", false, 0, null, 1));
        // ConnectionInfoModel declares no foreign key, so this set stays empty, while each child
        // table puts one entry into its own set.
        final HashSet<g.w.b1.g_2.b> _foreignKeysConnectionInfoModel = new HashSet<g.w.b1.g_2.b>(0);
        final HashSet<g.w.b1.g_2.d> _indicesConnectionInfoModel = new HashSet<g.w.b1.g_2.d>(0);
        final g.w.b1.g_2 _infoConnectionInfoModel = new g.w.b1.g_2("ConnectionInfoModel", _columnsConnectionInfoModel, _foreignKeysConnectionInfoModel, _indicesConnectionInfoModel);
        final g.w.b1.g_2 _existingConnectionInfoModel = g.w.b1.g_2.a(db, "ConnectionInfoModel");
        if (!_infoConnectionInfoModel.equals(_existingConnectionInfoModel)) {
          return new g.w.u0.b(false, "ConnectionInfoModel(com.brivetor.liteapp.iptvlite.player.ui.model.ConnectionInfoModel).\n"
                  + " Expected:\n" + _infoConnectionInfoModel + "\n"
                  + " Found:\n" + _existingConnectionInfoModel);
        }
        // EPGModel expects 7 columns: the same seven, with the same flags, that
        // EPGModelDescription is checked against later.
        final HashMap<String, g.w.b1.g_2.a> _columnsEPGModel = new HashMap<String, g.w.b1.g_2.a>(7);
        _columnsEPGModel.put("uid", new g.w.b1.g_2.a("uid", "INTEGER", true, 1, null, 1));
        _columnsEPGModel.put("connection_id", new g.w.b1.g_2.a("connection_id", "INTEGER", true, 0, null, 1));
        _columnsEPGModel.put("programme_title", new g.w.b1.g_2.a("programme_title", "TEXT", false, 0, null, 1));
        _columnsEPGModel.put("programme_desc", new g.w.b1.g_2.a("programme_desc", "TEXT", false, 0, null, 1));
        _columnsEPGModel.put("epg_channel_id", new g.w.b1.g_2.a("epg_channel_id", "TEXT", false, 0, null, 1));
        _columnsEPGModel.put("start_time", new g.w.b1.g_2.a("start_time", "INTEGER", true, 0, null, 1));
        _columnsEPGModel.put("end_time", new g.w.b1.g_2.a("end_time", "INTEGER", true, 0, null, 1));
        final HashSet<g.w.b1.g_2.b> _foreignKeysEPGModel = new HashSet<g.w.b1.g_2.b>(1);
        _foreignKeysEPGModel.add(new g.w.b1.g_2.b("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
        final HashSet<g.w.b1.g_2.d> _indicesEPGModel = new HashSet<g.w.b1.g_2.d>(0);
        final g.w.b1.g_2 _infoEPGModel = new g.w.b1.g_2("EPGModel", _columnsEPGModel, _foreignKeysEPGModel, _indicesEPGModel);
        final g.w.b1.g_2 _existingEPGModel = g.w.b1.g_2.a(db, "EPGModel");
        if (!_infoEPGModel.equals(_existingEPGModel)) {
          return new g.w.u0.b(false, "EPGModel(com.brivetor.liteapp.iptvlite.player.ui.model.EPGModel).\n"
                  + " Expected:\n" + _infoEPGModel + "\n"
                  + " Found:\n" + _existingEPGModel);
        }
        // 24 entries, including thumbnail and channelarchive, which the two other live channel
        // tables do not both carry.
        final HashMap<String, g.w.b1.g_2.a> _columnsLiveChannelModel = new HashMap<String, g.w.b1.g_2.a>(24);
        _columnsLiveChannelModel.put("uid", new g.w.b1.g_2.a("uid", "INTEGER", true, 1, null, 1));
        _columnsLiveChannelModel.put("connection_id", new g.w.b1.g_2.a("connection_id", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModel.put("category_id", new g.w.b1.g_2.a("category_id", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("category_name", new g.w.b1.g_2.a("category_name", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("num", new g.w.b1.g_2.a("num", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModel.put("name", new g.w.b1.g_2.a("name", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("stream_type", new g.w.b1.g_2.a("stream_type", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("stream_id", new g.w.b1.g_2.a("stream_id", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("stream_icon", new g.w.b1.g_2.a("stream_icon", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("epg_channel_id", new g.w.b1.g_2.a("epg_channel_id", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("user_agent", new g.w.b1.g_2.a("user_agent", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("added", new g.w.b1.g_2.a("added", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("custom_sid", new g.w.b1.g_2.a("custom_sid", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("thumbnail", new g.w.b1.g_2.a("thumbnail", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("tv_archive", new g.w.b1.g_2.a("tv_archive", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("direct_source", new g.w.b1.g_2.a("direct_source", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("tv_archive_duration", new g.w.b1.g_2.a("tv_archive_duration", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel.put("parental_control", new g.w.b1.g_2.a("parental_control", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModel.put("favourite", new g.w.b1.g_2.a("favourite", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModel.put("channel_count_per_group", new g.w.b1.g_2.a("channel_count_per_group", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModel.put("default_category_index", new g.w.b1.g_2.a("default_category_index", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModel.put("set_as_default", new g.w.b1.g_2.a("set_as_default", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModel.put("archive", new g.w.b1.g_2.a("archive", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModel.put("channelarchive", new g.w.b1.g_2.a("channelarchive", "INTEGER", true, 0, null, 1));
        final HashSet<g.w.b1.g_2.b> _foreignKeysLiveChannelModel = new HashSet<g.w.b1.g_2.b>(1);
        _foreignKeysLiveChannelModel.add(new g.w.b1.g_2.b("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
        final HashSet<g.w.b1.g_2.d> _indicesLiveChannelModel = new HashSet<g.w.b1.g_2.d>(0);
        final g.w.b1.g_2 _infoLiveChannelModel = new g.w.b1.g_2("LiveChannelModel", _columnsLiveChannelModel, _foreignKeysLiveChannelModel, _indicesLiveChannelModel);
        final g.w.b1.g_2 _existingLiveChannelModel = g.w.b1.g_2.a(db, "LiveChannelModel");
        if (!_infoLiveChannelModel.equals(_existingLiveChannelModel)) {
          return new g.w.u0.b(false, "LiveChannelModel(com.brivetor.liteapp.iptvlite.player.ui.model.LiveChannelModel).\n"
                  + " Expected:\n" + _infoLiveChannelModel + "\n"
                  + " Found:\n" + _existingLiveChannelModel);
        }
        // 22 entries for VodModel, with rating and rating_5based marked NOT NULL as in a.
        final HashMap<String, g.w.b1.g_2.a> _columnsVodModel = new HashMap<String, g.w.b1.g_2.a>(22);
        _columnsVodModel.put("uid", new g.w.b1.g_2.a("uid", "INTEGER", true, 1, null, 1));
        _columnsVodModel.put("connection_id", new g.w.b1.g_2.a("connection_id", "INTEGER", true, 0, null, 1));
        _columnsVodModel.put("category_id", new g.w.b1.g_2.a("category_id", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("category_name", new g.w.b1.g_2.a("category_name", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("num", new g.w.b1.g_2.a("num", "INTEGER", true, 0, null, 1));
        _columnsVodModel.put("name", new g.w.b1.g_2.a("name", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("stream_type", new g.w.b1.g_2.a("stream_type", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("stream_id", new g.w.b1.g_2.a("stream_id", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("stream_icon", new g.w.b1.g_2.a("stream_icon", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("rating", new g.w.b1.g_2.a("rating", "INTEGER", true, 0, null, 1));
        _columnsVodModel.put("rating_5based", new g.w.b1.g_2.a("rating_5based", "INTEGER", true, 0, null, 1));
        _columnsVodModel.put("added", new g.w.b1.g_2.a("added", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("custom_sid", new g.w.b1.g_2.a("custom_sid", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("container_extension", new g.w.b1.g_2.a("container_extension", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("direct_source", new g.w.b1.g_2.a("direct_source", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("parental_control", new g.w.b1.g_2.a("parental_control", "INTEGER", true, 0, null, 1));
        _columnsVodModel.put("favourite", new g.w.b1.g_2.a("favourite", "INTEGER", true, 0, null, 1));
        _columnsVodModel.put("channel_count_per_group", new g.w.b1.g_2.a("channel_count_per_group", "INTEGER", true, 0, null, 1));
        _columnsVodModel.put("epg_channel_id", new g.w.b1.g_2.a("epg_channel_id", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("user_agent", new g.w.b1.g_2.a("user_agent", "TEXT", false, 0, null, 1));
        _columnsVodModel.put("default_category_index", new g.w.b1.g_2.a("default_category_index", "INTEGER", true, 0, null, 1));
        _columnsVodModel.put("archive", new g.w.b1.g_2.a("archive", "INTEGER", true, 0, null, 1));
        final HashSet<g.w.b1.g_2.b> _foreignKeysVodModel = new HashSet<g.w.b1.g_2.b>(1);
        _foreignKeysVodModel.add(new g.w.b1.g_2.b("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
        final HashSet<g.w.b1.g_2.d> _indicesVodModel = new HashSet<g.w.b1.g_2.d>(0);
        final g.w.b1.g_2 _infoVodModel = new g.w.b1.g_2("VodModel", _columnsVodModel, _foreignKeysVodModel, _indicesVodModel);
        final g.w.b1.g_2 _existingVodModel = g.w.b1.g_2.a(db, "VodModel");
        if (!_infoVodModel.equals(_existingVodModel)) {
          return new g.w.u0.b(false, "VodModel(com.brivetor.liteapp.iptvlite.player.ui.model.VodModel).\n"
                  + " Expected:\n" + _infoVodModel + "\n"
                  + " Found:\n" + _existingVodModel);
        }
        // 26 entries for SeriesModel; releaseDate keeps its camelCase key, matching a.
        final HashMap<String, g.w.b1.g_2.a> _columnsSeriesModel = new HashMap<String, g.w.b1.g_2.a>(26);
        _columnsSeriesModel.put("uid", new g.w.b1.g_2.a("uid", "INTEGER", true, 1, null, 1));
        _columnsSeriesModel.put("connection_id", new g.w.b1.g_2.a("connection_id", "INTEGER", true, 0, null, 1));
        _columnsSeriesModel.put("category_id", new g.w.b1.g_2.a("category_id", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("category_name", new g.w.b1.g_2.a("category_name", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("num", new g.w.b1.g_2.a("num", "INTEGER", true, 0, null, 1));
        _columnsSeriesModel.put("name", new g.w.b1.g_2.a("name", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("series_id", new g.w.b1.g_2.a("series_id", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("stream_icon", new g.w.b1.g_2.a("stream_icon", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("plot", new g.w.b1.g_2.a("plot", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("cast", new g.w.b1.g_2.a("cast", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("director", new g.w.b1.g_2.a("director", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("genre", new g.w.b1.g_2.a("genre", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("releaseDate", new g.w.b1.g_2.a("releaseDate", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("last_modified", new g.w.b1.g_2.a("last_modified", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("rating", new g.w.b1.g_2.a("rating", "INTEGER", true, 0, null, 1));
        _columnsSeriesModel.put("rating_5based", new g.w.b1.g_2.a("rating_5based", "INTEGER", true, 0, null, 1));
        _columnsSeriesModel.put("backdrop_image", new g.w.b1.g_2.a("backdrop_image", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("youtube_trailer", new g.w.b1.g_2.a("youtube_trailer", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("episode_run_time", new g.w.b1.g_2.a("episode_run_time", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("parental_control", new g.w.b1.g_2.a("parental_control", "INTEGER", true, 0, null, 1));
        _columnsSeriesModel.put("favourite", new g.w.b1.g_2.a("favourite", "INTEGER", true, 0, null, 1));
        _columnsSeriesModel.put("channel_count_per_group", new g.w.b1.g_2.a("channel_count_per_group", "INTEGER", true, 0, null, 1));
        _columnsSeriesModel.put("epg_channel_id", new g.w.b1.g_2.a("epg_channel_id", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("user_agent", new g.w.b1.g_2.a("user_agent", "TEXT", false, 0, null, 1));
        _columnsSeriesModel.put("default_category_index", new g.w.b1.g_2.a("default_category_index", "INTEGER", true, 0, null, 1));
        _columnsSeriesModel.put("archive", new g.w.b1.g_2.a("archive", "INTEGER", true, 0, null, 1));
        final HashSet<g.w.b1.g_2.b> _foreignKeysSeriesModel = new HashSet<g.w.b1.g_2.b>(1);
        _foreignKeysSeriesModel.add(new g.w.b1.g_2.b("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
        final HashSet<g.w.b1.g_2.d> _indicesSeriesModel = new HashSet<g.w.b1.g_2.d>(0);
        final g.w.b1.g_2 _infoSeriesModel = new g.w.b1.g_2("SeriesModel", _columnsSeriesModel, _foreignKeysSeriesModel, _indicesSeriesModel);
        final g.w.b1.g_2 _existingSeriesModel = g.w.b1.g_2.a(db, "SeriesModel");
        if (!_infoSeriesModel.equals(_existingSeriesModel)) {
          return new g.w.u0.b(false, "SeriesModel(com.brivetor.liteapp.iptvlite.player.ui.model.SeriesModel).\n"
                  + " Expected:\n" + _infoSeriesModel + "\n"
                  + " Found:\n" + _existingSeriesModel);
        }
        // HistoryModel has 5 entries plus the cascade to ConnectionInfoModel.
        final HashMap<String, g.w.b1.g_2.a> _columnsHistoryModel = new HashMap<String, g.w.b1.g_2.a>(5);
        _columnsHistoryModel.put("uid", new g.w.b1.g_2.a("uid", "INTEGER", true, 1, null, 1));
        _columnsHistoryModel.put("connection_id", new g.w.b1.g_2.a("connection_id", "INTEGER", true, 0, null, 1));
        _columnsHistoryModel.put("stream_id", new g.w.b1.g_2.a("stream_id", "TEXT", false, 0, null, 1));
        _columnsHistoryModel.put("stream_type", new g.w.b1.g_2.a("stream_type", "TEXT", false, 0, null, 1));
        _columnsHistoryModel.put("timedate", new g.w.b1.g_2.a("timedate", "TEXT", false, 0, null, 1));
        final HashSet<g.w.b1.g_2.b> _foreignKeysHistoryModel = new HashSet<g.w.b1.g_2.b>(1);
        _foreignKeysHistoryModel.add(new g.w.b1.g_2.b("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
        final HashSet<g.w.b1.g_2.d> _indicesHistoryModel = new HashSet<g.w.b1.g_2.d>(0);
        final g.w.b1.g_2 _infoHistoryModel = new g.w.b1.g_2("HistoryModel", _columnsHistoryModel, _foreignKeysHistoryModel, _indicesHistoryModel);
        final g.w.b1.g_2 _existingHistoryModel = g.w.b1.g_2.a(db, "HistoryModel");
        if (!_infoHistoryModel.equals(_existingHistoryModel)) {
          return new g.w.u0.b(false, "HistoryModel(com.brivetor.liteapp.iptvlite.player.ui.model.HistoryModel).\n"
                  + " Expected:\n" + _infoHistoryModel + "\n"
                  + " Found:\n" + _existingHistoryModel);
        }
        // Three entries and an empty foreign-key set, matching a table with no connection link.
        final HashMap<String, g.w.b1.g_2.a> _columnsExternalPlayerModel = new HashMap<String, g.w.b1.g_2.a>(3);
        _columnsExternalPlayerModel.put("uid", new g.w.b1.g_2.a("uid", "INTEGER", true, 1, null, 1));
        _columnsExternalPlayerModel.put("player_name", new g.w.b1.g_2.a("player_name", "TEXT", false, 0, null, 1));
        _columnsExternalPlayerModel.put("player_package_name", new g.w.b1.g_2.a("player_package_name", "TEXT", false, 0, null, 1));
        final HashSet<g.w.b1.g_2.b> _foreignKeysExternalPlayerModel = new HashSet<g.w.b1.g_2.b>(0);
        final HashSet<g.w.b1.g_2.d> _indicesExternalPlayerModel = new HashSet<g.w.b1.g_2.d>(0);
        final g.w.b1.g_2 _infoExternalPlayerModel = new g.w.b1.g_2("ExternalPlayerModel", _columnsExternalPlayerModel, _foreignKeysExternalPlayerModel, _indicesExternalPlayerModel);
        final g.w.b1.g_2 _existingExternalPlayerModel = g.w.b1.g_2.a(db, "ExternalPlayerModel");
        if (!_infoExternalPlayerModel.equals(_existingExternalPlayerModel)) {
          return new g.w.u0.b(false, "ExternalPlayerModel(com.brivetor.liteapp.iptvlite.player.ui.model.ExternalPlayerModel).\n"
                  + " Expected:\n" + _infoExternalPlayerModel + "\n"
                  + " Found:\n" + _existingExternalPlayerModel);
        }
        // The keys showName, channelName, startTime and endTime keep a's camelCase spelling
        // exactly; a change of case in either place makes the check fail.
        final HashMap<String, g.w.b1.g_2.a> _columnsRecordingScheduleModel = new HashMap<String, g.w.b1.g_2.a>(10);
        _columnsRecordingScheduleModel.put("uid", new g.w.b1.g_2.a("uid", "INTEGER", true, 1, null, 1));
        _columnsRecordingScheduleModel.put("connection_id", new g.w.b1.g_2.a("connection_id", "INTEGER", true, 0, null, 1));
        _columnsRecordingScheduleModel.put("showName", new g.w.b1.g_2.a("showName", "TEXT", false, 0, null, 1));
        _columnsRecordingScheduleModel.put("channelName", new g.w.b1.g_2.a("channelName", "TEXT", false, 0, null, 1));
        _columnsRecordingScheduleModel.put("startTime", new g.w.b1.g_2.a("startTime", "INTEGER", true, 0, null, 1));
        _columnsRecordingScheduleModel.put("endTime", new g.w.b1.g_2.a("endTime", "INTEGER", true, 0, null, 1));
        _columnsRecordingScheduleModel.put("status", new g.w.b1.g_2.a("status", "TEXT", false, 0, null, 1));
        _columnsRecordingScheduleModel.put("url", new g.w.b1.g_2.a("url", "TEXT", false, 0, null, 1));
        _columnsRecordingScheduleModel.put("pkgname", new g.w.b1.g_2.a("pkgname", "TEXT", false, 0, null, 1));
        _columnsRecordingScheduleModel.put("recordpath", new g.w.b1.g_2.a("recordpath", "TEXT", false, 0, null, 1));
        final HashSet<g.w.b1.g_2.b> _foreignKeysRecordingScheduleModel = new HashSet<g.w.b1.g_2.b>(1);
        _foreignKeysRecordingScheduleModel.add(new g.w.b1.g_2.b("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
        final HashSet<g.w.b1.g_2.d> _indicesRecordingScheduleModel = new HashSet<g.w.b1.g_2.d>(0);
        final g.w.b1.g_2 _infoRecordingScheduleModel = new g.w.b1.g_2("RecordingScheduleModel", _columnsRecordingScheduleModel, _foreignKeysRecordingScheduleModel, _indicesRecordingScheduleModel);
        final g.w.b1.g_2 _existingRecordingScheduleModel = g.w.b1.g_2.a(db, "RecordingScheduleModel");
        if (!_infoRecordingScheduleModel.equals(_existingRecordingScheduleModel)) {
          return new g.w.u0.b(false, "RecordingScheduleModel(com.brivetor.liteapp.iptvlite.player.ui.model.RecordingScheduleModel).\n"
                  + " Expected:\n" + _infoRecordingScheduleModel + "\n"
                  + " Found:\n" + _existingRecordingScheduleModel);
        }
        // Here the key column is id, marked with 1 in the fourth argument, instead of the uid used
        // by most tables.
        final HashMap<String, g.w.b1.g_2.a> _columnsWatchModel = new HashMap<String, g.w.b1.g_2.a>(6);
        _columnsWatchModel.put("id", new g.w.b1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsWatchModel.put("seriesId", new g.w.b1.g_2.a("seriesId", "TEXT", false, 0, null, 1));
        _columnsWatchModel.put("episodeId", new g.w.b1.g_2.a("episodeId", "TEXT", false, 0, null, 1));
        _columnsWatchModel.put("title", new g.w.b1.g_2.a("title", "TEXT", false, 0, null, 1));
        _columnsWatchModel.put("isWatch", new g.w.b1.g_2.a("isWatch", "INTEGER", true, 0, null, 1));
        _columnsWatchModel.put("seasonNum", new g.w.b1.g_2.a("seasonNum", "TEXT", false, 0, null, 1));
        final HashSet<g.w.b1.g_2.b> _foreignKeysWatchModel = new HashSet<g.w.b1.g_2.b>(0);
        final HashSet<g.w.b1.g_2.d> _indicesWatchModel = new HashSet<g.w.b1.g_2.d>(0);
        final g.w.b1.g_2 _infoWatchModel = new g.w.b1.g_2("WatchModel", _columnsWatchModel, _foreignKeysWatchModel, _indicesWatchModel);
        final g.w.b1.g_2 _existingWatchModel = g.w.b1.g_2.a(db, "WatchModel");
        if (!_infoWatchModel.equals(_existingWatchModel)) {
          return new g.w.u0.b(false, "WatchModel(com.brivetor.liteapp.iptvlite.player.ui.model.WatchModel).\n"
                  + " Expected:\n" + _infoWatchModel + "\n"
                  + " Found:\n" + _existingWatchModel);
        }
        // Five entries; byteArray is the one entry declared with type BLOB.
        final HashMap<String, g.w.b1.g_2.a> _columnsAppDesignModel = new HashMap<String, g.w.b1.g_2.a>(5);
        _columnsAppDesignModel.put("uid", new g.w.b1.g_2.a("uid", "INTEGER", true, 1, null, 1));
        _columnsAppDesignModel.put("type", new g.w.b1.g_2.a("type", "TEXT", false, 0, null, 1));
        _columnsAppDesignModel.put("media_type", new g.w.b1.g_2.a("media_type", "TEXT", false, 0, null, 1));
        _columnsAppDesignModel.put("urls", new g.w.b1.g_2.a("urls", "TEXT", false, 0, null, 1));
        _columnsAppDesignModel.put("byteArray", new g.w.b1.g_2.a("byteArray", "BLOB", false, 0, null, 1));
        final HashSet<g.w.b1.g_2.b> _foreignKeysAppDesignModel = new HashSet<g.w.b1.g_2.b>(0);
        final HashSet<g.w.b1.g_2.d> _indicesAppDesignModel = new HashSet<g.w.b1.g_2.d>(0);
        final g.w.b1.g_2 _infoAppDesignModel = new g.w.b1.g_2("AppDesignModel", _columnsAppDesignModel, _foreignKeysAppDesignModel, _indicesAppDesignModel);
        final g.w.b1.g_2 _existingAppDesignModel = g.w.b1.g_2.a(db, "AppDesignModel");
        if (!_infoAppDesignModel.equals(_existingAppDesignModel)) {
          return new g.w.u0.b(false, "AppDesignModel(com.brivetor.liteapp.iptvlite.player.ui.model.AppDesignModel).\n"
                  + " Expected:\n" + _infoAppDesignModel + "\n"
                  + " Found:\n" + _existingAppDesignModel);
        }
        // Six entries, all TEXT except the key, and no foreign key.
        final HashMap<String, g.w.b1.g_2.a> _columnsPrivateMenuModel = new HashMap<String, g.w.b1.g_2.a>(6);
        _columnsPrivateMenuModel.put("uid", new g.w.b1.g_2.a("uid", "INTEGER", true, 1, null, 1));
        _columnsPrivateMenuModel.put("addition_app_icon", new g.w.b1.g_2.a("addition_app_icon", "TEXT", false, 0, null, 1));
        _columnsPrivateMenuModel.put("addition_app_name", new g.w.b1.g_2.a("addition_app_name", "TEXT", false, 0, null, 1));
        _columnsPrivateMenuModel.put("addition_app_pkg", new g.w.b1.g_2.a("addition_app_pkg", "TEXT", false, 0, null, 1));
        _columnsPrivateMenuModel.put("addition_app_url", new g.w.b1.g_2.a("addition_app_url", "TEXT", false, 0, null, 1));
        _columnsPrivateMenuModel.put("addition_app_status", new g.w.b1.g_2.a("addition_app_status", "TEXT", false, 0, null, 1));
        final HashSet<g.w.b1.g_2.b> _foreignKeysPrivateMenuModel = new HashSet<g.w.b1.g_2.b>(0);
        final HashSet<g.w.b1.g_2.d> _indicesPrivateMenuModel = new HashSet<g.w.b1.g_2.d>(0);
        final g.w.b1.g_2 _infoPrivateMenuModel = new g.w.b1.g_2("PrivateMenuModel", _columnsPrivateMenuModel, _foreignKeysPrivateMenuModel, _indicesPrivateMenuModel);
        final g.w.b1.g_2 _existingPrivateMenuModel = g.w.b1.g_2.a(db, "PrivateMenuModel");
        if (!_infoPrivateMenuModel.equals(_existingPrivateMenuModel)) {
          return new g.w.u0.b(false, "PrivateMenuModel(com.brivetor.liteapp.iptvlite.player.ui.model.PrivateMenuModel).\n"
                  + " Expected:\n" + _infoPrivateMenuModel + "\n"
                  + " Found:\n" + _existingPrivateMenuModel);
        }
        // 28 entries, the largest map in this check.
        final HashMap<String, g.w.b1.g_2.a> _columnsLiveChannelModelforsc = new HashMap<String, g.w.b1.g_2.a>(28);
        // ids carries the primary-key flag 1 here, not uid.
        _columnsLiveChannelModelforsc.put("ids", new g.w.b1.g_2.a("ids", "INTEGER", true, 1, null, 1));
        // uid is true and 0: NOT NULL but not the key, matching a.
        _columnsLiveChannelModelforsc.put("uid", new g.w.b1.g_2.a("uid", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModelforsc.put("connection_id", new g.w.b1.g_2.a("connection_id", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModelforsc.put("category_id", new g.w.b1.g_2.a("category_id", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelforsc.put("category_name", new g.w.b1.g_2.a("category_name", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelforsc.put("num", new g.w.b1.g_2.a("num", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModelforsc.put("name", new g.w.b1.g_2.a("name", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelforsc.put("stream_type", new g.w.b1.g_2.a("stream_type", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelforsc.put("stream_id", new g.w.b1.g_2.a("stream_id", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelforsc.put("stream_icon", new g.w.b1.g_2.a("stream_icon", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelforsc.put("epg_channel_id", new g.w.b1.g_2.a("epg_channel_id", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelforsc.put("user_agent", new g.w.b1.g_2.a("user_agent", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelforsc.put("added", new g.w.b1.g_2.a("added", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelforsc.put("custom_sid", new g.w.b1.g_2.a("custom_sid", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelforsc.put("tv_archive", new g.w.b1.g_2.a("tv_archive", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelforsc.put("direct_source", new g.w.b1.g_2.a("direct_source", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelforsc.put("tv_archive_duration", new g.w.b1.g_2.a("tv_archive_duration", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelforsc.put("parental_control", new g.w.b1.g_2.a("parental_control", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModelforsc.put("favourite", new g.w.b1.g_2.a("favourite", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModelforsc.put("channel_count_per_group", new g.w.b1.g_2.a("channel_count_per_group", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModelforsc.put("default_category_index", new g.w.b1.g_2.a("default_category_index", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModelforsc.put("set_as_default", new g.w.b1.g_2.a("set_as_default", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModelforsc.put("archive", new g.w.b1.g_2.a("archive", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModelforsc.put("programme_title", new g.w.b1.g_2.a("programme_title", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelforsc.put("programme_desc", new g.w.b1.g_2.a("programme_desc", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModelforsc.put("start_time", new g.w.b1.g_2.a("start_time", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModelforsc.put("end_time", new g.w.b1.g_2.a("end_time", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModelforsc.put("channelstatus", new g.w.b1.g_2.a("channelstatus", "TEXT", false, 0, null, 1));
        // Empty even though the table has connection_id, because a declares no foreign key for it.
        final HashSet<g.w.b1.g_2.b> _foreignKeysLiveChannelModelforsc = new HashSet<g.w.b1.g_2.b>(0);
        final HashSet<g.w.b1.g_2.d> _indicesLiveChannelModelforsc = new HashSet<g.w.b1.g_2.d>(0);
        final g.w.b1.g_2 _infoLiveChannelModelforsc = new g.w.b1.g_2("LiveChannelModelforsc", _columnsLiveChannelModelforsc, _foreignKeysLiveChannelModelforsc, _indicesLiveChannelModelforsc);
        final g.w.b1.g_2 _existingLiveChannelModelforsc = g.w.b1.g_2.a(db, "LiveChannelModelforsc");
        if (!_infoLiveChannelModelforsc.equals(_existingLiveChannelModelforsc)) {
          return new g.w.u0.b(false, "LiveChannelModelforsc(com.brivetor.liteapp.iptvlite.player.ui.model.LiveChannelModelforsc).\n"
                  + " Expected:\n" + _infoLiveChannelModelforsc + "\n"
                  + " Found:\n" + _existingLiveChannelModelforsc);
        }
        // Two entries: the key and one NOT NULL integer.
        final HashMap<String, g.w.b1.g_2.a> _columnsNotificationidstoreModel = new HashMap<String, g.w.b1.g_2.a>(2);
        _columnsNotificationidstoreModel.put("uid", new g.w.b1.g_2.a("uid", "INTEGER", true, 1, null, 1));
        _columnsNotificationidstoreModel.put("notificationid", new g.w.b1.g_2.a("notificationid", "INTEGER", true, 0, null, 1));
        final HashSet<g.w.b1.g_2.b> _foreignKeysNotificationidstoreModel = new HashSet<g.w.b1.g_2.b>(0);
        final HashSet<g.w.b1.g_2.d> _indicesNotificationidstoreModel = new HashSet<g.w.b1.g_2.d>(0);
        final g.w.b1.g_2 _infoNotificationidstoreModel = new g.w.b1.g_2("NotificationidstoreModel", _columnsNotificationidstoreModel, _foreignKeysNotificationidstoreModel, _indicesNotificationidstoreModel);
        final g.w.b1.g_2 _existingNotificationidstoreModel = g.w.b1.g_2.a(db, "NotificationidstoreModel");
        if (!_infoNotificationidstoreModel.equals(_existingNotificationidstoreModel)) {
          return new g.w.u0.b(false, "NotificationidstoreModel(com.brivetor.liteapp.iptvlite.player.ui.model.NotificationidstoreModel).\n"
                  + " Expected:\n" + _infoNotificationidstoreModel + "\n"
                  + " Found:\n" + _existingNotificationidstoreModel);
        }
        // Seven entries for PluginsModel, keyed on ids.
        final HashMap<String, g.w.b1.g_2.a> _columnsPluginsModel = new HashMap<String, g.w.b1.g_2.a>(7);
        _columnsPluginsModel.put("ids", new g.w.b1.g_2.a("ids", "INTEGER", true, 1, null, 1));
        _columnsPluginsModel.put("name", new g.w.b1.g_2.a("name", "TEXT", false, 0, null, 1));
        // version is the only INTEGER entry whose third argument is false, matching its nullable
        // declaration in a.
        _columnsPluginsModel.put("version", new g.w.b1.g_2.a("version", "INTEGER", false, 0, null, 1));
        _columnsPluginsModel.put("playstore_url", new g.w.b1.g_2.a("playstore_url", "TEXT", false, 0, null, 1));
        _columnsPluginsModel.put("apk_url", new g.w.b1.g_2.a("apk_url", "TEXT", false, 0, null, 1));
        _columnsPluginsModel.put("status", new g.w.b1.g_2.a("status", "INTEGER", true, 0, null, 1));
        _columnsPluginsModel.put("pkg_name", new g.w.b1.g_2.a("pkg_name", "TEXT", false, 0, null, 1));
        final HashSet<g.w.b1.g_2.b> _foreignKeysPluginsModel = new HashSet<g.w.b1.g_2.b>(0);
        final HashSet<g.w.b1.g_2.d> _indicesPluginsModel = new HashSet<g.w.b1.g_2.d>(0);
        final g.w.b1.g_2 _infoPluginsModel = new g.w.b1.g_2("PluginsModel", _columnsPluginsModel, _foreignKeysPluginsModel, _indicesPluginsModel);
        final g.w.b1.g_2 _existingPluginsModel = g.w.b1.g_2.a(db, "PluginsModel");
        if (!_infoPluginsModel.equals(_existingPluginsModel)) {
          return new g.w.u0.b(false, "PluginsModel(com.brivetor.liteapp.iptvlite.player.ui.model.PluginsModel).\n"
                  + " Expected:\n" + _infoPluginsModel + "\n"
                  + " Found:\n" + _existingPluginsModel);
        }
        // Four entries; isadded is what separates this table from ExternalPlayerModel.
        final HashMap<String, g.w.b1.g_2.a> _columnsExternalAppModel = new HashMap<String, g.w.b1.g_2.a>(4);
        _columnsExternalAppModel.put("uid", new g.w.b1.g_2.a("uid", "INTEGER", true, 1, null, 1));
        _columnsExternalAppModel.put("player_name", new g.w.b1.g_2.a("player_name", "TEXT", false, 0, null, 1));
        _columnsExternalAppModel.put("player_package_name", new g.w.b1.g_2.a("player_package_name", "TEXT", false, 0, null, 1));
        _columnsExternalAppModel.put("isadded", new g.w.b1.g_2.a("isadded", "TEXT", false, 0, null, 1));
        final HashSet<g.w.b1.g_2.b> _foreignKeysExternalAppModel = new HashSet<g.w.b1.g_2.b>(0);
        final HashSet<g.w.b1.g_2.d> _indicesExternalAppModel = new HashSet<g.w.b1.g_2.d>(0);
        final g.w.b1.g_2 _infoExternalAppModel = new g.w.b1.g_2("ExternalAppModel", _columnsExternalAppModel, _foreignKeysExternalAppModel, _indicesExternalAppModel);
        final g.w.b1.g_2 _existingExternalAppModel = g.w.b1.g_2.a(db, "ExternalAppModel");
        if (!_infoExternalAppModel.equals(_existingExternalAppModel)) {
          return new g.w.u0.b(false, "ExternalAppModel(com.brivetor.liteapp.iptvlite.player.ui.model.ExternalAppModel).\n"
                  + " Expected:\n" + _infoExternalAppModel + "\n"
                  + " Found:\n" + _existingExternalAppModel);
        }
        // Six entries, the HistoryModel columns plus episodename.
        final HashMap<String, g.w.b1.g_2.a> _columnsWatchedEpisodeHistoryModel = new HashMap<String, g.w.b1.g_2.a>(6);
        _columnsWatchedEpisodeHistoryModel.put("uid", new g.w.b1.g_2.a("uid", "INTEGER", true, 1, null, 1));
        _columnsWatchedEpisodeHistoryModel.put("connection_id", new g.w.b1.g_2.a("connection_id", "INTEGER", true, 0, null, 1));
        _columnsWatchedEpisodeHistoryModel.put("stream_id", new g.w.b1.g_2.a("stream_id", "TEXT", false, 0, null, 1));
        _columnsWatchedEpisodeHistoryModel.put("stream_type", new g.w.b1.g_2.a("stream_type", "TEXT", false, 0, null, 1));
        _columnsWatchedEpisodeHistoryModel.put("timedate", new g.w.b1.g_2.a("timedate", "TEXT", false, 0, null, 1));
        _columnsWatchedEpisodeHistoryModel.put("episodename", new g.w.b1.g_2.a("episodename", "TEXT", false, 0, null, 1));
        final HashSet<g.w.b1.g_2.b> _foreignKeysWatchedEpisodeHistoryModel = new HashSet<g.w.b1.g_2.b>(1);
        _foreignKeysWatchedEpisodeHistoryModel.add(new g.w.b1.g_2.b("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
        final HashSet<g.w.b1.g_2.d> _indicesWatchedEpisodeHistoryModel = new HashSet<g.w.b1.g_2.d>(0);
        final g.w.b1.g_2 _infoWatchedEpisodeHistoryModel = new g.w.b1.g_2("WatchedEpisodeHistoryModel", _columnsWatchedEpisodeHistoryModel, _foreignKeysWatchedEpisodeHistoryModel, _indicesWatchedEpisodeHistoryModel);
        final g.w.b1.g_2 _existingWatchedEpisodeHistoryModel = g.w.b1.g_2.a(db, "WatchedEpisodeHistoryModel");
        if (!_infoWatchedEpisodeHistoryModel.equals(_existingWatchedEpisodeHistoryModel)) {
          return new g.w.u0.b(false, "WatchedEpisodeHistoryModel(com.brivetor.liteapp.iptvlite.player.ui.model.WatchedEpisodeHistoryModel).\n"
                  + " Expected:\n" + _infoWatchedEpisodeHistoryModel + "\n"
                  + " Found:\n" + _existingWatchedEpisodeHistoryModel);
        }
        // Two entries: the key and one nullable TEXT column.
        final HashMap<String, g.w.b1.g_2.a> _columnsRemoteConfigModelFordb = new HashMap<String, g.w.b1.g_2.a>(2);
        _columnsRemoteConfigModelFordb.put("uid", new g.w.b1.g_2.a("uid", "INTEGER", true, 1, null, 1));
        _columnsRemoteConfigModelFordb.put("remoteconfig", new g.w.b1.g_2.a("remoteconfig", "TEXT", false, 0, null, 1));
        final HashSet<g.w.b1.g_2.b> _foreignKeysRemoteConfigModelFordb = new HashSet<g.w.b1.g_2.b>(0);
        final HashSet<g.w.b1.g_2.d> _indicesRemoteConfigModelFordb = new HashSet<g.w.b1.g_2.d>(0);
        final g.w.b1.g_2 _infoRemoteConfigModelFordb = new g.w.b1.g_2("RemoteConfigModelFordb", _columnsRemoteConfigModelFordb, _foreignKeysRemoteConfigModelFordb, _indicesRemoteConfigModelFordb);
        final g.w.b1.g_2 _existingRemoteConfigModelFordb = g.w.b1.g_2.a(db, "RemoteConfigModelFordb");
        if (!_infoRemoteConfigModelFordb.equals(_existingRemoteConfigModelFordb)) {
          return new g.w.u0.b(false, "RemoteConfigModelFordb(com.brivetor.liteapp.iptvlite.player.ui.model.RemoteConfigModelFordb).\n"
                  + " Expected:\n" + _infoRemoteConfigModelFordb + "\n"
                  + " Found:\n" + _existingRemoteConfigModelFordb);
        }
        // Same two-entry shape as RemoteConfigModelFordb, with its own column name.
        final HashMap<String, g.w.b1.g_2.a> _columnsResponseModelFordb = new HashMap<String, g.w.b1.g_2.a>(2);
        _columnsResponseModelFordb.put("uid", new g.w.b1.g_2.a("uid", "INTEGER", true, 1, null, 1));
        _columnsResponseModelFordb.put("responseModelFordb", new g.w.b1.g_2.a("responseModelFordb", "TEXT", false, 0, null, 1));
        final HashSet<g.w.b1.g_2.b> _foreignKeysResponseModelFordb = new HashSet<g.w.b1.g_2.b>(0);
        final HashSet<g.w.b1.g_2.d> _indicesResponseModelFordb = new HashSet<g.w.b1.g_2.d>(0);
        final g.w.b1.g_2 _infoResponseModelFordb = new g.w.b1.g_2("ResponseModelFordb", _columnsResponseModelFordb, _foreignKeysResponseModelFordb, _indicesResponseModelFordb);
        final g.w.b1.g_2 _existingResponseModelFordb = g.w.b1.g_2.a(db, "ResponseModelFordb");
        if (!_infoResponseModelFordb.equals(_existingResponseModelFordb)) {
          return new g.w.u0.b(false, "ResponseModelFordb(com.brivetor.liteapp.iptvlite.player.ui.model.ResponseModelFordb).\n"
                  + " Expected:\n" + _infoResponseModelFordb + "\n"
                  + " Found:\n" + _existingResponseModelFordb);
        }
        // 23 entries, that is LiveChannelModel's set without thumbnail.
        final HashMap<String, g.w.b1.g_2.a> _columnsLiveChannelModel247 = new HashMap<String, g.w.b1.g_2.a>(23);
        _columnsLiveChannelModel247.put("uid", new g.w.b1.g_2.a("uid", "INTEGER", true, 1, null, 1));
        _columnsLiveChannelModel247.put("connection_id", new g.w.b1.g_2.a("connection_id", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModel247.put("category_id", new g.w.b1.g_2.a("category_id", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel247.put("category_name", new g.w.b1.g_2.a("category_name", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel247.put("num", new g.w.b1.g_2.a("num", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModel247.put("name", new g.w.b1.g_2.a("name", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel247.put("stream_type", new g.w.b1.g_2.a("stream_type", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel247.put("stream_id", new g.w.b1.g_2.a("stream_id", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel247.put("stream_icon", new g.w.b1.g_2.a("stream_icon", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel247.put("epg_channel_id", new g.w.b1.g_2.a("epg_channel_id", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel247.put("user_agent", new g.w.b1.g_2.a("user_agent", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel247.put("added", new g.w.b1.g_2.a("added", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel247.put("custom_sid", new g.w.b1.g_2.a("custom_sid", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel247.put("tv_archive", new g.w.b1.g_2.a("tv_archive", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel247.put("direct_source", new g.w.b1.g_2.a("direct_source", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel247.put("tv_archive_duration", new g.w.b1.g_2.a("tv_archive_duration", "TEXT", false, 0, null, 1));
        _columnsLiveChannelModel247.put("parental_control", new g.w.b1.g_2.a("parental_control", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModel247.put("favourite", new g.w.b1.g_2.a("favourite", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModel247.put("channel_count_per_group", new g.w.b1.g_2.a("channel_count_per_group", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModel247.put("default_category_index", new g.w.b1.g_2.a("default_category_index", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModel247.put("set_as_default", new g.w.b1.g_2.a("set_as_default", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModel247.put("archive", new g.w.b1.g_2.a("archive", "INTEGER", true, 0, null, 1));
        _columnsLiveChannelModel247.put("channelarchive", new g.w.b1.g_2.a("channelarchive", "INTEGER", true, 0, null, 1));
        final HashSet<g.w.b1.g_2.b> _foreignKeysLiveChannelModel247 = new HashSet<g.w.b1.g_2.b>(1);
        _foreignKeysLiveChannelModel247.add(new g.w.b1.g_2.b("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
        final HashSet<g.w.b1.g_2.d> _indicesLiveChannelModel247 = new HashSet<g.w.b1.g_2.d>(0);
        final g.w.b1.g_2 _infoLiveChannelModel247 = new g.w.b1.g_2("LiveChannelModel247", _columnsLiveChannelModel247, _foreignKeysLiveChannelModel247, _indicesLiveChannelModel247);
        final g.w.b1.g_2 _existingLiveChannelModel247 = g.w.b1.g_2.a(db, "LiveChannelModel247");
        if (!_infoLiveChannelModel247.equals(_existingLiveChannelModel247)) {
          return new g.w.u0.b(false, "LiveChannelModel247(com.brivetor.liteapp.iptvlite.player.ui.model.LiveChannelModel247).\n"
                  + " Expected:\n" + _infoLiveChannelModel247 + "\n"
                  + " Found:\n" + _existingLiveChannelModel247);
        }
        // 12 entries, all TEXT apart from uid and connection_id.
        final HashMap<String, g.w.b1.g_2.a> _columnsWatchedVodSeriesHistoryTimeModel = new HashMap<String, g.w.b1.g_2.a>(12);
        _columnsWatchedVodSeriesHistoryTimeModel.put("uid", new g.w.b1.g_2.a("uid", "INTEGER", true, 1, null, 1));
        _columnsWatchedVodSeriesHistoryTimeModel.put("connection_id", new g.w.b1.g_2.a("connection_id", "INTEGER", true, 0, null, 1));
        _columnsWatchedVodSeriesHistoryTimeModel.put("stream_id", new g.w.b1.g_2.a("stream_id", "TEXT", false, 0, null, 1));
        _columnsWatchedVodSeriesHistoryTimeModel.put("stream_type", new g.w.b1.g_2.a("stream_type", "TEXT", false, 0, null, 1));
        _columnsWatchedVodSeriesHistoryTimeModel.put("firstwatcheddatetime", new g.w.b1.g_2.a("firstwatcheddatetime", "TEXT", false, 0, null, 1));
        _columnsWatchedVodSeriesHistoryTimeModel.put("playname", new g.w.b1.g_2.a("playname", "TEXT", false, 0, null, 1));
        _columnsWatchedVodSeriesHistoryTimeModel.put("totallength", new g.w.b1.g_2.a("totallength", "TEXT", false, 0, null, 1));
        _columnsWatchedVodSeriesHistoryTimeModel.put("currentlyplayedlength", new g.w.b1.g_2.a("currentlyplayedlength", "TEXT", false, 0, null, 1));
        _columnsWatchedVodSeriesHistoryTimeModel.put("isvod", new g.w.b1.g_2.a("isvod", "TEXT", false, 0, null, 1));
        _columnsWatchedVodSeriesHistoryTimeModel.put("isseriesepisode", new g.w.b1.g_2.a("isseriesepisode", "TEXT", false, 0, null, 1));
        _columnsWatchedVodSeriesHistoryTimeModel.put("playingurl", new g.w.b1.g_2.a("playingurl", "TEXT", false, 0, null, 1));
        _columnsWatchedVodSeriesHistoryTimeModel.put("isvlc", new g.w.b1.g_2.a("isvlc", "TEXT", false, 0, null, 1));
        final HashSet<g.w.b1.g_2.b> _foreignKeysWatchedVodSeriesHistoryTimeModel = new HashSet<g.w.b1.g_2.b>(1);
        _foreignKeysWatchedVodSeriesHistoryTimeModel.add(new g.w.b1.g_2.b("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
        final HashSet<g.w.b1.g_2.d> _indicesWatchedVodSeriesHistoryTimeModel = new HashSet<g.w.b1.g_2.d>(0);
        final g.w.b1.g_2 _infoWatchedVodSeriesHistoryTimeModel = new g.w.b1.g_2("WatchedVodSeriesHistoryTimeModel", _columnsWatchedVodSeriesHistoryTimeModel, _foreignKeysWatchedVodSeriesHistoryTimeModel, _indicesWatchedVodSeriesHistoryTimeModel);
        final g.w.b1.g_2 _existingWatchedVodSeriesHistoryTimeModel = g.w.b1.g_2.a(db, "WatchedVodSeriesHistoryTimeModel");
        if (!_infoWatchedVodSeriesHistoryTimeModel.equals(_existingWatchedVodSeriesHistoryTimeModel)) {
          return new g.w.u0.b(false, "WatchedVodSeriesHistoryTimeModel(com.brivetor.liteapp.iptvlite.player.ui.model.WatchedVodSeriesHistoryTimeModel).\n"
                  + " Expected:\n" + _infoWatchedVodSeriesHistoryTimeModel + "\n"
                  + " Found:\n" + _existingWatchedVodSeriesHistoryTimeModel);
        }
        // EPGModelDescription is checked last, with the same seven entries as EPGModel.
        final HashMap<String, g.w.b1.g_2.a> _columnsEPGModelDescription = new HashMap<String, g.w.b1.g_2.a>(7);
        _columnsEPGModelDescription.put("uid", new g.w.b1.g_2.a("uid", "INTEGER", true, 1, null, 1));
        _columnsEPGModelDescription.put("connection_id", new g.w.b1.g_2.a("connection_id", "INTEGER", true, 0, null, 1));
        _columnsEPGModelDescription.put("programme_title", new g.w.b1.g_2.a("programme_title", "TEXT", false, 0, null, 1));
        _columnsEPGModelDescription.put("programme_desc", new g.w.b1.g_2.a("programme_desc", "TEXT", false, 0, null, 1));
        _columnsEPGModelDescription.put("epg_channel_id", new g.w.b1.g_2.a("epg_channel_id", "TEXT", false, 0, null, 1));
        _columnsEPGModelDescription.put("start_time", new g.w.b1.g_2.a("start_time", "INTEGER", true, 0, null, 1));
        _columnsEPGModelDescription.put("end_time", new g.w.b1.g_2.a("end_time", "INTEGER", true, 0, null, 1));
        final HashSet<g.w.b1.g_2.b> _foreignKeysEPGModelDescription = new HashSet<g.w.b1.g_2.b>(1);
        _foreignKeysEPGModelDescription.add(new g.w.b1.g_2.b("ConnectionInfoModel", "CASCADE", "NO ACTION", Arrays.asList("connection_id"), Arrays.asList("uid")));
        final HashSet<g.w.b1.g_2.d> _indicesEPGModelDescription = new HashSet<g.w.b1.g_2.d>(0);
        final g.w.b1.g_2 _infoEPGModelDescription = new g.w.b1.g_2("EPGModelDescription", _columnsEPGModelDescription, _foreignKeysEPGModelDescription, _indicesEPGModelDescription);
        final g.w.b1.g_2 _existingEPGModelDescription = g.w.b1.g_2.a(db, "EPGModelDescription");
        if (!_infoEPGModelDescription.equals(_existingEPGModelDescription)) {
          return new g.w.u0.b(false, "EPGModelDescription(com.brivetor.liteapp.iptvlite.player.ui.model.EPGModelDescription).\n"
                  + " Expected:\n" + _infoEPGModelDescription + "\n"
                  + " Found:\n" + _existingEPGModelDescription);
        }
        // Reached only when all 22 comparisons above found their tables equal.
        return new g.w.u0.b(true, null);
      }
    }, "38ad59413f8fa71b048bca3fd8c6d260", "0054505103a37b44c5035ccc06d1a9f8");
    // The builder starts from configuration.b, then receives configuration.c and the callback
    // wrapper before a() builds the config.
    final h_2.b.a builder = h_2.b.a(configuration.b);
    builder.c(configuration.c);
    builder.b(_openCallback);
    final h_2.b _sqliteConfig = builder.a();
    // The helper is returned as produced; this class keeps no reference to it.
    final g.y.a.h_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * Returns a g.w.k0 built from this, two empty maps and the 22 table names in creation order. A
   * table added to a but left out of this list would be absent from what k0 receives.
   */
  @Override
  public g.w.k0 e() {
    // The schema in a creates no views, so both maps start empty with capacity 0.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g.w.k0(this, _shadowTablesMap, _viewTables, "XstreamUserInfoModel","ConnectionInfoModel","EPGModel","LiveChannelModel","VodModel","SeriesModel","HistoryModel","ExternalPlayerModel","RecordingScheduleModel","WatchModel","AppDesignModel","PrivateMenuModel","LiveChannelModelforsc","NotificationidstoreModel","PluginsModel","ExternalAppModel","WatchedEpisodeHistoryModel","RemoteConfigModelFordb","ResponseModelFordb","LiveChannelModel247","WatchedVodSeriesHistoryTimeModel","EPGModelDescription");
  }

  /**
   * Builds a fresh map with 17 entries on every call: the 15 DAO interfaces held in fields, plus
   * DaoHelper and ResponseDaoHelperDao. Keys are interface classes and values come from the static
   * getRequiredConverters of the paired class. The map is a plain HashMap, so iterating it does
   * not follow insertion order.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> m() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConnectionInfoDao.class, ConnectionInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EpgDao.class, EpgDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LiveChannelDao.class, LiveChannelDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(app.core.data.local.persistence.history.WatchHistoryDao.class, app.core.data.local.persistence.history.WatchHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VodDao.class, VodDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SeriesDao.class, SeriesDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PluginsDao.class, PluginsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RecordingScheduleDao.class, RecordingScheduleDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AppDesignDao.class, AppDesignDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ExternalAppDao.class, ExternalAppDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RemoteConfigDao.class, RemoteConfigDaoImpl.getRequiredConverters());
    // DaoHelper is paired with RemoteConfigHelper's list and, below, ResponseDaoHelperDao with
    // ResponseDaoHelper's. These are the two pairings whose names do not follow the Dao and
    // DaoImpl pattern.
    _typeConvertersMap.put(DaoHelper.class, RemoteConfigHelper.getRequiredConverters());
    _typeConvertersMap.put(PrivateMenuDao.class, PrivateMenuDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WatchedVodHistoryDao.class, WatchedVodHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ResponseDaoHelperDao.class, ResponseDaoHelper.getRequiredConverters());
    _typeConvertersMap.put(ResponseDao.class, ResponseDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns a new empty set on every call; no spec class is registered.
   */
  @Override
  public Set<Class<? extends g.w.a1.a>> l() {
    final HashSet<Class<? extends g.w.a1.a>> _autoMigrationSpecsSet = new HashSet<Class<? extends g.w.a1.a>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Ignores its map and returns an empty fixed-size list from Arrays.asList, so a caller that
   * tries to add to it gets UnsupportedOperationException.
   */
  @Override
  public List<g.w.a1.b> h(
      final Map<Class<? extends g.w.a1.a>, g.w.a1.a> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * Double-checked lazy creation. Example: two threads make their first call at once and both read
   * null. One takes the lock and builds the LiveChannelDaoImpl; the other then enters, sees the
   * field set, and returns the same instance.
   */
  @Override
  public LiveChannelDao getCacheDao() {
    // Fast path with no lock: one volatile read once the field is set.
    if (liveChannelDao != null) {
      return liveChannelDao;
    } else {
      // Locks on this, which all 15 getters share, so two threads building two different DAOs for
      // the first time run one after the other.
      synchronized(this) {
        // Re-read under the lock so that a thread that waited does not build a second instance.
        if(liveChannelDao == null) {
          liveChannelDao = new LiveChannelDaoImpl(this);
        }
        // The return sits inside the lock so that it hands back the value this block saw or wrote.
        return liveChannelDao;
      }
    }
  }

  /**
   * Returns the RemoteConfigDaoImpl held in remoteConfigDao, creating it under the lock on this on
   * first use.
   */
  @Override
  public RemoteConfigDao getFavoriteDao() {
    if (remoteConfigDao != null) {
      return remoteConfigDao;
    } else {
      synchronized(this) {
        if(remoteConfigDao == null) {
          remoteConfigDao = new RemoteConfigDaoImpl(this);
        }
        return remoteConfigDao;
      }
    }
  }

  /**
   * Returns the NotificationDaoImpl held in notificationDao; the type, not the getter's name,
   * tells which DAO comes back.
   */
  @Override
  public NotificationDao getHistoryDao() {
    if (notificationDao != null) {
      return notificationDao;
    } else {
      synchronized(this) {
        if(notificationDao == null) {
          notificationDao = new NotificationDaoImpl(this);
        }
        return notificationDao;
      }
    }
  }

  /**
   * Returns the AppDesignDaoImpl cached in appDesignDao, created on first use under the shared
   * lock.
   */
  @Override
  public AppDesignDao getSettingsDao() {
    if (appDesignDao != null) {
      return appDesignDao;
    } else {
      synchronized(this) {
        if(appDesignDao == null) {
          appDesignDao = new AppDesignDaoImpl(this);
        }
        return appDesignDao;
      }
    }
  }

  /**
   * Returns the ConnectionInfoDaoImpl cached in connectionInfoDao, which works on
   * ConnectionInfoModel, the parent table of every cascade in a.
   */
  @Override
  public ConnectionInfoDao getPlaylistDao() {
    if (connectionInfoDao != null) {
      return connectionInfoDao;
    } else {
      synchronized(this) {
        if(connectionInfoDao == null) {
          connectionInfoDao = new ConnectionInfoDaoImpl(this);
        }
        return connectionInfoDao;
      }
    }
  }

  /**
   * Returns the RecordingScheduleDaoImpl cached in recordingScheduleDao. The EpgDaoImpl comes from
   * getEpgDaoTwo instead.
   */
  @Override
  public RecordingScheduleDao getEpgDao() {
    if (recordingScheduleDao != null) {
      return recordingScheduleDao;
    } else {
      synchronized(this) {
        if(recordingScheduleDao == null) {
          recordingScheduleDao = new RecordingScheduleDaoImpl(this);
        }
        return recordingScheduleDao;
      }
    }
  }

  /**
   * Returns the PluginsDaoImpl cached in pluginsDao, created on first use.
   */
  @Override
  public PluginsDao getRecentDao() {
    if (pluginsDao != null) {
      return pluginsDao;
    } else {
      synchronized(this) {
        if(pluginsDao == null) {
          pluginsDao = new PluginsDaoImpl(this);
        }
        return pluginsDao;
      }
    }
  }

  /**
   * Returns the WatchedVodHistoryDaoImpl cached in watchedVodHistoryDao, created on first use.
   */
  @Override
  public WatchedVodHistoryDao getUserDao() {
    if (watchedVodHistoryDao != null) {
      return watchedVodHistoryDao;
    } else {
      synchronized(this) {
        if(watchedVodHistoryDao == null) {
          watchedVodHistoryDao = new WatchedVodHistoryDaoImpl(this);
        }
        return watchedVodHistoryDao;
      }
    }
  }

  /**
   * Returns the ExternalAppDaoImpl cached in externalAppDao, created on first use.
   */
  @Override
  public ExternalAppDao getDownloadDao() {
    if (externalAppDao != null) {
      return externalAppDao;
    } else {
      synchronized(this) {
        if(externalAppDao == null) {
          externalAppDao = new ExternalAppDaoImpl(this);
        }
        return externalAppDao;
      }
    }
  }

  /**
   * Returns the history-package WatchHistoryDaoImpl cached in watchHistoryDao, created on first
   * use under the same lock.
   */
  @Override
  public app.core.data.local.persistence.history.WatchHistoryDao getSourceDao() {
    if (watchHistoryDao != null) {
      return watchHistoryDao;
    } else {
      synchronized(this) {
        if(watchHistoryDao == null) {
          watchHistoryDao = new app.core.data.local.persistence.history.WatchHistoryDaoImpl(this);
        }
        return watchHistoryDao;
      }
    }
  }

  /**
   * Returns the ResponseDaoImpl cached in responseDao, created on first use.
   */
  @Override
  public ResponseDao getBookmarkDao() {
    if (responseDao != null) {
      return responseDao;
    } else {
      synchronized(this) {
        if(responseDao == null) {
          responseDao = new ResponseDaoImpl(this);
        }
        return responseDao;
      }
    }
  }

  /**
   * Returns the VodDaoImpl cached in vodDao, created on first use.
   */
  @Override
  public VodDao getGroupDao() {
    if (vodDao != null) {
      return vodDao;
    } else {
      synchronized(this) {
        if(vodDao == null) {
          vodDao = new VodDaoImpl(this);
        }
        return vodDao;
      }
    }
  }

  /**
   * Returns the SeriesDaoImpl cached in seriesDao, created on first use.
   */
  @Override
  public SeriesDao getStreamDao() {
    if (seriesDao != null) {
      return seriesDao;
    } else {
      synchronized(this) {
        if(seriesDao == null) {
          seriesDao = new SeriesDaoImpl(this);
        }
        return seriesDao;
      }
    }
  }

  /**
   * Returns the PrivateMenuDaoImpl cached in privatePrivateMenuDao, created on first use.
   */
  @Override
  public PrivateMenuDao getProfileDao() {
    if (privatePrivateMenuDao != null) {
      return privatePrivateMenuDao;
    } else {
      synchronized(this) {
        if(privatePrivateMenuDao == null) {
          privatePrivateMenuDao = new PrivateMenuDaoImpl(this);
        }
        return privatePrivateMenuDao;
      }
    }
  }

  /**
   * Returns the EpgDaoImpl cached in epgDao. It is the only getter that hands out this type, and
   * it follows the same double-checked pattern as the others.
   */
  @Override
  public EpgDao getEpgDaoTwo() {
    if (epgDao != null) {
      return epgDao;
    } else {
      synchronized(this) {
        if(epgDao == null) {
          epgDao = new EpgDaoImpl(this);
        }
        return epgDao;
      }
    }
  }
}
