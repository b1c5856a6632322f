/*
 * Parcelable holder for one theme choice, made of a name and an int, so it can travel between
 * Android components. writeToParcel writes the string and then the int, and the Parcel constructor
 * must read them in that same order.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ThemeModel implements Parcelable {
    public String theme_name;
    public int theme_thumb;

    public ThemeModel() {
    }


    public static Creator<ThemeModel> getCREATOR() {
        return CREATOR;
    }

    public String getTheme_name() {
        return theme_name;
    }

    public int getTheme_thumb() {
        return theme_thumb;
    }

    public void setTheme_name(String theme_name) {
        this.theme_name = theme_name;
    }

    public void setTheme_thumb(int theme_thumb) {
        this.theme_thumb = theme_thumb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(theme_name);
        dest.writeInt(theme_thumb);
    }

    public ThemeModel(Parcel in) {
        theme_name = in.readString();
        theme_thumb = in.readInt();
    }

    /**
     * Android rebuilds instances through this public static final CREATOR field; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<ThemeModel> CREATOR = new Creator<ThemeModel>() {
        @Override
        public ThemeModel createFromParcel(Parcel in) {
            return new ThemeModel(in);
        }

        @Override
        public ThemeModel[] newArray(int size) {
            return new ThemeModel[size];
        }
    };

}
