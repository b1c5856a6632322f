package com.player.iptvplayer.iptvlite.player.database;

import android.database.Cursor;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel247;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * This maps LiveChannelModel247 rows to model objects and counts. Every query is scoped to one
 * connection id, so channels of different connections never mix in one result.
 */
public final class LiveChannelDaoImpl extends AppDatabase.LiveChannel247Dao {
   /**
    * Every query in this class runs against this single instance. It is passed into each cursor
    * call, so all methods read the same database.
    */
   public final RoomDatabase __db;

   /**
    * This returns every channel of one connection whose parental_control equals the flag. The SQL
    * has no ORDER BY, so the list order is whatever SQLite returns and may change with indexes or
    * the query plan.
    */
   @Override
   public List<LiveChannelModel247> findModelsByLockFlag(long connectionId, boolean islock) {
      // In every query here, the count passed with the SQL equals its number of ? placeholders.
      // Adding a condition means raising that count and using the next index for the new value.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel247 WHERE connection_id =? AND parental_control=?", 2);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, connectionId);
      _argIndex = 2;
      // islock becomes 1 or 0 because parental_control is tested by equality. Reading the row back
      // treats any nonzero value as true, so a stored 2 would load as locked yet match neither
      // islock=true nor islock=false.
      _statement.bindLong(_argIndex, (long)(islock ? 1 : 0));
      this.__db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
      try {
         // Column indexes are looked up by name once, before the loop. The mapping therefore does
         // not depend on the column order in the table, and each row reuses the same indexes.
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
         // The list is sized from the row count up front. A query that matches nothing returns an
         // empty list, never null.
         final List<LiveChannelModel247> _result = new ArrayList<LiveChannelModel247>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final LiveChannelModel247 _item;
            _item = new LiveChannelModel247();
            // uid, connection_id and num are read as primitives with no null check, unlike the
            // text columns.
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final long _tmpConnection_id;
            _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
            _item.setConnection_id(_tmpConnection_id);
            final String _tmpCategory_id;
            // A NULL column stays null rather than becoming an empty string. This holds for every
            // text field, so callers must expect null in any of them.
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
            // Any nonzero stored value loads as true, and only 0 loads as false. The same rule
            // applies to favourite, set_as_default, archive and channelarchive.
            _tmpParental_control = _cursor.getInt(_cursorIndexOfParentalControl) != 0;
            _item.setParental_control(_tmpParental_control);
            final boolean _tmpFavourite;
            _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
            _item.setFavourite(_tmpFavourite);
            final int _tmpChannel_count_per_group;
            // In the ungrouped queries this is the value stored in the table, not a computed
            // count. Only the grouped queries replace it with the group size.
            _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
            _item.setChannel_count_per_group(_tmpChannel_count_per_group);
            final int _tmpDefault_category_index;
            _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
            _item.setDefault_category_index(_tmpDefault_category_index);
            final boolean _tmpSet_as_default;
            _tmpSet_as_default = _cursor.getInt(_cursorIndexOfSetAsDefault) != 0;
            _item.setSet_as_default(_tmpSet_as_default);
            final boolean _tmpArchive;
            _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
            _item.setArchive(_tmpArchive);
            final boolean _tmpChannelarchive;
            _tmpChannelarchive = _cursor.getInt(_cursorIndexOfChannelarchive) != 0;
            _item.setChannelarchive(_tmpChannelarchive);
            _result.add(_item);
         }
         return _result;
      } finally {
         // This runs on every exit, including an exception thrown while mapping a row. The cursor
         // is closed first and the statement released after it, so neither outlives the call.
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * This counts the channels of one connection that are both favourites and archive-enabled. The
    * result is never negative and is 0 when nothing matches.
    */
   @Override
   public long countTvArchiveFavourite(long connectionID) {
      // connection_id is matched with LIKE against a number. Digits contain no LIKE wildcards, so
      // connection 12 matches a stored 12 and not 120 or 212. tv_archive and favourite must both
      // compare equal to '1', and a NULL in either never does.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) From LiveChannelModel247 WHERE connection_id LIKE ? AND tv_archive = '1' AND favourite = '1'", 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, connectionID);
      this.__db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
      try {
         final long _result;
         // COUNT(*) with no GROUP BY always yields exactly one row, so the 0L branch runs only if
         // the cursor comes back empty. A connection with no channels returns 0 from the count
         // itself.
         if (_cursor.moveToFirst()) {
            _result = _cursor.getLong(0);
         } else {
            _result = 0L;
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * This is findModelsByLockFlag with an extra channelarchive filter. Both flags must match
    * exactly and the result is unordered.
    */
   @Override
   public List<LiveChannelModel247> findModelsByLockRadio(long connectionId, boolean islock, boolean israchive) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel247 WHERE connection_id =? AND parental_control=? AND channelarchive=?", 3);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, connectionId);
      _argIndex = 2;
      _statement.bindLong(_argIndex, (long)(islock ? 1 : 0));
      _argIndex = 3;
      // israchive filters on channelarchive, not on archive or tv_archive. It uses the same 1/0
      // mapping as islock, so only rows holding exactly 0 or 1 can match.
      _statement.bindLong(_argIndex, (long)(israchive ? 1 : 0));
      this.__db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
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
            // Reading through a temporary int gives the same result as the inline form in
            // findModelsByLockFlag: nonzero means true.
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

   @Override
   public long countFavourite(long connectionID) {
      // This counts favourites only; archive and lock flags are ignored. A connection with no
      // favourites returns 0, not an empty result.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) From LiveChannelModel247 WHERE connection_id LIKE ? AND favourite = '1'", 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, connectionID);
      this.__db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
      try {
         final long _result;
         if (_cursor.moveToFirst()) {
            _result = _cursor.getLong(0);
         } else {
            _result = 0L;
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * This returns one row per category of archive-enabled channels in a connection, ordered by the
    * default_category_index of each group's representative row. Each row's channel_count_per_group
    * holds the group size. For example, a category with 3 archive channels yields one row with a
    * count of 3, and a connection with none yields an empty list.
    */
   @Override
   public List<LiveChannelModel247> findTvArchiveGroups(long connection_id) {
      // SELECT * next to GROUP BY category_id gives one row per category. Every column except the
      // count comes from a single row of that category that SQLite picks, so uid, name, stream_id
      // and the like describe one channel of the group, not the group itself. All rows whose
      // category_id is NULL fall into one shared group.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = ? AND tv_archive = '1' GROUP BY category_id ORDER BY default_category_index", 1);
      int _argIndex = 1;
      // The id is compared with = here, while the count queries use LIKE. Both reach the same rows
      // for a numeric connection id.
      _statement.bindLong(_argIndex, connection_id);
      this.__db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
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
         // This looks up the same name as the earlier channel_count_per_group lookup. The alias in
         // the SQL repeats a table column's name, so the result carries that name twice: once from
         // * and once from COUNT(*).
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
            // This reads the first of the two channel_count_per_group columns; its value is
            // overwritten further down.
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
            final int _tmpChannel_count_per_group_1;
            _tmpChannel_count_per_group_1 = _cursor.getInt(_cursorIndexOfChannelCountPerGroup_1);
            // This setter runs after the earlier setChannel_count_per_group call and overwrites
            // it, so the item keeps the value read through the second lookup. Moving it above the
            // first call would leave the item with the other value.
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
    * This counts all channels stored for a connection. An unknown id gives 0.
    */
   @Override
   public long countAll(long connectionID) {
      // This uses the same LIKE match on the numeric id as the other counts, with no further
      // filter. It counts every channel of the connection whatever its lock, favourite or archive
      // flags.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) From LiveChannelModel247 WHERE connection_id LIKE ?", 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, connectionID);
      this.__db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
      try {
         final long _result;
         if (_cursor.moveToFirst()) {
            _result = _cursor.getLong(0);
         } else {
            _result = 0L;
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * This gives the archive category groups for one connection, restricted to channels whose lock
    * flag matches. The rows are ordered and sized the same way as in findTvArchiveGroups.
    */
   @Override
   public List<LiveChannelModel247> findTvArchiveGroupsByLock(long connection_id, boolean islock) {
      // Like findTvArchiveGroups, but parental_control=? is applied before grouping. Counts
      // therefore include only channels that match the lock flag, and a category with no matching
      // channel produces no row. For example, a category with 4 archive channels, 1 of them
      // locked, gives a count of 3 for islock=false and 1 for islock=true.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = ? AND tv_archive = '1' AND parental_control=? GROUP BY category_id ORDER BY default_category_index", 2);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, connection_id);
      _argIndex = 2;
      _statement.bindLong(_argIndex, (long)(islock ? 1 : 0));
      this.__db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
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
         // This is the same duplicated-name lookup as in findTvArchiveGroups. The value read
         // through it is the one set last.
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
            final int _tmpChannel_count_per_group_1;
            _tmpChannel_count_per_group_1 = _cursor.getInt(_cursorIndexOfChannelCountPerGroup_1);
            // This overwrites the stored-column value set earlier in the loop, so the item ends
            // with the value from the second lookup.
            _item.setChannel_count_per_group(_tmpChannel_count_per_group_1);
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }
}
