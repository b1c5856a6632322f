package com.player.iptvplayer.iptvlite.player.database;

import android.database.Cursor;

import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannel247WithEpgModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel247;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads LiveChannelModel247 rows for one connection_id and pairs each row with an EPGModel list
 * taken from a map keyed by epg_channel_id. All three queries use the same two-pass cursor walk
 * and the same column-to-setter mapping, so a column added to or renamed in the table has to be
 * handled in each method.
 */
public final class LiveChannelDaoImpl extends DatabaseDaos.LiveChannel247Dao {
    public final RoomDatabase database;

    public final SharedSQLiteStatement categoryArchiveStatement3;

    /**
     * Returns every channel of one connection whose category_name equals groupName and whose
     * channelarchive flag equals isarchive. There is one result item per matching row, and a query
     * with no matches gives an empty list, never null.
     */
    @Override
    public List<LiveChannel247WithEpgModel> findGroupByChannelArchive(long connectionId, String groupName, boolean isarchive) {
        // The three ? placeholders are filled by position: 1 is connection_id, 2 is category_name,
        // 3 is channelarchive. Reordering the WHERE clause means renumbering the _argIndex values
        // below to match.
        final String query = "SELECT * FROM LiveChannelModel247 WHERE connection_id =? AND category_name = ? AND channelarchive=?";
        // The 3 equals the number of ? placeholders in the query and has to change with it.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 3);
        int _argIndex = 1;
        statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // Placeholder 2 is filled by a different call for a null groupName than for a non-null
        // one.
        if (groupName == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, groupName);
        }
        _argIndex = 3;
        // The flag column is compared as an integer, so the boolean becomes 1 for true and 0 for
        // false before it is placed in slot 3.
        final int _tmp = isarchive ? 1 : 0;
        statement.bindLong(_argIndex, _tmp);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, statement, true, null);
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
            final ArrayMap<String, ArrayList<EPGModel>> _collectionEpg = new ArrayMap<>();
            // First pass: puts each distinct non-null epg_channel_id into the map with an empty
            // list, so the EPG load below runs once for the whole result instead of once per row.
            // Two rows that share an id both resolve to the one list stored under that key, so
            // their items hold the same list object.
            while (_cursor.moveToNext()) {
                // Rows with a null epg_channel_id add no key here. In the second pass each of them
                // gets its own empty list.
                if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                    ArrayList<EPGModel> _tmpList = _collectionEpg.get(_tmpKey);
                    if (_tmpList == null) {
                        _tmpList = new ArrayList<EPGModel>();
                        _collectionEpg.put(_tmpKey, _tmpList);
                    }
                }
            }
            // Rewinds to before the first row so the second loop's first moveToNext lands on row 0
            // again. Without it the first pass leaves the cursor after the last row, the second
            // loop sees no rows, and the method always returns an empty list.
            _cursor.moveToPosition(-1);
            // Runs after the key pass and before the mapping pass. The second loop reads whatever
            // this call leaves in the map's lists, so moving it below that loop would give every
            // item an empty EPG list. It runs even when the map is empty, for example when no rows
            // match.
            this.loadEpgIntoMap(_collectionEpg);
            // getCount only sets the starting capacity. The list ends with exactly one item per
            // cursor row, including all-null rows.
            final List<LiveChannel247WithEpgModel> _result = new ArrayList<LiveChannel247WithEpgModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LiveChannelModel247 _tmpLiveTVModel;
                // The model is left null only when every selected column of the row is null; a row
                // with any non-null column becomes a full model. An all-null row is still added to
                // the result, as an item with a null liveTVModel and an empty EPG list.
                if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelarchive)) {
                    _tmpLiveTVModel = null;
                } else {
                    _tmpLiveTVModel = new LiveChannelModel247();
                    // Numeric and flag columns are read without a null check. The string columns
                    // below check first and turn SQL NULL into a Java null.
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
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
                    // Any non-zero stored value reads as true, so a stored 1 and a stored 2 both
                    // give true. The query's own flag parameter is bound only as 1 or 0, so a row
                    // holding 2 reads as true here but is not matched by channelarchive=1.
                    _tmpParental_control = _tmp_1 != 0;
                    _tmpLiveTVModel.setParental_control(_tmpParental_control);
                    final boolean _tmpFavourite;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
                    _tmpFavourite = _tmp_2 != 0;
                    _tmpLiveTVModel.setFavourite(_tmpFavourite);
                    _tmpLiveTVModel.setChannel_count_per_group(_cursor.getInt(_cursorIndexOfChannelCountPerGroup));
                    _tmpLiveTVModel.setDefault_category_index(_cursor.getInt(_cursorIndexOfDefaultCategoryIndex));
                    final boolean _tmpSet_as_default;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                    _tmpSet_as_default = _tmp_3 != 0;
                    _tmpLiveTVModel.setSet_as_default(_tmpSet_as_default);
                    final boolean _tmpArchive;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
                    _tmpArchive = _tmp_4 != 0;
                    _tmpLiveTVModel.setArchive(_tmpArchive);
                    final boolean _tmpChannelarchive;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfChannelarchive);
                    _tmpChannelarchive = _tmp_5 != 0;
                    _tmpLiveTVModel.setChannelarchive(_tmpChannelarchive);
                }
                // The lookup key is read from the cursor again rather than from the model. This
                // works the same way when the model is null.
                ArrayList<EPGModel> _tmpEpg_list = null;
                if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
                    _tmpEpg_list = _collectionEpg.get(_tmpKey_1);
                }
                // Rows whose epg_channel_id is null, or absent from the map, get a fresh empty
                // list, so epg_list is never null. That fresh list is not shared with any other
                // item.
                if (_tmpEpg_list == null) {
                    _tmpEpg_list = new ArrayList<EPGModel>();
                }
                final LiveChannel247WithEpgModel _item = new LiveChannel247WithEpgModel();
                _item.liveTVModel = _tmpLiveTVModel;
                _item.epg_list = _tmpEpg_list;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on both return and exception, so the cursor is closed and the statement
            // released even if a column read throws. Nothing in the returned list refers to the
            // cursor.
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Returns channels of one connection whose parental_control flag equals islock. It has no
     * category filter, so the result can span every category. Each row is mapped and paired with
     * EPG data in the same way as in findGroupByChannelArchive.
     */
    @Override
    public List<LiveChannel247WithEpgModel> findByParentalControl(long connectionId, boolean islock) {
        // Two placeholders: 1 is connection_id and 2 is parental_control. The 2 passed with the
        // query below matches that count.
        final String query = "SELECT * FROM LiveChannelModel247 WHERE connection_id =? AND parental_control=?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 2);
        int _argIndex = 1;
        statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // Locked maps to 1 and unlocked to 0. This is the same encoding the mapping below decodes
        // with != 0.
        final int _tmp = islock ? 1 : 0;
        statement.bindLong(_argIndex, _tmp);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, statement, true, null);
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
            final ArrayMap<String, ArrayList<EPGModel>> _collectionEpg = new ArrayMap<>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                    ArrayList<EPGModel> _tmpList = _collectionEpg.get(_tmpKey);
                    if (_tmpList == null) {
                        _tmpList = new ArrayList<EPGModel>();
                        _collectionEpg.put(_tmpKey, _tmpList);
                    }
                }
            }
            // Rewinds for the second pass, as in findGroupByChannelArchive. Without it this method
            // returns an empty list even when rows match.
            _cursor.moveToPosition(-1);
            // Must stay between the key pass and the mapping pass, or the items receive lists the
            // load has not yet filled.
            this.loadEpgIntoMap(_collectionEpg);
            final List<LiveChannel247WithEpgModel> _result = new ArrayList<LiveChannel247WithEpgModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LiveChannelModel247 _tmpLiveTVModel;
                // An all-null row gives a null liveTVModel but is still added to the result.
                if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelarchive)) {
                    _tmpLiveTVModel = null;
                } else {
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
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
                    _tmpParental_control = _tmp_1 != 0;
                    _tmpLiveTVModel.setParental_control(_tmpParental_control);
                    final boolean _tmpFavourite;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
                    _tmpFavourite = _tmp_2 != 0;
                    _tmpLiveTVModel.setFavourite(_tmpFavourite);
                    _tmpLiveTVModel.setChannel_count_per_group(_cursor.getInt(_cursorIndexOfChannelCountPerGroup));
                    _tmpLiveTVModel.setDefault_category_index(_cursor.getInt(_cursorIndexOfDefaultCategoryIndex));
                    final boolean _tmpSet_as_default;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                    _tmpSet_as_default = _tmp_3 != 0;
                    _tmpLiveTVModel.setSet_as_default(_tmpSet_as_default);
                    final boolean _tmpArchive;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
                    _tmpArchive = _tmp_4 != 0;
                    _tmpLiveTVModel.setArchive(_tmpArchive);
                    final boolean _tmpChannelarchive;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfChannelarchive);
                    _tmpChannelarchive = _tmp_5 != 0;
                    _tmpLiveTVModel.setChannelarchive(_tmpChannelarchive);
                }
                // A null or unmapped epg_channel_id gets a fresh empty list, so epg_list is never
                // null.
                ArrayList<EPGModel> _tmpEpg_list = null;
                if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
                    _tmpEpg_list = _collectionEpg.get(_tmpKey_1);
                }
                if (_tmpEpg_list == null) {
                    _tmpEpg_list = new ArrayList<EPGModel>();
                }
                final LiveChannel247WithEpgModel _item = new LiveChannel247WithEpgModel();
                _item.liveTVModel = _tmpLiveTVModel;
                _item.epg_list = _tmpEpg_list;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed in finally so an exception during mapping does not leave the cursor open.
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Same as findGroupByChannelArchive, but limited to rows whose stream_type is 'radio_streams'.
     */
    @Override
    public List<LiveChannel247WithEpgModel> findRadioGroupArchive(long connectionId, String groupName, boolean isarchive) {
        // Only three values are bound. The stream_type value is fixed in the SQL text, so
        // selecting another type means editing this string, not adding a parameter.
        final String query = "SELECT * FROM LiveChannelModel247 WHERE connection_id =? AND category_name = ? AND channelarchive=? AND stream_type='radio_streams'";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 3);
        int _argIndex = 1;
        statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // As in findGroupByChannelArchive, placeholder 2 is filled by a different call for a null
        // groupName than for a non-null one.
        if (groupName == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, groupName);
        }
        _argIndex = 3;
        // Encoded as 1 or 0, matching how channelarchive is decoded further down.
        final int _tmp = isarchive ? 1 : 0;
        statement.bindLong(_argIndex, _tmp);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, statement, true, null);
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
            final ArrayMap<String, ArrayList<EPGModel>> _collectionEpg = new ArrayMap<>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                    ArrayList<EPGModel> _tmpList = _collectionEpg.get(_tmpKey);
                    if (_tmpList == null) {
                        _tmpList = new ArrayList<EPGModel>();
                        _collectionEpg.put(_tmpKey, _tmpList);
                    }
                }
            }
            // Rewinds for the second pass. Without it the mapping loop sees no rows.
            _cursor.moveToPosition(-1);
            // Must run after the key pass and before the mapping pass, as in the other two
            // queries.
            this.loadEpgIntoMap(_collectionEpg);
            final List<LiveChannel247WithEpgModel> _result = new ArrayList<LiveChannel247WithEpgModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LiveChannelModel247 _tmpLiveTVModel;
                // An all-null row becomes an item with a null liveTVModel and is still counted in
                // the result.
                if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelarchive)) {
                    _tmpLiveTVModel = null;
                } else {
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
                    // stream_type is still read from the row; because of the WHERE clause, every
                    // model returned here carries 'radio_streams'.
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
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
                    _tmpParental_control = _tmp_1 != 0;
                    _tmpLiveTVModel.setParental_control(_tmpParental_control);
                    final boolean _tmpFavourite;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
                    _tmpFavourite = _tmp_2 != 0;
                    _tmpLiveTVModel.setFavourite(_tmpFavourite);
                    _tmpLiveTVModel.setChannel_count_per_group(_cursor.getInt(_cursorIndexOfChannelCountPerGroup));
                    _tmpLiveTVModel.setDefault_category_index(_cursor.getInt(_cursorIndexOfDefaultCategoryIndex));
                    final boolean _tmpSet_as_default;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                    _tmpSet_as_default = _tmp_3 != 0;
                    _tmpLiveTVModel.setSet_as_default(_tmpSet_as_default);
                    final boolean _tmpArchive;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
                    _tmpArchive = _tmp_4 != 0;
                    _tmpLiveTVModel.setArchive(_tmpArchive);
                    final boolean _tmpChannelarchive;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfChannelarchive);
                    _tmpChannelarchive = _tmp_5 != 0;
                    _tmpLiveTVModel.setChannelarchive(_tmpChannelarchive);
                }
                ArrayList<EPGModel> _tmpEpg_list = null;
                if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
                    _tmpEpg_list = _collectionEpg.get(_tmpKey_1);
                }
                // Keeps epg_list non-null for rows with a null or unmapped epg_channel_id.
                if (_tmpEpg_list == null) {
                    _tmpEpg_list = new ArrayList<EPGModel>();
                }
                final LiveChannel247WithEpgModel _item = new LiveChannel247WithEpgModel();
                _item.liveTVModel = _tmpLiveTVModel;
                _item.epg_list = _tmpEpg_list;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The finally block closes the cursor and releases the statement whether the method
            // returns or throws.
            _cursor.close();
            statement.release();
        }
    }

}
