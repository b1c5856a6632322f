/*
 * Holds a VOD entry as Jackson reads it from JSON, with every field typed Object so that any JSON
 * value binds without a type error, whether number, text, boolean, null, object or array. The keys
 * match VodModel's column names, so the same JSON shape can describe a stored row. Every value
 * arrives loosely typed, though, and callers must check and convert it before use. Getters and
 * setters only move values in and out, with no conversion.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON keys are skipped instead of failing the read, so extra keys in the input are
 * dropped without notice.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VodModelDummy {

    /**
     * Untyped binding follows Jackson's defaults. "uid": 12 gives an Integer, a whole number past
     * the int range gives a Long, "uid": "12" gives the String "12", and a nested object gives a
     * Map. Code reading getUid must therefore test the type before casting.
     */
    @JsonProperty("uid")
    private Object uid;

    @JsonProperty("connection_id")
    private Object connection_id;

    @JsonProperty("category_id")
    private Object category_id;

    @JsonProperty("category_name")
    private Object category_name;

    @JsonProperty("num")
    private Object num;

    @JsonProperty("name")
    private Object name;

    @JsonProperty("stream_type")
    private Object stream_type;

    @JsonProperty("stream_id")
    private Object stream_id;

    @JsonProperty("stream_icon")
    private Object stream_icon;

    @JsonProperty("rating")
    private Object rating;

    @JsonProperty("rating_5based")
    private Object rating_5based;

    @JsonProperty("added")
    private Object added;

    @JsonProperty("custom_sid")
    private Object custom_sid;

    @JsonProperty("container_extension")
    private Object container_extension;

    @JsonProperty("direct_source")
    private Object direct_source;

    @JsonProperty("channel_count_per_group")
    private Object channel_count_per_group;

    @JsonProperty("epg_channel_id")
    private Object epg_channel_id;

    @JsonProperty("user_agent")
    private Object user_agent;

    @JsonProperty("default_category_index")
    private Object default_category_index;


    /**
     * These three start as Boolean false, so a read that never touches their keys leaves false
     * rather than null.
     */
    @JsonProperty("parental_control")
    private Object parental_control = false;

    @JsonProperty("favourite")
    private Object favourite = false;

    @JsonProperty("archive")
    private Object archive=false;


    /**
     * Each getter returns the stored object unchanged; for example, getNum may return a String, an
     * Integer or null depending on the input.
     */
    public Object getAdded() {
        return added;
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

    public Object getContainer_extension() {
        return container_extension;
    }

    public Object getCustom_sid() {
        return custom_sid;
    }

    public Object getDefault_category_index() {
        return default_category_index;
    }

    public Object getDirect_source() {
        return direct_source;
    }

    public Object getEpg_channel_id() {
        return epg_channel_id;
    }

    public Object getName() {
        return name;
    }

    public Object getNum() {
        return num;
    }

    public Object getRating() {
        return rating;
    }

    public Object getRating_5based() {
        return rating_5based;
    }

    public Object getStream_icon() {
        return stream_icon;
    }

    public Object getStream_id() {
        return stream_id;
    }

    public Object getStream_type() {
        return stream_type;
    }

    public Object getUid() {
        return uid;
    }

    public Object getUser_agent() {
        return user_agent;
    }

    /**
     * These is-getters return Object, not boolean, so a caller receives whatever the flag field
     * holds and must unbox it before any use as a condition.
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
     * The Object setters store any value unchanged, including null; nothing checks, for example,
     * that num is numeric.
     */
    public void setAdded(Object added) {
        this.added = added;
    }

    /**
     * Unlike the other setters, the three flag setters take a primitive boolean, so a value stored
     * through them can only be true or false, never null or another type.
     */
    public void setArchive(boolean archive) {
        this.archive = archive;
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

    public void setContainer_extension(Object container_extension) {
        this.container_extension = container_extension;
    }

    public void setCustom_sid(Object custom_sid) {
        this.custom_sid = custom_sid;
    }

    public void setDefault_category_index(Object default_category_index) {
        this.default_category_index = default_category_index;
    }

    public void setDirect_source(Object direct_source) {
        this.direct_source = direct_source;
    }

    public void setEpg_channel_id(Object epg_channel_id) {
        this.epg_channel_id = epg_channel_id;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public void setNum(Object num) {
        this.num = num;
    }

    public void setParental_control(boolean parental_control) {
        this.parental_control = parental_control;
    }

    public void setRating(Object rating) {
        this.rating = rating;
    }

    public void setRating_5based(Object rating_5based) {
        this.rating_5based = rating_5based;
    }

    public void setStream_icon(Object stream_icon) {
        this.stream_icon = stream_icon;
    }

    public void setStream_id(Object stream_id) {
        this.stream_id = stream_id;
    }

    public void setStream_type(Object stream_type) {
        this.stream_type = stream_type;
    }

    public void setUid(Object uid) {
        this.uid = uid;
    }

    public void setUser_agent(Object user_agent) {
        this.user_agent = user_agent;
    }
}
