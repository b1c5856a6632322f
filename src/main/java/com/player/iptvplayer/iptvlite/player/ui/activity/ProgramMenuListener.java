/*
 * Handles clicks in the program popup built by the activity. It reads the clicked label from the
 * same list the adapter shows and compares it with localized strings, so the labels and the list
 * must stay in step. Fullscreen opens the live TV screen, the watchlist labels toggle the
 * favourite, and the catch-up label starts a CatchUpUrlTask that reads activity, channel and
 * program from this listener.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.content.Intent;

import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.purple.iptv.lite.R;

import java.util.ArrayList;

import app.ui.adapter.PopupMenuAdapter;

public class ProgramMenuListener implements PopupMenuAdapter.PopupClickListener {
    public final EPGActivity activity;
    public final ArrayList menuList;
    public final LiveChannelModel channel;
    public final Object item;
    public final EPGModel event;

    public ProgramMenuListener(EPGActivity activity, ArrayList menuList, LiveChannelModel channel, Object item, EPGModel event) {
        this.activity = activity;
        this.menuList = menuList;
        this.channel = channel;
        this.item = item;
        this.event = event;
    }

    @Override
    public void onItemClick(PopupMenuAdapter.PopupViewHolder v, int position) {
        // position indexes the shared menuList, so the list must not change while the popup is
        // open.
        String clickedItem = (String) menuList.get(position);
        if (clickedItem.equals(activity.getString(R.string.fullscreen))) {
            EPGActivity.getPopupWindow(activity).dismiss();
            Intent intent = new Intent(activity, LiveTvActivity.class);
            activity.startActivity(intent);
        } else if (clickedItem.equals(activity.getString(R.string.add_to_watchlist))) {
            // Set the item as favourite
            EPGActivity.toggleFavouriteFor(activity, "Add to Favourite", channel, position, item);
        } else if (clickedItem.equals(activity.getString(R.string.remove_from_watchlist))) {
            // Remove the item from favourites
            EPGActivity.toggleFavouriteFor(activity, "Remove from Favourite", channel, position, item);
        } else if (clickedItem.equals("Play From CatchUp")) {
            new CatchUpUrlTask(this).execute();
        }
        // Runs for every item, including Close, which has no branch of its own.
        EPGActivity.getPopupWindow(activity).dismiss();
    }
}
