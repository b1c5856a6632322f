/*
 * Lays out an EPG grid in a RecyclerView: each row is one channel with its name, status icons and
 * a horizontal strip of program cells covering the window from viewStartTime to viewEndTime.
 * onBindViewHolder fills the row and calls addProgramViews, which picks the channel's events that
 * overlap the window, fills gaps with placeholder cells and hands each span to addEventView.
 * addEventView inflates a cell whose width is its duration times computeHourWidth, then sends
 * focus, click, long-click and swipe to the shared EpgEventListener. Record icons are looked up
 * through PlaylistRepository in AsyncTaskRunner tasks, and the selected row and event decide which
 * cell takes focus when bound.
 */
package com.player.iptvplayer.iptvlite.player.libsdk.epg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.player.iptvplayer.iptvlite.player.database.PlaylistRepository;
import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelWithEpgModel;
import com.purple.iptv.lite.R;

import java.util.ArrayList;
import java.util.List;

import network.AsyncTaskRunner;
import app.player.Logger;

public class EpgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Bounds of the visible time window in milliseconds, the same unit as EPGModel start and end
     * times; every row is clamped to this span.
     */
    public final long viewStartTime;
    public final long viewEndTime;
    public Context context;
    public List<LiveChannelWithEpgModel> channelList;

    public LayoutInflater inflater;

    /**
     * May be null; every dispatch below checks it first, so a null listener turns all cell
     * interactions into no-ops.
     */
    public EpgEventListener listener;

    /**
     * Together with selectedChannelPosition this picks the cell that requests focus while rows are
     * bound; matching is by equal start and end time, not by object identity.
     */
    public EPGModel selectedEpgEvent;
    public int selectedChannelPosition;

    public EpgAdapter(Context context,
                      List<LiveChannelWithEpgModel> channelList,
                      long viewStartTime,
                      long viewEndTime,
                      EPGModel selectedEpgEvent,
                      int selectedChannelPosition,
                      EpgEventListener listener) {

        this.context = context;
        this.channelList = channelList;
        this.viewStartTime = viewStartTime;
        this.viewEndTime = viewEndTime;
        this.listener = listener;
        this.selectedEpgEvent = selectedEpgEvent;
        this.selectedChannelPosition = selectedChannelPosition;

        this.inflater = LayoutInflater.from(context);
    }

    // Width in pixels of one hour in the EPG grid
    public static int computeHourWidth(Context context) {
        // Takes the program area as screen width minus the channel name column and fits 2.5 hours
        // into it; for example a 1920 px screen with a 420 px column gives (1920 - 420) / 2.5 =
        // 600 px per hour.
        int screenWidth = getScreenWidth(context);
        int channelColumnWidth = (int) context.getResources().getDimension(R.dimen.epg_grid_channel_layout_width);
        return (int) ((screenWidth - channelColumnWidth) / 2.5);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    @Override
    public int getItemCount() {
        return channelList.size();
    }



    public final EPGModel createPlaceholderEvent(LiveChannelModel liveChannel, long start, long stop) {
        // Stands in for a missing programme so a gap still gets a focusable, clickable cell; its
        // channel id is taken from the channel's category id.
        EPGModel placeholder = new EPGModel();
        placeholder.setStart_time(start);
        placeholder.setEnd_time(stop);
        placeholder.setProgramme_title(this.context.getString(R.string.str_epg_no_programme));
        placeholder.setEpg_channel_id(liveChannel.getCategory_id());
        return placeholder;
    }

    public void addProgramViews(LinearLayoutCompat layout,
                                Context context,
                                final LiveChannelWithEpgModel liveChannelWithEpgModel,
                                final long mEpgStartTime,
                                final long mEpgEndTime,
                                final int channelPosition,
                                ChannelViewHolder channelViewHolder) {

        // A null model returns without clearing the layout, so whatever cells it held stay in
        // place.
        if (liveChannelWithEpgModel != null) {
            List<EPGModel> epgModelList = liveChannelWithEpgModel.getEpg_list();

            LiveChannelModel liveTVModel = liveChannelWithEpgModel.getLiveTVModel();
            List<EPGModel> programsForChannel = new ArrayList<>();

            List<Long> mEpgListStartTime = new ArrayList<>();

            // Rows are recycled, so cells from the previously bound channel must be removed before
            // new ones are added.
            layout.removeAllViews();

            // Collect the events overlapping the visible time span, skipping duplicate start times
            if (epgModelList != null && !epgModelList.isEmpty()) {
                // An event is kept when it overlaps the window at all (ends after the window start
                // and starts before the window end); a later event with a start time already kept
                // is dropped, so the first one in list order wins. The contains lookup compares
                // boxed Long values, so equal times match.
                for (int i = 0; i < epgModelList.size(); i++) {
                    EPGModel epgModel = epgModelList.get(i);
                    if (epgModel.getEnd_time() > mEpgStartTime && epgModel.getStart_time() < mEpgEndTime
                            && (!mEpgListStartTime.contains(epgModel.getStart_time()))) {
                        programsForChannel.add(epgModel);
                        mEpgListStartTime.add(epgModel.getStart_time());

                        Logger.log("final123_event1111", String.valueOf(epgModel));
                    }
                }
            }

            // Gaps are computed between neighbours in list order, so the cells line up in time
            // only when the list is ordered by start time. Example with a window of 0 to 120
            // minutes and events 30 to 60 and 90 to 150: a placeholder from 0 to 30, the first
            // event, a placeholder from 60 to 90, then the second event clamped to 90 to 120, with
            // no trailing placeholder because 150 is not before 120.
            if (programsForChannel.size() > 0) {
                for (int i = 0; i < programsForChannel.size(); i++) {
                    EPGModel event = programsForChannel.get(i);

                    // Clamp start time and stop time of the event to the time span shown in the grid
                    long eventStartTime = event.getStart_time();
                    long eventStopTime = event.getEnd_time();

                    // Clamping affects only the width of the real event cell; the gap placeholders
                    // below use the unclamped times of the neighbouring events.
                    if (eventStartTime < mEpgStartTime) {
                        eventStartTime = mEpgStartTime;
                    }
                    if (eventStopTime > mEpgEndTime) {
                        eventStopTime = mEpgEndTime;
                    }

                    if (i == 0) {

                        Logger.log("final123_event", String.valueOf(event.getStart_time()));
                        Logger.log("final123_mEpgStartTime", String.valueOf(mEpgStartTime));


                        // A leading placeholder is added only when the first kept event starts
                        // strictly after the window start.
                        if (event.getStart_time() > mEpgStartTime) {

                            Logger.log("final123_", "iffff");

                            final EPGModel epgModel = null;
                            addEventView(layout, context, liveTVModel, epgModel, mEpgStartTime, event.getStart_time(), channelPosition, channelViewHolder);
                        }

                        addEventView(layout, context, liveTVModel, event, eventStartTime, eventStopTime, channelPosition, channelViewHolder);

                        // With a single kept event the last-element branch is never reached, so
                        // the trailing placeholder must be added here.
                        if (programsForChannel.size() == 1) {
                            if (event.getEnd_time() < mEpgEndTime) {

                                EPGModel epgModel = null;
                                addEventView(layout, context, liveTVModel, epgModel, event.getEnd_time(), mEpgEndTime, channelPosition, channelViewHolder);
                            }
                        }
                    } else if (i == programsForChannel.size() - 1) {

                        Logger.log("final123_event", String.valueOf(event.getEnd_time()));
                        Logger.log("final123_mEpgStartTime", String.valueOf(mEpgEndTime));
                        Logger.log("final123_mEpgStartTime", "----------------------------------------------------");

                        // Fill the gap between the previous event and the last one
                        EPGModel previous = programsForChannel.get(i - 1);
                        // Overlapping or touching neighbours (previous end at or after this start)
                        // get no gap cell.
                        if (previous.getEnd_time() < event.getStart_time()) {
                            EPGModel gapModel = null;
                            addEventView(layout, context, liveTVModel, gapModel, previous.getEnd_time(), event.getStart_time(), channelPosition, channelViewHolder);
                        }

                        addEventView(layout, context, liveTVModel, event, eventStartTime, eventStopTime, channelPosition, channelViewHolder);
                        // A trailing placeholder fills the window from the last event's end when
                        // it ends before the window end.
                        if (event.getEnd_time() < mEpgEndTime) {

                            Logger.log("final123_", "else iffff");

                            EPGModel epgModel = null;
                            addEventView(layout, context, liveTVModel, epgModel, event.getEnd_time(), mEpgEndTime, channelPosition, channelViewHolder);
                        }
                    } else {
                        // Here next is the same object as event. A gap cell is inserted only when
                        // the previous end is strictly before this start.
                        EPGModel previous = programsForChannel.get(i - 1);
                        EPGModel next = programsForChannel.get(i);


                        Logger.log("final123_previous_model", String.valueOf(previous));
                        Logger.log("final123_next_model", String.valueOf(next));

                        if (previous.getEnd_time() < next.getStart_time()) {

                            Logger.log("final123_", "else");

                            EPGModel epgModel = null;
                            addEventView(layout, context, liveTVModel, epgModel, previous.getEnd_time(), next.getStart_time(), channelPosition, channelViewHolder);
                        }
                        addEventView(layout, context, liveTVModel, event, eventStartTime, eventStopTime, channelPosition, channelViewHolder);
                    }
                }
            } else {
                // No event overlaps the window, or the list is null or empty, so one placeholder
                // spans the whole window.
                EPGModel epgModel = null;
                addEventView(layout, context, liveTVModel, epgModel, mEpgStartTime, mEpgEndTime, channelPosition, channelViewHolder);

            }
        }
    }

    @SuppressLint("LongLogTag")
    public final void addEventView(LinearLayoutCompat layout,
                              Context context,
                              final LiveChannelModel liveTVModel,
                              EPGModel epgModel,
                              long eventStartTime,
                              long eventStopTime,
                              final int channelPosition,
                              ChannelViewHolder channelViewHolder) {

        // Placeholders are created with the full window bounds, not the gap bounds; the gap bounds
        // only set the cell width through eventStartTime and eventStopTime.
        if (epgModel == null) {
            epgModel = createPlaceholderEvent(liveTVModel, this.viewStartTime, this.viewEndTime);
        }

        final EPGModel finalEpgModel = epgModel;


        Logger.log("event123_eventStartTime", String.valueOf(eventStartTime));
        Logger.log("event123_eventEndTime", String.valueOf(eventStopTime));




        long durationMs = eventStopTime - eventStartTime;

        Logger.log("event123_eventDuration", String.valueOf(durationMs));


        // 3_600_000 milliseconds in an hour
        float hours = durationMs / (3600f * 1000f);

        Logger.log("event123_factor", String.valueOf(hours));

        int eventWidth = (int) (computeHourWidth(context) * hours);

        Logger.log("event123_width", String.valueOf(eventWidth));


        // The height fills the row, and a 3 dp right margin separates neighbouring cells, adding 3
        // dp beyond the time-based width for each cell.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(eventWidth, LinearLayout.LayoutParams.MATCH_PARENT);




        params.setMargins(0, 0, Logger.dpToPx(this.context,3), 0);

        params.gravity = Gravity.CENTER;
        LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
        // Inflated without a parent, so the layout params built above must be set explicitly
        // before the view is added.
        View contentView = layoutInflater.inflate(R.layout.layout_epg_cardview_epg_event_tvos, null);
        contentView.setLayoutParams(params);


        TextView mTextView = (AppCompatTextView) contentView.findViewById(R.id.text);
        AppCompatImageView recording_icon = (AppCompatImageView) contentView.findViewById(R.id.img_rec);


         EPGModel clickedEvent = epgModel;


        mTextView.setText(clickedEvent.getProgramme_title());


        // Starts an asynchronous lookup; the record icon starts in its inflated state and is set
        // to visible or gone once the query finishes.
        updateEventRecordIcon(liveTVModel, clickedEvent, recording_icon);


        Logger.log("focus123_currentSelectedEPGEvent", String.valueOf(selectedEpgEvent));

        // Only cells in the selected row whose model has the selected event's exact start and end
        // take focus during binding. Placeholders all carry the window bounds, so in the selected
        // row a selection with those bounds matches every placeholder.
        if (selectedChannelPosition==channelPosition)
        {
            if (selectedEpgEvent != null && selectedEpgEvent.getStart_time() == finalEpgModel.getStart_time() && selectedEpgEvent.getEnd_time() == finalEpgModel.getEnd_time()) {

                Logger.log("focus123_currentSelectedEPGEvent", "ifff");

                contentView.requestFocus();
                if (listener != null) {
                    // Reports the stored selectedEpgEvent rather than this cell's model; the two
                    // have equal times but may be different objects.
                    listener.onEventFocused(liveTVModel, selectedEpgEvent, channelPosition, channelViewHolder);
                }
            }
        }

        // The touch listener set below claims touch gestures, so a touchscreen tap reaches
        // onEventClicked through onSingleTap; this click listener covers key-driven clicks such as
        // the D-pad centre.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEventClicked(liveTVModel, finalEpgModel, channelPosition, channelViewHolder);
                }
            }
        });

        contentView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Only gaining focus is reported; losing focus does nothing.
                if (b) {

                    Logger.log("focus123_currentSelectedEPGEvent", "onFocusChange");

                    if (listener != null) {

                        Logger.log("focus123_currentSelectedEPGEvent", String.valueOf(clickedEvent));


                        listener.onEventFocused(liveTVModel, clickedEvent, channelPosition, channelViewHolder);
                    }
                }
            }
        });

        contentView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onEventLongClicked(liveTVModel, clickedEvent, channelPosition, view, channelViewHolder);
                }
                // Returning true consumes the long press so no click follows it.
                return true;
            }
        });


        // Binds a fresh gesture listener per cell carrying the same channel, event, position and
        // holder the other listeners use, so taps and swipes report the same data as clicks.
        contentView.setOnTouchListener(new ChannelSwipeTouchListener(this, this.context, liveTVModel, finalEpgModel, channelPosition, channelViewHolder));
        layout.addView(contentView);
    }

    @SuppressLint("StaticFieldLeak")
    public final void updateChannelRecordIcon(final LiveChannelModel liveChannel, final ChannelViewHolder channelViewHolder) {
        new AsyncTaskRunner<Void, Void>(){

            public boolean hasRecording = false;

            @Override
            public Void doInBackground(Void... voids) {
                // The channel-level flag is keyed by connection id and channel name only, so
                // channels that share both values show the same icon state.
                hasRecording = PlaylistRepository.initialize(EpgAdapter.this.context).isChannelRecording(liveChannel.getConnection_id(), liveChannel.getName());
                return null;
            }

            @Override
            public void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                // The result of doInBackground is passed through the task's field rather than the
                // return value, and onPostExecute maps it to VISIBLE or GONE on the row's record
                // icon.
                if (hasRecording) {
                    ChannelViewHolder.getRecordIcon(channelViewHolder).setVisibility(View.VISIBLE);
                } else {
                    ChannelViewHolder.getRecordIcon(channelViewHolder).setVisibility(View.GONE);
                }
            }
        }.execute();
    }

    @SuppressLint("StaticFieldLeak")
    public final void updateEventRecordIcon(final LiveChannelModel liveChannel, final EPGModel epgModel, final ImageView imageView) {
        new AsyncTaskRunner<Void, Void>(){

            public boolean hasRecording = false;

            @Override
            public Void doInBackground(Void... voids) {
                // Looks up a scheduled recording by connection id, channel name, programme title
                // and start time; placeholder cells query with the placeholder title and the
                // window start.
                hasRecording = PlaylistRepository.initialize(EpgAdapter.this.context).isScheduled(liveChannel.getConnection_id(), liveChannel.getName(), epgModel.getProgramme_title(), epgModel.getStart_time());
                return null;
            }

            @Override
            public void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                if (hasRecording) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }
        }.execute();
    }

    // Bind the data for channel here
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int channelPosition) {
        // The cast is valid because onCreateViewHolder only ever returns ChannelViewHolder
        // instances.
        ChannelViewHolder channelViewHolder = (ChannelViewHolder) viewHolder;
        LiveChannelWithEpgModel liveChannelWithEpgModel = channelList.get(channelPosition);
        LiveChannelModel liveTVModel = liveChannelWithEpgModel.getLiveTVModel();


        // A row whose channel model is null is not bound at all, so the recycled holder keeps the
        // views of its previous channel.
        if (liveTVModel != null) {

            ChannelViewHolder.getChannelName(channelViewHolder).setText(liveTVModel.getName());
            ChannelViewHolder.getChannelName(channelViewHolder).setSelected(true);

            // Starts the asynchronous channel record lookup before the program strip is rebuilt;
            // the icon updates later when the query returns.
            updateChannelRecordIcon(liveTVModel, channelViewHolder);

            if (liveTVModel.isFavourite()) {
                channelViewHolder.favouriteIcon.setVisibility(View.VISIBLE);
            } else {
                channelViewHolder.favouriteIcon.setVisibility(View.GONE);
            }

            if (liveTVModel.isParental_control()) {
                ChannelViewHolder.getLockIcon(channelViewHolder).setVisibility(View.VISIBLE);
            } else {
                ChannelViewHolder.getLockIcon(channelViewHolder).setVisibility(View.GONE);
            }

            LinearLayoutCompat layout = ChannelViewHolder.getProgramsLayout(channelViewHolder);
            addProgramViews(layout, this.context, liveChannelWithEpgModel, this.viewStartTime, this.viewEndTime, channelPosition, channelViewHolder);
        }
    }

    // Inflate the layout
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false gives the row layout params from
        // the RecyclerView without adding it twice.
        View view = inflater.inflate(R.layout.layout_epg_cardview_tvos, viewGroup, false);
        return new ChannelViewHolder(view);
    }

    // Hold references to the layout of channel here
    public static class ChannelViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayoutCompat channelRow;
        public final AppCompatTextView channelName;
        public final AppCompatImageView recordIcon;
        public final AppCompatImageView favouriteIcon;
        public final AppCompatImageView lockIcon;
        public final LinearLayoutCompat programsLayout;

        /**
         * Each view is looked up once per holder so binding does not repeat findViewById for every
         * row.
         */
        public ChannelViewHolder(@NonNull View itemView) {
            super(itemView);

            channelRow = (LinearLayoutCompat) itemView.findViewById(R.id.ll_epg_channel_view);
            channelName = (AppCompatTextView) itemView.findViewById(R.id.text_channel_name);
            recordIcon = (AppCompatImageView)itemView.findViewById(R.id.epg_img_rec);
            favouriteIcon = (AppCompatImageView) itemView.findViewById(R.id.epg_img_fav);
            lockIcon = (AppCompatImageView) itemView.findViewById(R.id.epg_img_lock);
            programsLayout = (LinearLayoutCompat) itemView.findViewById(R.id.horizontal_relative_view);

        }

        public static AppCompatTextView getChannelName(ChannelViewHolder channelViewHolder) {
            return channelViewHolder.channelName;
        }

        public static LinearLayoutCompat getProgramsLayout(ChannelViewHolder channelViewHolder) {
            return channelViewHolder.programsLayout;
        }

        public static AppCompatImageView getLockIcon(ChannelViewHolder channelViewHolder) {
            return channelViewHolder.lockIcon;
        }

        public static AppCompatImageView getRecordIcon(ChannelViewHolder channelViewHolder) {
            return channelViewHolder.recordIcon;
        }
    }

    /**
     * This is an inner class, so every instance needs an enclosing EpgAdapter. onSingleTap and
     * onSwipe are empty hooks for subclasses.
     */
    public class SwipeTouchListener implements View.OnTouchListener {

        /**
         * One detector per cell; it turns the raw MotionEvents from onTouch into the tap and fling
         * callbacks of SwipeGestureListener.
         */
        public final GestureDetector gestureDetector;

        public SwipeTouchListener(Context context) {

            Logger.log("scroll123_", "OnSwipeTouchListener");

            gestureDetector = new GestureDetector(context, new SwipeGestureListener());
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The detector's result is returned as this listener's result, so the view's own touch
            // handling is skipped whenever a gesture callback reports it as handled.
            return gestureDetector.onTouchEvent(event);
        }

        public void onSingleTap() {
        }

        public void onSwipe(int direction) {
        }

        public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
            public static final int SWIPE_THRESHOLD = 100;
            public static final int SWIPE_VELOCITY_THRESHOLD = 100;

            public SwipeGestureListener() {
            }

            @Override
            public boolean onDown(MotionEvent e) {

                // Returning true for the down event is what keeps the view receiving the rest of
                // the gesture, without which onFling and onSingleTapUp would never be called.
                Logger.log("scroll123_", "onFling");

                return true;
            }

            // Determines the fling direction and then fires the appropriate swipe event accordingly
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

                Logger.log("scroll123_", "onFling");

                // Only the sign of the horizontal velocity matters: any fling, however short or
                // mostly vertical, yields a direction. For example velocityX 850 gives -1, while
                // -400 or exactly 0 gives 1.
                int direction;
                Logger.log("scroll123_velocityX", String.valueOf(velocityX));
                if (velocityX > 0) {
                    direction = -1;
                } else {
                    direction = 1;
                }

                // Calls the enclosing SwipeTouchListener's onSwipe, which resolves to a subclass
                // override such as ChannelSwipeTouchListener's.
                onSwipe(direction);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Fires on the finger lifting from a tap, without waiting to rule out a double
                // tap, and forwards to the enclosing listener's onSingleTap hook.
                onSingleTap();
                return true;
            }
        }

    }

    /**
     * Every caller in this adapter passes the row's ChannelViewHolder as extras; channelPosition
     * is the adapter position of the row that owns the cell.
     */
    public interface EpgEventListener {
        void onEventFocused(LiveChannelModel liveChannel, EPGModel event, int channelPosition, Object extras);

        void onEventClicked(LiveChannelModel liveChannel, EPGModel event, int channelPosition, Object extras);

        void onEventLongClicked(LiveChannelModel liveChannel, EPGModel event, int channelPosition, View view, Object extras);

        /**
         * Receives -1 for a fling with positive horizontal velocity and 1 for any other fling.
         */
        void onChannelScrolled(int direction);
    }
}
