/*
 * Stores one extra app entry for a menu as a row of the PrivateMenuModel table: its status, icon,
 * package, display name and link, all as strings. The fields are public and the getters and
 * setters mirror them, so either path changes the same values.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

@androidx.room.Entity(tableName = "PrivateMenuModel")
public class PrivateMenuModel {

    @androidx.room.PrimaryKey(autoGenerate = true)
    public long uid;

    /**
     * Status is free text rather than a boolean, so readers must agree on its string values.
     */
    public String addition_app_status;

    public String addition_app_icon;

    public String addition_app_pkg;

    public String addition_app_name;

    public String addition_app_url;

    public String getAddition_app_icon() {
        return addition_app_icon;
    }

    public String getAddition_app_name() {
        return addition_app_name;
    }

    public String getAddition_app_pkg() {
        return addition_app_pkg;
    }

    public String getAddition_app_status() {
        return addition_app_status;
    }

    public String getAddition_app_url() {
        return addition_app_url;
    }

    public long getUid() {
        return uid;
    }

    public void setAddition_app_icon(String addition_app_icon) {
        this.addition_app_icon = addition_app_icon;
    }


    public void setAddition_app_name(String addition_app_name) {
        this.addition_app_name = addition_app_name;
    }

    public void setAddition_app_pkg(String addition_app_pkg) {
        this.addition_app_pkg = addition_app_pkg;
    }

    public void setAddition_app_status(String addition_app_status) {
        this.addition_app_status = addition_app_status;
    }

    public void setAddition_app_url(String addition_app_url) {
        this.addition_app_url = addition_app_url;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
