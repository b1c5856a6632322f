/*
 * Gson-mapped top-level server response: status and message are strings, while user_info and
 * server_info are parsed into nested ModelUserinfo and ServerInfo objects. Any key missing from
 * the JSON leaves its field null. The class declares Serializable, and its setters allow the
 * sections to be replaced after parsing.
 */
package com.player.iptvplayer.iptvlite.player.ui.model.mode_code;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelServerinfo implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user_info")
    @Expose
    private ModelUserinfo userInfo;
    @SerializedName("server_info")
    @Expose
    private ServerInfo serverInfo;

    public String getMessage() {
        return message;
    }

    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    public String getStatus() {
        return status;
    }

    public ModelUserinfo getUserInfo() {
        return userInfo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setServerInfo(ServerInfo serverInfo) {
        this.serverInfo = serverInfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserInfo(ModelUserinfo userInfo) {
        this.userInfo = userInfo;
    }


    @Override
    public String toString() {
        // The nested objects print through their own toString. ModelUserinfo does not override it
        // in its shown code, so that part prints only the class name and hash code.
        return "ModelServerinfo{" +
                "status = '" + status + '\'' +
                ",message = '" + message + '\'' +
                ",user_info = '" + userInfo + '\'' +
                ",server_info = '" + serverInfo + '\'' +
                "}";
    }
}
