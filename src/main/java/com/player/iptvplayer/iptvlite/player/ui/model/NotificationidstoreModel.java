/*
 * Room entity holding just an auto-numbered uid and one int notification id per row.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Remembers the id of a notification already shown, one row per id, in table
 * "NotificationidstoreModel".
 */
@Entity(tableName = "NotificationidstoreModel")
public class NotificationidstoreModel {

    @PrimaryKey(autoGenerate = true)
    private long uid;

    /**
     * No unique index covers notificationid, so storing the same id twice gives two rows; the
     * table keeps one row per id only if callers check before inserting.
     */
    @ColumnInfo(name = "notificationid")
    private int notificationid;

    public NotificationidstoreModel() {
    }

    public long getUid() {
        return this.uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getNotificationid() {
        return this.notificationid;
    }

    public void setNotificationid(int notificationid) {
        this.notificationid = notificationid;
    }

    public String toString() {
        return "NotificationidstoreModel{" + "uid=" + this.uid + ", notificationid=" + this.notificationid + '}';
    }
}
