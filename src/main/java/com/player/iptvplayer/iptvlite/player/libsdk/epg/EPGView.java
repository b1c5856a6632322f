/*
 * A FrameLayout that shows a program guide in one of two layouts, chosen by a TV-mode preference
 * read from the app's preference manager. In TV mode, inflation wires a header (a day label, five
 * half-hour time labels and a current-time marker) to a vertical grid. The grid's adapter is
 * rebuilt each time the visible 150-minute window moves. In mobile mode, the channel list goes to
 * an EPG view whose click and key callbacks are forwarded. Both modes report focus, selection and
 * clicks to one EpgActionListener. setEpgList relies on the views found during onFinishInflate, so
 * it must run after inflation.
 */
package com.player.iptvplayer.iptvlite.player.libsdk.epg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import app.player.Logger;

import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.libsdk.epg.epg_mobile.EPG;
import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelWithEpgModel;
import com.purple.iptv.lite.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import data.EpgData;

import listener.EPGClickListener;
import listener.EPGKeyPadListener;

public class EPGView extends FrameLayout {

    /**
     * Kept so the TV adapter can be rebuilt with the same channels whenever the time window
     * shifts.
     */
    public List<LiveChannelWithEpgModel> channelList;
    EpgAdapter adapter;
    EpgActionListener actionListener;
    EPG epgMobileView;
    boolean isTvOs = false;
    private static String TAG = "EPGView";
    private VerticalGridView gridView;
    private Context context;
    private TextView dayView;
    /**
     * Five labels at 30-minute steps, covering 0 to 120 minutes after baseTime.
     */
    private TextView[] timeLabels = new TextView[5];
    /**
     * Start of the visible window in epoch milliseconds. The value 0 means not yet set, and
     * setBaseTime uses that to decide whether to initialise or shift.
     */
    private long baseTime = 0;
    /**
     * Exact clock time when the window was first initialised.
     */
    private long anchorTime = 0;
    private static final long TIME_WINDOW_MS = 150 * 60 * 1000;      // 2.5 hours
    private static final long HALF_TIME_WINDOW_MS = 75 * 60 * 1000; // 75 minutes
    private View currentTimeView;
    /**
     * Grid row last selected; passed to each rebuilt adapter and restored on the grid, so a window
     * shift keeps the same channel row.
     */
    private int selectedPosition = 0;
    /**
     * Event last focused in the TV grid, null until the first focus. performScroll reads it to
     * decide whether the window must move.
     */
    private EPGModel selectedEvent;
    /**
     * Together with activeEvent, records the event last reported as focused; a click on the same
     * event in the same row counts as a confirming click.
     */
    private int activeChannelPosition = 0;
    private EPGModel activeEvent;

    public EPGView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public EPGView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public EPGView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * On the first call (baseTime 0) the offset is ignored and the window snaps to the previous
     * whole hour of the epoch clock; for example, 14:37:12 becomes 14:00:00 and the labels read
     * 14:00, 14:30, 15:00, 15:30, 16:00. Later calls add the signed offset in milliseconds.
     */
    private void setBaseTime(long timeOffset) {
        if (baseTime == 0) {
            long currentTime = System.currentTimeMillis();

            // Align base time to previous hour
            baseTime = currentTime - (currentTime % (60 * 60 * 1000));

            // Remember the exact current time
            anchorTime = currentTime;
        } else {
            baseTime = baseTime + timeOffset;
        }

        // All formatters use the time zone stored in preferences, not the device zone.
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd-MM-yyyy");
        dayFormat.setTimeZone(TimeZone.getTimeZone(MyApplication.Companion.getInstance().getPrefManager().getTimeZoneId()));
        SimpleDateFormat timeFormat, ampmFormat = null;

        // The preference picks between a 24-hour and a 12-hour pattern.
        if (MyApplication.Companion.getInstance().getPrefManager().getTimeFormat().contains("24")) {
            timeFormat = new SimpleDateFormat("HH:mm");
        } else {
            timeFormat = new SimpleDateFormat("hh:mm");
        }
        timeFormat.setTimeZone(TimeZone.getTimeZone(MyApplication.Companion.getInstance().getPrefManager().getTimeZoneId()));

        // When the device itself is not in 24-hour mode, this overrides the preference with a
        // 12-hour pattern plus a separate am/pm formatter.
        if (!DateFormat.is24HourFormat(context)) {
            timeFormat = new SimpleDateFormat("hh:mm");
            timeFormat.setTimeZone(TimeZone.getTimeZone(MyApplication.Companion.getInstance().getPrefManager().getTimeZoneId()));
            ampmFormat = new SimpleDateFormat("a");
            ampmFormat.setTimeZone(TimeZone.getTimeZone(MyApplication.Companion.getInstance().getPrefManager().getTimeZoneId()));
        }
        // The marker is refreshed first because baseTime may just have moved.
        updateTimeIndicator();
        dayView.setText(dayFormat.format(new Date(baseTime)));
        for (int i = 0; i < timeLabels.length; i++) {
            // The long multiplier keeps the product in long arithmetic; i=4 gives baseTime plus
            // 120 minutes.
            long labelTime = baseTime + i * (30 * 60 * 1000L); // 30 min steps
            Date date = new Date(labelTime);
            if (ampmFormat != null) {
                // The am/pm marker is appended in lower case, so in an English locale 02:30 and PM
                // become "02:30pm".
                timeLabels[i].setText(timeFormat.format(date) + ampmFormat.format(date).toLowerCase());
            } else {
                timeLabels[i].setText(timeFormat.format(date));
            }
        }
    }

    /**
     * Sets the Adapter with the given Channel and Event data
     *
     * @param channel: list of channels
     */
    private void setEPGAdapter(List<LiveChannelWithEpgModel> channel) {
        // Builds a fresh adapter on every call, bounded by the current window [baseTime, baseTime
        // + 150 min]. A null list leaves the current adapter in place.
        if (channel != null) {
            adapter = new EpgAdapter(context, channel, baseTime, baseTime + TIME_WINDOW_MS, selectedEvent, selectedPosition, new EpgAdapter.EpgEventListener() {
                @Override
                public void onEventFocused(LiveChannelModel epgChannel, EPGModel epgEvent, int channelPosition, Object metadata) {
                    // Only a focus arriving while selectedEvent is null is reported as focus and
                    // becomes the active event. selectedEvent is assigned below and not cleared
                    // anywhere in this class, so later focuses are reported as selections.
                    if (selectedEvent == null) {
                        if (actionListener != null) {
                            actionListener.onEventFocused(channelPosition, epgEvent, epgChannel);
                            activeEvent = epgEvent;
                            activeChannelPosition = channelPosition;
                        }
                    } else {
                        if (actionListener != null) {
                            actionListener.onEventSelected(channelPosition, epgEvent, epgChannel);
                        }
                    }
                    selectedEvent = epgEvent;
                }

                @Override
                public void onEventClicked(LiveChannelModel epgChannel, EPGModel epgEvent, int channelPosition, Object metadata) {
                    Toast.makeText(context, epgEvent.getProgramme_title(),
                            Toast.LENGTH_LONG).show();
                    // A click on the event already active (same uid, same row) is forwarded as a
                    // click. Any other click makes that event active and reports it as focused, so
                    // the first click focuses and a second click confirms.
                    if (activeEvent != null && activeEvent.getUid() == epgEvent.getUid() && channelPosition == activeChannelPosition) {
                        if (actionListener != null) {
                            actionListener.onEventClicked(channelPosition, epgEvent, epgChannel);
                        }
                    } else {
                        if (actionListener != null) {
                            activeEvent = epgEvent;
                            activeChannelPosition = channelPosition;
                            actionListener.onEventFocused(channelPosition, epgEvent, epgChannel);
                        }
                    }
                }

                @Override
                public void onEventLongClicked(LiveChannelModel epgChannel, EPGModel epgEvent, int channelPosition, View view, Object metadata) {
                    if (actionListener != null) {
                        // Long clicks are forwarded as onItemRendered together with the row view.
                        actionListener.onItemRendered(channelPosition, epgEvent, epgChannel, view, metadata);
                    }
                }

                @Override
                public void onChannelScrolled(int postion) {
                    // The adapter reports a count of hours: position 2 moves the window two hours
                    // later. The adapter is then rebuilt for the new window.
                    setBaseTime(postion * 60 * 60 * 1000);
                    setEPGAdapter(channelList);
                }
            });
            if (gridView != null) {
                gridView.setAdapter(adapter);
                // Restores the remembered row after the adapter swap, which would otherwise reset
                // the selection.
                gridView.setSelectedPosition(selectedPosition);
                gridView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                    @SuppressLint("LongLogTag")
                    @Override
                    public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int currentSelectedPosition, int subposition) {
                        super.onChildViewHolderSelected(parent, child, currentSelectedPosition, subposition);
                        Logger.log("currentSelectedPosition_onChildViewHolderSelected", String.valueOf(currentSelectedPosition));
                        // Saving the row lets the next rebuild restore it. The previous row view
                        // loses its selected state before the new one gains it, so only one row
                        // looks selected.
                        selectedPosition = currentSelectedPosition;
                        if (selectedItemView != null) {
                            selectedItemView.setSelected(false);
                        }
                        if (child == null) {
                            return;
                        }
                        EpgAdapter.ChannelViewHolder childViewHolder = (EpgAdapter.ChannelViewHolder) child;
                        selectedItemView = childViewHolder.channelRow;
                        selectedItemView.setSelected(true);
                    }
                });
                // Focus goes to the grid so DPAD keys reach the rows.
                gridView.requestFocus();
            } else {
                Log.e(TAG, "setEPGAdapter: ");
            }
        }
    }

    /**
     * Matches by stream id; if several channels share an id the last one wins, and a miss falls
     * back to row 0. Only the TV grid moves; in mobile mode the call has no visible effect.
     */
    public void scrollToChannel(LiveChannelWithEpgModel liveChannelWithEpgModel) {
        if (channelList == null || liveChannelWithEpgModel == null) {
            return;
        }

        int index = -1;
        for (int i = 0; i < channelList.size(); i++) {
            LiveChannelWithEpgModel liveChannelWithEpgModel1 = channelList.get(i);
            if (liveChannelWithEpgModel.getLiveTVModel().getStream_id().equals(liveChannelWithEpgModel1.getLiveTVModel().getStream_id())) {
                index = i;
            }

        }
        Logger.log("epg2421_index", String.valueOf(index));
        if (index == -1) {
            index = 0;
        }
        if (isTvOs) {
            if (gridView != null) {
                gridView.setSelectedPosition(index);
            }
        }


    }

    /**
     * Moves the window one hour when the selected event reaches past an edge. Left applies if the
     * event starts at or before baseTime; right applies if it ends at or after the window end.
     * Example: base 14:00 (window to 16:30) and an event 16:00–17:00 on a right press moves the
     * base to 15:00. Returns true only on a shift, and the caller must then rebuild the adapter;
     * with no selected event it returns false.
     */
    public boolean performScroll(boolean isLeft, boolean isRight) {
        EPGModel e = selectedEvent;
        if (isLeft) {
            if (e != null) {
                long startTime = e.getStart_time();
                long endTime = e.getEnd_time();
                if (startTime <= baseTime) {
                    setBaseTime(-60 * 60 * 1000);
                    return true;
                }
            }

        } else if (isRight) {
            if (e != null) {
                long startTime = e.getStart_time();
                long endTime = e.getEnd_time();
                if (endTime >= baseTime + TIME_WINDOW_MS) {

                    setBaseTime(60 * 60 * 1000);
                    return true;
                }
            }
        }
        return false;
    }


    public void setOnActionListener(EpgActionListener epgActionListener) {
        actionListener = epgActionListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the once-a-second marker loop so the handler stops posting updates after the view
        // leaves the window.
        handler.removeCallbacks(timeIndicatorUpdater);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the marker loop only in TV mode; in mobile mode currentTimeView stays null.
        if (currentTimeView != null) {
            updateTimeIndicator();
        }
    }

    private View selectedItemView;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The mode read here fixes which layout is inflated for the life of this view.
        this.isTvOs = MyApplication.Companion.getInstance().getPrefManager().isTvOs();
        Logger.log("tvos1234_", String.valueOf(isTvOs));
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view;
        if (isTvOs) {
            // Inflated without a parent and then added, so the layout params of the XML root are
            // not applied.
            view = layoutInflater.inflate(R.layout.layout_epg_tvos, null);
            currentTimeView = view.findViewById(R.id.current_time_view);
            dayView = view.findViewById(R.id.day);
            timeLabels[0] = view.findViewById(R.id.text1);
            timeLabels[1] = view.findViewById(R.id.text2);
            timeLabels[2] = view.findViewById(R.id.text3);
            timeLabels[3] = view.findViewById(R.id.text4);
            timeLabels[4] = view.findViewById(R.id.text5);
            gridView = view.findViewById(R.id.live_vertical_grid);

            addView(view);
            // Must follow the findViewById calls, since setBaseTime writes into dayView and
            // timeLabels; baseTime is still 0, so the 0 argument initialises the window.
            setBaseTime(0);
        } else {
            // Inflated against this view so the root's layout params apply, then attached
            // explicitly.
            view = layoutInflater.inflate(R.layout.layout_epg_mobile, this, false);
            epgMobileView = view.findViewById(R.id.epg_mobile);

            addView(view);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Logger.log("center123_onKeyDown", "onKeyDown");
        // The mode is re-read on each key press; only left and right are handled, and only in TV
        // mode.
        this.isTvOs = MyApplication.Companion.getInstance().getPrefManager().isTvOs();
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (isTvOs) {
                boolean scrolled = performScroll(true, false);
                Logger.log("center123_KEYCODE_DPAD_LEFT", "KEYCODE_DPAD_LEFT");
                // The context must be an Activity here, or the cast throws.
                Logger.log("center123_KEYCODE_DPAD_LEFT", String.valueOf(((Activity) context).getCurrentFocus()));
                Logger.log("center123_performScroll", String.valueOf(scrolled));
                if (scrolled) {
                    setEPGAdapter(channelList);
                }
                // Returning false when no shift happened leaves the key unconsumed, so normal
                // focus movement between events continues.
                return scrolled;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && isTvOs) {
            boolean scrolled = performScroll(false, true);
            Logger.log("center123_KEYCODE_DPAD_RIGHT", "KEYCODE_DPAD_RIGHT");
            Logger.log("center123_KEYCODE_DPAD_LEFT", String.valueOf(((Activity) context).getCurrentFocus()));
            Logger.log("center123_onKeyDown", String.valueOf(scrolled));
            if (scrolled) {
                setEPGAdapter(channelList);
            }
            return scrolled;
        }
        return false;
    }

    /**
     * Relays key-driven events from the mobile view; no channel model is available there, so null
     * is passed.
     */
    private EPGKeyPadListener keyPadListener = new EPGKeyPadListener() {
        @Override
        public void onEventClicked(EPGModel epgEventModel, int currentSelectedChannelPosition, int eventPosition) {
            if (actionListener != null) {
                actionListener.onEventClicked(currentSelectedChannelPosition, epgEventModel, null);
            }
        }

        @Override
        public void onEventSelected(EPGModel epgEventModel, int currentSelectedChannelPosition, int eventPosition) {
            if (actionListener != null) {
                actionListener.onEventSelected(currentSelectedChannelPosition, epgEventModel, null);
            }
        }

        @Override
        public void onEventFocused(EPGModel epgEventModel, int currentSelectedChannelPosition, int eventPosition) {
            if (actionListener != null) {
                actionListener.onEventFocused(currentSelectedChannelPosition, epgEventModel, null);
            }
        }
    };

    /**
     * Relays touch events from the mobile view with their channel. Channel clicks are ignored, and
     * a refresh request redraws the mobile view.
     */
    private final EPGClickListener clickListener = new EPGClickListener() {
        @Override
        public void onChannelClicked(int postion, LiveChannelModel epgChannel) {
        }

        @Override
        public void onEventSelected(int currentSelectedChannelPosition, int eventPosition, EPGModel epgEventModel, LiveChannelModel epgChannel) {
            Logger.log("click1234_", "onEventSelected");
            Logger.log("click1234_onEventSelected", currentSelectedChannelPosition + "--" + eventPosition + "--" + epgEventModel);
            if (actionListener != null) {
                actionListener.onEventSelected(currentSelectedChannelPosition, epgEventModel, epgChannel);
            }
        }

        @Override
        public void onEventFocused(int currentSelectedChannelPosition, int currentEventPosition, EPGModel eventItem, LiveChannelModel selectedChannel) {
            if (actionListener != null) {
                actionListener.onEventFocused(currentSelectedChannelPosition, eventItem, selectedChannel);
            }
        }

        @Override
        public void onRefreshRequested() {
            if (epgMobileView != null) {
                epgMobileView.redraw(true);
            }
        }
    };


    /**
     * In TV mode the adapter is rebuilt. In mobile mode data and listeners are attached, and the
     * mobile view's current channel and event are reported as focused at once, so the listener
     * starts with a valid focus.
     */
    public void setEpgList(List<LiveChannelWithEpgModel> channelList) {
        this.channelList = channelList;
        this.isTvOs = MyApplication.Companion.getInstance().getPrefManager().isTvOs();
        if (isTvOs) {
            setEPGAdapter(channelList);
        } else {
            // epgMobileView is set only when onFinishInflate ran in mobile mode.
            epgMobileView.setEpgData(new EpgData(channelList), true);
            epgMobileView.redraw(false);
            epgMobileView.setEPGClickListener(clickListener);
            epgMobileView.setEPGKeyPadListener(keyPadListener);
            if (actionListener != null) {
                actionListener.onEventFocused(epgMobileView.selectedChannelPosition, epgMobileView.selectedEvent, null);
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this view.
     */
    private final Handler handler = new Handler();
    private final Runnable timeIndicatorUpdater = () -> updateTimeIndicator();


    /**
     * Shows the marker only while now lies strictly inside the window. Its offset is hours since
     * baseTime times the hour width, plus the fixed channel-column width; for example, 1.5 h at
     * 300 px per hour gives 450 px plus the column. It repeats every second while visible and
     * stops once now leaves the window. It writes to currentTimeView, so it runs only in TV mode.
     */
    private void updateTimeIndicator() {
        if (System.currentTimeMillis() > baseTime && System.currentTimeMillis() < baseTime + TIME_WINDOW_MS) {
            currentTimeView.setVisibility(View.VISIBLE);
            long timeFromBase = System.currentTimeMillis() - baseTime;
            float hoursPassed = timeFromBase / (1000f * 60 * 60); // in hours
            int widthPx = (int) (hoursPassed * EpgAdapter.computeHourWidth(context));
            // A marker 2 px wide that spans the full height.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(2, RelativeLayout.LayoutParams.MATCH_PARENT);
            // For Arabic the offset becomes a right margin, so the marker is measured from the
            // right edge.
            if(MyApplication.Companion.getInstance().getPrefManager().getLanguage().equalsIgnoreCase("ar")){
                params.setMargins(0, 0, widthPx + (int) (context.getResources().getDimension(R.dimen._111sdp)), 0);
            }else{
                params.setMargins(widthPx + (int) (context.getResources().getDimension(R.dimen._111sdp)), 0, 0, 0);
            }

            currentTimeView.setLayoutParams(params);

            // Removing before posting keeps a single pending update even when several paths call
            // this method.
            handler.removeCallbacks(timeIndicatorUpdater);
            handler.postDelayed(timeIndicatorUpdater, 1000);
        } else {
            handler.removeCallbacks(timeIndicatorUpdater);
            currentTimeView.setVisibility(GONE);

        }
    }

    /**
     * Receives guide events from either layout. The channel argument is null when the event comes
     * from the mobile key-pad path or from setEpgList.
     */
    public interface EpgActionListener {
        void onItemRendered(int channelCurrentPosition, EPGModel epgEventModel, LiveChannelModel liveChannelModel, View view, Object metadata);

        void onEventClicked(int channelCurrentPosition, EPGModel epgEventModel, LiveChannelModel liveChannelModel);

        void onEventFocused(int channelCurrentPosition, EPGModel epgEventModel, LiveChannelModel liveChannelModel);

        void onEventSelected(int channelCurrentPosition, EPGModel epgEventModel, LiveChannelModel liveChannelModel);
    }

}
