/*
 * Defines the Room data-access types for the player's local SQLite store. The store covers saved
 * server profiles, regular and 24/7 live channels, VOD, series, guide entries, play history,
 * watched episodes, scheduled recordings and design assets. Room generates the bodies of the
 * annotated abstract methods. The concrete @Transaction methods chain those generated calls so
 * that a check-then-insert, a delete-then-insert or a clear-then-set runs as one unit that rolls
 * back on failure. Content rows of different profiles share each table and are told apart by
 * connection_id, which ConnectionInfoDao keeps as uid. The search, lock, favourite and archive
 * DAOs merge rows from several tables into one BaseModel list.
 */
package com.player.iptvplayer.iptvlite.player.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.player.iptvplayer.iptvlite.player.ui.model.AppDesignModel;
import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;
import com.player.iptvplayer.iptvlite.player.ui.model.EPGModelDescription;
import com.player.iptvplayer.iptvlite.player.ui.model.HistoryModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannel247WithEpgModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel247;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelWithEpgModel;
import com.player.iptvplayer.iptvlite.player.ui.model.RecordingScheduleModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;
import com.player.iptvplayer.iptvlite.player.ui.model.WatchModel;
import com.player.iptvplayer.iptvlite.player.ui.model.XstreamUserInfoModel;

import java.util.ArrayList;
import java.util.List;

import app.player.Logger;

public class DaoHolder {

    /**
     * Keeps per-episode watched state keyed by the pair of series id and episode id. No connection
     * id is involved, so the same pair coming from two profiles reads and writes the same rows.
     */
    @Dao
    public interface WatchModelDao {
        @Query("DELETE FROM WatchModel")
        void deleteAll();

        /**
         * Changes isWatch on every row for the pair. When no row exists yet the statement changes
         * nothing, so a first mark has to go through insert.
         */
        @Query("UPDATE WatchModel SET isWatch =:iswatch WHERE seriesId =:series_id AND episodeId =:episode_id ")
        void updateWatched(boolean iswatch, String series_id, String episode_id);

        /**
         * Plain insert with no existence check. Calling it twice for one pair stores two rows
         * unless the entity's keys reject the second, and findWatch then returns only the first.
         */
        @Insert
        void insert(WatchModel watchEntry);

        /**
         * Returns the first row for the pair, or null when the pair was never stored.
         * findWatchEntry below runs the same filter.
         */
        @Query("SELECT * FROM WatchModel WHERE seriesId = :series_id AND episodeId =:episode_id")
        WatchModel findWatch(String series_id, String episode_id);

        @Query("SELECT * FROM WatchModel WHERE  seriesId =:series_id AND episodeId =:episode_id ")
        WatchModel findWatchEntry(String series_id, String episode_id);
    }


    /**
     * Account details tied to a saved profile through connection_id.
     */
    @Dao
    public interface XstreamUserInfoDao {

        /**
         * Writes all given models in one call. Under Room's default abort strategy, a duplicate
         * primary key throws and none of them are kept.
         */
        @Insert
        void insert(XstreamUserInfoModel... xstreamUserInfoModels);

        @Query("SELECT * From XstreamUserInfoModel ")
        List<XstreamUserInfoModel> findAll();

        /**
         * Returns a single row, or null. When several rows share the connection id, only the first
         * one the query yields is returned.
         */
        @Query("SELECT * From XstreamUserInfoModel WHERE connection_id = :connectionID")
        XstreamUserInfoModel findByConnection(final long connectionID);

        /**
         * Clears the rows of every profile at once, not just one.
         */
        @Query("DELETE From XstreamUserInfoModel")
        void deleteAll();
    }


    /**
     * Manages saved profiles and sub-profiles; a row's uid is the value the content tables store
     * as connection_id. The last_*_updated_time columns hold refresh stamps per content kind, and
     * the reset methods write -1 into them. Single-row queries here return the first matching row,
     * or null when none match.
     */
    @Dao
    public abstract static class ConnectionInfoDao {

        @Update
        public abstract void update(final ConnectionInfoModel connectionInfoModel);

        @Delete
        public abstract void remove(final ConnectionInfoModel connectionInfoModel);

        @Insert
        public abstract void insert(ConnectionInfoModel... connectionInfoModels);

        @Query("SELECT * From ConnectionInfoModel")
        public abstract List<ConnectionInfoModel> findAll();

        /**
         * Removes every profile with this name and URL, whatever its sub_profile_name.
         * deleteBySubProfile narrows the same delete to one sub-profile name.
         */
        @Query("DELETE From ConnectionInfoModel WHERE friendly_name =:friendly_name AND domain_url =:url")
        public abstract void deleteByFriendlyAndUrl(final String friendly_name, final String url);

        @Query("DELETE From ConnectionInfoModel WHERE friendly_name =:friendly_name AND domain_url =:url AND sub_profile_name=:subpname")
        public abstract void deleteBySubProfile(final String friendly_name, final String url,final String subpname);

        @Query("DELETE From ConnectionInfoModel")
        public abstract void deleteAll();

        /**
         * LIKE here is case-insensitive for ASCII letters, and % or _ in the argument act as
         * wildcards. findFirstByType uses exact equality and stops at one row.
         */
        @Query("SELECT * From ConnectionInfoModel WHERE type LIKE :type")
        public abstract List<ConnectionInfoModel> findByType(final String type);

        @Query("SELECT * From ConnectionInfoModel WHERE type =:type LIMIT 1 ")
        public abstract ConnectionInfoModel findFirstByType(final String type);

        @Query("DELETE From ConnectionInfoModel WHERE domain_url=:domain_url")
        public abstract void deleteByDomain(final String domain_url);

        /**
         * When several rows share the name and URL (possible after saveIfAbsentWithUser), only the
         * first is returned.
         */
        @Query("SELECT * From ConnectionInfoModel WHERE friendly_name = :friendly_name AND domain_url = :domain_url")
        public abstract ConnectionInfoModel findByFriendlyAndUrl(final String friendly_name, final String domain_url);

        @Query("SELECT * From ConnectionInfoModel WHERE friendly_name = :friendly_name AND domain_url = :domain_url AND username=:uname")
        public abstract ConnectionInfoModel findByFriendlyUrlUser(final String friendly_name, final String domain_url, final String uname);

        /**
         * Reads just the uid column. Profiles that share name and URL but differ in username are
         * told apart by findUidByUser instead.
         */
        @Query("SELECT uid From ConnectionInfoModel WHERE friendly_name = :friendly_name AND domain_url = :domain_url")
        public abstract long findUidByFriendlyAndUrl(final String friendly_name, final String domain_url);


        @Query("SELECT uid From ConnectionInfoModel WHERE friendly_name = :friendly_name AND domain_url = :domain_url AND  username=:username")
        public abstract long findUidByUser(final String friendly_name, final String domain_url, final String username);

        @Transaction
        public void saveIfAbsent(ConnectionInfoModel connectionInfoModel) {
            final ConnectionInfoModel existing = findByFriendlyAndUrl(connectionInfoModel.getFriendly_name(), connectionInfoModel.getDomain_url());
            // A non-null result means the key already exists. The passed model is then dropped
            // without updating the stored row.
            if (existing == null)
                insert(connectionInfoModel);
        }

        /**
         * Same check-then-insert pattern as saveIfAbsent, but username is part of the key.
         * Profiles that differ only in user therefore become separate rows.
         */
        @Transaction
        public void saveIfAbsentWithUser(ConnectionInfoModel connectionInfoModel) {
            final ConnectionInfoModel existing = findByFriendlyUrlUser(connectionInfoModel.getFriendly_name(), connectionInfoModel.getDomain_url(), connectionInfoModel.getUsername());
            if (existing == null)
                insert(connectionInfoModel);
        }

        /**
         * Writes the live refresh stamp of one uid. touchLiveUpdated feeds it the current
         * wall-clock time in milliseconds.
         */
        @Query("UPDATE ConnectionInfoModel SET last_live_updated_time=:milli WHERE uid =:uid")
        public abstract void updateLiveUpdatedTime(long uid, long milli);

        /**
         * These flag updates set one row and never clear the others. Several profiles can
         * therefore hold last_login true at once, and findByLastLogin then returns them all.
         */
        @Query("UPDATE ConnectionInfoModel SET last_login=:is WHERE uid =:uids")
        public abstract void updateLastLogin(boolean is, long uids);

        @Query("UPDATE ConnectionInfoModel SET last_sub_profile_login=:is WHERE uid =:uids")
        public abstract void updateLastSubProfileLogin(boolean is, long uids);


        /**
         * Room binds boolean arguments as 1 or 0. This filter and the other boolean filters match
         * rows whose column stores those integers.
         */
        @Query("SELECT * From ConnectionInfoModel where  is_sub_profile=:issub")
        public abstract List<ConnectionInfoModel> findBySubProfile(boolean issub);

        @Query("SELECT * From ConnectionInfoModel where parent_profile_id=:uid")
        public abstract List<ConnectionInfoModel> findByParent(long uid);

        @Query("SELECT * From ConnectionInfoModel where last_login=:lastfetched ")
        public abstract List<ConnectionInfoModel> findByLastLogin(boolean lastfetched);

        @Query("SELECT * From ConnectionInfoModel where last_login=:lastfetched AND is_sub_profile=:issub")
        public abstract List<ConnectionInfoModel> findByLastLoginAndSubProfile(boolean lastfetched,boolean issub);

        /**
         * Returns the first profile whose last_live_updated_time differs from the quoted literal
         * '-1', or null. A NULL stamp never matches, because a comparison with NULL is not true.
         */
        @Query("SELECT * From ConnectionInfoModel WHERE last_live_updated_time != '-1'")
        public abstract ConnectionInfoModel findLiveNotUpdated();

        /**
         * Same filter with a numeric -1 literal: rows reset to -1 are skipped, and the first other
         * row is returned.
         */
        @Query("SELECT * From ConnectionInfoModel WHERE last_live_updated_time != -1")
        public abstract ConnectionInfoModel findLiveNeverUpdated();

        /**
         * findByUid returns a list, while findConnectionByUid returns a single row (or null) for
         * the same uid filter.
         */
        @Query("SELECT * From ConnectionInfoModel where uid=:uid")
        public abstract List<ConnectionInfoModel> findByUid(long uid);

        @Query("SELECT * From ConnectionInfoModel WHERE uid=:uid")
        public abstract ConnectionInfoModel findConnectionByUid(long uid);

        /**
         * Touches every profile, writing the quoted '-1'. resetLiveUpdatedByUid does the same for
         * one uid with a numeric -1.
         */
        @Query("UPDATE ConnectionInfoModel SET last_live_updated_time='-1'")
        public abstract void resetLiveUpdated();

        /**
         * The bound number holds no % or _, so uid LIKE :uid acts as a whole-value text match.
         * Example: 12 matches uid 12 but not 112.
         */
        @Query("UPDATE ConnectionInfoModel SET last_series_updated_time = -1 WHERE uid LIKE :uid")
        public abstract void resetSeriesUpdated(long uid);

        @Query("UPDATE ConnectionInfoModel SET last_live_updated_time = -1 WHERE uid LIKE :uid")
        public abstract void resetLiveUpdatedByUid(long uid);

        @Query("UPDATE ConnectionInfoModel SET last_series_updated_time = :time WHERE uid LIKE :uid")
        public abstract void updateSeriesUpdatedTime(long time, long uid);

        @Query("UPDATE ConnectionInfoModel SET last_live_updated_time = :time WHERE uid LIKE :uid")
        public abstract void updateLiveUpdatedTimeLike(long time, long uid);

        /**
         * Separate stamp for the 24/7 list, so its refresh time is kept apart from
         * last_live_updated_time.
         */
        @Query("UPDATE ConnectionInfoModel SET last_live_updated_time247 = :time WHERE uid LIKE :uid")
        public abstract void updateLive247UpdatedTime(long time, long uid);



        @Query("UPDATE ConnectionInfoModel SET last_vod_updated_time = :time WHERE uid LIKE :uid")
        public abstract void updateVodUpdatedTime(long time, long uid);

        @Query("UPDATE ConnectionInfoModel SET last_vod_updated_time = -1 WHERE uid LIKE :uid")
        public abstract void resetVodUpdated(long uid);

        /**
         * Sets the default flag on one row only. Another row that already holds it keeps it.
         */
        @Query("UPDATE ConnectionInfoModel SET is_default_login_profile = :b WHERE uid LIKE :uid")
        public abstract void updateDefaultLoginProfile(boolean b, long uid);

        @Query("UPDATE ConnectionInfoModel SET last_login = :b WHERE uid LIKE :uid")
        public abstract void updateLastLoginByUid(boolean b, long uid);

        @Query("UPDATE ConnectionInfoModel SET last_sub_profile_login = :b WHERE uid LIKE :uid")
        public abstract void updateLastSubProfileByUid(boolean b, long uid);

        /**
         * Only the model's uid is read, so the rest of the passed object need not be current.
         */
        @Transaction
        public void touchLiveUpdated(ConnectionInfoModel connectionInfoModel) {
            // Stores epoch milliseconds; for example, a refresh at 1,000 ms past the epoch writes
            // 1000.
            updateLiveUpdatedTime(connectionInfoModel.getUid(), System.currentTimeMillis());
        }
    }


    /**
     * Regular live channel table. Each row belongs to a profile through connection_id and to a
     * group through category_id and category_name. Several reads map the same rows into
     * LiveChannelWithEpgModel instead of LiveChannelModel.
     */
    @Dao
    public abstract static class LiveChannelDao {

        @Insert
        public abstract void insert(LiveChannelModel channelList);

        /**
         * One list insert. Under the default abort strategy, a single duplicate key throws and the
         * call leaves none of the list.
         */
        @Insert
        public abstract void insertAll(List<LiveChannelModel> channelList);

        /**
         * Returns one row per category. SQLite fills the plain columns from an arbitrary channel
         * of each group and adds COUNT(*) as channel_count_per_group, which Room maps onto the
         * field of that name. The != 'null' test drops the text 'null', and SQL NULL ids drop out
         * as well. Example: 3 channels in category 7 and 2 in category 9 give two rows with counts
         * 3 and 2, ordered by default_category_index.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel> findGroupsByStreamType(long connection_id, String stream_type);

        /**
         * Returns one channel of the category (whichever comes first), or null. It is not a group
         * summary.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND category_id =:category_id")
        public abstract LiveChannelModel findByCategoryId(final long connectionId, final String category_id);

        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND stream_id =:streamId")
        public abstract LiveChannelModel findByStreamId(final long connectionId, final String streamId);

        @Query("DELETE FROM LiveChannelModel")
        public abstract void deleteAll();

        /**
         * Deletes from the EPGModel table, not from LiveChannelModel. A profile's guide rows can
         * therefore be cleared from this DAO as well as from EpgDao.deleteByConnection.
         */
        @Query("DELETE FROM EPGModel WHERE connection_id LIKE :connectionId")
        public abstract void deleteEpgByConnection(final long connectionId);

        @Query("DELETE From LiveChannelModel WHERE connection_id LIKE :connectionID")
        public abstract void deleteByConnection(final long connectionID);

        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId")
        public abstract List<LiveChannelWithEpgModel> findAllForConnection(final long connectionId);

        /**
         * tv_archive is compared with the text '1' here and in the other catch-up and favourite
         * filters of this class.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND tv_archive= '1'")
        public abstract List<LiveChannelWithEpgModel> findTvArchive(final long connectionId);

        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND favourite = '1'")
        public abstract List<LiveChannelWithEpgModel> findFavourites(final long connectionId);

        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND favourite = '1' AND tv_archive = '1' ")
        public abstract List<LiveChannelWithEpgModel> findFavouritesTvArchive(final long connectionId);

        @Query("SELECT * FROM LiveChannelModel WHERE connection_id = :connection_id AND category_id = :categoryId")
        public abstract List<LiveChannelWithEpgModel> findByCategoryWithEpg(final long connection_id, final String categoryId);

        /**
         * Channels whose epg_channel_id is empty or the text 'null' are excluded. An empty epgId
         * therefore never matches, and a hit returns the first row.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND epg_channel_id = :epgId AND epg_channel_id != 'null' AND epg_channel_id != '' ")
        public abstract LiveChannelWithEpgModel findByEpgId(final long connectionId,final String epgId );

        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND stream_id = :streamId")
        public abstract LiveChannelWithEpgModel findByStreamIdWithEpg(final long connectionId,final String streamId );

        /**
         * Groups are matched by category_name here, whereas the group list above keys by
         * category_id.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND category_name = :groupName")
        public abstract List<LiveChannelWithEpgModel> findByGroupName(final long connectionId,final String groupName);

        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND category_name = :groupName AND tv_archive = '1'")
        public abstract List<LiveChannelWithEpgModel> findByGroupNameTvArchive(final long connectionId,final String groupName);

        /**
         * Catch-up group list. Unlike findGroupsByStreamType, it neither drops 'null' categories
         * nor filters by stream type.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connection_id = :connection_id AND tv_archive = '1' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel> findTvArchiveGroups(long connection_id);

        /**
         * COUNT(*) yields 0 for a profile with no matching rows, so callers get 0 rather than
         * null.
         */
        @Query("SELECT COUNT(*) From LiveChannelModel WHERE connection_id LIKE :connectionID AND tv_archive = '1'")
        public abstract long countTvArchive(long connectionID);

        @Query("SELECT COUNT(*) From LiveChannelModel WHERE connection_id LIKE :connectionID AND tv_archive = '1' AND favourite = '1'")
        public abstract long countTvArchiveFavourites(long connectionID);

        @Query("SELECT COUNT(*) From LiveChannelModel WHERE connection_id LIKE :connectionID AND favourite = '1'")
        public abstract long countFavourites(long connectionID);

        @Query("SELECT COUNT(*) From LiveChannelModel WHERE connection_id LIKE :connectionID")
        public abstract long countAll(long connectionID);

        @Query("UPDATE LiveChannelModel SET set_as_default = '0' WHERE connection_id = :connectionId")
        public abstract void resetDefaultChannel(final long connectionId);

        @Query("UPDATE LiveChannelModel SET set_as_default = '1' WHERE connection_id = :connectionId AND stream_id= :stream_id")
        public abstract void setDefaultChannel(final long connectionId, final String stream_id);

        /**
         * Applies the lock flag to every channel of the category in one statement, so locking
         * works per group.
         */
        @Query("UPDATE LiveChannelModel SET parental_control = :is_parental_control_on WHERE connection_id = :connectionId AND category_id= :categoryID")
        public abstract void updateParentalControl(final long connectionId, final String categoryID, final boolean is_parental_control_on);

        /**
         * Not scoped by profile: every row with this stream id in any connection changes.
         */
        @Query("UPDATE LiveChannelModel SET favourite = :is_favourite WHERE stream_id = :stream_id")
        public abstract void updateFavouriteByStream(final String stream_id, final boolean is_favourite);


        /**
         * The transaction makes the list insert all-or-nothing.
         */
        @Transaction
        public void saveChannels(List<LiveChannelModel> channelList) {
            insertAll(channelList);
        }

        /**
         * Deletes the profile's channels, then inserts the new list, in one transaction. If
         * insertAll throws, the delete rolls back and the previous list stays. An empty list
         * simply clears the profile.
         */
        @Transaction
        public void replaceChannels(List<LiveChannelModel> channelList, long connectionID) {
            deleteByConnection(connectionID);
            Logger.log("MovieSeriesActivity123_vod_list123_", "updateVodList");
            insertAll(channelList);
        }

        /**
         * Clears set_as_default on every channel of the profile, then sets it on rows with
         * stream_id. Reversing the two steps would wipe the new default too. If stream_id matches
         * nothing, the profile ends up with no default.
         */
        @Transaction
        public void resetDefaultAndSet(long connectionID, String stream_id) {
            resetDefaultChannel(connectionID);
            setDefaultChannel(connectionID, stream_id);
        }

        @Transaction
        public void saveChannel(LiveChannelModel channelList) {
            insert(channelList);
        }

    }


    /**
     * 24/7 channel table, keyed like LiveChannelDao by connection and category. parental_control
     * and archive are written per category (by category_id). channelarchive and favourite are
     * written per channel (by stream id and name). Many reads below differ only in which of these
     * flags they combine and whether they return raw models or LiveChannel247WithEpgModel.
     */
    @Dao
    public abstract static class LiveChannel247Dao {

        @Insert
        public abstract void insertAll(List<LiveChannelModel247> channelList);

        @Insert
        public abstract void insert(LiveChannelModel247 channelList);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId")
        public abstract List<LiveChannel247WithEpgModel> findAllForConnection(long connectionId);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName")
        public abstract List<LiveChannel247WithEpgModel> findChannelsByGroup(long connectionId, String groupName);

        /**
         * No connection filter, so rows of every profile are returned.
         */
        @Query("SELECT * FROM LiveChannelModel247 ")
        public abstract List<LiveChannelModel247> findAllChannels();



        @Query("UPDATE LiveChannelModel247 SET set_as_default = '0' WHERE connection_id = :connectionId")
        public abstract void clearDefaultChannel(final long connectionId);

        @Query("UPDATE LiveChannelModel247 SET set_as_default = '1' WHERE connection_id = :connectionId AND stream_id= :stream_id")
        public abstract void setDefaultByStream(final long connectionId, final String stream_id);

        /**
         * Returns the first default-flagged row, or null. setDefaultChannel keeps at most one
         * flagged stream id per profile.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND set_as_default = '1'")
        public abstract LiveChannel247WithEpgModel findDefaultChannel(final long connectionId);

        @Query("UPDATE LiveChannelModel247 SET parental_control = :is_parental_control_on WHERE connection_id = :connectionId AND category_id= :categoryID")
        public abstract void updateParentalControl(final long connectionId, final String categoryID, final boolean is_parental_control_on);

        @Query("UPDATE LiveChannelModel247 SET archive = :is_archive WHERE connection_id = :connectionId AND category_id= :categoryID")
        public abstract void updateArchive(final long connectionId, final String categoryID, final boolean is_archive);

        /**
         * Writes the VodModel table from this DAO: it sets the archive flag for one category of
         * VOD items.
         */
        @Query("UPDATE VodModel SET archive = :is_archive WHERE connection_id = :connectionId AND category_id= :categoryID")
        public abstract void updateVodArchive(final long connectionId, final String categoryID, final boolean is_archive);

        /**
         * Same for one category of the SeriesModel table.
         */
        @Query("UPDATE SeriesModel SET archive = :is_archive WHERE connection_id = :connectionId AND category_id= :categoryID")
        public abstract void updateSeriesArchive(final long connectionId, final String categoryID, final boolean is_archive);


        /**
         * Same grouping as LiveChannelDao.findGroupsByStreamType: one arbitrary row per category,
         * plus the count aliased to channel_count_per_group.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> findGroupsByStreamType(long connection_id, String stream_type);

        /**
         * Keeps only groups whose category_name contains the characters 24 anywhere. For example,
         * 'Movies 24/7' passes and 'Movies' does not.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type AND category_name LIKE '%24%' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> findGroupsByCategoryName(long connection_id, String stream_type);
        /**
         * Adds the lock flag to the grouping. findGroupsByLock below runs the same SQL.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type AND parental_control=:islock GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> findGroupsByStreamTypeAndLock(long connection_id, String stream_type,boolean islock);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type AND parental_control=:islock GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> findGroupsByLock(long connection_id, String stream_type, boolean islock);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type AND parental_control=:islock AND category_name LIKE '%24%' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> findGroupsByLockCategory(long connection_id, String stream_type, boolean islock);

        /**
         * Combines the lock flag with the category-level archive flag; both are bound as 1 or 0.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type AND parental_control=:islock AND archive=:isarchive GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> findGroupsByLockAndArchive(long connection_id, String stream_type, boolean islock,boolean isarchive);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type AND parental_control=:islock AND archive=:isarchive AND category_name LIKE '%24%' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> findGroupsByLockArchive(long connection_id, String stream_type, boolean islock,boolean isarchive);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type AND archive =:archivehided GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> findGroupsByArchiveHidden(long connection_id, String stream_type,boolean archivehided);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type AND archive =:archivehided AND category_name LIKE '%24%' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> findGroupsByArchiveHide(long connection_id, String stream_type,boolean archivehided);

        /**
         * Catch-up groups skip the category_id and stream_type filters, so a 'null' category can
         * show up as a group here.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND tv_archive = '1' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> findTvArchiveGroups(long connection_id);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND tv_archive = '1' AND parental_control=:islock GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> findTvArchiveGroupsByLock(long connection_id,boolean islock);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND tv_archive = '1' AND parental_control=:isparent AND archive =:isarchive GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> findTvArchiveGroupsByArchive(long connection_id,boolean isparent,boolean isarchive);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND tv_archive = '1' AND parental_control=:isparent GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> findTvArchiveGroupsByParental(long connection_id,boolean isparent);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND tv_archive = '1' AND archive=:isarchive GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> findTvArchiveGroupsArchived(long connection_id,boolean isarchive);

        /**
         * The radio group queries have no connection filter and fix stream_type to
         * 'radio_streams', so rows of all profiles are grouped together by category_id.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE  category_id != 'null' AND stream_type = 'radio_streams' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> findRadioGroups();

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE   category_id != 'null' AND stream_type = 'radio_streams' AND parental_control=:islock GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> findRadioGroupsByLock(boolean islock);

        /**
         * Only channels with an epg_channel_id that is neither empty nor 'null' count toward each
         * group.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND epg_channel_id != 'null'  AND epg_channel_id != '' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> findEpgGroups(long connection_id);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND epg_channel_id != 'null'  AND epg_channel_id != '' AND parental_control=:islock  AND archive =:isarchive GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> findEpgGroupsByLockAndArchive(long connection_id,boolean islock,boolean isarchive);
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND epg_channel_id != 'null'  AND epg_channel_id != '' AND parental_control=:islock  GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> findEpgGroupsByLock(long connection_id,boolean islock);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND epg_channel_id != 'null'  AND epg_channel_id != '' AND archive =:isarchive GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> findEpgGroupsByArchive(long connection_id,boolean isarchive);


        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id = :connection_id AND category_id = :categoryId")
        public abstract List<LiveChannelModel247> findByCategoryIdList(final long connection_id, final String categoryId);


        /**
         * Matches the category across all profiles. % or _ in the argument act as LIKE wildcards.
         */
        @Query("SELECT * From LiveChannelModel247 WHERE category_id LIKE :category_id")
        public abstract List<LiveChannelModel247> findByCategoryId(final String category_id);

        @Query("SELECT COUNT(*) from LiveChannelModel247 WHERE category_id LIKE :category_id")
        public abstract int countByCategory(final String category_id);

        /**
         * Looks up by channel number num and returns the first match, or null.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND num = :channel_no")
        public abstract LiveChannel247WithEpgModel findByChannelNumber(final long connectionId,long channel_no);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND stream_id = :streamId")
        public abstract LiveChannel247WithEpgModel findByStreamId(final long connectionId,final String streamId );

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName AND epg_channel_id != 'null' AND epg_channel_id != ''")
        public abstract List<LiveChannel247WithEpgModel> findEpgChannelsByGroup(final long connectionId,final String groupName);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName")
        public abstract List<LiveChannel247WithEpgModel> findByGroupName(final long connectionId,final String groupName);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName")
        public abstract List<LiveChannelModel247> findGroupModels(final long connectionId,final String groupName);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName")
        public abstract List<LiveChannelModel247> findGroupModelList(final long connectionId,final String groupName);
        /**
         * Combines the group name, the per-channel channelarchive flag and the radio stream type.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName AND channelarchive=:isarchive AND stream_type='radio_streams'")
        public abstract List<LiveChannel247WithEpgModel> findRadioGroupArchive(final long connectionId,final String groupName,boolean isarchive);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName AND stream_type='radio_streams'")
        public abstract List<LiveChannel247WithEpgModel> findRadioByGroup(final long connectionId,final String groupName);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName AND epg_channel_id != 'null' AND epg_channel_id != '' AND  channelarchive=:isarchive")
        public abstract List<LiveChannel247WithEpgModel> findEpgChannelsByGroupArchive(final long connectionId,final String groupName,boolean isarchive);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND tv_archive = '1'")
        public abstract List<LiveChannel247WithEpgModel> findTvArchive(final long connectionId);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName AND tv_archive = '1'")
        public abstract List<LiveChannel247WithEpgModel> findTvArchiveByGroup(final long connectionId,final String groupName);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND epg_channel_id != 'null' AND epg_channel_id != ''")
        public abstract List<LiveChannel247WithEpgModel> findEpgChannels(final long connectionId);

        /**
         * Filters favourites with tv_archive '1'; epg_channel_id is not checked here.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND tv_archive = '1' AND favourite='1'")
        public abstract List<LiveChannel247WithEpgModel> findEpgFavourites(final long connectionId);

        /**
         * Favourites that also carry a usable EPG id.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND favourite = '1'")
        public abstract List<LiveChannel247WithEpgModel> findFavourites(final long connectionId);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND favourite = '1' AND channelarchive=:archived")
        public abstract List<LiveChannel247WithEpgModel> findEpgFavouritesByArchive(final long connectionId,boolean archived);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND favourite = '1'")
        public abstract List<LiveChannelModel247> findFavouriteRaw(final long connectionId);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND favourite = '1'")
        public abstract List<LiveChannelModel247> findFavouriteRawList(final long connectionId);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND favourite = '1'")
        public abstract List<LiveChannel247WithEpgModel> findFavouriteChannels(final long connectionId);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND favourite = '1'")
        public abstract List<LiveChannel247WithEpgModel> findFavouritesByArchive(final long connectionId);

        /**
         * Uses the category-level archive column, while the favourites queries around it use the
         * per-channel channelarchive column.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND favourite = '1' AND archive=:isarchive")
        public abstract List<LiveChannel247WithEpgModel> findFavouriteModels(final long connectionId,boolean isarchive);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND favourite = '1' AND channelarchive=:archive")
        public abstract List<LiveChannel247WithEpgModel> findFavouritesByArchived(final long connectionId,boolean archive);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND favourite = '1' AND channelarchive=:archive")
        public abstract List<LiveChannelModel247> findFavouritesByArchivedRaw(final long connectionId,boolean archive);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND favourite = '1' AND channelarchive=:archived")
        public abstract List<LiveChannel247WithEpgModel> findFavouritesByArchiveFlag(final long connectionId,boolean archived);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND favourite = '1' AND channelarchive=:archived")
        public abstract List<LiveChannelModel247> findFavouritesByArchiveRaw(final long connectionId,boolean archived);


        /**
         * Group members filtered by the per-channel channelarchive flag. findGroupByArchive below
         * uses the category-level archive flag instead.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName AND channelarchive=:archive")
        public abstract List<LiveChannel247WithEpgModel> findGroupByArchiveFlag(final long connectionId,final String groupName,boolean archive);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName AND archive=:isarchive")
        public abstract List<LiveChannel247WithEpgModel> findGroupByArchive(final long connectionId,final String groupName,boolean isarchive);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND channelarchive=:isarchive")
        public abstract List<LiveChannel247WithEpgModel> findEpgByArchive(final long connectionId,boolean isarchive);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName AND channelarchive=:archive")
        public abstract List<LiveChannelModel247> findGroupModelsArchive(final long connectionId,final String groupName,boolean archive);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName AND channelarchive=:isarchive")
        public abstract List<LiveChannelModel247> findGroupModelsByArchiveFlag(final long connectionId,final String groupName,boolean isarchive);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName AND channelarchive=:isarchive")
        public abstract List<LiveChannel247WithEpgModel> findGroupByChannelArchive(final long connectionId,final String groupName,boolean isarchive);

        /**
         * Profile-wide channel lists filtered by the lock flag. Several methods here share
         * identical SQL and differ only in return type.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND parental_control=:islock")
        public abstract List<LiveChannel247WithEpgModel> findByParentalControl(final long connectionId,boolean islock);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND parental_control=:islock")
        public abstract List<LiveChannel247WithEpgModel> findByLockFlag(final long connectionId,boolean islock);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND parental_control=:islock")
        public abstract List<LiveChannel247WithEpgModel> findByParental(final long connectionId,boolean islock);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND parental_control=:islock AND archive =:isarchive")
        public abstract List<LiveChannel247WithEpgModel> findByLockArchive(final long connectionId,boolean islock,boolean isarchive);

        /**
         * Filters on the lock flag and channelarchive only; stream_type is not checked.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND parental_control=:islock AND channelarchive=:israchive")
        public abstract List<LiveChannel247WithEpgModel> findByLockRadio(final long connectionId,boolean islock,boolean israchive);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND parental_control=:islock AND channelarchive=:israchive")
        public abstract List<LiveChannelModel247> findModelsByLockRadio(final long connectionId,boolean islock,boolean israchive);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND channelarchive=:archive AND parental_control=:islock")
        public abstract List<LiveChannel247WithEpgModel> findByArchiveAndLock(final long connectionId,boolean archive,boolean islock);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND channelarchive=:archive AND parental_control=:islock")
        public abstract List<LiveChannelModel247> findModelsByArchiveLock(final long connectionId,boolean archive,boolean islock);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND parental_control=:islock")
        public abstract List<LiveChannelModel247> findModelsByLock(final long connectionId,boolean islock);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND parental_control=:islock")
        public abstract List<LiveChannelModel247> findModelsByParental(final long connectionId,boolean islock);

        /**
         * The counts use LIKE on connection_id, which the number turns into an exact text match.
         */
        @Query("SELECT COUNT(*) From LiveChannelModel247 WHERE connection_id LIKE :connectionID")
        public abstract long countAll(long connectionID);

        @Query("SELECT COUNT(*) From LiveChannelModel247 WHERE connection_id LIKE :connectionID AND favourite = '1'")
        public abstract long countFavourite(long connectionID);

        /**
         * Counts favourites that also have a usable EPG id; an empty profile gives 0.
         */
        @Query("SELECT COUNT(*) From LiveChannelModel247 WHERE connection_id LIKE :connectionID AND favourite = '1' AND epg_channel_id != 'null' AND epg_channel_id != ''")
        public abstract long countFavouriteWithEpg(long connectionID);

        @Query("SELECT COUNT(*) From LiveChannelModel247 WHERE connection_id LIKE :connectionID AND epg_channel_id != 'null' AND epg_channel_id != ''")
        public abstract long countWithEpg(long connectionID);

        @Query("SELECT COUNT(*) From LiveChannelModel247 WHERE connection_id LIKE :connectionID AND tv_archive = '1'")
        public abstract long countTvArchive(long connectionID);

        @Query("SELECT COUNT(*) From LiveChannelModel247 WHERE connection_id LIKE :connectionID AND tv_archive = '1' AND favourite = '1'")
        public abstract long countTvArchiveFavourite(long connectionID);

        /**
         * All radio rows of all profiles, ungrouped.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE stream_type = 'radio_streams'")
        public abstract List<LiveChannelModel247> findRadio();

        @Query("DELETE FROM LiveChannelModel247")
        public abstract void deleteAll();

        /**
         * Removes one profile's 24/7 list. replaceChannels calls this before inserting the new
         * list.
         */
        @Query("DELETE From LiveChannelModel247 WHERE connection_id LIKE :connectionID")
        public abstract void deleteByConnection(final long connectionID);

        @Query("DELETE From LiveChannelModel247 WHERE connection_id = :connectionID AND category_id = :categoryID")
        public abstract void deleteByCategory(final long connectionID, final String categoryID);

        /**
         * name must also match. A row whose stored name differs from the argument stays unchanged
         * even when the stream id matches.
         */
        @Query("UPDATE LiveChannelModel247 SET favourite = :is_favourite WHERE connection_id = :connectionId AND stream_id = :stream_id AND name=:names")
        public abstract void updateFavourite(final long connectionId, final String stream_id, final boolean is_favourite,String names);

        /**
         * Same three-part key as updateFavourite, applied to channelarchive.
         */
        @Query("UPDATE LiveChannelModel247 SET channelarchive = :isarchive WHERE connection_id = :connectionId AND stream_id = :stream_id AND name=:names")
        public abstract void updateChannelArchive(final long connectionId, final String stream_id, final boolean isarchive,String names);

        /**
         * Relabels the stream type of a whole category. Queries that filter by stream_type, such
         * as the radio ones, then include or drop that group.
         */
        @Query("UPDATE LiveChannelModel247 SET stream_type = :stream_type WHERE connection_id LIKE :connectionId AND category_id = :category_id")
        public abstract void updateStreamType(final long connectionId, String stream_type,String category_id);

        /**
         * No connection filter: renames the category in every profile that uses this category id.
         */
        @Query("UPDATE LiveChannelModel247 SET category_name = :name WHERE category_id LIKE :categoryID")
        public abstract void updateCategoryName(final String name ,String categoryID);

        /**
         * Delete-then-insert in one transaction. A failed insert restores the previous list, and
         * an empty list clears the profile.
         */
        @Transaction
        public void replaceChannels(List<LiveChannelModel247> channelList, long connectionID) {
            deleteByConnection(connectionID);
            insertAll(channelList);
        }

        /**
         * Clear-then-set in one transaction. This is what leaves at most one default stream id per
         * profile for findDefaultChannel.
         */
        @Transaction
        public void setDefaultChannel(long connectionID, String stream_id) {
            clearDefaultChannel(connectionID);
            setDefaultByStream(connectionID, stream_id);
        }


        @Transaction
        public void saveChannel(LiveChannelModel247 channelList) {
            insert(channelList);
        }

        /**
         * connectionID is not read; the method logs a fixed tag and inserts the one row.
         */
        @Transaction
        public void saveChannelLogged(LiveChannelModel247 channelList, long connectionID) {

            Logger.log("MovieSeriesActivity123_vod_list123_","updateVodList");
            insert(channelList);
        }
    }


    /**
     * Stores play history per profile, keyed by stream id and stream type. It also offers
     * single-row lookups in the live, 24/7, VOD and series tables by stream or series id.
     */
    @Dao
    public abstract static class HistoryDao {

        @Insert
        public abstract void insert(HistoryModel channelList);

        /**
         * Keeps one history row per connection, stream id and stream type by deleting any match
         * before inserting the new model, all in one transaction. Example: playing stream 42 of
         * type 'movie' twice leaves a single row, the one from the second call.
         */
        @Transaction
        public void saveHistory(long connectionUid, HistoryModel channelList) {
            // findHistory returns null when no row has this key, and the delete runs only when one
            // does.
            final HistoryModel dupMod = findHistory(connectionUid, channelList.getStream_id(), channelList.getStream_type());
            if (dupMod != null) {
                deleteByStream(connectionUid, channelList.getStream_id(), channelList.getStream_type());
            }
            insert(channelList);
        }

        /**
         * Clears that stream type for every profile at once.
         */
        @Query("DELETE From HistoryModel WHERE stream_type =:stream_type")
        public abstract void deleteByStreamType(final String stream_type);

        @Query("DELETE From HistoryModel WHERE connection_id LIKE :connectionID")
        public abstract void deleteByConnection(final long connectionID);

        @Query("DELETE From HistoryModel WHERE connection_id = :connectionID AND stream_id = :stream_id AND stream_type =:stream_type")
        public abstract void deleteByStream(final long connectionID, String stream_id, String stream_type);

        /**
         * Returns rows with the highest uid first.
         */
        @Query("SELECT DISTINCT * FROM HistoryModel WHERE connection_id =:connectionId ORDER BY uid DESC")
        public abstract List<HistoryModel> findByConnection(final long connectionId);

        /**
         * The single-object return means Room takes only the first of up to 500 rows, or null when
         * there is none.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND stream_id =:stream_id limit 500")
        public abstract LiveChannelWithEpgModel findLiveChannelWithEpg(final long connectionId, String stream_id);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND stream_id =:stream_id limit 500")
        public abstract LiveChannel247WithEpgModel findLiveChannel247WithEpg(final long connectionId, String stream_id);

        @Query("SELECT * FROM VodModel WHERE connection_id =:connectionId AND stream_id =:stream_id limit 500")
        public abstract VodModel findVod(final long connectionId, String stream_id);

        @Query("SELECT * FROM SeriesModel WHERE connection_id =:connectionId AND series_id =:series_id limit 500")
        public abstract SeriesModel findSeries(final long connectionId, String series_id);

        /**
         * The same three-column key that saveHistory uses to find an earlier entry.
         */
        @Query("SELECT * FROM HistoryModel WHERE connection_id =:connectionId AND stream_id =:stream_id AND stream_type =:stream_type")
        public abstract HistoryModel findHistory(final long connectionId, String stream_id, String stream_type);
    }


    /**
     * Programme description rows keyed by epg_channel_id and start_time, stored apart from
     * EPGModel.
     */
    @Dao
    public abstract static class EpgDescriptionDao {

        @Query("SELECT * From EPGModelDescription ")
        public abstract List<EPGModelDescription> findAll();

        /**
         * No ORDER BY is given, so which ten rows come back is up to SQLite.
         */
        @Query("SELECT * From EPGModelDescription LIMIT 10")
        public abstract List<EPGModelDescription> findFirst10();

        @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id ")
        public abstract List<EPGModelDescription> findByChannel(String epg_channel_id);

        /**
         * Matches start_time and end_time exactly; it is not a range search. A programme stored as
         * 1000–2000 is found only with start 1000 and end 2000.
         */
        @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id AND start_time=:start AND end_time=:end")
        public abstract List<EPGModelDescription> findByChannelAndTimeRange(String epg_channel_id, long start, long end);

        /**
         * Returns the first description for the channel and start time, or null.
         */
        @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id AND start_time= :startTime")
        public abstract EPGModelDescription findByChannelAndStart(String epg_channel_id, long startTime);

        @Insert
        public abstract void insert(EPGModelDescription channelList);


        @Query("DELETE From EPGModelDescription WHERE connection_id LIKE :connectionID")
        public abstract void deleteByConnection(final long connectionID);

        @Query("DELETE FROM EPGModelDescription")
        public abstract void deleteAll();

        /**
         * Returns the row with the highest uid, or null on an empty table.
         */
        @Query("SELECT * From EPGModelDescription order by uid desc LIMIT 1")
        public abstract EPGModelDescription findLatest();


        @Insert
        public abstract void insertAll(List<EPGModelDescription> channelList);

        @Update
        public abstract void update(EPGModelDescription channelList);

        @Transaction
        public void upsertDescriptions(List<EPGModelDescription> epgList) {
            for (int i = 0; i < epgList.size(); i++) {
                EPGModelDescription mod = epgList.get(i);
                // Each entry is looked up; the result is not used.
                findByChannelAndStart(mod.getEpg_channel_id(), mod.getStart_time());
            }
        }
    }


    /**
     * Scheduled recordings per profile. A row is found either by uid or by channel name, show name
     * and start time.
     */
    @Dao
    public abstract static class RecordingScheduleDao {

        /**
         * Returns the stored channelName when a row matches, else null, so a null check tells
         * whether the channel has any recording.
         */
        @Query("SELECT channelName From RecordingScheduleModel WHERE connection_id =:connectionId AND channelName = :channel_name")
        public abstract String findChannelName(long connectionId, String channel_name);

        @Query("SELECT uid From RecordingScheduleModel WHERE connection_id =:connectionId AND url=:url")
        public abstract long findUidByUrl(long connectionId, String url);

        /**
         * Existence test for one show slot. It uses the same four-column filter as findRecording
         * but reads only the name, which is null when nothing matches.
         */
        @Query("SELECT channelName From RecordingScheduleModel WHERE connection_id =:connectionId AND channelName = :channel_name AND showName = :show_name AND startTime = :start_time")
        public abstract String findChannelNameForShow(long connectionId, String channel_name, String show_name, long start_time);

        @Query("SELECT * From RecordingScheduleModel WHERE connection_id =:connectionId AND channelName = :channel_name AND showName = :show_name AND startTime = :start_time")
        public abstract RecordingScheduleModel findRecording(long connectionId, String channel_name, String show_name, long start_time);

        /**
         * Newest uid first.
         */
        @Query("SELECT * From RecordingScheduleModel WHERE connection_id =:connectionId ORDER BY uid DESC")
        public abstract List<RecordingScheduleModel> findByConnection(long connectionId);

        @Query("DELETE From RecordingScheduleModel WHERE uid = :uid")
        public abstract void deleteByUid(final long uid);

        @Insert
        public abstract void insert(final RecordingScheduleModel recordingScheduleModel);

        /**
         * Both uid and connection must match; status is stored as plain text.
         */
        @Query("UPDATE RecordingScheduleModel SET status = :status WHERE connection_id = :connectionId AND uid = :uid")
        public abstract void updateStatus(final long connectionId, long uid, String status);

    }


    /**
     * Guide entries per epg_channel_id with a start_time. connection_id serves the bulk delete,
     * but the lookups by channel ignore it.
     */
    @Dao
    public abstract static class EpgDao {

        @Query("SELECT * From EPGModel ")
        public abstract List<EPGModel> findAll();

        @Query("SELECT * From EPGModel LIMIT 10")
        public abstract List<EPGModel> findFirst10();

        @Query("DELETE From EPGModel WHERE connection_id LIKE :connectionID")
        public abstract void deleteByConnection(final long connectionID);

        /**
         * BETWEEN includes both bounds: with bounds 100 and 200, entries starting at 100 or at 200
         * are returned. Only start_time is tested, so an entry that started at 90 and runs past
         * 100 is left out.
         */
        @Query("SELECT * From EPGModel WHERE epg_channel_id = :epg_channel_id AND start_time BETWEEN :threeDayBefore AND :threeDayAfter ")
        public abstract List<EPGModel> findByChannelAndTimeRange(String epg_channel_id, long threeDayBefore, long threeDayAfter);

        /**
         * Returns the first entry for the channel and start time, or null.
         */
        @Query("SELECT * From EPGModel WHERE epg_channel_id = :epg_channel_id AND start_time= :startTime")
        public abstract EPGModel findByChannelAndStart(String epg_channel_id, long startTime);

        @Insert
        public abstract void insert(EPGModel channelList);

        @Query("DELETE FROM EPGModel")
        public abstract void deleteAll();

        /**
         * Returns the row with the highest uid, or null when the table is empty.
         */
        @Query("SELECT * From EPGModel order by uid desc LIMIT 1")
        public abstract EPGModel findLatest();

        @Insert
        public abstract void insertAll(List<EPGModel> channelList);

        @Update
        public abstract void update(EPGModel channelList);

        @Transaction
        public void saveEpgList(List<EPGModel> epgList) {
            for (int i = 0; i < epgList.size(); i++) {
                final EPGModel mod = epgList.get(i);
                // Each entry is looked up; the result is not used.
                findByChannelAndStart(mod.getEpg_channel_id(), mod.getStart_time());
            }
        }
    }


    /**
     * Series list per profile, grouped by category and flagged by favourite and parental_control.
     */
    @Dao
    public abstract static class SeriesDao {

        @Insert
        public abstract void insert(SeriesModel channelList);

        @Insert
        public abstract void insertAll(List<SeriesModel> channelList);

        /**
         * One arbitrary row per category plus its count in channel_count_per_group; 'null' and
         * NULL category ids are dropped.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connection_id = :connectionId AND category_id != 'null' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<SeriesModel> findGroups(final long connectionId);

        @Query("SELECT * From SeriesModel WHERE connection_id = :connectionId")
        public abstract List<SeriesModel> findByConnection(final long connectionId);

        @Query("SELECT * FROM SeriesModel WHERE connection_id =:connectionId AND favourite = '1'")
        public abstract List<SeriesModel> findFavourites(final long connectionId);

        /**
         * category_id uses LIKE, so % or _ in the argument act as wildcards; the connection filter
         * is an exact match.
         */
        @Query("SELECT * From SeriesModel WHERE category_id LIKE :category_id AND connection_id = :connectionId")
        public abstract List<SeriesModel> findByCategory(final long connectionId, final String category_id);

        /**
         * AND binds tighter than OR. A row matches when both its name pattern and connection
         * match, or when its stored channel_count_per_group exceeds 10 whatever its connection. At
         * most 10 rows come back.
         */
        @Query("SELECT * From SeriesModel WHERE category_name LIKE :category_id AND connection_id = :connectionId OR channel_count_per_group > 10 LIMIT 10")
        public abstract List<SeriesModel> findByGroupName(final long connectionId, final String category_id);

        /**
         * Not scoped by profile; returns the first series with this id from any connection.
         */
        @Query("SELECT  *  From SeriesModel WHERE series_id=:series_id ")
        public abstract SeriesModel findBySeriesId(final String series_id);

        @Query("SELECT * From SeriesModel WHERE connection_id = :connectionID AND series_id = :seriesId")
        public abstract SeriesModel findByConnectionAndSeriesId(final long connectionID, final String seriesId);

        @Query("DELETE FROM SeriesModel")
        public abstract void deleteAll();

        @Query("UPDATE SeriesModel SET parental_control = :is_parental_control_on WHERE connection_id = :connectionId AND category_id = :categoryId")
        public abstract void updateParentalControl(final long connectionId, final String categoryId, final boolean is_parental_control_on);

        /**
         * Writes the ConnectionInfoModel stamp from this DAO, with the same effect as
         * ConnectionInfoDao.updateSeriesUpdatedTime.
         */
        @Query("UPDATE ConnectionInfoModel SET last_series_updated_time = :time WHERE uid LIKE :uid")
        public abstract void updateSeriesTime(long time, long uid);

        @Query("DELETE From SeriesModel WHERE connection_id LIKE :connectionID")
        public abstract void deleteByConnection(final long connectionID);

        @Query("SELECT COUNT(*) From SeriesModel WHERE connection_id LIKE :connectionID")
        public abstract long countByConnection(long connectionID);

        @Query("SELECT COUNT(*) From SeriesModel WHERE connection_id LIKE :connectionID AND favourite = '1'")
        public abstract long countFavourites(long connectionID);

        /**
         * Transaction makes the list insert all-or-nothing.
         */
        @Transaction
        public void saveSeries(List<SeriesModel> channelList) {
            insertAll(channelList);
        }

        /**
         * Delete-then-insert for one profile in one transaction. If the insert throws, the old
         * series rows come back.
         */
        @Transaction
        public void replaceSeries(List<SeriesModel> channelList, long connectionID) {
            deleteByConnection(connectionID);
            insertAll(channelList);
        }
    }


    /**
     * VOD list per profile, with favourite and parental_control flags like the series list.
     */
    @Dao
    public abstract static class VodDao {

        @Insert
        public abstract void insert(VodModel channelList);

        @Insert
        public abstract void insertAll(List<VodModel> channelList);

        /**
         * One arbitrary row per category with its count in channel_count_per_group; 'null' and
         * NULL category ids are dropped.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connection_id = :connectionId AND category_id != 'null' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<VodModel> findGroups(final long connectionId);

        @Query("SELECT * From VodModel WHERE category_id LIKE :category_id AND connection_id = :connectionId ")
        public abstract List<VodModel> findByCategory(final long connectionId, final String category_id);

        @Query("SELECT * From VodModel WHERE connection_id = :connectionId  ")
        public abstract List<VodModel> findByConnection(final long connectionId);

        @Query("SELECT * From VodModel WHERE connection_id =:connectionId AND stream_id = :stream_id  ")
        public abstract VodModel findByStreamId(final long connectionId, final String stream_id);

        @Query("SELECT * FROM VodModel WHERE connection_id =:connectionId AND favourite = '1'")
        public abstract List<VodModel> findFavourites(final long connectionId);

        @Query("SELECT COUNT(*) From VodModel WHERE connection_id LIKE :connectionID AND favourite = '1'")
        public abstract long countFavourites(final long connectionID);

        @Query("SELECT COUNT(*) From VodModel WHERE connection_id LIKE :connectionID")
        public abstract long countByConnection(final long connectionID);

        /**
         * Scoped by profile and stream id, unlike LiveChannelDao.updateFavouriteByStream.
         */
        @Query("UPDATE VodModel SET favourite = :is_favourite WHERE connection_id = :connectionId AND stream_id = :stream_id")
        public abstract void updateFavourite(final long connectionId, final String stream_id, final boolean is_favourite);

        /**
         * Locks or unlocks every VOD item of the category in one statement.
         */
        @Query("UPDATE VodModel SET parental_control = :is_parental_control_on WHERE connection_id = :connectionId AND category_id = :categoryId")
        public abstract void updateParentalControl(final long connectionId, final String categoryId, final boolean is_parental_control_on);

        /**
         * Writes the VOD refresh stamp in ConnectionInfoModel from this DAO.
         */
        @Query("UPDATE ConnectionInfoModel SET last_vod_updated_time = :time WHERE uid LIKE :uid")
        public abstract void updateVodTime(long time, long uid);

        /**
         * A second list insert with the same abort-on-conflict behaviour as insertAll.
         */
        @Insert
        public abstract void insertAllList(List<VodModel> vodModels);

        @Query("DELETE FROM VodModel")
        public abstract void deleteAll();

        @Query("DELETE From VodModel WHERE connection_id LIKE :connectionID")
        public abstract void deleteByConnection(final long connectionID);

        @Transaction
        public void saveVod(List<VodModel> channelList) {
            insertAll(channelList);
        }
        /**
         * Delete-then-insert in one transaction; a failed insert rolls back the delete, so the
         * previous VOD list remains.
         */
        @Transaction
        public void replaceVod(List<VodModel> channelList, long connectionID) {
            deleteByConnection(connectionID);
            Logger.log("MovieSeriesActivity123_vod_list123_","updateVodList");
            insertAll(channelList);
        }
    }


    /**
     * Name search across the regular live, VOD and series tables of one profile; the 24/7 table is
     * not searched.
     */
    @Dao
    public abstract static class SearchDao {

        /**
         * search_query is bound as the whole LIKE pattern, so any wildcards must be in the
         * argument. 'news' matches only names equal to news, ignoring ASCII case, while '%news%'
         * matches names that contain it.
         */
        @Query("SELECT * From LiveChannelModel WHERE name LIKE :search_query AND connection_id = :connectionId")
        public abstract List<LiveChannelWithEpgModel> searchLiveChannels(final long connectionId, String search_query);

        @Query("SELECT * From SeriesModel WHERE name LIKE :search_query AND connection_id = :connectionId")
        public abstract List<SeriesModel> searchSeries(final long connectionId, String search_query);

        @Query("SELECT * From VodModel WHERE name LIKE :search_query AND connection_id = :connectionId")
        public abstract List<VodModel> searchVod(final long connectionId, String search_query);

        /**
         * Concatenates live, then VOD, then series matches into one BaseModel list. A null pattern
         * binds NULL, and LIKE NULL is never true, so it returns an empty list.
         */
        @Transaction
        public List<BaseModel> search(long connectionId, String searchQuery){
            // String.valueOf turns a null query into the text null before it reaches the log call.
            Logger.log("search123_search_query11111",String.valueOf(searchQuery));
            List<BaseModel> results = new ArrayList<>();
            results.addAll(searchLiveChannels(connectionId, searchQuery));
            results.addAll(searchVod(connectionId, searchQuery));
            results.addAll(searchSeries(connectionId, searchQuery));
            return results;
        }

    }


    /**
     * Gathers the parental-locked content of one profile.
     */
    @Dao
    public abstract static class ParentLockDao {

        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND parental_control =:p  ")
        abstract public List<LiveChannelWithEpgModel> findLiveLocked(final long connectionId, final boolean p);

        @Query("SELECT * FROM SeriesModel WHERE connection_id =:connectionId AND parental_control =:p  ")
        abstract public List<SeriesModel> findSeriesLocked(final long connectionId, final boolean p);

        @Query("SELECT * FROM VodModel WHERE connection_id =:connectionId AND parental_control =:p  ")
        abstract public List<VodModel> findVodLocked(final long connectionId, final boolean p);

        public final static String daoName = "ParentLockModelDao";

        /**
         * Takes only rows whose flag is true, from the live, VOD and series tables, concatenated
         * in that order; the 24/7 table is not consulted.
         */
        @Transaction
        public List<BaseModel> findAllLocked(long connectionId) {
            List<BaseModel> results = new ArrayList<>();
            results.addAll(findLiveLocked(connectionId, true));
            results.addAll(findVodLocked(connectionId, true));
            results.addAll(findSeriesLocked(connectionId, true));
            return results;
        }
    }

    @Dao
    public abstract static class FavouriteModelDao {

        /**
         * Each favourite query stops at 100 rows. findAllFavourites therefore returns at most 300
         * items: up to 100 live, then up to 100 VOD, then up to 100 series.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND favourite ='1' LIMIT 100")
        abstract public List<LiveChannelWithEpgModel> findLiveFavourites(final long connectionId);

        @Query("SELECT * FROM SeriesModel WHERE connection_id =:connectionId AND favourite ='1' LIMIT 100")
        abstract public List<SeriesModel> findSeriesFavourites(final long connectionId);

        @Query("SELECT * FROM VodModel WHERE connection_id =:connectionId AND favourite ='1' LIMIT 100")
        abstract public List<VodModel> findVodFavourites(final long connectionId);

        public final static String daoName = "FavouriteModelDao";

        /**
         * Same fixed order as the search: live first, then VOD, then series.
         */
        @Transaction
        public List<BaseModel> findAllFavourites(long connectionId) {
            List<BaseModel> results = new ArrayList<>();
            results.addAll(findLiveFavourites(connectionId));
            results.addAll(findVodFavourites(connectionId));
            results.addAll(findSeriesFavourites(connectionId));
            return results;
        }
    }

    /**
     * Collects archive-flagged rows. archive and channelarchive are separate columns:
     * getAllArchived reads archive, and getLiveArchived reads channelarchive.
     */
    @Dao
    public abstract static class ArchivedModelDao {

        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND archive =:p  ")
        abstract public List<LiveChannelModel> findLiveChannelsArchive(final long connectionId,final boolean p);

        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND channelarchive =:p  ")
        abstract public List<LiveChannelModel> findLiveChannelsChannelArchive(final long connectionId,final boolean p);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND archive =:p  ")
        abstract public List<LiveChannelModel247> findLiveChannel247Archive(final long connectionId,final boolean p);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND channelarchive =:p  ")
        abstract public List<LiveChannelModel247> findLiveChannel247ChannelArchive(final long connectionId,final boolean p);

        @Query("SELECT * FROM SeriesModel WHERE connection_id =:connectionId AND archive =:p  ")
        abstract public List<SeriesModel> findSeriesArchive(final long connectionId, final boolean p);

        @Query("SELECT * FROM VodModel WHERE connection_id =:connectionId AND archive =:p  ")
        abstract public List<VodModel> findVodArchive(final long connectionId, final boolean p);

        public final static String daoName = "ArchivedModelDao";

        /**
         * Concatenates archive-flagged rows in the order live, 24/7, VOD, series.
         */
        @Transaction
        public List<BaseModel> getAllArchived(long connectionId) {
            List<BaseModel> results = new ArrayList<>();
            results.addAll(findLiveChannelsArchive(connectionId, true));
            results.addAll(findLiveChannel247Archive(connectionId, true));
            results.addAll(findVodArchive(connectionId, true));
            results.addAll(findSeriesArchive(connectionId, true));
            return results;
        }

        /**
         * Reads per-channel channelarchive flags from the two live tables only.
         */
        @Transaction
        public List<BaseModel> getLiveArchived(long connectionId) {
            List<BaseModel> results = new ArrayList<>();
            results.addAll(findLiveChannelsChannelArchive(connectionId, true));
            results.addAll(findLiveChannel247ChannelArchive(connectionId, true));
            return results;
        }
    }

    /**
     * Design assets stored by type, with a binary payload and a urls column.
     */
    @Dao
    public abstract static class AppDesignDao {

        @Insert
        public abstract void insert(AppDesignModel channelList);

        @Query("DELETE From AppDesignModel WHERE type = :type")
        public abstract void deleteByType(final String type);

        @Query("DELETE From AppDesignModel")
        public abstract void deleteAll();

        /**
         * Delete by type, then insert, in one transaction. When rows are written only through this
         * method, each type holds at most one row, and a failed insert brings the old row back.
         */
        @Transaction
        public void replace(AppDesignModel channelList) {
            // A null type binds NULL, and type = NULL matches nothing, so no row is deleted in
            // that case before the insert.
            deleteByType(channelList.getType());
            insert(channelList);
        }

        /**
         * Returns the blob of the first row for the type, or null when none is stored.
         */
        @Query("SELECT byteArray From AppDesignModel WHERE type =:type")
        public abstract byte[] getData(String type);

        /**
         * Returns one entry per row across all types, each taken from that row's urls column.
         */
        @Query("SELECT urls From AppDesignModel")
        public abstract String[] getUrls();
    }


}
