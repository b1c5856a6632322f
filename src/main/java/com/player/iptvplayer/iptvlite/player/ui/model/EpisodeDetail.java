/*
 * Describes one series episode. Gson fills it from JSON keys such as episode_num and
 * container_extension, and the object can be sent between Android components as a Parcelable.
 * Every JSON field carries @Expose and @SerializedName. The watched flag has neither, so it is
 * local state set through setWatch. Serialization uses writeValue/readValue, which write a type
 * tag before each value, so null Strings and a null Integer episode number survive the round trip.
 * The Parcel constructor must read the nine values and the trailing byte in the same order
 * writeToParcel writes them.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EpisodeDetail extends BaseModel {


    /**
     * Static factory Android looks up by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<EpisodeDetail> CREATOR = new Parcelable.Creator<EpisodeDetail>() {

        public EpisodeDetail createFromParcel(Parcel parcel) {
            return new EpisodeDetail(parcel);
        }

        public EpisodeDetail[] newArray(int size) {
            return new EpisodeDetail[size];
        }
    };

    @Expose
    @SerializedName("added")
    private String added;

    @Expose
    @SerializedName("container_extension")
    private String containerExtension;

    @Expose
    @SerializedName("custom_sid")
    private String customSid;

    @Expose
    @SerializedName("direct_source")
    private String directSource;

    /**
     * Boxed Integer, so a missing episode_num stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("episode_num")
    private Integer episodeNum;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("movie_image")
    private String movie_image;

    @Expose
    @SerializedName("season")
    private String season;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Has no Gson annotations and is carried only through the trailing Parcel byte.
     */
    private boolean isWatch;

    public EpisodeDetail() {
    }

    /**
     * Order is id, episodeNum, title, containerExtension, customSid, added, season, directSource,
     * movie_image, then the watched byte. Each readValue returns the type that was written, so the
     * casts hold as long as writeToParcel keeps the same order.
     */
    public EpisodeDetail(Parcel parcel) {
        boolean watched = true;
        this.id = (String) parcel.readValue(String.class.getClassLoader());
        this.episodeNum = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.title = (String) parcel.readValue(String.class.getClassLoader());
        this.containerExtension = (String) parcel.readValue(String.class.getClassLoader());
        this.customSid = (String) parcel.readValue(String.class.getClassLoader());
        this.added = (String) parcel.readValue(String.class.getClassLoader());
        this.season = (String) parcel.readValue(Integer.class.getClassLoader());
        this.directSource = (String) parcel.readValue(String.class.getClassLoader());
        this.movie_image = (String) parcel.readValue(String.class.getClassLoader());
        // A 0 byte means not watched. Any other value leaves watched true.
        if (parcel.readByte() == 0) {
            watched = false;
        }
        this.isWatch = watched;
    }

    public int describeContents() {
        return 0;
    }

    public String getAdded() {
        return this.added;
    }

    public String getContainerExtension() {
        return this.containerExtension;
    }

    public String getCustomSid() {
        return this.customSid;
    }

    public String getDirectSource() {
        return this.directSource;
    }

    public Integer getEpisodeNum() {
        return this.episodeNum;
    }

    public String getId() {
        return this.id;
    }

    public String getMovie_image() {
        return this.movie_image;
    }

    public String getSeason() {
        return this.season;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isWatch() {
        return this.isWatch;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public void setCustomSid(String customSid) {
        this.customSid = customSid;
    }

    public void setDirectSource(String directSource) {
        this.directSource = directSource;
    }

    public void setEpisodeNum(Integer episodeNum) {
        this.episodeNum = episodeNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMovie_image(String movie_image) {
        this.movie_image = movie_image;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWatch(boolean watch) {
        this.isWatch = watch;
    }

    public String toString() {
        return "EpisodeDetail{id='" + this.id + '\'' + ", episodeNum=" + this.episodeNum + ", title='" + this.title + '\'' + ", containerExtension='" + this.containerExtension + '\'' + ", customSid='" + this.customSid + '\'' + ", added='" + this.added + '\'' + ", season='" + this.season + '\'' + ", directSource='" + this.directSource + '\'' + ", movie_image='" + this.movie_image + '\'' + ", isWatch=" + this.isWatch + '}';
    }

    /**
     * writeValue is used instead of writeString or writeInt so that nulls, including a null
     * episodeNum, round-trip. Appending a field means adding it at the same position in the Parcel
     * constructor.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.id);
        parcel.writeValue(this.episodeNum);
        parcel.writeValue(this.title);
        parcel.writeValue(this.containerExtension);
        parcel.writeValue(this.customSid);
        parcel.writeValue(this.added);
        parcel.writeValue(this.season);
        parcel.writeValue(this.directSource);
        parcel.writeValue(this.movie_image);
        parcel.writeByte(this.isWatch ? (byte) 1 : 0);
    }
}
