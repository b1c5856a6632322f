/*
 * Stores one row per channel-and-programme pairing in a Room table, copying the channel's
 * descriptive columns next to programme_title, programme_desc, start_time, end_time and
 * channelstatus. Room reads and writes the row only through the no-argument constructor and the
 * getter/setter pairs; toString is the only other behaviour. Unlike LiveChannelModel247, it
 * declares no foreign key and is not Parcelable. Rows are therefore not tied to a connection by
 * the database, and the object cannot be put in an Intent or Bundle as it stands.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A live channel together with one programme, kept in table "LiveChannelModelforsc". The table keys on
 * ids; uid holds the channel's own uid from LiveChannelModel. channelstatus is the channel's state text.
 */
@Entity(tableName = "LiveChannelModelforsc")
public class LiveChannelModelforsc {

    /**
     * ids is 0 on a new object, which Room reads as unset and replaces with the next generated
     * value on insert. Inserting an object that still carries a non-zero ids writes under that
     * key.
     */
    @PrimaryKey(autoGenerate = true)
    private long ids;

    /**
     * uid has no unique index, so several rows may carry the same channel uid, for example one per
     * programme, and a lookup by uid can return more than one row.
     */
    @ColumnInfo(name = "uid")
    private long uid;

    /**
     * No foreign key backs connection_id here, so deleting a connection does not remove these rows
     * through the database; they stay unless other code deletes them.
     */
    @ColumnInfo(name = "connection_id")
    private long connection_id;

    @ColumnInfo(name = "category_id")
    private String category_id;

    @ColumnInfo(name = "category_name")
    private String category_name;

    /**
     * num, the counts and the flags are primitives, so they read as 0 or false on a fresh object
     * rather than null, while the String columns start as null.
     */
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

    @ColumnInfo(name = "epg_channel_id")
    private String epg_channel_id;

    @ColumnInfo(name = "user_agent")
    private String user_agent;

    @ColumnInfo(name = "added")
    private String added;

    @ColumnInfo(name = "custom_sid")
    private String custom_sid;

    @ColumnInfo(name = "tv_archive")
    private String tv_archive;

    @ColumnInfo(name = "direct_source")
    private String direct_source;

    @ColumnInfo(name = "tv_archive_duration")
    private String tv_archive_duration;

    /**
     * Room stores these booleans as INTEGER 0 or 1.
     */
    @ColumnInfo(name = "parental_control")
    private boolean parental_control;

    @ColumnInfo(name = "favourite")
    private boolean favourite;

    @ColumnInfo(name = "channel_count_per_group")
    private int channel_count_per_group;

    @ColumnInfo(name = "default_category_index")
    private int default_category_index;

    @ColumnInfo(name = "set_as_default")
    private boolean set_as_default;

    /**
     * There is no channelarchive column here, unlike LiveChannelModel247, so that flag does not
     * carry over when a channel's values are copied into this table.
     */
    @ColumnInfo(name = "archive")
    private boolean archive;

    @ColumnInfo(name = "programme_title")
    private String programme_title;

    @ColumnInfo(name = "programme_desc")
    private String programme_desc;

    /**
     * start_time and end_time are plain longs with no unit stated here, so every writer and reader
     * has to use the same unit. A value of 0 is also what an unset time reads as.
     */
    @ColumnInfo(name = "start_time")
    private long start_time;

    @ColumnInfo(name = "end_time")
    private long end_time;

    /**
     * Free text with no fixed set of values in this class; null until set.
     */
    @ColumnInfo(name = "channelstatus")
    private String channelstatus;

    /**
     * Room builds rows through this constructor and then calls each setter, so every column needs
     * both a getter and a setter with matching names.
     */
    public LiveChannelModelforsc() {
    }

    public long getIds() {
        return this.ids;
    }

    /**
     * Setting ids to 0 before an insert makes Room generate a new key instead of reusing this one.
     */
    public void setIds(long ids) {
        this.ids = ids;
    }

    public long getUid() {
        return this.uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getConnection_id() {
        return this.connection_id;
    }

    public void setConnection_id(long connection_id) {
        this.connection_id = connection_id;
    }

    public String getCategory_id() {
        return this.category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return this.category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public long getNum() {
        return this.num;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStream_type() {
        return this.stream_type;
    }

    public void setStream_type(String stream_type) {
        this.stream_type = stream_type;
    }

    public String getStream_id() {
        return this.stream_id;
    }

    public void setStream_id(String stream_id) {
        this.stream_id = stream_id;
    }

    public String getStream_icon() {
        return this.stream_icon;
    }

    public void setStream_icon(String stream_icon) {
        this.stream_icon = stream_icon;
    }

    public String getEpg_channel_id() {
        return this.epg_channel_id;
    }

    public void setEpg_channel_id(String epg_channel_id) {
        this.epg_channel_id = epg_channel_id;
    }

    public String getUser_agent() {
        return this.user_agent;
    }

    public void setUser_agent(String user_agent) {
        this.user_agent = user_agent;
    }

    public String getAdded() {
        return this.added;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public String getCustom_sid() {
        return this.custom_sid;
    }

    public void setCustom_sid(String custom_sid) {
        this.custom_sid = custom_sid;
    }

    public String getTv_archive() {
        return this.tv_archive;
    }

    public void setTv_archive(String tv_archive) {
        this.tv_archive = tv_archive;
    }

    public String getDirect_source() {
        return this.direct_source;
    }

    public void setDirect_source(String direct_source) {
        this.direct_source = direct_source;
    }

    public String getTv_archive_duration() {
        return this.tv_archive_duration;
    }

    public void setTv_archive_duration(String tv_archive_duration) {
        this.tv_archive_duration = tv_archive_duration;
    }

    public boolean isParental_control() {
        return this.parental_control;
    }

    public void setParental_control(boolean parental_control) {
        this.parental_control = parental_control;
    }

    public boolean isFavourite() {
        return this.favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public int getChannel_count_per_group() {
        return this.channel_count_per_group;
    }

    public void setChannel_count_per_group(int channel_count_per_group) {
        this.channel_count_per_group = channel_count_per_group;
    }

    public int getDefault_category_index() {
        return this.default_category_index;
    }

    public void setDefault_category_index(int default_category_index) {
        this.default_category_index = default_category_index;
    }

    public boolean isSet_as_default() {
        return this.set_as_default;
    }

    public void setSet_as_default(boolean set_as_default) {
        this.set_as_default = set_as_default;
    }

    public boolean isArchive() {
        return this.archive;
    }

    public void setArchive(boolean archive) {
        this.archive = archive;
    }

    public String getProgramme_title() {
        return this.programme_title;
    }

    public void setProgramme_title(String programme_title) {
        this.programme_title = programme_title;
    }

    public String getProgramme_desc() {
        return this.programme_desc;
    }

    public void setProgramme_desc(String programme_desc) {
        this.programme_desc = programme_desc;
    }

    public long getStart_time() {
        return this.start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return this.end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getChannelstatus() {
        return this.channelstatus;
    }

    public void setChannelstatus(String channelstatus) {
        this.channelstatus = channelstatus;
    }

    /**
     * Lists every column, ids first and channelstatus last, quoting only the String values; for
     * instance ids 3 and uid 12 print as ids=3, uid=12.
     */
    public String toString() {
        return "LiveChannelModelforsc{" + "ids=" + this.ids + ", uid=" + this.uid + ", connection_id=" + this.connection_id + ", category_id='" + this.category_id + '\'' + ", category_name='" + this.category_name + '\'' + ", num=" + this.num + ", name='" + this.name + '\'' + ", stream_type='" + this.stream_type + '\'' + ", stream_id='" + this.stream_id + '\'' + ", stream_icon='" + this.stream_icon + '\'' + ", epg_channel_id='" + this.epg_channel_id + '\'' + ", user_agent='" + this.user_agent + '\'' + ", added='" + this.added + '\'' + ", custom_sid='" + this.custom_sid + '\'' + ", tv_archive='" + this.tv_archive + '\'' + ", direct_source='" + this.direct_source + '\'' + ", tv_archive_duration='" + this.tv_archive_duration + '\'' + ", parental_control=" + this.parental_control + ", favourite=" + this.favourite + ", channel_count_per_group=" + this.channel_count_per_group + ", default_category_index=" + this.default_category_index + ", set_as_default=" + this.set_as_default + ", archive=" + this.archive + ", programme_title='" + this.programme_title + '\'' + ", programme_desc='" + this.programme_desc + '\'' + ", start_time=" + this.start_time + ", end_time=" + this.end_time + ", channelstatus='" + this.channelstatus + '\'' + '}';
    }
}
