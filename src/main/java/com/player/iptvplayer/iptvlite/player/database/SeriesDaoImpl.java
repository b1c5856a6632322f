/*
 * Persists and queries series rows in the SeriesModel table, each tied to a connection id. Inserts
 * go through one insertion adapter that binds all 26 columns in a fixed order. Fixed updates and
 * deletes use shared, reusable statements that are acquired, bound, run in a transaction and
 * released, in that order. Reads build a fresh query, map each row with the static cursor
 * converter at the end, and always close the cursor and release the statement. The converter is
 * package-visible so the search DAO maps series rows the same way, and the parent's bulk save and
 * replace operations are each wrapped in a single transaction.
 */
package com.player.iptvplayer.iptvlite.player.database;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of SeriesDao for the `SeriesModel` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeriesDaoImpl extends DaoHolder.SeriesDao {
  // Every statement below is tied to this database, and each write runs in a transaction on it.
  public final RoomDatabase __db;

  // Maps one SeriesModel onto the 26 placeholders of the insert. The column order in the SQL and
  // the bind indices must stay in step, or values land in the wrong columns.
  public final EntityInsertionAdapter<SeriesModel> __insertionAdapterOfSeriesModel;

  // Each shared statement compiles its SQL once and hands it out through acquire. It must be
  // released after use so the next caller can reuse it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfUpdateParentalControl;

  // Targets the connection table rather than SeriesModel, stamping the time series were last
  // updated on one connection row.
  public final SharedSQLiteStatement __preparedStmtOfUpdateSeriesTime;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByConnection;

  public SeriesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeriesModel = new EntityInsertionAdapter<SeriesModel>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR ABORT, a constraint conflict fails the statement with an exception.
        // Because of nullif, a model whose uid is still 0 is inserted with NULL in uid instead of
        // 0.
        return "INSERT OR ABORT INTO `SeriesModel` (`uid`,`connection_id`,`category_id`,`category_name`,`num`,`name`,`series_id`,`stream_icon`,`plot`,`cast`,`director`,`genre`,`releaseDate`,`last_modified`,`rating`,`rating_5based`,`backdrop_image`,`youtube_trailer`,`episode_run_time`,`parental_control`,`favourite`,`channel_count_per_group`,`epg_channel_id`,`user_agent`,`default_category_index`,`archive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeriesModel value) {
        // Binds the raw uid; the zero check happens in the SQL's nullif.
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getConnection_id());
        if (value.getCategory_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory_id());
        }
        if (value.getCategory_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory_name());
        }
        stmt.bindLong(5, value.getNum());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getSeries_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSeries_id());
        }
        if (value.getStream_icon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStream_icon());
        }
        if (value.getPlot() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPlot());
        }
        if (value.getCast() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCast());
        }
        if (value.getDirector() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDirector());
        }
        if (value.getGenre() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGenre());
        }
        if (value.getReleaseDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReleaseDate());
        }
        if (value.getLast_modified() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLast_modified());
        }
        stmt.bindLong(15, value.getRating());
        stmt.bindLong(16, value.getRating_5based());
        // The backdrop_path property is written to the backdrop_image column, and the converter
        // reads it back the same way.
        if (value.getBackdrop_path() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBackdrop_path());
        }
        if (value.getYoutube_trailer() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getYoutube_trailer());
        }
        if (value.getEpisode_run_time() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEpisode_run_time());
        }
        // Booleans are stored as 1 or 0, and the converter reads any non-zero value back as true.
        stmt.bindLong(20, value.isParental_control() ? 1 : 0);
        stmt.bindLong(21, value.isFavourite() ? 1 : 0);
        stmt.bindLong(22, value.getChannel_count_per_group());
        if (value.getEpg_channel_id() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEpg_channel_id());
        }
        if (value.getUser_agent() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUser_agent());
        }
        stmt.bindLong(25, value.getDefault_category_index());
        stmt.bindLong(26, value.isArchive() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SeriesModel";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateParentalControl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag on every series of one category in one connection, e.g. all rows with
        // connection_id 3 and category_id "12".
        final String _query = "UPDATE SeriesModel SET parental_control = ? WHERE connection_id = ? AND category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSeriesTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ConnectionInfoModel SET last_series_updated_time = ? WHERE uid LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByConnection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound id is compared with LIKE, which compares text forms, so binding 3 removes rows
        // of connection 3 but not of connection 30.
        final String _query = "DELETE From SeriesModel WHERE connection_id LIKE ?";
        return _query;
      }
    };
  }

  // Every column maps to a primitive, boolean or String, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the single insert in its own transaction. An aborted insert throws before
  // setTransactionSuccessful, so nothing is committed.
  @Override
  public void insert(final SeriesModel channelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeriesModel.insert(channelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All rows share one transaction. If any row aborts on a conflict, the exception skips
  // setTransactionSuccessful and every row of the list is rolled back. An empty list writes
  // nothing.
  @Override
  public void insertAll(final List<SeriesModel> channelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeriesModel.insert(channelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SeriesModel> findGroups(final long connectionId) {
    // Returns one row per category, ordered by default_category_index, with COUNT(*) supplied as
    // channel_count_per_group; five series in category "7" give one row whose count is 5. The
    // comparison with the text 'null' drops rows holding that string. Rows with SQL NULL drop out
    // too, since the comparison yields NULL. The remaining columns come from one row of each
    // group.
    final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connection_id = ? AND category_id != 'null' GROUP BY category_id ORDER BY default_category_index";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, connectionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_SeriesModel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SeriesModel> findByConnection(final long connectionId) {
    final String _sql = "SELECT * From SeriesModel WHERE connection_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, connectionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_SeriesModel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SeriesModel> findFavourites(final long connectionId) {
    // The insert adapter writes favourite as 1 for flagged series, so this returns the favourites
    // of one connection.
    final String _sql = "SELECT * FROM SeriesModel WHERE connection_id =? AND favourite = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, connectionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_SeriesModel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SeriesModel> findByCategory(final long connectionId, final String category_id) {
    // category_id is a LIKE pattern: an id without wildcards matches only equal ids (ignoring
    // ASCII case), and a null id matches nothing.
    final String _sql = "SELECT * From SeriesModel WHERE category_id LIKE ? AND connection_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (category_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, category_id);
    }
    _statement.bindLong(2, connectionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_SeriesModel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SeriesModel> findByGroupName(final long connectionId, final String category_id) {
    // The argument is matched against category_name, not category_id, and at most 10 rows come
    // back.
    final String _sql = "SELECT * From SeriesModel WHERE category_name LIKE ? AND connection_id = ? OR channel_count_per_group > 10 LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (category_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, category_id);
    }
    _statement.bindLong(2, connectionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_SeriesModel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SeriesModel findBySeriesId(final String series_id) {
    // There is no connection filter. When several rows share the series id, the first row the
    // query yields is returned, and null is returned when none match.
    final String _sql = "SELECT  *  From SeriesModel WHERE series_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (series_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, series_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SeriesModel _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_SeriesModel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SeriesModel findByConnectionAndSeriesId(final long connectionID, final String seriesId) {
    // Narrows the lookup to one connection; the result is null when no row matches, and the first
    // row is taken when several do.
    final String _sql = "SELECT * From SeriesModel WHERE connection_id = ? AND series_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, connectionID);
    if (seriesId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, seriesId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SeriesModel _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_SeriesModel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes the series of every connection. The shared statement is released in finally, so it is
  // returned even when the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateParentalControl(final long connectionId, final String categoryId, final boolean is_parental_control_on) {
    __db.assertNotSuspendingTransaction();
    // All three values are bound before the transaction starts. A null category binds NULL, which
    // matches no row under category_id = ?, so nothing changes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateParentalControl.acquire();
    _stmt.bindLong(1, is_parental_control_on ? 1 : 0);
    _stmt.bindLong(2, connectionId);
    if (categoryId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, categoryId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateParentalControl.release(_stmt);
    }
  }

  @Override
  public void updateSeriesTime(final long time, final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSeriesTime.acquire();
    _stmt.bindLong(1, time);
    _stmt.bindLong(2, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSeriesTime.release(_stmt);
    }
  }

  // Removes only the rows whose connection_id matches under the statement's LIKE, leaving other
  // connections' series in place.
  @Override
  public void deleteByConnection(final long connectionID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConnection.acquire();
    _stmt.bindLong(1, connectionID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByConnection.release(_stmt);
    }
  }

  @Override
  public long countByConnection(final long connectionID) {
    // COUNT(*) always yields exactly one row, so an unmatched connection gives 0 from the query
    // itself. The 0 fallback applies only to an empty cursor.
    final String _sql = "SELECT COUNT(*) From SeriesModel WHERE connection_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, connectionID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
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
  public long countFavourites(final long connectionID) {
    // Counts one connection's rows that have the favourite flag stored as 1, using the same LIKE
    // connection match.
    final String _sql = "SELECT COUNT(*) From SeriesModel WHERE connection_id LIKE ? AND favourite = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, connectionID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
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

  // Wraps the inherited bulk save in one transaction, so its writes either commit together or, if
  // it throws, are all rolled back.
  @Override
  public void saveSeries(final List<SeriesModel> channelList) {
    __db.beginTransaction();
    try {
      SeriesDaoImpl.super.saveSeries(channelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited replace for one connection in one transaction, so all of its writes commit
  // together or none do.
  @Override
  public void replaceSeries(final List<SeriesModel> channelList, final long connectionID) {
    __db.beginTransaction();
    try {
      SeriesDaoImpl.super.replaceSeries(channelList, connectionID);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads columns by name and skips any the cursor lacks (index -1), leaving that field at the
  // model's default. This lets it serve SELECT * rows, the grouped query with its count column,
  // and the search DAO's rows. Text columns become null when SQL NULL, while numeric and boolean
  // columns are read without a null check.
  static SeriesModel __entityCursorConverter_SeriesModel(Cursor cursor) {
    final SeriesModel _entity = new SeriesModel();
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
    final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndex(cursor, "series_id");
    if (_cursorIndexOfSeriesId != -1) {
      _entity.setSeries_id(cursor.isNull(_cursorIndexOfSeriesId) ? null : cursor.getString(_cursorIndexOfSeriesId));
    }
    final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndex(cursor, "stream_icon");
    if (_cursorIndexOfStreamIcon != -1) {
      _entity.setStream_icon(cursor.isNull(_cursorIndexOfStreamIcon) ? null : cursor.getString(_cursorIndexOfStreamIcon));
    }
    final int _cursorIndexOfPlot = CursorUtil.getColumnIndex(cursor, "plot");
    if (_cursorIndexOfPlot != -1) {
      _entity.setPlot(cursor.isNull(_cursorIndexOfPlot) ? null : cursor.getString(_cursorIndexOfPlot));
    }
    final int _cursorIndexOfCast = CursorUtil.getColumnIndex(cursor, "cast");
    if (_cursorIndexOfCast != -1) {
      _entity.setCast(cursor.isNull(_cursorIndexOfCast) ? null : cursor.getString(_cursorIndexOfCast));
    }
    final int _cursorIndexOfDirector = CursorUtil.getColumnIndex(cursor, "director");
    if (_cursorIndexOfDirector != -1) {
      _entity.setDirector(cursor.isNull(_cursorIndexOfDirector) ? null : cursor.getString(_cursorIndexOfDirector));
    }
    final int _cursorIndexOfGenre = CursorUtil.getColumnIndex(cursor, "genre");
    if (_cursorIndexOfGenre != -1) {
      _entity.setGenre(cursor.isNull(_cursorIndexOfGenre) ? null : cursor.getString(_cursorIndexOfGenre));
    }
    final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndex(cursor, "releaseDate");
    if (_cursorIndexOfReleaseDate != -1) {
      _entity.setReleaseDate(cursor.isNull(_cursorIndexOfReleaseDate) ? null : cursor.getString(_cursorIndexOfReleaseDate));
    }
    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndex(cursor, "last_modified");
    if (_cursorIndexOfLastModified != -1) {
      _entity.setLast_modified(cursor.isNull(_cursorIndexOfLastModified) ? null : cursor.getString(_cursorIndexOfLastModified));
    }
    final int _cursorIndexOfRating = CursorUtil.getColumnIndex(cursor, "rating");
    if (_cursorIndexOfRating != -1) {
      _entity.setRating(cursor.getInt(_cursorIndexOfRating));
    }
    final int _cursorIndexOfRating5based = CursorUtil.getColumnIndex(cursor, "rating_5based");
    if (_cursorIndexOfRating5based != -1) {
      _entity.setRating_5based(cursor.getInt(_cursorIndexOfRating5based));
    }
    // The backdrop_image column fills the backdrop_path property, mirroring the insert.
    final int _cursorIndexOfBackdropImage = CursorUtil.getColumnIndex(cursor, "backdrop_image");
    if (_cursorIndexOfBackdropImage != -1) {
      _entity.setBackdrop_path(cursor.isNull(_cursorIndexOfBackdropImage) ? null : cursor.getString(_cursorIndexOfBackdropImage));
    }
    final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndex(cursor, "youtube_trailer");
    if (_cursorIndexOfYoutubeTrailer != -1) {
      _entity.setYoutube_trailer(cursor.isNull(_cursorIndexOfYoutubeTrailer) ? null : cursor.getString(_cursorIndexOfYoutubeTrailer));
    }
    final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndex(cursor, "episode_run_time");
    if (_cursorIndexOfEpisodeRunTime != -1) {
      _entity.setEpisode_run_time(cursor.isNull(_cursorIndexOfEpisodeRunTime) ? null : cursor.getString(_cursorIndexOfEpisodeRunTime));
    }
    final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndex(cursor, "parental_control");
    if (_cursorIndexOfParentalControl != -1) {
      // Any non-zero stored value reads as true.
      _entity.setParental_control(cursor.getInt(_cursorIndexOfParentalControl) != 0);
    }
    final int _cursorIndexOfFavourite = CursorUtil.getColumnIndex(cursor, "favourite");
    if (_cursorIndexOfFavourite != -1) {
      _entity.setFavourite(cursor.getInt(_cursorIndexOfFavourite) != 0);
    }
    // In findGroups rows, this name also carries the per-category COUNT(*) value.
    final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndex(cursor, "channel_count_per_group");
    if (_cursorIndexOfChannelCountPerGroup != -1) {
      _entity.setChannel_count_per_group(cursor.getInt(_cursorIndexOfChannelCountPerGroup));
    }
    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndex(cursor, "epg_channel_id");
    if (_cursorIndexOfEpgChannelId != -1) {
      _entity.setEpg_channel_id(cursor.isNull(_cursorIndexOfEpgChannelId) ? null : cursor.getString(_cursorIndexOfEpgChannelId));
    }
    final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndex(cursor, "user_agent");
    if (_cursorIndexOfUserAgent != -1) {
      _entity.setUser_agent(cursor.isNull(_cursorIndexOfUserAgent) ? null : cursor.getString(_cursorIndexOfUserAgent));
    }
    final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndex(cursor, "default_category_index");
    if (_cursorIndexOfDefaultCategoryIndex != -1) {
      _entity.setDefault_category_index(cursor.getInt(_cursorIndexOfDefaultCategoryIndex));
    }
    final int _cursorIndexOfArchive = CursorUtil.getColumnIndex(cursor, "archive");
    if (_cursorIndexOfArchive != -1) {
      _entity.setArchive(cursor.getInt(_cursorIndexOfArchive) != 0);
    }
    return _entity;
  }
}
