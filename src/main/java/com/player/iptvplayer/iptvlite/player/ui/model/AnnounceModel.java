/*
 * Mutable bean of eleven independent String fields, each read by a getter and written by a
 * matching setter that stores the given reference unchanged. No setter touches another field, so
 * they may be called in any order and any subset may stay null. toString dumps every field for
 * logging.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

/**
 * Plain string holder with three groups of fields: the announce_* fields, a generic
 * title/short_description/image/insert_date set, and the ads_* fields. Every field starts null,
 * and nothing here checks which group is filled, so callers must handle null for any getter.
 */
public class AnnounceModel {
    private String announce_title;
    /**
     * The capital D is kept in the getter and setter names too, so any code that looks this field
     * up by name must use this exact casing.
     */
    private String announce_Description;
    private String announce_banner;
    private String announce_url;
    /**
     * This group shares no storage with the announce_* or ads_* fields; for example, setting title
     * leaves getAnnounce_title and getAds_title unchanged.
     */
    private String title;
    private String short_description;
    private String image;
    /**
     * Kept as raw text with no parsing or validation, so its format is whatever the caller stored,
     * and sorting by it compares strings rather than dates.
     */
    private String insert_date;
    /**
     * The ads_* trio is likewise separate, so code reading an ad must fetch these three and not
     * the banner or url of another group.
     */
    private String ads_title;
    private String ads_banner;
    private String ads_url;

    public String getAds_banner() {
        return ads_banner;
    }

    public String getAds_title() {
        return ads_title;
    }

    public String getAds_url() {
        return ads_url;
    }

    public String getAnnounce_Description() {
        return announce_Description;
    }

    public String getAnnounce_banner() {
        return announce_banner;
    }

    public String getAnnounce_title() {
        return announce_title;
    }

    public String getAnnounce_url() {
        return announce_url;
    }

    public String getImage() {
        return image;
    }

    public String getInsert_date() {
        return insert_date;
    }

    public String getShort_description() {
        return short_description;
    }

    public String getTitle() {
        return title;
    }

    public void setAds_banner(String ads_banner) {
        this.ads_banner = ads_banner;
    }

    public void setAds_title(String ads_title) {
        this.ads_title = ads_title;
    }

    public void setAds_url(String ads_url) {
        this.ads_url = ads_url;
    }

    public void setAnnounce_Description(String announce_Description) {
        this.announce_Description = announce_Description;
    }

    public void setAnnounce_banner(String announce_banner) {
        this.announce_banner = announce_banner;
    }

    public void setAnnounce_title(String announce_title) {
        this.announce_title = announce_title;
    }

    public void setAnnounce_url(String announce_url) {
        this.announce_url = announce_url;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInsert_date(String insert_date) {
        this.insert_date = insert_date;
    }

    public void setShort_description(String short_description) {
        this.short_description = short_description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A null field prints as 'null' inside quotes, the same as the four-letter string "null". The
     * log text cannot tell the two apart.
     */
    @Override
    public String toString() {
        // Fields print in declaration order, one name='value' pair each, so the output lines up
        // with the field list above when comparing logs.
        return "AnnounceModel{" +
                "announce_title='" + announce_title + '\'' +
                ", announce_Description='" + announce_Description + '\'' +
                ", announce_banner='" + announce_banner + '\'' +
                ", announce_url='" + announce_url + '\'' +
                ", title='" + title + '\'' +
                ", short_description='" + short_description + '\'' +
                ", image='" + image + '\'' +
                ", insert_date='" + insert_date + '\'' +
                ", ads_title='" + ads_title + '\'' +
                ", ads_banner='" + ads_banner + '\'' +
                ", ads_url='" + ads_url + '\'' +
                '}';
    }
}
