/*
 * Rejects entries whose first line is empty, has no separator to the URL, or has no comma.
 */
package app.playlist;

/**
 * Checks an "#EXTINF:" entry before M3uParser.parseItem reads it: the info line must hold a comma
 * before the title, and a newline must separate it from the URL.
 */
public class EntryValidator {

    public static boolean isValid(String chunk) {
        if (chunk == null) {
            return false;
        }
        int newlineIndex = chunk.indexOf(M3uParser.NEWLINE);
        // newlineIndex > 0 rejects both a missing separator (-1) and an empty info line (0). The
        // comma must appear before the first separator, not in the URL part.
        return newlineIndex > 0 && chunk.substring(0, newlineIndex).contains(M3uParser.COMMA);
    }
}
