/*
 * Implements AppDesignDao on Room for the AppDesignModel table, whose rows carry a type, a media
 * type, a URL string and a binary blob, and are read and deleted by type. The constructor compiles
 * one insert adapter and two reusable delete statements against the given RoomDatabase. Each write
 * opens a transaction, runs its statement and marks the transaction successful only if nothing
 * threw, so a failure rolls the call back. Reads copy cursor values into plain results before
 * closing the cursor and releasing the pooled query. replace runs the inherited
 * AppDesignDao.replace inside a transaction through the callSuperReplace and superReplace bridge.
 */
package com.player.iptvplayer.iptvlite.player.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.player.iptvplayer.iptvlite.player.database.DaoHolder.AppDesignDao;
import com.player.iptvplayer.iptvlite.player.ui.model.AppDesignModel;

import java.util.Collections;
import java.util.List;

public final class AppDesignDao_Impl extends AppDesignDao {
    public final RoomDatabase db;
    /**
     * Binds one AppDesignModel into the INSERT below. Parameter positions 1 to 5 must stay in the
     * column order uid, type, media_type, urls, byteArray.
     */
    public final EntityInsertionAdapter<AppDesignModel> insertAdapter;
    /**
     * Shared statements are compiled once and handed out by acquire. Every acquire is paired with
     * release so the next call can reuse the compiled SQL.
     */
    public final SharedSQLiteStatement deleteByTypeStatement;
    public final SharedSQLiteStatement deleteAllStatement;

    public AppDesignDao_Impl(RoomDatabase database) {
        db = database;
        insertAdapter = new EntityInsertionAdapter<AppDesignModel>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, AppDesignModel value) {
                // The INSERT wraps this value in nullif(?, 0), so a uid of 0 reaches the table as
                // NULL while any nonzero uid is written as given.
                stmt.bindLong(1, value.getUid());
                // Each nullable field binds SQL NULL explicitly, because the bindString and
                // bindBlob calls take no null value.
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }
                if (value.getMedia_type() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMedia_type());
                }
                if (value.getUrls() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUrls());
                }
                if (value.getByteArray() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindBlob(5, value.getByteArray());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint clash throw. The caller's transaction then ends
                // without being marked successful, so nothing from that call is kept.
                return "INSERT OR ABORT INTO `AppDesignModel` (`uid`,`type`,`media_type`,`urls`,`byteArray`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        deleteByTypeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE From AppDesignModel WHERE type = ?";
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE From AppDesignModel";
            }
        };
    }

    /**
     * Static bridge to the private superReplace, which lets replace invoke the inherited
     * AppDesignDao.replace from inside its own transaction.
     */
    public static void callSuperReplace(AppDesignDao_Impl dao, AppDesignModel model) {
        dao.superReplace(model);
    }

    /**
     * No TypeConverters are needed, because every bound column is a long, a String or a byte
     * array.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // endTransaction. That way it returns to the pool even when the delete throws.
        SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            // Reached only if executeUpdateDelete returned normally. Without it, endTransaction
            // rolls the delete back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteAllStatement.release(stmt);
        }
    }

    @Override
    public void deleteByType(final String type) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = deleteByTypeStatement.acquire();
        // A null type binds NULL, and type = NULL is never true in SQL, so deleteByType(null)
        // deletes nothing, not even rows whose type is NULL.
        if (type == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, type);
        }
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteByTypeStatement.release(stmt);
        }
    }

    @Override
    public String[] getUrls() {
        // Reads the urls column of every row with no ORDER BY, so the order is whatever SQLite
        // returns.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT urls From AppDesignModel", 0);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        String[] urls;
        try {
            // getCount sizes the array up front, and each row fills the next slot. For three rows
            // holding 'a', NULL and 'b' the result is {a, null, b}, and an empty table gives a
            // zero-length array.
            urls = new String[cursor.getCount()];
            int i = 0;
            while (cursor.moveToNext()) {
                urls[i] = cursor.isNull(0) ? null : cursor.getString(0);
                i++;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return urls;
    }

    @Override
    public byte[] getData(final String type) {
        // A null type binds NULL, which matches no row, so getData(null) returns null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT byteArray From AppDesignModel WHERE type =?", 1);
        if (type == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, type);
        }
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // Only the first matching row is read. If several rows share a type, the blob comes
            // from whichever row SQLite yields first. No row and a NULL blob both give null.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getBlob(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(final AppDesignModel appDesignModel) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertAdapter.insert(appDesignModel);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void replace(final AppDesignModel appDesignModel) {
        db.beginTransaction();
        try {
            callSuperReplace(this, appDesignModel);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // Runs the inherited replace logic inside the transaction opened above
    private void superReplace(AppDesignModel model) {
        super.replace(model);
    }
}
