/*
 * Countdown that, each time its period runs out, puts the rotator's entry at index on the home
 * screen and restarts itself for as long as the list is non-empty.
 */
package com.brivetor.liteapp.iptvlite.player.ui.activity;

import android.os.CountDownTimer;

import k.m.a.t_2;

public class RotateTimer extends CountDownTimer {
    private final AnnounceRotator rotator;

    public RotateTimer(AnnounceRotator announceRotator, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.rotator = announceRotator;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        if (rotator.announcements != null && rotator.announcements.size() > 0) {
            rotator.activity.announceTitle.setText(rotator.announcements.get(rotator.index).getTitle());
            rotator.activity.announceDescription.setText(rotator.announcements.get(rotator.index).getDescription());
            t_2.h().k(rotator.announcements.get(rotator.index).getImage()).e(rotator.activity.bannerImage);
            rotator.currentItem = rotator.announcements.get(rotator.index);
            // index advances after display and wraps at the list size; with three entries,
            // successive expiries show index 0, 1, 2, 0, and so on.
            rotator.index++;
            if (rotator.index == rotator.announcements.size()) {
                rotator.index = 0;
            }
            start();
        }
    }
}
