/*
 * Parcelable holder for one settings entry, made of a label and two ints, so it can be passed
 * between Android components. writeToParcel and the Parcel constructor must keep the same order:
 * string, then int, then int. Android rebuilds instances through CREATOR.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SettingModel implements Parcelable {
    public String settingname;
    public int setingic;
    public int settingconst;

    public SettingModel() {
    }


    public static Creator<SettingModel> getCREATOR() {
        return CREATOR;
    }

    public int getSetingic() {
        return setingic;
    }

    public int getSettingconst() {
        return settingconst;
    }

    public String getSettingname() {
        return settingname;
    }

    public void setSetingic(int setingic) {
        this.setingic = setingic;
    }

    public void setSettingconst(int settingconst) {
        this.settingconst = settingconst;
    }

    public void setSettingname(String settingname) {
        this.settingname = settingname;
    }

    @Override
    public String toString() {
        return "SettingModel{" +
                "settingname='" + settingname + '\'' +
                ", setingic=" + setingic +
                ", settingconst=" + settingconst +
                '}';
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Values are read back by position, not by name, so swapping the two writeInt calls would
     * silently swap setingic and settingconst on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(settingname);
        parcel.writeInt(setingic);
        parcel.writeInt(settingconst);
    }

    public SettingModel(Parcel in) {
        settingname = in.readString();
        setingic = in.readInt();
        settingconst = in.readInt();
    }

    /**
     * Android looks up a public static final field named exactly CREATOR to unparcel this type;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<SettingModel> CREATOR = new Creator<SettingModel>() {
        @Override
        public SettingModel createFromParcel(Parcel in) {
            return new SettingModel(in);
        }

        @Override
        public SettingModel[] newArray(int size) {
            return new SettingModel[size];
        }
    };
}
