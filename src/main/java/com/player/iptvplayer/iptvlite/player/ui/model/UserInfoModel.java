/*
 * Room entity for a saved account in the userinformation table, holding credentials, server URL
 * and account status as plain strings. A row can be built either with the no-argument constructor
 * and setters or with the full constructor. The full constructor takes every column except id,
 * which stays 0 so Room generates a key on insert.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import androidx.room.PrimaryKey;
import androidx.room.Entity;

@Entity(tableName = "userinformation")
public class UserInfoModel {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String username;
    private String password;
    private String status;
    /**
     * Held as text, unlike the long exp_date in UserInfo, so copying between the two needs a
     * conversion such as String.valueOf.
     */
    private String exp_date;
    private String is_trial;
    private String active_cons;
    private String max_connections;
    private String created_at;
    /**
     * The only field here without a counterpart in UserInfo, so it must be supplied separately
     * when building a row from that class.
     */
    private String url;

    public UserInfoModel() {
    }

    public String getActive_cons() {
        return active_cons;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getExp_date() {
        return exp_date;
    }

    public int getId() {
        return id;
    }

    public String getIs_trial() {
        return is_trial;
    }

    public String getMax_connections() {
        return max_connections;
    }

    public String getPassword() {
        return password;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }

    public void setActive_cons(String active_cons) {
        this.active_cons = active_cons;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setExp_date(String exp_date) {
        this.exp_date = exp_date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_trial(String is_trial) {
        this.is_trial = is_trial;
    }

    public void setMax_connections(String max_connections) {
        this.max_connections = max_connections;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Every argument is a String and they are matched by position, so a wrong order still compiles
     * but stores values in the wrong columns. For example, swapping the first two arguments stores
     * the password as the username.
     */
    public UserInfoModel(String username, String password, String status, String exp_date, String is_trial, String active_cons, String max_connections, String created_at, String url) {
        this.username = username;
        this.password = password;
        this.status = status;
        this.exp_date = exp_date;
        this.is_trial = is_trial;
        this.active_cons = active_cons;
        this.max_connections = max_connections;
        this.created_at = created_at;
        this.url = url;

    }
}
