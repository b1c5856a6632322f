/*
 * Holds a name and a time string for one drop-down entry. Both start empty, so the getters return
 * non-null until a setter stores null.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

public class SpinnerModel {


    private String GmtName = "";
    private String Gmttime = "";


    public String getGmtName() {
        return GmtName;
    }

    public String getGmttime() {
        return Gmttime;
    }

    public void setGmtName(String gmtName) {
        GmtName = gmtName;
    }

    public void setGmttime(String gmttime) {
        Gmttime = gmttime;
    }


}
