/*
 * Forwards gestures on one EPG event cell to the adapter's listener: a tap reports the captured
 * channel, event, row position and holder as a click, and a fling reports its direction as a
 * channel scroll. The listener is read from the adapter at each gesture, so a null listener drops
 * the gesture.
 */
package com.player.iptvplayer.iptvlite.player.libsdk.epg;

import android.content.Context;

import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;

public class ChannelSwipeTouchListener extends EpgAdapter.SwipeTouchListener {

    public final EpgAdapter adapter;
    public final LiveChannelModel channelModel;
    public final EPGModel event;
    public final int channelPosition;
    public final EpgAdapter.ChannelViewHolder viewHolder;

    public ChannelSwipeTouchListener(final EpgAdapter adapter, Context context, final LiveChannelModel channelModel, final EPGModel event, final int channelPosition, final EpgAdapter.ChannelViewHolder viewHolder) {
        // The base class is an inner class of EpgAdapter, so this qualified super call binds the
        // listener to the given adapter instance; the context is only used to build the gesture
        // detector.
        adapter.super(context);

        this.adapter = adapter;
        this.channelModel = channelModel;
        this.event = event;
        this.channelPosition = channelPosition;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onSingleTap() {
        super.onSingleTap();

        EpgAdapter.EpgEventListener listener = adapter.listener;
        if (listener != null) {

            listener.onEventClicked(channelModel, event, channelPosition,viewHolder) ;
        }
    }

    @Override
    public void onSwipe(int direction) {
        super.onSwipe(direction);

        EpgAdapter.EpgEventListener listener = adapter.listener;
        if (listener != null) {
            listener.onChannelScrolled(direction);
        }
    }
}
