package listener;

import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;

/**
 * Touch callbacks of the mobile EPG grid (libsdk.epg.epg_mobile.EPG).
 */
public interface EPGClickListener {

    /** A tap on a channel in the channel column. */
    void onChannelClicked(int postion, LiveChannelModel epgChannel);

    /** A tap on an event that was not the selected one: it becomes the selected event. */
    void onEventSelected(int currentSelectedChannelPosition, int eventPosition, EPGModel epgEventModel, LiveChannelModel epgChannel);

    /** A tap on the event that is already selected. */
    void onEventFocused(int currentSelectedChannelPosition, int currentEventPosition, EPGModel eventItem, LiveChannelModel selectedChannel);

    /** A tap on the "now" button: the grid should go back to the current time. */
    void onRefreshRequested();
}
