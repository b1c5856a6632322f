/*
 * Runs name searches scoped to one connection over the live channel, series and VOD tables. Each
 * search is a single parameterised LIKE query whose cursor is turned into model objects, then
 * closed with its statement released in a finally block. Only the live channel search also loads
 * related EPG data: it reads its cursor twice, first to gather distinct EPG channel ids and then,
 * after the linked DAO has been handed those ids, to build channel-plus-EPG items. Row conversion
 * reuses the static converters of the favourite, series and VOD DAOs, and the combined search runs
 * inside one database transaction.
 */
package com.player.iptvplayer.iptvlite.player.database;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;
import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelWithEpgModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of SearchDao: LIKE searches over the live, VOD and series tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDaoImpl extends DaoHolder.SearchDao {
  // Shared by every query here and by the linked live-channel DAO built in the constructor.
  public final RoomDatabase __db;

  // Loads the EPGModel rows of a LiveChannelWithEpgModel relation (epg_channel_id).
  public final LiveChannelDao_Impl __liveChannelDao;

  // Builds the linked DAO on the same database object, so its EPG lookups go through the same
  // database as these queries.
  public SearchDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__liveChannelDao = new LiveChannelDao_Impl(__db);
  }

  // Every column maps to a primitive, boolean or String, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The query is used as a LIKE pattern exactly as given, so the caller supplies any wildcards.
  // Passing "%news%" matches "World News HD", while "news" matches only a name equal to it,
  // ignoring ASCII case. A null query binds NULL, and LIKE NULL matches no row, so the result is
  // empty.
  @Override
  public List<LiveChannelWithEpgModel> searchLiveChannels(final long connectionId, final String search_query) {
    final String _sql = "SELECT * From LiveChannelModel WHERE name LIKE ? AND connection_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (search_query == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, search_query);
    }
    _statement.bindLong(2, connectionId);
    // Room rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      // Keys are distinct EPG channel ids, each starting with an empty list. Channels that share
      // an id therefore trigger one lookup and end up holding the same list object.
      final ArrayMap<String, ArrayList<EPGModel>> _collectionEpgList = new ArrayMap<String, ArrayList<EPGModel>>();
      while (_cursor.moveToNext()) {
        // Channels with a NULL EPG id add no key, and in the second pass each of them gets an
        // empty list of its own.
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
          if (!_collectionEpgList.containsKey(_tmpKey)) {
            _collectionEpgList.put(_tmpKey, new ArrayList<EPGModel>());
          }
        }
      }
      // Rewinds to before the first row so the second loop starts again at row 0.
      _cursor.moveToPosition(-1);
      // The map must hold every key before this call and is only read afterwards, which is why the
      // rows are walked twice.
      __liveChannelDao.fetchEpgForChannelIds(_collectionEpgList);
      final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LiveChannelModel _tmpLiveTVModel = FavouriteModelDaoImpl.__entityCursorConverter_LiveChannelModel(_cursor);
        ArrayList<EPGModel> _tmpEpgList = null;
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpgList = _collectionEpgList.get(_cursor.getString(_cursorIndexOfEpgChannelId));
        }
        // Covers a NULL EPG id or a key with no entry in the map, so every item carries a non-null
        // list.
        if (_tmpEpgList == null) {
          _tmpEpgList = new ArrayList<EPGModel>();
        }
        final LiveChannelWithEpgModel _item = new LiveChannelWithEpgModel();
        _item.setLiveTVModel(_tmpLiveTVModel);
        _item.setEpg_list(_tmpEpgList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Follows the same LIKE and null rules as the live search. Rows are mapped by the series DAO's
  // converter, which skips columns the cursor lacks.
  @Override
  public List<SeriesModel> searchSeries(final long connectionId, final String search_query) {
    final String _sql = "SELECT * From SeriesModel WHERE name LIKE ? AND connection_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (search_query == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, search_query);
    }
    _statement.bindLong(2, connectionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(SeriesDaoImpl.__entityCursorConverter_SeriesModel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VodModel> searchVod(final long connectionId, final String search_query) {
    final String _sql = "SELECT * From VodModel WHERE name LIKE ? AND connection_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (search_query == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, search_query);
    }
    _statement.bindLong(2, connectionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(VodDaoImpl.__entityCursorConverter_VodModel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Wraps the inherited search so every query it makes runs in one transaction. If it throws,
  // endTransaction is reached without setTransactionSuccessful, and the transaction is rolled
  // back.
  @Override
  public List<BaseModel> search(final long connectionId, final String searchQuery) {
    __db.beginTransaction();
    try {
      final List<BaseModel> _result = SearchDaoImpl.super.search(connectionId, searchQuery);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
