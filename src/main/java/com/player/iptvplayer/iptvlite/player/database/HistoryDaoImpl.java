/*
 * Reads and writes the viewing-history table, and looks up the VOD, live, 24/7 live and series
 * rows that a history entry points to. Each lookup uses a connection id plus a stream or series
 * id. Writes go through statements built once in the constructor and reused: each write method
 * acquires its statement, binds the arguments, runs it inside a database transaction and releases
 * it in a finally block. Reads take a pooled query, map cursor columns by name onto new model
 * objects, then close the cursor and release the query in a finally block. The two live-channel
 * lookups read their cursor twice: first to gather EPG channel ids into a map, then
 * fetchEpgForChannels fills that map's lists before the result row is built.
 */
package com.player.iptvplayer.iptvlite.player.database;

import android.database.Cursor;

import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;
import com.player.iptvplayer.iptvlite.player.ui.model.HistoryModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannel247WithEpgModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel247;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelWithEpgModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;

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
 * Concrete DAO over one RoomDatabase. The insert adapter and the three delete statements are
 * instance fields, so repeated calls on the same object reuse the compiled SQL instead of
 * preparing it again on each call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDaoImpl extends DaoHolder.HistoryDao {
    // Database that every query, statement and transaction in this class runs against; each
    // statement field below is tied to it at construction.
    public final RoomDatabase db;

    // Turns one HistoryModel into one INSERT row. It is used only by insert(), which supplies the
    // surrounding transaction.
    public final EntityInsertionAdapter<HistoryModel> historyInsertAdapter;

    // Deletes the history entry keyed by connection, stream id and stream type; it is acquired and
    // released by deleteByStream.
    public final SharedSQLiteStatement deleteHistoryStatement;

    // Deletes every history entry of one stream type, across all connections; it is used by
    // deleteByStreamType.
    public final SharedSQLiteStatement deleteByTypeStatement;

    // Deletes all history entries of one connection, matched with LIKE; it is used by
    // deleteByConnection.
    public final SharedSQLiteStatement deleteByConnectionStatement;

    // Only builds the statement objects and runs no SQL; each statement's query text is compiled
    // when it is first acquired.
    public HistoryDaoImpl(final RoomDatabase __db) {
        this.db = __db;
        this.historyInsertAdapter = new EntityInsertionAdapter<HistoryModel>(__db) {
            @Override
            public String createQuery() {
                // A uid of 0 is turned into NULL by nullif, so an unsaved model whose uid is still
                // 0 gets a key chosen by the database when uid is an auto-assigned key column; any
                // other uid is written as given. OR ABORT means a constraint clash, such as a
                // repeated primary key, throws and undoes only this statement.
                return "INSERT OR ABORT INTO `HistoryModel` (`uid`,`connection_id`,`stream_id`,`stream_type`,`timedate`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final HistoryModel entity) {
                // Placeholders are 1-based and follow the column order in the query above: uid,
                // connection_id, stream_id, stream_type, timedate. uid goes in as a plain long,
                // and the nullif in the SQL does the 0-to-NULL step.
                statement.bindLong(1, entity.getUid());
                statement.bindLong(2, entity.getConnection_id());
                // NULL is bound explicitly because the compiled statement is reused between calls;
                // skipping a slot could leave in place the value bound by an earlier insert.
                if (entity.stream_id == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.stream_id);
                }
                if (entity.stream_type == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.stream_type);
                }
                // timedate is stored as whatever text the caller put in the model; nothing in this
                // class parses or checks its format.
                if (entity.timedate == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.timedate);
                }
            }
        };
        this.deleteHistoryStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Plain equality on all three keys. A NULL argument never equals anything in SQL,
                // so passing null for stream_id or stream_type deletes no rows.
                final String _query = "DELETE From HistoryModel WHERE connection_id = ? AND stream_id = ? AND stream_type =?";
                return _query;
            }
        };
        this.deleteByTypeStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no connection filter, so one call removes the matching entries of every
                // connection at once.
                final String _query = "DELETE From HistoryModel WHERE stream_type =?";
                return _query;
            }
        };
        this.deleteByConnectionStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // LIKE compares as text. With a number bound and no wildcard characters it acts as
                // an exact text match, so connection 12 removes rows stored with 12 but not those
                // with 120 or 112.
                final String _query = "DELETE From HistoryModel WHERE connection_id LIKE ?";
                return _query;
            }
        };
    }

    // Removes every history entry of one connection in its own transaction. The steps are the same
    // in each write here: acquire the shared statement, bind, begin, execute, mark successful,
    // then in finally end the transaction and release the statement.
    @Override
    public void deleteByConnection(final long connectionID) {
        // Room's guard against running this blocking write inside a suspending transaction; it
        // throws before any statement is acquired, so nothing needs releasing on that path.
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByConnectionStatement.acquire();
        int _argIndex = 1;
        // Slot 1 is the LIKE pattern. The long is bound as an integer, and the LIKE comparison
        // turns it into text.
        _stmt.bindLong(_argIndex, connectionID);
        // The transaction begins after binding. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Release sits in finally after endTransaction, so the shared statement is handed back
            // even on failure. Without it, every later acquire would find the statement still
            // taken and build a new one.
            this.deleteByConnectionStatement.release(_stmt);
        }
    }

    // Deletes the history rows of the given type for all connections. A null type is bound as
    // NULL, which matches no row under '='.
    @Override
    public void deleteByStreamType(final String stream_type) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByTypeStatement.acquire();
        int _argIndex = 1;
        if (stream_type == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, stream_type);
        }
        this.db.beginTransaction();
        try {
            // The affected-row count returned here is discarded, so callers cannot tell whether
            // anything was removed.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteByTypeStatement.release(_stmt);
        }
    }

    // Uses the same three keys that findHistory looks up, so a find followed by this delete
    // targets the same rows. If duplicates exist, all of them are removed together.
    @Override
    public void deleteByStream(final long connectionID, final String stream_id,
            final String stream_type) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteHistoryStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, connectionID);
        _argIndex = 2;
        if (stream_id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, stream_id);
        }
        // Slots follow the WHERE order: 1 is connection_id, 2 is stream_id, 3 is stream_type.
        // Reordering the SQL means changing these indexes too.
        _argIndex = 3;
        if (stream_type == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, stream_type);
        }
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteHistoryStatement.release(_stmt);
        }
    }

    // Adds one history row in its own transaction. An insert failure, such as the OR ABORT
    // conflict, propagates to the caller after endTransaction has rolled back.
    @Override
    public void insert(final HistoryModel history_model) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The adapter acquires, binds and releases its own statement. This overload returns
            // nothing, so the caller does not learn the new row id and the model's uid keeps the
            // value it had.
            this.historyInsertAdapter.insert(history_model);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    // Lists all history entries of one connection, highest uid first: uids 3, 7 and 5 come back as
    // 7, 5, 3. A connection with no entries gives an empty list, never null.
    @Override
    public List<HistoryModel> findByConnection(final long connectionId) {
        final String _sql = "SELECT DISTINCT * FROM HistoryModel WHERE connection_id =? ORDER BY"
                + " uid DESC";
        // The query object comes from a shared pool sized for one argument. It must be released,
        // which the finally block does after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        this.db.assertNotSuspendingTransaction();
        // Rows are read in one forward pass, so the cursor-copy flag is left false.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column positions are looked up by name once, outside the loop. A missing column
            // throws IllegalArgumentException, even when the result has no rows.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
            final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
            final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
            final int _cursorIndexOfTimedate = CursorUtil.getColumnIndexOrThrow(_cursor, "timedate");
            // Capacity is set to the row count, so the list does not grow while it is being
            // filled.
            final List<HistoryModel> _result = new ArrayList<HistoryModel>(_cursor.getCount());
            // Each row becomes a new HistoryModel. uid and connection_id go through setters, while
            // the three text fields are written straight to public fields.
            while (_cursor.moveToNext()) {
                final HistoryModel _item;
                _item = new HistoryModel();
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                final long _tmpConnection_id;
                _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
                _item.setConnection_id(_tmpConnection_id);
                // A NULL text column stays null in the model rather than becoming an empty string.
                if (_cursor.isNull(_cursorIndexOfStreamId)) {
                    _item.stream_id = null;
                } else {
                    _item.stream_id = _cursor.getString(_cursorIndexOfStreamId);
                }
                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                    _item.stream_type = null;
                } else {
                    _item.stream_type = _cursor.getString(_cursorIndexOfStreamType);
                }
                if (_cursor.isNull(_cursorIndexOfTimedate)) {
                    _item.timedate = null;
                } else {
                    _item.timedate = _cursor.getString(_cursorIndexOfTimedate);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor closes before the query goes back to the pool, both on normal return and
            // when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the first VOD row matching the connection and stream id, or null when none matches.
    // The query allows up to 500 rows but only the first is read, and with several matches the
    // database decides which comes first, since there is no ORDER BY.
    @Override
    public VodModel findVod(final long connectionId, final String stream_id) {
        final String _sql = "SELECT * FROM VodModel WHERE connection_id =? AND stream_id =?"
                + " limit 500";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // A null stream_id binds NULL, and 'stream_id = NULL' is never true, so this lookup then
        // returns null.
        if (stream_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, stream_id);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // All 22 column indexes are resolved before moveToFirst, so a table missing any of
            // these columns throws even when no row matches.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
            final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
            final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfRating5Based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
            final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
            final int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "container_extension");
            final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
            final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
            final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
            final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
            final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
            final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
            final VodModel _result;
            // moveToFirst also serves as the empty check: false means no matching row and a null
            // result.
            if (_cursor.moveToFirst()) {
                _result = new VodModel();
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                _result.setUid(_tmpUid);
                final long _tmpConnection_id;
                _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
                _result.setConnection_id(_tmpConnection_id);
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _result.setCategory_id(null);
                } else {
                    _result.setCategory_id(_cursor.getString(_cursorIndexOfCategoryId));
                }
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _result.setCategory_name(null);
                } else {
                    _result.setCategory_name(_cursor.getString(_cursorIndexOfCategoryName));
                }
                // num is read as a long; category id and name stay text with the usual
                // NULL-to-null rule.
                final long _tmpNum;
                _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                _result.setNum(_tmpNum);
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _result.setName(null);
                } else {
                    _result.setName(_cursor.getString(_cursorIndexOfName));
                }
                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                    _result.setStream_type(null);
                } else {
                    _result.setStream_type(_cursor.getString(_cursorIndexOfStreamType));
                }
                if (_cursor.isNull(_cursorIndexOfStreamId)) {
                    _result.setStream_id(null);
                } else {
                    _result.setStream_id(_cursor.getString(_cursorIndexOfStreamId));
                }
                if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                    _result.setStream_icon(null);
                } else {
                    _result.setStream_icon(_cursor.getString(_cursorIndexOfStreamIcon));
                }
                // Both rating columns are read as int, so a fractional value stored in them is
                // truncated toward zero by the cursor: 4.5 becomes 4.
                final int _tmpRating;
                _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                _result.setRating(_tmpRating);
                final int _tmpRating_5_based;
                _tmpRating_5_based = _cursor.getInt(_cursorIndexOfRating5Based);
                _result.setRating_5based(_tmpRating_5_based);
                if (_cursor.isNull(_cursorIndexOfAdded)) {
                    _result.setAdded(null);
                } else {
                    _result.setAdded(_cursor.getString(_cursorIndexOfAdded));
                }
                if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                    _result.setCustom_sid(null);
                } else {
                    _result.setCustom_sid(_cursor.getString(_cursorIndexOfCustomSid));
                }
                if (_cursor.isNull(_cursorIndexOfContainerExtension)) {
                    _result.setContainer_extension(null);
                } else {
                    _result.setContainer_extension(_cursor.getString(_cursorIndexOfContainerExtension));
                }
                if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                    _result.setDirect_source(null);
                } else {
                    _result.setDirect_source(_cursor.getString(_cursorIndexOfDirectSource));
                }
                // Flags are stored as integers: 0 reads as false, and any other value, such as 1
                // or 2, reads as true. The same rule applies to every boolean mapped in this
                // class.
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
                if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    _result.setEpg_channel_id(null);
                } else {
                    _result.setEpg_channel_id(_cursor.getString(_cursorIndexOfEpgChannelId));
                }
                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                    _result.setUser_agent(null);
                } else {
                    _result.setUser_agent(_cursor.getString(_cursorIndexOfUserAgent));
                }
                // default_category_index is read as an int and set as it is; no range is checked
                // here.
                final int _tmpDefault_category_index;
                _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                _result.setDefault_category_index(_tmpDefault_category_index);
                final boolean _tmpArchive;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
                _tmpArchive = _tmp_2 != 0;
                _result.setArchive(_tmpArchive);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Looks up a live channel by connection and stream id and pairs it with the EPG programmes
    // whose epg_channel_id equals the channel's. Returns null when no row matches; otherwise
    // epg_list is never null, only empty when the channel has no EPG id or no programmes.
    @Override
    public LiveChannelWithEpgModel findLiveChannelWithEpg(final long connectionId,
            final String stream_id) {
        final String _sql = "SELECT * FROM LiveChannelModel WHERE connection_id =? AND stream_id =?"
                + " limit 500";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        if (stream_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, stream_id);
        }
        this.db.assertNotSuspendingTransaction();
        // The true flag allows the cursor to be copied. Its rows are walked twice below: once to
        // collect EPG keys and once to build the result.
        final Cursor _cursor = DBUtil.query(this.db, _statement, true, null);
        try {
            // Indexes are resolved once and used by both passes over the cursor.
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
            // Keys are EPG channel ids, and values start as empty lists. fetchEpgForChannels fills
            // these same list objects in place, so the second pass reads results from this map.
            final androidx.collection.ArrayMap<String, ArrayList<EPGModel>> _collectionEpgList = new androidx.collection.ArrayMap<String, ArrayList<EPGModel>>();
            // First pass: adds one map entry per distinct non-null epg_channel_id across all
            // matched rows, up to the 500 the query allows. Rows sharing an id share one list, and
            // null ids are left out of the map entirely.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                    ArrayList<EPGModel> _tmpRelation = _collectionEpgList.get(_tmpKey);
                    if (_tmpRelation == null) {
                        _tmpRelation = new ArrayList<EPGModel>();
                        _collectionEpgList.put(_tmpKey, _tmpRelation);
                    }
                }
            }
            // Rewinds to before the first row so the cursor can be read again from the start.
            _cursor.moveToPosition(-1);
            // Fills each list in the map with its EPG rows before the result row is built from the
            // cursor.
            fetchEpgForChannels(_collectionEpgList);
            final LiveChannelWithEpgModel _result;
            // Only the first row becomes the result, although EPG rows were loaded for the ids of
            // every row collected in the first pass.
            if (_cursor.moveToFirst()) {
                final LiveChannelModel _tmpLiveTVModel;
                // The embedded channel is null only when every one of its columns is null
                if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelarchive))) {
                    // The channel is built field by field with the same NULL handling as the VOD
                    // lookup. thumbnail, tv_archive and tv_archive_duration are text here, while
                    // set_as_default, archive and channelarchive are integer flags.
                    _tmpLiveTVModel = new LiveChannelModel();
                    final long _tmpUid;
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                    _tmpLiveTVModel.setUid(_tmpUid);
                    final long _tmpConnection_id;
                    _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
                    _tmpLiveTVModel.setConnection_id(_tmpConnection_id);
                    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpLiveTVModel.setCategory_id(null);
                    } else {
                        _tmpLiveTVModel.setCategory_id(_cursor.getString(_cursorIndexOfCategoryId));
                    }
                    if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                        _tmpLiveTVModel.setCategory_name(null);
                    } else {
                        _tmpLiveTVModel.setCategory_name(_cursor.getString(_cursorIndexOfCategoryName));
                    }
                    final long _tmpNum;
                    _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                    _tmpLiveTVModel.setNum(_tmpNum);
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpLiveTVModel.setName(null);
                    } else {
                        _tmpLiveTVModel.setName(_cursor.getString(_cursorIndexOfName));
                    }
                    if (_cursor.isNull(_cursorIndexOfStreamType)) {
                        _tmpLiveTVModel.setStream_type(null);
                    } else {
                        _tmpLiveTVModel.setStream_type(_cursor.getString(_cursorIndexOfStreamType));
                    }
                    if (_cursor.isNull(_cursorIndexOfStreamId)) {
                        _tmpLiveTVModel.setStream_id(null);
                    } else {
                        _tmpLiveTVModel.setStream_id(_cursor.getString(_cursorIndexOfStreamId));
                    }
                    if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                        _tmpLiveTVModel.setStream_icon(null);
                    } else {
                        _tmpLiveTVModel.setStream_icon(_cursor.getString(_cursorIndexOfStreamIcon));
                    }
                    if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                        _tmpLiveTVModel.setEpg_channel_id(null);
                    } else {
                        _tmpLiveTVModel.setEpg_channel_id(_cursor.getString(_cursorIndexOfEpgChannelId));
                    }
                    if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                        _tmpLiveTVModel.setUser_agent(null);
                    } else {
                        _tmpLiveTVModel.setUser_agent(_cursor.getString(_cursorIndexOfUserAgent));
                    }
                    if (_cursor.isNull(_cursorIndexOfAdded)) {
                        _tmpLiveTVModel.setAdded(null);
                    } else {
                        _tmpLiveTVModel.setAdded(_cursor.getString(_cursorIndexOfAdded));
                    }
                    if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                        _tmpLiveTVModel.setCustom_sid(null);
                    } else {
                        _tmpLiveTVModel.setCustom_sid(_cursor.getString(_cursorIndexOfCustomSid));
                    }
                    if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                        _tmpLiveTVModel.setThumbnail(null);
                    } else {
                        _tmpLiveTVModel.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
                    }
                    if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                        _tmpLiveTVModel.setTv_archive(null);
                    } else {
                        _tmpLiveTVModel.setTv_archive(_cursor.getString(_cursorIndexOfTvArchive));
                    }
                    if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                        _tmpLiveTVModel.setDirect_source(null);
                    } else {
                        _tmpLiveTVModel.setDirect_source(_cursor.getString(_cursorIndexOfDirectSource));
                    }
                    if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                        _tmpLiveTVModel.setTv_archive_duration(null);
                    } else {
                        _tmpLiveTVModel.setTv_archive_duration(_cursor.getString(_cursorIndexOfTvArchiveDuration));
                    }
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
                    final int _tmpChannel_count_per_group;
                    _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                    _tmpLiveTVModel.setChannel_count_per_group(_tmpChannel_count_per_group);
                    final int _tmpDefault_category_index;
                    _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                    _tmpLiveTVModel.setDefault_category_index(_tmpDefault_category_index);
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
                final ArrayList<EPGModel> _tmpEpgList;
                final String _tmpKey_1;
                // The EPG list is fetched by the same key used in the first pass; a null
                // epg_channel_id skips the lookup.
                if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
                    _tmpEpgList = _collectionEpgList.get(_tmpKey_1);
                } else {
                    _tmpEpgList = null;
                }
                ArrayList<EPGModel> _tmpEpg_list = _tmpEpgList;
                // A missing list is replaced by a new empty one, so callers can iterate epg_list
                // without a null check.
                if (_tmpEpgList == null) {
                    _tmpEpg_list = new ArrayList<EPGModel>();
                }
                // The wrapper is created after its parts, and only its two public fields are set.
                _result = new LiveChannelWithEpgModel();
                _result.liveTVModel = _tmpLiveTVModel;
                _result.epg_list = _tmpEpg_list;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same two-pass shape as findLiveChannelWithEpg, but over the LiveChannelModel247 table and
    // its model types. EPG programmes come from the same EPGModel table through
    // fetchEpgForChannels.
    @Override
    public LiveChannel247WithEpgModel findLiveChannel247WithEpg(final long connectionId,
            final String stream_id) {
        final String _sql = "SELECT * FROM LiveChannelModel247 WHERE connection_id =? AND stream_id"
                + " =? limit 500";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        if (stream_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, stream_id);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, true, null);
        try {
            // This table has no thumbnail column, so the index list and the all-null check below
            // have 23 entries, against 24 in the other live lookup. Adding a column means updating
            // both.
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
            // Keys come only from this table's epg_channel_id values; one list is shared by all
            // rows with the same id.
            final androidx.collection.ArrayMap<String, ArrayList<EPGModel>> _collectionEpgList = new androidx.collection.ArrayMap<String, ArrayList<EPGModel>>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                    ArrayList<EPGModel> _tmpRelation = _collectionEpgList.get(_tmpKey);
                    if (_tmpRelation == null) {
                        _tmpRelation = new ArrayList<EPGModel>();
                        _collectionEpgList.put(_tmpKey, _tmpRelation);
                    }
                }
            }
            _cursor.moveToPosition(-1);
            fetchEpgForChannels(_collectionEpgList);
            final LiveChannel247WithEpgModel _result;
            if (_cursor.moveToFirst()) {
                final LiveChannelModel247 _tmpLiveTVModel;
                // The embedded channel is null only when every one of its columns is null
                if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelarchive))) {
                    _tmpLiveTVModel = new LiveChannelModel247();
                    final long _tmpUid;
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                    _tmpLiveTVModel.setUid(_tmpUid);
                    final long _tmpConnection_id;
                    _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
                    _tmpLiveTVModel.setConnection_id(_tmpConnection_id);
                    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpLiveTVModel.setCategory_id(null);
                    } else {
                        _tmpLiveTVModel.setCategory_id(_cursor.getString(_cursorIndexOfCategoryId));
                    }
                    if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                        _tmpLiveTVModel.setCategory_name(null);
                    } else {
                        _tmpLiveTVModel.setCategory_name(_cursor.getString(_cursorIndexOfCategoryName));
                    }
                    final long _tmpNum;
                    _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                    _tmpLiveTVModel.setNum(_tmpNum);
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpLiveTVModel.setName(null);
                    } else {
                        _tmpLiveTVModel.setName(_cursor.getString(_cursorIndexOfName));
                    }
                    if (_cursor.isNull(_cursorIndexOfStreamType)) {
                        _tmpLiveTVModel.setStream_type(null);
                    } else {
                        _tmpLiveTVModel.setStream_type(_cursor.getString(_cursorIndexOfStreamType));
                    }
                    if (_cursor.isNull(_cursorIndexOfStreamId)) {
                        _tmpLiveTVModel.setStream_id(null);
                    } else {
                        _tmpLiveTVModel.setStream_id(_cursor.getString(_cursorIndexOfStreamId));
                    }
                    if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                        _tmpLiveTVModel.setStream_icon(null);
                    } else {
                        _tmpLiveTVModel.setStream_icon(_cursor.getString(_cursorIndexOfStreamIcon));
                    }
                    if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                        _tmpLiveTVModel.setEpg_channel_id(null);
                    } else {
                        _tmpLiveTVModel.setEpg_channel_id(_cursor.getString(_cursorIndexOfEpgChannelId));
                    }
                    if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                        _tmpLiveTVModel.setUser_agent(null);
                    } else {
                        _tmpLiveTVModel.setUser_agent(_cursor.getString(_cursorIndexOfUserAgent));
                    }
                    if (_cursor.isNull(_cursorIndexOfAdded)) {
                        _tmpLiveTVModel.setAdded(null);
                    } else {
                        _tmpLiveTVModel.setAdded(_cursor.getString(_cursorIndexOfAdded));
                    }
                    if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                        _tmpLiveTVModel.setCustom_sid(null);
                    } else {
                        _tmpLiveTVModel.setCustom_sid(_cursor.getString(_cursorIndexOfCustomSid));
                    }
                    if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                        _tmpLiveTVModel.setTv_archive(null);
                    } else {
                        _tmpLiveTVModel.setTv_archive(_cursor.getString(_cursorIndexOfTvArchive));
                    }
                    if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                        _tmpLiveTVModel.setDirect_source(null);
                    } else {
                        _tmpLiveTVModel.setDirect_source(_cursor.getString(_cursorIndexOfDirectSource));
                    }
                    if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                        _tmpLiveTVModel.setTv_archive_duration(null);
                    } else {
                        _tmpLiveTVModel.setTv_archive_duration(_cursor.getString(_cursorIndexOfTvArchiveDuration));
                    }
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
                    final int _tmpChannel_count_per_group;
                    _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                    _tmpLiveTVModel.setChannel_count_per_group(_tmpChannel_count_per_group);
                    final int _tmpDefault_category_index;
                    _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                    _tmpLiveTVModel.setDefault_category_index(_tmpDefault_category_index);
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
                final ArrayList<EPGModel> _tmpEpgList;
                final String _tmpKey_1;
                if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
                    _tmpEpgList = _collectionEpgList.get(_tmpKey_1);
                } else {
                    _tmpEpgList = null;
                }
                ArrayList<EPGModel> _tmpEpg_list = _tmpEpgList;
                if (_tmpEpgList == null) {
                    // An absent or null key gives an empty list here too, never null.
                    _tmpEpg_list = new ArrayList<EPGModel>();
                }
                _result = new LiveChannel247WithEpgModel();
                _result.liveTVModel = _tmpLiveTVModel;
                _result.epg_list = _tmpEpg_list;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Looks up a series by connection and series_id, not stream_id, and returns the first match or
    // null. Unlike the live lookups, it attaches no EPG, even though the table has an
    // epg_channel_id column.
    @Override
    public SeriesModel findSeries(final long connectionId, final String series_id) {
        final String _sql = "SELECT * FROM SeriesModel WHERE connection_id =? AND series_id =?"
                + " limit 500";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        if (series_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, series_id);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSeries_id = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
            final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
            final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
            final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
            final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
            final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
            final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfRating5Based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
            // The backdrop_image column is stored through setBackdrop_path, so the column name and
            // the setter name differ; renaming either side needs the other kept in step.
            final int _cursorIndexOfBackdropImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_image");
            final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_trailer");
            final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_run_time");
            final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
            final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
            final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
            final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
            final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
            final SeriesModel _result;
            if (_cursor.moveToFirst()) {
                _result = new SeriesModel();
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                _result.setUid(_tmpUid);
                final long _tmpConnection_id;
                _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
                _result.setConnection_id(_tmpConnection_id);
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _result.setCategory_id(null);
                } else {
                    _result.setCategory_id(_cursor.getString(_cursorIndexOfCategoryId));
                }
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _result.setCategory_name(null);
                } else {
                    _result.setCategory_name(_cursor.getString(_cursorIndexOfCategoryName));
                }
                final long _tmpNum;
                _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                _result.setNum(_tmpNum);
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _result.setName(null);
                } else {
                    _result.setName(_cursor.getString(_cursorIndexOfName));
                }
                if (_cursor.isNull(_cursorIndexOfSeries_id)) {
                    _result.setSeries_id(null);
                } else {
                    _result.setSeries_id(_cursor.getString(_cursorIndexOfSeries_id));
                }
                if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                    _result.setStream_icon(null);
                } else {
                    _result.setStream_icon(_cursor.getString(_cursorIndexOfStreamIcon));
                }
                if (_cursor.isNull(_cursorIndexOfPlot)) {
                    _result.setPlot(null);
                } else {
                    _result.setPlot(_cursor.getString(_cursorIndexOfPlot));
                }
                if (_cursor.isNull(_cursorIndexOfCast)) {
                    _result.setCast(null);
                } else {
                    _result.setCast(_cursor.getString(_cursorIndexOfCast));
                }
                if (_cursor.isNull(_cursorIndexOfDirector)) {
                    _result.setDirector(null);
                } else {
                    _result.setDirector(_cursor.getString(_cursorIndexOfDirector));
                }
                if (_cursor.isNull(_cursorIndexOfGenre)) {
                    _result.setGenre(null);
                } else {
                    _result.setGenre(_cursor.getString(_cursorIndexOfGenre));
                }
                if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                    _result.setReleaseDate(null);
                } else {
                    _result.setReleaseDate(_cursor.getString(_cursorIndexOfReleaseDate));
                }
                if (_cursor.isNull(_cursorIndexOfLastModified)) {
                    _result.setLast_modified(null);
                } else {
                    _result.setLast_modified(_cursor.getString(_cursorIndexOfLastModified));
                }
                final int _tmpRating;
                _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                _result.setRating(_tmpRating);
                final int _tmpRating_5_based;
                _tmpRating_5_based = _cursor.getInt(_cursorIndexOfRating5Based);
                _result.setRating_5based(_tmpRating_5_based);
                if (_cursor.isNull(_cursorIndexOfBackdropImage)) {
                    _result.setBackdrop_path(null);
                } else {
                    _result.setBackdrop_path(_cursor.getString(_cursorIndexOfBackdropImage));
                }
                if (_cursor.isNull(_cursorIndexOfYoutubeTrailer)) {
                    _result.setYoutube_trailer(null);
                } else {
                    _result.setYoutube_trailer(_cursor.getString(_cursorIndexOfYoutubeTrailer));
                }
                // episode_run_time is kept as text, like the release and modified dates above;
                // nothing here converts it to a number.
                if (_cursor.isNull(_cursorIndexOfEpisodeRunTime)) {
                    _result.setEpisode_run_time(null);
                } else {
                    _result.setEpisode_run_time(_cursor.getString(_cursorIndexOfEpisodeRunTime));
                }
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
                if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    _result.setEpg_channel_id(null);
                } else {
                    _result.setEpg_channel_id(_cursor.getString(_cursorIndexOfEpgChannelId));
                }
                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                    _result.setUser_agent(null);
                } else {
                    _result.setUser_agent(_cursor.getString(_cursorIndexOfUserAgent));
                }
                final int _tmpDefault_category_index;
                _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                _result.setDefault_category_index(_tmpDefault_category_index);
                final boolean _tmpArchive;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
                _tmpArchive = _tmp_2 != 0;
                _result.setArchive(_tmpArchive);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Runs the base class's saveHistory inside one transaction. Any write method of this class it
    // calls starts a nested transaction, and Android commits nothing until this outer transaction
    // ends successfully; if anything throws, all of it rolls back.
    @Override
    public void saveHistory(final long connectionId, final HistoryModel history_model) {
        this.db.beginTransaction();
        try {
            super.saveHistory(connectionId, history_model);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    // Finds the entry for one connection, stream id and stream type, or returns null. Matching
    // uses '=', so a null stream_id or stream_type never matches, and with duplicates the first
    // row the database returns is used.
    @Override
    public HistoryModel findHistory(final long connectionId, final String stream_id,
            final String stream_type) {
        final String _sql = "SELECT * FROM HistoryModel WHERE connection_id =? AND stream_id =? AND"
                + " stream_type =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        if (stream_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, stream_id);
        }
        _argIndex = 3;
        if (stream_type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, stream_type);
        }
        this.db.assertNotSuspendingTransaction();
        // The cursor is read once, so no copy is requested.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
            final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
            final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
            final int _cursorIndexOfTimedate = CursorUtil.getColumnIndexOrThrow(_cursor, "timedate");
            final HistoryModel _result;
            // Mapping matches findByConnection: setters for the numeric fields, direct field
            // writes for the text ones.
            if (_cursor.moveToFirst()) {
                _result = new HistoryModel();
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                _result.setUid(_tmpUid);
                final long _tmpConnection_id;
                _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
                _result.setConnection_id(_tmpConnection_id);
                if (_cursor.isNull(_cursorIndexOfStreamId)) {
                    _result.stream_id = null;
                } else {
                    _result.stream_id = _cursor.getString(_cursorIndexOfStreamId);
                }
                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                    _result.stream_type = null;
                } else {
                    _result.stream_type = _cursor.getString(_cursorIndexOfStreamType);
                }
                if (_cursor.isNull(_cursorIndexOfTimedate)) {
                    _result.timedate = null;
                } else {
                    _result.timedate = _cursor.getString(_cursorIndexOfTimedate);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Fills each list in map with the EPGModel rows whose epg_channel_id equals its key. The keys
    // decide which ids are queried, and the values are mutated in place, so the caller reads the
    // results through the lists it already holds. Keys with no programmes keep their empty lists.
    public final void fetchEpgForChannels(
            final androidx.collection.ArrayMap<String, ArrayList<EPGModel>> map) {
        final Set<String> __mapKeySet = map.keySet();
        // With no ids to query, it returns before any SQL is built.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are split into batches of 999 bind arguments
        if (map.size() > 999) {
            // 999 is SQLite's long-standing default cap on bound parameters per statement, and
            // each batch gets its own query. For example, 2,500 keys run as batches of 999, 999
            // and 502.
            androidx.collection.ArrayMap<String, ArrayList<EPGModel>> __tmpMap = new androidx.collection.ArrayMap<String, ArrayList<EPGModel>>(999);
            int __tmpIndex = 0;
            int __mapIndex = 0;
            final int __limit = map.size();
            while (__mapIndex < __limit) {
                // Entries are copied by position with keyAt and valueAt. Each batch map holds the
                // caller's own list objects, so rows added during the recursive call land in the
                // lists the caller sees.
                __tmpMap.put(map.keyAt(__mapIndex), map.valueAt(__mapIndex));
                __mapIndex++;
                __tmpIndex++;
                // When a batch reaches 999 entries, it is queried by a recursive call that takes
                // the single-query path below, and a fresh map starts the next batch.
                if (__tmpIndex == 999) {
                    fetchEpgForChannels(__tmpMap);
                    __tmpMap = new androidx.collection.ArrayMap<String, ArrayList<EPGModel>>(999);
                    __tmpIndex = 0;
                }
            }
            // Leftover keys form the final batch. With exactly 1,998 keys this check is false,
            // because both full batches were already sent.
            if (__tmpIndex > 0) {
                fetchEpgForChannels(__tmpMap);
            }
            // Returns here so the whole oversized map is not also sent as one statement.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `uid`,`connection_id`,`programme_title`,`programme_desc`,");
        // Columns are listed explicitly, so their positions are fixed at 0 to 6, which the
        // constant indexes below rely on.
        _stringBuilder.append("`epg_channel_id`,`start_time`,`end_time` FROM `EPGModel` WHERE `epg_channel_id` IN (");
        final int _inputSize = __mapKeySet.size();
        // Adds one '?' per key, separated by commas: three keys give 'IN (?,?,?)'.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binding follows key-set iteration order. Order does not matter for IN, only that the
        // number of bound values equals _inputSize. The two lookups in this class never put a null
        // key in the map.
        for (final String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The query has no ORDER BY, so each list receives its programmes in whatever order the
        // database returns them.
        final Cursor _cursor = DBUtil.query(this.db, _stmt, false, null);
        try {
            // getColumnIndex returns -1 instead of throwing when the column is absent; in that
            // case every list is left as it was.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "epg_channel_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed positions follow the SELECT list above; epg_channel_id is both the grouping
            // key and field 4 of each EPGModel.
            final int _cursorIndexOfUid = 0;
            final int _cursorIndexOfConnectionId = 1;
            final int _cursorIndexOfProgrammeTitle = 2;
            final int _cursorIndexOfProgrammeDesc = 3;
            final int _cursorIndexOfEpgChannelId = 4;
            final int _cursorIndexOfStartTime = 5;
            final int _cursorIndexOfEndTime = 6;
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                    // A row whose id has no entry in this map is skipped, so no new keys are ever
                    // added here.
                    final ArrayList<EPGModel> _tmpRelation = map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final EPGModel _item_1;
                        _item_1 = new EPGModel();
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        _item_1.setUid(_tmpUid);
                        final long _tmpConnection_id;
                        _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
                        _item_1.setConnection_id(_tmpConnection_id);
                        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                            _item_1.setProgramme_title(null);
                        } else {
                            _item_1.setProgramme_title(_cursor.getString(_cursorIndexOfProgrammeTitle));
                        }
                        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                            _item_1.setProgramme_desc(null);
                        } else {
                            _item_1.setProgramme_desc(_cursor.getString(_cursorIndexOfProgrammeDesc));
                        }
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _item_1.setEpg_channel_id(null);
                        } else {
                            _item_1.setEpg_channel_id(_cursor.getString(_cursorIndexOfEpgChannelId));
                        }
                        final long _tmpStart_time;
                        // start_time and end_time are read as longs and stored unchanged; no time
                        // conversion happens in this class.
                        _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
                        _item_1.setStart_time(_tmpStart_time);
                        final long _tmpEnd_time;
                        _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
                        _item_1.setEnd_time(_tmpEnd_time);
                        // Appends to the caller's list, so all programmes of one channel
                        // accumulate across rows.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // The early return for a missing column sits inside the try, so the cursor is closed
            // on that path as well.
            _cursor.close();
        }
    }

    // Reports that the queries here need no type converters; every mapped field is read with a
    // plain cursor getter. The returned empty list cannot be modified.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
