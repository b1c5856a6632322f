/*
 * Rotates the banner by restarting itself after each countdown ends, reading and advancing the
 * list, index and current entry of the AnnounceCallback it was built with.
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity;

import android.os.CountDownTimer;

import h.k.a.t;

public class AnnounceTimer extends CountDownTimer {
    public final AnnounceCallback callback;

    public AnnounceTimer(AnnounceCallback callback, long millisInFuture, long countDownInterval) {

        super(millisInFuture, countDownInterval);
        this.callback=callback;
    }

    /**
     * Nothing happens per tick, so only the full duration matters.
     */
    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        if (callback.announces != null && callback.announces.size() > 0) {
            callback.activity.announceTitle.setText(callback.announces.get(callback.index).getTitle());
            callback.activity.announceDesc.setText(callback.announces.get(callback.index).getShort_description());
            t.h().k(callback.announces.get(callback.index).getImage()).e(callback.activity.bannerView);
            callback.current = callback.announces.get(callback.index);
            // With three entries, index runs 0, 1, 2, 0.
            callback.index++;
            if (callback.index == callback.announces.size())
                callback.index = 0;
            // A null or empty list skips this restart, so rotation stops.
            start();
        }
    }
}
