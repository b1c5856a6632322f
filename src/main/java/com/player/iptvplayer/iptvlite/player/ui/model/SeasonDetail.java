/*
 * Holds one season of a series as Gson maps it from JSON keys such as air_date, episode_count and
 * cover_big. It can move between Android components either as a Parcelable or through Java
 * serialization. writeToParcel and the Parcel constructor form a pair that must stay in step: both
 * walk the same eight fields in the same order. They use writeValue and readValue so that null
 * fields survive the trip.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SeasonDetail implements Serializable, Parcelable
{

    /**
     * Fixed value, so Java serialization does not depend on a computed default that would shift
     * whenever the class changes.
     */
    private final static long serialVersionUID = -6195999613819275455L;
    @SerializedName("air_date")
    @Expose
    private String airDate;
    @SerializedName("episode_count")
    @Expose
    private Integer episodeCount;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("overview")
    @Expose
    private String overview;

    /**
     * The season number is declared as a String, so callers that compare or sort seasons must
     * parse it themselves. As text, for example, "10" sorts before "2".
     */
    @SerializedName("season_number")
    @Expose
    private String seasonNumber;
    @SerializedName("cover")
    @Expose
    private String cover;
    @SerializedName("cover_big")
    @Expose
    private String coverBig;


    public String getAirDate() {
        return airDate;
    }

    public String getCover() {
        return cover;
    }

    public String getCoverBig() {
        return coverBig;
    }

    public Integer getEpisodeCount() {
        return episodeCount;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOverview() {
        return overview;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public void setAirDate(String airDate) {
        this.airDate = airDate;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCoverBig(String coverBig) {
        this.coverBig = coverBig;
    }

    public void setEpisodeCount(Integer episodeCount) {
        this.episodeCount = episodeCount;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setSeasonNumber(String seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    @Override
    public String toString() {
        return "SeasonDetail{" +
                "airDate='" + airDate + '\'' +
                ", episodeCount=" + episodeCount +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", overview='" + overview + '\'' +
                ", seasonNumber=" + seasonNumber +
                ", cover='" + cover + '\'' +
                ", coverBig='" + coverBig + '\'' +
                '}';
    }

    /**
     * writeValue writes a type tag before each value, which lets it encode null. readValue in the
     * constructor relies on that tag to restore the same type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.airDate);
        dest.writeValue(this.episodeCount);
        dest.writeValue(this.id);
        dest.writeValue(this.name);
        dest.writeValue(this.overview);
        dest.writeValue(this.seasonNumber);
        dest.writeValue(this.cover);
        dest.writeValue(this.coverBig);
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads back airDate, episodeCount, id, name, overview, seasonNumber, cover and coverBig in
     * exactly that order. Swapping two reads would put one field's value into another or throw a
     * ClassCastException on the cast.
     */
    public SeasonDetail(Parcel in) {
        this.airDate = (String) in.readValue(String.class.getClassLoader());
        this.episodeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = (String) in.readValue(String.class.getClassLoader());
        this.overview = (String) in.readValue(String.class.getClassLoader());
        this.seasonNumber = (String) in.readValue(Integer.class.getClassLoader());
        this.cover = (String) in.readValue(String.class.getClassLoader());
        this.coverBig = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<SeasonDetail> CREATOR = new Parcelable.Creator<SeasonDetail>() {
        @Override
        public SeasonDetail createFromParcel(Parcel source) {
            return new SeasonDetail(source);
        }

        @Override
        public SeasonDetail[] newArray(int size) {
            return new SeasonDetail[size];
        }
    };

    /**
     * Used when Gson or a caller builds an instance directly; every field stays null until set.
     */
    public SeasonDetail() {
    }
}
