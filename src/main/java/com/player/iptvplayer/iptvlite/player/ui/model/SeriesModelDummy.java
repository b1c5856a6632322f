/*
 * Jackson data holder for one series or catalogue entry read from a JSON response. Every field is
 * typed Object, so Jackson keeps whatever JSON type arrives for a key instead of failing on a type
 * mismatch. Jackson binds each key to the annotated field. The getters and setters only read and
 * replace those values, with no conversion or validation. Before using a value, callers must check
 * its runtime type, because a field may hold a String, a number, a Boolean, a List, a Map or null,
 * depending on what the JSON carried.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * JSON keys that match no field here are skipped instead of failing the whole read, so extra keys
 * in a response do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SeriesModelDummy {

    /**
     * With an Object target, a JSON array here becomes a List and a JSON string stays a String, so
     * code reading cast has to check which one it received.
     */
    @JsonProperty("cast")
    private Object cast;
    @JsonProperty("director")
    private Object director;
    @JsonProperty("genre")
    private Object genre;
    @JsonProperty("plot")
    private Object plot;
    /**
     * Jackson keeps the natural Java form of the value. For example, "rating": "7.5" stays the
     * String "7.5", while "rating": 7.5 becomes a Double.
     */
    @JsonProperty("rating")
    private Object rating;
    @JsonProperty("rating_5based")
    private Object rating_5based;
    @JsonProperty("releaseDate")
    private Object releaseDate;
    /**
     * The JSON key backdrop_image feeds this field even though the field and its accessors say
     * backdrop_path. The annotation renames the whole property, so Jackson also writes it back out
     * under backdrop_image.
     */
    @JsonProperty("backdrop_image")
    private Object backdrop_path;
    @JsonProperty("youtube_trailer")
    private Object youtube_trailer;
    @JsonProperty("episode_run_time")
    private Object episode_run_time;
    @JsonProperty("series_id")
    private Object series_id;
    @JsonProperty("stream_icon")
    private Object stream_icon;
    @JsonProperty("name")
    private Object name;
    @JsonProperty("category_id")
    private Object category_id;
    @JsonProperty("cover")
    private Object cover;
    @JsonProperty("category_name")
    private Object category_name;
    /**
     * A JSON integer lands here as an Integer, or as a Long when it is too large for int, so
     * numeric use needs an instanceof check or a cast to Number.
     */
    @JsonProperty("num")
    private Object num;
    @JsonProperty("last_modified")
    private Object last_modified;
    @JsonProperty("channel_count_per_group")
    private Object channel_count_per_group;
    @JsonProperty("default_category_index")
    private Object default_category_index;
    @JsonProperty("epg_channel_id")
    private Object epg_channel_id;
    @JsonProperty("uid")
    private Object uid;
    @JsonProperty("connection_id")
    private Object connection_id;
    @JsonProperty("user_agent")
    private Object user_agent;
    /**
     * These three start as Boolean.FALSE, and that default survives only when the key is missing
     * from the JSON. An explicit null replaces it with null, and a value such as 1 or "1" replaces
     * it with an Integer or a String rather than a Boolean.
     */
    @JsonProperty("parental_control")
    private Object  parental_control=false;
    @JsonProperty("favourite")
    private Object  favourite =false;
    @JsonProperty("archive")
    private Object  archive =false;

    /**
     * Each getter returns the stored reference unchanged; fields without an initializer are null
     * when their key was absent.
     */
    public Object getBackdrop_path() {
        return backdrop_path;
    }

    public Object getCast() {
        return cast;
    }

    public Object getCategory_id() {
        return category_id;
    }

    public Object getCategory_name() {
        return category_name;
    }

    public Object getChannel_count_per_group() {
        return channel_count_per_group;
    }

    public Object getConnection_id() {
        return connection_id;
    }

    public Object getCover() {
        return cover;
    }

    public Object getDefault_category_index() {
        return default_category_index;
    }

    public Object getDirector() {
        return director;
    }

    public Object getEpg_channel_id() {
        return epg_channel_id;
    }

    public Object getEpisode_run_time() {
        return episode_run_time;
    }

    public Object getGenre() {
        return genre;
    }

    public Object getLast_modified() {
        return last_modified;
    }

    public Object getName() {
        return name;
    }

    public Object getNum() {
        return num;
    }

    public Object getPlot() {
        return plot;
    }

    public Object getRating() {
        return rating;
    }

    public Object getRating_5based() {
        return rating_5based;
    }

    public Object getReleaseDate() {
        return releaseDate;
    }

    public Object getSeries_id() {
        return series_id;
    }

    public Object getStream_icon() {
        return stream_icon;
    }

    public Object getUid() {
        return uid;
    }

    public Object getUser_agent() {
        return user_agent;
    }

    public Object getYoutube_trailer() {
        return youtube_trailer;
    }

    /**
     * Returns Object despite the is prefix, so callers cannot use it directly as a boolean
     * condition. Jackson treats is-prefixed methods as getters only when they return boolean, so
     * the annotated field supplies this property when writing.
     */
    public Object isArchive() {
        return archive;
    }

    public Object isFavourite() {
        return favourite;
    }

    public Object isParental_control() {
        return parental_control;
    }

    /**
     * Setters accept any Object and store it as given; passing the String "true" here makes
     * isArchive return that String, not a Boolean.
     */
    public void setArchive(Object archive) {
        this.archive = archive;
    }

    public void setBackdrop_path(Object backdrop_path) {
        this.backdrop_path = backdrop_path;
    }

    public void setCast(Object cast) {
        this.cast = cast;
    }

    public void setCategory_id(Object category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(Object category_name) {
        this.category_name = category_name;
    }

    public void setChannel_count_per_group(Object channel_count_per_group) {
        this.channel_count_per_group = channel_count_per_group;
    }

    public void setConnection_id(Object connection_id) {
        this.connection_id = connection_id;
    }

    public void setCover(Object cover) {
        this.cover = cover;
    }

    public void setDefault_category_index(Object default_category_index) {
        this.default_category_index = default_category_index;
    }

    public void setDirector(Object director) {
        this.director = director;
    }

    public void setEpg_channel_id(Object epg_channel_id) {
        this.epg_channel_id = epg_channel_id;
    }

    public void setEpisode_run_time(Object episode_run_time) {
        this.episode_run_time = episode_run_time;
    }

    public void setFavourite(Object favourite) {
        this.favourite = favourite;
    }

    public void setGenre(Object genre) {
        this.genre = genre;
    }

    public void setLast_modified(Object last_modified) {
        this.last_modified = last_modified;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public void setNum(Object num) {
        this.num = num;
    }

    public void setParental_control(Object parental_control) {
        this.parental_control = parental_control;
    }

    public void setPlot(Object plot) {
        this.plot = plot;
    }

    public void setRating(Object rating) {
        this.rating = rating;
    }

    public void setRating_5based(Object rating_5based) {
        this.rating_5based = rating_5based;
    }

    public void setReleaseDate(Object releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setSeries_id(Object series_id) {
        this.series_id = series_id;
    }

    public void setStream_icon(Object stream_icon) {
        this.stream_icon = stream_icon;
    }

    public void setUid(Object uid) {
        this.uid = uid;
    }

    public void setUser_agent(Object user_agent) {
        this.user_agent = user_agent;
    }

    public void setYoutube_trailer(Object youtube_trailer) {
        this.youtube_trailer = youtube_trailer;
    }
}
