/*
 * Stores and reads EPGModel programme rows in the EPGModel table, mapping its seven columns to the
 * model's getters and setters. Writes go through one insertion adapter, one update adapter keyed
 * by uid and two shared DELETE statements, all built in the constructor and reused on later calls.
 * Each write runs in its own transaction that is marked successful only if the statement returns
 * without throwing. Reads bind their arguments into a pooled RoomSQLiteQuery, resolve column
 * indexes by name, copy each cursor row into a new EPGModel, and close the cursor and release the
 * query in a finally block. Every method except saveEpgList first checks that no suspending
 * transaction is active.
 */
package com.player.iptvplayer.iptvlite.player.database;

import android.database.Cursor;

import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete DAO over the EPGModel table; the abstract base supplies the body of saveEpgList, which
 * this class only wraps in a transaction.
 */
public final class EpgDaoImpl extends DaoHolder.EpgDao {
  /**
   * Database handle used for every query and transaction here; all four statement holders below
   * are bound to it.
   */
  public final RoomDatabase db;

  /**
   * Shared by insert and insertAll; it binds one EPGModel per execution of the same INSERT.
   */
  public final EntityInsertionAdapter<EPGModel> __insertionAdapterOfEPGModel;

  /**
   * Used only by update; rows are matched by uid, so the uid on the model must already exist in
   * the table for anything to change.
   */
  public final EntityDeletionOrUpdateAdapter<EPGModel> __updateAdapterOfEPGModel;

  /**
   * Reusable statement that empties the whole table, with no arguments.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that takes one argument, the connection ID to delete by.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByConnection;

  /**
   * Builds the four statement holders around the given database; each supplies its SQL through
   * createQuery.
   */
  public EpgDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfEPGModel = new EntityInsertionAdapter<EPGModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a uid of 0 as NULL, so a model whose uid was never set is inserted
        // with NULL, and if uid is the integer primary key SQLite assigns the next rowid. Any
        // other uid is inserted as given. OR ABORT makes a constraint clash, such as a duplicate
        // key, throw and undo that statement.
        return "INSERT OR ABORT INTO `EPGModel` (`uid`,`connection_id`,`programme_title`,`programme_desc`,`epg_channel_id`,`start_time`,`end_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EPGModel value) {
        // Position 1 is the uid fed to nullif; positions 2 to 7 follow the column list in the SQL,
        // so changing the order on one side requires the same change on the other.
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getConnection_id());
        // Text fields are bound as NULL when absent because bindString rejects null; the long
        // fields always bind a value.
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
      }
    };
    this.__updateAdapterOfEPGModel = new EntityDeletionOrUpdateAdapter<EPGModel>(__db) {
      @Override
      public String createQuery() {
        // The uid is bound twice: SET writes it back unchanged and WHERE uses it to find the row.
        // If no row has that uid, nothing changes and no error is raised.
        return "UPDATE OR ABORT `EPGModel` SET `uid` = ?,`connection_id` = ?,`programme_title` = ?,`programme_desc` = ?,`epg_channel_id` = ?,`start_time` = ?,`end_time` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EPGModel value) {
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
        // Position 8 fills the WHERE clause; it uses the same uid as position 1, so the key is
        // never altered.
        stmt.bindLong(8, value.getUid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EPGModel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByConnection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The long argument is compared through LIKE. A number has no wildcard characters, so this
        // acts as a match on its text form: 5 matches connection_id 5 but not 15.
        final String _query = "DELETE From EPGModel WHERE connection_id LIKE ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because every column maps directly to a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public void deleteAll() {
    // Throws if called while a suspending Room transaction is active, which this blocking method
    // cannot join.
    db.assertNotSuspendingTransaction();
    // Borrows the shared compiled DELETE; the release in finally returns it for the next caller
    // even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // This is reached only when the delete returns, so an exception leaves the transaction
      // unmarked and endTransaction rolls it back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByConnection(final long connectionID) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConnection.acquire();
    int _argIndex = 1;
    // The connection ID fills the single LIKE placeholder before the transaction starts.
    _stmt.bindLong(_argIndex, connectionID);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteByConnection.release(_stmt);
    }
  }

  @Override
  public List<EPGModel> findFirst10() {
    // There is no ORDER BY, so which 10 rows come back is up to SQLite. A table with fewer rows
    // gives a shorter list, and an empty table gives an empty list.
    final String _sql = "SELECT * From EPGModel LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop; a missing column throws here
      // instead of failing on each row.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
      final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      // Presized to the cursor's row count, which is at most 10 for this query.
      final List<EPGModel> _result = new ArrayList<EPGModel>(_cursor.getCount());
      // Each row becomes a new EPGModel. Text columns stay null where the database holds NULL, and
      // the long columns are read directly.
      while(_cursor.moveToNext()) {
        final EPGModel _item;
        _item = new EPGModel();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final long _tmpConnection_id;
        _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
        _item.setConnection_id(_tmpConnection_id);
        final String _tmpProgramme_title;
        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
          _tmpProgramme_title = null;
        } else {
          _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
        }
        _item.setProgramme_title(_tmpProgramme_title);
        final String _tmpProgramme_desc;
        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
          _tmpProgramme_desc = null;
        } else {
          _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
        }
        _item.setProgramme_desc(_tmpProgramme_desc);
        final String _tmpEpg_channel_id;
        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpg_channel_id = null;
        } else {
          _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
        }
        _item.setEpg_channel_id(_tmpEpg_channel_id);
        final long _tmpStart_time;
        _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStart_time(_tmpStart_time);
        final long _tmpEnd_time;
        _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEnd_time(_tmpEnd_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released even if mapping throws; the list is
      // already built by the time the return runs.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EPGModel> findAll() {
    // Loads every row into memory in one list, so memory and time grow with the table size.
    final String _sql = "SELECT * From EPGModel ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
      final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final List<EPGModel> _result = new ArrayList<EPGModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EPGModel _item;
        _item = new EPGModel();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final long _tmpConnection_id;
        _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
        _item.setConnection_id(_tmpConnection_id);
        final String _tmpProgramme_title;
        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
          _tmpProgramme_title = null;
        } else {
          _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
        }
        _item.setProgramme_title(_tmpProgramme_title);
        final String _tmpProgramme_desc;
        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
          _tmpProgramme_desc = null;
        } else {
          _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
        }
        _item.setProgramme_desc(_tmpProgramme_desc);
        final String _tmpEpg_channel_id;
        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpg_channel_id = null;
        } else {
          _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
        }
        _item.setEpg_channel_id(_tmpEpg_channel_id);
        final long _tmpStart_time;
        _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStart_time(_tmpStart_time);
        final long _tmpEnd_time;
        _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEnd_time(_tmpEnd_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EPGModel> findByChannelAndTimeRange(final String epg_channel_id, final long threeDayBefore,
      final long threeDayAfter) {
    // BETWEEN includes both ends, and only start_time is tested. With the range 100 to 200,
    // programmes starting at 100 or 200 are included. One starting at 90 is excluded even if it
    // ends at 150.
    final String _sql = "SELECT * From EPGModel WHERE epg_channel_id = ? AND start_time BETWEEN ? AND ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null channel id binds NULL, and epg_channel_id = NULL is never true in SQL, so the result
    // is an empty list.
    if (epg_channel_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, epg_channel_id);
    }
    _argIndex = 2;
    // The range bounds take positions 2 and 3 in the same order as BETWEEN ? AND ?; swapping them
    // would make any range with lower below upper match nothing.
    _statement.bindLong(_argIndex, threeDayBefore);
    _argIndex = 3;
    _statement.bindLong(_argIndex, threeDayAfter);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
      final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final List<EPGModel> _result = new ArrayList<EPGModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EPGModel _item;
        _item = new EPGModel();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final long _tmpConnection_id;
        _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
        _item.setConnection_id(_tmpConnection_id);
        final String _tmpProgramme_title;
        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
          _tmpProgramme_title = null;
        } else {
          _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
        }
        _item.setProgramme_title(_tmpProgramme_title);
        final String _tmpProgramme_desc;
        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
          _tmpProgramme_desc = null;
        } else {
          _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
        }
        _item.setProgramme_desc(_tmpProgramme_desc);
        final String _tmpEpg_channel_id;
        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpg_channel_id = null;
        } else {
          _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
        }
        _item.setEpg_channel_id(_tmpEpg_channel_id);
        final long _tmpStart_time;
        _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStart_time(_tmpStart_time);
        final long _tmpEnd_time;
        _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEnd_time(_tmpEnd_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EPGModel findLatest() {
    // Sorting by uid descending and taking one row returns the row with the largest uid.
    final String _sql = "SELECT * From EPGModel order by uid desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
      final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final EPGModel _result;
      // On an empty table moveToFirst is false, so the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = new EPGModel();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final long _tmpConnection_id;
        _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
        _result.setConnection_id(_tmpConnection_id);
        final String _tmpProgramme_title;
        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
          _tmpProgramme_title = null;
        } else {
          _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
        }
        _result.setProgramme_title(_tmpProgramme_title);
        final String _tmpProgramme_desc;
        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
          _tmpProgramme_desc = null;
        } else {
          _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
        }
        _result.setProgramme_desc(_tmpProgramme_desc);
        final String _tmpEpg_channel_id;
        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpg_channel_id = null;
        } else {
          _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
        }
        _result.setEpg_channel_id(_tmpEpg_channel_id);
        final long _tmpStart_time;
        _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
        _result.setStart_time(_tmpStart_time);
        final long _tmpEnd_time;
        _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
        _result.setEnd_time(_tmpEnd_time);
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
  public void insert(final EPGModel epg_list) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // If OR ABORT fires, insert throws before setTransactionSuccessful, so endTransaction rolls
      // back and the row is not stored.
      __insertionAdapterOfEPGModel.insert(epg_list);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<EPGModel> epg_list) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All rows share one transaction. If the third of five rows breaks a constraint, the
      // exception skips setTransactionSuccessful and endTransaction also undoes the first two
      // rows.
      __insertionAdapterOfEPGModel.insert(epg_list);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Runs the base class implementation inside a single transaction.
  @Override
  public void saveEpgList(final List<EPGModel> epg_list) {
    db.beginTransaction();
    try {
      super.saveEpgList(epg_list);
      // An exception from the base method skips this call, so endTransaction rolls back every
      // write made on this database since beginTransaction.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public EPGModel findByChannelAndStart(final String epg_channel_id, final long startTime) {
    // Exact match on both channel and start time. If several rows match, only the first row the
    // cursor returns is mapped. A null channel id, or no match at all, gives null.
    final String _sql = "SELECT * From EPGModel WHERE epg_channel_id = ? AND start_time= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (epg_channel_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, epg_channel_id);
    }
    _argIndex = 2;
    // The start time is compared with =, so it must equal the stored value exactly; a value one
    // unit off finds nothing.
    _statement.bindLong(_argIndex, startTime);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
      final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final EPGModel _result;
      if(_cursor.moveToFirst()) {
        _result = new EPGModel();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final long _tmpConnection_id;
        _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
        _result.setConnection_id(_tmpConnection_id);
        final String _tmpProgramme_title;
        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
          _tmpProgramme_title = null;
        } else {
          _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
        }
        _result.setProgramme_title(_tmpProgramme_title);
        final String _tmpProgramme_desc;
        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
          _tmpProgramme_desc = null;
        } else {
          _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
        }
        _result.setProgramme_desc(_tmpProgramme_desc);
        final String _tmpEpg_channel_id;
        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpg_channel_id = null;
        } else {
          _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
        }
        _result.setEpg_channel_id(_tmpEpg_channel_id);
        final long _tmpStart_time;
        _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
        _result.setStart_time(_tmpStart_time);
        final long _tmpEnd_time;
        _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
        _result.setEnd_time(_tmpEnd_time);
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
  public void update(final EPGModel epgModel) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle runs the UPDATE keyed by uid. A uid that is not in the table changes nothing, and a
      // constraint clash under OR ABORT throws and rolls the transaction back.
      __updateAdapterOfEPGModel.handle(epgModel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
