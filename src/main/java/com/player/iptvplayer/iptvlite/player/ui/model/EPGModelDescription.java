/*
 * Room entity with the same columns and foreign key as EPGModel but stored in its own
 * EPGModelDescription table. Its rows are likewise deleted by cascade (onDelete 5) when the parent
 * connection is removed. It implements Parcelable with the same field layout: uid, connection_id,
 * title, description, channel id, start, end, and a selected byte. The description here has no
 * default, so a new object starts with null. The selected flag is @Ignore, so it is carried in
 * Parcels but not persisted.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

@Entity(foreignKeys = @ForeignKey(entity = ConnectionInfoModel.class, parentColumns = "uid", childColumns = "connection_id", onDelete = 5), tableName = "EPGModelDescription")
public class EPGModelDescription implements Parcelable {


    /**
     * Required static Parcelable factory. Both methods delegate to the Parcel constructor or to
     * plain array allocation.
     */
    public static final Parcelable.Creator<EPGModelDescription> CREATOR = new Parcelable.Creator<EPGModelDescription>() {

        public EPGModelDescription createFromParcel(Parcel parcel) {
            return new EPGModelDescription(parcel);
        }

        public EPGModelDescription[] newArray(int size) {
            return new EPGModelDescription[size];
        }
    };

    @ColumnInfo(name = "connection_id")
    private long connection_id;

    @ColumnInfo(name = "end_time")
    private long end_time;

    /**
     * Not persisted by Room. Loaded rows start unselected, and only Parcel round-trips preserve
     * the flag.
     */
    @Ignore
    private boolean selected;

    @ColumnInfo(name = "epg_channel_id")
    private String epg_channel_id;

    @ColumnInfo(name = "programme_desc")
    private String programme_desc;

    @ColumnInfo(name = "programme_title")
    private String programme_title;

    @ColumnInfo(name = "start_time")
    private long start_time;

    /**
     * Room assigns the key on insert when this is 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long uid;

    public EPGModelDescription() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The final byte becomes selected
     * unless it is 0.
     */
    public EPGModelDescription(Parcel parcel) {
        this.uid = parcel.readLong();
        this.connection_id = parcel.readLong();
        this.programme_title = parcel.readString();
        this.programme_desc = parcel.readString();
        this.epg_channel_id = parcel.readString();
        this.start_time = parcel.readLong();
        this.end_time = parcel.readLong();
        boolean isSelected = true;
        if (parcel.readByte() == 0) {
            isSelected = false;
        }
        this.selected = isSelected;
    }

    public int describeContents() {
        return 0;
    }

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
     * Inclusive window check against System.currentTimeMillis(). For example, with start 500 and
     * end 900, now = 900 gives true and now = 901 gives false.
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

    /**
     * The printed label is the literal "EPGModel{", not this class's name.
     */
    public String toString() {
        return "EPGModel{uid=" + this.uid + ", connection_id=" + this.connection_id + ", programme_title='" + this.programme_title + '\'' + ", programme_desc='" + this.programme_desc + '\'' + ", epg_channel_id='" + this.epg_channel_id + '\'' + ", start_time=" + this.start_time + ", end_time=" + this.end_time + '}';
    }

    /**
     * Order must stay in step with the Parcel constructor. The boolean is encoded as 1 or 0
     * because Parcel has no direct boolean write here.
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
}
