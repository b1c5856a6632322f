/*
 * Plain holder that pairs a display name with a code; both start null, and nothing here checks or
 * normalises them.
 */
package com.player.iptvplayer.iptvlite.player.ui.model;

/**
 * One entry of the language list in the settings: the shown name and its language code.
 */
public class LanguageModel {

    private String name;

    private String code;

    public LanguageModel() {
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String toString() {
        return "LanguageModel{" + "name='" + this.name + '\'' + ", code='" + this.code + '\'' + '}';
    }
}
