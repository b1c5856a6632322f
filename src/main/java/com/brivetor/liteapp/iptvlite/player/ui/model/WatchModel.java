/*
 * Holds one watched or unwatched record for an episode, keyed by series, season and episode ids.
 * The getters and setters read and write the fields directly, with no checks.
 */
package com.brivetor.liteapp.iptvlite.player.ui.model;

public class WatchModel {
    private String episodeId;
    private int id;
    private String seasonNum;
    private String seriesId;
    private String title;
    /**
     * Defaults to false. Its accessors are isWatch() and setWatch(), so they do not follow the
     * field name.
     */
    private boolean isWatch;

    public String getEpisodeId() {
        return this.episodeId;
    }

    public int getId() {
        return this.id;
    }

    public String getSeasonNum() {
        return this.seasonNum;
    }

    public String getSeriesId() {
        return this.seriesId;
    }

    public String getTitle() {
        return this.title;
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

    public void setWatch(boolean value) {
        isWatch = value;
    }
}
