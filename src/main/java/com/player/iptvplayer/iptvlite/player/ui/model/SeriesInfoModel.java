/*
 * Carries a series, its seasons and its episodes through a Parcel. writeToParcel flattens the name
 * and both lists, and the static CREATOR rebuilds them through the Parcel constructors, with each
 * nested type handling its own strings the same way. A Parcel holds values by position, not by
 * name, so every constructor must read in exactly the order its writeToParcel writes. Outside
 * Parcel use these are plain holders filled by setters.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A series as the provider's get_series_info describes it: its name, the list of its seasons and the
 * list of its episodes. All three travel through a Parcel.
 */
public class SeriesInfoModel implements Parcelable {

    /**
     * Android looks up this public static field named CREATOR to unparcel the class, so its name
     * and modifiers must stay as they are. newArray returns an array of nulls for the framework to
     * fill.
     */
    public static final Parcelable.Creator<SeriesInfoModel> CREATOR = new Parcelable.Creator<SeriesInfoModel>() {
        public SeriesInfoModel createFromParcel(Parcel parcel) {
            return new SeriesInfoModel(parcel);
        }

        public SeriesInfoModel[] newArray(int size) {
            return new SeriesInfoModel[size];
        }
    };

    private String name;

    /**
     * A null list is written as a count of -1 and read back as null, while an empty list comes
     * back empty. The round trip therefore keeps null and empty apart.
     */
    private ArrayList<Seasons> seasonList;

    private ArrayList<Episodes> episodesList;

    public SeriesInfoModel() {
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the live list rather than a copy, so adding to it changes this model and what a
     * later writeToParcel sends.
     */
    public ArrayList<Seasons> getSeasonList() {
        return this.seasonList;
    }

    public void setSeasonList(ArrayList<Seasons> seasonList) {
        this.seasonList = seasonList;
    }

    public ArrayList<Episodes> getEpisodesList() {
        return this.episodesList;
    }

    public void setEpisodesList(ArrayList<Episodes> episodesList) {
        this.episodesList = episodesList;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public SeriesInfoModel(Parcel parcel) {
        this.name = parcel.readString();
        // createTypedArrayList uses the CREATOR of Seasons and then of Episodes. These two reads
        // must stay in the same order as the two writeTypedList calls, or seasons would be built
        // from episode data.
        this.seasonList = parcel.createTypedArrayList(Seasons.CREATOR);
        this.episodesList = parcel.createTypedArrayList(Episodes.CREATOR);
    }

    /**
     * 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        // writeTypedList marks each element as present or null and calls writeToParcel only for
        // present ones. A null element inside the list therefore comes back as null.
        parcel.writeTypedList(this.seasonList);
        parcel.writeTypedList(this.episodesList);
    }

    /**
     * One season of the series ("seasons" of get_series_info). Every value is kept as the text the
     * reply held; season_number "0" is the specials season.
     */
    public static class Seasons implements Parcelable {

        public static final Parcelable.Creator<Seasons> CREATOR = new Parcelable.Creator<Seasons>() {
            public Seasons createFromParcel(Parcel parcel) {
                return new Seasons(parcel);
            }

            public Seasons[] newArray(int size) {
                return new Seasons[size];
            }
        };

        private String id;

        private String name;

        /**
         * Numbers are kept as text, so comparing them as strings goes wrong: "10" sorts before "9"
         * because '1' comes before '9'. Parse them with Integer.parseInt before ordering seasons.
         */
        private String season_number;

        private String episode_count;

        private String air_date;

        private String overview;

        private String cover;

        private String cover_big;

        public Seasons() {
        }

        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSeason_number() {
            return this.season_number;
        }

        public void setSeason_number(String season_number) {
            this.season_number = season_number;
        }

        public String getEpisode_count() {
            return this.episode_count;
        }

        public void setEpisode_count(String episode_count) {
            this.episode_count = episode_count;
        }

        public String getAir_date() {
            return this.air_date;
        }

        public void setAir_date(String air_date) {
            this.air_date = air_date;
        }

        public String getOverview() {
            return this.overview;
        }

        public void setOverview(String overview) {
            this.overview = overview;
        }

        public String getCover() {
            return this.cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCover_big() {
            return this.cover_big;
        }

        public void setCover_big(String cover_big) {
            this.cover_big = cover_big;
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        public Seasons(Parcel parcel) {
            // Eight reads matching the eight writes in writeToParcel. Adding a field in one place
            // but not the other shifts every later string into the wrong field, e.g. a name would
            // land in season_number.
            this.id = parcel.readString();
            this.name = parcel.readString();
            this.season_number = parcel.readString();
            this.episode_count = parcel.readString();
            this.air_date = parcel.readString();
            this.overview = parcel.readString();
            this.cover = parcel.readString();
            this.cover_big = parcel.readString();
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.id);
            parcel.writeString(this.name);
            parcel.writeString(this.season_number);
            parcel.writeString(this.episode_count);
            parcel.writeString(this.air_date);
            parcel.writeString(this.overview);
            parcel.writeString(this.cover);
            parcel.writeString(this.cover_big);
        }
    }

    /**
     * One episode of the series. series_id holds the series' id, or the full stream url when the
     * episode comes with one; id and container_extension build the stream url otherwise.
     */
    public static class Episodes extends BaseModel implements Parcelable {

        /**
         * Lets a Parcel rebuild an Episodes through the Parcel constructor below, in the same way
         * the CREATOR of the outer class does.
         */
        public static final Parcelable.Creator<Episodes> CREATOR = new Parcelable.Creator<Episodes>() {
            public Episodes createFromParcel(Parcel parcel) {
                return new Episodes(parcel);
            }

            public Episodes[] newArray(int size) {
                return new Episodes[size];
            }
        };

        private String id;

        private String series_id;

        private String series_name;

        private String category_id;

        /**
         * episode_num and season are text too, so as strings "12" sorts before "9". Sorting
         * episodes needs parsed values.
         */
        private String episode_num;

        private String season;

        private String title;

        private String name;

        private String container_extension;

        private String custom_sid;

        private String added;

        private String direct_source;

        private String movie_image;

        private String plot;

        private String releasedate;

        private String rating;

        /**
         * duration_secs and duration are separate strings with no link checked here. Either one
         * may be set while the other is null.
         */
        private String duration_secs;

        private String duration;

        private String bitrate;

        /**
         * Leaves all nineteen strings null. The Parcel constructor is the only other way to build
         * an Episodes.
         */
        public Episodes() {
        }

        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSeries_id() {
            return this.series_id;
        }

        public void setSeries_id(String series_id) {
            this.series_id = series_id;
        }

        public String getSeries_name() {
            return this.series_name;
        }

        public void setSeries_name(String series_name) {
            this.series_name = series_name;
        }

        public String getCategory_id() {
            return this.category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getEpisode_num() {
            return this.episode_num;
        }

        public void setEpisode_num(String episode_num) {
            this.episode_num = episode_num;
        }

        public String getSeason() {
            return this.season;
        }

        public void setSeason(String season) {
            this.season = season;
        }

        public String getTitle() {
            return this.title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContainer_extension() {
            return this.container_extension;
        }

        public void setContainer_extension(String container_extension) {
            this.container_extension = container_extension;
        }

        public String getCustom_sid() {
            return this.custom_sid;
        }

        public void setCustom_sid(String custom_sid) {
            this.custom_sid = custom_sid;
        }

        public String getAdded() {
            return this.added;
        }

        public void setAdded(String added) {
            this.added = added;
        }

        public String getDirect_source() {
            return this.direct_source;
        }

        public void setDirect_source(String direct_source) {
            this.direct_source = direct_source;
        }

        public String getMovie_image() {
            return this.movie_image;
        }

        public void setMovie_image(String movie_image) {
            this.movie_image = movie_image;
        }

        public String getPlot() {
            return this.plot;
        }

        public void setPlot(String plot) {
            this.plot = plot;
        }

        public String getReleasedate() {
            return this.releasedate;
        }

        public void setReleasedate(String releasedate) {
            this.releasedate = releasedate;
        }

        public String getRating() {
            return this.rating;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public String getDuration_secs() {
            return this.duration_secs;
        }

        public void setDuration_secs(String duration_secs) {
            this.duration_secs = duration_secs;
        }

        public String getDuration() {
            return this.duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getBitrate() {
            return this.bitrate;
        }

        public void setBitrate(String bitrate) {
            this.bitrate = bitrate;
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        public Episodes(Parcel parcel) {
            // Nineteen reads in the order of the nineteen writes in writeToParcel, so the first
            // string read is always id and the last is always bitrate.
            this.id = parcel.readString();
            this.series_id = parcel.readString();
            this.series_name = parcel.readString();
            this.category_id = parcel.readString();
            this.episode_num = parcel.readString();
            this.season = parcel.readString();
            this.title = parcel.readString();
            this.name = parcel.readString();
            this.container_extension = parcel.readString();
            this.custom_sid = parcel.readString();
            this.added = parcel.readString();
            this.direct_source = parcel.readString();
            this.movie_image = parcel.readString();
            this.plot = parcel.readString();
            this.releasedate = parcel.readString();
            this.rating = parcel.readString();
            this.duration_secs = parcel.readString();
            this.duration = parcel.readString();
            this.bitrate = parcel.readString();
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes only the fields declared in Episodes and never calls into BaseModel. Any state
         * held by BaseModel does not travel through the Parcel.
         */
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.id);
            parcel.writeString(this.series_id);
            parcel.writeString(this.series_name);
            parcel.writeString(this.category_id);
            parcel.writeString(this.episode_num);
            parcel.writeString(this.season);
            parcel.writeString(this.title);
            parcel.writeString(this.name);
            parcel.writeString(this.container_extension);
            parcel.writeString(this.custom_sid);
            parcel.writeString(this.added);
            parcel.writeString(this.direct_source);
            parcel.writeString(this.movie_image);
            parcel.writeString(this.plot);
            parcel.writeString(this.releasedate);
            parcel.writeString(this.rating);
            parcel.writeString(this.duration_secs);
            parcel.writeString(this.duration);
            parcel.writeString(this.bitrate);
        }
    }
}
