/*
 * Gson model of the movie source in a code-login response, mapping six JSON keys onto six strings
 * through @SerializedName. @Expose lets Gson setups that only take exposed fields still read and
 * write them. Nothing is computed: the getters and setters go straight to the fields, and keys
 * missing from the JSON stay null. Serializable lets the object be carried by Java serialization
 * along with its holder.
 */
package com.player.iptvplayer.iptvlite.player.ui.model.mode_code;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The movie source of a code login (ServerInfo). type "Xtream" means url, username and password
 * reach an Xtream-style player_api; any other type plays the M3U list at m3url. epgurl is the
 * guide for that source.
 */
public class Movie implements Serializable {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * Filled from the JSON key "password"; the passowrd accessors read and write it.
     */
    @SerializedName("password")
    @Expose
    private String passowrd;
    @SerializedName("epgurl")
    @Expose
    private String epgurl;
    @SerializedName("m3url")
    @Expose
    private String m3url;

    public String getEpgurl() {
        return epgurl;
    }

    public String getM3url() {
        return m3url;
    }

    public String getPassowrd() {
        return passowrd;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }

    public void setEpgurl(String epgurl) {
        this.epgurl = epgurl;
    }

    public void setM3url(String m3url) {
        this.m3url = m3url;
    }

    public void setPassowrd(String passowrd) {
        this.passowrd = passowrd;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Every field but the password is listed, so the credential stays out of this text.
        return "Movie{" +
                "type = '" + type + '\'' +
                ",url = '" + url + '\'' +
                ",username = '" + username + '\'' +
                ",epgurl = '" + epgurl + '\'' +
                ",m3url = '" + m3url + '\'' +
                "}";
    }
}
