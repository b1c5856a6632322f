/*
 * Gives the app one object through which the screens read and write playlist data for each
 * connection. Every method passes its arguments straight to one DAO reached through the database
 * handle that the constructor stores. The category getters add two made-up rows whose ids come
 * from defaultCategories. The by-group and by-category getters later check for those same strings
 * and send them to special queries, so both sides must change together. The sort helpers reorder
 * lists in place and are used by the getters before the made-up rows are added.
 */
package com.player.iptvplayer.iptvlite.player.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.player.iptvplayer.iptvlite.player.ui.model.BaseModel;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;
import com.player.iptvplayer.iptvlite.player.ui.model.EPGModelDescription;
import com.player.iptvplayer.iptvlite.player.ui.model.HistoryModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel247;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelWithEpgModel;
import com.player.iptvplayer.iptvlite.player.ui.model.RecordingScheduleModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;
import com.player.iptvplayer.iptvlite.player.ui.model.XstreamUserInfoModel;

import app.player.Logger;
import network.AsyncTaskRunner;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Repository that forwards to the AppDatabase DAOs for connections, live channels, VOD, series,
 * EPG, recordings and history. Most queries are scoped by a connection id.
 */
public class PlaylistRepository {
    /**
     * Log tag used by both the Log.e call and the Logger.log calls in this class.
     */
    public static final String TAG = "com.player.iptvplayer.iptvlite.player.database.r";
    /**
     * Assigned only in initialize, so it stays null until initialize has been called at least
     * once.
     */
    public static Context appContext;
    /**
     * Set only by initialize. The constructor is public, so other instances with their own
     * database field can exist beside this one.
     */
    public static PlaylistRepository instance;
    /**
     * Index 0 ("All") and index 1 ("Favourites") are inserted at the top of the category lists,
     * and the group and category lookups below match these same two strings case-insensitively.
     * Renaming or reordering either entry changes both places.
     */
    public static String[] defaultCategories = new String[]{"All", "Favourites"};
    /**
     * Every method reaches its DAO through this field. It is public and not final, so assigning it
     * elsewhere redirects every later call on this instance.
     */
    public AppDatabase database;

    public PlaylistRepository(Context context) {
        // Every repository shares the database handle returned by getUnsyncedInstance for this
        // context.
        database = AppDatabase.getUnsyncedInstance(context);
    }

    /**
     * Each call replaces both the static context and the static instance, so the last initialize
     * call wins. Any repository obtained earlier keeps its own database reference.
     */
    public static PlaylistRepository initialize(Context context) {
        appContext = context;
        instance = new PlaylistRepository(context);
        return instance;
    }

    public List<BaseModel> searchAll(long connection_id, String search_query) {
        // The query is wrapped for a SQL LIKE substring match. For example, "news" becomes
        // "%news%". Any % or _ typed by the user also acts as a wildcard. A null query becomes the
        // literal text "%null%".
        return database.searchDao().search(connection_id, "%" + search_query + "%");
    }

    /**
     * Goes through the DAO's saveVod. saveVodListForConnection uses insertAll instead, and how
     * each treats rows that already exist is decided in the DAO.
     */
    public void saveVodList(List<VodModel> vod_list) {
        database.vodDao().saveVod(vod_list);
    }

    /**
     * Example: with categories B (index 2) and A (index 1), 10 series and 3 favourites, the flag
     * set gives [All 10, Favourites 3, A, B]. The list from findGroups must accept inserts,
     * because rows are added into it at positions 0 and 1.
     */
    public List<SeriesModel> getSeriesCategories(long connection_id, boolean show_static_category) {
        List<SeriesModel> out_list = database.seriesDao().findGroups(connection_id);
        // Sorting happens before the static rows are added, so "All" and "Favourites" stay at
        // positions 0 and 1 instead of being sorted in among the provider categories.
        sortSeriesCategories(out_list, 1);
        // Static rows are added only when the flag is set and the connection already has at least
        // one category, so an empty result stays empty. The counts come back as long and are cast
        // to int.
        if (show_static_category && out_list.size() > 0) {
            // Runs once for each entry of defaultCategories, so a third entry there would also add
            // a row here, but only indexes 0 and 1 get a count.
            for (int iIndex = 0; iIndex < defaultCategories.length; iIndex++) {
                SeriesModel model = new SeriesModel();
                model.setCategory_name(defaultCategories[iIndex]);
                model.setCategory_id(defaultCategories[iIndex]);
                if (iIndex == 0) {
                    model.setChannel_count_per_group((int) database.seriesDao().countByConnection(connection_id));
                } else if (iIndex == 1) {
                    model
                            .setChannel_count_per_group((int) database.seriesDao().countFavourites(connection_id));
                }
                // Inserting at iIndex, first 0 and then 1, gives the order [All, Favourites,
                // provider categories...].
                out_list.add(iIndex, model);
            }
        }
        return out_list;
    }

    /**
     * Same steps as getSeriesCategories on the VOD tables: sort by default index with mode 1, then
     * prepend All and Favourites only when the flag is set and at least one category came back.
     */
    public List<VodModel> getVodCategories(long connection_id, boolean include_static_categories) {
        List<VodModel> out_list = database.vodDao().findGroups(connection_id);
        sortVodCategories(out_list, 1);
        if (include_static_categories && out_list.size() > 0) {
            for (int iIndex = 0; iIndex < defaultCategories.length; iIndex++) {
                VodModel model = new VodModel();
                model.setCategory_name(defaultCategories[iIndex]);
                model.setCategory_id(defaultCategories[iIndex]);
                if (iIndex == 0) {
                    model.setChannel_count_per_group((int) database.vodDao().countByConnection(connection_id));
                } else if (iIndex == 1) {
                    model
                            .setChannel_count_per_group((int) database.vodDao().countFavourites(connection_id));
                }
                out_list.add(iIndex, model);
            }
        }
        return out_list;
    }

    /**
     * Unlike the series and VOD versions, this always prepends both static rows, even when the
     * query returns no categories, and it does not sort. With no categories the result is just
     * [All, Favourites].
     */
    public List<LiveChannelModel> getLiveCategories(long connection_id, String stream_type) {
        List<LiveChannelModel> out_list = database.liveChannelDao().findTvArchiveGroups(connection_id);
        for (int iIndex = 0; iIndex < defaultCategories.length; iIndex++) {
            LiveChannelModel model = new LiveChannelModel();
            model.setCategory_name(defaultCategories[iIndex]);
            model.setCategory_id(defaultCategories[iIndex]);
            if (iIndex == 0) {
                // The All count here comes from countAll, while the series and VOD versions use
                // countByConnection.
                model.setChannel_count_per_group((int) database.liveChannelDao().countAll(connection_id));
            } else if (iIndex == 1) {
                model
                        .setChannel_count_per_group((int) database.liveChannelDao().countFavourites(connection_id));
            }
            out_list.add(iIndex, model);
        }
        return out_list;
    }

    public long insertConnection(String friendly_name, String domain_url) {
        return database.connectionInfoDao().findUidByFriendlyAndUrl(friendly_name, domain_url);
    }

    public List<EPGModelDescription> getEpgDescriptions(String epg_channel_id, long time_start, long time_end) {
        // Passing -1 for both bounds means no time range, so every description for the channel is
        // returned. If only one bound is -1, the range query still runs with -1 as that bound.
        if (time_start == -1 && time_end == -1) {
            return database.epgDescriptionDao().findByChannel(epg_channel_id);
        } else {
            return database.epgDescriptionDao().findByChannelAndTimeRange(epg_channel_id, time_start, time_end);
        }
    }

    /**
     * The categoryId argument is passed to findByCategoryId, so it is matched as a category id
     * within the connection's uid.
     */
    public LiveChannelModel findLiveChannel(ConnectionInfoModel connectionInfoModel, String categoryId) {
        return database.liveChannelDao().findByCategoryId(connectionInfoModel.getUid(), categoryId);
    }

    /**
     * The categoryId argument is passed to findByStreamId, so it is matched as a stream id, not a
     * category id.
     */
    public LiveChannelModel findLiveChannelInCategory(ConnectionInfoModel connectionInfoModel, String categoryId) {
        return database.liveChannelDao().findByStreamId(connectionInfoModel.getUid(), categoryId);
    }

    public List<EPGModel> getAllEpg() {
        return database.epgDao().findAll();
    }

    public List<EPGModelDescription> getAllEpgDescriptions() {
        return database.epgDescriptionDao().findAll();
    }

    public EPGModel getLatestEpg() {
        return database.epgDao().findLatest();
    }

    /**
     * The categories are filtered by stream_type, but the "All" and "Favourites" counts receive
     * only connection_id. They therefore count channels of the whole connection, not only those of
     * this stream type.
     */
    public List<LiveChannelModel> getLiveChannelsWithCategories(long connection_id, boolean include_static_categories, String stream_type) {
        // Unlike the series and VOD versions, the queried groups are not sorted before the made-up
        // rows go in. They stay in the order the DAO returns them.
        List<LiveChannelModel> out_list = database.liveChannelDao().findGroupsByStreamType(connection_id, stream_type);
        if (include_static_categories && out_list.size() > 0) {
            for (int iIndex = 0; iIndex < defaultCategories.length; iIndex++) {
                LiveChannelModel model = new LiveChannelModel();
                model.setCategory_name(defaultCategories[iIndex]);
                model.setCategory_id(defaultCategories[iIndex]);
                if (iIndex == 0) {
                    model.setChannel_count_per_group((int) database.liveChannelDao().countAll(connection_id));
                } else if (iIndex == 1) {
                    model
                            .setChannel_count_per_group((int) database.liveChannelDao().countFavourites(connection_id));
                }
                out_list.add(iIndex, model);
            }
        }
        return out_list;
    }

    public List<LiveChannelWithEpgModel> getLiveChannelsWithEpg(long connection_id, String category_id) {
        return database.liveChannelDao().findByCategoryWithEpg(connection_id, category_id);
    }

    /**
     * epgID is matched as the channel's EPG id. Use getLiveChannelWithEpgByStreamId to look a
     * channel up by its stream id.
     */
    public LiveChannelWithEpgModel getLiveChannelWithEpgById(long connection_id, String epgID) {
        return database.liveChannelDao().findByEpgId(connection_id, epgID);
    }

    public LiveChannelWithEpgModel getLiveChannelWithEpgByStreamId(long connection_id, String stream_id) {
        return database.liveChannelDao().findByStreamIdWithEpg(connection_id, stream_id);
    }

    public List<LiveChannelWithEpgModel> getLiveChannelsByGroup(long connection_id, String group_tag) {
        // A group_tag of "All" or "Favourites" in any letter case goes to the special queries. A
        // provider group whose name is one of these words would never reach getByGroupWithEpg. A
        // null group_tag throws NullPointerException.
        if (group_tag.equalsIgnoreCase("All")) {
            return database.liveChannelDao().findAllForConnection(connection_id);
        } else if (group_tag.equalsIgnoreCase("Favourites")) {
            return database.liveChannelDao().findFavourites(connection_id);
        } else {
            return database.liveChannelDao().findByGroupName(connection_id, group_tag);
        }
    }

    public List<LiveChannelWithEpgModel> getLiveChannelsByGroupAll(long connection_id, String group_tag) {
        // Same routing as getLiveChannelsByGroup, but it uses the full-EPG query variants.
        if (group_tag.equalsIgnoreCase("All")) {
            return database.liveChannelDao().findTvArchive(connection_id);
        } else if (group_tag.equalsIgnoreCase("Favourites")) {
            return database.liveChannelDao().findFavouritesTvArchive(connection_id);
        } else {
            return database.liveChannelDao().findByGroupNameTvArchive(connection_id, group_tag);
        }
    }

    /**
     * Needs an exact match on connection, channel name, programme name and start time. It returns
     * null when no row matches, and the first row the cursor yields when several do.
     */
    public RecordingScheduleModel getRecordingSchedule(long connection_id, String channel_name, String program_name, long program_time) {
        return database.recordingScheduleDao().findRecording(connection_id, channel_name, program_name, program_time);
    }

    /**
     * Returns 0 when no row for the connection has this URL, because the DAO falls back to 0 on an
     * empty cursor. A null URL never matches.
     */
    public long getRecordingScheduleId(long connection_id, String recorded_url) {
        return database.recordingScheduleDao().findUidByUrl(connection_id, recorded_url);
    }

    public SeriesModel getSeriesByStreamId(long connection_id, String stream_id) {
        return database.seriesDao().findByConnectionAndSeriesId(connection_id, stream_id);
    }

    public List<SeriesModel> getSeriesByCategory(long connection_id, String category_id) {
        // "All" and "Favourites" are matched case-insensitively against the static category ids
        // set in getSeriesCategories. Any other id is treated as a real category. A null id
        // throws.
        if (category_id.equalsIgnoreCase("All")) {
            return database.seriesDao().findByConnection(connection_id);
        } else if (category_id.equalsIgnoreCase("Favourites")) {
            return database.seriesDao().findFavourites(connection_id);
        } else {
            return database.seriesDao().findByCategory(connection_id, category_id);
        }
    }

    public VodModel getVodByStreamId(long connection_id, String stream_id) {
        return database.vodDao().findByStreamId(connection_id, stream_id);
    }

    public List<VodModel> getVodByCategory(long connection_id, String category_id) {
        // Same routing rule as getSeriesByCategory, applied to the VOD tables.
        if (category_id.equalsIgnoreCase("All")) {
            return database.vodDao().findByConnection(connection_id);
        } else if (category_id.equalsIgnoreCase("Favourites")) {
            // The size logged here comes from its own findFavourites call, separate from the call
            // whose result is returned below.
            Log.e(TAG, "getVodListByCategory: " + database.vodDao().findFavourites(connection_id).size());
            return database.vodDao().findFavourites(connection_id);
        } else {
            return database.vodDao().findByCategory(connection_id, category_id);
        }
    }

    /**
     * replaceUserInfo keeps a single row in this table, so a lookup finds something only for the
     * connection whose info was stored last.
     */
    public XstreamUserInfoModel getUserInfo(long connection_id) {
        return database.xstreamUserInfoDao().findByConnection(connection_id);
    }

    public ConnectionInfoModel getConnectionByType(String type) {
        return database.connectionInfoDao().findFirstByType(type);
    }

    /**
     * Matches by series id alone across all connections. getSeriesByStreamId also filters by
     * connection id.
     */
    public SeriesModel findSeries(String seriesId) {
        return database.seriesDao().findBySeriesId(seriesId);
    }

    public void saveConnection(ConnectionInfoModel connectionInfoModel) {
        database.connectionInfoDao().saveIfAbsent(connectionInfoModel);
    }

    // Sort modes: 1 = default category index, 3 = name ascending, 4 = name descending
    public final void sortLiveChannels(List<LiveChannelModel> channel_list, final int sortMode) {
        // Any exception thrown while sorting is swallowed here, for example from a null category
        // name in modes 3 or 4, and the caller gets no signal.
        try {
            // The comparator is typed on BaseModel. When a pair is not both of the expected model
            // type, it returns 0 and their order is left as is. Collections.sort is stable, so a
            // mode other than 1, 3 or 4 keeps the list order unchanged.
            Collections.sort(channel_list, new Comparator<BaseModel>() {
                @Override
                public int compare(BaseModel o1, BaseModel o2) {
                    // Mode 1 subtracts the two indexes. For example, 2 and 5 give -3, so index 2
                    // sorts first. The result orders correctly only while the difference fits in
                    // an int.
                    switch (sortMode) {
                        case 1:
                            if (o1 instanceof LiveChannelModel && o2 instanceof LiveChannelModel)
                                return ((LiveChannelModel) o1).getDefault_category_index() - ((LiveChannelModel) o2).getDefault_category_index();
                            break;
                        case 3:
                            // Mode 3 ignores case, so "news" and "NEWS" compare as equal and keep
                            // their input order.
                            if (o1 instanceof LiveChannelModel && o2 instanceof LiveChannelModel)
                                return ((LiveChannelModel) o1).getCategory_name().compareToIgnoreCase(((LiveChannelModel) o2).getCategory_name());
                            break;
                        case 4:
                            // Mode 4 swaps the operands to sort by name descending, ignoring case.
                            if (o1 instanceof LiveChannelModel && o2 instanceof LiveChannelModel)
                                return ((LiveChannelModel) o2).getCategory_name().compareToIgnoreCase(((LiveChannelModel) o1).getCategory_name());
                            break;
                    }
                    return 0;
                }
            });
        } catch (Exception e) {
        }
    }

    public void saveEpg(List<EPGModel> epg_list) {
        database.epgDao().insertAll(epg_list);
    }

    /**
     * Uses the same sort modes and the same exception handling as sortLiveChannels, applied to
     * SeriesModel.
     */
    public final void sortSeriesCategories(List<SeriesModel> cat_list, final int sortMode) {
        try {
            Collections.sort(cat_list, new Comparator<BaseModel>() {
                @Override
                public int compare(BaseModel o1, BaseModel o2) {
                    switch (sortMode) {
                        case 1:
                            if (o1 instanceof SeriesModel && o2 instanceof SeriesModel)
                                return ((SeriesModel) o1).getDefault_category_index() - ((SeriesModel) o2).getDefault_category_index();
                            break;
                        case 3:
                            if (o1 instanceof SeriesModel && o2 instanceof SeriesModel)
                                return ((SeriesModel) o1).getCategory_name().compareToIgnoreCase(((SeriesModel) o2).getCategory_name());
                            break;
                        case 4:
                            if (o1 instanceof SeriesModel && o2 instanceof SeriesModel)
                                return ((SeriesModel) o2).getCategory_name().compareToIgnoreCase(((SeriesModel) o1).getCategory_name());
                            break;
                    }
                    return 0;
                }
            });
        } catch (Exception e) {
        }
    }

    public void saveEpgDescriptions(List<EPGModelDescription> epg_list) {
        database.epgDescriptionDao().insertAll(epg_list);
    }

    /**
     * Uses the same sort modes and the same exception handling as sortLiveChannels, applied to
     * VodModel.
     */
    public final void sortVodCategories(List<VodModel> cat_list, final int sortMode) {
        try {
            Collections.sort(cat_list, new Comparator<BaseModel>() {
                @Override
                public int compare(BaseModel o1, BaseModel o2) {
                    switch (sortMode) {
                        case 1:
                            if (o1 instanceof VodModel && o2 instanceof VodModel)
                                return ((VodModel) o1).getDefault_category_index() - ((VodModel) o2).getDefault_category_index();
                            break;
                        case 3:
                            if (o1 instanceof VodModel && o2 instanceof VodModel)
                                return ((VodModel) o1).getCategory_name().compareToIgnoreCase(((VodModel) o2).getCategory_name());
                            break;
                        case 4:
                            if (o1 instanceof VodModel && o2 instanceof VodModel)
                                return ((VodModel) o2).getCategory_name().compareToIgnoreCase(((VodModel) o1).getCategory_name());
                            break;
                    }
                    return 0;
                }
            });
        } catch (Exception e) {
        }
    }

    public void saveEpgItem(EPGModel epgModel) {
        database.epgDao().insert(epgModel);
    }

    /**
     * The connection id goes to the DAO as a separate argument next to the model.
     */
    public void insertHistory(long connection_id, HistoryModel historyModel) {
        Logger.log(TAG, "insertHistory: ");
        database.historyDao().saveHistory(connection_id, historyModel);
    }

    /**
     * The table is emptied before the insert, so at most this one user-info row remains
     * afterwards, whatever connection it belongs to. Reversing the two calls would delete the new
     * row.
     */
    public void replaceUserInfo(XstreamUserInfoModel xstreamUserInfoModel) {
        database.xstreamUserInfoDao().deleteAll();
        database.xstreamUserInfoDao().insert(xstreamUserInfoModel);
    }

    public void saveRecordingSchedule(RecordingScheduleModel recordingScheduleModel) {
        database.recordingScheduleDao().insert(recordingScheduleModel);
    }

    /**
     * Deletes the connection's rows in the 24/7 channel table. clearChannelListForConnection makes
     * the same call, but takes a ConnectionInfoModel.
     */
    public void removeConnectionCategories(long connection_id) {
        database.liveChannel247Dao().deleteByConnection(connection_id);
    }

    public boolean isChannelRecording(long connection_id, String channelName) {
        // A channel counts as recording only when the DAO returns a non-empty string. Both null
        // and "" mean it is not recording.
        String result = database.recordingScheduleDao().findChannelName(connection_id, channelName);
        return result != null && !TextUtils.isEmpty(result);
    }

    /**
     * Same DAO call as clearLiveCategories, which takes the model instead of the id.
     */
    public void clearLiveChannels(long connection_id) {
        database.liveChannelDao().deleteByConnection(connection_id);
    }

    public boolean isScheduled(long connection_id, String strChannel, String itemTitle, long program_time) {
        // A program is scheduled only when a non-empty id comes back for this connection, channel,
        // title and time.
        String id = database.recordingScheduleDao().findChannelNameForShow(connection_id, strChannel, itemTitle, program_time);
        return id != null && !TextUtils.isEmpty(id);
    }

    public void clearConnections() {
        // Removes every connection row. This call does not touch the channel, VOD, series, EPG or
        // history tables.
        database.connectionInfoDao().deleteAll();
    }

    public void saveLiveChannel247(LiveChannelModel247 channelList) {
        database.liveChannel247Dao().insert(channelList);
    }

    /**
     * The anonymous task holds a reference to this repository. The lint warning is suppressed for
     * that reason.
     */
    @SuppressLint("StaticFieldLeak")
    public void clearAllAsync() {
        // Clearing runs in the background, so this method returns before the data is gone. A read
        // made right after the call may still see old rows.
        new AsyncTaskRunner<Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                // clearAllTables deletes the rows of every table in the database, for all
                // connections, including connections and user info.
                database.clearAllTables();
                return null;
            }
        }.execute();
    }

    /**
     * No connection id reaches the DAO here, unlike setVodFavourite, which also passes
     * connection_id.
     */
    public void setLiveChannelFavourite(String stream_id, boolean status) {
        database.liveChannelDao().updateFavouriteByStream(stream_id, status);
    }

    public void clearEpgProgrammesForConnection(long connectionId) {
        database.liveChannelDao().deleteEpgByConnection(connectionId);
    }

    public void setVodFavourite(long connection_id, String stream_id, boolean status) {
        database.vodDao().updateFavourite(connection_id, stream_id, status);
    }

    public void clearEpgDescriptionsForConnection(long connection_id) {
        database.epgDescriptionDao().deleteByConnection(connection_id);
    }

    /**
     * Note the argument order: the time comes first and the row id second. This is the same order
     * as updateVodTime.
     */
    public void updateSeriesTime(long time, long id) {
        database.seriesDao().updateSeriesTime(time, id);
    }


    /**
     * Removes history only for this connection. deleteHistoryByType removes by type across all
     * connections.
     */
    public void clearHistory(long connection_id) {
        database.historyDao().deleteByConnection(connection_id);
    }

    /**
     * Both values are logged before the write, so the time and connection id can be traced when an
     * update does not show up.
     */
    public void updateLastUpdateTime(long now, long connection_id) {
        Logger.log(TAG, "updateLastUpdateTime: time:" + now);
        Logger.log(TAG, "updateLastUpdateTime: id:" + connection_id);
        database.connectionInfoDao().updateLiveUpdatedTimeLike(now, connection_id);
    }

    /**
     * Deletes VOD rows of every connection. clearVodForConnection limits the delete to one
     * connection's uid.
     */
    public void clearVod() {
        database.vodDao().deleteAll();
    }

    /**
     * Writes the same column through the same DAO call as updateLastUpdateTime, but without
     * logging.
     */
    public void updateConnectionTime(long now, long connectionInfomableId) {
        database.connectionInfoDao().updateLiveUpdatedTimeLike(now, connectionInfomableId);
    }

    public void clearVodForConnection(ConnectionInfoModel currentConnectionInfo) {
        database.vodDao().deleteByConnection(currentConnectionInfo.getUid());
    }

    public void updateVodTime(long time, long id) {
        database.vodDao().updateVodTime(time, id);
    }

    /**
     * Deletes series rows of every connection. clearSeriesForConnection limits the delete to one
     * connection's uid.
     */
    public void clearSeries() {
        database.seriesDao().deleteAll();
    }

    public void saveLiveChannels(List<LiveChannelModel> channelList) {
        database.liveChannelDao().saveChannels(channelList);
    }

    public void clearSeriesForConnection(ConnectionInfoModel currentConnectionInfo) {
        database.seriesDao().deleteByConnection(currentConnectionInfo.getUid());
    }

    public void saveLiveChannel(LiveChannelModel mCurrentMediaItem) {
        database.liveChannelDao().saveChannel(mCurrentMediaItem);
    }

    public void clearChannelListForConnection(ConnectionInfoModel currentConnectionInfo) {
        database.liveChannel247Dao().deleteByConnection(currentConnectionInfo.getUid());
    }

    /**
     * Makes the same saveChannels call as saveLiveChannels. Any replace behaviour comes from that
     * DAO method.
     */
    public void replaceLiveChannels(List<LiveChannelModel> channelModelList) {
        database.liveChannelDao().saveChannels(channelModelList);
    }

    /**
     * Deletes through the live channel DAO by the connection's uid, the same call that
     * clearLiveChannels makes with a raw id.
     */
    public void clearLiveCategories(ConnectionInfoModel currentConnectionInfo) {
        database.liveChannelDao().deleteByConnection(currentConnectionInfo.getUid());
    }

    /**
     * Both the connection id and the category id go to the DAO, so the same category id under
     * another connection is passed over.
     */
    public void setLiveCategoryParental(long connection_id, String categoryID, boolean lock_state) {
        database.liveChannelDao().updateParentalControl(connection_id, categoryID, lock_state);
    }

    /**
     * Only the type reaches the DAO, so matching history is removed for every connection.
     */
    public void deleteHistoryByType(String type) {
        database.historyDao().deleteByStreamType(type);
    }

    public void setSeriesCategoryParental(long connection_id, String categoryID, boolean lock_state) {
        database.seriesDao().updateParentalControl(connection_id, categoryID, lock_state);
    }

    /**
     * The DAO deletes WHERE uid = ?, with no connection filter, so the uid alone picks the row.
     */
    public void deleteRecording(long recording_id) {
        database.recordingScheduleDao().deleteByUid(recording_id);
    }

    public void setVodCategoryParental(long connection_id, String categoryID, boolean lock_state) {
        database.vodDao().updateParentalControl(connection_id, categoryID, lock_state);
    }

    public void deleteHistoryEntry(long connection_id, String data_id, String type) {
        database.historyDao().deleteByStream(connection_id, data_id, type);
    }

    /**
     * The DAO matches both connection_id and uid. A uid that belongs to another connection
     * therefore updates no row.
     */
    public void updateRecordingStatus(long connectionId, long uid, String status) {
        database.recordingScheduleDao().updateStatus(connectionId, uid, status);
    }

    public List<BaseModel> getRecentItems(long connection_id, String type) {
        return database.archivedModelDao().getAllArchived(connection_id);
    }

    public void saveSeriesList(List<SeriesModel> series_list) {
        database.seriesDao().insertAll(series_list);
    }

    public List<BaseModel> getPlaylistItems(long connection_id, String type) {
        return database.archivedModelDao().getLiveArchived(connection_id);
    }

    public void saveSeries(SeriesModel model) {
        database.seriesDao().insert(model);
    }

    public List<BaseModel> getHistoryItems(long connection_id) {
        return database.favouriteModelDao().findAllFavourites(connection_id);
    }

    /**
     * Goes through the DAO's saveSeries, while saveSeriesList uses insertAll. The DAO decides how
     * each treats rows that already exist.
     */
    public void replaceSeriesList(List<SeriesModel> series_list) {
        database.seriesDao().saveSeries(series_list);
    }

    public List<BaseModel> getUnlockedItems(long connection_id, String type) {
        return database.parentLockDao().findAllLocked(connection_id);
    }

    public void saveVodListForConnection(List<VodModel> vod_list, long connection_id) {
        database.vodDao().insertAll(vod_list);
    }

    /**
     * Newest first: the DAO orders by uid descending, so rows with higher uids come first. An
     * unknown connection gives an empty list.
     */
    public List<RecordingScheduleModel> getRecordingSchedules(long connection_id) {
        return database.recordingScheduleDao().findByConnection(connection_id);
    }

    public void saveVod(VodModel model, long connectionId) {
        database.vodDao().insert(model);
    }

}
