/*
 * Reads and writes RecordingScheduleModel rows through a RoomDatabase. Each read acquires a
 * RoomSQLiteQuery, binds its arguments, runs it through DBUtil.query, and closes the cursor and
 * releases the query in finally even when reading throws. Each write reuses a statement or
 * insertion adapter built once in the constructor and runs inside a transaction. The transaction
 * is marked successful only after the statement returns, so a failure rolls it back. Every method
 * first asserts that no suspending transaction is open, and every full row becomes a model through
 * the single cursor converter at the end.
 */
package com.player.iptvplayer.iptvlite.player.database;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.player.iptvplayer.iptvlite.player.ui.model.RecordingScheduleModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of RecordingScheduleDao for the `RecordingScheduleModel` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordingScheduleDaoImpl extends DaoHolder.RecordingScheduleDao {
  // Every query, shared statement and transaction in this class goes through this handle. It is
  // set once in the constructor.
  public final RoomDatabase __db;

  // Built once and reused by insert. It holds the INSERT text and the mapping of each model field
  // to its bind slot.
  public final EntityInsertionAdapter<RecordingScheduleModel> __insertionAdapterOfRecordingScheduleModel;

  // A shared statement must be acquired and released around each use so that the next call can
  // reuse it. deleteByUid pairs the two in try/finally.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

  public final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  public RecordingScheduleDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordingScheduleModel = new EntityInsertionAdapter<RecordingScheduleModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes a uid of 0 as NULL and any other value, for example 42, unchanged.
        // With OR ABORT, a constraint violation stops this statement and raises an error instead
        // of replacing a row.
        return "INSERT OR ABORT INTO `RecordingScheduleModel` (`uid`,`connection_id`,`showName`,`channelName`,`startTime`,`endTime`,`status`,`url`,`pkgname`,`recordpath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordingScheduleModel value) {
        // Bind slots follow the column list, from 1 for uid to 10 for recordpath. Long fields bind
        // directly, while each String field binds NULL when its getter returns null, so bindString
        // is never given null.
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getConnection_id());
        if (value.getShowName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShowName());
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelName());
        }
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getEndTime());
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl());
        }
        if (value.getPkgname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPkgname());
        }
        if (value.getRecordpath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRecordpath());
        }
      }
    };
    this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From RecordingScheduleModel WHERE uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Slot 1 is the new status, slot 2 the connection and slot 3 the uid. updateStatus binds
        // them in that order.
        final String _query = "UPDATE RecordingScheduleModel SET status = ? WHERE connection_id = ? AND uid = ?";
        return _query;
      }
    };
  }

  // Every column maps to a primitive, boolean or String, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public String findChannelName(final long connectionId, final String channel_name) {
    // Returns the channel name from the first matching row. It returns null when nothing matches
    // or the value is NULL. A null channel_name binds as NULL, and "channelName = NULL" is never
    // true in SQL, so that call always returns null.
    final String _sql = "SELECT channelName From RecordingScheduleModel WHERE connection_id =? AND channelName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, connectionId);
    if (channel_name == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, channel_name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getString(0);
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
  public long findUidByUrl(final long connectionId, final String url) {
    // An empty cursor yields 0, so callers cannot tell "no row" apart from a stored uid of 0. A
    // null url never matches, for the same SQL NULL reason as in findChannelName.
    final String _sql = "SELECT uid From RecordingScheduleModel WHERE connection_id =? AND url=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, connectionId);
    if (url == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String findChannelNameForShow(final long connectionId, final String channel_name, final String show_name, final long start_time) {
    // All four conditions must hold, with startTime exactly equal. Only the channel name column is
    // read, which is enough to tell whether a matching schedule exists.
    final String _sql = "SELECT channelName From RecordingScheduleModel WHERE connection_id =? AND channelName = ? AND showName = ? AND startTime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindLong(1, connectionId);
    if (channel_name == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, channel_name);
    }
    if (show_name == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, show_name);
    }
    _statement.bindLong(4, start_time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getString(0);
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
  public RecordingScheduleModel findRecording(final long connectionId, final String channel_name, final String show_name, final long start_time) {
    // Same filter as findChannelNameForShow, but it reads every column. When several rows match,
    // only the first one the cursor returns is converted.
    final String _sql = "SELECT * From RecordingScheduleModel WHERE connection_id =? AND channelName = ? AND showName = ? AND startTime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindLong(1, connectionId);
    if (channel_name == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, channel_name);
    }
    if (show_name == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, show_name);
    }
    _statement.bindLong(4, start_time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RecordingScheduleModel _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_RecordingScheduleModel(_cursor);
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
  public List<RecordingScheduleModel> findByConnection(final long connectionId) {
    // The list is sized from the cursor's row count, so it never has to grow. An unmatched
    // connection gives an empty list, never null.
    final String _sql = "SELECT * From RecordingScheduleModel WHERE connection_id =? ORDER BY uid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, connectionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RecordingScheduleModel> _result = new ArrayList<RecordingScheduleModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_RecordingScheduleModel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByUid(final long uid) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens and released only after endTransaction.
    // It goes back to the pool even if the delete throws, and an unknown uid deletes nothing
    // without an error.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUid.acquire();
    _stmt.bindLong(1, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUid.release(_stmt);
    }
  }

  @Override
  public void insert(final RecordingScheduleModel recordingScheduleModel) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecordingScheduleModel.insert(recordingScheduleModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStatus(final long connectionId, final long uid, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    // A null status is written as SQL NULL rather than skipped.
    if (status == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, status);
    }
    _stmt.bindLong(2, connectionId);
    _stmt.bindLong(3, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  // Looks each column up by name and skips any it cannot find, so a narrower projection leaves
  // those fields at the model's defaults. NULL text becomes null, and the long columns are read
  // with getLong.
  private RecordingScheduleModel __entityCursorConverter_RecordingScheduleModel(Cursor cursor) {
    final RecordingScheduleModel _entity = new RecordingScheduleModel();
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "uid");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.getLong(_cursorIndexOfUid));
    }
    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndex(cursor, "connection_id");
    if (_cursorIndexOfConnectionId != -1) {
      _entity.setConnection_id(cursor.getLong(_cursorIndexOfConnectionId));
    }
    final int _cursorIndexOfShowName = CursorUtil.getColumnIndex(cursor, "showName");
    if (_cursorIndexOfShowName != -1) {
      _entity.setShowName(cursor.isNull(_cursorIndexOfShowName) ? null : cursor.getString(_cursorIndexOfShowName));
    }
    final int _cursorIndexOfChannelName = CursorUtil.getColumnIndex(cursor, "channelName");
    if (_cursorIndexOfChannelName != -1) {
      _entity.setChannelName(cursor.isNull(_cursorIndexOfChannelName) ? null : cursor.getString(_cursorIndexOfChannelName));
    }
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "startTime");
    if (_cursorIndexOfStartTime != -1) {
      _entity.setStartTime(cursor.getLong(_cursorIndexOfStartTime));
    }
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(cursor, "endTime");
    if (_cursorIndexOfEndTime != -1) {
      _entity.setEndTime(cursor.getLong(_cursorIndexOfEndTime));
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    if (_cursorIndexOfStatus != -1) {
      _entity.setStatus(cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus));
    }
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    if (_cursorIndexOfUrl != -1) {
      _entity.setUrl(cursor.isNull(_cursorIndexOfUrl) ? null : cursor.getString(_cursorIndexOfUrl));
    }
    final int _cursorIndexOfPkgname = CursorUtil.getColumnIndex(cursor, "pkgname");
    if (_cursorIndexOfPkgname != -1) {
      _entity.setPkgname(cursor.isNull(_cursorIndexOfPkgname) ? null : cursor.getString(_cursorIndexOfPkgname));
    }
    final int _cursorIndexOfRecordpath = CursorUtil.getColumnIndex(cursor, "recordpath");
    if (_cursorIndexOfRecordpath != -1) {
      _entity.setRecordpath(cursor.isNull(_cursorIndexOfRecordpath) ? null : cursor.getString(_cursorIndexOfRecordpath));
    }
    return _entity;
  }
}
