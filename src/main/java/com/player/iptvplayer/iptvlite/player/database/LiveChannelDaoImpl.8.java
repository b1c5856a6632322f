package com.player.iptvplayer.iptvlite.player.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannel247WithEpgModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel247;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for the LiveChannelModel247 table. Every read method maps columns by
 * name rather than by position, so the SELECT * column order does not matter. A renamed or dropped
 * column makes getColumnIndexOrThrow fail before any row is read.
 */
public final class LiveChannelDaoImpl extends AppDatabase.LiveChannel247Dao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<LiveChannelModel247> __insertionAdapterOfLiveChannelModel247;
    public final SharedSQLiteStatement __preparedStmtOfCategoryRename;
    public final SharedSQLiteStatement __preparedStmtOfClearAll;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByConnection;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByConnectionAndStream;

    /**
     * Runs the shared delete statement held in __preparedStmtOfDeleteByConnectionAndStream, with
     * connectionId bound to parameter 1 and stream_id to parameter 2, inside its own transaction.
     */
    @Override
    public void setDefaultByStream(final long connectionId, final String stream_id) {
        // Room throws here if this blocking call is made from inside one of its suspending
        // transactions, so this check has to come before any statement work.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteByConnectionAndStream.acquire();
        statement.bindLong(1, connectionId);
        // A null stream_id is bound as SQL NULL rather than as a string, because bindString does
        // not accept null.
        if (stream_id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, stream_id);
        }
        // The update runs in an explicit transaction. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            // endTransaction comes first, then the shared statement goes back to its pool. Both
            // sit in finally so the statement is returned even when the update fails. Acquiring it
            // again without this release would not reuse it.
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByConnectionAndStream.release(statement);
        }
    }

    /**
     * Runs the shared statement held in __preparedStmtOfDeleteByConnection, with the connection id
     * bound to parameter 1, in its own transaction. The acquire, bind, commit and release order
     * matches setDefaultByStream.
     */
    @Override
    public void deleteByConnection(final long connectionID) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteByConnection.acquire();
        statement.bindLong(1, connectionID);
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByConnection.release(statement);
        }
    }

    /**
     * Runs the shared statement held in __preparedStmtOfClearAll. No parameters are bound, so any
     * placeholder added to that statement would also need a bind call here.
     */
    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfClearAll.acquire();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearAll.release(statement);
        }
    }

    /**
     * Returns favourite channels of one connection whose archive column matches isarchive, each
     * wrapped together with an EPG list. This filters on archive, whereas
     * findFavouritesByArchiveRaw filters on channelarchive. The result is empty, never null, when
     * nothing matches.
     */
    @Override
    public List<LiveChannel247WithEpgModel> findFavouritesByArchiveFlag(final long connectionId, final boolean isarchive) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel247 WHERE connection_id =? AND favourite = '1' AND archive=?", 2);
        query.bindLong(1, connectionId);
        // The boolean is stored as an integer, so true binds 1 and false binds 0.
        query.bindLong(2, (long) (isarchive ? 1 : 0));
        this.__db.assertNotSuspendingTransaction();
        // Passing true lets Room copy the cursor when needed, because the rows are walked twice
        // below: once to gather EPG ids and once to build results.
        Cursor cursor = DBUtil.query(this.__db, query, true, null);
        try {
            int indexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int indexOfConnectionId = CursorUtil.getColumnIndexOrThrow(cursor, "connection_id");
            int indexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int indexOfCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int indexOfNum = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int indexOfStreamType = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
            int indexOfStreamId = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
            int indexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
            int indexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int indexOfUserAgent = CursorUtil.getColumnIndexOrThrow(cursor, "user_agent");
            int indexOfAdded = CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int indexOfCustomSid = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
            int indexOfTvArchive = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
            int indexOfDirectSource = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
            int indexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
            int indexOfParentalControl = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
            int indexOfFavourite = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int indexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
            int indexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
            int indexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
            int indexOfArchive = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            int indexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(cursor, "channelarchive");
            // Collect the EPG channel ids first, then load their EPG entries in one pass.
            ArrayMap<String, ArrayList<EPGModel>> epgByChannel = new ArrayMap<>();
            while (cursor.moveToNext()) {
                // Rows with a NULL epg_channel_id add no key, so they never take part in the EPG
                // lookup.
                if (!cursor.isNull(indexOfEpgChannelId)) {
                    String string = cursor.getString(indexOfEpgChannelId);
                    // Each distinct id gets exactly one list. For example, rows with ids "a", "a"
                    // and NULL leave a single key "a" in the map.
                    if (((ArrayList<EPGModel>) epgByChannel.get(string)) == null) {
                        epgByChannel.put(string, new ArrayList<>());
                    }
                }
            }
            // This rewinds to before the first row, so the next moveToNext starts the second pass
            // at row 0. Without it the second loop would see no rows.
            cursor.moveToPosition(-1);
            // The map must be filled before the second pass, because that pass only reads lists
            // from it and adds no new keys.
            loadEpgIntoMap(epgByChannel);
            // The list is sized to the row count, since every row adds exactly one wrapper.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The model is null only when every column of the row is NULL. Any single non-NULL
                // column produces an object, and the remaining fields are then read as shown
                // below.
                LiveChannelModel247 liveChannelModel247 = (cursor.isNull(indexOfUid) && cursor.isNull(indexOfConnectionId) && cursor.isNull(indexOfCategoryId) && cursor.isNull(indexOfCategoryName) && cursor.isNull(indexOfNum) && cursor.isNull(indexOfName) && cursor.isNull(indexOfStreamType) && cursor.isNull(indexOfStreamId) && cursor.isNull(indexOfStreamIcon) && cursor.isNull(indexOfEpgChannelId) && cursor.isNull(indexOfUserAgent) && cursor.isNull(indexOfAdded) && cursor.isNull(indexOfCustomSid) && cursor.isNull(indexOfTvArchive) && cursor.isNull(indexOfDirectSource) && cursor.isNull(indexOfTvArchiveDuration) && cursor.isNull(indexOfParentalControl) && cursor.isNull(indexOfFavourite) && cursor.isNull(indexOfChannelCountPerGroup) && cursor.isNull(indexOfDefaultCategoryIndex) && cursor.isNull(indexOfSetAsDefault) && cursor.isNull(indexOfArchive) && cursor.isNull(indexOfChannelarchive)) ? null : new LiveChannelModel247();
                if (liveChannelModel247 != null) {
                    liveChannelModel247.setUid(cursor.getLong(indexOfUid));
                    liveChannelModel247.setConnection_id(cursor.getLong(indexOfConnectionId));
                    // String columns keep NULL as a Java null. The long and int columns use the
                    // cursor's primitive getters, which have no null case.
                    liveChannelModel247.setCategory_id(cursor.isNull(indexOfCategoryId) ? null : cursor.getString(indexOfCategoryId));
                    liveChannelModel247.setCategory_name(cursor.isNull(indexOfCategoryName) ? null : cursor.getString(indexOfCategoryName));
                    liveChannelModel247.setNum(cursor.getLong(indexOfNum));
                    liveChannelModel247.setName(cursor.isNull(indexOfName) ? null : cursor.getString(indexOfName));
                    liveChannelModel247.setStream_type(cursor.isNull(indexOfStreamType) ? null : cursor.getString(indexOfStreamType));
                    liveChannelModel247.setStream_id(cursor.isNull(indexOfStreamId) ? null : cursor.getString(indexOfStreamId));
                    liveChannelModel247.setStream_icon(cursor.isNull(indexOfStreamIcon) ? null : cursor.getString(indexOfStreamIcon));
                    liveChannelModel247.setEpg_channel_id(cursor.isNull(indexOfEpgChannelId) ? null : cursor.getString(indexOfEpgChannelId));
                    liveChannelModel247.setUser_agent(cursor.isNull(indexOfUserAgent) ? null : cursor.getString(indexOfUserAgent));
                    liveChannelModel247.setAdded(cursor.isNull(indexOfAdded) ? null : cursor.getString(indexOfAdded));
                    liveChannelModel247.setCustom_sid(cursor.isNull(indexOfCustomSid) ? null : cursor.getString(indexOfCustomSid));
                    liveChannelModel247.setTv_archive(cursor.isNull(indexOfTvArchive) ? null : cursor.getString(indexOfTvArchive));
                    liveChannelModel247.setDirect_source(cursor.isNull(indexOfDirectSource) ? null : cursor.getString(indexOfDirectSource));
                    liveChannelModel247.setTv_archive_duration(cursor.isNull(indexOfTvArchiveDuration) ? null : cursor.getString(indexOfTvArchiveDuration));
                    // Flag columns are read as integers, and any nonzero value counts as true.
                    liveChannelModel247.setParental_control(cursor.getInt(indexOfParentalControl) != 0);
                    liveChannelModel247.setFavourite(cursor.getInt(indexOfFavourite) != 0);
                    liveChannelModel247.setChannel_count_per_group(cursor.getInt(indexOfChannelCountPerGroup));
                    liveChannelModel247.setDefault_category_index(cursor.getInt(indexOfDefaultCategoryIndex));
                    liveChannelModel247.setSet_as_default(cursor.getInt(indexOfSetAsDefault) != 0);
                    liveChannelModel247.setArchive(cursor.getInt(indexOfArchive) != 0);
                    liveChannelModel247.setChannelarchive(cursor.getInt(indexOfChannelarchive) != 0);
                }
                // A NULL epg_channel_id skips the lookup and leaves channelEpg null.
                ArrayList<EPGModel> channelEpg = null;
                if (!cursor.isNull(indexOfEpgChannelId)) {
                    channelEpg = epgByChannel.get(cursor.getString(indexOfEpgChannelId));
                }
                // epg_list is never null. Channels with no id, or with no entry in the map, each
                // get a fresh empty list. Channels that share an id receive the same list instance
                // from the map, so changing it through one wrapper is seen through the others.
                ArrayList<EPGModel> epgList = channelEpg == null ? new ArrayList<>() : channelEpg;
                LiveChannel247WithEpgModel liveChannel247WithEpgModel = new LiveChannel247WithEpgModel();
                liveChannel247WithEpgModel.liveTVModel = liveChannelModel247;
                liveChannel247WithEpgModel.epg_list = epgList;
                // One wrapper is added for every row, even when liveTVModel is null, so the result
                // size always equals the cursor count.
                arrayList.add(liveChannel247WithEpgModel);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns every favourite channel of one connection with no archive filter and no EPG data.
     * The list is empty, never null, when nothing matches.
     */
    @Override
    public List<LiveChannelModel247> findFavouriteModels(final long connectionId) {
        RoomSQLiteQuery roomSQLiteQuery;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel247 WHERE connection_id =? AND favourite = '1'", 1);
        query.bindLong(1, connectionId);
        this.__db.assertNotSuspendingTransaction();
        // false is passed because the cursor is read in a single forward pass, so no copy is
        // needed.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int indexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int indexOfConnectionId = CursorUtil.getColumnIndexOrThrow(cursor, "connection_id");
            int indexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int indexOfCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int indexOfNum = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int indexOfStreamType = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
            int indexOfStreamId = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
            int indexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
            int indexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int indexOfUserAgent = CursorUtil.getColumnIndexOrThrow(cursor, "user_agent");
            int indexOfAdded = CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int indexOfCustomSid = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
            int indexOfTvArchive = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
            int indexOfDirectSource = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
            int indexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
            int indexOfParentalControl = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
            int indexOfFavourite = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int indexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
            int indexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
            int indexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
            int indexOfArchive = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            int indexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(cursor, "channelarchive");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A model is always created here, even for a row whose columns are all NULL. This
                // differs from findFavouritesByArchiveFlag, which yields null in that case.
                LiveChannelModel247 liveChannelModel247 = new LiveChannelModel247();
                liveChannelModel247.setUid(cursor.getLong(indexOfUid));
                liveChannelModel247.setConnection_id(cursor.getLong(indexOfConnectionId));
                liveChannelModel247.setCategory_id(cursor.isNull(indexOfCategoryId) ? null : cursor.getString(indexOfCategoryId));
                liveChannelModel247.setCategory_name(cursor.isNull(indexOfCategoryName) ? null : cursor.getString(indexOfCategoryName));
                liveChannelModel247.setNum(cursor.getLong(indexOfNum));
                liveChannelModel247.setName(cursor.isNull(indexOfName) ? null : cursor.getString(indexOfName));
                liveChannelModel247.setStream_type(cursor.isNull(indexOfStreamType) ? null : cursor.getString(indexOfStreamType));
                liveChannelModel247.setStream_id(cursor.isNull(indexOfStreamId) ? null : cursor.getString(indexOfStreamId));
                liveChannelModel247.setStream_icon(cursor.isNull(indexOfStreamIcon) ? null : cursor.getString(indexOfStreamIcon));
                liveChannelModel247.setEpg_channel_id(cursor.isNull(indexOfEpgChannelId) ? null : cursor.getString(indexOfEpgChannelId));
                liveChannelModel247.setUser_agent(cursor.isNull(indexOfUserAgent) ? null : cursor.getString(indexOfUserAgent));
                liveChannelModel247.setAdded(cursor.isNull(indexOfAdded) ? null : cursor.getString(indexOfAdded));
                liveChannelModel247.setCustom_sid(cursor.isNull(indexOfCustomSid) ? null : cursor.getString(indexOfCustomSid));
                liveChannelModel247.setTv_archive(cursor.isNull(indexOfTvArchive) ? null : cursor.getString(indexOfTvArchive));
                liveChannelModel247.setDirect_source(cursor.isNull(indexOfDirectSource) ? null : cursor.getString(indexOfDirectSource));
                liveChannelModel247.setTv_archive_duration(cursor.isNull(indexOfTvArchiveDuration) ? null : cursor.getString(indexOfTvArchiveDuration));
                // Starting at true and clearing it only on 0 has the same effect as the != 0 test
                // used for the other flags. For example, stored values 1 and 5 both give true.
                boolean channelArchive = true;
                liveChannelModel247.setParental_control(cursor.getInt(indexOfParentalControl) != 0);
                liveChannelModel247.setFavourite(cursor.getInt(indexOfFavourite) != 0);
                liveChannelModel247.setChannel_count_per_group(cursor.getInt(indexOfChannelCountPerGroup));
                liveChannelModel247.setDefault_category_index(cursor.getInt(indexOfDefaultCategoryIndex));
                liveChannelModel247.setSet_as_default(cursor.getInt(indexOfSetAsDefault) != 0);
                liveChannelModel247.setArchive(cursor.getInt(indexOfArchive) != 0);
                if (cursor.getInt(indexOfChannelarchive) == 0) {
                    channelArchive = false;
                }
                liveChannelModel247.setChannelarchive(channelArchive);
                arrayList.add(liveChannelModel247);
            }
            return arrayList;
        } finally {
            // The alias exists only to release the same query object. Releasing returns it to
            // Room's shared pool, so it must not be used afterwards.
            roomSQLiteQuery = query;
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Runs the same SQL and the same mapping as findFavouriteModels: favourites of one connection
     * with no archive filter. The list is empty, never null, when nothing matches.
     */
    @Override
    public List<LiveChannelModel247> findFavouriteRaw(final long connectionId) {
        RoomSQLiteQuery roomSQLiteQuery;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel247 WHERE connection_id =? AND favourite = '1'", 1);
        query.bindLong(1, connectionId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int indexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int indexOfConnectionId = CursorUtil.getColumnIndexOrThrow(cursor, "connection_id");
            int indexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int indexOfCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int indexOfNum = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int indexOfStreamType = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
            int indexOfStreamId = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
            int indexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
            int indexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int indexOfUserAgent = CursorUtil.getColumnIndexOrThrow(cursor, "user_agent");
            int indexOfAdded = CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int indexOfCustomSid = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
            int indexOfTvArchive = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
            int indexOfDirectSource = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
            int indexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
            int indexOfParentalControl = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
            int indexOfFavourite = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int indexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
            int indexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
            int indexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
            int indexOfArchive = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            int indexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(cursor, "channelarchive");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                LiveChannelModel247 liveChannelModel247 = new LiveChannelModel247();
                liveChannelModel247.setUid(cursor.getLong(indexOfUid));
                liveChannelModel247.setConnection_id(cursor.getLong(indexOfConnectionId));
                liveChannelModel247.setCategory_id(cursor.isNull(indexOfCategoryId) ? null : cursor.getString(indexOfCategoryId));
                liveChannelModel247.setCategory_name(cursor.isNull(indexOfCategoryName) ? null : cursor.getString(indexOfCategoryName));
                liveChannelModel247.setNum(cursor.getLong(indexOfNum));
                liveChannelModel247.setName(cursor.isNull(indexOfName) ? null : cursor.getString(indexOfName));
                liveChannelModel247.setStream_type(cursor.isNull(indexOfStreamType) ? null : cursor.getString(indexOfStreamType));
                liveChannelModel247.setStream_id(cursor.isNull(indexOfStreamId) ? null : cursor.getString(indexOfStreamId));
                liveChannelModel247.setStream_icon(cursor.isNull(indexOfStreamIcon) ? null : cursor.getString(indexOfStreamIcon));
                liveChannelModel247.setEpg_channel_id(cursor.isNull(indexOfEpgChannelId) ? null : cursor.getString(indexOfEpgChannelId));
                liveChannelModel247.setUser_agent(cursor.isNull(indexOfUserAgent) ? null : cursor.getString(indexOfUserAgent));
                liveChannelModel247.setAdded(cursor.isNull(indexOfAdded) ? null : cursor.getString(indexOfAdded));
                liveChannelModel247.setCustom_sid(cursor.isNull(indexOfCustomSid) ? null : cursor.getString(indexOfCustomSid));
                liveChannelModel247.setTv_archive(cursor.isNull(indexOfTvArchive) ? null : cursor.getString(indexOfTvArchive));
                liveChannelModel247.setDirect_source(cursor.isNull(indexOfDirectSource) ? null : cursor.getString(indexOfDirectSource));
                liveChannelModel247.setTv_archive_duration(cursor.isNull(indexOfTvArchiveDuration) ? null : cursor.getString(indexOfTvArchiveDuration));
                boolean channelArchive = true;
                liveChannelModel247.setParental_control(cursor.getInt(indexOfParentalControl) != 0);
                liveChannelModel247.setFavourite(cursor.getInt(indexOfFavourite) != 0);
                liveChannelModel247.setChannel_count_per_group(cursor.getInt(indexOfChannelCountPerGroup));
                liveChannelModel247.setDefault_category_index(cursor.getInt(indexOfDefaultCategoryIndex));
                liveChannelModel247.setSet_as_default(cursor.getInt(indexOfSetAsDefault) != 0);
                liveChannelModel247.setArchive(cursor.getInt(indexOfArchive) != 0);
                if (cursor.getInt(indexOfChannelarchive) == 0) {
                    channelArchive = false;
                }
                liveChannelModel247.setChannelarchive(channelArchive);
                arrayList.add(liveChannelModel247);
            }
            return arrayList;
        } finally {
            roomSQLiteQuery = query;
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Returns favourite channels of one connection filtered on channelarchive, not on archive. The
     * mapping is the same as in findFavouriteModels, with no EPG data attached.
     */
    @Override
    public List<LiveChannelModel247> findFavouritesByArchiveRaw(final long connectionId, final boolean archive) {
        RoomSQLiteQuery roomSQLiteQuery;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel247 WHERE connection_id =? AND favourite = '1' AND channelarchive=?", 2);
        query.bindLong(1, connectionId);
        // The boolean binds as 1 or 0 to match the integer flag column.
        query.bindLong(2, (long) (archive ? 1 : 0));
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int indexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int indexOfConnectionId = CursorUtil.getColumnIndexOrThrow(cursor, "connection_id");
            int indexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int indexOfCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int indexOfNum = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int indexOfStreamType = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
            int indexOfStreamId = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
            int indexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
            int indexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int indexOfUserAgent = CursorUtil.getColumnIndexOrThrow(cursor, "user_agent");
            int indexOfAdded = CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int indexOfCustomSid = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
            int indexOfTvArchive = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
            int indexOfDirectSource = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
            int indexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
            int indexOfParentalControl = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
            int indexOfFavourite = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int indexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
            int indexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
            int indexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
            int indexOfArchive = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            int indexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(cursor, "channelarchive");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                LiveChannelModel247 liveChannelModel247 = new LiveChannelModel247();
                liveChannelModel247.setUid(cursor.getLong(indexOfUid));
                liveChannelModel247.setConnection_id(cursor.getLong(indexOfConnectionId));
                liveChannelModel247.setCategory_id(cursor.isNull(indexOfCategoryId) ? null : cursor.getString(indexOfCategoryId));
                liveChannelModel247.setCategory_name(cursor.isNull(indexOfCategoryName) ? null : cursor.getString(indexOfCategoryName));
                liveChannelModel247.setNum(cursor.getLong(indexOfNum));
                liveChannelModel247.setName(cursor.isNull(indexOfName) ? null : cursor.getString(indexOfName));
                liveChannelModel247.setStream_type(cursor.isNull(indexOfStreamType) ? null : cursor.getString(indexOfStreamType));
                liveChannelModel247.setStream_id(cursor.isNull(indexOfStreamId) ? null : cursor.getString(indexOfStreamId));
                liveChannelModel247.setStream_icon(cursor.isNull(indexOfStreamIcon) ? null : cursor.getString(indexOfStreamIcon));
                liveChannelModel247.setEpg_channel_id(cursor.isNull(indexOfEpgChannelId) ? null : cursor.getString(indexOfEpgChannelId));
                liveChannelModel247.setUser_agent(cursor.isNull(indexOfUserAgent) ? null : cursor.getString(indexOfUserAgent));
                liveChannelModel247.setAdded(cursor.isNull(indexOfAdded) ? null : cursor.getString(indexOfAdded));
                liveChannelModel247.setCustom_sid(cursor.isNull(indexOfCustomSid) ? null : cursor.getString(indexOfCustomSid));
                liveChannelModel247.setTv_archive(cursor.isNull(indexOfTvArchive) ? null : cursor.getString(indexOfTvArchive));
                liveChannelModel247.setDirect_source(cursor.isNull(indexOfDirectSource) ? null : cursor.getString(indexOfDirectSource));
                liveChannelModel247.setTv_archive_duration(cursor.isNull(indexOfTvArchiveDuration) ? null : cursor.getString(indexOfTvArchiveDuration));
                boolean channelArchive = true;
                liveChannelModel247.setParental_control(cursor.getInt(indexOfParentalControl) != 0);
                liveChannelModel247.setFavourite(cursor.getInt(indexOfFavourite) != 0);
                liveChannelModel247.setChannel_count_per_group(cursor.getInt(indexOfChannelCountPerGroup));
                liveChannelModel247.setDefault_category_index(cursor.getInt(indexOfDefaultCategoryIndex));
                liveChannelModel247.setSet_as_default(cursor.getInt(indexOfSetAsDefault) != 0);
                liveChannelModel247.setArchive(cursor.getInt(indexOfArchive) != 0);
                if (cursor.getInt(indexOfChannelarchive) == 0) {
                    channelArchive = false;
                }
                liveChannelModel247.setChannelarchive(channelArchive);
                arrayList.add(liveChannelModel247);
            }
            return arrayList;
        } finally {
            roomSQLiteQuery = query;
            cursor.close();
            roomSQLiteQuery.release();
        }
    }
}
