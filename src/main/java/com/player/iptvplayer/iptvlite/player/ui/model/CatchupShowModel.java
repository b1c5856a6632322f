/*
 * Describes one catch-up programme: its identifiers, title, language, channel details, time
 * strings and two integer status values. Every field is public and also has a getter and setter.
 * The Parcel constructor and writeToParcel pass the fields through in one fixed positional order.
 * Start and end values stay as unparsed strings, so nothing here checks their format or range.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CatchupShowModel extends BaseModel implements Parcelable {

    /**
     * The only long field. It is read and written through getUserPlaylistPrimaryKey and
     * setUserPlaylistPrimaryKey rather than accessors named after it.
     */
    public long connectionId;
    public String id;
    public String epg_id;
    public String programTitle;
    public String lang;
    /**
     * start, end, start_timestamp and stop_timestamp are copied through the Parcel unchanged, and
     * no method in this class converts or compares them.
     */
    public String start;
    public String end;
    public String description;
    public String channel_id;
    public String channel_name;
    public String channel_icon;
    public String start_timestamp;
    public String stop_timestamp;
    public String stream_id;
    /**
     * now_playing and has_archive are ints rather than booleans, and writeInt/readInt carry them
     * as full ints, so any value, not only 0 or 1, comes back unchanged.
     */
    public int now_playing;
    public int has_archive;


    public CatchupShowModel() {
    }

    /**
     * Reads one long, then thirteen strings, then two ints, matching writeToParcel position for
     * position. Adding a field means inserting it at the same position on both sides, or every
     * value after it lands in the wrong field.
     */
    public CatchupShowModel(Parcel in) {
        connectionId = in.readLong();
        id = in.readString();
        epg_id = in.readString();
        programTitle = in.readString();
        lang = in.readString();
        start = in.readString();
        end = in.readString();
        description = in.readString();
        channel_id = in.readString();
        channel_name = in.readString();
        channel_icon = in.readString();
        start_timestamp = in.readString();
        stop_timestamp = in.readString();
        stream_id = in.readString();
        now_playing = in.readInt();
        has_archive = in.readInt();
    }

    /**
     * Android locates this static field by name when it unparcels the class, and newArray hands
     * back a null-filled array of the requested size.
     */
    public static final Creator<CatchupShowModel> CREATOR = new Creator<CatchupShowModel>() {
        @Override
        public CatchupShowModel createFromParcel(Parcel in) {
            return new CatchupShowModel(in);
        }

        @Override
        public CatchupShowModel[] newArray(int size) {
            return new CatchupShowModel[size];
        }
    };

    /**
     * Returns connectionId under a different name. Callers using this pair and code reading the
     * public field see the same value.
     */
    public long getUserPlaylistPrimaryKey() {
        return connectionId;
    }

    public void setUserPlaylistPrimaryKey(long userPlaylistPrimaryKey) {
        this.connectionId = userPlaylistPrimaryKey;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEpg_id() {
        return epg_id;
    }

    public void setEpg_id(String epg_id) {
        this.epg_id = epg_id;
    }

    public String getProgramTitle() {
        return programTitle;
    }

    public void setProgramTitle(String programTitle) {
        this.programTitle = programTitle;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getChannel_icon() {
        return channel_icon;
    }

    public void setChannel_icon(String channel_icon) {
        this.channel_icon = channel_icon;
    }

    public String getStart_timestamp() {
        return start_timestamp;
    }

    public void setStart_timestamp(String start_timestamp) {
        this.start_timestamp = start_timestamp;
    }

    public String getStop_timestamp() {
        return stop_timestamp;
    }

    public void setStop_timestamp(String stop_timestamp) {
        this.stop_timestamp = stop_timestamp;
    }

    public String getStream_id() {
        return stream_id;
    }

    public void setStream_id(String stream_id) {
        this.stream_id = stream_id;
    }

    public int getNow_playing() {
        return now_playing;
    }

    public void setNow_playing(int now_playing) {
        this.now_playing = now_playing;
    }

    public int getHas_archive() {
        return has_archive;
    }

    public void setHas_archive(int has_archive) {
        this.has_archive = has_archive;
    }

    /**
     * Lists every field, with string values in quotes, so a null prints as 'null' inside the
     * quotes.
     */
    @Override
    public String toString() {
        return "CatchupShowModel{" +
                "connectionId=" + connectionId +
                ", id='" + id + '\'' +
                ", epg_id='" + epg_id + '\'' +
                ", programTitle='" + programTitle + '\'' +
                ", lang='" + lang + '\'' +
                ", start='" + start + '\'' +
                ", end='" + end + '\'' +
                ", description='" + description + '\'' +
                ", channel_id='" + channel_id + '\'' +
                ", channel_name='" + channel_name + '\'' +
                ", channel_icon='" + channel_icon + '\'' +
                ", start_timestamp='" + start_timestamp + '\'' +
                ", stop_timestamp='" + stop_timestamp + '\'' +
                ", stream_id='" + stream_id + '\'' +
                ", now_playing=" + now_playing +
                ", has_archive=" + has_archive +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the long first, then the thirteen strings in declaration order, then the two ints.
     * The constructor above reads them in this same sequence, so both methods must change
     * together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(connectionId);
        dest.writeString(id);
        dest.writeString(epg_id);
        dest.writeString(programTitle);
        dest.writeString(lang);
        dest.writeString(start);
        dest.writeString(end);
        dest.writeString(description);
        dest.writeString(channel_id);
        dest.writeString(channel_name);
        dest.writeString(channel_icon);
        dest.writeString(start_timestamp);
        dest.writeString(stop_timestamp);
        dest.writeString(stream_id);
        dest.writeInt(now_playing);
        dest.writeInt(has_archive);
    }


}
