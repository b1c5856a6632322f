package listener;

import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;

/**
 * D-pad callbacks of the mobile EPG grid (libsdk.epg.epg_mobile.EPG).
 */
public interface EPGKeyPadListener {

    /** Centre / Enter on the selected event. */
    void onEventClicked(EPGModel epgEventModel, int currentSelectedChannelPosition, int eventPosition);

    /** The selection moved to another event with the arrow keys. */
    void onEventSelected(EPGModel epgEventModel, int currentSelectedChannelPosition, int eventPosition);

    /** The grid got the focus; the selected event is reported. */
    void onEventFocused(EPGModel epgEventModel, int currentSelectedChannelPosition, int eventPosition);
}
