/*
 * Room entity that stores one design image per row; Room reads and writes the private columns
 * through the getter and setter pairs.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A downloaded design image (logo, background, ...) kept in table "AppDesignModel": type names the
 * image, urls is where it came from and byteArray holds the image bytes.
 */
@Entity(tableName = "AppDesignModel")
public class AppDesignModel {

    /**
     * With autoGenerate, a uid of 0 on insert lets Room assign the next row id.
     */
    @PrimaryKey(autoGenerate = true)
    private long uid;

    @ColumnInfo(name = "type")
    private String type;

    @ColumnInfo(name = "media_type")
    private String media_type;

    @ColumnInfo(name = "urls")
    private String urls;

    /**
     * Room stores a byte[] column as a BLOB, so the whole image sits inside the row.
     */
    @ColumnInfo(name = "byteArray")
    private byte[] byteArray;

    public AppDesignModel() {
    }

    public long getUid() {
        return this.uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMedia_type() {
        return this.media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public String getUrls() {
        return this.urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public byte[] getByteArray() {
        return this.byteArray;
    }

    public void setByteArray(byte[] byteArray) {
        this.byteArray = byteArray;
    }

    /**
     * Concatenating the array prints its type and identity hash, not the image bytes.
     */
    public String toString() {
        return "AppDesignModel{" + "uid=" + this.uid + ", type='" + this.type + '\'' + ", media_type='" + this.media_type + '\'' + ", urls='" + this.urls + '\'' + ", byteArray=" + this.byteArray + '}';
    }
}
