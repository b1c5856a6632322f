/*
 * Gson-mapped user_info section of the server response, with each JSON key named in SerializedName
 * filling the matching m-prefixed field. There are no setters: Gson fills an instance through
 * reflection, or Builder assembles one field by field and build copies the values into a new
 * object. All values, including the expiry date, stay plain strings with no parsing or checks.
 */
package com.player.iptvplayer.iptvlite.player.ui.model.mode_code;

import com.google.gson.annotations.SerializedName;

public class ModelUserinfo {

    @SerializedName("auth")
    private String mAuth;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("exp_date")
    private String mExpDate;
    @SerializedName("name")
    private String mName;
    @SerializedName("password")
    private String mPassword;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("token")
    private String mToken;
    @SerializedName("username")
    private String mUsername;

    /**
     * Each with-method stores its value unchecked and returns this builder for chaining, and
     * repeating a call keeps the last value. Fields never set remain null in the built object.
     */
    public static class Builder {

        private String mAuth;
        private String mEmail;
        private String mExpDate;
        private String mName;
        private String mPassword;
        private String mStatus;
        private String mToken;
        private String mUsername;

        public Builder withAuth(String val) {
            mAuth = val;
            return this;
        }

        public Builder withEmail(String val) {
            mEmail = val;
            return this;
        }

        public Builder withExpDate(String val) {
            mExpDate = val;
            return this;
        }

        public Builder withName(String val) {
            mName = val;
            return this;
        }

        public Builder withPassword(String val) {
            mPassword = val;
            return this;
        }

        public Builder withStatus(String val) {
            mStatus = val;
            return this;
        }

        public Builder withToken(String val) {
            mToken = val;
            return this;
        }

        public Builder withUsername(String val) {
            mUsername = val;
            return this;
        }

        /**
         * Each call returns a new instance built from the builder's current values, so later
         * with-calls do not reach objects already built. A field added to the class must also be
         * copied here, or it stays null.
         */
        public ModelUserinfo build() {
            ModelUserinfo ModelUserinfo = new ModelUserinfo();
            ModelUserinfo.mAuth = mAuth;
            ModelUserinfo.mEmail = mEmail;
            ModelUserinfo.mExpDate = mExpDate;
            ModelUserinfo.mName = mName;
            ModelUserinfo.mPassword = mPassword;
            ModelUserinfo.mStatus = mStatus;
            ModelUserinfo.mToken = mToken;
            ModelUserinfo.mUsername = mUsername;
            return ModelUserinfo;
        }

    }

    /**
     * Each getter returns null when its key was absent from the parsed JSON or was never set on
     * the builder.
     */
    public String getAuth() {
        return mAuth;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getExpDate() {
        return mExpDate;
    }

    public String getName() {
        return mName;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getToken() {
        return mToken;
    }

    public String getUsername() {
        return mUsername;
    }

}
