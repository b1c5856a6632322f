/*
 * Carries one saved login as four strings, built either empty and filled by setters or all at once
 * by the four-argument constructor.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

/**
 * One remembered login ("remember me"): the server's DNS title, the user name, the password and the
 * server url. The preferences keep the list as JSON through Gson, so the field names are the keys.
 */
public class LoginDataModel {

    private String dnsTitle;

    private String username;

    private String password;

    private String url;

    public LoginDataModel() {
    }

    /**
     * Arguments go in the order dnsTitle, username, password, url. Swapping two of them is not
     * caught, since all four are Strings.
     */
    public LoginDataModel(String dnsTitle, String username, String password, String url) {
        this.dnsTitle = dnsTitle;
        this.username = username;
        this.password = password;
        this.url = url;
    }

    public String getDnsTitle() {
        return this.dnsTitle;
    }

    public void setDnsTitle(String dnsTitle) {
        this.dnsTitle = dnsTitle;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The password field is left out of this text, so printing the object shows the title, user
     * name and url only; a null field prints as 'null'.
     */
    public String toString() {
        return "LoginDataModel{dnsTitle='" + this.dnsTitle + '\'' + ", username='" + this.username + '\'' + ", url='" + this.url + '\'' + '}';
    }
}
