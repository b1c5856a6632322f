/*
 * Turns M3U playlist text into stored live, 24/7, movie and series records. A read*Stream method
 * pulls the input in 8192-character blocks into a growing buffer. Once the buffer reaches the
 * flush size, everything before the last "#EXTINF:" goes to an add*s method, and the possibly
 * incomplete tail stays for later. The add*s methods split that text on "#EXTINF:", parseItem
 * turns each entry into an M3uItem, and an add* method maps it to a model and saves it through
 * PlaylistRepository. All methods share static state: the channelNumber counter and, for movies
 * and series, the name lists and listsLoaded flag that addVodOrSeriesItem loads once.
 */
package app.playlist;

import android.content.Context;
import android.text.TextUtils;

import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.activity.FetchDataActivityNew;
import com.player.iptvplayer.iptvlite.player.ui.model.ConnectionInfoModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel247;
import com.player.iptvplayer.iptvlite.player.ui.model.SeriesModel;
import com.player.iptvplayer.iptvlite.player.ui.model.VodModel;
import com.purple.iptv.lite.R;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.regex.Pattern;

import app.player.Logger;

public class M3uParser {
    /**
     * Filled once by addVodOrSeriesItem and compared with each movie's or series' category name to
     * set its archive flag.
     */
    public static ArrayList<String> archiveList = null;
    public static final int BUFFER_SIZE = 8192;
    public static final String COMMA = ",";
    /**
     * Running number shared by live, 24/7, movie and series entries; each add method
     * pre-increments it, so the first entry after a reset gets 1. It also names untitled entries,
     * such as "Channel 12". Only the first addVodOrSeriesItem call made while listsLoaded is false
     * resets it to 0.
     */
    public static int channelNumber = 0;
    public static final String EQUALS = "=";
    /**
     * A backslash followed by a quote, which parseItem treats as an escaped quote inside the info
     * line.
     */
    public static final String ESCAPED_QUOTE = "\\\"";
    public static final String EXTINF_PREFIX = "#EXTINF:";
    /**
     * Filled once by addVodOrSeriesItem; a movie or series whose name is in here is marked
     * favourite.
     */
    public static ArrayList<String> favouriteList = null;
    public static final String GROUP_TITLE_ATTR = "group-title";
    public static final String HEADER = "#EXTM3U";
    /**
     * Set by the first addVodOrSeriesItem call so that later calls skip reloading the lists and
     * clearing the stored movies or series; nothing in this class sets it back to false.
     */
    public static boolean listsLoaded = false;
    /**
     * 8 * 1024 * 1024, the size at which the read loops parse and drop the complete entries
     */
    public static final int MAX_BUFFER_SIZE = 8388608;
    public static final String NEWLINE = "\n";
    /**
     * Filled once by addVodOrSeriesItem; a movie or series whose name is in here gets parental
     * control.
     */
    public static ArrayList<String> parentalList = null;
    public static final String QUOTE = "\"";
    public static final String SPACE = " ";
    public static final String TAG = "e";
    public static final String TVG_ID_ATTR = "tvg-id";
    public static final String TVG_LOGO_ATTR = "tvg-logo";
    public static final String TVG_NAME_ATTR = "tvg-name";
    public Context context;

    /**
     * Expects key="value": it skips the key plus two characters (the '=' and the opening quote)
     * and reads up to the next quote. For `tvg-id="bbc1" tvg-logo="x"` and key "tvg-id", 0 + 6 + 2
     * = 8 is the first 'b', and the value ends at the quote at 12, giving "bbc1". Returns null
     * when the key text is absent; with no closing quote, substring throws, and the callers'
     * per-entry catch absorbs it.
     */
    public static String extractAttribute(String line, String key) {
        if (!line.contains(key)) {
            return null;
        }
        int value_start = (((line.indexOf(key) + key.length()) + 1) + 1);
        return line.substring(value_start, line.indexOf(QUOTE, value_start)).replace(QUOTE, "").trim();
    }

    /**
     * Saves one live channel for the connection unless its URL is null or contains "null". The
     * name falls back from the item's name to its title and then to "Channel N". The URL doubles
     * as the stream id. A missing, empty or "null"-containing group goes to the localized unknown
     * category for both name and id. The favourite, per-channel archive and parental flags are
     * matched against the given lists by channel name, the archive flag by category name; a null
     * or empty list leaves the flag false.
     */
    public static void addLiveChannel(M3uItem item, Context ctx, long connectionId, ArrayList<String> previousFavouriteList, ArrayList<String> previousParentList, ArrayList<String> previousArchiveList, ArrayList<String> previousChannelArchiveList) {
        if (item.getUrl() != null && !item.getUrl().contains("null")) {
            LiveChannelModel liveChannel = new LiveChannelModel();
            liveChannel.setConnection_id(connectionId);
            liveChannel.setStream_type("live");
            liveChannel.setNum(++channelNumber);
            if (item.getName() == null || item.getName().equalsIgnoreCase("")) {
                if (item.getTitle() == null || item.getTitle().equalsIgnoreCase("")) {
                    liveChannel.setName("Channel " + channelNumber);
                } else {
                    liveChannel.setName(item.getTitle());
                }
            } else {
                liveChannel.setName(item.getName());
            }
            liveChannel.setStream_id(item.getUrl());
            if (item.getLogo() != null) {
                liveChannel.setStream_icon(item.getLogo());
            }
            if (item.getId() != null) {
                liveChannel.setEpg_channel_id(item.getId());
            }
            if (item.getGroupTitle() == null || TextUtils.isEmpty(item.getGroupTitle()) || item.getGroupTitle().contains("null")) {
                liveChannel.setCategory_name(ctx.getString(R.string.str_unknown));
                liveChannel.setCategory_id(ctx.getString(R.string.str_unknown));
            } else {
                liveChannel.setCategory_name(item.getGroupTitle());
                liveChannel.setCategory_id(item.getGroupTitle());
            }
            if (previousFavouriteList == null || previousFavouriteList.size() <= 0 || !previousFavouriteList.contains(liveChannel.getName())) {
                liveChannel.setFavourite(false);
            } else {
                liveChannel.setFavourite(true);
            }
            if (previousArchiveList == null || previousArchiveList.size() <= 0 || !previousArchiveList.contains(liveChannel.getCategory_name())) {
                liveChannel.setArchive(false);
            } else {
                liveChannel.setArchive(true);
            }
            if (previousChannelArchiveList == null || previousChannelArchiveList.size() <= 0 || !previousChannelArchiveList.contains(liveChannel.getName())) {
                liveChannel.setChannelarchive(false);
            } else {
                liveChannel.setChannelarchive(true);
            }
            if (previousParentList == null || previousParentList.size() <= 0 || !previousParentList.contains(liveChannel.getName())) {
                liveChannel.setParental_control(false);
            } else {
                liveChannel.setParental_control(true);
            }
            PlaylistRepository.initialize(ctx).saveLiveChannel(liveChannel);
        }
    }

    /**
     * Same mapping as addLiveChannel, saved as a 24/7 channel with stream type "24_7". The
     * difference is that the name falls back to "Channel N" only when the item's name is null, so
     * an empty name is kept and the title is never tried.
     */
    public static void addChannel247(M3uItem item, Context ctx, long connectionId, ArrayList<String> previousFavouriteList, ArrayList<String> previousParentList, ArrayList<String> previousArchiveList, ArrayList<String> previousChannelArchiveList) {
        if (item.getUrl() != null && !item.getUrl().contains("null")) {
            LiveChannelModel247 liveChannel247 = new LiveChannelModel247();
            liveChannel247.setConnection_id(connectionId);
            liveChannel247.setStream_type("24_7");
            liveChannel247.setNum(++channelNumber);
            if (item.getName() != null) {
                liveChannel247.setName(item.getName());
            } else {
                liveChannel247.setName("Channel " + channelNumber);
            }
            liveChannel247.setStream_id(item.getUrl());
            if (item.getLogo() != null) {
                liveChannel247.setStream_icon(item.getLogo());
            }
            if (item.getId() != null) {
                liveChannel247.setEpg_channel_id(item.getId());
            }
            if (item.getGroupTitle() == null || TextUtils.isEmpty(item.getGroupTitle()) || item.getGroupTitle().contains("null")) {
                liveChannel247.setCategory_name(ctx.getString(R.string.str_unknown));
                liveChannel247.setCategory_id(ctx.getString(R.string.str_unknown));
            } else {
                liveChannel247.setCategory_name(item.getGroupTitle());
                liveChannel247.setCategory_id(item.getGroupTitle());
            }
            if (previousFavouriteList == null || previousFavouriteList.size() <= 0 || !previousFavouriteList.contains(liveChannel247.getName())) {
                liveChannel247.setFavourite(false);
            } else {
                liveChannel247.setFavourite(true);
            }
            if (previousArchiveList == null || previousArchiveList.size() <= 0 || !previousArchiveList.contains(liveChannel247.getCategory_name())) {
                liveChannel247.setArchive(false);
            } else {
                liveChannel247.setArchive(true);
            }
            if (previousChannelArchiveList == null || previousChannelArchiveList.size() <= 0 || !previousChannelArchiveList.contains(liveChannel247.getName())) {
                liveChannel247.setChannelarchive(false);
            } else {
                liveChannel247.setChannelarchive(true);
            }
            if (previousParentList == null || previousParentList.size() <= 0 || !previousParentList.contains(liveChannel247.getName())) {
                liveChannel247.setParental_control(false);
            } else {
                liveChannel247.setParental_control(true);
            }
            PlaylistRepository.initialize(ctx).saveLiveChannel247(liveChannel247);
        }
    }

    /**
     * Saves one movie (isMovie true) or one series for the connection, skipping items whose URL is
     * null or contains "null". The first call, made while listsLoaded is false, resets
     * channelNumber, loads the favourite, parental and archive name lists for connectionObject and
     * clears that connection's stored movies or series. The clear runs before the first save and
     * not again while the flag stays set, so entries saved later are not wiped. Favourite and
     * parental flags match by name, archive by category name.
     */
    public static void addVodOrSeriesItem(M3uItem item, Context ctx, long connectionId, ConnectionInfoModel connectionObject, boolean isMovie) {
        // The stored lists are loaded and the old entries cleared only once
        if (!listsLoaded) {
            channelNumber = 0;
            listsLoaded = true;
            favouriteList = FetchDataActivityNew.getFavouriteNames(ctx, connectionObject);
            parentalList = FetchDataActivityNew.getParentalControlNames("", ctx, connectionObject);
            archiveList = FetchDataActivityNew.getArchiveCategoryNames("", ctx, connectionObject);
            if (isMovie) {
                PlaylistRepository.initialize(ctx).clearVodForConnection(connectionObject);
            } else {
                PlaylistRepository.initialize(ctx).clearSeriesForConnection(connectionObject);
            }
        }
        if (isMovie) {
            if (item.getUrl() == null || item.getUrl().contains("null")) {
                return;
            }
            VodModel vod = new VodModel();
            vod.setConnection_id(connectionId);
            vod.setStream_type("movie");
            vod.setNum(++channelNumber);
            if (item.getTitle() != null) {
                vod.setName(item.getTitle());
            } else {
                vod.setName("Movie " + channelNumber);
            }
            vod.setStream_id(item.getUrl());
            if (item.getLogo() != null) {
                vod.setStream_icon(item.getLogo());
            }
            // The added date is the current time in milliseconds, passed as a string through
            // Logger.formatDate.
            vod.setAdded(Logger.formatDate(String.valueOf(System.currentTimeMillis())));
            if (item.getGroupTitle() == null || TextUtils.isEmpty(item.getGroupTitle()) || item.getGroupTitle().contains("null")) {
                vod.setCategory_name(ctx.getString(R.string.str_unknown));
                vod.setCategory_id(ctx.getString(R.string.str_unknown));
            } else {
                vod.setCategory_name(item.getGroupTitle());
                vod.setCategory_id(item.getGroupTitle());
            }
            // Fixed values: no custom id or direct source, and every movie gets the "mp4"
            // container extension.
            vod.setCustom_sid("");
            vod.setContainer_extension("mp4");
            vod.setDirect_source("");
            if (favouriteList == null || favouriteList.size() <= 0 || !favouriteList.contains(vod.getName())) {
                vod.setFavourite(false);
            } else {
                vod.setFavourite(true);
            }
            if (parentalList == null || parentalList.isEmpty() || !parentalList.contains(vod.getName())) {
                vod.setParental_control(false);
            } else {
                vod.setParental_control(true);
            }
            if (archiveList == null || archiveList.isEmpty() || !archiveList.contains(vod.getCategory_name())) {
                vod.setArchive(false);
            } else {
                vod.setArchive(true);
            }
            // Unlike the series save, this one also takes the connection's uid.
            PlaylistRepository.initialize(ctx).saveVod(vod, connectionObject.getUid());
            return;
        }
        if (item.getUrl() == null || item.getUrl().contains("null")) {
            return;
        }
        SeriesModel series = new SeriesModel();
        series.setConnection_id(connectionId);
        series.setNum(++channelNumber);
        if (item.getTitle() != null) {
            series.setName(item.getTitle());
        } else {
            series.setName("Show " + channelNumber);
        }
        // For series the URL is stored as the series id rather than a stream id.
        series.setSeries_id(item.getUrl());
        if (item.getLogo() != null) {
            series.setStream_icon(item.getLogo());
        }
        // A playlist entry carries no plot, cast, director or genre, so these are empty strings.
        series.setPlot("");
        series.setCast("");
        series.setDirector("");
        series.setGenre("");
        series.setLast_modified(Logger.formatDate(String.valueOf(System.currentTimeMillis())));
        if (item.getGroupTitle() == null || TextUtils.isEmpty(item.getGroupTitle()) || item.getGroupTitle().contains("null")) {
            series.setCategory_name(ctx.getString(R.string.str_unknown));
            series.setCategory_id(ctx.getString(R.string.str_unknown));
        } else {
            series.setCategory_name(item.getGroupTitle());
            series.setCategory_id(item.getGroupTitle());
        }
        if (favouriteList == null || favouriteList.size() <= 0 || !favouriteList.contains(series.getName())) {
            series.setFavourite(false);
        } else {
            Logger.log("previouslyFavourite123_getName", "iffff");
            series.setFavourite(true);
        }
        if (parentalList == null || parentalList.isEmpty() || !parentalList.contains(series.getName())) {
            series.setParental_control(false);
        } else {
            series.setParental_control(true);
        }
        if (archiveList == null || archiveList.isEmpty() || !archiveList.contains(series.getCategory_name())) {
            series.setArchive(false);
        } else {
            series.setArchive(true);
        }
        PlaylistRepository.initialize(ctx).saveSeries(series);
    }

    public static void addLiveChannels(M3uPlaylist playlist, String itemChunk, Context ctx, long connectionId, ArrayList<String> previousFavouriteList, ArrayList<String> previousParentList, ArrayList<String> previousArchiveList, ArrayList<String> previousChannelArchiveList) {
        try {
            for (String chunk : Pattern.compile(EXTINF_PREFIX).split(itemChunk)) {
                // Each entry has its own catch, so a malformed entry, such as one with no newline
                // or no comma, is printed and skipped while the rest still load.
                try {
                    if (!chunk.startsWith(HEADER) && EntryValidator.isValid(chunk)) {
                        addLiveChannel(parseItem(chunk), ctx, connectionId, previousFavouriteList, previousParentList, previousArchiveList, previousChannelArchiveList);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Parses one entry with the "#EXTINF:" marker already removed. The first line is the info line
     * (duration, attributes, a comma, then the title), and the lines after it hold the URL.
     * Without a newline, infoIndex is -1 and substring(0, -1) throws.
     */
    public static M3uItem parseItem(String itemChunk) {
        M3uItem item = new M3uItem();
        int infoIndex = itemChunk.indexOf(NEWLINE);
        int urlIndex = infoIndex + 1;
        // The first line after the info line that is not a "#" directive, trimmed, becomes the URL
        item.setUrl(firstUrlLine(itemChunk.substring(urlIndex)));
        // Text from the info line's last comma onward, comma included, such as ",BBC One"; it
        // becomes the name when there is no tvg-name. With no comma, lastIndexOf gives -1 and
        // substring throws.
        String titleGroup = itemChunk.substring(0, infoIndex).substring(itemChunk.substring(0, infoIndex).lastIndexOf(","));
        String infoLine = itemChunk.substring(0, infoIndex);
        int infoLength = infoLine.length();
        // Find the last quote that is not escaped; the title follows the next comma
        int quoteIndex = infoLength;
        // Each pass takes the last quote before quoteIndex; if a backslash sits right before it,
        // quoteIndex steps back onto the backslash and the search repeats to its left. For `-1
        // tvg-name="A, B",Say \"hi` the escaped quote is skipped and the loop stops at the quote
        // after B, so the comma inside "A, B" never splits off the title.
        do {
            String searchPart = infoLine.substring(0, quoteIndex);
            quoteIndex = searchPart.lastIndexOf(QUOTE);
            if (searchPart.lastIndexOf(ESCAPED_QUOTE) != quoteIndex - 1) {
                break;
            }
            quoteIndex--;
        } while (quoteIndex > 0);
        // With no quote at all, quoteIndex ends at -1, which indexOf treats as 0, so the first
        // comma splits off the title: "-1,News" gives title "News" and info "-1".
        int commaIndex = infoLine.indexOf(COMMA, quoteIndex);
        item.setTitle(infoLine.substring(commaIndex + 1).trim());
        String info = infoLine.substring(0, commaIndex);
        // The duration is the text before the first space, or all of info when it has no space;
        // the attributes follow that space. For `-1 tvg-id="a"` the duration is "-1" and the
        // attributes are `tvg-id="a"`. For "-1" alone no attributes are read, so id, name, logo
        // and group stay null.
        int durationEndIndex = info.indexOf(SPACE);
        int chunkLength = info.length();
        if (durationEndIndex == -1) {
            durationEndIndex = chunkLength;
        }
        item.setDuration(info.substring(0, durationEndIndex).trim());
        int keyValueLength = durationEndIndex + 1;
        if (keyValueLength < chunkLength) {
            String keyValues = info.substring(keyValueLength).trim();
            item.setId(extractAttribute(keyValues, TVG_ID_ATTR));
            // A tvg-name value wins; otherwise the text after the last comma, with commas removed,
            // becomes the name, so ",BBC One" gives "BBC One".
            if (extractAttribute(keyValues, TVG_NAME_ATTR) == null) {
                if (titleGroup == null || titleGroup.equalsIgnoreCase("")) {
                    titleGroup = null;
                } else {
                    titleGroup = titleGroup.replace(",", "");
                }
                item.setName(titleGroup);
            } else {
                item.setName(extractAttribute(keyValues, TVG_NAME_ATTR));
            }
            item.setLogo(extractAttribute(keyValues, TVG_LOGO_ATTR));
            item.setGroupTitle(extractAttribute(keyValues, GROUP_TITLE_ATTR));
        }
        return item;
    }

    private static String firstUrlLine(String text) {
        for (String line : text.split(NEWLINE)) {
            String trimmed = line.trim();
            if (!trimmed.isEmpty() && !trimmed.startsWith("#")) {
                return trimmed;
            }
        }
        return text.trim();
    }

    /**
     * Same computation as extractAttribute, expecting the same key="value" layout and returning
     * null when the key is absent.
     */
    public static String extractAttributeValue(String info, String key) {
        if (!info.contains(key)) {
            return null;
        }
        int value_start = (((info.indexOf(key) + key.length()) + 1) + 1);
        return info.substring(value_start, info.indexOf(QUOTE, value_start)).replace(QUOTE, "").trim();
    }

    /**
     * Same splitting and per-entry skipping as addLiveChannels, feeding each parsed entry to
     * addVodOrSeriesItem. The first entry that reaches it triggers the one-time list load and
     * clear.
     */
    public static void addVodOrSeriesItems(String itemChunk, Context ctx, long connectionId, ConnectionInfoModel connectionObject, boolean isMovie) {
        try {
            for (String chunk : Pattern.compile(EXTINF_PREFIX).split(itemChunk)) {
                try {
                    if (!chunk.startsWith(HEADER) && EntryValidator.isValid(chunk)) {
                        addVodOrSeriesItem(parseItem(chunk), ctx, connectionId, connectionObject, isMovie);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads 8192-character blocks and parses in 8 Mi-character steps. Returns true after the remainder is parsed
     * and the stream closed; returns false on any exception, without closing the stream here
     */
    public static boolean readLiveStream(InputStream stream, Context ctx, long connectionId, ArrayList<String> previousFavouriteList, ArrayList<String> previousParentList, ArrayList<String> previousArchiveList, ArrayList<String> previousChannelArchiveList) {
        M3uPlaylist tempPlayList = new M3uPlaylist();
        StringBuffer bufferMain = new StringBuffer();
        try {
            // InputStreamReader decodes with the platform default charset, so these sizes count
            // characters, not bytes.
            InputStreamReader reader = new InputStreamReader(stream);
            char[] buf = new char[BUFFER_SIZE];
            int bufferLength = 0;
            while (true) {
                int readLength = reader.read(buf, 0, BUFFER_SIZE);
                if (readLength == -1) {
                    break;
                }
                bufferLength += readLength;
                bufferMain.append(buf, 0, readLength);
                // Flush the complete entries once the buffer gets large
                if (bufferLength >= MAX_BUFFER_SIZE) {
                    // The entry that starts at the last marker may be cut off at a block boundary,
                    // so it and everything after it are kept for the next round. With 8,390,000
                    // characters buffered and the last marker at 8,389,500, the first 8,389,500
                    // are parsed, 500 are carried over, and bufferLength restarts at 500. A buffer
                    // with no marker gives -1 here; substring then throws and the method returns
                    // false.
                    int lastInfIndex = bufferMain.lastIndexOf(EXTINF_PREFIX);
                    String chunk = bufferMain.substring(0, lastInfIndex);
                    addLiveChannels(tempPlayList, chunk, ctx, connectionId, previousFavouriteList, previousParentList, previousArchiveList, previousChannelArchiveList);
                    bufferMain = new StringBuffer(bufferMain.substring(lastInfIndex));
                    bufferLength = bufferMain.length();
                }
            }
            // Parses whatever is left, which is the whole input when it never reached the flush size
            addLiveChannels(tempPlayList, bufferMain.toString(), ctx, connectionId, previousFavouriteList, previousParentList, previousArchiveList, previousChannelArchiveList);
            StreamCloser.closeStream(stream);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void add247Channels(M3uPlaylist tempPlayList, String chunks, Context ctx, long connectionId, ArrayList<String> previousFavouriteList, ArrayList<String> previousParentList, ArrayList<String> previousArchiveList, ArrayList<String> previousChannelArchiveList) {
        try {
            for (String chunk : Pattern.compile(EXTINF_PREFIX).split(chunks)) {
                try {
                    if (!chunk.startsWith(HEADER) && EntryValidator.isValid(chunk)) {
                        addChannel247(parseItem(chunk), ctx, connectionId, previousFavouriteList, previousParentList, previousArchiveList, previousChannelArchiveList);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same read-and-flush loop as readLiveStream, feeding add247Channels. Returns true after the
     * remainder is parsed and the stream closed, and false on any exception, in which case the
     * stream is not closed here.
     */
    public static boolean read247Stream(InputStream stream, Context ctx, long connectionId, ArrayList<String> previousFavouriteList, ArrayList<String> previousParentList, ArrayList<String> previousArchiveList, ArrayList<String> previousChannelArchiveList) {
        M3uPlaylist tempPlayList = new M3uPlaylist();
        StringBuffer bufferMain = new StringBuffer();
        try {
            InputStreamReader reader = new InputStreamReader(stream);
            char[] buf = new char[BUFFER_SIZE];
            int bufferLength = 0;
            while (true) {
                int readLength = reader.read(buf, 0, BUFFER_SIZE);
                if (readLength == -1) {
                    break;
                }
                bufferLength += readLength;
                bufferMain.append(buf, 0, readLength);
                // Flush the complete entries once the buffer gets large
                if (bufferLength >= MAX_BUFFER_SIZE) {
                    // As in readLiveStream, the possibly partial last entry is carried over; a
                    // buffer with no marker makes substring throw, giving false.
                    int lastInfIndex = bufferMain.lastIndexOf(EXTINF_PREFIX);
                    String chunk = bufferMain.substring(0, lastInfIndex);
                    add247Channels(tempPlayList, chunk, ctx, connectionId, previousFavouriteList, previousParentList, previousArchiveList, previousChannelArchiveList);
                    bufferMain = new StringBuffer(bufferMain.substring(lastInfIndex));
                    bufferLength = bufferMain.length();
                }
            }
            add247Channels(tempPlayList, bufferMain.toString(), ctx, connectionId, previousFavouriteList, previousParentList, previousArchiveList, previousChannelArchiveList);
            StreamCloser.closeStream(stream);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same read-and-flush loop as readLiveStream, for movies (isMovie true) or series, parsed
     * through addVodOrSeriesItems. No flag lists are passed because they come from the static
     * lists loaded on the first entry. Returns true once the remainder is parsed and the stream
     * closed, and false on any exception.
     */
    public static boolean readVodOrSeriesStream(InputStream stream, Context ctx, long connectionId, ConnectionInfoModel connectionObject, boolean isMovie) {
        StringBuffer bufferMain = new StringBuffer();
        try {
            InputStreamReader reader = new InputStreamReader(stream);
            char[] buf = new char[BUFFER_SIZE];
            int bufferLength = 0;
            while (true) {
                int readLength = reader.read(buf, 0, BUFFER_SIZE);
                if (readLength == -1) {
                    break;
                }
                bufferLength += readLength;
                bufferMain.append(buf, 0, readLength);
                // Flush the complete entries once the buffer gets large
                if (bufferLength >= MAX_BUFFER_SIZE) {
                    // The possibly partial last entry is kept for the next round, as in
                    // readLiveStream.
                    int lastInfIndex = bufferMain.lastIndexOf(EXTINF_PREFIX);
                    String chunk = bufferMain.substring(0, lastInfIndex);
                    addVodOrSeriesItems(chunk, ctx, connectionId, connectionObject, isMovie);
                    bufferMain = new StringBuffer(bufferMain.substring(lastInfIndex));
                    bufferLength = bufferMain.length();
                }
            }
            addVodOrSeriesItems(bufferMain.toString(), ctx, connectionId, connectionObject, isMovie);
            StreamCloser.closeStream(stream);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
