/*
 * Turns a finished EPG program into a catch-up stream and plays it. The doInBackground step works
 * out the program length in whole minutes and its start time in the account's timezone, then
 * stores the resulting URL in the activity's streamUrl. The onPostExecute step picks the request
 * headers and passes them, with that URL, to the activity's player.
 */
package com.player.iptvplayer.iptvlite.player.ui.activity;

import android.text.TextUtils;

import com.player.iptvplayer.iptvlite.player.ui.model.XstreamUserInfoModel;

import java.util.HashMap;
import java.util.Map;

import androidx.annotation.Nullable;

import app.player.Logger;

import network.AsyncTaskRunner;

import navigation.AppNavigator;

public class CatchUpUrlTask extends AsyncTaskRunner<Object, Object> {
    public final ProgramMenuListener listener;

    public CatchUpUrlTask(ProgramMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public Object doInBackground(Object... objects) {
        // EPG times are in milliseconds, so dividing by 1000 gives whole seconds before the
        // difference is taken.
        long start_ts = listener.event.getStart_time() / 1000;
        long end_ts = listener.event.getEnd_time() / 1000;

        long duration = end_ts - start_ts;

        // This is integer division, so it truncates. For example, a start of 3,600,000 ms and an
        // end of 9,000,000 ms give 3600 s and 9000 s, a span of 5400 s, so the duration is 90
        // minutes.
        duration = (duration / 60);

        XstreamUserInfoModel userInfo = EPGActivity.getDatabase(listener.activity).xstreamUserInfoDao().findByConnection(listener.activity.connectionInfo.getUid());
        // The start time is first moved into the account timezone, then rewritten from "yyyy-MM-dd
        // HH:mm:ss" to "yyyy-MM-dd:HH-mm". A 20:30 start therefore ends as "...:20-30".
        final String url_date = Logger.formatDate(
                Logger.toTimezone(listener.event.getStart_time(), "yyyy-MM-dd HH:mm:ss", userInfo.getTimezone()),
                "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd:HH-mm", userInfo.getTimezone());


        listener.activity.streamUrl = AppNavigator.getCatchupUrl(listener.activity.connectionInfo, listener.channel.getStream_id(), url_date, duration);
        return null;
    }

    @Override
    public void onPostExecute(@Nullable Object obj) {
        super.onPostExecute(obj);

        // playing media here
        Map<String, String> headers1 = new HashMap<>();

        // A channel user agent takes priority. Otherwise the remote config's header pair is added,
        // and its key need not be User-Agent.
        if (listener.activity.currentChannel != null && listener.activity.currentChannel.getUser_agent() != null && !TextUtils.isEmpty(listener.activity.currentChannel.getUser_agent())) {
            headers1.put("User-Agent", listener.activity.currentChannel.getUser_agent().trim() + "");
        } else if (listener.activity.remoteConfig != null && listener.activity.remoteConfig.getOnlineHeaderValue() != null) {
            headers1.put(listener.activity.remoteConfig.getOnlineHeaderKey(), listener.activity.remoteConfig.getOnlineHeaderValue());
        }

        // if user agent null then have to put default user agent string
        if (headers1.containsKey("User-Agent")) {
            listener.activity.userAgent = headers1.get("User-Agent");
        } else {
            listener.activity.userAgent = "Demo EXO Agent";
        }
        EPGActivity.playWithHeaders(listener.activity, headers1, listener.activity.streamUrl);
    }
}
