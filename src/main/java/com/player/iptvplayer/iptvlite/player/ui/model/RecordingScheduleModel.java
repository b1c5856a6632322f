/*
 * Room entity for one scheduled recording. Room builds each row through the public no-argument
 * constructor and the setters, and reads the columns back through the getters. The foreign key on
 * connection_id ties every schedule to the ConnectionInfoModel row whose uid it holds.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

/**
 * A scheduled recording of one programme, stored in table "RecordingScheduleModel". startTime and
 * endTime are epoch milliseconds; status is the schedule's state text; recordpath is where the file goes.
 */
@Entity(foreignKeys = @ForeignKey(entity = ConnectionInfoModel.class, parentColumns = "uid", childColumns = "connection_id", onDelete = 5), tableName = "RecordingScheduleModel")
public class RecordingScheduleModel {

    /**
     * Left at 0, the value a new object holds, the key counts as unset on insert and Room assigns
     * the next id. A nonzero uid is stored as the row's key exactly as given.
     */
    @PrimaryKey(autoGenerate = true)
    private long uid;

    /**
     * Set this to the uid of a stored ConnectionInfoModel before inserting, since the foreign key
     * checks it against that table's uid column.
     */
    @ColumnInfo(name = "connection_id")
    private long connection_id;

    @ColumnInfo(name = "showName")
    private String showName;

    @ColumnInfo(name = "channelName")
    private String channelName;

    /**
     * A plain long, so a start that was never set reads as 0, the epoch itself, rather than as
     * missing.
     */
    @ColumnInfo(name = "startTime")
    private long startTime;

    /**
     * The setters accept any pair, so nothing here keeps endTime after startTime. For example, a
     * start of 1000 and an end of 500 are stored as given.
     */
    @ColumnInfo(name = "endTime")
    private long endTime;

    @ColumnInfo(name = "status")
    private String status;

    @ColumnInfo(name = "url")
    private String url;

    @ColumnInfo(name = "pkgname")
    private String pkgname;

    @ColumnInfo(name = "recordpath")
    private String recordpath;

    public RecordingScheduleModel() {
    }

    public long getUid() {
        return this.uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getConnection_id() {
        return this.connection_id;
    }

    public void setConnection_id(long connection_id) {
        this.connection_id = connection_id;
    }

    public String getShowName() {
        return this.showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPkgname() {
        return this.pkgname;
    }

    public void setPkgname(String pkgname) {
        this.pkgname = pkgname;
    }

    public String getRecordpath() {
        return this.recordpath;
    }

    public void setRecordpath(String recordpath) {
        this.recordpath = recordpath;
    }

    /**
     * Prints every column and quotes the text ones, e.g. uid=3, showName='News', startTime=0. A
     * null text column prints as 'null' inside its quotes.
     */
    public String toString() {
        return "RecordingScheduleModel{" + "uid=" + this.uid + ", connection_id=" + this.connection_id + ", showName='" + this.showName + '\'' + ", channelName='" + this.channelName + '\'' + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", status='" + this.status + '\'' + ", url='" + this.url + '\'' + ", pkgname='" + this.pkgname + '\'' + ", recordpath='" + this.recordpath + '\'' + '}';
    }
}
