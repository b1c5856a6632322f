/*
 * Persists the account and server details of each connection in the XstreamUserInfoModel table and
 * reads them back. Writes go through one insertion adapter and one shared DELETE statement, each
 * inside its own transaction. Reads acquire a pooled query, map each row field by field, and
 * release the query and cursor in finally. findByConnection gives one model or null, while findAll
 * gives a list that is empty, never null, when the table has no rows. All methods block the
 * calling thread and first assert that no suspending transaction is open.
 */
package com.player.iptvplayer.iptvlite.player.database;

import android.database.Cursor;

import com.player.iptvplayer.iptvlite.player.ui.model.XstreamUserInfoModel;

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
 * Room-style DAO for the XstreamUserInfoModel table. Every column list, bind index and cursor
 * index below must be kept in step with the entity's fields. A field added on one side only makes
 * inserts misbind or lookups throw.
 */
public final class XstreamUserInfoDaoImpl implements DaoHolder.XstreamUserInfoDao {
  /**
   * Database that every statement below is compiled against. Each method opens and ends its
   * transactions through it.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call. It compiles the INSERT from
   * createQuery and fills it through bind for each model.
   */
  public final EntityInsertionAdapter<XstreamUserInfoModel> __insertionAdapterOfXstreamUserInfoModel;

  /**
   * Empties the whole table for all connections at once. This DAO has no delete limited to one
   * connection.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapter and statement objects. Room compiles each createQuery string when a
   * statement is first acquired, so a column-name mismatch surfaces on the first insert or delete,
   * not here.
   */
  public XstreamUserInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXstreamUserInfoModel = new EntityInsertionAdapter<XstreamUserInfoModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so SQLite chooses the key for new rows. Any
        // other uid is written as given. OR ABORT makes a constraint violation throw instead of
        // replacing or skipping the row.
        return "INSERT OR ABORT INTO `XstreamUserInfoModel` (`uid`,`connection_id`,`user_name`,`account_status`,`expiry_date`,`is_trial`,`active_connection`,`created_at`,`max_connection`,`timezone`,`port`,`https_port`,`server_protocol`,`rtmp_port`,`timestamp_now`,`time_now`,`url`,`allowed_output_formats`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions must match the column list in createQuery one to one: index 1 is uid, 2 is
      // connection_id, 3 is user_name, and so on up to 18, allowed_output_formats. Indexes 3 to 18
      // are all bound as strings, so reordering one side without the other writes values into the
      // wrong columns without any error.
      @Override
      public void bind(SupportSQLiteStatement stmt, XstreamUserInfoModel value) {
        // uid and connection_id are primitives, so they are always bound as numbers and never as
        // NULL. The nullif in the query is what makes 0 act as "no uid".
        stmt.bindLong(1, value.getUid());
        // findByConnection later matches this value with =, so the long stored here must equal the
        // one passed to that lookup.
        stmt.bindLong(2, value.getConnection_id());
        // Every String field is checked for null first, so bindString is never handed null. An
        // absent field is stored as SQL NULL, and the reads map it back to null.
        if (value.getUser_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser_name());
        }
        if (value.getAccount_status() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccount_status());
        }
        if (value.getExpiry_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExpiry_date());
        }
        // is_trial, max_connection and the port fields are Strings in the model, so they are bound
        // as text rather than as numbers.
        if (value.getIs_trial() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIs_trial());
        }
        if (value.getActive_connection() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActive_connection());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreated_at());
        }
        if (value.getMax_connection() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMax_connection());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimezone());
        }
        if (value.getPort() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPort());
        }
        if (value.getHttps_port() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHttps_port());
        }
        if (value.getServer_protocol() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getServer_protocol());
        }
        if (value.getRtmp_port() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRtmp_port());
        }
        // timestamp_now and time_now are likewise bound as text. Nothing here parses or checks
        // their format.
        if (value.getTimestamp_now() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTimestamp_now());
        }
        if (value.getTime_now() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTime_now());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUrl());
        }
        if (value.getAllowed_output_formats() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAllowed_output_formats());
        }
      }
    };
    // One shared DELETE statement is compiled once and reused. acquire/release hands the same
    // compiled statement out again to later calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE From XstreamUserInfoModel";
        return query;
      }
    };
  }

  /**
   * Inserts any number of models in one transaction, so a batch becomes visible all at once or not
   * at all. An empty array opens and commits a transaction that writes no rows. If any model hits
   * a constraint, the exception skips setTransactionSuccessful, and endTransaction rolls back the
   * models already written in this call.
   */
  @Override
  public void insert(final XstreamUserInfoModel... xstreamUserInfoModels) {
    // Room rejects this blocking call when it is made inside a suspending transaction. That is why
    // the check runs before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfXstreamUserInfoModel.insert(xstreamUserInfoModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every stored account row. Until new rows are inserted, findByConnection returns null
   * for any connection and findAll returns an empty list.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens. It is released only after
    // endTransaction, so it is not handed out again while its transaction is still open.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The changed-row count is ignored, so deleting from an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Looks up the account row of one connection. If several rows share connection_id, only the
   * first one the cursor returns is mapped, and with no ORDER BY the query does not fix which row
   * that is.
   */
  @Override
  public XstreamUserInfoModel findByConnection(final long connectionID) {
    final String _sql = "SELECT * From XstreamUserInfoModel WHERE connection_id = ?";
    // The pooled query is sized for exactly one argument. Its bind index 1 matches the single ? in
    // _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indexes start at 1, like the positions of ? in the SQL.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionID);
    __db.assertNotSuspendingTransaction();
    // false and null ask for no cursor copy and no cancellation signal, so the query runs to
    // completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name rather than position, so SELECT * works whatever the table's
      // column order is. A missing column throws here instead of returning partial data.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trial");
      final int _cursorIndexOfActiveConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "active_connection");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfMaxConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "max_connection");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
      final int _cursorIndexOfHttpsPort = CursorUtil.getColumnIndexOrThrow(_cursor, "https_port");
      final int _cursorIndexOfServerProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "server_protocol");
      final int _cursorIndexOfRtmpPort = CursorUtil.getColumnIndexOrThrow(_cursor, "rtmp_port");
      final int _cursorIndexOfTimestampNow = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_now");
      final int _cursorIndexOfTimeNow = CursorUtil.getColumnIndexOrThrow(_cursor, "time_now");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfAllowedOutputFormats = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_output_formats");
      final XstreamUserInfoModel _result;
      // Only the first row is read. Without a first row, the result is null rather than an empty
      // model.
      if (_cursor.moveToFirst()) {
        _result = new XstreamUserInfoModel();
        final int _tmpUid;
        // uid is read as an int, while connection_id below is read as a long. This mirrors the
        // types the model's setters take.
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final long _tmpConnection_id;
        // connection_id comes back as the long that was stored. findByConnection(7) therefore
        // yields a model whose connection_id is 7.
        _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
        _result.setConnection_id(_tmpConnection_id);
        final String _tmpUser_name;
        // NULL is tested before reading so that a stored NULL comes back as null. The null checks
        // in bind rely on this round trip.
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUser_name = null;
        } else {
          _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
        }
        _result.setUser_name(_tmpUser_name);
        final String _tmpAccount_status;
        if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
          _tmpAccount_status = null;
        } else {
          _tmpAccount_status = _cursor.getString(_cursorIndexOfAccountStatus);
        }
        _result.setAccount_status(_tmpAccount_status);
        final String _tmpExpiry_date;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiry_date = null;
        } else {
          _tmpExpiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        _result.setExpiry_date(_tmpExpiry_date);
        final String _tmpIs_trial;
        if (_cursor.isNull(_cursorIndexOfIsTrial)) {
          _tmpIs_trial = null;
        } else {
          _tmpIs_trial = _cursor.getString(_cursorIndexOfIsTrial);
        }
        _result.setIs_trial(_tmpIs_trial);
        final String _tmpActive_connection;
        if (_cursor.isNull(_cursorIndexOfActiveConnection)) {
          _tmpActive_connection = null;
        } else {
          _tmpActive_connection = _cursor.getString(_cursorIndexOfActiveConnection);
        }
        _result.setActive_connection(_tmpActive_connection);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreated_at(_tmpCreated_at);
        final String _tmpMax_connection;
        if (_cursor.isNull(_cursorIndexOfMaxConnection)) {
          _tmpMax_connection = null;
        } else {
          _tmpMax_connection = _cursor.getString(_cursorIndexOfMaxConnection);
        }
        _result.setMax_connection(_tmpMax_connection);
        final String _tmpTimezone;
        if (_cursor.isNull(_cursorIndexOfTimezone)) {
          _tmpTimezone = null;
        } else {
          _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        }
        _result.setTimezone(_tmpTimezone);
        final String _tmpPort;
        if (_cursor.isNull(_cursorIndexOfPort)) {
          _tmpPort = null;
        } else {
          _tmpPort = _cursor.getString(_cursorIndexOfPort);
        }
        _result.setPort(_tmpPort);
        final String _tmpHttps_port;
        if (_cursor.isNull(_cursorIndexOfHttpsPort)) {
          _tmpHttps_port = null;
        } else {
          _tmpHttps_port = _cursor.getString(_cursorIndexOfHttpsPort);
        }
        _result.setHttps_port(_tmpHttps_port);
        final String _tmpServer_protocol;
        if (_cursor.isNull(_cursorIndexOfServerProtocol)) {
          _tmpServer_protocol = null;
        } else {
          _tmpServer_protocol = _cursor.getString(_cursorIndexOfServerProtocol);
        }
        _result.setServer_protocol(_tmpServer_protocol);
        final String _tmpRtmp_port;
        if (_cursor.isNull(_cursorIndexOfRtmpPort)) {
          _tmpRtmp_port = null;
        } else {
          _tmpRtmp_port = _cursor.getString(_cursorIndexOfRtmpPort);
        }
        _result.setRtmp_port(_tmpRtmp_port);
        final String _tmpTimestamp_now;
        if (_cursor.isNull(_cursorIndexOfTimestampNow)) {
          _tmpTimestamp_now = null;
        } else {
          _tmpTimestamp_now = _cursor.getString(_cursorIndexOfTimestampNow);
        }
        _result.setTimestamp_now(_tmpTimestamp_now);
        final String _tmpTime_now;
        if (_cursor.isNull(_cursorIndexOfTimeNow)) {
          _tmpTime_now = null;
        } else {
          _tmpTime_now = _cursor.getString(_cursorIndexOfTimeNow);
        }
        _result.setTime_now(_tmpTime_now);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpAllowed_output_formats;
        if (_cursor.isNull(_cursorIndexOfAllowedOutputFormats)) {
          _tmpAllowed_output_formats = null;
        } else {
          _tmpAllowed_output_formats = _cursor.getString(_cursorIndexOfAllowedOutputFormats);
        }
        _result.setAllowed_output_formats(_tmpAllowed_output_formats);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws. _statement
      // must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<XstreamUserInfoModel> findAll() {
    final String _sql = "SELECT * From XstreamUserInfoModel ";
    // Zero arguments, because the SQL has no placeholder. The pooled query is still held until the
    // release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop, and reused for every row. Each row then
      // costs only reads and setter calls. A missing column throws before any row is mapped.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trial");
      final int _cursorIndexOfActiveConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "active_connection");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfMaxConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "max_connection");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
      final int _cursorIndexOfHttpsPort = CursorUtil.getColumnIndexOrThrow(_cursor, "https_port");
      final int _cursorIndexOfServerProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "server_protocol");
      final int _cursorIndexOfRtmpPort = CursorUtil.getColumnIndexOrThrow(_cursor, "rtmp_port");
      final int _cursorIndexOfTimestampNow = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_now");
      final int _cursorIndexOfTimeNow = CursorUtil.getColumnIndexOrThrow(_cursor, "time_now");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfAllowedOutputFormats = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_output_formats");
      // The list is pre-sized to the row count, so filling it does not grow the backing array.
      final List<XstreamUserInfoModel> _result = new ArrayList<XstreamUserInfoModel>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited and none is skipped.
      while (_cursor.moveToNext()) {
        final XstreamUserInfoModel _item;
        // A new model is created for each row, so list entries never share state. Each one is
        // added only after all 18 fields are set.
        _item = new XstreamUserInfoModel();
        final int _tmpUid;
        // uid is read with getInt, as in findByConnection, so both read paths fill the model the
        // same way.
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final long _tmpConnection_id;
        _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
        _item.setConnection_id(_tmpConnection_id);
        final String _tmpUser_name;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUser_name = null;
        } else {
          _tmpUser_name = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUser_name(_tmpUser_name);
        final String _tmpAccount_status;
        if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
          _tmpAccount_status = null;
        } else {
          _tmpAccount_status = _cursor.getString(_cursorIndexOfAccountStatus);
        }
        _item.setAccount_status(_tmpAccount_status);
        final String _tmpExpiry_date;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiry_date = null;
        } else {
          _tmpExpiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        _item.setExpiry_date(_tmpExpiry_date);
        final String _tmpIs_trial;
        if (_cursor.isNull(_cursorIndexOfIsTrial)) {
          _tmpIs_trial = null;
        } else {
          _tmpIs_trial = _cursor.getString(_cursorIndexOfIsTrial);
        }
        _item.setIs_trial(_tmpIs_trial);
        final String _tmpActive_connection;
        if (_cursor.isNull(_cursorIndexOfActiveConnection)) {
          _tmpActive_connection = null;
        } else {
          _tmpActive_connection = _cursor.getString(_cursorIndexOfActiveConnection);
        }
        _item.setActive_connection(_tmpActive_connection);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        final String _tmpMax_connection;
        if (_cursor.isNull(_cursorIndexOfMaxConnection)) {
          _tmpMax_connection = null;
        } else {
          _tmpMax_connection = _cursor.getString(_cursorIndexOfMaxConnection);
        }
        _item.setMax_connection(_tmpMax_connection);
        final String _tmpTimezone;
        if (_cursor.isNull(_cursorIndexOfTimezone)) {
          _tmpTimezone = null;
        } else {
          _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        }
        _item.setTimezone(_tmpTimezone);
        final String _tmpPort;
        if (_cursor.isNull(_cursorIndexOfPort)) {
          _tmpPort = null;
        } else {
          _tmpPort = _cursor.getString(_cursorIndexOfPort);
        }
        _item.setPort(_tmpPort);
        final String _tmpHttps_port;
        if (_cursor.isNull(_cursorIndexOfHttpsPort)) {
          _tmpHttps_port = null;
        } else {
          _tmpHttps_port = _cursor.getString(_cursorIndexOfHttpsPort);
        }
        _item.setHttps_port(_tmpHttps_port);
        final String _tmpServer_protocol;
        if (_cursor.isNull(_cursorIndexOfServerProtocol)) {
          _tmpServer_protocol = null;
        } else {
          _tmpServer_protocol = _cursor.getString(_cursorIndexOfServerProtocol);
        }
        _item.setServer_protocol(_tmpServer_protocol);
        final String _tmpRtmp_port;
        if (_cursor.isNull(_cursorIndexOfRtmpPort)) {
          _tmpRtmp_port = null;
        } else {
          _tmpRtmp_port = _cursor.getString(_cursorIndexOfRtmpPort);
        }
        _item.setRtmp_port(_tmpRtmp_port);
        final String _tmpTimestamp_now;
        if (_cursor.isNull(_cursorIndexOfTimestampNow)) {
          _tmpTimestamp_now = null;
        } else {
          _tmpTimestamp_now = _cursor.getString(_cursorIndexOfTimestampNow);
        }
        _item.setTimestamp_now(_tmpTimestamp_now);
        final String _tmpTime_now;
        if (_cursor.isNull(_cursorIndexOfTimeNow)) {
          _tmpTime_now = null;
        } else {
          _tmpTime_now = _cursor.getString(_cursorIndexOfTimeNow);
        }
        _item.setTime_now(_tmpTime_now);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpAllowed_output_formats;
        if (_cursor.isNull(_cursorIndexOfAllowedOutputFormats)) {
          _tmpAllowed_output_formats = null;
        } else {
          _tmpAllowed_output_formats = _cursor.getString(_cursorIndexOfAllowedOutputFormats);
        }
        _item.setAllowed_output_formats(_tmpAllowed_output_formats);
        _result.add(_item);
      }
      // Rows appear in the order SQLite returns them. With no ORDER BY, the query fixes no order.
      return _result;
    } finally {
      _cursor.close();
      // As in findByConnection, this cleanup runs even when a column lookup or a setter throws
      // partway through the loop.
      _statement.release();
    }
  }

  /**
   * No type converters are needed because every column maps to a primitive or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    // Returns an immutable empty list, so callers must not add to it.
    return Collections.emptyList();
  }
}
