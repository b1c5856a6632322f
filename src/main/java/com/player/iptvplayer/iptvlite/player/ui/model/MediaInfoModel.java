/*
 * Holds the display details for one media item, such as names, images, ratings and an optional
 * nested SeriesInfoModel, and lets them pass between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must list the same fields in the same order, because a
 * Parcel is read by position and carries no field names. Each of the two nullable ratings is
 * preceded by a presence byte so that null survives the round trip. duration_sec is a primitive
 * and defaults to 0.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaInfoModel implements Parcelable {

    public String media_type, name, genre, casts;
    public String release_date, plot, back_image, poster_image, youtube_id, tmdb_id, director;
    /**
     * A primitive, so it is 0 rather than null when never set. duration holds a separate text
     * form, and this class does not keep the two in step.
     */
    public long duration_sec;
    public String duration;
    /**
     * Boxed so an absent rating can stay null; writeToParcel writes a flag byte before each one to
     * keep that distinction.
     */
    public Double rating, tmdbRate;

    public SeriesInfoModel seriesInfoModel;

    public MediaInfoModel() {
    }

    /**
     * Reads the strings, the long, the two flagged doubles and the nested model in the order
     * writeToParcel wrote them. Moving or adding a field in one method but not the other shifts
     * every later read.
     */
    public MediaInfoModel(Parcel in) {
        media_type = in.readString();
        name = in.readString();
        genre = in.readString();
        casts = in.readString();
        release_date = in.readString();
        plot = in.readString();
        back_image = in.readString();
        poster_image = in.readString();
        youtube_id = in.readString();
        tmdb_id = in.readString();
        director = in.readString();
        duration_sec = in.readLong();
        duration = in.readString();
        // A 0 flag means rating was null and no double follows; any other value means a double
        // comes next. Reading the double without checking the flag would consume the next flag
        // byte instead.
        if (in.readByte() == 0) {
            rating = null;
        } else {
            rating = in.readDouble();
        }
        if (in.readByte() == 0) {
            tmdbRate = null;
        } else {
            tmdbRate = in.readDouble();
        }
        // The class loader lets the parcel rebuild the nested SeriesInfoModel; a null written by
        // writeToParcel comes back as null.
        seriesInfoModel = in.readParcelable(SeriesInfoModel.class.getClassLoader());
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the Parcel constructor;
     * newArray returns an array of nulls of the given size.
     */
    public static final Creator<MediaInfoModel> CREATOR = new Creator<MediaInfoModel>() {
        @Override
        public MediaInfoModel createFromParcel(Parcel in) {
            return new MediaInfoModel(in);
        }

        @Override
        public MediaInfoModel[] newArray(int size) {
            return new MediaInfoModel[size];
        }
    };

    public String getBack_image() {
        return back_image;
    }

    public String getCasts() {
        return casts;
    }

    public String getDirector() {
        return director;
    }

    public String getDuration() {
        return duration;
    }

    public long getDuration_sec() {
        return duration_sec;
    }

    public String getGenre() {
        return genre;
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getName() {
        return name;
    }

    public String getPlot() {
        return plot;
    }

    public String getPoster_image() {
        return poster_image;
    }

    public Double getRating() {
        return rating;
    }

    public String getRelease_date() {
        return release_date;
    }

    public SeriesInfoModel getSeriesInfoModel() {
        return seriesInfoModel;
    }

    public Double getTmdbRate() {
        return tmdbRate;
    }

    public String getTmdb_id() {
        return tmdb_id;
    }

    public String getYoutube_id() {
        return youtube_id;
    }

    public void setBack_image(String back_image) {
        this.back_image = back_image;
    }

    public void setCasts(String casts) {
        this.casts = casts;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDuration_sec(long duration_sec) {
        this.duration_sec = duration_sec;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public void setPoster_image(String poster_image) {
        this.poster_image = poster_image;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public void setRelease_date(String release_date) {
        this.release_date = release_date;
    }

    public void setSeriesInfoModel(SeriesInfoModel seriesInfoModel) {
        this.seriesInfoModel = seriesInfoModel;
    }

    public void setTmdbRate(Double tmdbRate) {
        this.tmdbRate = tmdbRate;
    }

    public void setTmdb_id(String tmdb_id) {
        this.tmdb_id = tmdb_id;
    }

    public void setYoutube_id(String youtube_id) {
        this.youtube_id = youtube_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(media_type);
        parcel.writeString(name);
        parcel.writeString(genre);
        parcel.writeString(casts);
        parcel.writeString(release_date);
        parcel.writeString(plot);
        parcel.writeString(back_image);
        parcel.writeString(poster_image);
        parcel.writeString(youtube_id);
        parcel.writeString(tmdb_id);
        parcel.writeString(director);
        parcel.writeLong(duration_sec);
        parcel.writeString(duration);
        // Example: a rating of 7.5 writes byte 1 and then 7.5, while a null rating writes only
        // byte 0, so the reader skips the double.
        if (rating == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(rating);
        }
        if (tmdbRate == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(tmdbRate);
        }
        // Passes the same flags on, so the nested model is written under the same parcelable flags
        // as this one.
        parcel.writeParcelable(seriesInfoModel, i);
    }


    @Override
    public String toString() {
        return "MediaInfoModel{" +
                "media_type='" + media_type + '\'' +
                ", name='" + name + '\'' +
                ", genre='" + genre + '\'' +
                ", casts='" + casts + '\'' +
                ", release_date='" + release_date + '\'' +
                ", plot='" + plot + '\'' +
                ", back_image='" + back_image + '\'' +
                ", poster_image='" + poster_image + '\'' +
                ", youtube_id='" + youtube_id + '\'' +
                ", tmdb_id='" + tmdb_id + '\'' +
                ", director='" + director + '\'' +
                ", duration_sec=" + duration_sec +
                ", duration='" + duration + '\'' +
                ", rating=" + rating +
                ", tmdbRate=" + tmdbRate +
                ", seriesInfoModel=" + seriesInfoModel +
                '}';
    }
}
