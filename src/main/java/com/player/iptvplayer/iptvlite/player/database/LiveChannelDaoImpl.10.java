package com.player.iptvplayer.iptvlite.player.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannel247WithEpgModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel247;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * This implements the LiveChannelModel247 queries declared by AppDatabase.LiveChannel247Dao. Each
 * method binds its arguments by position, starting at 1, in the order the placeholders appear in
 * its SQL.
 */
public final class LiveChannelDaoImpl extends AppDatabase.LiveChannel247Dao {
  public final RoomDatabase __db;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByConnection;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * This returns one row per category for the connection, stream type and lock state. Each row
   * carries its channel count and is ordered by default_category_index.
   */
  @Override
  public List<LiveChannelModel247> findGroupsByLockCategory(final long connection_id,
      final String stream_type, final boolean islock) {
    // Both the literal 'null' text and SQL NULL are excluded here, because NULL != 'null'
    // evaluates to NULL and drops the row. LIKE '%24%' keeps only category names that contain "24"
    // anywhere. For example, "News 24" and "24 Movies" match, but "Music" does not. GROUP BY
    // collapses each category to one row. COUNT(*) gives the number of matching channels in it, so
    // three matching rows in "News 24" produce one item with a count of 3. The other columns of a
    // grouped row come from a single row of that group, and the query does not say which one.
    final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = ? AND category_id != 'null' AND stream_type = ? AND parental_control=? AND category_name LIKE '%24%' GROUP BY category_id ORDER BY default_category_index";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connection_id);
    _argIndex = 2;
    // A null stream_type binds SQL NULL. Because "stream_type = NULL" never matches, the method
    // then returns an empty list, never null.
    if (stream_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stream_type);
    }
    _argIndex = 3;
    // The boolean is bound as 1 or 0. Rows only match when parental_control is stored as exactly
    // that integer, so a stored 2 matches neither true nor false.
    final int _tmp = islock ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      // The name channel_count_per_group appears twice in the result, once as the table column and
      // once as the COUNT(*) alias. It is looked up a second time here and assigned after the
      // table column.
      final int _cursorIndexOfChannelCountPerGroup_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
      // The list is presized to the row count, which after GROUP BY is the number of categories,
      // not the number of channels.
      final List<LiveChannelModel247> _result = new ArrayList<LiveChannelModel247>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LiveChannelModel247 _item;
        _item = new LiveChannelModel247();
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
        // Any non-zero stored value reads as true, not just 1. The same rule applies to favourite,
        // set_as_default, archive and channelarchive.
        _tmpParental_control = _tmp_1 != 0;
        _item.setParental_control(_tmpParental_control);
        final boolean _tmpFavourite;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp_2 != 0;
        _item.setFavourite(_tmpFavourite);
        final int _tmpChannel_count_per_group;
        _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
        _item.setChannel_count_per_group(_tmpChannel_count_per_group);
        final int _tmpDefault_category_index;
        _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
        _item.setDefault_category_index(_tmpDefault_category_index);
        final boolean _tmpSet_as_default;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
        _tmpSet_as_default = _tmp_3 != 0;
        _item.setSet_as_default(_tmpSet_as_default);
        final boolean _tmpArchive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
        _tmpArchive = _tmp_4 != 0;
        _item.setArchive(_tmpArchive);
        final boolean _tmpChannelarchive;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfChannelarchive);
        _tmpChannelarchive = _tmp_5 != 0;
        _item.setChannelarchive(_tmpChannelarchive);
        final int _tmpChannel_count_per_group_1;
        _tmpChannel_count_per_group_1 = _cursor.getInt(_cursorIndexOfChannelCountPerGroup_1);
        // This second assignment overwrites the one made above, so the value read through
        // _cursorIndexOfChannelCountPerGroup_1 is the one the item keeps.
        _item.setChannel_count_per_group(_tmpChannel_count_per_group_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This returns one channel with its EPG list attached, or null when no row matches the
   * connection and stream_id.
   */
  @Override
  public LiveChannel247WithEpgModel findByStreamId(final long connectionId,
      final String streamId) {
    // A null streamId binds SQL NULL. Because "stream_id = NULL" never matches, the method then
    // returns null.
    final String _sql = "SELECT * FROM LiveChannelModel247 WHERE connection_id =? AND stream_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    if (streamId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, streamId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
      // One EPG list per distinct epg_channel_id, filled before the rows are read again
      final ArrayMap<String, ArrayList<EPGModel>> _collectionEpg = new ArrayMap<String, ArrayList<EPGModel>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
          // A key is added only once. All rows that share an epg_channel_id therefore receive the
          // same list instance, and changing one row's epg_list changes the others. Rows with a
          // NULL epg_channel_id add no key.
          if (_collectionEpg.get(_tmpKey) == null) {
            _collectionEpg.put(_tmpKey, new ArrayList<EPGModel>());
          }
        }
      }
      // Rewind to before the first row so the second pass sees every row again. Without this
      // rewind, moveToFirst below would still work, but a moveToNext loop would start past the end
      // and build nothing.
      _cursor.moveToPosition(-1);
      // The map's keys must be complete before this call. Lists are taken out of the map per row
      // only after it returns.
      loadEpgIntoMap(_collectionEpg);
      final LiveChannel247WithEpgModel _result;
      // Only the first matching row is returned, even when several rows share this stream_id
      // within the connection. EPG keys are still collected from all of those rows. An empty
      // result returns null instead of a wrapper.
      if (_cursor.moveToFirst()) {
        final LiveChannelModel247 _tmpLiveTVModel;
        // liveTVModel is left null only when every listed column of the row is NULL. A row with
        // even one non-NULL column builds a full model, and NULL numeric columns are still read
        // through the getLong/getInt calls.
        if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelarchive))) {
          _tmpLiveTVModel = new LiveChannelModel247();
          _tmpLiveTVModel.setUid(_cursor.getLong(_cursorIndexOfUid));
          _tmpLiveTVModel.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
          final String _tmpCategory_id;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
          }
          _tmpLiveTVModel.setCategory_id(_tmpCategory_id);
          final String _tmpCategory_name;
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
          }
          _tmpLiveTVModel.setCategory_name(_tmpCategory_name);
          _tmpLiveTVModel.setNum(_cursor.getLong(_cursorIndexOfNum));
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpLiveTVModel.setName(_tmpName);
          final String _tmpStream_type;
          if (_cursor.isNull(_cursorIndexOfStreamType)) {
            _tmpStream_type = null;
          } else {
            _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
          }
          _tmpLiveTVModel.setStream_type(_tmpStream_type);
          final String _tmpStream_id;
          if (_cursor.isNull(_cursorIndexOfStreamId)) {
            _tmpStream_id = null;
          } else {
            _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
          }
          _tmpLiveTVModel.setStream_id(_tmpStream_id);
          final String _tmpStream_icon;
          if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
            _tmpStream_icon = null;
          } else {
            _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
          }
          _tmpLiveTVModel.setStream_icon(_tmpStream_icon);
          final String _tmpEpg_channel_id;
          if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
            _tmpEpg_channel_id = null;
          } else {
            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
          }
          _tmpLiveTVModel.setEpg_channel_id(_tmpEpg_channel_id);
          final String _tmpUser_agent;
          if (_cursor.isNull(_cursorIndexOfUserAgent)) {
            _tmpUser_agent = null;
          } else {
            _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
          }
          _tmpLiveTVModel.setUser_agent(_tmpUser_agent);
          final String _tmpAdded;
          if (_cursor.isNull(_cursorIndexOfAdded)) {
            _tmpAdded = null;
          } else {
            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
          }
          _tmpLiveTVModel.setAdded(_tmpAdded);
          final String _tmpCustom_sid;
          if (_cursor.isNull(_cursorIndexOfCustomSid)) {
            _tmpCustom_sid = null;
          } else {
            _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
          }
          _tmpLiveTVModel.setCustom_sid(_tmpCustom_sid);
          final String _tmpTv_archive;
          if (_cursor.isNull(_cursorIndexOfTvArchive)) {
            _tmpTv_archive = null;
          } else {
            _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
          }
          _tmpLiveTVModel.setTv_archive(_tmpTv_archive);
          final String _tmpDirect_source;
          if (_cursor.isNull(_cursorIndexOfDirectSource)) {
            _tmpDirect_source = null;
          } else {
            _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
          }
          _tmpLiveTVModel.setDirect_source(_tmpDirect_source);
          final String _tmpTv_archive_duration;
          if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
            _tmpTv_archive_duration = null;
          } else {
            _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
          }
          _tmpLiveTVModel.setTv_archive_duration(_tmpTv_archive_duration);
          final boolean _tmpParental_control;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
          _tmpParental_control = _tmp != 0;
          _tmpLiveTVModel.setParental_control(_tmpParental_control);
          final boolean _tmpFavourite;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
          _tmpFavourite = _tmp_1 != 0;
          _tmpLiveTVModel.setFavourite(_tmpFavourite);
          _tmpLiveTVModel.setChannel_count_per_group(_cursor.getInt(_cursorIndexOfChannelCountPerGroup));
          _tmpLiveTVModel.setDefault_category_index(_cursor.getInt(_cursorIndexOfDefaultCategoryIndex));
          final boolean _tmpSet_as_default;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault);
          _tmpSet_as_default = _tmp_2 != 0;
          _tmpLiveTVModel.setSet_as_default(_tmpSet_as_default);
          final boolean _tmpArchive;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
          _tmpArchive = _tmp_3 != 0;
          _tmpLiveTVModel.setArchive(_tmpArchive);
          final boolean _tmpChannelarchive;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfChannelarchive);
          _tmpChannelarchive = _tmp_4 != 0;
          _tmpLiveTVModel.setChannelarchive(_tmpChannelarchive);
        } else {
          _tmpLiveTVModel = null;
        }
        final ArrayList<EPGModel> _tmpEpg_listCollection;
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
          _tmpEpg_listCollection = _collectionEpg.get(_tmpKey_1);
        } else {
          _tmpEpg_listCollection = null;
        }
        final ArrayList<EPGModel> _tmpEpg_list;
        // epg_list is never null. A row with a NULL epg_channel_id, or with no list in the map,
        // gets its own new empty list, which is not shared with any other row.
        if (_tmpEpg_listCollection == null) {
          _tmpEpg_list = new ArrayList<EPGModel>();
        } else {
          _tmpEpg_list = _tmpEpg_listCollection;
        }
        _result = new LiveChannel247WithEpgModel();
        _result.liveTVModel=_tmpLiveTVModel;
        _result.epg_list=_tmpEpg_list;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This has the same grouping and ordering as findGroupsByLockCategory, and it also filters on
   * the archive flag.
   */
  @Override
  public List<LiveChannelModel247> findGroupsByLockArchive(final long connection_id,
      final String stream_type, final boolean islock, final boolean isarchive) {
    // This query is the same as findGroupsByLockCategory with one extra archive=? filter. The
    // archive filter also compares the stored integer, so only rows whose archive is exactly 1 or
    // exactly 0 can match. A group's count covers only the channels that pass every filter,
    // including archive. For example, if a category has 5 channels and 2 of them have archive=1,
    // asking with isarchive true gives a count of 2.
    final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = ? AND category_id != 'null' AND stream_type = ? AND parental_control=? AND archive=? AND category_name LIKE '%24%' GROUP BY category_id ORDER BY default_category_index";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connection_id);
    _argIndex = 2;
    // The null rule is the same as in findGroupsByLockCategory: a null stream_type always gives an
    // empty list.
    if (stream_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stream_type);
    }
    _argIndex = 3;
    // islock is bound as 1 or 0, the same way as in findGroupsByLockCategory.
    final int _tmp = islock ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    // isarchive is bound as 1 or 0 and compared against the stored archive integer.
    final int _tmp_1 = isarchive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      final int _cursorIndexOfChannelCountPerGroup_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
      final List<LiveChannelModel247> _result = new ArrayList<LiveChannelModel247>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LiveChannelModel247 _item;
        _item = new LiveChannelModel247();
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
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfParentalControl);
        _tmpParental_control = _tmp_2 != 0;
        _item.setParental_control(_tmpParental_control);
        final boolean _tmpFavourite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp_3 != 0;
        _item.setFavourite(_tmpFavourite);
        final int _tmpChannel_count_per_group;
        _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
        _item.setChannel_count_per_group(_tmpChannel_count_per_group);
        final int _tmpDefault_category_index;
        _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
        _item.setDefault_category_index(_tmpDefault_category_index);
        final boolean _tmpSet_as_default;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSetAsDefault);
        _tmpSet_as_default = _tmp_4 != 0;
        _item.setSet_as_default(_tmpSet_as_default);
        final boolean _tmpArchive;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfArchive);
        _tmpArchive = _tmp_5 != 0;
        _item.setArchive(_tmpArchive);
        final boolean _tmpChannelarchive;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfChannelarchive);
        _tmpChannelarchive = _tmp_6 != 0;
        _item.setChannelarchive(_tmpChannelarchive);
        final int _tmpChannel_count_per_group_1;
        _tmpChannel_count_per_group_1 = _cursor.getInt(_cursorIndexOfChannelCountPerGroup_1);
        // As in findGroupsByLockCategory, this assignment overwrites the earlier
        // channel_count_per_group value for the item.
        _item.setChannel_count_per_group(_tmpChannel_count_per_group_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Each matching row is paired with the EPG list for its epg_channel_id. Rows with equal
   * epg_channel_id values share one list.
   */
  @Override
  public List<LiveChannel247WithEpgModel> findByGroupName(final long connectionId,
      final String groupName) {
    // The category name must match exactly and case-sensitively, unlike the LIKE filter used by
    // the group queries. A null groupName binds SQL NULL, and "= NULL" is never true, so that call
    // returns an empty list.
    final String _sql = "SELECT * FROM LiveChannelModel247 WHERE connection_id =? AND category_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
      // One EPG list per distinct epg_channel_id, filled before the rows are read again
      final ArrayMap<String, ArrayList<EPGModel>> _collectionEpg = new ArrayMap<String, ArrayList<EPGModel>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
          if (_collectionEpg.get(_tmpKey) == null) {
            _collectionEpg.put(_tmpKey, new ArrayList<EPGModel>());
          }
        }
      }
      _cursor.moveToPosition(-1);
      loadEpgIntoMap(_collectionEpg);
      // There is one result entry per matching row, in cursor order. The SQL sets no ORDER BY, so
      // that order is not guaranteed.
      final List<LiveChannel247WithEpgModel> _result = new ArrayList<LiveChannel247WithEpgModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LiveChannel247WithEpgModel _item;
        final LiveChannelModel247 _tmpLiveTVModel;
        // This check is the same as in findByStreamId: an all-NULL row still yields a wrapper, but
        // with a null liveTVModel. This is why every list entry is non-null even when its
        // liveTVModel is null.
        if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelarchive))) {
          _tmpLiveTVModel = new LiveChannelModel247();
          _tmpLiveTVModel.setUid(_cursor.getLong(_cursorIndexOfUid));
          _tmpLiveTVModel.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
          final String _tmpCategory_id;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
          }
          _tmpLiveTVModel.setCategory_id(_tmpCategory_id);
          final String _tmpCategory_name;
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
          }
          _tmpLiveTVModel.setCategory_name(_tmpCategory_name);
          _tmpLiveTVModel.setNum(_cursor.getLong(_cursorIndexOfNum));
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpLiveTVModel.setName(_tmpName);
          final String _tmpStream_type;
          if (_cursor.isNull(_cursorIndexOfStreamType)) {
            _tmpStream_type = null;
          } else {
            _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
          }
          _tmpLiveTVModel.setStream_type(_tmpStream_type);
          final String _tmpStream_id;
          if (_cursor.isNull(_cursorIndexOfStreamId)) {
            _tmpStream_id = null;
          } else {
            _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
          }
          _tmpLiveTVModel.setStream_id(_tmpStream_id);
          final String _tmpStream_icon;
          if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
            _tmpStream_icon = null;
          } else {
            _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
          }
          _tmpLiveTVModel.setStream_icon(_tmpStream_icon);
          final String _tmpEpg_channel_id;
          if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
            _tmpEpg_channel_id = null;
          } else {
            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
          }
          _tmpLiveTVModel.setEpg_channel_id(_tmpEpg_channel_id);
          final String _tmpUser_agent;
          if (_cursor.isNull(_cursorIndexOfUserAgent)) {
            _tmpUser_agent = null;
          } else {
            _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
          }
          _tmpLiveTVModel.setUser_agent(_tmpUser_agent);
          final String _tmpAdded;
          if (_cursor.isNull(_cursorIndexOfAdded)) {
            _tmpAdded = null;
          } else {
            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
          }
          _tmpLiveTVModel.setAdded(_tmpAdded);
          final String _tmpCustom_sid;
          if (_cursor.isNull(_cursorIndexOfCustomSid)) {
            _tmpCustom_sid = null;
          } else {
            _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
          }
          _tmpLiveTVModel.setCustom_sid(_tmpCustom_sid);
          final String _tmpTv_archive;
          if (_cursor.isNull(_cursorIndexOfTvArchive)) {
            _tmpTv_archive = null;
          } else {
            _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
          }
          _tmpLiveTVModel.setTv_archive(_tmpTv_archive);
          final String _tmpDirect_source;
          if (_cursor.isNull(_cursorIndexOfDirectSource)) {
            _tmpDirect_source = null;
          } else {
            _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
          }
          _tmpLiveTVModel.setDirect_source(_tmpDirect_source);
          final String _tmpTv_archive_duration;
          if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
            _tmpTv_archive_duration = null;
          } else {
            _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
          }
          _tmpLiveTVModel.setTv_archive_duration(_tmpTv_archive_duration);
          final boolean _tmpParental_control;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
          _tmpParental_control = _tmp != 0;
          _tmpLiveTVModel.setParental_control(_tmpParental_control);
          final boolean _tmpFavourite;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
          _tmpFavourite = _tmp_1 != 0;
          _tmpLiveTVModel.setFavourite(_tmpFavourite);
          _tmpLiveTVModel.setChannel_count_per_group(_cursor.getInt(_cursorIndexOfChannelCountPerGroup));
          _tmpLiveTVModel.setDefault_category_index(_cursor.getInt(_cursorIndexOfDefaultCategoryIndex));
          final boolean _tmpSet_as_default;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault);
          _tmpSet_as_default = _tmp_2 != 0;
          _tmpLiveTVModel.setSet_as_default(_tmpSet_as_default);
          final boolean _tmpArchive;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
          _tmpArchive = _tmp_3 != 0;
          _tmpLiveTVModel.setArchive(_tmpArchive);
          final boolean _tmpChannelarchive;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfChannelarchive);
          _tmpChannelarchive = _tmp_4 != 0;
          _tmpLiveTVModel.setChannelarchive(_tmpChannelarchive);
        } else {
          _tmpLiveTVModel = null;
        }
        final ArrayList<EPGModel> _tmpEpg_listCollection;
        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
          _tmpEpg_listCollection = _collectionEpg.get(_tmpKey_1);
        } else {
          _tmpEpg_listCollection = null;
        }
        final ArrayList<EPGModel> _tmpEpg_list;
        if (_tmpEpg_listCollection == null) {
          _tmpEpg_list = new ArrayList<EPGModel>();
        } else {
          _tmpEpg_list = _tmpEpg_listCollection;
        }
        _item = new LiveChannel247WithEpgModel();
        _item.liveTVModel=_tmpLiveTVModel;
        _item.epg_list=_tmpEpg_list;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
