package com.player.iptvplayer.iptvlite.player.ui.model;

@androidx.room.Entity(tableName = "RemoteConfigModelFordb")
public class RemoteConfigModelFordb implements android.os.Parcelable {

    @androidx.room.PrimaryKey(autoGenerate = true)
    private long uid;

    @androidx.room.ColumnInfo(name = "remoteconfig")
    public String remoteconfig;


    public String getRemoteconfig() {
        return remoteconfig;
    }

    public long getUid() {
        return uid;
    }

    public void setRemoteconfig(String remoteconfig) {
        this.remoteconfig = remoteconfig;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Writes uid, then remoteconfig. The Parcel constructor reads them back in that same order, so
     * both must change together when a field is added.
     */
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(remoteconfig);
    }

    public RemoteConfigModelFordb() {
    }

    public RemoteConfigModelFordb(android.os.Parcel in) {
        uid = in.readLong();
        remoteconfig = in.readString();
    }

    /**
     * The framework looks up this field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final android.os.Parcelable.Creator<RemoteConfigModelFordb> CREATOR = new android.os.Parcelable.Creator<RemoteConfigModelFordb>() {
        @Override
        public RemoteConfigModelFordb createFromParcel(android.os.Parcel in) {
            return new RemoteConfigModelFordb(in);
        }

        @Override
        public RemoteConfigModelFordb[] newArray(int size) {
            return new RemoteConfigModelFordb[size];
        }
    };

    public int describeContents() {
        return 0;
    }
}
