/*
 * Room entity for one live channel row in the livetvtable table, whose annotated fields Gson can
 * also read from JSON. The constructor sets every column except id. When a row is inserted, Room
 * treats an id of 0 as unset and generates a key; rows loaded from the table receive their id
 * through setId.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.room.PrimaryKey;
import androidx.room.Entity;

@Entity(tableName = "livetvtable")
public class TVStreamModelClass {

    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Stored as a String column rather than a boolean, so any check on it is a string comparison.
     */
    @SerializedName("isFavorite")
    @Expose
    private String isFavorite;
    /**
     * Boxed Integer, so the column is nullable and a missing num stays null instead of becoming 0.
     */
    @SerializedName("num")
    @Expose
    private Integer num;
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("stream_type")
    @Expose
    private String stream_type;
    @SerializedName("stream_icon")
    @Expose
    private String stream_icon;
    @SerializedName("added")
    @Expose
    private String added;

    @SerializedName("category_id")
    @Expose
    private String category_id;

    /**
     * Room can use this constructor because its parameter names match the fields; id is not a
     * parameter and stays 0 until setId or an insert supplies it.
     */
    public TVStreamModelClass(String isFavorite, Integer num, String name, String stream_type, String stream_icon, String added, String category_id) {
        this.isFavorite = isFavorite;
        this.num = num;
        this.name = name;
        this.stream_type = stream_type;
        this.stream_icon = stream_icon;
        this.added = added;
        this.category_id = category_id;
    }

    public String getAdded() {
        return added;
    }

    public String getCategory_id() {
        return category_id;
    }

    public int getId() {
        return id;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public String getStream_type() {
        return stream_type;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setStream_icon(String stream_icon) {
        this.stream_icon = stream_icon;
    }

    public void setStream_type(String stream_type) {
        this.stream_type = stream_type;
    }
}
