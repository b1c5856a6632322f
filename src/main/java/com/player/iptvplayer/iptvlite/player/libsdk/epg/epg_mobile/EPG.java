/*
 * Draws and drives a scrollable programme guide as a custom View, with all geometry in pixels
 * derived from a time range. setEpgData stores the data, recomputes the time range with
 * resetBoundaries and picks a selection. redraw scrolls to the current time, and defers that
 * scroll until the view has a size. onDraw paints the cells, channel column, time bar and corner
 * from the shared scrollXPos and scrollYPos. Touch gestures change those offsets directly or
 * through the Scroller, and taps and D-pad keys change the selection and report it to the click
 * and keypad listeners.
 */
package com.player.iptvplayer.iptvlite.player.libsdk.epg.epg_mobile;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.player.iptvplayer.iptvlite.player.app.MyApplication;
import com.player.iptvplayer.iptvlite.player.ui.model.EPGModel;
import com.player.iptvplayer.iptvlite.player.ui.model.LiveChannelModel;
import com.purple.iptv.lite.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import data.EpgData;
import listener.EPGClickListener;
import listener.EPGKeyPadListener;

/**
 * The programme guide grid of the mobile (non-tvOS) layout: a channel column on the left, a time
 * bar on top and one row of programme cells per channel, each cell as wide as its duration. The
 * grid scrolls in both directions by touch and moves its selection with the D-pad. The top-left
 * corner shows the day and brings the grid back to the current time when tapped.
 */
public class EPG extends View {

    private static final long HOUR_MS = 60 * 60 * 1000L;
    private static final long HALF_HOUR_MS = 30 * 60 * 1000L;

    /** Row (channel) of the selected event. */
    public int selectedChannelPosition = 0;
    /** The selected event, null when the selected channel has no programme. */
    public EPGModel selectedEvent;
    /**
     * Index of the selected event within its channel's list; -1 means no event is selected.
     */
    private int selectedEventPosition = -1;

    private EpgData epgData;
    private EPGClickListener clickListener;
    private EPGKeyPadListener keyPadListener;

    private final int channelWidth;
    private final int rowHeight;
    private final int timeBarHeight;
    private final int hourWidth;
    private final int cellMargin;
    private final int textPadding;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect clip = new Rect();
    private final RectF cell = new RectF();

    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    /**
     * Half-hour-aligned start and latest end of the drawable time range; every x coordinate is
     * measured from timeLowerBoundary.
     */
    private long timeLowerBoundary;
    private long timeUpperBoundary;
    /**
     * Scroll offsets in content pixels; they are clamped to 0 and the content size wherever they
     * are set.
     */
    private int scrollXPos = 0;
    private int scrollYPos = 0;
    /**
     * Set when redraw runs before layout, so onSizeChanged can run the scroll once the view has a
     * width and height.
     */
    private boolean scrollToNowPending = false;

    public EPG(Context context) {
        this(context, null);
    }

    public EPG(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All sizes are converted from dp once here, so hourWidth is the number of pixels drawn per
     * hour of programmes.
     */
    public EPG(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        channelWidth = dp(110);
        rowHeight = dp(60);
        timeBarHeight = dp(36);
        hourWidth = dp(300);
        cellMargin = dp(1);
        textPadding = dp(8);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureListener());
        // Focus is needed for onKeyDown to get D-pad keys; setWillNotDraw(false) makes the
        // framework call onDraw for this view.
        setFocusable(true);
        setWillNotDraw(false);
        resetBoundaries();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setEPGClickListener(EPGClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setEPGKeyPadListener(EPGKeyPadListener keyPadListener) {
        this.keyPadListener = keyPadListener;
    }

    /**
     * Sets the channels and programmes. With selectCurrent the selection goes to the first
     * channel's programme airing now (or the nearest one).
     */
    public void setEpgData(EpgData epgData, boolean selectCurrent) {
        this.epgData = epgData;
        resetBoundaries();
        // A stored channel index past the end of the new data also resets the selection to the
        // first row. Otherwise the same row keeps the programme nearest to the old selection's
        // start time.
        if (selectCurrent || selectedChannelPosition >= getChannelCount()) {
            select(0, epgData != null && epgData.hasData() ? epgData.findNearestEvent(0, System.currentTimeMillis()) : -1);
        } else {
            select(selectedChannelPosition, epgData.findNearestEvent(selectedChannelPosition, selectedEvent != null ? selectedEvent.getStart_time() : System.currentTimeMillis()));
        }
    }

    /**
     * Recomputes the time range and scrolls back to the current time (smoothly when animate),
     * keeping the selected channel in view.
     */
    public void redraw(boolean animate) {
        resetBoundaries();
        // The clamp limits depend on the view size, so with no layout yet the scroll is postponed
        // to onSizeChanged.
        if (getWidth() == 0 || getHeight() == 0) {
            scrollToNowPending = true;
            invalidate();
            return;
        }
        // Puts the time half an hour before now at the left edge of the grid, so the current-time
        // line shows near the start.
        int targetX = clampX(timeToContentX(System.currentTimeMillis() - HALF_HOUR_MS));
        // The lower of the current offset and the row top keeps a selected row that is above the
        // view from staying hidden. The next check scrolls down just far enough when the row's
        // bottom is below the grid.
        int targetY = clampY(Math.min(scrollYPos, selectedChannelPosition * rowHeight));
        if (selectedChannelPosition * rowHeight + rowHeight > targetY + getGridHeight()) {
            targetY = clampY(selectedChannelPosition * rowHeight + rowHeight - getGridHeight());
        }
        scroller.forceFinished(true);
        if (animate) {
            // The animation runs for 600 ms; computeScroll applies each frame.
            scroller.startScroll(scrollXPos, scrollYPos, targetX - scrollXPos, targetY - scrollYPos, 600);
            postInvalidateOnAnimation();
        } else {
            scrollXPos = targetX;
            scrollYPos = targetY;
            invalidate();
        }
    }

    private int getChannelCount() {
        return epgData == null ? 0 : epgData.getChannelCount();
    }

    private void resetBoundaries() {
        long now = System.currentTimeMillis();
        // Rounds now down to the whole hour (of epoch time) and goes one hour back, with a
        // four-hour minimum span. For example, at 14:20 the range starts as 13:00 to 17:00.
        long lower = now - (now % HOUR_MS) - HOUR_MS;
        long upper = lower + 4 * HOUR_MS;
        for (int i = 0; i < getChannelCount(); i++) {
            List<EPGModel> events = epgData.getEvents(i);
            if (!events.isEmpty()) {
                // Only each channel's first event is used for the lower bound, so the lists are
                // taken to be in time order. The upper bound uses the latest end of any event.
                lower = Math.min(lower, events.get(0).getStart_time());
                for (EPGModel event : events) {
                    upper = Math.max(upper, event.getEnd_time());
                }
            }
        }
        // Aligns the start to a half hour so time-bar labels land on :00 and :30. For example, a
        // first programme at 12:45 gives 12:30.
        timeLowerBoundary = lower - (lower % HALF_HOUR_MS);
        timeUpperBoundary = upper;
        // A new range can shrink the content, so the old offsets are clamped again.
        scrollXPos = clampX(scrollXPos);
        scrollYPos = clampY(scrollYPos);
    }

    // Positions: "content" coordinates start at the first half hour / first channel; screen
    // coordinates subtract the scroll and add the fixed channel column / time bar.

    private int timeToContentX(long time) {
        // Linear mapping: 90 minutes after timeLowerBoundary gives 1.5 × hourWidth pixels.
        return (int) ((time - timeLowerBoundary) * hourWidth / HOUR_MS);
    }

    private float timeToScreenX(long time) {
        return channelWidth + timeToContentX(time) - scrollXPos;
    }

    private long screenXToTime(float x) {
        // Inverse of timeToScreenX: the fixed channel column is taken off and the scroll is added
        // back before converting pixels to milliseconds.
        return timeLowerBoundary + (long) ((x - channelWidth + scrollXPos) * HOUR_MS / hourWidth);
    }

    private int getGridWidth() {
        return Math.max(0, getWidth() - channelWidth);
    }

    private int getGridHeight() {
        return Math.max(0, getHeight() - timeBarHeight);
    }

    private int clampX(int x) {
        // The furthest offset puts timeUpperBoundary at the right edge. When the content is
        // narrower than the grid, the limit is 0.
        int max = Math.max(0, timeToContentX(timeUpperBoundary) - getGridWidth());
        return Math.max(0, Math.min(x, max));
    }

    private int clampY(int y) {
        int max = Math.max(0, getChannelCount() * rowHeight - getGridHeight());
        return Math.max(0, Math.min(y, max));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scrollXPos = clampX(scrollXPos);
        scrollYPos = clampY(scrollYPos);
        if (scrollToNowPending && w > 0 && h > 0) {
            scrollToNowPending = false;
            redraw(false);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.parseColor("#101014"));
        // Only rows that intersect the grid are drawn. For example, with rowHeight 150, scrollYPos
        // 400 and grid height 600, rows 2 to 6 are drawn, capped by the channel count. With no
        // data, lastRow is -1 and no row is drawn.
        int firstRow = scrollYPos / rowHeight;
        int lastRow = Math.min(getChannelCount() - 1, (scrollYPos + getGridHeight()) / rowHeight);
        long visibleStart = screenXToTime(channelWidth);
        long visibleEnd = screenXToTime(getWidth());
        long now = System.currentTimeMillis();

        // Programme cells
        canvas.save();
        // Clipping keeps cells scrolled under the channel column or time bar from painting over
        // them.
        clip.set(channelWidth, timeBarHeight, getWidth(), getHeight());
        canvas.clipRect(clip);
        for (int row = firstRow; row <= lastRow; row++) {
            float top = timeBarHeight + row * rowHeight - scrollYPos;
            List<EPGModel> events = epgData.getEvents(row);
            if (events.isEmpty()) {
                // A channel without programmes gets one "no programme" cell over the visible time
                cell.set(channelWidth + cellMargin, top + cellMargin, getWidth() - cellMargin, top + rowHeight - cellMargin);
                paint.setColor(row == selectedChannelPosition ? Color.parseColor("#3A2A48") : Color.parseColor("#22222B"));
                canvas.drawRect(cell, paint);
                drawText(canvas, getContext().getString(R.string.str_epg_no_programme), cell.left + textPadding,
                        cell.right - textPadding, top + rowHeight / 2f, Color.LTGRAY);
            }
            for (int i = 0; i < events.size(); i++) {
                EPGModel event = events.get(i);
                // Skips events wholly outside the visible time window; events that overlap it only
                // partly are still drawn.
                if (event.getEnd_time() <= visibleStart || event.getStart_time() >= visibleEnd) {
                    continue;
                }
                cell.set(timeToScreenX(event.getStart_time()) + cellMargin, top + cellMargin,
                        timeToScreenX(event.getEnd_time()) - cellMargin, top + rowHeight - cellMargin);
                boolean selected = row == selectedChannelPosition && i == selectedEventPosition;
                boolean airing = event.getStart_time() <= now && event.getEnd_time() > now;
                // The selected cell is brighter while the view has focus. The programme airing now
                // gets a lighter background than the other cells.
                paint.setColor(selected ? (hasFocus() ? Color.parseColor("#7B1FA2") : Color.parseColor("#5E3A75"))
                        : airing ? Color.parseColor("#2E2E3A") : Color.parseColor("#22222B"));
                canvas.drawRect(cell, paint);
                // Text starts at the column edge instead of the cell's own left edge, so a
                // programme that began off-screen still shows its title.
                drawText(canvas, event.getProgramme_title(), Math.max(cell.left, channelWidth) + textPadding,
                        cell.right - textPadding, top + rowHeight / 2f, Color.WHITE);
            }
        }
        // Current time line
        if (now >= visibleStart && now <= visibleEnd) {
            paint.setColor(Color.parseColor("#E53935"));
            float x = timeToScreenX(now);
            // The line is drawn about 2 dp wide, centred on the current time, down the whole grid
            // height.
            canvas.drawRect(x - dp(1), timeBarHeight, x + dp(1), getHeight(), paint);
        }
        canvas.restore();

        // Channel column
        canvas.save();
        clip.set(0, timeBarHeight, channelWidth, getHeight());
        canvas.clipRect(clip);
        paint.setColor(Color.parseColor("#18181F"));
        canvas.drawRect(clip, paint);
        for (int row = firstRow; row <= lastRow; row++) {
            float top = timeBarHeight + row * rowHeight - scrollYPos;
            LiveChannelModel channel = epgData.getChannel(row);
            paint.setColor(row == selectedChannelPosition ? Color.parseColor("#3A2A48") : Color.parseColor("#22222B"));
            canvas.drawRect(cellMargin, top + cellMargin, channelWidth - cellMargin, top + rowHeight - cellMargin, paint);
            // A null channel leaves its cell without a label.
            drawText(canvas, channel != null ? channel.getName() : "", textPadding, channelWidth - textPadding,
                    top + rowHeight / 2f, Color.WHITE);
        }
        canvas.restore();

        // Time bar, a label every half hour
        canvas.save();
        clip.set(channelWidth, 0, getWidth(), timeBarHeight);
        canvas.clipRect(clip);
        paint.setColor(Color.parseColor("#18181F"));
        canvas.drawRect(clip, paint);
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        timeFormat.setTimeZone(getTimeZone());
        // Starts at the last half-hour mark at or before visibleStart, counted from the aligned
        // lower boundary. For example, with lower 12:30 and visibleStart 13:47, 77 % 30 = 17
        // minutes are removed, giving labels at 13:30, 14:00 and so on.
        for (long time = visibleStart - (visibleStart - timeLowerBoundary) % HALF_HOUR_MS; time < visibleEnd; time += HALF_HOUR_MS) {
            float x = timeToScreenX(time);
            paint.setColor(Color.GRAY);
            canvas.drawRect(x, timeBarHeight - dp(8), x + dp(1), timeBarHeight, paint);
            // Each label may use up to half an hour's width, which is the space before the next
            // mark.
            drawText(canvas, timeFormat.format(new Date(time)), x + dp(4), x + hourWidth / 2f, timeBarHeight / 2f, Color.LTGRAY);
        }
        canvas.restore();

        // Corner: the day of the current time; tapping it goes back to now
        paint.setColor(Color.parseColor("#2B2B36"));
        canvas.drawRect(0, 0, channelWidth, timeBarHeight, paint);
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());
        dayFormat.setTimeZone(getTimeZone());
        // Shows the day of the left edge of the visible window, never before the start of the
        // range.
        drawText(canvas, dayFormat.format(new Date(Math.max(visibleStart, timeLowerBoundary))), textPadding,
                channelWidth - textPadding, timeBarHeight / 2f, Color.WHITE);
    }

    private TimeZone getTimeZone() {
        try {
            // Any exception while reading the stored zone falls back to the device's default zone.
            return TimeZone.getTimeZone(MyApplication.Companion.getInstance().getPrefManager().getTimeZoneId());
        } catch (Exception e) {
            return TimeZone.getDefault();
        }
    }

    private void drawText(Canvas canvas, String text, float left, float right, float centerY, int color) {
        // A null text or a space of zero or less width draws nothing.
        if (text == null || right - left <= 0) {
            return;
        }
        textPaint.setColor(color);
        CharSequence shown = TextUtils.ellipsize(text, textPaint, right - left, TextUtils.TruncateAt.END);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent + descent puts the glyphs' vertical
        // centre on centerY. The text is cut with an ellipsis to fit the width.
        canvas.drawText(shown, 0, shown.length(), left, centerY - (metrics.ascent + metrics.descent) / 2, textPaint);
    }

    // Selection

    private void select(int channelPosition, int eventPosition) {
        selectedChannelPosition = Math.max(0, channelPosition);
        selectedEventPosition = eventPosition;
        // The event is looked up with the unclamped channelPosition; if it is past the channel
        // count, selectedEvent is null.
        selectedEvent = epgData != null && channelPosition < getChannelCount() ? epgData.getEvent(channelPosition, eventPosition) : null;
        invalidate();
    }

    private void scrollToSelection() {
        if (selectedEvent != null) {
            int left = timeToContentX(selectedEvent.getStart_time());
            int right = timeToContentX(selectedEvent.getEnd_time());
            // An event that starts left of the view, or is wider than the grid, is aligned to the
            // left edge. Otherwise, if it ends past the right edge, its end is aligned to the
            // right edge. The vertical check does the same with the row. These jumps are not
            // animated.
            if (left < scrollXPos || right - left > getGridWidth()) {
                scrollXPos = clampX(left);
            } else if (right > scrollXPos + getGridWidth()) {
                scrollXPos = clampX(right - getGridWidth());
            }
        }
        int top = selectedChannelPosition * rowHeight;
        if (top < scrollYPos) {
            scrollYPos = clampY(top);
        } else if (top + rowHeight > scrollYPos + getGridHeight()) {
            scrollYPos = clampY(top + rowHeight - getGridHeight());
        }
        invalidate();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Regaining focus reports the current selection again, so the keypad listener stays in
        // step with it.
        if (gainFocus && selectedEvent != null && keyPadListener != null) {
            keyPadListener.onEventFocused(selectedEvent, selectedChannelPosition, selectedEventPosition);
        }
        invalidate();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (getChannelCount() == 0) {
            return super.onKeyDown(keyCode, event);
        }
        int channel = selectedChannelPosition;
        int position = selectedEventPosition;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Returning false at the first or last event, or at the top or bottom row, leaves
                // the key unhandled. The framework can then move focus out of the view.
                if (position <= 0) {
                    return false;
                }
                position--;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (position < 0 || position >= epgData.getEvents(channel).size() - 1) {
                    return false;
                }
                position++;
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
                channel += keyCode == KeyEvent.KEYCODE_DPAD_UP ? -1 : 1;
                if (channel < 0 || channel >= getChannelCount()) {
                    return false;
                }
                // Keep the time: the new row's programme at the middle of the selected one
                long time = selectedEvent != null
                        ? Math.max(selectedEvent.getStart_time(), screenXToTime(channelWidth)) / 2 + Math.min(selectedEvent.getEnd_time(), screenXToTime(getWidth())) / 2
                        : screenXToTime(channelWidth + getGridWidth() / 2f);
                position = epgData.findNearestEvent(channel, time);
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                if (selectedEvent != null && keyPadListener != null) {
                    keyPadListener.onEventClicked(selectedEvent, selectedChannelPosition, selectedEventPosition);
                }
                // The key is consumed even when no event is selected or no listener is set.
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
        // Moves the selection, scrolls it into view, then notifies the listener. The notified
        // event can be null when the new row has no programme.
        select(channel, position);
        scrollToSelection();
        if (keyPadListener != null) {
            keyPadListener.onEventSelected(selectedEvent, selectedChannelPosition, selectedEventPosition);
        }
        return true;
    }

    // Touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Because onDown returns true, the detector receives the whole gesture, so scroll, fling
        // and tap callbacks fire.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Fling and redraw animations move the offsets only through here, clamped on each
            // frame while the scroller is still running.
            scrollXPos = clampX(scroller.getCurrX());
            scrollYPos = clampY(scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    private void onSingleTap(float x, float y) {
        // The top-left corner only asks the click listener for a refresh; it does not scroll.
        if (x < channelWidth && y < timeBarHeight) {
            if (clickListener != null) {
                clickListener.onRefreshRequested();
            }
            return;
        }
        if (y < timeBarHeight) {
            return;
        }
        // Converts the touch to a content row by adding the vertical scroll. For example, y =
        // timeBarHeight + 100 with scrollYPos 400 and rowHeight 150 gives row 3.
        int row = (int) ((y - timeBarHeight + scrollYPos) / rowHeight);
        if (row < 0 || row >= getChannelCount()) {
            return;
        }
        LiveChannelModel channel = epgData.getChannel(row);
        if (x < channelWidth) {
            if (clickListener != null) {
                clickListener.onChannelClicked(row, channel);
            }
            return;
        }
        // A result of -1 means no event covers the tapped time, so the tap does nothing.
        int position = epgData.findEventAt(row, screenXToTime(x));
        if (position == -1) {
            return;
        }
        // A second tap on the selected event reports it as focused, and a tap on another event
        // selects it. Selecting by touch does not scroll.
        if (row == selectedChannelPosition && position == selectedEventPosition) {
            if (clickListener != null) {
                clickListener.onEventFocused(row, position, selectedEvent, channel);
            }
        } else {
            select(row, position);
            if (clickListener != null) {
                clickListener.onEventSelected(row, position, selectedEvent, channel);
            }
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Any new touch stops a running fling, so the grid halts under the finger.
            scroller.forceFinished(true);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX and distanceY are the previous position minus the new one, so adding them
            // moves the content with the finger.
            scrollXPos = clampX(scrollXPos + (int) distanceX);
            scrollYPos = clampY(scrollYPos + (int) distanceY);
            invalidate();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Velocities are negated because the offset grows opposite to finger motion.
            // clampX(Integer.MAX_VALUE) and clampY(Integer.MAX_VALUE) give the largest allowed
            // offsets as fling bounds.
            scroller.fling(scrollXPos, scrollYPos, (int) -velocityX, (int) -velocityY,
                    0, clampX(Integer.MAX_VALUE), 0, clampY(Integer.MAX_VALUE));
            postInvalidateOnAnimation();
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            onSingleTap(e.getX(), e.getY());
            return true;
        }
    }
}
