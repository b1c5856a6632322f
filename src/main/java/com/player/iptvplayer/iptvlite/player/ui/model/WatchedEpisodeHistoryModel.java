/*
 * Room entity holding history rows that name a stream by id and type, with an episode name and a
 * time kept as text in timedate. Each row belongs to a ConnectionInfoModel row through
 * connection_id, and the cascading foreign key deletes a connection's rows with it. Because
 * timedate is text, sorting on it orders by characters, which matches time order only if every
 * writer uses one fixed-width format.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

@Entity(tableName = "WatchedEpisodeHistoryModel",
        foreignKeys = @ForeignKey(entity = ConnectionInfoModel.class,
                parentColumns = "uid",
                childColumns = "connection_id",
                onDelete = ForeignKey.CASCADE))
public class WatchedEpisodeHistoryModel {

    public long getConnection_id() {
        return connection_id;
    }

    public String getEpisodename() {
        return episodename;
    }

    public String getStream_id() {
        return stream_id;
    }

    public String getStream_type() {
        return stream_type;
    }

    public String getTimedate() {
        return timedate;
    }

    public long getUid() {
        return uid;
    }

    public void setConnection_id(long connection_id) {
        this.connection_id = connection_id;
    }

    public void setEpisodename(String episodename) {
        this.episodename = episodename;
    }

    public void setStream_id(String stream_id) {
        this.stream_id = stream_id;
    }

    public void setStream_type(String stream_type) {
        this.stream_type = stream_type;
    }

    public void setTimedate(String timedate) {
        this.timedate = timedate;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Room assigns uid on insert when it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long uid;

    @ColumnInfo(name = "connection_id")
    private long connection_id;

    /**
     * These four columns are public and also have getters and setters; both paths read and write
     * the same field.
     */
    @ColumnInfo(name = "stream_id")
    public String stream_id;

    @ColumnInfo(name = "stream_type")
    public String stream_type;

    @ColumnInfo(name = "timedate")
    public String timedate;

    @ColumnInfo(name = "episodename")
    public String episodename;
}
