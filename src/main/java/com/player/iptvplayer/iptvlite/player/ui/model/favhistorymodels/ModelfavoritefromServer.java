/*
 * Gson-mapped record for a favourite or history entry exchanged with a server, where each JSON key
 * named in SerializedName fills the matching m-prefixed field. There are no setters, so an
 * instance is filled either by Gson through reflection while parsing or by Builder when one is
 * composed in code. Builder keeps its own copy of every field, and build copies them into a fresh
 * object. Changing the builder afterwards therefore leaves objects it already built untouched, and
 * one builder can produce several objects. Any key missing from the JSON or never set on the
 * builder stays null.
 */
package com.player.iptvplayer.iptvlite.player.ui.model.favhistorymodels;

import com.google.gson.annotations.SerializedName;

public class ModelfavoritefromServer {

    @SerializedName("connectionId")
    private String mConnectionId;
    /**
     * The boxed Long lets a missing current_time stay null instead of becoming 0. Code that
     * unboxes getCurrentTime into a long throws NullPointerException for that case.
     */
    @SerializedName("current_time")
    private Long mCurrentTime;
    @SerializedName("fav")
    private String mFav;
    @SerializedName("fbname")
    private String mFbname;
    @SerializedName("friendlyname")
    private String mFriendlyname;
    @SerializedName("history")
    private String mHistory;
    @SerializedName("operation")
    private String mOperation;
    @SerializedName("pass")
    private String mPass;
    @SerializedName("series_id")
    private String mSeriesId;
    @SerializedName("stream_id")
    private String mStreamId;
    @SerializedName("stream_type")
    private String mStreamType;
    @SerializedName("type")
    private String mType;
    @SerializedName("url")
    private String mUrl;
    @SerializedName("user")
    private String mUser;

    /**
     * Each with-method stores its value and returns the same builder so calls can be chained.
     * Calling one twice keeps the last value, and nothing is checked, so null and empty strings
     * pass straight through to the built object.
     */
    public static class Builder {

        private String mConnectionId;
        private Long mCurrentTime;
        private String mFav;
        private String mFbname;
        private String mFriendlyname;
        private String mHistory;
        private String mOperation;
        private String mPass;
        private String mSeriesId;
        private String mStreamId;
        private String mStreamType;
        private String mType;
        private String mUrl;
        private String mUser;

        public Builder withConnectionId(String val) {
            mConnectionId = val;
            return this;
        }

        public Builder withCurrentTime(Long val) {
            mCurrentTime = val;
            return this;
        }

        public Builder withFav(String val) {
            mFav = val;
            return this;
        }

        public Builder withFbname(String val) {
            mFbname = val;
            return this;
        }

        public Builder withFriendlyname(String val) {
            mFriendlyname = val;
            return this;
        }

        public Builder withHistory(String val) {
            mHistory = val;
            return this;
        }

        public Builder withOperation(String val) {
            mOperation = val;
            return this;
        }

        public Builder withPass(String val) {
            mPass = val;
            return this;
        }

        public Builder withSeriesId(String val) {
            mSeriesId = val;
            return this;
        }

        public Builder withStreamId(String val) {
            mStreamId = val;
            return this;
        }

        public Builder withStreamType(String val) {
            mStreamType = val;
            return this;
        }

        public Builder withType(String val) {
            mType = val;
            return this;
        }

        public Builder withUrl(String val) {
            mUrl = val;
            return this;
        }

        public Builder withUser(String val) {
            mUser = val;
            return this;
        }

        /**
         * Fields are copied one by one, so a new field needs a declaration here, a with-method and
         * a line in this method, or it silently stays null. For example, new
         * Builder().withFav("1").withUser("u").build() yields getFav "1", getUser "u" and null
         * from every other getter.
         */
        public ModelfavoritefromServer build() {
            ModelfavoritefromServer ModelfavoritefromServer = new ModelfavoritefromServer();
            ModelfavoritefromServer.mConnectionId = mConnectionId;
            ModelfavoritefromServer.mCurrentTime = mCurrentTime;
            ModelfavoritefromServer.mFav = mFav;
            ModelfavoritefromServer.mFbname = mFbname;
            ModelfavoritefromServer.mFriendlyname = mFriendlyname;
            ModelfavoritefromServer.mHistory = mHistory;
            ModelfavoritefromServer.mOperation = mOperation;
            ModelfavoritefromServer.mPass = mPass;
            ModelfavoritefromServer.mSeriesId = mSeriesId;
            ModelfavoritefromServer.mStreamId = mStreamId;
            ModelfavoritefromServer.mStreamType = mStreamType;
            ModelfavoritefromServer.mType = mType;
            ModelfavoritefromServer.mUrl = mUrl;
            ModelfavoritefromServer.mUser = mUser;
            return ModelfavoritefromServer;
        }

    }

    /**
     * The getters return the stored references as they are. Since the class has no setters, an
     * object's fields cannot be changed from outside once Gson or build has filled them.
     */
    public String getConnectionId() {
        return mConnectionId;
    }

    public Long getCurrentTime() {
        return mCurrentTime;
    }

    public String getFav() {
        return mFav;
    }

    public String getFbname() {
        return mFbname;
    }

    public String getFriendlyname() {
        return mFriendlyname;
    }

    public String getHistory() {
        return mHistory;
    }

    public String getOperation() {
        return mOperation;
    }

    public String getPass() {
        return mPass;
    }

    public String getSeriesId() {
        return mSeriesId;
    }

    public String getStreamId() {
        return mStreamId;
    }

    public String getStreamType() {
        return mStreamType;
    }

    public String getType() {
        return mType;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getUser() {
        return mUser;
    }

}
