/*
 * Mutable holder for one playlist entry as parseItem fills it: duration, attribute values, title
 * and stream URL, all kept as strings. The type and DLNA extras fields are left unset by
 * parseItem.
 */
package app.playlist;

import androidx.annotation.Nullable;

public class M3uItem {
    public String dlnaExtras;
    /**
     * Text before the first space of the info line, such as "-1", kept as a string and not
     * converted to a number.
     */
    public String duration;
    public String groupTitle;
    public String id;
    public String logo;
    public String title;
    public String type;
    /**
     * The first non-blank line after the info line that does not start with "#", trimmed.
     */
    public String url;

    /**
     * Null when the info line has nothing after the duration. Otherwise it is the tvg-name value
     * or, when that is absent, the text after the line's last comma.
     */
    @Nullable
    public String name;

    public String getDlnaExtras() {
        return this.dlnaExtras;
    }

    public String getDuration() {
        return this.duration;
    }

    public String getGroupTitle() {
        return this.groupTitle;
    }

    public String getId() {
        return this.id;
    }

    public String getLogo() {
        return this.logo;
    }

    @Nullable
    public String getName() {
        return this.name;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public void setDlnaExtras(String DLNAExtras) {
        this.dlnaExtras = DLNAExtras;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "M3UItem{mDuration='" + this.duration + "', mId='" + this.id + "', mName='" + this.name + "', mLogo='" + this.logo + "', mGroupTitle='" + this.groupTitle + "', mTitle='" + this.title + "', mUrl='" + this.url + "', mType='" + this.type + "', mDLNAExtras='" + this.dlnaExtras + "'}";
    }
}
