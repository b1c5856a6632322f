/*
 * Room entity that stores one account-and-server record per row, tied to a parent
 * ConnectionInfoModel row through connection_id. Room reads and writes uid and connection_id
 * through their getters and setters, while the other columns are public fields that also have
 * accessors. Every value except the two ids is kept as text, including ports, counts and times, so
 * callers must parse numbers themselves. Fields without an initializer start as null and are
 * stored as NULL, while the later fields start as empty strings. toString prints every column for
 * logging.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;
import androidx.room.Entity;
import androidx.room.ForeignKey;

/**
 * The foreign key ties each row's connection_id to a uid in ConnectionInfoModel's table. The
 * integer given as onDelete is one of Room's ForeignKey action codes, and it decides what SQLite
 * does to these rows when that parent row is deleted.
 */
@Entity(tableName = "XstreamUserInfoModel", foreignKeys = @ForeignKey(entity = ConnectionInfoModel.class, parentColumns = "uid", childColumns = "connection_id", onDelete = 5))
public class XstreamUserInfoModel {


    /**
     * With autoGenerate, Room treats a uid of 0 as unset and lets SQLite assign the next row id on
     * insert. A new object therefore inserts as a new row, while a nonzero uid targets that exact
     * row.
     */
    @PrimaryKey(autoGenerate = true)
    private int uid;

    /**
     * This is the child column named in the foreign key above. It is private, so Room reaches it
     * only through getConnection_id and setConnection_id, and those accessors must keep these
     * exact names and types.
     */
    @ColumnInfo(name = "connection_id")
    private long connection_id;

    /**
     * The fields from here through timezone have no initializer. An object that never had them set
     * stores NULL, so readers must allow for null here but not in the fields below.
     */
    @ColumnInfo(name = "user_name")
    public String user_name;

    @ColumnInfo(name = "account_status")
    public String account_status;

    @ColumnInfo(name = "expiry_date")
    public String expiry_date;

    @ColumnInfo(name = "is_trial")
    public String is_trial;

    @ColumnInfo(name = "active_connection")
    public String active_connection;

    @ColumnInfo(name = "created_at")
    public String created_at;

    @ColumnInfo(name = "max_connection")
    public String max_connection;

    @ColumnInfo(name = "timezone")
    public String timezone;

    /**
     * The fields from here on default to "". For example, a new object given only
     * setUser_name("a") stores "a", NULL for timezone and "" for port.
     */
    @ColumnInfo(name = "port")
    public String port = "";

    @ColumnInfo(name = "https_port")
    public String https_port = "";

    @ColumnInfo(name = "server_protocol")
    public String server_protocol = "";

    @ColumnInfo(name = "rtmp_port")
    public String rtmp_port = "";

    @ColumnInfo(name = "timestamp_now")
    public String timestamp_now = "";

    @ColumnInfo(name = "time_now")
    public String time_now = "";

    @ColumnInfo(name = "url")
    public String url = "";

    @ColumnInfo(name = "allowed_output_formats")
    public String allowed_output_formats = "";

    public String getAccount_status() {
        return account_status;
    }

    public String getActive_connection() {
        return active_connection;
    }

    public String getAllowed_output_formats() {
        return allowed_output_formats;
    }

    public long getConnection_id() {
        return connection_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public String getHttps_port() {
        return https_port;
    }

    public String getIs_trial() {
        return is_trial;
    }

    public String getMax_connection() {
        return max_connection;
    }

    public String getPort() {
        return port;
    }

    public String getRtmp_port() {
        return rtmp_port;
    }

    public String getServer_protocol() {
        return server_protocol;
    }

    public String getTime_now() {
        return time_now;
    }

    public String getTimestamp_now() {
        return timestamp_now;
    }

    public String getTimezone() {
        return timezone;
    }

    public int getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setAccount_status(String account_status) {
        this.account_status = account_status;
    }

    public void setActive_connection(String active_connection) {
        this.active_connection = active_connection;
    }

    public void setAllowed_output_formats(String allowed_output_formats) {
        this.allowed_output_formats = allowed_output_formats;
    }

    public void setConnection_id(long connection_id) {
        this.connection_id = connection_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public void setHttps_port(String https_port) {
        this.https_port = https_port;
    }

    public void setIs_trial(String is_trial) {
        this.is_trial = is_trial;
    }

    public void setMax_connection(String max_connection) {
        this.max_connection = max_connection;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setRtmp_port(String rtmp_port) {
        this.rtmp_port = rtmp_port;
    }

    public void setServer_protocol(String server_protocol) {
        this.server_protocol = server_protocol;
    }

    public void setTime_now(String time_now) {
        this.time_now = time_now;
    }

    public void setTimestamp_now(String timestamp_now) {
        this.timestamp_now = timestamp_now;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    @Override
    public String toString() {
        // Every text value is wrapped in quotes, so a null column prints as 'null' and an empty
        // one as '', which keeps the two cases apart in logs.
        return "XstreamUserInfoModel{" +
                "uid=" + uid +
                ", connection_id=" + connection_id +
                ", user_name='" + user_name + '\'' +
                ", account_status='" + account_status + '\'' +
                ", expiry_date='" + expiry_date + '\'' +
                ", is_trial='" + is_trial + '\'' +
                ", active_connection='" + active_connection + '\'' +
                ", created_at='" + created_at + '\'' +
                ", max_connection='" + max_connection + '\'' +
                ", timezone='" + timezone + '\'' +
                ", port='" + port + '\'' +
                ", https_port='" + https_port + '\'' +
                ", server_protocol='" + server_protocol + '\'' +
                ", rtmp_port='" + rtmp_port + '\'' +
                ", timestamp_now='" + timestamp_now + '\'' +
                ", time_now='" + time_now + '\'' +
                ", url='" + url + '\'' +
                ", allowed_output_formats='" + allowed_output_formats + '\'' +
                '}';
    }
}
