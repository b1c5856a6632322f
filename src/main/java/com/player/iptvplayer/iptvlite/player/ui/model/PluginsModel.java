/*
 * Describes a plugin entry as a row of the PluginsModel table: its name, an on/off status,
 * download and store links, a package name and a version number. A Parcelable CREATOR lets it be
 * passed between Android components.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

@androidx.room.Entity(tableName = "PluginsModel")
public class PluginsModel implements android.os.Parcelable {

    @androidx.room.PrimaryKey(autoGenerate = true)
    private long ids;

    @androidx.room.ColumnInfo(name = "name")
    private String name;

    /**
     * Room stores this boolean in an integer column as 0 or 1.
     */
    @androidx.room.ColumnInfo(name = "status")
    private boolean status;

    @androidx.room.ColumnInfo(name = "apk_url")
    private String apk_url;

    @androidx.room.ColumnInfo(name = "playstore_url")
    private String playstore_url;

    @androidx.room.ColumnInfo(name = "pkg_name")
    private String pkg_name;

    /**
     * Boxed Long, so the column may hold null and getVersion may return null.
     */
    @androidx.room.ColumnInfo(name = "version")
    private Long version;

    /**
     * Static accessor that returns the same CREATOR instance the Android framework reads by field
     * name.
     */
    public static android.os.Parcelable.Creator<PluginsModel> getCREATOR() {
        return CREATOR;
    }

    public String getApk_url() {
        return apk_url;
    }

    public long getIds() {
        return ids;
    }

    public String getName() {
        return name;
    }

    public String getPkg_name() {
        return pkg_name;
    }

    public String getPlaystore_url() {
        return playstore_url;
    }

    public Long getVersion() {
        return version;
    }

    public boolean isStatus() {
        return status;
    }

    public void setApk_url(String apk_url) {
        this.apk_url = apk_url;
    }

    public void setIds(long ids) {
        this.ids = ids;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPkg_name(String pkg_name) {
        this.pkg_name = pkg_name;
    }

    public void setPlaystore_url(String playstore_url) {
        this.playstore_url = playstore_url;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public PluginsModel(android.os.Parcel in) {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel dest, int flags) {
    }

    public PluginsModel() {
    }

    public static final android.os.Parcelable.Creator<PluginsModel> CREATOR = new android.os.Parcelable.Creator<PluginsModel>() {
        @Override
        public PluginsModel createFromParcel(android.os.Parcel in) {
            return new PluginsModel(in);
        }

        // Returns an array of the requested size filled with nulls, as the Parcelable contract
        // expects.
        @Override
        public PluginsModel[] newArray(int size) {
            return new PluginsModel[size];
        }
    };
}
