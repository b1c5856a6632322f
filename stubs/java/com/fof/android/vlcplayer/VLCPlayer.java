// Stand-in for the VLC player view com.fof.android.vlcplayer.VLCPlayer (not served here): a
// FrameLayout that keeps the stream URL and headers, the play state and the listener, tells the
// listener "started" and "playing" once a source is set, and renders nothing (a black area with
// an info overlay holding the media name).
package com.fof.android.vlcplayer;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.videolan.libvlc.MediaPlayer;

import java.util.Map;

public class VLCPlayer extends FrameLayout {

    /** Step of moveForward / moveBackward. */
    public static final long SEEK_STEP_MS = 10000;

    public interface VlcEventChangeListener {
        void onStarted();

        void onVOut();

        void onStopped();

        void onEndReached();

        void onExit();

        void onSwitchPlayer();

        void onPlaying(Object... objects);

        void RunningTime(String text, long inmili);

        void TotalTime(String text, long inmili);
    }

    public VlcEventChangeListener vlcEventChangeListener;
    public MediaPlayer mMediaPlayer = new MediaPlayer();
    /** Overlay over the video area; gestures and the controls live on it. */
    public RelativeLayout rl_info_vlc_player;

    private final View videoSurface;
    private final LinearLayout controlsBar;
    private final TextView mediaNameTextView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Uri source;
    private Map<String, String> headers;
    private boolean liveContent;
    private boolean switchPlayerShown = true;

    public VLCPlayer(Context context) {
        this(context, null);
    }

    public VLCPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VLCPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoSurface = new View(context);
        videoSurface.setBackgroundColor(Color.BLACK);
        addView(videoSurface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        rl_info_vlc_player = new RelativeLayout(context);
        addView(rl_info_vlc_player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        controlsBar = new LinearLayout(context);
        controlsBar.setOrientation(LinearLayout.VERTICAL);
        mediaNameTextView = new TextView(context);
        mediaNameTextView.setTextColor(Color.WHITE);
        controlsBar.addView(mediaNameTextView);
        rl_info_vlc_player.addView(controlsBar, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Sets the view up as the player inside container; showControls sets whether the controls start shown. */
    public void initPlayer(ViewGroup container, View surface, boolean showControls) {
        controlsBar.setVisibility(showControls ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps the stream and its request headers and starts it; a non-null listener replaces the
     * current one. The listener hears "started" and "playing" on the main thread afterwards.
     */
    public void setSource(Uri uri, Map<String, String> headers, VlcEventChangeListener listener) {
        if (listener != null) {
            vlcEventChangeListener = listener;
        }
        this.source = uri;
        this.headers = headers;
        mMediaPlayer.stop();
        mMediaPlayer.play();
        final Uri started = uri;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (started == source && mMediaPlayer.isPlaying() && vlcEventChangeListener != null) {
                    vlcEventChangeListener.onStarted();
                    vlcEventChangeListener.onPlaying();
                }
            }
        });
    }

    public Uri getSource() {
        return source;
    }

    public void setLiveContent(boolean liveContent) {
        this.liveContent = liveContent;
    }

    public void start() {
        if (source != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.play();
            if (vlcEventChangeListener != null) {
                vlcEventChangeListener.onPlaying();
            }
        }
    }

    public void pause() {
        mMediaPlayer.pause();
    }

    public void stop() {
        boolean wasPlaying = mMediaPlayer.isPlaying();
        mMediaPlayer.stop();
        if (wasPlaying && vlcEventChangeListener != null) {
            vlcEventChangeListener.onStopped();
        }
    }

    public void release() {
        stop();
        mMediaPlayer.release();
        mainHandler.removeCallbacksAndMessages(null);
        vlcEventChangeListener = null;
        source = null;
        headers = null;
    }

    public boolean isPlaying() {
        return mMediaPlayer.isPlaying();
    }

    /** True when the view holds a stream, i.e. it is the player in use and can go on playing. */
    public boolean onResume() {
        return source != null;
    }

    public void playpauseonclick() {
        if (mMediaPlayer.isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    /** Live streams cannot be sought. */
    public void moveForward() {
        if (!liveContent && source != null) {
            mMediaPlayer.setTime(mMediaPlayer.getTime() + SEEK_STEP_MS);
        }
    }

    public void moveBackward() {
        if (!liveContent && source != null) {
            mMediaPlayer.setTime(mMediaPlayer.getTime() - SEEK_STEP_MS);
        }
    }

    public void enableVolume() {
        mMediaPlayer.setVolume(100);
    }

    public void disableVolume() {
        mMediaPlayer.setVolume(0);
    }

    /** true hides the video area, false shows it again. */
    public void hideShowPlayer(boolean hide) {
        videoSurface.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
    }

    public void hideControl() {
        controlsBar.setVisibility(View.GONE);
    }

    public void toggleControls() {
        controlsBar.setVisibility(isControllerShown() ? View.GONE : View.VISIBLE);
    }

    public boolean isControllerShown() {
        return controlsBar.getVisibility() == View.VISIBLE;
    }

    public void showHideSwitchPlayer(boolean show) {
        switchPlayerShown = show;
    }

    public TextView getMediaNameTextView() {
        return mediaNameTextView;
    }
}
