package com.player.iptvplayer.iptvlite.player.database;

import android.database.Cursor;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel247;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for LiveChannelModel247 rows. Reads build one model per row or per category group.
 * Writes go through the three prepared statements held in the fields below.
 */
public final class LiveChannelDaoImpl extends DaoHolder.LiveChannel247Dao {
    public final RoomDatabase __db;

    public final SharedSQLiteStatement categoryRenameStatement;

    public final SharedSQLiteStatement channelAdapter;

    public final SharedSQLiteStatement archiveStatement;

    /**
     * Counts the channels whose category_id matches the argument under LIKE rules, over every
     * connection and stream type.
     */
    @Override
    public int countByCategory(String category_id) {
        // LIKE with no wildcard acts as equality, but SQLite compares ASCII letters
        // case-insensitively here. A % or _ inside the argument is treated as a wildcard, so such
        // an argument can count more than one category.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) from LiveChannelModel247 WHERE category_id LIKE ?", 1);
        // Binding null gives "LIKE NULL", which matches no row, so a null category counts 0.
        if (category_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, category_id);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // COUNT(*) always returns exactly one row, even when nothing matches, so the result is
            // 0 for an unknown category rather than an absent row.
            int i = 0;
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            }
            return i;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists the categories of one connection and stream type at the given lock state, ordered by
     * default_category_index. Each category appears once, represented by one of its channels.
     */
    @Override
    public List<LiveChannelModel247> findGroupsByStreamTypeAndLock(long connection_id, String stream_type, boolean islock) {
        // Because of GROUP BY category_id with SELECT *, SQLite fills every non-grouped column
        // from one row of each group. Each model is therefore one representative channel standing
        // for its category, and channel_count_per_group holds the group size. For example, a
        // category with 12 matching channels yields a single model whose count is 12. Rows whose
        // category_id is the four-letter text 'null' are dropped, and so are SQL NULL ids, since a
        // comparison with NULL is never true.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = ? AND category_id != 'null' AND stream_type = ? AND parental_control=? GROUP BY category_id ORDER BY default_category_index", 3);
        _statement.bindLong(1, connection_id);
        // Binding null here makes "stream_type = NULL", which is never true, so a null stream type
        // returns an empty list, not every type.
        if (stream_type == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, stream_type);
        }
        // parental_control is kept as an integer. true binds 1 and false binds 0, so a stored
        // value other than 0 or 1 matches neither lock state.
        _statement.bindLong(3, (long) (islock ? 1 : 0));
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Each position is looked up once, before the loop, by column name, and reused for
            // every row. The order of columns produced by SELECT * therefore does not matter, but
            // every name here must exist in the result.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_id");
            int columnIndexOrThrowCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "user_agent");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "channelarchive");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
            // Sized from the row count. An empty result gives an empty list, never null.
            List<LiveChannelModel247> arrayList = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            while (cursor.moveToNext()) {
                LiveChannelModel247 liveChannelModel247 = new LiveChannelModel247();
                liveChannelModel247.setUid(cursor.getLong(columnIndexOrThrow));
                liveChannelModel247.setConnection_id(cursor.getLong(columnIndexOrThrow2));
                // Text columns turn SQL NULL into Java null explicitly instead of relying on
                // getString for a null column.
                liveChannelModel247.setCategory_id(cursor.isNull(columnIndexOrThrowCategoryId) ? null : cursor.getString(columnIndexOrThrowCategoryId));
                liveChannelModel247.setCategory_name(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                liveChannelModel247.setNum(cursor.getLong(columnIndexOrThrow4));
                liveChannelModel247.setName(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                liveChannelModel247.setStream_type(cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6));
                liveChannelModel247.setStream_id(cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
                liveChannelModel247.setStream_icon(cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
                liveChannelModel247.setEpg_channel_id(cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9));
                liveChannelModel247.setUser_agent(cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
                liveChannelModel247.setAdded(cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11));
                liveChannelModel247.setCustom_sid(cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12));
                liveChannelModel247.setTv_archive(cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13));
                liveChannelModel247.setDirect_source(cursor.isNull(columnIndexOrThrow14) ? null : cursor.getString(columnIndexOrThrow14));
                liveChannelModel247.setTv_archive_duration(cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15));
                // Reading back, any nonzero integer counts as true. This is looser than the 1/0
                // written on the query side.
                liveChannelModel247.setParental_control(cursor.getInt(columnIndexOrThrow16) != 0);
                liveChannelModel247.setFavourite(cursor.getInt(columnIndexOrThrow17) != 0);
                liveChannelModel247.setChannel_count_per_group(cursor.getInt(columnIndexOrThrow18));
                liveChannelModel247.setDefault_category_index(cursor.getInt(columnIndexOrThrow19));
                liveChannelModel247.setSet_as_default(cursor.getInt(columnIndexOrThrow20) != 0);
                liveChannelModel247.setArchive(cursor.getInt(columnIndexOrThrow21) != 0);
                liveChannelModel247.setChannelarchive(cursor.getInt(columnIndexOrThrow22) != 0);
                liveChannelModel247.setChannel_count_per_group(cursor.getInt(columnIndexOrThrow23));
                arrayList.add(liveChannelModel247);
            }
            return arrayList;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateChannelArchive(long connectionId, String stream_id, boolean isarchive, String names) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.archiveStatement.acquire();
        acquire.bindLong(1, (long) (isarchive ? 1 : 0));
        acquire.bindLong(2, connectionId);
        // A null stream id or name is bound in a separate branch rather than passed as text.
        if (stream_id == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, stream_id);
        }
        if (names == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, names);
        }
        this.__db.beginTransaction();
        // The cleanup calls in finally run whether or not execution throws. A failed update
        // therefore still hands the statement back to the field it came from.
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.archiveStatement.release(acquire);
        }
    }

    @Override
    public List<LiveChannelModel247> findGroupsByLockAndArchive(long connection_id, String stream_type, boolean islock, boolean isarchive) {
        // Like findGroupsByStreamTypeAndLock, with a fourth filter on the archive flag, bound as 1
        // or 0 at position 4.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = ? AND category_id != 'null' AND stream_type = ? AND parental_control=? AND archive=? GROUP BY category_id ORDER BY default_category_index", 4);
        _statement.bindLong(1, connection_id);
        if (stream_type == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, stream_type);
        }
        _statement.bindLong(3, (long) (islock ? 1 : 0));
        _statement.bindLong(4, (long) (isarchive ? 1 : 0));
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_id");
            int columnIndexOrThrowCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "user_agent");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "channelarchive");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
            List<LiveChannelModel247> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                LiveChannelModel247 liveChannelModel247 = new LiveChannelModel247();
                liveChannelModel247.setUid(cursor.getLong(columnIndexOrThrow));
                liveChannelModel247.setConnection_id(cursor.getLong(columnIndexOrThrow2));
                liveChannelModel247.setCategory_id(cursor.isNull(columnIndexOrThrowCategoryId) ? null : cursor.getString(columnIndexOrThrowCategoryId));
                liveChannelModel247.setCategory_name(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                liveChannelModel247.setNum(cursor.getLong(columnIndexOrThrow4));
                liveChannelModel247.setName(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                liveChannelModel247.setStream_type(cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6));
                liveChannelModel247.setStream_id(cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
                liveChannelModel247.setStream_icon(cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
                liveChannelModel247.setEpg_channel_id(cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9));
                liveChannelModel247.setUser_agent(cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
                liveChannelModel247.setAdded(cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11));
                liveChannelModel247.setCustom_sid(cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12));
                liveChannelModel247.setTv_archive(cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13));
                liveChannelModel247.setDirect_source(cursor.isNull(columnIndexOrThrow14) ? null : cursor.getString(columnIndexOrThrow14));
                liveChannelModel247.setTv_archive_duration(cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15));
                liveChannelModel247.setParental_control(cursor.getInt(columnIndexOrThrow16) != 0);
                liveChannelModel247.setFavourite(cursor.getInt(columnIndexOrThrow17) != 0);
                liveChannelModel247.setChannel_count_per_group(cursor.getInt(columnIndexOrThrow18));
                liveChannelModel247.setDefault_category_index(cursor.getInt(columnIndexOrThrow19));
                liveChannelModel247.setSet_as_default(cursor.getInt(columnIndexOrThrow20) != 0);
                liveChannelModel247.setArchive(cursor.getInt(columnIndexOrThrow21) != 0);
                liveChannelModel247.setChannelarchive(cursor.getInt(columnIndexOrThrow22) != 0);
                liveChannelModel247.setChannel_count_per_group(cursor.getInt(columnIndexOrThrow23));
                arrayList.add(liveChannelModel247);
            }
            return arrayList;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateCategoryName(String name, String categoryID) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.categoryRenameStatement.acquire();
        if (name == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, name);
        }
        if (categoryID == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, categoryID);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.categoryRenameStatement.release(acquire);
        }
    }

    @Override
    public List<LiveChannelModel247> findRadioGroups() {
        // No connection filter and no bound arguments: radio categories from every connection come
        // back together. The stream type is fixed in the SQL text, so this query cannot be reused
        // for other types.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE  category_id != 'null' AND stream_type = 'radio_streams' GROUP BY category_id ORDER BY default_category_index", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_id");
            int columnIndexOrThrowCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "user_agent");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "channelarchive");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
            List<LiveChannelModel247> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                LiveChannelModel247 liveChannelModel247 = new LiveChannelModel247();
                liveChannelModel247.setUid(cursor.getLong(columnIndexOrThrow));
                liveChannelModel247.setConnection_id(cursor.getLong(columnIndexOrThrow2));
                liveChannelModel247.setCategory_id(cursor.isNull(columnIndexOrThrowCategoryId) ? null : cursor.getString(columnIndexOrThrowCategoryId));
                liveChannelModel247.setCategory_name(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                liveChannelModel247.setNum(cursor.getLong(columnIndexOrThrow4));
                liveChannelModel247.setName(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                liveChannelModel247.setStream_type(cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6));
                liveChannelModel247.setStream_id(cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
                liveChannelModel247.setStream_icon(cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
                liveChannelModel247.setEpg_channel_id(cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9));
                liveChannelModel247.setUser_agent(cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
                liveChannelModel247.setAdded(cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11));
                liveChannelModel247.setCustom_sid(cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12));
                liveChannelModel247.setTv_archive(cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13));
                liveChannelModel247.setDirect_source(cursor.isNull(columnIndexOrThrow14) ? null : cursor.getString(columnIndexOrThrow14));
                liveChannelModel247.setTv_archive_duration(cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15));
                liveChannelModel247.setParental_control(cursor.getInt(columnIndexOrThrow16) != 0);
                liveChannelModel247.setFavourite(cursor.getInt(columnIndexOrThrow17) != 0);
                liveChannelModel247.setChannel_count_per_group(cursor.getInt(columnIndexOrThrow18));
                liveChannelModel247.setDefault_category_index(cursor.getInt(columnIndexOrThrow19));
                liveChannelModel247.setSet_as_default(cursor.getInt(columnIndexOrThrow20) != 0);
                liveChannelModel247.setArchive(cursor.getInt(columnIndexOrThrow21) != 0);
                liveChannelModel247.setChannelarchive(cursor.getInt(columnIndexOrThrow22) != 0);
                liveChannelModel247.setChannel_count_per_group(cursor.getInt(columnIndexOrThrow23));
                arrayList.add(liveChannelModel247);
            }
            return arrayList;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateFavourite(long connectionId, String stream_id, boolean is_favourite, String names) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.channelAdapter.acquire();
        acquire.bindLong(1, (long) (is_favourite ? 1 : 0));
        acquire.bindLong(2, connectionId);
        if (stream_id == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, stream_id);
        }
        if (names == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, names);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.channelAdapter.release(acquire);
        }
    }

    @Override
    public List<LiveChannelModel247> findGroupsByLock(long connection_id, String stream_type, boolean islock) {
        // Same SQL and bindings as findGroupsByStreamTypeAndLock, so both methods return the same
        // groups for the same arguments.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = ? AND category_id != 'null' AND stream_type = ? AND parental_control=? GROUP BY category_id ORDER BY default_category_index", 3);
        _statement.bindLong(1, connection_id);
        if (stream_type == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, stream_type);
        }
        _statement.bindLong(3, (long) (islock ? 1 : 0));
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_id");
            int columnIndexOrThrowCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "user_agent");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "channelarchive");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
            List<LiveChannelModel247> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                LiveChannelModel247 liveChannelModel247 = new LiveChannelModel247();
                liveChannelModel247.setUid(cursor.getLong(columnIndexOrThrow));
                liveChannelModel247.setConnection_id(cursor.getLong(columnIndexOrThrow2));
                liveChannelModel247.setCategory_id(cursor.isNull(columnIndexOrThrowCategoryId) ? null : cursor.getString(columnIndexOrThrowCategoryId));
                liveChannelModel247.setCategory_name(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                liveChannelModel247.setNum(cursor.getLong(columnIndexOrThrow4));
                liveChannelModel247.setName(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                liveChannelModel247.setStream_type(cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6));
                liveChannelModel247.setStream_id(cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
                liveChannelModel247.setStream_icon(cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8));
                liveChannelModel247.setEpg_channel_id(cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9));
                liveChannelModel247.setUser_agent(cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10));
                liveChannelModel247.setAdded(cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11));
                liveChannelModel247.setCustom_sid(cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12));
                liveChannelModel247.setTv_archive(cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13));
                liveChannelModel247.setDirect_source(cursor.isNull(columnIndexOrThrow14) ? null : cursor.getString(columnIndexOrThrow14));
                liveChannelModel247.setTv_archive_duration(cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15));
                liveChannelModel247.setParental_control(cursor.getInt(columnIndexOrThrow16) != 0);
                liveChannelModel247.setFavourite(cursor.getInt(columnIndexOrThrow17) != 0);
                liveChannelModel247.setChannel_count_per_group(cursor.getInt(columnIndexOrThrow18));
                liveChannelModel247.setDefault_category_index(cursor.getInt(columnIndexOrThrow19));
                liveChannelModel247.setSet_as_default(cursor.getInt(columnIndexOrThrow20) != 0);
                liveChannelModel247.setArchive(cursor.getInt(columnIndexOrThrow21) != 0);
                liveChannelModel247.setChannelarchive(cursor.getInt(columnIndexOrThrow22) != 0);
                liveChannelModel247.setChannel_count_per_group(cursor.getInt(columnIndexOrThrow23));
                arrayList.add(liveChannelModel247);
            }
            return arrayList;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    @Override
    public void saveChannel(LiveChannelModel247 channelList) {
        this.__db.beginTransaction();
        try {
            doSaveChannel(this, channelList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
