/*
 * Reads stream rows for one connection from the Room database and turns each cursor row into a
 * model object. Each find method builds a two-placeholder SELECT on one table and binds the
 * connection id and a boolean flag as 0 or 1. It then runs the query through DBUtil, resolves
 * column positions by name once, and copies every row's columns into a new model through its
 * setters. The two list methods that call super wrap the inherited call in a transaction on the
 * same database. The only state the methods share is the RoomDatabase in __db, so the find methods
 * need no call order and each returns a fresh list.
 */
package com.player.iptvplayer.iptvlite.player.database;

import android.database.Cursor;

import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel247;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Subclass of DaoHolder.ArchivedModelDao that supplies the query bodies for the find methods it
 * overrides and adds transaction handling around two inherited list methods.
 */
public final class StreamModelDao extends DaoHolder.ArchivedModelDao {
    /**
     * Database that every query and transaction in this class runs against; it is set once in the
     * constructor and, being final, never reassigned.
     */
    public final RoomDatabase __db;

    /**
     * Only stores the database, so no query runs at construction. A null argument would only fail
     * later, with a NullPointerException at the first query or transaction.
     */
    public StreamModelDao(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Reports that no type converter classes are needed. Every column read below is fetched as a
     * string, long or int, and booleans are derived inline by comparing an int to zero.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Runs the inherited query inside a transaction.
    @Override
    public List<BaseModel> getAllArchived(final long connectionId) {
        // beginTransaction is called before the try so that the endTransaction in the finally
        // block only runs for a transaction that was actually opened.
        this.__db.beginTransaction();
        // Declared outside the try so the value can be returned after the transaction has ended;
        // if the inherited call throws, nothing is returned and the exception propagates once the
        // finally block has run.
        List list;
        try {
            list = super.getAllArchived(connectionId);
            // Success is marked only after the inherited call returns, so endTransaction commits;
            // if that call throws, this line is skipped and endTransaction rolls the transaction
            // back instead.
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on both the normal and the exception path, so the transaction opened above
            // never stays open on this thread after the method leaves.
            this.__db.endTransaction();
        }

        // The list is handed back only after the transaction is closed, so the caller holds no
        // database transaction while using it.
        return list;
    }

    // Runs the inherited query inside a transaction.
    @Override
    public List<BaseModel> getLiveArchived(final long connectionId) {
        // Same begin, mark and end sequence as getAllArchived. Any reads the inherited method
        // makes on __db while it runs fall inside this one transaction.
        this.__db.beginTransaction();
        List list;
        try {
            list = super.getLiveArchived(connectionId);
            // Without this call, the endTransaction below would roll back rather than commit, even
            // when the inherited method returned normally.
            this.__db.setTransactionSuccessful();
        } finally {
            // Closes the transaction whether the inherited call returned or threw, keeping begin
            // and end calls paired.
            this.__db.endTransaction();
        }

        return list;
    }

    /**
     * Returns the LiveChannelModel rows for one connection whose channelarchive column equals the
     * given flag. The sibling findLiveChannelsArchive filters on the archive column instead; the
     * row mapping is the same.
     */
    @Override
    public List<LiveChannelModel> findLiveChannelsChannelArchive(final long connectionId, final boolean archive) {
        // The placeholders are bound by position below: 1 is connection_id and 2 is
        // channelarchive. The trailing spaces in the string do not change what the query matches.
        final String _sql = "SELECT * FROM LiveChannelModel WHERE connection_id =? AND channelarchive =?  ";
        // The second argument, 2, is the number of bind arguments and must match the placeholders
        // in the SQL. The statement object is pooled by Room and is handed back by release in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        // SQLite has no boolean type, so the flag is bound as an integer: true becomes 1 and false
        // becomes 0, the same encoding the loop reads back with != 0.
        final int archiveValue = archive ? 1 : 0;
        _statement.bindLong(2, (long) archiveValue);
        // Room's check that this blocking query is not issued from inside a suspending transaction
        // owned by another thread; it throws before any database work if that is the case.
        this.__db.assertNotSuspendingTransaction();

        // The false argument tells DBUtil not to copy the cursor into memory, and null means no
        // cancellation signal. Rows are therefore read from a live cursor that must be closed in
        // the finally block.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        final List<LiveChannelModel> _result;
        try {
            // Column positions are looked up once by name before the loop, so each row is then
            // read by index. getColumnIndexOrThrow throws IllegalArgumentException if the result
            // lacks a named column, for example if thumbnail were dropped from the table.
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
            // The list is sized from the cursor's row count, so 40 matching rows fill it without
            // regrowth. With no matching rows the loop never runs and an empty list, not null, is
            // returned.
            _result = new ArrayList<>(_cursor.getCount());

            // moveToNext starts before the first row and returns false after the last, so each
            // matching row is visited exactly once, in the order the cursor yields them.
            while (_cursor.moveToNext()) {
                final LiveChannelModel item = new LiveChannelModel();
                item.setUid(_cursor.getLong(_cursorIndexOfUid));
                item.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
                // Nullable text columns are tested with isNull first, so a SQL NULL is set on the
                // model as a Java null explicitly.
                item.setCategory_id(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
                item.setCategory_name(_cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName));
                // uid, connection_id and num are read straight as longs, with no null test, unlike
                // the text columns around them.
                item.setNum(_cursor.getLong(_cursorIndexOfNum));
                item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                item.setStream_type(_cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType));
                item.setStream_id(_cursor.isNull(_cursorIndexOfStreamId) ? null : _cursor.getString(_cursorIndexOfStreamId));
                item.setStream_icon(_cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon));
                item.setEpg_channel_id(_cursor.isNull(_cursorIndexOfEpgChannelId) ? null : _cursor.getString(_cursorIndexOfEpgChannelId));
                item.setUser_agent(_cursor.isNull(_cursorIndexOfUserAgent) ? null : _cursor.getString(_cursorIndexOfUserAgent));
                item.setAdded(_cursor.isNull(_cursorIndexOfAdded) ? null : _cursor.getString(_cursorIndexOfAdded));
                item.setCustom_sid(_cursor.isNull(_cursorIndexOfCustomSid) ? null : _cursor.getString(_cursorIndexOfCustomSid));
                item.setThumbnail(_cursor.isNull(_cursorIndexOfThumbnail) ? null : _cursor.getString(_cursorIndexOfThumbnail));
                item.setTv_archive(_cursor.isNull(_cursorIndexOfTvArchive) ? null : _cursor.getString(_cursorIndexOfTvArchive));
                item.setDirect_source(_cursor.isNull(_cursorIndexOfDirectSource) ? null : _cursor.getString(_cursorIndexOfDirectSource));
                item.setTv_archive_duration(_cursor.isNull(_cursorIndexOfTvArchiveDuration) ? null : _cursor.getString(_cursorIndexOfTvArchiveDuration));
                // Flags are stored as integers; any non-zero value reads as true, so 1 and 2 both
                // give true and only 0 gives false.
                item.setParental_control(_cursor.getInt(_cursorIndexOfParentalControl) != 0);
                item.setFavourite(_cursor.getInt(_cursorIndexOfFavourite) != 0);
                // The group count and the category index are read as plain ints with no null test.
                item.setChannel_count_per_group(_cursor.getInt(_cursorIndexOfChannelCountPerGroup));
                item.setDefault_category_index(_cursor.getInt(_cursorIndexOfDefaultCategoryIndex));
                item.setSet_as_default(_cursor.getInt(_cursorIndexOfSetAsDefault) != 0);
                item.setArchive(_cursor.getInt(_cursorIndexOfArchive) != 0);
                // archive and channelarchive are separate columns, each turned into its own
                // boolean, so one row can be true for one and false for the other.
                item.setChannelarchive(_cursor.getInt(_cursorIndexOfChannelarchive) != 0);
                // The item is added only after all its setters have run, so an exception partway
                // through a row leaves that row out and propagates after the finally block.
                _result.add(item);
            }
        } finally {
            // The cursor is closed before the statement is released, on both the normal and the
            // exception path, so neither the cursor nor the pooled query object is left held.
            _cursor.close();
            _statement.release();
        }

        // Each call builds a new list of new model objects; nothing is cached between calls.
        return _result;
    }

    /**
     * Same read as findLiveChannelsChannelArchive but filtered on the archive column instead of
     * channelarchive; both columns are still copied onto every returned item.
     */
    @Override
    public List<LiveChannelModel> findLiveChannelsArchive(final long connectionId, final boolean archive) {
        // For connectionId 7 and archive true, the bound query matches rows with connection_id 7
        // and archive 1, whatever their channelarchive value.
        final String _sql = "SELECT * FROM LiveChannelModel WHERE connection_id =? AND archive =?  ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        // true is bound as 1 and false as 0, because the column holds integers rather than
        // booleans.
        final int archiveValue = archive ? 1 : 0;
        _statement.bindLong(2, (long) archiveValue);
        // Checked before the query runs, as in every find method here.
        this.__db.assertNotSuspendingTransaction();

        // Live cursor without an in-memory copy; it is closed in the finally block.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        final List<LiveChannelModel> _result;
        try {
            // Lookup by name fails fast with IllegalArgumentException if any listed column is
            // missing from the result.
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
            // Pre-sized to the row count; an empty match yields an empty list.
            _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                final LiveChannelModel item = new LiveChannelModel();
                item.setUid(_cursor.getLong(_cursorIndexOfUid));
                item.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
                // Text columns go through isNull so a SQL NULL reaches the model as null.
                item.setCategory_id(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
                item.setCategory_name(_cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName));
                item.setNum(_cursor.getLong(_cursorIndexOfNum));
                item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                item.setStream_type(_cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType));
                item.setStream_id(_cursor.isNull(_cursorIndexOfStreamId) ? null : _cursor.getString(_cursorIndexOfStreamId));
                item.setStream_icon(_cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon));
                item.setEpg_channel_id(_cursor.isNull(_cursorIndexOfEpgChannelId) ? null : _cursor.getString(_cursorIndexOfEpgChannelId));
                item.setUser_agent(_cursor.isNull(_cursorIndexOfUserAgent) ? null : _cursor.getString(_cursorIndexOfUserAgent));
                item.setAdded(_cursor.isNull(_cursorIndexOfAdded) ? null : _cursor.getString(_cursorIndexOfAdded));
                item.setCustom_sid(_cursor.isNull(_cursorIndexOfCustomSid) ? null : _cursor.getString(_cursorIndexOfCustomSid));
                item.setThumbnail(_cursor.isNull(_cursorIndexOfThumbnail) ? null : _cursor.getString(_cursorIndexOfThumbnail));
                item.setTv_archive(_cursor.isNull(_cursorIndexOfTvArchive) ? null : _cursor.getString(_cursorIndexOfTvArchive));
                item.setDirect_source(_cursor.isNull(_cursorIndexOfDirectSource) ? null : _cursor.getString(_cursorIndexOfDirectSource));
                item.setTv_archive_duration(_cursor.isNull(_cursorIndexOfTvArchiveDuration) ? null : _cursor.getString(_cursorIndexOfTvArchiveDuration));
                // Non-zero means true for each flag column here.
                item.setParental_control(_cursor.getInt(_cursorIndexOfParentalControl) != 0);
                item.setFavourite(_cursor.getInt(_cursorIndexOfFavourite) != 0);
                item.setChannel_count_per_group(_cursor.getInt(_cursorIndexOfChannelCountPerGroup));
                item.setDefault_category_index(_cursor.getInt(_cursorIndexOfDefaultCategoryIndex));
                item.setSet_as_default(_cursor.getInt(_cursorIndexOfSetAsDefault) != 0);
                // archive is the column this method filtered on, so every returned item has it
                // equal to the archive argument.
                item.setArchive(_cursor.getInt(_cursorIndexOfArchive) != 0);
                item.setChannelarchive(_cursor.getInt(_cursorIndexOfChannelarchive) != 0);
                _result.add(item);
            }
        } finally {
            // Cursor first, then the pooled statement, even when mapping throws.
            _cursor.close();
            _statement.release();
        }

        // A fresh list per call, owned by the caller.
        return _result;
    }

    /**
     * Returns the LiveChannelModel247 rows for one connection by the archive flag. Its column list
     * matches the LiveChannelModel queries above except that no thumbnail column is looked up or
     * set.
     */
    @Override
    public List<LiveChannelModel247> findLiveChannel247Archive(final long connectionId, final boolean archive) {
        // Targets the LiveChannelModel247 table, so rows from LiveChannelModel never appear here
        // even with the same connection id.
        final String _sql = "SELECT * FROM LiveChannelModel247 WHERE connection_id =? AND archive =?  ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        // The boolean is bound as 1 or 0 to match the integer column.
        final int archiveValue = archive ? 1 : 0;
        _statement.bindLong(2, (long) archiveValue);
        // Same pre-query check as the other find methods.
        this.__db.assertNotSuspendingTransaction();

        // The cursor is not copied into memory and has no cancellation signal.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        final List<LiveChannelModel247> _result;
        try {
            // Each column is resolved once by name; a missing column makes getColumnIndexOrThrow
            // throw before any row is read.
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
            // tv_archive follows custom_sid directly here because this table has no thumbnail
            // column to look up.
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
            // Capacity equals the row count; zero rows give an empty list.
            _result = new ArrayList<>(_cursor.getCount());

            // Each row becomes one new LiveChannelModel247.
            while (_cursor.moveToNext()) {
                final LiveChannelModel247 item = new LiveChannelModel247();
                item.setUid(_cursor.getLong(_cursorIndexOfUid));
                item.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
                item.setCategory_id(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
                item.setCategory_name(_cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName));
                item.setNum(_cursor.getLong(_cursorIndexOfNum));
                item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                item.setStream_type(_cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType));
                item.setStream_id(_cursor.isNull(_cursorIndexOfStreamId) ? null : _cursor.getString(_cursorIndexOfStreamId));
                item.setStream_icon(_cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon));
                item.setEpg_channel_id(_cursor.isNull(_cursorIndexOfEpgChannelId) ? null : _cursor.getString(_cursorIndexOfEpgChannelId));
                item.setUser_agent(_cursor.isNull(_cursorIndexOfUserAgent) ? null : _cursor.getString(_cursorIndexOfUserAgent));
                item.setAdded(_cursor.isNull(_cursorIndexOfAdded) ? null : _cursor.getString(_cursorIndexOfAdded));
                item.setCustom_sid(_cursor.isNull(_cursorIndexOfCustomSid) ? null : _cursor.getString(_cursorIndexOfCustomSid));
                // Text value, or null when the column is NULL.
                item.setTv_archive(_cursor.isNull(_cursorIndexOfTvArchive) ? null : _cursor.getString(_cursorIndexOfTvArchive));
                item.setDirect_source(_cursor.isNull(_cursorIndexOfDirectSource) ? null : _cursor.getString(_cursorIndexOfDirectSource));
                item.setTv_archive_duration(_cursor.isNull(_cursorIndexOfTvArchiveDuration) ? null : _cursor.getString(_cursorIndexOfTvArchiveDuration));
                item.setParental_control(_cursor.getInt(_cursorIndexOfParentalControl) != 0);
                item.setFavourite(_cursor.getInt(_cursorIndexOfFavourite) != 0);
                item.setChannel_count_per_group(_cursor.getInt(_cursorIndexOfChannelCountPerGroup));
                item.setDefault_category_index(_cursor.getInt(_cursorIndexOfDefaultCategoryIndex));
                item.setSet_as_default(_cursor.getInt(_cursorIndexOfSetAsDefault) != 0);
                // Equal to the archive argument on every returned item, since the query filtered
                // on it.
                item.setArchive(_cursor.getInt(_cursorIndexOfArchive) != 0);
                item.setChannelarchive(_cursor.getInt(_cursorIndexOfChannelarchive) != 0);
                _result.add(item);
            }
        } finally {
            // Closing and releasing happen in the finally block, so they also run if a column
            // lookup or a setter throws.
            _cursor.close();
            _statement.release();
        }

        // A new list on each call; changing it does not touch the database.
        return _result;
    }

    /**
     * Reads SeriesModel rows for one connection filtered by archive. Series rows have no
     * stream_type, stream_id, set_as_default or channelarchive column and carry descriptive text
     * columns instead.
     */
    @Override
    public List<SeriesModel> findSeriesArchive(final long connectionId, final boolean archive) {
        // Placeholder 1 is connection_id and placeholder 2 is archive on the SeriesModel table.
        final String _sql = "SELECT * FROM SeriesModel WHERE connection_id =? AND archive =?  ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        // true becomes 1 and false becomes 0 before binding.
        final int archiveValue = archive ? 1 : 0;
        _statement.bindLong(2, (long) archiveValue);
        // Same pre-query check as the other find methods.
        this.__db.assertNotSuspendingTransaction();

        // The rows are read straight from the live cursor, which is closed below.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        final List<SeriesModel> _result;
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
            final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
            final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
            final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
            final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
            final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
            // The column name releaseDate is matched exactly, camel case included, unlike the
            // snake_case names around it.
            final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
            // The column named backdrop_image is copied into the model through setBackdrop_path,
            // so renaming either side means editing this pair together.
            final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_image");
            final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_trailer");
            final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_run_time");
            final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
            final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
            final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
            final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
            final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
            // Sized to the row count; no rows gives an empty list, not null.
            _result = new ArrayList<>(_cursor.getCount());

            // One new SeriesModel per row.
            while (_cursor.moveToNext()) {
                final SeriesModel item = new SeriesModel();
                item.setUid(_cursor.getLong(_cursorIndexOfUid));
                item.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
                item.setCategory_id(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
                item.setCategory_name(_cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName));
                item.setNum(_cursor.getLong(_cursorIndexOfNum));
                item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                item.setSeries_id(_cursor.isNull(_cursorIndexOfSeriesId) ? null : _cursor.getString(_cursorIndexOfSeriesId));
                item.setStream_icon(_cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon));
                item.setPlot(_cursor.isNull(_cursorIndexOfPlot) ? null : _cursor.getString(_cursorIndexOfPlot));
                item.setCast(_cursor.isNull(_cursorIndexOfCast) ? null : _cursor.getString(_cursorIndexOfCast));
                item.setDirector(_cursor.isNull(_cursorIndexOfDirector) ? null : _cursor.getString(_cursorIndexOfDirector));
                item.setGenre(_cursor.isNull(_cursorIndexOfGenre) ? null : _cursor.getString(_cursorIndexOfGenre));
                item.setReleaseDate(_cursor.isNull(_cursorIndexOfReleaseDate) ? null : _cursor.getString(_cursorIndexOfReleaseDate));
                item.setLast_modified(_cursor.isNull(_cursorIndexOfLastModified) ? null : _cursor.getString(_cursorIndexOfLastModified));
                // rating and rating_5based are read as ints with no null test.
                item.setRating(_cursor.getInt(_cursorIndexOfRating));
                item.setRating_5based(_cursor.getInt(_cursorIndexOfRating5based));
                item.setBackdrop_path(_cursor.isNull(_cursorIndexOfBackdropPath) ? null : _cursor.getString(_cursorIndexOfBackdropPath));
                item.setYoutube_trailer(_cursor.isNull(_cursorIndexOfYoutubeTrailer) ? null : _cursor.getString(_cursorIndexOfYoutubeTrailer));
                item.setEpisode_run_time(_cursor.isNull(_cursorIndexOfEpisodeRunTime) ? null : _cursor.getString(_cursorIndexOfEpisodeRunTime));
                item.setParental_control(_cursor.getInt(_cursorIndexOfParentalControl) != 0);
                item.setFavourite(_cursor.getInt(_cursorIndexOfFavourite) != 0);
                item.setChannel_count_per_group(_cursor.getInt(_cursorIndexOfChannelCountPerGroup));
                item.setEpg_channel_id(_cursor.isNull(_cursorIndexOfEpgChannelId) ? null : _cursor.getString(_cursorIndexOfEpgChannelId));
                item.setUser_agent(_cursor.isNull(_cursorIndexOfUserAgent) ? null : _cursor.getString(_cursorIndexOfUserAgent));
                item.setDefault_category_index(_cursor.getInt(_cursorIndexOfDefaultCategoryIndex));
                // Non-zero archive reads as true; it equals the archive argument for every
                // returned row.
                item.setArchive(_cursor.getInt(_cursorIndexOfArchive) != 0);
                _result.add(item);
            }
        } finally {
            // Released in the same order as the other queries: cursor, then pooled statement.
            _cursor.close();
            _statement.release();
        }

        // Returns a new list each call; nothing is cached.
        return _result;
    }

    /**
     * Reads VodModel rows for one connection by the archive flag. VOD rows add container_extension
     * and ratings but have no tv_archive, thumbnail, set_as_default or channelarchive column.
     */
    @Override
    public List<VodModel> findVodArchive(final long connectionId, final boolean archive) {
        // Placeholder 1 is connection_id and placeholder 2 is archive on the VodModel table.
        final String _sql = "SELECT * FROM VodModel WHERE connection_id =? AND archive =?  ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        final int archiveValue = archive ? 1 : 0;
        // The boolean argument is bound as the integer 1 or 0.
        _statement.bindLong(2, (long) archiveValue);
        // Same pre-query check as the other find methods.
        this.__db.assertNotSuspendingTransaction();

        // Not copied into memory, so the cursor stays open until the finally block.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        final List<VodModel> _result;
        try {
            // Every listed column must exist in the VodModel result or getColumnIndexOrThrow
            // throws before mapping starts.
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
            final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
            final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
            // container_extension is a column only the VodModel query reads.
            final int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "container_extension");
            final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
            final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
            final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
            final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
            final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
            final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
            // Capacity from the row count; zero matches give an empty list.
            _result = new ArrayList<>(_cursor.getCount());

            // Each row becomes one new VodModel.
            while (_cursor.moveToNext()) {
                final VodModel item = new VodModel();
                item.setUid(_cursor.getLong(_cursorIndexOfUid));
                item.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
                item.setCategory_id(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
                item.setCategory_name(_cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName));
                item.setNum(_cursor.getLong(_cursorIndexOfNum));
                item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                item.setStream_type(_cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType));
                item.setStream_id(_cursor.isNull(_cursorIndexOfStreamId) ? null : _cursor.getString(_cursorIndexOfStreamId));
                item.setStream_icon(_cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon));
                // Both rating columns are read as ints, without a null test.
                item.setRating(_cursor.getInt(_cursorIndexOfRating));
                item.setRating_5based(_cursor.getInt(_cursorIndexOfRating5based));
                item.setAdded(_cursor.isNull(_cursorIndexOfAdded) ? null : _cursor.getString(_cursorIndexOfAdded));
                item.setCustom_sid(_cursor.isNull(_cursorIndexOfCustomSid) ? null : _cursor.getString(_cursorIndexOfCustomSid));
                // Null-checked like the other text columns, so a NULL extension reaches the model
                // as null.
                item.setContainer_extension(_cursor.isNull(_cursorIndexOfContainerExtension) ? null : _cursor.getString(_cursorIndexOfContainerExtension));
                item.setDirect_source(_cursor.isNull(_cursorIndexOfDirectSource) ? null : _cursor.getString(_cursorIndexOfDirectSource));
                item.setParental_control(_cursor.getInt(_cursorIndexOfParentalControl) != 0);
                item.setFavourite(_cursor.getInt(_cursorIndexOfFavourite) != 0);
                item.setChannel_count_per_group(_cursor.getInt(_cursorIndexOfChannelCountPerGroup));
                item.setEpg_channel_id(_cursor.isNull(_cursorIndexOfEpgChannelId) ? null : _cursor.getString(_cursorIndexOfEpgChannelId));
                item.setUser_agent(_cursor.isNull(_cursorIndexOfUserAgent) ? null : _cursor.getString(_cursorIndexOfUserAgent));
                item.setDefault_category_index(_cursor.getInt(_cursorIndexOfDefaultCategoryIndex));
                // Equal to the archive argument on every returned item, because the query filtered
                // on it.
                item.setArchive(_cursor.getInt(_cursorIndexOfArchive) != 0);
                _result.add(item);
            }
        } finally {
            // Runs on every path, so a failing column lookup does not leave the cursor open or the
            // statement unreleased.
            _cursor.close();
            _statement.release();
        }

        // A fresh list of fresh objects per call.
        return _result;
    }

    /**
     * Counterpart of findLiveChannel247Archive that filters LiveChannelModel247 on channelarchive
     * instead of archive; the row mapping is the same.
     */
    @Override
    public List<LiveChannelModel247> findLiveChannel247ChannelArchive(final long connectionId, final boolean archive) {
        // Placeholder 2 here is channelarchive, so a row with archive 1 but channelarchive 0 is
        // left out when true is passed.
        final String _sql = "SELECT * FROM LiveChannelModel247 WHERE connection_id =? AND channelarchive =?  ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        // true becomes 1 and false becomes 0 to match the integer column.
        final int archiveValue = archive ? 1 : 0;
        _statement.bindLong(2, (long) archiveValue);
        // Same pre-query check as the other find methods.
        this.__db.assertNotSuspendingTransaction();

        // The cursor is read live and closed in the finally block.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

        final List<LiveChannelModel247> _result;
        try {
            // As in findLiveChannel247Archive, no thumbnail column is looked up for this table.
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
            // channelarchive is the column this query filters on, and it is still read back per
            // row.
            final int _cursorIndexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channelarchive");
            // Sized to the row count; no match gives an empty list.
            _result = new ArrayList<>(_cursor.getCount());

            // Each row becomes one new LiveChannelModel247.
            while (_cursor.moveToNext()) {
                final LiveChannelModel247 item = new LiveChannelModel247();
                item.setUid(_cursor.getLong(_cursorIndexOfUid));
                item.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
                item.setCategory_id(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
                item.setCategory_name(_cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName));
                item.setNum(_cursor.getLong(_cursorIndexOfNum));
                item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                item.setStream_type(_cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType));
                item.setStream_id(_cursor.isNull(_cursorIndexOfStreamId) ? null : _cursor.getString(_cursorIndexOfStreamId));
                item.setStream_icon(_cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon));
                item.setEpg_channel_id(_cursor.isNull(_cursorIndexOfEpgChannelId) ? null : _cursor.getString(_cursorIndexOfEpgChannelId));
                item.setUser_agent(_cursor.isNull(_cursorIndexOfUserAgent) ? null : _cursor.getString(_cursorIndexOfUserAgent));
                item.setAdded(_cursor.isNull(_cursorIndexOfAdded) ? null : _cursor.getString(_cursorIndexOfAdded));
                item.setCustom_sid(_cursor.isNull(_cursorIndexOfCustomSid) ? null : _cursor.getString(_cursorIndexOfCustomSid));
                item.setTv_archive(_cursor.isNull(_cursorIndexOfTvArchive) ? null : _cursor.getString(_cursorIndexOfTvArchive));
                item.setDirect_source(_cursor.isNull(_cursorIndexOfDirectSource) ? null : _cursor.getString(_cursorIndexOfDirectSource));
                item.setTv_archive_duration(_cursor.isNull(_cursorIndexOfTvArchiveDuration) ? null : _cursor.getString(_cursorIndexOfTvArchiveDuration));
                item.setParental_control(_cursor.getInt(_cursorIndexOfParentalControl) != 0);
                item.setFavourite(_cursor.getInt(_cursorIndexOfFavourite) != 0);
                item.setChannel_count_per_group(_cursor.getInt(_cursorIndexOfChannelCountPerGroup));
                item.setDefault_category_index(_cursor.getInt(_cursorIndexOfDefaultCategoryIndex));
                // Each of these three flags reads as true for any non-zero stored value.
                item.setSet_as_default(_cursor.getInt(_cursorIndexOfSetAsDefault) != 0);
                item.setArchive(_cursor.getInt(_cursorIndexOfArchive) != 0);
                // Equal to the archive argument on every returned item, since the query filtered
                // on channelarchive.
                item.setChannelarchive(_cursor.getInt(_cursorIndexOfChannelarchive) != 0);
                _result.add(item);
            }
        } finally {
            // The cursor is closed before the statement goes back to Room's pool, on every exit
            // path.
            _cursor.close();
            _statement.release();
        }

        // The caller owns the returned list; nothing is kept in this DAO.
        return _result;
    }
}
