/*
 * Opens the link of the announcement currently on the banner, using whatever app handles an
 * ACTION_VIEW intent for it.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class AnnounceClickListener implements View.OnClickListener {
    public final AnnounceCallback callback;

    public AnnounceClickListener(AnnounceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens before an announcement is shown, or when its URL is empty; the parser
        // stores an empty string for a missing announce_url.
        if (callback.currentAnnounce != null && (!callback.currentAnnounce.getAnnounce_url().equals("")
                || !callback.currentAnnounce.getAnnounce_url().isEmpty())) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(callback.currentAnnounce.getAnnounce_url()));
            callback.activity.startActivity(intent);
        }
    }
}
