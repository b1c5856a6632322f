/*
 * Gson data holder for the server block of an account response. Gson fills the m-prefixed fields
 * straight from the JSON keys named in the annotations, and the getters and setters only read and
 * replace them. Ports, protocol and time are kept as text, so any numeric use requires parsing
 * first.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

import com.google.gson.annotations.SerializedName;

public class ServerInfo {

    /**
     * Gson's String adapter turns a JSON number such as 443 into the text "443", so these port
     * fields accept either a quoted or an unquoted value.
     */
    @SerializedName("https_port")
    private String mHttpsPort;
    @SerializedName("port")
    private String mPort;
    @SerializedName("rtmp_port")
    private String mRtmpPort;
    @SerializedName("server_protocol")
    private String mServerProtocol;
    @SerializedName("time_now")
    private String mTimeNow;
    /**
     * Boxed Long, so it is null when the key is absent. Gson also parses a quoted numeric string
     * such as "1700" here, but non-numeric text fails the whole read.
     */
    @SerializedName("timestamp_now")
    private Long mTimestampNow;
    @SerializedName("timezone")
    private String mTimezone;
    @SerializedName("url")
    private String mUrl;

    public String getHttpsPort() {
        return mHttpsPort;
    }

    public String getPort() {
        return mPort;
    }

    public String getRtmpPort() {
        return mRtmpPort;
    }

    public String getServerProtocol() {
        return mServerProtocol;
    }

    public String getTimeNow() {
        return mTimeNow;
    }

    public Long getTimestampNow() {
        return mTimestampNow;
    }

    public String getTimezone() {
        return mTimezone;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setHttpsPort(String httpsPort) {
        mHttpsPort = httpsPort;
    }

    public void setPort(String port) {
        mPort = port;
    }

    public void setRtmpPort(String rtmpPort) {
        mRtmpPort = rtmpPort;
    }

    public void setServerProtocol(String serverProtocol) {
        mServerProtocol = serverProtocol;
    }

    public void setTimeNow(String timeNow) {
        mTimeNow = timeNow;
    }

    public void setTimestampNow(Long timestampNow) {
        mTimestampNow = timestampNow;
    }

    public void setTimezone(String timezone) {
        mTimezone = timezone;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

}
