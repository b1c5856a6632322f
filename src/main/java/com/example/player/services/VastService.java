/*
 * Keeps a VastPlayerController alive while the app is in the foreground. On creation it registers
 * itself with the process lifecycle, first removing the instance registered before, so only the
 * latest one observes. Returning to the foreground starts the service if it is not running, and
 * going to the background stops it. The controller is created on the first start command and
 * released on destroy; binding is rejected.
 */
package com.example.player.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import shared.ads.vast.VastPlayerController;
import shared.ads.vast.util.ServiceUtils;

public class VastService extends Service implements LifecycleObserver {

    public Context appContext;

    public String tag = "VastService";

    public VastPlayerController player;

    // the single instance currently observing the process lifecycle
    private static VastService lifecycleObserver;

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;

        // follow the foreground/background state of the whole app
        if (lifecycleObserver != null)
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        // Stored statically so a later onCreate can unregister this instance.
        lifecycleObserver = this;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppForegrounded() {
        Log.e(tag, "App in foreground");
        // Checked so that a foreground event does not send a duplicate start.
        if (!ServiceUtils.isServiceRunning(appContext, VastService.class)) {
            startService(new Intent(appContext, VastService.class));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackgrounded() {
        Log.e(tag, "App in background");
        if (ServiceUtils.isServiceRunning(appContext, VastService.class))
            stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();
        if (player != null)
            player.release();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (player == null)
            player = new VastPlayerController(this);
        // START_NOT_STICKY: the system does not recreate the service after killing it; the next
        // foreground event restarts it instead.
        return START_NOT_STICKY;
    }
}
