/*
 * Receives one channel entry from a JSON response through Jackson and keeps each value exactly as
 * it was parsed, so the values can later be turned into the typed channel models. Jackson finds
 * each field by its @JsonProperty key and stores the value through the field or its setter. A key
 * missing from the payload leaves the field null.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Loose JSON mirror of one get_live_streams entry, read by Jackson before it is copied into a
 * LiveChannelModel or LiveChannelModel247. Every field is Object, so a key that is a number in one
 * payload and a string in another binds without a type error; callers check the runtime type.
 * ignoreUnknown drops keys not listed here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveChannelModelDummy {

    /**
     * Because the type is Object, Jackson's untyped binding decides the runtime class. A JSON 5
     * arrives as an Integer, "5" as a String, 5.0 as a Double, a nested object as a Map, and a
     * JSON null as null.
     */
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

    @JsonProperty("epg_channel_id")
    private Object epg_channel_id;

    @JsonProperty("added")
    private Object added;

    @JsonProperty("category_id")
    private Object category_id;

    @JsonProperty("custom_sid")
    private Object custom_sid;

    @JsonProperty("tv_archive")
    private Object tv_archive;

    @JsonProperty("direct_source")
    private Object direct_source;

    @JsonProperty("tv_archive_duration")
    private Object tv_archive_duration;

    /**
     * No getter converts or defaults anything: whatever Jackson bound, including null, is returned
     * unchanged, so reading code has to handle each of the shapes above.
     */
    public Object getNum() {
        return num;
    }

    public Object getName() {
        return name;
    }

    public Object getStream_type() {
        return stream_type;
    }

    public Object getStream_id() {
        return stream_id;
    }

    public Object getStream_icon() {
        return stream_icon;
    }

    public Object getEpg_channel_id() {
        return epg_channel_id;
    }

    public Object getAdded() {
        return added;
    }

    public Object getCategory_id() {
        return category_id;
    }

    public Object getCustom_sid() {
        return custom_sid;
    }

    public Object getTv_archive() {
        return tv_archive;
    }

    public Object getDirect_source() {
        return direct_source;
    }

    public Object getTv_archive_duration() {
        return tv_archive_duration;
    }

    /**
     * The setters are plain assignments; whether Jackson uses them or the fields, the stored value
     * is the same object it parsed.
     */
    public void setNum(Object num) {
        this.num = num;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public void setStream_type(Object stream_type) {
        this.stream_type = stream_type;
    }

    public void setStream_id(Object stream_id) {
        this.stream_id = stream_id;
    }

    public void setStream_icon(Object stream_icon) {
        this.stream_icon = stream_icon;
    }

    public void setEpg_channel_id(Object epg_channel_id) {
        this.epg_channel_id = epg_channel_id;
    }

    public void setAdded(Object added) {
        this.added = added;
    }

    public void setCategory_id(Object category_id) {
        this.category_id = category_id;
    }

    public void setCustom_sid(Object custom_sid) {
        this.custom_sid = custom_sid;
    }

    public void setTv_archive(Object tv_archive) {
        this.tv_archive = tv_archive;
    }

    public void setDirect_source(Object direct_source) {
        this.direct_source = direct_source;
    }

    public void setTv_archive_duration(Object tv_archive_duration) {
        this.tv_archive_duration = tv_archive_duration;
    }
}
