/*
 * Stores and reads VOD rows of the VodModel table through Room. One insertion adapter writes whole
 * entities, five shared statements run fixed UPDATE and DELETE commands, and pooled one-off
 * queries read rows back through a single cursor-to-model converter. Every write opens its own
 * transaction and commits only once its statement has returned, so a failing row rolls back
 * everything written in that call. saveVod and replaceVod wrap the inherited methods in one outer
 * transaction, so the writes made inside them nest in it and commit together. Most methods first
 * assert that no suspending transaction is active, because they block the calling thread.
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

import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of VodDao for the `VodModel` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VodDaoImpl extends DaoHolder.VodDao {
  // Database that every statement and query here runs against. Every begin, commit and end of a
  // transaction in the methods below goes through it, so all writes share its transaction state.
  public final RoomDatabase __db;

  // Writes one VodModel per row with INSERT OR ABORT. insert, insertAll and insertAllList all go
  // through this adapter, so a constraint failure throws rather than replacing or skipping the
  // stored row.
  public final EntityInsertionAdapter<VodModel> __insertionAdapterOfVodModel;

  // Compiled once and shared. updateFavourite acquires it, binds fresh arguments and releases it
  // in finally, so the next caller can reuse the same compiled statement.
  public final SharedSQLiteStatement __preparedStmtOfUpdateFavourite;

  // Changes parental_control for every row of one category within one connection at once, rather
  // than for a single stream.
  public final SharedSQLiteStatement __preparedStmtOfUpdateParentalControl;

  // Writes to ConnectionInfoModel rather than VodModel. It sets last_vod_updated_time on the row
  // whose uid matches the bound value.
  public final SharedSQLiteStatement __preparedStmtOfUpdateVodTime;

  // Clears VodModel for every connection. The statement below, by contrast, limits the delete to
  // one connection_id.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // connection_id is compared with LIKE. A bound number contains no % or _ wildcard, so it matches
  // only rows whose connection_id reads as the same text: 5 matches 5, but not 15.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByConnection;

  public VodDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVodModel = new EntityInsertionAdapter<VodModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a uid of 0 into NULL, so such a row is written without an explicit uid; any
        // other uid is stored as given. The 22 placeholders must stay in the same order as the
        // bind indexes below.
        return "INSERT OR ABORT INTO `VodModel` (`uid`,`connection_id`,`category_id`,`category_name`,`num`,`name`,`stream_type`,`stream_id`,`stream_icon`,`rating`,`rating_5based`,`added`,`custom_sid`,`container_extension`,`direct_source`,`parental_control`,`favourite`,`channel_count_per_group`,`epg_channel_id`,`user_agent`,`default_category_index`,`archive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by position, so index n must match the nth column in createQuery. For example, index
      // 8 is stream_id and index 16 is parental_control. Strings are null-checked so that absent
      // values become SQL NULL. Numbers and booleans are always bound.
      @Override
      public void bind(SupportSQLiteStatement stmt, VodModel value) {
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getConnection_id());
        if (value.getCategory_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory_id());
        }
        if (value.getCategory_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory_name());
        }
        stmt.bindLong(5, value.getNum());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getStream_type() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStream_type());
        }
        if (value.getStream_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStream_id());
        }
        if (value.getStream_icon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStream_icon());
        }
        stmt.bindLong(10, value.getRating());
        stmt.bindLong(11, value.getRating_5based());
        if (value.getAdded() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAdded());
        }
        if (value.getCustom_sid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCustom_sid());
        }
        if (value.getContainer_extension() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContainer_extension());
        }
        if (value.getDirect_source() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDirect_source());
        }
        // true is stored as 1 and false as 0. The converter reads any non-zero value back as true,
        // and findFavourites selects rows whose favourite equals '1'.
        stmt.bindLong(16, value.isParental_control() ? 1 : 0);
        stmt.bindLong(17, value.isFavourite() ? 1 : 0);
        // channel_count_per_group is written from the model like any other field. findGroups also
        // returns a per-category count under this same name.
        stmt.bindLong(18, value.getChannel_count_per_group());
        if (value.getEpg_channel_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEpg_channel_id());
        }
        if (value.getUser_agent() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUser_agent());
        }
        stmt.bindLong(21, value.getDefault_category_index());
        stmt.bindLong(22, value.isArchive() ? 1 : 0);
      }
    };
    this.__preparedStmtOfUpdateFavourite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE VodModel SET favourite = ? WHERE connection_id = ? AND stream_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateParentalControl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE VodModel SET parental_control = ? WHERE connection_id = ? AND category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVodTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ConnectionInfoModel SET last_vod_updated_time = ? WHERE uid LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VodModel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByConnection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From VodModel WHERE connection_id LIKE ?";
        return _query;
      }
    };
  }

  // Every column maps to a primitive, boolean or String, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Single-row insert in its own transaction. If the row aborts, setTransactionSuccessful is
  // skipped and endTransaction rolls it back before the exception reaches the caller.
  @Override
  public void insert(final VodModel channelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVodModel.insert(channelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All rows share one transaction, so if any row aborts, none of the rows written earlier in the
  // list remain. An empty list opens and commits a transaction that writes nothing.
  @Override
  public void insertAll(final List<VodModel> channelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVodModel.insert(channelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VodModel> findGroups(final long connectionId) {
    // Returns one model per category of the connection, ordered by default_category_index, with
    // the row count of the group aliased to channel_count_per_group. Three rows in one category
    // give a single model with a count of 3. Rows whose category_id is the text 'null' are left
    // out. So are rows holding SQL NULL there, because a comparison with NULL is never true. The
    // other columns come from one row of each group, as SQLite allows for bare columns.
    final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connection_id = ? AND category_id != 'null' GROUP BY category_id ORDER BY default_category_index";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, connectionId);
    __db.assertNotSuspendingTransaction();
    // false and null: the cursor is used as returned, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front. A query with no rows yields an empty list, never null.
      final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The shared converter skips columns the cursor lacks, so every query here maps through
        // the same method whatever its projection.
        _result.add(__entityCursorConverter_VodModel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VodModel> findByCategory(final long connectionId, final String category_id) {
    // category_id is matched with LIKE, so % and _ in the argument act as wildcards and ASCII
    // letters compare without regard to case. A null argument binds NULL, which matches no row.
    final String _sql = "SELECT * From VodModel WHERE category_id LIKE ? AND connection_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (category_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, category_id);
    }
    _statement.bindLong(2, connectionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_VodModel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VodModel> findByConnection(final long connectionId) {
    // Returns every row of one connection. The query has no ORDER BY, so it fixes no order.
    final String _sql = "SELECT * From VodModel WHERE connection_id = ?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, connectionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_VodModel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VodModel findByStreamId(final long connectionId, final String stream_id) {
    // Several rows may share a stream_id, but only the first one the cursor returns is mapped.
    // null means no match, which is always the result when stream_id is null.
    final String _sql = "SELECT * From VodModel WHERE connection_id =? AND stream_id = ?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, connectionId);
    if (stream_id == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, stream_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final VodModel _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_VodModel(_cursor);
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
  public List<VodModel> findFavourites(final long connectionId) {
    // favourite is stored as 1 or 0 by the insert and by updateFavourite, and only rows equal to
    // '1' are returned.
    final String _sql = "SELECT * FROM VodModel WHERE connection_id =? AND favourite = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, connectionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_VodModel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long countFavourites(final long connectionID) {
    // COUNT(*) always yields exactly one row, so the 0 fallback below covers only a cursor with no
    // rows. connection_id uses the same LIKE match as the delete statement.
    final String _sql = "SELECT COUNT(*) From VodModel WHERE connection_id LIKE ? AND favourite = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, connectionID);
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
  public long countByConnection(final long connectionID) {
    // Counts every row of one connection, favourite or not, with the same LIKE match on
    // connection_id.
    final String _sql = "SELECT COUNT(*) From VodModel WHERE connection_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, connectionID);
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
  public void updateFavourite(final long connectionId, final String stream_id, final boolean is_favourite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavourite.acquire();
    // Bind order is flag (1 or 0), then connection, then stream. A null stream_id binds NULL,
    // which equals nothing, so no row changes.
    _stmt.bindLong(1, is_favourite ? 1 : 0);
    _stmt.bindLong(2, connectionId);
    if (stream_id == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, stream_id);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so a stream_id that is not stored is left alone
      // without any error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFavourite.release(_stmt);
    }
  }

  @Override
  public void updateParentalControl(final long connectionId, final String categoryId, final boolean is_parental_control_on) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateParentalControl.acquire();
    // Every stream in categoryId for this connection gets the same flag. A null categoryId binds
    // NULL and changes nothing.
    _stmt.bindLong(1, is_parental_control_on ? 1 : 0);
    _stmt.bindLong(2, connectionId);
    if (categoryId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, categoryId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateParentalControl.release(_stmt);
    }
  }

  @Override
  public void updateVodTime(final long time, final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVodTime.acquire();
    _stmt.bindLong(1, time);
    _stmt.bindLong(2, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVodTime.release(_stmt);
    }
  }

  // Behaves like insertAll: one transaction, so either every row is written or none is.
  @Override
  public void insertAllList(final List<VodModel> vodModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVodModel.insert(vodModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the VOD rows of all connections, not just one.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByConnection(final long connectionID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConnection.acquire();
    _stmt.bindLong(1, connectionID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByConnection.release(_stmt);
    }
  }

  // The inherited saveVod runs inside this transaction. The transactions opened by the DAO methods
  // it calls nest within this one, so everything it writes commits or rolls back as one unit.
  @Override
  public void saveVod(final List<VodModel> channelList) {
    __db.beginTransaction();
    try {
      VodDaoImpl.super.saveVod(channelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same wrapping as saveVod, applied to the inherited replaceVod. If it throws partway through,
  // whatever it has already written is rolled back.
  @Override
  public void replaceVod(final List<VodModel> channelList, final long connectionID) {
    __db.beginTransaction();
    try {
      VodDaoImpl.super.replaceVod(channelList, connectionID);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Builds a VodModel from the cursor's current row without moving the cursor. Each column is
  // looked up by name and skipped when absent (index -1), which leaves that field at the model's
  // default. String columns keep SQL NULL as null. Booleans are true for any non-zero value, so a
  // stored 2 reads as true.
  static VodModel __entityCursorConverter_VodModel(Cursor cursor) {
    final VodModel _entity = new VodModel();
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "uid");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.getLong(_cursorIndexOfUid));
    }
    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndex(cursor, "connection_id");
    if (_cursorIndexOfConnectionId != -1) {
      _entity.setConnection_id(cursor.getLong(_cursorIndexOfConnectionId));
    }
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(cursor, "category_id");
    if (_cursorIndexOfCategoryId != -1) {
      _entity.setCategory_id(cursor.isNull(_cursorIndexOfCategoryId) ? null : cursor.getString(_cursorIndexOfCategoryId));
    }
    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndex(cursor, "category_name");
    if (_cursorIndexOfCategoryName != -1) {
      _entity.setCategory_name(cursor.isNull(_cursorIndexOfCategoryName) ? null : cursor.getString(_cursorIndexOfCategoryName));
    }
    final int _cursorIndexOfNum = CursorUtil.getColumnIndex(cursor, "num");
    if (_cursorIndexOfNum != -1) {
      _entity.setNum(cursor.getLong(_cursorIndexOfNum));
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    if (_cursorIndexOfName != -1) {
      _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    }
    final int _cursorIndexOfStreamType = CursorUtil.getColumnIndex(cursor, "stream_type");
    if (_cursorIndexOfStreamType != -1) {
      _entity.setStream_type(cursor.isNull(_cursorIndexOfStreamType) ? null : cursor.getString(_cursorIndexOfStreamType));
    }
    final int _cursorIndexOfStreamId = CursorUtil.getColumnIndex(cursor, "stream_id");
    if (_cursorIndexOfStreamId != -1) {
      _entity.setStream_id(cursor.isNull(_cursorIndexOfStreamId) ? null : cursor.getString(_cursorIndexOfStreamId));
    }
    final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndex(cursor, "stream_icon");
    if (_cursorIndexOfStreamIcon != -1) {
      _entity.setStream_icon(cursor.isNull(_cursorIndexOfStreamIcon) ? null : cursor.getString(_cursorIndexOfStreamIcon));
    }
    final int _cursorIndexOfRating = CursorUtil.getColumnIndex(cursor, "rating");
    if (_cursorIndexOfRating != -1) {
      _entity.setRating(cursor.getInt(_cursorIndexOfRating));
    }
    final int _cursorIndexOfRating5based = CursorUtil.getColumnIndex(cursor, "rating_5based");
    if (_cursorIndexOfRating5based != -1) {
      _entity.setRating_5based(cursor.getInt(_cursorIndexOfRating5based));
    }
    final int _cursorIndexOfAdded = CursorUtil.getColumnIndex(cursor, "added");
    if (_cursorIndexOfAdded != -1) {
      _entity.setAdded(cursor.isNull(_cursorIndexOfAdded) ? null : cursor.getString(_cursorIndexOfAdded));
    }
    final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndex(cursor, "custom_sid");
    if (_cursorIndexOfCustomSid != -1) {
      _entity.setCustom_sid(cursor.isNull(_cursorIndexOfCustomSid) ? null : cursor.getString(_cursorIndexOfCustomSid));
    }
    final int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndex(cursor, "container_extension");
    if (_cursorIndexOfContainerExtension != -1) {
      _entity.setContainer_extension(cursor.isNull(_cursorIndexOfContainerExtension) ? null : cursor.getString(_cursorIndexOfContainerExtension));
    }
    final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndex(cursor, "direct_source");
    if (_cursorIndexOfDirectSource != -1) {
      _entity.setDirect_source(cursor.isNull(_cursorIndexOfDirectSource) ? null : cursor.getString(_cursorIndexOfDirectSource));
    }
    final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndex(cursor, "parental_control");
    if (_cursorIndexOfParentalControl != -1) {
      _entity.setParental_control(cursor.getInt(_cursorIndexOfParentalControl) != 0);
    }
    final int _cursorIndexOfFavourite = CursorUtil.getColumnIndex(cursor, "favourite");
    if (_cursorIndexOfFavourite != -1) {
      _entity.setFavourite(cursor.getInt(_cursorIndexOfFavourite) != 0);
    }
    final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndex(cursor, "channel_count_per_group");
    if (_cursorIndexOfChannelCountPerGroup != -1) {
      _entity.setChannel_count_per_group(cursor.getInt(_cursorIndexOfChannelCountPerGroup));
    }
    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndex(cursor, "epg_channel_id");
    if (_cursorIndexOfEpgChannelId != -1) {
      _entity.setEpg_channel_id(cursor.isNull(_cursorIndexOfEpgChannelId) ? null : cursor.getString(_cursorIndexOfEpgChannelId));
    }
    final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndex(cursor, "user_agent");
    if (_cursorIndexOfUserAgent != -1) {
      _entity.setUser_agent(cursor.isNull(_cursorIndexOfUserAgent) ? null : cursor.getString(_cursorIndexOfUserAgent));
    }
    final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndex(cursor, "default_category_index");
    if (_cursorIndexOfDefaultCategoryIndex != -1) {
      _entity.setDefault_category_index(cursor.getInt(_cursorIndexOfDefaultCategoryIndex));
    }
    final int _cursorIndexOfArchive = CursorUtil.getColumnIndex(cursor, "archive");
    if (_cursorIndexOfArchive != -1) {
      _entity.setArchive(cursor.getInt(_cursorIndexOfArchive) != 0);
    }
    return _entity;
  }
}
