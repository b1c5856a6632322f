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
 * Reads channel rows of the LiveChannelModel247 table for one connection_id and maps each column,
 * by name, onto a LiveChannelModel247. The methods returning LiveChannel247WithEpgModel also pair
 * each row with the EPGModel list stored under its epg_channel_id.
 */
public final class LiveChannelDaoImpl extends AppDatabase.LiveChannelDao {
    public final RoomDatabase __db;

    public final SharedSQLiteStatement __preparedStmtOfClearDefault;

    public final SharedSQLiteStatement __preparedStmtOfDeleteByConnectionAndStream;

    @Override
    public List<LiveChannel247WithEpgModel> findByArchiveAndLock(final long connectionId,
            final boolean channelArchive, final boolean isLock) {
        // The flags are compared with exact integers, so only rows storing 1 or 0 can match. A row
        // with parental_control 2 reads back as locked, since any non-zero value is true, yet
        // matches neither isLock true nor false. The filter uses channelarchive, not the separate
        // archive column.
        final String _sql = "SELECT * FROM LiveChannelModel247 WHERE connection_id =? AND channelarchive=? AND parental_control=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Placeholders are numbered from 1 in SQL order: 1 is connection_id, 2 is channelarchive,
        // 3 is parental_control. The count of 3 passed above matches these three "?" marks.
        _statement.bindLong(1, connectionId);
        int _argIndex = 2;
        // SQLite has no boolean type, so true is bound as 1 and false as 0. This is the same
        // encoding the reader turns back into a boolean with "!= 0".
        final int _tmp = channelArchive ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        final int _tmp_1 = isLock ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            // Column positions are resolved once from their names before any row is read, then
            // reused for every row in both passes.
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
            // First pass: collect the EPG channel ids so their programme lists can be loaded together
            final ArrayMap<String, ArrayList<EPGModel>> _collectionEpgList = new ArrayMap<String, ArrayList<EPGModel>>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                    ArrayList<EPGModel> _tmpRelation = _collectionEpgList.get(_tmpKey);
                    // A list is created only the first time an id is seen. Channels that share an
                    // epg_channel_id are later handed the same list instance, so a change made
                    // through one item's epg_list shows in the others.
                    if (_tmpRelation == null) {
                        _tmpRelation = new ArrayList<EPGModel>();
                        _collectionEpgList.put(_tmpKey, _tmpRelation);
                    }
                }
            }
            // Rewinds to before the first row, so the second loop's first moveToNext lands on row
            // 0. Without it the cursor stays past the last row from the first pass, and the result
            // would come back empty.
            _cursor.moveToPosition(-1);
            // Called once, between the two passes, with every distinct non-NULL id from the
            // result. It is not called once per channel row.
            __fetchRelationshipEPGModelAscomPlayerIptvPlayerIptvliteDatabaseEpgModel(_collectionEpgList);
            // The size is a capacity hint only. The list starts empty and gets exactly one item
            // per cursor row, including rows whose channel is null.
            final List<LiveChannel247WithEpgModel> _result = new ArrayList<LiveChannel247WithEpgModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LiveChannelModel247 _tmpChannel;
                // The channel is left null only when every selected column is NULL, and one
                // non-NULL column is enough to build a model. The row is still added below with a
                // null liveTVModel, so readers of liveTVModel must allow null.
                if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelarchive)) {
                    _tmpChannel = null;
                } else {
                    _tmpChannel = new LiveChannelModel247();
                    // uid, connection_id and num, along with the two int columns further down, are
                    // read without a NULL check, unlike the string columns. Only the string fields
                    // can come back null from this mapping.
                    _tmpChannel.setUid(_cursor.getLong(_cursorIndexOfUid));
                    _tmpChannel.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
                    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpChannel.setCategory_id(null);
                    } else {
                        _tmpChannel.setCategory_id(_cursor.getString(_cursorIndexOfCategoryId));
                    }
                    if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                        _tmpChannel.setCategory_name(null);
                    } else {
                        _tmpChannel.setCategory_name(_cursor.getString(_cursorIndexOfCategoryName));
                    }
                    _tmpChannel.setNum(_cursor.getLong(_cursorIndexOfNum));
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpChannel.setName(null);
                    } else {
                        _tmpChannel.setName(_cursor.getString(_cursorIndexOfName));
                    }
                    if (_cursor.isNull(_cursorIndexOfStreamType)) {
                        _tmpChannel.setStream_type(null);
                    } else {
                        _tmpChannel.setStream_type(_cursor.getString(_cursorIndexOfStreamType));
                    }
                    if (_cursor.isNull(_cursorIndexOfStreamId)) {
                        _tmpChannel.setStream_id(null);
                    } else {
                        _tmpChannel.setStream_id(_cursor.getString(_cursorIndexOfStreamId));
                    }
                    if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                        _tmpChannel.setStream_icon(null);
                    } else {
                        _tmpChannel.setStream_icon(_cursor.getString(_cursorIndexOfStreamIcon));
                    }
                    if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                        _tmpChannel.setEpg_channel_id(null);
                    } else {
                        _tmpChannel.setEpg_channel_id(_cursor.getString(_cursorIndexOfEpgChannelId));
                    }
                    if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                        _tmpChannel.setUser_agent(null);
                    } else {
                        _tmpChannel.setUser_agent(_cursor.getString(_cursorIndexOfUserAgent));
                    }
                    if (_cursor.isNull(_cursorIndexOfAdded)) {
                        _tmpChannel.setAdded(null);
                    } else {
                        _tmpChannel.setAdded(_cursor.getString(_cursorIndexOfAdded));
                    }
                    if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                        _tmpChannel.setCustom_sid(null);
                    } else {
                        _tmpChannel.setCustom_sid(_cursor.getString(_cursorIndexOfCustomSid));
                    }
                    // The archive-related columns are kept as strings, not numbers, so their text
                    // is passed to the model as stored.
                    final String _tmp_1_1;
                    if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                        _tmp_1_1 = null;
                    } else {
                        _tmp_1_1 = _cursor.getString(_cursorIndexOfTvArchive);
                    }
                    _tmpChannel.setTv_archive(_tmp_1_1);
                    final String _tmp_1_2;
                    if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                        _tmp_1_2 = null;
                    } else {
                        _tmp_1_2 = _cursor.getString(_cursorIndexOfDirectSource);
                    }
                    _tmpChannel.setDirect_source(_tmp_1_2);
                    final String _tmp_1_3;
                    if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                        _tmp_1_3 = null;
                    } else {
                        _tmp_1_3 = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                    }
                    _tmpChannel.setTv_archive_duration(_tmp_1_3);
                    final boolean _tmp_1_4;
                    // Any non-zero stored integer reads as true; only 0 reads as false.
                    _tmp_1_4 = _cursor.getInt(_cursorIndexOfParentalControl) != 0;
                    _tmpChannel.setParental_control(_tmp_1_4);
                    final boolean _tmp_1_5;
                    _tmp_1_5 = _cursor.getInt(_cursorIndexOfFavourite) != 0;
                    _tmpChannel.setFavourite(_tmp_1_5);
                    // Stored as plain ints and copied through unchanged; unlike the flag columns,
                    // they are not turned into booleans.
                    _tmpChannel.setChannel_count_per_group(_cursor.getInt(_cursorIndexOfChannelCountPerGroup));
                    _tmpChannel.setDefault_category_index(_cursor.getInt(_cursorIndexOfDefaultCategoryIndex));
                    final boolean _tmp_1_6;
                    _tmp_1_6 = _cursor.getInt(_cursorIndexOfSetAsDefault) != 0;
                    _tmpChannel.setSet_as_default(_tmp_1_6);
                    final boolean _tmp_1_7;
                    _tmp_1_7 = _cursor.getInt(_cursorIndexOfArchive) != 0;
                    _tmpChannel.setArchive(_tmp_1_7);
                    final boolean _tmp_1_8;
                    _tmp_1_8 = _cursor.getInt(_cursorIndexOfChannelarchive) != 0;
                    _tmpChannel.setChannelarchive(_tmp_1_8);
                }
                final ArrayList<EPGModel> _tmpList;
                // Keyed on the same column as the first pass, so every non-NULL id read here was
                // already put in the map.
                if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
                    _tmpList = _collectionEpgList.get(_tmpKey_1);
                } else {
                    _tmpList = null;
                }
                ArrayList<EPGModel> _tmpEpgList = _tmpList;
                // A NULL epg_channel_id, or an id with no list, yields a fresh empty list.
                // epg_list is therefore never null, even when liveTVModel is.
                if (_tmpEpgList == null) {
                    _tmpEpgList = new ArrayList<EPGModel>();
                }
                final LiveChannel247WithEpgModel _item = new LiveChannel247WithEpgModel();
                _item.liveTVModel = _tmpChannel;
                _item.epg_list = _tmpEpgList;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns plain channel models of one connection in one category, with no EPG lists attached.
     * Returns an empty list when nothing matches.
     */
    @Override
    public List<LiveChannelModel247> findGroupModels(final long connectionId,
            final String categoryName) {
        // Because of "=", a row whose category_name is NULL never matches, not even when
        // categoryName is null. Channels without a category are never returned by this query.
        final String _sql = "SELECT * FROM LiveChannelModel247 WHERE connection_id =? AND category_name = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        int _argIndex = 2;
        // Even in this branch the query cannot return rows with a NULL category_name, since SQL
        // equality with NULL is never true.
        if (categoryName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryName);
        }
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
            // Capacity hint; one model is added per row, and no row yields null here.
            final List<LiveChannelModel247> _result = new ArrayList<LiveChannelModel247>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LiveChannelModel247 _item;
                _item = new LiveChannelModel247();
                // The long and int columns are read without a NULL check; only the string columns
                // are mapped to null.
                _item.setUid(_cursor.getLong(_cursorIndexOfUid));
                _item.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _item.setCategory_id(null);
                } else {
                    _item.setCategory_id(_cursor.getString(_cursorIndexOfCategoryId));
                }
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _item.setCategory_name(null);
                } else {
                    _item.setCategory_name(_cursor.getString(_cursorIndexOfCategoryName));
                }
                _item.setNum(_cursor.getLong(_cursorIndexOfNum));
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.setName(null);
                } else {
                    _item.setName(_cursor.getString(_cursorIndexOfName));
                }
                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                    _item.setStream_type(null);
                } else {
                    _item.setStream_type(_cursor.getString(_cursorIndexOfStreamType));
                }
                if (_cursor.isNull(_cursorIndexOfStreamId)) {
                    _item.setStream_id(null);
                } else {
                    _item.setStream_id(_cursor.getString(_cursorIndexOfStreamId));
                }
                if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                    _item.setStream_icon(null);
                } else {
                    _item.setStream_icon(_cursor.getString(_cursorIndexOfStreamIcon));
                }
                if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    _item.setEpg_channel_id(null);
                } else {
                    _item.setEpg_channel_id(_cursor.getString(_cursorIndexOfEpgChannelId));
                }
                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                    _item.setUser_agent(null);
                } else {
                    _item.setUser_agent(_cursor.getString(_cursorIndexOfUserAgent));
                }
                if (_cursor.isNull(_cursorIndexOfAdded)) {
                    _item.setAdded(null);
                } else {
                    _item.setAdded(_cursor.getString(_cursorIndexOfAdded));
                }
                if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                    _item.setCustom_sid(null);
                } else {
                    _item.setCustom_sid(_cursor.getString(_cursorIndexOfCustomSid));
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfTvArchive);
                }
                _item.setTv_archive(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDirectSource);
                }
                _item.setDirect_source(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                }
                _item.setTv_archive_duration(_tmp_3);
                final boolean _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfParentalControl) != 0;
                _item.setParental_control(_tmp_4);
                final boolean _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfFavourite) != 0;
                _item.setFavourite(_tmp_5);
                _item.setChannel_count_per_group(_cursor.getInt(_cursorIndexOfChannelCountPerGroup));
                _item.setDefault_category_index(_cursor.getInt(_cursorIndexOfDefaultCategoryIndex));
                final boolean _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfSetAsDefault) != 0;
                _item.setSet_as_default(_tmp_6);
                final boolean _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfArchive) != 0;
                _item.setArchive(_tmp_7);
                final boolean _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfChannelarchive) != 0;
                _item.setChannelarchive(_tmp_8);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Releases the cursor and statement whether the mapping finishes or throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the channels of one connection whose parental_control equals isLock, each paired
     * with its EPG list. Returns an empty list when nothing matches.
     */
    @Override
    public List<LiveChannel247WithEpgModel> findByParental(final long connectionId,
            final boolean isLock) {
        // Matches parental_control exactly against 1 or 0; a stored value such as 2 reads as true
        // below but is never selected.
        final String _sql = "SELECT * FROM LiveChannelModel247 WHERE connection_id =? AND parental_control=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Placeholder 1 is connection_id and placeholder 2 is parental_control; the count of 2
        // above matches.
        _statement.bindLong(1, connectionId);
        int _argIndex = 2;
        final int _tmp = isLock ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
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
            // First pass: collect the EPG channel ids so their programme lists can be loaded together
            final ArrayMap<String, ArrayList<EPGModel>> _collectionEpgList = new ArrayMap<String, ArrayList<EPGModel>>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                    ArrayList<EPGModel> _tmpRelation = _collectionEpgList.get(_tmpKey);
                    // Only the first row with a given id creates a list, so repeated ids share one
                    // list.
                    if (_tmpRelation == null) {
                        _tmpRelation = new ArrayList<EPGModel>();
                        _collectionEpgList.put(_tmpKey, _tmpRelation);
                    }
                }
            }
            // Rewinds before the second pass. Without it the cursor is already exhausted and no
            // items would be built.
            _cursor.moveToPosition(-1);
            // Called once with all distinct ids collected above, before any item is built.
            __fetchRelationshipEPGModelAscomPlayerIptvPlayerIptvliteDatabaseEpgModel(_collectionEpgList);
            // One item per row, in cursor order; rows with an all-NULL channel still count.
            final List<LiveChannel247WithEpgModel> _result = new ArrayList<LiveChannel247WithEpgModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LiveChannelModel247 _tmpChannel;
                // The channel is null only when all columns are NULL, and that item is still added
                // with a null liveTVModel.
                if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelarchive)) {
                    _tmpChannel = null;
                } else {
                    _tmpChannel = new LiveChannelModel247();
                    _tmpChannel.setUid(_cursor.getLong(_cursorIndexOfUid));
                    _tmpChannel.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
                    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpChannel.setCategory_id(null);
                    } else {
                        _tmpChannel.setCategory_id(_cursor.getString(_cursorIndexOfCategoryId));
                    }
                    if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                        _tmpChannel.setCategory_name(null);
                    } else {
                        _tmpChannel.setCategory_name(_cursor.getString(_cursorIndexOfCategoryName));
                    }
                    _tmpChannel.setNum(_cursor.getLong(_cursorIndexOfNum));
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpChannel.setName(null);
                    } else {
                        _tmpChannel.setName(_cursor.getString(_cursorIndexOfName));
                    }
                    if (_cursor.isNull(_cursorIndexOfStreamType)) {
                        _tmpChannel.setStream_type(null);
                    } else {
                        _tmpChannel.setStream_type(_cursor.getString(_cursorIndexOfStreamType));
                    }
                    if (_cursor.isNull(_cursorIndexOfStreamId)) {
                        _tmpChannel.setStream_id(null);
                    } else {
                        _tmpChannel.setStream_id(_cursor.getString(_cursorIndexOfStreamId));
                    }
                    if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                        _tmpChannel.setStream_icon(null);
                    } else {
                        _tmpChannel.setStream_icon(_cursor.getString(_cursorIndexOfStreamIcon));
                    }
                    if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                        _tmpChannel.setEpg_channel_id(null);
                    } else {
                        _tmpChannel.setEpg_channel_id(_cursor.getString(_cursorIndexOfEpgChannelId));
                    }
                    if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                        _tmpChannel.setUser_agent(null);
                    } else {
                        _tmpChannel.setUser_agent(_cursor.getString(_cursorIndexOfUserAgent));
                    }
                    if (_cursor.isNull(_cursorIndexOfAdded)) {
                        _tmpChannel.setAdded(null);
                    } else {
                        _tmpChannel.setAdded(_cursor.getString(_cursorIndexOfAdded));
                    }
                    if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                        _tmpChannel.setCustom_sid(null);
                    } else {
                        _tmpChannel.setCustom_sid(_cursor.getString(_cursorIndexOfCustomSid));
                    }
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfTvArchive);
                    }
                    _tmpChannel.setTv_archive(_tmp_1);
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfDirectSource);
                    }
                    _tmpChannel.setDirect_source(_tmp_2);
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                    }
                    _tmpChannel.setTv_archive_duration(_tmp_3);
                    final boolean _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfParentalControl) != 0;
                    _tmpChannel.setParental_control(_tmp_4);
                    final boolean _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfFavourite) != 0;
                    _tmpChannel.setFavourite(_tmp_5);
                    _tmpChannel.setChannel_count_per_group(_cursor.getInt(_cursorIndexOfChannelCountPerGroup));
                    _tmpChannel.setDefault_category_index(_cursor.getInt(_cursorIndexOfDefaultCategoryIndex));
                    final boolean _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfSetAsDefault) != 0;
                    _tmpChannel.setSet_as_default(_tmp_6);
                    final boolean _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfArchive) != 0;
                    _tmpChannel.setArchive(_tmp_7);
                    final boolean _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfChannelarchive) != 0;
                    _tmpChannel.setChannelarchive(_tmp_8);
                }
                final ArrayList<EPGModel> _tmpList;
                if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
                    _tmpList = _collectionEpgList.get(_tmpKey_1);
                } else {
                    _tmpList = null;
                }
                ArrayList<EPGModel> _tmpEpgList = _tmpList;
                // epg_list is never null; a missing or NULL id gives an empty list.
                if (_tmpEpgList == null) {
                    _tmpEpgList = new ArrayList<EPGModel>();
                }
                final LiveChannel247WithEpgModel _item = new LiveChannel247WithEpgModel();
                _item.liveTVModel = _tmpChannel;
                _item.epg_list = _tmpEpgList;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns plain channel models for one connection and category, without EPG data. Returns an
     * empty list when no row matches.
     */
    @Override
    public List<LiveChannelModel247> findChannelModelsByGroup(final long connectionId,
            final String category_name) {
        // Same SQL and binding as findGroupModels, so both return the same rows for the same
        // arguments. Rows with a NULL category_name are never matched.
        final String _sql = "SELECT * FROM LiveChannelModel247 WHERE connection_id =? AND category_name = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        int _argIndex = 2;
        // A null category_name still matches no NULL column, because of the "=" comparison.
        if (category_name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, category_name);
        }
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
            final List<LiveChannelModel247> _result = new ArrayList<LiveChannelModel247>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LiveChannelModel247 _item;
                _item = new LiveChannelModel247();
                _item.setUid(_cursor.getLong(_cursorIndexOfUid));
                _item.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _item.setCategory_id(null);
                } else {
                    _item.setCategory_id(_cursor.getString(_cursorIndexOfCategoryId));
                }
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _item.setCategory_name(null);
                } else {
                    _item.setCategory_name(_cursor.getString(_cursorIndexOfCategoryName));
                }
                _item.setNum(_cursor.getLong(_cursorIndexOfNum));
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.setName(null);
                } else {
                    _item.setName(_cursor.getString(_cursorIndexOfName));
                }
                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                    _item.setStream_type(null);
                } else {
                    _item.setStream_type(_cursor.getString(_cursorIndexOfStreamType));
                }
                if (_cursor.isNull(_cursorIndexOfStreamId)) {
                    _item.setStream_id(null);
                } else {
                    _item.setStream_id(_cursor.getString(_cursorIndexOfStreamId));
                }
                if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                    _item.setStream_icon(null);
                } else {
                    _item.setStream_icon(_cursor.getString(_cursorIndexOfStreamIcon));
                }
                if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    _item.setEpg_channel_id(null);
                } else {
                    _item.setEpg_channel_id(_cursor.getString(_cursorIndexOfEpgChannelId));
                }
                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                    _item.setUser_agent(null);
                } else {
                    _item.setUser_agent(_cursor.getString(_cursorIndexOfUserAgent));
                }
                if (_cursor.isNull(_cursorIndexOfAdded)) {
                    _item.setAdded(null);
                } else {
                    _item.setAdded(_cursor.getString(_cursorIndexOfAdded));
                }
                if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                    _item.setCustom_sid(null);
                } else {
                    _item.setCustom_sid(_cursor.getString(_cursorIndexOfCustomSid));
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfTvArchive);
                }
                _item.setTv_archive(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDirectSource);
                }
                _item.setDirect_source(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                }
                _item.setTv_archive_duration(_tmp_3);
                final boolean _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfParentalControl) != 0;
                _item.setParental_control(_tmp_4);
                final boolean _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfFavourite) != 0;
                _item.setFavourite(_tmp_5);
                _item.setChannel_count_per_group(_cursor.getInt(_cursorIndexOfChannelCountPerGroup));
                _item.setDefault_category_index(_cursor.getInt(_cursorIndexOfDefaultCategoryIndex));
                final boolean _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfSetAsDefault) != 0;
                _item.setSet_as_default(_tmp_6);
                final boolean _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfArchive) != 0;
                _item.setArchive(_tmp_7);
                final boolean _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfChannelarchive) != 0;
                _item.setChannelarchive(_tmp_8);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
