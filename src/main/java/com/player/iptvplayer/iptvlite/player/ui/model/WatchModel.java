/*
 * Room entity that records, per row, a watched flag for one episode identified by series id,
 * season number and episode id, all kept as text. Room assigns id on insert when it is left at 0.
 * No unique index covers the other columns, so the same episode can appear in several rows unless
 * callers look it up first.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "WatchModel")
public class WatchModel {

    public String getEpisodeId() {
        return episodeId;
    }

    public int getId() {
        return id;
    }

    public String getSeasonNum() {
        return seasonNum;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isWatch() {
        return isWatch;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSeasonNum(String seasonNum) {
        this.seasonNum = seasonNum;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWatch(boolean watch) {
        isWatch = watch;
    }

    /**
     * An int key: ids past the int range cannot be stored here.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "seriesId")
    private String seriesId;

    @ColumnInfo(name = "episodeId")
    private String episodeId;

    @ColumnInfo(name = "seasonNum")
    private String seasonNum;

    @ColumnInfo(name = "title")
    private String title;

    /**
     * Starts false for a new object, so a row saved without setWatch records not watched.
     */
    @ColumnInfo(name = "isWatch")
    private boolean isWatch;
}
