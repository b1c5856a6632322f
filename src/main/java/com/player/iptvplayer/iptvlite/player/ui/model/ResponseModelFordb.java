package com.player.iptvplayer.iptvlite.player.ui.model;

@androidx.room.Entity(tableName = "ResponseModelFordb")
public class ResponseModelFordb implements android.os.Parcelable {

    @androidx.room.PrimaryKey(autoGenerate = true)
    private long uid;

    @androidx.room.ColumnInfo(name = "responseModelFordb")
    public String responseModelFordb;


    /**
     * Reads the responseModelFordb field, and setRemoteconfig below writes that same field.
     */
    public String getRemoteconfig() {
        return responseModelFordb;
    }

    public long getUid() {
        return uid;
    }

    public void setRemoteconfig(String remoteconfig) {
        this.responseModelFordb = remoteconfig;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }


    /**
     * The Parcel layout is the row id as a long, followed by the payload string. writeString
     * accepts null, and readString returns it as null.
     */
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(responseModelFordb);
    }

    public ResponseModelFordb() {
    }

    /**
     * Must read the fields in the order writeToParcel wrote them.
     */
    public ResponseModelFordb(android.os.Parcel in) {
        uid = in.readLong();
        responseModelFordb = in.readString();
    }

    public static final android.os.Parcelable.Creator<ResponseModelFordb> CREATOR = new android.os.Parcelable.Creator<ResponseModelFordb>() {
        @Override
        public ResponseModelFordb createFromParcel(android.os.Parcel in) {
            return new ResponseModelFordb(in);
        }

        @Override
        public ResponseModelFordb[] newArray(int size) {
            return new ResponseModelFordb[size];
        }
    };

    public int describeContents() {
        return 0;
    }
}
