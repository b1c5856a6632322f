/*
 * Holds the user section of a JSON reply. Gson fills each field from the key named in its
 * @SerializedName, and the getters and setters only read or replace those fields. Most values stay
 * as the text the server sent, so counts such as max_connections and active_cons, and flags such
 * as is_trial, are left to callers to parse or compare.
 */
package com.brivetor.liteapp.iptvlite.player.ui.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfo {

    @SerializedName("active_cons")
    private String mActiveCons;
    /**
     * Gson builds this as a list of strings from a JSON array. If the key is absent the field is
     * null, not an empty list.
     */
    @SerializedName("allowed_output_formats")
    private List<String> mAllowedOutputFormats;
    /**
     * This is a boxed Long, so a missing auth key leaves null. getAuth then returns null, and
     * unboxing it throws.
     */
    @SerializedName("auth")
    private Long mAuth;
    @SerializedName("created_at")
    private String mCreatedAt;
    /**
     * Unlike auth, this is a primitive long. A missing or null exp_date leaves 0, so 0 cannot be
     * told apart from an absent value.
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

    /**
     * Stores the list reference it is given, so getAllowedOutputFormats returns that same list and
     * later changes to it show through.
     */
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
