/*
 * Holds one saved connection in two forms: a Room row and a Parcelable that can be put in a
 * Bundle. Room maps each private field to the column named in its annotation through the getter
 * and setter pairs. The Parcel constructor and writeToParcel copy the same fields by hand in one
 * fixed order, and CREATOR rebuilds instances through that constructor. A field added later needs
 * a column annotation, accessors and a matching entry at the same position in both parcel methods.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved login (playlist connection), stored in table "ConnectionInfoModel". The other tables point
 * to its uid through their connection_id column. It travels between screens as an Intent extra.
 */
@Entity(tableName = "ConnectionInfoModel")
public class ConnectionInfoModel implements Parcelable {

    /**
     * Android finds this static field by name when unparcelling; createFromParcel hands the whole
     * parcel to the Parcel constructor, and newArray only allocates an empty typed array of the
     * requested size.
     */
    public static final Parcelable.Creator<ConnectionInfoModel> CREATOR = new Parcelable.Creator<ConnectionInfoModel>() {
        public ConnectionInfoModel createFromParcel(Parcel parcel) {
            return new ConnectionInfoModel(parcel);
        }

        public ConnectionInfoModel[] newArray(int size) {
            return new ConnectionInfoModel[size];
        }
    };

    /**
     * A uid of 0 on insert makes Room assign a new row id; the uid also travels through the
     * parcel, so a received copy still addresses the same row on update or delete.
     */
    @PrimaryKey(autoGenerate = true)
    private long uid;

    @ColumnInfo(name = "friendly_name")
    private String friendly_name;

    @ColumnInfo(name = "type")
    private String type;

    /**
     * Public because LoginActivityNew (Kotlin) writes it as "online"; the boolean accessors
     * isOnline/setOnline would give Kotlin the name "isOnline".
     */
    @ColumnInfo(name = "online")
    public boolean online;

    @ColumnInfo(name = "domain_url")
    private String domain_url;

    @ColumnInfo(name = "epg_url")
    private String epg_url;

    @ColumnInfo(name = "vod_url")
    private String vod_url;

    @ColumnInfo(name = "username")
    private String username;

    @ColumnInfo(name = "password")
    private String password;

    @ColumnInfo(name = "epg_mode")
    private String epg_mode;

    /**
     * A long column that stays 0 until set; this class does not fix its unit.
     */
    @ColumnInfo(name = "expire_date")
    private long expire_date;

    /**
     * Kept as text rather than a number; nothing in this class parses or checks it.
     */
    @ColumnInfo(name = "epg_offset")
    private String epg_offset;

    @ColumnInfo(name = "group_channel_numbering")
    private String group_channel_numbering;

    /**
     * Each of the update-time columns is a separate long that starts at 0 and changes only through
     * its own setter.
     */
    @ColumnInfo(name = "last_live_updated_time")
    private long last_live_updated_time;

    @ColumnInfo(name = "last_live_updated_time247")
    private long last_live_updated_time247;

    @ColumnInfo(name = "last_vod_updated_time")
    private long last_vod_updated_time;

    @ColumnInfo(name = "last_series_updated_time")
    private long last_series_updated_time;

    /**
     * Room stores boolean columns as the integers 0 and 1.
     */
    @ColumnInfo(name = "last_login")
    private boolean last_login;

    @ColumnInfo(name = "user_agent")
    private String user_agent;

    @ColumnInfo(name = "resolvebeforedomain")
    private String resolvebeforedomain;

    @ColumnInfo(name = "codelogindata")
    private String codelogindata;

    /**
     * Stored as a String; this class attaches no meaning to its value.
     */
    @ColumnInfo(name = "iscodemode")
    private String iscodemode;

    @ColumnInfo(name = "codemodetoken")
    private String codemodetoken;

    /**
     * The profile flags are independent booleans, and nothing here stops several of them from
     * being true at once.
     */
    @ColumnInfo(name = "is_default_login_profile")
    private boolean is_default_login_profile;

    @ColumnInfo(name = "is_main_profile")
    private boolean is_main_profile;

    @ColumnInfo(name = "is_sub_profile")
    private boolean is_sub_profile;

    /**
     * parent_profile_id is a long like uid, while sub_profile_id is a String; no foreign key ties
     * either of them to another row.
     */
    @ColumnInfo(name = "parent_profile_id")
    private long parent_profile_id;

    @ColumnInfo(name = "sub_profile_id")
    private String sub_profile_id;

    @ColumnInfo(name = "sub_profile_name")
    private String sub_profile_name;

    @ColumnInfo(name = "is_default_sub_login_profile")
    private boolean is_default_sub_login_profile;

    @ColumnInfo(name = "last_sub_profile_login")
    private boolean last_sub_profile_login;

    @ColumnInfo(name = "sub_profile_ic_name")
    private String sub_profile_ic_name;

    /**
     * Leaves every String null, every long 0 and every boolean false until the setters run.
     */
    public ConnectionInfoModel() {
    }

    public long getUid() {
        return this.uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getFriendly_name() {
        return this.friendly_name;
    }

    public void setFriendly_name(String friendly_name) {
        this.friendly_name = friendly_name;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Reads the same public field, so direct writes to the field and calls to setOnline stay in
     * step.
     */
    public boolean isOnline() {
        return this.online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getDomain_url() {
        return this.domain_url;
    }

    public void setDomain_url(String domain_url) {
        this.domain_url = domain_url;
    }

    public String getEpg_url() {
        return this.epg_url;
    }

    public void setEpg_url(String epg_url) {
        this.epg_url = epg_url;
    }

    public String getVod_url() {
        return this.vod_url;
    }

    public void setVod_url(String vod_url) {
        this.vod_url = vod_url;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEpg_mode() {
        return this.epg_mode;
    }

    public void setEpg_mode(String epg_mode) {
        this.epg_mode = epg_mode;
    }

    public long getExpire_date() {
        return this.expire_date;
    }

    public void setExpire_date(long expire_date) {
        this.expire_date = expire_date;
    }

    public String getEpg_offset() {
        return this.epg_offset;
    }

    public void setEpg_offset(String epg_offset) {
        this.epg_offset = epg_offset;
    }

    public String getGroup_channel_numbering() {
        return this.group_channel_numbering;
    }

    public void setGroup_channel_numbering(String group_channel_numbering) {
        this.group_channel_numbering = group_channel_numbering;
    }

    public long getLast_live_updated_time() {
        return this.last_live_updated_time;
    }

    public void setLast_live_updated_time(long last_live_updated_time) {
        this.last_live_updated_time = last_live_updated_time;
    }

    public long getLast_live_updated_time247() {
        return this.last_live_updated_time247;
    }

    public void setLast_live_updated_time247(long last_live_updated_time247) {
        this.last_live_updated_time247 = last_live_updated_time247;
    }

    public long getLast_vod_updated_time() {
        return this.last_vod_updated_time;
    }

    public void setLast_vod_updated_time(long last_vod_updated_time) {
        this.last_vod_updated_time = last_vod_updated_time;
    }

    public long getLast_series_updated_time() {
        return this.last_series_updated_time;
    }

    public void setLast_series_updated_time(long last_series_updated_time) {
        this.last_series_updated_time = last_series_updated_time;
    }

    public boolean isLast_login() {
        return this.last_login;
    }

    public void setLast_login(boolean last_login) {
        this.last_login = last_login;
    }

    public String getUser_agent() {
        return this.user_agent;
    }

    public void setUser_agent(String user_agent) {
        this.user_agent = user_agent;
    }

    public String getResolvebeforedomain() {
        return this.resolvebeforedomain;
    }

    public void setResolvebeforedomain(String resolvebeforedomain) {
        this.resolvebeforedomain = resolvebeforedomain;
    }

    public String getCodelogindata() {
        return this.codelogindata;
    }

    public void setCodelogindata(String codelogindata) {
        this.codelogindata = codelogindata;
    }

    public String getIscodemode() {
        return this.iscodemode;
    }

    public void setIscodemode(String iscodemode) {
        this.iscodemode = iscodemode;
    }

    public String getCodemodetoken() {
        return this.codemodetoken;
    }

    public void setCodemodetoken(String codemodetoken) {
        this.codemodetoken = codemodetoken;
    }

    public boolean isIs_default_login_profile() {
        return this.is_default_login_profile;
    }

    public void setIs_default_login_profile(boolean is_default_login_profile) {
        this.is_default_login_profile = is_default_login_profile;
    }

    public boolean isIs_main_profile() {
        return this.is_main_profile;
    }

    public void setIs_main_profile(boolean is_main_profile) {
        this.is_main_profile = is_main_profile;
    }

    public boolean isIs_sub_profile() {
        return this.is_sub_profile;
    }

    public void setIs_sub_profile(boolean is_sub_profile) {
        this.is_sub_profile = is_sub_profile;
    }

    public long getParent_profile_id() {
        return this.parent_profile_id;
    }

    public void setParent_profile_id(long parent_profile_id) {
        this.parent_profile_id = parent_profile_id;
    }

    public String getSub_profile_id() {
        return this.sub_profile_id;
    }

    public void setSub_profile_id(String sub_profile_id) {
        this.sub_profile_id = sub_profile_id;
    }

    public String getSub_profile_name() {
        return this.sub_profile_name;
    }

    public void setSub_profile_name(String sub_profile_name) {
        this.sub_profile_name = sub_profile_name;
    }

    public boolean isIs_default_sub_login_profile() {
        return this.is_default_sub_login_profile;
    }

    public void setIs_default_sub_login_profile(boolean is_default_sub_login_profile) {
        this.is_default_sub_login_profile = is_default_sub_login_profile;
    }

    public boolean isLast_sub_profile_login() {
        return this.last_sub_profile_login;
    }

    public void setLast_sub_profile_login(boolean last_sub_profile_login) {
        this.last_sub_profile_login = last_sub_profile_login;
    }

    public String getSub_profile_ic_name() {
        return this.sub_profile_ic_name;
    }

    public void setSub_profile_ic_name(String sub_profile_ic_name) {
        this.sub_profile_ic_name = sub_profile_ic_name;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public ConnectionInfoModel(Parcel parcel) {
        // Each read must use the same type as the matching write, or every field after it is
        // misread.
        this.uid = parcel.readLong();
        // Parcel strings may be null and come back as null, so unset columns survive the round
        // trip.
        this.friendly_name = parcel.readString();
        this.type = parcel.readString();
        // A boolean comes back from one byte, and any non-zero value reads as true; writeToParcel
        // only ever writes 1 or 0.
        this.online = parcel.readByte() != 0;
        this.domain_url = parcel.readString();
        this.epg_url = parcel.readString();
        this.vod_url = parcel.readString();
        this.username = parcel.readString();
        this.password = parcel.readString();
        this.epg_mode = parcel.readString();
        this.expire_date = parcel.readLong();
        this.epg_offset = parcel.readString();
        this.group_channel_numbering = parcel.readString();
        this.last_live_updated_time = parcel.readLong();
        this.last_live_updated_time247 = parcel.readLong();
        this.last_vod_updated_time = parcel.readLong();
        this.last_series_updated_time = parcel.readLong();
        this.last_login = parcel.readByte() != 0;
        this.user_agent = parcel.readString();
        this.resolvebeforedomain = parcel.readString();
        this.codelogindata = parcel.readString();
        this.iscodemode = parcel.readString();
        this.codemodetoken = parcel.readString();
        this.is_default_login_profile = parcel.readByte() != 0;
        this.is_main_profile = parcel.readByte() != 0;
        this.is_sub_profile = parcel.readByte() != 0;
        this.parent_profile_id = parcel.readLong();
        this.sub_profile_id = parcel.readString();
        this.sub_profile_name = parcel.readString();
        this.is_default_sub_login_profile = parcel.readByte() != 0;
        this.last_sub_profile_login = parcel.readByte() != 0;
        // Read last, matching the last write; a new field can be appended after it, provided
        // writeToParcel appends it at the same place.
        this.sub_profile_ic_name = parcel.readString();
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; every call writes the same sequence of values.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.uid);
        parcel.writeString(this.friendly_name);
        parcel.writeString(this.type);
        // Each boolean goes out as a single byte: 1 for true, 0 for false.
        parcel.writeByte(this.online ? (byte) 1 : 0);
        parcel.writeString(this.domain_url);
        parcel.writeString(this.epg_url);
        parcel.writeString(this.vod_url);
        parcel.writeString(this.username);
        parcel.writeString(this.password);
        parcel.writeString(this.epg_mode);
        // expire_date is a long between two strings, so moving it in only one of the two methods
        // would shift every read after it.
        parcel.writeLong(this.expire_date);
        parcel.writeString(this.epg_offset);
        parcel.writeString(this.group_channel_numbering);
        parcel.writeLong(this.last_live_updated_time);
        parcel.writeLong(this.last_live_updated_time247);
        parcel.writeLong(this.last_vod_updated_time);
        parcel.writeLong(this.last_series_updated_time);
        parcel.writeByte(this.last_login ? (byte) 1 : 0);
        parcel.writeString(this.user_agent);
        parcel.writeString(this.resolvebeforedomain);
        parcel.writeString(this.codelogindata);
        parcel.writeString(this.iscodemode);
        parcel.writeString(this.codemodetoken);
        parcel.writeByte(this.is_default_login_profile ? (byte) 1 : 0);
        parcel.writeByte(this.is_main_profile ? (byte) 1 : 0);
        parcel.writeByte(this.is_sub_profile ? (byte) 1 : 0);
        parcel.writeLong(this.parent_profile_id);
        parcel.writeString(this.sub_profile_id);
        parcel.writeString(this.sub_profile_name);
        parcel.writeByte(this.is_default_sub_login_profile ? (byte) 1 : 0);
        parcel.writeByte(this.last_sub_profile_login ? (byte) 1 : 0);
        parcel.writeString(this.sub_profile_ic_name);
    }

    /**
     * Builds the text from every field in declaration order; a null string shows as 'null' inside
     * the quotes.
     */
    public String toString() {
        return "ConnectionInfoModel{" + "uid=" + this.uid + ", friendly_name='" + this.friendly_name + '\'' + ", type='" + this.type + '\'' + ", online=" + this.online + ", domain_url='" + this.domain_url + '\'' + ", epg_url='" + this.epg_url + '\'' + ", vod_url='" + this.vod_url + '\'' + ", username='" + this.username + '\'' + ", password='" + this.password + '\'' + ", epg_mode='" + this.epg_mode + '\'' + ", expire_date=" + this.expire_date + ", epg_offset='" + this.epg_offset + '\'' + ", group_channel_numbering='" + this.group_channel_numbering + '\'' + ", last_live_updated_time=" + this.last_live_updated_time + ", last_live_updated_time247=" + this.last_live_updated_time247 + ", last_vod_updated_time=" + this.last_vod_updated_time + ", last_series_updated_time=" + this.last_series_updated_time + ", last_login=" + this.last_login + ", user_agent='" + this.user_agent + '\'' + ", resolvebeforedomain='" + this.resolvebeforedomain + '\'' + ", codelogindata='" + this.codelogindata + '\'' + ", iscodemode='" + this.iscodemode + '\'' + ", codemodetoken='" + this.codemodetoken + '\'' + ", is_default_login_profile=" + this.is_default_login_profile + ", is_main_profile=" + this.is_main_profile + ", is_sub_profile=" + this.is_sub_profile + ", parent_profile_id=" + this.parent_profile_id + ", sub_profile_id='" + this.sub_profile_id + '\'' + ", sub_profile_name='" + this.sub_profile_name + '\'' + ", is_default_sub_login_profile=" + this.is_default_sub_login_profile + ", last_sub_profile_login=" + this.last_sub_profile_login + ", sub_profile_ic_name='" + this.sub_profile_ic_name + '\'' + '}';
    }
}
