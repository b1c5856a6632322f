/*
 * Room entity recording one history entry: a stream id, a stream type and a timestamp text, linked
 * to a ConnectionInfoModel row by connection_id. onDelete 5 is Room's CASCADE action, so removing
 * the connection also removes its history rows. The stream fields are public, while the connection
 * link and key are accessed through getters and setters.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

@Entity(foreignKeys = @ForeignKey(entity = ConnectionInfoModel.class, parentColumns = "uid", childColumns = "connection_id", onDelete = 5), tableName = "HistoryModel")
public class HistoryModel {

    @ColumnInfo(name = "connection_id")
    private long connection_id;

    @ColumnInfo(name = "stream_id")
    public String stream_id;

    @ColumnInfo(name = "stream_type")
    public String stream_type;

    /**
     * Kept as free text. Its format comes from whoever sets it, and any SQL comparison on it is by
     * string, not by time.
     */
    @ColumnInfo(name = "timedate")
    public String timedate;

    @PrimaryKey(autoGenerate = true)
    private long uid;

    public long getConnection_id() {
        return this.connection_id;
    }

    public String getStream_id() {
        return this.stream_id;
    }

    public String getStream_type() {
        return this.stream_type;
    }

    public String getTimedate() {
        return this.timedate;
    }

    public long getUid() {
        return this.uid;
    }

    public void setConnection_id(long connection_id) {
        this.connection_id = connection_id;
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
}
