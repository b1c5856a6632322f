/*
 * Stores and reads LiveChannelModel rows and attaches EPGModel programme rows to them by matching
 * epg_channel_id. Each write binds its arguments to the insert adapter or to one of seven reusable
 * statement holders built in the constructor, runs inside its own transaction and hands the
 * statement back in a finally block. The readers that return LiveChannelWithEpgModel walk one
 * cursor twice: the first pass collects distinct programme keys, fetchEpgForChannelIds fills one
 * list per key in batches of at most 999, and the second pass pairs each row with its list.
 * Grouped readers return one model per category, and count readers return one number.
 */
package com.player.iptvplayer.iptvlite.player.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelWithEpgModel;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Data access for LiveChannelModel rows. The queries that return LiveChannelWithEpgModel also
 * attach EPGModel rows by epg_channel_id. Every write runs between database.e() and database.k(),
 * and database.K() is reached only when the write did not throw.
 */
public final class LiveChannelDao_Impl extends DaoHolder.LiveChannelDao {
  /**
   * This single database object sits behind every query, write and transaction in this class. The
   * statement holders and the insert adapter are built on it too, so they compile their SQL
   * against the same database.
   */
  public final RoomDatabase database;

  /**
   * The insert adapter and the statement holders below are created once in the constructor and
   * reused. Each write takes an l_2 from a() and passes that same object to f() in a finally
   * block.
   */
  public final EntityInsertionAdapter<LiveChannelModel> insertAdapter;

  /**
   * The statement has no WHERE clause, so it empties LiveChannelModel for every connection at
   * once.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * This is the only statement here that writes the EPGModel table. It removes one connection's
   * programme rows and leaves channel rows alone.
   */
  public final SharedSQLiteStatement deleteEpgStatement;

  /**
   * This removes every channel of one connection. Programmes of that connection are untouched and
   * need deleteEpgStatement.
   */
  public final SharedSQLiteStatement deleteChannelsStatement;

  /**
   * Used only by updateFavouriteByStream. Its two placeholders take the flag first and the stream
   * id second.
   */
  public final SharedSQLiteStatement updateFavouriteStatement;

  /**
   * Used only by updateParentalControl. It has three placeholders, the most of any holder here.
   */
  public final SharedSQLiteStatement updateParentalControlStatement;

  /**
   * Used only by setDefaultChannel. It has two placeholders, because the flag value is part of the
   * SQL text.
   */
  public final SharedSQLiteStatement updateDefaultStatement;

  /**
   * Used only by resetDefaultChannel. It pairs with updateDefaultStatement, which sets the flag on
   * one channel without clearing any other.
   */
  public final SharedSQLiteStatement clearDefaultStatement;

  /**
   * This builds one holder per write query. Each holder supplies only its SQL through d(), and
   * those strings stay fixed for the life of this DAO.
   */
  public LiveChannelDao_Impl(RoomDatabase __db) {
    // None of the holders compiles anything at this point. Each one captures __db, and its SQL is
    // read from createQuery when the statement is first acquired.
    this.database = __db;
    // The adapter runs this INSERT once for each entity passed to insert and fills it through bind
    // below. Both insert and insertAll go through it.
    this.insertAdapter = new EntityInsertionAdapter<LiveChannelModel>(__db) {
      @Override
      public String createQuery() {
        // uid goes through nullif(?, 0), so a uid of 0 is stored as NULL rather than 0, and the
        // table definition decides the key. OR ABORT makes a constraint violation fail the
        // statement and throw, instead of replacing or skipping the row. The 24 columns are bound
        // by position in g(), so any change to this list needs the same change there.
        return "INSERT OR ABORT INTO `LiveChannelModel` (`uid`,`connection_id`,`category_id`,`category_name`,`num`,`name`,`stream_type`,`stream_id`,`stream_icon`,`epg_channel_id`,`user_agent`,`added`,`custom_sid`,`thumbnail`,`tv_archive`,`direct_source`,`tv_archive_duration`,`parental_control`,`favourite`,`channel_count_per_group`,`default_category_index`,`set_as_default`,`archive`,`channelarchive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LiveChannelModel entity) {
        // The raw uid is bound. A 0 here reaches the table as NULL because of the nullif in the
        // SQL.
        statement.bindLong(1, entity.getUid());
        // connection_id is a primitive long and is always bound, so an inserted row never has NULL
        // in that column.
        statement.bindLong(2, entity.getConnection_id());
        // Each String column binds SQL NULL for a null field rather than an empty string, so
        // readers that test isNull get Java null back.
        if (entity.getCategory_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCategory_id());
        }
        if (entity.getCategory_name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCategory_name());
        }
        // num is bound with bindLong and is never written as NULL.
        statement.bindLong(5, entity.getNum());
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        if (entity.getStream_type() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStream_type());
        }
        if (entity.getStream_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStream_id());
        }
        if (entity.getStream_icon() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getStream_icon());
        }
        // epg_channel_id is the key the relation readers use to match programmes. A null here is
        // stored as NULL, and such a channel later gets an empty programme list.
        if (entity.getEpg_channel_id() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEpg_channel_id());
        }
        if (entity.getUser_agent() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUser_agent());
        }
        if (entity.getAdded() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAdded());
        }
        if (entity.getCustom_sid() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCustom_sid());
        }
        if (entity.getThumbnail() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getThumbnail());
        }
        if (entity.getTv_archive() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTv_archive());
        }
        if (entity.getDirect_source() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getDirect_source());
        }
        if (entity.getTv_archive_duration() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getTv_archive_duration());
        }
        // Booleans are stored as 1 or 0, and every reader in this class treats any nonzero value
        // as true.
        final int _tmp_parental_control = entity.isParental_control() ? 1 : 0;
        statement.bindLong(18, _tmp_parental_control);
        final int _tmp_favourite = entity.isFavourite() ? 1 : 0;
        statement.bindLong(19, _tmp_favourite);
        // The two int columns are bound as longs with no null handling. The stored
        // channel_count_per_group is a plain column, while the grouped readers also compute a
        // COUNT under that same name.
        statement.bindLong(20, entity.getChannel_count_per_group());
        statement.bindLong(21, entity.getDefault_category_index());
        final int _tmp_set_as_default = entity.isSet_as_default() ? 1 : 0;
        statement.bindLong(22, _tmp_set_as_default);
        final int _tmp_archive = entity.isArchive() ? 1 : 0;
        statement.bindLong(23, _tmp_archive);
        final int _tmp_channelarchive = entity.isChannelarchive() ? 1 : 0;
        statement.bindLong(24, _tmp_channelarchive);
      }
    };
    // Each holder overrides only createQuery. SharedSQLiteStatement compiles that fixed string
    // when acquire first needs a statement, and can hand out the compiled statement again while no
    // other caller holds it.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LiveChannelModel";
        return _query;
      }
    };
    this.deleteEpgStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // connection_id is compared with LIKE against a bound whole number. Its text holds no % or
        // _, so the test acts as an equality check on the textual form.
        final String _query = "DELETE FROM EPGModel WHERE connection_id LIKE ?";
        return _query;
      }
    };
    this.deleteChannelsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The LIKE match works as in the EPG delete: a plain number has no wildcard characters.
        final String _query = "DELETE From LiveChannelModel WHERE connection_id LIKE ?";
        return _query;
      }
    };
    this.updateFavouriteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only stream_id is matched, so every row with this stream_id has its favourite changed,
        // whatever its connection_id.
        final String _query = "UPDATE LiveChannelModel SET favourite = ? WHERE stream_id = ?";
        return _query;
      }
    };
    this.updateParentalControlStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The binding order follows the placeholders: the flag is 1, connection_id is 2 and
        // category_id is 3.
        final String _query = "UPDATE LiveChannelModel SET parental_control = ? WHERE connection_id = ? AND category_id= ?";
        return _query;
      }
    };
    this.updateDefaultStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag is written as the literal '1' here, not bound. Other channels of the connection
        // keep whatever flag they had.
        final String _query = "UPDATE LiveChannelModel SET set_as_default = '1' WHERE connection_id = ? AND stream_id= ?";
        return _query;
      }
    };
    this.clearDefaultStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This clears the flag for every channel of the connection in one statement.
        final String _query = "UPDATE LiveChannelModel SET set_as_default = '0' WHERE connection_id = ?";
        return _query;
      }
    };
  }

  /**
   * Every column here maps to a String, long, int or boolean field, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The inherited replaceChannels runs inside one transaction, so whatever writes it performs
   * commit together. If any step throws, setTransactionSuccessful is skipped and endTransaction
   * rolls back everything it did.
   */
  @Override
  public void replaceChannels(final List<LiveChannelModel> channelList, final long connectionID) {
    database.beginTransaction();
    try {
      super.replaceChannels(channelList,connectionID);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void saveChannels(final List<LiveChannelModel> channelList) {
    database.beginTransaction();
    try {
      super.saveChannels(channelList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Every channel of connectionId whose category_id equals categoryID gets the flag. A null
   * categoryID binds NULL, and category_id = NULL never matches, so nothing changes.
   */
  @Override
  public void updateParentalControl(final long connectionId, final String categoryID,
      final boolean is_parental_control_on) {
    // All three arguments are bound before database.e(), and only the execution sits inside the
    // try. The l_2 from a() goes back through f() in the finally, even when execution throws.
    database.assertNotSuspendingTransaction();
    // acquire may return the shared compiled statement, or a new one when the shared one is
    // already in use. Either way, the same object must be passed back to release.
    final SupportSQLiteStatement _stmt = updateParentalControlStatement.acquire();
    int _argIndex = 1;
    final int _tmp = is_parental_control_on ? 1 : 0;
    // true is bound as 1 and false as 0, the same encoding the insert adapter uses.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, connectionId);
    _argIndex = 3;
    if (categoryID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryID);
    }
    // The transaction begins only after all three arguments are bound, so a failure while binding
    // never leaves a transaction open.
    database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, and this method ignores it. A
      // category with no channels simply changes nothing.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateParentalControlStatement.release(_stmt);
    }
  }

  @Override
  public void resetDefaultAndSet(final long connectionID, final String stream_id) {
    database.beginTransaction();
    try {
      super.resetDefaultAndSet(connectionID,stream_id);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Fills the EPG list of every key in the map, querying in batches of at most 999 keys
  public final void fetchEpgForChannelIds(final ArrayMap<String, ArrayList<EPGModel>> _map) {
    // The key set is a view of the map, and it is read later to bind one argument per key. The map
    // must therefore not change between here and the binding loop.
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map runs no query at all, so the statement below is never built with an IN list
    // that has no arguments.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 keys are split into chunks of at most 999, and each chunk goes back through
    // this same method. The IN list below takes one bound argument per key, and 999 is SQLite's
    // long-standing default cap on bound arguments in one statement. With 2500 keys the chunks
    // hold 999, 999 and 502 keys.
    if (_map.size() > 999) {
      // The chunk map is presized to 999, the largest size a chunk ever reaches.
      ArrayMap<String, ArrayList<EPGModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<EPGModel>>(999);
      // _tmpIndex counts entries in the current chunk and resets at 999. _mapIndex walks the
      // caller's map by position and never resets.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // The size is read once. The loop only reads from the caller's map and never changes it, so
      // this bound stays correct.
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk gets the very ArrayList objects held by _map, not copies. Programmes added to
        // a chunk's list therefore land in the caller's list, and nothing has to be copied back
        // after the recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried at once and replaced by a fresh map, so no chunk ever passes 999
        // entries and no key is sent twice.
        if (_tmpIndex == 999) {
          fetchEpgForChannelIds(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<EPGModel>>(999);
          _tmpIndex = 0;
        }
      }
      // The leftover keys are queried after the loop. When the key count is an exact multiple of
      // 999 this is skipped, so an empty chunk is never queried.
      if (_tmpIndex > 0) {
        fetchEpgForChannelIds(_tmpInnerMap);
      }
      // Returning here keeps the oversized map from ever reaching the single-statement query
      // below.
      return;
    }
    // The SQL text is rebuilt on every call, because the number of placeholders depends on how
    // many keys this batch holds.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this SELECT is what the fixed positions 0 to 6 below rely on.
    // Reordering, adding or removing a column here needs the same change there.
    _stringBuilder.append("SELECT `uid`,`connection_id`,`programme_title`,`programme_desc`,`epg_channel_id`,`start_time`,`end_time` FROM `EPGModel` WHERE `epg_channel_id` IN (");
    // For a single batch this is at most 999, because larger maps took the chunking branch above.
    final int _inputSize = __mapKeySet.size();
    // appendPlaceholders writes one ? per key, separated by commas, so three keys give "IN
    // (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The argument count must equal the number of keys, because the loop below binds exactly one
    // value per key, starting at index 1.
    final int _argCount = 0 + _inputSize;
    // Equal keys cannot appear twice in a map, so no value is bound twice.
    final String _sql = _stringBuilder.toString();
    // The pooled query is sized to exactly _argCount slots, matching the placeholders written
    // above.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order. Order does not matter for an IN test, only the count does.
    for (String _item : __mapKeySet) {
      // A null key is bound as NULL. IN never matches NULL, so such a key finds no programmes and
      // its list stays empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // false is passed because this cursor is read in one forward pass with no rewind.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // The key column is found by name, while the other values below are read by fixed position.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "epg_channel_id");
      // If the epg_channel_id column is not found by name, the method returns without filling
      // anything. Every list keeps what it already held, which is empty for the callers in this
      // class.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions are fixed, not looked up by name: uid 0, connection_id 1, programme_title
      // 2, programme_desc 3, epg_channel_id 4, start_time 5, end_time 6.
      final int _cursorIndexOfUid = 0;
      final int _cursorIndexOfConnectionId = 1;
      final int _cursorIndexOfProgrammeTitle = 2;
      final int _cursorIndexOfProgrammeDesc = 3;
      final int _cursorIndexOfEpgChannelId = 4;
      final int _cursorIndexOfStartTime = 5;
      final int _cursorIndexOfEndTime = 6;
      while (_cursor.moveToNext()) {
        // A programme row with a NULL channel id cannot belong to any key and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        // The key text is read once per row and used only for the map lookup. The model's own
        // epg_channel_id is read again from position 4.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Matching uses exact string equality in the ArrayMap. A returned row whose id does not
        // equal a key exactly finds no list and is dropped.
        final ArrayList<EPGModel> _tmpRelation = _map.get(_tmpKey);
        // A null lookup means the row's id is not one of this batch's keys. The row is then
        // skipped without building a model.
        if (_tmpRelation != null) {
          final EPGModel _item_1;
          _item_1 = new EPGModel();
          final long _tmpUid;
          // uid and connection_id are read with getLong and no isNull test, unlike the two text
          // columns that follow.
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          _item_1.setUid(_tmpUid);
          final long _tmpConnection_id;
          _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
          _item_1.setConnection_id(_tmpConnection_id);
          final String _tmpProgramme_title;
          // Title and description keep SQL NULL as Java null, so a programme without a description
          // has a null field, not an empty string.
          if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
            _tmpProgramme_title = null;
          } else {
            _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
          }
          _item_1.setProgramme_title(_tmpProgramme_title);
          final String _tmpProgramme_desc;
          if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
            _tmpProgramme_desc = null;
          } else {
            _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
          }
          _item_1.setProgramme_desc(_tmpProgramme_desc);
          final String _tmpEpg_channel_id;
          if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
            _tmpEpg_channel_id = null;
          } else {
            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
          }
          _item_1.setEpg_channel_id(_tmpEpg_channel_id);
          final long _tmpStart_time;
          // start_time and end_time are copied as longs in whatever unit the table holds. Nothing
          // here converts or checks them, and nothing requires start to come before end.
          _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
          _item_1.setStart_time(_tmpStart_time);
          final long _tmpEnd_time;
          _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
          _item_1.setEnd_time(_tmpEnd_time);
          // Programmes are appended and never replace existing entries, so a list passed in twice
          // would hold duplicates. Every caller here passes freshly created lists. Within a list,
          // programmes follow cursor order; the query has no ORDER BY.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }

  /**
   * Calling this for stream "a" and then for stream "b", with no resetDefaultChannel in between,
   * leaves both rows flagged, because this statement only ever sets the flag.
   */
  @Override
  public void setDefaultChannel(final long connectionId, final String stream_id) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateDefaultStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null stream_id binds NULL, and stream_id = NULL never matches, so no row changes.
    if (stream_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stream_id);
    }
    database.beginTransaction();
    try {
      // This runs in its own transaction. If the caller already has a transaction open, Room nests
      // this one inside it, and only the outer transaction's commit makes the change permanent.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The l_2 is handed back to f() after database.k() on every path.
      updateDefaultStatement.release(_stmt);
    }
  }

  /**
   * Nothing is bound because the statement has no placeholder, but the shared holder is still
   * acquired and released like the others.
   */
  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // Every row of LiveChannelModel is deleted, for all connections. EPG rows stay in place.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * This removes channel rows only. deleteEpgByConnection is a separate call for the same
   * connection's programmes, and each runs in its own transaction, so a failure between the two
   * can leave one done and the other not.
   */
  @Override
  public void deleteByConnection(final long connectionID) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteChannelsStatement.acquire();
    int _argIndex = 1;
    // The id is bound as an integer. The LIKE in the SQL converts it to text for the comparison.
    _stmt.bindLong(_argIndex, connectionID);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteChannelsStatement.release(_stmt);
    }
  }

  /**
   * This deletes one connection's programme rows. Its channels remain, and the relation readers
   * then return them with empty programme lists.
   */
  @Override
  public void deleteEpgByConnection(final long connectionId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteEpgStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, connectionId);
    database.beginTransaction();
    try {
      // Any number of rows may be deleted, including none. The count is not returned to the
      // caller.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteEpgStatement.release(_stmt);
    }
  }

  @Override
  public List<LiveChannelWithEpgModel> findAllForConnection(final long connectionId) {
    // This returns every channel of one connection, each paired with the programmes whose
    // epg_channel_id equals its own. The cursor is walked twice: once to gather the distinct ids,
    // and once to build the results.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connection_id =?";
    // The pooled query has one slot for connectionId. The finally block at the end releases it on
    // every path, including when a column lookup throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // connectionId is bound as an integer and compared with =, unlike the delete and count
    // statements, which use LIKE.
    _statement.bindLong(_argIndex, connectionId);
    database.assertNotSuspendingTransaction();
    // true is passed here, as in every reader in this class that walks its cursor twice. The
    // single-pass readers pass false.
    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
    try {
      // Each getColumnIndexOrThrow throws if the SELECT * result lacks that column. A table
      // missing any of the 24 columns therefore makes the whole call fail rather than return
      // partial models. All lookups run once, before either pass.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
      // This index is used in both passes: as the map key in the first, and as both model field
      // and lookup key in the second.
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
      final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
      final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
      final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channelarchive");
      // The map is keyed by epg_channel_id, with one list per distinct id. Channels that share an
      // id share the same ArrayList instance in their results, so a change to one channel's
      // epg_list shows up in the other's.
      final ArrayMap<String, ArrayList<EPGModel>> _collectionEpg_list = new ArrayMap<String, ArrayList<EPGModel>>();
      // The first pass reads only the key column. For example, 500 channels that share 40 distinct
      // ids leave 40 keys, so fetchEpgForChannelIds binds 40 arguments, not 500.
      while (_cursor.moveToNext()) {
        // A channel with a NULL epg_channel_id adds no key. It later gets an empty list of its
        // own.
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
          // The get-then-put keeps one list per distinct id. A second channel with the same id
          // finds the existing list and adds nothing.
          ArrayList<EPGModel> _tmpRelation = _collectionEpg_list.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<EPGModel>();
            _collectionEpg_list.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // This rewinds to before the first row. Without it, the second loop's first moveToNext would
      // start past the end and the result would be empty.
      _cursor.moveToPosition(-1);
      // The lists are filled before any result is built, and the results hold these same lists by
      // reference.
      fetchEpgForChannelIds(_collectionEpg_list);
      // The capacity is the row count, because every row adds exactly one entry, even when its
      // channel part ends up null.
      final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
      // The second pass walks the same rows in the same order, so results follow cursor order.
      // With no ORDER BY, that order is up to SQLite.
      while (_cursor.moveToNext()) {
        final LiveChannelModel _item;
        // liveTVModel is left null only when all 24 columns of the row are NULL. A single non-null
        // column is enough to build a full model.
        if (! (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelarchive))) {
          _item = new LiveChannelModel();
          final long _tmpUid;
          // uid and connection_id are read with getLong and no isNull test, unlike the text
          // columns.
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          _item.setUid(_tmpUid);
          final long _tmpConnection_id;
          _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
          _item.setConnection_id(_tmpConnection_id);
          final String _tmpCategory_id;
          // Each text column keeps SQL NULL as Java null rather than an empty string.
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
          }
          _item.setCategory_id(_tmpCategory_id);
          final String _tmpCategory_name;
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
          }
          _item.setCategory_name(_tmpCategory_name);
          final long _tmpNum;
          _tmpNum = _cursor.getLong(_cursorIndexOfNum);
          _item.setNum(_tmpNum);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpStream_type;
          if (_cursor.isNull(_cursorIndexOfStreamType)) {
            _tmpStream_type = null;
          } else {
            _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
          }
          _item.setStream_type(_tmpStream_type);
          final String _tmpStream_id;
          if (_cursor.isNull(_cursorIndexOfStreamId)) {
            _tmpStream_id = null;
          } else {
            _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
          }
          _item.setStream_id(_tmpStream_id);
          final String _tmpStream_icon;
          if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
            _tmpStream_icon = null;
          } else {
            _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
          }
          _item.setStream_icon(_tmpStream_icon);
          final String _tmpEpg_channel_id;
          if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
            _tmpEpg_channel_id = null;
          } else {
            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
          }
          _item.setEpg_channel_id(_tmpEpg_channel_id);
          final String _tmpUser_agent;
          if (_cursor.isNull(_cursorIndexOfUserAgent)) {
            _tmpUser_agent = null;
          } else {
            _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
          }
          _item.setUser_agent(_tmpUser_agent);
          final String _tmpAdded;
          if (_cursor.isNull(_cursorIndexOfAdded)) {
            _tmpAdded = null;
          } else {
            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
          }
          _item.setAdded(_tmpAdded);
          final String _tmpCustom_sid;
          if (_cursor.isNull(_cursorIndexOfCustomSid)) {
            _tmpCustom_sid = null;
          } else {
            _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
          }
          _item.setCustom_sid(_tmpCustom_sid);
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          _item.setThumbnail(_tmpThumbnail);
          final String _tmpTv_archive;
          if (_cursor.isNull(_cursorIndexOfTvArchive)) {
            _tmpTv_archive = null;
          } else {
            _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
          }
          _item.setTv_archive(_tmpTv_archive);
          final String _tmpDirect_source;
          if (_cursor.isNull(_cursorIndexOfDirectSource)) {
            _tmpDirect_source = null;
          } else {
            _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
          }
          _item.setDirect_source(_tmpDirect_source);
          final String _tmpTv_archive_duration;
          if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
            _tmpTv_archive_duration = null;
          } else {
            _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
          }
          _item.setTv_archive_duration(_tmpTv_archive_duration);
          final boolean _tmpParental_control;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
          // Any nonzero value reads as true. This matches the 1 or 0 written by the insert
          // adapter.
          _tmpParental_control = _tmp != 0;
          _item.setParental_control(_tmpParental_control);
          final boolean _tmpFavourite;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
          _tmpFavourite = _tmp_1 != 0;
          _item.setFavourite(_tmpFavourite);
          final int _tmpChannel_count_per_group;
          // channel_count_per_group here is the stored column, not a computed count, because this
          // query has no GROUP BY.
          _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
          _item.setChannel_count_per_group(_tmpChannel_count_per_group);
          final int _tmpDefault_category_index;
          _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
          _item.setDefault_category_index(_tmpDefault_category_index);
          final boolean _tmpSet_as_default;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault);
          _tmpSet_as_default = _tmp_2 != 0;
          _item.setSet_as_default(_tmpSet_as_default);
          final boolean _tmpArchive;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
          _tmpArchive = _tmp_3 != 0;
          _item.setArchive(_tmpArchive);
          final boolean _tmpChannelarchive;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfChannelarchive);
          _tmpChannelarchive = _tmp_4 != 0;
          _item.setChannelarchive(_tmpChannelarchive);
        }  else  {
          // _item is null only for an all-NULL row. The result still gets an entry for that row,
          // with a null liveTVModel and an empty epg_list.
          _item = null;
        }
        final ArrayList<EPGModel> _tmpEpg_listCollection;
        // The key read here is the one gathered in the first pass for this same row, so the lookup
        // finds the list built then.
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          // The same string read in the first pass is used again as the key, so it finds the list
          // that pass created.
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
          _tmpEpg_listCollection = _collectionEpg_list.get(_tmpKey_1);
        } else {
          _tmpEpg_listCollection = null;
        }
        LiveChannelWithEpgModel _item_1;
        _item_1 = new LiveChannelWithEpgModel();
        // liveTVModel and epg_list are assigned as fields directly, where FavouriteModelDaoImpl
        // uses setters. Any logic inside those setters does not run on this path.
        _item_1.liveTVModel = _item;
        // epg_list is never null. A channel with no key gets a new empty list that no other
        // channel shares.
        if (_tmpEpg_listCollection == null) {
          _item_1.epg_list = new ArrayList<EPGModel>();
        } else {
          _item_1.epg_list = _tmpEpg_listCollection;
        }
        // Exactly one result is added per row, matching the capacity given to the list.
        _result.add(_item_1);
      }
      // A connection with no channels gives an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including when building a
      // model throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LiveChannelWithEpgModel> findTvArchive(final long connectionId) {
    // This has the same two-pass shape as findByConnection, limited to rows whose tv_archive
    // equals '1'.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connection_id =? AND tv_archive= '1'";
    // tv_archive is bound and read as a String, so the match with '1' is a text test. A row
    // holding '1.0' or ' 1' is not returned here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    database.assertNotSuspendingTransaction();
    // true is passed because the cursor is rewound for the second pass, as in
    // findAllForConnection.
    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
      final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
      final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
      final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channelarchive");
      // The map is local to this call, so its lists are never shared with results from any other
      // call.
      final ArrayMap<String, ArrayList<EPGModel>> _collectionEpg_list = new ArrayMap<String, ArrayList<EPGModel>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
          // One list per distinct key: archive channels with the same programme id share one list
          // instance in the results.
          ArrayList<EPGModel> _tmpRelation = _collectionEpg_list.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<EPGModel>();
            _collectionEpg_list.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // The rewind is needed so the building loop starts from the first row again.
      _cursor.moveToPosition(-1);
      // If none of the archive channels has an epg_channel_id, the map is empty and
      // fetchEpgForChannelIds returns without running any query.
      fetchEpgForChannelIds(_collectionEpg_list);
      // Capacity equals the number of archive rows, because each row yields exactly one result.
      final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LiveChannelModel _item;
        // The model is built when at least one of the 24 columns is non-null. Otherwise
        // liveTVModel is left null, but the entry is still added.
        if (! (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelarchive))) {
          _item = new LiveChannelModel();
          final long _tmpUid;
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          _item.setUid(_tmpUid);
          final long _tmpConnection_id;
          _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
          _item.setConnection_id(_tmpConnection_id);
          final String _tmpCategory_id;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
          }
          _item.setCategory_id(_tmpCategory_id);
          final String _tmpCategory_name;
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
          }
          _item.setCategory_name(_tmpCategory_name);
          final long _tmpNum;
          _tmpNum = _cursor.getLong(_cursorIndexOfNum);
          _item.setNum(_tmpNum);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpStream_type;
          if (_cursor.isNull(_cursorIndexOfStreamType)) {
            _tmpStream_type = null;
          } else {
            _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
          }
          _item.setStream_type(_tmpStream_type);
          final String _tmpStream_id;
          if (_cursor.isNull(_cursorIndexOfStreamId)) {
            _tmpStream_id = null;
          } else {
            _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
          }
          _item.setStream_id(_tmpStream_id);
          final String _tmpStream_icon;
          if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
            _tmpStream_icon = null;
          } else {
            _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
          }
          _item.setStream_icon(_tmpStream_icon);
          final String _tmpEpg_channel_id;
          if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
            _tmpEpg_channel_id = null;
          } else {
            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
          }
          _item.setEpg_channel_id(_tmpEpg_channel_id);
          final String _tmpUser_agent;
          if (_cursor.isNull(_cursorIndexOfUserAgent)) {
            _tmpUser_agent = null;
          } else {
            _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
          }
          _item.setUser_agent(_tmpUser_agent);
          final String _tmpAdded;
          if (_cursor.isNull(_cursorIndexOfAdded)) {
            _tmpAdded = null;
          } else {
            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
          }
          _item.setAdded(_tmpAdded);
          final String _tmpCustom_sid;
          if (_cursor.isNull(_cursorIndexOfCustomSid)) {
            _tmpCustom_sid = null;
          } else {
            _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
          }
          _item.setCustom_sid(_tmpCustom_sid);
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          _item.setThumbnail(_tmpThumbnail);
          final String _tmpTv_archive;
          if (_cursor.isNull(_cursorIndexOfTvArchive)) {
            _tmpTv_archive = null;
          } else {
            _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
          }
          _item.setTv_archive(_tmpTv_archive);
          final String _tmpDirect_source;
          if (_cursor.isNull(_cursorIndexOfDirectSource)) {
            _tmpDirect_source = null;
          } else {
            _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
          }
          _item.setDirect_source(_tmpDirect_source);
          final String _tmpTv_archive_duration;
          if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
            _tmpTv_archive_duration = null;
          } else {
            _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
          }
          _item.setTv_archive_duration(_tmpTv_archive_duration);
          final boolean _tmpParental_control;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
          _tmpParental_control = _tmp != 0;
          _item.setParental_control(_tmpParental_control);
          final boolean _tmpFavourite;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
          _tmpFavourite = _tmp_1 != 0;
          _item.setFavourite(_tmpFavourite);
          final int _tmpChannel_count_per_group;
          _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
          _item.setChannel_count_per_group(_tmpChannel_count_per_group);
          final int _tmpDefault_category_index;
          _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
          _item.setDefault_category_index(_tmpDefault_category_index);
          final boolean _tmpSet_as_default;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault);
          _tmpSet_as_default = _tmp_2 != 0;
          _item.setSet_as_default(_tmpSet_as_default);
          final boolean _tmpArchive;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
          _tmpArchive = _tmp_3 != 0;
          _item.setArchive(_tmpArchive);
          final boolean _tmpChannelarchive;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfChannelarchive);
          _tmpChannelarchive = _tmp_4 != 0;
          _item.setChannelarchive(_tmpChannelarchive);
        }  else  {
          // An all-NULL row still produces an entry, with a null liveTVModel.
          _item = null;
        }
        final ArrayList<EPGModel> _tmpEpg_listCollection;
        // The key is read again for this row. A NULL key skips the lookup and falls to the fresh
        // empty list below.
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
          _tmpEpg_listCollection = _collectionEpg_list.get(_tmpKey_1);
        } else {
          _tmpEpg_listCollection = null;
        }
        LiveChannelWithEpgModel _item_1;
        _item_1 = new LiveChannelWithEpgModel();
        // The channel and its list are set as fields, so the two parts of a result come from the
        // same row.
        _item_1.liveTVModel = _item;
        if (_tmpEpg_listCollection == null) {
          _item_1.epg_list = new ArrayList<EPGModel>();
        } else {
          _item_1.epg_list = _tmpEpg_listCollection;
        }
        _result.add(_item_1);
      }
      // No archive channels gives an empty list, not null.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released. Both run even if building a
      // model threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LiveChannelModel> findTvArchiveGroups(final long connection_id) {
    // This query returns one row per category_id among the connection's archive channels, ordered
    // by default_category_index. Every column except the COUNT comes from one row of its group,
    // and SQLite picks that row. So name, stream_id and the other fields describe one channel of
    // the category, not the category as a whole. All rows with a NULL category_id fall into a
    // single group.
    final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connection_id = ? AND tv_archive = '1' GROUP BY category_id ORDER BY default_category_index";
    // The pooled query has one slot, for connection_id. If the connection has no archive channels,
    // GROUP BY yields no rows, so the list is empty rather than holding a single count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // connection_id is bound as an integer and compared with =.
    _statement.bindLong(_argIndex, connection_id);
    database.assertNotSuspendingTransaction();
    // false is passed because there is no programme lookup and no rewind, so the cursor is read
    // once.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // These lookups run against the grouped result. It carries every stored column plus the
      // COUNT alias.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
      final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
      final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
      final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channelarchive");
      // The COUNT alias has the same name as the stored channel_count_per_group column, so the
      // result carries that name twice. This second lookup exists for the alias.
      final int _cursorIndexOfChannelCountPerGroup_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
      // Every group row becomes a model. Unlike the EPG queries, there is no all-NULL check here
      // and no programme lookup.
      final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
      // Each row here is one category group, not one channel.
      while (_cursor.moveToNext()) {
        final LiveChannelModel _item;
        // Every group row becomes a new model. uid, name and stream_id come from the one channel
        // that SQLite picked to represent that group.
        _item = new LiveChannelModel();
        final long _tmpUid;
        // The uid belongs to the representative channel. Looking it up again returns that single
        // channel, not the category.
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final long _tmpConnection_id;
        _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
        _item.setConnection_id(_tmpConnection_id);
        final String _tmpCategory_id;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategory_id = null;
        } else {
          _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
        }
        // The category_id read here is the group's key. Every row of the group shares it, so
        // unlike name or stream_id it describes the whole group, and it is null for the group of
        // NULL ids.
        _item.setCategory_id(_tmpCategory_id);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmpCategory_name);
        final long _tmpNum;
        _tmpNum = _cursor.getLong(_cursorIndexOfNum);
        _item.setNum(_tmpNum);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpStream_type;
        if (_cursor.isNull(_cursorIndexOfStreamType)) {
          _tmpStream_type = null;
        } else {
          _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
        }
        _item.setStream_type(_tmpStream_type);
        final String _tmpStream_id;
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStream_id = null;
        } else {
          _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
        }
        _item.setStream_id(_tmpStream_id);
        final String _tmpStream_icon;
        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
          _tmpStream_icon = null;
        } else {
          _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
        }
        _item.setStream_icon(_tmpStream_icon);
        final String _tmpEpg_channel_id;
        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpg_channel_id = null;
        } else {
          _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
        }
        _item.setEpg_channel_id(_tmpEpg_channel_id);
        final String _tmpUser_agent;
        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
          _tmpUser_agent = null;
        } else {
          _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
        }
        _item.setUser_agent(_tmpUser_agent);
        final String _tmpAdded;
        if (_cursor.isNull(_cursorIndexOfAdded)) {
          _tmpAdded = null;
        } else {
          _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        }
        _item.setAdded(_tmpAdded);
        final String _tmpCustom_sid;
        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
          _tmpCustom_sid = null;
        } else {
          _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
        }
        _item.setCustom_sid(_tmpCustom_sid);
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        _item.setThumbnail(_tmpThumbnail);
        final String _tmpTv_archive;
        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
          _tmpTv_archive = null;
        } else {
          _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
        }
        _item.setTv_archive(_tmpTv_archive);
        final String _tmpDirect_source;
        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
          _tmpDirect_source = null;
        } else {
          _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
        }
        _item.setDirect_source(_tmpDirect_source);
        final String _tmpTv_archive_duration;
        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
          _tmpTv_archive_duration = null;
        } else {
          _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
        }
        _item.setTv_archive_duration(_tmpTv_archive_duration);
        final boolean _tmpParental_control;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
        _tmpParental_control = _tmp != 0;
        _item.setParental_control(_tmpParental_control);
        final boolean _tmpFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp_1 != 0;
        _item.setFavourite(_tmpFavourite);
        final int _tmpChannel_count_per_group;
        // The value set here is replaced a few lines below by the second read under the same name.
        _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
        _item.setChannel_count_per_group(_tmpChannel_count_per_group);
        final int _tmpDefault_category_index;
        _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
        _item.setDefault_category_index(_tmpDefault_category_index);
        final boolean _tmpSet_as_default;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault);
        _tmpSet_as_default = _tmp_2 != 0;
        _item.setSet_as_default(_tmpSet_as_default);
        final boolean _tmpArchive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
        _tmpArchive = _tmp_3 != 0;
        _item.setArchive(_tmpArchive);
        final boolean _tmpChannelarchive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfChannelarchive);
        _tmpChannelarchive = _tmp_4 != 0;
        _item.setChannelarchive(_tmpChannelarchive);
        // This second setter call replaces the value set from the stored column above. The item
        // keeps whatever _cursorIndexOfChannelCountPerGroup_1 points at.
        final int _tmpChannel_count_per_group_1;
        _tmpChannel_count_per_group_1 = _cursor.getInt(_cursorIndexOfChannelCountPerGroup_1);
        _item.setChannel_count_per_group(_tmpChannel_count_per_group_1);
        // One model is added per group, in default_category_index order.
        _result.add(_item);
      }
      // Groups with equal default_category_index appear in an order that SQLite chooses.
      return _result;
    } finally {
      // The cursor is closed and the query released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LiveChannelModel> findGroupsByStreamType(final long connection_id,
      final String stream_type) {
    // This has the same grouping and ordering as findTvArchiveGroups, filtered by stream_type
    // instead of tv_archive. The test != 'null' compares against the four-letter text, which drops
    // categories stored as that string. Rows whose category_id is SQL NULL are dropped as well,
    // because a comparison with NULL is never true.
    final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connection_id = ? AND category_id != 'null' AND stream_type = ? GROUP BY category_id ORDER BY default_category_index";
    // Two slots: connection_id at 1 and stream_type at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connection_id);
    _argIndex = 2;
    // A null stream_type binds NULL, and stream_type = NULL is never true, so the result is then
    // empty.
    if (stream_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stream_type);
    }
    database.assertNotSuspendingTransaction();
    // false is passed because the grouped rows are read once and no programmes are attached.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
      final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
      final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
      final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channelarchive");
      // This second lookup uses the same name as _cursorIndexOfChannelCountPerGroup. The setter
      // call that reads it comes last in the loop and decides the stored count.
      final int _cursorIndexOfChannelCountPerGroup_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
      // Capacity is the group count, since each group gives one model.
      final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LiveChannelModel _item;
        // Every group becomes a full model, with no all-NULL check.
        _item = new LiveChannelModel();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final long _tmpConnection_id;
        _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
        _item.setConnection_id(_tmpConnection_id);
        final String _tmpCategory_id;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategory_id = null;
        } else {
          _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategory_id(_tmpCategory_id);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmpCategory_name);
        final long _tmpNum;
        _tmpNum = _cursor.getLong(_cursorIndexOfNum);
        _item.setNum(_tmpNum);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpStream_type;
        if (_cursor.isNull(_cursorIndexOfStreamType)) {
          _tmpStream_type = null;
        } else {
          _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
        }
        // stream_type equals the bound argument in every row here, because the WHERE clause fixes
        // it.
        _item.setStream_type(_tmpStream_type);
        final String _tmpStream_id;
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStream_id = null;
        } else {
          _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
        }
        _item.setStream_id(_tmpStream_id);
        final String _tmpStream_icon;
        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
          _tmpStream_icon = null;
        } else {
          _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
        }
        _item.setStream_icon(_tmpStream_icon);
        final String _tmpEpg_channel_id;
        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpg_channel_id = null;
        } else {
          _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
        }
        _item.setEpg_channel_id(_tmpEpg_channel_id);
        final String _tmpUser_agent;
        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
          _tmpUser_agent = null;
        } else {
          _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
        }
        _item.setUser_agent(_tmpUser_agent);
        final String _tmpAdded;
        if (_cursor.isNull(_cursorIndexOfAdded)) {
          _tmpAdded = null;
        } else {
          _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        }
        _item.setAdded(_tmpAdded);
        final String _tmpCustom_sid;
        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
          _tmpCustom_sid = null;
        } else {
          _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
        }
        _item.setCustom_sid(_tmpCustom_sid);
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        _item.setThumbnail(_tmpThumbnail);
        final String _tmpTv_archive;
        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
          _tmpTv_archive = null;
        } else {
          _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
        }
        _item.setTv_archive(_tmpTv_archive);
        final String _tmpDirect_source;
        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
          _tmpDirect_source = null;
        } else {
          _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
        }
        _item.setDirect_source(_tmpDirect_source);
        final String _tmpTv_archive_duration;
        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
          _tmpTv_archive_duration = null;
        } else {
          _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
        }
        _item.setTv_archive_duration(_tmpTv_archive_duration);
        final boolean _tmpParental_control;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
        _tmpParental_control = _tmp != 0;
        _item.setParental_control(_tmpParental_control);
        final boolean _tmpFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp_1 != 0;
        _item.setFavourite(_tmpFavourite);
        final int _tmpChannel_count_per_group;
        _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
        _item.setChannel_count_per_group(_tmpChannel_count_per_group);
        final int _tmpDefault_category_index;
        _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
        _item.setDefault_category_index(_tmpDefault_category_index);
        final boolean _tmpSet_as_default;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault);
        _tmpSet_as_default = _tmp_2 != 0;
        _item.setSet_as_default(_tmpSet_as_default);
        final boolean _tmpArchive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
        _tmpArchive = _tmp_3 != 0;
        _item.setArchive(_tmpArchive);
        final boolean _tmpChannelarchive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfChannelarchive);
        _tmpChannelarchive = _tmp_4 != 0;
        _item.setChannelarchive(_tmpChannelarchive);
        // This value, read through the second index, is the one the model keeps.
        final int _tmpChannel_count_per_group_1;
        _tmpChannel_count_per_group_1 = _cursor.getInt(_cursorIndexOfChannelCountPerGroup_1);
        // The later setter call wins here too, so the alias value decides the count.
        _item.setChannel_count_per_group(_tmpChannel_count_per_group_1);
        _result.add(_item);
      }
      // A connection with no matching categories gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveChannelModel findByCategoryId(final long connectionId, final String category_id) {
    // This returns at most one channel: the first matching row, or null when there is none.
    // Without an ORDER BY, which row is first among several is up to SQLite.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connection_id =? AND category_id =?";
    // Two slots: connectionId at 1 and category_id at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null category_id binds NULL. category_id = NULL never matches, so the call then returns
    // null.
    if (category_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category_id);
    }
    database.assertNotSuspendingTransaction();
    // false is passed because at most the first row is read and no programmes are attached.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // The lookups run even when no row matches, so a table missing a column throws before null
      // could be returned.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
      final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
      final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
      final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channelarchive");
      // The result is assigned exactly once on each branch, and the compiler checks this because
      // it is final.
      final LiveChannelModel _result;
      // Only the first row is read, and further matches are ignored.
      if (_cursor.moveToFirst()) {
        // There is no all-NULL check and no EPG list here, so a matching row always gives a full
        // model.
        _result = new LiveChannelModel();
        final long _tmpUid;
        // Only the first row's values are read. The cursor is never advanced past it.
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final long _tmpConnection_id;
        _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
        _result.setConnection_id(_tmpConnection_id);
        final String _tmpCategory_id;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategory_id = null;
        } else {
          _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _result.setCategory_id(_tmpCategory_id);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategory_name(_tmpCategory_name);
        final long _tmpNum;
        _tmpNum = _cursor.getLong(_cursorIndexOfNum);
        _result.setNum(_tmpNum);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpStream_type;
        if (_cursor.isNull(_cursorIndexOfStreamType)) {
          _tmpStream_type = null;
        } else {
          _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
        }
        _result.setStream_type(_tmpStream_type);
        final String _tmpStream_id;
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStream_id = null;
        } else {
          _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
        }
        _result.setStream_id(_tmpStream_id);
        final String _tmpStream_icon;
        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
          _tmpStream_icon = null;
        } else {
          _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
        }
        _result.setStream_icon(_tmpStream_icon);
        final String _tmpEpg_channel_id;
        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpg_channel_id = null;
        } else {
          _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
        }
        _result.setEpg_channel_id(_tmpEpg_channel_id);
        final String _tmpUser_agent;
        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
          _tmpUser_agent = null;
        } else {
          _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
        }
        _result.setUser_agent(_tmpUser_agent);
        final String _tmpAdded;
        if (_cursor.isNull(_cursorIndexOfAdded)) {
          _tmpAdded = null;
        } else {
          _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        }
        _result.setAdded(_tmpAdded);
        final String _tmpCustom_sid;
        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
          _tmpCustom_sid = null;
        } else {
          _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
        }
        _result.setCustom_sid(_tmpCustom_sid);
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        _result.setThumbnail(_tmpThumbnail);
        final String _tmpTv_archive;
        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
          _tmpTv_archive = null;
        } else {
          _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
        }
        _result.setTv_archive(_tmpTv_archive);
        final String _tmpDirect_source;
        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
          _tmpDirect_source = null;
        } else {
          _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
        }
        _result.setDirect_source(_tmpDirect_source);
        final String _tmpTv_archive_duration;
        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
          _tmpTv_archive_duration = null;
        } else {
          _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
        }
        _result.setTv_archive_duration(_tmpTv_archive_duration);
        final boolean _tmpParental_control;
        final int _tmp;
        // Flags read as true for any nonzero value, as in the list readers.
        _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
        _tmpParental_control = _tmp != 0;
        _result.setParental_control(_tmpParental_control);
        final boolean _tmpFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp_1 != 0;
        _result.setFavourite(_tmpFavourite);
        final int _tmpChannel_count_per_group;
        _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
        _result.setChannel_count_per_group(_tmpChannel_count_per_group);
        final int _tmpDefault_category_index;
        _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
        _result.setDefault_category_index(_tmpDefault_category_index);
        final boolean _tmpSet_as_default;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault);
        _tmpSet_as_default = _tmp_2 != 0;
        _result.setSet_as_default(_tmpSet_as_default);
        final boolean _tmpArchive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
        _tmpArchive = _tmp_3 != 0;
        _result.setArchive(_tmpArchive);
        final boolean _tmpChannelarchive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfChannelarchive);
        _tmpChannelarchive = _tmp_4 != 0;
        _result.setChannelarchive(_tmpChannelarchive);
      } else {
        // No match gives null rather than an empty model.
        _result = null;
      }
      // Either a model for the first match or null.
      return _result;
    } finally {
      // The cursor is closed and the query released even when a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveChannelModel findByStreamId(final long connectionId, final String streamId) {
    // This returns at most one channel, the first row for this connection and stream_id, or null
    // when there is none.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connection_id =? AND stream_id =?";
    // Two slots: connectionId at 1 and streamId at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null streamId binds NULL and matches nothing, so the call returns null.
    if (streamId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, streamId);
    }
    database.assertNotSuspendingTransaction();
    // false is passed because only the first row is read.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
      final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
      final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
      final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channelarchive");
      // This is assigned on both branches below, so callers must handle null.
      final LiveChannelModel _result;
      // Later rows with the same stream_id are ignored.
      if (_cursor.moveToFirst()) {
        // Programmes are not attached here. findByStreamIdWithEpg is the variant that adds them.
        _result = new LiveChannelModel();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final long _tmpConnection_id;
        _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
        _result.setConnection_id(_tmpConnection_id);
        final String _tmpCategory_id;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategory_id = null;
        } else {
          _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _result.setCategory_id(_tmpCategory_id);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategory_name(_tmpCategory_name);
        final long _tmpNum;
        _tmpNum = _cursor.getLong(_cursorIndexOfNum);
        _result.setNum(_tmpNum);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpStream_type;
        if (_cursor.isNull(_cursorIndexOfStreamType)) {
          _tmpStream_type = null;
        } else {
          _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
        }
        _result.setStream_type(_tmpStream_type);
        final String _tmpStream_id;
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStream_id = null;
        } else {
          _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
        }
        // The stream id equals the streamId argument, because the WHERE clause matched on it.
        _result.setStream_id(_tmpStream_id);
        final String _tmpStream_icon;
        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
          _tmpStream_icon = null;
        } else {
          _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
        }
        _result.setStream_icon(_tmpStream_icon);
        final String _tmpEpg_channel_id;
        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpg_channel_id = null;
        } else {
          _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
        }
        _result.setEpg_channel_id(_tmpEpg_channel_id);
        final String _tmpUser_agent;
        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
          _tmpUser_agent = null;
        } else {
          _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
        }
        _result.setUser_agent(_tmpUser_agent);
        final String _tmpAdded;
        if (_cursor.isNull(_cursorIndexOfAdded)) {
          _tmpAdded = null;
        } else {
          _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        }
        _result.setAdded(_tmpAdded);
        final String _tmpCustom_sid;
        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
          _tmpCustom_sid = null;
        } else {
          _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
        }
        _result.setCustom_sid(_tmpCustom_sid);
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        _result.setThumbnail(_tmpThumbnail);
        final String _tmpTv_archive;
        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
          _tmpTv_archive = null;
        } else {
          _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
        }
        _result.setTv_archive(_tmpTv_archive);
        final String _tmpDirect_source;
        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
          _tmpDirect_source = null;
        } else {
          _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
        }
        _result.setDirect_source(_tmpDirect_source);
        final String _tmpTv_archive_duration;
        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
          _tmpTv_archive_duration = null;
        } else {
          _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
        }
        _result.setTv_archive_duration(_tmpTv_archive_duration);
        final boolean _tmpParental_control;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
        _tmpParental_control = _tmp != 0;
        _result.setParental_control(_tmpParental_control);
        final boolean _tmpFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp_1 != 0;
        _result.setFavourite(_tmpFavourite);
        final int _tmpChannel_count_per_group;
        _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
        _result.setChannel_count_per_group(_tmpChannel_count_per_group);
        final int _tmpDefault_category_index;
        _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
        _result.setDefault_category_index(_tmpDefault_category_index);
        final boolean _tmpSet_as_default;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault);
        _tmpSet_as_default = _tmp_2 != 0;
        _result.setSet_as_default(_tmpSet_as_default);
        final boolean _tmpArchive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
        _tmpArchive = _tmp_3 != 0;
        _result.setArchive(_tmpArchive);
        final boolean _tmpChannelarchive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfChannelarchive);
        _tmpChannelarchive = _tmp_4 != 0;
        _result.setChannelarchive(_tmpChannelarchive);
      } else {
        // No row for this connection and stream id gives null.
        _result = null;
      }
      // The model is returned without any programme list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LiveChannelWithEpgModel> findFavourites(final long connectionId) {
    // This has the same two-pass shape as findByConnection, limited to favourites. The SQL
    // compares favourite with '1', while the adapter writes it as 1 or 0.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connection_id =? AND favourite = '1'";
    // This has no LIMIT, unlike findLiveFavourites in FavouriteModelDaoImpl, which stops at 100
    // rows. Every favourite of the connection is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    database.assertNotSuspendingTransaction();
    // true is passed because the cursor is rewound between the two passes.
    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
      final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
      final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
      final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channelarchive");
      // One list per distinct programme id among the favourites only, so programmes for
      // non-favourite channels are never fetched.
      final ArrayMap<String, ArrayList<EPGModel>> _collectionEpg_list = new ArrayMap<String, ArrayList<EPGModel>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          // The same key string is read again in the second pass for this row.
          final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
          ArrayList<EPGModel> _tmpRelation = _collectionEpg_list.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<EPGModel>();
            _collectionEpg_list.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Without the rewind, the result would always be empty.
      _cursor.moveToPosition(-1);
      // The lists are filled in place before any result is built.
      fetchEpgForChannelIds(_collectionEpg_list);
      // Capacity equals the number of favourite rows.
      final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LiveChannelModel _item;
        // The row is mapped unless all 24 columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelarchive))) {
          _item = new LiveChannelModel();
          final long _tmpUid;
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          _item.setUid(_tmpUid);
          final long _tmpConnection_id;
          _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
          _item.setConnection_id(_tmpConnection_id);
          final String _tmpCategory_id;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
          }
          _item.setCategory_id(_tmpCategory_id);
          final String _tmpCategory_name;
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
          }
          _item.setCategory_name(_tmpCategory_name);
          final long _tmpNum;
          _tmpNum = _cursor.getLong(_cursorIndexOfNum);
          _item.setNum(_tmpNum);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpStream_type;
          if (_cursor.isNull(_cursorIndexOfStreamType)) {
            _tmpStream_type = null;
          } else {
            _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
          }
          _item.setStream_type(_tmpStream_type);
          final String _tmpStream_id;
          if (_cursor.isNull(_cursorIndexOfStreamId)) {
            _tmpStream_id = null;
          } else {
            _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
          }
          _item.setStream_id(_tmpStream_id);
          final String _tmpStream_icon;
          if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
            _tmpStream_icon = null;
          } else {
            _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
          }
          _item.setStream_icon(_tmpStream_icon);
          final String _tmpEpg_channel_id;
          if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
            _tmpEpg_channel_id = null;
          } else {
            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
          }
          _item.setEpg_channel_id(_tmpEpg_channel_id);
          final String _tmpUser_agent;
          if (_cursor.isNull(_cursorIndexOfUserAgent)) {
            _tmpUser_agent = null;
          } else {
            _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
          }
          _item.setUser_agent(_tmpUser_agent);
          final String _tmpAdded;
          if (_cursor.isNull(_cursorIndexOfAdded)) {
            _tmpAdded = null;
          } else {
            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
          }
          _item.setAdded(_tmpAdded);
          final String _tmpCustom_sid;
          if (_cursor.isNull(_cursorIndexOfCustomSid)) {
            _tmpCustom_sid = null;
          } else {
            _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
          }
          _item.setCustom_sid(_tmpCustom_sid);
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          _item.setThumbnail(_tmpThumbnail);
          final String _tmpTv_archive;
          if (_cursor.isNull(_cursorIndexOfTvArchive)) {
            _tmpTv_archive = null;
          } else {
            _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
          }
          _item.setTv_archive(_tmpTv_archive);
          final String _tmpDirect_source;
          if (_cursor.isNull(_cursorIndexOfDirectSource)) {
            _tmpDirect_source = null;
          } else {
            _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
          }
          _item.setDirect_source(_tmpDirect_source);
          final String _tmpTv_archive_duration;
          if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
            _tmpTv_archive_duration = null;
          } else {
            _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
          }
          _item.setTv_archive_duration(_tmpTv_archive_duration);
          final boolean _tmpParental_control;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
          _tmpParental_control = _tmp != 0;
          _item.setParental_control(_tmpParental_control);
          final boolean _tmpFavourite;
          final int _tmp_1;
          // Given the '1' filter, this reads true for every row returned.
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
          _tmpFavourite = _tmp_1 != 0;
          _item.setFavourite(_tmpFavourite);
          final int _tmpChannel_count_per_group;
          _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
          _item.setChannel_count_per_group(_tmpChannel_count_per_group);
          final int _tmpDefault_category_index;
          _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
          _item.setDefault_category_index(_tmpDefault_category_index);
          final boolean _tmpSet_as_default;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault);
          _tmpSet_as_default = _tmp_2 != 0;
          _item.setSet_as_default(_tmpSet_as_default);
          final boolean _tmpArchive;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
          _tmpArchive = _tmp_3 != 0;
          _item.setArchive(_tmpArchive);
          final boolean _tmpChannelarchive;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfChannelarchive);
          _tmpChannelarchive = _tmp_4 != 0;
          _item.setChannelarchive(_tmpChannelarchive);
        }  else  {
          // An all-NULL row still produces an entry, with a null model.
          _item = null;
        }
        final ArrayList<EPGModel> _tmpEpg_listCollection;
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
          _tmpEpg_listCollection = _collectionEpg_list.get(_tmpKey_1);
        } else {
          _tmpEpg_listCollection = null;
        }
        LiveChannelWithEpgModel _item_1;
        _item_1 = new LiveChannelWithEpgModel();
        // The model and its list come from the same cursor row.
        _item_1.liveTVModel = _item;
        if (_tmpEpg_listCollection == null) {
          _item_1.epg_list = new ArrayList<EPGModel>();
        } else {
          _item_1.epg_list = _tmpEpg_listCollection;
        }
        _result.add(_item_1);
      }
      // No favourites gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LiveChannelWithEpgModel> findFavouritesTvArchive(final long connectionId) {
    // Both favourite and tv_archive must equal '1'. Otherwise this works like findFavourites.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connection_id =? AND favourite = '1' AND tv_archive = '1' ";
    // One slot, for connectionId. Both flags are fixed in the SQL text and cannot be passed in.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    database.assertNotSuspendingTransaction();
    // true is passed because the cursor is read twice.
    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
      final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
      final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
      final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channelarchive");
      // Only rows that passed both flag tests contribute keys.
      final ArrayMap<String, ArrayList<EPGModel>> _collectionEpg_list = new ArrayMap<String, ArrayList<EPGModel>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
          ArrayList<EPGModel> _tmpRelation = _collectionEpg_list.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<EPGModel>();
            _collectionEpg_list.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // The rewind lets the building loop start again at the first row.
      _cursor.moveToPosition(-1);
      // Programmes are fetched only for ids found among these rows.
      fetchEpgForChannelIds(_collectionEpg_list);
      final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LiveChannelModel _item;
        // The model is built unless every column is NULL.
        if (! (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelarchive))) {
          _item = new LiveChannelModel();
          final long _tmpUid;
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          _item.setUid(_tmpUid);
          final long _tmpConnection_id;
          _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
          _item.setConnection_id(_tmpConnection_id);
          final String _tmpCategory_id;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
          }
          _item.setCategory_id(_tmpCategory_id);
          final String _tmpCategory_name;
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
          }
          _item.setCategory_name(_tmpCategory_name);
          final long _tmpNum;
          _tmpNum = _cursor.getLong(_cursorIndexOfNum);
          _item.setNum(_tmpNum);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpStream_type;
          if (_cursor.isNull(_cursorIndexOfStreamType)) {
            _tmpStream_type = null;
          } else {
            _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
          }
          _item.setStream_type(_tmpStream_type);
          final String _tmpStream_id;
          if (_cursor.isNull(_cursorIndexOfStreamId)) {
            _tmpStream_id = null;
          } else {
            _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
          }
          _item.setStream_id(_tmpStream_id);
          final String _tmpStream_icon;
          if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
            _tmpStream_icon = null;
          } else {
            _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
          }
          _item.setStream_icon(_tmpStream_icon);
          final String _tmpEpg_channel_id;
          if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
            _tmpEpg_channel_id = null;
          } else {
            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
          }
          _item.setEpg_channel_id(_tmpEpg_channel_id);
          final String _tmpUser_agent;
          if (_cursor.isNull(_cursorIndexOfUserAgent)) {
            _tmpUser_agent = null;
          } else {
            _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
          }
          _item.setUser_agent(_tmpUser_agent);
          final String _tmpAdded;
          if (_cursor.isNull(_cursorIndexOfAdded)) {
            _tmpAdded = null;
          } else {
            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
          }
          _item.setAdded(_tmpAdded);
          final String _tmpCustom_sid;
          if (_cursor.isNull(_cursorIndexOfCustomSid)) {
            _tmpCustom_sid = null;
          } else {
            _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
          }
          _item.setCustom_sid(_tmpCustom_sid);
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          _item.setThumbnail(_tmpThumbnail);
          final String _tmpTv_archive;
          if (_cursor.isNull(_cursorIndexOfTvArchive)) {
            _tmpTv_archive = null;
          } else {
            _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
          }
          // tv_archive reads back as the text that matched '1'.
          _item.setTv_archive(_tmpTv_archive);
          final String _tmpDirect_source;
          if (_cursor.isNull(_cursorIndexOfDirectSource)) {
            _tmpDirect_source = null;
          } else {
            _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
          }
          _item.setDirect_source(_tmpDirect_source);
          final String _tmpTv_archive_duration;
          if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
            _tmpTv_archive_duration = null;
          } else {
            _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
          }
          _item.setTv_archive_duration(_tmpTv_archive_duration);
          final boolean _tmpParental_control;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
          _tmpParental_control = _tmp != 0;
          _item.setParental_control(_tmpParental_control);
          final boolean _tmpFavourite;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
          _tmpFavourite = _tmp_1 != 0;
          _item.setFavourite(_tmpFavourite);
          final int _tmpChannel_count_per_group;
          _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
          _item.setChannel_count_per_group(_tmpChannel_count_per_group);
          final int _tmpDefault_category_index;
          _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
          _item.setDefault_category_index(_tmpDefault_category_index);
          final boolean _tmpSet_as_default;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault);
          _tmpSet_as_default = _tmp_2 != 0;
          _item.setSet_as_default(_tmpSet_as_default);
          final boolean _tmpArchive;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
          _tmpArchive = _tmp_3 != 0;
          _item.setArchive(_tmpArchive);
          final boolean _tmpChannelarchive;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfChannelarchive);
          _tmpChannelarchive = _tmp_4 != 0;
          _item.setChannelarchive(_tmpChannelarchive);
        }  else  {
          // An all-NULL row keeps a null model but still gets a list.
          _item = null;
        }
        final ArrayList<EPGModel> _tmpEpg_listCollection;
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
          _tmpEpg_listCollection = _collectionEpg_list.get(_tmpKey_1);
        } else {
          _tmpEpg_listCollection = null;
        }
        LiveChannelWithEpgModel _item_1;
        _item_1 = new LiveChannelWithEpgModel();
        _item_1.liveTVModel = _item;
        // Rows without a key get a new empty list that no other result shares.
        if (_tmpEpg_listCollection == null) {
          _item_1.epg_list = new ArrayList<EPGModel>();
        } else {
          _item_1.epg_list = _tmpEpg_listCollection;
        }
        _result.add(_item_1);
      }
      // Either the matching rows in cursor order, or an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LiveChannelWithEpgModel> findByCategoryWithEpg(final long connection_id,
      final String categoryId) {
    // This has the same two-pass shape as findByConnection, limited to one category_id.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connection_id = ? AND category_id = ?";
    // Two slots: connection_id at 1 and categoryId at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connection_id);
    _argIndex = 2;
    // A null categoryId binds NULL and matches no row, so the list comes back empty.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    database.assertNotSuspendingTransaction();
    // true is passed because this reader rewinds its cursor.
    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
      final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
      final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
      final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channelarchive");
      // Channels of one category that share a programme id share one list.
      final ArrayMap<String, ArrayList<EPGModel>> _collectionEpg_list = new ArrayMap<String, ArrayList<EPGModel>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
          ArrayList<EPGModel> _tmpRelation = _collectionEpg_list.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<EPGModel>();
            _collectionEpg_list.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // The rewind sends the second loop back to the first row.
      _cursor.moveToPosition(-1);
      // The programme query covers only the ids used in this category.
      fetchEpgForChannelIds(_collectionEpg_list);
      final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LiveChannelModel _item;
        // The row is mapped unless all 24 columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelarchive))) {
          _item = new LiveChannelModel();
          final long _tmpUid;
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          _item.setUid(_tmpUid);
          final long _tmpConnection_id;
          _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
          _item.setConnection_id(_tmpConnection_id);
          final String _tmpCategory_id;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
          }
          // category_id equals the categoryId argument for every row here.
          _item.setCategory_id(_tmpCategory_id);
          final String _tmpCategory_name;
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
          }
          _item.setCategory_name(_tmpCategory_name);
          final long _tmpNum;
          _tmpNum = _cursor.getLong(_cursorIndexOfNum);
          _item.setNum(_tmpNum);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpStream_type;
          if (_cursor.isNull(_cursorIndexOfStreamType)) {
            _tmpStream_type = null;
          } else {
            _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
          }
          _item.setStream_type(_tmpStream_type);
          final String _tmpStream_id;
          if (_cursor.isNull(_cursorIndexOfStreamId)) {
            _tmpStream_id = null;
          } else {
            _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
          }
          _item.setStream_id(_tmpStream_id);
          final String _tmpStream_icon;
          if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
            _tmpStream_icon = null;
          } else {
            _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
          }
          _item.setStream_icon(_tmpStream_icon);
          final String _tmpEpg_channel_id;
          if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
            _tmpEpg_channel_id = null;
          } else {
            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
          }
          _item.setEpg_channel_id(_tmpEpg_channel_id);
          final String _tmpUser_agent;
          if (_cursor.isNull(_cursorIndexOfUserAgent)) {
            _tmpUser_agent = null;
          } else {
            _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
          }
          _item.setUser_agent(_tmpUser_agent);
          final String _tmpAdded;
          if (_cursor.isNull(_cursorIndexOfAdded)) {
            _tmpAdded = null;
          } else {
            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
          }
          _item.setAdded(_tmpAdded);
          final String _tmpCustom_sid;
          if (_cursor.isNull(_cursorIndexOfCustomSid)) {
            _tmpCustom_sid = null;
          } else {
            _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
          }
          _item.setCustom_sid(_tmpCustom_sid);
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          _item.setThumbnail(_tmpThumbnail);
          final String _tmpTv_archive;
          if (_cursor.isNull(_cursorIndexOfTvArchive)) {
            _tmpTv_archive = null;
          } else {
            _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
          }
          _item.setTv_archive(_tmpTv_archive);
          final String _tmpDirect_source;
          if (_cursor.isNull(_cursorIndexOfDirectSource)) {
            _tmpDirect_source = null;
          } else {
            _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
          }
          _item.setDirect_source(_tmpDirect_source);
          final String _tmpTv_archive_duration;
          if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
            _tmpTv_archive_duration = null;
          } else {
            _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
          }
          _item.setTv_archive_duration(_tmpTv_archive_duration);
          final boolean _tmpParental_control;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
          _tmpParental_control = _tmp != 0;
          _item.setParental_control(_tmpParental_control);
          final boolean _tmpFavourite;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
          _tmpFavourite = _tmp_1 != 0;
          _item.setFavourite(_tmpFavourite);
          final int _tmpChannel_count_per_group;
          _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
          _item.setChannel_count_per_group(_tmpChannel_count_per_group);
          final int _tmpDefault_category_index;
          _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
          _item.setDefault_category_index(_tmpDefault_category_index);
          final boolean _tmpSet_as_default;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault);
          _tmpSet_as_default = _tmp_2 != 0;
          _item.setSet_as_default(_tmpSet_as_default);
          final boolean _tmpArchive;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
          _tmpArchive = _tmp_3 != 0;
          _item.setArchive(_tmpArchive);
          final boolean _tmpChannelarchive;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfChannelarchive);
          _tmpChannelarchive = _tmp_4 != 0;
          _item.setChannelarchive(_tmpChannelarchive);
        }  else  {
          // An all-NULL row keeps a null liveTVModel.
          _item = null;
        }
        final ArrayList<EPGModel> _tmpEpg_listCollection;
        // A NULL key skips the lookup and gets an empty list below.
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
          _tmpEpg_listCollection = _collectionEpg_list.get(_tmpKey_1);
        } else {
          _tmpEpg_listCollection = null;
        }
        LiveChannelWithEpgModel _item_1;
        _item_1 = new LiveChannelWithEpgModel();
        _item_1.liveTVModel = _item;
        if (_tmpEpg_listCollection == null) {
          _item_1.epg_list = new ArrayList<EPGModel>();
        } else {
          // The shared list from the map is used as is, not copied.
          _item_1.epg_list = _tmpEpg_listCollection;
        }
        _result.add(_item_1);
      }
      // The category's channels in cursor order, or an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveChannelWithEpgModel findByEpgId(final long connectionId, final String epgId) {
    // Besides the id match, this drops epg_channel_id values that are the text 'null' or empty.
    // Asking for '' or 'null' therefore gives a null result instead of a channel. Any row that
    // passes has a non-null key, so its EPG list is always found in the map.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connection_id =? AND epg_channel_id = ? AND epg_channel_id != 'null' AND epg_channel_id != '' ";
    // Two slots: connectionId at 1 and epgId at 2. The two text exclusions are fixed in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null epgId binds NULL. epg_channel_id = NULL never matches, so the result is null.
    if (epgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, epgId);
    }
    database.assertNotSuspendingTransaction();
    // true is passed because the cursor is walked by the key pass before moveToFirst.
    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
      final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
      final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
      final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channelarchive");
      // Every row here passed epg_channel_id = ?, so the rows normally share a single key and a
      // single list.
      final ArrayMap<String, ArrayList<EPGModel>> _collectionEpg_list = new ArrayMap<String, ArrayList<EPGModel>>();
      // Every matching row adds its key, although only the first row becomes the result.
      while (_cursor.moveToNext()) {
        // Every row here has a non-null id, so this test always passes.
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
          ArrayList<EPGModel> _tmpRelation = _collectionEpg_list.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<EPGModel>();
            _collectionEpg_list.put(_tmpKey, _tmpRelation);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // The map holds this id's list, which is filled before the first row is read.
      fetchEpgForChannelIds(_collectionEpg_list);
      // This is assigned once on either branch, so callers must handle null.
      final LiveChannelWithEpgModel _result;
      // Only the first row is used, and null is returned when nothing matched. Without an ORDER
      // BY, which row is first among several is up to SQLite.
      if (_cursor.moveToFirst()) {
        final LiveChannelModel _item;
        // The first row is mapped unless all 24 columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelarchive))) {
          _item = new LiveChannelModel();
          final long _tmpUid;
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          _item.setUid(_tmpUid);
          final long _tmpConnection_id;
          _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
          _item.setConnection_id(_tmpConnection_id);
          final String _tmpCategory_id;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
          }
          _item.setCategory_id(_tmpCategory_id);
          final String _tmpCategory_name;
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
          }
          _item.setCategory_name(_tmpCategory_name);
          final long _tmpNum;
          _tmpNum = _cursor.getLong(_cursorIndexOfNum);
          _item.setNum(_tmpNum);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpStream_type;
          if (_cursor.isNull(_cursorIndexOfStreamType)) {
            _tmpStream_type = null;
          } else {
            _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
          }
          _item.setStream_type(_tmpStream_type);
          final String _tmpStream_id;
          if (_cursor.isNull(_cursorIndexOfStreamId)) {
            _tmpStream_id = null;
          } else {
            _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
          }
          _item.setStream_id(_tmpStream_id);
          final String _tmpStream_icon;
          if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
            _tmpStream_icon = null;
          } else {
            _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
          }
          _item.setStream_icon(_tmpStream_icon);
          final String _tmpEpg_channel_id;
          if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
            _tmpEpg_channel_id = null;
          } else {
            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
          }
          // epg_channel_id equals the epgId argument here.
          _item.setEpg_channel_id(_tmpEpg_channel_id);
          final String _tmpUser_agent;
          if (_cursor.isNull(_cursorIndexOfUserAgent)) {
            _tmpUser_agent = null;
          } else {
            _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
          }
          _item.setUser_agent(_tmpUser_agent);
          final String _tmpAdded;
          if (_cursor.isNull(_cursorIndexOfAdded)) {
            _tmpAdded = null;
          } else {
            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
          }
          _item.setAdded(_tmpAdded);
          final String _tmpCustom_sid;
          if (_cursor.isNull(_cursorIndexOfCustomSid)) {
            _tmpCustom_sid = null;
          } else {
            _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
          }
          _item.setCustom_sid(_tmpCustom_sid);
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          _item.setThumbnail(_tmpThumbnail);
          final String _tmpTv_archive;
          if (_cursor.isNull(_cursorIndexOfTvArchive)) {
            _tmpTv_archive = null;
          } else {
            _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
          }
          _item.setTv_archive(_tmpTv_archive);
          final String _tmpDirect_source;
          if (_cursor.isNull(_cursorIndexOfDirectSource)) {
            _tmpDirect_source = null;
          } else {
            _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
          }
          _item.setDirect_source(_tmpDirect_source);
          final String _tmpTv_archive_duration;
          if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
            _tmpTv_archive_duration = null;
          } else {
            _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
          }
          _item.setTv_archive_duration(_tmpTv_archive_duration);
          final boolean _tmpParental_control;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
          _tmpParental_control = _tmp != 0;
          _item.setParental_control(_tmpParental_control);
          final boolean _tmpFavourite;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
          _tmpFavourite = _tmp_1 != 0;
          _item.setFavourite(_tmpFavourite);
          final int _tmpChannel_count_per_group;
          _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
          _item.setChannel_count_per_group(_tmpChannel_count_per_group);
          final int _tmpDefault_category_index;
          _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
          _item.setDefault_category_index(_tmpDefault_category_index);
          final boolean _tmpSet_as_default;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault);
          _tmpSet_as_default = _tmp_2 != 0;
          _item.setSet_as_default(_tmpSet_as_default);
          final boolean _tmpArchive;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
          _tmpArchive = _tmp_3 != 0;
          _item.setArchive(_tmpArchive);
          final boolean _tmpChannelarchive;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfChannelarchive);
          _tmpChannelarchive = _tmp_4 != 0;
          _item.setChannelarchive(_tmpChannelarchive);
        }  else  {
          // An all-NULL first row gives a result with a null liveTVModel.
          _item = null;
        }
        final ArrayList<EPGModel> _tmpEpg_listCollection;
        // The key here matched the query, so the lookup finds the list filled by
        // fetchEpgForChannelIds.
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
          _tmpEpg_listCollection = _collectionEpg_list.get(_tmpKey_1);
        } else {
          _tmpEpg_listCollection = null;
        }
        LiveChannelWithEpgModel _item_1;
        _item_1 = new LiveChannelWithEpgModel();
        _item_1.liveTVModel = _item;
        if (_tmpEpg_listCollection == null) {
          _item_1.epg_list = new ArrayList<EPGModel>();
        } else {
          _item_1.epg_list = _tmpEpg_listCollection;
        }
        // Only this first row's result is returned. Other matching channels are not.
        _result = _item_1;
      } else {
        // No match gives null rather than an object with empty fields.
        _result = null;
      }
      // A single result, or null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveChannelWithEpgModel findByStreamIdWithEpg(final long connectionId,
      final String streamId) {
    // Every matching row contributes its epg_channel_id to the lookup, so programmes are fetched
    // for all of them, although only the first row's list is returned.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connection_id =? AND stream_id = ?";
    // Two slots: connectionId at 1 and streamId at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null streamId binds NULL, which matches nothing, so the result is null.
    if (streamId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, streamId);
    }
    database.assertNotSuspendingTransaction();
    // true is passed because the key pass runs before moveToFirst.
    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
      final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
      final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
      final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channelarchive");
      // Every matching row adds its key here, though only the first row is kept.
      final ArrayMap<String, ArrayList<EPGModel>> _collectionEpg_list = new ArrayMap<String, ArrayList<EPGModel>>();
      // For a stream id that is unique within the connection, this loop adds at most one key.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
          ArrayList<EPGModel> _tmpRelation = _collectionEpg_list.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<EPGModel>();
            _collectionEpg_list.put(_tmpKey, _tmpRelation);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // Programmes are fetched before the first row is mapped.
      fetchEpgForChannelIds(_collectionEpg_list);
      // This is assigned once on either branch below.
      final LiveChannelWithEpgModel _result;
      // Only the first row becomes the result. An empty match gives null, not a model with an
      // empty list.
      if (_cursor.moveToFirst()) {
        final LiveChannelModel _item;
        // The first row is mapped unless every column is NULL.
        if (! (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelarchive))) {
          _item = new LiveChannelModel();
          final long _tmpUid;
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          _item.setUid(_tmpUid);
          final long _tmpConnection_id;
          _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
          _item.setConnection_id(_tmpConnection_id);
          final String _tmpCategory_id;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
          }
          _item.setCategory_id(_tmpCategory_id);
          final String _tmpCategory_name;
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
          }
          _item.setCategory_name(_tmpCategory_name);
          final long _tmpNum;
          _tmpNum = _cursor.getLong(_cursorIndexOfNum);
          _item.setNum(_tmpNum);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpStream_type;
          if (_cursor.isNull(_cursorIndexOfStreamType)) {
            _tmpStream_type = null;
          } else {
            _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
          }
          _item.setStream_type(_tmpStream_type);
          final String _tmpStream_id;
          if (_cursor.isNull(_cursorIndexOfStreamId)) {
            _tmpStream_id = null;
          } else {
            _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
          }
          // The stream id equals the streamId argument, because the WHERE clause matched on it.
          _item.setStream_id(_tmpStream_id);
          final String _tmpStream_icon;
          if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
            _tmpStream_icon = null;
          } else {
            _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
          }
          _item.setStream_icon(_tmpStream_icon);
          final String _tmpEpg_channel_id;
          if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
            _tmpEpg_channel_id = null;
          } else {
            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
          }
          _item.setEpg_channel_id(_tmpEpg_channel_id);
          final String _tmpUser_agent;
          if (_cursor.isNull(_cursorIndexOfUserAgent)) {
            _tmpUser_agent = null;
          } else {
            _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
          }
          _item.setUser_agent(_tmpUser_agent);
          final String _tmpAdded;
          if (_cursor.isNull(_cursorIndexOfAdded)) {
            _tmpAdded = null;
          } else {
            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
          }
          _item.setAdded(_tmpAdded);
          final String _tmpCustom_sid;
          if (_cursor.isNull(_cursorIndexOfCustomSid)) {
            _tmpCustom_sid = null;
          } else {
            _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
          }
          _item.setCustom_sid(_tmpCustom_sid);
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          _item.setThumbnail(_tmpThumbnail);
          final String _tmpTv_archive;
          if (_cursor.isNull(_cursorIndexOfTvArchive)) {
            _tmpTv_archive = null;
          } else {
            _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
          }
          _item.setTv_archive(_tmpTv_archive);
          final String _tmpDirect_source;
          if (_cursor.isNull(_cursorIndexOfDirectSource)) {
            _tmpDirect_source = null;
          } else {
            _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
          }
          _item.setDirect_source(_tmpDirect_source);
          final String _tmpTv_archive_duration;
          if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
            _tmpTv_archive_duration = null;
          } else {
            _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
          }
          _item.setTv_archive_duration(_tmpTv_archive_duration);
          final boolean _tmpParental_control;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
          _tmpParental_control = _tmp != 0;
          _item.setParental_control(_tmpParental_control);
          final boolean _tmpFavourite;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
          _tmpFavourite = _tmp_1 != 0;
          _item.setFavourite(_tmpFavourite);
          final int _tmpChannel_count_per_group;
          _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
          _item.setChannel_count_per_group(_tmpChannel_count_per_group);
          final int _tmpDefault_category_index;
          _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
          _item.setDefault_category_index(_tmpDefault_category_index);
          final boolean _tmpSet_as_default;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault);
          _tmpSet_as_default = _tmp_2 != 0;
          _item.setSet_as_default(_tmpSet_as_default);
          final boolean _tmpArchive;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
          _tmpArchive = _tmp_3 != 0;
          _item.setArchive(_tmpArchive);
          final boolean _tmpChannelarchive;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfChannelarchive);
          _tmpChannelarchive = _tmp_4 != 0;
          _item.setChannelarchive(_tmpChannelarchive);
        }  else  {
          // An all-NULL first row keeps a null model but still gets a list.
          _item = null;
        }
        final ArrayList<EPGModel> _tmpEpg_listCollection;
        // The first row's own key selects its list. The lists of other matching rows are left
        // unused.
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
          _tmpEpg_listCollection = _collectionEpg_list.get(_tmpKey_1);
        } else {
          _tmpEpg_listCollection = null;
        }
        LiveChannelWithEpgModel _item_1;
        _item_1 = new LiveChannelWithEpgModel();
        _item_1.liveTVModel = _item;
        if (_tmpEpg_listCollection == null) {
          _item_1.epg_list = new ArrayList<EPGModel>();
        } else {
          _item_1.epg_list = _tmpEpg_listCollection;
        }
        // Only the first row's result is returned.
        _result = _item_1;
      } else {
        // No match gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LiveChannelWithEpgModel> findByGroupName(final long connectionId,
      final String groupName) {
    // This matches on category_name, not category_id, so categories with different ids but the
    // same name come back together.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connection_id =? AND category_name = ?";
    // Two slots: connectionId at 1 and groupName at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null groupName binds NULL, and category_name = NULL matches nothing, so the list is empty.
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    database.assertNotSuspendingTransaction();
    // true is passed because the cursor is rewound for the second pass.
    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
      final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
      final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
      final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channelarchive");
      // Keys are gathered across every category that carries this name.
      final ArrayMap<String, ArrayList<EPGModel>> _collectionEpg_list = new ArrayMap<String, ArrayList<EPGModel>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
          ArrayList<EPGModel> _tmpRelation = _collectionEpg_list.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<EPGModel>();
            _collectionEpg_list.put(_tmpKey, _tmpRelation);
          }
        }
      }
      _cursor.moveToPosition(-1);
      // One programme query covers the whole name group, split into batches only past 999 distinct
      // ids.
      fetchEpgForChannelIds(_collectionEpg_list);
      // One result per matching row.
      final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LiveChannelModel _item;
        // The row is mapped unless all 24 columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelarchive))) {
          _item = new LiveChannelModel();
          final long _tmpUid;
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          _item.setUid(_tmpUid);
          final long _tmpConnection_id;
          _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
          _item.setConnection_id(_tmpConnection_id);
          final String _tmpCategory_id;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
          }
          _item.setCategory_id(_tmpCategory_id);
          final String _tmpCategory_name;
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
          }
          // category_name equals groupName for every row, while category_id may differ between
          // rows.
          _item.setCategory_name(_tmpCategory_name);
          final long _tmpNum;
          _tmpNum = _cursor.getLong(_cursorIndexOfNum);
          _item.setNum(_tmpNum);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpStream_type;
          if (_cursor.isNull(_cursorIndexOfStreamType)) {
            _tmpStream_type = null;
          } else {
            _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
          }
          _item.setStream_type(_tmpStream_type);
          final String _tmpStream_id;
          if (_cursor.isNull(_cursorIndexOfStreamId)) {
            _tmpStream_id = null;
          } else {
            _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
          }
          _item.setStream_id(_tmpStream_id);
          final String _tmpStream_icon;
          if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
            _tmpStream_icon = null;
          } else {
            _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
          }
          _item.setStream_icon(_tmpStream_icon);
          final String _tmpEpg_channel_id;
          if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
            _tmpEpg_channel_id = null;
          } else {
            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
          }
          _item.setEpg_channel_id(_tmpEpg_channel_id);
          final String _tmpUser_agent;
          if (_cursor.isNull(_cursorIndexOfUserAgent)) {
            _tmpUser_agent = null;
          } else {
            _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
          }
          _item.setUser_agent(_tmpUser_agent);
          final String _tmpAdded;
          if (_cursor.isNull(_cursorIndexOfAdded)) {
            _tmpAdded = null;
          } else {
            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
          }
          _item.setAdded(_tmpAdded);
          final String _tmpCustom_sid;
          if (_cursor.isNull(_cursorIndexOfCustomSid)) {
            _tmpCustom_sid = null;
          } else {
            _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
          }
          _item.setCustom_sid(_tmpCustom_sid);
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          _item.setThumbnail(_tmpThumbnail);
          final String _tmpTv_archive;
          if (_cursor.isNull(_cursorIndexOfTvArchive)) {
            _tmpTv_archive = null;
          } else {
            _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
          }
          _item.setTv_archive(_tmpTv_archive);
          final String _tmpDirect_source;
          if (_cursor.isNull(_cursorIndexOfDirectSource)) {
            _tmpDirect_source = null;
          } else {
            _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
          }
          _item.setDirect_source(_tmpDirect_source);
          final String _tmpTv_archive_duration;
          if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
            _tmpTv_archive_duration = null;
          } else {
            _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
          }
          _item.setTv_archive_duration(_tmpTv_archive_duration);
          final boolean _tmpParental_control;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
          _tmpParental_control = _tmp != 0;
          _item.setParental_control(_tmpParental_control);
          final boolean _tmpFavourite;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
          _tmpFavourite = _tmp_1 != 0;
          _item.setFavourite(_tmpFavourite);
          final int _tmpChannel_count_per_group;
          _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
          _item.setChannel_count_per_group(_tmpChannel_count_per_group);
          final int _tmpDefault_category_index;
          _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
          _item.setDefault_category_index(_tmpDefault_category_index);
          final boolean _tmpSet_as_default;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault);
          _tmpSet_as_default = _tmp_2 != 0;
          _item.setSet_as_default(_tmpSet_as_default);
          final boolean _tmpArchive;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
          _tmpArchive = _tmp_3 != 0;
          _item.setArchive(_tmpArchive);
          final boolean _tmpChannelarchive;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfChannelarchive);
          _tmpChannelarchive = _tmp_4 != 0;
          _item.setChannelarchive(_tmpChannelarchive);
        }  else  {
          // An all-NULL row still gets an entry, with a null model.
          _item = null;
        }
        final ArrayList<EPGModel> _tmpEpg_listCollection;
        // A NULL key takes the branch that leaves the list null, and the fallback below replaces
        // it.
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
          _tmpEpg_listCollection = _collectionEpg_list.get(_tmpKey_1);
        } else {
          _tmpEpg_listCollection = null;
        }
        LiveChannelWithEpgModel _item_1;
        _item_1 = new LiveChannelWithEpgModel();
        _item_1.liveTVModel = _item;
        if (_tmpEpg_listCollection == null) {
          _item_1.epg_list = new ArrayList<EPGModel>();
        } else {
          _item_1.epg_list = _tmpEpg_listCollection;
        }
        // Results keep cursor order. Channels from different categories of the same name can be
        // interleaved.
        _result.add(_item_1);
      }
      // An unknown name gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LiveChannelWithEpgModel> findByGroupNameTvArchive(final long connectionId,
      final String groupName) {
    // This is like findByGroupName, keeping only rows whose tv_archive equals '1'.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connection_id =? AND category_name = ? AND tv_archive = '1'";
    // Two slots: connectionId at 1 and groupName at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null groupName binds NULL and matches no row.
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    database.assertNotSuspendingTransaction();
    // true is passed because the key pass is followed by a rewind.
    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
      final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
      final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
      final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channelarchive");
      // Only archive channels of this name contribute keys.
      final ArrayMap<String, ArrayList<EPGModel>> _collectionEpg_list = new ArrayMap<String, ArrayList<EPGModel>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
          ArrayList<EPGModel> _tmpRelation = _collectionEpg_list.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<EPGModel>();
            _collectionEpg_list.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // The rewind lets the second loop start again from the first row.
      _cursor.moveToPosition(-1);
      // The lists are filled before the second pass reads them.
      fetchEpgForChannelIds(_collectionEpg_list);
      // Capacity equals the row count.
      final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LiveChannelModel _item;
        // The row is mapped unless all 24 columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelarchive))) {
          _item = new LiveChannelModel();
          final long _tmpUid;
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          _item.setUid(_tmpUid);
          final long _tmpConnection_id;
          _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
          _item.setConnection_id(_tmpConnection_id);
          final String _tmpCategory_id;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
          }
          _item.setCategory_id(_tmpCategory_id);
          final String _tmpCategory_name;
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
          }
          _item.setCategory_name(_tmpCategory_name);
          final long _tmpNum;
          _tmpNum = _cursor.getLong(_cursorIndexOfNum);
          _item.setNum(_tmpNum);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpStream_type;
          if (_cursor.isNull(_cursorIndexOfStreamType)) {
            _tmpStream_type = null;
          } else {
            _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
          }
          _item.setStream_type(_tmpStream_type);
          final String _tmpStream_id;
          if (_cursor.isNull(_cursorIndexOfStreamId)) {
            _tmpStream_id = null;
          } else {
            _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
          }
          _item.setStream_id(_tmpStream_id);
          final String _tmpStream_icon;
          if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
            _tmpStream_icon = null;
          } else {
            _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
          }
          _item.setStream_icon(_tmpStream_icon);
          final String _tmpEpg_channel_id;
          if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
            _tmpEpg_channel_id = null;
          } else {
            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
          }
          _item.setEpg_channel_id(_tmpEpg_channel_id);
          final String _tmpUser_agent;
          if (_cursor.isNull(_cursorIndexOfUserAgent)) {
            _tmpUser_agent = null;
          } else {
            _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
          }
          _item.setUser_agent(_tmpUser_agent);
          final String _tmpAdded;
          if (_cursor.isNull(_cursorIndexOfAdded)) {
            _tmpAdded = null;
          } else {
            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
          }
          _item.setAdded(_tmpAdded);
          final String _tmpCustom_sid;
          if (_cursor.isNull(_cursorIndexOfCustomSid)) {
            _tmpCustom_sid = null;
          } else {
            _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
          }
          _item.setCustom_sid(_tmpCustom_sid);
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          _item.setThumbnail(_tmpThumbnail);
          final String _tmpTv_archive;
          if (_cursor.isNull(_cursorIndexOfTvArchive)) {
            _tmpTv_archive = null;
          } else {
            _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
          }
          // tv_archive reads back as the text that matched '1'.
          _item.setTv_archive(_tmpTv_archive);
          final String _tmpDirect_source;
          if (_cursor.isNull(_cursorIndexOfDirectSource)) {
            _tmpDirect_source = null;
          } else {
            _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
          }
          _item.setDirect_source(_tmpDirect_source);
          final String _tmpTv_archive_duration;
          if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
            _tmpTv_archive_duration = null;
          } else {
            _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
          }
          _item.setTv_archive_duration(_tmpTv_archive_duration);
          final boolean _tmpParental_control;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
          _tmpParental_control = _tmp != 0;
          _item.setParental_control(_tmpParental_control);
          final boolean _tmpFavourite;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
          _tmpFavourite = _tmp_1 != 0;
          _item.setFavourite(_tmpFavourite);
          final int _tmpChannel_count_per_group;
          _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
          _item.setChannel_count_per_group(_tmpChannel_count_per_group);
          final int _tmpDefault_category_index;
          _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
          _item.setDefault_category_index(_tmpDefault_category_index);
          final boolean _tmpSet_as_default;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault);
          _tmpSet_as_default = _tmp_2 != 0;
          _item.setSet_as_default(_tmpSet_as_default);
          final boolean _tmpArchive;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
          _tmpArchive = _tmp_3 != 0;
          _item.setArchive(_tmpArchive);
          final boolean _tmpChannelarchive;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfChannelarchive);
          _tmpChannelarchive = _tmp_4 != 0;
          _item.setChannelarchive(_tmpChannelarchive);
        }  else  {
          // An all-NULL row keeps a null model.
          _item = null;
        }
        final ArrayList<EPGModel> _tmpEpg_listCollection;
        // A NULL key falls back to a fresh empty list.
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
          _tmpEpg_listCollection = _collectionEpg_list.get(_tmpKey_1);
        } else {
          _tmpEpg_listCollection = null;
        }
        LiveChannelWithEpgModel _item_1;
        _item_1 = new LiveChannelWithEpgModel();
        _item_1.liveTVModel = _item;
        if (_tmpEpg_listCollection == null) {
          _item_1.epg_list = new ArrayList<EPGModel>();
        } else {
          _item_1.epg_list = _tmpEpg_listCollection;
        }
        _result.add(_item_1);
      }
      // The matching archive channels, or an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long countTvArchive(final long connectionID) {
    // connection_id is compared with LIKE against a bound number. A whole number's text has no %
    // or _, so only rows whose connection_id reads as that number are counted.
    final String _sql = "SELECT COUNT(*) From LiveChannelModel WHERE connection_id LIKE ? AND tv_archive = '1'";
    // One slot, for the connection id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long is bound as an integer, and LIKE compares its text form. Binding 7 therefore counts
    // rows whose connection_id reads "7", but not "17" or "70".
    _statement.bindLong(_argIndex, connectionID);
    database.assertNotSuspendingTransaction();
    // false is passed because a single row is read.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) without GROUP BY always returns exactly one row, so the 0 fallback is reached
      // only if moveToFirst fails.
      if (_cursor.moveToFirst()) {
        // getLong(0) reads the one unnamed COUNT column by position.
        _result = _cursor.getLong(0);
      } else {
        // This 0 is the same value an empty match gives through COUNT itself.
        _result = 0;
      }
      // A connection with no archive channels returns 0, not an error.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long countTvArchiveFavourites(final long connectionID) {
    // Both flags must equal '1' for a row to be counted. connection_id is matched with LIKE, as in
    // countTvArchive.
    final String _sql = "SELECT COUNT(*) From LiveChannelModel WHERE connection_id LIKE ? AND tv_archive = '1' AND favourite = '1'";
    // One slot, bound with the connection id as an integer.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The LIKE comparison works as in countTvArchive: 7 matches "7", not "17".
    _statement.bindLong(_argIndex, connectionID);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final long _result;
      // COUNT returns one row, so this branch is the normal path.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      // The count of rows that satisfy all three conditions.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long countFavourites(final long connectionID) {
    // Favourites are counted across the connection, whatever their tv_archive value.
    final String _sql = "SELECT COUNT(*) From LiveChannelModel WHERE connection_id LIKE ? AND favourite = '1'";
    // One slot, bound with the connection id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as an integer and compared through LIKE on its text form.
    _statement.bindLong(_argIndex, connectionID);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        // The single COUNT value is read by position.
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
  public long countAll(final long connectionID) {
    // This counts every channel of the connection, with no flag filter.
    final String _sql = "SELECT COUNT(*) From LiveChannelModel WHERE connection_id LIKE ?";
    // One slot, bound with the connection id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The LIKE comparison here matches the one in deleteChannelsStatement, so this counts exactly
    // the rows that statement would delete.
    _statement.bindLong(_argIndex, connectionID);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        // The total for the connection, read by position.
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

  /**
   * A single model goes through the adapter's one-entity insert. With OR ABORT, a constraint
   * violation throws, and the transaction, never marked successful, is rolled back.
   */
  @Override
  public void insert(final LiveChannelModel channelList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter acquires its statement, binds the model through bind and executes the INSERT
      // once.
      insertAdapter.insert(channelList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * All models go in inside one transaction. If the 50th of 100 violates a constraint, the adapter
   * throws, setTransactionSuccessful is skipped, and the first 49 are rolled back as well.
   */
  @Override
  public void insertAll(final List<LiveChannelModel> channelList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter executes once per element, in list order. An empty list inserts nothing but
      // still opens and commits a transaction.
      insertAdapter.insert(channelList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * This clears the default flag on all channels of the connection. Pair it with setDefaultChannel
   * when exactly one default is wanted.
   */
  @Override
  public void resetDefaultChannel(final long connectionId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = clearDefaultStatement.acquire();
    int _argIndex = 1;
    // Bound as an integer and compared with =.
    _stmt.bindLong(_argIndex, connectionId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearDefaultStatement.release(_stmt);
    }
  }

  /**
   * Because only stream_id is matched, a stream saved under connections 1 and 2 becomes a
   * favourite of both. It then shows up in findFavourites for either one.
   */
  @Override
  public void updateFavouriteByStream(final String stream_id, final boolean is_favourite) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateFavouriteStatement.acquire();
    int _argIndex = 1;
    // true is bound as 1 and false as 0, matching what the readers expect.
    final int _tmp = is_favourite ? 1 : 0;
    // true is bound as 1 and false as 0.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (stream_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // A null stream_id binds NULL, which matches no row.
      _stmt.bindString(_argIndex, stream_id);
    }
    database.beginTransaction();
    try {
      // The number of changed rows is ignored, so an unknown stream id passes without notice.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateFavouriteStatement.release(_stmt);
    }
  }

  /**
   * The inherited saveChannel runs inside one transaction and is committed only when it returns
   * normally. Unlike insert, no assertNotSuspendingTransaction check runs first.
   */
  @Override
  public void saveChannel(final LiveChannelModel channelList) {
    database.beginTransaction();
    try {
      // Whatever writes this call makes are rolled back if it throws, because
      // setTransactionSuccessful is then skipped.
      super.saveChannel(channelList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
