/*
 * Shows a program guide in one of two layouts, chosen from app settings when the view is inflated.
 * One is a vertical channel grid whose rows cover 2.5 hours from a base time. The other is a
 * separate mobile EPG widget. setEpgList must be called after inflation: it builds the grid
 * adapter or hands the data to the mobile widget. Every click, focus and selection from either
 * layout goes to the one OnActionListener. In grid mode, D-pad left and right shift the base time
 * by an hour when the focused event crosses the window edge, then rebuild the adapter. A Handler
 * redraws the current-time marker once a second while now lies inside the window.
 */
package com.brivetor.liteapp.iptvlite.player.libsdk.epg;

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

import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.liteapp.iptvlite.player.app.MyApplication;
import com.brivetor.liteapp.iptvlite.player.libsdk.epg.epg_mobile.EPG;
import com.purple.iptv.lite.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import shared.iptv.player.app.core.epg.grid.EpgGridAdapter;
import shared.iptv.player.app.core.epg.grid.listener.EPGClickListener;
import shared.iptv.player.app.core.epg.grid.listener.EPGKeyPadListener;
import shared.iptv.player.app.core.epg.grid.listener.data.EpgData;
import shared.iptv.player.app.core.model.epg.ChannelEpg;
import shared.iptv.player.app.core.model.epg.EpgEntry;
import shared.iptv.player.app.core.model.epg.EpgEvent;
import shared.iptv.player.app.core.util.ToastUtil;

/**
 * EPG view supporting both the TVOS grid and the mobile EPG UI
 */
public class EPGView extends FrameLayout {

    public Context context;
    public static String TAG = "EPGView";
    public View currentTimeView;
    public TextView dayText;
    /**
     * Five header labels, half an hour apart, so they mark base, +30, +60, +90 and +120 minutes.
     */
    public TextView[] timeLabels = new TextView[5];
    public EpgGridAdapter adapter;
    /**
     * Zero means the window is not yet set, and setBaseTime treats it as a request to start at the
     * current hour.
     */
    public long baseTime = 0;
    public VerticalGridView channelGrid;
    /**
     * Grid row that is restored each time the adapter is rebuilt; the row-selection listener keeps
     * it current.
     */
    public int selectedPosition = 0;
    public int selectedColumn = 0;
    /**
     * Last event focused in the grid; scrollByHour uses it to decide whether the window may shift.
     */
    public EpgEvent currentEvent;
    /**
     * Together with selectedColumn, tells a first click on an event apart from a repeated click on
     * the same one.
     */
    public EpgEvent focusedEvent;
    public OnActionListener actionListener;
    public List<ChannelEpg> epgList;
    public View selectedView;
    public EPG epgMobile;
    /**
     * Re-read from settings in onFinishInflate, onKeyDown and setEpgList, but the layout is only
     * chosen once, at inflation.
     */
    public boolean tvosMode = false;

    /**
     * Constructor used when the view is inflated from XML
     */
    public EPGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * function to set time base offset
     * @param val change time in millis
     */
    private void setBaseTime(long val) {

        // On first use val is ignored and the window starts at the current time rounded down to a
        // whole hour of epoch time, e.g. 7,500,000 ms becomes 7,500,000 − 300,000 = 7,200,000.
        if (this.baseTime == 0) {
            this.baseTime = System.currentTimeMillis();
            this.baseTime = baseTime - baseTime % (3600 * 1000);
        } else {
            // Later calls move the window by val, so −3,600,000 moves it one hour earlier.
            this.baseTime = this.baseTime + val;
        }
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd-MM-yyyy");
        dayFormat.setTimeZone(TimeZone.getTimeZone(MyApplication.Companion.get().getAppSettings().getTimeZone()));
        // The app's time-format setting chooses between 24-hour and 12-hour digits, all shown in
        // the app's chosen time zone.
        SimpleDateFormat timeFormat = MyApplication.Companion.get().getAppSettings().getTimeFormat().contains("24") ? new SimpleDateFormat("HH:mm") : new SimpleDateFormat("hh:mm");
        timeFormat.setTimeZone(TimeZone.getTimeZone(MyApplication.Companion.get().getAppSettings().getTimeZone()));
        SimpleDateFormat am_pm = null;
        // The device's 24-hour setting overrides the app setting: when it is off, labels use
        // 12-hour digits plus a lower-case am/pm suffix.
        if (!DateFormat.is24HourFormat(context)) {
            timeFormat = new SimpleDateFormat("hh:mm");
            timeFormat.setTimeZone(TimeZone.getTimeZone(MyApplication.Companion.get().getAppSettings().getTimeZone()));
            am_pm = new SimpleDateFormat("a");
            am_pm.setTimeZone(TimeZone.getTimeZone(MyApplication.Companion.get().getAppSettings().getTimeZone()));
        }
        // Needs the grid-layout views found in onFinishInflate; in the mobile layout these fields
        // are null.
        updateTimeIndicator();
        dayText.setText(dayFormat.format(new Date(baseTime)));
        for (int index = 0; timeLabels.length > index; index++) {
            Date time = new Date(baseTime + index * 1800 * 1000);
            if (am_pm != null)
                timeLabels[index].setText(timeFormat.format(time) + am_pm.format(time).toLowerCase());
            else timeLabels[index].setText(timeFormat.format(time));
        }

    }

    /**
     * function to set adapter to grid
     */
    private void setEPGAdapter(List<ChannelEpg> list) {
        // A null list leaves the current adapter and grid untouched.
        if (list != null) {
            // A new adapter is built on every call, with a window of base to base + 9,000,000 ms
            // (2.5 hours), plus the last focused event and row so it can restore them.
            adapter = new EpgGridAdapter(context, list, baseTime,
                    9000 * 1000 + baseTime, currentEvent, selectedPosition, new EpgGridAdapter.OnEpgEventListener() {
                /**
                 * Event clicked in the grid: selects it again if it is the focused one,
                 * otherwise marks it as clicked
                 */
                @Override
                public void onEventClicked(EpgEntry child, EpgEvent colSelected, int colNum, Object object) {
                    Toast.makeText(context, colSelected.getTitle(), Toast.LENGTH_LONG).show();
                    // A click on a new event, or on the same event in another column, records it
                    // and reports a click. Clicking the recorded event again in the same column
                    // reports a selection instead. Nothing is recorded when no listener is set.
                    if (focusedEvent == null || focusedEvent.getId() != colSelected.getId() || colNum != selectedColumn) {
                        if (actionListener != null) {
                            focusedEvent = colSelected;
                            selectedColumn = colNum;
                            actionListener.onEventClicked(colNum, colSelected, child);
                        }
                    } else if (actionListener != null) {
                        actionListener.onEventSelected(colNum, colSelected, child);
                    }
                }

                /**
                 *  Actions performed on view focused in grid
                 */
                @Override
                public void onEventFocused(EpgEntry child, EpgEvent object, int colNum, Object sel) {
                    // The first focus after startup has no earlier event, so it is reported as a
                    // click and recorded, which gives the listener an initial pick. Later focus
                    // changes are reported as focus only.
                    if (currentEvent == null) {
                        if (actionListener != null) {
                            actionListener.onEventClicked(colNum, object, child);
                            focusedEvent = object;
                            selectedColumn = colNum;
                        }
                    } else if (actionListener != null) {
                        actionListener.onEventFocused(colNum, object, child);
                    }
                    // Updated whether or not a listener exists, because scrollByHour reads it.
                    currentEvent = object;
                }

                /**
                 * Time change callback
                 *
                 * @param addedHours hours to shift the time base by
                 */
                @Override
                public void onTimeShift(int addedHours) {
                    // The adapter asks for a shift in hours; the adapter is then rebuilt so its
                    // cells are laid out against the new window.
                    setBaseTime(addedHours * 3600 * 1000);
                    setEPGAdapter(epgList);
                }

                /**
                 * Set view action callback
                 *
                 * @param action View action
                 */
                @Override
                public void onViewAction(EpgEntry event, EpgEvent holder, int action, View sel, Object object) {
                    if (actionListener != null) {
                        actionListener.onEventViewAction(action, holder, event, sel, object);
                    }
                }
            });
            // Without the grid view, the adapter is built but never attached.
            if (channelGrid != null) {
                channelGrid.setAdapter(adapter);
                // Puts focus back on the row that was selected before the rebuild.
                channelGrid.setSelectedPosition(selectedPosition);
                channelGrid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                    @SuppressLint("LongLogTag")
                    @Override
                    public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                        // Tracks the selected row and moves the highlight: the old row's channel
                        // view is cleared before the new one is marked.
                        super.onChildViewHolderSelected(parent, child, position, subposition);
                        ToastUtil.log("currentSelectedPosition_onChildViewHolderSelected", String.valueOf(position));
                        selectedPosition = position;
                        if (selectedView != null) {
                            selectedView.setSelected(false);
                        }
                        // A null child leaves no row highlighted, but the position is still
                        // recorded.
                        if (child == null) {
                            return;
                        }
                        // Every child of this grid is taken to be the adapter's channel holder.
                        EpgGridAdapter.ChannelViewHolder holderw = (EpgGridAdapter.ChannelViewHolder) child;
                        selectedView = holderw.channelView;
                        selectedView.setSelected(true);
                    }
                });
                // Gives the grid focus so D-pad keys reach it and its rows.
                channelGrid.requestFocus();
            }
            else  Log.e(TAG, "setEPGAdapter: " );
        }
    }

    /**
     * Places a 2-pixel, full-height marker at the current time and re-posts itself every second
     * while now lies inside the window.
     */
    public final void updateTimeIndicator() {
        // The grid shows 2.5 hours from the base time; the marker is only visible inside that range
        if (System.currentTimeMillis() > baseTime && System.currentTimeMillis() < baseTime + 9000 * 1000) {
            currentTimeView.setVisibility(View.VISIBLE);
            // Hours since the base time. For example, 45 minutes in gives 0.75, so the margin is
            // three quarters of one hour's width.
            float fraction = ((float) (System.currentTimeMillis() - baseTime)) / (float) (3600 * 1000);
            int width_per_hour = EpgGridAdapter.getHourWidth(context);
            int margin = (int) (width_per_hour * fraction);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(2, -1);

            // For Arabic the margin is set on the right, so the marker is placed from the right
            // edge; other languages measure from the left. Both add the same fixed offset from a
            // dimension resource.
            if (MyApplication.Companion.get().getAppSettings().getLanguage().equalsIgnoreCase("ar")) {
                layoutParams.setMargins(0, 0, ((int) context.getResources().getDimension(R.dimen._111sdp) + margin), 0);

            } else {
                layoutParams.setMargins(((int) context.getResources().getDimension(R.dimen._111sdp) + margin), 0, 0, 0);
            }
            currentTimeView.setLayoutParams(layoutParams);
            // Removing before posting keeps at most one pending update.
            handler.removeCallbacks(timeUpdater);
            handler.postDelayed(timeUpdater, 1000);
        } else {
            // Outside the window the ticking stops, and only a later call (from setBaseTime or
            // re-attachment) restarts it.
            handler.removeCallbacks(timeUpdater);
            currentTimeView.setVisibility(View.GONE);
        }
    }

    /**
     * function to select position for tvos epg
     */
    public void selectEpgPosition(ChannelEpg epg) {
        if (epgList != null && epg != null) {
            int index = -1;
            // The loop runs to the end, so if several entries share the channel id, the last one
            // wins.
            for (int count = 0; count < epgList.size(); count++) {
                ChannelEpg sel = epgList.get(count);
                if (epg.getChannel().getId().equals(sel.getChannel().getId())) {
                    index = count;
                }
            }
            ToastUtil.log("epg2421_index", String.valueOf(index));

            // An unknown channel falls back to row 0.
            int currentFocusedPosition = 0;
            if (index != -1)
                currentFocusedPosition = index;

            // Only the grid is moved; the mobile layout ignores this call. The selection listener
            // then updates selectedPosition.
            if (tvosMode) {
                if (channelGrid != null)
                    channelGrid.setSelectedPosition(currentFocusedPosition);
            }
        }
    }

    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * view.
     */
    public Handler handler = new Handler();

    public Runnable timeUpdater = new Runnable() {
        @Override
        public void run() {
            updateTimeIndicator();
        }
    };

    /**
     * function to shift the time by one hour in case of remote key press
     * @return true if the time base was shifted
     */
    public boolean scrollByHour(boolean left, boolean right) {
        // Moves the window one hour earlier only when the focused event starts at or before the
        // base time. For example, with base 10:00 and a focused event 09:30–10:30, the base
        // becomes 09:00. If both flags are true, left wins. The adapter is not rebuilt here; the
        // caller does that.
        if (left) {
            if (currentEvent == null) {
                return false;
            }
            long start = currentEvent.getStartTime();
            currentEvent.getEndTime();
            if (start > baseTime) {
                return false;
            }
            setBaseTime(-60 * 60 * 1000);
            return true;
        } else if (right) {
            // Moves one hour later only when the focused event ends at or after the window end,
            // base + 2.5 hours.
            if (currentEvent == null) {
                return false;
            }
            currentEvent.getStartTime();
            long end = currentEvent.getEndTime();
            if (end < baseTime + 9000 * 1000) {
                return false;
            }
            setBaseTime(60 * 60 * 1000);
            return true;
        }
        return false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the once-a-second update so nothing keeps posting after the view leaves the
        // window.
        handler.removeCallbacks(timeUpdater);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the marker after re-attachment, since detaching cancelled it.
        if (tvosMode && currentTimeView != null) {
            updateTimeIndicator();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Decides once which layout this view holds; the fields set below exist only for the
        // chosen mode.
        tvosMode = MyApplication.Companion.get().getAppSettings().isTvosMode();

        ToastUtil.log("tvos1234_", String.valueOf(tvosMode));

        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (tvosMode) {
            // Inflated without a parent and then added, so it gets the frame's default layout
            // parameters.
            View view = inflater.inflate(R.layout.layout_epg_tvos, null);
            currentTimeView = view.findViewById(R.id.current_time_view);
            dayText = view.findViewById(R.id.day);
            timeLabels[0] = view.findViewById(R.id.text1);
            timeLabels[1] = view.findViewById(R.id.text2);
            timeLabels[2] = view.findViewById(R.id.text3);
            timeLabels[3] = view.findViewById(R.id.text4);
            timeLabels[4] = view.findViewById(R.id.text5);
            channelGrid = view.findViewById(R.id.live_vertical_grid);
            addView(view);
            // With baseTime still zero, this starts the window at the current hour and fills the
            // day and time labels.
            setBaseTime(0);
        } else {
            View mobileEpg = inflater.inflate(R.layout.layout_epg_mobile, this, false);

            epgMobile = mobileEpg.findViewById(R.id.epg_mobile);

            addView(mobileEpg);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        ToastUtil.log("center123_onKeyDown", "onKeyDown");
        // Key handling applies only in grid mode; in the mobile layout both arrows return false.
        tvosMode = MyApplication.Companion.get().getAppSettings().isTvosMode();
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (tvosMode) {
                boolean performScroll = scrollByHour(false, true);

                ToastUtil.log("center123_KEYCODE_DPAD_RIGHT", "KEYCODE_DPAD_RIGHT");
                // Casting to Activity requires that the view was created with an Activity context.
                ToastUtil.log("center123_KEYCODE_DPAD_LEFT", String.valueOf(((Activity) context).getCurrentFocus()));
                ToastUtil.log("center123_onKeyDown", String.valueOf(performScroll));
                // The adapter is rebuilt only after a real shift. Returning false lets the grid
                // move focus between cells as usual.
                if (performScroll)
                    setEPGAdapter(epgList);
                return performScroll;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (tvosMode) {
                boolean performScroll = scrollByHour(true, false);

                ToastUtil.log("center123_KEYCODE_DPAD_LEFT", "KEYCODE_DPAD_LEFT");
                ToastUtil.log("center123_KEYCODE_DPAD_LEFT", String.valueOf(((Activity) context).getCurrentFocus()));
                ToastUtil.log("center123_performScroll", String.valueOf(performScroll));
                if (performScroll)
                    setEPGAdapter(epgList);
                return performScroll;
            }
        }
        return false;
    }

    /**
     * Entry point for data. In grid mode it builds the adapter. Otherwise it loads the widget,
     * redraws it, registers both listeners and reports the widget's current selection as a click
     * with no entry.
     */
    public void setEpgList(List<ChannelEpg> epgList) {
        this.epgList = epgList;
        // The mobile branch relies on epgMobile, which onFinishInflate sets only when grid mode
        // was off at inflation.
        tvosMode = MyApplication.Companion.get().getAppSettings().isTvosMode();
        if (tvosMode) {
            setEPGAdapter(epgList);
        } else {
            epgMobile.setEPGData(new EpgData(epgList), true);
            epgMobile.redraw(false);
            epgMobile.setEPGClickListener(eventListener);
            epgMobile.setEPGKeyPadListener(keypadlistener);

            if (actionListener != null) {
                actionListener.onEventClicked(epgMobile.selectedPosition, epgMobile.selectedEvent, null);
            }
        }
    }

    public void setOnActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * In grid callbacks pos is the event's column; in mobile and keypad callbacks it is the row or
     * index the widget supplies.
     */
    public interface OnActionListener {
        void onEventSelected(int pos, EpgEvent channel, EpgEntry child);

        void onEventClicked(int pos, EpgEvent channel, EpgEntry child);

        void onEventFocused(int pos, EpgEvent channel, EpgEntry child);

        void onEventViewAction(int action, EpgEvent channel, EpgEntry child, View view, Object object);
    }

    /**
     * Bridges the mobile widget's callbacks to the action listener. The widget's selection is
     * reported as focus, channel clicks are ignored, and redraw requests call redraw(true).
     */
    public EPGClickListener eventListener = new EPGClickListener() {

        @Override
        public void onEventSelected(int i, int i2, EpgEvent eVal, EpgEntry eColView) {
            ToastUtil.log("click1234_", "onEventSelected");
            ToastUtil.log("click1234_onEventSelected", i + "--" + i2 + "--" + eVal);
            if (actionListener != null) {
                actionListener.onEventFocused(i, eVal, eColView);
            }
        }

        @Override
        public void onChannelClicked(int i, EpgEntry timeCol) {
        }

        @Override
        public void onEventClicked(int i, int i2, EpgEvent eVal, EpgEntry eColView) {
            if (actionListener != null) {
                actionListener.onEventClicked(i, eVal, eColView);
            }
        }

        @Override
        public void onRedrawRequested() {
            if (epgMobile != null) {
                epgMobile.redraw(true);
            }
        }
    };

    /**
     * Keypad events from the mobile widget are forwarded with their row and no entry; the position
     * argument is dropped.
     */
    public EPGKeyPadListener keypadlistener = new EPGKeyPadListener() {
        @Override
        public void onEventSelected(EpgEvent event, int row, int position) {
            if (actionListener != null)
                actionListener.onEventSelected(row, event, null);
        }

        @Override
        public void onEventFocused(EpgEvent event, int row, int position) {
            if (actionListener != null)
                actionListener.onEventFocused(row, event, null);
        }

        @Override
        public void onEventClicked(EpgEvent event, int row, int position) {
            if (actionListener != null)
                actionListener.onEventClicked(row, event, null);
        }
    };
}
