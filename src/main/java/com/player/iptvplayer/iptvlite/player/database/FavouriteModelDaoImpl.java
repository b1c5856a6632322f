/*
 * Reads the favourite rows of one connection from three tables: live channels, VOD items and
 * series. Each query keeps rows whose favourite equals '1' and stops at 100 rows. Live favourites
 * come back paired with their programme lists. One cursor is walked twice: the first pass collects
 * distinct epg_channel_id values, LiveChannelDao_Impl.fetchEpgForChannelIds then fills a list for
 * each value, and the second pass builds the results. VOD and series rows go one by one to static
 * row converters on VodDaoImpl and SeriesDaoImpl. findAllFavourites runs the inherited
 * implementation inside a single transaction.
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
 * Room-style implementation of FavouriteModelDao: favourite rows of the live, VOD and series tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouriteModelDaoImpl extends DaoHolder.FavouriteModelDao {
  // Every query here, and the transaction in findAllFavourites, runs on this object. The
  // constructor hands the same instance to the LiveChannelDao_Impl below, so the programme lookups
  // it makes read the same database.
  public final RoomDatabase __db;

  // Loads the EPGModel rows of a LiveChannelWithEpgModel relation (epg_channel_id).
  public final LiveChannelDao_Impl __liveChannelDao;

  // Building the helper DAO here also builds its insert adapter and its seven statement holders,
  // although this class only ever calls its fetchEpgForChannelIds.
  public FavouriteModelDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__liveChannelDao = new LiveChannelDao_Impl(__db);
  }

  // Every column maps to a primitive, boolean or String, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<LiveChannelWithEpgModel> findLiveFavourites(final long connectionId) {
    // The favourite test compares against the text '1', while LiveChannelDao_Impl's insert adapter
    // binds the flag as the integer 1 or 0. Whether the two compare equal depends on the affinity
    // declared for that column in the table. LIMIT 100 has no ORDER BY, so when a connection has
    // more than 100 favourites, SQLite decides which 100 come back.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connection_id =? AND favourite ='1' LIMIT 100";
    // The pooled query object holds one argument slot. The finally block returns it to the pool on
    // every path, so it must not be touched after the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, connectionId);
    __db.assertNotSuspendingTransaction();
    // true is passed only here, for the one query in this class whose cursor is walked twice and
    // rewound. The VOD and series readers pass false.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // Only the key column is looked up strictly, so a cursor without epg_channel_id throws at
      // once. Every other column is read later by name in
      // __entityCursorConverter_LiveChannelModel, which skips any name it cannot find.
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final ArrayMap<String, ArrayList<EPGModel>> _collectionEpgList = new ArrayMap<String, ArrayList<EPGModel>>();
      while (_cursor.moveToNext()) {
        // A NULL id adds no key, so that channel later falls through to the empty-list fallback in
        // the building loop.
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
          // containsKey keeps one list per distinct id. Two favourites both tagged "ch.1" add a
          // single key, and later both results receive that same ArrayList instance.
          if (!_collectionEpgList.containsKey(_tmpKey)) {
            _collectionEpgList.put(_tmpKey, new ArrayList<EPGModel>());
          }
        }
      }
      // Rewinding to -1 puts the cursor before the first row, so the building loop's first
      // moveToNext lands on row 0 again. Without it that loop would start past the end and return
      // an empty list.
      _cursor.moveToPosition(-1);
      // The lists already stored in the map are filled in place. The second pass therefore reads
      // programmes out of the same map that the first pass built.
      __liveChannelDao.fetchEpgForChannelIds(_collectionEpgList);
      // The capacity is the row count, at most 100 because of the LIMIT, since every row adds
      // exactly one result.
      final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The converter looks up all 24 column names again on every row, rather than once before
        // the loop as the strict key lookup does.
        final LiveChannelModel _tmpLiveTVModel = __entityCursorConverter_LiveChannelModel(_cursor);
        ArrayList<EPGModel> _tmpEpgList = null;
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpgList = _collectionEpgList.get(_cursor.getString(_cursorIndexOfEpgChannelId));
        }
        // A NULL id leaves _tmpEpgList null. This fresh list gives that channel an empty programme
        // list of its own, so no result ever carries a null list.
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

  @Override
  public List<SeriesModel> findSeriesFavourites(final long connectionId) {
    // This uses the same LIMIT and favourite test as the live query, on the series table. No
    // relation is loaded, so the cursor is read in one forward pass with no rewind.
    final String _sql = "SELECT * FROM SeriesModel WHERE connection_id =? AND favourite ='1' LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, connectionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The static converter on SeriesDaoImpl maps the current row. This loop only advances the
        // cursor and collects what the converter returns.
        _result.add(SeriesDaoImpl.__entityCursorConverter_SeriesModel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VodModel> findVodFavourites(final long connectionId) {
    // This has the same shape as findSeriesFavourites, but reads the VodModel table and maps rows
    // with VodDaoImpl's static converter.
    final String _sql = "SELECT * FROM VodModel WHERE connection_id =? AND favourite ='1' LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, connectionId);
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

  @Override
  public List<BaseModel> findAllFavourites(final long connectionId) {
    // The inherited findAllFavourites runs between beginTransaction and endTransaction, so
    // whatever queries it makes on this database share one transaction. setTransactionSuccessful
    // is reached only when it returns normally. If it throws, endTransaction closes the
    // transaction without that mark and Room rolls it back.
    __db.beginTransaction();
    try {
      final List<BaseModel> _result = FavouriteModelDaoImpl.super.findAllFavourites(connectionId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // This maps the cursor's current row to a LiveChannelModel by column name. A name the cursor
  // lacks gives -1 from getColumnIndex, and that setter is skipped, leaving the model's own
  // default. The method can therefore read any projection that carries only some of the 24
  // columns. It never moves the cursor, so the caller must position it first.
  static LiveChannelModel __entityCursorConverter_LiveChannelModel(Cursor cursor) {
    final LiveChannelModel _entity = new LiveChannelModel();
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
      // Text columns turn SQL NULL into Java null rather than an empty string.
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
    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndex(cursor, "epg_channel_id");
    if (_cursorIndexOfEpgChannelId != -1) {
      _entity.setEpg_channel_id(cursor.isNull(_cursorIndexOfEpgChannelId) ? null : cursor.getString(_cursorIndexOfEpgChannelId));
    }
    final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndex(cursor, "user_agent");
    if (_cursorIndexOfUserAgent != -1) {
      _entity.setUser_agent(cursor.isNull(_cursorIndexOfUserAgent) ? null : cursor.getString(_cursorIndexOfUserAgent));
    }
    final int _cursorIndexOfAdded = CursorUtil.getColumnIndex(cursor, "added");
    if (_cursorIndexOfAdded != -1) {
      _entity.setAdded(cursor.isNull(_cursorIndexOfAdded) ? null : cursor.getString(_cursorIndexOfAdded));
    }
    final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndex(cursor, "custom_sid");
    if (_cursorIndexOfCustomSid != -1) {
      _entity.setCustom_sid(cursor.isNull(_cursorIndexOfCustomSid) ? null : cursor.getString(_cursorIndexOfCustomSid));
    }
    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndex(cursor, "thumbnail");
    if (_cursorIndexOfThumbnail != -1) {
      _entity.setThumbnail(cursor.isNull(_cursorIndexOfThumbnail) ? null : cursor.getString(_cursorIndexOfThumbnail));
    }
    final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndex(cursor, "tv_archive");
    if (_cursorIndexOfTvArchive != -1) {
      _entity.setTv_archive(cursor.isNull(_cursorIndexOfTvArchive) ? null : cursor.getString(_cursorIndexOfTvArchive));
    }
    final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndex(cursor, "direct_source");
    if (_cursorIndexOfDirectSource != -1) {
      _entity.setDirect_source(cursor.isNull(_cursorIndexOfDirectSource) ? null : cursor.getString(_cursorIndexOfDirectSource));
    }
    final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndex(cursor, "tv_archive_duration");
    if (_cursorIndexOfTvArchiveDuration != -1) {
      _entity.setTv_archive_duration(cursor.isNull(_cursorIndexOfTvArchiveDuration) ? null : cursor.getString(_cursorIndexOfTvArchiveDuration));
    }
    final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndex(cursor, "parental_control");
    if (_cursorIndexOfParentalControl != -1) {
      // The five flag columns are stored as integers and read as true for any nonzero value,
      // matching the 1 or 0 that the insert adapter binds.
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
    final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndex(cursor, "default_category_index");
    if (_cursorIndexOfDefaultCategoryIndex != -1) {
      _entity.setDefault_category_index(cursor.getInt(_cursorIndexOfDefaultCategoryIndex));
    }
    final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndex(cursor, "set_as_default");
    if (_cursorIndexOfSetAsDefault != -1) {
      _entity.setSet_as_default(cursor.getInt(_cursorIndexOfSetAsDefault) != 0);
    }
    final int _cursorIndexOfArchive = CursorUtil.getColumnIndex(cursor, "archive");
    if (_cursorIndexOfArchive != -1) {
      _entity.setArchive(cursor.getInt(_cursorIndexOfArchive) != 0);
    }
    final int _cursorIndexOfChannelarchive = CursorUtil.getColumnIndex(cursor, "channelarchive");
    if (_cursorIndexOfChannelarchive != -1) {
      _entity.setChannelarchive(cursor.getInt(_cursorIndexOfChannelarchive) != 0);
    }
    return _entity;
  }
}
