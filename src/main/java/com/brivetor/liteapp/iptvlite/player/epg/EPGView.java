/*
 * Shows a program guide in one of two layouts, chosen when inflation finishes from the data
 * store's TV-OS flag. In TV mode it inflates a grid with a day label, five half-hour time labels
 * and a current-time marker. It fills the grid from a ProgramAdapter over a two-and-a-half-hour
 * window starting at baseTime, and moves that window by an hour when the last selected program
 * runs past either edge. In mobile mode it hands the channel list to an EPG widget and forwards
 * that widget's click and key callbacks. Both paths report to the OnActionListener, and setEpgList
 * relies on the views that onFinishInflate assigns.
 */
package com.brivetor.liteapp.iptvlite.player.epg;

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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.liteapp.iptvlite.player.app.MyApplication;
import com.brivetor.liteapp.iptvlite.player.epg.epg_mobile.EPG;
import com.brivetor.liteapp.iptvlite.player.ui.model.EPGModel;
import com.brivetor.liteapp.iptvlite.player.ui.model.LiveChannelModel;
import com.brivetor.liteapp.iptvlite.player.ui.model.LiveChannelWithEpgModel;
import com.purple.iptv.lite.R;

import shared.iptv.app.core.base.epg.ProgramAdapter;
import shared.iptv.app.core.base.epg.guide.EpgClickListener;
import shared.iptv.app.core.base.epg.guide.EpgKeyListener;
import shared.iptv.app.core.base.epg.guide.model.ChannelEpgWrapper;
import shared.iptv.app.core.base.util.DebugLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class EPGView extends FrameLayout {

    public TextView dayLabel;
    /**
     * One label per 30-minute step: baseTime, +30, +60, +90 and +120 minutes, which spans the same
     * 150 minutes the adapter is given.
     */
    public TextView[] timeLabels = new TextView[5];
    public VerticalGridView gridView;
    public View currentTimeView;
    /**
     * Start of the visible window in epoch milliseconds; 0 means not yet set, and setBaseTime then
     * snaps to the current hour instead of adding its argument.
     */
    public long baseTime = 0;
    public static String TAG = "EPGView";
    /**
     * Position of the program that was last made current; a second click on the same program at
     * this same position is reported as a click rather than a focus.
     */
    public int selectedIndex = 0;


    public ProgramAdapter adapter;
    public Context context;
    public OnActionListener actionListener;
    /**
     * Grid row last selected, passed into every rebuilt adapter and restored on the grid so a time
     * shift keeps the same row.
     */
    public int selectedPosition = 0;


    /**
     * Cleared before the next row is marked, so at most one row view is in the selected state.
     */
    public View selectedChild;


    /**
     * Kept so that time shifts and key presses can rebuild the adapter from the same list.
     */
    public List<LiveChannelWithEpgModel> channels;

    /*State*/
    public EPGModel lastProgram;
    /**
     * currentProgram is set by a click that is not a repeat, or by the first selection;
     * lastProgram above is overwritten on every selection and is what shiftTimeWindow checks
     * against the window edges.
     */
    public EPGModel currentProgram;

    /**
     * Read again from the data store in onFinishInflate, onKeyDown and setEpgList rather than
     * cached once.
     */
    public boolean tvOsMode = false;

    /**
     * The channel argument is null when the event comes from the mobile widget's key listener.
     */
    public interface OnActionListener {
        void onEventClicked(int position, EPGModel program, LiveChannelModel channel);

        void onEventFocused(int position, EPGModel program, LiveChannelModel channel);

        void onEventSelected(int position, EPGModel program, LiveChannelModel channel);


        void onItemClicked(int itemPosition, EPGModel program, LiveChannelModel channelModel, View view, Object positionInRow);
    }

    /**
     * Matches by stream id; the loop does not stop at a match, so with duplicate ids the last one
     * wins. An unknown channel falls back to row 0, and only the TV grid is moved; in mobile mode
     * nothing happens.
     */
    public void scrollToChannel(LiveChannelWithEpgModel channel) {
        if (channels == null || channel == null) {
            return;
        }
        int index = -1;
        for (int i = 0; i < channels.size(); i++) {
            LiveChannelWithEpgModel epgModel = channels.get(i);
            if (channel.getLiveTVModel().getStream_id().equals(epgModel.getLiveTVModel().getStream_id())) {
                index = i;
            }
        }
        DebugLog.log("epg2421_index", String.valueOf(index));

        if (index == -1) {
            index = 0;
        }
        if (tvOsMode) {
            if (gridView != null) {
                gridView.setSelectedPosition(index);
            }
        }
    }

    /**
     * Only stores the context; child views are created later in onFinishInflate.
     */
    public EPGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }

    EPGModel getCurrentProgram() {
        return currentProgram;
    }

    public EPG mobileEpg;
    /**
     * Bridges the mobile EPG widget to actionListener, dropping its mPosition argument; channel
     * clicks are ignored and redraw requests call redraw(true).
     */
    public EpgClickListener epgClickListener = new EpgClickListener() {

        @Override
        public void onEventSelected(int position, int mPosition, EPGModel program, LiveChannelModel tvChannels) {
            DebugLog.log("click1234_", "onEventSelected");
            DebugLog.log("click1234_onEventSelected", position + "--" + mPosition + "--" + program);

            if (actionListener != null) {
                actionListener.onEventSelected(position, program, tvChannels);
            }
        }

        @Override
        public void onChannelClicked(int position, LiveChannelModel tvChannels) {

        }

        @Override
        public void onEventFocused(int position, int mPosition, EPGModel program, LiveChannelModel tvChannels) {
            if (actionListener != null) {
                actionListener.onEventFocused(position, program, tvChannels);
            }

        }

        @Override
        public void onRedrawRequested() {
            if (mobileEpg != null) {
                mobileEpg.redraw(true);
            }
        }
    };
    /**
     * Forwards key-driven events from the mobile widget with a null channel and drops the index
     * argument.
     */
    public EpgKeyListener epgKeyListener = new EpgKeyListener() {

        @Override
        public void onEventClicked(EPGModel epgModel, int position, int index) {
            if (actionListener != null) {
                actionListener.onEventClicked(position, epgModel, null);
            }

        }

        @Override
        public void onEventSelected(EPGModel epgModel, int position, int index) {
            if (actionListener != null) {
                actionListener.onEventSelected(position, epgModel, null);
            }
        }

        @Override
        public void onEventFocused(EPGModel epgModel, int position, int index) {
            if (actionListener != null) {
                actionListener.onEventFocused(position, epgModel, null);
            }
        }

    };


    /**
     * The argument is a delta added to baseTime, except while baseTime is still 0: then the
     * argument is ignored and the base becomes now minus now % 3600000. For example, 10:47:12
     * becomes 10:00:00 of epoch (UTC) time.
     */
    private void setBaseTime(long baseTime) {
        if (this.baseTime == 0l) {
            long now = System.currentTimeMillis();
            this.baseTime = now - (now % (1000 * 60 * 60));
        } else {
            this.baseTime += baseTime;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        dateFormat.setTimeZone(TimeZone.getTimeZone(MyApplication.getInstance().getDataStore().getTimeZoneId()));
        SimpleDateFormat timeFormat;
        // A configured format containing "24" picks HH:mm, but if the device is not in 24-hour
        // mode the block below replaces it with hh:mm plus a lowercase am/pm marker.
        if (MyApplication.getInstance().getDataStore().getTimeFormat().contains("24")) {
            timeFormat = new SimpleDateFormat("HH:mm");
        } else {
            timeFormat = new SimpleDateFormat("hh:mm");
        }
        timeFormat.setTimeZone(TimeZone.getTimeZone(MyApplication.getInstance().getDataStore().getTimeZoneId()));
        SimpleDateFormat timeAmFormat = null;
        if (!DateFormat.is24HourFormat(context)) {
            timeFormat = new SimpleDateFormat("hh:mm");
            timeFormat.setTimeZone(TimeZone.getTimeZone(MyApplication.getInstance().getDataStore().getTimeZoneId()));
            timeAmFormat = new SimpleDateFormat("a");
            timeAmFormat.setTimeZone(TimeZone.getTimeZone(MyApplication.getInstance().getDataStore().getTimeZoneId()));
        }

        // Needs currentTimeView, so this only works after the TV layout's views have been found.
        updateTimeLine();
        dayLabel.setText(dateFormat.format(new Date(this.baseTime)));

        for (int i = 0; i < timeLabels.length; i++) {
            // 1800000 ms is 30 minutes; with base 10:00 the labels read 10:00, 10:30, 11:00, 11:30
            // and 12:00.
            Date date = new Date(this.baseTime + ((1800000l) * i));
            if (timeAmFormat != null) {
                timeLabels[i].setText(timeFormat.format(date) + timeAmFormat.format(date).toLowerCase());
            } else {
                timeLabels[i].setText(timeFormat.format(date));
            }
        }
    }


    /**
     * Builds a new adapter on every call for [baseTime, baseTime + 9000000 ms], handing it
     * lastProgram and selectedPosition so the rebuilt grid keeps its highlight. A null list
     * returns early and leaves the previous adapter in place.
     */
    private void setEPGAdapter(List<LiveChannelWithEpgModel> tvChannelLists) {
        if (tvChannelLists == null) {
            return;
        }
        // the grid shows a window of two and a half hours
        adapter = new ProgramAdapter(context, tvChannelLists, baseTime, baseTime + (1000l * 60 * 30 * 5), lastProgram, selectedPosition, new ProgramAdapter.ProgramActionListener() {
            @Override
            public void onProgramClicked(LiveChannelModel channel, EPGModel program, int position, Object positionInRow) {
                Toast.makeText(context, program.getProgramme_title(), Toast.LENGTH_LONG).show();
                // A repeat click (same uid as currentProgram at the same position) is confirmed as
                // onEventClicked; any other click makes the program current and reports it as
                // focused. State changes only when a listener is registered.
                if (getCurrentProgram() != null && getCurrentProgram().getUid() == program.getUid() && position == selectedIndex) {
                    if (actionListener != null) {
                        actionListener.onEventClicked(position, program, channel);
                    }
                } else {
                    if (actionListener != null) {
                        setCurrentProgram(program);
                        selectedIndex = position;

                        actionListener.onEventFocused(position, program, channel);
                    }
                }
            }


            @Override
            public void onProgramSelected(LiveChannelModel channel, EPGModel program, int position, Object positionInRow) {
                // The very first selection (lastProgram still null) is reported as focus and made
                // current; later ones only raise onEventSelected. lastProgram is updated in every
                // case.
                if (getLastProgram() == null) {
                    if (actionListener != null) {
                        actionListener.onEventFocused(position, program, channel);
                        setCurrentProgram(program);
                        selectedIndex = position;
                    }
                } else {
                    if (actionListener != null) {
                        actionListener.onEventSelected(position, program, channel);
                    }
                }
                setLastProgram(program);
            }

            @Override
            public void onTimeShift(int direction) {
                // direction is scaled to hours, so -1 moves the window back 3600000 ms; the grid
                // is then rebuilt from the stored channels.
                shiftBaseTime(direction * 1000 * 60 * 60);
                refreshAdapter(getChannels());
            }

            @Override
            public void onItemClicked(LiveChannelModel channel, EPGModel program, int position, View view, Object positionInRow) {
                if (actionListener != null) {
                    actionListener.onItemClicked(position, program, channel, view, positionInRow);
                }
            }
        });
        if (gridView != null) {
            gridView.setAdapter(adapter);
            gridView.setSelectedPosition(selectedPosition);
            gridView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @SuppressLint("LongLogTag")
                @Override
                public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                    super.onChildViewHolderSelected(parent, child, position, subposition);
                    DebugLog.log("currentSelectedPosition_onChildViewHolderSelected", String.valueOf(position));

                    // Recorded before the null check, so the remembered row follows the grid even
                    // when no holder is given.
                    selectedPosition = position;
                    if (selectedChild != null) {
                        selectedChild.setSelected(false);
                    }
                    if (child == null) {
                        return;
                    }
                    // Assumes every holder the adapter creates is a ProgramViewHolder.
                    selectedChild = ((ProgramAdapter.ProgramViewHolder) child).rowView;
                    selectedChild.setSelected(true);
                }
            });
            gridView.requestFocus();
        } else {
            Log.e(TAG, "setEPGAdapter: ");
        }

    }

    public void setOnActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    EPGModel getLastProgram() {
        return lastProgram;
    }

    void setLastProgram(EPGModel program) {
        this.lastProgram = program;
    }

    EPGModel setCurrentProgram(EPGModel program) {
        this.currentProgram = program;
        return program;
    }


    /**
     * Created on the thread that builds the view, so ticks run there.
     */
    public Handler handler = new Handler();
    public Runnable timeTicker = new Runnable() {
        @Override
        public void run() {
            updateTimeLine();
        }
    };

    /**
     * The marker is shown only strictly inside the window. Its offset is the _111sdp dimension
     * plus hourWidth times elapsed hours; 45 minutes in gives 0.75 times hourWidth. For Arabic the
     * margin is set on the right. Inside the window it reschedules itself every second; outside it
     * cancels and hides, and ticking resumes only when something calls it again.
     */
    public final void updateTimeLine() {
        if (System.currentTimeMillis() > baseTime && System.currentTimeMillis() < baseTime + (1000l * 60 * 30 * 5)) {
            currentTimeView.setVisibility(VISIBLE);

            float hours = (System.currentTimeMillis() - baseTime) / (3600f * 1000);
            int pixels = (int) (ProgramAdapter.getHourWidth(context) * hours);

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(2, ViewGroup.LayoutParams.MATCH_PARENT);
            if (MyApplication.getInstance().getDataStore().getLanguageCode().equalsIgnoreCase("ar")) {
                lp.setMargins(0, 0, (int) context.getResources().getDimension(R.dimen._111sdp) + pixels, 0);
            } else {
                lp.setMargins((int) context.getResources().getDimension(R.dimen._111sdp) + pixels, 0, 0, 0);
            }
            currentTimeView.setLayoutParams(lp);
            // Removing before posting keeps a single pending tick even if this is called from
            // several places.
            handler.removeCallbacks(timeTicker);
            handler.postDelayed(timeTicker, 1000);
        } else {
            handler.removeCallbacks(timeTicker);
            currentTimeView.setVisibility(GONE);
        }

    }

    /**
     * Goes through setBaseTime, so the value is added as a delta unless baseTime is still 0.
     */
    private void shiftBaseTime(long timeInMillis) {
        setBaseTime(timeInMillis);

    }

    List getChannels() {
        return channels;
    }

    private void refreshAdapter(List tvChannelLists) {
        setEPGAdapter(tvChannelLists);
    }


    /**
     * The TV layout is inflated without a parent and then added; the mobile layout is inflated
     * against this view without attaching, then added.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        tvOsMode = MyApplication.getInstance().getDataStore().isTvOsMode();
        DebugLog.log("tvos1234_", String.valueOf(tvOsMode));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (tvOsMode) {
            View v = inflater.inflate(R.layout.layout_epg_tvos, null);
            currentTimeView = v.findViewById(R.id.current_time_view);
            dayLabel = v.findViewById(R.id.day);
            timeLabels[0] = v.findViewById(R.id.text1);
            timeLabels[1] = v.findViewById(R.id.text2);
            timeLabels[2] = v.findViewById(R.id.text3);
            timeLabels[3] = v.findViewById(R.id.text4);
            timeLabels[4] = v.findViewById(R.id.text5);
            gridView = v.findViewById(R.id.live_vertical_grid);
            addView(v);

            // baseTime is still 0 here, so this snaps the window to the current hour and draws the
            // labels and marker.
            setBaseTime(0);
        } else {
            View v = inflater.inflate(R.layout.layout_epg_mobile, this, false);
            mobileEpg = v.findViewById(R.id.epg_mobile);
            addView(v);
        }
    }


    /**
     * Only left and right in TV mode are handled. It returns true only when the window actually
     * moved, so other presses stay unhandled for the grid. The log lines cast context to Activity,
     * so this path expects an Activity context.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        DebugLog.log("center123_onKeyDown", "onKeyDown");
        tvOsMode = MyApplication.getInstance().getDataStore().isTvOsMode();
        boolean scrolled = false;
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (tvOsMode) {

                scrolled = shiftTimeWindow(true, false);
                DebugLog.log("center123_KEYCODE_DPAD_LEFT", "KEYCODE_DPAD_LEFT");
                DebugLog.log("center123_KEYCODE_DPAD_LEFT", String.valueOf(((Activity) context).getCurrentFocus()));
                DebugLog.log("center123_performScroll", String.valueOf(scrolled));

                if (scrolled)
                    setEPGAdapter(getChannels());
                return scrolled;
            }

        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (tvOsMode) {
                scrolled = shiftTimeWindow(false, true);
                DebugLog.log("center123_KEYCODE_DPAD_RIGHT", "KEYCODE_DPAD_RIGHT");
                DebugLog.log("center123_KEYCODE_DPAD_LEFT", String.valueOf(((Activity) context).getCurrentFocus()));
                DebugLog.log("center123_onKeyDown", String.valueOf(scrolled));

                if (scrolled)
                    setEPGAdapter(getChannels());
                return scrolled;
            }
        }
        return false;
    }


    /**
     * Backward moves an hour earlier when the last selected program starts at or before baseTime;
     * forward moves an hour later when it ends at or after the window end. With base 10:00 and a
     * program from 11:45 to 12:45, the end passes 12:30, so the base becomes 11:00. If no program
     * is selected, or both flags are false, it returns false.
     */
    public boolean shiftTimeWindow(boolean backward, boolean forward) {
        if (backward) {
            if (lastProgram == null) {
                return false;
            }
            long programStart = lastProgram.getStart_time();

            long programEnd = lastProgram.getEnd_time();
            if (programStart <= baseTime) {
                setBaseTime(-1000 * 60 * 60);
                return true;
            }
        } else if (forward) {
            if (lastProgram == null) {
                return false;
            }
            long programStart = lastProgram.getStart_time();

            long programEnd = lastProgram.getEnd_time();
            if (programEnd >= baseTime + (1000l * 60 * 30 * 5)) {
                setBaseTime(1000 * 60 * 60);
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the grid when in TV mode or when no mobile widget was inflated. Otherwise it loads the
     * mobile widget, attaches both listeners, and reports the widget's current selection once as
     * focused, with a null channel.
     */
    public void setEpgList(List<LiveChannelWithEpgModel> channels) {
        this.channels = channels;
        tvOsMode = MyApplication.getInstance().getDataStore().isTvOsMode();
        if (tvOsMode || mobileEpg == null) {

            setEPGAdapter(channels);

        } else {
            mobileEpg.setEpgData(new ChannelEpgWrapper(channels), true);
            mobileEpg.redraw(false);
            mobileEpg.setEPGClickListener(epgClickListener);
            mobileEpg.setEPGKeyPadListener(epgKeyListener);
            if (actionListener != null) {
                actionListener.onEventFocused(mobileEpg.selectedChannelPosition, mobileEpg.selectedEvent, null);
            }


        }

    }

    /**
     * Stops the one-second ticker so no updates are posted after the view leaves the window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(timeTicker);
    }

    /**
     * currentTimeView exists only in TV mode; this restarts the ticker if the current time is
     * within the window.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (currentTimeView != null) {
            updateTimeLine();
        }
    }


}
