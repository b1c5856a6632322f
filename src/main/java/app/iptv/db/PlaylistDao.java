/*
 * Gathers the Room queries for the stored login, live channels, series, VOD, EPG and watch
 * records. The plain @Insert methods use Room's default abort strategy, so a duplicate primary key
 * fails the insert, while insertEpgsIgnore skips conflicting rows instead. Each clear method
 * empties one whole table, independently of the others.
 */
package app.iptv.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.player.iptvplayer.iptvlite.player.ui.model.WatchModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the playlist tables, implemented by PlaylistDaoImpl (AppDatabase.playlistDao()).
 * The SQL of each method is the one PlaylistDaoImpl runs.
 */
@Dao
public interface PlaylistDao {

    @Insert
    void insertConnection(ConnectionInfoModel loginData);

    @Insert
    void insertEpg(EPGModel epg);

    @Insert
    void insertEpgs(ArrayList<EPGModel> epgs);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertEpgsIgnore(ArrayList<EPGModel> epgModel);

    @Insert
    void insertWatch(WatchModel watchModel);

    @Query("DELETE FROM ConnectionInfoModel")
    void clearConnections();

    @Query("DELETE FROM VodModel")
    void clearVod();

    @Query("DELETE FROM LiveChannelModel")
    void clearLive();

    @Query("DELETE FROM SeriesModel")
    void clearSeries();

    @Query("DELETE FROM EPGModel")
    void clearEpg();

    /**
     * Updates every series row with this id; when no row matches, nothing changes and no error is
     * raised.
     */
    @Query("UPDATE SeriesModel SET favourite=:isfav WHERE series_id=:s_id")
    void setSeriesFavourite(boolean isfav, String s_id);

    @Query("UPDATE LiveChannelModel SET favourite=:isFav WHERE stream_id=:s_id")
    void setLiveFavourite(boolean isFav, String s_id);

    @Query("DELETE FROM WatchModel")
    void clearWatch();

    @Query("UPDATE ConnectionInfoModel SET last_live_updated_time = :time WHERE uid LIKE :uid")
    void updateConnectionLiveTime(long time, long uid);

    /**
     * The row with the highest uid, or null when the table is empty.
     */
    @Query("SELECT * FROM EPGModel ORDER BY uid DESC LIMIT 1")
    EPGModel getLatestEpg();

    /**
     * Returns the first row when the table holds several and null when it holds none.
     */
    @Query("select * from ConnectionInfoModel")
    ConnectionInfoModel getConnection();

    /**
     * Null when no watch row has this episode id.
     */
    @Query("SELECT * FROM WatchModel WHERE episodeId=:id")
    WatchModel getWatchByEpisodeId(String id);

    @Query("select * from EPGModel")
    List<EPGModel> getAllEpg();

    @Query("select * from SeriesModel")
    List<SeriesModel> getAllSeries();

    /**
     * The query does not require unique names, so when names repeat only the first matching row
     * comes back.
     */
    @Query("SELECT * FROM livechannelmodel WHERE name=:channelName")
    LiveChannelModel getLiveChannelByName(String channelName);

    @Query("SELECT * FROM livechannelmodel WHERE stream_id=:streamId")
    LiveChannelModel getLiveChannelByStreamId(String streamId);

    @Query("select * from SeriesModel where series_id =:id")
    SeriesModel getSeriesById(String id);
}
