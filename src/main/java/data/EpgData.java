/*
 * Holds the channel list for an EPG view and, for each channel, a sorted copy of its programmes at
 * the same index. Lookups take a channel index and then either an event index or a time.
 * findNearestEvent first tries findEventAt for an exact match and otherwise picks the event with
 * the closest edge to the time.
 */
package data;

import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelWithEpgModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The channels and their programmes shown by the mobile EPG grid. Each channel's events are kept
 * sorted by start time.
 */
public class EpgData {

    private final List<LiveChannelWithEpgModel> channels;
    /**
     * Parallel to channels: events.get(i) is the sorted copy of channel i's programmes.
     */
    private final List<List<EPGModel>> events = new ArrayList<>();

    public EpgData(List<LiveChannelWithEpgModel> channels) {
        this.channels = channels != null ? channels : new ArrayList<LiveChannelWithEpgModel>();
        for (LiveChannelWithEpgModel channel : this.channels) {
            // Copies the list so sorting leaves the channel's own list unchanged; a null list
            // becomes an empty one.
            List<EPGModel> list = channel.getEpg_list() != null ? new ArrayList<>(channel.getEpg_list()) : new ArrayList<EPGModel>();
            // Long.compare orders by start without the overflow that subtracting two longs could
            // cause.
            Collections.sort(list, (a, b) -> Long.compare(a.getStart_time(), b.getStart_time()));
            events.add(list);
        }
    }

    public int getChannelCount() {
        return channels.size();
    }

    public LiveChannelWithEpgModel getChannelWithEpg(int channelPosition) {
        // Like the other channel lookups, throws IndexOutOfBoundsException for a position outside
        // the list.
        return channels.get(channelPosition);
    }

    public LiveChannelModel getChannel(int channelPosition) {
        return channels.get(channelPosition).getLiveTVModel();
    }

    public List<EPGModel> getEvents(int channelPosition) {
        return events.get(channelPosition);
    }

    public EPGModel getEvent(int channelPosition, int eventPosition) {
        List<EPGModel> list = events.get(channelPosition);
        // An out-of-range event index returns null instead of throwing, but the channel position
        // must still be valid.
        if (eventPosition < 0 || eventPosition >= list.size()) {
            return null;
        }
        return list.get(eventPosition);
    }

    /** Position of the channel's event airing at the given time, or -1. */
    public int findEventAt(int channelPosition, long time) {
        List<EPGModel> list = events.get(channelPosition);
        for (int i = 0; i < list.size(); i++) {
            EPGModel event = list.get(i);
            // Start is inclusive and end exclusive: with events 100-200 and 200-300, time 200
            // finds the second. The scan is linear and returns the first match.
            if (event.getStart_time() <= time && event.getEnd_time() > time) {
                return i;
            }
        }
        return -1;
    }

    /** Position of the channel's event nearest to the given time, or -1 when it has none. */
    public int findNearestEvent(int channelPosition, long time) {
        int at = findEventAt(channelPosition, time);
        if (at != -1) {
            return at;
        }
        List<EPGModel> list = events.get(channelPosition);
        int best = -1;
        long bestDistance = Long.MAX_VALUE;
        for (int i = 0; i < list.size(); i++) {
            EPGModel event = list.get(i);
            // Distance to the nearer edge: with events 100-200 and 300-400 and time 260, the
            // distances are 60 and 40, so the second is chosen. Strict < keeps the earlier event
            // on a tie.
            long distance = Math.min(Math.abs(event.getStart_time() - time), Math.abs(event.getEnd_time() - time));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }

    public boolean hasData() {
        return !channels.isEmpty();
    }
}
