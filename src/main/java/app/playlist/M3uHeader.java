/*
 * Holds the name, type and DLNA extras strings of a playlist header, with plain getters and
 * setters and a toString that prints all three. An M3uPlaylist keeps one as its header.
 */
package app.playlist;

public class M3uHeader {
    public String dlnaExtras;
    public String name;
    public String type;

    public String getDlnaExtras() {
        return this.dlnaExtras;
    }

    public String getName() {
        return this.name;
    }

    public String getType() {
        return this.type;
    }

    public void setDlnaExtras(String DLNAExtras) {
        this.dlnaExtras = DLNAExtras;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "M3UHeader{mName='" + this.name + "', mType='" + this.type + "', mDLNAExtras='" + this.dlnaExtras + "'}";
    }
}
