/*
 * Holds one notification message: an id, a title, a text, image and video links, and several flag
 * strings. It is built either by Gson from a JSON object or through the nested Builder. The seven
 * m-prefixed fields take their JSON keys from SerializedName, while isvideo, vdo_url, push and
 * isreminder are matched by Gson under their own field names. Flags such as isimage, popup and
 * ticker are stored as strings, and this class does not interpret them.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import com.google.gson.annotations.SerializedName;

public class ModelNotifications {

    @SerializedName("id")
    private String mId;
    @SerializedName("img_url")
    private String mImgUrl;
    @SerializedName("isimage")
    private String mIsimage;
    @SerializedName("msg")
    private String mMsg;
    @SerializedName("popup")
    private String mPopup;
    @SerializedName("ticker")
    private String mTicker;
    @SerializedName("title")
    private String mTitle;

    /**
     * These three have no SerializedName, so under default Gson settings they read JSON keys
     * spelled exactly like the field names. Renaming a field changes the key it reads.
     */
    private String isvideo;
    private String vdo_url;
    private String push;

    public String getId() {
        return mId;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public String getIsimage() {
        return mIsimage;
    }

    public String getIsvideo() {
        return isvideo;
    }

    public String getMsg() {
        return mMsg;
    }

    public String getPopup() {
        return mPopup;
    }

    public String getPush() {
        return push;
    }

    public String getTicker() {
        return mTicker;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getVdo_url() {
        return vdo_url;
    }

    /**
     * Returns the isreminder field declared further down, which is false unless Gson, the setter
     * or the builder sets it.
     */
    public boolean isIsreminder() {
        return isreminder;
    }

    public void setIsreminder(boolean isreminder) {
        this.isreminder = isreminder;
    }

    public void setIsvideo(String isvideo) {
        this.isvideo = isvideo;
    }

    public void setPush(String push) {
        this.push = push;
    }

    public void setVdo_url(String vdo_url) {
        this.vdo_url = vdo_url;
    }

    /**
     * The only boolean field; as a primitive it stays false rather than null when no value is
     * supplied.
     */
    private boolean isreminder;

    @Override
    public String toString() {
        return "ModelNotifications{" +
                "mId='" + mId + '\'' +
                ", mImgUrl='" + mImgUrl + '\'' +
                ", mIsimage='" + mIsimage + '\'' +
                ", mMsg='" + mMsg + '\'' +
                ", mPopup='" + mPopup + '\'' +
                ", mTicker='" + mTicker + '\'' +
                ", mTitle='" + mTitle + '\'' +
                ", isvideo='" + isvideo + '\'' +
                ", vdo_url='" + vdo_url + '\'' +
                ", push='" + push + '\'' +
                '}';
    }

    /**
     * Mirrors every field of the outer class. build() copies all eleven into a new object;
     * anything not set stays null, or false for isreminder.
     */
    public static class Builder {
        private String mId;
        private String mImgUrl;
        private String mIsimage;
        private String mMsg;
        private String mPopup;
        private String mTicker;
        private String mTitle;
        private boolean isreminder;
        private String isvideo;
        private String vdo_url;
        private String push;

        public Builder withId(String id) {
            this.mId = id;
            return this;
        }

        public Builder withImgUrl(String imgUrl) {
            this.mImgUrl = imgUrl;
            return this;
        }

        public Builder withIsimage(String isimage) {
            this.mIsimage = isimage;
            return this;
        }

        public Builder withMsg(String msg) {
            this.mMsg = msg;
            return this;
        }

        public Builder withPopup(String popup) {
            this.mPopup = popup;
            return this;
        }

        public Builder withTicker(String ticker) {
            this.mTicker = ticker;
            return this;
        }

        public Builder withTitle(String title) {
            this.mTitle = title;
            return this;
        }

        /**
         * Despite the parameter name, the value is stored in push.
         */
        public Builder withIspush(String id) {
            this.push = id;
            return this;
        }

        public Builder withIsvideo(String id) {
            this.isvideo = id;
            return this;
        }

        /**
         * Stores its argument in isreminder, the one boolean among the builder's fields.
         */
        public Builder withIsremainder(boolean id) {
            this.isreminder = id;
            return this;
        }

        public Builder withvdo_url(String id) {
            this.vdo_url = id;
            return this;
        }

        /**
         * Returns a new object on every call, so later builder changes do not touch notifications
         * already built.
         */
        public ModelNotifications build() {
            ModelNotifications module = new ModelNotifications();
            module.mId = mId;
            module.mImgUrl = mImgUrl;
            module.mIsimage = mIsimage;
            module.mMsg = mMsg;
            module.mPopup = mPopup;
            module.mTicker = mTicker;
            module.mTitle = mTitle;
            module.push = push;
            module.isreminder = isreminder;
            module.isvideo = isvideo;
            module.vdo_url = vdo_url;
            return module;
        }

    }
}
