// Stand-in for the ad SDK's VAST ad player com.gms.ads.vsdk.AdsPlayerVast (not served here): it
// shows no ad. Every ad request is answered with "ad completed" on the main thread, so the
// screen goes straight on with its content.
package com.gms.ads.vsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public class AdsPlayerVast {

    /** Ad requests counted across all screens (the screens decide on it which turn asks for an ad). */
    public static int ADS_PLAY_COUNTER = 0;

    public interface OnPlayerEventChangeListener {
        void onAdPreLoaded();

        void onAdLoaded();

        void onAdBufferingOrProgress(boolean isBufferingOrProgress);

        void onAdError(String adError);

        void onAdCompletion();

        /** true: pause the screen's own player for an ad; false: resume it. */
        void pauseLivePlayer(boolean isPause);
    }

    public StyledPlayerView adsPlayerView;
    public Activity activity;
    public String appName;
    public String appVersion;
    public String packageName;
    public View adsDummyView;
    public OnPlayerEventChangeListener listener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean released;

    public void initListener(StyledPlayerView adsPlayerView, Activity activity, String appName,
                             String appVersion, String packageName, View adsDummyView,
                             OnPlayerEventChangeListener listener) {
        this.adsPlayerView = adsPlayerView;
        this.activity = activity;
        this.appName = appName;
        this.appVersion = appVersion;
        this.packageName = packageName;
        this.adsDummyView = adsDummyView;
        this.listener = listener;
        this.released = false;
    }

    /**
     * Asks for an ad with the screen's ad settings (the two ad slots' on/off flags and VAST URLs,
     * then further options). No ad is shown here: the listener hears onAdCompletion.
     */
    public void handleHaBen(boolean firstAdEnabled, boolean secondAdEnabled, String firstAdUrl,
                            String secondAdUrl, boolean option1, String option2, String option3,
                            String option4, String option5, String option6, String option7,
                            boolean option8) {
        if (released || listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!released && listener != null) {
                    listener.onAdCompletion();
                }
            }
        });
    }

    /** Ends the current ad; none is running here. */
    public void OnAdCompletion() {
    }

    /** Forgets ads that failed before; none are kept here. */
    public void clearFailedAds() {
    }

    /** No ad is playing, so there is none to pause. */
    public void onPause() {
    }

    /** No ad is playing, so there is none to stop. */
    public void onStop() {
    }

    /** Stops answering; a pending answer is dropped. */
    public void releaseAdPlayer() {
        released = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        releaseAdPlayer();
        listener = null;
    }
}
