/*
 * Carries the detail record of one movie as Gson parses it from the JSON keys named in
 * SerializedName, and passes it between Android components as a Parcelable. Every field is marked
 * Expose, so parsing gives the same result whether or not the Gson instance is limited to exposed
 * fields. writeToParcel and the Parcel constructor must handle the twenty-four fields in one
 * identical order. Each of the three Long fields is preceded by a presence byte, so a missing
 * value comes back as null rather than 0.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MovieInfo extends BaseModel implements Parcelable
{
@SerializedName("actors")
@Expose
private String actors;
@SerializedName("age")
@Expose
private String age;
/**
 * A JSON array of strings. It starts null and stays null if the key is absent, so code that reads
 * it must check before indexing.
 */
@SerializedName("backdrop_path")
@Expose
private List<String> backdropPath = null;
/**
 * A boxed Long so a missing JSON value stays null; the parcel keeps that distinction with a flag
 * byte.
 */
@SerializedName("bitrate")
@Expose
private Long bitrate;
@SerializedName("cast")
@Expose
private String cast;
@SerializedName("country")
@Expose
private String country;
@SerializedName("cover_big")
@Expose
private String coverBig;
@SerializedName("description")
@Expose
private String description;
@SerializedName("director")
@Expose
private String director;
@SerializedName("duration")
@Expose
private String duration;
@SerializedName("duration_secs")
@Expose
private Long durationSecs;
@SerializedName("episode_run_time")
@Expose
private String episodeRunTime;
@SerializedName("genre")
@Expose
private String genre;
@SerializedName("kinopoisk_url")
@Expose
private String kinopoiskUrl;
@SerializedName("movie_image")
@Expose
private String movieImage;
@SerializedName("mpaa_rating")
@Expose
private String mpaaRating;
@SerializedName("name")
@Expose
private String name;
@SerializedName("o_name")
@Expose
private String oName;
@SerializedName("plot")
@Expose
private String plot;
/**
 * Kept as the raw text from JSON; nothing in this class parses it into a number.
 */
@SerializedName("rating")
@Expose
private String rating;
@SerializedName("rating_count_kinopoisk")
@Expose
private Long ratingCountKinopoisk;
@SerializedName("releasedate")
@Expose
private String releasedate;
@SerializedName("tmdb_id")
@Expose
private String tmdbId;
@SerializedName("youtube_trailer")
@Expose
private String youtubeTrailer;

    /**
     * Gson can use this no-argument constructor, which leaves every field null until parsing fills
     * it.
     */
    public MovieInfo() {
    }

    public String getActors() {
return actors;
}

public void setActors(String actors) {
this.actors = actors;
}

public String getAge() {
return age;
}

public void setAge(String age) {
this.age = age;
}

public List<String> getBackdropPath() {
return backdropPath;
}

public void setBackdropPath(List<String> backdropPath) {
this.backdropPath = backdropPath;
}

public Long getBitrate() {
return bitrate;
}

public void setBitrate(Long bitrate) {
this.bitrate = bitrate;
}

public String getCast() {
return cast;
}

public void setCast(String cast) {
this.cast = cast;
}

public String getCountry() {
return country;
}

public void setCountry(String country) {
this.country = country;
}

public String getCoverBig() {
return coverBig;
}

public void setCoverBig(String coverBig) {
this.coverBig = coverBig;
}

public String getDescription() {
return description;
}

public void setDescription(String description) {
this.description = description;
}

public String getDirector() {
return director;
}

public void setDirector(String director) {
this.director = director;
}

public String getDuration() {
return duration;
}

public void setDuration(String duration) {
this.duration = duration;
}

public Long getDurationSecs() {
return durationSecs;
}

public void setDurationSecs(Long durationSecs) {
this.durationSecs = durationSecs;
}

public String getEpisodeRunTime() {
return episodeRunTime;
}

public void setEpisodeRunTime(String episodeRunTime) {
this.episodeRunTime = episodeRunTime;
}

public String getGenre() {
return genre;
}

public void setGenre(String genre) {
this.genre = genre;
}

public String getKinopoiskUrl() {
return kinopoiskUrl;
}

public void setKinopoiskUrl(String kinopoiskUrl) {
this.kinopoiskUrl = kinopoiskUrl;
}

public String getMovieImage() {
return movieImage;
}

public void setMovieImage(String movieImage) {
this.movieImage = movieImage;
}

public String getMpaaRating() {
return mpaaRating;
}

public void setMpaaRating(String mpaaRating) {
this.mpaaRating = mpaaRating;
}

public String getName() {
return name;
}

public void setName(String name) {
this.name = name;
}

public String getOName() {
return oName;
}

public void setOName(String oName) {
this.oName = oName;
}

public String getPlot() {
return plot;
}

public void setPlot(String plot) {
this.plot = plot;
}

public String getRating() {
return rating;
}

public void setRating(String rating) {
this.rating = rating;
}

public Long getRatingCountKinopoisk() {
return ratingCountKinopoisk;
}

public void setRatingCountKinopoisk(Long ratingCountKinopoisk) {
this.ratingCountKinopoisk = ratingCountKinopoisk;
}

public String getReleasedate() {
return releasedate;
}

public void setReleasedate(String releasedate) {
this.releasedate = releasedate;
}

public String getTmdbId() {
return tmdbId;
}

public void setTmdbId(String tmdbId) {
this.tmdbId = tmdbId;
}

public String getYoutubeTrailer() {
return youtubeTrailer;
}

public void setYoutubeTrailer(String youtubeTrailer) {
this.youtubeTrailer = youtubeTrailer;
}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.actors);
        dest.writeString(this.age);
        // writeStringList records a null list as a marker, which createStringArrayList turns back
        // into null rather than an empty list.
        dest.writeStringList(this.backdropPath);
        // Example: a bitrate of 2500 writes byte 1 and then the long 2500, while a null bitrate
        // writes only byte 0 and no long follows.
        if (this.bitrate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.bitrate);
        }
        dest.writeString(this.cast);
        dest.writeString(this.country);
        dest.writeString(this.coverBig);
        dest.writeString(this.description);
        dest.writeString(this.director);
        dest.writeString(this.duration);
        if (this.durationSecs == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.durationSecs);
        }
        dest.writeString(this.episodeRunTime);
        dest.writeString(this.genre);
        dest.writeString(this.kinopoiskUrl);
        dest.writeString(this.movieImage);
        dest.writeString(this.mpaaRating);
        dest.writeString(this.name);
        dest.writeString(this.oName);
        dest.writeString(this.plot);
        dest.writeString(this.rating);
        if (this.ratingCountKinopoisk == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.ratingCountKinopoisk);
        }
        dest.writeString(this.releasedate);
        dest.writeString(this.tmdbId);
        dest.writeString(this.youtubeTrailer);
    }

    /**
     * Mirrors writeToParcel step for step. Reading any field out of place shifts every later read
     * and mixes up values.
     */
    public MovieInfo(Parcel in) {
        this.actors = in.readString();
        this.age = in.readString();
        this.backdropPath = in.createStringArrayList();
        // The flag byte decides whether a long follows; the same check repeats for durationSecs
        // and ratingCountKinopoisk.
        if (in.readByte() == 0) {
            this.bitrate = null;
        } else {
            this.bitrate = in.readLong();
        }
        this.cast = in.readString();
        this.country = in.readString();
        this.coverBig = in.readString();
        this.description = in.readString();
        this.director = in.readString();
        this.duration = in.readString();
        if (in.readByte() == 0) {
            this.durationSecs = null;
        } else {
            this.durationSecs = in.readLong();
        }
        this.episodeRunTime = in.readString();
        this.genre = in.readString();
        this.kinopoiskUrl = in.readString();
        this.movieImage = in.readString();
        this.mpaaRating = in.readString();
        this.name = in.readString();
        this.oName = in.readString();
        this.plot = in.readString();
        this.rating = in.readString();
        if (in.readByte() == 0) {
            this.ratingCountKinopoisk = null;
        } else {
            this.ratingCountKinopoisk = in.readLong();
        }
        this.releasedate = in.readString();
        this.tmdbId = in.readString();
        this.youtubeTrailer = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the Parcel constructor;
     * newArray returns an array of nulls of the given size.
     */
    public static final Creator<MovieInfo> CREATOR = new Creator<MovieInfo>() {
        @Override
        public MovieInfo createFromParcel(Parcel source) {
            return new MovieInfo(source);
        }

        @Override
        public MovieInfo[] newArray(int size) {
            return new MovieInfo[size];
        }
    };
}
