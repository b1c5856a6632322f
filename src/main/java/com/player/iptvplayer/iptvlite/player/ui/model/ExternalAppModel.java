package com.player.iptvplayer.iptvlite.player.ui.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ExternalAppModel")
public class ExternalAppModel {

    /**
     * Stored as a String rather than a boolean. Its meaning depends on whatever value callers
     * write.
     */
    @ColumnInfo(name = "isadded")
    public String isadded;

    @ColumnInfo(name = "player_name")
    public String player_name;

    @ColumnInfo(name = "player_package_name")
    public String player_package_name;

    /**
     * Room assigns a new id on insert when this is 0.
     */
    @PrimaryKey(autoGenerate = true)
    public long uid;

    public String getIsadded() {
        return this.isadded;
    }

    public String getPlayer_name() {
        return this.player_name;
    }

    public String getPlayer_package_name() {
        return this.player_package_name;
    }

    public long getUid() {
        return this.uid;
    }

    public void setIsadded(String isadded) {
        this.isadded = isadded;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public void setPlayer_package_name(String player_package_name) {
        this.player_package_name = player_package_name;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
