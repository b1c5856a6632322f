/*
 * Holds one programme-guide entry (titles, channel id, start and end times, and a selection flag)
 * and carries it between Android components through a Parcel. The Parcel constructor and
 * writeToParcel must visit the fields in the same order, because a Parcel has no field names and
 * values are matched by position alone. isCurrent and isNext compare the stored times with
 * System.currentTimeMillis, so those two checks only hold when start_time and end_time are epoch
 * milliseconds.
 */
package com.brivetor.liteapp.iptvlite.player.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EPGModel implements Parcelable {

    private long uid;
    private long connection_id;
    private String programme_title;
    private String programme_desc;
    private String epg_channel_id;
    /**
     * A UI state flag that travels through the Parcel but is left out of toString.
     */
    private boolean selected;
    private long start_time;
    private long end_time;

    public EPGModel() {
    }

    /**
     * Reads three longs, three strings, two longs and one byte, exactly as writeToParcel wrote
     * them. Swapping any two reads would shift every later value into the wrong field. The byte
     * becomes true for any nonzero value.
     */
    public EPGModel(Parcel in) {
        uid = in.readLong();
        connection_id = in.readLong();
        programme_title = in.readString();
        programme_desc = in.readString();
        epg_channel_id = in.readString();
        start_time = in.readLong();
        end_time = in.readLong();
        selected = in.readByte() != 0;
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances; newArray returns an
     * array whose slots are all null.
     */
    public static final Creator<EPGModel> CREATOR = new Creator<EPGModel>() {
        @Override
        public EPGModel createFromParcel(Parcel in) {
            return new EPGModel(in);
        }

        @Override
        public EPGModel[] newArray(int size) {
            return new EPGModel[size];
        }
    };

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getConnection_id() {
        return connection_id;
    }

    public void setConnection_id(long connection_id) {
        this.connection_id = connection_id;
    }

    public String getProgramme_title() {
        return programme_title;
    }

    public void setProgramme_title(String programme_title) {
        this.programme_title = programme_title;
    }

    public String getProgramme_desc() {
        return programme_desc;
    }

    public void setProgramme_desc(String programme_desc) {
        this.programme_desc = programme_desc;
    }

    public String getEpg_channel_id() {
        return epg_channel_id;
    }

    public void setEpg_channel_id(String epg_channel_id) {
        this.epg_channel_id
                = epg_channel_id;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    /**
     * Both ends are inclusive. For a programme from 1000 to 2000, the clock readings 1000 and 2000
     * both count as current, while 2001 does not.
     */
    public boolean isCurrent() {
        long now = System.currentTimeMillis();
        return now >= start_time && now <= end_time;
    }

    /**
     * True for every programme that has not started yet, not only the one directly after the
     * current programme. With now at 4000, start times of 5000 and 90000 both return true, while a
     * start equal to now returns false.
     */
    public boolean isNext() {
        long now = System.currentTimeMillis();
        return start_time > now;
    }

    @Override
    public String toString() {
        return "EPGModel{" +
                "uid=" + uid +
                ", connection_id=" + connection_id +
                ", programme_title='" + programme_title + '\'' +
                ", programme_desc='" + programme_desc + '\'' +
                ", epg_channel_id='" + epg_channel_id + '\'' +
                ", start_time=" + start_time +
                ", end_time=" + end_time +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeLong(connection_id);
        dest.writeString(programme_title);
        dest.writeString(programme_desc);
        dest.writeString(epg_channel_id);
        dest.writeLong(start_time);
        dest.writeLong(end_time);
        // Stores the boolean as byte 1 or 0, which the constructor turns back into a boolean with
        // readByte() != 0.
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
