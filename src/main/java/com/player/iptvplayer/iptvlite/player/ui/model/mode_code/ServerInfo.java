/*
 * Gson-mapped server_info section with four nested sections keyed livetv, movie, show and "247",
 * each parsed into its own type. A key missing from the JSON leaves its field null, so callers
 * check before use. Setters let a section be replaced after parsing.
 */
package com.player.iptvplayer.iptvlite.player.ui.model.mode_code;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServerInfo implements Serializable {
    @SerializedName("livetv")
    @Expose
    private Livetv livetv;
    @SerializedName("movie")
    @Expose
    private Movie movie;
    @SerializedName("show")
    @Expose
    private Show show;

    /**
     * A Java field name cannot start with a digit, so SerializedName maps the JSON key "247" onto
     * jsonMember247.
     */
    @SerializedName("247")
    @Expose
    private JsonMember247 jsonMember247;

    public Livetv getLivetv() {
        return livetv;
    }

    public JsonMember247 getJsonMember247() {
        return jsonMember247;
    }

    public Movie getMovie() {
        return movie;
    }

    public Show getShow() {
        return show;
    }

    public void setJsonMember247(JsonMember247 jsonMember247) {
        this.jsonMember247 = jsonMember247;
    }

    public void setLivetv(Livetv livetv) {
        this.livetv = livetv;
    }

    public void setMovie(Movie movie) {
        this.movie = movie;
    }

    public void setShow(Show show) {
        this.show = show;
    }

    @Override
    public String toString() {
        // The last entry is labelled with the JSON key "247" rather than the field name, which
        // matches the response layout when reading logs.
        return "ServerInfo{" +
                "livetv = '" + livetv + '\'' +
                ",movie = '" + movie + '\'' +
                ",show = '" + show + '\'' +
                ",247 = '" + jsonMember247 + '\'' +
                "}";
    }
}
