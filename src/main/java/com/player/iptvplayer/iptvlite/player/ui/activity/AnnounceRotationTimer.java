/*
 * Rotates the home-screen announcement. Each time the countdown ends, it shows the entry at the
 * callback's currentIndex, moves the index forward with wrap-around and restarts itself, so the
 * rotation runs until it is cancelled.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.os.CountDownTimer;

import com.squareup.picasso.Picasso;

public class AnnounceRotationTimer extends CountDownTimer {
    public final AnnounceCallback callback;

    public AnnounceRotationTimer(AnnounceCallback callback, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // With no entries the timer is not restarted, so the rotation stops. On the first finish
        // currentIndex is still 0, so the entry onSuccess showed is set again; with three entries
        // the later order is 1, 2, 0, 1.
        if (callback.announces != null && callback.announces.size() > 0) {
            callback.activity.announceTitleText.setText(callback.announces.get(callback.currentIndex).getTitle());
            callback.activity.announceDescText.setText(callback.announces.get(callback.currentIndex).getShort_description());
            Picasso.get().load(callback.announces.get(callback.currentIndex).getImage()).into(callback.activity.bannerImage);
            callback.currentAnnounce = callback.announces.get(callback.currentIndex);
            callback.currentIndex++;
            if (callback.currentIndex == callback.announces.size()) {
                callback.currentIndex = 0;
            }
            this.start();
        }
    }
}
