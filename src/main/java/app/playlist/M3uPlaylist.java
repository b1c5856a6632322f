/*
 * Holds a playlist header and its item list. toString prints the header, or "No header" when it is
 * null, followed by one line per item.
 */
package app.playlist;

import java.util.List;

public class M3uPlaylist {
    public M3uHeader header;
    public List<M3uItem> items;

    public M3uHeader getHeader() {
        return this.header;
    }

    public List<M3uItem> getItems() {
        return this.items;
    }

    public void setHeader(M3uHeader header) {
        this.header = header;
    }

    public void setItems(List<M3uItem> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.header != null) {
            builder.append(this.header.toString());
        } else {
            builder.append("No header");
        }
        builder.append('\n');
        // The list is iterated directly, so items must be set before toString is called.
        for (M3uItem item : this.items) {
            builder.append(item.toString());
            builder.append('\n');
        }
        return builder.toString();
    }
}
