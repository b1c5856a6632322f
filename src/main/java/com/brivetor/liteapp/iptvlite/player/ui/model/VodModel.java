/*
 * Holds a single video entry and passes it between Android components as a Parcelable. The Parcel
 * constructor reads the fields in exactly the order that writeToParcel writes them, and CREATOR
 * connects the two when Android rebuilds the object. Every field is stored as given: the getters
 * and setters do no checks, and toString lists each field for logging.
 */
package com.brivetor.liteapp.iptvlite.player.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VodModel extends BaseModel implements Parcelable {
    private String added;
    /**
     * archive and parental_control are set to false explicitly, which is also Java's default. On a
     * no-arg instance every field is 0, false or null until a setter runs.
     */
    private boolean archive = false;
    private String category_id;
    private String category_name;
    private int channel_count_per_group;
    private long connection_id;
    private String containerExtension;
    private String customSid;
    private int default_category_index;
    private String directSource;
    private int id;
    private boolean isFavourite;
    private String name;
    private long num;
    private boolean parental_control = false;
    private int rating;
    private String rating5based;
    private String streamIcon;
    private String streamId;
    private String streamType;
    private String user_agent;

    /**
     * Builds an empty entry that is meant to be filled through the setters.
     */
    public VodModel() {
    }

    /**
     * This read order must match writeToParcel field for field: id, connection_id, num, then the
     * strings, with the three flags and the remaining ints placed as written. If either side adds,
     * drops or moves a field, every later read lands on the wrong bytes. For example, a readLong
     * would consume an int and part of the next value.
     */
    public VodModel(Parcel parcel) {
        this.id = parcel.readInt();
        this.connection_id = parcel.readLong();
        this.num = parcel.readLong();
        this.name = parcel.readString();
        this.streamType = parcel.readString();
        this.streamId = parcel.readString();
        this.streamIcon = parcel.readString();
        this.rating = parcel.readInt();
        this.rating5based = parcel.readString();
        this.added = parcel.readString();
        this.category_id = parcel.readString();
        this.category_name = parcel.readString();
        this.containerExtension = parcel.readString();
        this.customSid = parcel.readString();
        this.directSource = parcel.readString();
        // Each boolean travels as one byte. Any nonzero byte reads as true, while writeToParcel
        // only ever writes 1 or 0.
        this.isFavourite = parcel.readByte() != 0;
        this.parental_control = parcel.readByte() != 0;
        this.channel_count_per_group = parcel.readInt();
        this.user_agent = parcel.readString();
        this.default_category_index = parcel.readInt();
        // archive is the last value in the stream, matching the final writeByte. Appending any new
        // field after it on both sides keeps the existing order intact.
        this.archive = parcel.readByte() != 0;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content this flag
     * reports.
     */
    public int describeContents() {
        return 0;
    }

    public String getAdded() {
        return this.added;
    }

    public String getCategory_id() {
        return this.category_id;
    }

    public String getCategory_name() {
        return this.category_name;
    }

    public int getChannel_count_per_group() {
        return this.channel_count_per_group;
    }

    public long getConnection_id() {
        return this.connection_id;
    }

    public String getContainerExtension() {
        return this.containerExtension;
    }

    public String getCustomSid() {
        return this.customSid;
    }

    public int getDefault_category_index() {
        return this.default_category_index;
    }

    public String getDirectSource() {
        return this.directSource;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public long getNum() {
        return this.num;
    }

    public int getRating() {
        return this.rating;
    }

    public String getRating5based() {
        return this.rating5based;
    }

    public String getStreamIcon() {
        return this.streamIcon;
    }

    public String getStreamId() {
        return this.streamId;
    }

    public String getStreamType() {
        return this.streamType;
    }

    public String getUser_agent() {
        return this.user_agent;
    }

    public boolean isArchive() {
        return this.archive;
    }

    public boolean isFavourite() {
        return this.isFavourite;
    }

    public boolean isParental_control() {
        return this.parental_control;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public void setArchive(boolean archive) {
        this.archive = archive;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setChannel_count_per_group(int channel_count_per_group) {
        this.channel_count_per_group = channel_count_per_group;
    }

    public void setConnection_id(long connection_id) {
        this.connection_id = connection_id;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public void setCustomSid(String customSid) {
        this.customSid = customSid;
    }

    public void setDefault_category_index(int default_category_index) {
        this.default_category_index = default_category_index;
    }

    public void setDirectSource(String directSource) {
        this.directSource = directSource;
    }

    /**
     * Writes isFavourite. The matching getter is isFavourite(), so the accessor names differ from
     * the field name.
     */
    public void setFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public void setParental_control(boolean parental_control) {
        this.parental_control = parental_control;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setRating5based(String rating5based) {
        this.rating5based = rating5based;
    }

    public void setStreamIcon(String streamIcon) {
        this.streamIcon = streamIcon;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public void setUser_agent(String user_agent) {
        this.user_agent = user_agent;
    }

    /**
     * Dumps every field on one line, in parcel order. num and rating are wrapped in quotes even
     * though they are numbers, while id, connection_id and the flags are not.
     */
    public String toString() {
        return "VodModel{id=" + this.id + ", connection_id=" + this.connection_id + ", num='" + this.num + '\'' + ", name='" + this.name + '\'' + ", streamType='" + this.streamType + '\'' + ", streamId='" + this.streamId + '\'' + ", streamIcon='" + this.streamIcon + '\'' + ", rating='" + this.rating + '\'' + ", rating5based='" + this.rating5based + '\'' + ", added='" + this.added + '\'' + ", category_id='" + this.category_id + '\'' + ", category_name='" + this.category_name + '\'' + ", containerExtension='" + this.containerExtension + '\'' + ", customSid='" + this.customSid + '\'' + ", directSource='" + this.directSource + '\'' + ", isFavourite=" + this.isFavourite + ", parental_control=" + this.parental_control + ", channel_count_per_group=" + this.channel_count_per_group + ", user_agent='" + this.user_agent + '\'' + ", default_category_index=" + this.default_category_index + ", archive=" + this.archive + '}';
    }

    /**
     * Writes in the order the Parcel constructor reads. The flags argument is unused because no
     * field needs write flags. Null strings are allowed: writeString accepts null and readString
     * returns null for it.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeLong(this.connection_id);
        parcel.writeLong(this.num);
        parcel.writeString(this.name);
        parcel.writeString(this.streamType);
        parcel.writeString(this.streamId);
        parcel.writeString(this.streamIcon);
        parcel.writeInt(this.rating);
        parcel.writeString(this.rating5based);
        parcel.writeString(this.added);
        parcel.writeString(this.category_id);
        parcel.writeString(this.category_name);
        parcel.writeString(this.containerExtension);
        parcel.writeString(this.customSid);
        parcel.writeString(this.directSource);
        // true becomes 1 and false becomes 0, which the != 0 checks in the Parcel constructor turn
        // back into booleans.
        parcel.writeByte((byte) (this.isFavourite ? 1 : 0));
        parcel.writeByte((byte) (this.parental_control ? 1 : 0));
        parcel.writeInt(this.channel_count_per_group);
        parcel.writeString(this.user_agent);
        parcel.writeInt(this.default_category_index);
        parcel.writeByte((byte) (this.archive ? 1 : 0));
    }

    /**
     * Android looks up this public static CREATOR to rebuild a VodModel from a Parcel.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of the requested size filled with nulls.
     */
    public static final Creator<VodModel> CREATOR = new Creator<VodModel>() {
        public VodModel createFromParcel(Parcel parcel) {
            return new VodModel(parcel);
        }

        public VodModel[] newArray(int size) {
            return new VodModel[size];
        }
    };
}
