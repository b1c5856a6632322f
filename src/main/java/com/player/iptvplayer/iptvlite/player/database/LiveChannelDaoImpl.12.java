package com.player.iptvplayer.iptvlite.player.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannel247WithEpgModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel247;

import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for LiveChannelModel247 rows. Each find method returns one LiveChannel247WithEpgModel
 * per matching row, paired with that row's EPG programme list.
 */
public final class LiveChannelDaoImpl extends Daos.LiveChannel247Dao {
   public final RoomDatabase __db;
   public final SharedSQLiteStatement preparedStatement;

   @Override
   public List<LiveChannel247WithEpgModel> findGroupByArchive(final long connectionId, final String groupName, final boolean archive) {
      // The 3 passed to acquire must equal the number of ? placeholders. Change both together.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel247 WHERE connection_id =? AND category_name = ? AND channelarchive=?", 3);
      query.bindLong(1, connectionId);
      // A null group name is bound as SQL NULL. "category_name = NULL" is never true, so a null
      // group name returns an empty list rather than rows with no category.
      if (groupName == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, groupName);
      }
      // SQLite has no boolean type, so the flag is bound as 1 or 0 to match how channelarchive is
      // stored.
      query.bindLong(3, (long) (archive ? 1 : 0));
      // Room checks that this blocking query is not being run inside a suspending transaction.
      this.__db.assertNotSuspendingTransaction();
      // The true argument lets Room copy the result into memory. The cursor is walked twice below,
      // so it must be able to go back to the start.
      Cursor cursor = DBUtil.query(this.__db, query, true, null);
      List<LiveChannel247WithEpgModel> list;
      try {
         // Every column below must exist in the SELECT * result, or getColumnIndexOrThrow throws.
         // Renaming or dropping a column in the table breaks all three queries.
         int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
         int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connection_id");
         int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
         int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
         int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
         int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
         int streamIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
         int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
         int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_agent");
         int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
         int customSidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
         int tvArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
         int directSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
         int tvArchiveDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
         int parentalControlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
         int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
         int channelCountPerGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
         int defaultCategoryIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
         int setAsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
         int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
         int channelArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelarchive");
         // First pass collects the EPG channel ids, whose programme lists are then loaded in one go.
         ArrayMap<String, ArrayList<EPGModel>> epgMap = new ArrayMap<>();
         // Each distinct non-null EPG id is added once, so ten channels sharing one id produce one
         // map entry.
         while (cursor.moveToNext()) {
            if (!cursor.isNull(epgChannelIdIndex)) {
               String epgChannelId = cursor.getString(epgChannelIdIndex);
               if ((ArrayList<EPGModel>) epgMap.get(epgChannelId) == null) {
                  epgMap.put(epgChannelId, new ArrayList<>());
               }
            }
         }
         // This rewinds to before the first row so the second loop's moveToNext starts at row 0.
         // Without it, the second loop would see no rows and the list would be empty.
         cursor.moveToPosition(-1);
         // The map must be complete before any item is built, because every item takes its list
         // from it.
         this.loadEpgIntoMap(epgMap);
         // The capacity is the row count, which is also the final size of the list, since every
         // row adds exactly one item.
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            LiveChannelModel247 model;
            // If every column is NULL, the item is still added but with a null liveTVModel.
            // Callers must handle a null liveTVModel.
            if (cursor.isNull(uidIndex)
               && cursor.isNull(connectionIdIndex)
               && cursor.isNull(categoryIdIndex)
               && cursor.isNull(categoryNameIndex)
               && cursor.isNull(numIndex)
               && cursor.isNull(nameIndex)
               && cursor.isNull(streamTypeIndex)
               && cursor.isNull(streamIdIndex)
               && cursor.isNull(streamIconIndex)
               && cursor.isNull(epgChannelIdIndex)
               && cursor.isNull(userAgentIndex)
               && cursor.isNull(addedIndex)
               && cursor.isNull(customSidIndex)
               && cursor.isNull(tvArchiveIndex)
               && cursor.isNull(directSourceIndex)
               && cursor.isNull(tvArchiveDurationIndex)
               && cursor.isNull(parentalControlIndex)
               && cursor.isNull(favouriteIndex)
               && cursor.isNull(channelCountPerGroupIndex)
               && cursor.isNull(defaultCategoryIndexIndex)
               && cursor.isNull(setAsDefaultIndex)
               && cursor.isNull(archiveIndex)
               && cursor.isNull(channelArchiveIndex)) {
               model = null;
            } else {
               model = new LiveChannelModel247();
               // uid, connection_id, num and the integer flag columns are read without a null
               // check. Only the string columns map NULL to null.
               model.setUid(cursor.getLong(uidIndex));
               model.setConnection_id(cursor.getLong(connectionIdIndex));
               model.setCategory_id(cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex));
               model.setCategory_name(cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex));
               model.setNum(cursor.getLong(numIndex));
               model.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
               model.setStream_type(cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex));
               model.setStream_id(cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex));
               model.setStream_icon(cursor.isNull(streamIconIndex) ? null : cursor.getString(streamIconIndex));
               model.setEpg_channel_id(cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex));
               model.setUser_agent(cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex));
               model.setAdded(cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex));
               model.setCustom_sid(cursor.isNull(customSidIndex) ? null : cursor.getString(customSidIndex));
               model.setTv_archive(cursor.isNull(tvArchiveIndex) ? null : cursor.getString(tvArchiveIndex));
               model.setDirect_source(cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex));
               model.setTv_archive_duration(cursor.isNull(tvArchiveDurationIndex) ? null : cursor.getString(tvArchiveDurationIndex));
               // Flags are stored as integers, and any non-zero value reads as true.
               model.setParental_control(cursor.getInt(parentalControlIndex) != 0);
               model.setFavourite(cursor.getInt(favouriteIndex) != 0);
               model.setChannel_count_per_group(cursor.getInt(channelCountPerGroupIndex));
               model.setDefault_category_index(cursor.getInt(defaultCategoryIndexIndex));
               model.setSet_as_default(cursor.getInt(setAsDefaultIndex) != 0);
               model.setArchive(cursor.getInt(archiveIndex) != 0);
               model.setChannelarchive(cursor.getInt(channelArchiveIndex) != 0);
            }

            ArrayList<EPGModel> epgList;
            if (!cursor.isNull(epgChannelIdIndex)) {
               // Channels with the same EPG id get the same ArrayList instance from the map.
               // Changing one item's epg_list changes it for all of them.
               epgList = epgMap.get(cursor.getString(epgChannelIdIndex));
            } else {
               epgList = null;
            }
            // epg_list is never null. Rows with a NULL EPG id, or an id that has no map entry, get
            // a fresh empty list.
            if (epgList == null) {
               epgList = new ArrayList<>();
            }

            LiveChannel247WithEpgModel item = new LiveChannel247WithEpgModel();
            item.liveTVModel = model;
            item.epg_list = epgList;
            list.add(item);
         }
      } finally {
         // This runs even if reading a row throws. The query goes back to Room's pool on release
         // and must not be touched afterwards.
         cursor.close();
         query.release();
      }
      return list;
   }

   @Override
   public List<LiveChannel247WithEpgModel> findWithEpg(final long connectionId) {
      // A row passes only if its epg_channel_id is neither the text 'null' nor empty. Rows where
      // the column is SQL NULL are also dropped, because comparing NULL with != yields NULL, not
      // true. So every channel returned has an EPG id.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel247 WHERE connection_id =? AND epg_channel_id != 'null' AND epg_channel_id != ''", 1);
      query.bindLong(1, connectionId);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, true, null);
      List<LiveChannel247WithEpgModel> list;
      try {
         int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
         int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connection_id");
         int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
         int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
         int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
         int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
         int streamIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
         int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
         int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_agent");
         int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
         int customSidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
         int tvArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
         int directSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
         int tvArchiveDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
         int parentalControlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
         int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
         int channelCountPerGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
         int defaultCategoryIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
         int setAsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
         int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
         int channelArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelarchive");
         // First pass collects the EPG channel ids, whose programme lists are then loaded in one go.
         ArrayMap<String, ArrayList<EPGModel>> epgMap = new ArrayMap<>();
         // Same first pass as in findGroupByArchive, here over channels that already have an EPG
         // id.
         while (cursor.moveToNext()) {
            if (!cursor.isNull(epgChannelIdIndex)) {
               String epgChannelId = cursor.getString(epgChannelIdIndex);
               if ((ArrayList<EPGModel>) epgMap.get(epgChannelId) == null) {
                  epgMap.put(epgChannelId, new ArrayList<>());
               }
            }
         }
         // Rewind so the second loop starts again from the first row.
         cursor.moveToPosition(-1);
         this.loadEpgIntoMap(epgMap);
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            LiveChannelModel247 model;
            // An all-NULL row still produces an item, with a null liveTVModel.
            if (cursor.isNull(uidIndex)
               && cursor.isNull(connectionIdIndex)
               && cursor.isNull(categoryIdIndex)
               && cursor.isNull(categoryNameIndex)
               && cursor.isNull(numIndex)
               && cursor.isNull(nameIndex)
               && cursor.isNull(streamTypeIndex)
               && cursor.isNull(streamIdIndex)
               && cursor.isNull(streamIconIndex)
               && cursor.isNull(epgChannelIdIndex)
               && cursor.isNull(userAgentIndex)
               && cursor.isNull(addedIndex)
               && cursor.isNull(customSidIndex)
               && cursor.isNull(tvArchiveIndex)
               && cursor.isNull(directSourceIndex)
               && cursor.isNull(tvArchiveDurationIndex)
               && cursor.isNull(parentalControlIndex)
               && cursor.isNull(favouriteIndex)
               && cursor.isNull(channelCountPerGroupIndex)
               && cursor.isNull(defaultCategoryIndexIndex)
               && cursor.isNull(setAsDefaultIndex)
               && cursor.isNull(archiveIndex)
               && cursor.isNull(channelArchiveIndex)) {
               model = null;
            } else {
               model = new LiveChannelModel247();
               model.setUid(cursor.getLong(uidIndex));
               model.setConnection_id(cursor.getLong(connectionIdIndex));
               model.setCategory_id(cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex));
               model.setCategory_name(cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex));
               model.setNum(cursor.getLong(numIndex));
               model.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
               model.setStream_type(cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex));
               model.setStream_id(cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex));
               model.setStream_icon(cursor.isNull(streamIconIndex) ? null : cursor.getString(streamIconIndex));
               model.setEpg_channel_id(cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex));
               model.setUser_agent(cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex));
               model.setAdded(cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex));
               model.setCustom_sid(cursor.isNull(customSidIndex) ? null : cursor.getString(customSidIndex));
               model.setTv_archive(cursor.isNull(tvArchiveIndex) ? null : cursor.getString(tvArchiveIndex));
               model.setDirect_source(cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex));
               model.setTv_archive_duration(cursor.isNull(tvArchiveDurationIndex) ? null : cursor.getString(tvArchiveDurationIndex));
               model.setParental_control(cursor.getInt(parentalControlIndex) != 0);
               model.setFavourite(cursor.getInt(favouriteIndex) != 0);
               model.setChannel_count_per_group(cursor.getInt(channelCountPerGroupIndex));
               model.setDefault_category_index(cursor.getInt(defaultCategoryIndexIndex));
               model.setSet_as_default(cursor.getInt(setAsDefaultIndex) != 0);
               model.setArchive(cursor.getInt(archiveIndex) != 0);
               model.setChannelarchive(cursor.getInt(channelArchiveIndex) != 0);
            }

            ArrayList<EPGModel> epgList;
            if (!cursor.isNull(epgChannelIdIndex)) {
               // Items with the same EPG id share one list instance.
               epgList = epgMap.get(cursor.getString(epgChannelIdIndex));
            } else {
               epgList = null;
            }
            // Keeps epg_list non-null when the map has no entry for the id.
            if (epgList == null) {
               epgList = new ArrayList<>();
            }

            LiveChannel247WithEpgModel item = new LiveChannel247WithEpgModel();
            item.liveTVModel = model;
            item.epg_list = epgList;
            list.add(item);
         }
      } finally {
         // Always closes the cursor and returns the query to Room's pool.
         cursor.close();
         query.release();
      }
      return list;
   }

   @Override
   public List<LiveChannel247WithEpgModel> findGroupByArchiveFlag(final long connectionId, final String groupName, final boolean isarchive) {
      // Unlike findGroupByArchive, which filters on channelarchive, this method filters on the
      // archive column. The two flags are separate columns.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel247 WHERE connection_id =? AND category_name = ? AND archive=?", 3);
      query.bindLong(1, connectionId);
      // A null group name is bound as NULL, which matches no rows.
      if (groupName == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, groupName);
      }
      // The boolean is bound as 1 or 0.
      query.bindLong(3, (long) (isarchive ? 1 : 0));
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, true, null);
      List<LiveChannel247WithEpgModel> list;
      try {
         int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
         int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connection_id");
         int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
         int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
         int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
         int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
         int streamIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
         int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
         int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_agent");
         int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
         int customSidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
         int tvArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
         int directSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
         int tvArchiveDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
         int parentalControlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
         int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
         int channelCountPerGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
         int defaultCategoryIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
         int setAsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
         int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
         int channelArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelarchive");
         // First pass collects the EPG channel ids, whose programme lists are then loaded in one go.
         ArrayMap<String, ArrayList<EPGModel>> epgMap = new ArrayMap<>();
         // Collects each distinct non-null EPG id once before the EPG data is loaded.
         while (cursor.moveToNext()) {
            if (!cursor.isNull(epgChannelIdIndex)) {
               String epgChannelId = cursor.getString(epgChannelIdIndex);
               if ((ArrayList<EPGModel>) epgMap.get(epgChannelId) == null) {
                  epgMap.put(epgChannelId, new ArrayList<>());
               }
            }
         }
         // Without this rewind, the second loop would build nothing.
         cursor.moveToPosition(-1);
         this.loadEpgIntoMap(epgMap);
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            LiveChannelModel247 model;
            // An all-NULL row gives an item with a null liveTVModel.
            if (cursor.isNull(uidIndex)
               && cursor.isNull(connectionIdIndex)
               && cursor.isNull(categoryIdIndex)
               && cursor.isNull(categoryNameIndex)
               && cursor.isNull(numIndex)
               && cursor.isNull(nameIndex)
               && cursor.isNull(streamTypeIndex)
               && cursor.isNull(streamIdIndex)
               && cursor.isNull(streamIconIndex)
               && cursor.isNull(epgChannelIdIndex)
               && cursor.isNull(userAgentIndex)
               && cursor.isNull(addedIndex)
               && cursor.isNull(customSidIndex)
               && cursor.isNull(tvArchiveIndex)
               && cursor.isNull(directSourceIndex)
               && cursor.isNull(tvArchiveDurationIndex)
               && cursor.isNull(parentalControlIndex)
               && cursor.isNull(favouriteIndex)
               && cursor.isNull(channelCountPerGroupIndex)
               && cursor.isNull(defaultCategoryIndexIndex)
               && cursor.isNull(setAsDefaultIndex)
               && cursor.isNull(archiveIndex)
               && cursor.isNull(channelArchiveIndex)) {
               model = null;
            } else {
               model = new LiveChannelModel247();
               model.setUid(cursor.getLong(uidIndex));
               model.setConnection_id(cursor.getLong(connectionIdIndex));
               model.setCategory_id(cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex));
               model.setCategory_name(cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex));
               model.setNum(cursor.getLong(numIndex));
               model.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
               model.setStream_type(cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex));
               model.setStream_id(cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex));
               model.setStream_icon(cursor.isNull(streamIconIndex) ? null : cursor.getString(streamIconIndex));
               model.setEpg_channel_id(cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex));
               model.setUser_agent(cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex));
               model.setAdded(cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex));
               model.setCustom_sid(cursor.isNull(customSidIndex) ? null : cursor.getString(customSidIndex));
               model.setTv_archive(cursor.isNull(tvArchiveIndex) ? null : cursor.getString(tvArchiveIndex));
               model.setDirect_source(cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex));
               model.setTv_archive_duration(cursor.isNull(tvArchiveDurationIndex) ? null : cursor.getString(tvArchiveDurationIndex));
               model.setParental_control(cursor.getInt(parentalControlIndex) != 0);
               model.setFavourite(cursor.getInt(favouriteIndex) != 0);
               model.setChannel_count_per_group(cursor.getInt(channelCountPerGroupIndex));
               model.setDefault_category_index(cursor.getInt(defaultCategoryIndexIndex));
               model.setSet_as_default(cursor.getInt(setAsDefaultIndex) != 0);
               model.setArchive(cursor.getInt(archiveIndex) != 0);
               model.setChannelarchive(cursor.getInt(channelArchiveIndex) != 0);
            }

            ArrayList<EPGModel> epgList;
            if (!cursor.isNull(epgChannelIdIndex)) {
               // Items with the same EPG id share one list instance.
               epgList = epgMap.get(cursor.getString(epgChannelIdIndex));
            } else {
               epgList = null;
            }
            // epg_list is never left null.
            if (epgList == null) {
               epgList = new ArrayList<>();
            }

            LiveChannel247WithEpgModel item = new LiveChannel247WithEpgModel();
            item.liveTVModel = model;
            item.epg_list = epgList;
            list.add(item);
         }
      } finally {
         // Always closes the cursor and returns the query to Room's pool.
         cursor.close();
         query.release();
      }
      return list;
   }
}
