/*
 * Stores one video-on-demand entry per Room row in table VodModel, tied to a connection row
 * through connection_id, and carries the same data across Android parcels. Rows are built empty
 * and filled through the setters, or rebuilt from a Parcel by a constructor that reads fields back
 * in the exact order writeToParcel writes them. DIFF_CALLBACK lets a list adapter match entries by
 * uid and redraw one only when its toString text changes, so toString is part of how list updates
 * are detected.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

/**
 * The foreign key makes each row depend on a ConnectionInfoModel row whose uid equals
 * connection_id. Deleting that connection row makes the database delete all of its VodModel rows
 * as well. While foreign keys are enforced, inserting a row whose connection_id has no such parent
 * fails.
 */
@Entity(tableName = "VodModel",
        foreignKeys = @ForeignKey(entity = ConnectionInfoModel.class,
                parentColumns = "uid",
                childColumns = "connection_id",
                onDelete = ForeignKey.CASCADE))
public class VodModel extends BaseModel {

    /**
     * With autoGenerate, Room treats a uid of 0 as unset and assigns the next id on insert, so a
     * newly built model keeps 0 until it is stored and read back.
     */
    @PrimaryKey(autoGenerate = true)
    private long uid;

    /**
     * Must hold the uid of an existing connection row; see the foreign key above.
     */
    @ColumnInfo(name = "connection_id")
    private long connection_id;

    @ColumnInfo(name = "category_id")
    private String category_id;

    @ColumnInfo(name = "category_name")
    private String category_name;

    @ColumnInfo(name = "num")
    private long num;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "stream_type")
    private String stream_type;

    @ColumnInfo(name = "stream_id")
    private String stream_id;

    @ColumnInfo(name = "stream_icon")
    private String stream_icon;

    @ColumnInfo(name = "rating")
    private int rating;

    @ColumnInfo(name = "rating_5based")
    private int rating_5based;

    @ColumnInfo(name = "added")
    private String added;

    @ColumnInfo(name = "custom_sid")
    private String custom_sid;

    @ColumnInfo(name = "container_extension")
    private String container_extension;

    @ColumnInfo(name = "direct_source")
    private String direct_source;

    /**
     * The three flags start false, so a row that is built and never set reads as not
     * parental-locked, not a favourite and not archived.
     */
    @ColumnInfo(name = "parental_control")
    private boolean parental_control = false;

    @ColumnInfo(name = "favourite")
    private boolean favourite = false;

    @ColumnInfo(name = "channel_count_per_group")
    private int channel_count_per_group;

    @ColumnInfo(name = "epg_channel_id")
    private String epg_channel_id;

    @ColumnInfo(name = "user_agent")
    private String user_agent;

    @ColumnInfo(name = "default_category_index")
    private int default_category_index;

    @ColumnInfo(name = "archive")
    private boolean archive=false;

    /**
     * Equality rests only on uid and the exact runtime class. Two objects with uid 5 are equal
     * even if every other column differs, and two unsaved models with uid 0 also count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VodModel vodModel = (VodModel) o;
        return uid == vodModel.uid;
    }



    public String getAdded() {
        return added;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getChannel_count_per_group() {
        return channel_count_per_group;
    }

    public long getConnection_id() {
        return connection_id;
    }

    public String getContainer_extension() {
        return container_extension;
    }

    public String getCustom_sid() {
        return custom_sid;
    }

    public int getDefault_category_index() {
        return default_category_index;
    }

    public String getDirect_source() {
        return direct_source;
    }

    public String getEpg_channel_id() {
        return epg_channel_id;
    }

    public String getName() {
        return name;
    }

    public long getNum() {
        return num;
    }

    public int getRating() {
        return rating;
    }

    public int getRating_5based() {
        return rating_5based;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public String getStream_id() {
        return stream_id;
    }

    public String getStream_type() {
        return stream_type;
    }

    public long getUid() {
        return uid;
    }

    public String getUser_agent() {
        return user_agent;
    }

    public boolean isArchive() {
        return archive;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public boolean isParental_control() {
        return parental_control;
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

    public void setContainer_extension(String container_extension) {
        this.container_extension = container_extension;
    }

    public void setCustom_sid(String custom_sid) {
        this.custom_sid = custom_sid;
    }

    public void setDefault_category_index(int default_category_index) {
        this.default_category_index = default_category_index;
    }

    public void setDirect_source(String direct_source) {
        this.direct_source = direct_source;
    }

    public void setEpg_channel_id(String epg_channel_id) {
        this.epg_channel_id = epg_channel_id;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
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

    public void setRating_5based(int rating_5based) {
        this.rating_5based = rating_5based;
    }

    public void setStream_icon(String stream_icon) {
        this.stream_icon = stream_icon;
    }

    public void setStream_id(String stream_id) {
        this.stream_id = stream_id;
    }

    public void setStream_type(String stream_type) {
        this.stream_type = stream_type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUser_agent(String user_agent) {
        this.user_agent = user_agent;
    }

    /**
     * List adapters use this to compute minimal updates; areItemsTheSame pairs old and new entries
     * by uid, so an entry keeps its place across reloads while its uid is unchanged.
     */
    public static final DiffUtil.ItemCallback<VodModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<VodModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull VodModel oldItem, @NonNull VodModel newItem) {
            return oldItem.getUid() == newItem.getUid();
        }

        // Example: old and new both have uid 7 but name changes from A to B; equals is true, the
        // toString texts differ, so the result is false and the adapter rebinds that entry.
        @Override
        public boolean areContentsTheSame(@NonNull VodModel oldItem, @NonNull VodModel newItem) {
            // equals compares uid only, so every column is compared here through toString, which
            // lists them all.
            return oldItem.equals(newItem) && oldItem.toString().equals(newItem.toString());
        }
    };

    /**
     * Leaves text fields null, numbers 0 and the flags false; callers then fill the row through
     * the setters.
     */
    public VodModel() {
    }

    /**
     * Lists all 22 columns. Null text prints as 'null', so a null name and the literal text "null"
     * give the same output. A column that is added to the class but left out here will not make
     * DIFF_CALLBACK redraw an entry when only that column changes.
     */
    @Override
    public String toString() {
        return "VodModel{" +
                "uid=" + uid +
                ", connection_id=" + connection_id +
                ", category_id='" + category_id + '\'' +
                ", category_name='" + category_name + '\'' +
                ", num=" + num +
                ", name='" + name + '\'' +
                ", stream_type='" + stream_type + '\'' +
                ", stream_id='" + stream_id + '\'' +
                ", stream_icon='" + stream_icon + '\'' +
                ", rating=" + rating +
                ", rating_5based=" + rating_5based +
                ", added='" + added + '\'' +
                ", custom_sid='" + custom_sid + '\'' +
                ", container_extension='" + container_extension + '\'' +
                ", direct_source='" + direct_source + '\'' +
                ", parental_control=" + parental_control +
                ", favourite=" + favourite +
                ", channel_count_per_group=" + channel_count_per_group +
                ", epg_channel_id='" + epg_channel_id + '\'' +
                ", user_agent='" + user_agent + '\'' +
                ", default_category_index=" + default_category_index +
                ", archive=" + archive +
                '}';
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 22 fields in a fixed order; the flags argument i is not used. Each boolean goes
     * out as one byte, 1 for true and 0 for false. parental_control, archive and favourite are
     * written in that order, which differs from their declaration order. Adding or moving a field
     * means changing this method and the Parcel constructor at the same position; otherwise every
     * later read picks up the wrong value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(uid);
        parcel.writeLong(connection_id);
        parcel.writeString(category_id);
        parcel.writeString(category_name);
        parcel.writeLong(num);
        parcel.writeString(name);
        parcel.writeString(stream_type);
        parcel.writeString(stream_id);
        parcel.writeString(stream_icon);
        parcel.writeInt(rating);
        parcel.writeInt(rating_5based);
        parcel.writeString(added);
        parcel.writeString(custom_sid);
        parcel.writeString(container_extension);
        parcel.writeString(direct_source);
        parcel.writeByte((byte) (parental_control ? 1 : 0));
        parcel.writeByte((byte) (archive ? 1 : 0));
        parcel.writeByte((byte) (favourite ? 1 : 0));
        parcel.writeInt(channel_count_per_group);
        parcel.writeString(epg_channel_id);
        parcel.writeString(user_agent);
        parcel.writeInt(default_category_index);
    }

    /**
     * createFromParcel hands the parcel to the Parcel constructor, and newArray returns an array
     * of i null slots.
     */
    public static final Parcelable.Creator<VodModel> CREATOR = new Parcelable.Creator<VodModel>() {
        @Override
        public VodModel createFromParcel(Parcel parcel) {
            return new VodModel(parcel);
        }

        @Override
        public VodModel[] newArray(int i) {
            return new VodModel[i];
        }
    };

    /**
     * Reads in exactly the order writeToParcel wrote. Any flag byte other than 0 becomes true.
     */
    public VodModel(Parcel parcel) {
        uid = parcel.readLong();
        connection_id = parcel.readLong();
        category_id = parcel.readString();
        category_name = parcel.readString();
        num = parcel.readLong();
        name = parcel.readString();
        stream_type = parcel.readString();
        stream_id = parcel.readString();
        stream_icon = parcel.readString();
        rating = parcel.readInt();
        rating_5based = parcel.readInt();
        added = parcel.readString();
        custom_sid = parcel.readString();
        container_extension = parcel.readString();
        direct_source = parcel.readString();
        parental_control = parcel.readByte() != 0;
        archive = parcel.readByte() != 0;
        favourite = parcel.readByte() != 0;
        channel_count_per_group = parcel.readInt();
        epg_channel_id = parcel.readString();
        user_agent = parcel.readString();
        default_category_index = parcel.readInt();
    }

}
