/*
 * Holds the endpoint strings for one server entry, filled either by Gson through the
 * @SerializedName keys or by the nested Builder, which writes the private fields directly. The
 * nine fields have no relationship to one another and carry no checks. Only the url value is
 * normalized, and that happens when it is read: setmUrl and the builder store it as given, and
 * getmUrl strips one trailing slash on each call. Every other getter returns its raw value.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import com.google.gson.annotations.SerializedName;

public class DnsModel {

    @SerializedName("auth_dns")
    private String mAuthDns;

    @SerializedName("catchup_dns")
    private String mCatchupDns;

    @SerializedName("dns_title")
    private String mDnsTitle;

    @SerializedName("epg_dns")
    private String mEpgDns;

    @SerializedName("live_dns")
    private String mLiveDns;

    @SerializedName("main_dns")
    private String mMainDns;

    @SerializedName("movie_dns")
    private String mMovieDns;

    @SerializedName("series_dns")
    private String mSeriesDns;

    /**
     * Kept exactly as received. The trailing-slash trim is applied only in getmUrl, so the stored
     * value and toString can still end in "/".
     */
    @SerializedName("url")
    private String mUrl;

    private String removeLastTrailingSlash(String url) {
        // if url is not null && ends with "/"
        if (url != null && !url.isEmpty() && Character.toString(url.charAt(url.length() - 1)).equalsIgnoreCase("/")) {
            // remove last trailing
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    public String getAuthDns() {
        return mAuthDns;
    }

    public String getCatchupDns() {
        return mCatchupDns;
    }

    public String getDnsTitle() {
        return mDnsTitle;
    }

    public String getEpgDns() {
        return mEpgDns;
    }

    public String getLiveDns() {
        return mLiveDns;
    }

    public String getMainDns() {
        return mMainDns;
    }

    public String getMovieDns() {
        return mMovieDns;
    }

    public String getSeriesDns() {
        return mSeriesDns;
    }

    /**
     * Recomputes the trimmed url on every call and never writes it back. Callers that need the
     * stored form must read it some other way, such as through toString.
     */
    public String getmUrl() {
        return removeLastTrailingSlash(mUrl);
    }

    @Override
    public String toString() {
        return "DnsModel{" +
                "mAuthDns='" + mAuthDns + '\'' +
                ", mCatchupDns='" + mCatchupDns + '\'' +
                ", mDnsTitle='" + mDnsTitle + '\'' +
                ", mEpgDns='" + mEpgDns + '\'' +
                ", mLiveDns='" + mLiveDns + '\'' +
                ", mMainDns='" + mMainDns + '\'' +
                ", mMovieDns='" + mMovieDns + '\'' +
                ", mSeriesDns='" + mSeriesDns + '\'' +
                ", mUrl='" + mUrl + '\'' +
                '}';
    }

    /**
     * No normalization here. The value goes through removeLastTrailingSlash only when getmUrl is
     * called.
     */
    public void setmUrl(String url) {
        mUrl = url;
    }

    /**
     * Mirrors every DnsModel field. Any with* call that is skipped leaves that field null in the
     * built object.
     */
    public static class Builder {

        private String mAuthDns;
        private String mCatchupDns;
        private String mDnsTitle;
        private String mEpgDns;
        private String mLiveDns;
        private String mMainDns;
        private String mMovieDns;
        private String mSeriesDns;
        private String mUrl;

        /**
         * Copies the builder's current values into a new DnsModel. The builder keeps its state, so
         * calling build again returns a separate object with the same values, and later with*
         * calls do not affect objects that were already built.
         */
        public DnsModel build() {
            DnsModel pojo = new DnsModel();
            pojo.mAuthDns = mAuthDns;
            pojo.mCatchupDns = mCatchupDns;
            pojo.mDnsTitle = mDnsTitle;
            pojo.mEpgDns = mEpgDns;
            pojo.mLiveDns = mLiveDns;
            pojo.mMainDns = mMainDns;
            pojo.mMovieDns = mMovieDns;
            pojo.mSeriesDns = mSeriesDns;
            pojo.mUrl = mUrl;
            return pojo;
        }

        /**
         * Each with* setter returns the same builder so calls can be chained before build.
         */
        public Builder withAuthDns(String authDns) {
            this.mAuthDns = authDns;
            return this;
        }

        public Builder withCatchupDns(String catchupDns) {
            this.mCatchupDns = catchupDns;
            return this;
        }

        public Builder withDnsTitle(String dnsTitle) {
            this.mDnsTitle = dnsTitle;
            return this;
        }

        public Builder withEpgDns(String epgDns) {
            this.mEpgDns = epgDns;
            return this;
        }

        public Builder withLiveDns(String liveDns) {
            this.mLiveDns = liveDns;
            return this;
        }

        public Builder withMainDns(String mainDns) {
            this.mMainDns = mainDns;
            return this;
        }

        public Builder withMovieDns(String movieDns) {
            this.mMovieDns = movieDns;
            return this;
        }

        public Builder withSeriesDns(String seriesDns) {
            this.mSeriesDns = seriesDns;
            return this;
        }

        public Builder withUrl(String Url) {
            this.mUrl = Url;
            return this;
        }

    }
}
