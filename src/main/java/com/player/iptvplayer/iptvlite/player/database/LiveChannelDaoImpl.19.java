package com.player.iptvplayer.iptvlite.player.database;

import android.database.Cursor;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel247;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveChannelDaoImpl extends AppDao.LiveChannel247Dao {

    // Every method in this class goes through this one instance, both to query and around the
    // insert.
    public final RoomDatabase database;

    // Within this class, only insert uses this adapter.
    public final EntityInsertionAdapter<LiveChannelModel247> insertAdapter;

    // This returns all channels with channel_count_per_group exactly as stored in the table.
    // Unlike the grouped finders, it computes no count.
    @Override
    public List<LiveChannelModel247> findAllChannels() {
        // There is no WHERE and no ORDER BY. Every stored row from every connection is returned,
        // and SQL promises no particular order.
        final String _sql = "SELECT * FROM LiveChannelModel247 ";
        // The 0 means the SQL has no placeholders, so nothing is bound before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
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
            // getCount only sets the starting capacity. A query with no rows returns an empty
            // list, and this method never returns null.
            final List<LiveChannelModel247> _result = new ArrayList<LiveChannelModel247>(_cursor.getCount());
            // Each cursor row becomes a new model object, so the list holds no shared instances.
            while(_cursor.moveToNext()) {
                final LiveChannelModel247 _item;
                _item = new LiveChannelModel247();
                final long _tmpUid;
                // Numeric and flag columns are read with no isNull check, because they go into
                // primitive fields that cannot hold null.
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                final long _tmpConnection_id;
                _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
                _item.setConnection_id(_tmpConnection_id);
                final String _tmpCategory_id;
                // The isNull check comes first so that a SQL NULL reaches the model as a Java
                // null. Every text column below follows the same pattern.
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
                    // tv_archive stays a String in the model, which matches the grouped queries
                    // comparing it with the text '1'.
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
                // Any nonzero stored value reads as true. For example, 1 and 2 both give true and
                // only 0 gives false. The same rule applies to the other flag columns.
                _tmpParental_control = _tmp != 0;
                _item.setParental_control(_tmpParental_control);
                final boolean _tmpFavourite;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                _tmpFavourite = _tmp_1 != 0;
                _item.setFavourite(_tmpFavourite);
                final int _tmpChannel_count_per_group;
                // Here this holds the stored column value. No counting happens in this query.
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
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released last, after the cursor built from it has been closed.
            _statement.release();
        }
    }

    // This returns one item per category for a single connection, limited to rows with tv_archive
    // '1' and the given parental flag. Each item's channel_count_per_group holds the computed
    // group size.
    @Override
    public List<LiveChannelModel247> findTvArchiveGroupsByParental(final long connection_id,
            final boolean isparent) {
        // GROUP BY category_id gives one result row per category, not per channel. In SQLite the
        // bare columns from SELECT * come from one row of each group, so uid, name, stream_id and
        // the rest belong to a single channel in that category. COUNT(*) counts only the rows that
        // pass the WHERE filters. For example, three channels in one category, all with tv_archive
        // '1' and a matching parental_control, give one item with a count of 3. Rows with a NULL
        // category_id form one group together. Groups are sorted by the default_category_index of
        // the row that was chosen for the group.
        final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = ? AND tv_archive = '1' AND parental_control=? GROUP BY category_id ORDER BY default_category_index";
        // The 2 must equal the number of '?' in the SQL above: connection_id and parental_control.
        // Adding a filter means raising this count and adding a bind.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Bind indices start at 1 and follow the placeholders left to right. Index 1 is
        // connection_id and index 2 is parental_control. Swapping them would compare each column
        // against the wrong value.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connection_id);
        _argIndex = 2;
        final int _tmp;
        // The flag is bound as 1 or 0, and parental_control must equal it exactly. Passing false
        // returns only rows with parental_control 0. It does not return all rows regardless of the
        // flag.
        _tmp = isparent ? 1 : 0;
        _statement.bindLong(_argIndex, (long)_tmp);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Every column index is looked up once, before the loop, and reused for every row. The
            // per-row code then only reads by position.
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
            // The name "channel_count_per_group" appears twice in this result: once from SELECT *
            // and once as the COUNT(*) alias. This second lookup uses the same name as the one
            // above, and the value read through it is set after the first one.
            final int _cursorIndexOfChannelCountPerGroup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
            final List<LiveChannelModel247> _result = new ArrayList<LiveChannelModel247>(_cursor.getCount());
            while(_cursor.moveToNext()) {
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
                _tmpParental_control = _tmp_1 != 0;
                _item.setParental_control(_tmpParental_control);
                final boolean _tmpFavourite;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
                _tmpFavourite = _tmp_2 != 0;
                _item.setFavourite(_tmpFavourite);
                final int _tmpChannel_count_per_group;
                // In the grouped result this first read is always followed by a second set of the
                // same property below, so it is not what the item keeps.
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
                final int _tmpChannel_count_per_group1;
                _tmpChannel_count_per_group1 = _cursor.getInt(_cursorIndexOfChannelCountPerGroup1);
                // This sets the same property a second time, so it replaces the value set from
                // _cursorIndexOfChannelCountPerGroup. The returned item keeps whatever column this
                // index points at.
                _item.setChannel_count_per_group(_tmpChannel_count_per_group1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // This returns every radio-type row, unsorted and unfiltered by connection.
    @Override
    public List<LiveChannelModel247> findRadio() {
        // This has no connection_id filter, so radio rows from every connection come back
        // together. Only rows whose stream_type is exactly 'radio_streams' match, and rows with a
        // NULL stream_type never do.
        final String _sql = "SELECT * FROM LiveChannelModel247 WHERE stream_type = 'radio_streams'";
        // Zero arguments, because 'radio_streams' is written into the SQL as a literal rather than
        // bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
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
            while(_cursor.moveToNext()) {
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
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // This works like findTvArchiveGroupsByParental with an extra exact match on the archive flag.
    @Override
    public List<LiveChannelModel247> findTvArchiveGroupsByArchive(final long connection_id,
            final boolean isparent, final boolean isarchive) {
        // This is the same grouping as the parental-only finder, with one more exact match on
        // archive. The counts therefore shrink to the channels that pass all four filters. For
        // example, a category with five archived channels, of which two have archive 1, gives a
        // count of 2 when isarchive is true.
        final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = ? AND tv_archive = '1' AND parental_control=? AND archive =? GROUP BY category_id ORDER BY default_category_index";
        // The 3 matches the three '?' placeholders: connection_id, parental_control and archive,
        // in that order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connection_id);
        _argIndex = 2;
        // One variable carries both flags. It is safe only because each value is bound before the
        // next assignment overwrites it. Moving both assignments ahead of the binds would bind
        // isarchive twice.
        int _tmp;
        _tmp = isparent ? 1 : 0;
        _statement.bindLong(_argIndex, (long)_tmp);
        _argIndex = 3;
        // isarchive becomes 1 or 0 in the same way and fills the third placeholder, which is
        // archive.
        _tmp = isarchive ? 1 : 0;
        _statement.bindLong(_argIndex, (long)_tmp);
        database.assertNotSuspendingTransaction();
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
            final int _cursorIndexOfChannelCountPerGroup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
            final List<LiveChannelModel247> _result = new ArrayList<LiveChannelModel247>(_cursor.getCount());
            while(_cursor.moveToNext()) {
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
                final int _tmpChannel_count_per_group1;
                _tmpChannel_count_per_group1 = _cursor.getInt(_cursorIndexOfChannelCountPerGroup1);
                _item.setChannel_count_per_group(_tmpChannel_count_per_group1);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // This inserts one model per call. Callers with a list must loop or use a batch method.
    @Override
    public void insert(final LiveChannelModel247 channelList) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If this call throws, database.K() is skipped and control goes straight to the
            // finally block.
            insertAdapter.insert(channelList);
            // This is reached only after the adapter call returns normally.
            database.setTransactionSuccessful();
        } finally {
            // This runs on every exit path, including when the adapter call or database.K()
            // throws.
            database.endTransaction();
        }
    }

    // Bridges to the base DAO's own implementations.
    private void super$saveChannels(List channels, long connectionId) {
        super.saveChannels(channels, connectionId);
    }

    private void super$saveChannel(LiveChannelModel247 channel) {
        super.saveChannel(channel);
    }

    private void super$saveChannelForConnection(LiveChannelModel247 channel, long connectionId) {
        super.saveChannelForConnection(channel, connectionId);
    }

    private void super$updateForConnection(long connectionId, String value) {
        super.updateForConnection(connectionId, value);
    }

}
