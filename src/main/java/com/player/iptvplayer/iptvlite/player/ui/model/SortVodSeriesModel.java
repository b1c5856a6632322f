/*
 * Gson holder for the values used to order entries: stream id, category name, last-modified and
 * added. Each is kept as a string exactly as received, and the accessors do no conversion.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import com.google.gson.annotations.SerializedName;

public class SortVodSeriesModel {

    @SerializedName("stream_id")
    private String stream_id;
    @SerializedName("category_name")
    private String category_name;
    /**
     * As text, "9" sorts after "10", so ordering by these values numerically needs them parsed
     * first.
     */
    @SerializedName("last_modified")
    private String last_modified;
    @SerializedName("added")
    private String added;

    public String getAdded() {
        return added;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getLast_modified() {
        return last_modified;
    }

    public String getStream_id() {
        return stream_id;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setLast_modified(String last_modified) {
        this.last_modified = last_modified;
    }

    public void setStream_id(String stream_id) {
        this.stream_id = stream_id;
    }
}
