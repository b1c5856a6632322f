/*
 * Gson holder for the account block of a login response. Gson fills each m-prefixed field from the
 * JSON key in its annotation, and the getters and setters read and replace those values without
 * checks. Most values stay as strings, so counts and flags such as max_connections or is_trial
 * need parsing before numeric use. Only auth and exp_date are numeric types.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfo {

    @SerializedName("active_cons")
    private String mActiveCons;
    /**
     * Null when the key is absent, not an empty list, so callers must check it before iterating.
     */
    @SerializedName("allowed_output_formats")
    private List<String> mAllowedOutputFormats;
    /**
     * Boxed Long, so it is null when auth is absent. A JSON boolean here cannot be read as a Long
     * and fails the whole parse.
     */
    @SerializedName("auth")
    private Long mAuth;
    @SerializedName("created_at")
    private String mCreatedAt;
    /**
     * Primitive long: a missing key or a JSON null leaves it at 0, a quoted number such as
     * "1700000000" is parsed, and non-numeric text fails the whole read.
     */
    @SerializedName("exp_date")
    private long mExpDate;
    @SerializedName("is_trial")
    private String mIsTrial;
    @SerializedName("max_connections")
    private String mMaxConnections;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("password")
    private String mPassword;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("username")
    private String mUsername;

    public String getActiveCons() {
        return mActiveCons;
    }

    public List<String> getAllowedOutputFormats() {
        return mAllowedOutputFormats;
    }

    public Long getAuth() {
        return mAuth;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public long getExpDate() {
        return mExpDate;
    }

    public String getIsTrial() {
        return mIsTrial;
    }

    public String getMaxConnections() {
        return mMaxConnections;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getUsername() {
        return mUsername;
    }

    public void setActiveCons(String activeCons) {
        mActiveCons = activeCons;
    }

    public void setAllowedOutputFormats(List<String> allowedOutputFormats) {
        mAllowedOutputFormats = allowedOutputFormats;
    }

    public void setAuth(Long auth) {
        mAuth = auth;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public void setExpDate(long expDate) {
        mExpDate = expDate;
    }

    public void setIsTrial(String isTrial) {
        mIsTrial = isTrial;
    }

    public void setMaxConnections(String maxConnections) {
        mMaxConnections = maxConnections;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setUsername(String username) {
        mUsername = username;
    }

}
