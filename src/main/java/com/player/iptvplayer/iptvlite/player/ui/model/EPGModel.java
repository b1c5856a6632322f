/*
 * Room entity for one programme-guide entry: a title, a description, a channel id, and a start and
 * end time, linked to a ConnectionInfoModel row through connection_id. In Room's ForeignKey,
 * onDelete 5 is the CASCADE action, so deleting the parent connection deletes its entries. The
 * same object can also be passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must keep the same field order. The selected flag is @Ignore, so it travels
 * through a Parcel but is never stored in the table.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

@Entity(foreignKeys = @ForeignKey(entity = ConnectionInfoModel.class, parentColumns = "uid", childColumns = "connection_id", onDelete = 5), tableName = "EPGModel")
public class EPGModel implements Parcelable {

    /**
     * Parcelable requires this static CREATOR. createFromParcel delegates to the Parcel
     * constructor, whose read order must match writeToParcel.
     */
    public static final Parcelable.Creator<EPGModel> CREATOR = new Parcelable.Creator<EPGModel>() {
        public EPGModel createFromParcel(Parcel parcel) {
            return new EPGModel(parcel);
        }

        public EPGModel[] newArray(int size) {
            return new EPGModel[size];
        }
    };

    @ColumnInfo(name = "connection_id")
    private long connection_id;

    @ColumnInfo(name = "end_time")
    private long end_time;

    /**
     * UI-only state. Room skips it, so rows loaded from the database always start with false.
     */
    @Ignore
    private boolean selected;

    @ColumnInfo(name = "epg_channel_id")
    private String epg_channel_id;

    /**
     * The "" default applies only to objects built with the no-arg constructor. The Parcel
     * constructor overwrites it with readString, which can yield null.
     */
    @ColumnInfo(name = "programme_desc")
    private String programme_desc = "";

    @ColumnInfo(name = "programme_title")
    private String programme_title;

    @ColumnInfo(name = "start_time")
    private long start_time;

    /**
     * For an autoGenerate long key, Room treats 0 as unset on insert and assigns a new id.
     */
    @PrimaryKey(autoGenerate = true)
    private long uid;

    public long getConnection_id() {
        return this.connection_id;
    }

    public long getEnd_time() {
        return this.end_time;
    }

    public String getEpg_channel_id() {
        return this.epg_channel_id;
    }

    public String getProgramme_desc() {
        return this.programme_desc;
    }

    public String getProgramme_title() {
        return this.programme_title;
    }

    public long getStart_time() {
        return this.start_time;
    }

    public long getUid() {
        return this.uid;
    }

    /**
     * Compares wall-clock milliseconds with both bounds inclusive. With start_time 1000 and
     * end_time 2000, now = 1000 or 2000 gives true and now = 2001 gives false. If end_time is
     * before start_time, the result is always false.
     */
    public boolean isCurrent() {
        long currentTimeMillis = System.currentTimeMillis();
        return currentTimeMillis >= this.start_time && currentTimeMillis <= this.end_time;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setConnection_id(long connection_id) {
        this.connection_id = connection_id;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setEpg_channel_id(String epg_channel_id) {
        this.epg_channel_id = epg_channel_id;
    }

    public void setProgramme_desc(String programme_desc) {
        this.programme_desc = programme_desc;
    }

    public void setProgramme_title(String programme_title) {
        this.programme_title = programme_title;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String toString() {
        return "EPGModel{uid=" + this.uid + ", connection_id=" + this.connection_id + ", programme_title='" + this.programme_title + '\'' + ", programme_desc='" + this.programme_desc + '\'' + ", epg_channel_id='" + this.epg_channel_id + '\'' + ", start_time=" + this.start_time + ", end_time=" + this.end_time + '}';
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Write order is uid, connection_id, title, desc, channel id, start, end, then selected as one
     * byte. Reordering any write without changing the Parcel constructor to match would shift
     * every later field.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.uid);
        parcel.writeLong(this.connection_id);
        parcel.writeString(this.programme_title);
        parcel.writeString(this.programme_desc);
        parcel.writeString(this.epg_channel_id);
        parcel.writeLong(this.start_time);
        parcel.writeLong(this.end_time);
        parcel.writeByte(this.selected ? (byte) 1 : 0);
    }

    public EPGModel() {
    }

    public EPGModel(Parcel parcel) {
        this.uid = parcel.readLong();
        this.connection_id = parcel.readLong();
        this.programme_title = parcel.readString();
        this.programme_desc = parcel.readString();
        this.epg_channel_id = parcel.readString();
        this.start_time = parcel.readLong();
        this.end_time = parcel.readLong();
        // Any non-zero byte counts as selected, matching the 1/0 written above.
        this.selected = parcel.readByte() != (byte) 0;
    }
}
