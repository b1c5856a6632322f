/*
 * Room entity storing playback progress for a stream under a connection: how far it has played and
 * its total length, the URL it played from, a display name, and text flags that describe the kind
 * of playback. Every value except the two ids is text, so callers must parse lengths before any
 * arithmetic and compare flags as strings. Rows belong to a ConnectionInfoModel row through
 * connection_id, and the cascading foreign key deletes them with that connection.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

@Entity(tableName = "WatchedVodSeriesHistoryTimeModel",
        foreignKeys = @ForeignKey(entity = ConnectionInfoModel.class,
                parentColumns = "uid",
                childColumns = "connection_id",
                onDelete = ForeignKey.CASCADE))
public class WatchedVodSeriesHistoryTimeModel {

    public long getConnection_id() {
        return connection_id;
    }

    public String getCurrentlyplayedlength() {
        return currentlyplayedlength;
    }

    public String getFirstwatcheddatetime() {
        return firstwatcheddatetime;
    }

    public String getIsseriesepisode() {
        return isseriesepisode;
    }

    public String getIsvlc() {
        return isvlc;
    }

    public String getIsvod() {
        return isvod;
    }

    public String getPlayingurl() {
        return playingurl;
    }

    public String getPlayname() {
        return playname;
    }

    public String getStream_id() {
        return stream_id;
    }

    public String getStream_type() {
        return stream_type;
    }

    public String getTotallength() {
        return totallength;
    }

    public long getUid() {
        return uid;
    }

    public void setConnection_id(long connection_id) {
        this.connection_id = connection_id;
    }

    public void setCurrentlyplayedlength(String currentlyplayedlength) {
        this.currentlyplayedlength = currentlyplayedlength;
    }

    public void setFirstwatcheddatetime(String firstwatcheddatetime) {
        this.firstwatcheddatetime = firstwatcheddatetime;
    }

    public void setIsseriesepisode(String isseriesepisode) {
        this.isseriesepisode = isseriesepisode;
    }

    public void setIsvlc(String isvlc) {
        this.isvlc = isvlc;
    }

    public void setIsvod(String isvod) {
        this.isvod = isvod;
    }

    public void setPlayingurl(String playingurl) {
        this.playingurl = playingurl;
    }

    public void setPlayname(String playname) {
        this.playname = playname;
    }

    public void setStream_id(String stream_id) {
        this.stream_id = stream_id;
    }

    public void setStream_type(String stream_type) {
        this.stream_type = stream_type;
    }

    public void setTotallength(String totallength) {
        this.totallength = totallength;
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
     * Kept as text with no unit set here. A resume fraction needs both values parsed, for example
     * 30000 of 120000 gives 0.25, and callers must handle a null or non-numeric value before
     * dividing. totallength of "0" would divide by zero.
     */
    @ColumnInfo(name = "currentlyplayedlength")
    public String currentlyplayedlength;

    /**
     * These three flags are strings, not booleans, so a check must match the exact text that
     * writers store; a row that never set them holds null.
     */
    @ColumnInfo(name = "isvlc")
    public String isvlc;

    @ColumnInfo(name = "isseriesepisode")
    public String isseriesepisode;

    @ColumnInfo(name = "isvod")
    public String isvod;

    @ColumnInfo(name = "stream_id")
    public String stream_id;

    @ColumnInfo(name = "stream_type")
    public String stream_type;

    @ColumnInfo(name = "playname")
    public String playname;

    @ColumnInfo(name = "playingurl")
    public String playingurl;

    /**
     * Stored as text like the history time elsewhere, so comparing two values orders them by
     * characters, not by instant.
     */
    @ColumnInfo(name = "firstwatcheddatetime")
    public String firstwatcheddatetime;

    @ColumnInfo(name = "totallength")
    public String totallength;
}
