/*
 * Opens the announcement shown in the home screen banner with an ACTION_VIEW intent when the
 * banner is clicked.
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class AnnounceClickListener implements android.view.View.OnClickListener {
    private final AnnounceRotator rotator;

    public AnnounceClickListener(AnnounceRotator rotator) {
        this.rotator = rotator;
    }

    @Override
    public void onClick(View v) {
        // currentItem is read at click time, so the link belongs to whichever entry was displayed
        // last.
        if (rotator.currentItem != null && (!rotator.currentItem.getLink().equals("") || !rotator.currentItem.getLink().isEmpty())) {
            Intent websit = new Intent(Intent.ACTION_VIEW);
            websit.setData(Uri.parse(rotator.currentItem.getLink()));
            rotator.activity.startActivity(websit);
        }

    }
}
