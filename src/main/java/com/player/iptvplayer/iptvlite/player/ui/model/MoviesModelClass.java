/*
 * Holds one movie entry that Gson fills from JSON keys such as stream_id and container_extension,
 * and that Room stores as a row of the movietable table. Every JSON-mapped field is a nullable
 * wrapper or a String, so a key missing from the response leaves that field null. The one
 * exception is isFavorite, which starts as the string "false". Rows get their id from Room on
 * insert, while the thirteen-argument constructor builds entries from values already at hand.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@androidx.room.Entity(tableName = "movietable")
public class MoviesModelClass {

    @androidx.room.PrimaryKey(autoGenerate = true)
    private int id;


    /**
     * Favorite state is stored as text rather than a boolean. When Gson uses the no-arg
     * constructor and the JSON has no isFavorite key, the field initializer leaves "false" in
     * place.
     */
    @com.google.gson.annotations.SerializedName("isFavorite")
    @com.google.gson.annotations.Expose
    private String isFavorite = "false";

    @SerializedName("num")
    @Expose
    private Integer num;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("stream_type")
    @Expose
    private String streamType;
    @SerializedName("stream_id")
    @Expose
    private Integer streamId;
    @SerializedName("stream_icon")
    @Expose
    private String streamIcon;
    @SerializedName("rating")
    @Expose
    private Double rating;
    /**
     * rating and rating_5based arrive as two separate values, and this class converts neither into
     * the other.
     */
    @SerializedName("rating_5based")
    @Expose
    private Double rating5based;


    @SerializedName("added")
    @Expose
    private String added;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("container_extension")
    @Expose
    private String containerExtension;
    @SerializedName("custom_sid")
    @Expose
    private String customSid;
    @SerializedName("direct_source")
    @Expose
    private String directSource;

    public MoviesModelClass() {
    }


    public String getAdded() {
        return added;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public String getCustomSid() {
        return customSid;
    }

    public String getDirectSource() {
        return directSource;
    }

    public int getId() {
        return id;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public Integer getNum() {
        return num;
    }

    public Double getRating() {
        return rating;
    }

    public Double getRating5based() {
        return rating5based;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public Integer getStreamId() {
        return streamId;
    }

    public String getStreamType() {
        return streamType;
    }

    public String getTitle() {
        return title;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public void setCustomSid(String customSid) {
        this.customSid = customSid;
    }

    public void setDirectSource(String directSource) {
        this.directSource = directSource;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public void setRating5based(Double rating5based) {
        this.rating5based = rating5based;
    }

    public void setStreamIcon(String streamIcon) {
        this.streamIcon = streamIcon;
    }

    public void setStreamId(Integer streamId) {
        this.streamId = streamId;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Sets every mapped field except id, so the favorite flag comes entirely from the caller.
     * Passing null here replaces the "false" default with null.
     */
    public MoviesModelClass(String isFavorite, Integer num, String title, String streamType, Integer streamId, String streamIcon, Double rating, Double rating5based, String added, String categoryId, String containerExtension, String customSid, String directSource) {
        this.num = num;
        this.title = title;
        this.streamType = streamType;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.rating = rating;
        this.rating5based = rating5based;
        this.added = added;
        this.categoryId = categoryId;
        this.containerExtension = containerExtension;
        this.customSid = customSid;
        this.directSource = directSource;
        this.isFavorite = isFavorite;
    }
}
