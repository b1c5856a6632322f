/*
 * Implements EpgDescriptionDao on Room for the EPGModelDescription table, where each row pairs a
 * programme title and description with an EPG channel id, a connection id and long start and end
 * times. The constructor compiles an insert adapter, an update adapter keyed on uid and two
 * reusable delete statements. Every write method opens a transaction and marks it successful only
 * if its statement returns normally, so a failure rolls back the whole call. Query methods share
 * one mapping: they resolve column indexes by name, copy each cursor row into a new
 * EPGModelDescription, and close the cursor and release the pooled query in finally.
 * upsertDescriptions hands its list to the inherited EpgDescriptionDao logic inside a transaction
 * through a static bridge.
 */
package com.player.iptvplayer.iptvlite.player.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.player.iptvplayer.iptvlite.player.database.DaoHolder.EpgDescriptionDao;
import com.player.iptvplayer.iptvlite.player.ui.model.EPGModelDescription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EpgDescriptionDao_Impl extends EpgDescriptionDao {
    public final RoomDatabase db;
    /**
     * Parameters 1 to 7 follow the column list uid, connection_id, programme_title,
     * programme_desc, epg_channel_id, start_time, end_time. uid passes through nullif(?, 0), so a
     * uid of 0 is written as NULL while any nonzero uid is kept.
     */
    public final EntityInsertionAdapter<EPGModelDescription> insertAdapter;
    /**
     * Rewrites every column of the row whose uid equals the model's uid. It binds uid twice: as
     * the new value at position 1 and for the WHERE clause at position 8.
     */
    public final EntityDeletionOrUpdateAdapter<EPGModelDescription> updateAdapter;
    /**
     * Both delete statements are compiled once and reused. Each caller acquires one, binds any
     * argument and releases it in finally.
     */
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteByConnectionStatement;

    public EpgDescriptionDao_Impl(RoomDatabase database) {
        db = database;
        insertAdapter = new EntityInsertionAdapter<EPGModelDescription>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, EPGModelDescription value) {
                stmt.bindLong(1, value.getUid());
                stmt.bindLong(2, value.getConnection_id());
                if (value.getProgramme_title() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProgramme_title());
                }
                if (value.getProgramme_desc() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getProgramme_desc());
                }
                if (value.getEpg_channel_id() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getEpg_channel_id());
                }
                // start_time and end_time are stored as raw longs with no conversion, so the unit
                // is whatever the caller placed in the model.
                stmt.bindLong(6, value.getStart_time());
                stmt.bindLong(7, value.getEnd_time());
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint clash throw. insert and insertAll then leave their
                // transaction unmarked, so it rolls back.
                return "INSERT OR ABORT INTO `EPGModelDescription` (`uid`,`connection_id`,`programme_title`,`programme_desc`,`epg_channel_id`,`start_time`,`end_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<EPGModelDescription>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, EPGModelDescription value) {
                stmt.bindLong(1, value.getUid());
                stmt.bindLong(2, value.getConnection_id());
                if (value.getProgramme_title() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProgramme_title());
                }
                if (value.getProgramme_desc() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getProgramme_desc());
                }
                if (value.getEpg_channel_id() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getEpg_channel_id());
                }
                stmt.bindLong(6, value.getStart_time());
                stmt.bindLong(7, value.getEnd_time());
                // Position 8 feeds WHERE uid = ?, so a model whose uid is not in the table changes
                // no row and raises no error.
                stmt.bindLong(8, value.getUid());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `EPGModelDescription` SET `uid` = ?,`connection_id` = ?,`programme_title` = ?,`programme_desc` = ?,`epg_channel_id` = ?,`start_time` = ?,`end_time` = ? WHERE `uid` = ?";
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Clears descriptions for every connection at once. deleteByConnection is the
                // per-connection form.
                return "DELETE FROM EPGModelDescription";
            }
        };
        deleteByConnectionStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // LIKE compares as text, and deleteByConnection binds a long as the pattern.
                // Connection 5 becomes '5', and since a number contains no % or _ wildcard, only
                // rows whose connection_id reads exactly 5 match, not 15 or 50.
                return "DELETE From EPGModelDescription WHERE connection_id LIKE ?";
            }
        };
    }

    /**
     * Static bridge to the private superUpsertDescriptions. The list arrives as a raw List and is
     * passed on unchecked.
     */
    public static void callSuperUpsertDescriptions(EpgDescriptionDao_Impl dao, List list) {
        dao.superUpsertDescriptions(list);
    }

    /**
     * No TypeConverters are needed, because every column maps to a long or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after endTransaction in finally, so the
        // statement returns to the pool even if the delete throws.
        SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteAllStatement.release(stmt);
        }
    }

    @Override
    public void deleteByConnection(final long connection_id) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = deleteByConnectionStatement.acquire();
        // The argument is bound before beginTransaction and stays on the acquired statement until
        // release hands it back.
        stmt.bindLong(1, connection_id);
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteByConnectionStatement.release(stmt);
        }
    }

    @Override
    public List<EPGModelDescription> findFirst10() {
        // There is no ORDER BY, so which ten rows come back is left to SQLite. Fewer than ten rows
        // give a shorter list, and an empty table gives an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From EPGModelDescription LIMIT 10", 0);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        List<EPGModelDescription> list;
        try {
            // Indexes are looked up by name once per query. getColumnIndexOrThrow throws
            // IllegalArgumentException if SELECT * ever stops returning one of these columns.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connection_id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
            int descIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_desc");
            int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
            int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
            // getCount presizes the list, and the loop creates a fresh object for each row, so no
            // returned item is shared between rows.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                EPGModelDescription description = new EPGModelDescription();
                description.setUid(cursor.getLong(uidIndex));
                description.setConnection_id(cursor.getLong(connectionIdIndex));
                // Text columns holding NULL become null fields. The connection id and both times
                // are read with getLong without a NULL check.
                description.setProgramme_title(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                description.setProgramme_desc(cursor.isNull(descIndex) ? null : cursor.getString(descIndex));
                description.setEpg_channel_id(cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex));
                description.setStart_time(cursor.getLong(startIndex));
                description.setEnd_time(cursor.getLong(endIndex));
                list.add(description);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public List<EPGModelDescription> findAll() {
        // Loads the whole table into one list in memory, in whatever order SQLite returns the
        // rows.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From EPGModelDescription ", 0);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        List<EPGModelDescription> list;
        try {
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connection_id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
            int descIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_desc");
            int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
            int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                EPGModelDescription description = new EPGModelDescription();
                description.setUid(cursor.getLong(uidIndex));
                description.setConnection_id(cursor.getLong(connectionIdIndex));
                description.setProgramme_title(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                description.setProgramme_desc(cursor.isNull(descIndex) ? null : cursor.getString(descIndex));
                description.setEpg_channel_id(cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex));
                description.setStart_time(cursor.getLong(startIndex));
                description.setEnd_time(cursor.getLong(endIndex));
                list.add(description);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public List<EPGModelDescription> findByChannel(final String epg_channel_id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From EPGModelDescription WHERE epg_channel_id = ? ", 1);
        // A null id binds NULL, and epg_channel_id = NULL is never true in SQL.
        // findByChannel(null) therefore returns an empty list, not the rows whose id is NULL.
        if (epg_channel_id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, epg_channel_id);
        }
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        List<EPGModelDescription> list;
        try {
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connection_id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
            int descIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_desc");
            int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
            int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
            // Same row-to-object mapping as findFirst10. Every row for the channel is returned,
            // across all connections and times.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                EPGModelDescription description = new EPGModelDescription();
                description.setUid(cursor.getLong(uidIndex));
                description.setConnection_id(cursor.getLong(connectionIdIndex));
                description.setProgramme_title(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                description.setProgramme_desc(cursor.isNull(descIndex) ? null : cursor.getString(descIndex));
                description.setEpg_channel_id(cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex));
                description.setStart_time(cursor.getLong(startIndex));
                description.setEnd_time(cursor.getLong(endIndex));
                list.add(description);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public List<EPGModelDescription> findByChannelAndTimeRange(final String epg_channel_id, final long start, final long end) {
        // Both times are tested with =, not as bounds. Asking for channel X with start 1000 and
        // end 2000 returns only rows with exactly those values, skipping one that runs from 900 to
        // 2100 and one that runs from 1000 to 1800.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From EPGModelDescription WHERE epg_channel_id = ? AND start_time=? AND end_time=?",
                3);
        // As in findByChannel, a null id binds NULL and yields an empty list.
        if (epg_channel_id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, epg_channel_id);
        }
        query.bindLong(2, start);
        query.bindLong(3, end);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        List<EPGModelDescription> list;
        try {
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connection_id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
            int descIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_desc");
            int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
            int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                EPGModelDescription description = new EPGModelDescription();
                description.setUid(cursor.getLong(uidIndex));
                description.setConnection_id(cursor.getLong(connectionIdIndex));
                description.setProgramme_title(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                description.setProgramme_desc(cursor.isNull(descIndex) ? null : cursor.getString(descIndex));
                description.setEpg_channel_id(cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex));
                description.setStart_time(cursor.getLong(startIndex));
                description.setEnd_time(cursor.getLong(endIndex));
                list.add(description);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public EPGModelDescription findLatest() {
        // Sorting by uid descending with LIMIT 1 picks the row with the largest uid, or none when
        // the table is empty.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From EPGModelDescription order by uid desc LIMIT 1", 0);
        db.assertNotSuspendingTransaction();
        EPGModelDescription description = null;
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connection_id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
            int descIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_desc");
            int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
            int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
            // moveToFirst is false on an empty result, so description stays null and findLatest
            // returns null.
            if (cursor.moveToFirst()) {
                description = new EPGModelDescription();
                description.setUid(cursor.getLong(uidIndex));
                description.setConnection_id(cursor.getLong(connectionIdIndex));
                description.setProgramme_title(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                description.setProgramme_desc(cursor.isNull(descIndex) ? null : cursor.getString(descIndex));
                description.setEpg_channel_id(cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex));
                description.setStart_time(cursor.getLong(startIndex));
                description.setEnd_time(cursor.getLong(endIndex));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return description;
    }

    @Override
    public void insert(final EPGModelDescription epg_list) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // A single model goes through the same adapter as insertAll, in its own transaction.
            insertAdapter.insert(epg_list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<EPGModelDescription> epg_list) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // All items are inserted inside one transaction. If the second of three items aborts,
            // the exception skips setTransactionSuccessful and endTransaction rolls back the first
            // too, so none is saved.
            insertAdapter.insert(epg_list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void upsertDescriptions(final List<EPGModelDescription> epgList) {
        // Wrapping the inherited upsert in a transaction makes whatever it writes commit together,
        // or roll back together on an exception.
        db.beginTransaction();
        try {
            callSuperUpsertDescriptions(this, epgList);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public EPGModelDescription findByChannelAndStart(final String epg_channel_id, final long start) {
        // Both the id and the start time must match exactly. There is no ORDER BY, so if several
        // rows share that pair, the one returned is whichever SQLite yields first, and no match
        // returns null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From EPGModelDescription WHERE epg_channel_id = ? AND start_time= ?", 2);
        if (epg_channel_id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, epg_channel_id);
        }
        query.bindLong(2, start);
        db.assertNotSuspendingTransaction();
        EPGModelDescription description = null;
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connection_id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
            int descIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_desc");
            int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
            int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
            int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
            // Only the first row is mapped, and any further matches are ignored.
            if (cursor.moveToFirst()) {
                description = new EPGModelDescription();
                description.setUid(cursor.getLong(uidIndex));
                description.setConnection_id(cursor.getLong(connectionIdIndex));
                description.setProgramme_title(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                description.setProgramme_desc(cursor.isNull(descIndex) ? null : cursor.getString(descIndex));
                description.setEpg_channel_id(cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex));
                description.setStart_time(cursor.getLong(startIndex));
                description.setEnd_time(cursor.getLong(endIndex));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return description;
    }

    @Override
    public void update(final EPGModelDescription epgModelDescription) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Runs the UPDATE for this one model. The count of changed rows that handle produces
            // is not passed back to the caller.
            updateAdapter.handle(epgModelDescription);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // Runs the inherited upsert logic inside the transaction opened above
    private void superUpsertDescriptions(List list) {
        super.upsertDescriptions(list);
    }
}
