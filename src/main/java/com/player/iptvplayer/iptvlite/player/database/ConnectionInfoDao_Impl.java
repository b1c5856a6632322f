/*
 * Stores and queries saved server connections in the ConnectionInfoModel table through Room's
 * runtime helpers. The constructor builds one insert, one delete and one update adapter for whole
 * entities, plus one reusable statement per fixed write query. Write methods acquire a statement,
 * bind arguments in placeholder order, run it inside a transaction and release it. Read methods
 * take a pooled query object, walk the cursor and map each row with
 * __entityCursorConverter_ConnectionInfoModel. saveIfAbsent, saveIfAbsentWithUser and
 * touchLiveUpdated wrap the parent class's logic in a single transaction.
 */
package com.player.iptvplayer.iptvlite.player.database;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of ConnectionInfoDao for the `ConnectionInfoModel` table. Each statement
 * is created once per DAO and then reused.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConnectionInfoDao_Impl extends DaoHolder.ConnectionInfoDao {
  // Database that every statement runs on; its beginTransaction and endTransaction calls bracket
  // each write.
  public final RoomDatabase __db;

  // Writes a full entity, all 32 columns; a uid of 0 lets the database choose the key.
  public final EntityInsertionAdapter<ConnectionInfoModel> __insertionAdapterOfConnectionInfoModel;

  // Deletes by uid only; the entity's other fields are ignored.
  public final EntityDeletionOrUpdateAdapter<ConnectionInfoModel> __deletionAdapterOfConnectionInfoModel;

  // Rewrites every column of the row whose uid equals the entity's uid.
  public final EntityDeletionOrUpdateAdapter<ConnectionInfoModel> __updateAdapterOfConnectionInfoModel;

  // Each SharedSQLiteStatement hands out one cached compiled statement while it is free and a
  // fresh one while it is in use, so every acquire below is paired with a release in a finally
  // block.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByFriendlyAndUrl;

  // Deletes a row only when friendly name, URL and sub-profile name all match.
  public final SharedSQLiteStatement __preparedStmtOfDeleteBySubProfile;

  // Empties the whole table.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Deletes every row with the given domain_url, whatever its friendly name.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByDomain;

  // Sets last_live_updated_time of the row whose uid equals the argument exactly.
  public final SharedSQLiteStatement __preparedStmtOfUpdateLiveUpdatedTime;

  public final SharedSQLiteStatement __preparedStmtOfUpdateLastLogin;

  public final SharedSQLiteStatement __preparedStmtOfUpdateLastSubProfileLogin;

  // Writes the reset value into last_live_updated_time of every row, with no uid filter.
  public final SharedSQLiteStatement __preparedStmtOfResetLiveUpdated;

  // Writes -1 into last_series_updated_time of one row, chosen by uid LIKE.
  public final SharedSQLiteStatement __preparedStmtOfResetSeriesUpdated;

  // Per-row counterpart of the reset above; it writes the number -1 rather than the text '-1'.
  public final SharedSQLiteStatement __preparedStmtOfResetLiveUpdatedByUid;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSeriesUpdatedTime;

  // Same column as __preparedStmtOfUpdateLiveUpdatedTime, but the row is matched with LIKE instead
  // of =.
  public final SharedSQLiteStatement __preparedStmtOfUpdateLiveUpdatedTimeLike;

  public final SharedSQLiteStatement __preparedStmtOfUpdateLive247UpdatedTime;

  public final SharedSQLiteStatement __preparedStmtOfUpdateVodUpdatedTime;

  public final SharedSQLiteStatement __preparedStmtOfResetVodUpdated;

  // Changes the default-login flag of one row only.
  public final SharedSQLiteStatement __preparedStmtOfUpdateDefaultLoginProfile;

  public final SharedSQLiteStatement __preparedStmtOfUpdateLastLoginByUid;

  public final SharedSQLiteStatement __preparedStmtOfUpdateLastSubProfileByUid;

  // Only builds adapter and statement wrappers; no SQL is compiled or run until a method below
  // first uses them.
  public ConnectionInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConnectionInfoModel = new EntityInsertionAdapter<ConnectionInfoModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so an entity that has no uid yet gets one from
        // the database, while a non-zero uid is stored as given. OR ABORT makes a constraint
        // clash, such as an existing uid, raise an error that aborts the statement.
        return "INSERT OR ABORT INTO `ConnectionInfoModel` (`uid`,`friendly_name`,`type`,`online`,`domain_url`,`epg_url`,`vod_url`,`username`,`password`,`epg_mode`,`expire_date`,`epg_offset`,`group_channel_numbering`,`last_live_updated_time`,`last_live_updated_time247`,`last_vod_updated_time`,`last_series_updated_time`,`last_login`,`user_agent`,`resolvebeforedomain`,`codelogindata`,`iscodemode`,`codemodetoken`,`is_default_login_profile`,`is_main_profile`,`is_sub_profile`,`parent_profile_id`,`sub_profile_id`,`sub_profile_name`,`is_default_sub_login_profile`,`last_sub_profile_login`,`sub_profile_ic_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectionInfoModel value) {
        // Bind indexes follow the column list one for one, so a new column has to be added at the
        // same position in both the query and these binds.
        stmt.bindLong(1, value.getUid());
        // Nullable Strings bind as NULL when absent, because bindString does not accept null.
        if (value.getFriendly_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFriendly_name());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        // Booleans are stored as 1 or 0; the cursor converter reads any non-zero value back as
        // true.
        stmt.bindLong(4, value.isOnline() ? 1 : 0);
        if (value.getDomain_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDomain_url());
        }
        if (value.getEpg_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEpg_url());
        }
        if (value.getVod_url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVod_url());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPassword());
        }
        if (value.getEpg_mode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEpg_mode());
        }
        // Long fields such as expire_date are bound as they are, with no conversion.
        stmt.bindLong(11, value.getExpire_date());
        if (value.getEpg_offset() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEpg_offset());
        }
        if (value.getGroup_channel_numbering() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGroup_channel_numbering());
        }
        stmt.bindLong(14, value.getLast_live_updated_time());
        stmt.bindLong(15, value.getLast_live_updated_time247());
        stmt.bindLong(16, value.getLast_vod_updated_time());
        stmt.bindLong(17, value.getLast_series_updated_time());
        stmt.bindLong(18, value.isLast_login() ? 1 : 0);
        if (value.getUser_agent() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUser_agent());
        }
        if (value.getResolvebeforedomain() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getResolvebeforedomain());
        }
        if (value.getCodelogindata() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCodelogindata());
        }
        if (value.getIscodemode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIscodemode());
        }
        if (value.getCodemodetoken() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCodemodetoken());
        }
        stmt.bindLong(24, value.isIs_default_login_profile() ? 1 : 0);
        stmt.bindLong(25, value.isIs_main_profile() ? 1 : 0);
        stmt.bindLong(26, value.isIs_sub_profile() ? 1 : 0);
        stmt.bindLong(27, value.getParent_profile_id());
        if (value.getSub_profile_id() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSub_profile_id());
        }
        if (value.getSub_profile_name() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSub_profile_name());
        }
        stmt.bindLong(30, value.isIs_default_sub_login_profile() ? 1 : 0);
        stmt.bindLong(31, value.isLast_sub_profile_login() ? 1 : 0);
        if (value.getSub_profile_ic_name() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSub_profile_ic_name());
        }
      }
    };
    // Shared by remove; handle binds the entity's uid and runs the DELETE.
    this.__deletionAdapterOfConnectionInfoModel = new EntityDeletionOrUpdateAdapter<ConnectionInfoModel>(__db) {
      @Override
      public String createQuery() {
        // A uid that no row has deletes nothing and raises no error.
        return "DELETE FROM `ConnectionInfoModel` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectionInfoModel value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__updateAdapterOfConnectionInfoModel = new EntityDeletionOrUpdateAdapter<ConnectionInfoModel>(__db) {
      @Override
      public String createQuery() {
        // SET also writes uid, bound to the same value as the WHERE clause, so the key never
        // changes through this path.
        return "UPDATE OR ABORT `ConnectionInfoModel` SET `uid` = ?,`friendly_name` = ?,`type` = ?,`online` = ?,`domain_url` = ?,`epg_url` = ?,`vod_url` = ?,`username` = ?,`password` = ?,`epg_mode` = ?,`expire_date` = ?,`epg_offset` = ?,`group_channel_numbering` = ?,`last_live_updated_time` = ?,`last_live_updated_time247` = ?,`last_vod_updated_time` = ?,`last_series_updated_time` = ?,`last_login` = ?,`user_agent` = ?,`resolvebeforedomain` = ?,`codelogindata` = ?,`iscodemode` = ?,`codemodetoken` = ?,`is_default_login_profile` = ?,`is_main_profile` = ?,`is_sub_profile` = ?,`parent_profile_id` = ?,`sub_profile_id` = ?,`sub_profile_name` = ?,`is_default_sub_login_profile` = ?,`last_sub_profile_login` = ?,`sub_profile_ic_name` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectionInfoModel value) {
        stmt.bindLong(1, value.getUid());
        if (value.getFriendly_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFriendly_name());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        stmt.bindLong(4, value.isOnline() ? 1 : 0);
        if (value.getDomain_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDomain_url());
        }
        if (value.getEpg_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEpg_url());
        }
        if (value.getVod_url() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVod_url());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPassword());
        }
        if (value.getEpg_mode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEpg_mode());
        }
        stmt.bindLong(11, value.getExpire_date());
        if (value.getEpg_offset() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEpg_offset());
        }
        if (value.getGroup_channel_numbering() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGroup_channel_numbering());
        }
        stmt.bindLong(14, value.getLast_live_updated_time());
        stmt.bindLong(15, value.getLast_live_updated_time247());
        stmt.bindLong(16, value.getLast_vod_updated_time());
        stmt.bindLong(17, value.getLast_series_updated_time());
        stmt.bindLong(18, value.isLast_login() ? 1 : 0);
        if (value.getUser_agent() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUser_agent());
        }
        if (value.getResolvebeforedomain() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getResolvebeforedomain());
        }
        if (value.getCodelogindata() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCodelogindata());
        }
        if (value.getIscodemode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIscodemode());
        }
        if (value.getCodemodetoken() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCodemodetoken());
        }
        stmt.bindLong(24, value.isIs_default_login_profile() ? 1 : 0);
        stmt.bindLong(25, value.isIs_main_profile() ? 1 : 0);
        stmt.bindLong(26, value.isIs_sub_profile() ? 1 : 0);
        stmt.bindLong(27, value.getParent_profile_id());
        if (value.getSub_profile_id() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSub_profile_id());
        }
        if (value.getSub_profile_name() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSub_profile_name());
        }
        stmt.bindLong(30, value.isIs_default_sub_login_profile() ? 1 : 0);
        stmt.bindLong(31, value.isLast_sub_profile_login() ? 1 : 0);
        if (value.getSub_profile_ic_name() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSub_profile_ic_name());
        }
        // Index 33 is the WHERE uid; indexes 1 to 32 mirror the insert order.
        stmt.bindLong(33, value.getUid());
      }
    };
    this.__preparedStmtOfDeleteByFriendlyAndUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQL equality with NULL is never true, so a null argument here, and in the other =
        // comparisons below, matches no row.
        final String _query = "DELETE From ConnectionInfoModel WHERE friendly_name =? AND domain_url =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySubProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From ConnectionInfoModel WHERE friendly_name =? AND domain_url =? AND sub_profile_name=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From ConnectionInfoModel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDomain = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From ConnectionInfoModel WHERE domain_url=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLiveUpdatedTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ConnectionInfoModel SET last_live_updated_time=? WHERE uid =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ConnectionInfoModel SET last_login=? WHERE uid =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastSubProfileLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ConnectionInfoModel SET last_sub_profile_login=? WHERE uid =?";
        return _query;
      }
    };
    this.__preparedStmtOfResetLiveUpdated = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes -1 as a text literal into every row.
        final String _query = "UPDATE ConnectionInfoModel SET last_live_updated_time='-1'";
        return _query;
      }
    };
    this.__preparedStmtOfResetSeriesUpdated = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a number as the pattern and no wildcards, uid LIKE ? matches the uid whose text
        // equals that number, e.g. 5 matches 5 but not 15 or 50.
        final String _query = "UPDATE ConnectionInfoModel SET last_series_updated_time = -1 WHERE uid LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetLiveUpdatedByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ConnectionInfoModel SET last_live_updated_time = -1 WHERE uid LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSeriesUpdatedTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ConnectionInfoModel SET last_series_updated_time = ? WHERE uid LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLiveUpdatedTimeLike = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ConnectionInfoModel SET last_live_updated_time = ? WHERE uid LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLive247UpdatedTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ConnectionInfoModel SET last_live_updated_time247 = ? WHERE uid LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVodUpdatedTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ConnectionInfoModel SET last_vod_updated_time = ? WHERE uid LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetVodUpdated = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ConnectionInfoModel SET last_vod_updated_time = -1 WHERE uid LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefaultLoginProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the matched row changes; other rows keep their own is_default_login_profile value.
        final String _query = "UPDATE ConnectionInfoModel SET is_default_login_profile = ? WHERE uid LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastLoginByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ConnectionInfoModel SET last_login = ? WHERE uid LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastSubProfileByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ConnectionInfoModel SET last_sub_profile_login = ? WHERE uid LIKE ?";
        return _query;
      }
    };
  }

  // Every column maps to a primitive, boolean or String, so no type converters are required.
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }

  @Override
  public void update(final ConnectionInfoModel connectionInfoModel) {
    // Checks that the caller is not inside a suspending transaction before starting blocking
    // database work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE; a uid with no row changes nothing.
      __updateAdapterOfConnectionInfoModel.handle(connectionInfoModel);
      // Marking the transaction successful before endTransaction commits it; an exception skips
      // this line, so endTransaction rolls back instead.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remove(final ConnectionInfoModel connectionInfoModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row with the entity's uid inside its own transaction; a missing row is not an
      // error.
      __deletionAdapterOfConnectionInfoModel.handle(connectionInfoModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ConnectionInfoModel... connectionInfoModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given entities go in one transaction, so if one aborts none of them stays; an empty
      // call inserts nothing.
      __insertionAdapterOfConnectionInfoModel.insert(connectionInfoModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ConnectionInfoModel> findAll() {
    // Every column of every row, in no guaranteed order since there is no ORDER BY.
    final String _sql = "SELECT * From ConnectionInfoModel";
    // Pooled query object with zero bind arguments; it is released in finally so it returns to the
    // pool even if reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread and reads the cursor directly, without copying it first
    // and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count and is empty, never null, when the table has no rows.
      final List<ConnectionInfoModel> _result = new ArrayList<ConnectionInfoModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ConnectionInfoModel(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on every exit path including a
      // mapping exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByFriendlyAndUrl(final String friendly_name, final String url) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFriendlyAndUrl.acquire();
    if (friendly_name == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, friendly_name);
    }
    if (url == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, url);
    }
    __db.beginTransaction();
    try {
      // The affected row count is dropped, so callers get no signal whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back after the transaction ends, on success and on failure alike, so
      // the next caller can reuse it.
      __preparedStmtOfDeleteByFriendlyAndUrl.release(_stmt);
    }
  }

  // Adds sub_profile_name to the friendly name and URL match, so only that sub-profile's row is
  // deleted; a null name deletes nothing.
  @Override
  public void deleteBySubProfile(final String friendly_name, final String url, final String subpname) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySubProfile.acquire();
    if (friendly_name == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, friendly_name);
    }
    if (url == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, url);
    }
    if (subpname == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, subpname);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySubProfile.release(_stmt);
    }
  }

  // No arguments to bind; the table is emptied in its own transaction.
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
  public List<ConnectionInfoModel> findByType(final String type) {
    // LIKE ignores ASCII case and treats % and _ in type as wildcards, unlike the exact = in
    // findFirstByType.
    final String _sql = "SELECT * From ConnectionInfoModel WHERE type LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ConnectionInfoModel> _result = new ArrayList<ConnectionInfoModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ConnectionInfoModel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ConnectionInfoModel findFirstByType(final String type) {
    // With no ORDER BY, the database decides which of several matching rows comes back; null when
    // none matches.
    final String _sql = "SELECT * From ConnectionInfoModel WHERE type =? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ConnectionInfoModel _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ConnectionInfoModel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes all rows with that domain in one statement; a null domain removes none.
  @Override
  public void deleteByDomain(final String domain_url) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDomain.acquire();
    if (domain_url == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, domain_url);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByDomain.release(_stmt);
    }
  }

  @Override
  public ConnectionInfoModel findByFriendlyAndUrl(final String friendly_name, final String domain_url) {
    // Returns the first matching row or null; further matches are ignored rather than reported.
    final String _sql = "SELECT * From ConnectionInfoModel WHERE friendly_name = ? AND domain_url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (friendly_name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, friendly_name);
    }
    if (domain_url == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, domain_url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ConnectionInfoModel _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ConnectionInfoModel(_cursor);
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
  public ConnectionInfoModel findByFriendlyUrlUser(final String friendly_name, final String domain_url, final String uname) {
    // Same as findByFriendlyAndUrl, with username also required to match.
    final String _sql = "SELECT * From ConnectionInfoModel WHERE friendly_name = ? AND domain_url = ? AND username=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (friendly_name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, friendly_name);
    }
    if (domain_url == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, domain_url);
    }
    if (uname == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, uname);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ConnectionInfoModel _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ConnectionInfoModel(_cursor);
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
  public long findUidByFriendlyAndUrl(final String friendly_name, final String domain_url) {
    // Selects only the uid column, so the result needs no entity mapping.
    final String _sql = "SELECT uid From ConnectionInfoModel WHERE friendly_name = ? AND domain_url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (friendly_name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, friendly_name);
    }
    if (domain_url == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, domain_url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // 0 means no matching row; when several rows match, the first one's uid is returned.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long findUidByUser(final String friendly_name, final String domain_url, final String username) {
    // Like findUidByFriendlyAndUrl with username added; 0 again means no match.
    final String _sql = "SELECT uid From ConnectionInfoModel WHERE friendly_name = ? AND domain_url = ? AND  username=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (friendly_name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, friendly_name);
    }
    if (domain_url == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, domain_url);
    }
    if (username == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, username);
    }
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
  public void saveIfAbsent(final ConnectionInfoModel connectionInfoModel) {
    // Whatever statements the parent's saveIfAbsent runs on this database share this one
    // transaction, so they commit together or roll back together.
    __db.beginTransaction();
    try {
      ConnectionInfoDao_Impl.super.saveIfAbsent(connectionInfoModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveIfAbsentWithUser(final ConnectionInfoModel connectionInfoModel) {
    __db.beginTransaction();
    try {
      // Same transaction wrapping as saveIfAbsent, around the parent's saveIfAbsentWithUser.
      ConnectionInfoDao_Impl.super.saveIfAbsentWithUser(connectionInfoModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLiveUpdatedTime(final long uid, final long milli) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLiveUpdatedTime.acquire();
    // Bind order follows the SQL: the new time fills SET, then uid fills WHERE; swapping them
    // would write the uid as the time.
    _stmt.bindLong(1, milli);
    _stmt.bindLong(2, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLiveUpdatedTime.release(_stmt);
    }
  }

  // Matches uid exactly, unlike updateLastLoginByUid, which uses LIKE; both write 1 or 0.
  @Override
  public void updateLastLogin(final boolean is, final long uids) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastLogin.acquire();
    _stmt.bindLong(1, is ? 1 : 0);
    _stmt.bindLong(2, uids);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastLogin.release(_stmt);
    }
  }

  // Sets last_sub_profile_login to 1 or 0 on the row whose uid equals uids exactly.
  @Override
  public void updateLastSubProfileLogin(final boolean is, final long uids) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastSubProfileLogin.acquire();
    _stmt.bindLong(1, is ? 1 : 0);
    _stmt.bindLong(2, uids);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastSubProfileLogin.release(_stmt);
    }
  }

  @Override
  public List<ConnectionInfoModel> findBySubProfile(final boolean issub) {
    // The flag is compared as 1 or 0, matching how the insert stores booleans.
    final String _sql = "SELECT * From ConnectionInfoModel where  is_sub_profile=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, issub ? 1 : 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ConnectionInfoModel> _result = new ArrayList<ConnectionInfoModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ConnectionInfoModel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ConnectionInfoModel> findByParent(final long uid) {
    // All rows whose parent_profile_id equals uid; an empty list when there are none.
    final String _sql = "SELECT * From ConnectionInfoModel where parent_profile_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ConnectionInfoModel> _result = new ArrayList<ConnectionInfoModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ConnectionInfoModel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ConnectionInfoModel> findByLastLogin(final boolean lastfetched) {
    // A false argument returns every row stored with last_login 0.
    final String _sql = "SELECT * From ConnectionInfoModel where last_login=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, lastfetched ? 1 : 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ConnectionInfoModel> _result = new ArrayList<ConnectionInfoModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ConnectionInfoModel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ConnectionInfoModel> findByLastLoginAndSubProfile(final boolean lastfetched, final boolean issub) {
    // Both flags must match, e.g. (true, true) returns only the sub-profile rows that are marked
    // as last login.
    final String _sql = "SELECT * From ConnectionInfoModel where last_login=? AND is_sub_profile=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, lastfetched ? 1 : 0);
    _statement.bindLong(2, issub ? 1 : 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ConnectionInfoModel> _result = new ArrayList<ConnectionInfoModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ConnectionInfoModel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ConnectionInfoModel findLiveNotUpdated() {
    // Returns the first row whose last_live_updated_time is not the text '-1', the value
    // resetLiveUpdated writes, or null when no row qualifies.
    final String _sql = "SELECT * From ConnectionInfoModel WHERE last_live_updated_time != '-1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ConnectionInfoModel _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ConnectionInfoModel(_cursor);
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
  public ConnectionInfoModel findLiveNeverUpdated() {
    // Same filter against the number -1, the value the per-uid reset statements write; returns the
    // first such row or null.
    final String _sql = "SELECT * From ConnectionInfoModel WHERE last_live_updated_time != -1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ConnectionInfoModel _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ConnectionInfoModel(_cursor);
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
  public List<ConnectionInfoModel> findByUid(final long uid) {
    // Exact uid match, returned as a list that is empty when no row has it.
    final String _sql = "SELECT * From ConnectionInfoModel where uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ConnectionInfoModel> _result = new ArrayList<ConnectionInfoModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ConnectionInfoModel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ConnectionInfoModel findConnectionByUid(final long uid) {
    // Single-row form of findByUid: returns the first match or null.
    final String _sql = "SELECT * From ConnectionInfoModel WHERE uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ConnectionInfoModel _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ConnectionInfoModel(_cursor);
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
  public void resetLiveUpdated() {
    __db.assertNotSuspendingTransaction();
    // Affects every row; resetLiveUpdatedByUid is the variant that resets a single uid.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetLiveUpdated.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetLiveUpdated.release(_stmt);
    }
  }

  @Override
  public void resetSeriesUpdated(final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetSeriesUpdated.acquire();
    // Only one value to bind, because the SQL itself supplies the -1.
    _stmt.bindLong(1, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetSeriesUpdated.release(_stmt);
    }
  }

  @Override
  public void resetLiveUpdatedByUid(final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetLiveUpdatedByUid.acquire();
    _stmt.bindLong(1, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetLiveUpdatedByUid.release(_stmt);
    }
  }

  @Override
  public void updateSeriesUpdatedTime(final long time, final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSeriesUpdatedTime.acquire();
    _stmt.bindLong(1, time);
    _stmt.bindLong(2, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSeriesUpdatedTime.release(_stmt);
    }
  }

  // Unlike updateLiveUpdatedTime, the row is chosen with LIKE; the bind order is still time, then
  // uid.
  @Override
  public void updateLiveUpdatedTimeLike(final long time, final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLiveUpdatedTimeLike.acquire();
    _stmt.bindLong(1, time);
    _stmt.bindLong(2, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLiveUpdatedTimeLike.release(_stmt);
    }
  }

  // Writes the separate last_live_updated_time247 column and leaves last_live_updated_time alone.
  @Override
  public void updateLive247UpdatedTime(final long time, final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLive247UpdatedTime.acquire();
    _stmt.bindLong(1, time);
    _stmt.bindLong(2, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLive247UpdatedTime.release(_stmt);
    }
  }

  // Stores time in last_vod_updated_time of the row whose uid text equals uid.
  @Override
  public void updateVodUpdatedTime(final long time, final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVodUpdatedTime.acquire();
    _stmt.bindLong(1, time);
    _stmt.bindLong(2, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVodUpdatedTime.release(_stmt);
    }
  }

  // Writes -1 into last_vod_updated_time of the matched row only.
  @Override
  public void resetVodUpdated(final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetVodUpdated.acquire();
    _stmt.bindLong(1, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetVodUpdated.release(_stmt);
    }
  }

  // b becomes 1 or 0; only the given row changes, so other rows keep their own default flag.
  @Override
  public void updateDefaultLoginProfile(final boolean b, final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefaultLoginProfile.acquire();
    _stmt.bindLong(1, b ? 1 : 0);
    _stmt.bindLong(2, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDefaultLoginProfile.release(_stmt);
    }
  }

  // Same column as updateLastLogin, but the row is chosen by LIKE instead of =.
  @Override
  public void updateLastLoginByUid(final boolean b, final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastLoginByUid.acquire();
    _stmt.bindLong(1, b ? 1 : 0);
    _stmt.bindLong(2, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastLoginByUid.release(_stmt);
    }
  }

  // Writes last_sub_profile_login of one row, matched by LIKE.
  @Override
  public void updateLastSubProfileByUid(final boolean b, final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastSubProfileByUid.acquire();
    _stmt.bindLong(1, b ? 1 : 0);
    _stmt.bindLong(2, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastSubProfileByUid.release(_stmt);
    }
  }

  @Override
  public void touchLiveUpdated(final ConnectionInfoModel connectionInfoModel) {
    // Runs the parent's touchLiveUpdated in one transaction, so its statements commit or roll back
    // together.
    __db.beginTransaction();
    try {
      ConnectionInfoDao_Impl.super.touchLiveUpdated(connectionInfoModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Builds an entity from the cursor's current row; the calling method moves the cursor and closes
  // it.
  private ConnectionInfoModel __entityCursorConverter_ConnectionInfoModel(Cursor cursor) {
    final ConnectionInfoModel _entity = new ConnectionInfoModel();
    // getColumnIndex returns -1 for a column the query did not select, and the setter is then
    // skipped, so a partial SELECT leaves those fields at the entity's defaults.
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "uid");
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.getLong(_cursorIndexOfUid));
    }
    final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndex(cursor, "friendly_name");
    if (_cursorIndexOfFriendlyName != -1) {
      // Strings are checked with isNull first, so a NULL column sets the field to null.
      _entity.setFriendly_name(cursor.isNull(_cursorIndexOfFriendlyName) ? null : cursor.getString(_cursorIndexOfFriendlyName));
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    if (_cursorIndexOfType != -1) {
      _entity.setType(cursor.isNull(_cursorIndexOfType) ? null : cursor.getString(_cursorIndexOfType));
    }
    final int _cursorIndexOfOnline = CursorUtil.getColumnIndex(cursor, "online");
    if (_cursorIndexOfOnline != -1) {
      // Any non-zero integer reads as true, e.g. 1 or 2; only 0 reads as false.
      _entity.setOnline(cursor.getInt(_cursorIndexOfOnline) != 0);
    }
    final int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndex(cursor, "domain_url");
    if (_cursorIndexOfDomainUrl != -1) {
      _entity.setDomain_url(cursor.isNull(_cursorIndexOfDomainUrl) ? null : cursor.getString(_cursorIndexOfDomainUrl));
    }
    final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndex(cursor, "epg_url");
    if (_cursorIndexOfEpgUrl != -1) {
      _entity.setEpg_url(cursor.isNull(_cursorIndexOfEpgUrl) ? null : cursor.getString(_cursorIndexOfEpgUrl));
    }
    final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndex(cursor, "vod_url");
    if (_cursorIndexOfVodUrl != -1) {
      _entity.setVod_url(cursor.isNull(_cursorIndexOfVodUrl) ? null : cursor.getString(_cursorIndexOfVodUrl));
    }
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(cursor, "username");
    if (_cursorIndexOfUsername != -1) {
      _entity.setUsername(cursor.isNull(_cursorIndexOfUsername) ? null : cursor.getString(_cursorIndexOfUsername));
    }
    final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(cursor, "password");
    if (_cursorIndexOfPassword != -1) {
      _entity.setPassword(cursor.isNull(_cursorIndexOfPassword) ? null : cursor.getString(_cursorIndexOfPassword));
    }
    final int _cursorIndexOfEpgMode = CursorUtil.getColumnIndex(cursor, "epg_mode");
    if (_cursorIndexOfEpgMode != -1) {
      _entity.setEpg_mode(cursor.isNull(_cursorIndexOfEpgMode) ? null : cursor.getString(_cursorIndexOfEpgMode));
    }
    final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndex(cursor, "expire_date");
    if (_cursorIndexOfExpireDate != -1) {
      _entity.setExpire_date(cursor.getLong(_cursorIndexOfExpireDate));
    }
    final int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndex(cursor, "epg_offset");
    if (_cursorIndexOfEpgOffset != -1) {
      _entity.setEpg_offset(cursor.isNull(_cursorIndexOfEpgOffset) ? null : cursor.getString(_cursorIndexOfEpgOffset));
    }
    final int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndex(cursor, "group_channel_numbering");
    if (_cursorIndexOfGroupChannelNumbering != -1) {
      _entity.setGroup_channel_numbering(cursor.isNull(_cursorIndexOfGroupChannelNumbering) ? null : cursor.getString(_cursorIndexOfGroupChannelNumbering));
    }
    final int _cursorIndexOfLastLiveUpdatedTime = CursorUtil.getColumnIndex(cursor, "last_live_updated_time");
    if (_cursorIndexOfLastLiveUpdatedTime != -1) {
      _entity.setLast_live_updated_time(cursor.getLong(_cursorIndexOfLastLiveUpdatedTime));
    }
    final int _cursorIndexOfLastLiveUpdatedTime247 = CursorUtil.getColumnIndex(cursor, "last_live_updated_time247");
    if (_cursorIndexOfLastLiveUpdatedTime247 != -1) {
      _entity.setLast_live_updated_time247(cursor.getLong(_cursorIndexOfLastLiveUpdatedTime247));
    }
    final int _cursorIndexOfLastVodUpdatedTime = CursorUtil.getColumnIndex(cursor, "last_vod_updated_time");
    if (_cursorIndexOfLastVodUpdatedTime != -1) {
      _entity.setLast_vod_updated_time(cursor.getLong(_cursorIndexOfLastVodUpdatedTime));
    }
    final int _cursorIndexOfLastSeriesUpdatedTime = CursorUtil.getColumnIndex(cursor, "last_series_updated_time");
    if (_cursorIndexOfLastSeriesUpdatedTime != -1) {
      _entity.setLast_series_updated_time(cursor.getLong(_cursorIndexOfLastSeriesUpdatedTime));
    }
    final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndex(cursor, "last_login");
    if (_cursorIndexOfLastLogin != -1) {
      _entity.setLast_login(cursor.getInt(_cursorIndexOfLastLogin) != 0);
    }
    final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndex(cursor, "user_agent");
    if (_cursorIndexOfUserAgent != -1) {
      _entity.setUser_agent(cursor.isNull(_cursorIndexOfUserAgent) ? null : cursor.getString(_cursorIndexOfUserAgent));
    }
    final int _cursorIndexOfResolvebeforedomain = CursorUtil.getColumnIndex(cursor, "resolvebeforedomain");
    if (_cursorIndexOfResolvebeforedomain != -1) {
      _entity.setResolvebeforedomain(cursor.isNull(_cursorIndexOfResolvebeforedomain) ? null : cursor.getString(_cursorIndexOfResolvebeforedomain));
    }
    final int _cursorIndexOfCodelogindata = CursorUtil.getColumnIndex(cursor, "codelogindata");
    if (_cursorIndexOfCodelogindata != -1) {
      _entity.setCodelogindata(cursor.isNull(_cursorIndexOfCodelogindata) ? null : cursor.getString(_cursorIndexOfCodelogindata));
    }
    final int _cursorIndexOfIscodemode = CursorUtil.getColumnIndex(cursor, "iscodemode");
    if (_cursorIndexOfIscodemode != -1) {
      _entity.setIscodemode(cursor.isNull(_cursorIndexOfIscodemode) ? null : cursor.getString(_cursorIndexOfIscodemode));
    }
    final int _cursorIndexOfCodemodetoken = CursorUtil.getColumnIndex(cursor, "codemodetoken");
    if (_cursorIndexOfCodemodetoken != -1) {
      _entity.setCodemodetoken(cursor.isNull(_cursorIndexOfCodemodetoken) ? null : cursor.getString(_cursorIndexOfCodemodetoken));
    }
    final int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndex(cursor, "is_default_login_profile");
    if (_cursorIndexOfIsDefaultLoginProfile != -1) {
      _entity.setIs_default_login_profile(cursor.getInt(_cursorIndexOfIsDefaultLoginProfile) != 0);
    }
    final int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndex(cursor, "is_main_profile");
    if (_cursorIndexOfIsMainProfile != -1) {
      _entity.setIs_main_profile(cursor.getInt(_cursorIndexOfIsMainProfile) != 0);
    }
    final int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndex(cursor, "is_sub_profile");
    if (_cursorIndexOfIsSubProfile != -1) {
      _entity.setIs_sub_profile(cursor.getInt(_cursorIndexOfIsSubProfile) != 0);
    }
    final int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndex(cursor, "parent_profile_id");
    if (_cursorIndexOfParentProfileId != -1) {
      _entity.setParent_profile_id(cursor.getLong(_cursorIndexOfParentProfileId));
    }
    final int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndex(cursor, "sub_profile_id");
    if (_cursorIndexOfSubProfileId != -1) {
      _entity.setSub_profile_id(cursor.isNull(_cursorIndexOfSubProfileId) ? null : cursor.getString(_cursorIndexOfSubProfileId));
    }
    final int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndex(cursor, "sub_profile_name");
    if (_cursorIndexOfSubProfileName != -1) {
      _entity.setSub_profile_name(cursor.isNull(_cursorIndexOfSubProfileName) ? null : cursor.getString(_cursorIndexOfSubProfileName));
    }
    final int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndex(cursor, "is_default_sub_login_profile");
    if (_cursorIndexOfIsDefaultSubLoginProfile != -1) {
      _entity.setIs_default_sub_login_profile(cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile) != 0);
    }
    final int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndex(cursor, "last_sub_profile_login");
    if (_cursorIndexOfLastSubProfileLogin != -1) {
      _entity.setLast_sub_profile_login(cursor.getInt(_cursorIndexOfLastSubProfileLogin) != 0);
    }
    final int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndex(cursor, "sub_profile_ic_name");
    if (_cursorIndexOfSubProfileIcName != -1) {
      _entity.setSub_profile_ic_name(cursor.isNull(_cursorIndexOfSubProfileIcName) ? null : cursor.getString(_cursorIndexOfSubProfileIcName));
    }
    // A new entity is created on every call; nothing is shared between rows.
    return _entity;
  }
}
