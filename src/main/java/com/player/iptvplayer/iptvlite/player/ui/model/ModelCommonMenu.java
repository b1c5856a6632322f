/*
 * Describes one menu entry with an integer icon, an internal name, a display name and a menureq
 * integer. It is filled either by Gson from the JSON keys given in SerializedName or through the
 * nested Builder. Icon and name have no setters, so only Gson or build() can set them.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

@SuppressLint("ParcelCreator")
public class ModelCommonMenu extends BaseModel {

    @SerializedName("menuicon")
    private int mMenuicon;
    @SerializedName("menuname")
    private String mMenuname;
    @SerializedName("menudisplayname")
    private String menudisplayname;

    public String getMenudisplayname() {
        return menudisplayname;
    }

    @SerializedName("menureq")
    private int menureq;

    public int getMenuicon() {
        return mMenuicon;
    }

    public String getMenuname() {
        return mMenuname;
    }

    public int getMenureq() {
        return menureq;
    }

    public void setMenudisplayname(String menudisplayname) {
        this.menudisplayname = menudisplayname;
    }

    public void setMenureq(int menureq) {
        this.menureq = menureq;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Collects values and copies them into a new ModelCommonMenu in build(). Any value never set
     * stays 0 for the ints and null for the strings.
     */
    public static class Builder{
        private int mMenuicon;
        private int menureq;
        private String mMenuname;
        private String menudisplayname;

        public Builder withMenuRequest(int mMenuReq) {
            this.menureq = mMenuReq;
            return this;
        }

        public Builder withMenuicon(int menuicon) {
            this.mMenuicon = menuicon;
            return this;
        }

        public Builder withMenuname(String menuname) {
            this.mMenuname = menuname;
            return this;
        }

        public Builder withmenudisplayname(String menuname) {
            this.menudisplayname = menuname;
            return this;
        }

        /**
         * Each call creates a new object, so one Builder can produce several independent entries
         * from whatever values it holds at that moment.
         */
        public ModelCommonMenu build() {
            ModelCommonMenu module = new ModelCommonMenu();
            module.mMenuicon =  mMenuicon;
            module.mMenuname =  mMenuname;
            module.menudisplayname =  menudisplayname;
            module.menureq =  menureq;
            return module;
        }

    }
}
