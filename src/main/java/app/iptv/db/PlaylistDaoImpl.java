/*
 * Stores and reads IPTV playlist data in a Room database: connection profiles, programme guide
 * entries, watch records, and the series and live channel rows that it only reads or updates. The
 * constructor builds every insertion adapter and shared statement once against the same
 * RoomDatabase. Each write method then borrows one of them and runs it inside a transaction that
 * commits only if the statement finishes without throwing. Each read method binds its arguments to
 * a pooled RoomSQLiteQuery, copies cursor columns into new model objects, and closes the cursor
 * and releases the query in a finally block. Single-row reads return null when nothing matches,
 * and list reads return an empty list.
 */
package app.iptv.db;

import android.database.Cursor;

import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.player.iptvplayer.iptvlite.player.ui.model.WatchModel;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Every field is final and assigned once in the constructor, and the class keeps no other state.
 * Each result therefore depends only on what the database holds at call time, not on earlier calls
 * made through this object.
 */
public final class PlaylistDaoImpl implements PlaylistDao {
    /**
     * Every read, write and transaction goes through this one handle. The adapters and shared
     * statements below are all built against it, so their inserts and updates join the
     * transactions that the DAO methods open with beginTransaction on this same object.
     */
    public final RoomDatabase __db;

    /**
     * Writes connection profiles for insertConnection only. Its INSERT OR ABORT clause makes a row
     * that breaks a table constraint throw from insert, instead of replacing the old row or being
     * skipped.
     */
    public final EntityInsertionAdapter<ConnectionInfoModel> __insertionAdapterOfConnectionInfoModel;

    /**
     * Used only by insertEpgsIgnore. Its INSERT OR IGNORE clause drops any guide row that would
     * break a constraint and carries on with the rest of the list. It binds the same seven columns
     * in the same order as the adapter below; only the conflict clause differs.
     */
    public final EntityInsertionAdapter<EPGModel> __insertionAdapterOfEPGModel;

    /**
     * Used by insertEpg and insertEpgs. Its INSERT OR ABORT clause makes the first conflicting
     * guide row throw, which stops the batch and, through the caller's transaction, discards rows
     * already inserted in that call.
     */
    public final EntityInsertionAdapter<EPGModel> __insertionAdapterOfEPGModel_1;

    /**
     * Writes WatchModel rows for insertWatch, also with OR ABORT, so a conflicting watch record
     * makes the insert throw rather than overwrite the stored one.
     */
    public final EntityInsertionAdapter<WatchModel> __insertionAdapterOfWatchModel;

    /**
     * This field and the clear statements that follow are parameterless DELETEs with no WHERE
     * clause, so each removes every row of its table. Callers take the statement with acquire and
     * must hand it back with release, which the clear methods do in their finally blocks.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearConnections;

    public final SharedSQLiteStatement __preparedStmtOfClearVod;

    public final SharedSQLiteStatement __preparedStmtOfClearLive;

    public final SharedSQLiteStatement __preparedStmtOfClearSeries;

    public final SharedSQLiteStatement __preparedStmtOfClearEpg;

    /**
     * Has two parameters in SQL order: the favourite flag first and the series id second.
     * setSeriesFavourite binds them in that order.
     */
    public final SharedSQLiteStatement __preparedStmtOfSetSeriesFavourite;

    /**
     * Has the same parameter order as the series statement: favourite first, then the stream_id
     * that selects the live channel rows.
     */
    public final SharedSQLiteStatement __preparedStmtOfSetLiveFavourite;

    public final SharedSQLiteStatement __preparedStmtOfClearWatch;

    /**
     * Binds the new timestamp first and the connection uid second, matching the two placeholders
     * of the UPDATE text set in the constructor.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateConnectionLiveTime;

    /**
     * Only builds SQL text and binding code here. No statement runs until a DAO method calls
     * insert or acquire, so constructing this object does not touch the tables.
     */
    public PlaylistDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfConnectionInfoModel = new EntityInsertionAdapter<ConnectionInfoModel>(__db) {
            @Override
            public String createQuery() {
                // The 32 listed columns and the 32 placeholders line up one-to-one with bind
                // indexes 1 to 32 below, so adding or reordering a column means changing the list,
                // the placeholders and every bind index together. nullif(?, 0) turns a uid of 0
                // into NULL, so an unsaved model whose uid is still 0 leaves the key to the
                // table's own rules. Any nonzero uid is inserted as given.
                return "INSERT OR ABORT INTO `ConnectionInfoModel` (`uid`,`friendly_name`,`type`,`online`,`domain_url`,`epg_url`,`vod_url`,`username`,`password`,`epg_mode`,`expire_date`,`epg_offset`,`group_channel_numbering`,`last_live_updated_time`,`last_live_updated_time247`,`last_vod_updated_time`,`last_series_updated_time`,`last_login`,`user_agent`,`resolvebeforedomain`,`codelogindata`,`iscodemode`,`codemodetoken`,`is_default_login_profile`,`is_main_profile`,`is_sub_profile`,`parent_profile_id`,`sub_profile_id`,`sub_profile_name`,`is_default_sub_login_profile`,`last_sub_profile_login`,`sub_profile_ic_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ConnectionInfoModel value) {
                // Bound as a long with no null check because the getter's value goes straight to
                // bindLong. A value of 0 becomes NULL through the nullif in the query.
                stmt.bindLong(1, value.getUid());
                // Each nullable String column uses this test-then-bind pattern because the
                // platform's bindString rejects a null argument with an exception. A null field is
                // therefore stored as SQL NULL, and the readers below turn it back into null.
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
                // Booleans have no SQL type here, so each flag is stored as 1 for true and 0 for
                // false. getConnection reads it back with a != 0 test, so any nonzero stored value
                // also reads as true.
                final int _tmp;
                _tmp = value.isOnline() ? 1 : 0;
                stmt.bindLong(4, _tmp);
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
                // Username and password are bound as plain strings like the other text columns.
                // Nothing in this class transforms them on the way in or out.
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
                // expire_date is bound with bindLong and no null branch, so the model supplies a
                // primitive value that is always stored as a number.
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
                // The four refresh timestamps are stored as raw longs. Of the four, only
                // last_live_updated_time can later be changed in place, through
                // updateConnectionLiveTime.
                stmt.bindLong(14, value.getLast_live_updated_time());
                stmt.bindLong(15, value.getLast_live_updated_time247());
                stmt.bindLong(16, value.getLast_vod_updated_time());
                stmt.bindLong(17, value.getLast_series_updated_time());
                // last_login follows the same 1/0 encoding as online and is read back with the
                // same != 0 rule.
                final int _tmp_1;
                _tmp_1 = value.isLast_login() ? 1 : 0;
                stmt.bindLong(18, _tmp_1);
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
                // The three profile flags are stored as separate 1/0 columns. Nothing here makes
                // them exclusive, so a row can mark itself main and sub at once if the model says
                // so.
                final int _tmp_2;
                _tmp_2 = value.isIs_default_login_profile() ? 1 : 0;
                stmt.bindLong(24, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isIs_main_profile() ? 1 : 0;
                stmt.bindLong(25, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.isIs_sub_profile() ? 1 : 0;
                stmt.bindLong(26, _tmp_4);
                // parent_profile_id is numeric, but the sub_profile_id bound next is text.
                // Matching a child to its parent compares these differently typed fields.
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
                // Both sub-profile flags use the 1/0 encoding. They are read back in getConnection
                // in the same order as they are bound here.
                final int _tmp_5;
                _tmp_5 = value.isIs_default_sub_login_profile() ? 1 : 0;
                stmt.bindLong(30, _tmp_5);
                final int _tmp_6;
                _tmp_6 = value.isLast_sub_profile_login() ? 1 : 0;
                stmt.bindLong(31, _tmp_6);
                // This is the 32nd and last placeholder. A bind index past 32 would fail because
                // the statement has no such parameter.
                if (value.getSub_profile_ic_name() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getSub_profile_ic_name());
                }
            }
        };
        this.__insertionAdapterOfEPGModel = new EntityInsertionAdapter<EPGModel>(__db) {
            @Override
            public String createQuery() {
                // The same column list and nullif key handling as the ABORT variant, but OR IGNORE
                // skips a conflicting row without raising. For example, if two of five rows
                // collide with stored keys, three are stored and the call still commits.
                return "INSERT OR IGNORE INTO `EPGModel` (`uid`,`connection_id`,`programme_title`,`programme_desc`,`epg_channel_id`,`start_time`,`end_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EPGModel value) {
                // connection_id is stored as given, and this DAO never checks that a matching
                // ConnectionInfoModel row exists. clearConnections leaves guide rows in place
                // unless clearEpg is also called.
                stmt.bindLong(1, value.getUid());
                stmt.bindLong(2, value.getConnection_id());
                if (value.getProgramme_title() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProgramme_title());
                }
                if (value.getProgramme_desc() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getProgramme_desc());
                }
                if (value.getEpg_channel_id() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getEpg_channel_id());
                }
                // Start and end times are stored as raw longs, and both read methods return them
                // unchanged.
                stmt.bindLong(6, value.getStart_time());
                stmt.bindLong(7, value.getEnd_time());
            }
        };
        this.__insertionAdapterOfEPGModel_1 = new EntityInsertionAdapter<EPGModel>(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint conflict throws out of insert. insertEpg and
                // insertEpgs then skip setTransactionSuccessful, so endTransaction rolls back
                // their whole call.
                return "INSERT OR ABORT INTO `EPGModel` (`uid`,`connection_id`,`programme_title`,`programme_desc`,`epg_channel_id`,`start_time`,`end_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EPGModel value) {
                stmt.bindLong(1, value.getUid());
                stmt.bindLong(2, value.getConnection_id());
                if (value.getProgramme_title() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProgramme_title());
                }
                if (value.getProgramme_desc() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getProgramme_desc());
                }
                if (value.getEpg_channel_id() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getEpg_channel_id());
                }
                stmt.bindLong(6, value.getStart_time());
                stmt.bindLong(7, value.getEnd_time());
            }
        };
        this.__insertionAdapterOfWatchModel = new EntityInsertionAdapter<WatchModel>(__db) {
            @Override
            public String createQuery() {
                // Stores one watch record. The id placeholder goes through nullif, so an id of 0
                // is sent as NULL and any other id is inserted as is.
                return "INSERT OR ABORT INTO `WatchModel` (`id`,`seriesId`,`episodeId`,`title`,`isWatch`,`seasonNum`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WatchModel value) {
                stmt.bindLong(1, value.getId());
                // seriesId, episodeId, title and seasonNum are all text and nullable.
                // getWatchByEpisodeId later looks rows up by the episodeId bound here.
                if (value.getSeriesId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSeriesId());
                }
                if (value.getEpisodeId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEpisodeId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }
                // The watched flag is stored as 1/0, and getWatchByEpisodeId turns any nonzero
                // value back into true.
                final int _tmp;
                _tmp = value.isWatch() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                if (value.getSeasonNum() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSeasonNum());
                }
            }
        };
        this.__preparedStmtOfClearConnections = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ConnectionInfoModel";
                return _query;
            }
        };
        this.__preparedStmtOfClearVod = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears a table that none of this class's read methods query. Its rows are only
                // ever removed here.
                final String _query = "DELETE FROM VodModel";
                return _query;
            }
        };
        this.__preparedStmtOfClearLive = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every live channel row, which is the table that getLiveChannelByName and
                // getLiveChannelByStreamId query under its lower-case spelling. SQLite table names
                // ignore case, so these refer to the same table.
                final String _query = "DELETE FROM LiveChannelModel";
                return _query;
            }
        };
        this.__preparedStmtOfClearSeries = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every series row, including any favourite flags set through
                // setSeriesFavourite. Those flags do not survive a clear.
                final String _query = "DELETE FROM SeriesModel";
                return _query;
            }
        };
        this.__preparedStmtOfClearEpg = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every guide row. After it runs, getLatestEpg returns null and getAllEpg
                // returns an empty list until new rows are inserted.
                final String _query = "DELETE FROM EPGModel";
                return _query;
            }
        };
        this.__preparedStmtOfSetSeriesFavourite = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets the flag on every series row whose series_id equals the second argument.
                // Several rows sharing one id all change together.
                final String _query = "UPDATE SeriesModel SET favourite=? WHERE series_id=?";
                return _query;
            }
        };
        this.__preparedStmtOfSetLiveFavourite = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets the flag on every live channel row whose stream_id matches.
                // getLiveChannelByStreamId reads back the same column.
                final String _query = "UPDATE LiveChannelModel SET favourite=? WHERE stream_id=?";
                return _query;
            }
        };
        this.__preparedStmtOfClearWatch = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every watch record, so getWatchByEpisodeId returns null for any episode
                // until new records are inserted.
                final String _query = "DELETE FROM WatchModel";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateConnectionLiveTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The uid is compared with LIKE rather than =. SQLite compares the text forms, and
                // the digits of a bound long contain no % or _ wildcards. Binding 12 therefore
                // matches only the row whose uid reads as 12, not 120 or 312.
                final String _query = "UPDATE ConnectionInfoModel SET last_live_updated_time = ? WHERE uid LIKE ?";
                return _query;
            }
        };
    }

    /**
     * Wraps the single insert in a transaction. If insert throws, setTransactionSuccessful is
     * never reached, endTransaction in the finally block rolls back, and the exception reaches the
     * caller. The inserted row id is not returned.
     */
    @Override
    public void insertConnection(final ConnectionInfoModel loginData) {
        // Room's guard against blocking DAO calls made from inside a coroutine-based transaction.
        // It runs before anything is opened, so a failing check leaves no transaction or statement
        // to clean up.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfConnectionInfoModel.insert(loginData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts one guide row through the ABORT adapter. A constraint conflict throws and nothing
     * from this call is kept.
     */
    @Override
    public void insertEpg(final EPGModel epg) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEPGModel_1.insert(epg);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts the whole list in one transaction through the ABORT adapter, so the call is all or
     * nothing. For a list of three where the second row conflicts, the first insert is rolled back
     * and the third is never tried. An empty list commits an empty transaction.
     */
    @Override
    public void insertEpgs(final ArrayList<EPGModel> epgs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEPGModel_1.insert(epgs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Uses the IGNORE adapter instead, so conflicts do not stop the batch. With the same three
     * rows and a conflicting second one, rows one and three are kept and the call commits.
     */
    @Override
    public void insertEpgsIgnore(final ArrayList<EPGModel> epgModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEPGModel.insert(epgModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Adds one watch record under the ABORT rule. If a record for the episode needs to change, the
     * caller has to pick a write that avoids a conflict, because this method never replaces a row.
     */
    @Override
    public void insertWatch(final WatchModel watchModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWatchModel.insert(watchModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Acquires the shared statement before opening the transaction, and releases it only after
     * endTransaction in the finally block. This order means the statement returns to its pool
     * whether the delete succeeds or throws.
     */
    @Override
    public void clearConnections() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearConnections.acquire();
        __db.beginTransaction();
        try {
            // The count of deleted rows returned here is discarded, so callers cannot tell an
            // empty table from a full one.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearConnections.release(_stmt);
        }
    }

    /**
     * Same acquire, transaction and release sequence as clearConnections, applied to the VOD
     * table.
     */
    @Override
    public void clearVod() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearVod.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearVod.release(_stmt);
        }
    }

    /**
     * Empties the live channel table with the same sequence. Afterwards both live channel lookups
     * return null.
     */
    @Override
    public void clearLive() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearLive.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearLive.release(_stmt);
        }
    }

    /**
     * Empties the series table. getAllSeries returns an empty list and getSeriesById returns null
     * until series rows are written again.
     */
    @Override
    public void clearSeries() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSeries.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearSeries.release(_stmt);
        }
    }

    /**
     * Empties the guide table in one transaction. No other table's rows are touched.
     */
    @Override
    public void clearEpg() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearEpg.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearEpg.release(_stmt);
        }
    }

    /**
     * Arguments are bound before the transaction opens, so a binding error happens outside any
     * transaction. A null s_id binds SQL NULL, and series_id = NULL is never true in SQL, so the
     * call then updates nothing and still commits.
     */
    @Override
    public void setSeriesFavourite(final boolean isfav, final String s_id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetSeriesFavourite.acquire();
        int _argIndex = 1;
        final int _tmp;
        // The favourite column uses the same 1/0 encoding that getAllSeries and getSeriesById turn
        // back into a boolean with != 0.
        _tmp = isfav ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (s_id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, s_id);
        }
        __db.beginTransaction();
        try {
            // The number of rows changed is dropped, so a call with an unknown id looks the same
            // to the caller as a successful one.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetSeriesFavourite.release(_stmt);
        }
    }

    /**
     * Same flow as setSeriesFavourite, but matched on stream_id in the live channel table. A null
     * id changes no rows, and every row sharing a stream_id gets the same flag.
     */
    @Override
    public void setLiveFavourite(final boolean isFav, final String s_id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetLiveFavourite.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = isFav ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (s_id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, s_id);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetLiveFavourite.release(_stmt);
        }
    }

    /**
     * Removes all watch records in one transaction with the shared-statement pattern, releasing
     * the statement in finally.
     */
    @Override
    public void clearWatch() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearWatch.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearWatch.release(_stmt);
        }
    }

    /**
     * Binds time to the SET placeholder and uid to the LIKE placeholder, in that order, then runs
     * the update in a transaction. A uid that matches no row changes nothing and raises no error.
     */
    @Override
    public void updateConnectionLiveTime(final long time, final long uid) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConnectionLiveTime.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateConnectionLiveTime.release(_stmt);
        }
    }

    /**
     * Returns the guide row with the largest uid. With stored uids 3, 7 and 5, the descending sort
     * puts 7 first and LIMIT 1 keeps only that row. An empty table yields no row, so the method
     * returns null.
     */
    @Override
    public EPGModel getLatestEpg() {
        final String _sql = "SELECT * FROM EPGModel ORDER BY uid DESC LIMIT 1";
        // Takes a pooled query object sized for zero arguments. It must go back to the pool
        // through release, which the finally block does after closing the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and with no cancellation signal. The cursor
        // stays open until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before any row is read. If a column is
            // missing from the result, the lookup throws before any model object is built.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
            final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
            final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
            final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final EPGModel _result;
            // moveToFirst is false only when the query produced no row, which is the one case that
            // returns null.
            if(_cursor.moveToFirst()) {
                _result = new EPGModel();
                _result.setUid(_cursor.getLong(_cursorIndexOfUid));
                _result.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
                // Each nullable text column is tested with isNull so that SQL NULL becomes Java
                // null rather than going through getString.
                if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                    _result.setProgramme_title(null);
                } else {
                    _result.setProgramme_title(_cursor.getString(_cursorIndexOfProgrammeTitle));
                }
                if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                    _result.setProgramme_desc(null);
                } else {
                    _result.setProgramme_desc(_cursor.getString(_cursorIndexOfProgrammeDesc));
                }
                if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    _result.setEpg_channel_id(null);
                } else {
                    _result.setEpg_channel_id(_cursor.getString(_cursorIndexOfEpgChannelId));
                }
                // Start and end are read with getLong and no null test, matching how they are
                // written: always as numbers, never as NULL.
                _result.setStart_time(_cursor.getLong(_cursorIndexOfStartTime));
                _result.setEnd_time(_cursor.getLong(_cursorIndexOfEndTime));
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
     * Returns the first row of an unfiltered, unsorted select. With more than one stored
     * connection, SQL does not fix which row comes first, so callers that keep several profiles
     * cannot rely on which one this returns. An empty table returns null.
     */
    @Override
    public ConnectionInfoModel getConnection() {
        // Selecting * means every mapped column below must exist in the table, or
        // getColumnIndexOrThrow fails before the row is read.
        final String _sql = "select * from ConnectionInfoModel";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendly_name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
            final int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domain_url");
            final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_url");
            final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_url");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
            final int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_mode");
            final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date");
            final int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_offset");
            final int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
            final int _cursorIndexOfLastLiveUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_live_updated_time");
            final int _cursorIndexOfLastLiveUpdatedTime247 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_live_updated_time247");
            final int _cursorIndexOfLastVodUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_vod_updated_time");
            final int _cursorIndexOfLastSeriesUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_series_updated_time");
            final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
            final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
            final int _cursorIndexOfResolvebeforedomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolvebeforedomain");
            final int _cursorIndexOfCodelogindata = CursorUtil.getColumnIndexOrThrow(_cursor, "codelogindata");
            final int _cursorIndexOfIscodemode = CursorUtil.getColumnIndexOrThrow(_cursor, "iscodemode");
            final int _cursorIndexOfCodemodetoken = CursorUtil.getColumnIndexOrThrow(_cursor, "codemodetoken");
            final int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default_login_profile");
            final int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main_profile");
            final int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sub_profile");
            final int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_profile_id");
            final int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_profile_id");
            final int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_profile_name");
            final int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default_sub_login_profile");
            final int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sub_profile_login");
            final int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_profile_ic_name");
            final ConnectionInfoModel _result;
            if(_cursor.moveToFirst()) {
                _result = new ConnectionInfoModel();
                _result.setUid(_cursor.getLong(_cursorIndexOfUid));
                if (_cursor.isNull(_cursorIndexOfFriendlyName)) {
                    _result.setFriendly_name(null);
                } else {
                    _result.setFriendly_name(_cursor.getString(_cursorIndexOfFriendlyName));
                }
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _result.setType(null);
                } else {
                    _result.setType(_cursor.getString(_cursorIndexOfType));
                }
                // Each boolean column is read as an int and turned into true for any nonzero
                // value, the reverse of the 1/0 encoding used by the insertion adapter.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfOnline);
                _result.setOnline(_tmp != 0);
                if (_cursor.isNull(_cursorIndexOfDomainUrl)) {
                    _result.setDomain_url(null);
                } else {
                    _result.setDomain_url(_cursor.getString(_cursorIndexOfDomainUrl));
                }
                if (_cursor.isNull(_cursorIndexOfEpgUrl)) {
                    _result.setEpg_url(null);
                } else {
                    _result.setEpg_url(_cursor.getString(_cursorIndexOfEpgUrl));
                }
                if (_cursor.isNull(_cursorIndexOfVodUrl)) {
                    _result.setVod_url(null);
                } else {
                    _result.setVod_url(_cursor.getString(_cursorIndexOfVodUrl));
                }
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _result.setUsername(null);
                } else {
                    _result.setUsername(_cursor.getString(_cursorIndexOfUsername));
                }
                if (_cursor.isNull(_cursorIndexOfPassword)) {
                    _result.setPassword(null);
                } else {
                    _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
                }
                if (_cursor.isNull(_cursorIndexOfEpgMode)) {
                    _result.setEpg_mode(null);
                } else {
                    _result.setEpg_mode(_cursor.getString(_cursorIndexOfEpgMode));
                }
                // expire_date is read with getLong and no null branch, mirroring the bindLong with
                // no null branch on insert.
                _result.setExpire_date(_cursor.getLong(_cursorIndexOfExpireDate));
                if (_cursor.isNull(_cursorIndexOfEpgOffset)) {
                    _result.setEpg_offset(null);
                } else {
                    _result.setEpg_offset(_cursor.getString(_cursorIndexOfEpgOffset));
                }
                if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) {
                    _result.setGroup_channel_numbering(null);
                } else {
                    _result.setGroup_channel_numbering(_cursor.getString(_cursorIndexOfGroupChannelNumbering));
                }
                // These four timestamps come back exactly as stored. The first one reflects any
                // later updateConnectionLiveTime call.
                _result.setLast_live_updated_time(_cursor.getLong(_cursorIndexOfLastLiveUpdatedTime));
                _result.setLast_live_updated_time247(_cursor.getLong(_cursorIndexOfLastLiveUpdatedTime247));
                _result.setLast_vod_updated_time(_cursor.getLong(_cursorIndexOfLastVodUpdatedTime));
                _result.setLast_series_updated_time(_cursor.getLong(_cursorIndexOfLastSeriesUpdatedTime));
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfLastLogin);
                _result.setLast_login(_tmp_1 != 0);
                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                    _result.setUser_agent(null);
                } else {
                    _result.setUser_agent(_cursor.getString(_cursorIndexOfUserAgent));
                }
                if (_cursor.isNull(_cursorIndexOfResolvebeforedomain)) {
                    _result.setResolvebeforedomain(null);
                } else {
                    _result.setResolvebeforedomain(_cursor.getString(_cursorIndexOfResolvebeforedomain));
                }
                if (_cursor.isNull(_cursorIndexOfCodelogindata)) {
                    _result.setCodelogindata(null);
                } else {
                    _result.setCodelogindata(_cursor.getString(_cursorIndexOfCodelogindata));
                }
                if (_cursor.isNull(_cursorIndexOfIscodemode)) {
                    _result.setIscodemode(null);
                } else {
                    _result.setIscodemode(_cursor.getString(_cursorIndexOfIscodemode));
                }
                if (_cursor.isNull(_cursorIndexOfCodemodetoken)) {
                    _result.setCodemodetoken(null);
                } else {
                    _result.setCodemodetoken(_cursor.getString(_cursorIndexOfCodemodetoken));
                }
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile);
                _result.setIs_default_login_profile(_tmp_2 != 0);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsMainProfile);
                _result.setIs_main_profile(_tmp_3 != 0);
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubProfile);
                _result.setIs_sub_profile(_tmp_4 != 0);
                // parent_profile_id is restored as a number, while sub_profile_id on the next
                // lines is restored as nullable text.
                _result.setParent_profile_id(_cursor.getLong(_cursorIndexOfParentProfileId));
                if (_cursor.isNull(_cursorIndexOfSubProfileId)) {
                    _result.setSub_profile_id(null);
                } else {
                    _result.setSub_profile_id(_cursor.getString(_cursorIndexOfSubProfileId));
                }
                if (_cursor.isNull(_cursorIndexOfSubProfileName)) {
                    _result.setSub_profile_name(null);
                } else {
                    _result.setSub_profile_name(_cursor.getString(_cursorIndexOfSubProfileName));
                }
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile);
                _result.setIs_default_sub_login_profile(_tmp_5 != 0);
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfLastSubProfileLogin);
                _result.setLast_sub_profile_login(_tmp_6 != 0);
                // The last mapped column. Any column the table has beyond these is ignored,
                // because only the looked-up indexes are read.
                if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) {
                    _result.setSub_profile_ic_name(null);
                } else {
                    _result.setSub_profile_ic_name(_cursor.getString(_cursorIndexOfSubProfileIcName));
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

    /**
     * Looks up a watch record by episode id and returns only the first matching row, or null if
     * none matches. A null id binds SQL NULL, and episodeId = NULL matches nothing, so that call
     * always returns null.
     */
    @Override
    public WatchModel getWatchByEpisodeId(final String id) {
        final String _sql = "SELECT * FROM WatchModel WHERE episodeId=?";
        // The second argument to acquire is the number of placeholders, 1 here. It must match the
        // ? count in the SQL, or the bind at index 1 has no slot.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
            final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfIsWatch = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatch");
            final int _cursorIndexOfSeasonNum = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNum");
            final WatchModel _result;
            if(_cursor.moveToFirst()) {
                _result = new WatchModel();
                // The id is read with getInt, so the stored key is narrowed to int on the way out.
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                    _result.setSeriesId(null);
                } else {
                    _result.setSeriesId(_cursor.getString(_cursorIndexOfSeriesId));
                }
                if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
                    _result.setEpisodeId(null);
                } else {
                    _result.setEpisodeId(_cursor.getString(_cursorIndexOfEpisodeId));
                }
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _result.setTitle(null);
                } else {
                    _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsWatch);
                // Restores the watched flag as true for any nonzero stored value.
                _result.setWatch(_tmp != 0);
                if (_cursor.isNull(_cursorIndexOfSeasonNum)) {
                    _result.setSeasonNum(null);
                } else {
                    _result.setSeasonNum(_cursor.getString(_cursorIndexOfSeasonNum));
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

    /**
     * Loads every guide row into memory in one list, in whatever order SQLite returns them, since
     * the query has no ORDER BY. An empty table gives an empty list, not null.
     */
    @Override
    public List<EPGModel> getAllEpg() {
        final String _sql = "select * from EPGModel";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
            final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
            final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
            final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            // The list is pre-sized to the cursor's row count, so it does not grow while rows are
            // added.
            final List<EPGModel> _result = new ArrayList<EPGModel>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext reaches row one on the first
            // pass and returns false once all rows are read, ending the loop.
            while(_cursor.moveToNext()) {
                final EPGModel _item;
                _item = new EPGModel();
                _item.setUid(_cursor.getLong(_cursorIndexOfUid));
                _item.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
                if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                    _item.setProgramme_title(null);
                } else {
                    _item.setProgramme_title(_cursor.getString(_cursorIndexOfProgrammeTitle));
                }
                if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                    _item.setProgramme_desc(null);
                } else {
                    _item.setProgramme_desc(_cursor.getString(_cursorIndexOfProgrammeDesc));
                }
                if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                    _item.setEpg_channel_id(null);
                } else {
                    _item.setEpg_channel_id(_cursor.getString(_cursorIndexOfEpgChannelId));
                }
                _item.setStart_time(_cursor.getLong(_cursorIndexOfStartTime));
                _item.setEnd_time(_cursor.getLong(_cursorIndexOfEndTime));
                // Each row becomes a new EPGModel added in cursor order. The list holds exactly
                // one entry per row returned.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads every series row, with all 26 mapped columns, into a new list. As with getAllEpg, an
     * empty table yields an empty list and the order is whatever SQLite returns.
     */
    @Override
    public List<SeriesModel> getAllSeries() {
        final String _sql = "select * from SeriesModel";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
            final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
            // The column name and the model property differ here: backdrop_image is read into
            // setBackdrop_path. Renaming either side means changing this lookup.
            final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_image");
            final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_trailer");
            final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_run_time");
            // parental_control is stored as an integer flag and read back as a boolean on the
            // model.
            final int _cursorIndexOfParentalControls = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
            final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
            final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
            final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
            final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
            final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SeriesModel _item;
                _item = new SeriesModel();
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
                if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                    _item.setSeries_id(null);
                } else {
                    _item.setSeries_id(_cursor.getString(_cursorIndexOfSeriesId));
                }
                if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                    _item.setStream_icon(null);
                } else {
                    _item.setStream_icon(_cursor.getString(_cursorIndexOfStreamIcon));
                }
                if (_cursor.isNull(_cursorIndexOfPlot)) {
                    _item.setPlot(null);
                } else {
                    _item.setPlot(_cursor.getString(_cursorIndexOfPlot));
                }
                if (_cursor.isNull(_cursorIndexOfCast)) {
                    _item.setCast(null);
                } else {
                    _item.setCast(_cursor.getString(_cursorIndexOfCast));
                }
                if (_cursor.isNull(_cursorIndexOfDirector)) {
                    _item.setDirector(null);
                } else {
                    _item.setDirector(_cursor.getString(_cursorIndexOfDirector));
                }
                if (_cursor.isNull(_cursorIndexOfGenre)) {
                    _item.setGenre(null);
                } else {
                    _item.setGenre(_cursor.getString(_cursorIndexOfGenre));
                }
                if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                    _item.setReleaseDate(null);
                } else {
                    _item.setReleaseDate(_cursor.getString(_cursorIndexOfReleaseDate));
                }
                if (_cursor.isNull(_cursorIndexOfLastModified)) {
                    _item.setLast_modified(null);
                } else {
                    _item.setLast_modified(_cursor.getString(_cursorIndexOfLastModified));
                }
                // rating and rating_5based are read with getInt and no null test, so they are
                // always restored as numbers.
                _item.setRating(_cursor.getInt(_cursorIndexOfRating));
                _item.setRating_5based(_cursor.getInt(_cursorIndexOfRating5based));
                if (_cursor.isNull(_cursorIndexOfBackdropPath)) {
                    _item.setBackdrop_path(null);
                } else {
                    _item.setBackdrop_path(_cursor.getString(_cursorIndexOfBackdropPath));
                }
                if (_cursor.isNull(_cursorIndexOfYoutubeTrailer)) {
                    _item.setYoutube_trailer(null);
                } else {
                    _item.setYoutube_trailer(_cursor.getString(_cursorIndexOfYoutubeTrailer));
                }
                if (_cursor.isNull(_cursorIndexOfEpisodeRunTime)) {
                    _item.setEpisode_run_time(null);
                } else {
                    _item.setEpisode_run_time(_cursor.getString(_cursorIndexOfEpisodeRunTime));
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfParentalControls);
                // Both flags use the != 0 rule, so a favourite set to 1 by setSeriesFavourite
                // reads back as true here.
                _item.setParental_control(_tmp != 0);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                _item.setFavourite(_tmp_1 != 0);
                _item.setChannel_count_per_group(_cursor.getInt(_cursorIndexOfChannelCountPerGroup));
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
                // default_category_index and channel_count_per_group are plain ints copied as
                // stored.
                _item.setDefault_category_index(_cursor.getInt(_cursorIndexOfDefaultCategoryIndex));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
                // archive is the last series flag, and the row is added to the list only after
                // every field is set.
                _item.setArchive(_tmp_2 != 0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first live channel whose name equals the argument, or null if none does. The
     * query has no ORDER BY, so with duplicate names SQL does not fix which row is returned. A
     * null name matches nothing.
     */
    @Override
    public LiveChannelModel getLiveChannelByName(final String channelName) {
        // The lower-case table name refers to the same table as LiveChannelModel in clearLive and
        // setLiveFavourite, because SQLite matches table names without regard to case.
        final String _sql = "SELECT * FROM livechannelmodel WHERE name=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (channelName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, channelName);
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
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
            final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
            final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
            final int _cursorIndexOfParentalControls = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
            final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
            final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
            final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
            // The channelarchive column is separate from the archive column above. Each maps to
            // its own boolean setter.
            final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channelarchive");
            final LiveChannelModel _result;
            if(_cursor.moveToFirst()) {
                _result = new LiveChannelModel();
                _result.setUid(_cursor.getLong(_cursorIndexOfUid));
                _result.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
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
                _result.setNum(_cursor.getLong(_cursorIndexOfNum));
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
                // stream_id is stored as text, which is why setLiveFavourite and
                // getLiveChannelByStreamId bind it as a string rather than a number.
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
                if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                    _result.setThumbnail(null);
                } else {
                    _result.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
                }
                // tv_archive and tv_archive_duration are text columns, unlike the boolean archive
                // flags read below, so they are restored as strings or null.
                if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                    _result.setTv_archive(null);
                } else {
                    _result.setTv_archive(_cursor.getString(_cursorIndexOfTvArchive));
                }
                if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                    _result.setDirect_source(null);
                } else {
                    _result.setDirect_source(_cursor.getString(_cursorIndexOfDirectSource));
                }
                if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                    _result.setTv_archive_duration(null);
                } else {
                    _result.setTv_archive_duration(_cursor.getString(_cursorIndexOfTvArchiveDuration));
                }
                // Five integer flags follow, each turned into a boolean with != 0: parental
                // control, favourite, set as default, archive and channelarchive.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfParentalControls);
                _result.setParental_control(_tmp != 0);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                _result.setFavourite(_tmp_1 != 0);
                _result.setChannel_count_per_group(_cursor.getInt(_cursorIndexOfChannelCountPerGroup));
                _result.setDefault_category_index(_cursor.getInt(_cursorIndexOfDefaultCategoryIndex));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                _result.setSet_as_default(_tmp_2 != 0);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
                _result.setArchive(_tmp_3 != 0);
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfChannelArchive);
                _result.setChannelarchive(_tmp_4 != 0);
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
     * Same mapping as getLiveChannelByName, but keyed on stream_id. After setLiveFavourite(true,
     * id) commits, this returns the row with favourite true, or null if no channel has that stream
     * id.
     */
    @Override
    public LiveChannelModel getLiveChannelByStreamId(final String streamId) {
        final String _sql = "SELECT * FROM livechannelmodel WHERE stream_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null streamId binds SQL NULL, and stream_id = NULL never matches, so the method
        // returns null without error.
        if (streamId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, streamId);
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
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
            final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
            final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
            final int _cursorIndexOfParentalControls = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
            final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
            final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
            final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
            final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channelarchive");
            final LiveChannelModel _result;
            // Only the first matching row is read. Further rows with the same stream_id are not
            // examined.
            if(_cursor.moveToFirst()) {
                _result = new LiveChannelModel();
                _result.setUid(_cursor.getLong(_cursorIndexOfUid));
                _result.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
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
                _result.setNum(_cursor.getLong(_cursorIndexOfNum));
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
                if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                    _result.setThumbnail(null);
                } else {
                    _result.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
                }
                if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                    _result.setTv_archive(null);
                } else {
                    _result.setTv_archive(_cursor.getString(_cursorIndexOfTvArchive));
                }
                if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                    _result.setDirect_source(null);
                } else {
                    _result.setDirect_source(_cursor.getString(_cursorIndexOfDirectSource));
                }
                if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                    _result.setTv_archive_duration(null);
                } else {
                    _result.setTv_archive_duration(_cursor.getString(_cursorIndexOfTvArchiveDuration));
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfParentalControls);
                _result.setParental_control(_tmp != 0);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                _result.setFavourite(_tmp_1 != 0);
                _result.setChannel_count_per_group(_cursor.getInt(_cursorIndexOfChannelCountPerGroup));
                _result.setDefault_category_index(_cursor.getInt(_cursorIndexOfDefaultCategoryIndex));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                _result.setSet_as_default(_tmp_2 != 0);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
                _result.setArchive(_tmp_3 != 0);
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfChannelArchive);
                _result.setChannelarchive(_tmp_4 != 0);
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
     * Returns the first series row whose series_id equals the argument, or null if none does. It
     * uses the same key as setSeriesFavourite, so a committed favourite change is visible here on
     * the next call.
     */
    @Override
    public SeriesModel getSeriesById(final String id) {
        final String _sql = "select * from SeriesModel where series_id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds SQL NULL, which matches no row, so the result is null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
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
            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
            final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
            final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
            final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
            final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
            final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
            final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
            final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop_image");
            final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_trailer");
            final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_run_time");
            final int _cursorIndexOfParentalControls = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
            final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
            final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
            final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
            final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
            final SeriesModel _result;
            // The field mapping here matches getAllSeries but is applied to one row only. Any fix
            // to one mapping likely belongs in the other too.
            if(_cursor.moveToFirst()) {
                _result = new SeriesModel();
                _result.setUid(_cursor.getLong(_cursorIndexOfUid));
                _result.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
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
                _result.setNum(_cursor.getLong(_cursorIndexOfNum));
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _result.setName(null);
                } else {
                    _result.setName(_cursor.getString(_cursorIndexOfName));
                }
                if (_cursor.isNull(_cursorIndexOfSeriesId)) {
                    _result.setSeries_id(null);
                } else {
                    _result.setSeries_id(_cursor.getString(_cursorIndexOfSeriesId));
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
                _result.setRating(_cursor.getInt(_cursorIndexOfRating));
                _result.setRating_5based(_cursor.getInt(_cursorIndexOfRating5based));
                if (_cursor.isNull(_cursorIndexOfBackdropPath)) {
                    _result.setBackdrop_path(null);
                } else {
                    _result.setBackdrop_path(_cursor.getString(_cursorIndexOfBackdropPath));
                }
                if (_cursor.isNull(_cursorIndexOfYoutubeTrailer)) {
                    _result.setYoutube_trailer(null);
                } else {
                    _result.setYoutube_trailer(_cursor.getString(_cursorIndexOfYoutubeTrailer));
                }
                if (_cursor.isNull(_cursorIndexOfEpisodeRunTime)) {
                    _result.setEpisode_run_time(null);
                } else {
                    _result.setEpisode_run_time(_cursor.getString(_cursorIndexOfEpisodeRunTime));
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfParentalControls);
                _result.setParental_control(_tmp != 0);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                _result.setFavourite(_tmp_1 != 0);
                _result.setChannel_count_per_group(_cursor.getInt(_cursorIndexOfChannelCountPerGroup));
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
                _result.setDefault_category_index(_cursor.getInt(_cursorIndexOfDefaultCategoryIndex));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
                _result.setArchive(_tmp_2 != 0);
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
     * Returns an empty list because every column above maps through plain strings, longs, ints and
     * 1/0 booleans. No type converter class is involved in reading or writing these models.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
