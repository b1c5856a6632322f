/*
 * Stores a series as a row of the Room table SeriesModel and also carries it between components as
 * a Parcelable. Room maps each field to the column named in its @ColumnInfo, and a second set of
 * accessors, named after those columns, reads and writes the same fields. The Parcel constructor
 * and writeToParcel must keep the same field order, and CREATOR connects them when Android
 * rebuilds an instance.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

/**
 * Ties connection_id to the uid column of ConnectionInfoModel. onDelete 5 is Room's
 * ForeignKey.CASCADE, so deleting a connection row also deletes its series rows, and inserting a
 * series whose connection_id has no matching uid fails the constraint.
 */
@Entity(foreignKeys = @ForeignKey(entity = ConnectionInfoModel.class, parentColumns = "uid", childColumns = "connection_id", onDelete = 5), tableName = "SeriesModel")
public class SeriesModel extends BaseModel implements Parcelable {
    /**
     * Several fields are stored under a different column name, for example backdrop_path as
     * backdrop_image and categoryId as category_id. SQL queries must use the column names.
     */
    @ColumnInfo(name = "backdrop_image")
    private String backdrop_path;
    @ColumnInfo(name = "cast")
    private String cast;
    @ColumnInfo(name = "category_id")
    private String categoryId;
    @ColumnInfo(name = "category_name")
    private String category_name;
    @ColumnInfo(name = "channel_count_per_group")
    private int channel_count_per_group;
    @ColumnInfo(name = "connection_id")
    private long connection_id;
    /**
     * The cover image lives in the stream_icon column, and getStream_icon and setStream_icon reach
     * the same field.
     */
    @ColumnInfo(name = "stream_icon")
    private String cover;
    @ColumnInfo(name = "default_category_index")
    private int default_category_index;
    @ColumnInfo(name = "director")
    private String director;
    @ColumnInfo(name = "episode_run_time")
    private String episodeRunTime;
    @ColumnInfo(name = "genre")
    private String genre;
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "uid")
    private int idSeries;
    @ColumnInfo(name = "favourite")
    private boolean isFavourite;
    @ColumnInfo(name = "last_modified")
    private String lastModified;
    @ColumnInfo(name = "name")
    private String name;
    @ColumnInfo(name = "num")
    private long num;
    /**
     * parental_control and archive are set to false explicitly, which matches Java's default.
     */
    @ColumnInfo(name = "parental_control")
    private boolean parental_control = false;
    @ColumnInfo(name = "plot")
    private String plot;
    @ColumnInfo(name = "rating")
    private int rating;
    /**
     * Held as text here. getRating_5based and setRating_5based convert it to and from an int.
     */
    @ColumnInfo(name = "rating_5based")
    private String rating5Based;
    @ColumnInfo(name = "releaseDate")
    private String releaseDate;
    @ColumnInfo(name = "series_id")
    private String seriesId;
    @ColumnInfo(name = "user_agent")
    private String user_agent;
    @ColumnInfo(name = "youtube_trailer")
    private String youtubeTrailer;
    @ColumnInfo(name = "archive")
    private boolean archive = false;
    @ColumnInfo(name = "epg_channel_id")
    private String epg_channel_id;

    /**
     * Leaves every field at 0, false or null, so uid stays 0 until Room assigns one on insert.
     */
    public SeriesModel() {
    }

    /**
     * Reads in the same order writeToParcel writes: idSeries first, connection_id next, and
     * backdrop_path and epg_channel_id last. A mismatch on either side shifts every later read
     * onto the wrong bytes.
     */
    public SeriesModel(Parcel parcel) {
        this.idSeries = parcel.readInt();
        this.connection_id = parcel.readLong();
        this.cast = parcel.readString();
        this.categoryId = parcel.readString();
        this.category_name = parcel.readString();
        this.cover = parcel.readString();
        this.director = parcel.readString();
        this.episodeRunTime = parcel.readString();
        this.genre = parcel.readString();
        this.lastModified = parcel.readString();
        this.name = parcel.readString();
        this.num = parcel.readLong();
        this.plot = parcel.readString();
        this.rating = parcel.readInt();
        this.rating5Based = parcel.readString();
        this.releaseDate = parcel.readString();
        this.seriesId = parcel.readString();
        this.youtubeTrailer = parcel.readString();
        // Each flag is one byte, and any nonzero byte reads as true.
        this.isFavourite = parcel.readByte() != 0;
        this.parental_control = parcel.readByte() != 0;
        this.channel_count_per_group = parcel.readInt();
        this.user_agent = parcel.readString();
        this.default_category_index = parcel.readInt();
        this.archive = parcel.readByte() != 0;
        this.backdrop_path = parcel.readString();
        this.epg_channel_id = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    public String getBackdrop_path() {
        return this.backdrop_path;
    }

    public String getCast() {
        return this.cast;
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public String getCategory_name() {
        return this.category_name;
    }

    public int getChannel_count_per_group() {
        return this.channel_count_per_group;
    }

    public long getConnection_id() {
        return this.connection_id;
    }

    public String getCover() {
        return this.cover;
    }

    public int getDefault_category_index() {
        return this.default_category_index;
    }

    public String getDirector() {
        return this.director;
    }

    public String getEpisodeRunTime() {
        return this.episodeRunTime;
    }

    public String getGenre() {
        return this.genre;
    }

    public int getIdSeries() {
        return this.idSeries;
    }

    public String getLastModified() {
        return this.lastModified;
    }

    public String getName() {
        return this.name;
    }

    public long getNum() {
        return this.num;
    }

    public String getPlot() {
        return this.plot;
    }

    public int getRating() {
        return this.rating;
    }

    public String getRating5Based() {
        return this.rating5Based;
    }

    public String getReleaseDate() {
        return this.releaseDate;
    }

    public String getSeriesId() {
        return this.seriesId;
    }

    public String getUser_agent() {
        return this.user_agent;
    }

    public String getYoutubeTrailer() {
        return this.youtubeTrailer;
    }

    public boolean isArchive() {
        return this.archive;
    }

    public boolean isFavourite() {
        return this.isFavourite;
    }

    public boolean isParental_control() {
        return this.parental_control;
    }

    public void setArchive(boolean archive) {
        this.archive = archive;
    }

    public void setBackdrop_path(String backdrop_path) {
        this.backdrop_path = backdrop_path;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setChannel_count_per_group(int channel_count_per_group) {
        this.channel_count_per_group = channel_count_per_group;
    }

    public void setConnection_id(long connection_id) {
        this.connection_id = connection_id;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDefault_category_index(int default_category_index) {
        this.default_category_index = default_category_index;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setEpisodeRunTime(String episodeRunTime) {
        this.episodeRunTime = episodeRunTime;
    }

    public void setFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setIdSeries(int idSeries) {
        this.idSeries = idSeries;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public void setParental_control(boolean parental_control) {
        this.parental_control = parental_control;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setRating5Based(String rating5Based) {
        this.rating5Based = rating5Based;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setUser_agent(String user_agent) {
        this.user_agent = user_agent;
    }

    public void setYoutubeTrailer(String youtubeTrailer) {
        this.youtubeTrailer = youtubeTrailer;
    }

    /**
     * The accessors below carry the table's column names (uid, category_id, series_id, stream_icon,
     * last_modified, rating_5based, youtube_trailer, episode_run_time) and read and write the
     * fields above under those names. stream_icon is the series cover.
     */
    public long getUid() {
        // Widens idSeries to long.
        return this.idSeries;
    }

    /**
     * The (int) cast keeps values within int range unchanged. A larger value keeps only its low 32
     * bits, so 4294967297 becomes 1.
     */
    public void setUid(long uid) {
        this.idSeries = (int) uid;
    }

    /**
     * These category_id accessors share the categoryId field with getCategoryId and setCategoryId.
     */
    public String getCategory_id() {
        return this.categoryId;
    }

    public void setCategory_id(String category_id) {
        this.categoryId = category_id;
    }

    /**
     * These series_id accessors share the seriesId field with getSeriesId and setSeriesId.
     */
    public String getSeries_id() {
        return this.seriesId;
    }

    public void setSeries_id(String series_id) {
        this.seriesId = series_id;
    }

    public String getStream_icon() {
        return this.cover;
    }

    public void setStream_icon(String stream_icon) {
        this.cover = stream_icon;
    }

    /**
     * These last_modified accessors share the lastModified field with getLastModified and
     * setLastModified.
     */
    public String getLast_modified() {
        return this.lastModified;
    }

    public void setLast_modified(String last_modified) {
        this.lastModified = last_modified;
    }

    /**
     * Stored as an INTEGER column; held in rating5Based as its decimal text.
     */
    public int getRating_5based() {
        // A null value gives 0. Any other text must be a plain decimal integer: "4" gives 4, while
        // "4.5" or "" throw NumberFormatException.
        return this.rating5Based == null ? 0 : Integer.parseInt(this.rating5Based);
    }

    public void setRating_5based(int rating_5based) {
        // Stores the decimal text, so after setRating_5based(3), getRating5Based() returns "3".
        this.rating5Based = String.valueOf(rating_5based);
    }

    /**
     * These youtube_trailer accessors share the youtubeTrailer field with the camel-case pair.
     */
    public String getYoutube_trailer() {
        return this.youtubeTrailer;
    }

    public void setYoutube_trailer(String youtube_trailer) {
        this.youtubeTrailer = youtube_trailer;
    }

    /**
     * These episode_run_time accessors share the episodeRunTime field with the camel-case pair.
     */
    public String getEpisode_run_time() {
        return this.episodeRunTime;
    }

    public void setEpisode_run_time(String episode_run_time) {
        this.episodeRunTime = episode_run_time;
    }

    /**
     * epg_channel_id has only this snake-case pair of accessors and no camel-case one.
     */
    public String getEpg_channel_id() {
        return this.epg_channel_id;
    }

    public void setEpg_channel_id(String epg_channel_id) {
        this.epg_channel_id = epg_channel_id;
    }

    /**
     * Writes in the order the Parcel constructor reads, with flags unused. Booleans go out as 1 or
     * 0, and null strings are allowed.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.idSeries);
        parcel.writeLong(this.connection_id);
        parcel.writeString(this.cast);
        parcel.writeString(this.categoryId);
        parcel.writeString(this.category_name);
        parcel.writeString(this.cover);
        parcel.writeString(this.director);
        parcel.writeString(this.episodeRunTime);
        parcel.writeString(this.genre);
        parcel.writeString(this.lastModified);
        parcel.writeString(this.name);
        parcel.writeLong(this.num);
        parcel.writeString(this.plot);
        parcel.writeInt(this.rating);
        parcel.writeString(this.rating5Based);
        parcel.writeString(this.releaseDate);
        parcel.writeString(this.seriesId);
        parcel.writeString(this.youtubeTrailer);
        parcel.writeByte((byte) (this.isFavourite ? 1 : 0));
        parcel.writeByte((byte) (this.parental_control ? 1 : 0));
        parcel.writeInt(this.channel_count_per_group);
        parcel.writeString(this.user_agent);
        parcel.writeInt(this.default_category_index);
        parcel.writeByte((byte) (this.archive ? 1 : 0));
        parcel.writeString(this.backdrop_path);
        parcel.writeString(this.epg_channel_id);
    }

    /**
     * Android looks up this public static CREATOR to rebuild a SeriesModel through the Parcel
     * constructor. newArray only allocates an array of the requested size filled with nulls.
     */
    public static final Creator<SeriesModel> CREATOR = new Creator<SeriesModel>() {
        public SeriesModel createFromParcel(Parcel parcel) {
            return new SeriesModel(parcel);
        }

        public SeriesModel[] newArray(int size) {
            return new SeriesModel[size];
        }
    };
}
