/*
 * Stores and reads WatchModel rows that carry a watched flag for a series id and episode id pair,
 * using the WatchModel table. Inserts go through one reused insertion adapter, while the flag
 * update and the table wipe use shared statements that are borrowed and returned around each call.
 * Each write runs in its own transaction that rolls back if the statement throws. Both lookups
 * filter on series and episode id, map only the first matching row into a WatchModel, and return
 * null when none match. The boolean flag is stored as 1 or 0 and read back as true for any nonzero
 * value.
 */
package com.player.iptvplayer.iptvlite.player.database;

import android.database.Cursor;

import com.player.iptvplayer.iptvlite.player.ui.model.WatchModel;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Concrete implementation of the WatchModelDao interface; every method uses the single database
 * handle held below.
 */
public final class WatchDaoImpl implements DaoHolder.WatchModelDao {
  public final RoomDatabase db;

  /**
   * Reused by insert; it binds one WatchModel per execution.
   */
  public final EntityInsertionAdapter<WatchModel> __insertionAdapterOfWatchModel;

  /**
   * Shared statement that sets the watched flag by series and episode id; it is borrowed in
   * updateWatched and returned in its finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Shared statement with no arguments that empties the table.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WatchDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfWatchModel = new EntityInsertionAdapter<WatchModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so a model whose id was never set is inserted
        // with NULL, and if id is the integer primary key SQLite assigns the next rowid. OR ABORT
        // makes a constraint clash throw.
        return "INSERT OR ABORT INTO `WatchModel` (`id`,`seriesId`,`episodeId`,`title`,`isWatch`,`seasonNum`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WatchModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getSeriesId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSeriesId());
        }
        if (value.getEpisodeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEpisodeId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        _tmp = value.isWatch() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getSeasonNum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSeasonNum());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Updates every row matching both ids, not just one, so duplicate entries all receive the
        // same flag.
        final String _query = "UPDATE WatchModel SET isWatch =? WHERE seriesId =? AND episodeId =? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WatchModel";
        return _query;
      }
    };
  }

  /**
   * No converters are needed: the boolean is converted inline to an integer, and the other fields
   * are int or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      // An exception from the delete skips setTransactionSuccessful, so endTransaction rolls back
      // and the rows remain.
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public WatchModel findWatch(final String seriesId, final String episodeId) {
    // Both ids must match. A null for either id binds NULL, which = never matches, so the result
    // is null.
    final String _sql = "SELECT * FROM WatchModel WHERE seriesId = ? AND episodeId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (seriesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesId);
    }
    _argIndex = 2;
    if (episodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, episodeId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatch");
      final int _cursorIndexOfSeasonNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNum");
      final WatchModel _result;
      // Only the first matching row is mapped, and any further duplicates are ignored; no match
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new WatchModel();
        final int _tmpId;
        // The id is read as an int, matching the int field used on insert.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpSeriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
        }
        _result.setSeriesId(_tmpSeriesId);
        final String _tmpEpisodeId;
        if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
          _tmpEpisodeId = null;
        } else {
          _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
        }
        _result.setEpisodeId(_tmpEpisodeId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final boolean _tmpIsWatch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWatch);
        // Any nonzero value counts as watched, so 1 reads as true and 0 reads as false.
        _tmpIsWatch = _tmp != 0;
        _result.setWatch(_tmpIsWatch);
        final String _tmpSeasonNum;
        if (_cursor.isNull(_cursorIndexOfSeasonNum)) {
          _tmpSeasonNum = null;
        } else {
          _tmpSeasonNum = _cursor.getString(_cursorIndexOfSeasonNum);
        }
        _result.setSeasonNum(_tmpSeasonNum);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final WatchModel watchModel) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // A constraint failure under OR ABORT throws before setTransactionSuccessful, so the insert
      // is rolled back.
      __insertionAdapterOfWatchModel.insert(watchModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public WatchModel findWatchEntry(final String seriesId, final String episodeId) {
    // Applies the same filter as findWatch and maps the row the same way; the two queries differ
    // only in whitespace.
    final String _sql = "SELECT * FROM WatchModel WHERE  seriesId =? AND episodeId =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (seriesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesId);
    }
    _argIndex = 2;
    if (episodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, episodeId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
      final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatch");
      final int _cursorIndexOfSeasonNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNum");
      final WatchModel _result;
      // Only the first row is read, and null comes back when no row matches.
      if(_cursor.moveToFirst()) {
        _result = new WatchModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpSeriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
        }
        _result.setSeriesId(_tmpSeriesId);
        final String _tmpEpisodeId;
        if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
          _tmpEpisodeId = null;
        } else {
          _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
        }
        _result.setEpisodeId(_tmpEpisodeId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final boolean _tmpIsWatch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWatch);
        _tmpIsWatch = _tmp != 0;
        _result.setWatch(_tmpIsWatch);
        final String _tmpSeasonNum;
        if (_cursor.isNull(_cursorIndexOfSeasonNum)) {
          _tmpSeasonNum = null;
        } else {
          _tmpSeasonNum = _cursor.getString(_cursorIndexOfSeasonNum);
        }
        _result.setSeasonNum(_tmpSeasonNum);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateWatched(final boolean isWatched, final String seriesId,
      final String episodeId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The flag is converted to 1 or 0 to match how insert stores it, so lookups decode it back to
    // the same boolean.
    _tmp = isWatched ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null series id or episode id binds NULL, which = never matches, so the update then changes
    // no rows.
    if (seriesId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, seriesId);
    }
    _argIndex = 3;
    if (episodeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, episodeId);
    }
    db.beginTransaction();
    try {
      // Zero affected rows is not an error; the transaction still commits with nothing changed.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

}
