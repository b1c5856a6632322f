/*
 * Carries a series' descriptive metadata as Gson maps it from JSON keys: name, cover, plot, cast,
 * director, genre, dates, ratings, backdrop images, trailer, episode run time and category.
 * writeToParcel and the Parcel constructor copy the fourteen fields in one fixed order so the
 * object can be rebuilt on the other side of a Parcel. toString renders every field. The CREATOR
 * field exposes the Parcel constructor under the name the Android framework looks up.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeriesInfo extends BaseModel {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("cover")
    @Expose
    private String cover;
    @SerializedName("plot")
    @Expose
    private String plot;
    @SerializedName("cast")
    @Expose
    private String cast;
    @SerializedName("director")
    @Expose
    private String director;
    @SerializedName("genre")
    @Expose
    private String genre;
    /**
     * Unlike snake_case keys such as last_modified, this field maps the camel-case key
     * releaseDate, so JSON that sends release_date leaves it null.
     */
    @SerializedName("releaseDate")
    @Expose
    private String releaseDate;
    @SerializedName("last_modified")
    @Expose
    private String lastModified;
    /**
     * rating keeps the raw string from JSON, while rating_5based is parsed as a Double; this class
     * ties the two together in no way.
     */
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("rating_5based")
    @Expose
    private Double rating5based;
    /**
     * Stays null when the JSON has no backdrop_path key. A JSON array of image paths becomes a
     * list of strings.
     */
    @SerializedName("backdrop_path")
    @Expose
    private List<String> backdropPath = null;

    @SerializedName("youtube_trailer")
    @Expose
    private String youtubeTrailer;
    @SerializedName("episode_run_time")
    @Expose
    private String episodeRunTime;
    @SerializedName("category_id")
    @Expose
    private String categoryId;

    public List<String> getBackdropPath() {
        return backdropPath;
    }

    public String getCast() {
        return cast;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCover() {
        return cover;
    }

    public String getDirector() {
        return director;
    }

    public String getEpisodeRunTime() {
        return episodeRunTime;
    }

    public String getGenre() {
        return genre;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getName() {
        return name;
    }

    public String getPlot() {
        return plot;
    }

    public String getRating() {
        return rating;
    }

    public Double getRating5based() {
        return rating5based;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    public void setBackdropPath(List<String> backdropPath) {
        this.backdropPath = backdropPath;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setEpisodeRunTime(String episodeRunTime) {
        this.episodeRunTime = episodeRunTime;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRating5based(Double rating5based) {
        this.rating5based = rating5based;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setYoutubeTrailer(String youtubeTrailer) {
        this.youtubeTrailer = youtubeTrailer;
    }

    /**
     * Quotes the string fields but prints rating5based and backdropPath bare. A null list shows as
     * null, and a filled one uses List.toString, such as [a, b].
     */
    @Override
    public String toString() {
        return "SeriesInfo{" +
                "name='" + name + '\'' +
                ", cover='" + cover + '\'' +
                ", plot='" + plot + '\'' +
                ", cast='" + cast + '\'' +
                ", director='" + director + '\'' +
                ", genre='" + genre + '\'' +
                ", releaseDate='" + releaseDate + '\'' +
                ", lastModified='" + lastModified + '\'' +
                ", rating='" + rating + '\'' +
                ", rating5based=" + rating5based +
                ", backdropPath=" + backdropPath +
                ", youtubeTrailer='" + youtubeTrailer + '\'' +
                ", episodeRunTime='" + episodeRunTime + '\'' +
                ", categoryId='" + categoryId + '\'' +
                '}';
    }


    /**
     * Each scalar goes through writeValue, which tags its type and allows null. backdropPath uses
     * writeStringList instead, which writes a length of -1 for a null list, or the count followed
     * by each string.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.name);
        dest.writeValue(this.cover);
        dest.writeValue(this.plot);
        dest.writeValue(this.cast);
        dest.writeValue(this.director);
        dest.writeValue(this.genre);
        dest.writeValue(this.releaseDate);
        dest.writeValue(this.lastModified);
        dest.writeValue(this.rating);
        dest.writeValue(this.rating5based);
        dest.writeStringList(this.backdropPath);
        dest.writeValue(this.youtubeTrailer);
        dest.writeValue(this.episodeRunTime);
        dest.writeValue(this.categoryId);
    }

    /**
     * Leaves every field null, including backdropPath, until Gson or a setter fills it.
     */
    public SeriesInfo() {
    }


    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors writeToParcel field by field. The fourteen reads must stay in the same order as the
     * writes, because a Parcel has no field names and a misplaced read would cast one field's
     * tagged value into another type.
     */
    public SeriesInfo(Parcel in) {
        this.name = (String) in.readValue(String.class.getClassLoader());
        this.cover = (String) in.readValue(String.class.getClassLoader());
        this.plot = (String) in.readValue(String.class.getClassLoader());
        this.cast = (String) in.readValue(String.class.getClassLoader());
        this.director = (String) in.readValue(String.class.getClassLoader());
        this.genre = (String) in.readValue(String.class.getClassLoader());
        this.releaseDate = (String) in.readValue(String.class.getClassLoader());
        this.lastModified = (String) in.readValue(String.class.getClassLoader());
        this.rating = (String) in.readValue(String.class.getClassLoader());
        // The Double cast matches the writeValue call for rating5based. A null written there reads
        // back as null.
        this.rating5based = (Double) in.readValue(Double.class.getClassLoader());
        // createStringArrayList returns null for the -1 length written for a null list, so a
        // missing backdrop list stays null instead of becoming empty.
        this.backdropPath = in.createStringArrayList();
        this.youtubeTrailer = (String) in.readValue(String.class.getClassLoader());
        this.episodeRunTime = (String) in.readValue(String.class.getClassLoader());
        this.categoryId = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * createFromParcel hands the Parcel to the constructor above. newArray returns an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<SeriesInfo> CREATOR = new Parcelable.Creator<SeriesInfo>() {
        @Override
        public SeriesInfo createFromParcel(Parcel source) {
            return new SeriesInfo(source);
        }

        @Override
        public SeriesInfo[] newArray(int size) {
            return new SeriesInfo[size];
        }
    };
}
