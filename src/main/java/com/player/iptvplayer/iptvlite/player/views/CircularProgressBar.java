/*
 * Custom View that draws a progress ring: a full background circle with a progress arc over it,
 * both stroked with the same width. The setters clamp or normalise their values and call
 * invalidate, and onDraw turns progress into a sweep angle from startAngle. animateProgress runs a
 * ValueAnimator from the current progress to a target and feeds each frame back through
 * setProgress. The view keeps one animator at a time and cancels it when a new animation starts or
 * the view is detached.
 */
package com.player.iptvplayer.iptvlite.player.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that shows progress as an arc, used for the five-second ad countdown. The arc starts at
 * startAngle (degrees, 0 = three o'clock, clockwise) and covers progress / progressMax of the
 * circle; a faint full ring is drawn behind it.
 */
public class CircularProgressBar extends View {

    /**
     * Same units as progressMax; setProgress keeps it between 0 and progressMax.
     */
    public float progress = 0f;
    public float progressMax = 100f;
    public float startAngle = 270f;
    public boolean roundBorder = false;
    public float strokeWidth;
    public Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF bounds = new RectF();
    public ValueAnimator animator;

    public CircularProgressBar(Context context) {
        super(context);
        init();
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // 4 dp in pixels, so the ring looks the same on every screen: density 2.0 gives 8 px.
        strokeWidth = 4 * getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(Color.parseColor("#4DFFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(Color.WHITE);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Clamped to [0, progressMax]: with max 100, 120 becomes 100 and -5 becomes 0. invalidate
        // schedules onDraw so the new arc is drawn.
        this.progress = Math.min(Math.max(progress, 0f), progressMax);
        invalidate();
    }

    public void setProgressMax(float progressMax) {
        // A zero or negative max falls back to 100 so the division in onDraw never has a zero
        // divisor. The current progress is not clamped again to the new max.
        this.progressMax = progressMax > 0 ? progressMax : 100f;
        invalidate();
    }

    public void setStartAngle(float startAngle) {
        // Java's % keeps the sign, so 450 becomes 90 and -90 stays -90; drawArc accepts negative
        // start angles.
        this.startAngle = startAngle % 360f;
        invalidate();
    }

    public void setRoundBorder(boolean roundBorder) {
        this.roundBorder = roundBorder;
        // Only the progress arc gets the cap. ROUND rounds the ends of the arc and BUTT cuts them
        // flat.
        progressPaint.setStrokeCap(roundBorder ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        invalidate();
    }

    /**
     * Moves the arc from its current value to the given progress over duration milliseconds.
     */
    public void animateProgress(float target, long duration) {
        // Stops the running animation first so two animators do not push the same progress in
        // turn.
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the present progress so the arc carries on from where it is instead of
        // jumping.
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame goes through setProgress, so clamping and the redraw apply to
                // animated values too.
                setProgress((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    public void animateProgressTo(float target, long duration) {
        animateProgress(target, duration);
    }

    /**
     * The countdown ticks once a second, so each step is animated over one second.
     */
    public void setProgressWithAnimation(float target) {
        animateProgress(target, 1000L);
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling stops frames from calling setProgress and invalidate on a view that is no
        // longer shown.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so the oval is inset by half the stroke width to keep
        // the outer half from being clipped. An 8 px stroke insets the oval by 4 px inside the
        // padding.
        float half = strokeWidth / 2;
        bounds.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(bounds, backgroundPaint);
        // Sweep is the fraction of 360 degrees: progress 25 of 100 sweeps 90 degrees clockwise.
        // From the default start of 270 that runs from twelve o'clock to three o'clock.
        canvas.drawArc(bounds, startAngle, 360f * progress / progressMax, false, progressPaint);
    }
}
